/*
 * Runs one zip code lookup. If the HERE MapEngine is already initialized, makeRequest searches at
 * once. Otherwise it starts the engine with the stored licence key and searches only from the init
 * callback, and only on success. search sends a geocode request and hands the results to a
 * SearchRequestListener built with the callback and the trimmed zip code, which turns them into
 * cities.
 */
package com.fenlero.lms.components.country_zipcode;

import android.content.Context;

import com.here.android.mpa.common.ApplicationContext;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.search.GeocodeRequest;

import timber.log.Timber;

/**
 * Looks up the cities of a zip code with the HERE geocoder, starting the map engine with the
 * licence key first when it is not running; the cities go to the CountryZipCodeCallBack.
 */
public class CountryRequest {

    private final Context context;
    private final CountryZipCodeCallBack callBack;
    private final String zipCode;
    private final String licenseKey;

    public CountryRequest(Context context, CountryZipCodeCallBack callBack, String zipCode, String licenseKey) {
        this.context = context;
        this.callBack = callBack;
        this.zipCode = zipCode;
        this.licenseKey = licenseKey;
    }

    public void makeRequest() {
        if (MapEngine.isInitialized()) {
            search();
            return;
        }
        ApplicationContext applicationContext = new ApplicationContext(context);
        applicationContext.setLicenseKey(licenseKey);
        MapEngine.getInstance().init(applicationContext, new OnEngineInitListener() {
            @Override
            public void onEngineInitializationCompleted(Error error) {
                if (error == Error.NONE) {
                    search();
                } else {
                    // After an init error nothing reaches the callback; only a log line is
                    // written.
                    Timber.e("map engine not started: %s", error.getDetails());
                }
            }
        });
    }

    private void search() {
        // A null or blank zip code stops here, so the callback is never called for it.
        if (zipCode == null || zipCode.trim().isEmpty()) {
            return;
        }
        // Centre 0,0 with radius Integer.MAX_VALUE spans the whole globe, and up to 100 results
        // may come back for one code.
        GeocodeRequest request = new GeocodeRequest(zipCode.trim()).setSearchArea(new GeoCoordinate(0.0, 0.0), Integer.MAX_VALUE);
        request.setCollectionSize(100);
        request.execute(new SearchRequestListener(callBack, zipCode.trim()));
    }
}
