/*
 * Finds the title text and the checkbox of an equipment row in a source view and stores them in
 * the view holder, throwing if either id is missing or has another type. unbind clears both fields
 * and can run only once; a second call throws.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class EquipmentsLoadAdapter$FeatureViewHolder_ViewBinding implements Unbinder {
  private EquipmentsLoadAdapter.FeatureViewHolder target;

  public EquipmentsLoadAdapter$FeatureViewHolder_ViewBinding(
      EquipmentsLoadAdapter.FeatureViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.chFeature = Utils.findRequiredViewAsType(source, R.id.ch_feature, "field 'chFeature'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    EquipmentsLoadAdapter.FeatureViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.chFeature = null;
  }
}
