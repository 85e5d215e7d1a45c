/*
 * Runs two asynchronous HERE lookups through Retrofit clients from RetrofitSignletone: an address
 * search on the geocoder host and place suggestions on the places host. Each successful callback
 * replaces a public static result list and then runs the caller's success Runnable, so the caller
 * reads values or valuesAutoSuggest inside that Runnable. Both lists are shared by all callers,
 * and a newer answer overwrites an older one whichever request it belongs to. A failed or rejected
 * call runs the failure Runnable and leaves the list as it was.
 */
package com.fenlero.lms.helpers;

import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.HereMapsApiService;
import com.fenlero.lms.domain.model.heremaps.HereMapGeoPoint;
import com.fenlero.lms.domain.model.heremaps.Result;
import com.fenlero.lms.domain.model.heremaps.autosuggest.AutoSuggestMainModel;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.lookup.Country;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * HERE geocoding and autosuggest. The results are kept in values / valuesAutoSuggest, then the
 * success runnable runs; a failed or empty answer runs the failure runnable.
 */
public class HereMapsAddresses {

    private static final String GEOCODER_URL = "https://geocoder.api.here.com/";
    private static final String PLACES_URL = "https://places.hybrid.cc.api.here.com/";
    private static final String APP_ID = "YOUR_HERE_APP_ID";
    private static final String APP_CODE = "YOUR_HERE_APP_CODE";

    /**
     * Holds the first view's results from the last successful geocode; starts empty.
     */
    public static List<Result> values = new ArrayList<>();
    public static List<com.fenlero.lms.domain.model.heremaps.autosuggest.Result> valuesAutoSuggest = new ArrayList<>();

    /**
     * country and city may be null, and are then passed on as null values; street and searchText
     * go through as given.
     */
    public static void getAddresses(Country country, String zipCode, City city, String street, String searchText,
                                    Runnable success, Runnable failure) {
        RetrofitSignletone.getInstance().getHereMapsClient(GEOCODER_URL).create(HereMapsApiService.class)
                .getGeoPointsFromAddressSearchCountry(city != null ? city.getValue() : null,
                        country != null ? country.getValue() : null, "", street, searchText, APP_ID, APP_CODE, "9")
                .enqueue(new Callback<HereMapGeoPoint>() {
                    @Override
                    public void onResponse(Call<HereMapGeoPoint> call, Response<HereMapGeoPoint> response) {
                        // The chain checks each level before reading view 0, so an answer with no
                        // views or an empty first result list counts as a failure instead of
                        // throwing.
                        if (response.isSuccessful() && response.body() != null && response.body().getResponse() != null
                                && response.body().getResponse().getView() != null
                                && !response.body().getResponse().getView().isEmpty()
                                && response.body().getResponse().getView().get(0).getResult() != null
                                && !response.body().getResponse().getView().get(0).getResult().isEmpty()) {
                            // Replaced, not appended; only the first view's results are kept.
                            values = response.body().getResponse().getView().get(0).getResult();
                            success.run();
                        } else {
                            failure.run();
                        }
                    }

                    @Override
                    public void onFailure(Call<HereMapGeoPoint> call, Throwable t) {
                        failure.run();
                    }
                });
    }

    public static void autoSuggest(String at, String search, Runnable success, Runnable failure) {
        // at and search are forwarded unchanged to the places autosuggest call.
        RetrofitSignletone.getInstance().getHereMapsClient(PLACES_URL).create(HereMapsApiService.class)
                .autoSuggest(at, search, APP_ID, APP_CODE)
                .enqueue(new Callback<AutoSuggestMainModel>() {
                    @Override
                    public void onResponse(Call<AutoSuggestMainModel> call, Response<AutoSuggestMainModel> response) {
                        // Unlike the geocoder path, an empty result list still counts as success
                        // here, and it empties valuesAutoSuggest.
                        if (response.isSuccessful() && response.body() != null && response.body().getResults() != null) {
                            valuesAutoSuggest = response.body().getResults();
                            success.run();
                        } else {
                            failure.run();
                        }
                    }

                    @Override
                    public void onFailure(Call<AutoSuggestMainModel> call, Throwable t) {
                        failure.run();
                    }
                });
    }
}
