/*
 * Looks up the freight-search form's views in a layout, stores them in SearchFreightsActivity
 * fields, and wires five of them to activity callbacks. The one-argument constructor searches
 * under the window's decor view. The two-argument constructor does the lookups and keeps each view
 * that gets a listener in its own field, so unbind can detach that listener later. Four date
 * fields call the activity's handlers on focus change, and the search button calls startSearch
 * when clicked. unbind clears every bound field and listener and can run only once.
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

public class SearchFreightsActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. A null here marks the bindings as already cleared.
   */
  private SearchFreightsActivity target;

  /**
   * These five fields keep the views that received listeners, because unbind still needs them
   * after it has nulled the activity's own fields.
   */
  private View view7f0a0184;

  private View view7f0a0188;

  private View view7f0a0186;

  private View view7f0a018a;

  private View view7f0a00b6;

  public SearchFreightsActivity_ViewBinding(SearchFreightsActivity target) {
    // Searches the whole window content by id, so the activity's layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public SearchFreightsActivity_ViewBinding(final SearchFreightsActivity target, View source) {
    this.target = target;

    View view;
    // Finds the view by id and casts it to the given type. The description string goes into the
    // error raised when the id is missing or the view has the wrong type.
    target.edVehicleType = Utils.findRequiredViewAsType(source, R.id.ed_truck_type, "field 'edVehicleType'", EditText.class);
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
    target.edCity = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'edCity'", EditText.class);
    target.edZipCode = Utils.findRequiredViewAsType(source, R.id.ed_zip_code, "field 'edZipCode'", EditText.class);
    target.edRadius = Utils.findRequiredViewAsType(source, R.id.ed_radius, "field 'edRadius'", EditText.class);
    // For views that also get a listener, the lookup and the cast are split so the raw View can be
    // kept and wired. The description names both the field and the handler method.
    view = Utils.findRequiredView(source, R.id.ed_date_from, "field 'edDateFrom' and method 'handleDateFromPickup'");
    target.edDateFrom = Utils.castView(view, R.id.ed_date_from, "field 'edDateFrom'", EditText.class);
    view7f0a0184 = view;
    // The listener fires on both gaining and losing focus, and handleDateFromPickup receives that
    // flag as p1 to tell the two apart.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateFromPickup(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_date_to, "field 'edDateTo' and method 'handleDateToPickup'");
    target.edDateTo = Utils.castView(view, R.id.ed_date_to, "field 'edDateTo'", EditText.class);
    view7f0a0188 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateToPickup(p0, p1);
      }
    });
    target.edCountryDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_country_destinataion, "field 'edCountryDestinataion'", EditText.class);
    target.edCityDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_city_destinataion, "field 'edCityDestinataion'", EditText.class);
    target.edZipCodeDest = Utils.findRequiredViewAsType(source, R.id.ed_zip_code_destinataion, "field 'edZipCodeDest'", EditText.class);
    target.edRadiusDest = Utils.findRequiredViewAsType(source, R.id.ed_radius_destinataion, "field 'edRadiusDest'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ed_date_from_destinataion, "field 'edDateFromDestinataion' and method 'handleDateFromDest'");
    target.edDateFromDestinataion = Utils.castView(view, R.id.ed_date_from_destinataion, "field 'edDateFromDestinataion'", EditText.class);
    view7f0a0186 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateFromDest(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_date_to_destinataion, "field 'edDateToDestinataion' and method 'handleDateToDest'");
    target.edDateToDestinataion = Utils.castView(view, R.id.ed_date_to_destinataion, "field 'edDateToDestinataion'", EditText.class);
    view7f0a018a = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.handleDateToDest(p0, p1);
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
    // The search button is the only view wired for clicks. Every other listener here reacts to
    // focus.
    view = Utils.findRequiredView(source, R.id.bt_search_freight, "field 'btSearchFreight' and method 'startSearch'");
    target.btSearchFreight = Utils.castView(view, R.id.bt_search_freight, "field 'btSearchFreight'", Button.class);
    view7f0a00b6 = view;
    // The debouncing listener drops repeat taps that come before the current click is handled, so
    // a quick double tap does not start two searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startSearch();
      }
    });
    // Bound as a plain View with no cast, so any view type in the layout fits.
    target.progressView = Utils.findRequiredView(source, R.id.search_freight_progress, "field 'progressView'");
    target.searchFreightForm = Utils.findRequiredView(source, R.id.search_freight_form, "field 'searchFreightForm'");
  }

  /**
   * Releases everything the constructor set up. After this call the activity's view fields are
   * null and must not be used.
   */
  @Override
  public void unbind() {
    SearchFreightsActivity target = this.target;
    // A second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the anonymous listeners drops their reference to the activity, so the views no
    // longer keep the activity reachable.
    view7f0a0184.setOnFocusChangeListener(null);
    view7f0a0184 = null;
    view7f0a0188.setOnFocusChangeListener(null);
    view7f0a0188 = null;
    view7f0a0186.setOnFocusChangeListener(null);
    view7f0a0186 = null;
    view7f0a018a.setOnFocusChangeListener(null);
    view7f0a018a = null;
    view7f0a00b6.setOnClickListener(null);
    view7f0a00b6 = null;
  }
}
