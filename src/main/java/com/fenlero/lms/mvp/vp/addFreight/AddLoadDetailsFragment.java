/*
 * Second step of adding a freight load. A form shows the pickups and drop-offs already entered and
 * lets the user edit the cargo details: items, weight, loading meters, price, package type, truck
 * types, features, equipment, and the express and recurring flags. The form writes these into the
 * add-load model held by HomeActivity and submits it through the presenter. That model, reached
 * through getAddLoad(), and the lookups from getLookups() are the shared state; the fields here
 * only buffer selections between writes. Order matters: onCreate injects, onCreateView binds views
 * and builds adapters, and onViewCreated fills the form once from the model. Presenter callbacks
 * then open success dialogs or an assign-to-carrier panel, or navigate away.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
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
import com.fenlero.lms.components.spinnerMultipleSelect.MultiSpinner;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Destination;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.DestinationPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Pickup;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.PickupPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.UseTemplate;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.Equipment;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadPackageType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupItem;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssign;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssignExternal;
import com.fenlero.lms.domain.model.getFromServerEvents.getTemplate.GetTemplate;
import com.fenlero.lms.domain.model.load.Load;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.lookup.VehicleType;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesLoads;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesRoutes;
import com.fenlero.lms.helpers.ImageBuilder;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.DropoffsAdapterListener;
import com.fenlero.lms.listeners.EquipmentsLoadAdapterListener;
import com.fenlero.lms.listeners.FeatureLoadAdapterListener;
import com.fenlero.lms.listeners.PickupDropOffAdapterListener;
import com.fenlero.lms.listeners.PickupsAdapterListener;
import com.fenlero.lms.listeners.TemplateAdapterListener;
import com.fenlero.lms.mvp.vp.searchVehicles.SearchVehiclesActivity;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.fenlero.lms.views.adapters.DropoffsInfoAdapter;
import com.fenlero.lms.views.adapters.EquipmentsLoadAdapter;
import com.fenlero.lms.views.adapters.FeaturesLoadAdapter;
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
import com.google.gson.Gson;
import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts as the presenter's view and as the listener for the pickup, drop-off, feature, equipment
 * and template adapters, so clicks in those lists come back to the methods below. Every method
 * casts getActivity() to HomeActivity, so the fragment only works inside that host; any other host
 * makes the cast throw.
 */
public class AddLoadDetailsFragment extends BaseFragment<AddLoadDetailsPresenter> implements AddLoadDetailsContract.AddLoadDetailsView, PickupDropOffAdapterListener, PickupsAdapterListener, DropoffsAdapterListener, FeatureLoadAdapterListener, EquipmentsLoadAdapterListener, TemplateAdapterListener {

    // UI references.
    @BindView(R.id.ll_assign_section)
    LinearLayout llAssignSection;

    @BindView(R.id.add_load_form)
    protected View addLoadFormView;
    /**
     * Overlay toggled by showProgress and hideProgress. On API 13 and above it fades in and out;
     * on older versions its visibility just switches.
     */
    @BindView(R.id.add_load_progress)
    protected View progressView;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.rv_pickups)
    protected RecyclerView rvPickups;
    @BindView(R.id.rv_dropoffs)
    protected RecyclerView rvDropOffs;
    @BindView(R.id.bt_drop_off1)
    Button btDropOff1;
    @BindView(R.id.ed_weight)
    EditText edWeight;
    @BindView(R.id.ed_ldm)
    EditText edLdm;
    @BindView(R.id.sp_packages)
    Spinner spPackages;
    /**
     * Multi-select spinner whose selected item text is the chosen truck type names joined by
     * hyphens. Every listener and getPickup split that text on "-" to turn it back into lookup
     * entries.
     */
    @BindView(R.id.sp_truck_types)
    MultiSpinner spTruckTypes;
    @BindView(R.id.rg_standard_express)
    RadioGroup rgStandardExpress;
    @BindView(R.id.rb_express)
    RadioButton rbExpress;
    @BindView(R.id.rb_standard)
    RadioButton rbStandard;
    @BindView(R.id.sp_trailer_types)
    Spinner spTrailerTypes;
    @BindView(R.id.rv_features)
    protected RecyclerView rvFeatures;
    @BindView(R.id.rv_equipments)
    protected RecyclerView rvEquipments;
    @BindView(R.id.header_assign)
    LinearLayout headerAssign;
    /**
     * Item rows are edited in place. Their EditText values reach pickupItems only when
     * getPickupItem runs, so anything typed is kept only if a save, continue or add-item happens
     * first.
     */
    @BindView(R.id.rv_pickup_items)
    protected RecyclerView rvPickupItems;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.ed_price)
    EditText edPrice;

    @BindView(R.id.tv_carrier_name2)
    TextView tvCarrierName2;

    @BindView(R.id.ed_additional_info)
    EditText edAdditionalInfo;

    @BindView(R.id.tv_continue)
    TextView tvContinue;
    /**
     * Parsed in assignNow as a whole number of termination days. Left blank, no termination days
     * are set on the assignment.
     */
    @BindView(R.id.ed_termination_id)
    EditText edTerminationId;
    @BindView(R.id.ch_bill_logo)
    AppCompatCheckBox chBillLogo;
    @BindView(R.id.ch_crm_logo)
    AppCompatCheckBox chCrmLogo;
    @BindView(R.id.ch_commercial_register)
    AppCompatCheckBox chCommercialEegister;
    @BindView(R.id.ch_insurance_information)
    AppCompatCheckBox chInsuranceInformation;
    @BindView(R.id.ch_euro_transparent)
    AppCompatCheckBox chEuroTransparent;
    /**
     * Mirrored into savedRecurringLoad by recurringChanged, and set again from the model's
     * recurring flag in updateTheDataSectionFromMainModel.
     */
    @BindView(R.id.ch_recurring)
    AppCompatCheckBox chRecurring;
    /**
     * The right and left arrow areas step through truckTypeTemps in onRight and onLeft, changing
     * the truck name and image shown between them.
     */
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.tv_pickup_num)
    TextView tvPickupNum;
    @BindView(R.id.tv_pickup1_address)
    TextView tvPickup1Address;
    @BindView(R.id.tv_feature_name)
    TextView tvFeatureName;
    @BindView(R.id.tv_feature_name2)
    TextView tvFeatureName2;
    /**
     * Shows the image ImageBuilder returns for a truck type id. Glide reloads it whenever the
     * truck type shown in tvTruckType changes.
     */
    @BindView(R.id.iv_truck)
    ImageView iv_truck;
    /**
     * Filled by renderAssignSection with "#" and the added load's number once the assign panel is
     * shown.
     */
    @BindView(R.id.tv_load)
    TextView tvLoad;
    @BindView(R.id.tv_type)
    TextView tvLoadTypeAccept;
    @BindView(R.id.tv_total_distance)
    TextView tvTotalDistance;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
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
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.iv_badge)
    ImageView ivBadge;
    @BindView(R.id.tv_address_pickup)
    TextView tvAddressPickup;
    @BindView(R.id.tv_date_range_pickup2)
    TextView tvDateRangePickup2;
    @BindView(R.id.tv_time_range_pickup2)
    TextView tvTimeRangePickup2;
    @BindView(R.id.tv_address_drop_off)
    TextView tvAddressDropOff;
    @BindView(R.id.tv_date_range_drop_off2)
    TextView tvDateRangeDropOff2;
    @BindView(R.id.tv_time_range_drop_off2)
    TextView tvRimeRangeDropOff2;
    @BindView(R.id.tv_your_email)
    TextView tvYourEmail;
    @BindView(R.id.tv_client_email)
    TextView tvClientEmail;
    /**
     * Set in initialize to the load's total distance followed by " Km", and only when the first
     * pickup already has a geo point.
     */
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_insurance_warning)
    TextView tvInsuranceWarning;
    @BindView(R.id.tv_commercial_warning)
    TextView tvCommercialWarning;
    @BindView(R.id.tv_euro_warning)
    TextView tvEuroWarning;
    @BindView(R.id.tv_add_another_email)
    TextView tvAddAnotherEmail;
    @BindView(R.id.iv_cube)
    protected ImageView ivCube;
    /**
     * Floating labels for price, weight and loading meters. Each stays visible while its field has
     * focus or non-blank text; see the focus listeners in setupViewsComponents.
     */
    @BindView(R.id.tv_price_label)
    TextView tvPriceLabel;
    @BindView(R.id.tv_weight_label)
    TextView tvWeightLabel;
    @BindView(R.id.tv_ldm_label)
    TextView tvLdmLabel;


    /**
     * Injected in configureScope and used in onViewCreated on a fresh creation only.
     */
    @Inject
    Printer printer;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView. After that the
     * bound view fields must not be touched, which is why both timers are cancelled first.
     */
    Unbinder unbinder;

    AddFreightActivity act;
    AddLoadDetailsFragment addLoadDetailsFragment;

    View fragmentView;
    private Integer ownPrice;
    /**
     * Request headers for the template query, rebuilt on every loadLoadsTemplates call and
     * carrying only the logged-in user's id.
     */
    Map<String, String> headers;

    private City cityDest;
    private Country countryDest;
    private Destination destination;

    private City cityDestPerson;
    private Country countryDestPerson;
    private DestinationPerson destinationPerson;

    private Pickup pickup;
    private PickupPerson pickupPerson;
    private Feature feature;
    private String status;
    private Integer bidsCount;

    private String recurringTemplateName;
    GetAssign getAssign;
    LoadPackageType loadPackage;
    private TruckType truckType;
    /**
     * Id-only LoadFeature objects built from features when the form is saved. This list, not
     * features, is what gets written into the model.
     */
    private List<LoadFeature> featuresLoad;
    /**
     * TruckType objects built from the current selection at save time and written to the model as
     * its truck types.
     */
    List<TruckType> truckTypesFinal;

    DropoffsInfoAdapter dropoffsInfoAdapter;
    PickupsInfoAdapter pickupsInfoAdapter;
    PickupItemAdapter pickupsItemAdapter;

    List<String> loadsPackages;
    List<String> truckTypes;
    /**
     * Currently selected truck types as vehicle lookup entries. It is null until initialize, a
     * spinner listener or renderTruckTypes fills it, and onLeft and onRight index into it with
     * currentTruckIndex.
     */
    List<com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType> truckTypeTemps;

    /**
     * Items of the pickup being edited. After updateTheDataSectionFromMainModel it is the model's
     * own list for that pickup whenever one exists, so getPickupItem writes straight into the
     * model. It starts with one empty item, added in setupViewsComponents.
     */
    List<PickupItem> pickupItems = new ArrayList<>();

    /**
     * -1 means no row is selected. initialize sets both indexes to 0, and they index the model's
     * point lists as well as the RecyclerView children whose colours get reset.
     */
    int currentPickupLocation = -1;
    int currentDropOffLocation = -1;

    @Inject
    DialogueType dialogueType;
    @Inject
    DialogueCity dialogueCities;
    @Inject
    DialogueBrand dialogueBrand;

    @Inject
    DialogueModel dialogueModel;
    @Inject
    DialogueDrivers dialogueDrivers;
    @Inject
    DialogueTemplate dialogueTemplate;
    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;
    @Inject
    DialogueCountry dialogueCountry;
    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;
    @Inject
    DialogueMap dialogueMapPickup;

    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    DialogueMap dialogueMapDest;
    @Inject
    DialogueTruck dialogueTruck;
    GeoCoordinate destinationGeo;
    GeoCoordinate pickupGeo;

    CalenderDialogue.ClickListener edDateFromListener;
    CalenderDialogue.ClickListener edDateToListener;
    CalenderDialogue.ClickListener edDateFromDestListener;
    CalenderDialogue.ClickListener edDateToDestListener;

    /**
     * Delayed work: timerForPickupItems seeds a pickup item one second after initialize, and
     * timerForReturnToEdit navigates back 500 ms after returnToEditDropOffs saves.
     */
    Timer timerForReturnToEdit;
    Timer timerForPickupItems;

    List<Equipment> truckEquipmentsLoad;
    /**
     * Equipment the user ticked, edited by onEquipmentClicked and onEquipmentRemoved. Saves copy
     * its ids into truckEquipmentsLoad. After updateTheDataSectionFromMainModel it can be the
     * model's own equipment list.
     */
    List<Equipment> truckEquipments;
    Equipment truckEquipment;

    /**
     * Mirror of the recurring checkbox. Every save and every continue writes it into the model's
     * recurring flag.
     */
    Boolean savedRecurringLoad;

    /**
     * Features the user ticked, edited by onFeatureClicked and onFeatureRemoved. It is reset from
     * the model's features each time a pickup's data is loaded into the form.
     */
    private List<LoadFeature> features;
    private Boolean usetTemplate;

    private String templateName;

    /**
     * Mirror of the express/standard choice. getPickup and every save write it into the model
     * last, so it replaces the setExpress(true) that getPickup does at its start.
     */
    private Boolean express;
    private Boolean usetTemplateRecurring;
    private Boolean recurringRouteSave;

    private Boolean gpsTracked;

    private Boolean availableVehiclesSacn;
    private Boolean visible;
    private Boolean templateSaved;

    int pickType;

    SendSearchLoad sendSearchLoad;
    /**
     * Load templates from the last renderTemplatesLoads callback. It stays null until that
     * callback arrives and is handed as-is to the template dialog in showRecurring.
     */
    List<SendTemplatesLoads> sendTemplatesLoads;

    /**
     * The position and type of the last card clicked, recorded by onCardClicked.
     */
    String currentType;

    int currentPosition;
    GetTemplate getTemplate;

    /**
     * Index into truckTypeTemps of the truck type shown in the selector. onLeft and onRight keep
     * it between 0 and size minus 1.
     */
    int currentTruckIndex;

    GetAssignExternal getAssignExternal;
    boolean isChCommercialRegister;
    boolean isChInsuranceInformation;
    boolean isChEuroTransparent;
    boolean billWithCompanyLog;
    boolean crmWithCompanyLog;

    UserLogin userLogin;
    /**
     * Email stored by assignToExternal and read later by assignExternal. assignToExternal must
     * therefore run first, or the request carries null.
     */
    String externalEmail;
    byte[] decodedString;
    Bitmap decodedByte;

    /**
     * Requirement flags from the GPS, transshipment and pallet checkboxes, copied into the Load
     * that assignNow sends.
     */
    boolean gps;
    boolean trans;
    boolean pallet;


    /**
     * Sets defaults so fields read before any user action are non-null: all flags false, empty
     * feature and equipment lists, truck index 0 and pick type 0.
     */
    public AddLoadDetailsFragment() {
        pickType = 0;
        savedRecurringLoad = false;
        features = new ArrayList<>();
        usetTemplate = false;
        express = false;
        usetTemplateRecurring = false;
        recurringRouteSave = false;
        gpsTracked = false;
        availableVehiclesSacn = false;
        visible = false;
        templateSaved = false;
        currentTruckIndex = 0;
        truckEquipments = new ArrayList<>();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated, which uses the injected printer and
        // the presenter.
        configureScope();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears whatever the container still shows before this layout is inflated. Passing false
        // to inflate leaves attaching the view to the fragment system.
        if (container != null) {
            container.removeAllViews();
        }
        this.fragmentView = inflater.inflate(R.layout.fragment_add_load_details, container, false);
        // Binding must come before setupViewsComponents, which uses the bound RecyclerViews and
        // EditTexts.
        unbinder = ButterKnife.bind(AddLoadDetailsFragment.this, fragmentView);

        setupViewsComponents();

        return fragmentView;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The form is filled from the model only on a fresh creation. On a state restore,
        // initialize, the user-id toast and the template request are all skipped.
        if (savedInstanceState == null) {
            populateAutoComplete();
            initialize();
            printer.toastUserId();
            // The answer arrives later through renderTemplatesLoads.
            loadLoadsTemplates();
        }
    }


    /**
     * Wires the three lists and the floating-label focus listeners. It only builds the adapters;
     * initialize later feeds them the model's pickup and drop-off points.
     */
    public void setupViewsComponents() {

        pickupsInfoAdapter = new PickupsInfoAdapter(getActivity(), this);
        // Both location adapters get the lookups from HomeActivity before they are attached, so
        // rows can resolve lookup values once data arrives.
        pickupsInfoAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        rvPickups.setAdapter(pickupsInfoAdapter);
        rvPickups.setLayoutManager(new LinearLayoutManager(getActivity()));


        dropoffsInfoAdapter = new DropoffsInfoAdapter(getActivity(), this);
        dropoffsInfoAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        rvDropOffs.setAdapter(dropoffsInfoAdapter);
        rvDropOffs.setLayoutManager(new LinearLayoutManager(getActivity()));

        // This adapter gets no listener. Item values are read back from its row views by
        // getPickupItem instead.
        pickupsItemAdapter = new PickupItemAdapter(getActivity());
        rvPickupItems.setAdapter(pickupsItemAdapter);
        rvPickupItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        // One empty item is seeded so the first pickup always shows a row to fill, even before
        // initialize's timer checks the model.
        PickupItem pickupItem = new PickupItem();
        pickupItems.add(pickupItem);
        pickupsItemAdapter.setTabCollection(pickupItems);


        // The label shows while the field is focused. When focus leaves, it hides only if the
        // trimmed text is empty; for example, "  " counts as empty and hides it, while "12" keeps
        // it.
        edWeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    tvWeightLabel.setVisibility(View.VISIBLE);
                } else if (!hasFocus && edWeight.getText().toString().trim().equals("")) {
                    tvWeightLabel.setVisibility(View.INVISIBLE);
                } else if (!hasFocus && !edWeight.getText().toString().trim().equals("")) {

                    tvWeightLabel.setVisibility(View.VISIBLE);
                }
            }
        });

        // Same floating-label rule as the weight field, for loading meters.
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

        // Same floating-label rule as the weight field, for the price.
        edPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {

                    tvPriceLabel.setVisibility(View.VISIBLE);
                } else if (!hasFocus && edPrice.getText().toString().trim().equals("")) {
                    tvPriceLabel.setVisibility(View.INVISIBLE);
                } else if (!hasFocus && !edPrice.getText().toString().trim().equals("")) {
                    tvPriceLabel.setVisibility(View.VISIBLE);
                }
            }
        });
    }


    /**
     * Fills the form from HomeActivity's model and lookups: carrier header, distance, pickup and
     * drop-off lists, package and truck spinners, and then pickup 0's data. It reads index 0 of
     * both point lists directly, so the model must hold at least one pickup and one drop-off.
     */
    public void initialize() {

        // A carrier already chosen puts the screen in assign mode: the header shows that carrier's
        // company name and the continue button text ends with it.
        if (((HomeActivity) getActivity()).getCurrentCarrier() != null) {
            headerAssign.setVisibility(View.VISIBLE);
            tvCarrierName2.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName());
            tvContinue.setText(((HomeActivity) getActivity()).getResources().getString(R.string.continue_and_assign) + " " + ((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName());
        }

        // Editing starts on the first pickup and the first drop-off.
        currentPickupLocation = 0;
        currentDropOffLocation = 0;

        showProgress();

        // After one second on the Timer's thread, this hides the spinner and makes sure the
        // current pickup has at least one item. hideProgress and addPickupItem both post their
        // work to the UI thread, so touching views here is left to them.
        timerForPickupItems = new Timer();

        timerForPickupItems.schedule(new TimerTask() {
            @Override
            public void run() {

                hideProgress();
                // Null and empty item lists are treated alike: both get a fresh empty item through
                // addPickupItem.
                if( (((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(currentPickupLocation).getPickupItems()) == null){
                    addPickupItem();
                }else if( (((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(currentPickupLocation).getPickupItems()).size() == 0){
                    addPickupItem();
                }
            }
        },1000);




        // The distance is only shown once the first pickup has been geocoded.
        if (((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getGeoPoint() != null) {
            tvDistance.setText(((HomeActivity) getActivity()).getAddLoad().getTotalDistance() + " Km");
        }

        pickupsInfoAdapter.setTabCollection(((HomeActivity) getActivity()).getAddLoad().getPickupPoints());
        dropoffsInfoAdapter.setTabCollection(((HomeActivity) getActivity()).getAddLoad().getDropoffPoints());

        // For Packages
        loadsPackages = new ArrayList<>();

        // Package names in lookup order, so a spinner position and the lookup index refer to the
        // same package type.
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().size(); i++) {
            loadsPackages.add(((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i).getValue());
        }

        // For Trucks
        truckTypes = new ArrayList<>();

        // Truck type names from the vehicle lookups, shared by the truck and trailer spinners.
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
            truckTypes.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
        }

        ArrayAdapter<String> adapterForPackages = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, loadsPackages);

        adapterForPackages.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spPackages.setAdapter(adapterForPackages);

        // Preselects the sixth package type, and loadPackage below takes the same index so spinner
        // and field agree before any user change. The lookups must hold at least six package types
        // for both lines.
        spPackages.setSelection(5);

        Timber.d("ret loadPackages : " + new Gson().toJson(((HomeActivity) getActivity()).getLookups().getLoadPackageTypes()));

        loadPackage = ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(5);

        // On a change, finds the lookup whose value equals the selected text. If two entries share
        // a value, the last one wins because the loop does not stop at the first match.
        spPackages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().size(); i++) {
                    if (((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i).getValue().equals(spPackages.getSelectedItem().toString())) {
                        loadPackage = ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i);
                    }
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });


        ArrayAdapter<String> adapterForTrucks = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, truckTypes);
        adapterForTrucks.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        Timber.d("ret spTruckTypes 1 : " + new Gson().toJson(((HomeActivity) getActivity()).getAddLoad()));

        // The model already carries truck types, as when coming back to this screen. They are
        // copied as lookup-shaped objects into truckTypeTemps and preselected in the
        // multi-spinner.
        if (((HomeActivity) getActivity()).getAddLoad().getTruckTypes() != null) {
            truckTypeTemps = new ArrayList<>();

            for (int i = 0; i < ((HomeActivity) getActivity()).getAddLoad().getTruckTypes().size(); i++) {
                com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType truckType = new com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType();
                truckType.setId(((HomeActivity) getActivity()).getAddLoad().getTruckTypes().get(i).getId());
                truckType.setValue(((HomeActivity) getActivity()).getAddLoad().getTruckTypes().get(i).getValue());
                truckTypeTemps.add(truckType);
            }

            Timber.d("ret spTruckTypes 2 : " + new Gson().toJson(((HomeActivity) getActivity()).getAddLoad().getTruckTypes()));

            List<String> trucks = new ArrayList<>();
            for (int i = 0; i < ((HomeActivity) getActivity()).getAddLoad().getTruckTypes().size(); i++) {
                trucks.add(((HomeActivity) getActivity()).getAddLoad().getTruckTypes().get(i).getValue());
            }

            Timber.d("ret spTruckTypes 3 : " + new Gson().toJson(trucks));

            String selectedTruck = "";

            // Joins the names with hyphens and no trailing one: [A, B, C] gives "A-B-C". This is
            // the same format the spinner's selected text uses and that the listeners split again.
            for (int i = 0; i < trucks.size(); i++) {
                if (i == (trucks.size() - 1)) {
                    selectedTruck += trucks.get(i);
                } else {
                    selectedTruck += trucks.get(i) + "-";
                }
            }

            Timber.d("ret spTruckTypes selectedTruck == : " + selectedTruck);


            spTruckTypes.setItems(truckTypes, selectedTruck, new MultiSpinner.MultiSpinnerListener() {

                // Rebuilds truckTypeTemps from the spinner text. Each hyphen-split name is matched
                // against the lookup values, so truckTypeTemps follows the name order in the text.
                // The first chosen type's name and image then replace the shown truck.
                @Override
                public void onItemsSelected(boolean[] selected) {

                    Timber.d("ret spTruckTypes onItemSelected z ** : " + spTruckTypes.getSelectedItem().toString());

                    List<String> items = Arrays.asList(spTruckTypes.getSelectedItem().toString().split("-"));

                    truckTypeTemps = new ArrayList<>();
                    for (int j = 0; j < items.size(); j++) {
                        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                            if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue().equals(items.get(j))) {
                                Timber.d("ret spTruckTypes onItemSelected : " + spTruckTypes.getSelectedItemId());

                                truckTypeTemps.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i));
                            }
                        }
                    }

                    tvTruckType.setText(truckTypeTemps.get(0).getValue());
                    Glide.with(getActivity().getApplicationContext()).load(ImageBuilder.getTruckImage(Integer.valueOf(truckTypeTemps.get(0).getId()))).into(iv_truck);
                }
            }, trucks);

            tvTruckType.setText(truckTypeTemps.get(spTruckTypes.getAdapter().getCount() - 1).getValue());
            Glide.with(getActivity().getApplicationContext()).load(ImageBuilder.getTruckImage(Integer.valueOf(truckTypeTemps.get(spTruckTypes.getAdapter().getCount() - 1).getId()))).into(iv_truck);


        } else {

            // set default value to the multiselect spinner
            spTruckTypes.setItems(truckTypes, getString(R.string.truck), new MultiSpinner.MultiSpinnerListener() {

                // Same listener as in the branch above. Here the spinner starts from the generic
                // truck string with no preselected list, because the model has no truck types.
                @Override
                public void onItemsSelected(boolean[] selected) {

                    Timber.d("ret spTruckTypes onItemSelected y ** : " + spTruckTypes.getSelectedItem().toString());

                    List<String> items = Arrays.asList(spTruckTypes.getSelectedItem().toString().split("-"));

                    truckTypeTemps = new ArrayList<>();
                    for (int j = 0; j < items.size(); j++) {
                        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                            if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue().equals(items.get(j))) {
                                Timber.d("ret spTruckTypes onItemSelected : " + spTruckTypes.getSelectedItemId());

                                truckTypeTemps.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i));
                            }
                        }
                    }

                    tvTruckType.setText(truckTypeTemps.get(0).getValue());
                    Glide.with(getActivity().getApplicationContext()).load(ImageBuilder.getTruckImage(Integer.valueOf(truckTypeTemps.get(0).getId()))).into(iv_truck);
                }
            }, null);

            // Defaults the shown truck name and image to the vehicle lookup entry at the spinner's
            // last position.
            tvTruckType.setText(truckTypes.get(spTruckTypes.getAdapter().getCount() - 1));
            Glide.with(getActivity().getApplicationContext()).load(ImageBuilder.getTruckImage(Integer.valueOf(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(spTruckTypes.getAdapter().getCount() - 1).getId()))).into(iv_truck);


        }

        // Both branches leave the spinner on its last position.
        spTruckTypes.setSelection(spTruckTypes.getAdapter().getCount() - 1);


        // The trailer spinner reuses the truck type names as its entries.
        ArrayAdapter<String> adapterForTrailers = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, truckTypes);
        adapterForTrailers.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTrailerTypes.setAdapter(adapterForTrailers);

        // The drop-off button shows the first drop-off's address.
        btDropOff1.setText(((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getAddress1());

        // Loads pickup 0's data into the form. It must run after the spinners above are set up,
        // because it replaces the truck adapter and reselects the package.
        updateTheDataSectionFromMainModel(0);
    }


    @Override
    public void onResume() {
        super.onResume();
        // The action bar is set on every resume, so the add-freight title and hidden side buttons
        // come back each time the fragment returns to the foreground.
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
        // Timers are cancelled before unbinding so a task still pending is dropped rather than run
        // against unbound views.
        if (timerForPickupItems != null) {
            timerForPickupItems.cancel();
        }
        if (timerForReturnToEdit != null) {
            timerForReturnToEdit.cancel();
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


    /********************
     * Show/Hide Progress
     ********************/


    @Override
    public void showProgress() {
        showProgress(true);
    }


    /**
     * The work is always posted to the UI thread, so timer tasks and presenter callbacks may call
     * showProgress and hideProgress directly.
     */
    private void showProgress(final boolean show) {
        getActivity().runOnUiThread(() -> {
            // From API 13 the overlay fades; older versions only switch visibility.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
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
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_add_freight), null, false, true);
    }


    /**
     * Requests the logged-in user's load templates. The user id travels as a request header, and
     * the list comes back through renderTemplatesLoads.
     */
    @Override
    public void loadLoadsTemplates() {
        getTemplate = new GetTemplate();
        headers = new HashMap<>();
        headers.put("userId", String.valueOf(presenter.getUserLogin().getId()));

        getTemplate.setHeaderMap(headers);
        presenter.getAvailableTemplatesLoads(getTemplate);

    }


    @Override
    public void renderTemplatesLoads(List<SendTemplatesLoads> sendTemplatesLoads) {

        // The list is only stored; it is shown later, when the templates link is tapped.
        this.sendTemplatesLoads = sendTemplatesLoads;

    }


    /*
     * Initialize dependency injection scope
     */
    protected void configureScope() {
        // Builds this screen's Dagger component on top of an application-level component and
        // injects this fragment's @Inject fields. presenter.setView then gives the presenter this
        // fragment as its view.
        DaggerAddLoadDetailsComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .addLoadDetailsModule(new AddLoadDetailsModule(this)).build().inject(this);


        presenter.setView(this);
    }


    public void onClickForgetPassword(View view) {
        navigateToForgetPassword();
    }


    public void onClickSubscribe(View view) {
        navigateToSubscribe();

    }


    @Override
    public void navigateToHome() {
        // Opens the search screen as a new task and finishes the host, through navigateToActivity.
        navigateToActivity(SearchVehiclesActivity.class);
    }


    @Override
    public void errorTruckType() {

        getActivity().runOnUiThread(() -> {


        });
    }


    @Override
    public void errorTruckWeight() {

        // A weight error only takes the spinner down.
        getActivity().runOnUiThread(() -> {
            showProgress(false);
        });

    }


    /**
     * Runs after the load has been added. The server message is parsed as the new load id, so it
     * must be an integer string or parseInt throws. In assign mode the assign panel replaces the
     * toolbar; otherwise a success dialog opens, and its action depends on whether the load was
     * posted.
     */
    @Override
    public void successAddFreight(SendSuccessAddModel sendSuccessAddModel) {

        ((HomeActivity) getActivity()).loadAdded = true;


        Timber.d("ret load id : " + sendSuccessAddModel.getMessage());

        ((HomeActivity) getActivity()).setLoadId(Integer.parseInt(sendSuccessAddModel.getMessage()));

        if (((HomeActivity) getActivity()).getAddLoadAssign()) {
            showAssignSection();
        } else {
            getActivity().runOnUiThread(() -> {

                // A posted load raises toMyPosted and selects the home tab; an unposted load goes
                // to the pending freights list.
                Runnable runnable = ((HomeActivity) getActivity()).getAddLoad().getPostedLoad() ? new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("ret loadId : 2");
                        ((HomeActivity) getActivity()).toMyPosted = true;

                        ((HomeActivity) getActivity()).bottomNavigationView.setSelectedItemId(R.id.navigation_home);

                    }
                }: new Runnable() {
                    @Override
                    public void run() {

                        ((HomeActivity) getActivity()).navigateToMyFreightsPending();

                    }
                };

                ((HomeActivity) getActivity()).ShowSuccessDialogue(getActivity().getResources().getString(R.string.load_add1) + " " + sendSuccessAddModel.getMessage() + " " + getActivity().getResources().getString(R.string.load_add2), runnable);
            });
        }

    }


    /**
     * Success path for a load added with assignment to a partner. The load is marked unposted and
     * its id recorded, and after the success dialog the carriers list opens.
     */
    public void successAddFreightAssignPartner(SendSuccessAddModel sendSuccessAddModel) {
        ((HomeActivity) getActivity()).loadAdded = true;

        ((HomeActivity) getActivity()).getAddLoad().setPostedLoad(false);

        ((HomeActivity) getActivity()).setLoadId(Integer.parseInt(sendSuccessAddModel.getMessage()));

        Runnable runnable = new Runnable() {
            @Override
            public void run() {

                ((HomeActivity) getActivity()).navigateToCarriersAll();

            }
        };

        ((HomeActivity) getActivity()).ShowSuccessDialogue(getActivity().getResources().getString(R.string.load_add1) + " " + sendSuccessAddModel.getMessage() + " " + getActivity().getResources().getString(R.string.load_add2), runnable);


    }


    /**
     * Success path for assigning the load to oneself. The new id and the GPS, transshipment and
     * pallet flags are copied from the add-load model onto HomeActivity's current load. A confirm
     * dialog then offers to start the trip, which calls assignForMe.
     */
    public void successAddFreightAssignSelf(SendSuccessAddModel sendSuccessAddModel) {
        ((HomeActivity) getActivity()).loadAdded = true;

        ((HomeActivity) getActivity()).getAddLoad().setPostedLoad(false);

        ((HomeActivity) getActivity()).getAddLoad().setId(Integer.parseInt(sendSuccessAddModel.getMessage()));
        ((HomeActivity) getActivity()).getCurrentLoad().setId(Integer.parseInt(sendSuccessAddModel.getMessage()));
        ((HomeActivity) getActivity()).getCurrentLoad().setAllowTransshipment(((HomeActivity) getActivity()).getAddLoad().getAllowTransshipment());
        ((HomeActivity) getActivity()).getCurrentLoad().setPalletExchange(((HomeActivity) getActivity()).getAddLoad().getPalletExchange());
        ((HomeActivity) getActivity()).getCurrentLoad().setRequireGps(((HomeActivity) getActivity()).getAddLoad().getRequireGps());

        Runnable onStartTrip = new Runnable() {
            @Override
            public void run() {
                assignForMe(((HomeActivity) getActivity()).getCurrentLoad());
            }
        };

        ((HomeActivity) getActivity()).ShowConfirmStartTripDialogue(onStartTrip, String.valueOf(((HomeActivity) getActivity()).getAddLoad().getId()));
    }


    /**
     * Builds an assignment of the current load to the logged-in user's own truck: status STARTED,
     * source DIRECT_OFFER, zero termination days, CMR and bill of lading not required. The login
     * is read from stored preferences as JSON. With no truck, the user is offered the truck edit
     * screen instead; a truck whose id is null sends nothing.
     */
    protected void assignForMe(SendSearchLoad load) {

        UserLogin userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);


        if (userLogin.getTruck() != null) {
            if (userLogin.getTruck().getId() != null) {
                GetAssign getAssign = new GetAssign();
                Load load2 = new Load();

                load2.setId(((HomeActivity) getActivity()).getCurrentLoad().getId());

                load2.setAllowTransshipment(((HomeActivity) getActivity()).getCurrentLoad().getAllowTransshipment());
                load2.setPalletExchange(((HomeActivity) getActivity()).getCurrentLoad().getPalletExchange());

                load2.setRequireGps(((HomeActivity) getActivity()).getCurrentLoad().getRequireGps());

                getAssign.setLoad(load2);

                // The carrier id is the user's own subscription id, because the user carries the
                // load.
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


    /**
     * The started load becomes HomeActivity's current load before the pending freights list opens,
     * so that screen gets the load the trip was started for.
     */
    protected void showSuccessStartTrip(SendSearchLoad sendSearchLoad) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).setCurrentLoad(sendSearchLoad);
                ((HomeActivity) getActivity()).navigateToMyFreightsPending();
            }
        };

        ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.trip_started), runnable);
    }


    /**
     * Shows the presenter's failure message in the host's error dialog.
     */
    @Override
    public void errorAddFreightFailure(String message) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(message);
    }


    @Override
    public void fillLookups(Lookups lookups) {
        getActivity().runOnUiThread(() -> {

        });
    }


    public void handleTruckType(List<VehicleType> vehicleTypes) {

        List<String> trucks = new ArrayList<>();

    }


    public void handleFeature(List<Feature> features) {

    }


    @Override
    public void renderUiComponents(Lookups lookups) {

    }


    @Override
    public void fillTemplates() {

    }


    @Override
    public void errorFeature() {

    }


    @Override
    public void errorHeight() {

    }


    @Override
    public void warnInternetConnection() {

    }


    private void populateAutoComplete() {
    }


    /*
     * Hide soft input from user
     */
    private void hideSoftInput() {
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(getActivity().INPUT_METHOD_SERVICE);

        // check if no view has focus:
        View view = getActivity().getCurrentFocus();
        // With nothing focused, a throwaway view stands in, so hideSoftInputFromWindow still has a
        // view to take a window token from.
        if (view == null) {
            view = new View(getActivity());
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    /**
     * Sets the final visibility at once and again when the fade ends. The view ends up in the
     * requested state whether or not the animation runs to completion.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgressApi13(final boolean show) {

        // The fade lasts the platform's short animation time.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }


    private void navigateToForgetPassword() {
    }


    private void navigateToSubscribe() {
        navigateToActivity(SubscribeActivity.class);
    }


    /**
     * Finishes the host first and then starts the target with flags that clear the existing task,
     * so back does not return here. The fade is passed as activity options from Jelly Bean on, and
     * as a pending transition before that.
     */
    private void navigateToActivity(Class activity) {
        Intent intent = new Intent(getActivity(), activity);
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
     * Stretches a dialog to the display width and the full parent height.
     */
    public void scaleDialogue(Dialog myDialog) {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        myDialog.getWindow().setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);

    }


    /**
     * Continue button. Copies every form field into the add-load model and checks it with
     * presenter.validateAddLoad. If the check passes, it either adds the load at once (assign
     * mode) or opens the add-load dialog with four choices. Blank numeric fields become 0, and
     * non-numeric text makes parseDouble throw.
     */
    @OnClick(R.id.bt_continue)
    public void getPickup() {

        Timber.d("ret getPickup enabled button");


        ((HomeActivity) getActivity()).getAddLoad().setNotes(edAdditionalInfo.getText().toString().trim());
        ((HomeActivity) getActivity()).getAddLoad().setExpress(true);
        ((HomeActivity) getActivity()).getAddLoad().setWeight(!edWeight.getText().toString().trim().equals("") ? Double.parseDouble(edWeight.getText().toString().trim()) : 0);

        ((HomeActivity) getActivity()).getAddLoad().setOwnPrice(!edPrice.getText().toString().trim().equals("") ? Double.parseDouble(edPrice.getText().toString().trim()) : 0);

        // Resets the colours of the selected pickup row, then attaches the edited items to that
        // pickup.
        if (currentPickupLocation != -1) {

            View parentLayout = rvPickups.getChildAt(currentPickupLocation);
            TextView tvPickupTime = parentLayout.findViewById(R.id.tv_pickup1);
            TextView tvPickupAddress = parentLayout.findViewById(R.id.tv_address_pickup);
            TextView tvFirstTime = parentLayout.findViewById(R.id.tv_time_range_pickup);
            TextView tvSecondTime = parentLayout.findViewById(R.id.tv_date_range_pickup);


            tvPickupTime.setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            tvPickupAddress.setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            tvFirstTime.setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));
            tvSecondTime.setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));
            // getPickupItem copies the row values into pickupItems before the list is attached to
            // the pickup.
            boolean isValid = getPickupItem();

            if( isValid){
                ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(currentPickupLocation).setPickupItems(pickupItems);
            }else{
                Timber.d("ret getPickupItems false");
            }
        }

        // The drop-off at currentDropOffLocation receives the same pickupItems list object as the
        // pickup, not a copy, so later edits show on both.
        if (currentDropOffLocation != -1) {

            View parentLayout = rvDropOffs.getChildAt(currentDropOffLocation);
            RelativeLayout rlContainer = parentLayout.findViewById(R.id.rl_container);
            TextView tvDropOffTime = parentLayout.findViewById(R.id.tv_dropoff1);
            TextView tvDropOffAddress = parentLayout.findViewById(R.id.tv_address_drop_off);
            TextView tvFirstTime = parentLayout.findViewById(R.id.tv_date_range_drop_off2);
            TextView tvSecondTime = parentLayout.findViewById(R.id.tv_time_range_drop_off2);


            rlContainer.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_grey_circle));

            tvDropOffTime.setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            tvDropOffAddress.setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));
            tvFirstTime.setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));
            tvSecondTime.setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));
            boolean isValid = getPickupItem();

            if( isValid){
                ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(currentDropOffLocation).setPickupItems(pickupItems);
            }
        }

        // Blank text or exactly "0" sets loading meters to null. Anything else is parsed, so "0.0"
        // is stored as 0.0 and "2.5" as 2.5.
        if (edLdm.getText().toString().trim().equals("") || edLdm.getText().toString().trim().equals("0")) {
            ((HomeActivity) getActivity()).getAddLoad().setLoadingMeters(null);
        } else {
            ((HomeActivity) getActivity()).getAddLoad().setLoadingMeters(!edLdm.getText().toString().trim().equals("") ? Double.parseDouble(edLdm.getText().toString().trim()) : 0);
        }

        // Only ids go to the model: each ticked feature becomes a new LoadFeature that holds just
        // its id. With nothing ticked the model gets an empty list, not null.
        featuresLoad = new ArrayList<>();

        for (int i = 0; i < features.size(); i++) {
            LoadFeature loadFeature = new LoadFeature();

            loadFeature.setId(features.get(i).getId());

            featuresLoad.add(loadFeature);
        }

        ((HomeActivity) getActivity()).getAddLoad().setLoadFeatures(featuresLoad);


        // Same id-only copy for equipment; for example, two ticked items give two new Equipment
        // objects carrying only their ids.
        truckEquipmentsLoad = new ArrayList<>();

        for (int i = 0; i < truckEquipments.size(); i++) {
            Equipment equipment = new Equipment();

            equipment.setId(truckEquipments.get(i).getId());

            truckEquipmentsLoad.add(equipment);
        }

        ((HomeActivity) getActivity()).getAddLoad().setEquipments(truckEquipmentsLoad);


        // Truck types are read again from the spinner text here, not from truckTypeTemps. Each
        // hyphen-split name is matched to the lookups; for example, "A-B" yields two TruckType
        // objects with the lookup ids and values of A and B.
        List<String> trucks = Arrays.asList(spTruckTypes.getSelectedItem().toString().split("-"));

        truckTypesFinal = new ArrayList<>();
        for (int i = 0; i < trucks.size(); i++) {
            for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); j++) {
                if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getValue().equals(trucks.get(i))) {
                    Timber.d("ret spTruckTypes onItemSelected : " + spTruckTypes.getSelectedItemId());

                    truckType = new TruckType();
                    truckType.setId(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getId());
                    truckType.setValue(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getValue());
                    truckTypesFinal.add(truckType);
                }
            }
        }


        ((HomeActivity) getActivity()).getAddLoad().setTruckTypes(truckTypesFinal);

        // The package type is re-read from the spinner text. If no lookup matches, the earlier
        // loadPackage stays in place.
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().size(); i++) {
            if (((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i).getValue().equals(spPackages.getSelectedItem().toString())) {
                loadPackage = ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i);
            }
        }


        ((HomeActivity) getActivity()).getAddLoad().setLoadPackageType(loadPackage);
        ((HomeActivity) getActivity()).getAddLoad().setLoadPackageType(loadPackage);
        ((HomeActivity) getActivity()).getAddLoad().setExpress(express);
        ((HomeActivity) getActivity()).getAddLoad().setRecurringLoadSelected(savedRecurringLoad);

        // Validation runs on the fully written model; when it fails, nothing further happens in
        // this method.
        if (presenter.validateAddLoad(((HomeActivity) getActivity()).getAddLoad())) {

            // Assign to myself: marks the carrier flow as coming from add-load rather than from a
            // pending load, then adds the load with self-assignment.
            Runnable onAssignToMyself = new Runnable() {
                @Override
                public void run() {
                    ((HomeActivity) getActivity()).setFromAddLoadToCarrier(true);
                    ((HomeActivity) getActivity()).setFromPendingLoadToCarrier(false);
                    presenter.addFreightWithAssignToMyself(((HomeActivity) getActivity()).getAddLoad());
                }
            };

            Runnable onAssignToPartner = new Runnable() {
                @Override
                public void run() {

                    // Inside partner: marks the load unposted, sets the same flow flags and adds
                    // it with partner assignment. The outside runnable is empty, and the dialog
                    // also receives this fragment.
                    Runnable onInside = new Runnable() {
                        @Override
                        public void run() {
                            ((HomeActivity) getActivity()).getAddLoad().setPostedLoad(false);
                            ((HomeActivity) getActivity()).setFromAddLoadToCarrier(true);
                            ((HomeActivity) getActivity()).setFromPendingLoadToCarrier(false);
                            presenter.addFreightWithAssignToPartner(((HomeActivity) getActivity()).getAddLoad());
                        }
                    };

                    Runnable onOutside = new Runnable() {
                        @Override
                        public void run() {

                        }
                    };

                    ((HomeActivity) getActivity()).ShowAssignInsideOutsideFromAddLoadDialogue(onInside, onOutside, AddLoadDetailsFragment.this);

                }
            };


            // Continue: marks the load as posted and opens the post dialog through
            // makePostRequest.
            Runnable onContinue = new Runnable() {
                @Override
                public void run() {

                    ((HomeActivity) getActivity()).getAddLoad().setPostedLoad(true);
                    makePostRequest();

                }
            };

            // Cancel: adds the load unposted. First, the first pickup's and first drop-off's
            // countries are replaced by new lookup Country objects that carry only id and value.
            Runnable onCancel = new Runnable() {
                @Override
                public void run() {
                    ((HomeActivity) getActivity()).getAddLoad().setPostedLoad(false);
                    com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country countryPickUp = new com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country();
                    countryPickUp.setId(((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getCountry().getId());
                    countryPickUp.setValue(((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getCountry().getValue());

                    ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).setCountry(countryPickUp);

                    com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country countryDropoff = new com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country();
                    countryDropoff.setId(((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getCountry().getId());
                    countryDropoff.setValue(((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getCountry().getValue());

                    ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).setCountry(countryDropoff);

                    presenter.addFreight(((HomeActivity) getActivity()).getAddLoad());


                }
            };

            // With a carrier already set for assignment, the load is added at once, and
            // successAddFreight, which reads the same flag, shows the assign panel. Otherwise the
            // user chooses in the dialog.
            if (((HomeActivity) getActivity()).getAddLoadAssign()) {
                presenter.addFreight(((HomeActivity) getActivity()).getAddLoad());
            } else {
                ((HomeActivity) getActivity()).ShowAddLoadDialogue(onAssignToMyself, onAssignToPartner, onContinue, onCancel);
            }

        }

    }


    /**
     * Hands this fragment and the current model to the post dialog, with an empty first argument.
     */
    public void makePostRequest() {
        ((HomeActivity) getActivity()).ShowPostDialogueFromAddLoad("", this, ((HomeActivity) getActivity()).getAddLoad());
    }


    /**
     * Confirmation step for posting. After the pay-attention dialog, the model is reset from
     * getAddLoad, marked posted and sent to presenter.addFreight.
     */
    public void executePostRequest(GetAddLoad getAddLoad) {
        Runnable onPayed = new Runnable() {
            @Override
            public void run() {

                ((HomeActivity) getActivity()).resetAddLoad(getAddLoad);
                ((HomeActivity) getActivity()).getAddLoad().setPostedLoad(true);

                presenter.addFreight(((HomeActivity) getActivity()).getAddLoad());
            }
        };

        ((HomeActivity) getActivity()).ShowPayAttentionDialogue(onPayed);

    }


    public void setPickup(GeoCoordinate pickupGeo) {
        this.pickupGeo = pickupGeo;
    }


    public void getDestination() {
        presenter.getDestination();
    }


    public void setDestination(GeoCoordinate dest) {
        this.destinationGeo = dest;
        addFreightNow();
    }


    public void addFreightNow() {

    }


    public void startYouTest() {

    }


    /**
     * Only records the clicked card's position and type.
     */
    @Override
    public void onCardClicked(int position, String type) {
        this.currentType = type;
        this.currentPosition = position;
    }


    @Override
    public void onCardClickedToMap(int position, String type, String address, String latitude, String longitude) {

    }


    @OnClick(R.id.bt_cancel)
    public void goBack() {
        ((HomeActivity) getActivity()).navigateToAddFreight();
    }


    @Override
    public void onTemplateRemoved(SendTemplatesRoutes sendTemplatesRoutes) {

    }


    @Override
    public void onTemplateSelected(SendTemplatesRoutes sendTemplatesRoutes) {
    }


    @Override
    public void onTemplateSelected(UseTemplate useTemplate) {
    }


    @Override
    public void onTemplateRemoved(SendTemplatesLoads sendTemplatesLoads) {

    }


    /**
     * Restores the normal colours of the previously selected drop-off row, then makes the clicked
     * position current. Drop-offs have no form data of their own to save here.
     */
    @Override
    public void onDropoffClicked(int position) {

        if (currentDropOffLocation != -1) {
            View parentLayout = rvDropOffs.getChildAt(currentDropOffLocation);
            TextView tvDropOffTime = parentLayout.findViewById(R.id.tv_dropoff1);
            TextView tvDropOffAddress = parentLayout.findViewById(R.id.tv_address_drop_off);
            TextView firstTime = parentLayout.findViewById(R.id.tv_time_range_drop_off2);
            TextView secondTime = parentLayout.findViewById(R.id.tv_date_range_drop_off2);


            tvDropOffTime.setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            tvDropOffAddress.setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            firstTime.setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));
            secondTime.setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));
        }

        currentDropOffLocation = position;

    }


    /**
     * Switching pickups. The current pickup's form data is saved into the model, then the clicked
     * pickup's data is loaded, and only after both does currentPickupLocation change.
     * saveTheDataSectionIntoMainModel writes items to the pickup at currentPickupLocation, so
     * changing the index first would store one pickup's items on another.
     */
    @Override
    public void onPickupClicked(int position) {

        if (currentPickupLocation != -1) {

            //****** save the formated data model
            saveTheDataSectionIntoMainModel(currentPickupLocation);

            // formate next screen data
            updateTheDataSectionFromMainModel(position);

            View parentLayout = rvPickups.getChildAt(currentPickupLocation);
            TextView tvPickupTime = parentLayout.findViewById(R.id.tv_pickup1);
            TextView tvPickupAddress = parentLayout.findViewById(R.id.tv_address_pickup);
            TextView firstTime = parentLayout.findViewById(R.id.tv_date_range_pickup);
            TextView secondTime = parentLayout.findViewById(R.id.tv_time_range_pickup);


            tvPickupTime.setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            tvPickupAddress.setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            firstTime.setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));
            secondTime.setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));


        }
        currentPickupLocation = position;
    }


    /**
     * Fills the form from the model for the pickup at position: express or standard, recurring,
     * pickup title and address, items, truck types, features, equipment, numeric fields and
     * package type. Load-wide values are reloaded as well, so every pickup shows the same weight,
     * price and truck selection.
     */
    public void updateTheDataSectionFromMainModel(int position) {

        // express and standard set
        if (((HomeActivity) getActivity()).getAddLoad() != null) {
            // A null express flag in the model counts as standard.
            if ((((HomeActivity) getActivity()).getAddLoad().getExpress() != null)) {
                if (((HomeActivity) getActivity()).getAddLoad().getExpress()) {
                    express = true;
                    rbExpress.setSelected(true);
                } else {
                    express = false;
                    rbStandard.setSelected(true);
                }
            } else {
                express = false;
                rbStandard.setSelected(true);
            }
        } else {
            express = false;
            rbStandard.setSelected(true);
            ((HomeActivity) getActivity()).getAddLoad().setExpress(false);
        }


        //recurring_button set
        if (((HomeActivity) getActivity()).getAddLoad().getRecurringLoadSelected() != null) {
            chRecurring.setChecked(((HomeActivity) getActivity()).getAddLoad().getRecurringLoadSelected());
        }

        // The title is the pickup string followed by a 1-based number: position 0 shows 1,
        // position 2 shows 3.
        tvPickupNum.setText(getResources().getString(R.string.pickup) + (position + 1));
        tvPickup1Address.setText(((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(position).getAddress1());


        if (((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(position).getPickupItems() != null) {
            pickupsItemAdapter.setTabCollection(((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(position).getPickupItems());
        }


        // Names are rebuilt from the lookups either way. Only when the list already existed, which
        // is every call after initialize, is the spinner adapter replaced and the model's truck
        // types reselected.
        if (truckTypes == null) {
            truckTypes = new ArrayList<>();

            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                truckTypes.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
            }
        } else {
            Timber.d("ret spTruckTypes :  not null");

            truckTypes = new ArrayList<>();

            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                truckTypes.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
            }

            ArrayAdapter<String> adapterForTruckTypes = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, truckTypes);

            adapterForTruckTypes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spTruckTypes.setAdapter(adapterForTruckTypes);

            if (((HomeActivity) getActivity()).getAddLoad().getTruckTypes() != null) {
                List<String> trucks = new ArrayList<>();
                for (int i = 0; i < ((HomeActivity) getActivity()).getAddLoad().getTruckTypes().size(); i++) {
                    trucks.add(((HomeActivity) getActivity()).getAddLoad().getTruckTypes().get(i).getValue());
                }

                String selectedTruck = "";

                for (int i = 0; i < trucks.size(); i++) {

                    Timber.d("ret ret spTruckTypes loop 1 : " + trucks.get(i));

                    if (i == (trucks.size() - 1)) {
                        selectedTruck += trucks.get(i);
                    } else {
                        selectedTruck += trucks.get(i) + "-";
                    }

                    Timber.d("ret ret spTruckTypes loop 2 : " + selectedTruck);
                }

                Timber.d("ret spTruckTypes 5 : " + new Gson().toJson(trucks));


                Timber.d("ret spTruckTypes selectedTruck 2 == : " + selectedTruck);

                // Rebuilds truckTypeTemps from the spinner text in the same way as the listeners
                // in initialize. The name then shown is the last selected type's.
                spTruckTypes.setItems(truckTypes, selectedTruck, new MultiSpinner.MultiSpinnerListener() {

                    @Override
                    public void onItemsSelected(boolean[] selected) {

                        Timber.d("ret spTruckTypes onItemSelected x ** 2 : " + spTruckTypes.getSelectedItem().toString());

                        List<String> items = Arrays.asList(spTruckTypes.getSelectedItem().toString().split("-"));

                        truckTypeTemps = new ArrayList<>();
                        for (int j = 0; j < items.size(); j++) {
                            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                                if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue().equals(items.get(j))) {
                                    Timber.d("ret spTruckTypes onItemSelected 2 : " + spTruckTypes.getSelectedItemId());

                                    truckTypeTemps.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i));
                                }
                            }
                        }

                        tvTruckType.setText(truckTypeTemps.get(truckTypeTemps.size() - 1).getValue());
                        Glide.with(getActivity().getApplicationContext()).load(ImageBuilder.getTruckImage(Integer.valueOf(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(spTruckTypes.getAdapter().getCount() - 1).getId()))).into(iv_truck);
                    }

                }, trucks);
            } else {

                // With no truck types in the model, the spinner goes to its last entry and that
                // lookup's name and image are shown.
                spTruckTypes.setSelection(spTruckTypes.getAdapter().getCount() - 1);
                tvTruckType.setText(truckTypes.get(spTruckTypes.getAdapter().getCount() - 1));
                Glide.with(getActivity().getApplicationContext()).load(ImageBuilder.getTruckImage(Integer.valueOf(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(spTruckTypes.getAdapter().getCount() - 1).getId()))).into(iv_truck);
            }
        }

        // New adapters are built on every call. The model's features are passed alongside the full
        // lookup list of features.
        FeaturesLoadAdapter featuresLoadAdapter = new FeaturesLoadAdapter(getContext(), this, ((HomeActivity) getActivity()).getAddLoad().getLoadFeatures());
        featuresLoadAdapter.setTabCollection(((HomeActivity) getActivity()).getLookups().getLoadFeatures());
        rvFeatures.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFeatures.setAdapter(featuresLoadAdapter);
        featuresLoadAdapter.notifyDataSetChanged();

        // When the model has equipment, truckEquipments becomes that same list. Clicks then edit
        // the model's list in place until the next save replaces it.
        if (((HomeActivity) getActivity()).getAddLoad().getEquipments() != null) {

            Timber.d("ret equipments retreived : " + ((HomeActivity) getActivity()).getAddLoad().getEquipments().size());

            truckEquipments = ((HomeActivity) getActivity()).getAddLoad().getEquipments();
            truckEquipmentsLoad = ((HomeActivity) getActivity()).getAddLoad().getEquipments();
        }

        // Same pattern for equipment: the model's equipment is passed with the full equipment
        // lookup list.
        EquipmentsLoadAdapter equipmentsLoadAdapter = new EquipmentsLoadAdapter(getContext(), this, ((HomeActivity) getActivity()).getAddLoad().getEquipments());
        equipmentsLoadAdapter.setTabCollection(((HomeActivity) getActivity()).getLookups().getEquipments());
        rvEquipments.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvEquipments.setAdapter(equipmentsLoadAdapter);
        equipmentsLoadAdapter.notifyDataSetChanged();


        // featuresLoad and truckEquipmentsLoad become shallow copies, so later edits of these
        // lists do not resize the model's lists. features, the list the feature clicks edit,
        // starts from the same copy, so a save keeps the features that are shown ticked.
        featuresLoad = new ArrayList<>();

        if (((HomeActivity) getActivity()).getAddLoad().getLoadFeatures() != null) {
            for (int i = 0; i < ((HomeActivity) getActivity()).getAddLoad().getLoadFeatures().size(); i++) {
                featuresLoad.add(((HomeActivity) getActivity()).getAddLoad().getLoadFeatures().get(i));
            }
        }
        features = new ArrayList<>(featuresLoad);


        truckEquipmentsLoad = new ArrayList<>();

        if (((HomeActivity) getActivity()).getAddLoad().getEquipments() != null) {
            for (int i = 0; i < ((HomeActivity) getActivity()).getAddLoad().getEquipments().size(); i++) {
                truckEquipmentsLoad.add(((HomeActivity) getActivity()).getAddLoad().getEquipments().get(i));
            }
        }

        // Null model values show as empty fields. Loading meters, weight and price appear in their
        // toString form.
        edLdm.setText(((HomeActivity) getActivity()).getAddLoad().getLoadingMeters() != null ? ((HomeActivity) getActivity()).getAddLoad().getLoadingMeters().toString() : "");


        edWeight.setText(((HomeActivity) getActivity()).getAddLoad().getWeight() != null ? ((HomeActivity) getActivity()).getAddLoad().getWeight().toString() : "");


        edAdditionalInfo.setText(((HomeActivity) getActivity()).getAddLoad().getNotes() != null ? ((HomeActivity) getActivity()).getAddLoad().getNotes() : "");

        edPrice.setText(((HomeActivity) getActivity()).getAddLoad().getOwnPrice() != null ? ((HomeActivity) getActivity()).getAddLoad().getOwnPrice().toString() : "");

        // restore the recycler
        if (((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(position).getPickupItems() == null) {
            // Without items on this pickup, the form edits a fresh empty list, which is attached
            // to the pickup only when the form is saved.
            pickupItems = new ArrayList<>();
            pickupsItemAdapter.setTabCollection(pickupItems);
        } else {
            // Otherwise pickupItems aliases the model's list, so getPickupItem updates the model
            // directly.
            pickupItems = ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(position).getPickupItems();
            pickupsItemAdapter.setTabCollection(pickupItems);
        }


        // load Package type
        if (((HomeActivity) getActivity()).getAddLoad().getLoadPackageType() != null) {
            Timber.d("ret package retreive : " + ((HomeActivity) getActivity()).getAddLoad().getLoadPackageType().getValue());

            // Reselects the package by value. When the model's value is not among the spinner
            // entries, the spinner and loadPackage keep their current choice.
            for (int i = 0; i < loadsPackages.size(); i++) {
                if (((HomeActivity) getActivity()).getAddLoad().getLoadPackageType().getValue().equals(loadsPackages.get(i))) {
                    loadPackage = ((HomeActivity) getActivity()).getAddLoad().getLoadPackageType();
                    spPackages.setSelection(i);
                }
            }
        }
    }


    /**
     * Writes the form back into the model. The position argument is not used: items go to the
     * pickup at currentPickupLocation and the drop-off at currentDropOffLocation, so callers must
     * save before changing those indexes. Load-wide fields (weight, price, notes, package,
     * features, equipment, flags) are overwritten on every call.
     */
    public void saveTheDataSectionIntoMainModel(int position) {

        ((HomeActivity) getActivity()).getAddLoad().setExpress(express);

        // set the feature model
        featuresLoad = new ArrayList<>();

        truckEquipmentsLoad = new ArrayList<>();

        ((HomeActivity) getActivity()).getAddLoad().setExpress(express);

        // Each ticked feature becomes an id-only LoadFeature; with none ticked the model gets an
        // empty list, not null.
        for (int i = 0; i < features.size(); i++) {
            LoadFeature loadFeature = new LoadFeature();

            loadFeature.setId(features.get(i).getId());

            featuresLoad.add(loadFeature);
        }

        Timber.d("ret feature add to load : " + features.size() + " -- featureload size : " + featuresLoad.size());

        ((HomeActivity) getActivity()).getAddLoad().setLoadFeatures(featuresLoad);

        // Equipment is written only while the list exists; for example, two ticked items give two
        // id-only Equipment objects in the model.
        if (truckEquipments != null) {
            for (int i = 0; i < truckEquipments.size(); i++) {
                Equipment equipment = new Equipment();

                equipment.setId(truckEquipments.get(i).getId());

                truckEquipmentsLoad.add(equipment);
            }

            Timber.d("ret equipments add to load : " + truckEquipments.size() + " -- equipmentsLoad size : " + truckEquipmentsLoad.size());

            ((HomeActivity) getActivity()).getAddLoad().setEquipments(truckEquipmentsLoad);
        }


        // Loading Meters
        if (edLdm.getText().toString().trim().equals("") || edLdm.getText().toString().trim().equals("0")) {
            ((HomeActivity) getActivity()).getAddLoad().setLoadingMeters(null);
        } else {
            ((HomeActivity) getActivity()).getAddLoad().setLoadingMeters(!edLdm.getText().toString().trim().equals("") ? Double.parseDouble(edLdm.getText().toString().trim()) : 0);
        }

        // Notes
        ((HomeActivity) getActivity()).getAddLoad().setNotes(edAdditionalInfo.getText().toString().trim());
        ((HomeActivity) getActivity()).getAddLoad().setExpress(express);
        ((HomeActivity) getActivity()).getAddLoad().setWeight(!edWeight.getText().toString().trim().equals("") ? Double.parseDouble(edWeight.getText().toString().trim()) : 0);
        ((HomeActivity) getActivity()).getAddLoad().setOwnPrice(!edPrice.getText().toString().trim().equals("") ? Double.parseDouble(edPrice.getText().toString().trim()) : 0);

        // The package comes from the spinner text. loadPackage must already be non-null, as
        // initialize sets it, because its value is logged right after the loop.
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().size(); i++) {
            if (((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i).getValue().equals(spPackages.getSelectedItem().toString())) {
                loadPackage = ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i);
            }
        }

        Timber.d("ret package in save : " + loadPackage.getValue());

        ((HomeActivity) getActivity()).getAddLoad().setLoadPackageType(loadPackage);

        // truckTypes come from truckTypeTemps, the list kept by the spinner listeners and
        // renderTruckTypes. While no truck type was chosen that list is null, and the model's
        // truck types are left unchanged.
        if (truckTypeTemps != null) {
            truckTypesFinal = new ArrayList<>();
            for (int i = 0; i < truckTypeTemps.size(); i++) {

                TruckType truckType = new TruckType();
                truckType.setId(truckTypeTemps.get(i).getId());
                truckType.setValue(truckTypeTemps.get(i).getValue());
                truckTypesFinal.add(truckType);
            }


            ((HomeActivity) getActivity()).getAddLoad().setTruckTypes(truckTypesFinal);
        }
        ((HomeActivity) getActivity()).getAddLoad().setRecurringLoadSelected(savedRecurringLoad);

        // The same items list goes to both the current pickup and the current drop-off.
        boolean isVaild = getPickupItem();

        if( isVaild){
            ((HomeActivity)getActivity()).getAddLoad().getPickupPoints().get(currentPickupLocation).setPickupItems(pickupItems);
            ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(currentDropOffLocation).setPickupItems(pickupItems);
        }

    }


    /**
     * Appends with no duplicate check, so a feature clicked twice appears twice. onFeatureRemoved
     * drops every copy.
     */
    @Override
    public void onFeatureClicked(LoadFeature feature) {
        features.add(feature);
        Timber.d("ret feature clicked and size : " + features.size());
    }


    /**
     * Removes every entry with the feature's id. The i-- revisits the same index after a removal,
     * so adjacent duplicates are not skipped.
     */
    @Override
    public void onFeatureRemoved(LoadFeature feature) {
        for (int i = 0; i < features.size(); i++) {
            if (features.get(i).getId().intValue() == feature.getId().intValue()) {
                features.remove(i);
                i--;
            }
        }
    }


    /**
     * Adds an empty item row. The work runs on the UI thread because initialize's timer calls this
     * from a background thread. When rows exist, their typed values are first copied into
     * pickupItems, so they are kept in the list before the adapter receives the longer list.
     */
    @OnClick(R.id.bt_add_PickupItem)
    public void addPickupItem() {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                Timber.d("ret pickupItems size : " + ((PickupItemAdapter) rvPickupItems.getAdapter()).getItemCount());

                if (((PickupItemAdapter) rvPickupItems.getAdapter()).getItemCount() > 0) {
                    // store the values entered for the existing items first
                    boolean isVaild = getPickupItem();

                    if( isVaild){
                        PickupItem pickupItem = new PickupItem();
                        pickupItems.add(pickupItem);
                        pickupsItemAdapter.setTabCollection(pickupItems);
                    }

                } else {
                    PickupItem pickupItem = new PickupItem();
                    pickupItems.add(pickupItem);
                    pickupsItemAdapter.setTabCollection(pickupItems);
                }
            }
        });
    }


    /**
     * Copies every item row's quantity, length, width and height into pickupItems at the same
     * index, and returns true whenever it finishes. Blank fields become 0; for example, quantity
     * "3" and length "" give pieces 3 and length 0.0, while non-numeric text throws. pickupItems
     * must hold at least as many entries as the adapter, in the same order.
     */
    public Boolean getPickupItem() {

        rvPickupItems.getChildCount();

        int m = ((PickupItemAdapter) rvPickupItems.getAdapter()).getItemCount();

        Timber.d("ret getPickupItems size : " + m);

        for (int i = 0; i <= m - 1; i++) {

            // Each row is fetched from the adapter by position, not from the RecyclerView's
            // children.
            View parentLayout = pickupsItemAdapter.getViewHolderByPos(i);

            EditText edhight = parentLayout.findViewById(R.id.ed_height);

            Timber.d("ret items index : " + i + " -- hight -- " + edhight.getText().toString() );

            int piecesInt = ((EditText) parentLayout.findViewById(R.id.ed_quantity)).getText().toString().equals("") ? 0 : Integer.parseInt(((EditText)parentLayout.findViewById(R.id.ed_quantity)).getText().toString());
            pickupItems.get(i).setPieces(piecesInt);
            double  lengthInt = ( (EditText)parentLayout.findViewById(R.id.ed_length)).getText().toString().equals("") ? 0 : Double.parseDouble(((EditText)parentLayout.findViewById(R.id.ed_length)).getText().toString());
            pickupItems.get(i).setLength(lengthInt);
            double widthInt = ((EditText) parentLayout.findViewById(R.id.ed_width)).getText().toString().equals("") ? 0 : Double.parseDouble(((EditText)parentLayout.findViewById(R.id.ed_width)).getText().toString());
            pickupItems.get(i).setWidth(widthInt);

            double hiegt = edhight.getText().toString().equals("") ? 0 : Double.parseDouble(edhight.getText().toString());

            pickupItems.get(i).setHeight(hiegt);
        }

        return true;
    }


    /**
     * Saves the form, shows the spinner for half a second and then goes back to the add-freight
     * screen.
     */
    @OnClick(R.id.bt_return)
    public void returnToEditDropOffs() {

        saveTheDataSectionIntoMainModel(currentPickupLocation);

        showProgress();

        // The timer task runs off the UI thread. hideProgress posts itself to the UI thread, and
        // navigateToAddFreight is posted there too, as a fragment must be created on it.
        timerForReturnToEdit = new Timer();
        timerForReturnToEdit.schedule(new TimerTask() {
            @Override
            public void run() {
                hideProgress();

                getActivity().runOnUiThread(() -> ((HomeActivity) getActivity()).navigateToAddFreight());
            }
        }, 500);
    }


    /**
     * Keeps express and the model's express flag in step with whichever radio button ends up
     * checked. A click that leaves a button unchecked changes nothing.
     */
    @OnClick({R.id.rb_standard, R.id.rb_express})
    public void onRadioButtonClicked(RadioButton radioButton) {
        boolean checked = radioButton.isChecked();
        int i = radioButton.getId();
        if (i == R.id.rb_express) {
            if (checked) {
                express = true;
                ((HomeActivity) getActivity()).getAddLoad().setExpress(true);
            }
        } else if (i == R.id.rb_standard) {
            if (checked) {
                express = false;
                ((HomeActivity) getActivity()).getAddLoad().setExpress(false);
            }
        }
    }


    /**
     * Marks one item row's field as invalid: the matching error text is shown and the input
     * background turns red. field must be "height", "length", "width" or "pieces"; any other name
     * is ignored.
     */
    public void errorItems(int position, String field, String message) {

        if (field.equals("height")) {
            View parentLayout = pickupsItemAdapter.getViewHolderByPos(position);
            ( (TextView) parentLayout.findViewById(R.id.tv_height_error)).setText(message);
            ( (TextView) parentLayout.findViewById(R.id.tv_height_error)).setVisibility(View.VISIBLE);
            parentLayout.findViewById(R.id.view_hieght).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
        } else if (field.equals("length")) {
            View parentLayout = pickupsItemAdapter.getViewHolderByPos(position);
            ( (TextView) parentLayout.findViewById(R.id.tv_length_error)).setText(message);
            ( (TextView) parentLayout.findViewById(R.id.tv_length_error)).setVisibility(View.VISIBLE);
            parentLayout.findViewById(R.id.view_length).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
        } else if (field.equals("width")) {
            View parentLayout = pickupsItemAdapter.getViewHolderByPos(position);
            ( (TextView) parentLayout.findViewById(R.id.tv_width_error)).setText(message);
            ( (TextView) parentLayout.findViewById(R.id.tv_width_error)).setVisibility(View.VISIBLE);
            parentLayout.findViewById(R.id.view_width).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
        } else if (field.equals("pieces")) {
            View parentLayout = pickupsItemAdapter.getViewHolderByPos(position);
            ( (TextView) parentLayout.findViewById(R.id.tv_pieces_error)).setText(message);
            ( (TextView) parentLayout.findViewById(R.id.tv_pieces_error)).setVisibility(View.VISIBLE);
            parentLayout.findViewById(R.id.view_quantity).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
        }
    }


    /**
     * Page-level error for the price. The other page-level error methods below work the same way,
     * and resetErrors clears them all.
     */
    public void errorPrice(String message) {
        ((TextView) fragmentView.findViewById(R.id.tv_price_error)).setText(message);
        ((TextView) fragmentView.findViewById(R.id.tv_price_error)).setVisibility(View.VISIBLE);
        fragmentView.findViewById(R.id.view_price).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
    }


    public void errorLoadingMeters(String message) {
        ((TextView) fragmentView.findViewById(R.id.tv_ldm_error)).setText(message);
        ((TextView) fragmentView.findViewById(R.id.tv_ldm_error)).setVisibility(View.VISIBLE);
        fragmentView.findViewById(R.id.view_ldm).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
    }


    public void errorWeight(String message) {
        ((TextView) fragmentView.findViewById(R.id.tv_total_weight_error)).setText(message);
        ((TextView) fragmentView.findViewById(R.id.tv_total_weight_error)).setVisibility(View.VISIBLE);
        fragmentView.findViewById(R.id.view_weight).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
    }


    public void errorFeatures(String message) {
        ((TextView) fragmentView.findViewById(R.id.tv_feature_error)).setText(message);
        ((TextView) fragmentView.findViewById(R.id.tv_feature_error)).setVisibility(View.VISIBLE);
    }


    @Override
    public void errorUseTemplate() {

    }


    /**
     * Clears item-row and page-level errors. The page-level fields are reset inside the row loop,
     * so with zero item rows nothing at all is cleared, and with several rows they are reset once
     * per row.
     */
    public void resetErrors() {
        rvPickupItems.getChildCount();

        int m = ((PickupItemAdapter) rvPickupItems.getAdapter()).getItemCount();

        for (int i = 0; i <= m - 1; i++) {

            View parentLayout = pickupsItemAdapter.getViewHolderByPos(i);

            ( (TextView) parentLayout.findViewById(R.id.tv_height_error)).setText("");
            ( (TextView) parentLayout.findViewById(R.id.tv_height_error)).setVisibility(View.INVISIBLE);
            parentLayout.findViewById(R.id.view_hieght).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

            ( (TextView) parentLayout.findViewById(R.id.tv_pieces_error)).setText("");
            ( (TextView) parentLayout.findViewById(R.id.tv_pieces_error)).setVisibility(View.INVISIBLE);
            parentLayout.findViewById(R.id.view_quantity).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

            ( (TextView) parentLayout.findViewById(R.id.tv_length_error)).setText("");
            ( (TextView) parentLayout.findViewById(R.id.tv_length_error)).setVisibility(View.INVISIBLE);
            parentLayout.findViewById(R.id.view_length).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

            ((TextView) parentLayout.findViewById(R.id.tv_width_error)).setText("");
            ( (TextView) parentLayout.findViewById(R.id.tv_width_error)).setVisibility(View.INVISIBLE);
            parentLayout.findViewById(R.id.view_width).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

            ( (TextView) parentLayout.findViewById(R.id.tv_pieces_error)).setText("");
            ((TextView) parentLayout.findViewById(R.id.tv_pieces_error)).setVisibility(View.INVISIBLE);
            parentLayout.findViewById(R.id.view_quantity).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

            ( (TextView) fragmentView.findViewById(R.id.tv_price_error)).setText("");
            ((TextView)fragmentView.findViewById(R.id.tv_price_error)).setVisibility(View.INVISIBLE);
            fragmentView.findViewById(R.id.view_price).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

            ( (TextView) fragmentView.findViewById(R.id.tv_ldm_error)).setText("");
            ( (TextView) fragmentView.findViewById(R.id.tv_ldm_error)).setVisibility(View.INVISIBLE);
            fragmentView.findViewById(R.id.view_ldm).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

            ( (TextView) fragmentView.findViewById(R.id.tv_total_weight_error)).setText("");
            ( (TextView) fragmentView.findViewById(R.id.tv_total_weight_error)).setVisibility(View.INVISIBLE);
            fragmentView.findViewById(R.id.view_weight).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

            ( (TextView) fragmentView.findViewById(R.id.tv_feature_error)).setText("");
            ((TextView) fragmentView.findViewById(R.id.tv_feature_error)).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Saves the current pickup's data before leaving, so the model keeps what was typed.
     */
    @OnClick(R.id.bt_cancel)
    public void cancel() {
        saveTheDataSectionIntoMainModel(currentPickupLocation);
        ((HomeActivity) getActivity()).navigateToAddFreight();
    }


    @Override
    public void onAddressFinished(int position, String address) {
    }


    @Override
    public void onAddressFinished(int position, String address, City city) {
    }


    @Override
    public void onDateClicked(Boolean selectedFrom, CalenderDateOnlyDialogue.ClickListener dateClickListener, EditText editText, Boolean callVisibilityChanged) {
    }


    /**
     * Swaps the toolbar for the assign panel on the UI thread and then fills the panel.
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


    protected void hideAssignSection() {
        toolbar.setVisibility(View.VISIBLE);
        llAssignSection.setVisibility(View.GONE);
    }


    /**
     * Fills the assign panel from the added load's id, the add-load model, the current carrier and
     * the stored login. It needs a current carrier with a subscription and a non-null logo value,
     * and at least one pickup and one drop-off in the model.
     */
    protected void renderAssignSection() {
        tvLoad.setText("#" + ((HomeActivity) getActivity()).getLoadLoad());
        tvLoadTypeAccept.setText(((HomeActivity) getActivity()).getAddLoad().getExpress() ? getActivity().getResources().getString(R.string.express) : getActivity().getResources().getString(R.string.standard));
        tvTotalDistance.setText(((HomeActivity) getActivity()).getAddLoad().getTotalDistance() + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.km));

        // The logo arrives as Base64 text. When it is blank or the literal text null, no logo
        // bitmap is shown.
        byte[] decodedString = Base64.decode(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo().toString(), Base64.DEFAULT);

        Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
        ivLogo.setImageBitmap((String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo().toString()).equals("") || String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo().toString()).equals("null")) ? null : decodedByte);
        tvCarrierName.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName() == null ? "" : ((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName());
        // A carrier with a company name is labelled a company; otherwise it is labelled a
        // self-employed driver.
        tvCarrierType.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName() != null ? getActivity().getResources().getString(R.string.company) : getActivity().getResources().getString(R.string.self_employee_driver));
        tvRate.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating() == null ? "0" : String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating()));
        tvRateLogist.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating() != null ? String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating()) : "0");

        // Shows the lookup name of the carrier's first truck type, matched to the vehicle lookups
        // by id.
        if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes() != null && ((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().size() != 0) {
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().get(0).getId() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {
                    tvTruckType.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
                }
            }
        }

        // The price is shown as the euro sign followed by the model's own price.
        tvPrice.setText(getActivity().getResources().getString(R.string.currency_euro) + ((HomeActivity) getActivity()).getAddLoad().getOwnPrice());
        if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating() != null) {
            tvRate.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating()));
        }

        tvDateTime.setText(((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getFromTime().toString());
        tvNote.setText(((HomeActivity) getActivity()).getAddLoad().getNotes());
        tvAddressPickup.setText(((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getAddress1());

        tvDateRangePickup2.setText("from " + ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getFromTime());
        tvTimeRangePickup2.setText("to " + ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getToTime());
        tvAddressDropOff.setText(((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getAddress1());

        tvDateRangeDropOff2.setText("from " + ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getFromTime());
        tvRimeRangeDropOff2.setText("to " + ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getToTime());

        UserLogin userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);

        Timber.d("ret Username : " + userLogin.getUsername());

        tvYourEmail.setText((userLogin.getUsername() == null) ? "" : userLogin.getUsername().toString());

        tvClientEmail.setText((((HomeActivity) getActivity()).getCurrentCarrier().getUsername() != null) ? ((HomeActivity) getActivity()).getCurrentCarrier().getUsername() : "");



    }


    /**
     * Checkbox mirrors: each handler copies its box's state into a boolean field that assignNow
     * reads.
     */
    @OnCheckedChanged(R.id.ch_crm_logo)
    protected void crmWithCompanyLog(CompoundButton button, boolean checked) {
        if (checked) {
            crmWithCompanyLog = true;

        } else {
            crmWithCompanyLog = false;
        }
    }


    @OnCheckedChanged(R.id.ch_bill_logo)
    protected void billWithCompanyLog(CompoundButton button, boolean checked) {
        if (checked) {
            billWithCompanyLog = true;

        } else {
            billWithCompanyLog = false;
        }
    }


    @OnCheckedChanged(R.id.ch_commercial_register)
    protected void commercialRegisterConcern(CompoundButton button, boolean checked) {

        if (checked) {
            isChCommercialRegister = true;

        } else {
            isChCommercialRegister = false;
        }
    }


    @OnCheckedChanged(R.id.ch_insurance_information)
    protected void insuranceInformation(CompoundButton button, boolean checked) {
        if (checked) {
            isChInsuranceInformation = true;

        } else {
            isChInsuranceInformation = false;
        }
    }


    @OnCheckedChanged(R.id.ch_euro_transparent)
    protected void euroTransparent(CompoundButton button, boolean checked) {
        if (checked) {
            isChEuroTransparent = true;

        } else {
            isChEuroTransparent = false;
        }
    }


    @OnCheckedChanged(R.id.ch_gps)
    protected void gps(CompoundButton button, boolean checked) {
        if (checked) {
            gps = true;
        } else {
            gps = false;
        }
    }


    @OnCheckedChanged(R.id.ch_transshipment)
    protected void transshipment(CompoundButton button, boolean checked) {
        if (checked) {
            trans = true;
        } else {
            trans = false;
        }
    }


    @OnCheckedChanged(R.id.ch_pallet_exchange)
    protected void pallet(CompoundButton button, boolean checked) {
        if (checked) {
            pallet = true;
        } else {
            pallet = false;
        }
    }


    /**
     * Sends a PENDING direct-offer assignment of the added load to the current carrier. It carries
     * the GPS, transshipment and pallet flags and the CMR, bill of lading, euro transport,
     * commercial register and insurance flags from the checkboxes. Termination days are parsed
     * only when the field is not blank; non-numeric text throws.
     */
    @OnClick(R.id.bt_assign)
    protected void assignNow() {
        GetAssign getAssign = new GetAssign();
        Load load = new Load();

        load.setId(((HomeActivity) getActivity()).getLoadLoad());
        load.setRequireGps(gps);
        load.setAllowTransshipment(trans);
        load.setPalletExchange(pallet);
        getAssign.setLoad(load);
        getAssign.setCarrierId(((HomeActivity) getActivity()).getCurrentCarrier().getId());

        if (!edTerminationId.getText().toString().trim().equals("")) {
            getAssign.setTerminationDays(Integer.parseInt(edTerminationId.getText().toString().trim()));
        }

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

        if (isChEuroTransparent) {
            getAssign.setEuroTransport(true);
        } else {
            getAssign.setEuroTransport(false);
        }

        if (isChCommercialRegister) {
            getAssign.setCommertialRegisteration(true);
        } else {
            getAssign.setCommertialRegisteration(false);
        }

        if (isChInsuranceInformation) {
            getAssign.setInsuranceConfirmation(true);
        } else {
            getAssign.setInsuranceConfirmation(false);
        }

        getAssign.setOrderStatus("PENDING");
        getAssign.setOrderSource("DIRECT_OFFER");

        presenter.assign(((HomeActivity) getActivity()).getCurrentCarrier(), ((HomeActivity) getActivity()).getLoadLoad(), getAssign);
    }


    /**
     * After a successful assignment, the dialog text is built from the load id and the user is
     * taken to the pending freights list.
     */
    protected void showSuccessAssign(String message) {

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).navigateToMyFreightsPending();

            }
        };

        ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.shipment_request_success1) + " " + ((HomeActivity) getActivity()).getLoadLoad() + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.shipment_request_success2), runnable);


    }


    protected void showErrorAssign(String message) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(message);
    }


    /**
     * Opens the load template dialog with the list from renderTemplatesLoads. That list is still
     * null if the request has not answered yet.
     */
    @OnClick(R.id.tv_truck_templates)
    protected void showRecurring() {
        ((HomeActivity) getActivity()).ShowTemplateLoadsDialogue(sendTemplatesLoads, this, this);
    }


    /**
     * Applies a load template. Its items replace pickupItems with their ids cleared, loading
     * meters are set only when present, weight is always set, and truck types are reselected by
     * renderTruckTypes. The template's own item objects are changed and reused, not copied.
     */
    @Override
    public void onTemplateSelected(SendTemplatesLoads sendTemplate) {

        Timber.d("ret sendTemplate : " + (sendTemplate.getPickupItems() != null ? sendTemplate.getPickupItems().size() : 0));

        pickupItems = new ArrayList<>();

        if (sendTemplate.getPickupItems() != null) {
            for (int i = 0; i < sendTemplate.getPickupItems().size(); i++) {
                sendTemplate.getPickupItems().get(i).setId(null);
                pickupItems.add(sendTemplate.getPickupItems().get(i));
            }

            pickupsItemAdapter.setTabCollection(pickupItems);
        }

        if (sendTemplate.getLoadingMeters() != null) {
            edLdm.setText(String.valueOf(sendTemplate.getLoadingMeters()));
        }

        edWeight.setText(String.valueOf(sendTemplate.getWeight()));

        renderTruckTypes(sendTemplate);
    }


    @OnCheckedChanged(R.id.ch_recurring)
    protected void recurringChanged(CompoundButton button, boolean checked) {



        if (checked) {
            savedRecurringLoad = true;
        } else {
            savedRecurringLoad = false;
        }


    }


    /**
     * Creates the list on first use. The same equipment can be added more than once.
     */
    @Override
    public void onEquipmentClicked(Equipment equipment) {

        if (truckEquipments == null){
            truckEquipments = new ArrayList<>();
            truckEquipments.add(equipment);
        }else{
            truckEquipments.add(equipment);
        }

    }


    @Override
    public void onEquipmentRemoved(Equipment equipment) {

        if (truckEquipments != null){
            for (int i = 0; i < truckEquipments.size(); i++) {
                if (truckEquipments.get(i).getId() == equipment.getId()) {
                    truckEquipments.remove(i);
                }
            }
        }

    }


    /**
     * Great-circle distance in km between two points, by the spherical law of cosines, rounded to
     * two decimals and returned as text. The arc in degrees times 60 gives nautical miles, times
     * 1.1515 gives statute miles, and times 1.609344 gives km. For example, two equator points one
     * degree of longitude apart give 1 * 60 * 1.1515 * 1.609344 = 111.18958, returned as "111.19".
     */
    public String calculateDistance(GeoPoint geoPointStart, GeoPoint geoPointDest) {

        double theta = geoPointStart.getLongitude() - geoPointDest.getLongitude();
        double dist = Math.sin(deg2rad(geoPointStart.getLatitude())) * Math.sin(deg2rad(geoPointDest.getLatitude())) + Math.cos(deg2rad(geoPointStart.getLatitude())) * Math.cos(deg2rad(geoPointDest.getLatitude())) * Math.cos(deg2rad(theta));
        // Clamped to [-1, 1] because floating-point rounding can push the cosine just past 1 for
        // very close points, where acos would return NaN.
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515 * 1.609344;
        // Rounds to hundredths: 111.18958 * 100 rounds to 11119, and dividing by 100 gives 111.19.
        dist = Math.round(dist * 100);
        dist = dist / 100;
        return String.valueOf(dist);
    }


    /*::  This function converts decimal degrees to radians             :*/

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }


    /*::  This function converts radians to decimal degrees             :*/

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }


    /**
     * Remembers the partner's email and adds the load for an external partner. assignExternal uses
     * the stored email afterwards.
     */
    public void assignToExternal(String email) {

        externalEmail = email;

        presenter.addFreightWithAssignToExternalPartner(((HomeActivity) getActivity()).getAddLoad());
    }


    /**
     * Once the load exists, a pay-attention dialog asks for confirmation. An external assignment
     * is then sent with the stored email and the user's company, names and mobile from the stored
     * login, keyed by the new load id carried in the message.
     */
    protected void assignExternal(SendSuccessAddModel sendSuccessAddModel) {

        Runnable onAssignExternal = new Runnable() {
            @Override
            public void run() {


                userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);

                getAssignExternal = new GetAssignExternal();

                getAssignExternal.setUsername(externalEmail);
                getAssignExternal.setCompanyName(userLogin.getSubscription().getCompanyName());
                getAssignExternal.setFirstName(userLogin.getFirstName());
                getAssignExternal.setLastName(userLogin.getLastName());
                getAssignExternal.setMobile(userLogin.getContact().getMobile());

                presenter.assignToExternal(getAssignExternal, sendSuccessAddModel.getMessage());

            }
        };

        ((HomeActivity) getActivity()).ShowPayAttentionDialogue(onAssignExternal);
    }

    // renders the truck types of a selected load template

    protected void renderTruckTypes(SendTemplatesLoads sendTemplatesLoads) {

        // Selects a template's truck types. Each template type is matched by id to the vehicle
        // lookups, which yields both the names joined for the spinner and the lookup entries for
        // truckTypeTemps; the first name is shown. A template with no truck types only rebuilds
        // the name list.
        List<TruckType> truckTypesModel = sendTemplatesLoads.getTruckTypes();

        if (truckTypesModel == null) {
            truckTypes = new ArrayList<>();

            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                truckTypes.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
            }
        } else {
            Timber.d("ret spTruckTypes :  not null");

            truckTypes = new ArrayList<>();

            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                truckTypes.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
            }

            ArrayAdapter<String> adapterForTruckTypes = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, truckTypes);

            adapterForTruckTypes.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

            spTruckTypes.setAdapter(adapterForTruckTypes);

            if (sendTemplatesLoads.getTruckTypes() != null) {
                List<String> trucks = new ArrayList<>();
                truckTypeTemps = new ArrayList<>();
                for (int i = 0; i < sendTemplatesLoads.getTruckTypes().size(); i++) {
                    for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); j++) {
                        if (sendTemplatesLoads.getTruckTypes().get(i).getId() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getId()) {
                            trucks.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getValue());
                            truckTypeTemps.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j));
                        }
                    }

                }

                String selectedTruck = "";

                for (int i = 0; i < trucks.size(); i++) {

                    Timber.d("ret ret spTruckTypes loop 1 : " + trucks.get(i));

                    if (i == (trucks.size() - 1)) {
                        selectedTruck += trucks.get(i);
                    } else {
                        selectedTruck += trucks.get(i) + "-";
                    }

                }

                // At least one template type must have matched a lookup id here, or get(0) throws.
                tvTruckType.setText(trucks.get(0));

                spTruckTypes.setItems(truckTypes, selectedTruck, new MultiSpinner.MultiSpinnerListener() {

                    @Override
                    public void onItemsSelected(boolean[] selected) {

                        Timber.d("ret spTruckTypes onItemSelected k ** 2 : " + spTruckTypes.getSelectedItem().toString());

                        List<String> items = Arrays.asList(spTruckTypes.getSelectedItem().toString().split("-"));

                        truckTypeTemps = new ArrayList<>();
                        for (int j = 0; j < items.size(); j++) {
                            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                                if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue().equals(items.get(j))) {
                                    Timber.d("ret spTruckTypes onItemSelected 2 : " + spTruckTypes.getSelectedItemId());

                                    truckTypeTemps.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i));
                                }
                            }
                        }

                        // Same spinner-text rebuild of truckTypeTemps as elsewhere; the first
                        // selected type's name is shown.
                        tvTruckType.setText(truckTypeTemps.get(0).getValue());
                        Glide.with(getActivity().getApplicationContext()).load(ImageBuilder.getTruckImage(Integer.valueOf(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(spTruckTypes.getAdapter().getCount() - 1).getId()))).into(iv_truck);
                    }

                }, trucks);

            } else {
                spTruckTypes.setSelection(spTruckTypes.getAdapter().getCount() - 1);
                tvTruckType.setText(truckTypeTemps.get(spTruckTypes.getAdapter().getCount() - 1).getValue());
            }
        }
    }


    /**
     * Steps back through the selected truck types and stops at index 0, updating the name and
     * image together.
     */
    @OnClick(R.id.ll_left)
    protected void onLeft() {
        if (truckTypeTemps != null) {
            if (currentTruckIndex != 0) {
                --currentTruckIndex;
                tvTruckType.setText(truckTypeTemps.get(currentTruckIndex).getValue());
                Glide.with(getActivity().getApplicationContext()).load(ImageBuilder.getTruckImage(Integer.valueOf(truckTypeTemps.get(currentTruckIndex).getId()))).into(iv_truck);
            }
        }
    }


    /**
     * Steps forward and stops at the last index: with 3 types and index 2, nothing changes.
     */
    @OnClick(R.id.ll_right)
    protected void onRight() {
        if (truckTypeTemps != null) {
            if (currentTruckIndex < (truckTypeTemps.size() - 1)) {
                ++currentTruckIndex;
                tvTruckType.setText(truckTypeTemps.get(currentTruckIndex).getValue());
                Glide.with(getActivity().getApplicationContext()).load(ImageBuilder.getTruckImage(Integer.valueOf(truckTypeTemps.get(currentTruckIndex).getId()))).into(iv_truck);
            }
        }
    }
}
