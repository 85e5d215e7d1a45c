/*
 * ButterKnife binding for DialogueBreakTimeFromNavigation. It looks up the radio group, number
 * field, custom row and close button in the dialog's view tree, stores them in the dialog's
 * fields, and routes clicks on close and submit to onDismiss and onSubmit. unbind reverses all of
 * this, and a second unbind throws.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueBreakTimeFromNavigation_ViewBinding implements Unbinder {
  private DialogueBreakTimeFromNavigation target;

  /**
   * Kept so unbind can detach the close listener.
   */
  private View view7f0a0112;

  private View view7f0a05e4;

  @UiThread
  public DialogueBreakTimeFromNavigation_ViewBinding(DialogueBreakTimeFromNavigation target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogueBreakTimeFromNavigation_ViewBinding(final DialogueBreakTimeFromNavigation target,
      View source) {
    this.target = target;

    View view;
    target.breakTime = Utils.findRequiredViewAsType(source, R.id.break_time, "field 'breakTime'", RadioGroup.class);
    target.customBreakTime = Utils.findRequiredViewAsType(source, R.id.custom_break_time, "field 'customBreakTime'", EditText.class);
    target.ll_custom = Utils.findRequiredViewAsType(source, R.id.ll_custom, "field 'll_custom'", LinearLayoutCompat.class);
    // The close view is both a field and a click target, so it is fetched once and then cast.
    view = Utils.findRequiredView(source, R.id.close, "field 'close' and method 'onDismiss'");
    target.close = Utils.castView(view, R.id.close, "field 'close'", AppCompatImageView.class);
    view7f0a0112 = view;
    // The listener is debounced, so a quick double tap closes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismiss();
      }
    });
    // Submit is bound only for its click, not to a field.
    view = Utils.findRequiredView(source, R.id.submit, "method 'onSubmit'");
    view7f0a05e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmit();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueBreakTimeFromNavigation target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.breakTime = null;
    target.customBreakTime = null;
    target.ll_custom = null;
    target.close = null;

    // Detaching the listeners makes the views drop their reference to the dialog.
    view7f0a0112.setOnClickListener(null);
    view7f0a0112 = null;
    view7f0a05e4.setOnClickListener(null);
    view7f0a05e4 = null;
  }
}
