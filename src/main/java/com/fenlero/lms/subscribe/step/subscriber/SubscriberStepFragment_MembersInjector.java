/*
 * Injects a presenter into an existing SubscriberStepFragment, for instances the platform or a
 * caller created rather than Dagger. It reuses BaseFragment_MembersInjector, so the inherited
 * presenter is the only member filled.
 */
package com.fenlero.lms.subscribe.step.subscriber;

import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriberStepFragment_MembersInjector implements MembersInjector<SubscriberStepFragment> {
  private final Provider<SubscriberStepPresenter> presenterProvider;

  public SubscriberStepFragment_MembersInjector(
      Provider<SubscriberStepPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubscriberStepFragment> create(
      Provider<SubscriberStepPresenter> presenterProvider) {
    return new SubscriberStepFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubscriberStepFragment instance) {
    // Requests a presenter from the provider on each injection, so sharing follows that provider's
    // scope.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
