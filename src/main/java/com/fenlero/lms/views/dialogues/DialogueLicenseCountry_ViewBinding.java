/*
 * Assigns the RecyclerView found by id rv_country under a root view to
 * DialogueLicenseCountry.rv_country, and in unbind nulls that field after guarding against a
 * repeat call.
 */
package com.fenlero.lms.views.dialogues;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DialogueLicenseCountry_ViewBinding implements Unbinder {
  private DialogueLicenseCountry target;

  public DialogueLicenseCountry_ViewBinding(DialogueLicenseCountry target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogueLicenseCountry_ViewBinding(DialogueLicenseCountry target, View source) {
    this.target = target;

    // Fails with IllegalStateException if the view is missing or is not a RecyclerView.
    target.rv_country = Utils.findRequiredViewAsType(source, R.id.rv_country, "field 'rv_country'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DialogueLicenseCountry target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv_country = null;
  }
}
