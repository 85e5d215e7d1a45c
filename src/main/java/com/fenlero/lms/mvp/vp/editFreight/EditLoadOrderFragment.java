/*
 * Lets the user edit an existing load order: pickup and dropoff cards with a map and distance,
 * plus a details section for cargo items, features, package type, truck types, price, weight,
 * loading meters and notes. The load being edited comes from the hosting HomeActivity's
 * getCurrentLoad(), and the fragment also reads HomeActivity's getLookups() and getAddLoad(). Map
 * taps and typed addresses (geocoded over Retrofit) move the pickup and dropoff points, and the
 * route is redrawn between the first pickup and first dropoff. On update, a delayed task copies
 * the form and card rows into getAddLoad(), checks the route flag, has the presenter validate, and
 * then sends it through presenter.addFreight. configureScope must run in onCreate before
 * onCreateView, which binds views and then calls initialize, setupViewsComponents and
 * renderUiComponents in that order.
 */
package com.fenlero.lms.mvp.vp.editFreight;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Destination;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.DestinationPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GetAddFreight;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.Pickup;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.PickupPerson;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.Equipment;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadPackageType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupItem;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.fenlero.lms.domain.model.heremaps.HereMapGeoPoint;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.DropoffsAdapterListener;
import com.fenlero.lms.listeners.FeatureLoadAdapterListener;
import com.fenlero.lms.listeners.PickupDropOffAdapterListener;
import com.fenlero.lms.listeners.PickupsAdapterListener;
import com.fenlero.lms.mvp.vp.map.MapRouteFragmentView;
import com.fenlero.lms.mvp.vp.searchVehicles.SearchVehiclesActivity;
import com.fenlero.lms.subscribe.SubscribeActivity;
import com.fenlero.lms.views.adapters.DropoffEditAdapter;
import com.fenlero.lms.views.adapters.DropoffsInfoAdapter;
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
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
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
 * Serves as the presenter's view and as the listener for the map, the card adapters and the
 * feature adapter, so all of those call straight back into these methods. Most methods cast
 * getActivity() to HomeActivity, so the fragment only works inside that activity.
 */
public class EditLoadOrderFragment extends
        BaseFragment<EditLoadOrderPresenter> implements EditLoadContract.AddLoadView,MapUpdateCallBack,
        PickupDropOffAdapterListener,FeatureLoadAdapterListener, PickupsAdapterListener, DropoffsAdapterListener {

    /**
     * Scroll container for the whole form; card clicks scroll it to the top, and
     * showCheckErrorForm anchors its snackbar on it.
     */
    @BindView(R.id.add_load_form)
    protected ScrollView addFreightFormView;
    @BindView(R.id.add_load_progress)
    protected View progressView;

    /**
     * Request code passed to ActivityCompat.requestPermissions in loadMap; the grant result is
     * delivered to the activity with this code, not to this fragment.
     */
    private static final int REQUEST_CODE_ASK_PERMISSIONS = 1;
    /**
     * Root of the inflated layout, kept so error methods can find form-wide views and show
     * snackbars, and handed to MapRouteFragmentView when the map is built.
     */
    View fragmentView;
    private Unbinder unbinder;
    @BindView(R.id.ll_route)
    LinearLayout llRoute;
    @BindView(R.id.tv_route)
    TextView tvRoute;
    @BindView(R.id.iv_route)
    ImageView ivRoute;
    @BindView(R.id.form_route)
    LinearLayout formRoute;
    /**
     * Must match formRoute's visibility, because toggleRoute decides whether to open or close from
     * this flag alone; initialize shows the route form to match the initial true.
     */
    private Boolean routeVisible = true;
    @BindView(R.id.ll_details)
    LinearLayout llDetails;
    @BindView(R.id.iv_details)
    ImageView ivDetails;
    @BindView(R.id.tv_details)
    TextView tvDetails;
    @BindView(R.id.form_details)
    LinearLayout formDetails;
    /**
     * Starts false to match initialize collapsing formDetails; toggleDetails and openDetails keep
     * the flag and the view in step.
     */
    private Boolean detailsVisible = false;
    @BindView(R.id.tv_address_map)
    TextView tvAddressMap;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.rv_pickups)
    RecyclerView rvPickups;
    @BindView(R.id.rv_dropoff)
    RecyclerView rvDropoffs;
    /**
     * Read from the "freightId" argument in onCreate; stays 0 when there are no arguments or the
     * key is missing.
     */
    private int freightId;

    @BindView(R.id.ll_error_pickups)
    LinearLayout llErrorPickups;
    @BindView(R.id.ll_error_dropoffs)
    LinearLayout llErrorDropoffs;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.sp_truck_types)
    MultiSpinner spTruckTypes;
    @BindView(R.id.sp_trailer_types)
    Spinner spTrailerTypes;
    @BindView(R.id.sp_packages)
    Spinner spPackages;
    @BindView(R.id.rb_express)
    RadioButton rbExpress;
    @BindView(R.id.rb_standard)
    RadioButton rbStandard;
    @BindView(R.id.rg_standard_express)
    RadioGroup rgStandardExpress;
    @BindView(R.id.ch_recurring)
    AppCompatCheckBox chRecurring;
    @BindView(R.id.ch_recurring_load)
    AppCompatCheckBox chRecurringLoad;
    @BindView(R.id.ed_additional_info)
    EditText edNote;
    @BindView(R.id.ed_price)
    EditText edPrice;
    @BindView(R.id.ed_weight)
    EditText edWeight;
    @BindView(R.id.ed_ldm)
    EditText edLdm;
    @BindView(R.id.tv_price_label)
    TextView tvPriceLabel;
    @BindView(R.id.tv_weight_label)
    TextView tvWeightLabel;
    @BindView(R.id.tv_ldm_label)
    TextView tvLdmLabel;
    @BindView(R.id.rv_pickups2)
    RecyclerView rvPickupsInfo;
    @BindView(R.id.tv_carrier_loadowner)
    TextView tvCarrierLoadowner;
    @BindView(R.id.rv_dropoffs2)
    RecyclerView rvDropoffsInfo;
    @BindView(R.id.tv_pickup_num)
    TextView tvPickupNum;
    @BindView(R.id.tv_pickup1_address)
    TextView tvPickup1Address;
    @BindView(R.id.rv_pickup_items)
    RecyclerView rvPickupItems;
    @BindView(R.id.rv_features)
    RecyclerView rvFeatures;
    @BindView(R.id.tv_update)
    TextView tvUpdate;

    /**
     * The two edit adapters hold the editable pickup and dropoff cards; their row views are read
     * back field by field in renderPickupWithoutMap and renderDropOffWithoutMap and marked red by
     * the error methods.
     */
    PickupEditAdapter pickupAdapter;
    DropoffEditAdapter dropoffAdapter;
    PickupItemAdapter pickupsItemAdapter;
    FeaturesLoadAdapter featureAdapter;
    /**
     * Compact info lists of pickups and dropoffs; their click callbacks (onPickupClicked,
     * onDropoffClicked) switch which point the details section works on.
     */
    PickupsInfoAdapter pickupsInfoAdapter;
    DropoffsInfoAdapter dropoffsInfoAdapter;
    CalenderDialogue.ClickListener edDateFromDestListener,edDateToDestListener,edDateFromListener,edDateToListener;
    /**
     * Rebuilt on every saveTheDataSectionIntoMainModel call from the ids in features and then
     * stored in getAddLoad().
     */
    List<LoadFeature> featuresLoad;
    private Feature feature;
    /**
     * Its ids are copied into featuresLoad by saveTheDataSectionIntoMainModel, and its size is
     * logged by the feature callbacks.
     */
    private List<Feature> features = new ArrayList<>();
    @Inject
    DialogueCity dialogueCities;
    @Inject
    DialogueDrivers dialogueDrivers;
    @Inject
    DialogueCountry dialogueCountry;
    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;
    @Inject
    DialogueBrand dialogueBrand;
    @Inject
    DialogueModel dialogueModel;
    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    DialogueType dialogueType;
    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;
    @Inject
    DialogueTemplate dialogueTemplate;
    @Inject
    DialogueMap dialogueMapPickup;
    @Inject
    DialogueMap dialogueMapDest;
    @Inject
    DialogueTruck dialogueTruck;
    private Integer bidsCount;
    private Integer ownPrice;
    private TruckType truckType;
    private City cityDest;
    private Country countryDest;
    private PickupPerson pickupPerson;
    private DestinationPerson destinationPerson;
    private LoadPackageType loadPackageType;
    private Pickup pickup;
    private City cityDestPerson;
    private Country countryDestPerson;
    private Destination destination;

    /**
     * Callback handed to MapRouteFragmentView with each route; when run it shows getAddLoad()'s
     * total distance in km and copies that value onto the current load. It is replaced each time a
     * route is drawn.
     */
    Runnable runnableRoute;
    /**
     * Stays null until renderMap runs, which happens only after every permission in loadMap is
     * granted; mapClicked, drawRoute and the geocoding callbacks call into it.
     */
    private MapRouteFragmentView m_mapFragmentView;
    /**
     * Parsed in initialize from the login JSON stored in the presenter's preferences; its id and
     * subscription id decide which company name the header shows.
     */
    UserLogin userLogin;
    private String status;
    private Boolean usetTemplate=false, express=false,usetTemplateRecurring=false;
    private Boolean recurringRouteSave=false;
    private Boolean recurringLoadSave=false;
    private Boolean gpsTracked=false;
    private Boolean availableVehiclesSacn=false;
    private Boolean visible=false;
    private String templateName;
    private Boolean templateSaved=false;

    private String recurringTemplateName;
    /**
     * Index of the pickup and dropoff currently chosen in the info lists; -1 means none is chosen
     * and makes updateLoad skip copying items. initialize sets both to 0, and onPickupClicked and
     * onDropoffClicked move them.
     */
    int currentPickupLocation=-1;
    int currentDropOffLocation=-1;
    /**
     * Set by the card click callbacks to say what the next map tap changes: "" means nothing is
     * waiting (mapClicked only shows a hint), "pickup" moves a pickup, and any other non-empty
     * value is handled as a dropoff.
     */
    String currentType="";
    /**
     * Geo points kept in the same order as the load's pickup and dropoff points, so index i always
     * belongs to point i; renderPickupWithoutMap and renderDropOffWithoutMap write them back by
     * index, and the geocoding callbacks replace single entries.
     */
    List<GeoPoint> geoPointsPickup=new ArrayList<>();
    List<GeoPoint> geoPointsDropOff=new ArrayList<>();
    List<PickupPoint> pickupPoints=new ArrayList<>();
    List<DropoffPoint> dropoffPoints=new ArrayList<>();
    /**
     * Index of the card that was last clicked; mapClicked, the render methods and the geocoding
     * callbacks all write to the point at this index.
     */
    int currentPosition;
    GeoCoordinate destinationGeo,pickupGeo;
    City city,cityDropoff;
    /**
     * Parts of the last reverse-geocoded pickup address, filled by renderPickupCurrent and
     * renderPickup; the Dropoff-suffixed fields on the next line hold the same for dropoffs.
     */
    String address="",cityString="",state="",country="",postalCode="",knownName="";
    String addressDropoff="",cityDropoffString="",stateDropoff="",countryDropoff="",postalCodeDropoff="",knownNameDropoff="";
    GeoPoint currentGeoPoint;
    /**
     * Items currently shown in rvPickupItems; getPickupItem writes row i into element i, so the
     * list needs at least as many elements as the adapter has rows.
     */
    List<PickupItem> pickupItems = new ArrayList<>();
    List<PickupItem> dropOffItems = new ArrayList<>();
    List<String> loadsPackages = new ArrayList<>();
    List<String>  truckEquipments= new ArrayList<>();
    List<String> truckTypes = new ArrayList<>();
    List<TruckType> truckTypeTemps;
    /**
     * timer holds the delayed task scheduled by updateLoad; it is cancelled before each reschedule
     * and in onDestroyView.
     */
    Timer timer,timerMap;
    EditFreightActivity act;
    GetAddFreight getAddFreight;
    Boolean saveRecurringRoute=false,savedRecurringLoad=false;
    /**
     * The framework recreates fragments through this no-argument constructor, so inputs come
     * through the arguments Bundle read in onCreate.
     */
    public  EditLoadOrderFragment() {
        // Required empty public constructor
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView, because initialize already calls
        // presenter.getPreference().
        configureScope();


        final Bundle arguments = getArguments();
        if (arguments != null) {
            // Falls back to 0 when the key is absent.
            freightId=arguments.getInt("freightId",0);

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (container != null) {
            // Empties the container before inflating, so only this fragment's layout remains in
            // it.
            container.removeAllViews();
        }
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        fragmentView = inflater.inflate(R.layout.fragment_edit_load, container, false);
        // Binding has to come before the three calls below, since each of them reads @BindView
        // fields.
        unbinder = ButterKnife.bind(this, fragmentView);
        // Order matters: initialize loads the point lists, setupViewsComponents creates the
        // adapters, and renderUiComponents fills those adapters from the lists.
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
     * Reads the load being edited from HomeActivity into the fragment's lists and sets the
     * starting look of the route and details sections.
     */
    private void initialize() {
        tvUpdate.setText(((HomeActivity) getActivity()).getResources().getString(R.string.inform_partner));
        toolbarTitle.setText(((HomeActivity) getActivity()).getResources().getString(R.string.update_load_details));

        // Gson turns the stored login JSON into UserLogin; the comparison below unboxes ids with
        // intValue(), so the user, owner and subscription ids must not be null.
        userLogin= new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        // The label shows the driver's company when the user is neither the load owner nor in the
        // owner's subscription and a driver is assigned. Otherwise it shows the owner's company.
        if(userLogin.getId().intValue()!=((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getId().intValue()&&userLogin.getSubscription().getId().intValue()!=((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getId().intValue()){
            // Both inner branches show the driver's subscription company, whether or not the
            // driver has an id.
            if(((HomeActivity) getActivity()).getCurrentLoad().getDriver()!=null){
                if(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId()!=null){
                    tvCarrierLoadowner.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName());
                }else{
                    tvCarrierLoadowner.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getSubscription().getCompanyName());
                }
            }else{
                tvCarrierLoadowner.setText(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName());
            }
        }else{
            tvCarrierLoadowner.setText(((HomeActivity) getActivity()).getCurrentLoad().getLoadOwner().getSubscription().getCompanyName());
        }
        // Both indices start at the first point, and the item lookups below use them, so the load
        // needs at least one pickup and one dropoff, or get(0) throws IndexOutOfBoundsException.
        currentPickupLocation=0;
        currentDropOffLocation=0;
        pickupPoints = ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints();
        dropoffPoints = ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints();
        // Built in point order, so geoPointsPickup.get(i) and geoPointsDropOff.get(i) belong to
        // pickup i and dropoff i.
        for (int i = 0; i < ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().size(); i++){
            geoPointsPickup.add(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(i).getGeoPoint());
        }
        for (int i = 0; i < ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().size(); i++) {
            geoPointsDropOff.add(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(i).getGeoPoint());
        }
        Timber.d("ret pickups ============================= : "+ pickupPoints.size());
        Timber.d("ret dropoffs ============================= : "+ dropoffPoints.size());
        // Items of the first pickup and first dropoff, which are the ones selected after the index
        // reset above.
        pickupItems = ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(currentPickupLocation).getPickupItems();
        dropOffItems = ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(currentDropOffLocation).getPickupItems();
        // Route section starts expanded (grey header, up arrow) and details collapsed (pink
        // header, down arrow), matching the initial routeVisible and detailsVisible values.
        formRoute.setVisibility(View.VISIBLE);
        llRoute.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_grey_light));
        ivRoute.setImageResource(R.drawable.arrow_up);
        tvRoute.setTextColor(getActivity().getResources().getColor(R.color.lms_pink));
        formDetails.setVisibility(View.GONE);
        llDetails.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_pink));
        ivDetails.setImageResource(R.drawable.arrow_bottom);
        tvDetails.setTextColor(getActivity().getResources().getColor(R.color.lms_white));

    }
    /**
     * Creates the adapters for the six lists and attaches a vertical LinearLayoutManager to each;
     * it must run before renderUiComponents, which fills these adapters.
     */
    public void setupViewsComponents() {
        // The edit adapters get this fragment as click listener and HomeActivity through setAct.
        pickupAdapter=new PickupEditAdapter(getActivity());
        pickupAdapter.setOnItemClickListener(this);
        pickupAdapter.setAct(((HomeActivity) getActivity()));
        rvPickups.setAdapter(pickupAdapter);
        rvPickups.setLayoutManager(new LinearLayoutManager(getActivity()));

        dropoffAdapter=new DropoffEditAdapter(getActivity());
        dropoffAdapter.setOnItemClickListener(this);
        dropoffAdapter.setAct(((HomeActivity) getActivity()));
        rvDropoffs.setAdapter(dropoffAdapter);
        rvDropoffs.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The info adapters get the fragment both as a constructor argument and as click listener,
        // plus the lookups they use to show values.
        pickupsInfoAdapter = new PickupsInfoAdapter(getActivity(),this);
        pickupsInfoAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        pickupsInfoAdapter.setOnItemClickListener(this);
        rvPickupsInfo.setAdapter(pickupsInfoAdapter);
        rvPickupsInfo.setLayoutManager(new LinearLayoutManager(getActivity()));

        dropoffsInfoAdapter = new DropoffsInfoAdapter(getActivity(),this);
        dropoffsInfoAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        dropoffsInfoAdapter.setOnItemClickListener(this);
        rvDropoffsInfo.setAdapter(dropoffsInfoAdapter);
        rvDropoffsInfo.setLayoutManager(new LinearLayoutManager(getActivity()));


        // The feature adapter receives the current load's own feature list, which onFeatureClicked
        // and onFeatureRemoved change and updateLoad sends; renderFeatures later gives it the full
        // lookup list to show.
        featureAdapter=new FeaturesLoadAdapter(getContext(),this, ((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures());
        rvFeatures.setAdapter(featureAdapter);
        rvFeatures.setLayoutManager(new LinearLayoutManager(getActivity()));

        pickupsItemAdapter=new PickupItemAdapter(getActivity());
        rvPickupItems.setAdapter(pickupsItemAdapter);
        rvPickupItems.setLayoutManager(new LinearLayoutManager(getActivity()));


        // The floating label is shown while the field has focus and stays visible after focus
        // leaves if text remains. It becomes INVISIBLE, which keeps its space, when focus leaves
        // and the trimmed text is empty, so input of spaces only counts as empty.
        edPrice.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvPriceLabel.setVisibility(View.VISIBLE);
                }else if(!hasFocus&&edPrice.getText().toString().trim().equals("") ){
                    tvPriceLabel.setVisibility(View.INVISIBLE);
                }else if(!hasFocus&&!edPrice.getText().toString().trim().equals("") ){

                    tvPriceLabel.setVisibility(View.VISIBLE);

                }
            }
        });

        // Same label rule as the price field, applied to the weight input.
        edWeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvWeightLabel.setVisibility(View.VISIBLE);
                }else if(!hasFocus&&edWeight.getText().toString().trim().equals("") ){
                    tvWeightLabel.setVisibility(View.INVISIBLE);
                }else if(!hasFocus&&!edWeight.getText().toString().trim().equals("") ){

                    tvWeightLabel.setVisibility(View.VISIBLE);

                }
            }
        });



        // Same label rule again, for the loading-meters input.
        edLdm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvLdmLabel.setVisibility(View.VISIBLE);
                }else if(!hasFocus&&edLdm.getText().toString().trim().equals("") ){
                    tvLdmLabel.setVisibility(View.INVISIBLE);
                }else if(!hasFocus&&!edLdm.getText().toString().trim().equals("") ){

                    tvLdmLabel.setVisibility(View.VISIBLE);

                }
            }
        });
    }


    @Override
    public void loadMap() {
        final String[] manifestPermission = {"android.permission.ACCESS_FINE_LOCATION",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.INTERNET", "android.permission.ACCESS_WIFI_STATE",
                "android.permission.ACCESS_NETWORK_STATE"};
        boolean granted =true;
        // Stops at the first permission not granted, because one missing permission is enough to
        // skip renderMap.
        for (String per : manifestPermission) {

            if (ContextCompat.checkSelfPermission(getActivity(),
                    per) != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }
        if (granted) {
            // Permissions are already available, start the map.
            renderMap();

        }else{
            // Runtime requests exist only from API 23; below that no request is made here and the
            // map is not built in this branch.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                ActivityCompat.requestPermissions(getActivity(), manifestPermission, REQUEST_CODE_ASK_PERMISSIONS);
            }
        }
    }

    /**
     * Creates the route map between the current load's first pickup and first dropoff and passes
     * runnableRoute, which puts the route's total distance on screen.
     */
    void renderMap(){
        runnableRoute=new Runnable() {
            @Override
            public void run() {
                tvDistance.setText(((HomeActivity) getActivity()).getAddLoad().getTotalDistance()+" Km");
                ((HomeActivity) getActivity()).getCurrentLoad().setTotalDistance(((HomeActivity) getActivity()).getAddLoad().getTotalDistance());
            }
        };
        // Both point lists are read at index 0, so this needs at least one pickup and one dropoff
        // with geo points.
        m_mapFragmentView = new MapRouteFragmentView(((HomeActivity) getActivity()),fragmentView,this,
                ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getGeoPoint(),
                ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getGeoPoint(),runnableRoute);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so coming back to this screen restores the hidden side
        // buttons and the edit title.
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
        // The task scheduled by updateLoad reads bound views, so it is cancelled here before
        // unbind clears those fields.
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
    @Override
    public void showProgress() {
        showProgress(true);
    }

    /**
     * Posts the change to the UI thread, so presenter callbacks can call showProgress and
     * hideProgress from any thread.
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
                // and hide the progress view.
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
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_edit_freight),null,false,true);
    }

    protected void configureScope() {
        // Builds the screen's Dagger component from the app-wide LmsComponent (created with
        // LmsModule over the application) and EditLoadOrderModule bound to this fragment, then
        // injects this fragment's @Inject fields.
        DaggerEditLoadOrderComponent.builder().lmsComponent(
                DaggerService.<LmsComponent>createComponent(LmsComponent.class,
                        new LmsModule((LmsApplication) getActivity().getApplication())))
                .editLoadOrderModule(new EditLoadOrderModule(this)).build().inject(this);
        // Links the presenter back to this view; presenter callbacks such as errorPickups depend
        // on it.
        presenter.setView(this);
    }

    /**
     * View click handler that forwards to navigateToForgetPassword.
     */
    public void onClickForgetPassword(View v) {
        navigateToForgetPassword();
    }

    /**
     * View click handler that opens SubscribeActivity through navigateToActivity, which finishes
     * the current activity.
     */
    public void onClickSubscribe(View v) {
        navigateToSubscribe();
    }
    @Override
    public void navigateToHome() {
        navigateToActivity(SearchVehiclesActivity.class);
    }

    @Override
    public void errorPickups(int position,String type,String message) {
        getActivity().runOnUiThread(() -> {
            showCheckErrorForm();
            // Each branch takes the row view from the adapter's getViewHolderByPos, so position
            // must be a card index the adapter can return.
            if (type.equals("zipcode")){
                View view = pickupAdapter.getViewHolderByPos(position);
                ((TextView)view.findViewById(R.id.tv_zip_code_error)).setText(message);
                ((TextView)view.findViewById(R.id.tv_zip_code_error)).setVisibility(View.VISIBLE);
                view.findViewById(R.id.view_zipcode).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
            }else if(type.equals("name")){
                View view = pickupAdapter.getViewHolderByPos(position);
                ((TextView)view.findViewById(R.id.tv_name_error)).setText(message);
                ((TextView)view.findViewById(R.id.tv_name_error)).setVisibility(View.VISIBLE);
                view.findViewById(R.id.view_full_name).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
            }else if(type.equals("phone")){
                View view = pickupAdapter.getViewHolderByPos(position);
                ((TextView)view.findViewById(R.id.tv_phone_error)).setText(message);
                ((TextView)view.findViewById(R.id.tv_phone_error)).setVisibility(View.VISIBLE);
                view.findViewById(R.id.view_phone_number).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
            }else if(type.equals("address1")){
                View view = pickupAdapter.getViewHolderByPos(position);
                ((TextView)view.findViewById(R.id.tv_address1_error)).setText(message);
                ((TextView)view.findViewById(R.id.tv_address1_error)).setVisibility(View.VISIBLE);
                view.findViewById(R.id.view_address1).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
            }else if(type.equals("address2")){
                View view = pickupAdapter.getViewHolderByPos(position);
                ((TextView)view.findViewById(R.id.tv_address2_error)).setText(message);
                ((TextView)view.findViewById(R.id.tv_address2_error)).setVisibility(View.VISIBLE);
                view.findViewById(R.id.view_address2).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
            }else if(type.equals("date")){
                View view = pickupAdapter.getViewHolderByPos(position);
                ((TextView)view.findViewById(R.id.tv_date_error)).setText(message);
                ((TextView)view.findViewById(R.id.tv_date_error)).setVisibility(View.VISIBLE);
                view.findViewById(R.id.view_date).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
            }
        });
    }
    @Override
    public void errorDropOffs(int position,String type,String message) {
        getActivity().runOnUiThread(() -> {
            showCheckErrorForm();
            if (type.equals("zipcode")){
                View view = dropoffAdapter.getViewHolderByPos(position);
                ((TextView)view.findViewById(R.id.tv_zip_code_error)).setText(message);
                ((TextView)view.findViewById(R.id.tv_zip_code_error)).setVisibility(View.VISIBLE);
                view.findViewById(R.id.view_zipcode).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
            }else if(type.equals("name")){
                View view = dropoffAdapter.getViewHolderByPos(position);
                ((TextView)view.findViewById(R.id.tv_name_error)).setText(message);
                ((TextView)view.findViewById(R.id.tv_name_error)).setVisibility(View.VISIBLE);
                view.findViewById(R.id.view_full_name).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
            }else if(type.equals("phone")){
                View view = dropoffAdapter.getViewHolderByPos(position);
                ((TextView)view.findViewById(R.id.tv_phone_error)).setText(message);
                ((TextView)view.findViewById(R.id.tv_phone_error)).setVisibility(View.VISIBLE);
                view.findViewById(R.id.view_phone_number).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
            }else if(type.equals("address1")){
                View view = dropoffAdapter.getViewHolderByPos(position);
                ((TextView)view.findViewById(R.id.tv_address1_error)).setText(message);
                ((TextView)view.findViewById(R.id.tv_address1_error)).setVisibility(View.VISIBLE);
                view.findViewById(R.id.view_address1).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
            }else if(type.equals("address2")){
                View view = dropoffAdapter.getViewHolderByPos(position);
                ((TextView)view.findViewById(R.id.tv_address2_error)).setText(message);
                ((TextView)view.findViewById(R.id.tv_address2_error)).setVisibility(View.VISIBLE);
                view.findViewById(R.id.view_address2).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
            }else if(type.equals("date")){
                View view = dropoffAdapter.getViewHolderByPos(position);
                ((TextView)view.findViewById(R.id.tv_date_error)).setText(message);
                ((TextView)view.findViewById(R.id.tv_date_error)).setVisibility(View.VISIBLE);
                view.findViewById(R.id.view_date).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
            }
        });
    }
    @Override
    public void successAddFreight() {
        getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.add_load_form),getActivity().getResources().getString(R.string.edit_freight_success), Snackbar.LENGTH_SHORT)
                .show());

        ((HomeActivity)getActivity()).navigateToMyFreightsPending();

    }

    @Override
    public void errorAddFreightFailure(String message) {
        ((HomeActivity)getActivity()).ShowErrorDialogue(message);
    }
    @Override
    public void fillLookups(Lookups lookups) {
        // Only shows a confirmation snackbar; the lookups this screen uses are read from
        // HomeActivity.getLookups().
        getActivity().runOnUiThread(() -> Snackbar.make(fragmentView.findViewById(R.id.add_load_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show());
    }
    @Override
    public void renderUiComponents() {
        loadMap();
        renderPickups();
        renderDropOffs();
        renderPickupInfo();
        renderDropOffInfo();
        renderPickupItems();
        renderFeatures();
        renderOther();
    }

    @Override
    public void renderPickups() {
        // Lookups are set before the points, so the adapter has them when it binds the pickup
        // cards.
        pickupAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        pickupAdapter.setTabCollection(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints());
    }
    @Override
    public void renderDropOffs() {
        dropoffAdapter.setLookups(((HomeActivity) getActivity()).getLookups());

        dropoffAdapter.setTabCollection(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints());
    }

    @Override
    public void renderPickupInfo() {
        pickupsInfoAdapter.setTabCollection(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints());
    }
    @Override
    public void renderDropOffInfo() {
        dropoffsInfoAdapter.setTabCollection(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints());
    }
    @Override
    public void renderPickupItems() {
        // Shows the items of the pickup at currentPickupLocation, which is 0 right after
        // initialize.
        pickupsItemAdapter.setTabCollection(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(currentPickupLocation).getPickupItems());
    }
    @Override
    public void renderFeatures() {
        // The adapter lists every feature from the lookups; which ones count as chosen comes from
        // the load's feature list given in setupViewsComponents.
        featureAdapter.setTabCollection(((HomeActivity) getActivity()).getLookups().getLoadFeatures());
    }
    @Override
    public void renderOther() {
        // Shows the presenter's calculated distance between the first pickup and first dropoff
        // right away; when a route is drawn, runnableRoute replaces it with the route's total
        // distance.
        tvDistance.setText(presenter.calculateDistance(pickupPoints.get(0).getGeoPoint(),dropoffPoints.get(0).getGeoPoint())+" Km");
        // The express field mirrors the load so updateLoad sends the same value unless a radio
        // button changes it.
        express = ((HomeActivity) getActivity()).getCurrentLoad().getExpress();
        if (((HomeActivity) getActivity()).getCurrentLoad().getExpress()){
            rbExpress.setChecked(true);
        }else{
            rbStandard.setChecked(true);
        }
        // The checkboxes are only touched when the saved flag is true; otherwise they stay as the
        // layout sets them.
        recurringRouteSave = ((HomeActivity) getActivity()).getCurrentLoad().getRecurringRouteSelected();
        if(recurringRouteSave){
            chRecurring.setChecked(recurringRouteSave);
        }
        recurringLoadSave = ((HomeActivity) getActivity()).getCurrentLoad().getRecurringLoadSelected();
        if(recurringLoadSave){
            chRecurringLoad.setChecked(recurringLoadSave);
        }

        // String.valueOf turns a null value into the text "null", so these four fields show that
        // text when the load has no value.
        edNote.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getNotes()));
        edPrice.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getOwnPrice()));
        edWeight.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getWeight()));
        edLdm.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getLoadingMeters()));


        // Spinner entries are the package type values in lookup order, so spinner position i
        // matches getLoadPackageTypes().get(i).
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().size(); i++)
            loadsPackages.add(((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i).getValue());
        ArrayAdapter<String> packagesAdapter = new ArrayAdapter<String>
                (getActivity(), android.R.layout.simple_spinner_item, loadsPackages);
        packagesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spPackages.setAdapter(packagesAdapter);
        // Maps the selected spinner text back to its lookup entry by value; if two package types
        // share a value, the later one wins because the loop does not stop at the first match.
        spPackages.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                for(int i = 0; i <((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().size(); i++){
                    if(((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i).getValue().
                            equals(spPackages.getSelectedItem().toString())){
                        loadPackageType=((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i);
                    }
                }

            }
            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // Preselects the spinner row whose lookup id equals the load's package type id and stores
        // that type, so updateLoad has a package type even if the user never touches the spinner.
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().size(); i++)
        {
            if(((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i).getId().intValue()==
                    ((HomeActivity) getActivity()).getCurrentLoad().getLoadPackageType().getId().intValue()){
                loadPackageType =((HomeActivity) getActivity()).getCurrentLoad().getLoadPackageType();
                spPackages.setSelection(i);
            }
        }
        truckTypeTemps= new ArrayList<>();
        // Keeps, in load order, each lookup vehicle type whose id matches one of the load's truck
        // types; the lookup side's getId() is compared with == against an int, which unboxes it to
        // a number comparison.
        for (int i = 0; i < ((HomeActivity) getActivity()).getCurrentLoad().getTruckTypes().size(); i++)
        {
            for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); j++) {
                if(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getId()==
                        ((HomeActivity) getActivity()).getCurrentLoad().getTruckTypes().get(i).getId().intValue()){
                    TruckType truckType = new TruckType();
                    truckType.setId(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getId());
                    truckType.setValue(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getValue());
                    truckTypeTemps.add(truckType);
                }
            }
        }
        Timber.d("ret spTruckTypes 2 : "+ new Gson().toJson(((HomeActivity) getActivity()).getCurrentLoad().getTruckTypes()));
        List<String> selectedTrucks= new ArrayList<>();
        // Same id match as above, collecting only the display values that mark the spinner's
        // preselected entries.
        for (int i = 0; i < ((HomeActivity) getActivity()).getCurrentLoad().getTruckTypes().size(); i++)
        {
            for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); j++) {
                if(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getId()==
                        ((HomeActivity) getActivity()).getCurrentLoad().getTruckTypes().get(i).getId().intValue()){
                    selectedTrucks.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getValue());

                }
            }
        }
        Timber.d("ret spTruckTypes 3 : "+ new Gson().toJson(selectedTrucks));
        String selectedTruck="";
        // Joins the values with "-" and no trailing separator, e.g. ["Box", "Tautliner"] becomes
        // "Box-Tautliner"; a single value stays as it is, and no values give "".
        for (int i = 0; i < selectedTrucks.size(); i++){
            if(i==selectedTrucks.size()-1){
                selectedTruck += selectedTrucks.get(i);
            }else{
                selectedTruck += selectedTrucks.get(i)+"-";
            }
        }
        Timber.d("ret spTruckTypes selectedTruck == : "+  selectedTruck);
        truckTypes = new ArrayList<>();
        // Every lookup vehicle type value, in lookup order, becomes a choice in the multi-select
        // spinner and in the trailer spinner below.
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++)
            truckTypes.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
        Timber.d("ret spTruckTypes selectedTruck === : "+ new Gson().toJson(truckTypes));

        // The spinner gets the choices, the joined text and the selected values; its listener
        // rebuilds truckTypeTemps each time the selection changes.
        spTruckTypes.setItems(truckTypes, selectedTruck, new MultiSpinner.MultiSpinnerListener() {
            @Override
            public void onItemsSelected(boolean[] selected) {
                Timber.d("ret spTruckTypes onItemSelected ** : "+spTruckTypes.getSelectedItem().toString());
                // Reverses the join by splitting the spinner's text at "-", then maps each part
                // back to its lookup entry by exact value; a value that itself contains "-" would
                // be split into parts that match nothing.
                List<String> selectedTrucks = Arrays.asList(spTruckTypes.getSelectedItem().toString().split("-"));
                truckTypeTemps = new ArrayList<>();
                for (int j = 0; j < selectedTrucks.size(); j++) {
                    for (int k = 0; k < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); k++) {
                        if(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(k).getValue().equals(selectedTrucks.get(j))){
                            Timber.d("ret spTruckTypes onItemSelected : "+spTruckTypes.getSelectedItemId());
                            truckTypeTemps.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(k));
                        }
                    }
                }
            }
        }, selectedTrucks);

        // The trailer spinner reuses the same vehicle type values; no selection listener is set on
        // it.
        ArrayAdapter<String> trailerAdapter = new ArrayAdapter<String>
                (getActivity(), android.R.layout.simple_spinner_item, truckTypes);
        trailerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTrailerTypes.setAdapter(trailerAdapter);
    }
    @Override
    public void renderUiComponents(Freight freight) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                freight.getTemplateSelected().booleanValue();
            }
        });

    }
    private void addFreight(GetAddLoad getAddLoad) {
        // Closes the keyboard before handing the load to the presenter.
        hideSoftInput();
        presenter.addFreight(getAddLoad);
    }
    private void hideSoftInput() {
        // When nothing has focus, a new View stands in so hideSoftInputFromWindow still has a view
        // whose window token it can be given.
        InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        if (null == view) { view = new View(getActivity()); }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    private void showProgressApi13(final boolean show) {
        // Duration is the platform's short animation time, so the fade matches system animations.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Sets the target visibility at once, fades alpha to 1 or 0, and sets the same visibility
        // again when the fade ends.
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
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
     * Starts mClass in a new task that clears the old one, with a fade in and fade out.
     */
    private void navigateToActivity(Class mClass) {
        Intent intent = new Intent(getActivity(), mClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The hosting activity is finished before the new one starts, so going back does not
        // return to this screen.
        getActivity().finish();
        // From API 16 the fade is passed as ActivityOptions; older versions apply it through
        // overridePendingTransition after startActivity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intent,
                    ActivityOptions.makeCustomAnimation(getActivity(), android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        } else {
            startActivity(intent);
            getActivity().overridePendingTransition(android.R.anim.fade_in,
                    android.R.anim.fade_out);
        }
    }

    private void populateAutoComplete() {


    }


    public void addFreightNow() {

    }
    public void scaleDialogue(Dialog dialog) {
        // Stretches the dialog to the full screen width as reported by the default display, and to
        // match-parent height.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        dialog.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }
    @OnClick(R.id.tv_update)
    public void updateLoad() {
        // Both sections are expanded before the delayed task reads their fields.
        openRoute();
        openDetails();
        // Cancelling the previous timer means several taps within 2 seconds lead to a single send.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();
        // The task runs once, 2000 ms after scheduling, on the Timer's own background thread.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {

                ((HomeActivity) getActivity()).getAddLoad().setNotes(edNote.getText().toString().trim());
                ((HomeActivity) getActivity()).getAddLoad().setExpress(express);
                ((HomeActivity) getActivity()).getAddLoad().setWeight(!edWeight.getText().toString().trim().equals("") ? Double.parseDouble(edWeight.getText().toString().trim()):0);
                ((HomeActivity) getActivity()).getAddLoad().setOwnPrice(!edPrice.getText().toString().trim().equals("") ? Double.parseDouble(edPrice.getText().toString().trim()):0.0);

                // Items are copied only when a pickup (or dropoff below) is selected;
                // getPickupItem and getDropOffItem always return true, so the inner checks always
                // pass.
                if(currentPickupLocation!=-1){
                    if(getPickupItem()){
                        renderPickupWithoutMap();
                        ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(currentPickupLocation).setPickupItems(pickupItems);
                    }
                }

                if(currentDropOffLocation!=-1){
                    if(getDropOffItem()){
                        renderDropOffWithoutMap();
                        ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(currentDropOffLocation).setPickupItems(dropOffItems);
                    }
                }
                // Empty or exactly "0" loading meters are sent as null, and any other text is
                // parsed as a double: "" and "0" give null, "13.6" gives 13.6, and "0.0" is parsed
                // to 0.0 because only the exact text "0" is treated as empty.
                if(edLdm.getText().toString().trim().equals("")||edLdm.getText().toString().trim().equals("0")){
                    ((HomeActivity) getActivity()).getAddLoad().setLoadingMeters(null);
                }else{
                    ((HomeActivity) getActivity()).getAddLoad().setLoadingMeters(!edLdm.getText().toString().trim().equals("") ? Double.parseDouble(edLdm.getText().toString().trim()):(double)0);
                }
                com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType truckType = new com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType();
                truckType.setId(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(0).getId());
                // The package type sent carries only the id of loadPackageType, which the spinner
                // listener or the initial match in renderOther has set.
                LoadPackageType packageType = new LoadPackageType();
                packageType.setId(loadPackageType.getId());
                ((HomeActivity) getActivity()).getAddLoad().setLoadPackageType(packageType);
                // A one-element equipment list holding the id 1 is sent with every update.
                List<Equipment> equipments = new ArrayList<>();
                Equipment equipment = new Equipment();
                equipment.setId(1);
                equipments.add(equipment);
                ((HomeActivity) getActivity()).getAddLoad().setEquipments(equipments);
                ((HomeActivity) getActivity()).getAddLoad().setId(((HomeActivity) getActivity()).getCurrentLoad().getId());
                ((HomeActivity) getActivity()).getAddLoad().setLoadFeatures(((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures());

                // The edit is sent only when HomeActivity reports the route as successful;
                // otherwise the user gets a snackbar and an error dialog with the wrong-route
                // message.
                if(((HomeActivity) getActivity()).getRouteSuccessAddLoad()){
                    Timber.d("ret route add load 2 : ");

                    // Only when the presenter accepts the assembled load are the country objects
                    // rebuilt and the load sent.
                    Boolean validData =presenter.validateAddLoad(((HomeActivity) getActivity()).getAddLoad());
                    if (validData){
                        // The first pickup's and the first dropoff's country are replaced by new
                        // sentLookups.Country objects holding the same id and value before
                        // sending.
                        com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country selectedCountry0 = new com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country();
                        selectedCountry0.setId(((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getCountry().getId());
                        selectedCountry0.setValue(((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getCountry().getValue());
                        ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).setCountry(selectedCountry0);
                        com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country selectedCountry = new com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country();
                        selectedCountry.setId(((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getCountry().getId());
                        selectedCountry.setValue(((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getCountry().getValue());
                        ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).setCountry(selectedCountry);
                        presenter.addFreight(((HomeActivity) getActivity()).getAddLoad());
                    }
                }else{
                    Timber.d("ret route add load 3 : ");
                    Snackbar.make(fragmentView.findViewById(R.id.container), R.string.wrong_route, Snackbar.LENGTH_SHORT).show();
                    ((HomeActivity)getActivity()).ShowErrorRouteDialogue(getActivity().getResources().getString(R.string.wrong_route));
                }
            }
        }, 2000);
    }
    @OnClick(R.id.tv_cancel)
    public void cancel() {
        ((HomeActivity)getActivity()).navigateToMyFreightsPending();
    }

    /**
     * Stores the pickup coordinate only; nothing is drawn or sent here.
     */
    public void setPickup(GeoCoordinate geo){
        this.pickupGeo = geo;
    }
    /**
     * Asks the presenter for the destination.
     */
    public void getDestination(){
        presenter.getDestination();
    }
    /**
     * Stores the destination coordinate, then calls addFreightNow.
     */
    public void setDestination(GeoCoordinate geo){
        this.destinationGeo = geo;
        addFreightNow();
    }


    @Override
    public void showLoader() {
        showProgress();
    }

    @Override
    public void updateMap() {

    }

    @Override
    public void mapClicked(PointF pointF) {

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Timber.d("ret render current position : "+currentPosition+ " -- rvPickup size : "+((PickupEditAdapter) rvPickups.getAdapter()).getItemCount());

                // Converts the tap's screen pixel into a map coordinate.
                GeoCoordinate geo =m_mapFragmentView.pixelToGeo(pointF);
                // Without an earlier card click the tap only shows a hint snackbar.
                if(currentType.equals("")){
                    Snackbar.make(fragmentView, getActivity().getString(R.string.pin_on_map), Snackbar.LENGTH_SHORT).show();
                } else {
                    currentGeoPoint = GeoPoint.builder()
                            .id(0)
                            .latitude(geo.getLatitude())
                            .longitude(geo.getLongitude())
                            .build();

                    if(currentType.equals("pickup")){
                        // The pending type is cleared at once, so each card click allows exactly
                        // one map tap.
                        currentType = "";

                        ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(currentPosition).getGeoPoint().setLatitude(currentGeoPoint.getLatitude());
                        ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(currentPosition).getGeoPoint().setLongitude(currentGeoPoint.getLongitude());
                        ((Button)pickupAdapter.getViewHolderByPos(currentPosition).findViewById(R.id.bt_pin_map)).setBackground(getResources().getDrawable(R.drawable.edittext_rounded_1_grey));

                        m_mapFragmentView.drawLocationByIcon(String.valueOf(geo.getLatitude()),
                                String.valueOf(geo.getLongitude()), 0, "pickup");
                        // With a single pickup renderPickupCurrent is used, which returns early
                        // when reverse geocoding finds no address; with several pickups
                        // renderPickup is used.
                        if(pickupPoints.size()==1){
                            renderPickupCurrent(presenter.LocationToAddress(geo),geo);
                        }else{
                            renderPickup(presenter.LocationToAddress(geo),geo);
                        }

                    }else{
                        // Any pending type other than "pickup" ends up here and is treated as a
                        // dropoff.
                        currentType = "";

                        ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(currentPosition).getGeoPoint().setLatitude(currentGeoPoint.getLatitude());
                        ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(currentPosition).getGeoPoint().setLongitude(currentGeoPoint.getLongitude());
                        ((Button) dropoffAdapter.getViewHolderByPos(currentPosition).findViewById(R.id.bt_pin_map_dropoff)).setBackground(getResources().getDrawable(R.drawable.edittext_rounded_1_grey));

                        m_mapFragmentView.drawLocationByIcon(String.valueOf(geo.getLatitude()),
                                String.valueOf(geo.getLongitude()), 0, "dropoff");

                        if(dropoffPoints.size()==1){
                            renderDropOffCurrent(presenter.LocationToAddress(geo),geo);
                        }else{
                            renderDropOff(presenter.LocationToAddress(geo),geo);
                        }
                        runnableRoute=new Runnable() {
                            @Override
                            public void run() {
                                tvDistance.setText(((HomeActivity) getActivity()).getAddLoad().getTotalDistance()+" Km");
                                ((HomeActivity) getActivity()).getCurrentLoad().setTotalDistance(((HomeActivity) getActivity()).getAddLoad().getTotalDistance());
                            }
                        };
                        // The route always joins the first pickup and the first dropoff, whichever
                        // dropoff was tapped.
                        m_mapFragmentView.drawRoute(pickupPoints.get(0).getGeoPoint(),dropoffPoints.get(0).getGeoPoint(),runnableRoute);
                        // Shows the presenter's calculated distance at once; runnableRoute
                        // overwrites it with the route's total when it runs.
                        tvDistance.setText(presenter.calculateDistance(pickupPoints.get(0).getGeoPoint(),dropoffPoints.get(0).getGeoPoint())+" Km");
                    }

                }
            }
        });

    }

    /**
     * Labels the map with the first address LocationToAddress finds for the map centre, if any.
     */
    @Override
    public void mapInitialized(GeoCoordinate geo) {
        List<Address> address = presenter.LocationToAddress(geo);
        if (address != null && !address.isEmpty()) {
            tvAddressMap.setText(address.get(0).getAddressLine(0));
        }
    }

    @Override
    public void updateMapByCenter(GeoPosition geo) {

    }


    /**
     * Fills the card at currentPosition from the first reverse-geocoded address: the address line
     * goes to address1, city and zip are set, and the new geo point takes the id of the load's
     * pickup at currentPickupLocation. The progress view is hidden first, so it also goes away
     * when nothing is found.
     */
    public void renderPickupCurrent(List<Address> address, GeoCoordinate geo){
        hideProgress();
        // Nothing is found for the coordinate, so the card keeps its current data.
        if (address == null || address.isEmpty()) {
            return;
        }
        GeoPoint geoPoint = GeoPoint.builder()
                .latitude(geo.getLatitude())
                .longitude(geo.getLongitude())
                .build();
        if (address!=null) {
            this.address = address.get(0).getAddressLine(0);
            this.city = new City();
            this.city.setValue(address.get(0).getLocality());
            this.city.setType("city");
            this.state = address.get(0).getAdminArea();
            this.country = address.get(0).getCountryName();
            this.postalCode = address.get(0).getPostalCode();
            this.knownName = address.get(0).getFeatureName();

        }


        // getMaxAddressLineIndex above 1 means three or more address lines (indices 0 to 2); then
        // address2 repeats the first line, otherwise it gets the feature name.
        if(address.get(0).getMaxAddressLineIndex()>1){
            pickupPoints.get(currentPosition).setAddress2(this.address);
        }else{
            pickupPoints.get(currentPosition).setAddress2(this.knownName);
        }

        // Country names are compared without case; if several lookup countries match, the last
        // wins, and if none matches, the card keeps its previous country.
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
            if(((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue().toLowerCase().equals(this.country.toLowerCase())){
                pickupPoints.get(currentPosition).setCountry(((HomeActivity) getActivity()).getLookups().getCountries().get(i));
            }
        }
        pickupPoints.get(currentPosition).setAddress1(this.address);
        pickupPoints.get(currentPosition).setCity(city.getValue());
        pickupPoints.get(currentPosition).setZipCode(postalCode);
        geoPoint.setId(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(currentPickupLocation).getId());
        pickupPoints.get(currentPosition).setGeoPoint(geoPoint);
        pickupAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        // The adapter gets its new data on the UI thread, because this method is also called from
        // code that may run elsewhere.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pickupAdapter.setTabCollection(pickupPoints);
            }
        });


    }

    /**
     * Same update as renderPickupCurrent, used when the load has more than one pickup.
     */
    public void renderPickup(List<Address> address, GeoCoordinate geo){
        hideProgress();
        GeoPoint geoPoint = GeoPoint.builder()
                .latitude(geo.getLatitude())
                .longitude(geo.getLongitude())
                .build();


        if (address!=null) {
            this.address = address.get(0).getAddressLine(0);
            this.city = new City();
            this.city.setValue(address.get(0).getLocality());
            this.city.setType("city");
            this.state = address.get(0).getAdminArea();
            this.country = address.get(0).getCountryName();
            this.postalCode = address.get(0).getPostalCode();
            this.knownName = address.get(0).getFeatureName();

        }


        if(address.get(0).getMaxAddressLineIndex()>1){
            pickupPoints.get(currentPosition).setAddress2(this.address);
        }else{
            pickupPoints.get(currentPosition).setAddress2(this.knownName);
        }

        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
            if(((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue().toLowerCase().equals(this.country.toLowerCase())){
                pickupPoints.get(currentPosition).setCountry(((HomeActivity) getActivity()).getLookups().getCountries().get(i));
            }
        }
        pickupPoints.get(currentPosition).setAddress1(this.address);
        pickupPoints.get(currentPosition).setCity(city.getValue());
        pickupPoints.get(currentPosition).setZipCode(postalCode);
        geoPoint.setId(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(currentPickupLocation).getId());
        pickupPoints.get(currentPosition).setGeoPoint(geoPoint);

        Timber.d("ret pickup points size : "+pickupPoints.size());
        pickupAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                pickupAdapter.setTabCollection(pickupPoints);
            }
        });
    }
    /**
     * Copies every pickup card's inputs into pickupPoints and gives that list to getAddLoad();
     * called by the update task before sending.
     */
    public void renderPickupWithoutMap(){

        rvPickups.getChildCount();
        // Walks every adapter position and reads each row view from getViewHolderByPos, so a view
        // must be available for every position.
        int itemCount = ((PickupEditAdapter) rvPickups.getAdapter()).getItemCount();

        for (int i=0; i <= itemCount-1; i++) {

            Timber.d("ret rvPickup view i === "+i);
            View view= pickupAdapter.getViewHolderByPos(i);
            if(i==0){
                // The country comes from the spinner's position used as an index into the lookup
                // countries, so the spinner must list them in the same order.
                pickupPoints.get(i).setCountry(((HomeActivity) getActivity()).getLookups().getCountries().get(((Spinner) view.findViewById(R.id.sp_country)).getSelectedItemPosition()));
                // The city spinner's selected item must be a City, since it is cast before its
                // value is read.
                pickupPoints.get(i).setCity(((City) ((Spinner) view.findViewById(R.id.sp_city)).getSelectedItem()).getValue());
                pickupPoints.get(i).setAddress1(((EditText) view.findViewById(R.id.ed_address1_pickup)).getText().toString().trim());
                pickupPoints.get(i).setAddress2(((EditText) view.findViewById(R.id.ed_address2_pickup)).getText().toString().trim());
                pickupPoints.get(i).setContactName(((EditText) view.findViewById(R.id.ed_full_name)).getText().toString().trim());
                pickupPoints.get(i).setCompanynamePrim(((EditText) view.findViewById(R.id.ed_company_name_prime)).getText().toString().trim());
                pickupPoints.get(i).setCompanynameSec(((EditText) view.findViewById(R.id.ed_company_name_secondary)).getText().toString().trim());
                pickupPoints.get(i).setZipCode(((EditText) view.findViewById(R.id.ed_zip_code)).getText().toString().trim());
                pickupPoints.get(i).setContactPhone(((EditText) view.findViewById(R.id.ed_phone_number)).getText().toString().trim());

                // A time is the trimmed date text, a space, the first five characters of the time
                // text and ":00"; e.g. a time text "08:30 AM" adds "08:30:00". A time text shorter
                // than five characters makes substring throw.
                pickupPoints.get(i).setFromTime(LocaleDate.create(((EditText) view.findViewById(R.id.ed_date_pickup)).getText().toString().trim()+" "+((EditText) view.findViewById(R.id.sp_time_from)).getText().toString().substring(0,5)+":00"));
                pickupPoints.get(i).setToTime(LocaleDate.create(((EditText) view.findViewById(R.id.ed_date_pickup)).getText().toString().trim()+" "+((EditText) view.findViewById(R.id.sp_time_to)).getText().toString().substring(0,5)+":00"));

                // The geo point comes from geoPointsPickup at the same index, so a coordinate set
                // by a map tap or geocoding must also be in that list to survive this step.
                pickupPoints.get(i).setGeoPoint(geoPointsPickup.get(i));
            }else{

                pickupPoints.get(i).setCountry(((HomeActivity) getActivity()).getLookups().getCountries().get(((Spinner) view.findViewById(R.id.sp_country)).getSelectedItemPosition()));
                pickupPoints.get(i).setCity(((City) ((Spinner) view.findViewById(R.id.sp_city)).getSelectedItem()).getValue());
                pickupPoints.get(i).setAddress1(((EditText) view.findViewById(R.id.ed_address1_pickup)).getText().toString().trim());
                pickupPoints.get(i).setAddress2(((EditText) view.findViewById(R.id.ed_address2_pickup)).getText().toString().trim());
                pickupPoints.get(i).setContactName(((EditText) view.findViewById(R.id.ed_full_name)).getText().toString().trim());
                pickupPoints.get(i).setCompanynamePrim(((EditText) view.findViewById(R.id.ed_company_name_prime)).getText().toString().trim());
                pickupPoints.get(i).setCompanynameSec(((EditText) view.findViewById(R.id.ed_company_name_secondary)).getText().toString().trim());
                pickupPoints.get(i).setZipCode(((EditText) view.findViewById(R.id.ed_zip_code)).getText().toString().trim());
                pickupPoints.get(i).setContactPhone(((EditText) view.findViewById(R.id.ed_phone_number)).getText().toString().trim());
                pickupPoints.get(i).setFromTime(LocaleDate.create(((EditText) view.findViewById(R.id.ed_date_pickup)).getText().toString().trim()+" "+((EditText) view.findViewById(R.id.sp_time_from)).getText().toString().substring(0,5)+":00"));
                pickupPoints.get(i).setToTime(LocaleDate.create(((EditText) view.findViewById(R.id.ed_date_pickup)).getText().toString().trim()+" "+((EditText) view.findViewById(R.id.sp_time_to)).getText().toString().substring(0,5)+":00"));
                pickupPoints.get(i).setGeoPoint(geoPointsPickup.get(i));
            }
        }
        ((HomeActivity) getActivity()).getAddLoad().setPickupPoints(pickupPoints);
    }
    /**
     * Dropoff counterpart of renderPickupCurrent: fills the dropoff card at currentPosition from
     * the first reverse-geocoded address and gives the geo point the id of the load's dropoff at
     * currentDropOffLocation.
     */
    public void renderDropOffCurrent(List<Address> address, GeoCoordinate geo){
        hideProgress();
        GeoPoint geoPoint = GeoPoint.builder()
                .latitude(geo.getLatitude())
                .longitude(geo.getLongitude())
                .build();

        if (address!=null) {
            this.addressDropoff = address.get(0).getAddressLine(0);
            this.cityDropoff = new City();
            this.cityDropoff.setValue(address.get(0).getLocality());
            this.cityDropoff.setType("city");
            this.stateDropoff = address.get(0).getAdminArea();
            this.countryDropoff = address.get(0).getCountryName();
            this.postalCodeDropoff = address.get(0).getPostalCode();
            this.knownNameDropoff = address.get(0).getFeatureName();

        }
        // Same rule as for pickups: three or more address lines put the first line into address2,
        // otherwise the feature name.
        if(address.get(0).getMaxAddressLineIndex()>1){
            dropoffPoints.get(currentPosition).setAddress2(this.addressDropoff);
        }else{
            dropoffPoints.get(currentPosition).setAddress2(this.knownNameDropoff);
        }

        // Case-insensitive country match; the last match wins, and with no match the card keeps
        // its country.
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
            if(((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue().toLowerCase().equals(this.countryDropoff.toLowerCase())){
                dropoffPoints.get(currentPosition).setCountry(((HomeActivity) getActivity()).getLookups().getCountries().get(i));
            }
        }
        dropoffPoints.get(currentPosition).setAddress1(this.addressDropoff);
        dropoffPoints.get(currentPosition).setCity(cityDropoff.getValue());
        dropoffPoints.get(currentPosition).setZipCode(postalCodeDropoff);
        geoPoint.setId(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(currentDropOffLocation).getId());
        dropoffPoints.get(currentPosition).setGeoPoint(geoPoint);
        dropoffAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dropoffAdapter.setTabCollection(dropoffPoints);
            }
        });

    }
    /**
     * Same update as renderDropOffCurrent, used when the load has more than one dropoff.
     */
    public void renderDropOff(List<Address> address, GeoCoordinate geo){
        hideProgress();
        GeoPoint geoPoint = GeoPoint.builder()
                .latitude(geo.getLatitude())
                .longitude(geo.getLongitude())
                .build();

        if (address!=null) {
            this.addressDropoff = address.get(0).getAddressLine(0);
            this.cityDropoff = new City();
            this.cityDropoff.setValue(address.get(0).getLocality());
            this.cityDropoff.setType("city");
            this.stateDropoff = address.get(0).getAdminArea();
            this.countryDropoff = address.get(0).getCountryName();
            this.postalCodeDropoff = address.get(0).getPostalCode();
            this.knownNameDropoff = address.get(0).getFeatureName();

        }
        if(address.get(0).getMaxAddressLineIndex()>1){
            dropoffPoints.get(currentPosition).setAddress2(this.addressDropoff);
        }else{
            dropoffPoints.get(currentPosition).setAddress2(this.knownNameDropoff);
        }

        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
            if(((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue().toLowerCase().equals(this.countryDropoff.toLowerCase())){
                dropoffPoints.get(currentPosition).setCountry(((HomeActivity) getActivity()).getLookups().getCountries().get(i));
            }
        }
        dropoffPoints.get(currentPosition).setAddress1(this.addressDropoff);
        dropoffPoints.get(currentPosition).setCity(cityDropoff.getValue());
        dropoffPoints.get(currentPosition).setZipCode(postalCodeDropoff);
        geoPoint.setId(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(currentDropOffLocation).getId());
        dropoffPoints.get(currentPosition).setGeoPoint(geoPoint);
        dropoffAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dropoffAdapter.setTabCollection(dropoffPoints);
            }
        });
    }

    /**
     * Dropoff counterpart of renderPickupWithoutMap: reads every dropoff card's inputs by
     * position, with the same country, city and time rules, then gives the list to getAddLoad().
     */
    public void renderDropOffWithoutMap(){
        int itemCount = ((DropoffEditAdapter) rvDropoffs.getAdapter()).getItemCount();

        for (int i=0; i <= itemCount-1; i++) {

            if(i==0){
                View view= dropoffAdapter.getViewHolderByPos(i);
                dropoffPoints.get(i).setCountry(((HomeActivity) getActivity()).getLookups().getCountries().get(((Spinner) view.findViewById(R.id.sp_country_drop)).getSelectedItemPosition()));
                dropoffPoints.get(i).setCity(((City) ((Spinner) view.findViewById(R.id.sp_city_drop)).getSelectedItem()).getValue());
                dropoffPoints.get(i).setAddress1(((EditText) view.findViewById(R.id.ed_address1_drop)).getText().toString().trim());
                dropoffPoints.get(i).setAddress2(((EditText) view.findViewById(R.id.ed_address2_drop)).getText().toString().trim());
                dropoffPoints.get(i).setContactName(((EditText) view.findViewById(R.id.ed_full_name_drop)).getText().toString().trim());
                dropoffPoints.get(i).setCompanynamePrim(((EditText) view.findViewById(R.id.ed_company_name_prime)).getText().toString().trim());
                dropoffPoints.get(i).setCompanynameSec(((EditText) view.findViewById(R.id.ed_company_name_secondary_drop)).getText().toString().trim());
                dropoffPoints.get(i).setZipCode(((EditText) view.findViewById(R.id.ed_zip_code_drop)).getText().toString().trim());
                dropoffPoints.get(i).setContactPhone(((EditText) view.findViewById(R.id.ed_phone_number_drop)).getText().toString().trim());
                // Same date and time rule as for pickups: trimmed date, a space, the first five
                // characters of the time text and ":00".
                dropoffPoints.get(i).setFromTime(LocaleDate.create(((EditText) view.findViewById(R.id.ed_date_drop)).getText().toString().trim()+" "+((EditText) view.findViewById(R.id.sp_time_from_drop)).getText().toString().substring(0,5)+":00"));
                dropoffPoints.get(i).setToTime(LocaleDate.create(((EditText) view.findViewById(R.id.ed_date_drop)).getText().toString().trim()+" "+((EditText) view.findViewById(R.id.sp_time_to_drop)).getText().toString().substring(0,5)+":00"));

                dropoffPoints.get(i).setGeoPoint(geoPointsDropOff.get(i));
                Timber.d("ret droupoff name : "+((EditText) view.findViewById(R.id.ed_full_name_drop)).getText().toString().trim());
            }else{
                View view= dropoffAdapter.getViewHolderByPos(i);
                dropoffPoints.get(i).setCountry(((HomeActivity) getActivity()).getLookups().getCountries().get(((Spinner) view.findViewById(R.id.sp_country_drop)).getSelectedItemPosition()));
                dropoffPoints.get(i).setCity(((City) ((Spinner) view.findViewById(R.id.sp_city_drop)).getSelectedItem()).getValue());
                dropoffPoints.get(i).setAddress1(((EditText) view.findViewById(R.id.ed_address1_drop)).getText().toString().trim());
                dropoffPoints.get(i).setAddress2(((EditText) view.findViewById(R.id.ed_address2_drop)).getText().toString().trim());
                dropoffPoints.get(i).setContactName(((EditText) view.findViewById(R.id.ed_full_name_drop)).getText().toString().trim());
                dropoffPoints.get(i).setCompanynamePrim(((EditText) view.findViewById(R.id.ed_company_name_prime)).getText().toString().trim());
                dropoffPoints.get(i).setCompanynameSec(((EditText) view.findViewById(R.id.ed_company_name_secondary_drop)).getText().toString().trim());
                dropoffPoints.get(i).setZipCode(((EditText) view.findViewById(R.id.ed_zip_code_drop)).getText().toString().trim());
                dropoffPoints.get(i).setContactPhone(((EditText) view.findViewById(R.id.ed_phone_number_drop)).getText().toString().trim());
                dropoffPoints.get(i).setFromTime(LocaleDate.create(((EditText) view.findViewById(R.id.ed_date_drop)).getText().toString().trim()+" "+((EditText) view.findViewById(R.id.sp_time_from_drop)).getText().toString().substring(0,5)+":00"));
                dropoffPoints.get(i).setToTime(LocaleDate.create(((EditText) view.findViewById(R.id.ed_date_drop)).getText().toString().trim()+" "+((EditText) view.findViewById(R.id.sp_time_to_drop)).getText().toString().substring(0,5)+":00"));

                dropoffPoints.get(i).setGeoPoint(geoPointsDropOff.get(i));
                Timber.d("ret droupoff name : "+((EditText) view.findViewById(R.id.ed_full_name_drop)).getText().toString().trim());
            }
        }
        ((HomeActivity) getActivity()).getAddLoad().setDropoffPoints(dropoffPoints);

    }

    @OnClick(R.id.ll_route)
    public  void toggleRoute(){
        if(routeVisible){
            formRoute.setVisibility(View.GONE);
            routeVisible=false;
            llRoute.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_pink));
            ivRoute.setImageResource(R.drawable.arrow_bottom);
            tvRoute.setTextColor(getActivity().getResources().getColor(R.color.lms_white));
        }else{
            formRoute.setVisibility(View.VISIBLE);
            routeVisible=true;
            llRoute.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_grey_light));
            ivRoute.setImageResource(R.drawable.arrow_up);
            tvRoute.setTextColor(getActivity().getResources().getColor(R.color.lms_pink));
        }
    }
    @OnClick(R.id.ll_details)
    public  void toggleDetails(){
        if(detailsVisible){
            formDetails.setVisibility(View.GONE);
            detailsVisible=false;
            llDetails.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_pink));
            ivDetails.setImageResource(R.drawable.arrow_bottom);
            tvDetails.setTextColor(getActivity().getResources().getColor(R.color.lms_white));
        }else{
            formDetails.setVisibility(View.VISIBLE);
            detailsVisible=true;
            llDetails.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_grey_light));
            ivDetails.setImageResource(R.drawable.arrow_up);
            tvDetails.setTextColor(getActivity().getResources().getColor(R.color.lms_pink));

        }
    }

    /**
     * Opens the route section however it was, keeping routeVisible in step with the view.
     */
    public void openRoute(){

        formRoute.setVisibility(View.VISIBLE);
        routeVisible=true;
        llRoute.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_grey_light));
        ivRoute.setImageResource(R.drawable.arrow_up);
        tvRoute.setTextColor(getActivity().getResources().getColor(R.color.lms_pink));

    }

    /**
     * Opens the details section however it was, keeping detailsVisible in step with the view.
     */
    public void openDetails(){
        formDetails.setVisibility(View.VISIBLE);
        detailsVisible=true;
        llDetails.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_grey_light));
        ivDetails.setImageResource(R.drawable.arrow_up);
        tvDetails.setTextColor(getActivity().getResources().getColor(R.color.lms_pink));
    }


    @Override
    public void onCardClicked(int position, String type) {
        addFreightFormView.fullScroll( ScrollView.FOCUS_UP );
        this.currentType = type;
        this.currentPosition = position;
    }

    @Override
    public void onCardClickedToMap(int position, String type,String countyCode,String address,String city) {
        Timber.d("ret type : "+type+" -- position : "+position);
        addFreightFormView.fullScroll( ScrollView.FOCUS_UP );
        this.currentType = type;
        this.currentPosition = position;
        if(type.equals("pickup")){
            Timber.d("ret type now pickup : ");

            // The row view for the card comes from the adapter, so the card at currentPosition
            // must be one the adapter can return.
            View view= pickupAdapter.getViewHolderByPos(this.currentPosition);
            ((Button)view.findViewById(R.id.bt_pin_map)).setBackground(getResources().getDrawable(R.drawable.edittext_rounded_1_grey));
            showProgress(true);
            // The request is made asynchronously with enqueue; onResponse and onFailure each hide
            // the progress view first.
            RetrofitSignletone.getInstance()
                    .getHereMapsClient("https://geocoder.api.here.com/")
                    .create(HereMapsApiService.class)
                    .getGeoPointsFromAddress(address,city,"YOUR_HERE_APP_ID",
                                "YOUR_HERE_APP_CODE","9")
                    .enqueue(new Callback<HereMapGeoPoint>() {
                        @Override
                        public void onResponse(Call<HereMapGeoPoint> call, Response<HereMapGeoPoint> response) {
                            hideProgress();
                            // Only the first result of the first view is used; an empty view list
                            // opens the check-address error dialog.
                            if (response.body() != null && response.body().getResponse().getView().size()!= 0) {
                                Timber.d("ret type now pickup success : ");
                                GeoPoint geoPoint = GeoPoint.builder()
                                        .id(0)
                                        .latitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLatitude())
                                        .longitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLongitude())
                                        .build();

                                pickupPoints.get(currentPosition).setGeoPoint(geoPoint);
                                // The new result replaces the entry at the card's index, so each
                                // pickup keeps its own geo point and index 0 stays the route start.
                                geoPointsPickup.set(currentPosition,geoPoint);
                                m_mapFragmentView.drawLocationByIcon(String.valueOf(geoPoint.getLatitude()),
                                        String.valueOf(geoPoint.getLongitude()), R.drawable.circle_pickup, "pickup");

                                // The route needs the first pickup to have a coordinate; a
                                // latitude of exactly 0 counts as "not set", and geoPointsDropOff
                                // must have at least one entry.
                                if(geoPointsPickup.get(0)!=null&&geoPointsPickup.get(0).getLatitude()!=0){
                                    runnableRoute=new Runnable() {
                                        @Override
                                        public void run() {
                                            tvDistance.setText(((HomeActivity) getActivity()).getAddLoad().getTotalDistance()+" Km");
                                            ((HomeActivity) getActivity()).getCurrentLoad().setTotalDistance(((HomeActivity) getActivity()).getAddLoad().getTotalDistance());
                                        }
                                    };
                                    m_mapFragmentView.drawRoute(geoPointsPickup.get(0),geoPointsDropOff.get(0),runnableRoute);
                                }


                            } else {
                                //Wrong Address
                                ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.check_address));
                            }
                        }
                        @Override
                        public void onFailure(Call<HereMapGeoPoint> call, Throwable t) {
                            hideProgress();
                            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.check_address));
                        }
                    });
        }else if(type.equals("dropoff")){
            Timber.d("ret type now dropoff : ");

            // Dropoff branch: same flow as the pickup branch, but the marker uses the dropoff
            // drawable and the result goes into dropoffPoints and geoPointsDropOff.
            View view= dropoffAdapter.getViewHolderByPos(this.currentPosition);
            ((Button)view.findViewById(R.id.bt_pin_map_dropoff)).setBackground(getResources().getDrawable(R.drawable.edittext_rounded_1_grey));


            showProgress(true);
            RetrofitSignletone.getInstance()
                    .getHereMapsClient("https://geocoder.api.here.com/")
                    .create(HereMapsApiService.class)
                    .getGeoPointsFromAddress(address,city,"YOUR_HERE_APP_ID",
                            "YOUR_HERE_APP_CODE","9")
                    .enqueue(new Callback<HereMapGeoPoint>() {
                        @Override
                        public void onResponse(Call<HereMapGeoPoint> call, Response<HereMapGeoPoint> response) {
                            hideProgress();
                            if (response.body().getResponse().getView().size()!= 0) {
                                Timber.d("ret type now dropoff success : ");
                                GeoPoint geoPoint = GeoPoint.builder()
                                        .id(0)
                                        .latitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLatitude())
                                        .longitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLongitude())
                                        .build();

                                dropoffPoints.get(currentPosition).setGeoPoint(geoPoint);
                                // The dropoff result replaces the entry at the card's index as
                                // well, so the route below joins the first pickup and dropoff.
                                geoPointsDropOff.set(currentPosition,geoPoint);
                                m_mapFragmentView.drawLocationByIcon(String.valueOf(geoPoint.getLatitude()),
                                        String.valueOf(geoPoint.getLongitude()), R.drawable.rectangle_dropoff, "dropoff");

                                // Same gate as the pickup branch: the route is drawn only when the
                                // first pickup has a non-zero latitude.
                                if(geoPointsPickup.get(0)!=null&&geoPointsPickup.get(0).getLatitude()!=0){
                                    runnableRoute=new Runnable() {
                                        @Override
                                        public void run() {
                                            tvDistance.setText(((HomeActivity) getActivity()).getAddLoad().getTotalDistance()+" Km");
                                            ((HomeActivity) getActivity()).getCurrentLoad().setTotalDistance(((HomeActivity) getActivity()).getAddLoad().getTotalDistance());
                                        }
                                    };
                                    m_mapFragmentView.drawRoute(geoPointsPickup.get(0),geoPointsDropOff.get(0),runnableRoute);
                                }


                            } else {
                                //Wrong Address
                                ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.check_address));
                            }
                        }

                        @Override
                        public void onFailure(Call<HereMapGeoPoint> call, Throwable t) {
                            hideProgress();
                            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.check_address));
                        }
                    });
        }
    }

    @Override
    public void onDateClicked(Boolean cancel, CalenderDateOnlyDialogue.ClickListener clickListener, EditText et, Boolean cancel1) {

        CalenderDateOnlyDialogue.ClickListener listener = new CalenderDateOnlyDialogue.ClickListener() {
            @Override
            public void onButtonClick() {

            }
        };
        new CalenderDateOnlyDialogue(getActivity(), listener, et, true).show();
    }

    @Override
    public void onFeatureClicked(LoadFeature feature) {
        com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature defFeature = new LoadFeature();
        defFeature.setId(feature.getId());
        ((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures().add(defFeature);

        Timber.d("ret feature clicked and size : "+features.size());


    }

    @Override
    public void onFeatureRemoved(LoadFeature feature) {
        for (int i = 0; i < ((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures().size(); i++) {
            if (((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures().get(i).getId().intValue() == feature.getId().intValue()) {
                ((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures().remove(i);
                // Stepping i back checks the element that moved into slot i after removal; e.g.
                // ids [3, 3, 5] with 3 removed leave [5] and not [3, 5].
                i--;
            }
        }
        Timber.d("ret feature removed and size : "+features.size());
    }

    @Override
    public void onDropoffClicked(int position) {

        if(currentDropOffLocation!=-1){
            // getChildAt takes a child index of the RecyclerView, which matches the adapter
            // position only while that row is laid out as that child.
            View view = rvDropoffsInfo.getChildAt(currentDropOffLocation);
            ((TextView)view.findViewById(R.id.tv_dropoff1)).setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            ((TextView)view.findViewById(R.id.tv_address_drop_off)).setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            ((TextView)view.findViewById(R.id.tv_date_range_drop_off2)).setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));
            ((TextView)view.findViewById(R.id.tv_time_range_drop_off2)).setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));
        }
        currentDropOffLocation=position;
    }

    @Override
    public void onPickupClicked(int position) {

        if(currentPickupLocation!=-1){
            // The save must use the old currentPickupLocation, which is why the index is only
            // updated at the end.
            saveTheDataSectionIntoMainModel(currentPickupLocation);
            updateTheDataSectionFromMainModel(position);
            View view = rvPickupsInfo.getChildAt(currentPickupLocation);
            ((TextView)view.findViewById(R.id.tv_pickup1)).setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            ((TextView)view.findViewById(R.id.tv_address_pickup)).setTextColor(getActivity().getResources().getColor(R.color.lms_black));
            ((TextView)view.findViewById(R.id.tv_time_range_pickup)).setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));
            ((TextView)view.findViewById(R.id.tv_date_range_pickup)).setTextColor(getActivity().getResources().getColor(R.color.lms_grey_dark_hint));

        }
        currentPickupLocation=position;
    }
    /**
     * Fills the details section for the pickup at position. The pickup's address and items come
     * from the edited load's points, the other fields from getAddLoad().
     */
    public void updateTheDataSectionFromMainModel(int position){
        // Heads the details section with the pickup label and the pickup's first address line.
        tvPickupNum.setText(getResources().getString(R.string.pickup));
        tvPickup1Address.setText(pickupPoints.get(position).getAddress1());
        if(pickupPoints.get(position).getPickupItems()!=null){
            pickupsItemAdapter.setTabCollection(pickupPoints.get(position).getPickupItems());
        }

        for (int i = 0; i < truckTypes.size(); i++) {
        }
        // A new feature adapter is built on each call from the edited load's feature list, which
        // the feature clicks edit and updateLoad sends, and replaces the one set up in
        // setupViewsComponents.
        FeaturesLoadAdapter featureAdapter=new FeaturesLoadAdapter(getContext(),this
                , ((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures());
        featureAdapter.setTabCollection(((HomeActivity) getActivity()).getLookups().getLoadFeatures());
        rvFeatures.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvFeatures.setAdapter(featureAdapter);
        featureAdapter.notifyDataSetChanged();

        // A null value becomes an empty field rather than the text "null".
        edLdm.setText((((HomeActivity) getActivity()).getAddLoad().getLoadingMeters() != null
                ? ((HomeActivity) getActivity()).getAddLoad().getLoadingMeters().toString(): ""));
        edWeight.setText((((HomeActivity) getActivity()).getAddLoad().getWeight() != null
                ? ((HomeActivity) getActivity()).getAddLoad().getWeight().toString(): ""));
        edNote.setText((((HomeActivity) getActivity()).getAddLoad().getNotes() != null
                ? ((HomeActivity) getActivity()).getAddLoad().getNotes(): ""));
        edPrice.setText((((HomeActivity) getActivity()).getAddLoad().getOwnPrice() != null
                ? ((HomeActivity) getActivity()).getAddLoad().getOwnPrice().toString(): ""));

        // A pickup without items gets a fresh empty list, so addPickupItem has a list to append
        // to.
        if(pickupPoints.get(position).getPickupItems()==null){
         pickupItems = new ArrayList<>();
         pickupsItemAdapter.setTabCollection(pickupItems);
        }else{
            pickupItems = pickupPoints.get(position).getPickupItems();
            pickupsItemAdapter.setTabCollection(pickupItems);
        }
    }
    public void  saveTheDataSectionIntoMainModel(int position){

        featuresLoad = new ArrayList<>();
        com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType truckType = new com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType();
        truckType.setId(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(0).getId());
        // Only the ids of the features list are copied; each LoadFeature gets nothing else.
        for (int j = 0; j < features.size() ;j++) {
            LoadFeature loadFeature = new LoadFeature();
            loadFeature.setId(features.get(j).getId());
            featuresLoad.add(loadFeature);
        }
        Timber.d("ret feature add to load : "+features.size() +" -- featureload size : "+featuresLoad.size());
        ((HomeActivity) getActivity()).getAddLoad().setLoadFeatures(featuresLoad);
        LoadPackageType packageType = new LoadPackageType();
        packageType.setId(1);
        ((HomeActivity) getActivity()).getAddLoad().setLoadPackageType(packageType);


        // Same loading-meters rule as in updateLoad: "" or "0" sends null, other text is parsed.
        if(edLdm.getText().toString().trim().equals("")||edLdm.getText().toString().trim().equals("0")){

            ((HomeActivity) getActivity()).getAddLoad().setLoadingMeters(null);
        }else{

            ((HomeActivity) getActivity()).getAddLoad().setLoadingMeters(!edLdm.getText().toString().trim().equals("") ? Double.parseDouble(edLdm.getText().toString().trim()):(double)0);
        }

        ((HomeActivity) getActivity()).getAddLoad().setNotes(edNote.getText().toString().trim());

        ((HomeActivity) getActivity()).getAddLoad().setExpress(true);
        ((HomeActivity) getActivity()).getAddLoad().setWeight(!edWeight.getText().toString().trim().equals("") ? Double.parseDouble(edWeight.getText().toString().trim()):0);
        ((HomeActivity) getActivity()).getAddLoad().setOwnPrice(!edPrice.getText().toString().trim().equals("") ? Double.parseDouble(edPrice.getText().toString().trim()):0.0);
        // getPickupItem always returns true, so the same pickupItems list is always set on both
        // the pickup and the dropoff at the current indices.
        if(getPickupItem()){
            pickupPoints.get(currentPickupLocation).setPickupItems(pickupItems);
            dropoffPoints.get(currentDropOffLocation).setPickupItems(pickupItems);
        }

    }

    @OnClick(R.id.tv_pickup_item_add)
    public void addPickupItem(){
        if(((PickupItemAdapter) rvPickupItems.getAdapter()).getItemCount()>0){
            if(getPickupItem()){
                PickupItem itemInternal = new PickupItem();
                pickupItems.add(itemInternal);
                pickupsItemAdapter.setTabCollection(pickupItems);
            }
        }else{
            PickupItem itemInternal = new PickupItem();
            pickupItems.add(itemInternal);
            pickupsItemAdapter.setTabCollection(pickupItems);
        }
    }

    public Boolean getPickupItem(){
        // Writes each item row's inputs into pickupItems at the same index and always returns
        // true.
        rvPickupItems.getChildCount();
        int itemCount = ((PickupItemAdapter) rvPickupItems.getAdapter()).getItemCount();

        for (int i=0; i <= itemCount-1; i++) {
            View view= pickupsItemAdapter.getViewHolderByPos(i);
            Timber.d("ret items index : "+i+ " -- hight -- "+((EditText) view.findViewById(R.id.ed_height)).getText().toString());
            // Empty text counts as 0, and any other text is parsed: a quantity of "12" gives 12
            // pieces and a length of "1.2" gives 1.2. Non-numeric text makes parseInt or
            // parseDouble throw NumberFormatException.
            pickupItems.get(i).setPieces(((EditText) view.findViewById(R.id.ed_quantity)).getText().toString().equals("") ? 0:Integer.parseInt(((EditText) view.findViewById(R.id.ed_quantity)).getText().toString()));
            pickupItems.get(i).setLength(((EditText) view.findViewById(R.id.ed_length)).getText().toString().equals("") ? 0: Double.parseDouble(((EditText) view.findViewById(R.id.ed_length)).getText().toString()));
            pickupItems.get(i).setWidth(((EditText) view.findViewById(R.id.ed_width)).getText().toString().equals("") ? 0: Double.parseDouble(((EditText) view.findViewById(R.id.ed_width)).getText().toString()));
            pickupItems.get(i).setHeight(((EditText) view.findViewById(R.id.ed_height)).getText().toString().equals("") ? 0: Double.parseDouble(((EditText) view.findViewById(R.id.ed_height)).getText().toString()));
        }

        return true;
    }

    public Boolean getDropOffItem(){
        // Reads the same rows of rvPickupItems as getPickupItem, with the same empty-means-0 rule,
        // but writes the values into dropOffItems at the same index; it always returns true.
        rvPickupItems.getChildCount();
        int itemCount = ((PickupItemAdapter) rvPickupItems.getAdapter()).getItemCount();

        for (int i=0; i <= itemCount-1; i++) {
            View view= pickupsItemAdapter.getViewHolderByPos(i);
            Timber.d("ret items index : "+i+ " -- hight -- "+((EditText) view.findViewById(R.id.ed_height)).getText().toString());
            dropOffItems.get(i).setPieces(((EditText) view.findViewById(R.id.ed_quantity)).getText().toString().equals("") ? 0:Integer.parseInt(((EditText) view.findViewById(R.id.ed_quantity)).getText().toString()));
            dropOffItems.get(i).setLength(((EditText) view.findViewById(R.id.ed_length)).getText().toString().equals("") ? 0: Double.parseDouble(((EditText) view.findViewById(R.id.ed_length)).getText().toString()));
            dropOffItems.get(i).setWidth(((EditText) view.findViewById(R.id.ed_width)).getText().toString().equals("") ? 0: Double.parseDouble(((EditText) view.findViewById(R.id.ed_width)).getText().toString()));
            dropOffItems.get(i).setHeight(((EditText) view.findViewById(R.id.ed_height)).getText().toString().equals("") ? 0: Double.parseDouble(((EditText) view.findViewById(R.id.ed_height)).getText().toString()));
        }

        return true;
    }

    @OnClick({R.id.rb_express, R.id.rb_standard})
    public void onRadioButtonClicked(RadioButton radioButton) {
        boolean checked = radioButton.isChecked();
        switch(radioButton.getId()) {
            case R.id.rb_express:
                if (checked){
                    express = true;
                    ((HomeActivity) getActivity()).getAddLoad().setExpress(true);
                }
                break;
            case R.id.rb_standard:
                if (checked){
                    express = false;
                    ((HomeActivity) getActivity()).getAddLoad().setExpress(false);
                }
                break;
        }
    }

    public void errorItems(int position,String type,String message) {
        // Marks one field of item row position in red with message; type picks "height", "length",
        // "width" or "pieces", and any other type only shows the snackbar.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCheckErrorForm();
                if (type.equals("height")){
                    View view = pickupsItemAdapter.getViewHolderByPos(position);
                    ((TextView)view.findViewById(R.id.tv_height_error)).setText(message);
                    ((TextView)view.findViewById(R.id.tv_height_error)).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.view_hieght).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                }else if(type.equals("length")){
                    View view = pickupsItemAdapter.getViewHolderByPos(position);
                    ((TextView)view.findViewById(R.id.tv_length_error)).setText(message);
                    ((TextView)view.findViewById(R.id.tv_length_error)).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.view_length).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                }else if(type.equals("width")){
                    View view = pickupsItemAdapter.getViewHolderByPos(position);
                    ((TextView)view.findViewById(R.id.tv_width_error)).setText(message);
                    ((TextView)view.findViewById(R.id.tv_width_error)).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.view_width).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                }else if(type.equals("pieces")){
                    View view = pickupsItemAdapter.getViewHolderByPos(position);
                    ((TextView)view.findViewById(R.id.tv_pieces_error)).setText(message);
                    ((TextView)view.findViewById(R.id.tv_pieces_error)).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.view_quantity).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                }
            }
        });
    }

    public void errorPrice(String message) {
        // Shows the price error text and a red input background, without switching threads.
        showCheckErrorForm();
        ((TextView)fragmentView.findViewById(R.id.tv_price_error)).setText(message);
        ((TextView)fragmentView.findViewById(R.id.tv_price_error)).setVisibility(View.VISIBLE);
        fragmentView.findViewById(R.id.view_price).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
    }

    public void errorLoadingMeters(String message) {
        // Same error display for the loading-meters field.
        showCheckErrorForm();
        ((TextView)fragmentView.findViewById(R.id.tv_ldm_error)).setText(message);
        ((TextView)fragmentView.findViewById(R.id.tv_ldm_error)).setVisibility(View.VISIBLE);
        fragmentView.findViewById(R.id.view_ldm).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
    }

    public void errorWeight(String message) {
        // Same error display for the total-weight field.
        showCheckErrorForm();
        ((TextView)fragmentView.findViewById(R.id.tv_total_weight_error)).setText(message);
        ((TextView)fragmentView.findViewById(R.id.tv_total_weight_error)).setVisibility(View.VISIBLE);
        fragmentView.findViewById(R.id.view_weight).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
    }

    public void errorFeatures(String message) {
        // Shows the feature error text on the UI thread; the feature list has no red background.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCheckErrorForm();
            ((TextView)fragmentView.findViewById(R.id.tv_feature_error)).setText(message);
            ((TextView)fragmentView.findViewById(R.id.tv_feature_error)).setVisibility(View.VISIBLE);
            }
        });
    }
    public void showCheckErrorForm() {
        // Shows a long snackbar asking the user to check the form errors; every error method calls
        // it.
        Snackbar.make(addFreightFormView, "Check form errors", Snackbar.LENGTH_LONG).show();
    }

    public void resetErrors(GetAddLoad getAddLoad){
        // Clears the error text and red backgrounds on the UI thread for each pickup and dropoff
        // index in getAddLoad, then for each item row; the row views come from the adapters'
        // getViewHolderByPos.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                for (int i = 0; i < getAddLoad.getPickupPoints().size(); i++) {
                    View view = pickupAdapter.getViewHolderByPos(i);
                    ((TextView) view.findViewById(R.id.tv_country_error)).setText("");
                    ((TextView) view.findViewById(R.id.tv_country_error)).setVisibility(View.INVISIBLE);
                    ((TextView) view.findViewById(R.id.tv_city_error)).setText("");
                    ((TextView) view.findViewById(R.id.tv_city_error)).setVisibility(View.INVISIBLE);
                    ((TextView) view.findViewById(R.id.tv_zip_code_error)).setText("");
                    ((TextView) view.findViewById(R.id.tv_zip_code_error)).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.view_zipcode).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

                    ((TextView) view.findViewById(R.id.tv_address1_error)).setText("");
                    ((TextView) view.findViewById(R.id.tv_address1_error)).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.view_address1).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) view.findViewById(R.id.tv_address2_error)).setText("");
                    ((TextView) view.findViewById(R.id.tv_address2_error)).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.view_address2).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) view.findViewById(R.id.tv_name_error)).setText("");
                    ((TextView) view.findViewById(R.id.tv_name_error)).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.view_full_name).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) view.findViewById(R.id.tv_phone_error)).setText("");
                    ((TextView) view.findViewById(R.id.tv_phone_error)).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.view_phone_number).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) view.findViewById(R.id.tv_date_error)).setText("");
                    ((TextView) view.findViewById(R.id.tv_date_error)).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.view_date).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

                }

                for (int i = 0; i < getAddLoad.getDropoffPoints().size(); i++) {
                    View view = dropoffAdapter.getViewHolderByPos(i);
                    ((TextView) view.findViewById(R.id.tv_country_error)).setText("");
                    ((TextView) view.findViewById(R.id.tv_country_error)).setVisibility(View.INVISIBLE);
                    ((TextView) view.findViewById(R.id.tv_city_error)).setText("");
                    ((TextView) view.findViewById(R.id.tv_city_error)).setVisibility(View.INVISIBLE);
                    ((TextView) view.findViewById(R.id.tv_zip_code_error)).setText("");
                    ((TextView) view.findViewById(R.id.tv_zip_code_error)).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.view_zipcode).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

                    ((TextView) view.findViewById(R.id.tv_address1_error)).setText("");
                    ((TextView) view.findViewById(R.id.tv_address1_error)).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.view_address1).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) view.findViewById(R.id.tv_address2_error)).setText("");
                    ((TextView) view.findViewById(R.id.tv_address2_error)).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.view_address2).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) view.findViewById(R.id.tv_name_error)).setText("");
                    ((TextView) view.findViewById(R.id.tv_name_error)).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.view_full_name).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) view.findViewById(R.id.tv_phone_error)).setText("");
                    ((TextView) view.findViewById(R.id.tv_phone_error)).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.view_phone_number).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView) view.findViewById(R.id.tv_date_error)).setText("");
                    ((TextView) view.findViewById(R.id.tv_date_error)).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.view_date).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

                }

                rvPickupItems.getChildCount();
                int itemsCount = ((PickupItemAdapter) rvPickupItems.getAdapter()).getItemCount();
                // The price, loading-meters, weight and feature error resets sit inside this item
                // loop, so they run once per item row and not at all when there are no item rows.
                for (int i=0; i <= itemsCount-1; i++) {
                    View view= pickupsItemAdapter.getViewHolderByPos(i);
                    ((TextView)view.findViewById(R.id.tv_height_error)).setText("");
                    ((TextView)view.findViewById(R.id.tv_height_error)).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.view_hieght).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView)view.findViewById(R.id.tv_pieces_error)).setText("");
                    ((TextView)view.findViewById(R.id.tv_pieces_error)).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.view_quantity).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView)view.findViewById(R.id.tv_length_error)).setText("");
                    ((TextView)view.findViewById(R.id.tv_length_error)).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.view_length).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView)view.findViewById(R.id.tv_width_error)).setText("");
                    ((TextView)view.findViewById(R.id.tv_width_error)).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.view_width).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView)view.findViewById(R.id.tv_pieces_error)).setText("");
                    ((TextView)view.findViewById(R.id.tv_pieces_error)).setVisibility(View.INVISIBLE);
                    view.findViewById(R.id.view_quantity).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

                    ((TextView)fragmentView.findViewById(R.id.tv_price_error)).setText("");
                    ((TextView)fragmentView.findViewById(R.id.tv_price_error)).setVisibility(View.INVISIBLE);
                    fragmentView.findViewById(R.id.view_price).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView)fragmentView.findViewById(R.id.tv_ldm_error)).setText("");
                    ((TextView)fragmentView.findViewById(R.id.tv_ldm_error)).setVisibility(View.INVISIBLE);
                    fragmentView.findViewById(R.id.view_ldm).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView)fragmentView.findViewById(R.id.tv_total_weight_error)).setText("");
                    ((TextView)fragmentView.findViewById(R.id.tv_total_weight_error)).setVisibility(View.INVISIBLE);
                    fragmentView.findViewById(R.id.view_weight).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                    ((TextView)fragmentView.findViewById(R.id.tv_feature_error)).setText("");
                    ((TextView)fragmentView.findViewById(R.id.tv_feature_error)).setVisibility(View.INVISIBLE);
                }


            }
        });

    }


    public void drawRoute(){
        // Redraws the route between the current load's first pickup and first dropoff, with a new
        // runnableRoute that shows the route's total distance; m_mapFragmentView must already
        // exist.
        runnableRoute=new Runnable() {
            @Override
            public void run() {
                tvDistance.setText(((HomeActivity) getActivity()).getAddLoad().getTotalDistance()+" Km");
                ((HomeActivity) getActivity()).getCurrentLoad().setTotalDistance(((HomeActivity) getActivity()).getAddLoad().getTotalDistance());
            }
        };
        m_mapFragmentView.drawRoute(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getGeoPoint(),
                ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getGeoPoint(),runnableRoute);
    }

    @Override
    public void addressChanged(String placeId) {

    }

    @Override
    public void fillTemplates() {

    }

    @Override
    public void onAddressFinished(int position, String address) {

    }

    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void onAddressFinished(int position, String address, City city) {

    }


}
