/*
 * Drives a map screen of available loads: it asks its presenter for loads, waits for a device
 * location fix, and then builds the map view around that fix with the returned loads. A filter
 * panel, opened from the toolbar, fills its pickers from HomeActivity lookups and keeps each
 * choice in fragment fields such as countryPick, cityPick, truckType and the radius strings, which
 * doSearchNow turns into a GetSearchCriteria for the presenter. The keyword box sends its own
 * criteria through doSearch, and the clear icon goes back to an unfiltered first page.
 * renderMarker fills a load card whose popup menu leads to the route view, bidding, a phone call
 * or a chat, all acting on the load stored on HomeActivity. The fields lat and lng are written by
 * every location listener here and read by the map and route builders, and they stay 0 until the
 * first fix arrives.
 */
package com.fenlero.lms.mvp.vp.market;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.PointF;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.InflateException;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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

import androidx.appcompat.widget.PopupMenu;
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
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.BiddingAdapterListener;
import com.fenlero.lms.listeners.CityDialogueListener;
import com.fenlero.lms.listeners.CountryDialogueListener2;
import com.fenlero.lms.listeners.RouteBackListener;
import com.fenlero.lms.listeners.TruckDialogueListener;
import com.fenlero.lms.locationtrack.providers.FusedLocationProvider;
import com.fenlero.lms.mvp.vp.chat.chat.ChatActivity;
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
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.here.android.mpa.common.ApplicationContext;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.common.OnEngineInitListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as the presenter's view and also as the listener for the map and route views it builds,
 * passing itself for both listener arguments, so their callbacks land on the overrides below.
 * Several of those overrides have empty bodies, so the matching events change nothing on this
 * screen.
 */
public class AvailableLoadsMapFragment extends BaseFragment<AvailableLoadsMapPresenter> implements AvailableLoadsMapContract.AvailableLoadsMapView, BiddingAdapterListener, MapUpdateCallBack, RouteBackListener {

    //region variables

    @BindView(R.id.my_freights_progress)
    protected View progressView;

    /**
     * Keyword box for the quick search; doSearch reads its trimmed text, and searchFocused picks
     * the container background from whether that text is empty.
     */
    @BindView(R.id.ed_search)
    protected EditText edSearch;

    /**
     * Container around the search box whose background is swapped between the plain and the
     * focused-style rounded drawables by searchFocused, onTextChanged and clear.
     */
    @BindView(R.id.rl_search)
    protected RelativeLayout rlSearch;


    @BindView(R.id.iv_search)
    protected ImageView ivSearch;

    /**
     * Clear icon that onTextChanged shows only while the search text is non-blank; tapping it runs
     * clear().
     */
    @BindView(R.id.iv_clear)
    protected ImageView ivClear;


    /**
     * Filter panel; its visibility is mirrored in filterVisible, and the toolbar is hidden while
     * the panel is shown and shown again when it closes.
     */
    @BindView(R.id.ll_filter_section)
    LinearLayout llFilterSection;

    /**
     * Route section shown by drawRoute and drawRouteView and hidden again by backFromMap, with the
     * toolbar toggled the opposite way.
     */
    @BindView(R.id.ll_map_section)
    LinearLayout llMapSection;


    /**
     * HERE ApplicationContext rebuilt from the activity on every location fix in
     * updatePickupComponentsFromHereMaps, just before MapEngine is initialised with it.
     */
    ApplicationContext applicationContext;

    /**
     * Toolbar hidden whenever the filter panel or the route section takes the screen, and shown
     * again when either closes.
     */
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    //endregion

    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Timer behind the one-second delayed route render; a new Timer replaces it on each route
     * request, and onDestroyView cancels it so a pending render does not run once the view is torn
     * down.
     */
    Timer timerMap;
    /**
     * Route view rebuilt from scratch on every route render, holding the current lat/lng as its
     * start point.
     */
    RouteMapViewAvailableMap routeMapView;

    @Inject
    FeatureAdapter featureAdapter;

    //region variables .

    @Inject
    DialogueCountry2 dialogueCountry;

    /**
     * Truck picker dialogue; handleTruckType hands it the lookup list and a fresh listener each
     * time the truck field gains focus.
     */
    @Inject
    DialogueTruck dialogueTruck;

    /**
     * Injected feature dialogue; the feature choice on this screen goes through the spFeatures
     * spinner.
     */
    @Inject
    DialogueFeature dialogueFeature;

    /**
     * One city dialogue shared by the pickup and dropoff city fields; whichever field gained focus
     * last installs its own list and listener, so picks go to that field.
     */
    @Inject
    DialogueCity dialogueCity;

    /**
     * Listener given to each calendar dialogue; both date fields overwrite it on focus, and its
     * click callback does nothing.
     */
    CalenderDialogue.ClickListener edDateFromListener;
    /**
     * Injected list adapter for loads.
     */
    @Inject
    AvailableLoadsAdapter availableLoadsAdapter;

    Country country;
    /**
     * Pickup city as a plain name; set from the city dialogue, the first city of a list, or the
     * admin area of a reverse-geocoded fix. Null means doSearchNow sends no pickup city.
     */
    String cityPick;
    String cityDest;

    /**
     * Picked countries as lookup objects; doSearchNow sends only their ids, and
     * handleCountry/handleCountryDest reset them to null each time the filter panel opens.
     */
    Country countryPick;
    Country countryDest;
    /**
     * Radius strings in km, always written from an integer by the seek bars or reset to "0", so
     * Integer.parseInt in doSearchNow does not fail; "0" means no radius is sent.
     */
    String radiudPickup = "0";
    String radiusDropoff = "0";
    /**
     * Spinner labels for features: index 0 is the "no features" entry and index i maps to feature
     * i-1 of the lookup list.
     */
    List<String> featuresStrings = new ArrayList<>();
    /**
     * Criteria built only by the keyword search in doSearch; doSearchNow uses a local of the same
     * name instead.
     */
    GetSearchCriteria getSearchCriteria;
    UserLogin userLogin;
    /**
     * Set to true by onViewRoute when a route is requested from a load.
     */
    Boolean loaderMap = false;

    //endregion .

    LocationListener locationListenerGPS;
    /**
     * Location manager set by both location methods; removeLocationUpdates returns early while it
     * is still null.
     */
    LocationManager locationManager;

    @Inject
    DialogueType dialogueType;

    //region injection

    @BindView(R.id.iv_filter)
    ImageView ivFilter;


    //endregion injection
    //region ui references

    @BindView(R.id.tv_company_name)
    TextView tvCompanyName;

    @BindView(R.id.tv_rate)
    TextView tvRate;

    @BindView(R.id.tv_address_pickup)
    TextView tvAddressPickup;

    @BindView(R.id.tv_date_range_pickup)
    TextView tv_date_range_pickup;

    @BindView(R.id.tv_time_range_pickup)
    TextView tv_time_range_pickup;

    @BindView(R.id.tv_address_dropoff)
    TextView tv_address_dropoff;

    @BindView(R.id.tv_date_range_drop_off)
    TextView tv_date_range_drop_off;

    @BindView(R.id.tv_time_range_drop_off)
    TextView tv_time_range_drop_off;

    @BindView(R.id.tv_remainig)
    TextView tvRemainig;

    @BindView(R.id.tv_distance)
    TextView tvDistance;

    @BindView(R.id.tv_weight)
    TextView tvWeight;

    @BindView(R.id.tv_ldm)
    TextView tvLdm;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_bidders_count)
    TextView tvBiddersCount;

    /**
     * Load card made visible by renderMarker and hidden again by hideLoadInfo.
     */
    @BindView(R.id.ll_load_info)
    LinearLayout llLoadInfo;


    @BindView(R.id.ll_more)
    RelativeLayout llMore;

    /**
     * Arrow shown while the popup menu of showMoreMenu is open; the dismiss listener hides it
     * again.
     */
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    @BindView(R.id.tv_load_id)
    TextView tvLoadId;

    /**
     * Root view kept across onCreateView calls; when a kept view is reused it is first detached
     * from its old parent.
     */
    View fragmentView;

    /**
     * ButterKnife binding from onCreateView; onDestroyView unbinds it without a null check, so
     * bind must have run before the view is destroyed.
     */
    Unbinder unbinder;

    /**
     * Map view of all loads; stays null until renderMap's location fix arrives, and each new fix
     * replaces it. Lifecycle forwarding and drawRoutes check for null, while hideLoadInfo calls it
     * directly, so the card's cancel button expects the map view to exist.
     */
    private MapFragmentLoadsMapView m_mapFragmentView;

    //endregion ui references

    //region navigation
    Intent intent;

    // endregion navigation
    //region local vars
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1;

    /**
     * Mirrors whether llFilterSection is visible; toggleFilter branches on it, and initFilters and
     * hideFilters set it back to false.
     */
    boolean filterVisible = false;

    @BindView(R.id.sp_features)
    Spinner spFeatures;

    @BindView(R.id.sp_min_rating)
    Spinner spMinRating;
    /**
     * Rating labels: index 0 is the "no rating" text, followed by the digits "1" to "5" that
     * doSearchNow later parses as the minimum owner rating.
     */
    List<String> ratesStrings;
    /**
     * Feature chosen in spFeatures; null while the "no features" entry at index 0 is selected.
     */
    LoadFeature selectedFeature;
    /**
     * Minimum rating as the chosen digit string, or null for no rating filter.
     */
    String minRating;

    int savedSearchId = 0;
    boolean savedSearch = false;
    //endregion local vars
    //region /////
    @BindView(R.id.ll_near)
    LinearLayout llNear;

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.ll_apply)
    LinearLayout llApply;

    @BindView(R.id.ll_zoom_in)
    LinearLayout llZoomIn;

    @BindView(R.id.ll_zoom_out)
    LinearLayout llZoomOut;

    /**
     * Radius labels; the seek bars write "N Km" into them and resetFilter writes "0Km".
     */
    @BindView(R.id.tv_radius_dropoff)
    TextView tvRadiusDropoff;

    @BindView(R.id.tv_radius_pickup)
    TextView tvRadiusPickup;

    @BindView(R.id.rg_standard_express)
    RadioGroup rgStandardExpress;

    @BindView(R.id.rb_standard)
    RadioButton rbStandard;

    @BindView(R.id.rb_express)
    RadioButton rbExpress;

    @BindView(R.id.ed_city)
    EditText edCity;

    @BindView(R.id.ed_country)
    EditText edCountry;

    @BindView(R.id.ed_city_dropoff)
    protected EditText edCityDropoff;

    @BindView(R.id.ed_country_dropoff)
    EditText edCountryDropoff;

    @BindView(R.id.ed_zipcode)
    EditText edZipcode;

    @BindView(R.id.ed_zipcode_dropoff)
    EditText edZipcodeDropoff;

    @BindView(R.id.sb_pickup_radius)
    SeekBar sbPickupRadius;

    @BindView(R.id.sb_dropoff_radius)
    SeekBar sbDropoffRadius;

    @BindView(R.id.ll_pickup_trick)
    LinearLayout llPickupTrick;

    @BindView(R.id.ll_dropoff_trick)
    LinearLayout llDropoffTrick;

    /**
     * Express choice sent with every filter search; it stays false, meaning standard, until the
     * express radio button is clicked.
     */
    boolean filterExpress = false;

    // endregion /////

    @BindView(R.id.ed_hieght)
    EditText edHieght;

    @BindView(R.id.ed_weight)
    EditText ed_weight;

    @BindView(R.id.ed_ldm)
    EditText edLdm;

    @BindView(R.id.ed_quantity)
    EditText edQuantity;

    @BindView(R.id.ed__pickup_date)
    protected EditText edPickupDate;

    @BindView(R.id.ed_dropoff_date)
    protected EditText edDropoffDate;

    @BindView(R.id.ed_truck_type)
    EditText edTruckType;

    /**
     * Truck type for the filter; handleTruckType preselects the first lookup type whenever it gets
     * a non-null list, and the truck dialogue can change it or set it to null.
     */
    TruckType truckType;

    @BindView(R.id.tv_country_label)
    TextView tvCountryLabel;
    @BindView(R.id.tv_country_label_dropoff)
    TextView tvCountryLabelDropoff;

    @BindView(R.id.tv_city_label)
    TextView tv_city_label;
    @BindView(R.id.tv_city_label_dropoff)
    TextView tv_city_labelDropoff;

    @BindView(R.id.tv_zipcode_label)
    TextView tvZipcodeLabel;
    @BindView(R.id.tv_zipcode_label_dropoff)
    TextView tvZipcodeLabelDropoff;

    @BindView(R.id.tv_truck_type_label)
    TextView tvTruckTypeLabel;

    @BindView(R.id.tv_hieght_label)
    TextView tvHieghtLabel;

    @BindView(R.id.tv_weight_label)
    TextView tvWieghtLabel;

    @BindView(R.id.tv_ldm_label)
    TextView tvLdmLabel;

    @BindView(R.id.tv_quantity_label)
    TextView tvQuantityLabel;

    @BindView(R.id.tv__pickup_date_label)
    TextView tvPickupDateLabel;

    @BindView(R.id.tv_dropoff_date_label)
    TextView tvDropoffDateLabel;

    @BindView(R.id.tv_id)
    TextView tvId;

    /**
     * Flag mirrored from the "use current location" checkbox; checking the box also starts the
     * location lookup that fills the pickup fields.
     */
    boolean use_current_location_pickup = false;
    @BindView(R.id.ch_use_current_location)
    CheckBox chUseCurrentLocation;
    /**
     * Request code passed with the coarse location request in checkPermission, distinct from
     * REQUEST_CODE_ASK_PERMISSIONS used for fine location and the startup permission set.
     */
    int MY_PERMISSIONS_REQUEST_GPS = 10;


    /**
     * Last location fix in degrees; 0,0 until a listener fires, and the route builders use these
     * values even if no fix has arrived yet.
     */
    double lat = 0, lng = 0;
    FusedLocationProvider locationProvider;
    LocationListener locationListenerNetwork;
    int trial = 0;

    //region CHATTING variables

    int chatLoadOwnerId = 0;
    int chatActionUserId = 0;

    Intent intentChat;
    /**
     * Whether the logged-in user owns the load passed to onChat; it decides whose details go into
     * the chat intent.
     */
    Boolean loadOwner = false;

    //endregion CHATTING variables


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here in onCreate, before the view exists, so the dialogues, adapter and
        // the presenter's link back to this view are ready when onViewCreated asks for loads.
        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Check if the fragment is already inflated, if yes, remove it from the parent before
        // returning to the caller
        if (fragmentView != null) {
            // A view can have only one parent, so a kept root still attached to an old container
            // is removed first; adding it again under a new container would throw
            // IllegalStateException.
            ViewGroup parent = (ViewGroup) fragmentView.getParent();
            if (parent != null) {
                parent.removeView(fragmentView);
            }
        }

        // inflate view and bind resources
        try {
            // Inflate the layout for this fragment
            fragmentView = inflater.inflate(R.layout.fragment_market_available_loads_map, container, false);
        } catch (InflateException e) {
        }

        // bind views with ButterKnife
        if (fragmentView != null) {
            // Binds only when a view exists; an InflateException is swallowed above, so
            // fragmentView keeps its previous value (or stays null) and the method may return
            // null.
            unbinder = ButterKnife.bind(this, fragmentView);

        }


        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only on a fresh start; when state is restored none of these calls run. When
        // all startup permissions are already granted, requestPermissions requests the loads a
        // second time after the first call above.
        if (savedInstanceState == null) {
            setUpRecycler();

            loadAvailableFreights();

            initFilters();

            renderFilterData();
            requestPermissions();
        }
    }

    @Override
    public void onResume() {

        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();

        // Casts the host to HomeActivity, so this fragment must live inside it; the side panels
        // are hidden and the title and "add new" action are set again on every resume.
        implementActionBarComponent();

        Timber.d("ret map onResume -------------------------------------------------- ");
        // The HERE map view needs the lifecycle forwarded by hand; it is null until the first
        // location fix builds it.
        if (m_mapFragmentView != null) {
            m_mapFragmentView.onResume();
        }

        super.onResume();
    }

    @Override
    public void onPause() {
        Timber.d("ret map onPause -------------------------------------------------- ");

        // Pauses the map view before the fragment's own pause, mirroring onResume.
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

        // Stops a route render still waiting on the one-second timer, so its task does not touch
        // views that are about to be unbound.
        if (timerMap != null) {
            timerMap.cancel();
        }
        // Unbinding releases the ButterKnife view references after the view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Listeners registered by the location methods could otherwise keep receiving fixes after
        // the fragment is gone.
        removeLocationUpdates();
        super.onDestroy();
    }

    /**
     * Unregisters both location listeners; it does nothing until one of the location methods has
     * created locationManager, and it skips a listener that is still null.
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
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void showProgress() {
        showProgress(true);
    }

    /**
     * Posts to the UI thread because the timer tasks in drawRoute and drawRouteView call show/hide
     * from the Timer's background thread. Any exception, such as getActivity() returning null
     * after detach, is swallowed, so the call then has no effect.
     */
    private void showProgress(final boolean show) {

        try {
            getActivity().runOnUiThread(() -> {
                // On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
                // for very easy animations. If available, use these APIs to fade-in
                // the progress spinner.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
                    // HONEYCOMB_MR2 is API level 13, the level the method name refers to.
                    showProgressApi13(show);
                } else {
                    // The ViewPropertyAnimator APIs are not available, so simply show
                    // and hide the relevant UI components.
                    progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });

        } catch (Exception e) {

        }


    }

    /**
     * Sets the visibility first so a fade-in is visible, animates alpha to 1 or 0 over the
     * platform's short animation time, and sets the visibility again when the animation ends so a
     * hide finishes as GONE.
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

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    /**
     * Shows the route error snackbar anchored to rl_container, posted to the UI thread, and only
     * while the root view exists.
     */
    public void errorRoutes() {

        if (fragmentView != null) {
            getActivity().runOnUiThread(() -> {
                Snackbar.make(fragmentView.findViewById(R.id.rl_container),
                        R.string.error_route, Snackbar.LENGTH_SHORT).show();

            });

        }

    }

    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void addressChanged(String s) {


    }

    @Override
    public void successSearch() {


    }

    @Override
    public void errorSearchFailure() {


    }

    @Override
    public void updateMapByCenter(GeoPosition geoPosition) {

    }

    @Override
    public void loadAvailableFreights() {
        // An empty GetSearchCriteria carries no filter, so the presenter is asked for the
        // unfiltered list; its answer comes back through renderAvailableFreights.
        presenter.getAvailableFreights(new GetSearchCriteria());
    }

    @Override
    public void renderAvailableFreights(List<SendSearchLoad> sendSearchLoadList) {

        // The map is not built here: renderMap first waits for a location fix and then creates the
        // map view with these loads.
        renderMap(sendSearchLoadList);
    }


    @Override
    public void updateFreight(SendSearchLoad load) {

    }

    @Override
    public void showLoader() {

    }

    @Override
    public void setupVehiclesPager() {

    }

    @Override
    public void setUpRecycler() {

    }

    @Override
    public void implementActionBarComponent() {
        // Builds a text view used as the action bar's right-hand button; tapping it hides the
        // right panel and opens the add-freight screen.
        TextView mytext = new TextView(getActivity());
        mytext.setText(getActivity().getString(R.string.add_new));
        mytext.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        mytext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).hideRight();

                ((HomeActivity) getActivity()).navigateToAddFreight();
            }
        });
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights), mytext, false, true);
    }

    protected void configureScope() {
        // Builds the screen's Dagger component from the app-wide LmsComponent and a module holding
        // this fragment; it needs an attached activity whose application is LmsApplication, or the
        // cast fails.
        AvailableLoadsMapComponent component = DaggerAvailableLoadsMapComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .availableLoadsMapModule(new AvailableLoadsMapModule(this))
                .build();
        component.inject(this);
        // Links the presenter back to this view after injection, so presenter callbacks reach the
        // overrides here.
        presenter.setView(this);
    }

    @OnClick(R.id.btn_active_loads)
    public void navigateToActiveLoad() {
        ((HomeActivity) getActivity()).navigateToMarketAvailable();
    }

    @OnClick(R.id.btn_posted_loads)
    public void navigateToPendingLoad() {
        ((HomeActivity) getActivity()).navigateToMarketMyPosted();
    }


    @Override
    public void viewOrder(SendSearchLoad load) {

    }

    @Override
    public void viewBids(SendSearchLoad load) {

    }

    @Override
    public void viewDetails(SendSearchLoad load) {

    }

    @Override
    public void onDeleteLoad(SendSearchLoad load) {

    }

    @Override
    public void onEditLoad(SendSearchLoad load) {

    }


    @Override
    public void onViewRoute(SendSearchLoad load) {

        // Marks that a route was requested, then shows the route section and schedules its render.
        loaderMap = true;

        drawRouteView(load);

    }

    //region ///////
    protected void drawRoute(SendSearchLoad sendSearchLoad) {
        // Shows the route section in place of the toolbar and labels it with the load id, for
        // example "#125".
        toolbar.setVisibility(View.GONE);
        llMapSection.setVisibility(View.VISIBLE);

        tvId.setText("#" + sendSearchLoad.getId());

        timerMap = new Timer();
        // The task cancels the Timer it was scheduled on through this local copy, so a later call
        // that replaces timerMap does not stop the wrong timer.
        final Timer timer = timerMap;
        showProgress();
        // The render runs 1000 ms later on the Timer's own thread; the spinner shown just before
        // is hidden there, and showProgress posts that work back to the UI thread.
        timerMap.schedule(new TimerTask() {
            @Override
            public void run() {

                hideProgress();
                renderMap(sendSearchLoad);
                timer.cancel();

            }
        }, 1000);

    }

    protected void renderMap(SendSearchLoad load) {

        // Uses the current lat/lng as the route's start point, which is 0,0 if no location fix has
        // arrived yet.
        GeoPoint geoPoint = GeoPoint.builder()
                .latitude(lat)
                .longitude(lng).build();

        // The fragment is passed twice, once for each listener role the route view takes.
        routeMapView = new RouteMapViewAvailableMap((HomeActivity) getActivity(), fragmentView, this, geoPoint, load, this);

    }

    @Override
    public void onRouteBackPressed() {

    }


    @Override
    public void onMenuPressed() {

    }

    /**
     * Stores the chosen load on HomeActivity and then asks it to open the bid screen.
     */
    @Override
    public void oBiddingClicked(SendSearchLoad load) {


        ((HomeActivity) getActivity()).setBiddedLoad(load);
        ((HomeActivity) getActivity()).navigateToPlaceBid();
    }


    /**
     * Records "Available" as the origin status and the load on HomeActivity before opening the
     * load details screen.
     */
    @Override
    public void onClicked(SendSearchLoad load) {
        ((HomeActivity) getActivity()).setComeFromStatusOfLoad("Available");
        ((HomeActivity) getActivity()).setBiddedLoad(load);
        ((HomeActivity) getActivity()).navigateToLoadDetailsBidding();
    }

    @OnFocusChange(R.id.ed_search)
    protected void searchFocused(View v, boolean hasFocus) {
        // With focus the plain rounded background is used; without focus the focused-style
        // drawable marks a box that still holds text, and an empty box goes back to plain.
        if (hasFocus) {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));

        } else {
            if (!edSearch.getText().toString().trim().equals("")) {
                rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search_focused));

            } else {
                rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));

            }

        }

    }

    /**
     * Swaps the background and the clear icon by whether the text, after trimming, is empty; for
     * example "  " counts as empty and hides the icon.
     */
    protected void onTextChanged(CharSequence charSequence) {

        if (!charSequence.toString().trim().equals("")) {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search_focused));
            ivClear.setVisibility(View.VISIBLE);

        } else {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
            ivClear.setVisibility(View.GONE);

        }

    }

    @OnEditorAction(R.id.ed_search)
    protected boolean doSearch(TextView v, int actionId, KeyEvent event) {

        // Only the keyboard's search action is handled and consumed with true; any other action
        // returns false so the default editor handling goes on.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {

            // A fresh criteria is made each time, so an empty box sends a criteria with no
            // keyword, which is the same as an unfiltered search.
            getSearchCriteria = new GetSearchCriteria();

            if (!edSearch.getText().toString().trim().equals("")) {
                getSearchCriteria.setKeyword(edSearch.getText().toString().trim());

            }

            presenter.performSearchByCriteria(getSearchCriteria);

            return true;

        }

        return false;


    }

    @OnClick(R.id.iv_clear)
    protected void clear() {
        // Clears the box, switches the presenter out of criteria mode and resets its page number
        // to 0 before the unfiltered fetch, so results start again from the first page.
        edSearch.setText("");
        rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));

        presenter.setSearchByCriteria(false);
        presenter.X_Page_Number = 0;


        presenter.getAvailableFreights(new GetSearchCriteria());

    }

    /**
     * Starting state: filter panel hidden and toolbar shown, keeping filterVisible in step with
     * the panel.
     */
    public void initFilters() {
        llFilterSection.setVisibility(View.GONE);
        filterVisible = false;
        toolbar.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_filter)
    public void toggleFilter() {
        // Closing only hides the panel. Opening runs every handle* setup again, which clears
        // country and city picks, resets the spinners, and puts truck type back to the first
        // lookup type, so earlier picker choices do not survive a reopen.
        if (filterVisible) {
            llFilterSection.setVisibility(View.GONE);
            filterVisible = false;
            toolbar.setVisibility(View.VISIBLE);

        } else {
            llFilterSection.setVisibility(View.VISIBLE);
            filterVisible = true;
            toolbar.setVisibility(View.GONE);

            // Order matters: the floating-label focus listeners are installed first,
            // handleCities(null) then clears the city text, and handleCountry clears the country
            // text and both pickup picks.
            handleUiComponents();
            handleCities(null);
            handleCountry(((HomeActivity) getActivity()).getLookups().getCountries());

            handleCitiesDest(null);
            handleCountryDest(((HomeActivity) getActivity()).getLookups().getCountries());

            handleFeature(((HomeActivity) getActivity()).getLookups().getLoadFeatures());
            handleMinRating();

            handleSeekBar();

            // Lookup lists come from HomeActivity; handleFeature calls size() on its list, so the
            // feature lookups must not be null.
            handleTruckType(((HomeActivity) getActivity()).getLookups().getVehiclesTypes());


        }
    }

    /**
     * Floating-label behaviour for the free-text fields: a label shows while its field has focus
     * or holds non-blank text, and turns invisible when the field loses focus empty.
     */
    public void handleUiComponents() {
        // A view holds one focus listener, so a later handleCities call with a list replaces this
        // one and the city label is no longer managed by this rule.
        edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    tv_city_label.setVisibility(View.VISIBLE);

                } else if (!b && edCity.getText().toString().trim().equals("")) {
                    tv_city_label.setVisibility(View.INVISIBLE);

                } else if (!b && !edCity.getText().toString().trim().equals("")) {
                    tv_city_label.setVisibility(View.VISIBLE);

                }
            }
        });

        edCityDropoff.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b) {
                    tv_city_labelDropoff.setVisibility(View.VISIBLE);

                } else if (!b && edCityDropoff.getText().toString().trim().equals("")) {
                    tv_city_labelDropoff.setVisibility(View.INVISIBLE);

                } else if (!b && !edCityDropoff.getText().toString().trim().equals("")) {
                    tv_city_labelDropoff.setVisibility(View.VISIBLE);

                }

            }
        });

        edHieght.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b) {
                    tvHieghtLabel.setVisibility(View.VISIBLE);

                } else if (!b && edHieght.getText().toString().trim().equals("")) {
                    tvHieghtLabel.setVisibility(View.INVISIBLE);

                } else if (!b && !edHieght.getText().toString().trim().equals("")) {
                    tvHieghtLabel.setVisibility(View.VISIBLE);

                }
            }
        });

        ed_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    tvWieghtLabel.setVisibility(View.VISIBLE);

                } else if (!b && ed_weight.getText().toString().trim().equals("")) {
                    tvWieghtLabel.setVisibility(View.INVISIBLE);

                } else if (!b && !ed_weight.getText().toString().trim().equals("")) {
                    tvWieghtLabel.setVisibility(View.VISIBLE);

                }

            }
        });


        edQuantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b) {
                    tvQuantityLabel.setVisibility(View.VISIBLE);

                } else if (!b && edQuantity.getText().toString().trim().equals("")) {
                    tvQuantityLabel.setVisibility(View.INVISIBLE);

                } else if (!b && !edQuantity.getText().toString().trim().equals("")) {
                    tvQuantityLabel.setVisibility(View.VISIBLE);

                }

            }
        });

        edLdm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    tvLdmLabel.setVisibility(View.VISIBLE);

                } else if (!b && edLdm.getText().toString().trim().equals("")) {
                    tvLdmLabel.setVisibility(View.INVISIBLE);

                } else if (!b && !edLdm.getText().toString().trim().equals("")) {
                    tvLdmLabel.setVisibility(View.VISIBLE);

                }

            }
        });

    }

    /**
     * Resets the pickup country and city, then makes focus on the country field open the shared
     * country dialogue with the given countries.
     */
    public void handleCountry(List<Country> _countries) {
        edCountry.setText("");
        countryPick = null;
        cityPick = null;
        tvCountryLabel.setVisibility(View.INVISIBLE);
        edCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b) {
                    tvCountryLabel.setVisibility(View.VISIBLE);

                    CountryDialogueListener2 listener = new CountryDialogueListener2() {
                        @Override
                        public void countryClicked(Country _countryPick) {

                            if (_countryPick != null) {
                                edCountry.setText(_countryPick.getValue());
                                // Dropping focus after a pick lets the next tap gain focus again,
                                // which is what reopens the dialogue.
                                edCountry.clearFocus();
                                dialogueCountry.hide();
                                countryPick = _countryPick;
                                // A picked country pre-fills the city field with its first city
                                // and installs a city picker for its cities.
                                handleCities(countryPick.getCities());

                            } else {
                                // A null pick clears both fields and both picks; the dialogue is
                                // not hidden in this case.
                                edCountry.setText("");
                                edCity.setText("");
                                countryPick = null;
                                cityPick = null;


                            }
                        }
                    };

                    // The shared dialogue gets this field's listener on each focus, so a pick
                    // lands on whichever country field opened it last.
                    dialogueCountry.setParameters(_countries, listener);
                    dialogueCountry.show();

                    scaleDialogue(dialogueCountry);

                } else if (!b && edCountry.getText().toString().trim().equals("")) {
                    tvCountryLabel.setVisibility(View.INVISIBLE);

                } else if (!b && !edCountry.getText().toString().trim().equals("")) {
                    tvCountryLabel.setVisibility(View.VISIBLE);

                }
            }
        });

    }

    /**
     * Dropoff twin of handleCountry: resets countryDest and cityDest, and focus opens the shared
     * country dialogue wired to the dropoff fields.
     */
    public void handleCountryDest(List<Country> _countries) {
        edCountryDropoff.setText("");
        countryDest = null;
        cityDest = null;
        tvCountryLabelDropoff.setVisibility(View.INVISIBLE);
        edCountryDropoff.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                if (b) {
                    tvCountryLabelDropoff.setVisibility(View.VISIBLE);

                    CountryDialogueListener2 listener = new CountryDialogueListener2() {
                        @Override
                        public void countryClicked(Country _countryDest) {
                            if (_countryDest != null) {
                                edCountryDropoff.setText(_countryDest.getValue());
                                edCountryDropoff.clearFocus();
                                dialogueCountry.hide();
                                countryDest = _countryDest;
                                // Fills the dropoff city with the first city of the picked country
                                // and installs the dropoff city picker.
                                handleCitiesDest(countryDest.getCities());

                            } else {
                                edCountryDropoff.setText("");
                                edCityDropoff.setText("");
                                countryDest = null;
                                cityDest = null;


                            }
                        }
                    };

                    dialogueCountry.setParameters(_countries, listener);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);

                } else if (!b && edCountryDropoff.getText().toString().trim().equals("")) {
                    tvCountryLabelDropoff.setVisibility(View.INVISIBLE);

                } else if (!b && !edCountryDropoff.getText().toString().trim().equals("")) {
                    tvCountryLabelDropoff.setVisibility(View.VISIBLE);

                }
            }
        });

    }

    /**
     * A non-null list must hold at least one city, since its first entry is preselected; null only
     * clears the text and keeps the existing focus listener. setCitiesByZipCode turns an empty
     * result into null for this reason.
     */
    public void handleCities(List<City> _cities) {
        tv_city_label.setVisibility(View.INVISIBLE);
        if (_cities != null) {
            // runOnUiThread runs at once when already on the UI thread and posts otherwise, so
            // this pre-fill can be called from any thread.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    edCity.setText(_cities.get(0).getValue());
                    cityPick = _cities.get(0).getValue();
                }
            });

            edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // Opens the dialogue only when the field now has focus; losing focus does
                    // nothing, and the label visibility is no longer changed here.
                    if (edCity.hasFocus()) {
                        CityDialogueListener listener = new CityDialogueListener() {
                            @Override
                            public void cityClicked(City city) {


                                edCity.setText(city.getValue());
                                edCity.clearFocus();
                                dialogueCity.hide();
                                cityPick = city.getValue();


                            }
                        };

                        // Hands the shared city dialogue this list and a pickup listener,
                        // replacing whatever the dropoff field installed.
                        dialogueCity.setParameters(_cities, listener);
                        dialogueCity.show();
                        scaleDialogue(dialogueCity);

                    }
                }
            });

        } else {

            edCity.setText("");
        }

    }

    /**
     * Dropoff twin of handleCities: a non-null list must be non-empty and its first city becomes
     * cityDest; null only clears the dropoff city text.
     */
    public void handleCitiesDest(List<City> _cities) {
        tv_city_labelDropoff.setVisibility(View.INVISIBLE);
        if (_cities != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    edCityDropoff.setText(_cities.get(0).getValue());
                    cityDest = _cities.get(0).getValue();
                }
            });

            edCityDropoff.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    // Checks the field's current focus rather than the callback flag, so only
                    // focus gain opens the dialogue.
                    if (edCityDropoff.hasFocus()) {
                        CityDialogueListener listener = new CityDialogueListener() {
                            @Override
                            public void cityClicked(City city) {


                                edCityDropoff.setText(city.getValue());
                                edCityDropoff.clearFocus();
                                dialogueCity.hide();
                                cityDest = city.getValue();


                            }
                        };

                        dialogueCity.setParameters(_cities, listener);
                        dialogueCity.show();
                        scaleDialogue(dialogueCity);

                    }
                }
            });

        } else {

            edCityDropoff.setText("");
        }

    }

    /**
     * A non-null list must be non-empty: its first type is preselected and the label shown; null
     * clears the field text while truckType keeps its value.
     */
    public void handleTruckType(List<TruckType> _types) {
        tvTruckTypeLabel.setVisibility(View.INVISIBLE);
        if (_types != null) {

            edTruckType.setText(_types.get(0).getValue());
            truckType = _types.get(0);
            tvTruckTypeLabel.setVisibility(View.VISIBLE);

            edTruckType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {


                    // Gaining focus opens the truck dialogue; losing it applies the floating-label
                    // rule to the label.
                    if (b) {
                        tvTruckTypeLabel.setVisibility(View.VISIBLE);

                        TruckDialogueListener listener = new TruckDialogueListener() {
                            @Override
                            public void typeClicked(TruckType truckType) {

                                if (truckType != null) {
                                    edTruckType.setText(truckType.getValue());
                                    edTruckType.clearFocus();
                                    // The qualified name is needed because the callback parameter
                                    // shadows the field of the same name.
                                    AvailableLoadsMapFragment.this.truckType = truckType;

                                } else {
                                    edTruckType.setText("");
                                    AvailableLoadsMapFragment.this.truckType = null;

                                }

                            }
                        };

                        dialogueTruck.setParameters(_types, listener);
                        dialogueTruck.show();
                        scaleDialogue(dialogueTruck);

                    } else if (!b && edTruckType.getText().toString().trim().equals("")) {
                        tvTruckTypeLabel.setVisibility(View.INVISIBLE);

                    } else if (!b && !edTruckType.getText().toString().trim().equals("")) {
                        tvTruckTypeLabel.setVisibility(View.VISIBLE);

                    }
                }
            });

        } else {

            edTruckType.setText("");
        }

    }

    /**
     * Builds labels with "no features" at index 0 followed by each feature's value, so spinner
     * position i maps to _features.get(i - 1); for example position 2 selects the second feature.
     */
    public void handleFeature(List<LoadFeature> _features) {

        featuresStrings = new ArrayList<>();
        featuresStrings.add(getActivity().getResources().getString(R.string.no_features));
        for (int i = 0; i < _features.size(); i++) {
            featuresStrings.add(_features.get(i).getValue());

        }

        // Setting a new adapter starts the spinner at position 0, so the selection listener sets
        // selectedFeature back to null.
        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, featuresStrings);

        spFeatures.setAdapter(adapter);
        spFeatures.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    selectedFeature = _features.get(i - 1);
                } else {
                    selectedFeature = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


    }

    public void handleMinRating() {

        // Label list with the "no rating" text first and then the digits 1 to 5, which doSearchNow
        // parses as integers.
        ratesStrings = new ArrayList<>();
        ratesStrings.add(getActivity().getResources().getString(R.string.no_rating));

        ratesStrings.add("1");
        ratesStrings.add("2");
        ratesStrings.add("3");
        ratesStrings.add("4");
        ratesStrings.add("5");


        ArrayAdapter adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, ratesStrings);

        spMinRating.setAdapter(adapter);
        spMinRating.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Positions 1 to 5 assign minRating, and position 0 sets it back to null.
                if (i != 0)
                    minRating = spMinRating.getSelectedItem().toString();
                else
                    minRating = null;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    /**
     * Gaining focus opens a new calendar dialogue each time, bound to the pickup date field;
     * whatever text that field holds is what doSearchNow sends as the pickup start date.
     */
    @OnFocusChange(R.id.ed__pickup_date)
    public void handleDateFromPickup(View view, boolean b) {

        if (b) {
            tvPickupDateLabel.setVisibility(View.VISIBLE);

            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            // The dialogue gets the field itself, together with the empty click listener stored in
            // edDateFromListener.
            CalenderDialogue calender = new CalenderDialogue(getActivity(), edDateFromListener, edPickupDate, true);
            calender.show();


        } else if (!b && edPickupDate.getText().toString().trim().equals("")) {
            tvPickupDateLabel.setVisibility(View.INVISIBLE);

        } else if (!b && !edPickupDate.getText().toString().trim().equals("")) {
            tvPickupDateLabel.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Dropoff version of the same flow; focus gain opens a calendar bound to edDropoffDate.
     */
    @OnFocusChange(R.id.ed_dropoff_date)
    public void handleDateFromDropoff(View view, boolean b) {

        if (b) {
            tvDropoffDateLabel.setVisibility(View.VISIBLE);

            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue calender = new CalenderDialogue(getActivity(), edDateFromListener, edDropoffDate, true);
            calender.show();


        } else if (!b && edDropoffDate.getText().toString().trim().equals("")) {
            tvDropoffDateLabel.setVisibility(View.INVISIBLE);

        } else if (!b && !edDropoffDate.getText().toString().trim().equals("")) {
            tvDropoffDateLabel.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Sets the dialogue window to the display's full pixel width, for example 1080 on a 1080x1920
     * screen, and to match-parent height.
     */
    public void scaleDialogue(Dialog dialog) {
        WindowManager wm = getActivity().getWindowManager();
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);


    }

    /**
     * Both seek bars map progress to kilometres as i * 150 / 100 with integer division, for
     * example 10 gives 15 km and 33 gives 49 km, store the result as a string, and colour the
     * track pink above 0 and grey at 0.
     */
    public void handleSeekBar() {
        sbPickupRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                tvRadiusPickup.setText("");
                // The first setText("") is overwritten straight away by the "N Km" label.
                tvRadiusPickup.setText(String.valueOf((i * 150 / 100)) + " Km");
                radiudPickup = String.valueOf((i * 150 / 100));
                if (i > 0) {
                    llPickupTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_pink));
                } else
                    llPickupTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.grey_buttons));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Same mapping for the dropoff radius, written to radiusDropoff for doSearchNow.
        sbDropoffRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                tvRadiusDropoff.setText("");
                tvRadiusDropoff.setText(String.valueOf((i * 150 / 100)) + " Km");
                radiusDropoff = String.valueOf((i * 150 / 100));
                if (i > 0) {
                    llDropoffTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_pink));
                } else
                    llDropoffTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.grey_buttons));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    @OnClick({R.id.rb_standard, R.id.rb_express})
    public void handleStandardExpress(RadioButton rb) {

        // Reads the clicked button's state after the click; only a checked button changes
        // filterExpress, standard to false and express to true.
        boolean isChecked = rb.isChecked();

        switch (rb.getId()) {
            case R.id.rb_standard:
                if (isChecked) {
                    filterExpress = false;

                }
                break;
            case R.id.rb_express:
                if (isChecked) {
                    filterExpress = true;

                }
                break;
        }

    }

    @OnCheckedChanged(R.id.ch_use_current_location)
    void onUseCurrentLocationSelected(CompoundButton button, boolean checked) {
        // Checking the box starts a one-shot location lookup that fills zip, country and city;
        // unchecking only clears the flag and leaves those fields as they are.
        if (checked) {

            use_current_location_pickup = true;
            updatePickupComponentsFromHereMaps();
        } else {
            use_current_location_pickup = false;

        }
    }


    @OnClick(R.id.tv_cancel)
    public void cancelSearch() {
        // Cancel goes through hideFilters, so every filter field is reset as the panel closes.
        hideFilters();
    }

    /**
     * Builds a new criteria from the filter panel and adds only fields that are filled in or
     * non-zero, and always the standard/express choice. This local variable hides the
     * getSearchCriteria field, which only doSearch sets.
     */
    @OnClick(R.id.tv_ok)
    protected void doSearchNow() {

        GetSearchCriteria getSearchCriteria = new GetSearchCriteria();

        // Cities are sent by name and countries by their lookup id.
        if (cityDest != null) {
            getSearchCriteria.setDropoffCity(cityDest);
        }
        if (countryDest != null) {
            getSearchCriteria.setDropoffCountry(countryDest.getId());

        }
        if (cityPick != null) {
            getSearchCriteria.setPickupCity(cityPick);
        }
        if (countryPick != null) {
            getSearchCriteria.setPickupCountry(countryPick.getId());
        }
        if (!edPickupDate.getText().toString().trim().equals("")) {
            getSearchCriteria.setPickupDateFrom(edPickupDate.getText().toString().trim());
        }
        if (!edDropoffDate.getText().toString().trim().equals("")) {
            getSearchCriteria.setDropoffDateFrom(edDropoffDate.getText().toString().trim());
        }
        // Each radius string holds a whole number of kilometres; 0 is treated as no radius and
        // left out.
        if (Integer.parseInt(radiusDropoff) != 0) {
            getSearchCriteria.setDropoffRadius(Integer.parseInt(radiusDropoff));
        }
        if (Integer.parseInt(radiudPickup) != 0) {
            getSearchCriteria.setPickupRadius(Integer.parseInt(radiudPickup));
        }
        if (!edZipcode.getText().toString().trim().equals("")) {
            getSearchCriteria.setPickupZipCode(edZipcode.getText().toString().trim());
        }
        if (!edZipcodeDropoff.getText().toString().trim().equals("")) {
            getSearchCriteria.setDropoffZipCode(edZipcodeDropoff.getText().toString().trim());
        }
        // A single chosen feature is sent as a one-element id list.
        if (selectedFeature != null) {
            List<Integer> integerList = new ArrayList<>();
            integerList.add(selectedFeature.getId());
            if (integerList.size() != 0) {
                getSearchCriteria.setFeature(integerList);
            }
        }
        // Height, weight and loading metres are parsed as doubles and quantity as an int from the
        // raw field text; text that is not a number shows a toast and sends no search.
        try {
            if (!edHieght.getText().toString().trim().equals("")) {
                getSearchCriteria.setHeight(Double.parseDouble(edHieght.getText().toString().trim()));
            }
            if (!ed_weight.getText().toString().trim().equals("")) {
                getSearchCriteria.setWeight(Double.parseDouble(ed_weight.getText().toString().trim()));
            }
            if (!edLdm.getText().toString().trim().equals("")) {
                getSearchCriteria.setLoadingMeters(Double.parseDouble(edLdm.getText().toString().trim()));
            }
            if (!edQuantity.getText().toString().trim().equals("")) {
                getSearchCriteria.setPieces(Integer.parseInt(edQuantity.getText().toString().trim()));
            }
        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.enter_valid_number), Toast.LENGTH_SHORT).show();
            return;
        }
        // minRating can only be one of the digits 1 to 5 from ratesStrings, so the parse succeeds.
        if (minRating != null && !minRating.equals("")) {
            getSearchCriteria.setMinimumOwnerRating(Integer.parseInt(minRating));
        }
        if (truckType != null) {
            getSearchCriteria.setTruckType(truckType.getId());
        }
        // Express is sent even when nothing else is set, so an untouched panel searches standard
        // loads.
        getSearchCriteria.setExpress(filterExpress);


        // The filter panel stays open after sending; hideFilters is called only by cancel.
        presenter.performSearchByCriteria(getSearchCriteria);
    }

    /**
     * Resets every filter field before hiding the panel, posted through runOnUiThread so callers
     * on other threads can use it.
     */
    public void hideFilters() {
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

    // FILTER.
    public void handleCities(List<City> _cities, EditText edCity) {
        // Overload writing into the given field: a null list shows a toast and clears that field;
        // otherwise the list must be non-empty, and its first city becomes cityPick and the field
        // text.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (_cities == null) {
                    Toast.makeText(getActivity(), "Write correct zipcode", Toast.LENGTH_SHORT).show();

                    edCity.setText("");
                    return;
                } else {
                    Log.i("Ret getCitiesByZipCode", " Ret getCitiesByZipCode " + _cities.size() + " name : " + _cities.get(0).getValue());
                }

                if (_cities != null) {

                    CityAdapter cityAdapter = new CityAdapter(getActivity(), R.layout.simple_spinner_item, _cities);
                    cityPick = _cities.get(0).getValue();
                    edCity.setText(cityPick);

                }


            }
        });
    }

    @OnFocusChange(R.id.ed_zipcode)
    public void handleZipCodePickup(View view, boolean b) {
        // Every focus loss takes this branch: with a country typed it looks up cities for that
        // country and zip, and then hides the label. The label is therefore shown only on focus
        // gain.
        if (!b) {
            if (!edCountry.getText().toString().equals("")) {
                getCitiesByZipCode();
            }
            tvZipcodeLabel.setVisibility(View.INVISIBLE);
        } else if (!b && edZipcode.getText().toString().trim().equals("")) {
            tvZipcodeLabel.setVisibility(View.INVISIBLE);

        } else if (!b && !edZipcode.getText().toString().trim().equals("")) {
            tvZipcodeLabel.setVisibility(View.VISIBLE);

        } else if (b) {
            tvZipcodeLabel.setVisibility(View.VISIBLE);

        }
    }

    @OnFocusChange(R.id.ed_zipcode_dropoff)
    public void handleZipCodeDest(View view, boolean b) {
        // Dropoff twin: a focus loss with a dropoff country typed starts the lookup, and the
        // dropoff zip label keeps whatever visibility it had.
        if (!b) {
            if (!edCountryDropoff.getText().toString().equals("")) {
                getCitiesDestByZipCode();
            }

        } else if (!b && edZipcodeDropoff.getText().toString().trim().equals("")) {
            tvZipcodeLabelDropoff.setVisibility(View.INVISIBLE);

        } else if (!b && !edZipcodeDropoff.getText().toString().trim().equals("")) {
            tvZipcodeLabelDropoff.setVisibility(View.VISIBLE);

        } else if (b) {
            tvZipcodeLabelDropoff.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Sends the country text and zip joined by a comma, for example country "Italy" and zip
     * "00100" give "Italy,00100"; the answer comes back through listenerPickup.
     */
    public void getCitiesByZipCode() {

        Timber.d("ret cities zip code 2 : " + edCountry.getText().toString() + "," + edZipcode.getText().toString());

        presenter.getCitiesByZipCode(listenerPickup, edCountry.getText().toString() + "," + edZipcode.getText().toString());

    }

    /**
     * Callback from the presenter's zip lookup; it forwards the city list to setCitiesByZipCode
     * for the pickup side.
     */
    private CountryZipCodeCallBack listenerPickup = s -> {
        setCitiesByZipCode(s);
    };

    /**
     * The presenter must pass a non-null list, since size() is read; an empty list becomes null so
     * handleCities clears the city text instead of reading index 0.
     */
    public void setCitiesByZipCode(List<City> cities) {

        Timber.d("ret cities zip code : " + cities.size());

        if (cities.size() <= 0) {
            cities = null;
        }
        handleCities(cities);
    }

    /**
     * Same lookup for the dropoff side, answered through listenerDest.
     */
    public void getCitiesDestByZipCode() {
        presenter.getCitiesByZipCode(listenerDest, edCountryDropoff.getText().toString() + "," + edZipcodeDropoff.getText().toString());
    }

    private CountryZipCodeCallBack listenerDest = s -> {
        setCitiesDestByZipCode(s);
    };

    /**
     * Dropoff twin: an empty result becomes null so handleCitiesDest clears the dropoff city.
     */
    public void setCitiesDestByZipCode(List<City> cities) {

        Timber.d("ret cities zip code : " + cities.size());

        if (cities.size() <= 0) {
            cities = null;
        }
        handleCitiesDest(cities);
    }

    /**
     * Registers GPS and network listeners; the first fix from either writes lat/lng, starts HERE
     * MapEngine, reverse-geocodes through the presenter, fills the pickup fields, and then removes
     * both listeners so the lookup runs once. Nothing happens without coarse permission.
     */
    @Override
    public void updatePickupComponentsFromHereMaps() {

        if (checkPermission()) {

            // first check permission if are given or not. if not then request for them.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // A missing fine permission is requested, but the method goes on, registering only
                // the network provider below.
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_CODE_ASK_PERMISSIONS);
            }

            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

            locationProvider = new FusedLocationProvider(getActivity());
            locationProvider.setCurrentLocationUpdate(true);

            locationListenerGPS = new AppLocationListener() {
                @Override
                public void onLocationChanged(final Location location) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();

                    applicationContext = new ApplicationContext(getActivity());

                    MapEngine.getInstance().init(applicationContext, new OnEngineInitListener() {
                        @Override
                        public void onEngineInitializationCompleted(
                                final OnEngineInitListener.Error error) {
                            lat = location.getLatitude();
                            lng = location.getLongitude();
                            GeoCoordinate geoCoordinate = new GeoCoordinate(lat, lng);
                            List<Address> addresses = (presenter).LocationToAddress(geoCoordinate);
                            // With no address found the pickup fields are left unchanged.
                            if (addresses == null || addresses.isEmpty()) return;
                            String address = addresses.get(0).getAddressLine(0);
                            String cityName = addresses.get(0).getLocality();
                            String stateName = addresses.get(0).getAdminArea();
                            String countryName = addresses.get(0).getCountryName();
                            String countryCode = addresses.get(0).getPostalCode();
                            String knownName = addresses.get(0).getFeatureName();
                            // The address's postal code goes into the pickup zip field.
                            edZipcode.setText(countryCode);
                            // Matches the address's country name against the lookup countries
                            // ignoring case; the loop does not stop at a match, so the last match
                            // wins, and no match leaves the country as it was.
                            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
                                if (countryName != null && ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue().toLowerCase().equals(countryName.toLowerCase())) {
                                    edCountry.setText(((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue());
                                    countryPick = ((HomeActivity) getActivity()).getLookups().getCountries().get(i);
                                }

                            }

                            // The admin area from the address, not the locality, becomes the
                            // pickup city text and cityPick.
                            edCity.setText(stateName);
                            cityPick = stateName;
                        }
                    });
                    // Removes itself and the network listener right after starting engine init, so
                    // the first fix from either provider ends the lookup.
                    locationManager.removeUpdates(this);
                    locationManager.removeUpdates(locationListenerNetwork);
                }
            };
            locationListenerNetwork = new AppLocationListener() {
                @Override
                public void onLocationChanged(final Location location) {
                    // Network fix; it runs the same engine init, reverse geocoding and field
                    // filling as the GPS listener above.
                    lat = location.getLatitude();
                    lng = location.getLongitude();

                    applicationContext = new ApplicationContext(getActivity());
                    MapEngine.getInstance().init(applicationContext, new OnEngineInitListener() {
                        @Override
                        public void onEngineInitializationCompleted(
                                final OnEngineInitListener.Error error) {
                            lat = location.getLatitude();
                            lng = location.getLongitude();
                            GeoCoordinate geoCoordinate = new GeoCoordinate(lat, lng);
                            List<Address> addresses = (presenter).LocationToAddress(geoCoordinate);
                            if (addresses == null || addresses.isEmpty()) return;
                            String address = addresses.get(0).getAddressLine(0);
                            String cityName = addresses.get(0).getLocality();
                            String stateName = addresses.get(0).getAdminArea();
                            String countryName = addresses.get(0).getCountryName();
                            String countryCode = addresses.get(0).getPostalCode();
                            String knownName = addresses.get(0).getFeatureName();

                            edZipcode.setText(countryCode);
                            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
                                if (countryName != null && ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue().toLowerCase().equals(countryName.toLowerCase())) {
                                    edCountry.setText(((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue());
                                    countryPick = ((HomeActivity) getActivity()).getLookups().getCountries().get(i);
                                }

                            }

                            edCity.setText(stateName);
                            cityPick = stateName;
                        }
                    });
                    // Removes itself and the GPS listener, ending the lookup after this first
                    // network fix.
                    locationManager.removeUpdates(this);
                    locationManager.removeUpdates(locationListenerGPS);
                }
            };
            // register receivers
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // GPS updates are registered only with fine permission; the network provider is
                // registered either way, with minimum time 0 and distance 0 so the first fix comes
                // as soon as possible.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, (float) 0, locationListenerGPS);
            }
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, (float) 0, locationListenerNetwork);

        }


    }

    /**
     * Returns true only when coarse location is granted. Otherwise it requests that permission
     * under MY_PERMISSIONS_REQUEST_GPS and returns false, so the caller skips its lookup this
     * time; the toast appears only when no rationale is due.
     */
    @Override
    public boolean checkPermission() {

        if (ContextCompat.checkSelfPermission(
                getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {

            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {

                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_GPS);

            } else {

                ActivityCompat.requestPermissions(
                        getActivity(),
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUEST_GPS);

                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.gps_permission), Toast.LENGTH_SHORT).show();
            }
            return false;
        } else {
            return true;
        }
    }


    /**
     * Mirrors the "save as new search" checkbox into savedSearch.
     */
    @OnCheckedChanged(R.id.ch_save_as_new_search)
    void saveAsNewSearch(CompoundButton button, boolean checked) {
        if (checked) {
            savedSearch = true;
        } else {

            savedSearch = false;
        }
    }

    /**
     * Clears every filter input and the stored picks, radius strings, truck type, feature and
     * rating, then hides every floating label. Clearing text does not fire the focus listeners, so
     * labels are hidden here by hand.
     */
    @OnClick(R.id.btn_filter_reset)
    protected void resetFilter() {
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

        // setProgress(0) fires the seek bar listener when the value changes, which writes "0 Km"
        // and the grey track; the text set just after replaces it with "0Km".
        sbDropoffRadius.setProgress(0);
        sbPickupRadius.setProgress(0);

        tvRadiusDropoff.setText("0Km");
        tvRadiusPickup.setText("0Km");

        radiudPickup= "0";
        radiusDropoff= "0";



        edZipcode.setText("");
        edZipcodeDropoff.setText("");

        edHieght.setText("");
        ed_weight.setText("");
        edLdm.setText("");
        edQuantity.setText("");

        edDropoffDate.setText("");
        edPickupDate.setText("");

        edTruckType.setText("");
        truckType = null;

        // Position 0 is "no features" and "no rating"; the fields are set to null here as well,
        // since the spinner listener may fire later.
        spFeatures.setSelection(0);
        selectedFeature = null;

        spMinRating.setSelection(0);
        minRating = null;

        tvCountryLabel.setVisibility(View.INVISIBLE);
        tvCountryLabelDropoff.setVisibility(View.INVISIBLE);

        tv_city_labelDropoff.setVisibility(View.INVISIBLE);
        tv_city_label.setVisibility(View.INVISIBLE);

        tvZipcodeLabelDropoff.setVisibility(View.INVISIBLE);
        tvZipcodeLabel.setVisibility(View.INVISIBLE);

        tvTruckTypeLabel.setVisibility(View.INVISIBLE);
        tvHieghtLabel.setVisibility(View.INVISIBLE);

        tvDropoffDateLabel.setVisibility(View.INVISIBLE);
        tvPickupDateLabel.setVisibility(View.INVISIBLE);

        tvHieghtLabel.setVisibility(View.INVISIBLE);
        tvWieghtLabel.setVisibility(View.INVISIBLE);
        tvLdmLabel.setVisibility(View.INVISIBLE);
        tvQuantityLabel.setVisibility(View.INVISIBLE);

        tvPickupDateLabel.setVisibility(View.INVISIBLE);
        tvDropoffDateLabel.setVisibility(View.INVISIBLE);


    }

    public void renderFilterData() {
    }

    /**
     * Checks five permissions and stops at the first one missing. With all granted the loads are
     * requested; otherwise, on Android 6.0 or later, all five are requested under
     * REQUEST_CODE_ASK_PERMISSIONS. On older versions manifest permissions are granted at install.
     */
    private void requestPermissions() {
        String[] PERMISSIONS = {Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE};


        boolean granted = true;
        for (String per : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(getActivity(), per) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }

        if (granted) {

            loadAvailableFreights();

        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(getActivity(), PERMISSIONS, REQUEST_CODE_ASK_PERMISSIONS);
            }
        }
    }


    /**
     * Waits for a location fix and then builds the map view around it with these loads, replacing
     * any earlier map view. Without coarse permission no listener is registered and the map is not
     * built.
     */
    void renderMap(List<SendSearchLoad> sendSearchLoads) {


        getMyLocationToDrawRoutes(new Runnable() {
            @Override
            public void run() {
                GeoPoint geoPoint = GeoPoint.builder()
                        .latitude(lat)
                        .longitude(lng).build();

                m_mapFragmentView = new MapFragmentLoadsMapView((HomeActivity) getActivity(), fragmentView, AvailableLoadsMapFragment.this, geoPoint, sendSearchLoads, AvailableLoadsMapFragment
                        .this);
            }
        });


    }


    /**
     * Registers GPS and network listeners; the first fix from either stores lat/lng, runs the
     * runnable once and removes both. Registered from the UI thread without a looper, the
     * callbacks arrive on the main thread, where the runnable builds views.
     */
    public void getMyLocationToDrawRoutes(Runnable runnable) {

        if (checkPermission()) {

            // first check permission if are given or not. if not then request for them.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        REQUEST_CODE_ASK_PERMISSIONS);
            }

            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

            locationProvider = new FusedLocationProvider(getActivity());
            locationProvider.setCurrentLocationUpdate(true);

            // Earlier listeners are unregistered before the fields are replaced, so they do not
            // keep firing after their references are lost.
            removeLocationUpdates();
            locationListenerGPS = new AppLocationListener() {
                @Override
                public void onLocationChanged(final Location location) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();

                    runnable.run();


                    locationManager.removeUpdates(this);
                    locationManager.removeUpdates(locationListenerNetwork);
                }
            };
            locationListenerNetwork = new AppLocationListener() {
                @Override
                public void onLocationChanged(final Location location) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();

                    // The network fix also shows a "Loading your location..." toast after the
                    // runnable runs; the GPS fix does not.
                    runnable.run();
                    Toast.makeText(getActivity(), "Loading your location...", Toast.LENGTH_SHORT).show();

                    locationManager.removeUpdates(this);
                    locationManager.removeUpdates(locationListenerGPS);
                }
            };
            // register receivers
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, (float) 0, locationListenerGPS);
            }
            // As in the pickup lookup, GPS is registered only with fine permission, while network
            // is always registered.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, (float) 0, locationListenerNetwork);

        }
    }

    /**
     * Forwards the route-drawing toggle to the map view, if it has been built.
     */
    @OnClick(R.id.ll_toggle_color)
    protected void drawRoutes() {
        if (m_mapFragmentView != null)
            m_mapFragmentView.drawRoutes();
    }


    /**
     * Stores the load on HomeActivity for the popup menu, then fills the card from the first
     * pickup and first dropoff point, so both lists must be non-empty.
     */
    protected void renderMarker(SendSearchLoad sendSearchLoad) {

        ((HomeActivity) getActivity()).setCurrentLoad(sendSearchLoad);


        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                llLoadInfo.setVisibility(View.VISIBLE);
                tvLoadId.setText("#" + sendSearchLoad.getId());


                Gson gson = new Gson();
                UserLogin userLogin = gson.fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);

                tvCompanyName.setText(sendSearchLoad.getPickupPoints().get(0).getContactName());

                // Rating is always shown as "0".
                tvRate.setText("0");


                tvAddressPickup.setText(sendSearchLoad.getPickupPoints().get(0).getAddress1());

                tv_date_range_pickup.setText(sendSearchLoad.getPickupPoints().get(0).getFromTime().toString());

                tv_time_range_pickup.setText(getActivity().getResources().getString(R.string.to) + " " + sendSearchLoad.getPickupPoints().get(0).getToTime());

                tv_address_dropoff.setText(sendSearchLoad.getDropoffPoints().get(0).getAddress1());

                tv_date_range_drop_off.setText(sendSearchLoad.getDropoffPoints().get(0).getFromTime().toString());

                tv_time_range_drop_off.setText(getActivity().getResources().getString(R.string.to) + " " + sendSearchLoad.getDropoffPoints().get(0).getToTime());


                tvWeight.setText(String.valueOf(sendSearchLoad.getWeight()));

                tvLdm.setText(String.valueOf(sendSearchLoad.getLoadingMeters()));

                tvPrice.setText(String.valueOf(sendSearchLoad.getOwnPrice()));
                tvBiddersCount.setText(String.valueOf(sendSearchLoad.getBiddersCount()));


                // Formats the current time and parses it back with the same pattern, which drops
                // the milliseconds, so now is whole seconds.
                SimpleDateFormat formatGreece = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

                Date remaining = sendSearchLoad.getPickupPoints().get(0).getFromTime().getDateTime();

                String dateGreece = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
                Date nowGreece = null;

                try {
                    nowGreece = formatGreece.parse(dateGreece);
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                // Milliseconds until the first pickup's start time; for example 90,061,000 ms
                // gives 1 day, 1 hour, 1 minute, 1 second, and -3,660,000 ms shows "-0 days, 1
                // hours, 1 minutes".
                long diff = remaining.getTime() - nowGreece.getTime();


                // Seconds are computed but not shown on the card.
                long second = (diff / 1000) % 60;
                long minute = (diff / (1000 * 60)) % 60;
                long hour = (diff / (1000 * 60 * 60)) % 24;
                // Java's % keeps the sign of diff, so a past time gives negative parts.
                long day = diff / (1000 * 60 * 60 * 24);

                // Days, hours and minutes are all shown through Math.abs; a past time gets a "-"
                // before its days.
                tvRemainig.setText((diff < 0 ? "-" : "") + String.valueOf(Math.abs(day)) + " "
                        + ((HomeActivity) getActivity()).getResources().getString(R.string.days) + ", "
                        + String.valueOf(Math.abs(hour)) + " "
                        + ((HomeActivity) getActivity()).getResources().getString(R.string.hours) + ", "
                        + String.valueOf(Math.abs(minute)) + " "
                        + ((HomeActivity) getActivity()).getResources().getString(R.string.minutes));


                // Straight-line distance in km between the first pickup and the first dropoff
                // point, as formatted by calculateDistance.
                tvDistance.setText(calculateDistance(sendSearchLoad
                        .getPickupPoints().get(0).getGeoPoint(), sendSearchLoad
                        .getDropoffPoints().get(0).getGeoPoint()));

            }
        });


    }

    /**
     * Returns to the list screen of available loads through HomeActivity.
     */
    @OnClick(R.id.ll_toggle_list)
    protected void toggleToList() {

        ((HomeActivity) getActivity()).navigateToMarketAvailable();
    }

    @OnClick(R.id.iv_cancel)
    void hideLoadInfo() {
        // Clears the map marker for the shown load before hiding the card.
        m_mapFragmentView.clearTrickMarker();

        llLoadInfo.setVisibility(View.GONE);
    }

    /**
     * Opens a themed popup anchored to the "more" button, aligned to the end. Each item acts on
     * HomeActivity's current load, set by renderMarker; handled items return true and any other id
     * returns false.
     */
    @OnClick(R.id.ll_more)
    protected void showMoreMenu() {

        ivArrow.setVisibility(View.VISIBLE);

        Context wrapper = new ContextThemeWrapper((HomeActivity) getActivity(), R.style.PopupMenu);
        PopupMenu popup = new PopupMenu(wrapper, llMore);
        popup.inflate(R.menu.menu_available_loads);

        popup.setGravity(Gravity.END);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            public boolean onMenuItemClick(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menu_view_route:
                        ivArrow.setVisibility(View.VISIBLE);

                        // Reuses onViewRoute, so the route section opens after the one-second
                        // delay.
                        onViewRoute(((HomeActivity) getActivity()).getCurrentLoad());
                        return true;
                    case R.id.menu_bid:
                        ivArrow.setVisibility(View.VISIBLE);

                        ((HomeActivity) getActivity()).setBiddedLoad(((HomeActivity) getActivity()).getCurrentLoad());
                        ((HomeActivity) getActivity()).navigateToPlaceBid();
                        return true;
                    case R.id.menu_call:
                        ivArrow.setVisibility(View.VISIBLE);

                        onCall(((HomeActivity) getActivity()).getCurrentLoad());

                        return true;
                    case R.id.menu_chat:
                        ivArrow.setVisibility(View.VISIBLE);

                        onChat(((HomeActivity) getActivity()).getCurrentLoad());

                        return true;


                    default:
                }
                return false;
            }
        });

        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu popupMenu) {
                ivArrow.setVisibility(View.INVISIBLE);

            }
        });

        popup.show();
    }

    @Override
    public void mapInitialized(GeoCoordinate geoPosition) {


    }

    @Override
    public void mapClicked(PointF pointF) {

    }

    //region CHAT
    public void onChat(SendSearchLoad load) {
        Gson gson = new Gson();
        userLogin = gson.fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);

        intentChat = new Intent((HomeActivity) getActivity(), ChatActivity.class);

        // Compares the ids by intValue, since comparing two Integer objects with == compares
        // references and can fail for equal values outside the small cached range.
        if (userLogin.getId().intValue() == load.getLoadOwner().getId().intValue()) {
            loadOwner = true;
        } else {
            loadOwner = false;
        }

        // The chat partner is the other side: the action user when the logged-in user owns the
        // load, or the load owner otherwise, with the load id sent in both cases.
        if (loadOwner) {
            intentChat.putExtra("name", load.getActionUser().getFirstName() + " " + load.getActionUser().getLastName());
            intentChat.putExtra("userId", String.valueOf(load.getActionUser().getQbloxId()));
            intentChat.putExtra("email", load.getActionUser().getUsername());
            intentChat.putExtra("compName", load.getActionUser().getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(load.getId()));
        } else {
            intentChat.putExtra("name", load.getLoadOwner().getFirstName() + " " + load.getLoadOwner().getLastName());
            intentChat.putExtra("userId", String.valueOf(load.getLoadOwner().getQbloxId()));
            intentChat.putExtra("email", load.getLoadOwner().getUsername());
            intentChat.putExtra("compName", load.getLoadOwner().getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(load.getId()));
        }
        // Opens ChatActivity with the partner's name, id, username and company name as string
        // extras.
        startActivity(intentChat);
    }

    /**
     * ACTION_DIAL only opens the dialer with the owner's number filled in and places no call;
     * nothing happens when the load has no owner.
     */
    public void onCall(SendSearchLoad load) {
        if (load.getLoadOwner() != null) {
            intent = new Intent(Intent.ACTION_DIAL,
                    Uri.parse("tel:" + load.getLoadOwner().getSubscription().getContact().getPhone()));
            startActivity(intent);
        }
    }

    //endregion CHAT

    public String calculateDistance(GeoPoint loc1, GeoPoint loc2) {


        // Longitude difference in degrees, which the cosine term below uses.
        double theta = loc1.getLongitude() - loc2.getLongitude();
        // Spherical law of cosines: the sum is the cosine of the central angle between the two
        // points, in radians once passed to acos. Identical points give 1 and a distance of 0;
        // the sum is held to [-1, 1], as rounding can push it just past 1.
        double dist = Math.sin(deg2rad(loc1.getLatitude())) * Math.sin(deg2rad(loc2.getLatitude())) + Math.cos(deg2rad(loc1.getLatitude())) * Math.cos(deg2rad(loc2.getLatitude())) * Math.cos(deg2rad(theta));
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        // Back to degrees of arc. Each degree is 60 nautical miles, and 1.1515 turns that into
        // statute miles.
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;


        // Miles to kilometres; for example two points 1 degree of latitude apart give 69.09 miles,
        // about 111.1896 km.
        dist = dist * 1.609344;


        // Rounds to two decimals, so 111.1896 becomes 11118.96, rounds to 11119, and is returned
        // as "111.19".
        dist = (double) Math.round(dist * 100) / 100;

        return String.valueOf(dist);
    }

    /**
     * Closes the route section and shows the toolbar again; the route view itself is left in
     * place.
     */
    @OnClick(R.id.iv_back)
    protected void backFromMap() {

        toolbar.setVisibility(View.VISIBLE);
        llMapSection.setVisibility(View.GONE);

    }

    /**
     * Opens the route section labelled with the load id and, after a one-second timer on a
     * background thread, hides the spinner and builds the route view; the local timer copy lets
     * the task cancel its own Timer even if another request replaces timerMap.
     */
    protected void drawRouteView(SendSearchLoad sendSearchLoad) {

        toolbar.setVisibility(View.GONE);
        llMapSection.setVisibility(View.VISIBLE);

        tvId.setText("#" + sendSearchLoad.getId());

        timerMap = new Timer();
        final Timer timer = timerMap;
        showProgress();
        timerMap.schedule(new TimerTask() {
            @Override
            public void run() {

                hideProgress();
                renderMapRoute(sendSearchLoad);
                timer.cancel();

            }
        }, 1000);

    }

    /**
     * Builds the route view from the current lat/lng, which is 0,0 if no fix has arrived, with the
     * fragment as both listeners.
     */
    protected void renderMapRoute(SendSearchLoad load) {

        GeoPoint geoPoint = GeoPoint.builder()
                .latitude(lat)
                .longitude(lng).build();

        routeMapView = new RouteMapViewAvailableMap((HomeActivity) getActivity(), fragmentView, this, geoPoint, load, this);

    }

    @Override
    public void updateMap() {

    }

    /**
     * Degrees to radians; 180 gives π, and rad2deg below reverses it.
     */
    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    //endregion ///////
}
