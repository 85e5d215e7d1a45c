/*
 * Supplies a ManualOfferApiService that EditManualOfferModule.provideManualApiService builds from
 * the Retrofit instance its provider returns.
 */
package com.fenlero.lms.mvp.vp.editManualOffer;

import com.fenlero.lms.data.net.api.ManualOfferApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditManualOfferModule_ProvideManualApiServiceFactory implements Factory<ManualOfferApiService> {
  private final EditManualOfferModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EditManualOfferModule_ProvideManualApiServiceFactory(EditManualOfferModule module,
                                                              Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManualOfferApiService get() {
    // The Retrofit provider is queried and the module called again on every get; no instance is
    // kept here.
    return provideManualApiService(module, retrofitProvider.get());
  }

  public static EditManualOfferModule_ProvideManualApiServiceFactory create(
      EditManualOfferModule module, Provider<Retrofit> retrofitProvider) {
    return new EditManualOfferModule_ProvideManualApiServiceFactory(module, retrofitProvider);
  }

  public static ManualOfferApiService provideManualApiService(EditManualOfferModule instance,
      Retrofit retrofit) {
    // Static so other wiring code can reach the module method without a factory instance; a null
    // result from the module raises NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideManualApiService(retrofit));
  }
}
