/*
 * Supplies a NotificationsCenterApiService by passing the Retrofit from its provider to
 * HistoryDetailsModule.provideNotificationsCenterApiService and null-checking the result.
 */
package com.fenlero.lms.mvp.vp.history;

import com.fenlero.lms.data.net.api.NotificationsCenterApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HistoryDetailsModule_ProvideNotificationsCenterApiServiceFactory
    implements Factory<NotificationsCenterApiService> {
  private final HistoryDetailsModule module;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Stores the module and provider only; no Retrofit is requested until get() is called.
   */
  public HistoryDetailsModule_ProvideNotificationsCenterApiServiceFactory(
      HistoryDetailsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NotificationsCenterApiService get() {
    return provideNotificationsCenterApiService(module, retrofitProvider.get());
  }

  public static HistoryDetailsModule_ProvideNotificationsCenterApiServiceFactory create(
      HistoryDetailsModule module, Provider<Retrofit> retrofitProvider) {
    return new HistoryDetailsModule_ProvideNotificationsCenterApiServiceFactory(
        module, retrofitProvider);
  }

  public static NotificationsCenterApiService provideNotificationsCenterApiService(
      HistoryDetailsModule instance, Retrofit retrofit) {
    // The module's return value is rejected with a NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideNotificationsCenterApiService(retrofit));
  }
}
