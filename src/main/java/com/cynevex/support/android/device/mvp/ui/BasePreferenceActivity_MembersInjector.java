/*
 * Dagger members injector for BasePreferenceActivity. injectMembers pulls one presenter from the
 * provider per call and stores it in the screen's protected presenter field.
 */
package com.cynevex.support.android.device.mvp.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePreferenceActivity_MembersInjector<P extends Presenter> implements MembersInjector<BasePreferenceActivity<P>> {
  private final Provider<P> presenterProvider;

  public BasePreferenceActivity_MembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends Presenter> MembersInjector<BasePreferenceActivity<P>> create(Provider<P> presenterProvider) {
    return new BasePreferenceActivity_MembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BasePreferenceActivity<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @SuppressWarnings("unchecked")
  public static <P extends Presenter> void injectPresenter(BasePreferenceActivity<P> instance, Object presenter) {
    // The unchecked cast to P is erased, so this write never fails itself. Accepting Object lets
    // generated components call it without naming the type argument.
    instance.presenter = (P) presenter;
  }
}
