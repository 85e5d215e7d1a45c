/*
 * Activity that collects a new vehicle's details and sends them to its presenter. onCreate binds
 * the views, then asks the presenter for lookups and drivers; the presenter answers through the
 * fill*, error* and success* methods, which post their UI work with runOnUiThread so they can be
 * called from any thread. Each handle* method shows the first entry of a lookup list, stores it in
 * a selected* field, and installs a focus listener that opens an injected dialogue to pick a
 * different entry. Pressing the add button runs addVehicle, which builds a GetAddVehicle from the
 * field texts and the selected* values, or marks the first field that is not a number. Success and
 * failure both end by replacing this screen with AddFreightActivity in a fresh task.
 */
package com.fenlero.lms.mvp.vp.addVehicle;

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
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.getFromServerEvents.GetAddVehicle;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddVehicles.Capacity;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.lookup.Driver;
import com.fenlero.lms.domain.model.lookup.EstimatedTime;
import com.fenlero.lms.domain.model.lookup.VehicleBrand;
import com.fenlero.lms.domain.model.lookup.VehicleModel;
import com.fenlero.lms.domain.model.lookup.VehicleType;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.listeners.BrandDialogueListener;
import com.fenlero.lms.listeners.CountryDialogueListener;
import com.fenlero.lms.listeners.DriverDialogueListener;
import com.fenlero.lms.listeners.EstimatedTimeDialogueListener;
import com.fenlero.lms.listeners.FeatureDialogueListener;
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
import com.cynevex.support.android.device.mvp.ui.BaseActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The view half of the add-vehicle screen: the presenter decides what to show, and this class
 * turns each callback into field errors, snackbars, dialogues or navigation.
 */
public class AddVehicleActivity extends BaseActivity<AddVehiclePresenter>
        implements AddVehicleContract.AddVehicleView {
    /**
     * Holds this activity so handleInsuranceDate can pass it to CalenderDialogue as the context.
     * It is only assigned in onCreate, so it stays null until then.
     */
    AddVehicleActivity act;
    @BindView(R.id.bt_ad_vehicle)
    protected Button btAddVehicle;
    // UI reference
    @BindView(R.id.ed_plate_number)
    protected AutoCompleteTextView edPlateNumber;
    @BindView(R.id.ed_insurance_provider)
    protected EditText edInsurance_provider;
    @BindView(R.id.ed_loading_meter)
    protected EditText edLoading_meter;
    @BindView(R.id.ed_weight)
    protected EditText edWeight;
    @BindView(R.id.ed_height)
    protected EditText edHight;
    @BindView(R.id.ed_number_of_pieces)
    protected EditText edNumberOfPieces;
    @BindView(R.id.ed_driver_name)
    protected EditText edDriverName;
    @BindView(R.id.ed_license_country)
    protected EditText edLicenseCountry;
    @BindView(R.id.add_vehicle_progress)
    protected View progressView;
    @BindView(R.id.add_vehicle_form)
    protected View addVehicleFormView;
    @BindView(R.id.ed_car_brand)
    protected EditText edCarBrand;
    @BindView(R.id.ed_model)
    protected EditText edModel;
    @BindView(R.id.ed_truck_type)
    protected EditText edTruckType;
    @BindView(R.id.ed_estimated_time)
    protected EditText edEstimatedTime;
    @BindView(R.id.ed_features)
    protected EditText edFeatures;
    @BindView(R.id.ed_insurance_date)
    protected EditText edInsuranceDate;
    @BindView(R.id.sw_assign_driver)
    protected Switch swDriver;
    @BindView(R.id.sw_scan_home_zip)
    protected Switch swScan;
    @BindView(R.id.ed_radius)
    protected EditText edRadius;
    @BindView(R.id.ed_country)
    protected EditText edCountry;
    /**
     * Replaced by a new listener each time the insurance date field gains focus.
     */
    CalenderDialogue.ClickListener edInsuranceDateListener;

    // Selected values
    Country selectedCountry;
    /**
     * Like selectedCountry, each selected* field stays null until its handle* method runs, and
     * changes whenever the user picks an entry in the matching dialogue.
     */
    Country selectedLicenseCountry;
    VehicleBrand selectedBrand;
    VehicleModel selectedModel;
    VehicleType selectedType;
    Feature selectedFeature;
    /**
     * addVehicle checks only this selection for null. The country, brand, model and type
     * selections go into the request as they are, null or not.
     */
    Driver selectedDriver;
    /**
     * Each injected dialogue is reused every time its field gains focus. setParameters gives it
     * the list and a fresh listener just before show.
     */
    @Inject
    DialogueModel dialogueModel;
    @Inject
    DialogueType dialogueType;
    @Inject
    DialogueCountry dialogueCountry;
    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;
    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;
    @Inject
    DialogueBrand dialogueBrand;
    @Inject
    DialogueDrivers dialogueDrivers;
    @Inject
    DialogueFeature dialogueFeature;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so anything a subclass sets up here exists before the base
        // activity starts.
        configureScope();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vehicle);
        // Binding must come before any bound field is used. It also wires the @OnClick and
        // @OnFocusChange methods.
        ButterKnife.bind(this);
        act = this;
        populateAutoComplete();
        // The lookups come back through fillLookups.
        presenter.getLookups();
        // The driver list comes back through fillDrivers, which hands it on to handleDrivers.
        presenter.getDrivers("1000004");

    }

    protected void configureScope() {
    }

    /**
     * Bound to the add button by ButterKnife. The click only starts addVehicle; all checks and
     * parsing happen there.
     */
    @OnClick(R.id.bt_ad_vehicle)
    public void addVehicleNow() {
        addVehicle();
    }

    @Override
    public void implementActionBarComponent() {

    }

    @Override
    public void showProgress() {

    }

    public void onClickForgetPassword(View view) {
        navigateToForgetPassword();
    }

    /**
     * Finishes this activity and opens SubscribeActivity as the root of a new task.
     */
    public void onClickSubscribe(View view) {
        navigateToSubscribe();
    }


    /**
     * Used both after a successful add and after a failure.
     */
    @Override
    public void navigateToHome() {
        navigateToActivity(AddFreightActivity.class);
    }

    @Override
    public void warnInternetConnection() {
        // The snackbar is posted to the UI thread, so the presenter may call this from a worker
        // thread.
        runOnUiThread(() -> Snackbar.make(findViewById(R.id.login_form), R.string.no_internet_connection, Snackbar.LENGTH_SHORT).show());
    }

    @Override
    public void hideProgress() {
        // Goes to the private showProgress(boolean) overload, which itself posts to the UI thread.
        showProgress(false);
    }

    /**
     * Each error* method follows the same pattern on the UI thread: hide progress, set the error
     * text on the field, then request focus so the user lands on the field that failed.
     */
    @Override
    public void errorPlateNumberRquired() {
        runOnUiThread(() -> {
            showProgress(false);
            edPlateNumber.setError(getString(R.string.error_invalid_email_pattern));
            edPlateNumber.requestFocus();

        });
    }

    @Override
    public void errorPlateNumberPatterNotValid() {
        runOnUiThread(() -> {
            showProgress(false);
            edPlateNumber.setError(getString(R.string.error_invalid_email_pattern));
            edPlateNumber.requestFocus();

        });
    }

    @Override
    public void errorLiceseCountryRequired() {
        runOnUiThread(() -> {
            showProgress(false);
            edLicenseCountry.setError(getString(R.string.error_Licese));
            edLicenseCountry.requestFocus();

        });
    }

    @Override
    public void errorInsuranceDateRequired() {
        runOnUiThread(() -> {
            showProgress(false);
            edInsuranceDate.setError(getString(R.string.error_insurance_date));
            edInsuranceDate.requestFocus();

        });
    }

    @Override
    public void errorInsuranceProviderRequired() {
        runOnUiThread(() -> {
            showProgress(false);
            edInsurance_provider.setError(getString(R.string.error_insurance_provider));
            edInsurance_provider.requestFocus();

        });
    }

    @Override
    public void errorCarBrand() {
        runOnUiThread(() -> {
            showProgress(false);
            edCarBrand.setError(getString(R.string.error_car_brand));
            edCarBrand.requestFocus();

        });
    }

    @Override
    public void errorCarModel() {
        runOnUiThread(() -> {
            showProgress(false);
            edModel.setError(getString(R.string.error_car_model));
            edModel.requestFocus();

        });
    }

    @Override
    public void errorTruckType() {
        runOnUiThread(() -> {
        });
    }

    @Override
    public void errorTruckWeight() {
        runOnUiThread(() -> {
            showProgress(false);
            edWeight.setError(getString(R.string.error_weight));
            edWeight.requestFocus();

        });

    }

    @Override
    public void errorHeight() {
        runOnUiThread(() -> {
            showProgress(false);
            edHight.setError(getString(R.string.error_heigth));
            edHight.requestFocus();

        });
    }

    @Override
    public void errorNumberOfPieces() {
        runOnUiThread(() -> {
            showProgress(false);
            edNumberOfPieces.setError(getString(R.string.error_number_of_pieces));
            edNumberOfPieces.requestFocus();

        });
    }

    @Override
    public void errorLoadingMeters() {
        runOnUiThread(() -> {
            showProgress(false);
            edLoading_meter.setError(getString(R.string.error_loading_meter));
            edLoading_meter.requestFocus();

        });
    }

    @Override
    public void errorDriver() {
        runOnUiThread(() -> {
        });
    }

    @Override
    public void errorEstimatedTime() {
        runOnUiThread(() -> {
            showProgress(false);
            edEstimatedTime.setError(getString(R.string.error_estimated_time));
            edEstimatedTime.requestFocus();

        });
    }

    /**
     * Switch inherits setError from TextView, so the scan switch can show an error the same way
     * the text fields do.
     */
    @Override
    public void errorScanned() {
        runOnUiThread(() -> {
            showProgress(false);
            swScan.setError(getString(R.string.error_scan));
            swScan.requestFocus();

        });
    }

    @Override
    public void errorRadius() {
        runOnUiThread(() -> {
            showProgress(false);
            edRadius.setError(getString(R.string.error_radius));
            edRadius.requestFocus();

        });
    }

    @Override
    public void errorAddVehicleFailure() {
        // The snackbar is posted to the UI thread, but navigateToHome runs at once on the calling
        // thread and finishes this activity.
        runOnUiThread(() -> Snackbar.make(findViewById(R.id.add_vehicle_form), R.string.add_vehicle_failure_error, Snackbar.LENGTH_SHORT).show());
        this.navigateToHome();
    }

    @Override
    public void successAddVehicle() {
        runOnUiThread(() -> Snackbar.make(findViewById(R.id.add_vehicle_form), R.string.add_vehicle_success1, Snackbar.LENGTH_SHORT).show());
        this.navigateToHome();
    }

    @Override
    public void renderUiComponents(Lookups lookups) {
    }

    @Override
    public void fillLookups(Lookups lookups) {
        // Shows a success snackbar, then passes the lookups on to renderUiComponents inside the
        // same UI-thread task.
        runOnUiThread(() -> {
            Snackbar.make(findViewById(R.id.add_vehicle_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show();
            // to do handle the null cases
            this.renderUiComponents(lookups);
        });
    }

    @Override
    public void fillDrivers(List<Driver> list) {
        // Rendering happens inside the posted task, so handleDrivers touches the views on the UI
        // thread.
        runOnUiThread(() -> {
            Snackbar.make(findViewById(R.id.add_vehicle_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show();
            // to do handle the null cases
            this.renderDriverComponents(list);

        });
    }

    @Override
    public void renderDriverComponents(List<Driver> list) {
        handleDrivers(list);
    }

    /**
     * Needs a non-empty list. An empty list makes list.get(0) throw IndexOutOfBoundsException
     * before any listener is installed.
     */
    public void handleDrivers(List<Driver> list) {
        edDriverName.setText(list.get(0).getName());
        selectedDriver = list.get(0);
        // Calling this again replaces the listener, so the dialogue always shows the list from the
        // latest call. The check uses the field's current focus, so the dialogue opens only when
        // focus is gained.
        edDriverName.setOnFocusChangeListener((v, hasFocus) -> {
            if (edDriverName.hasFocus()) {

                DriverDialogueListener listener = new DriverDialogueListener() {
                    @Override
                    public void driverClicked(Driver aDriver) {
                        selectedDriver = aDriver;
                        edDriverName.setText(aDriver.getName());
                        // Focus is cleared after a pick so that the next tap gives the field focus
                        // again and reopens the dialogue. A field that kept focus would fire no
                        // new focus change.
                        edDriverName.clearFocus();


                    }
                };
                dialogueDrivers.setParameters(list, listener);
                dialogueDrivers.show();
                // The window size is set after show, so the dialogue spans the full display width
                // every time it opens.
                scaleDialogue(dialogueDrivers);
            }
        });
    }

    /**
     * Same preselect-and-pick flow as handleDrivers, for the vehicle's country. An empty list
     * throws at get(0).
     */
    public void handleCountry(List<Country> list) {
        edCountry.setText(list.get(0).getName());
        selectedCountry = list.get(0);
        edCountry.setOnFocusChangeListener((v, hasFocus) -> {
            if (edCountry.hasFocus()) {

                CountryDialogueListener listener = new CountryDialogueListener() {
                    @Override
                    public void countryClicked(Country aCountry) {
                        selectedCountry = aCountry;
                        edCountry.setText(aCountry.getName());
                        edCountry.clearFocus();

                    }
                };
                dialogueCountry.setParameters(list, listener);
                dialogueCountry.show();
                scaleDialogue(dialogueCountry);
            }
        });
    }

    /**
     * Keeps its own dialogue and selection, separate from handleCountry, so the licence country
     * and the vehicle country can differ even when both get the same list.
     */
    public void handleLicenseCountry(List<Country> list) {
        edLicenseCountry.setText(list.get(0).getName());
        selectedLicenseCountry = list.get(0);
        edLicenseCountry.setOnFocusChangeListener((v, hasFocus) -> {
            if (edLicenseCountry.hasFocus()) {

                CountryDialogueListener listener = new CountryDialogueListener() {
                    @Override
                    public void countryClicked(Country aCountry) {
                        selectedLicenseCountry = aCountry;
                        edLicenseCountry.setText(aCountry.getName());
                        edLicenseCountry.clearFocus();
                    }
                };
                dialogueLicenseCountry.setParameters(list, listener);
                dialogueLicenseCountry.show();
                scaleDialogue(dialogueLicenseCountry);
            }

        });
    }

    /**
     * Preselects the first brand. Picking a brand later also rebuilds the model field from that
     * brand's models.
     */
    public void handleCarBrand(List<VehicleBrand> list) {
        edCarBrand.setText(list.get(0).getName());
        selectedBrand = list.get(0);
        edCarBrand.setOnFocusChangeListener((v, hasFocus) -> {
            if (edCarBrand.hasFocus()) {
                BrandDialogueListener listener = new BrandDialogueListener() {
                    @Override
                    public void brandClicked(VehicleBrand aBrand) {
                        selectedBrand = aBrand;
                        edCarBrand.setText(aBrand.getName());
                        edCarBrand.clearFocus();
                        // Resets the model to the first model of the new brand and replaces the
                        // model field's listener. Example: picking a brand whose models are [X, Y]
                        // shows X and sets selectedModel to X. A brand with no models throws at
                        // get(0).
                        handleCarModel(aBrand.getVehicleModels());

                    }
                };
                dialogueBrand.setParameters(list, listener);
                dialogueBrand.show();
                scaleDialogue(dialogueBrand);
            }
        });
    }

    /**
     * Called after a brand pick with that brand's models. Its focus listener keeps the list passed
     * in the latest call.
     */
    public void handleCarModel(List<VehicleModel> list) {
        edModel.setText(list.get(0).getName());
        selectedModel = list.get(0);
        edModel.setOnFocusChangeListener((v, hasFocus) -> {
            if (edModel.hasFocus()) {
                ModelDialogueListener listener = new ModelDialogueListener() {
                    @Override
                    public void modelClicked(VehicleModel aModel) {
                        selectedModel = aModel;
                        edModel.setText(aModel.getName());
                        edModel.clearFocus();
                    }
                };
                dialogueModel.setParameters(list, listener);
                dialogueModel.show();
                scaleDialogue(dialogueModel);
            }
        });
    }

    /**
     * Same flow for the truck type. An empty list throws at get(0).
     */
    public void handleTruckType(List<VehicleType> list) {
        edTruckType.setText(list.get(0).getName());
        selectedType = list.get(0);
        edTruckType.setOnFocusChangeListener((v, hasFocus) -> {
            if (edTruckType.hasFocus()) {
                TypeDialogueListener listener = new TypeDialogueListener() {
                    @Override
                    public void typeClicked(VehicleType aType) {
                        selectedType = aType;
                        edTruckType.setText(aType.getName());
                        edTruckType.clearFocus();


                    }
                };
                dialogueType.setParameters(list, listener);
                dialogueType.show();
                scaleDialogue(dialogueType);
            }
        });
    }

    /**
     * Preselects the first feature and shows its getValue text. addVehicle sends selectedFeature
     * as a one-item list.
     */
    public void handleFeature(List<Feature> list) {
        edFeatures.setText(list.get(0).getValue());
        selectedFeature = list.get(0);
        edFeatures.setOnFocusChangeListener((v, hasFocus) -> {
            if (edFeatures.hasFocus()) {
                FeatureDialogueListener listener = new FeatureDialogueListener() {
                    @Override
                    public void featureClicked(Feature aFeature) {

                    }
                };
                dialogueFeature.setParameters(list, listener);
                dialogueFeature.show();
                scaleDialogue(dialogueFeature);
            }
        });
    }

    /**
     * No selected* field is kept here. The choice lives only as the field's text, which addVehicle
     * parses with Integer.parseInt. Example: a picked name "30" is sent as 30.
     */
    public void handleEstiamtedTimes() {
        edEstimatedTime.setText(EstimatedTimeList.getListEstimatedTimes().get(0).getName());
        edEstimatedTime.setOnFocusChangeListener((v, hasFocus) -> {
            if (edEstimatedTime.hasFocus()) {
                EstimatedTimeDialogueListener listener = new EstimatedTimeDialogueListener() {

                    @Override
                    public void estimatedClicked(EstimatedTime time) {
                        edEstimatedTime.setText(time.getName());
                        edEstimatedTime.clearFocus();
                    }
                };
                // The list comes from the static EstimatedTimeList each time, not from the server
                // lookups.
                dialogueEstimatedTime.setParameters(EstimatedTimeList.getListEstimatedTimes(), listener);
                dialogueEstimatedTime.show();
                scaleDialogue(dialogueEstimatedTime);
            }
        });
    }

    /**
     * Hooked up by ButterKnife. Every time the field gains focus, a new CalenderDialogue is built
     * with the field itself and act as the context.
     */
    @OnFocusChange(R.id.ed_insurance_date)
    public void handleInsuranceDate(View v, boolean hasFocus) {
        if (hasFocus) {
            edInsuranceDateListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };

            final CalenderDialogue dialogue = new CalenderDialogue(act, edInsuranceDateListener, edInsuranceDate, true);
            dialogue.show();
        }
    }

    /**
     * Builds a vehicle from the form values and the selected lookups and
     * passes it to the presenter.
     */
    private void addVehicle() {
        // Reset errors.
        resetLoginErrors();
        // Hides the soft keyboard for whichever view has focus before the form is read.
        hideSoftInput();
        // The request carries the selected feature, or none if handleFeature has not been called.
        List<com.fenlero.lms.domain.model.lookup.Feature> features = new ArrayList<>();
        if (selectedFeature != null) features.add(selectedFeature);
        // A missing driver stops the add here, because selectedDriver.getId() inside the builder
        // would otherwise throw NullPointerException.
        if (selectedDriver == null) {
            errorDriver();
            return;
        }
        // Each parse below throws NumberFormatException when its field is empty or not a number;
        // the first such field among height, weight, loading meters, pieces, radius and estimated
        // time is then marked and nothing is sent. The estimated time is read back from the
        // field's text, so the names in EstimatedTimeList must themselves parse as integers.
        GetAddVehicle addVehicle;
        try {
        // The request is marked as not archived, and its status comes from
        // StatusFreight.getStatus(1). The text fields for plate number, insurance date and
        // insurance provider are sent as typed, including when they are empty.
        addVehicle = new GetAddVehicle.Builder()
                .archived(false)
                .capacity(new Capacity.Builder()
                        .height(Double.parseDouble(edHight.getText().toString()))
                        .weight(Double.parseDouble(edWeight.getText().toString()))
                        .loadingMeters(Double.parseDouble(edLoading_meter.getText().toString()))
                        .notes("Note")
                        .pieces(Integer.parseInt(edNumberOfPieces.getText().toString()))
                        .create())
                .country(selectedCountry)
                .features(features)
                .insuranceDate(edInsuranceDate.getText().toString())
                .insuranceProvider(edInsurance_provider.getText().toString())
                .driverId(selectedDriver.getId())
                .plateNumber(edPlateNumber.getText().toString())
                .radiusScan(Integer.parseInt(edRadius.getText().toString()))
                .unloadingEstimateTime(Integer.parseInt(edEstimatedTime.getText().toString()))
                .status(StatusFreight.getStatus(1).name())
                .vehicleBrand(selectedBrand)
                .vehicleModel(selectedModel)
                .vehicleType(selectedType)
                .create();
        } catch (NumberFormatException e) {
            // The builder does not report which parse failed, so reportNumberError parses the
            // fields again in the same order to find the first one that is not a number.
            reportNumberError();
            return;
        }


        // Reached only when every numeric field parsed and a driver is selected.
        presenter.addVehicle(addVehicle);

    }

    /**
     * Checks the fields in the same order the builder parses them, so the field marked is the one
     * that threw. Example: height "2.5" and weight "abc" mark weight. If all five checked fields
     * parse, the estimated time must have failed, so it is marked.
     */
    private void reportNumberError() {
        if (!parses(edHight, false)) {
            errorHeight();
        } else if (!parses(edWeight, false)) {
            errorTruckWeight();
        } else if (!parses(edLoading_meter, false)) {
            errorLoadingMeters();
        } else if (!parses(edNumberOfPieces, true)) {
            errorNumberOfPieces();
        } else if (!parses(edRadius, true)) {
            errorRadius();
        } else {
            errorEstimatedTime();
        }
    }

    /**
     * With whole set, Integer.parseInt is used, otherwise Double.parseDouble. Example: "1.5"
     * passes as a decimal but fails as a whole number. "" fails both ways, and so does any text
     * with letters.
     */
    private boolean parses(EditText field, boolean whole) {
        try {
            if (whole) {
                Integer.parseInt(field.getText().toString());
            } else {
                Double.parseDouble(field.getText().toString());
            }
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void resetLoginErrors() {


    }

    private void hideSoftInput() {
        // Uses the focused view's window token to close the keyboard.
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        if (currentFocus == null) {
            // When nothing has focus, a new unattached view is used so that getWindowToken is
            // never called on null.
            currentFocus = new View(this);
        }
        inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
    }


    /**
     * Shows or hides the progress UI.
     */
    private void showProgress(final boolean show) {
        // On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
        // for very easy animations. If available, use these APIs to fade-in
        // the progress spinner.
        runOnUiThread(() -> {
            // API level 13 is HONEYCOMB_MR2.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                // The ViewPropertyAnimator APIs are not available, so simply show
                // and hide the relevant UI components.
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void showProgressApi13(final boolean show) {
        // The platform's short animation duration in milliseconds, used for the fade.
        int mShortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        // onAnimationEnd also runs when the animation is cancelled, so the final visibility is
        // applied either way.
        progressView.animate().setDuration(mShortAnimTime).alpha(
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
        //Create adapter to tell the AutoCompleteTextView what to show in its dropdown list.
        ArrayAdapter<String> adapter =
                new ArrayAdapter<String>(this,
                        android.R.layout.simple_dropdown_item_1line, emailAddressCollection);

    }

    private void navigateToSubscribe() {
        navigateToActivity(SubscribeActivity.class);
    }


    private void navigateToActivity(Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        // NEW_TASK combined with CLEAR_TASK starts the target as the root of a fresh task and
        // removes the activities that were in it. The back button then cannot return to this
        // screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Finishes before starting the target. The intent already holds everything the start
        // needs.
        finish();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // From API 16 the fade animations travel in the options bundle.
            startActivity(intent, ActivityOptions.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        } else {
            startActivity(intent);
            // On older versions the transition must be set right after startActivity for it to
            // apply to that start.
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Sets the dialogue's window to the display width in pixels and to full parent height. It is
     * called after show in each handle* method.
     */
    public void scaleDialogue(Dialog dialogue) {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        dialogue.getWindow().setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Fills most form fields with sample values and turns both switches on. It leaves the pieces
     * and estimated time fields as they are, so an add run right after this on an empty form marks
     * the number of pieces: height "33", weight "32" and loading meters "23" parse, and "" does
     * not.
     */
    public void startYouTest() {
        // Only the field text changes; selectedDriver, which addVehicle actually sends, is left as
        // it was.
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
