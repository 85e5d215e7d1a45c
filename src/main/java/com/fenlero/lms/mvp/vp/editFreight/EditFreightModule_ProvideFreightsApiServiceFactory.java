/*
 * Builds a SearchFreightsApiService for Dagger by passing the Retrofit instance from its provider
 * to EditFreightModule.provideFreightsApiService and rejecting a null result.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditFreightModule_ProvideFreightsApiServiceFactory implements Factory<SearchFreightsApiService> {
  private final EditFreightModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EditFreightModule_ProvideFreightsApiServiceFactory(EditFreightModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchFreightsApiService get() {
    // The Retrofit provider is queried on each call, so every get() runs the module method again.
    return provideFreightsApiService(module, retrofitProvider.get());
  }

  public static EditFreightModule_ProvideFreightsApiServiceFactory create(EditFreightModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EditFreightModule_ProvideFreightsApiServiceFactory(module, retrofitProvider);
  }

  public static SearchFreightsApiService provideFreightsApiService(EditFreightModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns a null
    // service, so consumers never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsApiService(retrofit));
  }
}
