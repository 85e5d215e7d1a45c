/*
 * Creates the SearchFreightsApiService from a Retrofit through the module's
 * provideVehicleApiService, the same Retrofit-to-service pattern used for the lookup API. get()
 * reads the Retrofit provider each time and forwards to the static method.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Received;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RatingReviewsReceivedModule_ProvideVehicleApiServiceFactory
        implements Factory<SearchFreightsApiService> {
    private final RatingReviewsReceivedModule module;

    private final Provider<Retrofit> retrofitProvider;

    public RatingReviewsReceivedModule_ProvideVehicleApiServiceFactory(
            RatingReviewsReceivedModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public SearchFreightsApiService get() {
        return provideVehicleApiService(module, retrofitProvider.get());
    }

    public static RatingReviewsReceivedModule_ProvideVehicleApiServiceFactory create(
            RatingReviewsReceivedModule module, Provider<Retrofit> retrofitProvider) {
        return new RatingReviewsReceivedModule_ProvideVehicleApiServiceFactory(
                module, retrofitProvider);
    }

    /**
     * A component can call this directly with a Retrofit it already holds; the module's result
     * must be non-null, or NullPointerException is thrown.
     */
    public static SearchFreightsApiService provideVehicleApiService(
            RatingReviewsReceivedModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideVehicleApiService(retrofit));
    }
}
