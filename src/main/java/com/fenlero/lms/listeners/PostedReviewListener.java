package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatingsPosted;

/**
 * Edit asked on a posted review.
 */
public interface PostedReviewListener {

    void onEdit(SendRatingsPosted sendRatingsPosted);
}
