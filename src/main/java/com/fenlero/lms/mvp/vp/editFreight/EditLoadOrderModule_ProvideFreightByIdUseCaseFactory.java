/*
 * Produces a SearchFreightsByFreightdUseCase from a SearchFreightsRepository through the module's
 * provideFreightByIdUseCase. This use case type is the presenter factory's second argument, and
 * the repository type is what the search-repository factory in this package yields. Which factory
 * feeds which is decided wherever create is called with the matching providers.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsByFreightdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditLoadOrderModule_ProvideFreightByIdUseCaseFactory implements Factory<SearchFreightsByFreightdUseCase> {
  private final EditLoadOrderModule module;

  private final Provider<SearchFreightsRepository> freightRepositoryProvider;

  public EditLoadOrderModule_ProvideFreightByIdUseCaseFactory(EditLoadOrderModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
  }

  @Override
  public SearchFreightsByFreightdUseCase get() {
    // The repository is fetched from its provider on every get, so whether it is shared depends on
    // that provider.
    return provideFreightByIdUseCase(module, freightRepositoryProvider.get());
  }

  public static EditLoadOrderModule_ProvideFreightByIdUseCaseFactory create(
      EditLoadOrderModule module, Provider<SearchFreightsRepository> freightRepositoryProvider) {
    return new EditLoadOrderModule_ProvideFreightByIdUseCaseFactory(module, freightRepositoryProvider);
  }

  public static SearchFreightsByFreightdUseCase provideFreightByIdUseCase(
      EditLoadOrderModule module, SearchFreightsRepository freightRepository) {
    // checkNotNullFromProvides turns a null use case from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(module.provideFreightByIdUseCase(freightRepository));
  }
}
