/*
 * Connects a TruckEditFragment to the views in its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields. It also wires five views to fragment
 * handlers: four click handlers and one checked-change handler. Those five views are also kept in
 * this object's own fields so that unbind can detach their listeners later. unbind must be called
 * exactly once, after the constructor; it clears every fragment field and listener, and it throws
 * if called again. Lookups fail at construction time, so a layout lacking any of these ids fails
 * at once rather than at first use.
 */
package com.fenlero.lms.mvp.vp.trucks;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class TruckEditFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that null also marks that the bindings
   * have already been cleared.
   */
  private TruckEditFragment target;

  /**
   * Views that carry listeners, kept only so unbind can remove each listener; every other view is
   * held only in the fragment's fields.
   */
  private View view7f0a06a0;

  private View view7f0a080f;

  private View view7f0a038f;

  private View view7f0a0409;

  private View view7f0a00d0;

  /**
   * source is the root view searched for every id. The order of lookups changes only which missing
   * view is reported first, because the first failing lookup throws.
   */
  public TruckEditFragment_ViewBinding(final TruckEditFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException when the id is absent, and its message
    // includes this description string, so the string serves only for diagnosis.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'cancel'");
    // If the found view is not a TextView, castView turns the ClassCastException into an
    // IllegalStateException that names this id and field.
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view7f0a06a0 = view;
    // The listener captures the final target parameter, not this.target, so it keeps calling the
    // fragment even after unbind; that is why unbind must remove it. DebouncingOnClickListener
    // ignores further clicks until the main thread re-enables it, so a fast double tap calls
    // cancel once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancel();
      }
    });
    // The save button follows the same find, cast and listen pattern, calling addUpadteTruck on
    // each debounced tap.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'addUpadteTruck'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    view7f0a080f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addUpadteTruck();
      }
    });
    // findRequiredViewAsType combines the lookup and the cast in one call, for views that need no
    // listener.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'tvToolbarTitle'", TextView.class);
    // progressView is kept as a plain View, so there is no cast and any widget type at this id is
    // accepted.
    target.progressView = Utils.findRequiredView(source, R.id.my_freights_progress, "field 'progressView'");
    // llLeft and llRight each call their own fragment handler, and both must be LinearLayouts or
    // castView throws.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'changeTruckTypeLeft'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    view7f0a038f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeTruckTypeLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'changeTruckTypeRight'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view7f0a0409 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeTruckTypeRight();
      }
    });
    // Plain field bindings follow for the image, texts, spinners and edit fields; each one fails
    // construction if its id is missing or has the wrong type.
    target.ivTruck = Utils.findRequiredViewAsType(source, R.id.iv_truck, "field 'ivTruck'", ImageView.class);
    target.tvTruck = Utils.findRequiredViewAsType(source, R.id.tv_truck, "field 'tvTruck'", TextView.class);
    target.spBrand = Utils.findRequiredViewAsType(source, R.id.sp_brand, "field 'spBrand'", Spinner.class);
    target.spModel = Utils.findRequiredViewAsType(source, R.id.sp_model, "field 'spModel'", Spinner.class);
    target.spCountry = Utils.findRequiredViewAsType(source, R.id.sp_country, "field 'spCountry'", Spinner.class);
    target.edPlateNumber = Utils.findRequiredViewAsType(source, R.id.ed_plate_number, "field 'edPlateNumber'", EditText.class);
    target.edInsurance = Utils.findRequiredViewAsType(source, R.id.ed_insurance, "field 'edInsurance'", EditText.class);
    target.edProvider = Utils.findRequiredViewAsType(source, R.id.ed_provider, "field 'edProvider'", EditText.class);
    target.edHeight = Utils.findRequiredViewAsType(source, R.id.ed_height, "field 'edHeight'", EditText.class);
    target.edLength = Utils.findRequiredViewAsType(source, R.id.ed_length, "field 'edLength'", EditText.class);
    target.edWidth = Utils.findRequiredViewAsType(source, R.id.ed_width, "field 'edWidth'", EditText.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", EditText.class);
    target.edLdm = Utils.findRequiredViewAsType(source, R.id.ed_ldm, "field 'edLdm'", EditText.class);
    target.edQuantiy = Utils.findRequiredViewAsType(source, R.id.ed_quantiy, "field 'edQuantiy'", EditText.class);
    target.spUnloadingTime = Utils.findRequiredViewAsType(source, R.id.sp_unloading_time, "field 'spUnloadingTime'", Spinner.class);
    // The checkbox gets a checked-change listener rather than a click listener. It is not
    // debounced and fires on every state change, including changes made from code through
    // setChecked.
    view = Utils.findRequiredView(source, R.id.ch_allow_discovery, "field 'chAllowDiscovery' and method 'allowDiscovery'");
    target.chAllowDiscovery = Utils.castView(view, R.id.ch_allow_discovery, "field 'chAllowDiscovery'", CheckBox.class);
    // The checkbox is stored as a View, so both registering its listener here and removing it in
    // unbind need a cast to CompoundButton.
    view7f0a00d0 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The button and its new checked state are passed straight through to the fragment.
        target.allowDiscovery(buttonView, isChecked);
      }
    });
    target.rvFeatures = Utils.findRequiredViewAsType(source, R.id.rv_features, "field 'rvFeatures'", RecyclerView.class);
    // The view fields are held as plain View with no cast, so any widget type at these ids is
    // accepted.
    target.viewBrand = Utils.findRequiredView(source, R.id.view_brand, "field 'viewBrand'");
    target.viewModel = Utils.findRequiredView(source, R.id.view_model, "field 'viewModel'");
    target.viewCountry = Utils.findRequiredView(source, R.id.view_country, "field 'viewCountry'");
    target.viewPlateNumber = Utils.findRequiredView(source, R.id.view_plate_number, "field 'viewPlateNumber'");
    target.viewInsuarnce = Utils.findRequiredView(source, R.id.view_insuarnce, "field 'viewInsuarnce'");
    target.viewProvider = Utils.findRequiredView(source, R.id.view_provider, "field 'viewProvider'");
    target.viewHeight = Utils.findRequiredView(source, R.id.view_height, "field 'viewHeight'");
    target.viewLength = Utils.findRequiredView(source, R.id.view_length, "field 'viewLength'");
    target.viewWidth = Utils.findRequiredView(source, R.id.view_width, "field 'viewWidth'");
    target.viewWeight = Utils.findRequiredView(source, R.id.view_weight, "field 'viewWeight'");
    target.viewLdm = Utils.findRequiredView(source, R.id.view_ldm, "field 'viewLdm'");
    target.viewQuantity = Utils.findRequiredView(source, R.id.view_quantiy, "field 'viewQuantity'");
    target.viewUnloadingTime = Utils.findRequiredView(source, R.id.view_unloading_time, "field 'viewUnloadingTime'");
    // Error TextViews, one per input field plus one for the features list.
    target.tvBrandError = Utils.findRequiredViewAsType(source, R.id.tv_brand_error, "field 'tvBrandError'", TextView.class);
    target.tvModelError = Utils.findRequiredViewAsType(source, R.id.tv_model_error, "field 'tvModelError'", TextView.class);
    target.tvCountryError = Utils.findRequiredViewAsType(source, R.id.tv_country_error, "field 'tvCountryError'", TextView.class);
    target.tvPlateNumError = Utils.findRequiredViewAsType(source, R.id.tv_plate_num_error, "field 'tvPlateNumError'", TextView.class);
    target.tvInsuranceError = Utils.findRequiredViewAsType(source, R.id.tv_insurance_error, "field 'tvInsuranceError'", TextView.class);
    target.tvProviderError = Utils.findRequiredViewAsType(source, R.id.tv_provider_error, "field 'tvProviderError'", TextView.class);
    target.tvHeightError = Utils.findRequiredViewAsType(source, R.id.tv_height_error, "field 'tvHeightError'", TextView.class);
    target.tvWidthError = Utils.findRequiredViewAsType(source, R.id.tv_width_error, "field 'tvWidthError'", TextView.class);
    target.tvLengthError = Utils.findRequiredViewAsType(source, R.id.tv_length_error, "field 'tvLengthError'", TextView.class);
    target.tvWeightError = Utils.findRequiredViewAsType(source, R.id.tv_weight_error, "field 'tvWeightError'", TextView.class);
    target.tvLdmError = Utils.findRequiredViewAsType(source, R.id.tv_ldm_error, "field 'tvLdmError'", TextView.class);
    target.tvQuantityError = Utils.findRequiredViewAsType(source, R.id.tv_quantity_error, "field 'tvQuantityError'", TextView.class);
    target.tvUnloadingError = Utils.findRequiredViewAsType(source, R.id.tv_unloading_error, "field 'tvUnloadingError'", TextView.class);
    target.tvFeatureError = Utils.findRequiredViewAsType(source, R.id.tv_feature_error, "field 'tvFeatureError'", TextView.class);
    // Label TextViews for the input fields, each bound and type-checked like the error texts.
    target.tvPlateNumberLabel = Utils.findRequiredViewAsType(source, R.id.tv_plate_number_label, "field 'tvPlateNumberLabel'", TextView.class);
    target.tvInsuranceLabel = Utils.findRequiredViewAsType(source, R.id.tv_insurance_label, "field 'tvInsuranceLabel'", TextView.class);
    target.tvProviderLabel = Utils.findRequiredViewAsType(source, R.id.tv_provider_label, "field 'tvProviderLabel'", TextView.class);
    target.tvHeightLabel = Utils.findRequiredViewAsType(source, R.id.tv_height_label, "field 'tvHeightLabel'", TextView.class);
    target.tvWeightLabel = Utils.findRequiredViewAsType(source, R.id.tv_weight_label, "field 'tvWeightLabel'", TextView.class);
    target.tvWidthLabel = Utils.findRequiredViewAsType(source, R.id.tv_width_label, "field 'tvWidthLabel'", TextView.class);
    target.tvLengthLabel = Utils.findRequiredViewAsType(source, R.id.tv_length_label, "field 'tvLengthLabel'", TextView.class);
    target.tvLdmLabel = Utils.findRequiredViewAsType(source, R.id.tv_ldm_label, "field 'tvLdmLabel'", TextView.class);
    target.tvQuantityLabel = Utils.findRequiredViewAsType(source, R.id.tv_quantiy_label, "field 'tvQuantityLabel'", TextView.class);
    target.tvUnloadingTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_unloading_time_label, "field 'tvUnloadingTimeLabel'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read into a local before the field is cleared, so the statements below can
    // still reach the fragment.
    TruckEditFragment target = this.target;
    // A second call finds target null and throws, so unbind is not idempotent and callers must
    // call it once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each fragment field drops its view references. Any fragment code that reads these
    // fields after unbind will get null.
    target.tvCancel = null;
    target.tvSave = null;
    target.tvToolbarTitle = null;
    target.progressView = null;
    target.llLeft = null;
    target.llRight = null;
    target.ivTruck = null;
    target.tvTruck = null;
    target.spBrand = null;
    target.spModel = null;
    target.spCountry = null;
    target.edPlateNumber = null;
    target.edInsurance = null;
    target.edProvider = null;
    target.edHeight = null;
    target.edLength = null;
    target.edWidth = null;
    target.edWeight = null;
    target.edLdm = null;
    target.edQuantiy = null;
    target.spUnloadingTime = null;
    target.chAllowDiscovery = null;
    target.rvFeatures = null;
    target.viewBrand = null;
    target.viewModel = null;
    target.viewCountry = null;
    target.viewPlateNumber = null;
    target.viewInsuarnce = null;
    target.viewProvider = null;
    target.viewHeight = null;
    target.viewLength = null;
    target.viewWidth = null;
    target.viewWeight = null;
    target.viewLdm = null;
    target.viewQuantity = null;
    target.viewUnloadingTime = null;
    target.tvBrandError = null;
    target.tvModelError = null;
    target.tvCountryError = null;
    target.tvPlateNumError = null;
    target.tvInsuranceError = null;
    target.tvProviderError = null;
    target.tvHeightError = null;
    target.tvWidthError = null;
    target.tvLengthError = null;
    target.tvWeightError = null;
    target.tvLdmError = null;
    target.tvQuantityError = null;
    target.tvUnloadingError = null;
    target.tvFeatureError = null;
    target.tvPlateNumberLabel = null;
    target.tvInsuranceLabel = null;
    target.tvProviderLabel = null;
    target.tvHeightLabel = null;
    target.tvWeightLabel = null;
    target.tvWidthLabel = null;
    target.tvLengthLabel = null;
    target.tvLdmLabel = null;
    target.tvQuantityLabel = null;
    target.tvUnloadingTimeLabel = null;

    // Each anonymous listener captured the fragment, so a view that outlives the binding would
    // still call into it unless the listener is removed here. Each view field is then cleared so
    // this object also lets go of the view.
    view7f0a06a0.setOnClickListener(null);
    view7f0a06a0 = null;
    view7f0a080f.setOnClickListener(null);
    view7f0a080f = null;
    view7f0a038f.setOnClickListener(null);
    view7f0a038f = null;
    view7f0a0409.setOnClickListener(null);
    view7f0a0409 = null;
    ((CompoundButton) view7f0a00d0).setOnCheckedChangeListener(null);
    view7f0a00d0 = null;
  }
}
