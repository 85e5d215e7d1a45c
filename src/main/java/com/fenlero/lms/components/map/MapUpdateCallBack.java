package com.fenlero.lms.components.map;

import android.graphics.PointF;

import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;

/**
 * Events a map view hands back to the screen that owns it.
 */
public interface MapUpdateCallBack {

    void mapInitialized(GeoCoordinate center);

    void mapClicked(PointF screenPoint);

    void showLoader();

    void updateMap();

    void updateMapByCenter(GeoPosition geoPosition);

    void addressChanged(String address);
}
