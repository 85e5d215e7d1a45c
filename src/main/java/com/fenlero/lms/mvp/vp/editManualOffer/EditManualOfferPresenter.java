/*
 * Drives the edit-manual-offer screen: it loads an existing offer's details and the lookup lists,
 * submits the edited offer, and opens map dialogues and geocoding for locations. Each network call
 * shows the view's progress indicator and subscribes to a use-case stream. On completion it hides
 * progress and either passes the data to the view or, for the exception types it checks, shows the
 * edit-failure message. All subscriptions go into one CompositeDisposable that destroy clears.
 * setView must run first, since the network, geocoding and map methods all dereference the view
 * field.
 */
package com.fenlero.lms.mvp.vp.editManualOffer;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.components.country_zipcode.SearchRequestListener;
import com.fenlero.lms.components.map.MapDialogueListener;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetAddManualOffer;
import com.fenlero.lms.domain.model.getFromServerEvents.GetManualOfferDetails;
import com.fenlero.lms.domain.model.sentFromServerEvents.ManualOffer;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchManualOfferByOfferIdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditManualOfferByUserUseCase;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.here.android.mpa.common.ApplicationContext;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.search.ErrorCode;
import com.here.android.mpa.search.GeocodeRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class EditManualOfferPresenter extends Presenter<EditManualOfferFragment> implements EditManualOfferContract.EditManualOfferPresenter, Contract.Lifecycle {

    private final LocalPreference preference;
    private final SearchManualOfferByOfferIdUseCase getManualOfferDetailsUseCase;
    private final EditManualOfferByUserUseCase editManualOfferByUserUseCase;

    @Inject
    Retrofit retrofit;

    /**
     * Set only through setView; not final and not cleared by destroy.
     */
    EditManualOfferFragment view;

    /**
     * Holds every subscription started here so that destroy can dispose of them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    @Inject
    public EditManualOfferPresenter(LocalPreference preference,
                                    SearchManualOfferByOfferIdUseCase getManualOfferDetailsUseCase,
                                    EditManualOfferByUserUseCase editManualOfferByUserUseCase) {
        this.preference = preference;
        this.getManualOfferDetailsUseCase = getManualOfferDetailsUseCase;
        this.editManualOfferByUserUseCase = editManualOfferByUserUseCase;
    }

    public void setView(EditManualOfferFragment view) {
        this.view = view;
    }

    @Override
    public void EditManualOffer(GetAddManualOffer getAddManualOfferEvent) {
        view.showProgress();

        // subscribeOn with the main-thread scheduler makes the use case's subscription run on the
        // Android main thread, unless the use case applies its own scheduler further upstream.
        disposables.add(editManualOfferByUserUseCase.execute(getAddManualOfferEvent)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onAddManualOfferSuccess(response),
                        throwable -> onAddManualOfferFailure(throwable)));

    }

    private void onAddManualOfferSuccess(SendSuccessAddModel data) {
        view.hideProgress();
        view.successEditManualOffer();

    }

    /**
     * The five exception types checked here all lead to the same error message; any other
     * Throwable only hides the progress indicator and shows nothing.
     */
    private void onAddManualOfferFailure(Throwable throwable) throws IOException {
        view.hideProgress();


        if (throwable instanceof ErrorExceptionSearchFreightModel) {

            view.errorEditManualOfferFailure();


        } else if (throwable instanceof ErrorExceptionTokenModel) {

            view.errorEditManualOfferFailure();

        } else if (throwable instanceof IOException) {
            view.errorEditManualOfferFailure();
        } else if (throwable instanceof IllegalStateException) {

            view.errorEditManualOfferFailure();

        } else if (throwable instanceof ErrorExceptionInternalServerModel) {

            view.errorEditManualOfferFailure();

        }

    }

    @Override
    public void GetOfferDetails(GetManualOfferDetails getOfferId) {

        view.showProgress();

        // The offer id carried by getOfferId goes to the search use case, and the single
        // ManualOffer it emits is handed to onGetOfferDetailsSuccess.
        disposables.add(getManualOfferDetailsUseCase.execute(getOfferId)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onGetOfferDetailsSuccess(response),
                        throwable -> onGetOfferDetailsFailure(throwable)));

    }

    private void onGetOfferDetailsSuccess(ManualOffer data) {
        view.hideProgress();
        view.successEditManualOffer();

        // Fills the form with the loaded offer after the progress indicator has been hidden.
        view.renderUiComponents(data);

    }

    /**
     * Mirrors onAddManualOfferFailure: the five listed types show the edit-failure message, and
     * other types only hide progress.
     */
    private void onGetOfferDetailsFailure(Throwable throwable) throws IOException {
        view.hideProgress();


        if (throwable instanceof ErrorExceptionSearchFreightModel) {

            view.errorEditManualOfferFailure();


        } else if (throwable instanceof ErrorExceptionTokenModel) {

            view.errorEditManualOfferFailure();

        } else if (throwable instanceof IOException) {
            view.errorEditManualOfferFailure();
        } else if (throwable instanceof IllegalStateException) {

            view.errorEditManualOfferFailure();

        } else if (throwable instanceof ErrorExceptionInternalServerModel) {

            view.errorEditManualOfferFailure();

        }

    }

    @Override
    public void getLookups() {
        view.showProgress();

        // Lookups come from the edit use case rather than a separate lookup use case, and success
        // is routed to onLookupSuccess with the sentLookups model.
        disposables.add(editManualOfferByUserUseCase.executeLookups()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> onLookupSuccess(response),
                        throwable -> onFetchLookupsFailure(throwable)));
    }

    private void onFetchLookupsSuccess(com.fenlero.lms.domain.model.lookup.Lookups data) {
        view.hideProgress();

    }

    private void onFetchLookupsFailure(Throwable throwable) {
        view.hideProgress();
        view.errorEditManualOfferFailure();
    }

    private void onLookupSuccess(Lookups data) {
        view.hideProgress();

        // A null payload still hides the progress indicator but leaves the lookup fields unfilled.
        if (data == null)return;
        view.fillLookups(data);
    }

    /**
     * Nothing is returned; once the map engine finishes initializing, the geocode request delivers
     * its results asynchronously to listener through a SearchRequestListener.
     */
    public void getCitiesByZipCode(CountryZipCodeCallBack listener, String zipCode) {

        Log.i("Ret getCitiesByZipCode", zipCode);

        List<String> strings = new ArrayList<>();
        ApplicationContext appContext = new ApplicationContext(view.getActivity());
        // The request is built inside the init callback, so geocoding only starts after the engine
        // reports that initialization has completed.
        MapEngine.getInstance().init(appContext, new OnEngineInitListener() {
            @Override
            public void onEngineInitializationCompleted(com.here.android.mpa.common.OnEngineInitListener.Error error) {
                // An IllegalArgumentException from building or executing the request is caught and
                // ignored without logging.
                try {
                    // Search the whole world around (0, 0) for the given query
                    GeoCoordinate geoCoordinate = new GeoCoordinate(0, 0);
                    // The zip code string itself is the free-text query, and the collection size
                    // set next caps the matches at 100.
                    GeocodeRequest geocodeRequest = new GeocodeRequest(zipCode).setSearchArea(geoCoordinate, Integer.MAX_VALUE);
                    geocodeRequest.setCollectionSize(100);
                    ErrorCode errorCode = geocodeRequest.execute(new SearchRequestListener(listener, zipCode));
                    // A code other than NONE is only logged here.
                    if (errorCode != ErrorCode.NONE) {
                        Log.i("Ret search Map Error", errorCode.name());
                    }
                } catch (IllegalArgumentException e) {
                }
            }
        });
    }

    public void getPickup() {
        // Choosing a pickup point stores it on the view and then calls view.getDestination, so the
        // pickup choice leads straight into the destination step.
        MapDialogueListener mapDialogueListener = new MapDialogueListener() {
            @Override
            public void mapClicked(GeoCoordinate geoCoordinate, String addressString) {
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
            public void mapClicked(GeoCoordinate geoCoordinate, String addressString) {
                // Only stores the destination; unlike the pickup listener, it opens no further
                // step.
                view.setDestination(geoCoordinate);
            }
        };
        view.dialogueMapDest.setParameters(mapDialogueListener, view.getActivity());
        view.dialogueMapDest.show();
        view.scaleDialogue(view.dialogueMapDest);
    }

    // Accepts five-digit ZIP codes with an optional four-digit extension
    public boolean validateZipCode(String zipCode) {
        // The anchors make find act as a full match: "12345" and "12345-6789" pass, while "1234",
        // "12345-678" and "12345 6789" fail.
        return Pattern.compile("^[0-9]{5}(?:-[0-9]{4})?$").matcher(zipCode).find();
    }



    /**
     * Apart from destroy, none of the lifecycle hooks below does any work.
     */
    @Override
    public void initialize(Bundle savedInstance) {

    }

    @Override
    public void updateConfiguration(Configuration configuration) {

    }

    @Override
    public void saveInstance(Bundle outState) {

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
        // clear disposes of every pending subscription so that no callback touches the view after
        // destroy, and it leaves the container usable for later calls.
        disposables.clear();
    }

}
