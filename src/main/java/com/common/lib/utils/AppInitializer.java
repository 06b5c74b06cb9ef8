package com.common.lib.utils;

import android.app.Application;
import android.content.Context;

import androidx.annotation.StringRes;

/**
 * Holds the application for code without a context of its own and registers AppManager for the
 * activity lifecycle. BaseApplication calls init at start and release at termination.
 */
public class AppInitializer {
    private static final AppInitializer INSTANCE = new AppInitializer();
    private static Application sApp;

    public static AppInitializer getInstance() {
        return INSTANCE;
    }

    public static void init(Application application) {
        // Release runs first, so calling init again does not leave AppManager registered twice or
        // with the previous application.
        release();
        sApp = application;
        application.registerActivityLifecycleCallbacks(AppManager.getInstance());
    }

    public static void release() {
        if (sApp != null) {
            sApp.unregisterActivityLifecycleCallbacks(AppManager.getInstance());
            sApp = null;
        }
    }

    public static Application getApp() {
        // Null before init and after release.
        return sApp;
    }

    public static Context getContext() {
        return sApp;
    }

    public String getString(@StringRes int resId) {
        // Requires init to have run, since it reads from the stored application.
        return sApp.getString(resId);
    }
}
