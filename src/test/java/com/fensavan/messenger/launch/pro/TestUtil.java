package com.fensavan.messenger.launch.pro;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PermissionInfo;
import android.os.Looper;

import butterknife.internal.DebouncingOnClickListener;

import com.android.billingclient.api.BillingClient;
import com.fensavan.messenger.launch.pro.base.HeyyApp;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.util.function.BooleanSupplier;

import app.common.SystemUtil;
import core.util.BillingManager;
import core.util.CountdownManager;

/**
 * Shared test set-up: the device's apps, the trial, a VIP bought through the billing stand-in, and
 * waiting for background work.
 */
public class TestUtil {

    /** Runs the main looper until the condition holds, while background tasks finish. */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** A launchable app on the device, optionally asking for the given permissions. */
    public static void addDeviceApp(String pkg, String label, String... permissions) {
        Context context = RuntimeEnvironment.getApplication();
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        pm.addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(main, filter);
        PackageInfo info = pm.getInternalMutablePackageInfo(pkg);
        info.applicationInfo.nonLocalizedLabel = label;
        info.requestedPermissions = permissions.length > 0 ? permissions : null;
        for (String permission : permissions) {
            PermissionInfo declared = new PermissionInfo();
            declared.name = permission;
            declared.protectionLevel = PermissionInfo.PROTECTION_DANGEROUS;
            pm.addPermissionInfo(declared);
        }
    }

    /**
     * Clears what lives in statics from an earlier test: EventBus subscribers, the click debounces,
     * the install flags and the premium page's countdown.
     */
    public static void reset() {
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        CountdownManager.instance = null;
        SystemUtil.lastClickTime = 0;
        HeyyApp.installing.clear();
    }

    /** Sets when this app was installed, which starts the five-minute free trial. */
    public static void setInstallTime(long time) {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).firstInstallTime = time;
    }

    /** Buys the lifetime product through the billing stand-in, as a test's own call. */
    public static void buyVip() {
        BillingManager billing = HeyyApp.getInstance().getBillingManager();
        billing.billingClient.addProduct("2spacepro", BillingClient.SkuType.INAPP, "US$4.00");
        billing.querySkuDetails();
        billing.launchPurchase(null, "2spacepro", BillingClient.SkuType.INAPP);
        billing.billingClient.finishBillingFlow(BillingClient.BillingResponseCode.OK);
    }

}
