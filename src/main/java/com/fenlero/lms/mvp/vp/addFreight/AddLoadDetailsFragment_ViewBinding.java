/*
 * Wires an AddLoadDetailsFragment to the views of its inflated layout and later undoes that
 * wiring. The constructor looks up each view by resource ID inside the given root and stores it in
 * a field of the fragment. It also attaches click or checked-change listeners that forward events
 * to fragment methods, and keeps its own reference to every view that got a listener. unbind must
 * run once, after construction, when the views are no longer needed: it nulls the fragment's view
 * fields and removes those listeners so no view keeps calling back into the fragment. A second
 * unbind call throws.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;
import com.fenlero.lms.components.spinnerMultipleSelect.MultiSpinner;

/**
 * Implements butterknife's Unbinder, so the owner can hold this object and release every binding
 * through a single unbind call.
 */
public class AddLoadDetailsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and events; it is non-null from construction until unbind,
   * and its null state is what marks the bindings as already cleared.
   */
  private AddLoadDetailsFragment target;

  /**
   * Each of these nineteen fields keeps a view that received a listener, because unbind needs the
   * view itself to remove that listener. Nine of these views (gps, transshipment, pallet, save,
   * back, add items, return edit, send and select recurring) have no field in the fragment.
   */
  private View rbStandardBoundView;
  private View rbExpressBoundView;
  private View chCrmLogoBoundView;
  private View chBillLogoBoundView;
  private View chCommercialRegisterBoundView;
  private View chInsuranceInformationBoundView;
  private View chEuroTransparentBoundView;
  private View chRecurringBoundView;
  private View llLeftBoundView;
  private View llRightBoundView;
  private View chGpsBoundView;
  private View chTrnasshipmentBoundView;
  private View chPalletBoundView;
  private View llSaveContinueBoundView;
  private View ivBackBoundView;
  private View llAddItemsBoundView;
  private View tvReturnEditBoundView;
  private View llSendBoundView;
  private View tvSelectRecurringBoundView;

  /**
   * Binds in the fixed order below, and every lookup is required. If the layout under source lacks
   * any of these IDs, or a view is not of the requested type, the constructor throws partway and
   * the fragment is left partly bound. The quoted text passed to each lookup only names the field
   * or method in that error message.
   */
  public AddLoadDetailsFragment_ViewBinding(final AddLoadDetailsFragment target, View source) {
    this.target = target;

    // Reused for each view that needs a listener, so the view can be stored, cast into a field and
    // wired in separate steps.
    View view;
    // Views that only need a field are found and cast in one call, and get no listener and no
    // stored copy here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rvPickupItems = Utils.findRequiredViewAsType(source, R.id.rv_pickup_items, "field 'rvPickupItems'", RecyclerView.class);
    target.rvPickups = Utils.findRequiredViewAsType(source, R.id.rv_pickups, "field 'rvPickups'", RecyclerView.class);
    target.rvDropOffs = Utils.findRequiredViewAsType(source, R.id.rv_dropoffs, "field 'rvDropOffs'", RecyclerView.class);
    // progressView and addLoadFormView are taken as plain View with no cast, so any view type
    // under these IDs is accepted.
    target.progressView = Utils.findRequiredView(source, R.id.add_load_progress, "field 'progressView'");
    target.addLoadFormView = Utils.findRequiredView(source, R.id.add_load_form, "field 'addLoadFormView'");
    target.ivCube = Utils.findRequiredViewAsType(source, R.id.iv_cube, "field 'ivCube'", ImageView.class);
    target.rvFeatures = Utils.findRequiredViewAsType(source, R.id.rv_features, "field 'rvFeatures'", RecyclerView.class);
    target.rvEquipments = Utils.findRequiredViewAsType(source, R.id.rv_equipments, "field 'rvEquipments'", RecyclerView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvPickupNum = Utils.findRequiredViewAsType(source, R.id.tv_pickup_num, "field 'tvPickupNum'", TextView.class);
    target.tvPickup1Address = Utils.findRequiredViewAsType(source, R.id.tv_pickup1_address, "field 'tvPickup1Address'", TextView.class);
    // The radio group is only stored; selection events arrive through the click listeners on its
    // two buttons below.
    target.rgStandardExpress = Utils.findRequiredViewAsType(source, R.id.rg_standard_express, "field 'rgStandardExpress'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_standard, "field 'rbStandard' and method 'onRadioButtonClicked'");
    target.rbStandard = Utils.castView(view, R.id.rb_standard, "field 'rbStandard'", RadioButton.class);
    rbStandardBoundView = view;
    // A click listener, not a checked-change listener, so it runs on each user tap, including a
    // tap on the button that is already selected, but not when setChecked is called from code.
    // butterknife's debouncing listener drops clicks that arrive before the main thread has run
    // the re-enable step posted by the previous debounced click, so a fast double tap calls the
    // handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both radio buttons call the same handler. The tapped view is cast to RadioButton and
        // passed on, so the handler tells standard from express by the button it receives.
        // castParam throws if the view is not a RadioButton.
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_express, "field 'rbExpress' and method 'onRadioButtonClicked'");
    target.rbExpress = Utils.castView(view, R.id.rb_express, "field 'rbExpress'", RadioButton.class);
    rbExpressBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonClicked(Utils.castParam(p0, "doClick", 0, "onRadioButtonClicked", 0, RadioButton.class));
      }
    });
    // Price, weight, ldm and additional-info inputs are stored without listeners, so no
    // text-change callbacks reach the fragment through this class; it must read their text itself.
    target.edPrice = Utils.findRequiredViewAsType(source, R.id.ed_price, "field 'edPrice'", EditText.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", EditText.class);
    target.edLdm = Utils.findRequiredViewAsType(source, R.id.ed_ldm, "field 'edLdm'", EditText.class);
    target.edAdditionalInfo = Utils.findRequiredViewAsType(source, R.id.ed_additional_info, "field 'edAdditionalInfo'", EditText.class);
    target.tvPriceLabel = Utils.findRequiredViewAsType(source, R.id.tv_price_label, "field 'tvPriceLabel'", TextView.class);
    target.tvWeightLabel = Utils.findRequiredViewAsType(source, R.id.tv_weight_label, "field 'tvWeightLabel'", TextView.class);
    target.tvLdmLabel = Utils.findRequiredViewAsType(source, R.id.tv_ldm_label, "field 'tvLdmLabel'", TextView.class);
    target.spPackages = Utils.findRequiredViewAsType(source, R.id.sp_packages, "field 'spPackages'", Spinner.class);
    // The truck-type view is cast to MultiSpinner, while packages and trailer types are cast to
    // the platform Spinner.
    target.spTruckTypes = Utils.findRequiredViewAsType(source, R.id.sp_truck_types, "field 'spTruckTypes'", MultiSpinner.class);
    target.spTrailerTypes = Utils.findRequiredViewAsType(source, R.id.sp_trailer_types, "field 'spTrailerTypes'", Spinner.class);
    target.tvFeatureName = Utils.findRequiredViewAsType(source, R.id.tv_feature_name, "field 'tvFeatureName'", TextView.class);
    target.tvFeatureName2 = Utils.findRequiredViewAsType(source, R.id.tv_feature_name2, "field 'tvFeatureName2'", TextView.class);
    target.btDropOff1 = Utils.findRequiredViewAsType(source, R.id.bt_drop_off1, "field 'btDropOff1'", Button.class);
    target.headerAssign = Utils.findRequiredViewAsType(source, R.id.header_assign, "field 'headerAssign'", LinearLayout.class);
    target.tvCarrierName2 = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name2, "field 'tvCarrierName2'", TextView.class);
    target.tvContinue = Utils.findRequiredViewAsType(source, R.id.tv_continue, "field 'tvContinue'", TextView.class);
    target.llAssignSection = Utils.findRequiredViewAsType(source, R.id.ll_assign_section, "field 'llAssignSection'", LinearLayout.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvLoad'", TextView.class);
    // The field tvLoadTypeAccept is filled from the layout ID tv_type, and tvRimeRangeDropOff2
    // further down from tv_time_range_drop_off2, so a search by ID will not turn up these field
    // names.
    target.tvLoadTypeAccept = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvLoadTypeAccept'", TextView.class);
    target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'tvTotalDistance'", TextView.class);
    target.tvAddressPickup = Utils.findRequiredViewAsType(source, R.id.tv_address_pickup, "field 'tvAddressPickup'", TextView.class);
    target.tvDateRangePickup2 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup2, "field 'tvDateRangePickup2'", TextView.class);
    target.tvTimeRangePickup2 = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup2, "field 'tvTimeRangePickup2'", TextView.class);
    target.tvAddressDropOff = Utils.findRequiredViewAsType(source, R.id.tv_address_drop_off, "field 'tvAddressDropOff'", TextView.class);
    target.tvDateRangeDropOff2 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off2, "field 'tvDateRangeDropOff2'", TextView.class);
    target.tvRimeRangeDropOff2 = Utils.findRequiredViewAsType(source, R.id.tv_time_range_drop_off2, "field 'tvRimeRangeDropOff2'", TextView.class);
    target.ivBadge = Utils.findRequiredViewAsType(source, R.id.iv_badge, "field 'ivBadge'", ImageView.class);
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvCarrierName = Utils.findRequiredViewAsType(source, R.id.tv_carrier_name, "field 'tvCarrierName'", TextView.class);
    target.tvCarrierType = Utils.findRequiredViewAsType(source, R.id.tv_carrier_type, "field 'tvCarrierType'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvRateLogist = Utils.findRequiredViewAsType(source, R.id.tv_rate_logist, "field 'tvRateLogist'", TextView.class);
    target.tvTruckType = Utils.findRequiredViewAsType(source, R.id.tv_truck_type, "field 'tvTruckType'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvDateTime = Utils.findRequiredViewAsType(source, R.id.tv_date_time, "field 'tvDateTime'", TextView.class);
    target.tvNote = Utils.findRequiredViewAsType(source, R.id.tv_note, "field 'tvNote'", TextView.class);
    target.edTerminationId = Utils.findRequiredViewAsType(source, R.id.ed_termination_id, "field 'edTerminationId'", EditText.class);
    // Checkbox bindings use a checked-change listener, which is not debounced. It fires on every
    // change of state, including setChecked or toggle from fragment code, so the handler also runs
    // for preset or restored values. It does not fire when setChecked passes the state the box
    // already has.
    view = Utils.findRequiredView(source, R.id.ch_crm_logo, "field 'chCrmLogo' and method 'crmWithCompanyLog'");
    target.chCrmLogo = Utils.castView(view, R.id.ch_crm_logo, "field 'chCrmLogo'", AppCompatCheckBox.class);
    chCrmLogoBoundView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Forwards the checkbox itself and its new state; p1 is true when the box has just been
        // checked.
        target.crmWithCompanyLog(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_bill_logo, "field 'chBillLogo' and method 'billWithCompanyLog'");
    target.chBillLogo = Utils.castView(view, R.id.ch_bill_logo, "field 'chBillLogo'", AppCompatCheckBox.class);
    chBillLogoBoundView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.billWithCompanyLog(p0, p1);
      }
    });
    target.tvYourEmail = Utils.findRequiredViewAsType(source, R.id.tv_your_email, "field 'tvYourEmail'", TextView.class);
    target.tvClientEmail = Utils.findRequiredViewAsType(source, R.id.tv_client_email, "field 'tvClientEmail'", TextView.class);
    target.tvAddAnotherEmail = Utils.findRequiredViewAsType(source, R.id.tv_add_another_email, "field 'tvAddAnotherEmail'", TextView.class);
    // The field is named chCommercialEegister, and the error text uses that spelling, while the
    // layout ID and the stored view use commercial_register.
    view = Utils.findRequiredView(source, R.id.ch_commercial_register, "field 'chCommercialEegister' and method 'commercialRegisterConcern'");
    target.chCommercialEegister = Utils.castView(view, R.id.ch_commercial_register, "field 'chCommercialEegister'", AppCompatCheckBox.class);
    chCommercialRegisterBoundView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.commercialRegisterConcern(p0, p1);
      }
    });
    target.tvCommercialWarning = Utils.findRequiredViewAsType(source, R.id.tv_commercial_warning, "field 'tvCommercialWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ch_insurance_information, "field 'chInsuranceInformation' and method 'insuranceInformation'");
    target.chInsuranceInformation = Utils.castView(view, R.id.ch_insurance_information, "field 'chInsuranceInformation'", AppCompatCheckBox.class);
    chInsuranceInformationBoundView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.insuranceInformation(p0, p1);
      }
    });
    target.tvInsuranceWarning = Utils.findRequiredViewAsType(source, R.id.tv_insurance_warning, "field 'tvInsuranceWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ch_euro_transparent, "field 'chEuroTransparent' and method 'euroTransparent'");
    target.chEuroTransparent = Utils.castView(view, R.id.ch_euro_transparent, "field 'chEuroTransparent'", AppCompatCheckBox.class);
    chEuroTransparentBoundView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.euroTransparent(p0, p1);
      }
    });
    target.tvEuroWarning = Utils.findRequiredViewAsType(source, R.id.tv_euro_warning, "field 'tvEuroWarning'", TextView.class);
    // The recurring checkbox reports state changes through recurringChanged. Tapping
    // tv_select_recurring, bound near the end, calls showRecurring separately.
    view = Utils.findRequiredView(source, R.id.ch_recurring, "field 'chRecurring' and method 'recurringChanged'");
    target.chRecurring = Utils.castView(view, R.id.ch_recurring, "field 'chRecurring'", AppCompatCheckBox.class);
    chRecurringBoundView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.recurringChanged(p0, p1);
      }
    });
    // These two are plain layouts. Attaching a click listener makes a view clickable, so they
    // respond to taps; their handlers take no argument.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onLeft'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onRight'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRight();
      }
    });
    // Field only, with no listener, so unbind just clears it.
    target.iv_truck = Utils.findRequiredViewAsType(source, R.id.iv_truck, "field 'iv_truck'", ImageView.class);
    // The gps, transshipment and pallet checkboxes get no field in the fragment, only a handler.
    // The view is cast to CompoundButton without a check, so an element under these IDs that is
    // not a CompoundButton throws ClassCastException here.
    view = Utils.findRequiredView(source, R.id.ch_gps, "method 'gps'");
    chGpsBoundView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.gps(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_trnasshipment, "method 'transshipment'");
    chTrnasshipmentBoundView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.transshipment(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_pallet, "method 'pallet'");
    chPalletBoundView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.pallet(p0, p1);
      }
    });
    // Save-and-continue area; each debounced tap calls getPickup with no argument.
    view = Utils.findRequiredView(source, R.id.ll_save_continue, "method 'getPickup'");
    llSaveContinueBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPickup();
      }
    });
    // One listener on the back arrow serves two fragment methods.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack' and method 'cancel'");
    ivBackBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // goBack always runs first and cancel second, within a single debounced click; an
        // exception from goBack skips cancel.
        target.goBack();
        target.cancel();
      }
    });
    // Add-items area; each debounced tap calls addPickupItem once.
    view = Utils.findRequiredView(source, R.id.ll_add_items, "method 'addPickupItem'");
    llAddItemsBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPickupItem();
      }
    });
    // Return-edit text; a tap calls returnToEditDropOffs.
    view = Utils.findRequiredView(source, R.id.tv_return_edit, "method 'returnToEditDropOffs'");
    tvReturnEditBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.returnToEditDropOffs();
      }
    });
    // Send area; a tap calls assignNow, and a quick second tap is dropped by the debounce.
    view = Utils.findRequiredView(source, R.id.ll_send, "method 'assignNow'");
    llSendBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assignNow();
      }
    });
    // Select-recurring text; a tap calls showRecurring regardless of the recurring checkbox state,
    // since nothing here links the two.
    view = Utils.findRequiredView(source, R.id.tv_select_recurring, "method 'showRecurring'");
    tvSelectRecurringBoundView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showRecurring();
      }
    });
  }

  /**
   * Call at most once per instance, after the constructor has completed. It clears the guard,
   * nulls every view field on the fragment, then detaches every stored listener.
   */
  @Override
  public void unbind() {
    AddLoadDetailsFragment target = this.target;
    // Catches a second call: the first call sets target to null just below, so repeating unbind
    // throws IllegalStateException instead of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so even if a later step throws, this instance counts as
    // unbound and cannot be unbound again.
    this.target = null;

    // After these assignments the fragment's view fields read as null, so any fragment code that
    // runs later, such as a late callback or posted task, must check them before use.
    target.toolbar = null;
    target.rvPickupItems = null;
    target.rvPickups = null;
    target.rvDropOffs = null;
    target.progressView = null;
    target.addLoadFormView = null;
    target.ivCube = null;
    target.rvFeatures = null;
    target.rvEquipments = null;
    target.tvDistance = null;
    target.tvPickupNum = null;
    target.tvPickup1Address = null;
    target.rgStandardExpress = null;
    target.rbStandard = null;
    target.rbExpress = null;
    target.edPrice = null;
    target.edWeight = null;
    target.edLdm = null;
    target.edAdditionalInfo = null;
    target.tvPriceLabel = null;
    target.tvWeightLabel = null;
    target.tvLdmLabel = null;
    target.spPackages = null;
    target.spTruckTypes = null;
    target.spTrailerTypes = null;
    target.tvFeatureName = null;
    target.tvFeatureName2 = null;
    target.btDropOff1 = null;
    target.headerAssign = null;
    target.tvCarrierName2 = null;
    target.tvContinue = null;
    target.llAssignSection = null;
    target.tvLoad = null;
    target.tvLoadTypeAccept = null;
    target.tvTotalDistance = null;
    target.tvAddressPickup = null;
    target.tvDateRangePickup2 = null;
    target.tvTimeRangePickup2 = null;
    target.tvAddressDropOff = null;
    target.tvDateRangeDropOff2 = null;
    target.tvRimeRangeDropOff2 = null;
    target.ivBadge = null;
    target.ivLogo = null;
    target.tvCarrierName = null;
    target.tvCarrierType = null;
    target.tvRate = null;
    target.tvRateLogist = null;
    target.tvTruckType = null;
    target.tvPrice = null;
    target.tvDateTime = null;
    target.tvNote = null;
    target.edTerminationId = null;
    target.chCrmLogo = null;
    target.chBillLogo = null;
    target.tvYourEmail = null;
    target.tvClientEmail = null;
    target.tvAddAnotherEmail = null;
    target.chCommercialEegister = null;
    target.tvCommercialWarning = null;
    target.chInsuranceInformation = null;
    target.tvInsuranceWarning = null;
    target.chEuroTransparent = null;
    target.tvEuroWarning = null;
    target.chRecurring = null;
    target.llLeft = null;
    target.llRight = null;
    target.iv_truck = null;

    // Removing each listener drops the anonymous listener objects, which hold the fragment through
    // the captured target, so the views no longer reference it; each stored view is nulled
    // afterwards. Click listeners are removed with setOnClickListener(null) and checkbox listeners
    // with setOnCheckedChangeListener(null), matching how each was attached.
    rbStandardBoundView.setOnClickListener(null);
    rbStandardBoundView = null;
    rbExpressBoundView.setOnClickListener(null);
    rbExpressBoundView = null;
    ((CompoundButton) chCrmLogoBoundView).setOnCheckedChangeListener(null);
    chCrmLogoBoundView = null;
    ((CompoundButton) chBillLogoBoundView).setOnCheckedChangeListener(null);
    chBillLogoBoundView = null;
    ((CompoundButton) chCommercialRegisterBoundView).setOnCheckedChangeListener(null);
    chCommercialRegisterBoundView = null;
    ((CompoundButton) chInsuranceInformationBoundView).setOnCheckedChangeListener(null);
    chInsuranceInformationBoundView = null;
    ((CompoundButton) chEuroTransparentBoundView).setOnCheckedChangeListener(null);
    chEuroTransparentBoundView = null;
    ((CompoundButton) chRecurringBoundView).setOnCheckedChangeListener(null);
    chRecurringBoundView = null;
    // setOnClickListener(null) removes the handler but does not reset the clickable flag that
    // attaching it set, so these layouts stay clickable with no action.
    llLeftBoundView.setOnClickListener(null);
    llLeftBoundView = null;
    llRightBoundView.setOnClickListener(null);
    llRightBoundView = null;
    ((CompoundButton) chGpsBoundView).setOnCheckedChangeListener(null);
    chGpsBoundView = null;
    ((CompoundButton) chTrnasshipmentBoundView).setOnCheckedChangeListener(null);
    chTrnasshipmentBoundView = null;
    ((CompoundButton) chPalletBoundView).setOnCheckedChangeListener(null);
    chPalletBoundView = null;
    // Same removal for the remaining debounced click views; all of them were attached
    // unconditionally in the constructor, so none of these stored views is null here after a
    // completed bind.
    llSaveContinueBoundView.setOnClickListener(null);
    llSaveContinueBoundView = null;
    ivBackBoundView.setOnClickListener(null);
    ivBackBoundView = null;
    llAddItemsBoundView.setOnClickListener(null);
    llAddItemsBoundView = null;
    tvReturnEditBoundView.setOnClickListener(null);
    tvReturnEditBoundView = null;
    llSendBoundView.setOnClickListener(null);
    llSendBoundView = null;
    // Last stored view; once it is nulled, this instance holds no reference to any view or to the
    // fragment.
    tvSelectRecurringBoundView.setOnClickListener(null);
    tvSelectRecurringBoundView = null;
  }
}
