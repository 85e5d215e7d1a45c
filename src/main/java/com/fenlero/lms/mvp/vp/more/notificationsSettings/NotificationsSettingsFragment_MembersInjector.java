/*
 * Fills the injectable fields of NotificationsSettingsFragment: the presenter held by BaseFragment
 * and the adapter declared in the fragment. injectMembers takes one value from each Provider per
 * call, presenter first. The static adapter setter lets a component assign a value it has already
 * built, without going through a Provider.
 */
package com.fenlero.lms.mvp.vp.more.notificationsSettings;

import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationsSettingsFragment_MembersInjector implements MembersInjector<NotificationsSettingsFragment> {
  private final Provider<NotificationsSettingsPresenter> presenterProvider;

  private final Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider;

  public NotificationsSettingsFragment_MembersInjector(
      Provider<NotificationsSettingsPresenter> presenterProvider,
      Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.myPostedLoadsAdapterProvider = myPostedLoadsAdapterProvider;
  }

  /**
   * Only wraps the two providers; no value is requested until injectMembers runs.
   */
  public static MembersInjector<NotificationsSettingsFragment> create(
      Provider<NotificationsSettingsPresenter> presenterProvider,
      Provider<MyPostedLoadsAdapter> myPostedLoadsAdapterProvider) {
    return new NotificationsSettingsFragment_MembersInjector(presenterProvider, myPostedLoadsAdapterProvider);
  }

  @Override
  public void injectMembers(NotificationsSettingsFragment instance) {
    // The presenter field belongs to the base fragment, so its own injector performs the write.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectMyPostedLoadsAdapter(instance, myPostedLoadsAdapterProvider.get());
  }

  public static void injectMyPostedLoadsAdapter(NotificationsSettingsFragment instance,
      MyPostedLoadsAdapter myPostedLoadsAdapter) {
    // Direct field write, so myPostedLoadsAdapter must stay non-private and reachable from this
    // package.
    instance.myPostedLoadsAdapter = myPostedLoadsAdapter;
  }
}
