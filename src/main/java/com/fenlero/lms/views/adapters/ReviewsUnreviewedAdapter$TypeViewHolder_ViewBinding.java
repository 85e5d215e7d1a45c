/*
 * Connects the two TextViews of a ReviewsUnreviewedAdapter row holder to views found by id in the
 * row view, and releases them again in unbind.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class ReviewsUnreviewedAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private ReviewsUnreviewedAdapter.TypeViewHolder target;

  public ReviewsUnreviewedAdapter$TypeViewHolder_ViewBinding(
      ReviewsUnreviewedAdapter.TypeViewHolder target, View source) {
    this.target = target;

    // Throws if the row layout lacks this id or the view is not a TextView, and names the quoted
    // field in that error.
    target.tvShipmentNum = Utils.findRequiredViewAsType(source, R.id.tv_shipment_num, "field 'tvShipmentNum'", TextView.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
  }

  @Override
  public void unbind() {
    ReviewsUnreviewedAdapter.TypeViewHolder target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvShipmentNum = null;
    target.tvReview = null;
  }
}
