/*
 * Supplies a SearchManualOffersApiService by passing the Retrofit instance from its provider to
 * EditManualOfferModule.provideSearchManualApiService.
 */
package com.fenlero.lms.mvp.vp.editManualOffer;

import com.fenlero.lms.data.net.api.SearchManualOffersApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditManualOfferModule_ProvideSearchManualApiServiceFactory implements Factory<SearchManualOffersApiService> {
  private final EditManualOfferModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EditManualOfferModule_ProvideSearchManualApiServiceFactory(EditManualOfferModule module,
                                                                    Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchManualOffersApiService get() {
    // Calls the module anew on each get, so whether callers share one service depends on the
    // provider that wraps this factory.
    return provideSearchManualApiService(module, retrofitProvider.get());
  }

  public static EditManualOfferModule_ProvideSearchManualApiServiceFactory create(
      EditManualOfferModule module, Provider<Retrofit> retrofitProvider) {
    return new EditManualOfferModule_ProvideSearchManualApiServiceFactory(module, retrofitProvider);
  }

  public static SearchManualOffersApiService provideSearchManualApiService(
      EditManualOfferModule instance, Retrofit retrofit) {
    // Fails with NullPointerException when the module method returns null, so a missing service is
    // reported when it is provided rather than at its first request.
    return Preconditions.checkNotNullFromProvides(instance.provideSearchManualApiService(retrofit));
  }
}
