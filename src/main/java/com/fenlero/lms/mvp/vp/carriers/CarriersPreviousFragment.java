/*
 * Shows a paged list of carriers in a RecyclerView, with a filter panel, a company-name search and
 * a panel that sends a load to a chosen carrier as a direct offer. Carrier lists arrive through
 * renderCarriers. Scrolling to the end of the list asks the injected presenter for more, using the
 * stored search criteria when one exists. The load in the header and in the assign panel is read
 * from the hosting HomeActivity, whose origin flags choose between the load being added
 * (getAddLoad, getLoadLoad) and its current load, so every path needs a HomeActivity host. Filter
 * choices sit in fields set by dialog and spinner callbacks and are read only when Apply builds a
 * GetSearchCriteriaCarriers, sometimes after geocoding the pickup through the HERE geocoder.
 */
package com.fenlero.lms.mvp.vp.carriers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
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
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.HereMapsApiService;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssign;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteriaCarriers;
import com.fenlero.lms.domain.model.heremaps.HereMapGeoPoint;
import com.fenlero.lms.domain.model.load.Load;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentCarriers.SendSearchCarrier;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Feature;
import com.fenlero.lms.helpers.ImageBuilder;
import com.fenlero.lms.helpers.IsExternalPartner;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.AssignSavedLoadAdapterListener;
import com.fenlero.lms.listeners.CarrierAdapterListener;
import com.fenlero.lms.listeners.CityDialogueListener;
import com.fenlero.lms.listeners.CountryDialogueListener2;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.fenlero.lms.listeners.TruckDialogueListener;
import com.fenlero.lms.mvp.vp.chat.chat.ChatActivity;
import com.fenlero.lms.views.adapters.CarrierAdapter;
import com.fenlero.lms.views.adapters.FeatureAdapter;
import com.fenlero.lms.views.dialogues.DialogueCity;
import com.fenlero.lms.views.dialogues.DialogueCountry2;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueTruck;
import com.fenlero.lms.views.layoutMangers.AvailableVehiclesLLinearLayoutManager;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Implements the presenter's view contract plus the carrier-row and load-row listener interfaces;
 * the empty overrides further down take no action when those callbacks fire.
 */
public class CarriersPreviousFragment extends BaseFragment<CarriersPreviousPresenter>
        implements CarriersPreviousContract.CarriersPreviousView, CarrierAdapterListener, AssignSavedLoadAdapterListener,FreightAdapterListener {

    /*
    **********************
    View
    ***********************
     */

    @BindView(R.id.rv_carriers)
    protected RecyclerView rvCarriers;
    /**
     * The list's loading spinner. When the host came from adding a load or from a pending load,
     * the end of the animated progress path sets progressViewCarrier instead.
     */
    @BindView(R.id.carriers_progress)
    protected View progressView;

    /**
     * Shared with the scroll listener, which reads its child count, item count and first visible
     * position to detect the end of the list.
     */
    LinearLayoutManager mLayoutManager;
    Unbinder unbinder;
    private boolean loadingCarrier = true;
    /**
     * Written by the scroll listener on each downward scroll and compared there to decide when the
     * next page is fetched.
     */
    int pastVisiblesItemsCarrier, visibleItemCountCarrier, totalItemCountCarrier;
    /**
     * Root view inflated in onCreateView and returned to the framework.
     */
    View fragmentView;
    /**
     * Adapter
     **/
    @Inject
    CarrierAdapter carrierAdapter;
    /**
     * userLogin, intentChat and loadOwner are rebuilt on every chat tap by oCarrierChat or onChat
     * and carry nothing from one tap to the next.
     */
    UserLogin userLogin;
    Intent intentChat;
    Boolean loadOwner = false;
    int chatLoadOwnerId = 0;
    int chatActionUserId = 0;

    @BindView(R.id.ch_crm_logo)
    AppCompatCheckBox chCrmLogo;
    @BindView(R.id.ch_bill_logo)
    AppCompatCheckBox chBillLogo;
    @BindView(R.id.ch_commercial_register)
    AppCompatCheckBox chCommercialEegister;
    @BindView(R.id.ch_euro_transparent)
    AppCompatCheckBox chEuroTransparent;
    @BindView(R.id.ch_insurance_information)
    AppCompatCheckBox chInsuranceInformation;

    /**
     * Mirror the five assign-panel check boxes through the OnCheckedChanged handlers; assignNow
     * reads them to set the order's requirement flags.
     */
    boolean billWithCompanyLog, crmWithCompanyLog, isChCommercialRegister, isChInsuranceInformation, isChEuroTransparent;
    @BindView(R.id.ed_country)
    EditText edCountry;
    @BindView(R.id.tv_country_label)
    TextView tvCountryLabel;
    @BindView(R.id.ed_city)
    EditText edCity;
    @BindView(R.id.tv_city_label)
    TextView tvCityLabel;
    @BindView(R.id.ed_zipcode)
    EditText edZipcode;
    @BindView(R.id.tv_zipcode_label)
    TextView tvZipcodeLabel;
    @BindView(R.id.ll_filter_section)
    LinearLayout llFilterSection;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.sp_min_rating)
    Spinner spMinRating;
    @BindView(R.id.sp_carrier_type)
    Spinner spCarrierType;
    @BindView(R.id.sp_features)
    Spinner spFeatures;
    @BindView(R.id.ed_truck_type)
    EditText edTruckType;
    @BindView(R.id.ed_shipment_type)
    EditText edShipmentType;
    @BindView(R.id.tv_shipment_type_label)
    TextView tv_shipment_type_label;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.ed_termination_id)
    EditText edTerminationId;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.carriers_progress_assign)
    protected View progressViewCarrier;
    @BindView(R.id.iv_badge)
    ImageView ivBadge;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    /**
     * Data
     **/
    @Inject
    FeatureAdapter featureAdapter;
    /**
     * featuresStrings is rebuilt by handleFeature and set to null by resetFilter; ratesStrings and
     * carrierStrings are rebuilt each time the filter panel opens.
     */
    List<String> featuresStrings = new ArrayList<>(), ratesStrings, carrierStrings;
    @Inject
    DialogueCountry2 dialogueCountry;
    @Inject
    DialogueCity dialogueCity;
    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    DialogueTruck dialogueTruck;
    /**
     * Country chosen in the country dialog. Its id becomes the pickup country criterion, and its
     * value is sent as the country parameter of the geocode call.
     */
    Country countryPick;
    /**
     * Pickup city text used as a criterion and in the geocode query; doSearchNow treats null and
     * empty the same, as no city.
     */
    String cityPick;
    boolean filterVisible = false;
    /**
     * Last applied filter criteria. While it is non-null, scroll paging calls
     * performSearchByCriteria with it; once cancelSearch or clear sets it to null, paging falls
     * back to getCarriers.
     */
    GetSearchCriteriaCarriers getSearchCriteria;
    Feature selectedFeature;
    TruckType truckType;
    String minRating;
    String carrierType;
    Country country;
    /**
     * countryPickup and countryDropoff hold country names that initLoadHeader resolves from
     * lookups, and countryPickup is also appended to the geocode query. features accumulates the
     * comma-joined feature names shown in the header.
     */
    String countryPickup = "", countryDropoff = "", features = "";
    @BindView(R.id.tv_carrier_name)
    TextView tvCarrierName;
    @BindView(R.id.tv_carrier_type)
    TextView tvCarrierType;
    @BindView(R.id.tv_truck_type)
    TextView tvTruckType;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_rate_logist)
    TextView tvRateLogist;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    /**
     * Delays opening the assign panel after a load row is tapped; it is replaced on each tap and
     * cancelled in onDestroyView.
     */
    Timer timerShowAssignSection;
    @BindView(R.id.ll_assign_section)
    LinearLayout llAssignSection;
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_total_distance)
    TextView tvTotalDistance;
    @BindView(R.id.tv_load_id)
    TextView tvLoadId;
    @BindView(R.id.tv_type)
    TextView tvLoadTypeAccept;
    @BindView(R.id.iv_truck)
    ImageView ivTruck;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_load)
    TextView tvLoad;
    @BindView(R.id.tv_pickup)
    TextView tvPickup;
    @BindView(R.id.tv_drop_off)
    TextView tvDropOff;
    @BindView(R.id.tv_address_pickup)
    TextView tvAddressPickup;
    @BindView(R.id.tv_date_range_pickup)
    TextView tvDateRangePickup;
    @BindView(R.id.tv_date_range_pickup2)
    TextView tvDateRangePickup2;
    @BindView(R.id.tv_time_range_pickup)
    TextView tvTimeRangePickup;
    @BindView(R.id.tv_time_range_pickup2)
    TextView tvTimeRangePickup2;
    @BindView(R.id.tv_address_drop_off)
    TextView tvAddressDropOff;
    @BindView(R.id.tv_date_range_drop_off)
    TextView tvDateRangeDropoff;
    @BindView(R.id.tv_date_range_drop_off2)
    TextView tvDateRangeDropOff2;
    @BindView(R.id.tv_time_range_drop_off)
    TextView tvTimeRangeDropoff;
    @BindView(R.id.tv_time_range_drop_off2)
    TextView tvRimeRangeDropOff2;
    @BindView(R.id.tv_your_email)
    TextView tvYourEmail;
    @BindView(R.id.tv_client_email)
    TextView tvClientEmail;
    @BindView(R.id.tv_pickup_city)
    TextView tvPickupCity;
    @BindView(R.id.tv_country_dropoff)
    TextView tvCountryDropoff;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_dropoff_city)
    TextView tvDropoffCity;
    @BindView(R.id.tv_city_dropoff)
    TextView tvCityDropoff;
    @BindView(R.id.tv_price2)
    TextView tvPriceHeader;
    @BindView(R.id.tv_truck_type2)
    TextView tvTruckTypeHeader;
    @BindView(R.id.tv_type2)
    TextView tvType;
    @BindView(R.id.tv_ldm)
    TextView tvLdm;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_features)
    TextView tvFeatures;
    @BindView(R.id.tv_commercial_warning)
    TextView tvCommercialWarning;
    @BindView(R.id.tv_euro_warning)
    TextView tvEuroWarning;
    @BindView(R.id.tv_insurance_warning)
    TextView tvInsuranceWarning;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.ll_load_details)
    RelativeLayout llLoadDetails;
    @BindView(R.id.ll_pickup_dropoff)
    LinearLayout llPickupDropoff;
    @BindView(R.id.ll_pickup_dropoff2)
    LinearLayout llPickupDropoff2;
    @BindView(R.id.ll_truck_type)
    LinearLayout llTruckType;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_less_more)
    TextView tvLessMore;
    @BindView(R.id.tv_add_another_email)
    TextView tvAddAnotherEmail;
    /**
     * False while the compact pickup and drop-off row is showing; toggle flips it and swaps the
     * visible sections.
     */
    boolean collapsed = false;
    /**
     * Radius in km as text, derived from the seek bar and sent only with a geocoded search; it
     * stays "0" until the bar moves.
     */
    String radius="0";
    /**
     * Credentials passed as query parameters to the HERE geocoder call in doSearchNow.
     */
    String appCodeHereMaps = "YOUR_HERE_APP_CODE";
    String appIdHereMaps = "YOUR_HERE_APP_ID";

    /**
     * Assign-panel options that assignNow copies into the Load it sends.
     */
    boolean gps,trans,pallet;
    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void successSearch() {

    }

    @Override
    public void errorSearchFailure() {

    }

    @Override
    public void setupVehiclesPager() {

    }

    @Override
    public void implementActionBarComponent() {

    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onViewCreated uses presenter, carrierAdapter or the
        // dialogs.
        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears any views the container still holds before this layout is inflated.
        if (container != null) {
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.fragment_carriers_previous, container, false);
        // Binds every @BindView field and every annotated click, focus, editor and check handler
        // in this class; the Unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Setup runs only on a fresh creation. On a restore, the recycler adapter and scroll
        // listener, the load header, the first fetch, the filter reset and the seek bar listener
        // are all skipped.
        if (savedInstanceState == null) {
            setUpRecycler();
            initLoadHeader();
            loadCarriers();
            initFilters();
            handleSeekBar();
        }
    }

    @OnClick(R.id.bt_previous)
    void NavigateToPrevious() {
    }

    /**
     * Switches the host to the all-carriers list; the previous-carriers button next to it has an
     * empty handler.
     */
    @OnClick(R.id.bt_all)
    void NavigateToAllCarrier() {
        ((HomeActivity)getActivity()).navigateToCarriersAll();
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
        // Without this, a pending timer task could still call showAssignSection after the views
        // are unbound.
        if (timerShowAssignSection != null)
            timerShowAssignSection.cancel();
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
     * Posts to the UI thread, so it may be called from any thread. On API 13 and later the
     * animated path runs; the plain branch covers older versions and chooses the assign-flow
     * spinner or the list spinner from the host's origin flags.
     */
    private void showProgress(final boolean show) {
        getActivity().runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                if(((HomeActivity)getActivity()).getFromAddLoadToCarrier()||((HomeActivity)getActivity()).getFromPendingLoadToCarrier()){
                    progressViewCarrier.setVisibility(show ? View.VISIBLE : View.GONE);
                }else
                    progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

    }
    /**
     * Sets progressView visible or gone immediately and fades its alpha to 1 or 0 over the
     * platform's short animation time. When the fade ends, it applies the same visibility to
     * progressViewCarrier if the host came from adding or from a pending load, and to progressView
     * otherwise.
     */
    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime)
                .alpha(show ? 1 : 0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if(((HomeActivity)getActivity()).getFromAddLoadToCarrier()||((HomeActivity)getActivity()).getFromPendingLoadToCarrier()){
                            progressViewCarrier.setVisibility(show ? View.VISIBLE : View.GONE);
                        }else
                            progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                    }
                });
    }
    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void setUpRecycler() {

        // The custom manager is held as a LinearLayoutManager so that the scroll listener can call
        // findFirstVisibleItemPosition on it.
        mLayoutManager = new AvailableVehiclesLLinearLayoutManager(getContext());
        rvCarriers.setAdapter(carrierAdapter);
        rvCarriers.setLayoutManager(mLayoutManager);
        rvCarriers.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolls can reach the end of the list, so upward movement and pure
                // horizontal movement are ignored.
                if (dy > 0) {
                    visibleItemCountCarrier = mLayoutManager.getChildCount();
                    totalItemCountCarrier = mLayoutManager.getItemCount();
                    pastVisiblesItemsCarrier = mLayoutManager.findFirstVisibleItemPosition();

                    // Example: with 20 items loaded, 5 children attached and the first visible
                    // item at position 15, 5 + 15 >= 20, so the next page is requested. Every
                    // further downward scroll event that arrives while the end is in view repeats
                    // the request.
                    if ((visibleItemCountCarrier + pastVisiblesItemsCarrier) >= totalItemCountCarrier) {
                        loadingCarrier = false;
                        if(getSearchCriteria==null)
                            presenter.getCarriers();
                        else
                            presenter.performSearchByCriteria(getSearchCriteria);
                    }
                }
            }
        });
    }

    /**
     * Fills the load summary header from HomeActivity. The header is visible only when the host
     * came from adding a load or from a pending load; coming from load details fills the same text
     * views while the header stays gone. Each path needs lookups loaded and at least one pickup
     * point and one drop-off point.
     */
    protected void initLoadHeader() {

        if(((HomeActivity)getActivity()).getFromAddLoadToCarrier()||((HomeActivity)getActivity()).getFromPendingLoadToCarrier())
            llLoadDetails.setVisibility(View.VISIBLE);
        else
            llLoadDetails.setVisibility(View.GONE);
        // The add-load path reads the draft load from getAddLoad and shows its id from
        // getLoadLoad.
        if (((HomeActivity) getActivity()).getFromAddLoadToCarrier()) {
            tvLoadId.setText("#" + (((HomeActivity) getActivity()).getLoadLoad()));
            // A null express flag leaves the type text as the layout defines it.
            if (((HomeActivity) getActivity()).getAddLoad().getExpress() != null) {
                tvType.setText(((HomeActivity) getActivity()).getAddLoad().getExpress() ? (getActivity().getResources().getString(R.string.express)) : (getActivity().getResources().getString(R.string.standard)));
            }
            // Maps each truck type id of the load to its lookup name. Ids with no lookup entry are
            // skipped, and a lookup id listed twice adds its name twice.
            List<String> truckTypes = new ArrayList<>();
            for (int i = 0; i < ((HomeActivity) getActivity()).getAddLoad().getTruckTypes().size(); i++) {
                for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); j++) {
                    if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getId() == ((HomeActivity) getActivity()).getAddLoad().getTruckTypes().get(i).getId().intValue()) {
                        truckTypes.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getValue());
                    }
                }
            }
            String ret = "";
            // Joins the names with dashes and no trailing dash. For example, [Tilt, Box] gives
            // "Tilt-Box", a single name gives just that name, and an empty list gives "".
            for (int i = 0; i < truckTypes.size(); i++) {
                if (i == truckTypes.size() - 1)
                    ret += truckTypes.get(i);
                else
                    ret += truckTypes.get(i) + "-";
            }
            Timber.d("ret truckCarriers prev: " + ret);
            tvTruckTypeHeader.setText(ret);
            // Euro sign from resources followed by the load's own price, for example "€" plus 450.
            tvPriceHeader.setText(getActivity().getResources().getString(R.string.currency_euro) + ((HomeActivity) getActivity()).getAddLoad().getOwnPrice());
            tvDateTime.setText(((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getFromTime().toString());
            tvNote.setText(((HomeActivity) getActivity()).getAddLoad().getNotes());
            // Finds the country name by id. When several lookup entries share an id the last one
            // wins, and when none matches, countryPickup keeps its earlier value.
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
                if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getCountry().getId().intValue()) {
                    countryPickup = ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();
                }
            }
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
                if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getCountry().getId().intValue()) {
                    countryDropoff = ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();
                }
            }

            tvPickupCity.setText(((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getCity());
            // The first two characters of the country name form the prefix before the zip code, so
            // "Austria" with zip 1010 shows "Au-1010". The name needs at least two characters, or
            // substring throws StringIndexOutOfBoundsException.
            tvCountry.setText(countryPickup.substring(0, 2) + "-" + ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getZipCode());
            tvCity.setText(", " + ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getCity());
            tvDateRangePickup.setText("from " + ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getFromTime());
            tvTimeRangePickup.setText("to " + ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getToTime());

            tvDropoffCity.setText(((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getCity());
            tvCountryDropoff.setText(countryDropoff.substring(0, 2) + "-" + ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getZipCode());
            tvCityDropoff.setText(", " + ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getCity());
            tvDateRangeDropoff.setText("from " + ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getFromTime());
            tvTimeRangeDropoff.setText("to " + ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getToTime());

            // Weight, distance and loading meters are shown as the raw value followed by a unit
            // string from resources.
            tvWeight.setText(((HomeActivity) getActivity()).getAddLoad().getWeight() + (getActivity().getResources().getString(R.string.tons)));
            tvDistance.setText(((HomeActivity) getActivity()).getAddLoad().getTotalDistance() + (getActivity().getResources().getString(R.string.km)));
            tvLdm.setText(((HomeActivity) getActivity()).getAddLoad().getLoadingMeters() + (getActivity().getResources().getString(R.string.cm)));

            // Appends each matching feature name to the features field, separated by ", ", so
            // names A then B give "A, B". It starts from whatever the field already holds.
            for (int i = 0; i < ((HomeActivity) getActivity()).getAddLoad().getLoadFeatures().size(); i++) {
                for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getFeatures().size(); j++) {
                    if (((HomeActivity) getActivity()).getLookups().getFeatures().get(j).getId().intValue() == ((HomeActivity) getActivity()).getAddLoad().getLoadFeatures().get(i).getId().intValue()) {
                        if(features.length()==0)
                            features+=((HomeActivity) getActivity()).getLookups().getFeatures().get(j).getValue();
                        else
                            features+=", "+((HomeActivity) getActivity()).getLookups().getFeatures().get(j).getValue();
                    }
                }
            }

            tvFeatures.setText(features);
        }

        // The pending-load and load-details paths read HomeActivity.getCurrentLoad instead. If the
        // add-load flag is also set, this block runs after the one above and overwrites the shared
        // views.
        if (((HomeActivity) getActivity()).getFromPendingLoadToCarrier()||((HomeActivity) getActivity()).getFromLoadDetailsToCarrier()) {
            tvLoadId.setText("#" + (((HomeActivity) getActivity()).getCurrentLoad().getId()));
            if (((HomeActivity) getActivity()).getCurrentLoad().getExpress() != null) {
                tvType.setText(((HomeActivity) getActivity()).getCurrentLoad().getExpress() ?
                        (getActivity().getResources().getString(R.string.express)) :
                        (getActivity().getResources().getString(R.string.standard)));
            }
            // This path has a single truck type; its lookup match sets the header name and loads
            // the truck picture through ImageBuilder.getTruckImage and Glide. With no truck type,
            // both stay as laid out.
            if (((HomeActivity) getActivity()).getCurrentLoad().getTruckType() != null) {
                for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                    if (((HomeActivity) getActivity()).getCurrentLoad().getTruckType().getId().intValue() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {
                        tvTruckTypeHeader.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
                        Glide.with(getActivity()).load(ImageBuilder.getTruckImage(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId())).into(ivTruck);
                    }
                }
            }
            tvPriceHeader.setText(getActivity().getResources().getString(R.string.currency_euro) + ((HomeActivity) getActivity()).getCurrentLoad().getOwnPrice());
            tvDateTime.setText(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getFromTime().toString());
            tvNote.setText(((HomeActivity) getActivity()).getCurrentLoad().getNotes());
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
                if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getCountry().getId().intValue()) {
                    countryPickup = ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();
                }
            }
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
                if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getCountry().getId().intValue()) {
                    countryDropoff = ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();
                }
            }

            tvPickupCity.setText(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getCity());
            tvCountry.setText(countryPickup.substring(0, 2) + "-" + ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getZipCode());
            tvCity.setText(", " + ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getCity());
            tvDateRangePickup.setText("from " + ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getFromTime());
            tvTimeRangePickup.setText("to " + ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getToTime());

            tvDropoffCity.setText(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getCity());
            tvCountryDropoff.setText(countryDropoff.substring(0, 2) + "-" + ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getZipCode());
            tvCityDropoff.setText(", " + ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getCity());
            tvDateRangeDropoff.setText("from " + ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getFromTime());
            tvTimeRangeDropoff.setText("to " + ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getToTime());

            tvWeight.setText(((HomeActivity) getActivity()).getCurrentLoad().getWeight() + (getActivity().getResources().getString(R.string.tons)));
            tvDistance.setText(((HomeActivity) getActivity()).getCurrentLoad().getTotalDistance() + (getActivity().getResources().getString(R.string.km)));
            // Loading meters can be null on this path, in which case an empty text is shown
            // instead of "null" followed by the unit.
            tvLdm.setText(((HomeActivity) getActivity()).getCurrentLoad().getLoadingMeters()!=null ? ((HomeActivity) getActivity()).getCurrentLoad().getLoadingMeters() + (getActivity().getResources().getString(R.string.cm)) : "");

            for (int i = 0; i < ((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures().size(); i++) {
                for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getFeatures().size(); j++) {
                    if (((HomeActivity) getActivity()).getLookups().getFeatures().get(j).getId().intValue() == ((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures().get(i).getId().intValue()) {
                        if(features.length()==0)
                            features+=((HomeActivity) getActivity()).getLookups().getFeatures().get(j).getValue();
                        else
                            features+=", "+((HomeActivity) getActivity()).getLookups().getFeatures().get(j).getValue();
                    }
                }
            }

            tvFeatures.setText(features);
        }
    }

    /**
     * Null and empty lists both show the no-data view. For a non-empty list, the adapter receives
     * this fragment as row listener and the three origin flags before the collection is set.
     * hideFilters runs in every case and clears the filter form through resetFilter, but it keeps
     * getSearchCriteria, so paging continues with the applied filter.
     */
    @Override
    public void renderCarriers(List<SendSearchCarrier> searchCarriers) {
        if (searchCarriers != null) {
            if (searchCarriers.size() != 0) {
                llNoData.setVisibility(View.GONE);
                rvCarriers.setVisibility(View.VISIBLE);
                carrierAdapter.setOnItemClickListener(this);
                carrierAdapter.setComesFromAddLoad(((HomeActivity) getActivity()).getFromAddLoadToCarrier());
                carrierAdapter.setComesFromPending(((HomeActivity) getActivity()).getFromPendingLoadToCarrier());
                carrierAdapter.setComesFromLoadDetails(((HomeActivity) getActivity()).getFromLoadDetailsToCarrier());
                carrierAdapter.setTabCollection(searchCarriers);
            } else {
                llNoData.setVisibility(View.VISIBLE);
                rvCarriers.setVisibility(View.GONE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
            rvCarriers.setVisibility(View.GONE);
        }
        hideFilters();
    }

    protected void configureScope() {
        DaggerCarriersPreviousComponent.builder().lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) this.getActivity().getApplication()))).carriersPreviousModule(new CarriersPreviousModule(this)).build().inject(this);

        presenter.setView(this);
    }

    /**
     * Requests the unfiltered carrier list from the presenter.
     */
    @Override
    public void loadCarriers() {
        presenter.getCarriers();
    }

    /**
     * Stores the carrier on the host before navigating, so the carrier is set on the host by the
     * time the details screen opens.
     */
    protected void navigateToDetails(SendSearchCarrier carrier) {
        ((HomeActivity) getActivity()).setCurrentCarrier(carrier);
        ((HomeActivity) getActivity()).navigateToCarrierDetails();
    }

    /**
     * A row tap only passes the carrier id, as a string, to presenter.loadDetails.
     */
    @Override
    public void oCrraierClicked(SendSearchCarrier carrier) {
        ///Load Details
        presenter.loadDetails(String.valueOf(carrier.getId()));
    }

    @Override
    public void oCarrierAddToBlackList(SendSearchCarrier carrier) {

    }

    /**
     * Users whose stored login JSON marks them as an external partner get a permission-denied
     * dialog. Everyone else sets the carrier on the host, sets the host's add-load-assign flag to
     * true and opens the add-freight screen.
     */
    @Override
    public void oCarrierAssignNew(SendSearchCarrier carrier) {


        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner) + " ," + getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            ((HomeActivity) getActivity()).setCurrentCarrier(carrier);
            ((HomeActivity) getActivity()).setAddLoadAssign(true);
            ((HomeActivity) getActivity()).navigateToAddFreight();
        }
    }

    /**
     * After the external-partner check, stores the carrier and asks the host for the saved-loads
     * dialog, passing this fragment as both listener arguments. A chosen load comes back through
     * onSavedLoadSelectedToAssign or onClicked.
     */
    @Override
    public void oCarrierAssignSaved(SendSearchCarrier carrier) {
        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner) + " ," + getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            ((HomeActivity) getActivity()).setCurrentCarrier(carrier);
            ((HomeActivity) getActivity()).ShowSavedLoadsDialogue("",this,carrier,this);
        }

    }

    /**
     * Used when a load is already at hand: after the external-partner check it stores the carrier
     * and opens the assign panel directly, with no confirmation step.
     */
    @Override
    public void oCarrierAssignAfterLoadAdds(SendSearchCarrier carrier) {
        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner) + " ," + getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            ((HomeActivity) getActivity()).setCurrentCarrier(carrier);
            showAssignSection();
        }

    }

    @Override
    public void oCarrierChat(SendSearchCarrier carrier) {

        // The login model is stored as JSON, and Gson turns it into a UserLogin to compare ids.
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        intentChat = new Intent(
                ((HomeActivity) getActivity()), ChatActivity.class);
        // The owner check compares the logged-in user id with the carrier id. Both branches put
        // the same extras from the carrier: display name, getQbloxId as userId, username as email,
        // company name, an empty password and the carrier id as loadId. The carrier must have a
        // subscription, or reading the company name throws.
        if (userLogin.getId().intValue() == carrier.getId().intValue()) {

            loadOwner = true;
        } else
            loadOwner = false;

        if (loadOwner) {
            intentChat.putExtra("name", carrier.getFirstName() + " " + carrier.getLastName());
            intentChat.putExtra("userId", String.valueOf(carrier.getQbloxId()));
            intentChat.putExtra("email", carrier.getUsername());
            intentChat.putExtra("compName", carrier.getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(carrier.getId()));
        } else {
            intentChat.putExtra("name", carrier.getFirstName() + " " + carrier.getLastName());
            intentChat.putExtra("userId", String.valueOf(carrier.getQbloxId()));
            intentChat.putExtra("email", carrier.getUsername());
            intentChat.putExtra("compName", carrier.getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(carrier.getId()));
        }

        startActivity(intentChat);

    }

    /**
     * *******************************************************************************************************
     * <p>
     * Filter
     * <p>
     * <p>
     * *******************************************************************************************************
     */

    public void initFilters() {
        // Starts with the filter panel hidden and the toolbar shown, matching filterVisible =
        // false.
        llFilterSection.setVisibility(View.GONE);
        filterVisible = false;
        toolbar.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_filter)
    public void toggleFilter() {
        // Closing only hides the panel and keeps the picks. Opening rebuilds every filter control
        // from HomeActivity lookups, which clears the country, city and truck type picks.
        if (filterVisible) {
            llFilterSection.setVisibility(View.GONE);
            filterVisible = false;
            toolbar.setVisibility(View.VISIBLE);
        } else {
            llFilterSection.setVisibility(View.VISIBLE);
            filterVisible = true;
            toolbar.setVisibility(View.GONE);
            handleUiComponents();
            // Called with null first so the city text is cleared; handleCountry then resets the
            // country and city picks.
            handleCities(null);
            handleCountry(((HomeActivity) getActivity()).getLookups().getCountries());
            handleFeature(((HomeActivity) getActivity()).getLookups().getFeatures());
            handleMinRating();
            handleTruckType(((HomeActivity)getActivity()).getLookups().getVehiclesTypes());
            handleCarriers();
        }

    }

    @OnClick(R.id.ll_cancel)
    public void cancelSearch() {
        // Besides hiding the panel and clearing the form, dropping the criteria makes later scroll
        // paging call getCarriers.
        hideFilters();
        getSearchCriteria = null;
    }

    @OnClick(R.id.ll_apply)
    protected void doSearchNow() {
        // Resets the presenter's X_Page_Number before new criteria are built.
        presenter.X_Page_Number = 0;
        getSearchCriteria = new GetSearchCriteriaCarriers();
        if (cityPick != null)
            getSearchCriteria.setPickupCity(cityPick);
        if (countryPick != null)
            getSearchCriteria.setPickupCountry(countryPick.getId());
        // The zip code is trimmed, and an all-blank field adds no zip criterion.
        if (!(edZipcode.getText().toString().trim().equals("")))
            getSearchCriteria.setPickupZipCode(edZipcode.getText().toString().trim());
        if (selectedFeature != null)
            getSearchCriteria.setFeature(selectedFeature.getValue());
        if (minRating != null) {
            if (!minRating.equals(""))
                getSearchCriteria.setMinimumOwnerRating(minRating);
        }
        if (truckType != null)
            getSearchCriteria.setTruckType(truckType.getValue());
        if (carrierType != null) {
            // This text must match the first entry that handleCarriers puts in the spinner, or the
            // placeholder would be sent as a carrier type.
            if (!carrierType.equals("No Carrier Type"))
                getSearchCriteria.setCarrierType(carrierType);
        }
        // Shipment type is always sent as null, whatever edShipmentType holds.
        getSearchCriteria.setShipmentType(null);
        // Spinner position becomes the subscription package: "Company" at position 2 sends 3,
        // "Self employee driver" at 1 sends 1, and "No Carrier Type" at 0 sends 0.
        getSearchCriteria.setSubscriptionPackage(spCarrierType.getSelectedItemPosition()==2 ? 3 : spCarrierType.getSelectedItemPosition());
        // Turns null into empty so that the geocode condition below can use equals on cityPick.
        if(cityPick == null)
            cityPick = "";
        // With city and zip code known, geocode the pickup and search within the chosen radius
        if (!cityPick.equals("") && countryPickup != null && !edZipcode.getText().toString().trim().equals("")) {
            // The query text is city, zip and countryPickup joined by spaces and passed twice,
            // with countryPick.getValue() as the country parameter, so a country must be picked
            // when this branch runs. The remaining literal arguments go to HereMapsApiService as
            // written.
            RetrofitSignletone.getInstance().getHereMapsClient("https://geocoder.api.here.com/").create(HereMapsApiService.class).getGeoPointsFromAddressSearchCountry(cityPick,countryPick.getValue(), "", cityPick + " " + edZipcode.getText().toString().trim() + " " + countryPickup, cityPick + " " + edZipcode.getText().toString().trim() + " " + countryPickup, appIdHereMaps, appCodeHereMaps, "9").enqueue(new Callback<HereMapGeoPoint>() {
                @Override
                public void onResponse(Call<HereMapGeoPoint> call, Response<HereMapGeoPoint> response) {
                    // Unsuccessful responses and failures run no search and leave the current list
                    // in place; both callbacks hide the progress view.
                    hideProgress();
                    if (response.isSuccessful()) {
                        // Only the first result of the first view supplies latitude and longitude.
                        // A null or empty view list falls back to a search without coordinates or
                        // radius.
                        if (response.body().getResponse().getView() != null && !response.body().getResponse().getView().isEmpty()) {
                            // The GeoPoint only carries the first result's display latitude and
                            // longitude; its id is cleared and not sent.
                            GeoPoint pickupGeoPoint = GeoPoint.builder().id(0).latitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLatitude()).longitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLongitude()).build();
                            pickupGeoPoint.setId(null);
                            getSearchCriteria.setLat(pickupGeoPoint.getLatitude());
                            getSearchCriteria.setLng(pickupGeoPoint.getLongitude());
                            // The radius is sent only together with coordinates, and unfiltered or
                            // non-geocoded searches carry none.
                            getSearchCriteria.setRadius(radius);
                            presenter.performSearchByCriteria(getSearchCriteria);
                        } else {

                            presenter.performSearchByCriteria(getSearchCriteria);
                        }
                    }
                }

                @Override
                public void onFailure(Call<HereMapGeoPoint> call, Throwable t) {
                    hideProgress();
                    // A failed geocode call is only printed, and the user gets no message.
                    t.printStackTrace();
                }
            });
        } else
            presenter.performSearchByCriteria(getSearchCriteria);

    }

    public void hideFilters() {
        // Posts to the UI thread so that it may be called from any thread; the form reset runs
        // before the panel is hidden.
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

    public void handleUiComponents() {
        // Shows the city label while the field has focus or text. A view holds only one focus
        // listener, so handleCities replaces this one when it receives a city list.
        edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvCityLabel.setVisibility(View.VISIBLE);
                } else if (!hasFocus && edCity.getText().toString().trim().equals(""))
                    tvCityLabel.setVisibility(View.INVISIBLE);
                else if (!hasFocus && !edCity.getText().toString().trim().equals(""))
                    tvCityLabel.setVisibility(View.VISIBLE);
            }
        });
    }

    public void handleCountry(List<Country> _countries) {
        // Resets the country and city picks and wires the country field so that gaining focus
        // opens the country dialog. The callback's parameter shadows the field, which is why the
        // field is reached through CarriersPreviousFragment.this.
        edCountry.setText("");
        countryPick = null;
        cityPick = null;
        tvCountryLabel.setVisibility(View.INVISIBLE);

        edCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (hasFocus) {
                    tvCountryLabel.setVisibility(View.VISIBLE);
                    CountryDialogueListener2 countryDialogueListener2 = new CountryDialogueListener2() {
                        @Override
                        public void countryClicked(Country countryPick) {
                            if(countryPick!=null) {
                                // Text is set before clearFocus, so the focus-lost branch sees a
                                // non-empty field and keeps the label visible. The country's
                                // cities then replace the city field, and its first city is
                                // preselected.
                                edCountry.setText(countryPick.getValue());
                                edCountry.clearFocus();
                                dialogueCountry.hide();
                                CarriersPreviousFragment.this.countryPick = countryPick;
                                handleCities(CarriersPreviousFragment.this.countryPick.getCities());
                            }else{
                                // A null pick clears both the country and the city, in fields and
                                // text alike.
                                CarriersPreviousFragment.this.countryPick = null;
                                CarriersPreviousFragment.this.cityPick = null;
                                edCountry.setText("");
                                edCity.setText("");
                            }
                        }
                    };


                    // The dialog is handed the full country list and the listener each time focus
                    // arrives, then widened by scaleDialogue.
                    dialogueCountry.setParameters(_countries, countryDialogueListener2);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);
                } else if (!hasFocus && edCountry.getText().toString().trim().equals(""))
                    tvCountryLabel.setVisibility(View.INVISIBLE);
                else if (!hasFocus && !edCountry.getText().toString().trim().equals(""))
                    tvCountryLabel.setVisibility(View.VISIBLE);
            }
        });
    }

    public void handleCities(List<City> _cities) {
        // A non-null list must hold at least one city, because get(0) becomes the default pick.
        // setCitiesByZipCode passes null for an empty lookup result, which takes the else branch.
        tvCityLabel.setVisibility(View.INVISIBLE);

        if (_cities != null) {
            // The default pick is posted to the UI thread, so cityPick may change slightly after
            // this method returns.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    edCity.setText(_cities.get(0).getValue());
                    cityPick = _cities.get(0).getValue();
                }
            });

            edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    // Reads edCity.hasFocus() rather than the callback's hasFocus argument, so the
                    // dialog opens whenever the field holds focus at that moment.
                    if (edCity.hasFocus()) {
                        CityDialogueListener cityDialogueListener = new CityDialogueListener() {
                            @Override
                            public void cityClicked(City city) {
                                // Unlike the country callback, a city pick is never null here and
                                // cannot be cleared from the dialog.
                                edCity.setText(city.getValue());
                                edCity.clearFocus();
                                dialogueCity.hide();
                                cityPick = city.getValue();
                            }
                        };

                        dialogueCity.setParameters(_cities, cityDialogueListener);
                        dialogueCity.show();
                        scaleDialogue(dialogueCity);
                    }
                }
            });
        } else
            edCity.setText("");
    }

    public void handleTruckType(List<TruckType> _types) {
        // The label is first hidden and then shown at once when a type list exists; only the
        // focus-lost branch can hide it again.
        tvTruckTypeLabel.setVisibility(View.INVISIBLE);
        if (_types != null) {
            tvTruckTypeLabel.setVisibility(View.VISIBLE);
            // Opening the filter panel drops any earlier truck type pick.
            truckType = null;
            edTruckType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {

                    if (hasFocus) {
                        tvTruckTypeLabel.setVisibility(View.VISIBLE);
                        TruckDialogueListener truckDialogueListener = new TruckDialogueListener() {
                            @Override
                            public void typeClicked(TruckType truckType) {
                                // A null pick clears both the text and the field, so no truck type
                                // criterion is sent.
                                if(truckType!=null){
                                    edTruckType.setText(truckType.getValue());
                                    edTruckType.clearFocus();
                                    CarriersPreviousFragment.this.truckType = truckType;

                                }else{
                                    edTruckType.setText("");
                                    CarriersPreviousFragment.this.truckType = null;
                                }

                            }
                        };

                        dialogueTruck.setParameters(_types, truckDialogueListener);
                        dialogueTruck.show();
                        scaleDialogue(dialogueTruck);
                    } else if (!hasFocus && edTruckType.getText().toString().trim().equals(""))
                        tvTruckTypeLabel.setVisibility(View.INVISIBLE);
                    else if (!hasFocus && !edTruckType.getText().toString().trim().equals(""))
                        tvTruckTypeLabel.setVisibility(View.VISIBLE);
                }
            });
        } else
            edTruckType.setText("");
    }

    public void handleCarriers() {
        // Entry order matters: doSearchNow compares against the first entry's text and maps
        // position 2 to subscription package 3.
        carrierStrings = new ArrayList<String>();
        carrierStrings.add("No Carrier Type");
        carrierStrings.add("Self employee driver");
        carrierStrings.add("Company");
        // This local carrierAdapter shadows the injected RecyclerView adapter field, and only the
        // spinner receives it.
        ArrayAdapter<String> carrierAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, carrierStrings);
        spCarrierType.setAdapter(carrierAdapter);
        spCarrierType.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                        // Position 0 leaves carrierType as it was, and resetFilter is what sets it
                        // back to null.
                        if (position != 0)
                            carrierType = spCarrierType.getSelectedItem().toString();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
    }

    public void handleFeature(List<Feature> _features) {
        // Index 0 is the "No feature" entry, so spinner position p maps to _features.get(p - 1);
        // position 3 selects index 2. _features must be non-null.
        featuresStrings = new ArrayList<String>();
        featuresStrings.add("No feature");
        for (int i = 0; i < _features.size(); i++)
            featuresStrings.add(_features.get(i).getValue());
        ArrayAdapter<String> featuresAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, featuresStrings);
        spFeatures.setAdapter(featuresAdapter);
        spFeatures.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                        if (position != 0)
                            selectedFeature = _features.get(position - 1);
                        else
                            selectedFeature = null;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
    }

    public void handleMinRating() {

        // The first entry is a localized no-rating label, followed by the plain strings "1" to
        // "5".
        ratesStrings = new ArrayList<String>();
        ratesStrings.add(getActivity().getResources().getString(R.string.no_rating));
        ratesStrings.add("1");
        ratesStrings.add("2");
        ratesStrings.add("3");
        ratesStrings.add("4");
        ratesStrings.add("5");
        ArrayAdapter<String> ratesAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, ratesStrings);
        spMinRating.setAdapter(ratesAdapter);
        spMinRating.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {

                        // The strings "1" to "5" are sent as the minimum owner rating. Position 0
                        // is the no-rating label and sets minRating back to null.
                        if (position != 0)
                            minRating = spMinRating.getSelectedItem().toString();
                        else
                            minRating = null;
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
    }

    @OnFocusChange(R.id.ed_zipcode)
    public void handleZipCodePickup(View view, boolean hasFocus) {
        // Losing focus hides the label and, when the country field has text, looks up cities for
        // the zip code. Gaining focus reaches only the last branch, which shows the label; the
        // branches between can never match.
        if (!hasFocus) {
            if (!edCountry.getText().toString().equals(""))
                getCitiesByZipCode();
            tvZipcodeLabel.setVisibility(View.INVISIBLE);
        } else if (!hasFocus && edZipcode.getText().toString().trim().equals(""))
            tvZipcodeLabel.setVisibility(View.INVISIBLE);
        else if (!hasFocus && !edZipcode.getText().toString().trim().equals(""))
            tvZipcodeLabel.setVisibility(View.VISIBLE);
        else if (hasFocus)
            tvZipcodeLabel.setVisibility(View.VISIBLE);

    }

    /**
     * Callback handed to the presenter with each zip-code lookup; it forwards the resulting cities
     * to setCitiesByZipCode.
     */
    private CountryZipCodeCallBack listenerPickup = (list) -> {
        setCitiesByZipCode(list);
    };

    public void getCitiesByZipCode() {
        Timber.d("ret cities zip code 2 : " + edCountry.getText().toString() + "," + edZipcode.getText().toString());
        // The lookup key is the country text, a comma and the zip text, untrimmed; for example,
        // "Spain" and "28001" give "Spain,28001".
        presenter.getCitiesByZipCode(listenerPickup, edCountry.getText().toString() + "," + edZipcode.getText().toString());
    }


    public void setCitiesByZipCode(List<City> list) {

        // list must be non-null. An empty list is turned into null so that handleCities clears the
        // city instead of reading get(0).
        Timber.d("ret cities zip code : " + list.size());
        List<City> cityList = null;

        if (list.size() > 0) {
            cityList = list;
        }
        handleCities(cityList);
    }

    public void scaleDialogue(Dialog dial) {
        // Sizes the dialog window to the display width in pixels and full height; each caller
        // invokes it right after show().
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        dial.getWindow().setLayout(width, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @OnClick(R.id.tv_reset)
    void resetFilter() {
        // Clears every filter pick field and form field and returns both spinners to their first
        // entry. hideFilters also calls this, so each rendered result list clears the form.
        country = null;
        countryPick = null;
        cityPick = null;
        truckType = null;
        minRating = null;
        featuresStrings = null;
        selectedFeature = null;
        carrierType = null;
        spCarrierType.setSelection(0);
        edCity.setText("");
        edCountry.setText("");
        edZipcode.setText("");
        edShipmentType.setText("");
        spFeatures.setSelection(0);
        spMinRating.setSelection(0);
        edTruckType.setText("");
    }

    /*
     *************************************************************
     *
     * Search By Carrier Name
     *
     ******************************************************************
     */
    @OnFocusChange(R.id.ed_search)
    protected void searchFocused(View view, boolean b) {
        if (b) {
            // Focus shows the plain rounded background; without focus, a non-blank query shows the
            // focused style and a blank one shows the plain style.
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
        } else if (!edSearch.getText().toString().trim().equals(""))
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search_focused));
        else
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
    }

    protected void onTextChanged(CharSequence text) {
        // Non-blank text shows the focused background and the clear icon; blank text hides the
        // icon.
        if (!text.toString().trim().equals("")) {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search_focused));
            ivClear.setVisibility(View.VISIBLE);
        } else {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
            ivClear.setVisibility(View.GONE);
        }
    }

    @OnEditorAction(R.id.ed_search)
    protected boolean doSearch(TextView txtView, int actionId, KeyEvent event) {
        // Only the keyboard's search action triggers a search, and returning true consumes it. The
        // name criteria are not stored in getSearchCriteria, so later scroll paging uses the
        // filter criteria or getCarriers instead.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            GetSearchCriteriaCarriers carrierSearch = new GetSearchCriteriaCarriers();
            carrierSearch.setCompanyName(edSearch.getText().toString().trim());
            presenter.performSearchByCriteriaCarrierName(carrierSearch);
            return true;
        }
        return false;
    }

    @OnClick(R.id.iv_clear)
    protected void clear() {
        // Empties the query, drops the filter criteria and reloads the unfiltered list; the clear
        // icon's visibility is left as it was.
        edSearch.setText("");
        rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
        getSearchCriteria = null;
        presenter.getCarriers();
    }

    /*
     *************************************************************
     *
     * Assign
     *
     ******************************************************************
     */

    protected void showAssignSection() {

        ((HomeActivity) getActivity()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // showAssignSection runs this on the UI thread, because onClicked calls it from a
                // Timer thread.
                toolbar.setVisibility(View.GONE);
                llAssignSection.setVisibility(View.VISIBLE);
                renderAssignSection();

            }
        });

    }

    @OnClick(R.id.iv_close)
    protected void hideAssignSection() {
        // Reverses showAssignSection: toolbar back, assign panel hidden.
        toolbar.setVisibility(View.VISIBLE);
        llAssignSection.setVisibility(View.GONE);
    }

    /**
     * Fills the assign panel from the host's current carrier and load, choosing the load by
     * origin: the add-load branch uses getAddLoad, while pending and every other origin use
     * getCurrentLoad. Each branch needs the carrier's subscription and at least one pickup point
     * and one drop-off point.
     */
    protected void renderAssignSection() {
        if (((HomeActivity) getActivity()).getFromAddLoadToCarrier()) {
            tvLoad.setText("#" + (((HomeActivity) getActivity()).getLoadLoad()));
            if (((HomeActivity) getActivity()).getAddLoad().getExpress() != null) {
                tvLoadTypeAccept.setText(((HomeActivity) getActivity()).getAddLoad().getExpress() ?
                        (getActivity().getResources().getString(R.string.express)) :
                        (getActivity().getResources().getString(R.string.standard)));
            }
            tvTotalDistance.setText(((HomeActivity) getActivity()).getAddLoad().getTotalDistance() + " " + (((HomeActivity) getActivity()).getResources().getString(R.string.km)));
            // The add-load branch fetches the logo through ImageBuilder.getSubscriptionImage with
            // the carrier id parsed from its string form. Glide waits up to 30000 ms and neither
            // writes the logo to disk nor reads it from there.
            Glide.with((HomeActivity) getActivity())
                    .load(ImageBuilder.getSubscriptionImage(Integer.parseInt(((HomeActivity) getActivity()).getCurrentCarrier().getId().toString())))
                    .apply(new RequestOptions().timeout(30000)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                    )
                    .into(ivLogo);
            tvCarrierName.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName() == null ? ("") : (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName()));
            // Any company name shows the company label, and a null name shows the self-employee
            // label.
            tvCarrierType.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName() != null ? (getActivity().getResources().getString(R.string.company)) : (getActivity().getResources().getString(R.string.self_employee_driver)));
            // A missing rating shows "0", and the same rule applies to the previous rating below.
            tvRate.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating() == null ? "0" : String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating().toString()));
            tvRateLogist.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating() != null ? (String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating())) : ("0"));
            // Only the first truck type of the carrier's subscription is shown, matched by id
            // against the lookups; a null or empty list leaves the text as it was.
            if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes() != null) {
                if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().size() != 0) {
                    for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); j++) {
                        if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().get(0).getId().intValue() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getId()) {
                            tvTruckType.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getValue());
                        }
                    }
                }
            }
            tvPrice.setText(getActivity().getResources().getString(R.string.currency_euro) + ((HomeActivity) getActivity()).getAddLoad().getOwnPrice());
            // Repeats the rating text only when a rating exists, giving the same result as the
            // statement above.
            if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating() != null)
                tvRate.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating()));
            tvDateTime.setText(((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getFromTime().toString());
            tvNote.setText(((HomeActivity) getActivity()).getAddLoad().getNotes());
            tvAddressPickup.setText(((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getAddress1());
            tvDateRangePickup2.setText("from " + ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getFromTime());
            tvTimeRangePickup2.setText("to " + ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getToTime());
            tvAddressDropOff.setText(((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getAddress1());
            tvDateRangeDropOff2.setText("from " + ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getFromTime());
            tvRimeRangeDropOff2.setText("to " + ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getToTime());
            // The "your email" field is the logged-in username parsed from the stored login JSON;
            // null shows as empty.
            UserLogin userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
            Timber.d("ret Username : " + userLogin.getUsername());
            tvYourEmail.setText(userLogin.getUsername() == null ? ("") : (String.valueOf(userLogin.getUsername())));
            tvClientEmail.setText(((HomeActivity) getActivity()).getCurrentCarrier().getUsername() != null ? (String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getUsername())) : (""));
        } else if (((HomeActivity) getActivity()).getFromPendingLoadToCarrier()) {
            tvLoad.setText("#" + (((HomeActivity) getActivity()).getCurrentLoad().getId()));
            if (((HomeActivity) getActivity()).getCurrentLoad().getExpress() != null) {
                tvLoadTypeAccept.setText(((HomeActivity) getActivity()).getCurrentLoad().getExpress() ?
                        (getActivity().getResources().getString(R.string.express)) :
                        (getActivity().getResources().getString(R.string.standard)));
            }
            tvTotalDistance.setText(((HomeActivity) getActivity()).getCurrentLoad().getTotalDistance() + " " + (((HomeActivity) getActivity()).getResources().getString(R.string.km)));
            // String.valueOf turns a null logo into the text "null". The next statement shows no
            // image for "null" or "", and otherwise shows whatever BitmapFactory decodes from the
            // Base64 bytes, which is null when they are not an image.
            byte[] imageAsBytes = Base64.decode(String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo()), Base64.DEFAULT);
            Bitmap convertedimg = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
            ivLogo.setImageBitmap(String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo()).equals("") || String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo()).equals("null") ? null : convertedimg);
            tvCarrierName.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName() == null ? ("") : (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName()));
            tvCarrierType.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName() != null ? (getActivity().getResources().getString(R.string.company)) : (getActivity().getResources().getString(R.string.self_employee_driver)));
            tvRate.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating() == null ? "0" : String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating()));
            tvRateLogist.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating() != null ? (String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating())) : ("0"));
            if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes() != null) {
                if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().size() != 0) {
                    for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); j++) {
                        if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().get(0).getId().intValue() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getId()) {
                            tvTruckType.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getValue());
                        }
                    }
                }
            }
            tvPrice.setText(getActivity().getResources().getString(R.string.currency_euro) + ((HomeActivity) getActivity()).getCurrentLoad().getOwnPrice());
            if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating() != null)
                tvRate.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating()));
            tvDateTime.setText(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getFromTime().toString());
            tvNote.setText(((HomeActivity) getActivity()).getCurrentLoad().getNotes());
            tvAddressPickup.setText(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getAddress1());
            tvDateRangePickup2.setText("from " + ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getFromTime());
            tvTimeRangePickup2.setText("to " + ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getToTime());
            tvAddressDropOff.setText(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getAddress1());
            tvDateRangeDropOff2.setText("from " + ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getFromTime());
            tvRimeRangeDropOff2.setText("to " + ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getToTime());
            UserLogin userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
            Timber.d("ret Username : " + userLogin.getUsername());
            tvYourEmail.setText(userLogin.getUsername() == null ? ("") : (String.valueOf(userLogin.getUsername())));
            tvClientEmail.setText(((HomeActivity) getActivity()).getCurrentCarrier().getUsername() != null ? (String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getUsername())) : (""));
        } else {
            // Every other origin, load details included, fills the panel exactly as the pending
            // branch does.
            tvLoad.setText("#" + (((HomeActivity) getActivity()).getCurrentLoad().getId()));
            if (((HomeActivity) getActivity()).getCurrentLoad().getExpress() != null) {
                tvLoadTypeAccept.setText(((HomeActivity) getActivity()).getCurrentLoad().getExpress() ?
                        (getActivity().getResources().getString(R.string.express)) :
                        (getActivity().getResources().getString(R.string.standard)));
            }
            tvTotalDistance.setText(((HomeActivity) getActivity()).getCurrentLoad().getTotalDistance() + " " + (((HomeActivity) getActivity()).getResources().getString(R.string.km)));
            byte[] imageAsBytes = Base64.decode(String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo()), Base64.DEFAULT);
            Bitmap convertedimg = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
            ivLogo.setImageBitmap(String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo()).equals("") || String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo()).equals("null") ? null : convertedimg);
            tvCarrierName.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName() == null ? ("") : (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName()));
            tvCarrierType.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName() != null ? (getActivity().getResources().getString(R.string.company)) : (getActivity().getResources().getString(R.string.self_employee_driver)));
            tvRate.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating() == null ? "0" : String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating()));
            tvRateLogist.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating() != null ? (String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating())) : ("0"));
            if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes() != null) {
                if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().size() != 0) {
                    for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); j++) {
                        if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().get(0).getId().intValue() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getId()) {
                            tvTruckType.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getValue());
                        }
                    }
                }
            }
            tvPrice.setText(getActivity().getResources().getString(R.string.currency_euro) + ((HomeActivity) getActivity()).getCurrentLoad().getOwnPrice());
            if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating() != null)
                tvRate.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating()));
            tvDateTime.setText(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getFromTime().toString());
            tvNote.setText(((HomeActivity) getActivity()).getCurrentLoad().getNotes());
            tvAddressPickup.setText(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getAddress1());
            tvDateRangePickup2.setText("from " + ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getFromTime());
            tvTimeRangePickup2.setText("to " + ((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getToTime());
            tvAddressDropOff.setText(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getAddress1());
            tvDateRangeDropOff2.setText("from " + ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getFromTime());
            tvRimeRangeDropOff2.setText("to " + ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getToTime());
            UserLogin userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
            Timber.d("ret Username : " + userLogin.getUsername());
            tvYourEmail.setText(userLogin.getUsername() == null ? ("") : (String.valueOf(userLogin.getUsername())));
            tvClientEmail.setText(((HomeActivity) getActivity()).getCurrentCarrier().getUsername() != null ? (String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getUsername())) : (""));
        }
    }

    @OnCheckedChanged(R.id.ch_crm_logo)
    protected void crmWithCompanyLog(CompoundButton button, boolean checked) {
        // Each check handler copies its box state into a field; nothing is sent until assignNow
        // reads them.
        if (checked)
            this.crmWithCompanyLog = true;
        else this.crmWithCompanyLog = false;
    }

    @OnCheckedChanged(R.id.ch_bill_logo)
    protected void billWithCompanyLog(CompoundButton button, boolean checked) {
        if (checked)
            this.billWithCompanyLog = true;
        else this.billWithCompanyLog = false;
    }

    @OnCheckedChanged(R.id.ch_commercial_register)
    protected void commercialRegisterConcern(CompoundButton button, boolean checked) {
        if (checked)
            this.isChCommercialRegister = true;
        else this.isChCommercialRegister = false;
    }

    @OnCheckedChanged(R.id.ch_insurance_information)
    protected void insuranceInformation(CompoundButton button, boolean checked) {
        if (checked)
            this.isChInsuranceInformation = true;
        else this.isChInsuranceInformation = false;
    }

    @OnCheckedChanged(R.id.ch_euro_transparent)
    protected void euroTransparent(CompoundButton button, boolean checked) {
        if (checked)
            this.isChEuroTransparent = true;
        else this.isChEuroTransparent = false;
    }
    @OnCheckedChanged(R.id.ch_gps)
    protected void gps(CompoundButton button,boolean checked){
        // The GPS, transshipment and pallet-exchange flags go into the Load, not into the
        // GetAssign model.
        if(checked)
            this.gps = true;
        else
            gps = false;
    }
    @OnCheckedChanged(R.id.ch_transshipment)
    protected void transshipment(CompoundButton button,boolean checked){
        if(checked)
            this.trans= true;
        else
            this.trans = false;

    }
    @OnCheckedChanged(R.id.ch_palletExchange)
    protected void pallet(CompoundButton button,boolean checked){
        if(checked)
            this.pallet = true;
        else
            this.pallet = false;
    }
    @OnClick(R.id.ll_send)
    protected void assignNow() {
        // Builds the direct offer. The load id comes from getLoadLoad on the add-load path and
        // from the current load otherwise, the carrier is the host's current carrier, and the
        // check-box fields set the requirement flags.
        GetAssign assignModel = new GetAssign();
        Load load = new Load();
        if (((HomeActivity) getActivity()).getFromAddLoadToCarrier()) {
            load.setId(((HomeActivity) getActivity()).getLoadLoad());
        } else {
            load.setId(((HomeActivity) getActivity()).getCurrentLoad().getId());
        }
        load.setRequireGps(this.gps);
        load.setAllowTransshipment(this.trans);
        load.setPalletExchange(this.pallet);
        assignModel.setLoad(load);
        assignModel.setCarrierId(((HomeActivity) getActivity()).getCurrentCarrier().getId());
        // Blank text sends no termination days. Non-blank text must parse as an int, or
        // Integer.parseInt throws NumberFormatException.
        if(!edTerminationId.getText().toString().trim().equals(""))
            assignModel.setTerminationDays(Integer.parseInt(edTerminationId.getText().toString().trim()));
        if (this.crmWithCompanyLog)
            assignModel.setCmrRequired(true);
        else
            assignModel.setCmrRequired(false);
        if (this.billWithCompanyLog)
            assignModel.setBillOfLoadingRequired(true);
        else
            assignModel.setBillOfLoadingRequired(false);
        if (this.isChEuroTransparent)
            assignModel.setEuroTransport(true);
        else
            assignModel.setEuroTransport(false);
        if (this.isChCommercialRegister)
            assignModel.setCommertialRegisteration(true);
        else
            assignModel.setCommertialRegisteration(false);
        if (this.isChInsuranceInformation)
            assignModel.setInsuranceConfirmation(true);
        else
            assignModel.setInsuranceConfirmation(false);
        // Each offer is sent with status PENDING and source DIRECT_OFFER.
        assignModel.setOrderStatus("PENDING");
        assignModel.setOrderSource("DIRECT_OFFER");

        // The add-load path assigns at once. Other paths wrap the call in a runnable behind the
        // host's confirmation dialog, and that runnable reads the current load only when it runs.
        if (((HomeActivity) getActivity()).getFromAddLoadToCarrier()) {
            presenter.assign(((HomeActivity) getActivity()).getCurrentCarrier(), ((HomeActivity) getActivity()).getLoadLoad(), assignModel);
        } else {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    presenter.assign(((HomeActivity) getActivity()).getCurrentCarrier(), ((HomeActivity) getActivity()).getCurrentLoad().getId(), assignModel);
                }
            };
            ((HomeActivity) getActivity()).ShowConfirmSavedLoadsAssignDialogue(runnable,String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()));
        }


    }

    protected void showSuccessAssign(String message) {

        // The success dialog is given a runnable that opens the pending-freights list; the message
        // argument is not shown, and the text is built from two resource strings around the load
        // id.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).navigateToMyFreightsPending();
            }
        };
        if (((HomeActivity) getActivity()).getFromAddLoadToCarrier()) {
            ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.shipment_request_success1) + " " + ((HomeActivity) getActivity()).getLoadLoad() + ((HomeActivity) getActivity()).getResources().getString(R.string.shipment_request_success2), runnable);
        } else {
            ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.shipment_request_success1) + " " + ((HomeActivity) getActivity()).getCurrentLoad().getId() + ((HomeActivity) getActivity()).getResources().getString(R.string.shipment_request_success2), runnable);
        }

    }

    /**
     * Passes the message straight to the host's error dialog.
     */
    protected void showErrorAssign(String message) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(message);
    }

    public String calculateDistance(GeoPoint geoPoint, GeoPoint geoPoint2) {
        String distance = "";
        double theta = geoPoint.getLongitude() - geoPoint2.getLongitude();
        // Spherical law of cosines: the central angle in degrees times 60 gives nautical miles,
        // times 1.1515 gives miles, times 1.609344 gives km, and the result is rounded to two
        // decimals. For example, two points one degree of latitude apart on one meridian give 1 ×
        // 60 × 1.1515 × 1.609344 ≈ 111.19.
        distance = String.valueOf(Math.round(rad2deg(Math.acos(Math.sin(deg2rad(geoPoint.getLatitude())) * Math.sin(deg2rad(geoPoint2.getLatitude())) + Math.cos(deg2rad(geoPoint.getLatitude())) * Math.cos(deg2rad(geoPoint2.getLatitude())) * Math.cos(deg2rad(theta)))) * 60 * 1.1515 * 1.609344 * 100.0) / 100.0);
        return distance;
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    @OnClick(R.id.tv_less_more)
    protected void toggle() {
        // Expanding hides the compact pickup and drop-off row, shows the full pickup, drop-off,
        // truck type and price sections, and turns the arrow by 180°; collapsing reverses each
        // step.
        if (!collapsed) {
            collapsed = true;
            llPickupDropoff2.setVisibility(View.GONE);
            llPickupDropoff.setVisibility(View.VISIBLE);
            llTruckType.setVisibility(View.VISIBLE);
            llPrice.setVisibility(View.VISIBLE);
            tvLessMore.setText(getActivity().getResources().getString(R.string.less_details2));
            ivArrow.setRotation(180);

        } else {
            collapsed = false;
            llPickupDropoff2.setVisibility(View.VISIBLE);
            llPickupDropoff.setVisibility(View.GONE);
            llTruckType.setVisibility(View.GONE);
            llPrice.setVisibility(View.GONE);
            tvLessMore.setText(getActivity().getResources().getString(R.string.more_details2));
            ivArrow.setRotation(0);

        }
    }

    @Override
    public void onSavedLoadSelectedToAssign(SendSearchLoad load,SendSearchCarrier carrier) {
        // The chosen load's id appears only in the confirmation dialog. After confirming, the
        // assign panel renders from the host's current load and carrier, which this method does
        // not change.
        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner) + " ," + getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    showAssignSection();
                }
            };
            ((HomeActivity) getActivity()).ShowConfirmSavedLoadsAssignDialogue(runnable,String.valueOf(load.getId()));
        }

    } @Override
    public void onViewOrderClicked(SendSearchLoad load) {

    }

    @Override
    public void onViewDetailsClicked(SendSearchLoad load) {

    }

    @Override
    public void onStartClicked(SendSearchLoad load) {

    }

    @Override
    public void onSendToExternal(SendSearchLoad load) {

    }

    @Override
    public void onDelete(SendSearchLoad load, int position) {

    }

    @Override
    public void onEditLoad(SendSearchLoad load) {

    }

    @Override
    public void onStartDriverClicked(SendSearchLoad load) {

    }

    @Override
    public void onUpdateClicked(SendSearchLoad load) {

    }

    @Override
    public void onViewBidsClicked(SendSearchLoad load) {

    }

    @Override
    public void onAssignClicked(SendSearchLoad load) {

    }

    @Override
    public void onPostClicked(SendSearchLoad load) {

    }

    @Override
    public void onActivateBid(SendSearchLoad load) {

    }

    @Override
    public void onRequestChangesInTerms(SendSearchLoad load) {

    }

    @Override
    public void onEndBid(SendSearchLoad load) {

    }

    @Override
    public void onUnAssignClicked(SendSearchLoad load) {

    }

    @Override
    public void onCancelPosting(SendSearchLoad load) {

    }

    @Override
    public void onCancelShipment(SendSearchLoad load) {

    }

    @Override
    public void onCancelSentRequest(SendSearchLoad load) {

    }

    @Override
    public void viewOnMap(SendSearchLoad load) {

    }

    @Override
    public void onCall(SendSearchLoad load) {

    }

    @Override
    public void onClicked(SendSearchLoad load) {
        // Sets the tapped load as the host's current load, then opens the assign panel after a
        // 1000 ms delay.
        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner) + " ," + getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            ((HomeActivity) getActivity()).setCurrentLoad(load);
            // Cancelling the previous timer means that several taps within the delay open the
            // panel only once, for the last load.
            if (timerShowAssignSection != null)
                timerShowAssignSection.cancel();
            timerShowAssignSection = new Timer();
            // The task runs on the Timer's own thread; showAssignSection posts its work back to
            // the UI thread.
            timerShowAssignSection.schedule(new TimerTask() {
                @Override
                public void run() {
                    showAssignSection();
                }
            }, 1000);
        }
    }

    @Override
    public void onChat(SendSearchLoad load) {
        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner) + " ," + getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
            intentChat = new Intent(
                    ((HomeActivity) getActivity()), ChatActivity.class);
            // If the logged-in user owns the load, the chat partner is the load's action user;
            // otherwise it is the load owner. Either way the extras hold name, getQbloxId as
            // userId, username as email, company name, an empty password and the load id.
            if (userLogin.getId().intValue() == load.getLoadOwner().getId().intValue()) {

                loadOwner = true;
            } else
                loadOwner = false;

            if (loadOwner) {
                intentChat.putExtra("name", load.getActionUser().getFirstName() + " " + load.getActionUser().getLastName());
                intentChat.putExtra("userId", String.valueOf(load.getActionUser().getQbloxId()));
                intentChat.putExtra("email", load.getActionUser().getUsername());
                intentChat.putExtra("compName", load.getActionUser().getSubscription().getCompanyName());
                intentChat.putExtra("password", "");
                intentChat.putExtra("loadId", String.valueOf(load.getId()));
            } else {
                intentChat.putExtra("name", load.getLoadOwner().getFirstName() + " " + load.getLoadOwner().getLastName());
                intentChat.putExtra("userId", String.valueOf(load.getLoadOwner().getQbloxId()));
                intentChat.putExtra("email", load.getLoadOwner().getUsername());
                intentChat.putExtra("compName", load.getLoadOwner().getSubscription().getCompanyName());
                intentChat.putExtra("password", "");
                intentChat.putExtra("loadId", String.valueOf(load.getId()));
            }

            startActivity(intentChat);
        }
    }

    @OnClick(R.id.iv_back)
    protected void goBack(){
        // Coming from adding a load or from a pending load returns to the pending freights list;
        // any other origin goes to the more screen.
        if(((HomeActivity)getActivity()).getFromAddLoadToCarrier()||((HomeActivity)getActivity()).getFromPendingLoadToCarrier()){
            ((HomeActivity) getActivity()).navigateToMyFreightsPending();
        }else
            ((HomeActivity)getActivity()).navigateToMyMore();
    }
    /**
     * The radius seek bar, its label, the truck type label and the bar's background strip are
     * bound here, after the methods that use them.
     */
    @BindView(R.id.sb_radius)
    SeekBar sbRadius;
    @BindView(R.id.tv_radius)
    TextView tv_radius;
    @BindView(R.id.tv_truck_type_label)
    TextView tvTruckTypeLabel;
    @BindView(R.id.ll_trick)
    LinearLayout llTrick;
    public void handleSeekBar(){

        // Converts progress into a whole-km radius and colours the strip pink above zero and grey
        // at zero. onPause-style tracking callbacks are left empty.
        sbRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_radius.setText("");
                // Integer arithmetic: progress 50 gives 150 × 50 / 100 = 75 km, progress 33 gives
                // 4950 / 100 = 49 km, and progress 0 gives 0 km.
                tv_radius.setText(String.valueOf(150*progress/100)+" Km");
                radius = String.valueOf(150*progress/100);
                if(progress>0){
                    llTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_pink));
                }else
                    llTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.grey_buttons));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
    }
}
