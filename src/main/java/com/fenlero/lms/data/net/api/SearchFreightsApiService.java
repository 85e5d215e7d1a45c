/*
 * Retrofit endpoints for freight search, saved searches, load lists and load comments across
 * several backend services. Many methods share one path and differ only in the type of their
 * header map, or in returning an RxJava Single of the full Response versus a plain Call; for
 * example, five methods post to loads/my-loads/search. What such a list holds is set by the
 * GetSearchCriteria body and headers the caller builds, not by the path. The Single methods emit a
 * Response even for non-2xx statuses and fail only on network or conversion errors, so callers
 * must check isSuccessful.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.navigation.CommentNavigationMain;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchFreight;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SearchFreightsApiService {

    /**
     * Primitive parameters can never be null, so they are always sent: with pickupCountry 0 the
     * URL carries pickupCountry=0, and the server receives a zero rather than no filter. Only the
     * String and Boolean parameters, such as pickupZipCode or express, are dropped when null.
     * Doubles are converted with toString, so 2.5 goes out as 2.5 and 3 as 3.0.
     */
    @GET("api/v1/freight-search-service/freights/search")
    Single<Response<SendSearchFreight>> searchFreights(@Query("weight") double weight,
                                                      @Query("height") int height,
                                                      @Query("pieces") int pieces,
                                                      @Query("loadingMeters") double loadingMeters,
                                                      @Query("minimumOwnerRating") String minimumOwnerRating,
                                                      @Query("express") Boolean express,
                                                      @Query("type") int type,
                                                      @Query("feature") String feature,
                                                      @Query("ownerPriceFrom") double ownerPriceFrom,
                                                      @Query("ownerPriceTo") double ownerPriceTo,
                                                      @Query("pickupCountry") int pickupCountry,
                                                      @Query("pickupCity") int pickupCity,
                                                      @Query("pickupZipCode") String pickupZipCode,
                                                      @Query("pickupLong") double pickupLong,
                                                      @Query("pickupLat") double pickupLat,
                                                      @Query("pickupRadius") double pickupRadius,
                                                      @Query("pickupTimeFrom") String pickupTimeFrom,
                                                      @Query("pickupTimeTo") String pickupTimeTo,
                                                      @Query("destinationCountry") int destinationCountry,
                                                      @Query("destinationCity") int destinationCity,
                                                      @Query("destinationZipCode") String destinationZipCode,
                                                      @Query("destinationLong") double destinationLong,
                                                      @Query("destinationLat") double destinationLat,
                                                      @Query("destinationRadius") double destinationRadius,
                                                      @Query("destinationTimeFrom") String destinationTimeFrom,
                                                      @Query("destinationTimeTo") String destinationTimeTo
    );

    /**
     * The int id is converted with toString into the path; for example, 42 gives freights/user/42.
     */
    @GET("api/v1/freight-search-service/freights/user/{userId}")
    Single<Response<SendSearchFreight>> searchFreightsByUserId(@Path("userId") int userId);

    @GET("api/v1/freight-search-service/freights/subscription/{subscriberId}")
    Single<Response<SendSearchFreight>> searchFreightsBySubscriberId(@Path("subscriberId") int subscriberId);

    @GET("api/v1/freight-search-service/freights/{freightId}")
    Single<Response<Freight>> getFreightsDetailsByFreightId(@Path("freightId") int freightId);



    /**
     * Saved searches live in the archived-data service and reuse GetSearchCriteria both as this
     * POST body and as the element type returned by getSavedSearches. A fetched criteria object
     * can therefore be passed straight back to the load search methods, which take the same type.
     */
    @POST("api/v1/archived-data-service/saved-searches")
    Call<SendSuccessAddModel> saveSearch(@Body GetSearchCriteria getSearchCriteria, @HeaderMap Map<String, Object> headers);

    @GET("api/v1/archived-data-service/saved-searches")
    Call<List<GetSearchCriteria>> getSavedSearches(@HeaderMap Map<String, Object> headers);

    /**
     * The id fills the saved_search_id segment, and Retrofit URL-encodes it, so characters such as
     * a slash do not split the path.
     */
    @DELETE("api/v1/archived-data-service/saved-searches/{saved_search_id}")
    Call<SendSuccessAddModel> deleteSavedSearch(@Path("saved_search_id") String id, @HeaderMap Map<String, Object> headers);



    @POST("api/v1/loads-search-service/loads/my-loads/search")
    Call<List<SendSearchLoad>> getMyLoadsFromCarriers(@HeaderMap Map<String, String> headers,
                                    @Body GetSearchCriteria getSearchCriteria);

    /**
     * Header values are Integers, turned into strings with toString. A null key or value makes
     * Retrofit throw IllegalArgumentException when the request is built.
     */
    @POST("api/v1/loads-search-service/loads/my-loads/search")
    Single<Response<List<SendSearchLoad>>> getMyLoadsPending(@Body GetSearchCriteria getSearchCriteria,
                                                             @HeaderMap Map<String, Integer> headers);

    @POST("api/v1/loads-search-service/loads/my-loads/search")
    Single<Response<List<SendSearchLoad>>> getActiveLoads(@Body GetSearchCriteria getSearchCriteria,
                                                          @HeaderMap Map<String, Integer> headers);

    @POST("api/v1/loads-search-service/loads/my-loads/search")
    Single<Response<List<SendSearchLoad>>> getLoadByCriteriaMyLoads(@Body GetSearchCriteria getSearchCriteria,
                                                             @HeaderMap Map<String, Integer> headers);
    /**
     * The driver variant posts to its own path. getLoadByCriteriaMyLoadsDriver below uses the same
     * path but sends no extra headers.
     */
    @POST("api/v1/loads-search-service/loads/my-loads/driver")
    Single<Response<List<SendSearchLoad>>> getMyLoadsDriver(@Body GetSearchCriteria getSearchCriteria,
                                                                    @HeaderMap Map<String, Object> headers);

    @POST("api/v1/loads-search-service/loads/my-loads/driver")
    Single<Response<List<SendSearchLoad>>> getLoadByCriteriaMyLoadsDriver(@Body GetSearchCriteria getSearchCriteria);

    @POST("api/v1/loads-search-service/loads/my-loads/search")
    Single<Response<List<SendSearchLoad>>> getMyLoads(@Body GetSearchCriteria getSearchCriteria);


    /**
     * getAvailableLoads, getLoadByCriteriaMarket and getLoadsNearbyDropoffs all post to this
     * market path. Only the last returns a Call, and its header map accepts any value type.
     */
    @POST("api/v1/loads-search-service/loads/market/search")
    Single<Response<List<SendSearchLoad>>> getAvailableLoads(@Body GetSearchCriteria getSearchCriteria,
                                  @HeaderMap Map<String, Integer> headers);

    @POST("api/v1/loads-search-service/loads/market/search")
    Single<Response<List<SendSearchLoad>>> getLoadByCriteriaMarket(@Body GetSearchCriteria getSearchCriteria,
                                                                     @HeaderMap Map<String, Integer> headers);

    @POST("api/v1/loads-search-service/loads/market/search")
    Call<List<SendSearchLoad>> getLoadsNearbyDropoffs(@Body GetSearchCriteria getSearchDropOffRequest, @HeaderMap Map<String, Object> headers);

    @POST("api/v1/loads-search-service/loads/my-posted-loads/search")
    Single<Response<List<SendSearchLoad>>> getMyPostedLoads(@Body GetSearchCriteria getSearchCriteria,
                                                                      @HeaderMap Map<String, Integer> headers);

    @POST("api/v1/loads-search-service/loads/my-posted-loads/search")
    Single<Response<List<SendSearchLoad>>> getLoadByCriteriaMyPosted(@Body GetSearchCriteria getSearchCriteria,
                                                            @HeaderMap Map<String, Integer> headers);

    /**
     * Takes no arguments, so only headers added elsewhere in the client are sent. getReceivedCount
     * hits the same path as a Call; since its response is the list itself, any count has to come
     * from the list's size.
     */
    @GET("api/v1/loads-search-service/loads/my-received")
    Single<Response<List<SendSearchLoad>>> getReceived();

    @GET("api/v1/loads-search-service/loads/my-received")
    Call<List<SendSearchLoad>> getReceivedCount(@HeaderMap Map<String, String> headers);

    /**
     * Three methods read one load by id from this path: getLoadByIdPending is declared
     * identically, and getLoadByIdRetrofit adds headers and returns a Call.
     */
    @GET("api/v1/loads-search-service/loads/{loadId}")
    Single<Response<SendSearchLoad>> getLoadById(@Path("loadId") String loadId);

    @GET("api/v1/loads-search-service/loads/{loadId}")
    Single<Response<SendSearchLoad>> getLoadByIdPending(@Path("loadId") String loadId);

    @GET("api/v1/loads-search-service/loads/{loadId}")
    Call<SendSearchLoad> getLoadByIdRetrofit(@Path("loadId") String loadId, @HeaderMap Map<String, String> headers);

    /**
     * This PATCH goes to the loads service rather than the search service, sending the comment
     * model as the body. The reply is parsed as the shared SendSuccessAddModel.
     */
    @PATCH("api/v1/loads-service/loads/comment/{loadId}")
    Call<SendSuccessAddModel> sendComment(@Path("loadId") String id, @HeaderMap Map<String, String> headers, @Body CommentNavigationMain commentNavigationMain);



}
