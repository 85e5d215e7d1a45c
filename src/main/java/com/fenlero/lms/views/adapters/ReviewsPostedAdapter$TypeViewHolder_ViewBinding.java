/*
 * Looks up the two text views of a ReviewsPostedAdapter row by id and stores them in its holder,
 * then clears them again on unbind.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class ReviewsPostedAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private ReviewsPostedAdapter.TypeViewHolder target;

  public ReviewsPostedAdapter$TypeViewHolder_ViewBinding(ReviewsPostedAdapter.TypeViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the row has no view with this id or the view is not a
    // TextView, and the quoted field name is used in that error.
    target.tvShipmentNum = Utils.findRequiredViewAsType(source, R.id.tv_shipment_num, "field 'tvShipmentNum'", TextView.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewsPostedAdapter.TypeViewHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder is cleared before its fields are nulled, so a later unbind cannot reach it again.
    this.target = null;

    target.tvShipmentNum = null;
    target.tvReview = null;
  }
}
