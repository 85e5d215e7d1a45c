/*
 * Supplies an Android Context for injection by delegating to the module's provideContext; each
 * get() asks the module again, because this class holds no cached value.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Received;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RatingReviewsReceivedModule_ProvideContextFactory
        implements Factory<Context> {
    private final RatingReviewsReceivedModule module;

    public RatingReviewsReceivedModule_ProvideContextFactory(RatingReviewsReceivedModule module) {
        this.module = module;
    }

    @Override
    public Context get() {
        return provideContext(module);
    }

    public static RatingReviewsReceivedModule_ProvideContextFactory create(
            RatingReviewsReceivedModule module) {
        return new RatingReviewsReceivedModule_ProvideContextFactory(module);
    }

    /**
     * Lets a component call the module directly, without a factory instance; a null from the
     * module throws NullPointerException here.
     */
    public static Context provideContext(RatingReviewsReceivedModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideContext());
    }
}
