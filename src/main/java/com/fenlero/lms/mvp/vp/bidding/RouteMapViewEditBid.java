package com.fenlero.lms.mvp.vp.bidding;

import android.app.Activity;
import android.view.View;

import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.components.map.RouteMapView;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;

/**
 * Route map for the edit bid screen. Progress display goes to the owning fragment.
 */
public class RouteMapViewEditBid extends RouteMapView<EditBidFragment> {
    EditBidFragment editBidFragment;

    public RouteMapViewEditBid(Activity activity, View view, MapUpdateCallBack listener, GeoPoint start, SendSearchLoad loadData, EditBidFragment editBidFragment) {
        super(activity, view, listener, start, loadData, editBidFragment, editBidFragment.getClass().getName());
        // Set before initMapFragment, so progress calls made during map setup reach the fragment.
        this.editBidFragment = editBidFragment;
        super.initMapFragment();
    }

    @Override
    public void showProgress() {
        editBidFragment.showProgress();
    }

    @Override
    public void hideProgress() {
        editBidFragment.hideProgress();
    }
}
