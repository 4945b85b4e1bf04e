package com.fensavan.messenger.launch.pro.base;

import android.app.Application;
import android.content.Context;

/**
 * The application: gives the app context to helpers that have no other.
 */
public class HeyyApp extends Application {
    public static HeyyApp instance;

    public static HeyyApp getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
