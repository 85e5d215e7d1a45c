/*
 * Declares the paired view and presenter roles for a freight list screen. The presenter side
 * accepts queries as a criteria object, a subscriber-id search, a user-id search or free text. The
 * view side renders the resulting loads, shows and hides progress, reports search success or
 * failure, and opens bids, details or an order for a single Freight.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreightsBySubscriberId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreightsByUserId;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentOnBreak.SentOnBreak;
import com.cynevex.support.android.device.mvp.ui.Contract;

import java.util.List;

/**
 * Adds no members of its own and only groups the two nested interfaces under the shared Contract
 * base.
 */
public interface ActiveLoadsContract extends Contract {

    interface MyFreightsView extends Contract.View {

        void renderAvailableFreights(List<SendSearchLoad> loads);

        void implementActionBarComponent();

        void setupVehiclesPager();

        void setUpRecycler();

        void updatePickupComponentsFromHereMaps();

        void viewBids(Freight freight);

        void hideProgress();

        void viewDetails(Freight freight);

        void loadAvailableFreights();

        void viewOrder(Freight freight);

        void showProgress();

        void updateFreight(Freight freight);

        void adjustSwitchOnBreak(List<SentOnBreak> sentOnBreaks);

        boolean checkPermission();

        void warnInternetConnection();

        void successSearch();

        void errorSearchFailure();

        void initNotificationListener();

        void initOnBreak();
    }

    /**
     * getAvailableFreights and getArchivedFreights are each overloaded, and Java picks the
     * overload from the argument's static type at compile time.
     */
    interface MyFreightsPresenter extends Contract.Presenter {

        void getArchivedFreights(GetSearchFreightsBySubscriberId criteria);

        void getAvailableFreights(GetSearchCriteria criteria);

        void performSearchByCriteria(GetSearchCriteria criteria);

        /**
         * Takes raw search text, unlike performSearchByCriteria, which takes a structured
         * GetSearchCriteria.
         */
        void performSearch(String search);

        void getAvailableFreights(GetSearchFreightsByUserId searchFreightsByUserId);

        void getArchivedFreights(GetSearchFreightsByUserId search);
    }
}
