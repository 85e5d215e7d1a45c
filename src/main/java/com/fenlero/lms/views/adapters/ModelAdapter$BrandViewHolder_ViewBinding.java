/*
 * Binds a BrandViewHolder's title text and logo image fields to the views with those ids inside a
 * row view. The constructor fills both fields at once and fails if the row lacks either view;
 * unbind later clears them.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class ModelAdapter$BrandViewHolder_ViewBinding implements Unbinder {
  private ModelAdapter.BrandViewHolder target;

  public ModelAdapter$BrandViewHolder_ViewBinding(ModelAdapter.BrandViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    ModelAdapter.BrandViewHolder target = this.target;
    // unbind may run only once per binding, because it drops the holder reference; a second call
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivFlag = null;
  }
}
