/*
 * Binds DialogueModel to its layout by finding the rv_country RecyclerView under the given root
 * and storing it in the dialog; unbind() nulls the field and throws IllegalStateException if it is
 * called a second time.
 */
package com.fenlero.lms.views.dialogues.dialogues;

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

    // findRequiredViewAsType throws if the id is absent or if the view is not a RecyclerView.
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
