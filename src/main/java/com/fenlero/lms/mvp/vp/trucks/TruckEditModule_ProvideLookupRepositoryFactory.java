/*
 * Produces a LookupRepository by passing a LookupApiService to
 * TruckEditModule.provideLookupRepository. Its input is the same type that the lookup API service
 * factory builds from Retrofit, so the two chain together when wired that way.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TruckEditModule_ProvideLookupRepositoryFactory
    implements Factory<LookupRepository> {
  private final TruckEditModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public TruckEditModule_ProvideLookupRepositoryFactory(
      TruckEditModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // The API service provider is called only here, never in the constructor or in create.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static TruckEditModule_ProvideLookupRepositoryFactory create(
      TruckEditModule module, Provider<LookupApiService> apiServiceProvider) {
    return new TruckEditModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(
      TruckEditModule instance, LookupApiService apiService) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
