/*
 * Drives the edit-vehicle screen. It fetches lookups, drivers and vehicle details through two use
 * cases and pushes the results or errors into an EditVehicleFragment. Each request is added to one
 * CompositeDisposable that destroy() clears. Each success callback hides the progress indicator
 * that resume() or the request method showed. setView must be called before any lifecycle or
 * request method that touches the view, because those methods use the field directly. Private
 * validators check single form fields, and most of them also report a field-specific error to the
 * view.
 */
package com.fenlero.lms.mvp.vp.editVehicle;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetAddVehicle;
import com.fenlero.lms.domain.model.getFromServerEvents.GetVehiclesDetails;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.lookup.Driver;
import com.fenlero.lms.domain.model.lookup.Feature;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.Vehicle;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesByVehicledUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditVehicleByUserUseCase;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import javax.inject.Inject;

public final
class EditVehiclePresenter extends Presenter<EditVehicleActivity> implements EditVehicleContract.EditVehiclePresenter, Contract.Lifecycle {
    /**
     * Source of the signed-in user id, subscriber id and token used in request headers and request
     * bodies.
     */
    private final LocalPreference preference;
    private final SearchVehiclesByVehicledUseCase searchVehicleUseCase;
    private final EditVehicleByUserUseCase editVehicleUseCase;
    /**
     * Holds every subscription this presenter starts. clear() in destroy() disposes them but
     * leaves the container usable, so a later request can still be added.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set through setView, not by injection. It is null until then, so calling resume() or a
     * request method first throws NullPointerException.
     */
    EditVehicleFragment view;


    @Inject
    public EditVehiclePresenter(LocalPreference preference, SearchVehiclesByVehicledUseCase searchVehicleUseCase, EditVehicleByUserUseCase editVehicleuseCase) {
        this.preference = preference;
        this.searchVehicleUseCase = searchVehicleUseCase;
        this.editVehicleUseCase = editVehicleuseCase;
    }

    public void setView(EditVehicleFragment view) {
        this.view = view;
    }

    @Override
    public void updateConfiguration(Configuration config) {
    }

    @Override
    public void resume() {
        // Shows the spinner on every resume, and only the success callbacks hide it again.
        view.showProgress();
    }


    @Override
    public void addVehicle(GetAddVehicle getAddVehicle) {
        getAddVehicle.setId(getAddVehicle.getId());
        // The signed-in user and subscriber ids overwrite whatever the caller put in the request.
        getAddVehicle.setUserId(Integer.valueOf(preference.getXUserId()));
        // Both preference values are parsed with Integer.valueOf, so an empty or non-numeric
        // stored id throws NumberFormatException here.
        getAddVehicle.setSubscriberId(Integer.valueOf(preference.getPrefXSubscribtionId()));
        view.showProgress();
    }


    @Override
    public void getLookups() {
        // subscribeOn makes the subscription happen on the main thread. No observeOn is applied,
        // so the callbacks run on whatever thread the use case's source emits on. The result
        // reaches view.fillLookups through onLookupSuccess.
        disposables.add(editVehicleUseCase.executeLookups().subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(lookups -> onLookupSuccess(lookups), error -> onAuthenticationFailure(error)));
    }


    @Override
    public void getDrivers(String subscriberID) {
        // Headers are built fresh on each call: X-User-ID comes from preferences, and
        // Authorization is "bearer " plus the stored token, so token abc gives "bearer abc".
        Map<String, String> generalRequestHeaders = new HashMap<>();
        generalRequestHeaders.put("X-User-ID", preference.getXUserId());
        generalRequestHeaders.put("Authorization", "bearer " + preference.getAuthorizationToken());
        disposables.add(editVehicleUseCase.executeDrivers(subscriberID, generalRequestHeaders).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> onDriversSuccess(list), error -> onAuthenticationFailure(error)));
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        // Disposes pending lookups, drivers and details requests so their callbacks no longer
        // reach a view that is being torn down.
        disposables.clear();
    }

    @Override
    public void saveInstance(Bundle outState) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void start() {
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
    }

    private void onFetchLookupsSuccess(com.fenlero.lms.domain.model.lookup.Lookups lookups) {
        view.hideProgress();
    }

    private void onAddVehicleSuccess(SendSuccessAddModel sendSuccessAddModel) {
        view.hideProgress();
        view.successAddVehicle();
    }


    private void onFetchLookupsFailure(Throwable error) {
    }

    private void onLookupSuccess(Lookups lookups) {
        view.hideProgress();
        // A null result still hides the progress but leaves the view's lookups unchanged.
        // onDriversSuccess treats a null list the same way.
        if (lookups == null) return;
        view.fillLookups(lookups);

    }

    private void onDriversSuccess(List<Driver> driver) {
        view.hideProgress();
        if (driver == null) return;
        view.fillDrivers(driver);

    }


    /**
     * Maps the four listed exception types to the same view error. Any other throwable only hides
     * the progress.
     */
    public void onAddVehicleFailure(Throwable throwable) throws IOException {
        view.hideProgress();

        if (throwable instanceof ErrorExceptionSearchFreightModel) {
            view.errorAddVehicleFailure();
        } else if (throwable instanceof ErrorExceptionTokenModel) {
            view.errorAddVehicleFailure();
        } else if (throwable instanceof IllegalStateException) {
            view.errorAddVehicleFailure();
        } else if (throwable instanceof ErrorExceptionInternalServerModel) {
            view.errorAddVehicleFailure();
        }
    }

    @Override
    public void GetVehicleDetails(GetVehiclesDetails getVehiclesDetails) {
        // Progress is shown before subscribing, and both the success and the failure callback hide
        // it.
        view.showProgress();
        disposables.add(searchVehicleUseCase.execute(getVehiclesDetails).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(vehicle -> onGetVehicleDetailsSuccess(vehicle), error -> onGetVehicleDetailsFailure(error)));

    }

    private void onGetVehicleDetailsSuccess(Vehicle vehicle) {
        view.hideProgress();
        // Reports success with the same view call used after adding a vehicle.
        view.successAddVehicle();

    }

    private void onGetVehicleDetailsFailure(Throwable throwable) throws IOException {
        view.hideProgress();
        // Uses the same mapping as onAddVehicleFailure plus IOException. Throwables outside these
        // five types only hide the progress.
        if (throwable instanceof ErrorExceptionSearchFreightModel) {
            view.errorAddVehicleFailure();
        } else if (throwable instanceof ErrorExceptionTokenModel) {
            view.errorAddVehicleFailure();
        } else if (throwable instanceof IllegalStateException) {
            view.errorAddVehicleFailure();
        } else if (throwable instanceof ErrorExceptionInternalServerModel) {
            view.errorAddVehicleFailure();
        } else if (throwable instanceof IOException) {
            view.errorAddVehicleFailure();
        }
    }

    private void onAuthenticationFailure(Throwable throwable) {
    }

    /**
     * Checks run in order. Null or zero-length input (per TextUtils.isEmpty) raises the
     * required-field error. Otherwise the pattern decides. Only one error is raised per call.
     */
    private boolean hasPlateNumber(String plateNumber) {
        if (TextUtils.isEmpty(plateNumber)) {
            view.errorPlateNumberRquired();
            return false;
        }
        if (meetPlatePattern(plateNumber))
            return true;
        else {
            view.errorPlateNumberPatterNotValid();
            return false;
        }
    }

    private boolean hasCountry(Country countryName) {
        // Only the name is checked, and a null Country throws NullPointerException. Unlike most
        // checks, this one and hasLicenseCountry show no error on the view.
        if (TextUtils.isEmpty(countryName.getName())) {
            return false;
        }
        return true;
    }

    private boolean hasLicenseCountry(Country licenseCounry) {
        if (TextUtils.isEmpty(licenseCounry.getName())) {
            return false;
        }
        return true;
    }

    private boolean hasInuranceDate(String date) {
        if (TextUtils.isEmpty(date)) {
            view.errorInsuranceDateRequired();
            return false;
        }
        return true;
    }

    private boolean hasInsuranceProvider(String insuranceProvider) {
        if (TextUtils.isEmpty(insuranceProvider)) {
            view.errorInsuranceProviderRequired();
            return false;
        }
        return true;
    }

    private boolean hasCarBrand(String brand) {
        if (TextUtils.isEmpty(brand)) {
            view.errorCarBrand();
            return false;
        }
        return true;
    }

    private boolean hasType(String type) {
        if (TextUtils.isEmpty(type)) {
            view.errorTruckType();
            return false;
        }
        return true;
    }

    private boolean hasFeatures(Feature features) {

        if (TextUtils.isEmpty(features.getName())) {
            view.errorTruckType();
            return false;
        }
        return true;
    }

    private boolean hasCarModel(String model) {
        if (TextUtils.isEmpty(model)) {
            view.errorCarModel();
            return false;
        }
        return true;
    }


    private boolean hasWegiht(long weight) {
        // Values of 1 or less fail, so 2 is the smallest accepted weight: 0 and 1 both trigger
        // errorTruckWeight. hasHeight and hasNumberOfPieces use the same bound.
        if (weight <= 1) {
            view.errorTruckWeight();
            return false;
        }
        return true;
    }

    private boolean hasHeight(long height) {
        if (height <= 1) {
            view.errorHeight();
            return false;
        }
        return true;
    }

    private boolean hasNumberOfPieces(int numberOfPieces) {
        if (numberOfPieces <= 1) {
            view.errorNumberOfPieces();
            return false;
        }
        return true;
    }

    private boolean hasLoadingMeters(String loadingMeters) {
        if (TextUtils.isEmpty(loadingMeters)) {
            view.errorLoadingMeters();
            return false;
        }
        return true;
    }

    private boolean hasDriver(String driver) {
        if (TextUtils.isEmpty(driver)) {
            view.errorDriver();
            return false;
        }
        return true;
    }

    private boolean hasEstimatedTime(String estimatedTime) {
        if (TextUtils.isEmpty(estimatedTime)) {
            view.errorEstimatedTime();
            return false;
        }
        return true;
    }

    private boolean hasRadius(long loadingRadius) {
        if (loadingRadius > 0) {
            view.errorRadius();
            return false;
        }
        return true;
    }

    private boolean meetPlatePattern(String plateNumber) {
        return Pattern.compile("^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$")
                .matcher(plateNumber).matches();

    }


}
