/*
 * Drives the edit-freight screen by loading lookup data and an existing freight's details through
 * use cases and submitting the edited load. Each result is turned into progress, render or error
 * calls on the fragment set by setView. Every request shows progress before subscribing, and every
 * result handler hides it before doing anything else. The view must be attached through setView
 * before resume or any request runs, because they dereference it without a check. The presenter
 * also opens the pickup and then the destination map dialogue and starts the zip-code city lookup.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.fenlero.lms.components.country_zipcode.CountryRequest;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.components.map.MapDialogueListener;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetFreightDetails;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.lookup.Feature;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.Hmlc;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsByFreightdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.here.android.mpa.common.GeoCoordinate;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit2.Retrofit;

public final class EditFreightPresenter extends Presenter<EditFreightActivity>
    implements EditFreightContract.EditFreightPresenter, Contract.Lifecycle {

    /**
     * Fragment that receives every UI call; it stays null until setView is called.
     */
    EditFreightFragment view;

    private final SearchFreightsByFreightdUseCase searchFreightUseCase;
    private final EditFreightByUserUseCase addFreightUseCase;
    /**
     * Filled by field injection after the constructor returns, so it is still null while the
     * constructor runs.
     */
    @Inject
    Retrofit retrofit;
    private final LocalPreference preference;
    /**
     * Last load passed to addFreight, kept so the token-error retry can resend the same request.
     */
    GetAddLoad getAddLoad;

    @Inject
    public EditFreightPresenter(LocalPreference preference, SearchFreightsByFreightdUseCase searchFreightUseCase,
                         EditFreightByUserUseCase addFreightUseCase) {
        this.preference = preference;
        this.searchFreightUseCase = searchFreightUseCase;
        this.addFreightUseCase = addFreightUseCase;
    }

    public void setView(EditFreightFragment view) {
        this.view = view;
    }

    @Override
    public void initialize(Bundle bundle) {

    }

    @Override
    public void saveInstance(Bundle bundle) {
        // there is nothing to store
    }

    @Override
    public void stop() {

    }

    @Override
    public void resume(){
        // Shows progress on each resume, although no request is started here.
        view.showProgress();
    }

    @Override
    public void pause() {

    }

    @Override
    public void updateConfiguration(Configuration configuration) {
        // there is no need to update
    }

    @Override
    public void start() {

    }

    @Override
    public void addFreight(GetAddLoad getAddLoad) {
        // Stored before the request so onAddFreightFailure can retry with it after a token error.
        this.getAddLoad = getAddLoad;
        getAddLoad.setId(getAddLoad.getId());
        view.showProgress();
        // Success goes to onAddFreightSuccess and errors go to onAddFreightFailure, each of which
        // hides the progress shown above.
        addFreightUseCase.execute(getAddLoad).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAddFreightSuccess,this::onAddFreightFailure);
    }

    @Override
    public void getLookups() {
        view.showProgress();
        // Lookups arrive at onLookupSuccess; a failure goes to onFetchLookupsFailure, which reuses
        // the add-freight error message.
        addFreightUseCase.executeLookups().subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLookupSuccess, this::onFetchLookupsFailure);
    }

    private void onFetchLookupsSuccess(com.fenlero.lms.domain.model.lookup.Lookups lookups) {
        view.hideProgress();
        return;
    }

    private void onFetchLookupsFailure(Throwable e) {
        view.hideProgress();
        view.errorAddFreightFailure();
    }

    private void onLookupSuccess(Lookups lookups){
        view.hideProgress();

        // A null result only hides progress and leaves the lookups unfilled.
        if (lookups == null){
            return;
        }

        view.fillLookups(lookups);
    }

    private void onAddFreightSuccess(SendSuccessAddModel freightSuccessAddModel) {
        view.hideProgress();
        view.successAddFreight();
    }

    /**
     * Each error type gets its own reaction. An error matching none of the checks gets the
     * generic failure.
     */
    private void onAddFreightFailure(Throwable e) throws IOException {
        view.hideProgress();

        if (e instanceof ErrorExceptionSearchFreightModel) {
            view.errorAddFreightFailure();
        } else if (e instanceof ErrorExceptionTokenModel) {
            // The fragment's activity is cast to HomeActivity here and in the
            // IllegalStateException branch; a different host would throw ClassCastException.
            if (view != null){
                // retry the same request after the session has been renewed
                Runnable retryAddFreight = new Runnable() {
                    @Override
                    public void run() {
                        // Reads the field rather than a captured copy, so if addFreight is called
                        // again before this runs, the retry sends the newer load.
                        EditFreightPresenter.this.addFreight(getAddLoad);
                    }
                };
                ((HomeActivity)view.getActivity()).logOut(retryAddFreight);
            }
        } else if (e instanceof IllegalStateException) {
            // An IllegalStateException sends the user to the login screen without retrying the
            // request.
            if (view != null){
                ((HomeActivity)view.getActivity()).navigateToLogin();
            }
        } else if (e instanceof ErrorExceptionInternalServerModel) {
            view.errorAddFreightFailure();
        } else {
            view.errorAddFreightFailure();
        }
    }


    @Override
    public void GetFreightDetails(GetFreightDetails getFreightDetails) {
        view.showProgress();
        // The result goes to onGetFreightDetailsSuccess, which passes the freight to the view, or
        // to onGetFreightDetailsFailure.
        searchFreightUseCase.execute(getFreightDetails)
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe(this::onGetFreightDetailsSuccess,this::onGetFreightDetailsFailure);
    }


    private void onGetFreightDetailsSuccess(Freight freight) {
        view.hideProgress();
        view.successAddFreight();
        // Hands the fetched Freight to the view for display.
        view.renderUiComponents(freight);
    }

    private void onGetFreightDetailsFailure(Throwable e) throws IOException {
        view.hideProgress();

        // All four listed error types show the same generic failure; an error of any other type
        // only hides the progress.
        if (e instanceof ErrorExceptionSearchFreightModel) {
            view.errorAddFreightFailure();
        } else if (e instanceof ErrorExceptionTokenModel) {
            view.errorAddFreightFailure();
        } else if (e instanceof IllegalStateException) {
            view.errorAddFreightFailure();
        } else if (e instanceof ErrorExceptionInternalServerModel) {
            view.errorAddFreightFailure();
        }

    }

    private boolean hasCountry(Country country) {
        return !TextUtils.isEmpty(country.getName());
    }
    private boolean hasLicenseCountry(Country licenseCountry) {
        return !TextUtils.isEmpty(licenseCountry.getName());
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

    private boolean meetPlatePattern(String plateNumber) {
        String emailPattern = "^[\\w!#$%&\'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&\'*+/=?`{|}~^-]+)"
                + "*@(?:[a-zA-Z0-9-]+\\.)+[a-z" + "A-Z]{2,6}$";
        Pattern p = Pattern.compile(emailPattern);
        Matcher m = p.matcher(plateNumber);
        return m.matches();
    }

    @Override
    public void destroy() {

    }

    public void getCitiesByZipCode(CountryZipCodeCallBack callBack, String countryZipCode) {
        Log.i("Ret getCitiesByZipCode", countryZipCode);

        // Takes the first Hmlc entry from the HomeActivity lookups as the extra request value, so
        // those lookups must already be loaded with at least one entry or get(0) throws.
        CountryRequest requestCountry = new CountryRequest(view.getActivity(), callBack, countryZipCode,
                ((Hmlc) ((HomeActivity)view.getActivity()).getLookups().getHmLc().get(0)).getValue());
        requestCountry.makeRequest();

    }

    public void getPickup() {
        // Picking a pickup point stores it on the view and then calls view.getDestination, so the
        // destination choice follows right after.
        final MapDialogueListener pickupListener = new MapDialogueListener() {
            @Override
            public void mapClicked(GeoCoordinate geoCoordinate,String address) {
                view.setPickup(geoCoordinate);
                view.getDestination();
            }
        };
        // Parameters are set before the dialogue is shown, and scaling is applied once it is
        // visible.
        view.dialogueMapPickup.setParameters(pickupListener,view.getActivity());
        view.dialogueMapPickup.show();
        view.scaleDialogue(view.dialogueMapPickup);
    }

    public void getDestination() {
        final MapDialogueListener destinationListener = new MapDialogueListener() {
            @Override
            public void mapClicked(GeoCoordinate geoCoordinate,String address) {
                // Only stores the coordinate; the address argument is ignored, as in the pickup
                // listener.
                view.setDestination(geoCoordinate);
            }
        };
        view.dialogueMapDest.setParameters(destinationListener,view.getActivity());
        view.dialogueMapDest.show();
        view.scaleDialogue(view.dialogueMapDest);
    }

    public boolean validateZipCode(String zipCode) {

        // Accepts five digits with an optional hyphen and four more digits: 12345 and 12345-6789
        // match, 1234 and 12345-678 do not. The anchors make find() behave like a full match.
        String zipCodePattern = "^[0-9]{5}(?:-[0-9]{4})?$";
        Pattern p = Pattern.compile(zipCodePattern);
        Matcher m = p.matcher(zipCode);
        return m.find();
    }


}
