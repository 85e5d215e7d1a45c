/*
 * Creates a TemplatesLoadsUseCase from a TemplatesRepository and a LookupRepository, both taken
 * from Dagger providers at the moment get() is called. The static provideTemplatesLoadsUseCase
 * makes the actual module call and rejects a null result, while create only packages the module
 * with the two providers. Beyond the module and the two providers the factory keeps no state, and
 * it caches nothing.
 */
package com.fenlero.lms.mvp.vp.more.templatesSettings;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Templates.TemplatesRepository;
import com.fenlero.lms.domain.usecase.TemplatesLoadsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplatesSettingsModule_ProvideTemplatesLoadsUseCaseFactory
    implements Factory<TemplatesLoadsUseCase> {
  private final TemplatesSettingsModule module;

  /**
   * Supplies the first argument and is resolved before the lookup repository inside get().
   */
  private final Provider<TemplatesRepository> templatesRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public TemplatesSettingsModule_ProvideTemplatesLoadsUseCaseFactory(
      TemplatesSettingsModule module,
      Provider<TemplatesRepository> templatesRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.templatesRepositoryProvider = templatesRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public TemplatesLoadsUseCase get() {
    // The templates repository is fetched first and the lookup repository second, which matches
    // the parameter order of the module method.
    return provideTemplatesLoadsUseCase(
        module, templatesRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static TemplatesSettingsModule_ProvideTemplatesLoadsUseCaseFactory create(
      TemplatesSettingsModule module,
      Provider<TemplatesRepository> templatesRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new TemplatesSettingsModule_ProvideTemplatesLoadsUseCaseFactory(
        module, templatesRepositoryProvider, lookupRepositoryProvider);
  }

  public static TemplatesLoadsUseCase provideTemplatesLoadsUseCase(
      TemplatesSettingsModule instance,
      TemplatesRepository templatesRepository,
      LookupRepository lookupRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTemplatesLoadsUseCase(templatesRepository, lookupRepository));
  }
}
