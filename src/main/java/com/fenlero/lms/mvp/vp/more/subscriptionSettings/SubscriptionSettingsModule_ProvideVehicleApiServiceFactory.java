/*
 * Supplies SearchFreightsApiService. Each get() reads Retrofit from its provider, and the module
 * calls create with that interface, so the result is the Retrofit proxy behind the freight
 * repository.
 */
package com.fenlero.lms.mvp.vp.more.subscriptionSettings;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubscriptionSettingsModule_ProvideVehicleApiServiceFactory implements Factory<SearchFreightsApiService> {
  private final SubscriptionSettingsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SubscriptionSettingsModule_ProvideVehicleApiServiceFactory(SubscriptionSettingsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchFreightsApiService get() {
    // Goes through the static method below, so this path and direct callers run the same module
    // call and null check.
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static SubscriptionSettingsModule_ProvideVehicleApiServiceFactory create(SubscriptionSettingsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SubscriptionSettingsModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static SearchFreightsApiService provideVehicleApiService(SubscriptionSettingsModule instance,
      Retrofit retrofit) {
    // A null service throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApiService(retrofit));
  }
}
