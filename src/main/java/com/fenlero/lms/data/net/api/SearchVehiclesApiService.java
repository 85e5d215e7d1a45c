/*
 * Retrofit declarations for two searches: vehicles, read through GET with query parameters or by
 * subscriber, user or id, and trucks, posted as a GetSearchTruck body to the my-trucks or market
 * search. The vehicle calls and getTrucks return RxJava Singles of Response; the other truck calls
 * return Calls that the caller runs with its own String header map. getTrucks and getTrucksWrong
 * post the same body to the same path and differ only in reply type and in whether headers are
 * passed.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.domain.model.getFromServerEvents.getTruck.GetSearchTruck;
import com.fenlero.lms.domain.model.sentFromServerEvents.Vehicle;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.SendTruck;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.SentTrucksAll;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruckWrong.SendTruckWrong;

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

/**
 * Vehicle searches (Vehicle replies) and truck searches (truck replies). A null query value is
 * left out of the request.
 */
public interface SearchVehiclesApiService {

    /**
     * Each argument becomes one query parameter under its annotation name, its value taken through
     * toString: a Double pickupRadius of 25.0 goes out as pickupRadius=25.0, an Integer
     * vehicleType of 3 as vehicleType=3. Values are URL-encoded, so a space in a time text is
     * escaped. The 27 arguments are positional; swapping two of the same type, such as pickupLong
     * and pickupLat, still compiles and sends each value under the other's name.
     */
    @GET("api/v1/vehicles-search-service/vehicles/search")
    Single<Response<List<Vehicle>>> searchVehicles(@Query("plateNumber") String plateNumber,
                                                   @Query("vehicleType") Number vehicleType,
                                                   @Query("vehicleBrand") Number vehicleBrand,
                                                   @Query("vehicleModel") Number vehicleModel,
                                                   @Query("weight") Integer weight,
                                                   @Query("height") Integer height,
                                                   @Query("pieces") Integer pieces,
                                                   @Query("loadingMeters") Double loadingMeters,
                                                   @Query("unloadingEstimateTime") Integer unloadingEstimateTime,
                                                   @Query("minimumOwnerRating") String minimumOwnerRating,
                                                   @Query("feature") String feature,
                                                   @Query("pickupCountry") Number pickupCountry,
                                                   @Query("pickupCity") Integer pickupCity,
                                                   @Query("pickupZipCode") String pickupZipCode,
                                                   @Query("pickupLong") Double pickupLong,
                                                   @Query("pickupLat") Double pickupLat,
                                                   @Query("pickupRadius") Double pickupRadius,
                                                   @Query("pickupTimeFrom") String pickupTimeFrom,
                                                   @Query("pickupTimeTo") String pickupTimeTo,
                                                   @Query("destinationCountry") Number destinationCountry,
                                                   @Query("destinationCity") Integer destinationCity,
                                                   @Query("destinationZipCode") String destinationZipCode,
                                                   @Query("destinationLong") Double destinationLong,
                                                   @Query("destinationLat") Double destinationLat,
                                                   @Query("destinationRadius") Double destinationRadius,
                                                   @Query("destinationTimeFrom") String destinationTimeFrom,
                                                   @Query("destinationTimeTo") String destinationTimeTo);

    /**
     * subscriberId and userId are primitive int path segments, so these calls always carry an id.
     */
    @GET("api/v1/vehicles-search-service/vehicles/subscription/{subscriberId}")
    Single<Response<List<Vehicle>>> searchVehiclesBySubscriberId(@Path("subscriberId") int subscriberId);

    @GET("api/v1/vehicles-search-service/vehicles/user/{userId}")
    Single<Response<List<Vehicle>>> searchVehiclesByUserId(@Path("userId") int userId);

    @GET("api/v1/vehicles-search-service/vehicles/{vehicleId}")
    Single<Response<Vehicle>> getVehiclesDetailsByVehicleId(@Path("vehicleId") int vehicleId);

    @POST("api/v1/trucks-search-service/trucks/my-trucks/search")
    Single<Response<List<SendTruck>>> getTrucks(@Body GetSearchTruck getSearchTruck);

    @POST("api/v1/trucks-search-service/trucks/my-trucks/search")
    Call<List<SendTruckWrong>> getTrucksWrong(@HeaderMap Map<String, String> headers, @Body GetSearchTruck getSearchTruck);

    /**
     * Market search takes the same GetSearchTruck body as the my-trucks search but replies with
     * SentTrucksAll items.
     */
    @POST("api/v1/trucks-search-service/trucks/market/search")
    Call<List<SentTrucksAll>> getAllTrucks(@HeaderMap Map<String, String> headers, @Body GetSearchTruck getSearchTruck);

    /**
     * truckId is a String path value URL-encoded into the path; the reply is a single SendTruck,
     * the item type of getTrucks.
     */
    @GET("api/v1/trucks-search-service/trucks/{truckId}")
    Call<SendTruck> getTruckDetailsWrong(@HeaderMap Map<String, String> headers, @Path("truckId") String truckId);
}
