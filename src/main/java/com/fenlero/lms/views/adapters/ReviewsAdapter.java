/*
 * Adapts SendRatings items to the shared review-row adapter. The constructor passes context,
 * lookups and preference straight up to ReviewRowsAdapter, and the two overrides give the base
 * class each item's order id and its OrderReview.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.OrderReview;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatings;

import javax.inject.Inject;

/**
 * Lists the reviews the user's company received, one row per order with its stars and text.
 */
public class ReviewsAdapter extends ReviewRowsAdapter<SendRatings> {

    @Inject
    public ReviewsAdapter(Context context, Lookups lookups, LocalPreference preference) {
        super(context, lookups, preference);
    }

    @Override
    Integer getOrderId(SendRatings rate) {
        return rate.getOrderId();
    }

    /**
     * Returns whatever the item holds, null included; this override does not check for a missing
     * review.
     */
    @Override
    OrderReview getOrderReview(SendRatings rate) {
        return rate.getOrderReview();
    }
}
