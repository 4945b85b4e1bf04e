/*
 * Finds the ad_container FrameLayout inside a TopHolder row and assigns it to adContainer;
 * unbind() drops both the target and that field. Calling unbind() a second time throws
 * IllegalStateException because target is already null.
 */
package com.fensavan.messenger.launch.pro.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fensavan.messenger.launch.pro.R;

import butterknife.internal.Utils;

public class MainRecyclerViewAdapter$TopHolder_ViewBinding implements Unbinder {
  public MainRecyclerViewAdapter.TopHolder target;

  @UiThread
  public MainRecyclerViewAdapter$TopHolder_ViewBinding(MainRecyclerViewAdapter.TopHolder target,
      View source) {
    this.target = target;

    target.adContainer = Utils.findRequiredViewAsType(source, R.id.ad_container, "field 'adContainer'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainRecyclerViewAdapter.TopHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.adContainer = null;
  }
}
