/*
 * ButterKnife binding for DialogueBreakTime. It fills the radio group, number field and custom row
 * from the dialog's view tree and routes clicks on close and submit to onDismiss and onSubmit.
 * Here close is only a click target, not stored in a field. unbind nulls the fields and detaches
 * both listeners.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueBreakTime_ViewBinding implements Unbinder {
  private DialogueBreakTime target;

  private View view7f0a0112;

  private View view7f0a05e4;

  @UiThread
  public DialogueBreakTime_ViewBinding(DialogueBreakTime target) {
    // Searches the decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogueBreakTime_ViewBinding(final DialogueBreakTime target, View source) {
    this.target = target;

    View view;
    // Fails at bind time if the layout lacks the id or the view has another type.
    target.breakTime = Utils.findRequiredViewAsType(source, R.id.break_time, "field 'breakTime'", RadioGroup.class);
    target.customBreakTime = Utils.findRequiredViewAsType(source, R.id.custom_break_time, "field 'customBreakTime'", EditText.class);
    target.ll_custom = Utils.findRequiredViewAsType(source, R.id.ll_custom, "field 'll_custom'", LinearLayoutCompat.class);
    view = Utils.findRequiredView(source, R.id.close, "method 'onDismiss'");
    view7f0a0112 = view;
    // Debounced, so a quick double tap runs onDismiss once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDismiss();
      }
    });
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
    DialogueBreakTime target = this.target;
    // Clearing twice is rejected with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.breakTime = null;
    target.customBreakTime = null;
    target.ll_custom = null;

    view7f0a0112.setOnClickListener(null);
    view7f0a0112 = null;
    view7f0a05e4.setOnClickListener(null);
    view7f0a05e4 = null;
  }
}
