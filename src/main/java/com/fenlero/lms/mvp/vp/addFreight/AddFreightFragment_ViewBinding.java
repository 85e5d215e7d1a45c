/*
 * Connects an AddFreightFragment to the views of its layout and routes their events back to it.
 * The constructor looks up each view by id inside the source view and stores it in the matching
 * fragment field. For the switches, the date and zip code fields and the add button, it also
 * attaches a listener that calls a fragment method. Views that received a listener are kept in
 * this object's own fields, because unbind needs them to detach those listeners after it has
 * nulled the fragment's fields. unbind may run only once; a second call throws.
 */
package com.fenlero.lms.mvp.vp.addFreight;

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

/**
 * One instance serves one fragment and one view hierarchy; after unbind it holds nothing and
 * cannot be reused.
 */
public class AddFreightFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check there relies on this to reject a repeated call.
   */
  private AddFreightFragment target;

  /**
   * This and the twelve fields below hold the views that got a listener, so unbind can clear
   * exactly those listeners.
   */
  private View view7f0a05f4;

  private View view7f0a01dc;

  private View view7f0a0184;

  private View view7f0a0188;

  private View view7f0a01dd;

  private View view7f0a0186;

  private View view7f0a018a;

  private View view7f0a05f9;

  private View view7f0a05f6;

  private View view7f0a05fa;

  private View view7f0a05f5;

  private View view7f0a05f8;

  private View view7f0a0094;

  /**
   * source must contain every id looked up here. A missing view, or one of another class, makes
   * the lookup throw an IllegalStateException naming the field from its description string, so the
   * layout and this constructor must change together.
   */
  public AddFreightFragment_ViewBinding(final AddFreightFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener, so the same
    // reference can be cast into the field and saved for unbind.
    View view;
    // findRequiredViewAsType does lookup and cast in one step; it is used where no listener is
    // needed and the view need not be saved.
    target.edUseTemplate = Utils.findRequiredViewAsType(source, R.id.ed_use_template, "field 'edUseTemplate'", AutoCompleteTextView.class);
    target.edTruckType = Utils.findRequiredViewAsType(source, R.id.ed_truck_type, "field 'edTruckType'", EditText.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", EditText.class);
    target.edHeight = Utils.findRequiredViewAsType(source, R.id.ed_height, "field 'edHeight'", EditText.class);
    target.edNumberPieces = Utils.findRequiredViewAsType(source, R.id.ed_number_of_pieces, "field 'edNumberPieces'", EditText.class);
    target.edLoadingMeter = Utils.findRequiredViewAsType(source, R.id.ed_loading_meter, "field 'edLoadingMeter'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sw_express_or_standard, "field 'swExpressStandard' and method 'expressChanged'");
    target.swExpressStandard = Utils.castView(view, R.id.sw_express_or_standard, "field 'swExpressStandard'", Switch.class);
    // Saved before the listener is attached; unbind casts it back to CompoundButton to remove it.
    view7f0a05f4 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // The checked-change listener fires on every change of state, whether it comes from a tap
        // or from code calling setChecked, so expressChanged also runs when the fragment sets this
        // switch itself.
        target.expressChanged(button, checked);
      }
    });
    target.edNotes = Utils.findRequiredViewAsType(source, R.id.ed_notes, "field 'edNotes'", EditText.class);
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
    target.edCity = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'edCity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_zip_code, "field 'edZipCode' and method 'handleZipCodePickup'");
    target.edZipCode = Utils.castView(view, R.id.ed_zip_code, "field 'edZipCode'", EditText.class);
    view7f0a01dc = view;
    // Focus listeners fire both when the field gains focus and when it loses it;
    // handleZipCodePickup receives hasFocus and must tell the two apart, since nothing is filtered
    // here.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean hasFocus) {
        target.handleZipCodePickup(focusedView, hasFocus);
      }
    });
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    target.edAddress2 = Utils.findRequiredViewAsType(source, R.id.ed_address2, "field 'edAddress2'", EditText.class);
    // The date and destination fields below repeat the same pattern, each with its own handler, so
    // the pickup and destination fields never share a callback.
    view = Utils.findRequiredView(source, R.id.ed_date_from, "field 'edDateFrom' and method 'handleDateFromPickup'");
    target.edDateFrom = Utils.castView(view, R.id.ed_date_from, "field 'edDateFrom'", EditText.class);
    view7f0a0184 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean hasFocus) {
        target.handleDateFromPickup(focusedView, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_date_to, "field 'edDateTo' and method 'handleDateToPickup'");
    target.edDateTo = Utils.castView(view, R.id.ed_date_to, "field 'edDateTo'", EditText.class);
    view7f0a0188 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean hasFocus) {
        target.handleDateToPickup(focusedView, hasFocus);
      }
    });
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCompany = Utils.findRequiredViewAsType(source, R.id.ed_company, "field 'edCompany'", EditText.class);
    target.edCountryDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_country_destinataion, "field 'edCountryDestinataion'", EditText.class);
    target.edCityDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_city_destinataion, "field 'edCityDestinataion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_zip_code_destinataion, "field 'edZipCodeDestinataion' and method 'handleZipCodeDest'");
    target.edZipCodeDestinataion = Utils.castView(view, R.id.ed_zip_code_destinataion, "field 'edZipCodeDestinataion'", EditText.class);
    view7f0a01dd = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean hasFocus) {
        target.handleZipCodeDest(focusedView, hasFocus);
      }
    });
    target.edAddressDest = Utils.findRequiredViewAsType(source, R.id.ed_address_dest, "field 'edAddressDest'", EditText.class);
    target.edAddress2Dest = Utils.findRequiredViewAsType(source, R.id.ed_address2_dest, "field 'edAddress2Dest'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_date_from_destinataion, "field 'edDateFromDestinataion' and method 'handleDateFromDest'");
    target.edDateFromDestinataion = Utils.castView(view, R.id.ed_date_from_destinataion, "field 'edDateFromDestinataion'", EditText.class);
    view7f0a0186 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean hasFocus) {
        target.handleDateFromDest(focusedView, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_date_to_destinataion, "field 'edDateToDestinataion' and method 'handleDateToDest'");
    target.edDateToDestinataion = Utils.castView(view, R.id.ed_date_to_destinataion, "field 'edDateToDestinataion'", EditText.class);
    view7f0a018a = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View focusedView, boolean hasFocus) {
        target.handleDateToDest(focusedView, hasFocus);
      }
    });
    target.edName2 = Utils.findRequiredViewAsType(source, R.id.ed_name2, "field 'edName2'", EditText.class);
    target.edPhone2 = Utils.findRequiredViewAsType(source, R.id.ed_phone2, "field 'edPhone2'", EditText.class);
    target.edCompany2 = Utils.findRequiredViewAsType(source, R.id.ed_company2, "field 'edCompany2'", EditText.class);
    target.edOwnPrice = Utils.findRequiredViewAsType(source, R.id.ed_own_price, "field 'edOwnPrice'", EditText.class);
    target.edFeatures = Utils.findRequiredViewAsType(source, R.id.ed_features, "field 'edFeatures'", EditText.class);
    // Each of the five switches from here on forwards the button and its new checked state to its
    // own fragment method.
    view = Utils.findRequiredView(source, R.id.sw_saving_recurring_route, "field 'swSavingRecurringRoute' and method 'recurringRouteSaved'");
    target.swSavingRecurringRoute = Utils.castView(view, R.id.sw_saving_recurring_route, "field 'swSavingRecurringRoute'", Switch.class);
    view7f0a05f9 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.recurringRouteSaved(button, checked);
      }
    });
    // Plain fields like this one carry no listener, so they are not kept here and unbind only
    // nulls them in the fragment.
    target.edNameRecurringRoute = Utils.findRequiredViewAsType(source, R.id.ed_name_recurring_route, "field 'edNameRecurringRoute'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sw_gps_tracking, "field 'swGpsTracking' and method 'gpsTracked'");
    target.swGpsTracking = Utils.castView(view, R.id.sw_gps_tracking, "field 'swGpsTracking'", Switch.class);
    view7f0a05f6 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.gpsTracked(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_scan_available_vehicles, "field 'swScanAvailableVehicles' and method 'scanVehicles'");
    target.swScanAvailableVehicles = Utils.castView(view, R.id.sw_scan_available_vehicles, "field 'swScanAvailableVehicles'", Switch.class);
    view7f0a05fa = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.scanVehicles(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_freights_visible, "field 'swFreightsVisible' and method 'freightsVisible'");
    target.swFreightsVisible = Utils.castView(view, R.id.sw_freights_visible, "field 'swFreightsVisible'", Switch.class);
    view7f0a05f5 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.freightsVisible(button, checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_save_template, "field 'swSaveTemplate' and method 'templateSaved'");
    target.swSaveTemplate = Utils.castView(view, R.id.sw_save_template, "field 'swSaveTemplate'", Switch.class);
    view7f0a05f8 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.templateSaved(button, checked);
      }
    });
    target.edTemplateNme = Utils.findRequiredViewAsType(source, R.id.ed_template_name, "field 'edTemplateNme'", EditText.class);
    // The add-freight button is wired to getPickup, and that is the only click handler bound in
    // this class.
    view = Utils.findRequiredView(source, R.id.bt_ad_freight, "field 'btAddFreight' and method 'getPickup'");
    target.btAddFreight = Utils.castView(view, R.id.bt_ad_freight, "field 'btAddFreight'", Button.class);
    view7f0a0094 = view;
    // The debouncing listener drops further clicks on any such listener until the main thread has
    // handled a posted re-enable, so a fast double tap calls getPickup only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.getPickup();
      }
    });
    // The progress and form containers are bound as plain View with no cast, so any view class
    // works for these ids.
    target.progressView = Utils.findRequiredView(source, R.id.add_freight_progress, "field 'progressView'");
    target.addFreightFormView = Utils.findRequiredView(source, R.id.add_freight_form, "field 'addFreightFormView'");
  }

  /**
   * After this returns, every bound field in the fragment is null, so fragment code that still
   * uses them, for example in a late callback, gets a NullPointerException.
   */
  @Override
  public void unbind() {
    AddFreightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so a second unbind hits the check above even if this one fails
    // midway.
    this.target = null;

    // Dropping these references keeps the fragment from holding the old views after they are
    // detached.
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

    ((CompoundButton) view7f0a05f4).setOnCheckedChangeListener(null);
    // Each listener captured the fragment, so it is removed before the saved reference is dropped;
    // the CompoundButton cast mirrors the one used when the listener was attached.
    view7f0a05f4 = null;
    // Focus listeners on the zip code and date fields are cleared the same way, one field at a
    // time.
    view7f0a01dc.setOnFocusChangeListener(null);
    view7f0a01dc = null;
    view7f0a0184.setOnFocusChangeListener(null);
    view7f0a0184 = null;
    view7f0a0188.setOnFocusChangeListener(null);
    view7f0a0188 = null;
    view7f0a01dd.setOnFocusChangeListener(null);
    view7f0a01dd = null;
    view7f0a0186.setOnFocusChangeListener(null);
    view7f0a0186 = null;
    view7f0a018a.setOnFocusChangeListener(null);
    view7f0a018a = null;
    ((CompoundButton) view7f0a05f9).setOnCheckedChangeListener(null);
    view7f0a05f9 = null;
    ((CompoundButton) view7f0a05f6).setOnCheckedChangeListener(null);
    view7f0a05f6 = null;
    ((CompoundButton) view7f0a05fa).setOnCheckedChangeListener(null);
    view7f0a05fa = null;
    ((CompoundButton) view7f0a05f5).setOnCheckedChangeListener(null);
    view7f0a05f5 = null;
    ((CompoundButton) view7f0a05f8).setOnCheckedChangeListener(null);
    view7f0a05f8 = null;
    // The button's click listener is removed last; after this the binding keeps no view reference.
    view7f0a0094.setOnClickListener(null);
    view7f0a0094 = null;
  }
}
