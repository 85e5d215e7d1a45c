/*
 * Produces the TemplatesRoutesUseCase by joining a TemplatesRepository and a LookupRepository,
 * both resolved through providers inside get() and passed to the module's
 * provideTemplatesRoutesUseCase method. Its output is the use-case type the presenter factory asks
 * for. Its LookupRepository input is the same type the freight use-case factory needs, so one
 * lookup repository provider can serve both.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Templates.TemplatesRepository;
import com.fenlero.lms.domain.usecase.TemplatesRoutesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLoadRouteModule_ProvideTemplatesRoutesUseCaseFactory implements Factory<TemplatesRoutesUseCase> {
  private final AddLoadRouteModule module;

  private final Provider<TemplatesRepository> templatesRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public AddLoadRouteModule_ProvideTemplatesRoutesUseCaseFactory(AddLoadRouteModule module,
      Provider<TemplatesRepository> templatesRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.templatesRepositoryProvider = templatesRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public TemplatesRoutesUseCase get() {
    // Both repositories are requested again on every call.
    return provideTemplatesRoutesUseCase(module, templatesRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static AddLoadRouteModule_ProvideTemplatesRoutesUseCaseFactory create(AddLoadRouteModule module,
      Provider<TemplatesRepository> templatesRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new AddLoadRouteModule_ProvideTemplatesRoutesUseCaseFactory(module, templatesRepositoryProvider, lookupRepositoryProvider);
  }

  /**
   * Static form for callers that already hold both repositories; the templates repository comes
   * first, matching the module method's order.
   */
  public static TemplatesRoutesUseCase provideTemplatesRoutesUseCase(AddLoadRouteModule module,
      TemplatesRepository repository, LookupRepository lookupRepository) {
    // A null use case from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(module.provideTemplatesRoutesUseCase(repository, lookupRepository));
  }
}
