/*
 * Binds a DialogueAddTruck to its layout. The submit view is stored in llSubmit and both it and
 * the close icon get debounced listeners that call submit or close. unbind clears the field and
 * listeners once, and throws on repeat.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueAddTruck_ViewBinding implements Unbinder {
  private DialogueAddTruck target;

  private View submitView;

  private View closeView;

  public DialogueAddTruck_ViewBinding(DialogueAddTruck target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueAddTruck_ViewBinding(final DialogueAddTruck target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the submit handler, so a missing ll_submit id fails
    // here with a message naming both.
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueAddTruck target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSubmit = null;

    // Detaching the listeners drops their captured reference to the dialog.
    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
