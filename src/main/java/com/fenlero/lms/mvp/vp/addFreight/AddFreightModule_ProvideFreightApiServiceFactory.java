/*
 * Creates the FreightsApiService for the add-freight graph. On each get() it takes a Retrofit
 * instance from its provider and passes it to AddFreightModule.provideFreightApiService, rejecting
 * a null result through Preconditions.checkNotNullFromProvides. The static create and provide
 * methods let callers either keep a reusable factory or call the module directly with a Retrofit
 * they already have.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.data.net.api.FreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddFreightModule_ProvideFreightApiServiceFactory
    implements Factory<FreightsApiService> {
  private final AddFreightModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddFreightModule_ProvideFreightApiServiceFactory(
      AddFreightModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FreightsApiService get() {
    return provideFreightApiService(module, retrofitProvider.get());
  }

  public static AddFreightModule_ProvideFreightApiServiceFactory create(
      AddFreightModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AddFreightModule_ProvideFreightApiServiceFactory(module, retrofitProvider);
  }

  public static FreightsApiService provideFreightApiService(
      AddFreightModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideFreightApiService(retrofit));
  }
}
