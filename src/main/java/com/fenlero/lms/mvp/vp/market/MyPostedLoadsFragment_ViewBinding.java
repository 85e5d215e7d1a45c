/*
 * Finds the views of MyPostedLoadsFragment in a source view tree, stores them in the fragment's
 * fields, and attaches listeners that pass clicks, focus changes, editor actions, checked-state
 * changes and text edits to the fragment's methods. The constructor does all of the binding in one
 * pass. unbind() then nulls the fragment's view fields and detaches each listener the constructor
 * attached. The private View fields keep the views that carry listeners, so unbind() can still
 * reach them after the fragment's fields are cleared. Call unbind() at most once per instance, and
 * only after the constructor has completed.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can keep this object and release every
 * binding through a single unbind() call.
 */
public class MyPostedLoadsFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound, kept so unbind() can clear its fields; unbind() sets it to null, and
   * that null is how a second unbind() call is detected.
   */
  private MyPostedLoadsFragment target;

  /**
   * Search field, typed as View; it carries three listeners (editor action, focus, text), and
   * unbind() must remove all three through this reference.
   */
  private View view7f0a01cc;

  /**
   * Kept because a TextWatcher can only be removed by passing the same instance that was added.
   */
  private TextWatcher view7f0a01ccTextWatcher;

  /**
   * Each remaining View field holds one view that got a listener in the constructor, and each is
   * matched by one detach and null-out in unbind().
   */
  private View view7f0a0264;

  private View view7f0a0162;

  private View view7f0a018c;

  private View view7f0a02f3;

  private View view7f0a02fe;

  private View view7f0a0281;

  private View view7f0a0294;

  private View view7f0a0407;

  private View view7f0a00ee;

  private View view7f0a0523;

  private View view7f0a01df;

  private View view7f0a01e0;

  private View view7f0a00a9;

  private View view7f0a00e8;

  private View view7f0a009f;

  private View view7f0a0521;

  private View view7f0a02ff;

  /**
   * Every lookup uses Utils.findRequiredView or findRequiredViewAsType, which throw when the id is
   * absent from source or the view has the wrong class. The quoted description string names the
   * field or methods in that error, so a layout missing any of these ids fails here rather than
   * later with a null field.
   */
  public MyPostedLoadsFragment_ViewBinding(final MyPostedLoadsFragment target, View source) {
    this.target = target;

    // Reused scratch reference for views that need both a typed fragment field and a listener.
    View view;
    // Assigned as a plain View, so progressView gets no class check.
    target.progressView = Utils.findRequiredView(source, R.id.my_freights_progress, "field 'progressView'");
    target.rvFreights = Utils.findRequiredViewAsType(source, R.id.rv_freights, "field 'rvFreights'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.rlSearch = Utils.findRequiredViewAsType(source, R.id.rl_search, "field 'rlSearch'", RelativeLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    // When a view is both a field and a listener target, it is found untyped, cast for the field,
    // and the untyped reference is stored for wiring the listener and removing it later.
    view = Utils.findRequiredView(source, R.id.iv_clear, "field 'ivClear' and method 'clear'");
    target.ivClear = Utils.castView(view, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    view7f0a0264 = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still pending in the same main-thread pass, so a quick double tap calls clear()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_search, "field 'edSearch', method 'doSearch', method 'searchFocused', and method 'onTextChanged'");
    target.edSearch = Utils.castView(view, R.id.ed_search, "field 'edSearch'", EditText.class);
    view7f0a01cc = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        return target.doSearch(p0, p1, p2);
      }
    });
    // Fires when focus is gained and again when it is lost; the boolean tells searchFocused which
    // one happened.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.searchFocused(p0, p1);
      }
    });
    // Only onTextChanged passes anything on, and it passes just the new text, dropping the start,
    // before and count values; the other two callbacks do nothing.
    view7f0a01ccTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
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
    // Fields bound without a method get no listener, so unbind() only nulls them and has nothing
    // to detach.
    target.edCityDropoff = Utils.findRequiredViewAsType(source, R.id.ed_city_dropoff, "field 'edCityDropoff'", EditText.class);
    // The id ed__pickup_date is used exactly as written and must match the layout, even though the
    // field name differs from it.
    view = Utils.findRequiredView(source, R.id.ed__pickup_date, "field 'edPickupDate' and method 'handleDateFromPickup'");
    target.edPickupDate = Utils.castView(view, R.id.ed__pickup_date, "field 'edPickupDate'", EditText.class);
    view7f0a0162 = view;
    // The pickup and dropoff dates react to focus rather than clicks, so their handlers run on
    // both focus gain and focus loss and must check the boolean to tell them apart.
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
    target.llFilter = Utils.findRequiredViewAsType(source, R.id.ll_filter, "field 'llFilter'", LinearLayout.class);
    // A checked-change listener also fires on programmatic setChecked calls that change the state,
    // so code that resets this checkbox will also call onUseCurrentLocationSelected.
    view = Utils.findRequiredView(source, R.id.ch_use_current_location, "field 'chUseCurrentLocation' and method 'onUseCurrentLocationSelected'");
    target.chUseCurrentLocation = Utils.castView(view, R.id.ch_use_current_location, "field 'chUseCurrentLocation'", CheckBox.class);
    view7f0a00ee = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onUseCurrentLocationSelected(p0, p1);
      }
    });
    target.sbPickupRadius = Utils.findRequiredViewAsType(source, R.id.sb_pickup_radius, "field 'sbPickupRadius'", SeekBar.class);
    target.sbDropoffRadius = Utils.findRequiredViewAsType(source, R.id.sb_dropoff_radius, "field 'sbDropoffRadius'", SeekBar.class);
    target.tvRadiusPickup = Utils.findRequiredViewAsType(source, R.id.tv_radius_pickup, "field 'tvRadiusPickup'", TextView.class);
    target.tvRadiusDropoff = Utils.findRequiredViewAsType(source, R.id.tv_radius_dropoff, "field 'tvRadiusDropoff'", TextView.class);
    target.llPickupTrick = Utils.findRequiredViewAsType(source, R.id.ll_pickup_trick, "field 'llPickupTrick'", LinearLayout.class);
    target.llDropoffTrick = Utils.findRequiredViewAsType(source, R.id.ll_dropoff_trick, "field 'llDropoffTrick'", LinearLayout.class);
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_zipcode, "field 'edZipcode' and method 'handleZipCodePickup'");
    target.edZipcode = Utils.castView(view, R.id.ed_zipcode, "field 'edZipcode'", EditText.class);
    view7f0a01df = view;
    // The zip code handlers run on every focus change of their field, including when the user
    // leaves it.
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
    target.rgStandardExpress = Utils.findRequiredViewAsType(source, R.id.rg_standard_express, "field 'rgStandardExpress'", RadioGroup.class);
    // Both radio buttons go to handleStandardExpress. Utils.castParam checks that the clicked view
    // is a RadioButton before the call, and the handler tells standard from express by the
    // instance it receives.
    view = Utils.findRequiredView(source, R.id.rb_standard, "field 'rbStandard' and method 'handleStandardExpress'");
    target.rbStandard = Utils.castView(view, R.id.rb_standard, "field 'rbStandard'", RadioButton.class);
    view7f0a0523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleStandardExpress(Utils.castParam(p0, "doClick", 0, "handleStandardExpress", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_express, "field 'rbExpress' and method 'handleStandardExpress'");
    target.rbExpress = Utils.castView(view, R.id.rb_express, "field 'rbExpress'", RadioButton.class);
    view7f0a0521 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.handleStandardExpress(Utils.castParam(p0, "doClick", 0, "handleStandardExpress", 0, RadioButton.class));
      }
    });
    // Field names here must match the fragment's declarations exactly, so renaming one there means
    // changing both its assignment here and its null-out in unbind().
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
    // One checkbox feeds two handlers through a single listener.
    view = Utils.findRequiredView(source, R.id.ch_save_as_new_search, "field 'chSaveAsNewSearch', method 'saveAsNewSearch', and method 'onSaveSearch'");
    target.chSaveAsNewSearch = Utils.castView(view, R.id.ch_save_as_new_search, "field 'chSaveAsNewSearch'", CheckBox.class);
    view7f0a00e8 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // saveAsNewSearch runs before onSaveSearch, and both see the same checked state;
        // onSaveSearch gets only the boolean, not the view.
        target.saveAsNewSearch(p0, p1);
        target.onSaveSearch(p1);
      }
    });
    target.llMapSection = Utils.findRequiredViewAsType(source, R.id.ll_map_section, "field 'llMapSection'", LinearLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvNotificationsCount = Utils.findRequiredViewAsType(source, R.id.tv_notifications_count, "field 'tvNotificationsCount'", TextView.class);
    target.ll_notifications_circle = Utils.findRequiredViewAsType(source, R.id.ll_notifications_circle, "field 'll_notifications_circle'", LinearLayout.class);
    // Views bound only for a method have no fragment field. The private field here is the only
    // reference to the view and is used to clear its listener in unbind().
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
    view = Utils.findRequiredView(source, R.id.ll_reset, "method 'resetFilter'");
    view7f0a0407 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resetFilter();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_notifications, "method 'navigateToNotifcationsCenter'");
    view7f0a0294 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.navigateToNotifcationsCenter();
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
  }

  @Override
  public void unbind() {
    MyPostedLoadsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the work, so any later call fails the check above.
    this.target = null;

    // After this, the fragment must not use these view fields; they stay null until a new binding
    // is created.
    target.progressView = null;
    target.rvFreights = null;
    target.toolbar = null;
    target.llNoData = null;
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
    target.llFilter = null;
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
    target.llMapSection = null;
    target.tvId = null;
    target.tvNotificationsCount = null;
    target.ll_notifications_circle = null;

    // Listeners are detached through the stored views because the fragment's fields were nulled
    // above, and because the method-only views have no fragment field at all.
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
    view7f0a009f.setOnClickListener(null);
    view7f0a009f = null;
    view7f0a00a9.setOnClickListener(null);
    view7f0a00a9 = null;
    view7f0a0407.setOnClickListener(null);
    view7f0a0407 = null;
    view7f0a0294.setOnClickListener(null);
    view7f0a0294 = null;
    view7f0a02ff.setOnClickListener(null);
    view7f0a02ff = null;
  }
}
