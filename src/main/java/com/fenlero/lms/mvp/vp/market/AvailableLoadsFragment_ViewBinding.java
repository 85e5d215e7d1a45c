/*
 * Binds an AvailableLoadsFragment to its inflated layout. The constructor looks up each required
 * child view under source and stores it in the fragment's fields. It also attaches click, focus,
 * editor-action, text-change and checked-change listeners that forward events to fragment methods.
 * Views that carry listeners are also kept in this object's own fields, along with the search text
 * watcher, so unbind() can detach exactly what was attached. unbind() nulls the fragment's view
 * fields and removes those listeners, and it can succeed only once per instance.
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
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class AvailableLoadsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; set to null by unbind(), and that null is how a second
   * unbind() call is detected.
   */
  private AvailableLoadsFragment target;

  /**
   * This field and the other view fields below keep each view that received a listener, so
   * unbind() can reach it after the fragment's own field is cleared. Some of these views have no
   * matching fragment field at all.
   */
  private View view7f0a0264;

  /**
   * Kept because removeTextChangedListener only removes the same watcher instance that was added;
   * a fresh watcher could not be used to detach it.
   */
  private TextWatcher view7f0a01ccTextWatcher;

  private View view7f0a01cc;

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

  private View view7f0a009f;

  private View view7f0a00a9;

  private View view7f0a0407;

  private View view7f0a03b2;

  private View view7f0a02ff;

  private View view7f0a03c9;

  /**
   * Runs every lookup in order and fails fast: a missing view or a view of the wrong type throws,
   * with the quoted description naming the field or method that needed it. The listeners capture
   * the target parameter directly rather than this.target, so they keep calling the fragment until
   * unbind() detaches them.
   */
  public AvailableLoadsFragment_ViewBinding(AvailableLoadsFragment target, View source) {
    this.target = target;

    View view;
    // The progress view is looked up without a type check, so any View subclass is accepted here.
    target.progressView = Utils.findRequiredView(source, R.id.my_freights_progress, "field 'progressView'");
    target.llLoadData = Utils.findRequiredViewAsType(source, R.id.ll_load_data, "field 'llLoadData'", LinearLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.rvFreights = Utils.findRequiredViewAsType(source, R.id.rv_freights, "field 'rvFreights'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // Views that carry both a field and a handler are fetched once as a plain View, then cast for
    // the field. The same reference is reused for the listener and saved for unbind().
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'clear'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view7f0a0264 = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before the previous click
    // has been released. A quick double tap therefore calls clear() once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    // The search box gets three separate listeners: editor action, focus change and text change.
    // unbind() has to remove all three.
    view = Utils.findRequiredView(source, R.id.ed_search, "field 'edSearch', method 'doSearch', method 'searchFocused', and method 'onTextChanged'");
    target.edSearch = Utils.castView(view, R.id.ed_search, "field 'edSearch'", EditText.class);
    view7f0a01cc = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The boolean from doSearch goes straight back to the editor. Under the Android contract,
        // true marks the action as handled, and false lets the default IME behaviour run.
        return target.doSearch(p0, p1, p2);
      }
    });
    // Focus callbacks fire both when the field gains focus and when it loses it. The boolean
    // argument tells searchFocused which one happened, and it is passed through unchanged.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.searchFocused(p0, p1);
      }
    });
    // Only onTextChanged is forwarded, and only the new text is passed on. The start, before and
    // count positions are dropped, so the fragment cannot tell an insertion from a deletion.
    view7f0a01ccTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      // Empty bodies; the TextWatcher interface requires these two methods even though nothing
      // reacts before or after an edit.
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01ccTextWatcher);
    // Plain field binding with no listener, so nothing for this view is kept here or cleared in
    // unbind() beyond the fragment field.
    target.edCityDropoff = Utils.findRequiredViewAsType(source, R.id.ed_city_dropoff, "field 'edCityDropoff'", EditText.class);
    // The pickup date field reacts to focus rather than clicks. handleDateFromPickup sees both
    // gaining and losing focus and must check the boolean itself.
    view = Utils.findRequiredView(source, R.id.ed__pickup_date, "field 'edPickupDate' and method 'handleDateFromPickup'");
    target.edPickupDate = Utils.castView(view, R.id.ed__pickup_date, "field 'edPickupDate'", EditText.class);
    view7f0a0162 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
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
    // Apply and back controls are container layouts made clickable, not buttons. The layout views
    // themselves must be clickable targets for these listeners to fire.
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
    // toggleFilter takes no arguments, so it has to work out the filter panel's current state on
    // its own.
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'toggleFilter'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    view7f0a0281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleFilter();
      }
    });
    // The two filter containers are only stored. Showing or hiding them is left to fragment
    // methods such as toggleFilter.
    target.ll_filters = Utils.findRequiredViewAsType(source, R.id.ll_filters, "field 'll_filters'", LinearLayout.class);
    target.llFilterSection = Utils.findRequiredViewAsType(source, R.id.ll_filter_section, "field 'llFilterSection'", LinearLayout.class);
    // Checked-change listeners fire on programmatic setChecked calls as well as on user taps. So
    // the fragment's own code that sets this box also triggers onUseCurrentLocationSelected.
    view = Utils.findRequiredView(source, R.id.ch_use_current_location, "field 'chUseCurrentLocation' and method 'onUseCurrentLocationSelected'");
    target.chUseCurrentLocation = Utils.castView(view, R.id.ch_use_current_location, "field 'chUseCurrentLocation'", CheckBox.class);
    view7f0a00ee = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onUseCurrentLocationSelected(p0, p1);
      }
    });
    // Radius seek bars and their labels get no listeners here; any progress handling must be
    // attached by the fragment itself.
    target.sbPickupRadius = Utils.findRequiredViewAsType(source, R.id.sb_pickup_radius, "field 'sbPickupRadius'", SeekBar.class);
    target.sbDropoffRadius = Utils.findRequiredViewAsType(source, R.id.sb_dropoff_radius, "field 'sbDropoffRadius'", SeekBar.class);
    target.tvRadiusPickup = Utils.findRequiredViewAsType(source, R.id.tv_radius_pickup, "field 'tvRadiusPickup'", TextView.class);
    target.tvRadiusDropoff = Utils.findRequiredViewAsType(source, R.id.tv_radius_dropoff, "field 'tvRadiusDropoff'", TextView.class);
    target.llPickupTrick = Utils.findRequiredViewAsType(source, R.id.ll_pickup_trick, "field 'llPickupTrick'", LinearLayout.class);
    target.llDropoffTrick = Utils.findRequiredViewAsType(source, R.id.ll_dropoff_trick, "field 'llDropoffTrick'", LinearLayout.class);
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
    // Zip code fields use focus callbacks, so handleZipCodePickup can act when the user leaves the
    // field, i.e. when the boolean is false.
    view = Utils.findRequiredView(source, R.id.ed_zipcode, "field 'edZipcode' and method 'handleZipCodePickup'");
    target.edZipcode = Utils.castView(view, R.id.ed_zipcode, "field 'edZipcode'", EditText.class);
    view7f0a01df = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleZipCodePickup(p0, p1);
      }
    });
    target.edCity = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'edCity'", EditText.class);
    target.edCountryDropoff = Utils.findRequiredViewAsType(source, R.id.ed_country_dropoff, "field 'edCountryDropoff'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_zipcode_dropoff, "field 'edZipcodeDropoff' and method 'handleZipCodeDest'");
    target.edZipcodeDropoff = Utils.castView(view, R.id.ed_zipcode_dropoff, "field 'edZipcodeDropoff'", EditText.class);
    view7f0a01e0 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleZipCodeDest(p0, p1);
      }
    });
    // The group is stored for reading the selection, but the click handling goes on each radio
    // button individually below.
    target.rgStandardExpress = Utils.findRequiredViewAsType(source, R.id.rg_standard_express, "field 'rgStandardExpress'", RadioGroup.class);
    // Both radio buttons route to the same handler. castParam converts the clicked View to
    // RadioButton, throwing if it is not one, so handleStandardExpress can tell which button fired
    // by the argument.
    view = Utils.findRequiredView(source, R.id.rb_standard, "field 'rbStandard' and method 'handleStandardExpress'");
    target.rbStandard = Utils.castView(view, R.id.rb_standard, "field 'rbStandard'", RadioButton.class);
    view7f0a0523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The extra arguments to castParam only build the error message if the cast fails. Here
        // that is listener method doClick, parameter 0, and target method handleStandardExpress,
        // parameter 0.
        target.handleStandardExpress(Utils.castParam(p0, "doClick", 0, "handleStandardExpress", 0, RadioButton.class));
      }
    });
    // Same handler as rbStandard, bound to a second view, so each button has its own listener
    // instance and its own saved field for unbind().
    view = Utils.findRequiredView(source, R.id.rb_express, "field 'rbExpress' and method 'handleStandardExpress'");
    target.rbExpress = Utils.castView(view, R.id.rb_express, "field 'rbExpress'", RadioButton.class);
    view7f0a0521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleStandardExpress(Utils.castParam(p0, "doClick", 0, "handleStandardExpress", 0, RadioButton.class));
      }
    });
    // Cargo and truck input fields and the two spinners are bound without listeners; their values
    // are read on demand by the fragment.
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
    // One checked-change listener serves two fragment methods, because a view can hold only one
    // such listener.
    view = Utils.findRequiredView(source, R.id.ch_save_as_new_search, "field 'chSaveAsNewSearch', method 'saveAsNewSearch', and method 'onSaveSearch'");
    target.chSaveAsNewSearch = Utils.castView(view, R.id.ch_save_as_new_search, "field 'chSaveAsNewSearch'", CheckBox.class);
    view7f0a00e8 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // saveAsNewSearch runs first and receives the button and state. onSaveSearch then runs
        // with only the new checked state. Swapping the calls changes which handler sees the
        // other's side effects.
        target.saveAsNewSearch(p0, p1);
        target.onSaveSearch(p1);
      }
    });
    target.rvSearch = Utils.findRequiredViewAsType(source, R.id.rv_search, "field 'rvSearch'", RecyclerView.class);
    target.mySearchesProgress = Utils.findRequiredViewAsType(source, R.id.my_searches_progress, "field 'mySearchesProgress'", ProgressBar.class);
    target.llNoDataSearch = Utils.findRequiredViewAsType(source, R.id.ll_no_data_search, "field 'llNoDataSearch'", LinearLayout.class);
    target.llMapSection = Utils.findRequiredViewAsType(source, R.id.ll_map_section, "field 'llMapSection'", LinearLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvNotificationsCount = Utils.findRequiredViewAsType(source, R.id.tv_notifications_count, "field 'tvNotificationsCount'", TextView.class);
    target.ll_notifications_circle = Utils.findRequiredViewAsType(source, R.id.ll_notifications_circle, "field 'll_notifications_circle'", LinearLayout.class);
    // Views bound only for a method have no fragment field. The local field here is the sole
    // reference used later to detach the click listener.
    view = Utils.findRequiredView(source, R.id.bt_available_loads, "method 'navigateToActiveLoad'");
    view7f0a009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToActiveLoad();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_my_posted_loads, "method 'navigateToPendingLoad'");
    view7f0a00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToPendingLoad();
      }
    });
    // Reset, map toggle, map back and notifications follow the same pattern: a debounced click
    // forwards to a no-argument fragment method.
    view = Utils.findRequiredView(source, R.id.ll_reset, "method 'resetFilter'");
    view7f0a0407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_map, "method 'toggleToMap'");
    view7f0a03b2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleToMap();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_back_map, "method 'backFromMap'");
    view7f0a02ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backFromMap();
      }
    });
    // Last binding; when the constructor returns without throwing, every listener that unbind()
    // will detach has been attached.
    view = Utils.findRequiredView(source, R.id.ll_notifications, "method 'navigateToNotifcationsCenter'");
    view7f0a03c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToNotifcationsCenter();
      }
    });
  }

  /**
   * Teardown in two phases. First the fragment's view fields are nulled, then each saved view has
   * its listeners removed and its field cleared. The saved views remain usable for the second
   * phase because they are held here, not in the fragment.
   */
  @Override
  public void unbind() {
    AvailableLoadsFragment target = this.target;
    // A second call finds target already null and throws, so callers must unbind each instance
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The fragment is copied to a local first, so this.target can be cleared up front while the
    // local is used for the field resets.
    this.target = null;

    // Nulling these fields drops the fragment's references to the views. Any fragment code that
    // touches them after unbind() will meet null.
    target.progressView = null;
    target.llLoadData = null;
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
    target.ll_filters = null;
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
    target.rvSearch = null;
    target.mySearchesProgress = null;
    target.llNoDataSearch = null;
    target.llMapSection = null;
    target.tvId = null;
    target.tvNotificationsCount = null;
    target.ll_notifications_circle = null;

    // Each saved view gets the same setter called with null. The anonymous listeners capture the
    // fragment, so a view left with one would keep the fragment reachable through it.
    view7f0a0264.setOnClickListener(null);
    view7f0a0264 = null;
    ((TextView) view7f0a01cc).setOnEditorActionListener(null);
    // The search box had three listeners: editor action is cleared just above, focus here, and the
    // text watcher below using the saved instance.
    view7f0a01cc.setOnFocusChangeListener(null);
    ((TextView) view7f0a01cc).removeTextChangedListener(view7f0a01ccTextWatcher);
    // The watcher is removed before its field is nulled. Reversing the two would pass null to
    // removeTextChangedListener and leave the real watcher attached.
    view7f0a01ccTextWatcher = null;
    view7f0a01cc = null;
    // Focus listeners on the date fields are removed the same way as on the zip code fields
    // further down.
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
    // These views have no fragment field, so clearing the local reference here is the last
    // reference this binding holds to them.
    view7f0a009f.setOnClickListener(null);
    view7f0a009f = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a0407.setOnClickListener(null);
    view7f0a0407 = null;
    view7f0a03b2.setOnClickListener(null);
    view7f0a03b2 = null;
    view7f0a02ff.setOnClickListener(null);
    view7f0a02ff = null;
    view7f0a03c9.setOnClickListener(null);
    // After this line the binding holds neither the fragment nor any view, and a further unbind()
    // call throws from the null check at the top.
    view7f0a03c9 = null;
  }
}
