/*
 * Produces the TemplatesApiService from a Retrofit instance by deferring to the module's
 * provideTemplatesApiService method. It has the same shape as the lookup API factory, but its
 * output type is the one the templates repository factory takes.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.data.net.api.TemplatesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AddLoadRouteModule_ProvideTemplatesApiServiceFactory implements Factory<TemplatesApiService> {
  private final AddLoadRouteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AddLoadRouteModule_ProvideTemplatesApiServiceFactory(AddLoadRouteModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TemplatesApiService get() {
    return provideTemplatesApiService(module, retrofitProvider.get());
  }

  public static AddLoadRouteModule_ProvideTemplatesApiServiceFactory create(AddLoadRouteModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AddLoadRouteModule_ProvideTemplatesApiServiceFactory(module, retrofitProvider);
  }

  public static TemplatesApiService provideTemplatesApiService(AddLoadRouteModule module,
      Retrofit retrofit) {
    // A null service from the module raises a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideTemplatesApiService(retrofit));
  }
}
