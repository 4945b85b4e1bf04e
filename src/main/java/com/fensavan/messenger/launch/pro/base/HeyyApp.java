/*
 * Keeps the application instance in a static field so that code without a context reaches it
 * through getContext; onCreate sets it first. The installing set is shared across the app:
 * setInstalling adds and removes package names, and isInstalling reports true while any remain.
 * That in turn blocks app row clicks through SystemUtil.
 */
package com.fensavan.messenger.launch.pro.base;

import android.app.Application;
import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import app.common.AppPrefs;
import app.common.SpaceAppManager;
import core.util.BillingManager;

/**
 * The application: counts app starts, starts the discount once, connects billing, and tracks which
 * packages are being installed into the space.
 */
public class HeyyApp extends Application {
    public static HeyyApp instance;
    /**
     * Synchronized so that adds and removes from different threads don't corrupt it. Being a set,
     * a package added twice counts once.
     */
    public static final Set<String> installing = Collections.synchronizedSet(new HashSet<>());
    public BillingManager billingManager;

    public static HeyyApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before AppPrefs.onAppStart, which reads preferences through getContext.
        instance = this;
        AppPrefs.onAppStart();
        billingManager = new BillingManager(this);
    }

    public BillingManager getBillingManager() {
        return billingManager;
    }

    public boolean isVip() {
        // Delegates to billing, so it works only after onCreate has built the manager.
        return billingManager.isVip();
    }

    public static void setInstalling(String pkg, boolean isInstalling) {
        if (isInstalling) {
            installing.add(pkg);
        } else {
            // Removing a package that isn't in the set changes nothing.
            installing.remove(pkg);
        }
    }

    public static boolean isInstalling() {
        return !installing.isEmpty();
    }

    public static boolean isAppRunning(String pkg) {
        return SpaceAppManager.getInstance().isAppRunning(pkg);
    }
}
