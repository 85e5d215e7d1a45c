/*
 * Builds the add-freight presenter by taking a LocalPreference and an AddFreightByUserUseCase from
 * their providers on each get() and passing them to AddFreightModule.provideAddVehiclePresenter.
 * The static create method wires the providers once. The static provide method makes the module
 * call and rejects a null result through Preconditions.checkNotNullFromProvides.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFreightModule_ProvideAddVehiclePresenterFactory implements Factory<AddFreightPresenter> {
  private final AddFreightModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<AddFreightByUserUseCase> addFreightUseCaseProvider;

  public AddFreightModule_ProvideAddVehiclePresenterFactory(AddFreightModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<AddFreightByUserUseCase> addFreightUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.addFreightUseCaseProvider = addFreightUseCaseProvider;
  }

  @Override
  public AddFreightPresenter get() {
    // This class caches nothing, so both providers are queried again on every call and each call
    // runs the module method again. The argument order must match the module method: preference
    // first, then the use case.
    return provideAddVehiclePresenter(module, preferenceProvider.get(), addFreightUseCaseProvider.get());
  }

  public static AddFreightModule_ProvideAddVehiclePresenterFactory create(AddFreightModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<AddFreightByUserUseCase> addFreightUseCaseProvider) {
    return new AddFreightModule_ProvideAddVehiclePresenterFactory(module, preferenceProvider, addFreightUseCaseProvider);
  }

  public static AddFreightPresenter provideAddVehiclePresenter(AddFreightModule module,
      LocalPreference preference, AddFreightByUserUseCase addFreightUseCase) {
    return Preconditions.checkNotNullFromProvides(module.provideAddVehiclePresenter(preference, addFreightUseCase));
  }
}
