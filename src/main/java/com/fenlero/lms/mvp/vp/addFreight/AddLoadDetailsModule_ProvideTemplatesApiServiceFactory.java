/*
 * Creates the TemplatesApiService from a Retrofit supplied by its provider, through the module's
 * provideTemplatesApiService. It is the first link of the templates chain: its output type is what
 * the templates repository factory takes, and that repository in turn feeds the templates use
 * case.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.data.net.api.TemplatesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddLoadDetailsModule_ProvideTemplatesApiServiceFactory
    implements Factory<TemplatesApiService> {
  private final AddLoadDetailsModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddLoadDetailsModule_ProvideTemplatesApiServiceFactory(
      AddLoadDetailsModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TemplatesApiService get() {
    return provideTemplatesApiService(module, retrofitProvider.get());
  }

  public static AddLoadDetailsModule_ProvideTemplatesApiServiceFactory create(
      AddLoadDetailsModule module, Provider<Retrofit> retrofitProvider) {
    return new AddLoadDetailsModule_ProvideTemplatesApiServiceFactory(module, retrofitProvider);
  }

  public static TemplatesApiService provideTemplatesApiService(
      AddLoadDetailsModule instance, Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module returns null, so get() never hands out a null
    // service.
    return Preconditions.checkNotNullFromProvides(
        instance.provideTemplatesApiService(retrofit));
  }
}
