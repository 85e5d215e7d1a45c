/*
 * Shows a freight load already held by HomeActivity, lets the user change it, and sends the result
 * to the presenter. On creation it reads the current load's pickup and dropoff points, items,
 * features, equipment, truck types and prices, together with the activity's lookups. It binds them
 * to RecyclerView adapters, spinners and text fields, and draws a route map between the first
 * pickup and the first dropoff. A card click sets currentType and currentPosition, and the next
 * map tap or the card's geocoding reply then moves that point and fills in its address. The update
 * button copies the cards and fields into the activity's add-load object on a timer thread, checks
 * the route and runs validation, then calls presenter.addFreight; the presenter answers through
 * the success, failure and error callbacks.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.PointF;
import android.location.Address;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.components.map.DialogueMap;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.components.spinnerMultipleSelect.MultiSpinner;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.HereMapsApiService;
import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Destination;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.DestinationPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GetAddFreight;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Pickup;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.PickupPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.Equipment;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadPackageType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupItem;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.fenlero.lms.domain.model.heremaps.HereMapGeoPoint;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.helpers.ImageBuilder;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.DropoffsAdapterListener;
import com.fenlero.lms.listeners.EquipmentsLoadAdapterListener;
import com.fenlero.lms.listeners.FeatureLoadAdapterListener;
import com.fenlero.lms.listeners.PickupDropOffAdapterListener;
import com.fenlero.lms.listeners.PickupsAdapterListener;
import com.fenlero.lms.mvp.vp.map.MapRouteFragmentView;
import com.fenlero.lms.mvp.vp.searchVehicles.SearchVehiclesActivity;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.fenlero.lms.views.adapters.DropoffEditAdapter;
import com.fenlero.lms.views.adapters.DropoffsInfoAdapter;
import com.fenlero.lms.views.adapters.EquipmentsLoadAdapter;
import com.fenlero.lms.views.adapters.FeaturesLoadAdapter;
import com.fenlero.lms.views.adapters.PickupEditAdapter;
import com.fenlero.lms.views.adapters.PickupItemAdapter;
import com.fenlero.lms.views.adapters.PickupsInfoAdapter;
import com.fenlero.lms.views.dialogues.CalenderDateOnlyDialogue;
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
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements the view contract plus the map and adapter listener interfaces. The map view and the
 * adapters therefore call back into this fragment with card positions, features and equipment, and
 * those callbacks work on lists taken from the HomeActivity's current load or on this fragment's
 * own lists.
 */
public class EditLoadFragment extends BaseFragment<EditLoadPresenter>
        implements EditLoadContract.AddLoadView, MapUpdateCallBack, PickupDropOffAdapterListener, FeatureLoadAdapterListener, PickupsAdapterListener, DropoffsAdapterListener, EquipmentsLoadAdapterListener {

    public boolean fromMyPostedLoad = false;
    /**
     * Tracks whether the route section is expanded. toggleRoute flips it and openRoute forces it
     * true; it starts true to match initialize, which shows the route form.
     */
    Boolean routeVisible = true;
    /**
     * Same for the details section, which initialize starts closed.
     */
    Boolean detailsVisible = false;
    /**
     * Index of the pickup and the dropoff selected in the summary lists, with -1 meaning none.
     * initialize sets both to 0 before reading items, so the first pickup's and first dropoff's
     * items load first; onPickupClicked and onDropoffClicked move them.
     */
    int currentPickupLocation = -1, currentDropOffLocation = -1;
    /**
     * Kind of card, "pickup" or "dropoff", that the next map tap applies to. onCardClicked and
     * onCardClickedToMap set it and mapClicked resets it to empty after one tap, so a later tap
     * only shows the pin hint.
     */
    String currentType = "";
    /**
     * Coordinates of each pickup and each dropoff by card index, filled in initialize with the
     * GeoPoint objects the points hold. renderPickupWithoutMap and renderDropOffWithoutMap copy
     * entry i back into point i, so each list must be at least as long as its card list;
     * onCardClickedToMap replaces single entries with geocoded points.
     */
    List<GeoPoint> geoPointsPickup = new ArrayList<>(), geoPointsDropOff = new ArrayList<>();
    EditFreightActivity act;

    public EditLoadFragment(boolean fromMyPostedLoad) {
        this.fromMyPostedLoad = fromMyPostedLoad;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    // Request code for the map permissions.
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1;

    // UI references.
    @BindView(R.id.add_load_progress)
    protected View progressView;
    /**
     * The scrolling form. onCardClicked and goUp scroll it to its top, and showCheckErrorForm
     * anchors its snackbar here.
     */
    @BindView(R.id.add_load_form)
    protected ScrollView addFreightFormView;

    /**
     * The dialogues below are supplied by the component built in configureScope, which runs in
     * onCreate before any view exists.
     */
    @Inject
    DialogueCountry dialogueCountry;
    @Inject
    DialogueCity dialogueCities;
    @Inject
    DialogueTemplate dialogueTemplate;

    @Inject
    DialogueTruck dialogueTruck;
    @Inject
    DialogueDrivers dialogueDrivers;
    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;
    @Inject
    DialogueType dialogueType;
    @Inject
    DialogueModel dialogueModel;
    @Inject
    DialogueBrand dialogueBrand;
    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;
    @Inject
    DialogueMap dialogueMapPickup;
    @Inject
    DialogueMap dialogueMapDest;

    /**
     * initialize hides this block when the view is created.
     */
    @BindView(R.id.ll_carrier_loadowner)
    protected LinearLayout llCarrierLoadowner;

    /**
     * Route and details forms, each paired with a header row (layout, arrow image, title) whose
     * colors and arrow show whether the form is open. toggleRoute, toggleDetails, openRoute and
     * openDetails keep each form and its header in step.
     */
    @BindView(R.id.form_route)
    LinearLayout formRoute;
    @BindView(R.id.form_details)
    LinearLayout formDetails;
    @BindView(R.id.ll_route)
    LinearLayout llRoute;
    @BindView(R.id.iv_route)
    ImageView ivRoute;
    @BindView(R.id.tv_route)
    TextView tvRoute;
    @BindView(R.id.ll_details)
    LinearLayout llDetails;
    @BindView(R.id.iv_details)
    ImageView ivDetails;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    /**
     * Set by the route callback (runnableRoute) from the add-load's total distance, whereas
     * tv_distance2 shows the distance the load held when the view opened.
     */
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_distance2)
    TextView tv_distance2;

    /**
     * Editable pickup and dropoff cards. Their adapters return card views by position, and the
     * render*WithoutMap, error* and resetErrors methods read and style those views directly.
     */
    @BindView(R.id.rv_pickups)
    RecyclerView rvPickups;
    @BindView(R.id.rv_dropoff)
    RecyclerView rvDropoffs;
    /**
     * Summary lists. Tapping a row calls onPickupClicked or onDropoffClicked with its position.
     */
    @BindView(R.id.rv_pickups2)
    RecyclerView rvPickupsInfo;
    @BindView(R.id.rv_dropoffs2)
    RecyclerView rvDropoffsInfo;

    /**
     * renderDropOffs labels it with the first dropoff's first address line.
     */
    @BindView(R.id.bt_drop_off1)
    Button btDropOff1;
    @BindView(R.id.ll_error_pickups)
    LinearLayout llErrorPickups;
    @BindView(R.id.ll_error_dropoffs)
    LinearLayout llErrorDropoffs;

    /**
     * Recurring checkboxes. renderOther checks them from the load, and the OnCheckedChanged
     * handlers copy their state into saveRecurringRoute and savedRecurringLoad.
     */
    @BindView(R.id.ch_recurring)
    AppCompatCheckBox chRecurring;
    @BindView(R.id.ch_recurring_load)
    AppCompatCheckBox chRecurringLoad;

    /**
     * Package types and trailer types are plain spinners over lookup values. Truck types use the
     * multi-select spinner, whose text joins the chosen values with hyphens.
     */
    @BindView(R.id.sp_packages)
    Spinner spPackages;
    @BindView(R.id.sp_trailer_types)
    Spinner spTrailerTypes;
    @BindView(R.id.sp_truck_types)
    MultiSpinner spTruckTypes;

    /**
     * Items of the selected pickup. getPickupItem and getDropOffItem read its rows, and
     * addPickupItem appends one.
     */
    @BindView(R.id.rv_pickup_items)
    RecyclerView rvPickupItems;
    @BindView(R.id.tv_pickup_num)
    TextView tvPickupNum;
    @BindView(R.id.tv_pickup1_address)
    TextView tvPickup1Address;

    @BindView(R.id.rv_features)
    RecyclerView rvFeatures;
    @BindView(R.id.rv_equipments)
    RecyclerView rvEquipments;
    /**
     * Image of the truck type at currentTruckIndex, loaded with Glide from ImageBuilder by the
     * type's id.
     */
    @BindView(R.id.iv_truck)
    ImageView iv_truck;

    /**
     * Adapters created in setupViewsComponents and filled by the render methods;
     * renderUiComponents needs them to exist.
     */
    PickupEditAdapter pickupAdapter;
    DropoffEditAdapter dropoffAdapter;
    PickupsInfoAdapter pickupsInfoAdapter;
    DropoffsInfoAdapter dropoffsInfoAdapter;
    PickupItemAdapter pickupsItemAdapter;
    /**
     * Floating labels over the price, weight and loading-meter fields. The focus listeners keep a
     * label shown while its field has focus or holds text.
     */
    @BindView(R.id.tv_weight_label)
    TextView tvWeightLabel;
    @BindView(R.id.tv_price_label)
    TextView tvPriceLabel;
    @BindView(R.id.tv_ldm_label)
    TextView tvLdmLabel;
    @BindView(R.id.tv_truck_type)
    TextView tvTruckType;
    /**
     * Standard and express are exclusive choices. initialize checks one from the load, and
     * onRadioButtonClicked writes the choice into express and into the add-load.
     */
    @BindView(R.id.rb_standard)
    RadioButton rbStandard;
    @BindView(R.id.rb_express)
    RadioButton rbExpress;

    @BindView(R.id.rg_standard_express)
    RadioGroup rgStandardExpress;
    /**
     * Loading meters, weight, price and notes. updateLoad and saveTheDataSectionIntoMainModel
     * parse them into the add-load, and updateTheDataSectionFromMainModel writes them back.
     */
    @BindView(R.id.ed_ldm)
    EditText edLdm;
    @BindView(R.id.ed_weight)
    EditText edWeight;
    @BindView(R.id.ed_price)
    EditText edPrice;
    @BindView(R.id.ed_additional_info)
    EditText edNote;

    /**
     * timer runs the delayed submit scheduled by updateLoad. onDestroyView cancels it, so a submit
     * still waiting out its delay is dropped once the views are unbound.
     */
    Timer timer, timerForPickupItems, timerMap;

    /**
     * Parts of the last reverse-geocoded dropoff address. renderDropOffCurrent and renderDropOff
     * write them before copying them into the dropoff at currentPosition.
     */
    String addressDropoff = "", cityDropoffString = "", stateDropoff = "", countryDropoff = "", postalCodeDropoff = "", knownNameDropoff = "";

    City cityDropoff;

    private City cityDest;
    private City cityDestPerson;

    Runnable runnableRoute;

    private Country countryDest;
    private Country countryDestPerson;

    private Destination destination;
    @BindView(R.id.iv_cube)
    ImageView ivCube;

    /**
     * Coordinates of the last handled map tap, built with id 0 in mapClicked.
     */
    GeoPoint currentGeoPoint;
    /**
     * After initialize these hold what the current load's getters return. The render methods write
     * card values into these points and then hand the lists to the add-load.
     */
    List<PickupPoint> pickupPoints = new ArrayList<>();
    List<DropoffPoint> dropoffPoints = new ArrayList<>();

    /**
     * Items of the selected pickup and dropoff, taken in initialize from point 0 of each.
     * getPickupItem and getDropOffItem write row values into them by index.
     */
    List<PickupItem> pickupItems = new ArrayList<>(), dropOffItems = new ArrayList<>();
    List<LoadFeature> featuresLoad;
    FeaturesLoadAdapter featureAdapter;
    List<String> loadsPackages = new ArrayList<>();
    /**
     * Equipment sent with the update. setupViewsComponents seeds it with the load's equipment, and
     * onEquipmentClicked and onEquipmentRemoved add and remove entries.
     */
    List<Equipment> truckEquipments = new ArrayList<>();
    EquipmentsLoadAdapter equipmentsAdapter;
    /**
     * Package type sent with the update. renderOther sets it from the load; the spinner listener
     * and updateLoad resolve it again from the spinner text.
     */
    private LoadPackageType loadPackageType;
    private Integer bidsCount;

    /**
     * Display values of all lookup vehicle types, in lookup order. It feeds both the truck-type
     * multi-spinner and the trailer spinner.
     */
    List<String> truckTypes = new ArrayList<>();
    /**
     * Card index of the last card click. mapClicked, the geocoding callbacks and the render
     * methods that write a geocoded address into a card all read it.
     */
    int currentPosition;
    /**
     * Freight id from the fragment arguments, or 0 when the argument is absent.
     */
    int freightId;
    Bitmap decodedByte;
    byte[] decodedString;

    /**
     * Map view built in renderMap. It stays null until renderMap runs, which does not happen while
     * any of the requested permissions is missing.
     */
    private MapRouteFragmentView m_mapFragmentView;
    /**
     * True from an accepted update press until the presenter reports success or failure, or the
     * route is found wrong.
     */
    Boolean editLoad = false;
    /**
     * Parts of the last reverse-geocoded pickup address, filled by renderPickupCurrent and
     * renderPickup.
     */
    String address = "";
    String cityString = "";
    String state = "";
    String country = "";
    String postalCode = "";
    String knownName = "";
    /**
     * Recurring-route and recurring-load choices from the checkboxes, sent by updateLoad.
     */
    Boolean saveRecurringRoute = false;
    Boolean savedRecurringLoad = false;
    GeoCoordinate pickupGeo;
    GeoCoordinate destinationGeo;
    /**
     * Feature list that saveTheDataSectionIntoMainModel converts to load features. The feature
     * callbacks edit the current load's features rather than this list.
     */
    private List<Feature> features = new ArrayList<>();
    private Boolean usetTemplate = false;
    private String status;
    /**
     * Express choice sent with the update. renderOther loads it from the load, and
     * onRadioButtonClicked changes it.
     */
    private Boolean express = false;
    private String templateName;
    private String recurringTemplateName;
    private Boolean usetTemplateRecurring = false;
    /**
     * Recurring choices as loaded in renderOther, where the assignment inside each if both stores
     * the value and tests it.
     */
    private Boolean recurringRouteSave = false;
    private Boolean recurringLoadSave = false;
    private Boolean gpsTracked = false;
    private Boolean availableVehiclesSacn = false;
    private Boolean templateSaved = false;
    private Boolean visible = false;
    GetAddFreight getAddFreight;

    private Pickup pickup;
    private PickupPerson pickupPerson;
    private DestinationPerson destinationPerson;
    private Feature feature;
    private Integer ownPrice;

    @BindView(R.id.tv_address_map)
    TextView tvAddressMap;
    /**
     * Truck types rebuilt in the add-load model's type from truckTypeTemps, then set on the
     * add-load by updateLoad.
     */
    List<TruckType> truckTypesFinal;
    /**
     * Chosen truck types in the freight-model type. renderOther seeds them from the load's type
     * ids and the multi-spinner replaces them. currentTruckIndex walks them for the label and
     * image, and that code reads index 0, so at least one entry is needed.
     */
    List<com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType> truckTypeTemps;
    private TruckType truckType;
    City city;

    /**
     * Injection runs first, so the presenter and the dialogues exist before onCreateView renders
     * through them. freightId falls back to 0 when there are no arguments.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureScope();
        Bundle arguments = getArguments();
        if (arguments != null)
            freightId = arguments.getInt("freightId", 0);
    }

    View fragmentView;
    Unbinder unbinder;

    /**
     * Order matters here. Views are bound first, initialize reads the load into fields and styles,
     * setupViewsComponents creates the adapters, and renderUiComponents fills them; swapping the
     * last two would call setTabCollection on null adapters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears any children already in the container before inflating. The view is not attached
        // here because the fragment framework adds the returned view itself.
        if (container != null) {
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.fragment_edit_load, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);
        initialize();
        setupViewsComponents();
        renderUiComponents();
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            populateAutoComplete();
        }
    }

    /**
     * Needs the current load to have at least one pickup and one dropoff, because items are read
     * from index 0 of each.
     */
    private void initialize() {
        llCarrierLoadowner.setVisibility(View.GONE);
        currentPickupLocation = 0;
        currentDropOffLocation = 0;
        // Takes the point lists from the activity's current load. geoPointsPickup and
        // geoPointsDropOff receive each point's GeoPoint in card order, so index i matches card i.
        pickupPoints = ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints();
        dropoffPoints = ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints();
        for (int x = 0; x < ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().size(); x++) {
            geoPointsPickup.add(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(x).getGeoPoint());
        }
        for (int x = 0; x < ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().size(); x++) {
            geoPointsDropOff.add(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(x).getGeoPoint());
        }
        Timber.d("ret pickups =============================" + " : " + pickupPoints.size());
        Timber.d("ret dropoffs =============================" + " : " + dropoffPoints.size());
        // currentPickupLocation and currentDropOffLocation were just set to 0, so these are the
        // first pickup's and first dropoff's items.
        pickupItems = ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(currentPickupLocation).getPickupItems();
        dropOffItems = ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(currentDropOffLocation).getPickupItems();
        // Opens with the route form shown and the details form hidden, matching the starting
        // values of routeVisible and detailsVisible.
        formRoute.setVisibility(View.VISIBLE);
        llRoute.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_grey_light));
        ivRoute.setImageResource(R.drawable.arrow_up);
        tvRoute.setTextColor(getActivity().getResources().getColor(R.color.lms_pink));
        formDetails.setVisibility(View.GONE);
        llDetails.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_pink));
        tvDetails.setTextColor(getActivity().getResources().getColor(R.color.lms_white));
        // Shows the stored distance followed by the km string, or 0 followed by it when the load
        // has none. For example, 350 shows as "350" plus the km suffix.
        if (((HomeActivity) getActivity()).getCurrentLoad().getTotalDistance() != null) {
            tv_distance2.setText(((HomeActivity) getActivity()).getCurrentLoad().getTotalDistance() + getActivity().getResources().getString(R.string.km));
        } else {
            tv_distance2.setText(0 + getActivity().getResources().getString(R.string.km));
        }

        // Checks one radio button from the load's express flag; renderOther later selects it as
        // well.
        if (((HomeActivity) getActivity()).getCurrentLoad().getExpress()) {
            rbExpress.setChecked(true);
            rbStandard.setChecked(false);
        } else {
            rbExpress.setChecked(false);
            rbStandard.setChecked(true);
        }
    }


    /**
     * Builds every adapter and field listener. Each adapter gets this fragment as its listener, so
     * card, summary, feature and equipment events come back here.
     */
    public void setupViewsComponents() {

        pickupAdapter = new PickupEditAdapter(getActivity());
        pickupAdapter.setOnItemClickListener(this);
        pickupAdapter.setAct((HomeActivity) getActivity());
        rvPickups.setAdapter(pickupAdapter);
        rvPickups.setLayoutManager(new LinearLayoutManager(getActivity()));

        dropoffAdapter = new DropoffEditAdapter(getActivity());
        dropoffAdapter.setOnItemClickListener(this);
        dropoffAdapter.setAct((HomeActivity) getActivity());
        rvDropoffs.setAdapter(dropoffAdapter);
        rvDropoffs.setLayoutManager(new LinearLayoutManager(getActivity()));

        pickupsInfoAdapter = new PickupsInfoAdapter(getActivity(), this);
        pickupsInfoAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        pickupsInfoAdapter.setOnItemClickListener(this);
        rvPickupsInfo.setAdapter(pickupsInfoAdapter);
        rvPickupsInfo.setLayoutManager(new LinearLayoutManager(getActivity()));

        dropoffsInfoAdapter = new DropoffsInfoAdapter(getActivity(), this);
        dropoffsInfoAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        dropoffsInfoAdapter.setOnItemClickListener(this);
        rvDropoffsInfo.setAdapter(dropoffsInfoAdapter);
        rvDropoffsInfo.setLayoutManager(new LinearLayoutManager(getActivity()));

        pickupsItemAdapter = new PickupItemAdapter(getActivity());
        rvPickupItems.setAdapter(pickupsItemAdapter);
        rvPickupItems.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Keeps the label shown while the field has focus or holds non-blank text, and hides it on
        // blur when the text is blank. The text is trimmed first, so leaving the field with only
        // spaces in it hides the label.
        edPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvPriceLabel.setVisibility(View.VISIBLE);

                } else if (!hasFocus && edPrice.getText().toString().trim().equals(""))
                    tvPriceLabel.setVisibility(View.INVISIBLE);
                else if (!hasFocus && !edPrice.getText().toString().trim().equals("")) {
                    tvPriceLabel.setVisibility(View.VISIBLE);
                }
            }
        });

        edWeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvWeightLabel.setVisibility(View.VISIBLE);

                } else if (!hasFocus && edWeight.getText().toString().trim().equals(""))
                    tvWeightLabel.setVisibility(View.INVISIBLE);
                else if (!hasFocus && !edWeight.getText().toString().trim().equals("")) {
                    tvWeightLabel.setVisibility(View.VISIBLE);
                }
            }
        });

        edLdm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvLdmLabel.setVisibility(View.VISIBLE);

                } else if (!hasFocus && edLdm.getText().toString().trim().equals(""))
                    tvLdmLabel.setVisibility(View.INVISIBLE);
                else if (!hasFocus && !edLdm.getText().toString().trim().equals("")) {
                    tvLdmLabel.setVisibility(View.VISIBLE);
                }
            }
        });

        // The features adapter is built with the current load's own feature list, which
        // onFeatureClicked and onFeatureRemoved edit. renderFeatures later fills it with all
        // lookup features.
        featureAdapter = new FeaturesLoadAdapter(getContext(), this, ((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures());
        rvFeatures.setAdapter(featureAdapter);
        rvFeatures.setLayoutManager(new LinearLayoutManager(getActivity()));

        // truckEquipments copies the load's equipment when there is any. The adapter receives the
        // load's own list, which can be null here.
        if (((HomeActivity) getActivity()).getCurrentLoad().getEquipments() != null)
            truckEquipments.addAll(((HomeActivity) getActivity()).getCurrentLoad().getEquipments());
        equipmentsAdapter = new EquipmentsLoadAdapter(getContext(), this, ((HomeActivity) getActivity()).getCurrentLoad().getEquipments());
        rvEquipments.setAdapter(equipmentsAdapter);
        rvEquipments.setLayoutManager(new LinearLayoutManager(getActivity()));
    }


    /**
     * Draws the map only when all five permissions are already granted. Otherwise, on Android 6.0
     * and later, it requests them with request code 1 and returns without a map, leaving
     * m_mapFragmentView null. Below 6.0, missing permissions give no map and no request.
     */
    @Override
    public void loadMap() {

        String[] reqPermissions = new String[]{
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.INTERNET,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE
        };
        boolean allPermissionsAllowed = true;
        for (String permission : reqPermissions) {
            if (ContextCompat.checkSelfPermission(getActivity(), permission)
                    != PackageManager.PERMISSION_GRANTED) {
                allPermissionsAllowed = false;
                break;
            }
        }
        if (allPermissionsAllowed) {
            renderMap();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // If we don't have the needed permissions, ask for them now
            ActivityCompat.requestPermissions(
                    getActivity(), reqPermissions, REQUEST_CODE_ASK_PERMISSIONS);
        }
    }

    /**
     * Builds the map view between the current load's first pickup and first dropoff. runnableRoute
     * is passed along; when it runs, it shows the add-load's total distance in tvDistance and
     * copies it into the current load, so 420 shows as "420 Km".
     */
    void renderMap() {
        this.runnableRoute = new Runnable() {
            @Override
            public void run() {
                tvDistance.setText(((HomeActivity) getActivity()).getAddLoad().getTotalDistance() + " Km");
                ((HomeActivity) getActivity()).getCurrentLoad().setTotalDistance(((HomeActivity) getActivity()).getAddLoad().getTotalDistance());
            }
        };
        m_mapFragmentView = new MapRouteFragmentView((HomeActivity) getActivity(), fragmentView, this,
                ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getGeoPoint(),
                ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getGeoPoint(), runnableRoute);
    }

    /**
     * Refreshes the action bar each time the fragment resumes: both side buttons hidden and the
     * edit-freight title set.
     */
    @Override
    public void onResume() {
        super.onResume();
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
     * Cancels the submit timer before unbinding, because its task reads the bound fields.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (timer != null) {
            timer.cancel();
        }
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
     * MVP Callbacks
     */

    @Override
    public void showLoader() {
        showProgress();
    }


    @Override
    public void showProgress() {
        showProgress(true);
    }

    /**
     * Posts to the UI thread, so callers on any thread can show or hide the spinner.
     */
    private void showProgress(final boolean show) {
        getActivity().runOnUiThread(() -> {
            // On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
            // for very easy animations. If available, use these APIs to fade-in
            // the progress spinner.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                // The ViewPropertyAnimator APIs are not available, so simply show
                // and hide the relevant UI components.
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void implementActionBarComponent() {

        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_edit_freight), null, false, true);

    }


    protected void configureScope() {
        DaggerEditLoadComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class,
                        new LmsModule((LmsApplication) getActivity().getApplication())))
                .editLoadModule(new EditLoadModule(this))
                .build()
                .inject(this);
        presenter.setView(this);
    }


    public void onClickForgetPassword(View view) {
        navigateToForgetPassword();
    }

    public void onClickSubscribe(View view) {
        navigateToSubscribe();
    }


    /**
     * Opens SearchVehiclesActivity as a new task through navigateToActivity.
     */
    @Override
    public void navigateToHome() {
        navigateToActivity(SearchVehiclesActivity.class);
    }

    /**
     * Marks one field of the pickup card at position as wrong. The matching error text gets the
     * message and becomes visible, and the field's frame turns red. Recognized types are zipcode,
     * name, phone, address1, address2 and date; any other type only shows the check-forms
     * snackbar. The work is posted to the UI thread so the method can be called from other
     * threads.
     */
    @Override
    public void errorPickups(int position, String type, String error) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCheckErrorForm();
                if (type.equals("zipcode")) {
                    View currentcardView = pickupAdapter.getViewHolderByPos(position);
                    ((TextView) currentcardView.findViewById(R.id.tv_zip_code_error)).setText(error);
                    ((TextView) currentcardView.findViewById(R.id.tv_zip_code_error)).setVisibility(View.VISIBLE);
                    currentcardView.findViewById(R.id.view_zipcode).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                } else if (type.equals("name")) {
                    View currentcardView = pickupAdapter.getViewHolderByPos(position);
                    ((TextView) currentcardView.findViewById(R.id.tv_name_error)).setText(error);
                    ((TextView) currentcardView.findViewById(R.id.tv_name_error)).setVisibility(View.VISIBLE);
                    currentcardView.findViewById(R.id.view_full_name).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                } else if (type.equals("phone")) {
                    View currentcardView = pickupAdapter.getViewHolderByPos(position);
                    ((TextView) currentcardView.findViewById(R.id.tv_phone_error)).setText(error);
                    ((TextView) currentcardView.findViewById(R.id.tv_phone_error)).setVisibility(View.VISIBLE);
                    currentcardView.findViewById(R.id.view_phone_number).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                } else if (type.equals("address1")) {
                    View currentcardView = pickupAdapter.getViewHolderByPos(position);
                    ((TextView) currentcardView.findViewById(R.id.tv_address1_error)).setText(error);
                    ((TextView) currentcardView.findViewById(R.id.tv_address1_error)).setVisibility(View.VISIBLE);
                    currentcardView.findViewById(R.id.view_address1).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                } else if (type.equals("address2")) {
                    View currentcardView = pickupAdapter.getViewHolderByPos(position);
                    ((TextView) currentcardView.findViewById(R.id.tv_address2_error)).setText(error);
                    ((TextView) currentcardView.findViewById(R.id.tv_address2_error)).setVisibility(View.VISIBLE);
                    currentcardView.findViewById(R.id.view_address2).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                } else if (type.equals("date")) {
                    View currentcardView = pickupAdapter.getViewHolderByPos(position);
                    ((TextView) currentcardView.findViewById(R.id.tv_date_error)).setText(error);
                    ((TextView) currentcardView.findViewById(R.id.tv_date_error)).setVisibility(View.VISIBLE);
                    currentcardView.findViewById(R.id.view_date).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                }
            }
        });
    }

    /**
     * Same as errorPickups, applied to the dropoff card at position.
     */
    @Override
    public void errorDropOffs(int position, String type, String error) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCheckErrorForm();
                if (type.equals("zipcode")) {
                    View currentcardView = dropoffAdapter.getViewHolderByPos(position);
                    ((TextView) currentcardView.findViewById(R.id.tv_zip_code_error)).setText(error);
                    ((TextView) currentcardView.findViewById(R.id.tv_zip_code_error)).setVisibility(View.VISIBLE);
                    currentcardView.findViewById(R.id.view_zipcode).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                } else if (type.equals("name")) {
                    View currentcardView = dropoffAdapter.getViewHolderByPos(position);
                    ((TextView) currentcardView.findViewById(R.id.tv_name_error)).setText(error);
                    ((TextView) currentcardView.findViewById(R.id.tv_name_error)).setVisibility(View.VISIBLE);
                    currentcardView.findViewById(R.id.view_full_name).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                } else if (type.equals("phone")) {
                    View currentcardView = dropoffAdapter.getViewHolderByPos(position);
                    ((TextView) currentcardView.findViewById(R.id.tv_phone_error)).setText(error);
                    ((TextView) currentcardView.findViewById(R.id.tv_phone_error)).setVisibility(View.VISIBLE);
                    currentcardView.findViewById(R.id.view_phone_number).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                } else if (type.equals("address1")) {
                    View currentcardView = dropoffAdapter.getViewHolderByPos(position);
                    ((TextView) currentcardView.findViewById(R.id.tv_address1_error)).setText(error);
                    ((TextView) currentcardView.findViewById(R.id.tv_address1_error)).setVisibility(View.VISIBLE);
                    currentcardView.findViewById(R.id.view_address1).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                } else if (type.equals("address2")) {
                    View currentcardView = dropoffAdapter.getViewHolderByPos(position);
                    ((TextView) currentcardView.findViewById(R.id.tv_address2_error)).setText(error);
                    ((TextView) currentcardView.findViewById(R.id.tv_address2_error)).setVisibility(View.VISIBLE);
                    currentcardView.findViewById(R.id.view_address2).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                } else if (type.equals("date")) {
                    View currentcardView = dropoffAdapter.getViewHolderByPos(position);
                    ((TextView) currentcardView.findViewById(R.id.tv_date_error)).setText(error);
                    ((TextView) currentcardView.findViewById(R.id.tv_date_error)).setVisibility(View.VISIBLE);
                    currentcardView.findViewById(R.id.view_date).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                }
            }
        });
    }

    /**
     * Clears editLoad so the update button works again, shows the success snackbar and moves to
     * the pending freights list.
     */
    @Override
    public void successAddFreight() {
        editLoad = false;
        getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.add_load_form), getActivity().getResources().getString(R.string.edit_freight_success), Snackbar.LENGTH_SHORT).show());
        ((HomeActivity) getActivity()).navigateToMyFreightsPending();
    }

    /**
     * Clears editLoad and shows the given error in the activity's error dialog.
     */
    @Override
    public void errorAddFreightFailure(String error) {
        editLoad = false;
        ((HomeActivity) getActivity()).ShowErrorDialogue(error);
    }

    @Override
    public void fillTemplates() {

    }

    /**
     * Only confirms with a snackbar. The render methods read the lookups from HomeActivity, not
     * from this argument.
     */
    @Override
    public void fillLookups(Lookups lookups) {

        getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.add_load_form), R.string.lookup_fetch_success,
                Snackbar.LENGTH_SHORT).show());

    }

    /**
     * Called once from onCreateView after the adapters exist. It fills the whole form from the
     * current load and the lookups, starting with the map.
     */
    @Override
    public void renderUiComponents() {
        loadMap();
        renderPickups();
        renderDropOffs();
        renderPickupInfo();
        renderDropOffInfo();
        renderPickupItems();
        renderFeatures();
        renderEquipments();
        renderOther();

    }

    /**
     * Hands the lookups and the current load's pickup points to the editable card adapter.
     * renderPickupWithoutMap later reads the cards back into those points.
     */
    @Override
    public void renderPickups() {
        pickupAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        pickupAdapter.setTabCollection(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints());
    }


    /**
     * The dropoff button text comes from the first dropoff, so the load needs at least one
     * dropoff.
     */
    @Override
    public void renderDropOffs() {
        dropoffAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        dropoffAdapter.setTabCollection(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints());
        btDropOff1.setText(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getAddress1());

    }

    @Override
    public void renderPickupInfo() {
        pickupsInfoAdapter.setTabCollection(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints());
    }

    @Override
    public void renderDropOffInfo() {
        dropoffsInfoAdapter.setTabCollection(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints());
    }

    /**
     * Shows the items of the pickup at currentPickupLocation, which is 0 right after initialize.
     */
    @Override
    public void renderPickupItems() {
        pickupsItemAdapter.setTabCollection(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(currentPickupLocation).getPickupItems());
    }

    /**
     * Both lists show every lookup entry. Their adapters were built in setupViewsComponents with
     * the load's own features and equipment.
     */
    @Override
    public void renderFeatures() {
        featureAdapter.setTabCollection(((HomeActivity) getActivity()).getLookups().getLoadFeatures());
    }

    public void renderEquipments() {
        equipmentsAdapter.setTabCollection(((HomeActivity) getActivity()).getLookups().getEquipments());
    }


    /* *
     * Render some data from DTO into switches, input components & selections
     */
    @Override
    public void renderOther() {


        // express mirrors the load, so updateLoad sends the loaded value unless a radio button is
        // clicked.
        express = ((HomeActivity) getActivity()).getCurrentLoad().getExpress();

        if (((HomeActivity) getActivity()).getCurrentLoad().getExpress()) {
            rbExpress.setSelected(true);
        } else {
            rbStandard.setSelected(true);
        }
        // The assignment inside each condition stores the loaded flag and tests it at once. A
        // checkbox is only set when its flag is true; otherwise it stays as laid out.
        if ((recurringRouteSave = ((HomeActivity) getActivity()).getCurrentLoad().getRecurringRouteSelected())) {
            chRecurring.setChecked(recurringRouteSave);
        }
        if ((recurringLoadSave = ((HomeActivity) getActivity()).getCurrentLoad().getRecurringLoadSelected())) {
            chRecurringLoad.setChecked(recurringLoadSave);
        }
        // Values go through String.valueOf, so numbers appear as Java prints them; a Double weight
        // of 1200 shows as "1200.0".
        edNote.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getNotes()));

        edPrice.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getOwnPrice()));

        edWeight.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getWeight()));

        edLdm.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getLoadingMeters()));

        // The spinner lists package type values in lookup order, so spinner position x is lookup
        // index x.
        for (int x = 0; x < ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().size(); x++) {
            loadsPackages.add(((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(x).getValue());
        }
        ArrayAdapter<String> packagesAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, loadsPackages);
        packagesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spPackages.setAdapter(packagesAdapter);
        // Turns the selected text back into a lookup entry by value. If two entries share a value,
        // the later one wins.
        spPackages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                for (int x = 0; x < ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().size(); x++) {
                    if (((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(x).getValue().
                            equals(spPackages.getSelectedItem().toString())) {
                        loadPackageType = ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(x);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });
        // Selects the row whose id matches the load's package type and keeps the load's own object
        // as loadPackageType. The load must have a package type, because its id is read.
        for (int x = 0; x < ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().size(); x++) {
            if (((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(x).getId().intValue() ==
                    ((HomeActivity) getActivity()).getCurrentLoad().getLoadPackageType().getId().intValue()) {
                loadPackageType = ((HomeActivity) getActivity()).getCurrentLoad().getLoadPackageType();
                spPackages.setSelection(x);
            }
        }
        // Keeps the load's truck types that exist in the lookups, in load order, as freight-model
        // copies. For example, load ids [4, 2], with both in the lookups, give entries for 4 then
        // 2.
        truckTypeTemps = new ArrayList<>();
        for (int i = 0; i < ((HomeActivity) getActivity()).getCurrentLoad().getTruckTypes().size(); i++) {
            for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); j++) {
                if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getId() == ((HomeActivity) getActivity()).getCurrentLoad().getTruckTypes().get(i).getId().intValue()) {
                    com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType truckType = new com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType();
                    truckType.setId(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getId());
                    truckType.setValue(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getValue());
                    truckTypeTemps.add(truckType);
                }
            }
        }
        // Same match as above, keeping only the display values for the spinner's starting text and
        // preselection.
        List<String> setOfTruckTypes = new ArrayList<>();
        for (int i = 0; i < ((HomeActivity) getActivity()).getCurrentLoad().getTruckTypes().size(); i++) {
            for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); j++) {
                if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getId() == ((HomeActivity) getActivity()).getCurrentLoad().getTruckTypes().get(i).getId().intValue()) {
                    setOfTruckTypes.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getValue());
                }
            }
        }

        // Joins the values with hyphens and no trailing one, so ["Van", "Box"] gives "Van-Box".
        // The multi-spinner listener splits the same format.
        String truckTranslation = "";
        for (int i = 0; i < setOfTruckTypes.size(); i++) {
            if (i == setOfTruckTypes.size() - 1)
                truckTranslation += setOfTruckTypes.get(i);
            else truckTranslation += setOfTruckTypes.get(i) + "-";
        }
        truckTypes = new ArrayList<>();
        for (int x = 0; x < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); x++) {
            truckTypes.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(x).getValue());
        }
        // The label and image start at the first chosen type. With no matching type, this index
        // access throws.
        tvTruckType.setText(truckTypeTemps.get(0).getValue());
        Glide.with(getActivity().getApplicationContext())
                .load(ImageBuilder.getTruckImage(truckTypeTemps.get(0).getId()))
                .into(iv_truck);
        // On a new selection, the spinner text is split on hyphens and each piece is matched by
        // value against the lookups. truckTypeTemps is rebuilt piece by piece and the carousel
        // goes back to the first entry.
        spTruckTypes.setItems(truckTypes, truckTranslation, new MultiSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                Timber.d("ret spTruckTypes onItemSelected ** " + " : " + spTruckTypes.getSelectedItem().toString());
                List<String> truckTypesClicked = Arrays.asList(spTruckTypes.getSelectedItem().toString().split("-"));
                truckTypeTemps = new ArrayList<>();
                currentTruckIndex = 0;
                for (int i = 0; i < truckTypesClicked.size(); i++) {

                    for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); j++) {

                        if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getValue().equals(truckTypesClicked.get(i)))

                        {
                            Timber.d("ret spTruckTypes onItemSelected" + " : " + spTruckTypes.getSelectedItemId());
                            truckTypeTemps.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j));
                        }
                    }
                }
                tvTruckType.setText(truckTypeTemps.get(0).getValue());
                Glide.with(getActivity().getApplicationContext())
                        .load(ImageBuilder.getTruckImage(truckTypeTemps.get(0).getId()))
                        .into(iv_truck);
            }
        }, setOfTruckTypes);
        // The trailer spinner shows the same lookup values as the truck spinner.
        ArrayAdapter<String> trailerAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, truckTypes);
        trailerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTrailerTypes.setAdapter(trailerAdapter);

    }


    @Override
    public void renderUiComponents(Freight freight) {
        getActivity().runOnUiThread(new Runnable() {
            public void run() {
                if (freight.getTemplateSelected()) {
                }
            }
        });
    }

    /**
     * Hides the keyboard before handing the load to the presenter.
     */
    private void addFreight(GetAddLoad load) {
        hideSoftInput();
        presenter.addFreight(load);
    }


    @Override
    public void warnInternetConnection() {

    }


    private void navigateToForgetPassword() {
    }

    private void populateAutoComplete() {
    }

    private void navigateToSubscribe() {
        navigateToActivity(SubscribeActivity.class);
    }


    /**
     * Starts the target as the only activity in a new task and finishes the current one first.
     * From Jelly Bean on, the fade is passed as start options; below that, it is applied with
     * overridePendingTransition.
     */
    private void navigateToActivity(Class activityClass) {
        Intent intent = new Intent(getActivity(), activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().finish();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        } else {
            startActivity(intent);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }


    /**
     * Hides the keyboard from whichever view has focus. With nothing focused, a new unattached
     * View is used, and its window token is null.
     */
    private void hideSoftInput() {

        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);

        View currentView = getActivity().getCurrentFocus();
        if (currentView == null) {
            currentView = new View(getActivity());
        }
        imm.hideSoftInputFromWindow(currentView.getWindowToken(), 0);

    }


    /**
     * Shows the progress UI .
     */
    private void showProgressApi13(final boolean show) {
        // Visibility is set at once and again when the fade ends. A hidden spinner therefore ends
        // GONE after fading to 0, and a shown one ends VISIBLE at alpha 1.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        {
            progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            progressView.animate().setDuration(shortAnimTime).alpha(
                    show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        }
    }


    /**
     * Stretches the dialog to the full screen width and to match-parent height.
     */
    public void scaleDialogue(Dialog dialog) {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point point = new Point();
        display.getSize(point);
        int width = point.x;
        int height = point.y;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @OnClick(R.id.bt_update_load)
    public void updateLoad() {
        // Guards against a second submission while one is pending. The flag is cleared in
        // successAddFreight, errorAddFreightFailure and on a wrong route, so a press that ends in
        // failed validation leaves the button inactive.
        if (!this.editLoad) {
            // Both sections are opened, then the copying runs once, 2000 ms later, on the Timer's
            // own background thread. Only the wrong-route message is posted back to the UI thread
            // from there.
            editLoad = true;
            openRoute();
            openDetails();
            timer = new Timer();
            timer.schedule(new TimerTask() {
                // Weight and price below are parsed as doubles, with blank meaning 0, so "12.5"
                // gives 12.5. Text that is not a number makes Double.parseDouble throw
                // NumberFormatException.
                @Override
                public void run() {
                    ((HomeActivity) getActivity()).getAddLoad().setNotes(edNote.getText().toString().trim());
                    ((HomeActivity) getActivity()).getAddLoad().setExpress(express);
                    ((HomeActivity) getActivity()).getAddLoad().setWeight(!edWeight.getText().toString().trim().equals("") ? Double.parseDouble(edWeight.getText().toString().trim()) : 0);
                    ((HomeActivity) getActivity()).getAddLoad().setOwnPrice(!edPrice.getText().toString().trim().equals("") ? Double.parseDouble(edPrice.getText().toString().trim()) : 0);
                    // The cards' values and the selected pickup's items are copied into the
                    // add-load. getPickupItem always returns true, so renderPickupWithoutMap runs
                    // whenever a pickup is selected.
                    if (currentPickupLocation != -1) {
                        if (getPickupItem()) {
                            renderPickupWithoutMap();
                            ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(currentPickupLocation).setPickupItems(pickupItems);
                        }
                    }
                    // Same for dropoffs; getDropOffItem also always returns true.
                    if (currentDropOffLocation != -1) {
                        if (getDropOffItem()) {
                            renderDropOffWithoutMap();
                            ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(currentDropOffLocation).setPickupItems(dropOffItems);
                        }
                    }
                    // Loading meters go out as null when blank or exactly "0", and are parsed
                    // otherwise. "2.4" gives 2.4, while "0.0" is parsed to 0.0 rather than null.
                    if (!edLdm.getText().toString().trim().equals("") && !edLdm.getText().toString().trim().equals("0")) {
                        ((HomeActivity) getActivity()).getAddLoad().setLoadingMeters(!edLdm.getText().toString().trim().equals("") ? Double.parseDouble(edLdm.getText().toString().trim()) : 0);
                    } else {
                        ((HomeActivity) getActivity()).getAddLoad().setLoadingMeters(null);
                    }
                    // Converts each chosen type into the add-load's TruckType, copying id and
                    // value.
                    truckTypesFinal = new ArrayList<>();
                    for (int at = 0; at < truckTypeTemps.size(); at++) {
                        TruckType truckTypenew = new TruckType();
                        truckTypenew.setId(truckTypeTemps.get(at).getId());
                        truckTypenew.setValue(truckTypeTemps.get(at).getValue());
                        truckTypesFinal.add(truckTypenew);
                    }
                    ((HomeActivity) getActivity()).getAddLoad().setTruckTypes(truckTypesFinal);
                    // Reads the package spinner again at submit time, so the type sent is
                    // whichever row is showing.
                    for (int a = 0; a < ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().size(); a++) {
                        if (((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(a).getValue().
                                equals(spPackages.getSelectedItem().toString())) {
                            loadPackageType = ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(a);
                        }
                    }

                    ((HomeActivity) getActivity()).getAddLoad().setLoadPackageType(loadPackageType);
                    ((HomeActivity) getActivity()).getAddLoad().setEquipments(truckEquipments);
                    ((HomeActivity) getActivity()).getAddLoad().setId(((HomeActivity) getActivity()).getCurrentLoad().getId());
                    ((HomeActivity) getActivity()).getAddLoad().setLoadFeatures(((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures());
                    ((HomeActivity) getActivity()).getAddLoad().setExpress(express);
                    ((HomeActivity) getActivity()).getAddLoad().setRecurringRouteSelected(saveRecurringRoute);
                    ((HomeActivity) getActivity()).getAddLoad().setRecurringLoadSelected(savedRecurringLoad);
                    // Only a route that HomeActivity reports as found goes on to validation.
                    // Otherwise the flag is cleared and the wrong-route snackbar and dialog are
                    // shown.
                    if (((HomeActivity) getActivity()).getRouteSuccessAddLoad()) {
                        Timber.d("ret edit load : " + ((HomeActivity) getActivity()).getAddLoad().getLoadPackageType().getId());
                        if (presenter.validateAddLoad(((HomeActivity) getActivity()).getAddLoad())) {
                            // The first pickup's and first dropoff's countries are replaced with
                            // lookup-model Country objects holding the same id and value before
                            // sending. Later points keep their country objects.
                            com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country countryCast = new com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country();
                            countryCast.setId(((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getCountry().getId());
                            countryCast.setValue(((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getCountry().getValue());
                            ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).setCountry(countryCast);
                            com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country countryCast2 = new com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country();
                            countryCast2.setId(((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getCountry().getId());
                            countryCast2.setValue(((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getCountry().getValue());
                            ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).setCountry(countryCast2);
                            presenter.addFreight(((HomeActivity) getActivity()).getAddLoad());
                        }

                    } else {
                        editLoad = false;
                        getActivity().runOnUiThread(() -> {
                            Snackbar.make(fragmentView.findViewById(R.id.container), R.string.wrong_route, Snackbar.LENGTH_SHORT).show();
                            ((HomeActivity) getActivity()).ShowErrorRouteDialogue(getActivity().getResources().getString(R.string.wrong_route));
                        });
                    }
                }
            }, 2000);


        }
    }

    /**
     * Leaves through the activity's back handling.
     */
    @OnClick(R.id.bt_cancel)
    public void cancel() {
        ((HomeActivity) getActivity()).onBackPressed();
    }

    public void setPickup(GeoCoordinate po) {
        pickupGeo = po;
    }

    public void getDestination() {
        this.presenter.getDestination();
    }

    public void setDestination(GeoCoordinate po) {
        destinationGeo = po;
        addFreightNow();
    }

    public void addFreightNow() {
    }

    /**
     * Runs on the UI thread and turns the tapped pixel into coordinates through the map view. The
     * tap changes a point only after a card click has set currentType; otherwise it shows the pin
     * hint.
     */
    @Override
    public void mapClicked(PointF po) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Timber.d("ret render current position : " + currentPosition + " -- rvPickup size : " + ((PickupEditAdapter) rvPickups.getAdapter()).getItemCount());

                GeoCoordinate point = m_mapFragmentView.pixelToGeo(po);

                if (!currentType.equals("")) {
                    currentGeoPoint = GeoPoint.builder().id(0).latitude(point.getLatitude()).longitude(point.getLongitude()).build();

                    // Clearing currentType makes each card click good for one tap.
                    if (currentType.equals("pickup")) {
                        currentType = "";
                        ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(currentPosition).getGeoPoint().setLatitude(currentGeoPoint.getLatitude());
                        ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(currentPosition).getGeoPoint().setLongitude(currentGeoPoint.getLongitude());
                        ((Button) pickupAdapter.getViewHolderByPos(currentPosition).findViewById(R.id.bt_pin_map)).setBackground(getResources().getDrawable(R.drawable.edittext_rounded_1_grey));
                        // The coordinates were written into the point's existing GeoPoint, which
                        // is the object initialize put into geoPointsPickup unless
                        // onCardClickedToMap replaced that entry. The marker is drawn with icon 0.
                        m_mapFragmentView.drawLocationByIcon(String.valueOf(point.getLatitude()), String.valueOf(point.getLongitude()), 0, "pickup");
                        // With one pickup the address goes through renderPickupCurrent, otherwise
                        // through renderPickup. Both write the geocoded address into the card at
                        // currentPosition in the same way.
                        if (pickupPoints.size() == 1)
                            renderPickupCurrent(presenter.LocationToAddress(point), point);
                        else
                            renderPickup(presenter.LocationToAddress(point), point);

                    } else {
                        currentType = "";
                        ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(currentPosition).getGeoPoint().setLatitude(currentGeoPoint.getLatitude());
                        ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(currentPosition).getGeoPoint().setLongitude(currentGeoPoint.getLongitude());
                        ((Button) dropoffAdapter.getViewHolderByPos(currentPosition).findViewById(R.id.bt_pin_map_dropoff)).setBackground(getResources().getDrawable(R.drawable.edittext_rounded_1_grey));
                        // Dropoff taps follow the same steps on the dropoff at currentPosition.
                        m_mapFragmentView.drawLocationByIcon(String.valueOf(point.getLatitude()), String.valueOf(point.getLongitude()), 0, "dropoff");
                        if (dropoffPoints.size() == 1)
                            renderDropOffCurrent(presenter.LocationToAddress(point), point);
                        else
                            renderDropOff(presenter.LocationToAddress(point), point);
                        // Unlike the pickup branch, a dropoff tap also redraws the route from the
                        // first pickup to the first dropoff, with the usual distance callback.
                        runnableRoute = new Runnable() {
                            @Override
                            public void run() {
                                tvDistance.setText(((HomeActivity) getActivity()).getAddLoad().getTotalDistance() + " Km");
                                ((HomeActivity) getActivity()).getCurrentLoad().setTotalDistance(((HomeActivity) getActivity()).getAddLoad().getTotalDistance());
                            }
                        };
                        m_mapFragmentView.drawRoute(pickupPoints.get(0).getGeoPoint(), dropoffPoints.get(0).getGeoPoint(), runnableRoute);
                    }
                } else
                    Snackbar.make(fragmentView, getActivity().getString(R.string.pin_on_map), Snackbar.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public void mapInitialized(GeoCoordinate point) {
        // The first geocoder result's first address line labels the map. Without an address the
        // label stays as it is.
        List<Address> addresses = presenter.LocationToAddress(point);
        if (addresses != null && !addresses.isEmpty())
            tvAddressMap.setText(addresses.get(0).getAddressLine(0));
    }

    /**
     * Called on the UI thread from mapClicked, so the runOnUiThread at the end runs at once. When
     * the geocoder found nothing, it returns after hiding the spinner and leaves the card
     * unchanged.
     */
    public void renderPickupCurrent(List<Address> addresses, GeoCoordinate point) {
        hideProgress();
        if (addresses == null || addresses.isEmpty()) return;
        GeoPoint pickupPoint = GeoPoint.builder().latitude(point.getLatitude()).longitude(point.getLongitude()).build();
        if (addresses != null) {
            address = addresses.get(0).getAddressLine(0);
            city = new City();
            city.setValue(addresses.get(0).getLocality());
            city.setType("city");
            state = addresses.get(0).getAdminArea();
            country = addresses.get(0).getCountryName();
            postalCode = addresses.get(0).getPostalCode();
            knownName = addresses.get(0).getFeatureName();
        }
        // getMaxAddressLineIndex() above 1 means at least three address lines, so address2 also
        // gets the full first line. With fewer lines it gets the feature name, such as a house
        // number or place name.
        if (addresses.get(0).getMaxAddressLineIndex() > 1) {
            pickupPoints.get(currentPosition).setAddress2(address);
        } else {
            pickupPoints.get(currentPosition).setAddress2(knownName);
        }
        // Matches the geocoded country name against lookup values, ignoring case. The last match
        // wins, and with no match the card keeps its previous country.
        for (int x = 0; x < ((HomeActivity) getActivity()).getLookups().getCountries().size(); x++) {
            if (country != null && ((HomeActivity) getActivity()).getLookups().getCountries().get(x).getValue().toLowerCase().equals(country.toLowerCase())) {
                pickupPoints.get(currentPosition).setCountry(((HomeActivity) getActivity()).getLookups().getCountries().get(x));
            }
        }
        pickupPoints.get(currentPosition).setAddress1(address);
        pickupPoints.get(currentPosition).setCity(city.getValue());
        pickupPoints.get(currentPosition).setZipCode(postalCode);
        // The GeoPoint id comes from the pickup at currentPickupLocation, the row selected in the
        // summary list, while the fields go to the card at currentPosition.
        pickupPoint.setId(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(currentPickupLocation).getId());
        pickupPoints.get(currentPosition).setGeoPoint(pickupPoint);
        pickupAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pickupAdapter.setTabCollection(pickupPoints);
            }
        });
    }

    /**
     * Same steps as renderPickupCurrent; mapClicked uses this one when there are several pickups.
     */
    public void renderPickup(List<Address> addresses, GeoCoordinate point) {
        hideProgress();
        if (addresses == null || addresses.isEmpty()) return;
        GeoPoint pickupPoint = GeoPoint.builder().latitude(point.getLatitude()).longitude(point.getLongitude()).build();
        if (addresses != null) {
            address = addresses.get(0).getAddressLine(0);
            city = new City();
            city.setValue(addresses.get(0).getLocality());
            city.setType("city");
            state = addresses.get(0).getAdminArea();
            country = addresses.get(0).getCountryName();
            postalCode = addresses.get(0).getPostalCode();
            knownName = addresses.get(0).getFeatureName();
        }
        if (addresses.get(0).getMaxAddressLineIndex() > 1) {
            pickupPoints.get(currentPosition).setAddress2(address);
        } else {
            pickupPoints.get(currentPosition).setAddress2(knownName);
        }
        for (int x = 0; x < ((HomeActivity) getActivity()).getLookups().getCountries().size(); x++) {
            if (country != null && ((HomeActivity) getActivity()).getLookups().getCountries().get(x).getValue().toLowerCase().equals(country.toLowerCase())) {
                pickupPoints.get(currentPosition).setCountry(((HomeActivity) getActivity()).getLookups().getCountries().get(x));
            }
        }
        pickupPoints.get(currentPosition).setAddress1(address);
        pickupPoints.get(currentPosition).setCity(city.getValue());
        pickupPoints.get(currentPosition).setZipCode(postalCode);
        pickupPoint.setId(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(currentPickupLocation).getId());
        pickupPoints.get(currentPosition).setGeoPoint(pickupPoint);
        Timber.d("ret pickup points size : " + pickupPoints.size());
        pickupAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pickupAdapter.setTabCollection(pickupPoints);
            }
        });
    }

    /**
     * Copies each pickup card's inputs into pickupPoints by index and stores the list on the
     * add-load. Country is the lookup entry at the spinner's position, so that spinner must list
     * the lookup countries in lookup order; city is the selected City's value.
     */
    public void renderPickupWithoutMap() {
        rvPickupItems.getChildCount();
        rvPickups.getChildCount();
        int pickupsCount = ((PickupEditAdapter) rvPickups.getAdapter()).getItemCount();
        for (int i = 0; i <= pickupsCount - 1; i++) {
            Timber.d("ret rvPickup view i === " + i);
            View currentcardView = pickupAdapter.getViewHolderByPos(i);
            if (i == 0) {
                pickupPoints.get(i).setCountry(((HomeActivity) getActivity()).getLookups().getCountries().get(((Spinner) currentcardView.findViewById(R.id.sp_country)).getSelectedItemPosition()));
                pickupPoints.get(i).setCity(((City) ((Spinner) currentcardView.findViewById(R.id.sp_city)).getSelectedItem()).getValue());
                pickupPoints.get(i).setAddress1(((EditText) currentcardView.findViewById(R.id.ed_address1_pickup)).getText().toString().trim());
                pickupPoints.get(i).setAddress2(((EditText) currentcardView.findViewById(R.id.ed_address2_pickup)).getText().toString().trim());
                pickupPoints.get(i).setContactName(((EditText) currentcardView.findViewById(R.id.ed_full_name)).getText().toString().trim());
                pickupPoints.get(i).setCompanynamePrim(((EditText) currentcardView.findViewById(R.id.ed_company_name_prime)).getText().toString().trim());
                pickupPoints.get(i).setCompanynameSec(((EditText) currentcardView.findViewById(R.id.ed_company_name_secondary)).getText().toString().trim());
                pickupPoints.get(i).setZipCode(((EditText) currentcardView.findViewById(R.id.ed_zip_code)).getText().toString().trim());
                pickupPoints.get(i).setContactPhone(((EditText) currentcardView.findViewById(R.id.ed_phone_number)).getText().toString().trim());
                // Times are built from the trimmed date text, a space, the time text and ":00", so
                // a time of "08:30" ends the string in "08:30:00". LocaleDate.create turns that
                // string into the stored time.
                pickupPoints.get(i).setFromTime(LocaleDate.create(((EditText) currentcardView.findViewById(R.id.ed_date_pickup)).getText().toString().trim() + " " + ((EditText) currentcardView.findViewById(R.id.sp_time_from)).getText().toString() + ":00"));
                pickupPoints.get(i).setToTime(LocaleDate.create(((EditText) currentcardView.findViewById(R.id.ed_date_pickup)).getText().toString().trim() + " " + ((EditText) currentcardView.findViewById(R.id.sp_time_to)).getText().toString() + ":00"));
                // Coordinates come from geoPointsPickup rather than from the card, so index i must
                // exist there.
                pickupPoints.get(i).setGeoPoint(geoPointsPickup.get(i));
            } else {
                pickupPoints.get(i).setCountry(((HomeActivity) getActivity()).getLookups().getCountries().get(((Spinner) currentcardView.findViewById(R.id.sp_country)).getSelectedItemPosition()));
                pickupPoints.get(i).setCity(((City) ((Spinner) currentcardView.findViewById(R.id.sp_city)).getSelectedItem()).getValue());
                pickupPoints.get(i).setAddress1(((EditText) currentcardView.findViewById(R.id.ed_address1_pickup)).getText().toString().trim());
                pickupPoints.get(i).setAddress2(((EditText) currentcardView.findViewById(R.id.ed_address2_pickup)).getText().toString().trim());
                pickupPoints.get(i).setContactName(((EditText) currentcardView.findViewById(R.id.ed_full_name)).getText().toString().trim());
                pickupPoints.get(i).setCompanynamePrim(((EditText) currentcardView.findViewById(R.id.ed_company_name_prime)).getText().toString().trim());
                pickupPoints.get(i).setCompanynameSec(((EditText) currentcardView.findViewById(R.id.ed_company_name_secondary)).getText().toString().trim());
                pickupPoints.get(i).setZipCode(((EditText) currentcardView.findViewById(R.id.ed_zip_code)).getText().toString().trim());
                pickupPoints.get(i).setContactPhone(((EditText) currentcardView.findViewById(R.id.ed_phone_number)).getText().toString().trim());
                pickupPoints.get(i).setFromTime(LocaleDate.create(((EditText) currentcardView.findViewById(R.id.ed_date_pickup)).getText().toString().trim() + " " + ((EditText) currentcardView.findViewById(R.id.sp_time_from)).getText().toString() + ":00"));
                pickupPoints.get(i).setToTime(LocaleDate.create(((EditText) currentcardView.findViewById(R.id.ed_date_pickup)).getText().toString().trim() + " " + ((EditText) currentcardView.findViewById(R.id.sp_time_to)).getText().toString() + ":00"));
                pickupPoints.get(i).setGeoPoint(geoPointsPickup.get(i));
            }
        }
        ((HomeActivity) getActivity()).getAddLoad().setPickupPoints(pickupPoints);
    }

    /**
     * Dropoff version of renderPickupCurrent. It writes the first geocoded address into the
     * dropoff at currentPosition, taking the GeoPoint id from the dropoff at
     * currentDropOffLocation.
     */
    public void renderDropOffCurrent(List<Address> addresses, GeoCoordinate point) {
        hideProgress();
        if (addresses == null || addresses.isEmpty()) return;
        GeoPoint dropoffPoint = GeoPoint.builder().latitude(point.getLatitude()).longitude(point.getLongitude()).build();
        if (addresses != null) {
            addressDropoff = addresses.get(0).getAddressLine(0);
            cityDropoff = new City();
            cityDropoff.setValue(addresses.get(0).getLocality());
            cityDropoff.setType("city");
            stateDropoff = addresses.get(0).getAdminArea();
            countryDropoff = addresses.get(0).getCountryName();
            postalCodeDropoff = addresses.get(0).getPostalCode();
            knownNameDropoff = addresses.get(0).getFeatureName();
        }
        // Same three-line rule for address2 as in the pickup version.
        if (addresses.get(0).getMaxAddressLineIndex() > 1) {
            dropoffPoints.get(currentPosition).setAddress2(addressDropoff);
        } else {
            dropoffPoints.get(currentPosition).setAddress2(knownNameDropoff);
        }
        for (int x = 0; x < ((HomeActivity) getActivity()).getLookups().getCountries().size(); x++) {
            if (countryDropoff != null && ((HomeActivity) getActivity()).getLookups().getCountries().get(x).getValue().toLowerCase().equals(countryDropoff.toLowerCase())) {
                dropoffPoints.get(currentPosition).setCountry(((HomeActivity) getActivity()).getLookups().getCountries().get(x));
            }
        }
        dropoffPoints.get(currentPosition).setAddress1(addressDropoff);
        dropoffPoints.get(currentPosition).setCity(cityDropoff.getValue());
        dropoffPoints.get(currentPosition).setZipCode(postalCodeDropoff);
        dropoffPoint.setId(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(currentDropOffLocation).getId());
        dropoffPoints.get(currentPosition).setGeoPoint(dropoffPoint);
        dropoffAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dropoffAdapter.setTabCollection(dropoffPoints);
            }
        });
    }

    /**
     * Same steps as renderDropOffCurrent, used when there are several dropoffs.
     */
    public void renderDropOff(List<Address> addresses, GeoCoordinate point) {
        hideProgress();
        if (addresses == null || addresses.isEmpty()) return;
        GeoPoint dropoffPoint = GeoPoint.builder().latitude(point.getLatitude()).longitude(point.getLongitude()).build();
        if (addresses != null) {
            addressDropoff = addresses.get(0).getAddressLine(0);
            cityDropoff = new City();
            cityDropoff.setValue(addresses.get(0).getLocality());
            cityDropoff.setType("city");
            stateDropoff = addresses.get(0).getAdminArea();
            countryDropoff = addresses.get(0).getCountryName();
            postalCodeDropoff = addresses.get(0).getPostalCode();
            knownNameDropoff = addresses.get(0).getFeatureName();
        }
        if (addresses.get(0).getMaxAddressLineIndex() > 1) {
            dropoffPoints.get(currentPosition).setAddress2(addressDropoff);
        } else {
            dropoffPoints.get(currentPosition).setAddress2(knownNameDropoff);
        }
        for (int x = 0; x < ((HomeActivity) getActivity()).getLookups().getCountries().size(); x++) {
            if (countryDropoff != null && ((HomeActivity) getActivity()).getLookups().getCountries().get(x).getValue().toLowerCase().equals(countryDropoff.toLowerCase())) {
                dropoffPoints.get(currentPosition).setCountry(((HomeActivity) getActivity()).getLookups().getCountries().get(x));
            }
        }
        dropoffPoints.get(currentPosition).setAddress1(addressDropoff);
        dropoffPoints.get(currentPosition).setCity(cityDropoff.getValue());
        dropoffPoints.get(currentPosition).setZipCode(postalCodeDropoff);
        dropoffPoint.setId(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(currentDropOffLocation).getId());
        dropoffPoints.get(currentPosition).setGeoPoint(dropoffPoint);
        dropoffAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dropoffAdapter.setTabCollection(dropoffPoints);
            }
        });
    }

    /**
     * Dropoff version of renderPickupWithoutMap. It reads the *_drop fields of each card and takes
     * coordinates from geoPointsDropOff, so that list must cover every card.
     */
    public void renderDropOffWithoutMap() {
        int dropoffsCount = ((DropoffEditAdapter) rvDropoffs.getAdapter()).getItemCount();
        for (int i = 0; i <= dropoffsCount - 1; i++) {
            if (i == 0) {
                View currentcardView = dropoffAdapter.getViewHolderByPos(i);
                dropoffPoints.get(i).setCountry(((HomeActivity) getActivity()).getLookups().getCountries().get(((Spinner) currentcardView.findViewById(R.id.sp_country_drop)).getSelectedItemPosition()));
                dropoffPoints.get(i).setCity(((City) ((Spinner) currentcardView.findViewById(R.id.sp_city_drop)).getSelectedItem()).getValue());
                dropoffPoints.get(i).setAddress1(((EditText) currentcardView.findViewById(R.id.ed_address1_drop)).getText().toString().trim());
                dropoffPoints.get(i).setAddress2(((EditText) currentcardView.findViewById(R.id.ed_address2_drop)).getText().toString().trim());
                dropoffPoints.get(i).setContactName(((EditText) currentcardView.findViewById(R.id.ed_full_name_drop)).getText().toString().trim());
                dropoffPoints.get(i).setCompanynamePrim(((EditText) currentcardView.findViewById(R.id.ed_company_name_prime)).getText().toString().trim());
                dropoffPoints.get(i).setCompanynameSec(((EditText) currentcardView.findViewById(R.id.ed_company_name_secondary_drop)).getText().toString().trim());
                dropoffPoints.get(i).setZipCode(((EditText) currentcardView.findViewById(R.id.ed_zip_code_drop)).getText().toString().trim());
                dropoffPoints.get(i).setContactPhone(((EditText) currentcardView.findViewById(R.id.ed_phone_number_drop)).getText().toString().trim());
                dropoffPoints.get(i).setFromTime(LocaleDate.create(((EditText) currentcardView.findViewById(R.id.ed_date_drop)).getText().toString().trim() + " " + ((EditText) currentcardView.findViewById(R.id.sp_time_from_drop)).getText().toString() + ":00"));
                dropoffPoints.get(i).setToTime(LocaleDate.create(((EditText) currentcardView.findViewById(R.id.ed_date_drop)).getText().toString().trim() + " " + ((EditText) currentcardView.findViewById(R.id.sp_time_to_drop)).getText().toString() + ":00"));
                dropoffPoints.get(i).setGeoPoint(geoPointsDropOff.get(i));
                Timber.d("ret droupoff name : " + ((EditText) currentcardView.findViewById(R.id.ed_full_name_drop)).getText().toString().trim());
            } else {
                View currentcardView = dropoffAdapter.getViewHolderByPos(i);
                dropoffPoints.get(i).setCountry(((HomeActivity) getActivity()).getLookups().getCountries().get(((Spinner) currentcardView.findViewById(R.id.sp_country_drop)).getSelectedItemPosition()));
                dropoffPoints.get(i).setCity(((City) ((Spinner) currentcardView.findViewById(R.id.sp_city_drop)).getSelectedItem()).getValue());
                dropoffPoints.get(i).setAddress1(((EditText) currentcardView.findViewById(R.id.ed_address1_drop)).getText().toString().trim());
                dropoffPoints.get(i).setAddress2(((EditText) currentcardView.findViewById(R.id.ed_address2_drop)).getText().toString().trim());
                dropoffPoints.get(i).setContactName(((EditText) currentcardView.findViewById(R.id.ed_full_name_drop)).getText().toString().trim());
                dropoffPoints.get(i).setCompanynamePrim(((EditText) currentcardView.findViewById(R.id.ed_company_name_prime)).getText().toString().trim());
                dropoffPoints.get(i).setCompanynameSec(((EditText) currentcardView.findViewById(R.id.ed_company_name_secondary_drop)).getText().toString().trim());
                dropoffPoints.get(i).setZipCode(((EditText) currentcardView.findViewById(R.id.ed_zip_code_drop)).getText().toString().trim());
                dropoffPoints.get(i).setContactPhone(((EditText) currentcardView.findViewById(R.id.ed_phone_number_drop)).getText().toString().trim());
                dropoffPoints.get(i).setFromTime(LocaleDate.create(((EditText) currentcardView.findViewById(R.id.ed_date_drop)).getText().toString().trim() + " " + ((EditText) currentcardView.findViewById(R.id.sp_time_from_drop)).getText().toString() + ":00"));
                dropoffPoints.get(i).setToTime(LocaleDate.create(((EditText) currentcardView.findViewById(R.id.ed_date_drop)).getText().toString().trim() + " " + ((EditText) currentcardView.findViewById(R.id.sp_time_to_drop)).getText().toString() + ":00"));
                dropoffPoints.get(i).setGeoPoint(geoPointsDropOff.get(i));
                Timber.d("ret droupoff name : " + ((EditText) currentcardView.findViewById(R.id.ed_full_name_drop)).getText().toString().trim());
            }
        }
        ((HomeActivity) getActivity()).getAddLoad().setDropoffPoints(dropoffPoints);
    }


    @Override
    public void addressChanged(String currentAddress) {
    }

    @Override
    public void onAddressFinished(int position, String currentAddress) {
    }

    @Override
    public void onAddressFinished(int position, String currentAddress, City currentCity) {
    }

    @Override
    public void updateMap() {
    }

    @Override
    public void updateMapByCenter(GeoPosition position) {
    }

    /**
     * Flips the route section and restyles its header. Open means a light grey header, up arrow
     * and pink text; closed means a pink header, down arrow and white text.
     */
    @OnClick(R.id.ll_route)
    public void toggleRoute() {
        if (routeVisible) {
            formRoute.setVisibility(View.GONE);
            routeVisible = false;
            llRoute.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_pink));
            ivRoute.setImageResource(R.drawable.arrow_bottom);
            tvRoute.setTextColor(getActivity().getResources().getColor(R.color.lms_white));
        } else {
            formRoute.setVisibility(View.VISIBLE);
            routeVisible = true;
            llRoute.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_grey_light));
            ivRoute.setImageResource(R.drawable.arrow_up);
            tvRoute.setTextColor(getActivity().getResources().getColor(R.color.lms_pink));
        }
    }

    /**
     * Same toggle and styling rule for the details section.
     */
    @OnClick(R.id.ll_details)
    public void toggleDetails() {
        if (detailsVisible) {
            formDetails.setVisibility(View.GONE);
            detailsVisible = false;
            llDetails.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_pink));
            ivDetails.setImageResource(R.drawable.arrow_bottom);
            tvDetails.setTextColor(getActivity().getResources().getColor(R.color.lms_white));
        } else {
            formDetails.setVisibility(View.VISIBLE);
            detailsVisible = true;
            llDetails.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_grey_light));
            ivDetails.setImageResource(R.drawable.arrow_up);
            tvDetails.setTextColor(getActivity().getResources().getColor(R.color.lms_pink));
        }
    }

    /**
     * Forces the route section open with the open header style, whatever its state.
     */
    public void openRoute() {
        formRoute.setVisibility(View.VISIBLE);
        routeVisible = true;
        llRoute.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_grey_light));
        ivRoute.setImageResource(R.drawable.arrow_up);
        tvRoute.setTextColor(getActivity().getResources().getColor(R.color.lms_pink));
    }

    public void openDetails() {
        formDetails.setVisibility(View.VISIBLE);
        detailsVisible = true;
        llDetails.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_grey_light));
        ivDetails.setImageResource(R.drawable.arrow_up);
        tvDetails.setTextColor(getActivity().getResources().getColor(R.color.lms_pink));
    }

    CalenderDialogue.ClickListener edDateFromListener;
    CalenderDialogue.ClickListener edDateToListener;
    CalenderDialogue.ClickListener edDateFromDestListener;
    CalenderDialogue.ClickListener edDateToDestListener;

    /**
     * Arms the next map tap: it scrolls the form to the top and remembers which kind of card, and
     * which index, the tap belongs to.
     */
    @Override
    public void onCardClicked(int position, String type) {
        addFreightFormView.fullScroll(ScrollView.FOCUS_UP);
        currentType = type;
        currentPosition = position;

    }

    /**
     * Geocodes from the card's city and country through the geocoding service and moves that point
     * to the first result. The pin button is restyled and the spinner shown until the reply. A
     * reply without results, or a failed call, shows the check-address dialog. Retrofit delivers
     * these callbacks on the Android main thread.
     */
    @Override
    public void onCardClickedToMap(int position, String type, String address, String city, String country) {
        Timber.d("ret type : " + type + " -- position : " + position);
        addFreightFormView.fullScroll(ScrollView.FOCUS_UP);
        this.currentType = type;
        this.currentPosition = position;
        if (type.equals("pickup")) {
            Timber.d("ret type now pickup : ");
            Button btAddedButton = (Button) pickupAdapter.getViewHolderByPos(currentPosition).findViewById(R.id.bt_pin_map);
            btAddedButton.setBackground(getResources().getDrawable(R.drawable.edittext_rounded_1_grey));
            showProgress(true);
            RetrofitSignletone.getInstance().getHereMapsClient("https://geocoder.api.here.com/").create(HereMapsApiService.class).getGeoPointsFromAddress(city, country, "YOUR_HERE_APP_ID", "YOUR_HERE_APP_CODE", "9").enqueue(new Callback<HereMapGeoPoint>() {
                @Override
                public void onResponse(Call<HereMapGeoPoint> call, Response<HereMapGeoPoint> response) {
                    hideProgress();
                    // A body with at least one view is used, and the display position of its first
                    // view's first result becomes a GeoPoint with id 0.
                    if (response.body() != null && response.body().getResponse().getView().size() != 0) {
                        Timber.d("ret type now pickup success : ");
                        GeoPoint pickp = GeoPoint.builder().id(0).latitude(response.body().getResponse().getView().get(0).
                                getResult().get(0).getLocation().getDisplayPosition().getLatitude())
                                .longitude(response.body().getResponse().getView().get(0).
                                        getResult().get(0).getLocation().getDisplayPosition().getLongitude()).build();
                        pickupPoints.get(currentPosition).setGeoPoint(pickp);
                        // The new point replaces the card's entry, keeping the list aligned with
                        // the cards. Index 0, the first pickup, is what the route below is drawn
                        // from.
                        geoPointsPickup.set(currentPosition, pickp);
                        m_mapFragmentView.drawLocationByIcon(String.valueOf(pickp.getLatitude()), String.valueOf(pickp.getLongitude()), R.drawable.circle_pickup, "pickup");
                        // The route is redrawn only when the first pickup has a non-zero latitude,
                        // and always runs from the first pickup to the first dropoff.
                        if (geoPointsPickup.get(0) != null && geoPointsPickup.get(0).getLatitude() != 0) {
                            runnableRoute = new Runnable() {
                                @Override
                                public void run() {
                                    tvDistance.setText(((HomeActivity) getActivity()).getAddLoad().getTotalDistance() + " Km");
                                    ((HomeActivity) getActivity()).getCurrentLoad().setTotalDistance(((HomeActivity) getActivity()).getAddLoad().getTotalDistance());
                                }
                            };
                            m_mapFragmentView.drawRoute(geoPointsPickup.get(0), geoPointsDropOff.get(0), runnableRoute);
                        }
                    } else
                        ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.check_address));
                }

                @Override
                public void onFailure(Call<HereMapGeoPoint> call, Throwable t) {
                    hideProgress();
                    ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.check_address));
                }
            });
        } else if (type.equals("dropoff")) {
            Timber.d("ret type now dropoff : ");
            Button btAddedButton = (Button) dropoffAdapter.getViewHolderByPos(currentPosition).findViewById(R.id.bt_pin_map_dropoff);
            btAddedButton.setBackground(getResources().getDrawable(R.drawable.edittext_rounded_1_grey));
            showProgress(true);
            // Same lookup as for a pickup. The result becomes the dropoff at currentPosition and
            // the entry at the same index of geoPointsDropOff.
            RetrofitSignletone.getInstance().getHereMapsClient("https://geocoder.api.here.com/").create(HereMapsApiService.class).getGeoPointsFromAddress(city, country, "YOUR_HERE_APP_ID", "YOUR_HERE_APP_CODE", "9").enqueue(new Callback<HereMapGeoPoint>() {
                @Override
                public void onResponse(Call<HereMapGeoPoint> call, Response<HereMapGeoPoint> response) {
                    hideProgress();
                    if (response.body() != null && response.body().getResponse().getView().size() != 0) {
                        Timber.d("ret type now dropoff success : ");
                        GeoPoint drop = GeoPoint.builder().id(0).latitude(response.body().getResponse().getView().get(0).
                                getResult().get(0).getLocation().getDisplayPosition().getLatitude())
                                .longitude(response.body().getResponse().getView().get(0).
                                        getResult().get(0).getLocation().getDisplayPosition().getLongitude()).build();
                        dropoffPoints.get(currentPosition).setGeoPoint(drop);
                        // The card's entry now holds this dropoff. Index 0, the first dropoff, is
                        // the end point of the route drawn below.
                        geoPointsDropOff.set(currentPosition, drop);
                        m_mapFragmentView.drawLocationByIcon(String.valueOf(drop.getLatitude()), String.valueOf(drop.getLongitude()), R.drawable.rectangle_dropoff, "dropoff");
                        // As for pickups, the route is drawn only once the first pickup has a
                        // non-zero latitude.
                        if (geoPointsPickup.get(0) != null && geoPointsPickup.get(0).getLatitude() != 0) {
                            runnableRoute = new Runnable() {
                                @Override
                                public void run() {
                                    tvDistance.setText(((HomeActivity) getActivity()).getAddLoad().getTotalDistance() + " Km");
                                    ((HomeActivity) getActivity()).getCurrentLoad().setTotalDistance(((HomeActivity) getActivity()).getAddLoad().getTotalDistance());
                                }
                            };
                            m_mapFragmentView.drawRoute(geoPointsPickup.get(0), geoPointsDropOff.get(0), runnableRoute);
                        }
                    } else
                        ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.check_address));
                }

                @Override
                public void onFailure(Call<HereMapGeoPoint> call, Throwable t) {
                    hideProgress();
                    ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.check_address));
                }
            });
        }
    }

    /**
     * Opens the date-only calendar dialog for edDate, with a button listener that does nothing.
     */
    @Override
    public void onDateClicked(Boolean isTemplate, CalenderDateOnlyDialogue.ClickListener customOnClickListener, EditText edDate, Boolean multipleSelection) {
        CalenderDateOnlyDialogue.ClickListener addPalettePickup = new CalenderDateOnlyDialogue.ClickListener() {
            @Override
            public void onButtonClick() {
            }
        };
        new CalenderDateOnlyDialogue(getActivity(), addPalettePickup, edDate, true).show();
    }

    /**
     * Adds a feature holding only the id to the current load's list, which updateLoad sends. A
     * feature clicked twice is added twice.
     */
    @Override
    public void onFeatureClicked(LoadFeature feat) {
        LoadFeature feature = new LoadFeature();
        feature.setId(feat.getId());
        ((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures().add(feature);
        Timber.d("ret feature clicked and size : " + features.size());
    }

    @Override
    public void onFeatureRemoved(LoadFeature feat) {
        // Walks backwards so that removing an entry does not shift entries still to be checked.
        // Every entry with the id goes, so ids [3, 5, 3] minus 3 leave [5].
        for (int i = ((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures().size() - 1; i >= 0; i--) {
            if (((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures().get(i).getId().intValue() == feat.getId().intValue()) {
                ((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures().remove(i);
            }
        }
        Timber.d("ret feature removed and size : " + features.size());
    }

    /**
     * Restores the default colors of the previously selected dropoff row, taken as child
     * currentDropOffLocation of the summary list, then records the new selection.
     */
    @Override
    public void onDropoffClicked(int position) {
        if (currentDropOffLocation != -1) {
            View currentView = rvDropoffsInfo.getChildAt(currentDropOffLocation);
            ((TextView) currentView.findViewById(R.id.tv_dropoff1)).setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            ((TextView) currentView.findViewById(R.id.tv_address_drop_off)).setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            ((TextView) currentView.findViewById(R.id.tv_date_range_drop_off2)).setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));
            ((TextView) currentView.findViewById(R.id.tv_time_range_drop_off2)).setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));
        }
        currentDropOffLocation = position;

    }

    /**
     * Before the selection moves, the form values are saved against the old pickup and the form is
     * refilled for the new one; then the old row's colors are reset. The -1 check skips all of
     * this when nothing was selected.
     */
    @Override
    public void onPickupClicked(int position) {
        if (currentPickupLocation != -1) {
            saveTheDataSectionIntoMainModel(currentPickupLocation);
            updateTheDataSectionFromMainModel(position);
            View currentView = rvPickupsInfo.getChildAt(currentPickupLocation);
            ((TextView) currentView.findViewById(R.id.tv_pickup1)).setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            ((TextView) currentView.findViewById(R.id.tv_address_pickup)).setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            ((TextView) currentView.findViewById(R.id.tv_time_range_pickup)).setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));
            ((TextView) currentView.findViewById(R.id.tv_date_range_pickup)).setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));
        }
        currentPickupLocation = position;

    }

    /**
     * The header reads the pickup string followed by position + 1, so position 0 shows the pickup
     * text followed by "1".
     */
    public void updateTheDataSectionFromMainModel(int position) {
        tvPickupNum.setText(getResources().getString(R.string.pickup) + (position + 1));
        tvPickup1Address.setText(pickupPoints.get(position).getAddress1());
        if (pickupPoints.get(position).getPickupItems() != null)
            pickupsItemAdapter.setTabCollection(pickupPoints.get(position).getPickupItems());
        for (int i = 0; i < truckTypes.size(); i++) {
        }
        // New adapters are built rather than refilled, so the preselected features and equipments
        // come from the lists the clicks edit and updateLoad sends: the edited load's features
        // and truckEquipments.
        FeaturesLoadAdapter featureAdaptered = new FeaturesLoadAdapter(getContext(), this, ((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures());
        featureAdaptered.setTabCollection(((HomeActivity) getActivity()).getLookups().getLoadFeatures());
        rvFeatures.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFeatures.setAdapter(featureAdaptered);
        featureAdaptered.notifyDataSetChanged();
        EquipmentsLoadAdapter equipmentsAdaptered = new EquipmentsLoadAdapter(getContext(), this, truckEquipments);
        equipmentsAdaptered.setTabCollection(((HomeActivity) getActivity()).getLookups().getEquipments());
        rvEquipments.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvEquipments.setAdapter(equipmentsAdaptered);
        equipmentsAdaptered.notifyDataSetChanged();
        // Numeric fields are refilled from the add-load as Java prints them, and left blank when
        // unset; a weight of 800.0 shows "800.0".
        edLdm.setText(((HomeActivity) getActivity()).getAddLoad().getLoadingMeters() != null ? ((HomeActivity) getActivity()).getAddLoad().getLoadingMeters().toString() : "");
        edWeight.setText(((HomeActivity) getActivity()).getAddLoad().getWeight() != null ? ((HomeActivity) getActivity()).getAddLoad().getWeight().toString() : "");
        edNote.setText(((HomeActivity) getActivity()).getAddLoad().getNotes() != null ? ((HomeActivity) getActivity()).getAddLoad().getNotes() : "");
        edPrice.setText(((HomeActivity) getActivity()).getAddLoad().getOwnPrice() != null ? ((HomeActivity) getActivity()).getAddLoad().getOwnPrice().toString() : "");

        // A pickup without items gets a fresh empty list, so addPickupItem appends to it rather
        // than to the previous pickup's list.
        if (pickupPoints.get(position).getPickupItems() == null) {
            pickupItems = new ArrayList<>();
            pickupsItemAdapter.setTabCollection(pickupItems);
        } else {
            pickupItems = pickupPoints.get(position).getPickupItems();
            pickupsItemAdapter.setTabCollection(pickupItems);
        }

    }

    /**
     * Writes the shared form into the add-load before the selection changes. Features come from
     * the features list, converted to id-only LoadFeature objects. The vehicle lookup must not be
     * empty, because its first entry is read.
     */
    public void saveTheDataSectionIntoMainModel(int position) {
        featuresLoad = new ArrayList<>();
        TruckType truckType = new TruckType();
        truckType.setId(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(0).getId());

        for (int x = 0; x < features.size(); x++) {
            LoadFeature feat = new LoadFeature();
            feat.setId(features.get(x).getId());
            featuresLoad.add(feat);
        }
        Timber.d("ret feature add to load : " + features.size() + " -- featureload size : " + featuresLoad.size());
        ((HomeActivity) getActivity()).getAddLoad().setLoadFeatures(featuresLoad);
        ((HomeActivity) getActivity()).getAddLoad().setLoadPackageType(loadPackageType);
        // Same blank-or-"0"-to-null rule for loading meters as in updateLoad.
        if (!edLdm.getText().toString().trim().equals("") && !edLdm.getText().toString().trim().equals("0")) {
            ((HomeActivity) getActivity()).getAddLoad().setLoadingMeters(!edLdm.getText().toString().trim().equals("") ? Double.parseDouble(edLdm.getText().toString().trim()) : 0);
        } else {
            ((HomeActivity) getActivity()).getAddLoad().setLoadingMeters(null);
        }
        ((HomeActivity) getActivity()).getAddLoad().setNotes(edNote.getText().toString().trim());
        ((HomeActivity) getActivity()).getAddLoad().setExpress(true);
        ((HomeActivity) getActivity()).getAddLoad().setWeight(!edWeight.getText().toString().trim().equals("") ? Double.parseDouble(edWeight.getText().toString().trim()) : 0);
        ((HomeActivity) getActivity()).getAddLoad().setOwnPrice(!edPrice.getText().toString().trim().equals("") ? Double.parseDouble(edPrice.getText().toString().trim()) : 0);
        // Row values are copied into pickupItems, and that same list is then set on both the
        // current pickup and the current dropoff.
        if (getPickupItem()) {
            pickupPoints.get(currentPickupLocation).setPickupItems(pickupItems);
            dropoffPoints.get(currentDropOffLocation).setPickupItems(pickupItems);
        }
    }


    /**
     * When rows exist, their typed values are stored in pickupItems first, so the refreshed
     * adapter keeps them; then a blank item is appended.
     */
    @OnClick(R.id.tv_add_pickup_items)
    public void addPickupItem() {
        if (((PickupItemAdapter) rvPickupItems.getAdapter()).getItemCount() > 0) {
            if (getPickupItem()) {
                PickupItem pickupItemTemp = new PickupItem();
                pickupItems.add(pickupItemTemp);
                pickupsItemAdapter.setTabCollection(pickupItems);

            }

        } else {
            PickupItem pickupItemTemp = new PickupItem();
            pickupItems.add(pickupItemTemp);
            pickupsItemAdapter.setTabCollection(pickupItems);
        }
    }

    /**
     * Reads each item row, by adapter position, into pickupItems at the same index, with blank
     * meaning 0. A quantity of "4" and a blank length give 4 pieces and length 0, while
     * non-numeric text makes the parse throw. It always returns true, so callers' checks always
     * pass.
     */
    public Boolean getPickupItem() {
        int childCount = rvPickupItems.getChildCount();
        int pickupsCount = ((PickupItemAdapter) rvPickupItems.getAdapter()).getItemCount();
        for (int i = 0; i <= pickupsCount - 1; i++) {
            View viewItem = pickupsItemAdapter.getViewHolderByPos(i);
            Timber.d("ret items index : " + i + " -- hight -- " + ((EditText) viewItem.findViewById(R.id.ed_height)).getText().toString());
            pickupItems.get(i).setPieces(((EditText) viewItem.findViewById(R.id.ed_quantity)).getText().toString().equals("") ? 0 : Integer.parseInt(((EditText) viewItem.findViewById(R.id.ed_quantity)).getText().toString()));
            pickupItems.get(i).setLength(((EditText) viewItem.findViewById(R.id.ed_length)).getText().toString().equals("") ? 0 : Double.parseDouble(((EditText) viewItem.findViewById(R.id.ed_length)).getText().toString()));
            pickupItems.get(i).setWidth(((EditText) viewItem.findViewById(R.id.ed_width)).getText().toString().equals("") ? 0 : Double.parseDouble(((EditText) viewItem.findViewById(R.id.ed_width)).getText().toString()));
            pickupItems.get(i).setHeight(((EditText) viewItem.findViewById(R.id.ed_height)).getText().toString().equals("") ? 0 : Double.parseDouble(((EditText) viewItem.findViewById(R.id.ed_height)).getText().toString()));
        }
        return true;
    }

    /**
     * Reads the rows of rvPickupItems into dropOffItems at the same indexes, with the same
     * blank-as-0 rule. dropOffItems must hold at least as many entries as there are rows.
     */
    public Boolean getDropOffItem() {
        int childCount = rvPickupItems.getChildCount();
        int pickupsCount = ((PickupItemAdapter) rvPickupItems.getAdapter()).getItemCount();
        for (int i = 0; i <= pickupsCount - 1; i++) {
            View viewItem = pickupsItemAdapter.getViewHolderByPos(i);
            Timber.d("ret items index : " + i + " -- hight -- " + ((EditText) viewItem.findViewById(R.id.ed_height)).getText().toString());
            dropOffItems.get(i).setPieces(((EditText) viewItem.findViewById(R.id.ed_quantity)).getText().toString().equals("") ? 0 : Integer.parseInt(((EditText) viewItem.findViewById(R.id.ed_quantity)).getText().toString()));
            dropOffItems.get(i).setLength(((EditText) viewItem.findViewById(R.id.ed_length)).getText().toString().equals("") ? 0 : Double.parseDouble(((EditText) viewItem.findViewById(R.id.ed_length)).getText().toString()));
            dropOffItems.get(i).setWidth(((EditText) viewItem.findViewById(R.id.ed_width)).getText().toString().equals("") ? 0 : Double.parseDouble(((EditText) viewItem.findViewById(R.id.ed_width)).getText().toString()));
            dropOffItems.get(i).setHeight(((EditText) viewItem.findViewById(R.id.ed_height)).getText().toString().equals("") ? 0 : Double.parseDouble(((EditText) viewItem.findViewById(R.id.ed_height)).getText().toString()));
        }
        return true;
    }

    /**
     * Clicks that leave a button unchecked change nothing. A checked button sets express and the
     * add-load's flag at once.
     */
    @OnClick({R.id.rb_standard, R.id.rb_express})
    public void onRadioButtonClicked(RadioButton radioButton) {
        // Is the button now checked?
        boolean checked = radioButton.isChecked();

        // Check which radio button was clicked
        switch (radioButton.getId()) {
            case R.id.rb_standard:
                if (checked) {
                    express = false;
                    ((HomeActivity) getActivity()).getAddLoad().setExpress(false);
                }
                break;
            case R.id.rb_express:
                if (checked) {
                    express = true;
                    ((HomeActivity) getActivity()).getAddLoad().setExpress(true);
                }
                break;
        }
    }

    /**
     * Item-row version of errorPickups, for the types height, length, width and pieces.
     */
    public void errorItems(int position, String type, String error) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCheckErrorForm();
                if (type.equals("height")) {
                    View currentcardView = pickupsItemAdapter.getViewHolderByPos(position);
                    ((TextView) currentcardView.findViewById(R.id.tv_height_error)).setText(error);
                    ((TextView) currentcardView.findViewById(R.id.tv_height_error)).setVisibility(View.VISIBLE);
                    currentcardView.findViewById(R.id.view_hieght).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                } else if (type.equals("length")) {
                    View currentcardView = pickupsItemAdapter.getViewHolderByPos(position);
                    ((TextView) currentcardView.findViewById(R.id.tv_length_error)).setText(error);
                    ((TextView) currentcardView.findViewById(R.id.tv_length_error)).setVisibility(View.VISIBLE);
                    currentcardView.findViewById(R.id.view_length).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                } else if (type.equals("width")) {
                    View currentcardView = pickupsItemAdapter.getViewHolderByPos(position);
                    ((TextView) currentcardView.findViewById(R.id.tv_width_error)).setText(error);
                    ((TextView) currentcardView.findViewById(R.id.tv_width_error)).setVisibility(View.VISIBLE);
                    currentcardView.findViewById(R.id.view_width).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                } else if (type.equals("pieces")) {
                    View currentcardView = pickupsItemAdapter.getViewHolderByPos(position);
                    ((TextView) currentcardView.findViewById(R.id.tv_pieces_error)).setText(error);
                    ((TextView) currentcardView.findViewById(R.id.tv_pieces_error)).setVisibility(View.VISIBLE);
                    currentcardView.findViewById(R.id.view_quantity).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                }
            }
        });
    }

    /**
     * The price, loading-meter and weight errors touch views on the caller's thread, unlike the
     * card errors, so they must be called on the UI thread.
     */
    public void errorPrice(String error) {
        showCheckErrorForm();
        ((TextView) fragmentView.findViewById(R.id.tv_price_error)).setText(error);
        ((TextView) fragmentView.findViewById(R.id.tv_price_error)).setVisibility(View.VISIBLE);
        fragmentView.findViewById(R.id.view_price).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
    }

    public void errorLoadingMeters(String error) {

        showCheckErrorForm();
        ((TextView) fragmentView.findViewById(R.id.tv_ldm_error)).setText(error);
        ((TextView) fragmentView.findViewById(R.id.tv_ldm_error)).setVisibility(View.VISIBLE);
        fragmentView.findViewById(R.id.view_ldm).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));

    }

    public void errorWeight(String error) {
        showCheckErrorForm();
        ((TextView) fragmentView.findViewById(R.id.tv_total_weight_error)).setText(error);
        ((TextView) fragmentView.findViewById(R.id.tv_total_weight_error)).setVisibility(View.VISIBLE);
        fragmentView.findViewById(R.id.view_weight).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));

    }

    /**
     * The feature error has no field frame to turn red, only the message.
     */
    public void errorFeatures(String error) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCheckErrorForm();
                ((TextView) fragmentView.findViewById(R.id.tv_feature_error)).setText(error);
                ((TextView) fragmentView.findViewById(R.id.tv_feature_error)).setVisibility(View.VISIBLE);
            }
        });
    }

    public void showCheckErrorForm() {
        Snackbar.make(addFreightFormView, getActivity().getResources().getString(R.string.check_forms_errors), Snackbar.LENGTH_LONG).show();
    }

    /**
     * Clears the error messages and red frames set by the error methods, on the UI thread. It
     * covers each pickup and dropoff card, counted from freightAdd, and each item row.
     */
    public void resetErrors(GetAddLoad freightAdd) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                for (int cardNumber = 0; cardNumber < freightAdd.getPickupPoints().size(); cardNumber++) {

                    View currentcardView = pickupAdapter.getViewHolderByPos(cardNumber);

                    ((TextView) currentcardView.findViewById(R.id.tv_country_error)).setText("");
                    ((TextView) currentcardView.findViewById(R.id.tv_country_error)).setVisibility(View.INVISIBLE);
                    ((TextView) currentcardView.findViewById(R.id.tv_city_error)).setText("");
                    ((TextView) currentcardView.findViewById(R.id.tv_city_error)).setVisibility(View.INVISIBLE);
                    ((TextView) currentcardView.findViewById(R.id.tv_zip_code_error)).setText("");
                    ((TextView) currentcardView.findViewById(R.id.tv_zip_code_error)).setVisibility(View.INVISIBLE);
                    currentcardView.findViewById(R.id.view_zipcode).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) currentcardView.findViewById(R.id.tv_address1_error)).setText("");
                    ((TextView) currentcardView.findViewById(R.id.tv_address1_error)).setVisibility(View.INVISIBLE);
                    currentcardView.findViewById(R.id.view_address1).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) currentcardView.findViewById(R.id.tv_address2_error)).setText("");
                    ((TextView) currentcardView.findViewById(R.id.tv_address2_error)).setVisibility(View.INVISIBLE);
                    currentcardView.findViewById(R.id.view_address2).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) currentcardView.findViewById(R.id.tv_name_error)).setText("");
                    ((TextView) currentcardView.findViewById(R.id.tv_name_error)).setVisibility(View.INVISIBLE);
                    currentcardView.findViewById(R.id.view_full_name).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) currentcardView.findViewById(R.id.tv_phone_error)).setText("");
                    ((TextView) currentcardView.findViewById(R.id.tv_phone_error)).setVisibility(View.INVISIBLE);
                    currentcardView.findViewById(R.id.view_phone_number).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) currentcardView.findViewById(R.id.tv_date_error)).setText("");
                    ((TextView) currentcardView.findViewById(R.id.tv_date_error)).setVisibility(View.INVISIBLE);
                    currentcardView.findViewById(R.id.view_date).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                }

                for (int cardNumber = 0; cardNumber < freightAdd.getDropoffPoints().size(); cardNumber++) {

                    View currentcardView = dropoffAdapter.getViewHolderByPos(cardNumber);

                    ((TextView) currentcardView.findViewById(R.id.tv_country_error)).setText("");
                    ((TextView) currentcardView.findViewById(R.id.tv_country_error)).setVisibility(View.INVISIBLE);
                    ((TextView) currentcardView.findViewById(R.id.tv_city_error)).setText("");
                    ((TextView) currentcardView.findViewById(R.id.tv_city_error)).setVisibility(View.INVISIBLE);
                    ((TextView) currentcardView.findViewById(R.id.tv_zip_code_error)).setText("");
                    ((TextView) currentcardView.findViewById(R.id.tv_zip_code_error)).setVisibility(View.INVISIBLE);
                    currentcardView.findViewById(R.id.view_zipcode).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) currentcardView.findViewById(R.id.tv_address1_error)).setText("");
                    ((TextView) currentcardView.findViewById(R.id.tv_address1_error)).setVisibility(View.INVISIBLE);
                    currentcardView.findViewById(R.id.view_address1).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) currentcardView.findViewById(R.id.tv_address2_error)).setText("");
                    ((TextView) currentcardView.findViewById(R.id.tv_address2_error)).setVisibility(View.INVISIBLE);
                    currentcardView.findViewById(R.id.view_address2).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) currentcardView.findViewById(R.id.tv_name_error)).setText("");
                    ((TextView) currentcardView.findViewById(R.id.tv_name_error)).setVisibility(View.INVISIBLE);
                    currentcardView.findViewById(R.id.view_full_name).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) currentcardView.findViewById(R.id.tv_phone_error)).setText("");
                    ((TextView) currentcardView.findViewById(R.id.tv_phone_error)).setVisibility(View.INVISIBLE);
                    currentcardView.findViewById(R.id.view_phone_number).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) currentcardView.findViewById(R.id.tv_date_error)).setText("");
                    ((TextView) currentcardView.findViewById(R.id.tv_date_error)).setVisibility(View.INVISIBLE);
                    currentcardView.findViewById(R.id.view_date).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                }

                int childCount = rvPickupItems.getChildCount();
                int pickupsCount = ((PickupItemAdapter) rvPickupItems.getAdapter()).getItemCount();
                for (int i = 0; i <= pickupsCount - 1; i++) {
                    View viewItem = pickupsItemAdapter.getViewHolderByPos(i);
                    ((TextView) viewItem.findViewById(R.id.tv_height_error)).setText("");
                    ((TextView) viewItem.findViewById(R.id.tv_height_error)).setVisibility(View.INVISIBLE);
                    viewItem.findViewById(R.id.view_hieght).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) viewItem.findViewById(R.id.tv_pieces_error)).setText("");
                    ((TextView) viewItem.findViewById(R.id.tv_pieces_error)).setVisibility(View.INVISIBLE);
                    viewItem.findViewById(R.id.view_quantity).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) viewItem.findViewById(R.id.tv_length_error)).setText("");
                    ((TextView) viewItem.findViewById(R.id.tv_length_error)).setVisibility(View.INVISIBLE);
                    viewItem.findViewById(R.id.view_length).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) viewItem.findViewById(R.id.tv_width_error)).setText("");
                    ((TextView) viewItem.findViewById(R.id.tv_width_error)).setVisibility(View.INVISIBLE);
                    viewItem.findViewById(R.id.view_width).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) viewItem.findViewById(R.id.tv_pieces_error)).setText("");
                    ((TextView) viewItem.findViewById(R.id.tv_pieces_error)).setVisibility(View.INVISIBLE);
                    viewItem.findViewById(R.id.view_quantity).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) fragmentView.findViewById(R.id.tv_price_error)).setText("");
                    ((TextView) fragmentView.findViewById(R.id.tv_price_error)).setVisibility(View.INVISIBLE);
                    fragmentView.findViewById(R.id.view_price).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) fragmentView.findViewById(R.id.tv_ldm_error)).setText("");
                    ((TextView) fragmentView.findViewById(R.id.tv_ldm_error)).setVisibility(View.INVISIBLE);
                    fragmentView.findViewById(R.id.view_ldm).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) fragmentView.findViewById(R.id.tv_total_weight_error)).setText("");
                    ((TextView) fragmentView.findViewById(R.id.tv_total_weight_error)).setVisibility(View.INVISIBLE);
                    fragmentView.findViewById(R.id.view_weight).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) fragmentView.findViewById(R.id.tv_feature_error)).setText("");
                    ((TextView) fragmentView.findViewById(R.id.tv_feature_error)).setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Redraws the route between the current load's first pickup and first dropoff with the same
     * distance callback as renderMap. It needs the map view that renderMap creates.
     */
    public void drawRoute() {
        runnableRoute = new Runnable() {
            @Override
            public void run() {
                tvDistance.setText(((HomeActivity) getActivity()).getAddLoad().getTotalDistance() + " Km");
                ((HomeActivity) getActivity()).getCurrentLoad().setTotalDistance(((HomeActivity) getActivity()).getAddLoad().getTotalDistance());
            }
        };
        m_mapFragmentView.drawRoute(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getGeoPoint(), ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getGeoPoint(), runnableRoute);
    }

    @OnClick(R.id.tv_back_edit_pickups)
    protected void returnToEdit() {
        goUp();
    }

    @OnClick(R.id.ll_go_to_dropoff)
    protected void goToDropoff() {
        goUp();
    }

    /**
     * Both links only scroll the form back to its top.
     */
    protected void goUp() {
        addFreightFormView.fullScroll(ScrollView.FOCUS_UP);
    }


    /**
     * Appends the equipment, creating the list if it was null. A repeated click adds a duplicate
     * entry.
     */
    @Override
    public void onEquipmentClicked(Equipment equipment) {
        if (truckEquipments == null) {
            truckEquipments = new ArrayList<>();
            truckEquipments.add(equipment);
        } else truckEquipments.add(equipment);
    }

    /**
     * Removes entries matching the equipment's id from truckEquipments, the list updateLoad sends.
     */
    @Override
    public void onEquipmentRemoved(Equipment equipment) {
        if (truckEquipments != null)
            for (int i = 0; i < truckEquipments.size(); i++) {
                if (truckEquipments.get(i).getId() == equipment.getId())
                    truckEquipments.remove(i);
            }
    }

    /**
     * The route flag also goes into the add-load right away, whereas the load flag is only copied
     * there by updateLoad.
     */
    @OnCheckedChanged(R.id.ch_recurring)
    protected void recurringChanged(CompoundButton button, boolean checked) {
        if (checked)
            saveRecurringRoute = true;
        else saveRecurringRoute = false;
        ((HomeActivity) getActivity()).getAddLoad().setRecurringRouteSelected(saveRecurringRoute);
    }

    @OnCheckedChanged(R.id.ch_recurring_load)
    protected void recurringLoadChanged(CompoundButton button, boolean checked) {
        if (checked)
            savedRecurringLoad = true;
        else savedRecurringLoad = false;
    }

    /**
     * Position in truckTypeTemps of the type shown in the carousel. The multi-spinner listener
     * resets it to 0.
     */
    int currentTruckIndex = 0;

    /**
     * Moves one type to the left unless the carousel is already at index 0.
     */
    @OnClick(R.id.iv_go_left)
    protected void onLeft() {
        if (currentTruckIndex != 0) {
            currentTruckIndex--;
            tvTruckType.setText(truckTypeTemps.get(currentTruckIndex).getValue());
            Glide.with(getActivity().getApplicationContext())
                    .load(ImageBuilder.getTruckImage(truckTypeTemps.get(currentTruckIndex).getId()))
                    .into(iv_truck);
        }
    }

    /**
     * Moves one type to the right while a next type exists; with three types, index 2 stays at 2.
     */
    @OnClick(R.id.iv_go_right)
    protected void onRight() {
        if (currentTruckIndex < truckTypeTemps.size()-1) {
            currentTruckIndex++;
            tvTruckType.setText(truckTypeTemps.get(currentTruckIndex).getValue());
            Glide.with(getActivity().getApplicationContext())
                    .load(ImageBuilder.getTruckImage(truckTypeTemps.get(currentTruckIndex).getId()))
                    .into(iv_truck);
        }
    }
}
