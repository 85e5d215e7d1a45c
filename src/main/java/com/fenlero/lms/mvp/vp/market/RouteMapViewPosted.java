package com.fenlero.lms.mvp.vp.market;

import android.app.Activity;
import android.view.View;

import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.components.map.RouteMapView;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;

/**
 * Route map for the my posted loads screen. Progress display goes to the owning fragment.
 */
public class RouteMapViewPosted extends RouteMapView<MyPostedLoadsFragment> {
    MyPostedLoadsFragment myPostedLoadsFragment;

    public RouteMapViewPosted(Activity activity, View view, MapUpdateCallBack listener, GeoPoint start, SendSearchLoad loadData, MyPostedLoadsFragment myPostedLoadsFragment) {
        super(activity, view, listener, start, loadData, myPostedLoadsFragment, myPostedLoadsFragment.getClass().getName());
        // Set before initMapFragment, so progress calls made during map setup reach the fragment.
        this.myPostedLoadsFragment = myPostedLoadsFragment;
        super.initMapFragment();
    }

    @Override
    public void showProgress() {
        myPostedLoadsFragment.showProgress();
    }

    @Override
    public void hideProgress() {
        myPostedLoadsFragment.hideProgress();
    }
}
