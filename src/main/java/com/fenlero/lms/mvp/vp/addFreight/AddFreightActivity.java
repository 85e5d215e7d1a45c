/*
 * Android screen for entering one freight order, with pickup and destination contacts, addresses,
 * dates, load dimensions and option switches, acting as the view half of an MVP pair with
 * AddFreightPresenter. onCreate binds the views and asks the presenter for lookups, and the
 * presenter answers through the AddFreightView callbacks such as fillLookups, successAddFreight
 * and the error methods. Those callbacks wrap their UI work in runOnUiThread, so they can be
 * called from any thread. The handle* methods put the first entry of a lookup list into a field
 * and attach a focus listener that opens a picker dialogue, and each pick updates both the text
 * and a backing field. The switch handlers copy each switch's state into a Boolean flag, and
 * navigation finishes this activity and clears the task before starting the next screen.
 */
package com.fenlero.lms.mvp.vp.addFreight;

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
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Destination;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.DestinationPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Pickup;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.PickupPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.UseTemplate;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.lookup.VehicleType;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.listeners.CityDialogueListener;
import com.fenlero.lms.listeners.CountryDialogueListener;
import com.fenlero.lms.listeners.FeatureDialogueListener;
import com.fenlero.lms.listeners.TemplateDialogueListener;
import com.fenlero.lms.mvp.vp.searchVehicles.SearchVehiclesActivity;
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

/**
 * MVP view: the generic argument ties BaseActivity's presenter field to AddFreightPresenter, and
 * the AddFreightContract.AddFreightView methods below are the callbacks that presenter uses to
 * report results.
 */
public class AddFreightActivity extends BaseActivity<AddFreightPresenter> implements AddFreightContract.AddFreightView {

    /**
     * Set to this in onCreate and passed as the Context of every CalenderDialogue, so it must be
     * assigned before any date field can gain focus.
     */
    AddFreightActivity act;
    @BindView(R.id.ed_name_recurring_route)
    protected EditText edNameRecurringRoute;
    @BindView(R.id.ed_number_of_pieces)
    protected EditText edNumberPieces;
    @BindView(R.id.ed_company)
    protected EditText edCompany;
    @BindView(R.id.ed_name)
    protected EditText edName;
    @BindView(R.id.ed_address)
    protected EditText edAddress;
    @BindView(R.id.ed_address2)
    protected EditText edAddress2;
    @BindView(R.id.ed_city)
    protected EditText edCity;
    @BindView(R.id.ed_country)
    protected EditText edCountry;
    @BindView(R.id.ed_phone)
    protected EditText edPhone;
    @BindView(R.id.ed_zip_code)
    protected EditText edZipCode;
    @BindView(R.id.ed_phone2)
    protected EditText edPhone2;
    @BindView(R.id.ed_name2)
    protected EditText edName2;
    @BindView(R.id.ed_company2)
    protected EditText edCompany2;
    @BindView(R.id.ed_address_dest)
    protected EditText edAddressDest;
    @BindView(R.id.ed_address2_dest)
    protected EditText edAddress2Dest;
    @BindView(R.id.ed_city_destinataion)
    protected EditText edCityDestinataion;
    @BindView(R.id.ed_country_destinataion)
    protected EditText edCountryDestinataion;
    @BindView(R.id.ed_zip_code_destinataion)
    protected EditText edZipCodeDestinataion;
    @BindView(R.id.ed_truck_type)
    protected EditText edTruckType;
    @BindView(R.id.ed_features)
    protected EditText edFeatures;
    @BindView(R.id.ed_use_template)
    protected AutoCompleteTextView edUseTemplate;
    @BindView(R.id.ed_date_from)
    protected EditText edDateFrom;
    @BindView(R.id.ed_date_to)
    protected EditText edDateTo;
    @BindView(R.id.ed_date_from_destinataion)
    protected EditText edDateFromDestinataion;
    @BindView(R.id.ed_date_to_destinataion)
    protected EditText edDateToDestinataion;
    @BindView(R.id.ed_height)
    protected EditText edHeight;
    @BindView(R.id.ed_weight)
    protected EditText edWeight;
    @BindView(R.id.ed_loading_meter)
    protected EditText edLoadingMeter;
    @BindView(R.id.ed_notes)
    protected EditText edNotes;
    @BindView(R.id.ed_own_price)
    protected EditText edOwnPrice;
    /**
     * Each of these four is replaced with a new listener every time its date field gains focus, so
     * a field holds only the listener of the most recent dialogue.
     */
    CalenderDialogue.ClickListener edDateFromListener;
    CalenderDialogue.ClickListener edDateToListener;
    CalenderDialogue.ClickListener edDateFromDestListener;
    CalenderDialogue.ClickListener edDateToDestListener;
    /**
     * Written by handleCountry for the edCountry field: first the first list entry, then whatever
     * the user picks.
     */
    private Country countryDest;
    /**
     * Written by handleCities for edCity, with the same first-entry-then-pick rule.
     */
    private City cityDest;
    /**
     * Written by handleCountryDest for the destination country field.
     */
    private Country countryDestPerson;
    private City cityDestPerson;
    /**
     * Every feature clicked in the feature dialogue is appended here with no duplicate check, and
     * nothing in this class removes entries, so picking the same feature twice stores it twice.
     */
    private List<Feature> features = new ArrayList<>();
    /**
     * Latest feature picked; the listener parameter of the same name shadows it, so writes go
     * through AddFreightActivity.this.
     */
    private Feature feature;
    private Pickup pickup;
    private PickupPerson pickupPerson;
    private Destination destination;
    private DestinationPerson destinationPerson;
    private TruckType truckType;
    @BindView(R.id.ed_template_name)
    protected EditText edTemplateNme;
    @BindView(R.id.sw_express_or_standard)
    protected Switch swExpressStandard;
    @BindView(R.id.sw_freights_visible)
    protected Switch swFreightsVisible;
    @BindView(R.id.sw_gps_tracking)
    protected Switch swGpsTracking;
    @BindView(R.id.sw_save_template)
    protected Switch swSaveTemplate;
    @BindView(R.id.sw_saving_recurring_route)
    protected Switch swSavingRecurringRoute;
    @BindView(R.id.sw_scan_available_vehicles)
    protected Switch swScanAvailableVehicles;
    @BindView(R.id.add_freight_form)
    protected View addFreightFormView;
    @BindView(R.id.add_freight_progress)
    protected View progressView;
    @BindView(R.id.bt_ad_freight)
    protected Button btAddFreight;
    @Inject
    DialogueDrivers dialogueDrivers;
    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    DialogueTemplate dialogueTemplate;
    @Inject
    DialogueBrand dialogueBrand;
    @Inject
    DialogueType dialogueType;
    @Inject
    DialogueModel dialogueModel;
    @Inject
    DialogueCity dialogueCities;
    @Inject
    DialogueCountry dialogueCountry;
    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;
    @Inject
    DialogueTruck dialogueTruck;
    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;
    /**
     * The Boolean flags below start at false and change only through their switch handlers or a
     * template pick, so an untouched switch reads as false.
     */
    private String status;
    private String recurringTemplateName;
    private Integer ownPrice;
    private Integer bidsCount;
    private String templateName;
    /**
     * Set together with usetTemplateRecurring from the same UseTemplate value in
     * handleUseTemplate.
     */
    private Boolean usetTemplate = false;
    private Boolean express = false;
    private Boolean usetTemplateRecurring = false;
    private Boolean recurringRouteSave = false;
    private Boolean gpsTracked = false;
    private Boolean availableVehiclesSacn = false;
    private Boolean visible = false;
    private Boolean templateSaved = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so any setup an override performs is finished before the
        // base activity's creation logic starts.
        configureScope();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_freight);


        // Must follow setContentView: the @BindView fields stay null until this call, and it is
        // also what wires the @OnCheckedChanged, @OnClick and @OnFocusChange handlers.
        ButterKnife.bind(this);
        act = this;
        populateAutoComplete();
        // Lookup results return asynchronously through fillLookups.
        presenter.getLookups();


    }

    /**
     * Hook that an override can use to prepare scope before the base onCreate runs.
     */
    protected void configureScope() {
    }


    @OnCheckedChanged(R.id.sw_express_or_standard)
    public void expressChanged(CompoundButton checkBox, boolean checked) {
        // Stores the switch state, so express always equals checked; the handlers below follow the
        // same pattern for their own flags.
        if (checked) {
            express = true;
        } else {
            express = false;
        }
    }

    /**
     * Like the other switch handlers, this fires when the user toggles the switch and also when
     * setChecked changes the state in code, as startYouTest does.
     */
    @OnCheckedChanged(R.id.sw_freights_visible)
    public void freightsVisible(CompoundButton checkBox, boolean checked) {
        if (checked) {
            visible = true;
        } else {
            visible = false;
        }
    }

    @OnCheckedChanged(R.id.sw_gps_tracking)
    public void gpsTracked(CompoundButton checkBox, boolean checked) {
        if (checked) {
            gpsTracked = true;
        } else {
            gpsTracked = false;
        }
    }

    @OnCheckedChanged(R.id.sw_save_template)
    public void templateSaved(CompoundButton checkBox, boolean checked) {
        if (checked) {
            templateSaved = true;
        } else {
            templateSaved = false;
        }
    }

    @OnCheckedChanged(R.id.sw_saving_recurring_route)
    public void recurringRouteSaved(CompoundButton checkBox, boolean checked) {
        if (checked) {
            recurringRouteSave = true;
        } else {
            recurringRouteSave = false;
        }
    }

    @OnCheckedChanged(R.id.sw_scan_available_vehicles)
    public void scanVehicles(CompoundButton checkBox, boolean checked) {
        if (checked) {
            availableVehiclesSacn = true;
        } else {
            availableVehiclesSacn = false;
        }
    }

    @OnClick(R.id.bt_ad_freight)
    public void addFreightNow() {
    }

    @Override
    public void navigateToHome() {
        // Goes through navigateToActivity, which finishes this screen and clears the task, so Back
        // cannot return to the form.
        navigateToActivity(SearchVehiclesActivity.class);
    }

    @Override
    public void warnInternetConnection() {
        // Snackbar.make needs the UI thread, which is why it runs inside runOnUiThread.
        runOnUiThread(() -> {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.login_form), R.string.no_internet_connection, Snackbar.LENGTH_SHORT);
            snackbar.show();
        });
    }

    @Override
    public void showProgress() {
        // Delegates to the private boolean overload, which handles the thread switch and
        // animation.
        showProgress(true);
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void errorCompany() {

    }

    @Override
    public void errorCompanyPerson() {

    }

    @Override
    public void errorName() {

    }

    @Override
    public void errorNamePerson() {

    }

    @Override
    public void errorAddress() {

    }

    @Override
    public void errorAddress2() {

    }

    @Override
    public void errorCity() {

    }

    @Override
    public void errorCountry() {

    }

    @Override
    public void errorZipCode() {

    }

    @Override
    public void errorPhone() {

    }

    @Override
    public void errorPhonePerson() {

    }

    @Override
    public void errorAddressDest() {

    }

    @Override
    public void errorAddress2Dest() {

    }

    @Override
    public void errorCityDest() {

    }

    @Override
    public void errorCountryDest() {

    }

    @Override
    public void errorZipCodeDist() {

    }

    @Override
    public void errorDateFrom() {

    }

    @Override
    public void errorDateTo() {

    }

    @Override
    public void errorFeature() {

    }

    @Override
    public void errorLoadingMeters() {

    }

    @Override
    public void errorHeight() {

    }

    @Override
    public void errorNumberOfPieces() {

    }

    @Override
    public void errorTruckType() {
        runOnUiThread(() -> {
        });
    }

    @Override
    public void errorTruckWeight() {
        // Hides the spinner first so the form is usable again, then marks the weight field with
        // the error text and moves focus to it so the user sees what to correct.
        runOnUiThread(() -> {
            showProgress(false);
            edWeight.setError(getString(R.string.error_weight));
            edWeight.requestFocus();
        });
    }

    @Override
    public void errorExpressOrStandardFreight() {

    }

    @Override
    public void errorUseTemplate() {

    }

    @Override
    public void errorVisible() {

    }

    @Override
    public void errorGps() {

    }

    @Override
    public void errorSaveTemplate() {

    }

    @Override
    public void errorSaveRecurringRoute() {

    }

    @Override
    public void errorScanAvaialable() {

    }

    @Override
    public void errorUseTemplateRecurringRoute() {

    }

    @Override
    public void errorNameRecurring() {

    }

    @Override
    public void errorNote() {

    }

    @Override
    public void errorOwnPrice() {

    }

    @Override
    public void successAddFreight() {
        // The snackbar is anchored to the form view, and the navigation after it finishes this
        // activity.
        runOnUiThread(() -> {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.add_freight_form), R.string.add_freight_success, Snackbar.LENGTH_SHORT);
            snackbar.show();
        });
        navigateToHome();
    }

    @Override
    public void errorAddFreightFailure() {
        // Shows the failure message and hides the progress spinner so the form can be submitted
        // again.
        runOnUiThread(() -> {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.add_freight_form), R.string.add_freight_failure_error, Snackbar.LENGTH_SHORT);
            snackbar.show();
        });
        showProgress(false);
    }

    @Override
    public void errorTemplateName() {

    }

    @Override
    public void fillTemplates() {

    }

    @Override
    public void renderUiComponents(Lookups lookups) {

    }

    @Override
    public void fillLookups(Lookups lookups) {
        // The confirmation snackbar and renderUiComponents both run on the UI thread, since the
        // lookups may arrive from another thread.
        runOnUiThread(() -> {
            Snackbar snackbar = Snackbar.make(findViewById(R.id.add_freight_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT);
            snackbar.show();
            renderUiComponents(lookups);
        });
    }

    /**
     * Precondition: the list must not be empty, because get(0) throws IndexOutOfBoundsException
     * otherwise. The first country is shown and stored right away, so countryDest holds a value
     * even if the user never opens the picker.
     */
    public void handleCountry(List<Country> _countries) {
        edCountry.setText(_countries.get(0).getName());
        countryDest = _countries.get(0);
        edCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Focus listeners fire on both gaining and losing focus; this check opens the
                // dialogue only on gaining it.
                if (edCountry.hasFocus()) {
                    CountryDialogueListener countryDialogueListener = new CountryDialogueListener() {
                        @Override
                        public void countryClicked(Country country) {
                            edCountry.setText(country.getName());
                            // Clearing focus lets the next tap on the field gain focus again and
                            // reopen the picker.
                            edCountry.clearFocus();
                            dialogueCountry.hide();
                            countryDest = country;
                        }
                    };

                    // dialogueCountry is shared with handleCountryDest, so its list and listener
                    // are set again on every open; otherwise a pick could update the other field's
                    // text and country.
                    dialogueCountry.setParameters(_countries, countryDialogueListener);
                    dialogueCountry.show();
                    // Applied after show(), once the dialogue's window exists, so the full-width
                    // layout takes effect.
                    scaleDialogue(dialogueCountry);
                }
            }
        });
    }

    /**
     * Same pattern as handleCountry for cities: the list must be non-empty, its first entry fills
     * edCity and cityDest, and a pick replaces both.
     */
    public void handleCities(List<City> _cities) {
        edCity.setText(_cities.get(0).getValue());
        cityDest = _cities.get(0);
        edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (edCity.hasFocus()) {
                    CityDialogueListener cityDialogueListener = new CityDialogueListener() {
                        @Override
                        public void cityClicked(City city) {
                            edCity.setText(city.getValue());
                            edCity.clearFocus();
                            dialogueCities.hide();
                            cityDest = city;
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
     * Like handleCountry, the first entry is displayed and stored in countryDestPerson until the
     * user picks from the dialogue.
     */
    public void handleCountryDest(List<Country> _countries) {
        edCountryDestinataion.setText(_countries.get(0).getName());
        countryDestPerson = _countries.get(0);
        edCountryDestinataion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Uses the same shared dialogueCountry as handleCountry, with a listener that
                // writes only to the destination field and countryDestPerson.
                if (edCountryDestinataion.hasFocus()) {
                    CountryDialogueListener countryDialogueListener = new CountryDialogueListener() {
                        @Override
                        public void countryClicked(Country country) {
                            edCountryDestinataion.setText(country.getName());
                            edCountryDestinataion.clearFocus();
                            dialogueCountry.hide();
                            countryDestPerson = country;
                        }
                    };

                    dialogueCountry.setParameters(_countries, countryDialogueListener);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);
                }
            }
        });
    }

    public void handleTruckType(List<VehicleType> _VehicleTypes) {
    }

    /**
     * The first feature's text is shown but not stored; feature and features change only when the
     * user clicks an entry in the dialogue. A non-empty list is required because of get(0).
     */
    public void handleFeature(List<Feature> _features) {
        edFeatures.setText(_features.get(0).getValue());
        edFeatures.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (edFeatures.hasFocus()) {
                    FeatureDialogueListener featureDialogueListener = new FeatureDialogueListener() {
                        @Override
                        public void featureClicked(Feature feature) {
                            // This listener does not hide the dialogue, and every click appends to
                            // features, so several clicks in one visit all end up in the list.
                            edFeatures.setText(feature.getValue());
                            edFeatures.clearFocus();
                            AddFreightActivity.this.feature = feature;
                            features.add(AddFreightActivity.this.feature);

                        }
                    };

                    dialogueFeature.setParameters(_features, featureDialogueListener);
                    dialogueFeature.show();
                    scaleDialogue(dialogueFeature);
                }
            }
        });
    }

    /**
     * Only the first template's name is shown at first; the two template flags stay false until
     * the user picks one. A non-empty list is required because of get(0).
     */
    public void handleUseTemplate(List<UseTemplate> _useTemplate) {
        edUseTemplate.setText(_useTemplate.get(0).getName());
        edUseTemplate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (edUseTemplate.hasFocus()) {
                    TemplateDialogueListener templateDialogueListener = new TemplateDialogueListener() {
                        @Override
                        public void TemplateSelected(UseTemplate use) {
                            edUseTemplate.setText(use.getName());
                            edUseTemplate.clearFocus();
                            // Both template flags receive the same value from the chosen template.
                            usetTemplate = use.getValue();
                            usetTemplateRecurring = use.getValue();
                            dialogueTemplate.hide();
                        }
                    };

                    dialogueTemplate.setParameters(_useTemplate, templateDialogueListener);
                    dialogueTemplate.show();
                    scaleDialogue(dialogueTemplate);
                }
            }
        });
    }

    @OnFocusChange(R.id.ed_date_from)
    public void handleDateFromPickup(View view, boolean b) {
        // The argument is true when the field gains focus, so the calendar opens on entry and not
        // on leaving; each entry builds a new dialogue tied to edDateFrom. The three handlers
        // below do the same for their own date fields.
        if (b) {
            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            // act gives the dialogue its Context, and the EditText passed in is the field this
            // calendar is for.
            CalenderDialogue calender = new CalenderDialogue(act, edDateFromListener, edDateFrom, true);
            calender.show();
        }

    }

    @OnFocusChange(R.id.ed_date_to)
    public void handleDateToPickup(View view, boolean b) {
        if (b) {
            edDateToListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            // Targets edDateTo with its own listener field, so the pickup range's two ends keep
            // separate dialogues.
            CalenderDialogue calender = new CalenderDialogue(act, edDateToListener, edDateTo, true);
            calender.show();
        }

    }

    @OnFocusChange(R.id.ed_date_from_destinataion)
    public void handleDateFromDest(View view, boolean b) {
        if (b) {
            edDateFromDestListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            // Same pattern for the start of the destination date range.
            CalenderDialogue calender = new CalenderDialogue(act, edDateFromDestListener, edDateFromDestinataion, true);
            calender.show();
        }

    }

    @OnFocusChange(R.id.ed_date_to_destinataion)
    public void handleDateToDest(View view, boolean b) {
        if (b) {
            edDateToDestListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            // Same pattern for the end of the destination date range.
            CalenderDialogue calender = new CalenderDialogue(act, edDateToDestListener, edDateToDestinataion, true);
            calender.show();
        }
    }


    private void addFreight(GetAddLoad freight) {
        // Hides the keyboard before handing the load to the presenter, so it does not cover the
        // progress UI or the messages that follow.
        hideSoftInput();
        presenter.addFreight(freight);
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Find the currently focused view, so we can grab the correct window token from it.
        View view = getCurrentFocus();
        // If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(this);
        }
        // Flag 0 asks for the keyboard to be hidden with no extra conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void implementActionBarComponent() {

    }

    /**
     * Shows or hides the progress UI on the UI thread.
     */
    private void showProgress(final boolean show) {
        runOnUiThread(() -> {
            // HONEYCOMB_MR2 is API 13, the level the animated variant targets; on older devices
            // the visibility simply switches with no fade.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }


    /**
     * Shows or hides the progress UI with a fade animation.
     * For Api >= 13
     */
    private void showProgressApi13(final boolean show) {
        // Uses the platform's short animation duration so the fade matches system timing.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Visibility is set before the alpha animation starts, and onAnimationEnd sets the same
        // final state again once the fade completes.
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


    /**
     * Wraps the strings in an ArrayAdapter that uses the platform's one-line dropdown item layout.
     */
    private void addEmailsToAutoComplete(List<String> emailAddressCollection) {
        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(AddFreightActivity.this,
                        android.R.layout.simple_dropdown_item_1line,
                        emailAddressCollection);
    }

    private void navigateToForgetPassword() {
    }

    private void navigateToSubscribe() {
        navigateToActivity(SubscribeActivity.class);
    }

    /**
     * Starts the given activity as the root of a cleared task: NEW_TASK together with CLEAR_TASK
     * removes every activity already in the task, so Back cannot return to earlier screens.
     */
    private void navigateToActivity(Class _classNameActivity) {
        Intent navigateTo = new Intent(this, _classNameActivity);
        //To prevent stacking of Activities
        navigateTo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        navigateTo.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        navigateTo.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Finishes this activity before starting the target; the launch still proceeds from the
        // finishing activity's context.
        finish();
        // ActivityOptions.makeCustomAnimation needs API 16 (JELLY_BEAN); older devices get the
        // same fade through overridePendingTransition, which must be called right after
        // startActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Bundle option = ActivityOptions.makeCustomAnimation(this,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out).toBundle();
            startActivity(navigateTo, option);
        } else {
            startActivity(navigateTo);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * The public void method with a single View parameter has the signature required for an
     * android:onClick attribute in a layout.
     */
    public void onClickForgetPassword(View view) {
        navigateToForgetPassword();
    }

    /**
     * Also fits android:onClick; it sends the user to SubscribeActivity through the same
     * task-clearing navigation.
     */
    public void onClickSubscribe(View view) {
        navigateToSubscribe();
    }

    /**
     * Sets the dialogue's width to the display width and its height to MATCH_PARENT; on a display
     * of 1080 by 1920 pixels the window becomes 1080 wide and fills the height. getWindow must
     * return a window, which holds once the dialogue has been shown, as each caller here does
     * before calling this.
     */
    public void scaleDialogue(Dialog dialog) {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    /**
     * Fills the text fields with fixed sample values and turns every switch on. Each setChecked
     * that changes a switch fires its handler, so all six flags tied to the switches end up true.
     */
    public void startYouTest() {
        edAddress.setText("21 streert y");
        edAddress2.setText("81 streert y");
        edAddress2Dest.setText("45 tire");
        edAddressDest.setText("66 tire");
        edWeight.setText("32");
        edHeight.setText("2333");
        edZipCode.setText("423432");
        edZipCodeDestinataion.setText("4322543");
        edNumberPieces.setText("32");
        edCompany.setText("hbk");
        edCompany2.setText("kkk");
        edName.setText("name 1");
        edName2.setText("name 2");
        edPhone.setText("01000000001");
        edPhone2.setText("01000000002");
        edLoadingMeter.setText("98");
        edNotes.setText("note by tester");
        // A switch that is already on does not fire its handler again, but its flag is already
        // true because the handler ran when it was turned on.
        swExpressStandard.setChecked(true);
        swFreightsVisible.setChecked(true);
        swGpsTracking.setChecked(true);
        swSaveTemplate.setChecked(true);
        swSavingRecurringRoute.setChecked(true);
        swScanAvailableVehicles.setChecked(true);


    }


}
