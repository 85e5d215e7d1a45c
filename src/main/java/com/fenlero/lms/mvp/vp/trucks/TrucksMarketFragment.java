/*
 * Shows available trucks on a map, with a keyword search box and a collapsible filter panel, and
 * lets the user open carrier details for a tapped truck. On a fresh creation the view sends the
 * presenter an empty GetSearchTruck. When renderAvailableTrucks receives the list, the fragment
 * waits for one device location fix and then builds MapFragmentTrucksMapView around that position
 * and the trucks. Each time the filter panel opens, its fields are refilled from the HomeActivity
 * lookups. Picked values are kept in fields such as countryPick, cityPick, selectedFeature and
 * minRating, and doSearchNow turns them into a GetSearchTruck for the presenter. configureScope
 * must run in onCreate, before any presenter call, because it injects the collaborators and binds
 * the presenter to this view.
 */
package com.fenlero.lms.mvp.vp.trucks;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Display;
import android.view.InflateException;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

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
import com.fenlero.lms.common.adapter.CityAdapter;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.domain.helpers.TruckInfo;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getTruck.GetSearchTruck;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentCarriers.SendSearchCarrier;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.SentTrucksAll;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.BiddingAdapterListener;
import com.fenlero.lms.listeners.CityDialogueListener;
import com.fenlero.lms.listeners.CountryDialogueListener2;
import com.fenlero.lms.listeners.TruckDialogueListener;
import com.fenlero.lms.locationtrack.LocationTrack;
import com.fenlero.lms.locationtrack.LocationUpdateListener;
import com.fenlero.lms.locationtrack.providers.FusedLocationProvider;
import com.fenlero.lms.views.adapters.AvailableLoadsAdapter;
import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.dialogues.CalenderDialogue;
import com.fenlero.lms.views.dialogues.DialogueCity;
import com.fenlero.lms.views.dialogues.DialogueCountry2;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueTruck;
import com.fenlero.lms.views.dialogues.DialogueType;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.gson.Gson;
import com.here.android.mpa.common.ApplicationContext;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the presenter's view, as the BiddingAdapterListener for load clicks, and as the
 * MapUpdateCallBack handed to MapFragmentTrucksMapView. Several of these callbacks have empty
 * bodies here.
 */
public class TrucksMarketFragment extends BaseFragment<TrucksMarketPresenter>
        implements TrucksMarketContract.TrucksMarketView, BiddingAdapterListener, MapUpdateCallBack {



    @Inject
    AvailableLoadsAdapter availableLoadsAdapter;

    CalenderDialogue.ClickListener edDateFromListener;
    /**
     * Holds the last keyword request built by doSearch; doSearchNow builds its own local request
     * instead.
     */
    GetSearchTruck getSearchTruck;

    /**
     * Country picker opened when the pickup country field gains focus; setParameters is called
     * with the list and a new listener before each show.
     */
    @Inject
    DialogueCountry2 dialogueCountry;
    @Inject
    DialogueCity dialogueCity;
    @Inject
    DialogueType dialogueType;
    /**
     * Truck type picker; handleTruckType hands it the vehicle type list and a listener each time
     * the field gains focus.
     */
    @Inject
    DialogueTruck dialogueTruck;
    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    FeatureAdapter featureAdapter;


    /**
     * Recreated on every pickup location update, just before the HERE map engine is initialized
     * with it.
     */
    ApplicationContext applicationContext;
    /**
     * Replaced by a new fused provider each time pickup auto-fill or the map location lookup runs.
     */
    FusedLocationProvider locationProvider;
    /**
     * Last truck parsed from JSON in updateTruckInfo; its owner id is passed to the presenter to
     * load the carrier.
     */
    TruckInfo truckInfo;

    /**
     * Null until the first location fix after a truck list arrives. Each render replaces it, and
     * onResume and onPause forward to whichever view is current.
     */
    private MapFragmentTrucksMapView m_mapFragmentView;

    /**
     * Both listeners are recreated by getMyLocationToDrawRoutes. These fields let each listener
     * remove the other, and let removeLocationListeners and the handlers reach the current pair.
     */
    LocationListener locationListenerGPS;
    LocationListener locationListenerNetwork;

    /**
     * Mirrors the use-current-location checkbox; unchecking it does not clear fields already
     * filled from a fix.
     */
    boolean use_current_location_pickup = false;
    /**
     * Request code for the coarse location request in checkPermission.
     * REQUEST_CODE_ASK_PERMISSIONS is used for the fine location request and the bulk request in
     * requestPermissions.
     */
    int MY_PERMISSIONS_REQUEST_GPS = 10;
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1;

    @BindView(R.id.ed_country)
    EditText edCountry;

    @BindView(R.id.ed_city)
    EditText edCity;

    @BindView(R.id.ed_truck_type)
    EditText edTruckType;

    @BindView(R.id.ed_hieght)
    EditText edHieght;



    @BindView(R.id.ed_weight)
        EditText ed_weight;


    @BindView(R.id.ed_length)
    EditText edLength;

    @BindView(R.id.ed_width)
    EditText edWidth;

    @BindView(R.id.ed_zipcode)
    EditText edZipcode;

    @BindView(R.id.sp_features)
    Spinner spFeatures;

    @BindView(R.id.sp_min_rating)
    Spinner spMinRating;

    @BindView(R.id.ch_use_current_location)
    CheckBox chUseCurrentLocation;

    @BindView(R.id.sb_pickup_radius)
    SeekBar sbPickupRadius;

    @BindView(R.id.sb_dropoff_radius)
    SeekBar sbDropoffRadius;

    @BindView(R.id.tv_radius_pickup)
    TextView tvRadiusPickup;

    @BindView(R.id.tv_radius_dropoff)
    TextView tvRadiusDropoff;

    @BindView(R.id.rg_standard_express)
    RadioGroup rgStandardExpress;
    @BindView(R.id.rb_standard)
    RadioButton rbStandard;
    @BindView(R.id.rb_express)
    RadioButton rbExpress;

    @BindView(R.id.tv_country_label)
    TextView tvCountryLabel;

    @BindView(R.id.tv_city_label)
    TextView tv_city_label;

    @BindView(R.id.tv_zipcode_label)
    TextView tvZipcodeLabel;

    @BindView(R.id.tv_truck_type_label)
        TextView tvTruckTypeLabel;

    @BindView(R.id.tv_hieght_label)
        TextView tvHieghtLabel;

    @BindView(R.id.tv__pickup_date_label)
        TextView tvPickupDateLabel;

    @BindView(R.id.tv_width)
    TextView tv_width;

    @BindView(R.id.tv_weight)
    TextView tv_weight;

    @BindView(R.id.tv_height)
    TextView tv_height;

    @BindView(R.id.tv_pallets)
    TextView tv_pallets;

    @BindView(R.id.tv_trucktype)
    TextView tv_trucktype;

    @BindView(R.id.tv_weight_label)
        TextView tvWieghtLabel;

    @BindView(R.id.tv_ldm_label)
        TextView tvLdmLabel;

    @BindView(R.id.ed_ldm)
        EditText edLdm;



    /**
     * countryPick and cityPick hold the pickup filter that doSearchNow reads; resetFilter nulls
     * countryDest and cityDest along with them.
     */
    Country country;
    Country countryPick;
    Country countryDest;
    String cityPick;
    String cityDest;

    @BindView(R.id.ll_pickup_trick)
    LinearLayout llPickupTrick;

    @BindView(R.id.ll_dropoff_trick)
    LinearLayout llDropoffTrick;

    /**
     * Set to the first vehicle type when the filter opens, replaced by picks from the dialog, and
     * nulled by resetFilter.
     */
    TruckType truckType;
    /**
     * Null while the placeholder row of the feature spinner is selected.
     */
    Feature selectedFeature;
    /**
     * Holds the spinner text, "1" to "5", or null for the placeholder; doSearchNow parses it with
     * Integer.parseInt.
     */
    String minRating;
    List<String> ratesStrings;




    @BindView(R.id.ll_more_details)
    LinearLayout llMoreDetails;

    @BindView(R.id.ll_more)
    LinearLayout llMore;

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @BindView(R.id.tv_type)
    TextView tvType;

    @BindView(R.id.tv_avg_rating)
    TextView tvAvgRating;

    @BindView(R.id.tv_own_rating)
    TextView tvOwnRating;

    @BindView(R.id.tv_truck_count)
        TextView tvTruckCount;


    @BindView(R.id.ll_truck_info)
    LinearLayout llTruckInfo;

    @BindView(R.id.ll_apply)
    LinearLayout llApply;

    @BindView(R.id.ed_search)
    protected EditText edSearch;

    @BindView(R.id.iv_search)
    protected ImageView ivSearch;

    @BindView(R.id.iv_clear)
    protected ImageView ivClear;

    @BindView(R.id.rl_search)
    protected RelativeLayout rlSearch;


    @BindView(R.id.my_freights_progress)
    protected View progressView;

    @BindView(R.id.ll_filter_section)
    LinearLayout llFilterSection;

    /**
     * Radius in km kept as text. The seek bar listeners write it and doSearchNow parses it back to
     * int; "0" means no radius.
     */
    String radiudPickup = "0";
    String radiusDropoff = "0";
    List<String> featuresStrings = new ArrayList<>();
    /**
     * True while the filter section is shown. initFilters, toggleFilter and hideFilters keep the
     * toolbar visible exactly when this is false.
     */
    boolean filterVisible = false;
    /**
     * Set only when a view was inflated; onDestroyView calls unbind on it.
     */
    Unbinder unbinder;
    int savedSearchId = 0;
    boolean savedSearch = false;
    boolean filterExpress = false;
    /**
     * Kept across view recreation; onCreateView detaches it from its old parent before inflating
     * again.
     */
    View fragmentView;
    /**
     * Obtained in onViewCreated and read by getMyLocationToDrawRoutes, removeLocationListeners and
     * both handlers.
     */
    LocationManager locationManager;
    /**
     * Last received position, 0.0 until a fix arrives. Both the map location listeners and pickup
     * auto-fill write it, and renderMap reads it when it builds the map.
     */
    double lat = 0.0,  lng = 0.0;

    @BindView(R.id.iv_filter)
    ImageView ivFilter;


    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    int trial = 0;

    // what == 0 stops GPS updates, what == 1 (re)starts them when permitted
    Handler locationGpsHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                locationManager.removeUpdates(locationListenerGPS);
                return;
            } else if (msg.what == 1 && ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Reached when what is 1 and fine or coarse location is granted, and for any what
            // other than 0 or 1 without a permission check. Zero minimum time and distance request
            // every update.
            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,
                    locationListenerGPS);
        }
    };

    // what == 0 stops network updates, what == 1 (re)starts them when permitted
    Handler locationNetworkHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {
                locationManager.removeUpdates(locationListenerNetwork);
                return;
            } else if (msg.what == 1 && ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                    && ActivityCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Same gating as the GPS handler: what 1 needs fine or coarse permission, and other
            // non-zero values reach this request directly.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0,
                    locationListenerNetwork);
        }
    };

    /**
     * Pickup zip code lookups return their result here, so an empty result clears the city and a
     * non-empty one preselects its first entry.
     */
    private CountryZipCodeCallBack listenerPickup = (cities) -> {
        setCitiesByZipCode(cities);
    };

    /**
     * Destination results go through setCitiesDestByZipCode to handleCitiesDest, whose body is
     * empty.
     */
    private CountryZipCodeCallBack listenerDest = (cities) -> {
        setCitiesDestByZipCode(cities);
    };


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onCreateView and onViewCreated. It injects the dialogs and adapters and
        // binds the presenter, which onViewCreated calls right away.
        configureScope();
    }

    private FusedLocationProviderClient fusedLocationClient;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view kept from an earlier onCreateView still has a parent; detaching it keeps it from
        // being attached to two parents.
        if (fragmentView != null) {
            ViewGroup parent = (ViewGroup) fragmentView.getParent();
            if (parent != null)
                parent.removeView(fragmentView);
        }
        // If inflation throws InflateException, the exception is dropped and fragmentView keeps
        // its previous value, which is null on the first call.
        try {
            fragmentView = inflater.inflate(R.layout.fragment_market_trucks_map, container, false);

        } catch (InflateException e) {
        }
        // Binding is skipped when there is no view, which leaves unbinder unset.
        if (fragmentView != null) {
            unbinder = ButterKnife.bind(this, fragmentView);
        }
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only on a fresh creation; a restored instance skips the initial load, the
        // filter reset and the permission check. When every permission is already granted,
        // requestPermissions sends a second identical load.
        if(savedInstanceState == null) {

            setUpRecycler();
            loadAvailableFreights();
            initFilters();
            renderFilterData();
            requestPermissions();
        }

        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

    }

    @Override
    public void onResume() {
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        // Rebuilt on every resume, after the HomeActivity side items are hidden.
        implementActionBarComponent();
        if (m_mapFragmentView != null) {
            m_mapFragmentView.onResume();
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        if (m_mapFragmentView != null) {
            m_mapFragmentView.onPause();
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings, so bound views must not be touched after this;
        // fragmentView itself stays referenced for reuse.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Stops both LocationManager listeners so that no late fix reaches the map-building
        // callback after the fragment is destroyed.
        removeLocationListeners();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Navigation is delegated to HomeActivity. Here and throughout, the host is cast to
     * HomeActivity, which throws ClassCastException under any other activity.
     */
    @OnClick(R.id.iv_search_icon)
    public void navigateToActiveLoad() {
        ((HomeActivity) getActivity()).navigateToMarketAvailable();
    }

    @OnClick(R.id.ll_posted)
    public void navigateToPendingLoad() {
        ((HomeActivity) getActivity()).navigateToMarketMyPosted();
    }

    @Override
    public void showProgress() {
        showProgress(true);
    }

    @Override
    public void updateMap(){ }
    private void showProgress(final boolean show) {
        // Posted through runOnUiThread so callers on other threads can use it; nothing happens
        // once the fragment has no activity.
        if (getActivity() != null)
            getActivity().runOnUiThread(() -> {
                // HONEYCOMB_MR2 is API 13; older devices only toggle visibility, without
                // animation.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                    showProgressApi13(show);
                } else {
                    progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
    }

    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set both before the alpha animation and in onAnimationEnd. When hiding,
        // the view is GONE from the start of the fade.
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void loadAvailableFreights() {
        // The empty GetSearchTruck carries no criteria; clear sends the same kind of request after
        // the search box is emptied.
        presenter.getAvailableTrucks(new GetSearchTruck());
    }


    @Override
    public void setUpRecycler() { }

    @Override
    public void setupVehiclesPager() { }

    @Override
    public void showLoader() {

    }

    @Override
    public void renderAvailableTrucks(List<SentTrucksAll> trucks) {
        // The map is built only after a location fix, so with coarse location denied no map
        // appears.
        renderMap(trucks);
    }

    @Override
    public void updateFreight(SendSearchLoad freightUpdated) {

    }

    @Override
    public void onViewRoute(SendSearchLoad orderMarket) {

    }

    @Override
    public void onEditLoad(SendSearchLoad load) {

    }

    @Override
    public void viewBids(SendSearchLoad order) {
    }

    @Override
    public void viewDetails(SendSearchLoad load) {
    }


    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void implementActionBarComponent() {
        // A new TextView is made on each call and passed to HomeActivity as the action bar's extra
        // view. Tapping it hides the right side item and opens the add-freight screen.
        TextView textViewAdd = new TextView(getActivity());
        textViewAdd.setText(getActivity().getString(R.string.add_new));
        textViewAdd.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        textViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               ((HomeActivity) getActivity()).hideRight();
                ((HomeActivity) getActivity()).navigateToAddFreight();
            }
        });
        ((HomeActivity)getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights),textViewAdd,false,true);
    }

    @Override
    public void viewOrder(SendSearchLoad freight) {

    }

    @Override
    public void onDeleteLoad(SendSearchLoad freightDeleted) {

    }

    @Override
    public void mapInitialized(GeoCoordinate geoCoordinate) {

    }

    @Override
    public void updateMapByCenter(GeoPosition _geoPosition) {

    }

    /**
     * The load is handed over through HomeActivity state rather than arguments, so setBiddedLoad
     * must run before navigating.
     */
    @Override
    public void oBiddingClicked(SendSearchLoad load) {
        ((HomeActivity) getActivity()).setBiddedLoad(load);
        ((HomeActivity) getActivity()).navigateToPlaceBid();
    }


    /**
     * Also records "Available" as the origin status before opening the bidding details for the
     * load.
     */
    @Override
    public void onClicked(SendSearchLoad load) {
        ((HomeActivity) getActivity()).setComeFromStatusOfLoad("Available");
        ((HomeActivity) getActivity()).setBiddedLoad(load);
        ((HomeActivity) getActivity()).navigateToLoadDetailsBidding();
    }


    @OnFocusChange(R.id.ed_search)
    protected void searchFocused(View v, boolean hasFocus){
        // Focus shows the plain rounded background. Losing focus keeps the drawable named _focused
        // while trimmed text remains, and returns to the plain one when the box is empty.
        if(hasFocus){
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
        }
        else{
            if(!edSearch.getText().toString().trim().equals("")){
                rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search_focused));
            }
            else{
                rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
            }

        }
    }


    protected void onTextChanged(CharSequence text){
        // Same background rule as searchFocused; the clear icon is shown only while the trimmed
        // text is non-empty.
        if(!text.toString().trim().equals("")){
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search_focused));
            ivClear.setVisibility(View.VISIBLE);}
        else{
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
            ivClear.setVisibility(View.GONE);
        }
    }


    @OnEditorAction(R.id.ed_search)
    protected boolean doSearch(TextView v, int actionId, KeyEvent event){
        // Returns true for the search action even when the box is blank, which consumes the key
        // without sending a request. Other actions return false, so default handling runs.
        if(actionId == EditorInfo.IME_ACTION_SEARCH) {
            if(!edSearch.getText().toString().trim().equals("")){
                // The keyword request replaces the getSearchTruck field and carries no filter
                // panel criteria.
                getSearchTruck = new GetSearchTruck();
                getSearchTruck.setKeyword(edSearch.getText().toString().trim());
                presenter.performSearchByCriteria(getSearchTruck);}
            return true;
        }
        return false;
    }


    @OnClick(R.id.iv_clear)
    protected void clear(){
        edSearch.setText("");
        rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
        // Besides emptying the box, reloads the list with an empty request.
        presenter.getAvailableTrucks(new GetSearchTruck());
    }

    /**
     * Starts with the filter hidden and the toolbar shown; the two are never visible together.
     */
    public void initFilters(){
        llFilterSection.setVisibility(View.GONE);
        filterVisible = false;
        toolbar.setVisibility(View.VISIBLE);
    }

    public void renderFilterData() { }


    @OnClick(R.id.ll_filter)
    public void toggleFilter(){
        // Closing through this toggle keeps the field values, unlike hideFilters, which resets
        // them first.
        if(filterVisible){
            llFilterSection.setVisibility(View.GONE);
            filterVisible = false;
            toolbar.setVisibility(View.VISIBLE);
        }
        else{
            llFilterSection.setVisibility(View.VISIBLE);
            filterVisible = true;
            toolbar.setVisibility(View.GONE);
             // Opening rebuilds every control from the HomeActivity lookups. Each open therefore
             // clears the country and city picks and preselects the first truck type again.
             handleUiComponents();

            // A null list only clears the city text, so the label listener that handleUiComponents
            // just set on edCity stays until a country is picked.
            handleCities(null);
            handleCountry(((HomeActivity) getActivity()).getLookups().getCountries());

            handleCitiesDest(null);
            handleCountryDest(((HomeActivity) getActivity()).getLookups().getCountries());

            handleFeature(((HomeActivity) getActivity()).getLookups().getFeatures());
            handleMinRating();
            handleSeekBar();
            handleTruckType(((HomeActivity) getActivity()).getLookups().getVehiclesTypes());
        }
    }


    /**
     * Each listener shows a field's label while the field has focus or holds trimmed text. It
     * hides the label with INVISIBLE, keeping its space, when the field is unfocused and empty.
     * setOnFocusChangeListener replaces earlier listeners, so handleCities later swaps out the
     * city listener set here.
     */
    public void handleUiComponents(){
        edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if(hasFocus){
                    tv_city_label.setVisibility(View.VISIBLE);
                }
                else if(!hasFocus && edCity.getText().toString().trim().equals("")){
                    tv_city_label.setVisibility(View.INVISIBLE);
                }
                else if(!hasFocus && !edCity.getText().toString().trim().equals("")){
                    tv_city_label.setVisibility(View.VISIBLE);
                }
            }
        });

        edHieght.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if(hasFocus){
                    tvHieghtLabel.setVisibility(View.VISIBLE);
                }
                else if(!hasFocus && edHieght.getText().toString().trim().equals("")){
                    tvHieghtLabel.setVisibility(View.INVISIBLE);
                }
                else if(!hasFocus && !edHieght.getText().toString().trim().equals("")){
                    tvHieghtLabel.setVisibility(View.VISIBLE);
                }
            }
        });

        ed_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if(hasFocus){
                    tvWieghtLabel.setVisibility(View.VISIBLE);
                }
                else if(!hasFocus && ed_weight.getText().toString().trim().equals("")){
                    tvWieghtLabel.setVisibility(View.INVISIBLE);
                }
                else if(!hasFocus && !ed_weight.getText().toString().trim().equals("")){
                    tvWieghtLabel.setVisibility(View.VISIBLE);
                }
            }
        });

        edLdm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if(hasFocus){
                    tvLdmLabel.setVisibility(View.VISIBLE);
                }
                else if(!hasFocus && edLdm.getText().toString().trim().equals("")){
                    tvLdmLabel.setVisibility(View.INVISIBLE);
                }
                else if(!hasFocus && !edLdm.getText().toString().trim().equals("")){
                    tvLdmLabel.setVisibility(View.VISIBLE);
                }
            }
        });
    }



    /**
     * Clears the current pickup country and city first. The list passed in is captured by the
     * focus listener and shown in the dialog each time the field gains focus.
     */
    public void handleCountry(List<Country> _countries) {
        edCountry.setText("");
        countryPick = null;
        cityPick = null;
        tvCountryLabel.setVisibility(View.INVISIBLE);



        edCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {


                if(hasFocus){
                    tvCountryLabel.setVisibility(View.VISIBLE);
                    CountryDialogueListener2 countryListener = new CountryDialogueListener2() {
                        @Override
                        public void countryClicked(Country _country) {
                            if (_country != null) {
                                edCountry.setText(_country.getValue());
                                // clearFocus makes this focus listener run again with hasFocus
                                // false; the text is now set, so the label stays visible.
                                edCountry.clearFocus();
                                dialogueCountry.hide();
                                countryPick = _country;
                                // Picking a country replaces the city choices with that country's
                                // cities and preselects the first one.
                                handleCities(countryPick.getCities());
                            } else {
                                edCountry.setText("");
                                edCity.setText("");
                                countryPick = null;
                                cityPick = null;
                            }
                        }
                    };

                    dialogueCountry.setParameters(_countries,countryListener);
                    dialogueCountry.show();
                    // Called after show, so the dialog window exists when its layout is resized.
                    scaleDialogue(dialogueCountry);
                }
                else if(!hasFocus && edCountry.getText().toString().trim().equals("")){
                    tvCountryLabel.setVisibility(View.INVISIBLE);
                }
                else if(!hasFocus && !edCountry.getText().toString().trim().equals("")){
                    tvCountryLabel.setVisibility(View.VISIBLE);
                }

            }
        });

    }

    /**
     * A non-null list must hold at least one city, because its first entry is preselected. A null
     * list only clears the text and keeps whatever focus listener edCity already had, including
     * one from an earlier call with its old list.
     */
    public void handleCities(List<City> _cities) {
        tv_city_label.setVisibility(View.INVISIBLE);

        if (_cities != null) {
            // runOnUiThread runs at once on the UI thread and posts otherwise, so zip code results
            // arriving on another thread can reach this path.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    edCity.setText(_cities.get(0).getValue());
                    cityPick = _cities.get(0).getValue();
                }
            });

            edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Only focus gain opens the city dialog. This listener replaced the label
                    // listener, so focus loss changes nothing here.
                    if(edCity.hasFocus()) {
                        CityDialogueListener cityListener = new CityDialogueListener() {
                            @Override
                            public void cityClicked(City city) {
                                // The city is stored as its text value, not as a City, and that
                                // string is what doSearchNow sends.
                                edCity.setText(city.getValue());
                                edCity.clearFocus();
                                dialogueCity.hide();
                                cityPick = city.getValue();
                            }
                        };

                        dialogueCity.setParameters(_cities, cityListener);
                        dialogueCity.show();

                        scaleDialogue(dialogueCity);
                    }
                }
            });
        }

        else {


            edCity.setText("");}
    }

    /**
     * Builds one query string from the visible country text and the zip code: "France" and "75001"
     * give "France,75001". The result comes back through listenerPickup.
     */
    public void getCitiesByZipCode() {
        Timber.d("ret cities zip code 2 : " + edCountry.getText().toString() + "," + edZipcode.getText().toString());
        presenter.getCitiesByZipCode(listenerPickup, edCountry.getText().toString() + "," + edZipcode.getText().toString());
    }



    public void setCitiesByZipCode(List<City> cities) {
        Timber.d("ret cities zip code : " + cities.size());
        // cities must be non-null. An empty list becomes null so handleCities clears the city
        // instead of reading index 0.
        if (cities.size() <= 0)
            handleCities(null);
        else
            handleCities(cities);
    }

    public void setCitiesDestByZipCode(List<City> cities) {
        Timber.d("ret cities zip code : " + cities.size());
        if (cities.size() <= 0)
            handleCitiesDest(null);
        else
            handleCitiesDest(cities);
    }



    public void handleCountryDest(List<Country> _countries) {

    }

    public void handleCitiesDest(List<City> _cities) {

    }

    public void getCitiesDestByZipCode() {

    }




    /**
     * A non-null list must be non-empty: its first type is shown and stored, and the label is made
     * visible because the field now has text. The focus listener captures this list for the
     * dialog.
     */
    public void handleTruckType(List<TruckType> _types) {
        tvTruckTypeLabel.setVisibility(View.INVISIBLE);

        if (_types != null) {
            edTruckType.setText(_types.get(0).getValue());
            truckType = _types.get(0);


            tvTruckTypeLabel.setVisibility(View.VISIBLE);
            edTruckType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {


                    if(hasFocus){
                        tvTruckTypeLabel.setVisibility(View.VISIBLE);
                        TruckDialogueListener truckListener = new TruckDialogueListener(){
                            @Override
                            public void typeClicked(TruckType _type) {
                                // A null pick clears both the field text and truckType.
                                if (_type != null) {
                                    edTruckType.setText(_type.getValue());
                                    edTruckType.clearFocus();
                                    truckType = _type;
                                } else {

                                    edTruckType.setText("");
                                    truckType = null;

                                }
                            }
                        };

                        dialogueTruck.setParameters(_types,truckListener);
                        dialogueTruck.show();

                        scaleDialogue(dialogueTruck);

                    }

                    else if(!hasFocus && edTruckType.getText().toString().trim().equals("")){
                        tvTruckTypeLabel.setVisibility(View.INVISIBLE);
                    }
                    else if(!hasFocus && !edTruckType.getText().toString().trim().equals("")){
                        tvTruckTypeLabel.setVisibility(View.VISIBLE);
                    }
                }
            });
        }

        else {

            edTruckType.setText("");}
    }



    public void handleFeature(List<Feature> _features) {

        // _features must be non-null. Row 0 is the localized no-features placeholder, so spinner
        // position p maps to _features.get(p - 1); position 3 selects index 2, and position 0
        // clears the selection.
        featuresStrings = new ArrayList<>();
        featuresStrings.add(getActivity().getResources().getString(R.string.no_features));
        for(int i = 0; i < _features.size(); i++) {
            featuresStrings.add(_features.get(i).getValue());
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, featuresStrings);
        // A new adapter is set on every filter open, built from the fresh lookup list.
        spFeatures.setAdapter(dataAdapter);
        spFeatures.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                if(position != 0){
                    selectedFeature = _features.get(position-1);
                } else {
                    selectedFeature = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }




    public void handleMinRating() {
        // The rows are a placeholder followed by "1" to "5". Position 4 stores "4" and position 0
        // stores null.
        ratesStrings = new ArrayList<>();
        ratesStrings.add(getActivity().getResources().getString(R.string.no_rating));
        ratesStrings.add("1");
        ratesStrings.add("2");
        ratesStrings.add("3");
        ratesStrings.add("4");
        ratesStrings.add("5");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, ratesStrings);
        spMinRating.setAdapter(dataAdapter);
        spMinRating.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position != 0){
                    minRating = spMinRating.getSelectedItem().toString();
                } else {
                    minRating = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    @OnFocusChange(R.id.ed_pickup_date_from)
    public void handleDateFromPickup(View view, boolean hasFocus){

    }

    @OnFocusChange(R.id.ed_dropoff_date_from)
    public void handleDateFromDropoff(View view, boolean hasFocus){



    }

    @OnFocusChange(R.id.ed_zipcode_pickup)
    public void handleZipCodePickup(View view, boolean hasFocus){
        // Every focus loss takes this first branch. It looks up cities when the country field has
        // text, and hides the label even if a zip code was typed. Focus gain reaches the last
        // branch, which shows the label.
        if(!hasFocus) {
            if(!edCountry.getText().toString().trim().equals("")) {
                getCitiesByZipCode();
            }
            tvZipcodeLabel.setVisibility(View.INVISIBLE);
        }
        else if(!hasFocus && edZipcode.getText().toString().trim().equals("")){
            tvZipcodeLabel.setVisibility(View.INVISIBLE);
        }
        else if(!hasFocus && !edZipcode.getText().toString().trim().equals("")){
            tvZipcodeLabel.setVisibility(View.VISIBLE);
        }
        else if(hasFocus){
            tvZipcodeLabel.setVisibility(View.VISIBLE);
        }
    }

    @OnFocusChange(R.id.ed_zipcode_destination)
    public void handleZipCodeDest(View view, boolean hasFocus){
        }


    /**
     * Stretches the dialog window to the full display width and a match-parent height. getWindow
     * must be non-null, which holds here because callers call show first.
     */
    public void scaleDialogue(Dialog alertDialog){
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        alertDialog.getWindow().setLayout(width, ActionBar.LayoutParams.MATCH_PARENT);
    }

    public void handleSeekBar(){

        sbPickupRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvRadiusPickup.setText("");
                // Integer math gives 1.5 km per step, truncated: progress 50 gives 75, progress 3
                // gives 450 / 100 = 4, and progress 1 gives 1.
                int radius = progress * 150/100;
                tvRadiusPickup.setText(String.valueOf(radius) + " Km");
                radiudPickup = String.valueOf(radius);

                // The strip turns pink for any non-zero radius and grey at zero.
                if(progress > 0){
                    llPickupTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_pink));
                }
                else{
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
                // Same mapping as the pickup bar: progress 20 gives 30 km.
                int radius = progress * 150/100;
                tvRadiusDropoff.setText(String.valueOf(radius) + " Km");
                radiusDropoff = String.valueOf(radius);
                if(progress > 0){
                    llDropoffTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_pink));
                }
                else{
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

    @OnClick({R.id.rb_standard,R.id.rb_express})
    public void handleStandardExpress(RadioButton rb){
        // Called on click, after the button's checked state has changed; filterExpress changes
        // only when the clicked button ends up checked.
        boolean checked = rb.isChecked();

        switch(rb.getId()) {
            case R.id.rb_standard:
                if(checked){
                    filterExpress = false;
                }
                break;
            case R.id.rb_express:
                if(checked){
                    filterExpress = true;
                }
                break;
        }
    }

    @OnCheckedChanged(R.id.ch_use_current_location)
    void onUseCurrentLocationSelected(CompoundButton button, boolean checked) {
        // Checking starts a location lookup that fills the pickup country, zip code and city;
        // unchecking only clears the flag.
        if(checked) {
            use_current_location_pickup = true;
            updatePickupComponentsFromHereMaps();
        }
        else{
            use_current_location_pickup = false;
        }
    }

    @Override
    public void updatePickupComponentsFromHereMaps() {

        // Nothing happens unless coarse location is granted; in that case checkPermission has
        // already requested it.
        if(!checkPermission()){
        }
        else{
            // Fine location is requested when missing, but the lookup goes ahead anyway with
            // coarse only.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
            }

            // A new fused provider and tracker are built on each call, and each call registers its
            // own update listener.
            locationProvider = new FusedLocationProvider(getActivity());
            locationProvider.setCurrentLocationUpdate(true);

            LocationTrack.Builder builder = new LocationTrack.Builder(getActivity()).withProvider(locationProvider);
            LocationTrack locationTrack = builder.build();
            locationTrack.getLocationUpdates(new LocationUpdateListener() {
                @Override
                public void onLocationUpdate(Location location) {
                    // The HERE engine is initialized again on every update. Reverse geocoding runs
                    // in its completion callback, so the fields are filled only after init reports
                    // back.
                    applicationContext = new ApplicationContext(getActivity());
                    com.here.android.mpa.common.MapEngine.getInstance().init(applicationContext, new com.here.android.mpa.common.OnEngineInitListener() {
                        @Override
                        public void onEngineInitializationCompleted(com.here.android.mpa.common.OnEngineInitListener.Error error) {
                            // lat and lng are shared with the map path, so this fix is also the
                            // position the next map build uses.
                            lat = location.getLatitude();
                            lng = location.getLongitude();
                            GeoCoordinate posi = new GeoCoordinate(lat,lng);
                            java.util.List<android.location.Address> addresses = presenter.LocationToAddress(posi);
                            // With no address, no field changes at all.
                            if (addresses == null || addresses.isEmpty()) return;
                            String street = addresses.get(0).getAddressLine(0);
                            String city = addresses.get(0).getLocality();
                            String state = addresses.get(0).getAdminArea();
                            String country = addresses.get(0).getCountryName();
                            String zipcode = addresses.get(0).getPostalCode();
                            String road = addresses.get(0).getFeatureName();

                            // A null postal code empties the field, since TextView treats null
                            // text as empty.
                            edZipcode.setText(zipcode);

                            // The country name is matched case-insensitively against the lookup
                            // names. The last match wins; with no match, the earlier country text
                            // and countryPick remain.
                            for(int i = 0; i<((HomeActivity) getActivity()).getLookups().getCountries().size();i++) {
                                if (country != null && ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue().toLowerCase().equals(country.toLowerCase())) {
                                    edCountry.setText(((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue());
                                    countryPick = ((HomeActivity) getActivity()).getLookups().getCountries().get(i);
                                }
                            }



                            // The city field receives the admin-area name, and so does cityPick.
                            edCity.setText(state);
                            cityPick = state;



                        }
                    });
                }

                @Override
                public void onTimeout() {

                }
            });
        }
    }

    /**
     * Only coarse location decides the result, which is true when granted. Otherwise it requests
     * coarse location with code 10 and returns false. Only the branch without a rationale also
     * shows the activate-GPS toast.
     */
    @Override
    public boolean checkPermission(){
        if (ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {

            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {



                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUEST_GPS);
                return false;

            } else {

                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUEST_GPS);
            }

            Toast.makeText(getActivity(), ((HomeActivity) getActivity()).getResources().getString(R.string.activate_gps), Toast.LENGTH_SHORT).show();
            return false;
        }
        else {

            return true;
        }
    }

    @OnCheckedChanged(R.id.ch_save_as_filter)
    void saveAsNewSearch(CompoundButton button, boolean checked) {
        // The flag mirrors the save-as-filter checkbox.
        if(checked) {
            savedSearch = true;
        }
        else{
            savedSearch = false;
        }
    }

    @OnClick(R.id.ll_back)
    public void cancelSearch(){
        // Closing through the back row also clears every filter field, unlike closing through the
        // filter toggle.
        hideFilters();
    }

    public void hideFilters(){
        if(getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The reset runs before the panel is hidden, on the UI thread, and only while
                    // an activity is attached.
                    resetFilter();
                    llFilterSection.setVisibility(View.GONE);
                    filterVisible = false;
                    toolbar.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * The edCity parameter shadows the bound field, so the view passed in is the one filled. A
     * null list shows a zip code error toast and clears it. A non-null list must be non-empty,
     * because index 0 is logged and preselected into cityPick.
     */
    public void handleCities(List<City> _cities, EditText edCity) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (_cities == null) {
                    Toast.makeText(getActivity(), "Write correct zipcode", Toast.LENGTH_SHORT).show();
                    edCity.setText("");
                    return;
                }
                Log.i("Ret getCitiesByZipCode", " Ret getCitiesByZipCode " + _cities.size() + " name : " + _cities.get(0).getValue());
                if (_cities != null) {
                    new CityAdapter(getActivity(), R.layout.simple_spinner_item, _cities);
                    cityPick = _cities.get(0).getValue();
                    edCity.setText(cityPick);
                }
            }
        });
    }

    @OnClick(R.id.ll_reset)
    protected void resetFilter(){
        edCountry.setText("");
        edCity.setText("");
        edZipcode.setText("");
        countryPick = null;
        countryDest = null;
        cityPick = null;
        cityDest = null;
        // Only the pickup seek bar is moved back to zero. setProgress fires its listener only when
        // the progress changes, so the radius text and string are set explicitly afterwards either
        // way.
        sbPickupRadius.setProgress(0);
        tvRadiusPickup.setText("0Km");
        radiudPickup = "0";
        radiusDropoff = "0";
        edZipcode.setText("");
        edHieght.setText("");
        ed_weight.setText("");
        edLdm.setText("");
        edTruckType.setText("");
        truckType = null;
        // Both spinners return to their placeholder rows, and the stored picks are nulled directly
        // as well.
        spFeatures.setSelection(0);
        selectedFeature = null;
        spMinRating.setSelection(0);
        minRating = null;

        tvCountryLabel.setVisibility(View.INVISIBLE);
        tv_city_label.setVisibility(View.INVISIBLE);
        tvZipcodeLabel.setVisibility(View.INVISIBLE);
        tvTruckTypeLabel.setVisibility(View.INVISIBLE);
        tvHieghtLabel.setVisibility(View.INVISIBLE);
        tvPickupDateLabel.setVisibility(View.INVISIBLE);
        tvHieghtLabel.setVisibility(View.INVISIBLE);
        tvWieghtLabel.setVisibility(View.INVISIBLE);
        tvLdmLabel.setVisibility(View.INVISIBLE);
        tvPickupDateLabel.setVisibility(View.INVISIBLE);

    }

    @OnClick(R.id.ll_apply)
    protected void doSearchNow(){
        // Builds a new request holding only the criteria the user set, then hands it to the
        // presenter; the keyword box is not combined with it.
        GetSearchTruck getSearchTruck = new GetSearchTruck();

        if(cityPick != null){
            getSearchTruck.setCity(cityPick);
        }
        if(countryPick != null){
            getSearchTruck.setCountryId(countryPick.getId());
        }
        // radiudPickup only ever holds "0" or the String.valueOf of the seek bar result, so
        // parseInt succeeds; 0 means no radius.
        if(Integer.parseInt(radiudPickup) != 0){
            getSearchTruck.setRadius(Integer.parseInt(radiudPickup));
        }
        if(!edZipcode.getText().toString().trim().equals("")){
            getSearchTruck.setZipCode(edZipcode.getText().toString().trim());
        }
        // Only the single selected feature id is sent.
        if(selectedFeature != null){
            List<Integer> featuers = new ArrayList<>();
            featuers.add(selectedFeature.getId());
            if(featuers.size() != 0){
                getSearchTruck.setTruckFeatureId(featuers.get(0));
            }

        }
        // Commas are accepted as decimal separators, so "2,5" parses as 2.5. Any malformed number
        // aborts the whole search with a toast, and nothing is sent.
        try {
            if(!edHieght.getText().toString().trim().equals("")){
                getSearchTruck.setHeight(Double.parseDouble(edHieght.getText().toString().trim().replace(',', '.')));

            }
            if(!ed_weight.getText().toString().trim().equals("")){
                getSearchTruck.setWeight(Double.parseDouble(ed_weight.getText().toString().trim().replace(',', '.')));
            }
            if(!edLdm.getText().toString().trim().equals("")){
                getSearchTruck.setLoadingMeters(Double.parseDouble(edLdm.getText().toString().trim().replace(',', '.')));
            }
        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.enter_valid_number), Toast.LENGTH_SHORT).show();
            return;
        }
        // minRating only ever holds "1" to "5" or null, so parseInt succeeds here.
        if(minRating != null && !minRating.equals("")){
            getSearchTruck.setMinimumOwnerRating(Integer.parseInt(minRating));
        }
        presenter.performSearchByCriteria(getSearchTruck);
    }

    @Override
    public void successSearch() { }

    @Override
    public void errorSearchFailure() {

    }

    /**
     * Stops at the first permission that is not granted. When all five are granted, it loads the
     * trucks again. Otherwise, on API 23 and later, it requests all five at once with code 1;
     * below 23 it does nothing, since permissions are granted at install there.
     */
    private void requestPermissions() {
        String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET, Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE};
        int i = 0;
        boolean result = true;
        while (i < PERMISSIONS.length) {
            if (ContextCompat.checkSelfPermission(getActivity(), PERMISSIONS[i]) !=
                    PackageManager.PERMISSION_GRANTED) {
                result = false;
                break;
            }
            i++;
        }
        if (result)
            loadAvailableFreights();
        else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, REQUEST_CODE_ASK_PERMISSIONS);
        }
    }

    @Override
    public void mapClicked(PointF pointF) {

    }

    @Override
    public void addressChanged(String address) {

    }

    /**
     * The runnable runs inside a location listener once a fix arrives and reads the just-stored
     * lat and lng. Each render replaces the previous map view.
     */
    void renderMap(List<SentTrucksAll> trucks){
        getMyLocationToDrawRoutes(new Runnable() {
            @Override
            public void run() {

                GeoPoint myLocation = GeoPoint.builder().latitude(lat).
                        longitude(lng).build();
                m_mapFragmentView = new MapFragmentTrucksMapView(((HomeActivity) getActivity()), fragmentView,
                        TrucksMarketFragment.this
                        , myLocation,trucks,TrucksMarketFragment.this);


            }
        });

    }


    /**
     * Registers the network listener, and the GPS listener when fine location is granted, with no
     * minimum time or distance. The first fix from
     * either provider stores lat/lng, runs the callback and removes both listeners. If coarse
     * location is not granted, checkPermission asks for it and nothing is registered, so the
     * callback never runs.
     */
    public void getMyLocationToDrawRoutes(Runnable onReceiveComplete){
        if(!checkPermission()){
        }
        else{
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_CODE_ASK_PERMISSIONS);
            }
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
            locationProvider = new FusedLocationProvider(getActivity());
            locationProvider.setCurrentLocationUpdate(true);
            // Old listeners are removed before the fields are overwritten; otherwise they would
            // stay registered with no reference left to remove them.
            removeLocationListeners();
            locationListenerGPS = new AppLocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();

                    onReceiveComplete.run();
                    // this is the anonymous listener, so it unregisters itself before
                    // unregistering the other provider's listener.
                    locationManager.removeUpdates(this);
                    locationManager.removeUpdates(locationListenerNetwork);

                }
            };
            locationListenerNetwork = new AppLocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();

                    onReceiveComplete.run();
                    locationManager.removeUpdates(this);
                    locationManager.removeUpdates(locationListenerGPS);

                }
            };
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0,
                        locationListenerGPS);
            }
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0,
                    locationListenerNetwork);

        }
    }

    /**
     * Returns early when locationManager is null and skips listeners that were never created, so
     * onDestroy can call it at any stage.
     */
    private void removeLocationListeners() {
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

    @OnClick(R.id.iv_list)
    protected void toggleToList(){
        ((HomeActivity) getActivity()).navigateToMarketAvailable();
    }

    /**
     * The truck-market origin flag is set even when no carrier is stored; navigation happens only
     * once setCurrentCarrier has stored one.
     */
    @OnClick(R.id.ll_carrier_details_maps)
    protected void goToCarrierDetails(){
        ((HomeActivity) getActivity()).setComeFromTruckMarket(true);
        if(((HomeActivity) getActivity()).getCurrentCarrier() != null) {
            ((HomeActivity) getActivity()).navigateToCarrierDetails();
        }
    }

    @OnClick(R.id.ll_close_maps)
    protected void hideTruckInfo(){
        llTruckInfo.setVisibility(View.GONE);
    }

    /**
     * Parses truckData as JSON into TruckInfo with Gson, on the UI thread. The panel is shown
     * before parsing, so a failed parse leaves it with earlier values, and the exception is
     * swallowed. Null ratings show as "0". The last step asks the presenter to load the truck
     * owner by id.
     */
    public void updateTruckInfo(String truckData){
        Timber.d("ret updateTruckInfo 1 : ");
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llTruckInfo.setVisibility(View.VISIBLE);
                try{
                    Gson gson=new Gson();
                    truckInfo=gson.fromJson(truckData, TruckInfo.class);
                    tvCompanyName.setText(truckInfo.getCompanyName());
                    tvType.setText(truckInfo.getType());
                    tvAvgRating.setText(truckInfo.getAvgRating() == null ? "0" : truckInfo.getAvgRating().toString());
                    tvOwnRating.setText(truckInfo.getOwnRating() == null ? "0" : truckInfo.getOwnRating().toString());
                    tvTruckCount.setText(String.valueOf(truckInfo.getTruckCount()));
                    tv_trucktype.setText(truckInfo.getTruckType());
                    tv_width.setText(String.valueOf(truckInfo.getWidth()));
                    tv_height.setText(String.valueOf(truckInfo.getHeight()));
                    tv_weight.setText(String.valueOf(truckInfo.getWeight()));
                    tv_pallets.setText(String.valueOf(truckInfo.getPallets()));
                    loadCarrierById(truckInfo.getTruckOwnerId());


                }
                catch(Exception ex){}
            }
        });


    }

    @OnClick(R.id.iv_back)
    protected void goBack(){
     ((HomeActivity) getActivity()).navigateToMyMore();
    }


    protected void loadCarrierById(Long carrierId) {
        presenter.loadTruckOwnerId(carrierId);
    }

    /**
     * Stores the carrier in HomeActivity; goToCarrierDetails navigates only after a carrier has
     * been stored there.
     */
    protected void setCurrentCarrier(SendSearchCarrier carrier) {
        ((HomeActivity) getActivity()).setCurrentCarrier(carrier);
    }




    protected void configureScope() {
        TrucksMarketComponent trucksMarketComponent = DaggerTrucksMarketComponent.builder()
                .lmsComponent(DaggerService.<LmsComponent>createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .trucksMarketModule(new TrucksMarketModule(this))
                .build();
        trucksMarketComponent.inject(this);
        presenter.setView(this);
    }


}
