/*
 * Dagger factory that builds a LookupRepository from a LookupApiService through
 * HistoryModule.provideLookupRepository. Each get() pulls the service from its provider, so
 * whether repositories share one service depends on how that provider is scoped; the static helper
 * guards against a null module result.
 */
package com.fenlero.lms.mvp.vp.history;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final HistoryModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public HistoryModule_ProvideLookupRepositoryFactory(
      HistoryModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static HistoryModule_ProvideLookupRepositoryFactory create(
      HistoryModule module, Provider<LookupApiService> apiServiceProvider) {
    return new HistoryModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(
      HistoryModule instance, LookupApiService apiService) {
    // A null from the module method raises an exception here instead of reaching the injection
    // site.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
