/*
 * Binds DialogueRoutesTemplate to its layout: the constructor finds the required RecyclerView and
 * close view by id, stores them in the dialog and sends debounced clicks on the close view to
 * close. unbind nulls both fields, removes that click listener and throws IllegalStateException if
 * called twice.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueRoutesTemplate_ViewBinding implements Unbinder {
  private DialogueRoutesTemplate target;

  private View view2131362595;

  public DialogueRoutesTemplate_ViewBinding(DialogueRoutesTemplate target) {
    // Searches the dialog window's decor view, so views are only found after setContentView, which
    // onCreate calls before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueRoutesTemplate_ViewBinding(final DialogueRoutesTemplate target, View source) {
    this.target = target;

    View view;
    target.rvTemplates = Utils.findRequiredViewAsType(source, R.id.rv_templates, "field 'rvTemplates'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_close, "field 'llClose' and method 'close'");
    target.llClose = Utils.castView(view, R.id.ll_close, "field 'llClose'", LinearLayout.class);
    view2131362595 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTemplates = null;
    target.llClose = null;

    view2131362595.setOnClickListener(null);
    view2131362595 = null;
  }
}
