/*
 * Wraps the module's freight repository method as a Factory. Each get() fetches a freight search
 * API service and a LocalPreference from their providers and has the module combine them into a
 * new SearchFreightsDataRepository.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AvailableLoadsMapModule_ProvideFreightRepositoryFactory implements Factory<SearchFreightsRepository> {
  private final AvailableLoadsMapModule module;

  private final Provider<SearchFreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public AvailableLoadsMapModule_ProvideFreightRepositoryFactory(AvailableLoadsMapModule module, Provider<SearchFreightsApiService> apiServiceProvider, Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchFreightsRepository get() {
    // The API service provider is read before the preference provider, and a fresh repository
    // results from every call, since nothing is stored between calls.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static AvailableLoadsMapModule_ProvideFreightRepositoryFactory create(AvailableLoadsMapModule module, Provider<SearchFreightsApiService> apiServiceProvider, Provider<LocalPreference> preferenceProvider) {
    return new AvailableLoadsMapModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static SearchFreightsRepository provideFreightRepository(AvailableLoadsMapModule instance, SearchFreightsApiService vehicleApiService, LocalPreference localPreference) {
    // Throws a NullPointerException if the module method returns null, rather than handing null on
    // to the use case that takes this repository.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(vehicleApiService, localPreference));
  }
}
