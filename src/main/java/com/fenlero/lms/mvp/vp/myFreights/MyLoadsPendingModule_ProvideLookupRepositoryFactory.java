/*
 * Builds a LookupRepository by giving MyLoadsPendingModule a LookupApiService, the type produced
 * by ProvideLookupApiServiceFactory. Its output type is the lookupRepositoryProvider input of
 * ProvideFreightsUseCaseFactory, so the types chain from Retrofit through the lookup service and
 * repository to the search use case. Each get() reads the provider and calls the module again.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyLoadsPendingModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final MyLoadsPendingModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public MyLoadsPendingModule_ProvideLookupRepositoryFactory(
      MyLoadsPendingModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    // The API service is fetched only when a repository is asked for, not when the factory is
    // built.
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static MyLoadsPendingModule_ProvideLookupRepositoryFactory create(
      MyLoadsPendingModule module, Provider<LookupApiService> apiServiceProvider) {
    return new MyLoadsPendingModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(
      MyLoadsPendingModule module, LookupApiService apiService) {
    // A null repository from the module makes checkNotNullFromProvides throw a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideLookupRepository(apiService));
  }
}
