/*
 * Binds the close icon, both company name texts, the star bar, the spinner and the review box to
 * fields of DialogueRatingFromPostedFragment. It routes clicks on the close icon to close() and
 * clicks on the submit area to submit(). The two clickable views are kept so unbind() can remove
 * their listeners after nulling the fields, and unbind() may run once.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatSpinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueRatingFromPostedFragment_ViewBinding implements Unbinder {
  private DialogueRatingFromPostedFragment target;

  private View closeIconView;

  private View submitView;

  /**
   * Searches from the target's window decor view, so the dialogue's layout must already be set.
   */
  @UiThread
  public DialogueRatingFromPostedFragment_ViewBinding(DialogueRatingFromPostedFragment target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogueRatingFromPostedFragment_ViewBinding(final DialogueRatingFromPostedFragment target,
      View source) {
    this.target = target;

    View view;
    // Fails with this description if the layout lacks the icon or it is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'close'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeIconView = view;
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
    // The submit area has no field and is looked up only to attach the submit() click; binding
    // fails if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogueRatingFromPostedFragment target = this.target;
    // A second unbind() throws here because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvCompanyName = null;
    target.ratingBar = null;
    target.tvCompanyName2 = null;
    target.spChoices = null;
    target.edReviews = null;

    // The anonymous listeners capture the target, so removing them stops further calls into it.
    closeIconView.setOnClickListener(null);
    closeIconView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
