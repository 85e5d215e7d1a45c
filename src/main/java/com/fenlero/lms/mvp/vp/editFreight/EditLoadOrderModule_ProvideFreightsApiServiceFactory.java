/*
 * Turns a Retrofit instance into a SearchFreightsApiService through the module's
 * provideFreightsApiService. It differs from the FreightsApiService factory only in the module
 * method it calls and the service type it returns. Each get reads the Retrofit provider again.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditLoadOrderModule_ProvideFreightsApiServiceFactory implements Factory<SearchFreightsApiService> {
  private final EditLoadOrderModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EditLoadOrderModule_ProvideFreightsApiServiceFactory(EditLoadOrderModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchFreightsApiService get() {
    return provideFreightsApiService(module, retrofitProvider.get());
  }

  public static EditLoadOrderModule_ProvideFreightsApiServiceFactory create(
      EditLoadOrderModule module, Provider<Retrofit> retrofitProvider) {
    return new EditLoadOrderModule_ProvideFreightsApiServiceFactory(module, retrofitProvider);
  }

  public static SearchFreightsApiService provideFreightsApiService(EditLoadOrderModule module,
      Retrofit retrofit) {
    // A null service from the module throws a NullPointerException here, so callers of get never
    // receive null.
    return Preconditions.checkNotNullFromProvides(module.provideFreightsApiService(retrofit));
  }
}
