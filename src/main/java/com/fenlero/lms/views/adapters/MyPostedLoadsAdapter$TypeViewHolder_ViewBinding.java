/*
 * Connects each view field of MyPostedLoadsAdapter.TypeViewHolder to the matching view inside a
 * row, and clears those fields again later. The constructor fills all nineteen fields from the row
 * view it is given, and unbind nulls the same set. unbind may run only once per instance, after
 * construction, so that the holder no longer refers to the row's views.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class MyPostedLoadsAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets it to null, which is how a second unbind is detected.
   */
  private MyPostedLoadsAdapter.TypeViewHolder target;

  /**
   * Each lookup searches source for the id and casts the result. Utils.findRequiredViewAsType
   * throws if the view is missing or is not of the named type, and the quoted field name goes into
   * that message. A row layout without ll_delete, for example, therefore fails here when the
   * holder is created rather than later on a click.
   */
  public MyPostedLoadsAdapter$TypeViewHolder_ViewBinding(MyPostedLoadsAdapter.TypeViewHolder target, View source) {
    this.target = target;

    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    target.tvLoadType = Utils.findRequiredViewAsType(source, R.id.tv_load_type, "field 'tvLoadType'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvDateRangePickup = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup, "field 'tvDateRangePickup'", TextView.class);
    target.tvTimeRangePickup = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup, "field 'tvTimeRangePickup'", TextView.class);
    target.tvCountryDrop = Utils.findRequiredViewAsType(source, R.id.tv_country_dropoff, "field 'tvCountryDrop'", TextView.class);
    target.tvCityDropoff = Utils.findRequiredViewAsType(source, R.id.tv_city_dropoff, "field 'tvCityDropoff'", TextView.class);
    target.tvDateRangeDrop = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off, "field 'tvDateRangeDrop'", TextView.class);
    target.tvTimeRangeDrop = Utils.findRequiredViewAsType(source, R.id.tv_time_range_drop_off, "field 'tvTimeRangeDrop'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvLdm = Utils.findRequiredViewAsType(source, R.id.tv_ldm, "field 'tvLdm'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llPost = Utils.findRequiredViewAsType(source, R.id.ll_post, "field 'llPost'", LinearLayout.class);
    target.llUnassigned = Utils.findRequiredViewAsType(source, R.id.ll_unassigned, "field 'llUnassigned'", LinearLayout.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
  }

  /**
   * Part of ButterKnife's Unbinder contract, so callers can release the views without knowing the
   * holder type.
   */
  @Override
  public void unbind() {
    MyPostedLoadsAdapter.TypeViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the instance counts as unbound from this point on.
    this.target = null;

    target.tvLoadId = null;
    target.tvLoadType = null;
    target.tvCountry = null;
    target.tvCity = null;
    target.tvDateRangePickup = null;
    target.tvTimeRangePickup = null;
    target.tvCountryDrop = null;
    target.tvCityDropoff = null;
    target.tvDateRangeDrop = null;
    target.tvTimeRangeDrop = null;
    target.tvDistance = null;
    target.tvWeight = null;
    target.tvLdm = null;
    target.tvPrice = null;
    target.llPost = null;
    target.llUnassigned = null;
    target.llView = null;
    target.llEdit = null;
    target.llDelete = null;
  }
}
