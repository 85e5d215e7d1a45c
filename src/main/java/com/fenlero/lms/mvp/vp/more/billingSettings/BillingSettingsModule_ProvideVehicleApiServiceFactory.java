/*
 * Dagger Factory for SearchFreightsApiService; each get() takes a Retrofit instance from its
 * provider and has the module's provideVehicleApiService create the service interface.
 */
package com.fenlero.lms.mvp.vp.more.billingSettings;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BillingSettingsModule_ProvideVehicleApiServiceFactory
    implements Factory<SearchFreightsApiService> {
  private final BillingSettingsModule module;

  /**
   * The Retrofit instance comes from outside this module.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BillingSettingsModule_ProvideVehicleApiServiceFactory(
      BillingSettingsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchFreightsApiService get() {
    // Retrofit is requested on every call, so the service is recreated each time the factory is
    // asked for one.
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static BillingSettingsModule_ProvideVehicleApiServiceFactory create(
      BillingSettingsModule module, Provider<Retrofit> retrofitProvider) {
    return new BillingSettingsModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static SearchFreightsApiService provideVehicleApiService(
      BillingSettingsModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideVehicleApiService(retrofit));
  }
}
