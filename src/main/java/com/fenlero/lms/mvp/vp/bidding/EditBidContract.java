/*
 * Declares the edit-bid screen. The presenter takes the edited bid as a GetPlaceBid. The view
 * shows the bid's load, progress, the search outcome and SendSearchLoad lists, with actions to
 * view details, the order or bids.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.domain.model.getFromServerEvents.getBid.GetPlaceBid;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;
import com.cynevex.support.android.device.mvp.ui.Contract;

import java.util.List;

/**
 * Presenter and view of the edit-bid screen.
 */
public interface EditBidContract extends Contract {
    interface EditBidPresenter extends Contract.Presenter {

        /**
         * Takes the same GetPlaceBid type that the place-bid screen submits.
         */
        void editBid(GetPlaceBid getPlaceBid);
    }

    interface EditBidView extends Contract.View {

        void showProgress();

        void hideProgress();

        void errorSearchFailure();

        void successSearch();

        void renderAvailableFreights(List<SendSearchLoad> sendSearchLoads);

        void updateFreight(SendSearchLoad sendSearchLoad);

        void implementActionBarComponent();

        void setupVehiclesPager();

        void warnInternetConnection();

        /**
         * Receives the bid whose load the screen shows.
         */
        void setLoadDetails(SendSearchBid sendSearchBid);

        void viewDetails(SendSearchLoad sendSearchLoad);

        void viewOrder(SendSearchLoad sendSearchLoad);

        void viewBids(SendSearchLoad sendSearchLoad);
    }
}
