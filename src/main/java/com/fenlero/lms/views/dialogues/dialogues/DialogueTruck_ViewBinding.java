/*
 * Looks up the RecyclerView with id rv_country under the given root and stores it in
 * DialogueTruck.rv_country, and unbind clears it again.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueTruck_ViewBinding implements Unbinder {
  private DialogueTruck target;

  public DialogueTruck_ViewBinding(DialogueTruck target) {
    // Uses the window decor view as the root, so setContentView must have been called first or the
    // required-view lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  public DialogueTruck_ViewBinding(DialogueTruck target, View source) {
    this.target = target;

    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogueTruck target = this.target;
    // Guards against a double unbind by checking the already-nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_country = null;
  }
}
