/*
 * Dagger factory for the profile API service. get() resolves Retrofit and hands it to
 * ProfileModule.provideProfileApiService through the static helper, which throws if the module
 * returns null. Nothing is built until get() is called.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.data.net.api.ProfileApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileModule_ProvideProfileApiServiceFactory implements Factory<ProfileApiService> {
  private final ProfileModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileModule_ProvideProfileApiServiceFactory(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileApiService get() {
    // Each call makes Retrofit create a new service implementation, because no scope caches it.
    return provideProfileApiService(module, retrofitProvider.get());
  }

  public static ProfileModule_ProvideProfileApiServiceFactory create(ProfileModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ProfileModule_ProvideProfileApiServiceFactory(module, retrofitProvider);
  }

  public static ProfileApiService provideProfileApiService(ProfileModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileApiService(retrofit));
  }
}
