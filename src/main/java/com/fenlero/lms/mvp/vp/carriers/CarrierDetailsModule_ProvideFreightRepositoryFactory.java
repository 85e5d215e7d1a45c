/*
 * Supplies a CarrierRepository by asking CarrierDetailsModule.provideFreightRepository to build it
 * from a CarriersApiService and a LocalPreference. On each call, get() fetches the API service and
 * then the preference from their providers and passes both to the module.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.CarriersApiService;
import com.fenlero.lms.domain.repository.Bids.CarrierRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarrierDetailsModule_ProvideFreightRepositoryFactory implements Factory<CarrierRepository> {
  private final CarrierDetailsModule module;

  private final Provider<CarriersApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  /**
   * Providers are held instead of instances, so the API service and preference are resolved only
   * when get() runs, not when the factory is built.
   */
  public CarrierDetailsModule_ProvideFreightRepositoryFactory(CarrierDetailsModule module,
      Provider<CarriersApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public CarrierRepository get() {
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static CarrierDetailsModule_ProvideFreightRepositoryFactory create(CarrierDetailsModule module,
      Provider<CarriersApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new CarrierDetailsModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static CarrierRepository provideFreightRepository(CarrierDetailsModule instance,
      CarriersApiService apiService, LocalPreference preference) {
    // Throws instead of returning null if the module method yields no repository.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}
