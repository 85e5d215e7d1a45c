/*
 * Adapts EditLoadModule.provideFreightUseCase to a Factory. Each get() obtains a FreightRepository
 * and a LookupRepository from their providers, and the static method builds
 * EditFreightByUserUseCase from them through the module. A null result is rejected, so the
 * presenter never receives a null edit use case.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditLoadModule_ProvideFreightUseCaseFactory implements Factory<EditFreightByUserUseCase> {
  private final EditLoadModule module;

  /**
   * Resolves in the module to AddFreightDataRepository, which is backed by FreightsApiService and
   * LocalPreference.
   */
  private final Provider<FreightRepository> freightRepositoryProvider;

  /**
   * Resolves to LookupDataRepository, which is backed by LookupApiService.
   */
  private final Provider<LookupRepository> lookupRepositoryProvider;

  public EditLoadModule_ProvideFreightUseCaseFactory(EditLoadModule module,
      Provider<FreightRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public EditFreightByUserUseCase get() {
    // Both repositories are fetched on every call, in constructor order: freight repository first,
    // then lookup repository.
    return provideFreightUseCase(
        module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  /**
   * Mirrors the constructor; it keeps the three dependencies in the same order.
   */
  public static EditLoadModule_ProvideFreightUseCaseFactory create(
      EditLoadModule module,
      Provider<FreightRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new EditLoadModule_ProvideFreightUseCaseFactory(
        module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  /**
   * Static form allows building the use case from existing repositories without Provider wrappers.
   */
  public static EditFreightByUserUseCase provideFreightUseCase(EditLoadModule instance,
      FreightRepository freightRepository, LookupRepository lookupRepository) {
    // Throws NullPointerException if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightUseCase(freightRepository, lookupRepository));
  }
}
