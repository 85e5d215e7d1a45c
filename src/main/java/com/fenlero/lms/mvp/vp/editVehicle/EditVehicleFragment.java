/*
 * Edits an existing vehicle: the fragment takes a vehicle id from its arguments, asks the
 * presenter for lookups on first creation, and turns the form into a GetAddVehicle request that
 * goes to presenter.addVehicle when the button is tapped. Dagger injects the presenter and the
 * picker dialogs in onCreate, so configureScope has to run before onViewCreated uses the
 * presenter. The presenter answers through the view methods, which move to the UI thread to mark a
 * field with an error or show a Snackbar. Each handle method puts the first list item into its
 * field and its selected field, then opens a picker dialog whenever that field gains focus. The
 * host must be a HomeActivity, because onResume and the action bar code cast to it.
 */
package com.fenlero.lms.mvp.vp.editVehicle;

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
import android.widget.EditText;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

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

public class EditVehicleFragment extends BaseFragment<EditVehiclePresenter> implements EditVehicleContract.AddVehicleView {

    /**
     * Read from the "vehicleId" argument in onCreate and sent as the request id. It stays 0 when
     * there are no arguments or the key is missing.
     */
    int vehicleId;
    private TruckType truckType;
    private City cityDest;
    private City cityDestPerson;
    private Country countryDest;
    private Country countryDestPerson;
    private Pickup pickup;
    private Destination destination;
    private PickupPerson pickupPerson;
    private DestinationPerson destinationPerson;
    private Feature feature;
    private List<Feature> features = new ArrayList<Feature>();
    private String templateName;
    private Boolean usetTemplate = false;
    private Integer bidsCount;
    private Boolean express = false;
    private Boolean usetTemplateRecurring = false;
    private String recurringTemplateName;
    private Boolean recurringRouteSave = false;
    private Integer ownPrice;
    private Boolean gpsTracked = false;
    private Boolean availableVehiclesSacn = false;
    private String status;
    private Boolean visible = false;
    private Boolean templateSaved = false;
    EditVehicleActivity act;
    // dialogues
    @Inject
    DialogueDrivers dialogueDrivers;
    /**
     * Each picker dialog is one injected instance that is reused across focus events. Its handle
     * method calls setParameters before every show, which swaps in the current list and a new
     * click listener.
     */
    @Inject
    DialogueCountry dialogueCountry;
    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;
    @Inject
    DialogueBrand dialogueBrand;
    @Inject
    DialogueModel dialogueModel;
    @Inject
    DialogueType dialogueType;
    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;


    //user attributes
    Driver selectedDriver;
    /**
     * The handle methods set these selections to the first list item, and a pick in a dialog
     * replaces them. addVehicle reads them, and any that is still null goes into the request as
     * null.
     */
    Country selectedCountry;
    Country selectedLicenseCountry;
    VehicleBrand selectedBrand;
    VehicleModel selectedModel;
    VehicleType selectedType;
    /**
     * When this is non-null, addVehicle sends it as the only entry of the feature list; otherwise
     * the list it sends is empty.
     */
    Feature selectedFeature;
    /**
     * Comes from ButterKnife.bind in onCreateView and is released in onDestroyView. The bound view
     * fields can be used only between those two calls.
     */
    Unbinder unbinder;



    @BindView(R.id.ed_driver_name)
    protected EditText edDriverName;
    @BindView(R.id.ed_country)
    protected EditText edCountry;
    @BindView(R.id.ed_license_country)
    protected EditText edLicenseCountry;

    @BindView(R.id.ed_plate_number)
    protected AutoCompleteTextView edPlateNumber;

    @BindView(R.id.ed_car_brand)
    protected EditText edCarBrand;

    @BindView(R.id.ed_truck_type)
    protected EditText edTruckType;

    @BindView(R.id.ed_model)
    protected EditText edModel;


    @BindView(R.id.ed_features)
    protected EditText edFeatures;

    @BindView(R.id.ed_insurance_date)
    protected EditText edInsuranceDate;

    @BindView(R.id.ed_insurance_provider)
    protected EditText edInsurance_provider;

    @BindView(R.id.ed_height)
    protected EditText edHight;

    @BindView(R.id.ed_weight)
    protected EditText edWeight;

    @BindView(R.id.ed_loading_meter)
    protected EditText edLoading_meter;

    @BindView(R.id.ed_number_of_pieces)
    protected EditText edNumberOfPieces;

    @BindView(R.id.ed_estimated_time)
    protected EditText edEstimatedTime;

    @BindView(R.id.ed_radius)
    protected EditText edRadius;

    @BindView(R.id.sw_assign_driver)
    protected Switch swDriver;

    @BindView(R.id.sw_scan_home_zip)
    protected Switch swScan;



    @BindView(R.id.bt_ad_vehicle)
    protected Button btAddVehicle;

    @BindView(R.id.add_vehicle_progress)
    protected View progressView;

    @BindView(R.id.add_vehicle_form)
    protected View addVehicleFormView;

    /**
     * The inflated root view. The Snackbar callbacks look up add_vehicle_form inside it to get
     * their anchor.
     */
    View fragmentView;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs first so the presenter exists and already has this view before onViewCreated calls
        // getLookups. It needs getActivity(), which has a value by onCreate.
        configureScope();
        Bundle b = getArguments();
        if(b!=null) {
            // Example: arguments holding {"vehicleId": 42} give 42; arguments without that key
            // give the default 0.
            vehicleId = b.getInt("vehicleId", 0);
        }

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        if(container != null) {
            // Clears whatever views the container still holds, so this layout is not shown on top
            // of earlier ones. The inflate below does not attach, and the fragment manager adds
            // the view itself.
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.activity_add_vehicle, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Skipped when the fragment is rebuilt from saved state, so lookups are requested only
        // when the fragment is created fresh.
        if(savedInstanceState == null) {
            populateAutoComplete();
            presenter.getLookups();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity)getActivity()).hideRight();
        ((HomeActivity)getActivity()).hideLeft();
        // Repeats the hideRight/hideLeft calls and also sets the edit-vehicle title each time the
        // fragment comes back to the foreground.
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
        // Runs after super and drops the ButterKnife bindings made in onCreateView. The bound view
        // fields are not usable after this point.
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
        ((HomeActivity)getActivity()).hideRight();
        ((HomeActivity)getActivity()).hideLeft();
        ((HomeActivity)getActivity()).setActionBarTitle(getString(R.string.title_activity_edit_vehicle), null, false, true);
    }


    protected  void configureScope()
    {
        // Builds the feature component from an LmsComponent, made through DaggerService with an
        // LmsModule around the application, and from an EditVehicleModule that holds this
        // fragment. inject then fills the presenter and the dialog fields.
        DaggerEditVehicleComponent.builder()
                .lmsComponent(DaggerService.<LmsComponent>createComponent(LmsComponent.class, new LmsModule((LmsApplication)getActivity().getApplication())))
                .editVehicleModule(new EditVehicleModule(this))
                .build()
                .inject(this);
        // Links the presenter back to this fragment so that its callbacks reach the view methods
        // below.
        presenter.setView(this);
    }

    @Override
    public void errorTruckWeight() {
        // The presenter may call from any thread, so the work is posted to the UI thread. It hides
        // the progress indicator, puts the error text on the field and moves focus to it. The
        // other error methods follow the same steps.
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edWeight.setError(getString(R.string.error_weight));
            edWeight.requestFocus();
        });
    }

    /**
     * Gives a shown dialog the full screen width. Every handle method calls it after show(), and
     * the height is set to MATCH_PARENT rather than read from the display.
     */
    public void scaleDialogue(Dialog dialogue){
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        // Example: on a 1080×1920 display the dialog window becomes 1080 px wide and as tall as
        // its parent allows.
        dialogue.getWindow().setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @OnClick(R.id.bt_ad_vehicle)
    public void addVehicleNow(){
        addVehicle();
    }

    public void onClickForgetPassword(View view) {
        navigateToForgetPassword();
    }

    @Override
    public void navigateToHome() {
        // Passes through navigateToActivity, which finishes the host and clears the task, so
        // AddFreightActivity becomes the root.
        navigateToActivity(AddFreightActivity.class);
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void errorPlateNumberRquired() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edPlateNumber.setError(getString(R.string.error_invalid_email_pattern));
            edPlateNumber.requestFocus();
        });
    }

    @Override
    public void errorPlateNumberPatterNotValid() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edPlateNumber.setError(getString(R.string.error_invalid_email_pattern));
            edPlateNumber.requestFocus();
        });
    }

    @Override
    public void errorLiceseCountryRequired() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edLicenseCountry.setError(getString(R.string.error_Licese));
            edLicenseCountry.requestFocus();
        });
    }

    @Override
    public void errorLoadingMeters() {

    }

    @Override
    public void errorInsuranceDateRequired() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edInsuranceDate.setError(getString(R.string.error_insurance_date));
            edInsuranceDate.requestFocus();
        });
    }

    @Override
    public void errorInsuranceProviderRequired() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edInsurance_provider.setError(getString(R.string.error_insurance_provider));
            edInsurance_provider.requestFocus();
        });
    }

    @Override
    public void errorCarBrand() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edCarBrand.setError(getString(R.string.error_car_brand));
            edCarBrand.requestFocus();
        });
    }

    @Override
    public void errorCarModel() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edModel.setError(getString(R.string.error_car_model));
            edModel.requestFocus();
        });
    }

    @Override
    public void errorTruckType() {
        getActivity().runOnUiThread(() -> {
        });
    }

    @Override
    public void errorNumberOfPieces() {

    }

    @Override
    public void errorHeight() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edHight.setError(getString(R.string.error_heigth));
            edHight.requestFocus();
        });
    }

    @Override
    public void errorDriver() {
        getActivity().runOnUiThread(() -> {
        });
    }

    @Override
    public void errorEstimatedTime() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edEstimatedTime.setError(getString(R.string.error_estimated_time));
            edEstimatedTime.requestFocus();
        });
    }

    @Override
    public void errorScanned() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            // Switch inherits setError from TextView, so the error marker shows on the scan toggle
            // itself.
            swScan.setError(getString(R.string.error_scan));
            swScan.requestFocus();
        });
    }

    @Override
    public void errorRadius() {
        getActivity().runOnUiThread(() -> {
            showProgress(false);
            edRadius.setError(getString(R.string.error_radius));
            edRadius.requestFocus();
        });
    }

    @Override
    public void errorAddVehicleFailure() {
        // Unlike the other callbacks, this one returns quietly when the fragment is detached or
        // its view has been destroyed. That lets it run both from addVehicle's parse failure and
        // from a late presenter callback.
        Activity activity = getActivity();
        if (activity == null) return;
        activity.runOnUiThread(() -> {
            if (getView() == null) return;
            Snackbar.make(fragmentView.findViewById(R.id.add_vehicle_form), R.string.add_vehicle_failure_error, Snackbar.LENGTH_SHORT).show();
        });
    }

    @Override
    public void successAddVehicle() {
        getActivity().runOnUiThread(() -> {
            Snackbar.make(fragmentView.findViewById(R.id.add_vehicle_form), R.string.add_vehicle_success1, Snackbar.LENGTH_SHORT).show();
        });
    }

    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void fillLookups(Lookups lookups) {
        // The success Snackbar shows first, and then the lookups are passed to renderUiComponents
        // on the UI thread.
        getActivity().runOnUiThread(() -> {
            Snackbar.make(fragmentView.findViewById(R.id.add_vehicle_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show();
            renderUiComponents(lookups);
        });
    }

    @Override
    public void fillDrivers(List<Driver> drivers) {
        // After the Snackbar, the flow goes on through renderDriverComponents to handleDrivers,
        // which selects the first driver.
        getActivity().runOnUiThread(() -> {
            Snackbar.make(fragmentView.findViewById(R.id.add_vehicle_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show();
            renderDriverComponents(drivers);
        });
    }

    @Override
    public void renderUiComponents(Lookups lookups) {

    }

    @Override
    public void renderDriverComponents(List<Driver> drivers) {
        handleDrivers(drivers);
    }

    @Override
    public void showProgress() {

    }

    /**
     * Precondition: drivers must not be empty, since get(0) throws IndexOutOfBoundsException on an
     * empty list. Example: with [A, B] the field shows A and selectedDriver is A. Focusing the
     * field opens the dialog, and picking B stores B and clears focus so that the next tap opens
     * the dialog again. Calling this again replaces the focus listener and the list the dialog is
     * given.
     */
    public void handleDrivers(List<Driver> drivers) {
        edDriverName.setText(drivers.get(0).getName());
        selectedDriver = drivers.get(0);
        edDriverName.setOnFocusChangeListener((view, hasFocus) -> {
            if(edDriverName.hasFocus()) {
                DriverDialogueListener listener = new DriverDialogueListener() {
                    @Override
                    public void driverClicked(Driver driver) {
                        selectedDriver = driver;
                        edDriverName.setText(driver.getName());
                        edDriverName.clearFocus();
                    }
                };
                dialogueDrivers.setParameters(drivers, listener);
                dialogueDrivers.show();
                scaleDialogue(dialogueDrivers);
            }
        });
    }

    /**
     * Works like handleDrivers for the vehicle country: the first country is preselected, and a
     * pick replaces selectedCountry and the text. An empty list throws on get(0).
     */
    public void handleCountry(List<Country> countries) {
        edCountry.setText(countries.get(0).getName());
        selectedCountry = countries.get(0);
        edCountry.setOnFocusChangeListener((view, hasFocus) -> {
            if(edCountry.hasFocus()) {
                CountryDialogueListener listener = new CountryDialogueListener() {
                    @Override
                    public void countryClicked(Country mCountry) {
                        selectedCountry = mCountry;
                        edCountry.setText(mCountry.getName());
                        edCountry.clearFocus();
                    }
                };
                dialogueCountry.setParameters(countries, listener);
                dialogueCountry.show();
                scaleDialogue(dialogueCountry);
            }
        });
    }

    /**
     * Takes the same kind of country list and listener type as handleCountry, but uses its own
     * dialog and stores the result in selectedLicenseCountry, so the two country choices stay
     * independent.
     */
    public void handleLicenseCountry(List<Country> countries){
        edLicenseCountry.setText(countries.get(0).getName());
        selectedLicenseCountry = countries.get(0);
        edLicenseCountry.setOnFocusChangeListener((view, hasFocus) -> {
            if(edLicenseCountry.hasFocus()) {
                CountryDialogueListener listener = new CountryDialogueListener() {
                    @Override
                    public void countryClicked(Country mCountry) {
                        selectedLicenseCountry = mCountry;
                        edLicenseCountry.setText(mCountry.getName());
                        edLicenseCountry.clearFocus();
                    }
                };
                dialogueLicenseCountry.setParameters(countries, listener);
                dialogueLicenseCountry.show();
                scaleDialogue(dialogueLicenseCountry);
            }
        });
    }

    public void handleCarBrand(List<VehicleBrand> vehicleBrands) {
        edCarBrand.setText(vehicleBrands.get(0).getName());
        selectedBrand = vehicleBrands.get(0);
        edCarBrand.setOnFocusChangeListener((view, hasFocus) -> {
            if(edCarBrand.hasFocus()) {
                BrandDialogueListener listener = new BrandDialogueListener() {
                    @Override
                    public void brandClicked(VehicleBrand vehicleBrand) {
                        selectedBrand = vehicleBrand;
                        edCarBrand.setText(vehicleBrand.getName());
                        edCarBrand.clearFocus();
                        // A brand pick resets the model step: the field and selectedModel switch
                        // to the first model of the new brand, and the model dialog then offers
                        // only that brand's models. A brand with an empty model list throws on
                        // get(0).
                        handleCarModel(vehicleBrand.getVehicleModels());
                    }
                };
                dialogueBrand.setParameters(vehicleBrands, listener);
                dialogueBrand.show();
                scaleDialogue(dialogueBrand);
            }
        });
    }

    /**
     * Is called again on every brand pick, and each call replaces the focus listener. The model
     * dialog therefore always shows the list from the brand picked most recently.
     */
    public void handleCarModel(List<VehicleModel> vehicleModels) {
        edModel.setText(vehicleModels.get(0).getName());
        selectedModel = vehicleModels.get(0);
        edModel.setOnFocusChangeListener((view, hasFocus) -> {
            if(edModel.hasFocus()) {
                ModelDialogueListener listener = new ModelDialogueListener() {
                    @Override
                    public void modelClicked(VehicleModel vehicleModel) {
                        selectedModel = vehicleModel;
                        edModel.setText(vehicleModel.getName());
                        edModel.clearFocus();
                    }
                };
                dialogueModel.setParameters(vehicleModels, listener);
                dialogueModel.show();
                scaleDialogue(dialogueModel);
            }
        });
    }

    /**
     * Same pattern for the vehicle type: the first type is preselected, and a dialog pick updates
     * selectedType and the text. An empty list throws on get(0).
     */
    public void handleTruckType(List<VehicleType> vehicleTypes) {
        edTruckType.setText(vehicleTypes.get(0).getName());
        selectedType = vehicleTypes.get(0);
        edTruckType.setOnFocusChangeListener((view, hasFocus) -> {
            if(edTruckType.hasFocus()) {
                TypeDialogueListener listener = new TypeDialogueListener() {
                    @Override
                    public void typeClicked(VehicleType vehicleType) {
                        selectedType = vehicleType;
                        edTruckType.setText(vehicleType.getName());
                        edTruckType.clearFocus();
                    }
                };
                dialogueType.setParameters(vehicleTypes, listener);
                dialogueType.show();
                scaleDialogue(dialogueType);
            }
        });
    }

    /**
     * The choices come from the static EstimatedTimeList. The pick is kept only as the field's
     * text, with no selected object stored.
     */
    public void handleEstiamtedTimes() {
        edEstimatedTime.setText(EstimatedTimeList.getListEstimatedTimes().get(0).getName());
        edEstimatedTime.setOnFocusChangeListener((view, hasFocus) -> {
            if(edEstimatedTime.hasFocus()) {
                EstimatedTimeDialogueListener  listener = new EstimatedTimeDialogueListener() {
                    @Override
                    public void estimatedClicked(EstimatedTime estimatedTime) {
                        // Only the name is kept, and addVehicle later reads it with
                        // Integer.parseInt. Text such as "30" sends 30, while text that is not an
                        // integer takes the NumberFormatException path.
                        edEstimatedTime.setText(estimatedTime.getName());
                        edEstimatedTime.clearFocus();
                    }
                };
                dialogueEstimatedTime.setParameters(EstimatedTimeList.getListEstimatedTimes(), listener);
                dialogueEstimatedTime.show();
                scaleDialogue(dialogueEstimatedTime);
            }
        });
    }

    @OnFocusChange(R.id.ed_insurance_date)
    public void handleInsuranceDate(View view, boolean hasFocus) {
        if(hasFocus) {
            edInsuranceDateListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {
                }
            };
            CalenderDialogue calenderDialogue = new CalenderDialogue(getActivity(), edInsuranceDateListener, edInsuranceDate, true);
            calenderDialogue.show();
        }
    }


    /**
     * Holds the callback created on the most recent focus gain of the insurance date field, and
     * each gain replaces it.
     */
    CalenderDialogue.ClickListener edInsuranceDateListener;
    CalenderDialogue.ClickListener edDateFromListener;
    CalenderDialogue.ClickListener edDateToListener;
    CalenderDialogue.ClickListener edDateFromDestListener;
    CalenderDialogue.ClickListener edDateToDestListener;

    /**
     * Empty fields are skipped and keep the builder's defaults. A non-empty numeric field that
     * doesn't parse shows the failure Snackbar and nothing is sent. Without a driver from
     * handleDrivers the request carries no driver id.
     */
    private void addVehicle() {
        resetLoginErrors();
        // Hides the keyboard before the form is read, so it does not cover a Snackbar that may
        // follow.
        hideSoftInput();

        // Hides the features field of the same name. The request gets this local list, which is
        // either empty or holds only selectedFeature.
        List<Feature> features = new ArrayList<>();
        if (selectedFeature != null)
            features.add(selectedFeature);

        GetAddVehicle.Builder builder = new GetAddVehicle.Builder();
        builder.id(vehicleId);
        // Every request from this form is sent as not archived, whatever the vehicle's earlier
        // state was.
        builder.archived(false);
        // The empty check is an exact match, so text made only of spaces counts as filled and is
        // sent unchanged.
        if(!edInsuranceDate.getText().toString().equals(""))
            builder.insuranceDate(edInsuranceDate.getText().toString());

        if(!edInsurance_provider.getText().toString().equals(""))
            builder.insuranceProvider(edInsurance_provider.getText().toString());

        if(!edPlateNumber.getText().toString().equals(""))
            builder.plateNumber(edPlateNumber.getText().toString());
        Capacity.Builder capacityBuilder = new Capacity.Builder();
        // Only the numeric parses are inside the try. Example: a height of "12.5" gives 12.5, but
        // "12,5" throws, and then the failure Snackbar shows and the method returns before the
        // presenter is called.
        try {
        if(!edRadius.getText().toString().equals(""))
            builder.radiusScan(Integer.parseInt(edRadius.getText().toString()));

        if(!edEstimatedTime.getText().toString().equals(""))
            builder.unloadingEstimateTime(Integer.parseInt(edEstimatedTime.getText().toString()));

        if(!edHight.getText().toString().equals(""))
            capacityBuilder.height(Double.parseDouble(edHight.getText().toString()));

        if(!edWeight.getText().toString().equals(""))
            capacityBuilder.weight(Double.parseDouble(edWeight.getText().toString()));

        if(!edLoading_meter.getText().toString().equals(""))
            capacityBuilder.loadingMeters(Double.parseDouble(edLoading_meter.getText().toString()));

        if(!edNumberOfPieces.getText().toString().equals(""))
            capacityBuilder.pieces(Integer.parseInt(edNumberOfPieces.getText().toString()));
        } catch (NumberFormatException e) {
            errorAddVehicleFailure();
            return;
        }

        // The capacity object is always attached, even when all four capacity fields were left
        // empty and none of its setters ran.
        builder.capacity(capacityBuilder.create());
        builder.country(selectedCountry);
        builder.features(features);
        // Driver is sent by id only, and only once handleDrivers has supplied one. The other
        // selections are sent as whole objects.
        if (selectedDriver != null) builder.driverId(selectedDriver.getId());
        // The status is the enum name that StatusFreight.getStatus(1) returns, and it is the same
        // for every request from this form.
        builder.status(StatusFreight.getStatus(1).name());


        builder.vehicleBrand(selectedBrand);
        builder.vehicleModel(selectedModel);
        builder.vehicleType(selectedType);

        // Hands the finished request to the presenter. This method neither shows progress nor
        // waits, and the outcome comes back through the view methods above.
        presenter.addVehicle(builder.create());
    }

    private void resetLoginErrors() {
    }

    private void hideSoftInput() {
        // When nothing has focus, a new unattached View stands in, so the call still gets a View
        // to take a window token from.
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        if (view == null) {
            view = new View(getActivity());
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void populateAutoComplete() {
    }

    private void showProgress(final boolean show) {
        // Posts to the UI thread so the presenter callbacks can call it from any thread. Example:
        // on API 13 and above the indicator fades in or out; below that it only switches
        // visibility.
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
        // Uses the platform's short animation duration so the fade matches system timing.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set before the fade so that a fade-in can be seen. onAnimationEnd sets it
        // again, so the view ends in the requested state after the alpha change.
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

    private void navigateToActivity(Class activityClass) {
        // NEW_TASK together with CLEAR_TASK empties the current task and makes the target its
        // root, so Back does not come back to this screen.
        Intent intent = new Intent(getActivity(), activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().finish();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // On API 16 and above the fade goes through ActivityOptions. Older versions must call
            // overridePendingTransition right after startActivity for the fade to apply.
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        } else {
            startActivity(intent);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    private void navigateToForgetPassword() {
    }

    public void startYouTest() {
        // Fills the form with fixed values and turns both switches on. Only the driver text
        // changes, so addVehicle still sends the driver chosen through handleDrivers.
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

}
