package com.fenlero.lms.listeners;

/**
 * Back pressed while a route is shown.
 */
public interface RouteBackListener {

    void onRouteBackPressed();

    void onMenuPressed();
}
