/*
 * Supplies a LookupApiService to Dagger. get() takes a Retrofit from its provider and passes it,
 * through the static provideLookupApiService, to MyVehiclesModule.provideLookupApiService, which
 * builds the service; the module's result is rejected if null.
 */
package com.fenlero.lms.mvp.vp.myVehicles;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * A {@link Factory} generating {@link LookupApiService}.
 */
public final class MyVehiclesModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final MyVehiclesModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MyVehiclesModule_ProvideLookupApiServiceFactory (
      MyVehiclesModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Retrofit is requested from the provider on every get() call, so whether the same Retrofit is
    // reused depends on how that provider is scoped.
    return provideLookupApiService(module,retrofitProvider.get());
  }

  public static MyVehiclesModule_ProvideLookupApiServiceFactory create(
      MyVehiclesModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MyVehiclesModule_ProvideLookupApiServiceFactory(
        module,retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(
      MyVehiclesModule instance,
      Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null service never reaches its dependents.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
