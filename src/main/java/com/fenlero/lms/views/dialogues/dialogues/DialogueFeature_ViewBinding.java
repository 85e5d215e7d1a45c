/*
 * Finds rv_country in a DialogueFeature's window and stores it on the dialog. unbind clears that
 * field and may be called only once.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueFeature_ViewBinding implements Unbinder {
  private DialogueFeature target;

  /**
   * Uses the decor view as the search root, so the content view must already be set.
   */
  public DialogueFeature_ViewBinding(DialogueFeature target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueFeature_ViewBinding(DialogueFeature target, View source) {
    this.target = target;

    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogueFeature target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so a second unbind throws at the check above.
    this.target = null;

    target.rv_country = null;
  }
}
