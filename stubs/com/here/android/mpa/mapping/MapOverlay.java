// Stand-in for the HERE SDK (not served here): an Android view shown on the map at a coordinate.
package com.here.android.mpa.mapping;

import android.view.View;

import com.here.android.mpa.common.GeoCoordinate;

public class MapOverlay {

    private final View view;
    private final GeoCoordinate coordinate;

    public MapOverlay(View view, GeoCoordinate coordinate) {
        this.view = view;
        this.coordinate = coordinate;
    }

    View getView() {
        return view;
    }

    GeoCoordinate getCoordinate() {
        return coordinate;
    }
}
