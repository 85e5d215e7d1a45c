/*
 * Route map for the pending load details screen. It passes the activity, map view, callback, start
 * point and destination to RouteMapView, keyed by the fragment's class name, then starts map
 * setup. Progress show and hide requests are forwarded to the fragment.
 */
package com.fenlero.lms.mvp.vp.loadDetails;

import android.app.Activity;
import android.view.View;

import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.components.map.RouteMapView;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;

public class RouteMapViewLoadDetails extends RouteMapView<LoadDetailsPendingFragment> {

    LoadDetailsPendingFragment loadDetailsPendingFragment;
    private Activity m_activity;
    MapUpdateCallBack listener;
    GeoPoint start;

    public RouteMapViewLoadDetails(Activity m_activity, View mapFragment, MapUpdateCallBack listener, GeoPoint source, SendSearchLoad destination, LoadDetailsPendingFragment loadDetailsPendingFragment) {

        super(m_activity, mapFragment, listener, source, destination, loadDetailsPendingFragment, loadDetailsPendingFragment.getClass().getName());

        this.m_activity = m_activity;
        this.loadDetailsPendingFragment = loadDetailsPendingFragment;
        // Both fields are assigned before map setup starts, so any showProgress or hideProgress
        // call made during setup already finds loadDetailsPendingFragment set.
        super.initMapFragment();
    }

    @Override
    public void showProgress() {
        loadDetailsPendingFragment.showProgress();
    }

    @Override
    public void hideProgress() {
        loadDetailsPendingFragment.hideProgress();
    }

}
