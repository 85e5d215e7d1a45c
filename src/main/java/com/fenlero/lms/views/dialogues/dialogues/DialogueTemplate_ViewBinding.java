/*
 * Connects DialogueTemplate's rv_country field to the RecyclerView with id rv_country in the
 * dialog's view tree, and clears that field again on unbind.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueTemplate_ViewBinding implements Unbinder {
  private DialogueTemplate target;

  public DialogueTemplate_ViewBinding(DialogueTemplate target) {
    // Searches from the window's decor view, so the dialog's content must already be set or the
    // required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueTemplate_ViewBinding(DialogueTemplate target, View source) {
    this.target = target;

    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogueTemplate target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_country = null;
  }
}
