/*
 * Drives the truck add/edit screen. It checks a GetAddTruck form field by field, sends adds and
 * edits through RxJava use cases, and loads the user's existing truck with two chained Retrofit
 * calls whose headers come from stored preferences. Each result is reported as a call on the
 * fragment stored by setView. currentTruckType carries the truck type from addTruck or editTruck
 * over to onAddSuccess. The CompositeDisposable holds the use-case subscriptions until destroy
 * clears it.
 */
package com.fenlero.lms.mvp.vp.trucks;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.R;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.SearchVehiclesApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getTruck.GetAddTruck;
import com.fenlero.lms.domain.model.getFromServerEvents.getTruck.GetSearchTruck;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.SendTruck;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruckWrong.SendTruckWrong;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchVehiclesBySubscriberIdUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.AddVehicleByUserUseCase;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.EditVehicleByUserUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

/**
 * Presenter for the truck add/edit screen. It reports use-case results and direct Retrofit call
 * results to the fragment set through setView. All lifecycle callbacks below are empty except
 * destroy, which disposes pending subscriptions.
 */
public class TruckEditPresenter extends Presenter<TruckEditFragment>
        implements TruckEditContract.TruckEditPresenter, Contract.Lifecycle {

    @Inject
    Retrofit retrofit;

    /**
     * Fragment that receives progress, result and error calls. It stays null until setView runs,
     * and addTruck and editTruck do nothing while it is null.
     */
    TruckEditFragment view;
    private final LocalPreference preference;
    private final SearchVehiclesBySubscriberIdUseCase searchVehiclesBySubscriberIdUseCase;
    private final AddVehicleByUserUseCase addVehicleByUserUseCase;
    private final EditVehicleByUserUseCase editVehicleByUserUseCase;
    /**
     * Holds the subscriptions made by addTruck, editTruck and getAvailableTrucks so destroy can
     * cancel them. Retrofit calls enqueued directly are not tracked here.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();


    /**
     * Dagger calls this with the four collaborators. The retrofit field is not set here; the
     * factory sets it afterwards through member injection.
     */
    @Inject
    public TruckEditPresenter(LocalPreference preference,SearchVehiclesBySubscriberIdUseCase searchVehiclesBySubscriberIdUseCase,
                       AddVehicleByUserUseCase addVehicleByUserUseCase,EditVehicleByUserUseCase editVehicleByUserUseCase) {
        this.preference = preference;
        this.searchVehiclesBySubscriberIdUseCase = searchVehiclesBySubscriberIdUseCase;
        this.addVehicleByUserUseCase = addVehicleByUserUseCase;
        this.editVehicleByUserUseCase = editVehicleByUserUseCase;
    }

    @Override
    public void initialize(Bundle extras) {

    }

    /**
     * validateTruck uses the view without a null check, so setView must run before it is called.
     */
    public void setView(TruckEditFragment view) {
        this.view = view;
    }

    @Override
    public void updateConfiguration(Configuration configuration) {

    }

    @Override
    public void saveInstance(Bundle bundle) {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void start() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void destroy() {
        // clear() disposes each pending use-case subscription, so a result that arrives after the
        // screen is torn down never reaches onAddSuccess or the search handlers. The container
        // stays usable afterwards, unlike dispose().
        disposables.clear();
    }

    /**
     * addTruck and editTruck set this and onAddSuccess passes it on.
     */
    TruckType currentTruckType;


    /**
     * Shows progress and stores the truck type before subscribing, so onAddSuccess can hand the
     * fragment the type that matches this request. The server reply goes to onAddSuccess and any
     * error goes to onAddFailure.
     */
    @Override
    public void addTruck(GetAddTruck truck) {

        if (view != null) {
            view.showProgress();
            currentTruckType = truck.getTruckType();

            disposables.add(addVehicleByUserUseCase.execute(truck)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe((model) -> onAddSuccess(model), (error) -> onAddFailure(error)));
        }
    }

    /**
     * Starts the vehicle search even when no view is set, and only the progress call is guarded.
     * The result handlers check the view again before touching it.
     */
    @Override

    public void getAvailableTrucks(GetSearchTruck truck) {

        if (view != null) {
            view.showProgress();
        }
        disposables.add(searchVehiclesBySubscriberIdUseCase.execute(truck)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe((model) -> onSearchSuccess(model), (error) -> onSearchFailure(error)));

    }

    // Looks up the user's truck; if one exists its details are loaded, otherwise empty lookups are shown.
    public void getAvailableWrongTrucks(GetSearchTruck truck) {

        if (view != null) {
            view.showProgress();
        }

        // Headers are rebuilt from preferences on every call, so a token or subscription id
        // changed since the last request is picked up. The token gets a "bearer " prefix.
        HashMap<String,String> headers = new HashMap<>();
        headers.put("Authorization","bearer "+preference.getAuthorizationToken());
        headers.put("LoggedInSubscriptionId",preference.getPrefXSubscribtionId());
        // A new service proxy is created from the singleton client on each call.
        SearchVehiclesApiService searchVehiclesApiService  = RetrofitSignletone
                .getInstance()
                .getClient()
                .create(SearchVehiclesApiService.class);
        searchVehiclesApiService.getTrucksWrong(headers,truck)
                .enqueue(new Callback<List<SendTruckWrong>>() {
            @Override
            public void onResponse(Call<List<SendTruckWrong>> call, Response<List<SendTruckWrong>> response) {
                // The callback can arrive after the fragment has gone, so a null view drops the
                // response.
                if (view == null) {
                    return;
                }
                if (response.isSuccessful()){
                    // Only the first truck in the list is used. For example, a reply of ids [12,
                    // 30] sends 12 to updateUserTruck and then fetches truck 12. Progress stays
                    // visible on this path because getTruckById hides it once its own reply
                    // arrives.
                    if (response.body().size() != 0){
                        view.updateUserTruck(response.body().get(0).getId());
                        getTruckById(response.body().get(0).getId());
                    }else{
                        view.renderLookups();
                        view.hideProgress();
                    }
                }else{

                    // A non-2xx reply is treated the same as an empty list.
                    view.hideProgress();
                    view.renderLookups();
                }
            }

            @Override
            public void onFailure(Call<List<SendTruckWrong>> call, Throwable t) {
                if (view == null) {
                    return;
                }
                view.hideProgress();
                view.renderLookups();
            }
        });

    }

    /**
     * Second step of the lookup chain. It sends only the Authorization header and passes the id as
     * text, so id 12 is sent as "12". A full body goes to renderTrucksLookupsWrong. A null body, a
     * non-2xx reply or a network failure shows empty lookups instead.
     */
    public void getTruckById(int id){

            HashMap<String,String> headers = new HashMap<>();
            headers.put("Authorization","bearer "+preference.getAuthorizationToken());
            RetrofitSignletone
                    .getInstance()
                    .getClient()
                    .create(SearchVehiclesApiService.class)
                    .getTruckDetailsWrong(headers,String.valueOf(id))
                    .enqueue(new Callback<SendTruck>() {
                        @Override
                        public void onResponse(Call<SendTruck> call, Response<SendTruck> response) {
                            // Progress is hidden first in every branch, which ends the spinner
                            // started by getAvailableWrongTrucks.
                            view.hideProgress();

                            if (response.isSuccessful()){
                                if (response.body() != null){
                                    view.renderTrucksLookupsWrong(response.body());
                                }else{
                                    view.renderLookups();
                                }
                            }else {
                                view.renderLookups();
                            }
                        }

                        @Override
                        public void onFailure(Call<SendTruck> call, Throwable t) {
                            view.hideProgress();
                            view.renderLookups();
                        }
                    });


    }

    /**
     * Same flow as addTruck but through the edit use case. Results land in the same onAddSuccess
     * and onAddFailure handlers, so the fragment sees a finished edit exactly like a finished add.
     */
    @Override
    public void editTruck(GetAddTruck truck) {
        if (view != null) {
            view.showProgress();
            currentTruckType = truck.getTruckType();
            disposables.add(editVehicleByUserUseCase.execute(truck)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((model) -> onAddSuccess(model), (error) -> onAddFailure(error)));
        }
    }

    /**
     * Clears earlier errors, then checks fields in a fixed order and stops at the first one
     * missing, so at most one error shows per call. Capacity numbers count as missing when null or
     * zero. For example, height 2.5 with weight 0.0 flags "weight" and never checks width. The
     * remaining fields fail only when null, so an empty string passes. getCapacity() is
     * dereferenced unchecked, so the form must always carry a capacity object.
     */
    @Override
    public boolean validateTruck(GetAddTruck truck) {
        view.resetErrors();
        if (truck.getCapacity().getHeight() == null || truck.getCapacity().getHeight() == 0.0){
            view.onErrorCapacity("height",view.getActivity().getResources().getString(R.string.empty_error));
            return false;
        }else if (truck.getCapacity().getWeight() == null || truck.getCapacity().getWeight() == 0.0){
            view.onErrorCapacity("weight",view.getActivity().getResources().getString(R.string.empty_error));
            return false;
        }else if (truck.getCapacity().getWidth() == null || truck.getCapacity().getWidth() == 0.0){
            view.onErrorCapacity("width",view.getActivity().getResources().getString(R.string.empty_error));
            return false;
        }else if (truck.getCapacity().getLength() == null || truck.getCapacity().getLength() == 0.0){
            view.onErrorCapacity("length",view.getActivity().getResources().getString(R.string.empty_error));
            return false;
        }else if (truck.getCapacity().getLoadingMeters() == null || truck.getCapacity().getLoadingMeters() == 0.0){
            // Loading meters are reported under the key "ldm" and pieces under "quantity", not
            // under their getter names.
            view.onErrorCapacity("ldm",view.getActivity().getResources().getString(R.string.empty_error));
            return false;
        }else if (truck.getCapacity().getPieces() == null || truck.getCapacity().getPieces() == 0){
            view.onErrorCapacity("quantity",view.getActivity().getResources().getString(R.string.empty_error));
            return false;
        }else if (truck.getCountry() == null){
            view.errorCountry(view.getActivity().getResources().getString(R.string.empty_error));
            return false;
        }else if (truck.getInsuranceDate() == null){
            view.errorInsuranceDate(view.getActivity().getResources().getString(R.string.empty_error));
            return false;
        }else if (truck.getInsuranceProvider() == null){
            view.errorInsuranceProvider(view.getActivity().getResources().getString(R.string.empty_error));
            return false;
        }else if (truck.getPlateNumber() == null){
            view.errorPlateNumber(view.getActivity().getResources().getString(R.string.empty_error));
            return false;
        }else if (truck.getTruckType() == null){
            view.errorTruckType(view.getActivity().getResources().getString(R.string.empty_error));
            return false;
        }else if (truck.getTruckFeatures() == null){
            view.errorTruckFeatures(view.getActivity().getResources().getString(R.string.empty_error));
            return false;
        }else if (truck.getTruckBrand() == null){
            view.errorTruckBrand(view.getActivity().getResources().getString(R.string.empty_error));
            return false;
        }else if (truck.getTruckModel() == null){
            view.errorTruckModel(view.getActivity().getResources().getString(R.string.empty_error));
            return false;
        }else if (truck.getUnloadingEstimateTime() == null){
            view.errorUnloadingEstimateTime(view.getActivity().getResources().getString(R.string.empty_error));
            return false;
        }
        return true;
    }

    public void onSearchSuccessWrong(List<SendTruck> list) {
        if (view == null) {
            return;
        }
        if (list.size() == 0) {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.renderLookups();
                }
            });
        } else
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.renderTrucksLookups(list);
                }
            });
        view.hideProgress();
        view.successSearch();
    }

    public void onSearchFailureWrong(Throwable error) throws IOException {
        if (view == null) {
            return;
        }
        view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.renderLookups();
            }
        });
        view.hideProgress();

        if (error instanceof ErrorExceptionSearchFreightModel) {
            view.errorSearchFailure();
            return;
        }

        if (error instanceof ErrorExceptionTokenModel) {
            view.errorSearchFailure();
            return;
        }

        if (error instanceof IOException) {
        }

        if (error instanceof IllegalStateException) {
            view.errorSearchFailure();
            return;
        }

        if (error instanceof ErrorExceptionInternalServerModel) {
            view.errorSearchFailure();
            return;
        }

    }


    /**
     * An empty list shows empty lookups and a non-empty one is rendered. In both cases progress is
     * hidden and successSearch fires, so zero results still counts as a successful search.
     * runOnUiThread runs at once on the main thread but queues from any other, so hideProgress and
     * successSearch can run before the rendering.
     */
    public void onSearchSuccess(List<SendTruck> list) {
        if (view == null) {
            return;
        }
        if (list.size() == 0) {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.renderLookups();
                }
            });
        } else
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    view.renderTrucksLookups(list);
                }
            });

        view.hideProgress();
        view.successSearch();
    }

    /**
     * Always resets to empty lookups and hides progress before looking at the error. Search-model,
     * token, IllegalStateException and internal-server errors each report errorSearchFailure.
     * Other error types end without any message.
     */
    public void onSearchFailure(Throwable error) throws IOException {
        if (view == null) {
            return;
        }
        view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                view.renderLookups();
            }
        });
        view.hideProgress();

        if (error instanceof ErrorExceptionSearchFreightModel) {
            view.errorSearchFailure();
            return;
        }

        if (error instanceof ErrorExceptionTokenModel) {
            view.errorSearchFailure();
            return;
        }

        if (error instanceof IOException) {
        }

        if (error instanceof IllegalStateException) {
            view.errorSearchFailure();
            return;
        }

        if (error instanceof ErrorExceptionInternalServerModel) {
            view.errorSearchFailure();
            return;
        }
    }


    /**
     * The reply's message text is parsed as the user's truck id and sent with the type stored by
     * addTruck or editTruck. For example, message "57" gives id 57. A non-numeric message makes
     * Integer.parseInt throw NumberFormatException.
     */
    public void onAddSuccess(SendSuccessAddModel addModel) {
        if (view == null) {
            return;
        }
        view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });

        // hideProgress comes before successAddEdit so the spinner is gone before the fragment
        // reacts to the finished save.
        view.hideProgress();
        view.updateUserTruck(Integer.parseInt(addModel.getMessage()),currentTruckType);
        view.successAddEdit();
    }

    /**
     * Field errors show the first server message. Token errors and IllegalStateException go to
     * login. Internal server errors show their own message, and so does any other error.
     */
    public void onAddFailure(Throwable error) throws IOException {
        view.hideProgress();

        if (error instanceof ErrorExceptionSearchFreightModel) {
            // Only the first server error is shown, so getErrors() must hold at least one entry or
            // get(0) throws.
            ErrorExceptionSearchFreightModel searchFreightError = (ErrorExceptionSearchFreightModel) error;
            Timber.d("ret truck failure 4000000  ErrorExceptionSearchFreightModel: " );
            view.errorAddEditFailure(searchFreightError.getErrors().get(0).getMessage());
            return;
        }

        // Casting the host to HomeActivity means this screen must be hosted by that activity for
        // login navigation to work.
        if (error instanceof ErrorExceptionTokenModel) {
            ((HomeActivity) view.getActivity()).navigateToLogin();
            return;
        }

        if (error instanceof IOException) {
        }

        if (error instanceof IllegalStateException) {
            ((HomeActivity) view.getActivity()).navigateToLogin();
            return;
        }

        // Matched after the token and state checks, so a subclass of an earlier type would take
        // that earlier branch instead.
        if (error instanceof ErrorExceptionInternalServerModel) {
            ErrorExceptionInternalServerModel internalServerError = (ErrorExceptionInternalServerModel) error;
            view.errorAddEditFailure(internalServerError.getMessage());
            return;
        }
        view.errorAddEditFailure(error.getMessage());
    }

    /**
     * Gives callers the same LocalPreference instance that supplies the request headers.
     */
    public LocalPreference getPreference() {
        return preference;
    }
}
