/*
 * Provides a BidsRepository by giving EditBidModule.provideFreightRepository a BidApiService and a
 * LocalPreference. The API service usually comes from EditBidModule_BidApiServiceFactory. Each
 * get() reads both providers again, so each call can yield a repository on a new API service.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.BidApiService;
import com.fenlero.lms.domain.repository.Bids.BidsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditBidModule_ProvideFreightRepositoryFactory implements Factory<BidsRepository> {
  private final EditBidModule module;

  private final Provider<BidApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public EditBidModule_ProvideFreightRepositoryFactory(EditBidModule module,
      Provider<BidApiService> apiServiceProvider, Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public BidsRepository get() {
    // The API service provider is read first, then the preference provider; no result is cached
    // here.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static EditBidModule_ProvideFreightRepositoryFactory create(EditBidModule module,
      Provider<BidApiService> apiServiceProvider, Provider<LocalPreference> preferenceProvider) {
    return new EditBidModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  /**
   * Static path for components that already hold both objects; a null repository from the module
   * throws NullPointerException here rather than reaching the use case.
   */
  public static BidsRepository provideFreightRepository(EditBidModule instance,
      BidApiService apiService, LocalPreference preference) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}
