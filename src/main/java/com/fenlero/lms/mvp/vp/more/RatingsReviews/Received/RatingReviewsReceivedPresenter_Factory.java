/*
 * Builds a RatingReviewsReceivedPresenter in two steps. First comes constructor injection with a
 * LocalPreference and a SearchFreightsBySubscriberIdUseCase. Then
 * RatingReviewsReceivedPresenter_MembersInjector injects a Retrofit into a field. Because the
 * Retrofit is set only after the constructor returns, the presenter's constructor cannot rely on
 * it.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Received;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightsBySubscriberIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RatingReviewsReceivedPresenter_Factory implements Factory<RatingReviewsReceivedPresenter> {
    private final Provider<LocalPreference> preferenceProvider;

    private final Provider<SearchFreightsBySubscriberIdUseCase> _searchFreightsUseCaseProvider;

    private final Provider<Retrofit> retrofitProvider;

    public RatingReviewsReceivedPresenter_Factory(
            Provider<LocalPreference> preferenceProvider,
            Provider<SearchFreightsBySubscriberIdUseCase> _searchFreightsUseCaseProvider, Provider<Retrofit> retrofitProvider) {

        this.preferenceProvider = preferenceProvider;
        this._searchFreightsUseCaseProvider = _searchFreightsUseCaseProvider;
        this.retrofitProvider = retrofitProvider;
    }

    /**
     * Each call yields a new presenter and resolves all three providers; the Retrofit provider is
     * read last, after the instance exists.
     */
    @Override
    public RatingReviewsReceivedPresenter get() {
        RatingReviewsReceivedPresenter instance =
                newInstance(
                        preferenceProvider.get(),
                        _searchFreightsUseCaseProvider.get());
        RatingReviewsReceivedPresenter_MembersInjector.injectRetrofit(instance, retrofitProvider.get());
        return instance;
    }

    public static RatingReviewsReceivedPresenter_Factory create(
            Provider<LocalPreference> preferenceProvider,
            Provider<SearchFreightsBySubscriberIdUseCase> _searchFreightsUseCaseProvider, Provider<Retrofit> retrofitProvider) {
        return new RatingReviewsReceivedPresenter_Factory(
                preferenceProvider,
                _searchFreightsUseCaseProvider, retrofitProvider);
    }

    /**
     * Constructor-only path: a presenter made here has no Retrofit until something calls
     * injectRetrofit on it. get() does that call, but direct callers receive the presenter without
     * the Retrofit.
     */
    public static RatingReviewsReceivedPresenter newInstance(LocalPreference preference, SearchFreightsBySubscriberIdUseCase searchFreightsUseCase) {
        return new RatingReviewsReceivedPresenter(preference, searchFreightsUseCase);
    }
}
