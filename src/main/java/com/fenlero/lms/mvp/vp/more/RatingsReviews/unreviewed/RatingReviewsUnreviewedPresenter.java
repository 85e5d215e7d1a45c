/*
 * Builds on RatingReviewsListPresenter, whose inherited view, headers(...) helper and
 * ratingsApiService() drive three asynchronous loads and one review post. Each load checks view
 * before starting and again inside its Retrofit callback, because the fragment can detach while a
 * request is in flight. Among the loads, only the unreviewed one toggles progress and reports
 * network failures; the posted and received loads ignore every failure. sendRating and editRating
 * differ only in the edit flag they pass to postReview.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.unreviewed;

import com.fenlero.lms.R;
import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.exceptions.ErrorMainModel;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getRating.GetRating;
import com.fenlero.lms.domain.model.getFromServerEvents.getRating.Review;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatings;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatingsPosted;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendUnReviewed;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.more.RatingsReviews.RatingReviewsListPresenter;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Loads the unreviewed orders for the list and the posted and received counts, and sends reviews,
 * through RatingsApiService taken from RetrofitSignletone. Results go to the fragment given to
 * setView.
 */
public class RatingReviewsUnreviewedPresenter extends RatingReviewsListPresenter<RatingReviewsUnreviewedFragment>
        implements RatingReviewsUnreviewedContract.RatingReviewsPresenter {

    /**
     * Overwritten with the parsed error body each time a new-review post fails; it is written only
     * in this class.
     */
    ErrorMainModel errorMainModel;

    /**
     * Filled by RatingReviewsUnreviewedPresenter_MembersInjector when members injection runs; the
     * requests below go through ratingsApiService() instead.
     */
    @Inject
    Retrofit retrofit;

    @Inject
    public RatingReviewsUnreviewedPresenter(LocalPreference preference,
                                            SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
        super(preference, searchFreightsUseCase);
    }

    @Override
    public void loadReviewsUnreviewed() {
        // With no view attached, nothing is requested and progress is not touched.
        if (view == null) return;
        // Progress is shown before enqueueing so it stays visible for the whole request; both
        // callbacks hide it again.
        view.showProgress();
        ratingsApiService().loadUnreviewed(headers("UNREVIEWED")).enqueue(new Callback<List<SendUnReviewed>>() {
            @Override
            public void onResponse(Call<List<SendUnReviewed>> call, Response<List<SendUnReviewed>> response) {
                // The callback runs after the request completes, when the fragment may already be
                // gone, so view is checked again.
                if (view != null) {
                    view.hideProgress();
                    // A non-2xx response hides progress but renders nothing and shows no message,
                    // so the previous list stays on screen.
                    if (response.isSuccessful()) {
                        view.renderUnReviews(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SendUnReviewed>> call, Throwable t) {
                if (view != null) {
                    // The failure text is shown through the host activity, which must be a
                    // HomeActivity or the cast throws ClassCastException. String.valueOf turns a
                    // null message into the text "null".
                    view.hideProgress();
                    ((HomeActivity) view.getActivity()).ShowErrorDialogue(String.valueOf(t.getLocalizedMessage()));
                }
            }
        });
    }

    @Override
    public void loadReviewsPosted() {
        if (view == null) return;
        // Unlike the unreviewed load, this request shows no progress indicator.
        ratingsApiService().loadReviewsPosted(headers("POSTED")).enqueue(new Callback<List<SendRatingsPosted>>() {
            @Override
            public void onResponse(Call<List<SendRatingsPosted>> call, Response<List<SendRatingsPosted>> response) {
                if (view != null && response.isSuccessful()) {
                    view.renderPostedReviews(response.body());
                }
            }

            // Network failures are dropped, so the posted list keeps whatever it showed before.
            @Override
            public void onFailure(Call<List<SendRatingsPosted>> call, Throwable t) {
            }
        });
    }

    @Override
    public void loadReviewsReceived() {
        if (view == null) return;
        // The received list is handed to renderReviewsCount, a method of the fragment type rather
        // than of the contract's view interface.
        ratingsApiService().loadReviews(headers("RECEIVED")).enqueue(new Callback<List<SendRatings>>() {
            @Override
            public void onResponse(Call<List<SendRatings>> call, Response<List<SendRatings>> response) {
                if (view != null && response.isSuccessful()) {
                    view.renderReviewsCount(response.body());
                }
            }

            // Failures are dropped, leaving the previous count on screen.
            @Override
            public void onFailure(Call<List<SendRatings>> call, Throwable t) {
            }
        });
    }

    /**
     * Posts a new review; on a server error the first message from the parsed error body is shown.
     */
    protected void sendRating(float estimate, Integer orderNo, List<Review> review) {
        postReview(orderNo, review, false);
    }

    /**
     * Posts an edited review through the same endpoint as sendRating; on a server error the raw
     * error body is shown.
     */
    protected void editRating(float estimate, Integer orderNo, List<Review> review) {
        postReview(orderNo, review, true);
    }

    /**
     * Stamps each review with the current subscription id and posts them, with order status
     * SHIPPED, to addReview keyed by the order number. After a success the lists are loaded again.
     * An edit shows the raw error body; a new review shows the first server error's message.
     */
    private void postReview(Integer orderNo, List<Review> review, boolean edit) {
        // Requires a stored login model that has a subscription. Gson returns null for a null JSON
        // string, and the loop below would then throw a NullPointerException.
        UserLogin userLogin = new Gson().fromJson(preference.getLoginModel(), UserLogin.class);
        GetRating getRating = new GetRating();
        getRating.setOrderStatus("SHIPPED");
        // Changes the caller's Review objects in place, so the list passed in carries the
        // subscription id after this call. An empty list is still posted, with no reviews.
        for (Review r : review) {
            r.setActionSubscriptionId(userLogin.getSubscription().getId());
        }
        getRating.setReview(review);
        getRating.setReason("reason");

        // The request below is sent even when no view is attached; only the progress indicator
        // depends on it.
        if (view != null) view.showProgress();
        // Assigns a fresh map to the inherited headers field instead of calling headers(...). Only
        // authorization and language are sent, and anything a previous call left in the field is
        // replaced.
        headers = new HashMap<>();
        headers.put("Authorization", "bearer " + preference.getAuthorizationToken());
        headers.put("Accept-Language", preference.getCurrentLanguage());
        // The order number becomes the path value through String.valueOf: 42 becomes "42", and a
        // null Integer becomes "null".
        ratingsApiService().addReview(headers, getRating, String.valueOf(orderNo)).enqueue(new Callback<SuccessModel>() {
            @Override
            public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                // With the view gone there is nothing to update, so progress is not hidden either.
                if (view == null) return;
                view.hideProgress();
                HomeActivity activity = (HomeActivity) view.getActivity();
                if (response.isSuccessful()) {
                    // The reloads run inside the dialogue callback and check view again, because
                    // the fragment may have detached while the dialogue was showing.
                    activity.ShowSuccessDialogue(activity.getResources().getString(R.string.review_added_success), () -> {
                        if (view != null) {
                            loadReviewsUnreviewed();
                            loadReviewsPosted();
                        }
                    });
                    // Keeps a success from falling through into the error-body handling below.
                    return;
                }
                try {
                    // string() consumes the error body, so it is read once here and reused by both
                    // branches. A read failure lands in the IOException handler.
                    String body = response.errorBody().string();
                    if (edit) {
                        activity.ShowErrorDialogue(body);
                    } else {
                        try {
                            // Any RuntimeException here falls back to the raw body. Examples are a
                            // JsonSyntaxException from a non-JSON body and an
                            // IndexOutOfBoundsException from an empty error list.
                            errorMainModel = new Gson().fromJson(body, ErrorMainModel.class);
                            activity.ShowErrorDialogue(errorMainModel.getErrors().get(0).getMessage());
                        } catch (RuntimeException e) {
                            activity.ShowErrorDialogue(body);
                        }
                    }
                } catch (IOException e) {
                    // Progress is already hidden, but the user sees no dialogue when the body
                    // cannot be read.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<SuccessModel> call, Throwable t) {
                // Returns without touching the UI when the fragment has detached.
                if (view == null) return;
                view.hideProgress();
                HomeActivity activity = (HomeActivity) view.getActivity();
                // Shows a fixed localized failure text rather than the throwable's message, unlike
                // loadReviewsUnreviewed.
                activity.ShowErrorDialogue(activity.getResources().getString(R.string.review_added_failure));
            }
        });
    }
}
