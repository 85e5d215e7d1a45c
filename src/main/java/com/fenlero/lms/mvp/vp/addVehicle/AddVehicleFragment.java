/*
 * Runs an add-vehicle form inside HomeActivity: onCreate builds the Dagger scope that supplies the
 * presenter and picker dialogues, onCreateView inflates and binds the form, and a fresh
 * onViewCreated asks the presenter for lookups. The presenter talks back through the view
 * callbacks, and each callback that touches widgets goes through runOnUiThread so it also works
 * when invoked off the main thread. Picker fields share one pattern: a handle method shows the
 * first list entry, stores it in a selected* field, and installs a focus listener that opens an
 * injected dialogue whose click listener overwrites that field. The add button gathers the text
 * fields and selected* fields into a GetAddVehicle and passes it to the presenter.
 */
package com.fenlero.lms.mvp.vp.addVehicle;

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
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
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
import com.fenlero.lms.domain.model.getFromServerEvents.GetAddVehicle;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Destination;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.DestinationPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Pickup;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.PickupPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddVehicles.Capacity;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.lookup.Driver;
import com.fenlero.lms.domain.model.lookup.EstimatedTime;
import com.fenlero.lms.domain.model.lookup.Feature;
import com.fenlero.lms.domain.model.lookup.VehicleBrand;
import com.fenlero.lms.domain.model.lookup.VehicleModel;
import com.fenlero.lms.domain.model.lookup.VehicleType;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.BrandDialogueListener;
import com.fenlero.lms.listeners.CountryDialogueListener;
import com.fenlero.lms.listeners.DriverDialogueListener;
import com.fenlero.lms.listeners.EstimatedTimeDialogueListener;
import com.fenlero.lms.listeners.ModelDialogueListener;
import com.fenlero.lms.listeners.TypeDialogueListener;
import com.fenlero.lms.mvp.models.EstimatedTimeList;
import com.fenlero.lms.mvp.models.StatusFreight;
import com.fenlero.lms.mvp.vp.addFreight.AddFreightActivity;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.fenlero.lms.views.dialogues.CalenderDialogue;
import com.fenlero.lms.views.dialogues.DialogueBrand;
import com.fenlero.lms.views.dialogues.DialogueCountry;
import com.fenlero.lms.views.dialogues.DialogueDrivers;
import com.fenlero.lms.views.dialogues.DialogueEstimatedTime;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueLicenseCountry;
import com.fenlero.lms.views.dialogues.DialogueModel;
import com.fenlero.lms.views.dialogues.DialogueType;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Implements the add-vehicle view contract on a BaseFragment typed to AddVehiclePresenter. The
 * presenter field used throughout comes from that base class, and configureScope calls setView on
 * it right after inject, so it is used only once onCreate has run.
 */
public class AddVehicleFragment extends BaseFragment<AddVehiclePresenter> implements AddVehicleContract.AddVehicleView {
    private List<Feature> features = new ArrayList<>();
    Unbinder unbinder;
    /**
     * Root of the inflated layout. The Snackbar callbacks search it for the form view to anchor
     * on, so they depend on onCreateView having run.
     */
    View fragmentView;
    @BindView(R.id.bt_ad_vehicle) protected Button btAddVehicle;
    @BindView(R.id.add_vehicle_progress) protected View progressView;
    @BindView(R.id.add_vehicle_form) protected View addVehicleFormView;
    @BindView(R.id.ed_plate_number) protected AutoCompleteTextView edPlateNumber;
    @BindView(R.id.ed_license_country) protected EditText edLicenseCountry;
    @BindView(R.id.ed_country) protected EditText edCountry;
    @BindView(R.id.ed_car_brand) protected EditText edCarBrand;
    @BindView(R.id.ed_model) protected EditText edModel;
    @BindView(R.id.ed_insurance_date) protected EditText edInsuranceDate;
    @BindView(R.id.ed_insurance_provider) protected EditText edInsurance_provider;
    @BindView(R.id.ed_features) protected EditText edFeatures;
    @BindView(R.id.ed_truck_type) protected EditText edTruckType;
    @BindView(R.id.ed_height) protected EditText edHight;
    @BindView(R.id.ed_weight) protected EditText edWeight;
    @BindView(R.id.ed_loading_meter) protected EditText edLoading_meter;
    @BindView(R.id.ed_number_of_pieces) protected EditText edNumberOfPieces;
    @BindView(R.id.ed_estimated_time) protected EditText edEstimatedTime;
    @BindView(R.id.ed_driver_name) protected EditText edDriverName;
    @BindView(R.id.ed_radius) protected EditText edRadius;
    @BindView(R.id.sw_assign_driver) protected Switch swDriver;
    @BindView(R.id.sw_scan_home_zip) protected Switch swScan;
    /**
     * Picker dialogues supplied by the Dagger component in configureScope. Each instance is
     * reused: every opening hands it a list and a fresh listener through setParameters before
     * show.
     */
    @Inject DialogueFeature dialogueFeature;
    @Inject DialogueModel dialogueModel;
    @Inject DialogueBrand dialogueBrand;
    @Inject DialogueType dialogueType;
    @Inject DialogueLicenseCountry dialogueLicenseCountry;
    @Inject DialogueCountry dialogueCountry;
    @Inject DialogueEstimatedTime dialogueEstimatedTime;
    @Inject DialogueDrivers dialogueDrivers;
    private City cityDest;
    private Destination destination;
    private Pickup pickup;
    private DestinationPerson destinationPerson;
    private PickupPerson pickupPerson;
    private TruckType truckType;
    private City cityDestPerson;
    private Country countryDest;
    private Country countryDestPerson;
    private Integer ownPrice;
    private Integer bidsCount;
    private String status;
    private Feature feature;
    CalenderDialogue.ClickListener edDateFromListener;
    CalenderDialogue.ClickListener edDateToListener;
    CalenderDialogue.ClickListener edDateFromDestListener;
    CalenderDialogue.ClickListener edDateToDestListener;
    CalenderDialogue.ClickListener edInsuranceDateListener;
    private String recurringTemplateName;
    /**
     * Each flag from here on is initialised from the one declared before it, and the first is
     * false, so the whole chain starts as false.
     */
    private Boolean usetTemplate = false;
    private Boolean express = usetTemplate;
    private Boolean usetTemplateRecurring = express;
    private Boolean recurringRouteSave = usetTemplateRecurring;
    private String templateName;
    private Boolean gpsTracked = recurringRouteSave;
    private Boolean availableVehiclesSacn = gpsTracked;
    private Boolean visible = availableVehiclesSacn;
    private Boolean templateSaved = visible;
    /**
     * Current picker choices. A handle method seeds each one with the first entry of its list, and
     * the dialogue listener replaces it on a pick. addVehicle passes brand, country, model and
     * type to the builder as they are, so any that was never seeded goes in as null.
     */
    VehicleBrand selectedBrand;
    Country selectedCountry;
    Country selectedLicenseCountry;
    VehicleModel selectedModel;
    VehicleType selectedType;
    Feature selectedFeature;
    Driver selectedDriver;


    AddVehicleActivity act;

    /**
     * Public no-argument constructor, which the Android framework needs in order to recreate the
     * fragment.
     */
    public AddVehicleFragment() {
    }

    @Override public void onAttach(final Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Builds the injection scope before any view exists, so the presenter and dialogues are ready
     * by the time onViewCreated asks for lookups.
     */
    @Override public void onCreate(final Bundle savedState) {
        super.onCreate(savedState);
        configureScope();
    }

    @Override public View onCreateView(final LayoutInflater inflater, final ViewGroup rootView, final Bundle bundleState) {
        // Clears any views already in the container before inflating. attachToRoot is false
        // because the fragment manager attaches the returned view itself.
        if (rootView != null) rootView.removeAllViews();
        fragmentView = inflater.inflate(R.layout.activity_add_vehicle, rootView, false);
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lookups are requested only on a fresh creation; when saved state is present, this check
        // skips the request and no new lookup call is made.
        if (savedInstanceState == null) {
            populateAutoComplete();
            presenter.getLookups();
        }
    }

    /**
     * The casts here and in implementActionBarComponent require the host activity to be a
     * HomeActivity; any other host throws ClassCastException on resume.
     */
    @Override public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        implementActionBarComponent();

    }

    @Override public void onPause() {

        super.onPause();
    }

    @Override public void onStop() {

        super.onStop();
    }

    @Override public void onDestroyView() {

        super.onDestroyView();
        // Releases ButterKnife's view references after the base class has torn the view down;
        // bound widgets must not be touched after this point.
        unbinder.unbind();
    }

    @Override public void onDestroy() {

        super.onDestroy();
    }

    @Override public void onDetach() {

        super.onDetach();
    }

    /**
     * Hides both side elements of the HomeActivity bar and sets the title from the string
     * resource. The meaning of the null and two boolean arguments belongs to
     * HomeActivity.setActionBarTitle.
     */
    @Override public void implementActionBarComponent() {
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_add_vehicle), null, false, true);
    }

    protected void configureScope() {
        // Creates an LmsComponent through DaggerService with a module built on the application,
        // adds an AddVehicleModule holding this fragment, builds the fragment component and
        // injects the fields. getActivity must be non-null here, which holds because this runs
        // from onCreate.
        DaggerAddVehicleComponent.builder().lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication()))).addVehicleModule
                (new AddVehicleModule(this)).build().inject(this);
        // setView is called on the injected presenter, so this step must follow inject.
        presenter.setView(this);
    }

    private void populateAutoComplete() {

    }

    private void resetLoginErrors() {
    }

    /**
     * Like most error callbacks below, this one switches to the UI thread, stops the progress
     * indicator, puts a message on the plate number field and moves focus there so the message is
     * visible.
     */
    @Override public void errorPlateNumberRquired() {
        // runOnUiThread runs the block at once when already on the main thread and posts it
        // otherwise, so widgets are only changed on the UI thread.
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edPlateNumber.setError(getString(R.string.error_invalid_email_pattern));
            edPlateNumber.requestFocus();
        });
    }

    @Override public void errorPlateNumberPatterNotValid() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edPlateNumber.setError(getString(R.string.error_invalid_email_pattern));
            edPlateNumber.requestFocus();
        });
    }

    /**
     * The license country field is a picker field. Requesting focus on it also fires its focus
     * listener, if handleLicenseCountry installed one, and so opens the country dialogue.
     */
    @Override public void errorLiceseCountryRequired() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edLicenseCountry.setError(getString(R.string.error_Licese));
            edLicenseCountry.requestFocus();
        });
    }

    /**
     * Focusing the insurance date field also triggers handleInsuranceDate, which opens a calendar
     * dialogue.
     */
    @Override public void errorInsuranceDateRequired() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edInsuranceDate.setError(getString(R.string.error_insurance_date));
            edInsuranceDate.requestFocus();
        });
    }

    @Override public void errorInsuranceProviderRequired() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edInsurance_provider.setError(getString(R.string.error_insurance_provider));
            edInsurance_provider.requestFocus();
        });
    }

    @Override public void errorCarBrand() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edCarBrand.setError(getString(R.string.error_car_brand));
            edCarBrand.requestFocus();
        });
    }

    @Override public void errorCarModel() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edModel.setError(getString(R.string.error_car_model));
            edModel.requestFocus();
        });
    }

    @Override public void errorTruckType() {
        getActivity().runOnUiThread(() -> {

        });
    }

    @Override public void errorTruckWeight() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edWeight.setError(getString(R.string.error_weight));
            edWeight.requestFocus();
        });
    }

    @Override public void errorHeight() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edHight.setError(getString(R.string.error_heigth));
            edHight.requestFocus();
        });
    }

    @Override public void errorLoadingMeters() {
    }

    @Override public void errorNumberOfPieces() {
    }

    @Override public void errorDriver() {
        getActivity().runOnUiThread(() -> {
        });
    }

    @Override public void errorEstimatedTime() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edEstimatedTime.setError(getString(R.string.error_estimated_time));
            edEstimatedTime.requestFocus();
        });
    }

    /**
     * Switch inherits setError from TextView, so the scan switch shows the error icon the same way
     * the text fields do.
     */
    @Override public void errorScanned() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            swScan.setError(getString(R.string.error_scan));
            swScan.requestFocus();
        });
    }

    /**
     * Shows the radius error on its field with the same UI-thread pattern.
     */
    @Override public void errorRadius() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edRadius.setError(getString(R.string.error_radius));
            edRadius.requestFocus();
        });
    }

    /**
     * ButterKnife routes clicks on the add button here; all the work happens in addVehicle.
     */
    @OnClick(R.id.bt_ad_vehicle) public void addVehicleNow() {
        addVehicle();
    }

    public void onClickForgetPassword(View view) {
        navigateToForgetPassword();
    }

    /**
     * Opens AddFreightActivity through navigateToActivity, which clears the current task and
     * finishes this activity.
     */
    @Override public void navigateToHome() {
        navigateToActivity(AddFreightActivity.class);
    }

    /**
     * Stops the progress indicator through the same path the error callbacks use.
     */
    @Override public void hideProgress() {
        showProgress(false);
    }

    @Override public void warnInternetConnection() {
    }

    /**
     * Shows a short Snackbar anchored on the form view. The lookup through fragmentView needs the
     * view to still be inflated when the callback runs.
     */
    @Override public void errorAddVehicleFailure() {
        getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.add_vehicle_form), R.string.add_vehicle_failure_error, Snackbar.LENGTH_SHORT).show());
    }

    @Override public void showProgress() {
    }

    /**
     * Reports success with a short Snackbar on the UI thread. The form fields are left as they
     * are.
     */
    @Override public void successAddVehicle() {
        getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.add_vehicle_form), R.string.add_vehicle_success1, Snackbar.LENGTH_SHORT).show());
    }

    /**
     * Confirms the lookup fetch with a Snackbar, then passes the lookups to renderUiComponents,
     * all inside one UI-thread block.
     */
    @Override public void fillLookups(Lookups lookups) {
        getActivity().runOnUiThread(() -> {
            Snackbar.make(fragmentView.findViewById(R.id.add_vehicle_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show();
            renderUiComponents(lookups);
        });
    }

    /**
     * Uses the same success message as fillLookups, then hands the drivers to
     * renderDriverComponents, which seeds the driver picker through handleDrivers.
     */
    @Override public void fillDrivers(List<Driver> drivers) {
        getActivity().runOnUiThread(() -> {
            Snackbar.make(fragmentView.findViewById(R.id.add_vehicle_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show();
            renderDriverComponents(drivers);
        });
    }

    @Override public void renderUiComponents(Lookups lookups) {
    }

    @Override public void renderDriverComponents(List<Driver> drivers) {
        handleDrivers(drivers);
    }

    /**
     * Shows the first driver's name and stores that driver as the selection, then installs the
     * focus listener that opens the driver dialogue. An empty list makes get(0) throw
     * IndexOutOfBoundsException, so callers must pass at least one driver.
     */
    public void handleDrivers(List<Driver> driverList) {
        edDriverName.setText(driverList.get(0).getName());
        selectedDriver = driverList.get(0);
        // The dialogue opens only when the field has just gained focus; losing focus does nothing.
        edDriverName.setOnFocusChangeListener((v, hasFocus) -> {
            if (edDriverName.hasFocus()) {
                DriverDialogueListener driverDialogueListener = new DriverDialogueListener() {
                    @Override public void driverClicked(Driver driver) {
                        selectedDriver = driver;
                        edDriverName.setText(driver.getName());
                        // Clearing focus after a pick lets a later tap give the field focus again
                        // and reopen the dialogue. Without it the field would keep focus and the
                        // listener would not fire.
                        edDriverName.clearFocus();
                    }
                };
                // The list captured when handleDrivers ran and a new listener are handed over on
                // every opening, so the dialogue always offers that captured list.
                dialogueDrivers.setParameters(driverList, driverDialogueListener);
                dialogueDrivers.show();
                // scaleDialogue stretches the shown dialogue's window to the full width of the
                // display.
                scaleDialogue(dialogueDrivers);
            }
        });
    }

    /**
     * Builds the request from the form. A text field is set on the builder only when its text is
     * non-empty, so a blank field stays at the builder's default: a radius of "50" becomes
     * radiusScan(50), while "" leaves radiusScan unset. Numbers are parsed directly, so text such
     * as "12a" throws NumberFormatException here, before the presenter sees anything.
     */
    private void addVehicle() {
        // Reset errors.
        resetLoginErrors();
        hideSoftInput();
        // The features list holds at most the single selectedFeature; an empty list is sent when
        // no feature was chosen.
        List<Feature> temp = new ArrayList<>();
        if (selectedFeature != null) temp.add(selectedFeature);
        GetAddVehicle.Builder getAddVehicle = new GetAddVehicle.Builder();
        // Every vehicle built here is sent as not archived.
        getAddVehicle.archived(false);
        if (!edInsuranceDate.getText().toString().equals("")) getAddVehicle.insuranceDate(edInsuranceDate.getText().toString());
        if (!edInsurance_provider.getText().toString().equals("")) getAddVehicle.insuranceProvider(edInsurance_provider.getText().toString());
        if (!edPlateNumber.getText().toString().equals("")) getAddVehicle.plateNumber(edPlateNumber.getText().toString());
        // Integer.parseInt rejects decimals, so a radius of "2.5" throws here, while the capacity
        // fields below use Double.parseDouble and accept "2.5" as 2.5.
        if (!edRadius.getText().toString().equals("")) getAddVehicle.radiusScan(Integer.parseInt(edRadius.getText().toString()));
        // The estimated time is read back from the field's text and parsed as a whole number, for
        // example "30" becomes 30.
        if (!edEstimatedTime.getText().toString().equals("")) getAddVehicle.unloadingEstimateTime(Integer.parseInt(edEstimatedTime.getText().toString()));
        // A Capacity is always built and attached, even when all four capacity fields are blank.
        Capacity.Builder capacity = new Capacity.Builder();
        if (!edHight.getText().toString().equals("")) capacity.height(Double.parseDouble(edHight.getText().toString()));
        if (!edWeight.getText().toString().equals("")) capacity.weight(Double.parseDouble(edWeight.getText().toString()));
        if (!edLoading_meter.getText().toString().equals("")) capacity.loadingMeters(Double.parseDouble(edLoading_meter.getText().toString()));
        if (!edNumberOfPieces.getText().toString().equals("")) capacity.pieces(Integer.parseInt(edNumberOfPieces.getText().toString()));
        getAddVehicle.capacity(capacity.create());
        getAddVehicle.country(selectedCountry);
        getAddVehicle.features(temp);
        // driverId is set only once handleDrivers has supplied a selected driver.
        if (selectedDriver != null) getAddVehicle.driverId(selectedDriver.getId());
        // The status sent is the name of the StatusFreight constant that getStatus returns for 1.
        getAddVehicle.status(StatusFreight.getStatus(1).name());
        getAddVehicle.vehicleBrand(selectedBrand);
        getAddVehicle.vehicleModel(selectedModel);
        getAddVehicle.vehicleType(selectedType);
        // The finished request goes to the presenter. On the form side, blank fields are only
        // skipped, never reported.
        presenter.addVehicle(getAddVehicle.create());
    }

    private void hideSoftInput() {
        // Check if no View has focus:
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        // With nothing focused, a new View stands in so the hide call below has a view to take a
        // window token from instead of dereferencing null.
        if (view == null) view = new View(getActivity());
        // A flags value of 0 asks for no extra hide options.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Shows or hides the progress UI.
     */
    private void showProgress(final boolean show) {
        // Takes the animated path on API 13 and above, and simply toggles visibility on older
        // versions. Calls from inside an existing runOnUiThread block run at once rather than
        // being posted again.
        getActivity().runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Sets visibility at once, then fades alpha to 1 or 0 over the system's short animation time.
     * onAnimationEnd applies the same visibility again, so it holds once the fade is over.
     */
    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override public void onAnimationEnd(Animator animation) {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void navigateToForgetPassword() {

    }

    /**
     * Opens SubscribeActivity with the same task-clearing navigation as navigateToHome.
     */
    private void navigateToSubscribe() {
        navigateToActivity(SubscribeActivity.class);
    }

    /**
     * Starts the target as the root of a new task and clears the existing task, so back does not
     * return to this screen. The fade is passed through ActivityOptions on API 16 and above, and
     * through overridePendingTransition on older versions.
     */
    private void navigateToActivity(Class activityClass) {

        Intent intent = new Intent(getActivity(), activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // finish only marks the activity for closing, so the startActivity calls below still run
        // on it.
        getActivity().finish();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            ActivityOptions options = ActivityOptions.makeCustomAnimation(getActivity(), android.R.anim.fade_in, android.R.anim.fade_out);
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /* Test*/

    public void startYouTest() {

        // Fills the form with fixed sample values and switches both toggles on. These numbers
        // parse cleanly in addVehicle, for example weight "32" becomes 32.0 and radius "50"
        // becomes 50. Setting the driver text does not change selectedDriver, which is what
        // addVehicle reads for driverId.
        edDriverName.setText("driver 1");
        edInsurance_provider.setText("provide test");
        edLoading_meter.setText("23");
        edWeight.setText("32");
        edHight.setText("33");
        edPlateNumber.setText("323244");
        edRadius.setText("50");
        swDriver.setChecked(true);
        swScan.setChecked(true);
    }

    /**
     * Shows the first country and stores it as selectedCountry, then wires the country dialogue
     * the same way handleDrivers wires drivers. An empty list throws on get(0).
     */
    public void handleCountry(List<Country> countryList) {
        edCountry.setText(countryList.get(0).getName());
        selectedCountry = countryList.get(0);
        edCountry.setOnFocusChangeListener((v, hasFocus) -> {
            if (edCountry.hasFocus()) {
                CountryDialogueListener countryDialogueListener = new CountryDialogueListener() {
                    @Override public void countryClicked(Country country) {
                        selectedCountry = country;
                        edCountry.setText(country.getName());
                        edCountry.clearFocus();
                    }
                };
                dialogueCountry.setParameters(countryList, countryDialogueListener);
                dialogueCountry.show();
                scaleDialogue(dialogueCountry);
            }
        });
    }

    /**
     * Uses its own dialogue and selectedLicenseCountry, so the license country and the country
     * field can hold different choices even though both use CountryDialogueListener.
     */
    public void handleLicenseCountry(List<Country> countryList) {
        edLicenseCountry.setText(countryList.get(0).getName());
        selectedLicenseCountry = countryList.get(0);
        edLicenseCountry.setOnFocusChangeListener((v, hasFocus) -> {
            if (edLicenseCountry.hasFocus()) {
                CountryDialogueListener countryDialogueListener = new CountryDialogueListener() {
                    @Override public void countryClicked(Country country) {
                        selectedLicenseCountry = country;
                        edLicenseCountry.setText(country.getName());
                        edLicenseCountry.clearFocus();
                    }
                };
                dialogueLicenseCountry.setParameters(countryList, countryDialogueListener);
                dialogueLicenseCountry.show();
                scaleDialogue(dialogueLicenseCountry);
            }
        });
    }

    /**
     * Seeds only the brand. The model field is filled from a brand's models only after the user
     * picks a brand in the dialogue.
     */
    public void handleCarBrand(List<VehicleBrand> brands) {
        edCarBrand.setText(brands.get(0).getName());
        selectedBrand = brands.get(0);
        edCarBrand.setOnFocusChangeListener((v, hasFocus) -> {
            if (edCarBrand.hasFocus()) {
                BrandDialogueListener brandDialogueListener = new BrandDialogueListener() {
                    @Override public void brandClicked(VehicleBrand brand) {
                        selectedBrand = brand;
                        edCarBrand.setText(brand.getName());
                        edCarBrand.clearFocus();
                        // Picking a brand reseeds the model picker with that brand's models and
                        // selects the first one. A brand with no models makes get(0) throw inside
                        // handleCarModel.
                        handleCarModel(brand.getVehicleModels());
                    }
                };
                dialogueBrand.setParameters(brands, brandDialogueListener);
                dialogueBrand.show();
                scaleDialogue(dialogueBrand);
            }
        });
    }

    /**
     * Each call replaces the field's single focus listener, so after a brand change the model
     * dialogue offers the new brand's models rather than the old list.
     */
    public void handleCarModel(List<VehicleModel> models) {
        edModel.setText(models.get(0).getName());
        selectedModel = models.get(0);
        edModel.setOnFocusChangeListener((v, hasFocus) -> {
            if (edModel.hasFocus()) {
                ModelDialogueListener modelDialogueListener = new ModelDialogueListener() {
                    @Override public void modelClicked(VehicleModel model) {
                        selectedModel = model;
                        edModel.setText(model.getName());
                        edModel.clearFocus();
                    }
                };
                dialogueModel.setParameters(models, modelDialogueListener);
                dialogueModel.show();
                scaleDialogue(dialogueModel);
            }
        });
    }

    /**
     * Seeds the truck type picker with the first type and wires its dialogue the same way as the
     * other pickers. An empty list throws on get(0).
     */
    public void handleTruckType(List<VehicleType> types) {
        edTruckType.setText(types.get(0).getName());
        selectedType = types.get(0);
        edTruckType.setOnFocusChangeListener((v, hasFocus) -> {
            if (edTruckType.hasFocus()) {
                TypeDialogueListener typeDialogueListener = new TypeDialogueListener() {
                    @Override public void typeClicked(VehicleType type) {
                        selectedType = type;
                        edTruckType.setText(type.getName());
                        edTruckType.clearFocus();
                    }
                };
                dialogueType.setParameters(types, typeDialogueListener);
                dialogueType.show();
                scaleDialogue(dialogueType);
            }
        });
    }

    /**
     * Unlike the other pickers, this one keeps no selected field. The chosen time exists only as
     * the field's text, which addVehicle later parses. EstimatedTimeList is read again on every
     * opening.
     */
    public void handleEstiamtedTimes() {
        edEstimatedTime.setText(EstimatedTimeList.getListEstimatedTimes().get(0).getName());
        edEstimatedTime.setOnFocusChangeListener((v, hasFocus) -> {
            if (edEstimatedTime.hasFocus()) {
                EstimatedTimeDialogueListener estimatedTimeListener = new EstimatedTimeDialogueListener() {
                    @Override public void estimatedClicked(EstimatedTime time) {
                        edEstimatedTime.setText(time.getName());
                        edEstimatedTime.clearFocus();
                    }
                };
                dialogueEstimatedTime.setParameters(EstimatedTimeList.getListEstimatedTimes(), estimatedTimeListener);
                dialogueEstimatedTime.show();
                scaleDialogue(dialogueEstimatedTime);
            }
        });
    }

    /**
     * ButterKnife calls this on every focus change of the insurance date field, with b true when
     * focus is gained. A new CalenderDialogue is built on each gain, with the field passed in and
     * an empty click listener, so this method writes no text itself.
     */
    @OnFocusChange(R.id.ed_insurance_date) public void handleInsuranceDate(View view, boolean b) {
        if (b) {
            edInsuranceDateListener = new CalenderDialogue.ClickListener() {
                @Override public void onButtonClick() {
                }
            };
            CalenderDialogue calenderDialogue = new CalenderDialogue(getActivity(), edInsuranceDateListener, edInsuranceDate, true);
            calenderDialogue.show();
        }
    }

    /**
     * Reads the display size and gives the dialogue's window the full display width and a
     * MATCH_PARENT height. For example, a display reporting 1080 by 1920 gives a window 1080
     * pixels wide.
     */
    public void scaleDialogue(Dialog dialogue) {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        dialogue.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

}
