/*
 * Binds the tvTitle and ivFlag fields of a FeatureAdapter row holder to the tv_title and iv_logo
 * views of the row, and nulls them on unbind.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class FeatureAdapter$FeatureViewHolder_ViewBinding implements Unbinder {
  private FeatureAdapter.FeatureViewHolder target;

  public FeatureAdapter$FeatureViewHolder_ViewBinding(FeatureAdapter.FeatureViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its view is absent or has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    FeatureAdapter.FeatureViewHolder target = this.target;
    // A repeated unbind sees the target already cleared and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivFlag = null;
  }
}
