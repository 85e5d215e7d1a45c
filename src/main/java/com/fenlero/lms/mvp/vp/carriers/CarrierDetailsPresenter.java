/*
 * Drives the carrier details screen by sending an assignment request and loading a carrier's
 * reviews over the network, then reporting progress, results and errors to the attached fragment.
 * The fragment arrives through setView and is kept in view. Both requests build an Authorization
 * header and are enqueued on RetrofitSignletone's shared client. Their callbacks hide progress and
 * send outcomes either to showSuccessAssign and showErrorAssign or to the fragment's
 * renderReviews. The callbacks check view for null before touching it. The Contract.Lifecycle
 * hooks have empty bodies.
 */
package com.fenlero.lms.mvp.vp.carriers;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.OrderApiService;
import com.fenlero.lms.data.net.api.RatingsApiService;
import com.fenlero.lms.domain.exceptions.ErrorMainModel;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssign;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentCarriers.SendSearchCarrier;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatingsPosted;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.CarriersUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class CarrierDetailsPresenter extends Presenter<CarrierDetailsFragment> implements CarrierDetailsContract.CarrierDetailsPresenter, Contract.Lifecycle{

    private final LocalPreference preference;
    private final CarriersUseCase carrierUseCase;
    /**
     * Holds the error body parsed from the latest failed assign response; each failure overwrites
     * it.
     */
    ErrorMainModel errorMainModel;

    /**
     * Null until setView is called; the callbacks skip UI updates while it is null.
     */
    CarrierDetailsFragment view;

    /**
     * Replaced with the stored login each time loadReviews runs.
     */
    UserLogin userLogin;
    /**
     * A new map is made on every loadReviews call; assign builds its own local map and does not
     * touch this field.
     */
    Map<String, Object> headers;

    /**
     * Set by field injection after the constructor has run, so it is not yet available inside the
     * constructor.
     */
    @Inject
    Retrofit retrofit;


    @Inject
    public CarrierDetailsPresenter(LocalPreference preference, CarriersUseCase carrierUseCase) {
        this.preference = preference;
        this.carrierUseCase = carrierUseCase;
    }

    /**
     * Call this before starting requests, or progress and results will not appear on screen.
     */
    public void setView(CarrierDetailsFragment view){
        this.view = view;
    }

    public LocalPreference getPreference() {
        return preference;
    }

    /**
     * Shows progress and enqueues the assign request, then returns at once; the outcome arrives
     * later on the callback.
     */
    protected void assign(SendSearchCarrier carrier, int truckIndex, GetAssign getAssign){
        if(view != null)
        view.showProgress();
        Map<String, Object> headers = new HashMap<>();
        String mAuth;
        // The header value is "Bearer " followed by the stored token; for example, a token abc
        // gives "Bearer abc".
        mAuth = "Bearer " + preference.getAuthorizationToken() ;
        headers.put("Authorization", mAuth);
        // A service proxy is made from the shared client on every call. With Retrofit on Android,
        // enqueue runs the call in the background and by default delivers the callback on the main
        // thread.
        RetrofitSignletone.getInstance().getClient().create(OrderApiService.class)
                .assign(headers, getAssign)
                .enqueue(new Callback<SendSuccessAddModel>() {
                    @Override
                    public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                        if(view != null)
                            view.hideProgress();
                        // Only 2xx responses count as success and reach showSuccessAssign with the
                        // parsed body.
                        if (response.isSuccessful()) {
                            showSuccessAssign(response.body());
                        }else {
                                // A non-2xx body is parsed as ErrorMainModel, and only the first
                                // error's message is shown. A body without errors shows the HTTP
                                // status message, and a body that cannot be read shows why.
                                try {
                                    errorMainModel = new Gson().fromJson(response.errorBody().string(), ErrorMainModel.class);
                                    if (errorMainModel != null && errorMainModel.getErrors() != null
                                            && !errorMainModel.getErrors().isEmpty())
                                        showErrorAssign(errorMainModel.getErrors().get(0).getMessage());
                                    else
                                        showErrorAssign(response.message());
                                } catch (IOException | JsonParseException e) {
                                    e.printStackTrace();
                                    showErrorAssign(e.getMessage());
                                }
                        }
                    }

                    @Override
                    public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                        // A transport failure hides progress and shows its message.
                        if(view != null)
                            view.hideProgress();
                        showErrorAssign(t.getMessage());
                    }
                });
    }

    /**
     * Hides the assign section before showing the server's message, and reads getMessage from the
     * body, so it expects a non-null body.
     */
    protected void showSuccessAssign(SendSuccessAddModel sendSuccessAddModel) {
          if(view != null){
              view.hideAssignSection();
              view.showSuccessAssign(sendSuccessAddModel.getMessage());
          }
    }

    /**
     * Passes the text straight to the view; a null message is passed on as it is.
     */
    protected void showErrorAssign(String error){
        if(view != null)
            view.showErrorAssign(error);
    }



    /**
     * Takes the bearer header from the host HomeActivity instead of the stored token, so the
     * fragment must be attached to a HomeActivity when this runs.
     */
    public void loadReviews(SendSearchCarrier carrier) {
        userLogin = new Gson().fromJson(preference.getLoginModel(), UserLogin.class);
        headers = new HashMap<>();
        headers.put("Authorization", ((HomeActivity)view.getActivity()).getHeadersBearer().get("Authorization"));
        if(view != null)
            view.showProgress();
        RetrofitSignletone.getInstance().getClient().create(RatingsApiService.class)
                .loadSubscriptionReviews(headers, String.valueOf(carrier.getId()))
                .enqueue(new Callback<List<SendRatingsPosted>>() {
                    @Override
                    public void onResponse(Call<List<SendRatingsPosted>> call, Response<List<SendRatingsPosted>> response) {
                        if(view != null) {
                            view.hideProgress();
                            // Only successful replies are rendered; a non-2xx reply just hides
                            // progress and shows nothing else.
                            if (response.isSuccessful()) {
                                // The total comes from the Total-NotificationsCount response
                                // header and is null when the server leaves that header out.
                                view.renderReviews(response.body(), response.headers().get("Total-NotificationsCount"));
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<List<SendRatingsPosted>> call, Throwable t) {
                        // Any transport failure while loading reviews is shown in the host
                        // activity's error dialog.
                        if(view != null){
                            ((HomeActivity)getView().getActivity()).ShowErrorDialogue(String.valueOf(t.getLocalizedMessage()));

                        }

                    }
                });
    }

    /**
     * None of these lifecycle hooks cancels pending calls, so a callback can arrive after the
     * screen is gone, and that case is handled by the view null checks.
     */
    @Override
    public void initialize(Bundle savedState) {

    }

    @Override
    public void updateConfiguration(Configuration newConfig) {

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

    }

    @Override
    public void saveInstance(Bundle outState) {

    }
}
