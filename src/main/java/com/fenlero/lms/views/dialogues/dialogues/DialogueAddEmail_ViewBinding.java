/*
 * Connects DialogueAddEmail to its layout. The constructor stores the submit and email views in
 * the dialog's fields and routes clicks on the submit and close views to its methods. The
 * one-argument constructor searches the dialog window's decor view, so the content view must
 * already be set. unbind clears the fields and listeners and may run only once.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueAddEmail_ViewBinding implements Unbinder {
  private DialogueAddEmail target;

  private View view7f0a0265;

  private View view7f0a042c;

  public DialogueAddEmail_ViewBinding(DialogueAddEmail target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueAddEmail_ViewBinding(final DialogueAddEmail target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if this id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    view7f0a042c = view;
    // The debouncing listener ignores rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.edEmail = Utils.findRequiredViewAsType(source, R.id.ed_email, "field 'edEmail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    view7f0a0265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueAddEmail target = this.target;
    // A second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSubmit = null;
    target.edEmail = null;

    // Removing the listeners drops the views' references to the dialog.
    view7f0a042c.setOnClickListener(null);
    view7f0a042c = null;
    view7f0a0265.setOnClickListener(null);
    view7f0a0265 = null;
  }
}
