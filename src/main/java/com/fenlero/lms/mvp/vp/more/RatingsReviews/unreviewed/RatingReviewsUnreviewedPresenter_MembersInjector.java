/*
 * Sets the presenter's retrofit field from a Provider. injectMembers pulls one Retrofit from the
 * provider and passes it to the static injectRetrofit, which can also be called directly with any
 * instance. The direct assignment works only while the field stays non-private and in this
 * package.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.unreviewed;

import dagger.MembersInjector;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RatingReviewsUnreviewedPresenter_MembersInjector implements MembersInjector<RatingReviewsUnreviewedPresenter> {
    private final Provider<Retrofit> retrofitProvider;

    public RatingReviewsUnreviewedPresenter_MembersInjector(Provider<Retrofit> retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public static MembersInjector<RatingReviewsUnreviewedPresenter> create(Provider<Retrofit> retrofitProvider) {
        return new RatingReviewsUnreviewedPresenter_MembersInjector(retrofitProvider);
    }

    @Override
    public void injectMembers(RatingReviewsUnreviewedPresenter instance) {
        // get() is called on every injection, so whether instances share one Retrofit depends on
        // how the provider is bound.
        injectRetrofit(instance, retrofitProvider.get());
    }

    public static void injectRetrofit(RatingReviewsUnreviewedPresenter instance, Retrofit retrofit) {
        instance.retrofit = retrofit;
    }
}
