/*
 * Creates the lookup API service from Retrofit. get fetches Retrofit from its provider and passes
 * it to the module's provideLookupApiService. The static variant takes Retrofit directly.
 */
package com.fenlero.lms.mvp.vp.searchFreight;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchFreightsModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final SearchFreightsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchFreightsModule_ProvideLookupApiServiceFactory(SearchFreightsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * No caching: every call fetches Retrofit again and asks the module for a new service.
   */
  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static SearchFreightsModule_ProvideLookupApiServiceFactory create(
      SearchFreightsModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchFreightsModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  /**
   * A null service from the module raises NullPointerException instead of being returned.
   */
  public static LookupApiService provideLookupApiService(SearchFreightsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
