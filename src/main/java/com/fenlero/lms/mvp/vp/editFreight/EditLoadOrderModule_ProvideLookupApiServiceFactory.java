/*
 * Derives a LookupApiService from a Retrofit instance through the module's
 * provideLookupApiService, and that service is the type the lookup repository factory in this
 * package consumes.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditLoadOrderModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final EditLoadOrderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EditLoadOrderModule_ProvideLookupApiServiceFactory(EditLoadOrderModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // The Retrofit provider is queried on every call, and the factory holds no built service
    // between calls.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static EditLoadOrderModule_ProvideLookupApiServiceFactory create(
      EditLoadOrderModule module, Provider<Retrofit> retrofitProvider) {
    return new EditLoadOrderModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(EditLoadOrderModule module,
      Retrofit retrofit) {
    // A null from the module raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(module.provideLookupApiService(retrofit));
  }
}
