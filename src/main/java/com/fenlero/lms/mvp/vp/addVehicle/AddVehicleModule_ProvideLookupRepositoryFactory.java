/*
 * Wraps a LookupApiService into the LookupRepository through
 * AddVehicleModule.provideLookupRepository. Unlike the driver and vehicle repositories, this one
 * needs no LocalPreference, so the factory holds only the module and one provider.
 */
package com.fenlero.lms.mvp.vp.addVehicle;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddVehicleModule_ProvideLookupRepositoryFactory
    implements Factory<LookupRepository> {
  private final AddVehicleModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public AddVehicleModule_ProvideLookupRepositoryFactory(
      AddVehicleModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static AddVehicleModule_ProvideLookupRepositoryFactory create(
      AddVehicleModule module, Provider<LookupApiService> apiServiceProvider) {
    return new AddVehicleModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(
      AddVehicleModule instance, LookupApiService lookupApiService) {
    // Callable without a factory instance when the caller already holds the API service. The
    // module's return value must be non-null, or NullPointerException is thrown.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLookupRepository(lookupApiService));
  }
}
