/*
 * Declares the presenter and view pair for a posted load's details and bids screen. The presenter
 * fetches bids by post id, and the view handles progress, errors and navigation for a
 * SendSearchLoad, and shows the returned SendSearchBid list.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;
import com.cynevex.support.android.device.mvp.ui.Contract;

import java.util.List;

/**
 * Presenter and view of a posted load's details with its received bids.
 */
public interface LoadDetailsBiddingContract extends Contract {
    interface LoadDetailsBiddingPresenter extends Contract.Presenter {

        void getReceivedBids(String postId);
    }

    interface MyFreightsView extends Contract.View {

        void successSearch();

        void errorSearchFailure();

        void setupVehiclesPager();

        void onMenuPressed();

        void updateFreight(SendSearchLoad sendSearchLoad);

        /**
         * viewBids, viewDetails, viewOrder and updateFreight each receive the SendSearchLoad they
         * act on, so the view holds no current load for them.
         */
        void viewBids(SendSearchLoad sendSearchLoad);

        void viewDetails(SendSearchLoad sendSearchLoad);

        void viewOrder(SendSearchLoad sendSearchLoad);

        void warnInternetConnection();

        void showProgress();

        void hideProgress();

        void setLoadDetails();

        void loadBids();

        void renderBids(List<SendSearchBid> sendSearchBids);

        void implementActionBarComponent();
    }
}
