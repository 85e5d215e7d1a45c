/*
 * Declares what the vehicles screen and its presenter call on each other. The view handles
 * progress, the vehicle list, a pager, the search outcome, and update, archive or delete actions.
 * The presenter searches available or archived vehicles by subscriber or by user.
 */
package com.fenlero.lms.mvp.vp.myVehicles;

import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchVehiclesBySubscriberId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchVehiclesByUserId;
import com.fenlero.lms.domain.model.sentFromServerEvents.Vehicle;
import java.util.List;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the screen with its presenter: the calls each side makes on the other.
 */
public interface MyVehiclesContract extends Contract {

  interface MyVehiclesView extends Contract.View {

    void implementActionBarComponent();

    void showProgress();

    void hideProgress();

    void setUpRecycler();

    void errorSearchFailure();

    void successSearch();

    void loadAvailableVehicles();

    void renderAvailableVehicles(List<Vehicle> availableVehicle);

    void setupVehiclesPager();

    /**
     * The update, archive and delete calls take no vehicle, so the view itself must track which
     * one is meant.
     */
    void updateVehicle();

    void archiveVehicle();

    void deleteVehicle();

    void loadArchivedVehicles();

    void warnInternetConnection();
  }

  interface MyVehiclesPresenter extends Contract.Presenter {

    void getAvailableVehicles(GetSearchVehiclesBySubscriberId search);

    void getAvailableVehicles(GetSearchVehiclesByUserId search);

    void getArchivedVehicles(GetSearchVehiclesBySubscriberId search);

    void getArchivedVehicles(GetSearchVehiclesByUserId search);
  }
}
