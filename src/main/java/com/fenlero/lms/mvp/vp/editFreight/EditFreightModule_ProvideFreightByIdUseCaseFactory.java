/*
 * Dagger Factory for SearchFreightsByFreightdUseCase: each get asks the repository provider for a
 * SearchFreightsRepository and hands it to the module, which wraps it in a new use case.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsByFreightdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

// CHECKSTYLE:OFF
public final class EditFreightModule_ProvideFreightByIdUseCaseFactory implements Factory<SearchFreightsByFreightdUseCase> {
  private final EditFreightModule module;

  /**
   * In the module's graph this provider is met by provideSearchFreightRepository, so each get also
   * builds a new SearchFreightsDataRepository and, beneath it, a new API proxy.
   */
  private final Provider<SearchFreightsRepository> freightRepositoryProvider;

  public EditFreightModule_ProvideFreightByIdUseCaseFactory(EditFreightModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
  }

  @Override
  public SearchFreightsByFreightdUseCase get() {
    return provideFreightByIdUseCase(module, freightRepositoryProvider.get());
  }

  public static EditFreightModule_ProvideFreightByIdUseCaseFactory create(EditFreightModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider) {
    return new EditFreightModule_ProvideFreightByIdUseCaseFactory(module, freightRepositoryProvider);
  }

  /**
   * Static path for callers that already hold a repository; a null return from the module throws
   * NullPointerException through checkNotNullFromProvides.
   */
  public static SearchFreightsByFreightdUseCase provideFreightByIdUseCase(EditFreightModule module,
      SearchFreightsRepository freightRepository) {
    return Preconditions.checkNotNullFromProvides(module.provideFreightByIdUseCase(freightRepository));
  }
}
