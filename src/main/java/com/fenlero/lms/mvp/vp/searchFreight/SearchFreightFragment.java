/*
 * Shows a freight search form, binds its inputs with ButterKnife and turns them into a
 * GetSearchFreight request for the injected presenter. Dagger injection runs in onCreate through
 * configureScope, view binding runs in onCreateView, and onViewCreated registers the view with the
 * presenter and asks it for lookups, which come back through fillLookups. The search button only
 * calls presenter.getPickup; setPickup and setDestination store the returned coordinates, and only
 * setDestination runs doSearch, which also reads the selected country, city and vehicle type
 * objects. Country and vehicle type fields open picker dialogs on focus, date fields open calendar
 * dialogs, and leaving a zip code field asks the presenter for matching cities through one of two
 * callbacks. Methods that report results to the user wrap their view work in runOnUiThread so they
 * can be called from any thread.
 */
package com.fenlero.lms.mvp.vp.searchFreight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Switch;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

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
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreight;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.lookup.Feature;
import com.fenlero.lms.domain.model.lookup.VehicleBrand;
import com.fenlero.lms.domain.model.lookup.VehicleModel;
import com.fenlero.lms.domain.model.lookup.VehicleType;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.CountryDialogueListener;
import com.fenlero.lms.listeners.TypeDialogueListener;
import com.fenlero.lms.mvp.vp.map.MapFragmentView;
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

import java.util.List;

import javax.inject.Inject;

public class SearchFreightFragment extends BaseFragment<SearchFreightsPresenter> implements SearchFreightContract.SearchFreightView {
    /**
     * Root view inflated in onCreateView; fillLookups, errorSearchFailure and successSearch look
     * up the form inside it to anchor their snackbars.
     */
    View fragmentView;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView uses it to release the
     * bound views.
     */
    Unbinder unbinder;
    /**
     * Request code for runtime permission requests.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1;
    private static View view;
    @BindView(R.id.ed_zip_code)
    protected EditText edZipCode;
    @BindView(R.id.ed_zip_code_destinataion)
    protected EditText edZipCodeDest;
    @BindView(R.id.ed_country)
    protected EditText edCountry;
    @BindView(R.id.ed_country_destinataion)
    protected EditText edCountryDestinataion;
    @BindView(R.id.ed_city)
    protected EditText edCity;
    @BindView(R.id.ed_city_destinataion)
    protected EditText edCityDestinataion;
    @BindView(R.id.ed_date_from)
    protected EditText edDateFrom;
    @BindView(R.id.ed_date_from_destinataion)
    protected EditText edDateFromDestinataion;
    @BindView(R.id.ed_date_to)
    protected EditText edDateTo;
    @BindView(R.id.ed_date_to_destinataion)
    protected EditText edDateToDestinataion;
    @BindView(R.id.ed_radius)
    protected EditText edRadius;
    @BindView(R.id.ed_radius_destinataion)
    protected EditText edRadiusDest;
    @BindView(R.id.ed_features)
    protected EditText edFeatures;
    @BindView(R.id.ed_truck_type)
    protected EditText edVehicleType;
    @BindView(R.id.ed_weight)
    protected EditText edWeight;
    @BindView(R.id.ed_height)
    protected EditText edHeight;
    @BindView(R.id.ed_number_of_pieces)
    protected EditText edNumberPieces;
    @BindView(R.id.rb_company_rate)
    protected RatingBar rbOwnerRate;
    @BindView(R.id.ed_price_from)
    protected EditText edPriceFrom;
    @BindView(R.id.ed_price_to)
    protected EditText edPriceTo;
    @BindView(R.id.sw_express_or_standard)
    protected Switch swExpressStandard;
    @BindView(R.id.ed_loading_meter)
    protected EditText edLoadingMeter;
    @BindView(R.id.bt_search_freight)
    protected Button btSearchFreight;
    private MapFragmentView m_mapFragmentView;
    /**
     * These dialogs are filled by the component built in configureScope, so none of them can be
     * used before onCreate has run.
     */
    @Inject
    DialogueMap dialogueMapPickup;
    @Inject
    DialogueMap dialogueMapDest;
    @Inject
    DialogueCity dialogueCities;
    @Inject
    DialogueTemplate dialogueTemplate;
    @Inject
    DialogueCountry dialogueCountry;
    @Inject
    DialogueDrivers dialogueDrivers;
    @Inject
    DialogueModel dialogueModel;
    @Inject
    DialogueType dialogueType;
    @Inject
    DialogueBrand dialogueBrand;
    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;
    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;
    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    DialogueTruck dialogueTruck;
    /**
     * Current picks behind the text fields; handleCountry, handleCountryDest and handleTruckType
     * seed them with the first list entry and the picker listeners replace them. doSearch reads
     * selectedCity, selectedCityDest, selectedCountry, selectedCountryDest and selectedVehicleType
     * without null checks, so each must be set before a search.
     */
    City selectedCity;
    City selectedCityDest;
    Country selectedCountry;
    Country selectedCountryDest;
    VehicleModel selectedModel;
    VehicleBrand selectedBrand;
    VehicleType selectedVehicleType;
    Feature selectedFeature;
    /**
     * Set by setPickup and setDestination; doSearch dereferences both, so the pickup coordinate
     * has to arrive before setDestination triggers the search.
     */
    GeoCoordinate pickupGeo;
    GeoCoordinate destinationGeo;
    SearchFreightsActivity act;

    /**
     * Each listener is replaced by a new instance every time its date field gains focus.
     */
    CalenderDialogue.ClickListener edDateFromListener;
    CalenderDialogue.ClickListener edDateToListener;
    CalenderDialogue.ClickListener edDateFromDestListener;
    CalenderDialogue.ClickListener edDateToDestListener;

    @BindView(R.id.search_freight_progress)
    protected View progressView;
    @BindView(R.id.search_freight_form)
    protected View searchFreightForm;

    //region listeners

    private CountryZipCodeCallBack listenerPickup = new CountryZipCodeCallBack() {
        @Override
        public void citiesCompleted(List<City> cities) {
            setCitiesByZipCode(cities);
        }
    };
    /**
     * Same as listenerPickup but for the destination zip code, delivering to
     * setCitiesDestByZipCode.
     */
    private CountryZipCodeCallBack listenerDest = new CountryZipCodeCallBack() {
        @Override
        public void citiesCompleted(List<City> cities) {
            setCitiesDestByZipCode(cities);
        }
    };
    //endregion

    //region lifeCycle
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onCreateView and onViewCreated, which use the presenter and the injected
        // dialogs; it builds the screen component on top of the application-level LmsComponent and
        // a SearchFreightsModule that receives this fragment.
        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Clears any views already in the container before inflating; the layout is inflated with
        // attachToRoot false because the fragment machinery attaches the returned view itself.
        if (container != null) {
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.activity_search_freight, container, false);
        // Fills every @BindView field and wires the @OnClick and @OnFocusChange methods; the view
        // fields are null before this line.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Lookups are requested only on first creation; a fragment restored from saved state skips
        // this block.
        if (savedInstanceState == null) {
            populateAutoComplete();
            // setView is called before getLookups so the view is registered with the presenter
            // before the lookup request starts.
            if (presenter != null) presenter.setView(this);
            presenter.getLookups();
        }
    }

    //endregion
    protected void configureScope() {
        (DaggerSearchFreightsComponent.builder().lmsComponent(DaggerService
                .createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication()))).
                searchFreightsModule(new SearchFreightsModule(this)).build()).inject(this);
    }

    /**
     * Hides the keyboard using the window token of the currently focused view; when nothing has
     * focus a fresh View is created so there is still a view to read a token from.
     */
    private void hideSoftInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        if (view == null) {
            view = new View(getActivity());
        }
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    //region lifeCycle
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume so the title and hidden side buttons are restored whenever this
        // fragment returns to the front.
        implementActionBarComponent();
    }

    @Override
    public void implementActionBarComponent() {
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        ((HomeActivity) getActivity())
                .setActionBarTitle(getString(R.string.title_activity_search_freight), null, false, true);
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
        // Releases the views bound in onCreateView; bound fields must not be touched after this
        // point.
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

    //endregion

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[],
                                           int[] grantResults) {
        // Only request code 1 is handled here; any other code goes to the superclass. Each denied
        // permission gets its own toast, so for permissions [A, B] with results [GRANTED, DENIED]
        // only B is reported.
        switch (requestCode) {
            case REQUEST_CODE_ASK_PERMISSIONS:
                for (int index = 0; index < permissions.length; index++) {
                    if (grantResults[index] != PackageManager.PERMISSION_GRANTED) {

                        // shouldShowRequestPermissionRationale returns false after a denial only
                        // when the user chose not to be asked again, which selects the settings
                        // hint.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[index])) {
                            /*
                             * Permission denied with 'never ask again' checked,
                             * point the user to the settings
                             */
                            Toast.makeText(getActivity(), "Required permission " + permissions[index]
                                    + " not granted. "
                                    + "Please go to settings and turn on for sample app", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(getActivity(), "Required permission " + permissions[index]
                                            + " not granted",
                                    Toast.LENGTH_SHORT).show();
                        }
                    }
                }
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }


    @Override
    public void navigateToResults(List<Freight> searchResults) {
        // The result list is not used; the search ends by restarting HomeActivity.
        navigateToActivity(HomeActivity.class);
    }

    //region progress

    private void showProgress(final boolean show) {


        // Posts to the UI thread so it can be called from any thread; on API 13 and above the
        // animated path is taken.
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

        // Uses the platform's short animation duration for the fade.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Reapplies the target visibility once the fade to alpha 1 or 0 has finished.
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * NEW_TASK together with CLEAR_TASK starts the target as the root of a fresh task and removes
     * the existing activities, and the current activity is finished before the start.
     */
    private void navigateToActivity(final Class activity) {
        Intent intent = new Intent(getActivity(), activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().finish();
        // From API 16 the fade is passed as an ActivityOptions bundle; older versions call
        // overridePendingTransition, which has to follow startActivity directly to apply to that
        // transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Bundle animationBundle = ActivityOptions.makeCustomAnimation(getActivity(),
                    android.R.anim.fade_in, android.R.anim.fade_out).toBundle();
            startActivity(intent, animationBundle);
        } else {
            startActivity(intent);
            getActivity().overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
        }
    }

    //endregion
    @Override
    public void hideProgress() {
        showProgress(false);
    }


    @Override
    public void fillLookups(Lookups lookups) {
        // Switches to the UI thread, confirms the fetch with a snackbar on the form, then passes
        // the lookups to renderUiComponents.
        getActivity().runOnUiThread(() -> {
            Snackbar.make(fragmentView.findViewById(R.id.search_freight_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show();
            renderUiComponents(lookups);
        });
    }

    /**
     * Builds the request in two parts: country, city, vehicle type, features text and the express
     * switch are always set from the selected objects and fields, while every other value is added
     * only when present. Country and vehicle type ids are cast to int before they go into the
     * builder.
     */
    private void doSearch() {
        // Hides the keyboard before the request is assembled and sent.
        hideSoftInput();
        GetSearchFreight.Builder searchFreight = new GetSearchFreight.Builder();
        searchFreight.destinationCity(selectedCityDest.getId());
        searchFreight.destinationCountry((int) selectedCountryDest.getId());
        searchFreight.vehicleType((int) selectedVehicleType.getId());
        searchFreight.pickupCity(selectedCity.getId());
        searchFreight.pickupCountry((int) selectedCountry.getId());
        searchFreight.feature(edFeatures.getText().toString());
        searchFreight.vehicleType((int) selectedVehicleType.getId());
        searchFreight.express(swExpressStandard.isChecked());

        // A coordinate of exactly 0 counts as unset, so a destination latitude of 0.0 is left out
        // while 48.2 is sent; each axis is tested on its own.
        if (destinationGeo.getLatitude() != 0) {
            searchFreight.destinationLat(destinationGeo.getLatitude());
        }
        if (destinationGeo.getLongitude() != 0) {
            searchFreight.destinationLong(destinationGeo.getLongitude());
        }
        // Empty fields are skipped; date text is sent exactly as the calendar dialog wrote it into
        // the field.
        if (!edDateFromDestinataion.getText().toString().equals("")) {
            searchFreight.destinationTimeFrom(edDateFromDestinataion.getText().toString());
        }
        if (!edDateToDestinataion.getText().toString().equals("")) {
            searchFreight.destinationTimeTo(edDateToDestinataion.getText().toString());
        }
        if (!edRadius.getText().toString().equals("")) {
            // Double.parseDouble throws NumberFormatException on text such as "12a", and nothing
            // here catches it; "21" becomes 21.0.
            searchFreight.pickupRadius(Double.parseDouble(edRadius.getText().toString()));
        }
        // Same zero-means-unset rule as for the destination coordinate.
        if (pickupGeo.getLatitude() != 0) {
            searchFreight.pickupLat(pickupGeo.getLatitude());
        }

        if (pickupGeo.getLongitude() != 0) {
            searchFreight.pickupLong(pickupGeo.getLongitude());
        }
        if (!edRadiusDest.getText().toString().equals("")) {
            searchFreight.destinationRadius(Double.parseDouble(edRadiusDest.getText().toString()));
        }

        if (!edDateFrom.getText().toString().equals("")) {
            searchFreight.pickupTimeFrom(edDateFrom.getText().toString());
        }

        if (!edDateTo.getText().toString().equals("")) {
            searchFreight.pickupTimeTo(edDateTo.getText().toString());
        }
        if (!edWeight.getText().toString().equals("")) {
            // Integer.parseInt accepts whole numbers only: "2333" becomes 2333, while "2.5" or a
            // value above Integer.MAX_VALUE throws NumberFormatException.
            searchFreight.weight(Integer.parseInt(edWeight.getText().toString()));
        }

        if (!edHeight.getText().toString().equals("")) {
            searchFreight.height(Integer.parseInt(edHeight.getText().toString()));
        }
        if (!edNumberPieces.getText().toString().equals("")) {
            searchFreight.pieces(Integer.parseInt(edNumberPieces.getText().toString()));
        }
        // A rating of 0 means no minimum; any other rating is sent as text, so 3.5 stars becomes
        // "3.5".
        if (rbOwnerRate.getRating() != 0) {

            searchFreight.minimumOwnerRating(String.valueOf(rbOwnerRate.getRating()));
        }
        if (!edPriceFrom.getText().toString().equals("")) {
            // Price bounds are parsed as doubles, so "300" becomes 300.0; no check is made here
            // that the lower bound is below the upper.
            searchFreight.ownerPriceFrom(Double.parseDouble(edPriceFrom.getText().toString()));
        }
        if (!edPriceTo.getText().toString().equals("")) {
            searchFreight.ownerPriceTo(Double.parseDouble(edPriceTo.getText().toString()));
        }
        if (!edLoadingMeter.getText().toString().equals("")) {
            searchFreight.loadingMeters(Double.parseDouble(edLoadingMeter.getText().toString()));
        }
        if (!edNumberPieces.getText().toString().equals("")) {
            searchFreight.pieces(Integer.parseInt(edNumberPieces.getText().toString()));
        }

        // create() turns the builder into the GetSearchFreight object handed to the presenter.
        presenter.doSearch(searchFreight.create());


    }

    @Override
    public void errorCountry() {

    }

    @Override
    public void errorCountryDest() {

    }

    @Override
    public void errorCity() {

    }

    @Override
    public void errorCityDest() {

    }

    @Override
    public void errorPostalCode() {

    }

    @Override
    public void errorPostalCodeDest() {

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
    public void errorExpressOrStandard() {

    }

    @Override
    public void errorFeatures() {

    }

    @Override
    public void errorVehicleType() {

    }

    @Override
    public void errorWeight() {

    }

    @Override
    public void errorHeight() {

    }

    @Override
    public void errorNumberOfPieces() {

    }

    @Override
    public void errorRate() {

    }

    @Override
    public void errorPriceFrom() {

    }

    @Override
    public void errorPriceTo() {

    }

    @Override
    public void errorLoadingMeter() {

    }

    @Override
    public void errorRadius() {

    }

    @Override
    public void errorRadiusDest() {

    }

    @Override
    public void errorSearchFailure() {
        // Posts to the UI thread and shows the failure message on the form.
        getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.search_freight_form), R.string.search_freight_failure_error, Snackbar.LENGTH_SHORT).show());
    }

    @Override
    public void successSearch() {
        // Posts to the UI thread and shows the success message on the form.
        getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.search_freight_form), R.string.search_freight_success, Snackbar.LENGTH_SHORT).show());
    }

    /**
     * Stretches a dialog to the full display width and to match the parent's height; each picker
     * handler calls it right after show(), once the dialog window exists.
     */
    public void scaleDialogue(Dialog dialog) {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void warnInternetConnection() {

    }


    /**
     * Fills the numeric fields, rating and express switch with fixed sample values; country, city
     * and date fields are left as they are. The views must already be bound.
     */
    public void startYouTest() {
        edLoadingMeter.setText("21");
        edRadius.setText("21");
        edRadiusDest.setText("45");
        edWeight.setText("32");
        edHeight.setText("2333");
        edZipCode.setText("423432");
        edZipCodeDest.setText("4322543");
        edNumberPieces.setText("32");
        rbOwnerRate.setRating(4);
        edPriceFrom.setText("300");
        edPriceTo.setText("700");
        swExpressStandard.setChecked(true);
    }



    /**
     * The search button starts the location flow rather than searching directly; doSearch only
     * runs later, from setDestination.
     */
    @OnClick(R.id.bt_search_freight)
    public void getPickup() {
        presenter.getPickup();
    }

    /**
     * Only stores the coordinate; nothing else starts here.
     */
    public void setPickup(GeoCoordinate geoCoordinate) {
        pickupGeo = geoCoordinate;

    }

    /**
     * Asks the presenter for the destination location; no view binding in this class calls it.
     */
    public void getDestination() {
        presenter.getDestination();
    }

    /**
     * Stores the destination and searches at once, so pickupGeo and the selected lookup objects
     * must already be in place.
     */
    public void setDestination(GeoCoordinate geoCoordinate) {
        destinationGeo = geoCoordinate;
        doSearch();
    }


    @Override
    public void showProgress() {

    }


    //region renderingSpinners
    @Override
    public void renderUiComponents(Lookups lookups) {

    }


    /**
     * Preselects the first country, so an empty list throws IndexOutOfBoundsException here.
     */
    public void handleCountry(List<Country> countries) {
        edCountry.setText(countries.get(0).getName());
        selectedCountry = countries.get(0);
        // The listener checks edCountry.hasFocus() itself, so the picker opens only when focus
        // arrives, not when it leaves.
        edCountry.setOnFocusChangeListener((view, hasFocus) -> {
            if (edCountry.hasFocus()) {

                CountryDialogueListener countryDialogueListener = new CountryDialogueListener() {
                    @Override
                    public void countryClicked(Country country) {
                        // Clearing focus after a pick lets the next tap give focus again and
                        // reopen the picker.
                        selectedCountry = country;
                        edCountry.setText(selectedCountry.getName());
                        edCountry.clearFocus();
                        // Zip code and city belong to the previous country, so both are emptied
                        // when the country changes.
                        if (!edZipCode.getText().toString().equals(""))
                            edZipCode.setText("");
                        if (!edCity.getText().toString().equals(""))
                            edCity.setText("");


                    }
                };

                // dialogueCountry is shared by the pickup and destination fields, so its list and
                // listener are set again before every show.
                dialogueCountry.setParameters(countries, countryDialogueListener);
                dialogueCountry.show();
                scaleDialogue(dialogueCountry);
            }
        });
    }

    /**
     * Mirrors handleCountry for the destination side, with the same empty-list rule; the listener
     * also hides the shared dialog after a pick.
     */
    public void handleCountryDest(List<Country> countries) {
        edCountryDestinataion.setText(countries.get(0).getName());

        selectedCountryDest = countries.get(0);//default selection is the first entry
        edCountryDestinataion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (edCountryDestinataion.hasFocus()) {

                    CountryDialogueListener countryDialogueListener = new CountryDialogueListener() {
                        @Override
                        public void countryClicked(Country country) {

                            edCountryDestinataion.setText(country.getName());
                            edCountryDestinataion.clearFocus();
                            dialogueCountry.hide();
                            selectedCountryDest = country;
                            // Destination zip code and city are emptied because they belonged to
                            // the previous country.
                            if (!edZipCodeDest.getText().toString().equals(""))
                                edZipCodeDest.setText("");
                            if (!edCityDestinataion.getText().toString().equals(""))
                                edCityDestinataion.setText("");


                        }
                    };
                    dialogueCountry.setParameters(countries, countryDialogueListener);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);
                }
            }
        });
    }

    /**
     * Preselects the first vehicle type, so the list must not be empty; focusing the field opens
     * the type picker, and a pick updates selectedVehicleType, which doSearch reads.
     */
    public void handleTruckType(List<VehicleType> vehicleTypes) {
        edVehicleType.setText(vehicleTypes.get(0).getName());
        selectedVehicleType = vehicleTypes.get(0);//default selection is the first entry
        edVehicleType.setOnFocusChangeListener((view, hasFocus) -> {
            if (edVehicleType.hasFocus()) {

                TypeDialogueListener typeDialogueListener = new TypeDialogueListener() {
                    @Override
                    public void typeClicked(VehicleType vehicleType) {
                        selectedVehicleType = vehicleType;
                        edVehicleType.setText(selectedVehicleType.getName());
                        edVehicleType.clearFocus();

                    }

                };
                dialogueType.setParameters(vehicleTypes, typeDialogueListener);
                dialogueType.show();
                scaleDialogue(dialogueType);
            }
        });
    }

    /**
     * Opens the calendar only when the field gains focus; the field itself is passed to the
     * dialog, and the empty listener does nothing on the button click.
     */
    @OnFocusChange(R.id.ed_date_from)
    public void handleDateFromPickup(View view, boolean focused) {
        if (focused) {
            //define callback
            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            new CalenderDialogue(getActivity(), edDateFromListener, edDateFrom, true).show();
        }
    }

    /**
     * Same pattern as handleDateFromPickup, for the pickup end date.
     */
    @OnFocusChange(R.id.ed_date_to)
    public void handleDateToPickup(View view, boolean focused) {
        if (focused) {
            //define callback
            edDateToListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            new CalenderDialogue(getActivity(), edDateToListener, edDateTo, true).show();
        }
    }

    /**
     * Same pattern for the destination start date.
     */
    @OnFocusChange(R.id.ed_date_from_destinataion)
    public void handleDateFromDest(View view, boolean focused) {
        if (focused) {
            //define callback
            edDateFromDestListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            new CalenderDialogue(getActivity(), edDateFromDestListener, edDateFromDestinataion, true).show();
        }
    }

    /**
     * Same pattern for the destination end date.
     */
    @OnFocusChange(R.id.ed_date_to_destinataion)
    public void handleDateToDest(View view, boolean focused) {
        if (focused) {
            //define callback
            edDateToDestListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            new CalenderDialogue(getActivity(), edDateToDestListener, edDateToDestinataion, true).show();
        }
    }
//endregion

    @OnFocusChange(R.id.ed_zip_code)
    public void handleZipCodePickup(View view, boolean focused) {
        // Looks up cities only when the zip field loses focus and a country name is already
        // present.
        if (!focused && !edCountry.getText().toString().equals("")) {
            getCitiesByZipCode();
        }
    }

    @OnFocusChange(R.id.ed_zip_code_destinataion)
    public void handleZipCodeDest(View view, boolean focused) {
        // Destination counterpart of handleZipCodePickup, gated on the destination country text.
        if (!focused && !edCountryDestinataion.getText().toString().equals("")) {
            getCitiesDestByZipCode();
        }
    }

    public void getCitiesByZipCode() {
        // The query is the country name and zip code joined by a comma, for example "Spain" and
        // "28001" give "Spain,28001"; an empty zip still yields "Spain,".
        presenter.getCitiesByZipCode(listenerPickup, edCountry.getText().toString() + "," + edZipCode.getText().toString());
    }

    public void getCitiesDestByZipCode() {
        // Same query format as the pickup lookup, built from the destination fields and answered
        // through listenerDest.
        presenter.getCitiesByZipCode(listenerDest, edCountryDestinataion.getText().toString() + "," + edZipCodeDest.getText().toString());
    }

    public void setCitiesByZipCode(List<City> cities) {

    }

    public void setCitiesDestByZipCode(List<City> cities) {

    }

    private void populateAutoComplete() {

    }


}
