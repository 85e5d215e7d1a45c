/*
 * Builds the SearchFreightsRepository for injection. get() pulls a SearchFreightsApiService and a
 * LocalPreference from their providers and hands both to
 * ActiveLoadsModule.provideFreightRepository. Nothing is kept at this level, so each get() asks
 * both providers and the module again, and a null repository is rejected.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActiveLoadsModule_ProvideFreightRepositoryFactory implements Factory<SearchFreightsRepository> {
  private final ActiveLoadsModule module;

  private final Provider<SearchFreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public ActiveLoadsModule_ProvideFreightRepositoryFactory(ActiveLoadsModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchFreightsRepository get() {
    // Providers are resolved in argument order, API service first and then preference, at the
    // moment get() runs rather than at construction.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static ActiveLoadsModule_ProvideFreightRepositoryFactory create(ActiveLoadsModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new ActiveLoadsModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static SearchFreightsRepository provideFreightRepository(ActiveLoadsModule instance,
      SearchFreightsApiService apiService, LocalPreference preference) {
    // Static path shared by get() and by callers that already hold both dependencies; it throws if
    // the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}
