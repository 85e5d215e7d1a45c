/*
 * A single Retrofit POST that uploads a batch of log entries for one truck id as a JSON array
 * body, with caller headers, and reads a list of entries back.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruckLog.MainTruckLog;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface TruckLogApiService {
    @POST("api/v1/trucks-search-service/truckslog/{truckId}")
    Call<List<MainTruckLog>> sendLog(@HeaderMap Map<String, String> headers, @Path("truckId") String id, @Body List<MainTruckLog> mainTruckLog);
}
