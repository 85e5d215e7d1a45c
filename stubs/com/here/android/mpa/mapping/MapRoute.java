// Stand-in for the HERE SDK (not served here): a calculated Route shown on a Map.
package com.here.android.mpa.mapping;

import android.graphics.Color;

import com.here.android.mpa.routing.Route;

public class MapRoute extends MapObject {

    private final Route route;
    private int color = Color.rgb(25, 118, 210);
    private boolean trafficEnabled;

    public MapRoute(Route route) {
        this.route = route;
    }

    @Override
    public Type getType() {
        return Type.ROUTE;
    }

    public Route getRoute() {
        return route;
    }

    public void setColor(int color) {
        this.color = color;
    }

    int getColor() {
        return color;
    }

    public void setTrafficEnabled(boolean trafficEnabled) {
        this.trafficEnabled = trafficEnabled;
    }
}
