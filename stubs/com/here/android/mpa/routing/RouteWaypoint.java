// Stand-in for the HERE SDK (not served here): a point a route must pass.
package com.here.android.mpa.routing;

import com.here.android.mpa.common.GeoCoordinate;

public class RouteWaypoint {

    private final GeoCoordinate coordinate;

    public RouteWaypoint(GeoCoordinate coordinate) {
        this.coordinate = coordinate;
    }

    /** There is no road network here, so the point itself is where the route reaches it. */
    public GeoCoordinate getNavigablePosition() {
        return coordinate;
    }
}
