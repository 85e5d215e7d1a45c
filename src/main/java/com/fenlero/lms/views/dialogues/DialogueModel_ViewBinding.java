/*
 * Binds DialogueModel's recycler field to the rv_country view in the dialog's window and clears it
 * again in unbind. The dialog has no click bindings, so no listener is set or removed.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueModel_ViewBinding implements Unbinder {
  private DialogueModel target;

  @UiThread
  public DialogueModel_ViewBinding(DialogueModel target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogueModel_ViewBinding(DialogueModel target, View source) {
    this.target = target;

    // Throws IllegalStateException if the layout set in onCreate has no rv_country view of type
    // RecyclerView.
    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogueModel target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_country = null;
  }
}
