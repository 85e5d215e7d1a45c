package com.fenlero.lms.mvp.vp.more.RatingsReviews.Received;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatings;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatingsPosted;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendUnReviewed;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.more.RatingsReviews.RatingReviewsListPresenter;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Loads the received reviews for the list and the posted and unreviewed counts through
 * RatingsApiService taken from RetrofitSignletone. Results go to the fragment given to setView.
 */
public class RatingReviewsReceivedPresenter extends RatingReviewsListPresenter<RatingReviewsReceivedFragment>
        implements RatingReviewsReceivedContract.RatingReviewsPresenter {

    @Inject
    Retrofit retrofit;

    @Inject
    public RatingReviewsReceivedPresenter(LocalPreference preference,
                                          SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
        super(preference, searchFreightsUseCase);
    }

    @Override
    public void loadReviews() {
        if (view == null) return;
        view.showProgress();
        ratingsApiService().loadReviews(headers("RECEIVED")).enqueue(new Callback<List<SendRatings>>() {
            @Override
            public void onResponse(Call<List<SendRatings>> call, Response<List<SendRatings>> response) {
                if (view != null) {
                    view.hideProgress();
                    if (response.isSuccessful()) {
                        view.renderReviews(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<List<SendRatings>> call, Throwable t) {
                if (view != null) {
                    view.hideProgress();
                    ((HomeActivity) view.getActivity()).ShowErrorDialogue(String.valueOf(t.getLocalizedMessage()));
                }
            }
        });
    }

    @Override
    public void loadReviewsPosted() {
        if (view == null) return;
        ratingsApiService().loadReviewsPosted(headers("POSTED")).enqueue(new Callback<List<SendRatingsPosted>>() {
            @Override
            public void onResponse(Call<List<SendRatingsPosted>> call, Response<List<SendRatingsPosted>> response) {
                if (view != null && response.isSuccessful()) {
                    view.renderPostedCount(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<SendRatingsPosted>> call, Throwable t) {
            }
        });
    }

    @Override
    public void loadReviewsUnreviewed() {
        if (view == null) return;
        ratingsApiService().loadUnreviewed(headers("UNREVIEWED")).enqueue(new Callback<List<SendUnReviewed>>() {
            @Override
            public void onResponse(Call<List<SendUnReviewed>> call, Response<List<SendUnReviewed>> response) {
                if (view != null && response.isSuccessful()) {
                    view.renderUnReviews(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<SendUnReviewed>> call, Throwable t) {
            }
        });
    }
}
