/*
 * Shows the market list of available loads and lets the user search it by keyword, filter it
 * through a panel, run saved searches, view a load's route on a map and follow notification
 * counts. Setup starts in onViewCreated, which waits until HomeActivity has its lookups, then
 * wires the recyclers and asks the presenter for loads and saved searches; the presenter answers
 * through renderAvailableFreights and renderSearches. The filter controls write their choices into
 * fields such as countryPick, cityPick, the two radius strings, selectedFeature, minRating,
 * truckType and filterExpress, and doSearchNow reads all of them to build one GetSearchCriteria.
 * Pickup location can be filled from a device fix that the presenter turns into an address. The
 * host activity is cast to HomeActivity throughout, so the fragment only works inside that
 * activity.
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
import android.widget.ProgressBar;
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
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.firebase.FireStore;
import com.fenlero.lms.helpers.IsExternalPartner;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.BiddingAdapterListener;
import com.fenlero.lms.listeners.CityDialogueListener;
import com.fenlero.lms.listeners.CountryDialogueListener2;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.fenlero.lms.listeners.NotificationsUpdateListener;
import com.fenlero.lms.listeners.RouteBackListener;
import com.fenlero.lms.listeners.SavedSearchAdapterListener;
import com.fenlero.lms.listeners.TruckDialogueListener;
import com.fenlero.lms.listeners.onNavigationStatusListener;
import com.fenlero.lms.locationtrack.providers.FusedLocationProvider;
import com.fenlero.lms.mvp.vp.chat.chat.ChatActivity;
import com.fenlero.lms.views.adapters.AvailableLoadsAdapter;
import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.adapters.SavedSearchesAdapter;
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
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;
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

import timber.log.Timber;

/**
 * Acts as the view for AvailableLoadsPresenter and as the listener for the load adapter,
 * saved-search adapter, route map, back navigation, notification counter and navigation status, so
 * many of the callbacks below exist only to satisfy those interfaces and have empty bodies here.
 */
public class AvailableLoadsFragment extends BaseFragment<AvailableLoadsPresenter> implements AvailableLoadsContract.MyFreightsView,
        BiddingAdapterListener, FreightAdapterListener, MapUpdateCallBack, RouteBackListener, SavedSearchAdapterListener,
        NotificationsUpdateListener, onNavigationStatusListener {


    //Binding
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.rl_search)
    protected RelativeLayout rlSearch;

    @BindView(R.id.ed_search)
    protected EditText edSearch;

    @BindView(R.id.iv_search)
    protected ImageView ivSearch;

    @BindView(R.id.iv_clear)
    protected ImageView ivClear;

    @BindView(R.id.rv_freights)
    protected RecyclerView rvFreights;

    @BindView(R.id.ll_no_data)
    protected LinearLayout llNoData;

    @BindView(R.id.ll_load_data)
    protected LinearLayout llLoadData;

    @BindView(R.id.my_freights_progress)
    protected View progressView;

    @BindView(R.id.ll_filter_section)
    LinearLayout llFilterSection;

    @BindView(R.id.ch_use_current_location)
    CheckBox chUseCurrentLocation;

    @BindView(R.id.ed_country)
    EditText edCountry;

    @BindView(R.id.tv_country_label)
    TextView tvCountryLabel;

    @BindView(R.id.ed_city)
    EditText edCity;

    @BindView(R.id.tv_city_label)
    TextView tv_city_label;

    @BindView(R.id.ed_city_dropoff)
    protected EditText edCityDropoff;

    @BindView(R.id.tv_city_label_dropoff)
    TextView tv_city_labelDropoff;

    @BindView(R.id.ed_country_dropoff)
    EditText edCountryDropoff;

    @BindView(R.id.tv_country_label_dropoff)
    TextView tvCountryLabelDropoff;

    @BindView(R.id.tv_notifications_count)
    TextView tvNotificationsCount;

    @BindView(R.id.ll_map_section)
    LinearLayout llMapSection;

    @BindView(R.id.ed_truck_type)
    EditText edTruckType;

    @BindView(R.id.ed_hieght)
    EditText edHieght;

    @BindView(R.id.ed_weight)
    EditText ed_weight;

    @BindView(R.id.ed__pickup_date)
    protected EditText edPickupDate;

    @BindView(R.id.ed_dropoff_date)
    protected EditText edDropoffDate;

    @BindView(R.id.ed_zipcode)
    EditText edZipcode;

    @BindView(R.id.tv_ldm_label)
    TextView tvLdmLabel;

    @BindView(R.id.ed_ldm)
    EditText edLdm;

    @BindView(R.id.ed_quantity)
    EditText edQuantity;

    @BindView(R.id.ed_zipcode_dropoff)
    EditText edZipcodeDropoff;

    @BindView(R.id.tv_zipcode_label_dropoff)
    TextView tvZipcodeLabelDropoff;

    @BindView(R.id.tv_zipcode_label)
    TextView tvZipcodeLabel;

    @BindView(R.id.tv_truck_type_label)
    TextView tvTruckTypeLabel;

    @BindView(R.id.tv_hieght_label)
    TextView tvHieghtLabel;

    @BindView(R.id.tv_dropoff_date_label)
    TextView tvDropoffDateLabel;

    @BindView(R.id.tv__pickup_date_label)
    TextView tvPickupDateLabel;

    @BindView(R.id.tv_weight_label)
    TextView tvWieghtLabel;

    @BindView(R.id.tv_quantity_label)
    TextView tvQuantityLabel;

    @BindView(R.id.tv_radius_pickup)
    TextView tvRadiusPickup;

    @BindView(R.id.tv_radius_dropoff)
    TextView tvRadiusDropoff;

    @BindView(R.id.ll_dropoff_trick)
    LinearLayout llDropoffTrick;

    @BindView(R.id.ll_pickup_trick)
    LinearLayout llPickupTrick;

    @BindView(R.id.sb_dropoff_radius)
    SeekBar sbDropoffRadius;

    @BindView(R.id.sb_pickup_radius)
    SeekBar sbPickupRadius;

    @BindView(R.id.tv_id)
    TextView tvId;

    @BindView(R.id.rv_search)
    RecyclerView rvSearch;

    @BindView(R.id.ll_notifications_circle)
    LinearLayout ll_notifications_circle;

    @BindView(R.id.ll_filters)
    LinearLayout ll_filters;

    @BindView(R.id.ll_no_data_search)
    LinearLayout llNoDataSearch;

    @BindView(R.id.ch_save_as_new_search)
    CheckBox chSaveAsNewSearch;

    @BindView(R.id.my_searches_progress)
    ProgressBar mySearchesProgress;

    @BindView(R.id.iv_filter)
    ImageView ivFilter;

    @BindView(R.id.sp_features)
    Spinner spFeatures;

    @BindView(R.id.sp_min_rating)
    Spinner spMinRating;

    @BindView(R.id.rb_express)
    RadioButton rbExpress;


    @BindView(R.id.rb_standard)
    RadioButton rbStandard;

    @BindView(R.id.rg_standard_express)
    RadioGroup rgStandardExpress;

    @BindView(R.id.ll_apply)
    LinearLayout llApply;

    @BindView(R.id.ll_back)
    LinearLayout llBack;


    //Autowire
    @Inject
    AvailableLoadsAdapter availableLoadsAdapter;

    @Inject
    DialogueCity dialogueCity;

    @Inject
    DialogueCountry2 dialogueCountry;

    @Inject
    DialogueFeature dialogueFeature;

    @Inject
    DialogueTruck dialogueTruck;

    @Inject
    DialogueType dialogueType;

    @Inject
    SavedSearchesAdapter savedSearchesAdapter;

    @Inject
    FeatureAdapter featureAdapter;

    // others
    Unbinder unbinder;
    /**
     * Root view inflated in onCreateView; renderMap passes it to RouteMapViewAvailable along with
     * the activity.
     */
    View fragmentView;
    ApplicationContext applicationContext;
    /**
     * Replaced each time a date field gains focus; the listener it holds has an empty body.
     */
    CalenderDialogue.ClickListener edDateFromListener;
    RouteMapViewAvailable routeMapView;
    List<TruckType> truckTypes;
    /**
     * Chosen countries for pickup and dropoff, set from the country dialogue or from a geocoded
     * country name; null leaves that country out of the search, otherwise doSearchNow sends its
     * id.
     */
    Country countryPick, countryDest;
    /**
     * Chosen city names for pickup and dropoff; null leaves the city out of the search, otherwise
     * the name itself is sent.
     */
    String cityPick,cityDest;
    /**
     * Radii in km kept as decimal text so doSearchNow can pass them through Integer.parseInt; the
     * seek bar listeners and resetFilter only ever write whole numbers here, and "0" means no
     * radius was chosen.
     */
    String radiudPickup="0",radiusDropoff="0";
    List<String> featuresStrings = new ArrayList<>();
    List<String> ratesStrings;
    Country country;
    TruckType truckType;
    /**
     * Tracks whether the filter panel is open; toggleFilter flips on it and onRouteBackPressed
     * uses it to decide whether back should close the panel.
     */
    boolean filterVisible=false;
    GetSearchCriteria getSearchCriteria;
    int savedSearchId =0;
    boolean savedSearch = false;
    int counter=0;
    boolean killed=false;
    /**
     * Set to true when a route view is requested and set back to false by hideProgress on the UI
     * thread and by onSearchClicked.
     */
    Boolean loaderMap=false;
    int chatLoadOwnerId=0;
    int chatActionUserId=0;
    UserLogin userLogin;
    Intent intent,intentChat;
    /**
     * Recomputed on every chat tap by comparing the signed-in user with the load owner.
     */
    Boolean loadOwner=false;
    /**
     * False means standard and true means express; only a checked radio button changes it, and
     * doSearchNow always sends it.
     */
    boolean filterExpress = false;
    boolean use_current_location_pickup = false;
    private FusedLocationProviderClient fusedLocationClient;
    FusedLocationProvider locationProvider;
    LocationManager locationManager;
    /**
     * Request code passed with the coarse location request in checkPermission.
     */
    int MY_PERMISSIONS_REQUEST_GPS = 10;
    /**
     * Last location fix written by the location listeners; both stay 0 until a fix arrives, and
     * renderMap uses them as the route's starting point.
     */
    double lat = 0, lng = 0;
    /**
     * The GPS and network listeners registered by updatePickupComponentsFromHereMaps;
     * removeLocationListeners uses these references to unregister them.
     */
    LocationListener locationListenerGPS,locationListenerNetwork;
    /**
     * Created in setUpRecycler and read by the scroll listener to find how far down the list the
     * user has scrolled.
     */
    LinearLayoutManager mLayoutManager;
    int pastVisiblesItemsCarrier;
    int totalItemCountCarrier;
    int visibleItemCountCarrier;
    /**
     * At most one map timer is pending: drawRoute cancels the previous one before scheduling, and
     * onDestroyView cancels it so a pending render does not run after the views are unbound.
     */
    Timer timerMap;
    private int mInterval = 1000;
    private boolean loadingLoads = true;

    /**
     * A public no-argument constructor is required so the framework can recreate the fragment by
     * reflection.
     */
    public AvailableLoadsFragment() {
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before any view exists, so the presenter and injected adapters and
        // dialogues are ready when onViewCreated uses them.
        configureScope();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes any views still held by the container before inflating, so only this fragment's
        // layout is left in it once the view is added.
        if (container != null) container.removeAllViews();
        fragmentView = inflater.inflate(R.layout.fragment_market_available_loads, container, false);
        // Binds every @BindView field and the @OnClick, @OnFocusChange, @OnEditorAction and
        // @OnCheckedChanged handlers to the inflated layout; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        System.out.println("ret lookups 1 ");
        // Both branches run the same setup sequence; when the activity has no lookups yet, the
        // sequence is wrapped in a Runnable and handed to HomeActivity.loadLookups instead of
        // running at once, because the filter and adapter setup read the lookups.
        if(((HomeActivity) getActivity()).getLookups()==null){
            System.out.println("ret lookups 2 ");
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    System.out.println("ret lookups 9 ");
                    ((HomeActivity) getActivity()).initializeAfterLookups();
                    initFilters();
                    initUi();
                    loadNotifications();
                    ((HomeActivity) getActivity()).setRouteBackListener(AvailableLoadsFragment.this);
                    initNotificationListener();
                    updateNavigationStatus();

                    // The three nested checks guard against missing extras and a missing key; only
                    // when "truckFragment" equals "1" and the stored login, parsed from its JSON
                    // preference with Gson, has no truck does the user get sent to the truck edit
                    // screen.
                    if(((HomeActivity) getActivity()).getIntent().getExtras()!=null){
                        if(((HomeActivity) getActivity()).getIntent().getExtras().getString("truckFragment")!=null){
                            if(((HomeActivity) getActivity()).getIntent().getExtras().getString("truckFragment").equals("1")){
                                userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
                                if(userLogin.getTruck()==null){
                                    ((HomeActivity) getActivity()).navigateToTruckEdit();

                                }
                            }
                        }
                    }

                    // setUpRecycler attaches the adapter and scroll listener before
                    // loadAvailableFreights asks for data, so the first results have a list to
                    // land in.
                    setUpRecycler();
                    setupRecyclerSearches();
                    loadAvailableFreights();
                    loadSavedSearches();
                    renderFilterData();
                    // Each permission check requests its permission when it is missing; their
                    // boolean results are not used here.
                    checkPermission();
                    checkPermissionStorage();
                    checkPermissionStorageRead();
                    checkPermissionCamera();
                }
            };
            ((HomeActivity) getActivity()).loadLookups(runnable);
        }else{
            System.out.println("ret lookups 3 ");
            ((HomeActivity) getActivity()).initializeAfterLookups();
            initFilters();
            initUi();
            loadNotifications();
            ((HomeActivity) getActivity()).setRouteBackListener(AvailableLoadsFragment.this);
            initNotificationListener();
            updateNavigationStatus();

            // Same truck check as in the deferred branch: a "truckFragment" extra of "1" combined
            // with a login that has no truck sends the user to truck editing.
            if(((HomeActivity) getActivity()).getIntent().getExtras()!=null){
                if(((HomeActivity) getActivity()).getIntent().getExtras().getString("truckFragment")!=null){
                    if(((HomeActivity) getActivity()).getIntent().getExtras().getString("truckFragment").equals("1")){
                        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
                        if(userLogin.getTruck()==null){
                            ((HomeActivity) getActivity()).navigateToTruckEdit();

                        }
                    }
                }
            }

            setUpRecycler();
            setupRecyclerSearches();
            loadAvailableFreights();
            loadSavedSearches();
            renderFilterData();
            checkPermission();
            checkPermissionStorage();
            checkPermissionStorageRead();
            checkPermissionCamera();
        }

    }

    /**
     * Reruns the list and permission part of setup once lookups are present; it does nothing when
     * the fragment is detached or the lookups are still null. Unlike onViewCreated it also calls
     * checkAndroidUpdate and sets killed, and it skips filter, notification and navigation-status
     * setup.
     */
    public void listenToLookupsLoad(){
        System.out.println("ret listenToLookupsLoad");
        if(((HomeActivity) getActivity())!=null){
            if(((HomeActivity) getActivity()).getLookups()!=null){
                System.out.println("ret listenToLookupsLoad : 1");
                ((HomeActivity) getActivity()).checkAndroidUpdate();
                killed = true;
                // Same truck check as in onViewCreated, repeated here because this path can run
                // without it.
                if(((HomeActivity) getActivity()).getIntent().getExtras()!=null){
                    if(((HomeActivity) getActivity()).getIntent().getExtras().getString("truckFragment")!=null){
                        if(((HomeActivity) getActivity()).getIntent().getExtras().getString("truckFragment").equals("1")){
                            userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
                            if(userLogin.getTruck()==null){
                                ((HomeActivity) getActivity()).navigateToTruckEdit();

                            }
                        }
                    }
                }

                setUpRecycler();
                setupRecyclerSearches();
                loadAvailableFreights();
                loadSavedSearches();
                renderFilterData();
                checkPermission();
                checkPermissionStorage();
                checkPermissionStorageRead();
                checkPermissionCamera();
            }else{
                System.out.println("ret listenToLookupsLoad : 2");
            }
        }
    }

    @Override
    public void onResume() {
        // The update check runs only once lookups exist; the side views of the action bar are
        // hidden before implementActionBarComponent rebuilds it, so each resume starts from a
        // fresh action bar.
        if(((HomeActivity) getActivity()).getLookups()!=null) {
            ((HomeActivity) getActivity()).checkAndroidUpdate();
        }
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
        // The timer and location listeners are stopped before unbinding, because both can call
        // back later and touch bound views that would otherwise have been released.
        super.onDestroyView();
        if (timerMap != null) {
            timerMap.cancel();
        }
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


    /**
     * Shows the progress UI.
     */
    @Override
    public void showProgress() {
        showProgress(true);
    }

    /**
     * Skipped while detached; otherwise the work is posted to the UI thread, so it is safe to call
     * from a Timer thread. Both the show and hide paths call showWhitePage; hideProgress posts its
     * hideWhitePage after this post, which is what leaves the white page hidden at the end.
     */
    private void showProgress(final boolean show) {
       if(getActivity()!=null) {
           getActivity().runOnUiThread(()->{

                   ((HomeActivity) getActivity()).showWhitePage();
                   // On API 13 and up the progress view is faded; below that only its visibility
                   // is switched.
                   if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                       showProgressApi13(show);
                   } else {
                       progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                   }

           });
       }
    }

    /**
     * Visibility is set at once and then an alpha animation runs over the platform's short
     * animation duration; the end listener applies the visibility again.
     */
    private void showProgressApi13(final boolean show) {
        ((HomeActivity) getActivity()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).showWhitePage();
            }
        });
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The view can be unbound by the time the animation ends, since ButterKnife clears
                // bound fields on unbind, hence the null check.
                if(progressView!=null)
                    progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Hides the progress UI.
     */
    @Override
    public void hideProgress() {
        // Calls showProgress(false) first and then posts hideWhitePage, so on the UI thread the
        // white page is shown by the first post and hidden by the second.
        Timber.d("Ret loaderMap : "+loaderMap);
        showProgress(false);
        if(((HomeActivity) getActivity())!=null) {
            ((HomeActivity) getActivity()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ((HomeActivity) getActivity()).hideWhitePage();
                    // Clears the map-loading flag that onViewRoute and viewOnMap set before
                    // drawRoute.
                    if (loaderMap) {
                        loaderMap = false;
                    }
                }
            });
        }
    }

    @Override
    public void showLoader() {

    }

    @Override
    public void setUpRecycler() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mLayoutManager = new AvailableVehiclesLLinearLayoutManager(getContext());
                rvFreights.setAdapter(availableLoadsAdapter);
                rvFreights.setLayoutManager(mLayoutManager);
                rvFreights.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        // Only downward scrolls are checked, so scrolling back up never triggers a
                        // load.
                        if (dy > 0) //check for scroll down
                        {
                            visibleItemCountCarrier = mLayoutManager.getChildCount();
                            totalItemCountCarrier = mLayoutManager.getItemCount();
                            pastVisiblesItemsCarrier = mLayoutManager.findFirstVisibleItemPosition();

                            // reached the end of the list
                            if (visibleItemCountCarrier + pastVisiblesItemsCarrier >= totalItemCountCarrier) {
                                loadingLoads = false;
                                loadAvailableFreights();
                            }
                        }
                    }
                });
            }
        });

    }

    @Override
    public void loadAvailableFreights() {

        if(((HomeActivity) getActivity()).nearbyDropoffsSearch){
            presenter.performSearchByCriteriaNearbyLoads(((HomeActivity) getActivity()).getSearchCriteriaNearbyLoads());
            ((HomeActivity) getActivity()).nearbyDropoffsSearch = false;
        }else{
            // An empty criteria object sets no filter; this local hides the field of the same
            // name.
            GetSearchCriteria getSearchCriteria = new GetSearchCriteria();
            presenter.getAvailableFreights(getSearchCriteria);
        }
    }
    @Override
    public void renderAvailableFreights(List<SendSearchLoad> freights) {
        if (freights != null) {
            if (freights.size() != 0) {
                llNoData.setVisibility(View.GONE);
                rvFreights.setVisibility(View.VISIBLE);
                // The click listeners, preferences and lookups are given to the adapter before the
                // collection, so rows bound from the new collection already have them.
                availableLoadsAdapter.setOnItemClickListener(this,this,presenter.getPreference());
                availableLoadsAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
                availableLoadsAdapter.setTabCollection(freights);
            } else {
                llNoData.setVisibility(View.VISIBLE);
                rvFreights.setVisibility(View.GONE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
            rvFreights.setVisibility(View.GONE);
        }

    }

    @Override
    public void implementActionBarComponent() {

        TextView textView = new TextView(getActivity());
        textView.setText(getActivity().getString(R.string.add_new));
        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        textView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((HomeActivity) getActivity()).hideRight();
                        ((HomeActivity) getActivity()).navigateToAddFreight();
                    }
                }
        );

        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights),
                textView, false, true);
    }



    protected void configureScope() {
        DaggerAvailableLoadsComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .availableLoadsModule(new AvailableLoadsModule(this))
                .build()
                .inject(this);
        // The presenter gets its view only after injection has created it.
        presenter.setView(this);
    }


    @Override
    public void updateFreight(SendSearchLoad load) {

    }

    @OnClick(R.id.bt_available_loads)
    public void navigateToActiveLoad(){
        ((HomeActivity)getActivity()).navigateToMarketAvailable();
    }

    @OnClick(R.id.bt_my_posted_loads)
    public void navigateToPendingLoad(){
        // External partners get an error dialogue built from two string resources joined by " ,"
        // instead of navigation; oBiddingClicked and toggleToMap use the same check.
        if(IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())){
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner)+" ,"+getActivity().getResources().getString(R.string.message_permission_denied));
        }else{
            ((HomeActivity)getActivity()).navigateToMarketMyPosted();
        }
    }

    @Override
    public void oBiddingClicked(SendSearchLoad load) {
        if(IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())){
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner)+" ,"+getActivity().getResources().getString(R.string.message_permission_denied));
        }else{
            ((HomeActivity) getActivity()).setBiddedLoad(load);
            ((HomeActivity)getActivity()).navigateToPlaceBid();
        }
    }

    @Override
    public void onViewRoute(SendSearchLoad load) {
        loaderMap=true;
        drawRoute(load);
    }

    @Override
    public void onCall(SendSearchLoad load) {
        if (load.getLoadOwner() != null) {
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + load.getLoadOwner().getSubscription().getContact().getPhone()));
            startActivity(intent);
        }
    }

    @Override
    public void onChat(SendSearchLoad load) {
        if (load.getLoadOwner() == null) {
            return;
        }
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        intentChat = new Intent((HomeActivity) getActivity(), ChatActivity.class);

        // The ids are compared with intValue so their numeric values are compared and not the
        // Integer objects; two separately boxed ids of 500 are equal here but can differ under ==.
        if (userLogin.getId().intValue() == load.getLoadOwner().getId().intValue()) {
            loadOwner = true;
        } else {
            loadOwner = false;
        }

        if(loadOwner) {
            // The chat screen receives the partner's full name, chat id as text, username, company
            // name and the load id as text.
            intentChat.putExtra("name", load.getActionUser().getFirstName()+" "+load.getActionUser().getLastName());
            intentChat.putExtra("userId", String.valueOf(load.getActionUser().getQbloxId()));
            intentChat.putExtra("email", load.getActionUser().getUsername());
            intentChat.putExtra("compName", load.getActionUser().getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(load.getId()));
        }else{
            intentChat.putExtra("name", load.getLoadOwner().getFirstName()+" "+load.getLoadOwner().getLastName());
            intentChat.putExtra("userId", String.valueOf(load.getLoadOwner().getQbloxId()));
            intentChat.putExtra("email", load.getLoadOwner().getUsername());
            intentChat.putExtra("compName", load.getLoadOwner().getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(load.getId()));
        }
        startActivity(intentChat);
    }

    @Override
    public void onDeleteLoad(SendSearchLoad load) {

    }

    @Override
    public void onEditLoad(SendSearchLoad load) {

    }

    @Override
    public void onUnAssignClicked(SendSearchLoad load) {

    }

    @Override
    public void onAssignClicked(SendSearchLoad load) {

    }

    @Override
    public void onCancelPosting(SendSearchLoad load) {

    }

    @Override
    public void onCancelSentRequest(SendSearchLoad load) {

    }

    @Override
    public void onCancelShipment(SendSearchLoad load) {

    }

    @Override
    public void onRequestChangesInTerms(SendSearchLoad load) {

    }

    @Override
    public void onStartClicked(SendSearchLoad load) {

    }

    @Override
    public void onStartDriverClicked(SendSearchLoad load) {

    }

    @Override
    public void onViewDetailsClicked(SendSearchLoad load) {

    }

    @Override
    public void onPostClicked(SendSearchLoad load) {

    }

    @Override
    public void onUpdateClicked(SendSearchLoad load) {

    }

    @Override
    public void onViewBidsClicked(SendSearchLoad load) {

    }

    @Override
    public void onViewOrderClicked(SendSearchLoad load) {

    }

    @Override
    public void mapClicked(PointF pointF) {

    }

    @Override
    public void onMenuPressed() {

    }

    @Override
    public void updateMap() {

    }

    @Override
    public void setupVehiclesPager() {

    }

    @Override
    public void mapInitialized(GeoCoordinate geoCoordinate) {

    }

    @Override
    public void updateMapByCenter(GeoPosition geoPosition) {

    }

    @Override
    public void addressChanged(String address) {

    }

    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void successSearch() {

    }

    @Override
    public void errorSearchFailure() {

    }

    /**
     * Focus always shows the plain rounded background; on losing focus, non-blank text keeps the
     * highlighted background so an active search stays visible, and blank text returns to plain.
     */
    @OnFocusChange(R.id.ed_search)
    protected void searchFocused(View v, boolean hasFocus) {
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
     * Non-blank text switches on the highlighted background and the clear icon; blank text turns
     * both back off.
     */
    protected void onTextChanged(CharSequence search) {
        if (!search.toString().trim().equals("")) {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search_focused));
            ivClear.setVisibility(View.VISIBLE);
        } else {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
            ivClear.setVisibility(View.GONE);
        }

    }

    @OnEditorAction(R.id.ed_search)
    protected boolean doSearch(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // The new criteria are kept in the getSearchCriteria field, replacing any earlier
            // keyword search.
            getSearchCriteria = new GetSearchCriteria();
            if (!edSearch.getText().toString().trim().equals("")) {
                getSearchCriteria.setKeyword(edSearch.getText().toString().trim());
            }
            presenter.performSearchByCriteria(getSearchCriteria);
        } else {
            return false;
        }
        return true;
    }

    @OnClick(R.id.iv_clear)
    protected void clear() {
        edSearch.setText("");
        rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
        presenter.setSearchByCriteria(false);
        presenter.getAvailableFreights(new GetSearchCriteria());
    }

    @Override
    public void viewDetails(SendSearchLoad load) {

    }

    @Override
    public void viewOrder(SendSearchLoad load) {

    }

    @Override
    public void viewOnMap(SendSearchLoad load) {
        loaderMap=true;
        drawRoute(load);
    }

    @Override
    public void onActivateBid(SendSearchLoad load) {

    }

    @Override
    public void onDelete(SendSearchLoad load, int type) {
    }

    @Override
    public void onEndBid(SendSearchLoad load) {

    }

    @Override
    public void viewBids(SendSearchLoad load) {

    }

    @Override
    public void onSendToExternal(SendSearchLoad load) {

    }

    @Override
    public void onClicked(SendSearchLoad load) {
        ((HomeActivity) getActivity()).setComeFromStatusOfLoad("Available");
        ((HomeActivity) getActivity()).setBiddedLoad(load);
        ((HomeActivity) getActivity()).setCurrentLoad(load);
        ((HomeActivity) getActivity()).navigateToLoadDetails();
    }

    /**
     * Posts showWhitePage to the UI thread so it can be called from any thread.
     */
    protected void initUi() {
        ((HomeActivity) getActivity()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (AvailableLoadsFragment.this != null)
                    ((HomeActivity) getActivity()).showWhitePage();
            }
        });

    }

    /**
     * Closing the panel through hideFilters also clears every filter field.
     */
    @OnClick(R.id.ll_apply)
    public void cancelSearch(){
        hideFilters();
    }

    /**
     * Starting state: the filter panel is hidden and the toolbar shown.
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
            ll_filters.setVisibility(View.GONE);
        } else {
            llFilterSection.setVisibility(View.VISIBLE);
            ll_filters.setVisibility(View.VISIBLE);
            filterVisible = true;
            toolbar.setVisibility(View.GONE);
            handleUiComponents();
            handleCities(null);
            handleCountry(((HomeActivity)getActivity()).getLookups().getCountries());
            handleCitiesDest(null);
            handleCountryDest(((HomeActivity)getActivity()).getLookups().getCountries());
            handleFeature(((HomeActivity)getActivity()).getLookups().getLoadFeatures());
            handleMinRating();
            handleSeekBar();
            handleTruckType(((HomeActivity)getActivity()).getLookups().getVehiclesTypes());
        }
    }

    public void renderFilterData() {

    }

    /**
     * Gives six fields the floating-label rule: the label shows while the field has focus or holds
     * non-blank text, and is made invisible when the field loses focus while blank.
     */
    public void handleUiComponents() {
        edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tv_city_label.setVisibility(View.VISIBLE);

                } else if (!hasFocus && edCity.getText().toString().trim().equals("")) {
                    tv_city_label.setVisibility(View.INVISIBLE);
                } else if (!hasFocus && !edCity.getText().toString().trim().equals("")) {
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
                } else if (!hasFocus && !edCityDropoff.getText().toString().trim().equals("")) {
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
                } else if (!hasFocus && !edHieght.getText().toString().trim().equals("")) {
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
                } else if (!hasFocus && !ed_weight.getText().toString().trim().equals("")) {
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
                } else if (!hasFocus && !edQuantity.getText().toString().trim().equals("")) {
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
                } else if (!hasFocus && !edLdm.getText().toString().trim().equals("")) {
                    tvLdmLabel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Clears the pickup country and city picks, then makes focusing the field open the shared
     * country dialogue with the given list. A pick fills the field, drops focus and hides the
     * dialogue; a null pick clears both country and city.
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
                    CountryDialogueListener2 listener = new CountryDialogueListener2() {
                        @Override
                        public void countryClicked(Country _country) {
                            if (_country != null) {
                                edCountry.setText(_country.getValue());
                                // Dropping focus runs this same listener's blur branch, which
                                // keeps the label visible because the field now holds text.
                                edCountry.clearFocus();
                                dialogueCountry.hide();
                                countryPick = _country;
                            } else {
                                edCountry.setText("");
                                edCity.setText("");
                                countryPick = null;
                                cityPick = null;
                            }
                        }
                    };

                    // The country dialogue is shared with the dropoff field, so setParameters
                    // hands it this field's list and listener every time it opens, and each pick
                    // goes back to the field that opened it.
                    dialogueCountry.setParameters(_countries, listener);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);
                } else if (!hasFocus && edCountry.getText().toString().trim().equals("")) {
                    tvCountryLabel.setVisibility(View.INVISIBLE);
                } else if (!hasFocus && !edCountry.getText().toString().trim().equals("")) {
                    tvCountryLabel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Dropoff twin of handleCountry: clears countryDest and cityDest and routes picks from the
     * shared country dialogue into the dropoff field.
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
                    CountryDialogueListener2 listenerCountryDest = new CountryDialogueListener2() {
                        @Override
                        public void countryClicked(Country _country) {
                            if (_country != null) {
                                edCountryDropoff.setText(_country.getValue());
                                edCountryDropoff.clearFocus();
                                dialogueCountry.hide();
                                countryDest = _country;
                            } else {
                                edCountryDropoff.setText("");
                                edCityDropoff.setText("");
                                countryDest = null;
                                cityDest = null;
                            }
                        }
                    };

                    dialogueCountry.setParameters(_countries, listenerCountryDest);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);
                } else if (!hasFocus && edCountryDropoff.getText().toString().trim().equals("")) {
                    tvCountryLabelDropoff.setVisibility(View.INVISIBLE);
                } else if (!hasFocus && !edCountryDropoff.getText().toString().trim().equals("")) {
                    tvCountryLabelDropoff.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * With a null list, as toggleFilter passes, the city field is emptied. With a list, as the zip
     * lookup supplies, the first city is filled in and stored as cityPick, and focus opens the
     * city dialogue over the whole list.
     */
    public void handleCities(List<City> _cities) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_city_label.setVisibility(View.INVISIBLE);

                if(_cities!=null){
                    // On the UI thread runOnUiThread runs its task at once, so the first city is
                    // set before the focus listener below is installed.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            edCity.setText(_cities.get(0).getValue());
                            cityPick = _cities.get(0).getValue();
                        }
                    });

                    // setOnFocusChangeListener replaces the floating-label listener that
                    // handleUiComponents put on this field, so from here the field's focus only
                    // opens the city dialogue.
                    edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            if (edCity.hasFocus()) {
                                CityDialogueListener cityListener = new CityDialogueListener() {
                                    @Override
                                    public void cityClicked(City _city) {
                                        edCity.setText(_city.getValue());
                                        edCity.clearFocus();
                                        dialogueCity.hide();
                                        cityPick = _city.getValue();
                                    }
                                };
                                dialogueCity.setParameters(_cities, cityListener);
                                dialogueCity.show();
                                scaleDialogue(dialogueCity);
                            }
                        }
                    });
                }else{
                    edCity.setText("");
                }
            }
        });
    }

    /**
     * Dropoff twin of handleCities: fills edCityDropoff and cityDest from the first city and opens
     * the shared city dialogue for edCityDropoff on focus.
     */
    public void handleCitiesDest(List<City> _cities) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_city_labelDropoff.setVisibility(View.INVISIBLE);

                if(_cities!=null){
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
                                CityDialogueListener cityListenerDest = new CityDialogueListener() {
                                    @Override
                                    public void cityClicked(City _city) {
                                        edCityDropoff.setText(_city.getValue());
                                        edCityDropoff.clearFocus();
                                        dialogueCity.hide();
                                        cityDest = _city.getValue();
                                    }
                                };
                                dialogueCity.setParameters(_cities, cityListenerDest);
                                dialogueCity.show();
                                scaleDialogue(dialogueCity);
                            }
                        }
                    });
                }else{
                    edCityDropoff.setText("");
                }
            }
        });
    }

    /**
     * Clears the truck type text and shows the label on focus; a pick in the truck dialogue fills
     * the field and stores truckType, whose id doSearchNow sends, while a null pick clears both.
     */
    public void handleTruckType(List<TruckType> _types) {
        edTruckType.setText("");
        tvTruckTypeLabel.setVisibility(View.INVISIBLE);
        edTruckType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvTruckTypeLabel.setVisibility(View.VISIBLE);
                    TruckDialogueListener truckDialogueListener = new TruckDialogueListener() {
                        @Override
                        public void typeClicked(TruckType _truckType) {
                            if (_truckType != null) {
                                edTruckType.setText(_truckType.getValue());
                                edTruckType.clearFocus();
                                dialogueTruck.hide();
                                truckType = _truckType;
                            } else {
                                edTruckType.setText("");
                                edTruckType.setText("");
                                truckType = null;
                            }
                        }
                    };

                    dialogueTruck.setParameters(_types, truckDialogueListener);
                    dialogueTruck.show();
                    scaleDialogue(dialogueTruck);
                } else if (!hasFocus && edTruckType.getText().toString().trim().equals("")) {
                    tvTruckTypeLabel.setVisibility(View.INVISIBLE);
                } else if (!hasFocus && !edTruckType.getText().toString().trim().equals("")) {
                    tvTruckTypeLabel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * The feature chosen in the spinner, or null for the "no features" entry; doSearchNow sends
     * its id as a one-element list.
     */
    LoadFeature selectedFeature;
    /**
     * Builds the spinner list as a "no features" placeholder followed by each feature's value, so
     * spinner positions are shifted by one from the list passed in; the list must not be null.
     */
    public void handleFeature(List<LoadFeature> _features) {
        featuresStrings = new ArrayList<>();
        featuresStrings.add(getActivity().getResources().getString(R.string.no_features));
        for(int i=0;i<_features.size();i++){
            featuresStrings.add(_features.get(i).getValue());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,featuresStrings);
        spFeatures.setAdapter(adapter);
        spFeatures.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position!=0){
                    // Example: position 2 maps to _features.get(1), the second feature in the
                    // lookup list.
                    selectedFeature = _features.get(position-1);
                }else{
                    selectedFeature = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Holds the chosen minimum rating as text from "1" to "5", or null when none is chosen.
     */
    String minRating;

    /**
     * Position 0 is the "no rating" placeholder and the others are the text "1" to "5", parsed in
     * doSearchNow. Choosing the placeholder again sets minRating back to null.
     */
    public void handleMinRating() {
        ratesStrings = new ArrayList<>();
        ratesStrings.add(getActivity().getResources().getString(R.string.no_rating));
        ratesStrings.add("1");
        ratesStrings.add("2");
        ratesStrings.add("3");
        ratesStrings.add("4");
        ratesStrings.add("5");
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,ratesStrings);
        spMinRating.setAdapter(adapter);
        spMinRating.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(position!=0){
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

    /**
     * Every focus on the pickup date field opens a new CalenderDialogue that is given
     * edPickupDate; the label rules match the other fields.
     */
    @OnFocusChange(R.id.ed__pickup_date)
    public void handleDateFromPickup(View v, boolean hasFocus) {
        if (hasFocus) {
            tvPickupDateLabel.setVisibility(View.VISIBLE);
            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {
                }

            };
            CalenderDialogue alertDialogue = new CalenderDialogue(getActivity(), edDateFromListener, edPickupDate, true);
            alertDialogue.show();

        } else if (!hasFocus && edPickupDate.getText().toString().trim().equals("")) {
            tvPickupDateLabel.setVisibility(View.INVISIBLE);
        } else if (!hasFocus && !edPickupDate.getText().toString().trim().equals("")) {
            tvPickupDateLabel.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Same as the pickup date handler, but for edDropoffDate and its label.
     */
    @OnFocusChange(R.id.ed_dropoff_date)
    public void handleDateFromDropoff(View v, boolean hasFocus) {
        if (hasFocus) {
            tvDropoffDateLabel.setVisibility(View.VISIBLE);
            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {
                }

            };
            CalenderDialogue alertDialogue = new CalenderDialogue(getActivity(), edDateFromListener, edDropoffDate, true);
            alertDialogue.show();

        } else if (!hasFocus && edDropoffDate.getText().toString().trim().equals("")) {
            tvDropoffDateLabel.setVisibility(View.INVISIBLE);
        } else if (!hasFocus && !edDropoffDate.getText().toString().trim().equals("")) {
            tvDropoffDateLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stretches the dialogue's window to the display width in pixels and to match the parent's
     * height; each call in this class comes right after show().
     */
    public void scaleDialogue(Dialog d) {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        d.getWindow().setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Maps each seek bar's progress to a radius in km, shows it, stores it in the matching radius
     * string and colours its track pink when above zero, grey at zero.
     */
    public void handleSeekBar() {
        sbPickupRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvRadiusPickup.setText("");
                // Integer arithmetic truncates: progress 33 gives 33 * 150 = 4950, and 4950 / 100
                // = 49, so "49 Km" is shown and "49" stored.
                tvRadiusPickup.setText(String.valueOf((progress * 150) / 100) + " Km");
                radiudPickup = String.valueOf((progress * 150) / 100);
                if (progress > 0)
                    llPickupTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_pink));
                else
                    llPickupTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.grey_buttons));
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
                if (progress > 0)
                    llDropoffTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_pink));
                else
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

    @OnClick({R.id.rb_express,R.id.rb_standard})
    public void handleStandardExpress(RadioButton rb){
        boolean checked = rb.isChecked();
        switch (rb.getId()){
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

    @OnCheckedChanged({R.id.ch_use_current_location})
    void onUseCurrentLocationSelected(CompoundButton button, boolean checked) {
        if (checked) {
            use_current_location_pickup = true;
            updatePickupComponentsFromHereMaps();
        } else {
            use_current_location_pickup = false;
        }
    }

    /**
     * Builds the criteria from the filter panel. A field is set only when its control holds a
     * value, so blank inputs are left out of the request. Height, weight and loading meters go
     * through Double.parseDouble, and quantity through Integer.parseInt. Text that is not a number
     * shows a toast asking for a valid number, and no search is sent.
     */
    @OnClick(R.id.ll_apply)
    protected void doSearchNow() {
        // Each criterion is added only when its source has a value; nothing is sent until the
        // numeric fields below have parsed.
        GetSearchCriteria searchCriteria = new GetSearchCriteria();

        if (cityDest != null) {
            searchCriteria.setDropoffCity(cityDest);
        }

        if (countryDest != null) {
            searchCriteria.setDropoffCountry(countryDest.getId());
        }

        if (cityPick != null) {
            searchCriteria.setPickupCity(cityPick);
        }

        if (countryPick != null) {
            searchCriteria.setPickupCountry(countryPick.getId());
        }

        if(!edPickupDate.getText().toString().trim().equals("")){
            searchCriteria.setPickupDateFrom(edPickupDate.getText().toString().trim());
        }

        if(!edDropoffDate.getText().toString().trim().equals("")){
            searchCriteria.setDropoffDateFrom(edDropoffDate.getText().toString().trim());
        }

        // The two radius checks read the strings kept by the seek bars; the assignments further
        // down set both radii whatever their value.
        if (Integer.parseInt(radiusDropoff) != 0) {
            searchCriteria.setDropoffRadius(Integer.parseInt(radiusDropoff));
        }

        if (Integer.parseInt(radiudPickup) != 0) {
            searchCriteria.setPickupRadius(Integer.parseInt(radiudPickup));
        }

        if(!edZipcode.getText().toString().trim().equals("")){
            searchCriteria.setPickupZipCode(edZipcode.getText().toString().trim());
        }

        if(!edZipcodeDropoff.getText().toString().trim().equals("")){
            searchCriteria.setDropoffZipCode(edZipcodeDropoff.getText().toString().trim());
        }

        // The single selected feature is wrapped in a one-element list, the shape the criteria
        // expect.
        if(selectedFeature!=null){
            List<Integer> features = new ArrayList<>();
            features.add(selectedFeature.getId());
            if(features.size()!=0){
                searchCriteria.setFeature(features);
            }
        }

        // Parsing runs in the order height, weight, loading meters, pieces, and the first bad
        // value ends the method. Example: a weight of "2,5" fails Double.parseDouble while "2.5"
        // gives 2.5.
        try {
            if(!edHieght.getText().toString().trim().equals("")){
                searchCriteria.setHeight(Double.parseDouble(edHieght.getText().toString().trim()));
            }

            if(!ed_weight.getText().toString().trim().equals("")){
                searchCriteria.setWeight(Double.parseDouble(ed_weight.getText().toString().trim()));
            }

            if(!edLdm.getText().toString().trim().equals("")){
                searchCriteria.setLoadingMeters(Double.parseDouble(edLdm.getText().toString().trim()));
            }

            if(!edQuantity.getText().toString().trim().equals("")){
                searchCriteria.setPieces(Integer.parseInt(edQuantity.getText().toString().trim()));
            }
        } catch (NumberFormatException e) {
            Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.enter_valid_number), Toast.LENGTH_SHORT).show();
            return;
        }

        // The rating spinner only offers "1" to "5", so the parse here works on single digits.
        if(minRating!=null && !minRating.equals("")){
            searchCriteria.setMinimumOwnerRating(Integer.parseInt(minRating));
        }

        if(truckType!=null){
            searchCriteria.setTruckType(truckType.getId());
        }

        // Express and both radii are set whatever their value, so a radius of 0 is sent as 0.
        searchCriteria.setExpress(filterExpress);
        searchCriteria.setPickupRadius(Integer.parseInt(radiudPickup));
        searchCriteria.setDropoffRadius(Integer.parseInt(radiusDropoff));


        // The search is sent first; when the save checkbox is ticked, the same criteria object is
        // then passed to the presenter to store.
        presenter.performSearchByCriteria(searchCriteria);


        if(isSavedSearch){
            presenter.savedSearches(searchCriteria);
        }
    }

    /**
     * Resets every filter field, hides the panel and shows the toolbar, all posted to the UI
     * thread.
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

    /**
     * On a null list shows a toast and empties the given field. Otherwise the first city goes into
     * the given field and, whatever field was passed, into cityPick.
     */
    public void handleCities(List<City> _cities, EditText edCity) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(_cities==null){
                    Toast.makeText(getActivity(),"Write correct zipcode",Toast.LENGTH_SHORT).show();
                    edCity.setText("");
                    return;
                }
                Log.i("Ret getCitiesByZipCode", " Ret getCitiesByZipCode " + _cities.size() + " name : " + _cities.get(0).getValue());
                if (_cities != null) {
                    CityAdapter adapter = new CityAdapter(getActivity(), R.layout.simple_spinner_item, _cities);
                    cityPick = _cities.get(0).getValue();
                    edCity.setText(cityPick);
                }
            }
        });

    }

    @OnFocusChange(R.id.ed_zipcode)
    public void handleZipCodePickup(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (!edCountry.getText().toString().trim().equals(""))
                getCitiesByZipCode();
            tvZipcodeLabel.setVisibility(View.INVISIBLE);
        }
        else if(!hasFocus && edZipcode.getText().toString().trim().equals("")){
            tvZipcodeLabel.setVisibility(View.INVISIBLE);
        }else if(!hasFocus && !edZipcode.getText().toString().trim().equals("")){
            tvZipcodeLabel.setVisibility(View.VISIBLE);
        }
        else if(hasFocus){
            tvZipcodeLabel.setVisibility(View.VISIBLE);
        }
    }

    @OnFocusChange(R.id.ed_zipcode_dropoff)
    public void handleZipCodeDest(View v, boolean hasFocus) {
        if (!hasFocus) {
            if (!edCountryDropoff.getText().toString().trim().equals(""))
                getCitiesDestByZipCode();
        }
        else if(!hasFocus && edZipcodeDropoff.getText().toString().trim().equals("")){
            tvZipcodeLabelDropoff.setVisibility(View.INVISIBLE);
        }else if(!hasFocus && !edZipcodeDropoff.getText().toString().trim().equals("")){
            tvZipcodeLabelDropoff.setVisibility(View.VISIBLE);
        }
        else if(hasFocus){
            tvZipcodeLabelDropoff.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Two callbacks kept as fields so the presenter's answer to each lookup goes to its own side:
     * pickup results to setCitiesByZipCode and dropoff results to setCitiesDestByZipCode.
     */
    private CountryZipCodeCallBack listenerPickup = list -> {
        setCitiesByZipCode(list);
    };

    private CountryZipCodeCallBack listenerDest = list -> {
        setCitiesDestByZipCode(list);
    };


    /**
     * The query is the country text and the zip text joined by a comma, for example "Germany" and
     * "10115" give "Germany,10115".
     */
    public void getCitiesByZipCode() {
        Timber.d("ret cities zip code 2 : "+edCountry.getText().toString()+","+edZipcode.getText().toString());
        presenter.getCitiesByZipCode(listenerPickup,edCountry.getText().toString() + "," + edZipcode.getText().toString());
    }

    /**
     * An empty result becomes null, which makes handleCities empty the city field instead of
     * reading a first entry; the list itself must not be null.
     */
    public void setCitiesByZipCode(List<City> list) {
        Timber.d("ret cities zip code : "+list.size());
        handleCities(list.size()<=0?null:list);
    }

    public void getCitiesDestByZipCode() {
        presenter.getCitiesByZipCode(listenerDest,edCountryDropoff.getText().toString() + "," + edZipcodeDropoff.getText().toString());
    }

    /**
     * Dropoff twin of setCitiesByZipCode: an empty result empties the dropoff city field.
     */
    public void setCitiesDestByZipCode(List<City> list) {
        Timber.d("ret cities zip code : "+list.size());
        handleCitiesDest(list.size()<=0?null:list);
    }


    /**
     * Does nothing until coarse location is granted; checkPermission requests it and returns false
     * on the first call. The network provider, and the GPS provider once fine location is granted,
     * are asked for updates with a zero minimum time and distance, so the first fix from either
     * provider fills the fields.
     */
    @Override
    public void updatePickupComponentsFromHereMaps() {


        if(checkPermission()) {

            // The fine-location request is asynchronous, so the GPS listener further down is
            // registered only when fine location was already granted before this call.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }
            // Listeners from an earlier check are removed before new ones replace them, so ticking
            // the box again does not leave older listeners registered.
            removeLocationListeners();
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);

            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
            locationProvider = new FusedLocationProvider(getActivity());
            locationProvider.setCurrentLocationUpdate(true);

            locationListenerGPS = new AppLocationListener() {
                @Override
                public void onLocationChanged(Location location) {

                    // The fix is stored in lat and lng right away, so a later renderMap starts
                    // from it even if no address is found.
                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    applicationContext = new ApplicationContext(getActivity());
                    // The address lookup runs inside the engine's initialisation callback, that
                    // is, after the engine has finished initialising. Without an address the
                    // fields stay as they were.
                    MapEngine.getInstance().init(applicationContext, new OnEngineInitListener() {
                        @Override
                        public void onEngineInitializationCompleted(Error error) {

                            lat = location.getLatitude();
                            lng = location.getLongitude();
                            GeoCoordinate geoCoordinate = new GeoCoordinate(lat, lng);
                            // The presenter turns the coordinate into addresses, and only the
                            // first address is used.
                            List<Address> addresses = presenter.LocationToAddress(geoCoordinate);
                            if (addresses == null || addresses.isEmpty()) return;
                            String address = addresses.get(0).getAddressLine(0);
                            String city = addresses.get(0).getLocality();
                            // The city placed in the field ends up as the address's admin area,
                            // because this assignment replaces the locality read just before.
                            city = addresses.get(0).getAdminArea();
                            String country = addresses.get(0).getCountryName();
                            String zipCode = addresses.get(0).getPostalCode();
                            String knownName = addresses.get(0).getFeatureName();


                            edZipcode.setText(zipCode);
                            // The geocoded country name is compared case-insensitively with each
                            // lookup country; a match fills the field and countryPick, the last
                            // match wins, and with no match the previous pick stays.
                            for(int i=0;i<((HomeActivity)getActivity()).getLookups().getCountries().size();i++){
                                if(country != null && ((HomeActivity)getActivity()).getLookups().getCountries().get(i).getValue().toLowerCase().equals(country.toLowerCase())){
                                    edCountry.setText(((HomeActivity)getActivity()).getLookups().getCountries().get(i).getValue());
                                    countryPick = ((HomeActivity)getActivity()).getLookups().getCountries().get(i);
                                }
                            }
                            edCity.setText(city);
                            cityPick = city;

                        }
                    });
                    // Both listeners are removed after the first GPS fix, so only one fix fills
                    // the fields; the engine callback above still runs later.
                    locationManager.removeUpdates(this);
                    locationManager.removeUpdates(locationListenerNetwork);
                }

            };

            // Network twin of the GPS listener: same address fill, and its first fix removes both
            // listeners.
            locationListenerNetwork = new AppLocationListener() {
                @Override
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
                            List<Address> addresses = presenter.LocationToAddress(geoCoordinate);
                            if (addresses == null || addresses.isEmpty()) return;
                            String address = addresses.get(0).getAddressLine(0);
                            String city = addresses.get(0).getLocality();
                            city = addresses.get(0).getAdminArea();
                            String country = addresses.get(0).getCountryName();
                            String zipCode = addresses.get(0).getPostalCode();
                            String knownName = addresses.get(0).getFeatureName();

                            edZipcode.setText(zipCode);
                            for(int i=0;i<((HomeActivity)getActivity()).getLookups().getCountries().size();i++){
                                if(country != null && ((HomeActivity)getActivity()).getLookups().getCountries().get(i).getValue().toLowerCase().equals(country.toLowerCase())){
                                    edCountry.setText(((HomeActivity)getActivity()).getLookups().getCountries().get(i).getValue());
                                    countryPick = ((HomeActivity)getActivity()).getLookups().getCountries().get(i);
                                }
                            }
                            edCity.setText(city);
                            cityPick = city;
                        }
                    });
                    locationManager.removeUpdates(this);
                    locationManager.removeUpdates(locationListenerGPS);
                }

            };


            // Both providers are asked for updates with zero minimum time and distance; the
            // network one needs only coarse location, which checkPermission has confirmed.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListenerGPS);
            }
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListenerNetwork);
        }
    }

    /**
     * Does nothing before the location manager exists, that is, before location was first
     * requested.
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
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_GPS);
            }
            else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST_GPS);
            }

            return false;
        }

        else return true;
    }

    /**
     * Below API 23 the permission counts as granted; from API 23 on it is requested with code 1
     * when missing, the same code the fine location and camera requests use.
     */
    protected boolean checkPermissionStorage(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Permission","Permission is granted");
                return true;
            } else {
                Log.v("Permission","Permission is revoked");
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Permission","Permission is granted");
            return true;
        }
    }

    /**
     * Same pattern as checkPermissionStorage, for reading external storage.
     */
    protected boolean checkPermissionStorageRead(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Permission","Permission is granted");
                return true;
            } else {
                Log.v("Permission","Permission is revoked");
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Permission","Permission is granted");
            return true;
        }
    }



    /**
     * Same pattern as checkPermissionStorage, for the camera.
     */
    protected boolean checkPermissionCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getActivity(), android.Manifest.permission.CAMERA)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("Permission", "Permission is granted");
                return true;
            } else {
                Log.v("Permission", "Permission is revoked");
                ActivityCompat.requestPermissions(getActivity(), new String[]{android.Manifest.permission.CAMERA}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("Permission", "Permission is granted");
            return true;
        }

    }

    @OnCheckedChanged(R.id.ch_save_as_new_search)
    void saveAsNewSearch(CompoundButton button, boolean checked) {
        if (checked) {
            savedSearch = true;
        } else {
            savedSearch = false;
        }
    }

    @OnClick(R.id.ll_reset)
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

        sbDropoffRadius.setProgress(0);
        sbPickupRadius.setProgress(0);
        tvRadiusDropoff.setText("0Km");
        tvRadiusPickup.setText("0Km");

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

        // Selecting position 0 matches the placeholder entries of the two spinners, which stand
        // for no feature and no rating.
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

        chSaveAsNewSearch.setChecked(false);
    }

    @OnClick(R.id.ll_map)
    protected void toggleToMap() {
        if(IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())){
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner)+" ,"+getActivity().getResources().getString(R.string.message_permission_denied));
        }else {
            ((HomeActivity) getActivity()).navigateToMarketAvailableMap();
        }
    }

    @OnClick(R.id.ll_back)
    protected void backFromMap(){
        toolbar.setVisibility(View.VISIBLE);
        llMapSection.setVisibility(View.GONE);
    }


    /**
     * Swaps the toolbar for the map section, shows the load id with a hash sign (load 57 shows
     * "#57"), shows progress and schedules the map render one second later.
     */
    protected void drawRoute(SendSearchLoad load) {
        toolbar.setVisibility(View.GONE);
        llMapSection.setVisibility(View.VISIBLE);

        tvId.setText("#" + load.getId());

        if (timerMap != null) {
            timerMap.cancel();
        }
        timerMap = new Timer();

        showProgress();

        // The task runs on the Timer's own background thread; hideProgress posts its UI work to
        // the UI thread, and renderMap is called on the timer thread.
        timerMap.schedule(new TimerTask() {
            @Override
            public void run() {
                hideProgress();
                renderMap(load);
            }
        }, 1000);
    }

    /**
     * Builds the route map view for the load with the last fix in lat and lng as its starting
     * point, which is 0,0 when no fix has arrived.
     */
    protected void renderMap(SendSearchLoad load) {

        GeoPoint geoPoint = GeoPoint.builder().latitude(lat).
                longitude(lng).build();


        routeMapView = new RouteMapViewAvailable((HomeActivity) getActivity(), fragmentView, this, geoPoint,load,this);
    }

    @Override
    public void onRouteBackPressed() {
        if(llMapSection.getVisibility() == View.VISIBLE || filterVisible) {
            llMapSection.setVisibility(View.GONE);
            hideFilters();
        }
    }


    // Notification
    @OnClick(R.id.ll_notifications)
    protected void navigateToNotifcationsCenter() {
        ((HomeActivity) getActivity()).navigateToNotificationsCenter("Available");
    }

    /**
     * Shows saved searches in a horizontal list with reverse layout, so items are laid out from
     * the end of the row.
     */
    protected void setupRecyclerSearches() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rvSearch.setAdapter(savedSearchesAdapter);
                rvSearch.setLayoutManager(new LinearLayoutManager((HomeActivity) getActivity(), LinearLayoutManager.HORIZONTAL, true));
            }
        });
    }

    /**
     * Null and empty lists both show the saved-search empty view; otherwise the listener and
     * lookups are given to the adapter before the list.
     */
    protected void renderSearches(List<GetSearchCriteria> _savedSearches) {
        Timber.d("xxx 1 saved searches size: "+(_savedSearches == null ? 0 : _savedSearches.size()));
        Timber.d("xxx 1 saved searches size: "+(_savedSearches == null ? 0 : _savedSearches.size()));
        if (_savedSearches != null) {
            if (_savedSearches.size() != 0) {
                llNoDataSearch.setVisibility(View.GONE);
                rvSearch.setVisibility(View.VISIBLE);
                savedSearchesAdapter.setOnItemClickListener(this);
                savedSearchesAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
                savedSearchesAdapter.setTabCollection(_savedSearches);
            } else {
                llNoDataSearch.setVisibility(View.VISIBLE);
                rvSearch.setVisibility(View.GONE);
            }
        } else {
            llNoDataSearch.setVisibility(View.VISIBLE);
            rvSearch.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDelete(GetSearchCriteria _criteria) {

    }

    @Override
    public void onSearchClicked(GetSearchCriteria _criteria) {
        loaderMap = false;
        presenter.performSearchByCriteria(_criteria);
    }

    // to load the saved searches on the top of the freights loads
    protected void loadSavedSearches() {
        presenter.loadSavedSearches();
    }

    /**
     * Posted to the UI thread so the presenter can call it from any thread.
     */
    protected void showSearchesProgress() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mySearchesProgress.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Skipped when the fragment is detached, otherwise hidden on the UI thread.
     */
    protected void hideSearchesProgress() {
        if(getActivity()!=null){
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    mySearchesProgress.setVisibility(View.GONE);
                }
            });
        }

    }

    /**
     * Set by onSaveSearch from the save checkbox and read by doSearchNow to decide whether to
     * store the search.
     */
    boolean isSavedSearch =false;
    @OnCheckedChanged(R.id.ch_save_as_new_search)
    public void onSaveSearch(boolean value){
        if(!value){
            isSavedSearch=false;
        }else{
            isSavedSearch=true;
        }
    }

    protected void setLoaderMap(Boolean _loaderMap){
        loaderMap = _loaderMap;
    }

    protected void setToolbarVisible(){
        toolbar.setVisibility(View.VISIBLE);
    }

    protected void loadNotifications() {
        presenter.loadNotifications();
    }

    /**
     * The shared count is kept as text and parsed for the launcher badge, so it must hold a whole
     * number, or Integer.parseInt throws.
     */
    protected void updateNotifications() {
        tvNotificationsCount.setText(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount());
        ShortcutBadger.applyCount(((HomeActivity) getActivity()).getApplicationContext(), Integer.parseInt(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount()));
        showHideNotificationsCircle();
    }


    @Override
    public void initNotificationListener() {
        SharedNotificationsCount.getSharedNotificationsCount().setNotificationListener(this);
    }


    @Override
    public void onNotificationsUpdate() {
        if(getActivity()!=null){
            tvNotificationsCount.setText(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount());
            ShortcutBadger.applyCount(((HomeActivity) getActivity()).getApplicationContext(), Integer.parseInt(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount()));
            showHideNotificationsCircle();
        }

    }

    protected void showHideNotificationsCircle(){
        // A count of 0 hides the circle; any other count shows it.
        if(Integer.parseInt(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount())==0){
            ll_notifications_circle.setVisibility(View.GONE);
        }else{
            ll_notifications_circle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Parses the stored login JSON afresh on each call and keeps the result in userLogin.
     */
    UserLogin getUserLogin(){
        return userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
    }

    void startListeningToLookups() {

    }

    @Override
    public void updateNavigationStatus() {
        System.out.println("ret updateNavigationStatus 1 ");
        if(((HomeActivity)getActivity())!=null) {
            if (!((HomeActivity) getActivity()).setNavigationForFirst) {
                ((HomeActivity) getActivity()).setNavigationForFirst = true;
                FirebaseFirestore.getInstance().collection(FireStore.ACTIVE_TABLE)
                        .whereEqualTo("driverId", getUserLogin().getId())
                        .get().addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        // A failed query is ignored, and errors for a single document are
                        // swallowed by the catch below, so one bad document does not stop the
                        // others.
                        if (!task.isSuccessful()) return;
                        for (DocumentSnapshot documentSnapshot : task.getResult()) {
                            try {
                                System.out.println("ret updateNavigationStatus 2 " + getUserLogin().getId());
                                Boolean bol = documentSnapshot.getBoolean("navigationStatus");
                                System.out.println("ret navigationStatus 3 : " + bol);
                                System.out.println("ret navigationStatus 4 : " + documentSnapshot.getLong("loadID"));

                                // Both branches write false, so every matching document ends with
                                // navigationStatus false whether or not the field was there
                                // before.
                                if (bol != null) {
                                    documentSnapshot.getReference().update("navigationStatus", false)
                                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                @Override
                                                public void onComplete(Task<Void> task) {

                                                }
                                            });
                                } else {
                                    documentSnapshot.getReference().update("navigationStatus", false)
                                            .addOnCompleteListener(new OnCompleteListener<Void>() {
                                                @Override
                                                public void onComplete(Task<Void> task) {

                                                }
                                            });
                                }
                            } catch (Exception ex) {

                            }

                        }
                    }
                });
            }
        }
    }
}
