package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrackingModule_ProvideVehicleApiServiceFactory implements Factory<SearchFreightsApiService> {
  private final TrackingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TrackingModule_ProvideVehicleApiServiceFactory(TrackingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchFreightsApiService get() {
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static TrackingModule_ProvideVehicleApiServiceFactory create(TrackingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TrackingModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static SearchFreightsApiService provideVehicleApiService(TrackingModule instance,
      Retrofit retrofit) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApiService(retrofit));
  }
}
