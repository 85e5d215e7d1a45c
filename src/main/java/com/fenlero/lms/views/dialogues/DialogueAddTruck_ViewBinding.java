/*
 * Connects DialogueAddTruck's layout to the dialog. The submit container goes into llSubmit, and
 * it and the close icon each get a debouncing listener that calls submit or close. unbind may run
 * once; it nulls the field and detaches both listeners.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueAddTruck_ViewBinding implements Unbinder {
  private DialogueAddTruck target;

  private View llSubmitView;

  private View closeView;

  public DialogueAddTruck_ViewBinding(DialogueAddTruck target) {
    // Searches the dialog window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueAddTruck_ViewBinding(final DialogueAddTruck target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    llSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(
        );
      }
    });
    // Only the listener is bound for the close icon; findRequiredView throws if the layout lacks
    // it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close(
        );
      }
    });
  }

  @Override
  public void unbind() {
    DialogueAddTruck target = this.target;
    // A second unbind throws because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSubmit = null;

    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
