/*
 * Forwards notification requests to NotificationCenterRepository behind the UseCase contract.
 * execute rejects a null GetNotificationCenter and stores it so parameter() can report it. It then
 * returns the repository's Single as is, adding no mapping, retry or threading. Each call
 * overwrites the stored request.
 */
package com.fenlero.lms.domain.usecase;

import com.fenlero.lms.domain.model.getFromServerEvents.getNotificationCenter.GetNotificationCenter;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.SendNotification;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.NotificationsCenterRepository.NotificationCenterRepository;
import com.cynevex.support.domain.UseCase;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import static com.cynevex.support.util.Preconditions.checkArgument;

/**
 * Loads the user's notifications.
 */
public class NotificationsCenterUseCase implements UseCase<GetNotificationCenter, List<SendNotification>> {

    private final NotificationCenterRepository notificationCenterRepository;
    private final LookupRepository lookupRepository;

    /**
     * Latest request given to execute, and null before the first call.
     */
    private GetNotificationCenter getNotificationCenter;
    private List<SendNotification> response;

    @Inject
    public NotificationsCenterUseCase(NotificationCenterRepository notificationCenterRepository, LookupRepository lookupRepository) {
        // checkArgument runs before the assignment, so a null repository stops construction.
        checkArgument(notificationCenterRepository != null, "NotificationCenterRepository must not be null");
        this.notificationCenterRepository = notificationCenterRepository;
        this.lookupRepository = lookupRepository;
    }

    @Override
    public GetNotificationCenter parameter() {
        return getNotificationCenter;
    }

    @Override
    public List<SendNotification> response() {
        return response;
    }

    @Override
    public Single<List<SendNotification>> execute(GetNotificationCenter getNotificationCenter) {
        checkArgument(getNotificationCenter != null, "Parameters must not be null");
        // Stored before the repository call, so parameter() reflects this request even if
        // loadNotifications throws while building its Single.
        this.getNotificationCenter = getNotificationCenter;
        return notificationCenterRepository.loadNotifications(getNotificationCenter);
    }
}
