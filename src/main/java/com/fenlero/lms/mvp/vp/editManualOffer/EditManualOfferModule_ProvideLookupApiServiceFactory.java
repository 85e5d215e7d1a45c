/*
 * Supplies a LookupApiService by passing the Retrofit instance from its provider to the module's
 * provideLookupApiService, once per get call, with no caching in this class.
 */
package com.fenlero.lms.mvp.vp.editManualOffer;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditManualOfferModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final EditManualOfferModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EditManualOfferModule_ProvideLookupApiServiceFactory(EditManualOfferModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static EditManualOfferModule_ProvideLookupApiServiceFactory create(
      EditManualOfferModule module, Provider<Retrofit> retrofitProvider) {  
    return new EditManualOfferModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static form for callers that already hold a Retrofit; a null from the module raises a
   * NullPointerException rather than being returned.
   */
  public static LookupApiService provideLookupApiService(EditManualOfferModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
