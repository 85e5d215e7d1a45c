/*
 * Connects the views of an edit-freight form layout to fields and handler methods of an
 * EditFreightFragment, following Butter Knife's Unbinder contract. The constructor looks up each
 * view in the source layout and stores it in a fragment field. For the switches, the zip-code and
 * date fields and the add button, it also attaches a listener that forwards the event to a
 * fragment method, and keeps that view in a field of its own. unbind later clears the fragment's
 * fields and detaches those listeners, and it works only once per binding, because it empties
 * target and a second call throws.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

// CHECKSTYLE:OFF
public class EditFreightFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views and the forwarded events; unbind sets it to null, and
   * that null is what its already-cleared check tests.
   */
  private EditFreightFragment target;

  /**
   * Each View field from here down holds a view that got a listener in the constructor, so unbind
   * can still reach the view to detach the listener after the fragment's own fields are nulled.
   */
  private View expressStandardView;

  private View zipCodeView;

  private View dateFromView;

  private View dateToView;

  private View zipCodeDestView;

  private View dateFromDestView;

  private View dateToDestView;

  private View recurringRouteView;

  private View gpsTrackingView;

  private View scanVehiclesView;

  private View freightsVisibleView;

  private View saveTemplateView;

  private View addFreightView;

  /**
   * Views are looked up in a fixed order. If an id is absent from source or has the wrong type,
   * Butter Knife's Utils throws IllegalStateException, whose message uses the quoted description.
   * Binding then stops at that view, and the fields assigned before it stay set.
   */
  public EditFreightFragment_ViewBinding(final EditFreightFragment target, View source) {
    this.target = target;

    // Reused for every view that needs a listener: it is found once, cast into the fragment field,
    // and then remembered in the matching field of this class.
    View view;
    target.edUseTemplate = Utils.findRequiredViewAsType(source, R.id.ed_use_template, "field 'edUseTemplate'", AutoCompleteTextView.class);
    target.edTruckType = Utils.findRequiredViewAsType(source, R.id.ed_truck_type, "field 'edTruckType'", EditText.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", EditText.class);
    target.edHeight = Utils.findRequiredViewAsType(source, R.id.ed_height, "field 'edHeight'", EditText.class);
    target.edNumberPieces = Utils.findRequiredViewAsType(source, R.id.ed_number_of_pieces, "field 'edNumberPieces'", EditText.class);
    target.edLoadingMeter = Utils.findRequiredViewAsType(source, R.id.ed_loading_meter, "field 'edLoadingMeter'", EditText.class);
    // CompoundButton calls its checked-change listener whenever the state actually changes,
    // including changes made by setChecked in code, so expressChanged also runs when the fragment
    // fills the form from saved data.
    view = Utils.findRequiredView(source, R.id.sw_express_or_standard, "field 'swExpressStandard' and method 'expressChanged'");
    target.swExpressStandard = Utils.castView(view, R.id.sw_express_or_standard, "field 'swExpressStandard'", Switch.class);
    expressStandardView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.expressChanged(p0, p1);
      }
    });
    target.edNotes = Utils.findRequiredViewAsType(source, R.id.ed_notes, "field 'edNotes'", EditText.class);
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
    target.edCity = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'edCity'", EditText.class);
    // The focus listener fires both when the zip field gains focus and when it loses it;
    // handleZipCodePickup gets the view and the new focus state, so it must check the boolean
    // itself.
    view = Utils.findRequiredView(source, R.id.ed_zip_code, "field 'edZipCode' and method 'handleZipCodePickup'");
    target.edZipCode = Utils.castView(view, R.id.ed_zip_code, "field 'edZipCode'", EditText.class);
    zipCodeView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleZipCodePickup(p0, p1);
      }
    });
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    target.edAddress2 = Utils.findRequiredViewAsType(source, R.id.ed_address2, "field 'edAddress2'", EditText.class);
    // The two pickup date fields forward focus changes to separate handlers, again on both focus
    // gain and focus loss.
    view = Utils.findRequiredView(source, R.id.ed_date_from, "field 'edDateFrom' and method 'handleDateFromPickup'");
    target.edDateFrom = Utils.castView(view, R.id.ed_date_from, "field 'edDateFrom'", EditText.class);
    dateFromView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateFromPickup(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_date_to, "field 'edDateTo' and method 'handleDateToPickup'");
    target.edDateTo = Utils.castView(view, R.id.ed_date_to, "field 'edDateTo'", EditText.class);
    dateToView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateToPickup(p0, p1);
      }
    });
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCompany = Utils.findRequiredViewAsType(source, R.id.ed_company, "field 'edCompany'", EditText.class);
    // This second block of country, city, zip, address, date, name, phone and company fields
    // mirrors the first block, bound to the *_destinataion and *_dest ids and to handlers of their
    // own.
    target.edCountryDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_country_destinataion, "field 'edCountryDestinataion'", EditText.class);
    target.edCityDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_city_destinataion, "field 'edCityDestinataion'", EditText.class);
    // The destination zip and date fields get the same kind of focus forwarding as the pickup
    // fields, with handleZipCodeDest, handleDateFromDest and handleDateToDest as targets.
    view = Utils.findRequiredView(source, R.id.ed_zip_code_destinataion, "field 'edZipCodeDestinataion' and method 'handleZipCodeDest'");
    target.edZipCodeDestinataion = Utils.castView(view, R.id.ed_zip_code_destinataion, "field 'edZipCodeDestinataion'", EditText.class);
    zipCodeDestView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleZipCodeDest(p0, p1);
      }
    });
    target.edAddressDest = Utils.findRequiredViewAsType(source, R.id.ed_address_dest, "field 'edAddressDest'", EditText.class);
    target.edAddress2Dest = Utils.findRequiredViewAsType(source, R.id.ed_address2_dest, "field 'edAddress2Dest'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_date_from_destinataion, "field 'edDateFromDestinataion' and method 'handleDateFromDest'");
    target.edDateFromDestinataion = Utils.castView(view, R.id.ed_date_from_destinataion, "field 'edDateFromDestinataion'", EditText.class);
    dateFromDestView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateFromDest(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_date_to_destinataion, "field 'edDateToDestinataion' and method 'handleDateToDest'");
    target.edDateToDestinataion = Utils.castView(view, R.id.ed_date_to_destinataion, "field 'edDateToDestinataion'", EditText.class);
    dateToDestView = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateToDest(p0, p1);
      }
    });
    target.edName2 = Utils.findRequiredViewAsType(source, R.id.ed_name2, "field 'edName2'", EditText.class);
    target.edPhone2 = Utils.findRequiredViewAsType(source, R.id.ed_phone2, "field 'edPhone2'", EditText.class);
    target.edCompany2 = Utils.findRequiredViewAsType(source, R.id.ed_company2, "field 'edCompany2'", EditText.class);
    target.edOwnPrice = Utils.findRequiredViewAsType(source, R.id.ed_own_price, "field 'edOwnPrice'", EditText.class);
    target.edFeatures = Utils.findRequiredViewAsType(source, R.id.ed_features, "field 'edFeatures'", EditText.class);
    // The four switches from here to sw_save_template each pass the button and its new checked
    // state to their own fragment method, with the same setChecked behavior as the express switch.
    view = Utils.findRequiredView(source, R.id.sw_saving_recurring_route, "field 'swSavingRecurringRoute' and method 'recurringRouteSaved'");
    target.swSavingRecurringRoute = Utils.castView(view, R.id.sw_saving_recurring_route, "field 'swSavingRecurringRoute'", Switch.class);
    recurringRouteView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.recurringRouteSaved(p0, p1);
      }
    });
    target.edNameRecurringRoute = Utils.findRequiredViewAsType(source, R.id.ed_name_recurring_route, "field 'edNameRecurringRoute'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sw_gps_tracking, "field 'swGpsTracking' and method 'gpsTracked'");
    target.swGpsTracking = Utils.castView(view, R.id.sw_gps_tracking, "field 'swGpsTracking'", Switch.class);
    gpsTrackingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.gpsTracked(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_scan_available_vehicles, "field 'swScanAvailableVehicles' and method 'scanVehicles'");
    target.swScanAvailableVehicles = Utils.castView(view, R.id.sw_scan_available_vehicles, "field 'swScanAvailableVehicles'", Switch.class);
    scanVehiclesView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.scanVehicles(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_freights_visible, "field 'swFreightsVisible' and method 'freightsVisible'");
    target.swFreightsVisible = Utils.castView(view, R.id.sw_freights_visible, "field 'swFreightsVisible'", Switch.class);
    freightsVisibleView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.freightsVisible(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_save_template, "field 'swSaveTemplate' and method 'templateSaved'");
    target.swSaveTemplate = Utils.castView(view, R.id.sw_save_template, "field 'swSaveTemplate'", Switch.class);
    saveTemplateView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.templateSaved(p0, p1);
      }
    });
    target.edTemplateNme = Utils.findRequiredViewAsType(source, R.id.ed_template_name, "field 'edTemplateNme'", EditText.class);
    // DebouncingOnClickListener drops clicks that arrive before the one it has just handled is
    // cleared, so a quick double tap calls getPickup once rather than twice.
    view = Utils.findRequiredView(source, R.id.bt_ad_freight, "field 'btAddFreight' and method 'getPickup'");
    target.btAddFreight = Utils.castView(view, R.id.bt_ad_freight, "field 'btAddFreight'", Button.class);
    addFreightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPickup();
      }
    });
    // The progress and form containers are bound as plain View with no cast, so any view type with
    // these ids is accepted.
    target.progressView = Utils.findRequiredView(source, R.id.add_freight_progress, "field 'progressView'");
    target.addFreightFormView = Utils.findRequiredView(source, R.id.add_freight_form, "field 'addFreightFormView'");
  }

  /**
   * This should run when the fragment's view is torn down, so that the fragment stops holding
   * views and the views stop calling into the fragment.
   */
  @Override
  public void unbind() {
    EditFreightFragment target = this.target;
    // Reading and clearing target first makes a repeated unbind fail fast instead of nulling
    // fields and removing listeners twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is set back to null here, so after unbind any fragment
    // code that touches these fields gets a NullPointerException.
    target.edUseTemplate = null;
    target.edTruckType = null;
    target.edWeight = null;
    target.edHeight = null;
    target.edNumberPieces = null;
    target.edLoadingMeter = null;
    target.swExpressStandard = null;
    target.edNotes = null;
    target.edCountry = null;
    target.edCity = null;
    target.edZipCode = null;
    target.edAddress = null;
    target.edAddress2 = null;
    target.edDateFrom = null;
    target.edDateTo = null;
    target.edName = null;
    target.edPhone = null;
    target.edCompany = null;
    target.edCountryDestinataion = null;
    target.edCityDestinataion = null;
    target.edZipCodeDestinataion = null;
    target.edAddressDest = null;
    target.edAddress2Dest = null;
    target.edDateFromDestinataion = null;
    target.edDateToDestinataion = null;
    target.edName2 = null;
    target.edPhone2 = null;
    target.edCompany2 = null;
    target.edOwnPrice = null;
    target.edFeatures = null;
    target.swSavingRecurringRoute = null;
    target.edNameRecurringRoute = null;
    target.swGpsTracking = null;
    target.swScanAvailableVehicles = null;
    target.swFreightsVisible = null;
    target.swSaveTemplate = null;
    target.edTemplateNme = null;
    target.btAddFreight = null;
    target.progressView = null;
    target.addFreightFormView = null;

    ((CompoundButton) expressStandardView).setOnCheckedChangeListener(null);
    // The stored views need casting back to CompoundButton, because setOnCheckedChangeListener is
    // defined there and not on View.
    expressStandardView = null;
    // Clearing the focus listeners stops the zip and date handlers from firing on the fragment
    // after unbind.
    zipCodeView.setOnFocusChangeListener(null);
    zipCodeView = null;
    dateFromView.setOnFocusChangeListener(null);
    dateFromView = null;
    dateToView.setOnFocusChangeListener(null);
    dateToView = null;
    zipCodeDestView.setOnFocusChangeListener(null);
    zipCodeDestView = null;
    dateFromDestView.setOnFocusChangeListener(null);
    dateFromDestView = null;
    dateToDestView.setOnFocusChangeListener(null);
    dateToDestView = null;
    ((CompoundButton) recurringRouteView).setOnCheckedChangeListener(null);
    recurringRouteView = null;
    ((CompoundButton) gpsTrackingView).setOnCheckedChangeListener(null);
    gpsTrackingView = null;
    ((CompoundButton) scanVehiclesView).setOnCheckedChangeListener(null);
    scanVehiclesView = null;
    ((CompoundButton) freightsVisibleView).setOnCheckedChangeListener(null);
    freightsVisibleView = null;
    ((CompoundButton) saveTemplateView).setOnCheckedChangeListener(null);
    saveTemplateView = null;
    // The click listener is removed last, and after that the button no longer calls getPickup.
    addFreightView.setOnClickListener(null);
    addFreightView = null;
  }
}
