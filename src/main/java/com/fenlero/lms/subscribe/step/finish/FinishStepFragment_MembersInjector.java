/*
 * Passes a presenter into a FinishStepFragment that already exists. Each injectMembers call takes
 * a fresh value from the provider and hands it to BaseFragment_MembersInjector.injectPresenter,
 * which is the same step the fragment factory runs right after construction. The create method
 * only wraps the provider.
 */
package com.fenlero.lms.subscribe.step.finish;

import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FinishStepFragment_MembersInjector implements MembersInjector<FinishStepFragment> {
  private final Provider<FinishStepPresenter> presenterProvider;

  public FinishStepFragment_MembersInjector(Provider<FinishStepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FinishStepFragment> create(
      Provider<FinishStepPresenter> presenterProvider) {
    return new FinishStepFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FinishStepFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
