/*
 * Injects the presenter into a UserStepFragment that already exists, such as one the system
 * created, by delegating to BaseFragment's injector with a value from the provider.
 */
package com.fenlero.lms.subscribe.step.user;

import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserStepFragment_MembersInjector implements MembersInjector<UserStepFragment> {
  private final Provider<UserStepPresenter> presenterProvider;

  public UserStepFragment_MembersInjector(Provider<UserStepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers depend only on that interface.
   */
  public static MembersInjector<UserStepFragment> create(
      Provider<UserStepPresenter> presenterProvider) {
    return new UserStepFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserStepFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
