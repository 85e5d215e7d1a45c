/*
 * Binds the single RecyclerView field of DialogueBrand from the dialog's decor view and clears it
 * on unbind. A missing rv_country id throws IllegalStateException at bind time, and calling unbind
 * twice throws.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueBrand_ViewBinding implements Unbinder {
  private DialogueBrand target;

  public DialogueBrand_ViewBinding(DialogueBrand target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueBrand_ViewBinding(DialogueBrand target, View source) {
    this.target = target;

    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogueBrand target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_country = null;
  }
}
