/*
 * Dagger factory that yields a LookupApiService by passing the Retrofit instance from its provider
 * to HistoryModule.provideLookupApiService. Each get() resolves Retrofit again and delegates to
 * the static helper, which rejects a null result from the module method.
 */
package com.fenlero.lms.mvp.vp.history;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HistoryModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final HistoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HistoryModule_ProvideLookupApiServiceFactory(
      HistoryModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static HistoryModule_ProvideLookupApiServiceFactory create(
      HistoryModule module, Provider<Retrofit> retrofitProvider) {
    return new HistoryModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(HistoryModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so the failure surfaces
    // here instead of a null service being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
