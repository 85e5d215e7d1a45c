/*
 * Provides a CarrierRepository through the module's provideFreightRepository, giving it a
 * CarriersApiService and a LocalPreference from two providers. This factory links the API service
 * factory to the use case factory. get() pulls both dependencies on each call, so a repository is
 * built per request unless the providers are scoped. The static proxy rejects a null repository.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.CarriersApiService;
import com.fenlero.lms.domain.repository.Bids.CarrierRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarriersAllModule_ProvideFreightRepositoryFactory
    implements Factory<CarrierRepository> {
  private final CarriersAllModule module;

  private final Provider<CarriersApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public CarriersAllModule_ProvideFreightRepositoryFactory(
      CarriersAllModule module,
      Provider<CarriersApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public CarrierRepository get() {
    // The API service is fetched before the preference; if building the service fails, the
    // preference provider is never called.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static CarriersAllModule_ProvideFreightRepositoryFactory create(
      CarriersAllModule module,
      Provider<CarriersApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new CarriersAllModule_ProvideFreightRepositoryFactory(
        module, apiServiceProvider, preferenceProvider);
  }

  /**
   * Proxies {@link
   * CarriersAllModule#provideFreightRepository(CarriersApiService,LocalPreference)}.
   */
  public static CarrierRepository provideFreightRepository(
      CarriersAllModule instance, CarriersApiService apiService, LocalPreference preference) {
    // The module's repository must be non-null, or a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFreightRepository(apiService, preference));
  }
}
