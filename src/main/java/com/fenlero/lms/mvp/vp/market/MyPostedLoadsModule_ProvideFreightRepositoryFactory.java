/*
 * Supplies a SearchFreightsRepository to Dagger by passing a resolved SearchFreightsApiService and
 * LocalPreference to MyPostedLoadsModule.provideFreightRepository. Callers obtain an instance
 * through create and then call get for each request. The static provideFreightRepository lets a
 * caller that already holds both dependencies bypass the providers. The module and both providers
 * are set once at construction and are shared by every get call.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPostedLoadsModule_ProvideFreightRepositoryFactory
    implements Factory<SearchFreightsRepository> {
  private final MyPostedLoadsModule module;

  private final Provider<SearchFreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public MyPostedLoadsModule_ProvideFreightRepositoryFactory(
      MyPostedLoadsModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchFreightsRepository get() {
    // Each call pulls values from both providers, API service first, and asks the module again.
    // Whether the repository is reused therefore depends on the providers and the module, not on
    // this factory.
    return provideFreightRepository(
        module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static MyPostedLoadsModule_ProvideFreightRepositoryFactory create(
      MyPostedLoadsModule module,
      Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new MyPostedLoadsModule_ProvideFreightRepositoryFactory(
        module, apiServiceProvider, preferenceProvider);
  }

  /** Proxies {@link MyPostedLoadsModule#provideFreightRepository(SearchFreightsApiService, LocalPreference)}. */
  public static SearchFreightsRepository provideFreightRepository(
      MyPostedLoadsModule instance,
      SearchFreightsApiService apiService,
      LocalPreference preference) {
    // A null returned by the module method raises a NullPointerException here instead of reaching
    // an injection site.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFreightRepository(apiService, preference));
  }
}
