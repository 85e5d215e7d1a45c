/*
 * Supplies a SearchFreightsRepository by passing a SearchFreightsApiService and a LocalPreference,
 * taken from their providers, to EditFreightModule.provideSearchFreightRepository. get() resolves
 * both dependencies in that order and delegates to the static method. That static method can also
 * be called without a factory instance when the dependencies are already at hand.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditFreightModule_ProvideSearchFreightRepositoryFactory implements Factory<SearchFreightsRepository> {
  private final EditFreightModule module;

  private final Provider<SearchFreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public EditFreightModule_ProvideSearchFreightRepositoryFactory(EditFreightModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchFreightsRepository get() {
    // Each call asks both providers again and nothing is stored, so repeated get() calls reach the
    // module repeatedly.
    return provideSearchFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static EditFreightModule_ProvideSearchFreightRepositoryFactory create(
      EditFreightModule module, Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new EditFreightModule_ProvideSearchFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static SearchFreightsRepository provideSearchFreightRepository(EditFreightModule instance,
      SearchFreightsApiService apiService, LocalPreference preference) {
    // A null repository from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchFreightRepository(apiService, preference));
  }
}
