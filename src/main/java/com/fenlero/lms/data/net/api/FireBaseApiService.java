/*
 * Single Retrofit PUT that sends the device's messaging token along with caller-supplied headers.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.domain.model.getFromServerEvents.GetFireBase;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;

/**
 * Stores the device's Firebase messaging token for the user.
 */
public interface FireBaseApiService {

    /**
     * A plain Call: nothing is sent until the caller runs execute or enqueue.
     */
    @PUT("api/v1/notifications-service/firebase-token")
    Call<String> updateToken(@Body GetFireBase getFireBase, @HeaderMap Map<String, String> headers);
}
