/*
 * Declares the my-bids screen. The presenter loads bids by status and page or searches by criteria
 * or by free text. The view renders SendSearchBid results, shows progress and opens details, bids
 * or the order for a Freight.
 */
package com.fenlero.lms.mvp.vp.bidding;

import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteriaBids;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;
import com.cynevex.support.android.device.mvp.ui.Contract;

import java.util.List;

/**
 * Presenter and view of the my-bids screen.
 */
public interface BidsContract extends Contract {
    interface MyBidsPresenter extends Contract.Presenter {

        /**
         * Both the status id and the page number arrive as strings.
         */
        void getMyBids(String StatusId, String Page);

        void performSearchByCriteria(GetSearchCriteriaBids getSearchCriteria);

        void performSearch(String query);
    }

    interface MyBidsView extends Contract.View {

        void showProgress();

        void hideProgress();

        void setUpRecycler();

        void loadAvailableBids();

        void renderAvailableBids(List<SendSearchBid> availableBids);

        void setupVehiclesPager();

        void viewDetails(Freight freight);

        void viewBids(Freight freight);

        void viewOrder(Freight freight);

        void implementActionBarComponent();

        void warnInternetConnection();

        void updateFreight(Freight freight);

        /**
         * successSearch and errorSearchFailure report the outcome of a search request.
         */
        void successSearch();

        void errorSearchFailure();

        void initNotificationListener();
    }
}
