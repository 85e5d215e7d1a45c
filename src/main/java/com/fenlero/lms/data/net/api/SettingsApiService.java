/*
 * Retrofit Calls for changing the password and for reading or replacing a user's notification
 * settings; each takes a String header map the caller fills.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.domain.model.getFromServerEvents.getSettings.GetChangePasswordSettings;
import com.fenlero.lms.domain.model.getFromServerEvents.getSettings.GetNotificationsSettings;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentSettings.SentNotificationsSettings;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Password change and per-user notification settings.
 */
public interface SettingsApiService {

    /**
     * No user is named in the path; only the headers and the GetChangePasswordSettings body go
     * out.
     */
    @PUT("api/v1/accounts-service/users/password")
    Call<SendSuccessAddModel> changePassword(@Body GetChangePasswordSettings getChangePasswordSettings, @HeaderMap Map<String, String> headers);

    @GET("api/v1/accounts-service/users/{userId}/notification-settings")
    Call<SentNotificationsSettings> loadNotificationsSettings(@HeaderMap Map<String, String> headers, @Path("userId") String userId);

    /**
     * The update PUTs the whole GetNotificationsSettings to the same path the load call reads,
     * with userId filling {userId}.
     */
    @PUT("api/v1/accounts-service/users/{userId}/notification-settings")
    Call<SendSuccessAddModel> updateNotificationsSettings(@HeaderMap Map<String, String> headers, @Body GetNotificationsSettings getNotificationsSettings, @Path("userId") String userId);
}
