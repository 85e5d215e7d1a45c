package com.cynevex.support.android.device.mvp.app;

import android.app.Application;
import android.content.res.Configuration;

import javax.inject.Inject;

/**
 * Application that hands itself to its injected presenter and lets the presenter initialize it.
 * The presenter must be injected before super.onCreate().
 */
@SuppressWarnings("unchecked")
public abstract class BaseApplication<P extends Presenter> extends Application implements Contract.Application {

    @Inject
    protected P presenter;

    @Override
    public void onCreate() {
        super.onCreate();

        if (presenter != null) {
            presenter.takeApplication(this);
            presenter.initialize();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (presenter != null) {
            presenter.updateConfiguration(newConfig);
        }
    }
}
