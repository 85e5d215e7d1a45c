/*
 * Pairs a presenter that takes a GetSearchMyLoad for archived or available freights with a view
 * that shows progress, warns about connectivity, reports search outcome, updates single Freight
 * items and opens a freight's details, bids or order.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchMyLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Presenter and view of one received bid's details.
 */
public interface BidsDetailsReceivedContract extends Contract {
    /**
     * Both methods return void, so results can reach the screen only through view callbacks.
     */
    interface BidsDetailsPresenter extends Contract.Presenter {

        void getArchivedFreights(GetSearchMyLoad getSearchMyLoad);

        void getAvailableFreights(GetSearchMyLoad getSearchMyLoad);
    }

    interface MyFreightsView extends Contract.View {

        void implementActionBarComponent();

        void updateFreight(Freight freight);

        void warnInternetConnection();

        void showProgress();

        void hideProgress();

        void errorSearchFailure();

        void successSearch();

        void setupVehiclesPager();

        void viewDetails(Freight freight);

        void viewBids(Freight freight);

        void viewOrder(Freight freight);

        void loadBidDetails();
    }
}
