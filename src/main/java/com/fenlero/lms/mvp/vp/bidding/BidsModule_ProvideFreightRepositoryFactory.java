/*
 * Dagger factory for BidsRepository. get() resolves a BidApiService and a LocalPreference from
 * their providers and passes both to BidsModule.provideFreightRepository, which builds a
 * BidsDataRepository. The result is checked for null before it is returned.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.BidApiService;
import com.fenlero.lms.domain.repository.Bids.BidsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BidsModule_ProvideFreightRepositoryFactory implements Factory<BidsRepository> {
  private final BidsModule module;

  private final Provider<BidApiService> apiServiceProvider;

  private final Provider<LocalPreference> sharedPreferencesProvider;

  public BidsModule_ProvideFreightRepositoryFactory(BidsModule module,
      Provider<BidApiService> apiServiceProvider,
      Provider<LocalPreference> sharedPreferencesProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public BidsRepository get() {
    // The two providers are queried on each call, in the order the module method lists its
    // parameters, so each get() yields a new repository.
    return provideFreightRepository(module, apiServiceProvider.get(), sharedPreferencesProvider.get());
  }

  public static BidsModule_ProvideFreightRepositoryFactory create(BidsModule module,
      Provider<BidApiService> apiServiceProvider,
      Provider<LocalPreference> sharedPreferencesProvider) {
    // Only stores the module and the providers; no dependency is resolved until get() is called.
    return new BidsModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, sharedPreferencesProvider);
  }

  /**
   * Static path used when the caller already holds the API service and preference; it applies the
   * same null check as get().
   */
  public static BidsRepository provideFreightRepository(BidsModule instance,
      BidApiService apiService, LocalPreference sharedPreferences) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, sharedPreferences));
  }
}
