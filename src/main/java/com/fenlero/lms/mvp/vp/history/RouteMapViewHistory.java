/*
 * Map view for the history details screen that hands construction to RouteMapView and forwards
 * progress display to HistoryDetailsFragment. The same fragment serves as the base class's
 * destination view and as the progress target, and its class name is also passed to the base as a
 * string.
 */
package com.fenlero.lms.mvp.vp.history;

import android.app.Activity;
import android.view.View;

import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.components.map.RouteMapView;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;

public class RouteMapViewHistory extends RouteMapView<HistoryDetailsFragment> {
    private Activity m_activity;
    GeoPoint start;

    MapUpdateCallBack listener;
    HistoryDetailsFragment historyDetailsFragment;

    public RouteMapViewHistory(
            Activity activity,
            View mapView,
            MapUpdateCallBack listener,
            GeoPoint start,
            SendSearchLoad load, HistoryDetailsFragment destinationViewFragment) {
        super(activity, mapView, listener, start,load ,destinationViewFragment, destinationViewFragment.getClass().getName() );
        this.m_activity = activity;
        this.historyDetailsFragment= destinationViewFragment;

        // initMapFragment runs only after historyDetailsFragment is stored, so the showProgress
        // and hideProgress overrides can reach the fragment if map setup calls them.
        super.initMapFragment();
    }

    @Override
    public void showProgress() {
        historyDetailsFragment.showProgress();
    }

    @Override
    public void hideProgress() {
        historyDetailsFragment.hideProgress();
    }

}
