/*
 * Builds a SearchFreightsRepository from a SearchFreightsApiService and a LocalPreference through
 * the module's provideSearchFreightRepository. Its type is what the
 * SearchFreightsByFreightdUseCase factory takes, so by type the search path runs from Retrofit to
 * SearchFreightsApiService, this repository, the use case and then the presenter.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditLoadOrderModule_ProvideSearchFreightRepositoryFactory implements Factory<SearchFreightsRepository> {
  private final EditLoadOrderModule module;

  private final Provider<SearchFreightsApiService> apiServiceProvider;

  /**
   * The FreightRepository and presenter factories also request the LocalPreference type, and
   * whether they share one instance depends on the provider passed in.
   */
  private final Provider<LocalPreference> preferenceProvider;

  public EditLoadOrderModule_ProvideSearchFreightRepositoryFactory(EditLoadOrderModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchFreightsRepository get() {
    // The API service is resolved before the preference, matching the order of the module method's
    // parameters.
    return provideSearchFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static EditLoadOrderModule_ProvideSearchFreightRepositoryFactory create(
      EditLoadOrderModule module, Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new EditLoadOrderModule_ProvideSearchFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static SearchFreightsRepository provideSearchFreightRepository(EditLoadOrderModule module,
      SearchFreightsApiService apiService, LocalPreference preference) {
    // A null repository from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideSearchFreightRepository(apiService, preference));
  }
}
