/*
 * Builds a LookupRepository from a LookupApiService by delegating to the module's
 * provideLookupRepository. The service comes from its own provider, so when the repository is
 * requested the chain runs through that provider, for example the Retrofit-backed service factory.
 * The static proxy checks that the module did not return null.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarrierDetailsModule_ProvideLookupRepositoryFactory
    implements Factory<LookupRepository> {
  private final CarrierDetailsModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public CarrierDetailsModule_ProvideLookupRepositoryFactory(
      CarrierDetailsModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // A service is pulled from the provider before the module is called, so a failure in building
    // the service stops the repository from being created.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static CarrierDetailsModule_ProvideLookupRepositoryFactory create(
      CarrierDetailsModule module, Provider<LookupApiService> apiServiceProvider) {
    return new CarrierDetailsModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  /** Proxies {@link CarrierDetailsModule#provideLookupRepository(LookupApiService)}. */
  public static LookupRepository provideLookupRepository(
      CarrierDetailsModule instance, LookupApiService apiService) {
    // The module's result must be non-null, or a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLookupRepository(apiService));
  }
}
