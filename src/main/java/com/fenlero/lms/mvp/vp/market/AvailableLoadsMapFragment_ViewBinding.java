/*
 * Connects an AvailableLoadsMapFragment to the views of its inflated layout and routes their
 * events back into it. The constructor looks up each required view under the given source view,
 * casts it and stores it in a field of the fragment. For views that trigger fragment methods, it
 * also attaches click, focus, checked-change, editor-action or text-change listeners and keeps its
 * own reference to each such view. unbind reverses this: it clears the fragment's view fields,
 * detaches the listeners it attached and drops its own references. It may run only once per
 * binding, and the fragment must not read its view fields before the constructor finishes or after
 * unbind.
 */
package com.fenlero.lms.mvp.vp.market;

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

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

/**
 * Keeps the bound fragment plus one field per view that received a listener, so that unbind can
 * reach those same views again and detach exactly what the constructor attached.
 */
public class AvailableLoadsMapFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null value here is what marks the
   * binding as already cleared.
   */
  private AvailableLoadsMapFragment target;

  /**
   * The search field, the one view that gets an editor-action listener, a focus listener and a
   * text watcher, all three removed together in unbind.
   */
  private View view7f09019b;

  /**
   * Kept because removeTextChangedListener needs the very instance that was added; text watchers
   * accumulate in a list on the view, so they cannot be cleared by passing null the way the
   * single-slot listeners are.
   */
  private TextWatcher view7f09019bTextWatcher;

  private View view7f0901b1;

  private View view7f0900c3;

  private View view7f090151;

  private View view7f0900e2;

  private View view7f0903f1;

  private View view7f0903e4;

  private View view7f0901b9;

  private View view7f090241;

  private View view7f0902d5;

  private View view7f0903f2;

  private View view7f0902cb;

  private View view7f09041f;

  /**
   * Like view7f0902ba, view7f0901bb, view7f090241, view7f0900c9 and view7f090127, this view is
   * reachable only through this field: the constructor attaches a listener to it but assigns it to
   * no fragment field.
   */
  private View view7f0902ff;

  private View view7f0902ba;

  private View view7f09018a;

  private View view7f0901bb;

  private View view7f090090;

  private View view7f090155;

  private View view7f0900c9;

  private View view7f090127;

  /**
   * Binds in one pass down the layout. Each lookup throws IllegalStateException, quoting the
   * description string, when the id is absent under source, and castView throws when the view has
   * another class, so a layout lacking any of these ids fails here rather than later with a null
   * field. Fragment fields and handlers are reached directly, so they need at least package access
   * within com.fenlero.lms.mvp.vp.market.
   */
  public AvailableLoadsMapFragment_ViewBinding(final AvailableLoadsMapFragment target,
      View source) {
    this.target = target;

    // Reused for each view that also gets a listener: it holds the uncast view long enough to
    // store it in a private field and attach the listener.
    View view;
    // progressView is typed as a plain View, so no cast or class check is made for it.
    target.progressView = Utils.findRequiredView(source, R.id.my_freights_progress, "field 'progressView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The description only feeds the error message when the id is missing; it names both the field
    // and the handler, so the failure says what depends on this view.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'clear'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view7f090090 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still pending on the main thread, and that flag is shared by every such listener, so a quick
    // second tap on any debounced view in this layout can be skipped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    // The text field found here drives three fragment methods: editor actions run doSearch, focus
    // changes run searchFocused, and each edit runs onTextChanged.
    view = Utils.findRequiredView(source, R.id.ed_search, "field 'edSearch', method 'doSearch', method 'searchFocused', and method 'onTextChanged'");
    target.edSearch = Utils.castView(view, R.id.ed_search, "field 'edSearch'", EditText.class);
    view7f09019b = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The fragment's boolean becomes the listener's result; returning true marks the editor
        // action as handled so the default action does not also run. The KeyEvent is null when the
        // action comes from the soft keyboard's action button rather than a key press.
        return target.doSearch(p0, p1, p2);
      }
    });
    // Fires both when the field gains and when it loses focus; p1 is true only on gaining, and
    // searchFocused receives it unchanged.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.searchFocused(p0, p1);
      }
    });
    // Only onTextChanged forwards, and only the full new text: the start, before-count and
    // after-count are dropped, so the fragment cannot tell an insertion from a deletion from these
    // arguments.
    view7f09019bTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      // Empty because TextWatcher requires all three callbacks while this binding forwards only
      // the change itself.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f09019bTextWatcher);
    // Bound without any listener; the fragment reads and writes this field directly.
    target.edCityDropoff = Utils.findRequiredViewAsType(source, R.id.ed_city_dropoff, "field 'edCityDropoff'", EditText.class);
    // Date entry is driven by focus rather than clicks, so handleDateFromPickup runs on both
    // gaining and losing focus and gets p1 to tell the two apart.
    view = Utils.findRequiredView(source, R.id.ed__pickup_date, "field 'edPickupDate' and method 'handleDateFromPickup'");
    target.edPickupDate = Utils.castView(view, R.id.ed__pickup_date, "field 'edPickupDate'", EditText.class);
    view7f0901b1 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateFromPickup(p0, p1);
      }
    });
    // Mirrors the pickup date binding above, with handleDateFromDropoff as the focus handler.
    view = Utils.findRequiredView(source, R.id.ed_dropoff_date, "field 'edDropoffDate' and method 'handleDateFromDropoff'");
    target.edDropoffDate = Utils.castView(view, R.id.ed_dropoff_date, "field 'edDropoffDate'", EditText.class);
    view7f0900c3 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateFromDropoff(p0, p1);
      }
    });
    // drawRoutes takes no arguments, so the clicked view is not passed on to the fragment.
    view = Utils.findRequiredView(source, R.id.ll_near, "field 'llNear' and method 'drawRoutes'");
    target.llNear = Utils.castView(view, R.id.ll_near, "field 'llNear'", LinearLayout.class);
    view7f090151 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.drawRoutes();
      }
    });
    // The zoom controls get no listener from this binding; only their fields are set.
    target.llZoomIn = Utils.findRequiredViewAsType(source, R.id.ll_zoom_in, "field 'llZoomIn'", LinearLayout.class);
    target.llZoomOut = Utils.findRequiredViewAsType(source, R.id.ll_zoom_out, "field 'llZoomOut'", LinearLayout.class);
    // llApply runs doSearchNow, an entry point separate from the keyboard-driven doSearch on the
    // search field.
    view = Utils.findRequiredView(source, R.id.ll_apply, "field 'llApply' and method 'doSearchNow'");
    target.llApply = Utils.castView(view, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    view7f0900e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearchNow();
      }
    });
    // Tapping llBack calls cancelSearch; the view lives in view7f0903f1 for detaching later.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'cancelSearch'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f0903f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSearch();
      }
    });
    // ivFilter toggles the filter section through toggleFilter; llFilterSection below is bound as
    // a plain field for that method to use.
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'toggleFilter'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    view7f0903e4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleFilter();
      }
    });
    target.llFilterSection = Utils.findRequiredViewAsType(source, R.id.ll_filter_section, "field 'llFilterSection'", LinearLayout.class);
    // OnCheckedChangeListener also fires when the state is changed in code with setChecked, so
    // onUseCurrentLocationSelected sees the fragment's own programmatic changes too.
    view = Utils.findRequiredView(source, R.id.ch_use_current_location, "field 'chUseCurrentLocation' and method 'onUseCurrentLocationSelected'");
    target.chUseCurrentLocation = Utils.castView(view, R.id.ch_use_current_location, "field 'chUseCurrentLocation'", CheckBox.class);
    view7f0901b9 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onUseCurrentLocationSelected(p0, p1);
      }
    });
    // The seek bars and their radius labels get no listener here; only their fields are set.
    target.sbPickupRadius = Utils.findRequiredViewAsType(source, R.id.sb_pickup_radius, "field 'sbPickupRadius'", SeekBar.class);
    target.sbDropoffRadius = Utils.findRequiredViewAsType(source, R.id.sb_dropoff_radius, "field 'sbDropoffRadius'", SeekBar.class);
    target.tvRadiusPickup = Utils.findRequiredViewAsType(source, R.id.tv_radius_pickup, "field 'tvRadiusPickup'", TextView.class);
    target.tvRadiusDropoff = Utils.findRequiredViewAsType(source, R.id.tv_radius_dropoff, "field 'tvRadiusDropoff'", TextView.class);
    target.llPickupTrick = Utils.findRequiredViewAsType(source, R.id.ll_pickup_trick, "field 'llPickupTrick'", LinearLayout.class);
    target.llDropoffTrick = Utils.findRequiredViewAsType(source, R.id.ll_dropoff_trick, "field 'llDropoffTrick'", LinearLayout.class);
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
    // Like the date fields, the pickup zip code reacts to focus changes and passes p1 through to
    // handleZipCodePickup.
    view = Utils.findRequiredView(source, R.id.ed_zipcode, "field 'edZipcode' and method 'handleZipCodePickup'");
    target.edZipcode = Utils.castView(view, R.id.ed_zipcode, "field 'edZipcode'", EditText.class);
    view7f0902d5 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleZipCodePickup(p0, p1);
      }
    });
    target.edCity = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'edCity'", EditText.class);
    target.edCountryDropoff = Utils.findRequiredViewAsType(source, R.id.ed_country_dropoff, "field 'edCountryDropoff'", EditText.class);
    // The drop-off zip code follows the same focus pattern, routed to handleZipCodeDest.
    view = Utils.findRequiredView(source, R.id.ed_zipcode_dropoff, "field 'edZipcodeDropoff' and method 'handleZipCodeDest'");
    target.edZipcodeDropoff = Utils.castView(view, R.id.ed_zipcode_dropoff, "field 'edZipcodeDropoff'", EditText.class);
    view7f0903f2 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleZipCodeDest(p0, p1);
      }
    });
    // The radio group itself gets no listener; the two buttons below share one click handler
    // instead.
    target.rgStandardExpress = Utils.findRequiredViewAsType(source, R.id.rg_standard_express, "field 'rgStandardExpress'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_standard, "field 'rbStandard' and method 'handleStandardExpress'");
    target.rbStandard = Utils.castView(view, R.id.rb_standard, "field 'rbStandard'", RadioButton.class);
    view7f0902cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both radio buttons route to handleStandardExpress with the clicked button, so the
        // fragment tells standard from express by the argument. castParam checks that p0 is a
        // RadioButton and throws naming doClick and handleStandardExpress otherwise; p0 is the
        // bound view, which castView has already checked.
        target.handleStandardExpress(Utils.<RadioButton>castParam(p0, "doClick", 0, "handleStandardExpress", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_express, "field 'rbExpress' and method 'handleStandardExpress'");
    target.rbExpress = Utils.castView(view, R.id.rb_express, "field 'rbExpress'", RadioButton.class);
    view7f09041f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleStandardExpress(Utils.<RadioButton>castParam(p0, "doClick", 0, "handleStandardExpress", 0, RadioButton.class));
      }
    });
    // Plain field bindings for the filter form; the names assigned here must match the fragment's
    // declarations exactly as spelled.
    target.edHieght = Utils.findRequiredViewAsType(source, R.id.ed_hieght, "field 'edHieght'", EditText.class);
    target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", EditText.class);
    target.edQuantity = Utils.findRequiredViewAsType(source, R.id.ed_quantity, "field 'edQuantity'", EditText.class);
    target.edLdm = Utils.findRequiredViewAsType(source, R.id.ed_ldm, "field 'edLdm'", EditText.class);
    target.edTruckType = Utils.findRequiredViewAsType(source, R.id.ed_truck_type, "field 'edTruckType'", EditText.class);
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
    // Clicking the load info panel itself hides it through hideLoadInfo.
    view = Utils.findRequiredView(source, R.id.ll_load_info, "field 'llLoadInfo' and method 'hideLoadInfo'");
    target.llLoadInfo = Utils.castView(view, R.id.ll_load_info, "field 'llLoadInfo'", LinearLayout.class);
    view7f09018a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hideLoadInfo();
      }
    });
    // The load detail text views get no listeners; only their fields are set.
    target.tvLoadId = Utils.findRequiredViewAsType(source, R.id.tv_load_id, "field 'tvLoadId'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", TextView.class);
    target.tvRemainig = Utils.findRequiredViewAsType(source, R.id.tv_remainig, "field 'tvRemainig'", TextView.class);
    target.tvAddressPickup = Utils.findRequiredViewAsType(source, R.id.tv_address_pickup, "field 'tvAddressPickup'", TextView.class);
    target.tv_date_range_pickup = Utils.findRequiredViewAsType(source, R.id.tv_date_range_pickup, "field 'tv_date_range_pickup'", TextView.class);
    target.tv_time_range_pickup = Utils.findRequiredViewAsType(source, R.id.tv_time_range_pickup, "field 'tv_time_range_pickup'", TextView.class);
    target.tv_address_dropoff = Utils.findRequiredViewAsType(source, R.id.tv_address_dropoff, "field 'tv_address_dropoff'", TextView.class);
    target.tv_date_range_drop_off = Utils.findRequiredViewAsType(source, R.id.tv_date_range_drop_off, "field 'tv_date_range_drop_off'", TextView.class);
    target.tv_time_range_drop_off = Utils.findRequiredViewAsType(source, R.id.tv_time_range_drop_off, "field 'tv_time_range_drop_off'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvBiddersCount = Utils.findRequiredViewAsType(source, R.id.tv_bidders_count, "field 'tvBiddersCount'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.tvLdm = Utils.findRequiredViewAsType(source, R.id.tv_ldm, "field 'tvLdm'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_more, "field 'llMore' and method 'showMoreMenu'");
    // castView requires the view under ll_more to be a RelativeLayout, so changing that element in
    // the layout means changing the fragment field's type as well.
    target.llMore = Utils.castView(view, R.id.ll_more, "field 'llMore'", RelativeLayout.class);
    view7f090155 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showMoreMenu();
      }
    });
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    target.llMapSection = Utils.findRequiredViewAsType(source, R.id.ll_map_section, "field 'llMapSection'", LinearLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    // From here on, views are bound for their handlers alone: the description names only a method,
    // and the view is kept in this class's field but never set on target.
    view = Utils.findRequiredView(source, R.id.ch_save_as_new_search, "method 'saveAsNewSearch'");
    view7f0902ff = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.saveAsNewSearch(p0, p1);
      }
    });
    // bt_available_loads leads to navigateToActiveLoad and bt_my_posted_loads to
    // navigateToPendingLoad, as wired here; changing either pairing means editing these bindings.
    view = Utils.findRequiredView(source, R.id.bt_available_loads, "method 'navigateToActiveLoad'");
    view7f0902ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToActiveLoad();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_my_posted_loads, "method 'navigateToPendingLoad'");
    view7f0901bb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToPendingLoad();
      }
    });
    // ll_reset clears the filter through resetFilter, which receives no view argument.
    view = Utils.findRequiredView(source, R.id.ll_reset, "method 'resetFilter'");
    view7f090241 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetFilter();
      }
    });
    // ll_list and ll_back_map switch views through toggleToList and backFromMap, each with a
    // debounced click.
    view = Utils.findRequiredView(source, R.id.ll_list, "method 'toggleToList'");
    view7f0900c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleToList();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back_map, "method 'backFromMap'");
    view7f090127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backFromMap();
      }
    });
  }

  @Override
  public void unbind() {
    AvailableLoadsMapFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before anything else is what makes a repeated call fail at the check
    // above instead of running twice.
    this.target = null;

    // Nulling each fragment field drops its references to the old view hierarchy, and later access
    // fails with a NullPointerException instead of touching stale views.
    target.progressView = null;
    target.toolbar = null;
    target.rlSearch = null;
    target.ivSearch = null;
    target.ivClear = null;
    target.edSearch = null;
    target.edCityDropoff = null;
    target.edPickupDate = null;
    target.edDropoffDate = null;
    target.llNear = null;
    target.llZoomIn = null;
    target.llZoomOut = null;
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
    target.llLoadInfo = null;
    target.tvLoadId = null;
    target.tvCompanyName = null;
    target.tvRate = null;
    target.tvRemainig = null;
    target.tvAddressPickup = null;
    target.tv_date_range_pickup = null;
    target.tv_time_range_pickup = null;
    target.tv_address_dropoff = null;
    target.tv_date_range_drop_off = null;
    target.tv_time_range_drop_off = null;
    target.tvDistance = null;
    target.tvBiddersCount = null;
    target.tvWeight = null;
    target.tvLdm = null;
    target.tvPrice = null;
    target.llMore = null;
    target.ivArrow = null;
    target.llMapSection = null;
    target.tvId = null;

    // Listeners are detached from the views as well, because each anonymous listener holds target;
    // a view that outlived the binding would otherwise keep calling into the fragment.
    view7f090090.setOnClickListener(null);
    view7f090090 = null;
    ((TextView) view7f09019b).setOnEditorActionListener(null);
    // The search field needs three removals: editor-action and focus listeners are single slots
    // cleared with null, while the text watcher must be removed by its stored instance.
    view7f09019b.setOnFocusChangeListener(null);
    ((TextView) view7f09019b).removeTextChangedListener(view7f09019bTextWatcher);
    // Dropped only after removal, since removeTextChangedListener needs the same instance that was
    // added.
    view7f09019bTextWatcher = null;
    view7f09019b = null;
    view7f0901b1.setOnFocusChangeListener(null);
    view7f0901b1 = null;
    view7f0900c3.setOnFocusChangeListener(null);
    view7f0900c3 = null;
    view7f090151.setOnClickListener(null);
    view7f090151 = null;
    view7f0900e2.setOnClickListener(null);
    view7f0900e2 = null;
    view7f0903f1.setOnClickListener(null);
    view7f0903f1 = null;
    view7f0903e4.setOnClickListener(null);
    view7f0903e4 = null;
    ((CompoundButton) view7f0901b9).setOnCheckedChangeListener(null);
    // The cast is needed because setOnCheckedChangeListener belongs to CompoundButton while the
    // field is typed View.
    view7f0901b9 = null;
    view7f0902d5.setOnFocusChangeListener(null);
    view7f0902d5 = null;
    view7f0903f2.setOnFocusChangeListener(null);
    view7f0903f2 = null;
    view7f0902cb.setOnClickListener(null);
    view7f0902cb = null;
    view7f09041f.setOnClickListener(null);
    view7f09041f = null;
    view7f09018a.setOnClickListener(null);
    view7f09018a = null;
    view7f090155.setOnClickListener(null);
    view7f090155 = null;
    ((CompoundButton) view7f0902ff).setOnCheckedChangeListener(null);
    view7f0902ff = null;
    view7f0902ba.setOnClickListener(null);
    view7f0902ba = null;
    view7f0901bb.setOnClickListener(null);
    view7f0901bb = null;
    view7f090241.setOnClickListener(null);
    view7f090241 = null;
    view7f0900c9.setOnClickListener(null);
    view7f0900c9 = null;
    view7f090127.setOnClickListener(null);
    // Every view given a listener in the constructor is detached above; a listener added there
    // without a matching removal here would keep calling a fragment whose fields are null.
    view7f090127 = null;
  }
}
