// Stand-in for the HERE SDK (not served here): the options of a route request, kept as given.
package com.here.android.mpa.routing;

public class RouteOptions {

    public enum TransportMode {
        CAR, TRUCK
    }

    public enum Type {
        FASTEST
    }

    public enum TunnelCategory {
        E
    }

    /**
     * Nothing reads these values, so CoreRouter routes trucks and cars alike, unlike the HERE SDK
     * router, which takes them into account.
     */
    private TransportMode transportMode = TransportMode.CAR;
    private Type routeType = Type.FASTEST;
    private int routeCount = 1;
    private float truckHeight;
    private float truckLength;
    private int truckTrailersCount;
    private TunnelCategory truckTunnelCategory;

    public RouteOptions setTransportMode(TransportMode mode) {
        transportMode = mode;
        return this;
    }

    public RouteOptions setRouteType(Type type) {
        routeType = type;
        return this;
    }

    public RouteOptions setRouteCount(int count) {
        routeCount = count;
        return this;
    }

    public RouteOptions setTruckHeight(float height) {
        truckHeight = height;
        return this;
    }

    public RouteOptions setTruckLength(float length) {
        truckLength = length;
        return this;
    }

    public RouteOptions setTruckTrailersCount(int count) {
        truckTrailersCount = count;
        return this;
    }

    public RouteOptions setTruckTunnelCategory(TunnelCategory category) {
        truckTunnelCategory = category;
        return this;
    }
}
