/*
 * Turns a BidApiService and a LocalPreference into a BidsRepository by calling
 * LoadDetailsBiddingModule.provideFreightRepository. The Factory form pulls both inputs from
 * Providers on every get(). DaggerLoadDetailsBiddingComponent uses the static form, passing a
 * freshly requested service and the parent's preference.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.BidApiService;
import com.fenlero.lms.domain.repository.Bids.BidsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoadDetailsBiddingModule_ProvideFreightRepositoryFactory implements Factory<BidsRepository> {
  private final LoadDetailsBiddingModule module;

  private final Provider<BidApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public LoadDetailsBiddingModule_ProvideFreightRepositoryFactory(
      LoadDetailsBiddingModule module, Provider<BidApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public BidsRepository get() {
    // Both Providers are queried once per call, the service before the preference.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static LoadDetailsBiddingModule_ProvideFreightRepositoryFactory create(
      LoadDetailsBiddingModule module, Provider<BidApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new LoadDetailsBiddingModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static BidsRepository provideFreightRepository(LoadDetailsBiddingModule instance,
      BidApiService apiService, LocalPreference preference) {
    // The module's result is null-checked, so a provider method that returns null fails here with
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}
