package com.cynevex.support.android.device.mvp.service;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

/**
 * MVP contract between a service and its presenter.
 */
public interface Contract {

    interface Service {
    }

    interface Presenter {
    }

    interface Lifecycle {

        void initialize();

        /**
         * @return the start mode, as returned by Service.onStartCommand
         */
        int start(Intent intent, int flags, int startId);

        void destroy();

        IBinder bind(Intent intent);

        void updateConfiguration(Configuration configuration);

        /**
         * @return true to have onRebind called for later clients
         */
        boolean unbind(Intent intent);

        void rebind();
    }
}
