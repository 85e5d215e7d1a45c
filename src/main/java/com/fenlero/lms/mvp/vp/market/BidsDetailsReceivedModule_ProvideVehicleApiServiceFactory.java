/*
 * Produces the BidApiService for Dagger from a Retrofit supplied on each get() call, delegating
 * creation to the module's provideVehicleApiService. The resulting service type is the one the
 * freight repository factory takes along with LocalPreference.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.net.api.BidApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BidsDetailsReceivedModule_ProvideVehicleApiServiceFactory implements Factory<BidApiService> {
  private final BidsDetailsReceivedModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BidsDetailsReceivedModule_ProvideVehicleApiServiceFactory(
      BidsDetailsReceivedModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BidApiService get() {
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static BidsDetailsReceivedModule_ProvideVehicleApiServiceFactory create(
      BidsDetailsReceivedModule module, Provider<Retrofit> retrofitProvider) {
    return new BidsDetailsReceivedModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static BidApiService provideVehicleApiService(BidsDetailsReceivedModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides turns a null from the module into an immediate exception, so
    // consumers such as the repository factory never receive a null service.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApiService(retrofit));
  }
}
