/*
 * Supplies OtherDocumentsStepPresenter instances to Dagger. It delegates to the module's
 * provideFinishStepPresenter method, passing an Account pulled from the injected provider. The
 * static create and provideFinishStepPresenter helpers let a component build the factory, or call
 * the module directly with an Account it already holds.
 */
package com.fenlero.lms.subscribe.step.otherDocuments;

import com.fenlero.lms.domain.model.account.Account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtherDocumentsStepModule_ProvideFinishStepPresenterFactory implements Factory<OtherDocumentsStepPresenter> {
  private final OtherDocumentsStepModule module;

  private final Provider<Account> accountProvider;

  public OtherDocumentsStepModule_ProvideFinishStepPresenterFactory(
      OtherDocumentsStepModule module, Provider<Account> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public OtherDocumentsStepPresenter get() {
    // Asks the account provider again on every call, so whether successive presenters share one
    // Account depends on how that provider is scoped.
    return provideFinishStepPresenter(module, accountProvider.get());
  }

  public static OtherDocumentsStepModule_ProvideFinishStepPresenterFactory create(
      OtherDocumentsStepModule module, Provider<Account> accountProvider) {
    return new OtherDocumentsStepModule_ProvideFinishStepPresenterFactory(module, accountProvider);
  }

  public static OtherDocumentsStepPresenter provideFinishStepPresenter(
      OtherDocumentsStepModule instance, Account account) {
    // Throws a NullPointerException if the module method returns null, so a null presenter never
    // reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideFinishStepPresenter(account));
  }
}
