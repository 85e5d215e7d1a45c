/*
 * Dagger factory for SearchFreightsRepository: each get() takes the freight API service and
 * LocalPreference from their providers and has the module wrap them in a new
 * SearchFreightsDataRepository. No instance is kept between calls, so two get() calls give two
 * repositories over whatever services the providers returned.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReceivedLoadsModule_ProvideFreightRepositoryFactory implements Factory<SearchFreightsRepository> {
  private final ReceivedLoadsModule module;

  private final Provider<SearchFreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public ReceivedLoadsModule_ProvideFreightRepositoryFactory(ReceivedLoadsModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchFreightsRepository get() {
    // The API service is requested before the preference, matching the parameter order of the
    // module method.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static ReceivedLoadsModule_ProvideFreightRepositoryFactory create(
      ReceivedLoadsModule module, Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new ReceivedLoadsModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  /**
   * Usable without a factory instance; a null from the module fails here with NullPointerException
   * rather than reaching the use case built from this repository.
   */
  public static SearchFreightsRepository provideFreightRepository(ReceivedLoadsModule instance,
      SearchFreightsApiService apiService, LocalPreference preference) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}
