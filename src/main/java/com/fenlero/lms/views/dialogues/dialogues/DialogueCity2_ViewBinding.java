/*
 * Binds DialogueCity2's recycler view through ButterKnife. The constructor finds rv_country under
 * the source view and stores it in the dialog. unbind, allowed once, clears that field.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueCity2_ViewBinding implements Unbinder {
  private DialogueCity2 target;

  public DialogueCity2_ViewBinding(DialogueCity2 target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueCity2_ViewBinding(DialogueCity2 target, View source) {
    this.target = target;

    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogueCity2 target = this.target;
    // After the first unbind, target is null, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_country = null;
  }
}
