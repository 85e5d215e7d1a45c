/*
 * Supplies a SearchFreightsApiService: get() fetches Retrofit from its provider and calls the
 * module's provideVehicleApiService, which returns that service type.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Posted;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RatingReviewsPostedModule_ProvideVehicleApiServiceFactory implements Factory<SearchFreightsApiService> {
  private final RatingReviewsPostedModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RatingReviewsPostedModule_ProvideVehicleApiServiceFactory(
      RatingReviewsPostedModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchFreightsApiService get() {
    // Each call re-reads the Retrofit provider and re-invokes the module; nothing is stored
    // between calls.
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static RatingReviewsPostedModule_ProvideVehicleApiServiceFactory create(
      RatingReviewsPostedModule module, Provider<Retrofit> retrofitProvider) {
    return new RatingReviewsPostedModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static SearchFreightsApiService provideVehicleApiService(
      RatingReviewsPostedModule instance, Retrofit retrofit) {
    // A null from provideVehicleApiService is rejected with a NullPointerException by
    // checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApiService(retrofit));
  }
}
