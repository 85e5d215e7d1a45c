/*
 * Builds the BidsRepository for the bid-details graph by passing a BidApiService and a
 * LocalPreference, each fetched from its provider, to the module's provideFreightRepository. get
 * delegates to the static method, which other code can also call with values in hand, and either
 * way a null result is rejected.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.BidApiService;
import com.fenlero.lms.domain.repository.Bids.BidsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidsDetailsModule_ProvideFreightRepositoryFactory implements Factory<BidsRepository> {
  private final BidsDetailsModule module;

  private final Provider<BidApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public BidsDetailsModule_ProvideFreightRepositoryFactory(BidsDetailsModule module,
      Provider<BidApiService> apiServiceProvider, Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public BidsRepository get() {
    // Both providers are called on every get, and this factory keeps no instance of its own, so
    // any reuse comes from the providers' scoping.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static BidsDetailsModule_ProvideFreightRepositoryFactory create(
      BidsDetailsModule module, Provider<BidApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new BidsDetailsModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static BidsRepository provideFreightRepository(BidsDetailsModule instance,
      BidApiService apiService, LocalPreference preference) {
    // Throws NullPointerException if the module returns null, so consumers of BidsRepository
    // always get an instance.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}
