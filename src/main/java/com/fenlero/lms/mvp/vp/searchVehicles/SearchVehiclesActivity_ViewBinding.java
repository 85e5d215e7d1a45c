/*
 * Binds the search-vehicles screen's views into fields of SearchVehiclesActivity using Butter
 * Knife and wires its listeners. Each id is looked up under a given root view, and a missing or
 * wrong-typed view throws during construction. The four date fields forward focus changes to the
 * activity's handlers, and the search button forwards clicks to startSearch through a debouncing
 * listener. The five views that carry listeners are also kept here so that unbind, which may run
 * only once, can detach them after clearing the activity's fields.
 */
package com.fenlero.lms.mvp.vp.searchVehicles;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenlero.lms.R;

/**
 * Returned as an Unbinder; the holder of that Unbinder is expected to call unbind when the
 * activity's views go away.
 */
public class SearchVehiclesActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private SearchVehiclesActivity target;

  /**
   * Holds the edDateFrom view only so unbind can remove its focus listener.
   */
  private View view7f0a0184;

  private View view7f0a0188;

  private View view7f0a0186;

  private View view7f0a018a;

  private View view7f0a00b7;

  /**
   * Uses the window's decor view as the root, so the layout must already be set on the activity,
   * or the required lookups throw.
   */
  public SearchVehiclesActivity_ViewBinding(SearchVehiclesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchVehiclesActivity_ViewBinding(final SearchVehiclesActivity target, View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener, so the raw View is available
    // before casting.
    View view;
    // findRequiredViewAsType throws IllegalStateException, naming the field from the string given,
    // when the id is absent or the view is not an EditText.
    target.edVehicleType = Utils.findRequiredViewAsType(source, R.id.ed_vehicle_type, "field 'edVehicleType'", EditText.class);
    target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
    target.edCity = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'edCity'", EditText.class);
    target.edZipCode = Utils.findRequiredViewAsType(source, R.id.ed_zip_code, "field 'edZipCode'", EditText.class);
    target.edRadius = Utils.findRequiredViewAsType(source, R.id.ed_radius, "field 'edRadius'", EditText.class);
    // Looked up and cast in two steps because the uncast view is also kept in view7f0a0184 for
    // listener removal.
    view = Utils.findRequiredView(source, R.id.ed_date_from, "field 'edDateFrom' and method 'handleDateFromPickup'");
    target.edDateFrom = Utils.castView(view, R.id.ed_date_from, "field 'edDateFrom'", EditText.class);
    view7f0a0184 = view;
    // Fires on both gaining and losing focus, and hasFocus is passed through so the handler can
    // tell them apart.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleDateFromPickup(v, hasFocus);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_date_to, "field 'edDateTo' and method 'handleDateToPickup'");
    target.edDateTo = Utils.castView(view, R.id.ed_date_to, "field 'edDateTo'", EditText.class);
    view7f0a0188 = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.handleDateToPickup(v, hasFocus);
      }
    });
    // Destination-side fields mirror the origin fields above: country, city, zip code, radius,
    // then two focus-driven date fields.
    target.edCountryDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_country_destinataion, "field 'edCountryDestinataion'", EditText.class);
    target.edCityDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_city_destinataion, "field 'edCityDestinataion'", EditText.class);
    target.edZipCodeDest = Utils.findRequiredViewAsType(source, R.id.ed_zip_code_destinataion, "field 'edZipCodeDest'", EditText.class);
    target.edRadiusDest = Utils.findRequiredViewAsType(source, R.id.ed_radius_destinataion, "field 'edRadiusDest'", EditText.class);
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
    target.edWeight = Utils.findRequiredViewAsType(source, R.id.ed_weight, "field 'edWeight'", EditText.class);
    target.edHeight = Utils.findRequiredViewAsType(source, R.id.ed_height, "field 'edHeight'", EditText.class);
    target.edNumberPieces = Utils.findRequiredViewAsType(source, R.id.ed_number_of_pieces, "field 'edNumberPieces'", EditText.class);
    target.edPlateNumber = Utils.findRequiredViewAsType(source, R.id.ed_plate_number, "field 'edPlateNumber'", EditText.class);
    target.edCarBrand = Utils.findRequiredViewAsType(source, R.id.ed_car_brand, "field 'edCarBrand'", EditText.class);
    target.edModel = Utils.findRequiredViewAsType(source, R.id.ed_model, "field 'edModel'", EditText.class);
    target.edEstimatedTime = Utils.findRequiredViewAsType(source, R.id.ed_estimated_time, "field 'edEstimatedTime'", EditText.class);
    target.edFeatures = Utils.findRequiredViewAsType(source, R.id.ed_features, "field 'edFeatures'", EditText.class);
    // The only non-EditText input; it is bound as a RatingBar.
    target.rbOwnerRate = Utils.findRequiredViewAsType(source, R.id.rb_owner_rate, "field 'rbOwnerRate'", RatingBar.class);
    view = Utils.findRequiredView(source, R.id.bt_search_vehicles, "field 'btSearchVehicles' and method 'startSearch'");
    target.btSearchVehicles = Utils.castView(view, R.id.bt_search_vehicles, "field 'btSearchVehicles'", Button.class);
    view7f0a00b7 = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handed off
    // on the main thread, so a quick double tap calls startSearch once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.startSearch();
      }
    });
    // Bound as plain View with no cast, since only generic View operations are needed on the
    // progress and form containers.
    target.progressView = Utils.findRequiredView(source, R.id.search_vehicle_progress, "field 'progressView'");
    target.saerchVehiclesFormView = Utils.findRequiredView(source, R.id.search_vehicle_form, "field 'saerchVehiclesFormView'");
  }

  @Override
  public void unbind() {
    SearchVehiclesActivity target = this.target;
    // A second unbind call throws instead of running on already-cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the clearing below runs at most once per binding.
    this.target = null;

    // Drops every view reference the activity holds, so the activity no longer points at views
    // that have been released.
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
    target.edPlateNumber = null;
    target.edCarBrand = null;
    target.edModel = null;
    target.edEstimatedTime = null;
    target.edFeatures = null;
    target.rbOwnerRate = null;
    target.btSearchVehicles = null;
    target.progressView = null;
    target.saerchVehiclesFormView = null;

    // The anonymous listeners capture target, so clearing them stops these views from keeping the
    // activity reachable.
    view7f0a0184.setOnFocusChangeListener(null);
    view7f0a0184 = null;
    view7f0a0188.setOnFocusChangeListener(null);
    view7f0a0188 = null;
    view7f0a0186.setOnFocusChangeListener(null);
    view7f0a0186 = null;
    view7f0a018a.setOnFocusChangeListener(null);
    view7f0a018a = null;
    view7f0a00b7.setOnClickListener(null);
    view7f0a00b7 = null;
  }
}
