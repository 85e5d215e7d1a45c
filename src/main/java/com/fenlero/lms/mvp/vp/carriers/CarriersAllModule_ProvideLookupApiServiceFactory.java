/*
 * Supplies a LookupApiService to the dependency graph by passing a Retrofit instance to
 * CarriersAllModule.provideLookupApiService. The static create and provideLookupApiService methods
 * let callers build the factory or run that provision directly.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CarriersAllModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final CarriersAllModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CarriersAllModule_ProvideLookupApiServiceFactory(
      CarriersAllModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Retrofit is taken from its provider on each get call, so whether callers share one Retrofit
    // depends on how that provider is scoped.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static CarriersAllModule_ProvideLookupApiServiceFactory create(
      CarriersAllModule module, Provider<Retrofit> retrofitProvider) {
    return new CarriersAllModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(
      CarriersAllModule instance, Retrofit retrofit) {
    // A null return from the module method is rejected by checkNotNullFromProvides instead of
    // entering the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
