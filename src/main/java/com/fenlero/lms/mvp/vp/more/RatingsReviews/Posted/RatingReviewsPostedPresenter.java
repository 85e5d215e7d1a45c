/*
 * Drives the ratings and reviews fragment: it loads unreviewed, posted and received reviews and
 * submits or edits a review, each as an asynchronous Retrofit call on the client from
 * RetrofitSignletone. Every request rebuilds the shared headers map, shows progress on the view,
 * and enqueues a callback that checks the view is still set, hides progress and either hands the
 * response body to a render method or shows a dialog through HomeActivity. setView must be called
 * first, since the load methods read the Authorization header from the view's activity, which must
 * be a HomeActivity. The lifecycle callbacks do nothing.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Posted;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.R;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.RatingsApiService;
import com.fenlero.lms.domain.exceptions.ErrorExceptionInternalServerModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionSearchFreightModel;
import com.fenlero.lms.domain.exceptions.ErrorExceptionTokenModel;
import com.fenlero.lms.domain.exceptions.ErrorMainModel;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getRating.GetRating;
import com.fenlero.lms.domain.model.getFromServerEvents.getRating.Review;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatings;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatingsPosted;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendUnReviewed;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class RatingReviewsPostedPresenter extends Presenter<RatingReviewsPostedFragment> implements RatingReviewsPostedContract.RatingReviewsPresenter
        , Contract.Lifecycle
{
    /**
     * Last error body parsed by sendRating's callback; it is read only right after parsing.
     */
    ErrorMainModel errorMainModel;
    /**
     * Replaced on every sendRating or editRating call, so the success dialog gets the runnable of
     * the latest submission.
     */
    Runnable addRateRunnable;
    /**
     * Null until setView; every callback checks it before touching the UI, so a response arriving
     * while no view is set is dropped.
     */
    RatingReviewsPostedFragment view;

    private final LocalPreference preference;
    private final SearchFreightsBySubscriberIdUseCase searchFreightsUseCase;

    /**
     * Request body rebuilt from scratch by each submit; not reused across calls.
     */
    GetRating getRating;
    UserLogin userLogin;

    @Inject
    public RatingReviewsPostedPresenter(LocalPreference preference,
                                        SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {

        this.preference = preference;
        this.searchFreightsUseCase = searchFreightsUseCase;
    }


    /**
     * Stores the fragment that callbacks use; passing null makes later responses be dropped by the
     * null checks.
     */
    public void setView(RatingReviewsPostedFragment view) {
        this.view = view;
    }


    @Override
    public void initialize(Bundle state) {}

    @Override
    public void start() {}

    @Override
    public void stop() { }


    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void saveInstance(Bundle state) { }

    @Override
    public void destroy() { }


    public LocalPreference getPreference() {
        return preference;
    }

    /**
     * Does nothing without a view; otherwise, for an empty or non-empty list alike, hides progress
     * and calls successSearch. A null list throws at size().
     */
    public void onSearchSuccess(List<SendSearchLoad> filterModel ) {
        if (view == null) {
            return;
        }
        if (filterModel.size()==0) {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                }
            });
        } else {
            view.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                     }
            });
        }
        view.hideProgress();
        view.successSearch();
    }

    /**
     * Hides progress, then calls errorSearchFailure only for the four listed exception types or
     * their subtypes; any other Throwable only hides the progress.
     */
    public void onSearchFailure(Throwable e) throws IOException {
        if (view == null) {
            return;
        }
        view.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
        view.hideProgress();
        if (e instanceof ErrorExceptionSearchFreightModel) {
            view.errorSearchFailure();
        } else if (e instanceof ErrorExceptionTokenModel) {
            view.errorSearchFailure();
        } else if (e instanceof IllegalStateException) {
            view.errorSearchFailure();
        } else if (e instanceof ErrorExceptionInternalServerModel) {
            view.errorSearchFailure();
        }
    }

    /**
     * Shared by all request methods and replaced, not cleared, before each call; callbacks never
     * read it back.
     */
    Map<String, Object> headers;

    @Override
    public void updateConfiguration(Configuration config) {

    }

    @Inject
    Retrofit retrofit;

    /**
     * Authorization is copied from HomeActivity's bearer header map, and Type UNREVIEWED tells the
     * server which list to return. On an unsuccessful response progress is hidden and nothing is
     * rendered.
     */
    @Override
    public void loadReviewsUnreviewed() {

        headers = new HashMap<>();
        headers.put("Authorization",  ((HomeActivity)view.getActivity()).getHeadersBearer().get("Authorization"));
        headers.put("Type","UNREVIEWED");

        if (view != null) view.showProgress();
        // A new RatingsApiService proxy is created from the singleton client on each call; enqueue
        // runs the request off the calling thread and delivers callbacks on the main thread on
        // Android.
        RetrofitSignletone.getInstance().getClient().create(RatingsApiService.class).loadUnreviewed(headers).enqueue(new Callback<List<SendUnReviewed>>()   {
            @Override
            public void onResponse(Call<List<SendUnReviewed>> call, Response<List<SendUnReviewed>> response) {
                if (view != null) {
                    view.hideProgress();
                    if (response.isSuccessful()) {
                        // body() may be null for an empty successful response; it is passed to the
                        // view as is.
                        view.renderUnReviews(response.body());

                    }
                }
            }

            @Override
            public void onFailure(Call<List<SendUnReviewed>> call, Throwable t) {
                // onFailure means no HTTP response was obtained, for example an IO or parse error.
                // Any such failure is shown to the user.
                if (view != null) {
                    ((HomeActivity)view.getActivity()).ShowErrorDialogue(String.valueOf(t.getLocalizedMessage()));
                }


            }
        });
    }

    /**
     * Same flow as the unreviewed load but with Type POSTED and an Accept-Language header from the
     * saved language; results go to renderPostedReviews and transport failures to an error dialog.
     */
    @Override
    public void loadReviewsPosted() {

        userLogin = new Gson().fromJson(preference.getLoginModel(), UserLogin.class);

        headers = new HashMap<>();
        headers.put("Authorization",  ((HomeActivity)view.getActivity()).getHeadersBearer().get("Authorization"));
        headers.put("Accept-Language", preference.getCurrentLanguage());
        headers.put("Type","POSTED");

        if (view != null) view.showProgress();
        RetrofitSignletone.getInstance().getClient().create(RatingsApiService.class).loadReviewsPosted(headers).enqueue(new Callback<List<SendRatingsPosted>>()   {
            @Override
            public void onResponse(Call<List<SendRatingsPosted>> call, Response<List<SendRatingsPosted>> response) {
                if (view != null) {
                    view.hideProgress();
                    if (response.isSuccessful()) {
                        view.renderPostedReviews(response.body());

                    }
                }
            }

            @Override
            public void onFailure(Call<List<SendRatingsPosted>> call, Throwable t) {
                if (view != null) {
                    ((HomeActivity)view.getActivity()).ShowErrorDialogue(String.valueOf(t.getLocalizedMessage()));
                }

            }
        });
    }

    /**
     * Stamps every review with the logged-in user's subscription id, wraps them in a GetRating
     * marked SHIPPED with a fixed reason, and posts it to addReview for the order. Unlike the load
     * methods, Authorization comes from the stored token with a bearer prefix.
     */
    protected void sendRating(float estimate, Integer orderNo , List<Review> review) {
        userLogin = new Gson().fromJson(getPreference().getLoginModel(), UserLogin.class);
        // Passed to the success dialog, which runs it to reload the reviews.
        addRateRunnable = new Runnable() {
            @Override
            public void run() {
                view.loadReviews();
            }
        };


        getRating = new GetRating();
        getRating.setOrderStatus("SHIPPED");
        // Mutates the caller's Review objects in place; an empty list sends an empty review list.
        // A null userLogin or subscription throws here before any request is made.
        for (int i = 0 ; i < review.size(); i++){

            review.get(i).setActionSubscriptionId(userLogin.getSubscription().getId());
         }
        getRating.setReview(review);
        getRating.setReason("reason");


        if (view != null) view.showProgress();
        headers = new HashMap<>();
        headers.put("Authorization", "bearer " + preference.getAuthorizationToken());
        headers.put("Accept-Language", preference.getCurrentLanguage());
        // orderNo goes through String.valueOf, so 42 becomes "42" and a null Integer becomes
        // "null".
        RetrofitSignletone.getInstance().getClient().create(RatingsApiService.class).addReview(headers
                ,
                getRating,String.valueOf(orderNo)).enqueue(new Callback<SuccessModel>() {
            @Override
            public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                if (view == null) return;
                view.hideProgress();
                // Success shows a dialog that is given addRateRunnable, which calls
                // view.loadReviews.
                if (response.isSuccessful()) {
                    ((HomeActivity)view.getActivity()).ShowSuccessDialogue(((HomeActivity)view.getActivity()).getResources().getString(R.string.review_added_success) , addRateRunnable);

                } else {
                    try {
                        // The error body is parsed as ErrorMainModel and its first message shown.
                        // A body that cannot be read, a null body, malformed JSON or an empty
                        // error list ends in the catch, which only prints the trace, so no dialog
                        // appears.
                        errorMainModel = new Gson().fromJson(response.errorBody().string(), ErrorMainModel.class);
                        ((HomeActivity)view.getActivity()).ShowErrorDialogue(errorMainModel.getErrors().get(0).getMessage());

                    } catch (IOException | RuntimeException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<SuccessModel> call, Throwable t) {
                // Transport failures show the generic failure string rather than the throwable's
                // message.
                if (view == null) return;
                view.hideProgress();
                ((HomeActivity)view.getActivity()).ShowErrorDialogue(((HomeActivity)view.getActivity()).getResources().getString(R.string.review_added_failure));


            }
        });

    }


    /**
     * Builds and posts the same request as sendRating, to the same addReview endpoint. It differs
     * only in its callbacks: a server error shows the raw error body text, and a transport failure
     * also sends the user to login.
     */
    protected void editRating(float estimate, Integer orderNo , List<Review> review) {
        userLogin = new Gson().fromJson(getPreference().getLoginModel(), UserLogin.class);
        addRateRunnable = new Runnable() {
            @Override
            public void run() {
                view.loadReviews();
            }
        };


        getRating = new GetRating();
        getRating.setOrderStatus("SHIPPED");
        for (int i = 0 ; i < review.size(); i++){

            review.get(i).setActionSubscriptionId(userLogin.getSubscription().getId());
        }
        getRating.setReview(review);
        getRating.setReason("reason");


        if (view != null) view.showProgress();
        headers = new HashMap<>();
        headers.put("Authorization", "bearer " + preference.getAuthorizationToken());
        headers.put("Accept-Language", preference.getCurrentLanguage());
        RetrofitSignletone.getInstance().getClient().create(RatingsApiService.class).addReview(headers
                ,
                getRating,String.valueOf(orderNo)).enqueue(new Callback<SuccessModel>() {
            @Override
            public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                if (view == null) return;
                view.hideProgress();
                if (response.isSuccessful()) {
                    ((HomeActivity)view.getActivity()).ShowSuccessDialogue(((HomeActivity)view.getActivity()).getResources().getString(R.string.review_added_success) , addRateRunnable);

                } else {
                    // The error body is shown verbatim; only an IOException from reading it is
                    // caught.
                    try {
                        ((HomeActivity)view.getActivity()).ShowErrorDialogue(response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            @Override
            public void onFailure(Call<SuccessModel> call, Throwable t) {
                if (view == null) return;
                view.hideProgress();
                ((HomeActivity)view.getActivity()).ShowErrorDialogue(((HomeActivity)view.getActivity()).getResources().getString(R.string.review_added_failure));
                // Runs after the error dialog is requested, so the login screen opens right after
                // it.
                if (view != null) {
                    ((HomeActivity)view.getActivity()).navigateToLogin();
                }
            }
        });

    }

    /**
     * Loads reviews with Type RECEIVED and passes them to renderReviewsCount; unlike the posted
     * load it sends no Accept-Language header.
     */
    public void loadReviewsReceived() {

        headers = new HashMap<>();
        headers.put("Authorization",  ((HomeActivity)view.getActivity()).getHeadersBearer().get("Authorization"));
        headers.put("Type","RECEIVED");

        if (view != null) view.showProgress();
        RetrofitSignletone.getInstance().getClient().create(RatingsApiService.class).loadReviews(headers).enqueue(new Callback<List<SendRatings>>()   {
            @Override
            public void onResponse(Call<List<SendRatings>> call, Response<List<SendRatings>> response) {
                if (view != null) {
                    view.hideProgress();
                    if (response.isSuccessful()) {
                        view.renderReviewsCount(response.body());

                    }
                }
            }

            @Override
            public void onFailure(Call<List<SendRatings>> call, Throwable t) {


            }
        });
    }
}
