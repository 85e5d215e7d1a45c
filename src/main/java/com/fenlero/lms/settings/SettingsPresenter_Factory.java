/*
 * Creates a SettingsPresenter directly through its constructor without going through
 * SettingsModule. get() fetches a LocalPreference from the provider on each call and passes it to
 * newInstance, which returns a new presenter every time.
 */
package com.fenlero.lms.settings;

import com.fenlero.lms.data.cache.LocalPreference;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsPresenter_Factory implements Factory<SettingsPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  public SettingsPresenter_Factory(Provider<LocalPreference> preferenceProvider) {
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SettingsPresenter get() {
    return newInstance(preferenceProvider.get());
  }

  public static SettingsPresenter_Factory create(Provider<LocalPreference> preferenceProvider) {
    return new SettingsPresenter_Factory(preferenceProvider);
  }

  public static SettingsPresenter newInstance(LocalPreference preference) {
    return new SettingsPresenter(preference);
  }
}
