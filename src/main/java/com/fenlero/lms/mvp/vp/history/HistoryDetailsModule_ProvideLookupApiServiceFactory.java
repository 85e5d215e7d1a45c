/*
 * Supplies a LookupApiService to Dagger by taking a Retrofit from its provider on each get() and
 * passing it to HistoryDetailsModule.provideLookupApiService. The result is null-checked before it
 * is returned.
 */
package com.fenlero.lms.mvp.vp.history;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HistoryDetailsModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final HistoryDetailsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HistoryDetailsModule_ProvideLookupApiServiceFactory(
      HistoryDetailsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static HistoryDetailsModule_ProvideLookupApiServiceFactory create(
      HistoryDetailsModule module, Provider<Retrofit> retrofitProvider) {
    return new HistoryDetailsModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(
      HistoryDetailsModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service fails here instead of at its first use.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
