/*
 * Supplies a LookupRepository to Dagger. get() obtains a LookupApiService from its provider and
 * hands it to MyVehiclesModule.provideLookupRepository through the static helper. The static
 * helper also rejects a null repository.
 */
package com.fenlero.lms.mvp.vp.myVehicles;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * A {@link Factory} generating {@link LookupRepository}.
 */
public final class MyVehiclesModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final MyVehiclesModule module;

  /**
   * The provider is resolved in get(), not in the constructor, so building this factory does not
   * create the API service.
   */
  private final Provider<LookupApiService> apiServiceProvider;

  public MyVehiclesModule_ProvideLookupRepositoryFactory(
          MyVehiclesModule module,
          Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module,apiServiceProvider.get());
  }

  /**
   * Static entry point that only wraps the constructor; the module and provider are stored
   * unchanged.
   */
  public static MyVehiclesModule_ProvideLookupRepositoryFactory create(
          MyVehiclesModule module,
          Provider<LookupApiService> apiServiceProvider) {
    return new MyVehiclesModule_ProvideLookupRepositoryFactory(
            module,apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(
          MyVehiclesModule instance,
          LookupApiService apiService) {
    // A null repository from the module fails here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
