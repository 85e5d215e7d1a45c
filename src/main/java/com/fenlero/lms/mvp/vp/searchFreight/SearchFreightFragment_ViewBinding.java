/*
 * Binds a SearchFreightFragment to its inflated layout with Butterknife. The constructor looks up
 * each view by resource id and stores it in a fragment field. It wires six input fields to focus
 * handlers and the search button to a debounced click handler that calls getPickup. unbind
 * reverses this: it clears the fragment's view fields and removes the listeners. unbind may run
 * only once per binding.
 */
package com.fenlero.lms.mvp.vp.searchFreight;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

public class SearchFreightFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment. unbind sets it to null, and it is what unbind checks to reject a
   * second call.
   */
  private SearchFreightFragment target;

  /**
   * The seven private View fields keep only the views that received listeners, so that unbind can
   * detach those listeners after the fragment's own fields have been cleared.
   */
  private View viewZipCode;

  private View viewDateFrom;

  private View viewDateTo;

  private View viewZipCodeDest;

  private View viewDateFromDest;

  private View viewDateToDest;

  private View viewSearchFreight;

  /**
   * Every lookup uses a "required" helper, so an id missing from the layout, or a view of the
   * wrong class, stops construction with an error. That error includes the quoted field
   * description.
   */
  public SearchFreightFragment_ViewBinding(final SearchFreightFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds the view and casts it in one step. It is used for views that
    // need no listener.
    target.edVehicleType = Utils.findRequiredViewAsType(source, R.id.ed_truck_type, "field 'edVehicleType'", EditText.class);
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
    target.edCity = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'edCity'", EditText.class);
    // For views that also get a listener, the view is found as a plain View first. It is then cast
    // for the fragment field and kept uncast in a private field for unbind. The one local variable
    // is reused for each such view.
    view = Utils.findRequiredView(source, R.id.ed_zip_code, "field 'edZipCode' and method 'handleZipCodePickup'");
    target.edZipCode = Utils.castView(view, R.id.ed_zip_code, "field 'edZipCode'", EditText.class);
    viewZipCode = view;
    // Fires both when the field gains focus and when it loses focus. The handler receives hasFocus
    // and must tell the two cases apart itself.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleZipCodePickup(v, hasFocus);
      }
    });
    target.edRadius = Utils.findRequiredViewAsType(source, R.id.ed_radius, "field 'edRadius'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_date_from, "field 'edDateFrom' and method 'handleDateFromPickup'");
    target.edDateFrom = Utils.castView(view, R.id.ed_date_from, "field 'edDateFrom'", EditText.class);
    viewDateFrom = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleDateFromPickup(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_date_to, "field 'edDateTo' and method 'handleDateToPickup'");
    target.edDateTo = Utils.castView(view, R.id.ed_date_to, "field 'edDateTo'", EditText.class);
    viewDateTo = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleDateToPickup(v, hasFocus);
      }
    });
    target.edCountryDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_country_destinataion, "field 'edCountryDestinataion'", EditText.class);
    target.edCityDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_city_destinataion, "field 'edCityDestinataion'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_zip_code_destinataion, "field 'edZipCodeDest' and method 'handleZipCodeDest'");
    target.edZipCodeDest = Utils.castView(view, R.id.ed_zip_code_destinataion, "field 'edZipCodeDest'", EditText.class);
    viewZipCodeDest = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleZipCodeDest(v, hasFocus);
      }
    });
    target.edRadiusDest = Utils.findRequiredViewAsType(source, R.id.ed_radius_destinataion, "field 'edRadiusDest'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_date_from_destinataion, "field 'edDateFromDestinataion' and method 'handleDateFromDest'");
    target.edDateFromDestinataion = Utils.castView(view, R.id.ed_date_from_destinataion, "field 'edDateFromDestinataion'", EditText.class);
    viewDateFromDest = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleDateFromDest(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_date_to_destinataion, "field 'edDateToDestinataion' and method 'handleDateToDest'");
    target.edDateToDestinataion = Utils.castView(view, R.id.ed_date_to_destinataion, "field 'edDateToDestinataion'", EditText.class);
    viewDateToDest = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleDateToDest(v, hasFocus);
      }
    });
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", EditText.class);
    target.edHeight = Utils.findRequiredViewAsType(source, R.id.ed_height, "field 'edHeight'", EditText.class);
    target.edNumberPieces = Utils.findRequiredViewAsType(source, R.id.ed_number_of_pieces, "field 'edNumberPieces'", EditText.class);
    target.edLoadingMeter = Utils.findRequiredViewAsType(source, R.id.ed_loading_meter, "field 'edLoadingMeter'", EditText.class);
    target.swExpressStandard = Utils.findRequiredViewAsType(source, R.id.sw_express_or_standard, "field 'swExpressStandard'", Switch.class);
    target.edFeatures = Utils.findRequiredViewAsType(source, R.id.ed_features, "field 'edFeatures'", EditText.class);
    target.edPriceFrom = Utils.findRequiredViewAsType(source, R.id.ed_price_from, "field 'edPriceFrom'", EditText.class);
    target.edPriceTo = Utils.findRequiredViewAsType(source, R.id.ed_price_to, "field 'edPriceTo'", EditText.class);
    target.rbOwnerRate = Utils.findRequiredViewAsType(source, R.id.rb_company_rate, "field 'rbOwnerRate'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.bt_search_freight, "field 'btSearchFreight' and method 'getPickup'");
    target.btSearchFreight = Utils.castView(view, R.id.bt_search_freight, "field 'btSearchFreight'", Button.class);
    viewSearchFreight = view;
    // The debouncing listener drops quick repeated taps, so a double tap on the search button
    // calls getPickup once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.getPickup();
      }
    });
    // Stored as a plain View with no cast, so any view class at these ids is accepted.
    target.progressView = Utils.findRequiredView(source, R.id.search_freight_progress, "field 'progressView'");
    target.searchFreightForm = Utils.findRequiredView(source, R.id.search_freight_form, "field 'searchFreightForm'");
  }

  @Override
  public void unbind() {
    // The target is copied to a local variable and the field set to null before any cleanup. A
    // second unbind call therefore throws IllegalStateException rather than nulling fields again.
    SearchFreightFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields means the fragment no longer holds views from the released layout.
    // Any code that runs after unbind and reads these fields will see null.
    target.edVehicleType = null;
    target.edCountry = null;
    target.edCity = null;
    target.edZipCode = null;
    target.edRadius = null;
    target.edDateFrom = null;
    target.edDateTo = null;
    target.edCountryDestinataion = null;
    target.edCityDestinataion = null;
    target.edZipCodeDest = null;
    target.edRadiusDest = null;
    target.edDateFromDestinataion = null;
    target.edDateToDestinataion = null;
    target.edWeight = null;
    target.edHeight = null;
    target.edNumberPieces = null;
    target.edLoadingMeter = null;
    target.swExpressStandard = null;
    target.edFeatures = null;
    target.edPriceFrom = null;
    target.edPriceTo = null;
    target.rbOwnerRate = null;
    target.btSearchFreight = null;
    target.progressView = null;
    target.searchFreightForm = null;

    // The anonymous listeners capture the fragment. Removing them breaks the link from each view
    // back to the fragment, and nulling the private fields drops this binding's references as
    // well.
    viewZipCode.setOnFocusChangeListener(null);
    viewZipCode = null;
    viewDateFrom.setOnFocusChangeListener(null);
    viewDateFrom = null;
    viewDateTo.setOnFocusChangeListener(null);
    viewDateTo = null;
    viewZipCodeDest.setOnFocusChangeListener(null);
    viewZipCodeDest = null;
    viewDateFromDest.setOnFocusChangeListener(null);
    viewDateFromDest = null;
    viewDateToDest.setOnFocusChangeListener(null);
    viewDateToDest = null;
    viewSearchFreight.setOnClickListener(null);
    viewSearchFreight = null;
  }
}
