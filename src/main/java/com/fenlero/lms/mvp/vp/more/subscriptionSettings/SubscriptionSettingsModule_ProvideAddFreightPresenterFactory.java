/*
 * Builds the subscription settings presenter through the module. Each get() pulls a fresh
 * LocalPreference and SearchFreightsBySubscriberIdUseCase from their providers and passes both to
 * the module's presenter method. The static create and provideAddFreightPresenter methods let
 * callers get a factory, or a presenter, without holding the other.
 */
package com.fenlero.lms.mvp.vp.more.subscriptionSettings;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionSettingsModule_ProvideAddFreightPresenterFactory implements Factory<SubscriptionSettingsContract.SubscriptionSettingsPresenter> {
  private final SubscriptionSettingsModule module;

  private final Provider<LocalPreference> preferenceProvider;

  private final Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider;

  public SubscriptionSettingsModule_ProvideAddFreightPresenterFactory(SubscriptionSettingsModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    this.module = module;
    this.preferenceProvider = preferenceProvider;
    this.searchFreightUseCaseProvider = searchFreightUseCaseProvider;
  }

  @Override
  public SubscriptionSettingsContract.SubscriptionSettingsPresenter get() {
    // Java evaluates arguments left to right, so the preference provider is asked first. Each call
    // yields a new presenter, because the module method constructs one every time.
    return provideAddFreightPresenter(module, preferenceProvider.get(), searchFreightUseCaseProvider.get());
  }

  public static SubscriptionSettingsModule_ProvideAddFreightPresenterFactory create(SubscriptionSettingsModule module,
      Provider<LocalPreference> preferenceProvider,
      Provider<SearchFreightsBySubscriberIdUseCase> searchFreightUseCaseProvider) {
    return new SubscriptionSettingsModule_ProvideAddFreightPresenterFactory(module, preferenceProvider, searchFreightUseCaseProvider);
  }

  public static SubscriptionSettingsContract.SubscriptionSettingsPresenter provideAddFreightPresenter(SubscriptionSettingsModule instance,
      LocalPreference preference, SearchFreightsBySubscriberIdUseCase sfbsiuc) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches the caller.
    return Preconditions.checkNotNullFromProvides(instance.provideAddFreightPresenter(preference, sfbsiuc));
  }
}
