/*
 * Adapts EditLoadModule.provideLookupApiService to a Factory. Each get() takes a Retrofit from its
 * provider, and the module creates LookupApiService from it with retrofit.create.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditLoadModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final EditLoadModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EditLoadModule_ProvideLookupApiServiceFactory(EditLoadModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Retrofit is looked up at call time through the provider, so nothing is created when the
    // factory is constructed.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static EditLoadModule_ProvideLookupApiServiceFactory create(EditLoadModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EditLoadModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(EditLoadModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module returns null instead of a service.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
