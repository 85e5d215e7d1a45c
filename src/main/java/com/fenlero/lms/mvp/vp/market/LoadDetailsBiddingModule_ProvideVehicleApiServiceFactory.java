/*
 * Builds the BidApiService that LoadDetailsBiddingModule exposes, using the Retrofit instance from
 * its provider. get() reads the provider on each call and delegates to the static method. That
 * method calls the module's provideVehicleApiService and rejects a null result with an exception
 * via Dagger's Preconditions.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.net.api.BidApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoadDetailsBiddingModule_ProvideVehicleApiServiceFactory implements Factory<BidApiService> {
  private final LoadDetailsBiddingModule module;

  /**
   * Read only inside get(), so the Retrofit instance is resolved only when a service is requested.
   */
  private final Provider<Retrofit> retrofitProvider;

  public LoadDetailsBiddingModule_ProvideVehicleApiServiceFactory(LoadDetailsBiddingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BidApiService get() {
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static LoadDetailsBiddingModule_ProvideVehicleApiServiceFactory create(
      LoadDetailsBiddingModule module, Provider<Retrofit> retrofitProvider) {
    return new LoadDetailsBiddingModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static BidApiService provideVehicleApiService(LoadDetailsBiddingModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideVehicleApiService(retrofit));
  }
}
