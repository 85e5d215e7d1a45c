/*
 * Looks up the title and logo views of a LocalizationAdapter.CountryViewHolder by id with type
 * checks, and sets both fields to null on unbind; calling unbind a second time throws
 * IllegalStateException.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class LocalizationAdapter$CountryViewHolder_ViewBinding implements Unbinder {
  private LocalizationAdapter.CountryViewHolder target;

  public LocalizationAdapter$CountryViewHolder_ViewBinding(LocalizationAdapter.CountryViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The iv_logo id fills the ivFlag field; the names differ, but the lookup goes by id.
    target.ivFlag = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivFlag'", ImageView.class);
  }

  @Override
  public void unbind() {
    LocalizationAdapter.CountryViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivFlag = null;
  }
}
