/*
 * Attaches click handlers for DialogueConsfirmAssignSavedLoad: iv_close calls close and bt_assign
 * calls submit. Each goes through a debouncing listener that ignores a repeat click before it
 * resets. No fields are bound, so unbind only detaches the two listeners and drops the view
 * references.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueConsfirmAssignSavedLoad_ViewBinding implements Unbinder {
  private DialogueConsfirmAssignSavedLoad target;

  private View closeView;

  private View assignView;

  @UiThread
  public DialogueConsfirmAssignSavedLoad_ViewBinding(DialogueConsfirmAssignSavedLoad target) {
    // The decor-view lookup needs the dialog's content view to be set already, as onCreate does
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogueConsfirmAssignSavedLoad_ViewBinding(final DialogueConsfirmAssignSavedLoad target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks the id, naming the method in its message.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'close'");
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_assign, "method 'submit'");
    assignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogueConsfirmAssignSavedLoad target = this.target;
    // A second unbind throws here instead of dereferencing the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    closeView.setOnClickListener(null);
    closeView = null;
    assignView.setOnClickListener(null);
    assignView = null;
  }
}
