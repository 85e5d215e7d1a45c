/*
 * The view side lists what the tracking screen must handle: progress, the search outcome,
 * rendering and updating loads, opening a load's details, bids or order, and a permission check.
 * The presenter side adds nothing to Contract.Presenter.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.cynevex.support.android.device.mvp.ui.Contract;

import java.util.List;

/**
 * Groups the view and presenter sides of the tracking screen so each side is written only against
 * the other's interface.
 */
public interface TrackingContract extends Contract {

    interface TrackingView extends Contract.View {

        void showProgress();

        void hideProgress();

        void errorSearchFailure();

        void updatePickupComponentsFromHereMaps();

        void warnInternetConnection();

        void renderAvailableFreights(List<SendSearchLoad> loads);

        void successSearch();

        void loadAvailableFreights();

        void updateFreight(SendSearchLoad load);

        void implementActionBarComponent();

        void viewDetails(SendSearchLoad load);

        boolean checkPermission();

        void setUpRecycler();

        void viewOrder(SendSearchLoad load);

        void viewBids(SendSearchLoad load);

        void setupVehiclesPager();
    }

    /**
     * Empty, so a tracking presenter exposes only the methods inherited from Contract.Presenter.
     */
    interface TrackingPresenter extends Contract.Presenter {
    }
}
