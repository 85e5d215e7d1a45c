/*
 * Injects RatingReviewsReceivedPresenter's retrofit field. create or the constructor keeps a
 * Provider, and injectMembers asks it for one Retrofit per call. injectRetrofit then assigns that
 * value, so the field must be reachable from this package and is overwritten on every injection.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Received;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RatingReviewsReceivedPresenter_MembersInjector implements MembersInjector<RatingReviewsReceivedPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public RatingReviewsReceivedPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<RatingReviewsReceivedPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new RatingReviewsReceivedPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(RatingReviewsReceivedPresenter instance) {
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(RatingReviewsReceivedPresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
