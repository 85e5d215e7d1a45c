/*
 * Builds a FreightsApiService by handing a Retrofit to
 * MyLoadsPendingModule.provideFreightApiService. Each get() takes a Retrofit from retrofitProvider
 * and calls the module again, so the factory caches nothing. create() and the constructor only
 * store their arguments, and the static method can be called directly when a Retrofit is already
 * at hand.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.net.api.FreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyLoadsPendingModule_ProvideFreightApiServiceFactory implements Factory<FreightsApiService> {
  private final MyLoadsPendingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MyLoadsPendingModule_ProvideFreightApiServiceFactory(
      MyLoadsPendingModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FreightsApiService get() {
    // The provider is read at call time, not in the constructor, so the Retrofit only has to be
    // ready when the first service is asked for.
    return provideFreightApiService(module, retrofitProvider.get());
  }

  public static MyLoadsPendingModule_ProvideFreightApiServiceFactory create(
      MyLoadsPendingModule module, Provider<Retrofit> retrofitProvider) {
    return new MyLoadsPendingModule_ProvideFreightApiServiceFactory(module, retrofitProvider);
  }

  public static FreightsApiService provideFreightApiService(
      MyLoadsPendingModule module, Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so null never reaches a caller.
    return Preconditions.checkNotNullFromProvides(module.provideFreightApiService(retrofit));
  }
}
