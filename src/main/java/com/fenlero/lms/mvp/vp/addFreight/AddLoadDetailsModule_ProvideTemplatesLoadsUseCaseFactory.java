/*
 * Supplies the TemplatesLoadsUseCase that the presenter factory takes as its third dependency,
 * built by the module from a TemplatesRepository and a LookupRepository. get() resolves both
 * repositories from their providers, then calls the static provideTemplatesLoadsUseCase, which
 * delegates to the module and throws if it returns null. A caller with ready-made repositories can
 * use that static method directly and skip the providers.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Templates.TemplatesRepository;
import com.fenlero.lms.domain.usecase.TemplatesLoadsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLoadDetailsModule_ProvideTemplatesLoadsUseCaseFactory
    implements Factory<TemplatesLoadsUseCase> {
  private final AddLoadDetailsModule module;

  private final Provider<TemplatesRepository> templatesRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public AddLoadDetailsModule_ProvideTemplatesLoadsUseCaseFactory(
      AddLoadDetailsModule module,
      Provider<TemplatesRepository> templatesRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.templatesRepositoryProvider = templatesRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public TemplatesLoadsUseCase get() {
    // The templates repository is resolved first, then the lookup repository, and a new use case
    // is built on each call because nothing here is cached.
    return provideTemplatesLoadsUseCase(
        module, templatesRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static AddLoadDetailsModule_ProvideTemplatesLoadsUseCaseFactory create(
      AddLoadDetailsModule module,
      Provider<TemplatesRepository> templatesRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new AddLoadDetailsModule_ProvideTemplatesLoadsUseCaseFactory(
        module, templatesRepositoryProvider, lookupRepositoryProvider);
  }

  public static TemplatesLoadsUseCase provideTemplatesLoadsUseCase(
      AddLoadDetailsModule instance,
      TemplatesRepository templatesRepository,
      LookupRepository lookupRepository) {
    return Preconditions.checkNotNullFromProvides(
        instance.provideTemplatesLoadsUseCase(templatesRepository, lookupRepository));
  }
}
