/*
 * Shows the signed-in user's pending loads in a paged list and handles every action offered on
 * them: keyword or filter search, route map, call, chat, cancel, post, start and assign. Most work
 * is passed to the injected MyLoadsPendingPresenter, which answers through view methods such as
 * renderAvailableFreights, adjustSwitchOnBreak, deleteFromList and showSuccessStartTrip. Shared
 * state such as the current load, the current carrier, the lookups and the add-load model lives on
 * HomeActivity. A break switch records driver breaks: on asks for a duration, takes the first
 * location reading and posts a SentOnBreak, and off posts the same record with its actual length.
 * Starting and ending a break also move the expected pickup and dropoff arrival times of the
 * driver's active Firestore documents. configureScope runs in onCreate and must come before
 * onViewCreated, because the view setup calls the presenter.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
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
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.account.Subscription;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GetPostLoadModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssign;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssignExternal;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetChangeOrder;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.load.Load;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.sentFromServerEvents.ActionUser;
import com.fenlero.lms.domain.model.sentFromServerEvents.Driver;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentOnBreak.SentOnBreak;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruckLog.GeoPoint;
import com.fenlero.lms.firebase.FireStore;
import com.fenlero.lms.helpers.ImageBuilder;
import com.fenlero.lms.helpers.IsExternalPartner;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.CityDialogueListener;
import com.fenlero.lms.listeners.CountryDialogueListener2;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.fenlero.lms.listeners.NotificationsUpdateListener;
import com.fenlero.lms.listeners.RouteBackListener;
import com.fenlero.lms.listeners.TruckDialogueListener;
import com.fenlero.lms.locationtrack.providers.FusedLocationProvider;
import com.fenlero.lms.mvp.vp.chat.chat.ChatActivity;
import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.adapters.PendingFreightAdapter;
import com.fenlero.lms.views.dialogues.CalenderDialogue;
import com.fenlero.lms.views.dialogues.DialogueCity;
import com.fenlero.lms.views.dialogues.DialogueCountry2;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueTruck;
import com.fenlero.lms.views.dialogues.DialogueType;
import com.fenlero.lms.views.layoutMangers.AvailableVehiclesLLinearLayoutManager;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.Timestamp;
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
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.common.MapEngine;
import com.here.android.mpa.common.OnEngineInitListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Serves as the presenter's view and as the listener for list rows, map updates, route back
 * presses and notification counts, so one instance receives callbacks from the adapter,
 * HomeActivity, the map view and the shared notification counter.
 */
public class MyLoadsPendingFragment extends BaseFragment<MyLoadsPendingPresenter>
        implements MyLoadsPendingContract.MyFreightsView, FreightAdapterListener
        , MapUpdateCallBack, RouteBackListener, NotificationsUpdateListener {

    /**
     * The framework recreates fragments through this no-argument constructor, so state comes from
     * injection, the saved bundle check in onViewCreated and HomeActivity, never from constructor
     * arguments.
     */
    public MyLoadsPendingFragment() {
        // Required empty public constructor
    }

    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    @BindView(R.id.rv_freights)
    protected RecyclerView rvFreights;

    @BindView(R.id.my_freights_progress)
    protected View progressView;

    /**
     * Injected by configureScope, but setUpRecycler builds a new PendingFreightAdapter bound to
     * the stored login and the lookups and stores it here, so the list always uses the instance
     * made there.
     */
    @Inject
    PendingFreightAdapter pendingFreightAdapter;

    @BindView(R.id.rl_add)
    RelativeLayout rlAddNewLoad;
    LinearLayoutManager mLayoutManager;

    @BindView(R.id.rl_search)
    protected RelativeLayout rlSearch;

    @BindView(R.id.ed_search)
    protected EditText edSearch;

    @BindView(R.id.iv_clear)
    protected ImageView ivClear;

    /**
     * One injected country dialogue serves both the pickup and the dropoff country field;
     * handleCountry and handleCountryDest each give it fresh parameters and their own listener
     * just before showing it, so the field that last gained focus receives the choice.
     */
    @Inject
    DialogueCountry2 dialogueCountry;
    /**
     * Shared city dialogue for both city fields, fed by handleCities and handleCitiesDest with the
     * list from a zip code lookup and a listener that writes into the field that opened it.
     */
    @Inject
    DialogueCity dialogueCity;
    @Inject
    DialogueTruck dialogueTruck;
    @Inject
    DialogueType dialogueType;
    @Inject
    DialogueFeature dialogueFeature;

    @BindView(R.id.iv_filter)
    ImageView ivFilter;

    @BindView(R.id.ll_filter_section)
    LinearLayout llFilterSection;

    /**
     * Break switch. Its listener is set in onViewCreated; adjustSwitchOnBreak and assignForMe also
     * change it from code, and that fires the same listener whenever the checked state actually
     * changes.
     */
    @BindView(R.id.sw_break_time)
    SwitchCompat breakTime;

    AlertDialog.Builder builderOnBreak;

    @BindView(R.id.ch_use_current_location)
    CheckBox chUseCurrentLocation;

    @Inject
    FeatureAdapter featureAdapter;

    @BindView(R.id.sp_min_rating)
    Spinner spMinRating;


    @BindView(R.id.sp_features)
    Spinner spFeatures;

    @BindView(R.id.ed_truck_type)
    EditText edTruckType;

    @BindView(R.id.ed_quantity)
    EditText edQuantity;

    @BindView(R.id.ed_ldm)
    EditText edLdm;

    @BindView(R.id.ed_weight)
    EditText ed_weight;

    @BindView(R.id.ed_hieght)
    EditText edHieght;

    @BindView(R.id.ed_city)
    EditText edCity;

    @BindView(R.id.ed_city_dropoff)
    protected EditText edCityDropoff;

    @BindView(R.id.ed_country)
    EditText edCountry;

    @BindView(R.id.ed_country_dropoff)
    EditText edCountryDropoff;

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.ed_zipcode)
    EditText edZipcode;

    @BindView(R.id.ed_zipcode_dropoff)
    EditText edZipcodeDropoff;

    @BindView(R.id.tv_city_label)
    TextView tv_city_label;

    @BindView(R.id.tv_city_label_dropoff)
    TextView tv_city_labelDropoff;

    @BindView(R.id.tv_country_label_dropoff)
    TextView tvCountryLabelDropoff;

    @BindView(R.id.tv_zipcode_label)
    TextView tvZipcodeLabel;

    @BindView(R.id.tv_country_label)
    TextView tvCountryLabel;

    @BindView(R.id.tv_zipcode_label_dropoff)
    TextView tvZipcodeLabelDropoff;

    @BindView(R.id.tv_truck_type_label)
    TextView tvTruckTypeLabel;

    @BindView(R.id.tv_hieght_label)
    TextView tvHieghtLabel;

    @BindView(R.id.tv_ldm_label)
    TextView tvLdmLabel;

    @BindView(R.id.tv_quantity_label)
    TextView tvQuantityLabel;

    @BindView(R.id.tv_weight_label)
    TextView tvWieghtLabel;

    FusedLocationProvider locationProvider;
    private FusedLocationProviderClient fusedLocationClient;

    @BindView(R.id.tv__pickup_date_label)
    TextView tvPickupDateLabel;

    @BindView(R.id.tv_dropoff_date_label)
    TextView tvDropoffDateLabel;

    @BindView(R.id.ch_commercial_register)
    AppCompatCheckBox chCommercialEegister;

    @BindView(R.id.ch_bill_logo)
    AppCompatCheckBox chBillLogo;

    @BindView(R.id.ch_crm_logo)
    AppCompatCheckBox chCrmLogo;

    @BindView(R.id.ed_dropoff_date)
    protected EditText edDropoffDate;

    @BindView(R.id.ed__pickup_date)
    protected EditText edPickupDate;

    @BindView(R.id.ll_dropoff_trick)
    LinearLayout llDropoffTrick;

    @BindView(R.id.ll_pickup_trick)
    LinearLayout llPickupTrick;

    @BindView(R.id.sb_pickup_radius)
    SeekBar sbPickupRadius;

    @BindView(R.id.sb_dropoff_radius)
    SeekBar sbDropoffRadius;

    @BindView(R.id.tv_radius_dropoff)
    TextView tvRadiusDropoff;

    @BindView(R.id.tv_radius_pickup)
    TextView tvRadiusPickup;

    @BindView(R.id.rb_standard)
    RadioButton rbStandard;

    @BindView(R.id.rb_express)
    RadioButton rbExpress;

    @BindView(R.id.ch_save_as_new_search)
    CheckBox chSaveAsNewSearch;

    @BindView(R.id.rg_standard_express)
    RadioGroup rgStandardExpress;

    @BindView(R.id.ll_apply)
    LinearLayout llApply;

    @BindView(R.id.tv_id)
    TextView tvId;

    @BindView(R.id.iv_search)
    protected ImageView ivSearch;

    @BindView(R.id.ll_map_section)
    LinearLayout llMapSection;

    @BindView(R.id.tv_total_distance)
    TextView tvTotalDistance;

    @BindView(R.id.tv_carrier_name)
    TextView tvCarrierName;

    @BindView(R.id.tv_carrier_type)
    TextView tvCarrierType;

    @BindView(R.id.tv_rate)
    TextView tvRate;

    @BindView(R.id.tv_rate_logist)
    TextView tvRateLogist;

    @BindView(R.id.tv_truck_type)
    TextView tvTruckType;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.tv_note)
    TextView tvNote;

    @BindView(R.id.tv_address_pickup)
    TextView tvAddressPickup;

    @BindView(R.id.tv_date_range_pickup2)
    TextView tvDateRangePickup2;

    @BindView(R.id.tv_time_range_pickup2)
    TextView tvTimeRangePickup2;

    @BindView(R.id.ed_termination_id)
    EditText edTerminationId;

    @BindView(R.id.ch_insurance_information)
    AppCompatCheckBox chInsuranceInformation;

    @BindView(R.id.tv_address_drop_off)
    TextView tvAddressDropOff;

    @BindView(R.id.tv_date_range_drop_off2)
    TextView tvDateRangeDropOff2;

    @BindView(R.id.tv_time_range_drop_off2)
    TextView tvRimeRangeDropOff2;

    @BindView(R.id.ch_euro_transparent)
    AppCompatCheckBox chEuroTransparent;

    @BindView(R.id.tv_your_email)
    TextView tvYourEmail;

    @BindView(R.id.tv_client_email)
    TextView tvClientEmail;

    @BindView(R.id.tv_commercial_warning)
    TextView tvCommercialWarning;

    @BindView(R.id.tv_euro_warning)
    TextView tvEuroWarning;

    @BindView(R.id.tv_insurance_warning)
    TextView tvInsuranceWarning;

    @BindView(R.id.tv_add_another_email)
    TextView tvAddAnotherEmail;

    @BindView(R.id.ll_assign_section)
    LinearLayout llAssignSection;

    @BindView(R.id.tv_load)
    TextView tvLoad;

    @BindView(R.id.tv_type)
    TextView tvLoadTypeAccept;

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_date_time)
    TextView tvDateTime;

    @BindView(R.id.tv_load_request_title)
    TextView tvLoadRequestTitle;

    @BindView(R.id.ll_no_data)
    protected LinearLayout llNoData;

    @BindView(R.id.tv_load_request_count)
    TextView tvLoadRequestCount;

    @BindView(R.id.ll_loadRequest)
    LinearLayout llLoadRequest;

    @BindView(R.id.tv_notifications_count)
    TextView tvNotificationsCount;
    
    @BindView(R.id.ll_notifications_circle)
    LinearLayout ll_notifications_circle;

    @BindView(R.id.iv_badge)
    ImageView ivBadge;

    @BindView(R.id.tv_break)
    TextView tvBreak;

    /**
     * Mirrors the CMR checkbox into crmWithCompanyLog; the value simply follows the box, true when
     * ticked and false when cleared.
     */
    @OnCheckedChanged(R.id.ch_crm_logo)
    protected void crmWithCompanyLog(CompoundButton chUseCurrentLocation, boolean isChecked) {
        if (isChecked) {
            crmWithCompanyLog = true;
        } else {
            crmWithCompanyLog = false;
        }
    }

    /**
     * Mirrors the bill-with-logo checkbox into billWithCompanyLog, following the box state on each
     * change.
     */
    @OnCheckedChanged(R.id.ch_bill_logo)
    protected void billWithCompanyLog(CompoundButton chUseCurrentLocation, boolean isChecked) {
        if (isChecked) {
            billWithCompanyLog = true;
        } else {
            billWithCompanyLog = false;
        }
    }

    @OnCheckedChanged(R.id.ch_commercial_register)
    protected void commercialRegisterConcern(CompoundButton chUseCurrentLocation, boolean isChecked) {
        if (isChecked) {
            isChCommercialRegister = true;
        } else {
            isChCommercialRegister = false;
        }
    }


    @OnCheckedChanged(R.id.ch_insurance_information)
    protected void insuranceInformation(CompoundButton chUseCurrentLocation, boolean isChecked) {
        if (isChecked) {
            isChInsuranceInformation = true;
        } else {
            isChInsuranceInformation = false;
        }
    }

    @OnCheckedChanged(R.id.ch_euro_transparent)
    protected void euroTransparent(CompoundButton chUseCurrentLocation, boolean isChecked) {
        if (isChecked) {
            isChEuroTransparent = true;
        } else {
            isChEuroTransparent = false;
        }
    }

    /**
     * Keeps gps in step with the GPS checkbox; the flag starts false and changes only here.
     */
    @OnCheckedChanged(R.id.ch_gps)
    protected void gps(CompoundButton chUseCurrentLocation, boolean isChecked) {
        if (isChecked) {
            gps = true;
        } else {
            gps = false;
        }
    }

    /**
     * Keeps trans in step with the transshipment checkbox.
     */
    @OnCheckedChanged(R.id.ch_trans)
    protected void transshipment(CompoundButton chUseCurrentLocation, boolean isChecked) {
        if (isChecked) {
            trans = true;
        } else {
            trans = false;
        }
    }

    /**
     * Keeps pallet in step with the pallet exchange checkbox.
     */
    @OnCheckedChanged(R.id.ch_pallet)
    protected void pallet(CompoundButton chUseCurrentLocation, boolean isChecked) {
        if (isChecked) {
            pallet = true;
        } else {
            pallet = false;
        }
    }

    /**
     * The same checkbox is also bound to onSaveSearch. This handler keeps savedSearch, while
     * doSearchNow reads isSavedSearch set by the other handler, so both flags follow the box
     * together.
     */
    @OnCheckedChanged(R.id.ch_save_as_new_search)
    void saveAsNewSearch(CompoundButton chUseCurrentLocation, boolean isChecked) {
        if (isChecked) {
            savedSearch = true;
        } else {
            savedSearch = false;
        }
    }

    /**
     * Assignment options collected from checkboxes; each starts false and changes only through its
     * own checked-change handler.
     */
    boolean crmWithCompanyLog, billWithCompanyLog, trans, gps, pallet;

    /**
     * Feature picked in the features spinner, or null when the first entry is selected;
     * doSearchNow sends its id as a one-element list.
     */
    LoadFeature selectedFeature;

    /**
     * Rating text taken from the spinner, one of "1" to "5", or null for the first entry;
     * doSearchNow parses it with Integer.parseInt.
     */
    String minRating;

    /**
     * Truck type chosen in the truck dialogue, or null after a null choice or a reset; doSearchNow
     * sends only its id.
     */
    TruckType truckType;

    /**
     * Formatted current time, written when a break is closed or restored; in the code here it is
     * only printed to the log.
     */
    String currentTime;
    /**
     * Labels for the features spinner, rebuilt by handleFeature with the "no features" label in
     * front.
     */
    List<String> featuresStrings = new ArrayList<>();
    Boolean loadOwner = false;
    /**
     * countryPick and countryDest are the pickup and dropoff countries chosen in the filter or
     * matched from the device location; doSearchNow sends their ids.
     */
    Country countryPick, country, countryDest;
    /**
     * Pickup city name, set from the first zip lookup result or a city dialogue choice and cleared
     * with the country.
     */
    String cityPick;
    /**
     * Dropoff city name, fed the same way as cityPick through handleCitiesDest.
     */
    String cityDest;
    /**
     * Point indexes that start at -1 and become 0 in changeLoadRequests before the edited terms
     * are sent.
     */
    int currentPickupLocation = -1;
    int currentDropOffLocation = -1;

    List<String> ratesStrings;
    /**
     * Start of the running break as "yyyy-MM-dd HH:mm:ss" in the default locale. It is parsed with
     * the same pattern when a break is closed; null means no break start is known, and then
     * closing posts nothing.
     */
    String onBreakStartTime;
    /**
     * Kilometre values from the radius seek bars kept as strings, "0" until a bar moves;
     * doSearchNow parses them with Integer.parseInt, so they must stay numeric.
     */
    String radiudPickup = "0";
    String radiusDropoff = "0";
    Intent intent, intentChat;
    Subscription subscription;
    Driver driver;
    ActionUser actionUser;
    UserLogin userLogin;
    GetSearchCriteria getSearchCriteria;
    ListenerRegistration listenerOnBreak;
    Boolean firstBreakChanged = false;
    /**
     * Epoch millis at which the restored break is due to end, its start plus the planned minutes;
     * set only in adjustSwitchOnBreak and compared with the clock in the switch listener.
     */
    Long startPlusInterval;
    /**
     * Route view made by renderMap for the load chosen through viewOnMap.
     */
    RouteMapViewPending routeMapView;
    /**
     * HERE ApplicationContext wrapping the activity, recreated before every MapEngine
     * initialization in updatePickupComponentsFromHereMaps.
     */
    ApplicationContext applicationContext;

    /**
     * True while the filter panel is open; toggleFilter flips it and onRouteBackPressed uses it to
     * decide whether back closes the panel.
     */
    boolean filterVisible = false;
    int savedSearchId = 0;
    boolean savedSearch = false;
    int chatLoadOwnerId = 0;
    int chatActionUserId = 0;
    /**
     * Root view from onCreateView; snackbars and RouteMapViewPending look up their views inside
     * it, so it must be set before any of them run.
     */
    View fragmentView;
    /**
     * Scroll metrics refreshed by the scroll listener of setUpRecycler and used only to detect
     * that the last row is visible.
     */
    int visibleItemCountCarrier;
    int pastVisiblesItemsCarrier;
    int totalItemCountCarrier;
    /**
     * External assignment body rebuilt each time the pay-attention dialogue runs the runnable from
     * assignToExternal.
     */
    GetAssignExternal getAssignExternal;
    /**
     * Timers for delayed work: timerMap delays route drawing by one second and timerChangeStatus
     * delays the status change after assigning by two seconds. Each call makes a new Timer and
     * schedules one task on it.
     */
    Timer timerChangeStatus, timerMap;
    /**
     * Reused request body for status changes; startTrip from onStartDriverClicked, the delayed
     * ASSIGNED change and cancelOrder each replace it with a new instance before use.
     */
    GetChangeOrder getChangeOrder;

    /**
     * Flags following the commercial register, insurance information and euro checkboxes through
     * their checked-change handlers.
     */
    boolean isChCommercialRegister, isChInsuranceInformation, isChEuroTransparent;

    /**
     * True while "use current location" is ticked; ticking it also fills the pickup fields from
     * the device location.
     */
    boolean use_current_location_pickup = false;

    /**
     * Request code for the coarse location request made in checkPermission; the fine location
     * requests elsewhere in this class use 1 instead.
     */
    int MY_PERMISSIONS_REQUEST_GPS = 10;
    /**
     * Last coordinates written by a location listener; 0 until a reading arrives, then overwritten
     * by every listener before it builds its record or address lookup.
     */
    double lat = 0;
    double lng = 0;

    protected void configureScope() {
        MyLoadsPendingComponent component = DaggerMyLoadsPendingComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class,
                        new LmsModule((LmsApplication) getActivity().getApplication()))
                )
                .myLoadsPendingModule(new MyLoadsPendingModule(this))
                .build();
        component.inject(this);
        presenter.setView(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    /**
     * Injection is done here, before onCreateView and onViewCreated, so the presenter and
     * dialogues exist by the time the view is set up and the first loads are requested.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        configureScope();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // Clears whatever the container already holds before inflating, so this layout does not
        // end up stacked over views left there by an earlier screen.
        if (container != null) {
            container.removeAllViews();
        }
        // Inflated with attachToRoot false; the fragment manager attaches the returned view
        // itself.
        fragmentView = inflater.inflate(R.layout.fragment_my_freights_pending, container, false);
        // ButterKnife binds the @BindView fields and the @OnClick, @OnFocusChange, @OnEditorAction
        // and @OnCheckedChanged methods to this layout; the returned Unbinder is released in
        // onDestroyView.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    Unbinder unbinder;

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A null bundle means a fresh creation, which wires the back listener, list, counts and
        // filters. After recreation the list is set up and reloaded and the notification count is
        // refreshed.
        if (bundle == null) {
            ((HomeActivity) getActivity()).setRouteBackListener(this);
            setUpRecycler();
            loadReceivedLoadsCount();
            loadAvailableFreights();
            initFilters();
            loadNotifications();
        } else {
            setUpRecycler();
            loadAvailableFreights();
            loadNotifications();
        }
        // Hands this fragment to the shared notification counter as its listener;
        // onNotificationsUpdate is the callback it implements for count changes.
        initNotificationListener();
        // The switch listener has two paths. When breakFromBack is set, the change came from
        // adjustSwitchOnBreak restoring a server break: the flag is cleared and normally only the
        // label changes. Otherwise the change came from the user: on asks for a duration and
        // starts a break, off closes the running one.
        breakTime.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The location manager is fetched on every change, so removeLocationUpdates and the
            // listeners built below always have one to work with.
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            if (breakFromBack) {
                breakFromBack = false;
                if (isChecked) {
                    tvBreak.setText(getResources().getString(R.string.break_on));
                    tvBreak.setTextColor(getResources().getColor(R.color.primaryDark));
                    // adjustSwitchOnBreak checks the switch only when now <= startPlusInterval and
                    // the actual length is <= 0, so when it caused this change the condition is
                    // false and no dialogue opens. It turns true when breakFromBack stayed set and
                    // the user toggles later, for example ten minutes after a restored 30-minute
                    // break ended.
                    if (currentSentOnBreak != null && (new Date().getTime() > startPlusInterval || currentSentOnBreak.getActualbreakIntervalInMin() > 0)) {
                        ((HomeActivity) getActivity()).showBreakTimeDialogue(breakTime, (minutes, hours) -> {
                            // checkPermission returns true only with coarse location already
                            // granted; otherwise it requests it and this callback does nothing
                            // more, leaving the switch on without a posted break.
                            if (checkPermission()) {
                                // Request missing location permission.
                                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                    ActivityCompat.requestPermissions(getActivity(),
                                            new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                            1);
                                }
                                // Listeners from an earlier request are detached before the fields
                                // are replaced, so an old listener cannot post a second break
                                // record.
                                removeLocationUpdates();
                                fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

                                locationProvider = new FusedLocationProvider(getActivity());
                                locationProvider.setCurrentLocationUpdate(true);
                                // Whichever provider answers first wins: each listener removes
                                // itself and the other one, so one reading produces one
                                // SentOnBreak. The record gets the planned minutes, the truck,
                                // subscription and driver ids from the stored login, the start
                                // time, the location and an id taken from the current epoch
                                // millis.
                                locationListenerGPS = new AppLocationListener() {
                                    @Override
                                    public void onLocationChanged(Location location) {
                                        hideProgress();
                                        Timber.d("ret showConfirmLoadSection 3 ");
                                        lat = location.getLatitude();
                                        lng = location.getLongitude();
                                        locationManager.removeUpdates(this);
                                        locationManager.removeUpdates(locationListenerNetwork);
                                        GeoPoint geoPoint = new GeoPoint();
                                        geoPoint.setLat(lat);
                                        geoPoint.setLng(lng);
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                        System.out.println("ret postOnBreak 1 : ");
                                        SentOnBreak sentOnBreak = new SentOnBreak();
                                        sentOnBreak.setActualbreakIntervalInMin(0L);
                                        // Planned length in minutes; for example 1 hour and 30
                                        // minutes gives 1 * 60 + 30 = 90. The actual length stays
                                        // 0 until the break is closed.
                                        sentOnBreak.setBreakIntervalInMin(hours.longValue() * 60L + minutes.longValue());
                                        sentOnBreak.setTruckId(getUserLogin().getTruck().getId().longValue());
                                        sentOnBreak.setCarrierSubscriptionId(getUserLogin().getSubscription().getId().longValue());
                                        sentOnBreak.setDriverUserId(getUserLogin().getId().longValue());
                                        // The start is written with the same pattern that
                                        // onBreakStartTime is later parsed with; changing one
                                        // pattern without the other breaks the length calculation
                                        // on close.
                                        sentOnBreak.setStartTime(sdf.format(new Date()));
                                        sentOnBreak.setId(new Date().getTime());
                                        sentOnBreak.setGeoPoint(geoPoint);
                                        System.out.println("ret postOnBreak 1 : " + new Gson().toJson(sentOnBreak));
                                        // The local state changes are packed into a runnable
                                        // handed to postOnBreak with the record: the activity's
                                        // break flag, currentSentOnBreak, onBreakStartTime, the
                                        // app-wide truck status and the Firestore update.
                                        Runnable runnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                ((HomeActivity) getActivity()).onbreakNow = true;
                                                currentSentOnBreak = sentOnBreak;
                                                onBreakStartTime = sentOnBreak.getStartTime();
                                                LmsApplication.truckStatus = "ON_A_BREAK";
                                                // Passing "ON_A_BREAK" as truck status makes
                                                // updateAll also move the driver's expected arrival
                                                // times later by the planned minutes of
                                                // currentSentOnBreak, which is set on the line
                                                // before.
                                                updateAll(FireStore.TRUCKS_TABLE, String.valueOf(getUserLogin().getTruck().getId()), "PARTIALLY_LOADED", "ON_A_BREAK", new com.google.firebase.firestore.GeoPoint(geoPoint.getLat(), geoPoint.getLng()));
                                            }
                                        };
                                        presenter.postOnBreak(sentOnBreak, runnable);
                                    }
                                };
                                // Network twin of the GPS listener above; it builds the same
                                // record and differs only in its log label.
                                locationListenerNetwork = new AppLocationListener() {
                                    @Override
                                    public void onLocationChanged(Location location) {
                                        hideProgress();
                                        lat = location.getLatitude();
                                        lng = location.getLongitude();
                                        locationManager.removeUpdates(this);
                                        locationManager.removeUpdates(locationListenerGPS);
                                        GeoPoint geoPoint = new GeoPoint();
                                        geoPoint.setLat(lat);
                                        geoPoint.setLng(lng);
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                        System.out.println("ret postOnBreak 2 : ");
                                        SentOnBreak sentOnBreak = new SentOnBreak();
                                        sentOnBreak.setActualbreakIntervalInMin(0L);
                                        sentOnBreak.setBreakIntervalInMin(hours.longValue() * 60L + minutes.longValue());
                                        sentOnBreak.setTruckId(getUserLogin().getTruck().getId().longValue());
                                        sentOnBreak.setCarrierSubscriptionId(getUserLogin().getSubscription().getId().longValue());
                                        sentOnBreak.setDriverUserId(getUserLogin().getId().longValue());
                                        sentOnBreak.setStartTime(sdf.format(new Date()));
                                        sentOnBreak.setId(new Date().getTime());
                                        sentOnBreak.setGeoPoint(geoPoint);
                                        System.out.println("ret postOnBreak 2 : " + new Gson().toJson(sentOnBreak));
                                        Runnable runnable = new Runnable() {
                                            @Override
                                            public void run() {
                                                ((HomeActivity) getActivity()).onbreakNow = true;
                                                LmsApplication.truckStatus = "ON_A_BREAK";
                                                currentSentOnBreak = sentOnBreak;
                                                onBreakStartTime = sentOnBreak.getStartTime();
                                                updateAll(FireStore.TRUCKS_TABLE, String.valueOf(getUserLogin().getTruck().getId()), "PARTIALLY_LOADED", "ON_A_BREAK", new com.google.firebase.firestore.GeoPoint(geoPoint.getLat(), geoPoint.getLng()));
                                            }
                                        };
                                        presenter.postOnBreak(sentOnBreak, runnable);
                                    }
                                };

                                // The network provider, and the GPS provider when fine location is
                                // granted, are asked for updates with zero minimum time and
                                // distance, so the first available fix arrives as soon as
                                // possible.
                                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListenerNetwork);
                                // GPS is asked only when fine location is granted, while the
                                // network request just made needs only the coarse permission
                                // checked by checkPermission.
                                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListenerGPS);
                                }

                            }
                        });
                    }
                } else {
                    tvBreak.setText(getResources().getString(R.string.break_off));
                    tvBreak.setTextColor(getResources().getColor(R.color.grey5));
                }
            } else {
                // The user turned the switch on: the label changes at once, then HomeActivity's
                // duration dialogue runs the same start sequence as the restored-break path above,
                // through checkPermission, listener setup and the first location reading.
                if (isChecked) {
                    tvBreak.setText(getResources().getString(R.string.break_on));
                    tvBreak.setTextColor(getResources().getColor(R.color.primaryDark));
                    ((HomeActivity) getActivity()).showBreakTimeDialogue(breakTime, (minutes, hours) -> {
                        // Without coarse location nothing starts; checkPermission has already
                        // asked the system for it.
                        if (checkPermission()) {
                            // Request missing location permission.
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                ActivityCompat.requestPermissions(getActivity(),
                                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                                        1);
                            }
                            // Earlier listeners are removed first so only the pair created below
                            // can post a break.
                            removeLocationUpdates();
                            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

                            locationProvider = new FusedLocationProvider(getActivity());
                            locationProvider.setCurrentLocationUpdate(true);
                            // Same GPS listener as in the restored-break path: the first reading
                            // removes both listeners and posts a SentOnBreak with hours * 60 +
                            // minutes planned minutes.
                            locationListenerGPS = new AppLocationListener() {
                                @Override
                                public void onLocationChanged(Location location) {
                                    hideProgress();
                                    Timber.d("ret showConfirmLoadSection 3 ");
                                    lat = location.getLatitude();
                                    lng = location.getLongitude();
                                    locationManager.removeUpdates(this);
                                    locationManager.removeUpdates(locationListenerNetwork);
                                    GeoPoint geoPoint = new GeoPoint();
                                    geoPoint.setLat(lat);
                                    geoPoint.setLng(lng);
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                    System.out.println("ret postOnBreak 1 : ");
                                    SentOnBreak sentOnBreak = new SentOnBreak();
                                    sentOnBreak.setActualbreakIntervalInMin(0L);
                                    // For example 0 hours and 45 minutes gives 0 * 60 + 45 = 45
                                    // planned minutes.
                                    sentOnBreak.setBreakIntervalInMin(hours.longValue() * 60L + minutes.longValue());
                                    sentOnBreak.setTruckId(getUserLogin().getTruck().getId().longValue());
                                    sentOnBreak.setCarrierSubscriptionId(getUserLogin().getSubscription().getId().longValue());
                                    sentOnBreak.setDriverUserId(getUserLogin().getId().longValue());
                                    sentOnBreak.setStartTime(sdf.format(new Date()));
                                    sentOnBreak.setId(new Date().getTime());
                                    sentOnBreak.setGeoPoint(geoPoint);
                                    System.out.println("ret postOnBreak 1 : " + new Gson().toJson(sentOnBreak));
                                    Runnable runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            ((HomeActivity) getActivity()).onbreakNow = true;
                                            currentSentOnBreak = sentOnBreak;
                                            onBreakStartTime = sentOnBreak.getStartTime();
                                            LmsApplication.truckStatus = "ON_A_BREAK";
                                            updateAll(FireStore.TRUCKS_TABLE, String.valueOf(getUserLogin().getTruck().getId()), "PARTIALLY_LOADED", "ON_A_BREAK", new com.google.firebase.firestore.GeoPoint(geoPoint.getLat(), geoPoint.getLng()));
                                        }
                                    };
                                    presenter.postOnBreak(sentOnBreak, runnable);
                                }
                            };
                            // Network twin of the GPS listener above, building the same record.
                            locationListenerNetwork = new AppLocationListener() {
                                @Override
                                public void onLocationChanged(Location location) {
                                    hideProgress();
                                    lat = location.getLatitude();
                                    lng = location.getLongitude();
                                    locationManager.removeUpdates(this);
                                    locationManager.removeUpdates(locationListenerGPS);
                                    GeoPoint geoPoint = new GeoPoint();
                                    geoPoint.setLat(lat);
                                    geoPoint.setLng(lng);
                                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                                    System.out.println("ret postOnBreak 2 : ");
                                    SentOnBreak sentOnBreak = new SentOnBreak();
                                    sentOnBreak.setActualbreakIntervalInMin(0L);
                                    sentOnBreak.setBreakIntervalInMin(hours.longValue() * 60L + minutes.longValue());
                                    sentOnBreak.setTruckId(getUserLogin().getTruck().getId().longValue());
                                    sentOnBreak.setCarrierSubscriptionId(getUserLogin().getSubscription().getId().longValue());
                                    sentOnBreak.setDriverUserId(getUserLogin().getId().longValue());
                                    sentOnBreak.setStartTime(sdf.format(new Date()));
                                    sentOnBreak.setId(new Date().getTime());
                                    sentOnBreak.setGeoPoint(geoPoint);
                                    System.out.println("ret postOnBreak 2 : " + new Gson().toJson(sentOnBreak));
                                    Runnable runnable = new Runnable() {
                                        @Override
                                        public void run() {
                                            ((HomeActivity) getActivity()).onbreakNow = true;
                                            LmsApplication.truckStatus = "ON_A_BREAK";
                                            currentSentOnBreak = sentOnBreak;
                                            onBreakStartTime = sentOnBreak.getStartTime();
                                            updateAll(FireStore.TRUCKS_TABLE, String.valueOf(getUserLogin().getTruck().getId()), "PARTIALLY_LOADED", "ON_A_BREAK", new com.google.firebase.firestore.GeoPoint(geoPoint.getLat(), geoPoint.getLng()));
                                        }
                                    };
                                    presenter.postOnBreak(sentOnBreak, runnable);
                                }
                            };
                            // As in the other path, the network provider is always asked and GPS
                            // only when fine location is granted.
                            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListenerNetwork);
                            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListenerGPS);
                            }

                        }
                    });
                } else {
                    tvBreak.setText(getResources().getString(R.string.break_off));
                    tvBreak.setTextColor(getResources().getColor(R.color.grey5));
                    // Closing needs onBreakStartTime, set by adjustSwitchOnBreak from the server
                    // list or by posting the start. Without it, turning the switch off posts nothing.
                    if (onBreakStartTime != null) {
                        // Current time is formatted with the start pattern only for the log lines
                        // that follow.
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        currentTime = sdf.format(new Date());
                        System.out.println("ret adjustSwitchOnBreak CLOSE Current : " + currentTime);
                        System.out.println("ret adjustSwitchOnBreak CLOSE ONBREAK : " + onBreakStartTime);
                        try {
                            // The start is parsed back to epoch millis with the pattern used to
                            // write it; a string in another format throws ParseException, which is
                            // printed and nothing is posted.
                            long startTimeMillis = sdf.parse(onBreakStartTime).getTime();
                            System.out.println("ret adjustSwitchOnBreak CLOSE Actual: " + ((new Date().getTime()) - startTimeMillis));
                            // Closing re-posts the tracked record, restored by adjustSwitchOnBreak
                            // or created by the start runnable, with its actual length filled in.
                            // For example 150000 ms since the start gives 150000 / 1000 / 60 = 2
                            // minutes, while 40000 ms gives 0, which is raised to 1.
                            if (currentSentOnBreak != null) {
                                // Actual break length in minutes, at least one minute
                                currentSentOnBreak.setActualbreakIntervalInMin(((new Date().getTime()) - startTimeMillis) / 1000 / 60 == 0 ? 1L :
                                        ((new Date().getTime()) - startTimeMillis) / 1000 / 60);
                                // The runnable given to postOnBreak clears the activity's break
                                // flag, sets the truck status to MOVING and, when the record has a
                                // location, lets updateAllEndingBreak pull arrival times back by
                                // the unused minutes.
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        ((HomeActivity) getActivity()).onbreakNow = false;
                                        LmsApplication.truckStatus = "MOVING";
                                        if (currentSentOnBreak.getGeoPoint() != null) {
                                            updateAllEndingBreak(FireStore.TRUCKS_TABLE, String.valueOf(getUserLogin().getTruck().getId()), "PARTIALLY_LOADED", "MOVING", new com.google.firebase.firestore.GeoPoint(currentSentOnBreak.getGeoPoint().getLat(), currentSentOnBreak.getGeoPoint().getLng()));
                                        }
                                    }
                                };
                                presenter.postOnBreak(currentSentOnBreak, runnable);
                            }

                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
        // Called after the switch listener is in place, so a restored ongoing break changes the
        // switch through that listener and its label follows.
        initOnBreak();
    }

    /**
     * Shared by the break flow and updatePickupComponentsFromHereMaps; each flow replaces both
     * listeners, and removeLocationUpdates detaches whichever pair is current.
     */
    LocationManager locationManager;
    LocationListener locationListenerGPS, locationListenerNetwork;
    /**
     * Set by adjustSwitchOnBreak just before it changes the switch, so the listener can tell a
     * restored state from a user tap; the listener clears it. When the switch already shows the
     * wanted state no change event fires and the flag stays set until the next toggle.
     */
    Boolean breakFromBack = false;
    /**
     * Break record being tracked: the first ongoing break from the server or the one just started.
     * Its planned and actual minutes drive the arrival time shifts in updateAll and
     * updateAllEndingBreak.
     */
    SentOnBreak currentSentOnBreak = null;

    /**
     * On every resume HomeActivity's side controls are hidden and the action bar is rebuilt, so
     * the bar shows this screen's title and add button each time it comes back.
     */
    @Override
    public void onResume() {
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

    /**
     * Location listeners are detached before unbinding, because some of their callbacks write into
     * bound views and fields of this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        removeLocationUpdates();
        unbinder.unbind();
    }

    /**
     * Does nothing until a location manager has been fetched; otherwise it removes whichever of
     * the two listeners exist, leaving the fields set.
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

    /**
     * Asks the presenter for the driver's ongoing breaks; adjustSwitchOnBreak is the view method
     * that receives such a list.
     */
    @Override
    public void initOnBreak() {
        presenter.loadOnBreaks();
    }

    /**
     * Only the first entry of the list is used, and an empty list changes nothing. The break
     * counts as running when now is at or before start plus planned minutes and no actual length
     * is recorded; for example a start at 08:00:00 with 45 planned minutes ends at 08:45:00, so at
     * 08:30:00 the switch is turned on and the truck status becomes ON_A_BREAK.
     */
    @Override
    public void adjustSwitchOnBreak(List<SentOnBreak> onGoing) {
        if (onGoing.size() != 0) {
            // breakFromBack is set before the switch changes, so the listener treats the change as
            // restored rather than as a user tap.
            breakFromBack = true;
            onBreakStartTime = onGoing.get(0).getStartTime();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            currentTime = sdf.format(new Date());
            currentSentOnBreak = onGoing.get(0);
            try {
                // Planned minutes times 60 * 1000 gives millis; 45 minutes adds 2,700,000 ms to
                // the parsed start.
                startPlusInterval = sdf.parse(onBreakStartTime).getTime() + (onGoing.get(0).getBreakIntervalInMin() * 60 * 1000);
                if ((new Date().getTime()) <= startPlusInterval && onGoing.get(0).getActualbreakIntervalInMin() <= 0) {
                    // The switch and the activity can be null when the list arrives after the view
                    // is unbound or the fragment detached, so each is checked before use.
                    if (breakTime != null) {
                        breakTime.setChecked(true);
                    }
                    if (getActivity() != null) {
                        ((HomeActivity) getActivity()).onbreakNow = true;
                    }
                    LmsApplication.truckStatus = "ON_A_BREAK";
                } else {
                    if (breakTime != null) {
                        breakTime.setChecked(false);
                    }
                    if (getActivity() != null) {
                        ((HomeActivity) getActivity()).onbreakNow = false;
                    }
                    LmsApplication.truckStatus = "MOVING";
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Parses the stored login JSON anew on every call and caches it in userLogin, so callers see
     * the latest saved login rather than a copy taken earlier.
     */
    private UserLogin getUserLogin() {
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        return userLogin;
    }

    @Override
    public void showProgress() {
        showProgress(true);
    }

    /**
     * Callable from any thread: the work is posted to the UI thread, and nothing happens once the
     * fragment has no activity.
     */
    private void showProgress(final boolean show) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> {
                // API 13 and newer fade the progress view; older versions only switch its
                // visibility.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                    showProgressApi13(show);
                } else {
                    progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    /**
     * Visibility is set at once and again when the fade ends; the null check covers the view being
     * unbound before the animation finishes.
     */
    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (progressView != null) {
                    progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }


    /**
     * Builds a new adapter and layout manager every time it runs and gives the adapter the stored
     * login and HomeActivity's lookups before attaching both. The scroll listener requests another
     * loadAvailableFreights whenever a downward scroll shows the last row.
     */
    @Override
    public void setUpRecycler() {
        mLayoutManager = new AvailableVehiclesLLinearLayoutManager(getContext());
        UserLogin userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        pendingFreightAdapter = new PendingFreightAdapter(getActivity());
        pendingFreightAdapter.setUserLogin(userLogin);
        pendingFreightAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        rvFreights.setAdapter(pendingFreightAdapter);
        rvFreights.setLayoutManager(mLayoutManager);
        rvFreights.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls count. Example: 5 visible rows starting at position 15 in
                // a list of 20 gives 5 + 15 >= 20, so the next load is requested, and every
                // further downward scroll at the end requests it again.
                if (dy > 0) {
                    visibleItemCountCarrier = mLayoutManager.getChildCount();
                    totalItemCountCarrier = mLayoutManager.getItemCount();
                    pastVisiblesItemsCarrier = mLayoutManager.findFirstVisibleItemPosition();
                    if ((visibleItemCountCarrier + pastVisiblesItemsCarrier) >= totalItemCountCarrier) {
                        loadingLoads = false;
                        loadAvailableFreights();
                    }
                }
            }
        });
    }

    private boolean loadingLoads = true;


    @Override
    public void errorSearchFailure() {
        // The snackbar is posted to the UI thread so the presenter can report from a background
        // thread; it is anchored to the list view inside fragmentView.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Snackbar.make(fragmentView.findViewById(R.id.rv_freights), R.string.my_freight_failure_error, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Success message shown the same way as the failure one, anchored to the list on the UI
     * thread.
     */
    @Override
    public void successSearch() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Snackbar.make(fragmentView.findViewById(R.id.rv_freights), R.string.my_freight_success, Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    boolean isSavedSearch = false;

    /**
     * Always sends an empty GetSearchCriteria, so the first load and every scroll-triggered load
     * ask for the unfiltered list; keyword and filter searches go through performSearchByCriteria
     * instead.
     */
    @Override
    public void loadAvailableFreights() {
        presenter.getAvailableFreights(new GetSearchCriteria());
    }

    @Override
    public void renderAvailableFreights(List<SendSearchLoad> searchLoads) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        // The adapter gets this fragment as click listener before the rows arrive, so row actions
        // reach the callbacks below.
        pendingFreightAdapter.setOnItemClickListener(this);
        pendingFreightAdapter.setTabCollection(searchLoads);

        // A null or empty list shows the no-data panel; any row hides it.
        if (searchLoads == null)
            llNoData.setVisibility(View.VISIBLE);
        else if (searchLoads.isEmpty()) {
            llNoData.setVisibility(View.VISIBLE);
        } else {
            llNoData.setVisibility(View.GONE);
        }
    }

    /**
     * Puts a tappable "add new" text view with this screen's title into HomeActivity's action bar;
     * a tap hides the right-hand control and opens the add-freight screen.
     */
    @Override
    public void implementActionBarComponent() {
        TextView textView = new TextView(getActivity());
        textView.setText(getActivity().getString(R.string.add_new));
        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity) getActivity()).hideRight();
                ((HomeActivity) getActivity()).navigateToAddFreight();
            }
        });
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights), textView, false, true);
    }

    /**
     * Switches to the active loads tab through HomeActivity.
     */
    @OnClick(R.id.ll_active)
    public void navigateToActiveLoad() {
        ((HomeActivity) getActivity()).navigateToMyFreightsActive();
    }

    /**
     * Re-opens the pending tab through HomeActivity, the same call used after a successful cancel
     * or add.
     */
    @OnClick(R.id.ll_pending)
    public void navigateToPendingLoad() {
        ((HomeActivity) getActivity()).navigateToMyFreightsPending();
    }

    /**
     * External partners get a permission error dialogue. Everyone else starts a clean add-load
     * flow: no current carrier, assign mode off and a new empty GetAddLoad, all set before
     * navigating to the add screen.
     */
    @OnClick(R.id.rl_add)
    void AddLoadDetails() {
        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(
                    getActivity().getResources().getString(R.string.external_partner) + " ," + getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            ((HomeActivity) getActivity()).setCurrentCarrier(null);
            ((HomeActivity) getActivity()).setAddLoadAssign(false);
            ((HomeActivity) getActivity()).resetAddLoad(new GetAddLoad());
            ((HomeActivity) getActivity()).navigateToAddFreight();
        }

    }

    /**
     * On focus the plain rounded background is shown; on focus loss the focused-style background
     * stays only while there is non-blank text, which marks an active search.
     */
    @OnFocusChange(R.id.ed_search)
    protected void searchFocused(View search, boolean hasFocus) {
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
     * Same background rule driven by the text itself, and the clear icon appears only for
     * non-blank text; whitespace alone counts as blank after trim.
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

    /**
     * Only the keyboard search action runs a search, with a fresh criteria holding just the
     * trimmed keyword, and returns true so the key is consumed; any other action returns false and
     * keeps the default handling.
     */
    @OnEditorAction(R.id.ed_search)
    protected boolean doSearch(TextView v, int actionId, KeyEvent event) {
        getSearchCriteria = new GetSearchCriteria();
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            getSearchCriteria.setKeyword(edSearch.getText().toString().trim());
            presenter.performSearchByCriteria(getSearchCriteria);
            return true;
        }
        return false;
    }

    /**
     * Clears the text and background, turns off the presenter's search mode, then asks for the
     * unfiltered list, in that order.
     */
    @OnClick(R.id.iv_clear)
    protected void clear() {
        edSearch.setText("");
        rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
        presenter.setSearchByCriteria(false);
        presenter.getAvailableFreights(new GetSearchCriteria());
    }

    /**
     * Initial state for a fresh creation: filter panel closed, add button and toolbar visible.
     */
    public void initFilters() {
        llFilterSection.setVisibility(View.GONE);
        filterVisible = false;
        rlAddNewLoad.setVisibility(View.VISIBLE);
        toolbar.setVisibility(View.VISIBLE);
    }

    /**
     * Opening the panel hides the add button and toolbar and re-runs every field handler, which
     * also empties the country, city and truck type fields; closing only swaps the visibility back
     * and leaves the other entries as they were.
     */
    @OnClick(R.id.iv_filter)
    public void toggleFilter() {
        if (filterVisible) {
            llFilterSection.setVisibility(View.GONE);
            filterVisible = false;
            rlAddNewLoad.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
        } else {
            llFilterSection.setVisibility(View.VISIBLE);
            filterVisible = true;
            rlAddNewLoad.setVisibility(View.GONE);
            toolbar.setVisibility(View.GONE);
            handleUiComponents();
            // Null lists clear both city fields; cities are only offered after a zip code lookup
            // returns them.
            handleCities(null);
            handleCountry(((HomeActivity) getActivity()).getLookups().getCountries());
            handleCitiesDest(null);
            handleCountryDest(((HomeActivity) getActivity()).getLookups().getCountries());
            handleFeature(((HomeActivity) getActivity()).getLookups().getLoadFeatures());
            handleMinRating();
            handleSeekBar();
            // Truck types come from HomeActivity's vehicle type lookups, the same list
            // renderAssignSection matches ids against.
            handleTruckType(((HomeActivity) getActivity()).getLookups().getVehiclesTypes());

        }
    }


    /**
     * Floating label rule for the numeric and city fields: the label shows while the field is
     * focused or holds non-blank text and becomes INVISIBLE, keeping its space, when the field is
     * blank and unfocused.
     */
    public void handleUiComponents() {

        edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus)
                    tv_city_label.setVisibility(View.VISIBLE);
                else if (!hasFocus && edCity.getText().toString().trim().equals(""))
                    tv_city_label.setVisibility(View.INVISIBLE);
                else if (!hasFocus && !edCity.getText().toString().trim().equals(""))
                    tv_city_label.setVisibility(View.VISIBLE);
            }
        });

        edCityDropoff.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus)
                    tv_city_labelDropoff.setVisibility(View.VISIBLE);
                else if (!hasFocus && edCityDropoff.getText().toString().trim().equals(""))
                    tv_city_labelDropoff.setVisibility(View.INVISIBLE);
                else if (!hasFocus && !edCityDropoff.getText().toString().trim().equals(""))
                    tv_city_labelDropoff.setVisibility(View.VISIBLE);
            }
        });

        edHieght.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus)
                    tvHieghtLabel.setVisibility(View.VISIBLE);
                else if (!hasFocus && edHieght.getText().toString().trim().equals(""))
                    tvHieghtLabel.setVisibility(View.INVISIBLE);
                else if (!hasFocus && !edHieght.getText().toString().trim().equals(""))
                    tvHieghtLabel.setVisibility(View.VISIBLE);
            }
        });

        ed_weight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus)
                    tvWieghtLabel.setVisibility(View.VISIBLE);
                else if (!hasFocus && ed_weight.getText().toString().trim().equals(""))
                    tvWieghtLabel.setVisibility(View.INVISIBLE);
                else if (!hasFocus && !ed_weight.getText().toString().trim().equals(""))
                    tvWieghtLabel.setVisibility(View.VISIBLE);
            }
        });

        edQuantity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus)
                    tvQuantityLabel.setVisibility(View.VISIBLE);
                else if (!hasFocus && edQuantity.getText().toString().trim().equals(""))
                    tvQuantityLabel.setVisibility(View.INVISIBLE);
                else if (!hasFocus && !edQuantity.getText().toString().trim().equals(""))
                    tvQuantityLabel.setVisibility(View.VISIBLE);
            }
        });

        edLdm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus)
                    tvLdmLabel.setVisibility(View.VISIBLE);
                else if (!hasFocus && edLdm.getText().toString().trim().equals(""))
                    tvLdmLabel.setVisibility(View.INVISIBLE);
                else if (!hasFocus && !edLdm.getText().toString().trim().equals(""))
                    tvLdmLabel.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Empties the pickup country and hides its label, then opens the shared country dialogue each
     * time the field gains focus. A chosen country fills the field, drops focus, hides the
     * dialogue and is kept in countryPick; a null choice clears country and city together with
     * their stored values.
     */
    public void handleCountry(List<Country> countries) {
        edCountry.setText("");
        tvCountryLabel.setVisibility(View.INVISIBLE);
        edCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    tvCountryLabel.setVisibility(View.VISIBLE);
                    CountryDialogueListener2 countryDialogueListener = new CountryDialogueListener2() {
                        @Override
                        public void countryClicked(Country country) {
                            if (country != null) {
                                edCountry.setText(country.getValue());
                                edCountry.clearFocus();
                                dialogueCountry.hide();
                                countryPick = country;
                            } else {
                                // Clearing the country also clears the city, since the city came
                                // from a lookup inside that country.
                                edCountry.setText("");
                                edCity.setText("");
                                countryPick = null;
                                cityPick = null;
                            }
                        }
                    };
                    dialogueCountry.setParameters(countries, countryDialogueListener);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);
                } else {
                    if (!hasFocus && edCountry.getText().toString().trim().equals(""))
                        tvCountryLabel.setVisibility(View.INVISIBLE);
                    else if (!hasFocus && !edCountry.getText().toString().trim().equals(""))
                        tvCountryLabel.setVisibility(View.VISIBLE);

                }
            }
        });

    }

    /**
     * Dropoff version of handleCountry, writing to edCountryDropoff and countryDest and clearing
     * edCityDropoff and cityDest on a null choice.
     */
    public void handleCountryDest(List<Country> countries) {
        edCountryDropoff.setText("");
        tvCountryLabelDropoff.setVisibility(View.INVISIBLE);
        edCountryDropoff.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    tvCountryLabelDropoff.setVisibility(View.VISIBLE);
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
                } else {
                    if (!hasFocus && edCountryDropoff.getText().toString().trim().equals(""))
                        tvCountryLabelDropoff.setVisibility(View.INVISIBLE);
                    else if (!hasFocus && !edCountryDropoff.getText().toString().trim().equals(""))
                        tvCountryLabelDropoff.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    /**
     * With a list, the first city is written into the field and kept as cityPick, and focusing the
     * field opens the city dialogue on that list. The list must hold at least one element because
     * its first entry is read; setCitiesByZipCode passes null for an empty result. A null list
     * only clears the text.
     */
    public void handleCities(List<City> cities) {
        tv_city_label.setVisibility(View.INVISIBLE);
        if (cities != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // A null first entry leaves the field and cityPick unchanged.
                    if (cities.get(0) != null) {
                        edCity.setText(cities.get(0).getValue());
                        cityPick = cities.get(0).getValue();
                    }
                }
            });
            // Each call replaces the focus listener, so the dialogue always offers the latest
            // lookup result.
            edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (edCity.hasFocus()) {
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

    /**
     * Dropoff version of handleCities: the first city fills edCityDropoff and cityDest, and the
     * dialogue writes choices back to the same pair.
     */
    public void handleCitiesDest(List<City> cities) {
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
                public void onFocusChange(View view, boolean hasFocus) {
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

    /**
     * Empties the truck type field and hides its label, then opens the truck dialogue on focus; a
     * chosen type is shown by name and kept in truckType, a null choice clears both.
     */
    public void handleTruckType(List<TruckType> truckTypes) {
        edTruckType.setText("");
        tvTruckTypeLabel.setVisibility(View.INVISIBLE);
        edTruckType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    tvTruckTypeLabel.setVisibility(View.VISIBLE);
                    TruckDialogueListener truckTypeDialogueListener = new TruckDialogueListener() {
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
                    dialogueTruck.setParameters(truckTypes, truckTypeDialogueListener);
                    dialogueTruck.show();
                    scaleDialogue(dialogueTruck);
                } else {
                    if (!hasFocus && edTruckType.getText().toString().trim().equals(""))
                        tvTruckTypeLabel.setVisibility(View.INVISIBLE);
                    else if (!hasFocus && !edTruckType.getText().toString().trim().equals(""))
                        tvTruckTypeLabel.setVisibility(View.VISIBLE);

                }
            }
        });
    }

    /**
     * Spinner entries are the "no features" label followed by each feature name, so position n
     * maps to loadFeatures index n - 1; for example position 3 selects loadFeatures.get(2), and
     * position 0 clears the choice.
     */
    public void handleFeature(final List<LoadFeature> loadFeatures) {
        featuresStrings = new ArrayList<>();
        featuresStrings.add(getActivity().getResources().getString(R.string.no_features));
        for (int i = 0; i < loadFeatures.size(); i++) {
            featuresStrings.add(loadFeatures.get(i).getValue());
        }
        ArrayAdapter<String> spFeaturesAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, featuresStrings);
        spFeatures.setAdapter(spFeaturesAdapter);
        spFeatures.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    selectedFeature = loadFeatures.get(position - 1);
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
     * Entries are the "no rating" label and then "1" to "5"; the chosen text is later parsed with
     * Integer.parseInt, so added entries must stay numeric.
     */
    public void handleMinRating() {
        ratesStrings = new ArrayList<>();
        ratesStrings.add(getActivity().getResources().getString(R.string.no_rating));
        ratesStrings.add("1");
        ratesStrings.add("2");
        ratesStrings.add("3");
        ratesStrings.add("4");
        ratesStrings.add("5");
        ArrayAdapter<String> spRatesAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, ratesStrings);
        spMinRating.setAdapter(spRatesAdapter);
        spMinRating.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Positions 1 to 5 set minRating; position 0 clears it.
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

    /**
     * Click listener for the calendar dialogue, shared by both date fields and replaced each time
     * one of them gains focus.
     */
    CalenderDialogue.ClickListener edDateFromListener;

    /**
     * On focus the label shows and a CalenderDialogue opens with the pickup date field; the empty
     * click listener adds no work of its own. On focus loss the label follows the floating label
     * rule.
     */
    @OnFocusChange(R.id.ed__pickup_date)
    public void handleDateFromPickup(View view, boolean hasFocus) {
        if (hasFocus) {
            tvPickupDateLabel.setVisibility(View.VISIBLE);
            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue calenderDialogue = new CalenderDialogue(getActivity(), edDateFromListener, edPickupDate, true);
            calenderDialogue.show();
        } else {
            if (!hasFocus && edPickupDate.getText().toString().trim().equals(""))
                tvPickupDateLabel.setVisibility(View.INVISIBLE);
            else if (!hasFocus && !edPickupDate.getText().toString().trim().equals(""))
                tvPickupDateLabel.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Dropoff counterpart of the pickup date handler, giving the dialogue the dropoff date field.
     */
    @OnFocusChange(R.id.ed_dropoff_date)
    public void handleDateFromDropoff(View view, boolean hasFocus) {
        if (hasFocus) {
            tvDropoffDateLabel.setVisibility(View.VISIBLE);
            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            CalenderDialogue calenderDialogue = new CalenderDialogue(getActivity(), edDateFromListener, edDropoffDate, true);
            calenderDialogue.show();
        } else {
            if (!hasFocus && edDropoffDate.getText().toString().trim().equals(""))
                tvDropoffDateLabel.setVisibility(View.INVISIBLE);
            else if (!hasFocus && !edDropoffDate.getText().toString().trim().equals(""))
                tvDropoffDateLabel.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Widens the dialogue window to the display width in pixels and lets its height match the
     * parent.
     */
    public void scaleDialogue(Dialog dialog) {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        dialog.getWindow().setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * Each bar maps progress to kilometres with integer math progress * 150 / 100, for example 40
     * gives 60 and 1 gives 1. On every change the label, the radius string and the strip colour
     * update: pink for a nonzero radius, grey for zero.
     */
    public void handleSeekBar() {
        sbPickupRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tvRadiusPickup.setText("");
                tvRadiusPickup.setText(String.valueOf(progress * 150 / 100) + " Km");
                radiudPickup = String.valueOf(progress * 150 / 100);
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
                tvRadiusDropoff.setText(String.valueOf(progress * 150 / 100) + " Km");
                radiusDropoff = String.valueOf(progress * 150 / 100);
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
     * Express choice from the radio group, sent by doSearchNow through setExpress; false until the
     * express button is checked.
     */
    boolean filterExpress = false;

    /**
     * Handles clicks on both radio buttons; only the clicked button, when checked, sets
     * filterExpress.
     */
    @OnClick({R.id.rb_express, R.id.rb_standard})
    public void handleStandardExpress(RadioButton radioButton) {
        boolean checked = radioButton.isChecked();
        switch (radioButton.getId()) {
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


    /**
     * Ticking fills the pickup zip, country and city from the device location; unticking clears
     * only the flag and keeps the values already filled.
     */
    @OnCheckedChanged(R.id.ch_use_current_location)
    void onUseCurrentLocationSelected(CompoundButton responseButton, boolean checked) {
        if (checked) {
            use_current_location_pickup = true;
            updatePickupComponentsFromHereMaps();
        } else {
            use_current_location_pickup = false;

        }
    }

    /**
     * Closes the panel through hideFilters, which also resets every filter field.
     */
    @OnClick(R.id.ll_cancel_search)
    public void cancelSearch() {
        hideFilters();
    }

    /**
     * Builds criteria only from filled fields: text is trimmed and blank fields are left out,
     * while numeric text must parse or parseInt and parseDouble throw NumberFormatException.
     * Example: pickup bar at 40 and weight "12.5" give pickupRadius 60 and weight 12.5. When the
     * save-search box is ticked, the same criteria also go to savedSearches.
     */
    @OnClick(R.id.ll_apply)
    protected void doSearchNow() {
        GetSearchCriteria getSearchCriteria = new GetSearchCriteria();
        if (cityDest != null)
            getSearchCriteria.setDropoffCity(cityDest);
        if (countryDest != null)
            getSearchCriteria.setDropoffCountry(countryDest.getId());
        if (cityPick != null)
            getSearchCriteria.setPickupCity(cityPick);
        if (countryPick != null)
            getSearchCriteria.setPickupCountry(countryPick.getId());
        if (!edPickupDate.getText().toString().trim().equals(""))
            getSearchCriteria.setPickupDateFrom(edPickupDate.getText().toString().trim());
        if (!edDropoffDate.getText().toString().trim().equals(""))
            getSearchCriteria.setDropoffDateFrom(edDropoffDate.getText().toString().trim());
        if (Integer.parseInt(radiusDropoff) != 0)
            getSearchCriteria.setDropoffRadius(Integer.parseInt(radiusDropoff));
        if (Integer.parseInt(radiudPickup) != 0)
            getSearchCriteria.setPickupRadius(Integer.parseInt(radiudPickup));
        if (!edZipcode.getText().toString().trim().equals(""))
            getSearchCriteria.setPickupZipCode(edZipcode.getText().toString().trim());
        if (!edZipcodeDropoff.getText().toString().trim().equals(""))
            getSearchCriteria.setDropoffZipCode(edZipcodeDropoff.getText().toString().trim());
        // A single feature is sent as a list of one id.
        if (selectedFeature != null) {
            List<Integer> featuresIds = new ArrayList<>();
            featuresIds.add(selectedFeature.getId());
            if (featuresIds.size() != 0)
                getSearchCriteria.setFeature(featuresIds);
        }
        if (!edHieght.getText().toString().trim().equals(""))
            getSearchCriteria.setHeight(Double.parseDouble(edHieght.getText().toString().trim()));
        if (!ed_weight.getText().toString().trim().equals(""))
            getSearchCriteria.setWeight(Double.parseDouble(ed_weight.getText().toString().trim()));
        if (!edLdm.getText().toString().trim().equals(""))
            getSearchCriteria.setLoadingMeters(Double.parseDouble(edLdm.getText().toString().trim()));
        if (!edQuantity.getText().toString().trim().equals(""))
            getSearchCriteria.setPieces(Integer.parseInt(edQuantity.getText().toString().trim()));
        if (minRating != null && !minRating.equals("")) {
            getSearchCriteria.setMinimumOwnerRating(Integer.parseInt(minRating));
        }
        if (truckType != null)
            getSearchCriteria.setTruckType(truckType.getId());
        // Express and both radii are written in every case, so an unused radius is sent as 0.
        getSearchCriteria.setExpress(filterExpress);
        getSearchCriteria.setPickupRadius(Integer.parseInt(radiudPickup));
        getSearchCriteria.setDropoffRadius(Integer.parseInt(radiusDropoff));
        presenter.performSearchByCriteria(getSearchCriteria);
        if (isSavedSearch)
            presenter.savedSearches(getSearchCriteria);

    }

    /**
     * Reset and hiding run on the UI thread, and nothing runs once the fragment has no activity.
     */
    public void hideFilters() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    resetFilter();
                    llFilterSection.setVisibility(View.GONE);
                    filterVisible = false;
                    rlAddNewLoad.setVisibility(View.VISIBLE);
                    toolbar.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Zip lookup variant with a target field: null clears that field; otherwise the first city
     * becomes cityPick and the list goes to handleCities. A non-null list must hold at least one
     * element because its first entry is read for the log.
     */
    public void handleCities(final List<City> cities, EditText edT) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (cities == null) {
                    edT.setText("");
                    return;
                }
                Log.i("Ret getCitiesByZipCode", " Ret getCitiesByZipCode " + cities.size() + " name : " + cities.get(0).getValue());
                if (cities != null) {
                    new CityAdapter(getActivity(), R.layout.simple_spinner_item, cities);
                    cityPick = cities.get(0).getValue();
                    handleCities(cities);
                }
            }
        });
    }

    /**
     * Losing focus with a pickup country filled starts a city lookup by zip and hides the label;
     * with no country the lookup is skipped. Gaining focus reaches only the last check and shows
     * the label.
     */
    @OnFocusChange(R.id.ed_zipcode)
    public void handleZipCodePickup(View view, boolean hasFocus) {
        if (!hasFocus) {
            if (!edCountry.getText().toString().equals("")) {
                getCitiesByZipCode();
            }
            tvZipcodeLabel.setVisibility(View.INVISIBLE);
        } else {
            if (!hasFocus && edZipcode.getText().toString().trim().equals(""))
                tvZipcodeLabel.setVisibility(View.INVISIBLE);
            else if (!hasFocus && !edZipcode.getText().toString().trim().equals(""))
                tvZipcodeLabel.setVisibility(View.VISIBLE);
            else if (hasFocus)
                tvZipcodeLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dropoff counterpart: losing focus with a dropoff country starts the lookup, and the label is
     * left as it is.
     */
    @OnFocusChange(R.id.ed_zipcode_dropoff)
    public void handleZipCodeDest(View view, boolean hasFocus) {
        if (!hasFocus) {
            if (!edCountryDropoff.getText().toString().equals("")) {
                getCitiesDestByZipCode();
            }
        } else {
            if (!hasFocus && edZipcodeDropoff.getText().toString().trim().equals(""))
                tvZipcodeLabelDropoff.setVisibility(View.INVISIBLE);
            else if (!hasFocus && !edZipcodeDropoff.getText().toString().trim().equals(""))
                tvZipcodeLabelDropoff.setVisibility(View.VISIBLE);
            else if (hasFocus)
                tvZipcodeLabelDropoff.setVisibility(View.VISIBLE);
        }
    }


    /**
     * The lookup key is the country name as shown in the field, a comma and the zip text, for
     * example "Austria,1010"; the result arrives at listenerPickup.
     */
    public void getCitiesByZipCode() {
        Timber.d("ret cities zip code 2 : " + edCountry.getText().toString() + "," + edZipcode.getText().toString());
        presenter.getCitiesByZipCode(listenerPickup, edCountry.getText().toString() + "," + edZipcode.getText().toString());
    }

    /**
     * Callbacks routing zip lookup results to the pickup or the dropoff city handler.
     */
    private CountryZipCodeCallBack listenerPickup = list -> setCitiesByZipCode(list);
    private CountryZipCodeCallBack listenerDest = list -> setCitiesDestByZipCode(list);

    /**
     * Turns an empty result into null so handleCities clears the field instead of reading a first
     * entry that does not exist; the list itself must not be null.
     */
    public void setCitiesByZipCode(List<City> cities) {
        Timber.d("ret cities zip code : " + cities.size());
        handleCities(cities.size() > 0 ? cities : null);
    }

    /**
     * Dropoff lookup with the same "country,zip" key, answered through listenerDest.
     */
    public void getCitiesDestByZipCode() {
        presenter.getCitiesByZipCode(listenerDest, edCountryDropoff.getText().toString() + "," + edZipcodeDropoff.getText().toString());
    }

    public void setCitiesDestByZipCode(List<City> cities) {
        Timber.d("ret cities zip code : " + cities.size());
        handleCitiesDest(cities.size() > 0 ? cities : null);
    }

    /**
     * Needs coarse location through checkPermission and requests fine location too if it is not
     * granted. Old listeners are removed, then GPS, when fine is granted, and network are asked
     * for updates with zero time and distance limits. The first reading removes both listeners,
     * starts the HERE MapEngine and, once started, reverse geocodes through
     * presenter.LocationToAddress to fill the pickup zip, country and city.
     */
    @Override
    public void updatePickupComponentsFromHereMaps() {
        if (checkPermission()) {
            // Request missing location permission.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            }
            removeLocationUpdates();
            locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
            locationProvider = new FusedLocationProvider(getActivity());
            locationProvider.setCurrentLocationUpdate(true);
            locationListenerGPS = new AppLocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    // The engine is initialized with an ApplicationContext wrapping the activity,
                    // and the address lookup runs inside the completion callback.
                    applicationContext = new ApplicationContext(getActivity());
                    MapEngine.getInstance().init(applicationContext,
                            new OnEngineInitListener() {
                                @Override
                                public void onEngineInitializationCompleted(
                                        OnEngineInitListener.Error error) {
                                    lat = location.getLatitude();
                                    lng = location.getLongitude();
                                    GeoCoordinate geoCoordinate = new GeoCoordinate(lat, lng);
                                    List<Address> addresses = presenter.LocationToAddress(geoCoordinate);
                                    // When no address is found, all pickup fields are left as they
                                    // were.
                                    if (addresses == null || addresses.isEmpty()) return;
                                    addresses.get(0).getAddressLine(0);
                                    addresses.get(0).getLocality();
                                    String state = addresses.get(0).getAdminArea();
                                    String country = addresses.get(0).getCountryName();
                                    String postalCode = addresses.get(0).getPostalCode();
                                    addresses.get(0).getFeatureName();
                                    // The pickup zip receives the postal code of the first
                                    // address.
                                    edZipcode.setText(postalCode);
                                    // The geocoded country name is compared case-insensitively
                                    // with each lookup country; a match shows the lookup spelling
                                    // and becomes countryPick, and with several matches the last
                                    // one wins.
                                    for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getCountries().size(); j++) {
                                        if (country != null && ((HomeActivity) getActivity()).getLookups().getCountries().get(j).getValue().toLowerCase().equals(country.toLowerCase())) {
                                            edCountry.setText(((HomeActivity) getActivity()).getLookups().getCountries().get(j).getValue());
                                            countryPick = ((HomeActivity) getActivity()).getLookups().getCountries().get(j);
                                        }
                                    }
                                    // The city field receives the administrative area of the
                                    // address, not its locality.
                                    edCity.setText(state);
                                }
                            });
                    // Both listeners are removed right after the engine start is requested, so
                    // later readings do not geocode again.
                    locationManager.removeUpdates(this);
                    locationManager.removeUpdates(locationListenerNetwork);
                }
            };
            // Network twin of the GPS listener above, with the same engine start and address
            // handling.
            locationListenerNetwork = new AppLocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    applicationContext = new ApplicationContext(getActivity());
                    MapEngine.getInstance().init(applicationContext,
                            new OnEngineInitListener() {
                                @Override
                                public void onEngineInitializationCompleted(
                                        OnEngineInitListener.Error error) {
                                    lat = location.getLatitude();
                                    lng = location.getLongitude();
                                    GeoCoordinate geoCoordinate = new GeoCoordinate(lat, lng);
                                    List<Address> addresses = presenter.LocationToAddress(geoCoordinate);
                                    if (addresses == null || addresses.isEmpty()) return;
                                    addresses.get(0).getAddressLine(0);
                                    addresses.get(0).getLocality();
                                    String state = addresses.get(0).getAdminArea();
                                    String country = addresses.get(0).getCountryName();
                                    String postalCode = addresses.get(0).getPostalCode();
                                    addresses.get(0).getFeatureName();
                                    edZipcode.setText(postalCode);
                                    for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getCountries().size(); j++) {
                                        if (country != null && ((HomeActivity) getActivity()).getLookups().getCountries().get(j).getValue().toLowerCase().equals(country.toLowerCase())) {
                                            edCountry.setText(((HomeActivity) getActivity()).getLookups().getCountries().get(j).getValue());
                                            countryPick = ((HomeActivity) getActivity()).getLookups().getCountries().get(j);
                                        }
                                    }
                                    edCity.setText(state);
                                }
                            });
                    locationManager.removeUpdates(this);
                    locationManager.removeUpdates(locationListenerGPS);
                }
            };
            // In this flow GPS is requested before network, and only when fine location is
            // granted.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListenerGPS);
            }
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListenerNetwork);
        }
    }

    /**
     * Returns true only when coarse location is already granted. Otherwise it requests it with
     * MY_PERMISSIONS_REQUEST_GPS and returns false; when the system would not show a rationale it
     * also shows a short toast. The user's answer arrives later through the activity, so the
     * caller has to be triggered again to go on.
     */
    @Override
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
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.gps_permission), Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            return true;
        }
    }

    /**
     * Asks the presenter for the number of received load requests; renderReceivedLoads is the view
     * method for that number.
     */
    @Override
    public void loadReceivedLoadsCount() {
        presenter.loadReceivedLoadsCount();
    }

    /**
     * Shows the count in parentheses: 0 gives a grey "(0)" with a grey frame, any other value such
     * as 3 gives a pink "(3)" with a pink frame. Skipped once the fragment has no activity.
     */
    @Override
    public void renderReceivedLoads(int count) {
        if (getActivity() != null) {
            if (count != 0) {
                llLoadRequest.setBackground(((HomeActivity) getActivity()).getResources().getDrawable(R.drawable.rect_rounded_pink));
                tvLoadRequestCount.setText("(" + String.valueOf(count) + ")");
                tvLoadRequestTitle.setTextColor(((HomeActivity) getActivity()).getResources().getColor(R.color.lms_pink));
                tvLoadRequestCount.setTextColor(((HomeActivity) getActivity()).getResources().getColor(R.color.lms_pink));
            } else {
                llLoadRequest.setBackground(((HomeActivity) getActivity()).getResources().getDrawable(R.drawable.rect_rounded_grey));
                tvLoadRequestCount.setText("(" + String.valueOf(0) + ")");
                tvLoadRequestTitle.setTextColor(((HomeActivity) getActivity()).getResources().getColor(R.color.lms_grey_dark_hint));
                tvLoadRequestCount.setTextColor(((HomeActivity) getActivity()).getResources().getColor(R.color.lms_grey_dark_hint));
            }
        }
    }

    /**
     * Bound to the reset button and called by hideFilters; everything runs on the UI thread.
     * Setting a bar to 0 fires its listener when the value changes, writing "0 Km" before the
     * labels are set to "0Km" here. Unticking the save-search box fires both of its handlers,
     * clearing savedSearch and isSavedSearch.
     */
    @OnClick(R.id.ll_reset)
    protected void resetFilter() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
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
            });
        }

    }

    /**
     * Hides the map section and shows the toolbar and add button again; the route view itself
     * stays in routeMapView.
     */
    @OnClick(R.id.iv_back)
    protected void backFromMap() {
        toolbar.setVisibility(View.VISIBLE);
        rlAddNewLoad.setVisibility(View.VISIBLE);
        llMapSection.setVisibility(View.GONE);
    }

    /**
     * Shows the map section with the load number, for example "#42", then waits one second before
     * building the route. hideProgress posts to the UI thread, and renderMap is called from the
     * timer's task.
     */
    protected void drawRoute(SendSearchLoad sendSearchLoad) {
        toolbar.setVisibility(View.GONE);
        rlAddNewLoad.setVisibility(View.GONE);
        llMapSection.setVisibility(View.VISIBLE);
        tvId.setText("#" + sendSearchLoad.getId());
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

    /**
     * Creates RouteMapViewPending with the activity, the fragment's root view, this fragment in
     * two callback positions, a 0,0 geo point and the chosen load.
     */
    protected void renderMap(SendSearchLoad sendSearchLoad) {
        routeMapView = new RouteMapViewPending((HomeActivity) getActivity(), fragmentView, this,
                com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint.builder().latitude(0.0).longitude(0.0).build(),
                sendSearchLoad, this);
    }


    @Override
    public void updateMapByCenter(GeoPosition geoPosition) {

    }

    @Override
    public void mapInitialized(GeoCoordinate geoCoordinate) {

    }

    @Override
    public void addressChanged(String message) {

    }

    @Override
    public void mapClicked(PointF pointF) {

    }

    @Override
    public void updateMap() {

    }

    /**
     * Back closes whichever of the map section and the filter panel is open, and hideFilters also
     * resets the filter fields; with neither open nothing happens here.
     */
    @Override
    public void onRouteBackPressed() {
        if (llMapSection.getVisibility() == View.VISIBLE || filterVisible) {
            llMapSection.setVisibility(View.GONE);
            hideFilters();
        }
    }

    @Override
    public void setupVehiclesPager() {

    }

    @Override
    public void showLoader() {

    }

    @Override
    public void onActivateBid(SendSearchLoad sl) {

    }

    @Override
    public void onEndBid(SendSearchLoad sl) {

    }

    @Override
    public void viewBids(SendSearchLoad sl) {

    }

    @Override
    public void onEditLoad(SendSearchLoad sl) {

    }

    @Override
    public void updateFreight(SendSearchLoad sl) {

    }

    @Override
    public void viewDetails(SendSearchLoad sl) {

    }

    @Override
    public void viewOrder(SendSearchLoad sl) {

    }

    @Override
    public void onViewOrderClicked(SendSearchLoad sl) {

    }

    @Override
    public void onMenuPressed() {

    }

    @Override
    public void onViewBidsClicked(SendSearchLoad sl) {

    }

    @Override
    public void onUnAssignClicked(SendSearchLoad sl) {

    }

    @Override
    public void onViewDetailsClicked(SendSearchLoad sl) {

    }

    @Override
    public void onCancelPosting(SendSearchLoad sl) {

    }

    @Override
    public void onSendToExternal(SendSearchLoad sl) {

    }

    @Override
    public void warnInternetConnection() {

    }

    /**
     * External partners get a permission error; everyone else opens received loads with the
     * notification-origin flag cleared first.
     */
    @OnClick(R.id.tv_received_loads)
    void navigateToMyRequests() {
        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(
                    getActivity().getResources().getString(R.string.external_partner) + " ," + getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            ((HomeActivity) getActivity()).setComeFromNotificationToReceivedLoads(false);
            ((HomeActivity) getActivity()).navigateToReceivedLoads();
        }

    }

    /**
     * The toolbar is hidden and the section filled on the UI thread, so callers can use it from
     * any thread.
     */
    protected void showAssignSection() {
        ((HomeActivity) getActivity()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                toolbar.setVisibility(View.GONE);
                llAssignSection.setVisibility(View.VISIBLE);
                renderAssignSection();
            }
        });

    }

    /**
     * Reverses showAssignSection; it touches views directly, so it must run on the UI thread.
     */
    protected void hideAssignSection() {
        toolbar.setVisibility(View.VISIBLE);
        llAssignSection.setVisibility(View.GONE);
    }

    /**
     * Fills the assign section from HomeActivity's current load, current carrier and add-load
     * model. The first pickup and dropoff points are read, so both lists must be non-empty.
     */
    protected void renderAssignSection() {
        tvLoad.setText("#" + ((HomeActivity) getActivity()).getLoadLoad());
        tvLoadTypeAccept.setText(((HomeActivity) getActivity()).getCurrentLoad().getExpress() ?
                getActivity().getResources().getString(R.string.express) : getActivity().getResources().getString(R.string.standard));
        tvTotalDistance.setText(((HomeActivity) getActivity()).getCurrentLoad().getTotalDistance() + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.km));
        // The carrier logo is loaded by Glide with a 30-second timeout and no disk cache, so it is
        // downloaded again each time the section opens.
        Glide.with(((HomeActivity) getActivity()))
                .load(ImageBuilder.getSubscriptionImage(Integer.valueOf(Integer.parseInt(((HomeActivity) getActivity()).getCurrentCarrier().getId().toString()))))
                .apply(new RequestOptions().timeout(30 * 1000).diskCacheStrategy(DiskCacheStrategy.NONE))
                .into(ivLogo);
        // A null company name shows an empty carrier name; the next statement uses the same null
        // test to choose the company or self-employed label.
        tvCarrierName.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName() == null
                ? "" : ((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName());
        // A non-null company name shows the company label; a null one shows the self-employed
        // label.
        tvCarrierType.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName() != null
                ? getActivity().getResources().getString(R.string.company) : getActivity().getResources().getString(R.string.self_employee_driver));
        // A null rating shows "0"; a non-null rating is written again further down with the same
        // value.
        tvRate.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating() == null
                ? "0" : String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating()));

        tvRateLogist.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating() != null ?
                String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating()) : "0");

        // The carrier's first truck type id is matched against the vehicle type lookups to show
        // its name; with no match the text stays unchanged, and with several matches the last
        // wins.
        if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes() != null)
            if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().size() != 0) {
                for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                    if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().
                            get(0).getId().intValue() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {
                        tvTruckType.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
                    }

                }
            }
        // Price text is the euro currency label followed directly by the add-load model's own
        // price.
        tvPrice.setText(getActivity().getResources().getString(R.string.currency_euro) + ((HomeActivity) getActivity()).getAddLoad().getOwnPrice());
        if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating() != null) {
            tvRate.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating()));
        }
        tvDateTime.setText(((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getFromTime().toString());
        tvNote.setText(((HomeActivity) getActivity()).getAddLoad().getNotes());
        tvAddressPickup.setText(((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getAddress1());
        tvDateRangePickup2.setText(getActivity().getResources().getString(R.string.from) + " " +
                ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getFromTime());
        tvTimeRangePickup2.setText(getActivity().getResources().getString(R.string.to) + " " +
                ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getToTime());
        tvAddressDropOff.setText(((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getAddress1());
        tvDateRangeDropOff2.setText(getActivity().getResources().getString(R.string.from) + " " +
                ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getFromTime());
        tvRimeRangeDropOff2.setText(getActivity().getResources().getString(R.string.to) + " " +
                ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getToTime());
        // The login is read again from preferences so the email shown is the currently stored user
        // name.
        UserLogin user = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        Timber.d("ret Username : " + user.getUsername());
        tvYourEmail.setText(user.getUsername() == null ? "" : user.getUsername().toString());
        tvClientEmail.setText(((HomeActivity) getActivity()).getCurrentCarrier().getUsername() == null ? "" :
                ((HomeActivity) getActivity()).getCurrentCarrier().getUsername().toString());

    }

    @OnClick(R.id.ll_send)
    protected void assignNow() {
        GetAssign getAssign = new GetAssign();
        Load load = new Load();
        load.setId(((HomeActivity) getActivity()).getCurrentLoad().getId());
        load.setRequireGps(gps);
        load.setAllowTransshipment(trans);
        load.setPalletExchange(pallet);
        getAssign.setLoad(load);
        UserLogin userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        Timber.d("ret user ID : " + userLogin.getId());
        Timber.d("ret carrier ID : " + userLogin.getSubscription().getId());
        getAssign.setCarrierId(((HomeActivity) getActivity()).getCurrentCarrier().getId());
        if (!edTerminationId.getText().toString().trim().equals(""))
            getAssign.setTerminationDays(Integer.parseInt(edTerminationId.getText().toString().trim()));
        if (crmWithCompanyLog) {
            getAssign.setCmrRequired(true);
        } else {
            getAssign.setCmrRequired(false);
        }
        if (billWithCompanyLog) {
            getAssign.setBillOfLoadingRequired(true);
        } else {
            getAssign.setBillOfLoadingRequired(false);
        }
        getAssign.setOrderStatus("ASSIGNED");
        getAssign.setOrderSource("DIRECT_OFFER");
    }


    /**
     * Shows the cancelled-order success dialogue, whose OK action navigates back to the pending
     * list.
     */
    protected void showSuccessCancelOrder(SendSearchLoad sendSearchLoad) {
        Runnable runnableOk = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).navigateToMyFreightsPending();
            }
        };
        ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.order_cancelled), runnableOk);
    }

    /**
     * Error text is the localized prefix, the literal " due to " and the given reason.
     */
    protected void showErrorCancelOrder(String error) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(((HomeActivity) getActivity()).getResources().
                getString(R.string.error_order_cancelled) + " due to " + error);
    }


    /**
     * Marks the origin as "Pending" and stores the load as current before opening the details
     * screen.
     */
    @Override
    public void onClicked(SendSearchLoad sl) {
        ((HomeActivity) getActivity()).setComeFromStatusOfLoad("Pending");
        ((HomeActivity) getActivity()).setCurrentLoad(sl);
        ((HomeActivity) getActivity()).navigateToLoadDetails();
    }

    /**
     * The load becomes HomeActivity's current load before the edit screen opens with false.
     */
    @Override
    public void onUpdateClicked(SendSearchLoad sl) {
        ((HomeActivity) getActivity()).setCurrentLoad(sl);
        ((HomeActivity) getActivity()).navigateToEditLoad(false);
    }

    /**
     * Asks whether to assign inside or outside. The assign choice opens the full carrier list
     * flagged as coming from a pending load and not from add-load; the cancel choice does nothing.
     */
    @Override
    public void onAssignClicked(SendSearchLoad sl) {
        ((HomeActivity) getActivity()).setCurrentLoad(sl);
        Runnable runnableAssign = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).setFromPendingLoadToCarrier(true);
                ((HomeActivity) getActivity()).setFromAddLoadToCarrier(false);
                ((HomeActivity) getActivity()).navigateToCarriersAll();
            }
        };
        Runnable runnableCancel = new Runnable() {
            @Override
            public void run() {
            }
        };
        ((HomeActivity) getActivity()).ShowAssignInsideOutsideDialogue(runnableAssign, runnableCancel, this);
    }

    /**
     * The runnable handed to the pay-attention dialogue builds an external assignment for the
     * current load: the given email as user name plus the signed-in user's company, first name,
     * last name and mobile.
     */
    public void assignToExternal(String email) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                getAssignExternal = new GetAssignExternal();
                getAssignExternal.setUsername(email);
                getAssignExternal.setCompanyName(getUserLogin().getSubscription().getCompanyName());
                getAssignExternal.setFirstName(getUserLogin().getFirstName());
                getAssignExternal.setLastName(getUserLogin().getLastName());
                getAssignExternal.setMobile(getUserLogin().getContact().getMobile());
                presenter.assignToExternal(getAssignExternal, ((HomeActivity) getActivity()).getCurrentLoad());

            }
        };
        ((HomeActivity) getActivity()).ShowPayAttentionDialogue(runnable);
    }

    /**
     * Passes the load id and its list position to the presenter; deleteFromList is the view method
     * that removes such a row.
     */
    @Override
    public void onDelete(SendSearchLoad sl, int position) {
        presenter.deleteLoad(sl.getId(), position);
    }

    /**
     * Opening the route map is done by drawRoute, which also shows the progress view for one
     * second.
     */
    @Override
    public void viewOnMap(SendSearchLoad sl) {
        drawRoute(sl);
    }

    /**
     * The load becomes current before the presenter posts it by id.
     */
    @Override
    public void onPostClicked(SendSearchLoad sl) {
        ((HomeActivity) getActivity()).setCurrentLoad(sl);
        presenter.postLoad(sl.getId());
    }

    /**
     * Owner side, when the user is the load owner or shares its subscription: the dialogue names
     * the driver's company and opens only if the load has a driver with a subscription. Other
     * side: it names the owner's company. The last flag is false for PENDING or a null status and
     * true otherwise; cancelOrder maps such a flag, true to CANCELED_ASSIGNED and false to
     * CANCELED_PENDING.
     */
    @Override
    public void onCancelSentRequest(SendSearchLoad sl) {
        Timber.d("ret load status : " + sl.getStatus());
        ((HomeActivity) getActivity()).setCurrentLoad(sl);
        Runnable runnableCancel = new Runnable() {
            @Override
            public void run() {

            }
        };

        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        // Objects.equals compares the boxed ids by value and treats two nulls as equal.
        if (Objects.equals(userLogin.getId(), sl.getLoadOwner().getId()) ||
                Objects.equals(userLogin.getSubscription().getId(), sl.getLoadOwner().getSubscription().getId())) {
            if ((sl.getDriver() != null) && (sl.getDriver().getSubscription() != null)) {
                if (sl.getStatus() != null) {
                    if (sl.getStatus().name().equals("PENDING")) {
                        ((HomeActivity) getActivity()).ShowCancelShipmentDialogueFromMyLoads(runnableCancel,
                                String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()),
                                String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName()), this, false);
                    } else {
                        ((HomeActivity) getActivity()).ShowCancelShipmentDialogueFromMyLoads(runnableCancel,
                                String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()),
                                String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName()), this, true);
                    }
                } else {
                    ((HomeActivity) getActivity()).ShowCancelShipmentDialogueFromMyLoads(runnableCancel,
                            String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()),
                            String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName()), this, false);
                }

            }
        } else {
            if (sl.getStatus() != null) {
                if (sl.getStatus().name().equals("PENDING")) {
                    ((HomeActivity) getActivity()).ShowCancelShipmentDialogueFromMyLoads(runnableCancel,
                            String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()),
                            String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName()), this, false);
                } else {
                    ((HomeActivity) getActivity()).ShowCancelShipmentDialogueFromMyLoads(runnableCancel,
                            String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()),
                            String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName()), this, true);
                }
            } else {
                ((HomeActivity) getActivity()).ShowCancelShipmentDialogueFromMyLoads(runnableCancel,
                        String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()),
                        String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName()), this, false);
            }
        }
    }

    /**
     * The runnable handed to the pay-attention dialogue posts the current load with the three
     * flags and postedLoad true through the Retrofit FreightsApiService. A successful response
     * sets toMyPosted and selects the home tab; an unsuccessful one only hides the progress; a
     * network failure shows "Failed to post" anchored to add_load_form in this layout.
     */
    public void post(boolean gps, boolean transshipment, boolean phallet) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                GetPostLoadModel getPostLoadModel = new GetPostLoadModel();
                getPostLoadModel.setAllowTransshipment(transshipment);
                getPostLoadModel.setPalletExchange(phallet);
                getPostLoadModel.setPostedLoad(true);
                getPostLoadModel.setRequireGps(gps);
                showProgress();
                RetrofitSignletone.getInstance().getClient().create(FreightsApiService.class).
                        postLoad(((HomeActivity) getActivity()).getHeadersBearer(),
                                ((HomeActivity) getActivity()).getCurrentLoad().getId(),
                                getPostLoadModel)
                        .enqueue(new Callback<SuccessModel>() {
                            @Override
                            public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                                hideProgress();
                                if (response.isSuccessful()) {
                                    ((HomeActivity) getActivity()).toMyPosted = true;
                                    ((HomeActivity) getActivity()).bottomNavigationView.setSelectedItemId(R.id.navigation_home);

                                }
                            }

                            @Override
                            public void onFailure(Call<SuccessModel> call, Throwable t) {
                                hideProgress();
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Snackbar.make(fragmentView.findViewById(R.id.add_load_form), "Failed to post", Snackbar.LENGTH_SHORT).show();
                                    }
                                });

                            }
                        });
            }
        };
        ((HomeActivity) getActivity()).ShowPayAttentionDialogue(runnable);
    }

    /**
     * The load becomes current before assignForMe, which reads it back from HomeActivity while
     * building the assignment.
     */
    @Override
    public void onStartClicked(SendSearchLoad sl) {
        ((HomeActivity) getActivity()).setCurrentLoad(sl);
        assignForMe(sl);
    }

    /**
     * With a truck on the stored login, asks the presenter to start the trip with status STARTED
     * and that truck id; a truck without an id does nothing. With no truck, a dialogue offers to
     * add one and opens the truck editor when the user proceeds.
     */
    @Override
    public void onStartDriverClicked(SendSearchLoad sl) {
        ((HomeActivity) getActivity()).setCurrentLoad(sl);
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        if (userLogin.getTruck() != null) {
            if (userLogin.getTruck().getId() != null) {
                getChangeOrder = new GetChangeOrder();
                getChangeOrder.setStatus("STARTED");
                getChangeOrder.setTruckId(userLogin.getTruck().getId());
                presenter.startTrip(getChangeOrder, sl);
            }
        } else {
            Runnable proceed = new Runnable() {
                @Override
                public void run() {
                    ((HomeActivity) getActivity()).navigateToTruckEdit();
                }
            };
            ((HomeActivity) getActivity()).ShowAddTruckDialogue(proceed);
        }

    }

    /**
     * With the break switch on, the break is ended first: a non-cancelable dialogue closes it,
     * re-posts the record, and the runnable given to postOnBreak then assigns the load. With the
     * switch off the assignment is built at once. Either way the current load gets a Driver from
     * the stored login and an ActionUser from the load owner, and the assignment carries status
     * STARTED, source DIRECT_OFFER, zero termination days and the user's own subscription as
     * carrier.
     */
    protected void assignForMe(SendSearchLoad sl) {
        if (breakTime.isChecked()) {
            builderOnBreak = new AlertDialog.Builder(getActivity());
            builderOnBreak.setMessage(getActivity().getResources().getString(R.string.close_onbeake_message))
                    .setTitle(getActivity().getResources().getString(R.string.app_name));
            builderOnBreak.setMessage(getActivity().getResources().getString(R.string.close_onbeake_message))
                    .setCancelable(false)
                    .setPositiveButton(getActivity().getResources().getString(R.string.end_onbreak), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {

                            // Without a known start time there is no break record to close, so the
                            // button only closes the dialogue.
                            if (onBreakStartTime == null)
                                return;
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                            currentTime = sdf.format(new Date());
                            System.out.println("ret adjustSwitchOnBreak CLOSE Current : " + currentTime);
                            System.out.println("ret adjustSwitchOnBreak CLOSE ONBREAK : " + onBreakStartTime);
                            try {
                                long startTimeMillis = sdf.parse(onBreakStartTime).getTime();
                                System.out.println("ret adjustSwitchOnBreak CLOSE Actual: " + ((new Date().getTime()) - startTimeMillis));
                                // Same rounding as turning the switch off: whole minutes since the
                                // start, at least 1.
                                currentSentOnBreak.setActualbreakIntervalInMin(((new Date().getTime()) - startTimeMillis) / 1000 / 60 == 0 ? 1L :
                                        ((new Date().getTime()) - startTimeMillis) / 1000 / 60);
                                Runnable runnable = new Runnable() {
                                    @Override
                                    public void run() {
                                        // Turning the switch off here also fires the switch
                                        // listener; the start time is cleared first so it does
                                        // not end the break again.
                                        onBreakStartTime = null;
                                        breakTime.setChecked(false);
                                        LmsApplication.truckStatus = "MOVING";
                                        if (currentSentOnBreak.getGeoPoint() != null)
                                            updateAllEndingBreak(FireStore.TRUCKS_TABLE, String.valueOf(getUserLogin().getTruck().getId()), "PARTIALLY_LOADED",
                                                    "MOVING", new com.google.firebase.firestore.GeoPoint(currentSentOnBreak.getGeoPoint().getLat(),
                                                            currentSentOnBreak.getGeoPoint().getLng()));
                                        // The login is re-read so the Driver and the assignment
                                        // use the latest stored user.
                                        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
                                        // Subscription copy from the stored login: optional text
                                        // fields are copied only when non-null and converted with
                                        // toString, the others copied as they are.
                                        subscription = new Subscription();
                                        if (userLogin.getSubscription().getBillingSettings() != null)
                                            subscription.setBillingSettings(userLogin.getSubscription().getBillingSettings());
                                        if (userLogin.getSubscription().getCeoFirstName() != null)
                                            subscription.setCeoFirstName(userLogin.getSubscription().getCeoFirstName().toString());
                                        if (userLogin.getSubscription().getCeoLastName() != null)
                                            subscription.setCeoLastName(userLogin.getSubscription().getCeoLastName().toString());
                                        if (userLogin.getSubscription().getCertifications() != null)
                                            subscription.setCertifications(userLogin.getSubscription().getCertifications());
                                        if (userLogin.getSubscription().getCommerecialRegisterNo() != null)
                                            subscription.setCommerecialRegisterNo(userLogin.getSubscription().getCommerecialRegisterNo().toString());
                                        if (userLogin.getSubscription().getCompanyName() != null)
                                            subscription.setCompanyName(userLogin.getSubscription().getCompanyName());
                                        if (userLogin.getSubscription().getContact() != null)
                                            subscription.setContact(userLogin.getSubscription().getContact());
                                        subscription.setCreatedTime(userLogin.getSubscription().getCreatedTime());
                                        subscription.setDeleted(userLogin.getSubscription().getDeleted());
                                        subscription.setDocumentsTypes(userLogin.getSubscription().getDocumentsTypes());
                                        if (userLogin.getSubscription().getEmail() != null)
                                            subscription.setEmail(userLogin.getSubscription().getEmail().toString());
                                        subscription.setFeatures(userLogin.getSubscription().getFeatures());
                                        subscription.setId(userLogin.getSubscription().getId());
                                        subscription.setLanguages(userLogin.getSubscription().getLanguages());
                                        subscription.setLogo(userLogin.getSubscription().getLogo());
                                        subscription.setModifiedTime(userLogin.getSubscription().getModifiedTime());
                                        subscription.setRating(userLogin.getSubscription().getRating());
                                        subscription.setTaxNumber(userLogin.getSubscription().getTaxNumber());
                                        subscription.setType(userLogin.getSubscription().getType());
                                        subscription.setVatNumber(userLogin.getSubscription().getVatNumber());
                                        driver = new Driver();
                                        driver.setContact(userLogin.getContact());
                                        driver.setFirstName(userLogin.getFirstName());
                                        driver.setQbloxId(userLogin.getQbloxId());
                                        driver.setId(userLogin.getId());
                                        driver.setLastName(userLogin.getLastName());
                                        driver.setPicture(userLogin.getPicture());
                                        driver.setSubscription(subscription);
                                        driver.setTruck(userLogin.getTruck());
                                        driver.setUsername(userLogin.getUsername());
                                        ((HomeActivity) getActivity()).getCurrentLoad().setDriver(driver);

                                        // The ActionUser is the load owner: name, id and user name
                                        // come from the current load, picture, QbloxId and
                                        // subscription from sl, and the truck from the signed-in
                                        // user.
                                        actionUser = new ActionUser();
                                        actionUser.setContact(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getContact());
                                        actionUser.setFirstName(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getFirstName());
                                        actionUser.setLastName(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getLastName());
                                        actionUser.setId(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getId());
                                        actionUser.setPicture(sl.getLoadOwner().getPicture());
                                        actionUser.setQbloxId(sl.getLoadOwner().getQbloxId());
                                        actionUser.setSubscription(sl.getLoadOwner().getSubscription());
                                        actionUser.setUsername(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getUsername());
                                        actionUser.setTruck(userLogin.getTruck());
                                        ((HomeActivity) getActivity()).getCurrentLoad().setActionUser(actionUser);
                                        if (userLogin.getTruck() != null) {
                                            if (userLogin.getTruck().getId() != null) {
                                                // Load flags are taken from the current load itself,
                                                // not from this screen's checkboxes.
                                                GetAssign getAssign = new GetAssign();
                                                Load load = new Load();
                                                load.setId(((HomeActivity) getActivity()).getCurrentLoad().getId());
                                                load.setAllowTransshipment(((HomeActivity) getActivity()).getCurrentLoad().getAllowTransshipment());
                                                load.setPalletExchange(((HomeActivity) getActivity()).getCurrentLoad().getPalletExchange());
                                                load.setRequireGps(((HomeActivity) getActivity()).getCurrentLoad().getRequireGps());
                                                getAssign.setLoad(load);
                                                UserLogin userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
                                                // The carrier is the signed-in user's own
                                                // subscription and the contact phone is the user's
                                                // own phone.
                                                getAssign.setCarrierId(userLogin.getSubscription().getId());
                                                getAssign.setCmrRequired(false);
                                                getAssign.setBillOfLoadingRequired(false);
                                                getAssign.setOrderStatus("STARTED");
                                                getAssign.setOrderSource("DIRECT_OFFER");
                                                getAssign.setTerminationDays(0);
                                                getAssign.setLoadOwnerContactPersonPhone(userLogin.getContact().getPhone());
                                                getAssign.setTruckId(userLogin.getTruck().getId());
                                                presenter.assignToMe(getAssign);
                                            }
                                        } else {
                                            Runnable proceed = new Runnable() {
                                                @Override
                                                public void run() {
                                                    ((HomeActivity) getActivity()).navigateToTruckEdit();
                                                }
                                            };
                                            ((HomeActivity) getActivity()).ShowAddTruckDialogue(proceed);
                                        }
                                    }
                                };
                                // The assignment only starts from inside the runnable passed here
                                // together with the closed break record.
                                presenter.postOnBreak(currentSentOnBreak, runnable);


                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .setNegativeButton(getActivity().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.dismiss();
                        }
                    });
            // The title is set on the created dialogue as well before it is shown.
            AlertDialog alert11 = builderOnBreak.create();
            alert11.setTitle(getActivity().getResources().getString(R.string.app_name));
            alert11.show();
        } else {
            // Same Driver, ActionUser and assignment as in the break path above, built without
            // closing a break first.
            userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
            subscription = new Subscription();
            if (userLogin.getSubscription().getBillingSettings() != null)
                subscription.setBillingSettings(userLogin.getSubscription().getBillingSettings());
            if (userLogin.getSubscription().getCeoFirstName() != null)
                subscription.setCeoFirstName(userLogin.getSubscription().getCeoFirstName().toString());
            if (userLogin.getSubscription().getCeoLastName() != null)
                subscription.setCeoLastName(userLogin.getSubscription().getCeoLastName().toString());
            if (userLogin.getSubscription().getCertifications() != null)
                subscription.setCertifications(userLogin.getSubscription().getCertifications());
            if (userLogin.getSubscription().getCommerecialRegisterNo() != null)
                subscription.setCommerecialRegisterNo(userLogin.getSubscription().getCommerecialRegisterNo().toString());
            if (userLogin.getSubscription().getCompanyName() != null)
                subscription.setCompanyName(userLogin.getSubscription().getCompanyName());
            if (userLogin.getSubscription().getContact() != null)
                subscription.setContact(userLogin.getSubscription().getContact());
            subscription.setCreatedTime(userLogin.getSubscription().getCreatedTime());
            subscription.setDeleted(userLogin.getSubscription().getDeleted());
            subscription.setDocumentsTypes(userLogin.getSubscription().getDocumentsTypes());
            if (userLogin.getSubscription().getEmail() != null)
                subscription.setEmail(userLogin.getSubscription().getEmail().toString());
            subscription.setFeatures(userLogin.getSubscription().getFeatures());
            subscription.setId(userLogin.getSubscription().getId());
            subscription.setLanguages(userLogin.getSubscription().getLanguages());
            subscription.setLogo(userLogin.getSubscription().getLogo());
            subscription.setModifiedTime(userLogin.getSubscription().getModifiedTime());
            subscription.setRating(userLogin.getSubscription().getRating());
            subscription.setTaxNumber(userLogin.getSubscription().getTaxNumber());
            subscription.setType(userLogin.getSubscription().getType());
            subscription.setVatNumber(userLogin.getSubscription().getVatNumber());
            driver = new Driver();
            driver.setContact(userLogin.getContact());
            driver.setFirstName(userLogin.getFirstName());
            driver.setQbloxId(userLogin.getQbloxId());
            driver.setId(userLogin.getId());
            driver.setLastName(userLogin.getLastName());
            driver.setPicture(userLogin.getPicture());
            driver.setSubscription(subscription);
            driver.setTruck(userLogin.getTruck());
            driver.setUsername(userLogin.getUsername());
            ((HomeActivity) getActivity()).getCurrentLoad().setDriver(driver);

            actionUser = new ActionUser();
            actionUser.setContact(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getContact());
            actionUser.setFirstName(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getFirstName());
            actionUser.setLastName(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getLastName());
            actionUser.setId(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getId());
            actionUser.setPicture(sl.getLoadOwner().getPicture());
            actionUser.setQbloxId(sl.getLoadOwner().getQbloxId());
            actionUser.setSubscription(sl.getLoadOwner().getSubscription());
            actionUser.setUsername(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getUsername());
            actionUser.setTruck(userLogin.getTruck());
            ((HomeActivity) getActivity()).getCurrentLoad().setActionUser(actionUser);
            if (userLogin.getTruck() != null) {
                if (userLogin.getTruck().getId() != null) {
                    GetAssign getAssign = new GetAssign();
                    Load load = new Load();
                    load.setId(((HomeActivity) getActivity()).getCurrentLoad().getId());
                    load.setAllowTransshipment(((HomeActivity) getActivity()).getCurrentLoad().getAllowTransshipment());
                    load.setPalletExchange(((HomeActivity) getActivity()).getCurrentLoad().getPalletExchange());
                    load.setRequireGps(((HomeActivity) getActivity()).getCurrentLoad().getRequireGps());
                    getAssign.setLoad(load);
                    UserLogin userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
                    getAssign.setCarrierId(userLogin.getSubscription().getId());
                    getAssign.setCmrRequired(false);
                    getAssign.setBillOfLoadingRequired(false);
                    getAssign.setOrderStatus("STARTED");
                    getAssign.setOrderSource("DIRECT_OFFER");
                    getAssign.setTerminationDays(0);
                    getAssign.setLoadOwnerContactPersonPhone(userLogin.getContact().getPhone());
                    getAssign.setTruckId(userLogin.getTruck().getId());
                    presenter.assignToMe(getAssign);
                }
            }
        }


    }


    /**
     * Two seconds after a successful assignment, a task on a new Timer asks the presenter to move
     * the current load to ASSIGNED through startTrip; showSuccessStartTrip and showErrorStartTrip
     * are the view methods for the outcome.
     */
    protected void changeOrderStatus() {
        timerChangeStatus = new Timer();
        timerChangeStatus.schedule(new TimerTask() {
            @Override
            public void run() {
                getChangeOrder = new GetChangeOrder();
                getChangeOrder.setStatus("ASSIGNED");
                presenter.startTrip(getChangeOrder, ((HomeActivity) getActivity()).getCurrentLoad());
            }
        }, 2000);
    }

    /**
     * The message is not used; success only schedules the delayed status change.
     */
    protected void successAssignForMe(String s) {
        changeOrderStatus();
    }

    /**
     * The presenter's error text is shown unchanged in HomeActivity's error dialogue.
     */
    protected void errorAssignForMe(String s) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(s);
    }

    /**
     * The returned load replaces the current one before navigation opens, so the navigation screen
     * starts from the updated load.
     */
    protected void showSuccessStartTrip(SendSearchLoad sendSearchLoad) {
        ((HomeActivity) getActivity()).setCurrentLoad(sendSearchLoad);
        ((HomeActivity) getActivity()).navigateToNav();
    }

    protected void showErrorStartTrip(String s) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(s);
    }

    /**
     * Chooses whom to dial by status, which must not be null. RECEIVED: the owner side, same user
     * id or same subscription id, dials the driver if a driver with an id exists, others dial the
     * owner's subscription phone. PENDING dials the owner's subscription phone and ASSIGNED the
     * driver; any other status does nothing. ACTION_DIAL only opens the dialer with the number, so
     * no call permission is needed.
     */
    @Override
    public void onCall(SendSearchLoad sl) {
        if (sl.getStatus().name().equals("RECEIVED")) {
            // Ids are compared as int values through intValue, so two boxed ids with the same
            // number match.
            if ((sl.getLoadOwner().getId().intValue() == getUserLogin().getId().intValue())
                    || (sl.getLoadOwner().getSubscription().getId().intValue() == getUserLogin().getSubscription().getId().intValue())) {
                if (sl.getDriver() != null) {
                    if (sl.getDriver().getId() != null) {
                        intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sl.getDriver().getContact().getPhone()));
                        startActivity(intent);
                    }
                }
            } else {
                if (sl.getLoadOwner() != null) {
                    intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sl.getLoadOwner().getSubscription().getContact().getPhone()));
                    startActivity(intent);
                }
            }
        } else if (sl.getStatus().name().equals("PENDING")) {
            if (sl.getLoadOwner() != null) {
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sl.getLoadOwner().getSubscription().getContact().getPhone()));
                startActivity(intent);
            }
        } else if (sl.getStatus().name().equals("ASSIGNED")) {
            if (sl.getDriver() != null) {
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sl.getDriver().getContact().getPhone()));
                startActivity(intent);
            }
        }


    }

    /**
     * The user counts as owner only when the user ids match; the subscription is not compared
     * here. The owner chats with the load's action user, everyone else with the load owner. Extras
     * are the full name, the QbloxId as text, the user name as email, the company name, an empty
     * password and the load id as text.
     */
    @Override
    public void onChat(SendSearchLoad sl) {
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        intentChat = new Intent((HomeActivity) getActivity(), ChatActivity.class);
        if (userLogin.getId().intValue() == sl.getLoadOwner().getId().intValue())
            loadOwner = true;
        else
            loadOwner = false;
        if (loadOwner) {
            intentChat.putExtra("name", sl.getActionUser().getFirstName() + " " + sl.getActionUser().getLastName());
            intentChat.putExtra("userId", String.valueOf(sl.getActionUser().getQbloxId()));
            intentChat.putExtra("email", sl.getActionUser().getUsername());
            intentChat.putExtra("compName", sl.getActionUser().getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(sl.getId()));
        } else {
            intentChat.putExtra("name", sl.getLoadOwner().getFirstName() + " " + sl.getLoadOwner().getLastName());
            intentChat.putExtra("userId", String.valueOf(sl.getLoadOwner().getQbloxId()));
            intentChat.putExtra("email", sl.getLoadOwner().getUsername());
            intentChat.putExtra("compName", sl.getLoadOwner().getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(sl.getId()));
        }
        startActivity(intentChat);
    }



    /**
     * The load becomes current and the change-request dialogue opens with this fragment; the
     * runnable it receives does nothing, and changeLoadRequests is the method here that applies
     * edited terms.
     */
    @Override
    public void onRequestChangesInTerms(SendSearchLoad sl) {
        Runnable run = new Runnable() {
            @Override
            public void run() {

            }
        };
        ((HomeActivity) getActivity()).setCurrentLoad(sl);
        ((HomeActivity) getActivity()).ShowRequestChangeDialogue(run, sl, this);
    }

    /**
     * Always names the load owner's company; a PENDING or null status passes false, any other
     * status true.
     */
    @Override
    public void onCancelShipment(SendSearchLoad sl) {
        Timber.d("ret load status : " + sl.getStatus());
        ((HomeActivity) getActivity()).setCurrentLoad(sl);
        Runnable runnableCancel = new Runnable() {
            @Override
            public void run() {

            }
        };
        if (sl.getStatus() != null) {
            if (sl.getStatus().name().equals("PENDING")) {
                ((HomeActivity) getActivity()).ShowCancelShipmentDialogueFromMyLoads(runnableCancel, String.valueOf(sl.getId()),
                        String.valueOf(sl.getLoadOwner().getSubscription().getCompanyName()), this, false);
            } else {
                ((HomeActivity) getActivity()).ShowCancelShipmentDialogueFromMyLoads(runnableCancel, String.valueOf(sl.getId()),
                        String.valueOf(sl.getLoadOwner().getSubscription().getCompanyName()), this, true);
            }
        } else {
            ((HomeActivity) getActivity()).ShowCancelShipmentDialogueFromMyLoads(runnableCancel, String.valueOf(sl.getId()),
                    String.valueOf(sl.getLoadOwner().getSubscription().getCompanyName()), this, false);
        }
    }

    /**
     * true gives CANCELED_ASSIGNED and false CANCELED_PENDING; the reason is sent unchanged
     * together with HomeActivity's current load.
     */
    public void cancelOrder(String reason, boolean assigned) {
        getChangeOrder = new GetChangeOrder();
        if (assigned) {
            getChangeOrder.setOrderStatus("CANCELED_ASSIGNED");
        } else {
            getChangeOrder.setOrderStatus("CANCELED_PENDING");
        }
        getChangeOrder.setReason(reason);
        presenter.cancelShipment(getChangeOrder, ((HomeActivity) getActivity()).getCurrentLoad());
    }

    /**
     * Copies the edited terms from sl into HomeActivity's add-load model, including its id,
     * features and order status, then sends that model with updateLoadTerms. Both point indexes
     * are set to 0 first.
     */
    public void changeLoadRequests(SendSearchLoad sl) {
        currentPickupLocation = 0;
        currentDropOffLocation = 0;
        ((HomeActivity) getActivity()).getAddLoad().setWeight(sl.getWeight());
        ((HomeActivity) getActivity()).getAddLoad().setOwnPrice(sl.getOwnPrice());
        ((HomeActivity) getActivity()).getAddLoad().setLoadingMeters(sl.getLoadingMeters());
        ((HomeActivity) getActivity()).getAddLoad().setNotes(sl.getNotes());
        ((HomeActivity) getActivity()).getAddLoad().setLoadPackageType(sl.getLoadPackageType());
        ((HomeActivity) getActivity()).getAddLoad().setPickupPoints(sl.getPickupPoints());
        ((HomeActivity) getActivity()).getAddLoad().setDropoffPoints(sl.getDropoffPoints());
        ((HomeActivity) getActivity()).getAddLoad().setExpress(sl.getExpress());
        ((HomeActivity) getActivity()).getAddLoad().setTruckType(sl.getTruckType());
        ((HomeActivity) getActivity()).getAddLoad().setTruckTypes(sl.getTruckTypes());
        ((HomeActivity) getActivity()).getAddLoad().setEquipments(sl.getEquipments());
        ((HomeActivity) getActivity()).getAddLoad().setId(sl.getId());
        ((HomeActivity) getActivity()).getAddLoad().setLoadFeatures(sl.getLoadFeatures());
        ((HomeActivity) getActivity()).getAddLoad().setOrderStatus(sl.getOrderStatus());
        presenter.updateLoadTerms(((HomeActivity) getActivity()).getAddLoad());
    }

    /**
     * Reopens the pending list on the UI thread after a successful add.
     */
    public void successAddFreight() {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).navigateToMyFreightsPending();
            }
        });

    }

    /**
     * Shows the failure message as a short toast on the UI thread.
     */
    public void errorAddFreightFailure(String message) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Second handler on the save-search box; isSavedSearch decides whether doSearchNow also passes
     * the criteria to savedSearches.
     */
    @OnCheckedChanged(R.id.ch_save_as_new_search)
    public void onSaveSearch(boolean checked) {
        if (!checked) {
            isSavedSearch = false;
        } else {
            isSavedSearch = true;
        }
    }

    /**
     * Removes the row from the given list in place, then hands that same list to the adapter on
     * the UI thread. position must lie inside the list or remove throws IndexOutOfBoundsException.
     */
    protected void deleteFromList(final int section, final int position, final List<SendSearchLoad> searchLoads) {
        searchLoads.remove(position);

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pendingFreightAdapter.setTabCollection(searchLoads);
            }
        });


    }

    /**
     * Opens the notification centre with "Active" as its starting tab value.
     */
    @OnClick(R.id.rl_notifications_center)
    protected void navigateToNotifcationsCenter() {
        ((HomeActivity) getActivity()).navigateToNotificationsCenter("Active");
    }

    /**
     * Only delegates to updateNotifications, which reads the shared count.
     */
    protected void loadNotifications() {
        updateNotifications();
    }

    /**
     * Shows the shared count, applies it as the launcher icon badge through ShortcutBadger and
     * toggles the notification circle. The count is a string that must parse as an int, or
     * parseInt throws.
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

    /**
     * May run after the view is unbound or the fragment detached, so the text view, the activity
     * and the circle are each checked before use.
     */
    @Override
    public void onNotificationsUpdate() {
        if (tvNotificationsCount != null) {
            tvNotificationsCount.setText(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount());
        }
        if (((HomeActivity) getActivity()) != null) {
            ShortcutBadger.applyCount(((HomeActivity) getActivity()).getApplicationContext(), Integer.parseInt(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount()));
            if (ll_notifications_circle != null) {
                showHideNotificationsCircle();
            }
        }
    }

    /**
     * A count of 0 hides the circle; any other number shows it.
     */
    protected void showHideNotificationsCircle() {
        if (Integer.parseInt(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount()) == 0)
            ll_notifications_circle.setVisibility(View.GONE);
        else
            ll_notifications_circle.setVisibility(View.VISIBLE);
    }

    /**
     * Number of active documents seen in the latest break update; reset at the start of each
     * update.
     */
    int loadsCounter = 0;

    /**
     * Hands the truck update to FireStore.updateAll in every case. Only for "ON_A_BREAK" it then
     * reads the active documents whose driverId is the signed-in user's id and moves each expected
     * arrival time later by the planned break minutes. Example: 30 planned minutes add 30 * 60 *
     * 1000 = 1,800,000 ms to a stamp's seconds times 1000.
     */
    public void updateAll(String table, String truckID, String status, String truckStatus, com.google.firebase.firestore.GeoPoint currentLocation) {
        loadsCounter = 0;
        if (truckStatus.equals("ON_A_BREAK")) {
            FireStore.getInstance().updateAll(table, truckID, status, truckStatus, currentLocation, 0L);
            FirebaseFirestore db = FirebaseFirestore.getInstance();
            db.enableNetwork();
            db.clearPersistence();
            db.collection(FireStore.ACTIVE_TABLE).whereEqualTo("driverId", getUserLogin().getId()).get().
                    addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                        @Override
                        public void onComplete(@NonNull Task<QuerySnapshot> task) {
                            // A failed query changes no document.
                            if (!task.isSuccessful()) return;
                            for (DocumentSnapshot document : task.getResult()) {
                                loadsCounter++;
                                // Each timestamp is moved in its own try block, so a document
                                // where one of them is absent, which makes getTimestamp give null,
                                // still gets the other one updated.
                                try {
                                    Timestamp stamp = document.getTimestamp("pickupExpectedArrivalDate");
                                    Timestamp newStamp = new Timestamp(new LocaleDate(new Date((stamp.getSeconds() * 1000) +
                                            currentSentOnBreak.getBreakIntervalInMin() * 60 * 1000)).getDateTime());
                                    // pickupPoints is serialized with Gson and parsed back to read
                                    // pickupConfirmed. The pickup time moves only when that field
                                    // is absent or serializes exactly as "false"; if pickupPoints
                                    // is not a JSON object the cast throws and the pickup time is
                                    // left alone.
                                    JsonObject jsonObject = new JsonParser().parse(new Gson().toJson(document.get("pickupPoints"))).getAsJsonObject();
                                    JsonElement elementPickUpConfirmed = jsonObject.get("pickupConfirmed");
                                    jsonObject.get("forcePickup");
                                    if (elementPickUpConfirmed != null) {
                                        if (new Gson().toJson(elementPickUpConfirmed).equals("false")) {
                                            document.getReference().update("pickupExpectedArrivalDate", newStamp).addOnCompleteListener(new OnCompleteListener<Void>() {
                                                @Override
                                                public void onComplete(@NonNull Task<Void> task) {

                                                }
                                            });
                                        }
                                    } else {
                                        document.getReference().update("pickupExpectedArrivalDate", newStamp).addOnCompleteListener(new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(@NonNull Task<Void> task) {

                                            }
                                        });
                                    }
                                } catch (Exception e) {

                                }
                                // The dropoff time moves regardless of pickup confirmation.
                                try {
                                    Timestamp stamp = document.getTimestamp("dropoffExpectedArrivalDate");
                                    Timestamp newStamp = new Timestamp(new LocaleDate(new Date((stamp.getSeconds() * 1000) +
                                            currentSentOnBreak.getBreakIntervalInMin() * 60 * 1000)).getDateTime());
                                    document.getReference().update("dropoffExpectedArrivalDate", newStamp).addOnSuccessListener(new OnSuccessListener<Void>() {
                                        @Override
                                        public void onSuccess(Void aVoid) {

                                        }
                                    }).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task7) {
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
        } else {
            // Any other truck status only updates the truck row, with no arrival time changes.
            FireStore.getInstance().updateAll(table, truckID, status, truckStatus, currentLocation, 0L);
        }
    }

    /**
     * Sends the new status, then pulls each active document's arrival times back by the unused
     * part of the break, planned minus actual minutes. Example: 60 planned and 20 actual minutes
     * move them 40 * 60 * 1000 = 2,400,000 ms earlier; with the 60 minutes added when the break
     * began, the net delay is the 20 minutes actually taken.
     */
    protected void updateAllEndingBreak(String table, String truckID, String status, String subStatus, com.google.firebase.firestore.GeoPoint currentLocation) {
        loadsCounter = 0;
        FireStore.getInstance().updateAll(table, truckID, status, subStatus, currentLocation, 0L);
        FirebaseFirestore.getInstance().collection(FireStore.ACTIVE_TABLE).whereEqualTo("driverId", getUserLogin().getId()).get().
                addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(@NonNull Task<QuerySnapshot> task) {
                        // A failed query changes no document.
                        if (!task.isSuccessful()) return;
                        for (DocumentSnapshot document : task.getResult()) {
                            loadsCounter++;
                            // Same pickupConfirmed rule as updateAll; any error is printed and the
                            // dropoff time is still tried.
                            try {
                                Timestamp stamp = document.getTimestamp("pickupExpectedArrivalDate");
                                Timestamp newStamp = new Timestamp(new LocaleDate(new Date((stamp.getSeconds() * 1000) -
                                        (currentSentOnBreak.getBreakIntervalInMin() * 60 * 1000 - currentSentOnBreak.getActualbreakIntervalInMin() * 60 * 1000))).getDateTime());
                                JsonObject jsonObject = new JsonParser().parse(new Gson().toJson(document.get("pickupPoints"))).getAsJsonObject();
                                JsonElement elementPickUpConfirmed = jsonObject.get("pickupConfirmed");
                                jsonObject.get("forcePickup");
                                if (elementPickUpConfirmed != null) {
                                    if (new Gson().toJson(elementPickUpConfirmed).equals("false")) {
                                        document.getReference().update("pickupExpectedArrivalDate", newStamp).addOnCompleteListener(new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(@NonNull Task<Void> task) {

                                            }
                                        });
                                    }
                                } else {
                                    document.getReference().update("pickupExpectedArrivalDate", newStamp).addOnCompleteListener(new OnCompleteListener<Void>() {
                                        @Override
                                        public void onComplete(@NonNull Task<Void> task) {

                                        }
                                    });
                                }
                            } catch (Exception e) {
                                System.out.println("ret end break Exception : " + e.getLocalizedMessage());
                            }
                            // The dropoff time moves back regardless of pickup confirmation, in
                            // its own try block.
                            try {
                                Timestamp stamp = document.getTimestamp("dropoffExpectedArrivalDate");
                                Timestamp newStamp = new Timestamp(new LocaleDate(new Date((stamp.getSeconds() * 1000) -
                                        (currentSentOnBreak.getBreakIntervalInMin() * 60 * 1000 - currentSentOnBreak.getActualbreakIntervalInMin() * 60 * 1000))).getDateTime());
                                document.getReference().update("dropoffExpectedArrivalDate", newStamp).addOnCompleteListener(new OnCompleteListener<Void>() {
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

}
