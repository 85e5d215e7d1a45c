/*
 * Dagger Factory for the screen's presenter, which passes a LocalPreference and a
 * SearchFreightsBySubscriberIdUseCase from its providers to the module's
 * provideAddFreightPresenter. Nothing is cached, so each get() requests a new value from both
 * providers and returns a new presenter.
 */
package com.fenlero.lms.mvp.vp.more.billingSettings;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BillingSettingsModule_ProvideAddFreightPresenterFactory
    implements Factory<BillingSettingsContract.BillingSettingsPresenter> {
  private final BillingSettingsModule module;

  private final Provider<LocalPreference> preferenceProvider;

  /**
   * Supplies the SearchFreightsBySubscriberIdUseCase despite its field name.
   */
  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider;

  public BillingSettingsModule_ProvideAddFreightPresenterFactory(
      BillingSettingsModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchFreightUseCaseProvider = searchFreightUseCaseProvider;
  }

  @Override
  public BillingSettingsContract.BillingSettingsPresenter get() {
    // The providers are queried in the same order as the module method's parameters.
    return provideAddFreightPresenter(
        module, preferenceProvider.get(), searchFreightUseCaseProvider.get());
  }

  public static BillingSettingsModule_ProvideAddFreightPresenterFactory create(
      BillingSettingsModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    return new BillingSettingsModule_ProvideAddFreightPresenterFactory(
        module, preferenceProvider, searchFreightUseCaseProvider);
  }

  public static BillingSettingsContract.BillingSettingsPresenter provideAddFreightPresenter(
      BillingSettingsModule instance,
      LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase sfbsiuc) {
    // Throws NullPointerException if the module method returns null.
    return Preconditions.checkNotNullFromProvides(
        instance.provideAddFreightPresenter(preference, sfbsiuc));
  }
}
