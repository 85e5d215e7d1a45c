/*
 * Looks up every view the bid-details fragment needs in an inflated layout, stores each one in a
 * fragment field, and routes clicks on seven views to fragment methods. The constructor does all
 * of this at once, searching the root view it is given. unbind reverses it by nulling the
 * fragment's fields and detaching every listener. The two calls pair one to one, so unbind may run
 * only once per binding, and the fragment's view fields read null after it. Each click goes
 * through ButterKnife's debouncing listener and calls a no-argument fragment method, so the
 * handlers never receive the clicked View.
 */
package com.fenlero.lms.mvp.vp.bidding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class BidsDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first thing in unbind, so a null value here is how unbind
   * detects that the bindings were already cleared.
   */
  private BidsDetailsFragment target;

  /**
   * Holds the assign view only so unbind can remove its click listener; the six other fields
   * ending in View below do the same for their clickable views.
   */
  private View tvAssignView;

  private View llMoreView;

  private View ivBackView;

  private View llEditBidView;

  private View tvEditView;

  private View llCancelBidView;

  private View llBackMapView;

  /**
   * Every lookup searches source, so it must be the root of the fragment's inflated layout. Each
   * required lookup throws IllegalStateException naming the field when the id is missing or the
   * view has another type. A layout change that drops or retypes one of these views therefore
   * fails here, when binding, rather than later as a null field.
   */
  public BidsDetailsFragment_ViewBinding(final BidsDetailsFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: it holds the untyped view between lookup,
    // optional cast and listener setup.
    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Bound as a plain View with no type check, so any widget type under progress_view is
    // accepted.
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.tvLoadType = Utils.findRequiredViewAsType(source, R.id.tv_load_type, "field 'tvLoadType'", TextView.class);
    target.tvValidTill = Utils.findRequiredViewAsType(source, R.id.tv_valid_till, "field 'tvValidTill'", TextView.class);
    target.tvCompName = Utils.findRequiredViewAsType(source, R.id.tv_comp_name, "field 'tvCompName'", TextView.class);
    target.tvBidValue = Utils.findRequiredViewAsType(source, R.id.tv_bid_value, "field 'tvBidValue'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvBiddersCount = Utils.findRequiredViewAsType(source, R.id.tv_bidders_count, "field 'tvBiddersCount'", TextView.class);
    target.tvAddressPickup = Utils.findRequiredViewAsType(source, R.id.tv_address_pickup, "field 'tvAddressPickup'", TextView.class);
    target.tvDateRangePickup = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup, "field 'tvDateRangePickup'", TextView.class);
    target.tvTimeRangePickup = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup, "field 'tvTimeRangePickup'", TextView.class);
    target.tvAddressDropoff = Utils.findRequiredViewAsType(source, R.id.tv_address_drop_off, "field 'tvAddressDropoff'", TextView.class);
    target.tvDateRangeDropoff = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off, "field 'tvDateRangeDropoff'", TextView.class);
    target.tvTimeRangeDropOff = Utils.findRequiredViewAsType(source, R.id.tv_time_range_drop_off, "field 'tvTimeRangeDropOff'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.tvWidth = Utils.findRequiredViewAsType(source, R.id.tv_width, "field 'tvWidth'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvPackageType = Utils.findRequiredViewAsType(source, R.id.tv_package_type, "field 'tvPackageType'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvLoadingMeter = Utils.findRequiredViewAsType(source, R.id.tv_loading_meter, "field 'tvLoadingMeter'", TextView.class);
    target.tvFeatures = Utils.findRequiredViewAsType(source, R.id.tv_features, "field 'tvFeatures'", TextView.class);
    target.tvHintLoad = Utils.findRequiredViewAsType(source, R.id.tv_hint_load, "field 'tvHintLoad'", TextView.class);
    target.tvBidStatus = Utils.findRequiredViewAsType(source, R.id.tv_bid_status, "field 'tvBidStatus'", TextView.class);
    // R.id.tv_truck_type fills tvAvailableTruckType, while tvTruckType further down comes from
    // R.id.tv_truck_type2; keep this pairing when renaming either ids or fields.
    target.tvAvailableTruckType = Utils.findRequiredViewAsType(source, R.id.tv_truck_type, "field 'tvAvailableTruckType'", TextView.class);
    target.tvTrailerType = Utils.findRequiredViewAsType(source, R.id.tv_trailer_type, "field 'tvTrailerType'", TextView.class);
    target.tvRequiredVehicleEquipment = Utils.findRequiredViewAsType(source, R.id.tv_required_vehicle_equipment, "field 'tvRequiredVehicleEquipment'", TextView.class);
    target.llHeaderAccept = Utils.findRequiredViewAsType(source, R.id.ll_header_accept, "field 'llHeaderAccept'", LinearLayout.class);
    target.llAcceptedBidSection = Utils.findRequiredViewAsType(source, R.id.ll_accepted_bid_section, "field 'llAcceptedBidSection'", LinearLayout.class);
    target.llPostOptions = Utils.findRequiredViewAsType(source, R.id.ll_post_options, "field 'llPostOptions'", LinearLayout.class);
    target.llFooterAccepted = Utils.findRequiredViewAsType(source, R.id.ll_footer_accepted, "field 'llFooterAccepted'", LinearLayout.class);
    target.ll_bid_status_accepted = Utils.findRequiredViewAsType(source, R.id.ll_bid_status_accepted, "field 'll_bid_status_accepted'", LinearLayout.class);
    target.ll_gps = Utils.findRequiredViewAsType(source, R.id.ll_gps, "field 'll_gps'", LinearLayout.class);
    target.ivGps = Utils.findRequiredViewAsType(source, R.id.iv_gps, "field 'ivGps'", ImageView.class);
    target.ll_transshipment = Utils.findRequiredViewAsType(source, R.id.ll_transshipment, "field 'll_transshipment'", LinearLayout.class);
    target.ivTransshipment = Utils.findRequiredViewAsType(source, R.id.iv_transshipment, "field 'ivTransshipment'", ImageView.class);
    target.ll_pallet = Utils.findRequiredViewAsType(source, R.id.ll_pallet, "field 'll_pallet'", LinearLayout.class);
    target.ivPallet = Utils.findRequiredViewAsType(source, R.id.iv_pallet, "field 'ivPallet'", ImageView.class);
    target.tvPickup_d_date = Utils.findRequiredViewAsType(source, R.id.tv_pickup_date, "field 'tvPickup_d_date'", TextView.class);
    target.tvDropoffDate = Utils.findRequiredViewAsType(source, R.id.tv_dropoff_date, "field 'tvDropoffDate'", TextView.class);
    target.tvValidTo = Utils.findRequiredViewAsType(source, R.id.tv_valid_to, "field 'tvValidTo'", TextView.class);
    target.tvAssignedTruck = Utils.findRequiredViewAsType(source, R.id.tv_assigned_truck, "field 'tvAssignedTruck'", TextView.class);
    // Looked up once, untyped, so the same view can be cast into tvAssign and also given a click
    // handler. The description string names both uses and appears in the exception message if the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.tv_assign, "field 'tvAssign' and method 'assign'");
    // castView throws if the view under tv_assign is not a TextView, so the field is either a
    // TextView or binding fails.
    target.tvAssign = Utils.castView(view, R.id.tv_assign, "field 'tvAssign'", TextView.class);
    tvAssignView = view;
    // DebouncingOnClickListener drops a click that arrives before the re-enable runnable it posts
    // to the main thread has run, so a fast double tap calls assign once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assign();
      }
    });
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.tvBidStatusRejected = Utils.findRequiredViewAsType(source, R.id.tv_bid_status_rejected, "field 'tvBidStatusRejected'", TextView.class);
    target.llFooterRejected = Utils.findRequiredViewAsType(source, R.id.ll_footer_rejected, "field 'llFooterRejected'", LinearLayout.class);
    target.llFooterPending = Utils.findRequiredViewAsType(source, R.id.ll_footer_pending, "field 'llFooterPending'", LinearLayout.class);
    target.llMapSection = Utils.findRequiredViewAsType(source, R.id.ll_map_section, "field 'llMapSection'", LinearLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // Follows the same pattern as tv_assign: the view under ll_more becomes llMore, and a click on
    // it calls viewMenu.
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'viewMenu'");
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    llMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewMenu();
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tv_truck_type2, "field 'tvTruckType'", TextView.class);
    target.iv_truck = Utils.findRequiredViewAsType(source, R.id.iv_truck, "field 'iv_truck'", ImageView.class);
    // Optional lookups return null instead of throwing when the id is absent from source, so the
    // fragment must null-check llLeft and llRight before use.
    target.llLeft = Utils.findOptionalViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findOptionalViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // From here on, views are bound for clicks only. No fragment field receives them, and the
    // holder field is the only reference kept.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Both ll_edit_bid and tv_edit below call editBid, so two views trigger the same action. Each
    // gets its own listener and holder field so unbind can clear both.
    view = Utils.findRequiredView(source, R.id.ll_edit_bid, "method 'editBid'");
    llEditBidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editBid();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'editBid'");
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editBid();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_cancel_bid, "method 'cancelBid'");
    llCancelBidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelBid();
      }
    });
    // A click on ll_back_map calls backFromMap, which is separate from the back handler wired to
    // iv_back.
    view = Utils.findRequiredView(source, R.id.ll_back_map, "method 'backFromMap'");
    llBackMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backFromMap();
      }
    });
  }

  @Override
  public void unbind() {
    BidsDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views, so the binding stops referencing the fragment; the
    // local copy keeps it reachable for the rest of this method.
    this.target = null;

    // After this block, fragment code that reads any of these fields gets null, so view access
    // after unbind needs a guard.
    target.toolbar = null;
    target.progressView = null;
    target.toolbarTitle = null;
    target.tvLoadType = null;
    target.tvValidTill = null;
    target.tvCompName = null;
    target.tvBidValue = null;
    target.tvPrice = null;
    target.tvBiddersCount = null;
    target.tvAddressPickup = null;
    target.tvDateRangePickup = null;
    target.tvTimeRangePickup = null;
    target.tvAddressDropoff = null;
    target.tvDateRangeDropoff = null;
    target.tvTimeRangeDropOff = null;
    target.tvDistance = null;
    target.tvLength = null;
    target.tvWidth = null;
    target.tvHeight = null;
    target.tvQuantity = null;
    target.tvPackageType = null;
    target.tvWeight = null;
    target.tvLoadingMeter = null;
    target.tvFeatures = null;
    target.tvHintLoad = null;
    target.tvBidStatus = null;
    target.tvAvailableTruckType = null;
    target.tvTrailerType = null;
    target.tvRequiredVehicleEquipment = null;
    target.llHeaderAccept = null;
    target.llAcceptedBidSection = null;
    target.llPostOptions = null;
    target.llFooterAccepted = null;
    target.ll_bid_status_accepted = null;
    target.ll_gps = null;
    target.ivGps = null;
    target.ll_transshipment = null;
    target.ivTransshipment = null;
    target.ll_pallet = null;
    target.ivPallet = null;
    target.tvPickup_d_date = null;
    target.tvDropoffDate = null;
    target.tvValidTo = null;
    target.tvAssignedTruck = null;
    target.tvAssign = null;
    target.tvNote = null;
    target.tvBidStatusRejected = null;
    target.llFooterRejected = null;
    target.llFooterPending = null;
    target.llMapSection = null;
    target.tvId = null;
    target.llMore = null;
    target.ivArrow = null;
    target.tvTruckType = null;
    target.iv_truck = null;
    target.llLeft = null;
    target.llRight = null;

    // Each anonymous listener captures target, so detaching it stops any view that outlives this
    // binding from keeping the fragment reachable; the holder is then nulled as well.
    tvAssignView.setOnClickListener(null);
    tvAssignView = null;
    llMoreView.setOnClickListener(null);
    llMoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llEditBidView.setOnClickListener(null);
    llEditBidView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    llCancelBidView.setOnClickListener(null);
    llCancelBidView = null;
    llBackMapView.setOnClickListener(null);
    llBackMapView = null;
  }
}
