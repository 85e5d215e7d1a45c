/*
 * Creates the LookupApiService for injection. get() takes a Retrofit instance from its provider
 * and passes it to ActiveLoadsModule.provideLookupApiService, rejecting a null result. Each get()
 * repeats both steps, so any reuse of the service depends on the provider or the scope around this
 * factory.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ActiveLoadsModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final ActiveLoadsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ActiveLoadsModule_ProvideLookupApiServiceFactory(ActiveLoadsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Retrofit is fetched per call, at request time.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static ActiveLoadsModule_ProvideLookupApiServiceFactory create(ActiveLoadsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ActiveLoadsModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(ActiveLoadsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
