/*
 * Retrofit calls for creating a subscription, adding or editing a truck, and recording or listing
 * break times. The subscription and truck calls return an RxJava Single over the full Response.
 * The break-time calls return a Call and take caller headers.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.data.entity.ApiResponse;
import com.fenlero.lms.data.entity.account.AccountEntity;
import com.fenlero.lms.data.entity.sentFromServerEventsEntities.SentSuccessAddEntity;
import com.fenlero.lms.domain.model.getFromServerEvents.getTruck.GetAddTruck;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentOnBreak.SentOnBreak;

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

public interface VehiclesApiService {

    @POST("api/v1/subscriptions-service/subscriptions")
    Single<Response<ApiResponse>> subscribe(@Body AccountEntity jsonObject);

    @POST("api/v1/trucks-service/trucks")
    Single<Response<SentSuccessAddEntity>> addVehicle(@Body GetAddTruck setAddTruck);

    /**
     * truckId goes into the path as a number, while the body is the same GetAddTruck model used
     * for creation, carrying the new values.
     */
    @PUT("api/v1/trucks-service/trucks/{truckId}")
    Single<Response<SentSuccessAddEntity>> editVehicle(@Path("truckId") int truckId, @Body GetAddTruck setAddTruck);


    @POST("api/v1/trucks-search-service/breaktime")
    Call<SentOnBreak> postOnBreak(@HeaderMap Map<String, String> headers, @Body SentOnBreak sentOnBreak);

    /**
     * Lists break records by user id; Retrofit URL-encodes the id string into the path segment.
     */
    @GET("api/v1/trucks-search-service/breaktime/{userId}")
    Call<List<SentOnBreak>> getOnBreakes(@HeaderMap Map<String, String> headers, @Path("userId") String id);

}
