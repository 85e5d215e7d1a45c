/*
 * Connects a DialogueConfirmAcceptOffer to its layout through ButterKnife. The constructor finds
 * the submit row, the load id label and the close icon under the source view, and fills the
 * dialog's two fields. It attaches debounced listeners that call submit and close, and keeps both
 * clicked views so unbind can detach them. unbind runs once and clears the fields and listeners.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueConfirmAcceptOffer_ViewBinding implements Unbinder {
  private DialogueConfirmAcceptOffer target;

  private View view2131362860;

  private View view2131362405;

  public DialogueConfirmAcceptOffer_ViewBinding(DialogueConfirmAcceptOffer target) {
    // Searches the dialog window's decor view, so the content view must already be set.
    // findRequiredView throws for any id it cannot find.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueConfirmAcceptOffer_ViewBinding(final DialogueConfirmAcceptOffer target,
      View source) {
    this.target = target;

    View view;
    // A single lookup of ll_submit gives both the llSubmit field and the view that triggers
    // submit.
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
    // iv_close has no dialog field and is bound only for its click. The view is still stored so
    // its listener can be removed later.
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
    DialogueConfirmAcceptOffer target = this.target;
    // The first unbind sets target to null, so any second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSubmit = null;
    target.tvLoadId = null;

    view2131362860.setOnClickListener(null);
    view2131362860 = null;
    view2131362405.setOnClickListener(null);
    view2131362405 = null;
  }
}
