package com.fenlero.lms.mvp.vp.more.RatingsReviews.Received;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.RatingsApiService;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatings;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatingsPosted;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendUnReviewed;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Loads the received reviews for the list and the posted and unreviewed counts through
 * RatingsApiService taken from RetrofitSignletone. Results go to the fragment given to setView.
 */
public class RatingReviewsReceivedPresenter extends Presenter<RatingReviewsReceivedFragment>
        implements RatingReviewsReceivedContract.RatingReviewsPresenter, Contract.Lifecycle {

    RatingReviewsReceivedFragment view;
    private final LocalPreference preference;
    private final SearchFreightsBySubscriberIdUseCase searchFreightsUseCase;
    Map<String, Object> headers;

    @Inject
    Retrofit retrofit;

    @Inject
    public RatingReviewsReceivedPresenter(LocalPreference preference,
                                          SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
        this.preference = preference;
        this.searchFreightsUseCase = searchFreightsUseCase;
    }

    public void setView(RatingReviewsReceivedFragment view) {
        this.view = view;
    }

    public LocalPreference getPreference() {
        return preference;
    }

    /**
     * The Type header selects the review set. The Authorization value is copied from HomeActivity.
     */
    private Map<String, Object> headers(String type) {
        headers = new HashMap<>();
        headers.put("Authorization", ((HomeActivity) view.getActivity()).getHeadersBearer().get("Authorization"));
        headers.put("Accept-Language", preference.getCurrentLanguage());
        headers.put("Type", type);
        return headers;
    }

    private RatingsApiService ratingsApiService() {
        return RetrofitSignletone.getInstance().getClient().create(RatingsApiService.class);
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
                    ((HomeActivity) view.getActivity()).navigateToLogin();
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

    @Override
    public void initialize(Bundle state) {}

    @Override
    public void saveInstance(Bundle state) {}

    @Override
    public void start() {}

    @Override
    public void stop() {}

    @Override
    public void resume() {}

    @Override
    public void pause() {}

    @Override
    public void destroy() {}

    @Override
    public void updateConfiguration(Configuration configuration) {}
}
