/*
 * Supplies a CarriersUseCase for the carriers list by calling CarriersAllModule's
 * provideFreightsUseCase with a carrier repository and a lookup repository. In this graph the
 * carrier repository comes from the CarriersApiService and LocalPreference chain above it. The
 * constructor stores the module and providers only. get() reads both providers on each call and
 * routes them through the static proxy, which throws on a null result.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.domain.repository.Bids.CarrierRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.CarriersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarriersAllModule_ProvideFreightsUseCaseFactory
    implements Factory<CarriersUseCase> {
  private final CarriersAllModule module;

  private final Provider<CarrierRepository> carrierRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public CarriersAllModule_ProvideFreightsUseCaseFactory(
      CarriersAllModule module,
      Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.carrierRepositoryProvider = carrierRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public CarriersUseCase get() {
    // Both repositories are requested on every call; sharing them across use cases depends on how
    // the providers are scoped.
    return provideFreightsUseCase(
        module, carrierRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static CarriersAllModule_ProvideFreightsUseCaseFactory create(
      CarriersAllModule module,
      Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new CarriersAllModule_ProvideFreightsUseCaseFactory(
        module, carrierRepositoryProvider, lookupRepositoryProvider);
  }

  /** Proxies {@link CarriersAllModule#provideFreightsUseCase(CarrierRepository,LookupRepository)}. */
  public static CarriersUseCase provideFreightsUseCase(
      CarriersAllModule instance,
      CarrierRepository carrierRepository,
      LookupRepository lookupRepository) {
    // A NullPointerException here means the module returned no use case.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFreightsUseCase(carrierRepository, lookupRepository));
  }
}
