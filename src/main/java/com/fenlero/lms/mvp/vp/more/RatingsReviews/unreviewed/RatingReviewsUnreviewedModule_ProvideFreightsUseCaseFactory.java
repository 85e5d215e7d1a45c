/*
 * Builds a SearchFreightUseCase from a SearchFreightsRepository and a LookupRepository through the
 * module's provideFreightsUseCase. The repository input has the same type that
 * RatingReviewsUnreviewedModule_ProvideFreightRepositoryFactory supplies, so the two factories can
 * be chained. Each get resolves both providers afresh and hands the results to the static helper.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.unreviewed;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingReviewsUnreviewedModule_ProvideFreightsUseCaseFactory implements Factory<SearchFreightUseCase> {
  private final RatingReviewsUnreviewedModule module;

  private final Provider<SearchFreightsRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public RatingReviewsUnreviewedModule_ProvideFreightsUseCaseFactory(
      RatingReviewsUnreviewedModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchFreightUseCase get() {
    // Java evaluates arguments left to right, so the freight repository provider is queried before
    // the lookup repository provider.
    return provideFreightsUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static RatingReviewsUnreviewedModule_ProvideFreightsUseCaseFactory create(
      RatingReviewsUnreviewedModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new RatingReviewsUnreviewedModule_ProvideFreightsUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  public static SearchFreightUseCase provideFreightsUseCase(RatingReviewsUnreviewedModule instance,
      SearchFreightsRepository freightRepository, LookupRepository lookupRepository) {
    // If the module returns a null use case, it fails here with a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(freightRepository, lookupRepository));
  }
}
