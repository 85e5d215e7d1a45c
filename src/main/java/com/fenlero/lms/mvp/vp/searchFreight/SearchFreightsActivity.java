/*
 * Lets a user fill in a freight search form and sends it to a presenter as a GetSearchFreight.
 * onCreate binds the views and asks the presenter for lookups. fillLookups shows a snackbar and
 * passes the lookups to renderUiComponents on the UI thread. Each public handle method takes a
 * lookup list, shows its first entry as a default and stores it in a selected field, then opens a
 * shared picker dialog whenever that field gains focus. The search button runs doSearch, which
 * reads those selected fields and parses the number fields. A parse failure is mapped to one error
 * callback, and successSearch finishes this activity and opens HomeActivity.
 */
package com.fenlero.lms.mvp.vp.searchFreight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreight;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.lookup.Feature;
import com.fenlero.lms.domain.model.lookup.VehicleBrand;
import com.fenlero.lms.domain.model.lookup.VehicleModel;
import com.fenlero.lms.domain.model.lookup.VehicleType;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.CityDialogueListener;
import com.fenlero.lms.listeners.CountryDialogueListener;
import com.fenlero.lms.listeners.TypeDialogueListener;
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

/**
 * View side of the search freight contract. The inherited presenter is used in onCreate and
 * doSearch, and most of the contract's error callbacks have empty bodies here.
 */
public class SearchFreightsActivity extends BaseActivity<SearchFreightsPresenter> implements SearchFreightContract.SearchFreightView {

    @BindView(R.id.search_freight_form)
    protected View searchFreightForm;

    @BindView(R.id.search_freight_progress)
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

    @BindView(R.id.ed_date_from_destinataion)
    protected EditText edDateFromDestinataion;

    @BindView(R.id.ed_date_to_destinataion)
    protected EditText edDateToDestinataion;

    @BindView(R.id.ed_features)
    protected EditText edFeatures;

    @BindView(R.id.ed_truck_type)
    protected EditText edVehicleType;

    @BindView(R.id.ed_country_destinataion)
    protected EditText edCountryDestinataion;

    @BindView(R.id.ed_city_destinataion)
    protected EditText edCityDestinataion;

    @BindView(R.id.ed_zip_code_destinataion)
    protected EditText edZipCodeDest;

    @BindView(R.id.ed_radius_destinataion)
    protected EditText edRadiusDest;

    @BindView(R.id.ed_weight)
    protected EditText edWeight;

    @BindView(R.id.ed_height)
    protected EditText edHeight;

    @BindView(R.id.ed_loading_meter)
    protected EditText edLoadingMeter;

    @BindView(R.id.ed_number_of_pieces)
    protected EditText edNumberPieces;

    @BindView(R.id.rb_company_rate)
    protected RatingBar rbOwnerRate;

    @BindView(R.id.ed_price_from)
    protected EditText edPriceFrom;

    @BindView(R.id.ed_price_to)
    protected EditText edPriceTo;

    @BindView(R.id.sw_express_or_standard)
    protected Switch swExpressStandard;

    @BindView(R.id.bt_search_freight)
    protected Button btSearchFreight;

    /**
     * Holds this same activity once onCreate has run. The date handlers pass it to
     * CalenderDialogue, so it is null before onCreate.
     */
    SearchFreightsActivity act;

    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;

    /**
     * One city picker is shared by the pickup and destination city fields. Each focus gain resets
     * its list and click listener, so the field that opened it last receives the next click.
     */
    @Inject
    DialogueCity dialogueCities;

    /**
     * Keep references of selected elements in the lookups tables
     */
    Country selectedCountry;
    City selectedCity;
    /**
     * The Dest fields mirror the pickup ones for the destination section. Each starts as the first
     * entry of the list given to its handle method and is replaced when a picker entry is clicked.
     * doSearch calls getId on all five, so each must be set first.
     */
    Country selectedCountryDest;
    City selectedCityDest;
    VehicleType selectedVehicleType;

    @Inject
    DialogueType dialogueType;

    /**
     * Shared by the pickup and destination country fields in the same way as dialogueCities, so
     * the list and listener it holds belong to whichever field gained focus last.
     */
    @Inject
    DialogueCountry dialogueCountry;

    /**
     * Listeners
     */
    CalenderDialogue.ClickListener edDateFromListener;
    /**
     * Each date listener field gets a new listener with an empty body every time its date field
     * gains focus, so it only ever holds the most recent one.
     */
    CalenderDialogue.ClickListener edDateToListener;
    CalenderDialogue.ClickListener edDateFromDestListener;
    CalenderDialogue.ClickListener edDateToDestListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // configureScope runs before super.onCreate, so an override executes before BaseActivity's
        // own onCreate; here it does nothing.
        configureScope();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_freight);
        // Binding must come before anything reads the view fields. It also attaches the click and
        // focus handlers declared with OnClick and OnFocusChange.
        ButterKnife.bind(this);
        act = this;
        // setup the input
        populateAutoComplete();
        // Lookups are requested on every creation, after binding, so the form view that
        // fillLookups looks up already exists.
        presenter.getLookups();
    }


    /**
     * Closes the keyboard before a search. When no view has focus, a new unattached View supplies
     * the window token, so the call still runs without a null check.
     */
    private void hideSoftInput() {
        // Check if no view has focus:
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = this.getCurrentFocus();
        if (view == null) {
            view = new View(this);
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
    }

    /**
     * Has an empty body, so the call in onCreate has no effect.
     */
    private void populateAutoComplete() {

    }

    @Override
    public void navigateToResults(List<Freight> freights) {
        // The freights list is never read, so callers may pass null, as successSearch does.
        navigateToActivity(HomeActivity.class);
    }

    /**
     * Posts to the UI thread, so it may be called from any thread. On API 13 and above the
     * animated path is taken; below that only the visibility changes.
     */
    private void showProgress(final boolean show) {
        runOnUiThread(() -> {
            // On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
            // for very easy animations. If available, use these APIs to fade-in
            // the progress spinner.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                // The ViewPropertyAnimator APIs are not available, so simply show
                // and hide the relevant UI components.
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

    }


    /**
     * Sets visibility at the start, then animates alpha to 1 or 0 over the platform's short
     * animation time. The end listener sets the same visibility again once the animation finishes.
     */
    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Starts the target as the root of a fresh task: NEW_TASK together with CLEAR_TASK removes
     * every activity already in the task, so back does not return here. This activity is finished
     * before the start call. On API 16 and above the fade pair is passed as options; below that it
     * is applied with overridePendingTransition.
     */
    private void navigateToActivity(Class targetClass) {
        Intent intent = new Intent(this, targetClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intent,
                    ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
                            .toBundle());
        } else {
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Empty hook called at the very start of onCreate, before super.onCreate. A subclass can
     * override it to run code at that point.
     */
    protected void configureScope() {


    }

    /**
     * Empty body, so lookups handed over by fillLookups are not used any further.
     */
    @Override
    public void renderUiComponents(Lookups lookups) {

    }

    @Override
    public void fillLookups(final Lookups lookups) {
        // Both the snackbar and renderUiComponents touch views, so they run on the UI thread even
        // when fillLookups is called from another thread.
        runOnUiThread(() -> {
            Snackbar.make(findViewById(R.id.search_freight_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show();
            renderUiComponents(lookups);
        });
    }

    /**
     * Empty body, so a request to show progress changes nothing, while hideProgress does run the
     * fade to hidden.
     */
    @Override
    public void showProgress() {
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    /**
     * Needs a non-empty list, because get(0) throws IndexOutOfBoundsException on an empty one. The
     * first country becomes the default. Each later focus gain hands the whole list and a new
     * listener to the shared country picker, replacing whatever the destination field set there.
     * Calling this again replaces the focus listener, so only the latest list is offered.
     */
    public void handleCountry(final List<Country> countries) {
        edCountry.setText(countries.get(0).getName());
        selectedCountry =  countries.get(0);
        edCountry.setOnFocusChangeListener((v, hasFocus) -> {
            if (edCountry.hasFocus()) {
                CountryDialogueListener countryDialogueListener = new CountryDialogueListener() {
                    @Override
                    public void countryClicked(Country country) {
                        selectedCountry = country;
                        edCountry.setText(country.getName());
                        // Clearing focus means the next tap focuses the field again, which reopens
                        // the picker.
                        edCountry.clearFocus();
                    }
                };
                dialogueCountry.setParameters(countries, countryDialogueListener);
                dialogueCountry.show();
                scaleDialogue(dialogueCountry);
            }
        });
    }

    /**
     * Same pattern as handleCountry for the pickup city, showing getValue as the text. A click
     * here also hides the shared city picker.
     */
    public void handleCities(final List<City> _cities) {
        edCity.setText(_cities.get(0).getValue());
        selectedCity = _cities.get(0);
        edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (edCity.hasFocus()) {
                    CityDialogueListener cityDialogueListener = new CityDialogueListener() {
                        @Override
                        public void cityClicked(City city) {
                            selectedCity = city;
                            edCity.setText(city.getValue());
                            edCity.clearFocus();
                            dialogueCities.hide();
                        }
                    };
                    dialogueCities.setParameters(_cities, cityDialogueListener);
                    dialogueCities.show();
                    scaleDialogue(dialogueCities);
                }
            }
        });
    }

    /**
     * Mirrors handleCountry for the destination country and shares dialogueCountry with it. A
     * click here also hides the picker, then records the choice.
     */
    public void handleCountryDest(final List<Country> _countries) {
        edCountryDestinataion.setText(_countries.get(0).getName());
        selectedCountryDest = _countries.get(0);
        edCountryDestinataion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (edCountryDestinataion.hasFocus()) {
                    CountryDialogueListener countryDialogueListener = new CountryDialogueListener() {
                        @Override
                        public void countryClicked(Country country) {
                            edCountryDestinataion.setText(country.getName());
                            edCountryDestinataion.clearFocus();
                            dialogueCountry.hide();
                            selectedCountryDest = country;
                        }
                    };
                    dialogueCountry.setParameters(_countries, countryDialogueListener);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);
                }
            }
        });
    }

    /**
     * Mirrors handleCities for the destination. For example, with cities [A, B] the field first
     * shows A's value, and selectedCityDest stays A until B is clicked in the picker.
     */
    public void handleCitiesDest(final List<City> cities) {
        edCityDestinataion.setText(cities.get(0).getValue());
        selectedCityDest = cities.get(0);
        edCityDestinataion.setOnFocusChangeListener((v, hasFocus) -> {
            if (edCityDestinataion.hasFocus()) {
                CityDialogueListener cityDialogueListener = new CityDialogueListener() {
                    @Override
                    public void cityClicked(City city) {
                        edCityDestinataion.setText(city.getValue());
                        edCityDestinataion.clearFocus();
                        dialogueCities.hide();
                        selectedCityDest = city;
                    }
                };
                dialogueCities.setParameters(cities, cityDialogueListener);
                dialogueCities.show();
                scaleDialogue(dialogueCities);
            }
        });
    }

    /**
     * Same pattern for the vehicle type, and the list must be non-empty. doSearch narrows the
     * chosen type's id to int.
     */
    public void handleTruckType(final List<VehicleType> types) {
        edVehicleType.setText(types.get(0).getName());
        selectedVehicleType = types.get(0);
        edVehicleType.setOnFocusChangeListener((v, hasFocus) -> {
            if (edVehicleType.hasFocus()) {
                TypeDialogueListener typeDialogueListener = new TypeDialogueListener() {
                    @Override
                    public void typeClicked(VehicleType type) {
                        selectedVehicleType = type;
                        edVehicleType.setText(type.getName());
                        edVehicleType.clearFocus();
                    }
                };
                dialogueType.setParameters(types, typeDialogueListener);
                dialogueType.show();
                scaleDialogue(dialogueType);
            }
        });
    }

    @Inject
    DialogueModel dialogueModel;

    @Inject
    DialogueFeature dialogueFeature;

    @Inject
    DialogueTruck dialogueTruck;

    @Inject
    DialogueTemplate dialogueTemplate;

    @Inject
    DialogueBrand dialogueBrand;

    @Inject
    DialogueDrivers dialogueDrivers;

    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;

    /**
     * recorded selected vehicle params.
     * */
    VehicleModel selectedModel;
    VehicleBrand selectedBrand;
    Feature selectedFeature;


    /**
     * ButterKnife binds this to the search button, so each tap builds and sends a new request.
     */
    @OnClick(R.id.bt_search_freight)
    public void startSearch() {
        doSearch();
    }

    /**
     * Each focus gain on the pickup from-date field opens a new CalenderDialogue bound to that
     * field; losing focus does nothing. The listener it receives has an empty body.
     */
    @OnFocusChange(R.id.ed_date_from)
    public void handleDateFromPickup(View v, boolean hasFocus) {
        if (hasFocus) {
            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue dialogue = new CalenderDialogue(act, edDateFromListener, edDateFrom, true);
            dialogue.show();
        }
    }

    /**
     * Same as handleDateFromPickup, for the pickup to-date field.
     */
    @OnFocusChange(R.id.ed_date_to)
    public void handleDateToPickup(View v, boolean hasFocus) {
        if (hasFocus) {
            edDateToListener = new CalenderDialogue.ClickListener() {

                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue dialogue = new CalenderDialogue(act, edDateToListener, edDateTo, true);
            dialogue.show();
        }
    }

    /**
     * Same as handleDateFromPickup, for the destination from-date field.
     */
    @OnFocusChange(R.id.ed_date_from_destinataion)
    public void handleDateFromDest(View v, boolean hasFocus) {
        if (hasFocus) {
            edDateFromDestListener = new CalenderDialogue.ClickListener() {

                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue dialogue = new CalenderDialogue(act, edDateFromDestListener, edDateFromDestinataion, true);
            dialogue.show();
        }
    }


    /**
     * Same as handleDateFromPickup, for the destination to-date field.
     */
    @OnFocusChange(R.id.ed_date_to_destinataion)
    public void handleDateToDest(View v, boolean hasFocus) {
        if (hasFocus) {
            edDateToDestListener = new CalenderDialogue.ClickListener() {

                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue dialogue = new CalenderDialogue(act, edDateToDestListener, edDateToDestinataion, true);
            dialogue.show();
        }
    }

    private void doSearch(){
        // Preconditions: selectedCity, selectedCountry, selectedCityDest, selectedCountryDest and
        // selectedVehicleType must be set by the handle methods, or getId() throws
        // NullPointerException. Radius, weight, height, pieces, price and loading meter fields
        // must hold plain numbers. Empty or non-numeric text makes parseDouble or parseInt throw
        // NumberFormatException; the first such field is then handed to its error method (for
        // example errorWeight) and presenter.doSearch is not reached. Weight, height and pieces
        // must be whole numbers: "2.5" fails Integer.parseInt. Ids are narrowed to int by the
        // casts. The rating is sent as text, for example 4f becomes "4.0".
        hideSoftInput();

        GetSearchFreight searchFreight;
        try {
        // Arguments are evaluated in call order, so the first unparsable field in this chain
        // throws: destination radius, pickup radius, weight, height, pieces, price from, price to,
        // then loading meters. The latitude and longitude are fixed constants rather than values
        // read from the form.
        searchFreight =  new GetSearchFreight.Builder()
                .destinationCity(selectedCityDest.getId())
                .destinationCountry((int)selectedCountryDest.getId())
                .destinationLat(31.3223232)
                .destinationLong(32.4444444)
                .destinationTimeFrom(edDateFromDestinataion.getText().toString())
                .destinationTimeTo(edDateToDestinataion.getText().toString())
                .destinationRadius(Double.parseDouble(edRadiusDest.getText().toString()))
                .pickupCity(selectedCity.getId())
                .pickupCountry((int)selectedCountry.getId())
                .pickupLat(30.37667676)
                .pickupLong(29.87777364)
                .pickupRadius(Double.parseDouble(edRadius.getText().toString()))
                .pickupTimeFrom(edDateFrom.getText().toString())
                .pickupTimeTo(edDateTo.getText().toString())
                .feature(edFeatures.getText().toString())
                .vehicleType((int)selectedVehicleType.getId())
                .weight(Integer.parseInt(edWeight.getText().toString()))
                .height(Integer.parseInt(edHeight.getText().toString()))
                .pieces(Integer.parseInt(edNumberPieces.getText().toString()))
                .minimumOwnerRating(String.valueOf(rbOwnerRate.getRating()))
                .ownerPriceFrom(Double.parseDouble(edPriceFrom.getText().toString()))
                .ownerPriceTo(Double.parseDouble(edPriceTo.getText().toString()))
                .express(swExpressStandard.isChecked())
                .loadingMeters(Double.parseDouble(edLoadingMeter.getText().toString()))
                .pieces(Integer.parseInt(edNumberPieces.getText().toString()))
                .vehicleType((int) selectedVehicleType.getId())
                .minimumOwnerRating(String.valueOf(rbOwnerRate.getRating()))
                .create();
        } catch (NumberFormatException e) {
            // reportNumberError checks the fields in that same order, so it names the field that
            // actually threw.
            reportNumberError();
            return;
        }

        // Reached only when every number parsed, and the presenter receives the finished request.
        presenter.doSearch(searchFreight);
    }

    /**
     * Picks one error callback by parsing the fields again in chain order. For example, radii "10"
     * and "5" with weight "2.5" fail the third check, so errorWeight runs. If all seven earlier
     * fields parse, loading meters is the only parsed field left, so errorLoadingMeter is chosen
     * without checking it.
     */
    private void reportNumberError() {
        if (!parses(edRadiusDest, false)) {
            errorRadiusDest();
        } else if (!parses(edRadius, false)) {
            errorRadius();
        } else if (!parses(edWeight, true)) {
            errorWeight();
        } else if (!parses(edHeight, true)) {
            errorHeight();
        } else if (!parses(edNumberPieces, true)) {
            errorNumberOfPieces();
        } else if (!parses(edPriceFrom, false)) {
            errorPriceFrom();
        } else if (!parses(edPriceTo, false)) {
            errorPriceTo();
        } else {
            errorLoadingMeter();
        }
    }

    /**
     * Returns whether the text parses with the same method doSearch uses: parseInt when whole,
     * parseDouble otherwise. parseDouble trims surrounding spaces and parseInt does not, so " 5"
     * passes as a decimal but fails as a whole number; empty text fails both.
     */
    private boolean parses(EditText field, boolean whole) {
        try {
            if (whole) {
                Integer.parseInt(field.getText().toString());
            } else {
                Double.parseDouble(field.getText().toString());
            }
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void errorFeatures() {

    }

    @Override
    public void errorExpressOrStandard() {

    }

    @Override
    public void errorCity() {

    }

    @Override
    public void errorCityDest() {

    }

    @Override
    public void errorCountry() {

    }

    @Override
    public void errorCountryDest() {

    }

    @Override
    public void errorDateFrom() {

    }

    @Override
    public void errorDateFromDest() {

    }

    @Override
    public void errorDateTo() {

    }

    @Override
    public void errorDateToDest() {

    }

    @Override
    public void errorHeight() {

    }

    @Override
    public void errorLoadingMeter() {

    }

    @Override
    public void errorNumberOfPieces() {

    }

    @Override
    public void errorPostalCode() {

    }

    @Override
    public void errorPostalCodeDest() {

    }

    @Override
    public void errorPriceFrom() {

    }

    @Override
    public void errorPriceTo() {

    }

    @Override
    public void errorRadius() {

    }

    @Override
    public void errorRadiusDest() {

    }

    @Override
    public void errorRate() {

    }

    @Override
    public void errorVehicleType() {

    }

    @Override
    public void errorWeight() {

    }

    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void implementActionBarComponent() {

    }

    @Override
    public void errorSearchFailure() {
        // The message is posted to the form, and this activity stays open so it can be read.
        runOnUiThread(() -> Snackbar.make(findViewById(R.id.search_freight_form), R.string.search_freight_failure_error, Snackbar.LENGTH_SHORT).show());
    }

    /**
     * The snackbar is posted to the UI thread, while navigateToResults runs on the calling thread
     * and finishes this activity. The results list it passes is null.
     */
    @Override
    public void successSearch() {
        runOnUiThread(() -> Snackbar.make(findViewById(R.id.search_freight_form), R.string.search_freight_success, Snackbar.LENGTH_SHORT).show());
        navigateToResults(null);
    }

    /**
     * Sets the dialog window's width to the display width from getSize and its height to
     * MATCH_PARENT. The handle methods call it right after show().
     */
    public void scaleDialogue(Dialog dialog) {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        // The width is the display width in pixels, for example 1080 on a 1080x1920 display.
        // Requires the dialog to have a window; getWindow() is used without a null check.
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    /**
     * Fills every number field that doSearch parses with values that pass parses, using whole
     * numbers where parseInt is applied, and also sets a 4-star rating and turns express on. The
     * dates and picker selections are left as they are.
     */
    public void startYouTest(){
        edLoadingMeter.setText("21");
        edRadius.setText("21");
        edRadiusDest.setText("45");
        edWeight.setText("32");
        edHeight.setText("2333");
        edZipCode.setText("423432");
        edZipCodeDest.setText("4322543");
        edNumberPieces.setText("32");
        rbOwnerRate.setRating(4f);
        edPriceFrom.setText("300");
        edPriceTo.setText("700");
        swExpressStandard.setChecked(true);
    }

}
