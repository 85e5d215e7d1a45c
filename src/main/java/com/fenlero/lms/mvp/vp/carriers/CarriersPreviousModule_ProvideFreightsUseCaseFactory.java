/*
 * Builds the CarriersUseCase binding: a CarrierRepository and a LookupRepository, each from its
 * own Provider, go into the module's provideFreightsUseCase method, and the result is checked for
 * null before it is returned. The type produced is the CarriersUseCase that the presenter in this
 * package receives through its constructor.
 */
package com.fenlero.lms.mvp.vp.carriers;

import com.fenlero.lms.domain.repository.Bids.CarrierRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.CarriersUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CarriersPreviousModule_ProvideFreightsUseCaseFactory implements Factory<CarriersUseCase> {
  private final CarriersPreviousModule module;

  private final Provider<CarrierRepository> carrierRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public CarriersPreviousModule_ProvideFreightsUseCaseFactory(CarriersPreviousModule module,
      Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.carrierRepositoryProvider = carrierRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public CarriersUseCase get() {
    // Both repositories are requested on every call, the carrier repository first; no result is
    // kept between calls, so any sharing depends on the providers passed in.
    CarriersUseCase provided = module.provideFreightsUseCase(carrierRepositoryProvider.get(), lookupRepositoryProvider.get());
    provided = Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static CarriersPreviousModule_ProvideFreightsUseCaseFactory create(CarriersPreviousModule module,
      Provider<CarrierRepository> carrierRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new CarriersPreviousModule_ProvideFreightsUseCaseFactory(module, carrierRepositoryProvider, lookupRepositoryProvider);
  }

  /**
   * Static variant for callers that already hold concrete repositories; the same null rule as
   * get() applies.
   */
  public static CarriersUseCase provideFreightsUseCase(CarriersPreviousModule instance,
      CarrierRepository carrierRepository, LookupRepository lookupRepository) {
    CarriersUseCase provided = instance.provideFreightsUseCase(carrierRepository, lookupRepository);
    provided = Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
