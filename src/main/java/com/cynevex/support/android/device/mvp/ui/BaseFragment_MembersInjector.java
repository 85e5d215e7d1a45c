/*
 * Dagger members injector for BaseFragment. injectMembers takes one presenter from the provider
 * and writes it into the fragment's protected field.
 */
package com.cynevex.support.android.device.mvp.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends Presenter> implements MembersInjector<BaseFragment<P>> {
  private final Provider<P> presenterProvider;

  public BaseFragment_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends Presenter> MembersInjector<BaseFragment<P>> create(Provider<P> presenterProvider) {
    return new BaseFragment_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseFragment<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @SuppressWarnings("unchecked")
  public static <P extends Presenter> void injectPresenter(BaseFragment<P> instance, Object presenter) {
    // The cast to P is erased at run time, so the assignment never throws. The Object parameter
    // lets generated code call it without naming P.
    instance.presenter = (P) presenter;
  }
}
