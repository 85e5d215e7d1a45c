/*
 * Provides a LookupRepository to Dagger. Each get() call fetches a LookupApiService from
 * apiServiceProvider and passes it to BidsDetailsReceivedModule.provideLookupRepository. Its input
 * is the type the lookup API service factory produces, and its output is the type the use case
 * factory takes as its second dependency.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidsDetailsReceivedModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final BidsDetailsReceivedModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public BidsDetailsReceivedModule_ProvideLookupRepositoryFactory(
      BidsDetailsReceivedModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static BidsDetailsReceivedModule_ProvideLookupRepositoryFactory create(
      BidsDetailsReceivedModule module, Provider<LookupApiService> apiServiceProvider) {
    return new BidsDetailsReceivedModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(BidsDetailsReceivedModule instance,
      LookupApiService apiService) {
    // If the module method returns null, an exception is raised here, before the null can reach
    // the use case that depends on this repository.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
