/*
 * Dagger factory that yields a HistoryApiService. get pulls a Retrofit from its provider on each
 * call and passes it to the module's historyApiService method. A null result is rejected with an
 * exception. The static create and historyApiService methods build the factory, or run the
 * provision directly, without an existing factory instance.
 */
package com.fenlero.lms.mvp.vp.history;

import com.fenlero.lms.data.net.api.HistoryApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HistoryModule_HistoryApiServiceFactory implements Factory<HistoryApiService> {
  private final HistoryModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HistoryModule_HistoryApiServiceFactory(HistoryModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HistoryApiService get() {
    return historyApiService(module, retrofitProvider.get());
  }

  public static HistoryModule_HistoryApiServiceFactory create(HistoryModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HistoryModule_HistoryApiServiceFactory(module, retrofitProvider);
  }

  public static HistoryApiService historyApiService(HistoryModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // null service is never handed to dependents.
    return Preconditions.checkNotNullFromProvides(instance.historyApiService(retrofit));
  }
}
