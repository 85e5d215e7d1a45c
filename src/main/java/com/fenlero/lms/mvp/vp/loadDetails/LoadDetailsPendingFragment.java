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

/**
 * Shows one load's details. The layout depends on which list HomeActivity says the load was opened
 * from ("MyPosted", "Pending", "Available", "Active") and, for "Pending", on the load's status and
 * ownership. The host activity must be a HomeActivity, because every lookup casts getActivity() to
 * it.
 */
public class LoadDetailsPendingFragment extends BaseFragment<LoadDetailsPendingPresenter> implements LoadDetailsPendingContract.LoadDetailsPendingView, PickupDropOffAdapterListener, FeatureLoadAdapterListener, PickupsAdapterListener, DropoffsAdapterListener, BiddingAdapterListener, RouteBackListener, FreightAdapterListener, MapUpdateCallBack {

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
     * Both indices are -1 until initialize sets them to 0. They index pickupPoints and
     * dropoffPoints.
     */
    int currentPickupLocation = -1, currentDropOffLocation = -1;
    private String recurringTemplateName;

    String featuresString = "";

    Intent intentChat;
    @BindView(R.id.iv_arrow)
    protected ImageView ivArrow;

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

    Timer timerChangeStatus;

    List<LoadFeature> featuresLoad;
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

    SendSearchLoad freight;

    /**
     * Both lists start empty, never null.
     */
    List<GeoPoint> geoPointsPickup = new ArrayList<>();
    List<GeoPoint> geoPointsDropOff = new ArrayList<>();

    RouteMapViewLoadDetails routeMapView;
    GeoCoordinate destinationGeo, pickupGeo;
    private DestinationPerson destinationPerson;
    private PickupPerson pickupPerson;
    private Integer bidsCount;
    Timer timerMap;
    private TruckType truckType;
    private City cityDest, cityDestPerson;
    private Country countryDest, countryDestPerson;
    private Feature feature;
    Boolean loadOwner = false;

    @BindView(R.id.ll_map_section)
    LinearLayout llMapSection;


    @BindView(R.id.progress_view)
    protected View progressView;
    private Pickup pickup;
    /**
     * These start as empty lists, but initialize replaces the three point and item lists with the
     * lists held by the load.
     */
    List<PickupPoint> pickupPoints = new ArrayList<>();
    List<DropoffPoint> dropoffPoints = new ArrayList<>();
    List<PickupItem> pickupItems = new ArrayList<>();
    List<String> loadsPackages = new ArrayList<>();
    List<String> truckEquipments = new ArrayList<>();
    List<String> truckTypes = new ArrayList<>();
    private UserLogin userLogin;

    String equipmentsStrings = "";
    private Destination destination;
    String currentType = "";

    /* add freight view */
    @BindView(R.id.add_load_form)
    protected ScrollView addFreightFormView;

    /**
     * Request code 1 identifies this fragment's permission request in the result callback.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1;
    private Integer ownPrice;
    private String templateName;
    Intent intent;

    private Boolean usetTemplate = false;
    /**
     * Boxed flags that all start false rather than null.
     */
    private Boolean
            express = false,
            usetTemplateRecurring = false,
            recurringRouteSave = false,
            gpsTracked = false,
            availableVehiclesSacn = false,
            visible = false,
            templateSaved = false;

    private MapRouteFragmentView m_mapFragmentView;

    String brand = "";
    String model = "";
    String currentTime;
    String onBreakStartTime;
    int currentTruckIndex = 0;

    AlertDialog.Builder builderOnBreak;
    Boolean breakFromBack = false;
    Boolean firstBreakChanged = false;
    SentOnBreak currentSentOnBreak = null;
    Boolean onBreakNow = false;

    private String status;

    /**
     * Chat participant ids stay 0 until assigned.
     */
    int chatLoadOwnerId = 0;
    int chatActionUserId = 0;

    /**
     * Coordinates start at 0.0 until a position is set.
     */
    Double lat = 0.0, lng = 0.0;
    private List<LoadFeature> features = new ArrayList<>();


    CalenderDialogue.ClickListener edDateFromListener, edDateFromDestListener, edDateToListener, edDateToDestListener;
    byte[] decodedString;
    GetAssignExternal getAssignExternal;
    GetChangeOrder getChangeOrder;
    GetSearchCriteria getSearchCriteria;
    GetAddFreight getAddFreight;
    Subscription subscription;

    int currentPosition;
    Long startPlusInterval;

    Driver driver;
    GeoPoint currentGeoPoint;

    int freightId;
    ActionUser actionUser;

    View fragmentView;
    Unbinder unbinder;

    @Override
    public void onAttach(Activity activity) {

        super.onAttach(activity);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureScope();
        Bundle extra = getArguments();
        if (extra != null) {
            // freightId stays 0 when there are no arguments or the key is absent.
            freightId = extra.getInt("freightId", 0);
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears any views already in the container before this fragment's view is inflated with
        // attachToRoot false and returned.
        if (container != null) {
            container.removeAllViews();
        }
        // Layout depends on where the load was opened from and on its status
        fragmentView = inflater.inflate(R.layout.fragment_load_details_pending, container, false);
        // The pending layout inflated above is the fallback. It is kept when the origin is none of
        // the four strings checked here, or when a "Pending" load has a status other than the five
        // named below. The comparisons are case-sensitive.
        if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("MyPosted")) {
            Timber.tag("LoadDetailsLayout").d("fragment_load_details_templat");
            fragmentView = inflater.inflate(R.layout.fragment_load_details_templat, container, false);

        } else if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Pending")) {
            // A load with no status at all is shown with the unassigned layout.
            if (((HomeActivity) getActivity()).getCurrentLoad().getStatus() != null) {
                if (((HomeActivity) getActivity()).getCurrentLoad().getStatus().name().equals("PENDING")) {

                    // A driver with a subscription company name gets the normal pending layout;
                    // without one, it gets the external-partner variant.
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
                    // For ASSIGNED, a driver object with no id always gets the assigned layout,
                    // whoever owns the load. Ownership is checked only when the driver has an id
                    // or there is no driver at all.
                    if (((HomeActivity) getActivity()).getCurrentLoad().getDriver() != null) {
                        if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
                            // intValue() compares the numbers; == on two boxed Integer ids would
                            // compare object identity instead. A shared subscription with the load
                            // owner gets the assigned layout, anyone else gets the received one.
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

                    // For RECEIVED, either the same user id or the same subscription id as the
                    // load owner counts as owning the load. Both checks use equals on the ids.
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


        // Binding runs only after the final layout is chosen, so the fields point into the view
        // that is returned. Fields without @Nullable (ivArrow, llPopup, tvBidNow, toolbar,
        // toolbarTitle, tvId, llMapSection, progressView, addFreightFormView) must exist in every
        // layout this method can inflate, or ButterKnife throws when binding.
        unbinder = ButterKnife.bind(this, fragmentView);

        // initialize runs first, so the pickup and dropoff lists are filled before the setup and
        // render steps that follow.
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
        // Autocomplete is filled only on a fresh creation, not when state is being restored.
        // initOnBreak runs every time.
        if (savedInstanceState == null) {

            populateAutoComplete();

        }
        initOnBreak();

    }


    /**
     * Resets both location indices from -1 to 0. It fills pickupPoints, dropoffPoints and
     * pickupItems from the bidded load when opened from "Available", and from the current load
     * otherwise. pickupItems come from the first pickup point, so the load must have at least one
     * pickup point or get(0) throws.
     */
    private void initialize() {

        currentPickupLocation = 0;
        currentDropOffLocation = 0;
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

}
