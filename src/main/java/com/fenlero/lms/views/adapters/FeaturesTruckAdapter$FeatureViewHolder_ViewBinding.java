/*
 * Fills the three view fields of a FeaturesTruckAdapter row holder and later clears them. The
 * constructor finds each view by id in the row's root view and checks its type. unbind sets the
 * same fields back to null and may be called only once.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class FeaturesTruckAdapter$FeatureViewHolder_ViewBinding implements Unbinder {
  private FeaturesTruckAdapter.FeatureViewHolder target;

  public FeaturesTruckAdapter$FeatureViewHolder_ViewBinding(
      FeaturesTruckAdapter.FeatureViewHolder target, View source) {
    this.target = target;

    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llFeature = Utils.findRequiredViewAsType(source, R.id.ll_feature, "field 'llFeature'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    FeaturesTruckAdapter.FeatureViewHolder target = this.target;
    // A repeated unbind fails here because the target was already set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_right = null;
    target.tvTitle = null;
    target.llFeature = null;
  }
}
