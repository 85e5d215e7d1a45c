/*
 * Supplies the AddLoadRoutePresenter by resolving a LocalPreference, an AddFreightByUserUseCase
 * and a TemplatesRoutesUseCase from their providers and passing them to the module's
 * provideLoadRoutPresenter method. The two use-case inputs are the same types that the freight and
 * templates-routes use-case factories in this package produce. Construction only stores
 * references; all resolution waits for get().
 */
package com.fenlero.lms.mvp.vp.addFreight;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.TemplatesRoutesUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddLoadRouteModule_ProvideLoadRoutPresenterFactory implements Factory<AddLoadRoutePresenter> {
  private final AddLoadRouteModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<AddFreightByUserUseCase> addFreightUseCaseProvider;

  private final Provider<TemplatesRoutesUseCase> templatesRoutesUseCaseProvider;

  public AddLoadRouteModule_ProvideLoadRoutPresenterFactory(AddLoadRouteModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<AddFreightByUserUseCase> addFreightUseCaseProvider,
      Provider<TemplatesRoutesUseCase> templatesRoutesUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.addFreightUseCaseProvider = addFreightUseCaseProvider;
    this.templatesRoutesUseCaseProvider = templatesRoutesUseCaseProvider;
  }

  @Override
  public AddLoadRoutePresenter get() {
    // Providers are read in argument order (preference, freight use case, templates-routes use
    // case), and every call repeats all three reads and the module call.
    return provideLoadRoutPresenter(module, preferenceProvider.get(), addFreightUseCaseProvider.get(), templatesRoutesUseCaseProvider.get());
  }

  public static AddLoadRouteModule_ProvideLoadRoutPresenterFactory create(AddLoadRouteModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<AddFreightByUserUseCase> addFreightUseCaseProvider,
      Provider<TemplatesRoutesUseCase> templatesRoutesUseCaseProvider) {
    return new AddLoadRouteModule_ProvideLoadRoutPresenterFactory(module, preferenceProvider, addFreightUseCaseProvider, templatesRoutesUseCaseProvider);
  }

  /**
   * Static, so a caller already holding the three objects can build the presenter without a
   * factory instance.
   */
  public static AddLoadRoutePresenter provideLoadRoutPresenter(AddLoadRouteModule module,
      LocalPreference preference, AddFreightByUserUseCase afbuuc,
      TemplatesRoutesUseCase truc) {
    // A null presenter from the module raises a NullPointerException here rather than being
    // returned.
    return Preconditions.checkNotNullFromProvides(module.provideLoadRoutPresenter(preference, afbuuc, truc));
  }
}
