/*
 * Wires DialogueCancelShipment to its layout views. It fills the submit, id, owner and reason
 * fields, and sends taps on submit and on the close icon to the dialog's submit and close methods.
 * unbind nulls those fields, detaches both listeners, and refuses to run twice.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueCancelShipment_ViewBinding implements Unbinder {
  private DialogueCancelShipment target;

  private View llSubmitView;

  private View ivCloseView;

  public DialogueCancelShipment_ViewBinding(DialogueCancelShipment target) {
    // Uses the window's decor view as the search root, so setContentView must have run before this
    // binding is made.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueCancelShipment_ViewBinding(final DialogueCancelShipment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    llSubmitView = view;
    // Clicks pass through a debouncing listener, so repeated taps in quick succession call submit
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    target.tvLoadOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_load_owner_name, "field 'tvLoadOwnerName'", TextView.class);
    target.edCancellationReason = Utils.findRequiredViewAsType(source, R.id.ed_cancellation_reason, "field 'edCancellationReason'", EditText.class);
    // Only a click handler is attached for the close icon, since the dialog keeps no field for it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueCancelShipment target = this.target;
    // The cleared target marks the binding as used, so calling unbind again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSubmit = null;
    target.tvLoadId = null;
    target.tvLoadOwnerName = null;
    target.edCancellationReason = null;

    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}
