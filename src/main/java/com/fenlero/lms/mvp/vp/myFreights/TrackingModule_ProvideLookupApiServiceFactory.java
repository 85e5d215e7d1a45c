package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TrackingModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final TrackingModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TrackingModule_ProvideLookupApiServiceFactory(TrackingModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static TrackingModule_ProvideLookupApiServiceFactory create(TrackingModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TrackingModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(TrackingModule instance,
      Retrofit retrofit) {
    // If the module method returns null, checkNotNullFromProvides throws NullPointerException here
    // instead of passing the null on to whatever depends on the service.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
