/*
 * Builds the DriversRepository through AddVehicleModule.provideDriverRepository, drawing a
 * DriverApiService and a LocalPreference from their providers. The repository type is one of three
 * inputs that the use-case factory in this package takes, alongside the lookup and vehicle
 * repositories.
 */
package com.fenlero.lms.mvp.vp.addVehicle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.DriverApiService;
import com.fenlero.lms.domain.repository.DriversRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddVehicleModule_ProvideDriverRepositoryFactory
    implements Factory<DriversRepository> {
  private final AddVehicleModule module;

  private final Provider<DriverApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public AddVehicleModule_ProvideDriverRepositoryFactory(
      AddVehicleModule module,
      Provider<DriverApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public DriversRepository get() {
    // The providers are resolved left to right on every call, the API service first and then the
    // preference.
    return provideDriverRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static AddVehicleModule_ProvideDriverRepositoryFactory create(
      AddVehicleModule module,
      Provider<DriverApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new AddVehicleModule_ProvideDriverRepositoryFactory(
        module, apiServiceProvider, preferenceProvider);
  }

  public static DriversRepository provideDriverRepository(
      AddVehicleModule instance,
      DriverApiService driverApiService,
      LocalPreference preference) {
    // The module's result is null-checked, so a null repository throws NullPointerException here
    // rather than later inside the use case.
    return Preconditions.checkNotNullFromProvides(
        instance.provideDriverRepository(driverApiService, preference));
  }
}
