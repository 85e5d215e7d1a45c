/*
 * Shows the user's order history in a list, lets them narrow it by a keyword or by a panel of
 * filters, and exports the rows currently shown as a CSV file that is then opened and shared.
 * onCreate injects the dependencies. onViewCreated then wires the list adapter, asks the presenter
 * for the full history and collapses the filter panel. The presenter answers through
 * renderHistory, which keeps the list, resets and hides the filters and chooses between the list
 * and the empty view. Filter widgets write their choices into fields that doSearchNow reads to
 * build a GetHistorySearch. Those fields are the picked cities and countries, truck type, minimum
 * rating, radii and a current-location latitude and longitude. The current location comes from two
 * LocationManager listeners whose first fix is reverse-geocoded into the pickup fields; the
 * listeners are removed again when the view is destroyed.
 */
package com.fenlero.lms.mvp.vp.history;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Environment;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.AppLocationListener;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getHistory.GetHistory;
import com.fenlero.lms.domain.model.getFromServerEvents.getHistory.GetHistorySearch;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteriaBids;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentHistory.SendHistory;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.CityDialogueListener;
import com.fenlero.lms.listeners.CountryDialogueListener2;
import com.fenlero.lms.listeners.HistoryAdapterListener;
import com.fenlero.lms.listeners.TruckDialogueListener;
import com.fenlero.lms.locationtrack.providers.FusedLocationProvider;
import com.fenlero.lms.views.adapters.CustomSpinnerAdapter;
import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.adapters.HistoryAdapter;
import com.fenlero.lms.views.dialogues.CalenderDialogue;
import com.fenlero.lms.views.dialogues.DialogueCity;
import com.fenlero.lms.views.dialogues.DialogueCountry2;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueTruck;
import com.fenlero.lms.views.dialogues.DialogueType;
import com.fenlero.lms.views.layoutMangers.AvailableVehiclesLLinearLayoutManager;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.here.android.mpa.common.ApplicationContext;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.common.OnEngineInitListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

/**
 * Acts as the view for HistoryPresenter and as the click listener for history rows. The presenter
 * is built and bound in configureScope, and every result comes back through renderHistory. All
 * casts of getActivity() to HomeActivity assume the fragment lives in that activity.
 */
public class HistoryFragment extends BaseFragment<HistoryPresenter> implements HistoryContract.HistoryView,HistoryAdapterListener {

    /**
     * One country picker serves both the pickup and the drop-off country field. Each focus handler
     * hands it its own list and listener through setParameters just before showing it, so the last
     * caller decides where a pick goes.
     */
    @Inject
    DialogueCountry2 dialogueCountry;
    @Inject
    DialogueType dialogueType;
    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    DialogueTruck dialogueTruck;
    /**
     * Injected here but not set on any view in this class.
     */
    @Inject
    FeatureAdapter featureAdapter;
    View fragmentView;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.rl_search)
    protected RelativeLayout rlSearch;
    @BindView(R.id.ed_search)
    protected EditText edSearch;
    @BindView(R.id.iv_clear)
    protected ImageView ivClear;
    @BindView(R.id.rv_history)
    protected RecyclerView rvHistory;
    @BindView(R.id.ll_no_data)
    protected LinearLayout llNoData;
    @BindView(R.id.progress_view)
    protected View progressView;
    /**
     * Injected list adapter. setUpRecycler gives it the lookups and this fragment as row listener,
     * and renderHistory fills it with non-empty results.
     */
    @Inject
    HistoryAdapter historyAdapter;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView; bound views are
     * only valid between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.ll_filter_section)
    LinearLayout llFilterSection;
    @BindView(R.id.ed_country)
    EditText edCountry;
    @BindView(R.id.sb_pickup_radius)
    SeekBar sbPickupRadius;
    @BindView(R.id.sb_dropoff_radius)
    SeekBar sbDropoffRadius;
    @BindView(R.id.ed_zipcode)
    EditText edZipcode;
    @BindView(R.id.ed_city)
    EditText edCity;
    /**
     * Shared by the pickup and drop-off city fields in the same way as dialogueCountry, re-aimed
     * by setParameters on each focus gain.
     */
    @Inject
    DialogueCity dialogueCity;
    @BindView(R.id.ed_country_dropoff)
    EditText edCountryDropoff;
    @BindView(R.id.ed_zipcode_dropoff)
    EditText edZipcodeDropoff;
    @BindView(R.id.ed_city_dropoff)
    protected EditText edCityDropoff;
    @BindView(R.id.ed_weight)
    EditText ed_weight;
    @BindView(R.id.ed_ldm)
    EditText edLdm;

    @BindView(R.id.ed_dropoff_date)
    protected EditText edDropoffDate;
    @BindView(R.id.ed__pickup_date)
    protected EditText edPickupDate;
    @BindView(R.id.ed_truck_type)
    EditText edTruckType;
    @BindView(R.id.tv_truck_type_label)
    TextView tvTruckTypeLabel;
    @BindView(R.id.tv_dropoff_date_label)
    TextView tvDropoffDateLabel;
    @BindView(R.id.tv__pickup_date_label)
    TextView tvPickupDateLabel;
    @BindView(R.id.tv_weight_label)
    TextView tvWieghtLabel;
    @BindView(R.id.tv_ldm_label)
    TextView tvLdmLabel;
    @BindView(R.id.tv_country_label)
    TextView tvCountryLabel;
    @BindView(R.id.tv_city_label)
    TextView tv_city_label;
    @BindView(R.id.tv_city_label_dropoff)
    TextView tv_city_labelDropoff;
    @BindView(R.id.tv_zipcode_label)
    TextView tvZipcodeLabel;
    @BindView(R.id.tv_country_label_dropoff)
    TextView tvCountryLabelDropoff;
    @BindView(R.id.tv_zipcode_label_dropoff)
    TextView tvZipcodeLabelDropoff;
    @BindView(R.id.tv_radius_pickup)
    TextView tvRadiusPickup;
    @BindView(R.id.tv_radius_dropoff)
    TextView tvRadiusDropoff;
    @BindView(R.id.sp_rating)
    Spinner spMinRating;
    @BindView(R.id.sp_status)
    AppCompatSpinner spStatus;

    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    /**
     * Status choices for spStatus, rebuilt each time the filter panel opens; index 0 is the
     * "select status" placeholder that doSearchNow skips.
     */
    List<String> status;
    /**
     * Rating choices for spMinRating: a "no rating" placeholder at index 0, then "1" to "5".
     */
    List<String> ratesStrings;

    /**
     * Shared by both date fields and overwritten on every focus gain of either; the listeners
     * stored here do nothing when clicked.
     */
    CalenderDialogue.ClickListener edDateFromListener;
    /**
     * Radii as whole kilometres in text, written by the seek bars and reset to "0" by resetFilter.
     * doSearchNow parses them to doubles, and only when lat is non-zero.
     */
    String radiudPickup ="0";
    String radiusDropoff="0";
    @BindView(R.id.ll_pickup_trick)
    LinearLayout llPickupTrick;
    @BindView(R.id.ll_dropoff_trick)
    LinearLayout llDropoffTrick;
    @BindView(R.id.ch_use_current_location)
    CheckBox chUseCurrentLocation;
    List<String> featuresStrings = new ArrayList<>();
    /**
     * Read by doSearchNow; a non-null value is sent as a one-element list holding its id.
     */
    Feature selectedFeature;
    /**
     * Text of the chosen minimum rating, "1" to "5", or null while the placeholder is selected.
     */
    String minRating;



    /**
     * True while the filter panel is open. toggleFilter, initFilters and hideFilters keep it in
     * step with the panel's visibility.
     */
    boolean filterVisible = false;
    /**
     * Truck type picked in dialogueTruck, or null; doSearchNow sends its id.
     */
    TruckType truckType;
    int savedSearchId = 0;
    /**
     * The list last passed to renderHistory, which export writes out; it may be null or empty.
     */
    List<SendHistory> sendHistories;


    Country country;
    CustomSpinnerAdapter customSpinnerAdapter;
    ApplicationContext applicationContext;
    private FusedLocationProviderClient fusedLocationClient;
    boolean savedSearch = false;

    boolean filterExpress = false;
    GetSearchCriteriaBids getSearchCriteriaBids;
    boolean use_current_location_pickup = false;

    /**
     * City names picked for pickup and drop-off. Null means no city filter; resetFilter restores
     * null, and so does a null pick in the matching country picker.
     */
    String cityPick;
    String cityDest;

    /**
     * Request code used by checkPermission for coarse location; the fine-location request in
     * updatePickupComponentsFromHereMaps uses 1 instead.
     */
    int MY_PERMISSIONS_REQUEST_GPS = 10;

    /**
     * A value of 0.0 means no current location. A location fix sets lat and lng, and doSearchNow
     * sends them, together with the radii, only when they are non-zero.
     */
    double lat = 0.000000;
    double lng = 0.000000;
    String criteria = "general";
    /**
     * Country objects picked for pickup (by picker or by a location fix) and for drop-off;
     * doSearchNow sends their ids, not their names.
     */
    Country countryPick;



    Country countryDest;



    FusedLocationProvider locationProvider;

    /**
     * Stays null until updatePickupComponentsFromHereMaps first runs; removeLocationUpdates relies
     * on that to do nothing before any lookup.
     */
    LocationManager locationManager;

    /**
     * The two listeners of the current lookup. Each removes itself and the other on its first fix,
     * and both are dropped again on a new lookup or in onDestroyView.
     */
    LocationListener locationListenerGPS;
    LocationListener locationListenerNetwork;


    /**
     * Scratch values for one CSV row, cleared at the start of each row in export so a row never
     * shows the previous row's country or dates.
     */
    String countryPickupString = "";
    String countryDropoffString ="";

    String startDate = "";
    String endDate = "";

    /**
     * First cell of the orders CSV, with quotes included; export appends the row count right after
     * it, so three rows give "Total orders : "3.
     */
    String headerOrdersString = "\"Total orders : \"";
    String headerdataOrdersString = "";
    /**
     * Nine quoted column names, one for each of the nine cells that export writes per row.
     */
    String columnOrdersString = "\"Order#\",\"Load Id\",\"Load Owner\",\"Truck Owner\",\"Pickup\",\"Dropoff\",\"Trip Start\",\"Trip End\",\"Load Status\"";
    String dataOrdersString = "";
    String combinedOrdersString = "";


    String headeIncomeString = "\"Total income : \"";
    String headerdataIncomeString = "";
    String columnIncomeString = "\"Order#\",\"Load Id\",\"Load Owner\",\"Truck Owner\",\"Direct Offer-Bid\",\"Price\",\"Order Status\",\"Total Income\"";
    String dataIncomeString = "";
    String combinedIncomeString = "";

    String orderSource = "";
    String totalIncome = "";
    /**
     * Request for the unfiltered history, rebuilt on every loadHistory call.
     */
    GetHistory getHistory;
    /**
     * Last search request built, by keyword in doSearch or by filters in doSearchNow. resetFilter
     * also uses a non-null value here as its condition for clearing lat and lng.
     */
    GetHistorySearch getHistorySearch;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureScope();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Clears any views already in the container before inflating. attachToRoot is false
        // because the fragment manager adds the returned view itself.
        if (container != null) {
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.fragment_history, container, false);
        // Every @BindView field and every ButterKnife click, focus and editor handler only works
        // from this point until unbind.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // These steps run on every new view, including one restored from saved state.
        setUpRecycler();
        // setUpRecycler runs first so that the list is already attached to the adapter that
        // renderHistory fills when the presenter answers.
        loadHistory();
        initFilters();

    }

    @Override
    public void onResume() {
        // Runs each time the screen returns to the front: it hides both side controls of
        // HomeActivity and rebuilds the action bar title and its add button.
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
        // Location listeners are removed before the bindings are released, so LocationManager
        // stops delivering fixes to listeners that write into the bound fields.
        super.onDestroyView();
        removeLocationUpdates();
        unbinder.unbind();
    }

    /**
     * Does nothing before any lookup has fetched a LocationManager. Otherwise it removes whichever
     * of the two listeners exist. It is also called before a new pair is registered.
     */
    private void removeLocationUpdates() {
        if (locationManager == null) {
            return;
        }
        if (locationListenerGPS != null) {
            locationManager.removeUpdates(locationListenerGPS);
        }
        if (locationListenerNetwork != null) {
            locationManager.removeUpdates(locationListenerNetwork);
        }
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
        showProgress(true);
    }

    /**
     * Posts to the UI thread so callers on any thread can toggle the overlay, and does nothing
     * once the fragment has no activity. Builds below API 13 only switch visibility, without
     * animation.
     */
    private void showProgress(final boolean show) {

        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
                    showProgressApi13(show);
                } else {
                    progressView.setVisibility(show ? VISIBLE : GONE);
                }
            });
        }
    }

    @TargetApi(android.os.Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        progressView.setVisibility(show ? VISIBLE : GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1f : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressView.setVisibility(show ? VISIBLE : GONE);

            }
        });
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    /**
     * The view contract declares these four callbacks; this screen does nothing on them.
     */
    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void setupVehiclesPager() {

    }

    @Override
    public void errorSearchFailure() {

    }

    @Override
    public void successSearch() {

    }

    @Override
    public void setUpRecycler() {
        historyAdapter.setOnItemClickListener(this);
        historyAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        rvHistory.setAdapter(historyAdapter);
        rvHistory.setLayoutManager(new AvailableVehiclesLLinearLayoutManager(getContext()));
    }

    @Override
    public void loadHistory() {
        llNoData.setVisibility(GONE);
        rvHistory.setVisibility(VISIBLE);
        getHistory= new GetHistory();
        presenter.getHistory(getHistory);
    }

    @Override
    public void renderHistory(List<SendHistory> sendHistories) {
        // Every result closes and resets the filter panel through hideFilters, so filter inputs
        // never outlive the search that used them.
        hideFilters();
        // This field, which export() reads, is replaced for every result; on an empty or null
        // result the adapter is not cleared, only hidden.
        this.sendHistories = sendHistories;
        // Null and empty both show the empty view; for example 0 rows show llNoData, while 4 rows
        // show the list with those 4.
        if (sendHistories != null) {
            if (sendHistories.size() == 0) {
                llNoData.setVisibility(VISIBLE);
                rvHistory.setVisibility(GONE);
            } else {
                llNoData.setVisibility(GONE);
                rvHistory.setVisibility(VISIBLE);

                historyAdapter.setTabCollection(sendHistories);
            }
        } else {
            llNoData.setVisibility(VISIBLE);
            rvHistory.setVisibility(GONE);
        }
    }

    @Override
    public void implementActionBarComponent() {

        TextView textView = new TextView(getActivity());
        textView.setText(getActivity().getString(R.string.add_new));
        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).hideRight();
                ((HomeActivity) getActivity()).navigateToAddFreight();

            }
        });

        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights),
                textView, false, true);
    }


    protected void configureScope() {
        DaggerHistoryComponent.builder().lmsComponent(DaggerService
                .createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .historyModule(new HistoryModule(this)).build().inject(this);
        presenter.setView(this);
    }

    @OnFocusChange(R.id.ed_search)
    protected void searchFocused(View v, boolean hasFocus) {
        if (hasFocus) {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.
                    edittext_rounded_search));
        } else if (!edSearch.getText().toString().trim().equals("")) {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.
                    edittext_rounded_search_focused));
        } else {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.
                    edittext_rounded_search));
        }
    }

    /**
     * Applies the same non-blank rule as searchFocused and also shows the clear icon; text made
     * only of spaces counts as blank and hides it.
     */
    protected void onTextChanged(CharSequence s) {
        if (!s.toString().trim().equals("")) {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.
                    edittext_rounded_search_focused));
            ivClear.setVisibility(VISIBLE);
        } else {

            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.
                    edittext_rounded_search));
            ivClear.setVisibility(GONE);
        }
    }

    @OnEditorAction(R.id.ed_search)
    protected boolean doSearch(TextView v, int actionId, KeyEvent event) {
        boolean val = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            if (!edSearch.getText().toString().trim().equals("")) {
                llNoData.setVisibility(GONE);
                rvHistory.setVisibility(VISIBLE);
                getHistorySearch = new GetHistorySearch();
                getHistorySearch.setKeyword(edSearch.getText().toString().trim());
                presenter.performSearchById(getHistorySearch);
                val = true;
            }
        }
        return val;
    }

    @OnClick(R.id.iv_clear)
    protected void clear() {
        edSearch.setText("");
        rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
        loadHistory();
    }



    /**
     * Starts with the panel closed and the toolbar shown; filterVisible has to match the panel for
     * toggleFilter to pick the right branch.
     */
    public void initFilters() {
        llFilterSection.setVisibility(View.GONE);
        filterVisible = false;
        toolbar.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_filter)
    public void toggleFilter() {


        if (filterVisible) {
            llFilterSection.setVisibility(View.GONE);
            filterVisible = false;
            toolbar.setVisibility(View.VISIBLE);

        } else {
            llFilterSection.setVisibility(View.VISIBLE);
            filterVisible = true;
            toolbar.setVisibility(View.GONE);


            handleUiComponents();

            handleCities(null);// set the sources city here
            handleCountry(((HomeActivity) getActivity()).getLookups().getCountries());
            handleCitiesDest(null); // set the dest city here
            handleCountryDest(((HomeActivity) getActivity()).getLookups().getCountries());
            handleMinRating();
            handleSeekBar();
            handleTruckType(((HomeActivity) getActivity()).getLookups().getVehiclesTypes());
        }
    }

    public void handleUiComponents() {
        // Each of the four fields shows its floating label while focused or non-blank. When focus
        // leaves a blank field, the label is hidden with INVISIBLE, so the layout keeps its space.
        edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_city_label.setVisibility(VISIBLE);


                } else if (!hasFocus && edCity.getText().toString().trim().equals("")) {
                    tv_city_label.setVisibility(View.INVISIBLE);

                } else if (!hasFocus && !edCity.getText().toString().trim().equals("")) {
                    tv_city_label.setVisibility(VISIBLE);
                }
            }
        });


        edCityDropoff.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_city_labelDropoff.setVisibility(VISIBLE);


                } else if (!hasFocus && edCityDropoff.getText().toString().trim().equals("")) {
                    tv_city_labelDropoff.setVisibility(View.INVISIBLE);

                } else if (!hasFocus && !edCityDropoff.getText().toString().trim().equals("")) {
                    tv_city_labelDropoff.setVisibility(VISIBLE);
                }
            }
        });

        ed_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvWieghtLabel.setVisibility(VISIBLE);


                } else if (!hasFocus && ed_weight.getText().toString().trim().equals("")) {
                    tvWieghtLabel.setVisibility(View.INVISIBLE);

                } else if (!hasFocus && !ed_weight.getText().toString().trim().equals("")) {
                    tvWieghtLabel.setVisibility(VISIBLE);
                }
            }
        });

        edLdm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvLdmLabel.setVisibility(VISIBLE);


                } else if (!hasFocus && edLdm.getText().toString().trim().equals("")) {
                    tvLdmLabel.setVisibility(View.INVISIBLE);

                } else if (!hasFocus && !edLdm.getText().toString().trim().equals("")) {
                    tvLdmLabel.setVisibility(VISIBLE);
                }
            }
        });
        // Index 0 is a placeholder that doSearchNow treats as no status filter; the two entries
        // after it are the status names that can be sent.
        status = new ArrayList<>();
        status.add(getActivity().getResources().getString(R.string.select_status));
        status.add(((HomeActivity) getActivity()).getResources().getString(R.string.cancelled2));
        status.add(((HomeActivity) getActivity()).getResources().getString(R.string.shipped2));
        customSpinnerAdapter = new CustomSpinnerAdapter(((HomeActivity) getActivity()), R.layout.row_spinner_string, R.id.tv_title, status);
        spStatus.setAdapter(customSpinnerAdapter);
    }

    ///set the sources city here
    public void handleCities(final List<City> cities) {
        // With a list, its first entry is written into the field and into cityPick on the UI
        // thread, so the list must hold at least one city. Focusing the field then opens the
        // shared city picker over that list. With null, the text is cleared but cityPick is left
        // as it was.
        tv_city_label.setVisibility(View.INVISIBLE);

        if (cities != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    edCity.setText(cities.get(0).getValue());


                    cityPick = cities.get(0).getValue();
                }
            });


            // Replaces the label listener that handleUiComponents set. A pick writes the name,
            // drops focus, closes the dialog and updates cityPick.
            edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if(edCity.hasFocus()) {
                        CityDialogueListener cityDialogueListener = new CityDialogueListener() {
                            @Override
                            public void cityClicked(City city) {
                                edCity.setText(city.getValue());
                                edCity.clearFocus();
                                dialogueCity.hide();
                                cityPick = city.getValue();


                            }
                        };
                        dialogueCity.setParameters(cities, cityDialogueListener);
                        dialogueCity.show();
                        scaleDialogue(dialogueCity);

                    }

                }


            });
        } else {
            edCity.setText("");

        }
    }

    ///set the dest city here
    public void handleCitiesDest(final List<City> cities) {
        // Same flow as handleCities for the drop-off side, writing edCityDropoff and cityDest
        // through the same shared dialogueCity.
        tv_city_labelDropoff.setVisibility(View.INVISIBLE);

        if (cities != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    edCityDropoff.setText(cities.get(0).getValue());


                    cityDest = cities.get(0).getValue();
                }
            });


            edCityDropoff.setOnFocusChangeListener(new View.OnFocusChangeListener() {


                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (edCityDropoff.hasFocus()) {
                        CityDialogueListener cityDialogueListener = new CityDialogueListener() {
                            @Override
                            public void cityClicked(City city) {
                                edCityDropoff.setText(city.getValue());
                                edCityDropoff.clearFocus();
                                dialogueCity.hide();
                                cityDest = city.getValue();

                            }
                        };


                        dialogueCity.setParameters(cities, cityDialogueListener);
                        dialogueCity.show();
                        scaleDialogue(dialogueCity);

                    }


                }
            });

        } else {
            edCityDropoff.setText("");

        }


    }

    public void handleCountry(List<Country> countries) {
        // Clears the pickup country text but not countryPick. The listener below opens the picker
        // on every focus gain.
        edCountry.setText("");
        tvCountryLabel.setVisibility(View.INVISIBLE);


        edCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvCountryLabel.setVisibility(VISIBLE);
                    CountryDialogueListener2 countryDialogueListener = new CountryDialogueListener2() {
                        @Override
                        public void countryClicked(Country country) {
                            // A real pick sets the text and countryPick. A null pick clears the
                            // pickup country and city, both text and fields, and leaves the dialog
                            // as it is.
                            if (country != null) {

                                edCountry.setText(country.getValue());
                                edCountry.clearFocus();
                                dialogueCountry.hide();
                                countryPick = country;
                            } else {
                                edCountry.setText("");
                                edCity.setText("");
                                countryPick = null;
                                cityPick = null;
                            }
                        }
                    };
                    // setParameters runs on every focus, so the shared dialog is re-aimed at the
                    // pickup side even if the drop-off side used it last.
                    dialogueCountry.setParameters(countries, countryDialogueListener);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);

                } else if (!hasFocus && edCountry.getText().toString().trim().equals("")) {
                    tvCountryLabel.setVisibility(View.INVISIBLE);

                } else if (!hasFocus && !edCountry.getText().toString().trim().equals("")) {
                    tvCountryLabel.setVisibility(VISIBLE);
                }
            }
        });


    }

    public void handleCountryDest(List<Country> countries) {
        // Same flow as handleCountry for the drop-off side; a null pick clears countryDest,
        // cityDest and both drop-off texts.
        edCountryDropoff.setText("");
        tvCountryLabelDropoff.setVisibility(View.INVISIBLE);


        edCountryDropoff.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvCountryLabelDropoff.setVisibility(VISIBLE);
                    CountryDialogueListener2 countryDialogueListener = new CountryDialogueListener2() {
                        @Override
                        public void countryClicked(Country country) {
                            if (country != null) {

                                edCountryDropoff.setText(country.getValue());
                                edCountryDropoff.clearFocus();
                                dialogueCountry.hide();
                                countryDest = country;
                            } else {
                                edCountryDropoff.setText("");
                                edCityDropoff.setText("");

                                countryDest = null;
                                cityDest = null;
                            }
                        }
                    };
                    dialogueCountry.setParameters(countries, countryDialogueListener);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);

                } else if (!hasFocus && edCountryDropoff.getText().toString().trim().equals("")) {
                    tvCountryLabelDropoff.setVisibility(View.INVISIBLE);

                } else if (!hasFocus && !edCountryDropoff.getText().toString().trim().equals("")) {
                    tvCountryLabelDropoff.setVisibility(VISIBLE);
                }
            }
        });


    }

    // adds values to rating drop down
    public void handleMinRating() {
        // Index 0 is the placeholder and indexes 1 to 5 hold the ratings as text; for example
        // picking "4" stores minRating "4", which doSearchNow turns into 4.
        ratesStrings = new ArrayList<>();
        ratesStrings.add(getActivity().getResources().getString(R.string.no_rating));
        ratesStrings.add("1");
        ratesStrings.add("2");
        ratesStrings.add("3");
        ratesStrings.add("4");
        ratesStrings.add("5");

        ArrayAdapter adapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, ratesStrings);
        spMinRating.setAdapter(adapter);

        spMinRating.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                // Position 0 is the "no rating" placeholder. Going back to it sets minRating back
                // to null.
                if (position != 0) {
                    minRating = spMinRating.getSelectedItem().toString();


                } else {
                    minRating = null;
                }


            }


            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });


    }


    /**
     * Bound to the pickup date field. Each focus gain shows the label and opens a new
     * CalenderDialogue, which receives the field itself. Losing focus hides the label only when
     * the field is blank.
     */
    @OnFocusChange(R.id.ed__pickup_date)
    public void handleDateFromPickup(View v, boolean hasFocus) {
        if (hasFocus) {
            tvPickupDateLabel.setVisibility(VISIBLE);
            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue dialog = new CalenderDialogue(getActivity(), edDateFromListener, edPickupDate, true);
            dialog.show();


        } else if (!hasFocus && edPickupDate.getText().toString().trim().equals("")) {
            tvPickupDateLabel.setVisibility(View.INVISIBLE);

        } else if (!hasFocus && !edPickupDate.getText().toString().trim().equals("")) {
            tvPickupDateLabel.setVisibility(VISIBLE);
        }
    }

    /**
     * Same flow for the drop-off date; both handlers overwrite the shared edDateFromListener
     * field.
     */
    @OnFocusChange(R.id.ed_dropoff_date)
    public void handleDateFromDropoff(View v, boolean hasFocus) {
        if (hasFocus) {
            tvDropoffDateLabel.setVisibility(VISIBLE);
            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue dialog = new CalenderDialogue(getActivity(), edDateFromListener, edDropoffDate, true);
            dialog.show();


        } else if (!hasFocus && edDropoffDate.getText().toString().trim().equals("")) {
            tvDropoffDateLabel.setVisibility(View.INVISIBLE);

        } else if (!hasFocus && !edDropoffDate.getText().toString().trim().equals("")) {
            tvDropoffDateLabel.setVisibility(VISIBLE);
        }
    }

    public void handleTruckType(List<TruckType> types) {
        // Clears the text but not truckType. A pick sets text and truckType and closes the dialog,
        // and a null pick clears both.
        edTruckType.setText("");
        tvTruckTypeLabel.setVisibility(View.INVISIBLE);


        edTruckType.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvTruckTypeLabel.setVisibility(VISIBLE);
                    TruckDialogueListener truckDialogueListener = new TruckDialogueListener() {
                        @Override
                        public void typeClicked(TruckType type) {
                            if (type != null) {

                                edTruckType.setText(type.getValue());
                                edTruckType.clearFocus();
                                dialogueTruck.hide();
                                truckType = type;
                            } else {
                                edTruckType.setText("");

                                edTruckType.setText("");

                                truckType = null;
                            }
                        }
                    };
                    dialogueTruck.setParameters(types, truckDialogueListener);
                    dialogueTruck.show();
                    scaleDialogue(dialogueTruck);

                } else if (!hasFocus && edTruckType.getText().toString().trim().equals("")) {
                    tvTruckTypeLabel.setVisibility(View.INVISIBLE);

                } else if (!hasFocus && !edTruckType.getText().toString().trim().equals("")) {
                    tvTruckTypeLabel.setVisibility(VISIBLE);
                }
            }
        });


    }

    /**
     * Both bars map progress to kilometres as progress * 150 / 100 in integer arithmetic, so 50
     * gives 75, 3 gives 4 and 1 gives 1. That value goes to the label and to the radius string.
     * Any progress above 0 paints the track pink, and 0 paints it grey.
     */
    @SuppressWarnings("ConstantConditions")

    public void handleSeekBar() {
        sbPickupRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                tvRadiusPickup.setText("");
                tvRadiusPickup.setText(String.valueOf((progress * 150) / 100) + " Km");
                radiudPickup = String.valueOf((progress * 150) / 100);
                if (progress > 0) {
                    llPickupTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_pink));
                } else {
                    llPickupTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.grey_buttons));
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sbDropoffRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvRadiusDropoff.setText("");
                tvRadiusDropoff.setText(String.valueOf((progress * 150) / 100) + " Km");
                radiusDropoff = String.valueOf((progress * 150) / 100);

                if (progress > 0) {
                    llDropoffTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_pink));
                } else {
                    llDropoffTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.grey_buttons));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }

    /**
     * Stretches the dialog window to the display width and to match-parent height, as reported by
     * Display.getSize. Callers apply it right after show().
     */
    public void scaleDialogue(Dialog dialogue) {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        int screenWidth = screenSize.x;
        int getScreenHeight = screenSize.y;
        dialogue.getWindow().setLayout(screenWidth, ViewGroup.LayoutParams.MATCH_PARENT);
    }


    /**
     * Checking records the choice and starts a one-shot location lookup. Unchecking only clears
     * the flag and keeps any lat and lng already found.
     */
    @OnCheckedChanged(R.id.ch_use_current_location)
    void onUseCurrentLocationSelected(CompoundButton button, boolean checked) {
        if (checked) {
            use_current_location_pickup = true;
            updatePickupComponentsFromHereMaps();
        } else {
            use_current_location_pickup = false;

        }

    }

    /**
     * Fills the pickup zip code, country and city text from the first location fix either provider
     * delivers, using MapEngine and the presenter's reverse geocoding.
     */
    public void updatePickupComponentsFromHereMaps() {
        // Only proceeds when coarse location is already granted. Fine location is then requested
        // with code 1 without waiting for the answer; the network provider is registered right
        // away, the GPS provider only when fine location is already granted.
        if (checkPermission()) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            }
            // Listeners from an earlier lookup are removed before new ones are made, so checking
            // the box again does not leave two pairs registered.
            removeLocationUpdates();
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());


            locationProvider = new FusedLocationProvider(getActivity());
            locationProvider.setCurrentLocationUpdate(true);


            // On its fix this listener stores lat and lng, which doSearchNow later sends. It then
            // initialises MapEngine with a license key read from the first entry of the lookups'
            // getHmLc list and continues in the engine callback.
            locationListenerGPS = new AppLocationListener() {

                @Override
                public void onLocationChanged(final Location location) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();

                    applicationContext = new ApplicationContext(getActivity());

                    applicationContext.setLicenseKey(((HomeActivity) getActivity()).getLookups().getHmLc().get(0).getValue());
                    MapEngine.getInstance().init(applicationContext, new OnEngineInitListener() {
                        @Override
                        public void onEngineInitializationCompleted(Error error) {


                            lat = location.getLatitude();
                            lng = location.getLongitude();
                            GeoCoordinate mapCenter = new GeoCoordinate(lat, lng);


                            // Reverse-geocodes through the presenter; with no address the fields
                            // stay untouched. Only the first address is used: its postal code goes
                            // to the pickup zip field and its admin area, not its locality, into
                            // the city text.
                            List<Address> addresses = presenter.LocationToAddress(mapCenter);
                            if (addresses == null || addresses.isEmpty()) return;
                            String address = addresses.get(0).getAddressLine(0);
                            String city = addresses.get(0).getLocality();
                            String state = addresses.get(0).getAdminArea();
                            String country = addresses.get(0).getCountryName();
                            String postalCode = addresses.get(0).getPostalCode();
                            String knownName = addresses.get(0).getFeatureName();
                            edZipcode.setText(postalCode);
                            // Matches the address's country name against the lookup countries,
                            // ignoring case, so "germany" matches "Germany". A match sets both the
                            // text and countryPick; with no match the country stays as it was.
                            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
                                if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue().toLowerCase().equals(country.toLowerCase())) {
                                    edCountry.setText(((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue());
                                    countryPick = ((HomeActivity) getActivity()).getLookups().getCountries().get(i);
                                }

                            }

                            edCity.setText(state);
                        }
                    });


                    // Removing both listeners after the first fix makes the lookup one-shot:
                    // whichever provider answers first wins, and the other is stopped too.
                    locationManager.removeUpdates(this);
                    locationManager.removeUpdates(locationListenerNetwork);
                }
            };
            // Network counterpart of the GPS listener with the same steps; its first fix removes
            // itself and the GPS listener.
            locationListenerNetwork = new AppLocationListener() {
                @Override
                public void onLocationChanged(final Location location) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();

                    applicationContext = new ApplicationContext(getActivity());

                    applicationContext.setLicenseKey(((HomeActivity) getActivity()).getLookups().getHmLc().get(0).getValue());
                    MapEngine.getInstance().init(applicationContext, new OnEngineInitListener() {
                        @Override
                        public void onEngineInitializationCompleted(Error error) {


                            lat = location.getLatitude();
                            lng = location.getLongitude();
                            GeoCoordinate mapCenter = new GeoCoordinate(lat, lng);


                            List<Address> addresses = presenter.LocationToAddress(mapCenter);
                            if (addresses == null || addresses.isEmpty()) return;
                            String address = addresses.get(0).getAddressLine(0);
                            String city = addresses.get(0).getLocality();
                            String state = addresses.get(0).getAdminArea();
                            String country = addresses.get(0).getCountryName();
                            String postalCode = addresses.get(0).getPostalCode();
                            String knownName = addresses.get(0).getFeatureName();
                            edZipcode.setText(postalCode);
                            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().
                                    getCountries().size(); i++) {
                                if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue().toLowerCase().equals(country.toLowerCase())) {
                                    edCountry.setText(((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue());
                                    countryPick = ((HomeActivity) getActivity()).getLookups().getCountries().get(i);
                                }

                            }

                            edCity.setText(state);


                        }
                    });

                    locationManager.removeUpdates(this);
                    locationManager.removeUpdates(locationListenerGPS);
                }
            };

            // Minimum time and distance are 0, so fixes arrive as often as the provider makes them
            // until the first one removes both listeners.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListenerGPS);
            }
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListenerNetwork);


        }

    }

    /**
     * Returns true only when coarse location is already granted, and then shows a confirmation
     * toast. Otherwise it requests coarse location with code 10 and returns false in both
     * branches, and only the branch without a rationale shows a toast. After a grant, the caller's
     * work runs only on its next call.
     */
    public boolean checkPermission() {
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUEST_GPS);

                return false;
            } else {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUEST_GPS);

                Toast.makeText(getActivity(), "Please, activate gps!", Toast.LENGTH_SHORT).show();

                return false;
            }
        } else {

            Toast.makeText(getActivity(), "Gps activated", Toast.LENGTH_SHORT).show();
            return true;
        }
    }

    @OnClick(R.id.ll_back)
    public void cancelSearch() {
        hideFilters();
    }

    @OnClick(R.id.ll_apply)
    protected void doSearchNow() {
        llNoData.setVisibility(GONE);
        rvHistory.setVisibility(VISIBLE);

        getHistorySearch = new GetHistorySearch();


        // Index 0 of the status spinner is the placeholder, so only a real status name is sent.
        if (spStatus.getSelectedItemPosition() != 0)
            getHistorySearch.setOrderStatus(spStatus.getSelectedItem().toString());

        // Cities are sent as names, while countries are sent as lookup ids.
        if (cityDest != null)
            getHistorySearch.setDropoffCity(cityDest);

        if (countryDest != null)
            getHistorySearch.setDropoffCountry(countryDest.getId());

        if (cityPick != null)
            getHistorySearch.setPickupCity(cityPick);

        if (countryPick != null)
            getHistorySearch.setPickupCountry(countryPick.getId());

        // Dates go as the trimmed field text, without parsing here.
        if (!edPickupDate.getText().toString().trim().equals(""))
            getHistorySearch.setPickupDateFrom(edPickupDate.getText().toString().trim());

        if (!edDropoffDate.getText().toString().trim().equals(""))
            getHistorySearch.setDropoffDateFrom(edDropoffDate.getText().toString().trim());


        if (!edZipcode.getText().toString().trim().equals(""))
            getHistorySearch.setPickupZipCode(edZipcode.getText().toString().trim());

        if (!edZipcodeDropoff.getText().toString().trim().equals(""))
            getHistorySearch.setDropoffZipCode(edZipcodeDropoff.getText().toString().trim());

        if (selectedFeature != null) {
            List<Integer> features = new ArrayList<>();
            features.add(selectedFeature.getId());
            if (features.size() != 0) {
                getHistorySearch.setFeature(features);
            }

        }


        // Weight and loading metres are trimmed and read with Double.parseDouble, so " 12.5 " is
        // sent as 12.5.
        if (!ed_weight.getText().toString().trim().equals(""))
            getHistorySearch.setWeight(Double.parseDouble(ed_weight.getText().toString().trim()));

        if (!edLdm.getText().toString().trim().equals(""))
            getHistorySearch.setLoadingMeters(Double.parseDouble(edLdm.getText().toString().trim()));


        // minRating holds "1" to "5" or null, so "3", for example, is sent as 3.
        if (minRating != null && !minRating.equals(""))
            getHistorySearch.setMinimumOwnerRating(Integer.parseInt(minRating));


        if (truckType != null)
            getHistorySearch.setTruckType(truckType.getId());


        // lat stays 0 until a location fix arrives, so pickup latitude and both radii go out only
        // after "use current location" found a position. For example, lat 48.2 with the pickup bar
        // at 40 sends pickup radius 60.0, and a drop-off bar at 0 sends 0.0.
        if (lat != 0.000000) {
            getHistorySearch.setPickupLat(lat);
            if (!radiudPickup.equals("0"))
                getHistorySearch.setPickupRadius(Double.parseDouble(radiudPickup));

            else
                getHistorySearch.setPickupRadius(Double.parseDouble("0"));


            if (!radiusDropoff.equals("0"))
                getHistorySearch.setDropoffRadius(Double.parseDouble(radiusDropoff));

            else
                getHistorySearch.setDropoffRadius(Double.parseDouble("0"));


        }

        // Longitude is checked against its own zero, apart from latitude.
        if (lng != 0.000000)
            getHistorySearch.setPickupLong(lng);


        presenter.performSearchByCriteria(getHistorySearch);

    }

    public void hideFilters() {
        // Runs on the UI thread: it resets every filter, then closes the panel and shows the
        // toolbar. It is called after each rendered result and by the back button of the panel.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resetFilter();
                llFilterSection.setVisibility(View.GONE);
                filterVisible = false;
                toolbar.setVisibility(View.VISIBLE);
            }
        });
    }

    @OnClick(R.id.ll_reset)
    protected void resetFilter() {

        spStatus.setSelection(0);
        edCountry.setText("");
        edCountryDropoff.setText("");
        edCity.setText("");
        edCityDropoff.setText("");
        edZipcode.setText("");
        edZipcodeDropoff.setText("");

        countryPick = null;
        countryDest = null;
        cityPick = null;
        cityDest = null;
        // setProgress(0) also fires the seek bar listeners when they are set and the value
        // changes, which repaint the tracks grey. The labels are then overwritten with "0Km".
        sbDropoffRadius.setProgress(0);
        sbPickupRadius.setProgress(0);
        tvRadiusDropoff.setText("0Km");
        tvRadiusPickup.setText("0Km");
        radiudPickup = "0";
        radiusDropoff = "0";


        edZipcode.setText("");
        edZipcodeDropoff.setText("");

        ed_weight.setText("");
        edLdm.setText("");

        edDropoffDate.setText("");
        edPickupDate.setText("");

        edTruckType.setText("");
        truckType = null;

        spMinRating.setSelection(0);
        minRating = null;

        tvCountryLabel.setVisibility(View.INVISIBLE);
        tvCountryLabelDropoff.setVisibility(View.INVISIBLE);

        tv_city_labelDropoff.setVisibility(View.INVISIBLE);

        tv_city_label.setVisibility(View.INVISIBLE);

        tvZipcodeLabelDropoff.setVisibility(View.INVISIBLE);
        tvZipcodeLabel.setVisibility(View.INVISIBLE);
        tvTruckTypeLabel.setVisibility(View.INVISIBLE);
        tvDropoffDateLabel.setVisibility(View.INVISIBLE);
        tvPickupDateLabel.setVisibility(View.INVISIBLE);
        tvWieghtLabel.setVisibility(View.INVISIBLE);
        tvLdmLabel.setVisibility(View.INVISIBLE);
        tvPickupDateLabel.setVisibility(View.INVISIBLE);
        tvDropoffDateLabel.setVisibility(View.INVISIBLE);


        // Location is cleared only once some search request, by keyword or by filters, has been
        // built; before that, lat and lng keep any value found.
        if (getHistorySearch != null) {

            lat = 0.000000;
            lng = 0.000000;

            radiusDropoff = "0";

        }
        // Unchecking fires onUseCurrentLocationSelected with false when the box was checked, which
        // clears use_current_location_pickup.
        chUseCurrentLocation.setChecked(false);


    }

    @Override
    public void onHistoryClicked(SendHistory bid) {
        ((HomeActivity) getActivity()).setSendHistory(bid);
        ((HomeActivity) getActivity()).navigateToTripsHistoryDetails();
    }

    /**
     * One share intent lives as long as the fragment; each export overwrites its type and extras.
     */
    Intent intentShareFile = new Intent(Intent.ACTION_SEND);
    /**
     * Gives file names a stamp to the second in the default locale. Two exports within the same
     * second target the same name, and FileOutputStream overwrites that file.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault());
    String currentDateandTime;

    @OnClick(R.id.iv_export)
    protected void export() {
        if(sendHistories !=null && sendHistories.size()!=0) {
            headerdataOrdersString = String.valueOf(sendHistories.size());
            headerdataIncomeString = String.valueOf(sendHistories.size());
            currentDateandTime = sdf.format(new Date());
            File root = Environment.getExternalStorageDirectory();
            if (root.canWrite()) {
                // mkdirs creates any missing parent folders. If the folder still cannot be made,
                // opening the stream fails below and export stops after printing the trace.
                File dir = new File(root.getAbsolutePath() + "/lms/reports/orders");
                dir.mkdirs();
                // Resulting name follows the pattern orders-yyyyMMdd_HHmmss.csv.
                File csvFile = new File(dir, "orders" + "-" + currentDateandTime + ".csv");
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(csvFile);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    return;
                }

                try {
                    dataOrdersString = "";
                    // Each row starts with a newline, and a newline also follows the column row,
                    // so the file has an empty line before the first data row. Order# holds the
                    // 0-based index, so the first row reads "0".
                    for (int i = 0; i < sendHistories.size(); i++) {
                        countryPickupString = "";
                        countryDropoffString = "";
                        startDate = "";
                        endDate = "";

                        // Looks up the country names of the first pickup point and the first
                        // drop-off point by lookup id. With no match that part of the cell stays
                        // empty; if several match, the last one wins.
                        for (int c = 0; c < ((HomeActivity) getActivity()).getLookups().
                                getCountries().size(); c++) {
                            if (sendHistories.get(i).getLoad().getPickupPoints().get(0).getCountry().getId().intValue() == ((HomeActivity) getActivity()).getLookups().
                                    getCountries().get(c).getId().intValue()) {
                                countryPickupString = ((HomeActivity) getActivity()).getLookups().
                                        getCountries().get(c).getValue();
                            }

                            if (sendHistories.get(i).getLoad().getDropoffPoints().get(0).getCountry().getId().intValue() == ((HomeActivity) getActivity()).getLookups().
                                    getCountries().get(c).getId().intValue()) {
                                countryDropoffString = ((HomeActivity) getActivity()).getLookups().
                                        getCountries().get(c).getValue();
                            }
                        }


                        // A missing start or end time gives an empty cell; a present one uses its
                        // toString form.
                        if (sendHistories.get(i).getStartDateTime() != null)
                            startDate = sendHistories.get(i).getStartDateTime().toString();

                        if (sendHistories.get(i).getEndDateTime() != null)
                            endDate = sendHistories.get(i).getEndDateTime().toString();


                        // Nine quoted cells in column order. The pickup and drop-off cells join
                        // country, zip code and city with "-", and owners are written as first
                        // name, space, last name.
                        dataOrdersString = dataOrdersString + "\n"
                                + "\"" + String.valueOf(i) + "\",\""
                                + sendHistories.get(i).getLoad().getId() + "\",\""
                                + sendHistories.get(i).getLoad().getLoadOwner().getFirstName() + " " + sendHistories.get(i).getLoad().getLoadOwner().getLastName()
                                + "\",\""
                                + sendHistories.get(i).getLoad().getDriver().getFirstName() + " " + sendHistories.get(i).getLoad().getDriver().getLastName()
                                + "\",\""
                                + countryPickupString + "-" + sendHistories.get(i).getLoad().getPickupPoints().get(0).getZipCode() + "-" + sendHistories.get(i).getLoad().getPickupPoints().get(0).getCity()
                                + "\",\""
                                + countryDropoffString + "-" + sendHistories.get(i).getLoad().getDropoffPoints().get(0).getZipCode() + "-" + sendHistories.get(i).getLoad().getDropoffPoints().get(0).getCity()
                                + "\",\""
                                + startDate
                                + "\",\""
                                + endDate
                                + "\",\""
                                + sendHistories.get(i).getOrderStatus()
                                + "\"";


                        Timber.d("ret ret ret csv reports 4 dataString : " + dataOrdersString);


                    }
                    Timber.d("ret csv reports ------------------  count  : " + String.valueOf(sendHistories.size()));

                    // Final text is the header with the row count, then the column row, then the
                    // data rows; three rows start the file with "Total orders : "3.
                    combinedOrdersString = headerOrdersString +
                            String.valueOf(sendHistories.size()) +
                            "\n" + columnOrdersString +
                            "\n" + dataOrdersString;


                    // getBytes() encodes with the platform default charset.
                    out.write(combinedOrdersString.getBytes());

                } catch (IOException e) {
                    e.printStackTrace();
                }


                // The stream is closed after the write even when the write threw.
                try {
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                Toast.makeText(((HomeActivity) getActivity()), ((HomeActivity) getActivity()).getResources().

                        getString(R.string.download_to_lms_folder), Toast.LENGTH_SHORT).show();

                // Opens the file through FileProvider with authority <package>.provider and grants
                // read access on the URI. getUriForFile throws unless such a provider and a path
                // covering the folder are configured. When no app handles the spreadsheet type, a
                // toast appears instead.
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(FileProvider.getUriForFile(getActivity(),
                        getActivity().getApplicationContext().getPackageName() + ".provider", csvFile), "application/vnd.ms-excel");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getActivity(), "You need Excel!",
                            Toast.LENGTH_SHORT).show();
                }
                // The share chooser starts right after the viewer, with the same file URI sent as
                // a text/csv stream.
                intentShareFile.setType("text/csv");


                intentShareFile.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(getActivity(),
                                getActivity().getApplicationContext().getPackageName() + ".provider", csvFile));

                intentShareFile.putExtra(Intent.EXTRA_SUBJECT,
                        "Sharing File...");
                intentShareFile.putExtra(Intent.EXTRA_TEXT, "Sharing File...");

                startActivity(Intent.createChooser(intentShareFile, "Share File"));
            }
        }
    }

    @OnClick(R.id.iv_back)
    protected void goBack(){
        ((HomeActivity) getActivity()).navigateToMyMore();
    }
}
