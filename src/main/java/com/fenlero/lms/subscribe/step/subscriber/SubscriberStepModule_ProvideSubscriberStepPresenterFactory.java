/*
 * Supplies SubscriberStepPresenter to Dagger by calling the module's
 * provideSubscriberStepPresenter with a FetchLookupsUseCase and an Account, each taken from its
 * own provider. The static create builds the factory from the module and providers. The static
 * provide method lets a component call the module with values it already holds.
 */
package com.fenlero.lms.subscribe.step.subscriber;

import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriberStepModule_ProvideSubscriberStepPresenterFactory implements Factory<SubscriberStepPresenter> {
  private final SubscriberStepModule module;

  private final Provider<FetchLookupsUseCase> lookupsUseCaseProvider;

  private final Provider<Account> accountProvider;

  public SubscriberStepModule_ProvideSubscriberStepPresenterFactory(
      SubscriberStepModule module, Provider<FetchLookupsUseCase> lookupsUseCaseProvider,
      Provider<Account> accountProvider) {
    this.module = module;
    this.lookupsUseCaseProvider = lookupsUseCaseProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public SubscriberStepPresenter get() {
    // The use case is requested before the account; each get() asks both providers again, so any
    // instance sharing follows their scopes.
    return provideSubscriberStepPresenter(module, lookupsUseCaseProvider.get(), accountProvider.get());
  }

  public static SubscriberStepModule_ProvideSubscriberStepPresenterFactory create(
      SubscriberStepModule module, Provider<FetchLookupsUseCase> lookupsUseCaseProvider,
      Provider<Account> accountProvider) {
    return new SubscriberStepModule_ProvideSubscriberStepPresenterFactory(module, lookupsUseCaseProvider, accountProvider);
  }

  public static SubscriberStepPresenter provideSubscriberStepPresenter(SubscriberStepModule instance,
      FetchLookupsUseCase lookupsUseCase, Account account) {
    // Rejects a null result from the module method with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriberStepPresenter(lookupsUseCase, account));
  }
}
