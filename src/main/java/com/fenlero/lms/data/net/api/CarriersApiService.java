/*
 * Declares Retrofit endpoints for looking up carrier subscriptions in an accounts search service:
 * a full listing, a filtered search, previously used carriers, and a single lookup by subscription
 * id. Most methods return an RxJava Single wrapping the whole Retrofit Response, so callers see
 * the HTTP status and can read error bodies instead of getting only the parsed list. The one
 * Call-based lookup can be run synchronously or enqueued.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.domain.model.getFromServerEvents.getCarrier.GetAssignCarrier;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentCarriers.SendSearchCarrier;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CarriersApiService {

   @GET("api/v1/accounts-search-service/subscriptions/carriers/search")
   Single<Response<List<SendSearchCarrier>>> getCarriersAll(@HeaderMap Map<String, Object> headers);

   /**
    * Every filter is a boxed or String query parameter, and Retrofit drops any query parameter
    * whose value is null. So passing only city "Berlin" with the rest null yields
    * carriers/search?city=Berlin. getCarriersAll hits the same path with no filters at all.
    */
   @GET("api/v1/accounts-search-service/subscriptions/carriers/search")
   Single<Response<List<SendSearchCarrier>>> getCarriersSearch(
           @Query("zipCode") String zipCodeInput,
           @Query("city") String cityInput,
           @Query("country") Integer countryCode,
           @Query("feature") String featureInput,
           @Query("truckType") String truckTypeInput,
           @Query("shipmentType") String shipmentTypeInput,
           @Query("rating") String ratingInput,
           @Query("companyName") String companyNameInput,
           @Query("subscriptionPackage") Integer subscriptionPackage,
           @HeaderMap Map<String, Object> headers);

   @GET("api/v1/accounts-search-service/subscriptions/previous-carriers/search")
   Single<Response<List<SendSearchCarrier>>> getCarriersPrevious(
           @Query("zipCode") String zipCodeInput,
           @Query("city") String cityInput,
           @Query("country") Integer countryCode,
           @Query("feature") String featureInput,
           @Query("truckType") String truckTypeInput,
           @Query("shipmentType") String shipmentTypeInput,
           @Query("rating") String ratingInput,
           @Query("companyName") String companyNameInput,
           @Query("subscriptionPackage") Integer subscriptionPackage,
           @HeaderMap Map<String, Object> headers);

   /**
    * Overload of the filtered previous-carriers search that sends no query parameters, only the
    * caller's headers.
    */
   @GET("api/v1/accounts-search-service/subscriptions/previous-carriers/search")
   Single<Response<List<SendSearchCarrier>>> getCarriersPrevious(@HeaderMap Map<String, Object> headers);

   @GET("api/v1/accounts-search-service/subscriptions/carriers/{subscriptionId}")
   Single<Response<SendSearchCarrier>> getCarriersSearchById(@Path("subscriptionId") String id);


   /**
    * Same resource as getCarriersSearchById, but with per-call headers and a plain Call, which
    * does nothing until execute or enqueue and can be run only once.
    */
   @GET("api/v1/accounts-search-service/subscriptions/carriers/{subscriptionId}")
   Call<SendSearchCarrier> getCarriersSearchByIdRetrofit(@Path("subscriptionId") String id, @HeaderMap Map<String, String> headers);

   Single<Response<SendSuccessAddModel>> assignCarrier(GetAssignCarrier getAssignCarrier);

}
