package com.common.lib.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.LinkedList;

/**
 * Stack of the live activities, newest on top. AppInitializer registers it for the application's
 * activity lifecycle callbacks; a resumed activity moves to the top.
 */
public class AppManager implements Application.ActivityLifecycleCallbacks {
    private static final AppManager INSTANCE = new AppManager();
    /**
     * Each activity appears at most once. The last element is the top.
     */
    private final LinkedList<Activity> activities = new LinkedList<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    /**
     * The activity on top of the stack, or null when none is alive.
     */
    public Activity getTopActivity() {
        // peekLast returns null when the list is empty.
        return activities.peekLast();
    }

    public Activity currentActivity() {
        return getTopActivity();
    }

    public Activity getCurrentActivity() {
        return getTopActivity();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The activity is removed before it is added, so it is never listed twice. With B on top
        // of A, resuming A gives B, A with A on top.
        activities.remove(activity);
        activities.addLast(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        activities.remove(activity);
        activities.addLast(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Only destruction takes an activity out of the list. A stopped activity stays, below the
        // ones resumed after it.
        activities.remove(activity);
    }
}
