/*
 * Connects a DialogueCancelShipmentFromHistory to its layout. It fills the submit row, load id
 * label, owner label and reason box, and sends submit-row and close-icon clicks to submit and
 * close. unbind clears those fields and listeners.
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

public class DialogueCancelShipmentFromHistory_ViewBinding implements Unbinder {
  private DialogueCancelShipmentFromHistory target;

  private View llSubmitView;

  private View ivCloseView;

  public DialogueCancelShipmentFromHistory_ViewBinding(DialogueCancelShipmentFromHistory target) {
    // The lookup reads the dialog's decor view, so binding must follow setContentView, as the
    // dialog's onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueCancelShipmentFromHistory_ViewBinding(final DialogueCancelShipmentFromHistory target,
      View source) {
    this.target = target;

    View view;
    // The submit row is kept twice: as the typed field on the dialog, and here as a plain View so
    // unbind can remove its listener after the field is nulled.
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
    // Each required lookup throws if the id is missing or the view has another type, so a layout
    // without these views fails at bind time.
    target.tvLoadOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_load_owner_name, "field 'tvLoadOwnerName'", TextView.class);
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
    DialogueCancelShipmentFromHistory target = this.target;
    // Nulling target first makes any later unbind throw instead of touching cleared views.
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
