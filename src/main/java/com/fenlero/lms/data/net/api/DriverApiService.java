/*
 * Retrofit endpoint listing the drivers of one subscription, with request headers supplied by the
 * caller on each call.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.domain.model.lookup.Driver;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;

/**
 * Drivers of a subscription (company).
 */
public interface DriverApiService {

    /**
     * The Response wrapper keeps the status and headers available to the subscriber.
     */
    @GET("api/v1/accounts-service/subscriptions/{subscriptionId}/drivers")
    Single<Response<List<Driver>>> fetchDrivers(@Path("subscriptionId") String subscriptionId, @HeaderMap Map<String, String> headers);
}
