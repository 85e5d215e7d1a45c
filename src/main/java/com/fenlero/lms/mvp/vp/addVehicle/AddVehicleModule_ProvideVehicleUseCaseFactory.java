/*
 * Assembles the AddVehicleByUserUseCase from the vehicle, lookup and driver repositories through
 * AddVehicleModule.provideVehicleUseCase. By type, it sits at the top of this package's chain:
 * Retrofit feeds the API-service factories, and those feed the repository factories. The three
 * repositories meet here, and the resulting use case is what the presenter factories take.
 */
package com.fenlero.lms.mvp.vp.addVehicle;

import com.fenlero.lms.domain.repository.DriversRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserVehicles.VehicleRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddVehicleByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddVehicleModule_ProvideVehicleUseCaseFactory
    implements Factory<AddVehicleByUserUseCase> {
  private final AddVehicleModule module;

  private final Provider<VehicleRepository> veihcleRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  private final Provider<DriversRepository> driverRepositoryProvider;

  public AddVehicleModule_ProvideVehicleUseCaseFactory(
      AddVehicleModule module,
      Provider<VehicleRepository> veihcleRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider,
      Provider<DriversRepository> driverRepositoryProvider) {
    this.module = module;
    this.veihcleRepositoryProvider = veihcleRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
    this.driverRepositoryProvider = driverRepositoryProvider;
  }

  @Override
  public AddVehicleByUserUseCase get() {
    // Resolves the three providers in the order vehicle, lookup, driver, which matches the
    // parameter order of the module method. Each argument has a distinct type, so a wrong order
    // would not compile.
    return provideVehicleUseCase(
        module,
        veihcleRepositoryProvider.get(),
        lookupRepositoryProvider.get(),
        driverRepositoryProvider.get());
  }

  public static AddVehicleModule_ProvideVehicleUseCaseFactory create(
      AddVehicleModule module,
      Provider<VehicleRepository> veihcleRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider,
      Provider<DriversRepository> driverRepositoryProvider) {
    return new AddVehicleModule_ProvideVehicleUseCaseFactory(
        module,
        veihcleRepositoryProvider,
        lookupRepositoryProvider,
        driverRepositoryProvider);
  }

  public static AddVehicleByUserUseCase provideVehicleUseCase(
      AddVehicleModule instance,
      VehicleRepository vehicleRepository,
      LookupRepository lookupRepository,
      DriversRepository driversRepository) {
    // The module must return a non-null use case, or NullPointerException is thrown before any
    // presenter can receive it.
    return Preconditions.checkNotNullFromProvides(
        instance.provideVehicleUseCase(vehicleRepository, lookupRepository, driversRepository));
  }
}
