/*
 * Connects a DialogueLicenseCountry to its layout: constructing the binding looks up the
 * RecyclerView with id rv_country under the given root view and stores it in the dialog's
 * rv_country field, and unbind() clears that field again.
 */
package com.fenlero.lms.views.dialogues.dialogues;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueLicenseCountry_ViewBinding implements Unbinder {
  private DialogueLicenseCountry target;

  @UiThread
  public DialogueLicenseCountry_ViewBinding(DialogueLicenseCountry target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DialogueLicenseCountry_ViewBinding(DialogueLicenseCountry target, View source) {
    this.target = target;

    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DialogueLicenseCountry target = this.target;
    // Because target is nulled on the first call, a second unbind() throws instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_country = null;
  }
}
