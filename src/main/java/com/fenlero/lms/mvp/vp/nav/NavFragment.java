/*
 * Runs the navigation screen for the driver's current load. onViewCreated takes the load from
 * HomeActivity, fills the detail and edit fields, binds the item and parking lists and asks the
 * presenter for break state and the load's Room row. Once that row is read or created, startRoute
 * builds a MapFragmentNavigationView from the first pickup to the last drop-off. The map view then
 * reports position, maneuvers and arrivals back through the callback methods here. Confirmation
 * steps move loadStatus forward and store it with saveStatus, which also keeps the chosen parking
 * on the same row. Code that touches the map checks mapView first, because it stays null until
 * startRoute has built it.
 */
package com.fenlero.lms.mvp.vp.nav;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.components.map.DialogueMapSearch;
import com.fenlero.lms.components.map.MapDialogueListener;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.data.cache.models.Navigation;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetChangeOrder;
import com.fenlero.lms.domain.model.getFromServerEvents.getDeliveryDocuments.GetDeliveryDocuments;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentOnBreak.SentOnBreak;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentParkingLocations.Geolocation;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentParkingLocations.SendAddParkingLocations;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.NavigationListener;
import com.fenlero.lms.mvp.vp.chat.chat.ChatActivity;
import com.fenlero.lms.views.adapters.ParkingLocaionsAdapter;
import com.fenlero.lms.views.adapters.PickupItemAdapter;
import com.fenlero.lms.views.custome.CustomMapView;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.here.android.mpa.routing.Maneuver;

import net.cachapa.expandablelayout.ExpandableLayout;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import cn.iwgang.countdownview.CountdownView;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import timber.log.Timber;

/**
 * Turn-by-turn navigation of the current load: the route runs through its pickup and then its
 * drop-off; the driver confirms pickup, loading and delivery (with the receipt), finds and rates
 * truck parking, takes breaks and may cancel or update the load. loadStatus is 0 on the way to the
 * pickup, 1 on the way to the drop-off and 2 once delivered; it is kept in the Room navigation row
 * of the load.
 */
public class NavFragment extends BaseFragment<NavPresenter> implements NavContract.NavView, MapUpdateCallBack, NavigationListener {

    /**
     * These are the values of loadStatus. The same numbers are stored on the Room row and passed
     * with every position logged by updateTrip.
     */
    static final int TO_PICKUP = 0;
    static final int TO_DROPOFF = 1;
    static final int DELIVERED = 2;

    ProgressBar progressBar;
    LinearLayout llGpsDetails;
    LinearLayout llTransshipment;
    LinearLayout llPallet;
    Toolbar toolbar;
    LinearLayout llMoreToolbar;
    TextView tvWay;
    TextView tvDescription;
    TextView tvDistanceToolbar;
    LinearLayout llActions;
    LinearLayout llReportProblem;
    LinearLayout llAddParkingArea;
    LinearLayout llViewAllLoadDetails;
    LinearLayout llCancelShipment;
    LinearLayout llSearchNearby;
    TextView tvP;
    TextView tvSearchNearby;
    ImageView ivCloseSearch;
    TextView tvSpeed;
    TextView tv_gps;
    TextView tv_internet;
    TextView tv_last_time;
    LinearLayout ll_loader_background;
    ImageView ivLocation;
    TextView tvLength;
    TextView tvWidth;
    TextView tvHeight;
    TextView tvQuantity;
    TextView tvPackageType;
    TextView tvWeight;
    TextView tvLoadingMeter;
    TextView tvFeatures;
    TextView tvHintLoad;
    RecyclerView rvPickupItems;
    LinearLayout llAddItems;
    Spinner spPackages;
    TextView tvWeightLabel;
    EditText edWeight;
    TextView tvLdmLabel;
    EditText edLdm;
    EditText edAdditionalInfo;
    TextView tvPriceLabel;
    EditText edPrice;
    LinearLayout llUpdateLoad;
    LinearLayout llScanOptionSection;
    LinearLayout llScanSection;
    TextView tvAddressDropoffReceipt;
    TextView tvLoadReceivedLabel;
    EditText edLoadReceived;
    LinearLayout llScanDeliveryReceipt;
    TextView tvAddressDropoffReceipt2;
    TextView tvName;
    LinearLayout llCamera;
    SurfaceView mCameraPreview;
    ImageView mCameraImage1;
    ImageView mCameraImage2;
    ImageView mCameraImage3;
    TextView tvSend;
    LinearLayout llLoadDetailsSection;
    TextView tvLoadId2;
    TextView tvLoadType2;
    TextView tvPrice2;
    CustomMapView mapfragment;
    TextView tvTimeRangePickup22;
    TextView tvDateRangePickup22;
    TextView tvAddressPickup2;
    TextView tvAddressDropoff2;
    TextView tvDateRangeDropoff22;
    TextView tvTimeRangeDropoff22;
    TextView tvLength2;
    TextView tvWidth2;
    TextView tvHieght2;
    TextView tvQuantity2;
    TextView tvPackageType2;
    TextView tvWeight2;
    TextView tvLoadingMeter2;
    TextView tvNote2;
    TextView tvRequiredEquipment;
    ImageView ivGps;
    ImageView ivTransshipment;
    ImageView ivPallet;
    TextView tvTruckType2;
    CircularImageView ivLoadOwner;
    TextView tvLoadOwner;
    LinearLayout llCallLoadOwner;
    LinearLayout llChatLoadOwner;
    TextView tv_company_prime_pickup;
    TextView tv_company_sec_pickup;
    TextView tv_company_prime_dropoff;
    TextView tv_company_sec_dropoff;
    TextView tv_debug;
    LinearLayout llParkingCurrent;
    TextView tvParkingNameCurrent;
    ConstraintLayout cl_navigation;
    TextView tv_pickup_dropoff_here;
    TextView tv_pickup_dropoff_map;
    LinearLayout llLeft;
    LinearLayout llRight;
    ImageView iv_truck;
    CountdownView countDownTimer;
    RelativeLayout llSearchNearbyParkings;
    LinearLayout llCall;
    LinearLayout llChat;
    ImageView iv_sound;
    SwitchCompat breakTime;
    TextView tvBreak;
    ConstraintLayout clContainer;
    ConstraintLayout clPickupHeader;
    ExpandableLayout expandableLayoutLoadDetails;
    TextView tvRemainingTime;
    TextView tvEta;
    TextView tvDistance;
    TextView expandButtonPickup;
    TextView expandButtonLoad;
    TextView expandButtonDelivery;
    ImageView iv_circle_pickup_left;
    ImageView iv_circle_pickup_right;
    ImageView ivFabBackground;
    ImageView ivFabSettingsBackground;
    LinearLayout llConfirmLoadDetails;
    ImageView ivPickupUpDown;
    ImageView ivRecenter;
    ImageView ivParking;
    LinearLayout llRemoveParking;
    TextView tvRemoveParking;

    /**
     * setUpRecycler, renderParkingLocationsFromBackEnd and pickupDropoffMap use these without null
     * checks, so they must be set before those run.
     */
    PickupItemAdapter pickupItemAdapter;
    ParkingLocaionsAdapter parkingLocaionsAdapter;
    DialogueMapSearch dialogueMap;

    /**
     * loadStatus starts at TO_PICKUP until the stored row replaces it. firstPickup and
     * firstDropoff work as one-shot latches: while a latch is false, the matching arrival callback
     * shows its confirm button once and sets the latch to true. firstDropoff starts true, so
     * drop-off arrivals are ignored until confirmLoad opens that latch.
     */
    int loadStatus = TO_PICKUP;
    boolean firstPickup = true;
    boolean firstDropoff = true;

    View fragmentView;
    Unbinder unbinder;
    /**
     * mapView is null until startRoute runs, and it stays null for a delivered load or one with no
     * current load. navigation is the load's Room row and is null until readNavigationState
     * resolves; it also stays null after a read error.
     */
    MapFragmentNavigationView mapView;
    SendSearchLoad currentLoad;
    Navigation navigation;
    /**
     * 0.0/0.0 means no position is known yet, and startRoute replaces it. updateTrip keeps these
     * current. The parking search, a newly added parking area and the map-pick dialog all start
     * from these values.
     */
    Double latCurrent = 0.0;
    Double lngCurrent = 0.0;
    SendAddParkingLocations currentParking;
    /**
     * This list is replaced, not appended, on each parking search result.
     */
    List<SendAddParkingLocations> parkingLocations = new ArrayList<>();
    /**
     * toggleSound flips this flag and dims the sound icon to 0.4 alpha when it is off.
     */
    boolean soundOn = true;
    /**
     * When true, toggleRecenter centers on the driver; when false, it shows the whole route.
     */
    boolean recenter = true;
    /**
     * This is true while the server lists an open break (see adjustSwitchOnBreak). The break
     * dialog gets it as the current state.
     */
    boolean onBreak;
    /**
     * This subscription is disposed in onDestroyView so a late Room result cannot start a route on
     * a destroyed view.
     */
    Disposable navigationRead;

    /**
     * The factory takes no arguments; the load comes from HomeActivity when the view is created.
     */
    public static NavFragment getInstance() {
        return new NavFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, before onCreateView, so the presenter exists before any
        // view callback uses it.
        configureScope();
    }

    protected void configureScope() {
        // Builds a fresh LmsComponent through DaggerService and a NavModule bound to this
        // fragment, then injects the presenter. setView can only run after inject has set
        // presenter.
        DaggerNavComponent.builder()
                .lmsComponent(DaggerService.<LmsComponent>createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .navModule(new NavModule(this))
                .build()
                .inject(this);
        presenter.setView(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears any views left in the container. The layout is inflated with attachToRoot false
        // because the fragment system attaches the returned view itself.
        if (null != container) {
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.fragment_nav, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a HomeActivity, or this cast throws a ClassCastException.
        currentLoad = ((HomeActivity) getActivity()).getCurrentLoad();
        implementActionBarComponent();
        // Without a current load, the screen only shows a toast. No route, lists or break state
        // are set up, and mapView stays null.
        if (currentLoad == null) {
            Toast.makeText(getActivity(), "No current load", Toast.LENGTH_SHORT).show();
            return;
        }
        // The fields and lists are filled before readNavigationState, whose result starts the
        // route and renders the status buttons.
        renderLoad();
        setUpRecycler();
        initOnBreak();
        readNavigationState();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The map view gets the fragment's lifecycle: resume after super, pause before super, and
        // destroy when the view goes away.
        if (mapView != null) mapView.onResume();
    }

    @Override
    public void onPause() {
        if (mapView != null) mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // Disposing first keeps a pending Room result from calling startRoute after the views are
        // unbound.
        if (navigationRead != null) navigationRead.dispose();
        if (mapView != null) mapView.onDestroy();
        if (unbinder != null) unbinder.unbind();
        super.onDestroyView();
    }

    /**
     * Reads the Room row of the load: its status decides where the route goes. A load without a
     * row gets one with status 0.
     */
    void readNavigationState() {
        showProgress();
        // The query runs on the io scheduler and its result arrives on the main thread. The three
        // callbacks handle three cases: a row found, an error, and completion with no row. On
        // error the route starts with the current loadStatus (TO_PICKUP on a fresh fragment), and
        // because navigation stays null, later saveStatus calls do nothing.
        navigationRead = presenter.getNavigationLoad(currentLoad.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(row -> {
                    navigation = row;
                    loadStatus = row.getStatus();
                    startRoute();
                }, e -> {
                    Timber.e(e);
                    startRoute();
                }, () -> {
                    // The new row is read from presenter.navigation right after the insert call.
                    presenter.addLoadToLocalDataBase(currentLoad.getId(), TO_PICKUP);
                    navigation = presenter.navigation;
                    startRoute();
                });
    }

    /** Saves loadStatus in the load's Room row, off the main thread. */
    void saveStatus() {
        // Nothing is saved until the row is known, for example after a read error.
        if (navigation == null) return;
        navigation.setStatus(loadStatus);
        // The row is copied to a local so the worker updates the same object it was given.
        Navigation row = navigation;
        // The work runs on an io thread because the lookup inside it blocks.
        Schedulers.io().scheduleDirect(() -> {
            // a row inserted by addLoadToLocalDataBase gets its id from Room only
            Navigation stored = row.getId() == 0 ? presenter.getNavigationLoad(currentLoad.getId()).blockingGet() : null;
            // Copying the stored id makes update target the inserted row instead of an object with
            // id 0.
            if (stored != null) row.setId(stored.getId());
            presenter.update(row);
        });
    }

    void startRoute() {
        // Hides the spinner that readNavigationState showed, whatever the outcome was.
        hideProgress();
        renderStatus();
        // A delivered load gets its status buttons but no map. The result arrives asynchronously,
        // so a fragment already detached from its activity stops here as well.
        if (loadStatus == DELIVERED || getActivity() == null) return;
        // The route runs from the first pickup to the last drop-off, so both lists must be
        // non-empty. For example, with drop-offs A, B and C the end point is C.
        GeoPoint start = currentLoad.getPickupPoints().get(0).getGeoPoint();
        GeoPoint end = currentLoad.getDropoffPoints().get(currentLoad.getDropoffPoints().size() - 1).getGeoPoint();
        // The position is filled only when none is known yet. The GPS fix comes first, then the
        // network fix, then the first pickup's own coordinates.
        if (latCurrent == 0.0 && lngCurrent == 0.0) {
            Location here = lastKnownLocation();
            latCurrent = here != null ? here.getLatitude() : start.getLatitude();
            lngCurrent = here != null ? here.getLongitude() : start.getLongitude();
        }
        // On the way to the pickup the latch opens, so onPickupReached can show the pickup button
        // once. For later statuses it stays closed, and renderStatus has already chosen the
        // buttons.
        firstPickup = loadStatus != TO_PICKUP;
        // This fragment is passed in three roles: MapUpdateCallBack, NavigationListener and the
        // receiver of the nav callbacks.
        mapView = new MapFragmentNavigationView(getActivity(), fragmentView, this, start, end, this,
                latCurrent, lngCurrent, this, truckType());
    }

    /** The phone's last known position (GPS, else network), or null without one or without the permission. */
    Location lastKnownLocation() {
        // getLastKnownLocation throws SecurityException without location permission; that case
        // returns null here.
        LocationManager locations = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        try {
            // A GPS fix is preferred. The network provider is asked only when GPS has no last fix.
            Location gps = locations.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return gps != null ? gps : locations.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException e) {
            return null;
        }
    }

    /**
     * The single truck type comes first, then the first entry of the list. If neither exists, an
     * empty TruckType is returned so callers never get null.
     */
    TruckType truckType() {
        if (currentLoad.getTruckType() != null) return currentLoad.getTruckType();
        if (currentLoad.getTruckTypes() != null && !currentLoad.getTruckTypes().isEmpty())
            return currentLoad.getTruckTypes().get(0);
        return new TruckType();
    }

    /** The load's truck type as the parking search takes it. */
    com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType parkingTruckType() {
        // Converts between the two TruckType classes and copies only the truck API value.
        com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType type = new com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType();
        type.setTruckApi(truckType().getTruckApi());
        return type;
    }

    void renderLoad() {
        // The shown addresses and company names come from the first pickup and the first drop-off.
        // The route in startRoute ends at the last drop-off instead.
        tvLoadId2.setText(String.valueOf(currentLoad.getId()));
        tvAddressPickup2.setText(pointAddress(currentLoad.getPickupPoints().get(0).getAddress1(), currentLoad.getPickupPoints().get(0).getCity()));
        tvAddressDropoff2.setText(pointAddress(currentLoad.getDropoffPoints().get(0).getAddress1(), currentLoad.getDropoffPoints().get(0).getCity()));
        // Both receipt views copy the drop-off text that was just set.
        tvAddressDropoffReceipt.setText(tvAddressDropoff2.getText());
        tvAddressDropoffReceipt2.setText(tvAddressDropoff2.getText());
        tv_company_prime_pickup.setText(currentLoad.getPickupPoints().get(0).getCompanynamePrim());
        tv_company_sec_pickup.setText(currentLoad.getPickupPoints().get(0).getCompanynameSec());
        tv_company_prime_dropoff.setText(currentLoad.getDropoffPoints().get(0).getCompanynamePrim());
        tv_company_sec_dropoff.setText(currentLoad.getDropoffPoints().get(0).getCompanynameSec());
        // Weight and loading meters are written only when present, so null values leave the
        // layout's default text.
        if (currentLoad.getWeight() != null) tvWeight2.setText(String.valueOf(currentLoad.getWeight()));
        if (currentLoad.getLoadingMeters() != null) tvLoadingMeter2.setText(String.valueOf(currentLoad.getLoadingMeters()));
        tvNote2.setText(currentLoad.getNotes());
        tvPrice2.setText(String.valueOf(currentLoad.getFinalPrice()));
        if (currentLoad.getTruckType() != null) tvTruckType2.setText(currentLoad.getTruckType().getValue());
        if (currentLoad.getLoadOwner() != null)
            tvLoadOwner.setText(currentLoad.getLoadOwner().getFirstName() + " " + currentLoad.getLoadOwner().getLastName());
        // Boolean.TRUE.equals treats a null flag as false, which hides the icon.
        ivGps.setVisibility(Boolean.TRUE.equals(currentLoad.getRequireGps()) ? View.VISIBLE : View.GONE);
        ivTransshipment.setVisibility(Boolean.TRUE.equals(currentLoad.getAllowTransshipment()) ? View.VISIBLE : View.GONE);
        ivPallet.setVisibility(Boolean.TRUE.equals(currentLoad.getPalletExchange()) ? View.VISIBLE : View.GONE);
        // The edit fields are prefilled with the load's current values, so updateNow sends them
        // unchanged unless the driver edits them.
        if (currentLoad.getWeight() != null) edWeight.setText(String.valueOf(currentLoad.getWeight()));
        if (currentLoad.getLoadingMeters() != null) edLdm.setText(String.valueOf(currentLoad.getLoadingMeters()));
        edAdditionalInfo.setText(currentLoad.getNotes());
        edPrice.setText(String.valueOf(currentLoad.getFinalPrice()));
    }

    private static String pointAddress(String address, String city) {
        // For example, address "A" and city "C" give "A, C". A null address gives ", C", and a
        // null city gives "A".
        return (address != null ? address : "") + (city != null ? ", " + city : "");
    }

    /** Shows the confirmation button that fits the load's status. */
    void renderStatus() {
        // TO_PICKUP shows the pickup button, TO_DROPOFF shows the delivery button, and DELIVERED
        // shows neither. The load button is hidden here and appears through confirmPickup.
        expandButtonPickup.setVisibility(loadStatus == TO_PICKUP ? View.VISIBLE : View.GONE);
        expandButtonLoad.setVisibility(View.GONE);
        expandButtonDelivery.setVisibility(loadStatus == TO_DROPOFF ? View.VISIBLE : View.GONE);
        // The hint is chosen from the same three states, with success_updated used for DELIVERED.
        tvHintLoad.setText(getString(loadStatus == TO_PICKUP ? R.string.pickup : loadStatus == TO_DROPOFF ? R.string.dropoff : R.string.success_updated));
    }

    // ---- NavContract.NavView

    @Override
    public void setUpRecycler() {
        // The item list shows the pickup items of the first pickup point.
        rvPickupItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvPickupItems.setAdapter(pickupItemAdapter);
        pickupItemAdapter.setTabCollection(currentLoad.getPickupPoints().get(0).getPickupItems());
        // The parking list is looked up by id in the inflated view instead of through a field.
        RecyclerView parkings = fragmentView.findViewById(R.id.rv_parkings);
        parkings.setLayoutManager(new LinearLayoutManager(getActivity()));
        parkings.setAdapter(parkingLocaionsAdapter);
    }

    @Override
    public void initOnBreak() {
        // Asks the presenter for existing breaks; the answer sets the switch through
        // adjustSwitchOnBreak.
        presenter.loadOnBreaks();
        // A click opens HomeActivity's break dialog with the current onBreak state. The dialog
        // returns the chosen minutes and hours.
        breakTime.setOnClickListener(v -> ((HomeActivity) getActivity()).showBreakTimeDialogueFromNavigation(breakTime,
                (min, hour) -> {
                    SentOnBreak sentOnBreak = new SentOnBreak();
                    // The interval is stored in minutes: hour 1 and min 30 give 90.
                    sentOnBreak.setBreakIntervalInMin((long) (hour * 60 + min));
                    // The truck id is set only when the logged-in user has a truck. The driver id
                    // is always sent.
                    if (presenter.getUserLogin().getTruck() != null)
                        sentOnBreak.setTruckId(presenter.getUserLogin().getTruck().getId().longValue());
                    sentOnBreak.setDriverUserId(presenter.getUserLogin().getId().longValue());
                    // onBreak, the switch and the label change inside the presenter's callback,
                    // not when the switch is clicked.
                    presenter.postOnBreak(sentOnBreak, () -> {
                        onBreak = !onBreak;
                        breakTime.setChecked(onBreak);
                        tvBreak.setText(getString(onBreak ? R.string.break_on : R.string.break_off));
                    });
                }, onBreak));
    }

    @Override
    public void adjustSwitchOnBreak(List<SentOnBreak> result) {
        // A break whose actual interval is still null counts as open, and any one open break turns
        // the switch on. For example, entries with actual 15 and actual null give on. A null or
        // empty list gives off.
        onBreak = false;
        if (result != null) {
            for (SentOnBreak b : result) {
                if (b.getActualbreakIntervalInMin() == null) onBreak = true;
            }
        }
        breakTime.setChecked(onBreak);
        tvBreak.setText(getString(onBreak ? R.string.break_on : R.string.break_off));
    }

    @Override
    public void warnInternetConnection() {
        // Only the label is set here; nothing in this class resets it.
        tv_internet.setText(R.string.no_internet_connection);
    }

    @Override
    public void implementActionBarComponent() {
        // The actions menu starts hidden; showActionsSection toggles it.
        llActions.setVisibility(View.GONE);
    }

    // ---- presenter callbacks

    public void showProgress() {
        // A null progress bar is tolerated, so a call before the views exist does nothing.
        if (progressBar != null) progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress() {
        if (progressBar != null) progressBar.setVisibility(View.GONE);
    }

    /**
     * The blocking variant also shows the loader background view on top of the spinner.
     */
    public void showProgressBlock() {
        showProgress();
        ll_loader_background.setVisibility(View.VISIBLE);
    }

    public void hideProgressBlock() {
        hideProgress();
        ll_loader_background.setVisibility(View.GONE);
    }

    public void showSuccessStartTrip(SendSearchLoad data) {
        ((HomeActivity) getActivity()).setCurrentLoad(data);
    }

    public void showErrorStartTrip(String error) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(error);
    }

    /**
     * Guidance is stopped before the current load is cleared and the screen is left for the active
     * freights list.
     */
    public void showSuccessCancelOrder(SendSearchLoad data) {
        if (mapView != null) mapView.stopNavigation();
        ((HomeActivity) getActivity()).setCurrentLoad(null);
        ((HomeActivity) getActivity()).navigateToMyFreightsActive();
    }

    public void showErrorCancelOrder(String error) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(error);
    }

    public void errorAddFreightFailure(String message) {
        hideProgress();
        ((HomeActivity) getActivity()).ShowErrorDialogue(message);
    }

    public void successAddFreight() {
        hideProgress();
        closeUpdateLoadsTerms();
        Toast.makeText(getActivity(), R.string.success_update, Toast.LENGTH_SHORT).show();
    }

    /**
     * The three field errors are cleared on the main thread, so this can be called from a worker
     * thread.
     */
    public void resetErrors(GetAddLoad getAddLoad) {
        getActivity().runOnUiThread(() -> {
            edWeight.setError(null);
            edLdm.setError(null);
            edPrice.setError(null);
        });
    }

    /**
     * position is zero-based and shown one-based. For example, position 0, type "weight" and error
     * "required" show "1 weight: required".
     */
    public void errorItems(int position, String type, String error) {
        getActivity().runOnUiThread(() -> Toast.makeText(getActivity(), (position + 1) + " " + type + ": " + error, Toast.LENGTH_SHORT).show());
    }

    /**
     * These three setters touch views directly, so unlike resetErrors they must be called on the
     * main thread.
     */
    public void errorLoadingMeters(String error) {
        edLdm.setError(error);
    }

    public void errorPrice(String error) {
        edPrice.setError(error);
    }

    public void errorWeight(String error) {
        edWeight.setError(error);
    }

    public void renderParkingLocationsFromBackEnd(List<SendAddParkingLocations> backEnd, List<SendAddParkingLocations> places) {
        hideProgress();
        // Server results come first, followed by the place-search results. For example, 3 and 5
        // entries show "8" in the counter.
        parkingLocations = new ArrayList<>();
        if (backEnd != null) parkingLocations.addAll(backEnd);
        if (places != null) parkingLocations.addAll(places);
        tvSearchNearby.setText(String.valueOf(parkingLocations.size()));
        llSearchNearbyParkings.setVisibility(View.VISIBLE);
        parkingLocaionsAdapter.setTabCollection(parkingLocations);
        // Picking a parking hides the list, shows its name in the banner and reroutes to it. A
        // parking without a geolocation is still selected, but the route stays unchanged.
        parkingLocaionsAdapter.setOnItemClickListener(parking -> {
            currentParking = parking;
            llSearchNearbyParkings.setVisibility(View.GONE);
            llParkingCurrent.setVisibility(View.VISIBLE);
            tvParkingNameCurrent.setText(parking.getName());
            if (mapView != null && parking.getGeolocation() != null)
                mapView.restartNavigation(new GeoCoordinate(parking.getGeolocation().getLat(), parking.getGeolocation().getLng()));
        });
    }

    public void showSuccessAddParking() {
        Toast.makeText(getActivity(), R.string.success_save, Toast.LENGTH_SHORT).show();
    }

    public void updateStatusConfirmedDelivered() {
        // The status is stored before the receipt views are hidden and guidance stops. A later
        // startRoute will then show no map for this load.
        loadStatus = DELIVERED;
        saveStatus();
        llScanSection.setVisibility(View.GONE);
        llScanOptionSection.setVisibility(View.GONE);
        tvSend.setVisibility(View.GONE);
        if (mapView != null) mapView.stopNavigation();
        renderStatus();
        Toast.makeText(getActivity(), R.string.success_updated, Toast.LENGTH_SHORT).show();
    }

    /** Shares the truck log (the local location rows as JSON); called from a worker thread. */
    public void uploadLog(String log) {
        // The share chooser must start on the main thread, and this method is called from a worker
        // thread.
        getActivity().runOnUiThread(() -> {
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, log);
            startActivity(Intent.createChooser(send, "Truck log"));
        });
    }

    // ---- map view callbacks

    public void checkParkingOrNoAtstart() {
        // Restores the parking banner from the Room row when the map starts, so a chosen parking
        // survives a restart. A null flag counts as false.
        if (navigation != null && Boolean.TRUE.equals(navigation.getParkingOrNo())) {
            llParkingCurrent.setVisibility(View.VISIBLE);
            tvParkingNameCurrent.setText(navigation.getParkingInfo());
        }
    }

    public void exceededSpeed() {
        // The speed text turns red on an over-limit report and back to black through normalSpeed.
        tvSpeed.setTextColor(getResources().getColor(R.color.lms_red));
    }

    public void normalSpeed() {
        tvSpeed.setTextColor(getResources().getColor(android.R.color.black));
    }

    public void lostGps() {
        tv_gps.setText(R.string.activate_gps);
    }

    public void restorGps() {
        tv_gps.setText(R.string.gps_active);
    }

    public void onPickupReached() {
        // The latch lets repeated arrival reports show the button and toast only once per leg.
        if (firstPickup) return;
        firstPickup = true;
        expandButtonPickup.setVisibility(View.VISIBLE);
        Toast.makeText(getActivity(), R.string.pickup, Toast.LENGTH_SHORT).show();
    }

    public void onDropoffReached() {
        // This stays closed until confirmLoad sets firstDropoff to false when the load is shipped.
        if (firstDropoff) return;
        firstDropoff = true;
        expandButtonDelivery.setVisibility(View.VISIBLE);
        Toast.makeText(getActivity(), R.string.dropoff, Toast.LENGTH_SHORT).show();
    }

    /**
     * distanceKm arrives already in kilometres and only gets the unit appended.
     */
    public void updateEstimatedTimeAtFirst(String time, String distanceKm) {
        tvRemainingTime.setText(time);
        tvDistance.setText(distanceKm + " km");
    }

    /**
     * Both legs pass the same fields to updateTrip and use ttaLeg as the remaining time.
     */
    public void updatePickupAndAddressAndStreet(String distance, String building, double lat, double lng, double averageSpeed,
                                                String street, int ttaWhole, int ttaLeg, String traffic, String address) {
        updateTrip(distance, lat, lng, averageSpeed, street, ttaLeg, address);
    }

    public void updateDropOffAndAddressAndStreet(String distance, String building, double lat, double lng, double averageSpeed,
                                                 String street, int ttaWhole, int ttaLeg, String traffic, String address) {
        updateTrip(distance, lat, lng, averageSpeed, street, ttaLeg, address);
    }

    /** Shows the position, speed (m/s to km/h), remaining distance and time, and logs the fix in Room. */
    void updateTrip(String distance, double lat, double lng, double averageSpeed, String street, int ttaSeconds, String address) {
        // Keeping the position current lets the parking search, new parking areas and the map-pick
        // dialog start from the latest fix.
        latCurrent = lat;
        lngCurrent = lng;
        // For example, 25 m/s × 3.6 = 90 km/h.
        int kmh = (int) Math.round(averageSpeed * 3.6);
        tvSpeed.setText(String.valueOf(kmh));
        tvDescription.setText(street);
        // distance is a metre count as text: "12345" shows "12.3 km". Text that is not a number
        // makes parseDouble throw NumberFormatException.
        tvDistance.setText(String.format(Locale.US, "%.1f km", Double.parseDouble(distance) / 1000));
        // Seconds become hours and zero-padded minutes. For example, 5400 shows "1:30" and 3725
        // shows "1:02".
        tvRemainingTime.setText(String.format(Locale.US, "%d:%02d", ttaSeconds / 3600, (ttaSeconds % 3600) / 60));
        // The arrival time is now plus the remaining seconds, shown in 24-hour form.
        tvEta.setText(android.text.format.DateFormat.format("HH:mm", System.currentTimeMillis() + ttaSeconds * 1000L));
        tv_last_time.setText(android.text.format.DateFormat.format("HH:mm:ss", System.currentTimeMillis()));
        // Truck id 0 is logged when the user has no truck.
        int truckId = presenter.getUserLogin().getTruck() != null ? presenter.getUserLogin().getTruck().getId() : 0;
        // Each fix is stored with the load id, the current status, the date, time, speed and full
        // timestamp, and the address. sendTruckLog later sends these logged rows.
        presenter.addLocationToLocalDataBase(currentLoad.getId(), loadStatus, lat, lng,
                android.text.format.DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString(),
                android.text.format.DateFormat.format("HH:mm:ss", System.currentTimeMillis()).toString(),
                String.valueOf(kmh), truckId, 0, 0, "", "",
                android.text.format.DateFormat.format("yyyy-MM-dd HH:mm:ss", System.currentTimeMillis()).toString(), "", "", address);
    }

    // ---- MapUpdateCallBack

    @Override
    public void mapInitialized(GeoCoordinate center) {
        // The spinner shown while the map loads is hidden once the map is ready.
        hideProgress();
    }

    /**
     * Map clicks, plain updates and center changes need no reaction on this screen.
     */
    @Override
    public void mapClicked(PointF screenPoint) {
    }

    @Override
    public void showLoader() {
        showProgress();
    }

    @Override
    public void updateMap() {
    }

    @Override
    public void updateMapByCenter(GeoPosition geoPosition) {
    }

    @Override
    public void addressChanged(String address) {
        tvDescription.setText(address);
    }

    // ---- NavigationListener

    @Override
    public void onAddressChanged(String roadName, int distance, Maneuver.Action action, String nextRoadName, Maneuver.Icon icon, Maneuver.Turn turn) {
        // distance is in metres. For example, 850 shows "850 m" and 1500 shows "1.5 km". The
        // current road name replaces the description only when a turn is given.
        tvWay.setText(nextRoadName);
        tvDistanceToolbar.setText(distance >= 1000 ? String.format(Locale.US, "%.1f km", distance / 1000.0) : distance + " m");
        if (turn != null) tvDescription.setText(roadName);
    }

    // ---- confirmations

    /** At the pickup: the driver checks the load's details before loading. */
    public void confirmPickup() {
        // First pickup step: the pickup button is swapped for the details panel and the load
        // button.
        expandButtonPickup.setVisibility(View.GONE);
        llConfirmLoadDetails.setVisibility(View.VISIBLE);
        expandButtonLoad.setVisibility(View.VISIBLE);
    }

    /** Loaded: the order becomes SHIPPED and the route goes on to the drop-off. */
    public void confirmLoad() {
        // Both status fields are set to "SHIPPED" before the change is sent.
        GetChangeOrder change = new GetChangeOrder();
        change.setStatus("SHIPPED");
        change.setOrderStatus("SHIPPED");
        // Inside the presenter's callback, the status moves to TO_DROPOFF, the drop-off latch
        // opens and the status is stored. The truck log is sent and the route is redrawn without
        // the pickup.
        presenter.changeOrderToShipped(change, currentLoad, () -> {
            loadStatus = TO_DROPOFF;
            firstDropoff = false;
            saveStatus();
            llConfirmLoadDetails.setVisibility(View.GONE);
            renderStatus();
            sendTruckLog();
            if (mapView != null) mapView.reDrawTripWithoutPickup();
        });
    }

    public void confirmLoadFinal() {
        // Leads to the same shipping step as confirmLoad.
        confirmLoad();
    }

    /** At the drop-off: the receipt is scanned and sent. */
    public void confirmDelivery() {
        // First delivery step: the delivery button is replaced by the scan options.
        expandButtonDelivery.setVisibility(View.GONE);
        llScanOptionSection.setVisibility(View.VISIBLE);
    }

    public void showReceiptPage2() {
        llScanOptionSection.setVisibility(View.GONE);
        llScanSection.setVisibility(View.VISIBLE);
    }

    public void handleReceivedLoadBy(View view, boolean hasFocus) {
        // The receiver's name is copied to the label when the field loses focus.
        if (!hasFocus) tvName.setText(edLoadReceived.getText().toString().trim());
    }

    /**
     * The camera uses request code 1 and the gallery uses request code 2. onActivityResult treats
     * both the same.
     */
    public void openCameraGallery() {
        ((HomeActivity) getActivity()).showGelleryCameraDialogue(
                () -> startActivityForResult(new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE), 1),
                () -> startActivityForResult(new Intent(Intent.ACTION_PICK).setType("image/*"), 2), this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data, such as a cancelled pick, changes nothing.
        if (data == null) return;
        // The photo goes into the first empty slot. With all three slots filled, the third is
        // replaced each time.
        ImageView target = mCameraImage1.getDrawable() == null ? mCameraImage1 : mCameraImage2.getDrawable() == null ? mCameraImage2 : mCameraImage3;
        // A gallery pick gives a Uri, while the camera intent returns a thumbnail Bitmap under the
        // "data" extra.
        if (data.getData() != null) target.setImageURI(data.getData());
        else if (data.getExtras() != null && data.getExtras().get("data") instanceof android.graphics.Bitmap)
            target.setImageBitmap((android.graphics.Bitmap) data.getExtras().get("data"));
        // The send button appears once the first photo is set.
        tvSend.setVisibility(View.VISIBLE);
    }

    public void sendTheReceipt() {
        GetDeliveryDocuments receipt = new GetDeliveryDocuments();
        receipt.setRecievedBy(edLoadReceived.getText().toString().trim());
        // Only slots holding a BitmapDrawable are added, each as Base64 PNG text, so empty slots
        // are skipped.
        for (ImageView photo : new ImageView[]{mCameraImage1, mCameraImage2, mCameraImage3})
            if (photo.getDrawable() instanceof BitmapDrawable) receipt.getDocuments().add(base64(((BitmapDrawable) photo.getDrawable()).getBitmap()));
        // The presenter is given sendTruckLog to run as its callback.
        presenter.sendReceipt(currentLoad.getId(), receipt, this::sendTruckLog);
    }

    /** Sends the positions logged in Room so far to the truck log and the load's real-time document. */
    void sendTruckLog() {
        // The load id is passed as text, together with two new empty lists.
        presenter.getLocationObservableToSendToFireStore(String.valueOf(currentLoad.getId()), new ArrayList<>(), new ArrayList<>());
    }

    private static String base64(Bitmap bitmap) {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 does not change the output.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        // NO_WRAP keeps the Base64 text on one line without line breaks.
        return Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * These two methods step back through the receipt flow: from the options to the delivery
     * button, and from the scan section to the options.
     */
    public void cancelReceiptStep1() {
        llScanOptionSection.setVisibility(View.GONE);
        expandButtonDelivery.setVisibility(View.VISIBLE);
    }

    public void cancelReceiptStep2() {
        llScanSection.setVisibility(View.GONE);
        llScanOptionSection.setVisibility(View.VISIBLE);
    }

    // ---- cancel and update

    public void cancelShipment() {
        showCancelDialogue();
    }

    public void cancelLoad() {
        llActions.setVisibility(View.GONE);
    }

    public void showCancelDialogue() {
        // The owner's full name, or an empty string without an owner, is shown in HomeActivity's
        // cancel dialog. This fragment is passed as that dialog's listener.
        String owner = currentLoad.getLoadOwner() != null ? currentLoad.getLoadOwner().getFirstName() + " " + currentLoad.getLoadOwner().getLastName() : "";
        ((HomeActivity) getActivity()).ShowCancelShipmentDialogue(() -> { }, String.valueOf(currentLoad.getId()), owner, this);
    }

    public void cancelOrder(String reason) {
        GetChangeOrder change = new GetChangeOrder();
        // The cancellation is sent with status "CANCELED_ASSIGNED" and the driver's reason.
        change.setOrderStatus("CANCELED_ASSIGNED");
        change.setReason(reason);
        presenter.cancelShipment(change, currentLoad);
    }

    public void updateLoad() {
        llActions.setVisibility(View.GONE);
    }

    public void showUpdateLoadSection() {
        llLoadDetailsSection.setVisibility(View.VISIBLE);
    }

    public void updateNow() {
        // The update carries the load id, the three edited numbers, the notes and the load's own
        // pickup and drop-off points.
        GetAddLoad load = new GetAddLoad();
        load.setId(currentLoad.getId());
        load.setWeight(parseDouble(edWeight));
        load.setLoadingMeters(parseDouble(edLdm));
        load.setOwnPrice(parseDouble(edPrice));
        load.setNotes(edAdditionalInfo.getText().toString().trim());
        load.setPickupPoints(currentLoad.getPickupPoints());
        load.setDropoffPoints(currentLoad.getDropoffPoints());
        // The update is sent only when the presenter's validation passes.
        if (presenter.validateAddLoad(load)) presenter.updateLoadTerms(load);
    }

    /**
     * Blank or non-numeric text gives null. For example, "12.5" gives 12.5, while "" and "12,5"
     * both give null.
     */
    private static Double parseDouble(EditText editText) {
        try {
            return Double.valueOf(editText.getText().toString().trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public void closeUpdateLoadsTerms() {
        llLoadDetailsSection.setVisibility(View.GONE);
    }

    public void closeLoadsDetails() {
        expandableLayoutLoadDetails.collapse();
    }

    public void closeLoadDetailsPage() {
        llViewAllLoadDetails.setVisibility(View.GONE);
    }

    public void updateCapacity(boolean full) {
        // A full parking is rated "fully" and otherwise "ok". Without a chosen parking nothing is
        // sent.
        if (currentParking != null) sendParkingInfoToServer(full ? "fully" : "ok");
    }

    // ---- parking

    public void onParkingClick() {
        showProgress();
        Geolocation here = new Geolocation();
        here.setLat(latCurrent);
        here.setLng(lngCurrent);
        // The search centers on the current position, with the query location given as "lat,lng"
        // text and the load's truck API passed as the last argument.
        presenter.loadDateFromHereMapsAndThenMerge(latCurrent, lngCurrent, latCurrent + "," + lngCurrent, "truck parking",
                "true", "", "", "", parkingTruckType());
    }

    public void addParkingArea() {
        ((HomeActivity) getActivity()).ShowAddParkingDialogue(() -> { }, this, tvDescription.getText().toString());
    }

    public void sendParkingAreaToServer(String name, String address) {
        // A new parking area is placed at the current position with the name and address the
        // driver entered.
        SendAddParkingLocations parking = new SendAddParkingLocations();
        Geolocation geolocation = new Geolocation();
        geolocation.setLat(latCurrent);
        geolocation.setLng(lngCurrent);
        parking.setGeolocation(geolocation);
        parking.setName(name);
        parking.setAddress(address);
        presenter.addParkingLocation(parking);
    }

    /** Rates the current parking: "empty", "ok" or "fully". */
    public void sendParkingInfoToServer(String status) {
        if (currentParking == null) return;
        // The rating is upper-cased before sending: "fully" becomes "FULLY".
        presenter.updateStatus(status.toUpperCase(Locale.US), currentParking);
        if (navigation != null) {
            // The rated parking is also stored on the Room row, which checkParkingOrNoAtstart
            // reads on the next start.
            navigation.setParkingOrNo(true);
            navigation.setParkingInfo(currentParking.getName());
            saveStatus();
        }
    }

    public void removeParking() {
        ((HomeActivity) getActivity()).ShowParkingDialogue(() -> { }, this, tvParkingNameCurrent.getText().toString());
    }

    public void onRemoveParking() {
        // The parking is cleared both here and on the stored row, and the route goes back to the
        // map view's end coordinate.
        currentParking = null;
        llParkingCurrent.setVisibility(View.GONE);
        if (navigation != null) {
            navigation.setParkingOrNo(false);
            navigation.setParkingInfo("");
            saveStatus();
        }
        if (mapView != null) mapView.restartNavigation(mapView.getEndCoordinte());
    }

    // ---- pickup / drop-off place

    public void pickupDropoffHere() {
        cl_navigation.setVisibility(View.VISIBLE);
    }

    public void pickupDropoffMap() {
        // A point picked in the map dialog replaces the route target, and its address is shown in
        // the description.
        dialogueMap.setParameters(new MapDialogueListener() {
            @Override
            public void mapClicked(GeoCoordinate geoCoordinate, String address) {
                tvDescription.setText(address);
                if (mapView != null) mapView.restartNavigation(geoCoordinate);
            }
        }, getActivity(), new GeoCoordinate(latCurrent, lngCurrent));
        dialogueMap.show();
    }

    public void changePickupDropoffLocation() {
        pickupDropoffMap();
    }

    // ---- map controls

    public void toggleExpandingLayout() {
        expandableLayoutLoadDetails.toggle();
    }

    public void toggleRecenter() {
        // The flag flips even when there is no map view yet, so the next toggle uses the new
        // value.
        recenter = !recenter;
        if (mapView == null) return;
        if (recenter) mapView.centerDriver();
        else mapView.centerRoute();
    }

    public void toggleDayNighe() {
        if (mapView != null) mapView.toggleDayNightMode();
    }

    public void toggleTraffic() {
        if (mapView != null) mapView.switchToTraffic();
    }

    public void toggleSound() {
        soundOn = !soundOn;
        iv_sound.setAlpha(soundOn ? 1f : 0.4f);
    }

    public void startGuide() {
        // Asks the map view to download its voice language before guidance.
        if (mapView != null) mapView.downloadLanguage();
    }

    public void showActionsSection() {
        // Each call opens a closed actions menu and closes an open one.
        llActions.setVisibility(llActions.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void reverseAnimation() {
        llActions.setVisibility(View.GONE);
    }

    public void reportProblems() {
        // Reporting a problem opens the same chat with the load owner.
        chatLoadOwner();
    }

    public void startLogRequest() {
        presenter.getLocationObservable();
    }

    // ---- contact

    public void call() {
        callLoadOwner();
    }

    public void chat() {
        chatLoadOwner();
    }

    public void callLoadOwner() {
        // ACTION_DIAL only opens the dialer with the number filled in. Nothing happens when the
        // load has no contact phone.
        if (currentLoad.getLoadOwnerContactPersonPhone() != null)
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + currentLoad.getLoadOwnerContactPersonPhone())));
    }

    public void chatLoadOwner() {
        Intent intentChat = new Intent(getActivity(), ChatActivity.class);
        // The chat extras are added only when the load has an owner; otherwise the chat opens
        // without them.
        if (currentLoad.getLoadOwner() != null) {
            intentChat.putExtra("name", currentLoad.getLoadOwner().getFirstName() + " " + currentLoad.getLoadOwner().getLastName());
            intentChat.putExtra("userId", String.valueOf(currentLoad.getLoadOwner().getQbloxId()));
            intentChat.putExtra("email", String.valueOf(currentLoad.getLoadOwner().getUsername()));
            // The company name is added only when the owner has a subscription.
            if (currentLoad.getLoadOwner().getSubscription() != null)
                intentChat.putExtra("compName", currentLoad.getLoadOwner().getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
        }
        startActivity(intentChat);
    }
}
