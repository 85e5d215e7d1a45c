/*
 * Binds the views of a SearchVehiclesFragment's layout into the fragment's fields and wires their
 * listeners, following ButterKnife's Unbinder contract. The constructor looks up each required
 * view by id under the given root, casts it, and stores it in a fragment field. Six text fields
 * get focus listeners that forward to handler methods on the fragment. The search button gets a
 * debounced click listener that calls getPickup. The views carrying listeners are also kept in
 * this object's own fields so that unbind, which may run only once, can detach the listeners and
 * clear every binding.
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
 * Bind the view for this class.
 */
public class SearchVehiclesFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value means the bindings are already
     * cleared.
     */
    private SearchVehiclesFragment target;

    /**
     * view7f0a01dc and the six fields after it each keep one view that received a listener in the
     * constructor, so unbind can remove that listener later.
     */
    private View view7f0a01dc;

    private View view7f0a0184;

    private View view7f0a0188;

    private View view7f0a01dd;

    private View view7f0a0186;

    private View view7f0a018a;

    private View view7f0a00b7;

    /**
     * Every lookup searches under source. A missing id makes findRequiredView throw, with a
     * message built from the quoted description that names the field and any method, so the layout
     * and the fragment must agree on every id. If a lookup fails partway, the fragment fields
     * bound before it stay set.
     */
    public SearchVehiclesFragment_ViewBinding(final SearchVehiclesFragment target, View source) {
        this.target = target;

        // Reused as a scratch variable for each view that needs both a typed field and a listener.
        View view;
        target.edVehicleType = Utils.findRequiredViewAsType(source, R.id.ed_vehicle_type, "field 'edVehicleType'", EditText.class);
        target.edCountry = Utils.findRequiredViewAsType(source, R.id.ed_country, "field 'edCountry'", EditText.class);
        target.edCity = Utils.findRequiredViewAsType(source, R.id.ed_city, "field 'edCity'", EditText.class);
        // The lookup is split from the cast so the same untyped view can also be stored in
        // view7f0a01dc and given a listener. castView throws if the view is not an EditText.
        view = Utils.findRequiredView(source, R.id.ed_zip_code, "field 'edZipCode' and method 'handleZipCodePickup'");
        target.edZipCode = Utils.castView(view, R.id.ed_zip_code, "field 'edZipCode'", EditText.class);
        view7f0a01dc = view;
        // The listener fires both when the field gains focus and when it loses it; hasFocus is
        // passed through so handleZipCodePickup can tell which. The anonymous class captures the
        // target parameter, not this.target, so it keeps working after unbind nulls that field.
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.handleZipCodePickup(v, hasFocus);
            }
        });
        target.edRadius = Utils.findRequiredViewAsType(source, R.id.ed_radius, "field 'edRadius'", EditText.class);
        // Same pattern as the zip code field: typed field, kept view, and a focus listener
        // forwarding to handleDateFromPickup.
        view = Utils.findRequiredView(source, R.id.ed_date_from, "field 'edDateFrom' and method 'handleDateFromPickup'");
        target.edDateFrom = Utils.castView(view, R.id.ed_date_from, "field 'edDateFrom'", EditText.class);
        view7f0a0184 = view;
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
        // The destination fields use the spelling "destinataion" in both their ids and their field
        // names, so any renaming must change both together.
        target.edCountryDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_country_destinataion, "field 'edCountryDestinataion'", EditText.class);
        target.edCityDestinataion = Utils.findRequiredViewAsType(source, R.id.ed_city_destinataion, "field 'edCityDestinataion'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ed_zip_code_destinataion, "field 'edZipCodeDest' and method 'handleZipCodeDest'");
        target.edZipCodeDest = Utils.castView(view, R.id.ed_zip_code_destinataion, "field 'edZipCodeDest'", EditText.class);
        view7f0a01dd = view;
        view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                target.handleZipCodeDest(v, hasFocus);
            }
        });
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
        // Bound as a RatingBar; the cast fails if the layout's view under this id is of another
        // type.
        target.rbOwnerRate = Utils.findRequiredViewAsType(source, R.id.rb_owner_rate, "field 'rbOwnerRate'", RatingBar.class);
        view = Utils.findRequiredView(source, R.id.bt_search_vehicles, "field 'btSearchVehicles' and method 'getPickup'");
        target.btSearchVehicles = Utils.castView(view, R.id.bt_search_vehicles, "field 'btSearchVehicles'", Button.class);
        view7f0a00b7 = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its previous
        // click has been released, so a fast double tap calls getPickup only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.getPickup();
            }
        });
        // The progress and form views are bound as plain View with no cast, so any view type under
        // these ids is accepted.
        target.progressView = Utils.findRequiredView(source, R.id.search_vehicle_progress, "field 'progressView'");
        target.saerchVehiclesFormView = Utils.findRequiredView(source, R.id.search_vehicle_form, "field 'saerchVehiclesFormView'");
    }

    /**
     * Must be called at most once; a second call finds target null and throws
     * IllegalStateException.
     */
    @Override
    public void unbind() {
        // this.target is cleared right after the check and before any other work, so a repeated or
        // re-entrant call hits the guard.
        SearchVehiclesFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls every bound field so the fragment stops holding views once its view hierarchy is
        // gone.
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

        // Each listener captured the fragment, so leaving it attached would keep the fragment
        // reachable from the view. Because the views are held here and not only in the fragment's
        // fields, this still works after those fields were nulled above.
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
        // The button held a click listener rather than a focus listener, so it is detached with
        // setOnClickListener(null).
        view7f0a00b7.setOnClickListener(null);
        view7f0a00b7 = null;
    }
}
