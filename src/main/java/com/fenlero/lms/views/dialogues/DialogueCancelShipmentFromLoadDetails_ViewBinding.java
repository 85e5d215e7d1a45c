/*
 * Connects a DialogueCancelShipmentFromLoadDetails to its layout. It fills the submit row, both
 * labels and the reason box, and sends submit-row and close-icon clicks to submit and close.
 * unbind nulls those fields and removes both listeners.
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

public class DialogueCancelShipmentFromLoadDetails_ViewBinding implements Unbinder {
  private DialogueCancelShipmentFromLoadDetails target;

  private View llSubmitView;

  private View ivCloseView;

  public DialogueCancelShipmentFromLoadDetails_ViewBinding(DialogueCancelShipmentFromLoadDetails target) {
    // Using the window's decor view means the dialog's content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueCancelShipmentFromLoadDetails_ViewBinding(final DialogueCancelShipmentFromLoadDetails target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click method. The View is stored in llSubmitView so
    // unbind can still reach it after the field is cleared.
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
    // The reason box must be an EditText, or the cast check throws while binding.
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
    DialogueCancelShipmentFromLoadDetails target = this.target;
    // Calling unbind a second time throws here, because target was nulled on the first call.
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
