/*
 * Binds a DialogueAddParking to its layout. The constructor fills the two EditText fields and
 * attaches debounced click listeners that call submit and close. unbind nulls the fields and
 * detaches both listeners, and throws if it is called a second time.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueAddParking_ViewBinding implements Unbinder {
  private DialogueAddParking target;

  private View submitView;

  private View closeView;

  public DialogueAddParking_ViewBinding(DialogueAddParking target) {
    // The decor view serves as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueAddParking_ViewBinding(final DialogueAddParking target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and type-checks in one step, and throws if the id is missing or
    // is not an EditText.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    // The submit and close views are kept only so unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'submit'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'close'");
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
    DialogueAddParking target = this.target;
    // Setting target to null before the views are cleared makes a second unbind throw instead of
    // failing on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edName = null;
    target.edAddress = null;

    submitView.setOnClickListener(null);
    submitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
