/*
 * Dagger factory for TemplatesRoutesUseCase, which needs both a template repository and a lookup
 * repository. Each get() call queries both providers and constructs a fresh use case, so instances
 * share repositories only if the providers return shared ones.
 */
package com.fenlero.lms.domain.usecase;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Templates.TemplatesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TemplatesRoutesUseCase_Factory implements Factory<TemplatesRoutesUseCase> {
  private final Provider<TemplatesRepository> templatesRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public TemplatesRoutesUseCase_Factory(
      Provider<TemplatesRepository> templatesRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.templatesRepositoryProvider = templatesRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public TemplatesRoutesUseCase get() {
    // Providers are queried in template-then-lookup order, matching the constructor's parameter
    // order.
    return newInstance(templatesRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static TemplatesRoutesUseCase_Factory create(
      Provider<TemplatesRepository> templatesRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new TemplatesRoutesUseCase_Factory(templatesRepositoryProvider, lookupRepositoryProvider);
  }

  /**
   * Shared construction path behind get(); only the template repository is null-checked by the use
   * case's constructor.
   */
  public static TemplatesRoutesUseCase newInstance(TemplatesRepository templatesRepository, LookupRepository lookupRepository) {
    return new TemplatesRoutesUseCase(templatesRepository, lookupRepository);
  }
}
