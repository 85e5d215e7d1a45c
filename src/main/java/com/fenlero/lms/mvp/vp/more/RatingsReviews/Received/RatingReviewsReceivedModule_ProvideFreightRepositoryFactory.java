/*
 * Builds a SearchFreightsRepository from the module, using an API service and a LocalPreference
 * that each come from their own Provider. get() resolves both providers and passes the results to
 * the static provideFreightRepository, which calls the module and rejects a null result. Nothing
 * is cached, so each get() asks both providers and the module again.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Received;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingReviewsReceivedModule_ProvideFreightRepositoryFactory
        implements Factory<SearchFreightsRepository> {
    private final RatingReviewsReceivedModule module;

    private final Provider<SearchFreightsApiService> apiServiceProvider;

    private final Provider<LocalPreference> preferenceProvider;

    public RatingReviewsReceivedModule_ProvideFreightRepositoryFactory(
            RatingReviewsReceivedModule module, Provider<SearchFreightsApiService> apiServiceProvider, Provider<LocalPreference> preferenceProvider) {
        this.module = module;
        this.apiServiceProvider = apiServiceProvider;
        this.preferenceProvider = preferenceProvider;
    }

    /**
     * Providers are resolved in argument order: the API service first, then the preference.
     */
    @Override
    public SearchFreightsRepository get() {
        return provideFreightRepository(
                module, apiServiceProvider.get(), preferenceProvider.get());
    }

    public static RatingReviewsReceivedModule_ProvideFreightRepositoryFactory create(
            RatingReviewsReceivedModule module, Provider<SearchFreightsApiService> apiServiceProvider, Provider<LocalPreference> preferenceProvider) {
        return new RatingReviewsReceivedModule_ProvideFreightRepositoryFactory(
                module, apiServiceProvider, preferenceProvider);
    }

    /**
     * Usable without a factory instance; throws NullPointerException if the module method returns
     * null.
     */
    public static SearchFreightsRepository provideFreightRepository(
            RatingReviewsReceivedModule instance, SearchFreightsApiService apiService, LocalPreference localPreference) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideFreightRepository(apiService, localPreference));
    }
}
