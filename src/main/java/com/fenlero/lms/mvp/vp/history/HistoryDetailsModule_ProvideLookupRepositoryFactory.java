/*
 * Supplies a LookupRepository by taking a LookupApiService from its provider and passing it to
 * HistoryDetailsModule.provideLookupRepository. The provider is asked again on every get(), and
 * nothing is cached here, so sharing depends on the providers given to create.
 */
package com.fenlero.lms.mvp.vp.history;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HistoryDetailsModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final HistoryDetailsModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public HistoryDetailsModule_ProvideLookupRepositoryFactory(
      HistoryDetailsModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static HistoryDetailsModule_ProvideLookupRepositoryFactory create(
      HistoryDetailsModule module, Provider<LookupApiService> apiServiceProvider) {
    return new HistoryDetailsModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(
      HistoryDetailsModule instance, LookupApiService apiService) {
    // A null repository from the module makes checkNotNullFromProvides throw a
    // NullPointerException right away.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLookupRepository(apiService));
  }
}
