/*
 * Drives the add-vehicle screen. It reads the signed-in user's ids and token from LocalPreference,
 * asks AddVehicleByUserUseCase for lookups and drivers, and sends results or errors back to an
 * AddVehicleFragment. The view is null until setView assigns it, yet resume, addVehicle, the
 * result callbacks and most validators call into it. Every subscription goes into one
 * CompositeDisposable, which destroy clears. Private validators each check one form field, report
 * a field-specific error to the view and return false on failure.
 */
package com.fenlero.lms.mvp.vp.addVehicle;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetAddVehicle;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.lookup.Driver;
import com.fenlero.lms.domain.model.lookup.Feature;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddVehicleByUserUseCase;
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

public final class AddVehiclePresenter extends Presenter<AddVehicleActivity>
        implements AddVehicleContract.AddVehiclePresenter, Contract.Lifecycle {
    /**
     * Null until setView runs. Calling resume, addVehicle or any reporting callback before that
     * throws NullPointerException.
     */
    AddVehicleFragment view ;
    private final LocalPreference preference;
    private final AddVehicleByUserUseCase addVehicleUseCase;
    /**
     * Tracks each Rx subscription this presenter starts so that destroy can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public AddVehiclePresenter(LocalPreference preference,AddVehicleByUserUseCase addVehicleUseCase) {
        this.preference = preference;
        this.addVehicleUseCase =addVehicleUseCase;
    }

    public void setView(AddVehicleFragment view){
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void initialize(Bundle state) {
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
        // Progress is shown on every resume. The success callbacks, onAddVehicleFailure and
        // onAuthenticationFailure hide it again.
        view.showProgress();
    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        // clear disposes all tracked subscriptions but leaves the container usable, so later
        // getLookups or getDrivers calls can still add to it.
        disposables.clear();
    }

    @Override
    public void saveInstance(Bundle bundle) {

    }

    @Override
    public void updateConfiguration(Configuration configuration) {
    }

    @Override
    public void addVehicle(GetAddVehicle vehicle) {
        // user and subscriber ids are those of the signed-in account
        vehicle.setId(0);
        // Integer.valueOf throws NumberFormatException if the stored id is not a base-10 integer,
        // for example "12a".
        vehicle.setUserId(Integer.valueOf(preference.getXUserId()));
        vehicle.setSubscriberId(Integer.valueOf(preference.getPrefXSubscribtionId()));
        view.showProgress();
    }

    @Override
    public void getLookups() {
        // The lookups stream is subscribed on the Android main thread. A result goes to
        // onLookupSuccess and any error goes to onAuthenticationFailure, and both of these hide
        // the progress indicator.
        disposables.add(addVehicleUseCase.executeLookups()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this :: onLookupSuccess,this ::onAuthenticationFailure));
    }

    @Override
    public void getDrivers(String subscriberId) {
        // The request headers carry the stored user id and the token prefixed with "bearer ", so a
        // token abc is sent as "bearer abc".
        Map<String,String> resHeaders = new HashMap<String, String>();
        resHeaders.put("X-User-ID", preference.getXUserId());
        resHeaders.put("Authorization", "bearer " + preference.getAuthorizationToken());
        // Results go to onDriversSuccess. Errors go to onAuthenticationFailure, which hides the
        // progress indicator and reports the error.
        disposables.add(addVehicleUseCase.executeDrivers(subscriberId,resHeaders)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this :: onDriversSuccess,this :: onAuthenticationFailure));
    }

    private void onFetchLookupsSuccess(com.fenlero.lms.domain.model.lookup.Lookups lookups) {
        view.hideProgress();
    }

    private void onFetchLookupsFailure(Throwable throwable) {

    }

    /**
     * Hides progress first and then tells the view the vehicle was saved; the payload is not read.
     */
    private void onAddVehicleSuccess(SendSuccessAddModel success){
        view.hideProgress();
        view.successAddVehicle();
    }

    /**
     * Progress is hidden before the null check, so a null result still clears the indicator but
     * leaves the form unfilled.
     */
    private void onLookupSuccess(Lookups success){
        view.hideProgress();
        if (success == null) {
            return;
        } else {
            view.fillLookups(success);
        }
    }

    /**
     * Follows the same pattern as onLookupSuccess. An empty list is not null, so it is still
     * passed to fillDrivers.
     */
    private void onDriversSuccess(List<Driver> driver){
        view.hideProgress();
        if (driver == null) {
            return;
        } else {
            view.fillDrivers(driver);
        }
    }

    /**
     * Shows the generic error only for the four listed exception types. Any other throwable, such
     * as an IOException, leaves progress hidden and shows no message.
     */
    public void onAddVehicleFailure (Throwable throwable) throws IOException {
        view.hideProgress();
        if(throwable instanceof ErrorExceptionSearchFreightModel){
            view.errorAddVehicleFailure();
        }
        else if(throwable instanceof ErrorExceptionTokenModel){
            view.errorAddVehicleFailure();
        }
        else if(throwable instanceof IllegalStateException){
            view.errorAddVehicleFailure();
        }
        else if(throwable instanceof ErrorExceptionInternalServerModel){
            view.errorAddVehicleFailure();
        }
    }

    /**
     * Every throwable gets the same add-vehicle error, whatever its type.
     */
    private void onAuthenticationFailure(Throwable throwable){
        view.hideProgress();
        view.errorAddVehicleFailure();
    }

    /**
     * Null or empty text raises the required error. Otherwise the text must pass meetPlatePattern,
     * or the pattern error is shown, so exactly one view error fires per false result.
     */
    private boolean hasPlateNumber(String plateNumber) {
        if (TextUtils.isEmpty(plateNumber)) {
            view.errorPlateNumberRquired();
            return false;
        }
        if (meetPlatePattern(plateNumber)) {
            return true;
        } else {
            view.errorPlateNumberPatterNotValid();
            return false;
        }
    }

    /**
     * Returns false for a null or empty name without notifying the view. A null Country throws
     * NullPointerException on getName.
     */
    private boolean hasCountry(Country country) {
        if (TextUtils.isEmpty(country.getName())) {
            return false;
        } else{
            return true;
        }
    }

    private boolean hasLicenseCountry(Country country) {
        if (TextUtils.isEmpty(country.getName())) {
            return false;
        } else{
            return true;
        }
    }

    /**
     * TextUtils.isEmpty treats null and zero-length text alike. This and the string checks below
     * each raise their own view error before returning false.
     */
    private boolean hasInuranceDate(String date) {
        if (TextUtils.isEmpty(date)) {
            view.errorInsuranceDateRequired();
            return false;
        } else {
            return true;
        }
    }

    private boolean hasInsuranceProvider(String insuranceProvider) {
        if (TextUtils.isEmpty(insuranceProvider)) {
            view.errorInsuranceProviderRequired();
            return false;
        } else {
            return true;
        }
    }

    private boolean hasCarBrand(String carBrand) {
        if (TextUtils.isEmpty(carBrand)) {
            view.errorCarBrand();
            return false;
        } else {
            return true;
        }
    }

    private boolean hasType(String type) {
        if (TextUtils.isEmpty(type)) {
            view.errorTruckType();
            return false;
        } else {
            return true;
        }
    }

    private boolean hasFeatures(Feature features) {
        if (TextUtils.isEmpty(features.getName())) {
            view.errorTruckType();
            return false;
        } else {
            return true;
        }
    }

    private boolean hasCarModel(String carModel) {
        if (TextUtils.isEmpty(carModel)) {
            view.errorCarModel();
            return false;
        } else {
            return true;
        }
    }

    /**
     * Rejects 1 and below, so a weight of 1 fails with errorTruckWeight and 2 passes.
     */
    private boolean hasWegiht(long weight) {
        if (weight <= 1) {
            view.errorTruckWeight();
            return false;
        } else {
            return true;
        }
    }

    private boolean hasHeight(long height) {
        if (height <= 1) {
            view.errorHeight();
            return false;
        } else {
            return true;
        }
    }

    /**
     * At least two pieces are required; a count of 1 is reported through errorNumberOfPieces.
     */
    private boolean hasNumberOfPieces(int numberOfPieces) {
        if (numberOfPieces <= 1) {
            view.errorNumberOfPieces();
            return false;
        } else {
            return true;
        }
    }

    private boolean hasLoadingMeters(String loadingMeters) {
        if (TextUtils.isEmpty(loadingMeters)) {
            view.errorLoadingMeters();
            return false;
        } else {
            return true;
        }
    }

    private boolean hasDriver(String driver) {
        if (TextUtils.isEmpty(driver)) {
            view.errorDriver();
            return false;
        } else {
            return true;
        }
    }

    private boolean hasEstimatedTime(String estimatedTime) {
        if (TextUtils.isEmpty(estimatedTime)) {
            view.errorEstimatedTime();
            return false;
        } else {
            return true;
        }
    }

    /**
     * The bound here is strict at zero, unlike the weight and height checks: 0 fails and 1 passes.
     */
    private boolean hasRadius(long radius) {
        if (radius <= 0) {
            view.errorRadius();
            return false;
        } else {
            return true;
        }
    }

    private boolean meetPlatePattern(String email) {
        return Pattern.compile("^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$")
                .matcher(email).matches();
    }
}
