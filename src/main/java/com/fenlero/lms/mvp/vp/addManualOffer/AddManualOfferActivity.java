/*
 * Collects a manual freight offer from a form and hands it to the presenter, which reports back
 * through the view methods (progress, lookups, success or failure). Those callbacks post to the UI
 * thread with runOnUiThread, so the presenter may call them from any thread. Country, city and
 * template pickers are set up from lists passed in. Each attaches a focus listener that opens an
 * injected dialog and stores the chosen item in a field. The submit handler later reads those
 * fields along with the text inputs. Date fields open a calendar dialog each time they gain focus.
 */
package com.fenlero.lms.mvp.vp.addManualOffer;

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

public class AddManualOfferActivity extends BaseActivity<AddManualOfferPresenter> implements AddManualOfferContract.AddManualOfferView {

    /**
     * Dialogs are injected once and reused: each focus handler calls setParameters with its own
     * list and listener before show, so dialogueCountry serves both the departure and destination
     * country fields, and only the listener from the latest setParameters call is active.
     */
    @Inject
    DialogueCity dialogueCities;
    @Inject
    DialogueTruck dialogueTruck;
    @Inject
    DialogueCountry dialogueCountry;
    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;
    @Inject
    DialogueDrivers dialogueDrivers;
    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;
    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    DialogueBrand dialogueBrand;
    @Inject
    DialogueType dialogueType;
    @Inject
    DialogueModel dialogueModel;
    @Inject
    DialogueTemplate dialogueTemplate;
    /**
     * Reference to this activity, passed to each CalenderDialogue built inside the focus handlers.
     */
    AddManualOfferActivity act;
    /**
     * Departure and destination selections read by addManualOffertNow; they stay null until the
     * matching handle method has run.
     */
    Country selectedCountry, selectedCountryDest;
    City selectedCity, selectedCityDest;

    @BindView(R.id.add_offer_form)
    protected View addFreightFormView;
    @BindView(R.id.add_offer_progress)
    protected View progressView;
    @BindView(R.id.bt_add_offer)
    protected Button btAddOffer;
    @BindView(R.id.ed_city)
    protected EditText edCity;
    @BindView(R.id.ed_country)
    protected EditText edCountry;
    @BindView(R.id.ed_post_code)
    protected EditText edZipCode;
    @BindView(R.id.ed_date_from)
    protected EditText edDateFrom;
    @BindView(R.id.ed_date_to)
    protected EditText edDateTo;

    @BindView(R.id.ed_city_arrival)
    protected EditText edCityDestinataion;
    @BindView(R.id.ed_country_arrival)
    protected EditText edCountryDestinataion;
    @BindView(R.id.ed_post_code_arrival)
    protected EditText edZipCodeDestinataion;
    @BindView(R.id.ed_date_from_arrival)
    protected EditText edDateFromDestinataion;
    @BindView(R.id.ed_date_to_arrival)
    protected EditText edDateToDestinataion;
    /**
     * Listener for the pickup start date calendar; it is replaced with a new instance each time
     * the field gains focus.
     */
    CalenderDialogue.ClickListener edDateFromListener;

    @BindView(R.id.ed_weight)
    protected EditText edWeight;
    @BindView(R.id.ed_height)
    protected EditText edHeight;
    @BindView(R.id.ed_number_of_pieces)
    protected EditText edNumberPieces;
    @BindView(R.id.ed_loading_meter)
    protected EditText edLoadingMeter;
    @BindView(R.id.ed_notes)
    protected EditText edNotes;
    @BindView(R.id.ed_offer_number)
    protected EditText edOfferNumber;
    @BindView(R.id.ed_template_name)
    protected EditText edTemplateNme;
    @BindView(R.id.ed_offers_template)
    protected EditText edOffersTemplate;
    @BindView(R.id.sw_offer_visible)
    protected Switch swOfferVisible;
    @BindView(R.id.sw_save_template)
    protected Switch swSaveTemplate;

    //  Pickup Model
    private PickupPerson pickupPerson;
    private Pickup pickup;
    /**
     * Listeners for the other three calendar fields, replaced on each focus gain like
     * edDateFromListener.
     */
    CalenderDialogue.ClickListener edDateToListener, edDateFromDestListener, edDateToDestListener;

    private String status;

    private String templateName;

    //  Destination Model
    private DestinationPerson destinationPerson;
    private Destination destination;
    private Country countryDest;
    private Country countryDestPerson;
    private City cityDestPerson;
    private City cityDest;

    // Third Step
    private TruckType truckType;
    private Feature feature;
    private List<Feature> features = new ArrayList<>();
    private Integer ownPrice, bidsCount;
    /**
     * Boxed flags start at false so they are never null before a switch or template selection sets
     * them.
     */
    private Boolean express = false, usetTemplate = false, usetTemplateRecurring = false, recurringRouteSave = false, gpsTracked = false;
    private Boolean availableVehiclesSacn = false, visible = false, templateSaved = false;
    private String recurringTemplateName;

    protected void configureScope() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // configureScope runs before super.onCreate, so any scope it sets up exists before the
        // base activity's creation logic.
        configureScope();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_manual_offer);
        // Views must be bound before presenter.getLookups, since its callbacks may touch bound
        // views and findViewById.
        ButterKnife.bind(this);
        act = this;
        populateAutoComplete();
        presenter.getLookups();
    }

    @OnCheckedChanged(R.id.sw_offer_visible)
    public void offerVisible(CompoundButton button, boolean checked) {
        if (checked) {
            visible = true;
        } else {
            visible = false;
        }
    }

    @OnCheckedChanged(R.id.sw_gps_tracked)
    public void arrivalChanged(CompoundButton button, boolean checked) {
        if (checked) {
            gpsTracked = true;
        } else {
            gpsTracked = false;
        }
    }

    @OnCheckedChanged(R.id.sw_save_template)
    public void templateSaved(CompoundButton button, boolean checked) {
        if (checked) {
            templateSaved = true;
        } else {
            templateSaved = false;
        }
    }


    @OnClick(R.id.bt_add_offer)
    public void addManualOffertNow() {

        // Every numeric field is parsed here. Empty or non-numeric text stops the submit with a
        // failure message before anything reaches the presenter, so weight, height, loading
        // meters and pieces must hold numbers when the button is pressed.
        try {
        // Departure and arrival use the city and country chosen through the dialogs, not text
        // typed in those fields, while dates and zip codes come straight from the EditTexts as raw
        // strings.
        addManualOffer(new GetAddManualOffer.Builder()
                .capacity(new Capacity
                        .Builder()
                        .height(Double.parseDouble(edHeight.getText().toString()))
                        .weight(Double.parseDouble(edWeight.getText().toString()))
                        .loadingMeters(Double.parseDouble(edLoadingMeter.getText().toString()))
                        .notes(edNotes.getText().toString())
                        .pieces(Integer.parseInt(edNumberPieces.getText().toString()))
                        .create())
                .arrival(new Arrival
                        .Builder()
                        .city(selectedCityDest)
                        .country(selectedCountryDest)
                        .fromTime(edDateFromDestinataion.getText().toString())
                        .toTime(edDateToDestinataion.getText().toString())
                        .geoPoint(GeoPoint.builder().id(1).latitude(31.222).longitude(20.868880).build())
                        .zipCode(edZipCodeDestinataion.getText().toString())
                        .create())
                .departure(new Departure
                        .Builder()
                        .city(selectedCity)
                        .country(selectedCountry)
                        .geoPoint(GeoPoint.builder().id(2).latitude(39.222).longitude(60.868880).build())
                        .fromTime(edDateFrom.getText().toString())
                        .toTime(edDateTo.getText().toString())
                        .zipCode(edZipCode.getText().toString())
                        .create())
                .status(StatusEmptySpace.getStatus(2).name())
                .visible(visible)
                .create()
        );
        } catch (NumberFormatException e) {
            // Only parse errors are caught here; any other exception from the builders propagates
            // out of the click handler.
            errorAddManualOfferFailure();
        }
    }

    @Override
    public void implementActionBarComponent() {

    }

    //==========================================================================//
    // Actions
    //==========================================================================//
    public void onClickForgetPassword(View view) {
        navigateToForgetPassword();
    }

    public void onClickSubscribe(View view) {
        navigateToSubscribe();
    }


    //==========================================================================//
    // Contract View Signatures
    //==========================================================================//
    @Override
    public void navigateToHome() {
        // Goes to the vehicle screen through navigateToActivity, which also finishes this activity
        // and clears the task.
        navigateToActivity(AddVehicleActivity.class);
    }

    @Override
    public void warnInternetConnection() {
        // Snackbars are anchored to the form view and posted on the UI thread because the
        // presenter may call from a background thread.
        runOnUiThread(() -> {
            Snackbar.make(findViewById(R.id.add_offer_form), R.string.no_internet_connection, Snackbar.LENGTH_SHORT).show();
        });
    }

    @Override
    public void renderUiComponents(Lookups lookups) {

    }

    @Override
    public void showProgress() {
        // Delegates to the private overload, which switches to the UI thread itself.
        showProgress(true);
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void fillLookups(Lookups lookups) {
        // Confirms the fetch with a snackbar, then passes the lookups to renderUiComponents on the
        // same UI-thread run.
        runOnUiThread(() -> {
            Snackbar.make(findViewById(R.id.add_offer_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show();
            renderUiComponents(lookups);
        });
    }

    @Override
    public void errorCity() {

    }

    @Override
    public void errorCountry() {

    }

    @Override
    public void errorDateFrom() {

    }

    @Override
    public void errorDateTo() {

    }

    @Override
    public void errorPostalCode() {

    }

    @Override
    public void errorCityDest() {

    }

    @Override
    public void errorCountryDest() {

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
    public void errorWeight() {

    }

    @Override
    public void errorHeight() {

    }

    @Override
    public void errorNumberOfPieces() {

    }

    @Override
    public void errorLoadingMeters() {

    }

    @Override
    public void errorNotes() {

    }

    @Override
    public void errorOfferNumber() {

    }

    @Override
    public void errorTemplateName() {

    }

    @Override
    public void errorOfferTemplate() {

    }

    @Override
    public void errorOfferVisble() {

    }

    @Override
    public void errorSaveTemplate() {

    }

    @Override
    public void errorAddManualOfferFailure() {
        runOnUiThread(() -> {
            Snackbar.make(findViewById(R.id.add_offer_form), R.string.add_offer_failure_error, Snackbar.LENGTH_SHORT).show();
        });
    }

    @Override
    public void successAddManualOffer() {
        runOnUiThread(() -> {
            Snackbar.make(findViewById(R.id.add_offer_form), R.string.add_offer_success, Snackbar.LENGTH_SHORT).show();
        });
    }

    public void handleCountry(List<Country> _countries) {
        // The first list entry is preselected, so the list must be non-empty or get(0) throws
        // IndexOutOfBoundsException.
        edCountry.setText(_countries.get(0).getName());
        selectedCountry = _countries.get(0);
        // The listener fires on both gaining and losing focus, and the hasFocus check keeps the
        // dialog from opening on focus loss.
        edCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (edCountry.hasFocus()) {
                    CountryDialogueListener listener = new CountryDialogueListener() {
                        @Override
                        public void countryClicked(Country _country) {
                            selectedCountry = _country;
                            edCountry.setText(_country.getName());
                            // Clearing focus stops the dialog from reopening, and refocusing the
                            // field later opens it again.
                            edCountry.clearFocus();
                            dialogueCountry.hide();
                            // Picking a departure country also writes countryDest, which is
                            // separate from selectedCountryDest used for the arrival.
                            countryDest = _country;
                        }
                    };
                    // The shared country dialog is reconfigured with this list and listener each
                    // time, replacing whatever the destination field set earlier.
                    dialogueCountry.setParameters(_countries, listener);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);
                }
            }
        });
    }


    /**
     * Same pattern as handleCountry for the arrival side: first entry preselected, dialog on
     * focus, and the choice stored in selectedCountryDest for submit.
     */
    public void handleCountryDest(List<Country> _countries) {
        edCountryDestinataion.setText(_countries.get(0).getName());
        selectedCountryDest = _countries.get(0);
        edCountryDestinataion.setOnFocusChangeListener((v, hasFocus) -> {
            if (edCountryDestinataion.hasFocus()) {

                CountryDialogueListener listener = new CountryDialogueListener() {
                    @Override
                    public void countryClicked(Country _country) {
                        selectedCountryDest = _country;
                        edCountryDestinataion.setText(_country.getName());
                        edCountryDestinataion.clearFocus();
                        dialogueCountry.hide();
                    }
                };
                dialogueCountry.setParameters(_countries, listener);
                dialogueCountry.show();
                scaleDialogue(dialogueCountry);

            }

        });

    }


    /**
     * Preselects the first city as the arrival city, so an empty list throws; a later dialog pick
     * replaces selectedCityDest.
     */
    public void handleCitiesDest(List<City> _cities) {
        edCityDestinataion.setText(_cities.get(0).getValue());
        selectedCityDest = _cities.get(0);
        edCityDestinataion.setOnFocusChangeListener((v, hasFocus) -> {
            if (edCityDestinataion.hasFocus()) {
                CityDialogueListener listener = new CityDialogueListener() {
                    @Override
                    public void cityClicked(City _city) {
                        edCityDestinataion.setText(_city.getValue());
                        edCityDestinataion.clearFocus();
                        dialogueCities.hide();
                        selectedCityDest = _city;
                    }
                };
                dialogueCities.setParameters(_cities, listener);
                dialogueCities.show();
                scaleDialogue(dialogueCities);

            }
        });

    }

    /**
     * Only the first template's name is shown at first; usetTemplate and usetTemplateRecurring
     * keep their prior values until a template is actually picked in the dialog.
     */
    public void handleUseTemplate(List<UseTemplate> _templates) {
        edOffersTemplate.setText(_templates.get(0).getName());
        edOffersTemplate.setOnFocusChangeListener((v, hasFocus) -> {
            if (edOffersTemplate.hasFocus()) {
                TemplateDialogueListener listener = new TemplateDialogueListener() {
                    @Override
                    public void TemplateSelected(UseTemplate _template) {
                        edOffersTemplate.setText(_template.getName());
                        edOffersTemplate.clearFocus();
                        // Both template flags take the same value from the chosen template.
                        usetTemplate = _template.getValue();
                        usetTemplateRecurring = _template.getValue();
                        dialogueTemplate.hide();
                    }
                };
                dialogueTemplate.setParameters(_templates, listener);
                dialogueTemplate.show();
                scaleDialogue(dialogueTemplate);

            }
        });

    }


    /**
     * A new CalenderDialogue is built on every focus gain and is given the EditText it fills; the
     * click listener passed in does nothing.
     */
    @OnFocusChange(R.id.ed_date_from)
    public void handleDateFromPickup(View v, boolean hasFocus) {
        if (hasFocus) {
            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue dialogueCalender = new CalenderDialogue(act, edDateFromListener, edDateFrom, true);
            dialogueCalender.show();
        }
    }


    /**
     * Same as the pickup start date, targeting edDateTo.
     */
    @OnFocusChange(R.id.ed_date_to)
    public void handleDateToPickup(View v, boolean hasFocus) {
        if (hasFocus) {
            edDateToListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue dialogueCalender = new CalenderDialogue(act, edDateToListener, edDateTo, true);
            dialogueCalender.show();
        }
    }

    /**
     * Same calendar pattern for the arrival start date field.
     */
    @OnFocusChange(R.id.ed_date_from_arrival)
    public void handleDateFromDest(View v, boolean hasFocus) {
        if (hasFocus) {
            edDateFromDestListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue dialogueCalender = new CalenderDialogue(act, edDateFromDestListener, edDateFromDestinataion, true);
            dialogueCalender.show();
        }
    }

    /**
     * Same calendar pattern for the arrival end date field.
     */
    @OnFocusChange(R.id.ed_date_to_arrival)
    public void handleDateToDest(View v, boolean hasFocus) {
        if (hasFocus) {
            edDateToDestListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue dialogueCalender = new CalenderDialogue(act, edDateToDestListener, edDateToDestinataion, true);
            dialogueCalender.show();
        }
    }

    private void addManualOffer(GetAddManualOffer manualOffer) {
        // The keyboard is hidden before the request so progress and result snackbars are not
        // covered.
        hideSoftInput();
        presenter.addManual(manualOffer);
    }

    //==========================================================================//
    // Methods
    //==========================================================================//

    private void hideSoftInput() {
        // Check if no view has focus:
        InputMethodManager inputManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // With no focused view a throwaway View is used so getWindowToken is never called on null.
        View view = this.getCurrentFocus();
        if (view == null) view = new View(this);
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows or hides the progress UI.
     */
    private void showProgress(final boolean show) {
        // Runs on the UI thread because showProgress and hideProgress are contract methods the
        // presenter may call off the main thread.
        runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Shows or hides the progress UI with a fade animation on API 13 and above.
     *
     * @param show whether the progress view should be visible
     */
    private void showProgressApi13(final boolean show) {
        // The fade length comes from the platform's short animation duration resource.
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

    private void populateAutoComplete() {

    }

    private void addEmailsToAutoComplete(List<String> emailAddressCollection) {

        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(AddManualOfferActivity.this,
                        android.R.layout.simple_dropdown_item_1line, emailAddressCollection);

    }

    private void navigateToForgetPassword() {
    }

    private void navigateToSubscribe() {
        navigateToActivity(SubscribeActivity.class);
    }

    private void navigateToActivity(Class mCalss) {
        Intent intent = new Intent(this, mCalss);
        // NEW_TASK with CLEAR_TASK starts the target as the only activity in a fresh task, so back
        // does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // This activity is finished before the target starts, so it never stays on the back stack
        // even without the clear flags.
        finish();
        // From API 16 the fade is passed through ActivityOptions; earlier versions apply it with
        // overridePendingTransition after startActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intent, ActivityOptions.makeCustomAnimation(AddManualOfferActivity.this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        } else {
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }


    /**
     * Sets the dialog window to the display's full pixel width and a MATCH_PARENT height; each
     * handler calls this right after show.
     */
    public void scaleDialogue(Dialog dialogue) {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        dialogue.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    public void startYouTest() {

        // Fills every parsed numeric field with digits so a following submit passes
        // Double.parseDouble and Integer.parseInt.
        edWeight.setText("32");
        edHeight.setText("2333");
        edZipCode.setText("423432");
        edZipCodeDestinataion.setText("4322543");
        edNumberPieces.setText("32");
        edOfferNumber.setText("21213");
        edTemplateNme.setText("template name test");


        // These zip codes overwrite the ones set a few lines above, so the later values are what
        // stay in the fields.
        edZipCode.setText("433321");
        edZipCodeDestinataion.setText("87112");
        edLoadingMeter.setText("24");
        edNotes.setText("note by test user");
        // Checking the switches fires offerVisible and templateSaved through the bound listeners,
        // setting visible and templateSaved to true.
        swOfferVisible.setChecked(true);
        swSaveTemplate.setChecked(true);

    }
}
