/*
 * Declares the trucks market screen's calls: the presenter runs searches by code, by criteria, for
 * available and for archived trucks, and the view renders trucks and acts on individual
 * SendSearchLoad items.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.domain.model.getFromServerEvents.getTruck.GetSearchTruck;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.SentTrucksAll;
import java.util.List;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Presenter and view of the TrucksMarket screen.
 */
public interface TrucksMarketContract extends Contract {
    interface TrucksMarketPresenter extends Contract.Presenter {
        /**
         * Takes a plain string code, while the criteria and available-truck searches take a
         * GetSearchTruck.
         */
        void performSearch(String libraryCode);

        void performSearchByCriteria(GetSearchTruck getSearchTruck);

        void getArchivedTrucks();

        void getAvailableTrucks(GetSearchTruck getSearchTruck);
    }

    /**
     * Several view methods take a SendSearchLoad, one per item action: update, edit, bids,
     * details, order and delete.
     */
    interface TrucksMarketView extends Contract.View {
        void showProgress();

        void hideProgress();

        void loadAvailableFreights();

        void setUpRecycler();

        void setupVehiclesPager();

        void renderAvailableTrucks(List<SentTrucksAll> trucks);

        void updateFreight(SendSearchLoad freightUpdated);

        void onEditLoad(SendSearchLoad load);

        void viewBids(SendSearchLoad order);

        void viewDetails(SendSearchLoad load);

        void warnInternetConnection();

        void implementActionBarComponent();

        void viewOrder(SendSearchLoad freight);

        void onDeleteLoad(SendSearchLoad freightDeleted);

        void updatePickupComponentsFromHereMaps();

        /**
         * The only view method that returns a value, so the caller can branch on its result.
         */
        boolean checkPermission();

        void successSearch();

        void errorSearchFailure();
    }
}
