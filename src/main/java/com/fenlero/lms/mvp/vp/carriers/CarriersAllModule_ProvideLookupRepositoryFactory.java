/*
 * Supplies a LookupRepository by passing a LookupApiService from its provider to
 * CarriersAllModule.provideLookupRepository. Used with the lookup API factory, it completes a
 * chain that goes from Retrofit to the API service to the repository.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarriersAllModule_ProvideLookupRepositoryFactory
    implements Factory<LookupRepository> {
  private final CarriersAllModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public CarriersAllModule_ProvideLookupRepositoryFactory(
      CarriersAllModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // The API service is requested on every get call, so repository instances share a service only
    // if the service provider is scoped.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static CarriersAllModule_ProvideLookupRepositoryFactory create(
      CarriersAllModule module, Provider<LookupApiService> apiServiceProvider) {
    return new CarriersAllModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(
      CarriersAllModule instance, LookupApiService apiService) {
    // A null from the module fails in checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
