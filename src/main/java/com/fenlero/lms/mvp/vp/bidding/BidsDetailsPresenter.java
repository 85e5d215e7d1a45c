/*
 * Presents one bid's details and bid actions to BidsDetailsFragment. getBidDetails shows progress
 * and fetches the bid through BidUseCase, then routes the result to onSearchSuccess or
 * onSearchFailure, which hide progress and update the fragment held in the view field. cancelBid
 * sends the bid model to the bid API with a bearer token read from LocalPreference, and reports
 * the outcome through the same field. calculateDistance is a separate helper that turns two
 * GeoPoints into a kilometre string. setView must be called before search results arrive, or they
 * are dropped.
 */
package com.fenlero.lms.mvp.vp.bidding;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.R;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.BidApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchMyLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getBid.GetAcceptBid;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.IOException;
import java.util.HashMap;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class BidsDetailsPresenter extends Presenter<BidsDetailsFragment>
        implements BidsDetailsContract.BidsDetailsPresenter, Contract.Lifecycle {

    /**
     * Supplies the bid-details stream that getBidDetails subscribes to.
     */
    private final BidUseCase bidUseCase;
    /**
     * Source of the authorization token that cancelBid puts in the request header.
     */
    private final LocalPreference preference;
    /**
     * Fragment that receives results, set by setView; it is separate from the base class's
     * getView(), which only the progress calls in getAvailableFreights and getBidDetails use.
     */
    BidsDetailsFragment view;
    /**
     * Filled by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    Retrofit retrofit;


    @Inject
    public BidsDetailsPresenter(LocalPreference preference, BidUseCase bidUseCase) {
        this.preference = preference;
        this.bidUseCase = bidUseCase;
    }

    public void setView(BidsDetailsFragment view) {
        this.view = view;
    }

    /**
     * Rendering goes through the activity's runOnUiThread, while hideProgress and successSearch
     * run on the calling thread, so they may execute before the data is drawn.
     */
    public void onSearchSuccess(SendSearchBid sentBidModel) {
        if (view == null) return;
        view.getActivity().runOnUiThread(() -> view.renderBidData(sentBidModel));
        view.hideProgress();
        view.successSearch();
    }

    /**
     * Once a view is set, progress is always hidden and every throwable shows the error.
     */
    public void onSearchFailure(Throwable throwable) throws IOException {
        if (view == null) return;

        view.getActivity().runOnUiThread(() -> {

        });

        view.hideProgress();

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
    public void getAvailableFreights(GetSearchMyLoad getSearchMyLoad) {
        if (getView() != null) {
            getView().showProgress();
        }
    }

    public void getBidDetails(String bidId) {
        if (getView() != null) {
            getView().showProgress();
        }

        // The subscription is not stored, so it cannot be disposed from here; results reach the
        // fragment only through onSearchSuccess or onSearchFailure.
        bidUseCase.getBidDetails(bidId).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(sendSearchBid -> onSearchSuccess(sendSearchBid),
                        throwable -> onSearchFailure(throwable));
    }

    /**
     * Empty: this presenter does nothing for archived freights.
     */
    @Override
    public void getArchivedFreights(GetSearchMyLoad getSearchMyLoad) {

    }

    /**
     * The id is sent as a string alongside bidModel, on a call built from RetrofitSignletone's
     * client rather than the injected retrofit field; the token is read from preferences again on
     * every call.
     */
    protected void cancelBid(int id, GetAcceptBid bidModel) {
        final HashMap<String, String> headerMap = new HashMap<>();
        headerMap.put("Authorization", "bearer " + preference.getAuthorizationToken()
        );
        if (view != null) {
            view.showProgress();
        }
        RetrofitSignletone.getInstance().getClient().create(BidApiService.class).acceptBid(
                headerMap,
                String.valueOf(id),
                bidModel
        ).enqueue(new Callback<GetAcceptBid>() {
            @Override
            public void onResponse(Call<GetAcceptBid> call, Response<GetAcceptBid> response) {
                if (view != null) {
                    view.hideProgress();
                }
                // Success text joins the bid and success_updated string resources with a space; a
                // non-2xx response shows the raw error body text instead.
                if (response.isSuccessful()) {
                    view.showBidActionSuccess(view.getResources().getString(R.string.bid) + " "
                            + view.getResources().getString(R.string.success_updated));
                } else {
                    // Reading the error body can throw IOException, which is printed and leaves no
                    // message on screen.
                    try {
                        view.showBidActionError(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<GetAcceptBid> call, Throwable t) {
                // Network or conversion failures arrive here and show the throwable's message,
                // which can be null.
                if (view != null) {
                    view.hideProgress();
                    view.showBidActionError(t.getMessage());
                }
            }
        });
    }


    /**
     * The lifecycle callbacks do no work; the presenter keeps no state to save or restore beyond
     * the view field.
     */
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
    public void start() {
    }

    @Override
    public void stop() {
    }

    @Override
    public void saveInstance(Bundle bundle) {
    }

    @Override
    public void updateConfiguration(Configuration config) {
    }

    @Override
    public void destroy() {
    }


    // Great-circle distance in kilometres, rounded to two decimals.
    public String calculateDistance(GeoPoint sourceLocation, GeoPoint endLocation) {
        // Spherical law of cosines: cos d = sin φ1 sin φ2 + cos φ1 cos φ2 cos Δλ, with theta as Δλ
        // in degrees.
        double theta = sourceLocation.getLongitude() - endLocation.getLongitude();
        double dist = Math.sin(deg2rad(sourceLocation.getLatitude()))
                * Math.sin(deg2rad(endLocation.getLatitude()))
                + Math.cos(deg2rad(sourceLocation.getLatitude()))
                * Math.cos(deg2rad(endLocation.getLatitude())) * Math.cos(deg2rad(theta));
        // Clamping keeps rounding error just outside [-1, 1] from turning acos into NaN, as can
        // happen for two identical points.
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        // Degrees of arc become statute miles (60 nautical miles per degree, 1.1515 miles each),
        // then kilometres; one degree gives 69.09 miles, about 111.19 km.
        dist = dist * 60 * 1.1515;

        dist = dist * 1.609344;
        // Rounds half up to hundredths, e.g. 12.3456 becomes 1234.56, then 1235, then 12.35.
        double rounded = (double) Math.round(dist * 100) / 100;
        return String.valueOf(rounded);
    }


    /**
     * Math's trig functions take radians, so every latitude and theta passes through here first.
     */
    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

}
