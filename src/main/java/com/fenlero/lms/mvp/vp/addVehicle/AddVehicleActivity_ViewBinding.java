/*
 * Connects an AddVehicleActivity to its layout. The constructor looks up each view by resource id,
 * casts it, stores it in the activity's field and attaches two listeners that call back into the
 * activity. unbind reverses this: it clears every field and detaches both listeners, and it may be
 * called only once per binding. The two views with listeners are also kept here in view7f0a0199
 * and view7f0a0095, so unbind can still reach them after the activity's fields are nulled.
 */
package com.fenlero.lms.mvp.vp.addVehicle;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class AddVehicleActivity_ViewBinding implements Unbinder {
  private AddVehicleActivity target;

  private View view7f0a0199;

  private View view7f0a0095;

  public AddVehicleActivity_ViewBinding(AddVehicleActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's whole
    // hierarchy can be found. The content must already be in the window, or the required lookups
    // below throw.
    this(target, target.getWindow().getDecorView());
  }

  public AddVehicleActivity_ViewBinding(final AddVehicleActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, with the
    // quoted description naming the field. A layout change therefore fails here instead of later
    // through a null field.
    target.edPlateNumber = Utils.findRequiredViewAsType(source, R.id.ed_plate_number, "field 'edPlateNumber'", AutoCompleteTextView.class);
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
    target.edLicenseCountry = Utils.findRequiredViewAsType(source, R.id.ed_license_country, "field 'edLicenseCountry'", EditText.class);
    // Looked up and cast in two steps because the raw view is needed both for the typed field and
    // as the listener host kept in view7f0a0199.
    view = Utils.findRequiredView(source, R.id.ed_insurance_date, "field 'edInsuranceDate' and method 'handleInsuranceDate'");
    target.edInsuranceDate = Utils.castView(view, R.id.ed_insurance_date, "field 'edInsuranceDate'", EditText.class);
    view7f0a0199 = view;
    // Fires on both gaining and losing focus; handleInsuranceDate gets the hasFocus flag to tell
    // the two apart.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleInsuranceDate(v, hasFocus);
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
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so a fast double tap calls addVehicleNow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addVehicleNow();
      }
    });
    // Bound as a plain View with no cast, so these ids may point at any view type.
    target.progressView = Utils.findRequiredView(source, R.id.add_vehicle_progress, "field 'progressView'");
    target.addVehicleFormView = Utils.findRequiredView(source, R.id.add_vehicle_form, "field 'addVehicleFormView'");
  }

  @Override
  public void unbind() {
    AddVehicleActivity target = this.target;
    // target is read into a local before it is cleared. A second unbind then finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Detaching the listeners stops these views from calling into the activity after unbind.
    view7f0a0199.setOnFocusChangeListener(null);
    view7f0a0199 = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
  }
}
