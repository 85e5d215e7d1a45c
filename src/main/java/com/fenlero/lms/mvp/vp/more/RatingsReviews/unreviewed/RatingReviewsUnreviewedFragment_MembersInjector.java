/*
 * Fills a RatingReviewsUnreviewedFragment's injected fields from three providers: a presenter, an
 * adapter for unreviewed items and an adapter for posted reviews. The providers are held from
 * construction, through the constructor or create. Each injectMembers call takes one value from
 * each provider. The presenter is set through BaseFragment_MembersInjector.injectPresenter, while
 * the static helpers here write the two adapters straight into the fragment's fields.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.unreviewed;

import com.fenlero.lms.views.adapters.ReviewsPostedAdapter;
import com.fenlero.lms.views.adapters.ReviewsUnreviewedAdapter;
import com.cynevex.support.android.device.mvp.ui.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RatingReviewsUnreviewedFragment_MembersInjector implements MembersInjector<RatingReviewsUnreviewedFragment> {
  private final Provider<RatingReviewsUnreviewedPresenter> presenterProvider;

  private final Provider<ReviewsUnreviewedAdapter> reviewsUnreviewedAdapterProvider;

  private final Provider<ReviewsPostedAdapter> reviewsPostedAdapterProvider;

  public RatingReviewsUnreviewedFragment_MembersInjector(
      Provider<RatingReviewsUnreviewedPresenter> presenterProvider,
      Provider<ReviewsUnreviewedAdapter> reviewsUnreviewedAdapterProvider,
      Provider<ReviewsPostedAdapter> reviewsPostedAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.reviewsUnreviewedAdapterProvider = reviewsUnreviewedAdapterProvider;
    this.reviewsPostedAdapterProvider = reviewsPostedAdapterProvider;
  }

  public static MembersInjector<RatingReviewsUnreviewedFragment> create(
      Provider<RatingReviewsUnreviewedPresenter> presenterProvider,
      Provider<ReviewsUnreviewedAdapter> reviewsUnreviewedAdapterProvider,
      Provider<ReviewsPostedAdapter> reviewsPostedAdapterProvider) {
    return new RatingReviewsUnreviewedFragment_MembersInjector(presenterProvider, reviewsUnreviewedAdapterProvider, reviewsPostedAdapterProvider);
  }

  @Override
  public void injectMembers(RatingReviewsUnreviewedFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectReviewsUnreviewedAdapter(instance, reviewsUnreviewedAdapterProvider.get());
    injectReviewsPostedAdapter(instance, reviewsPostedAdapterProvider.get());
  }

  /**
   * Static, so it can be called on its own with any adapter. It writes the field directly, so
   * reviewsUnreviewedAdapter must be visible from this package.
   */
  public static void injectReviewsUnreviewedAdapter(RatingReviewsUnreviewedFragment instance,
      ReviewsUnreviewedAdapter reviewsUnreviewedAdapter) {
    instance.reviewsUnreviewedAdapter = reviewsUnreviewedAdapter;
  }

  /**
   * Same direct field write as the unreviewed helper, here for the fragment's reviewsPostedAdapter
   * field.
   */
  public static void injectReviewsPostedAdapter(RatingReviewsUnreviewedFragment instance,
      ReviewsPostedAdapter reviewsPostedAdapter) {
    instance.reviewsPostedAdapter = reviewsPostedAdapter;
  }
}
