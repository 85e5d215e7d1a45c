/*
 * Assembles an EditVehicleByUserUseCase from three repositories: a VehicleRepository, a
 * LookupRepository and a DriversRepository. Each is fetched from its provider on every get call
 * and passed, in that order, to the module's provideEditVehicleByUserUseCase.
 * searchVehiclesRepositoryProvider is the source of the VehicleRepository argument. The static
 * method builds the use case from ready instances, and create is an alternative to the
 * constructor.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.domain.repository.DriversRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserVehicles.VehicleRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditVehicleByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TruckEditModule_ProvideEditVehicleByUserUseCaseFactory implements Factory<EditVehicleByUserUseCase> {
  private final TruckEditModule module;

  private final Provider<VehicleRepository> searchVehiclesRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  private final Provider<DriversRepository> driversRepositoryProvider;

  public TruckEditModule_ProvideEditVehicleByUserUseCaseFactory(TruckEditModule module,
      Provider<VehicleRepository> searchVehiclesRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider,
      Provider<DriversRepository> driversRepositoryProvider) {
    this.module = module;
    this.searchVehiclesRepositoryProvider = searchVehiclesRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
    this.driversRepositoryProvider = driversRepositoryProvider;
  }

  @Override
  public EditVehicleByUserUseCase get() {
    // All three providers are resolved before the module is called, so a failure in any provider
    // ends the call before the use case is built.
    return provideEditVehicleByUserUseCase(module, searchVehiclesRepositoryProvider.get(), lookupRepositoryProvider.get(), driversRepositoryProvider.get());
  }

  public static TruckEditModule_ProvideEditVehicleByUserUseCaseFactory create(
      TruckEditModule module,
      Provider<VehicleRepository> searchVehiclesRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider,
      Provider<DriversRepository> driversRepositoryProvider) {
    return new TruckEditModule_ProvideEditVehicleByUserUseCaseFactory(module, searchVehiclesRepositoryProvider, lookupRepositoryProvider, driversRepositoryProvider);
  }

  public static EditVehicleByUserUseCase provideEditVehicleByUserUseCase(TruckEditModule instance,
      VehicleRepository vehicleRepository, LookupRepository lookupRepository,
      DriversRepository driversRepository) {
    // A null result from the module becomes a NullPointerException here, so this factory never
    // returns a null use case.
    return Preconditions.checkNotNullFromProvides(instance.provideEditVehicleByUserUseCase(vehicleRepository, lookupRepository, driversRepository));
  }
}
