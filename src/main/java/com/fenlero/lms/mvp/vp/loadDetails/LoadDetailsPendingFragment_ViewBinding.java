/*
 * Binds the views of a load-details layout onto fields of a LoadDetailsPendingFragment, routes
 * clicks on several of them to the fragment's action methods, and undoes all of it in unbind. The
 * constructor looks up each id under the given root view. Required lookups throw when the id is
 * absent, and optional ones leave the field null. Ids that have a click handler also keep their
 * view in a listener field. unbind must run at most once after construction: it nulls every bound
 * field and detaches each listener recorded in those fields.
 */
package com.fenlero.lms.mvp.vp.loadDetails;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;
import com.github.siyamed.shapeimageview.CircularImageView;

public class LoadDetailsPendingFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the bindings; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private LoadDetailsPendingFragment target;

  /**
   * Views that carry a click listener, kept so unbind can detach it. The bid-now, back and
   * back-from-map entries come from required lookups and are non-null once the constructor
   * returns; the others stay null when their id is missing from the layout.
   */
  private View bidNowListenerView;
  private View chatListenerView;
  private View contactListenerView;
  private View informListenerView;
  private View cancelListenerView;
  private View popupListenerView;
  private View resendListenerView;
  private View backListenerView;
  private View startListenerView;
  private View backFromMapListenerView;
  private View nearLoadsListenerView;

  /**
   * Binding runs in the order of the statements below; if a required id is missing, the lookup
   * throws partway through, leaving earlier fields on target assigned and later ones untouched.
   */
  public LoadDetailsPendingFragment_ViewBinding(final LoadDetailsPendingFragment target,
      View source) {
    this.target = target;

    View view;
    // Required lookup: a layout without tv_bid_now makes this throw, and the description string
    // naming the field and method goes into the error message.
    view = Utils.findRequiredView(source, R.id.tv_bid_now, "field 'tvBidNow' and method 'bidNow'");
    target.tvBidNow = Utils.castView(view, R.id.tv_bid_now, "field 'tvBidNow'", TextView.class);
    bidNowListenerView = view;
    // DebouncingOnClickListener ignores a click that arrives right after one it has just handled,
    // so a quick double tap calls bidNow once. The anonymous listener captures the constructor's
    // target parameter, not the field, so it keeps calling the fragment until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.bidNow();
      }
    });
    // progress_view through toolbar_title are also required; progressView is kept as a plain View,
    // so no type is checked for it.
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    target.addFreightFormView = Utils.findRequiredViewAsType(source, R.id.add_load_form, "field 'addFreightFormView'", ScrollView.class);
    target.llPopup = Utils.findRequiredViewAsType(source, R.id.ll_popup, "field 'llPopup'", CardView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // Optional lookups like this one leave the field null when the id is absent, so fragment code
    // must null-check these fields before use; a view of the wrong class still makes the lookup
    // throw.
    target.rvPickupsInfo = Utils.findOptionalViewAsType(source, R.id.rv_pickups2, "field 'rvPickupsInfo'", RecyclerView.class);
    target.rvDropoffsInfo = Utils.findOptionalViewAsType(source, R.id.rv_dropoffs2, "field 'rvDropoffsInfo'", RecyclerView.class);
    target.tvDate = Utils.findOptionalViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.cvCompany = Utils.findOptionalViewAsType(source, R.id.cv_company, "field 'cvCompany'", CardView.class);
    target.llPostOptions = Utils.findOptionalViewAsType(source, R.id.ll_post_options, "field 'llPostOptions'", LinearLayout.class);
    target.llAdded = Utils.findOptionalViewAsType(source, R.id.ll_added, "field 'llAdded'", LinearLayout.class);
    target.tvTripShouldStarted = Utils.findOptionalViewAsType(source, R.id.tv_trip_should_started, "field 'tvTripShouldStarted'", TextView.class);
    target.ivGps = Utils.findOptionalViewAsType(source, R.id.iv_gps, "field 'ivGps'", ImageView.class);
    target.llGps = Utils.findOptionalViewAsType(source, R.id.ll_gps, "field 'llGps'", LinearLayout.class);
    target.ivTransshipment = Utils.findOptionalViewAsType(source, R.id.iv_transshipment, "field 'ivTransshipment'", ImageView.class);
    target.llTransshipment = Utils.findOptionalViewAsType(source, R.id.ll_transshipment, "field 'llTransshipment'", LinearLayout.class);
    target.ivPallet = Utils.findOptionalViewAsType(source, R.id.iv_pallet, "field 'ivPallet'", ImageView.class);
    target.llPallet = Utils.findOptionalViewAsType(source, R.id.ll_pallet, "field 'llPallet'", LinearLayout.class);
    target.tvLoadType = Utils.findOptionalViewAsType(source, R.id.tv_load_type, "field 'tvLoadType'", TextView.class);
    // tvMainStatus is bound to the id status, while tv_status goes to tvStatus on the next line;
    // likewise tvRating and tvRating2 read rating and rating2, and tvAdd reads tv_added.
    target.tvMainStatus = Utils.findOptionalViewAsType(source, R.id.status, "field 'tvMainStatus'", TextView.class);
    target.tvStatus = Utils.findOptionalViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvStart = Utils.findOptionalViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvBidPrice = Utils.findOptionalViewAsType(source, R.id.tv_bid_price, "field 'tvBidPrice'", TextView.class);
    target.tvPrice = Utils.findOptionalViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ivCompLogo = Utils.findOptionalViewAsType(source, R.id.iv_comp_logo, "field 'ivCompLogo'", CircularImageView.class);
    target.tvBiddersCount = Utils.findOptionalViewAsType(source, R.id.tv_bidders_count, "field 'tvBiddersCount'", TextView.class);
    target.compName = Utils.findOptionalViewAsType(source, R.id.comp_name, "field 'compName'", TextView.class);
    target.tvRating = Utils.findOptionalViewAsType(source, R.id.rating, "field 'tvRating'", TextView.class);
    target.tvRating2 = Utils.findOptionalViewAsType(source, R.id.rating2, "field 'tvRating2'", TextView.class);
    target.compType = Utils.findOptionalViewAsType(source, R.id.comp_type, "field 'compType'", TextView.class);
    target.tvPersonName = Utils.findOptionalViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.tvCompanyEmail = Utils.findOptionalViewAsType(source, R.id.tv_company_email, "field 'tvCompanyEmail'", TextView.class);
    target.tvHintLoad = Utils.findOptionalViewAsType(source, R.id.tv_hint_load, "field 'tvHintLoad'", TextView.class);
    // Optional view with a click handler: plain findViewById returns null when the id is absent,
    // and the check below then skips the listener and leaves chatListenerView null, which unbind
    // relies on.
    view = source.findViewById(R.id.ll_chat);
    target.llChat = Utils.castView(view, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
    if (view != null) {
      chatListenerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.chat();
        }
      });
    }
    view = source.findViewById(R.id.ll_contact);
    target.llContact = Utils.castView(view, R.id.ll_contact, "field 'llContact'", LinearLayout.class);
    if (view != null) {
      contactListenerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.call();
        }
      });
    }
    target.tvContactSupport = Utils.findOptionalViewAsType(source, R.id.tv_contact_support, "field 'tvContactSupport'", TextView.class);
    target.tvTruckTypeDriver = Utils.findOptionalViewAsType(source, R.id.tv_truck_type_driver, "field 'tvTruckTypeDriver'", TextView.class);
    target.tvPlateNumber = Utils.findOptionalViewAsType(source, R.id.tv_plate_number, "field 'tvPlateNumber'", TextView.class);
    target.tvBrandModel = Utils.findOptionalViewAsType(source, R.id.tv_brand_model, "field 'tvBrandModel'", TextView.class);
    // tv_inform_carrier and tv_cancel_shipment follow the same optional pattern; each listener
    // field is set only when its view was found.
    view = source.findViewById(R.id.tv_inform_carrier);
    target.tvInformCarrier = Utils.castView(view, R.id.tv_inform_carrier, "field 'tvInformCarrier'", TextView.class);
    if (view != null) {
      informListenerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.informPartner();
        }
      });
    }
    view = source.findViewById(R.id.tv_cancel_shipment);
    target.tvCancelShipment = Utils.castView(view, R.id.tv_cancel_shipment, "field 'tvCancelShipment'", TextView.class);
    if (view != null) {
      cancelListenerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.cancelShipment();
        }
      });
    }
    target.llPrice = Utils.findOptionalViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llPriceBid = Utils.findOptionalViewAsType(source, R.id.ll_price_bid, "field 'llPriceBid'", LinearLayout.class);
    target.tvLength = Utils.findOptionalViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.tvWidth = Utils.findOptionalViewAsType(source, R.id.tv_width, "field 'tvWidth'", TextView.class);
    target.tvHeight = Utils.findOptionalViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvQuantity = Utils.findOptionalViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvPackageType = Utils.findOptionalViewAsType(source, R.id.tv_package_type, "field 'tvPackageType'", TextView.class);
    target.tvWeight = Utils.findOptionalViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvLoadingMeter = Utils.findOptionalViewAsType(source, R.id.tv_loading_meter, "field 'tvLoadingMeter'", TextView.class);
    target.tvFeatures = Utils.findOptionalViewAsType(source, R.id.tv_features, "field 'tvFeatures'", TextView.class);
    target.tvTruckType = Utils.findOptionalViewAsType(source, R.id.tv_truck_type, "field 'tvTruckType'", TextView.class);
    target.tvTruckTypes = Utils.findOptionalViewAsType(source, R.id.tv_truck_types, "field 'tvTruckTypes'", TextView.class);
    target.tvRequiredVehicleEquipment = Utils.findOptionalViewAsType(source, R.id.tv_required_vehicle_equipment, "field 'tvRequiredVehicleEquipment'", TextView.class);
    target.iv_truck = Utils.findOptionalViewAsType(source, R.id.iv_truck, "field 'iv_truck'", ImageView.class);
    target.tvReceivedDate = Utils.findOptionalViewAsType(source, R.id.tv_received_date, "field 'tvReceivedDate'", TextView.class);
    target.tvLoadOwner = Utils.findOptionalViewAsType(source, R.id.tv_load_owner, "field 'tvLoadOwner'", TextView.class);
    target.tvAdd = Utils.findOptionalViewAsType(source, R.id.tv_added, "field 'tvAdd'", TextView.class);
    view = source.findViewById(R.id.bt_popup);
    target.btPopup = Utils.castView(view, R.id.bt_popup, "field 'btPopup'", LinearLayout.class);
    if (view != null) {
      popupListenerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.handlePopup();
        }
      });
    }
    // Two required lookups sit among the optional ones: a layout missing ll_map_section or tv_id
    // throws here, after all earlier fields have been assigned.
    target.llMapSection = Utils.findRequiredViewAsType(source, R.id.ll_map_section, "field 'llMapSection'", LinearLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    view = source.findViewById(R.id.tv_resend_external_partner);
    target.tvResendExternalPartner = Utils.castView(view, R.id.tv_resend_external_partner, "field 'tvResendExternalPartner'", TextView.class);
    if (view != null) {
      resendListenerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.showresendDialogue();
        }
      });
    }
    target.llLeft = Utils.findOptionalViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findOptionalViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvDriverName = Utils.findOptionalViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.tvDriverEmail = Utils.findOptionalViewAsType(source, R.id.tv_driver_email, "field 'tvDriverEmail'", TextView.class);
    // iv_back has a click handler but no field on the fragment, so backListenerView is the only
    // reference kept to it; the lookup is required, so a layout without it throws.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'back'");
    backListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // ll_start and tv_near_loads are handler-only and optional: a missing id just means no
    // listener and a null entry that unbind skips.
    view = source.findViewById(R.id.ll_start);
    if (view != null) {
      startListenerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.startTrip();
        }
      });
    }
    // Required like iv_back, so backFromMapListenerView is set whenever the constructor returns
    // normally.
    view = Utils.findRequiredView(source, R.id.ll_back_map, "method 'backFromMap'");
    backFromMapListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backFromMap();
      }
    });
    view = source.findViewById(R.id.tv_near_loads);
    if (view != null) {
      nearLoadsListenerView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.searchNearbyLoads();
        }
      });
    }
  }

  /**
   * Reverses the constructor. Clearing this.target first makes any later call throw the
   * IllegalStateException below instead of touching the fragment again; the local copy is what the
   * field nulling works on.
   */
  @Override
  public void unbind() {
    LoadDetailsPendingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor assigned, required or optional, is reset to null so the fragment
    // holds no view references after unbind; handler-only views such as iv_back have no fragment
    // field to clear.
    target.tvBidNow = null;
    target.progressView = null;
    target.addFreightFormView = null;
    target.llPopup = null;
    target.ivArrow = null;
    target.toolbar = null;
    target.toolbarTitle = null;
    target.rvPickupsInfo = null;
    target.rvDropoffsInfo = null;
    target.tvDate = null;
    target.cvCompany = null;
    target.llPostOptions = null;
    target.llAdded = null;
    target.tvTripShouldStarted = null;
    target.ivGps = null;
    target.llGps = null;
    target.ivTransshipment = null;
    target.llTransshipment = null;
    target.ivPallet = null;
    target.llPallet = null;
    target.tvLoadType = null;
    target.tvMainStatus = null;
    target.tvStatus = null;
    target.tvStart = null;
    target.tvBidPrice = null;
    target.tvPrice = null;
    target.ivCompLogo = null;
    target.tvBiddersCount = null;
    target.compName = null;
    target.tvRating = null;
    target.tvRating2 = null;
    target.compType = null;
    target.tvPersonName = null;
    target.tvCompanyEmail = null;
    target.tvHintLoad = null;
    target.llChat = null;
    target.llContact = null;
    target.tvContactSupport = null;
    target.tvTruckTypeDriver = null;
    target.tvPlateNumber = null;
    target.tvBrandModel = null;
    target.tvInformCarrier = null;
    target.tvCancelShipment = null;
    target.llPrice = null;
    target.llPriceBid = null;
    target.tvLength = null;
    target.tvWidth = null;
    target.tvHeight = null;
    target.tvQuantity = null;
    target.tvPackageType = null;
    target.tvWeight = null;
    target.tvLoadingMeter = null;
    target.tvFeatures = null;
    target.tvTruckType = null;
    target.tvTruckTypes = null;
    target.tvRequiredVehicleEquipment = null;
    target.iv_truck = null;
    target.tvReceivedDate = null;
    target.tvLoadOwner = null;
    target.tvAdd = null;
    target.btPopup = null;
    target.llMapSection = null;
    target.tvId = null;
    target.tvResendExternalPartner = null;
    target.llLeft = null;
    target.llRight = null;
    target.tvDriverName = null;
    target.tvDriverEmail = null;

    // The three required listener views (bid now, back, back from map) are cleared without a null
    // check because a completed constructor guarantees them; the optional ones are checked first.
    // Removing each listener drops the anonymous instance and with it that listener's reference to
    // the fragment.
    bidNowListenerView.setOnClickListener(null);
    bidNowListenerView = null;
    if (chatListenerView != null) {
      chatListenerView.setOnClickListener(null);
      chatListenerView = null;
    }
    if (contactListenerView != null) {
      contactListenerView.setOnClickListener(null);
      contactListenerView = null;
    }
    if (informListenerView != null) {
      informListenerView.setOnClickListener(null);
      informListenerView = null;
    }
    if (cancelListenerView != null) {
      cancelListenerView.setOnClickListener(null);
      cancelListenerView = null;
    }
    if (popupListenerView != null) {
      popupListenerView.setOnClickListener(null);
      popupListenerView = null;
    }
    if (resendListenerView != null) {
      resendListenerView.setOnClickListener(null);
      resendListenerView = null;
    }
    backListenerView.setOnClickListener(null);
    backListenerView = null;
    if (startListenerView != null) {
      startListenerView.setOnClickListener(null);
      startListenerView = null;
    }
    backFromMapListenerView.setOnClickListener(null);
    backFromMapListenerView = null;
    if (nearLoadsListenerView != null) {
      nearLoadsListenerView.setOnClickListener(null);
      nearLoadsListenerView = null;
    }
  }
}
