/*
 * Drives the add-freight route screen. It loads lookups and route templates through injected use
 * cases, checks pickup and dropoff points before a route is accepted, reverse-geocodes map
 * coordinates and computes straight-line distances between points. Results go to the fragment
 * given to setView. Most methods use that fragment without a null check, so setView must run
 * first. Rx subscriptions are collected in one CompositeDisposable that destroy clears. The
 * lookups, addresses and date fields are shared state: the loading, geocoding and validation
 * methods write them, and later getters or calls read them.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.fenlero.lms.R;
import com.fenlero.lms.components.country_zipcode.CountryRequest;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.components.country_zipcode.SearchRequestListener;
import com.fenlero.lms.components.map.MapDialogueListener;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getTemplate.GetTemplate;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesRoutes;
import com.fenlero.lms.domain.usecase.TemplatesRoutesUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.gson.Gson;
import com.here.android.mpa.common.GeoCoordinate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit2.Retrofit;

import timber.log.Timber;

public final class AddLoadRoutePresenter extends Presenter<AddLoadRouteFragment> implements AddFreightContract.AddFreightPresenter, Contract.Lifecycle {
    /**
     * Assigned only by setView. Only the template methods check it for null; every other method
     * dereferences it directly.
     */
    AddLoadRouteFragment view;
    /**
     * Set by field injection after the constructor has returned, so it is still null inside the
     * constructor.
     */
    @Inject
    Retrofit retrofit;
    /**
     * Overwritten on every getUserLogin call with the freshly parsed login.
     */
    UserLogin userLogin;

    private final LocalPreference preference;
    private final AddFreightByUserUseCase addFreightUseCase;
    private final TemplatesRoutesUseCase templatesRoutesUseCase;
    /**
     * Holds the subscriptions from getLookups and getAvailableTemplatesRoutes so that destroy can
     * drop them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Field-injected after construction, like retrofit.
     */
    @Inject
    SearchRequestListener searchRequestListener;
    Geocoder geocoder;
    /**
     * Holds the latest reverse-geocoding result, which is null after an IOException, and is also
     * returned by LocationToAddress.
     */
    List<Address> addresses;
    /**
     * Cached by onLookupSuccess. It stays null until a non-null lookups result has arrived, and a
     * later null result keeps the old value.
     */
    Lookups lookups;
    /**
     * Start and end times of the first pickup and first dropoff, stored as a side effect of
     * validateAddRoute.
     */
    Date strPickup, strDropoff, strDropoffTo;
    Date strPickupTo;


    /**
     * Takes the three final dependencies. The two injected fields are filled only after this
     * constructor returns.
     */
    @Inject
    public AddLoadRoutePresenter(LocalPreference preference, AddFreightByUserUseCase afbuuc, TemplatesRoutesUseCase truc) {
        this.preference = preference;
        addFreightUseCase = afbuuc;
        this.templatesRoutesUseCase = truc;
    }

    public void setView(AddLoadRouteFragment view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {
    }

    @Override
    public void destroy() {
        // clear disposes every current subscription but leaves the container usable, so the
        // presenter can subscribe again later.
        disposables.clear();
    }

    @Override
    public void initialize(Bundle state) {

    }

    @Override
    public void saveInstance(Bundle state) {

    }

    @Override
    public void updateConfiguration(Configuration configuration) {

    }

    @Override
    public void getLookups() {
        // Both callbacks below hide this progress indicator, whether the call succeeds or fails.
        view.showProgress();
        // A success goes to onLookupSuccess and an error goes to onFetchLookupsFailure.
        disposables.add(addFreightUseCase.executeLookups()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLookupSuccess, this::onFetchLookupsFailure));
    }
    /**
     * Returns null until onLookupSuccess has received a non-null result.
     */
    public Lookups getLoadedLookups(){
        return lookups;
    }
    private void onFetchLookupsFailure(Throwable error) {
        view.hideProgress();
        Timber.d("ret lookups route failed : " + error.getMessage());
    }

    private void onFetchLookupsSuccess(Lookups lookups) {
        view.hideProgress();
    }

    /**
     * The view is filled before the field is cached. A null result only logs, and the earlier
     * cached lookups stay in place.
     */
    private void onLookupSuccess(Lookups lookups) {
        view.hideProgress();

        if (lookups == null) {
            Timber.d("ret lookups route failed");
            return;
        }
        Timber.d("ret lookups route success");
        view.fillLookups(lookups);
        this.lookups = lookups;
    }

    @Override
    public void addFreight(GetAddLoad getAddFreight) {

    }

    private void onAddFreightSuccess(SendSuccessAddModel response) {
        view.hideProgress();
        view.successAddFreight();
    }

    /**
     * The four listed error types all show the same failure message. Any other Throwable only
     * hides the progress indicator.
     */
    private void onAddFreightFailure(Throwable error) throws IOException {
        view.hideProgress();
        if (error instanceof ErrorExceptionSearchFreightModel) {
            view.errorAddFreightFailure();
        } else if (error instanceof ErrorExceptionTokenModel) {
            view.errorAddFreightFailure();
        } else if (error instanceof IllegalStateException) {
            view.errorAddFreightFailure();
        } else if (error instanceof ErrorExceptionInternalServerModel) {
            view.errorAddFreightFailure();
        }
    }

    /**
     * TextUtils.isEmpty treats both null and "" as empty, so a missing name counts as no country.
     */
    private boolean hasCountry(Country model) {
        return !TextUtils.isEmpty(model.getName());
    }


    private boolean meetPlatePattern(final String str) {
        final Pattern emailPattern = Pattern.compile("^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$");
        return emailPattern.matcher(str).matches();
    }

    public void getCitiesByZipCode(CountryZipCodeCallBack callBack, String zipCode) {
        Log.i("Ret getCitiesByZipCode", zipCode);

        CountryRequest countryRequest;
        // The country code is the value of the first entry in the hosting HomeActivity's getHmLc
        // list. The activity must be a HomeActivity and that list must be non-empty; otherwise the
        // cast or get(0) throws.
        countryRequest = new CountryRequest(view.getActivity(), callBack, zipCode, ((HomeActivity) view.getActivity()).getLookups().getHmLc().get(0).getValue());
        countryRequest.makeRequest();
    }

    /**
     * A point picked in the pickup map dialogue is stored on the view, and the destination
     * dialogue then opens straight away.
     */
    public void getPickup() {
        MapDialogueListener listener = new MapDialogueListener() {
            @Override
            public void mapClicked(GeoCoordinate geoCoordinate, String address) {
                view.setPickup(geoCoordinate);
                // Chains the second step, so a single pickup selection always leads on to choosing
                // the destination.
                view.getDestination();
            }
        };
        view.dialogueMapPickup.setParameters(listener, view.getActivity());
        view.dialogueMapPickup.show();
        view.scaleDialogue(view.dialogueMapPickup);
    }

    public void getDestination() {
        MapDialogueListener listener = new MapDialogueListener() {
            @Override
            public void mapClicked(GeoCoordinate geoCoordinate, String address) {
                view.setDestination(geoCoordinate);
            }
        };
        view.dialogueMapDest.setParameters(listener, view.getActivity());
        view.dialogueMapDest.show();
        view.scaleDialogue(view.dialogueMapDest);


    }

    /**
     * The pattern is anchored, so find behaves like a full match. It accepts five digits,
     * optionally followed by a hyphen and four digits. For example, "12345" and "12345-6789" pass,
     * while "1234" and "12345-67" fail.
     */
    public boolean validateZipCode(String zipCode) {

        Pattern p = Pattern.compile("^[0-9]{5}(?:-[0-9]{4})?$");
        Matcher m = p.matcher(zipCode);
        return m.find();
    }

    /**
     * Returns the addresses field, which is null after an IOException.
     */
    public List<Address> LocationToAddress(GeoCoordinate geoCoordinate) {
        // Builds a new Geocoder for each call, using the activity and the device's default locale.
        Timber.d("ret addresses ********************** LocationToAddress : " + geoCoordinate.getLatitude());
        geocoder = new Geocoder(this.view.getActivity(), Locale.getDefault());
        try {
            // Requests at most one address for the coordinate. The list is stored in the field and
            // is also returned.
            addresses = geocoder.getFromLocation(
                    geoCoordinate.getLatitude(),
                    geoCoordinate.getLongitude(),
                    // get just a single address
                    1);

            // Logging only. A null or empty list is returned unchanged.
            if (addresses != null && !addresses.isEmpty()) {
                Timber.d("ret addresses ********************** : " + addresses.size());
                Timber.d("ret addresses name ********************** : " + addresses.get(0).getAddressLine(0));
                Timber.d("ret addresses ********************** : " + addresses.get(0).getCountryName());
                Timber.d("ret addresses ********************** : " + addresses.get(0).getPostalCode());
                Timber.d("ret addresses ********************** city: " + addresses.get(0).getLocality());
            }
        } catch (IOException ioException) {
            // Catch network or other I/O problems.
            ioException.printStackTrace();
            Timber.d("ret addresses error ********************** : " + ioException.getMessage());
            Timber.d("ret addresses error ********************** : " + ioException.getLocalizedMessage());
            Timber.d("ret addresses error ********************** : " + ioException.getCause());
            Timber.d("ret addresses error ********************** : " + ioException.getStackTrace());
            // Resets the field so that callers see null instead of a stale result from an earlier
            // call.
            addresses = null;
        }

        return addresses;
    }

    /**
     * Returns false with no reported error when either list is empty. Otherwise it checks every
     * pickup, then every dropoff, in list order. The first failing rule is reported through
     * errorPickups or errorDropOffs with the point index and a field key, and the method returns
     * false. getAddress1, getContactPhone and getZipCode must be non-null, because isEmpty is
     * called on them directly.
     */
    public boolean validateAddRoute(GetAddLoad addFreight) {
        // Clears the errors from any previous run, so only this run's first failure is shown.
        this.view.resetErrors(addFreight);
        int indexPickup = 0, indexDropoff = 0;
        if (addFreight.getPickupPoints().size() == 0) {
            return false;

        } else if (addFreight.getDropoffPoints().size() == 0) {
            return false;

        } else {
            // Rules for each pickup, checked in this order: address1 is empty; to-time is null;
            // from-time is null; phone is non-empty and not exactly 11 characters ("" passes,
            // "5551234" fails); zip code is empty; a time string is empty; to-time equals the
            // to-time of the dropoff at the same index, checked only while that index exists; zip
            // code is longer than 11; address1 or address2 is longer than 100.
            for (int i = 0; i < addFreight.getPickupPoints().size(); i++) {
                if (addFreight.getPickupPoints().get(i).getAddress1().isEmpty()) {
                    indexPickup = i;
                    view.errorPickups(indexPickup, "address1", view.getResources().getString(R.string.empty_error));

                    return false;
                } else if (addFreight.getPickupPoints().get(i).getToTime() == null) {
                    indexPickup = i;

                    view.errorPickups(indexPickup, "date", view.getResources().getString(R.string.empty_error));
                    return false;

                } else if (addFreight.getPickupPoints().get(i).getFromTime() == null) {
                    indexPickup = i;

                    view.errorPickups(indexPickup, "date", view.getResources().getString(R.string.empty_error));
                    return false;

                } else if (!addFreight.getPickupPoints().get(i).getContactPhone().isEmpty()
                        && addFreight.getPickupPoints().get(i).getContactPhone().length() != 11) {
                    indexPickup = i;
                    view.errorPickups(indexPickup, "phone", view.getResources().getString(R.string.error_pickup_phone_number_11));
                    return false;
                } else if (addFreight.getPickupPoints().get(i).getZipCode().isEmpty()) {
                    indexPickup = i;
                    view.errorPickups(indexPickup, "zipcode", view.getResources().getString(R.string.empty_error));
                    return false;

                } else if (addFreight.getPickupPoints().get(i).getFromTime().toString().isEmpty()
                        || addFreight.getPickupPoints().get(i).getToTime().toString().isEmpty()) {
                    indexPickup = i;
                    view.errorPickups(indexPickup, "date", view.getResources().getString(R.string.empty_error));
                    return false;

                } else if (i < addFreight.getDropoffPoints().size() && addFreight.getPickupPoints().get(i).getToTime().equals(addFreight.getDropoffPoints().get(i).getToTime())) {
                    indexPickup = i;
                    view.errorPickups(indexPickup, "date", view.getResources().getString(R.string.error_pickup_dropff_date_same));
                    return false;

                } else if (addFreight.getPickupPoints().get(i).getZipCode().length() > 11) {
                    indexPickup = i;
                    view.errorPickups(indexPickup, "zipcode", view.getResources().getString(R.string.error_zipcode_length));
                    return false;
                } else if (addFreight.getPickupPoints().get(i).getAddress1() != null && addFreight.getPickupPoints().get(i).getAddress1().length() > 100) {
                    indexPickup = i;
                    view.errorPickups(indexPickup, "address1", view.getResources().getString(R.string.error_address_length));
                    return false;
                } else if (addFreight.getPickupPoints().get(i).getAddress2() != null && addFreight.getPickupPoints().get(i).getAddress2().length() > 100) {
                    indexPickup = i;
                    view.errorPickups(indexPickup, "address2", view.getResources().getString(R.string.error_address_length));
                    return false;
                }
            }

            // Dropoffs go through the same rules, but the address limit is 50 characters and the
            // same-time check compares against the pickup at the same index.
            for (int i = 0; i < addFreight.getDropoffPoints().size(); i++) {
                if (addFreight.getDropoffPoints().get(i).getAddress1().isEmpty()) {
                    indexDropoff = i;
                    view.errorDropOffs(indexDropoff, "address1", view.getResources().getString(R.string.empty_error));
                    return false;
                } else if (addFreight.getDropoffPoints().get(i).getToTime() == null) {
                    indexDropoff = i;
                    view.errorDropOffs(indexDropoff, "date", view.getResources().getString(R.string.empty_error));
                    return false;

                } else if (addFreight.getDropoffPoints().get(i).getFromTime() == null) {
                    indexDropoff = i;
                    view.errorDropOffs(indexDropoff, "date", view.getResources().getString(R.string.empty_error));
                    return false;

                } else if (!addFreight.getDropoffPoints().get(i).getContactPhone().isEmpty()
                        && addFreight.getDropoffPoints().get(i).getContactPhone().length() != 11) {
                    indexDropoff = i;
                    view.errorDropOffs(indexDropoff, "phone", view.getResources().getString(R.string.error_pickup_phone_number_11));
                    return false;
                } else if (addFreight.getDropoffPoints().get(i).getZipCode().isEmpty()) {
                    indexDropoff = i;
                    view.errorDropOffs(indexDropoff, "zipcode", view.getResources().getString(R.string.empty_error));
                    return false;

                } else if (addFreight.getDropoffPoints().get(i).getFromTime().toString().isEmpty()
                        || addFreight.getDropoffPoints().get(i).getToTime().toString().isEmpty()) {
                    indexDropoff = i;
                    view.errorDropOffs(indexDropoff, "date", view.getResources().getString(R.string.empty_error));
                    return false;

                } else if (i < addFreight.getPickupPoints().size() && addFreight.getDropoffPoints().get(i).getToTime().equals(addFreight.getPickupPoints().get(i).getToTime())) {
                    indexDropoff = i;
                    view.errorDropOffs(indexDropoff, "date", view.getResources().getString(R.string.error_pickup_dropff_date_same));
                    return false;

                } else if (addFreight.getDropoffPoints().get(i).getZipCode().length() > 11) {
                    indexDropoff = i;
                    view.errorDropOffs(indexDropoff, "zipcode", view.getResources().getString(R.string.error_zipcode_length));
                    return false;
                } else if (addFreight.getDropoffPoints().get(i).getAddress1() != null && addFreight.getDropoffPoints().get(i).getAddress1().length() > 50) {
                    indexDropoff = i;
                    view.errorDropOffs(indexDropoff, "address1", view.getResources().getString(R.string.error_address_length));
                    return false;
                } else if (addFreight.getDropoffPoints().get(i).getAddress2() != null && addFreight.getDropoffPoints().get(i).getAddress2().length() > 50) {
                    indexDropoff = i;
                    view.errorDropOffs(indexDropoff, "address2", view.getResources().getString(R.string.error_address_length));
                    return false;
                }
            }

            // Every branch that sets an index also returns, so at this point both indexes are
            // still 0. The ordering checks below therefore look only at the first pickup and the
            // first dropoff.
            Timber.d("ret time pickup : " + addFreight.getPickupPoints().get(indexPickup).getFromTime());
            Timber.d("ret time dropoff : " + addFreight.getDropoffPoints().get(indexDropoff).getFromTime());

            // getDateTime gives the Date values that are compared next. They are also kept in the
            // fields.
            strPickup = addFreight.getPickupPoints().get(indexPickup).getFromTime().getDateTime();
            strDropoff = addFreight.getDropoffPoints().get(indexDropoff).getFromTime().getDateTime();


            // The pickup must not start after the dropoff starts. For example, pickup from 10:00
            // and dropoff from 09:00 fails on the pickup, while equal start times pass.
            if (strPickup.getTime() > strDropoff.getTime()) {
                view.errorPickups(indexPickup, "date", view.getResources().getString(R.string.error_pickup_after_dropoff));
                return false;
            } else {
                strPickupTo = addFreight.getPickupPoints().get(indexPickup).getToTime().getDateTime();
                // Each window must have its start strictly before its end. A window from 10:00 to
                // 10:00 fails with the generic error.
                if (strPickup.getTime() >= strPickupTo.getTime()) {
                    view.errorPickups(indexPickup, "date", view.getResources().getString(R.string.error));
                    return false;
                } else {
                    strDropoffTo = addFreight.getDropoffPoints().get(indexDropoff).getToTime().getDateTime();
                    if (strDropoff.getTime() >= strDropoffTo.getTime()) {
                        view.errorDropOffs(indexDropoff, "date", view.getResources().getString(R.string.error));
                        return false;
                    }
                }
            }
        }

        return true;
    }

    @Override
    public void getAvailableTemplatesRoutes(GetTemplate getTemplate) {
        // Unlike getLookups, this method and its callbacks tolerate a missing view.
        if (view != null) {
            view.showProgress();
        }
        // A success goes to onSuccessRoute and an error goes to onFailureRoute.
        disposables.add(templatesRoutesUseCase.execute(getTemplate)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSuccessRoute, this::onFailureRoute));

    }

    @Override
    public void onFailureRoute(Throwable error) throws IOException {
        if (view != null) {
            view.hideProgress();
        }
        Timber.d("ret templates route failed : " + error.getMessage());
    }

    @Override
    public void onSuccessRoute(List<SendTemplatesRoutes> sendTemplatesRoutes) {
        if (view == null) {
            return;
        }
        // An empty list posts a runnable that does nothing. A non-empty list posts the rendering
        // onto the UI thread.
        if (sendTemplatesRoutes.size() == 0) {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } else {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Stuff that updates the UI
                    renderTemplatesRoutes(sendTemplatesRoutes);
                }
            });
        }
        // On the UI thread, runOnUiThread runs the posted work at once, so rendering happens
        // before hiding. From another thread, hiding may run before the render.
        view.hideProgress();
    }

    public void renderTemplatesRoutes(List<SendTemplatesRoutes> listFreights) {
        view.renderTemplatesRoutes(listFreights);
    }

    public UserLogin getUserLogin() {
        Gson gson = new Gson();
        // Parses the stored login JSON again on every call and caches it in userLogin.
        return userLogin = gson.fromJson(preference.getLoginModel(), UserLogin.class);
    }
    /**
     * Uses the spherical law of cosines: cos d = sin φ1·sin φ2 + cos φ1·cos φ2·cos Δλ, with the
     * longitude difference as Δλ. For example, (0,0) to (0,1) gives cos 1°, the angle is 1°, and 1
     * × 60 × 1.1515 × 1.609344 ≈ 111.189, which rounds to "111.19".
     */
    public String calculateDistance(GeoPoint pickupGeo, GeoPoint DestinationGeo) {
        double theta = pickupGeo.getLongitude() - DestinationGeo.getLongitude();
        double dist = Math.sin(deg2rad(pickupGeo.getLatitude())) * Math.sin(deg2rad(DestinationGeo.getLatitude())) + Math.cos(deg2rad(pickupGeo.getLatitude())) * Math.cos(deg2rad(DestinationGeo.getLatitude())) * Math.cos(deg2rad(theta));
        // Rounding can push the cosine just past ±1, where acos returns NaN, so the value is
        // clamped to [-1, 1] first.
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        // The angle is converted to degrees because the factors below treat one degree of arc as
        // 60 nautical miles.
        dist = rad2deg(dist);
        // kilometres, rounded to two decimals
        dist = Math.round(dist * 60 * 1.1515 * 1.609344 * 100d) / 100d;

        // String.valueOf keeps Java's double formatting, so identical points give "0.0".
        return String.valueOf(dist);
    }

    /**
     * Converts degrees to radians for Math's trigonometric functions. For example, 180 becomes π.
     */
    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180 / Math.PI);
    }


}
