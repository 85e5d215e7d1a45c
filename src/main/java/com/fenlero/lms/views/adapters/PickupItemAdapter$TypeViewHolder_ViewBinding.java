/*
 * Connects the four EditText fields of PickupItemAdapter.TypeViewHolder to a row's views, and
 * clears them in unbind, which may run only once.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class PickupItemAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private PickupItemAdapter.TypeViewHolder target;

  public PickupItemAdapter$TypeViewHolder_ViewBinding(PickupItemAdapter.TypeViewHolder target, View source) {
    this.target = target;

    // Throws if the row has no ed_quantity view or if that view is not an EditText. The next three
    // lookups behave the same way.
    target.edQuantity = Utils.findRequiredViewAsType(source, R.id.ed_quantity, "field 'edQuantity'", EditText.class);
    target.edLength = Utils.findRequiredViewAsType(source, R.id.ed_length, "field 'edLength'", EditText.class);
    target.edWidth = Utils.findRequiredViewAsType(source, R.id.ed_width, "field 'edWidth'", EditText.class);
    target.edHeight = Utils.findRequiredViewAsType(source, R.id.ed_height, "field 'edHeight'", EditText.class);
  }

  @Override
  public void unbind() {
    PickupItemAdapter.TypeViewHolder target = this.target;
    // A repeated unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edQuantity = null;
    target.edLength = null;
    target.edWidth = null;
    target.edHeight = null;
  }
}
