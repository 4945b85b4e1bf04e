package app.common;

import android.app.Activity;

/**
 * Screen and system helpers.
 */
public class SystemUtil {

    public static void setStatusBarColor(Activity activity, int colorRes) {
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
    }
}
