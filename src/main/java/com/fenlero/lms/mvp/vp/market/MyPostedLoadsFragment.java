/*
 * Shows the signed-in user's own posted loads in a list and lets them search, filter, post, edit,
 * delete, end or reactivate bidding, cancel posting and view a load's route on a map. onCreate
 * injects the presenter, dialogs and adapters through Dagger. onViewCreated then sets up the
 * RecyclerView and asks the presenter for loads with empty criteria, and the presenter answers
 * through renderAvailableFreights. The filter panel reads its choices from the HomeActivity
 * lookups into fields such as countryPick, cityPick, truckType and the radius strings; doSearchNow
 * turns those fields into a GetSearchCriteria. The notification badge follows the shared
 * SharedNotificationsCount singleton, and map routes are drawn by RouteMapViewPosted after a
 * one-second timer.
 */
package com.fenlero.lms.mvp.vp.market;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.graphics.PointF;
import android.location.Address;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.fenlero.lms.application.SharedNotificationsCount;
import com.fenlero.lms.common.adapter.CityAdapter;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GetPostLoadModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.CityDialogueListener;
import com.fenlero.lms.listeners.CountryDialogueListener2;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.fenlero.lms.listeners.NotificationsUpdateListener;
import com.fenlero.lms.listeners.TruckDialogueListener;
import com.fenlero.lms.locationtrack.providers.FusedLocationProvider;
import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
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
import com.google.android.material.snackbar.Snackbar;
import com.here.android.mpa.common.ApplicationContext;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.common.OnEngineInitListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Serves as the presenter's view, as the click listener for adapter rows, as the map callback
 * target for RouteMapViewPosted and as the listener for notification-count changes. Most
 * navigation goes through the host, which is always cast to HomeActivity, so this fragment only
 * works inside that activity.
 */
public class MyPostedLoadsFragment extends
        BaseFragment<MyPostedLoadsPresenter> implements MyPostedLoadsContract.MyFreightsView,  FreightAdapterListener, MapUpdateCallBack, NotificationsUpdateListener {

    /**
     * Filled by the Dagger component built in configureScope; every injected field stays null
     * until onCreate has run.
     */
    @Inject
    DialogueCity dialogueCity;
    @Inject
    DialogueCountry2 dialogueCountry;
    @Inject
    DialogueTruck dialogueTruck;
    @Inject
    DialogueType dialogueType;
    @Inject
    DialogueFeature dialogueFeature;
    /**
     * Receives the lookups in setUpRecycler and the row list in renderAvailableFreights; this
     * fragment is set as its click listener on each render.
     */
    @Inject
    MyPostedLoadsAdapter myPostedLoadsAdapter;
    @Inject
    FeatureAdapter featureAdapter;


    /**
     * doSearch, doSearchNow and resetFilter each replace this with a new GetSearchCriteria, so one
     * search never carries values over from an earlier one.
     */
    GetSearchCriteria getSearchCriteria;


    @BindView(R.id.rv_freights)
    protected RecyclerView rvFreights;
    @BindView(R.id.ll_no_data)
    protected LinearLayout llNoData;
    @BindView(R.id.ll_filter_section)
    LinearLayout llFilterSection;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.ll_filter)
    LinearLayout llFilter;
    /**
     * Pickup-side inputs; the fields ending in Dropoff are their destination counterparts and feed
     * the dropoff setters in doSearchNow.
     */
    @BindView(R.id.ed_country)
    EditText edCountry;
    @BindView(R.id.ed_city)
    EditText edCity;
    @BindView(R.id.ed_zipcode)
    EditText edZipcode;
    @BindView(R.id.ed_hieght)
    EditText edHieght;
    @BindView(R.id.ed_weight)
    EditText ed_weight;
    @BindView(R.id.ed_quantity)
    EditText edQuantity;
    @BindView(R.id.ed_ldm)
    EditText edLdm;
    @BindView(R.id.ed_truck_type)
    EditText edTruckType;
    @BindView(R.id.sp_features)
    Spinner spFeatures;
    @BindView(R.id.sp_min_rating)
    Spinner spMinRating;
    @BindView(R.id.ch_use_current_location)
    CheckBox chUseCurrentLocation;
    @BindView(R.id.ch_save_as_new_search)
    CheckBox chSaveAsNewSearch;

    @BindView(R.id.ll_map_section)
    LinearLayout llMapSection;
    @BindView(R.id.tv_id)
    TextView tvId;
    /**
     * Progress is turned into kilometres in handleSeekBar and stored as strings in radiudPickup
     * and radiusDropoff.
     */
    @BindView(R.id.sb_pickup_radius)
    SeekBar sbPickupRadius;
    @BindView(R.id.sb_dropoff_radius)
    SeekBar sbDropoffRadius;


    @BindView(R.id.ed_country_dropoff)
    EditText edCountryDropoff;
    @BindView(R.id.ed_city_dropoff)
    protected EditText edCityDropoff;
    @BindView(R.id.ed_zipcode_dropoff)
    EditText edZipcodeDropoff;

    @BindView(R.id.tv_city_label_dropoff)
    TextView tv_city_labelDropoff;
    @BindView(R.id.tv_city_label)
    TextView tv_city_label;

    @BindView(R.id.tv_country_label)
    TextView tvCountryLabel;
    @BindView(R.id.tv_country_label_dropoff)
    TextView tvCountryLabelDropoff;
    @BindView(R.id.tv_hieght_label)
    TextView tvHieghtLabel;
    @BindView(R.id.tv_weight_label)
    TextView tvWieghtLabel;
    @BindView(R.id.tv_quantity_label)
    TextView tvQuantityLabel;
    @BindView(R.id.tv_ldm_label)
    TextView tvLdmLabel;
    @BindView(R.id.tv_zipcode_label)
    TextView tvZipcodeLabel;

    @BindView(R.id.tv_zipcode_label_dropoff)
    TextView tvZipcodeLabelDropoff;
    @BindView(R.id.tv_truck_type_label)
    TextView tvTruckTypeLabel;

    @BindView(R.id.tv_notifications_count)
    TextView tvNotificationsCount;

    /**
     * Background colour marks whether the matching radius is above zero; handleSeekBar switches it
     * on every progress change.
     */
    @BindView(R.id.ll_pickup_trick)
    LinearLayout llPickupTrick;

    @BindView(R.id.tv_radius_pickup)
    TextView tvRadiusPickup;
    @BindView(R.id.tv_radius_dropoff)
    TextView tvRadiusDropoff;

    @BindView(R.id.ll_dropoff_trick)
    LinearLayout llDropoffTrick;


    @BindView(R.id.ed__pickup_date)
    protected EditText edPickupDate;
    @BindView(R.id.ed_dropoff_date)
    protected EditText edDropoffDate;

    @BindView(R.id.tv__pickup_date_label)
    TextView tvPickupDateLabel;
    @BindView(R.id.tv_dropoff_date_label)
    TextView tvDropoffDateLabel;


    @BindView(R.id.rb_express)
    RadioButton rbExpress;
    @BindView(R.id.rb_standard)
    RadioButton rbStandard;
    @BindView(R.id.rg_standard_express)
    RadioGroup rgStandardExpress;

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.rl_search)
    protected RelativeLayout rlSearch;
    @BindView(R.id.ed_search)
    protected EditText edSearch;
    @BindView(R.id.iv_clear)
    protected ImageView ivClear;

    @BindView(R.id.ll_notifications_circle)
    LinearLayout ll_notifications_circle;

    /**
     * Faded in and out by showProgress; shared by the list load, post and drawRoute.
     */
    @BindView(R.id.my_freights_progress)
    protected View progressView;

    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.iv_search)
    protected ImageView ivSearch;

    /**
     * Root of the inflated layout; post looks up its Snackbar anchor in it and renderMap passes it
     * to RouteMapViewPosted.
     */
    View fragmentView;
    Unbinder unbinder;

    /**
     * Current filter choices. The country and truck dialogs, the city dialogs, the zip lookup and
     * the location lookup write them; doSearchNow reads them; resetFilter clears them to null.
     */
    Country countryPick;
    Country countryDest;
    String cityPick;
    String cityDest;
    TruckType truckType;
    LoadFeature selectedFeature;
    /**
     * Kept as decimal strings because doSearchNow parses them with Integer.parseInt; "0" means no
     * radius and is the value resetFilter restores.
     */
    String radiudPickup = "0";
    String radiusDropoff = "0";
    /**
     * Index 0 holds the "no features" placeholder, so index i matches LoadFeature i - 1 of the
     * list given to handleFeature.
     */
    List<String> featuresStrings = new ArrayList<>();
    List<String> ratesStrings;
    boolean filterVisible = false;
    Country country;
    int savedSearchId = 0;
    /**
     * Set by saveAsNewSearch; onSaveSearch, bound to the same checkbox, sets isSavedSearch, and
     * only isSavedSearch decides whether doSearchNow saves the search.
     */
    boolean savedSearch = false;
    int counter = 0;
    /**
     * Becomes true once listenToLookupsLoad finds lookups; lookupsChecker checks it first and
     * stops rescheduling itself after that.
     */
    boolean killed = false;


    /**
     * false means standard; handleStandardExpress changes it and doSearchNow always copies it into
     * the criteria.
     */
    boolean filterExpress = false;
    boolean use_current_location_pickup = false;
    /**
     * Request code passed with the coarse-location permission request in checkPermission.
     */
    int MY_PERMISSIONS_REQUEST_GPS = 10;
    LocationManager locationManager;
    LocationListener locationListenerGPS;
    LocationListener locationListenerNetwork;
    /**
     * Start at 0,0 and only change when a location listener gets a fix, so renderMap centres on
     * 0,0 if no location has been looked up yet.
     */
    double lat = 0, lng = 0;
    String minRating;
    /**
     * Shared by both date pickers and replaced each time either date field gains focus.
     */
    CalenderDialogue.ClickListener edDateFromListener;
    boolean isSavedSearch = false;

    private FusedLocationProviderClient fusedLocationClient;
    FusedLocationProvider locationProvider;
    RouteMapViewPosted routeMapView;
    Timer timerMap;

    LinearLayoutManager mLayoutManager;

    ApplicationContext applicationContext;
    int pastVisiblesItemsCarrier, visibleItemCountCarrier, totalItemCountCarrier;
    private boolean loadingLoads = true;
    /**
     * Polling period for lookupsChecker, in milliseconds.
     */
    private int mInterval = 1000; // 1 second
    /**
     * A Handler built with no arguments uses the Looper of the thread that constructs the
     * fragment, so lookupsChecker runs on that thread.
     */
    private Handler mHandler = new Handler();

    /**
     * Polls for the activity's lookups. Each run calls listenToLookupsLoad and then, in finally,
     * reschedules itself mInterval later while an activity is attached. When lookups are found,
     * listenToLookupsLoad sets killed, so the one rescheduled run returns at the first check and
     * the loop ends.
     */
    Runnable lookupsChecker = new Runnable() {
        @Override
        public void run() {
            // After killed is true the runnable neither works nor reschedules; this check is what
            // ends the polling.
            if (!killed) {
                try {
                    listenToLookupsLoad();
                } finally {
                    // Always reschedule, even if the update method throws an exception
                    if (((HomeActivity) getActivity()) != null) {
                        // Clearing pending callbacks before posting leaves exactly one queued run,
                        // which then sees killed as true and stops.
                        if (((HomeActivity) getActivity()).getLookups() != null) {
                            mHandler.removeCallbacks(lookupsChecker);
                        }
                        mHandler.postDelayed(lookupsChecker, mInterval);
                    }
                }
            }
        }
    };

    /**
     * Given to presenter.getCitiesByZipCode for the pickup zip lookup; listenerDest is the dropoff
     * twin, so each result fills the field whose zip code started the lookup.
     */
    private CountryZipCodeCallBack listenerPickup = (list) -> {
        setCitiesByZipCode(list);
    };
    private CountryZipCodeCallBack listenerDest = (list) -> {
        setCitiesDestByZipCode(list);
    };


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before onCreateView and onViewCreated, because those use the
        // presenter and adapter. It needs getActivity(), which is available once the fragment is
        // attached.
        configureScope();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears any views left in the container before inflating; attachToRoot is false, so the
        // framework adds the returned view itself.
        if (null != container) {
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.fragment_market_posted_loads, container, false);
        // The Unbinder is kept so onDestroyView can release the bindings.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The same three steps run whether or not state is being restored: wire the list, request
        // loads with empty criteria, then init the filters.
        if (savedInstanceState == null) {
            setUpRecycler();
            loadAvailableFreights();
            initFilters();
        } else {
            setUpRecycler();
            loadAvailableFreights();
            initFilters();
        }


        // Shows the current count at once, then registers this fragment so later changes arrive
        // through onNotificationsUpdate.
        updateNotifications();
        initNotificationListener();
    }


    @Override
    public void onResume() {
        // Runs on every return to the foreground, so the side panels are hidden and a fresh
        // action-bar view is built each time.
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
        // Stops the map timer and the location listeners, then releases the ButterKnife bindings.
        // Bound view fields must not be used after this.
        if (timerMap != null) {
            // Cancelling drops a pending drawRoute task, so it cannot call hideProgress or
            // renderMap after the views are unbound.
            timerMap.cancel();
        }
        // Stops GPS and network updates registered by updatePickupComponentsFromHereMaps so they
        // cannot write to released views.
        removeLocationListeners();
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
    public void showProgress() {
        showProgress(true);
    }

    /**
     * Posts to the UI thread because callers include the TimerTask in drawRoute, which runs on the
     * Timer's background thread.
     */
    private void showProgress(final boolean show) {
        getActivity().runOnUiThread(() -> {
            // On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
            // for very easy animations. If available, use these APIs to fade-in
            // the progress spinner.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }


    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgressApi13(final boolean show) {
        // Duration comes from the platform's short animation time resource.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set before the alpha animation and again when it ends, so the view is left
        // in the requested state when the animation finishes.
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressView.setVisibility(show ? View.VISIBLE : View
                        .GONE);
            }
        });
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void setUpRecycler() {

        // Gives the adapter whatever lookups the activity has right now, which may be null;
        // listenToLookupsLoad calls this again once lookups are available.
        mLayoutManager = new AvailableVehiclesLLinearLayoutManager(getContext());
        myPostedLoadsAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        // Adapter and layout manager are attached on the UI thread.
        getActivity().runOnUiThread(() -> {
            rvFreights.setAdapter(myPostedLoadsAdapter);
            rvFreights.setLayoutManager(mLayoutManager);

        });
    }

    /**
     * Does nothing until the activity exposes lookups. Then it stops the polling through killed,
     * rebuilds the list with the lookups, reloads the loads and clears every pending message on
     * mHandler, including queued lookupsChecker runs.
     */
    public void listenToLookupsLoad() {
        if (((HomeActivity) getActivity()) != null) {
            if (((HomeActivity) getActivity()).getLookups() != null) {

                killed = true;
                setUpRecycler();
                loadAvailableFreights();
                mHandler.removeCallbacks(lookupsChecker);
                mHandler.removeCallbacksAndMessages(null);
                initFilters();
            }
        }

    }

    void startListeningToLookups() {
        // Runs the checker once right away; from then on it reschedules itself every mInterval
        // until lookups appear.
        lookupsChecker.run();
    }

    @Override
    public void loadAvailableFreights() {
        // An empty GetSearchCriteria requests the unfiltered list.
        presenter.getAvailableFreights(new GetSearchCriteria());
    }

    @Override
    public void renderAvailableFreights(List<SendSearchLoad> list) {
        hideFilters();
        if (myPostedLoadsAdapter.getItemCount() > 0) {
            llNoData.setVisibility(View.GONE);

        } else if (list == null) {
            llNoData.setVisibility(View.VISIBLE);
        } else if (list.isEmpty()) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
            hideFilters();
        }
        // The listener is set again on every render, just before the new list goes to the adapter.
        myPostedLoadsAdapter.setOnItemClickListener(this);
        myPostedLoadsAdapter.setTabCollection(list);
    }

    @Override
    public void showLoader() {

    }

    @Override
    public void setupVehiclesPager() {

    }

    @Override
    public void viewDetails(SendSearchLoad load) {

    }

    @Override
    public void viewBids(SendSearchLoad load) {

    }


    @Override
    public void onViewBidsClicked(SendSearchLoad load) {

    }

    @Override
    public void onViewDetailsClicked(SendSearchLoad load) {

    }

    @Override
    public void onViewOrderClicked(SendSearchLoad load) {

    }

    @Override
    public void onStartClicked(SendSearchLoad load) {

    }

    @Override
    public void onStartDriverClicked(SendSearchLoad load) {

    }

    @Override
    public void onUnAssignClicked(SendSearchLoad load) {

    }

    @Override
    public void onAssignClicked(SendSearchLoad load) {

    }

    @Override
    public void onRequestChangesInTerms(SendSearchLoad load) {

    }

    @Override
    public void onSendToExternal(SendSearchLoad load) {

    }


    @Override
    public void successSearch() {

    }

    @Override
    public void errorSearchFailure() {

    }

    @Override
    public void implementActionBarComponent() {
        // Builds a new "add new" text view on each call, from onResume, and hands it to the
        // activity's action bar with the My Freights title; tapping it hides the right panel and
        // opens the add-freight screen.
        TextView myTextView = new TextView(getActivity());
        myTextView.setText(getActivity().getString(R.string.add_new));
        myTextView.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        myTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity) getActivity()).hideRight();
                ((HomeActivity) getActivity()).navigateToAddFreight();

            }
        });

        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights), myTextView,false,true);

    }

    protected void configureScope() {
        // Builds the screen's Dagger component from an app-level component and a module holding
        // this fragment, then injects every @Inject field, including presenter.
        DaggerMyPostedLoadsComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .myPostedLoadsModule(new MyPostedLoadsModule(this))
                .build()
                .inject(this);
        // The presenter only gets its view after injection, because the presenter itself is one of
        // the injected fields.
        presenter.setView(this);
    }

    /**
     * The load is stored on HomeActivity first, then the edit screen is opened with true.
     */
    @Override
    public void onUpdateClicked(SendSearchLoad load) {
        ((HomeActivity) getActivity()).setCurrentLoad(load);
        ((HomeActivity) getActivity()).navigateToEditLoad(true);

    }


    @Override
    public void updateFreight(SendSearchLoad load) {

    }


    /**
     * Marks the origin as "MyPosted" and stores the load as both the current and the bidded load
     * on the activity before opening the bidding details screen.
     */
    @Override
    public void onClicked(SendSearchLoad load) {
        ((HomeActivity)getActivity()).setComeFromStatusOfLoad("MyPosted");
        ((HomeActivity)getActivity()).setCurrentLoad(load);
        ((HomeActivity)getActivity()).setBiddedLoad(load);

        ((HomeActivity) getActivity()).navigateToLoadDetailsBidding();

    }

    @Override
    public void onDelete(SendSearchLoad load, int pos) {
        // Only the load id goes to the presenter; the row position is not used here.
        presenter.deleteLoad(load.getId());
    }

    @Override
    public void viewOrder(SendSearchLoad load) {

    }

    @Override
    public void onChat(SendSearchLoad load) {

    }

    @Override
    public void onCancelSentRequest(SendSearchLoad load) {

    }

    @Override
    public void onCancelShipment(SendSearchLoad load) {

    }

    @Override
    public void warnInternetConnection() {

    }


    /**
     * ll_need and ll_have switch market tabs; ll_have opens the My Posted screen, which is this
     * one.
     */
    @OnClick(R.id.ll_need)
    public void navigateToActiveLoad() {
        ((HomeActivity) getActivity()).navigateToMarketAvailable();
    }

    @OnClick(R.id.ll_have)
    public void navigateToPendingLoad() {
        ((HomeActivity) getActivity()).navigateToMarketMyPosted();
    }


    /**
     * Storing the load on the activity before calling the presenter is what lets post read the id
     * later through getCurrentLoad.
     */
    @Override
    public void  onPostClicked(SendSearchLoad load) {
        ((HomeActivity)getActivity()).setCurrentLoad(load);
        presenter.postLoad(load.getId());
    }

    /**
     * Builds a runnable that posts the activity's current load with the three flags through a
     * direct Retrofit call; it only runs if the activity's pay-attention dialog invokes it. The
     * load id is read when the runnable runs, so setCurrentLoad must already have been called, as
     * onPostClicked does.
     */
    public void post(boolean isRequireGpsForAll,boolean isAllowTransShipment,boolean isPalletExchange) {

        Runnable runnable = () -> {
            showProgress();
            GetPostLoadModel getPostLoadModel = new GetPostLoadModel();
            getPostLoadModel.setAllowTransshipment(isAllowTransShipment);
            getPostLoadModel.setPalletExchange(isPalletExchange);
            // Posted state is always true here; only the three flags come from the caller.
            getPostLoadModel.setPostedLoad(true);
            getPostLoadModel.setRequireGps(isRequireGpsForAll);
            Call<SuccessModel> call = RetrofitSignletone
                    .getInstance()
                    .getClient()
                    .create(FreightsApiService.class)
                    .postLoad(((HomeActivity) getActivity()).getHeadersBearer(),((HomeActivity)getActivity()).getCurrentLoad().getId(),getPostLoadModel);

            call.enqueue(new Callback<SuccessModel>() {

                @Override
                public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                    hideProgress();
                    // Only a successful HTTP response navigates back to My Posted; other responses
                    // just hide the progress view and show nothing.
                    if (response.isSuccessful()) {
                          ((HomeActivity)getActivity()).navigateToMarketMyPosted();

                    }
                }

                @Override
                public void onFailure(Call<SuccessModel> call, Throwable t) {
                    hideProgress();

                    // The failure Snackbar is anchored to the view with id add_load_form, looked
                    // up inside fragmentView.
                    getActivity().runOnUiThread(() -> {
                        Snackbar.make(fragmentView.findViewById(R.id.add_load_form), "Failed to post", Snackbar.LENGTH_SHORT).show();
                    });


                }


            });
        };

        ((HomeActivity)getActivity()).ShowPayAttentionDialogue(runnable);




    }


    @Override
    public void viewOnMap(SendSearchLoad load) {
        // Opens the map section and renders the route after drawRoute's delay.
        drawRoute(load);
    }

    @Override
    public void onEndBid(SendSearchLoad load) {
        // The presenter call is wrapped in a runnable so it runs only if the user confirms the
        // activity's end-bidding dialog.
        Runnable runnable = () -> {
            presenter.endBidding(load);


        };
        ((HomeActivity) getActivity()).ShowEndBiddingDialogue(runnable, load);
    }

    @Override
    public void onActivateBid(SendSearchLoad load) {
        // Same confirm-then-run pattern as onEndBid; this fragment is also handed to the dialog
        // along with the runnable and the load.
        Runnable runnable = () -> {
            presenter.activateBidding(load);


        };
        ((HomeActivity) getActivity()).ShowReActivateDialogue(runnable, load, this);
    }

    @Override
    public void onCancelPosting(SendSearchLoad load) {
        // Goes straight to the presenter with no confirmation step.
        presenter.cancelPosting(load);
    }

    @Override
    public void onEditLoad(SendSearchLoad load) {
        ((HomeActivity) getActivity()).setCurrentLoad(load);
        ((HomeActivity) getActivity()).navigateToEditLoad(true);

    }

    public void reActivateBidding(SendSearchLoad load) {
        // Reactivates bidding through the presenter with no dialog.
        presenter.activateBidding(load);
    }


    @OnFocusChange(R.id.ed_search)
    protected void searchFocused(View v, boolean b) {
        // Chooses the search box background. While focused it uses the plain rounded drawable;
        // after losing focus with text it uses the _focused drawable; after losing focus while
        // blank it goes back to plain. So _focused marks a query that is left in the box.
        if (b == true) {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
        } else if (!edSearch.getText().toString().trim().equals("")) {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search_focused));


        } else {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
        }
    }

    protected void onTextChanged(CharSequence s) {
        // Text that is only spaces counts as blank because of trim(), so the clear icon stays
        // hidden for "   ".
        if (!s.toString().trim().equals("")) {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search_focused));
            ivClear.setVisibility(View.VISIBLE);

        } else {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
            ivClear.setVisibility(View.GONE);

        }


    }

    @OnEditorAction(R.id.ed_search)
    protected boolean doSearch(TextView v, int actionId, KeyEvent event) {

        // A fresh criteria object is made on every editor action, but only IME_ACTION_SEARCH sends
        // the trimmed keyword; returning true consumes that action, and false lets other actions
        // be handled as usual.
        getSearchCriteria = new GetSearchCriteria();
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            getSearchCriteria.setKeyword(edSearch.getText().toString().trim());
            presenter.performSearchByCriteria(getSearchCriteria);
            return true;


        }
        return false;
    }

    @OnClick(R.id.iv_clear)
    protected void clear() {
        // Empties the query, turns keyword search mode off in the presenter, then reloads the
        // unfiltered list.
        edSearch.setText("");
        rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
        presenter.setSearchByCriteria(false);
        presenter.getAvailableFreights(new GetSearchCriteria());
    }

    @OnClick(R.id.iv_filter)
    public void toggleFilter() {
        // Opening hides the toolbar and list, shows the panel and reinstalls every picker from the
        // activity lookups; each lookups-dependent call is skipped when lookups are null, leaving
        // that field without a picker. Closing goes through hideFilters, which also wipes every
        // filter value.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!filterVisible) {

                    filterVisible = true;
                    llFilterSection.setVisibility(View.VISIBLE);
                    toolbar.setVisibility(View.GONE);
                    rvFreights.setVisibility(View.GONE);
                    // Installs the label-only focus listeners first; handleCountry and
                    // handleCountryDest below then set their own listeners on the country fields.
                    handleUiComponents();
                    // null clears the pickup city text, and edCity keeps the label listener set
                    // just before until a zip lookup supplies cities.
                    handleCities(null);
                    if (((HomeActivity) getActivity()).getLookups() != null) {
                        handleCountry(((HomeActivity) getActivity()).getLookups().getCountries());
                    }
                    handleCitiesDest(null);
                    if (((HomeActivity) getActivity()).getLookups() != null) {
                        handleCountryDest(((HomeActivity) getActivity()).getLookups().getCountries());
                    }
                    if (((HomeActivity) getActivity()).getLookups() != null) {
                        handleFeature(((HomeActivity) getActivity()).getLookups().getLoadFeatures());
                    }
                    handleMinRating();
                    handleSeekBar();
                    if (((HomeActivity) getActivity()).getLookups() != null) {
                        handleTruckType(((HomeActivity) getActivity()).getLookups().getVehiclesTypes());
                    }


                } else {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            filterVisible = false;

                            hideFilters();
                        }
                    });


                }
            }
        });

    }


    /**
     * Gives each plain input a floating label: visible while focused or while the field holds
     * non-blank text, INVISIBLE when the field loses focus blank. setOnFocusChangeListener
     * replaces any earlier listener, so handleCities with a real list later swaps out edCity's
     * label listener.
     */
    public void handleUiComponents() {

        edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {


                    tv_city_label.setVisibility(View.VISIBLE);


                } else if (!hasFocus && edCity.getText().toString().trim().equals("")) {
                    tv_city_label.setVisibility(View.INVISIBLE);


                } else if (hasFocus == false && !edCity.getText().toString().trim().equals("")) {

                    tv_city_label.setVisibility(View.VISIBLE);

                }

            }
        });

        edCityDropoff.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {


                    tv_city_labelDropoff.setVisibility(View.VISIBLE);


                } else if (!hasFocus && edCityDropoff.getText().toString().trim().equals("")) {
                    tv_city_labelDropoff.setVisibility(View.INVISIBLE);


                } else if (hasFocus == false && !edCityDropoff.getText().toString().trim().equals("")) {

                    tv_city_labelDropoff.setVisibility(View.VISIBLE);

                }

            }
        });

        edHieght.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {


                    tvHieghtLabel.setVisibility(View.VISIBLE);


                } else if (!hasFocus && edHieght.getText().toString().trim().equals("")) {
                    tvHieghtLabel.setVisibility(View.INVISIBLE);


                } else if (hasFocus == false && !edHieght.getText().toString().trim().equals("")) {

                    tvHieghtLabel.setVisibility(View.VISIBLE);

                }

            }
        });
        ed_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {


                    tvWieghtLabel.setVisibility(View.VISIBLE);


                } else if (!hasFocus && ed_weight.getText().toString().trim().equals("")) {
                    tvWieghtLabel.setVisibility(View.INVISIBLE);


                } else if (hasFocus == false && !ed_weight.getText().toString().trim().equals("")) {

                    tvWieghtLabel.setVisibility(View.VISIBLE);

                }

            }
        });
        edQuantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {


                    tvQuantityLabel.setVisibility(View.VISIBLE);


                } else if (!hasFocus && edQuantity.getText().toString().trim().equals("")) {
                    tvQuantityLabel.setVisibility(View.INVISIBLE);


                } else if (hasFocus == false && !edQuantity.getText().toString().trim().equals("")) {

                    tvQuantityLabel.setVisibility(View.VISIBLE);

                }

            }
        });
        edLdm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {


                    tvLdmLabel.setVisibility(View.VISIBLE);


                } else if (!hasFocus && edLdm.getText().toString().trim().equals("")) {
                    tvLdmLabel.setVisibility(View.INVISIBLE);


                } else if (hasFocus == false && !edLdm.getText().toString().trim().equals("")) {

                    tvLdmLabel.setVisibility(View.VISIBLE);

                }

            }
        });
    }

    /**
     * Resets the pickup country and city choice, then makes focusing the country field open the
     * shared country dialog. Picking a country fills the field, closes the dialog and stores the
     * Country; a null pick clears both country and city text and fields.
     */
    public void handleCountry(List<Country> _countries) {
        edCountry.setText("");
        countryPick = null;
        cityPick = null;
        tvCountryLabel.setVisibility(View.INVISIBLE);
        edCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvCountryLabel.setVisibility(View.VISIBLE);
                    CountryDialogueListener2 countryListener = new CountryDialogueListener2() {
                        @Override
                        public void countryClicked(Country country) {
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
                    // dialogueCountry is shared with the dropoff side; setParameters runs before
                    // every show, so the pick goes to whichever field opened the dialog.
                    dialogueCountry.setParameters(_countries, countryListener);
                    dialogueCountry.show();

                    // Stretches the dialog to the full screen width after it is shown.
                    scaleDialogue(dialogueCountry);
                } else if (!hasFocus && edCountry.getText().toString().trim().equals("")) {
                    tvCountryLabel.setVisibility(View.INVISIBLE);

                } else if (hasFocus == false && !edCountry.getText().toString().trim().equals("")) {

                    tvCountryLabel.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * Dropoff mirror of handleCountry, writing countryDest and cityDest and clearing edCityDropoff
     * on a null pick.
     */
    public void handleCountryDest(List<Country> _countries) {
        edCountryDropoff.setText("");
        countryDest = null;
        cityDest = null;
        tvCountryLabelDropoff.setVisibility(View.INVISIBLE);
        edCountryDropoff.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvCountryLabelDropoff.setVisibility(View.VISIBLE);
                    CountryDialogueListener2 countryListener = new CountryDialogueListener2() {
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
                    dialogueCountry.setParameters(_countries, countryListener);
                    dialogueCountry.show();

                    scaleDialogue(dialogueCountry);
                } else if (!hasFocus && edCountryDropoff.getText().toString().trim().equals("")) {
                    tvCountryLabelDropoff.setVisibility(View.INVISIBLE);

                } else if (hasFocus == false && !edCountryDropoff.getText().toString().trim().equals("")) {

                    tvCountryLabelDropoff.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    /**
     * With a list, it fills the field and cityPick with the first city and makes focusing the
     * field open the city dialog over that list; the list must then be non-empty. With null it
     * only clears the text, so cityPick keeps whatever it held before.
     */
    public void handleCities(List<City> _cities) {
        tv_city_label.setVisibility(View.INVISIBLE);
        if (_cities != null) {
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
                    if (edCity.hasFocus()) {
                        CityDialogueListener cityListener = new CityDialogueListener() {
                            @Override
                            public void cityClicked(City city) {
                                edCity.setText(city.getValue());
                                edCity.clearFocus();
                                dialogueCity.hide();
                                cityPick = city.getValue();

                            }
                        };
                        // The shared dialogueCity is rebound on each focus, so pickup and dropoff
                        // can both use it.
                        dialogueCity.setParameters(_cities, cityListener);
                        dialogueCity.show();
                        scaleDialogue(dialogueCity);
                    }


                }
            });

        } else {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    edCity.setText("");
                }
            });

        }
    }

    /**
     * Dropoff mirror of handleCities; with null only the field text is cleared and cityDest keeps
     * its previous value.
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
                public void onFocusChange(View v, boolean hasFocus) {
                    if (edCityDropoff.hasFocus()) {
                        CityDialogueListener cityListener = new CityDialogueListener() {
                            @Override
                            public void cityClicked(City city) {
                                edCityDropoff.setText(city.getValue());
                                edCityDropoff.clearFocus();
                                dialogueCity.hide();
                                cityDest = city.getValue();

                            }
                        };
                        dialogueCity.setParameters(_cities, cityListener);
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
     * Clears the truck field and label and installs the dialog-opening focus listener; the
     * truckType field itself is not cleared here, only by a null pick or resetFilter.
     */
    public void handleTruckType(List<TruckType> _types) {
        edTruckType.setText("");
        tvTruckTypeLabel.setVisibility(View.INVISIBLE);
        edTruckType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvTruckTypeLabel.setVisibility(View.VISIBLE);
                    TruckDialogueListener truckListener = new TruckDialogueListener() {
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
                    // The dialog lists the vehicle types from the lookups; the chosen TruckType's
                    // id goes to setTruckType in doSearchNow.
                    dialogueTruck.setParameters(_types, truckListener);

                    dialogueTruck.show();
                    scaleDialogue(dialogueTruck);

                } else if (!hasFocus && edTruckType.getText().toString().trim().equals("")) {
                    tvTruckTypeLabel.setVisibility(View.INVISIBLE);

                } else if (hasFocus == false && !edTruckType.getText().toString().trim().equals("")) {

                    tvTruckTypeLabel.setVisibility(View.VISIBLE);
                }

            }
        });
    }

    public void handleFeature(List<LoadFeature> _features) {
        // The list is rebuilt on each call, so reopening the filter panel does not add duplicate
        // entries.
        featuresStrings = new ArrayList<>();
        featuresStrings.add(getActivity().getResources().getString(R.string.no_features));
        for (int i = 0; i < _features.size(); i++) {
            featuresStrings.add(_features.get(i).getValue());
        }
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, featuresStrings);
        spFeatures.setAdapter(spinnerArrayAdapter);
        spFeatures.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder; otherwise the index shifts by one, so position 2
                // selects _features.get(1).
                if (position != 0) {
                    selectedFeature = _features.get(position - 1);
                } else {
                    selectedFeature = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Position 0 is a "no rating" placeholder. Picking it sets minRating back to null.
     */
    public void handleMinRating() {
        // The ratings sit at positions 1 to 5 as the strings "1" to "5", so doSearchNow can parse
        // the picked string straight to an int; position 3 gives setMinimumOwnerRating(3).
        ratesStrings = new ArrayList<>();
        ratesStrings.add(getActivity().getResources().getString(R.string.no_rating));
        ratesStrings.add("1");
        ratesStrings.add("2");
        ratesStrings.add("3");
        ratesStrings.add("4");
        ratesStrings.add("5");


        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, ratesStrings);
        spMinRating.setAdapter(spinnerArrayAdapter);
        spMinRating.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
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

    @OnFocusChange(R.id.ed__pickup_date)
    public void handleDateFromPickup(View v, boolean hasFocus) {
        if (hasFocus) {
            tvPickupDateLabel.setVisibility(View.VISIBLE);
            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {


                }
            };
            CalenderDialogue calenderDialogue = new CalenderDialogue(getActivity(), edDateFromListener, edPickupDate, true);
            calenderDialogue.show();

        } else if (!hasFocus && edPickupDate.getText().toString().trim().equals("")) {
            tvPickupDateLabel.setVisibility(View.INVISIBLE);


        } else if (hasFocus == false && !edPickupDate.getText().toString().trim().equals("")) {

            tvPickupDateLabel.setVisibility(View.VISIBLE);

        }

    }

    @OnFocusChange(R.id.ed_dropoff_date)
    public void handleDateFromDropoff(View v, boolean hasFocus) {
        if (hasFocus) {
            tvDropoffDateLabel.setVisibility(View.VISIBLE);
            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {


                }
            };
            CalenderDialogue calenderDialogue = new CalenderDialogue(getActivity(), edDateFromListener, edDropoffDate, true);
            calenderDialogue.show();


        } else if (!hasFocus && edDropoffDate.getText().toString().trim().equals("")) {
            tvDropoffDateLabel.setVisibility(View.INVISIBLE);


        } else if (hasFocus == false && !edDropoffDate.getText().toString().trim().equals("")) {

            tvDropoffDateLabel.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Sets the dialog window's width to the display width in pixels and its height to
     * MATCH_PARENT; the dialog must already have a window.
     */
    public void scaleDialogue(Dialog f) {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        f.getWindow().setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Both bars use the same mapping: kilometres = progress * 150 / 100 with integer division, so
     * progress 33 gives 4950 / 100 = 49 km and progress 1 gives 1 km. The result is shown with "
     * Km" and stored as the radius string.
     */
    public void handleSeekBar() {
        sbPickupRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvRadiusPickup.setText("");
                tvRadiusPickup.setText(String.valueOf(progress * 150 / 100) + " Km");
                radiudPickup = String.valueOf(progress * 150 / 100);

                // Any radius above zero turns the matching strip pink; zero turns it back to grey.
                if (progress > 0) {
                    llPickupTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_pink));
                } else {
                    llPickupTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.grey_buttons));
                }

            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        sbDropoffRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            // Same conversion and colouring as the pickup bar, written to radiusDropoff.
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvRadiusDropoff.setText("");
                tvRadiusDropoff.setText(String.valueOf(progress * 150 / 100) + " Km");
                radiusDropoff = String.valueOf(progress * 150 / 100);

                if (progress > 0) {
                    llDropoffTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_pink));
                } else {
                    llDropoffTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.grey_buttons));
                }

            }

            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }


    @OnClick({R.id.rb_express, R.id.rb_standard})
    public void handleStandardExpress(RadioButton view) {

        // Only the button that ends up checked changes filterExpress, so a click that leaves a
        // button unchecked keeps the previous value.
        boolean checked = view.isChecked();
        switch (view.getId()) {
            case R.id.rb_standard:
                if (checked) {
                    filterExpress = false;
                }

                break;

            case R.id.rb_express:
                if (checked) {
                    filterExpress = true;
                }

                break;

        }


    }

    @OnCheckedChanged(R.id.ch_use_current_location)
    void onUseCurrentLocationSelected(CompoundButton comp, boolean checked) {
        // Checking starts the location lookup that fills the pickup fields; unchecking only clears
        // the flag and leaves those fields as they are.
        if (checked) {
            use_current_location_pickup = true;
            updatePickupComponentsFromHereMaps();
        } else {
            use_current_location_pickup = false;
        }
    }

    @OnClick(R.id.ll_cancel)
    public void cancelSearch() {
        // The panel is open when cancel can be tapped, so toggleFilter closes it and, through
        // hideFilters, resets every value.
        toggleFilter();
    }

    @OnClick(R.id.ll_search)
    protected void doSearchNow() {
        // Only fields that were set or are non-blank go into the criteria. Height, weight and
        // loading metres go through Double.parseDouble and quantity through Integer.parseInt, so
        // text such as "1,5" throws NumberFormatException, which this method does not catch.
        getSearchCriteria = new GetSearchCriteria();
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
        // The radius strings only ever hold whole numbers, from handleSeekBar or "0" from the
        // field defaults and resetFilter, so these parses succeed.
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
        if (selectedFeature != null) {
            // The single chosen feature is sent as a one-element id list.
            List<Integer> features = new ArrayList<>();
            features.add(selectedFeature.getId());
            if (features.size() != 0) {
                getSearchCriteria.setFeature(features);
            }
        }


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



        // A null or empty minRating, meaning the placeholder was picked, sends no rating filter.
        if (minRating!=null) {
            if (!minRating.equals("")) {
                getSearchCriteria.setMinimumOwnerRating(Integer.parseInt(minRating));
            }
        }
        if (truckType != null) {
            getSearchCriteria.setTruckType(truckType.getId());
        }


        // Express and both radii are set on every search; a zero radius therefore reaches the
        // criteria as 0 even though the checks above skipped it.
        getSearchCriteria.setExpress(filterExpress);
        getSearchCriteria.setPickupRadius(Integer.parseInt(radiudPickup));
        getSearchCriteria.setDropoffRadius(Integer.parseInt(radiusDropoff));
        presenter.performSearchByCriteria(getSearchCriteria);
        // The search is saved only after it is sent, and only when the save-as-new-search checkbox
        // set isSavedSearch.
        if (isSavedSearch) {
            presenter.savedSearches(getSearchCriteria);
        }
    }

    public void hideFilters() {
        // Hiding the panel also runs resetFilter, so closing it and every list render in
        // renderAvailableFreights discard the current filter choices.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resetFilter();
                filterVisible = false;
                llFilterSection.setVisibility(View.GONE);
                toolbar.setVisibility(View.VISIBLE);
                rvFreights.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Overload that fills the given field with the first city but always writes the result to
     * cityPick, whichever field is passed; a null list shows a toast and clears the field.
     */
    public void handleCities(List<City> _cities, EditText edCity) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (_cities != null) {
                    Log.i("Ret getCitiesByZipCode", " Ret getCitiesByZipCode " + _cities.size() + " name : " + _cities.get(0).getValue());
                    new CityAdapter(getActivity(), R.layout.simple_spinner_item, _cities);
                    cityPick = _cities.get(0).getValue();
                    edCity.setText(cityPick);
                } else {
                    Toast.makeText(getActivity(), "Write correct zipcode", Toast.LENGTH_SHORT).show();
                    edCity.setText("");
                }
            }
        });
    }

    @OnFocusChange(R.id.ed_zipcode)
    public void handleZipCodePickup(View v, boolean hasFocus) {
        // Every loss of focus hides the label and, when the pickup country has text, starts a zip
        // lookup; gaining focus shows the label. The branches in between are never reached,
        // because the first one covers every unfocused case.
        if (!hasFocus) {
            if (!edCountry.getText().toString().trim().equals("")) {
                getCitiesByZipCode();
            }
            tvZipcodeLabel.setVisibility(View.INVISIBLE);


        } else if (!hasFocus && edZipcode.getText().toString().trim().equals("")) {
            tvZipcodeLabel.setVisibility(View.INVISIBLE);
        } else if (hasFocus == false && !edZipcode.getText().toString().trim().equals("")) {
            tvZipcodeLabel.setVisibility(View.VISIBLE);
        } else if (hasFocus == true) {
            tvZipcodeLabel.setVisibility(View.VISIBLE);
        }


    }

    @OnFocusChange(R.id.ed_zipcode_dropoff)
    public void handleZipCodeDest(View v, boolean hasFocus) {


        // Loss of focus starts the dropoff zip lookup when the dropoff country has text and leaves
        // the label as it is; gaining focus shows the label.
        if (!hasFocus) {
            if (!edCountryDropoff.getText().toString().trim().equals("")) {
                getCitiesDestByZipCode();
            }

        } else if (!hasFocus && edZipcodeDropoff.getText().toString().trim().equals("")) {
            tvZipcodeLabelDropoff.setVisibility(View.INVISIBLE);


        } else if (hasFocus == false && !edZipcodeDropoff.getText().toString().trim().equals("")) {

            tvZipcodeLabelDropoff.setVisibility(View.VISIBLE);

        } else if (hasFocus == true) {
            tvZipcodeLabelDropoff.setVisibility(View.VISIBLE);
        }

    }

    @OnCheckedChanged(R.id.ch_save_as_new_search)
    void saveAsNewSearch(CompoundButton comp, boolean checked) {
        if (checked) {
            savedSearch = true;
        } else {
            savedSearch = false;
        }
    }

    @OnClick(R.id.ll_back)
    protected void resetFilter() {
        // Bound to the back button and run by hideFilters. It clears the criteria, every input,
        // every stored choice and every label. setProgress(0) fires the seek bar listeners when
        // progress changes, and the "0Km" texts written after it are what stay on screen.
        getSearchCriteria = new GetSearchCriteria();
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
        sbDropoffRadius.setProgress(0);
        sbPickupRadius.setProgress(0);
        tvRadiusDropoff.setText("0" + "Km");
        tvRadiusPickup.setText("0" + "Km");
        radiudPickup = "0";
        radiusDropoff = "0";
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

        // Unchecking fires both @OnCheckedChanged handlers, so savedSearch and isSavedSearch both
        // return to false.
        chSaveAsNewSearch.setChecked(false);
    }

    @OnClick(R.id.ll_notifications)
    protected void navigateToNotifcationsCenter() {
        ((HomeActivity) getActivity()).navigateToNotificationsCenter("Posted");
    }

    @OnCheckedChanged(R.id.ch_save_as_new_search)
    public void onSaveSearch(boolean b) {
        if (!b) {
            isSavedSearch = false;
        } else {
            isSavedSearch = true;
        }
    }

    @Override
    public void updateMap() {

    }

    @OnClick(R.id.ll_back_map)
    protected void backFromMap() {
        // Restores the toolbar and hides the map section; routeMapView stays referenced until the
        // next renderMap replaces it.
        toolbar.setVisibility(View.VISIBLE);
        llMapSection.setVisibility(View.GONE);
    }

    protected void drawRoute(SendSearchLoad sendSearchLoad) {
        // Shows the map section with the load id as "#id". A timer left over from an earlier route
        // is cancelled, so only the latest request renders. After 1000 ms the task hides the
        // progress view and calls renderMap on the Timer's thread.
        toolbar.setVisibility(View.GONE);
        llMapSection.setVisibility(View.VISIBLE);
        tvId.setText("#" + sendSearchLoad.getId());
        if (timerMap != null) {
            timerMap.cancel();
        }
        timerMap = new Timer();
        showProgress();
        timerMap.schedule(new TimerTask() {
            @Override
            public void run() {
                hideProgress();
                renderMap(sendSearchLoad);
            }
        }, 1000);
    }

    protected void renderMap(SendSearchLoad sendSearchLoad) {
        // The centre point comes from lat and lng, which stay 0,0 until a location listener gets a
        // fix.
        GeoPoint geoPoint = GeoPoint.builder().latitude(lat).longitude(lng).build();
        // The fragment is passed as two of the callback arguments, alongside the activity, the
        // root view, the centre point and the load.
        routeMapView = new RouteMapViewPosted((HomeActivity) getActivity(), fragmentView, this, geoPoint, sendSearchLoad, this);


    }

    @Override
    public void addressChanged(String address) {

    }

    public void getCitiesByZipCode() {
        // The lookup key is the country text and zip text joined by a comma, so "Spain" and
        // "28001" give "Spain,28001"; the result comes back through listenerPickup.
        Timber.d("ret cities zip code 2 : " + edCountry.getText().toString() + "," + edZipcode.getText().toString());
        presenter.getCitiesByZipCode(listenerPickup, edCountry.getText().toString() + "," + edZipcode.getText().toString());
    }

    /**
     * Expects a non-null list; an empty one becomes null so handleCities clears the city field
     * instead of reading index 0.
     */
    public void setCitiesByZipCode(List<City> list) {
        Timber.d("ret cities zip code : " + list.size());
        if (list.size() <= 0) {
            list = null;
        }
        handleCities(list);

    }

    public void getCitiesDestByZipCode() {
        // Same "country,zip" key built from the dropoff fields; the answer comes back through
        // listenerDest.
        presenter.getCitiesByZipCode(listenerDest, edCountryDropoff.getText().toString() + "," + edZipcodeDropoff.getText().toString());
    }

    public void setCitiesDestByZipCode(List<City> list) {
        // Same empty-to-null rule as setCitiesByZipCode, for the dropoff side.
        Timber.d("ret cities zip code : " + list.size());
        if (list.size() <= 0) {
            list = null;
        }
        handleCitiesDest(list);

    }

    @Override
    public void updatePickupComponentsFromHereMaps() {

        if (checkPermission()) {
            // The fine-location request is asynchronous; the check before GPS registration in this
            // same call still sees the old state, so the first time only the network listener is
            // registered.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }
            removeLocationListeners();
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
            locationProvider = new FusedLocationProvider(getActivity());
            locationProvider.setCurrentLocationUpdate(true);

            locationListenerGPS = new AppLocationListener() {

                public void onLocationChanged(Location location) {

                    lat = location.getLatitude();
                    lng = location.getLongitude();

                    applicationContext = new ApplicationContext(getActivity());

                    // The address lookup runs inside the MapEngine init callback, so the fields
                    // are filled only after init reports completion.
                    MapEngine.getInstance().init(applicationContext, new OnEngineInitListener() {
                        @Override
                        public void onEngineInitializationCompleted(Error error) {

                            lat = location.getLatitude();
                            lng = location.getLongitude();

                            GeoCoordinate geoCoordinate = new GeoCoordinate(lat, lng);
                            List<Address> addressList = presenter.LocationToAddress(geoCoordinate);
                            // With no address, the fix still stops both listeners but leaves every
                            // field unchanged.
                            if (addressList == null || addressList.isEmpty()) return;

                            String addressLine = addressList.get(0).getAddressLine(0);
                            String locality = addressList.get(0).getLocality();
                            String adminArea = addressList.get(0).getAdminArea();
                            String countryName = addressList.get(0).getCountryName();
                            String postalCode = addressList.get(0).getPostalCode();
                            String featureName = addressList.get(0).getFeatureName();
                            edZipcode.setText(postalCode);
                            // Compares country names case-insensitively with the lookup countries;
                            // when several match, the last one wins. Lookups must be non-null
                            // here.
                            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
                                if (countryName != null && ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue().toLowerCase().equals(countryName.toLowerCase())) {
                                    edCountry.setText(((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue());
                                    countryPick = ((HomeActivity) getActivity()).getLookups().getCountries().get(i);
                                }
                            }
                            // The administrative area is used as the city name and may be null.
                            edCity.setText(adminArea);
                            cityPick = adminArea;
                            Toast.makeText(getActivity(), locality, Toast.LENGTH_SHORT).show();

                        }
                    });
                    // Unregistering this listener and the network one here is why one fix ends the
                    // lookup.
                    locationManager.removeUpdates(this);
                    locationManager.removeUpdates(locationListenerNetwork);
                }
            };
            locationListenerNetwork = new AppLocationListener() {
                public void onLocationChanged(Location location) {

                    lat = location.getLatitude();
                    lng = location.getLongitude();


                    applicationContext = new ApplicationContext(getActivity());

                    MapEngine.getInstance().init(applicationContext, new OnEngineInitListener() {
                        @Override
                        public void onEngineInitializationCompleted(Error error) {

                            lat = location.getLatitude();
                            lng = location.getLongitude();

                            GeoCoordinate geoCoordinate = new GeoCoordinate(lat, lng);
                            List<Address> addressList = presenter.LocationToAddress(geoCoordinate);
                            if (addressList == null || addressList.isEmpty()) return;

                            String addressLine = addressList.get(0).getAddressLine(0);
                            String locality = addressList.get(0).getLocality();
                            String adminArea = addressList.get(0).getAdminArea();
                            String countryName = addressList.get(0).getCountryName();
                            String postalCode = addressList.get(0).getPostalCode();
                            String featureName = addressList.get(0).getFeatureName();
                            edZipcode.setText(postalCode);
                            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
                                if (countryName != null && ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue().toLowerCase().equals(countryName.toLowerCase())) {
                                    edCountry.setText(((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue());
                                    countryPick = ((HomeActivity) getActivity()).getLookups().getCountries().get(i);
                                }
                            }
                            edCity.setText(adminArea);
                            cityPick = adminArea;
                            Toast.makeText(getActivity(), locality, Toast.LENGTH_SHORT).show();

                        }
                    });


                    Toast.makeText(getActivity(), "...", Toast.LENGTH_SHORT).show();

                    locationManager.removeUpdates(this);
                    locationManager.removeUpdates(locationListenerGPS);
                }
            };


            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListenerGPS);
            }
            // The network listener is registered in every case, because checkPermission has
            // already confirmed coarse permission.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListenerNetwork);
        }
    }

    /**
     * Safe to call before any listener exists; used before registering new listeners and in
     * onDestroyView.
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

    @Override
    public boolean checkPermission() {

        if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {

                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_GPS);

                return false;
            } else {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUEST_GPS);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.gps_permission), Toast.LENGTH_SHORT).show();

            }
            return false;
        } else {
            return true;
        }

    }

    protected void loadNotifications() {
        // Refreshes the badge from the shared count.
        updateNotifications();
    }

    protected void updateNotifications() {
        // The count is stored as a string and parsed to an int for the launcher badge and the
        // circle check, so a non-numeric value throws NumberFormatException.
        tvNotificationsCount.setText(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount());
        ShortcutBadger.applyCount(((HomeActivity) getActivity()).getApplicationContext(), Integer.parseInt(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount()));
        showHideNotificationsCircle();

    }

    @Override
    public void initNotificationListener() {
        // Registers this fragment on the shared count holder so each change calls
        // onNotificationsUpdate.
        SharedNotificationsCount.getSharedNotificationsCount().setNotificationListener(this);
    }


    @Override
    public void onNotificationsUpdate() {
        // Same steps as updateNotifications: count text, launcher badge, then the circle
        // visibility.
        tvNotificationsCount.setText(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount());
        ShortcutBadger.applyCount(((HomeActivity) getActivity()).getApplicationContext(), Integer.parseInt(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount()));
        showHideNotificationsCircle();
    }

    protected void showHideNotificationsCircle() {
        // A count of 0 hides the red circle; any other number shows it.
        if (Integer.parseInt(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount()) == 0) {
            ll_notifications_circle.setVisibility(View.GONE);
        } else {
            ll_notifications_circle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void mapClicked(PointF pointF) {

    }

    @Override
    public void updateMapByCenter(GeoPosition geoPosition) {

    }

    @Override
    public void mapInitialized(GeoCoordinate geoCoordinate) {

    }

    @Override
    public void onCall(SendSearchLoad sendSearchLoad) {

    }


    public void initFilters() {

    }
}
