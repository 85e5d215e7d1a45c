/*
 * Retrofit builds the client for this interface, and calling finishSignUp only prepares a Call;
 * the POST goes out when that Call is executed or enqueued.
 */
package com.fenlero.lms.domain.repository.Files;

import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;

import retrofit2.Call;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Confirms that the sign-up documents of a subscription are complete (Retrofit interface).
 */
public interface ConfirmFilesRepository {

    /**
     * Retrofit puts subscriptionId into the path, appends documents as a query parameter, and
     * sends the authorization and language values as request headers.
     */
    @POST("api/v1/subscriptions-service/subscriptions/{subscriptionId}/documents/confirm")
    Call<SuccessModel> finishSignUp(@Header("Authorization") String authorization, @Header("Accept-Language") String language,
                                    @Path("subscriptionId") String subscriptionId, @Query("documents") String documents);
}
