/*
 * Creates the search-freights API service from a Retrofit instance through the module's
 * provideVehicleApiService method. Its result is the type the freight repository factory in this
 * package takes as its first input. Each get() fetches Retrofit again and rejects a null service.
 */
package com.fenlero.lms.mvp.vp.more.accountSettings;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AccountSettingsModule_ProvideVehicleApiServiceFactory implements Factory<SearchFreightsApiService> {
  private final AccountSettingsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AccountSettingsModule_ProvideVehicleApiServiceFactory(AccountSettingsModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchFreightsApiService get() {
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static AccountSettingsModule_ProvideVehicleApiServiceFactory create(
      AccountSettingsModule module, Provider<Retrofit> retrofitProvider) {
    return new AccountSettingsModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static SearchFreightsApiService provideVehicleApiService(AccountSettingsModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws instead of letting a null service reach the repository that
    // depends on it.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApiService(retrofit));
  }
}
