/*
 * Shows one posted load that is open for bidding, the bids received on it, and a full-screen page
 * for accepting or rejecting a chosen bid. The load always comes from the hosting HomeActivity's
 * bidded load, and country, vehicle, equipment and package names come from that activity's
 * lookups. The fragment fills its header from the load, then asks the presenter for bids, which
 * come back through renderBids. Adapter callbacks and ButterKnife click handlers update shared
 * fields, such as the selected bid, checkbox flags and truck index, that later accept and reject
 * requests read. Dagger injection in onCreate must run before the view is built, because view
 * setup already uses the presenter.
 */
package com.fenlero.lms.mvp.vp.market;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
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
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.domain.exceptions.ErrorExceptionLoginModel;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getBid.GetAcceptBid;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.helpers.ImageBuilder;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.BidsAdapterListener;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.fenlero.lms.listeners.RouteBackListener;
import com.fenlero.lms.mvp.vp.chat.chat.ChatActivity;
import com.fenlero.lms.mvp.vp.editFreight.EditFreightFragment;
import com.fenlero.lms.views.adapters.ReceivedBidsAdapter;
import com.fenlero.lms.views.custome.CustomMapView;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Acts at once as the bidding view for its presenter, as the click listener for the received-bids
 * list and freight items, and as the map and route-back callback target; the callbacks it does not
 * handle have empty bodies.
 */
public class LoadDetailsBiddingFragment extends BaseFragment<LoadDetailsBiddingPresenter> implements LoadDetailsBiddingContract.MyFreightsView, FreightAdapterListener, BidsAdapterListener, MapUpdateCallBack, RouteBackListener {

    View fragmentView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @Inject
    ReceivedBidsAdapter receivedBidsAdapter;
    @BindView(R.id.rv_bids)
    RecyclerView rvBids;
    @BindView(R.id.tv_bids_count)
    TextView tvBidsCount;

    @BindView(R.id.tv_load)
    TextView tvLoad;
    @BindView(R.id.tv_type)
    TextView tvLoadTypeAccept;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_rate_logist)
    TextView tvRateLogist;
    @BindView(R.id.tv_total_distance)
    TextView tvTotalDistance;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.iv_logo2)
    ImageView ivLogo2;
    @BindView(R.id.tv_carrier_name)
    TextView tvCarrierName;
    @BindView(R.id.tv_carrier_type)
    TextView tvCarrierType;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_time_range_pickup)
    TextView tvTimeRangePickup;
    @BindView(R.id.tv_date_range_pickup)
    TextView tvDateRangePickup;
    @BindView(R.id.tv_address_pickup)
    TextView tvAddressPickup;
    @BindView(R.id.tv_date_range_drop_off)
    TextView tvDateRangeDropOff;
    @BindView(R.id.tv_time_range_drop_off)
    TextView tvTimeRangeDropOff;
    @BindView(R.id.tv_address_drop_off)
    TextView tvAddressDropOff;
    @BindView(R.id.tv_your_email)
    TextView tvYourEmail;
    @BindView(R.id.tv_commercial_warning)
    TextView tvCommercialWarning;
    @BindView(R.id.tv_insurance_warning)
    TextView tvInsuranceWarning;
    @BindView(R.id.tv_euro_warning)
    TextView tvEuroWarning;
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
    @BindView(R.id.ll_accept_bid_section)
    LinearLayout llAcceptBidSection;
    @BindView(R.id.tv_client_email)
    TextView tvClientEmail;
    @BindView(R.id.tv_add_another_email)
    TextView tvAddAnotherEmail;
    @BindView(R.id.tv_time_remainig)
    TextView tvTimeRemainig;
    boolean billWithCompanyLog;
    boolean crmWithCompanyLog;
    boolean isChEuroTransparent;
    boolean isChCommercialRegister;
    boolean isChInsuranceInformation;
    UserLogin userLogin;
    int chatLoadOwnerId = 0;
    int chatActionUserId = 0;
    /**
     * Set by oBiddingChat to tell whether the logged-in user is the bidder, which picks whose
     * details go to the chat screen.
     */
    Boolean bidder = false;
    @BindView(R.id.ll_load_details_section)
    LinearLayout llLoadDetailsSection;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    SendSearchLoad sendSearchLoad;
    @BindView(R.id.tv_address_pickup2)
    TextView tvAddressPickup2;
    @BindView(R.id.tv_date_range_pickup2)
    TextView tvDateRangePickup2;
    @BindView(R.id.tv_time_range_pickup2)
    TextView tvTimeRangePickup2;
    @BindView(R.id.tv_address_drop_off2)
    TextView tvAddressDropoff2;
    @BindView(R.id.tv_date_range_drop_off2)
    TextView tvDateRangeDropOff2;
    @BindView(R.id.tv_time_range_drop_off2)
    TextView tvRimeRangeDropOff2;
    @BindView(R.id.tv_length)
    TextView tvLength;
    @BindView(R.id.tv_width)
    TextView tvWidth;
    @BindView(R.id.tv_hieght)
    TextView tvHieght;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_loading_meter)
    TextView tvLoadingMeter;
    @BindView(R.id.tv_note2)
    TextView tvNote2;
    @BindView(R.id.tv_package_type)
    TextView tvPackageType;
    @BindView(R.id.tv_truck_type)
    TextView tvTruckType;
    @BindView(R.id.tv_truck_type2)
    TextView tvTruckType2;
    @BindView(R.id.tv_required_equipment)
    TextView tvRequiredEquipment;
    @BindView(R.id.iv_gps)
    ImageView ivGps;
    @BindView(R.id.iv_transshipment)
    ImageView ivTransshipment;
    @BindView(R.id.iv_pallet)
    ImageView ivPallet;
    @BindView(R.id.ll_gps)
    LinearLayout llGps;
    @BindView(R.id.ll_transshipment)
    LinearLayout llTransshipment;
    @BindView(R.id.ll_pallet)
    LinearLayout llPallet;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    @BindView(R.id.ll_reactivate)
    LinearLayout llReactivate;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_city_dropoff)
    TextView tvCityDropoff;
    @BindView(R.id.tv_country_dropoff)
    TextView tvCountryDropoff;
    @BindView(R.id.ll_more_details2)
    LinearLayout llMoreDetails2;
    @BindView(R.id.add_load_form)
    ScrollView form;
    @BindView(R.id.tv_time_range_pickup22)
    TextView tvTimeRangePickup22;
    @BindView(R.id.tv_date_range_pickup22)
    TextView tvDateRangePickup22;
    @BindView(R.id.tv_date_range_drop_off22)
    TextView tvDateRangeDropoff22;
    @BindView(R.id.tv_time_range_drop_off22)
    TextView tvTimeRangeDropoff22;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.tv_load_id2)
    TextView tvLoadId2;
    @BindView(R.id.tv_load_type2)
    TextView tvLoadType2;
    @BindView(R.id.tv_load_id)
    TextView tvLoadId;
    @BindView(R.id.tv_load_type)
    TextView tvLoadType;
    @BindView(R.id.tv_posted_on)
    TextView tvPostedOn;
    @BindView(R.id.tv_added_price)
    TextView tvAddedPrice;
    @BindView(R.id.ll_bid_status)
    LinearLayout llBidStatus;
    @BindView(R.id.ll_more_details)
    LinearLayout llMoreDetails;
    @BindView(R.id.ll_outdated)
    LinearLayout llOutdated;
    @BindView(R.id.ll_not_outdated)
    LinearLayout llNotOutdated;
    @BindView(R.id.iv_truck)
    ImageView iv_truck;
    @BindView(R.id.iv_badge)
    ImageView ivBadge;
    String countryPickup2;
    String countryDropoff2;
    RouteMapViewMoreLoadDetails routeMapView;
    String countryP;
    String countryD;
    Country countryPickup;
    Country countryDropoff;
    @BindView(R.id.mapfragment)
    CustomMapView mapfragment;
    @BindView(R.id.progress_view)
    protected View progressView;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * True when the load's status is "OUTDATED" or missing, which forces the countdown to show the
     * ended text in red.
     */
    boolean ended;
    Intent intent, intentChat;
    /**
     * Shared by the accept page's and the load-details page's truck arrows, and reset to 0 each
     * time either page renders its truck list.
     */
    int currentTruckIndex = 0;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    Unbinder unbinder;
    /**
     * The bid that acceptBid and rejectBid send; it is set by oBiddingAccept or oBiddingReject
     * before either request is made.
     */
    SendSearchBid sendSearchBid;
    /**
     * Tracks whether the accept-bid section is open, so togglePage knows which way to flip.
     */
    boolean acceptBidPageVisible = false;
    /**
     * Extra address for the CMR, filled by setThirdEmail; acceptBid sends it only when it is not
     * empty.
     */
    String cmrThirdEmail = "";
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView, because setupViewsComponents reads
        // presenter.getPreference().
        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Empties the container before inflating, so only this fragment's layout stays in it.
        if (container != null) {
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.fragment_load_details_bidding, container,
                false);
        // Views must be bound before setupViewsComponents, which sets up the list and the outdated
        // or active panels.
        unbinder = ButterKnife.bind(this, fragmentView);
        setupViewsComponents();
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs each time the view is created, including after restoring from saved state, so the
        // new views are filled with details and bids.
        setLoadDetails();
        loadBids();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        // Rebuilt on every resume, because the action bar title and its "add new" button belong to
        // the activity and another screen may have changed them.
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
        // Releases the ButterKnife bindings, so bound view fields must not be used again until the
        // next onCreateView binds them.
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


    // Still Not Used
    @Override
    public void showLoader() {

    }

    @Override
    public void successSearch() {

    }

    @Override
    public void errorSearchFailure() {

    }

    @Override
    public void addressChanged(String address) {

    }

    @Override
    public void mapClicked(PointF pointF) {

    }

    @Override
    public void onRouteBackPressed() {

    }

    @Override
    public void setupVehiclesPager() {

    }

    @Override
    public void updateMap() {

    }

    @Override
    public void oViewRoute(SendSearchBid sendSearchBid) {

    }

    @Override
    public void oBiddingCancel(SendSearchBid sendSearchBid) {

    }

    @Override
    public void oBiddingEnd(SendSearchBid sendSearchBid) {

    }

    @Override
    public void oBiddingEdit(SendSearchBid sendSearchBid) {

    }

    @Override
    public void oBiddingMore(SendSearchBid sendSearchBid) {

    }

    @Override
    public void oCallManger(SendSearchBid sendSearchBid) {

    }

    @Override
    public void onActivateBid(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onEndBid(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onDelete(SendSearchLoad sendSearchLoad, int tab) {

    }

    @Override
    public void onStartDriverClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onAssignClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onUnAssignClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onStartClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onMenuPressed() {

    }

    @Override
    public void onViewBidsClicked(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void onViewDetailsClicked(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void updateFreight(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void onClicked(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void onCall(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void onCancelPosting(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void onCancelSentRequest(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void onCancelShipment(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void onChat(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void onEditLoad(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void onPostClicked(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void onRequestChangesInTerms(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void onSendToExternal(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void onViewOrderClicked(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void viewBids(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void viewDetails(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void viewOnMap(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void viewOrder(SendSearchLoad sendSearchLoad) {
    }

    @Override
    public void warnInternetConnection() {
    }

    @Override
    public void showProgress() {
        // Both showProgress() and hideProgress() go through the private overload, which moves the
        // work onto the UI thread so the presenter may call them from any thread.
        showProgress(true);
    }

    private void showProgress(final boolean show) {
        getActivity().runOnUiThread(() -> {
            // From API 13 on, the progress view also fades its alpha over the system's short
            // animation time, and the listener sets visibility again once the fade ends.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void showProgressApi13(final boolean show) {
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

    @Override
    public void hideProgress() {
        showProgress(false);
    }

    protected void setupViewsComponents() {
        // Replaces the injected adapter with one built from the activity's lookups and the
        // presenter's preferences, with this fragment as its item listener.
        receivedBidsAdapter = new ReceivedBidsAdapter(this.getActivity(), ((HomeActivity) getActivity()).getLookups(), presenter.getPreference());
        receivedBidsAdapter.setOnItemClickListener(this);
        rvBids.setLayoutManager(new LinearLayoutManager(getActivity()));
        rvBids.setAdapter(receivedBidsAdapter);
        // The outdated panel is shown when the status is "OUTDATED" and also when there is no
        // status; only any other status shows the active panel.
        if (((HomeActivity) getActivity()).getBiddedLoad().getStatus() != null) {
            if (((HomeActivity) getActivity()).getBiddedLoad().getStatus().equals("OUTDATED")) {
                llOutdated.setVisibility(View.VISIBLE);
                llNotOutdated.setVisibility(View.GONE);
            } else {
                llOutdated.setVisibility(View.GONE);
                llNotOutdated.setVisibility(View.VISIBLE);
            }
        } else {
            llOutdated.setVisibility(View.VISIBLE);
            llNotOutdated.setVisibility(View.GONE);
        }
    }

    @Override
    public void setLoadDetails() {
        toolbarTitle.setText("#" + ((HomeActivity) getActivity()).getBiddedLoad().getId() + " ");
        tvLoadId.setText("#" + ((HomeActivity) getActivity()).getBiddedLoad().getId() + " ");
        tvLoadType.setText(((HomeActivity) getActivity()).getBiddedLoad().getExpress() ? "Express" : "Standard");
        tvAddedPrice.setText(String.valueOf(((HomeActivity) getActivity()).getBiddedLoad().getOwnPrice()));

        // Scans the lookup countries for the first pickup point's and first dropoff point's
        // country ids; if several entries match, the last one wins, and both fields must end up
        // set for the lines below.
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
            if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == ((HomeActivity) getActivity()).getBiddedLoad().getPickupPoints().get(0).getCountry().getId().intValue()) {
                countryPickup = ((HomeActivity) getActivity()).getLookups().getCountries().get(i);
            }
            if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == ((HomeActivity) getActivity()).getBiddedLoad().getDropoffPoints().get(0).getCountry().getId().intValue()) {
                countryDropoff = ((HomeActivity) getActivity()).getLookups().getCountries().get(i);
            }
        }
        // Builds a short location label from the first two characters of the country value, a dash
        // and the zip code; for example "Abcdef" with zip "12345" gives "Ab-12345".
        tvCountry.setText(countryPickup.getValue().substring(0, 2) + "-" + ((HomeActivity) getActivity()).getBiddedLoad().getPickupPoints().get(0).getZipCode());
        tvCity.setText(", " + ((HomeActivity) getActivity()).getBiddedLoad().getPickupPoints().get(0).getCity());
        tvCountryDropoff.setText(countryDropoff.getValue().substring(0, 2) + "-" + ((HomeActivity) getActivity()).getBiddedLoad().getDropoffPoints().get(0).getZipCode());
        tvCityDropoff.setText(", " + ((HomeActivity) getActivity()).getBiddedLoad().getDropoffPoints().get(0).getCity());
        tvDateRangePickup.setText(((HomeActivity) getActivity()).getBiddedLoad().getPickupPoints().get(0).getFromTime().toString());
        tvTimeRangePickup.setText(getActivity().getResources().getString(R.string.to) + " " + ((HomeActivity) getActivity()).getBiddedLoad().getPickupPoints().get(0).getToTime());
        tvDateRangeDropOff.setText(((HomeActivity) getActivity()).getBiddedLoad().getDropoffPoints().get(0).getFromTime().toString());
        tvTimeRangeDropOff.setText(getActivity().getResources().getString(R.string.to) + " " + ((HomeActivity) getActivity()).getBiddedLoad().getDropoffPoints().get(0).getToTime());
        // Any status other than "OUTDATED" counts as still running, while a missing status counts
        // as ended.
        if (((HomeActivity) getActivity()).getBiddedLoad().getStatus() != null) {
            if (((HomeActivity) getActivity()).getBiddedLoad().getStatus().equals("OUTDATED")) {
                ended = true;
            } else {
                ended = false;
            }
        } else {
            ended = true;
        }
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date pickupFromTime = ((HomeActivity) getActivity()).getBiddedLoad().getPickupPoints().get(0).getFromTime().getDateTime();
        // Formatting the current time and parsing it back drops the milliseconds, so the
        // difference below is measured from a whole-second clock.
        String todaysDateString = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Calendar.getInstance().getTime());
        Date todaysDate = null;
        try {
            todaysDate = simpleDateFormat.parse(todaysDateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Milliseconds from now until the first pickup's start time, which is positive while
        // pickup is still ahead.
        long diff = pickupFromTime.getTime() - todaysDate.getTime();
        // Splits the difference into parts with integer division and remainder; for example
        // 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second. Java's remainder keeps the
        // sign, so a past pickup makes every nonzero part negative.
        int seconds = (int) (diff / 1000) % 60;
        int minutes = (int) ((diff / (1000 * 60)) % 60);
        int hours = (int) ((diff / (1000 * 60 * 60)) % 24);
        int days = (int) (diff / (1000 * 60 * 60 * 24));
        // A first countdown text that uses absolute values; the block below always replaces it
        // with either a localized countdown or the ended text.
        tvTimeRemainig.setText(String.valueOf(Math.abs(days)) + " " + getActivity().getResources().getString(R.string.days) + " , " + String.valueOf(Math.abs(hours)) + " hours, "
                + String.valueOf(Math.abs(minutes))
                + " minutes");
        // Uses the load's own bidder count until renderBids replaces it with the size of the list
        // that was actually loaded.
        tvBidsCount.setText(((HomeActivity) getActivity()).getBiddedLoad().getBiddersCount() + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.bids));
        tvPostedOn.setText(((HomeActivity) getActivity()).getBiddedLoad().getCreatedTime().toString());


        if (!ended) {
            // All parts are zero or more only when pickup is not yet past, so for example a
            // difference of -90,061,000 ms falls through to the red ended state.
            if (days >= 0 && hours >= 0 && minutes >= 0 && seconds >= 0) {
                tvTimeRemainig.setText(String.valueOf(Math.abs(days)) + " " + getActivity().getResources().getString(R.string.days) + " , " + String.valueOf(Math.abs(hours)) + " " + getActivity().getResources().getString(R.string.hours) + " , "
                        + String.valueOf(Math.abs(minutes))
                        + " " + getActivity().getResources().getString(R.string.minutes) + " ");
                llBidStatus.setBackground(getActivity().getResources().getDrawable(R.drawable.circle_green_dark));
            } else {
                tvTimeRemainig.setText(((HomeActivity) getActivity()).getResources().getString(R.string.ended));
                llBidStatus.setBackground(getActivity().getResources().getDrawable(R.drawable.circle_red));
            }
        } else {
            tvTimeRemainig.setText(((HomeActivity) getActivity()).getResources().getString(R.string.ended));
            llBidStatus.setBackground(getActivity().getResources().getDrawable(R.drawable.circle_red));
        }

    }

    @Override
    public void loadBids() {
        // Asks the presenter for the bids on this load by its id as a string; the result comes
        // back through renderBids.
        presenter.getReceivedBids(String.valueOf(((HomeActivity) getActivity()).getBiddedLoad().getId()));
    }

    @Override
    public void renderBids(List<SendSearchBid> sendSearchBids) {
        // A null list and an empty list are treated alike, showing "0" bids and the no-data panel;
        // otherwise the count comes from the list size and the adapter takes the list.
        if (sendSearchBids != null) {
            if (sendSearchBids.size() != 0) {
                llNoData.setVisibility(View.GONE);
                tvBidsCount.setText(String.valueOf(sendSearchBids.size()) + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.bids));
                receivedBidsAdapter.setOnItemClickListener(this);
                receivedBidsAdapter.setTabCollection(sendSearchBids);
            } else {
                tvBidsCount.setText("0" + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.bids));
                llNoData.setVisibility(View.VISIBLE);
            }
        } else {
            tvBidsCount.setText("0" + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.bids));
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void implementActionBarComponent() {
        // Creates a text button as the action bar's extra view; tapping it closes the right panel
        // and opens the add-freight screen.
        TextView textView = new TextView(getActivity());
        textView.setText(getActivity().getString(R.string.add_new));
        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity) getActivity()).hideRight();
                ((HomeActivity) getActivity()).navigateToAddFreight();
            }
        });
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights), textView, false, true);
    }

    protected void configureScope() {
        // Builds the screen's Dagger component on top of an application component created from the
        // running LmsApplication, then injects this fragment and hands it to the presenter as its
        // view.
        LoadDetailsBiddingComponent component = DaggerLoadDetailsBiddingComponent.builder()
                .lmsComponent(DaggerService.<LmsComponent>createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .loadDetailsBiddingModule(new LoadDetailsBiddingModule(this))
                .build();
        component.inject(this);
        presenter.setView(this);
    }

    @Override
    public void onUpdateClicked(SendSearchLoad item) {
        // The edit screen receives the freight id under the key "freightId" in its arguments.
        Bundle bundle = new Bundle();
        bundle.putInt("freightId", item.getId());

        EditFreightFragment editFreightFragment = new EditFreightFragment();
        editFreightFragment.setArguments(bundle);

        ((HomeActivity) getActivity()).navigateToUpdateFreight(editFreightFragment);
    }

    @OnClick(R.id.tv_bid_now)
    void BidNow() {
        ((HomeActivity) getActivity()).navigateToPlaceBid();
    }

    /**
     * Stores the tapped bid as the activity's current bid before navigating, so the details screen
     * can read it from there.
     */
    @Override
    public void oBiddingClicked(SendSearchBid sendSearchBid) {
        ((HomeActivity) getActivity()).setCurrentBid(sendSearchBid);
        ((HomeActivity) getActivity()).navigateToReceivedBidDetails();
    }

    @Override
    public void oBiddingAccept(SendSearchBid sendSearchBid) {
        // Stored so the accept button, which has no argument, knows which bid to send; the accept
        // page reads the bid's truck types from the activity's current bid.
        this.sendSearchBid = sendSearchBid;
        ((HomeActivity) getActivity()).setCurrentBid(sendSearchBid);
        // The accept page reads truck types from the activity's current bid, which the line above
        // has just set to this same bid.
        showAcceptBidPage(sendSearchBid);

    }

    @Override
    public void oBiddingReject(SendSearchBid sendSearchBid) {
        // Rejecting from the list skips the accept page and sends at once, using whatever CMR and
        // bill checkbox states are currently stored.
        this.sendSearchBid = sendSearchBid;
        rejectBid();
    }

    @Override
    public void oBiddingCall(SendSearchBid sendSearchBid) {
        // Does nothing if the bidder or its company contact is missing; ACTION_DIAL only opens the
        // dialer with the number filled in and does not place the call.
        if (sendSearchBid.getBidder() != null) {
            if (sendSearchBid.getBidder().getCompanyContact() != null) {
                intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + sendSearchBid.getBidder().getCompanyContact().getMobile()));
                startActivity(intent);
            }
        }

    }

    @Override
    public void oBiddingChat(SendSearchBid sendSearchBid) {
        // The logged-in user is read from the JSON login model kept in preferences and compared by
        // id with the bidder to decide who the chat partner is.
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        intentChat = new Intent(((HomeActivity) getActivity()), ChatActivity.class);
        if (userLogin.getId().intValue() == sendSearchBid.getBidder().getId().intValue()) {
            bidder = true;
        } else {
            bidder = false;
        }

        // As bidder the user chats with the load owner, and as load owner with the bidder; both
        // branches pass the same extra keys to the chat screen.
        if (bidder) { // you are the bidder
            intentChat.putExtra("name", sendSearchBid.getLoad().getLoadOwner().getFirstName() + " " + sendSearchBid.getLoad().getLoadOwner().getLastName());

            intentChat.putExtra("userId", String.valueOf(sendSearchBid.getLoad().getLoadOwner().getQbloxId()));
            intentChat.putExtra("email", sendSearchBid.getLoad().getLoadOwner().getUsername());
            intentChat.putExtra("compName", sendSearchBid.getLoad().getLoadOwner().getSubscription().getCompanyName());

            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(sendSearchBid.getLoad().getId()));
        } else {        // you are the load owner
            intentChat.putExtra("name", sendSearchBid.getBidder().getFullName());
            intentChat.putExtra("userId", String.valueOf(sendSearchBid.getBidder().getQbloxId()));
            intentChat.putExtra("email", sendSearchBid.getBidder().getBidManagerEmail());
            intentChat.putExtra("compName", sendSearchBid.getBidder().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(sendSearchBid.getLoad().getId()));
        }
        startActivity(intentChat);
    }

    /**
     * The back icon always goes to the posted-loads screen rather than popping the back stack.
     */
    @OnClick(R.id.iv_back)
    protected void goBack() {
        ((HomeActivity) getActivity()).navigateToMyPostedLoads();
    }

    protected void togglePage() {
        // Flips between the main form with toolbar and the accept-bid section, keeping
        // acceptBidPageVisible in step with what is shown.
        if (!acceptBidPageVisible) {
            acceptBidPageVisible = true;
            toolbar.setVisibility(View.GONE);
            form.setVisibility(View.GONE);
            llAcceptBidSection.setVisibility(View.VISIBLE);
        } else {
            acceptBidPageVisible = false;
            toolbar.setVisibility(View.VISIBLE);
            form.setVisibility(View.VISIBLE);
            llAcceptBidSection.setVisibility(View.GONE);
        }
    }

    protected void showAcceptBidPage(SendSearchBid sendSearchBid) {
        // Opens the accept section and hides the toolbar but leaves the form's visibility as it
        // was, then fills the section from the bid.
        acceptBidPageVisible = true;
        toolbar.setVisibility(View.GONE);
        llAcceptBidSection.setVisibility(View.VISIBLE);
        renderDateBeforeAcceptBid(sendSearchBid);
    }

    @OnClick(R.id.iv_close)
    protected void hidePage() {
        // Closes the accept section and restores the toolbar, leaving the form's visibility
        // unchanged.
        acceptBidPageVisible = false;
        toolbar.setVisibility(View.VISIBLE);
        llAcceptBidSection.setVisibility(View.GONE);
    }

    @OnClick(R.id.ll_accept)
    protected void acceptBid() {

        // The request is built from the checkbox flags as they stand at click time; a checkbox
        // never touched counts as false.
        GetAcceptBid getAcceptBid = new GetAcceptBid();
        if (crmWithCompanyLog) {
            getAcceptBid.setCMRRequired(true);
        } else {
            getAcceptBid.setCMRRequired(false);
        }

        if (billWithCompanyLog) {
            getAcceptBid.setBillOfLoadingRequired(true);
        } else {
            getAcceptBid.setBillOfLoadingRequired(false);
        }

        if (!cmrThirdEmail.equals("")) {
            getAcceptBid.setCmrThirdEmail(cmrThirdEmail);
        }

        // The same request type is used for rejecting; only the status string and the fields
        // filled in differ.
        getAcceptBid.setStatus("ACCEPTED");
        getAcceptBid.setEuroTransport(isChEuroTransparent);
        getAcceptBid.setCommertialRegisteration(isChCommercialRegister);
        getAcceptBid.setInsuranceConfirmation(isChInsuranceInformation);

        // Sends for the bid stored by oBiddingAccept; the outcome is handled outside this method.
        presenter.acceptBid(sendSearchBid.getId(), getAcceptBid);
    }

    @OnClick(R.id.ll_reject)
    protected void rejectBid() {
        // Unlike acceptBid, this sends only the CMR and bill flags with the "REJECTED" status, and
        // no third email or Euro, register or insurance flags.
        GetAcceptBid getAcceptBid = new GetAcceptBid();
        if (crmWithCompanyLog) {
            getAcceptBid.setCMRRequired(true);
        } else {
            getAcceptBid.setCMRRequired(false);
        }

        if (billWithCompanyLog) {
            getAcceptBid.setBillOfLoadingRequired(true);
        } else {
            getAcceptBid.setBillOfLoadingRequired(false);
        }
        getAcceptBid.setStatus("REJECTED");

        presenter.rejectBid(sendSearchBid.getId(), getAcceptBid);

    }

    protected void renderDateBeforeAcceptBid(SendSearchBid sendSearchBid) {
        // Fills the accept page from the chosen bid and its load: header, distance, carrier,
        // ratings, truck types, addresses, times and the two emails.
        tvLoad.setText("#" + sendSearchBid.getLoad().getId());
        tvLoadTypeAccept.setText(sendSearchBid.getLoad().getExpress() ? getActivity().getResources().getString(R.string.express) : getActivity().getResources().getString(R.string.standard));
        tvTotalDistance.setText(calculateDistance(sendSearchBid.getLoad().getPickup().getGeoPoint(), sendSearchBid.getLoad().getDropoff().getGeoPoint())
                + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.km));
        // Loads the bidder's subscription image into the carrier logo with a 30-second request
        // timeout.
        Glide.with(((HomeActivity) getActivity())).load(ImageBuilder.getSubscriptionImage((sendSearchBid.getBidder().getId()))).apply(new RequestOptions().timeout(30000)).into(ivLogo2);
        // A bidder with no company name is shown by full name and labelled as self-employed;
        // otherwise by company name and labelled as a company.
        tvCarrierName.setText(sendSearchBid.getBidder().getCompanyName() == null ? sendSearchBid.getBidder().getFullName() : sendSearchBid.getBidder().getCompanyName());
        tvCarrierType.setText(sendSearchBid.getBidder().getCompanyName() == null ? getActivity().getResources().getString(R.string.self_employee_driver) : getActivity().getResources().getString(R.string.company));
        tvRate.setText(sendSearchBid.getBidder().getRating() == null ? "0" : String.valueOf(sendSearchBid.getBidder().getRating()));
        tvRateLogist.setText(sendSearchBid.getBidder().getLogistRating() != null ? String.valueOf(sendSearchBid.getBidder().getLogistRating()) : "0");
        List<TruckType> truckTypeTemps = new ArrayList<>();
        // The null check is on the passed bid but the loop reads the activity's current bid;
        // oBiddingAccept sets both to the same bid, so they agree.
        if (sendSearchBid.getLoad().getTruckTypes() != null) {
            for (int k = 0; k < ((HomeActivity) getActivity()).getCurrentBid().getLoad().getTruckTypes().size(); k++) {
                for (int l = 0; l < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); l++) {
                    if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(l).getId() == ((HomeActivity) getActivity()).getCurrentBid().getLoad().getTruckTypes().get(k).getId()) {
                        truckTypeTemps.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(l));
                    }
                }
            }
            // Joins the matched truck names with dashes; for example three names A, B and C give
            // "A-B-C".
            String truckTypesData = "";
            for (int i = 0; i < truckTypeTemps.size(); i++) {
                if (i == (truckTypeTemps.size() - 1)) {
                    truckTypesData += truckTypeTemps.get(i).getValue();
                } else {
                    truckTypesData += truckTypeTemps.get(i).getValue() + "-";
                }
            }
            Timber.tag("tag").d("TRUCK");
            // Starts the truck selector at the first matched type, so at least one of the load's
            // truck type ids must be found in the lookups.
            currentTruckIndex = 0;
            tvTruckType.setText((truckTypeTemps.get(0).getValue()));
            Glide.with(getActivity().getApplicationContext())
                    .load(ImageBuilder.getTruckImage(truckTypeTemps.get(0).getId()))
                    .into(iv_truck);
            // The left arrow steps back one type and stops at index 0.
            llLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (currentTruckIndex != 0) {
                        currentTruckIndex = currentTruckIndex - 1;
                        tvTruckType.setText((truckTypeTemps.get(currentTruckIndex).getValue()));
                        Glide.with(getActivity().getApplicationContext())
                                .load(ImageBuilder.getTruckImage(truckTypeTemps.get(currentTruckIndex).getId()))
                                .into(iv_truck);
                    }
                }
            });

            // The right arrow steps forward one type and stops at the last index; these listeners
            // replace any set earlier by renderDataOfLoad, which uses the same two views.
            llRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (currentTruckIndex < (truckTypeTemps.size() - 1)) {
                        currentTruckIndex = currentTruckIndex + 1;
                        tvTruckType.setText((truckTypeTemps.get(currentTruckIndex).getValue()));
                        Glide.with(getActivity().getApplicationContext())
                                .load(ImageBuilder.getTruckImage(truckTypeTemps.get(currentTruckIndex).getId()))
                                .into(iv_truck);
                    }
                }
            });
        }
        // The bid's load carries plain country ids here, unlike the point objects used in
        // setLoadDetails; a later matching entry overwrites an earlier one.
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
            if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == sendSearchBid.getLoad().getPickup().getCountry().intValue()) {
                countryPickup2 = ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();
            }
            if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == sendSearchBid.getLoad().getDropoff().getCountry().intValue()) {
                countryDropoff2 = ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();
            }
        }

        // The price is shown with the euro currency string as a prefix, and a missing pickup time
        // or note shows as empty text.
        tvPrice.setText(getActivity().getResources().getString(R.string.currency_euro) + sendSearchBid.getPrice());
        tvDateTime.setText(sendSearchBid.getPickupTimeFrom() != null ? sendSearchBid.getPickupTimeFrom().toString() : "");
        tvNote.setText(sendSearchBid.getNotes() != null ? sendSearchBid.getNotes() : "");
        tvAddressPickup.setText(sendSearchBid.getLoad().getPickup().getCity() + ", " + countryPickup2 + ", " + sendSearchBid.getLoad().getPickup().getAddress1());
        tvDateRangePickup2.setText("from " + sendSearchBid.getLoad().getPickup().getFromTime());
        tvTimeRangePickup2.setText("to " + sendSearchBid.getLoad().getPickup().getToTime());
        tvAddressDropOff.setText(sendSearchBid.getLoad().getDropoff().getCity() + ", " + countryDropoff2 + ", " + sendSearchBid.getLoad().getDropoff().getAddress1());
        tvDateRangeDropOff2.setText("from " + sendSearchBid.getLoad().getDropoff().getFromTime());
        tvRimeRangeDropOff2.setText("to " + sendSearchBid.getLoad().getDropoff().getToTime());
        // The "your email" line shows the logged-in user's username from the stored login model,
        // while the client email is the bidder's email or empty.
        UserLogin login = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        Timber.d("ret Username : " + login.getUsername());
        tvYourEmail.setText(login.getUsername() == null ? "" : login.getUsername().toString());
        tvClientEmail.setText(sendSearchBid.getBidder().getEmail() != null ? sendSearchBid.getBidder().getEmail() : "");

    }

    /**
     * Each of the five checkbox handlers copies the new checked state into its matching flag, so
     * the flags always follow what the user last ticked.
     */
    @OnCheckedChanged(R.id.ch_crm_logo)
    protected void crmWithCompanyLog(CompoundButton compoundButton, boolean status) {
        if (status) {
            crmWithCompanyLog = true;
        } else {
            crmWithCompanyLog = false;
        }
    }

    @OnCheckedChanged(R.id.ch_bill_logo)
    protected void billWithCompanyLog(CompoundButton compoundButton, boolean status) {
        if (status) {
            billWithCompanyLog = true;
        } else {
            billWithCompanyLog = false;
        }
    }

    @OnCheckedChanged(R.id.ch_commercial_register)
    protected void commercialRegisterConcern(CompoundButton compoundButton, boolean status) {
        if (status) {
            isChCommercialRegister = true;
        } else {
            isChCommercialRegister = false;
        }
    }

    @OnCheckedChanged(R.id.ch_insurance_information)
    protected void insuranceInformation(CompoundButton compoundButton, boolean status) {
        if (status) {
            isChInsuranceInformation = true;
        } else {
            isChInsuranceInformation = false;
        }
    }

    @OnCheckedChanged(R.id.ch_euro_transparent)
    protected void euroTransparent(CompoundButton compoundButton, boolean status) {
        if (status) {
            isChEuroTransparent = true;
        } else {
            isChEuroTransparent = false;
        }
    }

    protected void showBidActionError(String errorMessage) {
        // Parses the error body as JSON and shows only the first error's message, so the body must
        // hold at least one error.
        ErrorExceptionLoginModel.ErrorExceptionLogin401Model errorExceptionLogin401Model = new Gson().fromJson(errorMessage, ErrorExceptionLoginModel.ErrorExceptionLogin401Model.class);
        ((HomeActivity) getActivity()).ShowErrorDialogue(errorExceptionLogin401Model.getErrors().get(0).getMessage());

    }

    protected void showBidActionUserError(String errorMessage) {
        // Shows the first parsed error message; continuing from the dialog opens the profile
        // screen.
        Runnable continueRun = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).navigateToProfile();
            }
        };
        ErrorExceptionLoginModel.ErrorExceptionLogin401Model errorExceptionLogin401Model = new Gson().fromJson(errorMessage, ErrorExceptionLoginModel.ErrorExceptionLogin401Model.class);
        ((HomeActivity) getActivity()).ShowErrorDialogueWithRunnable(errorExceptionLogin401Model.getErrors().get(0).getMessage(), continueRun);
    }

    protected void showBidActionSuccess(String message) {
        // Continuing from the success dialog leads to the pending freights screen.
        Runnable continueRun = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).navigateToMyFreightsPending();
            }
        };
        ((HomeActivity) getActivity()).ShowSuccessDialogue(message, continueRun);
    }

    @OnClick(R.id.ll_more_details)
    protected void showLoadDetailsSection() {
        // hidePage shows the toolbar, so it is hidden again right after to let the load-details
        // section cover the screen.
        hidePage();
        toolbar.setVisibility(View.GONE);
        llLoadDetailsSection.setVisibility(View.VISIBLE);
        // The details are filled again on every opening, so they reflect the activity's current
        // bidded load.
        renderDataOfLoad();
    }

    @OnClick(R.id.ll_close)
    protected void closeLoadDetailsPage() {
        // hidePage also brings the toolbar back, which the details section had hidden.
        hidePage();
        llLoadDetailsSection.setVisibility(View.GONE);
    }

    protected void renderDataOfLoad() {
        // Draws nothing if the activity has no bidded load; otherwise the load is kept in
        // sendSearchLoad and its route is drawn first.
        if (((HomeActivity) getActivity()).getBiddedLoad() != null) {
            sendSearchLoad = ((HomeActivity) getActivity()).getBiddedLoad();
            this.renderMapRoute(sendSearchLoad);
            tvPrice2.setText(((HomeActivity) getActivity()).getResources().getString(R.string.currency_euro) + sendSearchLoad.getOwnPrice());
            tvLoadId2.setText("#" + sendSearchLoad.getId());
            tvLoadType2.setText(sendSearchLoad.getExpress() ? ((HomeActivity) getActivity()).getResources().getString(R.string.express) : ((HomeActivity) getActivity()).getResources().getString(R.string.standard));
            // The two scans find the pickup and dropoff country names by the first point's country
            // id, and a later match overwrites an earlier one.
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
                if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == sendSearchLoad.getPickupPoints().get(0).getCountry().getId().intValue()) {
                    countryP = ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();
                }
            }
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
                if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == sendSearchLoad.getDropoffPoints().get(0).getCountry().getId().intValue()) {
                    countryD = ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();
                }
            }
            tvAddressPickup2.setText(sendSearchLoad.getPickupPoints().get(0).getAddress1() + ", " + sendSearchLoad.getPickupPoints().get(0).getZipCode() + " " + sendSearchLoad.getPickupPoints().get(0).getCity()
                    + ", " + countryP);
            tvAddressDropoff2.setText(sendSearchLoad.getDropoffPoints().get(0).getAddress1() + ", " + sendSearchLoad.getDropoffPoints().get(0).getZipCode() + " " + sendSearchLoad.getDropoffPoints().get(0).getCity()
                    + ", " + countryD);
            tvDateRangePickup22.setText(sendSearchLoad.getPickupPoints().get(0).getFromTime().toString());
            tvTimeRangePickup22.setText(getActivity().getResources().getString(R.string.to) + " " + sendSearchLoad.getPickupPoints().get(0).getToTime());
            tvDateRangeDropoff22.setText(sendSearchLoad.getDropoffPoints().get(0).getFromTime().toString());
            tvTimeRangeDropoff22.setText(getActivity().getResources().getString(R.string.to) + " " + sendSearchLoad.getDropoffPoints().get(0).getToTime());
            // Size, weight and piece count come from the first item of the first pickup point
            // only.
            tvLength.setText(String.valueOf(sendSearchLoad.getPickupPoints().get(0).getPickupItems().get(0).getLength()));
            tvWidth.setText(String.valueOf(sendSearchLoad.getPickupPoints().get(0).getPickupItems().get(0).getWidth()));
            tvHieght.setText(String.valueOf(sendSearchLoad.getPickupPoints().get(0).getPickupItems().get(0).getHeight()));
            tvQuantity.setText(String.valueOf(sendSearchLoad.getPickupPoints().get(0).getPickupItems().get(0).getPieces()));
            tvWeight.setText(String.valueOf(sendSearchLoad.getWeight()));
            // A missing loading-meter value is shown as empty text rather than "null".
            tvLoadingMeter.setText((sendSearchLoad.getLoadingMeters() == null) ? "" : String.valueOf(sendSearchLoad.getLoadingMeters()));
            tvNote2.setText(sendSearchLoad.getNotes());

            // Shows the lookup name whose id equals the load's package type id; if none matches,
            // the text is left as it was.
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().size(); i++) {
                if (sendSearchLoad.getLoadPackageType().getId().intValue() == ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i).getId().intValue()) {
                    tvPackageType.setText(((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i).getValue());
                }
            }
            Timber.d("ret truckType 1 : ");
            String truckTypesData = "";
            List<TruckType> truckTypeTemps = new ArrayList<>();
            // Same matching and selector as the accept page, but shown in the second truck-type
            // label; the index is reset and the arrow listeners are replaced with ones over this
            // list.
            if (sendSearchLoad.getTruckTypes() != null) {
                for (int k = 0; k < sendSearchLoad.getTruckTypes().size(); k++) {
                    for (int l = 0; l < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); l++) {
                        if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(l).getId() == sendSearchLoad.getTruckTypes().get(k).getId()) {
                            truckTypeTemps.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(l));
                        }
                    }
                }
                for (int i = 0; i < truckTypeTemps.size(); i++) {
                    if (i == (truckTypeTemps.size() - 1)) {
                        truckTypesData += truckTypeTemps.get(i).getValue();
                    } else {
                        truckTypesData += truckTypeTemps.get(i).getValue() + "-";
                    }
                }
                currentTruckIndex = 0;
                tvTruckType2.setText((truckTypeTemps.get(0).getValue()));
                Glide.with(getActivity().getApplicationContext())
                        .load(ImageBuilder.getTruckImage(truckTypeTemps.get(0).getId()))
                        .into(iv_truck);
                llLeft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (currentTruckIndex != 0) {
                            currentTruckIndex = currentTruckIndex - 1;
                            tvTruckType2.setText((truckTypeTemps.get(currentTruckIndex).getValue()));
                            Glide.with(getActivity().getApplicationContext())
                                    .load(ImageBuilder.getTruckImage(truckTypeTemps.get(currentTruckIndex).getId()))
                                    .into(iv_truck);
                        }
                    }
                });

                llRight.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (currentTruckIndex < (truckTypeTemps.size() - 1)) {
                            currentTruckIndex = currentTruckIndex + 1;
                            tvTruckType2.setText((truckTypeTemps.get(currentTruckIndex).getValue()));
                            Glide.with(getActivity().getApplicationContext())
                                    .load(ImageBuilder.getTruckImage(truckTypeTemps.get(currentTruckIndex).getId()))
                                    .into(iv_truck);
                        }
                    }
                });
            }

            // Reset before each render so that opening the page again does not append to the
            // previous equipment list.
            equipmentsStrings = "";
            if (sendSearchLoad.getEquipments() != null) {
                for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getEquipments().size(); i++) {
                    for (int j = 0; j < sendSearchLoad.getEquipments().size(); j++) {
                        // The outer loop runs over the lookup list, so names follow the lookup
                        // order and are joined with ", "; for example lookup entries X and Y that
                        // both match give "X, Y".
                        if (sendSearchLoad.getEquipments().get(j).getId().intValue() == ((HomeActivity) getActivity()).getLookups().getEquipments().get(i).getId().intValue()) {
                            if (equipmentsStrings.isEmpty()) {
                                equipmentsStrings += ((HomeActivity) getActivity()).getLookups().getEquipments().get(i).getValue();
                            } else {
                                equipmentsStrings += ", " + ((HomeActivity) getActivity()).getLookups().getEquipments().get(i).getValue();
                            }
                        }
                    }
                }
            }
            tvRequiredEquipment.setText(equipmentsStrings);
            // Each option row is shown with a check mark only when the flag is true and hidden
            // otherwise.
            if (sendSearchLoad.getRequireGps()) {
                ivGps.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
                llGps.setVisibility(View.VISIBLE);
            } else {
                ivGps.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
                llGps.setVisibility(View.GONE);
            }
            if (sendSearchLoad.getAllowTransshipment()) {
                ivTransshipment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
                llTransshipment.setVisibility(View.VISIBLE);
            } else {
                ivTransshipment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
                llTransshipment.setVisibility(View.GONE);
            }
            if (sendSearchLoad.getPalletExchange()) {
                ivPallet.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
                llPallet.setVisibility(View.VISIBLE);
            } else {
                ivPallet.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
                llPallet.setVisibility(View.GONE);
            }
        }
    }

    protected void renderMapRoute(SendSearchLoad sendSearchLoad) {
        // The map is centred from the first pickup point's coordinates, copied into a new
        // GeoPoint.
        GeoPoint geoPoint = GeoPoint.builder().latitude(sendSearchLoad.getPickupPoints().get(0).getGeoPoint().getLatitude())
                .longitude(sendSearchLoad.getPickupPoints().get(0).getGeoPoint().getLongitude())
                .build();
        // A new route map object is made on every call, tied to this fragment's root view and
        // using the fragment for both callback parameters.
        routeMapView = new RouteMapViewMoreLoadDetails((HomeActivity) getActivity(), fragmentView, this, geoPoint, sendSearchLoad, this);
    }

    public String calculateDistance(GeoPoint p1, GeoPoint p2) {
        // Uses the spherical law of cosines on the two points' latitude and longitude, converted
        // to radians.
        double theta = p1.getLongitude() - p2.getLongitude();
        double dist = Math.sin(deg2rad(p1.getLatitude())) * Math.sin(deg2rad(p2.getLatitude()))
                + Math.cos(deg2rad(p1.getLatitude())) * Math.cos(deg2rad(p2.getLatitude()))
                * Math.cos(deg2rad(theta));
        // Rounding can push the cosine just past 1 or -1, where acos gives NaN, so it is clamped
        // first; for two equal points it clamps to 1, acos gives 0, and the result is "0.0".
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        // The arc in degrees is scaled by 60 and 1.1515 and then by 1.609344 into the unit that
        // the caller labels with the km string.
        dist = dist * 60 * 1.1515;
        double distMiles = dist * 1.609344;
        // Keeps two decimals; for example 12.3456 becomes 1234.56, rounds to 1235 and gives 12.35.
        distMiles = ((double) Math.round(distMiles * 100)) / 100;
        return String.valueOf(distMiles);
    }

    /**
     * Shared by renderDataOfLoad, which clears it and then builds the required-equipment text.
     */
    String equipmentsStrings = "";

    @OnClick(R.id.tv_add_another_email)
    protected void addAnotherEmail() {
        // The dialog gets this fragment and an empty runnable; the address it yields is stored
        // through setThirdEmail.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

            }
        };
        ((HomeActivity) getActivity()).ShowAddEmailFromLoadDetailsDialogue(runnable, this);
    }

    /**
     * Stores the address that acceptBid adds to the request whenever it is not empty.
     */
    public void setThirdEmail(String cmrThirdEmail) {
        this.cmrThirdEmail = cmrThirdEmail;
    }

    @OnClick(R.id.ll_more_details2)
    protected void showMoreDetails() {
        // The second "more details" control opens the same load-details section as the first.
        showLoadDetailsSection();
    }

    @OnClick(R.id.ll_reactivate)
    protected void reactivate() {
        // The dialog receives the bidded load and this fragment, and reActivateBidding then
        // forwards the load to the presenter.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {

            }
        };
        ((HomeActivity) getActivity()).ShowReActivateDialogueFromDetails(runnable, ((HomeActivity) getActivity()).getBiddedLoad(), this);
    }

    @OnClick(R.id.ll_delete)
    protected void deleteLoad() {
        // Asks the presenter to delete the load that the activity currently holds as its bidded
        // load.
        presenter.deleteLoad(((HomeActivity) getActivity()).getBiddedLoad());
    }

    public void reActivateBidding(SendSearchLoad sendSearchLoad) {
        presenter.activateBidding(sendSearchLoad);
    }

    /**
     * Converts degrees to radians for the trigonometric calls in calculateDistance; for example
     * 180 becomes π.
     */
    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    @Override
    public void mapInitialized(GeoCoordinate geoCoordinate) {

    }

    @Override
    public void updateMapByCenter(GeoPosition geoPosition) {

    }
}
