/*
 * Drives the bid-editing screen: it loads an existing bid's details, sends edits, checks the
 * entered price and formats the distance between two points. Requests run through BidUseCase on an
 * I/O thread and report back on the Android main thread to onSuccessGet, onAddSuccess or the
 * shared onAddFailure. Those callbacks hide the progress indicator that loadBidDetails and editBid
 * show. setView must be called before any request, and every subscription goes into one
 * CompositeDisposable that destroy() clears.
 */
package com.fenlero.lms.mvp.vp.bidding;

import android.content.res.Configuration;
import android.os.Bundle;
import android.widget.Toast;

import com.fenlero.lms.R;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.exceptions.ErrorModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getBid.GetPlaceBid;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;
import com.fenlero.lms.domain.usecase.userVehiclesUCs.BidUseCase;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Retrofit;

import timber.log.Timber;

public class EditBidPresenter
        extends Presenter<PlaceBiddingFragment>
        implements EditBidContract.EditBidPresenter, Contract.Lifecycle {
    private final LocalPreference preference;
    /**
     * Attached through setView. While it is null, loadBidDetails and editBid do nothing, and
     * onSuccessGet and onAddSuccess return early.
     */
    EditBidFragment view;

    /**
     * Set by field injection after the constructor returns (EditBidPresenter_Factory calls
     * injectRetrofit), so it is still null inside the constructor.
     */
    @Inject
    Retrofit retrofit;
    private final BidUseCase bidUseCase;
    /**
     * Holds every request subscription so that destroy() can cancel them all together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * constructor for the {@link EditBidPresenter}.
     *
     * @param preference the {@link LocalPreference}.
     */
    @Inject
    public EditBidPresenter(final LocalPreference preference, final BidUseCase bidUseCase) {
        this.preference = preference;
        this.bidUseCase = bidUseCase;
    }

    public void setView(final EditBidFragment view) {
        this.view = view;
    }

    public LocalPreference getPreferences() {
        return preference;
    }

    public void loadBidDetails(final int id) {
        if (view != null) {
            view.showProgress();
            // The numeric id reaches the use case as a decimal string, so 42 becomes "42".
            // Subscribing on Schedulers.io() keeps the network call off the main thread, and
            // observeOn makes the view calls in the callbacks run on the main thread.
            disposables.add(bidUseCase.getBidDetails(String.valueOf(id))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            (bidDetails) -> onSuccessGet(bidDetails), (e) -> onAddFailure(e)));
        }
    }

    @Override
    public void editBid(final GetPlaceBid getPlaceBid) {
        if (view != null) {
            view.showProgress();
            // The bid's own id selects the bid to update, and the whole GetPlaceBid is sent as the
            // new content. Failures share onAddFailure with loadBidDetails.
            disposables.add(bidUseCase.editBid(String.valueOf(getPlaceBid.getId()), getPlaceBid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            model -> onAddSuccess(model),
                            e -> onAddFailure(e)
                    ));
        }
    }

    public void onSuccessGet(final SendSearchBid sendSearchBid) {
        // no view - nothing to do
        if (view == null) {
            return;
        }
        view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        // Hiding progress here ends the spinner that loadBidDetails started, before the details
        // are shown.
        view.hideProgress();
        view.setLoadDetails(sendSearchBid);
    }

    public void onAddSuccess(final SendSuccessAddModel addModel) {
        // no view - nothing to do
        if (view == null) {
            return;
        }
        view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        view.hideProgress();
        view.successAddEdit();
    }

    /**
     * Shows the no-connection toast for I/O errors and hides progress first. After that, only the four
     * listed error types set a message; any other error leaves just the toast.
     */
    public void onAddFailure(final Throwable throwable) throws IOException {
        if (throwable instanceof IOException) {
            Toast.makeText(view.getContext(), R.string.no_internet_connection, Toast.LENGTH_LONG)
                    .show();
        }
        view.hideProgress();
        if (throwable instanceof ErrorExceptionSearchFreightModel) {
            Timber.d("ret truck failure 4000000  ErrorExceptionSearchFreightModel: ");
            final ErrorExceptionSearchFreightModel errors =
                    (ErrorExceptionSearchFreightModel) throwable;
            // Only the first ErrorModel in the list is shown to the user.
            final ErrorModel error = errors.getErrors().get(0);
            view.errorAddEditFailure(error.getMessage());
        } else if (throwable instanceof ErrorExceptionTokenModel) {
            final ErrorExceptionTokenModel errors = (ErrorExceptionTokenModel) throwable;
            final String error = errors.getError();
            view.errorAddEditFailure(error);
        } else if (throwable instanceof IllegalStateException) {
            final IllegalStateException ex = (IllegalStateException) throwable;
            view.errorAddEditFailure(ex.getMessage());
        } else if (throwable instanceof ErrorExceptionInternalServerModel) {
            final ErrorExceptionInternalServerModel ex = (ErrorExceptionInternalServerModel) throwable;
            view.errorAddEditFailure(ex.getMessage());
        }
    }

    public boolean validate(final GetPlaceBid bid) {
        // Errors from an earlier attempt are cleared first, so a price that is now valid leaves no
        // stale message.
        view.resetErrors();

        // A price of 0 puts the empty_error text on the bid value field and returns false, which
        // rejects the bid.
        if (bid.getPrice().equals("") || bid.getPrice() == 0) {
            view.errorBidValue(view.getActivity().getResources().getString(R.string.empty_error));
            return false;
        }

        return true;
    }

    //calculate distance between two latlng
    public String calculateDistance(final GeoPoint sourLatLng, final GeoPoint destLatlng) {
        // Spherical law of cosines. deg2rad() multiplies by PI/180 and rad2deg() by 180/PI, so
        // acos's result ends up as degrees of arc.
        final double theta = sourLatLng.getLongitude() - destLatlng.getLongitude();
        double dist = Math.sin(deg2rad(sourLatLng.getLatitude()))
                * Math.sin(deg2rad(destLatlng.getLatitude()))
                + Math.cos(deg2rad(sourLatLng.getLatitude()))
                * Math.cos(deg2rad(destLatlng.getLatitude())) * Math.cos(deg2rad(theta));
        // Rounding can push the cosine slightly above 1 for identical or very close points, and
        // Math.acos returns NaN outside [-1, 1], so the value is clamped first.
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        // Worked example: 1 degree of arc gives 1 * 60 * 1.1515 = 69.09, and 69.09 * 1.609344 =
        // 111.1896, which the next steps turn into the string "111.19".
        dist = ((dist * 60) * 1.1515);
        //convert to km
        dist = dist * 1.609344;
        //round to two decimals
        dist = dist * 100;
        // Math.round on the value times 100, followed by division by 100.0, keeps two decimals:
        // 11118.96 rounds to 11119 and becomes 111.19.
        return String.valueOf((Math.round(dist))/100.0);

    }

    private double deg2rad(final double degrees) {
        return (degrees * Math.PI) / 180;
    }

    private double rad2deg(final double radians) {
        return (radians * 180) / Math.PI;
    }

    /**
     * Only destroy() does any work, so a request started before pause or stop keeps running and
     * still reports to the view.
     */
    @Override
    public void initialize(Bundle savedInstanceState) {

    }

    @Override
    public void saveInstance(Bundle outState) {

    }

    @Override
    public void updateConfiguration(Configuration newConfiguration) {

    }

    @Override
    public void start() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        // clear() disposes pending requests so their callbacks no longer run against a destroyed
        // fragment, and it leaves the container usable afterwards.
        disposables.clear();
    }

}
