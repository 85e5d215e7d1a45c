/*
 * Creates the LookupApiService on each get(). It takes a Retrofit from its provider and hands it
 * to AddFreightModule.provideLookupApiService. A null result is rejected by
 * Preconditions.checkNotNullFromProvides. The static create builds a reusable factory; the static
 * provide calls the module directly with a ready Retrofit.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddFreightModule_ProvideLookupApiServiceFactory
    implements Factory<LookupApiService> {
  private final AddFreightModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddFreightModule_ProvideLookupApiServiceFactory(
      AddFreightModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static AddFreightModule_ProvideLookupApiServiceFactory create(
      AddFreightModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AddFreightModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(
      AddFreightModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideLookupApiService(retrofit));
  }
}
