/*
 * Connects a NavFragment instance to the views of an already inflated layout. The constructor
 * looks up each view by resource ID inside the given root, casts it to the declared widget type
 * and stores it in a field of the fragment. For interactive views it also attaches a listener that
 * forwards the event to a named fragment method. Views that get a listener are kept in this
 * object's own fields as well, because unbind later has to detach those listeners. The expected
 * order is one construction after the layout exists, then at most one unbind when the fragment's
 * views go away; a second unbind throws. Lookups run in the order written and stop at the first
 * missing or wrongly typed view, so a layout change that drops or retypes an ID shows up as an
 * exception at bind time rather than as a null later.
 */
package com.fenlero.lms.mvp.vp.nav;

import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.iwgang.countdownview.CountdownView;

import com.fenlero.lms.R;
import com.fenlero.lms.views.custome.CustomMapView;
import com.github.siyamed.shapeimageview.CircularImageView;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Implements the library's Unbinder contract, so the fragment can hold this object and release
 * every binding through a single unbind call.
 */
public class NavFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is set in the constructor and nulled at the start of unbind, so a
   * null value doubles as the marker that the bindings were already cleared.
   */
  private NavFragment target;

  /**
   * Each field from here down keeps the raw View that got a listener in the constructor, including
   * views tied only to a method and to no fragment field. unbind walks these to remove the
   * listeners; once the fragment's fields are nulled it has no other way to reach the views.
   */
  private View llMoreToolbarView;
  private View llReportProblemView;
  private View llAddParkingAreaView;
  private View llCancelShipmentView;
  private View llUpdateLoadView;
  private View edLoadReceivedView;
  private View llScanDeliveryReceiptView;
  private View llCameraView;
  private View tvSendView;
  private View llCallLoadOwnerView;
  private View llChatLoadOwnerView;
  private View llParkingCurrentView;
  private View tvPickupDropoffHereView;
  private View tvPickupDropoffMapView;
  private View expandButtonPickupView;
  private View expandButtonLoadView;
  private View expandButtonDeliveryView;
  private View ivPickupUpDownView;
  private View ivRecenterView;
  private View ivParkingView;
  private View llRemoveParkingView;
  private View tvCancelOrderView;
  private View tvUpdateLoadDetailsView;
  private View llConfirmLoadPendingView;
  private View ivCloseView;
  private View ivCloseLoadDetailsView;
  private View fabChatView;
  private View fabCallView;
  private View llCloseView;
  private View fabDayNightView;
  private View fabTrafficView;
  private View tvChangeView;
  private View ivCloseNavigationView;
  private View llLogView;
  private View tvCancelScanDocumentsStep1View;
  private View tvCancelScanDocumentsStep2View;
  private View ivGuideView;
  private View fabSoundView;

  /**
   * Binds every view in one pass, and source must be a root that contains all the listed IDs. If a
   * lookup throws partway, the fragment fields and listeners above that point are already set and
   * later ones are untouched. This object is then never returned to the caller, so its unbind
   * cannot run for that partial state.
   */
  public NavFragment_ViewBinding(final NavFragment target, View source) {
    this.target = target;

    // One reusable local holds each looked-up view long enough to cast it for the fragment field,
    // store it for unbind and attach its listener.
    View view;
    // Looks up the ID under source and casts it in one step. The quoted text is used only in the
    // exception message when the view is absent or of another class, so it should name the field
    // it describes.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.llGpsDetails = Utils.findRequiredViewAsType(source, R.id.ll_gps_details, "field 'llGpsDetails'", LinearLayout.class);
    target.llTransshipment = Utils.findRequiredViewAsType(source, R.id.ll_transshipment, "field 'llTransshipment'", LinearLayout.class);
    target.llPallet = Utils.findRequiredViewAsType(source, R.id.ll_pallet, "field 'llPallet'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Views that carry both a field and a click method are looked up untyped first and then cast
    // separately. The same uncast reference can then be stored for unbind and given the listener.
    // The message names both the field and the method that rely on this view.
    view = Utils.findRequiredView(source, R.id.ll_more_toolbar, "field 'llMoreToolbar' and method 'showActionsSection'");
    target.llMoreToolbar = Utils.castView(view, R.id.ll_more_toolbar, "field 'llMoreToolbar'", LinearLayout.class);
    llMoreToolbarView = view;
    // The debouncing listener passes a platform click on to doClick only while the library's
    // shared enabled flag is set. It clears the flag and posts a task that sets it again. A second
    // tap on this or any other debounced view before that post runs on the main thread is dropped,
    // so a fast double tap calls showActionsSection once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls through the final constructor parameter, not this.target, so nulling the field in
        // unbind does not silence this listener; only removing the listener from the view does.
        target.showActionsSection();
      }
    });
    // Plain field bindings like this one attach nothing, so they need no copy in this class's own
    // fields for unbind.
    target.tvWay = Utils.findRequiredViewAsType(source, R.id.tv_way, "field 'tvWay'", TextView.class);
    // Field and ID names differ here: tvDescription receives the view with ID tv_street. Renaming
    // either side means editing this line, because nothing matches them by name.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'tvDescription'", TextView.class);
    target.tvDistanceToolbar = Utils.findRequiredViewAsType(source, R.id.tv_distance_toolbar, "field 'tvDistanceToolbar'", TextView.class);
    target.llActions = Utils.findRequiredViewAsType(source, R.id.ll_actions, "field 'llActions'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_report_problem, "field 'llReportProblem' and method 'reportProblems'");
    target.llReportProblem = Utils.castView(view, R.id.ll_report_problem, "field 'llReportProblem'", LinearLayout.class);
    llReportProblemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reportProblems();
      }
    });
    // Tapping the add-parking row calls addParkingArea. The parking rows further down call
    // removeParking, onParkingClick and onRemoveParking, four separate fragment methods in all.
    view = Utils.findRequiredView(source, R.id.ll_add_parking_area, "field 'llAddParkingArea' and method 'addParkingArea'");
    target.llAddParkingArea = Utils.castView(view, R.id.ll_add_parking_area, "field 'llAddParkingArea'", LinearLayout.class);
    llAddParkingAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addParkingArea();
      }
    });
    target.llViewAllLoadDetails = Utils.findRequiredViewAsType(source, R.id.ll_view_all_load_details, "field 'llViewAllLoadDetails'", LinearLayout.class);
    // The cancel-shipment row calls cancelShipment only. The tv_cancel_order control further down
    // drives cancelLoad and showCancelDialogue instead, so the two cancel controls reach different
    // code.
    view = Utils.findRequiredView(source, R.id.ll_cancel_shipment, "field 'llCancelShipment' and method 'cancelShipment'");
    target.llCancelShipment = Utils.castView(view, R.id.ll_cancel_shipment, "field 'llCancelShipment'", LinearLayout.class);
    llCancelShipmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelShipment();
      }
    });
    target.llSearchNearby = Utils.findRequiredViewAsType(source, R.id.ll_search_nearby, "field 'llSearchNearby'", LinearLayout.class);
    target.tvP = Utils.findRequiredViewAsType(source, R.id.tv_p, "field 'tvP'", TextView.class);
    target.tvSearchNearby = Utils.findRequiredViewAsType(source, R.id.tv_search_nearby, "field 'tvSearchNearby'", TextView.class);
    target.ivCloseSearch = Utils.findRequiredViewAsType(source, R.id.iv_close_search, "field 'ivCloseSearch'", ImageView.class);
    target.tvSpeed = Utils.findRequiredViewAsType(source, R.id.tv_speed, "field 'tvSpeed'", TextView.class);
    // Field names such as tv_gps are used exactly as declared on the fragment. The assignment and
    // the quoted name must both follow the fragment field if it is renamed; the quoted name only
    // affects error text.
    target.tv_gps = Utils.findRequiredViewAsType(source, R.id.tv_gps, "field 'tv_gps'", TextView.class);
    target.tv_internet = Utils.findRequiredViewAsType(source, R.id.tv_internet, "field 'tv_internet'", TextView.class);
    target.tv_last_time = Utils.findRequiredViewAsType(source, R.id.tv_last_time, "field 'tv_last_time'", TextView.class);
    target.ll_loader_background = Utils.findRequiredViewAsType(source, R.id.ll_loader_background, "field 'll_loader_background'", LinearLayout.class);
    target.ivLocation = Utils.findRequiredViewAsType(source, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    target.tvLength = Utils.findRequiredViewAsType(source, R.id.tv_length, "field 'tvLength'", TextView.class);
    target.tvWidth = Utils.findRequiredViewAsType(source, R.id.tv_width, "field 'tvWidth'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvPackageType = Utils.findRequiredViewAsType(source, R.id.tv_package_type, "field 'tvPackageType'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvLoadingMeter = Utils.findRequiredViewAsType(source, R.id.tv_loading_meter, "field 'tvLoadingMeter'", TextView.class);
    target.tvFeatures = Utils.findRequiredViewAsType(source, R.id.tv_features, "field 'tvFeatures'", TextView.class);
    target.tvHintLoad = Utils.findRequiredViewAsType(source, R.id.tv_hint_load, "field 'tvHintLoad'", TextView.class);
    // The RecyclerView is only assigned; no adapter or layout manager is set here.
    target.rvPickupItems = Utils.findRequiredViewAsType(source, R.id.rv_pickup_items, "field 'rvPickupItems'", RecyclerView.class);
    target.llAddItems = Utils.findRequiredViewAsType(source, R.id.ll_add_items, "field 'llAddItems'", LinearLayout.class);
    // The Spinner is bound as a field only, and no selection listener is attached in this class.
    target.spPackages = Utils.findRequiredViewAsType(source, R.id.sp_packages, "field 'spPackages'", Spinner.class);
    target.tvWeightLabel = Utils.findRequiredViewAsType(source, R.id.tv_weight_label, "field 'tvWeightLabel'", TextView.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", EditText.class);
    target.tvLdmLabel = Utils.findRequiredViewAsType(source, R.id.tv_ldm_label, "field 'tvLdmLabel'", TextView.class);
    target.edLdm = Utils.findRequiredViewAsType(source, R.id.ed_ldm, "field 'edLdm'", EditText.class);
    target.edAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.ed_additional_info, "field 'edAdditionalInfo'", EditText.class);
    target.tvPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_label, "field 'tvPriceLabel'", TextView.class);
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", EditText.class);
    // Tapping the update-load row calls updateNow. This is distinct from updateLoad, which is
    // bound to tv_update_load_details further down.
    view = Utils.findRequiredView(source, R.id.ll_update_load, "field 'llUpdateLoad' and method 'updateNow'");
    target.llUpdateLoad = Utils.castView(view, R.id.ll_update_load, "field 'llUpdateLoad'", LinearLayout.class);
    llUpdateLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateNow();
      }
    });
    target.llScanOptionSection = Utils.findRequiredViewAsType(source, R.id.ll_scan_option_section, "field 'llScanOptionSection'", LinearLayout.class);
    target.llScanSection = Utils.findRequiredViewAsType(source, R.id.ll_scan_section, "field 'llScanSection'", LinearLayout.class);
    target.tvAddressDropoffReceipt = Utils.findRequiredViewAsType(source, R.id.tv_address_dropoff_receipt, "field 'tvAddressDropoffReceipt'", TextView.class);
    // The label field takes ID tv_load_received, while the editable field below takes
    // ed_load_received; they are two separate views.
    target.tvLoadReceivedLabel = Utils.findRequiredViewAsType(source, R.id.tv_load_received, "field 'tvLoadReceivedLabel'", TextView.class);
    // The received-by field is hooked on focus changes rather than clicks, so its fragment method
    // takes the view and a focus flag.
    view = Utils.findRequiredView(source, R.id.ed_load_received, "field 'edLoadReceived' and method 'handleReceivedLoadBy'");
    target.edLoadReceived = Utils.castView(view, R.id.ed_load_received, "field 'edLoadReceived'", EditText.class);
    edLoadReceivedView = view;
    // A plain focus listener, with no debounce: it fires on both gain and loss. For example,
    // tapping into the field calls handleReceivedLoadBy(view, true), and moving to another field
    // calls it again with false.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleReceivedLoadBy(p0, p1);
      }
    });
    // Part of the receipt flow: this row calls showReceiptPage2, llCamera calls openCameraGallery
    // and tvSend calls sendTheReceipt, each with its own debounced listener.
    view = Utils.findRequiredView(source, R.id.ll_scan_delivery_receipt, "field 'llScanDeliveryReceipt' and method 'showReceiptPage2'");
    target.llScanDeliveryReceipt = Utils.castView(view, R.id.ll_scan_delivery_receipt, "field 'llScanDeliveryReceipt'", LinearLayout.class);
    llScanDeliveryReceiptView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showReceiptPage2();
      }
    });
    target.tvAddressDropoffReceipt2 = Utils.findRequiredViewAsType(source, R.id.tv_address_dropoff_receipt2, "field 'tvAddressDropoffReceipt2'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_camera, "field 'llCamera' and method 'openCameraGallery'");
    target.llCamera = Utils.castView(view, R.id.ll_camera, "field 'llCamera'", LinearLayout.class);
    llCameraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openCameraGallery();
      }
    });
    // The SurfaceView comes from ID preview_view. The three receipt ImageViews come from
    // iv_receipt1 to iv_receipt3, so field suffix and ID suffix line up one to one.
    target.mCameraPreview = Utils.findRequiredViewAsType(source, R.id.preview_view, "field 'mCameraPreview'", SurfaceView.class);
    target.mCameraImage1 = Utils.findRequiredViewAsType(source, R.id.iv_receipt1, "field 'mCameraImage1'", ImageView.class);
    target.mCameraImage2 = Utils.findRequiredViewAsType(source, R.id.iv_receipt2, "field 'mCameraImage2'", ImageView.class);
    target.mCameraImage3 = Utils.findRequiredViewAsType(source, R.id.iv_receipt3, "field 'mCameraImage3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'sendTheReceipt'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sendTheReceipt();
      }
    });
    target.llLoadDetailsSection = Utils.findRequiredViewAsType(source, R.id.ll_load_details_section, "field 'llLoadDetailsSection'", LinearLayout.class);
    target.tvLoadId2 = Utils.findRequiredViewAsType(source, R.id.tv_load_id2, "field 'tvLoadId2'", TextView.class);
    target.tvLoadType2 = Utils.findRequiredViewAsType(source, R.id.tv_load_type2, "field 'tvLoadType2'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    // castView rejects anything that is not a CustomMapView, so the layout element with ID
    // mapfragment must be that class or a subclass; any other map widget there fails here with a
    // wrong-type exception.
    target.mapfragment = Utils.findRequiredViewAsType(source, R.id.mapfragment, "field 'mapfragment'", CustomMapView.class);
    target.tvTimeRangePickup22 = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup22, "field 'tvTimeRangePickup22'", TextView.class);
    target.tvDateRangePickup22 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup22, "field 'tvDateRangePickup22'", TextView.class);
    target.tvAddressPickup2 = Utils.findRequiredViewAsType(source, R.id.tv_address_pickup2, "field 'tvAddressPickup2'", TextView.class);
    target.tvAddressDropoff2 = Utils.findRequiredViewAsType(source, R.id.tv_address_drop_off2, "field 'tvAddressDropoff2'", TextView.class);
    target.tvDateRangeDropoff22 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off22, "field 'tvDateRangeDropoff22'", TextView.class);
    target.tvTimeRangeDropoff22 = Utils.findRequiredViewAsType(source, R.id.tv_time_range_drop_off22, "field 'tvTimeRangeDropoff22'", TextView.class);
    target.tvLength2 = Utils.findRequiredViewAsType(source, R.id.tv_length2, "field 'tvLength2'", TextView.class);
    target.tvWidth2 = Utils.findRequiredViewAsType(source, R.id.tv_width2, "field 'tvWidth2'", TextView.class);
    target.tvHieght2 = Utils.findRequiredViewAsType(source, R.id.tv_hieght2, "field 'tvHieght2'", TextView.class);
    target.tvQuantity2 = Utils.findRequiredViewAsType(source, R.id.tv_quantity2, "field 'tvQuantity2'", TextView.class);
    target.tvPackageType2 = Utils.findRequiredViewAsType(source, R.id.tv_package_type2, "field 'tvPackageType2'", TextView.class);
    target.tvWeight2 = Utils.findRequiredViewAsType(source, R.id.tv_weight2, "field 'tvWeight2'", TextView.class);
    target.tvLoadingMeter2 = Utils.findRequiredViewAsType(source, R.id.tv_loading_meter2, "field 'tvLoadingMeter2'", TextView.class);
    target.tvNote2 = Utils.findRequiredViewAsType(source, R.id.tv_note2, "field 'tvNote2'", TextView.class);
    target.tvRequiredEquipment = Utils.findRequiredViewAsType(source, R.id.tv_required_equipment, "field 'tvRequiredEquipment'", TextView.class);
    target.ivGps = Utils.findRequiredViewAsType(source, R.id.iv_gps, "field 'ivGps'", ImageView.class);
    target.ivTransshipment = Utils.findRequiredViewAsType(source, R.id.iv_transshipment, "field 'ivTransshipment'", ImageView.class);
    target.ivPallet = Utils.findRequiredViewAsType(source, R.id.iv_pallet, "field 'ivPallet'", ImageView.class);
    target.tvTruckType2 = Utils.findRequiredViewAsType(source, R.id.tv_truck_type2, "field 'tvTruckType2'", TextView.class);
    // The owner avatar is typed as a CircularImageView, so the cast fails at bind time if the
    // layout places an ordinary ImageView under this ID.
    target.ivLoadOwner = Utils.findRequiredViewAsType(source, R.id.iv_load_owner, "field 'ivLoadOwner'", CircularImageView.class);
    target.tvLoadOwner = Utils.findRequiredViewAsType(source, R.id.tv_load_owner, "field 'tvLoadOwner'", TextView.class);
    // Calling and chatting with the load owner use these two rows. The floating fabcall and
    // fabchat buttons bound further down call the separate methods call and chat.
    view = Utils.findRequiredView(source, R.id.ll_call_load_owner, "field 'llCallLoadOwner' and method 'callLoadOwner'");
    target.llCallLoadOwner = Utils.castView(view, R.id.ll_call_load_owner, "field 'llCallLoadOwner'", LinearLayout.class);
    llCallLoadOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callLoadOwner();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chat_load_owner, "field 'llChatLoadOwner' and method 'chatLoadOwner'");
    target.llChatLoadOwner = Utils.castView(view, R.id.ll_chat_load_owner, "field 'llChatLoadOwner'", LinearLayout.class);
    llChatLoadOwnerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chatLoadOwner();
      }
    });
    target.tv_company_prime_pickup = Utils.findRequiredViewAsType(source, R.id.tv_company_prime_pickup, "field 'tv_company_prime_pickup'", TextView.class);
    target.tv_company_sec_pickup = Utils.findRequiredViewAsType(source, R.id.tv_company_sec_pickup, "field 'tv_company_sec_pickup'", TextView.class);
    target.tv_company_prime_dropoff = Utils.findRequiredViewAsType(source, R.id.tv_company_prime_dropoff, "field 'tv_company_prime_dropoff'", TextView.class);
    target.tv_company_sec_dropoff = Utils.findRequiredViewAsType(source, R.id.tv_company_sec_dropoff, "field 'tv_company_sec_dropoff'", TextView.class);
    target.tv_debug = Utils.findRequiredViewAsType(source, R.id.tv_debug, "field 'tv_debug'", TextView.class);
    // The current-parking row calls removeParking on tap, while ll_remove_parking further down
    // calls onRemoveParking; these are different fragment methods.
    view = Utils.findRequiredView(source, R.id.ll_parking_current, "field 'llParkingCurrent' and method 'removeParking'");
    target.llParkingCurrent = Utils.castView(view, R.id.ll_parking_current, "field 'llParkingCurrent'", LinearLayout.class);
    llParkingCurrentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removeParking();
      }
    });
    target.tvParkingNameCurrent = Utils.findRequiredViewAsType(source, R.id.tv_parking_name_current, "field 'tvParkingNameCurrent'", TextView.class);
    target.cl_navigation = Utils.findRequiredViewAsType(source, R.id.cl_navigation, "field 'cl_navigation'", ConstraintLayout.class);
    // The here and map variants each get their own method, pickupDropoffHere and pickupDropoffMap.
    // Their description strings carry the snake_case field names exactly as declared.
    view = Utils.findRequiredView(source, R.id.tv_pickup_dropoff_here, "field 'tv_pickup_dropoff_here' and method 'pickupDropoffHere'");
    target.tv_pickup_dropoff_here = Utils.castView(view, R.id.tv_pickup_dropoff_here, "field 'tv_pickup_dropoff_here'", TextView.class);
    tvPickupDropoffHereView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickupDropoffHere();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pickup_dropoff_map, "field 'tv_pickup_dropoff_map' and method 'pickupDropoffMap'");
    target.tv_pickup_dropoff_map = Utils.castView(view, R.id.tv_pickup_dropoff_map, "field 'tv_pickup_dropoff_map'", TextView.class);
    tvPickupDropoffMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pickupDropoffMap();
      }
    });
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.iv_truck = Utils.findRequiredViewAsType(source, R.id.iv_truck, "field 'iv_truck'", ImageView.class);
    // ID countdownView maps to field countDownTimer. No listener is attached, so nothing here
    // starts or observes the countdown.
    target.countDownTimer = Utils.findRequiredViewAsType(source, R.id.countdownView, "field 'countDownTimer'", CountdownView.class);
    // Typed as RelativeLayout, unlike the other ll_ rows typed LinearLayout. The cast checks the
    // view's actual class, so the ll_ prefix says nothing about the expected type.
    target.llSearchNearbyParkings = Utils.findRequiredViewAsType(source, R.id.ll_search_nearby_parkings, "field 'llSearchNearbyParkings'", RelativeLayout.class);
    target.llCall = Utils.findRequiredViewAsType(source, R.id.ll_call, "field 'llCall'", LinearLayout.class);
    target.llChat = Utils.findRequiredViewAsType(source, R.id.ll_chat, "field 'llChat'", LinearLayout.class);
    target.iv_sound = Utils.findRequiredViewAsType(source, R.id.iv_sound, "field 'iv_sound'", ImageView.class);
    // The break switch is bound without a checked-change listener, so toggling it triggers nothing
    // from this class.
    target.breakTime = Utils.findRequiredViewAsType(source, R.id.sw_break_time, "field 'breakTime'", SwitchCompat.class);
    target.tvBreak = Utils.findRequiredViewAsType(source, R.id.tv_break, "field 'tvBreak'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
    target.clPickupHeader = Utils.findRequiredViewAsType(source, R.id.cl_pickup_header, "field 'clPickupHeader'", ConstraintLayout.class);
    target.expandableLayoutLoadDetails = Utils.findRequiredViewAsType(source, R.id.expandable_layout_load_details, "field 'expandableLayoutLoadDetails'", ExpandableLayout.class);
    target.tvRemainingTime = Utils.findRequiredViewAsType(source, R.id.tv_remaining_time, "field 'tvRemainingTime'", TextView.class);
    target.tvEta = Utils.findRequiredViewAsType(source, R.id.tv_eta, "field 'tvEta'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    // The three expand buttons are TextViews tied to confirmPickup, confirmLoad and
    // confirmDelivery. Each has its own listener, but they share the debounce flag: a tap on a
    // second button before the re-enable post runs is ignored.
    view = Utils.findRequiredView(source, R.id.expand_button_pickup, "field 'expandButtonPickup' and method 'confirmPickup'");
    target.expandButtonPickup = Utils.castView(view, R.id.expand_button_pickup, "field 'expandButtonPickup'", TextView.class);
    expandButtonPickupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmPickup();
      }
    });
    view = Utils.findRequiredView(source, R.id.expand_button_load, "field 'expandButtonLoad' and method 'confirmLoad'");
    target.expandButtonLoad = Utils.castView(view, R.id.expand_button_load, "field 'expandButtonLoad'", TextView.class);
    expandButtonLoadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmLoad();
      }
    });
    view = Utils.findRequiredView(source, R.id.expand_button_delivery, "field 'expandButtonDelivery' and method 'confirmDelivery'");
    target.expandButtonDelivery = Utils.castView(view, R.id.expand_button_delivery, "field 'expandButtonDelivery'", TextView.class);
    expandButtonDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmDelivery();
      }
    });
    target.iv_circle_pickup_left = Utils.findRequiredViewAsType(source, R.id.iv_circle_pickup_left, "field 'iv_circle_pickup_left'", ImageView.class);
    target.iv_circle_pickup_right = Utils.findRequiredViewAsType(source, R.id.iv_circle_pickup_right, "field 'iv_circle_pickup_right'", ImageView.class);
    target.ivFabBackground = Utils.findRequiredViewAsType(source, R.id.iv_fab_background, "field 'ivFabBackground'", ImageView.class);
    target.ivFabSettingsBackground = Utils.findRequiredViewAsType(source, R.id.iv_fab_settings_background, "field 'ivFabSettingsBackground'", ImageView.class);
    target.llConfirmLoadDetails = Utils.findRequiredViewAsType(source, R.id.ll_confirm_load_details, "field 'llConfirmLoadDetails'", LinearLayout.class);
    // Only this arrow toggles the expanding layout. The ExpandableLayout field bound above gets no
    // listener of its own.
    view = Utils.findRequiredView(source, R.id.iv_pickup_up_down, "field 'ivPickupUpDown' and method 'toggleExpandingLayout'");
    target.ivPickupUpDown = Utils.castView(view, R.id.iv_pickup_up_down, "field 'ivPickupUpDown'", ImageView.class);
    ivPickupUpDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleExpandingLayout();
      }
    });
    // Recenter and parking icons are ImageViews with click methods toggleRecenter and
    // onParkingClick. The plain ivLocation and ivGps icons bound earlier have no listener.
    view = Utils.findRequiredView(source, R.id.iv_recenter, "field 'ivRecenter' and method 'toggleRecenter'");
    target.ivRecenter = Utils.castView(view, R.id.iv_recenter, "field 'ivRecenter'", ImageView.class);
    ivRecenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleRecenter();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_parking, "field 'ivParking' and method 'onParkingClick'");
    target.ivParking = Utils.castView(view, R.id.iv_parking, "field 'ivParking'", ImageView.class);
    ivParkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onParkingClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_remove_parking, "field 'llRemoveParking' and method 'onRemoveParking'");
    target.llRemoveParking = Utils.castView(view, R.id.ll_remove_parking, "field 'llRemoveParking'", LinearLayout.class);
    llRemoveParkingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRemoveParking();
      }
    });
    // tvRemoveParking uses ID tv_remove, not a name built from the field.
    target.tvRemoveParking = Utils.findRequiredViewAsType(source, R.id.tv_remove, "field 'tvRemoveParking'", TextView.class);
    // A listener-only binding: the view gets no fragment field, only a stored copy for unbind. The
    // message lists both methods the click drives.
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "method 'cancelLoad' and method 'showCancelDialogue'");
    tvCancelOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both calls run on the same tap, in this order. showCancelDialogue runs only after
        // cancelLoad returns normally, so an exception in cancelLoad skips the dialog.
        target.cancelLoad();
        target.showCancelDialogue();
      }
    });
    // Same two-method pattern: updateLoad runs first, then showUpdateLoadSection, within one
    // debounced tap.
    view = Utils.findRequiredView(source, R.id.tv_update_load_details, "method 'updateLoad' and method 'showUpdateLoadSection'");
    tvUpdateLoadDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateLoad();
        target.showUpdateLoadSection();
      }
    });
    // From here to the end, each binding is click-only, with a single method and no fragment
    // field.
    view = Utils.findRequiredView(source, R.id.ll_confirm_load_pending, "method 'confirmLoadFinal'");
    llConfirmLoadPendingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmLoadFinal();
      }
    });
    // iv_close maps to closeUpdateLoadsTerms, while iv_close_load_details and ll_close below map
    // to closeLoadsDetails and closeLoadDetailsPage. That is three close controls for three
    // different methods.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'closeUpdateLoadsTerms'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeUpdateLoadsTerms();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_load_details, "method 'closeLoadsDetails'");
    ivCloseLoadDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeLoadsDetails();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabchat, "method 'chat'");
    fabChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chat();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabcall, "method 'call'");
    fabCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.call();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close, "method 'closeLoadDetailsPage'");
    llCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeLoadDetailsPage();
      }
    });
    // The method name toggleDayNighe is used as it stands; it must match the fragment's method
    // exactly for this call to compile.
    view = Utils.findRequiredView(source, R.id.fabDayNight, "method 'toggleDayNighe'");
    fabDayNightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleDayNighe();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabtraffic, "method 'toggleTraffic'");
    fabTrafficView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleTraffic();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'changePickupDropoffLocation'");
    tvChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePickupDropoffLocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close_navigation, "method 'reverseAnimation'");
    ivCloseNavigationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reverseAnimation();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_log, "method 'startLogRequest'");
    llLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startLogRequest();
      }
    });
    // The cancel controls for the two receipt steps call separate methods, cancelReceiptStep1 and
    // cancelReceiptStep2, so each step can be abandoned on its own.
    view = Utils.findRequiredView(source, R.id.tv_cancel_scan_documents_step1, "method 'cancelReceiptStep1'");
    tvCancelScanDocumentsStep1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelReceiptStep1();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_scan_documents_step2, "method 'cancelReceiptStep2'");
    tvCancelScanDocumentsStep2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelReceiptStep2();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guide, "method 'startGuide'");
    ivGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startGuide();
      }
    });
    // Last binding. The sound toggle here is listener-only, while the sound icon iv_sound was
    // bound earlier as a plain field with no listener.
    view = Utils.findRequiredView(source, R.id.fabsound, "method 'toggleSound'");
    fabSoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleSound();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies the field to a local so the rest of the method can keep working on the fragment after
    // the field is cleared.
    NavFragment target = this.target;
    // A second call finds the field already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so a later call hits the guard above even if a step below
    // throws partway.
    this.target = null;

    // Every fragment field assigned in the constructor is reset to null, including those that also
    // got listeners. The fragment then no longer references views of a layout being torn down, and
    // fragment code reading these fields after unbind sees null.
    target.progressBar = null;
    target.llGpsDetails = null;
    target.llTransshipment = null;
    target.llPallet = null;
    target.toolbar = null;
    target.llMoreToolbar = null;
    target.tvWay = null;
    target.tvDescription = null;
    target.tvDistanceToolbar = null;
    target.llActions = null;
    target.llReportProblem = null;
    target.llAddParkingArea = null;
    target.llViewAllLoadDetails = null;
    target.llCancelShipment = null;
    target.llSearchNearby = null;
    target.tvP = null;
    target.tvSearchNearby = null;
    target.ivCloseSearch = null;
    target.tvSpeed = null;
    target.tv_gps = null;
    target.tv_internet = null;
    target.tv_last_time = null;
    target.ll_loader_background = null;
    target.ivLocation = null;
    target.tvLength = null;
    target.tvWidth = null;
    target.tvHeight = null;
    target.tvQuantity = null;
    target.tvPackageType = null;
    target.tvWeight = null;
    target.tvLoadingMeter = null;
    target.tvFeatures = null;
    target.tvHintLoad = null;
    target.rvPickupItems = null;
    target.llAddItems = null;
    target.spPackages = null;
    target.tvWeightLabel = null;
    target.edWeight = null;
    target.tvLdmLabel = null;
    target.edLdm = null;
    target.edAdditionalInfo = null;
    target.tvPriceLabel = null;
    target.edPrice = null;
    target.llUpdateLoad = null;
    target.llScanOptionSection = null;
    target.llScanSection = null;
    target.tvAddressDropoffReceipt = null;
    target.tvLoadReceivedLabel = null;
    target.edLoadReceived = null;
    target.llScanDeliveryReceipt = null;
    target.tvAddressDropoffReceipt2 = null;
    target.tvName = null;
    target.llCamera = null;
    target.mCameraPreview = null;
    target.mCameraImage1 = null;
    target.mCameraImage2 = null;
    target.mCameraImage3 = null;
    target.tvSend = null;
    target.llLoadDetailsSection = null;
    target.tvLoadId2 = null;
    target.tvLoadType2 = null;
    target.tvPrice2 = null;
    target.mapfragment = null;
    target.tvTimeRangePickup22 = null;
    target.tvDateRangePickup22 = null;
    target.tvAddressPickup2 = null;
    target.tvAddressDropoff2 = null;
    target.tvDateRangeDropoff22 = null;
    target.tvTimeRangeDropoff22 = null;
    target.tvLength2 = null;
    target.tvWidth2 = null;
    target.tvHieght2 = null;
    target.tvQuantity2 = null;
    target.tvPackageType2 = null;
    target.tvWeight2 = null;
    target.tvLoadingMeter2 = null;
    target.tvNote2 = null;
    target.tvRequiredEquipment = null;
    target.ivGps = null;
    target.ivTransshipment = null;
    target.ivPallet = null;
    target.tvTruckType2 = null;
    target.ivLoadOwner = null;
    target.tvLoadOwner = null;
    target.llCallLoadOwner = null;
    target.llChatLoadOwner = null;
    target.tv_company_prime_pickup = null;
    target.tv_company_sec_pickup = null;
    target.tv_company_prime_dropoff = null;
    target.tv_company_sec_dropoff = null;
    target.tv_debug = null;
    target.llParkingCurrent = null;
    target.tvParkingNameCurrent = null;
    target.cl_navigation = null;
    target.tv_pickup_dropoff_here = null;
    target.tv_pickup_dropoff_map = null;
    target.llLeft = null;
    target.llRight = null;
    target.iv_truck = null;
    target.countDownTimer = null;
    target.llSearchNearbyParkings = null;
    target.llCall = null;
    target.llChat = null;
    target.iv_sound = null;
    target.breakTime = null;
    target.tvBreak = null;
    target.clContainer = null;
    target.clPickupHeader = null;
    target.expandableLayoutLoadDetails = null;
    target.tvRemainingTime = null;
    target.tvEta = null;
    target.tvDistance = null;
    target.expandButtonPickup = null;
    target.expandButtonLoad = null;
    target.expandButtonDelivery = null;
    target.iv_circle_pickup_left = null;
    target.iv_circle_pickup_right = null;
    target.ivFabBackground = null;
    target.ivFabSettingsBackground = null;
    target.llConfirmLoadDetails = null;
    target.ivPickupUpDown = null;
    target.ivRecenter = null;
    target.ivParking = null;
    target.llRemoveParking = null;
    // Listener-only views such as tv_cancel_order have no fragment field, so they appear only in
    // the detach section below.
    target.tvRemoveParking = null;

    // Detaching each listener drops the view's reference to the anonymous class, which holds the
    // fragment through the captured constructor parameter. Nulling the stored view then drops this
    // object's reference to the view.
    llMoreToolbarView.setOnClickListener(null);
    llMoreToolbarView = null;
    llReportProblemView.setOnClickListener(null);
    llReportProblemView = null;
    llAddParkingAreaView.setOnClickListener(null);
    llAddParkingAreaView = null;
    llCancelShipmentView.setOnClickListener(null);
    llCancelShipmentView = null;
    llUpdateLoadView.setOnClickListener(null);
    llUpdateLoadView = null;
    // The received-by field got a focus listener, so it is cleared with the matching setter;
    // clearing a click listener instead would leave the focus listener attached.
    edLoadReceivedView.setOnFocusChangeListener(null);
    edLoadReceivedView = null;
    llScanDeliveryReceiptView.setOnClickListener(null);
    llScanDeliveryReceiptView = null;
    llCameraView.setOnClickListener(null);
    llCameraView = null;
    tvSendView.setOnClickListener(null);
    tvSendView = null;
    llCallLoadOwnerView.setOnClickListener(null);
    llCallLoadOwnerView = null;
    llChatLoadOwnerView.setOnClickListener(null);
    llChatLoadOwnerView = null;
    llParkingCurrentView.setOnClickListener(null);
    llParkingCurrentView = null;
    tvPickupDropoffHereView.setOnClickListener(null);
    tvPickupDropoffHereView = null;
    tvPickupDropoffMapView.setOnClickListener(null);
    tvPickupDropoffMapView = null;
    expandButtonPickupView.setOnClickListener(null);
    expandButtonPickupView = null;
    expandButtonLoadView.setOnClickListener(null);
    expandButtonLoadView = null;
    expandButtonDeliveryView.setOnClickListener(null);
    expandButtonDeliveryView = null;
    ivPickupUpDownView.setOnClickListener(null);
    ivPickupUpDownView = null;
    ivRecenterView.setOnClickListener(null);
    ivRecenterView = null;
    ivParkingView.setOnClickListener(null);
    ivParkingView = null;
    llRemoveParkingView.setOnClickListener(null);
    llRemoveParkingView = null;
    // Views bound only to methods are detached the same way as those that also have fragment
    // fields.
    tvCancelOrderView.setOnClickListener(null);
    tvCancelOrderView = null;
    tvUpdateLoadDetailsView.setOnClickListener(null);
    tvUpdateLoadDetailsView = null;
    llConfirmLoadPendingView.setOnClickListener(null);
    llConfirmLoadPendingView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivCloseLoadDetailsView.setOnClickListener(null);
    ivCloseLoadDetailsView = null;
    fabChatView.setOnClickListener(null);
    fabChatView = null;
    fabCallView.setOnClickListener(null);
    fabCallView = null;
    llCloseView.setOnClickListener(null);
    llCloseView = null;
    fabDayNightView.setOnClickListener(null);
    fabDayNightView = null;
    fabTrafficView.setOnClickListener(null);
    fabTrafficView = null;
    tvChangeView.setOnClickListener(null);
    tvChangeView = null;
    ivCloseNavigationView.setOnClickListener(null);
    ivCloseNavigationView = null;
    llLogView.setOnClickListener(null);
    llLogView = null;
    tvCancelScanDocumentsStep1View.setOnClickListener(null);
    tvCancelScanDocumentsStep1View = null;
    tvCancelScanDocumentsStep2View.setOnClickListener(null);
    tvCancelScanDocumentsStep2View = null;
    ivGuideView.setOnClickListener(null);
    ivGuideView = null;
    // Last stored view. After this, every listener attached in the constructor has been removed.
    fabSoundView.setOnClickListener(null);
    fabSoundView = null;
  }
}
