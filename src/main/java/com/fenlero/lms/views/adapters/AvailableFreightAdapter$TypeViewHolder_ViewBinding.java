/*
 * Connects each annotated field of AvailableFreightAdapter.TypeViewHolder to the matching view in
 * the row layout, and later releases those references. ButterKnife.bind in the holder's
 * constructor finds this class by the holder's class name with _ViewBinding appended and runs its
 * constructor with the row view. unbind clears everything again.
 */
package com.fenlero.lms.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class AvailableFreightAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind knows which holder to clear; it is null afterwards.
   */
  private AvailableFreightAdapter.TypeViewHolder target;

  public AvailableFreightAdapter$TypeViewHolder_ViewBinding(AvailableFreightAdapter.TypeViewHolder target, View source) {
    this.target = target;

    // Each lookup searches the row view for the id and casts the result to the declared type.
    // findRequiredViewAsType throws an exception naming the field when the view is missing or of
    // another type, so a layout lacking one of these ids cannot produce a holder.
    target.tvOntrip = Utils.findRequiredViewAsType(source, R.id.tv_ontrip, "field 'tvOntrip'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.tvNavigate = Utils.findRequiredViewAsType(source, R.id.tv_navigate, "field 'tvNavigate'", TextView.class);
    target.tvTrack = Utils.findRequiredViewAsType(source, R.id.tv_track, "field 'tvTrack'", TextView.class);
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    target.tvLoadType = Utils.findRequiredViewAsType(source, R.id.tv_load_type, "field 'tvLoadType'", TextView.class);
    target.llReport = Utils.findRequiredViewAsType(source, R.id.ll_report, "field 'llReport'", LinearLayout.class);
    target.tvPickup = Utils.findRequiredViewAsType(source, R.id.tv_pickup, "field 'tvPickup'", TextView.class);
    target.tvAddressPickup = Utils.findRequiredViewAsType(source, R.id.tv_address_pickup, "field 'tvAddressPickup'", TextView.class);
    target.tvDateRangePickup = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup, "field 'tvDateRangePickup'", TextView.class);
    target.tvTimeRangePickup = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup, "field 'tvTimeRangePickup'", TextView.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.ll_chat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'll_chat'", LinearLayout.class);
    target.tv_company_prime_pickup = Utils.findRequiredViewAsType(source, R.id.tv_company_prime_pickup, "field 'tv_company_prime_pickup'", TextView.class);
    target.tv_company_sec_pickup = Utils.findRequiredViewAsType(source, R.id.tv_company_sec_pickup, "field 'tv_company_sec_pickup'", TextView.class);
    target.clNavigate = Utils.findRequiredViewAsType(source, R.id.cl_navigate, "field 'clNavigate'", ConstraintLayout.class);
    target.clTrack = Utils.findRequiredViewAsType(source, R.id.cl_track, "field 'clTrack'", ConstraintLayout.class);
    target.llTrackButton = Utils.findRequiredViewAsType(source, R.id.ll_track, "field 'llTrackButton'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AvailableFreightAdapter.TypeViewHolder target = this.target;
    // A second unbind throws, since the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding drops its own reference to the holder.
    this.target = null;

    // Nulling each field lets the views be collected even while the holder object itself stays
    // reachable.
    target.tvOntrip = null;
    target.tvConfirm = null;
    target.tvNavigate = null;
    target.tvTrack = null;
    target.tvLoadId = null;
    target.tvLoadType = null;
    target.llReport = null;
    target.tvPickup = null;
    target.tvAddressPickup = null;
    target.tvDateRangePickup = null;
    target.tvTimeRangePickup = null;
    target.ll_phone = null;
    target.ll_chat = null;
    target.tv_company_prime_pickup = null;
    target.tv_company_sec_pickup = null;
    target.clNavigate = null;
    target.clTrack = null;
    target.llTrackButton = null;
  }
}
