/*
 * Attaches a DialogueAssignPayAttention to its inflated views. ll_submit serves both as the
 * llSubmit field and as the submit click target, and iv_close calls close. Both views are kept so
 * that unbind can remove their listeners and clear the field.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueAssignPayAttention_ViewBinding implements Unbinder {
  private DialogueAssignPayAttention target;

  private View view7f0a042c;

  private View view7f0a0265;

  public DialogueAssignPayAttention_ViewBinding(DialogueAssignPayAttention target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueAssignPayAttention_ViewBinding(final DialogueAssignPayAttention target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click listener, so the description names both for
    // the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    // castView throws if the found view is not a LinearLayout.
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    view7f0a042c = view;
    // Debouncing stops a double tap from running submit, and so the callback, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view7f0a0265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueAssignPayAttention target = this.target;
    // Unbinding twice throws, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSubmit = null;

    view7f0a042c.setOnClickListener(null);
    view7f0a042c = null;
    view7f0a0265.setOnClickListener(null);
    view7f0a0265 = null;
  }
}
