/*
 * Holds the view lookups for a HeaderHolder2 row: the constructor finds the add and settings image
 * views in the row's root view and stores them in the holder's fields, and unbind() nulls them
 * again. A second unbind() finds target already null and throws.
 */
package com.fensavan.messenger.launch.pro.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fensavan.messenger.launch.pro.R;

import butterknife.internal.Utils;

public class MainRecyclerViewAdapter$HeaderHolder2_ViewBinding implements Unbinder {
  public MainRecyclerViewAdapter.HeaderHolder2 target;

  @UiThread
  public MainRecyclerViewAdapter$HeaderHolder2_ViewBinding(
      MainRecyclerViewAdapter.HeaderHolder2 target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name if the id is missing or the view is
    // not an ImageView.
    target.addHeader = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'addHeader'", ImageView.class);
    target.settingHeader = Utils.findRequiredViewAsType(source, R.id.iv_setting, "field 'settingHeader'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRecyclerViewAdapter.HeaderHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.addHeader = null;
    target.settingHeader = null;
  }
}
