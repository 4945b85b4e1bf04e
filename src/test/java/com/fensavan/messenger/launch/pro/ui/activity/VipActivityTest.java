/*
 * Robolectric tests of the purchase page VipActivity, run against the stub BillingClient held by
 * HeyyApp's billing manager. A test offers products with product(), opens pages with page() and
 * taps views with click(). It answers the started purchase flow with finishBillingFlow, which
 * calls the app back with that response code. Discount timing comes from discount_start_time in
 * AppPrefs and from the shared CountdownManager, and idle() advances the main looper so countdown
 * work runs.
 */
package com.fensavan.messenger.launch.pro.ui.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.fensavan.messenger.launch.pro.R;
import com.fensavan.messenger.launch.pro.TestUtil;
import com.fensavan.messenger.launch.pro.base.HeyyApp;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.common.AppPrefs;
import app.common.OnceUtil;
import app.common.VipChangeEvent;
import core.util.CountdownManager;

@RunWith(RobolectricTestRunner.class)
public class VipActivityTest {
    /**
     * Stub client from the app's billing manager: tests add products to it, end purchase flows on
     * it and read its purchases and pending product.
     */
    BillingClient bc;
    int events;

    @Before
    public void setUp() {
        TestUtil.reset();
        TestUtil.setInstallTime(System.currentTimeMillis());
        bc = HeyyApp.getInstance().getBillingManager().billingClient;
    }

    @Subscribe
    public void on(VipChangeEvent e) {
        events++;
    }

    /**
     * Adds the product to the stub store, then re-queries SKU details through the billing manager
     * so the app learns of it.
     */
    void product(String sku, String price) {
        bc.addProduct(sku, BillingClient.SkuType.INAPP, price);
        HeyyApp.getInstance().getBillingManager().querySkuDetails();
    }

    static void discountStartedAgo(long ms) {
        AppPrefs.prefs().edit().putLong("discount_start_time", System.currentTimeMillis() - ms).commit();
    }

    static ActivityController<VipActivity> page() {
        return Robolectric.buildActivity(VipActivity.class).setup();
    }

    static void click(View v) {
        v.performClick();
        idle(0);
    }

    static void idle(int s) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(s));
    }

    static String msg(Dialog d) {
        return ((TextView) d.findViewById(R.id.message)).getText().toString();
    }

    static String next(Activity a) {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void pricesFollowThePageRule() {
        // The rule these asserts require is lower case, no-break and trailing spaces dropped, and
        // a .00 fraction cut. So US$4.00 becomes us$4, while US$ 1.50 keeps its cents as us$1.50.
        product("2spacepro", "US$4.00");
        product("2spacepro_todayonly", "US$\u00A01.50 ");
        VipActivity a = page().get();
        assertEquals("us$4", a.mLifetimePrice.getText().toString());
        assertEquals("us$1.50", a.mDiscountPrice.getText().toString());
    }

    @Test
    public void discountCountsDownAndExpires() {
        // One hour in, so the first page must show 22:59:5x: 23 hours left, less the seconds that
        // setup may take.
        discountStartedAgo(3600000);
        ActivityController<VipActivity> c = page();
        assertTrue(c.get().mDuration.getText().toString().matches("22:59:5\\d"));
        c.destroy();
        idle(2);
        VipActivity a = page().get();
        // Moving the shared CountdownManager's start two hours back must take the open page to
        // 20:59:5x after one idled second, so the display follows that singleton.
        CountdownManager.getInstance().startTime -= 7200000;
        idle(1);
        assertTrue(a.mDuration.getText().toString().matches("20:59:5\\d"));
        // Ticks are fed by hand at the expiry edge: at countdownMillis - 1001 the page still shows
        // 00:00:01, with the button enabled and discount_hide not done.
        a.onCountdownTick(a.countdownMillis - 1001);
        assertEquals("00:00:01", a.mDuration.getText().toString());
        assertTrue(a.mDiscountBuyBtn.isEnabled() && !OnceUtil.isDone("discount_hide"));
        // One millisecond later it shows 00:00:00, disables the button, clears discountActive and
        // marks discount_hide done, and a page opened afterwards starts expired.
        a.onCountdownTick(a.countdownMillis - 1000);
        assertEquals("00:00:00", a.mDuration.getText().toString());
        assertFalse(a.mDiscountBuyBtn.isEnabled() || a.discountActive);
        assertTrue(OnceUtil.isDone("discount_hide"));
        VipActivity b = page().get();
        assertFalse(b.mDiscountBuyBtn.isEnabled());
        assertEquals("00:00:00", b.mDuration.getText().toString());
        MainActivity m = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(1, m.adapter.banners.get(0).getType());
    }

    @Test
    public void noProductShowsPlayDialog() {
        // No product is offered, so the lifetime tap shows google_play_not_available; confirming
        // dismisses the dialog and opens the store listing asserted below.
        VipActivity a = page().get();
        click(a.mLifeTimeView);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(a.getString(R.string.google_play_not_available), msg(d));
        click(d.findViewById(R.id.dialog_confirm));
        assertFalse(d.isShowing());
        assertEquals("https://play.google.com/store/apps/details?id=com.google.android.gms",
                shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void paidPurchaseOpensGuideThenHome() {
        EventBus.getDefault().register(this);
        product("2spacepro", "US$4.00");
        product("2spacepro_todayonly", "US$1.00");
        VipActivity a = page().get();
        assertFalse(HeyyApp.getInstance().isVip());
        click(a.mLifeTimeView);
        // OK turns the pending product into a purchase; the page must toast iab_purchased, make
        // the app VIP, post one VipChangeEvent and open GuideActivity.
        bc.finishBillingFlow(BillingClient.BillingResponseCode.OK);
        assertEquals(a.getString(R.string.iab_purchased), ShadowToast.getTextOfLatestToast());
        assertTrue(HeyyApp.getInstance().isVip() && events == 1);
        assertEquals(GuideActivity.class.getName(), next(a));
        Robolectric.buildActivity(GuideActivity.class).setup();
        click(a.mDiscountView);
        bc.finishBillingFlow(BillingClient.BillingResponseCode.OK);
        // Index 1 is the second purchase, so the discount view still buys its own product after
        // the user is VIP, and this time the page opens MainActivity.
        assertEquals("2spacepro_todayonly", bc.purchases.get(1).getSku());
        assertEquals(MainActivity.class.getName(), next(a));
    }

    @Test
    public void cancelShowsRetryOnlyWhileResumed() {
        product("2spacepro_todayonly", "US$1.00");
        ActivityController<VipActivity> c = page();
        VipActivity a = c.get();
        click(a.mDiscountView);
        bc.finishBillingFlow(BillingClient.BillingResponseCode.USER_CANCELED);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(a.getString(R.string.purchase_failed), msg(d));
        // currentSku is changed before the retry, and only 2spacepro_todayonly is in the store, so
        // confirm must restart the flow for the product that failed.
        a.currentSku = "2spacepro";
        click(d.findViewById(R.id.dialog_confirm));
        assertEquals("2spacepro_todayonly", bc.pending.getSku());
        click(d.findViewById(R.id.dialog_cancel));
        assertFalse(d.isShowing());
        // The ERROR arrives after pause; the test expects the dialog to stay closed and no VIP to
        // be granted.
        c.pause();
        bc.finishBillingFlow(BillingClient.BillingResponseCode.ERROR);
        assertFalse(d.isShowing() || HeyyApp.getInstance().isVip());
    }

    @Test
    public void expiredDiscountTapShowsVipDialog() {
        product("2spacepro_todayonly", "US$1.00");
        // Started one second short of 24 hours, yet the page must already show 00:00:00 and treat
        // the discount as over.
        discountStartedAgo(86399000);
        VipActivity a = page().get();
        assertEquals("00:00:00", a.mDuration.getText().toString());
        click(a.mDiscountView);
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals(a.getString(R.string.discount_over), msg(d));
        assertNull(bc.pending);
    }

    @Test
    public void backOpensGuideUntilShown() {
        // Pass 0 expects both the back_layout tap and onBackPressed to finish the page and open
        // GuideActivity. Setting up GuideActivity at the end of pass 0 makes pass 1 finish with no
        // activity started.
        for (int shown = 0; shown < 2; shown++) {
            VipActivity a = page().get(), b = page().get();
            click(a.findViewById(R.id.back_layout));
            b.onBackPressed();
            assertTrue(a.isFinishing() && b.isFinishing());
            for (VipActivity x : new VipActivity[]{a, b}) {
                if (shown == 0) {
                    assertEquals(GuideActivity.class.getName(), next(x));
                } else {
                    assertNull(shadowOf(x).getNextStartedActivity());
                }
            }
            Robolectric.buildActivity(GuideActivity.class).setup();
        }
    }
}
