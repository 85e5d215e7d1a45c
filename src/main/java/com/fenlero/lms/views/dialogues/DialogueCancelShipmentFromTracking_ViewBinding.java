/*
 * Connects DialogueCancelShipmentFromTracking to its layout. It finds the submit container, both
 * text views, the reason field and the close icon, stores them in the dialog's fields, and routes
 * clicks on submit and close to the dialog's submit and close methods. unbind reverses all of this
 * and may run only once.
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

public class DialogueCancelShipmentFromTracking_ViewBinding implements Unbinder {
  private DialogueCancelShipmentFromTracking target;

  private View llSubmitView;

  private View ivCloseView;

  public DialogueCancelShipmentFromTracking_ViewBinding(DialogueCancelShipmentFromTracking target) {
    // Searches the dialog window's decor view, so the layout must already be set, as it is when
    // onCreate binds after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueCancelShipmentFromTracking_ViewBinding(final DialogueCancelShipmentFromTracking target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    llSubmitView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a fast double tap
    // runs submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    target.tvLoadOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_load_owner_name, "field 'tvLoadOwnerName'", TextView.class);
    target.edCancellationReason = Utils.findRequiredViewAsType(source, R.id.ed_cancellation_reason, "field 'edCancellationReason'", EditText.class);
    // The close icon has no field, only a handler, so only its view is kept for unbind to clear.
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
    DialogueCancelShipmentFromTracking target = this.target;
    // A second unbind throws here instead of failing later on views that were already cleared.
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
