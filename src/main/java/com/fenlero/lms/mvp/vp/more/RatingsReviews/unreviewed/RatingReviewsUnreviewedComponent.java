package com.fenlero.lms.mvp.vp.more.RatingsReviews.unreviewed;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * RatingReviewsUnreviewed graph over the application graph; DaggerRatingReviewsUnreviewedComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = RatingReviewsUnreviewedModule.class)
public interface RatingReviewsUnreviewedComponent {

  void inject(RatingReviewsUnreviewedFragment ratingReviewsUnreviewedFragment);
}
