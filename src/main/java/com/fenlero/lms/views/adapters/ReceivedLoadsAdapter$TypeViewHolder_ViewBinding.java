/*
 * Finds the offered-load row's fourteen views by id in the inflated row and stores them on the
 * holder: eleven text views for id, load type, route, times and price, plus three linear layouts
 * for accept, reject and edit. A required view that is missing or of another class makes the
 * constructor fail, and the quoted field name appears in the message. Unbind sets every field back
 * to null and drops the holder.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class ReceivedLoadsAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  private ReceivedLoadsAdapter.TypeViewHolder target;

  public ReceivedLoadsAdapter$TypeViewHolder_ViewBinding(ReceivedLoadsAdapter.TypeViewHolder target, View source) {
    this.target = target;

    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    // tvLoadType takes the place that the bid row gives to the carrier name, under its own id
    // tv_load_type.
    target.tvLoadType = Utils.findRequiredViewAsType(source, R.id.tv_load_type, "field 'tvLoadType'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvDateRangePickup = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup, "field 'tvDateRangePickup'", TextView.class);
    target.tvTimeRangePickup = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup, "field 'tvTimeRangePickup'", TextView.class);
    target.tvCountryDrop = Utils.findRequiredViewAsType(source, R.id.tv_country_dropoff, "field 'tvCountryDrop'", TextView.class);
    target.tvCityDropoff = Utils.findRequiredViewAsType(source, R.id.tv_city_dropoff, "field 'tvCityDropoff'", TextView.class);
    target.tvDateRangeDrop = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off, "field 'tvDateRangeDrop'", TextView.class);
    target.tvTimeRangeDrop = Utils.findRequiredViewAsType(source, R.id.tv_time_range_drop_off, "field 'tvTimeRangeDrop'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.llAssign = Utils.findRequiredViewAsType(source, R.id.ll_assign, "field 'llAssign'", LinearLayout.class);
    target.llReject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'llReject'", LinearLayout.class);
    // The edit layout is the third of the three linear layouts this binding requires.
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReceivedLoadsAdapter.TypeViewHolder target = this.target;
    // Only the first unbind succeeds; after it, target is null and any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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
    target.tvPrice = null;
    target.llAssign = null;
    target.llReject = null;
    target.llEdit = null;
  }
}
