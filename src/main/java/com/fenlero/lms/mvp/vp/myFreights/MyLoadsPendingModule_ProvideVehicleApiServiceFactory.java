/*
 * Builds a SearchFreightsApiService by passing a Retrofit to
 * MyLoadsPendingModule.provideVehicleApiService. Its result has the type
 * ProvideSearchFreightsRepositoryFactory takes through apiServiceProvider. Each get() reads
 * retrofitProvider and calls the module again. The static method can be used directly by callers
 * that already hold a Retrofit.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyLoadsPendingModule_ProvideVehicleApiServiceFactory implements Factory<SearchFreightsApiService> {
  private final MyLoadsPendingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MyLoadsPendingModule_ProvideVehicleApiServiceFactory(
      MyLoadsPendingModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchFreightsApiService get() {
    // Retrofit is read here on each call, not stored at construction.
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static MyLoadsPendingModule_ProvideVehicleApiServiceFactory create(
      MyLoadsPendingModule module, Provider<Retrofit> retrofitProvider) {
    return new MyLoadsPendingModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static SearchFreightsApiService provideVehicleApiService(
      MyLoadsPendingModule module, Retrofit retrofit) {
    // A null service from the module makes checkNotNullFromProvides throw a NullPointerException,
    // so callers never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideVehicleApiService(retrofit));
  }
}
