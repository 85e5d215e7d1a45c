/*
 * Supplies the ManualOfferApiService for dependency injection by asking AddManualOfferModule to
 * build it from a Retrofit instance. get fetches a Retrofit from its provider and hands it to the
 * module through the static helper, which rejects a null result.
 */
package com.fenlero.lms.mvp.vp.addManualOffer;

import com.fenlero.lms.data.net.api.ManualOfferApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddManualOfferModule_ProvideManualApiServiceFactory implements Factory<ManualOfferApiService> {
  private final AddManualOfferModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddManualOfferModule_ProvideManualApiServiceFactory(AddManualOfferModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManualOfferApiService get() {
    // Each call resolves the provider again, so whether the same Retrofit is reused depends on
    // that provider's scope.
    return provideManualApiService(module, retrofitProvider.get());
  }

  public static AddManualOfferModule_ProvideManualApiServiceFactory create(AddManualOfferModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AddManualOfferModule_ProvideManualApiServiceFactory(module, retrofitProvider);
  }

  public static ManualOfferApiService provideManualApiService(AddManualOfferModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideManualApiService(retrofit));
  }
}
