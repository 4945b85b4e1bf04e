/*
 * Keeps the app's settings in one private preferences file: a launch counter, the discount's start
 * time, a rating-prompt flag and a lock PIN. onAppStart fixes the discount's start on the first
 * launch, and getDiscountTimeLeft counts down from that moment.
 */
package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.fensavan.messenger.launch.pro.base.HeyyApp;

/**
 * The app's settings, in the one preferences file that OnceUtil shares.
 */
public class AppPrefs {
    /**
     * 86,400,000 ms is 24 hours.
     */
    public static final long DISCOUNT_DURATION = 86400000L;

    public static SharedPreferences prefs() {
        return HeyyApp.getContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    /**
     * Called once per app start; the discount starts with the first one.
     */
    public static void onAppStart() {
        SharedPreferences prefs = prefs();
        // The current count is read before the edit is applied, so each call adds exactly one.
        SharedPreferences.Editor editor = prefs.edit().putInt("launch_count", getLaunchCount() + 1);
        // Only the first start writes the time. Later starts leave it alone, so the discount
        // window does not restart.
        if (!prefs.contains("discount_start_time")) {
            editor.putLong("discount_start_time", System.currentTimeMillis());
        }
        editor.apply();
    }

    public static long getDiscountStartTime() {
        // Before any start is stored, this falls back to now, so the time left equals the full
        // duration.
        return prefs().getLong("discount_start_time", System.currentTimeMillis());
    }

    public static long getDiscountDuration() {
        return DISCOUNT_DURATION;
    }

    /**
     * Milliseconds of discount left; negative once it has run out.
     */
    public static long getDiscountTimeLeft() {
        // Worked case: a start 23 hours ago gives 86,400,000 − 82,800,000 = 3,600,000 ms, one hour
        // left.
        return getDiscountDuration() - (System.currentTimeMillis() - getDiscountStartTime());
    }

    public static int getLaunchCount() {
        return prefs().getInt("launch_count", 0);
    }

    public static boolean isPraiseShown() {
        return prefs().getBoolean("praise_shown", false);
    }

    public static void setPraiseShown(boolean shown) {
        prefs().edit().putBoolean("praise_shown", shown).apply();
    }

    public static boolean isLockSet() {
        // Only the key's presence counts, so any stored PIN marks a lock as set, whatever its
        // value.
        return prefs().contains("lock_pin");
    }

    public static void setLockPin(String pin) {
        prefs().edit().putString("lock_pin", pin).apply();
    }
}
