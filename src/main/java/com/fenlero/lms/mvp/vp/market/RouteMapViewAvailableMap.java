package com.fenlero.lms.mvp.vp.market;

import android.app.Activity;
import android.view.View;

import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.components.map.RouteMapView;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;

/**
 * Route map for the available loads map screen. Progress display goes to the owning fragment.
 */
public class RouteMapViewAvailableMap extends RouteMapView<AvailableLoadsMapFragment> {
    AvailableLoadsMapFragment availableLoadsMapFragment;

    public RouteMapViewAvailableMap(Activity activity, View view, MapUpdateCallBack listener, GeoPoint start, SendSearchLoad loadData, AvailableLoadsMapFragment availableLoadsMapFragment) {
        super(activity, view, listener, start, loadData, availableLoadsMapFragment, availableLoadsMapFragment.getClass().getName());
        // Set before initMapFragment, so progress calls made during map setup reach the fragment.
        this.availableLoadsMapFragment = availableLoadsMapFragment;
        super.initMapFragment();
    }

    @Override
    public void showProgress() {
        availableLoadsMapFragment.showProgress();
    }

    @Override
    public void hideProgress() {
        availableLoadsMapFragment.hideProgress();
    }
}
