/*
 * Supplies a UserStepPresenter through the module's provider method. The constructor and create
 * only store the module and the two providers. Each get() then resolves the lookups use case and
 * the account and passes both to the module.
 */
package com.fenlero.lms.subscribe.step.user;

import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserStepModule_ProvideUserStepPresenterFactory implements Factory<UserStepPresenter> {
  private final UserStepModule module;

  private final Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider;

  private final Provider<Account> accountProvider;

  public UserStepModule_ProvideUserStepPresenterFactory(
      UserStepModule module,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<Account> accountProvider) {
    this.module = module;
    this.fetchLookupsUseCaseProvider = fetchLookupsUseCaseProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public UserStepPresenter get() {
    // Both providers are asked on every call, so whether the use case and account are shared
    // depends on how those providers are scoped.
    return provideUserStepPresenter(module, fetchLookupsUseCaseProvider.get(), accountProvider.get());
  }

  public static UserStepModule_ProvideUserStepPresenterFactory create(
      UserStepModule module,
      Provider<FetchLookupsUseCase> fetchLookupsUseCaseProvider,
      Provider<Account> accountProvider) {
    return new UserStepModule_ProvideUserStepPresenterFactory(module, fetchLookupsUseCaseProvider, accountProvider);
  }

  public static UserStepPresenter provideUserStepPresenter(UserStepModule instance,
      FetchLookupsUseCase fetchLookupsUseCase, Account account) {
    // A null from the module method becomes a NullPointerException here instead of being injected.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserStepPresenter(fetchLookupsUseCase, account));
  }
}
