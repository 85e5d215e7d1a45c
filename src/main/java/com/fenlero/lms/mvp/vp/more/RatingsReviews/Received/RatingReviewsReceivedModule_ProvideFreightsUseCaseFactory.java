/*
 * Builds a SearchFreightUseCase by handing a freight repository and a lookup repository to the
 * module's provideFreightsUseCase. get() resolves both Providers at call time, so whether the
 * repositories are fresh or shared depends on those providers. The static method guards the
 * module's result against null. create takes the same three arguments as the constructor and only
 * wraps it.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Received;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingReviewsReceivedModule_ProvideFreightsUseCaseFactory implements
        Factory<SearchFreightUseCase> {
    private final RatingReviewsReceivedModule module;

    private final Provider<SearchFreightsRepository> freightRepositoryProvider;

    private final Provider<LookupRepository> lookupRepositoryProvider;

    public RatingReviewsReceivedModule_ProvideFreightsUseCaseFactory(
            RatingReviewsReceivedModule module,
            Provider<SearchFreightsRepository> freightRepositoryProvider,
            Provider<LookupRepository> lookupRepositoryProvider) {
        this.module = module;
        this.freightRepositoryProvider = freightRepositoryProvider;
        this.lookupRepositoryProvider = lookupRepositoryProvider;
    }

    /**
     * The freight repository is fetched before the lookup repository, following Java's
     * left-to-right argument evaluation.
     */
    @Override
    public SearchFreightUseCase get() {
        return provideFreightsUseCase(
                module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
    }

    public static RatingReviewsReceivedModule_ProvideFreightsUseCaseFactory create(
            RatingReviewsReceivedModule module,
            Provider<SearchFreightsRepository> freightRepositoryProvider,
            Provider<LookupRepository> lookupRepositoryProvider) {
        return new RatingReviewsReceivedModule_ProvideFreightsUseCaseFactory(
                module, freightRepositoryProvider, lookupRepositoryProvider);
    }

    /**
     * A null from the module surfaces here as a NullPointerException and never reaches the
     * injected consumer.
     */
    public static SearchFreightUseCase provideFreightsUseCase(
            RatingReviewsReceivedModule instance,
            SearchFreightsRepository freightRepository,
            LookupRepository lookupRepository) {
        return Preconditions.checkNotNullFromProvides(
                instance.provideFreightsUseCase(freightRepository, lookupRepository));
    }
}
