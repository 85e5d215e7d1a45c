/*
 * Turns the Retrofit instance supplied by retrofitProvider into a LookupApiService through the
 * module's provideLookupApiService method, and refuses a null service.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CarriersPreviousModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final CarriersPreviousModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CarriersPreviousModule_ProvideLookupApiServiceFactory(CarriersPreviousModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public LookupApiService get() {
    // The Retrofit is fetched from its provider on each get() call and handed straight to the
    // module; this class keeps no service instance of its own.
    LookupApiService provided = module.provideLookupApiService(retrofitProvider.get());
    provided = Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static CarriersPreviousModule_ProvideLookupApiServiceFactory create(CarriersPreviousModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CarriersPreviousModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Same creation and null check for a caller that already has a Retrofit instance.
   */
  public static LookupApiService provideLookupApiService(CarriersPreviousModule instance, Retrofit retrofit) {
    LookupApiService provided = instance.provideLookupApiService(retrofit);
    provided = Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
