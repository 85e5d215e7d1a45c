/*
 * Dagger factory for the lookup API service. get() takes the Retrofit instance from its provider
 * and passes it to ProfileModule.provideLookupApiService through the static helper. The helper
 * throws if the module returns null.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final ProfileModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvideLookupApiServiceFactory(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Because the module method has no scope, each call gets Retrofit again and creates a new
    // service implementation.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static ProfileModule_ProvideLookupApiServiceFactory create(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(ProfileModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
