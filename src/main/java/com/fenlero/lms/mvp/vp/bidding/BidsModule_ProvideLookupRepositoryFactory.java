/*
 * Dagger factory for LookupRepository. get() resolves a LookupApiService and passes it to
 * BidsModule.provideLookupRepository, which wraps it in a LookupDataRepository. The result is
 * checked for null.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidsModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final BidsModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public BidsModule_ProvideLookupRepositoryFactory(BidsModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // Resolving the service on each call gives every new repository its own LookupApiService
    // instance, unless the provider caches.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static BidsModule_ProvideLookupRepositoryFactory create(BidsModule module,
      Provider<LookupApiService> apiServiceProvider) {
    // Stores the module and the provider only; nothing is built until get() is called.
    return new BidsModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * Static path taking the service directly, with the same null check that get() uses.
   */
  public static LookupRepository provideLookupRepository(BidsModule instance,
      LookupApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
