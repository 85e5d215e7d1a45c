/*
 * Creates the FreightsApiService for this module from a Retrofit instance taken from its provider
 * on each get(). The module's provideFreightApiService does the actual building, and this class
 * only fetches the Retrofit, delegates, and rejects a null result.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.data.net.api.FreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddLoadDetailsModule_ProvideFreightApiServiceFactory
    implements Factory<FreightsApiService> {
  private final AddLoadDetailsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddLoadDetailsModule_ProvideFreightApiServiceFactory(
      AddLoadDetailsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FreightsApiService get() {
    // Retrofit is fetched when get() is called, not when the factory is constructed, so the
    // provider is not touched until a service is first requested.
    return provideFreightApiService(module, retrofitProvider.get());
  }

  public static AddLoadDetailsModule_ProvideFreightApiServiceFactory create(
      AddLoadDetailsModule module, Provider<Retrofit> retrofitProvider) {
    return new AddLoadDetailsModule_ProvideFreightApiServiceFactory(module, retrofitProvider);
  }

  public static FreightsApiService provideFreightApiService(
      AddLoadDetailsModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreightApiService(retrofit));
  }
}
