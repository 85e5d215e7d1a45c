/*
 * Connects an EditVehicleFragment's view fields to widgets found under a caller-supplied root view
 * and wires two listeners. The constructor binds every field. It sends insurance date focus
 * changes to handleInsuranceDate and debounced add-button clicks to addVehicleNow. It remembers
 * the two listened views for unbind. unbind clears the fields and listeners, and a repeat call
 * throws.
 */
package com.fenlero.lms.mvp.vp.editVehicle;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class EditVehicleFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. Set to null by unbind, which is what makes a later unbind throw.
   */
  private EditVehicleFragment target;

  /**
   * Retained so unbind can clear the focus listener on the insurance date field.
   */
  private View view7f0a0199;

  /**
   * Retained so unbind can clear the click listener on the add-vehicle button.
   */
  private View view7f0a0095;

  /**
   * Only this constructor exists, so the caller must pass the fragment's inflated root as source.
   * Any id absent from it throws IllegalStateException, and a widget of the wrong class throws the
   * same exception.
   */
  public EditVehicleFragment_ViewBinding(final EditVehicleFragment target, View source) {
    this.target = target;

    View view;
    // The plate number widget must be an AutoCompleteTextView, while the other text inputs only
    // need to be EditText.
    target.edPlateNumber = Utils.findRequiredViewAsType(source, R.id.ed_plate_number, "field 'edPlateNumber'", AutoCompleteTextView.class);
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
    target.edLicenseCountry = Utils.findRequiredViewAsType(source, R.id.ed_license_country, "field 'edLicenseCountry'", EditText.class);
    // Looked up as a plain View, so one reference serves both the typed field and the listener
    // registration.
    view = Utils.findRequiredView(source, R.id.ed_insurance_date, "field 'edInsuranceDate' and method 'handleInsuranceDate'");
    target.edInsuranceDate = Utils.castView(view, R.id.ed_insurance_date, "field 'edInsuranceDate'", EditText.class);
    view7f0a0199 = view;
    // Called on focus gain and loss alike. The boolean passes which one occurred to
    // handleInsuranceDate.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleInsuranceDate(p0, p1);
      }
    });
    target.edInsurance_provider = Utils.findRequiredViewAsType(source, R.id.ed_insurance_provider, "field 'edInsurance_provider'", EditText.class);
    target.edCarBrand = Utils.findRequiredViewAsType(source, R.id.ed_car_brand, "field 'edCarBrand'", EditText.class);
    target.edModel = Utils.findRequiredViewAsType(source, R.id.ed_model, "field 'edModel'", EditText.class);
    target.edTruckType = Utils.findRequiredViewAsType(source, R.id.ed_truck_type, "field 'edTruckType'", EditText.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", EditText.class);
    target.edHight = Utils.findRequiredViewAsType(source, R.id.ed_height, "field 'edHight'", EditText.class);
    target.edNumberOfPieces = Utils.findRequiredViewAsType(source, R.id.ed_number_of_pieces, "field 'edNumberOfPieces'", EditText.class);
    target.edLoading_meter = Utils.findRequiredViewAsType(source, R.id.ed_loading_meter, "field 'edLoading_meter'", EditText.class);
    target.edFeatures = Utils.findRequiredViewAsType(source, R.id.ed_features, "field 'edFeatures'", EditText.class);
    target.swDriver = Utils.findRequiredViewAsType(source, R.id.sw_assign_driver, "field 'swDriver'", Switch.class);
    target.edEstimatedTime = Utils.findRequiredViewAsType(source, R.id.ed_estimated_time, "field 'edEstimatedTime'", EditText.class);
    target.swScan = Utils.findRequiredViewAsType(source, R.id.sw_scan_home_zip, "field 'swScan'", Switch.class);
    target.edRadius = Utils.findRequiredViewAsType(source, R.id.ed_radius, "field 'edRadius'", EditText.class);
    target.edDriverName = Utils.findRequiredViewAsType(source, R.id.ed_driver_name, "field 'edDriverName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.bt_ad_vehicle, "field 'btAddVehicle' and method 'addVehicleNow'");
    target.btAddVehicle = Utils.castView(view, R.id.bt_ad_vehicle, "field 'btAddVehicle'", Button.class);
    view7f0a0095 = view;
    // Clicks arriving before the debouncer's posted re-enable runs are dropped, so a quick double
    // tap yields a single addVehicleNow call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVehicleNow();
      }
    });
    // No cast is applied, so these two ids may name any kind of view.
    target.progressView = Utils.findRequiredView(source, R.id.add_vehicle_progress, "field 'progressView'");
    target.addVehicleFormView = Utils.findRequiredView(source, R.id.add_vehicle_form, "field 'addVehicleFormView'");
  }

  @Override
  public void unbind() {
    EditVehicleFragment target = this.target;
    // Guards against a second unbind by throwing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binder no longer references the fragment.
    this.target = null;

    target.edPlateNumber = null;
    target.edCountry = null;
    target.edLicenseCountry = null;
    target.edInsuranceDate = null;
    target.edInsurance_provider = null;
    target.edCarBrand = null;
    target.edModel = null;
    target.edTruckType = null;
    target.edWeight = null;
    target.edHight = null;
    target.edNumberOfPieces = null;
    target.edLoading_meter = null;
    target.edFeatures = null;
    target.swDriver = null;
    target.edEstimatedTime = null;
    target.swScan = null;
    target.edRadius = null;
    target.edDriverName = null;
    target.btAddVehicle = null;
    target.progressView = null;
    target.addVehicleFormView = null;

    // Detaching the listeners drops the anonymous objects that capture the fragment through the
    // final target parameter.
    view7f0a0199.setOnFocusChangeListener(null);
    view7f0a0199 = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
  }
}
