/*
 * Lets the user fill in a freight form (pickup and destination addresses, time windows, contact
 * people, sizes, price and option switches) and turns the typed values into freight request
 * objects. Butter Knife binds the views and wires the switch, click and focus handlers, and the
 * picker dialogues are injected. onCreate binds the layout and then asks the presenter for
 * lookups. The handleX methods prefill a field with the first list item and attach a focus
 * listener that opens a shared picker dialogue; a pick writes both the field text and a City,
 * Country or template field that addFreightNow later reads. The presenter callbacks post snackbars
 * or field errors on the UI thread, and navigation finishes this screen and starts the next one in
 * a cleared task.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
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
import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Destination;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.DestinationPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GetAddFreight;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Pickup;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.PickupPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.UseTemplate;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.lookup.Feature;
import com.fenlero.lms.domain.model.lookup.VehicleType;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.listeners.CityDialogueListener;
import com.fenlero.lms.listeners.CountryDialogueListener;
import com.fenlero.lms.listeners.TemplateDialogueListener;
import com.fenlero.lms.mvp.models.StatusFreight;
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
 * View half of EditFreightContract; the presenter field comes from BaseActivity, typed by
 * EditFreightPresenter, and calls back into the view methods below from any thread, which is why
 * most of them go through runOnUiThread.
 */
public class EditFreightActivity extends BaseActivity<EditFreightPresenter> implements EditFreightContract.AddFreightView {

    // for bids
    private Integer bidsCount;

    /**
     * Spinner overlay that showProgress toggles and showProgressApi13 fades in and out.
     */
    @BindView(R.id.add_freight_progress)
    protected View progressView;
    @BindView(R.id.add_freight_form)
    protected View addFreightFormView;

    // listener of time
    CalenderDialogue.ClickListener edDateFromListener;
    //handle drop drown
    @BindView(R.id.ed_date_from)
    protected EditText edDateFrom;
    CalenderDialogue.ClickListener edDateToListener;
    //handle drop drown
    @BindView(R.id.ed_date_to)
    protected EditText edDateTo;

    @BindView(R.id.ed_address)
    protected EditText edAddress; // first address

    //handle drop drown
    @BindView(R.id.ed_city)
    protected EditText edCity;
    //handle drop drown
    @BindView(R.id.ed_country)
    protected EditText edCountry;
    @BindView(R.id.ed_zip_code)
    protected EditText edZipCode;
    @BindView(R.id.ed_address2)
    protected EditText edAddress2;
    @BindView(R.id.ed_loading_meter)
    protected EditText edLoadingMeter;
    @BindView(R.id.ed_number_of_pieces)
    protected EditText edNumberPieces;
    @BindView(R.id.ed_height)
    protected EditText edHeight;
    //handle drop drown
    @BindView(R.id.ed_features)
    protected EditText edFeatures;    // features
    private List<Feature> features = new ArrayList<>();
    @BindView(R.id.ed_truck_type)
    protected EditText edTruckType;
    @BindView(R.id.ed_weight)
    protected EditText edWeight;
    /**
     * One city dialogue serves both the pickup and the destination city fields; each focus handler
     * calls setParameters before show, so whichever field opened it last owns the list and the
     * click listener.
     */
    @Inject
    DialogueCity dialogueCities;
    /**
     * Shared in the same way by the pickup and destination country fields.
     */
    @Inject
    DialogueCountry dialogueCountry;
    @BindView(R.id.ed_city_destinataion)
    protected EditText edCityDestinataion;
    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;
    @Inject
    DialogueType dialogueType;
    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    DialogueTruck dialogueTruck;
    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;
    @Inject
    DialogueBrand dialogueBrand;
    @Inject
    DialogueModel dialogueModel;
    /**
     * Filled and shown by the focus listener that handleUseTemplate attaches to edUseTemplate.
     */
    @Inject
    DialogueTemplate dialogueTemplate;
    @Inject
    DialogueDrivers dialogueDrivers;
    @BindView(R.id.ed_country_destinataion)
    protected EditText edCountryDestinataion;
    @BindView(R.id.ed_zip_code_destinataion)
    protected EditText edZipCodeDestinataion;
    CalenderDialogue.ClickListener edDateFromDestListener;
    //handle drop drown
    @BindView(R.id.ed_date_from_destinataion)
    protected EditText edDateFromDestinataion;
    CalenderDialogue.ClickListener edDateToDestListener;
    //handle drop drown
    @BindView(R.id.ed_date_to_destinataion)
    protected EditText edDateToDestinataion;
    //handle drop drown
    @BindView(R.id.ed_address_dest)
    protected EditText edAddressDest;
    @BindView(R.id.ed_address2_dest)
    protected EditText edAddress2Dest;

    //sw
    @BindView(R.id.sw_saving_recurring_route)
    protected Switch swSavingRecurringRoute;
    @BindView(R.id.sw_scan_available_vehicles)
    protected Switch swScanAvailableVehicles;
    @BindView(R.id.sw_gps_tracking)
    protected Switch swGpsTracking;
    @BindView(R.id.sw_freights_visible)
    protected Switch swFreightsVisible;
    @BindView(R.id.sw_save_template)
    protected Switch swSaveTemplate;
    @BindView(R.id.sw_express_or_standard)
    protected Switch swExpressStandard;

    //personal data of pickup
    @BindView(R.id.ed_company)
    protected EditText edCompany;
    @BindView(R.id.ed_name)
    protected EditText edName;
    @BindView(R.id.ed_phone)
    protected EditText edPhone;

    @BindView(R.id.ed_company2)
    protected EditText edCompany2;
    @BindView(R.id.ed_name2)
    protected EditText edName2;
    @BindView(R.id.ed_phone2)
    protected EditText edPhone2;
    @BindView(R.id.ed_own_price)
    protected EditText edOwnPrice;
    @BindView(R.id.ed_notes)
    protected EditText edNotes;
    @BindView(R.id.ed_name_recurring_route)
    protected EditText edNameRecurringRoute;
    @BindView(R.id.ed_template_name)
    protected EditText edTemplateNme;

    @BindView(R.id.ed_use_template)
    protected AutoCompleteTextView edUseTemplate;
    /**
     * usetTemplate and usetTemplateRecurring both take the selected template's value in
     * handleUseTemplate and go into the freight as templateSelected and recurringTemplateSelected;
     * both are false until a template is picked.
     */
    private Boolean usetTemplate = false;
    /**
     * Mirrors the express switch; addFreightNow reads it, so the freight counts as not express
     * until the switch fires.
     */
    private Boolean express = false;
    private Boolean usetTemplateRecurring = false;
    private Boolean recurringRouteSave = false;
    private Boolean gpsTracked = false;
    private Boolean availableVehiclesSacn = false;
    private Boolean visible = false;
    private Boolean templateSaved = false;
    //status of freight
    private String status;
    //own price n number
    private Integer ownPrice;
    //name of template
    private String templateName;
    private String recurringTemplateName;
    // selected truck type
    private TruckType truckType;
    /**
     * Destination city and country picks, set by handleCitiesDest and handleCountryDest and put
     * into the Destination by addFreightNow; both are null until those handlers run.
     */
    private City cityDestPerson;
    private Country countryDestPerson;
    /**
     * These hold the pickup-side picks: handleCities and handleCountry fill them from edCity and
     * edCountry, and addFreightNow puts them into the Pickup.
     */
    private City cityDest;
    private Country countryDest;
    private Pickup pickup;
    private PickupPerson pickupPerson;
    private DestinationPerson destinationPerson;
    private Destination destination;
    private Feature feature;

    //hold act to access in listener
    EditFreightActivity act;

    @BindView(R.id.bt_ad_freight)
    protected Button btAddFreight;

    /**
     * Each switch handler copies isChecked into its Boolean field; Butter Knife calls it when the
     * user toggles the switch and also when setChecked changes the state, as in startYouTest.
     */
    @OnCheckedChanged(R.id.sw_express_or_standard)
    public void expressChanged(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            express = true;
        } else {
            express = false;
        }
    }

    @OnCheckedChanged(R.id.sw_freights_visible)
    public void freightsVisible(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            visible = true;
        } else {
            visible = false;
        }
    }

    @OnCheckedChanged(R.id.sw_gps_tracking)
    public void gpsTracked(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            gpsTracked = true;
        } else {
            gpsTracked = false;
        }
    }

    @OnCheckedChanged(R.id.sw_save_template)
    public void templateSaved(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            templateSaved = true;
        } else {
            templateSaved = false;
        }
    }

    @OnCheckedChanged(R.id.sw_saving_recurring_route)
    public void recurringRouteSaved(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            recurringRouteSave = true;
        } else {
            recurringRouteSave = false;
        }
    }

    @OnCheckedChanged(R.id.sw_scan_available_vehicles)
    public void scanVehicles(CompoundButton button, boolean isChecked) {
        if (isChecked) {
            availableVehiclesSacn = true;
        } else {
            availableVehiclesSacn = false;
        }
    }

    /**
     * Bound to the add button; it reads every form field at click time, so values picked later in
     * dialogues are only seen if they were picked before this click.
     */
    @OnClick(R.id.bt_ad_freight)
    public void addFreightNow() {

        // Dates are parsed from the field text by LocaleDate.create, the geo point is left null,
        // and city and country come from the pickup picks cityDest and countryDest.
        Pickup pickup = Pickup.builder()
                .address1(edAddress.getText().toString())
                .address2(edAddress2.getText().toString())
                .city(cityDest)
                .country(countryDest)
                .fromTime(LocaleDate.create(edDateFrom.getText().toString()))
                .toTime(LocaleDate.create(edDateTo.getText().toString()))
                .zipCode(edZipCode.getText().toString())
                .geoPoint(null)
                .build();

        // Contact data is taken verbatim from the text fields; an empty field yields an empty
        // string, not null.
        PickupPerson pickupPerson = PickupPerson.builder()
                .companyName(edCompany.getText().toString())
                .name(edName.getText().toString())
                .phone(edPhone.getText().toString())
                .build();

        // Uses the destination fields and the destination picks cityDestPerson and
        // countryDestPerson, again with a null geo point.
        Destination destination = Destination.builder()
               .address1(edAddressDest.getText().toString())
                .address2(edAddress2Dest.getText().toString())
                .city(cityDestPerson)
                .country(countryDestPerson)
                .fromTime(LocaleDate.create(edDateFromDestinataion.getText().toString()))
                .toTime(LocaleDate.create(edDateToDestinataion.getText().toString()))
                .geoPoint(null)
                .zipCode(edZipCodeDestinataion.getText().toString())
                .build();

        // DestinationPerson is built through its own Builder with setX methods and create(),
        // unlike the static builder() used above.
        DestinationPerson destinationPerson = new DestinationPerson.Builder()
                .setCompanyName(edCompany2.getText().toString())
                .setName(edName2.getText().toString())
                .setPhone(edPhone2.getText().toString())
                .create();

        // bidsCount starts at 0 for the built freight. The status is passed as the enum constant's
        // name string. Own price, height, weight, pieces and loading meters are the typed whole
        // numbers, none when a field is empty; other text shows the failure and builds nothing.
        try {
        // Example: weight "32" gives 32, weight "" gives null, and "2147483648" or "3.5" throws
        // NumberFormatException, which skips every line after it in this block.
        GetAddFreight getAddFreight2 = new GetAddFreight.Builder()
                .bidsCount(0)
                .destination(destination)
                .destinationPerson(destinationPerson)
                .pickup(pickup)
                .pickupPerson(pickupPerson)
                .express(express)
                .visible(visible)
                .templateSelected(usetTemplate)
                .recurringTemplateSelected(usetTemplateRecurring)
                .scanVehicles(availableVehiclesSacn)
                .ownPrice(edOwnPrice.getText().toString().equals("")?null:Integer.parseInt(edOwnPrice.getText().toString()))
                .status(StatusFreight.getStatus(1).name())
                .height(edHeight.getText().toString().equals("")?null:Integer.parseInt(edHeight.getText().toString()))
                .weight(edWeight.getText().toString().equals("")?null:Integer.parseInt(edWeight.getText().toString()))
                .templateName(edTemplateNme.getText().toString())
                .notes(edNotes.getText().toString())
                .pieces(edNumberPieces.getText().toString().equals("")?null:Integer.parseInt(edNumberPieces.getText().toString()))
                .loadingMeters(edLoadingMeter.getText().toString().equals("")?null:Integer.parseInt(edLoadingMeter.getText().toString()))
                .create();
        // These setters run after create, so they add the truck type (null unless it has been set)
        // and the recurring route name read from edNameRecurringRoute.
        getAddFreight2.setTruckType(truckType);
        getAddFreight2.setRecurringTemplateSelected(usetTemplateRecurring);
        getAddFreight2.setTemplateName(edTemplateNme.getText().toString());
        getAddFreight2.setRecurringTemplateName(edNameRecurringRoute.getText().toString());
        } catch (NumberFormatException e) {
            // Called on the click thread; it posts its snackbar itself and hides the progress
            // overlay.
            errorAddFreightFailure();
        }
    }

    /**
     * Both take a View so they match the click-handler signature; they only forward to the private
     * navigation helpers.
     */
    public void onClickForgetPassword(View v) {
        navigateToForgetPassword();
    }

    public void onClickSubscribe(View v) {
        navigateToSubscribe();
    }

    @Override
    public void navigateToHome() {
        // Goes through navigateToActivity, so this screen finishes and the home screen starts in a
        // cleared task.
        navigateToActivity(SearchVehiclesActivity.class);
    }

    @Override
    public void warnInternetConnection() {
        // Posted through runOnUiThread so the presenter can report from a background thread.
        runOnUiThread(() -> Snackbar.make(findViewById(R.id.login_form), R.string.no_internet_connection, Snackbar.LENGTH_SHORT).show());
    }

    @Override
    public void showProgress() {
        // showProgress() and hideProgress() are the contract entry points; both forward to the
        // private boolean overload, which does its own UI-thread posting.
        showProgress(true);
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void errorTruckType() {
        runOnUiThread(()-> {
        });
    }

    @Override
    public void errorAddFreightFailure() {
        // The snackbar is anchored to the form view; showProgress(false) can stay outside the
        // runnable because it posts to the UI thread itself.
        runOnUiThread(() -> Snackbar.make(findViewById(R.id.add_freight_form), R.string.add_freight_failure_error, Snackbar.LENGTH_SHORT).show());
        showProgress(false);
    }

    @Override
    public void errorTruckWeight() {
        // The whole block runs on the UI thread because it hides the progress view, sets an error
        // on the weight field and moves focus there.
        runOnUiThread(() -> {
            showProgress(false);
            edWeight.setError(getString(R.string.error_weight));
            edWeight.requestFocus();
        });
    }

    @Override
    public void successAddFreight() {
        // The snackbar is posted before navigateToHome, which finishes this activity right after.
        runOnUiThread(() -> Snackbar.make(findViewById(R.id.add_freight_form), R.string.add_freight_success, Snackbar.LENGTH_SHORT).show());
        navigateToHome();
    }

    @Override
    public void fillLookups(Lookups lookups) {

        // Shows the success snackbar and then renders the lookups, both inside one UI-thread
        // runnable so the view updates happen in that order.
        runOnUiThread(()-> {
            Snackbar.make(findViewById(R.id.add_freight_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show();
            renderUiComponents(lookups);
        });
    }

    @Override
    public void implementActionBarComponent() {

    }

    @Override
    public void renderUiComponents(Freight freight) {

    }

    @Override
    public void renderUiComponents(Lookups lookups) {

    }

    @Override
    public void fillTemplates() {

    }

    @Override
    public void errorCountry() {

    }


    /**
     * Handle countries
     *
     * @param data countries
     */
    public void handleCountry(List<Country> data) {
        // data must hold at least one country; an empty list makes get(0) throw. The first entry
        // becomes the default pickup country until the user picks another.
        edCountry.setText(data.get(0).getName());
        countryDest = data.get(0);

        // set clickable edit text
        edCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // if the field has focus
                if (edCountry.hasFocus()) {
                    // create a listener
                    CountryDialogueListener countryDialogueListener = new CountryDialogueListener() {
                        @Override
                        public void countryClicked(Country country) {
                            edCountry.setText(country.getName());
                            // Clearing focus lets the next tap on the field gain focus again and
                            // reopen the dialogue; the hide and the field update then complete the
                            // pick.
                            edCountry.clearFocus();
                            dialogueCountry.hide();
                            countryDest = country;
                        }
                    };
                    // setParameters runs on each focus gain, so the shared dialogue is rebound to
                    // this list and this listener before it is shown.
                    dialogueCountry.setParameters(data, countryDialogueListener);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);
                }
            }
        });
    }


    /**
     * Handle cities
     *
     * @param data cities
     */
    public void handleCities(List<City> data) {
        // Same pattern as handleCountry: data must be non-empty, the first city is the default
        // pickup city, and a pick from the dialogue replaces both the text and cityDest.
        edCity.setText(data.get(0).getValue());
        cityDest = data.get(0);

        // set clickable edit text
        edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // if the field has focus
                if (edCity.hasFocus()) {
                    // create a listener
                    CityDialogueListener cityDialogueListener = new CityDialogueListener() {
                        @Override
                        public void cityClicked(City city) {
                            edCity.setText(city.getValue());
                            edCity.clearFocus();
                            dialogueCities.hide();
                            cityDest = city;
                        }
                    };
                    // Rebinds the shared city dialogue to the pickup list and listener;
                    // handleCitiesDest rebinds the same dialogue for the destination.
                    dialogueCities.setParameters(data, cityDialogueListener);
                    dialogueCities.show();
                    scaleDialogue(dialogueCities);
                }
            }
        });
    }


    /**
     * Handle Country dest
     *
     * @param data Country dest
     */
    public void handleCountryDest(List<Country> data) {
        // Destination counterpart of handleCountry; the first country is the default and picks go
        // into countryDestPerson, sharing dialogueCountry with the pickup field.
        edCountryDestinataion.setText(data.get(0).getName());
        countryDestPerson = data.get(0);

        // set clickable edit text
        edCountryDestinataion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // if the field has focus
                if (edCountryDestinataion.hasFocus()) {
                    // create a listener
                    CountryDialogueListener countryDialogueListener = new CountryDialogueListener() {
                        @Override
                        public void countryClicked(Country country) {
                            // Clear focus first so the destination country field can reopen the
                            // dialogue on the next tap.
                            edCountryDestinataion.setText(country.getName());
                            edCountryDestinataion.clearFocus();
                            dialogueCountry.hide();
                            countryDestPerson = country;
                        }
                    };
                    dialogueCountry.setParameters(data, countryDialogueListener);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);
                }
            }
        });
    }


    /**
     * Handle cities dest
     *
     * @param data cities dest
     */
    public void handleCitiesDest(List<City> data) {
        // Destination counterpart of handleCities; the default and any pick go into cityDestPerson
        // through the shared dialogueCities.
        edCityDestinataion.setText(data.get(0).getValue());
        cityDestPerson = data.get(0);

        // set clickable edit text
        edCityDestinataion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // if the field has focus
                if (edCityDestinataion.hasFocus()) {
                    // create a listener
                    CityDialogueListener cityDialogueListener = new CityDialogueListener() {
                        @Override
                        public void cityClicked(City city) {
                            edCityDestinataion.setText(city.getValue());
                            edCityDestinataion.clearFocus();
                            dialogueCities.hide();
                            cityDestPerson = city;

                        }
                    };
                    dialogueCities.setParameters(data, cityDialogueListener);
                    dialogueCities.show();
                    scaleDialogue(dialogueCities);
                }
            }
        });
    }

    public void handleUseTemplate(List<UseTemplate> data) {
        // Only the first template's name is shown here; the usetTemplate flags stay false until
        // the user actually picks an entry from the dialogue.
        edUseTemplate.setText(data.get(0).getName());

        // set clickable edit text
        edUseTemplate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                // if the field has focus
                if (edUseTemplate.hasFocus()) {
                    // create a listener
                    TemplateDialogueListener templateDialogueListener = new TemplateDialogueListener() {
                        @Override
                        public void TemplateSelected(UseTemplate useTemplate) {
                            edUseTemplate.setText(useTemplate.getName());
                            edUseTemplate.clearFocus();
                            // The picked template's value sets both the template flag and the
                            // recurring-template flag, so both always match after a pick.
                            usetTemplate = useTemplate.getValue();
                            usetTemplateRecurring = useTemplate.getValue();
                            dialogueTemplate.hide();
                        }
                    };
                    dialogueTemplate.setParameters(data, templateDialogueListener);
                    dialogueTemplate.show();
                    scaleDialogue(dialogueTemplate);
                }
            }
        });
    }

    public void handleTruckType(List<VehicleType> data) {

    }

    /**
     * A new CalenderDialogue opens each time the field gains focus; it receives act, which
     * onCreate sets, so this must not run before onCreate, and it is given the field it belongs
     * to.
     */
    @OnFocusChange(R.id.ed_date_from)
    public void handleDateFromPickup(View v, boolean hasFocus) {

        // if the due date has focus
        if (hasFocus) {
            // create a listener
            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {
                }
            };

            // show the dialogue
            CalenderDialogue dialogue = new CalenderDialogue(act, edDateFromListener, edDateFrom, true);
            // The listener kept in edDateFromListener has an empty onButtonClick, so the dialogue
            // itself is what acts on the passed field.
            dialogue.show();
        }
    }

    /**
     * Same flow as the pickup start date, for the pickup end date field.
     */
    @OnFocusChange(R.id.ed_date_to)
    public void handleDateToPickup(View v, boolean hasFocus) {

        // if the due date has focus
        if (hasFocus) {
            // create a listener
            edDateToListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {
                }
            };

            // show the dialogue
            CalenderDialogue dialogue = new CalenderDialogue(act, edDateToListener, edDateTo, true);
            dialogue.show();
        }
    }


    /**
     * Same calendar flow for the destination start date field.
     */
    @OnFocusChange(R.id.ed_date_from_destinataion)
    public void handleDateFromDest(View v, boolean hasFocus) {

        // if the due date has focus
        if (hasFocus) {
            // create a listener
            edDateFromDestListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {
                }
            };

            // show the dialogue
            CalenderDialogue dialogue = new CalenderDialogue(act, edDateFromDestListener, edDateFromDestinataion, true);
            dialogue.show();
        }
    }

    /**
     * Same calendar flow for the destination end date field.
     */
    @OnFocusChange(R.id.ed_date_to_destinataion)
    public void handleDateToDest(View v, boolean hasFocus) {

        // if the due date has focus
        if (hasFocus) {
            // create a listener
            edDateToDestListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {
                }
            };

            // show the dialogue
            CalenderDialogue dialogue = new CalenderDialogue(act, edDateToDestListener, edDateToDestinataion, true);
            dialogue.show();
        }
    }

    /**
     * Add freight using the presenter
     *
     * @param addLoad add freight object
     */
    private void addFreight(GetAddLoad addLoad) {

        // hide soft input
        hideSoftInput();

        // pass the load to the presenter
        presenter.addFreight(addLoad);
    }

    /**
     * Hide the soft input or keypad
     */
    private void hideSoftInput() {
        // The manager comes from the system service; the window token of the focused view tells it
        // which window's keyboard to hide.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        View focus = getCurrentFocus();
        // When nothing has focus, a fresh View stands in so there is still a view to ask for a
        // window token.
        if (focus == null)
            focus = new View(this);
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * Shows or hides the progress UI.
     */
    private void showProgress(final boolean show) {

        // run on ui
        runOnUiThread(()-> {
            // On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
            // for very easy animations. If available, use these APIs to fade-in
            // the progress spinner.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                // Devices at API 13 or newer get the fade animation; older ones just switch
                // visibility.
                showProgressApi13(show);
            } else
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        });
    }

    private void showProgressApi13(final boolean show) {
        // Animation length comes from the platform's short animation time setting.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility changes at once, and the alpha animates to 1 or 0; the end listener sets the
        // same visibility again once the fade finishes.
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
                new ArrayAdapter<>(EditFreightActivity.this,
                        android.R.layout.simple_dropdown_item_1line, emailAddressCollection);
    }

    private void navigateToSubscribe() {
        navigateToActivity(SubscribeActivity.class);
    }


    private void navigateToForgetPassword() {

    }

    /**
     * Shared navigation helper used by navigateToHome and navigateToSubscribe; it takes a raw
     * Class, so any activity class can be passed.
     */
    private void navigateToActivity(Class activity) {

        // create a new intent
        Intent intent = new Intent(EditFreightActivity.this, activity);
        // The flags are added before finish(). finish() only schedules the teardown, so
        // startActivity below still runs from this activity, and this screen is not left on the
        // back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();

        // check the device sdk
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            // special work for startActivity
            startActivity(intent, ActivityOptions.makeCustomAnimation(EditFreightActivity.this,
                    android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        } else {

            // normal work for startActivity
            startActivity(intent);
            // On older versions the fade has to be requested right after startActivity through
            // overridePendingTransition.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Sizes a dialogue to the full screen width and to match-parent height; in this class it is
     * called right after show().
     */
    public void scaleDialogue(Dialog dialog) {

        // get phone display resolution
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int w = size.x;
        int h = size.y;

        // use the screen width and match the parent height
        dialog.getWindow().setLayout(w, WindowManager.LayoutParams.MATCH_PARENT);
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
    public void errorDateFrom() {

    }

    @Override
    public void errorDateTo() {

    }

    @Override
    public void errorCountryDest() {

    }

    @Override
    public void errorCityDest() {

    }

    @Override
    public void errorZipCode() {

    }

    @Override
    public void errorZipCodeDist() {

    }

    @Override
    public void errorLoadingMeters() {

    }

    @Override
    public void errorNumberOfPieces() {

    }

    @Override
    public void errorHeight() {

    }

    @Override
    public void errorFeature() {

    }

    @Override
    public void errorCompany() {

    }

    @Override
    public void errorName() {

    }

    @Override
    public void errorPhone() {

    }

    @Override
    public void errorNote() {

    }

    @Override
    public void errorUseTemplate() {

    }

    @Override
    public void errorTemplateName() {

    }

    @Override
    public void errorNameRecurring() {

    }

    @Override
    public void errorVisible() {

    }

    @Override
    public void errorSaveTemplate() {

    }

    @Override
    public void errorSaveRecurringRoute() {

    }

    @Override
    public void errorGps() {

    }

    @Override
    public void errorScanAvaialable() {

    }

    @Override
    public void errorAddress2Dest() {

    }

    @Override
    public void errorAddressDest() {

    }

    @Override
    public void errorUseTemplateRecurringRoute() {

    }

    @Override
    public void errorExpressOrStandardFreight() {

    }

    @Override
    public void errorOwnPrice() {

    }

    @Override
    public void errorCompanyPerson() {

    }

    @Override
    public void errorNamePerson() {

    }

    @Override
    public void errorPhonePerson() {

    }


    // SETUP INJECTORS ================================================================================================

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // setup injectors
        configureScope();
        // configureScope runs before super.onCreate so that any injection it sets up happens
        // before the base activity initialises.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_freight);
        // Binding must come before anything touches the @BindView fields or relies on the Butter
        // Knife handlers.
        ButterKnife.bind(this);

        // set activities
        act = this;

        // The lookup request goes last, after the views are bound and act is set, because the
        // results come back through fillLookups, which updates views.
        populateAutoComplete();
        presenter.getLookups();
    }

    protected void configureScope() {
    }


    // testing======================================================================================
    public void startYouTest(){

        // Test helper that fills the text fields with sample values; dates, cities, countries and
        // templates are not touched, so those still depend on the handlers and dialogues.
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
        // Checking all six switches also fires their bound handlers, setting each mirrored Boolean
        // flag to true.
        swExpressStandard.setChecked(true);
        swFreightsVisible.setChecked(true);
        swGpsTracking.setChecked(true);
        swSaveTemplate.setChecked(true);
        swSavingRecurringRoute.setChecked(true);
        swScanAvailableVehicles.setChecked(true);

    }
}
