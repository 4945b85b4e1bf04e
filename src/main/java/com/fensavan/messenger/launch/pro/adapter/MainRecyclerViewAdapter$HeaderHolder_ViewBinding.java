/*
 * Looks up the ConvenientBanner with id convenientBanner in a HeaderHolder row, stores it in the
 * holder's mBannerView, and clears that field on unbind(). The target is nulled before the field,
 * so a repeated unbind() throws instead of running twice.
 */
package com.fensavan.messenger.launch.pro.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.fensavan.messenger.launch.pro.R;

import butterknife.internal.Utils;

public class MainRecyclerViewAdapter$HeaderHolder_ViewBinding implements Unbinder {
  public MainRecyclerViewAdapter.HeaderHolder target;

  @UiThread
  public MainRecyclerViewAdapter$HeaderHolder_ViewBinding(MainRecyclerViewAdapter.HeaderHolder target,
      View source) {
    this.target = target;

    target.mBannerView = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mBannerView'", ConvenientBanner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRecyclerViewAdapter.HeaderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBannerView = null;
  }
}
