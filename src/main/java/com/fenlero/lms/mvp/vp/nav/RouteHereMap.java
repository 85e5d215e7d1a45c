/*
 * Holds one route choice: a routing RouteResult together with a title, distance and time that
 * callers fill in through setters.
 */
package com.fenlero.lms.mvp.vp.nav;

import com.here.android.mpa.routing.RouteResult;

public class RouteHereMap {

    RouteResult routeResult;
    String title;
    /**
     * Boxed Integer, so distance and time read as null until set, and unboxing either one before
     * then throws a NullPointerException.
     */
    Integer distance;
    Integer time;

    public void setDistance(Integer distance) {
        this.distance = distance;
    }

    public String getTitle() {
        return title;
    }

    public Integer getDistance() {
        return distance;
    }

    public Integer getTime() {
        return time;
    }

    public RouteResult getRouteResult() {
        return routeResult;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTime(Integer time) {
        this.time = time;
    }

    public void setRouteResult(RouteResult routeResult) {
        this.routeResult = routeResult;
    }
}
