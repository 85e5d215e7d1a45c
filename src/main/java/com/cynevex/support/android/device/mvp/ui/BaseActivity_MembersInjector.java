/*
 * Dagger members injector for BaseActivity. For each injectMembers call it takes one presenter
 * from the provider and stores it in the activity's protected presenter field.
 */
package com.cynevex.support.android.device.mvp.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends Presenter> implements MembersInjector<BaseActivity<P>> {
  private final Provider<P> presenterProvider;

  public BaseActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends Presenter> MembersInjector<BaseActivity<P>> create(Provider<P> presenterProvider) {
    return new BaseActivity_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @SuppressWarnings("unchecked")
  public static <P extends Presenter> void injectPresenter(BaseActivity<P> instance, Object presenter) {
    // The cast to P is erased at run time, so this assignment never throws. The Object parameter
    // lets generated components call it without naming P.
    instance.presenter = (P) presenter;
  }
}
