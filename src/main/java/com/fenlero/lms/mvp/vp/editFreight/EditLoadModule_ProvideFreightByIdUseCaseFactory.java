/*
 * Adapts EditLoadModule.provideFreightByIdUseCase to a Factory. Each get() obtains a
 * SearchFreightsRepository from its provider and passes it with the held module to the static
 * method. The static method builds the use case and rejects null.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsByFreightdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditLoadModule_ProvideFreightByIdUseCaseFactory implements Factory<SearchFreightsByFreightdUseCase> {
  private final EditLoadModule module;

  /**
   * Named freightRepositoryProvider, but it supplies SearchFreightsRepository, not
   * FreightRepository. In the module that binding resolves to SearchFreightsDataRepository.
   */
  private final Provider<SearchFreightsRepository> freightRepositoryProvider;

  public EditLoadModule_ProvideFreightByIdUseCaseFactory(EditLoadModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
  }

  @Override
  public SearchFreightsByFreightdUseCase get() {
    // The repository is requested only when a use case is requested, which delays building the
    // repository and its API service until then.
    return provideFreightByIdUseCase(module, freightRepositoryProvider.get());
  }

  public static EditLoadModule_ProvideFreightByIdUseCaseFactory create(
      EditLoadModule module, Provider<SearchFreightsRepository> freightRepositoryProvider) {
    return new EditLoadModule_ProvideFreightByIdUseCaseFactory(module, freightRepositoryProvider);
  }

  public static SearchFreightsByFreightdUseCase provideFreightByIdUseCase(EditLoadModule instance,
      SearchFreightsRepository searchFreightsRepository) {
    // Null from the module surfaces here as NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightByIdUseCase(searchFreightsRepository));
  }
}
