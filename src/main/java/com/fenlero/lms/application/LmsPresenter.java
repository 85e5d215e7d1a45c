/*
 * Presenter for LmsApplication, created by injection; it passes the uncaught-exception handler and
 * activity lifecycle unchanged to the Presenter base class.
 */
package com.fenlero.lms.application;

import com.cynevex.support.android.device.mvp.app.ActivityLifecycle;
import com.cynevex.support.android.device.mvp.app.Presenter;

import javax.inject.Inject;

public final class LmsPresenter extends Presenter<LmsApplication> {

    @Inject
    public LmsPresenter(Thread.UncaughtExceptionHandler uncaughtExceptionHandler,
                        ActivityLifecycle activityLifecycle) {
        super(uncaughtExceptionHandler, activityLifecycle);
    }
}
