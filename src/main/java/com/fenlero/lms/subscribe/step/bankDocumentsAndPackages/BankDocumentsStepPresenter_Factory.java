/*
 * Supplies a BankDocumentsStepPresenter by calling its constructor with an Account taken from the
 * provider on each get call. Unlike the module-based factory, this path does no null check on the
 * result, since a constructor call cannot return null.
 */
package com.fenlero.lms.subscribe.step.bankDocumentsAndPackages;

import com.fenlero.lms.domain.model.account.Account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankDocumentsStepPresenter_Factory implements Factory<BankDocumentsStepPresenter> {
  private final Provider<Account> accountProvider;

  public BankDocumentsStepPresenter_Factory(Provider<Account> accountProvider) {
    this.accountProvider = accountProvider;
  }

  @Override
  public BankDocumentsStepPresenter get() {
    return newInstance(accountProvider.get());
  }

  public static BankDocumentsStepPresenter_Factory create(Provider<Account> accountProvider) {
    return new BankDocumentsStepPresenter_Factory(accountProvider);
  }

  public static BankDocumentsStepPresenter newInstance(Account account) {
    return new BankDocumentsStepPresenter(account);
  }
}
