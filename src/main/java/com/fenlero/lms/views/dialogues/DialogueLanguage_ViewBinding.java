/*
 * Wires DialogueLanguage.rv_country to the RecyclerView with that id under the given root, and
 * clears the field in unbind, which may run only once.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueLanguage_ViewBinding implements Unbinder {
  private DialogueLanguage target;

  /**
   * Roots the lookup at the dialog's decor view, so the content view must be set first.
   */
  public DialogueLanguage_ViewBinding(DialogueLanguage target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueLanguage_ViewBinding(DialogueLanguage target, View source) {
    this.target = target;

    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogueLanguage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_country = null;
  }
}
