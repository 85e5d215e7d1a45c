/*
 * Shows a paged list of carriers inside the home activity, lets the user filter it or search it by
 * company name, and lets the user offer a load to a chosen carrier. The presenter fetches pages
 * and hands them to renderCarriers. When the adapter reaches its last row, the next page is
 * requested either as the plain list or with the criteria stored in getSearchCriteria, so that
 * field decides how paging continues. Filter dialogs and spinners write picks into fields such as
 * cityPick, countryPick, truckType and minRating, and doSearchNow turns them into search criteria,
 * geocoding city and zip first when both are given. The load shown in the header and assign
 * section, and the carrier being assigned, are read from flags and objects held by HomeActivity,
 * and configureScope must run in onCreate so the injected members exist before onViewCreated wires
 * the views.
 */
package com.fenlero.lms.mvp.vp.carriers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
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

import javax.annotation.Nullable;
import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Acts as the carriers view for its presenter and as listener for carrier rows, load rows and the
 * saved-load picker. Every callback casts getActivity() to HomeActivity, so the host must be that
 * activity.
 */
public class CarriersAllFragment extends BaseFragment<CarriersAllPresenter> implements FreightAdapterListener,
        CarriersAllContract.CarriersAllView, CarrierAdapterListener, AssignSavedLoadAdapterListener {

    // classes
    @Inject
    CarrierAdapter carrierAdapter;
    /**
     * Created in setUpRecycler and attached to rvCarriers; the instance is a project subclass of
     * LinearLayoutManager.
     */
    LinearLayoutManager mLayoutManager;
    View fragmentView;
    /**
     * Handle returned by ButterKnife.bind in onCreateView; onDestroyView unbinds it so the view
     * fields stop pointing at a destroyed layout.
     */
    Unbinder unbinder;

    // components
    @BindView(R.id.rv_carriers)
    protected RecyclerView rvCarriers;
    /**
     * Progress indicator for the plain carrier list; both progress paths set its visibility.
     */
    @BindView(R.id.carriers_progress)
    protected View progressView;

    /**
     * Progress indicator picked at the end of the progress animation when the host reports the
     * add-load or pending-load flow.
     */
    @BindView(R.id.carriers_progress_assign)
    protected View progressViewCarrier;

    @BindView(R.id.ll_pickup_dropoff2)
    LinearLayout llPickupDropoff2;
    @BindView(R.id.ll_pickup_dropoff)
    LinearLayout llPickupDropoff;
    @BindView(R.id.ll_truck_type)
    LinearLayout llTruckType;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_less_more)
    TextView tvLessMore;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    /**
     * Optional binding, so the layout may omit it; renderTruckTypes attaches the step-back handler
     * of the truck carousel here.
     */
    @BindView(R.id.ll_left)
    @Nullable
    LinearLayout llLeft;
    /**
     * Optional binding like llLeft; renderTruckTypes attaches the step-forward handler of the
     * truck carousel here.
     */
    @BindView(R.id.ll_right)
    @Nullable
    LinearLayout llRight;

    // filter components components
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_apply)
    LinearLayout llApply;

    //shipment type
    @BindView(R.id.ed_zipcode)
    EditText edZipcode;
    @BindView(R.id.ed_shipment_type)
    EditText edShipmentType;
    @BindView(R.id.ed_country)
    EditText edCountry;
    @BindView(R.id.ed_city)
    EditText edCity;
    @BindView(R.id.ed_truck_type)
    EditText edTruckType;
    @BindView(R.id.tv_shipment_type_label)
    TextView tv_shipment_type_label;
    @BindView(R.id.tv_city_label)
    TextView tvCityLabel;
    @BindView(R.id.tv_country_label)
    TextView tvCountryLabel;
    @BindView(R.id.tv_zipcode_label)
    TextView tvZipcodeLabel;
    @BindView(R.id.tv_truck_type_label)
    TextView tvTruckTypeLabel;
    //Truck Type
    @BindView(R.id.tv_truck_type)
    TextView tvTruckType;

    @BindView(R.id.iv_truck)
    ImageView ivTruck;

    //Feature
    @BindView(R.id.sp_features)
    Spinner spFeatures;
    //Minimum rateW
    @BindView(R.id.sp_min_rating)
    Spinner spMinRating;

    // carriers
    @BindView(R.id.sp_carrier_type)
    Spinner spCarrierType;

    // search section
    @BindView(R.id.ll_filter_section)
    LinearLayout llFilterSection;
    @BindView(R.id.rl_search)
    RelativeLayout rlSearch;
    @BindView(R.id.ed_search)
    EditText edSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * True while the filter panel is open; toggleFilter, initFilters and hideFilters keep it in
     * step with the toolbar, which is hidden exactly while the panel shows.
     */
    boolean filterVisible = false;
    /**
     * Minimum-rating spinner entries, rebuilt by handleMinRating each time the filter panel opens.
     */
    List<String> ratesStrings;

    // CARRIERS section
    @BindView(R.id.tv_type2)
    TextView tvType;
    @BindView(R.id.tv_price2)
    TextView tvPriceHeader;
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.tv_note)
    TextView tvNote;
    //pickup lower panel
    @BindView(R.id.tv_pickup)
    TextView tvPickup;
    @BindView(R.id.tv_pickup_city)
    TextView tvPickupCity;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_date_range_pickup)
    TextView tvDateRangePickup;
    @BindView(R.id.tv_time_range_pickup)
    TextView tvTimeRangePickup;
    //Drop off lower panel
    @BindView(R.id.tv_dropoff_city)
    TextView tvDropoffCity;
    @BindView(R.id.tv_country_dropoff)
    TextView tvCountryDropoff;
    @BindView(R.id.tv_city_dropoff)
    TextView tvCityDropoff;
    @BindView(R.id.tv_date_range_drop_off)
    TextView tvDateRangeDropoff;
    @BindView(R.id.tv_time_range_drop_off)
    TextView tvTimeRangeDropoff;

    //Carriers data
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_ldm)
    TextView tvLdm;
    @BindView(R.id.tv_features)
    TextView tvFeatures;

    /**
     * Carrier-type spinner entries; index 0 is the no-filter entry, whose text doSearchNow also
     * checks.
     */
    List<String> carrierStrings;

    @BindView(R.id.ll_trick)
    LinearLayout llTrick;
    @BindView(R.id.sb_radius)
    SeekBar sbRadius;
    @BindView(R.id.tv_radius)
    TextView tv_radius;
    /**
     * Search radius in km as text, written by the seek bar. Only the geocoded branch of
     * doSearchNow sends it, and it stays "0" until the bar moves.
     */
    String radius = "0";

    //assign section
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_badge)
    ImageView ivBadge;
    @BindView(R.id.ch_crm_logo)
    AppCompatCheckBox chCrmLogo;
    @BindView(R.id.ch_bill_logo)
    AppCompatCheckBox chBillLogo;
    @BindView(R.id.ch_euro_transparent)
    AppCompatCheckBox chEuroTransparent;
    @BindView(R.id.ch_commercial_register)
    AppCompatCheckBox chCommercialEegister;
    @BindView(R.id.ch_insurance_information)
    AppCompatCheckBox chInsuranceInformation;

    @BindView(R.id.tv_carrier_name)
    TextView tvCarrierName;
    @BindView(R.id.tv_carrier_type)
    TextView tvCarrierType;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_rate_logist)
    TextView tvRateLogist;
    @BindView(R.id.tv_load)
    TextView tvLoad;
    @BindView(R.id.tv_load_id)
    TextView tvLoadId;
    @BindView(R.id.tv_type)
    TextView tvLoadTypeAccept;
    @BindView(R.id.ll_assign_section)
    LinearLayout llAssignSection;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_drop_off)
    TextView tvDropOff;
    @BindView(R.id.tv_address_drop_off)
    TextView tvAddressDropOff;
    @BindView(R.id.tv_date_range_drop_off2)
    TextView tvDateRangeDropOff2;
    @BindView(R.id.tv_time_range_drop_off2)
    TextView tvRimeRangeDropOff2;
    @BindView(R.id.tv_date_range_pickup2)
    TextView tvDateRangePickup2;
    @BindView(R.id.tv_time_range_pickup2)
    TextView tvTimeRangePickup2;
    @BindView(R.id.tv_address_pickup)
    TextView tvAddressPickup;
    @BindView(R.id.tv_total_distance)
    TextView tvTotalDistance;
    @BindView(R.id.tv_your_email)
    TextView tvYourEmail;
    @BindView(R.id.tv_client_email)
    TextView tvClientEmail;
    @BindView(R.id.tv_add_another_email)
    TextView tvAddAnotherEmail;
    @BindView(R.id.tv_euro_warning)
    TextView tvEuroWarning;
    @BindView(R.id.tv_commercial_warning)
    TextView tvCommercialWarning;
    @BindView(R.id.tv_insurance_warning)
    TextView tvInsuranceWarning;

    @BindView(R.id.ed_termination_id)
    EditText edTerminationId;

    @BindView(R.id.ll_load_details)
    RelativeLayout llLoadDetails;

    /**
     * City chosen in the filter, as display text. Null or "" means no city; a non-empty value
     * together with a zip code makes doSearchNow geocode first.
     */
    String cityPick;
    /**
     * Minimum owner rating as "1" to "5", or null for no limit.
     */
    String minRating;
    /**
     * Selected carrier-type text; set only for spinner positions other than 0 and cleared by
     * resetFilter.
     */
    String carrierType;
    /**
     * Truck type picked in the truck dialog, or null; doSearchNow sends its value text.
     */
    TruckType truckType;
    Country country;
    /**
     * Country picked in the country dialog. Its id goes into the criteria and its value text into
     * the geocoding request, and picking it loads its cities into the city field.
     */
    Country countryPick;

    /**
     * Mirror of the bill-of-loading checkbox in the assign section, read by assignNow.
     */
    boolean billWithCompanyLog;
    /**
     * Mirror of the ch_crm_logo checkbox, sent by assignNow as the CMR-required flag.
     */
    boolean crmWithCompanyLog;

    /**
     * Mirrors of the three document checkboxes in the assign section; assignNow copies them into
     * the GetAssign request.
     */
    boolean isChEuroTransparent;
    boolean isChCommercialRegister;
    boolean isChInsuranceInformation;

    /**
     * Feature chosen in the features spinner, or null for the "No feature" entry; doSearchNow
     * sends its value text.
     */
    Feature selectedFeature;
    /**
     * Spinner entries for features, led by "No feature"; resetFilter sets it to null and
     * handleFeature rebuilds it.
     */
    List<String> featuresStrings = new ArrayList<String>();
    /**
     * Pickup country name found in the lookups for the header load. Its first two characters
     * prefix the zip in the header, and the whole name ends the geocoding query.
     */
    String countryPickup = "";
    /**
     * Drop-off country name, resolved the same way as countryPickup.
     */
    String countryDropoff = "";
    /**
     * Comma-separated feature names of the header load. It is only ever appended to, so each pass
     * through initLoadHeader adds to what is already there.
     */
    String features = "";


    //LL assign to freight
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    /**
     * Detail toggle state; true while the full pickup, truck and price panels show.
     */
    boolean collapsed = false;

    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    DialogueCity dialogueCity;
    @Inject
    DialogueCountry2 dialogueCountry;
    @Inject
    DialogueTruck dialogueTruck;
    @Inject
    FeatureAdapter featureAdapter;

    // chat parameters
    Intent intentChat;

    int chatLoadOwnerId = 0;
    int chatActionUserId = 0;
    /**
     * Whether the signed-in user owns the item being chatted about; both chat handlers set it
     * before building the intent.
     */
    Boolean loadOwner = false;
    /**
     * Signed-in user, parsed with Gson from the stored login JSON each time a chat starts.
     */
    UserLogin userLogin;

    // loader
    private boolean loadingCarrier = true;
    int pastVisiblesItemsCarrier;
    int visibleItemCountCarrier;
    int totalItemCountCarrier;
    // searching parameters
    GetSearchCriteriaCarriers getSearchCriteria;

    // HERE geocoder credentials
    String appCodeHereMaps = "YOUR_HERE_APP_CODE";
    /**
     * Sent together with appCodeHereMaps as the credential parameters of each geocoding request in
     * doSearchNow.
     */
    String appIdHereMaps = "YOUR_HERE_APP_ID";

    /**
     * Location Details Loader call back
     */

    private CountryZipCodeCallBack listenerPickup = new CountryZipCodeCallBack() {
        // Receives the cities the presenter finds for the country and zip code sent by
        // getCitiesByZipCode, and passes them to setCitiesByZipCode.
        @Override
        public void citiesCompleted(List<City> _cities) {
            setCitiesByZipCode(_cities);
        }
    };

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before any view exists, so the presenter, adapter and dialogs are
        // ready when onViewCreated and the click handlers use them.
        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears anything already inside the container before the new layout is inflated.
        if (container != null)
            container.removeAllViews();
        // attachToRoot is false because the fragment system adds the returned view itself.
        fragmentView = inflater.inflate(R.layout.fragment_carriers_all, container, false);
        // Binds every @BindView field and annotated handler to this layout; all later methods rely
        // on these bindings.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Setup runs only on a fresh start, not on restore. setUpRecycler comes before
        // loadCarriers, so the adapter and its paging callback are in place when the first page
        // arrives.
        if (savedInstanceState == null) {
            setUpRecycler();
            initLoadHeader();
            loadCarriers();
            initFilters();
            handleSeekBar();
        }
    }

    @OnClick(R.id.ll_back)
    void NavigateToPrevious() {
        ((HomeActivity) getActivity()).navigateToCarriersPrevious();
    }

    @OnClick(R.id.ll_right)
    void NavigateToAllCarrier() {
    }

    @Override
    public void onResume() {
        // Hides the host's left and right bar controls each time the screen comes back to the
        // foreground.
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
        // Releases the ButterKnife bindings made in onCreateView.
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
        // Presenter entry point for the spinner; hideProgress mirrors it, and both go through
        // showProgress(boolean).
        showProgress(true);
    }

    @Override
    public void implementActionBarComponent() {
    }

    private void showProgress(boolean show) {
        // Posted to the UI thread so it can be called from any thread, such as a network callback.
        getActivity().runOnUiThread(() -> {
            // From API 13 up the animated path runs. Below it, the flow flags choose which single
            // progress view to show or hide.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                if (((HomeActivity) getActivity()).getFromAddLoadToCarrier() || ((HomeActivity) getActivity()).getFromPendingLoadToCarrier()) {
                    progressViewCarrier.setVisibility(show ? View.VISIBLE : View.GONE);
                } else {
                    progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgressApi13(final boolean show) {
        // The fade uses the platform's short animation duration.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // progressView gets its target visibility right away and the fade runs on it; the end
        // listener then sets the final visibility on the view the host flags choose.
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // progressViewCarrier is used in the add-load and pending-load flows, progressView
                // otherwise.
                if (((HomeActivity) getActivity()).getFromAddLoadToCarrier() || ((HomeActivity) getActivity()).getFromPendingLoadToCarrier()) {
                    progressViewCarrier.setVisibility(show ? View.VISIBLE : View.GONE);
                } else {
                    progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            }
        });
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    @Override
    public void setUpRecycler() {
        mLayoutManager = new AvailableVehiclesLLinearLayoutManager(getContext());
        // When the adapter reports its last row, the next page is fetched. With no stored criteria
        // it continues the plain list; otherwise it repeats the last filter search. doSearchNow,
        // clear and cancelSearch therefore decide which kind of paging follows, and the
        // presenter's X_Page_Number holds the page counter.
        carrierAdapter.setOnLastItemSelected(() -> {

            loadingCarrier = false;
            if(this.getSearchCriteria == null){
            presenter.getCarriers();}
            else {
                presenter.performSearchByCriteria(this.getSearchCriteria);
            }
        });
        rvCarriers.setAdapter(carrierAdapter);
        rvCarriers.setLayoutManager(mLayoutManager);
    }

    protected void initLoadHeader() {
        // The load header shows only in the add-load and pending-load flows. The load-details flow
        // fills the same views below but keeps the header hidden.
        if (((HomeActivity) getActivity()).getFromAddLoadToCarrier() || ((HomeActivity) getActivity()).getFromPendingLoadToCarrier()) {
            llLoadDetails.setVisibility(View.VISIBLE);
        } else {
            llLoadDetails.setVisibility(View.GONE);
        }
        // Add-load flow: the header is filled from the load being added, and its number comes from
        // getLoadLoad.
        if (((HomeActivity) getActivity()).getFromAddLoadToCarrier()) {
            Timber.d("ret addLoad carriers : " + ((HomeActivity) getActivity()).getAddLoad().getTotalDistance());
            tvLoadId.setText("#" + ((HomeActivity) getActivity()).getLoadLoad());
            if (((HomeActivity) getActivity()).getAddLoad().getExpress() != null) {
                tvType.setText(((HomeActivity) getActivity()).getAddLoad().getExpress().booleanValue() ? getActivity().getResources().getString(R.string.express) : getActivity().getResources().getString(R.string.standard));
            }

            // Fills the truck-type carousel; at least one of the load's types must match a lookup
            // entry.
            renderTruckTypes(((HomeActivity) getActivity()).getAddLoad().getTruckTypes());

            tvPriceHeader.setText(getActivity().getResources().getString(R.string.currency_euro) + ((HomeActivity) getActivity()).getAddLoad().getOwnPrice());
            // Reads the first pickup point, so the load needs at least one pickup point and one
            // drop-off point.
            tvDateTime.setText(((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getFromTime().toString());
            tvNote.setText(((HomeActivity) getActivity()).getAddLoad().getNotes());
            // Looks up the pickup country name by id in the lookups. With several matches the last
            // wins; with none, the name keeps its earlier value.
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
            // Shows the first two letters of the country name, a dash and the zip: "Germany" and
            // "10115" give "Ge-10115". The name must have at least two characters.
            tvCountry.setText(countryPickup.substring(0, 2) + "-" + ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getZipCode());
            tvCity.setText(", " + ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getCity());
            tvDateRangePickup.setText("from " + ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getFromTime());
            tvTimeRangePickup.setText("to " + ((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getToTime());

            tvDropoffCity.setText(((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getCity());
            tvCountryDropoff.setText(countryDropoff.substring(0, 2) + "-" + ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getZipCode());
            tvCityDropoff.setText(", " + ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getCity());
            tvDateRangeDropoff.setText("from " + ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getFromTime());
            tvTimeRangeDropoff.setText("to " + ((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getToTime());

            // Weight and distance get unit suffixes from string resources; loading meters show as
            // empty when null.
            tvWeight.setText(((HomeActivity) getActivity()).getAddLoad().getWeight() + getActivity().getResources().getString(R.string.tons));
            tvDistance.setText(((HomeActivity) getActivity()).getAddLoad().getTotalDistance() + getActivity().getResources().getString(R.string.km));
            tvLdm.setText(((HomeActivity) getActivity()).getCurrentLoad().getLoadingMeters() == null ? "" : ((HomeActivity) getActivity()).getCurrentLoad().getLoadingMeters() + getActivity().getResources().getString(R.string.cm));

            // Joins the names of the load's features in load order, matched by id against the
            // lookups: ids 3 and 7 named "ADR" and "Tail lift" give "ADR, Tail lift".
            for (int i = 0; i < ((HomeActivity) getActivity()).getAddLoad().getLoadFeatures().size(); i++) {
                for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getFeatures().size(); j++) {
                    if(((HomeActivity) getActivity()).getLookups().getFeatures().get(j).getId().intValue() == ((HomeActivity) getActivity()).getAddLoad().getLoadFeatures().get(i).getId().intValue()) {
                        if (features.length() == 0){
                            features += ((HomeActivity) getActivity()).getLookups().getFeatures().get(j).getValue();
                        }
                        else{
                            features += ", " + ((HomeActivity) getActivity()).getLookups().getFeatures().get(j).getValue();
                        }
                    }
                }
            }
            tvFeatures.setText(features);
        }

        // Pending-load and load-details flows: the same fields come from the host's current load,
        // and the number is that load's own id.
        if (((HomeActivity) getActivity()).getFromPendingLoadToCarrier() || ((HomeActivity) getActivity()).getFromLoadDetailsToCarrier()) {
            tvLoadId.setText("#" + ((HomeActivity) getActivity()).getCurrentLoad().getId());
            if (((HomeActivity) getActivity()).getCurrentLoad().getExpress() != null) {
                tvType.setText(((HomeActivity) getActivity()).getCurrentLoad().getExpress().booleanValue() ? getActivity().getResources().getString(R.string.express) : getActivity().getResources().getString(R.string.standard));
            }
            renderTruckTypes(((HomeActivity) getActivity()).getCurrentLoad().getTruckTypes());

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

            tvWeight.setText(((HomeActivity) getActivity()).getCurrentLoad().getWeight() + getActivity().getResources().getString(R.string.tons));
            tvDistance.setText(((HomeActivity) getActivity()).getCurrentLoad().getTotalDistance() + getActivity().getResources().getString(R.string.km));
            tvLdm.setText(((HomeActivity) getActivity()).getCurrentLoad().getLoadingMeters() == null ? "" : ((HomeActivity) getActivity()).getCurrentLoad().getLoadingMeters() + getActivity().getResources().getString(R.string.cm));

            for (int i = 0; i < ((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures().size(); i++) {
                for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getFeatures().size(); j++) {
                    if(((HomeActivity) getActivity()).getLookups().getFeatures().get(j).getId().intValue() == ((HomeActivity) getActivity()).getCurrentLoad().getLoadFeatures().get(i).getId().intValue()) {
                        if (features.length() == 0){
                            features += ((HomeActivity) getActivity()).getLookups().getFeatures().get(j).getValue();
                        }
                        else{
                            features += ", " + ((HomeActivity) getActivity()).getLookups().getFeatures().get(j).getValue();
                        }
                    }
                }
            }
            tvFeatures.setText(features);
        }
    }

    @Override
    public void loadCarriers() {
        // Asks the presenter for the plain list; the results come back through renderCarriers.
        presenter.getCarriers();
    }

    @Override
    public void renderCarriers(List<SendSearchCarrier> _carriers) {
        // Closing the filter panel also resets its inputs, but the stored criteria stay, so paging
        // still follows the last search.
        hideFilters();
        if (_carriers != null) {
            if (_carriers.size() != 0) {
                llNoData.setVisibility(View.GONE);
                rvCarriers.setVisibility(View.VISIBLE);
                // Hands the adapter this fragment as row listener, plus the host's three flow
                // flags, before giving it the new rows.
                carrierAdapter.setOnItemClickListener(this);
                carrierAdapter.setComesFromAddLoad(((HomeActivity) getActivity()).getFromAddLoadToCarrier());
                carrierAdapter.setComesFromPending(((HomeActivity) getActivity()).getFromPendingLoadToCarrier());
                carrierAdapter.setComesFromLoadDetails(((HomeActivity) getActivity()).getFromLoadDetailsToCarrier());
                carrierAdapter.setTabCollection(_carriers);
            } else {
                // A null or empty result shows the no-data view instead of the list.
                llNoData.setVisibility(View.VISIBLE);
                rvCarriers.setVisibility(View.GONE);
            }
        } else {
            llNoData.setVisibility(View.VISIBLE);
            rvCarriers.setVisibility(View.GONE);
        }
    }

    // On Clicked
    @Override
    public void oCrraierClicked(SendSearchCarrier carrier) {
        ((HomeActivity) getActivity()).setCurrentCarrier(carrier);
        ((HomeActivity) getActivity()).navigateToCarrierDetails();
    }

    @Override
    public void oCarrierAssignNew(SendSearchCarrier carrier) {
        // External partners only get a permission error. Others have the carrier stored on the
        // host and assign mode set, and are taken to the add-freight screen.
        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner) + " ," + getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            ((HomeActivity) getActivity()).setCurrentCarrier(carrier);
            ((HomeActivity) getActivity()).setAddLoadAssign(true);
            ((HomeActivity) getActivity()).navigateToAddFreight();
        }
    }

    @Override
    public void oCarrierAssignSaved(SendSearchCarrier carrier) {
        // Opens the host's saved-loads picker with this fragment as both listeners; the chosen
        // load comes back through onSavedLoadSelectedToAssign.
        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner) + " ," + getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            ((HomeActivity) getActivity()).setCurrentCarrier(carrier);
            ((HomeActivity) getActivity()).ShowSavedLoadsDialogue("", this, carrier, this);
        }
    }


    @Override
    public void oCarrierAssignAfterLoadAdds(SendSearchCarrier carrier) {
        // Stores the carrier on the host and opens the assign section, which reads the carrier
        // back from there.
        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner) + " ," + getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            ((HomeActivity) getActivity()).setCurrentCarrier(carrier);
            showAssignSection();
        }
    }

    @Override
    public void oCarrierChat(SendSearchCarrier carrier) {
        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner) + " ," + getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            // Parses the login JSON from preferences on each call so the user's id can be compared
            // with the carrier's id.
            userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
            intentChat = new Intent(((HomeActivity) getActivity()), ChatActivity.class);
            if (userLogin.getId().intValue() == carrier.getId().intValue()) {
                loadOwner = true;
            } else {
                loadOwner = false;
            }
            // The extras describe the carrier whichever way loadOwner is set. "loadId" holds the
            // carrier's id here, and "password" is empty.
            intentChat.putExtra("name", carrier.getFirstName() + " " + carrier.getLastName());
            intentChat.putExtra("userId", String.valueOf(carrier.getQbloxId()));
            intentChat.putExtra("email", carrier.getUsername());
            intentChat.putExtra("compName", carrier.getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(carrier.getId()));
            startActivity(intentChat);
        }
    }

    @Override
    public void oCarrierAddToBlackList(SendSearchCarrier carrier) {

    }

    @Override
    public void setupVehiclesPager() {

    }

    public void initFilters() {
        // Starting state: panel closed, toolbar shown.
        llFilterSection.setVisibility(View.GONE);
        filterVisible = false;
        toolbar.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.iv_filter)
    public void toggleFilter() {
        // Closing only hides the panel. Opening rebuilds every filter control from the host's
        // lookups, which also drops earlier country, city and truck picks.
        if (filterVisible == true) {
            llFilterSection.setVisibility(View.GONE);
            filterVisible = false;
            toolbar.setVisibility(View.VISIBLE);
        } else {
            llFilterSection.setVisibility(View.VISIBLE);
            filterVisible = true;
            toolbar.setVisibility(View.GONE);
            handleUiComponents();
            // The city field stays empty until a country or zip code supplies cities.
            handleCities(null);
            handleCountry(((HomeActivity) getActivity()).getLookups().getCountries());
            handleFeature(((HomeActivity) getActivity()).getLookups().getFeatures());
            handleMinRating();
            handleTruckType(((HomeActivity) getActivity()).getLookups().getVehiclesTypes());
            handleCarriers();
        }
    }


    @OnClick(R.id.ll_back)
    public void cancelSearch() {
        // Hides and resets the filter panel and drops the stored criteria, so the next page
        // request continues the plain list.
        hideFilters();
        getSearchCriteria = null;

    }

    @OnClick(R.id.ll_apply)
    protected void doSearchNow() {
        // Builds fresh criteria from the current picks; only fields that have a pick are filled.
        getSearchCriteria = new GetSearchCriteriaCarriers();
        if (this.cityPick != null) {
            getSearchCriteria.setPickupCity(this.cityPick);
        }
        if (this.countryPick != null) {
            getSearchCriteria.setPickupCountry(this.countryPick.getId());
        }
        if (!edZipcode.getText().toString().trim().equals("")) {
            getSearchCriteria.setPickupZipCode(edZipcode.getText().toString().trim());
        }
        if (this.selectedFeature != null) {
            getSearchCriteria.setFeature(this.selectedFeature.getValue());
        }
        if (this.minRating != null) {
            // An empty rating string counts as no rating.
            if (!this.minRating.equals("")) {
                getSearchCriteria.setMinimumOwnerRating(this.minRating);
            }

        }
        if (this.truckType != null) {
            getSearchCriteria.setTruckType(this.truckType.getValue());
        }
        if (this.carrierType != null) {
            // Filters out the no-filter entry's text as well as null.
            if (!this.carrierType.equals("No Carrier Type")) {
                getSearchCriteria.setCarrierType(this.carrierType);
            }
        }
        // The subscription package is the carrier-type spinner position, or null for position 0:
        // "Company" at position 2 sends 2, and "Self employee driver" sends 1.
        getSearchCriteria.setSubscriptionPackage(spCarrierType.getSelectedItemPosition() == 0 ? null : spCarrierType.getSelectedItemPosition());
        // Shipment type is sent as null from this screen.
        getSearchCriteria.setShipmentType(null);

        // Turned into "" so the equals check below does not meet a null.
        if (this.cityPick == null) {
            this.cityPick = "";
        }
        // with a city and zip code, geocode the place and search within the selected radius
        if (!this.cityPick.equals("") && countryPickup != null && !edZipcode.getText().toString().trim().equals("")) {
            // Geocodes "city zip country" and uses the first result's display position as the
            // search centre. If the response has no view or an empty one, the search runs without
            // lat, lng or radius. An unsuccessful response or a failed call runs no search at all; it only
            // hides progress. Like the search without geocoding, it begins from the first page.
            presenter.X_Page_Number = 0;
            // The free-text query is city, zip and country name joined by spaces, such as "Berlin
            // 10115 Germany", passed in two parameters; the country pick's value text is passed
            // separately.
            RetrofitSignletone.getInstance().getHereMapsClient("https://geocoder.api.here.com/")
                    .create(HereMapsApiService.class)
                    .getGeoPointsFromAddressSearchCountry(this.cityPick, this.countryPick.getValue(), "",
                            this.cityPick + " " + edZipcode.getText().toString().trim() + " " + countryPickup,
                            this.cityPick + " " + edZipcode.getText().toString().trim() + " " + countryPickup,
                            appIdHereMaps,
                            appCodeHereMaps,
                            "9").enqueue(new Callback<HereMapGeoPoint>() {
                @Override
                public void onResponse(Call<HereMapGeoPoint> call, Response<HereMapGeoPoint> response) {
                    hideProgress();
                    if (response.isSuccessful()) {
                        if (response.body().getResponse().getView() != null && !response.body().getResponse().getView().isEmpty()) {
                            // Coordinates come from the first result of the first view.
                            GeoPoint _geoPoint = GeoPoint.builder().id(0)
                                    .latitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLatitude())
                                    .longitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLongitude()).build();
                            // The builder gets id 0 and the id is then set to null; only latitude
                            // and longitude are read afterwards.
                            _geoPoint.setId(null);
                            getSearchCriteria.setLat(_geoPoint.getLatitude());
                            getSearchCriteria.setLng(_geoPoint.getLongitude());
                            // The radius is the seek bar's km text, such as "75".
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
                }
            });
        } else {
            // No geocoding: the search runs from the first page without coordinates.
            presenter.X_Page_Number = 0;
            presenter.performSearchByCriteria(getSearchCriteria);
        }

    }

    @Override
    public void warnInternetConnection() {

    }

    public void hideFilters() {
        // Posted to the UI thread so it can be called from any thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Because of this reset, every filter input is cleared each time results are
                // rendered.
                resetFilter();
                llFilterSection.setVisibility(View.GONE);
                filterVisible = false;
                toolbar.setVisibility(View.VISIBLE);
            }
        });

    }

    public void handleUiComponents() {
        // Floating label for the city field: shown while focused or while text is present, hidden
        // when the field is empty and unfocused. handleCities later replaces this listener.
        edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    tvCityLabel.setVisibility(View.VISIBLE);
                } else if (!hasFocus && edCity.getText().toString().trim().equals("")) {
                    tvCityLabel.setVisibility(View.INVISIBLE);
                } else if (!hasFocus && !edCity.getText().toString().trim().equals("")) {
                    tvCityLabel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void renderTruckTypes(List<com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType> list) {
        Log.d("CarriersAllFragment", "Render Truck");

        // Maps the load's truck types to lookup entries by id, in load order; an id with no lookup
        // entry is skipped.
        List<TruckType> truckTypeList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); j++) {
                if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getId() == list.get(i).getId().intValue()) {
                    truckTypeList.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j));
                }
            }
        }
        // Shows the first match; an empty match list makes get(0) throw here.
        tvTruckType.setText(truckTypeList.get(0).getValue());
        Glide.with(getActivity().getApplicationContext())
                .load(ImageBuilder.getTruckImage(truckTypeList.get(0).getId()))
                .into(ivTruck);

        // The left step stops at index 0. currentTruckIndex is a field, so its value carries over
        // between renders.
        llLeft.setOnClickListener(v -> {
            if (currentTruckIndex != 0) {
                currentTruckIndex--;
                tvTruckType.setText(truckTypeList.get(currentTruckIndex).getValue());
                Glide.with(getActivity().getApplicationContext())
                        .load(ImageBuilder.getTruckImage(truckTypeList.get(currentTruckIndex).getId()))
                        .into(ivTruck);
            }
        });

        llRight.setOnClickListener(v -> {
            // The right step stops at the last entry: with three types, index 2 stays 2.
            if (currentTruckIndex < truckTypeList.size() - 1) {
                currentTruckIndex++;
                tvTruckType.setText(truckTypeList.get(currentTruckIndex).getValue());
                Glide.with(getActivity().getApplicationContext())
                        .load(ImageBuilder.getTruckImage(truckTypeList.get(currentTruckIndex).getId()))
                        .into(ivTruck);
            }
        });

    }

    /**
     * Carousel position in the list built by renderTruckTypes; starts at 0, and renderTruckTypes
     * does not reset it.
     */
    int currentTruckIndex = 0;

    public void handleCountry(List<Country> _countries) {
        // Opening the panel starts with no country and no city chosen.
        edCountry.setText("");
        countryPick = null;
        cityPick = null;
        tvCountryLabel.setVisibility(View.INVISIBLE);
        edCountry.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus opens the country dialog instead of typing. A pick fills the field, drops
                // focus, hides the dialog and loads that country's cities with the first one
                // preselected; a null pick clears both country and city.
                if (hasFocus) {
                    tvCountryLabel.setVisibility(View.VISIBLE);
                    CountryDialogueListener2 countryListener = new CountryDialogueListener2() {
                        @Override
                        public void countryClicked(Country _country2) {
                            if (_country2 != null) {
                                edCountry.setText(_country2.getValue());
                                edCountry.clearFocus();
                                dialogueCountry.hide();
                                countryPick = _country2;
                                handleCities(countryPick.getCities());
                            } else {
                                countryPick = null;
                                cityPick = null;
                                edCountry.setText("");
                                edCity.setText("");
                            }

                        }
                    };
                    dialogueCountry.setParameters(_countries, countryListener);
                    dialogueCountry.show();
                    // Widens the dialog to the screen width once it is shown.
                    scaleDialogue(dialogueCountry);
                } else if (!hasFocus && edCountry.getText().toString().trim().equals("")) {
                    tvCountryLabel.setVisibility(View.INVISIBLE);
                } else if (!hasFocus && !edCountry.getText().toString().trim().equals("")) {
                    tvCountryLabel.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    public void handleCities(List<City> _cities) {
        tvCityLabel.setVisibility(View.INVISIBLE);
        // A non-null list must hold at least one city, because the first one is preselected as
        // both text and pick.
        if (_cities != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    edCity.setText(_cities.get(0).getValue());
                    cityPick = _cities.get(0).getValue();
                }
            });

            // Replaces the focus listener set by handleUiComponents, so from here on focusing the
            // city field opens the city dialog and focus no longer changes the label. The check
            // reads edCity.hasFocus() rather than the hasFocus argument.
            edCity.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (edCity.hasFocus()) {
                        CityDialogueListener cityListener = new CityDialogueListener() {
                            @Override
                            public void cityClicked(City city) {
                                edCity.setText(city.getValue());
                                edCity.clearFocus();
                                dialogueCity.hide();
                                cityPick = city.getValue();
                            }
                        };
                        dialogueCity.setParameters(_cities, cityListener);
                        dialogueCity.show();
                        scaleDialogue(dialogueCity);
                    }
                }
            });
        } else {
            // A null list only clears the text; cityPick and any earlier dialog listener stay as
            // they were.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    edCity.setText("");
                }
            });
        }
    }

    public void handleTruckType(List<TruckType> _types) {
        // The label is hidden, then shown again whenever a type list is given.
        tvTruckTypeLabel.setVisibility(View.INVISIBLE);
        if (_types != null) {
            tvTruckTypeLabel.setVisibility(View.VISIBLE);
            truckType = null;
            edTruckType.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Same dialog pattern as the country field: a pick fills the field, drops
                    // focus and sets truckType, and a null pick clears both.
                    if (hasFocus) {
                        tvTruckTypeLabel.setVisibility(View.VISIBLE);
                        TruckDialogueListener truckListener = new TruckDialogueListener() {
                            @Override
                            public void typeClicked(TruckType truckType2) {
                                if (truckType2 != null) {
                                    edTruckType.setText(truckType2.getValue());
                                    edTruckType.clearFocus();
                                    truckType = truckType2;
                                } else {
                                    edTruckType.setText("");
                                    truckType = null;
                                }
                            }
                        };
                        dialogueTruck.setParameters(_types, truckListener);
                        dialogueTruck.show();
                        scaleDialogue(dialogueTruck);
                    } else if (!hasFocus && edTruckType.getText().toString().trim().equals("")) {
                        tvTruckTypeLabel.setVisibility(View.INVISIBLE);
                    } else if (!hasFocus && !edTruckType.getText().toString().trim().equals("")) {
                        tvTruckTypeLabel.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            edTruckType.setText("");
        }
    }

    public void handleCarriers() {
        // Three fixed entries; doSearchNow also sends their positions 0, 1 and 2 as the
        // subscription package.
        carrierStrings = new ArrayList<String>();
        carrierStrings.add("No Carrier Type");
        carrierStrings.add("Self employee driver");
        carrierStrings.add("Company");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this.getActivity(), android.R.layout.simple_spinner_item, carrierStrings);
        spCarrierType.setAdapter(arrayAdapter);

        spCarrierType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 leaves the previous carrierType in place; resetFilter is what clears
                // it.
                if (position != 0) {
                    carrierType = spCarrierType.getSelectedItem().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void handleFeature(List<Feature> _features) {
        // "No feature" comes first, so spinner position p stands for _features.get(p - 1):
        // position 3 selects index 2, and position 0 clears the pick. The list passed in must not
        // be null.
        featuresStrings = new ArrayList<String>();
        featuresStrings.add("No feature");
        for (int i = 0; i < _features.size(); i++) {
            featuresStrings.add(_features.get(i).getValue());
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this.getActivity(), android.R.layout.simple_spinner_item, featuresStrings);
        spFeatures.setAdapter(arrayAdapter);

        spFeatures.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    selectedFeature = _features.get(position - 1);
                } else {
                    selectedFeature = null;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }

    public void handleMinRating() {
        // The first entry is the no-rating text from resources; for n from 1 to 5, position n
        // holds "n".
        ratesStrings = new ArrayList<String>();
        ratesStrings.add(getActivity().getResources().getString(R.string.no_rating));
        ratesStrings.add("1");
        ratesStrings.add("2");
        ratesStrings.add("3");
        ratesStrings.add("4");
        ratesStrings.add("5");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this.getActivity(), android.R.layout.simple_spinner_item, ratesStrings);
        spMinRating.setAdapter(arrayAdapter);

        spMinRating.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Values 1 to 5 are sent as strings for the minimum owner rating. Going back to
                // position 0 sets it back to null.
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

    @OnFocusChange(R.id.ed_zipcode)
    public void handleZipCodePickup(View v, boolean hasFocus) {
        // This first branch takes every focus loss: it looks up cities when the country field has
        // text, then hides the label. The label therefore shows only while the zip field has
        // focus.
        if (!hasFocus) {
            if (!edCountry.getText().toString().trim().equals("")) {
                getCitiesByZipCode();
            }
            tvZipcodeLabel.setVisibility(View.INVISIBLE);
        } else if (!hasFocus && edZipcode.getText().toString().trim().equals("")) {
            tvZipcodeLabel.setVisibility(View.INVISIBLE);
        } else if (!hasFocus && !edZipcode.getText().toString().trim().equals("")) {
            tvZipcodeLabel.setVisibility(View.VISIBLE);
        } else if (hasFocus) {
            tvZipcodeLabel.setVisibility(View.VISIBLE);
        }
    }

    public void getCitiesByZipCode() {
        // The query is the country text and the zip joined by a comma, such as "Germany,10115";
        // the results come back through listenerPickup.
        Timber.d("ret cities zip code 2 : " + edCountry.getText().toString() + "," + edZipcode.getText().toString());
        presenter.getCitiesByZipCode(listenerPickup, edCountry.getText().toString() + "," + edZipcode.getText().toString());
    }


    public void setCitiesByZipCode(List<City> _cities) {
        Timber.d("ret cities zip code : " + _cities.size());
        // An empty list is passed on as null because handleCities reads the first element of any
        // non-null list.
        if (_cities.size() > 0) {
            handleCities(_cities);
        } else {
            handleCities(null);
        }
    }

    public void scaleDialogue(Dialog dialogue) {
        // stretch the dialog to the full screen width
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        // Display size is in pixels; only the width is applied, and the height is MATCH_PARENT.
        display.getSize(size);
        int width = size.x;
        int height = size.y;

        dialogue.getWindow().setLayout(width, WindowManager.LayoutParams.MATCH_PARENT);
    }


    @OnClick(R.id.ll_reset)
    void resetFilter() {
        // Clears every filter pick and input. The stored criteria are left alone, so a search
        // already run keeps paging.
        country = null;
        countryPick = null;
        cityPick = null;
        truckType = null;
        minRating = null;
        // handleFeature rebuilds this list when the panel opens again.
        featuresStrings = null;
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
    // search section

    @OnFocusChange(R.id.ed_search)
    protected void searchFocused(View v, boolean hasFocus) {
        if (hasFocus) {
            // One drawable is used while focused or when the field is empty, the other when
            // unfocused with text left in.
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
        } else {
            if (!edSearch.getText().toString().trim().equals("")) {
                rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search_focused));
            } else {
                rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));

            }
        }
    }

    protected void onTextChanged(CharSequence cs) {
        // Non-blank text shows the filled background and the clear icon; blank text restores the
        // plain background and hides the icon.
        if (!cs.toString().trim().equals("")) {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search_focused));
            ivClear.setVisibility(View.VISIBLE);
        } else {
            rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
            ivClear.setVisibility(View.GONE);
        }
    }

    @OnEditorAction(R.id.ed_search)
    protected boolean doSearch(TextView v, int id, KeyEvent event) {
        // Only the search key starts a lookup by company name. It uses fresh criteria and leaves
        // the stored filter criteria and the page counter as they are; returning true consumes the
        // key.
        if (id == EditorInfo.IME_ACTION_SEARCH) {
            GetSearchCriteriaCarriers getSearchCriteria1 = new GetSearchCriteriaCarriers();
            getSearchCriteria1.setCompanyName(edSearch.getText().toString().trim());
            presenter.performSearchByCriteriaCarrierName(getSearchCriteria1);
            return true;
        }
        return false;
    }

    @Override
    public void successSearch() {

    }

    @Override
    public void errorSearchFailure() {
    }


    @OnClick(R.id.ll_clear)
    protected void clear() {
        edSearch.setText("");
        rlSearch.setBackground(getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
        // Resets the name search and reloads the full list from its first page. Nulling the
        // criteria keeps paging on the plain list.
        getSearchCriteria = null;
        presenter.X_Page_Number = 0;
        presenter.getCarriers();
    }

    //CARRIERS

    // Adapter Listeners
    @Override
    public void onClicked(SendSearchLoad _load) {
        // External partners get the permission error. Others have the tapped load stored as the
        // host's current load, which renderAssignSection then shows.
        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner) + " ," + getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            ((HomeActivity) getActivity()).setCurrentLoad(_load);
            // The assign section opens one second later on a Timer thread; showAssignSection posts
            // its work to the UI thread, and this call relies on that. Each click creates a new
            // Timer.
            timerShowAssignSection = new Timer();
            timerShowAssignSection.schedule(new TimerTask() {
                @Override
                public void run() {
                    showAssignSection();
                }
            }, 1000);
        }
    }

    @Override
    public void onDelete(SendSearchLoad _load, int position) {

    }

    @Override
    public void onCancelPosting(SendSearchLoad _load) {

    }

    @Override
    public void onActivateBid(SendSearchLoad _load) {

    }

    @Override
    public void onSendToExternal(SendSearchLoad _load) {

    }

    @Override
    public void onEndBid(SendSearchLoad _load) {

    }

    @Override
    public void onEditLoad(SendSearchLoad _load) {

    }

    @Override
    public void onViewBidsClicked(SendSearchLoad _load) {

    }

    @Override
    public void onUpdateClicked(SendSearchLoad _load) {

    }

    @Override
    public void onUnAssignClicked(SendSearchLoad _load) {

    }

    @Override
    public void onAssignClicked(SendSearchLoad _load) {

    }

    @Override
    public void onStartDriverClicked(SendSearchLoad _load) {

    }

    @Override
    public void onRequestChangesInTerms(SendSearchLoad _load) {

    }

    @Override
    public void onCancelSentRequest(SendSearchLoad _load) {

    }

    @Override
    public void onStartClicked(SendSearchLoad _load) {

    }

    @Override
    public void onCancelShipment(SendSearchLoad _load) {

    }

    @Override
    public void onViewOrderClicked(SendSearchLoad _load) {

    }

    @Override
    public void onViewDetailsClicked(SendSearchLoad _load) {

    }

    @Override
    public void viewOnMap(SendSearchLoad _load) {

    }

    @Override
    public void onPostClicked(SendSearchLoad _load) {

    }

    @Override
    public void onCall(SendSearchLoad _load) {

    }

    @Override
    public void onChat(SendSearchLoad _load) {
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        intentChat = new Intent(((HomeActivity) getActivity()), ChatActivity.class);
        // The user owns the load when the load owner's id equals the user's id; the chat then goes
        // to the load's action user, otherwise to its owner.
        if (userLogin.getId().intValue() == _load.getLoadOwner().getId().intValue()) {
            loadOwner = true;
        } else {
            loadOwner = false;
        }
        // chat with the other party of the load
        if (loadOwner) {
            intentChat.putExtra("name", _load.getActionUser().getFirstName() + " " + _load.getActionUser().getLastName());
            intentChat.putExtra("userId", String.valueOf(_load.getActionUser().getQbloxId()));
            intentChat.putExtra("email", _load.getActionUser().getUsername());
            intentChat.putExtra("compName", _load.getActionUser().getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(_load.getId()));
        } else {
            intentChat.putExtra("name", _load.getLoadOwner().getFirstName() + " " + _load.getLoadOwner().getLastName());
            intentChat.putExtra("userId", String.valueOf(_load.getLoadOwner().getQbloxId()));
            intentChat.putExtra("email", _load.getLoadOwner().getUsername());
            intentChat.putExtra("compName", _load.getLoadOwner().getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(_load.getId()));
        }
        startActivity(intentChat);
    }

    @Override
    public void onSavedLoadSelectedToAssign(SendSearchLoad savedLoad, SendSearchCarrier carrier) {
        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner) + " ," + getActivity().getResources().getString(R.string.message_permission_denied));
        } else {
            // The confirmation dialog gets the saved load's id and runs this after confirmation to
            // open the assign section. The section reads the load and carrier from the host, not
            // from savedLoad.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    showAssignSection();
                }
            };

            ((HomeActivity) getActivity()).ShowConfirmSavedLoadsAssignDialogue(runnable, String.valueOf(savedLoad.getId()));
        }
    }

    /**
     * Posts its work to the UI thread so callers such as the Timer in onClicked may run on another
     * thread. It hides the toolbar, shows the section, then fills it.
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
     * Bound to the carrier back button; restores the toolbar and closes the assign section without
     * clearing its inputs.
     */
    @OnClick(R.id.ll_back_carrier)
    protected void hideAssignSection() {
        toolbar.setVisibility(View.VISIBLE);
        llAssignSection.setVisibility(View.GONE);
    }

    protected void renderAssignSection() {
        // Add-load flow: load data comes from the load being added and the number from
        // getLoadLoad. In both branches the carrier is the host's current carrier.
        if (((HomeActivity) getActivity()).getFromAddLoadToCarrier()) {
            tvLoad.setText("#" + ((HomeActivity) getActivity()).getLoadLoad());
            if (((HomeActivity) getActivity()).getAddLoad().getExpress() != null) {
                tvLoadTypeAccept.setText(((HomeActivity) getActivity()).getAddLoad().getExpress().booleanValue() ? getActivity().getResources().getString(R.string.express) : getActivity().getResources().getString(R.string.standard));
            }

            tvTotalDistance.setText(((HomeActivity) getActivity()).getAddLoad().getTotalDistance() + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.km));

            // The logo is loaded from a subscription image address built from the carrier's id,
            // with a 30 s timeout and no disk cache.
            Glide
                    .with(((HomeActivity) getActivity()))
                    .load(ImageBuilder.getSubscriptionImage(Integer.valueOf(Integer.parseInt(((HomeActivity) getActivity()).getCurrentCarrier().getId().toString()))))
                    .apply(new RequestOptions()
                            .timeout(30 * 1000)
                            .diskCacheStrategy(DiskCacheStrategy.NONE))
                    .into(ivLogo);
            tvCarrierName.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName() == null ? "" : ((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName());
            // Carrier type falls back to the self-employed text when the subscription has no type.
            tvCarrierType.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getType() == null ? getActivity().getResources().getString(R.string.self_employee_driver) : ((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getType());
            // Both ratings show "0" when missing.
            tvRate.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating() == null ? "0" : String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating()));
            tvRateLogist.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating() == null ? "0" : String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating()));
            // Shows the lookup name of the carrier's first truck type, found by id; with no types,
            // the earlier text stays.
            if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes() != null && ((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().size() != 0) {
                for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                    if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().get(0).getId().intValue() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {
                        tvTruckType.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
                    }
                }
            }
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
            // Your address comes from the stored login JSON and the client address from the
            // carrier's username; each shows empty when null.
            UserLogin userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
            Timber.d("ret Username : " + userLogin.getUsername());
            tvYourEmail.setText(userLogin.getUsername() == null ? "" : userLogin.getUsername().toString());
            tvClientEmail.setText(((HomeActivity) getActivity()).getCurrentCarrier().getUsername() == null ? "" : ((HomeActivity) getActivity()).getCurrentCarrier().getUsername().toString());
        } else {
            // Other flows: the host's current load supplies the number and all load data.
            tvLoad.setText("#" + ((HomeActivity) getActivity()).getCurrentLoad().getId());
            if (((HomeActivity) getActivity()).getCurrentLoad().getExpress() != null) {
                tvLoadTypeAccept.setText(((HomeActivity) getActivity()).getCurrentLoad().getExpress().booleanValue() ? getActivity().getResources().getString(R.string.express) : getActivity().getResources().getString(R.string.standard));
            }

            tvTotalDistance.setText(((HomeActivity) getActivity()).getCurrentLoad().getTotalDistance() + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.km));

            // The logo arrives as Base64 text and is decoded to a bitmap. The image is cleared
            // when the text is empty or reads "null", and BitmapFactory yields null for bytes it
            // cannot decode.
            byte[] decodedString = Base64.decode(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo().toString(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            ivLogo.setImageBitmap(String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo()).equals("") || String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo()).equals("null") ? null : decodedByte);

            tvCarrierName.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName() == null ? "" : ((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName());
            // Here the type comes from the company name: a name means company, no name means
            // self-employed driver.
            tvCarrierType.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName() != null ? getActivity().getResources().getString(R.string.company) : getActivity().getResources().getString(R.string.self_employee_driver));
            tvRate.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating() == null ? "0" : String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating().toString()));
            tvRateLogist.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating() == null ? "0" : String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating()));
            if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes() != null && ((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().size() != 0) {
                for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                    if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().get(0).getId().intValue() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {
                        tvTruckType.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
                    }
                }
            }
            tvPrice.setText(getActivity().getResources().getString(R.string.currency_euro) + ((HomeActivity) getActivity()).getCurrentLoad().getOwnPrice());
            if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating() != null) {
                tvRate.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating()));
            }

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
            tvYourEmail.setText(userLogin.getUsername() == null ? "" : userLogin.getUsername().toString());
            tvClientEmail.setText(((HomeActivity) getActivity()).getCurrentCarrier().getUsername() == null ? "" : ((HomeActivity) getActivity()).getCurrentCarrier().getUsername().toString());
        }

    }


    /**
     * Each checkbox handler copies its box into a field that assignNow reads; nothing is sent
     * until Assign is pressed.
     */
    @OnCheckedChanged(R.id.ch_crm_logo)
    protected void crmWithCompanyLog(CompoundButton btn, boolean isChecked) {
        if (isChecked) {
            crmWithCompanyLog = true;
        } else {
            crmWithCompanyLog = false;
        }
    }

    @OnCheckedChanged(R.id.ch_bill_logo)
    protected void billWithCompanyLog(CompoundButton btn, boolean isChecked) {
        if (isChecked) {
            billWithCompanyLog = true;
        } else {
            billWithCompanyLog = false;
        }
    }

    @OnCheckedChanged(R.id.ch_commercial_register)
    protected void commercialRegisterConcern(CompoundButton btn, boolean isChecked) {
        if (isChecked) {
            isChCommercialRegister = true;
        } else {
            isChCommercialRegister = false;
        }
    }

    @OnCheckedChanged(R.id.ch_insurance_information)
    protected void insuranceInformation(CompoundButton btn, boolean isChecked) {
        if (isChecked) {
            isChInsuranceInformation = true;
        } else {
            isChInsuranceInformation = false;
        }
    }

    @OnCheckedChanged(R.id.ch_euro_transparent)
    protected void euroTransparent(CompoundButton btn, boolean isChecked) {
        if (isChecked) {
            isChEuroTransparent = true;
        } else {
            isChEuroTransparent = false;
        }
    }

    /**
     * The GPS, transshipment and pallet-exchange flags go onto the Load object rather than onto
     * the GetAssign fields.
     */
    @OnCheckedChanged(R.id.ch_gps)
    protected void gps(CompoundButton btn, boolean isChecked) {
        if (isChecked) {
            gps = true;
        } else {
            gps = false;
        }
    }

    boolean gps;
    @OnCheckedChanged(R.id.ch_transshipment)
    protected void transshipment(CompoundButton btn, boolean isChecked) {
        if (isChecked) {
            trans = true;
        } else {
            trans = false;
        }
    }
    boolean trans;
    @OnCheckedChanged(R.id.ch_pallet_exchange)
    protected void pallet(CompoundButton btn, boolean isChecked) {
        if (isChecked) {
            pallet = true;
        } else {
            pallet = false;
        }
    }
    boolean pallet;


    @OnClick(R.id.ll_assign_now)
    protected void assignNow() {
        // Builds the direct offer: a Load holding only its id and three flags, the carrier id,
        // optional termination days, the five document flags, status PENDING and source
        // DIRECT_OFFER. It then hands the offer to the presenter.
        GetAssign getAssign = new GetAssign();
        Load load = new Load();
        // The load id comes from getLoadLoad in the add-load flow and from the current load
        // otherwise; the presenter call below makes the same choice.
        if (((HomeActivity) getActivity()).getFromAddLoadToCarrier()) {
            load.setId(((HomeActivity) getActivity()).getLoadLoad());
        } else {
            load.setId(((HomeActivity) getActivity()).getCurrentLoad().getId());
        }
        load.setRequireGps(gps);
        load.setAllowTransshipment(trans);
        load.setPalletExchange(pallet);


        getAssign.setLoad(load);

        getAssign.setCarrierId(((HomeActivity) getActivity()).getCurrentCarrier().getId());
        if (!edTerminationId.getText().toString().trim().equals("")) {
            // Non-blank text must parse as an int, such as "14"; other text makes parseInt throw.
            getAssign.setTerminationDays(Integer.parseInt(edTerminationId.getText().toString().trim()));

        }
        getAssign.setCmrRequired(crmWithCompanyLog == true ? true : false);
        getAssign.setBillOfLoadingRequired(billWithCompanyLog == true ? true : false);
        getAssign.setEuroTransport(isChEuroTransparent == true ? true : false);
        getAssign.setCommertialRegisteration(isChCommercialRegister == true ? true : false);
        getAssign.setInsuranceConfirmation(isChInsuranceInformation == true ? true : false);
        getAssign.setOrderStatus("PENDING");
        getAssign.setOrderSource("DIRECT_OFFER");

        if (((HomeActivity) getActivity()).getFromAddLoadToCarrier()) {
            presenter.assign(((HomeActivity) getActivity()).getCurrentCarrier(), ((HomeActivity) getActivity()).getLoadLoad(), getAssign);

        } else {
            presenter.assign(((HomeActivity) getActivity()).getCurrentCarrier(), ((HomeActivity) getActivity()).getCurrentLoad().getId(), getAssign);
        }
    }


    protected void showSuccessAssign(String _message) {
        // When the user confirms, the success dialog takes them to pending freights.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).navigateToMyFreightsPending();
            }
        };

        // The message is two resource strings around the load number, chosen by flow the same way
        // as in assignNow.
        if (((HomeActivity) getActivity()).getFromAddLoadToCarrier()) {
            ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.shipment_request_success1) + " " + ((HomeActivity) getActivity()).getLoadLoad() + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.shipment_request_success2), runnable);
        } else {
            ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.shipment_request_success1) + " " + ((HomeActivity) getActivity()).getCurrentLoad().getId() + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.shipment_request_success2), runnable);
        }

    }

    /**
     * Shows the given message in the host's error dialog.
     */
    protected void showErrorAssign(String _message) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(_message);
    }

    /**
     * Great-circle distance in km by the spherical law of cosines, rounded to two decimals and
     * returned as text. From (0,0) to (0,1): the cosine is cos 1°, the angle is 1°, times 60 ×
     * 1.1515 gives 69.09 miles, and times 1.609344 gives about 111.19, returned as "111.19".
     */
    public String calculateDistance(GeoPoint from, GeoPoint to) {
        double theta = from.getLongitude() - to.getLongitude();
        double distance = Math.sin(deg2rad(from.getLatitude())) * Math.sin(deg2rad(to.getLatitude())) + Math.cos(deg2rad(from.getLatitude())) * Math.cos(deg2rad(to.getLatitude())) * Math.cos(deg2rad(theta));
        // Clamped to [-1, 1] because rounding can push the cosine just past 1 for near points,
        // where acos would return NaN.
        distance = Math.acos(Math.max(-1.0, Math.min(1.0, distance)));
        distance = rad2deg(distance);
        // Degrees to statute miles (60 nautical miles per degree times 1.1515), then miles to km.
        distance = distance * 60 * 1.1515;
        distance = distance * 1.609344;
        // Rounding the value times 100 keeps two decimals: 111.1894 becomes 111.19.
        return String.valueOf(Math.round(distance * 100.0) / 100.0);
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    /**
     * Holds the latest delay timer from onClicked.
     */
    Timer timerShowAssignSection;

    @OnClick(R.id.ll_toggle)
    protected void toggle() {
        // The first tap shows the pickup and drop-off, truck and price panels, hides the compact
        // row and turns the arrow 180°; the next tap reverses all of it.
        if (collapsed == false) {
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


    @OnClick(R.id.ll_back_all_freights)
    protected void goBack() {
        // Back leads to pending freights in the add-load and pending-load flows, and to the more
        // screen otherwise.
        if (((HomeActivity) getActivity()).getFromAddLoadToCarrier() || ((HomeActivity) getActivity()).getFromPendingLoadToCarrier()) {
            ((HomeActivity) getActivity()).navigateToMyFreightsPending();
        } else {
            ((HomeActivity) getActivity()).navigateToMyMore();
        }
    }

    public void handleSeekBar() {
        sbRadius.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // Maps progress p to km as p × 150 / 100 with int division: 33 gives 49 and 100 gives
            // 150. The same number is shown with " Km" and stored in radius; the track turns pink
            // above zero and grey at zero.
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                tv_radius.setText("");
                tv_radius.setText(String.valueOf((progress * 150) / 100) + " Km"); // Set value of '150' for the 100% position.
                radius = String.valueOf((progress * 150) / 100);
                if (progress > 0) {
                    llTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.lms_pink));
                } else {
                    llTrick.setBackgroundColor(getActivity().getResources().getColor(R.color.grey_buttons));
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


    protected void configureScope() {

        // Builds this screen's component from the app-wide component and a module that holds this
        // view, then injects the @Inject fields.
        DaggerCarriersAllComponent
                .builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .carriersAllModule(new CarriersAllModule(this))
                .build()
                .inject(this);
        // Links the presenter back to this view once injection has run.
        presenter.setView(this);
    }

    // navigation
    protected void navigateToDetails(SendSearchCarrier _carrier) {
        ((HomeActivity) getActivity()).setCurrentCarrier(_carrier);
        ((HomeActivity) getActivity()).navigateToCarrierDetails();
    }

}
