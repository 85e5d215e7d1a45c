/*
 * Dagger factory for SearchFreightsRepository. get() resolves the API service and LocalPreference
 * providers, in that order, and passes them to the module, which builds a
 * SearchFreightsDataRepository. The result goes through checkNotNullFromProvides, and nothing is
 * cached, so each get() makes a new repository.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class AvailableLoadsModule_ProvideFreightRepositoryFactory implements Factory<SearchFreightsRepository> {
  private final AvailableLoadsModule module;

  private final Provider<SearchFreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public AvailableLoadsModule_ProvideFreightRepositoryFactory(
      AvailableLoadsModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchFreightsRepository get() {
    // Both providers are queried on every call, so a new API service may also be created if that
    // binding is unscoped.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static AvailableLoadsModule_ProvideFreightRepositoryFactory create(
      AvailableLoadsModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new AvailableLoadsModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static SearchFreightsRepository provideFreightRepository(AvailableLoadsModule instance, SearchFreightsApiService apiService, LocalPreference preference) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}
