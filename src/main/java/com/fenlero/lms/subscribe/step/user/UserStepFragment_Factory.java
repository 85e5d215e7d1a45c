/*
 * Dagger factory for UserStepFragment. get builds a fragment with its empty constructor and then
 * injects the presenter field declared in BaseFragment, taking a fresh value from the provider on
 * each call.
 */
package com.fenlero.lms.subscribe.step.user;

import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStepFragment_Factory implements Factory<UserStepFragment> {
  private final Provider<UserStepPresenter> presenterProvider;

  public UserStepFragment_Factory(Provider<UserStepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserStepFragment get() {
    UserStepFragment instance = newInstance();
    // The presenter is a field, not a constructor argument, so it is injected after construction.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static UserStepFragment_Factory create(Provider<UserStepPresenter> presenterProvider) {
    return new UserStepFragment_Factory(presenterProvider);
  }

  public static UserStepFragment newInstance() {
    return new UserStepFragment();
  }
}
