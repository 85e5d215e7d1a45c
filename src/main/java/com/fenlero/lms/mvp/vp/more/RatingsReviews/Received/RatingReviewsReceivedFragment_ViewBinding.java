/*
 * Connects RatingReviewsReceivedFragment to its layout. The constructor looks up each required
 * view in the source hierarchy, assigns it to the fragment's fields, and attaches debounced click
 * listeners to four views that call the fragment's navigation methods. unbind reverses this by
 * clearing the fields and the listeners, and it may run only once per binding.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Received;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class RatingReviewsReceivedFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private RatingReviewsReceivedFragment target;

  /**
   * These four fields keep the clickable views so that unbind can remove their listeners:
   * view2131361972 holds bt_received, view2131361970 holds bt_posted, view2131361978 holds
   * bt_unreviewd and view2131362394 holds iv_back.
   */
  private View view2131361972;

  private View view2131361970;

  private View view2131361978;

  private View view2131362394;

  public RatingReviewsReceivedFragment_ViewBinding(final RatingReviewsReceivedFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw IllegalStateException, naming the field or
    // method, when an id is missing from the layout, so a layout mismatch shows up at bind time.
    target.progressView = Utils.findRequiredView(source, R.id.rating_progress, "field 'progressView'");
    target.tvReviewsUnreviewedCount = Utils.findRequiredViewAsType(source, R.id.tv_reviews_unreviewed_count, "field 'tvReviewsUnreviewedCount'", TextView.class);
    target.tvReviewsReceivedCount = Utils.findRequiredViewAsType(source, R.id.tv_reviews_received_count, "field 'tvReviewsReceivedCount'", TextView.class);
    target.tvReviewsPostedCount = Utils.findRequiredViewAsType(source, R.id.tv_reviews_posted_count, "field 'tvReviewsPostedCount'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvAvgRating = Utils.findRequiredViewAsType(source, R.id.tv_avg_rating, "field 'tvAvgRating'", TextView.class);
    target.tvReviewerCount = Utils.findRequiredViewAsType(source, R.id.tv_reviewer_count, "field 'tvReviewerCount'", TextView.class);
    target.rvReviews = Utils.findRequiredViewAsType(source, R.id.rv_reviews, "field 'rvReviews'", RecyclerView.class);
    target.ll_no_data = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'll_no_data'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_received, "method 'toReceivedRates'");
    view2131361972 = view;
    // DebouncingOnClickListener drops further clicks until the current one has been handled on the
    // main thread, so a quick double tap triggers only one navigation.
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
  @CallSuper
  public void unbind() {
    RatingReviewsReceivedFragment target = this.target;
    // A second call throws because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.tvReviewsUnreviewedCount = null;
    target.tvReviewsReceivedCount = null;
    target.tvReviewsPostedCount = null;
    target.ratingBar = null;
    target.tvAvgRating = null;
    target.tvReviewerCount = null;
    target.rvReviews = null;
    target.ll_no_data = null;

    // Removing the listeners drops the anonymous listeners' references to the fragment, so these
    // views no longer call into it.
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
