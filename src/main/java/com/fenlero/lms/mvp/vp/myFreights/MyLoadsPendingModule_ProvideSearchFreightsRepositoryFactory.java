/*
 * Builds the Search package's SearchFreightsRepository through MyLoadsPendingModule from a
 * SearchFreightsApiService and a LocalPreference. The API service has the type produced by
 * ProvideVehicleApiServiceFactory, and the repository has the type ProvideFreightsUseCaseFactory
 * takes. get() reads apiServiceProvider, then preferenceProvider, then delegates to the static
 * provideSearchFreightsRepository. Nothing is cached, so each get() reads both providers and makes
 * a new module call.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The fully qualified name sets this repository apart from the FreightRepository built by the
 * sibling factory in this package.
 */
public final class MyLoadsPendingModule_ProvideSearchFreightsRepositoryFactory implements Factory<com.fenlero.lms.domain.repository.Search.SearchFreightsRepository> {
  private final MyLoadsPendingModule module;

  private final Provider<SearchFreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public MyLoadsPendingModule_ProvideSearchFreightsRepositoryFactory(
      MyLoadsPendingModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public com.fenlero.lms.domain.repository.Search.SearchFreightsRepository get() {
    // Neither dependency is touched until this call, so the factory can exist before the API
    // service or the preferences do.
    return provideSearchFreightsRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static MyLoadsPendingModule_ProvideSearchFreightsRepositoryFactory create(
      MyLoadsPendingModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new MyLoadsPendingModule_ProvideSearchFreightsRepositoryFactory(
        module, apiServiceProvider, preferenceProvider);
  }

  public static com.fenlero.lms.domain.repository.Search.SearchFreightsRepository provideSearchFreightsRepository(
      MyLoadsPendingModule module,
      SearchFreightsApiService apiService,
      LocalPreference localPreference) {
    // If the module yields null, checkNotNullFromProvides throws a NullPointerException instead of
    // returning it.
    return Preconditions.checkNotNullFromProvides(
        module.provideSearchFreightsRepository(apiService, localPreference));
  }
}
