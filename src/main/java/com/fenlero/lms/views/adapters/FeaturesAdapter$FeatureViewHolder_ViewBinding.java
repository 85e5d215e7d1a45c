/*
 * Binds the tvTitle and chFeature fields of a FeaturesAdapter row holder to the tv_title and
 * ch_feature views of the row, and clears them on unbind.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class FeaturesAdapter$FeatureViewHolder_ViewBinding implements Unbinder {
  private FeaturesAdapter.FeatureViewHolder target;

  public FeaturesAdapter$FeatureViewHolder_ViewBinding(FeaturesAdapter.FeatureViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // ch_feature must be present and must be an AppCompatCheckBox, or the lookup throws.
    target.chFeature = Utils.findRequiredViewAsType(source, R.id.ch_feature, "field 'chFeature'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    FeaturesAdapter.FeatureViewHolder target = this.target;
    // A second call to unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.chFeature = null;
  }
}
