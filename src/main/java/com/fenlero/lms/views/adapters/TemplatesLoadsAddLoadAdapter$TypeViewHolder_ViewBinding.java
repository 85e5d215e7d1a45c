/*
 * Assigns and later clears the six TextView fields of the TemplatesLoadsAddLoadAdapter row holder.
 * The constructor finds each view by id in the row and stores it in the holder. unbind sets every
 * field to null and can run only once.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class TemplatesLoadsAddLoadAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private TemplatesLoadsAddLoadAdapter.TypeViewHolder target;

  public TemplatesLoadsAddLoadAdapter$TypeViewHolder_ViewBinding(TemplatesLoadsAddLoadAdapter.TypeViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, naming the field from
    // the quoted text.
    target.tvCounter = Utils.findRequiredViewAsType(source, R.id.tv_counter, "field 'tvCounter'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvLdm = Utils.findRequiredViewAsType(source, R.id.tv_ldm, "field 'tvLdm'", TextView.class);
    target.tvPackageType = Utils.findRequiredViewAsType(source, R.id.tv_package_type, "field 'tvPackageType'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is cleared before the fields, so a repeated unbind hits the null check and
    // throws.
    TemplatesLoadsAddLoadAdapter.TypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCounter = null;
    target.tvType = null;
    target.tvWeight = null;
    target.tvQuantity = null;
    target.tvLdm = null;
    target.tvPackageType = null;
  }
}
