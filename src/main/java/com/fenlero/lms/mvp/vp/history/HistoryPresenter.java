/*
 * Presenter for the history screen: it loads history lists through HistoryUseCase and pushes each
 * result to the attached HistoryFragment. getHistory, performSearchByCriteria and
 * performSearchById each show progress, subscribe to the use case and route results to
 * onSearchSuccess or onSearchFailure, which render on the UI thread and hide progress. setView
 * must be called first; with no view the requests are skipped entirely. All subscriptions collect
 * in one CompositeDisposable that destroy() clears.
 */
package com.fenlero.lms.mvp.vp.history;

import android.content.res.Configuration;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getHistory.GetHistory;
import com.fenlero.lms.domain.model.getFromServerEvents.getHistory.GetHistorySearch;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentHistory.SendHistory;
import com.fenlero.lms.domain.usecase.HistoryUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.here.android.mpa.common.GeoCoordinate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Retrofit;

import timber.log.Timber;

public class HistoryPresenter extends Presenter<HistoryFragment> implements HistoryContract.HistoryPresenter, Contract.Lifecycle {
    private final LocalPreference preference;
    private final HistoryUseCase historyUseCase;
    /**
     * Holds every use-case subscription so destroy() can cancel them together; clear() leaves the
     * container usable for later requests.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Set only through setView and null until then; the request methods check it before touching
     * the fragment.
     */
    HistoryFragment view;

    @Inject
    public HistoryPresenter(LocalPreference preference, HistoryUseCase suc) {
        this.preference = preference;
        historyUseCase = suc;

    }
    public void setView(HistoryFragment view) {
        this.view=view;
    }
    @Override
    public void getHistory(GetHistory getHistory) {
        if (view != null) {
            view.showProgress();

            // subscribeOn only sets where the subscription starts, not where results arrive, and
            // onSearchSuccess posts rendering through runOnUiThread whatever thread calls it.
            disposables.add(historyUseCase.execute(getHistory)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSearchSuccess, this::onSearchFailure));
        }
    }

    @Override
    public void performSearch(String value) {

    }

    @Override
    public void initialize(Bundle bundle) {

    }

    @Override
    public void updateConfiguration(Configuration bundle) {

    }



    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Disposing pending requests stops late results from reaching the fragment after destroy;
        // new requests can still be added afterward.
        disposables.clear();
    }


    @Override
    public void saveInstance(Bundle bundle) {

    }

    /**
     * Field-injected after construction by HistoryPresenter_Factory through the members injector.
     */
    @Inject
    Retrofit retrofit;

    public void getMyBids() {

        if (view != null) {
            view.showProgress();
        }
    }
    /**
     * Renders the list on the UI thread when the fragment has an Activity, then hides progress and
     * signals success. An empty list takes the same render path, so the fragment receives an empty
     * list rather than null. Without an Activity nothing is rendered, but progress is still hidden
     * and success still reported.
     */
    public void onSearchSuccess( List<SendHistory> searchReceiverModel) {
        if (view == null) {
            return;
        } else if (view != null) {
            if (view.getActivity() != null) {
                if (searchReceiverModel.size() == 0) {
                    view.getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            renderHistories(searchReceiverModel);
                        }
                    });
                } else {

                    view.getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            renderHistories(searchReceiverModel);
                        }
                    });
                }
            }

            view.hideProgress();
            view.successSearch();
        }
    }

    /**
     * Clears the list by rendering null while the activity is attached, then reports errorSearchFailure for the four
     * handled exception types. Any other Throwable only hides progress and clears the list. Token
     * errors and IllegalStateException also go to login, which casts the activity to HomeActivity.
     */
    public void onSearchFailure(Throwable e) throws IOException {
        Timber.d("ret bids failure : ");

        if (view == null) {
            return;
        } else if (view != null) {

            view.hideProgress();

            if (view.getActivity() != null) {
                view.getActivity().runOnUiThread(new Runnable() {
                    public void run() {
                        renderHistories(null);
                    }
                });
            }

            if (e instanceof ErrorExceptionSearchFreightModel) {
                view.errorSearchFailure();
            } else if (e instanceof ErrorExceptionTokenModel) {
                view.errorSearchFailure();

                // getView() is inherited from Presenter and is separate from the view field set by
                // setView.
                if (view.getActivity() != null) {
                    ((HomeActivity) getView().getActivity()).navigateToLogin();
                }

            } else if (e instanceof IllegalStateException) {
                view.errorSearchFailure();

                if (view.getActivity() != null) {
                    ((HomeActivity) getView().getActivity()).navigateToLogin();
                }
            } else if (e instanceof ErrorExceptionInternalServerModel) {
                view.errorSearchFailure();
            }
        }

    }


    @Override
    public void performSearchByCriteria(GetHistorySearch searchReceiverModel) {
        // Same flow as getHistory but calls executeSearchHistory with the criteria model; both
        // outcomes share the handlers, so the shown list is replaced on success or cleared on
        // failure.
        if (view != null) {
            view.showProgress();

            disposables.add(historyUseCase.executeSearchHistory(searchReceiverModel)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSearchSuccess, this::onSearchFailure));
        }
    }



    /**
     * Behaves exactly like performSearchByCriteria, calling executeSearchHistory, so the two
     * differ only in what the GetHistorySearch model holds.
     */
    public void performSearchById(GetHistorySearch searchModel) {

        if (view != null) {
            view.showProgress();
            // Fetch data from server
            disposables.add(historyUseCase.executeSearchHistory(searchModel)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSearchSuccess, this::onSearchFailure));
        }
    }

    /**
     * Overwritten by every LocationToAddress call; addresses holds the last lookup result, or null
     * after an IOException.
     */
    Geocoder geocoder;
    List<Address> addresses;

    /**
     * Reverse-geocodes to at most one address in the device locale. It needs an attached view for
     * the Activity context. On IOException it returns null.
     */
    public  List<Address>  LocationToAddress (GeoCoordinate geoPoint){
        geocoder = new Geocoder(view.getActivity(), Locale.getDefault());
        try {
            // Geocoder.getFromLocation blocks the calling thread; the limit of 1 caps the list at
            // one entry, and it can be empty when nothing matches.
            addresses = geocoder.getFromLocation(
                    geoPoint.getLatitude(),
                    geoPoint.getLongitude(),
                    1);
            return addresses;
        } catch (IOException e) {
            e.printStackTrace();
            addresses = null;
        }
        return addresses;
    }



    /**
     * Does not check view, so it needs an attached fragment; both result handlers post it to the
     * Activity's UI thread.
     */
    public void renderHistories(List<SendHistory> sendHistories) {
        view.renderHistory(sendHistories);
    }



}
