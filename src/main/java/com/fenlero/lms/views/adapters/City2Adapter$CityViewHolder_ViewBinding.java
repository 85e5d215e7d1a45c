/*
 * Finds tv_title and iv_logo in a row view for City2Adapter.CityViewHolder and nulls them on
 * unbind. A missing id or wrong view type throws when the holder is created, and a second unbind
 * throws IllegalStateException.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class City2Adapter$CityViewHolder_ViewBinding implements Unbinder {
  private City2Adapter.CityViewHolder target;

  public City2Adapter$CityViewHolder_ViewBinding(City2Adapter.CityViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    City2Adapter.CityViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivFlag = null;
  }
}
