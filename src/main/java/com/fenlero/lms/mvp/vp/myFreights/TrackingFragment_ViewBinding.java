/*
 * Binds the tracking screen's layout to a TrackingFragment with ButterKnife. The constructor looks
 * up each view by resource id in the given root, stores it in the fragment's fields and attaches
 * click handlers that call fragment methods; unbind() reverses all of it. The views that carry a
 * click handler are also kept in this object's own fields, because unbind() needs them to detach
 * the listeners after the fragment's references have been cleared. unbind() may run once per
 * binding, and a second call throws.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;
import com.github.siyamed.shapeimageview.RoundedImageView;

public class TrackingFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. unbind() sets it to null, and that null also serves as the marker that the
   * bindings were already cleared.
   */
  private TrackingFragment target;

  /**
   * This and the following View fields hold the clickable views so unbind() can remove their
   * listeners. The fragment fields alone would not be enough, because three of these views have no
   * fragment field at all.
   */
  private View llStartSectionView;

  private View llConfirmTrackingView;

  private View llCallView;

  private View llChatView;

  private View tvViewLoadDetailsView;

  private View tvInformPartnerView;

  private View tvCancelShipmentView;

  private View llCloseView;

  private View llBackView;

  private View ivBackView;

  /**
   * Every lookup is required. If the layout in source lacks an id, or the view found there is not
   * of the expected class, ButterKnife throws and binding stops at that point, leaving the
   * fragment partly bound.
   */
  public TrackingFragment_ViewBinding(final TrackingFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view, so each one is looked up once, then cast
    // into its fragment field and given its listener.
    View view;
    target.progressView = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The description string is used only to build the error message when the id is missing. It
    // names both the field and the method bound to this view.
    view = Utils.findRequiredView(source, R.id.ll_start_section, "field 'llStartSection' and method 'showTrackingDetails'");
    // castView checks the view found above against LinearLayout and assigns it, without a second
    // lookup by id.
    target.llStartSection = Utils.castView(view, R.id.ll_start_section, "field 'llStartSection'", LinearLayout.class);
    llStartSectionView = view;
    // DebouncingOnClickListener drops clicks that arrive before the main thread runs the re-enable
    // step it posts after a click, so a quick double tap runs showTrackingDetails once. The
    // anonymous class captures the final target, which is why unbind() must detach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showTrackingDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_confirm_tracking, "field 'llConfirmTracking' and method 'showStartTracking'");
    target.llConfirmTracking = Utils.castView(view, R.id.ll_confirm_tracking, "field 'llConfirmTracking'", LinearLayout.class);
    llConfirmTrackingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showStartTracking();
      }
    });
    // Plain display views are bound with findRequiredViewAsType, which does the lookup and the
    // type check together and attaches no listener.
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    // The call and chat rows forward to call() and chatLoadOwner(). Both views are kept so
    // unbind() can remove their listeners.
    view = Utils.findRequiredView(source, R.id.ll_call, "field 'llCall' and method 'call'");
    target.llCall = Utils.castView(view, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    llCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chat, "field 'llChat' and method 'chatLoadOwner'");
    target.llChat = Utils.castView(view, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
    llChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatLoadOwner();
      }
    });
    // The drop-off address, date range and time range texts are bound by reference only, so
    // unbind() just nulls them.
    target.tvAddressDropoff = Utils.findRequiredViewAsType(source, R.id.tv_address_dropoff, "field 'tvAddressDropoff'", TextView.class);
    target.tvDateRangeDropoff = Utils.findRequiredViewAsType(source, R.id.tv_date_range_dropoff, "field 'tvDateRangeDropoff'", TextView.class);
    target.tvTimeRangeDropoff = Utils.findRequiredViewAsType(source, R.id.tv_time_range_dropoff, "field 'tvTimeRangeDropoff'", TextView.class);
    // Tapping the view-details text calls viewLoadDetailsSection. The matching close control is
    // ll_close further down, which is bound without a field.
    view = Utils.findRequiredView(source, R.id.tv_view_load_details, "field 'tvViewLoadDetails' and method 'viewLoadDetailsSection'");
    target.tvViewLoadDetails = Utils.castView(view, R.id.tv_view_load_details, "field 'tvViewLoadDetails'", TextView.class);
    tvViewLoadDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewLoadDetailsSection();
      }
    });
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    // Field and id names are used exactly as spelled in the fragment and the layout. Renaming
    // either side without the other makes this lookup fail at runtime.
    target.tvTimeRemainigDropoff = Utils.findRequiredViewAsType(source, R.id.tv_time_remainig_dropoff, "field 'tvTimeRemainigDropoff'", TextView.class);
    target.tvRemaininigKmDropoff = Utils.findRequiredViewAsType(source, R.id.tv_remaininig_km_dropoff, "field 'tvRemaininigKmDropoff'", TextView.class);
    // The id tv_inform_partner is stored in the fragment field tv_import_partner, while its
    // listener calls informPartner. The names differ, so search by the id when changing the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_inform_partner, "field 'tv_import_partner' and method 'informPartner'");
    target.tv_import_partner = Utils.castView(view, R.id.tv_inform_partner, "field 'tv_import_partner'", TextView.class);
    tvInformPartnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.informPartner();
      }
    });
    // The cancel-shipment text is both a field and the trigger for onCancelShipment.
    view = Utils.findRequiredView(source, R.id.tv_cancel_shipment, "field 'tvCancelShipment' and method 'onCancelShipment'");
    target.tvCancelShipment = Utils.castView(view, R.id.tv_cancel_shipment, "field 'tvCancelShipment'", TextView.class);
    tvCancelShipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelShipment();
      }
    });
    target.tvReaminingTimeDropoff = Utils.findRequiredViewAsType(source, R.id.tv_reamining_time_dropoff, "field 'tvReaminingTimeDropoff'", TextView.class);
    target.timeUnitDropoff = Utils.findRequiredViewAsType(source, R.id.time_unit_dropoff, "field 'timeUnitDropoff'", TextView.class);
    // llLoadDetailsSection and the views after it, up to ivPallet, make up the load-details panel:
    // load, company, driver, vehicle, pickup, drop-off, size and equipment texts and icons.
    target.llLoadDetailsSection = Utils.findRequiredViewAsType(source, R.id.ll_load_details_section, "field 'llLoadDetailsSection'", LinearLayout.class);
    target.tvLoadId2 = Utils.findRequiredViewAsType(source, R.id.tv_load_id2, "field 'tvLoadId2'", TextView.class);
    target.tvLoadType2 = Utils.findRequiredViewAsType(source, R.id.tv_load_type2, "field 'tvLoadType2'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.compName = Utils.findRequiredViewAsType(source, R.id.comp_name, "field 'compName'", TextView.class);
    target.compType = Utils.findRequiredViewAsType(source, R.id.comp_type, "field 'compType'", TextView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvCompanyEmail = Utils.findRequiredViewAsType(source, R.id.tv_company_email, "field 'tvCompanyEmail'", TextView.class);
    // llChat2 and llContact2 are bound as fields only. Unlike llChat and llCall, they get no click
    // handler here.
    target.llChat2 = Utils.findRequiredViewAsType(source, R.id.ll_chat2, "field 'llChat2'", LinearLayout.class);
    target.llContact2 = Utils.findRequiredViewAsType(source, R.id.ll_contact2, "field 'llContact2'", LinearLayout.class);
    // The driver picture must be a RoundedImageView from the shapeimageview library, not just any
    // ImageView, or the type check fails.
    target.ivDriver = Utils.findRequiredViewAsType(source, R.id.iv_driver, "field 'ivDriver'", RoundedImageView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverEmail = Utils.findRequiredViewAsType(source, R.id.tv_driver_email, "field 'tvDriverEmail'", TextView.class);
    target.truckTypeDriver = Utils.findRequiredViewAsType(source, R.id.tv_truck_type_driver, "field 'truckTypeDriver'", TextView.class);
    target.tvPlateNumber = Utils.findRequiredViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
    target.tvBrandModel = Utils.findRequiredViewAsType(source, R.id.tv_brand_model, "field 'tvBrandModel'", TextView.class);
    target.tvAddressPickup2 = Utils.findRequiredViewAsType(source, R.id.tv_address_pickup2, "field 'tvAddressPickup2'", TextView.class);
    target.tvDateRangePickup22 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup22, "field 'tvDateRangePickup22'", TextView.class);
    target.tvTimeRangePickup22 = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup22, "field 'tvTimeRangePickup22'", TextView.class);
    target.tvAddressDropoff2 = Utils.findRequiredViewAsType(source, R.id.tv_address_drop_off2, "field 'tvAddressDropoff2'", TextView.class);
    target.tvDateRangeDropoff22 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off22, "field 'tvDateRangeDropoff22'", TextView.class);
    target.tvTimeRangeDropoff22 = Utils.findRequiredViewAsType(source, R.id.tv_time_range_drop_off22, "field 'tvTimeRangeDropoff22'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.tvWidth = Utils.findRequiredViewAsType(source, R.id.tv_width, "field 'tvWidth'", TextView.class);
    target.tvHieght = Utils.findRequiredViewAsType(source, R.id.tv_hieght, "field 'tvHieght'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvPackageType = Utils.findRequiredViewAsType(source, R.id.tv_package_type, "field 'tvPackageType'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvLoadingMeter = Utils.findRequiredViewAsType(source, R.id.tv_loading_meter, "field 'tvLoadingMeter'", TextView.class);
    target.tvNote2 = Utils.findRequiredViewAsType(source, R.id.tv_note2, "field 'tvNote2'", TextView.class);
    target.tvTruckType2 = Utils.findRequiredViewAsType(source, R.id.tv_truck_type2, "field 'tvTruckType2'", TextView.class);
    target.tvRequiredEquipment = Utils.findRequiredViewAsType(source, R.id.tv_required_equipment, "field 'tvRequiredEquipment'", TextView.class);
    // The GPS, transshipment and pallet indicators are plain ImageViews.
    target.ivGps = Utils.findRequiredViewAsType(source, R.id.iv_gps, "field 'ivGps'", ImageView.class);
    target.ivTransshipment = Utils.findRequiredViewAsType(source, R.id.iv_transshipment, "field 'ivTransshipment'", ImageView.class);
    target.ivPallet = Utils.findRequiredViewAsType(source, R.id.iv_pallet, "field 'ivPallet'", ImageView.class);
    // Method-only binding: the close view has no fragment field, so its reference lives only in
    // llCloseView, and the description mentions only the method.
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'closeLoadDetailsSection'");
    llCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeLoadDetailsSection();
      }
    });
    // There are two separate back controls: ll_back calls onBackClicked and iv_back calls goBack.
    view = Utils.findRequiredView(source, R.id.ll_back, "method 'onBackClicked'");
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so the field can be nulled before the clearing work
    // starts.
    TrackingFragment target = this.target;
    // Guards against a second unbind(). The first call leaves this.target null, so a repeat call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields means the fragment no longer keeps the view hierarchy
    // reachable.
    target.progressView = null;
    target.toolbar = null;
    target.llStartSection = null;
    target.llConfirmTracking = null;
    target.tvLoadId = null;
    target.llCall = null;
    target.llChat = null;
    target.tvAddressDropoff = null;
    target.tvDateRangeDropoff = null;
    target.tvTimeRangeDropoff = null;
    target.tvViewLoadDetails = null;
    target.tvStatus = null;
    target.tvTimeRemainigDropoff = null;
    target.tvRemaininigKmDropoff = null;
    target.tv_import_partner = null;
    target.tvCancelShipment = null;
    target.tvReaminingTimeDropoff = null;
    target.timeUnitDropoff = null;
    target.llLoadDetailsSection = null;
    target.tvLoadId2 = null;
    target.tvLoadType2 = null;
    target.tvPrice2 = null;
    target.compName = null;
    target.compType = null;
    target.tvPersonName = null;
    target.tvCompanyEmail = null;
    target.llChat2 = null;
    target.llContact2 = null;
    target.ivDriver = null;
    target.tvDriverName = null;
    target.tvDriverEmail = null;
    target.truckTypeDriver = null;
    target.tvPlateNumber = null;
    target.tvBrandModel = null;
    target.tvAddressPickup2 = null;
    target.tvDateRangePickup22 = null;
    target.tvTimeRangePickup22 = null;
    target.tvAddressDropoff2 = null;
    target.tvDateRangeDropoff22 = null;
    target.tvTimeRangeDropoff22 = null;
    target.tvLength = null;
    target.tvWidth = null;
    target.tvHieght = null;
    target.tvQuantity = null;
    target.tvPackageType = null;
    target.tvWeight = null;
    target.tvLoadingMeter = null;
    target.tvNote2 = null;
    target.tvTruckType2 = null;
    target.tvRequiredEquipment = null;
    target.ivGps = null;
    target.ivTransshipment = null;
    target.ivPallet = null;

    // Each listener is an anonymous class holding the fragment, so removing it stops the views
    // from referencing the fragment after unbind. The saved View fields are nulled right after.
    llStartSectionView.setOnClickListener(null);
    llStartSectionView = null;
    llConfirmTrackingView.setOnClickListener(null);
    llConfirmTrackingView = null;
    llCallView.setOnClickListener(null);
    llCallView = null;
    llChatView.setOnClickListener(null);
    llChatView = null;
    tvViewLoadDetailsView.setOnClickListener(null);
    tvViewLoadDetailsView = null;
    tvInformPartnerView.setOnClickListener(null);
    tvInformPartnerView = null;
    tvCancelShipmentView.setOnClickListener(null);
    tvCancelShipmentView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
