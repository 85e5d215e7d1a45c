/*
 * Provides the LookupApiService by passing a Retrofit instance to the module's
 * provideLookupApiService method. Retrofit is taken from its provider only inside get(), so the
 * factory can be built before any Retrofit instance is requested.
 */
package com.fenlero.lms.mvp.vp.notificationsCenter;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationsCenterModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final NotificationsCenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationsCenterModule_ProvideLookupApiServiceFactory(
      NotificationsCenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static NotificationsCenterModule_ProvideLookupApiServiceFactory create(
      NotificationsCenterModule module, Provider<Retrofit> retrofitProvider) {
    return new NotificationsCenterModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(NotificationsCenterModule instance,
      Retrofit retrofit) {
    // The module's result is checked for null, and a NullPointerException is thrown instead of
    // returning a missing service.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLookupApiService(retrofit));
  }
}
