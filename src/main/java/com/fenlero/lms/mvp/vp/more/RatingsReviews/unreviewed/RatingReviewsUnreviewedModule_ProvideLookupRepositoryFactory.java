/*
 * Supplies a LookupRepository to Dagger by chaining two dependencies: each get() first takes a
 * LookupApiService from apiServiceProvider, then passes it to the module's
 * provideLookupRepository. The static provideLookupRepository is shared by get() and direct
 * callers, and checkNotNullFromProvides makes a null repository from the module fail at once, so
 * whatever consumes the repository never receives null.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.unreviewed;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingReviewsUnreviewedModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final RatingReviewsUnreviewedModule module;

  private final Provider<LookupApiService> apiServiceProvider;

  public RatingReviewsUnreviewedModule_ProvideLookupRepositoryFactory(
      RatingReviewsUnreviewedModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static RatingReviewsUnreviewedModule_ProvideLookupRepositoryFactory create(
      RatingReviewsUnreviewedModule module, Provider<LookupApiService> apiServiceProvider) {
    return new RatingReviewsUnreviewedModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(RatingReviewsUnreviewedModule instance,
      LookupApiService apiService) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
