/*
 * Turns a Retrofit instance into a FreightsApiService through the module's
 * provideFreightApiService. get fetches the Retrofit from its provider on each call and passes it
 * to the static method, which can also be called directly with a Retrofit already at hand.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.net.api.FreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditLoadOrderModule_ProvideFreightApiServiceFactory implements Factory<FreightsApiService> {
  private final EditLoadOrderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EditLoadOrderModule_ProvideFreightApiServiceFactory(EditLoadOrderModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FreightsApiService get() {
    return provideFreightApiService(module, retrofitProvider.get());
  }

  public static EditLoadOrderModule_ProvideFreightApiServiceFactory create(
      EditLoadOrderModule module, Provider<Retrofit> retrofitProvider) {
    return new EditLoadOrderModule_ProvideFreightApiServiceFactory(module, retrofitProvider);
  }

  public static FreightsApiService provideFreightApiService(EditLoadOrderModule module,
      Retrofit retrofit) {
    // A null service from the module throws a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideFreightApiService(retrofit));
  }
}
