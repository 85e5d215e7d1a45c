/*
 * Produces the AddFreightByUserUseCase, the object the presenter calls to submit a load. It
 * combines a FreightRepository and a LookupRepository. Each get() resolves both repositories from
 * their providers and passes them to AddFreightModule.provideFreightUseCase. The static provide
 * method turns a null result into an error, so callers never receive a missing use case.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddFreightModule_ProvideFreightUseCaseFactory
    implements Factory<AddFreightByUserUseCase> {
  private final AddFreightModule module;

  private final Provider<FreightRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public AddFreightModule_ProvideFreightUseCaseFactory(
      AddFreightModule module,
      Provider<FreightRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public AddFreightByUserUseCase get() {
    // Both repositories are resolved on every call, freight first and lookup second. Nothing is
    // cached here, so reuse of one use case depends on how this factory is wrapped.
    return provideFreightUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static AddFreightModule_ProvideFreightUseCaseFactory create(
      AddFreightModule module,
      Provider<FreightRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new AddFreightModule_ProvideFreightUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static AddFreightByUserUseCase provideFreightUseCase(
      AddFreightModule module,
      FreightRepository freightRepository,
      LookupRepository lookupRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideFreightUseCase(freightRepository, lookupRepository));
  }
}
