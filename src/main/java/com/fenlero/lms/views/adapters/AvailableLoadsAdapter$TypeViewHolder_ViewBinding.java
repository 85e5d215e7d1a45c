/*
 * Wires each view field of an AvailableLoadsAdapter.TypeViewHolder to its view in a row layout,
 * and later clears those fields. The constructor looks up every field by resource id inside the
 * given source view and casts it to the declared widget type. unbind then nulls the same fields
 * and the stored holder. The two methods must stay in step: a field added to the holder needs a
 * lookup here and a matching null in unbind, and unbind may run only once per binding.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class AvailableLoadsAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled. It is set in the constructor and nulled by unbind, which uses
   * that null to detect a second call.
   */
  private AvailableLoadsAdapter.TypeViewHolder target;

  /**
   * Each id is searched for inside source, so source must be the inflated row that contains all of
   * these views; TypeViewHolder passes its own item view through ButterKnife.bind.
   */
  public AvailableLoadsAdapter$TypeViewHolder_ViewBinding(AvailableLoadsAdapter.TypeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType raises an exception that cites the quoted field text when the id is
    // absent from source or the view is not of the given class. A layout missing any of these ids
    // therefore fails when the holder is created rather than on first use.
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    target.iv_verified_documents = Utils.findRequiredViewAsType(source, R.id.iv_verified_documents, "field 'iv_verified_documents'", ImageView.class);
    target.tvLoadOwner = Utils.findRequiredViewAsType(source, R.id.tv_load_owner, "field 'tvLoadOwner'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvLoadType = Utils.findRequiredViewAsType(source, R.id.tv_load_type, "field 'tvLoadType'", TextView.class);
    target.ll_more = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'll_more'", LinearLayout.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvDateRangePickup = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup, "field 'tvDateRangePickup'", TextView.class);
    target.tvTimeRangePickup = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup, "field 'tvTimeRangePickup'", TextView.class);
    target.tvCountryDrop = Utils.findRequiredViewAsType(source, R.id.tv_country_dropoff, "field 'tvCountryDrop'", TextView.class);
    target.tvCityDropoff = Utils.findRequiredViewAsType(source, R.id.tv_city_dropoff, "field 'tvCityDropoff'", TextView.class);
    target.tvDateRangeDrop = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off, "field 'tvDateRangeDrop'", TextView.class);
    target.tvTimeRangeDrop = Utils.findRequiredViewAsType(source, R.id.tv_time_range_drop_off, "field 'tvTimeRangeDrop'", TextView.class);
    target.tvVehicleType = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_type, "field 'tvVehicleType'", TextView.class);
    target.tvTimeRemainig = Utils.findRequiredViewAsType(source, R.id.tv_time_remainig, "field 'tvTimeRemainig'", TextView.class);
    target.tvBidsCounter = Utils.findRequiredViewAsType(source, R.id.tv_bids_counter, "field 'tvBidsCounter'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvLdm = Utils.findRequiredViewAsType(source, R.id.tv_ldm, "field 'tvLdm'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.btPopup = Utils.findRequiredViewAsType(source, R.id.bt_popup, "field 'btPopup'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // llPopup is looked up as a CardView, so the ll_popup view in the layout must be a CardView or
    // a subclass of it.
    target.llPopup = Utils.findRequiredViewAsType(source, R.id.ll_popup, "field 'llPopup'", CardView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.llCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    target.llBid = Utils.findRequiredViewAsType(source, R.id.ll_bid, "field 'llBid'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and this.target is nulled before any field is cleared, so a
    // second unbind call throws instead of clearing again.
    AvailableLoadsAdapter.TypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, no view of the row is reachable through the holder, and any code that reads
    // these fields gets null.
    target.tvLoadId = null;
    target.iv_verified_documents = null;
    target.tvLoadOwner = null;
    target.tvRate = null;
    target.tvLoadType = null;
    target.ll_more = null;
    target.tvCountry = null;
    target.tvCity = null;
    target.tvDateRangePickup = null;
    target.tvTimeRangePickup = null;
    target.tvCountryDrop = null;
    target.tvCityDropoff = null;
    target.tvDateRangeDrop = null;
    target.tvTimeRangeDrop = null;
    target.tvVehicleType = null;
    target.tvTimeRemainig = null;
    target.tvBidsCounter = null;
    target.tvDistance = null;
    target.tvWeight = null;
    target.tvLdm = null;
    target.tvPrice = null;
    target.btPopup = null;
    target.ivArrow = null;
    target.llPopup = null;
    target.llView = null;
    target.llCall = null;
    target.llBid = null;
  }
}
