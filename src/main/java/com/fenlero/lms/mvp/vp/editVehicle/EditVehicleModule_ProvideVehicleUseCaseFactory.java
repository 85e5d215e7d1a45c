/*
 * Assembles an EditVehicleByUserUseCase from three repositories (vehicle, lookup and driver) by
 * resolving their providers and delegating to EditVehicleModule.provideVehicleUseCase. These
 * repositories are the types built by the repository factories in this package, which in turn rest
 * on Retrofit-created API services. The resulting use case is the one the presenter factory takes.
 */
package com.fenlero.lms.mvp.vp.editVehicle;

import com.fenlero.lms.domain.repository.DriversRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserVehicles.VehicleRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditVehicleByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditVehicleModule_ProvideVehicleUseCaseFactory implements Factory<EditVehicleByUserUseCase> {
  private final EditVehicleModule module;

  /**
   * Supplies the VehicleRepository, which becomes the first argument of the module method.
   */
  private final Provider<VehicleRepository> veihcleRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  private final Provider<DriversRepository> driverRepositoryProvider;

  public EditVehicleModule_ProvideVehicleUseCaseFactory(EditVehicleModule module,
      Provider<VehicleRepository> veihcleRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider,
      Provider<DriversRepository> driverRepositoryProvider) {
    this.module = module;
    this.veihcleRepositoryProvider = veihcleRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public EditVehicleByUserUseCase get() {
    // The providers are resolved in vehicle, lookup, driver order on each call, and a provider
    // that throws stops construction before the module is reached.
    return provideVehicleUseCase(module, veihcleRepositoryProvider.get(), lookupRepositoryProvider.get(),
        driverRepositoryProvider.get());
  }

  public static EditVehicleModule_ProvideVehicleUseCaseFactory create(EditVehicleModule module,
      Provider<VehicleRepository> veihcleRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider,
      Provider<DriversRepository> driverRepositoryProvider) {
    return new EditVehicleModule_ProvideVehicleUseCaseFactory(module, veihcleRepositoryProvider, lookupRepositoryProvider, driverRepositoryProvider);
  }

  public static EditVehicleByUserUseCase provideVehicleUseCase(EditVehicleModule module,
      VehicleRepository vehicleRepository,
      LookupRepository lookupRepository,
      DriversRepository driversRepository) {
    // Throws NullPointerException if the module yields null, so callers of get() never receive a
    // null use case.
    return Preconditions.checkNotNullFromProvides(
        module.provideVehicleUseCase(vehicleRepository, lookupRepository, driversRepository));
  }
}
