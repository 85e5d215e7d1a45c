/*
 * Binds DialogueCity2's rv_country field to the matching view in its layout. There are no click
 * handlers here; unbind clears the field and throws if called twice.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueCity2_ViewBinding implements Unbinder {
  private DialogueCity2 target;

  public DialogueCity2_ViewBinding(DialogueCity2 target) {
    // Looks in the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueCity2_ViewBinding(DialogueCity2 target, View source) {
    this.target = target;

    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogueCity2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_country = null;
  }
}
