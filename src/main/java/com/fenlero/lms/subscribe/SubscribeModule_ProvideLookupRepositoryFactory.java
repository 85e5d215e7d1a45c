/*
 * Implements Factory<LookupRepository>. get takes a LookupApiService from its provider and hands
 * it to SubscribeModule.provideLookupRepository, whose LookupDataRepository result is
 * null-checked.
 */
package com.fenlero.lms.subscribe;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscribeModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final SubscribeModule module;

  /**
   * The service is read on each get; this provider's scoping decides whether repositories share
   * one service.
   */
  private final Provider<LookupApiService> apiServiceProvider;

  public SubscribeModule_ProvideLookupRepositoryFactory(SubscribeModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static SubscribeModule_ProvideLookupRepositoryFactory create(SubscribeModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new SubscribeModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(SubscribeModule instance,
      LookupApiService apiService) {
    // A null from the module method becomes a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
