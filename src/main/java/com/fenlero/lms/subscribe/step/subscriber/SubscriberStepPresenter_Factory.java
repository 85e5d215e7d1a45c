/*
 * Builds SubscriberStepPresenter directly through its injectable constructor, passing a
 * FetchLookupsUseCase and an Account from two providers. create wraps the providers, and
 * newInstance constructs a presenter from values the caller already has without touching any
 * provider.
 */
package com.fenlero.lms.subscribe.step.subscriber;

import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriberStepPresenter_Factory implements Factory<SubscriberStepPresenter> {
  private final Provider<FetchLookupsUseCase> lookupsUseCaseProvider;

  private final Provider<Account> accountProvider;

  public SubscriberStepPresenter_Factory(Provider<FetchLookupsUseCase> lookupsUseCaseProvider,
      Provider<Account> accountProvider) {
    this.lookupsUseCaseProvider = lookupsUseCaseProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public SubscriberStepPresenter get() {
    // Every get() makes a new presenter; only the use case and account may be shared, depending on
    // their providers' scopes.
    return newInstance(lookupsUseCaseProvider.get(), accountProvider.get());
  }

  public static SubscriberStepPresenter_Factory create(
      Provider<FetchLookupsUseCase> lookupsUseCaseProvider, Provider<Account> accountProvider) {
    return new SubscriberStepPresenter_Factory(lookupsUseCaseProvider, accountProvider);
  }

  public static SubscriberStepPresenter newInstance(FetchLookupsUseCase lookupsUseCase,
      Account account) {
    return new SubscriberStepPresenter(lookupsUseCase, account);
  }
}
