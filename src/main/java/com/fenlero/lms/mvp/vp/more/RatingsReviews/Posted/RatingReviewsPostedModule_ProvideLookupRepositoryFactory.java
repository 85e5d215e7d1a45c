/*
 * Provides a LookupRepository by resolving a LookupApiService from its provider and giving it to
 * the module's provideLookupRepository each time get() is called, with no caching in between.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Posted;

import com.fenlero.lms.data.net.api.LookupApiService;
import com.fenlero.lms.domain.repository.LookupRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RatingReviewsPostedModule_ProvideLookupRepositoryFactory implements Factory<LookupRepository> {
  private final RatingReviewsPostedModule module;

  /**
   * Asked for a service only inside get(), so constructing this factory does not touch the API
   * service binding.
   */
  private final Provider<LookupApiService> apiServiceProvider;

  public RatingReviewsPostedModule_ProvideLookupRepositoryFactory(
      RatingReviewsPostedModule module, Provider<LookupApiService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LookupRepository get() {
    return provideLookupRepository(module, apiServiceProvider.get());
  }

  public static RatingReviewsPostedModule_ProvideLookupRepositoryFactory create(
      RatingReviewsPostedModule module, Provider<LookupApiService> apiServiceProvider) {
    return new RatingReviewsPostedModule_ProvideLookupRepositoryFactory(module, apiServiceProvider);
  }

  public static LookupRepository provideLookupRepository(RatingReviewsPostedModule instance,
      LookupApiService apiService) {
    // checkNotNullFromProvides makes a null repository from the module fail fast with a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideLookupRepository(apiService));
  }
}
