package com.fenlero.lms.mvp.vp.notificationsCenter;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * Graph of the notification center screen: NotificationsCenterModule on top of the application
 * component.
 */
@Component(dependencies = LmsComponent.class, modules = NotificationsCenterModule.class)
public interface NotificationsCenterComponent {

    void inject(NotificationsCenterFragment notificationsCenterFragment);
}
