package app.common;

import android.content.Context;
import android.content.pm.PackageManager;

import com.fensavan.messenger.launch.pro.base.HeyyApp;

public class InstallInfo {

    /**
     * When this app was first installed, in milliseconds since the epoch.
     */
    public static long getInstallTime() {
        Context context = HeyyApp.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
