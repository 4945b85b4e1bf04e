package app.common;

import android.os.Handler;
import android.os.Looper;

import org.jdeferred.android.AndroidDeferredManager;

/**
 * Background work: tasks run off the main thread, their done and fail callbacks on it.
 */
public class TaskUtil {
    public static final AndroidDeferredManager deferredManager = new AndroidDeferredManager();

    public static AndroidDeferredManager getDeferredManager() {
        return deferredManager;
    }

    public static void postDelayed(long delayMillis, Runnable runnable) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}
