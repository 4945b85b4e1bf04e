/*
 * Binds VipDetailActivity's back layout for Butterknife. The constructor finds it, fails if it is
 * missing, and sets a debouncing listener that calls onClick. unbind detaches that listener again.
 */
package com.fensavan.messenger.launch.pro.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fensavan.messenger.launch.pro.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/** Butterknife 绑定 */
public class VipDetailActivity_ViewBinding implements Unbinder {
  public VipDetailActivity target;

  public View backClickView;

  @UiThread
  public VipDetailActivity_ViewBinding(VipDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_layout, "method 'onClick'");
    backClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    VipDetailActivity target = this.target;
    // Throws on a second unbind, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listener stops back clicks from reaching the released activity.
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
