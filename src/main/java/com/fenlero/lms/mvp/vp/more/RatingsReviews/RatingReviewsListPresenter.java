/*
 * Base for the ratings list presenters. To make a request, a subclass calls headers(type) and
 * ratingsApiService(). headers reads the activity through the view, so setView must run before it.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews;

import android.content.res.Configuration;
import android.os.Bundle;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.RatingsApiService;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.cynevex.support.android.device.mvp.ui.Contract;
import com.cynevex.support.android.device.mvp.ui.Presenter;

import java.util.HashMap;
import java.util.Map;

/**
 * What the received and unreviewed presenters share: the fragment given to setView, the headers
 * of a review set and RatingsApiService taken from RetrofitSignletone. The lifecycle does nothing.
 */
public abstract class RatingReviewsListPresenter<V extends BaseFragment<?>> extends Presenter<V>
        implements Contract.Lifecycle {

    /**
     * This is null until setView is called, and headers throws NullPointerException while it is
     * null.
     */
    protected V view;
    protected final LocalPreference preference;
    private final SearchFreightsBySubscriberIdUseCase searchFreightsUseCase;
    /**
     * Holds the map from the latest headers call, which replaces the map each time instead of
     * reusing it.
     */
    protected Map<String, Object> headers;

    protected RatingReviewsListPresenter(LocalPreference preference,
                                         SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
        this.preference = preference;
        this.searchFreightsUseCase = searchFreightsUseCase;
    }

    public void setView(V view) {
        this.view = view;
    }

    public LocalPreference getPreference() {
        return preference;
    }

    /**
     * The Type header selects the review set. The Authorization value is copied from HomeActivity.
     */
    protected Map<String, Object> headers(String type) {
        headers = new HashMap<>();
        // view.getActivity() must be a HomeActivity, or the cast throws ClassCastException. If the
        // fragment is detached, the activity is null, the cast passes, and getHeadersBearer throws
        // NullPointerException.
        headers.put("Authorization", ((HomeActivity) view.getActivity()).getHeadersBearer().get("Authorization"));
        headers.put("Accept-Language", preference.getCurrentLanguage());
        // A call with type t gives exactly three entries: Authorization, Accept-Language, and Type
        // set to t. A null t is stored as null, since HashMap permits null values.
        headers.put("Type", type);
        return headers;
    }

    protected RatingsApiService ratingsApiService() {
        // Creates a new service proxy on every call rather than caching one.
        return RetrofitSignletone.getInstance().getClient().create(RatingsApiService.class);
    }

    /**
     * The Bundle is neither read nor written, so nothing is saved or restored across recreation
     * here.
     */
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
