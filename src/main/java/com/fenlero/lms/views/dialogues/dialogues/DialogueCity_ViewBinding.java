/*
 * Binds DialogueCity's recycler view through ButterKnife. The constructor looks up rv_country
 * under the source view and assigns it to the dialog. unbind, allowed once, clears that field
 * again.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueCity_ViewBinding implements Unbinder {
  private DialogueCity target;

  public DialogueCity_ViewBinding(DialogueCity target) {
    // The decor view is the search root, so setContentView must have run before this binding is
    // built.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueCity_ViewBinding(DialogueCity target, View source) {
    this.target = target;

    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogueCity target = this.target;
    // target was cleared on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_country = null;
  }
}
