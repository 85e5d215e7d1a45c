/*
 * Declares a single notification read delivered through a Single.
 */
package com.fenlero.lms.domain.repository.NotificationsCenterRepository;

import com.fenlero.lms.domain.model.getFromServerEvents.getNotificationCenter.GetNotificationCenter;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.SendNotification;

import io.reactivex.Single;

import java.util.List;

/**
 * The user's notifications. Implemented by NotificationsCenterDataRepository.
 */
public interface NotificationCenterRepository {

    /**
     * All request input travels in the GetNotificationCenter model, and NotificationsCenterUseCase
     * passes that model through unchanged.
     */
    Single<List<SendNotification>> loadNotifications(GetNotificationCenter getNotificationCenter);
}
