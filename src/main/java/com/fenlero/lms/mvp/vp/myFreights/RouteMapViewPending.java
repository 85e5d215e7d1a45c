/*
 * Map view for the pending-loads screen that hands its progress display to the owning
 * MyLoadsPendingFragment.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import android.app.Activity;
import android.view.View;

import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.components.map.RouteMapView;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;

public class RouteMapViewPending extends RouteMapView<MyLoadsPendingFragment> {
    public RouteMapViewPending(Activity activity, View view, MapUpdateCallBack listener, GeoPoint start, SendSearchLoad loadData, MyLoadsPendingFragment myLoadsPendingFragment) {
        // The fragment's fully qualified class name is passed to the base class as a string
        // argument, alongside the fragment itself.
        super(activity, view, listener, start, loadData, myLoadsPendingFragment, myLoadsPendingFragment.getClass().getName());
        m_activity = activity;
        this.myLoadsPendingFragment = myLoadsPendingFragment;
        // This runs last so that m_activity and myLoadsPendingFragment are already set when map
        // setup starts. Java runs the base constructor before these assignments.
        super.initMapFragment();
    }

    MyLoadsPendingFragment myLoadsPendingFragment;

    MapUpdateCallBack listener;
    private Activity m_activity;
    GeoPoint start;

    @Override
    public void showProgress() {
        myLoadsPendingFragment.showProgress();
    }

    @Override
    public void hideProgress() {
        myLoadsPendingFragment.hideProgress();
    }
}
