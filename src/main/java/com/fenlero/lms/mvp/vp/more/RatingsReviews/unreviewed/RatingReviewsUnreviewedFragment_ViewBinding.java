/*
 * Connects a RatingReviewsUnreviewedFragment to its layout. The constructor looks up eight views
 * in source and stores them in the fragment's fields. It then attaches click handlers to four more
 * views, which call toReceivedRates, toPostedRates, toUnreviewedRates and goBack on the fragment.
 * The clicked views are kept in fields here so that unbind can remove their listeners later.
 * unbind works once: it clears the fragment's view fields and the stored views, and a second call
 * throws.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.unreviewed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class RatingReviewsUnreviewedFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which then uses the null value to detect a repeated unbind.
   */
  private RatingReviewsUnreviewedFragment target;

  private View view2131361972;

  private View view2131361970;

  private View view2131361978;

  private View view2131362394;

  public RatingReviewsUnreviewedFragment_ViewBinding(
      final RatingReviewsUnreviewedFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not found in source, and its message names the given
    // field. Every id looked up here must therefore exist in the view passed in.
    target.progressView = Utils.findRequiredView(source, R.id.reviews_progress, "field 'progressView'");
    target.tvReviewsUnreviewedCount = Utils.findRequiredViewAsType(source, R.id.tv_reviews_unreviewed_count, "field 'tvReviewsUnreviewedCount'", TextView.class);
    target.tvReviewsReceivedCount = Utils.findRequiredViewAsType(source, R.id.tv_reviews_received_count, "field 'tvReviewsReceivedCount'", TextView.class);
    target.tvReviewsPostedCount = Utils.findRequiredViewAsType(source, R.id.tv_reviews_posted_count, "field 'tvReviewsPostedCount'", TextView.class);
    target.tvUnreviewdCount = Utils.findRequiredViewAsType(source, R.id.tv_unreviewd_count, "field 'tvUnreviewdCount'", TextView.class);
    target.rvReviewsUnreviewd = Utils.findRequiredViewAsType(source, R.id.rv_reviews_unreviewd, "field 'rvReviewsUnreviewd'", RecyclerView.class);
    target.rvReviewsPosted = Utils.findRequiredViewAsType(source, R.id.rv_reviews_posted, "field 'rvReviewsPosted'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_received, "method 'toReceivedRates'");
    view2131361972 = view;
    // DebouncingOnClickListener ignores a click that comes while an earlier debounced click is
    // still pending, so a rapid double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toReceivedRates();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_posted, "method 'toPostedRates'");
    view2131361970 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toPostedRates();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_unreviewd, "method 'toUnreviewedRates'");
    view2131361978 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toUnreviewedRates();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    view2131362394 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    RatingReviewsUnreviewedFragment target = this.target;
    // The target is set to null just below, so a second unbind reaches this check and throws
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.tvReviewsUnreviewedCount = null;
    target.tvReviewsReceivedCount = null;
    target.tvReviewsPostedCount = null;
    target.tvUnreviewdCount = null;
    target.rvReviewsUnreviewd = null;
    target.rvReviewsPosted = null;
    target.llNoData = null;

    // Removing the listeners drops the anonymous listeners, which capture the final target, so the
    // stored views no longer refer to the fragment.
    view2131361972.setOnClickListener(null);
    view2131361972 = null;
    view2131361970.setOnClickListener(null);
    view2131361970 = null;
    view2131361978.setOnClickListener(null);
    view2131361978 = null;
    view2131362394.setOnClickListener(null);
    view2131362394 = null;
  }
}
