/*
 * Supplies TrucksAndPackagesStepFragment from the module's provideFinishStepFragment method,
 * passing a presenter taken from the provider on each get call. The static
 * provideFinishStepFragment wraps the module call in checkNotNullFromProvides. A module method
 * that returns null therefore fails at once instead of handing null to the graph.
 */
package com.fenlero.lms.subscribe.step.trucksAndPackages;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TrucksAndPackagesStepModule_ProvideFinishStepFragmentFactory implements Factory<TrucksAndPackagesStepFragment> {
  private final TrucksAndPackagesStepModule module;

  private final Provider<TrucksAndPackagesStepPresenter> presenterProvider;

  public TrucksAndPackagesStepModule_ProvideFinishStepFragmentFactory(
      TrucksAndPackagesStepModule module, Provider<TrucksAndPackagesStepPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TrucksAndPackagesStepFragment get() {
    // A presenter is requested per fragment; whether it is a shared instance depends on the
    // provider's scope.
    return provideFinishStepFragment(module, presenterProvider.get());
  }

  public static TrucksAndPackagesStepModule_ProvideFinishStepFragmentFactory create(
      TrucksAndPackagesStepModule module, Provider<TrucksAndPackagesStepPresenter> presenterProvider) {
    return new TrucksAndPackagesStepModule_ProvideFinishStepFragmentFactory(module, presenterProvider);
  }

  public static TrucksAndPackagesStepFragment provideFinishStepFragment(
      TrucksAndPackagesStepModule instance, TrucksAndPackagesStepPresenter presenter) {
    return Preconditions.checkNotNullFromProvides(instance.provideFinishStepFragment(presenter));
  }
}
