/*
 * Supplies a Context by calling the module's provideContext. It has no other dependencies, and get
 * and the static provideContext both end up at the same module method.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.unreviewed;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingReviewsUnreviewedModule_ProvideContextFactory implements Factory<Context> {
  private final RatingReviewsUnreviewedModule module;

  public RatingReviewsUnreviewedModule_ProvideContextFactory(RatingReviewsUnreviewedModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext(module);
  }

  public static RatingReviewsUnreviewedModule_ProvideContextFactory create(
      RatingReviewsUnreviewedModule module) {
    return new RatingReviewsUnreviewedModule_ProvideContextFactory(module);
  }

  public static Context provideContext(RatingReviewsUnreviewedModule instance) {
    // If the module returns a null context, this throws a NullPointerException here, before the
    // context reaches the object that asked for it.
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
