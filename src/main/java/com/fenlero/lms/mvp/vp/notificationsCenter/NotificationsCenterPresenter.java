/*
 * Backs the notifications screen: the notification list comes from a reactive use case, and the
 * other actions (load details, load status changes, accepting or rejecting an edited load, posting
 * reviews, marking notifications read, opening a load by id) call Retrofit services built from
 * RetrofitSignletone with bearer headers taken from the hosting HomeActivity. Every request shows
 * progress before it starts and hides it in both its success and failure paths. For most rejected
 * responses, the error body is parsed as ErrorMainModel and the first error's message is shown in
 * a dialog. setView must be called with a fragment hosted in HomeActivity before any action,
 * because several methods cast view.getActivity() without a null check. The headers,
 * errorMainModel, userLogin and getRating fields are overwritten by each call that uses them, and
 * only destroy among the lifecycle hooks does any work.
 */
package com.fenlero.lms.mvp.vp.notificationsCenter;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.R;
import com.fenlero.lms.application.SharedNotificationsCount;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.NotificationsCenterApiService;
import com.fenlero.lms.data.net.api.RatingsApiService;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.exceptions.ErrorMainModel;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.GetActionTakenRead;
import com.fenlero.lms.domain.model.getFromServerEvents.getNotificationCenter.GetNotificationCenter;
import com.fenlero.lms.domain.model.getFromServerEvents.getRating.GetRating;
import com.fenlero.lms.domain.model.getFromServerEvents.getRating.Review;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendAddFreight;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.OriginalLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.SendNotification;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.SendUpdatedLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.UpdatedLoad;
import com.fenlero.lms.domain.usecase.NotificationsCenterUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

import timber.log.Timber;

public class NotificationsCenterPresenter extends Presenter<NotificationsCenterFragment> implements
        NotificationsCenterContract.NotificationsCenterPresenter, Contract.Lifecycle {


    /**
     * Request object for the use case, replaced with a fresh instance on every
     * loadNotificationCenter call.
     */
    GetNotificationCenter getNotificationCenter;
    private final LocalPreference preference;
    private final NotificationsCenterUseCase notificationCenterUseCase;
    /**
     * Set only through setView, never cleared by this class; callbacks check it for null before
     * touching the UI.
     */
    NotificationsCenterFragment view;
    /**
     * Holds the last parsed error body; reused by every request's error path.
     */
    ErrorMainModel errorMainModel;
    UserLogin userLogin;
    GetRating getRating;
    /**
     * Header map used only by sendRating, whose service takes Object values rather than Strings.
     */
    Map<String, Object> headersObject;
    /**
     * Passed to the success dialog after a review is posted; sendRating always sets it to a
     * Runnable whose run does nothing.
     */
    Runnable addRateRunnable;
    /**
     * Bearer headers from HomeActivity, re-read at the start of each request; extra entries such
     * as "accept" or "acceptUpdate" are put into this map before sending.
     */
    Map<String, String> headers;
    /**
     * The list subscription; each load replaces it, and destroy disposes the latest one.
     */
    private Disposable notificationDisposable;

    @Inject
    public NotificationsCenterPresenter(LocalPreference preference, NotificationsCenterUseCase notificationCenterUseCase) {
        this.preference = preference;
        this.notificationCenterUseCase = notificationCenterUseCase;
    }

    public void setView(NotificationsCenterFragment view) {
        this.view = view;
    }

    /**
     * Set by field injection after construction, as the factory does; requests in this class build
     * their services from RetrofitSignletone's client instead.
     */
    @Inject
    Retrofit retrofit;

    @Override
    public void initialize(Bundle args) {

    }

    @Override
    public void start() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {

    }

    /**
     * Parses the stored login JSON into UserLogin with Gson on every call and also stores it in
     * userLogin, then returns the id as text.
     */
    protected String getUserId() {
        userLogin = new Gson().fromJson(preference.getLoginModel(), UserLogin.class);
        return String.valueOf(userLogin.getId());
    }

    @Override
    public void destroy() {
        // Disposing stops onSuccess and onFailure from running once the screen is gone.
        if (notificationDisposable != null) notificationDisposable.dispose();
    }

    @Override
    public void saveInstance(Bundle savedBundle) {

    }

    @Override
    public void updateConfiguration(Configuration config) {

    }

    /**
     * Shows progress, then subscribes; the result arrives in onSuccess or onFailure, and each of
     * them hides the progress.
     */
    @Override
    public void loadNotificationCenter() {
        getNotificationCenter = new GetNotificationCenter();
        if (view != null) view.showProgress();
        // observeOn moves the result onto the Android main thread so the callbacks can touch views
        // directly.
        notificationDisposable = notificationCenterUseCase.execute(getNotificationCenter)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onSuccess,  //On Success
                        this::onFailure //On Error
                );
    }

    /**
     * Renders the list only when a view is attached; otherwise the result is dropped.
     */
    public void onSuccess(List<SendNotification> sendNotifications){
        if (view != null) {
            view.hideProgress();
            view.renderNotificationCenter(sendNotifications);
        }
    }

    /**
     * Every failure hides progress and shows the search-failure state. A token error also logs the
     * user out through HomeActivity, passing a retry that reloads the list.
     */
    public void onFailure(Throwable error) throws IOException {
        if (view != null) {
            view.hideProgress();
            view.errorSearchFailure();
        }
        if (error instanceof ErrorExceptionTokenModel) {
            // Handed to HomeActivity.logOut to reload the notifications afterwards.
            Runnable retrofitAction = new Runnable() {
                @Override
                public void run() {
                    loadNotificationCenter();
                }
            };

            if (view != null) {
                ((HomeActivity) view.getActivity()).logOut(retrofitAction);
            }
        }
    }

    /**
     * Hands the list straight to the view with no progress changes and no null check.
     */
    public void renderFreights(List<SendNotification> sendNotifications){
        view.renderNotificationCenter(sendNotifications);
    }

    /**
     * Fetches the updated version of a shipment; a non-successful response only hides progress and
     * shows no error.
     */
    public void loadUpdatedLoadDetails(Integer shippmentId) {
        if (view != null) view.showProgress();

        RetrofitSignletone
                .getInstance()
                .getClient()
                .create(NotificationsCenterApiService.class)
                .loadUpdatedLoad(shippmentId, ((HomeActivity) view.getActivity()).getHeadersBearer())
                .enqueue(new Callback<SendUpdatedLoad>() {
                    @Override
                    public void onResponse(Call<SendUpdatedLoad> call, Response<SendUpdatedLoad> response) {
                        if (view != null) view.hideProgress();
                        if (response.isSuccessful()) {
                            view.renderUpdatedLoadDetails(response.body());
                        }

                    }

                    @Override
                    public void onFailure(Call<SendUpdatedLoad> call, Throwable t) {
                        if (view != null) view.hideProgress();
                    }
                });

    }

    /**
     * Sends the new status as an "accept" header on the status-change endpoint; the view then
     * shows success or failure depending on the response code.
     */
    public void updateLoad(Integer shippmentId, String newStatus) {
        if (view != null) view.showProgress();

        // The status entry is added to the map returned by getHeadersBearer, so it travels
        // alongside Authorization on this request.
        headers = ((HomeActivity)view.getActivity()).getHeadersBearer();
        headers.put("accept", newStatus);

        RetrofitSignletone
                .getInstance()
                .getClient()
                .create(NotificationsCenterApiService.class)
                .changeLoadStatus(shippmentId, headers)
                .enqueue(new Callback<SendAddFreight>() {
                    @Override
                    public void onResponse(Call<SendAddFreight> call, Response<SendAddFreight> response) {
                        if (view != null) view.hideProgress();
                        if (response.isSuccessful()) {
                            view.showSuccessUpdate();
                        } else{
                            view.showFailureUpdate();
                        }
                    }

                    @Override
                    public void onFailure(Call<SendAddFreight> call, Throwable error) {
                        // A transport failure is only logged and hidden; no failure message
                        // reaches the user.
                        Timber.d("ret acceptUpdate failure : "+ error.getMessage());
                        if (view != null) view.hideProgress();
                    }
                });
    }

    /**
     * Accepts an edited load by sending the updated load as the body with an "acceptUpdate"
     * header.
     */
    public void acceptUpdateLoad(Integer shippmentId, String acceptUpdate, UpdatedLoad updatedLoad) {
        if (view != null) view.showProgress();

        headers = ((HomeActivity)view.getActivity()).getHeadersBearer();
        headers.put("acceptUpdate", acceptUpdate);
        // Sets the order status on the caller's object, so the caller sees "EDITED_STARTED" even
        // if the request later fails.
        updatedLoad.setOrderStatus("EDITED_STARTED");

        RetrofitSignletone
                .getInstance()
                .getClient()
                .create(NotificationsCenterApiService.class)
                .changeLoadStatusToAccepted(shippmentId, headers, updatedLoad)
                .enqueue(new Callback<SendAddFreight>() {
                    @Override
                    public void onResponse(Call<SendAddFreight> call, Response<SendAddFreight> response) {
                        if (view != null) view.hideProgress();
                        // On success the view shows the accept message and then changeActionTaken
                        // updates the notification's action state.
                        if (response.isSuccessful()) {
                            view.showSuccessUpdateAccept();
                            view.changeActionTaken();
                        } else {
                            try {
                                // Reads the error body and shows the first error's message. A read
                                // IOException, malformed JSON, a null or empty error list, or any
                                // other RuntimeException is only printed, so no dialog appears.
                                errorMainModel = new Gson().fromJson(response.errorBody().string(), ErrorMainModel.class);
                                ((HomeActivity)view.getActivity()).ShowErrorDialogue(errorMainModel.getErrors().get(0).getMessage());
                            } catch (IOException | RuntimeException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SendAddFreight> call, Throwable t) {
                        if (view != null) view.hideProgress();
                    }
                });
    }

    /**
     * Mirror of acceptUpdateLoad: sends the original load to the rejection endpoint with the same
     * header and the same status mutation.
     */
    public void rejectUpdateLoad(Integer shippmentId, String acceptUpdate, OriginalLoad originalLoad) {
        if (view != null) view.showProgress();

        headers = ((HomeActivity)view.getActivity()).getHeadersBearer();
        headers.put("acceptUpdate", acceptUpdate);
        originalLoad.setOrderStatus("EDITED_STARTED");

        RetrofitSignletone
                .getInstance()
                .getClient()
                .create(NotificationsCenterApiService.class)
                .changeLoadStatusToRejected(shippmentId, headers, originalLoad)
                .enqueue(new Callback<SendAddFreight>() {
                    @Override
                    public void onResponse(Call<SendAddFreight> call, Response<SendAddFreight> response) {
                        if (view != null) view.hideProgress();
                        if (response.isSuccessful()) {
                            // Same success sequence as the accept path, but with the reject
                            // message.
                            view.showSuccessUpdateReject();
                            view.changeActionTaken();
                        } else {
                            try {
                                errorMainModel = new Gson().fromJson(response.errorBody().string(), ErrorMainModel.class);
                                ((HomeActivity)view.getActivity()).ShowErrorDialogue(errorMainModel.getErrors().get(0).getMessage());
                            } catch (IOException | RuntimeException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SendAddFreight> call, Throwable t) {
                        if (view != null) view.hideProgress();
                    }
                });
    }

    /**
     * Sends the reviews for a load to the server.
     */
    protected void sendRating(float rating, Integer loadID, List<Review> reviews) {
        // Re-parses the login to get the subscription id that each review is stamped with below.
        userLogin = new Gson().fromJson(preference.getLoginModel(), UserLogin.class);
        addRateRunnable = new Runnable() {
            @Override
            public void run() {

            }
        };
        // The body always carries status "SHIPPED" and reason "reason", whatever the caller passes
        // in.
        getRating = new GetRating();
        getRating.setOrderStatus("SHIPPED");
        // Mutates the caller's Review objects in place; an empty list sends an empty review list.
        for (int i = 0; i < reviews.size(); i++) {
            reviews.get(i).setActionSubscriptionId(userLogin.getSubscription().getId());
        }
        getRating.setReview(reviews);
        getRating.setReason("reason");
        if (view != null) view.showProgress();
        // Builds a fresh map holding only Authorization, copied from the bearer headers, plus the
        // current language from preferences; no other bearer header is forwarded.
        headersObject = new HashMap<>();
        headersObject.put("Authorization", ((HomeActivity) view.getActivity()).getHeadersBearer().get("Authorization"));
        headersObject.put("Accept-Language", preference.getCurrentLanguage());
        // The load id is sent as a string, so for example 42 becomes "42".
        RetrofitSignletone
                .getInstance()
                .getClient()
                .create(RatingsApiService.class)
                .addReview(headersObject,getRating,String.valueOf(loadID))
                .enqueue(new Callback<SuccessModel>() {
                    @Override
                    public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                        if (view != null) view.hideProgress();
                        // On success HomeActivity shows the localized success text, and
                        // addRateRunnable runs with the dialog.
                        if (response.isSuccessful()) {
                            ((HomeActivity) view.getActivity()).ShowSuccessDialogue(((HomeActivity) view.getActivity()).getResources().getString(R.string.review_added_success),addRateRunnable);
                        } else {
                            try {
                                errorMainModel = new Gson().fromJson(response.errorBody().string(), ErrorMainModel.class);
                                ((HomeActivity) view.getActivity()).ShowErrorDialogue(errorMainModel.getErrors().get(0).getMessage());
                            } catch (IOException | RuntimeException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    // Unlike the other requests, a transport failure here also shows an error
                    // dialog, but only when a view is attached.
                    @Override
                    public void onFailure(Call<SuccessModel> call, Throwable t) {
                        if (view != null) {
                            view.hideProgress();
                            ((HomeActivity) view.getActivity()).ShowErrorDialogue(((HomeActivity) view.getActivity()).getResources().getString(R.string.review_added_failure));
                        }
                    }
                });
    }


    /**
     * Marks a notification as read. Only on success does it lower the shared badge count, update
     * the row through the view and run the caller's runnable, so the runnable never runs on
     * failure.
     */
    public void changeToRead(Long notificationId, GetActionTakenRead getActionTakenRead, SendNotification sendNotification, Runnable runnable) {
        if (view != null) view.showProgress();

        headers = ((HomeActivity)view.getActivity()).getHeadersBearer();

        RetrofitSignletone
                .getInstance()
                .getClient()
                .create(NotificationsCenterApiService.class)
                .makeReadAction(notificationId, headers,getActionTakenRead)
                .enqueue(new Callback<SendAddFreight>() {
                    @Override
                    public void onResponse(Call<SendAddFreight> call, Response<SendAddFreight> response) {
                        if (view != null) view.hideProgress();
                        if (response.isSuccessful()) {
                            // The counter's current value is read and passed as the argument to
                            // its own decrement call.
                            SharedNotificationsCount.getSharedNotificationsCount().decrement(
                                    SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount());
                            view.updateAfterRead(sendNotification);
                            runnable.run();
                        } else {
                            try {
                                errorMainModel = new Gson().fromJson(response.errorBody().string(), ErrorMainModel.class);
                                ((HomeActivity)view.getActivity()).ShowErrorDialogue(errorMainModel.getErrors().get(0).getMessage());
                            } catch (IOException | RuntimeException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SendAddFreight> call, Throwable t) {
                        if (view != null) view.hideProgress();
                    }
                });
    }

    /**
     * Same endpoint as changeToRead, but success has no side effects: no badge change, no view
     * update, no callback. Only errors are surfaced.
     */
    public void changeToReadOrActionTaken(Long notificationId, GetActionTakenRead getActionTakenRead) {
        if (view != null) view.showProgress();

        headers = ((HomeActivity)view.getActivity()).getHeadersBearer();

        RetrofitSignletone
                .getInstance()
                .getClient()
                .create(NotificationsCenterApiService.class)
                .makeReadAction(notificationId, headers,getActionTakenRead)
                .enqueue(new Callback<SendAddFreight>() {
                    @Override
                    public void onResponse(Call<SendAddFreight> call, Response<SendAddFreight> response) {
                        if (view != null) view.hideProgress();
                        if (!response.isSuccessful()) {
                            try {
                                errorMainModel = new Gson().fromJson(response.errorBody().string(), ErrorMainModel.class);
                                ((HomeActivity)view.getActivity()).ShowErrorDialogue(errorMainModel.getErrors().get(0).getMessage());
                            } catch (IOException | RuntimeException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SendAddFreight> call, Throwable t) {
                        if (view != null) view.hideProgress();
                    }
                });

    }

    /**
     * Fetches a load and navigates based on the from tag. For example, "BID_ACCEPTED" stores the
     * load, marks it "Pending" and opens the load details screen.
     */
    protected void getLoadById(String loadId, String from) {
        headers = ((HomeActivity) view.getActivity()).getHeadersBearer();
        // Unlike the other requests, progress is shown without a null check on the view.
        view.showProgress();
        RetrofitSignletone
                .getInstance()
                .getClient()
                .create(SearchFreightsApiService.class)
                .getLoadByIdRetrofit(loadId, headers)
                .enqueue(new Callback<SendSearchLoad>() {
                    @Override
                    public void onResponse(Call<SendSearchLoad> call, Response<SendSearchLoad> response) {
                        if (view != null) view.hideProgress();
                        if (response.isSuccessful()) {
                            // Each known tag stores the returned load on HomeActivity before
                            // navigating; an unknown tag only hides progress.
                            if (from.equals("cancel_order")) {
                                ((HomeActivity) view.getActivity()).setCurrentLoad(response.body());
                                ((HomeActivity) view.getActivity()).navigateToTripsHistory();
                            } else if (from.equals("BID_ACCEPTED")) {
                                ((HomeActivity) view.getActivity()).setCurrentLoad(response.body());
                                ((HomeActivity) view.getActivity()).setComeFromStatusOfLoad("Pending");
                                ((HomeActivity) view.getActivity()).navigateToLoadDetails();
                            } else if (from.equals("SHIPMENT_REQUEST")) {
                                ((HomeActivity) view.getActivity()).setCurrentLoad(response.body());
                                ((HomeActivity) view.getActivity()).setComeFromNotificationToReceivedLoads(true);
                                ((HomeActivity) view.getActivity()).navigateToReceivedLoads();
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<SendSearchLoad> call, Throwable t) {
                        if (view != null) view.hideProgress();
                    }
                });
    }

}
