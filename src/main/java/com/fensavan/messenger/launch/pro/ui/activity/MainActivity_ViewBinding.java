/*
 * Binds three views of MainActivity's layout to the activity's fields by id when constructed, and
 * sets those fields back to null on unbind.
 */
package com.fensavan.messenger.launch.pro.ui.activity;

import android.view.View;
import android.widget.Space;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fensavan.messenger.launch.pro.R;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {

    /**
     * Cleared by unbind, which marks this binding as used up.
     */
    public MainActivity target;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws, naming the quoted field, if the view is missing or has
        // another type.
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.main_recycler, "field 'mRecycler'", RecyclerView.class);
        target.convenientBanner = Utils.findRequiredViewAsType(source, R.id.main_banner, "field 'convenientBanner'", ConvenientBanner.class);
        target.topView = Utils.findRequiredViewAsType(source, R.id.main_top_anchor, "field 'topView'", Space.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRecycler = null;
        target.convenientBanner = null;
        target.topView = null;
    }
}
