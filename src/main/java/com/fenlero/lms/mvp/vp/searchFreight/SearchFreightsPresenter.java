/*
 * Runs the freight search screen's two network calls and its map pickers. doSearch and getLookups
 * each show progress, subscribe to a SearchFreightUseCase stream and keep the subscription in one
 * CompositeDisposable, which destroy clears; their callbacks hide progress and report through
 * getView(). The map and zip-code helpers instead act on the SearchFreightFragment stored by
 * setView, so both the attached view and setView must be in place before those calls. The other
 * lifecycle hooks do nothing.
 */
package com.fenlero.lms.mvp.vp.searchFreight;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.fenlero.lms.components.country_zipcode.CountryRequest;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.components.map.MapDialogueListener;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreight;
import com.fenlero.lms.domain.model.sentFromServerEvents.Hmlc;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchFreight;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.here.android.mpa.common.GeoCoordinate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import retrofit2.Retrofit;

/**
 * Presenter for the freight search screen (fragment or activity). Search and lookup results go
 * to the attached view; the map pickers use the fragment stored by setView.
 */
public class SearchFreightsPresenter extends Presenter<SearchFreightContract.SearchFreightView> implements SearchFreightContract.SearchFreightsPresenter, Contract.Lifecycle {

    private final LocalPreference preference;
    private final SearchFreightUseCase searchFreightsUseCase;
    /**
     * Package-visible so SearchFreightsPresenter_MembersInjector can assign it directly.
     */
    @Inject
    Retrofit retrofit;
    /**
     * The concrete fragment, separate from the view returned by getView(): getPickup,
     * getDestination and getCitiesByZipCode dereference it, so they throw NullPointerException
     * until setView has run.
     */
    private SearchFreightFragment view;
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public SearchFreightsPresenter(LocalPreference preference, SearchFreightUseCase _searchFreightsUseCase) {
        this.preference = preference;
        this.searchFreightsUseCase = _searchFreightsUseCase;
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
        // clear rather than dispose leaves the container usable, so later doSearch or getLookups
        // calls are still tracked.
        disposables.clear();
    }

    @Override
    public void saveInstance(Bundle outState) {
    }

    @Override
    public void updateConfiguration(Configuration newConfig) {
    }

    public void setView(SearchFreightFragment view) {
        this.view = view;
    }

    @Override
    public void doSearch(GetSearchFreight searchFreight) {
        // Progress is shown before subscribing; the success and failure callbacks each hide it
        // again.
        getView().showProgress();
        disposables.add(searchFreightsUseCase.execute(searchFreight)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchSuccess, this::onSearchFailure));
    }

    private void onSearchSuccess(SendSearchFreight response) {
        // The response body is not passed on; the view only learns that the search succeeded.
        getView().hideProgress();
        getView().successSearch();
    }

    /**
     * Every throwable hides the progress and shows the search-failure message.
     */
    private void onSearchFailure(Throwable throwable) {
        getView().hideProgress();
        getView().errorSearchFailure();
    }

    @Override
    public void getLookups() {
        getView().showProgress();
        disposables.add(searchFreightsUseCase.executeLookups()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLookupSuccess, this::onFetchLookupsFailure));
    }

    private void onLookupSuccess(Lookups response) {
        getView().hideProgress();
        // A null lookup result ends here with progress hidden and the view's lookups left as they
        // were.
        if (response == null) return;
        getView().fillLookups(response);
    }

    private void onFetchLookupsFailure(Throwable throwable) {
        // Lookup failures show no error message, unlike search failures.
        getView().hideProgress();
    }

    /**
     * The HERE key is the first Hmlc entry of HomeActivity's lookups, so the fragment must sit in
     * HomeActivity.
     */
    public void getCitiesByZipCode(CountryZipCodeCallBack callBack, String zipCode) {
        Log.i("Ret getCitiesByZipCode", zipCode);
        // A host activity that is not a HomeActivity throws ClassCastException before any request
        // is built.
        new CountryRequest(view.getActivity(), callBack, zipCode,
                ((Hmlc) ((HomeActivity) view.getActivity()).getLookups().getHmLc().get(0)).getValue()).makeRequest();
    }

    /**
     * Picking the pickup point then opens the destination picker.
     */
    public void getPickup() {
        MapDialogueListener mapDialogueListener = new MapDialogueListener() {
            @Override
            public void mapClicked(GeoCoordinate geoCoordinate, String address) {
                // The pickup point is stored before the destination picker opens, so the first
                // choice is already saved when the second dialog appears.
                view.setPickup(geoCoordinate);
                view.getDestination();
            }
        };
        // Listener and activity are set before show(), and scaleDialogue runs after show() on the
        // same dialog.
        view.dialogueMapPickup.setParameters(mapDialogueListener, view.getActivity());
        view.dialogueMapPickup.show();
        view.scaleDialogue(view.dialogueMapPickup);
    }

    public void getDestination() {
        MapDialogueListener mapDialogueListener = new MapDialogueListener() {
            @Override
            public void mapClicked(GeoCoordinate geoCoordinate, String address) {
                // This listener ends the chain: choosing the destination opens nothing further,
                // and both listeners ignore the address text.
                view.setDestination(geoCoordinate);
            }
        };
        view.dialogueMapDest.setParameters(mapDialogueListener, view.getActivity());
        view.dialogueMapDest.show();
        view.scaleDialogue(view.dialogueMapDest);
    }
}
