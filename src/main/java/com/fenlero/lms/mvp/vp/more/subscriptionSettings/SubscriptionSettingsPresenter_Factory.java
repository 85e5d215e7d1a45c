/*
 * Builds SubscriptionSettingsPresenter directly, without the module. get() constructs the
 * presenter from a LocalPreference and a SearchFreightsBySubscriberIdUseCase, then sets its
 * Retrofit dependency through the members injector. Unlike the module's presenter method, this
 * path also hands the presenter a Retrofit.
 */
package com.fenlero.lms.mvp.vp.more.subscriptionSettings;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SubscriptionSettingsPresenter_Factory implements Factory<SubscriptionSettingsPresenter> {
  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider;

  /**
   * Used only after construction, for the injected Retrofit member.
   */
  private final Provider<Retrofit> retrofitProvider;

  public SubscriptionSettingsPresenter_Factory(Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    this.preferenceProvider = preferenceProvider;
    this.searchFreightsUseCaseProvider = searchFreightsUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubscriptionSettingsPresenter get() {
    SubscriptionSettingsPresenter instance = newInstance(preferenceProvider.get(), searchFreightsUseCaseProvider.get());
    // Injection runs after the constructor returns, so the constructor itself cannot use the
    // Retrofit instance, and any code that reads it must run later.
    SubscriptionSettingsPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
    return instance;
  }

  public static SubscriptionSettingsPresenter_Factory create(Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightsUseCaseProvider,
      Provider<Retrofit> retrofitProvider) {
    return new SubscriptionSettingsPresenter_Factory(preferenceProvider, searchFreightsUseCaseProvider, retrofitProvider);
  }

  public static SubscriptionSettingsPresenter newInstance(LocalPreference preference,
      SearchFreightsBySubscriberIdUseCase sfbsiuc) {
    // newInstance skips member injection, so a presenter made here alone gets no Retrofit from
    // this factory.
    return new SubscriptionSettingsPresenter(preference, sfbsiuc);
  }
}
