/*
 * Builds BillingSettingsPresenter objects in two stages. First the constructor receives the
 * preference store and the freight-search use case. Then Retrofit is set as a field through
 * BillingSettingsPresenter_MembersInjector. All three Provider fields are read again on every
 * get(), so each call returns a new presenter built from whatever each provider supplies at that
 * moment.
 */
package com.fenlero.lms.mvp.vp.more.billingSettings;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BillingSettingsPresenter_Factory implements Factory<BillingSettingsPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  public BillingSettingsPresenter_Factory(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.searchFreightsUseCaseProvider = searchFreightsUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BillingSettingsPresenter get() {
    // Constructor arguments are resolved first and Retrofit is assigned only after the object
    // exists, so the presenter's constructor runs before its Retrofit field is filled.
    BillingSettingsPresenter instance = newInstance(preferenceProvider.get(), searchFreightsUseCaseProvider.get());
    BillingSettingsPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; nothing is resolved until get() is called.
   */
  public static BillingSettingsPresenter_Factory create(
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new BillingSettingsPresenter_Factory(preferenceProvider, searchFreightsUseCaseProvider, retrofitProvider);
  }

  /**
   * Builds the presenter straight from values that are already resolved, without Providers.
   * Callers must then inject Retrofit themselves, as DaggerBillingSettingsComponent does right
   * after calling this.
   */
  public static BillingSettingsPresenter newInstance(LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase searchFreightsBySubscriberIdUseCase) {
    return new BillingSettingsPresenter(preference, searchFreightsBySubscriberIdUseCase);
  }
}
