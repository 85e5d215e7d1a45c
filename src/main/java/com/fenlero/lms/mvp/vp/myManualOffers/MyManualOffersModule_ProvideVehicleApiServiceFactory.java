/*
 * Supplies the manual-offers search API service to Dagger. The constructor and create() only store
 * the module and the Retrofit provider, and no Retrofit is requested until get() runs. get() then
 * takes one Retrofit from the provider and passes it to the static provideVehicleApiService, which
 * delegates to the module's method of the same name.
 */
package com.fenlero.lms.mvp.vp.myManualOffers;

import com.fenlero.lms.data.net.api.SearchManualOffersApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyManualOffersModule_ProvideVehicleApiServiceFactory implements Factory<SearchManualOffersApiService> {
  private final MyManualOffersModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MyManualOffersModule_ProvideVehicleApiServiceFactory(MyManualOffersModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchManualOffersApiService get() {
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static MyManualOffersModule_ProvideVehicleApiServiceFactory create(
      MyManualOffersModule module, Provider<Retrofit> retrofitProvider) {
    return new MyManualOffersModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static SearchManualOffersApiService provideVehicleApiService(MyManualOffersModule module,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so no injection target
    // ever receives a null service.
    return Preconditions.checkNotNullFromProvides(module.provideVehicleApiService(retrofit));
  }
}
