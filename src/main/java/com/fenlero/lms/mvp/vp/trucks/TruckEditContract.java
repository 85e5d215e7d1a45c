/*
 * Declares the truck editing screen's calls: the presenter adds, edits, validates and searches
 * trucks, and the view shows progress, results and truck lists.
 */
package com.fenlero.lms.mvp.vp.trucks;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getTruck.GetAddTruck;
import com.fenlero.lms.domain.model.getFromServerEvents.getTruck.GetSearchTruck;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.SendTruck;
import java.util.List;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Presenter and view of the TruckEdit screen.
 */
public interface TruckEditContract extends Contract {
    interface TruckEditPresenter extends Contract.Presenter {
        void addTruck(GetAddTruck truck);

        void getAvailableTrucks(GetSearchTruck truck);

        void editTruck(GetAddTruck truck);

        /**
         * The only presenter method with a return value; the others answer through view callbacks.
         */
        boolean validateTruck(GetAddTruck truck);
    }

    interface TruckEditView extends Contract.View {
        void showProgress();

        void hideProgress();

        void errorSearchFailure();

        void successSearch();

        void warnInternetConnection();

        void loadTruck();

        void renderLookups();

        void addTruck(GetAddTruck addTruck);

        /**
         * Unlike addTruck, which takes a GetAddTruck, editTruck receives a SendTruck.
         */
        void editTruck(SendTruck addTruck);

        void renderTrucksLookups(List<SendTruck> trucks);

        void setupVehiclesPager();

        void setUpRecycler();

        void implementActionBarComponent();

        /**
         * Takes a truck id and a TruckType rather than a whole truck object.
         */
        void updateUserTruck(Integer truckId, TruckType truckType);
    }
}
