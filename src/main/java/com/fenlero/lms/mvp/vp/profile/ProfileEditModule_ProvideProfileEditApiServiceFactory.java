/*
 * Creates the ProfileEditApiService from Retrofit through
 * ProfileEditModule.provideProfileEditApiService. Construction only stores the module and the
 * Retrofit Provider, and Retrofit is fetched only when get() is called.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.data.net.api.ProfileEditApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileEditModule_ProvideProfileEditApiServiceFactory implements Factory<ProfileEditApiService> {
  private final ProfileEditModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileEditModule_ProvideProfileEditApiServiceFactory(ProfileEditModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ProfileEditApiService get() {  
    // Each get() repeats the module call with whatever the Retrofit Provider returns at that
    // moment and caches nothing. A null service throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideProfileEditApiService(retrofitProvider.get()));
  }

  public static ProfileEditModule_ProvideProfileEditApiServiceFactory create(ProfileEditModule module, Provider<Retrofit> retrofitProvider) {  
    return new ProfileEditModule_ProvideProfileEditApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static entry point that takes a Retrofit instance directly and applies the same null check.
   */
  public static ProfileEditApiService provideProfileEditApiService(ProfileEditModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideProfileEditApiService(retrofit));
  }
}
