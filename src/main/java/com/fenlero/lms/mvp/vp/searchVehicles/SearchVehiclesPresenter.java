/*
 * Presenter for the vehicle search screen: it runs searches and lookup fetches through
 * SearchVehiclesUseCase and reports progress and results to a SearchVehiclesFragment. It also
 * opens the pickup and destination map dialogues. The Rx subscriptions from doSearch and
 * getLookups go into one CompositeDisposable, which destroy() clears. The callbacks write to the
 * view field, so setView must be called before a search, lookup fetch or dialogue starts. All
 * lifecycle hooks except destroy are empty.
 */
package com.fenlero.lms.mvp.vp.searchVehicles;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.fenlero.lms.components.country_zipcode.CountryRequest;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.components.map.MapDialogueListener;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchVehicles;
import com.fenlero.lms.domain.model.sentFromServerEvents.Hmlc;
import com.fenlero.lms.domain.model.sentFromServerEvents.Vehicle;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.here.android.mpa.common.GeoCoordinate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class SearchVehiclesPresenter extends Presenter<SearchVehiclesActivity> implements SearchVehiclesContract.SearchVehiclesPresenter, Contract.Lifecycle {

    private final LocalPreference preference;
    private final SearchVehiclesUseCase searchVehiclesUseCase;
    /**
     * Set by field injection after the constructor has run, as SearchVehiclesPresenter_Factory
     * does, so it is still null inside the constructor.
     */
    @Inject
    Retrofit retrofit;
    /**
     * Assigned only through setView and null until then.
     */
    private SearchVehiclesFragment view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public SearchVehiclesPresenter(LocalPreference preference, SearchVehiclesUseCase searchVehiclesUseCase) {

        this.preference = preference;
        this.searchVehiclesUseCase = searchVehiclesUseCase;
    }


    @Override
    public void initialize(Bundle savingInstanceState) {

    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // clear() disposes every pending search and lookup subscription but leaves the container
        // usable, so later requests can still be added.
        disposables.clear();
    }

    @Override
    public void saveInstance(Bundle outState) {

    }

    @Override
    public void updateConfiguration(Configuration newConfig) {

    }

    public void setView(SearchVehiclesFragment view) {
        this.view = view;
    }

    @Override
    public void doSearch(GetSearchVehicles searchVehicles) {
        // Progress is shown through getView() from the Presenter base class, but both result
        // callbacks hide it through the view field.
        getView().showProgress();


        // subscribeOn moves only the subscription onto the Android main thread; with no observeOn,
        // the success and failure callbacks run on whichever thread the use case emits on.
        disposables.add(searchVehiclesUseCase.execute(searchVehicles)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchSuccess, this::onSearchFailure));
    }

    public void onSearchSuccess(List<Vehicle> response) {
        view.hideProgress();
        view.successSearch();

    }

    /**
     * Every throwable hides the progress and shows the search-failure message.
     */
    public void onSearchFailure(Throwable throwable) throws IOException {
        view.hideProgress();
        view.errorSearchFailure();
    }

    @Override
    public void getLookups() {
        view.showProgress();
        // Success goes to onLookupSuccess, which takes the sentLookups.Lookups type that
        // executeLookups emits.
        disposables.add(searchVehiclesUseCase.executeLookups()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLookupSuccess, this::onFetchLookupsFailure));
    }

    private void onFetchLookupsSuccess(com.fenlero.lms.domain.model.lookup.Lookups response) {
        view.hideProgress();
    }

    private void onLookupSuccess(Lookups response) {
        view.hideProgress();
        // A null response still clears the progress indicator but leaves the view's lookup fields
        // untouched.
        if (response == null) return;
        view.fillLookups(response);
    }

    private void onFetchLookupsFailure(Throwable throwable) {
        // A failed lookup fetch only hides progress; unlike a failed search, the view gets no
        // error message.
        view.hideProgress();
    }


    public void getCitiesByZipCode(CountryZipCodeCallBack callBack, String zipCode) {

        Log.i("Ret getCitiesByZipCode", zipCode);

        // The country value for the request is taken from the first Hmlc entry in the host
        // HomeActivity's lookups. The view's activity must therefore be a HomeActivity whose
        // lookups hold at least one entry.
        new CountryRequest(view.getActivity(), callBack, zipCode,
                ((Hmlc) ((HomeActivity) view.getActivity()).getLookups().getHmLc().get(0)).getValue()).makeRequest();
    }


    public void getPickup() {

        // Choosing a pickup point stores it and then immediately opens destination selection, so
        // the two dialogues run one after the other.
        MapDialogueListener mapDialogueListener = new MapDialogueListener() {
            @Override
            public void mapClicked(GeoCoordinate geoCoordinate, String address) {
                view.setPickup(geoCoordinate);
                view.getDestination();
            }
        };

        view.dialogueMapPickup.setParameters(mapDialogueListener, view.getActivity());
        view.dialogueMapPickup.show();
        view.scaleDialogue(view.dialogueMapPickup);

    }

    public void getDestination() {

        MapDialogueListener mapDialogueListener = new MapDialogueListener() {
            @Override
            public void mapClicked(GeoCoordinate geoCoordinate, String address) {
                // Destination selection ends the chain; nothing else opens after it.
                view.setDestination(geoCoordinate);
            }
        };

        view.dialogueMapDest.setParameters(mapDialogueListener, view.getActivity());
        view.dialogueMapDest.show();
        view.scaleDialogue(view.dialogueMapDest);

    }


    public boolean validateZipCode(String zipCode) {

        // Five-digit ZIP with optional four-digit extension
        Pattern pattern = Pattern.compile("^[0-9]{5}(?:-[0-9]{4})?$");
        Matcher matcher = pattern.matcher(zipCode);


        // The pattern is anchored with ^ and $, so find() succeeds only on a whole-string match:
        // "12345" and "12345-6789" pass, while "1234" and "12345-678" fail.
        return  matcher.find();
    }

}
