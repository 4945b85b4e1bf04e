package app.common;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.fensavan.messenger.launch.pro.base.HeyyApp;

import java.util.Locale;

/**
 * Screen, click and system helpers.
 */
public class SystemUtil {
    public static int lastClickId;
    public static long lastClickTime;

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
    }

    public static int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    /**
     * True for a second click on the same key within half a second.
     */
    public static boolean isFastClick(int key) {
        long now = System.currentTimeMillis();
        boolean fast = key == lastClickId && now - lastClickTime < 500;
        lastClickId = key;
        lastClickTime = now;
        return fast;
    }

    /**
     * App rows take no clicks while an app is being installed into the space.
     */
    public static boolean isClickBlocked() {
        return HeyyApp.isInstalling();
    }

    public static long toMinutes(long millis) {
        return millis / 60000;
    }

    /**
     * "HH:mm:ss" of a duration; a negative one shows as zero.
     */
    public static String formatTime(long millis) {
        long seconds = Math.max(millis, 0) / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }

    /**
     * Opens the package's store page in a store app, or the web page where no store app is.
     */
    public static void openMarket(Context context, String pkg, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void openPermissionSettings(Activity activity, String pkg) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + pkg)));
    }

    public static void openOppoPermissionSettings(Activity activity) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.PermissionManagerActivity"));
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            openPermissionSettings(activity, activity.getPackageName());
        }
    }
}
