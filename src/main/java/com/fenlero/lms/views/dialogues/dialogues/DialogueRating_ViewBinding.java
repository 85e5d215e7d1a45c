/*
 * Binds DialogueRating's view fields and its close and submit methods to views in its window,
 * using the same ids as the other rating dialog. Each lookup fails if the view is missing or has
 * the wrong type. Clicks go through debouncing listeners to the target's methods. The two
 * clickable views are kept so unbind can clear their listeners along with the fields.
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

public class DialogueRating_ViewBinding implements Unbinder {
  private DialogueRating target;

  private View view7f0a0265;

  private View view7f0a042c;

  public DialogueRating_ViewBinding(DialogueRating target) {
    // Needs setContentView to have run on the dialog, because the lookups start at the window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueRating_ViewBinding(final DialogueRating target, View source) {
    this.target = target;

    View view;
    // iv_close serves both as the ivClose field and as the trigger for close, so a single lookup
    // covers both.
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
    // Only the click listener is bound here; the target gets no field for this view.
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
    DialogueRating target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvCompanyName = null;
    target.ratingBar = null;
    target.tvCompanyName2 = null;
    target.spChoices = null;
    target.edReviews = null;

    // Removing the listeners keeps the retained views from calling into DialogueRating after
    // unbind.
    view7f0a0265.setOnClickListener(null);
    view7f0a0265 = null;
    view7f0a042c.setOnClickListener(null);
    view7f0a042c = null;
  }
}
