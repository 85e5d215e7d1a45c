/*
 * Constructs TemplatesSettingsPresenter for Dagger in two steps. First the constructor receives a
 * LocalPreference and three use cases, then a Retrofit is set on the new presenter through
 * TemplatesSettingsPresenter_MembersInjector. All five providers are stored by the constructor and
 * read only inside get(), so each get() builds a new presenter with freshly resolved dependencies.
 */
package com.fenlero.lms.mvp.vp.more.templatesSettings;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.domain.usecase.TemplatesLoadsUseCase;
import com.fenlero.lms.domain.usecase.TemplatesRoutesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TemplatesSettingsPresenter_Factory implements Factory<TemplatesSettingsPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider;

  private final Provider<TemplatesLoadsUseCase> templatesLoadsUseCaseProvider;

  private final Provider<TemplatesRoutesUseCase> templatesRoutesUseCaseProvider;

  /**
   * This is not a constructor argument and is used only for the member-injection step after
   * construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public TemplatesSettingsPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<TemplatesLoadsUseCase> templatesLoadsUseCaseProvider,
      Provider<TemplatesRoutesUseCase> templatesRoutesUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.searchFreightsUseCaseProvider = searchFreightsUseCaseProvider;
    this.templatesLoadsUseCaseProvider = templatesLoadsUseCaseProvider;
    this.templatesRoutesUseCaseProvider = templatesRoutesUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TemplatesSettingsPresenter get() {
    // Dependencies are resolved in parameter order: preference, the freights search use case, the
    // loads use case, then the routes use case.
    TemplatesSettingsPresenter instance = newInstance(preferenceProvider.get(), searchFreightsUseCaseProvider.get(), templatesLoadsUseCaseProvider.get(), templatesRoutesUseCaseProvider.get());
    // Retrofit is injected only after the constructor returns, so the presenter's constructor
    // cannot rely on it being set yet.
    TemplatesSettingsPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static TemplatesSettingsPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<TemplatesLoadsUseCase> templatesLoadsUseCaseProvider,
      Provider<TemplatesRoutesUseCase> templatesRoutesUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new TemplatesSettingsPresenter_Factory(preferenceProvider, searchFreightsUseCaseProvider, templatesLoadsUseCaseProvider, templatesRoutesUseCaseProvider, retrofitProvider);
  }

  /**
   * Builds the presenter from the four constructor arguments only, so code that calls this
   * directly must inject Retrofit itself, as get() does, or the presenter is left without one.
   */
  public static TemplatesSettingsPresenter newInstance(LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase searchFreightsUseCase,
      TemplatesLoadsUseCase templatesLoadsUseCase,
      TemplatesRoutesUseCase templatesRoutesUseCase) {
    return new TemplatesSettingsPresenter(preference, searchFreightsUseCase, templatesLoadsUseCase, templatesRoutesUseCase);
  }
}
