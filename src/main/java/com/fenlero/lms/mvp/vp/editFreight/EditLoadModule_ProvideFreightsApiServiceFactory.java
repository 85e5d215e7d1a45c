/*
 * Adapts EditLoadModule.provideFreightsApiService, which despite its name yields
 * SearchFreightsApiService, to a Factory. Each get() fetches a Retrofit and lets the module create
 * the interface from it.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditLoadModule_ProvideFreightsApiServiceFactory implements Factory<SearchFreightsApiService> {
  private final EditLoadModule module;

  /**
   * Only Retrofit is needed; the interface comes from
   * retrofit.create(SearchFreightsApiService.class).
   */
  private final Provider<Retrofit> retrofitProvider;

  public EditLoadModule_ProvideFreightsApiServiceFactory(EditLoadModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchFreightsApiService get() {
    // Retrofit is fetched per call rather than once, so this factory holds no instance of its own.
    return provideFreightsApiService(module, retrofitProvider.get());
  }

  public static EditLoadModule_ProvideFreightsApiServiceFactory create(EditLoadModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EditLoadModule_ProvideFreightsApiServiceFactory(module, retrofitProvider);
  }

  public static SearchFreightsApiService provideFreightsApiService(EditLoadModule instance, Retrofit retrofit) {
    // Null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsApiService(retrofit));
  }
}
