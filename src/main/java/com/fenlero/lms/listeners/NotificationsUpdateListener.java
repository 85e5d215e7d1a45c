package com.fenlero.lms.listeners;

/**
 * The shared notifications count changed.
 */
public interface NotificationsUpdateListener {

    void onNotificationsUpdate();
}
