/*
 * Drives the history details screen. It reads the logged-in user from preferences, cancels a
 * shipment through the order API, and checks a load field by field, reporting the first empty
 * value to the view. The fragment must be attached with setView before cancelShipment,
 * validateAddLoad or updateLoadTerms run, because each of them calls into it. Its activity is cast
 * to HomeActivity to get the bearer header and string resources. The lifecycle callbacks have
 * empty bodies.
 */
package com.fenlero.lms.mvp.vp.history;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.R;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.OrderApiService;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetChangeOrder;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.gson.Gson;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class HistoryDetailsPresenter extends Presenter<HistoryDetailsFragment> implements HistoryDetailsContract.HistoryDetailsPresenter, Contract.Lifecycle {

    private final LocalPreference preference;
    /**
     * Set by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    Retrofit retrofit;
    /**
     * Holds the login parsed by the most recent getUserId call; it is null before the first call.
     */
    UserLogin userLogin;
    HistoryDetailsFragment view ;
    @Inject
    public HistoryDetailsPresenter(LocalPreference preference)
    {
        this.preference = preference;
    }


    public void setView(HistoryDetailsFragment view) {
        this.view = view;
    }

    protected String getUserId() {

        // The stored login JSON is parsed again on every call. String.valueOf turns the id into
        // text, so id 42 gives "42". If the stored JSON is null, Gson returns null and getId
        // throws a NullPointerException.
        userLogin = new Gson().fromJson(preference.getLoginModel(), UserLogin.class);
        return String.valueOf(userLogin.getId());
    }

    /**
     * Cancels the order whose id comes from sendSearchLoad, sending getChangeOrder as the request
     * body. The call is asynchronous, and its outcome reaches the view only through the callback
     * below.
     */
    protected void cancelShipment(GetChangeOrder getChangeOrder, final SendSearchLoad sendSearchLoad) {
        if (view != null)
            view.showProgress();
        // The bearer header is read from the fragment's HomeActivity, so the view and its activity
        // are needed here to build the request.
        RetrofitSignletone.getInstance().getClient().create(OrderApiService.class).
                cancelOrder(((HomeActivity)view.getActivity()).getHeadersBearer(), String.valueOf(sendSearchLoad.getId()) , getChangeOrder).enqueue(new Callback<SendSuccessAddModel>() {
            @Override
            public void onResponse(Call<SendSuccessAddModel> call, Response<SendSuccessAddModel> response) {
                if(view!=null)
                    view.hideProgress();
                // A non-2xx reply passes the raw error body text to the view. If reading that body
                // throws an IOException, the exception is only printed and the view receives no
                // error message.
                if (response.isSuccessful()) {
                    view.showSuccessCancelOrder(sendSearchLoad);
                } else {
                    try {
                        view.showErrorCancelOrder(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<SendSuccessAddModel> call, Throwable t) {
                // A network failure hides the progress indicator and reports the failure message to
                // the view.
                if(view!=null) {
                    view.hideProgress();
                    view.showErrorCancelOrder(t.getMessage());
                }
            }
        });
    }

    /**
     * Returns true only when the load has at least one pickup point and one dropoff point, every
     * pickup point has items, every item has nonzero height, length, width and pieces, and price,
     * loading meters and weight are nonzero. Checking stops at the first failure. Item and
     * whole-load failures are reported to the view, while empty point lists just return false.
     */
    public boolean validateAddLoad(GetAddLoad addLoad) {
        Timber.d("ret editLoad : ");
        view.resetErrors(addLoad);
        if (addLoad.getPickupPoints().size() == 0) {
            return false;
        }


        if (addLoad.getDropoffPoints().size() == 0) {
            return false;
        }


        for(int i = 0 ;i <addLoad.getPickupPoints().size();i++)
        {
            if (addLoad.getPickupPoints().get(i).getPickupItems().size() == 0) {
                return false;
            }

            // errorItems gets the item index j but not the pickup index i. For example, a zero
            // width on item 1 of the second pickup point is reported as item 1 with the key
            // "width".
            for (int j = 0 ; j < addLoad.getPickupPoints().get(i).getPickupItems().size(); j++) {
                if (addLoad.getPickupPoints().get(i).getPickupItems().get(j).getHeight() == 0) {
                    view.errorItems(j, "height", ((HomeActivity)view.getActivity()).getResources().getString(R.string.empty_error));
                    return false;
                } else if (addLoad.getPickupPoints().get(i).getPickupItems().get(j).getLength() == 0) {
                    view.errorItems(j, "length", ((HomeActivity)view.getActivity()).getResources().getString(R.string.empty_error));
                    return false;
                } else if (addLoad.getPickupPoints().get(i).getPickupItems().get(j).getWidth() == 0) {
                    view.errorItems(j, "width", ((HomeActivity)view.getActivity()).getResources().getString(R.string.empty_error));
                    return false;
                } else if (addLoad.getPickupPoints().get(i).getPickupItems().get(j).getPieces().intValue() == 0) {
                    view.errorItems(j, "pieces", ((HomeActivity)view.getActivity()).getResources().getString(R.string.empty_error));
                    return false;
                }
            }

            // Price, loading meters and weight apply to the whole load but are rechecked on every
            // pickup-point pass. Fractional values such as 0.5 are compared without truncation.
            if (addLoad.getOwnPrice().doubleValue() == 0) {
                view.errorPrice(((HomeActivity)view.getActivity()).getResources().getString(R.string.empty_error));
                return false;
            } else if (addLoad.getLoadingMeters().doubleValue() == 0) {
                view.errorLoadingMeters(((HomeActivity)view.getActivity()).getResources().getString(R.string.empty_error));
                return false;
            } else if (addLoad.getWeight().doubleValue() == 0) {
                view.errorWeight(((HomeActivity)view.getActivity()).getResources().getString(R.string.empty_error));
                return false;
            }

        }
        // Reached only when there is at least one pickup point and every check has passed.
        return true;
    }
    /**
     * Shows the progress indicator. The setId call writes back the id the load already has, so the
     * load's id stays the same.
     */
    protected void updateLoadTerms(GetAddLoad addLoad) {
        addLoad.setId(addLoad.getId());
        view.showProgress();
    }
    /**
     * This hook and the lifecycle and download hooks below have empty bodies, so calling them has
     * no effect.
     */
    @Override
    public void initialize(Bundle saveInstanceState) {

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
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void saveInstance(Bundle outState) {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void downloadDocument(String d) {

    }
    /**
     * Gives subclasses and same-package code the preference supplied through the constructor.
     */
    protected LocalPreference getPreference() {
        return preference;
    }


}
