/*
 * Dagger factory for SearchFreightsApiService: each get() passes the component's Retrofit to the
 * module, which asks Retrofit for an implementation of the interface. The result feeds the freight
 * repository binding.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ReceivedLoadsModule_ProvideVehicleApiServiceFactory implements Factory<SearchFreightsApiService> {
  private final ReceivedLoadsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ReceivedLoadsModule_ProvideVehicleApiServiceFactory(ReceivedLoadsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchFreightsApiService get() {
    // Retrofit is fetched on each call, and each call creates a new service proxy.
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static ReceivedLoadsModule_ProvideVehicleApiServiceFactory create(
      ReceivedLoadsModule module, Provider<Retrofit> retrofitProvider) {
    return new ReceivedLoadsModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry for direct calls; a null result fails with NullPointerException, and an unusable
   * service interface fails inside Retrofit.create.
   */
  public static SearchFreightsApiService provideVehicleApiService(ReceivedLoadsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApiService(retrofit));
  }
}
