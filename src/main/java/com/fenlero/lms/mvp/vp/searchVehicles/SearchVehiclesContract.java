/*
 * Declares the calls between the vehicle search screen and its presenter: a GetSearchVehicles
 * query or a lookup request goes in, and answers come back through the view's progress, success,
 * failure and lookup callbacks.
 */
package com.fenlero.lms.mvp.vp.searchVehicles;

import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchVehicles;
import com.fenlero.lms.domain.model.sentFromServerEvents.Vehicle;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import java.util.List;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the screen with its presenter: the calls each side makes on the other.
 */
public interface SearchVehiclesContract extends Contract {

  /**
   * Besides the shared route and date inputs, this view has error methods for vehicle details such
   * as car brand, model, plate number and estimated time.
   */
  interface SearchVehiclesView extends Contract.View {

    void navigateToResults(List<Vehicle> vehicles);

    void hideProgress();

    void fillLookups(Lookups lookups);

    void errorRadius();

    void errorCity();

    void errorCityDest();

    void errorPostalCode();

    void errorPostalCodeDest();

    void errorCountry();

    void errorCountryDest();

    void errorFeatures();

    void errorCarBrand();

    void errorModel();

    void errorVehicleType();

    void errorPlateNumber();

    void errorEstimatedTime();

    void errorWeight();

    void errorHeight();

    void errorNumberOfPieces();

    void errorRate();

    void errorDateFrom();

    void errorDateTo();

    void errorDateFromDest();

    void errorDateToDest();

    void implementActionBarComponent();

    void showProgress();

    void warnInternetConnection();

    void renderUiComponents(Lookups lookups);

    void errorSearchFailure();

    void successSearch();
  }

  /**
   * Neither call returns a value; results reach the view through its callbacks.
   */
  interface SearchVehiclesPresenter extends Contract.Presenter {

    void doSearch(GetSearchVehicles searchVehicles);

    void getLookups();
  }
}
