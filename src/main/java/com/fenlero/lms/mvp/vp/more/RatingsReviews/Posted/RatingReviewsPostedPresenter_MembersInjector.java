/*
 * Injects RatingReviewsPostedPresenter's retrofit field. create or the constructor keeps a
 * Provider, and injectMembers asks it for one Retrofit per call. injectRetrofit then assigns that
 * value, so the field must be reachable from this package and is overwritten on each injection.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Posted;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RatingReviewsPostedPresenter_MembersInjector implements MembersInjector<RatingReviewsPostedPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public RatingReviewsPostedPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<RatingReviewsPostedPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new RatingReviewsPostedPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(RatingReviewsPostedPresenter instance) {
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(RatingReviewsPostedPresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
