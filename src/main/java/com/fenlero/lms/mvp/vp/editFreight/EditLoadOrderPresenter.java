/*
 * Backs the edit-load-order screen: it sends an edited load and a lookups request through use
 * cases, shows progress on the bound fragment while each runs, and routes results and errors back
 * to that fragment. It also validates a load before submission, chains the pickup and destination
 * map dialogues, reverse-geocodes coordinates and computes point-to-point distances in kilometres.
 * setView must run before any method that touches the view, because nearly every method
 * dereferences it. Every subscription goes into one container that destroy clears. The last
 * submitted load is kept so a session-expiry failure can resend it.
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
import com.fenlero.lms.domain.model.getFromServerEvents.GetFreightDetails;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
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

import timber.log.Timber;

public final class EditLoadOrderPresenter extends Presenter<EditLoadFragment>
        implements EditFreightContract.EditFreightPresenter, Contract.Lifecycle {
    private final LocalPreference preference;
    /**
     * Bound fragment; it is set only by setView, and all callbacks and helpers below read it
     * without a null check except the session and login branches.
     */
    EditLoadOrderFragment view;
    /**
     * Filled by field injection after construction, as the factory's get shows.
     */
    @Inject
    Retrofit retrofit;
    private final SearchFreightsByFreightdUseCase searchFreightUseCase;
    private final EditFreightByUserUseCase addFreightUseCase;
    /**
     * Holds the most recent reverse-geocoding result and is overwritten on each LocationToAddress
     * call.
     */
    List<Address> addresses;
    /**
     * Every subscription made here is added so that destroy can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    Geocoder geocoder;
    /**
     * The last payload passed to addFreight, kept so the session-renewal callback can resubmit
     * exactly the same load.
     */
    GetAddLoad getAddLoad;


    @Inject
    public EditLoadOrderPresenter(LocalPreference preference,
                                  SearchFreightsByFreightdUseCase searchFreightUseCase,
                                  EditFreightByUserUseCase addFreightUseCase)
    {
        this.preference = preference;
        this.searchFreightUseCase = searchFreightUseCase;
        this.addFreightUseCase = addFreightUseCase;
    }

    protected LocalPreference getPreference() {
        return preference;
    }

    public void setView(EditLoadOrderFragment view)
    {
        this.view = view;
    }
    @Override
    public void initialize(Bundle savedInstance) {

    }
    @Override
    public void updateConfiguration(Configuration configuration) {

    }
    @Override
    public void saveInstance(Bundle bundle) {

    }
    @Override
    public void start() {
    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // clear disposes every pending request, so no success or failure callback reaches the
        // fragment after it is torn down, and the container stays usable for later requests.
        disposables.clear();
    }

    @Override
    public void addFreight(GetAddLoad getAddLoad) {
        getAddLoad.setId(getAddLoad.getId());
        // Stored before the request starts so that onAddFreightFailure can retry with it.
        this.getAddLoad=getAddLoad;
        view.showProgress();
        disposables.add(addFreightUseCase
                .executeForOrder(getAddLoad)
                .observeOn( AndroidSchedulers.mainThread() )
                .subscribe(model -> onAddFreightSuccess(model), e -> onAddFreightFailure(e) ));
    }

    /**
     * Shows progress, then hands non-null lookups to fillLookups; a failure only logs and hides
     * the progress.
     */
    @Override
    public void getLookups() {

        view.showProgress();
        disposables.add(addFreightUseCase
                .executeLookups()
                .subscribeOn( AndroidSchedulers.mainThread() )
                .subscribe(lookups -> onLookupSuccess(lookups), e -> onFetchLookupsFailure(e) ));
    }

    private void onLookupSuccess(Lookups Lookups) {
        view.hideProgress();
        // Null lookups still hide the progress but leave the form as it is.
        if(Lookups == null) return;
        view.fillLookups(Lookups);
    }

    private void onFetchLookupsFailure(Throwable e) {
      // The failure is only logged, so the user sees no message.
      Timber.e(e);
      view.hideProgress();
      return;
    }



    private void onFetchLookupsSuccess(com.fenlero.lms.domain.model.lookup.Lookups lookups) {
        view.hideProgress();
    }

    private void onAddFreightSuccess(SendSuccessAddModel model) {
        view.hideProgress();
        view.successAddFreight();
    }
    /**
     * Progress is always hidden first. Exception types not listed below show their own message,
     * and an IOException the no-connection message.
     */
    private void onAddFreightFailure(Throwable e) throws IOException {
        view.hideProgress();
        // The specific exception types are tested before the final fallback, which handles
        // everything else, so new types must be added above it.
        if(e instanceof ErrorExceptionSearchFreightModel)
        {
            view.errorAddFreightFailure(((ErrorExceptionSearchFreightModel) e).getError());
        }
        else if(e instanceof ErrorExceptionTokenModel)
        {
            // A session-expiry error is not shown; HomeActivity's logOut is given a callback that
            // calls addFreight again with the stored payload. The cast assumes the fragment is
            // hosted by HomeActivity.
            if (view != null) {
                // retry the same request once the session has been renewed
                Runnable callback = new Runnable() {
                    @Override
                    public void run() {
                        addFreight(getAddLoad);
                    }
                };
                ((HomeActivity)view.getActivity()).logOut(callback);
            }
        }
        else if (e instanceof IllegalStateException) {
            // This branch goes straight to login without retrying the request.
            if(view != null) {
                ((HomeActivity) view.getActivity()).navigateToLogin();
            }
        }
        else if(e instanceof ErrorExceptionInternalServerModel)
        {
            view.errorAddFreightFailure(((ErrorExceptionInternalServerModel) e).getError());

        }
        else
        {
            view.errorAddFreightFailure(e instanceof IOException ? view.getResources().getString(R.string.no_internet_connection) : e.getMessage());
        }
    }

    @Override
    public void GetFreightDetails(GetFreightDetails getFreightDetails) {
        // Loads one freight by the given details; on success the view is told of success and then
        // filled from the returned freight.
        view.showProgress();
        disposables.add(searchFreightUseCase
                .execute(getFreightDetails)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(freight -> onGetFreightDetailsSuccess(freight), e -> onGetFreightDetailsFailure(e)));
    }

    private void onGetFreightDetailsSuccess(Freight freight) {
        view.hideProgress();
        view.successAddFreight();

        view.renderUiComponents(freight);
    }

    /**
     * Unlike the add path, a session-expiry error is only shown as a message and not retried, and
     * exception types not listed here only hide the progress.
     */
    private void onGetFreightDetailsFailure(Throwable e) throws IOException {
        view.hideProgress();
        if (e instanceof ErrorExceptionSearchFreightModel) {
            view.errorAddFreightFailure(((ErrorExceptionSearchFreightModel) e).getError());
        } else if (e instanceof ErrorExceptionTokenModel) {
            view.errorAddFreightFailure(((ErrorExceptionTokenModel) e).getError());
        } else if (e instanceof IllegalStateException) {
            if (view != null) {
                ((HomeActivity) view.getActivity()).navigateToLogin();
            }
        }
        else if(e instanceof ErrorExceptionInternalServerModel)
        {
            view.errorAddFreightFailure(((ErrorExceptionInternalServerModel) e).getError());

        }
    }

    private boolean hasCountry(Country country) {
        // TextUtils.isEmpty treats null and "" alike, so a country with no name counts as missing.
        return !TextUtils.isEmpty(country.getName());
    }

    private boolean hasLicenseCountry(Country country) {
        return !TextUtils.isEmpty(country.getName());
    }

    private boolean meetPlatePattern(String plateNumber) {
        Pattern emailPattern = Pattern.compile("^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$");
        return emailPattern.matcher(plateNumber).matches();
    }

    public void getCitiesByZipCode(CountryZipCodeCallBack view,String zipcode){
        Log.i("Ret getCitiesByZipCode", zipcode);
        // The parameter view is the zipcode callback and this.view is the fragment; the request
        // also takes the value of the first Hmlc entry from HomeActivity's lookups, so an empty
        // list there throws before any request is made.
        CountryRequest request=new CountryRequest(this.view.getActivity(),view,zipcode,((Hmlc)((HomeActivity)this.view.getActivity()).getLookups().getHmLc().get(0)).getValue());
        // Results come back through the CountryZipCodeCallBack passed in, not through this
        // presenter.
        request.makeRequest();
    }
    public void getPickup()
    {
        // Picking a pickup point stores it and then moves straight to the view's destination step,
        // so one tap on the map leads into the next selection.
        MapDialogueListener listener=new MapDialogueListener() {
            @Override
            public void mapClicked(GeoCoordinate geoCoordinate, String country) {
                Toast.makeText(view.getActivity(),"Pickup picked", Toast.LENGTH_SHORT).show();
                view.setPickup(geoCoordinate);
                view.getDestination();
            }
        };
        // The listener is attached before show so that a click cannot arrive without it.
        view.dialogueMapPickup.setParameters(listener,view.getActivity());
        view.dialogueMapPickup.show();
        view.scaleDialogue(view.dialogueMapPickup);
    }

    public void getDestination()
    {
        // Same flow as getPickup, but a click only stores the destination and starts no further
        // step.
        MapDialogueListener listener=new MapDialogueListener() {
            @Override
            public void mapClicked(GeoCoordinate geoCoordinate, String country) {
                Toast.makeText(view.getActivity(),"Destination picked", Toast.LENGTH_SHORT).show();
                view.setDestination(geoCoordinate);
            }
        };
        view.dialogueMapDest.setParameters(listener,view.getActivity());
        view.dialogueMapDest.show();
        view.scaleDialogue(view.dialogueMapDest);
    }

    public boolean validateZipCode(String zipcode)
    {
        // Accepts five digits with an optional hyphen and four more digits: "12345" and
        // "12345-6789" match, while "1234" and "123456" do not. Because the pattern is anchored at
        // both ends, find behaves as a full match here.
        Pattern pattern = Pattern.compile("^[0-9]{5}(?:-[0-9]{4})?$");
        Matcher matcher=pattern.matcher(zipcode);
        return matcher.find();
    }

    /**
     * Asks for at most one address. On IOException it returns null.
     */
    public List<Address> LocationToAddress(GeoCoordinate geoCoordinate)
    {
        // A new Geocoder in the default locale is built on every call.
        geocoder=new Geocoder(view.getActivity(), Locale.getDefault());
        try {
            // maxResults is 1, so the list holds at most one address and may be empty when no
            // match is found.
            addresses=geocoder.getFromLocation(geoCoordinate.getLatitude(),geoCoordinate.getLongitude(),1);
        }catch (IOException e)
        {
            e.printStackTrace();
            addresses = null;

        }
        return addresses;
    }

    public String calculateDistance(GeoPoint geoCoordinate1, GeoPoint geoCoordinate2) {

        // Uses the spherical law of cosines. Example: two points on the equator one degree of
        // longitude apart give a cosine of cos(1°), which becomes 1°, then 69.09 miles, then
        // 111.19 km, returned as "111.19".
        double theta = geoCoordinate1.getLongitude() - geoCoordinate2.getLongitude();

        double dist = Math.sin(deg2rad(geoCoordinate1.getLatitude())) * Math.sin(deg2rad(geoCoordinate2.getLatitude())) + Math.cos(deg2rad(geoCoordinate1.getLatitude())) * Math.cos(deg2rad(geoCoordinate2.getLatitude())) * Math.cos(deg2rad(theta));
        // Floating-point rounding can push the value just outside [-1, 1], for example for two
        // identical points, and acos would then return NaN.
        dist = Math.max(-1.0, Math.min(1.0, dist));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        // One degree of arc is 60 nautical miles, and 1.1515 converts nautical miles to statute
        // miles.
        dist = dist * 60 * 1.1515;

        // miles to kilometres
        dist = dist * 1.609344;

        // Rounds to two decimals: 111.1896 becomes 11118.96, which rounds to 11119 and gives
        // 111.19.
        dist=(double)Math.round( dist * 100.0 ) / 100.0 ;
        // String.valueOf keeps Java's double format, so a whole distance reads as "5.0".
        return String.valueOf(dist);
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    /**
     * Runs three passes over pickups, dropoffs and then items and totals, and stops at the first
     * failed check. Field errors go to the view with the point index and a field key such as
     * "address1", "date", "phone" or "zipcode".
     */
    public boolean validateAddLoad(GetAddLoad addLoad)
    {
        Timber.d("ret editLoad : ");
        //****************clear errors
        view.resetErrors(addLoad);
        // Empty pickup or dropoff lists fail without reporting any field error.
        if (addLoad.getPickupPoints().size() ==0){
            return false;
        }
        if (addLoad.getDropoffPoints().size() ==0)
        {
            return false;
        }
        //============================================Validate pickups==================================================================================================
        for(int item=0;item<addLoad.getPickupPoints().size();item++){
            if (addLoad.getPickupPoints().get(item).getAddress1().isEmpty()) {
                view.errorPickups(item,"address1",view.getResources().getString(R.string.empty_error));
                return false;
            }
            if (addLoad.getPickupPoints().get(item).getToTime().toString().isEmpty()) {

                view.errorPickups(item,"date",view.getResources().getString(R.string.empty_error));
                return false;
            }
            if (addLoad.getPickupPoints().get(item).getFromTime().toString().isEmpty()) {
                view.errorPickups(item,"date",view.getResources().getString(R.string.empty_error));
                return false;
            }
            // A phone number is optional, but when given it must be exactly 11 characters; a
            // 10-character number is rejected.
            if (!addLoad.getPickupPoints().get(item).getContactPhone().isEmpty() &&  addLoad.getPickupPoints().get(item).getContactPhone().length() != 11) {
                view.errorPickups(item,"phone",view.getResources().getString(R.string.error_pickup_phone_number_11));
                return false;
            }
            if (addLoad.getPickupPoints().get(item).getZipCode().isEmpty()) {
                view.errorPickups(item,"zipcode",view.getResources().getString(R.string.empty_error));
                return false;
            }
            if (addLoad.getPickupPoints().get(item).getFromTime().toString().isEmpty() || addLoad.getPickupPoints().get(item).getToTime().toString().isEmpty()) {
                view.errorPickups(item,"date",view.getResources().getString(R.string.empty_error));
                return false;
            }
            // Pickup i is compared with dropoff i when a dropoff exists at that index.
            if (item < addLoad.getDropoffPoints().size() && addLoad.getPickupPoints().get(item).getToTime().equals(addLoad.getDropoffPoints().get(item).getToTime())) {
                view.errorPickups(item,"date",view.getResources().getString(R.string.error_pickup_dropff_date_same));
                return false;
            }
            // A zipcode longer than 11 characters is rejected even though it is not empty.
            if (addLoad.getPickupPoints().get(item).getZipCode().length()>11) {
                view.errorPickups(item,"zipcode",view.getResources().getString(R.string.error_zipcode_length));
                return false;
            }
            // Pickup addresses may be up to 100 characters, while dropoff addresses are limited to
            // 50 below.
            if (addLoad.getPickupPoints().get(item).getAddress1()!=null && addLoad.getPickupPoints().get(item).getAddress1().length()>100) {
                view.errorPickups(item,"address1",view.getResources().getString(R.string.error_address_length));
                return false;
            }
            if (addLoad.getPickupPoints().get(item).getAddress2()!=null && addLoad.getPickupPoints().get(item).getAddress2().length()>100) {
                view.errorPickups(item,"address2",view.getResources().getString(R.string.error_address_length));
                return false;
            }
        }
        //***************************************Validate dropoffs**************************************************************************************
        for(int item=0;item<addLoad.getDropoffPoints().size();item++) {
            if (addLoad.getDropoffPoints().get(item).getAddress1().isEmpty()) {
                view.errorDropOffs(item,"address1",view.getResources().getString(R.string.empty_error));
                return false;
            }
            // Dropoff times are tested for null directly before their string forms are checked
            // further down.
            if (addLoad.getDropoffPoints().get(item).getToTime() == null) {

                view.errorDropOffs(item,"date",view.getResources().getString(R.string.empty_error));
                return false;
            }
            if (addLoad.getDropoffPoints().get(item).getFromTime() == null) {
                view.errorDropOffs(item,"date",view.getResources().getString(R.string.empty_error));
                return false;
            }
            if (!addLoad.getDropoffPoints().get(item).getContactPhone().isEmpty() &&  addLoad.getDropoffPoints().get(item).getContactPhone().length() != 11) {
                view.errorDropOffs(item,"phone",view.getResources().getString(R.string.error_pickup_phone_number_11));
                return false;
            }
            if (addLoad.getDropoffPoints().get(item).getZipCode().isEmpty()) {
                view.errorDropOffs(item,"zipcode",view.getResources().getString(R.string.empty_error));
                return false;
            }
            if (addLoad.getDropoffPoints().get(item).getFromTime().toString().isEmpty() || addLoad.getDropoffPoints().get(item).getToTime().toString().isEmpty()) {
                view.errorDropOffs(item,"date",view.getResources().getString(R.string.empty_error));
                return false;
            }
            // Mirrors the pickup rule: dropoff i is compared only with pickup i when one exists at
            // that index.
            if (item < addLoad.getPickupPoints().size() && addLoad.getDropoffPoints().get(item).getToTime().equals(addLoad.getPickupPoints().get(item).getToTime())) {
                view.errorDropOffs(item,"date",view.getResources().getString(R.string.error_pickup_dropff_date_same));
                return false;
            }
            if (addLoad.getDropoffPoints().get(item).getZipCode().length()>11) {
                view.errorDropOffs(item,"zipcode",view.getResources().getString(R.string.error_zipcode_length));
                return false;
            }
            if (addLoad.getDropoffPoints().get(item).getAddress1()!=null && addLoad.getDropoffPoints().get(item).getAddress1().length()>50) {
                view.errorDropOffs(item,"address1",view.getResources().getString(R.string.error_address_length));
                return false;
            }
            if (addLoad.getDropoffPoints().get(item).getAddress2()!=null && addLoad.getDropoffPoints().get(item).getAddress2().length()>50) {
                view.errorDropOffs(item,"address2",view.getResources().getString(R.string.error_address_length));
                return false;
            }
        }

        // Every pickup must carry at least one item; an empty item list fails without a message.
        for(int item=0;item<addLoad.getPickupPoints().size();item++) {
            if(addLoad.getPickupPoints().get(item).getPickupItems().size()==0)
            {
                return false;
            }
            for(int subItem=0;subItem<addLoad.getPickupPoints().get(item).getPickupItems().size();subItem++) {
                // intValue truncates, so a non-integer count below 1 also counts as zero.
                // errorItems receives only the item index, not the pickup it belongs to.
                if (addLoad.getPickupPoints().get(item).getPickupItems().get(subItem).getPieces().intValue() == 0)
                {
                    view.errorItems(subItem,"pieces",view.getActivity().getResources().getString(R.string.empty_error));
                    return false;
                }
            }
            // Price and weight belong to the whole load, so they give the same result on every
            // pass; a zero value fails on the first pickup.
            if(addLoad.getOwnPrice().intValue()==0)
            {
                view.errorPrice(view.getActivity().getResources().getString(R.string.empty_error));
                return false;
            }
            if(addLoad.getWeight().intValue()==0)
            {
                view.errorWeight(view.getActivity().getResources().getString(R.string.empty_error));
                return false;
            }
        }

        // Reached only when every pickup, dropoff and item check has passed.
        return true;
    }
}
