/*
 * Wraps BankDocumentsStepModule.provideFinishStepPresenter as a Dagger factory. get pulls an
 * Account from its provider and passes it, with the stored module, to the static helper. Despite
 * the method name, the result is a BankDocumentsStepPresenter.
 */
package com.fenlero.lms.subscribe.step.bankDocumentsAndPackages;

import com.fenlero.lms.domain.model.account.Account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankDocumentsStepModule_ProvideFinishStepPresenterFactory implements Factory<BankDocumentsStepPresenter> {
  private final BankDocumentsStepModule module;

  private final Provider<Account> accountProvider;

  public BankDocumentsStepModule_ProvideFinishStepPresenterFactory(
      BankDocumentsStepModule module, Provider<Account> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public BankDocumentsStepPresenter get() {
    return provideFinishStepPresenter(module, accountProvider.get());
  }

  public static BankDocumentsStepModule_ProvideFinishStepPresenterFactory create(
      BankDocumentsStepModule module, Provider<Account> accountProvider) {
    return new BankDocumentsStepModule_ProvideFinishStepPresenterFactory(module, accountProvider);
  }

  public static BankDocumentsStepPresenter provideFinishStepPresenter(
      BankDocumentsStepModule module, Account account) {
    // A null return from the module throws a NullPointerException here, so callers of get never
    // receive null.
    return Preconditions.checkNotNullFromProvides(module.provideFinishStepPresenter(account));
  }
}
