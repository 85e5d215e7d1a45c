/*
 * Supplies SubscriberStepFragment to Dagger through the module's provideSubscriberStepFragment
 * method, passing a presenter from the injected provider. Unlike SubscriberStepFragment_Factory,
 * it leaves to that module method how the presenter reaches the fragment.
 */
package com.fenlero.lms.subscribe.step.subscriber;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriberStepModule_ProvideSubscriberStepFragmentFactory implements Factory<SubscriberStepFragment> {
  private final SubscriberStepModule module;

  private final Provider<SubscriberStepPresenter> presenterProvider;

  public SubscriberStepModule_ProvideSubscriberStepFragmentFactory(SubscriberStepModule module,
      Provider<SubscriberStepPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SubscriberStepFragment get() {
    // Fetches a presenter from the provider on each call; whether fragments share one depends on
    // that provider's scope.
    return provideSubscriberStepFragment(module, presenterProvider.get());
  }

  public static SubscriberStepModule_ProvideSubscriberStepFragmentFactory create(
      SubscriberStepModule module, Provider<SubscriberStepPresenter> presenterProvider) {
    return new SubscriberStepModule_ProvideSubscriberStepFragmentFactory(module, presenterProvider);
  }

  public static SubscriberStepFragment provideSubscriberStepFragment(SubscriberStepModule instance,
      SubscriberStepPresenter presenter) {
    // A null from the module method raises a NullPointerException instead of being handed to the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideSubscriberStepFragment(presenter));
  }
}
