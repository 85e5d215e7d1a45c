/*
 * Connects the views of a TrucksMarketFragment layout to the fragment's fields and routes their
 * events to its handler methods: clicks, focus changes, editor actions, checked changes and text
 * changes. The constructor looks up each view in the source view and stores it on the target. For
 * each view that gets a listener, it also keeps its own reference so unbind can detach that
 * listener later. The two steps pair up: every listener attached in the constructor is removed in
 * unbind, and every fragment field is reset to null there. unbind may run only once.
 */
package com.fenlero.lms.mvp.vp.trucks;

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

public class TrucksMarketFragment_ViewBinding implements Unbinder {
  /**
   * Fragment that receives the views and callbacks. unbind sets this to null, and that null is how
   * a second unbind call is detected.
   */
  private TrucksMarketFragment target;

  /**
   * Each private View field like this holds one view that received a listener, so unbind can
   * detach it without searching the layout again.
   */
  private View view7f0a0264;

  private View view7f0a01cc;

  /**
   * The same watcher instance is kept because removeTextChangedListener removes by reference, so a
   * new watcher would not match the one that was added.
   */
  private TextWatcher view7f0a01ccTextWatcher;

  private View view7f0a02f3;

  private View view7f0a02fe;

  private View view7f0a0281;

  private View view7f0a00ee;

  private View view7f0a01df;

  private View view7f0a0523;

  private View view7f0a0521;

  private View view7f0a043e;

  private View view7f0a03bc;

  private View view7f0a00e8;

  private View view7f0a009f;

  private View view7f0a00a9;

  private View view7f0a0407;

  private View view7f0a039f;

  private View view7f0a025a;

  private View view7f0a0162;

  private View view7f0a018c;

  private View view7f0a01e0;

  /**
   * Lookups run in a fixed order, and any required lookup that fails throws, so the constructor
   * either binds everything or leaves the binding unusable. Each anonymous listener captures
   * target, which is why unbind must detach them all.
   */
  public TrucksMarketFragment_ViewBinding(final TrucksMarketFragment target, View source) {
    this.target = target;

    // Reusable holder for a view that gets both a fragment field and a listener. The fragment
    // field and the matching private field end up pointing at the same view.
    View view;
    // Stored as a plain View, so no type check is made, unlike the findRequiredViewAsType calls
    // that follow.
    target.progressView = Utils.findRequiredView(source, R.id.my_freights_progress, "field 'progressView'");
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // The description string names the field and the handler and is used in the error message if
    // the id is not found in source.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'clear'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view7f0a0264 = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // re-enables it, so a quick double tap calls clear() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clear();
      }
    });
    // One view carries three listeners: editor action, focus change and text change. unbind
    // removes all three.
    view = Utils.findRequiredView(source, R.id.ed_search, "field 'edSearch', method 'doSearch', method 'searchFocused', and method 'onTextChanged'");
    target.edSearch = Utils.castView(view, R.id.ed_search, "field 'edSearch'", EditText.class);
    view7f0a01cc = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        // The handler's boolean is returned to the TextView as "consumed"; returning false lets
        // the default editor-action handling continue.
        return target.doSearch(textView, actionId, event);
      }
    });
    // Runs on both gaining and losing focus; hasFocus tells searchFocused which one happened.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.searchFocused(v, hasFocus);
      }
    });
    // Only onTextChanged forwards to the fragment, and it passes just the text, dropping start,
    // before and count. The other two callbacks are required by the interface and do nothing.
    view7f0a01ccTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
        target.onTextChanged(text);
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
      }
    };
    ((TextView) view).addTextChangedListener(view7f0a01ccTextWatcher);
    // Tapping ll_apply runs doSearchNow, a separate path from the editor action on the search
    // field.
    view = Utils.findRequiredView(source, R.id.ll_apply, "field 'llApply' and method 'doSearchNow'");
    target.llApply = Utils.castView(view, R.id.ll_apply, "field 'llApply'", LinearLayout.class);
    view7f0a02f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doSearchNow();
      }
    });
    // ll_back is bound both as a field and as the trigger for cancelSearch.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'cancelSearch'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view7f0a02fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelSearch();
      }
    });
    // Each tap calls toggleFilter, with no state passed in, so the fragment itself decides whether
    // the section opens or closes.
    view = Utils.findRequiredView(source, R.id.iv_filter, "field 'ivFilter' and method 'toggleFilter'");
    target.ivFilter = Utils.castView(view, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    view7f0a0281 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleFilter();
      }
    });
    // The filter section is bound as a field only, with no listener.
    target.llFilterSection = Utils.findRequiredViewAsType(source, R.id.ll_filter_section, "field 'llFilterSection'", LinearLayout.class);
    // OnCheckedChangeListener fires for user taps and for programmatic setChecked calls alike, so
    // the handler also runs when code changes this box.
    view = Utils.findRequiredView(source, R.id.ch_use_current_location, "field 'chUseCurrentLocation' and method 'onUseCurrentLocationSelected'");
    target.chUseCurrentLocation = Utils.castView(view, R.id.ch_use_current_location, "field 'chUseCurrentLocation'", CheckBox.class);
    view7f0a00ee = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.onUseCurrentLocationSelected(button, isChecked);
      }
    });
    // Seek bars, radius labels and the two layouts that follow are bound as fields without any
    // listener in this binding.
    target.sbPickupRadius = Utils.findRequiredViewAsType(source, R.id.sb_pickup_radius, "field 'sbPickupRadius'", SeekBar.class);
    target.sbDropoffRadius = Utils.findRequiredViewAsType(source, R.id.sb_dropoff_radius, "field 'sbDropoffRadius'", SeekBar.class);
    target.tvRadiusPickup = Utils.findRequiredViewAsType(source, R.id.tv_radius_pickup, "field 'tvRadiusPickup'", TextView.class);
    target.tvRadiusDropoff = Utils.findRequiredViewAsType(source, R.id.tv_radius_dropoff, "field 'tvRadiusDropoff'", TextView.class);
    target.llPickupTrick = Utils.findRequiredViewAsType(source, R.id.ll_pickup_trick, "field 'llPickupTrick'", LinearLayout.class);
    target.llDropoffTrick = Utils.findRequiredViewAsType(source, R.id.ll_dropoff_trick, "field 'llDropoffTrick'", LinearLayout.class);
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
    // The zip code field reacts to focus only, not to typing: handleZipCodePickup is called when
    // focus enters and when it leaves.
    view = Utils.findRequiredView(source, R.id.ed_zipcode, "field 'edZipcode' and method 'handleZipCodePickup'");
    target.edZipcode = Utils.castView(view, R.id.ed_zipcode, "field 'edZipcode'", EditText.class);
    view7f0a01df = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleZipCodePickup(v, hasFocus);
      }
    });
    target.edCity = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'edCity'", EditText.class);
    // The RadioGroup is bound as a field only; selection is handled through clicks on its two
    // buttons below.
    target.rgStandardExpress = Utils.findRequiredViewAsType(source, R.id.rg_standard_express, "field 'rgStandardExpress'", RadioGroup.class);
    // rb_standard and rb_express both route to handleStandardExpress, and the clicked button is
    // passed in so the handler can tell them apart.
    view = Utils.findRequiredView(source, R.id.rb_standard, "field 'rbStandard' and method 'handleStandardExpress'");
    target.rbStandard = Utils.castView(view, R.id.rb_standard, "field 'rbStandard'", RadioButton.class);
    view7f0a0523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Utils.castParam casts v to RadioButton and throws, naming doClick and
        // handleStandardExpress, if v is another type. The listener sits only on this RadioButton,
        // so the cast matches.
        target.handleStandardExpress(Utils.castParam(v, "doClick", 0, "handleStandardExpress", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_express, "field 'rbExpress' and method 'handleStandardExpress'");
    target.rbExpress = Utils.castView(view, R.id.rb_express, "field 'rbExpress'", RadioButton.class);
    view7f0a0521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.handleStandardExpress(Utils.castParam(v, "doClick", 0, "handleStandardExpress", 0, RadioButton.class));
      }
    });
    // Dimension, type and spinner fields, and the labels after them, are bound as fields only.
    // Their values are read or set elsewhere, not through listeners here.
    target.edHieght = Utils.findRequiredViewAsType(source, R.id.ed_hieght, "field 'edHieght'", EditText.class);
    target.ed_weight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'ed_weight'", EditText.class);
    target.edLength = Utils.findRequiredViewAsType(source, R.id.ed_length, "field 'edLength'", EditText.class);
    target.edWidth = Utils.findRequiredViewAsType(source, R.id.ed_width, "field 'edWidth'", EditText.class);
    target.edLdm = Utils.findRequiredViewAsType(source, R.id.ed_ldm, "field 'edLdm'", EditText.class);
    target.edTruckType = Utils.findRequiredViewAsType(source, R.id.ed_truck_type, "field 'edTruckType'", EditText.class);
    target.spFeatures = Utils.findRequiredViewAsType(source, R.id.sp_features, "field 'spFeatures'", Spinner.class);
    target.spMinRating = Utils.findRequiredViewAsType(source, R.id.sp_min_rating, "field 'spMinRating'", Spinner.class);
    target.tvCountryLabel = Utils.findRequiredViewAsType(source, R.id.tv_country_label, "field 'tvCountryLabel'", TextView.class);
    target.tvZipcodeLabel = Utils.findRequiredViewAsType(source, R.id.tv_zipcode_label, "field 'tvZipcodeLabel'", TextView.class);
    target.tv_city_label = Utils.findRequiredViewAsType(source, R.id.tv_city_label, "field 'tv_city_label'", TextView.class);
    // The id has a double underscore, and it must match the layout exactly or the lookup throws.
    target.tvPickupDateLabel = Utils.findRequiredViewAsType(source, R.id.tv__pickup_date_label, "field 'tvPickupDateLabel'", TextView.class);
    target.tvHieghtLabel = Utils.findRequiredViewAsType(source, R.id.tv_hieght_label, "field 'tvHieghtLabel'", TextView.class);
    target.tvWieghtLabel = Utils.findRequiredViewAsType(source, R.id.tv_weight_label, "field 'tvWieghtLabel'", TextView.class);
    target.tvLdmLabel = Utils.findRequiredViewAsType(source, R.id.tv_ldm_label, "field 'tvLdmLabel'", TextView.class);
    target.tvTruckTypeLabel = Utils.findRequiredViewAsType(source, R.id.tv_truck_type_label, "field 'tvTruckTypeLabel'", TextView.class);
    // The truck info panel is both a field and its own click target: tapping anywhere on it calls
    // hideTruckInfo.
    view = Utils.findRequiredView(source, R.id.ll_truck_info, "field 'llTruckInfo' and method 'hideTruckInfo'");
    target.llTruckInfo = Utils.castView(view, R.id.ll_truck_info, "field 'llTruckInfo'", LinearLayout.class);
    view7f0a043e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.hideTruckInfo();
      }
    });
    target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
    // Only ll_more_details leads to goToCarrierDetails; the enclosing ll_more is bound without a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_more_details, "field 'llMoreDetails' and method 'goToCarrierDetails'");
    target.llMoreDetails = Utils.castView(view, R.id.ll_more_details, "field 'llMoreDetails'", LinearLayout.class);
    view7f0a03bc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goToCarrierDetails();
      }
    });
    // Carrier detail text views are plain fields, with no listener in this binding.
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvAvgRating = Utils.findRequiredViewAsType(source, R.id.tv_avg_rating, "field 'tvAvgRating'", TextView.class);
    target.tvOwnRating = Utils.findRequiredViewAsType(source, R.id.tv_own_rating, "field 'tvOwnRating'", TextView.class);
    target.tvTruckCount = Utils.findRequiredViewAsType(source, R.id.tv_truck_count, "field 'tvTruckCount'", TextView.class);
    target.tv_trucktype = Utils.findRequiredViewAsType(source, R.id.tv_trucktype, "field 'tv_trucktype'", TextView.class);
    target.tv_width = Utils.findRequiredViewAsType(source, R.id.tv_width, "field 'tv_width'", TextView.class);
    target.tv_height = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tv_height'", TextView.class);
    target.tv_weight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tv_weight'", TextView.class);
    target.tv_pallets = Utils.findRequiredViewAsType(source, R.id.tv_pallets, "field 'tv_pallets'", TextView.class);
    // Bound only for its listener: the fragment gets no field for this checkbox, so the view is
    // held here solely so unbind can detach saveAsNewSearch.
    view = Utils.findRequiredView(source, R.id.ch_save_as_new_search, "method 'saveAsNewSearch'");
    view7f0a00e8 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean isChecked) {
        target.saveAsNewSearch(button, isChecked);
      }
    });
    // From here to the end of the constructor, each view is bound only for its handler, with no
    // fragment field.
    view = Utils.findRequiredView(source, R.id.bt_available_loads, "method 'navigateToActiveLoad'");
    view7f0a009f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToActiveLoad();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_my_posted_loads, "method 'navigateToPendingLoad'");
    view7f0a00a9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.navigateToPendingLoad();
      }
    });
    // resetFilter takes no argument, so the handler gets no reference to the view that was tapped.
    view = Utils.findRequiredView(source, R.id.ll_reset, "method 'resetFilter'");
    view7f0a0407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resetFilter();
      }
    });
    // toggleToList is called on every tap, with no state passed, just as toggleFilter is.
    view = Utils.findRequiredView(source, R.id.ll_list, "method 'toggleToList'");
    view7f0a039f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toggleToList();
      }
    });
    // iv_back calls goBack, separate from ll_back, which calls cancelSearch.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'goBack'");
    view7f0a025a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.goBack();
      }
    });
    // Both date fields react to focus changes rather than clicks, so the handler runs when focus
    // enters and again when it leaves.
    view = Utils.findRequiredView(source, R.id.ed__pickup_date, "method 'handleDateFromPickup'");
    view7f0a0162 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleDateFromPickup(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_dropoff_date, "method 'handleDateFromDropoff'");
    view7f0a018c = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleDateFromDropoff(v, hasFocus);
      }
    });
    // The drop-off zip code gets only a focus handler and no field, unlike the pickup zip code
    // bound earlier.
    view = Utils.findRequiredView(source, R.id.ed_zipcode_dropoff, "method 'handleZipCodeDest'");
    view7f0a01e0 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleZipCodeDest(v, hasFocus);
      }
    });
  }

  /**
   * Reverses the constructor: it clears the target reference, nulls every fragment field, then
   * detaches each listener and drops each held view.
   */
  @Override
  public void unbind() {
    // A local copy is needed because the field is nulled at once but the fields are cleared
    // afterwards.
    TrucksMarketFragment target = this.target;
    // A second call throws instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment fields are nulled in the same order they were bound; a field left set would
    // keep its view alive after unbind.
    target.progressView = null;
    target.toolbar = null;
    target.rlSearch = null;
    target.ivSearch = null;
    target.ivClear = null;
    target.edSearch = null;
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
    target.rgStandardExpress = null;
    target.rbStandard = null;
    target.rbExpress = null;
    target.edHieght = null;
    target.ed_weight = null;
    target.edLength = null;
    target.edWidth = null;
    target.edLdm = null;
    target.edTruckType = null;
    target.spFeatures = null;
    target.spMinRating = null;
    target.tvCountryLabel = null;
    target.tvZipcodeLabel = null;
    target.tv_city_label = null;
    target.tvPickupDateLabel = null;
    target.tvHieghtLabel = null;
    target.tvWieghtLabel = null;
    target.tvLdmLabel = null;
    target.tvTruckTypeLabel = null;
    target.llTruckInfo = null;
    target.llMore = null;
    target.llMoreDetails = null;
    target.tvCompanyName = null;
    target.tvType = null;
    target.tvAvgRating = null;
    target.tvOwnRating = null;
    target.tvTruckCount = null;
    target.tv_trucktype = null;
    target.tv_width = null;
    target.tv_height = null;
    target.tv_weight = null;
    target.tv_pallets = null;

    // Each listener is detached before its reference is dropped. Otherwise the view would keep an
    // anonymous listener that still captures the fragment.
    view7f0a0264.setOnClickListener(null);
    view7f0a0264 = null;
    ((TextView) view7f0a01cc).setOnEditorActionListener(null);
    view7f0a01cc.setOnFocusChangeListener(null);
    ((TextView) view7f0a01cc).removeTextChangedListener(view7f0a01ccTextWatcher);
    // The watcher is nulled only after being removed, since the removal needs the same instance.
    view7f0a01ccTextWatcher = null;
    view7f0a01cc = null;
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
    view7f0a0523.setOnClickListener(null);
    view7f0a0523 = null;
    view7f0a0521.setOnClickListener(null);
    view7f0a0521 = null;
    view7f0a043e.setOnClickListener(null);
    view7f0a043e = null;
    view7f0a03bc.setOnClickListener(null);
    view7f0a03bc = null;
    ((CompoundButton) view7f0a00e8).setOnCheckedChangeListener(null);
    view7f0a00e8 = null;
    view7f0a009f.setOnClickListener(null);
    view7f0a009f = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a0407.setOnClickListener(null);
    view7f0a0407 = null;
    view7f0a039f.setOnClickListener(null);
    view7f0a039f = null;
    view7f0a025a.setOnClickListener(null);
    view7f0a025a = null;
    view7f0a0162.setOnFocusChangeListener(null);
    view7f0a0162 = null;
    view7f0a018c.setOnFocusChangeListener(null);
    view7f0a018c = null;
    view7f0a01e0.setOnFocusChangeListener(null);
    view7f0a01e0 = null;
  }
}
