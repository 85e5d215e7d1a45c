/*
 * Declares the view side only: what the received loads screen must do for progress, list display,
 * the search outcome, and opening a load's details, bids or order.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.cynevex.support.android.device.mvp.ui.Contract;

import java.util.List;

/**
 * View side of the received loads screen: loads other subscribers offered to this one.
 */
public interface ReceivedLoadsContract extends Contract {

    interface MyFreightsView extends Contract.View {

        void showProgress();

        void hideProgress();

        void setUpRecycler();

        void loadAvailableFreights();

        /**
         * ReceivedLoadsPresenter calls a method of this name with null after a failed search, so
         * implementations should handle a null list.
         */
        void renderAvailableFreights(List<SendSearchLoad> loads);

        void errorSearchFailure();

        void successSearch();

        void implementActionBarComponent();

        void updateFreight(SendSearchLoad load);

        void warnInternetConnection();

        void viewDetails(SendSearchLoad load);

        void viewBids(SendSearchLoad load);

        void viewOrder(SendSearchLoad load);

        void updatePickupComponentsFromHereMaps();

        void setupVehiclesPager();

        boolean checkPermission();
    }
}
