/*
 * Implements the platform's activity lifecycle callbacks by writing one verbose Timber line per
 * event, naming the activity by its simple class name. It keeps no state, so one instance can
 * serve all activities once it is registered with the application.
 */
package com.cynevex.support.android.device.mvp.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import timber.log.Timber;

/**
 * Logs the lifecycle of every activity of the application.
 */
public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // The positional %1$s takes the simple name, so a class called MainActivity logs
        // "MainActivity created". Timber drops the line unless a planted tree accepts verbose
        // logs.
        Timber.v("%1$s created", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.v("%1$s started", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.v("%1$s resumed", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.v("%1$s paused", activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.v("%1$s stopped", activity.getClass().getSimpleName());
    }

    /**
     * Saving state is the one callback that logs nothing.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.v("%1$s destroyed", activity.getClass().getSimpleName());
    }
}
