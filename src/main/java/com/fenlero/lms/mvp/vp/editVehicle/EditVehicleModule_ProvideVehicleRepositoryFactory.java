/*
 * Builds a VehicleRepository from a VehiclesApiService and the LocalPreference cache through
 * EditVehicleModule.provideVehicleRepository. Its output is the first of the three repositories
 * passed to the edit-vehicle use-case factory. get() resolves both providers in turn and
 * delegates. create() and the static method let callers choose between lazy providers and
 * arguments they already hold.
 */
package com.fenlero.lms.mvp.vp.editVehicle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.VehiclesApiService;
import com.fenlero.lms.domain.repository.UserVehicles.VehicleRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditVehicleModule_ProvideVehicleRepositoryFactory implements Factory<VehicleRepository> {
  private final EditVehicleModule module;

  private final Provider<VehiclesApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public EditVehicleModule_ProvideVehicleRepositoryFactory(EditVehicleModule module,
      Provider<VehiclesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public VehicleRepository get() {
    // The order of resolution is service then preference, matching the parameters of the module
    // method.
    return provideVehicleRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static EditVehicleModule_ProvideVehicleRepositoryFactory create(EditVehicleModule module,
      Provider<VehiclesApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new EditVehicleModule_ProvideVehicleRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static VehicleRepository provideVehicleRepository(EditVehicleModule module,
      VehiclesApiService service,
      LocalPreference preference) {
    // Throws NullPointerException if the module returns a null repository.
    return Preconditions.checkNotNullFromProvides(module.provideVehicleRepository(service, preference));
  }
}
