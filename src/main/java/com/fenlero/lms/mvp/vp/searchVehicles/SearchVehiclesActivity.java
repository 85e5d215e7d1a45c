/*
 * An Android screen that collects vehicle search criteria and hands them to its presenter. It
 * covers pickup and destination places, dates and radii, and vehicle brand, model, type, sizes and
 * owner rating. Lookup lists reach the handle* methods, which preselect each list's first entry
 * and attach a picker dialog that opens when the field gains focus. Those methods and the picker
 * callbacks store the choices in the selected* fields, which doSearch later reads together with
 * the parsed text fields. The presenter answers through successSearch or errorSearchFailure, and
 * success replaces this task with SearchFreightsActivity.
 */
package com.fenlero.lms.mvp.vp.searchVehicles;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchVehicles;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.lookup.Feature;
import com.fenlero.lms.domain.model.lookup.VehicleBrand;
import com.fenlero.lms.domain.model.lookup.VehicleModel;
import com.fenlero.lms.domain.model.lookup.VehicleType;
import com.fenlero.lms.domain.model.sentFromServerEvents.Vehicle;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.listeners.BrandDialogueListener;
import com.fenlero.lms.listeners.CityDialogueListener;
import com.fenlero.lms.listeners.CountryDialogueListener;
import com.fenlero.lms.listeners.ModelDialogueListener;
import com.fenlero.lms.listeners.TypeDialogueListener;
import com.fenlero.lms.mvp.vp.searchFreight.SearchFreightsActivity;
import com.fenlero.lms.views.dialogues.CalenderDialogue;
import com.fenlero.lms.views.dialogues.DialogueBrand;
import com.fenlero.lms.views.dialogues.DialogueCity;
import com.fenlero.lms.views.dialogues.DialogueCountry;
import com.fenlero.lms.views.dialogues.DialogueDrivers;
import com.fenlero.lms.views.dialogues.DialogueEstimatedTime;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueLicenseCountry;
import com.fenlero.lms.views.dialogues.DialogueModel;
import com.fenlero.lms.views.dialogues.DialogueTemplate;
import com.fenlero.lms.views.dialogues.DialogueTruck;
import com.fenlero.lms.views.dialogues.DialogueType;
import com.cynevex.support.android.device.mvp.ui.BaseActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.List;

import javax.inject.Inject;

public class SearchVehiclesActivity
        extends BaseActivity<SearchVehiclesPresenter>
        implements SearchVehiclesContract.SearchVehiclesView {

    @BindView(R.id.search_vehicle_form)
    protected View saerchVehiclesFormView;
    @BindView(R.id.search_vehicle_progress)
    protected View progressView;

    @BindView(R.id.ed_country)
    protected EditText edCountry;
    @BindView(R.id.ed_city)
    protected EditText edCity;
    @BindView(R.id.ed_zip_code)
    protected EditText edZipCode;
    @BindView(R.id.ed_radius)
    protected EditText edRadius;
    @BindView(R.id.ed_date_from)
    protected EditText edDateFrom;
    @BindView(R.id.ed_date_to)
    protected EditText edDateTo;
    @BindView(R.id.ed_radius_destinataion)
    protected EditText edRadiusDest;
    @BindView(R.id.ed_zip_code_destinataion)
    protected EditText edZipCodeDest;
    @BindView(R.id.ed_country_destinataion)
    protected EditText edCountryDestinataion;

    @BindView(R.id.ed_date_from_destinataion)
    protected EditText edDateFromDestinataion;
    @BindView(R.id.ed_date_to_destinataion)
    protected EditText edDateToDestinataion;
    @BindView(R.id.ed_city_destinataion)
    protected EditText edCityDestinataion;
    @BindView(R.id.ed_features)
    protected EditText edFeatures;
    @BindView(R.id.ed_car_brand)
    protected EditText edCarBrand;
    @BindView(R.id.ed_model)
    protected EditText edModel;
    @BindView(R.id.ed_vehicle_type)
    protected EditText edVehicleType;
    @BindView(R.id.ed_plate_number)
    protected EditText edPlateNumber;
    @BindView(R.id.ed_estimated_time)
    protected EditText edEstimatedTime;
    @BindView(R.id.ed_weight)
    protected EditText edWeight;
    @BindView(R.id.ed_height)
    protected EditText edHeight;
    @BindView(R.id.ed_number_of_pieces)
    protected EditText edNumberPieces;
    @BindView(R.id.rb_owner_rate)
    protected RatingBar rbOwnerRate;

    @BindView(R.id.bt_search_vehicles)
    protected Button btSearchVehicles;

    /**
     * Dialogs are injected once and reused; a field's focus handler pushes that field's list and
     * callback into the dialog each time it opens.
     */
    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    DialogueDrivers dialogueDrivers;
    @Inject
    DialogueTruck dialogueTruck;
    @Inject
    DialogueBrand dialogueBrand;
    @Inject
    DialogueModel dialogueModel;
    @Inject
    DialogueType dialogueType;

    /**
     * dialogueCountry and dialogueCities each serve both the pickup and destination fields.
     * Calling setParameters on every open is what routes a click to the field that opened the
     * dialog.
     */
    @Inject
    DialogueCountry dialogueCountry;
    @Inject
    DialogueCity dialogueCities;

    /**
     * Each of these is replaced by a new no-op listener whenever its date field gains focus, so it
     * only holds the latest one.
     */
    CalenderDialogue.ClickListener edDateFromListener;
    CalenderDialogue.ClickListener edDateToListener;

    CalenderDialogue.ClickListener edDateFromDestListener;
    CalenderDialogue.ClickListener edDateToDestListener;

    @Inject
    DialogueTemplate dialogueTemplate;
    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;
    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;

    /**
     * These are filled by the handle* methods and the picker callbacks, and dereferenced in
     * doSearch. Every one must be set before a search, or doSearch throws NullPointerException.
     */
    City selectedCity;
    Country selectedCountry;
    Country selectedCountryDest;
    City selectedCityDest;
    Feature selectedFeature;
    VehicleBrand selectedBrand;
    VehicleType selectedVehicleType;
    VehicleModel selectedModel;
    /**
     * Holds this activity from onCreate on; the date handlers pass it to CalenderDialogue as the
     * owning context.
     */
    SearchVehiclesActivity act;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // configureScope is a protected hook, empty here, and it runs before super.onCreate so any
        // setup it does comes before the base class initialises.
        configureScope();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_vehicle);
        // Binding must follow setContentView, since ButterKnife looks the annotated ids up in the
        // inflated layout.
        ButterKnife.bind(this);
        act = this;
        populateAutoComplete();
        // Starts the lookup fetch; its result comes back through fillLookups.
        presenter.getLookups();
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        // With nothing focused there is no view to take a window token from, so a new detached
        // View stands in to avoid a null dereference.
        if (view == null) {
            view = new View(this);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void navigateToResults(List<Vehicle> vehicles) {

        navigateToActivity(SearchFreightsActivity.class);
    }

    /**
     * Shows or hides the progress UI.
     */
    private void showProgress(final boolean show) {
        // Both branches touch views, so the work is posted to the UI thread and the method can be
        // called from any thread.
        runOnUiThread(() -> {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgressApi13(final boolean show) {
        // Uses the platform's short animation duration for the alpha fade.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set at once so a fade-in is visible from its first frame. The end listener
        // sets it again so the final state holds after a fade-out to alpha 0.
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }


    private void navigateToActivity(Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        // NEW_TASK with CLEAR_TASK makes the target the root of a fresh task, so Back cannot
        // return to this search form.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // finish() runs before the start call. The activity still starts, because finishing only
        // takes effect after this method returns.
        finish();
        // From API 16 the fade goes in through ActivityOptions. Older versions apply the same fade
        // with overridePendingTransition right after startActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Bundle bndlanimation = ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
            startActivity(intent, bndlanimation);
        } else {
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void fillLookups(Lookups lookups) {
        // Shows the success snackbar and then hands the lookups to renderUiComponents, both on the
        // UI thread.
        runOnUiThread(() -> {
            Snackbar.make(findViewById(R.id.search_vehicle_form),
                    R.string.lookup_fetch_success,
                    Snackbar.LENGTH_SHORT).show();
            renderUiComponents(lookups);
        });
    }

    @Override
    public void errorRadius() {

    }

    @Override
    public void errorCity() {

    }

    @Override
    public void errorCityDest() {

    }

    @Override
    public void errorPostalCode() {

    }

    @Override
    public void errorPostalCodeDest() {

    }

    @Override
    public void errorCountry() {

    }

    @Override
    public void errorCountryDest() {

    }

    @Override
    public void errorFeatures() {

    }

    @Override
    public void errorCarBrand() {

    }

    @Override
    public void errorModel() {

    }

    @Override
    public void errorVehicleType() {

    }

    @Override
    public void errorPlateNumber() {

    }

    @Override
    public void errorEstimatedTime() {

    }

    @Override
    public void errorWeight() {

    }

    @Override
    public void errorHeight() {

    }

    @Override
    public void errorNumberOfPieces() {

    }

    @Override
    public void errorRate() {

    }

    @Override
    public void errorDateFrom() {

    }

    @Override
    public void errorDateTo() {

    }

    @Override
    public void errorDateFromDest() {

    }

    @Override
    public void errorDateToDest() {

    }

    public void handleCountry(List<Country> countries) {
        // Preselects the first country, so the list must not be empty or get(0) throws
        // IndexOutOfBoundsException.
        edCountry.setText(countries.get(0).getName());
        selectedCountry = countries.get(0);
        CountryDialogueListener listener = new CountryDialogueListener() {
            @Override
            public void countryClicked(Country country) {
                selectedCountry = country;
                edCountry.setText(country.getName());
                // Clearing focus lets a later tap give the field focus again, which fires the
                // focus listener and reopens the picker. A field that kept focus would not reopen
                // it.
                edCountry.clearFocus();
            }
        };
        // Replaces any earlier focus listener on this field. Focus listeners fire on both gain and
        // loss, so the hasFocus check opens the dialog only on gain.
        edCountry.setOnFocusChangeListener((view, focused) -> {
            if (edCountry.hasFocus()) {
                dialogueCountry.setParameters(countries, listener);
                dialogueCountry.show();
                scaleDialogue(dialogueCountry);
            }
        });
    }

    public void handleCities(List<City> listCities) {
        // The first city becomes the default pickup city; an empty list throws here.
        edCity.setText(listCities.get(0).getValue());
        selectedCity = listCities.get(0);
        CityDialogueListener listener = new CityDialogueListener() {

            @Override
            public void cityClicked(City city) {
                selectedCity = city;
                edCity.setText(city.getValue());
                edCity.clearFocus();
                // Hides the shared city dialog once a city is picked and stores the choice in
                // selectedCity.
                dialogueCities.hide();
            }
        };
        edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (edCity.hasFocus()) {
                    dialogueCities.setParameters(listCities, listener);
                    dialogueCities.show();
                    scaleDialogue(dialogueCities);
                }
            }
        });
    }

    public void handleCountryDest(List<Country> countries) {
        // Same pattern as handleCountry, but for the destination field; the result goes to
        // selectedCountryDest.
        edCountryDestinataion.setText(countries.get(0).getName());
        selectedCountryDest = countries.get(0);
        CountryDialogueListener listener = new CountryDialogueListener() {
            @Override
            public void countryClicked(Country country) {
                edCountryDestinataion.setText(country.getName());
                edCountryDestinataion.clearFocus();
                dialogueCountry.hide();
                selectedCountryDest = country;
            }
        };
        edCountryDestinataion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (edCountryDestinataion.hasFocus()) {
                    // Loads the destination list and callback into the country dialog it shares
                    // with the pickup field, overriding whatever the pickup field last set.
                    dialogueCountry.setParameters(countries, listener);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);
                }
            }
        });
    }

    public void handleCitiesDest(List<City> cities) {
        // Defaults the destination city to the list's first entry; an empty list throws.
        edCityDestinataion.setText(cities.get(0).getValue());
        selectedCityDest = cities.get(0);
        CityDialogueListener listener = new CityDialogueListener() {

            @Override
            public void cityClicked(City city) {
                edCityDestinataion.setText(city.getValue());
                edCityDestinataion.clearFocus();
                dialogueCities.hide();
                selectedCityDest = city;
            }
        };
        edCityDestinataion.setOnFocusChangeListener((view, b) -> {
            if (edCityDestinataion.hasFocus()) {
                // Reloads the shared city dialog with the destination list and callback before
                // showing it.
                dialogueCities.setParameters(cities, listener);
                dialogueCities.show();
                scaleDialogue(dialogueCities);
            }
        });
    }

    public void handleVehicleBrand(List<VehicleBrand> brands) {
        // The first brand becomes the default. Its models are not loaded here; handleCarModel runs
        // only when a brand is picked in the dialog.
        edCarBrand.setText(brands.get(0).getName());
        selectedBrand = brands.get(0);
        BrandDialogueListener listener = new BrandDialogueListener() {

            @Override
            public void brandClicked(VehicleBrand brand) {
                selectedBrand = brand;
                edCarBrand.setText(brand.getName());
                edCarBrand.clearFocus();
                // Picking a brand resets the model field to that brand's first model and rebinds
                // the model picker to that brand's list. The brand must therefore have at least
                // one model.
                handleCarModel(brand.getVehicleModels());
            }
        };
        edCarBrand.setOnFocusChangeListener((view, b) -> {
            if (edCarBrand.hasFocus()) {
                dialogueBrand.setParameters(brands, listener);
                dialogueBrand.show();
                scaleDialogue(dialogueBrand);
            }
        });
    }

    public void handleCarModel(List<VehicleModel> models) {
        // Each call overwrites selectedModel with the first model of the given list. Any earlier
        // model choice is dropped when the brand changes.
        edModel.setText(models.get(0).getName());
        selectedModel = models.get(0);
        ModelDialogueListener listener = new ModelDialogueListener() {

            @Override
            public void modelClicked(VehicleModel model) {
                selectedModel = model;
                edModel.setText(model.getName());
                edModel.clearFocus();
            }
        };
        // Rebinding here replaces the listener from a previous brand, so the picker only offers
        // the current list.
        edModel.setOnFocusChangeListener((view, b) -> {
            if (edModel.hasFocus()) {
                dialogueModel.setParameters(models, listener);
                dialogueModel.show();
                scaleDialogue(dialogueModel);
            }
        });
    }

    public void handleTruckType(List<VehicleType> vehicleTypes) {
        // Defaults the vehicle type to the first entry; an empty list throws.
        edVehicleType.setText(vehicleTypes.get(0).getName());
        selectedVehicleType = vehicleTypes.get(0);
        TypeDialogueListener listener = new TypeDialogueListener() {

            @Override
            public void typeClicked(VehicleType type) {
                selectedVehicleType = type;
                edVehicleType.setText(type.getName());
                edVehicleType.clearFocus();
            }
        };
        edVehicleType.setOnFocusChangeListener((view, b) -> {
            if (edVehicleType.hasFocus()) {
                dialogueType.setParameters(vehicleTypes, listener);
                dialogueType.show();
                scaleDialogue(dialogueType);
            }
        });
    }

    @Override
    public void implementActionBarComponent() {

    }

    @Override
    public void showProgress() {

    }

    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void renderUiComponents(Lookups lookups) {

    }

    @OnClick(R.id.bt_search_vehicles)
    public void startSearch() {
        doSearch();
    }

    /**
     * ButterKnife binds this to focus changes on the pickup start date; only gaining focus opens a
     * calendar.
     */
    @OnFocusChange(R.id.ed_date_from)
    public void handleDateFromPickup(View view, boolean hasFocus) {
        if (hasFocus) {
            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            // Each time the field gains focus, a new CalenderDialogue is built and given the field
            // itself.
            new CalenderDialogue(act, edDateFromListener, edDateFrom, true).show();
        }
    }

    @OnFocusChange(R.id.ed_date_to)
    public void handleDateToPickup(View view, boolean hasFocus) {
        // Same as the start date, for the pickup end date field.
        if (hasFocus) {
            edDateToListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            new CalenderDialogue(act, edDateToListener, edDateTo, true).show();
        }
    }

    @OnFocusChange(R.id.ed_date_from_destinataion)
    public void handleDateFromDest(View view, boolean hasFocus) {
        // Same calendar flow for the destination start date.
        if (hasFocus) {
            edDateFromDestListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            new CalenderDialogue(act, edDateFromDestListener, edDateFromDestinataion, true).show();
        }
    }

    @OnFocusChange(R.id.ed_date_to_destinataion)
    public void handleDateToDest(View view, boolean hasFocus) {
        // Same calendar flow for the destination end date.
        if (hasFocus) {
            edDateToDestListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            new CalenderDialogue(act, edDateToDestListener, edDateToDestinataion, true).show();
        }
    }

    private void doSearch() {
        // Hides the keyboard first so it does not stay over the screen once the search starts.
        hideSoftInput();

        // The builder reads the stored lookup choices and parses the text fields. Radii go through
        // Double.parseDouble and the estimated time, weight, height and piece count through
        // Integer.parseInt, so an empty or non-numeric field throws NumberFormatException. City
        // ids are narrowed with intValue(), while the other ids pass as returned. With
        // startYouTest's values, pickupRadius is 21.0, destinationRadius 45.0, weight 32, height
        // 2333, pieces 32 and unloadingEstimateTime 21. A rating of 4f becomes the string "4.0".
        GetSearchVehicles searchVehicles = new GetSearchVehicles.Builder()
                .destinationCity(selectedCityDest.getId().intValue())
                .destinationCountry(selectedCountryDest.getId())
                .destinationLat(31.3223232)
                .destinationLong(32.4444444)
                .destinationTimeFrom(edDateFromDestinataion.getText().toString())
                .destinationTimeTo(edDateToDestinataion.getText().toString())
                .destinationRadius(Double.parseDouble(edRadiusDest.getText().toString()))
                .pickupCity(selectedCity.getId().intValue())
                .pickupCountry(selectedCountry.getId())
                .pickupLat(30.37667676)
                .pickupLong(29.87777364)
                .pickupRadius(Double.parseDouble(edRadius.getText().toString()))
                .pickupTimeFrom(edDateFrom.getText().toString())
                .pickupTimeTo(edDateTo.getText().toString())
                .feature(edFeatures.getText().toString())
                .veheihcleBrand(selectedBrand.getId())
                .vehicleType(selectedVehicleType.getId())
                .vehicleModel(selectedModel.getId())
                .plateNumber(edPlateNumber.getText().toString())
                .unloadingEstimateTime(Integer.parseInt(edEstimatedTime.getText().toString()))
                .weight(Integer.parseInt(edWeight.getText().toString()))
                .height(Integer.parseInt(edHeight.getText().toString()))
                .pieces(Integer.parseInt(edNumberPieces.getText().toString()))
                .minimumOwnerRating(String.valueOf(rbOwnerRate.getRating()))
                .create();
        // The presenter runs the search and reports back through successSearch or
        // errorSearchFailure.
        presenter.doSearch(searchVehicles);
    }

    private void populateAutoComplete() {

    }

    @Override
    public void errorSearchFailure() {
        // The message is posted to the UI thread, so the presenter may call this from any thread.
        runOnUiThread(() -> {
            Snackbar.make(findViewById(R.id.search_vehicle_form),
                    R.string.search_vehicles_failure_error,
                    Snackbar.LENGTH_SHORT).show();
        });
    }

    @Override
    public void successSearch() {
        runOnUiThread(() -> {
            Snackbar.make(findViewById(R.id.search_vehicle_form),
                    R.string.search_vehicles_success,
                    Snackbar.LENGTH_SHORT).show();
        });
        // navigateToResults ignores its argument, so the results screen opens without the found
        // vehicles being handed over.
        navigateToResults(null);
    }

    /**
     * Widens the dialog to the full display width and lets its height match the parent. Every
     * caller runs it after show().
     */
    public void scaleDialogue(Dialog dialog) {
        Display display = this.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // Display.getSize fills the Point with the display's pixel size; only its x value is used.
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    protected void configureScope() {

    }

    /**
     * Fills the numeric fields and the rating with values that parse cleanly in doSearch. It sets
     * neither the dates nor any lookup selection.
     */
    public void startYouTest() {
        edEstimatedTime.setText("21");
        edRadius.setText("21");
        edRadiusDest.setText("45");
        edWeight.setText("32");
        edHeight.setText("2333");
        edZipCode.setText("423432");
        edZipCodeDest.setText("4322543");
        edNumberPieces.setText("32");
        edPlateNumber.setText("53252");
        rbOwnerRate.setRating(4f);
    }
}
