/*
 * Mediates the edit-load screen between the fragment and two use cases: it loads an existing
 * freight's details and lookup lists, validates an edited load and submits it. Each request shows
 * the fragment's progress indicator and subscribes to a use case with results delivered on the
 * Android main thread. Each subscription is added to one shared CompositeDisposable that destroy
 * clears. Success callbacks hand data to the fragment, and failure callbacks map exception types
 * to a message or to navigation to login through HomeActivity. It also opens the pickup and
 * destination map dialogs, reverse-geocodes coordinates, validates ZIP codes and computes
 * distances between geo points.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.fenlero.lms.R;
import com.fenlero.lms.components.country_zipcode.CountryRequest;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.components.map.MapDialogueListener;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.exceptions.ErrorModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetFreightDetails;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupItem;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.fenlero.lms.domain.model.lookup.Country;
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
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Presenter for the edit-load screen. Every public method except the lifecycle callbacks
 * dereferences view, so setView must be called first. destroy disposes the pending
 * subscriptions when the screen goes away.
 */
public final class EditLoadPresenter  extends Presenter<EditLoadFragment>
        implements EditFreightContract.EditFreightPresenter, Contract.Lifecycle {

    private final LocalPreference preference;
    private final SearchFreightsByFreightdUseCase searchFreightUseCase;
    private final EditFreightByUserUseCase addFreightUseCase;
    /**
     * Holds the subscriptions started by addFreight, getLookups and GetFreightDetails so that
     * destroy can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Package-private and assigned only by setView, so it stays null until then; the failure
     * handlers check it for null only before navigating to login.
     */
    EditLoadFragment view;
    /**
     * Field-injected after construction, so it is still null while the constructor runs; no code
     * here reads it.
     */
    @Inject
    Retrofit retrofit;

    @Inject
    public EditLoadPresenter(final LocalPreference preference,
                             final SearchFreightsByFreightdUseCase searchFreightUseCase,
                             final EditFreightByUserUseCase addFreightUseCase) {
        this.preference = preference;
        this.searchFreightUseCase = searchFreightUseCase;
        this.addFreightUseCase = addFreightUseCase;
    }
    public void setView(EditLoadFragment view) {
        this.view = view;
    }
    @Override
    public void initialize(Bundle savedInstanceState) {

    }

    @Override
    public void updateConfiguration(Configuration configuration) {
        // no-op
    }

    @Override
    public void start() {}

    @Override
    public void resume() {

    }

    @Override
    public void pause() {
        // no-op
    }

    @Override
    public void stop() {
        // no-op
    }

    @Override
    public void destroy() {
        // clear disposes the pending subscriptions but leaves the container usable, so a later
        // request can still add to it.
        disposables.clear();
    }

    @Override
    public void saveInstance(Bundle outState) {
        // no-op
    }

    protected LocalPreference getPreference() {
        return preference;
    }
    /**
     * Sends the edited load through the edit use case. The response arrives on the main thread and
     * goes to onAddFreightSuccess or onAddFreightFailure, and both hide the progress shown here.
     */
    @Override
    public void addFreight(GetAddLoad AddLoadObj) {


        AddLoadObj.setId(AddLoadObj.getId());
        view.showProgress();
        disposables.add(addFreightUseCase.execute(AddLoadObj)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( freight -> onAddFreightSuccess( freight ), error -> onAddFreightFailure( error ) ));
    }

    /**
     * Fetches the lookup lists from the edit use case; failures only hide progress, and a success
     * passes non-null lookups on to the fragment.
     */
    @Override
    public void getLookups() {
        view.showProgress();
        disposables.add(addFreightUseCase.executeLookups()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( lookups -> onLookupSuccess( lookups ), error -> onFetchLookupsFailure( error ) ));
    }

    private void onFetchLookupsSuccess(com.fenlero.lms.domain.model.lookup.Lookups lookups) {
        view.hideProgress();
    }

    private void onFetchLookupsFailure(Throwable error) {
        view.hideProgress();
    }
    private void onLookupSuccess(Lookups lookups) {
        view.hideProgress();
        if (lookups == null) {
            return;
        }
        view.fillLookups(lookups);
    }
    /**
     * Hides progress and reports success; the returned model is not read.
     */
    private void onAddFreightSuccess(SendSuccessAddModel sendSuccessAddModel) {
        this.view.hideProgress();

        view.successAddFreight();


    }
    /**
     * Checks run in a fixed order, and the first match wins. Progress is hidden before any branch,
     * so no path leaves the spinner showing. Only the first entry of the error list is shown.
     * Errors matching none of the branches show their own message, and a plain IOException the
     * no-connection message.
     */
    private void onAddFreightFailure(Throwable error) throws IOException {
        this.view.hideProgress();

        if (error instanceof ErrorExceptionSearchFreightModel) {

            ErrorExceptionSearchFreightModel  errorException = (ErrorExceptionSearchFreightModel) error;

            // get(0) requires the error list to hold at least one entry.
            this.view.errorAddFreightFailure(errorException.getErrors().get(0).getMessage());

            return;
        }
        // Token errors send the user to login through the hosting activity, so the fragment must
        // be attached to a HomeActivity or the cast fails.
        if (error instanceof ErrorExceptionTokenModel) {
            if(view != null){
                ((HomeActivity)view.getActivity()).navigateToLogin();

            }
            return;
        }
        final boolean isNetworkError = error instanceof IOException;
        // An IllegalStateException counts as a server error and is routed to login, the same as a
        // token error.
        final boolean isServerError = error instanceof IllegalStateException;
        if (isServerError) {
            if(view != null){
                ((HomeActivity)view.getActivity()).navigateToLogin();

            }
            return;
        }

        if (error instanceof ErrorExceptionInternalServerModel) {

            ErrorExceptionInternalServerModel errorException = (ErrorExceptionInternalServerModel) error;
            this.view.errorAddFreightFailure(errorException.getError());
        } else {
            // For example, a SocketTimeoutException is an IOException and shows the no-connection
            // string, while a NullPointerException matches no branch and shows its own message.
            this.view.errorAddFreightFailure(isNetworkError ? view.getResources().getString(R.string.no_internet_connection) : error.getMessage());
        }

    }



    /**
     * Loads the freight to edit. On success the fragment first gets successAddFreight and then
     * renderUiComponents with the returned Freight.
     */
    @Override
    public void GetFreightDetails(GetFreightDetails GetFreightDetails) {

        view.showProgress();

        disposables.add(searchFreightUseCase.execute(GetFreightDetails)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe( freight -> onGetFreightDetailsSuccess( freight ), error -> onGetFreightDetailsFailure( error ) ));
    }
    private void onGetFreightDetailsSuccess(Freight sendSuccessSearchFreightModel) {
        this.view.hideProgress();

        view.successAddFreight();

        view.renderUiComponents(sendSuccessSearchFreightModel);


    }
    /**
     * Follows the same order as onAddFreightFailure but reads the single getError() value for
     * search errors and has no fallback branch. A plain IOException or any other unmatched error
     * only hides progress and shows no message.
     */
    private void onGetFreightDetailsFailure(Throwable error) throws IOException {
        this.view.hideProgress();

        if (error instanceof ErrorExceptionSearchFreightModel) {

            ErrorExceptionSearchFreightModel  errorException = (ErrorExceptionSearchFreightModel) error;

            this.view.errorAddFreightFailure(errorException.getError());

            return;
        }
        if (error instanceof ErrorExceptionTokenModel) {
            if(view != null){
                ((HomeActivity)view.getActivity()).navigateToLogin();

            }
            return;
        }
        final boolean isNetworkError = error instanceof IOException;
        final boolean isServerError = error instanceof IllegalStateException;
        if (isServerError) {
            if(view != null){
                ((HomeActivity)view.getActivity()).navigateToLogin();

            }
            return;
        }

        if (error instanceof ErrorExceptionInternalServerModel) {

            ErrorExceptionInternalServerModel errorException = (ErrorExceptionInternalServerModel) error;
            this.view.errorAddFreightFailure(errorException.getError());
        }

    }


    private boolean hasCountry(final Country bCountry) {
        return !TextUtils.isEmpty(bCountry.getName());
    }

    private boolean hasLicenseCountry(final Country bCountry) {
        return !TextUtils.isEmpty(bCountry.getName());
    }

    private boolean meetPlatePattern(String email) {
        Pattern pattern = Pattern.compile("^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$");
        Matcher matcher = pattern.matcher(email);
        return matcher.matches();
    }

    /**
     * Requests the cities for the typed ZIP code through CountryRequest, passing the value of the
     * first HmLc lookup entry. The hosting activity must be a HomeActivity whose lookups are
     * loaded with a non-empty HmLc list, or the casts or get(0) fail.
     */
    public void getCitiesByZipCode(CountryZipCodeCallBack listener, String s){
        Log.i("Ret getCitiesByZipCode", s);
        new CountryRequest(view.getActivity(), listener, s, ((Hmlc)((HomeActivity)view.getActivity()).getLookups().getHmLc().get(0)).getValue()).makeRequest();
    }

    /**
     * Opens the pickup map dialog. Choosing a point stores it on the fragment and then calls
     * view.getDestination, so picking a pickup leads straight into choosing the destination.
     */
    public void getPickup(){
        MapDialogueListener listener= new MapDialogueListener() {
            @Override
            public void mapClicked(GeoCoordinate geoCoordinate, String address) {
                Toast.makeText(view.getActivity(), "Pickup picked",
                        Toast.LENGTH_SHORT).show();
                view.setPickup(geoCoordinate);

                view.getDestination();
            }
        };
        view.dialogueMapPickup.setParameters(listener, view.getActivity());
        view.dialogueMapPickup.show();
        view.scaleDialogue(view.dialogueMapPickup);
    }

    /**
     * Opens the destination map dialog. A chosen point is stored on the fragment, nothing further
     * is chained, and the address string passed to mapClicked is not used.
     */
    public void getDestination(){
        MapDialogueListener listener= new MapDialogueListener() {
            @Override
            public void mapClicked(GeoCoordinate geoCoordinate, String address) {
                Toast.makeText(view.getActivity(), "Destination picked",
                        Toast.LENGTH_SHORT).show();


                view.setDestination(geoCoordinate);
            }
        };
        view.dialogueMapDest.setParameters(listener, view.getActivity());
        view.dialogueMapDest.show();
        view.scaleDialogue(view.dialogueMapDest);
    }

    /**
     * With both anchors, find() behaves as a full match: "12345" and "12345-6789" pass, while
     * "1234" and "12345-67" fail.
     */
    public boolean validateZipCode(String str) {
        Pattern pattern = Pattern.compile("^[0-9]{5}(?:-[0-9]{4})?$");
        Matcher matcher = pattern.matcher(str);
        return matcher.find();
    }
    /**
     * Kept as fields. A failed lookup returns null.
     */
    List<Address> addresses;
    Geocoder geocoder;
    /**
     * Reverse-geocodes one coordinate into at most one Address in the device locale. The result is
     * written to the addresses field, overwritten on each call, and returned, so callers should
     * check for both null and an empty list.
     */
    public List<Address> LocationToAddress(GeoCoordinate g){
        geocoder = new Geocoder(view.getActivity(), Locale.getDefault());
        try {
            addresses = geocoder.getFromLocation(g.getLatitude(), g.getLongitude(), 1); // 1 = max number of results
        } catch (IOException e) {
            e.printStackTrace();
            addresses = null;
        }
        return addresses;
    }

    /**
     * Clears the old field errors, then checks pickups, dropoffs and items in that order and stops
     * at the first problem. The problem is reported on the fragment by index and a field key
     * ("address1", "address2", "date", "phone", "zipcode", "pieces") before returning false. An
     * empty pickup or dropoff list, or a pickup with no items, returns false without any field
     * error.
     */
    public boolean validateAddLoad(GetAddLoad obj) {
        view.resetErrors(obj);
        if (obj.getPickupPoints().size()==0) {
            return false;
        }
        if (obj.getDropoffPoints().size() == 0) {
            return false;
        }
        for (int i = 0; i < obj.getPickupPoints().size(); i++) {

            if (obj.getPickupPoints().get(i).getAddress1().isEmpty()) {
                view.errorPickups(i,"address1", view.getResources().getString(R.string.empty_error));
                return false;
            }
            if (obj.getPickupPoints().get(i).getToTime() == null || obj.getPickupPoints().get(i).getToTime().toString().isEmpty()) {
                view.errorPickups(i,"date", view.getResources().getString(R.string.empty_error));
                return false;
            }
            if (obj.getPickupPoints().get(i).getFromTime() == null || obj.getPickupPoints().get(i).getFromTime().toString().isEmpty()) {
                view.errorPickups(i,"date", view.getResources().getString(R.string.empty_error));
                return false;
            }
            // A phone number is optional, but if given it must be exactly 11 characters: ""
            // passes, a 10-character value fails and an 11-character value passes.
            if (!obj.getPickupPoints().get(i).getContactPhone().isEmpty() && obj.getPickupPoints().get(i).getContactPhone().length() != 11) {
                view.errorPickups(i,"phone", view.getResources().getString(R.string.error_pickup_phone_number_11));
                return false;
            }

            if (obj.getPickupPoints().get(i).getZipCode().isEmpty()) {

                view.errorPickups(i,"zipcode", view.getResources().getString(R.string.empty_error));
                return false;
            }
            if (obj.getPickupPoints().get(i).getFromTime().toString().isEmpty()) {
                view.errorPickups(i,"date", view.getResources().getString(R.string.empty_error));
                return false;
            }
            if (obj.getPickupPoints().get(i).getToTime().toString().isEmpty()) {
                view.errorPickups(i,"date", view.getResources().getString(R.string.empty_error));
                return false;
            }
            // Pickup i and dropoff i may not share the same toTime. The bound check skips indices
            // the other list lacks; for example, pickup 2 is not compared when there are only two
            // dropoffs.
            if (i < obj.getDropoffPoints().size() && obj.getPickupPoints().get(i).getToTime().equals(obj.getDropoffPoints().get(i).getToTime())) {
                view.errorPickups(i,"date", view.getResources().getString(R.string.error_pickup_dropff_date_same));
                return false;
            }
            // ZIP codes of up to 11 characters pass, and a 12-character value fails.
            if(obj.getPickupPoints().get(i).getZipCode().length()>11){
                view.errorPickups(i,"zipcode", view.getResources().getString(R.string.error_zipcode_length));
                return false;
            }
            // Pickup address lines allow up to 100 characters, twice the 50 allowed for dropoffs.
            if( (obj.getPickupPoints().get(i).getAddress1()!=null)&&(obj.getPickupPoints().get(i).getAddress1().length()>100)){
                view.errorPickups(i,"address1", view.getResources().getString(R.string.error_address_length));
                return false;
            }
            if( (obj.getPickupPoints().get(i).getAddress2()!=null)&&(obj.getPickupPoints().get(i).getAddress2().length()>100)){
                view.errorPickups(i,"address2", view.getResources().getString(R.string.error_address_length));
                return false;
            }
        }
        for (int i = 0; i < obj.getDropoffPoints().size(); i++) {

            if (obj.getDropoffPoints().get(i).getAddress1().isEmpty()) {
                view.errorDropOffs(i,"address1", view.getResources().getString(R.string.empty_error));
                return false;
            }
            // Dropoff times are checked only for null here; the empty string forms are caught
            // further down.
            if (obj.getDropoffPoints().get(i).getToTime() == null) {
                view.errorDropOffs(i,"date", view.getResources().getString(R.string.empty_error));
                return false;
            }
            if (obj.getDropoffPoints().get(i).getFromTime() == null) {
                view.errorDropOffs(i,"date", view.getResources().getString(R.string.empty_error));
                return false;
            }
            if (!obj.getDropoffPoints().get(i).getContactPhone().isEmpty() && obj.getDropoffPoints().get(i).getContactPhone().length() != 11) {
                view.errorDropOffs(i,"phone", view.getResources().getString(R.string.error_pickup_phone_number_11));
                return false;
            }

            if (obj.getDropoffPoints().get(i).getZipCode().isEmpty()) {
                view.errorDropOffs(i,"zipcode", view.getResources().getString(R.string.empty_error));
                return false;
            }
            if (obj.getDropoffPoints().get(i).getFromTime().toString().isEmpty()) {

                view.errorDropOffs(i,"date", view.getResources().getString(R.string.empty_error));
                return false;
            }
            if (obj.getDropoffPoints().get(i).getToTime().toString().isEmpty()) {
                view.errorDropOffs(i,"date", view.getResources().getString(R.string.empty_error));
                return false;
            }
            // Mirrors the pickup-side check, which runs first on the same index pairs.
            if (i < obj.getPickupPoints().size() && obj.getDropoffPoints().get(i).getToTime().equals(obj.getPickupPoints().get(i).getToTime())) {
                view.errorDropOffs(i,"date", view.getResources().getString(R.string.error_pickup_dropff_date_same));
                return false;
            }
            if(obj.getDropoffPoints().get(i).getZipCode().length()>11){
                view.errorDropOffs(i,"zipcode", view.getResources().getString(R.string.error_zipcode_length));
                return false;
            }
            // Dropoff address lines are capped at 50 characters.
            if( (obj.getDropoffPoints().get(i).getAddress1()!=null)&&(obj.getDropoffPoints().get(i).getAddress1().length()>50)){
                view.errorDropOffs(i,"address1", view.getResources().getString(R.string.error_address_length));
                return false;
            }
            if( (obj.getDropoffPoints().get(i).getAddress2()!=null)&&(obj.getDropoffPoints().get(i).getAddress2().length()>50)){
                view.errorDropOffs(i,"address2", view.getResources().getString(R.string.error_address_length));
                return false;
            }
        }

        // Item and weight checks run only after every pickup and dropoff has passed. errorItems
        // gets only the item index j, without the pickup index.
        for (int i = 0; i < obj.getPickupPoints().size(); i++) {
            if (obj.getPickupPoints().get(i).getPickupItems().size() == 0) {
                return false;
            }
            for (int j = 0; j < obj.getPickupPoints().get(i).getPickupItems().size(); j++) {
                // A piece count of zero is treated as missing.
                if (obj.getPickupPoints().get(i).getPickupItems().get(j).getPieces() == 0) {
                    view.errorItems(j,"pieces", view.getActivity().getResources().getString(R.string.empty_error));
                    return false;
                }
            }
            // Weight belongs to the whole load, so although it is checked inside the loop it can
            // only fail at the first pickup.
            if ( (obj.getWeight()==0) ) {
                view.errorWeight( view.getActivity().getResources().getString(R.string.empty_error));
                return false;
            }

        }
        return true;
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }
    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    /**
     * Great-circle distance by the spherical law of cosines, returned as a string in kilometres
     * rounded to two decimals. The central angle in degrees becomes nautical miles (60 per
     * degree), then statute miles (×1.1515), then kilometres (×1.609344). Example: two points one
     * degree of latitude apart on the same meridian give 1° → 69.09 mi → 111.18955 km → "111.19".
     */
    public String calculateDistance(GeoPoint g1, GeoPoint g2){
        double lat1=g1.getLatitude();
        double lon1=g1.getLongitude();
        double lat2=g2.getLatitude();
        double lon2=g2.getLongitude();
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1))
                * Math.sin(deg2rad(lat2))
                + Math.cos(deg2rad(lat1))
                * Math.cos(deg2rad(lat2))
                * Math.cos(deg2rad(theta));
        // Clamping stops rounding error from pushing the cosine past ±1, where acos would return
        // NaN; this matters for two identical points, which give "0.0".
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;
        dist = dist * 1.609344;
        // Multiplying by 100, rounding and dividing back keeps two decimals: 111.18955 becomes
        // 11119 and then 111.19.
        dist = dist * 100;
        dist = Math.round(dist);
        dist = dist/100;
        return String.valueOf(dist);
    }

}
