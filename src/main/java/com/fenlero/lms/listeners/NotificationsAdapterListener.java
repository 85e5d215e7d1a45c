/*
 * One callback, handed the SendNotification of the tapped row, with no return value.
 */
package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.SendNotification;

/**
 * A notification row tapped.
 */
public interface NotificationsAdapterListener {

    void onNotifcationClicked(SendNotification sendNotification);
}
