/*
 * Fills and clears the five view fields of a ParkingLocaionsAdapter.TypeViewHolder from a row
 * view; the holder's ButterKnife.bind call relies on it. The constructor finds each id under the
 * source view, and unbind sets every field back to null so the holder no longer keeps the views.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class ParkingLocaionsAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private ParkingLocaionsAdapter.TypeViewHolder target;

  public ParkingLocaionsAdapter$TypeViewHolder_ViewBinding(
      ParkingLocaionsAdapter.TypeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view has
    // another class; the quoted field name is part of that message.
    target.llAddToRoute = Utils.findRequiredViewAsType(source, R.id.ll_add_to_toute, "field 'llAddToRoute'", LinearLayout.class);
    target.ivParking = Utils.findRequiredViewAsType(source, R.id.iv_parking, "field 'ivParking'", ImageView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvZipcodeCity = Utils.findRequiredViewAsType(source, R.id.tv_zipcode_city, "field 'tvZipcodeCity'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    ParkingLocaionsAdapter.TypeViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind fails immediately rather than
    // acting on a holder already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llAddToRoute = null;
    target.ivParking = null;
    target.tvDistance = null;
    target.tvZipcodeCity = null;
    target.tvTitle = null;
  }
}
