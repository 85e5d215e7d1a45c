/*
 * Supplies the user-step fragment to Dagger: get() takes a new presenter from the provider and
 * passes it, with the module, to the static provideUserStepFragment, which calls the module's own
 * method.
 */
package com.fenlero.lms.subscribe.step.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserStepModule_ProvideUserStepFragmentFactory implements Factory<UserStepFragment> {
  private final UserStepModule module;

  private final Provider<UserStepPresenter> presenterProvider;

  public UserStepModule_ProvideUserStepFragmentFactory(
      UserStepModule module, Provider<UserStepPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserStepFragment get() {
    return provideUserStepFragment(module, presenterProvider.get());
  }

  public static UserStepModule_ProvideUserStepFragmentFactory create(
      UserStepModule module, Provider<UserStepPresenter> presenterProvider) {
    return new UserStepModule_ProvideUserStepFragmentFactory(module, presenterProvider);
  }

  public static UserStepFragment provideUserStepFragment(
      UserStepModule instance, UserStepPresenter presenter) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException,
    // so callers never get a null fragment.
    return Preconditions.checkNotNullFromProvides(
        instance.provideUserStepFragment(presenter));
  }
}
