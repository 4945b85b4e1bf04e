/*
 * Wires VipActivity's views and click handling for Butterknife. The constructor looks up each
 * required view in source, casts it and stores it in the activity's field. On the three clickable
 * views it also sets a debouncing listener that forwards to onClick. Those three views are kept
 * here so unbind can detach their listeners after clearing every field.
 */
package com.fensavan.messenger.launch.pro.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.fensavan.messenger.launch.pro.R;

import butterknife.internal.Utils;
import butterknife.internal.DebouncingOnClickListener;

/** Butterknife 绑定 */
public class VipActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks the binding as released.
   */
  public VipActivity target;

  public View discountClickView;

  public View lifeTimeClickView;

  public View backClickView;

  @UiThread
  public VipActivity_ViewBinding(VipActivity target, View source) {
    this.target = target;

    View view;
    // The inner assignment keeps the found view in view, so the same object gets the listener and
    // is remembered. The string names the field and method in the error raised when the layout
    // lacks the id.
    target.mDiscountView = Utils.castView(view = Utils.findRequiredView(source, R.id.base_discount_view, "field 'mDiscountView' and method 'onClick'"), R.id.base_discount_view, "field 'mDiscountView'", RelativeLayout.class);
    discountClickView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLifeTimeView = Utils.castView(view = Utils.findRequiredView(source, R.id.lifetime_buy_btn, "field 'mLifeTimeView' and method 'onClick'"), R.id.lifetime_buy_btn, "field 'mLifeTimeView'", RelativeLayout.class);
    lifeTimeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLifetimePrice = Utils.findRequiredViewAsType(source, R.id.base_discount_pro_forever_price, "field 'mLifetimePrice'", TextView.class);
    target.mDiscountPrice = Utils.findRequiredViewAsType(source, R.id.base_discount_price, "field 'mDiscountPrice'", TextView.class);
    target.mDiscountUnit = Utils.findRequiredViewAsType(source, R.id.base_discount_price_unit, "field 'mDiscountUnit'", TextView.class);
    target.mDiscountBuy = Utils.findRequiredViewAsType(source, R.id.base_discount_bottom_buy_tv, "field 'mDiscountBuy'", TextView.class);
    target.mDiscountBuyBtn = Utils.findRequiredViewAsType(source, R.id.base_discount_bottom_buy_btn, "field 'mDiscountBuyBtn'", RelativeLayout.class);
    target.mDuration = Utils.findRequiredViewAsType(source, R.id.base_discount_duration_tv, "field 'mDuration'", TextView.class);
    target.mDiscountTag = Utils.findRequiredViewAsType(source, R.id.base_discount_tag_iv, "field 'mDiscountTag'", ImageView.class);
    // back_layout has only a click handler and no field, so it is looked up but not cast.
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
    VipActivity target = this.target;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDiscountView = null;
    target.mLifeTimeView = null;
    target.mLifetimePrice = null;
    target.mDiscountPrice = null;
    target.mDiscountUnit = null;
    target.mDiscountBuy = null;
    target.mDiscountBuyBtn = null;
    target.mDuration = null;
    target.mDiscountTag = null;

    // Listeners are removed so these views stop calling into the activity.
    discountClickView.setOnClickListener(null);
    discountClickView = null;
    lifeTimeClickView.setOnClickListener(null);
    lifeTimeClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
