/*
 * Supplies LookupApiService by taking the Retrofit instance from its provider and letting the
 * module call create on it for that interface.
 */
package com.fenlero.lms.mvp.vp.more.subscriptionSettings;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubscriptionSettingsModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final SubscriptionSettingsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public SubscriptionSettingsModule_ProvideLookupApiServiceFactory(SubscriptionSettingsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Retrofit is fetched on every call, so each get() returns a proxy made by create rather than
    // one object kept by this factory.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static SubscriptionSettingsModule_ProvideLookupApiServiceFactory create(SubscriptionSettingsModule module,
      Provider<Retrofit> retrofitProvider) {
    return new SubscriptionSettingsModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(SubscriptionSettingsModule instance,
      Retrofit retrofit) {
    // Never returns null: a null from the module throws instead.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
