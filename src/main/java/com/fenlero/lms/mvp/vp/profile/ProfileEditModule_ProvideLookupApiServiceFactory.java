/*
 * Turns a Retrofit instance into the LookupApiService through
 * ProfileEditModule.provideLookupApiService. The Retrofit Provider is stored unresolved and only
 * asked inside get(). A null service from the module raises NullPointerException instead of being
 * returned.
 */
package com.fenlero.lms.mvp.vp.profile;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ProfileEditModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final ProfileEditModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ProfileEditModule_ProvideLookupApiServiceFactory(ProfileEditModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {  
    // Nothing is kept between calls: each get() fetches Retrofit from its Provider and calls the
    // module again.
    return Preconditions.checkNotNullFromProvides(module.provideLookupApiService(retrofitProvider.get()));
  }

  public static ProfileEditModule_ProvideLookupApiServiceFactory create(ProfileEditModule module, Provider<Retrofit> retrofitProvider) {  
    return new ProfileEditModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form that takes Retrofit directly.
   */
  public static LookupApiService provideLookupApiService(ProfileEditModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
