/*
 * Supplies a CarriersUseCase by calling the module's provideFreightsUseCase with a carrier
 * repository and a lookup repository. The constructor only stores the module and the two
 * providers. Each get() asks both providers for a value and passes them through the static proxy,
 * which rejects a null result. The static create and provideFreightsUseCase let callers build the
 * factory or get a use case from an existing module without holding an instance.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.domain.repository.Bids.CarrierRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.CarriersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarrierDetailsModule_ProvideFreightsUseCaseFactory implements Factory<CarriersUseCase> {
  private final CarrierDetailsModule module;

  private final Provider<CarrierRepository> carrierRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public CarrierDetailsModule_ProvideFreightsUseCaseFactory(
      CarrierDetailsModule module,
      Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.carrierRepositoryProvider = carrierRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public CarriersUseCase get() {
    // Both providers are read on every call, so whether repositories are shared between use cases
    // depends on how those providers are scoped, not on this factory.
    return provideFreightsUseCase(
        module, carrierRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static CarrierDetailsModule_ProvideFreightsUseCaseFactory create(
      CarrierDetailsModule module,
      Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new CarrierDetailsModule_ProvideFreightsUseCaseFactory(
        module, carrierRepositoryProvider, lookupRepositoryProvider);
  }

  /** Proxies {@link CarrierDetailsModule#provideFreightsUseCase(CarrierRepository,LookupRepository)}. */
  public static CarriersUseCase provideFreightsUseCase(
      CarrierDetailsModule instance,
      CarrierRepository carrierRepository,
      LookupRepository lookupRepository) {
    // If the module method returns null, a NullPointerException is thrown here, so a null never
    // reaches the place that asked for the use case.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFreightsUseCase(carrierRepository, lookupRepository));
  }
}
