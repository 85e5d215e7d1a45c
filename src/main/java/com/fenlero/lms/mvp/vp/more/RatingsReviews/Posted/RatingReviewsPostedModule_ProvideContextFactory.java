/*
 * Supplies an Android Context to the injector by calling RatingReviewsPostedModule.provideContext;
 * nothing is cached, so each get() asks the module again.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Posted;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingReviewsPostedModule_ProvideContextFactory implements Factory<Context> {
  private final RatingReviewsPostedModule module;

  public RatingReviewsPostedModule_ProvideContextFactory(RatingReviewsPostedModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static RatingReviewsPostedModule_ProvideContextFactory create(
      RatingReviewsPostedModule module) {
    return new RatingReviewsPostedModule_ProvideContextFactory(module);
  }

  /**
   * Shared by get() and direct callers; checkNotNullFromProvides throws a NullPointerException if
   * the module returns null, so consumers never receive a null Context.
   */
  public static Context provideContext(RatingReviewsPostedModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
