/*
 * Wraps BankDocumentsStepModule.provideFinishStepFragment as a Dagger factory. get pulls a
 * BankDocumentsStepPresenter from its provider and passes it, along with the stored module
 * instance, to the static helper. Despite the method name, the result is a
 * BankDocumentsStepFragment.
 */
package com.fenlero.lms.subscribe.step.bankDocumentsAndPackages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BankDocumentsStepModule_ProvideFinishStepFragmentFactory implements Factory<BankDocumentsStepFragment> {
  private final BankDocumentsStepModule module;

  private final Provider<BankDocumentsStepPresenter> presenterProvider;

  public BankDocumentsStepModule_ProvideFinishStepFragmentFactory(BankDocumentsStepModule module,
      Provider<BankDocumentsStepPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public BankDocumentsStepFragment get() {
    return provideFinishStepFragment(module, presenterProvider.get());
  }

  public static BankDocumentsStepModule_ProvideFinishStepFragmentFactory create(
      BankDocumentsStepModule module, Provider<BankDocumentsStepPresenter> presenterProvider) {
    return new BankDocumentsStepModule_ProvideFinishStepFragmentFactory(module, presenterProvider);
  }

  public static BankDocumentsStepFragment provideFinishStepFragment(BankDocumentsStepModule module,
      BankDocumentsStepPresenter presenter) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // here rather than letting null into the graph.
    return Preconditions.checkNotNullFromProvides(module.provideFinishStepFragment(presenter));
  }
}
