package com.fenlero.lms.mvp.vp.editVehicle;

import com.fenlero.lms.domain.model.getFromServerEvents.GetAddVehicle;
import com.fenlero.lms.domain.model.getFromServerEvents.GetVehiclesDetails;
import com.fenlero.lms.domain.model.lookup.Driver;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import java.util.List;
import com.cynevex.support.android.device.mvp.ui.Contract;

/**
 * Pairs the screen with its presenter: the calls each side makes on the other.
 */
public interface EditVehicleContract extends Contract {

  interface AddVehicleView extends Contract.View {

    void implementActionBarComponent();

    void navigateToHome();

    void warnInternetConnection();

    void showProgress();

    void hideProgress();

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

    void errorDriver();

    void errorEstimatedTime();

    void errorScanned();

    void errorRadius();

    void errorAddVehicleFailure();

    void successAddVehicle();

    void fillLookups(Lookups lookups);

    void fillDrivers(List<Driver> response);

    void renderUiComponents(Lookups lookups);

    void renderDriverComponents(List<Driver> response);
  }

  interface EditVehiclePresenter extends Contract.Presenter {

    void addVehicle(GetAddVehicle getAddVehicle);

    void getLookups();

    void getDrivers(String subscriberID);

    void GetVehicleDetails(GetVehiclesDetails getVehiclesDetails);
  }
}
