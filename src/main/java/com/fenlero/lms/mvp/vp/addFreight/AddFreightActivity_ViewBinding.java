/*
 * Connects an AddFreightActivity's layout to its fields and handlers. The constructor finds each
 * view by id under a root view, casts it to the field's type, and stores it on the activity. For
 * switches, date fields and the add button it also attaches a listener that forwards the event to
 * a method on the activity. The views that carry listeners are also kept in this object's own
 * fields, so that unbind can detach those listeners after it has cleared the activity's fields.
 * The binding is meant to be created once after the layout is set and unbound once; a second
 * unbind throws.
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

public class AddFreightActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind. unbind sets it back to null and uses that null to
   * detect a second call.
   */
  private AddFreightActivity target;

  /**
   * This field and the ten view fields that follow hold only the views that received a listener.
   * unbind needs them, because by the time it detaches the listeners it has already nulled the
   * matching fields on the activity.
   */
  private View view7f0a05f4;

  private View view7f0a0184;

  private View view7f0a0188;

  private View view7f0a0186;

  private View view7f0a018a;

  private View view7f0a05f9;

  private View view7f0a05f6;

  private View view7f0a05fa;

  private View view7f0a05f5;

  private View view7f0a05f8;

  private View view7f0a0094;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must be set
   * before this runs. Otherwise the required-view lookups fail because the ids cannot be found.
   */
  public AddFreightActivity_ViewBinding(AddFreightActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Stores target before any lookup. In each lookup call, the quoted string names the field, and
   * the method where there is one, so that an error message can say which binding failed when an
   * id is missing or the view has the wrong class.
   */
  public AddFreightActivity_ViewBinding(final AddFreightActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a typed field and a listener. It keeps the untyped View
    // so the listener can be attached to it and the reference saved for unbind.
    View view;
    target.edUseTemplate = Utils.findRequiredViewAsType(source, R.id.ed_use_template, "field 'edUseTemplate'", AutoCompleteTextView.class);
    target.edTruckType = Utils.findRequiredViewAsType(source, R.id.ed_truck_type, "field 'edTruckType'", EditText.class);
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", EditText.class);
    target.edHeight = Utils.findRequiredViewAsType(source, R.id.ed_height, "field 'edHeight'", EditText.class);
    target.edNumberPieces = Utils.findRequiredViewAsType(source, R.id.ed_number_of_pieces, "field 'edNumberPieces'", EditText.class);
    target.edLoadingMeter = Utils.findRequiredViewAsType(source, R.id.ed_loading_meter, "field 'edLoadingMeter'", EditText.class);
    // Looked up as a plain View and cast separately, rather than in one typed call, because the
    // raw reference is also needed for the listener and for view7f0a05f4.
    view = Utils.findRequiredView(source, R.id.sw_express_or_standard, "field 'swExpressStandard' and method 'expressChanged'");
    target.swExpressStandard = Utils.castView(view, R.id.sw_express_or_standard, "field 'swExpressStandard'", Switch.class);
    view7f0a05f4 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Passes the switch and its new checked state on unchanged. Any decision about the value
        // is left to expressChanged on the activity.
        target.expressChanged(buttonView, isChecked);
      }
    });
    target.edNotes = Utils.findRequiredViewAsType(source, R.id.ed_notes, "field 'edNotes'", EditText.class);
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
    target.edCity = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'edCity'", EditText.class);
    target.edZipCode = Utils.findRequiredViewAsType(source, R.id.ed_zip_code, "field 'edZipCode'", EditText.class);
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    target.edAddress2 = Utils.findRequiredViewAsType(source, R.id.ed_address2, "field 'edAddress2'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_date_from, "field 'edDateFrom' and method 'handleDateFromPickup'");
    target.edDateFrom = Utils.castView(view, R.id.ed_date_from, "field 'edDateFrom'", EditText.class);
    view7f0a0184 = view;
    // A focus listener fires both when the field gains focus and when it loses it. hasFocus is
    // forwarded as-is, so handleDateFromPickup must tell the two cases apart itself.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleDateFromPickup(v, hasFocus);
      }
    });
    // Same pattern as the pickup start date: a focus listener forwards to handleDateToPickup. The
    // destination date fields below use handleDateFromDest and handleDateToDest in the same way.
    view = Utils.findRequiredView(source, R.id.ed_date_to, "field 'edDateTo' and method 'handleDateToPickup'");
    target.edDateTo = Utils.castView(view, R.id.ed_date_to, "field 'edDateTo'", EditText.class);
    view7f0a0188 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleDateToPickup(v, hasFocus);
      }
    });
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.edCompany = Utils.findRequiredViewAsType(source, R.id.ed_company, "field 'edCompany'", EditText.class);
    target.edCountryDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_country_destinataion, "field 'edCountryDestinataion'", EditText.class);
    target.edCityDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_city_destinataion, "field 'edCityDestinataion'", EditText.class);
    target.edZipCodeDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_zip_code_destinataion, "field 'edZipCodeDestinataion'", EditText.class);
    target.edAddressDest = Utils.findRequiredViewAsType(source, R.id.ed_address_dest, "field 'edAddressDest'", EditText.class);
    target.edAddress2Dest = Utils.findRequiredViewAsType(source, R.id.ed_address2_dest, "field 'edAddress2Dest'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_date_from_destinataion, "field 'edDateFromDestinataion' and method 'handleDateFromDest'");
    target.edDateFromDestinataion = Utils.castView(view, R.id.ed_date_from_destinataion, "field 'edDateFromDestinataion'", EditText.class);
    view7f0a0186 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleDateFromDest(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_date_to_destinataion, "field 'edDateToDestinataion' and method 'handleDateToDest'");
    target.edDateToDestinataion = Utils.castView(view, R.id.ed_date_to_destinataion, "field 'edDateToDestinataion'", EditText.class);
    view7f0a018a = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleDateToDest(v, hasFocus);
      }
    });
    target.edName2 = Utils.findRequiredViewAsType(source, R.id.ed_name2, "field 'edName2'", EditText.class);
    target.edPhone2 = Utils.findRequiredViewAsType(source, R.id.ed_phone2, "field 'edPhone2'", EditText.class);
    target.edCompany2 = Utils.findRequiredViewAsType(source, R.id.ed_company2, "field 'edCompany2'", EditText.class);
    target.edOwnPrice = Utils.findRequiredViewAsType(source, R.id.ed_own_price, "field 'edOwnPrice'", EditText.class);
    target.edFeatures = Utils.findRequiredViewAsType(source, R.id.ed_features, "field 'edFeatures'", EditText.class);
    // The five switches from here down each get a checked-change listener that forwards to their
    // own activity method. The cast to CompoundButton is needed because view is declared as View.
    view = Utils.findRequiredView(source, R.id.sw_saving_recurring_route, "field 'swSavingRecurringRoute' and method 'recurringRouteSaved'");
    target.swSavingRecurringRoute = Utils.castView(view, R.id.sw_saving_recurring_route, "field 'swSavingRecurringRoute'", Switch.class);
    view7f0a05f9 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.recurringRouteSaved(buttonView, isChecked);
      }
    });
    target.edNameRecurringRoute = Utils.findRequiredViewAsType(source, R.id.ed_name_recurring_route, "field 'edNameRecurringRoute'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sw_gps_tracking, "field 'swGpsTracking' and method 'gpsTracked'");
    target.swGpsTracking = Utils.castView(view, R.id.sw_gps_tracking, "field 'swGpsTracking'", Switch.class);
    view7f0a05f6 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.gpsTracked(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_scan_available_vehicles, "field 'swScanAvailableVehicles' and method 'scanVehicles'");
    target.swScanAvailableVehicles = Utils.castView(view, R.id.sw_scan_available_vehicles, "field 'swScanAvailableVehicles'", Switch.class);
    view7f0a05fa = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.scanVehicles(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_freights_visible, "field 'swFreightsVisible' and method 'freightsVisible'");
    target.swFreightsVisible = Utils.castView(view, R.id.sw_freights_visible, "field 'swFreightsVisible'", Switch.class);
    view7f0a05f5 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.freightsVisible(buttonView, isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.sw_save_template, "field 'swSaveTemplate' and method 'templateSaved'");
    target.swSaveTemplate = Utils.castView(view, R.id.sw_save_template, "field 'swSaveTemplate'", Switch.class);
    view7f0a05f8 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.templateSaved(buttonView, isChecked);
      }
    });
    target.edTemplateNme = Utils.findRequiredViewAsType(source, R.id.ed_template_name, "field 'edTemplateNme'", EditText.class);
    // The add button is bound the same way. Its click handler, addFreightNow, takes no arguments,
    // so the clicked view is not passed on.
    view = Utils.findRequiredView(source, R.id.bt_ad_freight, "field 'btAddFreight' and method 'addFreightNow'");
    target.btAddFreight = Utils.castView(view, R.id.bt_ad_freight, "field 'btAddFreight'", Button.class);
    view7f0a0094 = view;
    // DebouncingOnClickListener suppresses clicks that arrive in quick succession after one has
    // been accepted. A fast double tap therefore does not call addFreightNow twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.addFreightNow();
      }
    });
    // Bound as plain View with no cast and no listener. The activity only needs these two
    // containers as general views.
    target.progressView = Utils.findRequiredView(source, R.id.add_freight_progress, "field 'progressView'");
    target.addFreightFormView = Utils.findRequiredView(source, R.id.add_freight_form, "field 'addFreightFormView'");
  }

  @Override
  public void unbind() {
    AddFreightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so it no longer holds onto the layout.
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
    // The listeners were created as anonymous classes that capture target. Detaching them, instead
    // of only dropping the references, stops the views from keeping the activity reachable and
    // stops events from reaching an unbound activity.
    view7f0a05f4 = null;
    view7f0a0184.setOnFocusChangeListener(null);
    view7f0a0184 = null;
    view7f0a0188.setOnFocusChangeListener(null);
    view7f0a0188 = null;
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
    // The debounced click listener on the add button is removed last, in the same way as the
    // others.
    view7f0a0094.setOnClickListener(null);
    view7f0a0094 = null;
  }
}
