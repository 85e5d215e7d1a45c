/*
 * Builds an EditFreightPresenter for Dagger by pulling a LocalPreference, a
 * SearchFreightsByFreightdUseCase and an EditFreightByUserUseCase from their providers and passing
 * them to the module's provideAddVehiclePresenter. The constructor and create only store the
 * module and providers, so nothing is resolved until get runs. get reads each provider once per
 * call and delegates to the static method, which rejects a null result from the module.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsByFreightdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditLoadOrderModule_ProvideAddVehiclePresenterFactory implements Factory<EditFreightPresenter> {
  /**
   * Module instance whose provideAddVehiclePresenter does the actual construction; the factory
   * keeps no presenter of its own.
   */
  private final EditLoadOrderModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsByFreightdUseCase> freightByIdUseCaseProvider;

  private final Provider<EditFreightByUserUseCase> addFreightUseCaseProvider;

  public EditLoadOrderModule_ProvideAddVehiclePresenterFactory(EditLoadOrderModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsByFreightdUseCase> freightByIdUseCaseProvider,
      Provider<EditFreightByUserUseCase> addFreightUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.freightByIdUseCaseProvider = freightByIdUseCaseProvider;
    this.addFreightUseCaseProvider = addFreightUseCaseProvider;
  }

  @Override
  public EditFreightPresenter get() {
    // Each call asks all three providers again, left to right, and calls the module again, so this
    // factory caches nothing between calls.
    return provideAddVehiclePresenter(module, preferenceProvider.get(), freightByIdUseCaseProvider.get(), addFreightUseCaseProvider.get());
  }

  public static EditLoadOrderModule_ProvideAddVehiclePresenterFactory create(
      EditLoadOrderModule module, Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsByFreightdUseCase> freightByIdUseCaseProvider,
      Provider<EditFreightByUserUseCase> addFreightUseCaseProvider) {
    return new EditLoadOrderModule_ProvideAddVehiclePresenterFactory(module, preferenceProvider, freightByIdUseCaseProvider, addFreightUseCaseProvider);
  }

  public static EditFreightPresenter provideAddVehiclePresenter(EditLoadOrderModule module,
      LocalPreference preference, SearchFreightsByFreightdUseCase sfbfuc,
      EditFreightByUserUseCase efbuuc) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null presenter never reaches the injection site.
    return Preconditions.checkNotNullFromProvides(module.provideAddVehiclePresenter(preference, sfbfuc, efbuuc));
  }
}
