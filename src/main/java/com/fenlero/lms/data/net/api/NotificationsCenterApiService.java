/*
 * Retrofit declarations for the notification list, the unread count and read marking, plus the
 * calls that fetch and answer a load-update request. Only getNotifications returns an RxJava
 * Single of Response; every other method returns a Call that sends nothing until the caller runs
 * execute or enqueue, with whatever headers the caller puts in its map. The accept and reject
 * calls post to sub-paths of the update-request path that loadUpdatedLoad reads, sending the
 * UpdatedLoad or the OriginalLoad body for the same loadId.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.domain.model.getFromServerEvents.GetActionTakenRead;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendAddFreight;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.NotificationsCount;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.OriginalLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.SendNotification;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.SendUpdatedLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.UpdatedLoad;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Notification center endpoints and the answers to a load-update request raised by a notification.
 * changeLoadStatus carries the new status in the "accept" header its caller sets.
 */
public interface NotificationsCenterApiService {

    @GET("api/v1/notifications-service/notifications")
    Single<Response<List<SendNotification>>> getNotifications();

    /**
     * The count call takes Object header values, unlike the String maps of the other Call methods
     * here; Retrofit turns each value into header text.
     */
    @GET("api/v1/notifications-service/notifications/count")
    Call<NotificationsCount> getNotificationsCount(@HeaderMap Map<String, Object> headers);

    /**
     * notificationId fills the path, and the GetActionTakenRead body's readed and actionTaken
     * flags state what changed on that one notification.
     */
    @PUT("api/v1/notifications-service/notifications/{notificationId}")
    Call<SendAddFreight> makeReadAction(@Path("notificationId") Long notificationId, @HeaderMap Map<String, String> headers, @Body GetActionTakenRead getActionTakenRead);

    @GET("api/v1/loads-service/loads/{loadId}/update-request")
    Call<SendUpdatedLoad> loadUpdatedLoad(@Path("loadId") Integer loadId, @HeaderMap Map<String, String> headers);

    /**
     * No body is sent, so everything the server learns beyond loadId comes from the header map.
     */
    @PUT("api/v1/loads-service/loads/{loadId}/status")
    Call<SendAddFreight> changeLoadStatus(@Path("loadId") Integer loadId, @HeaderMap Map<String, String> headers);

    @POST("api/v1/loads-service/loads/{loadId}/update-request/accept")
    Call<SendAddFreight> changeLoadStatusToAccepted(@Path("loadId") Integer loadId, @HeaderMap Map<String, String> headers, @Body UpdatedLoad updatedLoad);

    @POST("api/v1/loads-service/loads/{loadId}/update-request/reject")
    Call<SendAddFreight> changeLoadStatusToRejected(@Path("loadId") Integer loadId, @HeaderMap Map<String, String> headers, @Body OriginalLoad originalLoad);
}
