/*
 * Declares the presenter and view halves of the pending-loads screen under a single Contract. The
 * presenter takes requests such as fetching available or archived freights, searching by text or
 * by criteria, counting received loads and starting a trip. The view exposes progress, rendering,
 * navigation, error and setup callbacks for the presenter to drive. Several presenter methods are
 * overloaded by request model type, so the static type of the argument decides which query runs.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreightsBySubscriberId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreightsByUserId;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetChangeOrder;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentOnBreak.SentOnBreak;
import com.cynevex.support.android.device.mvp.ui.Contract;

import java.util.List;

public interface MyLoadsPendingContract extends Contract {

  interface MyFreightsPresenter extends Contract.Presenter {

    void getAvailableFreights(GetSearchFreightsByUserId model);

    void getAvailableFreights(GetSearchCriteria model);

    void getAvailableFreights(GetSearchFreightsBySubscriberId model);

    void getArchivedFreights(GetSearchFreightsByUserId model);

    void getArchivedFreights(GetSearchFreightsBySubscriberId model);

    void loadReceivedLoadsCount();

    void performSearch(String model);

    void performSearchByCriteria(GetSearchCriteria criteria);

    /**
     * Takes the already-fetched list of loads as its argument instead of a request model.
     */
    void successReceivedLoadGet(List<SendSearchLoad> sendSearchLoads);

    /**
     * Needs both the change-order request and the load it applies to.
     */
    void startTrip(GetChangeOrder getChangeOrder, SendSearchLoad model);
  }

  interface MyFreightsView extends Contract.View {

    void showProgress();

    void hideProgress();

    void setUpRecycler();

    void successSearch();

    void warnInternetConnection();

    void errorSearchFailure();

    void renderAvailableFreights(List<SendSearchLoad> freights);

    void implementActionBarComponent();

    void updatePickupComponentsFromHereMaps();

    /**
     * This is the only view method that returns a value.
     */
    boolean checkPermission();

    /**
     * Receives only a count of received loads, not the loads themselves.
     */
    void renderReceivedLoads(int loadsReceivedCount);

    void loadReceivedLoadsCount();

    void setupVehiclesPager();

    void viewBids(SendSearchLoad sendSearchLoad);

    void viewDetails(SendSearchLoad sendSearchLoad);

    void viewOrder(SendSearchLoad sendSearchLoad);

    void loadAvailableFreights();

    void initOnBreak();

    void initNotificationListener();

    void adjustSwitchOnBreak(List<SentOnBreak> result);

    void updateFreight(SendSearchLoad freight);
  }
}
