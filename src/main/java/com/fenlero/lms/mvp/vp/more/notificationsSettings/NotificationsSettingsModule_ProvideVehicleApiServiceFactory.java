/*
 * Supplies the SearchFreightsApiService binding: get() resolves Retrofit from its provider, passes
 * it to the module's provideVehicleApiService and returns what the module builds. The static
 * methods allow the same wiring without holding a factory.
 */
package com.fenlero.lms.mvp.vp.more.notificationsSettings;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NotificationsSettingsModule_ProvideVehicleApiServiceFactory implements Factory<SearchFreightsApiService> {
  private final NotificationsSettingsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NotificationsSettingsModule_ProvideVehicleApiServiceFactory(
      NotificationsSettingsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchFreightsApiService get() {
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static NotificationsSettingsModule_ProvideVehicleApiServiceFactory create(
      NotificationsSettingsModule module, Provider<Retrofit> retrofitProvider) {
    return new NotificationsSettingsModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static SearchFreightsApiService provideVehicleApiService(NotificationsSettingsModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so a
    // missing service shows up at provision time rather than at first use.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApiService(retrofit));
  }
}
