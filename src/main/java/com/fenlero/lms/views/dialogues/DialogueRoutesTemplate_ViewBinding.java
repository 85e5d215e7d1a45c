/*
 * Binds DialogueRoutesTemplate's views. It finds the templates RecyclerView and the close row in
 * the dialog's view tree, stores them in the dialog's fields, and sends clicks on the close row to
 * close(). unbind() reverses this, and can do so only once.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueRoutesTemplate_ViewBinding implements Unbinder {
  private DialogueRoutesTemplate target;

  private View llCloseView;

  public DialogueRoutesTemplate_ViewBinding(DialogueRoutesTemplate target) {
    // Searches from the window's decor view, so it works only after setContentView has run, as it
    // has in onCreate.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueRoutesTemplate_ViewBinding(final DialogueRoutesTemplate target, View source) {
    this.target = target;

    // Throws if the content view lacks rv_templates or if that view is not a RecyclerView. The
    // string only names the field in that error message.
    target.rvTemplates = Utils.findRequiredViewAsType(source, R.id.rv_templates, "field 'rvTemplates'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'close'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    llCloseView = view;
    // Debounced, so rapid repeat taps call close() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
  }

  @Override
  public void unbind() {
    DialogueRoutesTemplate target = this.target;
    // Because target is nulled below, a second unbind() call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTemplates = null;
    target.llClose = null;

    llCloseView.setOnClickListener(null);
    llCloseView = null;
  }
}
