/*
 * Adapts EditLoadModule.provideSearchFreightRepository to a Factory. Each get() fetches a
 * SearchFreightsApiService and a LocalPreference, and the module combines them into a
 * SearchFreightsDataRepository. This repository then feeds the by-id search use case that the
 * presenter uses.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditLoadModule_ProvideSearchFreightRepositoryFactory implements Factory<SearchFreightsRepository> {
  private final EditLoadModule module;

  /**
   * In the module this service comes from provideFreightsApiService, the method whose name differs
   * from provideFreightApiService by one letter.
   */
  private final Provider<SearchFreightsApiService> apiServiceProvider;

  /**
   * The same LocalPreference binding is also requested by the freight repository and the presenter
   * factories.
   */
  private final Provider<LocalPreference> preferenceProvider;

  public EditLoadModule_ProvideSearchFreightRepositoryFactory(
      EditLoadModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchFreightsRepository get() {
    // Dependencies are requested in the module method's parameter order: API service, then
    // preference.
    return provideSearchFreightRepository(
        module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static EditLoadModule_ProvideSearchFreightRepositoryFactory create(
      EditLoadModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new EditLoadModule_ProvideSearchFreightRepositoryFactory(
        module, apiServiceProvider, preferenceProvider);
  }

  /**
   * Static entry for callers that already hold both objects.
   */
  public static SearchFreightsRepository provideSearchFreightRepository(EditLoadModule instance,
      SearchFreightsApiService apiService, LocalPreference preference) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideSearchFreightRepository(apiService, preference));
  }
}
