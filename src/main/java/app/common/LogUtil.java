/*
 * Sends a debug message under the given tag through Android's Log.
 */
package app.common;

import android.util.Log;

public class LogUtil {

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
