// Stand-in for the HERE SDK (not served here): the waypoints and options of a route request.
package com.here.android.mpa.routing;

import java.util.ArrayList;
import java.util.List;

public class RoutePlan {

    private final List<RouteWaypoint> waypoints = new ArrayList<>();
    private RouteOptions routeOptions = new RouteOptions();

    public void addWaypoint(RouteWaypoint waypoint) {
        waypoints.add(waypoint);
    }

    public RouteWaypoint getWaypoint(int index) {
        return waypoints.get(index);
    }

    public void setRouteOptions(RouteOptions options) {
        routeOptions = options;
    }

    List<RouteWaypoint> getWaypoints() {
        return waypoints;
    }
}
