/*
 * Fills the tvTitle and ivFlag fields of an EstimatedAdapter row holder from the tv_title and
 * iv_logo views of the row, and clears them again on unbind.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class EstimatedAdapter$FeatureViewHolder_ViewBinding implements Unbinder {
  private EstimatedAdapter.FeatureViewHolder target;

  public EstimatedAdapter$FeatureViewHolder_ViewBinding(EstimatedAdapter.FeatureViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the view is missing or is not the expected type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    EstimatedAdapter.FeatureViewHolder target = this.target;
    // unbind works once, and a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivFlag = null;
  }
}
