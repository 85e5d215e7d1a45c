/*
 * Builds UserStepPresenter instances for Dagger through the presenter's @Inject constructor.
 * create only wraps the two providers. get() resolves the use case and the account, then calls
 * newInstance, which runs the constructor.
 */
package com.fenlero.lms.subscribe.step.user;

import com.fenlero.lms.domain.model.account.Account;
import com.fenlero.lms.domain.usecase.FetchLookupsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStepPresenter_Factory implements Factory<UserStepPresenter> {
  private final Provider<FetchLookupsUseCase> lookupsUseCaseProvider;

  private final Provider<Account> accountProvider;

  public UserStepPresenter_Factory(
      Provider<FetchLookupsUseCase> lookupsUseCaseProvider,
      Provider<Account> accountProvider) {
    this.lookupsUseCaseProvider = lookupsUseCaseProvider;
    this.accountProvider = accountProvider;
  }

  @Override
  public UserStepPresenter get() {
    // Each call builds a new presenter, using dependencies taken from the providers at that
    // moment.
    return newInstance(lookupsUseCaseProvider.get(), accountProvider.get());
  }

  public static UserStepPresenter_Factory create(
      Provider<FetchLookupsUseCase> lookupsUseCaseProvider,
      Provider<Account> accountProvider) {
    return new UserStepPresenter_Factory(lookupsUseCaseProvider, accountProvider);
  }

  /**
   * Static, so a presenter can be built from dependencies that are already resolved, without a
   * factory instance.
   */
  public static UserStepPresenter newInstance(FetchLookupsUseCase lookupsUseCase, Account account) {
    return new UserStepPresenter(lookupsUseCase, account);
  }
}
