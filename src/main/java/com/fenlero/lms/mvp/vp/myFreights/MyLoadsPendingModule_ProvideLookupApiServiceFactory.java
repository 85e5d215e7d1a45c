/*
 * Builds a LookupApiService by passing a Retrofit to MyLoadsPendingModule.provideLookupApiService.
 * Each get() reads retrofitProvider and calls the module again, so this factory keeps no instance.
 * The static method does the same work for callers that already hold a Retrofit.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyLoadsPendingModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final MyLoadsPendingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MyLoadsPendingModule_ProvideLookupApiServiceFactory(
      MyLoadsPendingModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Retrofit is taken on each call, so the factory can be constructed before Retrofit is ready.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static MyLoadsPendingModule_ProvideLookupApiServiceFactory create(
      MyLoadsPendingModule module, Provider<Retrofit> retrofitProvider) {
    return new MyLoadsPendingModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(
      MyLoadsPendingModule module, Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException rather
    // than passing null on.
    return Preconditions.checkNotNullFromProvides(module.provideLookupApiService(retrofit));
  }
}
