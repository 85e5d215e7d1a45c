/*
 * Creates an EditFreightByUserUseCase from a FreightRepository and a LookupRepository through the
 * module's provideFreightUseCase. On each get both repositories come from their providers, freight
 * first and then lookup. The static method can be called directly when both are already at hand.
 * Its output is the type the presenter factory takes as its third argument.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditLoadOrderModule_ProvideFreightUseCaseFactory implements Factory<EditFreightByUserUseCase> {
  private final EditLoadOrderModule module;

  /**
   * Provider of the freight repository, the type that the FreightRepository factory here builds
   * from an API service and a preference.
   */
  private final Provider<FreightRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public EditLoadOrderModule_ProvideFreightUseCaseFactory(EditLoadOrderModule module,
      Provider<FreightRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public EditFreightByUserUseCase get() {
    return provideFreightUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static EditLoadOrderModule_ProvideFreightUseCaseFactory create(
      EditLoadOrderModule module, Provider<FreightRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new EditLoadOrderModule_ProvideFreightUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static EditFreightByUserUseCase provideFreightUseCase(EditLoadOrderModule module,
      FreightRepository freightRepository, LookupRepository lookupRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null for the
    // use case.
    return Preconditions.checkNotNullFromProvides(module.provideFreightUseCase(freightRepository, lookupRepository));
  }
}
