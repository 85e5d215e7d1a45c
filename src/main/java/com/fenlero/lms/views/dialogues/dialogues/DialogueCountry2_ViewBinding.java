/*
 * Binds the rv_country RecyclerView of the server-country picker from the dialog window's decor
 * view, and fails if the layout lacks that view. unbind clears the field and refuses a second
 * call.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueCountry2_ViewBinding implements Unbinder {
  private DialogueCountry2 target;

  public DialogueCountry2_ViewBinding(DialogueCountry2 target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueCountry2_ViewBinding(DialogueCountry2 target, View source) {
    this.target = target;

    // This lookup needs setContentView to have run, as it has in onCreate, or it fails.
    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogueCountry2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_country = null;
  }
}
