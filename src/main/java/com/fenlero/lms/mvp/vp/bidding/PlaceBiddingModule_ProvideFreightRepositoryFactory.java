/*
 * Produces the BidsRepository by passing a BidApiService and a LocalPreference to
 * PlaceBiddingModule.provideFreightRepository. The API service comes from the factory wrapping
 * Retrofit, and the repository it returns is then consumed by the BidUseCase factory.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.BidApiService;
import com.fenlero.lms.domain.repository.Bids.BidsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PlaceBiddingModule_ProvideFreightRepositoryFactory implements Factory<BidsRepository> {
  private final PlaceBiddingModule module;

  private final Provider<BidApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public PlaceBiddingModule_ProvideFreightRepositoryFactory(PlaceBiddingModule module,
      Provider<BidApiService> apiServiceProvider, Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public BidsRepository get() {
    // The API service provider is read before the preference provider on every call. Each call
    // builds a fresh repository unless those providers, or the module, return shared objects.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static PlaceBiddingModule_ProvideFreightRepositoryFactory create(
      PlaceBiddingModule module, Provider<BidApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    // create is equivalent to the constructor and only wraps it.
    return new PlaceBiddingModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static BidsRepository provideFreightRepository(PlaceBiddingModule instance,
      BidApiService apiService, LocalPreference preference) {
    // A null repository from the module throws here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}
