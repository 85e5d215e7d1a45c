/*
 * Looks up rv_country in a DialogueEstimatedTime's window and assigns it to the dialog's field.
 * unbind clears that field and may be called only once.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueEstimatedTime_ViewBinding implements Unbinder {
  private DialogueEstimatedTime target;

  /**
   * Searches the decor view, so the content view must be set before binding.
   */
  public DialogueEstimatedTime_ViewBinding(DialogueEstimatedTime target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueEstimatedTime_ViewBinding(DialogueEstimatedTime target, View source) {
    this.target = target;

    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogueEstimatedTime target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes any repeated unbind fail the check above.
    this.target = null;

    target.rv_country = null;
  }
}
