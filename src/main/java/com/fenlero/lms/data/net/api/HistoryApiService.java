/*
 * Retrofit calls into an archived-data service for order history, either owner-wide or per user
 * id, with optional search criteria in a POST body. A trucks-search-service call fetches the log
 * entries of one truck. The Single-based methods expose the full Response so callers can check the
 * status code.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.domain.model.getFromServerEvents.getHistory.GetHistory;
import com.fenlero.lms.domain.model.getFromServerEvents.getHistory.GetHistorySearch;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentHistory.SendHistory;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruckLog.MainTruckLog;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface HistoryApiService {


    @POST("api/v1/archived-data-service/orders/my-orders")
    Single<Response<List<SendHistory>>> getHistory(@Body GetHistory getHistory);

    @GET("api/v1/archived-data-service/orders/my-orders/{userId}")
    Single<Response<List<SendHistory>>> getHistoryDriver(@Path("userId") String id);


    @POST("api/v1/archived-data-service/orders/my-orders")
    Single<Response<List<SendHistory>>> getHistorySearch(@Body GetHistorySearch getHistory);

    /**
     * Both the criteria and the userId go out: the criteria as the POST body, the id as a
     * URL-encoded path segment.
     */
    @POST("api/v1/archived-data-service/orders/my-orders/{userId}")
    Single<Response<List<SendHistory>>> getHistorySearchDriver(@Body GetHistorySearch historySearchRequest, @HeaderMap Map<String, String> headers, @Path("userId") String id);

    /**
     * loadId narrows the log to one load; when it is null, Retrofit leaves the parameter out and
     * the request names only the truck.
     */
    @GET("api/v1/trucks-search-service/truckslog/{truckId}")
    Call<List<MainTruckLog>> getHistoryLog(@Path("truckId") String id, @Query("loadId") String loadId, @HeaderMap Map<String, String> headers);
}
