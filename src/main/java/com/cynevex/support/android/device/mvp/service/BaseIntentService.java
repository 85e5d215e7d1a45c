/*
 * Base IntentService that hands its lifecycle callbacks to an injected presenter. onCreate
 * attaches the service to the presenter and calls initialize; start, bind, unbind, rebind,
 * configuration changes and destroy are then forwarded, but only when the presenter is a
 * Contract.Lifecycle. If the field is null, each callback falls back to the IntentService
 * behaviour or return value.
 */
package com.cynevex.support.android.device.mvp.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.IBinder;

import javax.inject.Inject;

@SuppressWarnings("unchecked")
public abstract class BaseIntentService<P extends Presenter> extends IntentService implements Contract.Service {

    @Inject
    protected P presenter;

    public BaseIntentService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        if (presenter != null) {
            // Attached before initialize so initialize can already use getService or getContext.
            presenter.takeService(this);
            if (presenter instanceof Contract.Lifecycle) {
                Contract.Lifecycle lifecycle = (Contract.Lifecycle) presenter;
                lifecycle.initialize();
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // Still called so IntentService queues the intent for onHandleIntent; a lifecycle
        // presenter's return value then replaces the restart mode.
        int result = super.onStartCommand(intent, flags, startId);

        if (presenter != null && presenter instanceof Contract.Lifecycle) {
            Contract.Lifecycle lifecycle = (Contract.Lifecycle) presenter;
            return lifecycle.start(intent, flags, startId);
        }
        return result;
    }

    @Override
    public void onDestroy() {

        // Runs before super.onDestroy, while the worker thread is still running.
        if (presenter != null && presenter instanceof Contract.Lifecycle) {
            Contract.Lifecycle lifecycle = (Contract.Lifecycle) presenter;
            lifecycle.destroy();
        }

        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {

        if (presenter != null && presenter instanceof Contract.Lifecycle) {
            Contract.Lifecycle lifecycle = (Contract.Lifecycle) presenter;
            return lifecycle.bind(intent);
        }
        return null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (presenter != null && presenter instanceof Contract.Lifecycle) {
            Contract.Lifecycle lifecycle = (Contract.Lifecycle) presenter;
            lifecycle.updateConfiguration(newConfig);
        }
    }

    @Override
    public boolean onUnbind(Intent intent) {

        if (presenter != null && presenter instanceof Contract.Lifecycle) {
            Contract.Lifecycle lifecycle = (Contract.Lifecycle) presenter;
            return lifecycle.unbind(intent);
        }
        // False means the system will not call onRebind for later binds.
        return false;
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);

        if (presenter != null && presenter instanceof Contract.Lifecycle) {
            Contract.Lifecycle lifecycle = (Contract.Lifecycle) presenter;
            lifecycle.rebind();
        }
    }

}
