/*
 * Collects a manual freight offer from a form and hands it to the presenter as a GetAddManualOffer
 * request. onCreate builds the Dagger component, which fills the injected fields, and then
 * registers this fragment as the presenter's view. On a fresh start onViewCreated asks the
 * presenter for lookups, and fillLookups renders them on the UI thread, which seeds the yes/no
 * template chooser. Date fields open a calendar dialogue on focus, and leaving a postal code field
 * requests cities for a "country,zip" pair, with pickup and destination results kept apart by two
 * callbacks. Storing a destination coordinate through setDestination runs addManualOffer, which
 * reads the capacity, date, postal code, coordinate and visibility inputs into the request.
 */
package com.fenlero.lms.mvp.vp.addManualOffer;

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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.components.map.DialogueMap;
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
import com.fenlero.lms.domain.model.lookup.Departure;
import com.fenlero.lms.domain.model.lookup.Feature;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.TemplateDialogueListener;
import com.fenlero.lms.mvp.models.StatusEmptySpace;
import com.fenlero.lms.mvp.vp.addFreight.AddFreightActivity;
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
 * The presenter field used throughout is inherited from BaseFragment. It has to be filled by the
 * inject call in configureScope before any method here touches it.
 */
public class AddManualOfferFragment extends BaseFragment<AddManualOfferPresenter> implements AddManualOfferContract.AddManualOfferView {

    /**
     * ButterKnife fills these view fields in onCreateView. They are only valid until
     * unbinder.unbind() runs in onDestroyView.
     */
    @BindView(R.id.ed_offer_number)
    protected EditText edOfferNumber;
    @BindView(R.id.ed_country)
    protected EditText edCountry;
    @BindView(R.id.ed_city)
    protected EditText edCity;
    @BindView(R.id.ed_post_code)
    protected EditText edZipCode;
    @BindView(R.id.ed_country_arrival)
    protected EditText edCountryDestinataion;
    @BindView(R.id.ed_city_arrival)
    protected EditText edCityDestinataion;
    @BindView(R.id.ed_post_code_arrival)
    protected EditText edZipCodeDestinataion;
    @BindView(R.id.ed_offers_template)
    protected EditText edOffersTemplate;
    @BindView(R.id.ed_weight)
    protected EditText edWeight;
    @BindView(R.id.ed_height)
    protected EditText edHeight;
    @BindView(R.id.ed_loading_meter)
    protected EditText edLoadingMeter;
    @BindView(R.id.ed_number_of_pieces)
    protected EditText edNumberPieces;
    @BindView(R.id.ed_date_from)
    protected EditText edDateFrom;
    @BindView(R.id.ed_date_from_arrival)
    protected EditText edDateFromDestinataion;
    @BindView(R.id.ed_date_to)
    protected EditText edDateTo;
    @BindView(R.id.ed_date_to_arrival)
    protected EditText edDateToDestinataion;
    @BindView(R.id.ed_template_name)
    protected EditText edTemplateNme;
    @BindView(R.id.ed_notes)
    protected EditText edNotes;
    @BindView(R.id.bt_add_offer)
    protected Button btAddOffer;
    @BindView(R.id.sw_offer_visible)
    protected Switch swOfferVisible ;
    @BindView(R.id.sw_save_template)
    protected Switch swSaveTemplate ;
    @BindView(R.id.add_offer_form)
    protected View addFreightFormView;
    /**
     * Shown and hidden by showProgress(boolean), either with a fade or with a plain visibility
     * change depending on the API level.
     */
    @BindView(R.id.add_offer_progress)
    protected View progressView;


    /**
     * Supplied by the component built in configureScope. dialogueTemplate is the one the template
     * chooser in handleUseTemplate shows and hides.
     */
    @Inject
    DialogueTruck dialogueTruck;
    @Inject
    DialogueType dialogueType;
    @Inject
    DialogueTemplate dialogueTemplate;
    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    DialogueCountry dialogueCountry ;
    @Inject
    DialogueCity dialogueCities ;
    @Inject
    DialogueModel dialogueModel ;
    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;
    @Inject
    DialogueDrivers dialogueDrivers;
    @Inject
    DialogueBrand dialogueBrand;
    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;
    @Inject
    DialogueMap dialogueMapPickup;
    @Inject
    DialogueMap dialogueMapDest;

    /**
     * Holds the ButterKnife binding so onDestroyView can release the view references.
     */
    Unbinder unbinder;
    View fragmentView;
    private Destination destination;
    private DestinationPerson destinationPerson;
    private TruckType truckType;
    private Pickup pickup;
    private PickupPerson pickupPerson;
    private String templateName,recurringTemplateName;
    private Feature feature;
    private String status;
    private Integer bidsCount;
    private Integer ownPrice;
    private Country countryDestPerson,countryDest;
    private City cityDestPerson,cityDest;
    /**
     * selectedCity and selectedCityDest go unchanged into the departure and arrival city in
     * addManualOffer, whatever they hold at that moment, including null.
     */
    Country selectedCountry;
    City selectedCity;
    Country selectedCountryDest;
    City selectedCityDest;
    /**
     * Both coordinates start as null. setPickup and setDestination assign them, and addManualOffer
     * reads them to decide whether a geo point is attached.
     */
    GeoCoordinate pickupGeo,destinationGeo;

    /**
     * usetTemplate and usetTemplateRecurring are set together, to the same value, when a template
     * choice is made in handleUseTemplate.
     */
    private Boolean
            express=false,
            usetTemplate =false,
            usetTemplateRecurring =false,
            recurringRouteSave =false,
            gpsTracked =false,
            availableVehiclesSacn =false,
            visible =false,
            templateSaved =false;

    private List<Feature> features = new ArrayList<>();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs here, before the view exists, so the presenter is injected and has its view by the
        // time onViewCreated calls presenter.getLookups().
        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container != null) {
            // Clears any child views already in the container so earlier content does not stay
            // under this layout. The inflate below passes false because the fragment machinery
            // attaches the returned view itself.
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.activity_add_manual_offer, container, false);
        // Binding has to follow the inflate, since ButterKnife looks the ids up inside
        // fragmentView.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lookups are requested only on a fresh creation. After a restore with saved state,
        // getLookups is not called, so fillLookups and the template chooser setup are not
        // triggered from here.
        if (savedInstanceState == null) {
            populateAutoComplete();
            presenter.getLookups();
        }
    }


    @Override
    public void onResume() {
        // Both casts assume the host activity is a HomeActivity; any other host throws
        // ClassCastException here.
        super.onResume();
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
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
    public void implementActionBarComponent() {
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_add_manual_offer), null,false,true);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void hideProgress() {

        showProgress(false);
    }

    @Override
    public void warnInternetConnection() {

    }

    protected void configureScope() {
        // Builds the application-level component from the hosting LmsApplication. This needs the
        // fragment to be attached, because getActivity() is dereferenced.
        LmsComponent applicationComponent = DaggerService.createComponent(LmsComponent.class, new LmsModule(((LmsApplication) (getActivity().getApplication()))));
        // The feature component depends on the application component, and its module receives this
        // fragment as the view. inject(this) fills every @Inject field declared above.
        DaggerAddManualOfferComponent.builder()
                .lmsComponent(applicationComponent)
                .addManualOfferModule(new AddManualOfferModule(this))
                .build().inject(this);
        // Registers this fragment with the presenter so results can come back through the view
        // methods such as fillLookups.
        presenter.setView(this);
    }


    @Override
    public void navigateToHome() {
        // navigateToActivity finishes the current activity and clears the task, so
        // AddFreightActivity becomes the new root.
        navigateToActivity(AddFreightActivity.class);
    }

    @Override
    public void fillLookups(Lookups lookups) {
        // The work is posted to the main thread so the callback can arrive from any thread and
        // still touch views. The snackbar is anchored to the add_offer_form view looked up in the
        // activity.
        getActivity().runOnUiThread(() -> {
            Snackbar.make(getActivity().findViewById(R.id.add_offer_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT)
                    .show();

            renderUiComponents(lookups);
        });
    }

    @Override
    public void renderUiComponents(Lookups lookups) {
        // The same country list is passed to both the pickup and the destination handler.
        handleCountry(lookups.getCountries());
        handleCountryDest(lookups.getCountries());
        // Builds a two-entry chooser list. Because "Yes" is added first, it becomes the initial
        // text of the template field in handleUseTemplate.
        List<UseTemplate> templates = new ArrayList<UseTemplate>();
        templates.add(new UseTemplate("Yes",true));
        templates.add(new UseTemplate("No",false));
        handleUseTemplate(templates);
    }


    @Override
    public void errorAddManualOfferFailure() {
        // Also called directly from addManualOffer when a number fails to parse. Posting to the UI
        // thread keeps both callers on the main thread for the snackbar.
        getActivity().runOnUiThread(() -> {
            Snackbar.make(getActivity().findViewById(R.id.add_offer_form), R.string.add_offer_failure_error, Snackbar.LENGTH_SHORT)
                    .show();
        });
    }

    @Override
    public void errorOfferNumber() {

    }

    @Override
    public void errorCountry() {

    }

    @Override
    public void errorCity() {

    }

    @Override
    public void errorPostalCode() {

    }

    @Override
    public void errorCountryDest() {

    }

    @Override
    public void errorCityDest() {

    }

    @Override
    public void errorPostalCodeDest() {

    }

    @Override
    public void errorOfferTemplate() {

    }

    @Override
    public void errorWeight() {

    }

    @Override
    public void errorHeight() {

    }

    @Override
    public void errorLoadingMeters() {

    }

    @Override
    public void errorNumberOfPieces() {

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
    public void errorTemplateName() {

    }

    @Override
    public void errorNotes() {

    }

    @Override
    public void errorOfferVisble() {

    }

    @Override
    public void errorSaveTemplate() {

    }

    @Override
    public void successAddManualOffer() {
        // Shows the success message on the main thread, using the same add_offer_form anchor as
        // the other messages.
        getActivity().runOnUiThread(() -> {
            Snackbar.make(getActivity().findViewById(R.id.add_offer_form), R.string.add_offer_success, Snackbar.LENGTH_SHORT)
                    .show();
        });
    }


    /**
     * Builds the request in a fixed order: capacity, arrival, departure, status, visibility. Then
     * it hides the keyboard and sends the request. Text fields are checked with equals(""), so a
     * blank field leaves its builder value unset, while a field holding only spaces counts as
     * filled.
     */
    private void addManualOffer() {
        GetAddManualOffer.Builder getAddManualOffer = new GetAddManualOffer.Builder();


        Capacity.Builder capacity = new Capacity.Builder();
        // Text that does not parse stops the submit with the failure message. An empty field is
        // skipped rather than parsed.
        try {
        // Double.parseDouble ignores surrounding whitespace and expects '.' as the decimal mark.
        // For example, "2.5" parses, but "2,5" throws and ends the submit with the failure
        // snackbar.
        if(!edHeight.getText().toString().equals("")){
            capacity.height(Double.parseDouble(edHeight.getText().toString()));
        }
        if(!edWeight.getText().toString().equals("")){
            capacity.weight(Double.parseDouble(edWeight.getText().toString()));
        }

        if(!edLoadingMeter.getText().toString().equals("")){
            capacity.loadingMeters(Double.parseDouble(edLoadingMeter.getText().toString()));
        }
        // Pieces go through Integer.parseInt, so a decimal such as "3.5" is refused too, unlike
        // the double fields above.
        if(!edNumberPieces.getText().toString().equals("")){
            // Unlike the double fields, Integer.parseInt does not trim, so " 32" in the pieces
            // field throws while " 32" in the weight field parses.
            capacity.pieces(Integer.parseInt(edNumberPieces.getText().toString()));
        }
        } catch (NumberFormatException e) {
            errorAddManualOfferFailure();
            // Returns before anything reaches the presenter, so a single bad number drops the
            // whole request.
            return;
        }
        // create() runs with only the values that were set above; any empty field stays absent
        // from the capacity.
        getAddManualOffer.capacity(capacity.create());

        Arrival.Builder arrival = new Arrival.Builder();
        if(!edDateFromDestinataion.getText().toString().equals("")){
            arrival.fromTime(edDateFromDestinataion.getText().toString());
        }
        if(!edDateToDestinataion.getText().toString().equals("")){
            arrival.toTime(edDateToDestinataion.getText().toString());
        }
        if(!edZipCodeDestinataion.getText().toString().equals("")){
            arrival.zipCode(edZipCodeDestinataion.getText().toString());
        }
        // A geo point is attached only when both values are nonzero. For example, latitude 0.0
        // with longitude 12.3 is left out, the same as a point at 0.0, 0.0.
        if(destinationGeo.getLatitude()!=0.0 && destinationGeo.getLongitude()!=0.0){
            arrival.geoPoint(GeoPoint.builder().latitude(destinationGeo.getLatitude()).longitude(destinationGeo.getLongitude()).build());
        }
        // The destination city is set unconditionally, unlike the text fields above.
        arrival.city(selectedCityDest);
        getAddManualOffer.arrival(arrival.create());

        Departure.Builder departure = new Departure.Builder();
        if(!edDateFrom.getText().toString().equals("")){
            departure.fromTime(edDateFrom.getText().toString());
        }
        if(!edDateTo.getText().toString().equals("")){
            departure.toTime(edDateTo.getText().toString());
        }
        if(!edZipCode.getText().toString().equals("")){
            departure.zipCode(edZipCode.getText().toString());
        }
        // pickupGeo stays null until setPickup runs, so this null check lets the offer go out
        // without a pickup point.
        if(pickupGeo!=null && pickupGeo.getLatitude()!=0.0 && pickupGeo.getLongitude()!=0.0){
            departure.geoPoint(GeoPoint.builder().latitude(pickupGeo.getLatitude()).longitude(pickupGeo.getLongitude()).build());
        }
        // The departure city is set unconditionally, just as the arrival city is.
        departure.city(selectedCity);

        getAddManualOffer.departure(departure.create());
        // The status is sent as the enum name() string of the constant that
        // StatusEmptySpace.getStatus returns for 2.
        getAddManualOffer.status(StatusEmptySpace.getStatus(2).name());
        // Taken from the swOfferVisible switch.
        getAddManualOffer.visible(swOfferVisible.isChecked());
        hideSoftInput();
        presenter.addManual(getAddManualOffer.create());

    }
    private void hideSoftInput() {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The focused view's window token tells the input manager which window's keyboard to hide.
        // When nothing has focus, a new View is used so getWindowToken is not called on null.
        View view = getActivity().getCurrentFocus();
        if (view == null) {
            view = new View(getActivity());
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    private void populateAutoComplete() {

    }

    private void showProgress(final boolean show) {
        // Posted to the main thread because the view changes below must run there. The branch
        // picks the animated path on API 13 and above and a plain visibility switch below that.
        getActivity().runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgressApi13(final boolean show) {
        // The fade lasts the platform's short animation time, read from
        // android.R.integer.config_shortAnimTime.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Sets visibility before the fade starts. onAnimationEnd applies it again, so the view
        // ends VISIBLE at alpha 1 for show=true and GONE at alpha 0 for show=false.
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }


    private void addEmailsToAutoComplete(List<String> emailAddressCollection) {

        ArrayAdapter<String> adapter =
                new ArrayAdapter<>(getActivity(),
                        android.R.layout.simple_dropdown_item_1line, emailAddressCollection);

    }




    private void navigateToForgetPassword() {

    }



    private void navigateToSubscribe() {
        navigateToActivity(SubscribeActivity.class);
    }

    private void navigateToActivity(Class activity) {
        Intent intent = new Intent(getActivity(), activity);
        // NEW_TASK together with CLEAR_TASK makes the target the only activity in a fresh task, so
        // Back does not return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The current activity is finished before the new one starts, and getActivity() is still
        // used right after this for the transition.
        getActivity().finish();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // From API 16 the fade animations travel in the ActivityOptions bundle. Older versions
            // fall back to overridePendingTransition, which has to follow startActivity directly.
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        } else {
            startActivity(intent);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }

    }

    public void scaleDialogue(Dialog dialogue){
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        // The dialogue's width is set to the full screen width in pixels and its height to
        // MATCH_PARENT. handleUseTemplate calls this right after show().
        dialogue.getWindow().setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
    }

    // Fills the form with sample values.
    public void startYouTest(){
        edWeight.setText("32");
        edHeight.setText("2333");
        edZipCode.setText("423432");
        edZipCodeDestinataion.setText("4322543");
        edNumberPieces.setText("32");
        edOfferNumber.setText("21213");
        edTemplateNme.setText("template name test");
        // Overwrites the pickup postal code set earlier, so the final values are "433321" for
        // pickup and "87112" for destination.
        edZipCode.setText("433321");
        edZipCodeDestinataion.setText("87112");
        edLoadingMeter.setText("24");
        edNotes.setText("note by alex miller");
        swOfferVisible.setChecked(true);
        swSaveTemplate.setChecked(true);
    }

    /**
     * Handles clicks on bt_show_pickup by asking the presenter for a pickup. setPickup is the
     * method that stores the coordinate addManualOffer later reads.
     */
    @OnClick(R.id.bt_show_pickup)
    public void getPickup(){
        presenter.getPickup();
    }

    public void setPickup(GeoCoordinate geoPoint){
        pickupGeo = geoPoint;
    }

    public void getDestination(){
        presenter.getDestination();
    }

    public void setDestination(GeoCoordinate geoPoint){
        // Storing the destination runs addManualOffer immediately, so the offer is submitted as
        // soon as a destination coordinate is supplied. A pickup point is included only if
        // setPickup already ran.
        destinationGeo = geoPoint;
        addManualOffer();
    }

    public void handleCountry(List<Country> countries){
    }

    public void handleCountryDest(List<Country> countries){
    }

    public void getCitiesByZipCode(){
        // The query is the country text and the postal code joined by a comma. For example,
        // country "AT" and code "1010" give "AT,1010". Results return through listenerPickup.
        presenter.getCitiesByZipCode(listenerPickup,edCountry.getText().toString()+","+edZipCode.getText().toString());
    }
    public void getCitiesDestByZipCode(){
        // Builds the same comma-joined query from the arrival fields, with results routed through
        // listenerDest.
        presenter.getCitiesByZipCode(listenerDest,edCountryDestinataion.getText().toString()+","+edZipCodeDestinataion.getText().toString());
    }
    /**
     * Separate callbacks keep pickup and destination city results apart. Being field initializers,
     * they exist before any lookup can be started.
     */
    private CountryZipCodeCallBack listenerPickup = new CountryZipCodeCallBack() {
        @Override
        public void citiesCompleted(List<City> cities) {
            setCitiesByZipCode(cities);
        }
    };
    private CountryZipCodeCallBack listenerDest = new CountryZipCodeCallBack() {
        @Override
        public void citiesCompleted(List<City> cities) {
            setCitiesDestByZipCode(cities);
        }
    };

    public void setCitiesByZipCode(List<City> cities){
    }
    public void setCitiesDestByZipCode(List<City> cities){
    }

    public void handleUseTemplate(List<UseTemplate> uses){
        // The list must hold at least one entry, because get(0) throws on an empty list. Its first
        // name becomes the field's initial text.
        edOffersTemplate.setText(uses.get(0).getName());
        edOffersTemplate.setOnFocusChangeListener((v, hasFocus) -> {
            // The dialogue opens only when the field gains focus. Losing focus does nothing.
            if(edOffersTemplate.hasFocus()){
                TemplateDialogueListener listener = new TemplateDialogueListener(){

                    @Override
                    public void TemplateSelected(UseTemplate template) {
                        // Clearing focus after a choice means the next tap gives focus again and
                        // reopens the dialogue. Choosing "No" sets both template flags to false,
                        // and "Yes" sets both to true.
                        edOffersTemplate.setText(template.getName());
                        edOffersTemplate.clearFocus();
                        usetTemplate =template.getValue();
                        usetTemplateRecurring =template.getValue();
                        dialogueTemplate.hide();
                    }
                };
                // A new listener and the same list are passed in each time the dialogue opens, so
                // any earlier listener is replaced.
                dialogueTemplate.setParameters(uses, listener);
                dialogueTemplate.show();
                scaleDialogue(dialogueTemplate);
            }
        });
    }
    /**
     * A new listener is stored here on each focus gain; the calendar dialogues receive these
     * listeners.
     */
    CalenderDialogue.ClickListener edDateFromListener,edDateToListener;
    CalenderDialogue.ClickListener edDateFromDestListener,edDateToDestListener;
    @OnFocusChange(R.id.ed_date_from)
    public void handleDateFromPickup(View v,boolean hasFocus){
        // Each focus gain creates and shows a new CalenderDialogue, bound to edDateFrom.
        // addManualOffer later sends that field's text as the departure fromTime.
        if(hasFocus){
            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            new CalenderDialogue(getActivity(),edDateFromListener,edDateFrom,true).show();
        }
    }
    @OnFocusChange(R.id.ed_date_to)
    public void handleDateToPickup(View v,boolean hasFocus){
        // This works the same way for edDateTo, whose text becomes the departure toTime.
        if(hasFocus){
            edDateToListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            new CalenderDialogue(getActivity(),edDateToListener,edDateTo,true).show();
        }
    }
    @OnFocusChange(R.id.ed_date_from_arrival)
    public void handleDateFromDest(View v,boolean hasFocus){
        // This works the same way for the arrival start field, whose text becomes the arrival
        // fromTime.
        if(hasFocus){
            edDateFromDestListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            new CalenderDialogue(getActivity(),edDateFromDestListener,edDateFromDestinataion,true).show();
        }
    }
    @OnFocusChange(R.id.ed_date_to_arrival)
    public void handleDateToDest(View v,boolean hasFocus){
        // This works the same way for the arrival end field, whose text becomes the arrival
        // toTime.
        if(hasFocus){
            edDateToDestListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            new CalenderDialogue(getActivity(),edDateToDestListener,edDateToDestinataion,true).show();
        }
    }

    @OnFocusChange(R.id.ed_post_code)
    public void handleZipCodePickup(View v,boolean hasFocus){

        // The lookup runs only when focus leaves the postal code field and a country is entered.
        // An empty postal code still goes out, for example as "AT,".
        if(!hasFocus && !edCountry.getText().toString().equals("")){
           getCitiesByZipCode();
        }
    }
    @OnFocusChange(R.id.ed_post_code_arrival)
    public void handleZipCodeDest(View v,boolean hasFocus){

        // This applies the same rule to the destination fields, checking the arrival country
        // before querying.
        if(!hasFocus && !edCountryDestinataion.getText().toString().equals("")){
            getCitiesDestByZipCode();
        }
    }

}
