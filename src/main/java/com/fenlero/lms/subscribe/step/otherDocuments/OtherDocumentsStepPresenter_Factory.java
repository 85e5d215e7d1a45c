/*
 * Builds OtherDocumentsStepPresenter through its constructor, passing an Account taken from the
 * injected provider; create wraps a provider, and newInstance skips providers entirely when the
 * caller already holds an Account.
 */
package com.fenlero.lms.subscribe.step.otherDocuments;

import com.fenlero.lms.domain.model.account.Account;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherDocumentsStepPresenter_Factory implements Factory<OtherDocumentsStepPresenter> {
  private final Provider<Account> accountProvider;

  public OtherDocumentsStepPresenter_Factory(Provider<Account> accountProvider) {
    this.accountProvider = accountProvider;
  }

  @Override
  public OtherDocumentsStepPresenter get() {
    // Each get() builds a new presenter; only the Account it receives may be shared.
    return newInstance(accountProvider.get());
  }

  public static OtherDocumentsStepPresenter_Factory create(Provider<Account> accountProvider) {
    return new OtherDocumentsStepPresenter_Factory(accountProvider);
  }

  public static OtherDocumentsStepPresenter newInstance(Account account) {
    return new OtherDocumentsStepPresenter(account);
  }
}
