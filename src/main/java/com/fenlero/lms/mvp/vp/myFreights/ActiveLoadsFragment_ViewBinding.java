/*
 * Connects an ActiveLoadsFragment to the views of its layout. The constructor finds each view
 * under the given root by id, casts it to the type of the matching fragment field and assigns it.
 * It then attaches click, focus, editor-action, text-change and checked-change listeners that
 * forward to the fragment's handler methods. Every view that gets a listener is also kept in a
 * private field of this binding, so unbind can later reach it again and detach that listener.
 * unbind clears the fragment's fields, detaches the listeners and drops the held views. It may run
 * only once per binding: a second call finds target already null and throws IllegalStateException.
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

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

/**
 * Implementing Unbinder lets the owner keep this object only as an Unbinder and release every
 * binding through a single unbind call.
 */
public class ActiveLoadsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields and handlers are wired. It is non-null from construction until unbind,
   * and its null value is what marks the binding as already cleared.
   */
  private ActiveLoadsFragment target;

  /**
   * Views that receive a listener are held in fields like this one so that unbind can reach them
   * and remove that listener. Views bound only to a fragment field are not held by the binding.
   */
  private View view7f0a0264;

  private View view7f0a01cc;

  /**
   * Held as an instance because a TextView keeps a list of watchers, and removeTextChangedListener
   * removes only the very object that was added. The other listener types are removed by passing
   * null to their setters.
   */
  private TextWatcher view7f0a01ccTextWatcher;

  private View view7f0a0162;

  private View view7f0a018c;

  private View view7f0a02f3;

  private View view7f0a02fe;

  private View view7f0a0281;

  private View view7f0a00ee;

  private View view7f0a01df;

  private View view7f0a01e0;

  private View view7f0a0523;

  private View view7f0a0521;

  private View view7f0a00e8;

  private View view7f0a0093;

  private View view7f0a00ad;

  private View view7f0a0407;

  private View view7f0a03c9;

  /**
   * source is the root under which every id is searched. findRequiredView throws when an id is
   * absent, and castView throws when the view has another type. A layout missing any of these
   * views therefore fails here instead of leaving a null field.
   */
  public ActiveLoadsFragment_ViewBinding(final ActiveLoadsFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each lookup. The listeners capture target, which is final, and
    // not view, so reassigning view does not change what earlier listeners call.
    View view;
    // The description string names the field or method that needs this view, and it only appears
    // in the exception message when the lookup fails.
    view = Utils.findRequiredView(source, R.id.my_freights_progress, "field 'progressView'");
    // Assigned without castView, so progressView and llNoData accept a view of any View type.
    target.progressView = view;
    view = Utils.findRequiredView(source, R.id.ll_no_data, "field 'llNoData'");
    target.llNoData = view;
    view = Utils.findRequiredView(source, R.id.rv_freights, "field 'rvFreights'");
    target.rvFreights = Utils.castView(view, R.id.rv_freights, "field 'rvFreights'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = Utils.castView(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.rlSearch = Utils.castView(view, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'clear'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    // Kept for unbind, which must clear this click listener.
    view7f0a0264 = view;
    // The debouncing listener ignores a click that arrives while a debounced click from any view
    // is still waiting to be re-enabled on the main thread. A fast double tap therefore runs clear
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    // The search field gets three forwarded events: editor actions, focus changes and text
    // changes. unbind removes each of them separately.
    view = Utils.findRequiredView(source, R.id.ed_search, "field 'edSearch', method 'doSearch', method 'searchFocused', and method 'onTextChanged'");
    target.edSearch = Utils.castView(view, R.id.ed_search, "field 'edSearch'", EditText.class);
    view7f0a01cc = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The boolean from doSearch is returned to the TextView. true marks the editor action as
        // handled, and false lets the default behaviour for that key or IME action go ahead.
        return target.doSearch(p0, p1, p2);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Called both on gaining focus (p1 true) and on losing it (p1 false), so searchFocused
        // must read p1 to tell the two apart.
        target.searchFocused(p0, p1);
      }
    });
    // Only onTextChanged forwards, and it passes only the new text. The start, before and count
    // arguments are dropped, so the fragment cannot see which range changed.
    view7f0a01ccTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Runs on every change of the field's text, including changes made from code such as
        // setText. A handler that sets edSearch's text here re-enters itself.
        target.onTextChanged(p0);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01ccTextWatcher);
    view = Utils.findRequiredView(source, R.id.ed_city_dropoff, "field 'edCityDropoff'");
    target.edCityDropoff = Utils.castView(view, R.id.ed_city_dropoff, "field 'edCityDropoff'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed__pickup_date, "field 'edPickupDate' and method 'handleDateFromPickup'");
    target.edPickupDate = Utils.castView(view, R.id.ed__pickup_date, "field 'edPickupDate'", EditText.class);
    view7f0a0162 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        // Like every focus listener here, this fires on focus loss as well as on gain, with the
        // state passed in p1.
        target.handleDateFromPickup(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_dropoff_date, "field 'edDropoffDate' and method 'handleDateFromDropoff'");
    target.edDropoffDate = Utils.castView(view, R.id.ed_dropoff_date, "field 'edDropoffDate'", EditText.class);
    view7f0a018c = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateFromDropoff(p0, p1);
      }
    });
    // Clicks on llApply call doSearchNow with no arguments, so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.ll_apply, "field 'llApply' and method 'doSearchNow'");
    target.llApply = Utils.castView(view, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    view7f0a02f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearchNow();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'cancelSearch'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f0a02fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'toggleFilter'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    view7f0a0281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleFilter();
      }
    });
    // llFilterSection is bound only as a field and gets no listener, so the binding does not hold
    // it.
    view = Utils.findRequiredView(source, R.id.ll_filter_section, "field 'llFilterSection'");
    target.llFilterSection = Utils.castView(view, R.id.ll_filter_section, "field 'llFilterSection'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ch_use_current_location, "field 'chUseCurrentLocation' and method 'onUseCurrentLocationSelected'");
    target.chUseCurrentLocation = Utils.castView(view, R.id.ch_use_current_location, "field 'chUseCurrentLocation'", CheckBox.class);
    view7f0a00ee = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Fires for each change of the checked state, whether from a tap or from code calling
        // setChecked. It does not fire when the box is set to the state it already has.
        target.onUseCurrentLocationSelected(p0, p1);
      }
    });
    // No listener is bound to the two seek bars by this class; only the fields are assigned.
    view = Utils.findRequiredView(source, R.id.sb_pickup_radius, "field 'sbPickupRadius'");
    target.sbPickupRadius = Utils.castView(view, R.id.sb_pickup_radius, "field 'sbPickupRadius'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.sb_dropoff_radius, "field 'sbDropoffRadius'");
    target.sbDropoffRadius = Utils.castView(view, R.id.sb_dropoff_radius, "field 'sbDropoffRadius'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.tv_radius_pickup, "field 'tvRadiusPickup'");
    target.tvRadiusPickup = Utils.castView(view, R.id.tv_radius_pickup, "field 'tvRadiusPickup'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_radius_dropoff, "field 'tvRadiusDropoff'");
    target.tvRadiusDropoff = Utils.castView(view, R.id.tv_radius_dropoff, "field 'tvRadiusDropoff'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_pickup_trick, "field 'llPickupTrick'");
    target.llPickupTrick = Utils.castView(view, R.id.ll_pickup_trick, "field 'llPickupTrick'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_dropoff_trick, "field 'llDropoffTrick'");
    target.llDropoffTrick = Utils.castView(view, R.id.ll_dropoff_trick, "field 'llDropoffTrick'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ed_country, "field 'edCountry'");
    target.edCountry = Utils.castView(view, R.id.ed_country, "field 'edCountry'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_zipcode, "field 'edZipcode' and method 'handleZipCodePickup'");
    target.edZipcode = Utils.castView(view, R.id.ed_zipcode, "field 'edZipcode'", EditText.class);
    view7f0a01df = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleZipCodePickup(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_city, "field 'edCity'");
    target.edCity = Utils.castView(view, R.id.ed_city, "field 'edCity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_country_dropoff, "field 'edCountryDropoff'");
    target.edCountryDropoff = Utils.castView(view, R.id.ed_country_dropoff, "field 'edCountryDropoff'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_zipcode_dropoff, "field 'edZipcodeDropoff' and method 'handleZipCodeDest'");
    target.edZipcodeDropoff = Utils.castView(view, R.id.ed_zipcode_dropoff, "field 'edZipcodeDropoff'", EditText.class);
    view7f0a01e0 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleZipCodeDest(p0, p1);
      }
    });
    // The radio group itself has no listener. Selection is reported through the click listeners of
    // rbStandard and rbExpress below.
    view = Utils.findRequiredView(source, R.id.rg_standard_express, "field 'rgStandardExpress'");
    target.rgStandardExpress = Utils.castView(view, R.id.rg_standard_express, "field 'rgStandardExpress'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.rb_standard, "field 'rbStandard' and method 'handleStandardExpress'");
    target.rbStandard = Utils.castView(view, R.id.rb_standard, "field 'rbStandard'", RadioButton.class);
    view7f0a0523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam casts the clicked view to RadioButton. The cast holds because this listener is
        // set only on RadioButton views.
        target.handleStandardExpress(Utils.castParam(p0, "doClick", 0, "handleStandardExpress", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_express, "field 'rbExpress' and method 'handleStandardExpress'");
    target.rbExpress = Utils.castView(view, R.id.rb_express, "field 'rbExpress'", RadioButton.class);
    view7f0a0521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as rbStandard, so the passed button is the only argument that tells the two
        // calls apart. Clicking a button that is already checked still reaches the handler.
        target.handleStandardExpress(Utils.castParam(p0, "doClick", 0, "handleStandardExpress", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_hieght, "field 'edHieght'");
    target.edHieght = Utils.castView(view, R.id.ed_hieght, "field 'edHieght'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_weight, "field 'ed_weight'");
    target.ed_weight = Utils.castView(view, R.id.ed_weight, "field 'ed_weight'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_quantity, "field 'edQuantity'");
    target.edQuantity = Utils.castView(view, R.id.ed_quantity, "field 'edQuantity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_ldm, "field 'edLdm'");
    target.edLdm = Utils.castView(view, R.id.ed_ldm, "field 'edLdm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_truck_type, "field 'edTruckType'");
    target.edTruckType = Utils.castView(view, R.id.ed_truck_type, "field 'edTruckType'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sp_features, "field 'spFeatures'");
    target.spFeatures = Utils.castView(view, R.id.sp_features, "field 'spFeatures'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.sp_min_rating, "field 'spMinRating'");
    target.spMinRating = Utils.castView(view, R.id.sp_min_rating, "field 'spMinRating'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tv_country_label, "field 'tvCountryLabel'");
    target.tvCountryLabel = Utils.castView(view, R.id.tv_country_label, "field 'tvCountryLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zipcode_label, "field 'tvZipcodeLabel'");
    target.tvZipcodeLabel = Utils.castView(view, R.id.tv_zipcode_label, "field 'tvZipcodeLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_city_label, "field 'tv_city_label'");
    target.tv_city_label = Utils.castView(view, R.id.tv_city_label, "field 'tv_city_label'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_country_label_dropoff, "field 'tvCountryLabelDropoff'");
    target.tvCountryLabelDropoff = Utils.castView(view, R.id.tv_country_label_dropoff, "field 'tvCountryLabelDropoff'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_zipcode_label_dropoff, "field 'tvZipcodeLabelDropoff'");
    target.tvZipcodeLabelDropoff = Utils.castView(view, R.id.tv_zipcode_label_dropoff, "field 'tvZipcodeLabelDropoff'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_city_label_dropoff, "field 'tv_city_labelDropoff'");
    target.tv_city_labelDropoff = Utils.castView(view, R.id.tv_city_label_dropoff, "field 'tv_city_labelDropoff'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv__pickup_date_label, "field 'tvPickupDateLabel'");
    target.tvPickupDateLabel = Utils.castView(view, R.id.tv__pickup_date_label, "field 'tvPickupDateLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dropoff_date_label, "field 'tvDropoffDateLabel'");
    target.tvDropoffDateLabel = Utils.castView(view, R.id.tv_dropoff_date_label, "field 'tvDropoffDateLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_hieght_label, "field 'tvHieghtLabel'");
    target.tvHieghtLabel = Utils.castView(view, R.id.tv_hieght_label, "field 'tvHieghtLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_weight_label, "field 'tvWieghtLabel'");
    target.tvWieghtLabel = Utils.castView(view, R.id.tv_weight_label, "field 'tvWieghtLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_quantity_label, "field 'tvQuantityLabel'");
    target.tvQuantityLabel = Utils.castView(view, R.id.tv_quantity_label, "field 'tvQuantityLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ldm_label, "field 'tvLdmLabel'");
    target.tvLdmLabel = Utils.castView(view, R.id.tv_ldm_label, "field 'tvLdmLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_truck_type_label, "field 'tvTruckTypeLabel'");
    target.tvTruckTypeLabel = Utils.castView(view, R.id.tv_truck_type_label, "field 'tvTruckTypeLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sw_break_time, "field 'breakTime'");
    target.breakTime = Utils.castView(view, R.id.sw_break_time, "field 'breakTime'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tv_break, "field 'tvBreak'");
    target.tvBreak = Utils.castView(view, R.id.tv_break, "field 'tvBreak'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_notifications_count, "field 'tvNotificationsCount'");
    target.tvNotificationsCount = Utils.castView(view, R.id.tv_notifications_count, "field 'tvNotificationsCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_notifications_circle, "field 'll_notifications_circle'");
    target.ll_notifications_circle = Utils.castView(view, R.id.ll_notifications_circle, "field 'll_notifications_circle'", LinearLayout.class);
    // This checkbox and the views bound below have a method binding but no fragment field. The
    // view held by the binding is the only reference this class keeps to them.
    view = Utils.findRequiredView(source, R.id.ch_save_as_new_search, "method 'saveAsNewSearch'");
    view7f0a00e8 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // saveAsNewSearch receives the checkbox and its new checked state for each change.
        target.saveAsNewSearch(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_active_loads, "method 'navigateToActiveLoad'");
    view7f0a0093 = view;
    // Both navigation buttons share the same debounce as every other click here, so tapping one
    // right after the other runs only the first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToActiveLoad();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_pending_loads, "method 'navigateToPendingLoad'");
    view7f0a00ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToPendingLoad();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reset, "method 'resetFilter'");
    view7f0a0407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_notifications, "method 'navigateToNotifcationsCenter'");
    view7f0a03c9 = view;
    // Last binding in the constructor. Every listener set above now captures target until unbind
    // detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToNotifcationsCenter();
      }
    });
  }

  /**
   * After this call the fragment's bound fields are null, and none of the held views forwards
   * events to the fragment any more.
   */
  @Override
  public void unbind() {
    ActiveLoadsFragment target = this.target;
    // A second unbind stops here before touching anything. Otherwise it would dereference held
    // views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the other steps, so this binding no longer references the fragment once
    // unbind returns.
    this.target = null;

    // Fragment code that reads any of these fields after unbind, for example in a late callback,
    // gets null.
    target.progressView = null;
    target.llNoData = null;
    target.rvFreights = null;
    target.toolbar = null;
    target.rlSearch = null;
    target.ivSearch = null;
    target.ivClear = null;
    target.edSearch = null;
    target.edCityDropoff = null;
    target.edPickupDate = null;
    target.edDropoffDate = null;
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
    target.breakTime = null;
    target.tvBreak = null;
    target.tvNotificationsCount = null;
    target.ll_notifications_circle = null;

    // Each listener is an inner class that captures target. Detaching it stops the view from
    // calling into the fragment and from keeping the fragment reachable through the view.
    view7f0a0264.setOnClickListener(null);
    view7f0a0264 = null;
    ((TextView) view7f0a01cc).setOnEditorActionListener(null);
    view7f0a01cc.setOnFocusChangeListener(null);
    ((TextView) view7f0a01cc).removeTextChangedListener(view7f0a01ccTextWatcher);
    view7f0a01ccTextWatcher = null;
    view7f0a01cc = null;
    view7f0a0162.setOnFocusChangeListener(null);
    view7f0a0162 = null;
    view7f0a018c.setOnFocusChangeListener(null);
    view7f0a018c = null;
    view7f0a02f3.setOnClickListener(null);
    view7f0a02f3 = null;
    view7f0a02fe.setOnClickListener(null);
    view7f0a02fe = null;
    view7f0a0281.setOnClickListener(null);
    view7f0a0281 = null;
    ((CompoundButton) view7f0a00ee).setOnCheckedChangeListener(null);
    view7f0a00ee = null;
    view7f0a01df.setOnFocusChangeListener(null);
    view7f0a01df = null;
    view7f0a01e0.setOnFocusChangeListener(null);
    view7f0a01e0 = null;
    view7f0a0523.setOnClickListener(null);
    view7f0a0523 = null;
    view7f0a0521.setOnClickListener(null);
    view7f0a0521 = null;
    ((CompoundButton) view7f0a00e8).setOnCheckedChangeListener(null);
    view7f0a00e8 = null;
    view7f0a0093.setOnClickListener(null);
    view7f0a0093 = null;
    view7f0a00ad.setOnClickListener(null);
    view7f0a00ad = null;
    view7f0a0407.setOnClickListener(null);
    view7f0a0407 = null;
    // Last held view. After this every held view field and the watcher are null, and the binding
    // keeps no references.
    view7f0a03c9.setOnClickListener(null);
    view7f0a03c9 = null;
  }
}
