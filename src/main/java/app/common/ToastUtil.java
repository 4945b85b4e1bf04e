/*
 * Shows short toasts through the application context, so callers need no activity. A string
 * resource is resolved to text first.
 */
package app.common;

import android.widget.Toast;

import com.fensavan.messenger.launch.pro.base.HeyyApp;

public class ToastUtil {

    public static void show(int resId) {
        show(HeyyApp.getContext().getString(resId));
    }

    public static void show(String text) {
        Toast.makeText(HeyyApp.getContext(), text, Toast.LENGTH_SHORT).show();
    }
}
