/*
 * Binds a DialogueCancelShipmentFromLoadDetails's views and click handlers, and later releases
 * them. The constructor finds the submit layout, the id and owner text views, the reason field and
 * the close icon under a root view. It assigns four of them to the dialog's fields and sends
 * debounced clicks to submit() and close(). unbind() must be called at most once and nulls those
 * fields and listeners.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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

  private View view2131362860;

  private View view2131362405;

  public DialogueCancelShipmentFromLoadDetails_ViewBinding(
      DialogueCancelShipmentFromLoadDetails target) {
    // Searching the decor view requires the dialog's content view to be set first, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueCancelShipmentFromLoadDetails_ViewBinding(
      final DialogueCancelShipmentFromLoadDetails target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    view2131362860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    target.tvLoadOwnerName = Utils.findRequiredViewAsType(source, R.id.tv_load_owner_name, "field 'tvLoadOwnerName'", TextView.class);
    // The reason field must be bound before any click can reach submit(), which reads its text.
    target.edCancellationReason = Utils.findRequiredViewAsType(source, R.id.ed_cancellation_reason, "field 'edCancellationReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view2131362405 = view;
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
    // A repeated unbind() fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSubmit = null;
    target.tvLoadId = null;
    target.tvLoadOwnerName = null;
    target.edCancellationReason = null;

    // Detaching the listeners drops each view's reference to the dialog held by the anonymous
    // handlers.
    view2131362860.setOnClickListener(null);
    view2131362860 = null;
    view2131362405.setOnClickListener(null);
    view2131362405 = null;
  }
}
