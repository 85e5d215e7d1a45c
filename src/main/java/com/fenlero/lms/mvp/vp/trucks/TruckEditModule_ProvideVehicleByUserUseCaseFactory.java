/*
 * Builds an AddVehicleByUserUseCase from three repositories (a VehicleRepository, a
 * LookupRepository and a DriversRepository) by calling
 * TruckEditModule.provideVehicleByUserUseCase. The constructor and create only keep the module and
 * the three providers. get() resolves all three at call time and passes them to the static
 * provideVehicleByUserUseCase, which adds the non-null check.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.domain.repository.DriversRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserVehicles.VehicleRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddVehicleByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TruckEditModule_ProvideVehicleByUserUseCaseFactory
    implements Factory<AddVehicleByUserUseCase> {
  private final TruckEditModule module;

  /**
   * Holds the VehicleRepository provider; get() passes its result as the first argument,
   * vehicleRepository.
   */
  private final Provider<VehicleRepository> searchVehiclesRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  private final Provider<DriversRepository> driversRepositoryProvider;

  public TruckEditModule_ProvideVehicleByUserUseCaseFactory(
      TruckEditModule module,
      Provider<VehicleRepository> searchVehiclesRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider,
      Provider<DriversRepository> driversRepositoryProvider) {
    this.module = module;
    this.searchVehiclesRepositoryProvider = searchVehiclesRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
    this.driversRepositoryProvider = driversRepositoryProvider;
  }

  @Override
  public AddVehicleByUserUseCase get() {
    // The providers are asked in argument order: vehicle, then lookup, then drivers. If one
    // throws, the later ones are not called and no use case is built.
    return provideVehicleByUserUseCase(
        module,
        searchVehiclesRepositoryProvider.get(),
        lookupRepositoryProvider.get(),
        driversRepositoryProvider.get());
  }

  public static TruckEditModule_ProvideVehicleByUserUseCaseFactory create(
      TruckEditModule module,
      Provider<VehicleRepository> searchVehiclesRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider,
      Provider<DriversRepository> driversRepositoryProvider) {
    return new TruckEditModule_ProvideVehicleByUserUseCaseFactory(
        module, searchVehiclesRepositoryProvider, lookupRepositoryProvider, driversRepositoryProvider);
  }

  public static AddVehicleByUserUseCase provideVehicleByUserUseCase(
      TruckEditModule instance,
      VehicleRepository vehicleRepository,
      LookupRepository lookupRepository,
      DriversRepository driversRepository){
    // A null from the module is turned into a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideVehicleByUserUseCase(vehicleRepository, lookupRepository, driversRepository));
  }
}
