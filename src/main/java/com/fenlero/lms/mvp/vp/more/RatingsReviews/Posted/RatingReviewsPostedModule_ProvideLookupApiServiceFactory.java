/*
 * Creates a LookupApiService for injection by taking a Retrofit instance from its provider and
 * passing it to the module's provideLookupApiService on every get().
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Posted;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RatingReviewsPostedModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final RatingReviewsPostedModule module;

  /**
   * The Retrofit provider is not asked for an instance until get() runs.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RatingReviewsPostedModule_ProvideLookupApiServiceFactory(
      RatingReviewsPostedModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static RatingReviewsPostedModule_ProvideLookupApiServiceFactory create(
      RatingReviewsPostedModule module, Provider<Retrofit> retrofitProvider) {
    return new RatingReviewsPostedModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  /**
   * The module receives the Retrofit object directly; a null service from it is turned into a
   * NullPointerException by checkNotNullFromProvides.
   */
  public static LookupApiService provideLookupApiService(RatingReviewsPostedModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
