/*
 * Produces a VehicleRepository from a VehiclesApiService and a LocalPreference through
 * TruckEditModule.provideVehicleRepository. get() resolves both providers on every call, the API
 * service first and the preference second. The static provideVehicleRepository then applies the
 * non-null check.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.VehiclesApiService;
import com.fenlero.lms.domain.repository.UserVehicles.VehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TruckEditModule_ProvideVehicleRepositoryFactory
    implements Factory<VehicleRepository> {
  private final TruckEditModule module;

  private final Provider<VehiclesApiService> apiServiceProvider;

  /**
   * Resolved together with the API service at each get(); this factory holds no LocalPreference of
   * its own.
   */
  private final Provider<LocalPreference> preferenceProvider;

  public TruckEditModule_ProvideVehicleRepositoryFactory(
      TruckEditModule module,
      Provider<VehiclesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public VehicleRepository get() {
    return provideVehicleRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  /**
   * Same as calling the constructor. It takes providers rather than instances, so resolution waits
   * until get().
   */
  public static TruckEditModule_ProvideVehicleRepositoryFactory create(
      TruckEditModule module,
      Provider<VehiclesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new TruckEditModule_ProvideVehicleRepositoryFactory(
        module, apiServiceProvider, preferenceProvider);
  }

  public static VehicleRepository provideVehicleRepository(
      TruckEditModule instance,
      VehiclesApiService apiService,
      LocalPreference preference) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideVehicleRepository(apiService, preference));
  }
}
