package com.fenlero.lms.mvp.vp.bidding;

import android.app.Activity;
import android.view.View;

import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.components.map.RouteMapView;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;

/**
 * Route map for the my bids screen. Progress display goes to the owning fragment.
 */
public class RouteMapViewMyBids extends RouteMapView<BidsFragment> {
    BidsFragment bidsFragment;

    public RouteMapViewMyBids(Activity activity, View view, MapUpdateCallBack listener, GeoPoint start, SendSearchLoad loadData, BidsFragment bidsFragment) {
        super(activity, view, listener, start, loadData, bidsFragment, bidsFragment.getClass().getName());
        // Set before initMapFragment, so progress calls made during map setup reach the fragment.
        this.bidsFragment = bidsFragment;
        super.initMapFragment();
    }

    @Override
    public void showProgress() {
        bidsFragment.showProgress();
    }

    @Override
    public void hideProgress() {
        bidsFragment.hideProgress();
    }
}
