/*
 * Looks up the title text and the image view of a driver row in a source view and stores them in
 * the view holder's fields; unbind clears them again and works once per binding object.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class DriverAdapter$DriverViewHolder_ViewBinding implements Unbinder {
  private DriverAdapter.DriverViewHolder target;

  public DriverAdapter$DriverViewHolder_ViewBinding(DriverAdapter.DriverViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    DriverAdapter.DriverViewHolder target = this.target;
    // A second unbind throws here, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivFlag = null;
  }
}
