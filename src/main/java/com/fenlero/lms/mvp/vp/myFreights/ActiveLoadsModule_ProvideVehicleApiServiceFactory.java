/*
 * Supplies the SearchFreightsApiService for injection. get() takes a Retrofit instance from its
 * provider and passes it to ActiveLoadsModule.provideVehicleApiService, whose result has type
 * SearchFreightsApiService. Each get() repeats the lookup and the module call, and
 * checkNotNullFromProvides rejects a null result.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ActiveLoadsModule_ProvideVehicleApiServiceFactory implements Factory<SearchFreightsApiService> {
  private final ActiveLoadsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ActiveLoadsModule_ProvideVehicleApiServiceFactory(ActiveLoadsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchFreightsApiService get() {
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static ActiveLoadsModule_ProvideVehicleApiServiceFactory create(ActiveLoadsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ActiveLoadsModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static SearchFreightsApiService provideVehicleApiService(ActiveLoadsModule instance,
      Retrofit retrofit) {
    // The same static path serves get() and direct callers.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApiService(retrofit));
  }
}
