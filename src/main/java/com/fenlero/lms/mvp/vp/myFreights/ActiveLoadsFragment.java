/*
 * Shows the driver's active loads in a list, with a collapsible filter form and a break switch.
 * onViewCreated sets up the list and requests loads whose status is ACTIVE from the presenter;
 * renderAvailableFreights fills the adapter, and the filter form gathers values into a
 * GetSearchCriteria for performSearchByCriteria. Turning the break switch on asks HomeActivity for
 * a duration, waits for a first location fix, and posts a SentOnBreak with a runnable that marks
 * the truck ON_A_BREAK; updateAll then shifts expected arrival times in Firestore. Turning it off
 * posts the same record with its measured length, and updateAllEndingBreak shifts the arrivals
 * back. The onBreakStartTime, currentSentOnBreak and breakFromBack fields carry break state
 * between the server load in adjustSwitchOnBreak, the switch listener and onNavigate.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Point;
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
import android.view.Window;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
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
import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.LoadId;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentOnBreak.SentOnBreak;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruckLog.GeoPoint;
import com.fenlero.lms.firebase.CollectionSnapshotListener;
import com.fenlero.lms.firebase.DocumentSnapshotListener;
import com.fenlero.lms.firebase.FireStore;
import com.fenlero.lms.firebase.QuerySnapshotListener;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.CityDialogueListener;
import com.fenlero.lms.listeners.CountryDialogueListener2;
import com.fenlero.lms.listeners.FreightAvailableAdapterListener;
import com.fenlero.lms.listeners.NotificationsUpdateListener;
import com.fenlero.lms.listeners.TruckDialogueListener;
import com.fenlero.lms.locationtrack.providers.FusedLocationProvider;
import com.fenlero.lms.mvp.vp.chat.chat.ChatActivity;
import com.fenlero.lms.views.adapters.AvailableFreightAdapter;
import com.fenlero.lms.views.adapters.FeatureAdapter;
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
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.here.android.mpa.common.ApplicationContext;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.common.OnEngineInitListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import timber.log.Timber;

/**
 * One instance serves as the presenter's view, the adapter's click listener, the three snapshot
 * listeners that initListeners registers with the FireStore singleton, and the notification-count
 * listener, so all of these callbacks land here.
 */
public class ActiveLoadsFragment extends BaseFragment<ActiveLoadsPresenter> implements ActiveLoadsContract.MyFreightsView, FreightAvailableAdapterListener, CollectionSnapshotListener, DocumentSnapshotListener, QuerySnapshotListener, NotificationsUpdateListener {
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.rl_search)
    protected RelativeLayout rlSearch;
    @BindView(R.id.ed_search)
    protected EditText edSearch;

    @BindView(R.id.ll_no_data)
    protected View llNoData;

    @BindView(R.id.ll_dropoff_trick)
    LinearLayout llDropoffTrick;
    @BindView(R.id.ll_pickup_trick)
    LinearLayout llPickupTrick;
    @BindView(R.id.ll_filter_section)
    LinearLayout llFilterSection;

    /**
     * Shared by the pickup and dropoff date handlers; each focus event replaces it with a new
     * no-op listener before a CalenderDialogue is opened.
     */
    CalenderDialogue.ClickListener edDateFromListener;

    @BindView(R.id.rv_freights)
    protected RecyclerView rvFreights;

    @Inject
    AvailableFreightAdapter availableFreightAdapter;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_radius_pickup)
    TextView tvRadiusPickup;
    @BindView(R.id.tv_radius_dropoff)
    TextView tvRadiusDropoff;

    @BindView(R.id.ed_country)
    EditText edCountry;

    @BindView(R.id.ed_city)
    EditText edCity;

    @BindView(R.id.ed_country_dropoff)
    EditText edCountryDropoff;

    @BindView(R.id.ed_city_dropoff)
    protected EditText edCityDropoff;

    @BindView(R.id.tv_country_label)
    TextView tvCountryLabel;

    @BindView(R.id.tv_city_label)
    TextView tv_city_label;

    @BindView(R.id.tv_country_label_dropoff)
    TextView tvCountryLabelDropoff;

    @BindView(R.id.tv_city_label_dropoff)
    TextView tv_city_labelDropoff;

    @BindView(R.id.rb_standard)
    RadioButton rbStandard;
    @BindView(R.id.rb_express)
    RadioButton rbExpress;

    @BindView(R.id.tv_zipcode_label)
    TextView tvZipcodeLabel;

    @BindView(R.id.ed_zipcode)
    EditText edZipcode;

    @BindView(R.id.tv_zipcode_label_dropoff)
    TextView tvZipcodeLabelDropoff;

    @BindView(R.id.ed_zipcode_dropoff)
    EditText edZipcodeDropoff;

    @BindView(R.id.tv_ldm_label)
    TextView tvLdmLabel;

    @BindView(R.id.tv_hieght_label)
    TextView tvHieghtLabel;

    @BindView(R.id.ed_hieght)
    EditText edHieght;

    @BindView(R.id.tv_quantity_label)
    TextView tvQuantityLabel;

    @BindView(R.id.ed_quantity)
    EditText edQuantity;

    @BindView(R.id.ed_ldm)
    EditText edLdm;

    @BindView(R.id.tv_dropoff_date_label)
    TextView tvDropoffDateLabel;

    @BindView(R.id.tv__pickup_date_label)
    TextView tvPickupDateLabel;

    @BindView(R.id.ed__pickup_date)
    protected EditText edPickupDate;

    @BindView(R.id.ed_dropoff_date)
    protected EditText edDropoffDate;

    @BindView(R.id.tv_truck_type_label)
    TextView tvTruckTypeLabel;

    @BindView(R.id.ed_truck_type)
    EditText edTruckType;

    @Inject
    FeatureAdapter featureAdapter;

    @BindView(R.id.tv_weight_label)
    TextView tvWieghtLabel;
    @BindView(R.id.ed_weight)
    EditText ed_weight;

    @BindView(R.id.sb_pickup_radius)
    SeekBar sbPickupRadius;
    @BindView(R.id.sb_dropoff_radius)
    SeekBar sbDropoffRadius;

    @BindView(R.id.sp_features)
    Spinner spFeatures;

    @BindView(R.id.sp_min_rating)
    Spinner spMinRating;

    @BindView(R.id.ch_use_current_location)
    CheckBox chUseCurrentLocation;
    /**
     * Pickup radius in km, kept as text because the seek bar listener writes it with
     * String.valueOf and doSearchNow parses it back; it starts at "0" so that parsing never sees
     * an empty string.
     */
    String radiudPickup = "0";
    /**
     * Dropoff radius in km, handled the same way as the pickup radius: written by the dropoff seek
     * bar, reset to "0" by resetFilter and parsed in doSearchNow.
     */
    String radiusDropoff = "0";
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.iv_filter)
    ImageView ivFilter;

    @BindView(R.id.my_freights_progress)
    protected View progressView;

    @BindView(R.id.iv_clear)
    protected ImageView ivClear;

    @BindView(R.id.iv_search)
    protected ImageView ivSearch;

    @BindView(R.id.rg_standard_express)
    RadioGroup rgStandardExpress;
    /**
     * Base criteria from the last loadAvailableFreights call, holding only the ACTIVE status;
     * clear() sends it again after the keyword is removed, so it must be set before the clear icon
     * can be used.
     */
    GetSearchCriteria getSearchCriteria;
    List<String> ratesStrings;
    UserLogin userLogin;
    boolean filterVisible = false;
    int savedSearchId = 0;

    boolean savedSearch = false;
    ApplicationContext applicationContext;
    int chatLoadOwnerId = 0;
    int chatActionUserId = 0;
    Intent intentChat, intent;
    Boolean loadOwner = false;
    /**
     * countryPick and countryDest are the lookup objects the user chose in the country dialogues,
     * or the country matched from the current location; doSearchNow sends only their ids. A null
     * item from the dialogue or resetFilter clears them.
     */
    Country country, countryPick, countryDest;
    /**
     * City names for the search, taken from the city dialogue, from the first zip-code lookup
     * result or from the first element of a city list; doSearchNow sends only non-null values.
     */
    String cityPick, cityDest;
    /**
     * Set by the standard/express radio buttons; doSearchNow sends it on every search, so false is
     * sent when neither button was touched.
     */
    boolean filterExpress = false;
    /**
     * Mirrors the use-current-location checkbox; turning it on also starts the location lookup
     * that fills the pickup zip code, country and city.
     */
    boolean use_current_location_pickup = false;
    TruckType truckType;
    LoadFeature selectedFeature;
    String minRating;
    LoadId loadId;

    AlertDialog.Builder builder;
    AlertDialog.Builder builderOnBreak;

    int MY_PERMISSIONS_REQUEST_GPS = 10;
    /**
     * Coordinates of the last fix received by either the break listeners or the current-location
     * listeners; both flows overwrite the same pair.
     */
    double lat = 0, lng = 0;

    List<String> featuresStrings = new ArrayList<>();

    /**
     * Starts true and is set to false whenever the scroll listener reaches the end of the list and
     * requests loads again.
     */
    private boolean loadingLoads = true;
    private static final int MY_PERMISSIONS_REQUEST_BACKGROUND_LOCATION = 100;

    @Inject
    DialogueCity dialogueCity;

    @Inject
    DialogueFeature dialogueFeature;

    @Inject
    DialogueType dialogueType;

    @Inject
    DialogueTruck dialogueTruck;

    @Inject
    DialogueCountry2 dialogueCountry;

    @BindView(R.id.ll_notifications_circle)
    LinearLayout ll_notifications_circle;

    @BindView(R.id.tv_notifications_count)
    TextView tvNotificationsCount;

    /**
     * The zip-code lookup calls back here with its city list; the pickup and dropoff callbacks are
     * separate so each result fills its own field.
     */
    private CountryZipCodeCallBack listenerPickup = list -> setCitiesByZipCode(list);
    private CountryZipCodeCallBack listenerDest = list -> setCitiesDestByZipCode(list);

    @BindView(R.id.sw_break_time)
    SwitchCompat breakTime;

    @BindView(R.id.tv_break)
    TextView tvBreak;

    /**
     * breakFromBack is set by adjustSwitchOnBreak just before it calls setChecked, which tells the
     * switch listener that the change came from loaded server data rather than from the user. The
     * listener resets it on its next run.
     */
    Boolean breakFromBack = false,firstBreakChanged = false;
    /**
     * The break record being tracked: the first record from the server or the one just posted.
     * Ending a break sets its actual length and posts it again, and both Firestore arrival updates
     * read its interval fields, so it must be non-null before those run.
     */
    SentOnBreak currentSentOnBreak = null;

    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Start time of the break as loaded from the server or posted in this session, in
     * "yyyy-MM-dd HH:mm:ss" with the default locale. It stays null when no break record was
     * returned or started, and ending a break through the switch needs it.
     */
    String onBreakStartTime;
    /**
     * Epoch millis at which the loaded break was planned to end, set only in adjustSwitchOnBreak.
     * Example: a start of 10:00:00 with a 30 minute interval gives the millis of 10:30:00.
     */
    Long startPlusInterval;
    /**
     * Formatted time when a break was loaded or ended; it is only printed to the log.
     */
    String currentTime;

    /**
     * Number of ACTIVE_TABLE documents visited by the last updateAll or updateAllEndingBreak
     * query; each of those methods resets it to 0 before querying.
     */
    int loadsCounter = 0;

    FusedLocationProvider locationProvider;

    /**
     * Scroll metrics refreshed on each downward scroll; they decide when the end of the list has
     * been reached.
     */
    LinearLayoutManager mLayoutManager;
    int visibleItemCountCarrier;
    int totalItemCountCarrier;
    int pastVisiblesItemsCarrier;

    ListenerRegistration listenerOnBreak;

    /**
     * One manager and one GPS/network listener pair are shared by the break flow and the
     * current-location filter, so starting either flow replaces the listeners of the other;
     * removeLocationListeners unregisters whatever pair is stored.
     */
    LocationManager locationManager;
    LocationListener locationListenerGPS;
    LocationListener locationListenerNetwork;

    Unbinder unbinder;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureScope();
    }

    View fragmentView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views left in the container are removed before the new layout is inflated. Inflation
        // uses attachToRoot false because the fragment manager adds the returned view itself.
        if (container != null) {
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.fragment_my_freights, container, false);
        // Binds every @BindView field and every @OnClick, @OnFocusChange, @OnEditorAction and
        // @OnCheckedChanged method to the inflated layout.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Full setup runs only on first creation; after a restore only the notification badge is
        // refreshed. The notification listener, the break switch listener and the break load run
        // in both cases.
        if (savedInstanceState == null) {
            setUpRecycler();
            loadAvailableFreights();
            initFilters();
            renderFilterData();
            initListeners();
            loadNotifications();

        } else {
            loadNotifications();
        }
        initNotificationListener();

        // The break switch listener has four paths: a change caused by loaded server data
        // (breakFromBack) or by the user, each either checked or unchecked. Only the user path
        // posts the end of a break.
        breakTime.setOnCheckedChangeListener((buttonView, isChecked) -> {

            // The location manager is fetched on every switch change, so removeLocationListeners
            // in onDestroy has a manager once the switch has been toggled.
            locationManager = (LocationManager) getActivity()
                    .getSystemService(Context.LOCATION_SERVICE);


            // Reset right away, so that only the one change following adjustSwitchOnBreak takes
            // this branch. When setChecked does not change the state the listener never runs, and
            // the flag stays set until the user's next toggle.
            if (breakFromBack) {
                breakFromBack = false;
                if (isChecked) {
                    tvBreak.setText(getResources().getString(R.string.break_on));
                    tvBreak.setTextColor(getResources().getColor(R.color.primaryDark));
                    // The duration dialogue is offered only when the loaded break has passed its
                    // planned end or was already closed (actual length above zero). A loaded break
                    // that is still running only gets relabelled. The check reads
                    // startPlusInterval, which adjustSwitchOnBreak sets together with
                    // currentSentOnBreak.
                    if (currentSentOnBreak != null && (new Date().getTime() > startPlusInterval || currentSentOnBreak.getActualbreakIntervalInMin() > 0))
                        ((HomeActivity) getActivity()).showBreakTimeDialogue(breakTime, (minutes, hours) -> {

                            // checkPermission in this class returns true, so the fine-location
                            // check below is what actually gates registering the listeners.
                            if (checkPermission()) {

                                // The permission request is asynchronous. Without the permission
                                // no provider is registered now; listeners from an earlier start
                                // are removed before new ones are registered.
                                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                                    return;
                                }
                                removeLocationListeners();

                                // A fused client and a provider flagged for current-location
                                // updates are created, but the fix that starts the break comes
                                // from the two LocationManager listeners registered below.
                                fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
                                locationProvider = new FusedLocationProvider(getActivity());

                                locationProvider.setCurrentLocationUpdate(true);

                                // Whichever provider delivers the first fix removes both
                                // listeners, so later fixes do not start another break. It then
                                // builds the break record from that fix.
                                locationListenerGPS = new AppLocationListener() {
                                    @Override
                                    public void onLocationChanged(Location location) {
                                        hideProgress();
                                        Timber.d("ret showConfirmLoadSection 3 ");


                                        lat = location.getLatitude();
                                        lng = location.getLongitude();
                                        locationManager.removeUpdates(this);
                                        locationManager.removeUpdates(ActiveLoadsFragment.this.locationListenerNetwork);
                                        GeoPoint geoPoint = new GeoPoint();
                                        geoPoint.setLat(lat);
                                        geoPoint.setLng(lng);

                                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                                        System.out.println("ret postOnBreak 1 : ");

                                        SentOnBreak sentOnBreak = new SentOnBreak();

                                        // An actual length of 0 marks the break as open;
                                        // adjustSwitchOnBreak treats a loaded record with an
                                        // actual length of 0 or less, before its planned end, as a
                                        // break in progress.
                                        sentOnBreak.setActualbreakIntervalInMin(0l);

                                        // Planned length in minutes: for example, 1 hour and 15
                                        // minutes gives 60 + 15 = 75.
                                        sentOnBreak.setBreakIntervalInMin((hours.longValue() * 60) + minutes.longValue());

                                        // The truck, subscription and driver ids come from the
                                        // stored login JSON; a login without a truck or
                                        // subscription would fail here before anything is posted.
                                        sentOnBreak.setTruckId(getUserLogin().getTruck().getId().longValue());

                                        sentOnBreak.setCarrierSubscriptionId(getUserLogin().getSubscription().getId().longValue());
                                        sentOnBreak.setDriverUserId(getUserLogin().getId().longValue());
                                        // Start time uses the same pattern that
                                        // adjustSwitchOnBreak and the end-of-break code later
                                        // parse. The record id is the current epoch millis.
                                        sentOnBreak.setStartTime(dateFormat.format(new Date()));
                                        sentOnBreak.setId(new Date().getTime());

                                        sentOnBreak.setGeoPoint(geoPoint);

                                        System.out.println("ret postOnBreak 1 : " + new Gson().toJson(sentOnBreak));

                                        // Local break state and the Firestore updates are not
                                        // applied when the record is built; they are placed in
                                        // this runnable, which is handed to postOnBreak.
                                        Runnable startBreakRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                ((HomeActivity) getActivity()).onbreakNow = true;
                                                currentSentOnBreak = sentOnBreak;
                                                onBreakStartTime = sentOnBreak.getStartTime();
                                                LmsApplication.truckStatus = "ON_A_BREAK";
                                                // The ON_A_BREAK status makes updateAll write the
                                                // truck document and also push every active load's
                                                // expected pickup and dropoff times later by the
                                                // planned interval.
                                                updateAll(FireStore.TRUCKS_TABLE, String.valueOf(getUserLogin().getTruck().getId()), "PARTIALLY_LOADED", "ON_A_BREAK", new com.google.firebase.firestore.GeoPoint(geoPoint.getLat(), geoPoint.getLng()));
                                            }
                                        };

                                        presenter.postOnBreak(sentOnBreak, startBreakRunnable);
                                    }
                                };

                                // The network listener does the same as the GPS listener; each
                                // removes the other on its first fix, so the faster provider
                                // decides the break location.
                                this.locationListenerNetwork = new AppLocationListener() {
                                    @Override
                                    public void onLocationChanged(Location location) {
                                        hideProgress();

                                        lat = location.getLatitude();
                                        lng = location.getLongitude();
                                        locationManager.removeUpdates(this);
                                        locationManager.removeUpdates(ActiveLoadsFragment.this.locationListenerGPS);
                                        GeoPoint geoPoint = new GeoPoint();
                                        geoPoint.setLat(lat);
                                        geoPoint.setLng(lng);

                                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                                        System.out.println("ret postOnBreak 2 : ");

                                        SentOnBreak sentOnBreak = new SentOnBreak();

                                        sentOnBreak.setActualbreakIntervalInMin(0l);

                                        sentOnBreak.setBreakIntervalInMin((hours.longValue() * 60) + minutes.longValue());

                                        sentOnBreak.setTruckId(getUserLogin().getTruck().getId().longValue());

                                        sentOnBreak.setCarrierSubscriptionId(getUserLogin().getSubscription().getId().longValue());
                                        sentOnBreak.setDriverUserId(getUserLogin().getId().longValue());
                                        sentOnBreak.setStartTime(dateFormat.format(new Date()));
                                        sentOnBreak.setId(new Date().getTime());

                                        sentOnBreak.setGeoPoint(geoPoint);

                                        System.out.println("ret postOnBreak 2 : " + new Gson().toJson(sentOnBreak));

                                        Runnable startBreakRunnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                ((HomeActivity) getActivity()).onbreakNow = true;
                                                currentSentOnBreak = sentOnBreak;
                                                onBreakStartTime = sentOnBreak.getStartTime();
                                                LmsApplication.truckStatus = "ON_A_BREAK";
                                                updateAll(FireStore.TRUCKS_TABLE, String.valueOf(getUserLogin().getTruck().getId()), "PARTIALLY_LOADED", "ON_A_BREAK", new com.google.firebase.firestore.GeoPoint(geoPoint.getLat(), geoPoint.getLng()));
                                            }
                                        };
                                        presenter.postOnBreak(sentOnBreak, startBreakRunnable);
                                    }
                                };

                                // Both providers are asked for updates with no minimum time or
                                // distance, so the first fix from either arrives as soon as it
                                // can.
                                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this.locationListenerNetwork);
                                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this.locationListenerGPS);

                            }

                        });

                } else {
                    tvBreak.setText(getResources().getString(R.string.break_off));
                    tvBreak.setTextColor(getResources().getColor(R.color.grey5));

                }
            } else {
                // A user toggle to on always opens the duration dialogue. The rest of this branch
                // repeats the start-of-break flow used for loaded breaks.
                if (isChecked) {
                    tvBreak.setText(getResources().getString(R.string.break_on));
                    tvBreak.setTextColor(getResources().getColor(R.color.primaryDark));
                    ((HomeActivity) getActivity()).showBreakTimeDialogue(breakTime, (minutes, hours) -> {

                        if (checkPermission()) {

                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                                return;
                            }
                            // Any listener pair from an earlier start or from the current-location
                            // filter is removed first, so only the new pair can post a break.
                            removeLocationListeners();

                            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
                            locationProvider = new FusedLocationProvider(getActivity());

                            locationProvider.setCurrentLocationUpdate(true);

                            locationListenerGPS = new AppLocationListener() {
                                @Override
                                public void onLocationChanged(Location location) {
                                    hideProgress();
                                    Timber.d("ret showConfirmLoadSection 3 ");


                                    lat = location.getLatitude();
                                    lng = location.getLongitude();
                                    locationManager.removeUpdates(this);
                                    locationManager.removeUpdates(ActiveLoadsFragment.this.locationListenerNetwork);
                                    GeoPoint geoPoint = new GeoPoint();
                                    geoPoint.setLat(lat);
                                    geoPoint.setLng(lng);

                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                                    System.out.println("ret postOnBreak 1 : ");

                                    SentOnBreak sentOnBreak = new SentOnBreak();

                                    sentOnBreak.setActualbreakIntervalInMin(0l);

                                    // Same conversion as on the server-loaded path: for example, 0
                                    // hours and 20 minutes gives 20 minutes.
                                    sentOnBreak.setBreakIntervalInMin((hours.longValue() * 60) + minutes.longValue());

                                    sentOnBreak.setTruckId(getUserLogin().getTruck().getId().longValue());

                                    sentOnBreak.setCarrierSubscriptionId(getUserLogin().getSubscription().getId().longValue());
                                    sentOnBreak.setDriverUserId(getUserLogin().getId().longValue());
                                    sentOnBreak.setStartTime(dateFormat.format(new Date()));
                                    sentOnBreak.setId(new Date().getTime());

                                    sentOnBreak.setGeoPoint(geoPoint);

                                    System.out.println("ret postOnBreak 1 : " + new Gson().toJson(sentOnBreak));

                                    Runnable startBreakRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            ((HomeActivity) getActivity()).onbreakNow = true;
                                            currentSentOnBreak = sentOnBreak;
                                            onBreakStartTime = sentOnBreak.getStartTime();
                                            LmsApplication.truckStatus = "ON_A_BREAK";
                                            updateAll(FireStore.TRUCKS_TABLE, String.valueOf(getUserLogin().getTruck().getId()), "PARTIALLY_LOADED", "ON_A_BREAK", new com.google.firebase.firestore.GeoPoint(geoPoint.getLat(), geoPoint.getLng()));
                                        }
                                    };

                                    // The runnable sets currentSentOnBreak and onBreakStartTime,
                                    // which a later switch-off needs in order to close this break.
                                    presenter.postOnBreak(sentOnBreak, startBreakRunnable);
                                }
                            };

                            // Network counterpart of the GPS listener above; the first fix from
                            // either provider cancels the other.
                            this.locationListenerNetwork = new AppLocationListener() {
                                @Override
                                public void onLocationChanged(Location location) {
                                    hideProgress();

                                    lat = location.getLatitude();
                                    lng = location.getLongitude();
                                    locationManager.removeUpdates(this);
                                    locationManager.removeUpdates(ActiveLoadsFragment.this.locationListenerGPS);
                                    GeoPoint geoPoint = new GeoPoint();
                                    geoPoint.setLat(lat);
                                    geoPoint.setLng(lng);

                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

                                    System.out.println("ret postOnBreak 2 : ");

                                    SentOnBreak sentOnBreak = new SentOnBreak();

                                    sentOnBreak.setActualbreakIntervalInMin(0l);

                                    sentOnBreak.setBreakIntervalInMin((hours.longValue() * 60) + minutes.longValue());

                                    sentOnBreak.setTruckId(getUserLogin().getTruck().getId().longValue());

                                    sentOnBreak.setCarrierSubscriptionId(getUserLogin().getSubscription().getId().longValue());
                                    sentOnBreak.setDriverUserId(getUserLogin().getId().longValue());
                                    sentOnBreak.setStartTime(dateFormat.format(new Date()));
                                    sentOnBreak.setId(new Date().getTime());

                                    sentOnBreak.setGeoPoint(geoPoint);

                                    System.out.println("ret postOnBreak 2 : " + new Gson().toJson(sentOnBreak));

                                    Runnable startBreakRunnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            ((HomeActivity) getActivity()).onbreakNow = true;
                                            currentSentOnBreak = sentOnBreak;
                                            onBreakStartTime = sentOnBreak.getStartTime();
                                            LmsApplication.truckStatus = "ON_A_BREAK";
                                            updateAll(FireStore.TRUCKS_TABLE, String.valueOf(getUserLogin().getTruck().getId()), "PARTIALLY_LOADED", "ON_A_BREAK", new com.google.firebase.firestore.GeoPoint(geoPoint.getLat(), geoPoint.getLng()));
                                        }
                                    };
                                    presenter.postOnBreak(sentOnBreak, startBreakRunnable);
                                }
                            };

                            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this.locationListenerNetwork);
                            locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this.locationListenerGPS);

                        }

                    });

                } else {
                    // A user toggle to off relabels the switch and, when a start time is known,
                    // posts the end of the break.
                    tvBreak.setText(getResources().getString(R.string.break_off));
                    tvBreak.setTextColor(getResources().getColor(R.color.grey5));
                    // Only a break whose start time is known, from adjustSwitchOnBreak or from
                    // posting the start, is closed here. The actual length is measured from that
                    // start time.
                    if (onBreakStartTime != null) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        currentTime = dateFormat.format(new Date());

                        System.out.println("ret adjustSwitchOnBreak CLOSE Current : " + currentTime);
                        System.out.println("ret adjustSwitchOnBreak CLOSE ONBREAK : " + onBreakStartTime);

                        try {
                            long millis = dateFormat.parse(onBreakStartTime).getTime();

                            System.out.println("ret adjustSwitchOnBreak CLOSE Actual: " + (new Date().getTime() - millis));

                            if (currentSentOnBreak != null) {
                                // The actual length is the elapsed time in whole minutes, with 0
                                // raised to 1. A result of 0 would look like a break still in
                                // progress to adjustSwitchOnBreak. Examples: 90 s gives 1, 40 s
                                // gives 1, and 5 min 30 s gives 5.
                                currentSentOnBreak.setActualbreakIntervalInMin((new Date().getTime() - millis) / 1000 / 60 == 0 ? 1 : (new Date().getTime() - millis) / 1000 / 60);

                                Runnable endBreakRunnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // The runnable can run after the fragment has left its
                                        // activity, so the activity is checked before any state is
                                        // changed.
                                        if (((HomeActivity) getActivity()) != null) {
                                            ((HomeActivity) getActivity()).onbreakNow = false;
                                            LmsApplication.truckStatus = "MOVING";

                                            // Firestore is only updated when the record carries a
                                            // location, because the truck document's new GeoPoint
                                            // is built from it.
                                            if (currentSentOnBreak.getGeoPoint() != null)
                                                updateAllEndingBreak(FireStore.TRUCKS_TABLE, String.valueOf(getUserLogin().getTruck().getId()), "PARTIALLY_LOADED", "MOVING", new com.google.firebase.firestore.GeoPoint(currentSentOnBreak.getGeoPoint().getLat(), currentSentOnBreak.getGeoPoint().getLng()));
                                        }
                                    }
                                };

                                // The same record object is posted again, now with its actual
                                // length, so the server sees the end of the break it already
                                // holds.
                                presenter.postOnBreak(currentSentOnBreak, endBreakRunnable);
                            }
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });

        // Requests the driver's break records from the presenter on each view creation;
        // adjustSwitchOnBreak is the view method that applies such a list to the switch.
        initOnBreak();
    }

    /**
     * Parses the stored login JSON on every call and caches the result in userLogin; the break and
     * Firestore code reach the truck, subscription and user ids through it.
     */
    private UserLogin getUserLogin() {
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        return userLogin;
    }

    @Override
    public void onResume() {
        // The HomeActivity side buttons are hidden and the action bar is rebuilt on every resume,
        // so returning from another screen restores this screen's title and Add New action.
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
        // The fragment instance and its break fields outlive the views released here.
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onDestroy() {
        // Location listeners are removed when the fragment is destroyed, so a pending fix cannot
        // post a break or fill the filter afterwards.
        super.onDestroy();
        removeLocationListeners();
    }

    /**
     * Does nothing until a location manager has been fetched; each listener is removed only if it
     * exists.
     */
    private void removeLocationListeners() {
        if (locationManager == null)
            return;
        if (locationListenerGPS != null)
            locationManager.removeUpdates(locationListenerGPS);
        if (locationListenerNetwork != null)
            locationManager.removeUpdates(locationListenerNetwork);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void initOnBreak() {
        presenter.loadOnBreaks();
    }

    @Override
    public void adjustSwitchOnBreak(List<SentOnBreak> onBreaks) {

        if (onBreaks.size() != 0) {

            // Set before setChecked so the switch listener takes its server branch; when
            // setChecked does not change the state, the flag stays set for the next toggle.
            breakFromBack = true;
            onBreakStartTime = onBreaks.get(0).getStartTime();


            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            currentTime = dateFormat.format(new Date());

            currentSentOnBreak = onBreaks.get(0);

            try {
                // Planned end = start + interval in millis. Example: a start of 10:00:00 with an
                // interval of 30 gives 10:30:00. At 10:20 with an actual length of 0 the switch is
                // checked; at 10:31, or with any actual length above 0, it is unchecked.
                startPlusInterval = dateFormat.parse(onBreakStartTime).getTime() + (onBreaks.get(0).getBreakIntervalInMin() * 60 * 1000);

                if (new Date().getTime() <= startPlusInterval && onBreaks.get(0).getActualbreakIntervalInMin() <= 0) {

                    // The view or activity may be gone when the presenter answers, so each UI and
                    // activity write is null-checked; the application-wide truck status is set
                    // either way.
                    if (breakTime != null)
                        breakTime.setChecked(true);
                    if (getActivity() != null)
                        ((HomeActivity) getActivity()).onbreakNow = true;
                    LmsApplication.truckStatus = "ON_A_BREAK";

                } else {
                    if (breakTime != null)
                        breakTime.setChecked(false);
                    if (getActivity() != null)
                        ((HomeActivity) getActivity()).onbreakNow = false;
                    LmsApplication.truckStatus = "MOVING";

                }
            } catch (ParseException e) {
                e.printStackTrace();
            }


        }


    }

    @Override
    public void showProgress() {
        showProgress(true);

    }

    /**
     * Posts the change to the UI thread so that presenter callbacks from other threads can call
     * it; nothing happens once the fragment has no activity.
     */
    private void showProgress(final boolean show) {

        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // On API 13 and above the progress view fades over the system's short animation
                // time; older versions only switch its visibility.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                    showProgressApi13(show);
                } else {
                    progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });

        }

    }

    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // progressView is null after onDestroyView, so a late progress call does nothing.
        if (progressView != null) {

            progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            progressView.animate().setDuration(shortAnimTime).alpha(
                    show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Visibility is applied again when the fade ends, so a view that has faded out
                    // ends as GONE.
                    if (ActiveLoadsFragment.this != null && progressView != null)
                        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });

        }
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void setUpRecycler() {
        mLayoutManager = new AvailableVehiclesLLinearLayoutManager(getContext());
        rvFreights.setAdapter(availableFreightAdapter);
        rvFreights.setLayoutManager(mLayoutManager);
        rvFreights.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

                if (dy > 0) //check for scroll down
                {
                    visibleItemCountCarrier = mLayoutManager.getChildCount();
                    totalItemCountCarrier = mLayoutManager.getItemCount();
                    pastVisiblesItemsCarrier = mLayoutManager.findFirstVisibleItemPosition();

                    // The end is reached when the visible count plus the first visible index
                    // covers the total. Example: 5 visible items starting at index 15 in a list of
                    // 20 gives 20 ≥ 20, so loads are requested again with a new ACTIVE-only
                    // criteria and no page offset.
                    if ((visibleItemCountCarrier + pastVisiblesItemsCarrier) >= totalItemCountCarrier) {

                        loadingLoads = false;
                        loadAvailableFreights();

                    }
                }

            }
        });
    }

    @Override
    public void loadAvailableFreights() {
        getSearchCriteria = new GetSearchCriteria();
        getSearchCriteria.setLoadStatus("ACTIVE");
        presenter.getAvailableFreights(getSearchCriteria);
    }

    @Override
    public void renderAvailableFreights(List<SendSearchLoad> sendSearchLoadList) {
        hideFilters();
        if (sendSearchLoadList != null) {

            if (sendSearchLoadList.size() != 0) {
                llNoData.setVisibility(View.GONE);
                rvFreights.setVisibility(View.VISIBLE);

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
                // The click listener and the current login are given to the adapter before the
                // collection, so they are in place when rows are bound.
                UserLogin userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
                availableFreightAdapter.setOnItemClickListener(this);
                availableFreightAdapter.setUserLogin(userLogin);
                availableFreightAdapter.setTabCollection(sendSearchLoadList);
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
    public void setupVehiclesPager() {
    }

    @Override
    public void implementActionBarComponent() {
        TextView addNewTv = new TextView(getActivity());
        addNewTv.setText(getActivity().getString(R.string.add_new));
        addNewTv.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        addNewTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity) getActivity()).hideRight();
                ((HomeActivity) getActivity()).navigateToAddFreight();
            }
        });

        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights), addNewTv, false, true);
    }

    @OnClick(R.id.bt_active_loads)
    public void navigateToActiveLoad() {
        ((HomeActivity) getActivity()).navigateToMyFreightsActive();
    }

    @OnClick(R.id.bt_pending_loads)
    public void navigateToPendingLoad() {
        ((HomeActivity) getActivity()).navigateToMyFreightsPending();
    }

    protected void configureScope() {
        DaggerActiveLoadsComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .activeLoadsModule(new ActiveLoadsModule(this))
                .build()
                .inject(this);
        presenter.setView(this);
    }

    @Override
    public void updateFreight(Freight freight) {
    }

    @Override
    public void viewBids(Freight freight) {
    }

    @Override
    public void viewOrder(Freight freight) {
    }

    @Override
    public void viewDetails(Freight freight) {
    }

    @Override
    public void onNavigate(SendSearchLoad sendSearchLoad) {
        builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getActivity().getResources().getString(R.string.location_disclosure))
                .setTitle(getActivity().getResources().getString(R.string.app_name));
        builder.setMessage(getActivity().getResources().getString(R.string.location_disclosure))
                .setCancelable(false)
                .setPositiveButton(getActivity().getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {

                        Runnable navigateRunnable = new Runnable() {
                            @Override
                            public void run() {


                                if (breakTime.isChecked()) {
                                    builderOnBreak = new AlertDialog.Builder(getActivity());
                                    builderOnBreak.setMessage(getActivity().getResources().getString(R.string.close_onbeake_message))
                                            .setTitle(getActivity().getResources().getString(R.string.app_name));
                                    builderOnBreak.setMessage(getActivity().getResources().getString(R.string.close_onbeake_message))
                                            .setCancelable(false)
                                            .setPositiveButton(getActivity().getResources().getString(R.string.end_onbreak), new DialogInterface.OnClickListener() {
                                                public void onClick(final DialogInterface dialog, final int id) {
                                                    // Without a known start time the break cannot be
                                                    // measured, so neither the end post nor the
                                                    // navigation happens.
                                                    if (onBreakStartTime == null)
                                                        return;
                                                    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                                    currentTime = dateFormat.format(new Date());

                                                    System.out.println("ret adjustSwitchOnBreak CLOSE Current : " + currentTime);
                                                    System.out.println("ret adjustSwitchOnBreak CLOSE ONBREAK : " + onBreakStartTime);

                                                    try {
                                                        // onBreakStartTime comes from adjustSwitchOnBreak or
                                                        // the posted start. A
                                                        // parse failure skips both ending the break and the
                                                        // navigation.
                                                        long millis = dateFormat.parse(onBreakStartTime).getTime();

                                                        System.out.println("ret adjustSwitchOnBreak CLOSE Actual: " + (new Date().getTime() - millis));

                                                        // Same rounding as the switch listener: elapsed
                                                        // whole minutes, with 0 raised to 1. For example, 12
                                                        // min 10 s gives 12.
                                                        currentSentOnBreak.setActualbreakIntervalInMin((new Date().getTime() - millis) / 1000 / 60 == 0 ? 1 : (new Date().getTime() - millis) / 1000 / 60);

                                                        Runnable endBreakRunnable = new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                // Cleared first so the switch listener only updates
                                                                // the label and does not end the break again.
                                                                onBreakStartTime = null;
                                                                breakTime.setChecked(false);
                                                                ((HomeActivity) getActivity()).onbreakNow = false;
                                                                LmsApplication.truckStatus = "MOVING";
                                                                if (currentSentOnBreak.getGeoPoint() != null)
                                                                    updateAllEndingBreak(FireStore.TRUCKS_TABLE, String.valueOf(getUserLogin().getTruck().getId()), "PARTIALLY_LOADED", "MOVING", new com.google.firebase.firestore.GeoPoint(currentSentOnBreak.getGeoPoint().getLat(), currentSentOnBreak.getGeoPoint().getLng()));
                                                                ((HomeActivity) getActivity()).setCurrentLoad(sendSearchLoad);
                                                                ((HomeActivity) getActivity()).navigateToNav();
                                                            }
                                                        };

                                                        // The load is stored on HomeActivity and the
                                                        // navigation screen opens only from inside this
                                                        // runnable, after the break end has been handed to
                                                        // postOnBreak.
                                                        presenter.postOnBreak(currentSentOnBreak, endBreakRunnable);

                                                    } catch (ParseException e) {
                                                        e.printStackTrace();
                                                    }
                                                }
                                            })
                                            .setNegativeButton(getActivity().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                                public void onClick(final DialogInterface dialog, final int id) {
                                                    dialog.dismiss();
                                                }
                                            });
                                    final AlertDialog alertDialog = builderOnBreak.create();
                                    alertDialog.setTitle(getActivity().getResources().getString(R.string.app_name));
                                    alertDialog.show();
                                } else {
                                    ((HomeActivity) getActivity()).setCurrentLoad(sendSearchLoad);
                                    ((HomeActivity) getActivity()).navigateToNav();
                                }
                            }
                        };

                        checkNewPermission(navigateRunnable);
                    }
                });
        final AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(getActivity().getResources().getString(R.string.app_name));
        alertDialog.show();
    }

    /**
     * Runs the runnable at once on the calling thread and returns true; callers put all their
     * follow-up navigation inside the runnable.
     */
    protected boolean checkNewPermission(Runnable runnable) {
        runnable.run();

        return true;
    }

    @Override
    public void onTrack(SendSearchLoad sendSearchLoad) {

        builder = new AlertDialog.Builder(getActivity());
        builder.setMessage(getActivity().getResources().getString(R.string.location_disclosure))
                .setTitle(getActivity().getResources().getString(R.string.app_name));
        builder.setMessage(getActivity().getResources().getString(R.string.location_disclosure))
                .setCancelable(false)
                .setPositiveButton(getActivity().getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(final DialogInterface dialog, final int id) {

                        Runnable trackRunnable = new Runnable() {
                            @Override
                            public void run() {
                                ((HomeActivity) getActivity()).setCurrentLoad(sendSearchLoad);
                                ((HomeActivity) getActivity()).navigateToTrackingMyFreights();
                            }
                        };

                        checkNewPermission(trackRunnable);
                    }
                });
        final AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(getActivity().getResources().getString(R.string.app_name));
        alertDialog.show();

    }

    @Override
    public void onPostClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onUpdateClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onViewOrderClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onViewDetailsClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onViewBidsClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onCall(SendSearchLoad sendSearchLoad) {
        if (sendSearchLoad.getLoadOwner() != null) {
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sendSearchLoad.getLoadOwner().getSubscription().getContact().getPhone()));
            startActivity(intent);
        }
    }

    @Override
    public void onChat(SendSearchLoad sendSearchLoad) {
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        intentChat = new Intent((HomeActivity) getActivity(), ChatActivity.class);
        if (userLogin.getId().intValue() == sendSearchLoad.getLoadOwner().getId().intValue()) {
            loadOwner = true;
        } else {
            loadOwner = false;
        }

        if (loadOwner) {
            intentChat.putExtra("name", sendSearchLoad.getActionUser().getFirstName() + " " + sendSearchLoad.getActionUser().getLastName());
            intentChat.putExtra("userId", String.valueOf(sendSearchLoad.getActionUser().getQbloxId()));
            intentChat.putExtra("email", sendSearchLoad.getActionUser().getUsername());
            intentChat.putExtra("compName", sendSearchLoad.getActionUser().getSubscription().getCompanyName());
            intentChat.putExtra("password", "");

            intentChat.putExtra("loadId", String.valueOf(sendSearchLoad.getId()));

        } else {
            intentChat.putExtra("name", sendSearchLoad.getLoadOwner().getFirstName() + " " + sendSearchLoad.getLoadOwner().getLastName());
            intentChat.putExtra("userId", String.valueOf(sendSearchLoad.getLoadOwner().getQbloxId()));
            intentChat.putExtra("email", sendSearchLoad.getLoadOwner().getUsername());
            intentChat.putExtra("compName", sendSearchLoad.getLoadOwner().getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(sendSearchLoad.getId()));
        }
        startActivity(intentChat);
    }

    @Override
    public void onClicked(SendSearchLoad sendSearchLoad) {
        ((HomeActivity) getActivity()).setComeFromStatusOfLoad("Active");
        ((HomeActivity) getActivity()).setCurrentLoad(sendSearchLoad);
        ((HomeActivity) getActivity()).navigateToLoadDetails();
    }

    @OnFocusChange(R.id.ed_search)
    protected void searchFocused(View view, boolean b) {
        if (b) {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
        } else {
            if (!edSearch.getText().toString().trim().equals(""))
                rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search_focused));
            else
                rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));

        }
    }

    @OnEditorAction(R.id.ed_search)
    protected boolean doSearch(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            GetSearchCriteria getSearchCriteria = new GetSearchCriteria();
            getSearchCriteria.setLoadStatus("ACTIVE");
            getSearchCriteria.setKeyword(edSearch.getText().toString().trim());
            presenter.performSearchByCriteria(getSearchCriteria);
            return true;
        }
        return false;
    }

    /**
     * Non-blank text shows the focused background and the clear icon; blank text restores the
     * plain background and hides the icon.
     */
    protected void onTextChanged(CharSequence text) {
        if (!text.toString().trim().equals("")) {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search_focused));
            ivClear.setVisibility(View.VISIBLE);
        } else {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
            ivClear.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.iv_clear)
    protected void clear() {
        edSearch.setText("");
        rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
        presenter.setSearchByCriteria(false);
        presenter.getAvailableFreights(getSearchCriteria);
    }

    /**
     * The filter form starts hidden with the toolbar shown; toggleFilter and hideFilters keep
     * filterVisible matched to this visibility.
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
            handleCities(null);
            handleCountry(((HomeActivity) getActivity()).getLookups().getCountries());
            handleCitiesDest(null);
            handleCountryDest(((HomeActivity) getActivity()).getLookups().getCountries());
            handleFeature(((HomeActivity) getActivity()).getLookups().getLoadFeatures());
            handleMinRating();
            handleSeekBar();
            handleTruckType(((HomeActivity) getActivity()).getLookups().getVehiclesTypes());
        }
    }

    /**
     * Sets up floating labels: each label shows while its field has focus and, after focus leaves,
     * stays visible only if the trimmed text is not empty.
     */
    public void handleUiComponents() {
        edCity.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                tv_city_label.setVisibility(View.VISIBLE);
            } else {
                if (!hasFocus && edCity.getText().toString().trim().equals("")) {
                    tv_city_label.setVisibility(View.INVISIBLE);
                } else if (!hasFocus && !edCity.getText().toString().trim().equals("")) {
                    tv_city_label.setVisibility(View.VISIBLE);
                }
            }
        });

        // The dropoff city label behaves the same way; handleCitiesDest later replaces this
        // listener when a city list is available.
        edCityDropoff.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                tv_city_labelDropoff.setVisibility(View.VISIBLE);
            } else {
                if (!hasFocus && edCityDropoff.getText().toString().trim().equals("")) {
                    tv_city_labelDropoff.setVisibility(View.INVISIBLE);
                } else if (!hasFocus && !edCityDropoff.getText().toString().trim().equals("")) {
                    tv_city_labelDropoff.setVisibility(View.VISIBLE);
                }
            }
        });

        // The height, weight, quantity and loading-meter fields below use the same rule for their
        // labels.
        edHieght.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                tvHieghtLabel.setVisibility(View.VISIBLE);
            } else {
                if (!hasFocus && edHieght.getText().toString().trim().equals("")) {
                    tvHieghtLabel.setVisibility(View.INVISIBLE);
                } else if (!hasFocus && !edHieght.getText().toString().trim().equals("")) {
                    tvHieghtLabel.setVisibility(View.VISIBLE);
                }
            }
        });

        ed_weight.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                tvWieghtLabel.setVisibility(View.VISIBLE);
            } else {
                if (!hasFocus && ed_weight.getText().toString().trim().equals("")) {
                    tvWieghtLabel.setVisibility(View.INVISIBLE);
                } else if (!hasFocus && !ed_weight.getText().toString().trim().equals("")) {
                    tvWieghtLabel.setVisibility(View.VISIBLE);
                }
            }
        });

        edQuantity.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                tvQuantityLabel.setVisibility(View.VISIBLE);
            } else {
                if (!hasFocus && edQuantity.getText().toString().trim().equals("")) {
                    tvQuantityLabel.setVisibility(View.INVISIBLE);
                } else if (!hasFocus && !edQuantity.getText().toString().trim().equals("")) {
                    tvQuantityLabel.setVisibility(View.VISIBLE);
                }
            }
        });
        edLdm.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                tvLdmLabel.setVisibility(View.VISIBLE);
            } else {
                if (!hasFocus && edLdm.getText().toString().trim().equals("")) {
                    tvLdmLabel.setVisibility(View.INVISIBLE);
                } else if (!hasFocus && !edLdm.getText().toString().trim().equals("")) {
                    tvLdmLabel.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * Clears the pickup country and its label, then makes the field open the country dialogue on
     * focus. A chosen country fills the field and countryPick; a null choice also clears the
     * pickup city.
     */
    public void handleCountry(List<Country> theCountries) {

        edCountry.setText("");
        tvCountryLabel.setVisibility(View.INVISIBLE);

        edCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvCountryLabel.setVisibility(View.VISIBLE);

                    CountryDialogueListener2 listener = new CountryDialogueListener2() {
                        @Override
                        public void countryClicked(Country item) {
                            if (item != null) {
                                edCountry.setText(item.getValue());
                                // Clearing focus runs the unfocused branch of this listener, which
                                // keeps the label visible because the field now has text.
                                edCountry.clearFocus();
                                dialogueCountry.hide();
                                countryPick = item;
                            } else {
                                edCountry.setText("");
                                edCity.setText("");
                                countryPick = null;
                                cityPick = null;
                            }
                        }
                    };

                    dialogueCountry.setParameters(theCountries, listener);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);
                } else {
                    if (!hasFocus && edCountry.getText().toString().trim().equals("")) {
                        tvCountryLabel.setVisibility(View.INVISIBLE);
                    } else if (!hasFocus && !edCountry.getText().toString().trim().equals("")) {
                        tvCountryLabel.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Dropoff counterpart of handleCountry; a null choice clears countryDest and cityDest along
     * with both fields.
     */
    public void handleCountryDest(List<Country> theCountries) {

        edCountryDropoff.setText("");
        tvCountryLabelDropoff.setVisibility(View.INVISIBLE);

        edCountryDropoff.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvCountryLabelDropoff.setVisibility(View.VISIBLE);

                    CountryDialogueListener2 listener = new CountryDialogueListener2() {
                        @Override
                        public void countryClicked(Country item) {
                            if (item != null) {
                                edCountryDropoff.setText(item.getValue());
                                edCountryDropoff.clearFocus();
                                dialogueCountry.hide();
                                countryDest = item;
                            } else {
                                edCountryDropoff.setText("");
                                edCityDropoff.setText("");
                                countryDest = null;
                                cityDest = null;
                            }

                        }
                    };
                    dialogueCountry.setParameters(theCountries, listener);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);
                } else {
                    if (!hasFocus && edCountryDropoff.getText().toString().trim().equals("")) {
                        tvCountryLabelDropoff.setVisibility(View.INVISIBLE);
                    } else if (!hasFocus && !edCountryDropoff.getText().toString().trim().equals("")) {
                        tvCountryLabelDropoff.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * A null list clears the pickup city. A list preselects its first city and replaces the focus
     * listener from handleUiComponents with one that opens the city dialogue over that list. An
     * empty list must not reach this method, since get(0) is read; setCitiesByZipCode turns an
     * empty list into null.
     */
    public void handleCities(List<City> cities) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tv_city_label.setVisibility(View.INVISIBLE);

                if (cities != null) {
                    // When already on the UI thread, runOnUiThread runs the inner runnable at
                    // once, so the first city is set before the focus listener is attached.
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            edCity.setText(cities.get(0).getValue());
                            cityPick = cities.get(0).getValue();
                        }
                    });

                    edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {

                            if (edCity.hasFocus()) {
                                CityDialogueListener listener = new CityDialogueListener() {
                                    @Override
                                    public void cityClicked(City item) {
                                        edCity.setText(item.getValue());
                                        edCity.clearFocus();
                                        dialogueCity.hide();
                                        cityPick = item.getValue();

                                    }
                                };

                                dialogueCity.setParameters(cities, listener);
                                dialogueCity.show();
                                scaleDialogue(dialogueCity);
                            }
                        }
                    });

                } else {
                    edCity.setText("");
                }
            }
        });
    }

    /**
     * Dropoff counterpart of handleCities: it fills edCityDropoff and cityDest and opens the same
     * city dialogue instance with the dropoff list.
     */
    public void handleCitiesDest(List<City> cities) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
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
                                CityDialogueListener listener = new CityDialogueListener() {
                                    @Override
                                    public void cityClicked(City item) {
                                        edCityDropoff.setText(item.getValue());
                                        edCityDropoff.clearFocus();
                                        dialogueCity.hide();
                                        cityDest = item.getValue();

                                    }
                                };

                                dialogueCity.setParameters(cities, listener);
                                dialogueCity.show();
                                scaleDialogue(dialogueCity);
                            }

                        }
                    });

                } else {
                    edCityDropoff.setText("");
                }
            }
        });
    }

    /**
     * Clears the truck type and opens the truck dialogue on focus; a chosen type fills the field
     * and truckType, while a null choice clears both.
     */
    public void handleTruckType(List<TruckType> theTruckTypes) {

        edTruckType.setText("");
        tvTruckTypeLabel.setVisibility(View.INVISIBLE);

        edTruckType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvTruckTypeLabel.setVisibility(View.VISIBLE);

                    TruckDialogueListener listener = new TruckDialogueListener() {
                        @Override
                        public void typeClicked(TruckType item) {
                            if (item != null) {
                                edTruckType.setText(item.getValue());
                                edTruckType.clearFocus();
                                dialogueTruck.hide();
                                truckType = item;
                            } else {
                                edTruckType.setText("");
                                edTruckType.setText("");
                                truckType = null;
                            }
                        }
                    };

                    dialogueTruck.setParameters(theTruckTypes, listener);
                    dialogueTruck.show();
                    scaleDialogue(dialogueTruck);
                } else {
                    if (!hasFocus && edTruckType.getText().toString().trim().equals("")) {
                        tvTruckTypeLabel.setVisibility(View.INVISIBLE);
                    } else if (!hasFocus && !edTruckType.getText().toString().trim().equals("")) {
                        tvTruckTypeLabel.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }

    /**
     * Position 0 holds the "no features" label, so spinner positions are shifted by one from the
     * list. For example, position 2 selects features.get(1). Returning to position 0 does not
     * clear selectedFeature; resetFilter does.
     */
    public void handleFeature(List<LoadFeature> features) {
        featuresStrings = new ArrayList<>();
        featuresStrings.add(getActivity().getResources().getString(R.string.no_features));
        for (int i = 0; i < features.size(); i++) {
            featuresStrings.add(features.get(i).getValue());
        }
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, featuresStrings);
        spFeatures.setAdapter(adapter1);

        spFeatures.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (i != 0) {
                    selectedFeature = features.get(i - 1);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    /**
     * Position 0 holds the "no rating" label and positions 1 to 5 hold the digits 1 to 5.
     * doSearchNow parses the chosen text into an integer.
     */
    public void handleMinRating() {
        ratesStrings = new ArrayList<>();
        ratesStrings.add(getActivity().getResources().getString(R.string.no_rating));
        ratesStrings.add("1");
        ratesStrings.add("2");
        ratesStrings.add("3");
        ratesStrings.add("4");
        ratesStrings.add("5");
        ArrayAdapter<String> adapter1 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, ratesStrings);
        spMinRating.setAdapter(adapter1);

        spMinRating.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position 0 sets minRating back to null.
                if (i != 0) {
                    minRating = spMinRating.getSelectedItem().toString();

                } else {
                    minRating = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

    }

    @OnFocusChange(R.id.ed__pickup_date)
    public void handleDateFromPickup(View view, boolean focus) {
        if (focus) {
            tvPickupDateLabel.setVisibility(View.VISIBLE);
            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {
                }
            };
            {
                new CalenderDialogue(getActivity(), edDateFromListener, edPickupDate, true).show();
            }
        } else {
            if (!focus && edPickupDate.getText().toString().trim().equals("")) {
                tvPickupDateLabel.setVisibility(View.INVISIBLE);
            } else if (!focus && !edPickupDate.getText().toString().trim().equals("")) {
                tvPickupDateLabel.setVisibility(View.VISIBLE);
            }
        }
    }

    @OnFocusChange(R.id.ed_dropoff_date)
    public void handleDateFromDropoff(View view, boolean focus) {
        if (focus) {
            tvDropoffDateLabel.setVisibility(View.VISIBLE);
            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {
                }
            };
            {
                new CalenderDialogue(getActivity(), edDateFromListener, edDropoffDate, true).show();
            }
        } else {
            if (!focus && edDropoffDate.getText().toString().trim().equals("")) {
                tvDropoffDateLabel.setVisibility(View.INVISIBLE);
            } else if (!focus && !edDropoffDate.getText().toString().trim().equals("")) {
                tvDropoffDateLabel.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Sizes the dialogue's window to the full display width and a match-parent height; every
     * caller here shows the dialogue first, so the window exists.
     */
    public void scaleDialogue(Dialog dialogue) {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;


        Window window = dialogue.getWindow();
        window.setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);

    }

    /**
     * Both seek bars convert progress to km as progress × 150 / 100 with integer division. For
     * example, 33 gives 49 and 50 gives 75. Any progress above 0 colours the matching track pink,
     * while 0 makes it grey.
     */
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

    @OnClick({R.id.rb_standard, R.id.rb_express})
    public void handleStandardExpress(RadioButton radioButton) {
        boolean checked = radioButton.isChecked();

        switch (radioButton.getId()) {
            case R.id.rb_standard:
                if (checked)
                    filterExpress = false;
                break;
            case R.id.rb_express:
                if (checked)
                    filterExpress = true;
                break;
        }
    }

    @OnCheckedChanged(R.id.ch_use_current_location)
    void onUseCurrentLocationSelected(CompoundButton button, boolean checked) {
        if (checked) {
            use_current_location_pickup = true;
            updatePickupComponentsFromHereMaps();
        } else
            use_current_location_pickup = false;

    }

    @OnClick(R.id.ll_back)
    public void cancelSearch() {
        hideFilters();
    }

    @OnClick(R.id.ll_apply)
    protected void doSearchNow() {
        GetSearchCriteria getSearchCriteria = new GetSearchCriteria();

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

        // These radius checks skip a zero radius, but both radii are set again without a check
        // just before sending, so 0 is sent as well.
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
            // The search takes a list of feature ids, but the form selects one feature, so the
            // list always has a single element.
            List<Integer> ids = new ArrayList<>();
            ids.add(selectedFeature.getId());
            if (ids.size() != 0)
                getSearchCriteria.setFeature(ids);
        }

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
            Toast.makeText(getActivity(), "Write a correct number", Toast.LENGTH_SHORT).show();
            return;
        }

        // minRating is null or one of the texts 1 to 5 from the spinner, so this parse gets a
        // digit.
        if (minRating != null && !minRating.equals(""))
            getSearchCriteria.setMinimumOwnerRating(Integer.parseInt(minRating));

        if (truckType != null) {
            getSearchCriteria.setTruckType(truckType.getId());
        }

        getSearchCriteria.setExpress(filterExpress);

        getSearchCriteria.setPickupRadius(Integer.parseInt(radiudPickup));
        getSearchCriteria.setDropoffRadius(Integer.parseInt(radiusDropoff));

        presenter.performSearchByCriteria(getSearchCriteria);
    }

    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void onConfirm(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void onUnAssignClicked(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void onStartClicked(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void onAssignClicked(SendSearchLoad sendSearchLoad) {
    }

    /**
     * Runs on the UI thread: resets every filter value, then hides the form and shows the toolbar.
     * renderAvailableFreights calls it after each result, so the form is empty again after each
     * search.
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

    @Override
    public void errorSearchFailure() {

    }

    @Override
    public void successSearch() {

    }

    @Override
    public void onTrip(SendSearchLoad sendSearchLoad) {

    }

    /**
     * Zip-code variant that writes into the given field. A null list shows a toast and clears the
     * field; otherwise the first city becomes cityPick and the field's text, whichever field is
     * passed in.
     */
    public void handleCities(List<City> theCities, EditText edCity) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (theCities == null) {
                    Toast.makeText(getActivity(), "Write correct zipcode", Toast.LENGTH_SHORT).show();
                    edCity.setText("");
                } else {
                    Log.i("Ret getCitiesByZipCode", " Ret getCitiesByZipCode " + theCities.size() + " name : " + theCities.get(0).getValue());

                    if (theCities != null) {
                        new CityAdapter(getActivity(), R.layout.simple_spinner_item, theCities);
                        cityPick = theCities.get(0).getValue();
                        edCity.setText(cityPick);
                    }
                }
            }
        });

    }

    @OnFocusChange(R.id.ed_zipcode)
    public void handleZipCodePickup(View view, boolean focus) {
        if (!focus) {
            if (!edCountry.getText().toString().trim().equals(""))
                getCitiesByZipCode();

            tvZipcodeLabel.setVisibility(View.INVISIBLE);
        } else if (!focus && edZipcode.getText().toString().trim().equals("")) {
            tvZipcodeLabel.setVisibility(View.INVISIBLE);
        } else if (!focus && !edZipcode.getText().toString().trim().equals("")) {
            tvZipcodeLabel.setVisibility(View.VISIBLE);
        } else if (focus)
            tvZipcodeLabel.setVisibility(View.VISIBLE);
    }

    @OnFocusChange(R.id.ed_zipcode_dropoff)
    public void handleZipCodeDest(View view, boolean focus) {

        if (!focus) {
            if (!edCountryDropoff.getText().toString().trim().equals(""))
                getCitiesDestByZipCode();

        } else if (!focus && edZipcodeDropoff.getText().toString().trim().equals("")) {
            tvZipcodeLabelDropoff.setVisibility(View.INVISIBLE);
        } else if (!focus && !edZipcodeDropoff.getText().toString().trim().equals("")) {
            tvZipcodeLabelDropoff.setVisibility(View.VISIBLE);
        } else if (focus)
            tvZipcodeLabelDropoff.setVisibility(View.VISIBLE);
    }

    /**
     * The lookup key is the country text and the zip code joined by a comma, for example
     * "France,75001". The result arrives through listenerPickup at setCitiesByZipCode.
     */
    public void getCitiesByZipCode() {
        Timber.d("ret cities zip code 2 : " + edCountry.getText().toString() + "," + edZipcode.getText().toString());

        presenter.getCitiesByZipCode(listenerPickup, edCountry.getText().toString() + "," + edZipcode.getText().toString());
    }

    /**
     * An empty result is passed on as null, so handleCities clears the pickup city instead of
     * reading a first element.
     */
    public void setCitiesByZipCode(List<City> list) {
        Timber.d("ret cities zip code : " + list.size());
        handleCities(list.size() <= 0 ? null : list);
    }

    public void getCitiesDestByZipCode() {
        presenter.getCitiesByZipCode(listenerDest, edCountryDropoff.getText().toString() + "," + edZipcodeDropoff.getText().toString());
    }

    /**
     * Dropoff counterpart: an empty list becomes null and handleCitiesDest clears the dropoff
     * city.
     */
    public void setCitiesDestByZipCode(List<City> list) {
        Timber.d("ret cities zip code : " + list.size());
        handleCitiesDest(list.size() <= 0 ? null : list);
    }

    @Override
    public void updatePickupComponentsFromHereMaps() {
        //Acquire a reference to the system Location Manager
        if (checkPermission()) {

            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }

            locationManager = (LocationManager) getActivity()
                    .getSystemService(Context.LOCATION_SERVICE);

            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
            locationProvider = new FusedLocationProvider(getActivity());

            locationProvider.setCurrentLocationUpdate(true);

            this.locationListenerGPS = new AppLocationListener() {
                @Override
                public void onLocationChanged(Location location) {

                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    applicationContext = new ApplicationContext(getActivity());
                    // The HERE map engine is initialised on each fix before the coordinate is
                    // turned into addresses by the presenter; no address means no field is
                    // changed.
                    MapEngine.getInstance().init(applicationContext, new OnEngineInitListener() {
                        @Override
                        public void onEngineInitializationCompleted(final Error error) {
                            lat = location.getLatitude();
                            lng = location.getLongitude();
                            GeoCoordinate geoCoordinate = new GeoCoordinate(lat, lng);
                            List<Address> addresses = presenter.LocationToAddress(geoCoordinate);
                            if (addresses == null || addresses.isEmpty()) return;

                            String address = addresses.get(0).getAddressLine(0);
                            String cityName = addresses.get(0).getLocality();
                            String stateName = addresses.get(0).getAdminArea();
                            String countryName = addresses.get(0).getCountryName();
                            String zipcode = addresses.get(0).getPostalCode();
                            String knownName = addresses.get(0).getFeatureName();

                            // The zip code comes from the first address. The city field receives
                            // the address's admin area, not its locality.
                            edZipcode.setText(zipcode);
                            // Countries are matched by a case-insensitive name comparison; the
                            // last match wins, and no match leaves the country field and
                            // countryPick as they were.
                            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
                                if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue().toLowerCase().equals(countryName.toLowerCase())) {
                                    edCountry.setText(((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue());
                                    countryPick = ((HomeActivity) getActivity()).getLookups().getCountries().get(i);
                                }
                            }

                            edCity.setText(stateName);
                        }
                    });

                    locationManager.removeUpdates(this);
                    locationManager.removeUpdates(ActiveLoadsFragment.this.locationListenerNetwork);
                }
            };

            // Network counterpart of the GPS listener above; after its fix it removes both
            // listeners in the same way.
            this.locationListenerNetwork = new AppLocationListener() {
                @Override
                public void onLocationChanged(Location location) {

                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    applicationContext = new ApplicationContext(getActivity());
                    MapEngine.getInstance().init(applicationContext, new OnEngineInitListener() {
                        @Override
                        public void onEngineInitializationCompleted(final Error error) {
                            lat = location.getLatitude();
                            lng = location.getLongitude();
                            GeoCoordinate geoCoordinate = new GeoCoordinate(lat, lng);
                            List<Address> addresses = presenter.LocationToAddress(geoCoordinate);
                            if (addresses == null || addresses.isEmpty()) return;

                            String address = addresses.get(0).getAddressLine(0);
                            String cityName = addresses.get(0).getLocality();
                            String stateName = addresses.get(0).getAdminArea();
                            String countryName = addresses.get(0).getCountryName();
                            String zipcode = addresses.get(0).getPostalCode();
                            String knownName = addresses.get(0).getFeatureName();

                            edZipcode.setText(zipcode);
                            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
                                if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue().toLowerCase().equals(countryName.toLowerCase())) {
                                    edCountry.setText(((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue());
                                    countryPick = ((HomeActivity) getActivity()).getLookups().getCountries().get(i);
                                }
                            }

                            edCity.setText(stateName);
                        }
                    });
                    locationManager.removeUpdates(this);
                    locationManager.removeUpdates(ActiveLoadsFragment.this.locationListenerGPS);
                }
            };

            // Without fine location only the network listener is registered, so the lookup then
            // depends on a network fix alone.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, this.locationListenerGPS);
            }
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, this.locationListenerNetwork);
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
        // The radius texts are set to "0Km" without a space, while the seek bar listener writes
        // values such as "75 Km".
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

    /**
     * The three snapshot listener roles are registered on the FireStore singleton before initDB,
     * so events from its set-up reach this fragment.
     */
    protected void initListeners() {

        FireStore.getInstance().setSnapShotListener(this, this, this);

        FireStore.getInstance().initDB();

    }

    /**
     * onEvent, onNull and onListenFailed only write to the debug log.
     */
    @Override
    public void onEvent(Map<String, Object> data) {
        Timber.d("Ret firebase database onEvent : ");

    }

    @Override
    public void onNull() {
        Timber.d("Ret firebase database onNull : ");

    }

    @Override
    public void onListenFailed() {
        Timber.d("Ret firebase database onListenFailed : ");

    }

    @Override
    public void onDocumentEvent(List<DocumentSnapshot> documents) {

    }

    /**
     * Reads each changed document's truckID into a local value, defaulting to 0 when the field is
     * missing; nothing else is done with it.
     */
    @Override
    public void onDocumentChangesEvent(List<DocumentChange> documents) {
        for (DocumentChange doc : documents) {
            long truckId = 0;
            if (doc.getDocument().getLong("truckID") != null)
                truckId = doc.getDocument().getLong("truckID");
        }
    }

    @Override
    public void onDocumentRead(Map<String, Object> data) {

        Timber.d("Ret firebase database onDocumentRead : " + data);

    }

    /**
     * Both helpers use the fixed truck document id "12" instead of the logged-in truck's id.
     */
    protected void getTruckId() {
        Timber.d("Ret firebase database onDocumentEvent : getTruckId" + FireStore.getInstance().getTruckId(FireStore.TRUCKS_TABLE, "12"));
    }

    protected void updateTruckLocation(double lat, double lng) {
        com.google.firebase.firestore.GeoPoint newLocation = new com.google.firebase.firestore.GeoPoint(lat, lng);
        FireStore.getInstance().updateTruckLocation(FireStore.TRUCKS_TABLE, "12", newLocation);
    }

    @OnClick(R.id.ll_notifications)
    protected void navigateToNotifcationsCenter() {
        ((HomeActivity) getActivity()).navigateToNotificationsCenter("Active");
    }

    /**
     * Shows the shared notification count and the launcher badge.
     */
    protected void loadNotifications() {
        updateNotifications();
    }

    /**
     * The shared count is a string: it is shown as is, and parsed as an integer for the launcher
     * badge and the circle, so a non-numeric value throws NumberFormatException.
     */
    protected void updateNotifications() {
        tvNotificationsCount.setText(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount());

        ShortcutBadger.applyCount(((HomeActivity) getActivity()).getApplicationContext(), Integer.parseInt(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount()));
        showHideNotificationsCircle();

    }

    @Override
    public void onNotificationsUpdate() {
        tvNotificationsCount.setText(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount());
        ShortcutBadger.applyCount(((HomeActivity) getActivity()).getApplicationContext(), Integer.parseInt(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount()));
        showHideNotificationsCircle();
    }

    @Override
    public void initNotificationListener() {
        SharedNotificationsCount.getSharedNotificationsCount().setNotificationListener(this);
    }

    /**
     * The red circle is hidden at a count of 0 and shown for any other value.
     */
    protected void showHideNotificationsCircle() {
        if (Integer.parseInt(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount()) == 0) {
            ll_notifications_circle.setVisibility(View.GONE);
        } else {
            ll_notifications_circle.setVisibility(View.VISIBLE);
        }
    }

    public void renderFilterData() {


    }

    /**
     * Every call writes the truck document. Only the ON_A_BREAK status also queries the driver's
     * ACTIVE_TABLE loads and moves each pickup and dropoff expected arrival later by the planned
     * break. Example: an interval of 30 moves a pickup due at 14:00:00 to 14:30:00.
     */
    public void updateAll(String collection_name, String trukcId, String tripStutus, String truckStatus, com.google.firebase.firestore.GeoPoint newGeoPoint) {
        loadsCounter = 0;
        if (truckStatus.equals("ON_A_BREAK")) {

            FireStore.getInstance().updateAll(collection_name, trukcId, tripStutus, truckStatus, newGeoPoint, 0L);

            FirebaseFirestore db = FirebaseFirestore.getInstance();
            db.enableNetwork();
            // The network is enabled and persistence cleared just before the query, so the query
            // does not read previously cached documents.
            db.clearPersistence();
            db.collection(FireStore.ACTIVE_TABLE)
                    .whereEqualTo("driverId", getUserLogin().getId())
                    .get()
                    .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task2) {

                            for (DocumentSnapshot document : task2.getResult()) {
                                loadsCounter++;
                                try {
                                    // pickup
                                    com.google.firebase.Timestamp timestamp = document.getTimestamp("pickupExpectedArrivalDate");

                                    // The new time keeps whole seconds only and adds the planned
                                    // interval in millis. A missing timestamp or a null
                                    // currentSentOnBreak throws here, and the exception is caught
                                    // so that document's pickup is skipped.
                                    com.google.firebase.Timestamp myTimeStampPickup = new com.google.firebase.Timestamp(new LocaleDate(new Date((timestamp.getSeconds() * 1000) + (currentSentOnBreak.getBreakIntervalInMin()*60*1000))).getDateTime());

                                    Gson gson = new Gson();
                                    // pickupPoints is turned into JSON and read as an object. The
                                    // pickup is moved only if pickupConfirmed is missing or
                                    // serialises to "false"; a missing or non-object pickupPoints
                                    // throws and the pickup is skipped.
                                    JsonObject variantJson = new JsonParser().parse(gson.toJson(document.get("pickupPoints"))).getAsJsonObject();
                                    JsonElement pickupConfirmed = variantJson.get("pickupConfirmed");
                                    JsonElement pickForce = variantJson.get("forcePickup");
                                    if (pickupConfirmed != null) {
                                        if (new Gson().toJson(pickupConfirmed).equals("false")) {
                                            document.getReference().update("pickupExpectedArrivalDate", myTimeStampPickup).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                @Override
                                                public void onComplete(@NonNull Task<Void> task) {
                                                }
                                            });
                                        }
                                    } else {
                                        document.getReference().update("pickupExpectedArrivalDate", myTimeStampPickup).addOnCompleteListener(new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(@NonNull Task<Void> task) {
                                            }
                                        });

                                    }

                                } catch (Exception e) {
                                }

                                // The dropoff has its own try block, so a failed pickup step still
                                // lets the dropoff time move. The dropoff time is moved whatever
                                // the pickup confirmation says.
                                try {
                                    // dropoff
                                    com.google.firebase.Timestamp timestamp = document.getTimestamp("dropoffExpectedArrivalDate");

                                    com.google.firebase.Timestamp myTimeStamp = new com.google.firebase.Timestamp(new LocaleDate(new Date((timestamp.getSeconds() * 1000) + (currentSentOnBreak.getBreakIntervalInMin()*60*1000))).getDateTime());

                                    document.getReference().update("dropoffExpectedArrivalDate", myTimeStamp).addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void aVoid) {
                                        }
                                    }).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task5) {
                                            System.out.println("ret updateAll 3 " + truckStatus);
                                        }
                                    }).addOnFailureListener(new OnFailureListener() {
                                        @Override
                                        public void onFailure(@NonNull Exception e) {

                                        }
                                    });


                                } catch (Exception e) {
                                }

                            }

                        }
                    });


        } else
            FireStore.getInstance().updateAll(collection_name, trukcId, tripStutus, truckStatus, newGeoPoint, 0L);
    }

    /**
     * Writes the truck document, then moves each active load's arrival times earlier by the unused
     * part of the break, planned minus actual. Example: planned 30, actual 10 moves a time of
     * 14:30:00 to 14:10:00; an actual of 40 gives −10, which moves the time 10 minutes later.
     */
    protected void updateAllEndingBreak(String collection_name, String trukcId, String tripStutus, String truckStatus, com.google.firebase.firestore.GeoPoint newGeoPoint) {
        loadsCounter = 0;

        FireStore.getInstance().updateAll(collection_name, trukcId, tripStutus, truckStatus, newGeoPoint, 0L);


        FirebaseFirestore db = FirebaseFirestore.getInstance();
        db.collection(FireStore.ACTIVE_TABLE)
                .whereEqualTo("driverId", getUserLogin().getId())
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task1) {

                        for (DocumentSnapshot document : task1.getResult()) {
                            loadsCounter++;
                            try {
                                // pickup
                                com.google.firebase.Timestamp timestamp = document.getTimestamp("pickupExpectedArrivalDate");

                                // Uses the same seconds-only conversion and the same
                                // pickupConfirmed rule as updateAll; a failed document is logged
                                // and skipped.
                                com.google.firebase.Timestamp myTimeStampPickup = new com.google.firebase.Timestamp(new LocaleDate(new Date((timestamp.getSeconds() * 1000) - ((currentSentOnBreak.getBreakIntervalInMin() * 60 * 1000) - (currentSentOnBreak.getActualbreakIntervalInMin() * 60 * 1000)))).getDateTime());

                                Gson gson = new Gson();
                                JsonObject variantJson = new JsonParser().parse(gson.toJson(document.get("pickupPoints"))).getAsJsonObject();
                                JsonElement pickupConfirmed = variantJson.get("pickupConfirmed");
                                JsonElement pickForce = variantJson.get("forcePickup");
                                if (pickupConfirmed != null) {
                                    if (new Gson().toJson(pickupConfirmed).equals("false")) {
                                        document.getReference().update("pickupExpectedArrivalDate", myTimeStampPickup).addOnCompleteListener(new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(@NonNull Task<Void> task) {

                                            }
                                        });
                                    }
                                } else {
                                    document.getReference().update("pickupExpectedArrivalDate", myTimeStampPickup).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {
                                        }
                                    });

                                }

                            } catch (Exception e) {
                                System.out.println("ret end break Exception : " + e.getLocalizedMessage());
                            }

                            try {
                                // dropoff
                                com.google.firebase.Timestamp timestamp = document.getTimestamp("dropoffExpectedArrivalDate");

                                // The dropoff time is moved by the same difference, in its own try
                                // block, so a missing pickup field does not stop it.
                                com.google.firebase.Timestamp myTimeStamp = new com.google.firebase.Timestamp(new LocaleDate(new Date((timestamp.getSeconds() * 1000) - ((currentSentOnBreak.getBreakIntervalInMin() * 60 * 1000) - (currentSentOnBreak.getActualbreakIntervalInMin() * 60 * 1000)))).getDateTime());

                                document.getReference().update("dropoffExpectedArrivalDate", myTimeStamp).addOnCompleteListener(new OnCompleteListener<Void>() {
                                    @Override
                                    public void onComplete(@NonNull Task<Void> task) {
                                    }
                                });

                            } catch (Exception e) {
                                System.out.println("ret end break Exception : " + e.getLocalizedMessage());

                            }

                        }

                    }
                });


    }

    @Override
    public boolean checkPermission() {
        return true;
    }

}
