/*
 * Produces the LookupRepository, the type that both the freight and the templates-routes use-case
 * factories take as input, by getting a LookupApiService from its provider and passing it to the
 * module's provideLookupRepository method.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLoadRouteModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final AddLoadRouteModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public AddLoadRouteModule_ProvideLookupRepositoryFactory(AddLoadRouteModule module,
      Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // The API service is resolved on each call, so the repository's lifetime follows whatever
    // scoping the module and the passed provider give.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static AddLoadRouteModule_ProvideLookupRepositoryFactory create(AddLoadRouteModule module,
      Provider<LookupApiService> apiServiceProvider) {
    return new AddLoadRouteModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(AddLoadRouteModule module,
      LookupApiService apiService) {
    // A null repository from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideLookupRepository(apiService));
  }
}
