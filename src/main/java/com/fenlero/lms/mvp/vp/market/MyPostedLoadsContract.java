/*
 * Declares the presenter and view pair for the market load lists. The presenter searches by
 * criteria object, by user-id query or by free text. The view shows progress, renders the
 * resulting SendSearchLoad list and handles per-load actions, the map pickup update, the
 * permission check and the notification listener.
 */
package com.fenlero.lms.mvp.vp.market;

import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreightsByUserId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchMyLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.cynevex.support.android.device.mvp.ui.Contract;

import java.util.List;

/**
 * Presenter and view of the market load lists (available loads, their map, my posted loads).
 */
public interface MyPostedLoadsContract extends Contract {
    interface MyFreightsPresenter extends Contract.Presenter {

        /**
         * The two getAvailableFreights overloads differ only by parameter type, as do the two
         * getArchivedFreights overloads, so a bare null argument is ambiguous and fails to compile
         * without a cast.
         */
        void getAvailableFreights(GetSearchCriteria getSearchCriteria);

        void getAvailableFreights(GetSearchFreightsByUserId getSearchFreightsByUserId);

        void getArchivedFreights(GetSearchMyLoad getSearchMyLoad);

        void getArchivedFreights(GetSearchFreightsByUserId getSearchFreightsByUserId);

        void performSearch(String query);

        void performSearchByCriteria(GetSearchCriteria getSearchCriteria);
    }

    interface MyFreightsView extends Contract.View {

        void showProgress();

        void hideProgress();

        void setUpRecycler();

        void loadAvailableFreights();

        void renderAvailableFreights(List<SendSearchLoad> list);

        void setupVehiclesPager();

        void viewDetails(SendSearchLoad load);

        void viewBids(SendSearchLoad load);

        void viewOrder(SendSearchLoad load);

        void successSearch();

        void errorSearchFailure();

        void implementActionBarComponent();

        void updateFreight(SendSearchLoad load);

        void warnInternetConnection();

        void updatePickupComponentsFromHereMaps();

        /**
         * This is the only view method in this contract that returns a value instead of acting on
         * the screen.
         */
        boolean checkPermission();

        void initNotificationListener();
    }
}
