/*
 * Builds a SettingsPresenter through SettingsModule.provideSettingsPresenter and throws if the
 * module returns null. get() pulls a LocalPreference from its provider and forwards it to the
 * static method. DaggerSettingsComponent calls the static method directly, passing the preference
 * itself.
 */
package com.fenlero.lms.settings;

import com.fenlero.lms.data.cache.LocalPreference;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsPresenterFactory implements Factory<SettingsPresenter> {
  private final SettingsModule module;

  private final Provider<LocalPreference> preferenceProvider;

  public SettingsModule_ProvideSettingsPresenterFactory(SettingsModule module,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SettingsPresenter get() {
    // The provider is asked again on every get(), so whether presenters share one LocalPreference
    // depends on how that provider is scoped.
    return provideSettingsPresenter(module, preferenceProvider.get());
  }

  public static SettingsModule_ProvideSettingsPresenterFactory create(SettingsModule module,
      Provider<LocalPreference> preferenceProvider) {
    return new SettingsModule_ProvideSettingsPresenterFactory(module, preferenceProvider);
  }

  public static SettingsPresenter provideSettingsPresenter(SettingsModule instance,
      LocalPreference preference) {
    return Preconditions.checkNotNullFromProvides(instance.provideSettingsPresenter(preference));
  }
}
