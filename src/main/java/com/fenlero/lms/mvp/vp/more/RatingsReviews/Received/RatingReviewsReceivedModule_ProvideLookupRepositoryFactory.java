/*
 * Supplies a LookupRepository by passing a LookupApiService, obtained from a Provider when get()
 * runs, to the module's provideLookupRepository. The static provideLookupRepository makes the
 * actual call and fails with NullPointerException if the module returns null, so a consumer never
 * receives a null repository.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Received;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingReviewsReceivedModule_ProvideLookupRepositoryFactory
        implements Factory<LookupRepository> {
    private final RatingReviewsReceivedModule module;

    private final Provider<LookupApiService> apiServiceProvider;

    public RatingReviewsReceivedModule_ProvideLookupRepositoryFactory(
            RatingReviewsReceivedModule module, Provider<LookupApiService> apiServiceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * No caching: every call resolves the API service provider and runs the module method again.
     */
    @Override
    public LookupRepository get() {
        return provideLookupRepository(module, apiServiceProvider.get());
    }

    public static RatingReviewsReceivedModule_ProvideLookupRepositoryFactory create(
            RatingReviewsReceivedModule module, Provider<LookupApiService> apiServiceProvider) {
        return new RatingReviewsReceivedModule_ProvideLookupRepositoryFactory(
                module, apiServiceProvider);
    }

    /**
     * Callable directly when the API service is already at hand, with no Provider involved.
     */
    public static LookupRepository provideLookupRepository(
            RatingReviewsReceivedModule instance, LookupApiService apiService) {
        return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
    }
}
