/*
 * Produces a SearchFreightUseCase from two repositories: get() resolves a SearchFreightsRepository
 * and a LookupRepository from their providers and passes them to the module's
 * provideFreightsUseCase. No result is cached, so every get() call reaches the module again.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Posted;

import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.fenlero.lms.domain.usecase.SearchUseCase.SearchFreightUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingReviewsPostedModule_ProvideFreightsUseCaseFactory implements Factory<SearchFreightUseCase> {
  private final RatingReviewsPostedModule module;

  /**
   * Held as a Provider rather than an instance, so the repository is obtained only when get()
   * runs.
   */
  private final Provider<SearchFreightsRepository> freightRepositoryProvider;

  private final Provider<LookupRepository> lookupRepositoryProvider;

  public RatingReviewsPostedModule_ProvideFreightsUseCaseFactory(
      RatingReviewsPostedModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    this.module = module;
    this.freightRepositoryProvider = freightRepositoryProvider;
    this.lookupRepositoryProvider = lookupRepositoryProvider;
  }

  @Override
  public SearchFreightUseCase get() {
    return provideFreightsUseCase(module, freightRepositoryProvider.get(), lookupRepositoryProvider.get());
  }

  public static RatingReviewsPostedModule_ProvideFreightsUseCaseFactory create(
      RatingReviewsPostedModule module,
      Provider<SearchFreightsRepository> freightRepositoryProvider,
      Provider<LookupRepository> lookupRepositoryProvider) {
    return new RatingReviewsPostedModule_ProvideFreightsUseCaseFactory(module, freightRepositoryProvider, lookupRepositoryProvider);
  }

  /**
   * Also callable without a factory instance; throws NullPointerException via
   * checkNotNullFromProvides if the module yields null instead of a use case.
   */
  public static SearchFreightUseCase provideFreightsUseCase(RatingReviewsPostedModule instance,
      SearchFreightsRepository freightsRepository, LookupRepository lookupRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreightsUseCase(freightsRepository, lookupRepository));
  }
}
