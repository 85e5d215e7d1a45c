/*
 * Dagger Factory for LookupApiService; each get() takes a Retrofit instance from its provider and
 * has the module create the service interface through it.
 */
package com.fenlero.lms.mvp.vp.more.billingSettings;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BillingSettingsModule_ProvideLookupApiServiceFactory
    implements Factory<LookupApiService> {
  private final BillingSettingsModule module;

  /**
   * The Retrofit instance comes from outside this module, since the module only consumes it.
   */
  private final Provider<Retrofit> retrofitProvider;

  public BillingSettingsModule_ProvideLookupApiServiceFactory(
      BillingSettingsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Retrofit is requested anew on every call, so whether the same instance is reused depends on
    // the provider.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static BillingSettingsModule_ProvideLookupApiServiceFactory create(
      BillingSettingsModule module, Provider<Retrofit> retrofitProvider) {
    return new BillingSettingsModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(
      BillingSettingsModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideLookupApiService(retrofit));
  }
}
