/*
 * Declares what the map-based available-loads screen must do: show progress and connectivity
 * warnings, report search outcome, render a list or single updates of SendSearchLoad items, open a
 * load's order, bids or details, edit or delete it, and answer a permission check.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.cynevex.support.android.device.mvp.ui.Contract;

import java.util.List;

/**
 * View of the available-loads map screen; its presenter is MyPostedLoadsContract.MyFreightsPresenter.
 */
public interface AvailableLoadsMapContract extends Contract {

    /**
     * Extends Contract.View directly rather than MyPostedLoadsContract.MyFreightsView, so every
     * callback is declared here.
     */
    interface AvailableLoadsMapView extends Contract.View {

        void showProgress();

        void hideProgress();

        void warnInternetConnection();

        void successSearch();

        void errorSearchFailure();

        void loadAvailableFreights();

        void renderAvailableFreights(List<SendSearchLoad> sendSearchLoadList);

        void updateFreight(SendSearchLoad load);

        void setupVehiclesPager();

        void setUpRecycler();

        void implementActionBarComponent();

        void viewOrder(SendSearchLoad load);

        void viewBids(SendSearchLoad load);

        void viewDetails(SendSearchLoad load);

        void onDeleteLoad(SendSearchLoad load);

        void onEditLoad(SendSearchLoad load);

        void onMenuPressed();

        void updatePickupComponentsFromHereMaps();

        /**
         * The only method returning a value; callers branch on it.
         */
        boolean checkPermission();
    }
}
