/*
 * Looks up the title and logo views of a brand row by id, checks their classes, and stores them in
 * the holder. unbind clears both fields, and it may run only once.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class BrandAdapter$BrandViewHolder_ViewBinding implements Unbinder {
  private BrandAdapter.BrandViewHolder target;

  public BrandAdapter$BrandViewHolder_ViewBinding(BrandAdapter.BrandViewHolder target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Throws, naming ivFlag, if the row has no iv_logo view or that view is not an ImageView.
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    BrandAdapter.BrandViewHolder target = this.target;
    // target is nulled before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivFlag = null;
  }
}
