/*
 * Drives the add-load screen. It sends a new load through AddFreightByUserUseCase, fetches lookups
 * and load templates, and checks form input. It also computes the distance between two points and
 * makes three assignment requests directly through Retrofit. Use-case results reach private
 * handlers, which hide the progress shown at the start and pass data or an error message to the
 * fragment. setView must be called before any request starts, because most paths call view without
 * a null check. The assignment requests share a header map built from the stored token, and they
 * share parseErrorMessage, which writes the errorMainModel field.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.fenlero.lms.R;
import com.fenlero.lms.components.country_zipcode.CountryRequest;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.components.country_zipcode.SearchRequestListener;
import com.fenlero.lms.components.map.MapDialogueListener;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.OrderApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.exceptions.ErrorMainModel;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssign;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssignExternal;
import com.fenlero.lms.domain.model.getFromServerEvents.getTemplate.GetTemplate;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.lookup.Feature;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentCarriers.SendSearchCarrier;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesLoads;
import com.fenlero.lms.domain.usecase.TemplatesLoadsUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddFreightByUserUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.here.android.mpa.common.GeoCoordinate;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * The lifecycle callbacks below are all empty. State lives only in the fields set by injection, by
 * setView and by the parse and login helpers.
 */
public final class AddLoadDetailsPresenter extends Presenter<AddLoadDetailsFragment> implements AddLoadDetailsContract.AddLoadDetailsPresenter, Contract.Lifecycle {
    private final LocalPreference preference;
    /**
     * Set by setView and read by every callback, including those from Retrofit and the use cases.
     * A request started before it is set reaches a null view.
     */
    AddLoadDetailsFragment view;
    /**
     * Filled after construction by the members injector. The assignment calls below build their
     * service from RetrofitSignletone instead.
     */
    @Inject
    Retrofit retrofit;
    TemplatesLoadsUseCase templatesLoadsUseCase;
    /**
     * Overwritten by each parseErrorMessage call. It holds the last parsed error body, or null
     * when parsing failed.
     */
    ErrorMainModel errorMainModel;
    /**
     * Set by field injection after the constructor has run, not passed as a constructor argument.
     */
    @Inject
    SearchRequestListener searchRequestListener;
    private final AddFreightByUserUseCase addFreightUseCase;
    /**
     * Replaced on each getUserLogin call with a fresh parse of the stored login JSON.
     */
    UserLogin userLogin;
    @Inject
    public AddLoadDetailsPresenter(LocalPreference preference, AddFreightByUserUseCase addFreightUseCase, TemplatesLoadsUseCase templatesLoadsUseCase) {
        this.preference = preference;
        this.addFreightUseCase = addFreightUseCase;
        this.templatesLoadsUseCase=templatesLoadsUseCase;
    }

    public void setView(AddLoadDetailsFragment view) {
        this.view = view;
    }

    @Override
    public void initialize(Bundle state) {

    }

    @Override
    public void updateConfiguration(Configuration newConfig) {

    }

    @Override
    public void saveInstance(Bundle state) {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }

    protected LocalPreference getPreference() {
        return preference;
    }

    /**
     * Shows progress, then hands the model to the use case. A success goes to onAddFreightSuccess,
     * and any error goes to onAddFreightFailure, which hides the progress again.
     */
    @Override
    public void addFreight(GetAddLoad addFreightModel) {
        view.showProgress();
        addFreightUseCase
                .execute(addFreightModel)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(sendSuccessAddModel -> onAddFreightSuccess(sendSuccessAddModel)
                        , throwable -> onAddFreightFailure(throwable));
    }

    /**
     * Sends the same request as addFreight. Only the success handler differs: the result goes to
     * the fragment's successAddFreightAssignPartner.
     */
    public void addFreightWithAssignToPartner(GetAddLoad getAddLoad) {
        view.showProgress();
        addFreightUseCase
                .execute(getAddLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(sendSuccessAddModel -> onAddFreightSuccessAssignPartner(sendSuccessAddModel)
                        , throwable -> onAddFreightFailure(throwable));
    }

    /**
     * Sends the same request as addFreight. On success the result goes to the fragment's
     * assignExternal.
     */
    public void addFreightWithAssignToExternalPartner(GetAddLoad getAddLoad) {
        view.showProgress();
        addFreightUseCase
                .execute(getAddLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(sendSuccessAddModel -> onAddFreightSuccessAssignExternalPartner(sendSuccessAddModel)
                        , throwable -> onAddFreightFailure(throwable));
    }

    /**
     * Sends the same request as addFreight. On success the result goes to the fragment's
     * successAddFreightAssignSelf.
     */
    public void addFreightWithAssignToMyself(GetAddLoad getAddLoad) {
        view.showProgress();
        addFreightUseCase
                .execute(getAddLoad)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(sendSuccessAddModel -> onAddFreightSuccessSelfAssign(sendSuccessAddModel)
                        , throwable -> onAddFreightFailure(throwable));
    }

    /**
     * A success goes to onLookupSuccess, which fills the form only for a non-null result. A
     * failure just hides progress and shows no message.
     */
    @Override
    public void getLookups() {
        view.showProgress();
        addFreightUseCase
                .executeLookups()
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(lookups -> onLookupSuccess(lookups)
                        , throwable -> onFetchLookupsFailure(throwable));
    }

    private void onFetchLookupsSuccess(Lookups lookups) {
        view.hideProgress();
    }

    private void onFetchLookupsFailure(Throwable throwable) {
        view.hideProgress();
    }

    private void onLookupSuccess(Lookups lookups) {
        view.hideProgress();

        if (lookups == null) {
            return;
        }

        view.fillLookups(lookups);
    }

    private void onAddFreightSuccess(SendSuccessAddModel sendSuccessAddModel) {
        view.hideProgress();
        view.successAddFreight(sendSuccessAddModel);
    }

    private void onAddFreightSuccessAssignPartner(SendSuccessAddModel sendSuccessAddModel) {
        view.hideProgress();
        view.successAddFreightAssignPartner(sendSuccessAddModel);
    }

    private void onAddFreightSuccessAssignExternalPartner(SendSuccessAddModel sendSuccessAddModel) {
        view.hideProgress();
        view.assignExternal(sendSuccessAddModel);
    }

    private void onAddFreightSuccessSelfAssign(SendSuccessAddModel sendSuccessAddModel) {
        view.hideProgress();
        view.successAddFreightAssignSelf(sendSuccessAddModel);
    }

    /**
     * Only the first server error message is shown. Token errors and IllegalStateException both
     * log the user out, which assumes the fragment is hosted by HomeActivity. Any other throwable
     * type shows its own message.
     */
    private void onAddFreightFailure(Throwable throwable) throws IOException {
        view.hideProgress();
        if (throwable instanceof ErrorExceptionSearchFreightModel) {
            // Index 0 is read without a size check, so this path expects the errors list to hold
            // at least one entry.
            view.errorAddFreightFailure(((ErrorExceptionSearchFreightModel) throwable).getErrors().get(0).getMessage());
        } else if (throwable instanceof ErrorExceptionTokenModel) {
            view.errorAddFreightFailure(((ErrorExceptionTokenModel) throwable).getMessage());

            // rediret activty to LoginView
            if (view != null) {
                ((HomeActivity) getView().getActivity()).navigateToLogin();
            }
        } else if (throwable instanceof IllegalStateException) {

            view.errorAddFreightFailure(throwable.getMessage());

            // rediret activty to LoginView
            if (view != null) {
                ((HomeActivity) getView().getActivity()).navigateToLogin();
            }
        } else if (throwable instanceof ErrorExceptionInternalServerModel) {
            view.errorAddFreightFailure(((ErrorExceptionInternalServerModel) throwable).getMessage());
        } else {
            view.errorAddFreightFailure(throwable.getMessage());
        }
    }



    private boolean hasCountry(Country country) {
        return !TextUtils.isEmpty(country.getName());
    }

    private boolean hasLicenseCountry(Country country) {
        return !TextUtils.isEmpty(country.getName());
    }

    private boolean hasType(String type) {
        if (TextUtils.isEmpty(type)) {
            view.errorTruckType();
            // show error message
            return false;
        }
        return true;
    }

    private boolean hasFeatures(Feature feature) {
        if (TextUtils.isEmpty(feature.getName())) {
            view.errorTruckType();
            // show error message
            return false;
        }
        return true;
    }

    private boolean hasWegiht(long weight) {
        if (weight <= 1) {
            view.errorTruckWeight();

            // show error message
            return false;
        }
        return true;
    }

    private boolean hasHeight(long height) {
        if (height <= 1) {

            view.errorHeight();
            // show error message
            return false;
        }
        return true;
    }

    private boolean meetPlatePattern(String plate) {
        Pattern MY_PATTERN = Pattern.compile("^[\\w!#$%&'*+/=?`{|}~^-]+(?:\\.[\\w!#$%&'*+/=?`{|}~^-]+)*@(?:[a-zA-Z0-9-]+\\.)+[a-zA-Z]{2,6}$");

        Matcher mMatcher = MY_PATTERN.matcher(plate);
        return mMatcher.matches();
    }

    public void getCitiesByZipCode(CountryZipCodeCallBack zipCallBack, String zipCode) {
        Log.i("Ret getCitiesByZipCode", zipCode);
        // The country value sent with the request is the first HmLc entry of HomeActivity's
        // lookups. The host must therefore be HomeActivity, with lookups already loaded and
        // holding at least one such entry. Cities come back through zipCallBack, not through this
        // presenter.
        CountryRequest countryRequest = new CountryRequest(view.getActivity(), zipCallBack, zipCode, ((HomeActivity) view.getActivity()).getLookups().getHmLc().get(0).getValue());
        countryRequest.makeRequest();
    }

    /**
     * Opens the pickup map dialog. A tap stores the point as the pickup and then calls the
     * fragment's getDestination, so choosing a pickup leads straight into choosing a destination.
     */
    public void getPickup() {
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

    /**
     * Opens the destination map dialog. A tap only stores the point as the destination and starts
     * nothing further.
     */
    public void getDestination() {
        final MapDialogueListener mapDialogueListener = new MapDialogueListener() {
            @Override
            public void mapClicked(GeoCoordinate geoCoordinate, String address) {
                view.setDestination(geoCoordinate);
            }
        };

        view.dialogueMapDest.setParameters(mapDialogueListener, view.getActivity());
        view.dialogueMapDest.show();

        view.scaleDialogue(view.dialogueMapDest);
    }

    /**
     * Clears earlier error marks, then walks each pickup point in order. It returns false at the
     * first point with no items (no message shown), at the first item with zero pieces (error set
     * on that item's index j within its point), or when the load weight is zero. The weight check
     * sits inside the loop, so with no pickup points the result is true and weight is not checked.
     * Example: the first point is valid and the weight is positive, and the second point holds
     * items with pieces 3 and 0. That gives errorItems(1, "pieces", ...) and false.
     */
    public boolean validateAddLoad(GetAddLoad getAddLoad) {
        view.resetErrors();
        for (int i = 0; i < getAddLoad.getPickupPoints().size(); i++) {
            if (getAddLoad.getPickupPoints().get(i).getPickupItems().size() == 0) {
                return false;
            }

            for (int j = 0; j < getAddLoad.getPickupPoints().get(i).getPickupItems().size(); j++) {
                if (getAddLoad.getPickupPoints().get(i).getPickupItems().get(j).getPieces() == 0) {
                    view.errorItems(j, "pieces", view.getActivity().getResources().getString(R.string.empty_error));
                    return false;
                }
            }

            if (getAddLoad.getWeight() == 0) {

                view.errorWeight(view.getActivity().getResources().getString(R.string.empty_error));
                return false;
            }

        }
        return true;
    }

    public boolean validateZipCode(String zipCode) {
        // Accepts five digits, optionally followed by a hyphen and four digits. "12345" and
        // "12345-6789" pass, while "1234" and "12345-67" fail. The ^ and $ anchors make find() act
        // as a whole-string match.
        Pattern MY_PATTERN = Pattern.compile("^[0-9]{5}(?:-[0-9]{4})?$");

        Matcher mMatcher = MY_PATTERN.matcher(zipCode);
        return mMatcher.find();
    }

    // Great-circle distance in kilometres, rounded to two decimals
    public String calculateDistance(GeoPoint geoPoint1, GeoPoint geoPoint2) {

        // Spherical law of cosines: the cosine of the central angle comes from both latitudes and
        // the longitude difference theta, each converted from degrees to radians.
        double theta = geoPoint1.getLongitude() - geoPoint2.getLongitude();
        double dist = Math.sin(deg2rad(geoPoint1.getLatitude())) * Math.sin(deg2rad(geoPoint2.getLatitude()))
                + Math.cos(deg2rad(geoPoint1.getLatitude())) * Math.cos(deg2rad(geoPoint2.getLatitude()))
                * Math.cos(deg2rad(theta));
        // Clamped to [-1, 1] because rounding can push the cosine just past 1 for identical or
        // very close points, and acos would then return NaN. With the clamp, two equal points give
        // "0.0".
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        // Degrees of arc times 60 gives nautical miles, and times 1.1515 gives statute miles. The
        // next line turns miles into kilometres.
        dist = dist * 60 * 1.1515;

        double output1 = dist * 1.609344;

        // Rounds to two decimals. Example: (0,0) to (0,1) is an arc of 1 degree, so 60 * 1.1515 =
        // 69.09 miles. Times 1.609344 that is 111.1896 km, and Math.round(11118.96) / 100.0
        // returns "111.19".
        return String.valueOf(Math.round(output1 * 100) / 100.0);

    }



    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }


    /**
     * Sends the assign request with a bearer token built from the stored authorization token, on a
     * client from RetrofitSignletone. enqueue runs the call in the background and reports back
     * later. A success body goes to showSuccessAssign, an error body goes to showErrorAssign, and
     * a network failure only hides progress with no message.
     */
    protected void assign(SendSearchCarrier sendSearchCarrier, int position, GetAssign getAssign) {
        if (view != null) {
            view.showProgress();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", "Bearer " + preference.getAuthorizationToken());

        Call call = RetrofitSignletone.getInstance()
                .getClient()
                .create(OrderApiService.class)
                .assign(map, getAssign);

        call.enqueue(new Callback<SendSuccessAddModel>() {
            @Override
            public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                if (view != null) {
                    view.hideProgress();
                }
                // The server's error body is parsed as ErrorMainModel and only its first message
                // is shown, or the body as it is when it has another shape. An IOException while
                // reading the body is only printed.
                if (response.isSuccessful()) {

                    showSuccessAssign(response.body());

                } else {
                    try {
                        showErrorAssign(parseErrorMessage(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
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
     * Does nothing once the view is gone. Otherwise it hides the assignment section and shows the
     * message from the response body.
     */
    protected void showSuccessAssign(SendSuccessAddModel sendSuccessAddModel) {

        if (view != null) {
            // hide assign layout
            view.hideAssignSection();
            view.showSuccessAssign(sendSuccessAddModel.getMessage());
        }

    }

    /**
     * Unlike showSuccessAssign, this calls view without a null check, so it must run while the
     * view is set.
     */
    protected void showErrorAssign(String error) {
        view.showErrorAssign(error);
    }

    /**
     * Gson's syntax errors are JsonParseException subclasses, so malformed JSON falls back to
     * returning the body as it is. Each call also overwrites the shared errorMainModel field.
     */
    private String parseErrorMessage(String body) {
        try {
            errorMainModel = new Gson().fromJson(body, ErrorMainModel.class);
        } catch (JsonParseException e) {
            errorMainModel = null;
        }
        if (errorMainModel == null || errorMainModel.getErrors() == null || errorMainModel.getErrors().isEmpty()) {
            return body;
        }
        return errorMainModel.getErrors().get(0).getMessage();
    }

    /**
     * Progress is hidden later, in onSuccessLoads or onFailureLoads. A failure shows no message.
     */
    @Override
    public void getAvailableTemplatesLoads(GetTemplate getTemplate) {

        if(view!=null){
            view.showProgress();
        }

        templatesLoadsUseCase
                .execute(getTemplate)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(sendTemplatesLoads -> onSuccessLoads(sendTemplatesLoads)
                        , throwable -> onFailureLoads(throwable));
    }

    /**
     * Returns early once the view is gone. An empty list posts an empty Runnable, so nothing is
     * rendered. A non-empty list is rendered on the UI thread. hideProgress runs on the calling
     * thread, so when that is not the UI thread it can run before the posted render.
     */
    @Override
    public void onSuccessLoads(List<SendTemplatesLoads> sendTemplatesLoads) {


        if(view==null){
            return;
        }

        if (sendTemplatesLoads.size() == 0) {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } else {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    renderTemplatesLoads(sendTemplatesLoads);

                }
            });
        }

        view.hideProgress();
    }

    public void renderTemplatesLoads(List<SendTemplatesLoads> sendTemplatesLoads) {
        view.renderTemplatesLoads(sendTemplatesLoads);
    }

    @Override
    public void onFailureLoads(Throwable throwable) throws IOException {
        if (view != null) {
            view.hideProgress();
        }
    }

    /**
     * Parses the stored login JSON again on every call and keeps the result in userLogin, so later
     * changes to the preference show up on the next call.
     */
    public UserLogin getUserLogin() {
        userLogin = new Gson().fromJson(preference.getLoginModel(), UserLogin.class);


        return userLogin;
    }

    /**
     * Works like assign, but the map also carries "Started" set to true, and the request goes to
     * the assignToMe endpoint. On success the fragment shows the start-trip result for
     * HomeActivity's current load rather than the response body. A network failure shows its
     * message through showErrorAssign.
     */
    protected void assignToMe(GetAssign getAssign) {
        if (view != null) {
            view.showProgress();
        }

        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", "Bearer " + preference.getAuthorizationToken());
        map.put("Started", true);

        Call call = RetrofitSignletone.getInstance()
                .getClient()
                .create(OrderApiService.class)
                .assignToMe(map, getAssign);

        call.enqueue(new Callback<SendSuccessAddModel>() {
            @Override
            public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                if (view != null) {
                    view.hideProgress();
                }
                if (response.isSuccessful()) {


                    view.showSuccessStartTrip(((HomeActivity) view.getActivity()).getCurrentLoad());

                } else {
                    try {
                        showErrorAssign(parseErrorMessage(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                if (view != null) {
                    view.hideProgress();
                }

                showErrorAssign(t.getMessage());

            }
        });

    }

    /**
     * The load id is passed through unchanged to the external-assignment request. On success the
     * user is sent to the pending freights list.
     */
    protected void assignToExternal(GetAssignExternal getAssignExternal,String loadId) {
        if (view != null) {
            view.showProgress();
        }
        Map<String, Object> map = new HashMap<>();
        map.put("Authorization", "Bearer " + preference.getAuthorizationToken());


        Call call = RetrofitSignletone.getInstance()
                .getClient()
                .create(OrderApiService.class)
                .assignToExternal(map, getAssignExternal, loadId);

        call.enqueue(new Callback<SendSuccessAddModel>() {
            @Override
            public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                if (view != null) {
                    view.hideProgress();
                }
                if (response.isSuccessful()) {

                    ((HomeActivity) view.getActivity()).navigateToMyFreightsPending();

                } else {
                    try {
                        showErrorAssign(parseErrorMessage(response.errorBody().string()));
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // A network failure shows the throwable's message, as assignToMe does. assign shows
            // nothing in this case.
            @Override
            public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                if (view != null) {
                    view.hideProgress();
                }

                showErrorAssign(t.getMessage());

            }
        });

    }
}
