package com.fenlero.lms.mvp.vp.more.RatingsReviews.Received;

import com.fenlero.lms.application.LmsComponent;

import dagger.Component;

/**
 * RatingReviewsReceived graph over the application graph; DaggerRatingReviewsReceivedComponent implements it.
 */
@Component(dependencies = LmsComponent.class, modules = RatingReviewsReceivedModule.class)
public interface RatingReviewsReceivedComponent {

  void inject(RatingReviewsReceivedFragment ratingReviewsReceivedFragment);
}
