/*
 * Binds the RecyclerView with id rv_country from the dialog's window into DialogueTemplate's
 * rv_country field and clears that field again on unbind. The one-argument constructor uses the
 * decor view as the root. unbind can run only once: target is nulled first, so a second call
 * throws IllegalStateException.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueTemplate_ViewBinding implements Unbinder {
  private DialogueTemplate target;

  @UiThread
  public DialogueTemplate_ViewBinding(DialogueTemplate target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogueTemplate_ViewBinding(DialogueTemplate target, View source) {
    this.target = target;

    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogueTemplate target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_country = null;
  }
}
