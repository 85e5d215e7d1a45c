/*
 * Builds a DriversRepository by combining a DriverApiService with the LocalPreference cache and
 * delegating to EditVehicleModule.provideDriverRepository. It sits between the API-service factory
 * and the use-case factory: its output is one of the three repositories that
 * EditVehicleByUserUseCase is built from. Every get() repeats the provider lookups and the module
 * call.
 */
package com.fenlero.lms.mvp.vp.editVehicle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.DriverApiService;
import com.fenlero.lms.domain.repository.DriversRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditVehicleModule_ProvideDriverRepositoryFactory implements Factory<DriversRepository> {
  private final EditVehicleModule module;

  private final Provider<DriverApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public EditVehicleModule_ProvideDriverRepositoryFactory(EditVehicleModule module,
      Provider<DriverApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public DriversRepository get() {
    // The service is resolved before the preference, matching the parameter order of the module
    // method.
    return provideDriverRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static EditVehicleModule_ProvideDriverRepositoryFactory create(EditVehicleModule module,
      Provider<DriverApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new EditVehicleModule_ProvideDriverRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static DriversRepository provideDriverRepository(EditVehicleModule module,
      DriverApiService service,
      LocalPreference preference) {
    // A null repository from the module is rejected with NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideDriverRepository(service, preference));
  }
}
