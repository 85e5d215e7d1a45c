/*
 * Shows one load's details inside HomeActivity and offers the actions its status and the signed-in
 * user's role allow. HomeActivity holds the shared state: the current load, the bidded load, the
 * lookup tables and the origin string saying which list the user came from. onCreateView reads
 * these to pick a layout, then initialize, setupViewsComponents, handleDynamicComponents and
 * renderUiComponents fill it, in that order. The popup from handlePopup and the bound buttons lead
 * to HomeActivity dialogs and navigation, to the injected presenter, or to Retrofit calls for
 * posting and deleting; starting a trip may first close an open break and update Firestore.
 */
package com.fenlero.lms.mvp.vp.loadDetails;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.components.map.DialogueMap;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.domain.model.account.Subscription;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Destination;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.DestinationPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GetAddFreight;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Pickup;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.PickupPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupItem;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssignExternal;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetChangeOrder;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.ActionUser;
import com.fenlero.lms.domain.model.sentFromServerEvents.Driver;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentOnBreak.SentOnBreak;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.BiddingAdapterListener;
import com.fenlero.lms.listeners.DropoffsAdapterListener;
import com.fenlero.lms.listeners.FeatureLoadAdapterListener;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.fenlero.lms.listeners.PickupDropOffAdapterListener;
import com.fenlero.lms.listeners.PickupsAdapterListener;
import com.fenlero.lms.listeners.RouteBackListener;
import com.fenlero.lms.mvp.vp.map.MapRouteFragmentView;
import com.fenlero.lms.views.adapters.DropoffsInfoAdapter;
import com.fenlero.lms.views.adapters.PickupsInfoAdapter;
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
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.here.android.mpa.common.GeoCoordinate;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import javax.annotation.Nullable;
import javax.inject.Inject;

import timber.log.Timber;
import android.os.Build;
import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.mvp.vp.searchVehicles.SearchVehiclesActivity;
import com.cynevex.support.android.device.injection.DaggerService;
import com.google.android.material.snackbar.Snackbar;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.fenlero.lms.helpers.ImageBuilder;
import com.bumptech.glide.Glide;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.view.Display;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.fenlero.lms.views.dialogues.CalenderDateOnlyDialogue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.MenuItem;
import androidx.appcompat.widget.PopupMenu;
import butterknife.OnClick;
import butterknife.Optional;
import android.net.Uri;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.FreightsApiService;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GetPostLoadModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.SuccessModel;
import com.fenlero.lms.mvp.vp.chat.chat.ChatActivity;
import com.google.gson.Gson;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import android.content.DialogInterface;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssign;
import com.fenlero.lms.domain.model.load.Load;
import com.fenlero.lms.firebase.FireStore;
import java.util.Locale;
import java.util.TimerTask;
import android.graphics.PointF;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetResendExternal;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.here.android.mpa.common.GeoPosition;

/**
 * Implements many adapter, dialog and map listener interfaces so those components can call back
 * into this fragment; the callbacks with empty bodies near the end of the class do nothing when
 * invoked.
 */
public class LoadDetailsPendingFragment extends BaseFragment<LoadDetailsPendingPresenter> implements LoadDetailsPendingContract.LoadDetailsPendingView, PickupDropOffAdapterListener, FeatureLoadAdapterListener, PickupsAdapterListener, DropoffsAdapterListener, BiddingAdapterListener, RouteBackListener, FreightAdapterListener, MapUpdateCallBack {

    /**
     * ButterKnife treats a binding marked with an annotation named Nullable as optional, so bind
     * succeeds when the chosen layout lacks that view. The layouts picked in onCreateView hold
     * different views, which is why most bindings carry it. Bindings without it, such as ivArrow,
     * llPopup, tvBidNow, toolbar, toolbarTitle, tvId, llMapSection, progressView and
     * addFreightFormView, must exist in every one of those layouts or bind throws.
     */
    @BindView(R.id.tv_trip_should_started)
    @Nullable
    TextView tvTripShouldStarted;
    @BindView(R.id.status)
    @Nullable
    TextView tvMainStatus;
    @BindView(R.id.tv_start)
    @Nullable
    TextView tvStart;

    /**
     * Indexes of the highlighted pickup row and dropoff row, where -1 means no row is selected.
     * initialize and changeLoadRequests set both to 0, and the row click handlers repaint the row
     * at the old index in default colors before storing the new index.
     */
    int currentPickupLocation = -1, currentDropOffLocation = -1;
    private String recurringTemplateName;

    /**
     * Scratch buffer for renderFeatures; each branch builds the joined names into it, shows them,
     * then clears it so the next render starts empty.
     */
    String featuresString = "";

    /**
     * Intent for ChatActivity, rebuilt from scratch by onChat and chat each time before extras are
     * added.
     */
    Intent intentChat;
    /**
     * Made visible when an action popup opens or one of its items is picked, and hidden again by
     * every popup's dismiss listener.
     */
    @BindView(R.id.iv_arrow)
    protected ImageView ivArrow;

    /**
     * These dialogue fields are filled by Dagger inside configureScope, which onCreate calls
     * before any view is created.
     */
    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;

    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;

    @Inject
    DialogueDrivers dialogueDrivers;

    @Inject
    DialogueCountry dialogueCountry;

    @Inject
    DialogueCity dialogueCities;
    @Inject
    DialogueTruck dialogueTruck;
    @Inject
    DialogueBrand dialogueBrand;
    @Inject
    DialogueModel dialogueModel;
    @Inject
    DialogueType dialogueType;
    @Inject
    DialogueTemplate dialogueTemplate;

    @Inject
    DialogueMap dialogueMapPickup;
    @Inject
    DialogueMap dialogueMapDest;

    /**
     * Created by changeOrderStatus to run the ASSIGNED status change two seconds after a
     * successful self-assignment.
     */
    Timer timerChangeStatus;

    List<LoadFeature> featuresLoad;
    /**
     * Both adapters are created in setupViewsComponents and filled by renderPickupInfo and
     * renderDropOffInfo, so setup must run before rendering.
     */
    DropoffsInfoAdapter dropoffsInfoAdapter;
    PickupsInfoAdapter pickupsInfoAdapter;


    @BindView(R.id.cv_company)
    @Nullable
    CardView cvCompany;
    @BindView(R.id.comp_name)
    @Nullable
    TextView compName;
    @BindView(R.id.comp_type)
    @Nullable
    TextView compType;

    @BindView(R.id.iv_gps)
    @Nullable
    ImageView ivGps;
    @BindView(R.id.iv_transshipment)
    @Nullable
    ImageView ivTransshipment;
    @BindView(R.id.iv_pallet)
    @Nullable
    ImageView ivPallet;
    @BindView(R.id.iv_comp_logo)
    @Nullable
    CircularImageView ivCompLogo;

    @BindView(R.id.ll_right)
    @Nullable
    LinearLayout llRight;
    @BindView(R.id.ll_left)
    @Nullable
    LinearLayout llLeft;

    @BindView(R.id.bt_popup)
    @Nullable
    LinearLayout btPopup;
    @BindView(R.id.ll_popup)
    protected CardView llPopup;
    @BindView(R.id.tv_bid_now)
    protected TextView tvBidNow;

    @BindView(R.id.ll_chat)
    @Nullable
    LinearLayout llChat;
    @BindView(R.id.ll_contact)
    @Nullable
    LinearLayout llContact;
    @BindView(R.id.ll_price)
    @Nullable
    LinearLayout llPrice;
    @BindView(R.id.ll_price_bid)
    @Nullable
    LinearLayout llPriceBid;
    @BindView(R.id.ll_post_options)
    @Nullable
    LinearLayout llPostOptions;
    @BindView(R.id.ll_gps)
    @Nullable
    LinearLayout llGps;
    @BindView(R.id.ll_pallet)
    @Nullable
    LinearLayout llPallet;
    @BindView(R.id.ll_transshipment)
    @Nullable
    LinearLayout llTransshipment;

    @BindView(R.id.tv_person_name)
    @Nullable
    TextView tvPersonName;
    @BindView(R.id.rating)
    @Nullable
    TextView tvRating;
    @BindView(R.id.rating2)
    @Nullable
    TextView tvRating2;
    @BindView(R.id.tv_company_email)
    @Nullable
    TextView tvCompanyEmail;
    @BindView(R.id.tv_contact_support)
    @Nullable
    TextView tvContactSupport;
    @BindView(R.id.tv_driver_name)
    @Nullable
    TextView tvDriverName;

    @BindView(R.id.tv_driver_email)
    @Nullable
    TextView tvDriverEmail;
    @BindView(R.id.tv_received_date)
    @Nullable
    TextView tvReceivedDate;
    @BindView(R.id.tv_hint_load)
    @Nullable
    TextView tvHintLoad;
    @BindView(R.id.tv_date)
    @Nullable
    TextView tvDate;
    @BindView(R.id.tv_status)
    @Nullable
    TextView tvStatus;
    @BindView(R.id.tv_price)
    @Nullable
    TextView tvPrice;
    @BindView(R.id.tv_weight)
    @Nullable
    TextView tvWeight;
    @BindView(R.id.tv_length)
    @Nullable
    TextView tvLength;
    @BindView(R.id.tv_loading_meter)
    @Nullable
    TextView tvLoadingMeter;
    @BindView(R.id.tv_features)
    @Nullable
    TextView tvFeatures;
    @BindView(R.id.tv_height)
    @Nullable
    TextView tvHeight;
    @BindView(R.id.tv_width)
    @Nullable
    TextView tvWidth;
    @BindView(R.id.tv_bid_price)
    @Nullable
    TextView tvBidPrice;
    @BindView(R.id.tv_bidders_count)
    @Nullable
    TextView tvBiddersCount;
    @BindView(R.id.rv_pickups2)
    @Nullable
    RecyclerView rvPickupsInfo;
    @BindView(R.id.rv_dropoffs2)
    @Nullable
    RecyclerView rvDropoffsInfo;
    @BindView(R.id.tv_quantity)
    @Nullable
    TextView tvQuantity;
    @BindView(R.id.tv_package_type)
    @Nullable
    TextView tvPackageType;
    @BindView(R.id.tv_truck_type)
    @Nullable
    TextView tvTruckType;
    @BindView(R.id.tv_truck_types)
    @Nullable
    TextView tvTruckTypes;
    @BindView(R.id.tv_brand_model)
    @Nullable
    TextView tvBrandModel;
    @BindView(R.id.tv_required_vehicle_equipment)
    @Nullable
    TextView tvRequiredVehicleEquipment;
    @BindView(R.id.tv_plate_number)
    @Nullable
    TextView tvPlateNumber;
    @BindView(R.id.iv_truck)
    @Nullable
    ImageView iv_truck;
    @BindView(R.id.tv_truck_type_driver)
    @Nullable
    TextView tvTruckTypeDriver;
    @BindView(R.id.tv_load_owner)
    @Nullable
    TextView tvLoadOwner;
    @BindView(R.id.tv_load_type)
    @Nullable
    TextView tvLoadType;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.tv_cancel_shipment)
    @Nullable
    TextView tvCancelShipment;

    @BindView(R.id.tv_resend_external_partner)
    @Nullable
    TextView tvResendExternalPartner;
    @BindView(R.id.tv_inform_carrier)
    @Nullable
    TextView tvInformCarrier;
    @BindView(R.id.ll_added)
    @Nullable
    LinearLayout llAdded;
    @BindView(R.id.tv_added)
    @Nullable
    TextView tvAdd;

    @BindView(R.id.tv_id)
    TextView tvId;

    /**
     * Load that the popup menu items and the call and chat handlers act on. handlePopup and call
     * set it to the current load on each use; chat sets it to the bidded load for the Available
     * origin and to the current load otherwise.
     */
    SendSearchLoad freight;

    List<GeoPoint> geoPointsPickup = new ArrayList<>();
    List<GeoPoint> geoPointsDropOff = new ArrayList<>();

    RouteMapViewLoadDetails routeMapView;
    GeoCoordinate destinationGeo, pickupGeo;
    private DestinationPerson destinationPerson;
    private PickupPerson pickupPerson;
    private Integer bidsCount;
    /**
     * Created by drawRoute for the 300 ms delay before renderMap builds the route view.
     */
    Timer timerMap;
    private TruckType truckType;
    private City cityDest, cityDestPerson;
    private Country countryDest, countryDestPerson;
    private Feature feature;
    /**
     * Recomputed before each use by comparing the signed-in user's id with the load owner's id; it
     * decides whose name goes into the call and chat menu titles and which person's details go
     * into the chat intent.
     */
    Boolean loadOwner = false;

    @BindView(R.id.ll_map_section)
    LinearLayout llMapSection;


    @BindView(R.id.progress_view)
    protected View progressView;
    private Pickup pickup;
    /**
     * initialize fills the point lists from the bidded load for the Available origin and from the
     * current load otherwise; pickupItems holds only the items of the first pickup point.
     */
    List<PickupPoint> pickupPoints = new ArrayList<>();
    List<DropoffPoint> dropoffPoints = new ArrayList<>();
    List<PickupItem> pickupItems = new ArrayList<>();
    List<String> loadsPackages = new ArrayList<>();
    List<String> truckEquipments = new ArrayList<>();
    List<String> truckTypes = new ArrayList<>();
    private UserLogin userLogin;

    /**
     * Built by renderOther in lookup order from the load's equipment ids and shown in the required
     * equipment field.
     */
    String equipmentsStrings = "";
    private Destination destination;
    /**
     * Card type passed to the last onCardClicked call.
     */
    String currentType = "";

    /* add freight view */
    @BindView(R.id.add_load_form)
    protected ScrollView addFreightFormView;

    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1;
    private Integer ownPrice;
    private String templateName;
    Intent intent;

    private Boolean usetTemplate = false;
    private Boolean
            express = false,
            usetTemplateRecurring = false,
            recurringRouteSave = false,
            gpsTracked = false,
            availableVehiclesSacn = false,
            visible = false,
            templateSaved = false;

    private MapRouteFragmentView m_mapFragmentView;

    /**
     * Brand and model names shown together as brand & model. A matching name is appended as is
     * when the string is empty and after a comma otherwise.
     */
    String brand = "";
    String model = "";
    /**
     * Holds the formatted current time; adjustSwitchOnBreak and the end-break handler set it, and
     * the handler only prints it.
     */
    String currentTime;
    /**
     * Start time text of the latest break record in yyyy-MM-dd HH:mm:ss form, set by
     * adjustSwitchOnBreak; startTrip parses it to measure how long the break ran.
     */
    String onBreakStartTime;
    /**
     * Index into the truck type list shown by renderTruckTypes; the arrow handlers keep it between
     * 0 and the last index of that list.
     */
    int currentTruckIndex = 0;

    /**
     * Builder for the end-break confirmation shown by startTrip when the activity reports an open
     * break.
     */
    AlertDialog.Builder builderOnBreak;
    Boolean breakFromBack = false;
    Boolean firstBreakChanged = false;
    /**
     * First break record handed to adjustSwitchOnBreak. startTrip stores the actual break length
     * in it and sends it to the presenter, and updateAllEndingBreak reads both its planned and
     * actual intervals.
     */
    SentOnBreak currentSentOnBreak = null;
    /**
     * Set by adjustSwitchOnBreak from the latest break record. startTrip decides on the break
     * dialog from HomeActivity's onbreakNow flag, not from this field.
     */
    Boolean onBreakNow = false;

    private String status;

    int chatLoadOwnerId = 0;
    int chatActionUserId = 0;

    /**
     * Both start at 0.0 and form the position handed to RouteMapViewLoadDetails in renderMap.
     */
    Double lat = 0.0, lng = 0.0;
    /**
     * Features added through onFeatureClicked and removed by id in onFeatureRemoved.
     */
    private List<LoadFeature> features = new ArrayList<>();


    CalenderDialogue.ClickListener edDateFromListener, edDateFromDestListener, edDateToListener, edDateToDestListener;
    byte[] decodedString;
    /**
     * Request for an external partner, built by assignToExternal or by showresendDialogue.
     * resendToExternalPartner reuses the object most recently built here and only changes its
     * username, so the resend dialog must have been opened first.
     */
    GetAssignExternal getAssignExternal;
    /**
     * Change order built fresh by onStartDriverClicked, cancelOrder and the delayed task in
     * changeOrderStatus before it goes to the presenter.
     */
    GetChangeOrder getChangeOrder;
    /**
     * Search criteria built by searchNearbyLoads and handed to HomeActivity before it opens the
     * market list.
     */
    GetSearchCriteria getSearchCriteria;
    GetAddFreight getAddFreight;
    Subscription subscription;

    /**
     * Position from the last onCardClicked; the delete item of the REJECTED menu passes it to
     * onDelete.
     */
    int currentPosition;
    Long startPlusInterval;

    /**
     * Driver object that assignForMe builds from the stored login before placing it on the current
     * load.
     */
    Driver driver;
    GeoPoint currentGeoPoint;

    /**
     * Read from the fragment arguments under the key freightId in onCreate, 0 when the key or the
     * arguments are absent.
     */
    int freightId;
    /**
     * Action user that assignForMe builds from the load owner before placing it on the current
     * load.
     */
    ActionUser actionUser;

    /**
     * Root of whichever layout onCreateView chose; the Snackbar messages look up the add_load_form
     * view inside it to anchor themselves.
     */
    View fragmentView;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // configureScope must run before anything touches presenter, since injection creates the
        // presenter and then links this view to it.
        super.onCreate(savedInstanceState);
        configureScope();
        Bundle extra = getArguments();
        if (extra != null) {
            freightId = extra.getInt("freightId", 0);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Views already in the container are removed before a new layout is chosen; each inflate
        // below uses attachToRoot false, so the container only receives the returned view later.
        if (container != null) {
            container.removeAllViews();
        }
        // Layout depends on where the load was opened from and on its status
        fragmentView = inflater.inflate(R.layout.fragment_load_details_pending, container, false);
        // The pending layout inflated above stays when the origin matches none of the four strings
        // tested here, and also for a Pending origin whose load status is not one of those tested
        // below, such as STARTED.
        if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("MyPosted")) {
            Timber.tag("LoadDetailsLayout").d("fragment_load_details_templat");
            fragmentView = inflater.inflate(R.layout.fragment_load_details_templat, container, false);

        } else if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Pending")) {
            // A Pending origin whose load has no status gets the unassigned layout.
            if (((HomeActivity) getActivity()).getCurrentLoad().getStatus() != null) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("PENDING")) {

                    // A PENDING load gets the external layout when the driver's subscription has
                    // no company name; this reads the driver, so a PENDING load must have a driver
                    // with a subscription.
                    if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {
                        Timber.tag("LoadDetailsLayout").d("fragment_load_details_pending");
                        fragmentView = inflater.inflate(R.layout.fragment_load_details_pending, container, false);
                    } else {
                        Timber.tag("LoadDetailsLayout").d("fragment_load_details_pending_external");
                        fragmentView = inflater.inflate(R.layout.fragment_load_details_pending_external, container, false);
                    }

                } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("UNASSIGNED")) {
                    Timber.tag("LoadDetailsLayout").d("fragment_load_details_unassigned");
                    fragmentView = inflater.inflate(R.layout.fragment_load_details_unassigned, container, false);
                } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("ASSIGNED")) {
                    // ASSIGNED: the assigned layout is used when a driver exists without an id, or
                    // when the load owner's subscription id equals the signed-in user's; otherwise
                    // the received layout. With no driver object only the subscription comparison
                    // decides.
                    if (((HomeActivity) getActivity()).getCurrentLoad().getDriver() != null) {
                        if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                            if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getId().intValue() == getUserLogin().getSubscription().getId().intValue()) {
                                Timber.tag("LoadDetailsLayout").d("fragment_load_details_assigned");
                                fragmentView = inflater.inflate(R.layout.fragment_load_details_assigned, container, false);
                            } else {
                                Timber.tag("LoadDetailsLayout").d("fragment_load_details_received");
                                fragmentView = inflater.inflate(R.layout.fragment_load_details_received, container, false);
                            }
                        } else {
                            Timber.tag("LoadDetailsLayout").d("fragment_load_details_assigned");
                            fragmentView = inflater.inflate(R.layout.fragment_load_details_assigned, container, false);
                        }
                    } else {
                        if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getId().intValue() == getUserLogin().getSubscription().getId().intValue()) {
                            Timber.tag("LoadDetailsLayout").d("fragment_load_details_assigned");
                            fragmentView = inflater.inflate(R.layout.fragment_load_details_assigned, container, false);
                        } else {
                            Timber.tag("LoadDetailsLayout").d("fragment_load_details_received");
                            fragmentView = inflater.inflate(R.layout.fragment_load_details_received, container, false);
                        }


                    }

                } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("REJECTED")) {
                    Timber.tag("LoadDetailsLayout").d("fragment_load_details_rejected");
                    fragmentView = inflater.inflate(R.layout.fragment_load_details_rejected, container, false);
                } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("RECEIVED")) {

                    // RECEIVED: a match on either the owner's user id or the owner's subscription
                    // id picks the assigned layout, anything else the received layout.
                    if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getId().equals(getUserLogin().getId()) || ((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getId().equals(getUserLogin().getSubscription().getId())) {
                        Timber.tag("LoadDetailsLayout").d("fragment_load_details_assigned");
                        fragmentView = inflater.inflate(R.layout.fragment_load_details_assigned, container, false);
                    } else {
                        Timber.tag("LoadDetailsLayout").d("fragment_load_details_received");
                        fragmentView = inflater.inflate(R.layout.fragment_load_details_received, container, false);
                    }

                }


            } else {
                Timber.tag("LoadDetailsLayout").d("fragment_load_details_unassigned");
                fragmentView = inflater.inflate(R.layout.fragment_load_details_unassigned, container, false);
            }

        } else if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Available")) {
            Timber.tag("LoadDetailsLayout").d("fragment_load_details_templat");
            fragmentView = inflater.inflate(R.layout.fragment_load_details_templat, container, false);

        } else if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Active")) {
            fragmentView = inflater.inflate(R.layout.fragment_load_details_active, container, false);
        }


        // Binding has to follow the layout choice. The four calls after it depend on this order:
        // initialize fills pickupItems for renderPickupItems, and setupViewsComponents creates the
        // adapters that renderPickupInfo and renderDropOffInfo fill.
        unbinder = ButterKnife.bind(this, fragmentView);

        initialize();
        setupViewsComponents();
        handleDynamicComponents();
        renderUiComponents();


        ((HomeActivity) getActivity()).setRouteBackListener(this);

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // populateAutoComplete runs only when the fragment starts fresh, not when saved state is
        // being restored; the break records are requested in both cases.
        if (savedInstanceState == null) {

            populateAutoComplete();

        }
        // Requests the break records through the presenter; adjustSwitchOnBreak is the view method
        // that takes such a list and sets onBreakStartTime and currentSentOnBreak.
        initOnBreak();

    }


    private void initialize() {

        // Both selections start at the first row. The get(0) on the pickup points below needs at
        // least one pickup point on the load, or it throws.
        currentPickupLocation = 0;
        currentDropOffLocation = 0;
        // The Available origin reads the bidded load; every other origin reads the current load.
        if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Available")) {
            pickupPoints = ((HomeActivity) getActivity()).getBiddedLoad().getPickupPoints();
            dropoffPoints = ((HomeActivity) getActivity()).getBiddedLoad().getDropoffPoints();
            pickupItems = ((HomeActivity) getActivity()).getBiddedLoad().getPickupPoints().get(currentPickupLocation).getPickupItems();

        } else {

            pickupPoints = ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints();
            dropoffPoints = ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints();
            pickupItems = ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(currentPickupLocation).getPickupItems();
        }

    }



    public void setupViewsComponents() {
        // Each adapter receives this fragment both as a constructor argument and as its click
        // listener, plus HomeActivity's lookups so it can turn ids into names.
        pickupsInfoAdapter = new PickupsInfoAdapter(getActivity(), this);
        pickupsInfoAdapter.setOnItemClickListener(this);
        pickupsInfoAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        rvPickupsInfo.setAdapter(pickupsInfoAdapter);
        rvPickupsInfo.setLayoutManager(new LinearLayoutManager(getActivity()));

        dropoffsInfoAdapter = new DropoffsInfoAdapter(getActivity(), this);
        dropoffsInfoAdapter.setOnItemClickListener(this);
        dropoffsInfoAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        rvDropoffsInfo.setAdapter(dropoffsInfoAdapter);
        rvDropoffsInfo.setLayoutManager(new LinearLayoutManager(getActivity()));

    }


    @Override
    public void onResume()
    {
        super.onResume();
        // Resets the shared action bar on every resume: both side buttons hidden and the edit
        // freight title set.
        implementActionBarComponent();

    }

    @Override
    public void onPause()
    {
        super.onPause();
    }


    @Override
    public void onStop()
    {
        super.onStop();
    }


    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        // Releases the ButterKnife bindings made in onCreateView so bound views are not kept after
        // the fragment's view is gone.
        unbinder.unbind();
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public void onDetach()
    {
        super.onDetach();
    }

    /**
     *  the following methods are for showing progress view.
     * */
    private void showProgress(final boolean show)
    {
        // Posts to the UI thread, so callers on Retrofit or Timer threads can use it. From API 13
        // the progress view fades in or out; on older versions its visibility is just switched.
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2)
                {
                    showProgressApi13(show);
                } else
                {
                    progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }
        });

    }


    @Override
    public void hideProgress()
    {
        // Hides the progress view through the fading path of showProgress(boolean).
        showProgress(false);
    }

    /**
     * Hides both side buttons of HomeActivity's action bar and sets the edit freight title;
     * onResume calls it each time the fragment resumes.
     */
    @Override
    public void implementActionBarComponent()
    {
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_edit_freight), null, false, true);
    }

    protected void configureScope()
    {
        // Builds the fragment's Dagger component from the application-level LmsComponent and a
        // module that holds this view, then injects the presenter and the dialogue fields.
        DaggerLoadDetailsPendingComponent.builder().lmsComponent(DaggerService.<LmsComponent>createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication()))).loadDetailsPendingModule(new LoadDetailsPendingModule(this)).build().inject(this);
        // The presenter gets this fragment as its view only after injection has created it.
        presenter.setView(this);
    }

    public void onClickForgetPassword(View view)
    {
        navigateToForgetPassword();
    }

    public void onClickSubscribe(View view)
    {
        navigateToSubscribe();
    }


    @Override
    public void navigateToHome()
    {
        // navigateToActivity finishes HomeActivity and clears the task, so the back button cannot
        // return to this screen afterwards.
        navigateToActivity(SearchVehiclesActivity.class);
    }

    @Override
    public void successAddFreight()
    {
        // Switches to the pending freights list on the UI thread.
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                ((HomeActivity) getActivity()).navigateToMyFreightsPending();

            }
        });

    }

    public void errorAddFreightFailure(final String message)
    {
        // Shows the given message as a short toast on the UI thread.
        getActivity().runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();

            }
        });
    }

    @Override
    public void errorAddFreightFailure()
    {
        // Both Snackbars anchor to the add_load_form view found inside fragmentView and show a
        // fixed string resource.
        getActivity().runOnUiThread(()->
                Snackbar.make(fragmentView.findViewById(R.id.add_load_form), getActivity().getResources().getString(R.string.add_freight_failure_error), Snackbar.LENGTH_SHORT).show()
        );
    }

    @Override
    public void fillLookups(Lookups lookups)
    {
        // Only announces that lookups were fetched; the lookups argument is not stored here, and
        // every render step reads lookups from HomeActivity instead.
        getActivity().runOnUiThread(()->
                Snackbar.make(fragmentView.findViewById(R.id.add_load_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show()
        );

    }

    public void handleDynamicComponents()
    {

        // Each origin sets the bid button, price rows, company card and status labels. MyPosted
        // shows the raw status enum name in red on both status labels.
        if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("MyPosted"))
        {
            tvBidNow.setVisibility(View.INVISIBLE);
            llPrice.setVisibility(View.VISIBLE);
            llPriceBid.setVisibility(View.GONE);
            cvCompany.setVisibility(View.GONE);
            tvStatus.setTextColor(getResources().getColor(R.color.lms_red));
            tvMainStatus.setTextColor(getResources().getColor(R.color.lms_red));
            tvStatus.setText(((HomeActivity) getActivity()).getCurrentLoad().getStatus().name());
            tvMainStatus.setText(((HomeActivity) getActivity()).getCurrentLoad().getStatus().name());
            tvBidNow.setVisibility(View.INVISIBLE);
        }
        // Available shows the bid row instead of the price row, writes the load owner's company
        // name into tvDate when both owner and subscription exist, and counts down to the current
        // load's first pickup in tvStart.
        if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Available"))
        {
            tvBidNow.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.GONE);
            llPriceBid.setVisibility(View.VISIBLE);
            llAdded.setVisibility(View.VISIBLE);
            tvAdd.setText(getActivity().getResources().getString(R.string.by));
            if ((((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner() != null) && (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription() != null))
            {
                tvDate.setText(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName());
            }

            tvTripShouldStarted.setText(((HomeActivity) getActivity()).getResources().getString(R.string.bid_end));
            cvCompany.setVisibility(View.GONE);
            tvStatus.setTextColor(getResources().getColor(R.color.lms_green));
            tvMainStatus.setTextColor(getResources().getColor(R.color.grey_buttons));
            tvStatus.setText(((HomeActivity) getActivity()).getResources().getString(R.string.available));
            tvMainStatus.setText(((HomeActivity) getActivity()).getResources().getString(R.string.available));
            tvBidNow.setVisibility(View.VISIBLE);

            // Formatting now and parsing it back drops the milliseconds, so d2 is the current time
            // cut to whole seconds.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date d1 = ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getFromTime().getDateTime();
            String startDate = format.format(new Date());


            try
            {
                Date d2 = format.parse(startDate);
                long diff = d1.getTime() - d2.getTime();
                int seconds = (int) (diff / 1000) % 60;
                // Example: a diff of 90,061,000 ms gives days 1, hours 25 % 24 = 1 and minutes
                // 1501 % 60 = 1, so the text reads 1 days, 1 hours, 1 minutes with the localized
                // unit words.
                int minutes = (int) (diff / (1000 * 60) % 60);
                int hours = (int) (diff / (1000 * 60 * 60) % 24);
                int days = (int) (diff / (1000 * 60 * 60 * 24));

                // When the pickup time has passed, diff is negative and Java division truncates
                // toward zero, so every part comes out negative. Only hours and minutes are shown
                // through Math.abs; days keeps its sign, so -90,061,000 ms reads "-1 days, 1
                // hours, 1 minutes", and a past time under a day gets a "-" before its 0 days.
                tvStart.setText((diff < 0 && days == 0 ? "-" : "") + String.valueOf(days) + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.days) + ", " + String.valueOf(Math.abs(hours)) + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.hours) + ", " + String.valueOf(Math.abs(minutes)) + " "
                        + ((HomeActivity) getActivity()).getResources().getString(R.string.minutes));


            } catch (ParseException e)
            {
                e.printStackTrace();
            }

        }
            // This block follows the two above instead of forming an else with them, so a MyPosted
            // origin passes through both; Available falls to the else branch below, which replaces
            // its countdown with one to the bidded load's first pickup.
            if(((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Pending")||((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("MyPosted")||((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Active"))
            {
                tvBidNow.setVisibility(View.INVISIBLE);

                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                // Counts down to the current load's first pickup with the same arithmetic and the
                // same sign handling as the Available block.
                Date d1 = ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getFromTime().getDateTime();
                String startDate = format.format(new Date());

                try
                {
                    Date d2 = format.parse(startDate);
                    long diff = d1.getTime() - d2.getTime();
                    int seconds = (int) (diff / 1000) % 60;
                    int minutes = (int) (diff / (1000 * 60) % 60);
                    int hours = (int) (diff / (1000 * 60 * 60) % 24);
                    int days = (int) (diff / (1000 * 60 * 60 * 24));

                    tvStart.setText((diff < 0 && days == 0 ? "-" : "") + String.valueOf(days) + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.days) + ", " + String.valueOf(Math.abs(hours)) + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.hours) + ", " + String.valueOf(Math.abs(minutes)) + " "
                            + ((HomeActivity) getActivity()).getResources().getString(R.string.minutes));


                } catch (ParseException e)
                {
                    e.printStackTrace();
                }
                // UNASSIGNED and a missing status both show the unassigned label in grey; ASSIGNED
                // only reveals the company card; REJECTED turns both labels red with the rejected
                // text. Any other status keeps the text set earlier or by the layout.
                if (((HomeActivity) getActivity()).getCurrentLoad().getStatus() != null)
                {
                    if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("UNASSIGNED"))
                    {
                        tvStatus.setText(((HomeActivity) getActivity()).getResources().getString(R.string.unassgined));
                        tvMainStatus.setText(((HomeActivity) getActivity()).getResources().getString(R.string.unassgined));
                        tvStatus.setTextColor(getResources().getColor(R.color.lms_grey_dark_hint));
                        tvMainStatus.setTextColor(getResources().getColor(R.color.lms_grey_dark_hint));

                    }
                    else
                        if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("ASSIGNED"))
                    {
                        cvCompany.setVisibility(View.VISIBLE);
                    }
                        else
                            if(((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("REJECTED"))
                            {
                                tvStatus.setText(((HomeActivity) getActivity()).getResources().getString(R.string.rejected));
                                tvMainStatus.setText(((HomeActivity) getActivity()).getResources().getString(R.string.rejected));
                                tvStatus.setTextColor(getResources().getColor(R.color.lms_red));
                                tvMainStatus.setTextColor(getResources().getColor(R.color.lms_red));
                            }
                }
                else
                {
                    tvStatus.setText(((HomeActivity) getActivity()).getResources().getString(R.string.unassgined));
                    tvMainStatus.setText(((HomeActivity) getActivity()).getResources().getString(R.string.unassgined));
                    tvStatus.setTextColor(getResources().getColor(R.color.lms_grey_dark_hint));
                    tvMainStatus.setTextColor(getResources().getColor(R.color.lms_grey_dark_hint));
                }
            }
            else
            {
                // other load origins count down to the bidded load's first pickup
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date d1 = ((HomeActivity) getActivity()).getBiddedLoad().getPickupPoints().get(0).getFromTime().getDateTime();
                String startDate = format.format(new Date());

                try
                {
                    // Same format and parse round trip as above, so the bidded countdown is also
                    // measured from now cut to whole seconds.
                    Date d2 = format.parse(startDate);
                    long diff = d1.getTime() - d2.getTime();
                    int seconds = (int) (diff / 1000) % 60;
                    int minutes = (int) (diff / (1000 * 60) % 60);
                    int hours = (int) (diff / (1000 * 60 * 60) % 24);
                    int days = (int) (diff / (1000 * 60 * 60 * 24));

                    tvStart.setText((diff < 0 && days == 0 ? "-" : "") + String.valueOf(days) + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.days) + ", " + String.valueOf(Math.abs(hours)) + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.hours) + ", " + String.valueOf(Math.abs(minutes)) + " "
                            + ((HomeActivity) getActivity()).getResources().getString(R.string.minutes));


                } catch (ParseException e)
                {
                    e.printStackTrace();
                }
            }

    }

    @Override
    public void renderUiComponents()
    {
        // These steps rely on pickupItems from initialize and on the adapters from
        // setupViewsComponents.
        renderPickupInfo();
        renderDropOffInfo();
        renderPickupItems();
        renderFeatures();
        renderOther();
        // Company and driver details are filled only for PENDING, ASSIGNED, RECEIVED and REJECTED;
        // UNASSIGNED loads and loads with no status skip renderCompanyDrivers.
        if ((((HomeActivity) getActivity()).getCurrentLoad().getStatus() != null) && (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("PENDING")||(((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("ASSIGNED"))
        ||(((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("RECEIVED"))
        || (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("REJECTED")) ))
        {

            renderCompanyDrivers();
        }
        // Each rating is shown only when the person, their subscription, its company name and its
        // rating are all present, and the text starts with a single space.
        if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner()!=null&&((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription()!=null&&((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName()!=null&&((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getRating()!=null){
            tvRating.setText(" "+((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getRating().toString());
        }
        if (((HomeActivity) getActivity()).getCurrentLoad().getActionUser()!=null&&((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription()!=null&&((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getCompanyName()!=null&&((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getRating()!=null){
            tvRating2.setText(" "+((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getRating().toString());
        }
    }

    @Override
    public void renderPickupInfo()
    {
        // The Available origin lists the bidded load's pickup points, every other origin the
        // current load's.
        if(((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Available"))
        {
            pickupsInfoAdapter.setTabCollection(((HomeActivity) getActivity()).getBiddedLoad().getPickupPoints());

        }
        else
        {
            pickupsInfoAdapter.setTabCollection(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints());

        }

    }

    @Override
    public void renderDropOffInfo()
    {
        // Same origin rule as renderPickupInfo, for the dropoff list.
        if(((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Available"))
        {
            dropoffsInfoAdapter.setTabCollection(((HomeActivity) getActivity()).getBiddedLoad().getDropoffPoints());

        }
        else
        {
            dropoffsInfoAdapter.setTabCollection(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints());

        }
    }

    @Override
    public void renderPickupItems()
    {
        // Dimensions and quantity come from the first item of the first pickup point only, so that
        // point needs at least one item; the other items are not shown here.
        tvLength.setText(pickupItems.get(0).getLength()+" "+getActivity().getResources().getString(R.string.cm));
        tvWidth.setText(pickupItems.get(0).getWidth()+" "+getActivity().getResources().getString(R.string.cm));
        tvHeight.setText(pickupItems.get(0).getHeight()+" "+getActivity().getResources().getString(R.string.cm));
        tvQuantity.setText(String.valueOf(pickupItems.get(0).getPieces()));
    }

    @Override
    public void renderFeatures()
    {
        if(((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Available"))
        {
            // The outer loop walks the load's features and the inner loop the lookup table, so
            // names come out in the load's order joined by a bare comma. Example: load ids 3 then
            // 1 with lookups 1 = A and 3 = C give C,A. A feature id with no lookup entry adds
            // nothing.
            for(int i=0;i<((HomeActivity) getActivity()).getBiddedLoad().getLoadFeatures().size();i++)
            {
                for(int j=0;j<((HomeActivity) getActivity()).getLookups().getLoadFeatures().size();j++)
                {
                    if(((HomeActivity) getActivity()).getLookups().getLoadFeatures().get(j).getId().intValue()==((HomeActivity) getActivity()).getBiddedLoad().getLoadFeatures().get(i).getId().intValue())
                    {

                        if(featuresString.equals(""))
                        {
                            featuresString+=((HomeActivity) getActivity()).getLookups().getLoadFeatures().get(j).getValue();
                        }
                        else
                        {
                            featuresString+=","+((HomeActivity) getActivity()).getLookups().getLoadFeatures().get(j).getValue();
                        }
                    }
                }
            }
            // The joined text is shown and the buffer cleared, so calling this again after a
            // dropoff click builds the list from scratch.
            tvFeatures.setText(featuresString);
            featuresString="";
        }
        else
        {
            // Same join over the current load's features; the Timber lines log each id compared
            // and each matching name.
            for(int i = 0; i<((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures().size(); i++)
            {
                Timber.d("ret loadfeatures 1: "+((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures().get(i).getId());
                for(int j=0;j<((HomeActivity) getActivity()).getLookups().getLoadFeatures().size();j++)
                {
                    Timber.d("ret loadfeatures 2: "+((HomeActivity) getActivity()).getLookups().getLoadFeatures().get(j).getId());
                    if(((HomeActivity) getActivity()).getLookups().getLoadFeatures().get(j).getId().intValue()==((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures().get(i).getId().intValue())
                    {
                        Timber.d("ret loadfeatures: "+((HomeActivity) getActivity()).getLookups().getLoadFeatures().get(j).getValue());
                        if(featuresString.equals(""))
                        {
                            featuresString+=((HomeActivity) getActivity()).getLookups().getLoadFeatures().get(j).getValue();
                        }
                        else
                        {
                            featuresString+=","+((HomeActivity) getActivity()).getLookups().getLoadFeatures().get(j).getValue();
                        }
                    }
                }
            }
            tvFeatures.setText(featuresString);
            featuresString="";
        }

    }


    @Override
    public void renderOther() {
        if (((HomeActivity)getActivity()).getComeFromStatusOfLoad().equals("Available"))
        {
            // The title is # followed by the load id, for example #42 for id 42.
            toolbarTitle.setText("#"+((HomeActivity)getActivity()).getBiddedLoad().getId());
            tvDate.setText("");
            tvWeight.setText(((HomeActivity)getActivity()).getBiddedLoad().getWeight()+" "+getActivity().getResources().getString(R.string.tons));
            // Price and bid price both show the same getOwnPrice value with a euro sign appended.
            tvPrice.setText(((HomeActivity)getActivity()).getBiddedLoad().getOwnPrice()+"€");
            tvBidPrice.setText(((HomeActivity)getActivity()).getBiddedLoad().getOwnPrice()+"€");
            // Shows the bidder count followed by the localized bidders word.
            tvBiddersCount.setText(((HomeActivity)getActivity()).getBiddedLoad().getBiddersCount()+" "+((HomeActivity)getActivity()).getResources().getString(R.string.bidders));
            // Missing loading meters leave the field empty instead of showing the text null.
            if (((HomeActivity)getActivity()).getBiddedLoad().getLoadingMeters()==null)
            {
                tvLoadingMeter.setText("");
            }
            else {
                tvLoadingMeter.setText(((HomeActivity)getActivity()).getBiddedLoad().getLoadingMeters()+" "+getActivity().getResources().getString(R.string.cm));
            }

            // Linear scan of the package type lookups; when several entries share the id the last
            // one wins, and with no match the field keeps its previous text.
            for (int i = 0; i < ((HomeActivity)getActivity()).getLookups().getLoadPackageTypes().size(); i++) {
                if (((HomeActivity)getActivity()).getLookups().getLoadPackageTypes().get(i).getId().intValue()==((HomeActivity)getActivity()).getCurrentLoad().getLoadPackageType().getId().intValue())
                {
                    tvPackageType.setText(((HomeActivity)getActivity()).getLookups().getLoadPackageTypes().get(i).getValue());
                }
            }

            // The express flag chooses between the express load and standard load labels.
            tvLoadType.setText(((HomeActivity)getActivity()).getBiddedLoad().getExpress()?((HomeActivity)getActivity()).getResources().getString(R.string.express_load):((HomeActivity)getActivity()).getResources().getString(R.string.standard_load));
            tvHintLoad.setText(((HomeActivity)getActivity()).getBiddedLoad().getNotes());
            // tvDate was cleared at the start of this branch and now receives the created time as
            // text.
            tvDate.setText(((HomeActivity)getActivity()).getBiddedLoad().getCreatedTime().toString());

            // For each of the three options a set flag shows the check mark and its row, while an
            // unset flag hides the row altogether.
            if (((HomeActivity)getActivity()).getBiddedLoad().getRequireGps()) {
                ivGps.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
                ivGps.setVisibility(View.VISIBLE);
                llGps.setVisibility(View.VISIBLE);
            } else {
                ivGps.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
                ivGps.setVisibility(View.GONE);
                llGps.setVisibility(View.GONE);
            }


            if (((HomeActivity)getActivity()).getBiddedLoad().getAllowTransshipment()) {
                ivTransshipment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
                ivTransshipment.setVisibility(View.VISIBLE);
                llTransshipment.setVisibility(View.VISIBLE);
            } else {
                ivTransshipment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
                ivTransshipment.setVisibility(View.GONE);
                llTransshipment.setVisibility(View.GONE);
            }

            if (((HomeActivity)getActivity()).getBiddedLoad().getPalletExchange()) {
                ivPallet.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
                ivPallet.setVisibility(View.VISIBLE);
                llPallet.setVisibility(View.VISIBLE);
            } else {
                ivPallet.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
                ivPallet.setVisibility(View.GONE);
                llPallet.setVisibility(View.GONE);
            }



            // renderTruckTypes reads the current load's truck types in both branches of this
            // method.
            renderTruckTypes();

            // Equipment names are joined with ", " in lookup order, not load order. Example:
            // lookups A(1), B(2), C(3) and load ids 3 and 1 give "A, C". Names are appended to the
            // equipmentsStrings field, which is cleared first.
            equipmentsStrings = "";
            // A null equipment list leaves the field showing the cleared empty string.
            if (((HomeActivity)getActivity()).getCurrentLoad().getEquipments()!=null)
            {
                for (int i = 0; i < ((HomeActivity)getActivity()).getLookups().getEquipments().size(); i++) {

                    for (int j=0 ; j<((HomeActivity)getActivity()).getCurrentLoad().getEquipments().size() ; j++) {
                        if (((HomeActivity)getActivity()).getCurrentLoad().getEquipments().get(j).getId().intValue()== ((HomeActivity)getActivity()).getLookups().getEquipments().get(i).getId().intValue())
                        {
                            if (equipmentsStrings.isEmpty())
                            {
                                equipmentsStrings+=((HomeActivity)getActivity()).getLookups().getEquipments().get(i).getValue();
                            }
                            else {
                                equipmentsStrings+=", "+((HomeActivity)getActivity()).getLookups().getEquipments().get(i).getValue();

                            }
                        }

                    }
                }
            }

            tvRequiredVehicleEquipment.setText(equipmentsStrings);

        }
        else {
            // Other origins fill the same fields from the current load, with the same label, unit
            // and lookup rules as the Available branch.
            toolbarTitle.setText("#"+((HomeActivity)getActivity()).getCurrentLoad().getId());
            tvDate.setText("");
            tvWeight.setText(((HomeActivity)getActivity()).getCurrentLoad().getWeight()+" "+getActivity().getResources().getString(R.string.tons));
            tvPrice.setText(((HomeActivity)getActivity()).getCurrentLoad().getOwnPrice()+"€");
            tvBidPrice.setText(((HomeActivity)getActivity()).getCurrentLoad().getOwnPrice()+"€");
            if (((HomeActivity)getActivity()).getCurrentLoad().getLoadingMeters()==null)
            {
                tvLoadingMeter.setText("");
            }
            else {
                tvLoadingMeter.setText(((HomeActivity)getActivity()).getCurrentLoad().getLoadingMeters()+" "+getActivity().getResources().getString(R.string.cm));
            }
            for (int i = 0; i < ((HomeActivity)getActivity()).getLookups().getLoadPackageTypes().size(); i++) {
                if (((HomeActivity)getActivity()).getLookups().getLoadPackageTypes().get(i).getId().intValue()==((HomeActivity)getActivity()).getCurrentLoad().getLoadPackageType().getId().intValue())
                {
                    tvPackageType.setText(((HomeActivity)getActivity()).getLookups().getLoadPackageTypes().get(i).getValue());
                }
            }
            tvLoadType.setText(((HomeActivity)getActivity()).getCurrentLoad().getExpress()?((HomeActivity)getActivity()).getResources().getString(R.string.express_load):((HomeActivity)getActivity()).getResources().getString(R.string.standard_load));
            renderTruckTypes();
            equipmentsStrings = "";
            if (((HomeActivity)getActivity()).getCurrentLoad().getEquipments()!=null)
            {
                for (int i = 0; i < ((HomeActivity)getActivity()).getLookups().getEquipments().size(); i++) {

                    for (int j=0 ; j<((HomeActivity)getActivity()).getCurrentLoad().getEquipments().size() ; j++) {
                        if (((HomeActivity)getActivity()).getCurrentLoad().getEquipments().get(j).getId().intValue()== ((HomeActivity)getActivity()).getLookups().getEquipments().get(i).getId().intValue())
                        {
                            if (equipmentsStrings.isEmpty())
                            {
                                equipmentsStrings+=((HomeActivity)getActivity()).getLookups().getEquipments().get(i).getValue();
                            }
                            else {
                                equipmentsStrings+=", "+((HomeActivity)getActivity()).getLookups().getEquipments().get(i).getValue();

                            }
                        }

                    }
                }
            }
            tvRequiredVehicleEquipment.setText(equipmentsStrings);

            tvHintLoad.setText(((HomeActivity)getActivity()).getCurrentLoad().getNotes());
            tvDate.setText(((HomeActivity)getActivity()).getCurrentLoad().getCreatedTime().toString());

            if (((HomeActivity)getActivity()).getCurrentLoad().getRequireGps()) {
                ivGps.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
                ivGps.setVisibility(View.VISIBLE);
                llGps.setVisibility(View.VISIBLE);
            } else {
                ivGps.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
                ivGps.setVisibility(View.GONE);
                llGps.setVisibility(View.GONE);
            }


            if (((HomeActivity)getActivity()).getCurrentLoad().getAllowTransshipment()) {
                ivTransshipment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
                ivTransshipment.setVisibility(View.VISIBLE);
                llTransshipment.setVisibility(View.VISIBLE);
            } else {
                ivTransshipment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
                ivTransshipment.setVisibility(View.GONE);
                llTransshipment.setVisibility(View.GONE);
            }

            if (((HomeActivity)getActivity()).getCurrentLoad().getPalletExchange()) {
                ivPallet.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
                ivPallet.setVisibility(View.VISIBLE);
                llPallet.setVisibility(View.VISIBLE);
            } else {
                ivPallet.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
                ivPallet.setVisibility(View.GONE);
                llPallet.setVisibility(View.GONE);
            }

            // Post options are hidden only for UNASSIGNED loads and loads with no status. For any
            // other status their visibility is left as it was.
            if (((HomeActivity)getActivity()).getCurrentLoad().getStatus() == null || ((HomeActivity)getActivity()).getCurrentLoad().getStatus().name().equals("UNASSIGNED"))
            {
                // Hides the post options row for an unassigned or status-less load.
                llPostOptions.setVisibility(View.GONE);
            }
            // tvStart is overwritten with the first pickup's from time as text, replacing the
            // countdown set earlier by handleDynamicComponents, since renderUiComponents runs
            // after it.
            tvStart.setText(((HomeActivity)getActivity()).getCurrentLoad().getPickupPoints().get(0).getFromTime().toString());
        }

        // The Active origin also fills the assigned driver's company, contact and vehicle, so such
        // a load needs a driver with a subscription, a username and a truck.
        if (((HomeActivity)getActivity()).getComeFromStatusOfLoad().equals("Active"))
        {
            compName.setText(((HomeActivity)getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName());
            // A missing VAT number marks the company as local, any VAT number as international.
            compType.setText((((HomeActivity)getActivity()).getCurrentLoad().getDriver().getSubscription().getVatNumber()==null)?((HomeActivity)getActivity()).getResources().getString(R.string.local_company):((HomeActivity)getActivity()).getResources().getString(R.string.international_company));
            tvPersonName.setText(((HomeActivity)getActivity()).getCurrentLoad().getLoadOwner().getFirstName()+" "+((HomeActivity)getActivity()).getCurrentLoad().getLoadOwner().getLastName());
            if ((((HomeActivity)getActivity()).getCurrentLoad().getDriver().getSubscription().getEmail()!=null))
                tvCompanyEmail.setText(((HomeActivity)getActivity()).getCurrentLoad().getDriver().getSubscription().getEmail().toString());
            // Glide loads the logo into the round image from the address ImageBuilder builds out
            // of the driver subscription's id.
            Glide
                    .with((HomeActivity)getActivity())
                    .load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getId()))
                    .into(ivCompLogo);
            tvDriverName.setText(((HomeActivity)getActivity()).getCurrentLoad().getDriver().getFirstName()+" "+((HomeActivity)getActivity()).getCurrentLoad().getDriver().getLastName());
            tvDriverEmail.setText(((HomeActivity)getActivity()).getCurrentLoad().getDriver().getUsername().toString());

            // Scans the vehicle type lookups for the driver's truck type id; a truck without type
            // leaves the field unchanged.
            for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); j++) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType()!=null) {
                    if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType().getId().intValue()== ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getId())
                    {
                        tvTruckTypeDriver.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getValue());
                    }
                }
            }
            tvPlateNumber.setText(((HomeActivity)getActivity()).getCurrentLoad().getDriver().getTruck().getPlateNumber());

            // For the matching brand, the brand name is appended and its own model list is
            // searched for the truck's model id, whose name is appended to model.
            for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().size(); j++) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand()!=null) {
                    if (((HomeActivity)getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand().getId().intValue()==((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(j).getId().intValue())
                    {
                        if (brand.isEmpty())
                            brand+=((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(j).getValue();
                        else
                        brand+=","+((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(j).getValue();
                        for (int k=0 ; k<((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(j).getVehicleModels().size() ; k++)
                        {
                            if (((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(j).getVehicleModels().get(k).getId().intValue()==((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckModel().getId().intValue()) {
                                if (model.isEmpty()) {
                                    model+=((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(j).getVehicleModels().get(k).getValue();
                                }else
                                model+=","+((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(j).getVehicleModels().get(k).getValue();

                            }
                        }
                    }
                }
            }
            // Shows brand and model as brand & model, for example Volvo & FH for one match of
            // each.
            tvBrandModel.setText(brand+" & "+model);
        }
    }

    @Override
    public void initOnBreak() {
        // Delegates to the presenter's loadOnBreaks; onViewCreated calls it after the view is
        // built.
        presenter.loadOnBreaks();
    }


    private void renderTruckTypes() {
        Timber.tag("renderTruckTypes").d("renderTruckTypes");
        // Collects the lookup vehicle types whose id equals one of the load's truck type ids, in
        // the load's order. At least one must match, since the first entry is shown right away.
        List<TruckType>truckTypeList  = new ArrayList<>();

        for (int i=0 ; i<((HomeActivity)getActivity()).getCurrentLoad().getTruckTypes().size() ; i++)
        {
            for (int j=0 ;j<((HomeActivity)getActivity()).getLookups().getVehiclesTypes().size() ; j++){

                if (((HomeActivity)getActivity()).getLookups().getVehiclesTypes().get(j).getId()==((HomeActivity)getActivity()).getCurrentLoad().getTruckTypes().get(i).getId().intValue()){
                    truckTypeList.add(((HomeActivity)getActivity()).getLookups().getVehiclesTypes().get(j));
                }
            }
        }

        String truckTypeName = "";
        for (int i=0 ;i<truckTypeList.size() ; i++){

            if (i==truckTypeList.size()-1)
                truckTypeName+=truckTypeList.get(i).getValue();
            else
                truckTypeName+=truckTypeList.get(i).getValue()+"-";
        }
        // The first matching type's name and truck image are shown first.
        tvTruckType.setText(truckTypeList.get(0).getValue());
        Glide
                .with(getActivity().getApplicationContext())
                .load(ImageBuilder.getTruckImage(truckTypeList.get(0).getId()))
                .into(iv_truck);
        // Arrows step through the load's truck types
        llLeft.setOnClickListener(view -> {
            // Left stops at index 0 and right at the last index, so the index never leaves the
            // list. Example: with three types at index 2, right does nothing and left shows index
            // 1.
            if (currentTruckIndex!=0){
                currentTruckIndex --;
                tvTruckType.setText(truckTypeList.get(currentTruckIndex).getValue());
                Glide
                        .with(getActivity().getApplicationContext())
                        .load(ImageBuilder.getTruckImage(truckTypeList.get(currentTruckIndex).getId()))
                        .into(iv_truck);
            }
        });
        // Both click handlers capture the list built in this call, so later taps step through the
        // types found at that time.
        llRight.setOnClickListener(view -> {
            if (currentTruckIndex<truckTypeList.size()-1){
                currentTruckIndex++;
                tvTruckType.setText(truckTypeList.get(currentTruckIndex).getValue());
                Glide
                        .with(getActivity().getApplicationContext())
                        .load(ImageBuilder.getTruckImage(truckTypeList.get(currentTruckIndex).getId()))
                        .into(iv_truck);
            }
        });
    }

    /**
     * Fills the company, driver and vehicle details of the current load according to its status.
     */
    protected void renderCompanyDrivers() {
        // The company card is shown for every status except RECEIVED, whose card keeps the
        // visibility it already had.
        if (!((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("RECEIVED")) {
            cvCompany.setVisibility(View.VISIBLE);
        }
        // Each status branch follows one pattern: company name and type from the driver's
        // subscription, then the contact person and logo, then vehicle details when the driver has
        // an id and a truck.
        if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("PENDING")) {
            // This reads the driver's subscription before any null check on the driver, so these
            // statuses need a driver with a subscription.
            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {
                    compName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName());
                    compType.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getVatNumber() == null
                            ? ((HomeActivity) getActivity()).getResources().getString(R.string.local_company) : ((HomeActivity) getActivity()).getResources().getString(R.string.international_company));
                }
            }
            // Contact person: the driver when it has an id, otherwise the action user; with no
            // driver object, the action user's name and email when present, and the logo of the
            // action user's subscription.
            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver() != null) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                    tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getLastName());
                    tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getUsername().toString());

                    Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getId())).into(ivCompLogo);

                } else {
                    tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                    tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());

                    Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);

                }
            } else {
                if (((HomeActivity) getActivity()).getCurrentLoad().getActionUser() != null) {
                    tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                    tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());
                }
                Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);

            }


            // Vehicle details need a driver with an id and a truck: the plate, then the truck type
            // name and the brand and model names found through the lookups.
            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {

                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck() != null) {
                    tvPlateNumber.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getPlateNumber());
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                        if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType() != null) {

                            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType().getId() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {
                                tvTruckTypeDriver.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
                            }

                        }
                    }
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().size(); i++) {
                        if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand() != null) {

                            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand().getId().intValue() == ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getId().intValue()) {
                                if (brand.isEmpty()) {
                                    brand = brand + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue();
                                } else {
                                    brand = brand + (",") + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue();
                                }
                                for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().size(); j++) {

                                    if (((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getId().intValue() == ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckModel().getId().intValue()) {
                                        if (model.isEmpty()) {
                                            model = model + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getValue();
                                        } else {
                                            model = model + (",") + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getValue();
                                        }
                                    }

                                }

                            }
                        }
                    }
                    tvBrandModel.setText(brand + " & " + model);

                }
            }

        } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("ASSIGNED")) {

            // ASSIGNED repeats the PENDING steps, but each logo load sits in a try block that
            // prints any exception instead of stopping the render.
            Timber.d("ret assigned 1 : ");


            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {
                    compName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName());
                    compType.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getVatNumber() == null
                            ? ((HomeActivity) getActivity()).getResources().getString(R.string.local_company) : ((HomeActivity) getActivity()).getResources().getString(R.string.international_company));
                }
            }
            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver() != null) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                    tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getLastName());
                    tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getUsername().toString());
                    try {
                        Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getId())).into(ivCompLogo);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                    tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());

                    try {
                        Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            } else {
                if (((HomeActivity) getActivity()).getCurrentLoad().getActionUser() != null) {
                    tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                    tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());
                }
                try {
                    Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                Timber.d("ret assigned 2 : ");
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck() != null) {
                    tvPlateNumber.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getPlateNumber());
                    Timber.d("ret assigned 3 : ");
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                        if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType() != null) {

                            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType().getId() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {
                                tvTruckTypeDriver.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());

                            }
                        }
                    }
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().size(); i++) {
                        if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand() != null) {

                            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand().getId().intValue() == ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getId().intValue()) {
                                if (brand.isEmpty()) {
                                    brand = brand + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue();
                                } else {
                                    brand = brand + (",") + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue();
                                }
                                for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().size(); j++) {

                                    if (((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getId().intValue() == ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckModel().getId().intValue()) {
                                        if (model.isEmpty()) {
                                            model = model + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getValue();
                                        } else {
                                            model = model + (",") + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getValue();
                                        }
                                    }

                                }

                            }

                        }
                    }
                    tvBrandModel.setText(brand + " & " + model);
                }
            }
        } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("RECEIVED")) {
            // RECEIVED for a user who is neither the owner by user id nor in the owner's
            // subscription: fill the company and contact, then the received date and the owner's
            // company, without vehicle details.
            if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getId().intValue() != getUserLogin().getId().intValue()
                    && ((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getId().intValue() != getUserLogin().getSubscription().getId().intValue()) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {

                    if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {
                        compName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName());
                        compType.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getVatNumber() == null
                                ? ((HomeActivity) getActivity()).getResources().getString(R.string.local_company) : ((HomeActivity) getActivity()).getResources().getString(R.string.international_company));
                    }
                }

                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver() != null) {
                    if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                        tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getLastName());
                        tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getUsername().toString());
                        Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getId())).into(ivCompLogo);


                    } else {
                        tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                        tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());

                        Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);
                    }
                } else {
                    if (((HomeActivity) getActivity()).getCurrentLoad().getActionUser() != null) {
                        tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                        tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());
                    }
                    Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);

                }

                // The order creation time is shown as text through toString.
                tvReceivedDate.setText(((HomeActivity) getActivity()).getCurrentLoad().getOrderCreationDateTime().toString());
                tvLoadOwner.setText(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName());

            } else {
                // The owner's side of RECEIVED shows the same company, contact and vehicle details
                // as PENDING.
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {

                    if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {
                        compName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName());
                        compType.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getVatNumber() == null
                                ? ((HomeActivity) getActivity()).getResources().getString(R.string.local_company) : ((HomeActivity) getActivity()).getResources().getString(R.string.international_company));
                    }
                }
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver() != null) {
                    if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                        tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getLastName());
                        tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getUsername().toString());
                        Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getId())).into(ivCompLogo);


                    } else {
                        tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                        tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());

                        Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);
                    }
                } else {
                    if (((HomeActivity) getActivity()).getCurrentLoad().getActionUser() != null) {
                        tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                        tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());
                    }
                    Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);

                }


                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {


                    if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck() != null) {
                        tvPlateNumber.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getPlateNumber());
                        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType() != null) {

                                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType().getId() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {
                                    tvTruckTypeDriver.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
                                }
                            }
                        }
                        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().size(); i++) {
                            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand() != null) {

                                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand().getId().intValue() == ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getId().intValue()) {
                                    if (brand.isEmpty()) {
                                        brand = brand + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue();
                                    } else {
                                        brand = brand + (",") + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue();
                                    }
                                    for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().size(); j++) {

                                        if (((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getId().intValue() == ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckModel().getId().intValue()) {
                                            if (model.isEmpty()) {
                                                model = model + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getValue();
                                            } else {
                                                model = model + (",") + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getValue();
                                            }
                                        }

                                    }

                                }
                            }
                        }
                        tvBrandModel.setText(brand + " & " + model);
                    }
                }

            }
        } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("REJECTED")) {

            // REJECTED uses the same fill as PENDING; its truck type check joins the null test and
            // the id match in one condition.
            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {
                    compName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName());
                    compType.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getVatNumber() == null
                            ? ((HomeActivity) getActivity()).getResources().getString(R.string.local_company) : ((HomeActivity) getActivity()).getResources().getString(R.string.international_company));
                }
            }
            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver() != null) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                    tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getLastName());
                    tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getUsername().toString());
                    Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getId())).into(ivCompLogo);


                } else {
                    tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                    tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());

                    Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);
                }
            } else {
                if (((HomeActivity) getActivity()).getCurrentLoad().getActionUser() != null) {
                    tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getLastName());
                    tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());
                }
                Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getSubscription().getId())).into(ivCompLogo);

            }

            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {

                if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck() != null) {
                    tvPlateNumber.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getPlateNumber());
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                        if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType() != null
                                && ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType().getId() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {
                            tvTruckTypeDriver.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
                        }
                    }
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().size(); i++) {
                        if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand() != null) {

                            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand().getId().intValue() == ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getId().intValue()) {
                                if (brand.isEmpty()) {
                                    brand = brand + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue();
                                } else {
                                    brand = brand + (",") + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue();
                                }
                                for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().size(); j++) {

                                    if (((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getId().intValue() == ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckModel().getId().intValue()) {
                                        if (model.isEmpty()) {
                                            model = model + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getValue();
                                        } else {
                                            model = model + (",") + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getValue();
                                        }
                                    }

                                }

                            }
                        }
                    }
                    tvBrandModel.setText(brand + " & " + model);
                }
            }
        }

        // For the Active origin the driver's company, name, email and logo are written last,
        // replacing whatever the status branch set.
        if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Active")) {
            compName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName());
            compType.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getVatNumber() == null
                    ? ((HomeActivity) getActivity()).getResources().getString(R.string.local_company) : ((HomeActivity) getActivity()).getResources().getString(R.string.international_company));

            tvPersonName.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getFirstName() + " " + ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getLastName());
            tvCompanyEmail.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getUsername().toString());

            Glide.with((HomeActivity) getActivity()).load(ImageBuilder.getSubscriptionImage(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getId()))
                    .into(ivCompLogo);
        }
    }


    @Override
    public void renderUiComponents(final Freight _freight) {
        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                _freight.getTemplateSelected().booleanValue();
            }
        });
    }


    private void addFreight(GetAddLoad addLoad) {
        hideSoftInput();

    }

    private void hideSoftInput() {
        // The focused view's window token is used to close the keyboard; with no focused view a
        // new View is created and its token used instead.
        View view = getActivity().getCurrentFocus();
        InputMethodManager inputManager = (InputMethodManager)
                getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (view == null) {
            view = new View(getActivity());
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private void showProgressApi13(final boolean show) {
        // The final visibility is set at once so the view takes part in the fade, then set again
        // when the alpha animation ends. The duration is the platform's short animation time.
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


    private void navigateToSubscribe() {
        navigateToActivity(SubscribeActivity.class);
    }


    private void navigateToActivity(Class so) {
        // NEW_TASK together with CLEAR_TASK starts the target as the root of a fresh task, and
        // HomeActivity is finished before the start.
        Intent intent = new Intent(getActivity(), so);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().finish();
        // ActivityOptions custom animations exist from API 16; older versions start normally and
        // apply the same fade through overridePendingTransition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        } else {
            startActivity(intent);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }


    public void scaleDialogue(Dialog dialogFrag) {
        // Sizes the dialog window to the full display width and to match its parent's height.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        dialogFrag.getWindow().setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
    }


    public void setPickup(GeoCoordinate geoCoordinate) {
        // Stores the pickup coordinate for later use.
        pickupGeo = geoCoordinate;

    }

    public void getDestination() {

        // Asks the presenter for the destination; setDestination is the method that stores a
        // destination coordinate.
        presenter.getDestination();
    }

    public void setDestination(GeoCoordinate geoCoordinate) {
        // Stores the destination and then calls addFreightNow.
        destinationGeo = geoCoordinate;
        addFreightNow();


    }


    @Override
    public void onDateClicked(Boolean isPickup, CalenderDateOnlyDialogue.ClickListener clickListener, EditText editText, Boolean isPickupDate) {

        CalenderDateOnlyDialogue.ClickListener clickListener2;
        clickListener2 = new CalenderDateOnlyDialogue.ClickListener() {

            @Override
            public void onButtonClick() {

            }
        };
        // Opens the date-only calendar on the given EditText with its own listener, whose button
        // callback does nothing.
        CalenderDateOnlyDialogue calenderDateOnlyDialogue = new CalenderDateOnlyDialogue(getActivity(), clickListener2, editText, true);
        calenderDateOnlyDialogue.show();

    }


    @Override
    public void onPickupClicked(int location) {
        // Restores the default colors of the previously selected row. getChildAt counts only the
        // rows currently laid out, so the stored index must be one of the visible children.
        if (currentPickupLocation != -1) {

            View child = rvPickupsInfo.getChildAt(currentPickupLocation);
            TextView pickup1 = child.findViewById(R.id.tv_pickup1);
            pickup1.setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            TextView addressPickup = child.findViewById(R.id.tv_address_pickup);
            addressPickup.setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            TextView timeRangePickup = child.findViewById(R.id.tv_time_range_pickup);
            timeRangePickup.setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));
            TextView dateRangePickup = child.findViewById(R.id.tv_date_range_pickup);
            dateRangePickup.setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));

        }
        // Only the old row is repainted here; the new index is stored for the next click.
        currentPickupLocation = location;

    }


    @Override
    public void onDropoffClicked(int location) {
        // Same repaint of the old row as onPickupClicked, for the dropoff list and its own view
        // ids.
        if (currentDropOffLocation != -1) {

            View child = rvDropoffsInfo.getChildAt(currentDropOffLocation);
            TextView dropoff1 = child.findViewById(R.id.tv_dropoff1);
            dropoff1.setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            TextView addressDropoff = child.findViewById(R.id.tv_address_drop_off);
            addressDropoff.setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            TextView dateRangeDropoff = child.findViewById(R.id.tv_date_range_drop_off2);
            dateRangeDropoff.setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));
            TextView timeRangeDropoff = child.findViewById(R.id.tv_time_range_drop_off2);
            timeRangeDropoff.setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));

        }
        // After storing the new index, renderOther and renderFeatures run again to refresh the
        // detail fields and the feature list.
        currentDropOffLocation = location;
        renderOther();
        renderFeatures();
    }


    @Override
    public void onCardClicked(int position, String type) {
        // Scrolls the form to its top and records which card was tapped; currentPosition later
        // feeds the REJECTED menu's delete.
        addFreightFormView.fullScroll(ScrollView.FOCUS_UP);
        currentType = type;
        currentPosition = position;
    }


    @Override
    public void onFeatureClicked(LoadFeature loadFeature) {
        // Adds the feature as given; the same feature can be added more than once.
        features.add(loadFeature);

    }

    @Override
    public void onFeatureRemoved(LoadFeature loadFeature) {
        // Removes every feature with the same id; the i-- keeps the loop on the element that slid
        // into the removed slot. Example: ids 2, 5, 2 minus id 2 leave 5.
        for (int i = 0; i < features.size(); i++) {
            if (features.get(i).getId().intValue() == loadFeature.getId().intValue()) {
                features.remove(i);
                i--;
            }
        }
    }

    // Shows the load's action menu, chosen by the load's status and by who owns it.
    @OnClick({R.id.bt_popup})
    @Optional
    public void handlePopup() {
        // freight is set to the current load on every open, including the Available origin.
        freight = ((HomeActivity) getActivity()).getCurrentLoad();
        // The Available origin gets the assigned menu and handles only its view route item.
        if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Available")) {

            ivArrow.setVisibility(View.VISIBLE);
            Context wrapper = new ContextThemeWrapper(((HomeActivity) getActivity()), R.style.PopupMenu);
            PopupMenu popup = new PopupMenu(wrapper, btPopup);
            popup.inflate(R.menu.menu_load_details_assigned);
            popup.setGravity(Gravity.END);
            popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                public boolean onMenuItemClick(MenuItem item) {
                    switch (item.getItemId()) {

                        case R.id.menu_view_route:
                            ivArrow.setVisibility(View.VISIBLE);
                            viewOnMap(freight);
                            return true;
                        default:
                            return false;
                    }
                }

            });
            popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                public void onDismiss(PopupMenu menu) {
                    ivArrow.setVisibility(View.INVISIBLE);
                }

            });
            popup.show();
        } else {
            // UNASSIGNED, REJECTED and a missing status handle assign, edit, post, delete and
            // route; ASSIGNED and the owner's side of RECEIVED handle only route; PENDING with a
            // driver company handles only route; PENDING without one and the other side of
            // RECEIVED handle call, chat, external, change terms, cancel and route.
            if (freight.getStatus() != null) {
                if (freight.getStatus().name().equals("UNASSIGNED")) {
                    ivArrow.setVisibility(View.VISIBLE);
                    Context wrapper = new ContextThemeWrapper(((HomeActivity) getActivity()), R.style.PopupMenu);
                    PopupMenu popup = new PopupMenu(wrapper, btPopup);
                    popup.inflate(R.menu.menu_load_details_unassigned);
                    popup.setGravity(Gravity.END);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.menu_assign_load:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    onAssignClicked(freight);
                                    return true;
                                case R.id.menu_edit_load:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    onUpdateClicked(freight);
                                    return true;
                                case R.id.menu_post_load:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    onPostClicked(freight);
                                    return true;
                                case R.id.menu_delete_load:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    onDeleteLoad(freight);
                                    return true;
                                case R.id.menu_view_route:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    viewOnMap(freight);
                                    return true;
                                default:
                                    return false;
                            }
                        }

                    });
                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                        public void onDismiss(PopupMenu menu) {
                            ivArrow.setVisibility(View.INVISIBLE);
                        }

                    });
                    popup.show();
                } else if (freight.getStatus().name().equals("PENDING")) {
                    ivArrow.setVisibility(View.VISIBLE);
                    Context wrapper = new ContextThemeWrapper(((HomeActivity) getActivity()), R.style.PopupMenu);
                    PopupMenu popup = new PopupMenu(wrapper, btPopup);
                    // This reads the driver's subscription directly, so a PENDING load needs a
                    // driver with a subscription to open its menu.
                    if(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName()!=null) {
                        popup.inflate(R.menu.menu_load_details_pending);
                        popup.setGravity(Gravity.END);
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.menu_view_route:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        viewOnMap(freight);
                                        return true;
                                    default:
                                        return false;
                                }
                            }
                        });
                        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                            public void onDismiss(PopupMenu menu) {
                                ivArrow.setVisibility(View.INVISIBLE);
                            }
                        });
                        popup.show();

                    }else {
                        // Without a driver company name the received menu is used, and its items
                        // at positions 0 and 1 get the call and chat titles with a person's name,
                        // so that menu resource must keep those two items first.
                        ivArrow.setVisibility(View.VISIBLE);
                        popup.inflate(R.menu.menu_load_details_received);
                        popup.setGravity(Gravity.END);
                        // The user is the owner only when their id equals the owner's id; the
                        // owner sees the action user's name, anyone else sees the owner's name.
                        if (getUserLogin().getId().intValue() == freight.getLoadOwner().getId().intValue()) {
                            loadOwner = true;
                        } else {
                            loadOwner = false;
                        }
                        if (loadOwner) {
                            popup.getMenu().getItem(0).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.call) + " " + freight.getActionUser().getFirstName() + " " + freight.getActionUser().getLastName());
                            popup.getMenu().getItem(1).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.chat_with) + " " + freight.getActionUser().getFirstName() + " " + freight.getActionUser().getLastName());

                        } else {

                            popup.getMenu().getItem(0).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.call) + " " + freight.getLoadOwner().getFirstName() + " " + freight.getLoadOwner().getLastName());
                            popup.getMenu().getItem(1).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.chat_with) + " " + freight.getLoadOwner().getFirstName() + " " + freight.getLoadOwner().getLastName());

                        }

                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.menu_call:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onCall(freight);
                                        return true;
                                    case R.id.menu_chat:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onChat(freight);
                                        return true;
                                    case R.id.menu_send_toexternal:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onSendToExternal(freight);
                                        return true;
                                    case R.id.menu_request_change_in_terms:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onRequestChangesInTerms(freight);
                                        return true;
                                    case R.id.menu_cancl_shipment:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onCancelShipment(freight);
                                        return true;
                                    case R.id.menu_view_route:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        viewOnMap(freight);
                                        return true;
                                    default:
                                        return false;
                                }
                            }

                        });
                        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                            public void onDismiss(PopupMenu menu) {
                                ivArrow.setVisibility(View.INVISIBLE);
                            }

                        });
                        popup.show();
                    }
                } else if (freight.getStatus().name().equals("ASSIGNED")) {
                    ivArrow.setVisibility(View.VISIBLE);
                    Context wrapper = new ContextThemeWrapper(((HomeActivity) getActivity()), R.style.PopupMenu);
                    PopupMenu popup = new PopupMenu(wrapper, btPopup);
                    popup.inflate(R.menu.menu_load_details_assigned);
                    popup.setGravity(Gravity.END);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {

                                case R.id.menu_view_route:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    viewOnMap(freight);
                                    return true;
                                default:
                                    return false;
                            }
                        }

                    });
                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                        public void onDismiss(PopupMenu menu) {
                            ivArrow.setVisibility(View.INVISIBLE);
                        }

                    });
                    popup.show();
                } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("RECEIVED")) {

                    // RECEIVED counts as the owner's side when either the user id or the
                    // subscription id matches, and that side gets the route-only assigned menu.
                    if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getId().intValue() == getUserLogin().getId().intValue() ||
                        ((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getId().intValue() == getUserLogin().getSubscription().getId().intValue()) {
                        ivArrow.setVisibility(View.VISIBLE);
                        Context wrapper = new ContextThemeWrapper(((HomeActivity) getActivity()), R.style.PopupMenu);
                        PopupMenu popup = new PopupMenu(wrapper, btPopup);
                        popup.inflate(R.menu.menu_load_details_assigned);
                        popup.setGravity(Gravity.END);
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {

                                    case R.id.menu_view_route:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        viewOnMap(freight);
                                        return true;
                                    default:
                                        return false;
                                }
                            }

                        });
                        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                            public void onDismiss(PopupMenu menu) {
                                ivArrow.setVisibility(View.INVISIBLE);
                            }

                        });
                        popup.show();
                    } else {
                        ivArrow.setVisibility(View.VISIBLE);
                        Context wrapper = new ContextThemeWrapper(((HomeActivity) getActivity()), R.style.PopupMenu);
                        PopupMenu popup = new PopupMenu(wrapper, btPopup);
                        popup.inflate(R.menu.menu_load_details_received);
                        popup.setGravity(Gravity.END);
                        if (getUserLogin().getId().intValue() == freight.getLoadOwner().getId().intValue()) {
                            loadOwner = true;
                        } else {
                            loadOwner = false;
                        }
                        // An owner here sees the driver's name when the driver has an id,
                        // otherwise the action user's name.
                        if (loadOwner) {
                            if (freight.getDriver().getId() != null) {
                                popup.getMenu().getItem(0).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.call) + " " + freight.getDriver().getFirstName() + " " + freight.getDriver().getLastName());
                                popup.getMenu().getItem(1).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.chat_with) + " " + freight.getDriver().getFirstName() + " " + freight.getDriver().getLastName());
                            } else {
                                popup.getMenu().getItem(0).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.call) + " " + freight.getActionUser().getFirstName() + " " + freight.getActionUser().getLastName());
                                popup.getMenu().getItem(1).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.chat_with) + " " + freight.getActionUser().getFirstName() + " " + freight.getActionUser().getLastName());
                            }

                        } else {

                            popup.getMenu().getItem(0).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.call) + " " + freight.getLoadOwner().getFirstName() + " " + freight.getLoadOwner().getLastName());
                            popup.getMenu().getItem(1).setTitle(((HomeActivity) getActivity()).getResources().getString(R.string.chat_with) + " " + freight.getLoadOwner().getFirstName() + " " + freight.getLoadOwner().getLastName());

                        }

                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.menu_call:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onCall(freight);
                                        return true;
                                    case R.id.menu_chat:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onChat(freight);
                                        return true;
                                    case R.id.menu_send_toexternal:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onSendToExternal(freight);
                                        return true;
                                    case R.id.menu_request_change_in_terms:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onRequestChangesInTerms(freight);
                                        return true;
                                    case R.id.menu_cancl_shipment:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        onCancelShipment(freight);
                                        return true;
                                    case R.id.menu_view_route:
                                        ivArrow.setVisibility(View.VISIBLE);
                                        viewOnMap(freight);
                                        return true;
                                    default:
                                        return false;
                                }
                            }

                        });
                        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                            public void onDismiss(PopupMenu menu) {
                                ivArrow.setVisibility(View.INVISIBLE);
                            }

                        });
                        popup.show();
                    }
                } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("REJECTED")) {
                    ivArrow.setVisibility(View.VISIBLE);
                    Context wrapper = new ContextThemeWrapper(((HomeActivity) getActivity()), R.style.PopupMenu);
                    PopupMenu popup = new PopupMenu(wrapper, btPopup);
                    popup.inflate(R.menu.menu_load_details_rejected);
                    popup.setGravity(Gravity.END);
                    popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        public boolean onMenuItemClick(MenuItem item) {
                            switch (item.getItemId()) {
                                case R.id.menu_assign_load:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    onAssignClicked(freight);
                                    return true;
                                case R.id.menu_edit_load:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    onUpdateClicked(freight);
                                    return true;
                                case R.id.menu_post_load:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    onPostClicked(freight);
                                    return true;
                                case R.id.menu_delete_load:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    // REJECTED deletes through onDelete with the stored card
                                    // position, while UNASSIGNED uses onDeleteLoad with position
                                    // 0; both end in presenter.deleteLoad.
                                    onDelete(freight, currentPosition);
                                    return true;
                                case R.id.menu_view_route:
                                    ivArrow.setVisibility(View.VISIBLE);
                                    viewOnMap(freight);
                                    return true;
                                default:
                                    return false;
                            }
                        }

                    });
                    popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                        public void onDismiss(PopupMenu menu) {
                            ivArrow.setVisibility(View.INVISIBLE);
                        }

                    });
                    popup.show();
                }
            } else {
                // A load with no status gets the same unassigned menu and handlers as UNASSIGNED.
                ivArrow.setVisibility(View.VISIBLE);
                Context wrapper = new ContextThemeWrapper(((HomeActivity) getActivity()), R.style.PopupMenu);
                PopupMenu popup = new PopupMenu(wrapper, btPopup);
                popup.inflate(R.menu.menu_load_details_unassigned);
                popup.setGravity(Gravity.END);
                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    public boolean onMenuItemClick(MenuItem item) {
                        switch (item.getItemId()) {
                            case R.id.menu_assign_load:
                                ivArrow.setVisibility(View.VISIBLE);
                                onAssignClicked(freight);
                                return true;
                            case R.id.menu_edit_load:
                                ivArrow.setVisibility(View.VISIBLE);
                                onUpdateClicked(freight);
                                return true;
                            case R.id.menu_post_load:
                                ivArrow.setVisibility(View.VISIBLE);
                                onPostClicked(freight);
                                return true;
                            case R.id.menu_delete_load:
                                ivArrow.setVisibility(View.VISIBLE);
                                onDeleteLoad(freight);
                                return true;
                            case R.id.menu_view_route:
                                ivArrow.setVisibility(View.VISIBLE);
                                viewOnMap(freight);
                                return true;
                            default:
                                return false;
                        }
                    }

                });
                popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
                    public void onDismiss(PopupMenu menu) {
                        ivArrow.setVisibility(View.INVISIBLE);
                    }

                });
                popup.show();
            }
        }
    }





    /**
     * HomeActivity shows the confirm-post dialog and is given this fragment; post below takes the
     * three option flags for the request.
     */
    public void showPostDialogue() {

        ((HomeActivity) getActivity()).ShowPostDialogueFromLoadDetailsPending(((HomeActivity) getActivity()).getResources().getString(R.string.confirm_post), this);
    }


    public void post(boolean requireGPS ,boolean allowTransShipment ,boolean palletExchanges) {

        // The upload runs only when this runnable runs, which is left to HomeActivity's pay
        // attention dialog.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                showProgress();
                // The request body carries the three option flags and marks the load as posted;
                // the path uses the current load's id and the bearer headers from HomeActivity.
                GetPostLoadModel getPostLoadModel = new GetPostLoadModel();
                getPostLoadModel.setAllowTransshipment(allowTransShipment);
                getPostLoadModel.setPalletExchange(palletExchanges);
                getPostLoadModel.setPostedLoad(true);
                getPostLoadModel.setRequireGps(requireGPS);
                RetrofitSignletone.getInstance().getClient().create(FreightsApiService.class).postLoad(((HomeActivity) getActivity()).getHeadersBearer(),((HomeActivity) getActivity()).getCurrentLoad().getId(), getPostLoadModel).enqueue(new Callback<SuccessModel>() {
                    @Override
                    public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                        hideProgress();
                        // On success a Snackbar confirms, the activity's toMyPosted flag is set
                        // and the home tab selected; an unsuccessful HTTP code and a network
                        // failure both show Failed to post.
                        if (response.isSuccessful()) {
                            getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.add_load_form), "Posted to the market", Snackbar.LENGTH_SHORT).show());
                            ((HomeActivity) getActivity()).toMyPosted = true;
                            ((HomeActivity) getActivity()).bottomNavigationView.setSelectedItemId(R.id.navigation_home);
                        } else
                            getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.add_load_form), "Failed to post", Snackbar.LENGTH_SHORT).show());                    }

                    @Override
                    public void onFailure(Call<SuccessModel> call, Throwable t) {
                        hideProgress();
                        getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.add_load_form), "Failed to post", Snackbar.LENGTH_SHORT).show());
                    }
                });
            }
        };
        ((HomeActivity)getActivity()).ShowPayAttentionDialogue(r);
    }


    public void ll_view_routeviewRoute() {
        ((HomeActivity)getActivity()).navigateToNav();
    }

    public void edit() {
        ((HomeActivity) getActivity()).navigateToEditLoad(false);
    }


    /**
     * Deletion runs only when HomeActivity's delete confirmation runs this runnable; success shows
     * a message and returns to the pending list, and both failure paths show Failed to be deleted.
     */
    public void delete() {
        Runnable r = new Runnable() {
            @Override
            public void run() {
                showProgress();
                RetrofitSignletone.getInstance().getClient().create(FreightsApiService.class).deleteLoad(((HomeActivity) getActivity()).getHeadersBearer(),((HomeActivity) getActivity()).getCurrentLoad().getId()).enqueue(new Callback<SuccessModel>() {
                    @Override
                    public void onResponse(Call<SuccessModel> call, Response<SuccessModel> response) {
                        hideProgress();
                        if (response.isSuccessful()) {
                            getActivity().runOnUiThread(() -> {
                                Snackbar.make(fragmentView.findViewById(R.id.add_load_form), "Deleted from the market", Snackbar.LENGTH_SHORT).show();
                                ((HomeActivity) getActivity()).navigateToMyFreightsPending();
                            });
                        } else
                            getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.add_load_form), "Failed to be deleted", Snackbar.LENGTH_SHORT).show());                    }

                    @Override
                    public void onFailure(Call<SuccessModel> call, Throwable t) {
                        hideProgress();
                        getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.add_load_form), "Failed to be deleted", Snackbar.LENGTH_SHORT).show());
                    }
                });
            }
        };
        ((HomeActivity) getActivity()).ShowDeleteDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.confirm_delete), r);
    }

    @Override
    public void oBiddingClicked(SendSearchLoad load) {
        ((HomeActivity) getActivity()).navigateToPlaceBid();
    }

    @Override
    public void onUpdateClicked(SendSearchLoad load) {
        edit();
    }


    /**
     * Marks the carrier list as opened from a pending load rather than from adding a load, makes
     * this load current, then opens the list of all carriers.
     */
    @Override
    public void onAssignClicked(SendSearchLoad load) {

        ((HomeActivity) getActivity()).setFromPendingLoadToCarrier(true);
        ((HomeActivity) getActivity()).setFromAddLoadToCarrier(false);
        ((HomeActivity) getActivity()).setCurrentLoad(load);
        ((HomeActivity) getActivity()).navigateToCarriersAll();
    }

    @Override
    public void onPostClicked(SendSearchLoad load) {
        showPostDialogue();
    }
    @Override
    public void onStartClicked(SendSearchLoad load) {
        System.out.println("ret onstart 2 : ");
        // A load already STARTED only gets the trip-started dialog; any other load becomes the
        // current load and assignForMe assigns it to the signed-in user.
        if (load.getStatus().name().equals("STARTED")){
            showSuccessStartTrip(load);
        }
        else {
            ((HomeActivity) getActivity()).setCurrentLoad(load);
            assignForMe(load);
        }
    }
    @Override
    public void onStartDriverClicked(SendSearchLoad load) {
        System.out.println("ret onstart 1 : ");
        // Instead of assigning the load to the signed-in user, this path asks the presenter to
        // move the order straight to STARTED.
        if (load.getStatus().name().equals("STARTED")){
            showSuccessStartTrip(load);
        }
        else {

            ((HomeActivity) getActivity()).setCurrentLoad(load);

            getChangeOrder = new GetChangeOrder();
            getChangeOrder.setStatus("STARTED");
            presenter.startTrip(getChangeOrder, load);
        }

    }
    @Override
    public void onDelete(SendSearchLoad load, int position) {
        // Hands the load id and list position to the presenter's delete.
        presenter.deleteLoad(load.getId(),position);
    }

    @Override
    public void viewOnMap(SendSearchLoad load) {
        // Viewing on the map goes through onViewRoute to drawRoute.
        onViewRoute(load);
    }


    @Override
    public void onCancelSentRequest(SendSearchLoad load) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
            }
        };
        // The last argument is true for every status except PENDING, and false for PENDING and for
        // a missing status; cancelOrder maps a true flag to CANCELED_ASSIGNED and a false one to
        // CANCELED_PENDING.
        if (load.getStatus() != null) {
            if (load.getStatus().name().equals("PENDING")) {
                ((HomeActivity) getActivity()).ShowCancelShipmentDialogueLoadDetails(r, String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()),
                        String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName()),this,false);
            } else {
                ((HomeActivity) getActivity()).ShowCancelShipmentDialogueLoadDetails(r, String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()),
                        String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName()),this,true);
            }
        }
        else{
            ((HomeActivity) getActivity()).ShowCancelShipmentDialogueLoadDetails(r, String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()),
                    String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName()),this,false);
        }
    }




    @Override
    public void onCall(SendSearchLoad load) {
        // Only RECEIVED and PENDING loads open a phone action; other statuses do nothing. The
        // owner's side of RECEIVED dials the driver when one with an id exists, the other side the
        // owner company's phone.
        if (((HomeActivity) getActivity()).getCurrentLoad().getStatus() != null) {

            if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("RECEIVED")){
                if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getId().intValue()==getUserLogin().getId().intValue() || ((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getId().intValue()==getUserLogin().getSubscription().getId().intValue()){
                    if (load.getDriver() != null && load.getDriver().getId()!=null){
                        intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + load.getDriver().getContact().getPhone()));
                        startActivity(intent);}
                }else{
                    if (load.getLoadOwner() != null){
                        intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + load.getLoadOwner().getSubscription().getContact().getPhone()));
                        startActivity(intent);}

                }
            } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("PENDING")){
                if (load.getLoadOwner() != null){
                    // ACTION_CALL places the call at once and needs the CALL_PHONE permission,
                    // whereas the ACTION_DIAL used elsewhere only opens the dialer with the number
                    // filled in.
                    intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + load.getLoadOwner().getSubscription().getContact().getPhone()));
                    startActivity(intent);}
            }}
    }
    @Override
    public void onChat(SendSearchLoad load) {
        // Re-reads the login from preferences and compares user ids to pick the chat partner: the
        // driver, or the action user when the driver has no id, for the owner; the load owner for
        // anyone else.
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        intentChat = new Intent((HomeActivity) getActivity(), ChatActivity.class);

        if (userLogin.getId().intValue() == load.getLoadOwner().getId().intValue()){
            loadOwner = true;
        }else{
            loadOwner = false;
        }
        if (loadOwner){
            // Every branch puts the same extras into the ChatActivity intent: partner name,
            // partner qbloxId as text, partner username as email, partner company, a password
            // entry and the load id as text.
            if (load.getDriver().getId()!=null){
                intentChat.putExtra("name", load.getDriver().getFirstName() + " " + load.getDriver().getLastName());
                intentChat.putExtra("userId", String.valueOf(load.getDriver().getQbloxId()));
                intentChat.putExtra("email", load.getDriver().getUsername().toString());
                intentChat.putExtra("compName", load.getDriver().getSubscription().getCompanyName());
                intentChat.putExtra("password", "");
                intentChat.putExtra("loadId", String.valueOf(load.getId()));
            }else{
                intentChat.putExtra("name", load.getActionUser().getFirstName() + " " + load.getActionUser().getLastName());
                intentChat.putExtra("userId", String.valueOf(load.getActionUser().getQbloxId()));
                intentChat.putExtra("email", load.getActionUser().getUsername());
                intentChat.putExtra("compName", load.getActionUser().getSubscription().getCompanyName());
                intentChat.putExtra("password", "");
                intentChat.putExtra("loadId", String.valueOf(load.getId()));
            }

        }else{
            intentChat.putExtra("name", load.getLoadOwner().getFirstName() + " " + load.getLoadOwner().getLastName());
            intentChat.putExtra("userId", String.valueOf(load.getLoadOwner().getQbloxId()));
            intentChat.putExtra("email", load.getLoadOwner().getUsername());
            intentChat.putExtra("compName", load.getLoadOwner().getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(load.getId()));
        }

        // ChatActivity starts with the intent built above.
        startActivity(intentChat);
    }

    @Override
    public void onSendToExternal(SendSearchLoad load) {
        ((HomeActivity) getActivity()).setCurrentLoad(load);
        // r2 makes the load current for an inside assignment and opens the carrier list; r does
        // nothing. The dialog also receives this fragment, whose assignToExternal builds an
        // external request.
        Runnable r2 = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).setFromPendingLoadToCarrier(true);
                ((HomeActivity) getActivity()).setFromAddLoadToCarrier(false);
                ((HomeActivity) getActivity()).navigateToCarriersAll();
            }
        };
        Runnable r = new Runnable() {
            @Override
            public void run() {

            }
        };

        ((HomeActivity) getActivity()).ShowAssignInsideOutsideFromLoadDetails(r2, r, this);

    }

    /**
     * Builds the external assignment from the given username plus the signed-in user's company,
     * first name, last name and mobile, and sends it for the current load.
     */
    public void assignToExternal(String user) {
        getAssignExternal = new GetAssignExternal();
        getAssignExternal.setUsername(user);
        getAssignExternal.setCompanyName(getUserLogin().getSubscription().getCompanyName());
        getAssignExternal.setFirstName(getUserLogin().getFirstName());
        getAssignExternal.setLastName(getUserLogin().getLastName());
        getAssignExternal.setMobile(getUserLogin().getContact().getMobile());
        presenter.assignToExternal(getAssignExternal, ((HomeActivity) getActivity()).getCurrentLoad());
    }

    @Override
    public void onRequestChangesInTerms(SendSearchLoad load) {
        // Makes the load current before the change-terms dialog opens; changeLoadRequests below
        // sends the edited terms.
        Runnable r = new Runnable() {
            @Override
            public void run() {
            }
        };
        ((HomeActivity) getActivity()).setCurrentLoad(load);
        ((HomeActivity) getActivity()).ShowRequestChangeFromDetailsDialogue(r,load,this);
    }

    @Override
    public void onCancelShipment(SendSearchLoad load) {
        Runnable r = new Runnable() {
            @Override
            public void run() {
            }
        };
        // Same assigned flag rule as onCancelSentRequest: false for PENDING and a missing status,
        // true otherwise.
        if (load.getStatus() != null) {
            if (load.getStatus().name().equals("PENDING")) {
                ((HomeActivity) getActivity()).ShowCancelShipmentDialogueLoadDetails(r, String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()),
                        String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName()),this,false);
            } else {
                ((HomeActivity) getActivity()).ShowCancelShipmentDialogueLoadDetails(r, String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()),
                        String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName()),this,true);
            }
        }
        else{
            ((HomeActivity) getActivity()).ShowCancelShipmentDialogueLoadDetails(r, String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()),
                    String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName()),this,false);
        }
    }
    public void cancelOrder(String reason,boolean assigned) {
        // A new change order for each cancel: assigned picks CANCELED_ASSIGNED, otherwise
        // CANCELED_PENDING, and the reason is attached before it goes to the presenter with the
        // current load.
        getChangeOrder = new GetChangeOrder();
        if (assigned)
            getChangeOrder.setOrderStatus("CANCELED_ASSIGNED");
        else
            getChangeOrder.setOrderStatus("CANCELED_PENDING");

        getChangeOrder.setReason(reason);
        presenter.cancelShipment(getChangeOrder, ((HomeActivity) getActivity()).getCurrentLoad());
    }


    @Override
    public void onViewRoute(SendSearchLoad load) {
        drawRoute(load);
    }

    @Override
    public void onEditLoad(SendSearchLoad load) {
        edit();
    }

    @Override
    public void onDeleteLoad(SendSearchLoad load) {
        // Deletes with position 0 regardless of which card was tapped.
        presenter.deleteLoad(load.getId(), 0);
    }


    /**
     * Opens the bid screen for the load shown here.
     */
    @OnClick(R.id.tv_bid_now)
    public void bidNow() {
        ((HomeActivity) getActivity()).navigateToPlaceBid();
    }


    @OnClick(R.id.tv_back_info)
    void back() {

        // Back returns to the list that matches the origin string; an origin matching none of the
        // four does nothing.
        if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("MyPosted")) {

            ((HomeActivity) getActivity()).navigateToMyPostedLoads();
        } else if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Pending")) {
            ((HomeActivity) getActivity()).navigateToMyFreightsPending();
        } else if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Available")) {
            ((HomeActivity) getActivity()).navigateToMarketAvailable();
        } else if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Active")) {
            ((HomeActivity) getActivity()).navigateToMyFreightsActive();
        }
    }
    /**
     * Registered with HomeActivity in onCreateView and routes exactly as the back button above
     * does.
     */
    @Override
    public void onRouteBackPressed() {

        if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("MyPosted")) {

            ((HomeActivity) getActivity()).navigateToMyPostedLoads();
        } else if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Pending")) {
            ((HomeActivity) getActivity()).navigateToMyFreightsPending();
        } else if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Available")) {
            ((HomeActivity) getActivity()).navigateToMarketAvailable();
        } else if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Active")) {
            ((HomeActivity) getActivity()).navigateToMyFreightsActive();
        }
    }

    private UserLogin getUserLogin() {
        // Parses the stored login JSON with Gson on every call and also keeps it in userLogin, so
        // callers get a freshly parsed object each time.
        return  userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
    }


    @Optional
    @OnClick(R.id.ll_cancel)
    protected void cancelShipment() {
        // The cancel row cancels the current load through the same dialog as the menu's cancel
        // item.
        onCancelShipment(((HomeActivity) getActivity()).getCurrentLoad());
    }


    @Optional
    @OnClick(R.id.ll_inform_partner_for_change)
    protected void informPartner() {
        ((HomeActivity) getActivity()).setCurrentLoad(((HomeActivity) getActivity()).getCurrentLoad());
        ((HomeActivity) getActivity()).navigateToEditLoadOrder();
    }

    @OnClick(R.id.startTrip)
    @Optional
    protected void startTrip() {
        // When the activity reports an open break, the user must confirm ending it before the trip
        // starts; otherwise the start dispatch below runs at once.
        if (((HomeActivity) getActivity()).onbreakNow) {
            builderOnBreak = new AlertDialog.Builder(getActivity());
            builderOnBreak.setMessage(getActivity().getResources().getString(R.string.close_onbeake_message)).setTitle(getActivity().getResources().getString(R.string.app_name));
            AlertDialog dialog;
            //Setting message manually and performing action on button click
            builderOnBreak.setMessage(getActivity().getResources().getString(R.string.close_onbeake_message))
                .setCancelable(false)
                .setPositiveButton(getActivity().getResources().getString(R.string.end_onbreak), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(final DialogInterface dialog, int id) {
                        // The pattern matches the one adjustSwitchOnBreak uses to read break
                        // times, with the default locale.
                        SimpleDateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                        currentTime = dt.format(new Date());
                        System.out.println("ret adjustSwitchOnBreak CLOSE Current : " + currentTime);
                        System.out.println("ret adjustSwitchOnBreak CLOSE ONBREAK : " + onBreakStartTime);

                        // A ParseException from the stored start text is only printed, and then
                        // the break is not ended and the trip not started.
                        try {
                            //Dates to compare
                            Date CurrentDate = dt.parse(onBreakStartTime);
                            Date EndDate = new Date();

                            //Get msec from each, and subtract.
                            long diff = EndDate.getTime() - CurrentDate.getTime();

                            // Example: a break that began 95 s ago gives 95,000 ms and 95 / 60 = 1
                            // minute by integer division; one that began 30 s ago gives 0, which
                            // the next line raises to 1.
                            System.out.println("ret adjustSwitchOnBreak CLOSE Actual: " + diff);
                            // A break shorter than one minute still counts as one minute
                            currentSentOnBreak.setActualbreakIntervalInMin(diff / 1000 / 60 == 0 ? 1L : diff / 1000 / 60);
                            // This runnable is handed to presenter.postOnBreak with the updated
                            // break record; it clears the activity's break flag, marks the truck
                            // MOVING, updates Firestore when the break has a position, then starts
                            // the trip.
                            Runnable runnable = new Runnable() {
                                @Override
                                public void run() {
                                    ((HomeActivity) getActivity()).onbreakNow = false;
                                    LmsApplication.truckStatus = "MOVING";
                                    // updateAllEndingBreak receives the trucks table, the user's
                                    // truck id, PARTIALLY_LOADED and MOVING, plus the break's
                                    // coordinates as a Firestore GeoPoint.
                                    if (currentSentOnBreak.getGeoPoint() != null)
                                        updateAllEndingBreak(FireStore.TRUCKS_TABLE,
                                            String.valueOf(getUserLogin().getTruck().getId()),
                                            "PARTIALLY_LOADED",
                                            "MOVING",
                                            new com.google.firebase.firestore.GeoPoint(currentSentOnBreak.getGeoPoint().getLat(),
                                                currentSentOnBreak.getGeoPoint().getLng()));

                                    userLogin = new Gson().fromJson(
                                        presenter.getPreference().getLoginModel(), UserLogin.class);
                                    // Start dispatch: ASSIGNED with a driver id goes to
                                    // onStartDriverClicked when the owner's subscription matches
                                    // the user's, else onStartClicked; RECEIVED goes to
                                    // onStartClicked only when the driver has no id and the user
                                    // is the owner or in its subscription, else
                                    // onStartDriverClicked; REJECTED, UNASSIGNED and a missing
                                    // status go to onStartClicked; other statuses start nothing.
                                    if (((HomeActivity) getActivity()).getCurrentLoad().getStatus() != null) {
                                        if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("ASSIGNED")) {
                                            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                                                if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getId().intValue()
                                                    == getUserLogin().getSubscription().getId().intValue()) {
                                                    onStartDriverClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                                } else {
                                                    onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                                }
                                            } else {
                                                onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                            }
                                        } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("RECEIVED")) {
                                            if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getId().intValue()
                                                != getUserLogin().getId().intValue()) {
                                                if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getId().intValue()
                                                    != getUserLogin().getSubscription().getId().intValue()) {
                                                    onStartDriverClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                                } else if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() == null) {
                                                    onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                                } else {
                                                    onStartDriverClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                                }
                                            } else if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() == null) {
                                                onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                            } else {
                                                onStartDriverClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                            }
                                        } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("REJECTED")) {
                                            onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                        } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("UNASSIGNED")) {
                                            onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                        }
                                    } else {
                                        onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                                    }
                                }
                            };
                            presenter.postOnBreak(currentSentOnBreak, runnable);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .setNegativeButton(getActivity().getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        //  Action for 'NO' Button
                        dialog.dismiss();
                    }
                });
            //Creating dialog box
            dialog = builderOnBreak.create();
            //Setting the title manually
            dialog.setTitle(getActivity().getResources().getString(R.string.app_name));
            // The negative button only dismisses, so the break stays open and no trip starts.
            dialog.show();

        } else {
            // Same dispatch as in the end-break runnable, run directly when no break is open.
            if (((HomeActivity) getActivity()).getCurrentLoad().getStatus() != null) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("ASSIGNED")) {
                    if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                        if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getId().intValue()
                            == getUserLogin().getSubscription().getId().intValue()) {
                            onStartDriverClicked(((HomeActivity) getActivity()).getCurrentLoad());
                        } else {
                            onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                        }
                    } else {
                        onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                    }
                } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("RECEIVED")) {
                    if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getId().intValue()
                        != getUserLogin().getId().intValue()) {
                        if (((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getId().intValue()
                            != getUserLogin().getSubscription().getId().intValue()) {
                            onStartDriverClicked(((HomeActivity) getActivity()).getCurrentLoad());
                        } else if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() == null) {
                            onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                        } else {
                            onStartDriverClicked(((HomeActivity) getActivity()).getCurrentLoad());
                        }
                    } else if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() == null) {
                        onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                    } else {
                        onStartDriverClicked(((HomeActivity) getActivity()).getCurrentLoad());
                    }
                } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("REJECTED")) {
                    onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                } else if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("UNASSIGNED")) {
                    onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
                }
            } else {
                onStartClicked(((HomeActivity) getActivity()).getCurrentLoad());
            }
        }
    }

    protected void assignForMe(SendSearchLoad load) {
        // Rebuilds the signed-in user as the load's driver: a Subscription copied field by field
        // from the login, with optional text fields copied only when present.
        userLogin = new Gson().fromJson(
            presenter.getPreference().getLoginModel(), UserLogin.class);
        subscription = new Subscription();
        if (userLogin.getSubscription().getBillingSettings() != null) {
            subscription.setBillingSettings(userLogin.getSubscription().getBillingSettings());
        }
        if (userLogin.getSubscription().getCeoFirstName() != null) {
            subscription.setCeoFirstName(userLogin.getSubscription().getCeoFirstName().toString());
        }
        if (userLogin.getSubscription().getCeoLastName() != null) {
            subscription.setCeoLastName(userLogin.getSubscription().getCeoLastName().toString());
        }
        if (userLogin.getSubscription().getCertifications() != null) {
            subscription.setCertifications(userLogin.getSubscription().getCertifications());
        }
        if (userLogin.getSubscription().getCommerecialRegisterNo() != null) {
            subscription.setCommerecialRegisterNo(userLogin.getSubscription().getCommerecialRegisterNo().toString());
        }
        if (userLogin.getSubscription().getCompanyName() != null) {
            subscription.setCompanyName(userLogin.getSubscription().getCompanyName());
        }
        if (userLogin.getSubscription().getContact() != null) {
            subscription.setContact(userLogin.getSubscription().getContact());
        }
        subscription.setCreatedTime(userLogin.getSubscription().getCreatedTime());
        subscription.setDeleted(userLogin.getSubscription().getDeleted());
        subscription.setDocumentsTypes(userLogin.getSubscription().getDocumentsTypes());
        if (userLogin.getSubscription().getEmail() != null) {
            subscription.setEmail(userLogin.getSubscription().getEmail().toString());
        }
        subscription.setFeatures(userLogin.getSubscription().getFeatures());
        subscription.setId(userLogin.getSubscription().getId());
        subscription.setLanguages(userLogin.getSubscription().getLanguages());
        subscription.setLogo(userLogin.getSubscription().getLogo());
        subscription.setModifiedTime(userLogin.getSubscription().getModifiedTime());
        subscription.setRating(userLogin.getSubscription().getRating());
        subscription.setTaxNumber(userLogin.getSubscription().getTaxNumber());
        subscription.setType(userLogin.getSubscription().getType());
        subscription.setVatNumber(userLogin.getSubscription().getVatNumber());
        // The Driver carries the login's contact, names, ids, picture, truck and username, and
        // replaces the current load's driver.
        this.driver = new Driver();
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

        // The action user is built from the load owner, with the contact of the owner's
        // subscription, but it carries the signed-in user's truck.
        actionUser = new ActionUser();
        actionUser.setContact(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getContact());
        actionUser.setFirstName(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getFirstName());
        actionUser.setLastName(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getLastName());
        actionUser.setId(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getId());
        actionUser.setPicture(load.getLoadOwner().getPicture());
        actionUser.setQbloxId(load.getLoadOwner().getQbloxId());
        actionUser.setSubscription(load.getLoadOwner().getSubscription());
        actionUser.setUsername(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getUsername());
        actionUser.setTruck(userLogin.getTruck());
        ((HomeActivity) getActivity()).getCurrentLoad().setActionUser(actionUser);

        // The assignment goes out only when the user has a truck with an id; no truck opens the
        // add-truck dialog, whose action opens truck editing, and a truck without an id sends
        // nothing.
        if (userLogin.getTruck() != null) {
            if (userLogin.getTruck().getId() != null) {
                // Request: the current load's id and its three option flags, the user's
                // subscription id as carrier, no CMR or bill of lading, status STARTED from a
                // direct offer, zero termination days, and the user's phone and truck id.
                GetAssign getAssign = new GetAssign();
                Load load1 = new Load();
                load1.setId(((HomeActivity) getActivity()).getCurrentLoad().getId());
                load1.setAllowTransshipment(((HomeActivity) getActivity()).getCurrentLoad().getAllowTransshipment());
                load1.setPalletExchange(((HomeActivity) getActivity()).getCurrentLoad().getPalletExchange());
                load1.setRequireGps(((HomeActivity) getActivity()).getCurrentLoad().getRequireGps());
                getAssign.setLoad(load1);

                UserLogin userLogin = new Gson().fromJson(
                    presenter.getPreference().getLoginModel(), UserLogin.class);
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
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    ((HomeActivity) getActivity()).navigateToTruckEdit();
                }
            };
            ((HomeActivity) getActivity()).ShowAddTruckDialogue(runnable);
        }
    }

    protected void changeOrderStatus() {
        // The task runs on the Timer's own thread two seconds after it is scheduled and asks the
        // presenter to set ASSIGNED on the current load.
        timerChangeStatus = new Timer();
        // Change the order status after a short delay
        timerChangeStatus.schedule(new TimerTask() {
            @Override
            public void run() {
                getChangeOrder = new GetChangeOrder();
                getChangeOrder.setStatus("ASSIGNED");
                presenter.startTrip(getChangeOrder, ((HomeActivity) getActivity()).getCurrentLoad());
            }
        }, 2000L);
    }

    protected void successAssignForMe(String status) {
        // Starts the delayed status change after a successful self-assignment; the status text is
        // not passed on.
        changeOrderStatus();
    }

    protected void showSuccessStartTrip(SendSearchLoad sendSearchLoad) {
        // The success dialog's action makes this load current and opens navigation.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).setCurrentLoad(sendSearchLoad);
                ((HomeActivity) getActivity()).navigateToNav();
            }
        };
        ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.trip_started), runnable);
    }

    protected void showErrorStartTrip(String error) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(error);
    }

    protected void errorAssignForMe(String status) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(status);
    }

    protected void showSuccessCancelOrder(SendSearchLoad sendSearchLoad) {
        // With a driver company name the success dialog returns to the pending list, without one
        // it navigates to login; a driver without a subscription gets no dialog.
        if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription() != null) {
            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName() != null) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        ((HomeActivity) getActivity()).navigateToMyFreightsPending();
                    }
                };
                ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.order_cancelled), runnable);
            } else {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        ((HomeActivity) getActivity()).navigateToLogin();
                    }
                };
                ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.order_cancelled_external), runnable);
            }
        }
    }

    /**
     * The message is the localized error prefix, the words due to, and the error text.
     */
    protected void showErrorCancelOrder(String error) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.error_order_cancelled) + " due to " + error);
    }

    public void changeLoadRequests(SendSearchLoad sendSearchLoad) {
        // Selections reset to the first row, then the edited load's terms are copied onto
        // HomeActivity's add-load model, which the presenter sends as the update.
        currentPickupLocation = 0;
        currentDropOffLocation = 0;
        ((HomeActivity) getActivity()).getAddLoad().setWeight(sendSearchLoad.getWeight());
        ((HomeActivity) getActivity()).getAddLoad().setOwnPrice(sendSearchLoad.getOwnPrice());
        ((HomeActivity) getActivity()).getAddLoad().setLoadingMeters(sendSearchLoad.getLoadingMeters());
        ((HomeActivity) getActivity()).getAddLoad().setNotes(sendSearchLoad.getNotes());
        ((HomeActivity) getActivity()).getAddLoad().setLoadPackageType(sendSearchLoad.getLoadPackageType());
        ((HomeActivity) getActivity()).getAddLoad().setPickupPoints(sendSearchLoad.getPickupPoints());
        ((HomeActivity) getActivity()).getAddLoad().setDropoffPoints(sendSearchLoad.getDropoffPoints());
        ((HomeActivity) getActivity()).getAddLoad().setExpress(sendSearchLoad.getExpress());
        ((HomeActivity) getActivity()).getAddLoad().setTruckTypes(sendSearchLoad.getTruckTypes());
        ((HomeActivity) getActivity()).getAddLoad().setTruckType(sendSearchLoad.getTruckType());
        ((HomeActivity) getActivity()).getAddLoad().setEquipments(sendSearchLoad.getEquipments());
        ((HomeActivity) getActivity()).getAddLoad().setId(sendSearchLoad.getId());
        ((HomeActivity) getActivity()).getAddLoad().setLoadFeatures(sendSearchLoad.getLoadFeatures());
        ((HomeActivity) getActivity()).getAddLoad().setOrderStatus(sendSearchLoad.getOrderStatus());
        presenter.updateLoadTerms(((HomeActivity) getActivity()).getAddLoad());
    }

    @OnClick(R.id.tv_call_loadDetails)
    @Optional
    protected void call() {
        Timber.d("ret call 1 : ");
        freight = ((HomeActivity) getActivity()).getCurrentLoad();
        // The owner's side, matched by user id or subscription, dials the driver when one with an
        // id exists and the action user otherwise; anyone else dials the owner company's phone.
        if (freight.getLoadOwner().getId().intValue() == getUserLogin().getId().intValue() || freight.getLoadOwner().getSubscription().getId().intValue() == getUserLogin().getSubscription().getId().intValue()) {
            if (freight.getDriver() != null) {
                if (freight.getDriver().getId() != null) {
                    intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+freight.getDriver().getContact().getPhone()));
                    startActivity(intent);

                } else {
                    intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+freight.getActionUser().getContact().getPhone()));
                    startActivity(intent);
                }

            } else if (freight.getActionUser() != null) {
                intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+freight.getActionUser().getContact().getPhone()));
                startActivity(intent);
            }

        } else {
            Timber.d("ret call 2 owner : "+freight.getLoadOwner().getSubscription().getContact().getPhone());
            if (freight.getLoadOwner() != null) {
                intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+freight.getLoadOwner().getSubscription().getContact().getPhone()));
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.tv_chat_loadDetails)
    @Optional
    protected void chat() {
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        intentChat = new Intent((HomeActivity) getActivity(), ChatActivity.class);
        // The load is the bidded one for the Available origin; the chat partner is the driver when
        // one with an id exists, else the action user, with the same extras as onChat.
        if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Available")) {
            freight = ((HomeActivity) getActivity()).getBiddedLoad();
        } else {
            freight = ((HomeActivity) getActivity()).getCurrentLoad();
        }
        if (freight.getDriver() != null) {
            if (freight.getDriver().getId() != null) {
                intentChat.putExtra("name",
                        freight.getDriver().getFirstName() + " " +
                                freight.getDriver().getLastName()
                );
                intentChat.putExtra("userId", String.valueOf(freight.getDriver().getQbloxId()));
                intentChat.putExtra("email", freight.getDriver().getUsername().toString());
                intentChat.putExtra("compName", freight.getDriver().getSubscription().getCompanyName());
                intentChat.putExtra("password", "");
                intentChat.putExtra("loadId", String.valueOf(freight.getId()));
            } else {
                intentChat.putExtra("name",
                        freight.getActionUser().getFirstName() + " " +
                                freight.getActionUser().getLastName()
                );

                intentChat.putExtra("userId", String.valueOf(freight.getActionUser().getQbloxId()));
                intentChat.putExtra("email", freight.getActionUser().getUsername());
                intentChat.putExtra("compName", freight.getActionUser().getSubscription().getCompanyName());
                intentChat.putExtra("password", "");
                intentChat.putExtra("loadId", String.valueOf(freight.getId()));
            }
        } else {
            intentChat.putExtra("name",
                    freight.getActionUser().getFirstName() + " " +
                            freight.getActionUser().getLastName()
            );
            intentChat.putExtra("userId", String.valueOf(freight.getActionUser().getQbloxId()));
            intentChat.putExtra("email", freight.getActionUser().getUsername());
            intentChat.putExtra("compName", freight.getActionUser().getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(freight.getId()));
        }
        startActivity(intentChat);
    }

    @OnClick(R.id.iv_back)
    protected void backFromMap() {
        // Closing the map brings the toolbar back and hides the map section; drawRoute does the
        // reverse.
        toolbar.setVisibility(View.VISIBLE);
        llMapSection.setVisibility(View.GONE);
    }
    protected void drawRoute(SendSearchLoad sendSearchLoad) {

        toolbar.setVisibility(View.GONE);
        llMapSection.setVisibility(View.VISIBLE);

        // The map header shows # and the load id.
        tvId.setText("#" + sendSearchLoad.getId());

        timerMap = new Timer();
        showProgress();

        // Give the map section a moment to lay out before rendering the route
        timerMap.schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's thread; hideProgress posts its work to the UI thread itself.
                hideProgress();
                renderMap(sendSearchLoad);
            }
        }, 300);
    }
    protected void renderMap(SendSearchLoad load) {
        // The map position comes from lat and lng, which start at 0.0; the load supplies the route
        // to draw.
        GeoPoint point = GeoPoint.builder().latitude(this.lat).longitude(this.lng).build();

        routeMapView = new RouteMapViewLoadDetails(
                (HomeActivity) getActivity(),
                fragmentView,
                this,
                point, load, this

        );
    }


    @OnClick(R.id.btn_searchNearbyLoads)
    @Optional
    protected void searchNearbyLoads() {
        ((HomeActivity) getActivity()).nearbyDropoffsSearch = true;
        // Sets the first dropoff point's coordinates as the search's pickup latitude and
        // longitude, and the activity flag marks the search as a nearby one before the market list
        // opens.
        getSearchCriteria = new GetSearchCriteria();
        getSearchCriteria.setPickupLat(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getGeoPoint().getLatitude());
        getSearchCriteria.setPickupLong(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getGeoPoint().getLongitude());
        ((HomeActivity) getActivity()).setGetSearchCriteriaNearbyLoads(getSearchCriteria);
        ((HomeActivity) getActivity()).navigateToMarketAvailable();
    }

    @OnClick(R.id.btn_resendToExternal)
    @Optional
    protected void showresendDialogue() {
        // The resend target starts as the load's action user, sent in the signed-in user's name;
        // the object stays in getAssignExternal for resendToExternalPartner.
        getAssignExternal = new GetAssignExternal();
        getAssignExternal.setUsername(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());
        getAssignExternal.setCompanyName(getUserLogin().getSubscription().getCompanyName());
        getAssignExternal.setFirstName(getUserLogin().getFirstName());
        getAssignExternal.setLastName(getUserLogin().getLastName());
        getAssignExternal.setMobile(getUserLogin().getContact().getMobile());

        ((HomeActivity) getActivity()).ShowResendToExternalPartnerDialogue(this, getAssignExternal, ((HomeActivity) getActivity()).getCurrentLoad());

    }

    public void resendToExternalPartner(GetResendExternal getResendExternal) {
        Timber.d("ret resendToExternalPartner : "+getResendExternal.getUsername()+" and price : "+getResendExternal.getOwnPrice());
        // Only the username is replaced from the dialog result; the price and the other dialog
        // values go to the presenter in getResendExternal.
        getAssignExternal.setUsername(getResendExternal.getUsername());
        presenter.resendToExternal(getAssignExternal, ((HomeActivity) getActivity()).getCurrentLoad(), getResendExternal);
    }

    protected void updateAllEndingBreak(String action, String dateTime, String value, String drirectionName, com.google.firebase.firestore.GeoPoint geoPoint) {

        // Calls the FireStore helper with the arguments as given and 0; the call in startTrip
        // passes the table, truck id, load state and direction.
        FireStore.getInstance().updateAll(action, dateTime, value, drirectionName, geoPoint, 0L);

        // Take the unused part of the break (in seconds) off the driver's active timers
        FirebaseFirestore.getInstance().collection(FireStore.ACTIVE_TABLE)
                .whereEqualTo("driverId", getUserLogin().getId())
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        // A failed query returns without changes; each matching document is
                        // handled on its own, and any parse or null error skips that document.
                        if (!task.isSuccessful()) return;
                        for (DocumentSnapshot documentSnapshot : task.getResult()) {
                            try {
                                Long remainingTime = Long.parseLong(documentSnapshot.get("remainingTime").toString());

                                Long pickupRemainingTime = Long.parseLong(documentSnapshot.get("pickupRemainingTime").toString());
                                // Example: a planned 30 minutes and an actual 10 give 1800 - 600 =
                                // 1200 seconds taken off both remainingTime and
                                // pickupRemainingTime; a break longer than planned adds the extra
                                // seconds back.
                                documentSnapshot.getReference().update("remainingTime", remainingTime - (((currentSentOnBreak.getBreakIntervalInMin().longValue() * 60L) - ((currentSentOnBreak.getActualbreakIntervalInMin().longValue() * 60L)))))
                                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(Task<Void> task) {
                                            }
                                        });
                                documentSnapshot.getReference().update("pickupRemainingTime", pickupRemainingTime - (((currentSentOnBreak.getBreakIntervalInMin().longValue() * 60L) - ((currentSentOnBreak.getActualbreakIntervalInMin().longValue() * 60L)))))
                                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(Task<Void> task) {

                                            }
                                        });

                            } catch (Exception e) {


                            }
                        }
                    }
                });

    }

    @Override
    public void adjustSwitchOnBreak(List<SentOnBreak> sentOnBreakList) {
        // An empty list leaves every break field unchanged; only the first record is used.
        if (sentOnBreakList.size() != 0) {
            onBreakStartTime = sentOnBreakList.get(0).getStartTime();
            SimpleDateFormat dateFormat =
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            currentTime = dateFormat.format(new Date());
            currentSentOnBreak = sentOnBreakList.get(0);
            try {
                // Planned end in ms is the start plus the interval minutes times 60,000. Example:
                // start 10:00:00 with 45 minutes ends at 10:45:00.
                startPlusInterval = dateFormat.parse(onBreakStartTime).getTime() + ((sentOnBreakList.get(0).getBreakIntervalInMin() * 60L) * 1000L);
                // Past the planned end, or with an actual interval already above 0, the break
                // counts as over; otherwise it is running.
                if (new Date().getTime() > startPlusInterval || sentOnBreakList.get(0).getActualbreakIntervalInMin() > 0L) {
                    onBreakNow = false;
                } else {
                    onBreakNow = true;
                }
                System.out.println("ret onbreak : " + onBreakNow);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The listener and view callbacks from here to the end of the class have empty bodies and
     * leave the screen unchanged when called.
     */
    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void onEndBid(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onActivateBid(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onCancelPosting(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onViewBidsClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onUnAssignClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onViewOrderClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onViewDetailsClicked(SendSearchLoad sendSearchLoad) {

    }








    @Override
    public void onAddressFinished(int dropOffPos, String addressName) {

    }
    @Override
    public void onAddressFinished(int position, String addressName, City city) {

    }
    @Override
    public void onClicked(SendSearchLoad sendSearchLoad) {

    }
    @Override
    public void onCardClickedToMap(int forType, String lat,
                                   String lng, String status, String longitude) {
    }
    @Override
    public void showLoader() {

    }


    public void addFreightNow() {

    }

    @Override
    public void fillTemplates() {

    }


    @Override
    public void addressChanged(String address) {

    }


    @Override
    public void mapInitialized(GeoCoordinate coordinate){

    }

    @Override
    public void mapClicked(PointF pos) {

    }


    @Override
    public void onMenuPressed() {

    }

    private void navigateToForgetPassword() {

    }

    @Override
    public void showProgress() {

    }


    private void populateAutoComplete() {

    }


    @Override
    public void updateMapByCenter(GeoPosition position) {

    }

    @Override
    public void updateMap() {

    }}
