/*
 * Builds a LookupApiService for Dagger from the Retrofit instance supplied by its provider,
 * delegating creation to EditFreightModule.provideLookupApiService.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditFreightModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final EditFreightModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EditFreightModule_ProvideLookupApiServiceFactory(EditFreightModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Nothing is cached: each get() takes Retrofit from the provider and calls the module method
    // again.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static EditFreightModule_ProvideLookupApiServiceFactory create(EditFreightModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EditFreightModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(EditFreightModule instance,
      Retrofit retrofit) {
    // A null service from the module fails here with a NullPointerException instead of reaching
    // the code that injects it.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
