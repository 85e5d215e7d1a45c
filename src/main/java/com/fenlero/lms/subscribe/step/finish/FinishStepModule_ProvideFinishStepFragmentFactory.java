/*
 * Supplies FinishStepFragment from the module's provideFinishStepFragment method instead of the
 * fragment's constructor. The get method feeds that method a presenter drawn from the provider on
 * each call. The static helper can also be called with ready values. It passes the module's result
 * through Preconditions.checkNotNullFromProvides, so a null from the module throws at once instead
 * of reaching the caller.
 */
package com.fenlero.lms.subscribe.step.finish;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FinishStepModule_ProvideFinishStepFragmentFactory implements Factory<FinishStepFragment> {
  private final FinishStepModule module;

  private final Provider<FinishStepPresenter> presenterProvider;

  public FinishStepModule_ProvideFinishStepFragmentFactory(FinishStepModule module,
      Provider<FinishStepPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FinishStepFragment get() {
    return provideFinishStepFragment(module, presenterProvider.get());
  }

  public static FinishStepModule_ProvideFinishStepFragmentFactory create(FinishStepModule module,
      Provider<FinishStepPresenter> presenterProvider) {
    return new FinishStepModule_ProvideFinishStepFragmentFactory(module, presenterProvider);
  }

  public static FinishStepFragment provideFinishStepFragment(FinishStepModule instance,
      FinishStepPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideFinishStepFragment(presenter));
  }
}
