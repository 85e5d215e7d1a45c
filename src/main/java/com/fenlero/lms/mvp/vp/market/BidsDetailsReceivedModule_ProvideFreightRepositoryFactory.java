/*
 * Supplies a BidsRepository to Dagger. Each get() call takes a BidApiService and a LocalPreference
 * from their providers and hands both to BidsDetailsReceivedModule.provideFreightRepository. The
 * static provideFreightRepository makes the same call without the Provider layer. Through
 * checkNotNullFromProvides, it throws as soon as the module returns null.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.BidApiService;
import com.fenlero.lms.domain.repository.Bids.BidsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidsDetailsReceivedModule_ProvideFreightRepositoryFactory implements Factory<BidsRepository> {
  private final BidsDetailsReceivedModule module;

  private final Provider<BidApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public BidsDetailsReceivedModule_ProvideFreightRepositoryFactory(
      BidsDetailsReceivedModule module,
      Provider<BidApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public BidsRepository get() {
    // Both providers are resolved afresh on every call and this factory keeps no cached result.
    // Whether callers share one repository therefore depends on the providers and the module
    // method, not on this class.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static BidsDetailsReceivedModule_ProvideFreightRepositoryFactory create(
      BidsDetailsReceivedModule module,
      Provider<BidApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new BidsDetailsReceivedModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static BidsRepository provideFreightRepository(
      BidsDetailsReceivedModule instance, BidApiService apiService, LocalPreference preference) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}
