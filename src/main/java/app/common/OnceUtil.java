package app.common;

/**
 * Flags that are set once and then stay set, such as "show_guide" or "discount_hide".
 */
public class OnceUtil {

    public static boolean isDone(String tag) {
        return AppPrefs.prefs().getBoolean(tag, false);
    }

    public static void markDone(String tag) {
        AppPrefs.prefs().edit().putBoolean(tag, true).apply();
    }
}
