/*
 * Creates FinishStepFragment with its no-argument constructor, then passes it a presenter from the
 * provider through BaseFragment_MembersInjector before returning it. The create method only wraps
 * a provider. The newInstance method returns a bare fragment with no presenter passed in.
 */
package com.fenlero.lms.subscribe.step.finish;

import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishStepFragment_Factory implements Factory<FinishStepFragment> {
  private final Provider<FinishStepPresenter> presenterProvider;

  public FinishStepFragment_Factory(Provider<FinishStepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FinishStepFragment get() {
    FinishStepFragment instance = newInstance();
    // The presenter is handed over only after construction, so the fragment's constructor cannot
    // rely on it.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static FinishStepFragment_Factory create(
      Provider<FinishStepPresenter> presenterProvider) {
    return new FinishStepFragment_Factory(presenterProvider);
  }

  public static FinishStepFragment newInstance() {
    return new FinishStepFragment();
  }
}
