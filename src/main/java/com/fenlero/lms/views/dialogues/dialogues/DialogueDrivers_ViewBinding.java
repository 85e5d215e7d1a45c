/*
 * Finds rv_country by id in the dialog's window, or in a given view, and stores it on the dialog;
 * unbind clears it again and may run only once.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueDrivers_ViewBinding implements Unbinder {
  private DialogueDrivers target;

  public DialogueDrivers_ViewBinding(DialogueDrivers target) {
    // The decor view holds the layout only after setContentView, so binding before that makes the
    // required lookup fail.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueDrivers_ViewBinding(DialogueDrivers target, View source) {
    this.target = target;

    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogueDrivers target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_country = null;
  }
}
