/*
 * Supplies LookupRepository by passing a LookupApiService from its provider to
 * TrucksMarketModule.provideLookupRepository. Its result type matches the LookupRepository input
 * that the freights use-case factory takes.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrucksMarketModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final TrucksMarketModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public TrucksMarketModule_ProvideLookupRepositoryFactory(TrucksMarketModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // The service is read from the provider on every get(), so this factory holds no instance of
    // its own.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static TrucksMarketModule_ProvideLookupRepositoryFactory create(TrucksMarketModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new TrucksMarketModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(TrucksMarketModule module,
      LookupApiService apiService) {
    // A null repository from the module raises an exception here rather than later, where it is
    // used.
    return Preconditions.checkNotNullFromProvides(module.provideLookupRepository(apiService));
  }
}
