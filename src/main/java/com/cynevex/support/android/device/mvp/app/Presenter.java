/*
 * Base for an application-level presenter: takeApplication attaches the application it drives, and
 * initialize() then plants a Timber tree, wraps the given uncaught exception handler so every
 * crash is logged before being passed on, and registers the activity lifecycle callbacks on the
 * attached application. takeApplication must therefore be called before initialize. getContext and
 * getApplication read the same attached field, which dropApplication clears.
 */
package com.cynevex.support.android.device.mvp.app;

import android.content.Context;
import android.content.res.Configuration;

import com.cynevex.support.android.device.BuildConfig;
import com.cynevex.support.android.device.log.ReleaseLogTree;

import timber.log.Timber;

@SuppressWarnings("unchecked")
public abstract class Presenter<Application extends Contract.Application> implements
        Contract.Presenter, Contract.Lifecycle {

    private Application application;

    private Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler;

    private ActivityLifecycle activityLifecycle;

    public Presenter(Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler,
                     ActivityLifecycle activityLifecycle) {
        this.defaultUncaughtExceptionHandler = defaultUncaughtExceptionHandler;
        this.activityLifecycle = activityLifecycle;
    }

    /**
     * Sets up logging, the uncaught exception handler and the activity lifecycle callbacks
     */
    @Override
    public void initialize() {
        initializeLogger();
        // The wrapper replaces the process-wide default handler; the handler passed to the
        // constructor still receives each exception, but only after it has been logged.
        Thread.setDefaultUncaughtExceptionHandler(new DefaultUnCaughtExceptionHandler(
                defaultUncaughtExceptionHandler));
        // Uses the attached application, so initialize needs a prior takeApplication.
        application.registerActivityLifecycleCallbacks(activityLifecycle);
    }

    /**
     * @param application application component for this Presenter
     */
    public void takeApplication(Application application) {
        this.application = application;
    }

    /**
     * Releases the application if it is the one attached to this Presenter
     */
    public void dropApplication(Application application) {
        // Compares by identity, so a drop for some other instance leaves the currently attached
        // application in place.
        if (this.application == application) {
            this.application = null;
        }
    }

    /**
     * @return Application Context only
     */
    public Context getContext() {
        // Works only when the attached object is an android.app.Application; any other
        // implementation gets an UnsupportedOperationException naming its class.
        if (!(application instanceof android.app.Application)) {
            throw new UnsupportedOperationException(String.format(
                    "Application type is not supported, type is %1$s",
                    application.getClass().toString()));
        }
        return (Context) application;
    }

    public Application getApplication() {
        return application;
    }

    protected final boolean hasApplication() {
        return application != null;
    }

    /**
     * Initialize logger
     */
    protected void initializeLogger() {
        final Timber.Tree timber;
        // Debug builds log every priority; the release tree drops VERBOSE, DEBUG and INFO and
        // keeps WARN and above.
        if (BuildConfig.DEBUG) {
            timber = new Timber.DebugTree();
        } else {
            timber = new ReleaseLogTree();
        }
        // Timber keeps every planted tree, so each call adds one more tree and repeats the output.
        Timber.plant(timber);
    }

    /**
     * Will call each time when configuration changed ( when screen rotates etc.)
     */
    @Override
    public void updateConfiguration(Configuration config) {
        // unused by default
    }

    private class DefaultUnCaughtExceptionHandler
            implements Thread.UncaughtExceptionHandler {

        private Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler;

        public DefaultUnCaughtExceptionHandler(Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler) {
            this.defaultUncaughtExceptionHandler = defaultUncaughtExceptionHandler;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable ex) {
            // Logged at warning level, so release builds, which keep WARN, still record the crash.
            Timber.w(ex, "Uncaught exception");
            defaultUncaughtExceptionHandler.uncaughtException(thread, ex);
        }
    }
}
