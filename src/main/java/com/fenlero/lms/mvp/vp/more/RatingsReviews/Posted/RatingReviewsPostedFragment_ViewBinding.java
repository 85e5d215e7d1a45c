/*
 * Connects a RatingReviewsPostedFragment to its inflated layout. The constructor looks up eight
 * views into the fragment's fields. It also attaches debounced click listeners to four more views,
 * which call toReceivedRates, toPostedRates, toUnreviewedRates and goBack. unbind reverses all of
 * this and works once; a second call throws. The clickable views are kept in fields so unbind can
 * detach their listeners without the source view.
 */
package com.fenlero.lms.mvp.vp.more.RatingsReviews.Posted;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class RatingReviewsPostedFragment_ViewBinding implements Unbinder {
    /**
     * This field is non-null while bound, and unbind uses it as the flag for whether bindings are
     * still active.
     */
    private RatingReviewsPostedFragment target;

    private View view7f0a00b4;

    private View view7f0a00b2;

    private View view7f0a00ba;

    private View view7f0a025a;

    public RatingReviewsPostedFragment_ViewBinding(final RatingReviewsPostedFragment target, final View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source, and the quoted text names the
        // field in that error. progressView is kept as a plain View, unlike the typed lookups
        // below.
        target.progressView = Utils.findRequiredView(source, R.id.reviews_progress, "field 'progressView'");
        target.tvReviewsUnreviewedCount = Utils.findRequiredViewAsType(source, R.id.tv_reviews_unreviewed_count, "field 'tvReviewsUnreviewedCount'", TextView.class);
        target.tvReviewsReceivedCount = Utils.findRequiredViewAsType(source, R.id.tv_reviews_received_count, "field 'tvReviewsReceivedCount'", TextView.class);
        target.tvReviewsPostedCount = Utils.findRequiredViewAsType(source, R.id.tv_reviews_posted_count, "field 'tvReviewsPostedCount'", TextView.class);
        target.tvUnreviewdCount = Utils.findRequiredViewAsType(source, R.id.tv_unreviewd_count, "field 'tvUnreviewdCount'", TextView.class);
        target.rvReviewsUnreviewd = Utils.findRequiredViewAsType(source, R.id.rv_reviews_unreviewd, "field 'rvReviewsUnreviewd'", RecyclerView.class);
        target.rvReviewsPosted = Utils.findRequiredViewAsType(source, R.id.rv_reviews_posted, "field 'rvReviewsPosted'", RecyclerView.class);
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        // The local view variable is reused for each clickable view, so each one is also stored in
        // its own field before the next lookup.
        view = Utils.findRequiredView(source, R.id.bt_received, "method 'toReceivedRates'");
        view7f0a00b4 = view;
        // DebouncingOnClickListener suppresses a further click that arrives before the earlier one
        // has been handled, so a quick double tap calls toReceivedRates only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.toReceivedRates();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_posted, "method 'toPostedRates'");
        view7f0a00b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.toPostedRates();
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_unreviewd, "method 'toUnreviewedRates'");
        view7f0a00ba = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.toUnreviewedRates();
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
        view7f0a025a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(final View p0) {
                target.goBack();
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target to a local lets the method clear the field early and still reach the
        // fragment below.
        final RatingReviewsPostedFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The field is cleared before the fragment's fields, so a repeated unbind reaches the
        // throw above instead of dereferencing nulls.
        this.target = null;

        target.progressView = null;
        target.tvReviewsUnreviewedCount = null;
        target.tvReviewsReceivedCount = null;
        target.tvReviewsPostedCount = null;
        target.tvUnreviewdCount = null;
        target.rvReviewsUnreviewd = null;
        target.rvReviewsPosted = null;
        target.llNoData = null;

        // Removing each listener drops the view's reference to the fragment held by the anonymous
        // listener.
        view7f0a00b4.setOnClickListener(null);
        view7f0a00b4 = null;
        view7f0a00b2.setOnClickListener(null);
        view7f0a00b2 = null;
        view7f0a00ba.setOnClickListener(null);
        view7f0a00ba = null;
        view7f0a025a.setOnClickListener(null);
        view7f0a025a = null;
    }
}
