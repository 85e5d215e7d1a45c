/*
 * Builds the Settings dependency graph on top of a new application graph and injects this activity
 * with it. That injection happens before the preference screen is created.
 */
package com.fenlero.lms.settings;

import android.os.Bundle;

import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BasePreferenceActivity;

/**
 * Preference screen of the app; its presenter is injected by DaggerSettingsComponent before the
 * base class attaches it.
 */
public class SettingsActivity extends BasePreferenceActivity<SettingsPresenter> implements SettingsContract.SettingsView {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The graph is built before super.onCreate so that the presenter field is already set when
        // the base class runs.
        configureScope();
        super.onCreate(savedInstanceState);
    }

    protected void configureScope() {
        // The cast to LmsApplication throws ClassCastException if the running application is
        // another class. SettingsModule receives this activity, which it also supplies as the
        // Context binding.
        DaggerSettingsComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getApplication())))
                .settingsModule(new SettingsModule(this))
                .build().inject(this);
    }
}
