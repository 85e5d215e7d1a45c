/*
 * Connects a carriers fragment to its inflated layout and later releases that connection. The
 * constructor finds each view by resource id under the given root and casts it to the expected
 * widget type. It stores most of these views in the fragment's fields, and attaches listeners that
 * forward clicks, focus changes, editor actions, text edits and checkbox toggles to the fragment's
 * methods. Every view that receives a listener is also kept in a private field of this class, so
 * that unbind can detach the listener later. unbind may run only once after construction; it nulls
 * the fragment's view fields, clears every listener and drops the stored views.
 */
package com.fenlero.lms.mvp.vp.carriers;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object after binding and call
 * unbind when its views go away, for example when the view hierarchy is destroyed.
 */
public class CarriersPreviousFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it to null, and a second unbind call
   * detects that null and throws instead of clearing the fields twice.
   */
  private CarriersPreviousFragment target;

  /**
   * Holds the search field itself, separate from the fragment's edSearch field, because unbind
   * must reach the view after it has nulled the fragment's fields. Three listeners (editor action,
   * focus, text watcher) hang off this one view.
   */
  private View edSearchBound;

  /**
   * Kept because removeTextChangedListener only removes the exact watcher instance that was added.
   * A new TextWatcher would not match, and the old one would stay attached.
   */
  private TextWatcher edSearchTextWatcher;

  private View ivClearBound;

  private View llApplyBound;

  private View llBackBound;

  private View ivFilterBound;

  private View edZipcodeBound;

  private View tvLessMoreBound;

  private View chCrmLogoBound;

  private View chBillLogoBound;

  private View chCommercialRegisterBound;

  private View chInsuranceInformationBound;

  private View chEuroTransparentBound;

  private View gpsBound;

  private View transshipmentBound;

  private View palletBound;

  private View allButtonBound;

  private View previousButtonBound;

  private View resetBound;

  private View closeBound;

  private View sendBound;

  private View backBound;

  /**
   * source is the root searched for every id. Each findRequiredView or findRequiredViewAsType call
   * fails with an exception if the id is absent or the view has the wrong type. The quoted
   * description names the field and methods involved, so that failure message points at the
   * binding concerned. The anonymous listeners capture the final parameter target, not
   * this.target, so they keep calling the fragment until unbind removes them.
   */
  public CarriersPreviousFragment_ViewBinding(final CarriersPreviousFragment target, View source) {
    this.target = target;

    // Scratch variable reused for every view that needs both a fragment field and a listener, or a
    // listener alone. It is reassigned at each lookup and never read after the next one.
    View view;
    // Bound as a plain View with no cast, so any widget type under carriers_progress satisfies it.
    // The same holds for progressViewCarrier on the next line.
    target.progressView = Utils.findRequiredView(source, R.id.carriers_progress, "field 'progressView'");
    target.progressViewCarrier = Utils.findRequiredView(source, R.id.carriers_progress_assign, "field 'progressViewCarrier'");
    target.rvCarriers = Utils.findRequiredViewAsType(source, R.id.rv_carriers, "field 'rvCarriers'", RecyclerView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    // One lookup feeds four bindings: the edSearch field, then an editor-action listener, a focus
    // listener and a text watcher, all on the same view instance.
    view = Utils.findRequiredView(source, R.id.ed_search, "field 'edSearch', method 'doSearch', method 'searchFocused', and method 'onTextChanged'");
    target.edSearch = Utils.castView(view, R.id.ed_search, "field 'edSearch'", EditText.class);
    // Stored before the listeners are attached, so unbind can later remove them from this exact
    // view.
    edSearchBound = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The fragment's boolean is passed straight back to the framework. Returning true marks
        // the keyboard action as consumed, and false lets default handling continue. p1 is the
        // action id and p2 may be null when the action did not come from a key event.
        return target.doSearch(p0, p1, p2);
      }
    });
    // Forwards the view and whether it now has focus. This runs both when the field gains focus
    // and when it loses it, so searchFocused sees two calls per focus cycle.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.searchFocused(p0, p1);
      }
    });
    // Only onTextChanged reaches the fragment, and it receives just the current text. Start,
    // before and count are dropped, so the fragment cannot tell which characters changed. The
    // other two callbacks are required by the interface and do nothing.
    edSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edSearchTextWatcher);
    // The clear icon gets both a field and a click handler. The debouncing listener filters rapid
    // repeated taps, so one burst of taps runs clear once instead of once per tap.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'clear'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    // The toolbar is only stored, with no listener, so unbind nulls the field but has nothing to
    // detach.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.ll_apply, "field 'llApply' and method 'doSearchNow'");
    target.llApply = Utils.castView(view, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    llApplyBound = view;
    // Apply and back in the search bar map to doSearchNow and cancelSearch. Both go through the
    // same debounced click path as the clear icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearchNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'cancelSearch'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSearch();
      }
    });
    // The filter icon calls toggleFilter. The filter section views found right after it
    // (llFilterSection and its spinners and fields) are stored without listeners, so the fragment
    // reads them on demand.
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'toggleFilter'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    ivFilterBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleFilter();
      }
    });
    target.llFilterSection = Utils.findRequiredViewAsType(source, R.id.ll_filter_section, "field 'llFilterSection'", LinearLayout.class);
    target.spCarrierType = Utils.findRequiredViewAsType(source, R.id.sp_carrier_type, "field 'spCarrierType'", Spinner.class);
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_zipcode, "field 'edZipcode' and method 'handleZipCodePickup'");
    target.edZipcode = Utils.castView(view, R.id.ed_zipcode, "field 'edZipcode'", EditText.class);
    edZipcodeBound = view;
    // The zip code field reacts only to focus changes, not to clicks or text edits.
    // handleZipCodePickup receives the view and the new focus state, so it runs on both entering
    // and leaving the field.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleZipCodePickup(p0, p1);
      }
    });
    target.edCity = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'edCity'", EditText.class);
    target.edShipmentType = Utils.findRequiredViewAsType(source, R.id.ed_shipment_type, "field 'edShipmentType'", EditText.class);
    target.edTruckType = Utils.findRequiredViewAsType(source, R.id.ed_truck_type, "field 'edTruckType'", EditText.class);
    target.spFeatures = Utils.findRequiredViewAsType(source, R.id.sp_features, "field 'spFeatures'", Spinner.class);
    target.spMinRating = Utils.findRequiredViewAsType(source, R.id.sp_min_rating, "field 'spMinRating'", Spinner.class);
    target.tvCountryLabel = Utils.findRequiredViewAsType(source, R.id.tv_country_label, "field 'tvCountryLabel'", TextView.class);
    target.tvZipcodeLabel = Utils.findRequiredViewAsType(source, R.id.tv_zipcode_label, "field 'tvZipcodeLabel'", TextView.class);
    target.tvCityLabel = Utils.findRequiredViewAsType(source, R.id.tv_city_label, "field 'tvCityLabel'", TextView.class);
    target.tv_shipment_type_label = Utils.findRequiredViewAsType(source, R.id.tv_shipment_type_label, "field 'tv_shipment_type_label'", TextView.class);
    target.tvTruckTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_truck_type_label, "field 'tvTruckTypeLabel'", TextView.class);
    // Although the field is named like a LinearLayout, the code casts it to RelativeLayout. The
    // view with ll_load_details must therefore be a RelativeLayout or subclass, or binding fails.
    target.llLoadDetails = Utils.findRequiredViewAsType(source, R.id.ll_load_details, "field 'llLoadDetails'", RelativeLayout.class);
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    // tvType binds tv_type2, while tvLoadTypeAccept further down binds tv_type. The field names do
    // not follow the ids, so changing either id means checking both lines.
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type2, "field 'tvType'", TextView.class);
    target.tvPickupCity = Utils.findRequiredViewAsType(source, R.id.tv_pickup_city, "field 'tvPickupCity'", TextView.class);
    target.tvDropoffCity = Utils.findRequiredViewAsType(source, R.id.tv_dropoff_city, "field 'tvDropoffCity'", TextView.class);
    target.tvPickup = Utils.findRequiredViewAsType(source, R.id.tv_pickup, "field 'tvPickup'", TextView.class);
    target.tvCountry = Utils.findRequiredViewAsType(source, R.id.tv_country, "field 'tvCountry'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.tvDateRangePickup = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup, "field 'tvDateRangePickup'", TextView.class);
    target.tvTimeRangePickup = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup, "field 'tvTimeRangePickup'", TextView.class);
    target.tvDropOff = Utils.findRequiredViewAsType(source, R.id.tv_drop_off, "field 'tvDropOff'", TextView.class);
    target.tvCountryDropoff = Utils.findRequiredViewAsType(source, R.id.tv_country_dropoff, "field 'tvCountryDropoff'", TextView.class);
    target.tvCityDropoff = Utils.findRequiredViewAsType(source, R.id.tv_city_dropoff, "field 'tvCityDropoff'", TextView.class);
    target.tvDateRangeDropoff = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off, "field 'tvDateRangeDropoff'", TextView.class);
    target.tvTimeRangeDropoff = Utils.findRequiredViewAsType(source, R.id.tv_time_range_drop_off, "field 'tvTimeRangeDropoff'", TextView.class);
    target.ivTruck = Utils.findRequiredViewAsType(source, R.id.iv_truck, "field 'ivTruck'", ImageView.class);
    // Header and detail fields share id stems. tvTruckTypeHeader binds tv_truck_type2 and
    // tvPriceHeader binds tv_price2, while tvTruckType and tvPrice below bind tv_truck_type and
    // tv_price.
    target.tvTruckTypeHeader = Utils.findRequiredViewAsType(source, R.id.tv_truck_type2, "field 'tvTruckTypeHeader'", TextView.class);
    target.tvFeatures = Utils.findRequiredViewAsType(source, R.id.tv_features, "field 'tvFeatures'", TextView.class);
    target.tvPriceHeader = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPriceHeader'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvLdm = Utils.findRequiredViewAsType(source, R.id.tv_ldm, "field 'tvLdm'", TextView.class);
    // The less/more text is both stored and clickable. A tap calls toggle, and the arrow and
    // pickup/dropoff blocks bound just after it are plain fields the fragment can show or hide.
    view = Utils.findRequiredView(source, R.id.tv_less_more, "field 'tvLessMore' and method 'toggle'");
    target.tvLessMore = Utils.castView(view, R.id.tv_less_more, "field 'tvLessMore'", TextView.class);
    tvLessMoreBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggle();
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llPickupDropoff2 = Utils.findRequiredViewAsType(source, R.id.ll_pickup_dropoff2, "field 'llPickupDropoff2'", LinearLayout.class);
    target.llPickupDropoff = Utils.findRequiredViewAsType(source, R.id.ll_pickup_dropoff, "field 'llPickupDropoff'", LinearLayout.class);
    target.llTruckType = Utils.findRequiredViewAsType(source, R.id.ll_truck_type, "field 'llTruckType'", LinearLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llAssignSection = Utils.findRequiredViewAsType(source, R.id.ll_assign_section, "field 'llAssignSection'", LinearLayout.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvLoad'", TextView.class);
    // Binds tv_type, the id without the 2 suffix. tvType above holds tv_type2.
    target.tvLoadTypeAccept = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvLoadTypeAccept'", TextView.class);
    target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'tvTotalDistance'", TextView.class);
    target.tvAddressPickup = Utils.findRequiredViewAsType(source, R.id.tv_address_pickup, "field 'tvAddressPickup'", TextView.class);
    target.tvDateRangePickup2 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup2, "field 'tvDateRangePickup2'", TextView.class);
    target.tvTimeRangePickup2 = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup2, "field 'tvTimeRangePickup2'", TextView.class);
    target.tvAddressDropOff = Utils.findRequiredViewAsType(source, R.id.tv_address_drop_off, "field 'tvAddressDropOff'", TextView.class);
    target.tvDateRangeDropOff2 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off2, "field 'tvDateRangeDropOff2'", TextView.class);
    // This field holds the view with id tv_time_range_drop_off2. The binding goes by that id,
    // whatever the field name says.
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
    // Checkbox listeners fire whenever the checked state changes, including when code calls
    // setChecked, not only on taps. Any state the fragment restores programmatically will
    // therefore also invoke crmWithCompanyLog.
    view = Utils.findRequiredView(source, R.id.ch_crm_logo, "field 'chCrmLogo' and method 'crmWithCompanyLog'");
    target.chCrmLogo = Utils.castView(view, R.id.ch_crm_logo, "field 'chCrmLogo'", AppCompatCheckBox.class);
    chCrmLogoBound = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.crmWithCompanyLog(p0, p1);
      }
    });
    // Same pattern as the previous checkbox. Its toggles go to billWithCompanyLog with the button
    // and the new checked state.
    view = Utils.findRequiredView(source, R.id.ch_bill_logo, "field 'chBillLogo' and method 'billWithCompanyLog'");
    target.chBillLogo = Utils.castView(view, R.id.ch_bill_logo, "field 'chBillLogo'", AppCompatCheckBox.class);
    chBillLogoBound = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.billWithCompanyLog(p0, p1);
      }
    });
    target.tvYourEmail = Utils.findRequiredViewAsType(source, R.id.tv_your_email, "field 'tvYourEmail'", TextView.class);
    target.tvClientEmail = Utils.findRequiredViewAsType(source, R.id.tv_client_email, "field 'tvClientEmail'", TextView.class);
    target.tvAddAnotherEmail = Utils.findRequiredViewAsType(source, R.id.tv_add_another_email, "field 'tvAddAnotherEmail'", TextView.class);
    // The fragment field is chCommercialEegister, and the view kept here for unbind is
    // chCommercialRegisterBound. Both refer to ch_commercial_register.
    view = Utils.findRequiredView(source, R.id.ch_commercial_register, "field 'chCommercialEegister' and method 'commercialRegisterConcern'");
    target.chCommercialEegister = Utils.castView(view, R.id.ch_commercial_register, "field 'chCommercialEegister'", AppCompatCheckBox.class);
    chCommercialRegisterBound = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.commercialRegisterConcern(p0, p1);
      }
    });
    target.tvCommercialWarning = Utils.findRequiredViewAsType(source, R.id.tv_commercial_warning, "field 'tvCommercialWarning'", TextView.class);
    // The insurance and euro checkboxes follow the same shape. Each is stored, forwards its new
    // state to one fragment method, and sits next to a warning text field bound as a plain
    // TextView.
    view = Utils.findRequiredView(source, R.id.ch_insurance_information, "field 'chInsuranceInformation' and method 'insuranceInformation'");
    target.chInsuranceInformation = Utils.castView(view, R.id.ch_insurance_information, "field 'chInsuranceInformation'", AppCompatCheckBox.class);
    chInsuranceInformationBound = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.insuranceInformation(p0, p1);
      }
    });
    target.tvInsuranceWarning = Utils.findRequiredViewAsType(source, R.id.tv_insurance_warning, "field 'tvInsuranceWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ch_euro_transparent, "field 'chEuroTransparent' and method 'euroTransparent'");
    target.chEuroTransparent = Utils.castView(view, R.id.ch_euro_transparent, "field 'chEuroTransparent'", AppCompatCheckBox.class);
    chEuroTransparentBound = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.euroTransparent(p0, p1);
      }
    });
    target.tvEuroWarning = Utils.findRequiredViewAsType(source, R.id.tv_euro_warning, "field 'tvEuroWarning'", TextView.class);
    // The seek bar and its label are only stored. Any change listener on sbRadius has to be
    // attached by the fragment itself, and unbind will not remove it.
    target.sbRadius = Utils.findRequiredViewAsType(source, R.id.sb_radius, "field 'sbRadius'", SeekBar.class);
    target.tv_radius = Utils.findRequiredViewAsType(source, R.id.tv_radius, "field 'tv_radius'", TextView.class);
    target.llTrick = Utils.findRequiredViewAsType(source, R.id.ll_trick, "field 'llTrick'", LinearLayout.class);
    // This checkbox gets no fragment field, only a listener. The view is cast with a plain Java
    // cast rather than castView, so if ch_gps is not a CompoundButton the result is a
    // ClassCastException instead of a descriptive binding error.
    view = Utils.findRequiredView(source, R.id.ch_gps, "method 'gps'");
    gpsBound = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.gps(p0, p1);
      }
    });
    // Looks up the id ch_trnasshipment exactly as spelled in R, and forwards to transshipment.
    // Like gps and pallet it has no fragment field.
    view = Utils.findRequiredView(source, R.id.ch_trnasshipment, "method 'transshipment'");
    transshipmentBound = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.transshipment(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_pallet, "method 'pallet'");
    palletBound = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.pallet(p0, p1);
      }
    });
    // From here on, every binding is listener-only: a debounced click forwarding to a no-argument
    // fragment method, with the view kept here solely for unbind.
    view = Utils.findRequiredView(source, R.id.bt_all, "method 'NavigateToAllCarrier'");
    allButtonBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NavigateToAllCarrier();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_previous, "method 'NavigateToPrevious'");
    previousButtonBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NavigateToPrevious();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reset, "method 'resetFilter'");
    resetBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'hideAssignSection'");
    closeBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideAssignSection();
      }
    });
    // The send area calls assignNow, and the close icon above calls hideAssignSection. Both act on
    // the assign section bound earlier as llAssignSection.
    view = Utils.findRequiredView(source, R.id.ll_send, "method 'assignNow'");
    sendBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assignNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    backBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local so the method can null this.target first and still reach the fragment
    // for the field clearing below.
    CarriersPreviousFragment target = this.target;
    // A null target means unbind already ran. Throwing here stops double cleanup from going
    // unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields keeps the fragment from holding views after their hierarchy is gone.
    // Views bound only for listeners (gps, transshipment, pallet and the buttons) have no fragment
    // field, so they do not appear in this list.
    target.progressView = null;
    target.progressViewCarrier = null;
    target.rvCarriers = null;
    target.rlSearch = null;
    target.edSearch = null;
    target.ivClear = null;
    target.toolbar = null;
    target.llApply = null;
    target.llBack = null;
    target.ivFilter = null;
    target.llFilterSection = null;
    target.spCarrierType = null;
    target.edCountry = null;
    target.edZipcode = null;
    target.edCity = null;
    target.edShipmentType = null;
    target.edTruckType = null;
    target.spFeatures = null;
    target.spMinRating = null;
    target.tvCountryLabel = null;
    target.tvZipcodeLabel = null;
    target.tvCityLabel = null;
    target.tv_shipment_type_label = null;
    target.tvTruckTypeLabel = null;
    target.llLoadDetails = null;
    target.tvLoadId = null;
    target.tvType = null;
    target.tvPickupCity = null;
    target.tvDropoffCity = null;
    target.tvPickup = null;
    target.tvCountry = null;
    target.tvCity = null;
    target.tvDateRangePickup = null;
    target.tvTimeRangePickup = null;
    target.tvDropOff = null;
    target.tvCountryDropoff = null;
    target.tvCityDropoff = null;
    target.tvDateRangeDropoff = null;
    target.tvTimeRangeDropoff = null;
    target.ivTruck = null;
    target.tvTruckTypeHeader = null;
    target.tvFeatures = null;
    target.tvPriceHeader = null;
    target.tvDistance = null;
    target.tvWeight = null;
    target.tvLdm = null;
    target.tvLessMore = null;
    target.ivArrow = null;
    target.llPickupDropoff2 = null;
    target.llPickupDropoff = null;
    target.llTruckType = null;
    target.llPrice = null;
    target.llNoData = null;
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
    target.sbRadius = null;
    target.tv_radius = null;
    target.llTrick = null;

    ((TextView) edSearchBound).setOnEditorActionListener(null);
    // Removes the three search-field listeners one by one: editor action, focus, then the stored
    // text watcher. Only after that are the watcher and view references dropped, so the removal
    // still has the exact watcher instance.
    edSearchBound.setOnFocusChangeListener(null);
    ((TextView) edSearchBound).removeTextChangedListener(edSearchTextWatcher);
    edSearchTextWatcher = null;
    edSearchBound = null;
    // Setting the listener to null matters because each anonymous listener holds the fragment
    // through the captured parameter. Without this, the views would keep invoking and referencing
    // the fragment after unbind.
    ivClearBound.setOnClickListener(null);
    ivClearBound = null;
    llApplyBound.setOnClickListener(null);
    llApplyBound = null;
    llBackBound.setOnClickListener(null);
    llBackBound = null;
    ivFilterBound.setOnClickListener(null);
    ivFilterBound = null;
    // The zip code field only had a focus listener, so that is the only one cleared here.
    edZipcodeBound.setOnFocusChangeListener(null);
    edZipcodeBound = null;
    tvLessMoreBound.setOnClickListener(null);
    tvLessMoreBound = null;
    ((CompoundButton) chCrmLogoBound).setOnCheckedChangeListener(null);
    // Each checkbox's checked-change listener is cleared through a CompoundButton cast, matching
    // how it was attached. Each stored view is then nulled so this binding stops referencing it.
    chCrmLogoBound = null;
    ((CompoundButton) chBillLogoBound).setOnCheckedChangeListener(null);
    chBillLogoBound = null;
    ((CompoundButton) chCommercialRegisterBound).setOnCheckedChangeListener(null);
    chCommercialRegisterBound = null;
    ((CompoundButton) chInsuranceInformationBound).setOnCheckedChangeListener(null);
    chInsuranceInformationBound = null;
    ((CompoundButton) chEuroTransparentBound).setOnCheckedChangeListener(null);
    chEuroTransparentBound = null;
    ((CompoundButton) gpsBound).setOnCheckedChangeListener(null);
    gpsBound = null;
    ((CompoundButton) transshipmentBound).setOnCheckedChangeListener(null);
    transshipmentBound = null;
    ((CompoundButton) palletBound).setOnCheckedChangeListener(null);
    palletBound = null;
    // The six listener-only click views are cleared last, each by nulling its click listener and
    // then its stored reference. After this, the binding holds no views and no fragment.
    allButtonBound.setOnClickListener(null);
    allButtonBound = null;
    previousButtonBound.setOnClickListener(null);
    previousButtonBound = null;
    resetBound.setOnClickListener(null);
    resetBound = null;
    closeBound.setOnClickListener(null);
    closeBound = null;
    sendBound.setOnClickListener(null);
    sendBound = null;
    backBound.setOnClickListener(null);
    backBound = null;
  }
}
