/*
 * Supplies a CompanyStepFragment by calling CompanyStepModule.provideCompanyStepFragment, passing
 * a presenter taken from its provider on each get(). The static helper wraps the module's result
 * in checkNotNullFromProvides, so a null from the module throws at once instead of reaching the
 * caller. Unlike CompanyStepFragment_Factory, this path does not inject the dialogues.
 */
package com.fenlero.lms.subscribe.step.company;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CompanyStepModule_ProvideCompanyStepFragmentFactory implements Factory<CompanyStepFragment> {
  private final CompanyStepModule module;

  private final Provider<CompanyStepPresenter> presenterProvider;

  public CompanyStepModule_ProvideCompanyStepFragmentFactory(CompanyStepModule module,
      Provider<CompanyStepPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CompanyStepFragment get() {
    return provideCompanyStepFragment(module, presenterProvider.get());
  }

  public static CompanyStepModule_ProvideCompanyStepFragmentFactory create(
      CompanyStepModule module, Provider<CompanyStepPresenter> presenterProvider) {
    return new CompanyStepModule_ProvideCompanyStepFragmentFactory(module, presenterProvider);
  }

  public static CompanyStepFragment provideCompanyStepFragment(CompanyStepModule instance,
      CompanyStepPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideCompanyStepFragment(presenter));
  }
}
