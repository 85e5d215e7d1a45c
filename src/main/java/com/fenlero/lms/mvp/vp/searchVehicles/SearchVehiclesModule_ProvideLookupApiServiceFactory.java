/*
 * Gives Dagger a LookupApiService built by SearchVehiclesModule.provideLookupApiService from a
 * Retrofit instance that this factory fetches from its provider. The factory caches nothing, and a
 * null result fails at once.
 */
package com.fenlero.lms.mvp.vp.searchVehicles;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SearchVehiclesModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final SearchVehiclesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SearchVehiclesModule_ProvideLookupApiServiceFactory(SearchVehiclesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Fetches a Retrofit from its provider on every call, so sharing between calls depends on how
   * that provider is scoped.
   */
  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static SearchVehiclesModule_ProvideLookupApiServiceFactory create(
      SearchVehiclesModule module, Provider<Retrofit> retrofitProvider) {
    return new SearchVehiclesModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Callable without a factory instance; checkNotNullFromProvides throws a NullPointerException if
   * the module returns null.
   */
  public static LookupApiService provideLookupApiService(SearchVehiclesModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
