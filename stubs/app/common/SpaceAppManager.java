/*
 * Stand-in for the space engine that runs cloned apps (a host program, not rebuilt here). It keeps
 * the space's (package, user) pairs across restarts, only for packages the device has; launch
 * starts the device's own copy of the app and reports the status the engine would broadcast.
 */
package app.common;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;

import com.fensavan.messenger.launch.pro.base.HeyyApp;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SpaceAppManager {
    public static final SpaceAppManager instance = new SpaceAppManager();

    public static SpaceAppManager getInstance() {
        return instance;
    }

    public SharedPreferences prefs() {
        return HeyyApp.getContext().getSharedPreferences("space_engine", Context.MODE_PRIVATE);
    }

    public synchronized Set<String> installed() {
        return new HashSet<>(prefs().getStringSet("apps", new HashSet<>()));
    }

    public boolean hasPackage(String pkg) {
        try {
            HeyyApp.getContext().getPackageManager().getPackageInfo(pkg, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public synchronized boolean install(String pkg, int userId) {
        if (!hasPackage(pkg)) {
            return false;
        }
        Set<String> apps = installed();
        apps.add(pkg + ":" + userId);
        prefs().edit().putStringSet("apps", apps).commit();
        return true;
    }

    public synchronized boolean uninstall(String pkg, int userId) {
        Set<String> apps = installed();
        boolean removed = apps.remove(pkg + ":" + userId);
        prefs().edit().putStringSet("apps", apps).commit();
        return removed;
    }

    public boolean isInstalled(String pkg, int userId) {
        return installed().contains(pkg + ":" + userId);
    }

    /**
     * Starts the app and broadcasts status 3, or -1 when it isn't in the space or can't start.
     */
    public void launch(String pkg, int userId) {
        Context context = HeyyApp.getContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(pkg);
        int status = -1;
        if (launch != null && isInstalled(pkg, userId)) {
            launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(launch);
            status = 3;
        }
        Intent intent = new Intent("_VA_|action_status_app_launch");
        intent.putExtra("extra_app_launch_status", status);
        intent.putExtra("extra_app_launch_userid", userId);
        intent.putExtra("extra_app_launch_pkg", pkg);
        context.sendBroadcast(intent);
    }

    /**
     * The dangerous permissions the package asks for that this app doesn't hold yet.
     */
    public Set<String> getPermissions(String pkg) {
        Set<String> missing = new HashSet<>();
        Context context = HeyyApp.getContext();
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = pm.getPackageInfo(pkg, PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    if (isDangerous(pm, permission) && context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                        missing.add(permission);
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return missing;
    }

    public static boolean isDangerous(PackageManager pm, String permission) {
        try {
            PermissionInfo info = pm.getPermissionInfo(permission, 0);
            return (info.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isAppRunning(String pkg) {
        ActivityManager am = (ActivityManager) HeyyApp.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (pkg.equals(process.processName)) {
                    return true;
                }
            }
        }
        return false;
    }
}
