/*
 * Shows one load from the trip history, which it reads from HomeActivity, and turns lookup ids
 * into display names from HomeActivity's lookups. The lookups cover country, truck type, brand,
 * model, equipment, package type and feature. Views are bound in onCreateView, the @Inject fields
 * are filled in onCreate through configureScope, and renderDetails fills the screen on first
 * creation; the contact, chat, menu and route handlers then read the sendHistory field it set. A
 * second path fills an edit form from HomeActivity's current load, copies the edited values into
 * its add-load model and hands that to the presenter for validation and update. The log button
 * fetches truck logs over Retrofit for the load's actual pickup-to-dropoff window and exports them
 * as an HTML table that is passed to a PDF generator.
 */
package com.fenlero.lms.mvp.vp.history;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.print.PDFPrint;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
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
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.HistoryApiService;
import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.Equipment;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadFeature;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.LoadPackageType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupItem;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetChangeOrder;
import com.fenlero.lms.domain.model.getFromServerEvents.getSettings.GetNotificationsSettings;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentHistory.ActualDropoffPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentHistory.ActualPickupPoint;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentHistory.Load;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentHistory.SendHistory;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.VehicleModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.VehiclesBrand;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruckLog.MainTruckLog;
import com.fenlero.lms.helpers.ImageBuilder;
import com.fenlero.lms.helpers.Round;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.chat.chat.ChatActivity;
import com.fenlero.lms.views.adapters.PickupItemAdapter;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.bumptech.glide.Glide;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.Gson;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;
import com.tejpratapsingh.pdfcreator.utils.PDFUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Acts as the presenter's view through HistoryDetailsView and as the MapUpdateCallBack handed to
 * RouteMapViewHistory in renderMap.
 */
public class HistoryDetailsFragment extends BaseFragment<HistoryDetailsPresenter> implements HistoryDetailsContract.HistoryDetailsView, MapUpdateCallBack {
    @BindView(R.id.toolbar_title)
    protected TextView toolbar_title;
    @BindView(R.id.tv_load_type)
    protected TextView tvLoadType;
    @BindView(R.id.date)
    protected TextView tvDate;
    @BindView(R.id.time)
    protected TextView tvTime;
    @BindView(R.id.tv_date)
    protected TextView tvDateAdded;
    @BindView(R.id.tv_reason)
    protected TextView tvReason;
    @BindView(R.id.tv_address_pickup)
    protected TextView tvAddressPickup;
    @BindView(R.id.tv_address_drop_off)
    protected TextView tvAddressDropoff;
    @BindView(R.id.tv_date_range_pickup2)
    protected TextView tvDateRangePickup2;
    @BindView(R.id.tv_date_range_drop_off2)
    protected TextView tvDateRangeDropoff2;
    @BindView(R.id.tv_time_range_pickup2)
    protected TextView tvTimeRangePickup2;
    @BindView(R.id.tv_time_range_drop_off2)
    protected TextView tvTimeRangeDropoff2;
    @BindView(R.id.tv_price)
    protected TextView tvPrice;
    @BindView(R.id.tv_distance)
    protected TextView tvDistance;
    @BindView(R.id.rv_document)
    protected RecyclerView rvDocument;
    @BindView(R.id.tv_truck_type_driver)
    protected TextView tvTruckTypeDriver;
    @BindView(R.id.tv_brand_model)
    protected TextView tvBrandModel;
    @BindView(R.id.tv_truck_type)
    protected TextView tvTruckType;
    @BindView(R.id.tv_inform_carrier)
    protected TextView tvInformCarrier;
    @BindView(R.id.tv_cancel_shipment)
    protected TextView tvCancelShipment;
    @BindView(R.id.tv_name)
    protected TextView tvDriverName;
    @BindView(R.id.tv_plate_number)
    protected TextView tvPlateNumber;
    @BindView(R.id.tv_company_email)
    protected TextView tvCompanyEmail;
    @BindView(R.id.iv_gps)
    protected ImageView ivGps;
    /**
     * Shows the image of the truck type at currentTruckIndex; renderDetails and the left and right
     * arrow listeners reload it through Glide.
     */
    @BindView(R.id.iv_truck)
    ImageView iv_truck;
    @BindView(R.id.ed_price)
    EditText edPrice;
    @BindView(R.id.ed_ldm)
    EditText edLdm;
    @BindView(R.id.ed_weight)
    EditText edWeight;
    @BindView(R.id.ed_additional_info)
    EditText edAdditionalInfo;

    @BindView(R.id.tv_loading_meter)
    protected TextView tvLoadingMeter;
    @BindView(R.id.tv_features)
    protected TextView tvFeatures;
    @BindView(R.id.tv_required_vehicle_equipment)
    protected TextView tvRequiredVehicleEquipment;
    @BindView(R.id.tv_length)
    protected TextView tvLength;
    @BindView(R.id.tv_height)
    protected TextView tvHeight;
    @BindView(R.id.tv_width)
    protected TextView tvWidth;
    @BindView(R.id.tv_weight)
    protected TextView tvWeight;
    @BindView(R.id.tv_quantity)
    protected TextView tvQuantity;
    @BindView(R.id.tv_hint_load)
    protected TextView tvHintLoad;
    @BindView(R.id.tv_package_type)
    protected TextView tvPackageType;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.ll_driver_invisble)
    protected LinearLayout llDriverInvisble;
    @BindView(R.id.ll_driver_visible)
    protected LinearLayout llDriverVisble;
    @BindView(R.id.tv_person_name)
    protected TextView tvPersonName;

    @BindView(R.id.ll_cancelled)
    protected LinearLayout llCancelled;

    @BindView(R.id.ll_shipped)
    protected LinearLayout llShipped;
    @BindView(R.id.ll_chat)
    protected LinearLayout llChat;
    @BindView(R.id.ll_contact)
    protected LinearLayout llContact;
    @BindView(R.id.ll_more)
    protected LinearLayout llMore;
    @BindView(R.id.receiver_name)
    protected TextView tvReceiverName;
    @BindView(R.id.ll_received_by)
    protected LinearLayout ll_received_by;
    @BindView(R.id.comp_name)
    protected TextView compName;

    @BindView(R.id.comp_type)
    protected TextView compType;
    @BindView(R.id.iv_comp_logo)
    protected CircularImageView ivCompLogo;
    @BindView(R.id.iv_driver)
    protected CircularImageView ivDriver;

    @BindView(R.id.iv_arrow)
    protected ImageView ivArrow;
    @BindView(R.id.iv_transshipment)
    protected ImageView ivTransshipment;
    @BindView(R.id.ll_trans)
    protected LinearLayout llTrans;
    @BindView(R.id.iv_pallet)
    protected ImageView ivPallet;
    @BindView(R.id.ll_pallet)
    protected LinearLayout llPallet;

    @BindView(R.id.ll_gps)
    protected LinearLayout llGps;

    @BindView(R.id.ll_left)
    LinearLayout llLeft;

    @BindView(R.id.ll_right)
    LinearLayout llRight;

    @BindView(R.id.ll_add_items)
    LinearLayout llAddItems;

    @BindView(R.id.ll_update_load)
    LinearLayout llUpdateLoad;

    @BindView(R.id.ll_confirm_update_loads)
    LinearLayout llConfirmUpdateLoads;

    @BindView(R.id.ll_map_section)
    LinearLayout llMapSection;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.sp_packages)
    Spinner spPackages;

    @BindView(R.id.tv_price_label)
    TextView tvPriceLabel;

    @BindView(R.id.tv_ldm_label)
    TextView tvLdmLabel;

    @BindView(R.id.tv_weight_label)
    TextView tvWeightLabel;

    @BindView(R.id.rv_pickup_items)
    RecyclerView rvPickupItems;

    @Inject
    PickupItemAdapter pickupItemAdapter;

    @BindView(R.id.notifications_progress)
    protected View progressView;

    View fragmentView;

    /**
     * Holds the bytes of the last Base64-decoded company logo; renderDetails overwrites it each
     * time a driver subscription logo is present.
     */
    byte[] decodedString;

    Unbinder unbinder;

    /**
     * Set by renderDetails from HomeActivity and read later by contact, chat and the route menu
     * item, so those handlers depend on renderDetails having run for this instance.
     */
    SendHistory sendHistory;

    /**
     * brand, model and equipmentsStrings collect comma-separated names inside renderDetails and
     * are not cleared there, so a second renderDetails on the same instance appends to the earlier
     * text; featuresString is reset at the end of renderDetails.
     */
    String brand = "";
    String model = "";
    String equipmentsStrings = "";
    String featuresString = "";
    /**
     * -1 marks no pickup or drop-off point selected; updateNow sets both to 0 before its -1
     * checks, so point 0 receives the edited items.
     */
    int currentPickupLocation = -1;
    int currentDropOffLocation = -1;
    String packageName;
    RouteMapViewHistory routeMapView;
    ArrayAdapter<String> packageArrayAdapter;
    List<String> packageStrings;
    /**
     * Device position that renderMap turns into the current GeoPoint; both start at 0.0.
     */
    Double lat = 0.0, lng = 0.0;
    Intent intentChat;
    GetChangeOrder getChangeOrder;
    int chatLoadOwnerId = 0;
    int chatActionUserId = 0;
    UserLogin userLogin;
    /**
     * Recomputed in chat from the logged-in user's id each time chat is opened.
     */
    Boolean loadOwner = false;
    GetNotificationsSettings getNotificationsSettings;
    /**
     * Index into the truck types resolved by renderDetails; the left arrow stops at 0 and the
     * right arrow stops at the last index.
     */
    int currentTruckIndex = 0;
    /**
     * pickupPoints, dropoffPoints and sendSearchLoad are rebuilt by renderMap from the load passed
     * to drawRoute.
     */
    List<PickupPoint> pickupPoints;
    List<DropoffPoint> dropoffPoints;
    /**
     * Timer for the one-shot delay in drawRoute before the map is built; each drawRoute call
     * creates a new one.
     */
    Timer timerMap;
    SendSearchLoad sendSearchLoad;
    /**
     * Filled by getPickupItem with the first pickup point's item list after the form rows are
     * written into it; updateNow attaches it to the pickup and drop-off points.
     */
    List<PickupItem> pickupItems;
    /**
     * Country names resolved in renderDetails; when no lookup country matches they keep their
     * earlier value, or null, and a null appears as the text null in the address.
     */
    String countryPickup;
    String countryDropoff;
    DropoffPoint dropoffPoint;
    PickupPoint pickupPoint;
    Intent intent;


    @Override
    public void onAttach(Activity activity) {
        // call before onCreate
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        // call before onCreateView
        super.onCreate(savedInstance);
        // Builds the Dagger graph and injects the fields here, before onCreateView, so every later
        // callback can use the presenter.
        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstance) {
        // Removes any child views already in the container before inflating; since attachToRoot is
        // false, the framework adds the returned view itself.
        if (null != container) {
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.fragment_history_details, container, false);

        // The Unbinder is kept so onDestroyView can release the ButterKnife bindings.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstance) {
        // call after onCreateView
        super.onViewCreated(view, savedInstance);
        // Details are rendered only on first creation; when the fragment is restored with saved
        // state neither call runs here, so sendHistory and the rendered texts are not set up by
        // this path.
        if (savedInstance == null) {
            setUpRecycler();
            renderDetails();
        }
    }

    @Override
    public void onResume() {
        // Hides HomeActivity's left and right items and rebuilds the action bar on every resume,
        // including on return from ChatActivity or the dialer started from this screen.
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
        // Matches the bind in onCreateView; ButterKnife clears the bound view fields, so they must
        // not be used after this call.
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
    public void showLoader() {

    }


    // Show Progress Bar
    @Override
    public void showProgress() {
        // Entry point used from outside and by drawRoute; forwards to the private overload with
        // show set to true.
        showProgress(true);
    }

    private void showProgress(final boolean show) {

        // The work is posted to the UI thread because drawRoute's TimerTask calls hideProgress
        // from the Timer's background thread, where views cannot be touched.
        getActivity().runOnUiThread(() -> {
            // HONEYCOMB_MR2 is API level 13, the first level where this code uses
            // ViewPropertyAnimator; older devices just toggle visibility.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                // The ViewPropertyAnimator APIs are not available, so simply show
                // and hide the relevant UI components.
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgressApi13(final boolean show) {
        // The fade length comes from the platform's short animation time resource.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set before the fade and again when it ends, so the final state matches
        // show after the alpha animation; when hiding, the view is already GONE as the fade
        // starts.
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
        // Posts the hide to the UI thread through the same path as showProgress.
        showProgress(false);
    }

    @Override
    public void renderDetails() {
        // HomeActivity must hold a history record before this fragment is shown; every field below
        // is read from it and from HomeActivity's lookups.
        sendHistory = ((HomeActivity) getActivity()).getSendHistory();
        // The title is the load id with a leading hash and a trailing space, e.g. id 42 gives "#42
        // ".
        toolbar_title.setText("#" + sendHistory.getLoad().getId() + " ");

        // Both dates are shown through toString as received, with no formatting.
        tvDateAdded.setText(sendHistory.getCreationDateTime().toString());
        tvDate.setText(sendHistory.getEndDateTime().toString());
        // getExpress is compared with true, so a null value is unboxed and throws
        // NullPointerException; true shows the express string, false the standard string.
        tvLoadType.setText(sendHistory.getLoad().getExpress() == true ? ((HomeActivity) getActivity()).getResources().getString(R.string.express) : ((HomeActivity) getActivity()).getResources().getString(R.string.standard));
        // When the reason is null the text view keeps the text from the layout.
        if (sendHistory.getReason() != null) {
            tvReason.setText(sendHistory.getReason());
        }
        // The status is compared with the cancelled2 string resource in the current locale; a
        // match shows the cancelled block and hides the shipped block, anything else does the
        // reverse.
        if (sendHistory.getOrderStatus().equals(((HomeActivity) getActivity()).getResources().getString(R.string.cancelled2))) {
            llCancelled.setVisibility(View.VISIBLE);
            llShipped.setVisibility(View.GONE);
        } else {
            llCancelled.setVisibility(View.GONE);
            llShipped.setVisibility(View.VISIBLE);
            // The receiver row is hidden when no receiver is recorded; otherwise it is filled with
            // the receiver's toString.
            if (sendHistory.getRecievedBy() != null) {
                tvReceiverName.setText(sendHistory.getRecievedBy().toString());
            } else {
                ll_received_by.setVisibility(View.GONE);
            }
        }
        //get country name
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
            if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == sendHistory.getLoad().getPickupPoints().get(0).getCountry().getId().intValue()) {
                countryPickup = ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();
            }
        }
        // Same scan for the first drop-off point; both loops expect at least one pickup and one
        // drop-off point and throw IndexOutOfBoundsException on an empty list.
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
            if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == sendHistory.getLoad().getDropoffPoints().get(0).getCountry().getId().intValue()) {
                countryDropoff = ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();
            }
        }
        // The address reads address line, zip, city and country, e.g. "Road 1, 1000 Town, Land".
        tvAddressPickup.setText(sendHistory.getLoad().getPickupPoints().get(0).getAddress1() + ", " + sendHistory.getLoad().getPickupPoints().get(0).getZipCode() + " "
                + sendHistory.getLoad().getPickupPoints().get(0).getCity() + ", " + countryPickup);
        tvAddressDropoff.setText(sendHistory.getLoad().getDropoffPoints().get(0).getAddress1() + ", " + sendHistory.getLoad().getDropoffPoints().get(0).getZipCode() + " "
                + sendHistory.getLoad().getDropoffPoints().get(0).getCity() + ", " + countryDropoff);

        // The date lines show each first point's fromTime; the time lines put the to string before
        // toTime, e.g. "to 18:00".
        tvDateRangePickup2.setText(sendHistory.getLoad().getPickupPoints().get(0).getFromTime().toString());
        tvDateRangeDropoff2.setText(sendHistory.getLoad().getDropoffPoints().get(0).getFromTime().toString());
        tvTimeRangePickup2.setText(getActivity().getResources().getString(R.string.to) + " " + sendHistory.getLoad().getPickupPoints().get(0).getToTime());
        tvTimeRangeDropoff2.setText(getActivity().getResources().getString(R.string.to) + " " + sendHistory.getLoad().getDropoffPoints().get(0).getToTime());
        // The own price gets a euro sign in front and no number formatting, e.g. 1500.0 shows as
        // €1500.0.
        tvPrice.setText("€" + sendHistory.getLoad().getOwnPrice());
        // The distance text is empty when no total distance is set.
        tvDistance.setText(sendHistory.getLoad().getTotalDistance() == null ? "" : String.valueOf(sendHistory.getLoad().getTotalDistance()));

        // if driver exist then
        if (sendHistory.getLoad().getDriver() != null) {
            if (sendHistory.getLoad().getDriver().getSubscription() != null) {
                compName.setText(sendHistory.getLoad().getDriver().getSubscription().getCompanyName());
                compType.setText(sendHistory.getLoad().getDriver().getSubscription().getType());
                if (sendHistory.getLoad().getDriver().getSubscription().getLogo() != null){
                    // The logo is read through String.valueOf and Base64-decoded with default
                    // flags; Base64.decode throws IllegalArgumentException on malformed input, and
                    // decodeByteArray returns null when the bytes are not an image.
                    String encodedBase64 = String.valueOf(sendHistory.getLoad().getDriver().getSubscription().getLogo());
                    decodedString = Base64.decode(encodedBase64, Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    // An empty logo string or the literal text null clears the image; any other
                    // value shows the decoded bitmap, which may itself be null.
                    ivCompLogo.setImageBitmap(String.valueOf(sendHistory.getLoad().getDriver().getSubscription().getLogo()).equals("") ? null : String.valueOf(sendHistory.getLoad().getDriver().getSubscription().getLogo()).equals("null")  ? null : decodedByte);
                }
            }
            // Name, username and truck details are shown only when the driver has an id.
            if (sendHistory.getLoad().getDriver().getId() != null) {
                tvPersonName.setText(sendHistory.getLoad().getDriver().getFirstName() + " " + sendHistory.getLoad().getDriver().getLastName());
                tvCompanyEmail.setText(String.valueOf(sendHistory.getLoad().getDriver().getUsername()));
                if (sendHistory.getLoad().getDriver().getTruck() != null) {
                    tvPlateNumber.setText(sendHistory.getLoad().getDriver().getTruck().getPlateNumber());
                    // Resolves the truck type name by id; the last matching lookup entry sets the
                    // text.
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                        if (sendHistory.getLoad().getDriver().getTruck() != null && sendHistory.getLoad().getDriver().getTruck().getTruckType() != null)
                            if ((sendHistory.getLoad().getDriver().getTruck().getTruckType().getId().intValue() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()))
                                tvTruckTypeDriver.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
                    }
                    // Every brand lookup entry whose id matches the truck brand is appended to
                    // brand, and within each such brand every matching model is appended to model,
                    // comma-separated. The truck must have a brand and a model, or the id reads
                    // throw NullPointerException.
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().size(); i++) {
                        if (sendHistory.getLoad().getDriver().getTruck().getTruckBrand().getId().intValue() == ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getId().intValue()) {
                            if (brand.isEmpty())
                                brand += ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue();
                            else
                                brand += "," + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue();

                            for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().size(); j++) {
                                if (((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getId().intValue() == sendHistory.getLoad().getDriver().getTruck().getTruckModel().getId().intValue()) {
                                    if (model.isEmpty())
                                        model += ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getValue();
                                    else
                                        model += "," + ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels().get(j).getValue();
                                }
                            }
                        }
                    }
                    // With one match each the text reads brand, ampersand, model, e.g. brand A and
                    // model B give "A & B".
                    tvBrandModel.setText(brand + " & " + model);
                }
            }
            // The GPS, transshipment and pallet flags are unboxed directly, so each must be
            // non-null; a true flag shows its row with a right mark, and false hides it.
            if (sendHistory.getLoad().getRequireGps()) {
                ivGps.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
                llGps.setVisibility(View.VISIBLE);
            } else {
                ivGps.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
                llGps.setVisibility(View.GONE);
            }

            if (sendHistory.getLoad().getAllowTransshipment()) {
                ivTransshipment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
                llTrans.setVisibility(View.VISIBLE);
            } else {
                ivTransshipment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
                llTrans.setVisibility(View.GONE);
            }
            if (sendHistory.getLoad().getPalletExchange()) {
                ivPallet.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
                llPallet.setVisibility(View.VISIBLE);
            } else {
                ivPallet.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
                llPallet.setVisibility(View.GONE);
            }

            // Lookup truck types are collected in the order the load lists its truck types, one
            // entry per matching lookup.
            List<TruckType> truckTypeTemps = new ArrayList<>();
            String truckTypeNames = "";
            if (sendHistory.getLoad().getTruckTypes() != null) {
                for (int i = 0; i < sendHistory.getLoad().getTruckTypes().size(); i++) {
                    for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); j++) {
                        if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getId() == sendHistory.getLoad().getTruckTypes().get(i).getId().intValue())
                            truckTypeTemps.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j));
                    }
                }
                for (int i = 0; i < truckTypeTemps.size(); i++) {
                    if (i == truckTypeTemps.size() - 1)
                        truckTypeNames = truckTypeNames + truckTypeTemps.get(i).getValue();
                    else
                        truckTypeNames = truckTypeNames + truckTypeTemps.get(i).getValue() + "-";
                }
                // The first resolved type is shown at the start; a non-null truck type list with
                // no resolvable entry makes get(0) throw.
                tvTruckType.setText(truckTypeTemps.get(0).getValue());

                // ImageBuilder.getTruckImage gives Glide the image for the type id; the
                // application context ties the request to the app rather than to this fragment's
                // lifecycle.
                Glide.with(getActivity().getApplicationContext())
                        .load(ImageBuilder.getTruckImage(truckTypeTemps.get(0).getId()))
                        .into(iv_truck);

                // The arrows move currentTruckIndex between 0 and size-1 and redraw the name and
                // image, e.g. with three types the right arrow goes 0, 1, 2 and then stops; the
                // listeners capture truckTypeTemps from this call.
                llLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (currentTruckIndex != 0) {
                            currentTruckIndex--;
                            tvTruckType.setText(truckTypeTemps.get(currentTruckIndex).getValue());
                            Glide.with(getActivity().getApplicationContext())
                                    .load(ImageBuilder.getTruckImage(truckTypeTemps.get(currentTruckIndex).getId()))
                                    .into(iv_truck);
                        }
                    }
                });

                llRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (currentTruckIndex < truckTypeTemps.size() - 1) {
                            currentTruckIndex++;
                            tvTruckType.setText(truckTypeTemps.get(currentTruckIndex).getValue());
                            Glide.with(getActivity().getApplicationContext())
                                    .load(ImageBuilder.getTruckImage(truckTypeTemps.get(currentTruckIndex).getId()))
                                    .into(iv_truck);
                        }
                    }
                });

            }
            // The outer loop walks the lookup list, so names come out in lookup order rather than
            // the load's order, separated by a comma and a space.
            if (sendHistory.getLoad().getEquipments() != null) {
                //get equipments
                for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getEquipments().size(); i++) {
                    for (int j = 0; j < sendHistory.getLoad().getEquipments().size(); j++) {
                        if (sendHistory.getLoad().getEquipments().get(j).getId().intValue() == ((HomeActivity) getActivity()).getLookups().getEquipments().get(i).getId().intValue()) {
                            if (equipmentsStrings.isEmpty())
                                equipmentsStrings += ((HomeActivity) getActivity()).getLookups().getEquipments().get(i).getValue();
                            else
                                equipmentsStrings += ", " + ((HomeActivity) getActivity()).getLookups().getEquipments().get(i).getValue();
                        }
                    }
                }
            }
            // Set even when the load has no equipment list, in which case it shows whatever
            // equipmentsStrings already holds, which starts empty.
            tvRequiredVehicleEquipment.setText(equipmentsStrings);
        }
        // Dimensions come from the first item of the first pickup point, in centimetres; the
        // weight is the load total in tons.
        tvLength.setText(sendHistory.getLoad().getPickupPoints().get(0).getPickupItems().get(0).getLength() + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.cm));
        tvHeight.setText(sendHistory.getLoad().getPickupPoints().get(0).getPickupItems().get(0).getHeight() + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.cm));
        tvWidth.setText(sendHistory.getLoad().getPickupPoints().get(0).getPickupItems().get(0).getWidth() + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.cm));
        tvWeight.setText(sendHistory.getLoad().getWeight() + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.tons));
        // Loading meters show empty when null; notes go through String.valueOf, so a null note
        // shows as the text null.
        tvLoadingMeter.setText(sendHistory.getLoad().getLoadingMeters() == null ? "" : String.valueOf(sendHistory.getLoad().getLoadingMeters()));
        tvQuantity.setText((String.valueOf(sendHistory.getLoad().getPickupPoints().get(0).getPickupItems().get(0).getPieces())));
        tvHintLoad.setText(String.valueOf(sendHistory.getLoad().getNotes()));

        // The package type name is found by id, so the load's package type must be non-null.
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().size(); i++) {
            if (((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i).getId().intValue() == sendHistory.getLoad().getLoadPackageType().getId().intValue())
                tvPackageType.setText(((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i).getValue());
        }

        // feature
        for (int i = 0; i < sendHistory.getLoad().getLoadFeatures().size(); i++) {
            // Feature names follow the load's feature order, joined with a comma and no space,
            // e.g. features 3 then 1 give "Name3,Name1".
            for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getFeatures().size(); j++) {
                if (((HomeActivity) getActivity()).getLookups().getFeatures().get(j).getId().intValue() == sendHistory.getLoad().getLoadFeatures().get(i).getId().intValue()) {
                    if (featuresString.isEmpty())
                        featuresString += ((HomeActivity) getActivity()).getLookups().getFeatures().get(j).getValue();
                    else
                        featuresString += "," + ((HomeActivity) getActivity()).getLookups().getFeatures().get(j).getValue();
                }
            }
        }
        tvFeatures.setText(featuresString);
        // Cleared after display, so a later renderDetails starts the feature text from empty.
        featuresString = "";
    }

    @Override
    public void implementActionBarComponent() {

        // Right-hand action bar text; tapping it hides the right item and opens the add-freight
        // screen.
        TextView tvTitleRight = new TextView(getActivity());
        tvTitleRight.setText(getActivity().getString(R.string.add_new));
        tvTitleRight.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity) getActivity()).hideRight();
                ((HomeActivity) getActivity()).navigateToAddFreight();
            }
        });
        ((HomeActivity) getActivity()).setActionBarTitle(this.getString(R.string.title_activity_my_freights), tvTitleRight, false, true);
    }

    @Override
    public void setUpRecycler() {

    }

    @Override
    public void setupVehiclesPager() {
        ;
    }


    protected void configureScope() {
        // The component depends on an LmsComponent that DaggerService creates from an LmsModule
        // wrapping the application, and the HistoryDetailsModule receives this fragment; inject
        // then fills the @Inject fields.
        DaggerHistoryDetailsComponent.builder()
                .lmsComponent(DaggerService.<LmsComponent>createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .historyDetailsModule(new HistoryDetailsModule(this))
                .build()
                .inject(this);
        // Hands this fragment to the presenter as its view.
        presenter.setView(this);
    }

    /**
     * The back arrow returns to the trips history list through HomeActivity.
     */
    @OnClick(R.id.ivBack)
    protected void goBack() {
        ((HomeActivity) getActivity()).navigateToTripsHistory();
    }

    @Override
    public void updateMapByCenter(GeoPosition geoPosition) {

    }

    @Override
    public void updateMap() {

    }

    @Override
    public void addressChanged(String s) {

    }

    @Override
    public void mapInitialized(GeoCoordinate center) {

    }

    @Override
    public void mapClicked(PointF screenPoint) {

    }

    @Override
    public void successSearch() {

    }

    @Override
    public void errorSearchFailure() {

    }

    @Override
    public void warnInternetConnection() {

    }

    /**
     * Fills the edit form from HomeActivity's current load, not from sendHistory; the injected
     * adapter is replaced by a new one bound to the first pickup point's items.
     */
    protected void renderUpdateLoadsSection() {
        packageStrings = new ArrayList<>();

        pickupItemAdapter = new PickupItemAdapter(getActivity());
        rvPickupItems.setAdapter(pickupItemAdapter);
        rvPickupItems.setLayoutManager(new LinearLayoutManager(getActivity()));
        pickupItemAdapter.setTabCollection(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getPickupItems());

        // The numbers are shown through String.valueOf, and the matching labels are made visible
        // next to each field.
        edLdm.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getLoadingMeters()));
        tvLdmLabel.setVisibility(View.VISIBLE);

        edPrice.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getOwnPrice()));
        tvPriceLabel.setVisibility(View.VISIBLE);

        edWeight.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getWeight()));
        tvWeightLabel.setVisibility(View.VISIBLE);

        edAdditionalInfo.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getNotes()));

        // Spinner entries are added in lookup order, so spinner position i is lookup index i;
        // updateNow relies on this when it reads the selected position back.
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().size(); i++) {

            packageStrings.add(((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i).getValue());
            if (((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i).getId().intValue() == ((HomeActivity) getActivity()).getCurrentLoad().getLoadPackageType().getId().intValue())
                packageName = ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i).getValue();
        }
        packageArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, packageStrings);
        packageArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spPackages.setAdapter(packageArrayAdapter);

        // Selects the entry whose name matches the current load's package type; if several share
        // that name, the last one is selected.
        for (int i = 0; i < packageStrings.size(); i++) {
            if (((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i).getValue().equals(packageName)) {
                spPackages.setSelection(i);
            }
        }
    }

    @OnClick(R.id.ll_confirm_update_loads)
    protected void updateNow() {
        // Both indexes are set to 0, so the -1 checks below pass and the first pickup point and
        // first drop-off point receive the edited items. Blank fields below become 0 after
        // trimming, and other non-numeric text throws NumberFormatException, e.g. " 12.5 " becomes
        // 12.5; blank notes become null.
        currentPickupLocation = 0;
        currentDropOffLocation = 0;
        ((HomeActivity) getActivity()).getAddLoad().setWeight(!edWeight.getText().toString().trim().equals("") ? Double.parseDouble(edWeight.getText().toString().trim()) : 0);
        ((HomeActivity) getActivity()).getAddLoad().setOwnPrice((!edPrice.getText().toString().trim().equals("")) ? Double.parseDouble(edPrice.getText().toString().trim()) : 0);
        ((HomeActivity) getActivity()).getAddLoad().setLoadingMeters(!edLdm.getText().toString().trim().equals("") ? Double.parseDouble(edLdm.getText().toString().trim()) : 0);
        ((HomeActivity) getActivity()).getAddLoad().setNotes(!edAdditionalInfo.getText().toString().trim().equals("") ? edAdditionalInfo.getText().toString().trim() : null);

        // Below, the package type is taken from the lookups by spinner position, getPickupItem
        // writes the row values into the first pickup point's items, and the same item list is set
        // on the first drop-off point. Express, truck types, equipment, id, features and status
        // are copied unchanged from the current load.
        LoadPackageType loadPackageType;
        loadPackageType = new LoadPackageType();

        ((HomeActivity) getActivity()).getAddLoad().setLoadPackageType(((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(spPackages.getSelectedItemPosition()));

        // get pickupItem
        if (currentPickupLocation != -1) {
            // recycler
            if (getPickupItem()) {
                ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(currentPickupLocation).setPickupItems(pickupItems);
                ((HomeActivity) getActivity()).getAddLoad().setPickupPoints(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints());
            }
        }
        // dropoff items
        if (currentDropOffLocation != -1) {
            ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(currentDropOffLocation).setPickupItems(pickupItems);
            ((HomeActivity) getActivity()).getAddLoad().setDropoffPoints(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints());
        }


        ((HomeActivity) getActivity()).getAddLoad().setExpress(((HomeActivity) getActivity()).getCurrentLoad().getExpress());
        ((HomeActivity) getActivity()).getAddLoad().setTruckType(((HomeActivity) getActivity()).getCurrentLoad().getTruckType());
        ((HomeActivity) getActivity()).getAddLoad().setTruckTypes(((HomeActivity) getActivity()).getCurrentLoad().getTruckTypes());
        ((HomeActivity) getActivity()).getAddLoad().setEquipments(((HomeActivity) getActivity()).getCurrentLoad().getEquipments());
        ((HomeActivity) getActivity()).getAddLoad().setId(((HomeActivity) getActivity()).getCurrentLoad().getId());
        ((HomeActivity) getActivity()).getAddLoad().setLoadFeatures(((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures());
        ((HomeActivity) getActivity()).getAddLoad().setOrderStatus(((HomeActivity) getActivity()).getCurrentLoad().getOrderStatus());

        // updateLoadTerms is called only when validation passes; when it fails, nothing is sent
        // from here.
        boolean validation = presenter.validateAddLoad(((HomeActivity) getActivity()).getAddLoad());

        if (validation) {
            presenter.updateLoadTerms(((HomeActivity) getActivity()).getAddLoad());
        }

    }

    /**
     * Shows a price error text and a red field background, which resetErrors clears. Unlike
     * errorItems it does not post to the UI thread, so it must be called on the main thread.
     */
    public void errorPrice(String error) {
        showCheckErrorForm();
        ((TextView) fragmentView.findViewById(R.id.tv_price_error)).setText(error);
        ((TextView) fragmentView.findViewById(R.id.tv_price_error)).setVisibility(View.VISIBLE);
        fragmentView.findViewById(R.id.view_price).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
    }

    /**
     * Same pattern as errorPrice, for the loading meters field.
     */
    public void errorLoadingMeters(String error) {
        showCheckErrorForm();
        ((TextView) fragmentView.findViewById(R.id.tv_ldm_error)).setText(error);
        ((TextView) fragmentView.findViewById(R.id.tv_ldm_error)).setVisibility(View.VISIBLE);
        fragmentView.findViewById(R.id.view_ldm).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
    }

    /**
     * Same pattern as errorPrice, for the total weight field.
     */
    public void errorWeight(String error) {
        showCheckErrorForm();
        ((TextView) fragmentView.findViewById(R.id.tv_total_weight_error)).setText(error);
        ((TextView) fragmentView.findViewById(R.id.tv_total_weight_error)).setVisibility(View.VISIBLE);
        fragmentView.findViewById(R.id.view_weight).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
    }

    /**
     * Posts to the UI thread and restores every pickup item row and the price, loading meter and
     * weight fields to the normal background, with empty, invisible error texts.
     */
    public void resetErrors(GetAddLoad getAddLoad) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                int countOfPickupItems = rvPickupItems.getChildCount();
                // Rows are counted from the adapter, not from attached children, so
                // getViewHolderByPos must return a view for every position or the findViewById
                // calls throw NullPointerException.
                int pickupCount = rvPickupItems.getAdapter().getItemCount();

                for (int i = 0; i <= pickupCount - 1; i++) {
                    View child = pickupItemAdapter.getViewHolderByPos(i);

                    ((TextView) child.findViewById(R.id.tv_height_error)).setText("");
                    ((TextView) child.findViewById(R.id.tv_height_error)).setVisibility(View.INVISIBLE);
                    child.findViewById(R.id.view_hieght).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

                    ((TextView) child.findViewById(R.id.tv_pieces_error)).setText("");
                    ((TextView) child.findViewById(R.id.tv_pieces_error)).setVisibility(View.INVISIBLE);
                    child.findViewById(R.id.view_quantity).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

                    ((TextView) child.findViewById(R.id.tv_length_error)).setText("");
                    ((TextView) child.findViewById(R.id.tv_length_error)).setVisibility(View.INVISIBLE);
                    child.findViewById(R.id.view_length).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

                    ((TextView) child.findViewById(R.id.tv_width_error)).setText("");
                    ((TextView) child.findViewById(R.id.tv_width_error)).setVisibility(View.INVISIBLE);
                    child.findViewById(R.id.view_width).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
                }

                ((TextView) fragmentView.findViewById(R.id.tv_price_error)).setText("");
                ((TextView) fragmentView.findViewById(R.id.tv_price_error)).setVisibility(View.INVISIBLE);
                fragmentView.findViewById(R.id.view_price).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

                ((TextView) fragmentView.findViewById(R.id.tv_ldm_error)).setText("");
                ((TextView) fragmentView.findViewById(R.id.tv_ldm_error)).setVisibility(View.INVISIBLE);
                fragmentView.findViewById(R.id.view_ldm).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

                ((TextView) fragmentView.findViewById(R.id.tv_total_weight_error)).setText("");
                ((TextView) fragmentView.findViewById(R.id.tv_total_weight_error)).setVisibility(View.INVISIBLE);
                fragmentView.findViewById(R.id.view_weight).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));


            }
        });

    }

    /**
     * Marks one field of the item at the given adapter position as invalid; type must be exactly
     * height, length, width or pieces, and any other value leaves the row untouched.
     */
    public void errorItems(int position, String type, String error) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                showCheckErrorForm();

                if (type.equals("height")) {
                    View itemView = pickupItemAdapter.getViewHolderByPos(position);
                    ((TextView) itemView.findViewById(R.id.tv_height_error)).setText(error);
                    ((TextView) itemView.findViewById(R.id.tv_height_error)).setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.view_hieght).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                } else if (type.equals("length")) {
                    View itemView = pickupItemAdapter.getViewHolderByPos(position);
                    ((TextView) itemView.findViewById(R.id.tv_length_error)).setText(error);
                    ((TextView) itemView.findViewById(R.id.tv_length_error)).setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.view_length).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                } else if (type.equals("width")) {
                    View itemView = pickupItemAdapter.getViewHolderByPos(position);
                    ((TextView) itemView.findViewById(R.id.tv_width_error)).setText(error);
                    ((TextView) itemView.findViewById(R.id.tv_width_error)).setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.view_width).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                } else if (type.equals("pieces")) {
                    View itemView = pickupItemAdapter.getViewHolderByPos(position);
                    ((TextView) itemView.findViewById(R.id.tv_pieces_error)).setText(error);
                    ((TextView) itemView.findViewById(R.id.tv_pieces_error)).setVisibility(View.VISIBLE);
                    itemView.findViewById(R.id.view_quantity).setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
                }

            }
        });

    }

    //getPickupItem
    public Boolean getPickupItem() {
        // Reads each form row back into the first pickup point's item list, matching row i to item
        // i, so the list needs at least as many items as the adapter has rows. Blank fields become
        // 0; quantity goes through parseInt, so "2.5" throws NumberFormatException, while the
        // sizes accept decimals. Returns true whenever it completes.
        int count = rvPickupItems.getChildCount();
        int pickupCount = rvPickupItems.getAdapter().getItemCount();
        // pickupItems is set to the list the current load returns, and the setters below write
        // into that list's items.
        pickupItems = ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getPickupItems();

        for (int i = 0; i <= pickupCount - 1; i++) {
            View child = pickupItemAdapter.getViewHolderByPos(i);
            // Debug log of each row's height text before parsing.
            Timber.d("ret items index : " + i + " -- hight -- " + ((EditText) child.findViewById(R.id.ed_height)).getText().toString());

            pickupItems.get(i).setPieces(!((EditText) child.findViewById(R.id.ed_quantity)).getText().toString().equals("") ? Integer.parseInt(((EditText) child.findViewById(R.id.ed_quantity)).getText().toString()) : 0);
            pickupItems.get(i).setLength(!((EditText) child.findViewById(R.id.ed_length)).getText().toString().equals("") ? Double.parseDouble(((EditText) child.findViewById(R.id.ed_length)).getText().toString()) : 0);
            pickupItems.get(i).setWidth(!((EditText) child.findViewById(R.id.ed_width)).getText().toString().equals("") ? Double.parseDouble(((EditText) child.findViewById(R.id.ed_width)).getText().toString()) : 0);
            pickupItems.get(i).setHeight(!((EditText) child.findViewById(R.id.ed_height)).getText().toString().equals("") ? Double.parseDouble(((EditText) child.findViewById(R.id.ed_height)).getText().toString()) : 0);
        }
        return true;
    }

    public void showCheckErrorForm() {

    }

    /**
     * Builds a status change from the cancelled_started string and the given reason, and sends it
     * with the current load through the presenter.
     */
    public void cancelOrder(String reason) {
        getChangeOrder = new GetChangeOrder();
        getChangeOrder.setOrderStatus(((HomeActivity) getActivity()).getResources().getString(R.string.cancelled_started));
        getChangeOrder.setReason(reason);
        presenter.cancelShipment(getChangeOrder, ((HomeActivity) getActivity()).getCurrentLoad());
    }

    @OnClick(R.id.tv_cancel_shipment)
    protected void cancelShipment() {

    }

    /**
     * Shows the order_cancelled success dialog; its callback moves to the pending freights list
     * when HomeActivity runs it.
     */
    protected void showSuccessCancelOrder(SendSearchLoad result) {
        Runnable callback = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).navigateToMyFreightsPending();
            }
        };
        ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.order_cancelled), callback);
    }

    /**
     * The error text is the error_order_cancelled string, then " due to ", then the message, e.g.
     * message timeout ends the text with " due to timeout".
     */
    protected void showErrorCancelOrder(String message) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.error_order_cancelled) + " due to " + message);
    }

    @OnClick(R.id.ll_update_load)
    void updateNotifications() {

    }

    @OnClick(R.id.tv_inform_carrier)
    protected void inform(){

    }

    /**
     * Undoes drawRoute's visibility changes by bringing the toolbar back and hiding the map
     * section; routeMapView keeps its last value.
     */
    @OnClick(R.id.backLayout)
    protected void backFromMap(){
        toolbar.setVisibility(View.VISIBLE);
        llMapSection.setVisibility(View.GONE);
    }

    /**
     * Switches the screen to the map section, shows the load id and builds the route map after a
     * 300 ms delay, with the progress view shown in the meantime.
     */
    protected void drawRoute(Load load) {
        // Logs the whole load as JSON for debugging.
        Timber.d("ret draw route of load : "+new Gson().toJson(load));

        toolbar.setVisibility(View.GONE);
        llMapSection.setVisibility(View.VISIBLE);
        tvId.setText("#" + load.getId());

        timerMap = new Timer();
        // The final local copy lets the task cancel the Timer it was scheduled on, even if another
        // drawRoute call replaces timerMap first.
        final Timer timer = timerMap;
        showProgress();

        // The TimerTask runs on the Timer's own background thread, not the UI thread; hideProgress
        // posts itself to the UI thread, while renderMap runs directly on the timer thread.
        timerMap.schedule(new TimerTask() {
            @Override
            public void run() {
                hideProgress();
                renderMap(load);
                // Cancelling after the single run ends the Timer's thread.
                timer.cancel();

            }
        }, 300);
    }

    /**
     * Wraps the load's pickup and drop-off points in a SendSearchLoad and creates
     * RouteMapViewHistory from HomeActivity, the root view, this fragment in two parameters, the
     * device GeoPoint and that search model.
     */
    protected void renderMap(Load load) {
        pickupPoints = new ArrayList<>();
        dropoffPoints = new ArrayList<>();
        pickupPoints = load.getPickupPoints();
        dropoffPoints = load.getDropoffPoints();

        sendSearchLoad = new SendSearchLoad();
        sendSearchLoad.setPickupPoints(pickupPoints);
        sendSearchLoad.setDropoffPoints(dropoffPoints);

        // These logs read the first point's latitude in each list, so both lists must be non-empty
        // and have a geo point.
        Timber.d("ret draw route of pickup 2 : "+sendSearchLoad.getPickupPoints().get(0).getGeoPoint().getLatitude());
        Timber.d("ret draw route of dropoff 3 : "+sendSearchLoad.getDropoffPoints().get(0).getGeoPoint().getLatitude());

        // Built from the lat and lng fields; with their initial values the point is 0.0, 0.0.
        GeoPoint currentDevice = GeoPoint.builder().latitude(lat).longitude(lng).build();
        routeMapView = new RouteMapViewHistory((HomeActivity) getActivity(), fragmentView, this, currentDevice, sendSearchLoad, this);
    }


    @OnClick(R.id.ll_more)
    protected void showMenu() {
        // The arrow is shown while the popup is open and hidden again by the dismiss listener.
        ivArrow.setVisibility(View.VISIBLE);
        ContextThemeWrapper wrapper = new ContextThemeWrapper((HomeActivity) getActivity(), R.style.PopupMenu);
        final PopupMenu popup = new PopupMenu(wrapper, llMore);

        popup.inflate(R.menu.menu_load_details_assigned);
        popup.setGravity(Gravity.END);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the view-route item is handled; it returns true so the click is consumed,
                // and any other item returns false.
                switch (item.getItemId()) {
                    case R.id.menu_view_route:
                        ivArrow.setVisibility(View.VISIBLE);
                        // Draws the route for the history record's load, so renderDetails must
                        // have set sendHistory.
                        drawRoute(sendHistory.getLoad());
                        return true;
                }
                return false;
            }
        });
        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                ivArrow.setVisibility(View.INVISIBLE);
            }
        });
        popup.show();//showing popup menu
    }

    @OnClick(R.id.ll_contact)
    protected void contact(){
        // The owner's subscription phone is dialled when the user differs from the load owner in
        // both user id and subscription id, e.g. user 5 in subscription 2 against owner 7 in
        // subscription 3. If either id matches, the driver's phone is dialled instead. ACTION_DIAL
        // only opens the dialer with the number, so no call permission is needed.
        if(sendHistory.getLoad().getLoadOwner().getId().intValue() != getUserLogin().getId().intValue() && sendHistory.getLoad().getLoadOwner().getSubscription().getId().intValue() != getUserLogin().getSubscription().getId().intValue()){
            if(sendHistory.getLoad().getLoadOwner() != null){
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sendHistory.getLoad().getLoadOwner().getSubscription().getContact().getPhone()));
                startActivity(intent);
            }
        }else{
            // Dialling the driver requires a driver with an id; otherwise the tap does nothing.
            if(sendHistory.getLoad().getDriver() != null && sendHistory.getLoad().getDriver().getId() != null) {
                intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sendHistory.getLoad().getDriver().getContact().getPhone()));
                startActivity(intent);
            }
        }
    }

    /**
     * Parses the stored login JSON from the presenter's preferences on each call and caches the
     * result in userLogin.
     */
    private UserLogin getUserLogin(){
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        return userLogin;
    }

    @OnClick(R.id.ll_chat)
    protected void chat() {
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        intentChat = new Intent((HomeActivity) getActivity(), ChatActivity.class);

        // The logged-in user counts as the owner when the ids match; the chat partner is then the
        // action user, and otherwise the load owner.
        if (userLogin.getId().intValue() == sendHistory.getLoad().getLoadOwner().getId().intValue()) {
            loadOwner = true;
        } else {
            loadOwner = false;
        }

        // Both branches set the same extras for ChatActivity, all as strings: name as first plus
        // last name, userId from getQbloxId, email from the username, compName, an empty password
        // and the load id.
        if (loadOwner) {
            intentChat.putExtra("name", sendHistory.getLoad().getActionUser().getFirstName() + " " + sendHistory.getLoad().getActionUser().getLastName());
            intentChat.putExtra("userId", String.valueOf(sendHistory.getLoad().getActionUser().getQbloxId()));
            intentChat.putExtra("email", sendHistory.getLoad().getActionUser().getUsername());
            intentChat.putExtra("compName", sendHistory.getLoad().getActionUser().getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(sendHistory.getLoad().getId()));
        } else {
            intentChat.putExtra("name", sendHistory.getLoad().getLoadOwner().getFirstName() + " " + sendHistory.getLoad().getLoadOwner().getLastName());
            intentChat.putExtra("userId", String.valueOf(sendHistory.getLoad().getLoadOwner().getQbloxId()));
            intentChat.putExtra("email", sendHistory.getLoad().getLoadOwner().getUsername());
            intentChat.putExtra("compName", sendHistory.getLoad().getLoadOwner().getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(sendHistory.getLoad().getId()));
        }
        startActivity(intentChat);
    }
    
    Intent intentShareFile = new Intent(Intent.ACTION_SEND);
    /**
     * Request headers from HomeActivity's bearer headers, with the start and end time keys added
     * by onLogClicked.
     */
    Map<String, String> headers;
    /**
     * Set during export to the text of the last log entry that has an update time.
     */
    String startDate = "";

     @OnClick(R.id.ll_log)
    protected void onLogClicked() {

         // Both actual point lists must exist; otherwise a no_logs toast is shown and no request
         // is made.
         if(((HomeActivity)getActivity()).getSendHistory().getLoad().getActualPickupPoints() == null || ((HomeActivity)getActivity()).getSendHistory().getLoad().getActualDropoffPoints() == null){
             Toast.makeText(getActivity(),getActivity().getResources().getString(R.string.no_logs),Toast.LENGTH_SHORT).show();
         }else {

             // When the first actual pickup has no fromTime or the first actual drop-off has no
             // toTime, the tap does nothing, which also keeps null strings away from milliseconds.
             if(((HomeActivity)getActivity()).getSendHistory().getLoad().getActualPickupPoints().get(0).getFromTime() == null || ((HomeActivity)getActivity()).getSendHistory().getLoad().getActualDropoffPoints().get(0).getToTime() == null){
             }else {
                 showProgress();
                 // The put calls add startTimeinMs and endTimeinMs to the map HomeActivity
                 // returns, as epoch milliseconds running from the actual pickup start to the
                 // actual drop-off end.
                 headers = ((HomeActivity) getActivity()).getHeadersBearer();
                 headers.put("startTimeinMs", String.valueOf(milliseconds(((HomeActivity) getActivity()).getSendHistory().getLoad().getActualPickupPoints().get(0).getFromTime())));
                 // After the end time, the log request is made with the driver's truck id and the
                 // load id as strings, so the load must have a driver with a truck.
                 headers.put("endTimeinMs", String.valueOf(milliseconds(((HomeActivity) getActivity()).getSendHistory().getLoad().getActualDropoffPoints().get(0).getToTime())));
                 // truck id /// load id
                 RetrofitSignletone.getInstance().getClient().create(HistoryApiService.class).getHistoryLog(
                         ((HomeActivity) getActivity()).getSendHistory().getLoad().getDriver().getTruck().getId().toString(), ((HomeActivity) getActivity()).getSendHistory().getLoad().getId().toString(), headers
                 ).enqueue(new Callback<List<MainTruckLog>>() {
                     @Override
                     public void onResponse(Call<List<MainTruckLog>> call, Response<List<MainTruckLog>> response) {
                         // The progress view is hidden on every response; only a successful status
                         // leads to export, so an error status ends without a message.
                         hideProgress();
                         if (response.isSuccessful()) {
                             Timber.d("ret log : %s", new Gson().toJson(response.body()));
                             export(response.body());
                         }
                     }

                     @Override
                     public void onFailure(Call<List<MainTruckLog>> call, Throwable t) {
                         // Network or conversion failures are logged, and the progress view is
                         // hidden.
                         hideProgress();
                         Timber.e(t);
                     }
                 });
             }
         }
    }

    /**
     * Parses "yyyy-MM-dd HH:mm:ss" in the device's default time zone and locale and returns epoch
     * milliseconds. An unparsable string yields 0, and that 0 is sent as-is in the header. A null
     * string throws NullPointerException rather than ParseException, so callers check for null
     * first, as onLogClicked does.
     */
    public long milliseconds(String date)
    {

        // SimpleDateFormat is lenient by default, so out-of-range fields roll over, e.g. minute 61
        // becomes one minute into the next hour; parse also stops after the pattern, so trailing
        // text is ignored.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {



            Date mDate = sdf.parse(date);
            long timeInMilliseconds = mDate.getTime();
            Timber.d("Date in milli :: " + timeInMilliseconds);
            return timeInMilliseconds;

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Builds an HTML table of the truck log and saves it under a timestamped .pdf name in the
     * app's external files directory; a null or empty list does nothing.
     */
    protected void export(List<MainTruckLog> list) {
        if (list == null || list.size() == 0)
            return;
        // The file name uses the current local time in the pattern yyyyMMdd_HHmmss, so two exports
        // in the same second target the same file.
        String timeStamp = new SimpleDateFormat( "yyyyMMdd_HHmmss", Locale.getDefault() ).format(new Date() );
        StringBuilder data = new StringBuilder();

        // Header row for the six columns: date, time, address, longitude, latitude and speed in
        // km/h.
        data.append("<table style=\"border: 1px solid grey;border-collapse: collapse;font-size=\"20%\"\">\n"+
                "  <tr style=\"border: 1px solid grey;border-collapse: collapse;\">\n"+
                "    <th style=\"border: 1px solid grey;border-collapse: collapse;color:grey\">Date</th>\n"+
                "    <th style=\"border: 1px solid grey;border-collapse: collapse;color:grey\">Time</th>\n"+
                "    <th style=\"border: 1px solid grey;border-collapse: collapse;color:grey\">Address</th>\n"+
                "    <th style=\"border: 1px solid grey;border-collapse: collapse;color:grey\">Longitude</th>\n"+
                "    <th style=\"border: 1px solid grey;border-collapse: collapse;color:grey\">Latitude</th>\n"+
                "    <th style=\"border: 1px solid grey;border-collapse: collapse;color:grey\">Speed (km/h)</th>\n"+
                "  </tr>");

        FileOutputStream fileOutPutStream = null;

        // getExternalFilesDir(null) gives the app's own external directory, which the app can
        // write without storage permissions on API 19 and later.
        String baseDir = getActivity().getExternalFilesDir(null).getAbsolutePath();
        if (baseDir != null) {

            File m = new File(baseDir + "/lms/reports/truckLogs");

            // mkdirs returns false when the folder already exists or cannot be made; the result is
            // not checked, and a missing folder shows up below as FileNotFoundException, which
            // ends the export.
            m.mkdirs();
            File file = new File(m, "truckLog-" + timeStamp+".pdf");
            System.out.println("ret log : "+ m + "truckLog-" + timeStamp+".pdf");


            try {
                fileOutPutStream = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }

            // One row per log entry; when the update time is null, the date and time cells get the
            // text null, since StringBuilder appends a null object as null.
            for (int i = 0; i < list.size(); i++) {
                // startDate ends up holding the last non-null update time in the list.
                if (list.get(i).getGeoPointLastUpdateTime() != null)
                    startDate = list.get(i).getGeoPointLastUpdateTime().toString();

                data.append("<tr style=\"border: 1px solid grey;border-collapse: collapse;\">")
                        .append("<td style=\"border: 1px solid grey;border-collapse: collapse;color:grey\">").append(list.get(i).getGeoPointLastUpdateTime() != null?LocaleDate.createFromWeb(list.get(i).getGeoPointLastUpdateTime()).getDate():list.get(i).getGeoPointLastUpdateTime()).append("</td>")
                        .append("<td style=\"border: 1px solid grey;border-collapse: collapse;color:grey\">").append(list.get(i).getGeoPointLastUpdateTime() != null?LocaleDate.createFromWeb(list.get(i).getGeoPointLastUpdateTime()).getTime():list.get(i).getGeoPointLastUpdateTime()).append("</td>")
                        .append("<td style=\"border: 1px solid grey;border-collapse: collapse;color:grey\">").append(list.get(i).getDetailedAddress()).append("</td>")
                        .append("<td style=\"border: 1px solid grey;border-collapse: collapse;color:grey\">").append(list.get(i).getGeoPoint().getLng()).append("</td>")
                        .append("<td style=\"border: 1px solid grey;border-collapse: collapse;color:grey\">").append(list.get(i).getGeoPoint().getLat()).append("</td>")
                        .append("<td style=\"border: 1px solid grey;border-collapse: collapse;color:grey\">").append(Round.roundTo2DigitsDouble(list.get(i).getVelocity())).append("</td>")
                        .append("</tr>");
            }

            // Closes the table; the same text is embedded in the HTML page passed to PDFUtil
            // below.
            data.append("</table>");

            try {
                // Writes the HTML text into the .pdf file with the platform default charset before
                // PDF generation starts.
                fileOutPutStream.write(data.toString().getBytes());
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    // Closed in finally, so the stream is released even when the write fails.
                    fileOutPutStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // This toast appears as soon as the write finishes, before PDF generation reports
            // back; onSuccess shows the same message again.
            Toast.makeText((HomeActivity)getActivity(),((HomeActivity)getActivity()).getResources().getString(R.string.download_to_lms_folder),Toast.LENGTH_SHORT).show();


            // PDFUtil receives the target file and the table wrapped in a minimal HTML page; the
            // outcome arrives through the OnPDFPrintListener callbacks.
            PDFUtil.generatePDFFromHTML(
                    getActivity(), file,
                    " <!DOCTYPE html>\n" +
                            "<html>\n" +
                            "<body>\n" +
                            "\n" +
                            data +
                            "\n" +
                            "\n" +
                            "</body>\n" +
                            "</html> "
                    , new PDFPrint.OnPDFPrintListener() {
                        @Override
                        public void onSuccess(File file) {
                            Toast.makeText((HomeActivity)getActivity(),((HomeActivity)getActivity()).getResources().getString(R.string.download_to_lms_folder),Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        public void onError(Exception exception) {
                            // On failure the stack trace is printed and the exception message is
                            // shown in a toast.
                            exception.printStackTrace();
                            Toast.makeText((HomeActivity)getActivity(),exception.getMessage(),Toast.LENGTH_SHORT).show();
                        }
                    });

        }else{
            // Reached when baseDir is null; the message goes to standard output, and no file is
            // written.
            System.out.println("ret truckLog : write error");
        }
    }

    /**
     * On API 30 (VERSION_CODES.R) and later this checks all-files access; before that, both the
     * read and write external storage permissions must be granted.
     */
    private boolean checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return Environment.isExternalStorageManager();
        } else {
            int readCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE);
            int writeCheck = ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE);

            return readCheck == PackageManager.PERMISSION_GRANTED && writeCheck == PackageManager.PERMISSION_GRANTED;
        }
    }
}
