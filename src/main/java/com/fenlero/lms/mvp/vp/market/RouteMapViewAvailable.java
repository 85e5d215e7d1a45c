package com.fenlero.lms.mvp.vp.market;

import android.app.Activity;
import android.view.View;

import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.components.map.RouteMapView;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;

/**
 * Route map for the available loads screen. Progress display goes to the owning fragment.
 */
public class RouteMapViewAvailable extends RouteMapView<AvailableLoadsFragment> {
    AvailableLoadsFragment availableLoadsFragment;

    public RouteMapViewAvailable(Activity activity, View view, MapUpdateCallBack listener, GeoPoint start, SendSearchLoad loadData, AvailableLoadsFragment availableLoadsFragment) {
        super(activity, view, listener, start, loadData, availableLoadsFragment, availableLoadsFragment.getClass().getName());
        // Set before initMapFragment, so progress calls made during map setup reach the fragment.
        this.availableLoadsFragment = availableLoadsFragment;
        super.initMapFragment();
    }

    @Override
    public void showProgress() {
        availableLoadsFragment.showProgress();
    }

    @Override
    public void hideProgress() {
        availableLoadsFragment.hideProgress();
    }
}
