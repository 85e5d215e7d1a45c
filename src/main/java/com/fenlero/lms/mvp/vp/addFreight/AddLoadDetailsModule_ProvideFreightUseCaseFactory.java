/*
 * Yields the AddFreightByUserUseCase that the presenter factory consumes, built by the module from
 * a FreightRepository and a LookupRepository. get() resolves both repositories from their
 * providers and passes them, with the module, to the static provideFreightUseCase. That method
 * delegates to the module and rejects a null result with an exception.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLoadDetailsModule_ProvideFreightUseCaseFactory
    implements Factory<AddFreightByUserUseCase> {
  private final AddLoadDetailsModule module;

  private final Provider<FreightRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public AddLoadDetailsModule_ProvideFreightUseCaseFactory(
      AddLoadDetailsModule module,
      Provider<FreightRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public AddFreightByUserUseCase get() {
    // The freight repository is resolved before the lookup repository, and if either provider
    // throws, no use case is built.
    return provideFreightUseCase(
        module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static AddLoadDetailsModule_ProvideFreightUseCaseFactory create(
      AddLoadDetailsModule module,
      Provider<FreightRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new AddLoadDetailsModule_ProvideFreightUseCaseFactory(
        module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static AddFreightByUserUseCase provideFreightUseCase(
      AddLoadDetailsModule instance,
      FreightRepository freightRepository,
      LookupRepository lookupRepository) {
    // The static form lets a caller that already holds both repositories build the use case
    // without going through providers.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFreightUseCase(freightRepository, lookupRepository));
  }
}
