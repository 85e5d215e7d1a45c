/*
 * ButterKnife binding that finds the RecyclerView in the dialog's window, assigns it to
 * rv_country, and clears that field again on unbind.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueDrivers_ViewBinding implements Unbinder {
  private DialogueDrivers target;

  public DialogueDrivers_ViewBinding(DialogueDrivers target) {
    // Searches the window's decor view, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueDrivers_ViewBinding(DialogueDrivers target, View source) {
    this.target = target;

    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogueDrivers target = this.target;
    // A second unbind throws, because target is set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_country = null;
  }
}
