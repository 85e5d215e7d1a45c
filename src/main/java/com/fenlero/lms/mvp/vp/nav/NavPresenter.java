/*
 * Drives the navigation screen of a freight app: it sends trip, shipment, cancellation,
 * delivery-receipt and on-break requests to REST services and reports each result to a NavFragment
 * view. It merges parking places found by a HERE Places search with parking locations from the
 * backend, filling in missing distances, and lets the user add or update them. It stores
 * navigation and location rows in a local database on background threads, then uploads the
 * location rows to a truck-log endpoint and appends them to a Firestore document, deleting the
 * rows only after both uploads succeed. It also reverse-geocodes pickup and dropoff coordinates
 * and writes the resulting address to Firestore. setView must run first, because most paths reach
 * the activity through the view.
 */
package com.fenlero.lms.mvp.vp.nav;

import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.fenlero.lms.R;
import com.fenlero.lms.data.cache.DatabaseLMSClient;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.cache.models.Location;
import com.fenlero.lms.data.cache.models.Navigation;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.HereMapsApiService;
import com.fenlero.lms.data.net.api.OrderApiService;
import com.fenlero.lms.data.net.api.ParkingLocationsApiService;
import com.fenlero.lms.data.net.api.TruckLogApiService;
import com.fenlero.lms.data.net.api.VehiclesApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.exceptions.ErrorModel;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetChangeOrder;
import com.fenlero.lms.domain.model.getFromServerEvents.getDeliveryDocuments.GetDeliveryDocuments;
import com.fenlero.lms.domain.model.getFromServerEvents.getParking.GetParkingLocations;
import com.fenlero.lms.domain.model.heremaps.search.MainSearch;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentOnBreak.SentOnBreak;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentParkingLocations.Geolocation;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentParkingLocations.SendAddParkingLocations;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruckLog.MainTruckLog;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditFreightByUserUseCase;
import com.fenlero.lms.firebase.FireStore;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.Timestamp;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;
import com.google.gson.Gson;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.search.ErrorCode;
import com.here.android.mpa.search.ResultListener;
import com.here.android.mpa.search.ReverseGeocodeRequest;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * All eight lifecycle hooks below are empty, so the presenter's state lives only in its fields and
 * survives across screen pauses until the instance is dropped.
 */
public class NavPresenter extends Presenter<NavFragment>
        implements NavContract.NavPresenter, Contract.Lifecycle{

    @Inject
    Retrofit retrofit;
    /**
     * Shared by every request in this presenter, and keys stay once put. loadOnBreaks puts its
     * startTimeinMs and endTimeinMs entries into a copy, so they do not reach later requests.
     * cancelShipment and postOnBreak send Accept-Language only if an earlier call put it.
     */
    Map<String, String> headers = new HashMap<>();
    String appCodeHereMaps = "YOUR_HERE_APP_CODE";
    String appIdHereMaps = "YOUR_HERE_APP_ID";
    Geocoder geocoder;
    /**
     * Must be set through setView before the parking, geocoding, database or location-upload
     * methods run, because they reach the activity through it without a null check.
     */
    NavFragment view;
    /**
     * Scratch point reused for each place in loadFromBackEnd; its value after a call is the last
     * place whose distance was filled in.
     */
    GeoPoint parkingLocation;
    /**
     * Built once per HERE result item in loadDateFromHereMapsAndThenMerge and then added to
     * sendAddParkingLocations.
     */
    SendAddParkingLocations sendAddParkingLocation;
    /**
     * Replaced by a new list on each successful HERE search, then handed to loadFromBackEnd as the
     * HERE half of the merge.
     */
    List<SendAddParkingLocations> sendAddParkingLocations;
    /**
     * Last result of LocationToAddress: null after an IOException, and possibly empty when the
     * geocoder finds nothing.
     */
    List<Address> addresses;
    /**
     * Cached query for one load. getNavigationLoad(int) always overwrites it, and the no-argument
     * getNavigationLoad fills it only while it is null.
     */
    Maybe<Navigation> navigationLoad;
    /**
     * Points built from the local location rows in getLocationList, followed by the caller's extra
     * points, which together form the list appended to Firestore.
     */
    List<com.google.firebase.firestore.GeoPoint> sentLocations;
    com.google.firebase.firestore.GeoPoint geoPoint;
    /**
     * Path parameter of the truck log upload. It is taken from the local location rows, or from
     * the stored user's truck when there are none.
     */
    Integer truckId = 0;
    String tableField;
    String tableName;
    String typePickupDropoff;
    String typeFromTo;
    /**
     * Pickup or dropoff timestamp passed through unchanged to FireStore.updatePickupDropoff.
     */
    Timestamp value;
    Double lat;
    Double lng;
    /**
     * Source of the bearer token, the current language and the stored login JSON that getUserLogin
     * parses.
     */
    private final LocalPreference preference;
    /**
     * Origin for every distance computed in loadFromBackEnd; it is reset from the search centre at
     * the start of each call.
     */
    GeoPoint currentLocation;
    Runnable runnablePickupDropoff;

    //Database
    Navigation navigation;
    /**
     * Reset to a new empty list on the calling thread whenever a navigation observable starts,
     * then replaced by the rows the background read returns.
     */
    private List<Navigation> navigationList;
    /**
     * Rows last read from the location table. getLocationObservable and
     * getLocationObservableToSendToFireStore first reset it to an empty list, then the background
     * read fills it.
     */
    private List<Location> locationList;
    Location location;
    GetParkingLocations getParkingLocations;
    /**
     * geolocation holds the position of the current HERE result item; geolocationStart holds the
     * search centre passed on to loadFromBackEnd.
     */
    Geolocation geolocation, geolocationStart;

    EditFreightByUserUseCase editFreightByUserUseCase;

    @Inject
    public NavPresenter(LocalPreference localPreference, EditFreightByUserUseCase editFreightByUserUseCase) {
        preference = localPreference;
        this.editFreightByUserUseCase = editFreightByUserUseCase;

    }

    public void setView(NavFragment view) {
        this.view = view;
    }

    protected LocalPreference getPreference() {
        return preference;
    }

    /**
     * Posts the status change that starts the trip for order data.getId(). Success calls
     * showSuccessStartTrip with the same data, and a non-2xx response passes the raw error body
     * text to showErrorStartTrip. A network failure only hides the progress indicator.
     */
    public void startTrip(GetChangeOrder getChangeOrder, SendSearchLoad data) {

        if (view != null) {
            view.showProgress();
        }

        // The token and language are read again on every call, so a refreshed token or a changed
        // language reaches this request.
        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
        headers.put("Accept-Language", preference.getCurrentLanguage());

        // A new service proxy is created from the shared client for each request, and enqueue runs
        // the call asynchronously.
        RetrofitSignletone.getInstance().getClient().create(OrderApiService.class)
                .startTrip(headers, String.valueOf(data.getId()), getChangeOrder)
                .enqueue(new Callback<SendSuccessAddModel>() {
                    @Override
                    public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                        if (view != null) {
                            view.hideProgress();
                        }
                        if (response.isSuccessful())
                            view.showSuccessStartTrip(data);
                        else
                            try {
                                // An IOException while reading the error body is only printed, so
                                // the view then shows no error for this response.
                                view.showErrorStartTrip(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                    }

                    @Override
                    public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                        if (view != null) {
                            view.hideProgress();
                        }

                    }
                });

    }

    /**
     * Same request shape as startTrip, but against the change-status endpoint. The caller's
     * runnable runs only on a 2xx response; any other response shows a short toast, and a network
     * failure only hides progress.
     */
    public void changeOrderToShipped(GetChangeOrder getChangeOrder, SendSearchLoad data, Runnable runnable) {
        if (view != null) {
            view.showProgress();
        }

        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
        headers.put("Accept-Language", preference.getCurrentLanguage());

        RetrofitSignletone.getInstance().getClient().create(OrderApiService.class)
                .changeStatus(headers, String.valueOf(data.getId()), getChangeOrder)
                .enqueue(new Callback<SendSuccessAddModel>() {
                    @Override
                    public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                        if (view != null) {
                            view.hideProgress();
                        }
                        if (response.isSuccessful())
                            runnable.run();
                        else {
                            // The toast text is a fixed string rather than a resource, so it is
                            // not translated.
                            Toast.makeText((HomeActivity) view.getActivity(),"Cannot change status",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                        if (view != null) {
                            view.hideProgress();
                        }

                    }
                });

    }

    /**
     * Uploads the delivery documents for loadID. On success the caller's runnable runs first and
     * the view then marks the delivery confirmed. On any other response or a network failure, the
     * send button becomes visible again so the user can resend.
     */
    protected void sendReceipt(Integer loadID, GetDeliveryDocuments doc, Runnable runnable) {

        if (view != null) {
            view.showProgress();
        }

        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
        headers.put("Accept-Language", preference.getCurrentLanguage());

        RetrofitSignletone.getInstance().getClient().create(OrderApiService.class)
                .uploadReceipt(headers, String.valueOf(loadID), doc)
                .enqueue(new Callback<SendSuccessAddModel>() {
                    @Override
                    public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {

                        if (view != null) {
                            view.hideProgress();
                        }
                        if (response.isSuccessful()) {
                            runnable.run();
                            view.updateStatusConfirmedDelivered();
                        }
                        else {
                            view.tvSend.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                        if (view != null) {
                            view.hideProgress();
                        }
                        view.tvSend.setVisibility(View.VISIBLE);

                    }
                });
    }

    /**
     * Hands the edited load to the use case. Success hides progress and reports success. Failure
     * hides progress and shows a message for four exception types.
     */
    protected void updateLoadTerms(GetAddLoad getAddLoad) {
        getAddLoad.setId(getAddLoad.getId());
        view.showProgress();
        editFreightByUserUseCase.executeForOrder(getAddLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAddFreightSuccess, this::onAddFreightFailure);
    }

    // Events
    private void onAddFreightSuccess(SendSuccessAddModel response) {
        view.hideProgress();
        view.successAddFreight();

    }

    /**
     * Checks the exception types in order. Any type not listed here, such as a plain IOException,
     * hides the progress and shows no message.
     */
    private void onAddFreightFailure(Throwable throwable) throws IOException {
        view.hideProgress();

        if (throwable instanceof ErrorExceptionSearchFreightModel) {
            ErrorExceptionSearchFreightModel model = (ErrorExceptionSearchFreightModel) throwable;
            List<ErrorModel> errorResponse = model.getErrors();
            // Only the first server error is shown, so the list is expected to hold at least one
            // entry.
            view.errorAddFreightFailure(errorResponse.get(0).getMessage());
        } else if (throwable instanceof ErrorExceptionTokenModel) {
            ErrorExceptionTokenModel tokenModel = (ErrorExceptionTokenModel) throwable;
            view.errorAddFreightFailure(tokenModel.getMessage());

        } else if (throwable instanceof IllegalStateException) {
            IllegalStateException illegalStateException = (IllegalStateException) throwable;
            view.errorAddFreightFailure(illegalStateException.getMessage());

        } else if(throwable instanceof ErrorExceptionInternalServerModel) {
            ErrorExceptionInternalServerModel model = (ErrorExceptionInternalServerModel) throwable;
            view.errorAddFreightFailure(model.getMessage());
        }

    }

    /**
     * Clears earlier field errors, then stops at the first failed rule and returns false. Missing
     * pickup points, missing dropoff points or a pickup point with no items fail silently, with no
     * field error. The item checks run in order: height, length, width, pieces. Example: one
     * pickup point whose single item has height 2 and length 0 calls errorItems(0, "length", ...)
     * and returns false.
     */
    public boolean validateAddLoad(GetAddLoad getAddLoad) {
        Timber.d("ret editLoad : ");
        view.resetErrors(getAddLoad);

        if (getAddLoad.getPickupPoints().size() == 0) {
            return false;
        }
        if (getAddLoad.getDropoffPoints().size() == 0) {
            return false;
        }

        for (int i = 0; i < getAddLoad.getPickupPoints().size(); i++) {
            // A pickup point with an empty item list is rejected before any of its items or the
            // load-wide fields are checked.
            if (getAddLoad.getPickupPoints().get(i).getPickupItems().size() == 0) {
                return false;
            }
            for (int j = 0; j < getAddLoad.getPickupPoints().get(i).getPickupItems().size(); j++) {

                //Height
                if (getAddLoad.getPickupPoints().get(i).getPickupItems().get(j).getHeight() == 0) {
                    // The index passed to the view is j, the item's position inside its own pickup
                    // point, so items at the same position under different points get the same
                    // index.
                    view.errorItems(j, "height",((HomeActivity) view.getActivity()).getResources().getString(R.string.empty_error));
                    return false;
                }
                //Length
                if (Double.valueOf(getAddLoad.getPickupPoints().get(i).getPickupItems().get(j).getLength()) == 0) {
                    view.errorItems(j, "length",((HomeActivity) view.getActivity()).getResources().getString(R.string.empty_error));
                    return false;
                }
                //Width
                if (Double.valueOf(getAddLoad.getPickupPoints().get(i).getPickupItems().get(j).getWidth()) == 0) {
                    view.errorItems(j, "width",((HomeActivity) view.getActivity()).getResources().getString(R.string.empty_error));
                    return false;
                }
                //Pieces
                if (getAddLoad.getPickupPoints().get(i).getPickupItems().get(j).getPieces().intValue() == 0) {
                    view.errorItems(j, "pieces",((HomeActivity) view.getActivity()).getResources().getString(R.string.empty_error));
                    return false;
                }

            }

            // Price, loading meters and weight sit inside the pickup-point loop, so they are
            // checked after the first point's items pass, and again for each later point.
            if (getAddLoad.getOwnPrice().intValue() == 0) {
                // intValue() truncates, so any price that truncates to zero is reported as empty,
                // the same as an exact zero.
                view.errorPrice(((HomeActivity) view.getActivity()).getResources().getString(R.string.empty_error));
                return false;
            }
            // Loading meters are compared as a double, so only an exact zero fails this check.
            if (getAddLoad.getLoadingMeters().doubleValue() == 0) {
                view.errorLoadingMeters(((HomeActivity) view.getActivity()).getResources().getString(R.string.empty_error));
                return false;
            }
            if (getAddLoad.getWeight().intValue() == 0) {
                view.errorWeight(((HomeActivity) view.getActivity()).getResources().getString(R.string.empty_error));
                return false;
            }

        }

        return true;
    }

    /**
     * Posts a cancellation for order data.getId(). Success calls showSuccessCancelOrder with the
     * data, a non-2xx response passes the raw error body to showErrorCancelOrder, and a network
     * failure only hides progress.
     */
    public void cancelShipment(GetChangeOrder getChangeOrder, SendSearchLoad data) {
        if (view != null) {
            view.showProgress();
        }

        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());

        RetrofitSignletone.getInstance().getClient().create(OrderApiService.class)
                .cancelOrder(headers, String.valueOf(data.getId()), getChangeOrder)
                .enqueue(new Callback<SendSuccessAddModel>() {
                    @Override
                    public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                        if (view != null) {
                            view.hideProgress();
                        }
                        if (response.isSuccessful())
                            view.showSuccessCancelOrder(data);
                        else
                            try {
                                view.showErrorCancelOrder(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                    }

                    @Override
                    public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                        if (view != null) {
                            view.hideProgress();
                        }

                    }
                });
    }

    /**
     * A new Android Geocoder in the device's default locale is created on each call.
     * getFromLocation blocks until the lookup finishes, and the result is stored in the addresses
     * field as well as being returned.
     */
    public List<Address> LocationToAddress(GeoCoordinate geoCoordinate) {
        Timber.tag("AddParkingLocationsFinal").d(geoCoordinate.toString());
        geocoder = new Geocoder(view.getActivity(), Locale.getDefault());
        try {
            // Asks for at most one match, and the list may be empty. On IOException the method
            // returns null.
            addresses = geocoder.getFromLocation(geoCoordinate.getLatitude(), geoCoordinate.getLongitude(), 1);

        } catch (IOException e) {
            Timber.e(e);
            addresses = null;
        }
        return addresses;
    }

    @Override
    public void start() {
        // Do nothing
    }

    @Override
    public void initialize(Bundle savedInstanceState) {
        // Do nothing
    }

    @Override
    public void resume() {
        // Do nothing.
    }

    @Override
    public void pause() {
        // Do nothing.
    }

    @Override
    public void destroy() {
        // Do nothing
    }

    @Override
    public void stop() {
        // Do nothing
    }

    @Override
    public void updateConfiguration(Configuration newConfig) {
        // Do nothing
    }

    @Override
    public void saveInstance(Bundle outState) {
        // Do nothing
    }

    /**
     * Asks the backend for parking near geoLocation with the truck type's secure-parking value,
     * then fills in every missing distance on both lists and renders both. A 401 response sends
     * the user to login; other error responses and network failures only hide progress.
     */
    protected void loadFromBackEnd(Geolocation geoLocation, TruckType truckType, List<SendAddParkingLocations> listPlaces) {

        // The search centre becomes the origin for every distance computed in the callback below.
        currentLocation = GeoPoint.builder()
                .latitude(geoLocation.getLat())
                .longitude(geoLocation.getLng()).build();

        getParkingLocations = new GetParkingLocations();
        getParkingLocations.setGeolocation(geoLocation);
        getParkingLocations.setTruckSecureParking(truckType.getTruckApi());

        RetrofitSignletone.getInstance().getClient().create(ParkingLocationsApiService.class)
                .getParkingLocations(((HomeActivity) view.getActivity()).getHeadersBearer(), getParkingLocations)
                .enqueue(new Callback<List<SendAddParkingLocations>>() {
                    @Override
                    public void onResponse(Call<List<SendAddParkingLocations>> call, Response<List<SendAddParkingLocations>> response) {

                        // Progress is hidden on every outcome, including error codes other than
                        // 401, which are otherwise ignored.
                        view.hideProgress();
                        if (response.isSuccessful()) {

                            // first fill in the missing distances of the HERE Maps places
                            for (int i = 0; i < listPlaces.size(); i++) {
                                if (listPlaces.get(i).getDistance() == null) {
                                    parkingLocation = GeoPoint.builder()
                                            .latitude(listPlaces.get(i).getGeolocation().getLat())
                                            .longitude(listPlaces.get(i).getGeolocation().getLng()).build();

                                    // Only places whose distance is null get one. Example: a place
                                    // about 3.4 km from the centre gets 3 through
                                    // calculateDistance.
                                    listPlaces.get(i).setDistance(calculateDistance(currentLocation, parkingLocation));

                                }
                            }

                            // then those of the backend results
                            for (int i = 0; i < response.body().size(); i++) {
                                if (response.body().get(i).getDistance() == null) {
                                    parkingLocation = GeoPoint.builder()
                                            .latitude(response.body().get(i).getGeolocation().getLat())
                                            .longitude(response.body().get(i).getGeolocation().getLng()).build();

                                    response.body().get(i).setDistance(calculateDistance(currentLocation, parkingLocation));

                                    // Backend items get their address copied into zipCode only in
                                    // this branch, so an item that already had a distance keeps
                                    // its own zipCode.
                                    response.body().get(i).setZipCode(response.body().get(i).getAddress());
                                }
                            }

                            view.renderParkingLocationsFromBackEnd(response.body(), listPlaces);

                        } else {
                            if (response.code() == 401) {
                                ((HomeActivity) view.getActivity()).navigateToLogin();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SendAddParkingLocations>> call, Throwable t) {
                        view.hideProgress();

                    }
                });

    }

    /**
     * Creates a parking location. Success tells the view, an error response is silently dropped,
     * and a network failure is only logged.
     */
    protected void addParkingLocation(SendAddParkingLocations sendAddParkingLocations) {
        Timber.d("ret submit 3 : ");

        RetrofitSignletone.getInstance().getClient().create(ParkingLocationsApiService.class)
                .addParkingLocations(((HomeActivity) view.getActivity()).getHeadersBearer(), sendAddParkingLocations)
                .enqueue(new Callback<SendSuccessAddModel>() {
                    @Override
                    public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                        if (response.isSuccessful()) {
                            view.showSuccessAddParking();
                        }
                    }

                    @Override
                    public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {

                        Timber.d("ret submit 4 failure : " + t.getMessage());
                        Timber.d("ret submit 4 failure : " + t.getLocalizedMessage());
                        Timber.d("ret submit 4 failure : " + t.getCause());
                        Timber.d("ret submit 4 failure : " + t.getStackTrace());
                        Timber.d("ret submit 4 failure : " + t.getSuppressed());
                    }
                });

    }

    /**
     * Sets the availability on the passed object itself, then creates the location when it has no
     * id and updates it when it does. Both paths report success the same way and drop errors
     * silently.
     */
    protected void updateStatus(String status, SendAddParkingLocations sendAddParkingLocations) {

        sendAddParkingLocations.setAvailability(status);

        // A null id marks a place that came only from the HERE search and has never been stored by
        // the backend.
        if (sendAddParkingLocations.getId() == null) {
            RetrofitSignletone.getInstance().getClient().create(ParkingLocationsApiService.class)
                    .addParkingLocations(((HomeActivity) view.getActivity()).getHeadersBearer(), sendAddParkingLocations)
                    .enqueue(new Callback<SendSuccessAddModel>() {
                        @Override
                        public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                            if (response.isSuccessful()) {
                                view.showSuccessAddParking();
                            }
                        }

                        @Override
                        public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {

                        }
                    });
        } else {
            RetrofitSignletone.getInstance().getClient().create(ParkingLocationsApiService.class)
                    .updateParkingLocations(((HomeActivity) view.getActivity()).getHeadersBearer(), sendAddParkingLocations)
                    .enqueue(new Callback<SendSuccessAddModel>() {
                        @Override
                        public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                            if (response.isSuccessful()) {
                                view.showSuccessAddParking();
                            }
                        }

                        @Override
                        public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {

                        }
                    });
        }

    }

    // Database Operations

    protected void updateLoadInParking(int loadId, int status, int empty, String empty2, Boolean empty3, Boolean empty4) {

    }

    /**
     * Resets navigationList on the calling thread, then reads every navigation row on a new
     * thread. The read result is kept only in navigationList, and loadId does not affect the
     * query.
     */
    protected void updateLoadStatusFromLocalData(int loadId) {
        Observable.just(navigationList = new ArrayList<>())
                .subscribeOn(Schedulers.newThread())
                .subscribe(x -> getNavigationList(),
                        e -> Timber.e(e));
    }

    /**
     * Synchronous DAO read, meant to be called from the background threads started above.
     */
    List<Navigation> getNavigationList() {
        navigationList = DatabaseLMSClient.getInstance(((HomeActivity) view.getActivity())).getAppDatabase().navigationDao().getAll();

        return navigationList;
    }

    /**
     * Resets navigationList rather than navigationLoad, then builds the query for loadId on a new
     * thread. The returned Maybe is stored in navigationLoad but is not subscribed here.
     */
    protected void getNavigationLoadObservable(int loadId) {
        Observable.just(navigationList = new ArrayList<>())
                .subscribeOn(Schedulers.newThread())
                .subscribe(x -> getNavigationLoad(loadId),
                        e -> Timber.e(e));
    }

    Maybe<Navigation> getNavigationLoad(int loadID) {
        navigationLoad = DatabaseLMSClient.getInstance(((HomeActivity) view.getActivity())).getAppDatabase().navigationDao().getLoad(loadID);
        Timber.d("ret database parking getNavigationLoad from localDatabase : ");

        return navigationLoad;
    }

    /**
     * Builds the query from the activity's current load only the first time. After that it returns
     * the cached query until getNavigationLoad(int) replaces it.
     */
    Maybe<Navigation> getNavigationLoad() {
        if (navigationLoad == null) {
            navigationLoad = DatabaseLMSClient.getInstance(((HomeActivity) view.getActivity())).getAppDatabase().navigationDao().getLoad(((HomeActivity) view.getActivity()).getCurrentLoad().getId());
        }
        return navigationLoad;
    }

    /**
     * Only logs its arguments; nothing is written to the database.
     */
    protected void updateLoadStatus(int id, int loadId, int status) {
        Timber.d("ret database updateLoadStatus : " + id + " -loadID : " + loadId + " -Status : " + status);
    }

    /**
     * Creates a navigation row for loadId with empty parking info and both parking flags false,
     * and inserts it on a new thread. A database error is logged and nothing else happens.
     */
    protected void addLoadToLocalDataBase(int loadId, int status) {
        Timber.d("ret database addLoadToLocalDataBase : ");

        navigation = new Navigation();
        navigation.setLoadId(String.valueOf(loadId));
        navigation.setStatus(status);

        navigation.setParkingInfo("");
        navigation.setParkingInOrNo(false);
        navigation.setParkingOrNo(false);

        Observable.just(navigation)
                .subscribeOn(Schedulers.newThread())
                .subscribe(x -> insert(x),
                        e -> Timber.e(e));
    }

    /**
     * Synchronous insert. addLoadToLocalDataBase calls it from a background thread.
     */
    protected void insert(Navigation navigation) {
        Timber.d("ret database insert : " + navigation.getLoadId() + " -Status : " + navigation.getStatus());

        DatabaseLMSClient.getInstance(((HomeActivity) view.getActivity())).getAppDatabase().navigationDao().insert(navigation);
    }

    protected void update(Navigation navigation) {
        Timber.d("ret database update : ");

        DatabaseLMSClient.getInstance(((HomeActivity) view.getActivity())).getAppDatabase().navigationDao().update(navigation);
    }

    /**
     * Builds one location row and inserts it on a new thread. Date is not stored, and address
     * fills both address and detailedAddress. speed must parse as a double, because
     * getLocationList parses velocity with no catch.
     */
    protected void addLocationToLocalDataBase(int loadId, int status, double Lat, double Lng, String Date, String time, String speed, int truckId, int internetSignal, int networkConnectivty, String deviceBattery, String deviceInfo, String lastuPdateTime, String deviesNetworkStatus, String Traffic, String address) {

        location = new Location();
        location.setLoadId(String.valueOf(loadId));
        location.setStatus(status);
        location.setLat(Lat);
        location.setLng(Lng);
        location.setAddress(address);
        location.setTime(time);
        location.setVelocity(speed);
        location.setTruckId(truckId);
        location.setInternetSignal(internetSignal);
        location.setNetworkConnectivity(networkConnectivty);
        location.setDeviceBattery(deviceBattery);
        location.setGeoPointLastUpdateTime(lastuPdateTime);
        location.setDeviceNetworkStatus(deviesNetworkStatus);
        location.setTraffic(Traffic);
        // The id is the current time in milliseconds, so two rows created within the same
        // millisecond get the same id.
        location.setId(System.currentTimeMillis());
        location.setDetailedAddress(address);

        Observable.just(location)
                .subscribeOn(Schedulers.newThread())
                .subscribe(x -> insertLocation(x),
                        e -> Timber.e(e));
    }

    /**
     * Synchronous insert, reached from the background thread in addLocationToLocalDataBase.
     */
    protected void insertLocation(Location location) {
        Timber.d("ret database insert location : " + location.getLoadId() + " -internet : " + location.getInternetSignal() + " -status : " + location.getStatus() + " -lat : " + location.getLat() + " -time : " + location.getTime() + " -velocity : " + location.getVelocity() + " -internet : " + location.getInternetSignal() + " -network : " + location.getNetworkConnectivity());

        DatabaseLMSClient.getInstance(((HomeActivity) view.getActivity())).getAppDatabase().locationDao().insert(location);
    }

    /**
     * Synchronous delete, called row by row from deleteSentRows on its background thread.
     */
    protected void deleteLocation(Location location) {
        DatabaseLMSClient.getInstance(((HomeActivity) view.getActivity())).getAppDatabase().locationDao().delete(location);
    }

    /**
     * Resets locationList, then reads all rows on a new thread and hands them to the view as JSON
     * for upload.
     */
    protected void getLocationObservable() {
        Observable.just(locationList = new ArrayList<>())
                .subscribeOn(Schedulers.newThread())
                .subscribe(x -> getLocationList(),
                        e -> Timber.e(e));
    }

    /**
     * Same background read as getLocationObservable, but the rows then go through the truck-log
     * and Firestore upload path together with the caller's extra logs and points.
     */
    protected void getLocationObservableToSendToFireStore(String docId,List<MainTruckLog> list, List<com.google.firebase.firestore.GeoPoint> geoPointList) {
        Observable.just(locationList = new ArrayList<>())
                .subscribeOn(Schedulers.newThread())
                .subscribe(x -> getLocationList(docId,list,geoPointList),
                        e -> Timber.e(e));
    }

    /**
     * Reads every location row and passes the JSON of the whole list to view.uploadLog, from
     * whatever thread calls it.
     */
    List<Location> getLocationList() {
        locationList = DatabaseLMSClient.getInstance(((HomeActivity) view.getActivity())).getAppDatabase().locationDao().getAll();
        view.uploadLog(new Gson().toJson(locationList));

        return locationList;
    }

    /**
     * Converts each local row into a Firestore point and a truck-log entry, appends the caller's
     * extra points and logs after the local ones, and sends both lists. If any row's velocity is
     * not numeric, parseDouble throws, the subscriber only logs the error, and nothing is sent.
     */
    protected void getLocationList(String docId,List<MainTruckLog> list, List<com.google.firebase.firestore.GeoPoint> geoPointList) {
        System.out.println("ret sendLocations getLocationList :"+new Gson().toJson(list) + " -- "+new Gson().toJson(geoPointList));
        locationList = DatabaseLMSClient.getInstance(((HomeActivity) view.getActivity())).getAppDatabase().locationDao().getAll();
        // Default truck id for the upload path, used only when the table has no rows. Each
        // getUserLogin call parses the stored JSON again.
        truckId = getUserLogin().getTruck() != null ? getUserLogin().getTruck().getId() : 0;

        sentLocations = new ArrayList<>();

        for (int i = 0; i < locationList.size(); i++) {

            geoPoint = new com.google.firebase.firestore.GeoPoint(locationList.get(i).getLat(), locationList.get(i).getLng());

            sentLocations.add(geoPoint);

        }

        List<MainTruckLog> mainTruckLogs = new ArrayList<>();

        for (int i = 0; i < locationList.size(); i++) {

            MainTruckLog mainTruckLog = new MainTruckLog();
            try {
                // A battery value that is not a number leaves the entry's battery unset instead of
                // stopping the upload.
                mainTruckLog.setDeviceBattery(Double.parseDouble(locationList.get(i).getDeviceBattery()));
            }catch (NumberFormatException e){
            }
            mainTruckLog.setDetailedAddress(locationList.get(i).getDetailedAddress());
            mainTruckLog.setVelocity(Double.parseDouble(locationList.get(i).getVelocity()));
            mainTruckLog.setTruckID(locationList.get(i).getTruckId());
            // Ends up holding the last row's truck id. With no local rows the field keeps the
            // stored user's truck id.
            truckId = locationList.get(i).getTruckId();
            mainTruckLog.setId(locationList.get(i).getId());
            com.fenlero.lms.domain.model.sentFromServerEvents.sentTruckLog.GeoPoint geoPointLog = new com.fenlero.lms.domain.model.sentFromServerEvents.sentTruckLog.GeoPoint();
            geoPointLog.setLat(locationList.get(i).getLat());
            geoPointLog.setLng(locationList.get(i).getLng());
            mainTruckLog.setGeoPoint(geoPointLog);
            mainTruckLog.setDeviceNetworkStatus(locationList.get(i).getDeviceNetworkStatus());
            mainTruckLog.setTraffic(locationList.get(i).getTraffic());
            mainTruckLog.setGeoPointLastUpdateTime(locationList.get(i).getGeoPointLastUpdateTime());

            mainTruckLogs.add(mainTruckLog);
        }

        // Order matters: local rows come first, then the caller's items, in both lists.
        sentLocations.addAll(geoPointList);
        mainTruckLogs.addAll(list);

        System.out.println("ret sendLocations getLocationList 2 :");

        sendLocations(sentLocations, mainTruckLogs,docId);

    }

    /**
     * Can return the empty list left by a reset when the background read has not finished yet.
     */
    protected List<Location> getLocationsLoaded() {
        return locationList;
    }

    protected void sendLocations(List<com.google.firebase.firestore.GeoPoint> geoPointList, List<MainTruckLog> list,String docID) {
        Timber.d("ret sendLocations new Api : " + new Gson().toJson(list));
        // The REST upload and the Firestore transaction below start independently, and local rows
        // are deleted only after both succeed. truckId is the last converted row's truck id, or the
        // stored user's truck id when there was no row.
        final List<Location> sentRows = locationList;
        // Counts the two outstanding uploads. Example: REST success takes it to 1 and the
        // Firestore commit to 0, which deletes the rows. If either side fails, the count stays
        // above zero and the rows remain, so the next upload sends them to both sides again.
        final AtomicInteger pending = new AtomicInteger(2);
        RetrofitSignletone.getInstance().getClient().create(TruckLogApiService.class)
                .sendLog(((HomeActivity) view.getActivity()).getHeadersBearer(), truckId.toString(), list)
                .enqueue(new Callback<List<MainTruckLog>>() {
                    @Override
                    public void onResponse(Call<List<MainTruckLog>> call, Response<List<MainTruckLog>> response) {
                        if (response.isSuccessful()) {
                            Timber.d("ret sendLocations new Api success : %s", new Gson().toJson(response.body()));
                            if (pending.decrementAndGet() == 0) {
                                deleteSentRows(sentRows);
                            }

                        } else {
                            try {
                                Timber.d("ret sendLocations new Api error : %s", new Gson().toJson(response.errorBody().string()));
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<List<MainTruckLog>> call, Throwable t) {
                        Timber.d("ret sendLocations new Api failure : %s", t.getMessage());
                        Timber.d("ret sendLocations new Api failure : %s", t.getLocalizedMessage());
                    }
                });

        Map<String, Object> updates = new HashMap<>();


        // Create a reference to the location document
        DocumentReference locDoc = FirebaseFirestore.getInstance().
                collection("ActiveLoadsRealTime").
                document(docID);

        FirebaseFirestore.getInstance().runTransaction(new Transaction.Function<Void>() {
            @Override
            public Void apply(Transaction transaction) throws FirebaseFirestoreException {
                // Reading inside the transaction lets Firestore retry the append if the document
                // changes before the commit.
                DocumentSnapshot snapshot = transaction.get(locDoc);
                // Null when the field is missing. The cast is unchecked and assumes the field
                // holds a list of GeoPoints.
                List<com.google.firebase.firestore.GeoPoint> oldGeoPoint = (List<com.google.firebase.firestore.GeoPoint>) snapshot.get("geopointLocations");
                if (oldGeoPoint == null){
                    // transaction.update needs the document to exist. A missing document fails the
                    // transaction, so the local rows are kept.
                    transaction.update(locDoc, "geopointLocations",geoPointList);
                }else{
                    // New points are appended without removing duplicates, so points sent again
                    // after a partial failure appear twice.
                    oldGeoPoint.addAll(geoPointList);
                    transaction.update(locDoc, "geopointLocations",oldGeoPoint);
                }


                // Success
                return null;
            }
        }).addOnSuccessListener(new OnSuccessListener<Void>() {
            @Override
            public void onSuccess(Void unused) {
                // Local rows are deleted only once both this commit and the REST upload succeed.
                if (pending.decrementAndGet() == 0) {
                    deleteSentRows(sentRows);
                }
            }
        }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(Exception e) {
            }
        });

    }

    /**
     * Deletes the given rows one at a time on a new thread. A failure stops the loop, and the
     * error is logged.
     */
    private void deleteSentRows(List<Location> rows) {
        Observable.just(0)
                .subscribeOn(Schedulers.newThread())
                .subscribe(x -> {
                    for (int i = 0; i < rows.size(); i++) {
                        deleteLocation(rows.get(i));
                    }
                }, e -> Timber.e(e));
    }

    /**
     * Searches HERE Places with the at and q values and a fixed language. It turns each result
     * into a parking entry with an address from the Android geocoder, then merges the entries with
     * the backend's results through loadFromBackEnd. pretty, Cat2, strictBox, Cat3 and the
     * screen-position arguments other than latitude and longitude are not sent.
     */
    protected void loadDateFromHereMapsAndThenMerge(Double parkingLocationScreenLat, Double parkingLocationScreenLng, String at, String q, String pretty, String Cat2, String strictBox, String Cat3, TruckType truckType) {

        geolocationStart = new Geolocation();

        geolocationStart.setLat(parkingLocationScreenLat);
        geolocationStart.setLng(parkingLocationScreenLng);

        RetrofitSignletone.getInstance().getHereMapsClient("https://places.hybrid.cc.api.here.com/").create(HereMapsApiService.class)
                .getParkingLocations(at, q, "en-US", "pds", appIdHereMaps, appCodeHereMaps)
                .enqueue(new Callback<MainSearch>() {
                    @Override
                    public void onResponse(Call<MainSearch> call, Response<MainSearch> response) {
                        view.hideProgress();
                        if (response.isSuccessful()) {
                            sendAddParkingLocations = new ArrayList<>();
                            for (int i = 0; i < response.body().getResults().getItems().size(); i++) {

                                // HERE returns the position as a two-element list: index 0 is
                                // latitude and index 1 is longitude.
                                geolocation = Geolocation.builder()
                                        .lat(response.body().getResults().getItems().get(i).getPosition().get(0))
                                        .lng(response.body().getResults().getItems().get(i).getPosition().get(1)).build();

                                // One blocking geocoder lookup runs per result, inside the
                                // response callback.
                                addresses = LocationToAddress(new GeoCoordinate(geolocation.getLat(), geolocation.getLng()));
                                sendAddParkingLocation = SendAddParkingLocations.builder()
                                        .name(response.body().getResults().getItems().get(i).getTitle())
                                        .parkingMapId(response.body().getResults().getItems().get(i).getId())
                                        .geolocation(geolocation)
                                        .distance(response.body().getResults().getItems().get(i).getDistance()).build();

                                // addresses
                                if (addresses != null && !addresses.isEmpty()) {
                                    // Zip code and street address are set only when a postal code
                                    // exists. The city name is set whenever any address was found.
                                    if ((addresses.get(0).getPostalCode()) != null) {
                                        sendAddParkingLocation.setZipCode(addresses.get(0).getPostalCode());
                                        sendAddParkingLocation.setAddress(addresses.get(0).getAddressLine(0) + ", " + addresses.get(0).getAdminArea());
                                    }
                                    sendAddParkingLocation.setCityName(addresses.get(0).getAdminArea());

                                }

                                // The formula is distance × 3600 / 60000 with whole-number
                                // division. Example: distance 1000 gives 3600000 / 60000 = 60, and
                                // distance 1010 gives 3636000 / 60000 = 60.
                                sendAddParkingLocation.setTimeRemaining(String.valueOf((sendAddParkingLocation.getDistance().longValue() * 60 * 60) / 60000));

                                sendAddParkingLocations.add(sendAddParkingLocation);
                            }


                            // The screen position, not any result's position, becomes the origin
                            // for the backend search and for the distances it fills in.
                            loadFromBackEnd(geolocationStart, truckType, sendAddParkingLocations);

                        } else {
                            // A failed search shows the raw error body in the activity's error
                            // dialog; progress was already hidden above.
                            try {
                                ((HomeActivity) view.getActivity()).ShowErrorDialogue(response.errorBody().string());
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onFailure(Call<MainSearch> call, Throwable t) {
                        view.hideProgress();

                    }
                });
    }

    /**
     * Uses the spherical law of cosines: the central angle in degrees is multiplied by 60 × 1.1515
     * to give miles, then by 1.609344 to give kilometres. Example: 12.347 km becomes 1234.7,
     * rounds to 1235, and divides to 12. If either point is null, the result is 0.
     */
    public Long calculateDistance(GeoPoint start, GeoPoint end) {
        if (start != null && end != null) {
            double theta = start.getLongitude() - end.getLongitude();
            double dist = Math.sin(deg2rad(start.getLatitude())) * Math.sin(deg2rad(end.getLatitude()))
                    + Math.cos(deg2rad(start.getLatitude())) * Math.cos(deg2rad(end.getLatitude())) * Math.cos(deg2rad(theta));
            // For identical points, floating-point error can push the cosine slightly above 1.
            // acos then returns NaN, and Math.round turns that into 0.
            dist = Math.acos(dist);
            dist = radians2deg(dist);
            dist = dist * 60 * 1.1515;
            // Convert to KM, rounded to hundredths and then truncated to whole kilometres
            return Math.round(dist * 1.609344 * 100) / 100;
        }
        return 0L;


    }

    /**
     * Saves the arguments in fields and starts an asynchronous HERE reverse geocode of lat and
     * lng. The listener then writes the resolved address to Firestore.
     */
    public void getAddressForCoordinates(String collection, String docID, String fieldName, String pickupDropOffPoint, Timestamp Point, Double lat, Double lng) {

        Timber.d("ret updatePickupDropoff : " + fieldName + " -toFrom: " + pickupDropOffPoint);

        // These fields carry the arguments to ReverseGeocodeListener, which copies them when it is
        // created, so a second call before the first result arrives does not change the first
        // result's values. tableName holds collection, tableField holds
        // docID, typePickupDropoff holds fieldName and typeFromTo holds pickupDropOffPoint.
        this.tableField = docID;
        this.tableName = collection;
        this.typePickupDropoff = fieldName;
        this.typeFromTo = pickupDropOffPoint;
        this.value = Point;
        this.lat = lat;
        this.lng = lng;

        GeoCoordinate coords = new GeoCoordinate(lat, lng);

        ReverseGeocodeListener listener = new ReverseGeocodeListener();
        ReverseGeocodeRequest request = new ReverseGeocodeRequest(coords);
        request.execute(listener);

    }

    /**
     * On a successful lookup, finds the lookup country whose code matches the resolved address and
     * writes the address text, country, city, postal code and original point to Firestore. With no
     * match, or no activity, nothing is written; lookup entries that share the code each cause a
     * write.
     */
    class ReverseGeocodeListener implements ResultListener<com.here.android.mpa.search.Location> {
        private final String tableName = NavPresenter.this.tableName;
        private final String tableField = NavPresenter.this.tableField;
        private final String typePickupDropoff = NavPresenter.this.typePickupDropoff;
        private final String typeFromTo = NavPresenter.this.typeFromTo;
        private final Timestamp value = NavPresenter.this.value;
        private final Double lat = NavPresenter.this.lat;
        private final Double lng = NavPresenter.this.lng;
        @Override
        public void onCompleted(com.here.android.mpa.search.Location location, ErrorCode errorCode) {
            if (errorCode == ErrorCode.NONE) {
                Timber.d("ret updatePickupDropoff  ************************ : " + location.toString());
                Country country;
                // The activity may be gone by the time the asynchronous result arrives, and in
                // that case the result is dropped.
                if (((HomeActivity) view.getActivity()) != null) {
                    for (int i = 0; i < ((HomeActivity) view.getActivity()).getLookups().getCountries().size(); i++) {
                        if (((HomeActivity) view.getActivity()).getLookups().getCountries().get(i).getCountryCode().equals(location.getAddress().getCountryCode())) {

                            country = new Country();
                            country.setId(((HomeActivity) view.getActivity()).getLookups().getCountries().get(i).getId());
                            country.setValue(((HomeActivity) view.getActivity()).getLookups().getCountries().get(i).getValue());

                            Timber.d("ret updatePickupDropoff country : " + location.getAddress().getCountryCode());
                            Timber.d("ret updatePickupDropoff country name : " + location.getAddress().getCountryName());
                            Timber.d("ret updatePickupDropoff city : " + location.getAddress().getCity());
                            Timber.d("ret updatePickupDropoff zipcode : " + location.getAddress().getPostalCode());
                            Timber.d("ret updatePickupDropoff address1 : " + location.getAddress().getStreet() + ", " + location.getAddress().getCity() + ", " + location.getAddress().getPostalCode() + ", " + location.getAddress().getCountryCode());
                            Timber.d("ret updatePickupDropoff address2 : " + location.getAddress().getText());

                            // The point written is the one that was requested, not the geocoder's
                            // position.
                            FireStore.getInstance().updatePickupDropoff(tableName, tableField, typePickupDropoff, typeFromTo, value, location.getAddress().getText(), country, location.getAddress().getCity(), location.getAddress().getPostalCode(), new com.google.firebase.firestore.GeoPoint(lat, lng));

                        }
                    }
                }

            }
        }
    }

    /**
     * Parses the stored login JSON on every call, so each caller gets a fresh object that reflects
     * the current preference.
     */
    protected UserLogin getUserLogin() {
        return new Gson().fromJson(getPreference().getLoginModel(), UserLogin.class);
    }

    /**
     * Example: 180 degrees gives π radians.
     */
    private double deg2rad(double degree) {
        return (degree * Math.PI / 180.0);
    }

    private double radians2deg(double radians) {
        return (radians * 180 / Math.PI);
    }

    /**
     * Asks for the on-break records of the stored user, with both time bounds set to 0. A
     * successful list goes to the view to set its switch; error responses and network failures are
     * ignored.
     */
    protected void loadOnBreaks() {

        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
        Map<String, String> breakHeaders = new HashMap<>(headers);
        breakHeaders.put("startTimeinMs", "0");
        breakHeaders.put("endTimeinMs", "0");

        RetrofitSignletone.getInstance().getClient().create(VehiclesApiService.class)
                .getOnBreakes(breakHeaders, getUserLogin().getId().toString())
                .enqueue(new Callback<List<SentOnBreak>>() {
                    @Override
                    public void onResponse(Call<List<SentOnBreak>> call, Response<List<SentOnBreak>> response) {
                        if (response.isSuccessful()) {

                            view.adjustSwitchOnBreak(response.body());

                        }

                    }

                    @Override
                    public void onFailure(Call<List<SentOnBreak>> call, Throwable t) {

                    }
                });
    }

    /**
     * Logs the payload, shows progress and posts the on-break change with the shared headers.
     */
    protected void postOnBreak(SentOnBreak sentOnBreak, Runnable runnable) {
        System.out.println("ret postOnBreak : "+new Gson().toJson(sentOnBreak));
        if (view != null){
            view.showProgress();
        }

        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());


        RetrofitSignletone.getInstance().getClient().create(VehiclesApiService.class)
                .postOnBreak(headers,sentOnBreak)
                .enqueue(new Callback<SentOnBreak>() {
                    @Override
                    public void onResponse(Call<SentOnBreak> call, Response<SentOnBreak> response) {
                        if (view != null){
                            view.hideProgress();
                        }

                        // The runnable runs only on success. A failed response and a network
                        // failure hide the progress and show an error.
                        if (response.isSuccessful())
                            runnable.run();
                        else if (view != null && view.getActivity() != null)
                            ((HomeActivity) view.getActivity()).ShowErrorDialogue(view.getActivity().getResources().getString(R.string.failure_save));

                    }

                    @Override
                    public void onFailure(Call<SentOnBreak> call, Throwable t) {
                        if (view != null){
                            view.hideProgress();
                        }
                        if (view != null && view.getActivity() != null)
                            ((HomeActivity) view.getActivity()).ShowErrorDialogue(view.getActivity().getResources().getString(R.string.failure_save));
                    }
                });



    }
}
