package com.fenlero.lms.settings;

import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the settings screen with its presenter.
 */
public interface SettingsContract extends Contract {

    interface SettingsView extends Contract.View {
    }

    interface SettingsPresenter extends Contract.Presenter {
    }
}
