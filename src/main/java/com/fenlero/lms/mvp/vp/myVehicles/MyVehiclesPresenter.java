/*
 * Presenter for the vehicles screen that turns search outcomes into calls on an attached
 * MyVehiclesFragment. setView must be called first, because onSearchSuccess and onSearchFailure
 * return at once while view is null. On success the list is rendered on the activity's UI thread,
 * then progress is hidden and success is signalled; on failure progress is hidden and a search
 * error is shown. The subscriber-id form of getAvailableVehicles only shows progress, and it
 * checks getView() from the Presenter base class rather than the view field.
 */
package com.fenlero.lms.mvp.vp.myVehicles;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchVehiclesBySubscriberId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchVehiclesByUserId;
import com.fenlero.lms.domain.model.sentFromServerEvents.Vehicle;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesBySubscriberIdUseCase;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import java.io.IOException;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class MyVehiclesPresenter
        extends Presenter<MyVehiclesFragment>
        implements MyVehiclesContract.MyVehiclesPresenter, Contract.Lifecycle {

    /**
     * Set by member injection after the constructor runs, so it is still null while the
     * constructor executes.
     */
    @Inject
    Retrofit retrofit;


    private final LocalPreference preference;
    private final SearchVehiclesBySubscriberIdUseCase searchVehiclesUseCase;
    /**
     * Set through setView and read by the search callbacks and renderVehicles;
     * getAvailableVehicles reads getView() instead of this field.
     */
    MyVehiclesFragment view;

    @Inject
    public MyVehiclesPresenter(LocalPreference preference,
                               SearchVehiclesBySubscriberIdUseCase svbsiuc) {
        this.preference = preference;
        this.searchVehiclesUseCase = svbsiuc;
    }

    public void setView(MyVehiclesFragment view) {
        this.view = view;
    }

    public LocalPreference getPreference() {
        return preference;
    }


    /**
     * Returns at once when no view is attached. The search results are rendered, and that
     * work is posted through runOnUiThread.
     */
    public void onSearchSuccess(final List<Vehicle> searchResults) {
        if (view == null) return;
        // Rendering is posted to the activity's UI thread, while hideProgress and successSearch
        // below run on the calling thread. When the caller is not the UI thread, the list may be
        // rendered after those two calls.
        view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                renderVehicles(searchResults);
            }
        });

        view.hideProgress();
        view.successSearch();
    }

    /**
     * Every throwable hides the progress indicator and shows the search error.
     */
    public void onSearchFailure(Throwable throwable) throws IOException {
        if (view == null) return;
        view.hideProgress();
        // Each specific exception type is tested in turn; every branch, the fallback included,
        // ends in errorSearchFailure, so the type only matters if one branch is changed.
        if (throwable instanceof ErrorExceptionSearchFreightModel) {
            view.errorSearchFailure();
        } else if (throwable instanceof ErrorExceptionTokenModel) {
            view.errorSearchFailure();
        } else if (throwable instanceof IllegalStateException) {
            view.errorSearchFailure();
        } else if (throwable instanceof ErrorExceptionInternalServerModel) {
            view.errorSearchFailure();
        } else {
            view.errorSearchFailure();
        }
    }

    @Override
    public void getAvailableVehicles(GetSearchVehiclesBySubscriberId search) {
        // showProgress runs only when the base class has a view attached; search is not read.
        if (getView() != null) {
            getView().showProgress();
        }

    }


    @Override
    public void getAvailableVehicles(GetSearchVehiclesByUserId search) {

    }

    @Override
    public void getArchivedVehicles(GetSearchVehiclesBySubscriberId search) {

    }

    @Override
    public void getArchivedVehicles(GetSearchVehiclesByUserId search) {

    }

    /**
     * Uses the view field directly, so setView must have been called first. onSearchSuccess only
     * reaches this method after its own null check.
     */
    public void renderVehicles(List<Vehicle> list) {
        view.renderAvailableVehicles(list);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Nothing is read from data, so initialization leaves the presenter's state as the constructor
     * and setView set it.
     */
    @Override
    public void initialize(Bundle data) {

    }

    /**
     * Nothing is written to dataOut, so no presenter state survives recreation through the saved
     * Bundle.
     */
    @Override
    public void saveInstance(Bundle dataOut) {

    }

    @Override
    public void updateConfiguration(Configuration newConfiguration) {

    }

    @Override
    public void destroy() {

    }
}
