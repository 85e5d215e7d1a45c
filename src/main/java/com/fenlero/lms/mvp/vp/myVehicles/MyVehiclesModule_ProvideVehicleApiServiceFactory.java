/*
 * Supplies the SearchVehiclesApiService used for vehicle searches. get() takes a Retrofit from its
 * provider and calls MyVehiclesModule.provideVehicleApiService through the static helper, which
 * null-checks the result. The bound type is SearchVehiclesApiService while the module method is
 * named provideVehicleApiService.
 */
package com.fenlero.lms.mvp.vp.myVehicles;

import com.fenlero.lms.data.net.api.SearchVehiclesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} generating {@link SearchVehiclesApiService}.
 */
public final class MyVehiclesModule_ProvideVehicleApiServiceFactory implements Factory<SearchVehiclesApiService> {
  private final MyVehiclesModule module;

  /**
   * Queried once per get() call; the provider decides whether the Retrofit instance is shared.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MyVehiclesModule_ProvideVehicleApiServiceFactory (
      MyVehiclesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchVehiclesApiService get() {
    return provideVehicleApiService(module,retrofitProvider.get());
  }

  public static MyVehiclesModule_ProvideVehicleApiServiceFactory create(
      MyVehiclesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MyVehiclesModule_ProvideVehicleApiServiceFactory(
        module,retrofitProvider);
  }

  public static SearchVehiclesApiService provideVehicleApiService(
      MyVehiclesModule instance,
      Retrofit retrofit) {
    // A null service from the module raises a NullPointerException here instead of surfacing later
    // inside a repository.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApiService(retrofit));
  }
}
