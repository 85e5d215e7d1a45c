/*
 * Shows a form for editing a manual freight offer, with pickup and arrival dates, zip codes,
 * cities, countries, capacity figures and a visibility switch, and sends the result through the
 * injected presenter. onCreate binds the views and then asks the presenter for lookups; the
 * presenter reports back through the view methods, which post Snackbars and progress changes to
 * the UI thread with runOnUiThread. The handleCountry, handleCities, handleCountryDest,
 * handleCitiesDest and handleUseTemplate methods each preselect the first list entry and attach a
 * focus listener that opens an injected picker dialog, and the dialog's choice lands in a
 * selected* field or a flag. The submit button reads those fields together with the text fields at
 * click time and passes the built GetAddManualOffer to presenter.EditManualOffer.
 */
package com.fenlero.lms.mvp.vp.editManualOffer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.getFromServerEvents.GetAddManualOffer;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Destination;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.DestinationPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Pickup;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.PickupPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.UseTemplate;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddVehicles.Capacity;
import com.fenlero.lms.domain.model.lookup.Arrival;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.lookup.Departure;
import com.fenlero.lms.domain.model.lookup.Feature;
import com.fenlero.lms.domain.model.sentFromServerEvents.ManualOffer;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.listeners.CityDialogueListener;
import com.fenlero.lms.listeners.CountryDialogueListener;
import com.fenlero.lms.listeners.TemplateDialogueListener;
import com.fenlero.lms.mvp.models.StatusEmptySpace;
import com.fenlero.lms.mvp.vp.addVehicle.AddVehicleActivity;
import com.fenlero.lms.subscribe.SubscribeActivity;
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

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class EditManualOfferActivity extends BaseActivity<EditManualOfferPresenter> implements EditManualOfferContract.AddManualOfferView {

    private Boolean express = false;
    /**
     * Both template flags are set together from UseTemplate.getValue() in the dialog callback of
     * handleUseTemplate, so they always hold the same value after a pick and stay false until one
     * is made.
     */
    private Boolean usetTemplate = false;
    private Boolean usetTemplateRecurring = false;
    private Boolean recurringRouteSave = false;
    private String recurringTemplateName;
    private Boolean gpsTracked = false;
    private Boolean availableVehiclesSacn = false;
    private Integer bidsCount;
    /**
     * addManualOffertNow sends this as the offer's visible flag. offerVisible keeps it equal to
     * the sw_offer_visible switch, but only once the switch changes state; until then it stays
     * false.
     */
    private Boolean visible = false;
    private Boolean templateSaved = false;

    private String templateName;
    private Integer ownPrice;
    private String status;

    private Destination destination;
    private DestinationPerson destinationPerson;
    private Pickup pickup;
    private PickupPerson pickupPerson;
    private Feature feature;
    private City cityDest;
    private City cityDestPerson;
    /**
     * countryDest is assigned only in handleCountry's dialog callback, where it receives the
     * departure country just picked.
     */
    private Country countryDest;
    private Country countryDestPerson;
    private TruckType truckType;

    private List<Feature> features = new ArrayList<>();

    @BindView(R.id.ed_date_from)
    protected EditText edDateFrom;

    @BindView(R.id.ed_date_to)
    protected EditText edDateTo;

    @BindView(R.id.ed_post_code)
    protected EditText edZipCode;

    @BindView(R.id.ed_city)
    protected EditText edCity;

    @BindView(R.id.ed_country)
    protected EditText edCountry;

    @BindView(R.id.ed_date_from_arrival)
    protected EditText edDateFromDestinataion;

    @BindView(R.id.ed_date_to_arrival)
    protected EditText edDateToDestinataion;

    @BindView(R.id.ed_post_code_arrival)
    protected EditText edZipCodeDestinataion;

    @BindView(R.id.ed_city_arrival)
    protected EditText edCityDestinataion;

    @BindView(R.id.ed_country_arrival)
    protected EditText edCountryDestinataion;

    @BindView(R.id.ed_number_of_pieces)
    protected EditText edNumberPieces;

    @BindView(R.id.ed_offer_number)
    protected EditText edOfferNumber;

    @BindView(R.id.ed_template_name)
    protected EditText edTemplateNme;

    @BindView(R.id.ed_notes)
    protected EditText edNotes;

    @BindView(R.id.ed_offers_template)
    protected EditText edOffersTemplate;

    @BindView(R.id.ed_loading_meter)
    protected EditText edLoadingMeter;

    @BindView(R.id.ed_weight)
    protected EditText edWeight;

    @BindView(R.id.ed_height)
    protected EditText edHeight;

    @BindView(R.id.sw_offer_visible)
    protected Switch swOfferVisible;

    @BindView(R.id.sw_save_template)
    protected Switch swSaveTemplate;

    @BindView(R.id.add_offer_form)
    protected View addFreightFormView;

    @BindView(R.id.add_offer_progress)
    protected View progressView;

    @BindView(R.id.bt_add_offer)
    protected Button btAddOffer;

    @Inject
    DialogueCity dialogueCities;

    @Inject
    DialogueCountry dialogueCountry;

    @Inject
    DialogueTemplate dialogueTemplate;

    @Inject
    DialogueDrivers dialogueDrivers;

    @Inject
    DialogueFeature dialogueFeature;

    @Inject
    DialogueTruck dialogueTruck;

    @Inject
    DialogueType dialogueType;

    @Inject
    DialogueBrand dialogueBrand;

    @Inject
    DialogueModel dialogueModel;

    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;

    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;

    /**
     * Departure city and country that addManualOffertNow puts into the Departure. They are null
     * until handleCities or handleCountry runs, then hold the first list entry, then whatever the
     * dialog picks.
     */
    City selectedCity;

    /**
     * Arrival counterparts of selectedCity and selectedCountry, filled by handleCitiesDest and
     * handleCountryDest in the same way and read into the Arrival at submit.
     */
    City selectedCityDest;

    Country selectedCountry;
    Country selectedCountryDest;

    /**
     * Each of these is replaced by a new listener every time its date field gains focus, and it is
     * handed to the CalenderDialogue created for that field.
     */
    CalenderDialogue.ClickListener edDateFromListener;
    CalenderDialogue.ClickListener edDateToListener;

    CalenderDialogue.ClickListener edDateFromDestListener;
    CalenderDialogue.ClickListener edDateToDestListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        configureScope();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_manual_offer);
        ButterKnife.bind(this);
        act = this;

        populateAutoComplete();

        presenter.getLookups();
    }

    /**
     * Bound to bt_add_offer. Every field is read at click time, so a value edited after a dialog
     * pick is sent as typed. Notes travel inside the Capacity, not at the top level of the offer.
     * Both the Arrival and the Departure carry a fixed GeoPoint, with ids 1 and 2, whatever the
     * user entered.
     */
    @OnClick(R.id.bt_add_offer)
    public void addManualOffertNow() {

        // The text of every numeric field is parsed as is. An empty or non-numeric height, weight,
        // loading meter or piece count throws NumberFormatException, which is caught here; the
        // failure Snackbar is shown and no offer is sent.
        // City and country stay null until the matching handle method has run.
        try {
        addManualOffer(new GetAddManualOffer.Builder()
                .capacity(new Capacity.Builder()
                        .height(Double.parseDouble(edHeight.getText().toString()))
                        .weight(Double.parseDouble(edWeight.getText().toString()))
                        .loadingMeters(Double.parseDouble(edLoadingMeter.getText().toString()))
                        .notes(edNotes.getText().toString())
                        .pieces(Integer.parseInt(edNumberPieces.getText().toString())).create())

                .arrival(new Arrival.Builder().city(selectedCityDest)
                        .country(selectedCountryDest)
                        .fromTime(edDateFromDestinataion.getText().toString())
                        .toTime(edDateToDestinataion.getText().toString())
                        .geoPoint(GeoPoint.builder().id(1).latitude(31.222).longitude(20.86888).build())
                        .zipCode(edZipCodeDestinataion.getText().toString()).create())

                .departure(new Departure.Builder().city(selectedCity)
                        .country(selectedCountry)
                        .geoPoint(GeoPoint.builder().id(2).latitude(39.222).longitude(60.86888).build())
                        .fromTime(edDateFrom.getText().toString())
                        .toTime(edDateTo.getText().toString())
                        .zipCode(edZipCode.getText().toString()).create())

                .status(StatusEmptySpace.getStatus(2).name()).visible(visible).create());
        } catch (NumberFormatException e) {
            // Only NumberFormatException is caught here. This shows the same failure Snackbar as
            // the view's failure callback, posted through runOnUiThread.
            errorEditManualOfferFailure();
        }
    }

    public void onClickForgetPassword(View view) {
        navigateToForgetPassword();
    }

    /**
     * Leaves this screen for SubscribeActivity. navigateToActivity finishes this activity and
     * clears the task, so this form is not kept behind it.
     */
    public void onClickSubscribe(View view) {
        navigateToSubscribe();
    }

    @Override
    public void navigateToHome() {
        // Goes through navigateToActivity, so AddVehicleActivity starts in a cleared task and Back
        // from it does not return to this form.
        navigateToActivity(AddVehicleActivity.class);
    }

    @Override
    public void warnInternetConnection() {

        // Posted with runOnUiThread so the Snackbar is built on the main thread whichever thread
        // calls this. The anchor view is looked up by R.id.login_form.
        runOnUiThread(() ->

                Snackbar.make(findViewById(R.id.login_form), R.string.no_internet_connection, Snackbar.LENGTH_SHORT).show());

    }

    @Override
    public void showProgress() {
        // Both progress callbacks delegate to the private showProgress(boolean) overload, which
        // itself switches to the UI thread.
        showProgress(true);
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void implementActionBarComponent() {

    }

    @Override
    public void fillLookups(Lookups lookups) {
        // On the UI thread, a success Snackbar is shown first, then the lookups are passed to
        // renderUiComponents(Lookups).
        runOnUiThread(() -> {

            Snackbar.make(findViewById(R.id.add_offer_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show();
            renderUiComponents(lookups);
        });

    }

    @Override
    public void errorEditManualOfferFailure() {
        runOnUiThread(() -> Snackbar.make(findViewById(R.id.add_offer_form), R.string.add_offer_failure_error, Snackbar.LENGTH_SHORT).show());
    }

    @Override
    public void successEditManualOffer() {
        // Shows the success Snackbar only. The form is not cleared and the screen is not left.
        runOnUiThread(() -> Snackbar.make(findViewById(R.id.add_offer_form), R.string.add_offer_success, Snackbar.LENGTH_SHORT).show());
    }

    @Override
    public void errorCity() {

    }

    @Override
    public void errorCountry() {

    }

    @Override
    public void errorCityDest() {

    }

    @Override
    public void errorCountryDest() {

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

    @Override
    public void errorPostalCodeDest() {

    }

    @Override
    public void errorPostalCode() {

    }

    @Override
    public void errorOfferVisble() {

    }

    @Override
    public void errorOfferTemplate() {

    }

    @Override
    public void errorHeight() {

    }

    @Override
    public void errorWeight() {

    }

    @Override
    public void errorNumberOfPieces() {

    }

    @Override
    public void errorLoadingMeters() {

    }

    @Override
    public void errorTemplateName() {

    }

    @Override
    public void errorOfferNumber() {

    }

    @Override
    public void errorNotes() {

    }

    @Override
    public void errorSaveTemplate() {

    }

    /**
     * Hides the soft keyboard, then passes the finished offer to presenter.EditManualOffer. The
     * offer is fully built before this call, so a parse failure never reaches the presenter.
     */
    private void addManualOffer(GetAddManualOffer manualOffer) {
        hideSoftInput();
        presenter.EditManualOffer(manualOffer);
    }

    /**
     * getCurrentFocus() returns null when no view has focus. A new View stands in then, so
     * getWindowToken() is never called on null.
     */
    private void hideSoftInput() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                (getCurrentFocus() == null ? new View(this) : getCurrentFocus()).getWindowToken(),
                0);
    }

    /**
     * Wrapped in runOnUiThread so the presenter callbacks can call it from any thread. From API 13
     * (HONEYCOMB_MR2) on, the view is animated; below that, only its visibility is toggled.
     */
    private void showProgress(final boolean show) {

        runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {

                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });


    }

    /**
     * The duration is the system short animation time. For show=true the view becomes VISIBLE and
     * fades to alpha 1. For show=false it is set GONE before the fade to 0 starts, and
     * onAnimationEnd sets the same visibility again. This means the final state is correct even if
     * another alpha change overlapped.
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

    @Override
    public void renderUiComponents(Lookups lookups) {

    }

    @Override
    public void renderUiComponents(ManualOffer manualOffer) {

    }

    private void addEmailsToAutoComplete(List<String> emailAddressCollection) {
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(this,
                        android.R.layout.simple_dropdown_item_1line, emailAddressCollection);


    }

    private void populateAutoComplete() {

    }

    private void navigateToForgetPassword() {
    }

    private void navigateToSubscribe() {
        navigateToActivity(SubscribeActivity.class);
    }

    /**
     * NEW_TASK together with CLEAR_TASK starts the target as the root of a fresh task and removes
     * the task's existing activities, so Back from the target does not return here. finish() is
     * called before startActivity. The fade animation is passed as ActivityOptions on API 16
     * (JELLY_BEAN) and up, and through overridePendingTransition on older versions.
     */
    private void navigateToActivity(Class activity) {
        Intent i = new Intent(this, activity);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {

            Bundle bndlanimation =
                    ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in,
                            android.R.anim.fade_out).toBundle();
            startActivity(i, bndlanimation);
        } else {

            startActivity(i);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Widens a dialog to the full display width in pixels, for example 1080 on a 1080x1920 screen.
     * The height is MATCH_PARENT. Callers invoke it after show(), so the layout is applied
     * to the dialog's live window.
     */
    public void scaleDialogue(Dialog dialog) {
        // Get the size of the screen

        Display display = this.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Empty here. It is called from onCreate before super.onCreate, and it is protected, so a
     * subclass can override it to run work before the base class setup.
     */
    protected void configureScope() {
    }

    /**
     * Fills the text fields with fixed sample values and turns both switches on. The zip codes are
     * set twice, so the second pair, 433321 and 87112, is what remains. Date, city and country
     * fields are left alone. setChecked(true) fires offerVisible and templateSaved only if a
     * switch was off, and in that case visible becomes true.
     */
    public void startYouTest() {

        edWeight.setText("32");
        edHeight.setText("2333");

        edZipCode.setText("423432");
        edZipCodeDestinataion.setText("4322543");

        edNumberPieces.setText("32");
        edOfferNumber.setText("21213");
        edTemplateNme.setText("template name test");

        edZipCode.setText("433321");
        edZipCodeDestinataion.setText("87112");

        edLoadingMeter.setText("24");
        edNotes.setText("note by jane doe");

        swOfferVisible.setChecked(true);
        swSaveTemplate.setChecked(true);
    }

    /**
     * Stores isChecked in visible, which addManualOffertNow sends as the offer's visibility.
     */
    @OnCheckedChanged(R.id.sw_offer_visible)
    public void offerVisible( CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {

            visible=true;
        } else {
             visible=false;
        }

    }

    /**
     * Bound to sw_gps. The switch state is stored in gpsTracked.
     */
    @OnCheckedChanged(R.id.sw_gps)
    public void arrivalChanged( CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {

            gpsTracked=true;
        } else {
            gpsTracked=false;
        }

    }

    /**
     * Keeps templateSaved equal to the sw_save_template switch.
     */
    @OnCheckedChanged(R.id.sw_save_template)
    public void templateSaved( CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            templateSaved=true;

        } else {
            templateSaved=false;
        }

    }


    /**
     * Requires a non-empty list, since get(0) throws IndexOutOfBoundsException on an empty one.
     * The first country is shown and selected as the default. Each time edCountry gains focus, a
     * new listener and the same list are handed to the shared dialogueCountry.
     */
    public void handleCountry(List<Country> countries) {
        edCountry.setText(countries.get(0).getName());
        selectedCountry = countries.get(0);
        edCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // The b argument is ignored and hasFocus() is checked instead. This way, losing
                // focus, including the clearFocus() in the callback below, does not reopen the
                // dialog.
                if (edCountry.hasFocus()) {

                    CountryDialogueListener countryDialogueListener = new CountryDialogueListener() {
                        @Override
                        public void countryClicked(Country country) {
                            selectedCountry = country;
                            edCountry.setText(country.getName());
                            edCountry.clearFocus();
                            dialogueCountry.hide();
                            // Besides becoming the departure selection, the pick is also stored in
                            // countryDest.
                            countryDest = selectedCountry;
                        }
                    };
                    // dialogueCountry is shared with handleCountryDest. Setting the listener on
                    // each focus gain is what routes a pick to the field that opened the dialog.
                    dialogueCountry.setParameters(countries, countryDialogueListener);
                    dialogueCountry.show();
                    // Runs after show(), so the dialog's window already exists when it is resized.
                    scaleDialogue(dialogueCountry);
                }
            }

        });
    }

    /**
     * The same pattern as handleCountry, but for the departure city: get(0) needs a non-empty
     * list, the first city is the default, and each focus gain rebinds the shared dialogueCities
     * to this list and listener.
     */
    public void handleCities(List<City> cities) {
        edCity.setText(cities.get(0).getValue());
        selectedCity = cities.get(0);
        edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (edCity.hasFocus()) {
                    CityDialogueListener cityDialogueListener = new CityDialogueListener() {
                        @Override
                        public void cityClicked(City city) {
                            // selectedCity is updated before the dialog closes. Its value is read
                            // only when the offer is submitted.
                            selectedCity = city;
                            edCity.setText(city.getValue());
                            edCity.clearFocus();
                            dialogueCities.hide();


                        }
                    };
                    dialogueCities.setParameters(cities, cityDialogueListener);
                    dialogueCities.show();
                    scaleDialogue(dialogueCities);

                }
            }
        });
    }

    /**
     * The arrival-country twin of handleCountry. It reuses the same dialogueCountry instance, so
     * calling setParameters again on each focus gain directs the pick to selectedCountryDest
     * instead of the departure fields.
     */
    public void handleCountryDest(List<Country> countries) {
        edCountryDestinataion.setText(countries.get(0).getName());
        selectedCountryDest = countries.get(0);
        edCountryDestinataion.setOnFocusChangeListener((view, b) -> {

            if (edCountryDestinataion.hasFocus()) {

                CountryDialogueListener countryDialogueListener = new CountryDialogueListener() {
                    @Override
                    public void countryClicked(Country country) {
                        selectedCountryDest = country;
                        edCountryDestinataion.setText(country.getName());
                        edCountryDestinataion.clearFocus();
                        dialogueCountry.hide();

                    }
                };
                // This replaces any listener left by the departure field. Without it, a pick made
                // here would update selectedCountry.
                dialogueCountry.setParameters(countries, countryDialogueListener);
                dialogueCountry.show();
                scaleDialogue(dialogueCountry);
            }

        });
    }

    /**
     * The arrival-city twin of handleCities, sharing dialogueCities. The list must be non-empty
     * for get(0), and the first city becomes selectedCityDest until the dialog picks another.
     */
    public void handleCitiesDest(List<City> cities) {
        edCityDestinataion.setText(cities.get(0).getValue());
        selectedCityDest = cities.get(0);
        edCityDestinataion.setOnFocusChangeListener((view, b) -> {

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
                // Rebinding here sends the next pick to selectedCityDest, even if the departure
                // city field used the dialog last.
                dialogueCities.setParameters(cities, cityDialogueListener);
                dialogueCities.show();
                scaleDialogue(dialogueCities);
            }
        });
    }

    /**
     * Shows the first template's name but, unlike the city and country handlers, records no
     * default. The template flags change only when a template is chosen in the dialog. An empty
     * list throws at get(0).
     */
    public void handleUseTemplate(List<UseTemplate> useTemplates) {
        edOffersTemplate.setText(useTemplates.get(0).getName());
        edOffersTemplate.setOnFocusChangeListener((view, b) -> {

            if (edOffersTemplate.hasFocus()) {
                TemplateDialogueListener templateDialogueListener = new TemplateDialogueListener() {
                    @Override
                    public void TemplateSelected(UseTemplate useTemplate) {
                        edOffersTemplate.setText(useTemplate.getName());
                        edOffersTemplate.clearFocus();
                        // Both flags take the same getValue() result, so a template either enables
                        // both or neither.
                        usetTemplate = useTemplate.getValue();
                        usetTemplateRecurring = useTemplate.getValue();
                        dialogueTemplate.hide();


                    }
                };
                dialogueTemplate.setParameters(useTemplates, templateDialogueListener);
                dialogueTemplate.show();
                scaleDialogue(dialogueTemplate);


            }
        });


    }

    /**
     * Called on every focus change of ed_date_from, but only gaining focus creates a new listener
     * and CalenderDialogue. The dialog receives act and the field itself, edDateFrom.
     */
    @OnFocusChange(R.id.ed_date_from)
    public void handleDateFromPickup(View view, boolean focus) {

        if (focus) {

            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue calenderDialogue = new CalenderDialogue(act, edDateFromListener, edDateFrom, true);
            calenderDialogue.show();

        }
    }

    /**
     * The same flow as handleDateFromPickup, for ed_date_to. A new dialog is built on every focus
     * gain, so none is reused between openings.
     */
    @OnFocusChange(R.id.ed_date_to)
    public void handleDateToPickup(View view, boolean focus) {

        if (focus) {

            edDateToListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue calenderDialogue = new CalenderDialogue(act, edDateToListener, edDateTo, true);
            calenderDialogue.show();

        }
    }

    /**
     * Arrival version of the pickup date handler. It targets edDateFromDestinataion and keeps its
     * listener in edDateFromDestListener.
     */
    @OnFocusChange(R.id.ed_date_from_arrival)
    public void handleDateFromDest(View view, boolean focus) {

        if (focus) {

            edDateFromDestListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue calenderDialogue = new CalenderDialogue(act, edDateFromDestListener, edDateFromDestinataion, true);
            calenderDialogue.show();

        }
    }

    /**
     * Arrival "to" date. The dialog is given edDateToDestinataion, and its listener replaces
     * edDateToDestListener each time the field gains focus.
     */
    @OnFocusChange(R.id.ed_date_to_arrival)
    public void handleDateToDest(View view, boolean focus) {

        if (focus) {

            edDateToDestListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue calenderDialogue = new CalenderDialogue(act, edDateToDestListener, edDateToDestinataion , true);
            calenderDialogue.show();

        }
    }

    /**
     * Set to this in onCreate, before any focus handler can run. The date handlers pass it to
     * CalenderDialogue as the activity.
     */
    EditManualOfferActivity act;

}
