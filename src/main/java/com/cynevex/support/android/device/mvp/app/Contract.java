/*
 * Declares the application-side MVP roles: the application registers lifecycle callbacks, the
 * presenter is a marker, and the lifecycle role covers initialization and configuration changes.
 */
package com.cynevex.support.android.device.mvp.app;

import android.content.res.Configuration;

/**
 * MVP contract between an application and its presenter.
 */
public interface Contract {

    interface Application {

        /**
         * Matches the signature of Application's own method, so any Application subclass meets it
         * without extra code.
         */
        void registerActivityLifecycleCallbacks(
                android.app.Application.ActivityLifecycleCallbacks callback);
    }

    interface Presenter {
    }

    interface Lifecycle {

        void initialize();

        void updateConfiguration(Configuration config);
    }
}
