/*
 * Supplies an AddFreightByUserUseCase on demand by pulling a FreightRepository and a
 * LookupRepository from their providers and handing both to the module's provideFreightUseCase
 * method. The constructor and create only store the module and the providers, so nothing is
 * resolved until get() runs, and building this object in any order against other factories does no
 * work.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLoadRouteModule_ProvideFreightUseCaseFactory implements Factory<AddFreightByUserUseCase> {
  private final AddLoadRouteModule module;

  private final Provider<FreightRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public AddLoadRouteModule_ProvideFreightUseCaseFactory(AddLoadRouteModule module,
      Provider<FreightRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public AddFreightByUserUseCase get() {
    // Each call reads both providers again and calls the module again; whether that yields a fresh
    // use case depends on the module and the providers passed in.
    return provideFreightUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static AddLoadRouteModule_ProvideFreightUseCaseFactory create(AddLoadRouteModule module,
      Provider<FreightRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new AddLoadRouteModule_ProvideFreightUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static AddFreightByUserUseCase provideFreightUseCase(AddLoadRouteModule module,
      FreightRepository freightRepository, LookupRepository lookupRepository) {
    // A null result from the module raises a NullPointerException here, so callers of this method
    // never receive null.
    return Preconditions.checkNotNullFromProvides(module.provideFreightUseCase(freightRepository, lookupRepository));
  }
}
