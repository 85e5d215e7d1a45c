/*
 * Wires a DialogueLoadsTemplate to its layout with ButterKnife: it stores the rv_templates
 * RecyclerView in the dialog and makes the ll_close view call close(). The clickable view is kept
 * in a field so that unbind() can detach its listener as well as clear the dialog's field.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueLoadsTemplate_ViewBinding implements Unbinder {
  private DialogueLoadsTemplate target;

  private View view7f08042b;

  @UiThread
  public DialogueLoadsTemplate_ViewBinding(DialogueLoadsTemplate target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogueLoadsTemplate_ViewBinding(final DialogueLoadsTemplate target, View source) {
    this.target = target;

    View view;
    target.rvTemplates = Utils.findRequiredViewAsType(source, R.id.rv_templates, "field 'rvTemplates'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'close'");
    view7f08042b = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a quick double tap calls close() once.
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
    DialogueLoadsTemplate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTemplates = null;

    view7f08042b.setOnClickListener(null);
    view7f08042b = null;
  }
}
