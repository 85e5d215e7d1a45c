/*
 * Binds the resend dialog's email, own-price and new-price views to its fields, and sends clicks
 * on the close and submit views to cancel and resend. Both clicked views are kept so unbind can
 * remove their listeners. unbind nulls the fields and throws IllegalStateException if called a
 * second time.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueResendToExternalPartner_ViewBinding implements Unbinder {
  private DialogueResendToExternalPartner target;

  private View view2131362595;

  private View view2131362860;

  public DialogueResendToExternalPartner_ViewBinding(DialogueResendToExternalPartner target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueResendToExternalPartner_ViewBinding(final DialogueResendToExternalPartner target,
      View source) {
    this.target = target;

    View view;
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    target.tvOwnPrice = Utils.findRequiredViewAsType(source, R.id.tv_own_price, "field 'tvOwnPrice'", TextView.class);
    target.edNewPrice = Utils.findRequiredViewAsType(source, R.id.ed_new_price, "field 'edNewPrice'", EditText.class);
    // The close view gets no field, only a click handler, and that handler calls the overridden
    // cancel, which hides the dialog rather than dismissing it.
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'cancel'");
    view2131362595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_submit, "method 'resend'");
    view2131362860 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resend();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueResendToExternalPartner target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edEmail = null;
    target.tvOwnPrice = null;
    target.edNewPrice = null;

    view2131362595.setOnClickListener(null);
    view2131362595 = null;
    view2131362860.setOnClickListener(null);
    view2131362860 = null;
  }
}
