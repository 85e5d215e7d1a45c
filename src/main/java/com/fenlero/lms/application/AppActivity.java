package com.fenlero.lms.application;

import com.cynevex.support.android.device.mvp.ui.BaseActivity;
import com.cynevex.support.android.device.mvp.ui.Presenter;

/**
 * Base of the app's main screen.
 */
@SuppressWarnings("rawtypes")
public abstract class AppActivity<P extends Presenter> extends BaseActivity<P> {
}
