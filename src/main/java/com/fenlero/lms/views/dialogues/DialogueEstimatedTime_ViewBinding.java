/*
 * Finds the RecyclerView with id rv_country under a root view and stores it in
 * DialogueEstimatedTime.rv_country; unbind clears that field once and rejects a repeat call.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueEstimatedTime_ViewBinding implements Unbinder {
  private DialogueEstimatedTime target;

  /**
   * Uses the window's decor view as the search root.
   */
  public DialogueEstimatedTime_ViewBinding(DialogueEstimatedTime target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueEstimatedTime_ViewBinding(DialogueEstimatedTime target, View source) {
    this.target = target;

    // Throws if the layout lacks rv_country or that view is not a RecyclerView.
    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogueEstimatedTime target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_country = null;
  }
}
