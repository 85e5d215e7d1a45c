/*
 * Supplies a SearchFreightsApiService through MyPostedLoadsModule.provideVehicleApiService, using
 * a Retrofit instance taken from its provider. The constructor or create fixes the module and the
 * provider. get resolves Retrofit and routes through the static proxy.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyPostedLoadsModule_ProvideVehicleApiServiceFactory
    implements Factory<SearchFreightsApiService> {
  private final MyPostedLoadsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MyPostedLoadsModule_ProvideVehicleApiServiceFactory(
      MyPostedLoadsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchFreightsApiService get() {
    // Retrofit is resolved on each call, so each request reaches the module method again.
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static MyPostedLoadsModule_ProvideVehicleApiServiceFactory create(
      MyPostedLoadsModule module, Provider<Retrofit> retrofitProvider) {
    return new MyPostedLoadsModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link MyPostedLoadsModule#provideVehicleApiService(Retrofit)}. */
  public static SearchFreightsApiService provideVehicleApiService(
      MyPostedLoadsModule instance, Retrofit retrofit) {
    // The declared type is SearchFreightsApiService, and a null returned from the module raises a
    // NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApiService(retrofit));
  }
}
