/*
 * Creates HomePresenter through its constructor, fetching the LocalPreference and
 * AddFreightByUserUseCase from their providers on every get. newInstance is the static path for
 * when the arguments are already at hand. Unlike HomeModule_ProvideHomePresenterFactory, it
 * bypasses the module and needs no null check, since a constructor cannot return null.
 */
package com.fenlero.lms.home;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<AddFreightByUserUseCase> _lookupsUseCaseProvider;

  public HomePresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<AddFreightByUserUseCase> _lookupsUseCaseProvider) {
    this.preferenceProvider = preferenceProvider;
    this._lookupsUseCaseProvider = _lookupsUseCaseProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call builds a new presenter; this class shares no instance between calls.
    return newInstance(preferenceProvider.get(), _lookupsUseCaseProvider.get());
  }

  public static HomePresenter_Factory create(Provider<LocalPreference> preferenceProvider,
      Provider<AddFreightByUserUseCase> _lookupsUseCaseProvider) {
    return new HomePresenter_Factory(preferenceProvider, _lookupsUseCaseProvider);
  }

  public static HomePresenter newInstance(LocalPreference preference,
      AddFreightByUserUseCase _lookupsUseCase) {
    return new HomePresenter(preference, _lookupsUseCase);
  }
}
