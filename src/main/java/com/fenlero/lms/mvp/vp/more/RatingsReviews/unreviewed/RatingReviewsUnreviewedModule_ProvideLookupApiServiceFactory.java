/*
 * Supplies a LookupApiService to Dagger: each get() takes a Retrofit from retrofitProvider and
 * hands it to the module's provideLookupApiService through the static method of the same name.
 * That static method can also be called directly, and checkNotNullFromProvides turns a null return
 * from the module into an exception at injection time instead of a later NullPointerException.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.unreviewed;

import com.fenlero.lms.data.net.api.LookupApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RatingReviewsUnreviewedModule_ProvideLookupApiServiceFactory implements Factory<LookupApiService> {
  private final RatingReviewsUnreviewedModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RatingReviewsUnreviewedModule_ProvideLookupApiServiceFactory(
      RatingReviewsUnreviewedModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LookupApiService get() {
    // Nothing is cached here: every call asks the provider for a Retrofit and the module for a new
    // result.
    return provideLookupApiService(module, retrofitProvider.get());
  }

  public static RatingReviewsUnreviewedModule_ProvideLookupApiServiceFactory create(
      RatingReviewsUnreviewedModule module, Provider<Retrofit> retrofitProvider) {
    return new RatingReviewsUnreviewedModule_ProvideLookupApiServiceFactory(module, retrofitProvider);
  }

  public static LookupApiService provideLookupApiService(RatingReviewsUnreviewedModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideLookupApiService(retrofit));
  }
}
