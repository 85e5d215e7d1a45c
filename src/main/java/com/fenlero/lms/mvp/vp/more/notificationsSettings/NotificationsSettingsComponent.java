package com.fenlero.lms.mvp.vp.more.notificationsSettings;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * NotificationsSettings graph over the application graph; DaggerNotificationsSettingsComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = NotificationsSettingsModule.class)
public interface NotificationsSettingsComponent {

  void inject(NotificationsSettingsFragment notificationsSettingsFragment);
}
