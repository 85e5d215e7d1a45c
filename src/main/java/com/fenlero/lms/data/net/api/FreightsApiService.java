/*
 * Retrofit endpoints for a load's lifecycle: create, edit, edit as an order, delete, post to and
 * withdraw from the market, and reactivate. Creation and the two edits return Single<Response<…>>
 * without a header map; the rest are plain Calls with caller-supplied headers.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.data.entity.sentFromServerEventsEntities.SentSuccessAddEntity;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GetPostLoadModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getReactivateLoad.GetReActivateLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;

import io.reactivex.Single;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Load create, edit, delete, posting to the market and reactivation endpoints.
 */
public interface FreightsApiService {

    @POST("api/v1/loads-service/loads")
    Single<Response<SentSuccessAddEntity>> addFreight(@Body GetAddLoad getAddLoad);

    /**
     * editFreight and editFreightForOrder send the same body type and differ only in the trailing
     * order segment of the path.
     */
    @PUT("api/v1/loads-service/loads/{loadId}")
    Single<Response<SentSuccessAddEntity>> editFreight(@Path("loadId") Integer loadId, @Body GetAddLoad getAddLoad);

    @PUT("api/v1/loads-service/loads/{loadId}/order")
    Single<Response<SentSuccessAddEntity>> editFreightForOrder(@Path("loadId") Integer loadId, @Body GetAddLoad getAddLoad);

    @DELETE("api/v1/loads-service/loads/{loadId}")
    Call<SuccessModel> deleteLoad(@HeaderMap Map<String, String> headers, @Path("loadId") Integer loadId);

    /**
     * postLoad and cancelPostedLoad share the GetPostLoadModel body; only the last path segment
     * differs.
     */
    @POST("api/v1/loads-service/loads/{loadId}/post")
    Call<SuccessModel> postLoad(@HeaderMap Map<String, String> headers, @Path("loadId") Integer loadId, @Body GetPostLoadModel getPostLoadModel);

    /**
     * Header values here are Objects; Retrofit turns each into a string through its converter,
     * which defaults to toString.
     */
    @POST("api/v1/loads-service/loads/{loadId}/cancel-post")
    Call<SuccessModel> cancelPostedLoad(@HeaderMap Map<String, Object> headers, @Path("loadId") Integer loadId, @Body GetPostLoadModel getPostLoadModel);

    /**
     * loadId is a String here while the other methods use Integer; either way id 42 gives
     * loads/42/reactivate.
     */
    @POST("api/v1/loads-service/loads/{loadId}/reactivate")
    Call<SuccessModel> reActivateLoad(@Path("loadId") String loadId, @HeaderMap Map<String, String> headers, @Body GetReActivateLoad getReActivateLoad);
}
