// Stand-in for the HERE SDK (not served here): a position fix reported by PositioningManager.
package com.here.android.mpa.common;

public class GeoPosition {

    private final GeoCoordinate coordinate;

    public GeoPosition(GeoCoordinate coordinate) {
        this.coordinate = coordinate;
    }

    public GeoCoordinate getCoordinate() {
        return coordinate;
    }

    /** No indoor data here: the fix is never inside a known building. */
    public String getBuildingId() {
        return "";
    }

    public String getBuildingName() {
        return "";
    }
}
