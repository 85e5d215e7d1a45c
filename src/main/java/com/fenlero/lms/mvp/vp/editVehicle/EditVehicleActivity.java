/*
 * Hosts a vehicle form that binds its views on creation, then asks the presenter for lookups and
 * drivers; the presenter answers through the fill and error callbacks. Each picker field keeps its
 * choice in a selected field. That choice starts as the first element of the list and is replaced
 * when the user picks from an injected dialog, which opens when the field gains focus. The submit
 * button runs addVehicle. It checks the numeric fields in a fixed order, flags the first bad one
 * and stops; otherwise it builds a GetAddVehicle from the texts and choices and passes it to
 * presenter.addVehicle. Both success and failure show a Snackbar and then replace this screen with
 * AddFreightActivity.
 */
package com.fenlero.lms.mvp.vp.editVehicle;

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
import com.fenlero.lms.domain.model.lookup.Feature;
import com.fenlero.lms.domain.model.lookup.VehicleBrand;
import com.fenlero.lms.domain.model.lookup.VehicleModel;
import com.fenlero.lms.domain.model.lookup.VehicleType;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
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
import com.cynevex.support.android.device.mvp.ui.BaseActivity;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * View half of EditVehicleContract. The error and fill callbacks wrap their view changes in
 * runOnUiThread, so the presenter may call them from any thread.
 */
public class EditVehicleActivity extends BaseActivity<EditVehiclePresenter> implements EditVehicleContract.AddVehicleView {
    // UI references.
    @BindView(R.id.add_vehicle_progress)
    protected View progressView;
    @BindView(R.id.add_vehicle_form)
    protected View addVehicleFormView;
    @BindView(R.id.ed_plate_number)
    protected AutoCompleteTextView edPlateNumber;
    @BindView(R.id.ed_country)
    protected EditText edCountry;
    @BindView(R.id.ed_license_country)
    protected EditText edLicenseCountry;
    @BindView(R.id.ed_insurance_date)
    protected EditText edInsuranceDate;
    @BindView(R.id.ed_insurance_provider)
    protected EditText edInsurance_provider;
    @BindView(R.id.ed_car_brand)
    protected EditText edCarBrand;
    @BindView(R.id.ed_model)
    protected EditText edModel;
    @BindView(R.id.ed_truck_type)
    protected EditText edTruckType;
    @BindView(R.id.ed_weight)
    protected EditText edWeight;
    @BindView(R.id.ed_height)
    protected EditText edHight;
    @BindView(R.id.ed_loading_meter)
    protected EditText edLoading_meter;
    @BindView(R.id.ed_number_of_pieces)
    protected EditText edNumberOfPieces;
    @BindView(R.id.ed_driver_name)
    protected EditText edDriverName;
    @BindView(R.id.ed_features)
    protected EditText edFeatures;
    @BindView(R.id.ed_estimated_time)
    protected EditText edEstimatedTime;
    @BindView(R.id.sw_assign_driver)
    protected Switch swDriver;
    @BindView(R.id.ed_radius)
    protected EditText edRadius;
    @BindView(R.id.bt_ad_vehicle)
    protected Button btAddVehicle;
    @BindView(R.id.sw_scan_home_zip)
    protected Switch swScan;

    /**
     * Current picks for the picker fields. Each handle method presets one to its list's first
     * element, and that field's dialog callback replaces it. addVehicle reads all of them except
     * selectedLicenseCountry when building the request.
     */
    Country selectedLicenseCountry;
    Country selectedCountry;
    VehicleBrand selectedBrand;
    VehicleModel selectedModel;
    Feature selectedFeature;
    VehicleType selectedType;
    Driver selectedDriver;

    /**
     * Set to this in onCreate and handed to each CalenderDialogue that handleInsuranceDate opens.
     */
    EditVehicleActivity act;
    /**
     * Replaced by a new, empty listener on every focus gain of the insurance date field.
     */
    CalenderDialogue.ClickListener edInsuranceDateListener;

    /**
     * Each injected dialog is one instance reused for every opening. Before each show, the handle
     * methods call setParameters with their list and a fresh listener, so the latest call decides
     * what a pick updates.
     */
    @Inject
    DialogueCountry dialogueCountry;
    @Inject
    DialogueDrivers dialogueDrivers;
    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;
    @Inject
    DialogueBrand dialogueBrand;
    @Inject
    DialogueType dialogueType;
    @Inject
    DialogueModel dialogueModel;
    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        // configureScope runs before super.onCreate, so anything an override sets up is in place
        // when the base class initialises; here it does nothing.
        configureScope();
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_vehicle);
        // Binding must follow setContentView because ButterKnife finds the annotated views in the
        // inflated layout. The @OnClick and @OnFocusChange handlers are wired here as well.
        ButterKnife.bind(this);
        act = this;

        populateAutoComplete();

        // The lookup and driver requests go out only after binding, because their answers arrive
        // in fillLookups and fillDrivers, which write into bound views. The driver request passes
        // a fixed id string.
        presenter.getLookups();
        presenter.getDrivers("1000004");
    }

    @Override
    public void implementActionBarComponent() {

    }

    /**
     * ButterKnife routes the submit button's click here; all checking and building happen in
     * addVehicle.
     */
    @OnClick(R.id.bt_ad_vehicle)
    public void addVehicleNow() {
        addVehicle();
    }

    private void populateAutoComplete() {
    }

    private void resetLoginErrors() {

    }

    public void onClickForgetPassword(View view) {
        navigateToForgetPassword();
    }

    /**
     * Navigates to SubscribeActivity; like every navigation in this class, it goes through
     * navigateToActivity, which finishes this activity.
     */
    public void onClickSubscribe(View view) {
        navigateToSubscribe();
    }

    /**
     * Goes to AddFreightActivity through navigateToActivity, which finishes this activity and
     * clears the task.
     */
    @Override
    public void navigateToHome() {
        navigateToActivity(AddFreightActivity.class);
    }

    @Override
    public void warnInternetConnection() {
        runOnUiThread(() -> Snackbar.make(findViewById(R.id.login_form), R.string.no_internet_connection, Snackbar.LENGTH_SHORT).show());
    }

    @Override
    public void showProgress() {

    }

    /**
     * Delegates to the private showProgress(false). The contract's showProgress() is empty, and
     * every call to the private overload in this class passes false.
     */
    @Override
    public void hideProgress() {
        showProgress(false);
    }


    /**
     * Each field error callback hides the progress view, sets the field's error text and moves
     * focus to that field, so the user lands where the value must change.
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
     * Switch inherits setError from TextView, so the scan switch shows the error icon the same way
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

    /**
     * The Snackbar is posted to the UI thread, but navigateToHome runs at once on the calling
     * thread and finishes this activity. Failure and success take the same route home.
     */
    @Override
    public void errorAddVehicleFailure() {
        runOnUiThread(() -> {
            Snackbar.make(findViewById(R.id.add_vehicle_form), R.string.add_vehicle_failure_error, Snackbar.LENGTH_SHORT).show();
        });
        navigateToHome();
    }

    @Override
    public void successAddVehicle() {
        runOnUiThread(() -> {
            Snackbar.make(findViewById(R.id.add_vehicle_form), R.string.edit_vehicle_success, Snackbar.LENGTH_SHORT).show();
        });
        navigateToHome();
    }

    @Override
    public void fillLookups(final Lookups lookups) {
        runOnUiThread(() -> {
            Snackbar.make(findViewById(R.id.add_vehicle_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show();
            renderUiComponents(lookups);
        });
    }

    /**
     * Runs renderDriverComponents on the UI thread because handleDrivers sets the text and the
     * focus listener of edDriverName.
     */
    @Override
    public void fillDrivers(List<Driver> response) {
        runOnUiThread(() -> {
            Snackbar.make(findViewById(R.id.add_vehicle_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show();
            renderDriverComponents(response);


        });
    }

    @Override
    public void renderUiComponents(Lookups lookups) {

    }

    @Override
    public void renderDriverComponents(List<Driver> response) {
        handleDrivers(response);
    }

    /**
     * Builds the request from the form and hands it to the presenter. A weight, height, loading
     * meter, pieces, radius or estimated time field whose text Double.parseDouble or
     * Integer.parseInt rejects gets a field error, and presenter.addVehicle is not reached.
     * selectedDriver must be set by handleDrivers, otherwise a NullPointerException is thrown.
     */
    private void addVehicle() {
        resetLoginErrors();
        hideSoftInput();

        // Checks run in this order: height, weight, loading meter, pieces, radius, estimated time,
        // and only the first failing field is flagged. Example: height "abc" with pieces "" flags
        // height alone and returns.
        if (!isNumber(edHight, false)) {
            errorHeight();
            return;
        }
        if (!isNumber(edWeight, false)) {
            errorTruckWeight();
            return;
        }
        if (!isNumber(edLoading_meter, false)) {
            errorLoadingMeters();
            return;
        }
        if (!isNumber(edNumberOfPieces, true)) {
            errorNumberOfPieces();
            return;
        }
        if (!isNumber(edRadius, true)) {
            errorRadius();
            return;
        }
        if (!isNumber(edEstimatedTime, true)) {
            errorEstimatedTime();
            return;
        }

        // The features list holds selectedFeature, or nothing when no feature has been chosen.
        List<Feature> features = new ArrayList<>();
        if (selectedFeature != null) features.add(selectedFeature);
        // Each parse below reads a field that already passed isNumber with the same parse kind, so
        // none of them can throw NumberFormatException. The request carries selectedCountry but
        // not selectedLicenseCountry, and neither switch state.
        GetAddVehicle getAddVehicle = new GetAddVehicle.Builder()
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

        presenter.addVehicle(getAddVehicle);
    }

    /**
     * Returns whether Integer.parseInt (when integer is true) or Double.parseDouble accepts the
     * field's text. "12.5" passes as a double but fails as an integer, and an empty field fails
     * both, so blank numeric fields are rejected.
     */
    private boolean isNumber(EditText field, boolean integer) {
        String text = field.getText().toString();
        try {
            if (integer) {
                Integer.parseInt(text);
            } else {
                Double.parseDouble(text);
            }
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private void hideSoftInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        //Find the currently focused view, so we can grab the correct window token from it.
        View view = getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(this);
        }
        // A flags value of 0 asks the input method to hide even if the keyboard was shown
        // explicitly, not only when it was shown implicitly.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Posts to the UI thread, so callers on any thread may use it. On API 13 and later the fade
     * runs; below that the view is shown or hidden at once.
     */
    private void showProgress(final boolean show) {
        runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }


    private void addEmailsToAutoComplete(List<String> emailAddressCollection) {
        new ArrayAdapter<>(this,
                android.R.layout.simple_dropdown_item_1line, emailAddressCollection);
    }

    private void navigateToForgetPassword() {

    }

    private void navigateToSubscribe() {
        navigateToActivity(SubscribeActivity.class);
    }

    private void navigateToActivity(Class activityClass) {
        Intent intent = new Intent(this, activityClass);

        // NEW_TASK together with CLEAR_TASK makes the target the root of a fresh task, so Back
        // does not return to this form. finish() also ends this instance before the switch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        finish();

        // ActivityOptions.makeCustomAnimation exists from API 16. Older versions get the same fade
        // through overridePendingTransition, called after startActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intent, ActivityOptions.makeCustomAnimation(this,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out).
                    toBundle());
        } else {
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    /**
     * Shows the progress UI for Android API level 13 and above
     */
    private void showProgressApi13(final boolean show) {
        // Visibility changes at once. Alpha then animates to 1 or 0 over the platform's short
        // animation time, and onAnimationEnd sets the same visibility again.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(
                new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                });
    }


    protected void configureScope() {
    }


    /**
     * Preselects the first driver, so selectedDriver is set before the user opens the picker. An
     * empty list leaves selectedDriver unset. Gaining focus opens the picker over the
     * captured list. After a pick, the field drops focus, so the next tap gains focus again and
     * reopens the dialog.
     */
    public void handleDrivers(final List<Driver> drivers) {
        if (!drivers.isEmpty()) {
            edDriverName.setText(drivers.get(0).getName());
            selectedDriver = drivers.get(0);
        }

        edDriverName.setOnFocusChangeListener((view, b) -> {

            if (edDriverName.hasFocus()) {
                DriverDialogueListener driverDialogueListener = new DriverDialogueListener() {
                    @Override
                    public void driverClicked(Driver driver) {
                        selectedDriver = driver;
                        edDriverName.setText(driver.getName());
                        edDriverName.clearFocus();
                    }
                };

                // Because setParameters runs on every focus gain, the shared dialog lists the
                // drivers captured by the latest handleDrivers call.
                dialogueDrivers.setParameters(drivers, driverDialogueListener);
                dialogueDrivers.show();
                scaleDialogue(dialogueDrivers);
            }
        });
    }

    /**
     * Expects a non-empty list: get(0) runs before any check and throws IndexOutOfBoundsException
     * on an empty one. A pick from dialogueCountry replaces selectedCountry and clears focus, so a
     * later tap reopens the dialog.
     */
    public void handleCountry(final List<Country> countries) {
        edCountry.setText(countries.get(0).getName());
        selectedCountry = countries.get(0);

        edCountry.setOnFocusChangeListener((view, b) -> {
            if (edCountry.hasFocus()) {
                CountryDialogueListener countryDialogueListener = new CountryDialogueListener() {
                    @Override
                    public void countryClicked(Country country) {
                        selectedCountry = country;
                        edCountry.setText(country.getName());
                        edCountry.clearFocus();
                    }
                };

                dialogueCountry.setParameters(countries, countryDialogueListener);
                dialogueCountry.show();
                scaleDialogue(dialogueCountry);
            }
        });
    }

    /**
     * Same flow as handleCountry, but it writes selectedLicenseCountry through its own injected
     * dialog, so the two country fields keep separate picks.
     */
    public void handleLicenseCountry(final List<Country> countries) {
        edLicenseCountry.setText(countries.get(0).getName());
        selectedLicenseCountry = countries.get(0);

        edLicenseCountry.setOnFocusChangeListener((view, b) -> {
            if (edLicenseCountry.hasFocus()) {
                CountryDialogueListener countryDialogueListener = new CountryDialogueListener() {
                    @Override
                    public void countryClicked(Country country) {
                        selectedLicenseCountry = country;
                        edLicenseCountry.setText(country.getName());
                        edLicenseCountry.clearFocus();
                    }
                };

                dialogueLicenseCountry.setParameters(countries, countryDialogueListener);
                dialogueLicenseCountry.show();
                scaleDialogue(dialogueLicenseCountry);
            }
        });
    }

    /**
     * Picking a brand also calls handleCarModel with that brand's models. That resets the model
     * field to the brand's first model and replaces its focus listener. Example: for a brand with
     * models A and B, A is shown and selected until the user picks B. A brand with no models makes
     * get(0) throw.
     */
    public void handleCarBrand(final List<VehicleBrand> vehicleBrands) {
        edCarBrand.setText(vehicleBrands.get(0).getName());
        selectedBrand = vehicleBrands.get(0);

        edCarBrand.setOnFocusChangeListener((view, b) -> {
            if (edCarBrand.hasFocus()) {
                BrandDialogueListener dialogueListener = new BrandDialogueListener() {
                    @Override
                    public void brandClicked(VehicleBrand brand) {
                        selectedBrand = brand;
                        edCarBrand.setText(brand.getName());
                        edCarBrand.clearFocus();
                        handleCarModel(brand.getVehicleModels());
                    }
                };

                dialogueBrand.setParameters(vehicleBrands, dialogueListener);
                dialogueBrand.show();
                scaleDialogue(dialogueBrand);
            }
        });
    }

    /**
     * Called with the first model list and again after each brand pick. setOnFocusChangeListener
     * replaces the earlier listener, so the dialog then offers only the current brand's models.
     */
    public void handleCarModel(final List<VehicleModel> vehicleModels) {
        edModel.setText(vehicleModels.get(0).getName());
        selectedModel = vehicleModels.get(0);

        edModel.setOnFocusChangeListener((view, b) -> {
            if (edModel.hasFocus()) {
                ModelDialogueListener listener = new ModelDialogueListener() {
                    @Override
                    public void modelClicked(VehicleModel model) {
                        selectedModel = model;
                        edModel.setText(model.getName());
                        edModel.clearFocus();
                    }
                };

                dialogueModel.setParameters(vehicleModels, listener);
                dialogueModel.show();
                scaleDialogue(dialogueModel);
            }
        });
    }

    public void handleTruckType(final List<VehicleType> vehicleTypes) {
        edTruckType.setText(vehicleTypes.get(0).getName());
        selectedType = vehicleTypes.get(0);

        edTruckType.setOnFocusChangeListener((view, b) -> {
            if (edTruckType.hasFocus()) {
                TypeDialogueListener listener = new TypeDialogueListener() {
                    @Override
                    public void typeClicked(VehicleType type) {
                        selectedType = type;
                        edTruckType.setText(type.getName());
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
     * Only the field text changes, both here and on a pick; no selected value is kept. addVehicle
     * later reads this text and parses it with Integer.parseInt.
     */
    public void handleEstiamtedTimes() {
        edEstimatedTime.setText(EstimatedTimeList.getListEstimatedTimes().get(0).getName());

        edEstimatedTime.setOnFocusChangeListener((view, b) -> {
            if (edEstimatedTime.hasFocus()) {
                EstimatedTimeDialogueListener listener = new EstimatedTimeDialogueListener() {
                    @Override
                    public void estimatedClicked(EstimatedTime estimatedTime) {

                        edEstimatedTime.setText(estimatedTime.getName());
                        edEstimatedTime.clearFocus();
                    }
                };

                // The list is read from EstimatedTimeList on each opening rather than captured
                // once.
                dialogueEstimatedTime.setParameters(EstimatedTimeList.getListEstimatedTimes(), listener);
                dialogueEstimatedTime.show();
                scaleDialogue(dialogueEstimatedTime);
            }
        });
    }

    /**
     * ButterKnife calls this on every focus change of the insurance date field. Only a gain opens
     * a new CalenderDialogue, which receives the field itself along with a click listener that
     * does nothing.
     */
    @OnFocusChange(R.id.ed_insurance_date)
    public void handleInsuranceDate(View view, boolean hasFocus) {
        if (hasFocus) {
            edInsuranceDateListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            new CalenderDialogue(act, edInsuranceDateListener, edInsuranceDate, true).show();
        }
    }

    /**
     * Stretches the dialog's window to the full display width and MATCH_PARENT height. Each picker
     * handler calls it right after show().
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
     * Fills several fields with sample values, and the numeric ones pass isNumber. The pieces and
     * estimated time fields are left as they were, so addVehicle still depends on them. Setting
     * the driver name text does not change selectedDriver.
     */
    public void startYouTest() {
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
