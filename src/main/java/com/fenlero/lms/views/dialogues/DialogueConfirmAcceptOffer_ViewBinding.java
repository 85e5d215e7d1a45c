/*
 * Wires DialogueConfirmAcceptOffer's views: ll_submit becomes the llSubmit field and calls submit
 * on click, tv_load_id becomes tvLoadId, and iv_close calls close. The clickable views are kept in
 * fields so unbind can remove their listeners after it clears the dialog's fields, and unbind may
 * run only once.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueConfirmAcceptOffer_ViewBinding implements Unbinder {
  private DialogueConfirmAcceptOffer target;

  private View llSubmitView;

  private View closeView;

  @UiThread
  public DialogueConfirmAcceptOffer_ViewBinding(DialogueConfirmAcceptOffer target) {
    // Views are found through the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogueConfirmAcceptOffer_ViewBinding(final DialogueConfirmAcceptOffer target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_submit, "field 'llSubmit' and method 'submit'");
    // castView throws if the view with this id is not a LinearLayout.
    target.llSubmit = Utils.castView(view, R.id.ll_submit, "field 'llSubmit'", LinearLayout.class);
    llSubmitView = view;
    // The debouncing listener ignores a second click that arrives before it resets, so a quick
    // double tap calls submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogueConfirmAcceptOffer target = this.target;
    // Repeating unbind would otherwise reach the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSubmit = null;
    target.tvLoadId = null;

    llSubmitView.setOnClickListener(null);
    llSubmitView = null;
    closeView.setOnClickListener(null);
    closeView = null;
  }
}
