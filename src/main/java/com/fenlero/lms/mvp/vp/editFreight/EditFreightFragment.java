/*
 * Shows an edit form for one freight and builds a freight request from what the user enters. In
 * onCreate the fragment injects its dependencies, hands itself to the presenter and reads
 * freightId from its arguments; on first creation onViewCreated asks the presenter for lookups.
 * renderUiComponents(Freight) copies a loaded freight into the fields and switches, and the switch
 * callbacks mirror each switch into a Boolean field. The country, city and template fields open
 * shared dialogues when they gain focus, and leaving a zip field looks up cities through the
 * presenter. The submit button asks the presenter for the pickup point, and setDestination then
 * runs addFreightNow, which reads the form, the chosen lookups and both coordinates.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenlero.lms.domain.model.lookup.Feature;
import com.fenlero.lms.domain.model.lookup.VehicleType;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.home.HomeActivity;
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
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.android.material.snackbar.Snackbar;
import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The presenter's view for editing a freight: the presenter reports results through these
 * callbacks, and the fragment keeps the chosen country, city, truck type, switch flags and
 * coordinates in fields until addFreightNow reads them.
 */
public class EditFreightFragment extends BaseFragment<EditFreightPresenter> implements EditFreightContract.AddFreightView{



    // UI references.
    @BindView(R.id.ed_company) protected EditText edCompany;
    @BindView(R.id.ed_name) protected EditText edName;
    @BindView(R.id.ed_phone) protected EditText edPhone;
    @BindView(R.id.ed_address) protected EditText edAddress;
    @BindView(R.id.ed_address2) protected EditText edAddress2;
    /**
     * edCompany2, edName2 and edPhone2 feed the DestinationPerson built in addFreightNow, while
     * edCompany, edName and edPhone feed the PickupPerson.
     */
    @BindView(R.id.ed_company2) protected EditText edCompany2;
    @BindView(R.id.ed_name2) protected EditText edName2;
    @BindView(R.id.ed_phone2) protected EditText edPhone2;
    @BindView(R.id.ed_zip_code) protected EditText edZipCode;
    @BindView(R.id.ed_address_dest) protected EditText edAddressDest;
    @BindView(R.id.ed_address2_dest) protected EditText edAddress2Dest;
    @BindView(R.id.ed_zip_code_destinataion) protected EditText edZipCodeDestinataion;
    @BindView(R.id.ed_use_template)
    protected AutoCompleteTextView edUseTemplate;

    @BindView(R.id.ed_truck_type) protected EditText edTruckType;
    @BindView(R.id.ed_number_of_pieces) protected EditText edNumberPieces;
    @BindView(R.id.ed_loading_meter) protected EditText edLoadingMeter;
    @BindView(R.id.ed_notes) protected EditText edNotes;
    @BindView(R.id.ed_own_price) protected EditText edOwnPrice;
    @BindView(R.id.ed_template_name) protected EditText edTemplateNme;
    @BindView(R.id.ed_name_recurring_route) protected EditText edNameRecurringRoute;

    @BindView(R.id.ed_height) protected EditText edHeight;
    @BindView(R.id.ed_weight) protected EditText edWeight;
    @BindView(R.id.bt_ad_freight) protected Button btAddFreight;
    @BindView(R.id.ed_date_from) protected EditText edDateFrom;
    @BindView(R.id.ed_city) protected EditText edCity;
    @BindView(R.id.ed_date_from_destinataion) protected EditText edDateFromDestinataion;
    @BindView(R.id.ed_city_destinataion) protected EditText edCityDestinataion;
    @BindView(R.id.ed_country) protected EditText edCountry;
    @BindView(R.id.ed_country_destinataion) protected EditText edCountryDestinataion;
    @BindView(R.id.ed_date_to) protected EditText edDateTo;
    @BindView(R.id.ed_date_to_destinataion) protected EditText edDateToDestinataion;
    @BindView(R.id.ed_features) protected EditText edFeatures;
    @BindView(R.id.sw_express_or_standard)
    protected Switch swExpressStandard;
    @BindView(R.id.sw_freights_visible) protected Switch swFreightsVisible;
    @BindView(R.id.sw_gps_tracking) protected Switch swGpsTracking;
    @BindView(R.id.sw_save_template) protected Switch swSaveTemplate;
    @BindView(R.id.sw_saving_recurring_route) protected Switch swSavingRecurringRoute;
    @BindView(R.id.sw_scan_available_vehicles) protected Switch swScanAvailableVehicles;




    // Dialogue
    @Inject
    DialogueCountry dialogueCountry;
    /**
     * The dialogue fields are filled by the Dagger injection in configureScope and stay null until
     * onCreate has run it. dialogueCountry is shared by the pickup and destination country fields,
     * and each focus handler passes in its own list and listener before showing it.
     */
    @Inject
    DialogueCity dialogueCities;
    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    DialogueTemplate dialogueTemplate;

    @Inject
    DialogueModel dialogueModel;
    @Inject
    DialogueBrand dialogueBrand;
    @Inject
    DialogueType dialogueType;
    @Inject
    DialogueTruck dialogueTruck;
    @Inject
    DialogueDrivers dialogueDrivers;
    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;

    Boolean editLoad= false;


    // Map
    @Inject
    DialogueMap dialogueMapPickup;
    @Inject
    DialogueMap dialogueMapDest;

    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;

    /**
     * The inflated root is kept so that the Snackbar callbacks can find the form view to anchor
     * their messages to.
     */
    View fragmentView;
    Unbinder unbinder;
    @BindView(R.id.add_freight_progress)
    protected View progressView;
    @BindView(R.id.add_freight_form)
    protected View addFreightFormView;
    EditFreightActivity act;

    private String status,templateName,recurringTemplateName;

    private  Pickup pickup;
    private PickupPerson pickupPerson;
    private Boolean express,visible,usetTemplate,templateSaved,usetTemplateRecurring,recurringRouteSave,gpsTracked,availableVehiclesSacn;
    private List<Feature> features;
    private Integer ownPrice;
    private Integer bidsCount;
    private TruckType truckType;
    /**
     * Country for the pickup side: handleCountry and its dialogue set it, and addFreightNow puts
     * it into the Pickup.
     */
    private Country countryDest;
    /**
     * Country for the destination side: handleCountryDest and its dialogue set it, and
     * addFreightNow puts it into the Destination.
     */
    private Country countryDestPerson;
    private City cityDest;
    /**
     * City for the destination side: handleCitiesDest sets it to the first city found for the zip
     * code, and a choice in the city dialogue replaces it.
     */
    private City cityDestPerson;
    private Feature feature;
    private Destination destination;
    private DestinationPerson destinationPerson;

    /**
     * Set by setPickup and may still be null when addFreightNow runs; in that case the Pickup is
     * built without a geo point.
     */
    GeoCoordinate pickupGeo;
    /**
     * Set by setDestination just before it calls addFreightNow, which reads its latitude and
     * longitude without a null check.
     */
    GeoCoordinate destinationGeo;
    /**
     * A copy of the loaded freight that renderUiComponents builds when it fills the form.
     */
    GetAddFreight getAddFreight;
    /**
     * Id of the freight being edited. It comes from the "freightId" argument, and it is 0 when the
     * key is missing or the fragment has no arguments. addFreightNow writes it into the request as
     * the id.
     */
    int freightId;

    /**
     * The Boolean flags start as false rather than null, so addFreightNow gets false for any
     * switch whose callback has not run yet. features starts as an empty list.
     */
    public EditFreightFragment() {
        features=new ArrayList<>();
        usetTemplate=false;
        express =false;
        usetTemplateRecurring=false;
        recurringRouteSave=false;
        gpsTracked=false;
        availableVehiclesSacn=false;
        visible=false;
        templateSaved=false;

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The injection must happen first, because onViewCreated calls presenter.getLookups and
        // the dialogue fields are used later.
        configureScope();


        Bundle args = getArguments();
        if (args != null) {
             // getInt returns the default 0 when the argument is absent.
             freightId = args.getInt("freightId",0);
        }

    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Any views already in the container are removed first, so this layout does not stack on
        // earlier content. Inflating with attachToRoot false leaves it to the fragment framework
        // to attach the view.
        if(container!=null)
            container.removeAllViews();
        fragmentView = inflater.inflate(R.layout.activity_add_freight, container, false);
        // Binding fills every @BindView field and wires the @OnClick, @OnCheckedChanged and
        // @OnFocusChange methods to their views. The Unbinder is kept so that onDestroyView can
        // release them.
        unbinder = ButterKnife.bind(this, fragmentView);

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null state means this is a fresh creation and not a restore, so the lookups are
        // requested only once and not again after a configuration change.
        if (savedInstanceState == null) {
            populateAutoComplete();
            presenter.getLookups();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The action bar is set up on every resume. The host activity must be a HomeActivity,
        // because the casts in implementActionBarComponent throw ClassCastException for any other
        // host.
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
        // Unbinding drops the references to the destroyed view's children, so the bound fields
        // must not be used after this point.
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
     * The work is posted to the UI thread because presenter callbacks may arrive on other threads.
     * On API 13 (HONEYCOMB_MR2) and later the progress view fades in or out; earlier versions only
     * switch its visibility.
     */
    private void showProgress(final boolean show) {
        getActivity().runOnUiThread(() -> {
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }


    @Override
    public void implementActionBarComponent() {
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_edit_freight), null, false, true);

    }



    protected void configureScope() {
        DaggerEditFreightComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .editFreightModule(new EditFreightModule(this)).build().inject(this);
        presenter.setView(this);
    }






    /**
     * Each switch handler stores the new state in its flag for addFreightNow. setChecked in
     * renderUiComponents and startYouTest fires these handlers only when the state really changes;
     * because every flag starts false like an unchecked switch, the flag and the switch stay in
     * step.
     */
    @OnCheckedChanged(R.id.sw_express_or_standard)
    public void expressChanged(CompoundButton view, boolean checked){
        if(checked)
            express =true;
        else
            express =false;

    }

    @OnCheckedChanged(R.id.sw_freights_visible)
    public void freightsVisible(CompoundButton view, boolean checked){
        if(checked)
            visible=true;
        else
            visible=false;

    }

    @OnCheckedChanged(R.id.sw_gps_tracking)
    public void gpsTracked(CompoundButton view, boolean checked){
        if(checked)
            gpsTracked=true;
        else
            gpsTracked=false;

    }

    @OnCheckedChanged(R.id.sw_save_template)
    public void templateSaved(CompoundButton view, boolean checked){
        if(checked)
            templateSaved=true;
        else
            templateSaved=false;

    }

    @OnCheckedChanged(R.id.sw_saving_recurring_route)
    public void recurringRouteSaved(CompoundButton view, boolean checked){
        if(checked)
            recurringRouteSave=true;
        else
            recurringRouteSave=false;

    }

    @OnCheckedChanged(R.id.sw_scan_available_vehicles)
    public void scanVehicles(CompoundButton view, boolean checked){
        if(checked)
            availableVehiclesSacn=true;
        else
            availableVehiclesSacn=false;

    }


    /**
     * Reads the whole form into a GetAddFreight builder. It builds the Pickup from the pickup
     * address fields, the dates parsed by LocaleDate.create, countryDest and cityDest. It builds
     * the PickupPerson, a Destination that needs destinationGeo to be set, and a
     * DestinationPerson. It then adds the switch flags, a fixed status, the numeric fields, the
     * text fields, truckType and freightId. It should run only after setDestination has stored the
     * destination coordinate.
     */
    public void addFreightNow(){

        Pickup.PickupBuilder pickupBuilder = Pickup.builder()
                .address1(edAddress.getText().toString())
                .address2(edAddress2.getText().toString())
                .city(cityDest)
                .country(countryDest)
                .fromTime(LocaleDate.create(edDateFrom.getText().toString()))
                .toTime(LocaleDate.create(edDateTo.getText().toString()));

        // Empty zip text becomes null instead of an empty string: "" gives null and "423432" gives
        // "423432". The destination zip below follows the same rule.
        String  zipCode =edZipCode.getText().toString().equals("")?null:edZipCode.getText().toString();
        Pickup pickup = pickupBuilder.zipCode(zipCode)
                .geoPoint(pickupGeo==null?null:GeoPoint.builder().latitude(pickupGeo.getLatitude())
                .longitude(pickupGeo.getLongitude())
                .build()).build();



        PickupPerson pickupPerson1 =PickupPerson.builder()
                .companyName(edCompany.getText().toString())
                .name(edName.getText().toString())
                .phone(edPhone.getText().toString()).build();


        Destination destination1 = Destination.builder()
                .address1(edAddressDest.getText().toString())
                .address2(edAddress2Dest.getText().toString())
                .city(cityDestPerson)
                .country(countryDestPerson)
                .fromTime(LocaleDate.create(edDateFromDestinataion.getText().toString()))
                .toTime(LocaleDate.create(edDateToDestinataion.getText().toString()))
                .geoPoint(GeoPoint.builder().latitude(destinationGeo.getLatitude())
                .longitude(destinationGeo.getLongitude()).build())
                .zipCode(edZipCodeDestinataion.getText().toString().equals("")?null:edZipCodeDestinataion.getText().toString()).build()
                ;

        DestinationPerson destinationPerson = new DestinationPerson.Builder()
                .setCompanyName(edCompany2.getText().toString())
                .setName(edName2.getText().toString())
                .setPhone(edPhone2.getText().toString()).create();


        GetAddFreight.Builder getAddFreightBuilder = new GetAddFreight.Builder()
                .bidsCount(0);
        // A coordinate of exactly (0.0, 0.0) counts as unset here. A point with any nonzero part,
        // such as (0.0, 13.4), passes, and (0.0, 0.0) leaves this part out of the request.
        if(pickupGeo!=null&&(pickupGeo.getLatitude()!=0.0||pickupGeo.getLongitude()!=0.0)){
            getAddFreightBuilder.destination(destination1);
        }
        // destinationPerson is attached only when the destination coordinate is not exactly (0.0,
        // 0.0).
        if(destinationGeo.getLatitude()!=0.0||destinationGeo.getLongitude()!=0.0){
            getAddFreightBuilder.destinationPerson(destinationPerson);
        }

        getAddFreightBuilder.pickup(pickup)
                .pickupPerson(pickupPerson1)
                .express(express)
                .visible(visible)
                .templateSelected(usetTemplate)
                .recurringTemplateSelected(usetTemplateRecurring)
                .scanVehicles(availableVehiclesSacn)
                .status(StatusFreight.getStatus(1).name())
                ;

        // Numeric fields are parsed only when they are non-empty. Text that Integer.parseInt
        // rejects, such as "2.5" or values above 2147483647, is reported through the field's error
        // method and the freight is not built. For example "32" gives 32 and "98" loading meters
        // gives 98.
        if (!edHeight.getText().toString().equals("")){
            try {
                getAddFreightBuilder.height(edHeight.getText().toString().equals("")?null:Integer.parseInt(edHeight.getText().toString()));
            } catch (NumberFormatException e) {
                errorHeight();
                // Returning at the first bad number stops the build, so the fields after it are
                // not parsed. The next blocks do the same for weight, pieces and loading meters.
                return;
            }
        }

        if (!edWeight.getText().toString().equals("")){
            try {
                getAddFreightBuilder.weight(edWeight.getText().toString().equals("")?null:Integer.parseInt(edWeight.getText().toString()));
            } catch (NumberFormatException e) {
                // errorTruckWeight puts the weight error on the field itself.
                errorTruckWeight();
                return;
            }
        }
        if (!edTemplateNme.getText().toString().equals("")){
            getAddFreightBuilder.templateName(edTemplateNme.getText().toString().toString());
        }

        if (!edNotes.getText().toString().equals("")){
            getAddFreightBuilder.notes(edNotes.getText().toString().toString());
        }

        if (!edNumberPieces.getText().toString().equals("")){
            try {
                getAddFreightBuilder.pieces(edNumberPieces.getText().toString().equals("")?null:Integer.parseInt(edNumberPieces.getText().toString()));
            } catch (NumberFormatException e) {
                errorNumberOfPieces();
                return;
            }
        }

        if (!edLoadingMeter.getText().toString().equals("")){
            try {
                getAddFreightBuilder.loadingMeters(edLoadingMeter.getText().toString().equals("")?null:Integer.parseInt(edLoadingMeter.getText().toString()));
            } catch (NumberFormatException e) {
                errorLoadingMeters();
                return;
            }
        }
        // truckType holds the value copied from the loaded freight in renderUiComponents. No field
        // in this class changes it.
        getAddFreightBuilder.truckType(truckType);

        getAddFreightBuilder.templateSelected(usetTemplateRecurring);
        if (!edTemplateNme.getText().toString().equals("")){
            getAddFreightBuilder.templateName(edTemplateNme.getText().toString());
        }

        if (!edNameRecurringRoute.getText().toString().equals("")){
            getAddFreightBuilder.recurringTemplateName(edNameRecurringRoute.getText().toString());
        }

        // Writing freightId as the id makes the built request refer to the freight being edited,
        // not a new one.
        getAddFreightBuilder.id(freightId);

    }

    /**
     * Handler that goes to navigateToForgetPassword.
     */
    public void onClickForgetPassword(View view){
        navigateToForgetPassword();
    }

    /**
     * Handler that starts SubscribeActivity through navigateToActivity, which finishes the current
     * activity and clears the task.
     */
    public void onClickSubscribe(View view){
        navigateToSubscribe();
    }



    private void populateAutoComplete() {

    }

    @Override
    public void warnInternetConnection() {

    }



    /**
     * Goes to SearchVehiclesActivity through navigateToActivity, so this screen is finished and
     * the back stack is cleared.
     */
    @Override
    public void navigateToHome() {
        navigateToActivity(SearchVehiclesActivity.class);
    }

    @Override
    public void errorTruckType() {
        getActivity().runOnUiThread(() -> {
        });

    }

    /**
     * Runs on the UI thread. It hides the progress view first so that the error on the weight
     * field and its focus can be seen.
     */
    @Override
    public void errorTruckWeight() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edWeight.setError(getString(R.string.error_weight));
            edWeight.requestFocus();
        });
    }

    /**
     * The Snackbar is anchored to the form view that was found in fragmentView.
     */
    @Override
    public void successAddFreight() {
        getActivity().runOnUiThread(() ->
                Snackbar.make(fragmentView.findViewById(R.id.add_freight_form), R.string.add_freight_success, Snackbar.LENGTH_SHORT).show());
    }

    @Override
    public void errorAddFreightFailure() {
        getActivity().runOnUiThread(() ->
                Snackbar.make(fragmentView.findViewById(R.id.add_freight_form), R.string.add_freight_failure_error, Snackbar.LENGTH_SHORT).show());
    }

    /**
     * The argument's static type is Lookups, so this call goes to the renderUiComponents(Lookups)
     * overload and not to the Freight version.
     */
    @Override
    public void fillLookups(Lookups lookups) {
        getActivity().runOnUiThread(() ->

        {
            Snackbar.make(fragmentView.findViewById(R.id.add_freight_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show();
            renderUiComponents(lookups);
        });
    }
    @Override
    public void fillTemplates() {

    }

    /**
     * Posts to the UI thread and copies the freight into the form. Countries, cities, people,
     * addresses, dates, numbers, the template name, notes and the own price are all read without
     * null checks, so the freight must carry all of them. Only the two zip codes may be null.
     * Afterwards it keeps truckType and builds the getAddFreight copy from the same objects.
     */
    @Override
    public void renderUiComponents(Freight _freight) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(_freight.getTemplateSelected())
                edUseTemplate.setText("Yes");
                else
                    edUseTemplate.setText("No");
                Country countrySender = _freight.getPickup().getCountry();
                // Only the text is shown. countryDest and countryDestPerson are not set from the
                // freight here; they are set by handleCountry and handleCountryDest.
                edCountry.setText(countrySender.getName());
                City cityPickup= _freight.getPickup().getCity();
                edCity.setText(cityPickup.getValue());
                Country countryDestinationPerson=_freight.getDestination().getCountry();
                edCountryDestinataion.setText(countryDestinationPerson.getName());
                City cityDestinationPerson=_freight.getDestination().getCity();
                edCityDestinataion.setText(cityDestinationPerson.getValue());
                edWeight.setText(_freight.getWeight().toString());
                edHeight.setText(_freight.getHeight().toString());
                // These setChecked calls run the @OnCheckedChanged handlers whenever the state
                // changes, so express, visible and the other flags pick up the freight's values.
                swExpressStandard.setChecked(_freight.getExpress());
                swFreightsVisible.setChecked(_freight.getVisible());
                swGpsTracking.setChecked(true);
                swSaveTemplate.setChecked(_freight.getRecurringTemplateSelected());
                swSavingRecurringRoute.setChecked(_freight.getRecurringTemplateSelected());
                swScanAvailableVehicles.setChecked(_freight.getScanVehicles());

                final PickupPerson pickupPerson =_freight.getPickupPerson();
                edName.setText(pickupPerson.getName().toString());
                edPhone.setText(pickupPerson.getPhone().toString());
                edCompany.setText(pickupPerson.getCompanyName().toString());

                final DestinationPerson destinationPerson = _freight.getDestinationPerson();
                edName2.setText(destinationPerson.getName().toString());
                edPhone2.setText(destinationPerson.getPhone().toString());
                edCompany2.setText(destinationPerson.getCompanyName().toString());
                final Pickup pickup = _freight.getPickup();
                edAddress.setText(pickup.getAddress1().toString());
                edAddress2.setText(pickup.getAddress2().toString());
                // A null zip code is shown as empty text, and addFreightNow turns that empty text
                // back into null.
                edZipCode.setText(pickup.getZipCode()==null?"":pickup.getZipCode().toString());
                edDateFrom.setText(pickup.getFromTime().toString());
                 edDateTo.setText(pickup.getToTime().toString());
                final Destination destination = _freight.getDestination();
                edAddressDest.setText(destination.getAddress1().toString());
                edAddress2Dest.setText(destination.getAddress2().toString());
                edZipCodeDestinataion.setText(destination.getZipCode()==null?"":destination.getZipCode().toString());
                edDateFromDestinataion.setText(destination.getFromTime().toString());
                edDateToDestinataion.setText(destination.getToTime().toString());

                edTemplateNme.setText(_freight.getTemplateName().toString());
                edNumberPieces.setText(_freight.getPieces().toString());
                edLoadingMeter.setText(_freight.getLoadingMeters().toString());
                edNotes.setText(_freight.getNotes().toString());
                edOwnPrice.setText(_freight.getOwnPrice().toString());


                List<Feature> features =_freight.getFeatures();
                // Only the first feature's name is shown. An empty list leaves the features field
                // unchanged.
                if(features.size()!=0){
                    edFeatures.setText(features.get(0).getName().toString());
                }

                // Kept for addFreightNow, which has no form field for the truck type.
                truckType = _freight.getTruckType();

                 // intValue() unboxes these numbers, so a null own price, height, weight or
                 // loading meters would throw a NullPointerException at this point.
                 getAddFreight = new GetAddFreight.Builder()
                        .bidsCount(0)
                        .destination(destination)
                        .destinationPerson(destinationPerson)
                        .pickup(pickup)
                        .pickupPerson(pickupPerson)
                        .express(_freight.getExpress())
                        .visible(_freight.getVisible())
                        .templateSelected(_freight.getTemplateSelected())
                        .recurringTemplateSelected(_freight.getRecurringTemplateSelected())
                        .scanVehicles(_freight.getScanVehicles())
                        .ownPrice(_freight.getOwnPrice().intValue())
                        .status(_freight.getStatus())
                        .height(_freight.getHeight().intValue())
                        .weight(_freight.getWeight().intValue())
                        .templateName(_freight.getTemplateName())
                        .notes(_freight.getNotes())
                        .pieces(_freight.getPieces())
                        .loadingMeters(_freight.getLoadingMeters().intValue())

                        .create();

                // The recurring template flag, the template names and the id are set through
                // setters after create().
                getAddFreight.setRecurringTemplateSelected(_freight.getRecurringTemplateSelected());
                getAddFreight.setTemplateName(_freight.getTemplateName());
                getAddFreight.setRecurringTemplateName(_freight.getRecurringTemplateName());
                 getAddFreight.setId(_freight.getId());



            }
        });

    }

    public void setCitiesByZipCode(List<City> cities) {

    }

    /**
     * An empty result is ignored, so handleCitiesDest, which reads get(0), is only called with at
     * least one city.
     */
    public void setCitiesDestByZipCode(List<City> cities) {
        if(cities.size()>0)
            handleCitiesDest(cities);
    }


    /**
     * Preselects the first country, so the list must not be empty; get(0) throws
     * IndexOutOfBoundsException otherwise. The focus listener opens the country dialogue with this
     * list. A pick sets countryDest and clears the zip and city fields, because those belonged to
     * the earlier country. clearFocus lets the next tap gain focus again and reopen the dialogue.
     */
    public void handleCountry(List<Country> _countries) {
        edCountry.setText(_countries.get(0).getName());
        countryDest = _countries.get(0);
        edCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (edCountry.hasFocus()) {
                    CountryDialogueListener listener = new CountryDialogueListener() {
                        @Override
                        public void countryClicked(Country c) {
                            edCountry.setText(c.getName());
                            edCountry.clearFocus();
                            dialogueCountry.hide();
                            countryDest=c;
                            if (!edZipCode.getText().toString().equals("")) {
                                edZipCode.setText("");
                            }
                            if (!edCity.getText().toString().equals("")) {
                                edCity.setText("");
                            }
                        }
                    };
                    dialogueCountry.setParameters(_countries, listener);
                    dialogueCountry.show();
                    // scaleDialogue runs after show() and stretches the dialogue window to the
                    // full screen width and the parent's height.
                    scaleDialogue(dialogueCountry);
                }
            }
        });
    }

    /**
     * Works like handleCountry for the destination side and stores the pick in countryDestPerson.
     * It sets its own list and listener on the shared dialogueCountry each time, so the last field
     * focused decides where a pick goes.
     */
    public void handleCountryDest(List<Country> _countries) {
        edCountryDestinataion.setText(_countries.get(0).getName());
        countryDestPerson = _countries.get(0);
        edCountryDestinataion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (edCountryDestinataion.hasFocus()) {
                    CountryDialogueListener listener = new CountryDialogueListener() {
                        @Override
                        public void countryClicked(Country c) {
                            edCountryDestinataion.setText(c.getName());
                            edCountryDestinataion.clearFocus();
                            dialogueCountry.hide();
                            countryDestPerson=c;
                            if (!edZipCodeDestinataion.getText().toString().equals("")) {
                                edZipCodeDestinataion.setText("");
                            }
                            if (!edCityDestinataion.getText().toString().equals("")) {
                                edCityDestinataion.setText("");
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
     * Preselects the first city found for the destination zip code and lets the city dialogue
     * replace it. A pick sets cityDestPerson, which addFreightNow puts into the Destination.
     */
    public void handleCitiesDest(List<City> _cities) {
        edCityDestinataion.setText(_cities.get(0).getValue());
        cityDestPerson = _cities.get(0);
        edCityDestinataion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (edCityDestinataion.hasFocus()) {
                    CityDialogueListener listener = new CityDialogueListener() {
                        @Override
                        public void cityClicked(City c) {
                            edCityDestinataion.setText(c.getValue());
                            edCityDestinataion.clearFocus();
                            dialogueCities.hide();
                            cityDestPerson = c;
                        }
                    };
                    dialogueCities.setParameters(_cities, listener);
                    dialogueCities.show();
                    scaleDialogue(dialogueCities);
                }
            }
        });
    }


    private void addFreight(GetAddLoad loads){
        hideSoftInput();
        presenter.addFreight(loads);
    }

    /**
     * Hides the keyboard using the window token of the view that has focus. When nothing has
     * focus, a new View is created so that the call still has a view to read a token from.
     */
    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        if (view == null) {
            view = new View(getActivity());
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * The visibility is set at once, and then the alpha fades to 1 or 0 over the system's short
     * animation time. The end listener applies the final visibility again once the fade is done.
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



    private void navigateToSubscribe() {
        navigateToActivity(SubscribeActivity.class);
    }

    private void navigateToForgetPassword() {

    }

    /**
     * NEW_TASK together with CLEAR_TASK starts the target as the only activity in a fresh task,
     * and the current activity is finished before the start. From Jelly Bean on, the fade is
     * passed as ActivityOptions. Before that, overridePendingTransition has to follow
     * startActivity directly to take effect.
     */
    private void navigateToActivity(Class activity) {
        Intent intent = new Intent(getActivity(), activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().finish();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intent, ActivityOptions
                    .makeCustomAnimation(getActivity(), android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        } else {
            startActivity(intent);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * The window gets the display's full width in pixels and MATCH_PARENT for its height. Only the
     * width from the measured size is used.
     */
    public void scaleDialogue(Dialog dialog) {
        android.view.Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    // Fills the form with sample values for manual testing.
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
        edPhone.setText("01000000000");
        edPhone2.setText("01000000001");
        edLoadingMeter.setText("98");
        edNotes.setText("note by tester");
        // setChecked also runs the @OnCheckedChanged handlers, so the flags that addFreightNow
        // reads become true as well.
        swExpressStandard.setChecked(true);
        swFreightsVisible.setChecked(true);
        swGpsTracking.setChecked(true);
        swSaveTemplate.setChecked(true);
        swSavingRecurringRoute.setChecked(true);
        swScanAvailableVehicles.setChecked(true);
    }



    @Override
    public void errorZipCode() {

    }

    @Override
    public void errorDateFrom() {

    }

    @Override
    public void errorCity() {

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
    public void errorAddress() {

    }

    @Override
    public void errorAddress2() {

    }

    @Override
    public void errorDateTo() {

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

    @Override
    public void errorZipCodeDist() {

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
    public void errorCountry() {

    }

    @Override
    public void errorUseTemplate() {

    }

    @Override
    public void renderUiComponents(Lookups lookups) {

    }

    @Override
    public void errorUseTemplateRecurringRoute() {

    }

    @Override
    public void errorTemplateName() {

    }

    @Override
    public void errorNameRecurring() {

    }

    @Override
    public void errorNumberOfPieces() {

    }

    @Override
    public void errorLoadingMeters() {

    }

    @Override
    public void errorFeature() {

    }

    @Override
    public void errorNote() {

    }

    @Override
    public void errorOwnPrice() {

    }

    @Override
    public void errorGps() {

    }

    @Override
    public void errorScanAvaialable() {

    }

    @Override
    public void errorSaveTemplate() {

    }

    @Override
    public void errorSaveRecurringRoute() {

    }

    @Override
    public void errorExpressOrStandardFreight() {

    }

    @Override
    public void errorVisible() {

    }

    @Override
    public void errorHeight() {

    }

    public void handleTruckType(List<VehicleType> vehicleType) {

    }


    /**
     * The add-freight button only asks the presenter for the pickup point. The form is read later,
     * when setDestination calls addFreightNow.
     */
    @OnClick(R.id.bt_ad_freight)
    public void getPickup(){
        presenter.getPickup();
    }

    /**
     * Only stores the coordinate. addFreightNow reads it when the destination arrives.
     */
    public void setPickup( GeoCoordinate geoCoordinate){
        this.pickupGeo = geoCoordinate;
    }

    public void getDestination(){
        presenter.getDestination();
    }

    /**
     * The coordinate is stored before addFreightNow runs, because that method reads destinationGeo
     * without a null check.
     */
    public void setDestination( GeoCoordinate geoCoordinate){
        this.destinationGeo = geoCoordinate;
        addFreightNow();
    }


    /**
     * The query joins the country text and the zip text with a comma; "Germany" and "10115" give
     * "Germany,10115". The cities come back through listenerPickup.
     */
    public void getCitiesByZipCode(){
            presenter.getCitiesByZipCode(listenerPickup,edCountry.getText().toString()+","+edZipCode.getText().toString());

    }

    /**
     * Same query for the destination fields. The results go through listenerDest to
     * setCitiesDestByZipCode and then to handleCitiesDest.
     */
    public void getCitiesDestByZipCode(){
        presenter.getCitiesByZipCode(listenerDest,edCountryDestinataion.getText().toString()+","+edZipCodeDestinataion.getText().toString());
    }







    /**
     * Shows the first template's name but leaves the flags as they are until the user picks one. A
     * pick copies the template's value into both usetTemplate and usetTemplateRecurring, which
     * addFreightNow sends as the template and recurring template selections. The list must not be
     * empty, because get(0) is read first.
     */
    public void handleUseTemplate(List<UseTemplate> _useTemplates) {
        edUseTemplate.setText(_useTemplates.get(0).getName());
        edUseTemplate.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (edUseTemplate.hasFocus()) {
                    TemplateDialogueListener listener = new TemplateDialogueListener() {
                        @Override
                        public void TemplateSelected(UseTemplate useTemplate) {
                            edUseTemplate.setText(useTemplate.getName());
                            edUseTemplate.clearFocus();
                            usetTemplate=useTemplate.getValue();
                            usetTemplateRecurring=useTemplate.getValue();
                            dialogueTemplate.hide();
                        }
                    };
                    dialogueTemplate.setParameters(_useTemplates, listener);
                    dialogueTemplate.show();
                    scaleDialogue(dialogueTemplate);
                }
            }
        });

    }
    /**
     * Each time the pickup "from" date gains focus, a new CalenderDialogue is opened for
     * edDateFrom with a new listener that does nothing. The other three date handlers below follow
     * the same pattern for their own fields.
     */
    CalenderDialogue.ClickListener edDateFromListener;
    @OnFocusChange(R.id.ed_date_from)
    public void handleDateFromPickup(View v,boolean hasFocus){
        if (hasFocus) {
            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue eventFromDialogueCalender = new CalenderDialogue(getActivity(), edDateFromListener, edDateFrom, true);
            eventFromDialogueCalender.show();
        }

    }

    /**
     * Opens a new CalenderDialogue for edDateTo whenever that field gains focus.
     */
    CalenderDialogue.ClickListener edDateToListener;
    @OnFocusChange(R.id.ed_date_to)
    public void handleDateToPickup(View v,boolean hasFocus){
        if(hasFocus) {
            edDateToListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue  eventFromDialogueCalender = new CalenderDialogue(getActivity(), edDateToListener, edDateTo, true);
            eventFromDialogueCalender.show();
        }
    }


    /**
     * Opens a new CalenderDialogue for the destination "from" date whenever that field gains
     * focus.
     */
    CalenderDialogue.ClickListener edDateFromDestListener;
    @OnFocusChange(R.id.ed_date_from_destinataion)
    public void handleDateFromDest(View v,boolean hasFocus){
        if(hasFocus) {
            edDateFromDestListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue        eventFromDialogueCalender = new CalenderDialogue(getActivity(), edDateFromDestListener, edDateFromDestinataion, true);
            eventFromDialogueCalender.show();
        }
    }

    /**
     * Opens a new CalenderDialogue for the destination "to" date whenever that field gains focus.
     */
    CalenderDialogue.ClickListener edDateToDestListener;
    @OnFocusChange(R.id.ed_date_to_destinataion)
    public void handleDateToDest(View v,boolean hasFocus){
        if(hasFocus) {
            edDateToDestListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue eventFromDialogueCalender = new CalenderDialogue(getActivity(), edDateToDestListener, edDateToDestinataion, true);
            eventFromDialogueCalender.show();
        }
    }

    /**
     * The lookup runs when the zip field loses focus, and only if a country has been entered. With
     * an empty country field, leaving the zip field does nothing.
     */
    @OnFocusChange(R.id.ed_zip_code)
    public void handleZipCodePickup(View v,boolean hasFocus){
        if(!hasFocus){
            if(!edCountry.getText().toString().equals("")){
                getCitiesByZipCode();
            }
        }
    }

    /**
     * Same rule for the destination side: on focus loss with a destination country present, it
     * looks up the destination cities.
     */
    @OnFocusChange(R.id.ed_zip_code_destinataion)
    public void handleZipCodeDest(View v,boolean hasFocus){
        if(!hasFocus){
            if(!edCountryDestinataion.getText().toString().equals("")){
                getCitiesDestByZipCode();
            }
        }
    }




    // Callbacks passed to the presenter to receive the cities found for a zip code.
    private CountryZipCodeCallBack listenerPickup = new CountryZipCodeCallBack() {
        // Forwards the cities found for the pickup zip code to setCitiesByZipCode.
        @Override
        public void citiesCompleted(List<City> cities) {
            setCitiesByZipCode(cities);
        }
    };

    /**
     * Callback for the destination zip lookup. Like listenerPickup, it is created with the
     * fragment, so it exists before any lookup passes it to the presenter.
     */
    private CountryZipCodeCallBack listenerDest = new CountryZipCodeCallBack() {
        @Override
        public void citiesCompleted(List<City> cities) {
            // Passes the result on to setCitiesDestByZipCode, which ignores an empty list.
            setCitiesDestByZipCode(cities);
        }
    };
}
