/*
 * Connects a PendingFreightAdapter.TypeViewHolder to the views of one inflated row, and later
 * disconnects it. The constructor looks up each view by resource id under the given root and
 * stores it in the matching holder field. unbind nulls every one of those fields and forgets the
 * holder. The two must run in that order, once each, because a second unbind throws. The ids here
 * must match the @BindView annotations on the holder and the ids in the row layout.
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
import com.github.siyamed.shapeimageview.RoundedImageView;

/**
 * ButterKnife.bind finds a binding from the binary name of the target class plus _ViewBinding,
 * which is why the nested holder's name contains a dollar sign here. Renaming either class breaks
 * that lookup.
 */
public class PendingFreightAdapter$TypeViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder whose fields the constructor filled. unbind sets it to null, and that null
   * is also how a second unbind is detected.
   */
  private PendingFreightAdapter.TypeViewHolder target;

  /**
   * Every lookup is required. Utils.findRequiredViewAsType throws IllegalStateException when
   * source has no view with the id, or when the view is not of the given class, and the message
   * names the field from the quoted description. So a row layout that drops or retypes any of
   * these ids fails as soon as the holder is created, not on first use.
   */
  public PendingFreightAdapter$TypeViewHolder_ViewBinding(PendingFreightAdapter.TypeViewHolder target,
      View source) {
    this.target = target;

    // The quoted text is used only in exception messages. The lookup itself goes by
    // R.id.tv_load_id.
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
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
    target.ll_unassigned = Utils.findRequiredViewAsType(source, R.id.ll_unassigned, "field 'll_unassigned'", LinearLayout.class);
    target.ll_post = Utils.findRequiredViewAsType(source, R.id.ll_post, "field 'll_post'", LinearLayout.class);
    target.ll_assign = Utils.findRequiredViewAsType(source, R.id.ll_assign, "field 'll_assign'", LinearLayout.class);
    target.ll_start = Utils.findRequiredViewAsType(source, R.id.ll_start, "field 'll_start'", LinearLayout.class);
    target.tvUnassigned = Utils.findRequiredViewAsType(source, R.id.tv_unassigned, "field 'tvUnassigned'", TextView.class);
    target.tvPost = Utils.findRequiredViewAsType(source, R.id.tv_post, "field 'tvPost'", TextView.class);
    target.tvAssign = Utils.findRequiredViewAsType(source, R.id.tv_assign, "field 'tvAssign'", TextView.class);
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvLdm = Utils.findRequiredViewAsType(source, R.id.tv_ldm, "field 'tvLdm'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // btPopup is a LinearLayout, not a Button. The adapter only attaches a click listener to it
    // and uses it as the anchor for its popup menus.
    target.btPopup = Utils.findRequiredViewAsType(source, R.id.bt_popup, "field 'btPopup'", LinearLayout.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    // The view with id ll_popup must be a CardView, unlike the LinearLayout lookups around it.
    target.llPopup = Utils.findRequiredViewAsType(source, R.id.ll_popup, "field 'llPopup'", CardView.class);
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    // The layout id footer fills llFooterUnassigned. The other five footer fields each use an id
    // with its own suffix.
    target.llFooterUnassigned = Utils.findRequiredViewAsType(source, R.id.footer, "field 'llFooterUnassigned'", LinearLayout.class);
    target.llFooterPendingLoadOwner = Utils.findRequiredViewAsType(source, R.id.footer_pending_load_owner, "field 'llFooterPendingLoadOwner'", LinearLayout.class);
    target.llFooterReceivedDriver = Utils.findRequiredViewAsType(source, R.id.footer_received_driver, "field 'llFooterReceivedDriver'", LinearLayout.class);
    target.llFooterAssignedLoadOwner = Utils.findRequiredViewAsType(source, R.id.footer_assigned_load_owner, "field 'llFooterAssignedLoadOwner'", LinearLayout.class);
    target.llFooterAssignedCarrierLoadOwner = Utils.findRequiredViewAsType(source, R.id.footer_assigned_carrier_load_owner, "field 'llFooterAssignedCarrierLoadOwner'", LinearLayout.class);
    target.llFooterRejected = Utils.findRequiredViewAsType(source, R.id.footer_rejected, "field 'llFooterRejected'", LinearLayout.class);
    target.tvPending = Utils.findRequiredViewAsType(source, R.id.tv_pending, "field 'tvPending'", TextView.class);
    // The logo and avatar views are RoundedImageView from the shapeimageview library, so the
    // layout must use that class for these ids or the type check fails.
    target.ivLogoPending = Utils.findRequiredViewAsType(source, R.id.iv_logo_pending, "field 'ivLogoPending'", RoundedImageView.class);
    target.tvCarrierNamePending = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name_pending, "field 'tvCarrierNamePending'", TextView.class);
    target.ivDriverAtLoad_owner = Utils.findRequiredViewAsType(source, R.id.iv_driver_at_load_owner, "field 'ivDriverAtLoad_owner'", RoundedImageView.class);
    target.ivCarrierAtLoad_owner2 = Utils.findRequiredViewAsType(source, R.id.iv_carrier_at_load_owner2, "field 'ivCarrierAtLoad_owner2'", RoundedImageView.class);
    target.tvDriverNameAssigned = Utils.findRequiredViewAsType(source, R.id.tv_driver_name_assigned, "field 'tvDriverNameAssigned'", TextView.class);
    target.tvCarrierNameAssigned = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name_assigned, "field 'tvCarrierNameAssigned'", TextView.class);
    target.ivCarrierAtLoadOwner = Utils.findRequiredViewAsType(source, R.id.iv_carrier_at_load_owner, "field 'ivCarrierAtLoadOwner'", RoundedImageView.class);
    target.tvCarrierNameAssignedCarrier = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name_assigned_carrier, "field 'tvCarrierNameAssignedCarrier'", TextView.class);
    target.llStartDriver = Utils.findRequiredViewAsType(source, R.id.ll_start_driver, "field 'llStartDriver'", LinearLayout.class);
    target.tvReceivedFromLoadDriver = Utils.findRequiredViewAsType(source, R.id.tv_received_from_load_driver, "field 'tvReceivedFromLoadDriver'", TextView.class);
    target.tvStartDriver = Utils.findRequiredViewAsType(source, R.id.tv_start_driver, "field 'tvStartDriver'", TextView.class);
    target.llReject = Utils.findRequiredViewAsType(source, R.id.ll_reject, "field 'llReject'", LinearLayout.class);
    target.ivRejectedCarrier = Utils.findRequiredViewAsType(source, R.id.iv_rejected_carrier, "field 'ivRejectedCarrier'", RoundedImageView.class);
    target.tvCarrierNameRejected = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name_rejected, "field 'tvCarrierNameRejected'", TextView.class);
    target.llRejectStart = Utils.findRequiredViewAsType(source, R.id.ll_reject_start, "field 'llRejectStart'", LinearLayout.class);
  }

  /**
   * Releases the row's views in three steps: it reads the holder and fails fast if the bindings
   * were already cleared, forgets the holder, and then nulls each field the constructor set.
   */
  @Override
  public void unbind() {
    PendingFreightAdapter.TypeViewHolder target = this.target;
    // A second call finds target null and throws IllegalStateException, so each binding must be
    // unbound exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The local copy keeps the holder reachable for the nulling below, while the binding already
    // counts as cleared.
    this.target = null;

    // Each field assigned in the constructor is reset here, one for one. A field added to one list
    // must be added to the other, or the holder keeps a reference to a detached view.
    target.tvLoadId = null;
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
    target.ll_unassigned = null;
    target.ll_post = null;
    target.ll_assign = null;
    target.ll_start = null;
    target.tvUnassigned = null;
    target.tvPost = null;
    target.tvAssign = null;
    target.tvStart = null;
    target.tvDistance = null;
    target.tvWeight = null;
    target.tvLdm = null;
    target.tvPrice = null;
    target.btPopup = null;
    target.ivArrow = null;
    target.llPopup = null;
    target.llView = null;
    target.llEdit = null;
    target.llDelete = null;
    target.llFooterUnassigned = null;
    target.llFooterPendingLoadOwner = null;
    target.llFooterReceivedDriver = null;
    target.llFooterAssignedLoadOwner = null;
    target.llFooterAssignedCarrierLoadOwner = null;
    target.llFooterRejected = null;
    target.tvPending = null;
    target.ivLogoPending = null;
    target.tvCarrierNamePending = null;
    target.ivDriverAtLoad_owner = null;
    target.ivCarrierAtLoad_owner2 = null;
    target.tvDriverNameAssigned = null;
    target.tvCarrierNameAssigned = null;
    target.ivCarrierAtLoadOwner = null;
    target.tvCarrierNameAssignedCarrier = null;
    target.llStartDriver = null;
    target.tvReceivedFromLoadDriver = null;
    target.tvStartDriver = null;
    target.llReject = null;
    target.ivRejectedCarrier = null;
    target.tvCarrierNameRejected = null;
    target.llRejectStart = null;
  }
}
