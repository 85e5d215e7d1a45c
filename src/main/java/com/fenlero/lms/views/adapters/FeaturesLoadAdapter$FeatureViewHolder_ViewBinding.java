/*
 * Binds the tvTitle and chFeature fields of a FeaturesLoadAdapter row holder to the tv_title and
 * ch_feature views of the row, and nulls them when unbound.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class FeaturesLoadAdapter$FeatureViewHolder_ViewBinding implements Unbinder {
  private FeaturesLoadAdapter.FeatureViewHolder target;

  public FeaturesLoadAdapter$FeatureViewHolder_ViewBinding(
      FeaturesLoadAdapter.FeatureViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The lookup throws if ch_feature is missing or is not an AppCompatCheckBox.
    target.chFeature = Utils.findRequiredViewAsType(source, R.id.ch_feature, "field 'chFeature'", AppCompatCheckBox.class);
  }

  @Override
  public void unbind() {
    FeaturesLoadAdapter.FeatureViewHolder target = this.target;
    // unbind can run only once, and calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.chFeature = null;
  }
}
