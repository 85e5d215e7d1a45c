/*
 * Connects DialogueLoadsTemplate to its layout. It finds the recycler and the close view under the
 * dialog's window, stores the recycler in the dialog's field and sends clicks on the close view to
 * close. unbind reverses this once, clearing the field and the click listener.
 */
package com.fenlero.lms.views.dialogues;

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

  private View view7f0a0323;

  @UiThread
  public DialogueLoadsTemplate_ViewBinding(DialogueLoadsTemplate target) {
    // Uses the dialog window's decor view as the search root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogueLoadsTemplate_ViewBinding(final DialogueLoadsTemplate target, View source) {
    this.target = target;

    View view;
    // Throws IllegalStateException naming the field or method if the layout lacks the id.
    target.rvTemplates = Utils.findRequiredViewAsType(source, R.id.rv_templates, "field 'rvTemplates'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'close'");
    view7f0a0323 = view;
    // The debouncing listener drops further clicks until its re-enable post runs, so a quick
    // double tap calls close once.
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
    // A second unbind throws here instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTemplates = null;

    view7f0a0323.setOnClickListener(null);
    view7f0a0323 = null;
  }
}
