/*
 * Binds rv_country from the inflated layout into DialogueCountry and nulls it on unbind. The
 * one-argument constructor reads the window's decor view, so the content view must be set first,
 * and a second unbind throws.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueCountry_ViewBinding implements Unbinder {
  private DialogueCountry target;

  @UiThread
  public DialogueCountry_ViewBinding(DialogueCountry target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogueCountry_ViewBinding(DialogueCountry target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a RecyclerView.
    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogueCountry target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_country = null;
  }
}
