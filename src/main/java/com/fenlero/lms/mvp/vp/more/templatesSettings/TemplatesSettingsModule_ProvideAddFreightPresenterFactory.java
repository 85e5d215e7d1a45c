/*
 * Supplies a TemplatesSettingsContract presenter by calling the module's
 * provideAddFreightPresenter with a LocalPreference, the freight search use case, and the loads
 * and routes template use cases. get() fetches those four values from their providers on each call
 * and passes them to the static provideAddFreightPresenter. That static method rejects a null
 * result, so code holding the factory can rely on a non-null presenter. create() and the
 * constructor only store the module and providers and call none of them.
 */
package com.fenlero.lms.mvp.vp.more.templatesSettings;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.domain.usecase.TemplatesLoadsUseCase;
import com.fenlero.lms.domain.usecase.TemplatesRoutesUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemplatesSettingsModule_ProvideAddFreightPresenterFactory implements Factory<TemplatesSettingsContract.TemplatesSettingsPresenter> {
  private final TemplatesSettingsModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider;

  private final Provider<TemplatesLoadsUseCase> templatesLoadsUseCaseProvider;

  private final Provider<TemplatesRoutesUseCase> templatesRoutesUseCaseProvider;

  /**
   * Keeps the module and the four providers as given. No provider is called until get().
   */
  public TemplatesSettingsModule_ProvideAddFreightPresenterFactory(
      TemplatesSettingsModule module, Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider,
      Provider<TemplatesLoadsUseCase> templatesLoadsUseCaseProvider,
      Provider<TemplatesRoutesUseCase> templatesRoutesUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchFreightUseCaseProvider = searchFreightUseCaseProvider;
    this.templatesLoadsUseCaseProvider = templatesLoadsUseCaseProvider;
    this.templatesRoutesUseCaseProvider = templatesRoutesUseCaseProvider;
  }

  /**
   * Each call fetches new values in a fixed order (preference, search use case, loads use case,
   * routes use case) and asks the module for a presenter built from them.
   */
  @Override
  public TemplatesSettingsContract.TemplatesSettingsPresenter get() {
    return provideAddFreightPresenter(module, preferenceProvider.get(), searchFreightUseCaseProvider.get(), templatesLoadsUseCaseProvider.get(), templatesRoutesUseCaseProvider.get());
  }

  /**
   * Has the same effect as the constructor and returns a factory that has not yet fetched
   * anything.
   */
  public static TemplatesSettingsModule_ProvideAddFreightPresenterFactory create(
      TemplatesSettingsModule module, Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider,
      Provider<TemplatesLoadsUseCase> templatesLoadsUseCaseProvider,
      Provider<TemplatesRoutesUseCase> templatesRoutesUseCaseProvider) {
    return new TemplatesSettingsModule_ProvideAddFreightPresenterFactory(module, preferenceProvider, searchFreightUseCaseProvider, templatesLoadsUseCaseProvider, templatesRoutesUseCaseProvider);
  }

  /**
   * Can be called directly with ready-made inputs, skipping the providers.
   * checkNotNullFromProvides throws a NullPointerException if the module method returns null.
   */
  public static TemplatesSettingsContract.TemplatesSettingsPresenter provideAddFreightPresenter(
      TemplatesSettingsModule instance, LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase searchFreightUseCase,
      TemplatesLoadsUseCase templatesLoadsUseCase,
      TemplatesRoutesUseCase templatesRoutesUseCase) {
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(preference, searchFreightUseCase, templatesLoadsUseCase, templatesRoutesUseCase));
  }
}
