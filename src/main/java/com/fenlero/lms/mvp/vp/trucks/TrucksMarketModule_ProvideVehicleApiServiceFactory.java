/*
 * Supplies a SearchFreightsApiService by giving a Retrofit instance from its provider to
 * TrucksMarketModule.provideVehicleApiService on each get(). The create method and the static
 * method offer the same steps without a factory instance.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrucksMarketModule_ProvideVehicleApiServiceFactory implements Factory<SearchFreightsApiService> {
  private final TrucksMarketModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TrucksMarketModule_ProvideVehicleApiServiceFactory(TrucksMarketModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchFreightsApiService get() {
    // The Retrofit instance is looked up per call, which leaves it to the provider to decide
    // whether the instance is shared.
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static TrucksMarketModule_ProvideVehicleApiServiceFactory create(TrucksMarketModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TrucksMarketModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static SearchFreightsApiService provideVehicleApiService(TrucksMarketModule module,
      Retrofit retrofit) {
    // A null service from the module raises an exception here instead of reaching injection sites.
    return Preconditions.checkNotNullFromProvides(module.provideVehicleApiService(retrofit));
  }
}
