/*
 * Produces the LookupRepository by passing a LookupApiService to
 * PlaceBiddingModule.provideLookupRepository. It sits between the lookup API factory and the
 * BidUseCase factory, which needs this repository alongside BidsRepository.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaceBiddingModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final PlaceBiddingModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public PlaceBiddingModule_ProvideLookupRepositoryFactory(PlaceBiddingModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // The API service provider is read on every call; this class holds no repository between
    // calls.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static PlaceBiddingModule_ProvideLookupRepositoryFactory create(PlaceBiddingModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new PlaceBiddingModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(PlaceBiddingModule instance,
      LookupApiService apiService) {
    // A null repository from the module throws here instead of reaching BidUseCase.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
