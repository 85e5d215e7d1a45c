/*
 * Produces a DriversRepository from a DriverApiService through the module's
 * provideDriversRepository, taking the service from apiServiceProvider on every get call. The
 * factory keeps no instance of its own, so repeated get calls return whatever the module and
 * provider yield each time.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.data.net.api.DriverApiService;
import com.fenlero.lms.domain.repository.DriversRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TruckEditModule_ProvideDriversRepositoryFactory implements Factory<DriversRepository> {
  private final TruckEditModule module;

  private final Provider<DriverApiService> apiServiceProvider;

  public TruckEditModule_ProvideDriversRepositoryFactory(TruckEditModule module,
      Provider<DriverApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public DriversRepository get() {
    return provideDriversRepository(module, apiServiceProvider.get());
  }

  public static TruckEditModule_ProvideDriversRepositoryFactory create(TruckEditModule module,
      Provider<DriverApiService> apiServiceProvider) {
    return new TruckEditModule_ProvideDriversRepositoryFactory(module, apiServiceProvider);
  }

  public static DriversRepository provideDriversRepository(TruckEditModule instance,
      DriverApiService apiService) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDriversRepository(apiService));
  }
}
