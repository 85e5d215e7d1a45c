/*
 * Builds the LookupRepository from a LookupApiService. get pulls the service from its provider and
 * hands it to the module's provideLookupRepository. The static variant takes the service directly.
 */
package com.fenlero.lms.mvp.vp.searchFreight;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchFreightsModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final SearchFreightsModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public SearchFreightsModule_ProvideLookupRepositoryFactory(SearchFreightsModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call fetches the API service again and asks the module for a repository. Nothing is kept
   * between calls.
   */
  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static SearchFreightsModule_ProvideLookupRepositoryFactory create(
      SearchFreightsModule module, Provider<LookupApiService> apiServiceProvider) {
    return new SearchFreightsModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so a missing repository fails here
   * rather than later.
   */
  public static LookupRepository provideLookupRepository(SearchFreightsModule instance,
      LookupApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
