/*
 * Loads carrier lists page by page into CarriersAllFragment, and also runs single-carrier lookups
 * and an assign request. getCarriers, performSearchByCriteria and
 * performSearchByCriteriaCarrierName share one page counter, and pageOwner records which of them
 * it belongs to. Each success handler appends a non-empty page to its own list, renders that whole
 * list again and advances the counter. setView must be called first, because the search methods
 * send no request while view is null. Failures from all Rx searches go to onSearchFailure, while
 * assign uses Retrofit callbacks directly.
 */
package com.fenlero.lms.mvp.vp.carriers;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.components.country_zipcode.CountryRequest;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.OrderApiService;
import com.fenlero.lms.domain.contants.Paging;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.exceptions.ErrorMainModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssign;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteriaCarriers;
import com.fenlero.lms.domain.model.sentFromServerEvents.Hmlc;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentCarriers.SendSearchCarrier;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.CarriersUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CarriersAllPresenter extends Presenter<CarriersAllFragment>
        implements CarriersAllContract.CarriersAllPresenter,Contract.Lifecycle {


    /**
     * Read only by assign, which uses it to build the Bearer authorization header.
     */
    private final LocalPreference preference;
    /**
     * Source of every Rx search in this class: the all-carriers list, the id lookup and both
     * criteria searches.
     */
    private final CarriersUseCase carrierUseCase;
    /**
     * Holds the one carrier returned by an id lookup, rebuilt on each lookup.
     */
    List<SendSearchCarrier> carriers;
    /**
     * Request map rebuilt for every paged search. It always holds X-Page-Number and X-Page-Size,
     * and holds lat, lng and radius only for criteria searches.
     */
    Map<String,Object> pagination;
    /**
     * Next page to request. It rises only when a page comes back non-empty and returns to 0 only
     * on a name search. For example, starting at 0, two non-empty pages leave it at 2, and an
     * empty third page keeps it at 2.
     */
    int X_Page_Number = Paging.PAGE_NUMBER_CARRIERS;
    int X_Page_Size = Paging.PAGE_SIZE_CARRIERS;
    /**
     * Names the search whose list the page counter currently belongs to. Another search asks for
     * a next page only while it owns the counter; its page 0 takes the counter over.
     */
    private String pageOwner = "all";
    /**
     * Set through setView, not injected, so it stays null until the fragment hands itself over.
     */
    CarriersAllFragment view;
    /**
     * Holds the last error body parsed by assign.
     */
    ErrorMainModel errorMainModel;
    /**
     * Every page from getCarriers is appended here and the whole list is rendered again. A
     * request for page 0 starts it empty.
     */
    List<SendSearchCarrier> sendSearchCarriers = new ArrayList<>();
    /**
     * Created only when a criteria search runs at page 0, and appended to by
     * onSearchSuccessByCriteria.
     */
    List<SendSearchCarrier> sendSearchCarriersByCriteria;
    /**
     * Replaced on every name search, so it holds only the pages of the latest name search.
     */
    List<SendSearchCarrier> sendSearchCarriersByCriteriaName;
    @Inject
    Retrofit retrofit;


    public void setView(CarriersAllFragment view) {
        this.view = view;
    }

    @Inject
    public CarriersAllPresenter(LocalPreference preference, CarriersUseCase carrierUseCase) {
        this.preference = preference;
        this.carrierUseCase = carrierUseCase;
    }
    protected LocalPreference getPreference() {
        return preference;
    }

    @Override
    public void getCarriers() {
        if (view == null) {
            return;
        }
        // Once another search has advanced the counter, this call sends nothing. For example,
        // after a name search returned rows the counter is 1 under owner "name", so getCarriers
        // returns here.
        if (!"all".equals(pageOwner)) {
            if (X_Page_Number != 0) {
                return;
            }
            pageOwner = "all";
        }
        view.showProgress();
        if (X_Page_Number == 0) {
            sendSearchCarriers = new ArrayList<>();
        }
        // A new map each time keeps lat, lng and radius from an earlier criteria search out of
        // this request.
        pagination = new HashMap<>();
        pagination.put("X-Page-Number",X_Page_Number);
        pagination.put("X-Page-Size",X_Page_Size);
        // Results are observed on the main thread, so the handlers can touch the view directly.
        carrierUseCase.getCarriersAll(pagination)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchSuccess, this::onSearchFailure);
    }

    /**
     * Renders the full accumulated list rather than only the new page. An empty page changes
     * neither the list nor the counter, so the next call asks for the same page number again.
     */
    public void onSearchSuccess(final List<SendSearchCarrier> carrierList) {
        // hide progress
        if (view == null) {
            return;
        }
        if (!carrierList.isEmpty()) {
            sendSearchCarriers.addAll(carrierList);
            renderCarriers(sendSearchCarriers);
            X_Page_Number++;
        }
        view.hideProgress();
        view.successSearch();
    }

    /**
     * Works like onSearchSuccess but fills the criteria list, which performSearchByCriteria
     * created at page 0.
     */
    public void onSearchSuccessByCriteria(final List<SendSearchCarrier> carrierList) {
        // hide progress
        if (view == null) {
            return;
        }
        if (!carrierList.isEmpty()) {
            sendSearchCarriersByCriteria.addAll(carrierList);
            renderCarriers(sendSearchCarriersByCriteria);
            X_Page_Number++;
        }
        view.hideProgress();
        view.successSearch();
    }

    /**
     * Works like onSearchSuccess but fills the name-search list. A non-empty result moves the
     * counter off 0 while the owner is "name".
     */
    public void onSearchSuccessByCriteriaName(final List<SendSearchCarrier> carrierList) {
        // hide progress
        if (view == null) {
            return;
        }
        if (!carrierList.isEmpty()) {
            sendSearchCarriersByCriteriaName.addAll(carrierList);
            renderCarriers(sendSearchCarriersByCriteriaName);
            X_Page_Number++;
        }
        view.hideProgress();
        view.successSearch();
    }

    /**
     * Replaces whatever list is shown with the single carrier found by performSearch. The page
     * counter and the paged lists stay as they are.
     */
    public void onSearchSuccessById(final SendSearchCarrier carrier) {
        // hide progress
        if (view == null) {
            return;
        }
        carriers = new ArrayList<>();
        carriers.add(carrier);
        renderCarriers(carriers);
        view.hideProgress();
        view.successSearch();
    }

    /**
     * Opens the details screen for the carrier fetched by loadDetails. Navigation is posted
     * through the activity's runOnUiThread, and progress is then hidden.
     */
    public void onSearchSuccessDetails(final SendSearchCarrier carrier) {
        // hide progress
        carriers = new ArrayList<>();
        carriers.add(carrier);
        if (view == null) {
            return;
        }
        if (carriers.size() == 0) {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.navigateToDetails(carrier);
                }
            });
        }
        else {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.navigateToDetails(carrier);
                }
            });
        }
        view.hideProgress();
        view.successSearch();
    }



    /**
     * Handles errors from every Rx search. It hides progress and clears the list by rendering
     * null, then reacts by exception type. Search-freight and internal-server errors only report
     * the failure. Other throwable types leave just the cleared list. The page counter is not
     * changed, so a retry asks for the same page.
     */
    public void onSearchFailure(final Throwable t) throws IOException {

        // hide progress
        if (view == null) {
            return;
        }
        view.hideProgress();
        view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                renderCarriers(null);
            }
        });

        if (t instanceof ErrorExceptionSearchFreightModel) {
            view.errorSearchFailure();
            return;
        }
        // Token errors and IllegalStateException also send the user to login. This casts the host
        // activity, so the activity must be a HomeActivity.
        if (t instanceof ErrorExceptionTokenModel) {
            view.errorSearchFailure();
            if (view != null)
                ((HomeActivity) getView().getActivity()).navigateToLogin();
            return;
        }
        if (t instanceof IllegalStateException) {
            view.errorSearchFailure();
            if (view != null)
                ((HomeActivity) getView().getActivity()).navigateToLogin();
            return;
        }
        if (t instanceof ErrorExceptionInternalServerModel) {
            view.errorSearchFailure();
        }
    }

    /**
     * Looks a carrier up by id and shows it as the only row through onSearchSuccessById.
     */
    @Override
    public void performSearch(String id) {
        if (view == null) {
            return;
        }
        view.showProgress();
        carrierUseCase.searchCarrierById(id)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchSuccessById, this::onSearchFailure);
    }

    /**
     * Runs the same id lookup as performSearch, but the result opens the details screen instead of
     * the list.
     */
    public void loadDetails(String id) {
        if (view == null) {
            return;
        }
        view.showProgress();
        carrierUseCase.searchCarrierById(id)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchSuccessDetails, this::onSearchFailure);
    }

    @Override
    public void performSearchByCriteria(GetSearchCriteriaCarriers getSearchCriteriaCarriers) {
        // Ownership and the list reset happen before the view check. A call made while view is
        // null can therefore still claim the counter at page 0 without sending a request.
        if (!"criteria".equals(pageOwner)) {
            if (X_Page_Number != 0) {
                return;
            }
            pageOwner = "criteria";
        }
        // Later pages of the same criteria search keep appending to this list.
        if (X_Page_Number == 0) {
            sendSearchCarriersByCriteria = new ArrayList<>();
        }
        if (view == null) {
            return;
        }
        view.showProgress();
        pagination = new HashMap<>();
        pagination.put("X-Page-Number",X_Page_Number);
        pagination.put("X-Page-Size",X_Page_Size);
        // Location keys are added only when set, so a search without a location carries just the
        // two paging keys.
        if (getSearchCriteriaCarriers.getLat() != null)
            pagination.put("lat",getSearchCriteriaCarriers.getLat());

        if (getSearchCriteriaCarriers.getLng() != null)
            pagination.put("lng",getSearchCriteriaCarriers.getLng());

        if (getSearchCriteriaCarriers.getRadius() != null)
            pagination.put("radius",getSearchCriteriaCarriers.getRadius());

        // The criteria object and the paging map are passed together to the same use-case call
        // that the name search uses.
        carrierUseCase.searchCarrier(getSearchCriteriaCarriers,pagination)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchSuccessByCriteria, this::onSearchFailure);
    }
    /**
     * Starts a new name search every time by discarding earlier name results and taking the
     * counter. After it returns rows, getCarriers and performSearchByCriteria send nothing until
     * the counter is back at 0.
     */
    public void performSearchByCriteriaCarrierName(GetSearchCriteriaCarriers getSearchCriteriaCarriers) {
        sendSearchCarriersByCriteriaName = new ArrayList<>();
        if (view == null) {
            return;
        }
        view.showProgress();
        // A name search is a new result list, so it starts at the first page.
        X_Page_Number = 0;
        pageOwner = "name";
        pagination = new HashMap<>();
        pagination.put("X-Page-Number",X_Page_Number);
        pagination.put("X-Page-Size",X_Page_Size);
        carrierUseCase.searchCarrier(getSearchCriteriaCarriers,pagination)
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchSuccessByCriteriaName, this::onSearchFailure);
    }

    /**
     * Reads view without a null check. onSearchFailure passes null here to clear the list.
     */
    public void renderCarriers(List<SendSearchCarrier> carriers){
        view.renderCarriers(carriers);
    }

    /**
     * Starts a zip-code lookup whose result goes to the given callback. The value of the first
     * HmLc lookup entry from HomeActivity is passed in, so the host activity must be a
     * HomeActivity with its lookups loaded.
     */
    public void getCitiesByZipCode(CountryZipCodeCallBack countryZipCode, String zipCode){
        new CountryRequest(view.getActivity(), countryZipCode, zipCode, ((Hmlc)((HomeActivity) view.getActivity()).getLookups().getHmLc().get(0)).getValue()).makeRequest();
    }

    /**
     * Sends the assign request through the client from RetrofitSignletone rather than through the
     * use case and Rx chain. The result arrives in the callbacks below.
     */
    protected void assign(SendSearchCarrier sendSearchCarrier,
                          int position, GetAssign loadBoardModel) {

        if (view != null) {
            view.showProgress();
        }

        Map headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
        OrderApiService orderApiService = RetrofitSignletone.getInstance().getClient().create(OrderApiService.class);
        orderApiService.assign(headers, loadBoardModel).enqueue(new Callback<SendSuccessAddModel>() {
            @Override
            public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                if (view != null) {
                    view.hideProgress();
                }
                // A successful response shows the body's message. Otherwise the first message in
                // the parsed error body is shown, or the HTTP status message when that body lists
                // no errors.
                if (response.isSuccessful()) {

                    showSuccessAssign(response.body());

                } else {
                    try {
                        // The error body is read once as a string and parsed with Gson into
                        // ErrorMainModel.
                        errorMainModel = new Gson().fromJson(
                                response.errorBody().string(),
                                ErrorMainModel.class
                        );
                        if (errorMainModel != null && errorMainModel.getErrors() != null && !errorMainModel.getErrors().isEmpty()) {
                            showErrorAssign(errorMainModel.getErrors().get(0).getMessage());
                        } else {
                            showErrorAssign(response.message());
                        }
                    } catch (IOException | JsonParseException e) {
                        // A failed read of the error body is printed and its message shown;
                        // progress was already hidden above.
                        e.printStackTrace();
                        if (view != null) {
                            showErrorAssign(e.getMessage());
                        }
                    }
                }
            }

            // Network or conversion failures show the throwable's message, but only while a view
            // is attached.
            @Override
            public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                if (view != null) {
                    view.hideProgress();
                    showErrorAssign(t.getMessage());
                }
            }
        });
    }

    /**
     * Hides the assign section before showing the message. The response body must be non-null
     * here.
     */
    protected void showSuccessAssign(SendSuccessAddModel message) {
        if (view != null) {
            view.hideAssignSection();
            view.showSuccessAssign(message.getMessage());
        }
    }

    protected void showErrorAssign(String message) {

        view.showErrorAssign(message);
    }






    /**
     * {@inheritDoc}
     */
    @Override
    public void initialize(Bundle savedInstanceState) {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void start() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void resume() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void pause() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void stop() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void destroy() {

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void saveInstance(Bundle savedInstanceState) {

    }

    /**
     * Like the empty lifecycle callbacks, a configuration change leaves the page counter, the
     * owner and the lists as they are.
     */
    @Override
    public void updateConfiguration(Configuration configuration) {

    }
}
