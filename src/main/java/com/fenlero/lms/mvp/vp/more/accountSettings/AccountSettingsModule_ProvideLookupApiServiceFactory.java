/*
 * Creates the lookup API service by passing a Retrofit instance to the module's service method.
 * get() fetches Retrofit from its provider on each call, and the result is checked for null before
 * it is returned.
 */
package com.fenlero.lms.mvp.vp.more.accountSettings;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountSettingsModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final AccountSettingsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountSettingsModule_ProvideLookupApiServiceFactory(AccountSettingsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static AccountSettingsModule_ProvideLookupApiServiceFactory create(
      AccountSettingsModule module, Provider<Retrofit> retrofitProvider) {
    return new AccountSettingsModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  /**
   * This is static so a Retrofit instance can be passed in directly. The module decides how the
   * service is built from it.
   */
  public static LookupApiService provideLookupApiService(AccountSettingsModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
