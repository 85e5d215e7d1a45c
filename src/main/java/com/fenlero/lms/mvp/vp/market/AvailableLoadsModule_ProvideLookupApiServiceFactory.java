/*
 * Dagger factory for LookupApiService. get() fetches Retrofit from its provider and has the module
 * call Retrofit.create for the interface. checkNotNullFromProvides guards the result, and a new
 * service proxy is made on each call.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("ALL")
public final class AvailableLoadsModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final AvailableLoadsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AvailableLoadsModule_ProvideLookupApiServiceFactory(
      AvailableLoadsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // The Retrofit provider is queried on every call. Whether the same Retrofit comes back depends
    // on how that binding is scoped.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static AvailableLoadsModule_ProvideLookupApiServiceFactory create(
      AvailableLoadsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AvailableLoadsModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(AvailableLoadsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
