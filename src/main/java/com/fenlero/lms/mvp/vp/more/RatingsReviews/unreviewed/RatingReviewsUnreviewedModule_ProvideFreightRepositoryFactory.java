/*
 * Builds a SearchFreightsRepository from a SearchFreightsApiService and a LocalPreference through
 * the module's provideFreightRepository. The two providers are fixed at construction. Each get
 * resolves both providers and passes the results to the static helper, api service first, and the
 * helper rejects a null result.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.unreviewed;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingReviewsUnreviewedModule_ProvideFreightRepositoryFactory implements Factory<SearchFreightsRepository> {
  private final RatingReviewsUnreviewedModule module;

  private final Provider<SearchFreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public RatingReviewsUnreviewedModule_ProvideFreightRepositoryFactory(
      RatingReviewsUnreviewedModule module, Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchFreightsRepository get() {
    // Both providers are resolved before the module is called, so if either provider throws, get
    // stops before provideFreightRepository runs.
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static RatingReviewsUnreviewedModule_ProvideFreightRepositoryFactory create(
      RatingReviewsUnreviewedModule module, Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new RatingReviewsUnreviewedModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  public static SearchFreightsRepository provideFreightRepository(
      RatingReviewsUnreviewedModule instance, SearchFreightsApiService apiService,
      LocalPreference preference) {
    // If the module returns null, it becomes a NullPointerException here rather than a null
    // repository.
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}
