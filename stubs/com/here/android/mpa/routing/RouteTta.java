// Stand-in for the HERE SDK (not served here): the travel time of a route or of one of its legs.
package com.here.android.mpa.routing;

public class RouteTta {

    private final int duration;

    RouteTta(int duration) {
        this.duration = duration;
    }

    /** Seconds. */
    public int getDuration() {
        return duration;
    }
}
