/*
 * Connects DialogueRatingFromReviewsFragment's annotated view fields and click methods to the
 * views in its window; this is the work done when onCreate calls ButterKnife.bind. The constructor
 * looks up each id and fails if a view is missing or of the wrong type. It keeps the two clickable
 * views so their listeners can be removed later, and routes iv_close clicks to close and ll_submit
 * clicks to submit through debouncing listeners. unbind undoes all of this exactly once.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueRatingFromReviewsFragment_ViewBinding implements Unbinder {
  private DialogueRatingFromReviewsFragment target;

  private View view7f0a0265;

  private View view7f0a042c;

  public DialogueRatingFromReviewsFragment_ViewBinding(
      DialogueRatingFromReviewsFragment target) {
    // Searches from the window's decor view, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueRatingFromReviewsFragment_ViewBinding(final DialogueRatingFromReviewsFragment target,
      View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception raised when the view is absent or has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0a0265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.tvCompanyName2 = Utils.findRequiredViewAsType(source, R.id.tv_company_name2, "field 'tvCompanyName2'", TextView.class);
    target.spChoices = Utils.findRequiredViewAsType(source, R.id.sp_choices, "field 'spChoices'", AppCompatSpinner.class);
    target.edReviews = Utils.findRequiredViewAsType(source, R.id.ed_reviews, "field 'edReviews'", EditText.class);
    // ll_submit has no field; the view is kept only so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'submit'");
    view7f0a042c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueRatingFromReviewsFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvCompanyName = null;
    target.ratingBar = null;
    target.tvCompanyName2 = null;
    target.spChoices = null;
    target.edReviews = null;

    // Detaching the listeners stops the kept views from calling close or submit on the dialog
    // after unbind.
    view7f0a0265.setOnClickListener(null);
    view7f0a0265 = null;
    view7f0a042c.setOnClickListener(null);
    view7f0a042c = null;
  }
}
