package com.fenlero.lms.components.map;

import com.here.android.mpa.common.GeoCoordinate;

/**
 * Receives the point and its address picked in a map dialogue.
 */
public interface MapDialogueListener {

    void mapClicked(GeoCoordinate geoCoordinate, String address);
}
