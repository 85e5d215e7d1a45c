package com.fenlero.lms.data.net.api;

import com.fenlero.lms.domain.model.sentFromServerEvents.SendProfileModel;

import io.reactivex.Single;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;

/**
 * Reads a subscription's profile; ProfileEditApiService writes it on the same path.
 */
public interface ProfileApiService {

    @GET("api/v1/accounts-service/subscriptions/{subscriptionId}")
    Single<Response<SendProfileModel>> getProfile(@Path("subscriptionId") String subscriptionId);
}
