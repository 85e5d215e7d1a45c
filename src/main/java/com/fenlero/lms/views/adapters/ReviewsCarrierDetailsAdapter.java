/*
 * Adapts SendRatingsPosted items to the shared review-row adapter. The constructor passes context,
 * lookups and preference straight up to ReviewRowsAdapter, and the two overrides give the base
 * class each item's order id and its OrderReview.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import com.fenlero.lms.data.cache.LocalPreference;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.OrderReview;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatingsPosted;

import javax.inject.Inject;

/**
 * Lists the reviews shown on a carrier's details, one row per order with its stars and text.
 */
public class ReviewsCarrierDetailsAdapter extends ReviewRowsAdapter<SendRatingsPosted> {

    @Inject
    public ReviewsCarrierDetailsAdapter(Context context, Lookups lookups, LocalPreference preference) {
        super(context, lookups, preference);
    }

    @Override
    Integer getOrderId(SendRatingsPosted rate) {
        return rate.getOrderId();
    }

    /**
     * Returns the item's own review as is, null included; this override does not check for a
     * missing review.
     */
    @Override
    OrderReview getOrderReview(SendRatingsPosted rate) {
        return rate.getOrderReview();
    }
}
