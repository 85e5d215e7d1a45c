/*
 * Builds a SearchFreightsRepository for injection: get() pulls a SearchFreightsApiService and a
 * LocalPreference from their providers, then hands both to the module's provideFreightRepository.
 * Nothing is cached here, so each get() calls the module once more.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Posted;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingReviewsPostedModule_ProvideFreightRepositoryFactory implements Factory<SearchFreightsRepository> {
  private final RatingReviewsPostedModule module;

  /**
   * Providers are resolved only inside get(), not at construction, so the dependencies are looked
   * up each time a repository is requested.
   */
  private final Provider<SearchFreightsApiService> apiServiceProvider;

  private final Provider<LocalPreference> preferenceProvider;

  public RatingReviewsPostedModule_ProvideFreightRepositoryFactory(
      RatingReviewsPostedModule module, Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.preferenceProvider = preferenceProvider;
  }

  @Override
  public SearchFreightsRepository get() {
    return provideFreightRepository(module, apiServiceProvider.get(), preferenceProvider.get());
  }

  public static RatingReviewsPostedModule_ProvideFreightRepositoryFactory create(
      RatingReviewsPostedModule module, Provider<SearchFreightsApiService> apiServiceProvider,
      Provider<LocalPreference> preferenceProvider) {
    return new RatingReviewsPostedModule_ProvideFreightRepositoryFactory(module, apiServiceProvider, preferenceProvider);
  }

  /**
   * Static entry used by get(); a null return from the module becomes a NullPointerException
   * through checkNotNullFromProvides rather than a null repository.
   */
  public static SearchFreightsRepository provideFreightRepository(RatingReviewsPostedModule instance,
      SearchFreightsApiService apiService, LocalPreference preference) {
    return Preconditions.checkNotNullFromProvides(instance.provideFreightRepository(apiService, preference));
  }
}
