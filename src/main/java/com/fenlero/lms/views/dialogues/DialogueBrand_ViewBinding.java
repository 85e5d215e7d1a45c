/*
 * ButterKnife binding for DialogueBrand: it finds rv_country in the dialog's view tree and writes
 * it into the field, and unbind clears the field again.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueBrand_ViewBinding implements Unbinder {
  private DialogueBrand target;

  @UiThread
  public DialogueBrand_ViewBinding(DialogueBrand target) {
    // This form searches the window's decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogueBrand_ViewBinding(DialogueBrand target, View source) {
    this.target = target;

    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogueBrand target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_country = null;
  }
}
