/*
 * Drives the previous-carriers screen: it asks CarriersUseCase for paged or filtered carrier lists
 * and for single carriers by id, then pushes results to the attached CarriersPreviousFragment on
 * the UI thread, and it sends assignment requests through Retrofit's callback API. Each search
 * method shows progress, subscribes to the use case and routes success to one of three handlers
 * and failure to onSearchFailure. Paging state lives in X_Page_Number and the accumulated
 * sendSearchCarriers list, both shared by the three list searches. The search methods do nothing
 * until setView attaches a fragment.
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

public class CarriersPreviousPresenter extends Presenter<CarriersPreviousFragment> implements CarriersPreviousContract.CarriersPreviousPresenter, Contract.Lifecycle {
    private final LocalPreference preference;
    private final CarriersUseCase carrierUseCase;
    /**
     * Single-item list rebuilt by the by-id handlers so one carrier goes through the same
     * list-rendering path.
     */
    List<SendSearchCarrier> carriers;
    /**
     * Page index sent as X-Page-Number; onSearchSuccess increments it after every successful list
     * response and nothing in this class resets it, so consecutive list searches ask for later
     * pages.
     */
    int X_Page_Number = Paging.PAGE_NUMBER_CARRIERS;
    int X_Page_Size = Paging.PAGE_SIZE_CARRIERS;
    /**
     * Rebuilt on each list search; holds the paging entries and, for criteria searches, the
     * optional location filters.
     */
    Map<String, Object> pagination;
    CarriersPreviousFragment view;
    ErrorMainModel errorMainModel;
    @Inject
    Retrofit retrofit;

    /**
     * Results accumulated across pages: replaced when the page number is 0, appended to otherwise,
     * and passed whole to the view on each render.
     */
    List<SendSearchCarrier> sendSearchCarriers = new ArrayList<>();

    @Inject
    public CarriersPreviousPresenter(LocalPreference preference, CarriersUseCase carrierUseCase) {
        this.preference = preference;
        this.carrierUseCase = carrierUseCase;
    }

    /**
     * The view reference also gates the search callbacks, so detaching it with null makes them
     * return early.
     */
    public void setView(CarriersPreviousFragment view) {
        this.view = view;
    }

    protected LocalPreference getPreference() {
        return preference;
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
    public void updateConfiguration(Configuration configuration) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void initialize(Bundle bundle) {

    }

    @Override
    public void saveInstance(Bundle bundle) {

    }

    @Override
    public void getCarriers() {
        if (view != null) {
            view.showProgress();
            // A fresh map each call, so filters from an earlier criteria search do not carry over
            // into this unfiltered request.
            pagination = new HashMap<>();
            pagination.put("X-Page-Number", X_Page_Number);
            pagination.put("X-Page-Size", X_Page_Size);
            // Results arrive in onSearchSuccess, which both stores and renders them; errors go to
            // onSearchFailure.
            carrierUseCase.getCarriersPrevious(pagination)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(sendSearchCarriers -> {
                        onSearchSuccess(sendSearchCarriers);
                    }, throwable -> {
                        onSearchFailure(throwable);
                    });
        }
    }

    @Override
    public void performSearchByCriteria(GetSearchCriteriaCarriers getSearchCriteriaCarriers) {
        if (view != null) {
            view.showProgress();
            pagination = new HashMap<>();
            pagination.put("X-Page-Number", X_Page_Number);
            pagination.put("X-Page-Size", X_Page_Size);
            // Location filters are added only when present and independently of each other, so a
            // criteria object with only a radius sends the paging entries plus radius.
            if (getSearchCriteriaCarriers.getLat() != null) {
                pagination.put("lat", getSearchCriteriaCarriers.getLat());
            }
            if (getSearchCriteriaCarriers.getLng() != null) {
                pagination.put("lng", getSearchCriteriaCarriers.getLng());
            }
            if (getSearchCriteriaCarriers.getRadius() != null) {
                pagination.put("radius", getSearchCriteriaCarriers.getRadius());
            }
            carrierUseCase.getCarriersPrevious(getSearchCriteriaCarriers, pagination)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(sendSearchCarriers -> {
                        onSearchSuccess(sendSearchCarriers);
                    }, throwable -> {
                        onSearchFailure(throwable);
                    });
        }
    }

    public void onSearchSuccess(List<SendSearchCarrier> sendSearchCarriers) {
        if (view == null) {
            return;
        }
        // Example: with X_Page_Number 0, a response of 10 carriers replaces the list; the next
        // call runs with page 1, and 10 more are appended, giving 20 rendered.
        if (X_Page_Number == 0) {
            this.sendSearchCarriers = sendSearchCarriers;
        } else {
            this.sendSearchCarriers.addAll(sendSearchCarriers);
        }
        // Rendering uses the accumulated list, not just this page, so an empty later page leaves
        // earlier results on screen.
        if (sendSearchCarriers.size() == 0) {
            view.getActivity().runOnUiThread(() -> renderCarriers(this.sendSearchCarriers));
        } else {
            view.getActivity().runOnUiThread(() -> renderCarriers(this.sendSearchCarriers));
        }
        view.hideProgress();
        view.successSearch();
        // Incremented only after a successful response, so a failed request asks for the same page
        // on the next search.
        X_Page_Number++;
    }

    public void onSearchSuccessById(SendSearchCarrier sendSearchCarrier) {
        // The list is built before the view check, so carriers holds the latest by-id result even
        // when no view is attached.
        carriers = new ArrayList<>();
        carriers.add(sendSearchCarrier);
        if (view == null) {
            return;
        }
        if (carriers.size() == 0) {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    renderCarriers(carriers);
                }
            });
        } else {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    renderCarriers(carriers);
                }
            });
        }
        view.hideProgress();
        view.successSearch();
    }

    /**
     * Used by loadDetails: unlike onSearchSuccessById, it opens the details screen for the carrier
     * instead of rendering it in the list.
     */
    public void onSearchSuccessDetails(SendSearchCarrier sendSearchCarrier) {
        carriers = new ArrayList<>();
        carriers.add(sendSearchCarrier);
        if (view == null) {
            return;
        }
        if (carriers.size() == 0) {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.navigateToDetails(sendSearchCarrier);
                }
            });
        } else {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.navigateToDetails(sendSearchCarrier);
                }
            });
        }
        view.hideProgress();
        view.successSearch();
    }


    /**
     * Hides progress, renders null to the list, then maps the error type to the view's failure
     * message; token and internal-server errors also send the activity to login. Any other
     * throwable type only hides progress and renders null, with no error message.
     */
    public void onSearchFailure(Throwable throwable) throws IOException {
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

        if (throwable instanceof ErrorExceptionSearchFreightModel) {
            view.errorSearchFailure();
        } else if (throwable instanceof ErrorExceptionTokenModel) {
            view.errorSearchFailure();
            // navigateToLogin needs the hosting activity to be a HomeActivity; with any other host
            // the cast throws ClassCastException.
            if (view != null) {
                ((HomeActivity) getView().getActivity()).navigateToLogin();
            }
        } else if (throwable instanceof IllegalStateException) {
            view.errorSearchFailure();
        } else if (throwable instanceof ErrorExceptionInternalServerModel) {
            view.errorSearchFailure();
            if (view != null) {
                ((HomeActivity) getView().getActivity()).navigateToLogin();
            }
        }
    }

    /**
     * Looks up one carrier by id and shows it as a one-item list through onSearchSuccessById;
     * paging state is left untouched.
     */
    @Override
    public void performSearch(String id) {
        if (view != null) {
            view.showProgress();
            carrierUseCase.searchCarrierById(id)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(sendSearchCarrier -> {
                        onSearchSuccessById(sendSearchCarrier);
                    }, throwable -> {
                        onSearchFailure(throwable);
                    });
        }
    }

    /**
     * Same request as performSearchByCriteria but without the lat, lng and radius entries, so only
     * the criteria object and paging reach the use case.
     */
    public void performSearchByCriteriaCarrierName(GetSearchCriteriaCarriers getSearchCriteriaCarriers) {
        if (view != null) {
            view.showProgress();
            pagination = new HashMap<>();
            pagination.put("X-Page-Number", X_Page_Number);
            pagination.put("X-Page-Size", X_Page_Size);
            carrierUseCase.getCarriersPrevious(getSearchCriteriaCarriers, pagination)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(sendSearchCarriers -> {
                        onSearchSuccess(sendSearchCarriers);
                    }, throwable -> {
                        onSearchFailure(throwable);
                    });
        }
    }

    /**
     * Fetches one carrier by id like performSearch, but the result opens the details screen
     * instead of the list.
     */
    public void loadDetails(String id) {
        if (view != null) {
            view.showProgress();
            carrierUseCase.searchCarrierById(id)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(sendSearchCarrier -> {
                        onSearchSuccessDetails(sendSearchCarrier);
                    }, throwable -> {
                        onSearchFailure(throwable);
                    });
        }
    }

    /**
     * Every result handler renders through this method, and onSearchFailure passes null here.
     */
    public void renderCarriers(List<SendSearchCarrier> sendSearchCarriers) {
        view.renderCarriers(sendSearchCarriers);
    }

    public void getCitiesByZipCode(CountryZipCodeCallBack callBack, String countryZipCode) {
        // Takes the value of the first HmLc lookup entry from the hosting HomeActivity and passes
        // it to CountryRequest with the caller's callback and zip code.
        CountryRequest countryRequest = new CountryRequest(view.getActivity(), callBack, countryZipCode, ((Hmlc) ((HomeActivity) view.getActivity()).getLookups().getHmLc().get(0)).getValue());
        countryRequest.makeRequest();
    }

    /**
     * The request runs asynchronously through enqueue; the progress shown here is hidden in
     * whichever callback arrives.
     */
    protected void assign(SendSearchCarrier dto, int orderId, GetAssign assign) {
        if (view != null) {
            view.showProgress();
        }
        Map<String, String> headers = new HashMap<String, String>();
        // The token is read at call time, so a token updated in LocalPreference is used by the
        // next assign.
        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
        RetrofitSignletone.getInstance().getClient().create(OrderApiService.class)
                .assign(headers, assign).enqueue(new Callback<SendSuccessAddModel>() {
            @Override
            public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                if (view != null) {
                    view.hideProgress();
                }
                // isSuccessful means an HTTP status in the 200 to 299 range; other statuses carry
                // their details in errorBody.
                if (response.isSuccessful()) {
                    showSuccessAssign(response.body());
                } else {
                    try {
                        // Only the first error's message is shown. A body without errors falls
                        // back to the HTTP status message.
                        errorMainModel = new Gson().fromJson(response.errorBody().string(), ErrorMainModel.class);
                        if (errorMainModel != null && errorMainModel.getErrors() != null && !errorMainModel.getErrors().isEmpty()) {
                            showErrorAssign(errorMainModel.getErrors().get(0).getMessage());
                        } else {
                            showErrorAssign(response.message());
                        }
                    } catch (IOException | JsonParseException e) {
                        // Reached when the error body cannot be read or is not valid JSON; the
                        // exception's own message is shown instead.
                        e.printStackTrace();
                        if (view != null) {
                            showErrorAssign(e.getMessage());
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                // Network failures, and errors while building the request or handling the
                // response, arrive here rather than in onResponse.
                if (view != null) {
                    view.hideProgress();
                    showErrorAssign(t.getMessage());
                }
            }
        });
    }

    /**
     * Hides the assign section before showing the server's message; with no view attached the
     * result is dropped.
     */
    protected void showSuccessAssign(SendSuccessAddModel successModel) {
        if (view != null) {
            view.hideAssignSection();
            view.showSuccessAssign(successModel.getMessage());
        }
    }

    protected void showErrorAssign(String message) {
        view.showErrorAssign(message);
    }

}
