package com.fenlero.lms.mvp.vp.market;

import android.app.Activity;
import android.view.View;

import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.components.map.RouteMapView;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;

/**
 * Route map for the posted load details screen. Progress display goes to the owning fragment.
 */
public class RouteMapViewMoreLoadDetails extends RouteMapView<LoadDetailsBiddingFragment> {
    LoadDetailsBiddingFragment loadDetailsBiddingFragment;

    public RouteMapViewMoreLoadDetails(Activity activity, View view, MapUpdateCallBack listener, GeoPoint start, SendSearchLoad loadData, LoadDetailsBiddingFragment loadDetailsBiddingFragment) {
        super(activity, view, listener, start, loadData, loadDetailsBiddingFragment, loadDetailsBiddingFragment.getClass().getName());
        // Set before initMapFragment, so progress calls made during map setup reach the fragment.
        this.loadDetailsBiddingFragment = loadDetailsBiddingFragment;
        super.initMapFragment();
    }

    @Override
    public void showProgress() {
        loadDetailsBiddingFragment.showProgress();
    }

    @Override
    public void hideProgress() {
        loadDetailsBiddingFragment.hideProgress();
    }
}
