/*
 * Android fragment that collects a freight's pickup and destination addresses, contact persons,
 * dates, sizes, switches and template choice, and assembles them into a GetAddFreight builder. In
 * onCreate, Dagger injects the presenter, dialogues and printer, and the presenter is then given
 * this view; on a first view creation the presenter is asked for lookups. Country, feature and
 * template fields open pick dialogues when they gain focus, zip-code fields ask the presenter for
 * cities when they lose focus, and the switch handlers keep boolean flags. Map points arrive
 * through setPickup and setDestination; setDestination stores its point and then runs
 * addFreightNow, so the pickup point must already be stored for the destination to be included.
 * Result and error callbacks post their UI work to the main thread with runOnUiThread.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.components.map.DialogueMap;
import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Destination;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.DestinationPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GetAddFreight;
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
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.CountryDialogueListener;
import com.fenlero.lms.listeners.FeatureDialogueListener;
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
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.android.material.snackbar.Snackbar;
import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Widgets are bound by ButterKnife in onCreateView and released in onDestroyView, so any handler
 * that touches a view must run only between those two calls. The host activity must be a
 * HomeActivity, because implementActionBarComponent casts it.
 */
public class AddFreightFragment extends BaseFragment<AddFreightPresenter> implements AddFreightContract.AddFreightView {

    // Pickup Fields
    @BindView(R.id.ed_address)
    protected EditText edAddress;

    @BindView(R.id.ed_address2)
    protected EditText edAddress2;

    @BindView(R.id.ed_zip_code)
    protected EditText edZipCode;

    @BindView(R.id.ed_city)
    protected EditText edCity;

    @BindView(R.id.ed_country)
    protected EditText edCountry;

    @BindView(R.id.ed_date_from)
    protected EditText edDateFrom;

    @BindView(R.id.ed_date_to)
    protected EditText edDateTo;

    // Destination Fields
    @BindView(R.id.ed_address_dest)
    protected EditText edAddressDest;

    @BindView(R.id.ed_address2_dest)
    protected EditText edAddress2Dest;

    @BindView(R.id.ed_zip_code_destinataion)
    protected EditText edZipCodeDestinataion;

    @BindView(R.id.ed_city_destinataion)
    protected EditText edCityDestinataion;

    @BindView(R.id.ed_country_destinataion)
    protected EditText edCountryDestinataion;

    @BindView(R.id.ed_date_from_destinataion)
    protected EditText edDateFromDestinataion;

    @BindView(R.id.ed_date_to_destinataion)
    protected EditText edDateToDestinataion;

    // Other Fields
    @BindView(R.id.ed_features)
    protected EditText edFeatures;

    @BindView(R.id.ed_template_name)
    protected EditText edTemplateNme;

    @BindView(R.id.ed_name_recurring_route)
    protected EditText edNameRecurringRoute;

    @BindView(R.id.ed_notes)
    protected EditText edNotes;

    @BindView(R.id.ed_name)
    protected EditText edName;

    @BindView(R.id.ed_height)
    protected EditText edHeight;

    @BindView(R.id.ed_weight)
    protected EditText edWeight;

    @BindView(R.id.ed_company)
    protected EditText edCompany;

    @BindView(R.id.ed_number_of_pieces)
    protected EditText edNumberPieces;

    @BindView(R.id.ed_own_price)
    protected EditText edOwnPrice;

    @BindView(R.id.ed_phone)
    protected EditText edPhone;

    @BindView(R.id.ed_loading_meter)
    protected EditText edLoadingMeter;

    @BindView(R.id.ed_name2)
    protected EditText edName2;

    @BindView(R.id.ed_company2)
    protected EditText edCompany2;

    @BindView(R.id.ed_phone2)
    protected EditText edPhone2;

    @BindView(R.id.ed_use_template)
    protected AutoCompleteTextView edUseTemplate;

    @BindView(R.id.ed_truck_type)
    protected EditText edTruckType;

    //Switch
    @BindView(R.id.sw_express_or_standard)
    protected Switch swExpressStandard;

    @BindView(R.id.sw_freights_visible)
    protected Switch swFreightsVisible;

    @BindView(R.id.sw_gps_tracking)
    protected Switch swGpsTracking;

    @BindView(R.id.sw_save_template)
    protected Switch swSaveTemplate;

    @BindView(R.id.sw_scan_available_vehicles)
    protected Switch swScanAvailableVehicles;

    @BindView(R.id.sw_saving_recurring_route)
    protected Switch swSavingRecurringRoute;

    @BindView(R.id.bt_ad_freight)
    protected Button btAddFreight;

    @BindView(R.id.add_freight_form)
    protected View addFreightFormView;

    @BindView(R.id.add_freight_progress)
    protected View progressView;

    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroyView calls unbind on it, so the view
     * must have been created before it is destroyed.
     */
    Unbinder unbinder;

    /**
     * Root inflated view; the Snackbar methods look up add_freight_form inside it, so they need
     * the view to still exist.
     */
    View fragmentView;
    //Dialogues
    @Inject
    DialogueCountry dialogueCountry;

    @Inject
    DialogueCity dialogueCities;

    @Inject
    DialogueType dialogueType;

    @Inject
    DialogueModel dialogueModel;

    @Inject
    DialogueBrand dialogueBrand;

    @Inject
    DialogueTruck dialogueTruck;

    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;

    @Inject
    DialogueDrivers dialogueDrivers;

    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;

    @Inject
    DialogueFeature dialogueFeature;

    @Inject
    DialogueTemplate dialogueTemplate;
    AddFreightActivity act;

    /**
     * Injected in configureScope; onViewCreated calls toastUserId on it only on a first view
     * creation.
     */
    @Inject
    Printer printer;
    //External map
    @Inject
    DialogueMap dialogueMapPickup;

    @Inject
    DialogueMap dialogueMapDest;

    //countries
    private Country countryDest;
    /**
     * Destination country: set to the first entry by handleCountryDest and replaced by a pick in
     * its dialogue; addFreightNow puts it into the Destination.
     */
    private Country countryDestPerson;
    /**
     * Passed as the pickup city in addFreightNow, next to countryDest as the pickup country.
     */
    private City cityDest;
    /**
     * Passed as the destination city in addFreightNow.
     */
    private City cityDestPerson;
    /**
     * Handed unchanged to the builder's truckType.
     */
    private TruckType truckType;
    /**
     * Set by setPickup. When null, the Pickup gets no geoPoint; when null or at latitude 0 and
     * longitude 0, the destination is left out of the freight.
     */
    GeoCoordinate pickupGeo;
    /**
     * Set by setDestination just before addFreightNow reads it; at latitude 0 and longitude 0 the
     * destination person is left off.
     */
    GeoCoordinate destinationGeo;
    int pickType = 0;

    private String status;
    private Pickup pickup;
    private Integer bidsCount;
    private Destination destination;
    private PickupPerson pickupPerson;
    /**
     * Copied into a new list when the freight is built, so later changes to this list do not reach
     * that builder.
     */
    private List<Feature> features = new ArrayList<>();
    private DestinationPerson destinationPerson;
    private Feature feature;
    private Integer ownPrice;
    private String templateName;
    private String recurringTemplateName;
    /**
     * Both template flags start false and are set together from the chosen template's value in
     * handleUseTemplate.
     */
    private Boolean usetTemplate = false;
    /**
     * This flag and the ones below mirror their switches through the OnCheckedChanged handlers;
     * addFreightNow reads express, visible and availableVehiclesSacn.
     */
    private Boolean express = false;
    private Boolean usetTemplateRecurring = false;
    private Boolean recurringRouteSave = false;
    private Boolean gpsTracked = false;
    private Boolean availableVehiclesSacn = false;
    private Boolean visible = false;
    private Boolean templateSaved = false;


    public AddFreightFragment() {
    }

    /*
    ** *********************
    *  ##### callbacks #####
    *  *********************
    * */

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before any view callback, so presenter and the dialogues exist by
        // the time onViewCreated uses them.
        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears views already in the container so only this layout shows there; inflating with
        // attachToRoot false leaves the attaching to the fragment system.
        if (container != null)
            container.removeAllViews();
        fragmentView = inflater.inflate(R.layout.activity_add_freight, container, false);
        // Fills the @BindView fields and wires the @OnClick, @OnCheckedChanged and @OnFocusChange
        // handlers against the new view.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lookups are requested only on a first creation; when the fragment is restored from saved
        // state these three calls are skipped.
        if (savedInstanceState == null) {
            populateAutoComplete();
            presenter.getLookups();
            printer.toastUserId();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Action bar is set again on every resume so it is restored after another screen changed
        // it.
        implementActionBarComponent();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view bindings so the fields no longer point into the destroyed view.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showProgress() {
    }

    /**
     * Wraps the visibility change in runOnUiThread so it can be requested from any thread;
     * getActivity() must be non-null, so the fragment must be attached.
     */
    private void showProgress(final boolean show) {
        getActivity().runOnUiThread(() -> {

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

    @Override
    public void hideProgress() {
        // Hiding goes through the same UI-thread path as showing, with show set to false.
        showProgress(false);
    }

    /**
     * Casts the host to HomeActivity each time, so any other host makes this throw
     * ClassCastException; it hides both side buttons and sets the add-freight title.
     */
    @Override
    public void implementActionBarComponent() {
        ((HomeActivity)getActivity()).hideRight();
        ((HomeActivity)getActivity()).hideLeft();
        ((HomeActivity)getActivity()).setActionBarTitle(getString(R.string.title_activity_add_freight), null, false, true);
    }

    protected void configureScope() {
        // The hosting application must be an LmsApplication; the application-level component built
        // from it becomes the parent of this fragment's own component.
        LmsComponent lmsComponent = DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication)getActivity().getApplication()));
        // inject fills presenter and every @Inject field; setView follows it, so the presenter is
        // given a view whose fields are already injected.
        DaggerAddFreightComponent.builder().
                lmsComponent(lmsComponent).
                addFreightModule(new AddFreightModule(this)).
                build().inject(this);
        presenter.setView(this);
    }

    private void populateAutoComplete() {
    }


    /**
     * Each switch handler copies the checked state into its flag; setChecked from code, as in
     * startYouTest, fires these handlers too when the state changes.
     */
    @OnCheckedChanged(R.id.sw_express_or_standard)
    public void expressChanged(CompoundButton button, boolean checked){
        if (checked){
            express =true;
        } else {
            express =false;
        }
    }

    @OnCheckedChanged(R.id.sw_freights_visible)
    public void freightsVisible(CompoundButton button, boolean checked){
        if (checked){
            visible =true;
        } else {
            visible =false;
        }
    }

    @OnCheckedChanged(R.id.sw_gps_tracking)
    public void gpsTracked(CompoundButton button, boolean checked){
        if (checked){
            gpsTracked =true;
        } else {
            gpsTracked =false;
        }
    }



    @OnCheckedChanged(R.id.sw_save_template)
    public void templateSaved(CompoundButton button, boolean checked){
        if (checked){
            templateSaved =true;
        } else {
            templateSaved =false;
        }
    }

    @OnCheckedChanged(R.id.sw_saving_recurring_route)
    public void recurringRouteSaved(CompoundButton button, boolean checked){
        if (checked){
            recurringRouteSave =true;
        } else {
            recurringRouteSave =false;
        }
    }

    @OnCheckedChanged(R.id.sw_scan_available_vehicles)
    public void scanVehicles(CompoundButton button, boolean checked){
        if (checked){
            availableVehiclesSacn =true;
        } else {
            availableVehiclesSacn =false;
        }
    }


    /**
     * Reads every form field and flag into a local GetAddFreight.Builder. It is called from
     * setDestination, so it runs each time a destination point arrives, and it stops early when a
     * numeric field cannot be parsed.
     */
    public void addFreightNow(){
        // Pickup takes countryDest and cityDest as its country and city. An empty zip code becomes
        // null rather than an empty string, and the geoPoint is built only when pickupGeo is set.
        Pickup pickup = Pickup.builder().
                address1(edAddress.getText().toString()).
                address2(edAddress2.getText().toString()).
                city(cityDest).
                country(countryDest).
                fromTime(LocaleDate.create(edDateFrom.getText().toString())).
                toTime(LocaleDate.create(edDateTo.getText().toString())).
                zipCode(edZipCode.getText().toString().equals("")? null:edZipCode.getText().toString()).
                geoPoint(pickupGeo == null ? null: GeoPoint.builder().
                        latitude(pickupGeo.getLatitude()).
                        longitude(pickupGeo.getLongitude()).
                        build()).
                build();

        // Contact texts are passed as typed, so empty fields become empty strings, not null.
        PickupPerson pickupPersonModel = PickupPerson.builder().
                companyName(edCompany.getText().toString()).
                name(edName.getText().toString()).
                phone(edPhone.getText().toString()).
                build();

        // The destination uses cityDestPerson and countryDestPerson, which handleCountryDest and
        // the destination country dialogue set. Its geoPoint is built without a null check, so destinationGeo
        // must be set before this runs.
        Destination destination = Destination.builder().
                address1(edAddressDest.getText().toString()).
                address2(edAddress2Dest.getText().toString()).
                city(cityDestPerson).
                country(countryDestPerson).
                fromTime(LocaleDate.create(edDateFromDestinataion.getText().toString())).
                toTime(LocaleDate.create(edDateToDestinataion.getText().toString())).
                geoPoint(GeoPoint.builder().
                        latitude(destinationGeo.getLatitude()).
                        longitude(destinationGeo.getLongitude()).
                        build()).
                zipCode(edZipCodeDestinataion.getText().toString().equals("") ? null:edZipCodeDestinataion.getText().toString()).
                build();
        // DestinationPerson uses its own Builder, with set-style methods and create() instead of
        // build().
        DestinationPerson destinationPersonModel = new DestinationPerson.Builder().
                setCompanyName(edCompany2.getText().toString()).
                setName(edName2.getText().toString()).
                setPhone(edPhone2.getText().toString()).create();

        GetAddFreight.Builder addFreightBuilder = new GetAddFreight.Builder();
        // bidsCount is always sent as 0 from this form.
        addFreightBuilder.bidsCount(0);
        // Example: a pickupGeo at latitude 0 and longitude 0 counts as not set, so the freight
        // gets no destination; with latitude 52.5 and longitude 13.4 the destination is added.
        if (pickupGeo == null || (pickupGeo.getLatitude() == 0 && pickupGeo.getLongitude() == 0)){

        }else {
            addFreightBuilder.destination(destination);
        }
        // The same 0,0 test on destinationGeo decides whether the destination person is attached;
        // destinationGeo is read here without a null check.
        if (destinationGeo.getLatitude() == 0 && destinationGeo.getLongitude() == 0){

        }else {
            addFreightBuilder.destinationPerson(destinationPersonModel);
        }
        addFreightBuilder.pickup(pickup);
        addFreightBuilder.pickupPerson(pickupPersonModel);
        addFreightBuilder.express(express);
        addFreightBuilder.visible(visible);
        addFreightBuilder.templateSelected(usetTemplate);
        addFreightBuilder.recurringTemplateSelected(usetTemplateRecurring);
        addFreightBuilder.scanVehicles(availableVehiclesSacn);
        // Status is sent as the name of StatusFreight.getStatus(1), a string, not the enum value.
        addFreightBuilder.status(StatusFreight.getStatus(1).name());

        // Each numeric field is parsed only when it is non-empty, so a blank field leaves that
        // value unset on the builder. Text that Integer.parseInt rejects, like "2.5" or "32 kg", or
        // a number beyond int range such as "3000000000", is reported through the field's error
        // method and the freight is not built.
        if (!edHeight.getText().toString().equals("")){
            Integer height;
            try {
                // Example: height text "2333" parses to 2333; "1e3" throws NumberFormatException,
                // so errorHeight runs and the method returns before weight is read.
                height = edHeight.getText().toString().equals("")?null:Integer.parseInt(edHeight.getText().toString());
            } catch (NumberFormatException e) {
                errorHeight();
                return;
            }
            addFreightBuilder.height(height);
        }
        if (!edWeight.getText().toString().equals("")){
            Integer weight;
            try {
                weight = edWeight.getText().toString().equals("")?null:Integer.parseInt(edWeight.getText().toString());
            } catch (NumberFormatException e) {
                // errorTruckWeight hides the progress view, sets an error on edWeight and focuses
                // it, all on the UI thread.
                errorTruckWeight();
                return;
            }
            addFreightBuilder.weight(weight);
        }
        if (!edTemplateNme.getText().toString().equals("")){
            addFreightBuilder.templateName(edTemplateNme.getText().toString().toString());
        }
        if (!edNotes.getText().toString().equals("")){
            addFreightBuilder.notes(edNotes.getText().toString().toString());
        }
        if (!edNumberPieces.getText().toString().equals("")){
            Integer pieces;
            try {
                pieces = edNumberPieces.getText().toString().equals("")? null:Integer.parseInt(edNumberPieces.getText().toString());
            } catch (NumberFormatException e) {
                errorNumberOfPieces();
                return;
            }
            addFreightBuilder.pieces(pieces);
        }
        if (!edLoadingMeter.getText().toString().equals("")){
            Integer loadingMeters;
            try {
                loadingMeters = edLoadingMeter.getText().toString().equals("") ? null:Integer.parseInt(edLoadingMeter.getText().toString());
            } catch (NumberFormatException e) {
                errorLoadingMeters();
                return;
            }
            addFreightBuilder.loadingMeters(loadingMeters);
        }



        // new ArrayList copies the current features, so the builder keeps a snapshot rather than
        // the field's list.
        addFreightBuilder.features(new ArrayList<>(features));
        addFreightBuilder.truckType(truckType);
        // Sets templateSelected a second time, now from usetTemplateRecurring; handleUseTemplate
        // keeps both flags equal, so the value matches the earlier call.
        addFreightBuilder.templateSelected(usetTemplateRecurring);
        // Sets templateName again with the same text as above; the later call decides the value.
        if (!edTemplateNme.getText().toString().equals("")){
            addFreightBuilder.templateName(edTemplateNme.getText().toString());
        }
        if (!edNameRecurringRoute.getText().toString().equals("")){
            // Recurring route name is sent only when something was typed.
            addFreightBuilder.recurringTemplateName(edNameRecurringRoute.getText().toString());
        }

    }


//**********************Handle Click Events **********************

    public void onClickForgetPassword(View v) {
        navigateToForgetPassword();

    }

    public void onClickSubscribe(View v) {
        navigateToSubscribe();
    }
//*****************Navigation*****************
    @Override
    public void navigateToHome() {
        // Home for this screen is SearchVehiclesActivity, opened through the shared navigation
        // helper.
        navigateToActivity(SearchVehiclesActivity.class);
    }

    private void navigateToForgetPassword() {
    }

    private void navigateToSubscribe() {
        navigateToActivity(SubscribeActivity.class);
    }

    /**
     * NEW_TASK with CLEAR_TASK makes the started activity the root of a fresh task, so back does
     * not return here; the current activity is finished before starting it.
     */
    private void navigateToActivity(Class activityClass) {
        Intent myIntent = new Intent(getActivity(), activityClass);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().finish();
        // From Jelly Bean on, the fade is passed as ActivityOptions; below that,
        // overridePendingTransition must follow startActivity to apply.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(myIntent, ActivityOptions.makeCustomAnimation(getActivity(), android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        } else {
            startActivity(myIntent);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    //*****************Error Handling*****************
    @Override
    public void errorAddress() {
    }

    @Override
    public void errorAddress2() {
    }

    @Override
    public void errorAddressDest() {
    }

    @Override
    public void errorAddress2Dest() {
    }

    @Override
    public void errorCity() {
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
    public void errorCountry() {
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
    public void errorName() {
    }

    @Override
    public void errorNamePerson() {
    }

    @Override
    public void errorPhone() {
    }

    @Override
    public void errorPhonePerson() {
    }

    @Override
    public void errorCompany() {
    }

    @Override
    public void errorCompanyPerson() {
    }

    @Override
    public void errorTruckType() {
        getActivity().runOnUiThread(() -> {
        });
    }

    @Override
    public void errorTruckWeight() {
        // Posted to the UI thread because it changes views, so it can be called from any thread.
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edWeight.setError(getString(R.string.error_weight));
            edWeight.requestFocus();
        });
    }

    @Override
    public void errorSaveTemplate() {
    }

    @Override
    public void errorUseTemplate() {
    }

    @Override
    public void errorUseTemplateRecurringRoute() {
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
    public void errorHeight() {
    }

    @Override
    public void errorNote() {
    }

    @Override
    public void errorTemplateName() {
    }

    @Override
    public void errorExpressOrStandardFreight() {
    }

    @Override
    public void errorVisible() {
    }

    @Override
    public void errorOwnPrice() {
    }

    @Override
    public void errorNumberOfPieces() {
    }

    @Override
    public void errorLoadingMeters() {
    }

    @Override
    public void errorNameRecurring() {
    }

    @Override
    public void errorFeature() {
    }

    @Override
    public void warnInternetConnection() {
    }

    @Override
    public void successAddFreight() {
        getActivity().runOnUiThread(() -> {
            // The Snackbar anchors to add_freight_form inside fragmentView, so the view must still
            // exist when the message posts.
            Snackbar.make(fragmentView.findViewById(R.id.add_freight_form), R.string.add_freight_success, Snackbar.LENGTH_SHORT).show();

        });

    }

    @Override
    public void errorAddFreightFailure() {
        getActivity().runOnUiThread(() -> {

            Snackbar.make(fragmentView.findViewById(R.id.add_freight_form), R.string.add_freight_failure_error, Snackbar.LENGTH_SHORT).show();

        });

    }

    @Override
    public void fillLookups(Lookups lookups) {
        // The success message is shown first, then renderUiComponents draws the lookup data, both
        // on the UI thread.
        getActivity().runOnUiThread(() -> {

            Snackbar.make(fragmentView.findViewById(R.id.add_freight_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show();
            renderUiComponents(lookups);
        });
    }

    @Override
    public void fillTemplates() {

    }


    @Override
    public void renderUiComponents(Lookups lookups) {
    }

    public void handleTruckType(List<VehicleType> vehicleTypes) {
    }

    /**
     * _countries must be non-empty, since the first entry is shown and stored as countryDest at
     * once. The focus listener installs the list and a pickup listener on the shared
     * dialogueCountry each time the field gains focus.
     */
    public void handleCountry(List<Country> _countries) {
        edCountry.setText(_countries.get(0).getName());
        countryDest = _countries.get(0);
        edCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The field's own focus is checked so the dialogue opens only when focus is
                // gained, not when it is lost.
                if (edCountry.hasFocus()) {
                    CountryDialogueListener listener = new CountryDialogueListener() {
                        @Override
                        public void countryClicked(Country country) {
                            edCountry.setText(country.getName());
                            edCountry.clearFocus();
                            dialogueCountry.hide();
                            countryDest = country;
                            // A new country makes the zip code and city typed for the old one
                            // meaningless, so both are cleared; the checks skip setText when a
                            // field is already empty.
                            if (!edZipCode.getText().toString().equals("")){
                                edZipCode.setText("");
                            }
                            if (!edCity.getText().toString().equals("")){
                                edCity.setText("");
                            }
                        }

                    };
                    dialogueCountry.setParameters(_countries, listener);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);
                }
            }
        });
    }

    /**
     * _countries must be non-empty, because its first entry is read at once.
     */
    public void handleCountryDest(List<Country> _countries) {
        // The first country is displayed and stored as countryDestPerson, like the pickup side,
        // which stores its first country.
        edCountryDestinataion.setText(_countries.get(0).getName());
        countryDestPerson = _countries.get(0);
        edCountryDestinataion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (edCountryDestinataion.hasFocus()) {
                    CountryDialogueListener listener = new CountryDialogueListener() {
                        @Override
                        public void countryClicked(Country country) {
                            edCountryDestinataion.setText(country.getName());
                            edCountryDestinataion.clearFocus();
                            dialogueCountry.hide();
                            countryDestPerson = country;
                            if (!edZipCodeDestinataion.getText().toString().equals("")){
                                edZipCodeDestinataion.setText("");
                            }
                            if (!edCityDestinataion.getText().toString().equals("")){
                                edCityDestinataion.setText("");
                            }
                        }



                    };
                    // The parameters are installed again here because the same dialogue may still
                    // hold the pickup listener from handleCountry.
                    dialogueCountry.setParameters(_countries, listener);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);
                }
            }
        });
    }

    public void setCitiesByZipCode(List<City> cities) {
    }

    public void setCitiesDestByZipCode(List<City> cities) {
    }

    /**
     * _features must be non-empty; the first value is shown, and dialogueFeature opens with the
     * whole list when the field gains focus.
     */
    public void handleFeature(List<Feature> _features) {
        edFeatures.setText(_features.get(0).getValue());

        edFeatures.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (edFeatures.hasFocus()) {
                    FeatureDialogueListener listener = new FeatureDialogueListener() {
                        @Override
                        public void featureClicked(Feature feature) {
                        }
                    };
                    dialogueFeature.setParameters(_features, listener);
                    dialogueFeature.show();
                    scaleDialogue(dialogueFeature);

                }
            }
        });
    }

    /**
     * _templates must be non-empty; the first name is shown, but the template flags keep their
     * values until a template is picked in the dialogue.
     */
    public void handleUseTemplate(List<UseTemplate> _templates) {
        edUseTemplate.setText(_templates.get(0).getName());


        edUseTemplate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (edUseTemplate.hasFocus()) {
                    TemplateDialogueListener listener = new TemplateDialogueListener() {
                        @Override
                        public void TemplateSelected(UseTemplate _template) {
                            edUseTemplate.setText(_template.getName());
                            edUseTemplate.clearFocus();
                            // Both template flags take the picked template's value, which
                            // addFreightNow sends as templateSelected and
                            // recurringTemplateSelected.
                            usetTemplate = _template.getValue();
                            usetTemplateRecurring = _template.getValue();
                            dialogueTemplate.hide();
                        }
                    };
                    dialogueTemplate.setParameters(_templates, listener);
                    dialogueTemplate.show();
                    scaleDialogue(dialogueTemplate);
                }
            }
        });

    }

    //**********************Helper Methods**********************
    private void addFreight(GetAddLoad getAddLoad) {
        // Hides the keyboard, then hands the load to the presenter's addFreight.
        hideSoftInput();
        presenter.addFreight(getAddLoad);
    }

    private void hideSoftInput() {
        InputMethodManager inputManager = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View focus = getActivity().getCurrentFocus();
        // With no focused view, a new View stands in, so hideSoftInputFromWindow still gets a view
        // to take a window token from.
        if (focus == null) focus = new View(getActivity());
        inputManager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * Shows or hides the progress UI with a fade animation.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgressApi13(final boolean show) {

        // Duration comes from the platform's short animation time resource.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        // Alpha animates to 1 or 0, and onAnimationEnd sets the requested visibility again so the
        // view ends in that state when the fade finishes.
        progressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Stretches the dialogue window to the full display width and to the parent's height; each
     * caller runs this after show().
     */
    public void scaleDialogue(Dialog _dialogue) {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        _dialogue.getWindow().setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
    }


    /**
     * Fills the form with fixed sample values and turns every switch on, which through the
     * OnCheckedChanged handlers sets all six flags to true for any switch that was off. The
     * numeric texts parse cleanly: weight 32, height 2333, pieces 32, loading meters 98.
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
        edPhone.setText("010000000001");
        edPhone2.setText("01000000002");
        edLoadingMeter.setText("98");
        edNotes.setText("note by tester");

        swExpressStandard.setChecked(true);
        swFreightsVisible.setChecked(true);
        swGpsTracking.setChecked(true);
        swSaveTemplate.setChecked(true);
        swSavingRecurringRoute.setChecked(true);
        swScanAvailableVehicles.setChecked(true);
    }


    /**
     * Held as fields by the date focus handlers; each is replaced with a new empty listener every
     * time its field gains focus.
     */
    CalenderDialogue.ClickListener edDateFromListener;
    CalenderDialogue.ClickListener edDateToListener;
    CalenderDialogue.ClickListener edDateFromDestListener;
    CalenderDialogue.ClickListener edDateToDestListener;


    /**
     * Routes the presenter's city result for the pickup zip code to setCitiesByZipCode;
     * listenerDest does the same for the destination side.
     */
    private CountryZipCodeCallBack listenerPickup = cities -> {

        setCitiesByZipCode(cities);
    };
    private CountryZipCodeCallBack listenerDest = cities -> {

        setCitiesDestByZipCode(cities);
    };



    public void getCitiesByZipCode(){
        // The query is the country text and zip code joined by a comma: country "Norway" with zip
        // "0150" gives "Norway,0150", and an empty zip still sends "Norway,".
        presenter.getCitiesByZipCode(listenerPickup, edCountry.getText().toString()+","+edZipCode.getText().toString());
    }

    public void getCitiesDestByZipCode(){
        presenter.getCitiesByZipCode(listenerDest, edCountryDestinataion.getText().toString()+","+edZipCodeDestinataion.getText().toString());
    }


    @OnClick(R.id.map_pickup)
    public void getPickup(){
        // A tap on map_pickup asks the presenter for the pickup point, which comes back through
        // setPickup.
        presenter.getPickup();
    }

    public void setPickup(GeoCoordinate geo){
        // Only stores the point; the freight is built later, when setDestination arrives.
        pickupGeo=geo;

    }

    public void getDestination(){
        presenter.getDestination();

    }

    /**
     * Storing the destination also builds the freight. If no pickup point was set through
     * setPickup, the destination is left out of the freight.
     */
    public void setDestination(GeoCoordinate geo){
        destinationGeo=geo;

        // destinationGeo is assigned on the line above because addFreightNow reads it without a
        // null check.
        addFreightNow();
    }

    @OnFocusChange(R.id.ed_date_from)
    public void handleDateFromPickup(View view, boolean hasFocus) {
        if (hasFocus) {
            // Opens a CalenderDialogue bound to edDateFrom when the field gains focus;
            // addFreightNow later turns the field's text into a date with LocaleDate.create.
            edDateFromListener = () -> {
            };
            new CalenderDialogue(getActivity(), edDateFromListener, edDateFrom, true).show();
        }
    }

    @OnFocusChange(R.id.ed_date_to)
    public void handleDateToPickup(View view, boolean hasFocus) {
        if (hasFocus) {
            edDateToListener = () -> {
            };
            new CalenderDialogue(getActivity(), edDateToListener, edDateTo, true).show();
        }
    }

    @OnFocusChange(R.id.ed_date_from_destinataion)
    public void handleDateFromDest(View view, boolean hasFocus) {
        if (hasFocus) {
            edDateFromDestListener = () -> {
            };
            new CalenderDialogue(getActivity(), edDateFromDestListener, edDateFromDestinataion, true).show();
        }
    }

    @OnFocusChange(R.id.ed_date_to_destinataion)
    public void handleDateToDest(View view, boolean hasFocus) {
        if (hasFocus) {
            edDateToDestListener = () -> {
            };
            new CalenderDialogue(getActivity(), edDateToDestListener, edDateToDestinataion, true).show();
        }
    }

    // Looks up the cities for the entered zip code once the field loses focus
    @OnFocusChange(R.id.ed_zip_code)
    public void handleZipCodePickup(View view, boolean hasFocus) {
        // The lookup needs both a loss of focus and a non-empty country text; an empty zip code
        // still triggers it.
        if (!hasFocus && !edCountry.getText().toString().equals("")) {
            getCitiesByZipCode();
        }
    }

    @OnFocusChange(R.id.ed_zip_code_destinataion)
    public void handleZipCodeDest(View view, boolean hasFocus) {
        // Same rule as the pickup zip code, using the destination country text and listenerDest.
        if (!hasFocus && !edCountryDestinataion.getText().toString().equals("")) {
            getCitiesDestByZipCode();
        }
    }

}
