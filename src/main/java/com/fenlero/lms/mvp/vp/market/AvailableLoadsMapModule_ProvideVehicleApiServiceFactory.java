/*
 * Wraps the module's provideVehicleApiService method as a Factory for SearchFreightsApiService:
 * each get() takes Retrofit from its provider and asks the module to create the service interface
 * from it.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AvailableLoadsMapModule_ProvideVehicleApiServiceFactory implements Factory<SearchFreightsApiService> {
  private final AvailableLoadsMapModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AvailableLoadsMapModule_ProvideVehicleApiServiceFactory(AvailableLoadsMapModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchFreightsApiService get() {
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static AvailableLoadsMapModule_ProvideVehicleApiServiceFactory create(AvailableLoadsMapModule module, Provider<Retrofit> retrofitProvider) {
    return new AvailableLoadsMapModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static SearchFreightsApiService provideVehicleApiService(AvailableLoadsMapModule instance, Retrofit retrofit) {
    // retrofit.create is called on every get(), so unscoped use yields a new proxy each time; a
    // null from the module throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApiService(retrofit));
  }
}
