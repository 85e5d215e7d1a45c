/*
 * Supplies FinishStepPresenter by calling the module's provideFinishStepPresenter with an Account
 * drawn from the provider on each get. The create method wraps module and provider into a factory.
 * The static provideFinishStepPresenter accepts ready values and sends the module's result through
 * checkNotNullFromProvides, so a null result throws instead of being returned.
 */
package com.fenlero.lms.subscribe.step.finish;

import com.fenlero.lms.domain.model.account.Account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FinishStepModule_ProvideFinishStepPresenterFactory implements Factory<FinishStepPresenter> {
  private final FinishStepModule module;

  private final Provider<Account> accountProvider;

  public FinishStepModule_ProvideFinishStepPresenterFactory(FinishStepModule module,
      Provider<Account> accountProvider) {
    this.module = module;
    this.accountProvider = accountProvider;
  }

  @Override
  public FinishStepPresenter get() {
    return provideFinishStepPresenter(module, accountProvider.get());
  }

  public static FinishStepModule_ProvideFinishStepPresenterFactory create(FinishStepModule module,
      Provider<Account> accountProvider) {
    return new FinishStepModule_ProvideFinishStepPresenterFactory(module, accountProvider);
  }

  public static FinishStepPresenter provideFinishStepPresenter(FinishStepModule instance,
      Account account) {
    return Preconditions.checkNotNullFromProvides(instance.provideFinishStepPresenter(account));
  }
}
