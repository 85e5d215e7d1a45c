package com.fenlero.lms.settings;

import android.content.Context;
import com.fenlero.lms.data.cache.LocalPreference;

import dagger.Module;
import dagger.Provides;

/**
 * Bindings of the SettingsActivity screen; Retrofit and LocalPreference come from the application graph.
 */
@Module
public class SettingsModule {

    private SettingsActivity activity;

    public SettingsModule(SettingsActivity activity) {
        this.activity = activity;
    }

    @Provides
    public Context provideContext() {
        return activity;
    }

    @Provides
    public SettingsPresenter provideSettingsPresenter(LocalPreference preference) {
        return new SettingsPresenter(preference);
    }
}
