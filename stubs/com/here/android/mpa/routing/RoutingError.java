// Stand-in for the HERE SDK (not served here): the outcome of a route calculation.
package com.here.android.mpa.routing;

public enum RoutingError {
    NONE,
    /** Fewer than two waypoints were given. */
    INVALID_PARAMETERS
}
