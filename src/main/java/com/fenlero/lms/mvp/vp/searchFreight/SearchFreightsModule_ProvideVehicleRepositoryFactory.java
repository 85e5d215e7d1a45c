/*
 * Produces a SearchFreightsRepository for the dependency graph. On each get() call it reads an API
 * service and a LocalPreference from their providers, hands both to
 * SearchFreightsModule.provideVehicleRepository, and keeps no result.
 */
package com.fenlero.lms.mvp.vp.searchFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFreightsModule_ProvideVehicleRepositoryFactory
    implements Factory<SearchFreightsRepository> {
  /**
   * The same module instance serves every get() call.
   */
  private final SearchFreightsModule module;

  private final Provider<SearchFreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public SearchFreightsModule_ProvideVehicleRepositoryFactory(
      SearchFreightsModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchFreightsRepository get() {
    // Both providers are read fresh on each call, before the module method runs.
    return provideVehicleRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static SearchFreightsModule_ProvideVehicleRepositoryFactory create(
      SearchFreightsModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new SearchFreightsModule_ProvideVehicleRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static SearchFreightsRepository provideVehicleRepository(
      SearchFreightsModule instance, SearchFreightsApiService apiService, LocalPreference preference) {
    // A null from the module method makes checkNotNullFromProvides throw here, so a null
    // repository never enters the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleRepository(apiService, preference));
  }
}
