/*
 * Sets the presenter and two adapter fields of a RatingReviewsPostedFragment from three Providers
 * given at construction. Each injectMembers call takes one value from each provider, in a fixed
 * order: presenter, then unreviewed adapter, then posted adapter.
 * DaggerRatingReviewsPostedComponent calls the static inject methods directly with instances it
 * builds itself, so the two paths must stay consistent.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Posted;

import com.fenlero.lms.views.adapters.ReviewsPostedAdapter;
import com.fenlero.lms.views.adapters.ReviewsUnreviewedAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingReviewsPostedFragment_MembersInjector
    implements MembersInjector<RatingReviewsPostedFragment> {
  private final Provider<RatingReviewsPostedPresenter> presenterProvider;

  private final Provider<ReviewsUnreviewedAdapter> reviewsUnreviewedAdapterProvider;

  private final Provider<ReviewsPostedAdapter> reviewsPostedAdapterProvider;

  public RatingReviewsPostedFragment_MembersInjector(
      Provider<RatingReviewsPostedPresenter> presenterProvider,
      Provider<ReviewsUnreviewedAdapter> reviewsUnreviewedAdapterProvider,
      Provider<ReviewsPostedAdapter> reviewsPostedAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.reviewsUnreviewedAdapterProvider = reviewsUnreviewedAdapterProvider;
    this.reviewsPostedAdapterProvider = reviewsPostedAdapterProvider;
  }

  public static MembersInjector<RatingReviewsPostedFragment> create(
      Provider<RatingReviewsPostedPresenter> presenterProvider,
      Provider<ReviewsUnreviewedAdapter> reviewsUnreviewedAdapterProvider,
      Provider<ReviewsPostedAdapter> reviewsPostedAdapterProvider) {
    return new RatingReviewsPostedFragment_MembersInjector(
        presenterProvider, reviewsUnreviewedAdapterProvider, reviewsPostedAdapterProvider);
  }

  @Override
  public void injectMembers(RatingReviewsPostedFragment instance) {
    // The presenter field is set through BaseFragment_MembersInjector, not by a method of this
    // class.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectReviewsUnreviewedAdapter(instance, reviewsUnreviewedAdapterProvider.get());
    injectReviewsPostedAdapter(instance, reviewsPostedAdapterProvider.get());
  }

  /**
   * This is a plain field assignment with no null check, so passing null clears the fragment's
   * adapter.
   */
  public static void injectReviewsUnreviewedAdapter(RatingReviewsPostedFragment instance, ReviewsUnreviewedAdapter reviewsUnreviewedAdapter) {
    instance.reviewsUnreviewedAdapter = reviewsUnreviewedAdapter;
  }

  public static void injectReviewsPostedAdapter(RatingReviewsPostedFragment instance, ReviewsPostedAdapter reviewsPostedAdapter) {
    instance.reviewsPostedAdapter = reviewsPostedAdapter;
  }
}
