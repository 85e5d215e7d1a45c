/*
 * Dagger Factory for FreightsApiService: each get fetches a Retrofit instance from its provider
 * and has the module build the service proxy from it, so every call yields a new proxy.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.net.api.FreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

// CHECKSTYLE:OFF
public final class EditFreightModule_ProvideFreightApiServiceFactory implements Factory<FreightsApiService> {
  private final EditFreightModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EditFreightModule_ProvideFreightApiServiceFactory(EditFreightModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FreightsApiService get() {
    return provideFreightApiService(module, retrofitProvider.get());
  }

  public static EditFreightModule_ProvideFreightApiServiceFactory create(EditFreightModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EditFreightModule_ProvideFreightApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Static path taking Retrofit directly; a null return from the module method ends in
   * NullPointerException from checkNotNullFromProvides.
   */
  public static FreightsApiService provideFreightApiService(EditFreightModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideFreightApiService(retrofit));
  }
}
