package com.fenlero.lms.mvp.vp.notificationsCenter;

import com.fenlero.lms.views.adapters.NotificationsAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the presenter and notificationsAdapter on an existing NotificationsCenterFragment. Each
 * injectMembers call draws new values from the providers.
 */
public final class NotificationsCenterFragment_MembersInjector
    implements MembersInjector<NotificationsCenterFragment> {
  private final Provider<NotificationsCenterPresenter> presenterProvider;

  private final Provider<NotificationsAdapter> notificationsAdapterProvider;

  public NotificationsCenterFragment_MembersInjector(
      Provider<NotificationsCenterPresenter> presenterProvider,
      Provider<NotificationsAdapter> notificationsAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.notificationsAdapterProvider = notificationsAdapterProvider;
  }

  public static MembersInjector<NotificationsCenterFragment> create(
      Provider<NotificationsCenterPresenter> presenterProvider,
      Provider<NotificationsAdapter> notificationsAdapterProvider) {
    return new NotificationsCenterFragment_MembersInjector(presenterProvider, notificationsAdapterProvider);
  }

  @Override
  public void injectMembers(NotificationsCenterFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectNotificationsAdapter(instance, notificationsAdapterProvider.get());
  }

  public static void injectNotificationsAdapter(NotificationsCenterFragment instance,
      NotificationsAdapter notificationsAdapter) {
    instance.notificationsAdapter = notificationsAdapter;
  }
}
