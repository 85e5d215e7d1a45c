/*
 * Binds HistoryFragment's view fields and event handlers to the views under a layout root, and
 * undoes that binding in unbind. The constructor looks up each required view by id and casts it to
 * the field's type. For every view that gets a handler, it keeps its own reference so the listener
 * can be detached later. Clicks go through DebouncingOnClickListener; the search field gets
 * editor-action, focus and text listeners, the two date fields get focus listeners, and the
 * location checkbox gets a checked-change listener. unbind may run only once after construction:
 * it nulls every bound field on the fragment and clears each listener set here.
 */
package com.fenlero.lms.mvp.vp.history;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment releases all of these views and listeners
 * through a single unbind call.
 */
public class HistoryFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind call is
   * detected and rejected.
   */
  private HistoryFragment target;

  /**
   * Holds the view that got a listener so unbind can remove it; each view field below follows the
   * same pattern for its own id.
   */
  private View view7f0a0264;

  private View view7f0a01cc;

  /**
   * The watcher instance has to be kept because removeTextChangedListener only removes the exact
   * object that was added; a new watcher would leave this one attached.
   */
  private TextWatcher view7f0a01ccTextWatcher;

  private View view7f0a0162;

  private View view7f0a018c;

  private View view7f0a02f3;

  private View view7f0a02fe;

  private View view7f0a0281;

  private View view7f0a00ee;

  private View view7f0a0407;

  private View view7f0a0279;

  private View view7f0a025a;

  /**
   * Each Utils lookup throws if the id is missing from source or the view has the wrong type, so
   * the layout must contain every id used here. Handlers call straight into the fragment, whose
   * methods must match these signatures.
   */
  public HistoryFragment_ViewBinding(final HistoryFragment target, View source) {
    this.target = target;

    // Reused for every view that needs a listener, so the instance that was cast into the field is
    // the same one that gets the handler and is stored for unbind.
    View view;
    target.progressView = Utils.findRequiredView(source, R.id.progress_view, "field 'progressView'");
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rv_history, "field 'rvHistory'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The description string names both the field and the handler, so a missing view produces an
    // error that says what depended on it.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'clear'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view7f0a0264 = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap on the clear icon runs
    // clear once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    // This one view drives three handlers: the keyboard action runs doSearch, focus changes run
    // searchFocused, and each edit runs onTextChanged.
    view = Utils.findRequiredView(source, R.id.ed_search, "field 'edSearch', method 'doSearch', method 'searchFocused', and method 'onTextChanged'");
    target.edSearch = Utils.castView(view, R.id.ed_search, "field 'edSearch'", EditText.class);
    view7f0a01cc = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The fragment's boolean is returned as is, so true tells the TextView that the editor
        // action was consumed and false lets default handling continue.
        return target.doSearch(p0, p1, p2);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.searchFocused(p0, p1);
      }
    });
    // Only the middle callback forwards, and it passes only the current text; the before and after
    // hooks do nothing.
    view7f0a01ccTextWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.onTextChanged(p0);
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01ccTextWatcher);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edCityDropoff = Utils.findRequiredViewAsType(source, R.id.ed_city_dropoff, "field 'edCityDropoff'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed__pickup_date, "field 'edPickupDate' and method 'handleDateFromPickup'");
    target.edPickupDate = Utils.castView(view, R.id.ed__pickup_date, "field 'edPickupDate'", EditText.class);
    view7f0a0162 = view;
    // The date fields react to focus instead of clicks; the fragment receives the view and whether
    // it gained or lost focus, and must tell those two cases apart itself.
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
    // Bound as a field only, so no listener is attached to this spinner here and unbind has none
    // to clear.
    target.spStatus = Utils.findRequiredViewAsType(source, R.id.sp_status, "field 'spStatus'", AppCompatSpinner.class);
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
    target.llFilterSection = Utils.findRequiredViewAsType(source, R.id.ll_filter_section, "field 'llFilterSection'", LinearLayout.class);
    // onCheckedChanged fires for programmatic setChecked calls as well as taps, so fragment code
    // that changes the box also reaches onUseCurrentLocationSelected.
    view = Utils.findRequiredView(source, R.id.ch_use_current_location, "field 'chUseCurrentLocation' and method 'onUseCurrentLocationSelected'");
    target.chUseCurrentLocation = Utils.castView(view, R.id.ch_use_current_location, "field 'chUseCurrentLocation'", CheckBox.class);
    view7f0a00ee = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onUseCurrentLocationSelected(p0, p1);
      }
    });
    // The filter views from here to the labels are fields only; the fragment reads and updates
    // them, and no listeners are set on them in this class.
    target.sbPickupRadius = Utils.findRequiredViewAsType(source, R.id.sb_pickup_radius, "field 'sbPickupRadius'", SeekBar.class);
    target.sbDropoffRadius = Utils.findRequiredViewAsType(source, R.id.sb_dropoff_radius, "field 'sbDropoffRadius'", SeekBar.class);
    target.tvRadiusPickup = Utils.findRequiredViewAsType(source, R.id.tv_radius_pickup, "field 'tvRadiusPickup'", TextView.class);
    target.tvRadiusDropoff = Utils.findRequiredViewAsType(source, R.id.tv_radius_dropoff, "field 'tvRadiusDropoff'", TextView.class);
    target.llPickupTrick = Utils.findRequiredViewAsType(source, R.id.ll_pickup_trick, "field 'llPickupTrick'", LinearLayout.class);
    target.llDropoffTrick = Utils.findRequiredViewAsType(source, R.id.ll_dropoff_trick, "field 'llDropoffTrick'", LinearLayout.class);
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
    target.edZipcode = Utils.findRequiredViewAsType(source, R.id.ed_zipcode, "field 'edZipcode'", EditText.class);
    target.edCity = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'edCity'", EditText.class);
    target.edCountryDropoff = Utils.findRequiredViewAsType(source, R.id.ed_country_dropoff, "field 'edCountryDropoff'", EditText.class);
    target.edZipcodeDropoff = Utils.findRequiredViewAsType(source, R.id.ed_zipcode_dropoff, "field 'edZipcodeDropoff'", EditText.class);
    target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", EditText.class);
    target.edLdm = Utils.findRequiredViewAsType(source, R.id.ed_ldm, "field 'edLdm'", EditText.class);
    target.edTruckType = Utils.findRequiredViewAsType(source, R.id.ed_truck_type, "field 'edTruckType'", EditText.class);
    // Bound from sp_rating even though the field is called spMinRating; renaming either side must
    // keep this pairing.
    target.spMinRating = Utils.findRequiredViewAsType(source, R.id.sp_rating, "field 'spMinRating'", Spinner.class);
    target.tvCountryLabel = Utils.findRequiredViewAsType(source, R.id.tv_country_label, "field 'tvCountryLabel'", TextView.class);
    target.tvZipcodeLabel = Utils.findRequiredViewAsType(source, R.id.tv_zipcode_label, "field 'tvZipcodeLabel'", TextView.class);
    target.tv_city_label = Utils.findRequiredViewAsType(source, R.id.tv_city_label, "field 'tv_city_label'", TextView.class);
    target.tvCountryLabelDropoff = Utils.findRequiredViewAsType(source, R.id.tv_country_label_dropoff, "field 'tvCountryLabelDropoff'", TextView.class);
    target.tvZipcodeLabelDropoff = Utils.findRequiredViewAsType(source, R.id.tv_zipcode_label_dropoff, "field 'tvZipcodeLabelDropoff'", TextView.class);
    target.tv_city_labelDropoff = Utils.findRequiredViewAsType(source, R.id.tv_city_label_dropoff, "field 'tv_city_labelDropoff'", TextView.class);
    target.tvPickupDateLabel = Utils.findRequiredViewAsType(source, R.id.tv__pickup_date_label, "field 'tvPickupDateLabel'", TextView.class);
    target.tvDropoffDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_dropoff_date_label, "field 'tvDropoffDateLabel'", TextView.class);
    target.tvWieghtLabel = Utils.findRequiredViewAsType(source, R.id.tv_weight_label, "field 'tvWieghtLabel'", TextView.class);
    target.tvLdmLabel = Utils.findRequiredViewAsType(source, R.id.tv_ldm_label, "field 'tvLdmLabel'", TextView.class);
    target.tvTruckTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_truck_type_label, "field 'tvTruckTypeLabel'", TextView.class);
    // ll_reset, iv_export and iv_back have handlers but no fields in the fragment, so the
    // references kept here are the only ones used to clear their listeners.
    view = Utils.findRequiredView(source, R.id.ll_reset, "method 'resetFilter'");
    view7f0a0407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_export, "method 'export'");
    view7f0a0279 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.export();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    view7f0a025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goBack();
      }
    });
  }

  /**
   * Copies target into a local and clears the field first, so a second call throws
   * IllegalStateException before touching the fragment again.
   */
  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field leaves the fragment with no references into the view hierarchy after
    // unbind.
    target.progressView = null;
    target.rvHistory = null;
    target.llNoData = null;
    target.rlSearch = null;
    target.ivSearch = null;
    target.ivClear = null;
    target.edSearch = null;
    target.toolbar = null;
    target.edCityDropoff = null;
    target.edPickupDate = null;
    target.edDropoffDate = null;
    target.spStatus = null;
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
    target.ed_weight = null;
    target.edLdm = null;
    target.edTruckType = null;
    target.spMinRating = null;
    target.tvCountryLabel = null;
    target.tvZipcodeLabel = null;
    target.tv_city_label = null;
    target.tvCountryLabelDropoff = null;
    target.tvZipcodeLabelDropoff = null;
    target.tv_city_labelDropoff = null;
    target.tvPickupDateLabel = null;
    target.tvDropoffDateLabel = null;
    target.tvWieghtLabel = null;
    target.tvLdmLabel = null;
    target.tvTruckTypeLabel = null;

    // Each anonymous listener captures target, so clearing listeners on the kept views stops those
    // views from keeping the fragment reachable.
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
    view7f0a0407.setOnClickListener(null);
    view7f0a0407 = null;
    view7f0a0279.setOnClickListener(null);
    view7f0a0279 = null;
    view7f0a025a.setOnClickListener(null);
    view7f0a025a = null;
  }
}
