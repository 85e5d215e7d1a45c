/*
 * Builds FinishStepPresenter directly through its constructor, passing the Account that the
 * provider returns on each get. The create method wraps a provider, and newInstance constructs a
 * presenter from an Account already in hand.
 */
package com.fenlero.lms.subscribe.step.finish;

import com.fenlero.lms.domain.model.account.Account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishStepPresenter_Factory implements Factory<FinishStepPresenter> {
  private final Provider<Account> accountProvider;

  public FinishStepPresenter_Factory(Provider<Account> accountProvider) {
    this.accountProvider = accountProvider;
  }

  @Override
  public FinishStepPresenter get() {
    return newInstance(accountProvider.get());
  }

  public static FinishStepPresenter_Factory create(Provider<Account> accountProvider) {
    return new FinishStepPresenter_Factory(accountProvider);
  }

  public static FinishStepPresenter newInstance(Account account) {
    return new FinishStepPresenter(account);
  }
}
