/*
 * Builds a SearchFreightsRepository for Dagger from a TrucksMarketModule plus a
 * SearchFreightsApiService and a LocalPreference. get() pulls both dependencies from their
 * providers and passes them to the module's provideFreightRepository. The static create and
 * provideFreightRepository methods let callers build the factory, or call the module directly,
 * without a factory instance.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrucksMarketModule_ProvideFreightRepositoryFactory implements Factory<SearchFreightsRepository> {
  private final TrucksMarketModule module;

  private final Provider<SearchFreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public TrucksMarketModule_ProvideFreightRepositoryFactory(TrucksMarketModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchFreightsRepository get() {
    // Both providers are queried on every get(), so whether the service and preference are shared
    // depends on how those providers are scoped.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static TrucksMarketModule_ProvideFreightRepositoryFactory create(TrucksMarketModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new TrucksMarketModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static SearchFreightsRepository provideFreightRepository(TrucksMarketModule instance,
      SearchFreightsApiService apiService, LocalPreference preference) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null repository.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}
