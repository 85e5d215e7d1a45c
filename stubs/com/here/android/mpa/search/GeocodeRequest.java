// Stand-in for the HERE SDK (not served here): finds places of the place list by text.
package com.here.android.mpa.search;

import android.os.Handler;
import android.os.Looper;

import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.List;

/**
 * Label, city or postal code are matched; the answer comes on the main thread.
 */
public class GeocodeRequest {

    private final String text;
    private GeoCoordinate centre;
    private double radius = Double.MAX_VALUE;
    private int collectionSize = 10;

    public GeocodeRequest(String text) {
        this.text = text;
    }

    /** Only places within radius metres of centre are answered. */
    public GeocodeRequest setSearchArea(GeoCoordinate centre, int radius) {
        this.centre = centre;
        this.radius = radius;
        return this;
    }

    public GeocodeRequest setCollectionSize(int size) {
        collectionSize = size;
        return this;
    }

    public ErrorCode execute(ResultListener<List<GeocodeResult>> listener) {
        List<GeocodeResult> results = new ArrayList<>();
        for (Places.Place p : Places.search(text, centre, radius)) {
            if (results.size() >= collectionSize) {
                break;
            }
            results.add(new GeocodeResult(p.toLocation()));
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onCompleted(results, ErrorCode.NONE));
        return ErrorCode.NONE;
    }
}
