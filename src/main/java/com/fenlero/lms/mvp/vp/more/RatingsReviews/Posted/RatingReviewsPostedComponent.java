package com.fenlero.lms.mvp.vp.more.RatingsReviews.Posted;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * RatingReviewsPosted graph over the application graph; DaggerRatingReviewsPostedComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = RatingReviewsPostedModule.class)
public interface RatingReviewsPostedComponent {

  void inject(RatingReviewsPostedFragment ratingReviewsPostedFragment);
}
