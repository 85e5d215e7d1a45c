// Stand-in for the HERE SDK (not served here): names a coordinate after the nearest place of the place list.
package com.here.android.mpa.search;

import android.os.Handler;
import android.os.Looper;

import com.here.android.mpa.common.GeoCoordinate;

/**
 * The answer comes on the main thread.
 */
public class ReverseGeocodeRequest {

    private final GeoCoordinate coordinate;

    public ReverseGeocodeRequest(GeoCoordinate coordinate) {
        this.coordinate = coordinate;
    }

    public ErrorCode execute(ResultListener<Location> listener) {
        Places.Place place = Places.nearest(coordinate);
        Location location = place == null ? null : place.toLocation();
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onCompleted(location, location == null ? ErrorCode.NOT_FOUND : ErrorCode.NONE));
        return ErrorCode.NONE;
    }
}
