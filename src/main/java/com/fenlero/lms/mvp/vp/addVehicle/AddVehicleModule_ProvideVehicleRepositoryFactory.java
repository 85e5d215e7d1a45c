/*
 * Builds the VehicleRepository through AddVehicleModule.provideVehicleRepository from a
 * VehiclesApiService and a LocalPreference. It has the same shape as the driver-repository
 * factory, and its product is the first argument of the use-case factory.
 */
package com.fenlero.lms.mvp.vp.addVehicle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.VehiclesApiService;
import com.fenlero.lms.domain.repository.UserVehicles.VehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddVehicleModule_ProvideVehicleRepositoryFactory
    implements Factory<VehicleRepository> {
  private final AddVehicleModule module;

  private final Provider<VehiclesApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public AddVehicleModule_ProvideVehicleRepositoryFactory(
      AddVehicleModule module,
      Provider<VehiclesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public VehicleRepository get() {
    // The API-service provider is asked first and the preference provider second on each call.
    // Both values go straight to the module method.
    return provideVehicleRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static AddVehicleModule_ProvideVehicleRepositoryFactory create(
      AddVehicleModule module,
      Provider<VehiclesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new AddVehicleModule_ProvideVehicleRepositoryFactory(
        module, apiServiceProvider, preferenceProvider);
  }

  public static VehicleRepository provideVehicleRepository(
      AddVehicleModule instance, VehiclesApiService apiService, LocalPreference preference) {
    // The module's return value must be non-null; a null repository throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(
        instance.provideVehicleRepository(apiService, preference));
  }
}
