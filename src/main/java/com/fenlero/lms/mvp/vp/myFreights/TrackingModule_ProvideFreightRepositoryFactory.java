/*
 * Supplies the SearchFreightsRepository for Dagger by passing a SearchFreightsApiService and a
 * LocalPreference to TrackingModule.provideFreightRepository. get() pulls both from their
 * providers on each call. Whether the result is reused depends on the module and on how this
 * factory is scoped, not on this class.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrackingModule_ProvideFreightRepositoryFactory implements Factory<SearchFreightsRepository> {
  private final TrackingModule module;

  private final Provider<SearchFreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public TrackingModule_ProvideFreightRepositoryFactory(TrackingModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchFreightsRepository get() {
    // Argument order matters: the api service comes first, then the preference, matching the
    // module method's parameters.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static TrackingModule_ProvideFreightRepositoryFactory create(TrackingModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new TrackingModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static SearchFreightsRepository provideFreightRepository(TrackingModule instance,
      SearchFreightsApiService apiService, LocalPreference preference) {
    // A null repository returned by the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}
