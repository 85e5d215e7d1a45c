/*
 * Creates AddVehiclePresenter directly through its @Inject constructor, with a LocalPreference and
 * an AddVehicleByUserUseCase fetched from providers. Unlike the module route, this path applies no
 * null check to the result.
 */
package com.fenlero.lms.mvp.vp.addVehicle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddVehicleByUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddVehiclePresenter_Factory implements Factory<AddVehiclePresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<AddVehicleByUserUseCase> addVehicleUseCaseProvider;

  public AddVehiclePresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<AddVehicleByUserUseCase> addVehicleUseCaseProvider) {
    this.preferenceProvider = preferenceProvider;
    this.addVehicleUseCaseProvider = addVehicleUseCaseProvider;
  }

  @Override
  public AddVehiclePresenter get() {
    // Both providers are asked on every call, so each call builds a new presenter from whatever
    // instances they return.
    return newInstance(preferenceProvider.get(), addVehicleUseCaseProvider.get());
  }

  public static AddVehiclePresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<AddVehicleByUserUseCase> addVehicleUseCaseProvider) {
    return new AddVehiclePresenter_Factory(preferenceProvider, addVehicleUseCaseProvider);
  }

  public static AddVehiclePresenter newInstance(
      LocalPreference preference, AddVehicleByUserUseCase addVehicleUseCase) {
    // The new presenter has no view attached, so setView must run before resume or addVehicle.
    return new AddVehiclePresenter(preference, addVehicleUseCase);
  }
}
