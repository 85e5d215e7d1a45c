/*
 * Connects a DialogueCancelShipmentFromMyLoads to its layout. It fills the submit row, both labels
 * and the reason box, and sends submit-row and close-icon clicks to submit and close. unbind
 * clears the fields and detaches both listeners.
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

public class DialogueCancelShipmentFromMyLoads_ViewBinding implements Unbinder {
  private DialogueCancelShipmentFromMyLoads target;

  private View llSubmitView;

  private View ivCloseView;

  public DialogueCancelShipmentFromMyLoads_ViewBinding(DialogueCancelShipmentFromMyLoads target) {
    // This form searches the dialog window's decor view, so it works only after the dialog's
    // content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueCancelShipmentFromMyLoads_ViewBinding(final DialogueCancelShipmentFromMyLoads target,
      View source) {
    this.target = target;

    View view;
    // The submit row is both a bound field and a click source. Its View is kept in llSubmitView so
    // unbind can still detach the listener after the field is nulled.
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    llSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    target.tvLoadOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_load_owner_name, "field 'tvLoadOwnerName'", TextView.class);
    // A missing id or wrong widget type throws here while binding, not later when the dialog uses
    // the field.
    target.edCancellationReason = Utils.findRequiredViewAsType(source, R.id.ed_cancellation_reason, "field 'edCancellationReason'", EditText.class);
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
    DialogueCancelShipmentFromMyLoads target = this.target;
    // Clearing target first means a second unbind throws rather than running the clean-up again.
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
