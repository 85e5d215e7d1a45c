/*
 * Adapts EditLoadModule.provideFreightApiService to a Factory. Each get() takes a Retrofit from
 * its provider and lets the module create the FreightsApiService proxy from it.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.data.net.api.FreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EditLoadModule_ProvideFreightApiServiceFactory implements Factory<FreightsApiService> {
  private final EditLoadModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EditLoadModule_ProvideFreightApiServiceFactory(EditLoadModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FreightsApiService get() {
    // The Retrofit is fetched at call time, not at construction, so the provider may be wired
    // before Retrofit itself is available.
    return provideFreightApiService(module, retrofitProvider.get());
  }

  public static EditLoadModule_ProvideFreightApiServiceFactory create(EditLoadModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EditLoadModule_ProvideFreightApiServiceFactory(module, retrofitProvider);
  }

  /**
   * Usable directly with an existing Retrofit; the module's own call is
   * retrofit.create(FreightsApiService.class).
   */
  public static FreightsApiService provideFreightApiService(EditLoadModule instance, Retrofit retrofit) {
    // Throws NullPointerException if the module ever returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightApiService(retrofit));
  }
}
