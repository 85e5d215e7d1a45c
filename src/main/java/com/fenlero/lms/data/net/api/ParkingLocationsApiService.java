/*
 * Retrofit calls for nearby parking locations: a fetch filtered by a request body, plus add and
 * update calls that share one path and differ only in HTTP verb, POST for adding and PATCH for
 * updating. All three return a Call and take caller headers.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.domain.model.getFromServerEvents.getParking.GetParkingLocations;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentParkingLocations.SendAddParkingLocations;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.HeaderMap;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;

public interface ParkingLocationsApiService {

    /**
     * The fixed headers ask for page 0 with a page size of 10000, so one call fetches only the
     * first page. These static annotation headers cannot be changed per call, but headers from the
     * map are added alongside them.
     */
    @POST("api/v1/archived-data-service/parking/system-nearby-parking-locations")
    @Headers({"X-Page-Number: 0", "X-Page-Size: 10000"})
    Call<List<SendAddParkingLocations>> getParkingLocations(@HeaderMap Map<String, String> headers, @Body GetParkingLocations getParkingLocations);


    @PATCH("api/v1/archived-data-service/parking/add-nearby-parking-locations")
    Call<SendSuccessAddModel> updateParkingLocations(@HeaderMap Map<String, String> headers, @Body SendAddParkingLocations sendAddParkingLocations);

    @POST("api/v1/archived-data-service/parking/add-nearby-parking-locations")
    Call<SendSuccessAddModel> addParkingLocations(@HeaderMap Map<String, String> headers, @Body SendAddParkingLocations sendAddParkingLocations);
}
