/*
 * Declares the view and presenter sides of the add-vehicle screen. The presenter loads lookups,
 * queries drivers by text and submits a GetAddVehicle. The view answers with progress display,
 * per-field error callbacks, success or failure, and methods that receive lookups and driver
 * lists.
 */
package com.fenlero.lms.mvp.vp.addVehicle;

import com.fenlero.lms.domain.model.getFromServerEvents.GetAddVehicle;
import com.fenlero.lms.domain.model.lookup.Driver;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.cynevex.support.android.device.mvp.ui.Contract;

import java.util.List;

public interface AddVehicleContract extends Contract {

  interface AddVehicleView extends Contract.View {
    void successAddVehicle();

    void showProgress();

    void hideProgress();

    /**
     * Each error method from here on names one form field, so the view can flag that single input.
     */
    void errorPlateNumberRquired();

    void errorPlateNumberPatterNotValid();

    void errorLiceseCountryRequired();

    void errorInsuranceDateRequired();

    void errorInsuranceProviderRequired();

    void errorCarBrand();

    void errorCarModel();

    void errorTruckType();

    void errorTruckWeight();

    void errorHeight();

    void errorNumberOfPieces();

    void errorLoadingMeters();

    void fillDrivers(List<Driver> driverList);

    void renderDriverComponents(List<Driver> driverList);

    void errorDriver();

    void errorEstimatedTime();

    void errorScanned();

    void errorRadius();

    void implementActionBarComponent();

    void errorAddVehicleFailure();

    void fillLookups(Lookups lookups);

    void renderUiComponents(Lookups lookups);

    void warnInternetConnection();

    void navigateToHome();
  }

  interface AddVehiclePresenter extends Contract.Presenter {

    void getLookups();
    
    /**
     * Takes the whole form as one GetAddVehicle value rather than separate fields.
     */
    void addVehicle(GetAddVehicle addVehicle);

    void getDrivers(String query);
  }
}
