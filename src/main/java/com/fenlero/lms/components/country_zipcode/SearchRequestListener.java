/*
 * Result listener for a HERE geocode request. It collects distinct city names in result order and
 * hands them to the callback, when one is set. The list is empty on an error, on null results, or
 * when no result carries a city.
 */
package com.fenlero.lms.components.country_zipcode;

import com.fenlero.lms.domain.model.lookup.City;
import com.here.android.mpa.search.ErrorCode;
import com.here.android.mpa.search.GeocodeResult;
import com.here.android.mpa.search.ResultListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Turns the geocode results of a zip code search into the distinct cities found and hands them to the CountryZipCodeCallBack (an empty list when none or on error).
 */
public class SearchRequestListener implements ResultListener<List<GeocodeResult>> {

    private CountryZipCodeCallBack callBack;
    private String zipCode;

    /**
     * The injectable no-argument constructor leaves callback and zip code null, so its results are
     * only logged.
     */
    @Inject
    public SearchRequestListener() {
    }

    public SearchRequestListener(CountryZipCodeCallBack callBack, String zipCode) {
        this.callBack = callBack;
        this.zipCode = zipCode;
    }

    @Override
    public void onCompleted(List<GeocodeResult> results, ErrorCode errorCode) {
        List<City> cities = new ArrayList<>();
        if (errorCode == ErrorCode.NONE && results != null) {
            // Tracks the names taken so far for the duplicate check. For example, results
            // Springfield, Springfield, Salem give two cities with ids 0 and 1.
            List<String> names = new ArrayList<>();
            for (GeocodeResult result : results) {
                // Results without a location or address are skipped, since they have no city to
                // read.
                if (result.getLocation() == null || result.getLocation().getAddress() == null) {
                    continue;
                }
                String name = result.getLocation().getAddress().getCity();
                if (name == null || name.isEmpty() || names.contains(name)) {
                    continue;
                }
                names.add(name);
                City city = new City();
                // The id is the city's position in this list, not an id from the geocoder.
                city.setId(cities.size());
                city.setValue(name);
                city.setType("city");
                cities.add(city);
            }
        }
        Timber.d("cities for %s: %d", zipCode, cities.size());
        if (callBack != null) {
            callBack.citiesCompleted(cities);
        }
    }
}
