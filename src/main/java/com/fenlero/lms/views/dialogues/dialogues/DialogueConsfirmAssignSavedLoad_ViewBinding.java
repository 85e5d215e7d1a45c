/*
 * Wires the close icon and the assign button of the saved-load confirmation dialog to its close
 * and submit methods, using debouncing click listeners so that rapid repeated taps are suppressed.
 * The views are looked up in the dialog window's decor view, which holds them only after
 * setContentView, so binding has to follow it, as onCreate does.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueConsfirmAssignSavedLoad_ViewBinding implements Unbinder {
  private DialogueConsfirmAssignSavedLoad target;

  private View ivClose;
  private View btAssign;


  public DialogueConsfirmAssignSavedLoad_ViewBinding(DialogueConsfirmAssignSavedLoad target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueConsfirmAssignSavedLoad_ViewBinding(final DialogueConsfirmAssignSavedLoad target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    ivClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_assign, "method 'submit'");
    btAssign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    ivClose.setOnClickListener(null);
    ivClose = null;
    btAssign.setOnClickListener(null);
    btAssign = null;
  }
}
