/*
 * Turns a Retrofit instance into a LookupApiService through the module's provideLookupApiService.
 * The Retrofit comes from a Provider that is read on every get(), and the result is checked for
 * null before it is returned.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Received;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RatingReviewsReceivedModule_ProvideLookupApiServiceFactory
        implements Factory<LookupApiService> {
    private final RatingReviewsReceivedModule module;

    /**
     * Read lazily: the Retrofit is not requested until get() runs.
     */
    private final Provider<Retrofit> retrofitProvider;

    public RatingReviewsReceivedModule_ProvideLookupApiServiceFactory(
            RatingReviewsReceivedModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public LookupApiService get() {
        return provideLookupApiService(module, retrofitProvider.get());
    }

    public static RatingReviewsReceivedModule_ProvideLookupApiServiceFactory create(
            RatingReviewsReceivedModule module, Provider<Retrofit> retrofitProvider) {
        return new RatingReviewsReceivedModule_ProvideLookupApiServiceFactory(
                module, retrofitProvider);
    }

    /**
     * Static path for when a component supplies the Retrofit itself; a null return from the module
     * throws NullPointerException.
     */
    public static LookupApiService provideLookupApiService(
            RatingReviewsReceivedModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
    }
}
