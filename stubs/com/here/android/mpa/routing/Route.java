// Stand-in for the HERE SDK (not served here): a route of straight legs between its waypoints.
package com.here.android.mpa.routing;

import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lengths are great-circle distances; times follow from them at one plain speed.
 */
public class Route {

    /** Passed as the subleg to ask for the whole route. */
    public static final int WHOLE_ROUTE = 268435455;

    /** The plain speed of every route here: 60 km/h, in metres per second. */
    static final double SPEED_MPS = 60 / 3.6;

    private final List<RouteWaypoint> waypoints;
    private final List<GeoCoordinate> points = new ArrayList<>();

    Route(List<RouteWaypoint> waypoints) {
        this.waypoints = new ArrayList<>(waypoints);
        for (RouteWaypoint w : waypoints) {
            points.add(w.getNavigablePosition());
        }
    }

    public GeoCoordinate getStart() {
        return points.get(0);
    }

    public GeoCoordinate getDestination() {
        return points.get(points.size() - 1);
    }

    public List<GeoCoordinate> getWaypoints() {
        return new ArrayList<>(points);
    }

    public List<RouteWaypoint> getRouteWaypoints() {
        return Collections.unmodifiableList(waypoints);
    }

    /** The drawn shape: straight segments through the waypoints. */
    public List<GeoCoordinate> getRouteGeometry() {
        return new ArrayList<>(points);
    }

    /** Number of legs (one between each pair of consecutive waypoints). */
    public int getSublegCount() {
        return points.size() - 1;
    }

    /** Metres. */
    public int getLength() {
        return (int) Math.round(length(WHOLE_ROUTE));
    }

    public RouteTta getTtaExcludingTraffic(int subleg) {
        return new RouteTta((int) Math.round(length(subleg) / SPEED_MPS));
    }

    /** There is no traffic data here: the same as without traffic. */
    public RouteTta getTtaIncludingTraffic(int subleg) {
        return getTtaExcludingTraffic(subleg);
    }

    /** The arrival at each waypoint after the start; the last one ends the route. */
    public List<Maneuver> getManeuvers() {
        List<Maneuver> list = new ArrayList<>();
        for (int i = 0; i < getSublegCount(); i++) {
            list.add(new Maneuver(i == getSublegCount() - 1 ? Maneuver.Action.END : Maneuver.Action.STOPOVER,
                    (int) Math.round(length(i))));
        }
        return list;
    }

    /** Length of one leg, or of the whole route for WHOLE_ROUTE or a leg that does not exist. */
    private double length(int subleg) {
        if (subleg >= 0 && subleg < getSublegCount()) {
            return points.get(subleg).distanceTo(points.get(subleg + 1));
        }
        double sum = 0;
        for (int i = 0; i < getSublegCount(); i++) {
            sum += points.get(i).distanceTo(points.get(i + 1));
        }
        return sum;
    }
}
