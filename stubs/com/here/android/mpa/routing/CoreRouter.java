// Stand-in for the HERE SDK (not served here): route calculation without a road network.
package com.here.android.mpa.routing;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The route runs straight through the plan's waypoints; the result is delivered on the main thread.
 */
public class CoreRouter {

    public interface Listener {
        void onProgress(int percentage);

        void onCalculateRouteFinished(List<RouteResult> results, RoutingError error);
    }

    public void calculateRoute(RoutePlan plan, Listener listener) {
        final List<RouteWaypoint> waypoints = new ArrayList<>(plan.getWaypoints());
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onProgress(100);
            if (waypoints.size() < 2) {
                listener.onCalculateRouteFinished(Collections.emptyList(), RoutingError.INVALID_PARAMETERS);
                return;
            }
            List<RouteResult> results = new ArrayList<>();
            results.add(new RouteResult(new Route(waypoints)));
            listener.onCalculateRouteFinished(results, RoutingError.NONE);
        });
    }
}
