/*
 * Produces the LookupApiService from a Retrofit instance through the module. get() resolves
 * Retrofit from its provider and hands it to provideLookupApiService, which decides how the
 * service is created from it.
 */
package com.fenlero.lms.mvp.vp.more.notificationsSettings;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationsSettingsModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final NotificationsSettingsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationsSettingsModule_ProvideLookupApiServiceFactory(
      NotificationsSettingsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static NotificationsSettingsModule_ProvideLookupApiServiceFactory create(
      NotificationsSettingsModule module, Provider<Retrofit> retrofitProvider) {
    return new NotificationsSettingsModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(NotificationsSettingsModule instance,
      Retrofit retrofit) {
    // If the module returns null, checkNotNullFromProvides throws a NullPointerException, so
    // neither get() nor this static method ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
