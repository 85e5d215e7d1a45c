/*
 * Binds an EditVehicleActivity's view fields to widgets looked up by resource id and attaches two
 * listeners. Focus changes on the insurance date field go to handleInsuranceDate, and debounced
 * clicks on the add button go to addVehicleNow. The two views that carry listeners are kept so
 * unbind can detach them. unbind nulls every bound field and may run only once.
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

public class EditVehicleActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a second unbind detects that null.
   */
  private EditVehicleActivity target;

  /**
   * Kept only so unbind can remove the focus listener from the insurance date field.
   */
  private View view7f0a0199;

  /**
   * Kept only so unbind can remove the click listener from the add-vehicle button.
   */
  private View view7f0a0095;

  public EditVehicleActivity_ViewBinding(EditVehicleActivity target) {
    // Searches the activity's whole window through its decor view, so the layout must already be
    // set on the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id makes the lookup throw IllegalStateException. A view of the wrong class makes the
   * cast throw the same exception. The quoted strings only name the field in that error message.
   */
  public EditVehicleActivity_ViewBinding(final EditVehicleActivity target, View source) {
    this.target = target;

    View view;
    // Cast to AutoCompleteTextView rather than EditText, so the layout widget with this id must be
    // of that class.
    target.edPlateNumber = Utils.findRequiredViewAsType(source, R.id.ed_plate_number, "field 'edPlateNumber'", AutoCompleteTextView.class);
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
    target.edLicenseCountry = Utils.findRequiredViewAsType(source, R.id.ed_license_country, "field 'edLicenseCountry'", EditText.class);
    // Fetched as a plain View first, so the same object can be cast into the field and also given
    // a listener.
    view = Utils.findRequiredView(source, R.id.ed_insurance_date, "field 'edInsuranceDate' and method 'handleInsuranceDate'");
    target.edInsuranceDate = Utils.castView(view, R.id.ed_insurance_date, "field 'edInsuranceDate'", EditText.class);
    view7f0a0199 = view;
    // Fires on both gaining and losing focus. p1 tells handleInsuranceDate which of the two
    // happened.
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
    // ButterKnife's debouncing listener ignores further clicks until its re-enable step, posted to
    // the main thread, has run. A fast double tap therefore calls addVehicleNow once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addVehicleNow();
      }
    });
    // Both views are bound as plain View with no cast, so any widget class works for these two
    // ids.
    target.progressView = Utils.findRequiredView(source, R.id.add_vehicle_progress, "field 'progressView'");
    target.addVehicleFormView = Utils.findRequiredView(source, R.id.add_vehicle_form, "field 'addVehicleFormView'");
  }

  @Override
  public void unbind() {
    EditVehicleActivity target = this.target;
    // A second unbind throws instead of passing silently.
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

    // Removing the listeners releases the anonymous listener objects, which hold the activity
    // through the captured final target.
    view7f0a0199.setOnFocusChangeListener(null);
    view7f0a0199 = null;
    view7f0a0095.setOnClickListener(null);
    view7f0a0095 = null;
  }
}
