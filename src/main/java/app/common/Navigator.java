/*
 * Starts the app's screens from an activity. Most methods go through open, which builds an
 * explicit intent for the page class and copies in any extras. openHome, openExit and openContact
 * build or skip their own intents and do not check for a null activity as open does.
 */
package app.common;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.fensavan.messenger.launch.pro.R;
import com.fensavan.messenger.launch.pro.ui.activity.AddAppActivity;
import com.fensavan.messenger.launch.pro.ui.activity.GuideActivity;
import com.fensavan.messenger.launch.pro.ui.activity.LockActivity;
import com.fensavan.messenger.launch.pro.ui.activity.MainActivity;
import com.fensavan.messenger.launch.pro.ui.activity.SettingsActivity;
import com.fensavan.messenger.launch.pro.ui.activity.VipActivity;
import com.fensavan.messenger.launch.pro.ui.activity.VipDetailActivity;

/**
 * Opens the app's pages.
 */
public class Navigator {

    /**
     * A null activity makes the call do nothing.
     */
    public static void open(Activity activity, Class<?> page, Bundle extras) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, page);
        // putExtras copies all of the bundle's entries into the intent.
        if (extras != null) {
            intent.putExtras(extras);
        }
        activity.startActivity(intent);
    }

    public static void openPremium(Activity activity, Bundle extras) {
        open(activity, VipActivity.class, extras);
    }

    public static void openBannerTarget(Activity activity) {
        // Opens the detail page with no extras, the same way from any banner.
        open(activity, VipDetailActivity.class, null);
    }

    public static void openHome(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        // These flags bring an existing MainActivity in the task forward and close the activities
        // above it, instead of starting a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    public static void openAddApp(Activity activity, Bundle extras) {
        open(activity, AddAppActivity.class, extras);
    }

    public static void openRecommendAdd(Activity activity, Bundle extras) {
        // Opens the same page as openAddApp; only the extras tell the two apart.
        open(activity, AddAppActivity.class, extras);
    }

    public static void openSettings(Activity activity, Bundle extras) {
        open(activity, SettingsActivity.class, extras);
    }

    public static void openLock(Activity activity, Bundle extras) {
        open(activity, LockActivity.class, extras);
    }

    public static void openGuide(Activity activity) {
        open(activity, GuideActivity.class, null);
    }

    public static void openExit(Activity activity, Bundle extras) {
        // Only finishes the calling activity; the extras are ignored.
        activity.finish();
    }

    public static void openContact(Activity activity, Bundle extras) {
        // ACTION_SENDTO with a mailto URI limits the choice to mail apps. The address comes from
        // resources.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + activity.getString(R.string.contact_email)));
        intent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        activity.startActivity(intent);
    }
}
