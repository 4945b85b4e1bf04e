/*
 * Offers two in-app SKUs, one of them at a time-limited discount, through the app's shared
 * BillingManager. initData fills both prices from cached SKU details and starts a countdown from a
 * stored discount start time. Each CountdownManager tick updates the timer, and the discount is
 * greyed out once it runs out. Clicks set currentSku and call launchPurchaseFlow, and results come
 * back through the PurchaseListener callbacks. There, lastClickedView and resumed let a failure
 * offer a retry of the same click while the screen is in front.
 */
package com.fensavan.messenger.launch.pro.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.fensavan.messenger.launch.pro.R;
import com.fensavan.messenger.launch.pro.base.BaseActivity;
import com.fensavan.messenger.launch.pro.base.HeyyApp;
import com.fensavan.messenger.launch.pro.ui.widget.SubscriptFailedDialog;

import app.common.AppPrefs;
import app.common.Navigator;
import app.common.OnceUtil;
import app.common.SystemUtil;
import app.common.ToastUtil;
import core.util.BillingManager;
import core.util.ConfirmDialog;
import core.util.CountdownManager;
import core.util.VipDialog;

public class VipActivity extends BaseActivity implements BillingManager.PurchaseListener, CountdownManager.OnTickListener {
	@BindView(R.id.base_discount_duration_tv)
	public TextView mDuration;
	@BindView(R.id.base_discount_pro_forever_price)
	public TextView mLifetimePrice;
	@BindView(R.id.base_discount_price)
	public TextView mDiscountPrice;
	@BindView(R.id.base_discount_price_unit)
	public TextView mDiscountUnit;
	@BindView(R.id.base_discount_bottom_buy_tv)
	public TextView mDiscountBuy;
	@BindView(R.id.base_discount_tag_iv)
	public ImageView mDiscountTag;
	@BindView(R.id.base_discount_bottom_buy_btn)
	public RelativeLayout mDiscountBuyBtn;
	@BindView(R.id.base_discount_view)
	public RelativeLayout mDiscountView;
	@BindView(R.id.lifetime_buy_btn)
	public RelativeLayout mLifeTimeView;

	public VipDialog vipDialog;
	/**
	 * 支持多sku内购
	 */
	public String currentSku = "2spacepro";
	public String skuType = BillingClient.SkuType.INAPP;
	public BillingResult purchaseResult;
	public BillingManager billingHelper;
	public boolean resumed = false;
	public ConfirmDialog googlePlayDialog;
	/**
	 * Discount time left, in milliseconds, when startCountdown ran. Ticks subtract the elapsed
	 * time from it instead of changing it.
	 */
	public long countdownMillis = 0L;
	/**
	 * True while the discount can still be bought. onClick checks it together with the
	 * "discount_hide" mark to choose between buying and the VIP dialog.
	 */
	public boolean discountActive = true;
	/**
	 * Kept so the retry button of the failed dialog can replay the same click.
	 */
	public View lastClickedView;
	public SubscriptFailedDialog subscriptFailedDialog;

	/**
	 * 订阅取消
	 */
	@Override
	public void onSubscriptionFailed() {
		// Set by onResume and cleared by onPause, so no dialog is shown while another screen is in
		// front.
		if (resumed) {
			showSubscriptFailedDialog();
		}
	}

	/**
	 * 内购成功
	 */
	@Override
	public void onPurchaseCompleted() {

		ToastUtil.show(getString(R.string.iab_purchased));
		// Same routing as the back button: the guide opens until "show_guide" is marked done, and
		// the home screen opens after that.
		if (!OnceUtil.isDone("show_guide")) {
			Navigator.openGuide(this);

		} else {
			Navigator.openHome(this);
		}
	}

	@Override
	public void onCountdownTick(long elapsedMillis) {
		// Example: countdownMillis 5000 and elapsedMillis 4000 give left 1000, so the countdown
		// stops and hideDiscountView resets the text to 00:00:00.
		long left = countdownMillis - elapsedMillis;
		mDuration.setText(SystemUtil.formatTime(left));
		if (left <= 1000) {
			CountdownManager.getInstance().stop();
			discountActive = false;

			// Recorded so later calls to startCountdown and onClick treat the discount as over,
			// even if the stored times would still leave time.
			OnceUtil.markDone("discount_hide");
			hideDiscountView();
		}
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_vip;
	}

	@Override
	public void initData() {
		SystemUtil.setStatusBarColor(this, R.color.activity_background_color);
		loadSkuPrices();
		startCountdown();
	}

	public final void startCountdown() {
		long lastTimestamp = AppPrefs.getDiscountStartTime();
		// Example: a start 10 minutes ago with a 60-minute duration leaves 50 minutes. A start
		// older than the duration gives a negative value.
		long processed = System.currentTimeMillis() - lastTimestamp;
		countdownMillis = AppPrefs.getDiscountDuration() - processed;
		discountActive = countdownMillis > 1000;
		if (!discountActive || OnceUtil.isDone("discount_hide")) {
			// Discount has expired or was hidden before
			hideDiscountView();
		} else {
			mDuration.setText(SystemUtil.formatTime(countdownMillis));
			CountdownManager.getInstance().addListener(this);
			CountdownManager.getInstance().start();
		}
	}


	/**
	 * 隐藏
	 */
	public final void hideDiscountView() {
		// Leaves the discount row visible but disabled: the buy button is turned off, its texts
		// use the disabled colour, and both images are swapped.
		mDuration.setText("00:00:00");
		mDiscountBuyBtn.setEnabled(false);
		mDuration.setTextColor(getResources().getColor(R.color.base_discount_font_no_enable_color));
		mDiscountUnit.setTextColor(getResources().getColor(R.color.base_discount_font_no_enable_color));
		mDiscountBuy.setTextColor(getResources().getColor(R.color.base_discount_font_no_enable_color));
		mDiscountPrice.setTextColor(getResources().getColor(R.color.base_discount_font_no_enable_color));
		mDiscountView.setBackgroundResource(R.drawable.vip_discount_bg1);
		mDiscountTag.setImageResource(R.drawable.vip_discount_bg2);
	}

	public final void showSubscriptFailedDialog() {
		// Built once and reused. Retry replays lastClickedView through onClick, which returns
		// early if it is still null.
		if (subscriptFailedDialog == null) {
			subscriptFailedDialog = new SubscriptFailedDialog(this, R.style.dialog_style);
			subscriptFailedDialog.setOnRetryListener((dialog, which) -> onClick(lastClickedView));

			subscriptFailedDialog.setOnCloseListener((dialog, which) -> dialog.dismiss());
			subscriptFailedDialog.build();
		}
		subscriptFailedDialog.show();
	}

	/**
	 * 升级会员
	 */
	public final void showVipDialog() {
		if (vipDialog == null) {
			vipDialog = new VipDialog(this, R.style.dialog_style);
			vipDialog.build();
		}
		vipDialog.show();
	}

	public final void showGooglePlayDialog(Context context) {
		if (googlePlayDialog == null) {
			googlePlayDialog = new ConfirmDialog(context, R.style.dialog_style);
			googlePlayDialog.setMessage(context.getString(R.string.google_play_not_available));
			googlePlayDialog.setNegativeText(context.getString(R.string.retry));
			googlePlayDialog.setPositiveText(context.getString(R.string.update));
			googlePlayDialog.setOnPositiveClickListener((dialog, which) -> {
				SystemUtil.openMarket(context, "com.google.android.gms", "https://play.google.com/store/apps/details?id=com.google.android.gms");
				dialog.dismiss();
			});
			googlePlayDialog.build();
		}

		// Skipped while finishing or already showing, so repeated failures do not stack the
		// dialog.
		if (!isFinishing() && !googlePlayDialog.isShowing()) {
			googlePlayDialog.show();
		}
	}

	public final void launchPurchaseFlow() {
		if (billingHelper != null) {
			// A null result, or response code 2 or 3, shows the Google Play dialog. Other codes
			// get no handling here.
			purchaseResult = billingHelper.launchPurchase(this, currentSku, skuType);
			if (purchaseResult == null || purchaseResult.getResponseCode() == 3 || purchaseResult.getResponseCode() == 2) {
				if (!isFinishing()) {
					showGooglePlayDialog(this);
				}
			}
		} else {
			ToastUtil.show(getString(R.string.iab_not_available));
		}
	}


	public final void loadSkuPrices() {
		billingHelper = HeyyApp.getInstance().getBillingManager();
		// If the activity is finishing or views are unbound, the listener is cleared so purchase
		// callbacks skip this screen.
		if (isFinishing() || mLifetimePrice == null) {
			billingHelper.setPurchaseListener(null);
		} else {
			billingHelper.setPurchaseListener(this);
			if (billingHelper.getSkuDetails() != null && billingHelper.getSkuDetails().size() > 0) {
				for (String key : billingHelper.getSkuDetails().keySet()) {
					SkuDetails details = billingHelper.getSkuDetails().get(key);
					if (details != null) {
						// Lower-cases, trims and drops non-breaking spaces. With the strip below,
						// "$4.00" becomes "$4", while "$4.99" is unchanged.
						String value = details.getPrice().toLowerCase().trim().replace("\u00A0", "");
						if (value.endsWith(".00")) {
							value = value.replace(".00", "");
						}
						switch (key) {
							case "2spacepro":
								mLifetimePrice.setText(value);
								break;
							case "2spacepro_todayonly":
								mDiscountPrice.setText(value);
								break;
						}
					}
				}
			}
		}
	}

	@OnClick({R.id.back_layout, R.id.base_discount_view, R.id.lifetime_buy_btn})
	public void onClick(View view) {
		if (view == null) {
			return;
		}
		lastClickedView = view;
		switch (view.getId()) {
			case R.id.base_discount_view:
				// Once the discount is over, the same area opens the VIP dialog instead of a
				// purchase.
				if (discountActive && !OnceUtil.isDone("discount_hide")) {
					currentSku = "2spacepro_todayonly";
					launchPurchaseFlow();
				} else {
					showVipDialog();
				}
				break;
			case R.id.back_layout:
				if (!OnceUtil.isDone("show_guide")) {
					Navigator.openGuide(this);
				}
				finish();
				break;
			case R.id.lifetime_buy_btn:
				currentSku = "2spacepro";
				launchPurchaseFlow();
				break;
		}
	}

	@Override
	public void onBackPressed() {
		if (!OnceUtil.isDone("show_guide")) {
			Navigator.openGuide(this);
		}
		super.onBackPressed();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (discountActive) {
			CountdownManager.getInstance().removeListener(this);
		}
		if (vipDialog != null && vipDialog.isShowing()) {
			vipDialog.dismiss();
		}
	}


	@Override
	public void onPause() {
		super.onPause();
		resumed = false;
	}

	@Override
	public void onResume() {
		super.onResume();
		resumed = true;
	}

}
