/*
 * Dagger factory for SearchFreightsApiService, bound through the module's
 * provideVehicleApiService. get() pulls Retrofit from its provider and has the module create the
 * interface implementation. checkNotNullFromProvides guards the result, and nothing is cached
 * between calls.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class AvailableLoadsModule_ProvideVehicleApiServiceFactory implements Factory<SearchFreightsApiService> {
  private final AvailableLoadsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AvailableLoadsModule_ProvideVehicleApiServiceFactory(
      AvailableLoadsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchFreightsApiService get() {
    // A new proxy is created on each call, so no API service is shared unless a scoped component
    // caches it.
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static AvailableLoadsModule_ProvideVehicleApiServiceFactory create(
      AvailableLoadsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AvailableLoadsModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static SearchFreightsApiService provideVehicleApiService(AvailableLoadsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApiService(retrofit));
  }
}
