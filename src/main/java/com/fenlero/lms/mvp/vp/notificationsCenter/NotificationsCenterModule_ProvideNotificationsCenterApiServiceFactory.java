/*
 * Provides the NotificationsCenterApiService from a Retrofit instance through the module's
 * provideNotificationsCenterApiService method. Like the lookup API factory, it depends only on
 * Retrofit. It resolves Retrofit only when get() is called, once per call.
 */
package com.fenlero.lms.mvp.vp.notificationsCenter;

import com.fenlero.lms.data.net.api.NotificationsCenterApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationsCenterModule_ProvideNotificationsCenterApiServiceFactory implements Factory<NotificationsCenterApiService> {
  private final NotificationsCenterModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationsCenterModule_ProvideNotificationsCenterApiServiceFactory(
      NotificationsCenterModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsCenterApiService get() {
    return provideNotificationsCenterApiService(module, retrofitProvider.get());
  }

  public static NotificationsCenterModule_ProvideNotificationsCenterApiServiceFactory create(
      NotificationsCenterModule module, Provider<Retrofit> retrofitProvider) {
    // create does the same as the constructor: it stores the module and the provider without
    // calling either.
    return new NotificationsCenterModule_ProvideNotificationsCenterApiServiceFactory(module, retrofitProvider);
  }

  public static NotificationsCenterApiService provideNotificationsCenterApiService(
      NotificationsCenterModule instance, Retrofit retrofit) {
    // The module's return value is null-checked, and a NullPointerException is thrown rather than
    // returning no service.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNotificationsCenterApiService(retrofit));
  }
}
