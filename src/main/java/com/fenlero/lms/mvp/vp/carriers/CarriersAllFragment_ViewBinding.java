/*
 * Wires a CarriersAllFragment to the views of its inflated layout, using the Butterknife Unbinder
 * contract. The constructor looks up each view by resource id, casts it into the matching fragment
 * field, and attaches listeners that pass clicks, focus changes, editor actions, text edits and
 * checkbox toggles to fragment methods. Views that carry listeners are also kept in this object's
 * own fields, so that unbind() can detach exactly those listeners later. Call unbind() once, after
 * the constructor and when the fragment's views are torn down; it clears the fragment's view
 * fields and every listener this class installed.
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
 * Works as a one-shot binder: the constructor does all the binding, and unbind() reverses it once.
 * A second call to unbind() throws rather than silently doing nothing.
 */
public class CarriersAllFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(). unbind() nulls it and then uses the null check to
   * detect a second call.
   */
  private CarriersAllFragment target;

  /**
   * Holds the search field as a plain View, because unbind() must remove three kinds of listener
   * from it: editor action, focus and text watcher.
   */
  private View edSearchView;

  /**
   * Kept so the same watcher instance can be passed to removeTextChangedListener. An EditText can
   * hold several watchers, so only this reference can remove this one.
   */
  private TextWatcher edSearchTextWatcher;

  /**
   * This and the following View fields exist only so unbind() can clear the listener on each view;
   * the fragment never reads them.
   */
  private View ivClearView;

  private View llApplyView;

  private View llBackView;

  private View ivFilterView;

  private View edZipcodeView;

  private View tvLessMoreView;

  private View chCrmLogoView;

  private View chBillLogoView;

  private View chCommercialRegisterView;

  private View chInsuranceInformationView;

  private View chEuroTransparentView;

  private View chGpsView;

  private View chTransshipmentView;

  private View chPalletView;

  private View btAllView;

  private View btPreviousView;

  private View llResetView;

  private View ivCloseView;

  private View llSendView;

  private View ivBackView;

  /**
   * Each lookup runs against source. A required id that is missing, or a view of the wrong class,
   * makes the constructor throw before the later views are bound. On such a failure the fragment
   * is left partly populated.
   */
  public CarriersAllFragment_ViewBinding(final CarriersAllFragment target, View source) {
    this.target = target;

    // Reused scratch reference: for each view that gets a listener, it holds the lookup result
    // while the field is cast and the listener is attached.
    View view;
    // findRequiredView throws IllegalStateException when the id is absent from source. The quoted
    // text names the field so that the error message points at it.
    target.progressView = Utils.findRequiredView(source, R.id.carriers_progress, "field 'progressView'");
    target.progressViewCarrier = Utils.findRequiredView(source, R.id.carriers_progress_assign, "field 'progressViewCarrier'");
    // The AsType form combines the lookup and a class-checked cast, for views that need a field
    // but no listener.
    target.rvCarriers = Utils.findRequiredViewAsType(source, R.id.rv_carriers, "field 'rvCarriers'", RecyclerView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    // The description lists the field and all three handlers bound to this one view, so a
    // missing-view error names every member that depends on it.
    view = Utils.findRequiredView(source, R.id.ed_search, "field 'edSearch', method 'doSearch', method 'searchFocused', and method 'onTextChanged'");
    // castView checks that the view already found is an EditText, without a second lookup.
    target.edSearch = Utils.castView(view, R.id.ed_search, "field 'edSearch'", EditText.class);
    edSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      // Returns what doSearch returns. By the Android contract, true tells the editor that the
      // action (for example the IME search key) was consumed. The three arguments are the field,
      // the action id and the key event, which can be null.
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.doSearch(p0, p1, p2);
      }
    });
    // Fires both when the field gains focus and when it loses it. The boolean passed to
    // searchFocused tells the two cases apart.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.searchFocused(p0, p1);
      }
    });
    // Only onTextChanged is forwarded, and it passes just the current text. The start, before and
    // count offsets are dropped, so the fragment sees the whole new content on every edit.
    edSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      // Left empty on purpose: the TextWatcher interface requires it, but the fragment has no
      // handler for the state before a change.
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      // Also empty. Edits made here would re-enter the watcher, and nothing needs the final
      // Editable.
      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(edSearchTextWatcher);
    // From here on, each listener-carrying view follows the same steps: find it, cast it into the
    // fragment field, remember it locally, attach the listener.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'clear'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // Butterknife's DebouncingOnClickListener drops extra clicks that arrive before its shared
    // flag is re-enabled on the main thread. A fast double tap on this or any other debounced view
    // therefore reaches only one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    // The toolbar is bound with no listener, so unbind() only nulls its field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // A click on the apply row calls doSearchNow(), which takes no arguments, so the clicked view
    // is not forwarded.
    view = Utils.findRequiredView(source, R.id.ll_apply, "field 'llApply' and method 'doSearchNow'");
    target.llApply = Utils.castView(view, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    llApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearchNow();
      }
    });
    // A click on the back row inside the search bar calls cancelSearch(). This is a different view
    // from iv_back, which is bound further down to goBack().
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'cancelSearch'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSearch();
      }
    });
    // A click on the filter icon calls toggleFilter(), with no arguments.
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'toggleFilter'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleFilter();
      }
    });
    // The views from here through the label TextViews make up the filter form. Only the zip code
    // field has a listener among them.
    target.llFilterSection = Utils.findRequiredViewAsType(source, R.id.ll_filter_section, "field 'llFilterSection'", LinearLayout.class);
    target.spCarrierType = Utils.findRequiredViewAsType(source, R.id.sp_carrier_type, "field 'spCarrierType'", Spinner.class);
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
    // The zip code field reacts to focus only, not to text edits. Its handler gets the view and
    // whether focus was gained or lost.
    view = Utils.findRequiredView(source, R.id.ed_zipcode, "field 'edZipcode' and method 'handleZipCodePickup'");
    target.edZipcode = Utils.castView(view, R.id.ed_zipcode, "field 'edZipcode'", EditText.class);
    edZipcodeView = view;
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
    // The fragment field keeps its underscore name, and unbind() must clear it under that same
    // name.
    target.tv_shipment_type_label = Utils.findRequiredViewAsType(source, R.id.tv_shipment_type_label, "field 'tv_shipment_type_label'", TextView.class);
    target.tvTruckTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_truck_type_label, "field 'tvTruckTypeLabel'", TextView.class);
    // Declared as RelativeLayout, unlike the LinearLayout sections nearby. If the layout uses a
    // different class for ll_load_details, the checked cast throws.
    target.llLoadDetails = Utils.findRequiredViewAsType(source, R.id.ll_load_details, "field 'llLoadDetails'", RelativeLayout.class);
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    // Field tvType is bound to id tv_type2, while tvLoadTypeAccept further down is bound to id
    // tv_type. A field name is not a safe guide to its id here.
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
    target.tvFeatures = Utils.findRequiredViewAsType(source, R.id.tv_features, "field 'tvFeatures'", TextView.class);
    // Similarly, tvPriceHeader reads id tv_price2, and tvPrice further down reads tv_price.
    target.tvPriceHeader = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPriceHeader'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvLdm = Utils.findRequiredViewAsType(source, R.id.tv_ldm, "field 'tvLdm'", TextView.class);
    // tvLessMore is the only TextView here with a click handler. toggle() receives no arguments.
    view = Utils.findRequiredView(source, R.id.tv_less_more, "field 'tvLessMore' and method 'toggle'");
    target.tvLessMore = Utils.castView(view, R.id.tv_less_more, "field 'tvLessMore'", TextView.class);
    tvLessMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggle();
      }
    });
    // These layouts, along with the assign-section views that follow, get fields but no listeners.
    // The fragment must show and fill them itself.
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llPickupDropoff2 = Utils.findRequiredViewAsType(source, R.id.ll_pickup_dropoff2, "field 'llPickupDropoff2'", LinearLayout.class);
    target.llPickupDropoff = Utils.findRequiredViewAsType(source, R.id.ll_pickup_dropoff, "field 'llPickupDropoff'", LinearLayout.class);
    target.llTruckType = Utils.findRequiredViewAsType(source, R.id.ll_truck_type, "field 'llTruckType'", LinearLayout.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.llAssignSection = Utils.findRequiredViewAsType(source, R.id.ll_assign_section, "field 'llAssignSection'", LinearLayout.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvLoad'", TextView.class);
    target.tvLoadTypeAccept = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvLoadTypeAccept'", TextView.class);
    target.tvTotalDistance = Utils.findRequiredViewAsType(source, R.id.tv_total_distance, "field 'tvTotalDistance'", TextView.class);
    target.tvAddressPickup = Utils.findRequiredViewAsType(source, R.id.tv_address_pickup, "field 'tvAddressPickup'", TextView.class);
    target.tvDateRangePickup2 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup2, "field 'tvDateRangePickup2'", TextView.class);
    target.tvTimeRangePickup2 = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup2, "field 'tvTimeRangePickup2'", TextView.class);
    target.tvAddressDropOff = Utils.findRequiredViewAsType(source, R.id.tv_address_drop_off, "field 'tvAddressDropOff'", TextView.class);
    target.tvDateRangeDropOff2 = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off2, "field 'tvDateRangeDropOff2'", TextView.class);
    // The field keeps its spelling tvRimeRangeDropOff2, and unbind() nulls it under that name.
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
    // The termination id field is bound with no text watcher, so the fragment has to read its text
    // when it needs it.
    target.edTerminationId = Utils.findRequiredViewAsType(source, R.id.ed_termination_id, "field 'edTerminationId'", EditText.class);
    // Each checkbox handler gets the CompoundButton and its new checked state. On Android this
    // listener also fires when setChecked changes the state from code, not only when the user
    // taps.
    view = Utils.findRequiredView(source, R.id.ch_crm_logo, "field 'chCrmLogo' and method 'crmWithCompanyLog'");
    target.chCrmLogo = Utils.castView(view, R.id.ch_crm_logo, "field 'chCrmLogo'", AppCompatCheckBox.class);
    chCrmLogoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.crmWithCompanyLog(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_bill_logo, "field 'chBillLogo' and method 'billWithCompanyLog'");
    target.chBillLogo = Utils.castView(view, R.id.ch_bill_logo, "field 'chBillLogo'", AppCompatCheckBox.class);
    chBillLogoView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.billWithCompanyLog(p0, p1);
      }
    });
    // The email TextViews are bound for display only, with no click handlers.
    target.tvYourEmail = Utils.findRequiredViewAsType(source, R.id.tv_your_email, "field 'tvYourEmail'", TextView.class);
    target.tvClientEmail = Utils.findRequiredViewAsType(source, R.id.tv_client_email, "field 'tvClientEmail'", TextView.class);
    target.tvAddAnotherEmail = Utils.findRequiredViewAsType(source, R.id.tv_add_another_email, "field 'tvAddAnotherEmail'", TextView.class);
    // The field name chCommercialEegister is used as it stands, in the description, in the cast
    // and in unbind().
    view = Utils.findRequiredView(source, R.id.ch_commercial_register, "field 'chCommercialEegister' and method 'commercialRegisterConcern'");
    target.chCommercialEegister = Utils.castView(view, R.id.ch_commercial_register, "field 'chCommercialEegister'", AppCompatCheckBox.class);
    chCommercialRegisterView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.commercialRegisterConcern(p0, p1);
      }
    });
    // Each of the three warning TextViews sits beside its checkbox, but none of them is linked to
    // that checkbox in this class. Any pairing happens in the fragment.
    target.tvCommercialWarning = Utils.findRequiredViewAsType(source, R.id.tv_commercial_warning, "field 'tvCommercialWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ch_insurance_information, "field 'chInsuranceInformation' and method 'insuranceInformation'");
    target.chInsuranceInformation = Utils.castView(view, R.id.ch_insurance_information, "field 'chInsuranceInformation'", AppCompatCheckBox.class);
    chInsuranceInformationView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.insuranceInformation(p0, p1);
      }
    });
    target.tvInsuranceWarning = Utils.findRequiredViewAsType(source, R.id.tv_insurance_warning, "field 'tvInsuranceWarning'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ch_euro_transparent, "field 'chEuroTransparent' and method 'euroTransparent'");
    target.chEuroTransparent = Utils.castView(view, R.id.ch_euro_transparent, "field 'chEuroTransparent'", AppCompatCheckBox.class);
    chEuroTransparentView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.euroTransparent(p0, p1);
      }
    });
    target.tvEuroWarning = Utils.findRequiredViewAsType(source, R.id.tv_euro_warning, "field 'tvEuroWarning'", TextView.class);
    // The radius SeekBar gets a field but no change listener. The fragment has to attach one
    // itself or read its progress directly.
    target.sbRadius = Utils.findRequiredViewAsType(source, R.id.sb_radius, "field 'sbRadius'", SeekBar.class);
    target.tv_radius = Utils.findRequiredViewAsType(source, R.id.tv_radius, "field 'tv_radius'", TextView.class);
    target.llTrick = Utils.findRequiredViewAsType(source, R.id.ll_trick, "field 'llTrick'", LinearLayout.class);
    // These are the only optional lookups. If ll_left or ll_right is absent from the layout, the
    // field is set to null instead of throwing, so the fragment must null-check them.
    target.llLeft = Utils.findOptionalViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findOptionalViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // From here on, views are bound only for their listeners: no fragment field receives them, so
    // they can be reached only through this class's private fields.
    view = Utils.findRequiredView(source, R.id.ch_gps, "method 'gps'");
    chGpsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.gps(p0, p1);
      }
    });
    // The id is spelled ch_trnasshipment in the resources, and the lookup must match that
    // spelling.
    view = Utils.findRequiredView(source, R.id.ch_trnasshipment, "method 'transshipment'");
    chTransshipmentView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.transshipment(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ch_pallet, "method 'pallet'");
    chPalletView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.pallet(p0, p1);
      }
    });
    // Handler names NavigateToAllCarrier and NavigateToPrevious start with capitals. Both run with
    // no arguments, through the shared debouncing listener.
    view = Utils.findRequiredView(source, R.id.bt_all, "method 'NavigateToAllCarrier'");
    btAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NavigateToAllCarrier();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_previous, "method 'NavigateToPrevious'");
    btPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.NavigateToPrevious();
      }
    });
    // The reset row clears the filter through resetFilter(). No view state is passed to it.
    view = Utils.findRequiredView(source, R.id.ll_reset, "method 'resetFilter'");
    llResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetFilter();
      }
    });
    // The close icon and the send row act on the assign section, through hideAssignSection() and
    // assignNow().
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'hideAssignSection'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideAssignSection();
      }
    });
    // assignNow() goes through debouncing, so a fast double tap on the send row calls it only
    // once.
    view = Utils.findRequiredView(source, R.id.ll_send, "method 'assignNow'");
    llSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assignNow();
      }
    });
    // This is the last binding. If any earlier required lookup had failed, the constructor would
    // never get here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  /**
   * Order matters: the fragment's fields are nulled first and the listeners detached after. Both
   * steps use references saved by the constructor, not new lookups.
   */
  @Override
  public void unbind() {
    // The field is copied to a local so it can be nulled right away while the rest of the method
    // still uses it.
    CarriersAllFragment target = this.target;
    // Guards against a second call. After the first unbind(), target is null and every saved view
    // field is null, so going on would throw NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this first means that if a later step throws, a retry fails fast with the clear
    // "already cleared" message.
    this.target = null;

    // Releasing these references lets the fragment outlive its view hierarchy without holding on
    // to the views.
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
    // The optional fields are nulled as well, even if they were already null because the layout
    // lacks them.
    target.llLeft = null;
    target.llRight = null;

    ((TextView) edSearchView).setOnEditorActionListener(null);
    // Here setOnFocusChangeListener(null) replaces the single listener slot. That is not enough
    // for the text watcher, which has to be removed by reference.
    edSearchView.setOnFocusChangeListener(null);
    ((TextView) edSearchView).removeTextChangedListener(edSearchTextWatcher);
    // The watcher and the view are nulled only after the removal, which needs both references.
    edSearchTextWatcher = null;
    edSearchView = null;
    // Clearing the click listener drops the anonymous class, and with it the captured target.
    // Otherwise the view would keep the fragment reachable.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    llApplyView.setOnClickListener(null);
    llApplyView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    // The zip code field had only a focus listener, so that is the only listener cleared here.
    edZipcodeView.setOnFocusChangeListener(null);
    edZipcodeView = null;
    tvLessMoreView.setOnClickListener(null);
    tvLessMoreView = null;
    ((CompoundButton) chCrmLogoView).setOnCheckedChangeListener(null);
    // Clearing each checkbox listener also stops state changes made later from code from reaching
    // the unbound fragment.
    chCrmLogoView = null;
    ((CompoundButton) chBillLogoView).setOnCheckedChangeListener(null);
    chBillLogoView = null;
    ((CompoundButton) chCommercialRegisterView).setOnCheckedChangeListener(null);
    chCommercialRegisterView = null;
    ((CompoundButton) chInsuranceInformationView).setOnCheckedChangeListener(null);
    chInsuranceInformationView = null;
    ((CompoundButton) chEuroTransparentView).setOnCheckedChangeListener(null);
    chEuroTransparentView = null;
    ((CompoundButton) chGpsView).setOnCheckedChangeListener(null);
    chGpsView = null;
    ((CompoundButton) chTransshipmentView).setOnCheckedChangeListener(null);
    chTransshipmentView = null;
    ((CompoundButton) chPalletView).setOnCheckedChangeListener(null);
    chPalletView = null;
    // The listener-only buttons are cleared the same way, even though no fragment field points at
    // them.
    btAllView.setOnClickListener(null);
    btAllView = null;
    btPreviousView.setOnClickListener(null);
    btPreviousView = null;
    llResetView.setOnClickListener(null);
    llResetView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    llSendView.setOnClickListener(null);
    llSendView = null;
    // Last cleanup step. After it, this object holds no views, no listeners and no fragment.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
