/*
 * Searches the loads offered to the subscriber through
 * SearchFreightsBySubscriberIdUseCase.executeReceived and delivers the results on the main thread.
 * It accepts or rejects one load by sending a status change to OrderApiService with a bearer
 * token. The last search criteria are kept so that a token error can rerun the same search from
 * the callback given to HomeActivity.logOut. Accept and reject share one request path and differ
 * only in which view methods report the result.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.OrderApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetChangeOrder;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Presenter of the received loads screen: lists the loads offered to this subscriber and sends the
 * answer (ASSIGNED or REJECTED) as a status change of the load's order.
 */
public class ReceivedLoadsPresenter extends Presenter<ReceivedLoadsFragment> {

    private final LocalPreference preference;
    private final SearchFreightsBySubscriberIdUseCase searchFreightsUseCase;
    ReceivedLoadsFragment view;
    /**
     * Last criteria passed to getAvailableFreights, reused by the retry after logOut.
     */
    GetSearchCriteria getSearchCriteria;
    /**
     * Set by the members injector; changeStatus builds its client from RetrofitSignletone instead
     * of this field.
     */
    @Inject
    Retrofit retrofit;

    @Inject
    public ReceivedLoadsPresenter(LocalPreference preference, SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
        this.preference = preference;
        this.searchFreightsUseCase = searchFreightsUseCase;
    }

    public void setView(ReceivedLoadsFragment view) {
        this.view = view;
    }

    public void getAvailableFreights(GetSearchCriteria criteria) {
        getSearchCriteria = criteria;
        if (view != null)
            view.showProgress();
        searchFreightsUseCase.executeReceived(criteria)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onSearchSuccess, this::onSearchFailure);
    }

    public void onSearchSuccess(List<SendSearchLoad> loads) {
        // Both checks come first because every path below dereferences the activity.
        if (view == null || view.getActivity() == null) return;
        // This already runs on the main thread, so runOnUiThread renders at once, before progress
        // is hidden.
        view.getActivity().runOnUiThread(() -> view.renderAvailableFreights(loads));
        view.hideProgress();
        view.successSearch();
    }

    public void onSearchFailure(Throwable throwable) {
        if (view == null || view.getActivity() == null) return;
        // A failed search renders a null list, so the view must accept null in place of results.
        view.getActivity().runOnUiThread(() -> view.renderAvailableFreights(null));
        view.hideProgress();
        // Checked in order: a token error logs out and retries with the saved criteria, an
        // IllegalStateException goes to login, and anything else shows the generic error.
        if (throwable instanceof ErrorExceptionTokenModel) {
            ((HomeActivity) view.getActivity()).logOut(() -> getAvailableFreights(getSearchCriteria));
        } else if (throwable instanceof IllegalStateException) {
            ((HomeActivity) view.getActivity()).navigateToLogin();
        } else {
            view.errorSearchFailure();
        }
    }

    public void accept(GetChangeOrder getChangeOrder, SendSearchLoad load) {
        // The boolean only picks which view methods report the outcome; the new status itself
        // travels in getChangeOrder.
        changeStatus(getChangeOrder, load, true);
    }

    public void reject(GetChangeOrder getChangeOrder, SendSearchLoad load) {
        changeStatus(getChangeOrder, load, false);
    }

    /**
     * Sends the new status of the offered load; on the answer the view shows the accept or reject
     * result with the server's error text on failure.
     */
    protected void changeStatus(GetChangeOrder getChangeOrder, SendSearchLoad load, boolean accept) {
        if (view != null)
            view.showProgress();
        Map<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Bearer " + preference.getAuthorizationToken());
        // The load id is sent as a string path argument. enqueue returns at once, and on Android
        // Retrofit delivers the callback on the main thread.
        RetrofitSignletone.getInstance().getClient().create(OrderApiService.class)
                .changeStatus(headers, String.valueOf(load.getId()), getChangeOrder)
                .enqueue(new Callback<SendSuccessAddModel>() {
                    @Override
                    public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                        // Returns early if no view is set by the time the answer arrives.
                        if (view == null) return;
                        view.hideProgress();
                        // An HTTP error status still arrives here, not in onFailure, and the text
                        // of its error body becomes the message shown.
                        if (response.isSuccessful()) {
                            if (accept) view.showSuccessAccept();
                            else view.showSuccessReject();
                        } else {
                            // Stays empty if reading the error body throws.
                            String error = "";
                            try {
                                error = response.errorBody().string();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            if (accept) view.showFailureAccept(error);
                            else view.showFailureReject(error);
                        }
                    }

                    @Override
                    public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                        if (view == null) return;
                        view.hideProgress();
                        // Covers calls that got no HTTP response at all; the message passed on may
                        // be null.
                        if (accept) view.showFailureAccept(t.getMessage());
                        else view.showFailureReject(t.getMessage());
                    }
                });
    }
}
