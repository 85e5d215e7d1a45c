/*
 * Creates the freight-search API service from a Retrofit instance. get fetches Retrofit from its
 * provider and passes it to the module's provideFreightsApiService. The static variant takes
 * Retrofit directly.
 */
package com.fenlero.lms.mvp.vp.searchFreight;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchFreightsModule_ProvideFreightsApiServiceFactory implements Factory<SearchFreightsApiService> {
  private final SearchFreightsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchFreightsModule_ProvideFreightsApiServiceFactory(SearchFreightsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is cached here: every call fetches Retrofit again and asks the module for a service
   * again.
   */
  @Override
  public SearchFreightsApiService get() {
    return provideFreightsApiService(module, retrofitProvider.get());
  }

  public static SearchFreightsModule_ProvideFreightsApiServiceFactory create(
      SearchFreightsModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchFreightsModule_ProvideFreightsApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null service from the module raises NullPointerException instead of being returned.
   */
  public static SearchFreightsApiService provideFreightsApiService(SearchFreightsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsApiService(retrofit));
  }
}
