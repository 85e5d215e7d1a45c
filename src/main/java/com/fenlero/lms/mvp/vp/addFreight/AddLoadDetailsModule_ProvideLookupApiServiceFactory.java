/*
 * Creates the LookupApiService through the module's provideLookupApiService, using a Retrofit
 * fetched from its provider on each get(). A null service from the module causes a
 * NullPointerException instead of being returned.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddLoadDetailsModule_ProvideLookupApiServiceFactory
    implements Factory<LookupApiService> {
  private final AddLoadDetailsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddLoadDetailsModule_ProvideLookupApiServiceFactory(
      AddLoadDetailsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static AddLoadDetailsModule_ProvideLookupApiServiceFactory create(
      AddLoadDetailsModule module, Provider<Retrofit> retrofitProvider) {
    return new AddLoadDetailsModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(
      AddLoadDetailsModule instance, Retrofit retrofit) {
    // The returned LookupApiService is the same type the lookup repository factory takes from its
    // provider, so it sits one step below that repository.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
