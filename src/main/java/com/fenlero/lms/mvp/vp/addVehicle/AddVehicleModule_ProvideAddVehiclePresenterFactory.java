/*
 * Builds an AddVehiclePresenter by taking a LocalPreference and an AddVehicleByUserUseCase from
 * their providers and passing them to AddVehicleModule.provideAddVehiclePresenter. The instance
 * path through get() and the static helper both end in the same null-checked call. If the module
 * returns null, either route fails the same way.
 */
package com.fenlero.lms.mvp.vp.addVehicle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddVehicleByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddVehicleModule_ProvideAddVehiclePresenterFactory
    implements Factory<AddVehiclePresenter> {
  private final AddVehicleModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<AddVehicleByUserUseCase> addVehicleUseCaseProvider;

  public AddVehicleModule_ProvideAddVehiclePresenterFactory(
      AddVehicleModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<AddVehicleByUserUseCase> addVehicleUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.addVehicleUseCaseProvider = addVehicleUseCaseProvider;
  }

  @Override
  public AddVehiclePresenter get() {
    // Both providers are asked on every call, preference first and then the use case, before the
    // module method runs.
    return provideAddVehiclePresenter(
        module, preferenceProvider.get(), addVehicleUseCaseProvider.get());
  }

  public static AddVehicleModule_ProvideAddVehiclePresenterFactory create(
      AddVehicleModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<AddVehicleByUserUseCase> addVehicleUseCaseProvider) {
    return new AddVehicleModule_ProvideAddVehiclePresenterFactory(
        module, preferenceProvider, addVehicleUseCaseProvider);
  }

  public static AddVehiclePresenter provideAddVehiclePresenter(
      AddVehicleModule instance,
      LocalPreference preference,
      AddVehicleByUserUseCase addVehicleUseCase) {
    // checkNotNullFromProvides throws NullPointerException when the module method returns null, so
    // a null presenter never reaches the caller.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAddVehiclePresenter(preference, addVehicleUseCase));
  }
}
