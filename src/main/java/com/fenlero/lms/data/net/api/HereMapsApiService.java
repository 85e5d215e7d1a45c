/*
 * Describes the geocoding and places requests sent to HERE location services: structured geocoding
 * from city, country, zip, street, county or state; free-text autosuggest near a point; and a
 * place discovery search. Each method returns a plain Retrofit Call. Every request carries the
 * app_id and app_code credentials as ordinary query parameters supplied by the caller, and the
 * geocoding calls add a gen value the same way.
 */
package com.fenlero.lms.data.net.api;

import com.fenlero.lms.domain.model.heremaps.HereMapGeoPoint;
import com.fenlero.lms.domain.model.heremaps.autosuggest.AutoSuggestMainModel;
import com.fenlero.lms.domain.model.heremaps.search.MainSearch;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.Query;

public interface HereMapsApiService {
    /**
     * Retrofit leaves out any query parameter passed as null, so one endpoint serves narrower
     * lookups: a call with only city and country set sends no zipcode parameter at all.
     */
    @GET("6.2/geocode.json")
    Call<HereMapGeoPoint> getGeoPointsFromCountryCityZip(@Query("city") String city, @Query("country") String country,
                                                         @Query("zipcode") String zipcode,
                                                         @Query("app_id") String appId, @Query("app_code") String appCode, @Query("gen") String generation);

    @GET("6.2/geocode.json")
    Call<HereMapGeoPoint> getGeoPointsFromAddress(@Query("city") String city,
                                                  @Query("street") String street,
                                                  @Query("app_id") String appId, @Query("app_code") String appCode, @Query("gen") String generation);

    @GET("6.2/geocode.json")
    Call<HereMapGeoPoint> getGeoPointsFromAddressSearch(@Query("city") String city,
                                                        @Query("county") String county,
                                                        @Query("state") String state,
                                                        @Query("street") String street,
                                                        @Query("searchText") String searchText,
                                                        @Query("app_id") String appId, @Query("app_code") String appCode, @Query("gen") String generation);

    /**
     * Unlike its neighbours, this uses the v1/geocode path relative to the base URL and adds
     * caller-supplied headers. Retrofit rejects the call if the header map is null or holds a null
     * key or value.
     */
    @GET("v1/geocode")
    Call<HereMapGeoPoint> getGeoPointsFromAddressAuto(@Query("city") String city,
                                                      @Query("county") String county,
                                                      @Query("state") String state,
                                                      @Query("street") String street,
                                                      @Query("searchText") String searchText,
                                                      @Query("app_id") String appId, @Query("app_code") String appCode, @Query("gen") String generation,
                                                      @HeaderMap Map<String, String> headers);

    @GET("6.2/geocode.json")
    Call<HereMapGeoPoint> getGeoPointsFromAddressOnly(@Query("street") String street,
                                                      @Query("app_id") String appId, @Query("app_code") String appCode, @Query("gen") String generation);

    @GET("6.2/geocode.json")
    Call<HereMapGeoPoint> getGeoPointsFromAddressSearchCountry(@Query("city") String city,
                                                               @Query("country") String country,
                                                               @Query("state") String state,
                                                               @Query("street") String street,
                                                               @Query("searchText") String searchText,
                                                               @Query("app_id") String appId, @Query("app_code") String appCode, @Query("gen") String generation);

    /**
     * at is sent verbatim as the search centre and q as the typed text; both are plain strings, so
     * any coordinate formatting is up to the caller.
     */
    @GET("places/v1/autosuggest")
    Call<AutoSuggestMainModel> autoSuggest(@Query("at") String at,
                                           @Query("q") String search, @Query("app_id") String appId, @Query("app_code") String appCode);


    /**
     * The leading slash makes this path absolute, so Retrofit resolves it against the host root of
     * the base URL and discards any path segments the base URL has. Accept-Language goes out as a
     * query parameter under that name, like the other arguments.
     */
    @GET("/places/v1/discover/search")
    Call<MainSearch> getParkingLocations(@Query("at") String at,
                                                                   @Query("q") String characteristics,
                                                                   @Query("Accept-Language") String acceptLanguage,
                                                                   @Query("cs") String cs, @Query("app_id") String appId, @Query("app_code") String appCode);
}
