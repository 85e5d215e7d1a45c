/*
 * Connects the views of an inflated layout to a fragment: it stores looked-up views in the
 * fragment's fields and routes click, focus, editor-action, text-change and checked-change events
 * to the fragment's methods through ButterKnife's Utils helpers. The constructor looks up each
 * view by resource id from the given root. It keeps every view that gets a listener in a private
 * field of this class, so that unbind can detach that listener later. unbind first nulls the
 * fragment's view fields, then removes each listener and drops the kept references. It can succeed
 * only once, because it clears target and a second call throws.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

/**
 * Implements ButterKnife's Unbinder, so the owner can release all bindings with one unbind call
 * once the fragment's view goes away. Binding happens entirely in the constructor; no other method
 * here adds bindings.
 */
public class MyLoadsPendingFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind, which uses a null
   * value here to detect that bindings were already cleared.
   */
  private MyLoadsPendingFragment target;

  /**
   * Each of these View fields holds a view that received a listener. They are kept apart from the
   * fragment's own fields because unbind nulls those fields before it detaches listeners. Some
   * listener-only views also have no fragment field at all.
   */
  private View ivClearView;

  /**
   * Kept as a field because a TextView can hold several watchers, so removal must pass this exact
   * instance. Setting null would not work here the way it does for click or focus listeners.
   */
  private TextWatcher edSearchTextWatcher;

  private View edSearchView;

  private View edPickupDateView;

  private View edDropoffDateView;

  private View rlAddView;

  private View llApplyView;

  private View llBackView;

  private View ivFilterView;

  private View chUseCurrentLocationView;

  private View edZipcodeView;

  private View edZipcodeDropoffView;

  private View rbStandardView;

  private View rbExpressView;

  private View chSaveAsNewSearchView;

  private View llLoadRequestView;

  private View chCrmLogoView;

  private View chBillLogoView;

  private View chCommercialRegisterView;

  private View chInsuranceInformationView;

  private View chEuroTransparentView;

  /**
   * chGps, chTransshipment and chPallet get only a checked-change handler and no fragment field,
   * so this class holds the only binding-side reference to them. The buttons and layouts below
   * follow the same pattern.
   */
  private View chGpsView;

  private View chTransshipmentView;

  private View chPalletView;

  private View btActiveLoadsView;

  private View btPendingLoadsView;

  private View llResetView;

  private View llBackMapView;

  private View llSendView;

  private View llNotificationsView;

  /**
   * source is the root of the fragment's inflated layout. Every lookup here is required: if an id
   * is absent, findRequiredView throws IllegalStateException, with the quoted description string
   * in the message. A view of the wrong class makes castView or findRequiredViewAsType throw as
   * well, so a layout change can fail construction at the first bad id.
   */
  public MyLoadsPendingFragment_ViewBinding(MyLoadsPendingFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field assignment and a listener. It
    // is reassigned before every use.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one call. It is used for views that
    // are only stored and get no listener from this class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Stored without a cast, so the fragment's progressView field only has to accept a plain View.
    target.progressView = Utils.findRequiredView(source, R.id.my_freights_progress, "field 'progressView'");
    target.rvFreights = Utils.findRequiredViewAsType(source, R.id.rv_freights, "field 'rvFreights'", RecyclerView.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // For a view that has both a field and a handler, the lookup is done once. castView then casts
    // that same instance for the fragment field, and the uncast reference is kept for unbind. The
    // description names the handler so a lookup failure points at it.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'clear'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    ivClearView = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so a fast double
    // tap on the clear icon results in a single clear call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Takes no arguments, so clear cannot tell which view was clicked. It only works because
        // this listener is attached to the clear icon alone.
        target.clear();
      }
    });
    // ed_search carries three handlers on one view: an editor action, a focus change and a text
    // change. The description string lists all three, so a missing id reports every binding it
    // breaks.
    view = Utils.findRequiredView(source, R.id.ed_search, "field 'edSearch', method 'doSearch', method 'searchFocused', and method 'onTextChanged'");
    target.edSearch = Utils.castView(view, R.id.ed_search, "field 'edSearch'", EditText.class);
    edSearchView = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      // The boolean from doSearch is handed back to TextView unchanged. Returning true marks the
      // action as handled, so the widget's default behavior for that IME action is skipped.
      // Returning false lets the default still run.
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.doSearch(p0, p1, p2);
      }
    });
    // Fires both when focus is gained (p1 true) and when it is lost (p1 false). searchFocused
    // receives both cases and has to check p1 itself.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.searchFocused(p0, p1);
      }
    });
    // Only onTextChanged is forwarded, and only the text is passed on; the start, before and count
    // values are discarded. The fragment therefore sees the full current text after every edit,
    // including edits made in code through setText.
    edSearchTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Called on every change, for example once per typed character. Typing "ab" results in two
        // calls, first with "a" and then with "ab".
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(edSearchTextWatcher);
    // llNoData and edCityDropoff are only stored; any visibility or text logic for them lives in
    // the fragment.
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.edCityDropoff = Utils.findRequiredViewAsType(source, R.id.ed_city_dropoff, "field 'edCityDropoff'", EditText.class);
    // The resource id has a double underscore. The layout must declare it exactly that way, or
    // construction throws.
    view = Utils.findRequiredView(source, R.id.ed__pickup_date, "field 'edPickupDate' and method 'handleDateFromPickup'");
    target.edPickupDate = Utils.castView(view, R.id.ed__pickup_date, "field 'edPickupDate'", EditText.class);
    edPickupDateView = view;
    // The date field reacts to focus rather than to clicks. handleDateFromPickup therefore runs
    // both when the field is entered and when it is left, and must act only on the case it wants.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateFromPickup(p0, p1);
      }
    });
    // Mirrors the pickup-date binding for the drop-off field, using a separate handler and a
    // separately kept view.
    view = Utils.findRequiredView(source, R.id.ed_dropoff_date, "field 'edDropoffDate' and method 'handleDateFromDropoff'");
    target.edDropoffDate = Utils.castView(view, R.id.ed_dropoff_date, "field 'edDropoffDate'", EditText.class);
    edDropoffDateView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateFromDropoff(p0, p1);
      }
    });
    // The fragment field is rlAddNewLoad while the id and the kept view are named after rl_add.
    // Renaming either side means updating both the id and the quoted field name.
    view = Utils.findRequiredView(source, R.id.rl_add, "field 'rlAddNewLoad' and method 'AddLoadDetails'");
    target.rlAddNewLoad = Utils.castView(view, R.id.rl_add, "field 'rlAddNewLoad'", RelativeLayout.class);
    rlAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.AddLoadDetails();
      }
    });
    // The apply, back and filter bindings below all use the same pattern: a no-argument fragment
    // method behind a debounced click.
    view = Utils.findRequiredView(source, R.id.ll_apply, "field 'llApply' and method 'doSearchNow'");
    target.llApply = Utils.castView(view, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    llApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearchNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'cancelSearch'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    llBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'toggleFilter'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    ivFilterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleFilter();
      }
    });
    // Filter-section container, stored only. Showing or hiding it is left to the fragment, for
    // example from toggleFilter.
    target.llFilterSection = Utils.findRequiredViewAsType(source, R.id.ll_filter_section, "field 'llFilterSection'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ch_use_current_location, "field 'chUseCurrentLocation' and method 'onUseCurrentLocationSelected'");
    target.chUseCurrentLocation = Utils.castView(view, R.id.ch_use_current_location, "field 'chUseCurrentLocation'", CheckBox.class);
    chUseCurrentLocationView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onUseCurrentLocationSelected(p0, p1);
      }
    });
    // Both seek bars and their radius labels are only stored; no progress listener is attached
    // here.
    target.sbPickupRadius = Utils.findRequiredViewAsType(source, R.id.sb_pickup_radius, "field 'sbPickupRadius'", SeekBar.class);
    target.sbDropoffRadius = Utils.findRequiredViewAsType(source, R.id.sb_dropoff_radius, "field 'sbDropoffRadius'", SeekBar.class);
    target.tvRadiusPickup = Utils.findRequiredViewAsType(source, R.id.tv_radius_pickup, "field 'tvRadiusPickup'", TextView.class);
    target.tvRadiusDropoff = Utils.findRequiredViewAsType(source, R.id.tv_radius_dropoff, "field 'tvRadiusDropoff'", TextView.class);
    target.llPickupTrick = Utils.findRequiredViewAsType(source, R.id.ll_pickup_trick, "field 'llPickupTrick'", LinearLayout.class);
    target.llDropoffTrick = Utils.findRequiredViewAsType(source, R.id.ll_dropoff_trick, "field 'llDropoffTrick'", LinearLayout.class);
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
    // Zip-code handling is driven by focus change, so handleZipCodePickup receives both focus gain
    // and focus loss.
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
    target.edCountryDropoff = Utils.findRequiredViewAsType(source, R.id.ed_country_dropoff, "field 'edCountryDropoff'", EditText.class);
    // Drop-off counterpart of the pickup zip code. It uses its own handler, handleZipCodeDest, and
    // its own kept view.
    view = Utils.findRequiredView(source, R.id.ed_zipcode_dropoff, "field 'edZipcodeDropoff' and method 'handleZipCodeDest'");
    target.edZipcodeDropoff = Utils.castView(view, R.id.ed_zipcode_dropoff, "field 'edZipcodeDropoff'", EditText.class);
    edZipcodeDropoffView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleZipCodeDest(p0, p1);
      }
    });
    // The radio group is stored but given no listener. Selection is handled through click
    // listeners on the two buttons, which do not fire when a button is checked from code.
    target.rgStandardExpress = Utils.findRequiredViewAsType(source, R.id.rg_standard_express, "field 'rgStandardExpress'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_standard, "field 'rbStandard' and method 'handleStandardExpress'");
    target.rbStandard = Utils.castView(view, R.id.rb_standard, "field 'rbStandard'", RadioButton.class);
    rbStandardView = view;
    // castParam casts the clicked view to RadioButton. The strings name the listener method, the
    // handler and the parameter positions (0 and 0), so a failed cast reports which binding broke.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // rbStandard and rbExpress both call handleStandardExpress, so the RadioButton argument is
        // the only way the handler can tell which one was tapped.
        target.handleStandardExpress(Utils.castParam(p0, "doClick", 0, "handleStandardExpress", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_express, "field 'rbExpress' and method 'handleStandardExpress'");
    target.rbExpress = Utils.castView(view, R.id.rb_express, "field 'rbExpress'", RadioButton.class);
    rbExpressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleStandardExpress(Utils.castParam(p0, "doClick", 0, "handleStandardExpress", 0, RadioButton.class));
      }
    });
    // The spellings edHieght, ed_weight and tv_city_label are actual field names on the fragment.
    // They must stay exactly as written, and the quoted strings repeat them for error messages.
    target.edHieght = Utils.findRequiredViewAsType(source, R.id.ed_hieght, "field 'edHieght'", EditText.class);
    target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", EditText.class);
    target.edQuantity = Utils.findRequiredViewAsType(source, R.id.ed_quantity, "field 'edQuantity'", EditText.class);
    target.edLdm = Utils.findRequiredViewAsType(source, R.id.ed_ldm, "field 'edLdm'", EditText.class);
    target.edTruckType = Utils.findRequiredViewAsType(source, R.id.ed_truck_type, "field 'edTruckType'", EditText.class);
    // The spinners are only stored, with no selection listener set here, so any selection handling
    // has to be attached by the fragment.
    target.spFeatures = Utils.findRequiredViewAsType(source, R.id.sp_features, "field 'spFeatures'", Spinner.class);
    target.spMinRating = Utils.findRequiredViewAsType(source, R.id.sp_min_rating, "field 'spMinRating'", Spinner.class);
    target.tvCountryLabel = Utils.findRequiredViewAsType(source, R.id.tv_country_label, "field 'tvCountryLabel'", TextView.class);
    target.tvZipcodeLabel = Utils.findRequiredViewAsType(source, R.id.tv_zipcode_label, "field 'tvZipcodeLabel'", TextView.class);
    target.tv_city_label = Utils.findRequiredViewAsType(source, R.id.tv_city_label, "field 'tv_city_label'", TextView.class);
    target.tvCountryLabelDropoff = Utils.findRequiredViewAsType(source, R.id.tv_country_label_dropoff, "field 'tvCountryLabelDropoff'", TextView.class);
    target.tvZipcodeLabelDropoff = Utils.findRequiredViewAsType(source, R.id.tv_zipcode_label_dropoff, "field 'tvZipcodeLabelDropoff'", TextView.class);
    target.tv_city_labelDropoff = Utils.findRequiredViewAsType(source, R.id.tv_city_label_dropoff, "field 'tv_city_labelDropoff'", TextView.class);
    target.tvPickupDateLabel = Utils.findRequiredViewAsType(source, R.id.tv__pickup_date_label, "field 'tvPickupDateLabel'", TextView.class);
    target.tvDropoffDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_dropoff_date_label, "field 'tvDropoffDateLabel'", TextView.class);
    target.tvHieghtLabel = Utils.findRequiredViewAsType(source, R.id.tv_hieght_label, "field 'tvHieghtLabel'", TextView.class);
    target.tvWieghtLabel = Utils.findRequiredViewAsType(source, R.id.tv_weight_label, "field 'tvWieghtLabel'", TextView.class);
    target.tvQuantityLabel = Utils.findRequiredViewAsType(source, R.id.tv_quantity_label, "field 'tvQuantityLabel'", TextView.class);
    target.tvLdmLabel = Utils.findRequiredViewAsType(source, R.id.tv_ldm_label, "field 'tvLdmLabel'", TextView.class);
    target.tvTruckTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_truck_type_label, "field 'tvTruckTypeLabel'", TextView.class);
    // This checkbox drives two fragment methods from one listener, and the description string
    // lists both.
    view = Utils.findRequiredView(source, R.id.ch_save_as_new_search, "field 'chSaveAsNewSearch', method 'saveAsNewSearch', and method 'onSaveSearch'");
    target.chSaveAsNewSearch = Utils.castView(view, R.id.ch_save_as_new_search, "field 'chSaveAsNewSearch'", CheckBox.class);
    chSaveAsNewSearchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // saveAsNewSearch always runs before onSaveSearch for the same change. Code that depends
        // on both should rely on this order, because the second call receives only the new checked
        // state.
        target.saveAsNewSearch(p0, p1);
        target.onSaveSearch(p1);
      }
    });
    // The id keeps its mixed case, ll_loadRequest, which has to match the layout exactly.
    view = Utils.findRequiredView(source, R.id.ll_loadRequest, "field 'llLoadRequest' and method 'navigateToMyRequests'");
    target.llLoadRequest = Utils.castView(view, R.id.ll_loadRequest, "field 'llLoadRequest'", LinearLayout.class);
    llLoadRequestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToMyRequests();
      }
    });
    target.tvLoadRequestTitle = Utils.findRequiredViewAsType(source, R.id.tv_load_request_title, "field 'tvLoadRequestTitle'", TextView.class);
    target.tvLoadRequestCount = Utils.findRequiredViewAsType(source, R.id.tv_load_request_count, "field 'tvLoadRequestCount'", TextView.class);
    target.llMapSection = Utils.findRequiredViewAsType(source, R.id.ll_map_section, "field 'llMapSection'", LinearLayout.class);
    // The views from here down to tvNote are stored only and receive no listeners. Their content
    // is set entirely by fragment code.
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.llAssignSection = Utils.findRequiredViewAsType(source, R.id.ll_assign_section, "field 'llAssignSection'", LinearLayout.class);
    target.tvLoad = Utils.findRequiredViewAsType(source, R.id.tv_load, "field 'tvLoad'", TextView.class);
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
    // The cast is to AppCompatCheckBox, so the fragment field must accept that type or a
    // supertype. The same applies to the other logo and register checkboxes below.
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
    target.tvYourEmail = Utils.findRequiredViewAsType(source, R.id.tv_your_email, "field 'tvYourEmail'", TextView.class);
    target.tvClientEmail = Utils.findRequiredViewAsType(source, R.id.tv_client_email, "field 'tvClientEmail'", TextView.class);
    target.tvAddAnotherEmail = Utils.findRequiredViewAsType(source, R.id.tv_add_another_email, "field 'tvAddAnotherEmail'", TextView.class);
    // The field is named chCommercialEegister while the id is ch_commercial_register. The quoted
    // field name must track the fragment's actual field name.
    view = Utils.findRequiredView(source, R.id.ch_commercial_register, "field 'chCommercialEegister' and method 'commercialRegisterConcern'");
    target.chCommercialEegister = Utils.castView(view, R.id.ch_commercial_register, "field 'chCommercialEegister'", AppCompatCheckBox.class);
    chCommercialRegisterView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.commercialRegisterConcern(p0, p1);
      }
    });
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
    target.tvNotificationsCount = Utils.findRequiredViewAsType(source, R.id.tv_notifications_count, "field 'tvNotificationsCount'", TextView.class);
    target.ll_notifications_circle = Utils.findRequiredViewAsType(source, R.id.ll_notifications_circle, "field 'll_notifications_circle'", LinearLayout.class);
    // Bound from the sw_break_time id into a field named breakTime. The switch gets no listener
    // here.
    target.breakTime = Utils.findRequiredViewAsType(source, R.id.sw_break_time, "field 'breakTime'", SwitchCompat.class);
    target.tvBreak = Utils.findRequiredViewAsType(source, R.id.tv_break, "field 'tvBreak'", TextView.class);
    // Only a method is bound, with no fragment field. The kept view in this class is the one
    // reference that lets unbind detach the listener.
    view = Utils.findRequiredView(source, R.id.ch_gps, "method 'gps'");
    chGpsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The handler gets the button and its new state. Like every checked-change listener, it
        // also fires when the state is set from code.
        target.gps(p0, p1);
      }
    });
    // The resource id is spelled ch_trnasshipment while the handler is transshipment. The layout
    // id must match this spelling or construction throws.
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
    // The active and pending buttons are bound only for clicks, and both are debounced.
    view = Utils.findRequiredView(source, R.id.bt_active_loads, "method 'navigateToActiveLoad'");
    btActiveLoadsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToActiveLoad();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pending_loads, "method 'navigateToPendingLoad'");
    btPendingLoadsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToPendingLoad();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reset, "method 'resetFilter'");
    llResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back_map, "method 'backFromMap'");
    llBackMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backFromMap();
      }
    });
    // assignNow is called with no arguments, so the values it uses must come from the fragment's
    // own fields.
    view = Utils.findRequiredView(source, R.id.ll_send, "method 'assignNow'");
    llSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.assignNow();
      }
    });
    // Final binding in the constructor. After this point every listed view is stored, listened to,
    // or both.
    view = Utils.findRequiredView(source, R.id.ll_notifications, "method 'navigateToNotifcationsCenter'");
    llNotificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToNotifcationsCenter();
      }
    });
  }

  /**
   * Must be called after the constructor and only once. After it returns, the fragment's view
   * fields are null and none of the listeners set above remain attached.
   */
  @Override
  public void unbind() {
    MyLoadsPendingFragment target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so a repeated call is rejected even if the fragment is still
    // alive. A local copy is used for the nulling that follows.
    this.target = null;

    // Nulling these fields stops the fragment from holding views that belong to a destroyed
    // layout. Fragment code that reads them after unbind will hit null references.
    target.toolbar = null;
    target.progressView = null;
    target.rvFreights = null;
    target.rlSearch = null;
    target.ivSearch = null;
    target.ivClear = null;
    target.edSearch = null;
    target.llNoData = null;
    target.edCityDropoff = null;
    target.edPickupDate = null;
    target.edDropoffDate = null;
    target.rlAddNewLoad = null;
    target.llApply = null;
    target.llBack = null;
    target.ivFilter = null;
    target.llFilterSection = null;
    target.chUseCurrentLocation = null;
    target.sbPickupRadius = null;
    target.sbDropoffRadius = null;
    target.tvRadiusPickup = null;
    target.tvRadiusDropoff = null;
    target.llPickupTrick = null;
    target.llDropoffTrick = null;
    target.edCountry = null;
    target.edZipcode = null;
    target.edCity = null;
    target.edCountryDropoff = null;
    target.edZipcodeDropoff = null;
    target.rgStandardExpress = null;
    target.rbStandard = null;
    target.rbExpress = null;
    target.edHieght = null;
    target.ed_weight = null;
    target.edQuantity = null;
    target.edLdm = null;
    target.edTruckType = null;
    target.spFeatures = null;
    target.spMinRating = null;
    target.tvCountryLabel = null;
    target.tvZipcodeLabel = null;
    target.tv_city_label = null;
    target.tvCountryLabelDropoff = null;
    target.tvZipcodeLabelDropoff = null;
    target.tv_city_labelDropoff = null;
    target.tvPickupDateLabel = null;
    target.tvDropoffDateLabel = null;
    target.tvHieghtLabel = null;
    target.tvWieghtLabel = null;
    target.tvQuantityLabel = null;
    target.tvLdmLabel = null;
    target.tvTruckTypeLabel = null;
    target.chSaveAsNewSearch = null;
    target.llLoadRequest = null;
    target.tvLoadRequestTitle = null;
    target.tvLoadRequestCount = null;
    target.llMapSection = null;
    target.tvId = null;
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
    target.tvNotificationsCount = null;
    target.ll_notifications_circle = null;
    target.breakTime = null;
    target.tvBreak = null;

    // Listeners are removed through this class's kept views, because the fragment fields were just
    // nulled. Several listener views, such as chGps, never had a fragment field.
    ivClearView.setOnClickListener(null);
    ivClearView = null;
    ((TextView) edSearchView).setOnEditorActionListener(null);
    edSearchView.setOnFocusChangeListener(null);
    ((TextView) edSearchView).removeTextChangedListener(edSearchTextWatcher);
    edSearchTextWatcher = null;
    edSearchView = null;
    // Focus listeners are cleared by setting null, which replaces the single stored listener.
    edPickupDateView.setOnFocusChangeListener(null);
    edPickupDateView = null;
    edDropoffDateView.setOnFocusChangeListener(null);
    edDropoffDateView = null;
    rlAddView.setOnClickListener(null);
    rlAddView = null;
    llApplyView.setOnClickListener(null);
    llApplyView = null;
    llBackView.setOnClickListener(null);
    llBackView = null;
    ivFilterView.setOnClickListener(null);
    ivFilterView = null;
    ((CompoundButton) chUseCurrentLocationView).setOnCheckedChangeListener(null);
    chUseCurrentLocationView = null;
    edZipcodeView.setOnFocusChangeListener(null);
    edZipcodeView = null;
    edZipcodeDropoffView.setOnFocusChangeListener(null);
    edZipcodeDropoffView = null;
    // Both radio buttons had separate listener instances, so each is cleared on its own view.
    rbStandardView.setOnClickListener(null);
    rbStandardView = null;
    rbExpressView.setOnClickListener(null);
    rbExpressView = null;
    ((CompoundButton) chSaveAsNewSearchView).setOnCheckedChangeListener(null);
    chSaveAsNewSearchView = null;
    llLoadRequestView.setOnClickListener(null);
    llLoadRequestView = null;
    ((CompoundButton) chCrmLogoView).setOnCheckedChangeListener(null);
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
    // The button and layout click listeners are cleared the same way as the earlier clicks.
    btActiveLoadsView.setOnClickListener(null);
    btActiveLoadsView = null;
    btPendingLoadsView.setOnClickListener(null);
    btPendingLoadsView = null;
    llResetView.setOnClickListener(null);
    llResetView = null;
    llBackMapView.setOnClickListener(null);
    llBackMapView = null;
    llSendView.setOnClickListener(null);
    llSendView = null;
    // Last detach. After this line every kept view reference in this class is null, matching the
    // cleared target.
    llNotificationsView.setOnClickListener(null);
    llNotificationsView = null;
  }
}
