/*
 * Drives the add-manual-offer screen: it stamps the signed-in user's ids on an offer, submits it
 * through AddManualOfferByUserUseCase and reports progress, success or failure back to
 * AddManualOfferFragment. It also loads lookups for the form, opens the pickup and destination map
 * dialogs held by the fragment, resolves cities for a zip code through the HERE map engine, and
 * checks zip code format. The fragment must be attached with setView before the other calls, since
 * each of them dereferences view.
 */
package com.fenlero.lms.mvp.vp.addManualOffer;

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
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddManualOfferByUserUseCase;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.here.android.mpa.common.ApplicationContext;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.common.OnEngineInitListener;
import com.here.android.mpa.search.ErrorCode;
import com.here.android.mpa.search.GeocodeRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class AddManualOfferPresenter extends Presenter<AddManualOfferFragment> implements AddManualOfferContract.AddManualOfferPresenter, Contract.Lifecycle {
    @Inject
    Retrofit retrofit;
    /**
     * Assigned only by setView and null until then, so calling addManual, getLookups or the map
     * methods earlier throws a NullPointerException.
     */
    AddManualOfferFragment view;
    private final LocalPreference preference;
    private final AddManualOfferByUserUseCase addManualOfferUseCase;

    @Inject
    public AddManualOfferPresenter(LocalPreference preference, AddManualOfferByUserUseCase addManualOfferUseCase) {
        this.preference = preference;
        this.addManualOfferUseCase = addManualOfferUseCase;
    }

    public void setView(AddManualOfferFragment view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void initialize(Bundle savedInstanceState) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void saveInstance(Bundle outState) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void updateConfiguration(Configuration newConfiguration) {

    }


    @Override
    public void addManual(GetAddManualOffer addManualOffer) {
        // The id is reset to 0 and the user and subscriber ids are copied from LocalPreference, so
        // caller-supplied values for these three are overwritten. Integer.valueOf throws
        // NumberFormatException if a stored id is not a decimal integer, and that happens before
        // the progress indicator is shown.
        addManualOffer.setId(0);
        addManualOffer.setUserId(Integer.valueOf(preference.getXUserId()));
        addManualOffer.setSubscriberId(Integer.valueOf(preference.getPrefXSubscribtionId()));
        view.showProgress();
        // Both outcomes begin by hiding the progress indicator shown just above.
        addManualOfferUseCase.execute(addManualOffer)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAddManualOfferSuccess,
                        this::onAddManualOfferFailure);
    }

    private void onAddManualOfferSuccess(SendSuccessAddModel sendSuccessAddModel) {
        view.hideProgress();
        view.successAddManualOffer();
    }

    /**
     * Every throwable hides the progress indicator and shows the error message.
     */
    private void onAddManualOfferFailure(Throwable throwable) {
        view.hideProgress();
        if (throwable instanceof ErrorExceptionSearchFreightModel) {
            view.errorAddManualOfferFailure();
        } else if (throwable instanceof ErrorExceptionTokenModel) {
            view.errorAddManualOfferFailure();
        } else if (throwable instanceof IllegalStateException) {
            view.errorAddManualOfferFailure();
        } else if (throwable instanceof ErrorExceptionInternalServerModel) {
            view.errorAddManualOfferFailure();
        } else {
            view.errorAddManualOfferFailure();
        }
    }

    @Override
    public void getLookups() {
        view.showProgress();
        addManualOfferUseCase.executeLookups()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onLookupSuccess,
                        this::onFetchLookupsFailure);
    }

    private void onFetchLookupsSuccess(com.fenlero.lms.domain.model.lookup.Lookups lookups) {
        view.hideProgress();
    }

    private void onLookupSuccess(Lookups lookups) {
        view.hideProgress();
        // A null result still clears the progress indicator but leaves the form's lookups
        // untouched.
        if (lookups == null) {
            return ;
        }
        view.fillLookups(lookups);
    }

    private void onFetchLookupsFailure(Throwable throwable) {
        // A failed lookup load only hides the progress indicator; nothing is shown to the user.
        view.hideProgress();
    }

    /**
     * Results reach countryZipCodeCallBack asynchronously through SearchRequestListener rather
     * than as a return value, and the map engine is initialized on every call before the geocode
     * request is made.
     */
    public void getCitiesByZipCode(CountryZipCodeCallBack countryZipCodeCallBack, String zipCode) {
        Log.i("Ret getCitiesByZipCode", zipCode);
        new ArrayList<>();
        ApplicationContext context = new ApplicationContext(view.getActivity());
        MapEngine.getInstance().init(context, new OnEngineInitListener() {
            @Override
            public void onEngineInitializationCompleted(Error error) {
                // If engine setup fails, the error is only logged and the callback is never
                // invoked.
                if (error != OnEngineInitListener.Error.NONE) {
                    Log.i("Ret search Map Error", error.name());
                    return;
                }
                try {
                    GeoCoordinate geoCoordinate = new GeoCoordinate(0.0, 0.0);
                    // The search is centred at latitude 0, longitude 0 with the largest int
                    // radius, so results are not narrowed to a local area, and the collection size
                    // below caps them at 100.
                    GeocodeRequest request = new GeocodeRequest(zipCode).setSearchArea(geoCoordinate, Integer.MAX_VALUE);
                    request.setCollectionSize(100);
                    ErrorCode requestCode = request.execute(new SearchRequestListener(countryZipCodeCallBack, zipCode));
                    // A request that execute rejects is only logged here.
                    if (requestCode != ErrorCode.NONE)
                        Log.i("Ret search Map Error", requestCode.name());
                } catch (IllegalArgumentException e) {

                }
            }
        });
    }

    public void getPickup() {
        MapDialogueListener mapDialogueListener = new MapDialogueListener() {
            @Override
            public void mapClicked(GeoCoordinate geoCoordinate, String location) {
                // Once a pickup point is chosen, the view is asked for the destination step, so
                // the two picks run in sequence, pickup first.
                view.setPickup(geoCoordinate);
                view.getDestination();
            }
        };
        // Uses the fragment's own pickup dialog instance, so repeated calls reconfigure and reshow
        // the same dialog.
        view.dialogueMapPickup.setParameters(mapDialogueListener, view.getActivity());
        view.dialogueMapPickup.show();
        view.scaleDialogue(view.dialogueMapPickup);

    }

    public void getDestination() {
// destination map
        MapDialogueListener mapDialogueListener = new MapDialogueListener() {
            @Override
            public void mapClicked(GeoCoordinate geoCoordinate, String location) {
                // Only the coordinate is stored; the location text the dialog supplies is ignored,
                // as in the pickup listener.
                view.setDestination(geoCoordinate);

            }
        };
        view.dialogueMapDest.setParameters(mapDialogueListener, view.getActivity());
        view.dialogueMapDest.show();
        view.scaleDialogue(view.dialogueMapDest);
    }

    /**
     * Accepts five digits optionally followed by a hyphen and four digits: "12345" and
     * "12345-6789" pass, while "1234", "123456" and "12345-678" fail. The anchors make find act as
     * a whole-string match, and the pattern is recompiled on each call.
     */
    public boolean validateZipCode(String zipCode) {
        String zipPattern = "^[0-9]{5}(?:-[0-9]{4})?$";
        Pattern pattern = Pattern.compile(zipPattern);
        Matcher matcher = pattern.matcher(zipCode);
        return matcher.find();
    }
}
