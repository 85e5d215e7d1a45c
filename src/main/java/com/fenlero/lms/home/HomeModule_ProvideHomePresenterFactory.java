/*
 * Produces a HomePresenter through HomeModule.provideHomePresenter, passing it a LocalPreference
 * and the AddFreightByUserUseCase from their providers. This is a second route to the presenter
 * besides HomePresenter_Factory, which calls the constructor directly; this route lets the module
 * decide how the instance is made.
 */
package com.fenlero.lms.home;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomePresenterFactory implements Factory<HomePresenter> {
  private final HomeModule module;

  private final Provider<LocalPreference> preferenceProvider;

  /**
   * Supplies the add-freight use case, on which the presenter calls executeLookups.
   */
  private final Provider<AddFreightByUserUseCase> _lookupsUseCaseProvider;

  public HomeModule_ProvideHomePresenterFactory(HomeModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<AddFreightByUserUseCase> _lookupsUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this._lookupsUseCaseProvider = _lookupsUseCaseProvider;
  }

  @Override
  public HomePresenter get() {
    return provideHomePresenter(module, preferenceProvider.get(), _lookupsUseCaseProvider.get());
  }

  public static HomeModule_ProvideHomePresenterFactory create(HomeModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<AddFreightByUserUseCase> _lookupsUseCaseProvider) {
    return new HomeModule_ProvideHomePresenterFactory(module, preferenceProvider, _lookupsUseCaseProvider);
  }

  public static HomePresenter provideHomePresenter(HomeModule instance,
      LocalPreference preference, AddFreightByUserUseCase _lookupsUseCase) {
    // Rejects a null presenter from the module with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideHomePresenter(preference, _lookupsUseCase));
  }
}
