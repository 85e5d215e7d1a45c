/*
 * Assembles a SearchFreightUseCase by passing a SearchFreightsRepository and a LookupRepository to
 * the module's provideFreightsUseCase. The two providers are kept as given and are read only when
 * get() runs, so each request may pull fresh repositories, depending on how those providers are
 * scoped. The static create and provideFreightsUseCase methods offer the same wiring without an
 * existing instance, and provideFreightsUseCase rejects a null result.
 */
package com.fenlero.lms.mvp.vp.more.templatesSettings;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplatesSettingsModule_ProvideFreightsUseCaseFactory
    implements Factory<SearchFreightUseCase> {
  private final TemplatesSettingsModule module;

  /**
   * Holds a Dagger Provider rather than a repository, so resolving the repository waits until
   * get() is called.
   */
  private final Provider<SearchFreightsRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public TemplatesSettingsModule_ProvideFreightsUseCaseFactory(
      TemplatesSettingsModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchFreightUseCase get() {
    return provideFreightsUseCase(
        module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static TemplatesSettingsModule_ProvideFreightsUseCaseFactory create(
      TemplatesSettingsModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new TemplatesSettingsModule_ProvideFreightsUseCaseFactory(
        module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static SearchFreightUseCase provideFreightsUseCase(
      TemplatesSettingsModule instance,
      SearchFreightsRepository freightRepository,
      LookupRepository lookupRepository) {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(
        instance.provideFreightsUseCase(freightRepository, lookupRepository));
  }
}
