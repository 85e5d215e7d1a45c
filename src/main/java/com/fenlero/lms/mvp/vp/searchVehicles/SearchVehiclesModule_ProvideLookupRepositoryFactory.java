/*
 * Supplies a LookupRepository for Dagger by passing a LookupApiService from its provider into
 * SearchVehiclesModule.provideLookupRepository. Within this module that service can itself come
 * from the LookupApiService factory, so repository creation depends on a Retrofit being available.
 */
package com.fenlero.lms.mvp.vp.searchVehicles;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchVehiclesModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final SearchVehiclesModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public SearchVehiclesModule_ProvideLookupRepositoryFactory(SearchVehiclesModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Each call fetches the api service again and asks the module for a repository; no instance is
   * kept here.
   */
  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static SearchVehiclesModule_ProvideLookupRepositoryFactory create(
      SearchVehiclesModule module, Provider<LookupApiService> apiServiceProvider) {
    return new SearchVehiclesModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  /**
   * Static path that skips the factory; a null repository from the module raises a
   * NullPointerException through checkNotNullFromProvides.
   */
  public static LookupRepository provideLookupRepository(SearchVehiclesModule instance,
      LookupApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
