package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendUnReviewed;

/**
 * Review asked on an unreviewed trip.
 */
public interface UnreviewedReviewListener {

    void onReview(SendUnReviewed sendUnReviewed);
}
