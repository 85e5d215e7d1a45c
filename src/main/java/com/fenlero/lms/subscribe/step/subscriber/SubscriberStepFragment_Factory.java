/*
 * Creates SubscriberStepFragment for Dagger in two steps: first the injectable no-argument
 * constructor, then injection of the presenter into the BaseFragment part through
 * BaseFragment_MembersInjector. create wraps a presenter provider, while newInstance returns a
 * bare fragment with no presenter.
 */
package com.fenlero.lms.subscribe.step.subscriber;

import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriberStepFragment_Factory implements Factory<SubscriberStepFragment> {
  private final Provider<SubscriberStepPresenter> presenterProvider;

  public SubscriberStepFragment_Factory(Provider<SubscriberStepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SubscriberStepFragment get() {
    SubscriberStepFragment instance = newInstance();
    // The presenter is set before the fragment is returned, which initialize depends on when the
    // view is later created.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    return instance;
  }

  public static SubscriberStepFragment_Factory create(
      Provider<SubscriberStepPresenter> presenterProvider) {
    return new SubscriberStepFragment_Factory(presenterProvider);
  }

  public static SubscriberStepFragment newInstance() {
    return new SubscriberStepFragment();
  }
}
