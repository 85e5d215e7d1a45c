/*
 * Connects a DialogueCancelShipment to its layout through ButterKnife. The constructor looks up
 * each required view by id under the source view and stores it in the dialog's fields. It attaches
 * debounced click listeners that call the dialog's submit and close methods, and keeps those two
 * clicked views in its own fields. unbind can run only once after construction: it clears the
 * dialog's view fields, detaches both listeners and drops the stored views.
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

public class DialogueCancelShipment_ViewBinding implements Unbinder {
  private DialogueCancelShipment target;

  private View view2131362860;

  private View view2131362405;

  public DialogueCancelShipment_ViewBinding(DialogueCancelShipment target) {
    // The search root is the dialog window's decor view, so the content view must already be set
    // before this binding is built. findRequiredView throws for any id that is not found under it.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueCancelShipment_ViewBinding(final DialogueCancelShipment target, View source) {
    this.target = target;

    View view;
    // One lookup of ll_submit serves two purposes: the cast view fills llSubmit, and the same view
    // receives the submit listener.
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
    target.edCancellationReason = Utils.findRequiredViewAsType(source, R.id.ed_cancellation_reason, "field 'edCancellationReason'", EditText.class);
    // iv_close is bound only to a method, so no dialog field is set for it, but the view is kept
    // so unbind can remove its listener.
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
    DialogueCancelShipment target = this.target;
    // target is cleared on the first unbind, so a second call fails here before any field is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSubmit = null;
    target.tvLoadId = null;
    target.tvLoadOwnerName = null;
    target.edCancellationReason = null;

    view2131362860.setOnClickListener(null);
    view2131362860 = null;
    view2131362405.setOnClickListener(null);
    view2131362405 = null;
  }
}
