/*
 * Looks up the RecyclerView with id rv_country and assigns it to DialogueFeature.rv_country, and
 * on unbind sets that field back to null.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueFeature_ViewBinding implements Unbinder {
  private DialogueFeature target;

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
    // Because target is nulled on the first unbind, a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_country = null;
  }
}
