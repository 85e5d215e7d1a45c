package com.fenlero.lms.mvp.vp.bidding;

import android.app.Activity;
import android.view.View;

import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.components.map.RouteMapView;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;

/**
 * Route map for the my bid details screen. Progress display goes to the owning fragment.
 */
public class RouteMapViewBidsDetails extends RouteMapView<BidsDetailsFragment> {
    BidsDetailsFragment bidsDetailsFragment;

    public RouteMapViewBidsDetails(Activity activity, View view, MapUpdateCallBack listener, GeoPoint start, SendSearchLoad loadData, BidsDetailsFragment bidsDetailsFragment) {
        super(activity, view, listener, start, loadData, bidsDetailsFragment, bidsDetailsFragment.getClass().getName());
        // Set before initMapFragment, so progress calls made during map setup reach the fragment.
        this.bidsDetailsFragment = bidsDetailsFragment;
        super.initMapFragment();
    }

    @Override
    public void showProgress() {
        bidsDetailsFragment.showProgress();
    }

    @Override
    public void hideProgress() {
        bidsDetailsFragment.hideProgress();
    }
}
