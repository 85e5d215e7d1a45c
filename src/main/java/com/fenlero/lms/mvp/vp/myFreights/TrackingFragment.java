/*
 * Shows live tracking for the load that HomeActivity holds as its current load. On view creation
 * it fills the drop-off header, registers itself as the back handler, subscribes to Firestore
 * truck changes filtered on the load's truck id, and builds a TrackingMapView. The map is centred
 * on the device's first location fix, or on the load's first pickup point when coarse location is
 * not granted. Firestore events and location listeners both write currentVehicleLat/Lng, and the
 * map is fed only once trackingMapView exists. The fragment also shows a load details panel,
 * drives the cancel shipment flow through the presenter, and opens the dialer or chat for the
 * driver. onDestroyView removes the listeners, cancels the map timer and unbinds the views.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.AppLocationListener;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetChangeOrder;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.firebase.CollectionSnapshotListener;
import com.fenlero.lms.firebase.DocumentSnapshotListener;
import com.fenlero.lms.firebase.FireStore;
import com.fenlero.lms.firebase.QuerySnapshotListener;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.BackListener;
import com.fenlero.lms.locationtrack.providers.FusedLocationProvider;
import com.fenlero.lms.mvp.vp.chat.chat.ChatActivity;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.github.siyamed.shapeimageview.RoundedImageView;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.firebase.firestore.DocumentChange;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.ListenerRegistration;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;

import java.util.List;
import java.util.Map;

import timber.log.Timber;

/**
 * Acts as the presenter's view, the map's callback target, the Firestore listener for collection,
 * document and query events, and HomeActivity's back listener. Many of the contract methods have
 * empty bodies, so those events cause no change on this screen.
 */
public class TrackingFragment extends BaseFragment<TrackingPresenter> implements
        TrackingContract.TrackingView, MapUpdateCallBack, CollectionSnapshotListener, DocumentSnapshotListener,
        QuerySnapshotListener, BackListener {
    /**
     * The inflated root is kept so it can be handed to TrackingMapView, which is built later from
     * an asynchronous location callback.
     */
    View fragmentView;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.tv_date_range_dropoff)
    TextView tvDateRangeDropoff;
    @BindView(R.id.tv_time_range_dropoff)
    TextView tvTimeRangeDropoff;
    @BindView(R.id.tv_remaininig_km_dropoff)
    TextView tvRemaininigKmDropoff;
    @BindView(R.id.tv_reamining_time_dropoff)
    TextView tvReaminingTimeDropoff;
    @BindView(R.id.time_unit_dropoff)
    TextView timeUnitDropoff;
    @BindView(R.id.tv_address_dropoff)
    TextView tvAddressDropoff;
    @BindView(R.id.tv_brand_model)
    TextView tvBrandModel;
    @BindView(R.id.ll_start_section)
    LinearLayout llStartSection;
    @BindView(R.id.ll_confirm_tracking)
    LinearLayout llConfirmTracking;
    @BindView(R.id.tv_time_remainig_dropoff)
    TextView tvTimeRemainigDropoff;
    @BindView(R.id.progress_bar)
    protected View progressView;
    @BindView(R.id.ll_load_details_section)
    LinearLayout llLoadDetailsSection;
    @BindView(R.id.tv_load_id2)
    TextView tvLoadId2;
    @BindView(R.id.tv_load_id)
    TextView tvLoadId;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_load_type2)
    TextView tvLoadType2;
    @BindView(R.id.tv_address_pickup2)
    TextView tvAddressPickup2;
    @BindView(R.id.tv_date_range_pickup22)
    TextView tvDateRangePickup22;
    @BindView(R.id.tv_time_range_pickup22)
    TextView tvTimeRangePickup22;
    @BindView(R.id.tv_address_drop_off2)
    TextView tvAddressDropoff2;
    @BindView(R.id.tv_date_range_drop_off22)
    TextView tvDateRangeDropoff22;
    @BindView(R.id.tv_time_range_drop_off22)
    TextView tvTimeRangeDropoff22;
    @BindView(R.id.tv_note2)
    TextView tvNote2;
    @BindView(R.id.tv_truck_type2)
    TextView tvTruckType2;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_hieght)
    TextView tvHieght;
    @BindView(R.id.tv_width)
    TextView tvWidth;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.tv_package_type)
    TextView tvPackageType;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_loading_meter)
    TextView tvLoadingMeter;
    @BindView(R.id.tv_required_equipment)
    TextView tvRequiredEquipment;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_company_email)
    TextView tvCompanyEmail;
    @BindView(R.id.tv_person_name)
    TextView tvPersonName;
    @BindView(R.id.tv_truck_type_driver)
    TextView truckTypeDriver;
    @BindView(R.id.tv_plate_number)
    TextView tvPlateNumber;
    @BindView(R.id.iv_driver)
    RoundedImageView ivDriver;
    @BindView(R.id.tv_driver_name)
    TextView tvDriverName;
    @BindView(R.id.tv_driver_email)
    TextView tvDriverEmail;
    @BindView(R.id.tv_view_load_details)
    TextView tvViewLoadDetails;
    /**
     * Stays empty until initialize finds the country lookup entry that matches the first drop-off
     * point.
     */
    String countryDropoff = "";
    @BindView(R.id.ll_contact2)
    LinearLayout llContact2;
    /**
     * Reused by call() for the dial intent. intentChat below is reused the same way by
     * chatLoadOwner().
     */
    Intent intent;
    @BindView(R.id.tv_cancel_shipment)
    TextView tvCancelShipment;
    @BindView(R.id.ll_call)
    LinearLayout llCall;
    @BindView(R.id.ll_chat)
    LinearLayout llChat;
    @BindView(R.id.ll_chat2)
    LinearLayout llChat2;
    Intent intentChat;

    @BindView(R.id.iv_gps)
    ImageView ivGps;
    @BindView(R.id.iv_transshipment)
    ImageView ivTransshipment;
    @BindView(R.id.iv_pallet)
    ImageView ivPallet;
    @BindView(R.id.tv_inform_partner)
    TextView tv_import_partner;

    @BindView(R.id.comp_name)
    TextView compName;
    @BindView(R.id.comp_type)
    TextView compType;

    Unbinder unbinder;
    /**
     * Firestore registration returned by initListeners; removing it in onDestroyView stops
     * onDocumentChangesEvent deliveries.
     */
    ListenerRegistration truckListener;
    /**
     * Boxed values written by updateDropOffAndAddressAndStreet; timeDouble holds the estimate in
     * minutes before it is split into hours and minutes.
     */
    Double tempLat = 0.0, tempLng = 0.0, distanceDouble = Double.valueOf(0), timeDouble = Double.valueOf(0);
    int hours, minutes;
    String time = "";
    int savedSearchId = 0;
    boolean savedSearch = false;
    /**
     * Null until one of renderMap's callbacks runs, which is why the update paths check it before
     * use.
     */
    TrackingMapView trackingMapView;
    SendSearchLoad sendSearchLoad;

    UserLogin userLogin;

    private FusedLocationProviderClient fusedLocationClient;

    LocationManager locationManager;
    /**
     * Request code for the coarse location request. The fine location request in
     * getCurrentLocation uses code 1 instead.
     */
    int MY_PERMISSIONS_REQUEST_GPS = 10;
    FusedLocationProvider locationProvider;
    /**
     * Created only in getCurrentLocation when coarse location is granted; otherwise they stay null
     * and onDestroyView skips removing them.
     */
    LocationListener locationListenerGPS, locationListenerNetwork;
    /**
     * Written only by the GPS listener, never by the network listener.
     */
    double lat = 0, lng = 0;
    byte[] decodedString;
    /**
     * Last known truck or device position, written by the location listeners and by Firestore
     * truck changes, and read by renderMap's first callback.
     */
    Double currentVehicleLat, currentVehicleLng;
    /**
     * Accumulators for joined lookup names; renderLoadData resets them on every call so that
     * reopening the panel does not append a second time.
     */
    String brand = "", model = "", equipmentsStrings = "";
    boolean loadOwner = false;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before any view exists, so the presenter is ready for the
        // view-stage setup; it needs the fragment to be attached because it reads the activity's
        // application.
        configureScope();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Clears whatever the container already shows before the new layout is inflated; the
        // inflate call still passes false, so the container does not receive this view here.
        if (container != null) {
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.fragment_tracking, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, fragmentView);

        return fragmentView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be set before renderMap, because getCurrentLocation registers its listeners on this
        // manager.
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);


        // Full setup (header fields, back listener, Firestore listeners) runs on every view
        // creation, including restore, and then the map is built.
        setUpRecycler();
        initialize();
        registerBackListener();
        initListeners();
        renderMap();
    }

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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each listener is removed only if it was created, which happens only when coarse
        // permission was granted at render time.
        if (locationListenerGPS != null) {
            locationManager.removeUpdates(locationListenerGPS);
        }
        if (locationListenerNetwork != null) {
            locationManager.removeUpdates(locationListenerNetwork);
        }
        // Stops the truck subscription that initListeners opened.
        truckListener.remove();
        if (trackingMapView != null) {
            // The map owns a timer that would otherwise keep running after the view is gone.
            trackingMapView.timerInit.cancel();
        }
        // Unbinding comes last, after the listeners that could touch views have been removed.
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

    private void showProgress(final boolean show) {
        // Posts to the UI thread, so the toggle can be requested from a thread that may not touch
        // views.
        getActivity().runOnUiThread(() -> {
            // HONEYCOMB_MR2 is API 13; from that level on, visibility changes fade through a view
            // animation.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Visibility is set before the fade starts and again in onAnimationEnd, so the final state
        // holds once the alpha animation completes.
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void showLoader() {

    }

    @Override
    public void errorSearchFailure() {

    }

    @Override
    public void addressChanged(String address) {

    }

    @Override
    public void updatePickupComponentsFromHereMaps() {

    }

    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void renderAvailableFreights(List<SendSearchLoad> sendSearchLoads) {
        // Only posts an empty runnable to the UI thread; the freight list is not drawn on this
        // screen.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void successSearch() {

    }

    @Override
    public void loadAvailableFreights() {

    }

    @Override
    public void updateFreight(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void implementActionBarComponent() {
        // Builds a text view as the action bar's extra item; tapping it hides the right-hand item
        // and opens the add freight screen.
        TextView tvTItle = new TextView(getActivity());
        tvTItle.setText(getActivity().getString(R.string.add_new));
        tvTItle.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        tvTItle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).hideRight();
                ((HomeActivity) getActivity()).navigateToAddFreight();
            }
        });
        ((HomeActivity) getActivity())
                .setActionBarTitle(getString(R.string.title_activity_my_freights), tvTItle, false, true);
    }

    @Override
    public void viewDetails(SendSearchLoad sendSearchLoad) {

    }

    /**
     * Returns true only when coarse location is already granted. In every other case it starts an
     * asynchronous request and returns false, so callers go on without a location. Both branches
     * request the same permission; only the second also shows a toast.
     */
    @Override
    public boolean checkPermission() {
        int hasCoarseLocationPermission =
                ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION);

        if (hasCoarseLocationPermission != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(),
                    Manifest.permission.ACCESS_COARSE_LOCATION)) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUEST_GPS);
                return false;
            } else {
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION},
                        MY_PERMISSIONS_REQUEST_GPS);
                Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.gps_permission),
                        Toast.LENGTH_SHORT).show();
                return false;
            }
        } else {
            return true;
        }
    }

    protected void configureScope() {
        // Builds the tracking component on top of an LmsComponent created from the application
        // module, binds this fragment through TrackingModule, injects the presenter, and then
        // gives the presenter this view.
        DaggerTrackingComponent.builder().lmsComponent(DaggerService.createComponent(LmsComponent.class,
                new LmsModule((LmsApplication) getActivity().getApplication())))
                .trackingModule(new TrackingModule(this))
                .build()
                .inject(this);
        presenter.setView(this);
    }

    /**
     * After this call, HomeActivity forwards back presses to onBack, which uses the same logic as
     * the on-screen back buttons.
     */
    protected void registerBackListener() {
        ((HomeActivity) getActivity()).setBackListener(this);
    }

    @Override
    public void mapInitialized(GeoCoordinate geoCoordinate) {

    }

    @Override
    public void onDocumentEvent(List<DocumentSnapshot> list) {

    }

    @Override
    public void setUpRecycler() {
    }

    @Override
    public void mapClicked(PointF pointF) {

    }

    @Override
    public void updateMapByCenter(GeoPosition geoPosition) {

    }

    @Override
    public void updateMap() {

    }

    @Override
    public void viewOrder(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void viewBids(SendSearchLoad sendSearchLoads) {
    }

    @Override
    public void setupVehiclesPager() {
    }

    protected void initialize() {
        // The load id is shown with a "#" prefix, for example id 42 shows as "#42".
        tvLoadId.setText("#" + ((HomeActivity) getActivity()).getCurrentLoad().getId());
        // Linear scan of the country lookups for the id of the first drop-off point's country; if
        // several entries match, the last one wins.
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
            if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue()
                    == ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getCountry()
                    .getId().intValue()) {
                countryDropoff = ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();
            }
        }
        // Format is the first two characters of the country value, a dash, the zip and the city.
        // For example, "Austria", zip 1010 and city Vienna give "Au-1010, Vienna".
        tvAddressDropoff.setText(countryDropoff.substring(0, 2) + "-" +
                ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getZipCode() + ", " +
                ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getCity());

        // The from-time object is shown through its toString, and the to-time is prefixed with the
        // localised "to" string.
        tvDateRangeDropoff.setText(
                ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getFromTime().toString());
        tvTimeRangeDropoff.setText(
                getActivity().getResources().getString(R.string.to) + " " +
                        ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getToTime());
    }

    /**
     * The same time text goes into both the remaining-time view and the drop-off time view.
     */
    protected void updateEstimatedTimeAtFirst(String time) {
        tvTimeRemainigDropoff.setText(String.valueOf(time));
        tvReaminingTimeDropoff.setText(String.valueOf(time));
    }

    protected void updateDropOffAndAddressAndStreet(String distance, String address, Double currentVehicleLat,
                                                    Double currentVehicleLng, Double currentSpeed, String time2) {
        // Nothing is updated until the map exists; the address and time2 arguments are not read
        // here.
        if (trackingMapView != null) {
            tempLat = currentVehicleLat;
            tempLng = currentVehicleLng;
            distanceDouble = Double.parseDouble(distance);
            // Distance in km divided by speed in km/h, times 60, is treated as minutes. For
            // example, distance "120" at speed 60.0 gives 120 minutes, which shows as 2 hours, 0
            // minutes. A speed of 0 makes timeDouble infinite, and intValue then clamps it to
            // Integer.MAX_VALUE.
            timeDouble = distanceDouble / currentSpeed * 60;
            // Integer division and remainder split the whole minutes. For example, 135 minutes
            // gives hours 2 and minutes 15.
            hours = timeDouble.intValue() / 60;
            minutes = timeDouble.intValue() % 60;

            // When hours is zero only the minutes are shown, for example 45 minutes gives "45
            // minutes"; otherwise both parts are shown, as in "2 hours ,15 minutes".
            if (hours != 0) {
                time = String.valueOf(hours) + " " + getActivity().getResources().getString(R.string.hours) +
                        " ," + String.valueOf(minutes) + " " + getActivity().getResources().getString(R.string.minutes);
            } else {
                time = String.valueOf(minutes) + " " + getActivity().getResources().getString(R.string.minutes);
            }
            // The distance text is shown exactly as received, which for updateTruckLocation is the
            // two-decimal string from calculateDistance.
            tvRemaininigKmDropoff.setText(distance);
            tvReaminingTimeDropoff.setText(String.valueOf(time));
            distanceDouble.intValue();
        }
    }

    /**
     * Re-sets the current load to the same object before navigating to the edit load order screen,
     * which reads it from HomeActivity.
     */
    @OnClick(R.id.tv_inform_partner)
    protected void informPartner() {
        ((HomeActivity) getActivity()).setCurrentLoad(((HomeActivity) getActivity()).getCurrentLoad());
        ((HomeActivity) getActivity()).navigateToEditLoadOrder();
    }

    @OnClick(R.id.tv_cancel_shipment)
    public void onCancelShipment() {
        // The confirm runnable is empty. The dialog also receives the load id, the load owner's
        // company name and this fragment.
        Runnable onConfirm = new Runnable() {
            @Override
            public void run() {
            }
        };
        ((HomeActivity) getActivity())
                .ShowCancelShipmentDialogueFromTracking(
                        onConfirm,
                        String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()),
                        String.valueOf(((HomeActivity) getActivity()).getCurrentLoad()
                                .getLoadOwner().getSubscription().getCompanyName()),
                        TrackingFragment.this);
    }

    GetChangeOrder getChangeOrder;

    /**
     * Builds a change-order request whose status is the localised cancelled2 string and whose
     * reason is the user's text, and sends it to the presenter together with the current load.
     */
    public void cancelOrder(String reasonEt) {
        getChangeOrder = new GetChangeOrder();
        getChangeOrder.setOrderStatus(((HomeActivity) getActivity()).getResources().getString(R.string.cancelled2));
        getChangeOrder.setReason(reasonEt);
        presenter.cancelShipment(
                getChangeOrder,
                ((HomeActivity) getActivity()).getCurrentLoad());
    }

    /**
     * The passed load is not read; closing the success dialog navigates to the pending freights
     * list.
     */
    protected void showSuccessCancelOrder(SendSearchLoad sendSearchLoad) {
        Runnable onClose = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).navigateToMyFreightsPending();
            }
        };
        ((HomeActivity) getActivity())
                .ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.order_cancelled),
                        onClose);
    }

    /**
     * The error text is the localised message, the literal " due to " and the given reason.
     */
    protected void showErrorCancelOrder(String errorMsg) {
        ((HomeActivity) getActivity())
                .ShowErrorDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.error_order_cancelled) + " due to " + errorMsg);
    }

    protected void initListeners() {
        // Registers this fragment for all three listener roles before the database is initialised.
        // An exception from initDB is swallowed, so the truck subscription below is still
        // attempted.
        FireStore.getInstance().setSnapShotListener(this, this, this);
        try {
            FireStore.getInstance().initDB();
        } catch (Exception e) {

        }
        // Listens to the trucks collection filtered on the "truckID" field equal to the current
        // load's truck id. Matching changes arrive in onDocumentChangesEvent until onDestroyView.
        truckListener = FireStore.getInstance()
                .listenToTableCollectionWhereTruckId(
                        FireStore.TRUCKS_TABLE,
                        "truckID",
                        ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getId().intValue());
    }

    @Override
    public void onDocumentChangesEvent(List<DocumentChange> documentChangeList) {
        // Each change in the batch is handled on its own, so several trucks' updates in one batch
        // are filtered one by one.
        for (DocumentChange change : documentChangeList) {
            Timber.d("Ret firebase database onDocumentChangesEvent2 : " + change.getDocument().getLong("truckID"));
            // The document's truckID Long is compared, after unboxing, with the current load's
            // truck id cast to long; only the assigned truck passes.
            if (change.getDocument().getLong("truckID") ==
                    (long) (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getId())) {
                // Changes without a location GeoPoint are ignored and leave the cached coordinates
                // untouched.
                if (change.getDocument().getGeoPoint("location")
                        != null) {

                    currentVehicleLat = change.getDocument().getGeoPoint("location").getLatitude();
                    currentVehicleLng = change.getDocument().getGeoPoint("location").getLongitude();

                    // If the map has not been built yet, the position is only cached in
                    // currentVehicleLat/Lng.
                    if (trackingMapView != null) {
                        trackingMapView
                                .updateLocation(
                                        change.getDocument().getGeoPoint("location"));

                    }
                }
            }
        }
    }

    /**
     * The next four callbacks only log; they take no action on the screen.
     */
    @Override
    public void onEvent(Map<String, Object> map) {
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
    public void onDocumentRead(Map<String, Object> map) {
        Timber.d("Ret firebase database onDocumentRead : " + map);
    }


    /**
     * Only logs the value FireStore returns for the trucks table and the literal key shown.
     */
    protected void getTruckId() {
        Timber.d("Ret firebase database onDocumentEvent : getTruckId" +
                FireStore.getInstance().getTruckId(FireStore.TRUCKS_TABLE, "12"));
    }

    protected void updateTruckLocation(double lat, double lng) {
        // The distance is measured from the truck to the load's first drop-off. The speed passed
        // is fixed at 60.0.
        updateDropOffAndAddressAndStreet(
                calculateDistance(
                        new GeoCoordinate(lat, lng), new GeoCoordinate(
                                ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getGeoPoint().getLatitude(),
                                ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getGeoPoint().getLongitude())),
                "", lat, lng, 60.0, "");
        // The map is moved to the same coordinates after the distance and time labels are
        // refreshed.
        trackingMapView
                .updateLocation(
                        new GeoPoint(lat, lng));
    }

    /**
     * Spherical law of cosines: the cosine of the central angle comes from both latitudes and the
     * longitude difference, and the result is rounded to two decimals as kilometres. For example,
     * two points one degree of latitude apart on one meridian give 1 × 60 × 1.1515 × 1.609344 ≈
     * 111.1896, returned as "111.19". Identical points give "0.0".
     */
    public String calculateDistance(
            GeoCoordinate pos1, GeoCoordinate pos2) {
        double theta = pos1.getLongitude() - pos2.getLongitude();
        double dist =
                Math.sin(deg2rad(pos1.getLatitude())) * Math.sin(deg2rad(pos2.getLatitude())) + Math.cos(deg2rad(pos1.getLatitude())) * Math.cos(deg2rad(pos2.getLatitude())) * Math.cos(deg2rad(theta));
        // Clamping to [-1, 1] keeps floating-point rounding for near-identical points from pushing
        // the value out of acos's domain, which would yield NaN.
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        // Degrees times 60 gives nautical miles, times 1.1515 gives statute miles, and times
        // 1.609344 gives kilometres.
        dist = dist * 60 * 1.1515 * 1.609344;//km
        // Math.round on the value times 100, then divided by 100, keeps two decimals, for example
        // 12.3456 gives 12.35.
        dist = (double) Math.round(dist * 100) / 100;

        return String.valueOf(dist);
    }

    protected void renderMap() {
        // The first runnable runs on the first location fix and centres the map on
        // currentVehicleLat/Lng; the second runs when coarse location is not granted and centres
        // on the load's first pickup point.
        getCurrentLocation(new Runnable() {
            @Override
            public void run() {
                com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint geoPoint =
                        com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint.builder()
                        .latitude(currentVehicleLat)
                        .longitude(currentVehicleLng)
                        .build();
                // The fragment is passed twice because it fills two roles, as the map's callback
                // target and as the map's view argument.
                trackingMapView = new TrackingMapView(((com.fenlero.lms.home.HomeActivity) getActivity()),
                        fragmentView, TrackingFragment.this, geoPoint,
                        ((com.fenlero.lms.home.HomeActivity) getActivity()).getCurrentLoad(), TrackingFragment.this);
            }
        }, new Runnable() {
            @Override
            public void run() {
                com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint geoTemp =
                        com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint.builder()
                        .latitude(((com.fenlero.lms.home.HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getGeoPoint().getLatitude())
                        .longitude(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getGeoPoint().getLongitude())
                        .build();
                Timber.d("ret trackingMapView 2 Lat: " + geoTemp.getLatitude());
                trackingMapView = new TrackingMapView(((com.fenlero.lms.home.HomeActivity) getActivity()),
                        fragmentView, TrackingFragment.this, geoTemp,
                        ((com.fenlero.lms.home.HomeActivity) getActivity()).getCurrentLoad(), TrackingFragment.this);

            }
        });
    }

    /**
     * Without coarse location, secondCallBack runs at once. Fine location is requested separately
     * with request code 1, and its result is not awaited: the GPS listener is registered only when
     * fine location is already granted.
     */
    protected void getCurrentLocation(Runnable firstCallBack, Runnable secondCallBack) {
        if (checkPermission()) {
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(),
                        new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                        1);
            }
            // Both the fused client and the FusedLocationProvider are created here, and the
            // provider is switched to current-location updates; the first fix still comes from the
            // LocationManager listeners below.
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

            locationProvider = new FusedLocationProvider(getActivity());
            locationProvider.setCurrentLocationUpdate(true);
            // Whichever provider reports first runs firstCallBack once and unregisters both
            // listeners. The GPS listener writes lat and lng and also the currentVehicle fields
            // that firstCallBack reads.
            locationListenerGPS = new AppLocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    lat = location.getLatitude();
                    lng = location.getLongitude();
                    currentVehicleLat = lat;
                    currentVehicleLng = lng;
                    firstCallBack.run();
                    locationManager.removeUpdates(this);
                    locationManager.removeUpdates(locationListenerNetwork);
                }
            };
            locationListenerNetwork = new AppLocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    currentVehicleLat = location.getLatitude();
                    currentVehicleLng = location.getLongitude();
                    Toast.makeText(getActivity(), "Your Location received successful", Toast.LENGTH_SHORT).show();
                    firstCallBack.run();

                    locationManager.removeUpdates(this);
                    locationManager.removeUpdates(locationListenerGPS);
                }
            };
            // The GPS listener is registered only with fine permission, so without it the network
            // provider alone can trigger firstCallBack.
            if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListenerGPS);
            }
            // A minimum time and distance of 0 ask for updates as often as the provider can
            // deliver them; the first one received removes both listeners.
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListenerNetwork);

        } else {
            // Runs synchronously on the calling thread, so the map is built before renderMap
            // returns.
            secondCallBack.run();
        }
    }

    @OnClick(R.id.tv_see_details)
    protected void showTrackingDetails() {
        // Switches from the start section to the tracking confirmation section; showStartTracking
        // does the reverse.
        llStartSection.setVisibility(View.GONE);
        llConfirmTracking.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_start_tracking)
    protected void showStartTracking() {
        llStartSection.setVisibility(View.VISIBLE);
        llConfirmTracking.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_view_load_details)
    protected void viewLoadDetailsSection() {
        // Opening the details hides the toolbar and the confirmation section, then fills the panel
        // from the current load.
        toolbar.setVisibility(View.GONE);
        llLoadDetailsSection.setVisibility(View.VISIBLE);
        llConfirmTracking.setVisibility(View.GONE);
        renderLoadData();
    }

    @OnClick(R.id.tv_cancel)
    protected void closeLoadDetailsSection() {
        // Closing the panel returns to the start section, not to the confirmation section it was
        // opened from.
        toolbar.setVisibility(View.VISIBLE);
        llLoadDetailsSection.setVisibility(View.GONE);
        llStartSection.setVisibility(View.VISIBLE);
    }

    protected void renderLoadData() {
        // The load is read again from HomeActivity on every call, so the panel shows whatever load
        // is current at that moment.
        sendSearchLoad = ((HomeActivity) getActivity()).getCurrentLoad();
        brand = "";
        model = "";
        equipmentsStrings = "";
        tvLoadId2.setText("#" + sendSearchLoad.getId());
        // The express flag is unboxed to choose between the express and standard labels.
        tvLoadType2.setText(sendSearchLoad.getExpress() ? ((HomeActivity) getActivity())
                .getResources().getString(R.string.express) : ((HomeActivity) getActivity())
                .getResources().getString(R.string.standard));

        // The company name and type come from the driver's subscription, while the person name and
        // email come from the action user; all four are set only when that subscription exists.
        if (sendSearchLoad.getDriver().getSubscription()!=null){
            compName.setText(sendSearchLoad.getDriver().getSubscription().getCompanyName());
            compType.setText(sendSearchLoad.getDriver().getSubscription().getType());
            tvPersonName.setText(sendSearchLoad.getActionUser().getFirstName() + " " +
                    sendSearchLoad.getActionUser().getLastName());
            tvCompanyEmail.setText(sendSearchLoad.getActionUser().getUsername());
        }

        // The driver block is filled only when the driver has an id. The picture is Base64-decoded
        // into a bitmap, but a picture whose text is "" or "null" shows no image.
        if (sendSearchLoad.getDriver().getId() != null) {
            if (sendSearchLoad.getDriver().getPicture() != null) {
                decodedString = Base64.decode(sendSearchLoad.getDriver().getPicture().toString(), Base64.DEFAULT);
                Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                ivDriver.setImageBitmap(String.valueOf(sendSearchLoad.getDriver().getPicture()).equals("") ||
                        String.valueOf(sendSearchLoad.getDriver().getPicture()).equals("null") ? null : decodedByte);
            }
            tvDriverName.setText(sendSearchLoad.getDriver().getFirstName() + " " + sendSearchLoad.getDriver().getLastName());
            tvDriverEmail.setText(sendSearchLoad.getDriver().getUsername().toString());
        }
        if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getId() != null) {
            if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck() != null) {
                tvPlateNumber.setText(((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getPlateNumber());
                // The truck type label is taken from the vehicle type lookup whose id equals the
                // truck's type id; the last match wins.
                for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                    if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckType().getId().intValue() ==
                            ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {
                        tvTruckType2.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
                    }
                }
                // Every brand lookup whose id matches the truck's brand is appended,
                // comma-separated. Within each matched brand, models matching the truck's model id
                // are appended the same way, so one match of each gives "Brand & Model".
                for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().size(); i++) {
                    if (((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckBrand().getId().intValue() ==
                            ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getId().intValue()) {
                        if (brand.isEmpty()) {
                            brand = brand + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i)
                                    .getValue();
                        } else {
                            brand = brand + "," + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i)
                                    .getValue();
                        }
                        for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().size(); j++) {
                            if (((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels()
                                    .get(j).getId().intValue() ==
                                    ((HomeActivity) getActivity()).getCurrentLoad().getDriver().getTruck().getTruckModel().getId().intValue()) {
                                if (model.isEmpty()) {
                                    model =
                                            model + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i)
                                                    .getVehicleModels()
                                                    .get(j).getValue();
                                } else {
                                    model =
                                            model + "," + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i)
                                                    .getVehicleModels()
                                                    .get(j).getValue();
                                }
                            }
                        }
                    }
                }
                tvBrandModel.setText(brand + " & " + model);
            }
        }
        tvNote2.setText(sendSearchLoad.getNotes());
        // This runs after the truck block, so the load's own truck type, when present, overwrites
        // the label taken from the driver's truck.
        if (sendSearchLoad.getTruckType() != null) {
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                if (sendSearchLoad.getTruckType().getId().intValue() ==
                        ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {
                    tvTruckType2.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
                }
            }
        }
        // The loops run in lookup order, so the equipment names follow the lookup list's order,
        // joined with ", ", and not the load's order.
        if (sendSearchLoad.getEquipments() != null) {
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getEquipments().size(); i++) {
                for (int j = 0; j < sendSearchLoad.getEquipments().size(); j++) {
                    if (sendSearchLoad.getEquipments().get(j).getId().intValue() ==
                            ((HomeActivity) getActivity()).getLookups().getEquipments().get(i).getId().intValue()) {

                        if (equipmentsStrings.isEmpty()) {
                            equipmentsStrings = equipmentsStrings + ((HomeActivity) getActivity()).getLookups().getEquipments()
                                    .get(i).getValue();
                        } else {
                            equipmentsStrings =
                                    equipmentsStrings + ", " + ((HomeActivity) getActivity()).getLookups().getEquipments()
                                            .get(i).getValue();
                        }
                    }
                }
            }
        }
        tvRequiredEquipment.setText(equipmentsStrings);
        // Each of the three boolean flags shows a right mark when true and a wrong mark when
        // false.
        if (sendSearchLoad.getRequireGps()) {
            ivGps.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
        } else {
            ivGps.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
        }
        if (sendSearchLoad.getAllowTransshipment()) {
            ivTransshipment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
        } else {
            ivTransshipment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
        }
        if (sendSearchLoad.getPalletExchange()) {
            ivPallet.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
        } else {
            ivPallet.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
        }
    }

    @OnClick(R.id.iv_back)
    void onBackClicked() {
        // If the details panel is open, back only closes it and restores the start section and
        // toolbar; otherwise back leaves for the active freights list.
        if (llLoadDetailsSection.getVisibility() == View.VISIBLE) {
            llLoadDetailsSection.setVisibility(View.GONE);
            llStartSection.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.VISIBLE);
        } else {
            ((HomeActivity) getActivity()).navigateToMyFreightsActive();
        }
    }

    @OnClick(R.id.ic_back)
    protected void goBack() {
        // Both the on-screen back icon and the activity's back dispatch in onBack share
        // onBackClicked.
        onBackClicked();
    }

    @Override
    public void onBack() {
        onBackClicked();
    }

    @OnClick(R.id.ll_call)
    protected void call() {
        sendSearchLoad = ((HomeActivity) getActivity()).getCurrentLoad();
        // ACTION_DIAL opens the dialer with the number filled in from the driver's subscription
        // contact, without placing the call; nothing happens without a driver or subscription.
        if (sendSearchLoad.getDriver() != null && sendSearchLoad.getDriver().getSubscription() != null) {
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" +
             sendSearchLoad.getDriver().getSubscription().getContact().getPhone()));
            startActivity(intent);
        }
    }

    @OnClick(R.id.ll_chat)
    protected void chatLoadOwner() {
        sendSearchLoad = ((HomeActivity) getActivity()).getCurrentLoad();
        intentChat = new Intent((HomeActivity) getActivity(), ChatActivity.class);
        // The extras are added only when a driver exists, but the chat activity is started in
        // either case.
        if (sendSearchLoad.getDriver() != null) {
            intentChat.putExtra("name", sendSearchLoad.getDriver().getFirstName() + " " + sendSearchLoad.getDriver().getLastName());
            intentChat.putExtra("userId", String.valueOf(sendSearchLoad.getDriver().getQbloxId()));
            intentChat.putExtra("email", sendSearchLoad.getDriver().getUsername().toString());
            intentChat.putExtra("compName", sendSearchLoad.getDriver().getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(sendSearchLoad.getId()));
        }
        startActivity(intentChat);
    }

    /**
     * Converts degrees to radians for the trigonometric calls in calculateDistance; rad2deg
     * reverses it.
     */
    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180 / Math.PI);
    }
}
