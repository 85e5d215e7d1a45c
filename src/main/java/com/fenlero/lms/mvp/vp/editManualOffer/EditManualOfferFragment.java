/*
 * Loads one manual offer into an edit form and sends the changed offer back through the presenter.
 * onCreate injects the Dagger graph and reads the offerId argument; a fresh view then asks the
 * presenter for lookups and for that offer's details. renderUiComponents(ManualOffer) fills the
 * form, keeps the departure and arrival countries, cities and geo points in fields, and stores a
 * snapshot whose id, subscriberId and userId are reused on save. The add button starts the save by
 * asking the presenter for the pickup. setDestination then stores the arrival point and runs
 * addManualOffer, which rebuilds capacity, departure and arrival from the form and passes the
 * result to presenter.EditManualOffer. Result callbacks post their view work through
 * runOnUiThread, so they can be called from any thread.
 */
package com.fenlero.lms.mvp.vp.editManualOffer;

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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fenlero.lms.domain.model.getFromServerEvents.GetManualOfferDetails;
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
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.CountryDialogueListener;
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
 * The host must be a HomeActivity: onResume and implementActionBarComponent cast getActivity() to
 * it, so any other host throws ClassCastException.
 */
public class EditManualOfferFragment extends BaseFragment<EditManualOfferPresenter> implements EditManualOfferContract.AddManualOfferView {

    // UI references.
    @BindView(R.id.ed_weight)
    protected EditText edWeight;
    @BindView(R.id.ed_height)
    protected EditText edHeight;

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

    @BindView(R.id.ed_date_from)
    protected EditText edDateFrom;
    @BindView(R.id.ed_date_to)
    protected EditText edDateTo;
    @BindView(R.id.ed_date_from_arrival)
    protected EditText edDateFromDestinataion;
    @BindView(R.id.ed_date_to_arrival)
    protected EditText edDateToDestinataion;

    @BindView(R.id.ed_offers_template)
    protected EditText edOffersTemplate;
    @BindView(R.id.ed_template_name)
    protected EditText edTemplateNme;
    @BindView(R.id.ed_offer_number)
    protected EditText edOfferNumber;
    @BindView(R.id.ed_number_of_pieces)
    protected EditText edNumberPieces;
    @BindView(R.id.ed_loading_meter)
    protected EditText edLoadingMeter;
    @BindView(R.id.ed_notes)
    protected EditText edNotes;

    @BindView(R.id.sw_offer_visible)
    protected Switch swOfferVisible;
    @BindView(R.id.sw_save_template)
    protected Switch swSaveTemplate;

    @BindView(R.id.bt_add_offer)
    protected Button btAddOffer;

    @BindView(R.id.add_offer_form)
    protected View addFreightFormView;
    @BindView(R.id.add_offer_progress)
    protected View progressView;
    Unbinder unbinder;

    /**
     * Pickup and arrival coordinates are first taken from the loaded offer and can be replaced
     * through setPickup and setDestination. addManualOffer reads both and needs them non-null.
     */
    GeoCoordinate pickupGeo;
    GeoCoordinate destinationGeo;
    /**
     * These countries and cities, not the text boxes, are written into the departure and arrival
     * of the edited offer. They are set from the loaded offer and replaced when a country is
     * picked in a dialogue.
     */
    Country selectedCountry;
    Country selectedCountryDest;
    City selectedCity;
    City selectedCityDest;
    private List<Feature> features = new ArrayList<>();
    private Feature feature;

    CalenderDialogue.ClickListener edDateFromListener;
    CalenderDialogue.ClickListener edDateToListener;
    CalenderDialogue.ClickListener edDateFromDestListener;
    CalenderDialogue.ClickListener edDateToDestListener;
    View fragmentView;

    @Inject
    DialogueBrand dialogueBrand;
    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    DialogueModel dialogueModel;
    @Inject
    DialogueTruck dialogueTruck;
    @Inject
    DialogueType dialogueType;
    @Inject
    DialogueDrivers dialogueDrivers;
    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;
    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;
    /**
     * One country picker serves both the pickup and the destination field; each focus handler sets
     * its own list and listener before showing it.
     */
    @Inject
    DialogueCountry dialogueCountry;
    @Inject
    DialogueTemplate dialogueTemplate;
    @Inject
    DialogueCity dialogueCities;
    @Inject
    DialogueMap dialogueMapPickup;
    @Inject
    DialogueMap dialogueMapDest;

    private TruckType truckType;
    private Pickup pickup;
    private Destination destination;

    private Integer bidsCount;
    private Integer ownPrice;
    private String status;
    private String templateName;
    private String recurringTemplateName;

    /**
     * usetTemplate and usetTemplateRecurring both receive the picked UseTemplate value in
     * handleUseTemplate and stay false until a template is picked.
     */
    private Boolean usetTemplate = false;
    private Boolean express = false;
    private Boolean usetTemplateRecurring = false;
    private Boolean recurringRouteSave = false;
    private Boolean gpsTracked = false;
    private Boolean availableVehiclesSacn = false;
    private Boolean visible = false;
    private Boolean templateSaved = false;
    private Country countryDest;
    private City cityDest;
    private DestinationPerson destinationPerson;
    private Country countryDestPerson;
    private City cityDestPerson;
    private PickupPerson pickupPerson;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first: presenter is null until configureScope runs, and
        // onViewCreated uses it right after.
        configureScope();
        if (getArguments() != null) {
            // Missing arguments or a missing key leave offerId at 0, and that 0 is still sent as
            // the offer to load.
            offerId = getArguments().getInt("offerId", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views already in the container are cleared first. The layout is inflated with
        // attachToRoot false because the fragment manager attaches the returned view itself.
        if (container != null) {
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.activity_add_manual_offer, container, false);
        // This binds the @BindView fields and the @OnClick and @OnFocusChange handlers to this
        // view; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only a fresh start, with no saved Bundle, requests the lookups and the offer details.
        if (savedInstanceState == null) {
            populateAutoComplete();
            presenter.getLookups();
            GetManualOfferDetails details = new GetManualOfferDetails();
            details.setOfferId(offerId);
            presenter.GetOfferDetails(details);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        // This repeats the hide calls and also sets the edit title, so the action bar is reset
        // every time the fragment resumes.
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
        // Releases the ButterKnife bindings made in onCreateView, so the bound views are not used
        // after this point.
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
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_edit_manual_offer), null, false, true);
    }

    protected void configureScope() {
        // Builds this screen's component on top of the application-level LmsComponent and injects
        // presenter and the dialogue fields. getActivity() must be attached, which holds by
        // onCreate.
        DaggerEditManualOfferComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .editManualOfferModule(new EditManualOfferModule(this)).build().inject(this);
        // Registers this fragment as the presenter's view so the presenter's callbacks reach the
        // methods below.
        presenter.setView(this);
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void errorHeight() {

    }

    @Override
    public void errorWeight() {

    }

    @Override
    public void errorPostalCode() {

    }

    @Override
    public void errorPostalCodeDest() {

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
    public void errorDateTo() {

    }

    @Override
    public void errorDateFromDest() {

    }

    @Override
    public void errorDateToDest() {

    }

    @Override
    public void navigateToHome() {
        // Leaves for AddFreightActivity and finishes the host activity; navigateToActivity sets
        // the task flags.
        navigateToActivity(AddFreightActivity.class);
    }

    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void hideProgress() {
        // Routes to the private showProgress(boolean) overload, which animates the progress view
        // out on the UI thread.
        showProgress(false);
    }

    @Override
    public void fillLookups(Lookups lookups) {
        // The Snackbar and views may only be touched on the UI thread, so the work is posted
        // there. The Snackbar anchors on the form view, looked up through the activity.
        getActivity().runOnUiThread(() -> {
            Snackbar.make(getActivity().findViewById(R.id.add_offer_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show();
            renderUiComponents(lookups);

        });
    }

    @Override
    public void renderUiComponents(Lookups lookups) {

    }

    int offerId;
    /**
     * Holds a snapshot of the loaded offer and is null until renderUiComponents(ManualOffer) runs.
     * addManualOffer reads only its id, subscriberId and userId.
     */
    GetAddManualOffer getAddManualOffer;

    @Override
    public void renderUiComponents(ManualOffer _selectedOffer) {
        // All view writes happen inside runOnUiThread, so the presenter can call this from any
        // thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // These four fields later supply country and city to addManualOffer. Only the
                // country names are written into text fields, and a null country leaves its field
                // as it was.
                selectedCountry = _selectedOffer.getDeparture().getCountry();
                selectedCity = _selectedOffer.getDeparture().getCity();
                selectedCountryDest = _selectedOffer.getArrival().getCountry();
                selectedCityDest = _selectedOffer.getArrival().getCity();
                if (selectedCountry != null)
                    edCountry.setText(selectedCountry.getName());
                if (selectedCountryDest != null)
                    edCountryDestinataion.setText(selectedCountryDest.getName());

                // The offer's capacity, departure, arrival, their geo points and the id must be
                // non-null. A field the offer was saved without (the add form leaves empty fields
                // out) leaves its form field empty.
                if (_selectedOffer.getCapacity().getWeight() != null)
                    edWeight.setText(_selectedOffer.getCapacity().getWeight().toString());
                if (_selectedOffer.getCapacity().getHeight() != null)
                    edHeight.setText(_selectedOffer.getCapacity().getHeight().toString());
                if (_selectedOffer.getDeparture().getZipCode() != null)
                    edZipCode.setText(_selectedOffer.getDeparture().getZipCode().toString());
                if (_selectedOffer.getArrival().getZipCode() != null)
                    edZipCodeDestinataion.setText(_selectedOffer.getArrival().getZipCode().toString());

                // These are stored as the starting pickup and arrival points. addManualOffer sends
                // them unless setPickup or setDestination replace them first.
                pickupGeo = new GeoCoordinate(_selectedOffer.getDeparture().getGeoPoint().getLatitude(), _selectedOffer.getDeparture().getGeoPoint().getLongitude());
                destinationGeo = new GeoCoordinate(_selectedOffer.getArrival().getGeoPoint().getLatitude(), _selectedOffer.getArrival().getGeoPoint().getLongitude());

                if (_selectedOffer.getDeparture().getFromTime() != null)
                    edDateFrom.setText(_selectedOffer.getDeparture().getFromTime().toString());
                if (_selectedOffer.getDeparture().getToTime() != null)
                    edDateTo.setText(_selectedOffer.getDeparture().getToTime().toString());
                if (_selectedOffer.getArrival().getFromTime() != null)
                    edDateFromDestinataion.setText(_selectedOffer.getArrival().getFromTime().toString());
                if (_selectedOffer.getArrival().getToTime() != null)
                    edDateToDestinataion.setText(_selectedOffer.getArrival().getToTime().toString());
                if (_selectedOffer.getTemplateName() != null)
                    edTemplateNme.setText(_selectedOffer.getTemplateName().toString());
                if (_selectedOffer.getCapacity().getPieces() != null)
                    edNumberPieces.setText(_selectedOffer.getCapacity().getPieces().toString());
                if (_selectedOffer.getCapacity().getLoadingMeters() != null)
                    edLoadingMeter.setText(_selectedOffer.getCapacity().getLoadingMeters().toString());
                if (_selectedOffer.getCapacity().getNotes() != null)
                    edNotes.setText(_selectedOffer.getCapacity().getNotes().toString());
                edOfferNumber.setText(_selectedOffer.getId().toString());
                // getVisible() is unboxed to boolean here, so a null value throws. An offer saved
                // without manualOfferFlag (the add form sends none) leaves the switch off.
                swOfferVisible.setChecked(_selectedOffer.getVisible());

                if (_selectedOffer.getManualOfferFlag() != null)
                    swSaveTemplate.setChecked(_selectedOffer.getManualOfferFlag());

                // The snapshot keeps the loaded values. addManualOffer copies its id, subscriberId
                // and userId, so the edited offer carries the same identifiers as the loaded one.
                getAddManualOffer =new GetAddManualOffer.Builder()
                        .departure(_selectedOffer.getDeparture())
                        .arrival(_selectedOffer.getArrival())
                        .capacity(_selectedOffer.getCapacity())
                        .id(_selectedOffer.getId())
                        .subscriberId(_selectedOffer.getSubscriberId())
                        .status(_selectedOffer.getStatus())
                        .userId(_selectedOffer.getUserId())
                        .visible(_selectedOffer.getVisible())
                        .templateName( _selectedOffer.getTemplateName()!=null? _selectedOffer.getTemplateName().toString():null)
                        .id(_selectedOffer.getId())
                        .subscriberId(_selectedOffer.getSubscriberId())
                        .userId(_selectedOffer.getUserId())
                        .create();
            }
        });
    }

    @Override
    public void errorEditManualOfferFailure() {
        // This is also called directly by addManualOffer when a numeric field fails to parse.
        getActivity().runOnUiThread(() -> {
            Snackbar.make(getActivity().findViewById(R.id.add_offer_form), R.string.add_offer_failure_error, Snackbar.LENGTH_SHORT).show();
        });
    }

    @Override
    public void successEditManualOffer() {
        // Only reports success; the form stays open and no navigation happens here.
        getActivity().runOnUiThread(() -> {
            Snackbar.make(getActivity().findViewById(R.id.add_offer_form), R.string.add_offer_success, Snackbar.LENGTH_SHORT).show();
        });
    }

    @Override
    public void errorOfferNumber() {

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
    public void errorOfferTemplate() {

    }

    @Override
    public void errorTemplateName() {

    }

    @Override
    public void errorOfferVisble() {

    }

    @Override
    public void errorSaveTemplate() {

    }

    /**
     * Builds the edited offer from the form. Empty fields leave that builder value unset, while
     * non-numeric text in the numeric fields shows the failure Snackbar and sends nothing.
     */
    private void addManualOffer() {
        GetAddManualOffer.Builder manualOfferbuilder = new GetAddManualOffer.Builder();

        Capacity.Builder capacitybuilder = new Capacity.Builder();
        // All four parses share one try, so the first bad value stops the save. For example,
        // height "2.5" parses to 2.5, but pieces "3.5" makes Integer.parseInt throw and nothing
        // after it is built.
        try {
        if (!edHeight.getText().toString().equals(""))
            capacitybuilder.height(Double.parseDouble(edHeight.getText().toString()));
        if (!edWeight.getText().toString().equals(""))
            capacitybuilder.weight(Double.parseDouble(edWeight.getText().toString()));
        if (!edLoadingMeter.getText().toString().equals(""))
            capacitybuilder.loadingMeters(Double.parseDouble(edLoadingMeter.getText().toString()));
        if (!edNumberPieces.getText().toString().equals(""))
            capacitybuilder.pieces(Integer.parseInt(edNumberPieces.getText().toString()));
        } catch (NumberFormatException e) {
            errorEditManualOfferFailure();
            // Returning here skips hideSoftInput and the presenter call, so the keyboard and the
            // form stay as they are.
            return;
        }

        manualOfferbuilder.capacity(capacitybuilder.create());

        Arrival.Builder  arrivalbuilder = new Arrival.Builder();
        if (!edDateFromDestinataion.getText().toString().equals(""))
            arrivalbuilder.fromTime(edDateFromDestinataion.getText().toString());
        if (!edDateToDestinataion.getText().toString().equals(""))
            arrivalbuilder.toTime(edDateToDestinataion.getText().toString());
        if (!edZipCodeDestinataion.getText().toString().equals(""))
            arrivalbuilder.zipCode(edZipCodeDestinataion.getText().toString());
        // A coordinate is sent only when both parts are non-zero. For example, latitude 0.0 with
        // longitude 16.37 fails the test and the arrival goes out without a geoPoint.
        // destinationGeo itself must be non-null here.
        if (destinationGeo.getLatitude() != 0 && destinationGeo.getLongitude() != 0) {
            GeoPoint destinationGeoPoint = GeoPoint.builder().latitude(destinationGeo.getLatitude()).longitude(destinationGeo.getLongitude()).build();
            arrivalbuilder.geoPoint(destinationGeoPoint);
        }
        // City and country come from the selected fields, not the text boxes, and are set even
        // when they are null.
        arrivalbuilder.city(selectedCityDest);
        arrivalbuilder.country(selectedCountryDest);
        manualOfferbuilder.arrival(arrivalbuilder.create());

        Departure.Builder departurebuilder = new Departure.Builder();
        if (!edDateFrom.getText().toString().equals(""))
            departurebuilder.fromTime(edDateFrom.getText().toString());
        if (!edDateTo.getText().toString().equals(""))
            departurebuilder.toTime(edDateTo.getText().toString());
        if (!edZipCode.getText().toString().equals(""))
            departurebuilder.zipCode(edZipCode.getText().toString());

        // The pickup follows the same rule: a zero latitude or longitude leaves the departure
        // without a geoPoint, and pickupGeo must be non-null.
        if (pickupGeo.getLatitude() != 0 && pickupGeo.getLongitude() != 0) {
            GeoPoint pickupGeoPoint = GeoPoint.builder().latitude(pickupGeo.getLatitude()).longitude(pickupGeo.getLongitude()).build();
            departurebuilder.geoPoint(pickupGeoPoint);
        }
        departurebuilder.city(selectedCity);
        departurebuilder.country(selectedCountry);
        manualOfferbuilder.departure(departurebuilder.create());
        // The status is the name of StatusEmptySpace.getStatus(2), a fixed value, so the loaded
        // offer's status is not carried over.
        manualOfferbuilder.status(StatusEmptySpace.getStatus(2).name());
        // Visibility is taken from swOfferVisible when building the offer.
        manualOfferbuilder.visible(swOfferVisible.isChecked());

        // getAddManualOffer must be non-null here, so renderUiComponents(ManualOffer) has to have
        // run before a save.
        manualOfferbuilder.id(getAddManualOffer.getId()).subscriberId(getAddManualOffer.getSubscriberId()).userId(getAddManualOffer.getUserId());

        // The keyboard is closed before the finished offer is handed to the presenter.
        hideSoftInput();
        presenter.EditManualOffer(manualOfferbuilder.create());
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);

        // Check if no view has focus:
        View view = getActivity().getCurrentFocus();
        // With nothing focused, a detached View is used so the call still has an object; its
        // window token is null.
        if (view == null)
            view = new View(getActivity());
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void showProgress(final boolean show) {
        getActivity().runOnUiThread(() -> {
            // API 13 and newer get the fade; older versions only toggle visibility.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set before the fade so that a fade-in can be seen. It is set again in
        // onAnimationEnd so the final state holds once alpha reaches its target.
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        // Alpha animates from its current value to 1 when showing and to 0 when hiding, over the
        // platform's short animation time.
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void navigateToForgetPassword() {
    }

    private void populateAutoComplete() {
    }

    private void addEmailsToAutoComplete(List<String> emailAddressCollection) {
        new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_dropdown_item_1line, emailAddressCollection);
    }

    private void navigateToSubscribe() {
        navigateToActivity(SubscribeActivity.class);
    }

    private void navigateToActivity(Class className) {
        Intent intent = new Intent(getActivity(), className);
        // NEW_TASK together with CLEAR_TASK starts the target as the root of a fresh task and
        // drops the existing back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The host activity is finished first; the new one then starts with a fade in place of the
        // default transition.
        getActivity().finish();
        // From API 16 the fade travels in the ActivityOptions bundle; earlier versions apply it
        // with overridePendingTransition after starting.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            ActivityOptions activityOptions = ActivityOptions.makeCustomAnimation(getActivity(), android.R.anim.fade_in, android.R.anim.fade_out);
            Bundle bundle = activityOptions.toBundle();
            startActivity(intent, bundle);
        } else {
            startActivity(intent);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    public void scaleDialogue(Dialog dialog) {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int screenx = size.x;
        int height = size.y;
        // Width becomes the full display width in pixels and height becomes MATCH_PARENT. Every
        // caller here runs this after show().
        dialog.getWindow().setLayout(screenx, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Fills the form with fixed sample values. The zip fields are written twice and keep the
     * second values.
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
     * The add button does not save directly: it asks the presenter for the pickup, and the save
     * runs only when setDestination is reached.
     */
    @OnClick(R.id.bt_add_offer)
    public void getPickup() {
        presenter.getPickup();
    }

    /**
     * Replaces the pickup point that was loaded with the offer.
     */
    public void setPickup(GeoCoordinate pickupGeo) {
        this.pickupGeo = pickupGeo;
    }

    public void getDestination() {
        presenter.getDestination();
    }

    /**
     * Storing the point and then calling addManualOffer makes this the last step of a save;
     * pickupGeo must already be set.
     */
    public void setDestination(GeoCoordinate destinationGeo) {
        this.destinationGeo = destinationGeo;
        addManualOffer();
    }

    public void getCitiesByZipCode() {
        // The query joins the country text and the zip with a comma; for example "Austria" and
        // "1010" give "Austria,1010". Results come back through listenerPickup.
        presenter.getCitiesByZipCode(listenerPickup, edCountry.getText().toString() + "," + edZipCode.getText().toString());
    }


    public void getCitiesDestByZipCode() {
        // The arrival country and zip are joined the same way, and results come back through
        // listenerDest.
        presenter.getCitiesByZipCode(listenerDest, edCountryDestinataion.getText().toString() + "," + edZipCodeDestinataion.getText().toString());
    }

    public void setCitiesByZipCode(List<City> cities) {

    }
    public void setCitiesDestByZipCode(List<City> cities) {

    }
    public void handleCountry(List<Country> countries) {
        // countries must not be empty: its first entry is shown and selected as the default, and
        // get(0) throws on an empty list.
        edCountry.setText(countries.get(0).getName());
        selectedCountry = countries.get(0);

        // The listener acts only on gaining focus. Clearing focus after a pick lets the next tap
        // open the dialogue again.
        edCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (edCountry.hasFocus()) {
                    CountryDialogueListener listener = new CountryDialogueListener() {
                        @Override
                        public void countryClicked(Country country) {
                            selectedCountry = country;
                            edCountry.setText(country.getName());
                            edCountry.clearFocus();
                            dialogueCountry.hide();
                            // The picked country is also kept in countryDest.
                            countryDest = country;

                            // A new country makes the zip code and city typed for the old one
                            // invalid, so both are cleared.
                            if (!edZipCode.getText().toString().equals(""))
                                edZipCode.setText("");
                            if (!edCity.getText().toString().equals(""))
                                edCity.setText("");

                        }
                    };
                    // The dialogue is shown before scaleDialogue resizes its window.
                    dialogueCountry.setParameters(countries, listener);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);
                }
            }

        });

    }

    public void handleCountryDest(List<Country> countries) {
        // Follows the same pattern as handleCountry for the arrival side, and the pick is also
        // kept in countryDestPerson.
        edCountryDestinataion.setText(countries.get(0).getName());
        selectedCountryDest = countries.get(0);
        edCountryDestinataion.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (edCountryDestinataion.hasFocus()) {
                CountryDialogueListener listener = new CountryDialogueListener() {
                    @Override
                    public void countryClicked(Country country) {
                        selectedCountryDest = country;
                        edCountryDestinataion.setText(country.getName());
                        edCountryDestinataion.clearFocus();
                        dialogueCountry.hide();
                        countryDestPerson = country;

                        if (!edZipCodeDestinataion.getText().toString().equals(""))
                            edZipCodeDestinataion.setText("");
                        if (!edCityDestinataion.getText().toString().equals(""))
                            edCityDestinataion.setText("");
                    }
                };
                dialogueCountry.setParameters(countries, listener);
                dialogueCountry.show();
                scaleDialogue(dialogueCountry);
            }
        });
    }

    public void handleUseTemplate(List<UseTemplate> useTemplates) {
        // useTemplates must not be empty. Its first name is shown as the default, but neither flag
        // changes until a template is picked.
        edOffersTemplate.setText(useTemplates.get(0).getName());
        edOffersTemplate.setOnFocusChangeListener((View v, boolean hasFocus) -> {
            if (edOffersTemplate.hasFocus()) {
                TemplateDialogueListener listener = new TemplateDialogueListener() {
                    @Override
                    public void TemplateSelected(UseTemplate value) {
                        edOffersTemplate.setText(value.getName());
                        edOffersTemplate.clearFocus();
                        // Both template flags take the same value from the picked entry.
                        usetTemplate = value.getValue();
                        usetTemplateRecurring = value.getValue();
                        dialogueTemplate.hide();
                    }
                };
                dialogueTemplate.setParameters(useTemplates, listener);
                dialogueTemplate.show();
                scaleDialogue(dialogueTemplate);
            }
        });
    }

    @OnFocusChange(R.id.ed_date_from)
    public void handleDateFromPickup(View v, boolean h) {
        // The dialogue opens only on gaining focus. A new CalenderDialogue is created each time
        // and given edDateFrom.
        if (h) {
            edDateFromListener = new CalenderDialogue.ClickListener() {

                @Override
                public void onButtonClick() {

                }
            };

            CalenderDialogue calenderDialogue;
            calenderDialogue = new CalenderDialogue(getActivity(), edDateFromListener, edDateFrom, true);
            calenderDialogue.show();
        }
    }

    @OnFocusChange(R.id.ed_date_to)
    public void handleDateToPickup(View v, boolean h) {
        // Same as the pickup start date: on gaining focus a new CalenderDialogue is created for
        // edDateTo.
        if (h) {
            edDateToListener = new CalenderDialogue.ClickListener() {

                @Override
                public void onButtonClick() {

                }
            };

            CalenderDialogue calenderDialogue;
            calenderDialogue = new CalenderDialogue(getActivity(), edDateToListener, edDateTo, true);
            calenderDialogue.show();
        }
    }

    @OnFocusChange(R.id.ed_date_from_arrival)
    public void handleDateFromDest(View v, boolean h) {
        // On gaining focus a new CalenderDialogue is created for the arrival start date field.
        if (h) {
            edDateFromDestListener = new CalenderDialogue.ClickListener() {

                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue calenderDialogue;
            calenderDialogue = new CalenderDialogue(getActivity(), edDateFromDestListener, edDateFromDestinataion, true);

            calenderDialogue.show();
        }
    }

    @OnFocusChange(R.id.ed_date_to_arrival)
    public void handleDateToDest(View v, boolean h) {
        // On gaining focus a new CalenderDialogue is created for the arrival end date field.
        if (h) {
            edDateToDestListener = new CalenderDialogue.ClickListener() {

                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue calenderDialogue;
            calenderDialogue = new CalenderDialogue(getActivity(), edDateToDestListener, edDateToDestinataion, true);
            calenderDialogue.show();
        }
    }

    @OnFocusChange(R.id.ed_post_code)
    public void handleZipCodePickup(View v, boolean h) {
        // The lookup runs when the zip field loses focus and a pickup country is shown. The zip
        // itself may be empty, giving a query such as "Austria,".
        if (!h && !edCountry.getText().toString().equals("")) {
            getCitiesByZipCode();
        }
    }

    @OnFocusChange(R.id.ed_post_code_arrival)
    public void handleZipCodeDest(View v, boolean h) {
        // The arrival lookup runs on losing focus and only while an arrival country is shown.
        if (!h && !edCountryDestinataion.getText().toString().equals("")) {
            getCitiesDestByZipCode();
        }
    }
    /**
     * Routes the pickup zip-code results to setCitiesByZipCode. As a field, the same callback is
     * reused by every lookup.
     */
    private CountryZipCodeCallBack listenerPickup = new CountryZipCodeCallBack() {
        @Override
        public void citiesCompleted(List<City> cities) {
            setCitiesByZipCode(cities);
        }
    };
    /**
     * Routes the arrival zip-code results to setCitiesDestByZipCode, kept apart from the pickup
     * callback so the two sides' results stay separate.
     */
    private CountryZipCodeCallBack listenerDest = new CountryZipCodeCallBack() {
        @Override
        public void citiesCompleted(List<City> cities) {
            setCitiesDestByZipCode(cities);
        }
    };

}
