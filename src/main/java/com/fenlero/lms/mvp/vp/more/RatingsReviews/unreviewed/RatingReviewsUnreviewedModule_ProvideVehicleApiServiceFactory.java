/*
 * Supplies a SearchFreightsApiService to Dagger through the module method
 * provideVehicleApiService: each get() takes a Retrofit from retrofitProvider and passes it to
 * that method. Both get() and direct callers go through the static provideVehicleApiService, where
 * checkNotNullFromProvides rejects a null return, so a module that yields no service fails at
 * injection rather than at first use.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.unreviewed;

import com.fenlero.lms.data.net.api.SearchFreightsApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RatingReviewsUnreviewedModule_ProvideVehicleApiServiceFactory implements Factory<SearchFreightsApiService> {
  private final RatingReviewsUnreviewedModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RatingReviewsUnreviewedModule_ProvideVehicleApiServiceFactory(
      RatingReviewsUnreviewedModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SearchFreightsApiService get() {
    return provideVehicleApiService(module, retrofitProvider.get());
  }

  public static RatingReviewsUnreviewedModule_ProvideVehicleApiServiceFactory create(
      RatingReviewsUnreviewedModule module, Provider<Retrofit> retrofitProvider) {
    return new RatingReviewsUnreviewedModule_ProvideVehicleApiServiceFactory(module, retrofitProvider);
  }

  public static SearchFreightsApiService provideVehicleApiService(
      RatingReviewsUnreviewedModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideVehicleApiService(retrofit));
  }
}
