/*
 * Shows one received bid on a load, taken from HomeActivity's current bid, and lets the user chat
 * about it, dial the bidder, or accept or reject it. In onCreate, configureScope injects the
 * presenter through Dagger and gives it this view. onViewCreated then asks the presenter for the
 * bid's details by id, and renderBidData fills the header and bidder fields from a SendSearchBid.
 * The accept button opens an in-place panel filled by renderDateBeforeAcceptBid; its checkboxes
 * set flags that acceptBid and rejectBid copy into a GetAcceptBid sent through the presenter.
 * showBidActionSuccess and the two error methods show HomeActivity dialogs and then navigate to
 * another screen.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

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
import com.fenlero.lms.domain.model.getFromServerEvents.getBid.GetAcceptBid;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;
import com.fenlero.lms.helpers.ImageBuilder;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.mvp.vp.chat.chat.ChatActivity;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;

import timber.log.Timber;

/**
 * Acts as the presenter's view and as a MapUpdateCallBack. Every getActivity() result is cast to
 * HomeActivity, so the fragment must be hosted by HomeActivity or those calls throw
 * ClassCastException.
 */
public class BidsDetailsReceivedFragment extends BaseFragment<BidsDetailsReceivedPresenter> implements
        BidsDetailsReceivedContract.MyFreightsView, MapUpdateCallBack {

    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @BindView(R.id.iv_badge)
    ImageView ivBadge;

    @BindView(R.id.tv_date_time)
    TextView tvDateTime;

    @BindView(R.id.tv_bidder_name)
    TextView tvBidderName;

    @BindView(R.id.tv_vehicle_type)
    TextView tvVehicleType;
    @BindView(R.id.tv_comp_name)
    TextView tvCompName;

    @BindView(R.id.tv_company_email)
    TextView tvCompanyEmail;

    @BindView(R.id.tv_wharehouse)
    TextView tvWharehouse;
    @BindView(R.id.tv_company_type)
    TextView tvCompanyType;
    @BindView(R.id.tv_load_type)
    TextView tvLoadType;


    @BindView(R.id.tv_dropoff_date)
    TextView tvDropoffDate;

    @BindView(R.id.tv_pickup_date)
    TextView tvPickup_d_date;

    @BindView(R.id.tv_dropoff_date_reject)
    TextView tvDropoffDateReject;

    @BindView(R.id.tv_pickup_date_reject)
    TextView tvPickupDateReject;

    @BindView(R.id.tv_valid_to)
    TextView tvValidTo;

    @BindView(R.id.tv_valid_to_reject)
    TextView tvValidToReject;

    /**
     * Status header shown for any bid that is not rejected; renderBidData sets exactly one of the
     * two headers VISIBLE and the other INVISIBLE, so both keep their layout space.
     */
    @BindView(R.id.ll_header_accept)
    ConstraintLayout llHeaderAccept;

    /**
     * Status header shown only when the bid's status is exactly "REJECTED".
     */
    @BindView(R.id.ll_header_reject)
    ConstraintLayout llHeaderReject;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.tv_bid_value)
    TextView tvBidValue;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_price_reject)
    TextView tvPriceReject;
    @BindView(R.id.tv_note_bid_rejct)
    TextView tvNoteBidReject;
    @BindView(R.id.tv_note_bid)
    TextView tvNoteBid;


    @BindView(R.id.iv_insurance)
    ImageView ivInsurance;


    @BindView(R.id.iv_certified)
    ImageView ivCertified;

    @BindView(R.id.iv_transparent)
    ImageView ivTransparent;

    @BindView(R.id.ll_transparent)
    LinearLayout llTransparent;


    @BindView(R.id.ll_certified)
    LinearLayout llCertified;


    @BindView(R.id.ll_insurance)
    LinearLayout llInsurance;

    @BindView(R.id.tv_company_languages)
    TextView tvCompanyLanguages;


    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_fax)
    TextView tvFax;

    @BindView(R.id.tv_website)
    TextView tvWebsite;

    @BindView(R.id.tv_calls)
    TextView tvCalls;
    @BindView(R.id.tv_truck_type)
    TextView tvTruckType;
    @BindView(R.id.tv_add_another_email)
    TextView tvAddAnotherEmail;

    /**
     * Hidden while the accept-bid panel is open and shown again by hidePage or togglePage.
     */
    protected
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Accept-bid panel shown over the details; renderDateBeforeAcceptBid fills its fields each
     * time it opens.
     */
    @BindView(R.id.ll_accept_bid_section)
    LinearLayout llAcceptBidSection;

    /**
     * Scroll view holding the bid details; only togglePage hides it, while showAcceptBidPage and
     * hidePage leave it as it is.
     */
    @BindView(R.id.form)
    ScrollView form;

    @BindView(R.id.tv_total_distance)
    TextView tvTotalDistance;

    @BindView(R.id.tv_carrier_name)
    TextView tvCarrierName;

    @BindView(R.id.tv_carrier_type)
    TextView tvCarrierType;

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

    @BindView(R.id.iv_logo2)
    ImageView ivLogo2;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_rate_logist)
    TextView tvRateLogist;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_euro_warning)
    TextView tvEuroWarning;
    @BindView(R.id.tv_commercial_warning)
    TextView tvCommercialWarning;
    @BindView(R.id.tv_insurance_warning)
    TextView tvInsuranceWarning;
    @BindView(R.id.tv_note)
    TextView tvNoteAccept;

    @BindView(R.id.tv_your_email)
    TextView tvYourEmail;


    @BindView(R.id.tv_client_email)
    TextView tvClientEmail;

    @BindView(R.id.tv_load)
    TextView tvLoad;


    boolean isChInsuranceInformation;

    boolean isChCommercialRegister;


    boolean isChEuroTransparent;

    @BindView(R.id.tv_available_truckse)
    TextView tvAvailableTruckType;

    /**
     * Mirror the CMR and bill-of-loading checkboxes; unlike the isCh flags, both acceptBid and
     * rejectBid send these two.
     */
    boolean crmWithCompanyLog;

    boolean billWithCompanyLog;

    @BindView(R.id.tv_type)
    TextView tvLoadTypeAccept;


    @BindView(R.id.ch_bill_logo)
    AppCompatCheckBox chBillLogo;
    @BindView(R.id.ch_crm_logo)
    AppCompatCheckBox chCrmLogo;
    @BindView(R.id.ch_euro_transparent)
    AppCompatCheckBox chEuroTransparent;

    @BindView(R.id.progress_view)
    protected View progressView;

    @BindView(R.id.ch_commercial_register)
    AppCompatCheckBox chCommercialEegister;

    @BindView(R.id.ch_insurance_information)
    AppCompatCheckBox chInsuranceInformation;

    Intent intent;

    Intent intentChat;
    View fragmentView;

    Unbinder unbinder;

    /**
     * Overwritten on every chat() call from the stored login JSON.
     */
    UserLogin userLogin;
    /**
     * Both start empty; renderBidData appends matched lookup values to them, writing ", " before
     * every value after the first.
     */
    String availableTruckTypes = "";
    String languages = "";

    int chatLoadOwnerId = 0;
    int chatActionUserId = 0;
    /**
     * Recomputed on each chat() call; true when the logged-in user is the bidder.
     */
    Boolean bidder = false;
    /**
     * Tracks whether the accept panel is open; togglePage reads it to decide which way to switch.
     */
    boolean acceptBidPageVisible = false;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears whatever the container already holds so the new layout is not drawn on top of old
        // children; the inflate call passes false because the fragment framework attaches the
        // returned view itself.
        if (container != null) {
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.fragment_bids_details_received, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views once the view is gone.
        unbinder = ButterKnife.bind(this, fragmentView);

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fetches only on first creation; when the fragment is restored with saved state, no
        // request is made here.
        if (savedInstanceState == null) {
            loadBidDetails();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();

        // Builds the action bar on every resume, creating a new Add New button each time.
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
        // Unbinding here stops the fragment from holding bound views after its view hierarchy is
        // destroyed.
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
     * The contract's showProgress and hideProgress both go through showProgress(boolean).
     */
    @Override
    public void showProgress() {
        showProgress(true);
    }

    private void showProgress(final boolean show) {
        // Visibility and animation changes are posted to the UI thread, so the presenter can call
        // this from any thread.
        getActivity().runOnUiThread(() -> {
            // HONEYCOMB_MR2 is API 13, the first level with ViewPropertyAnimator; older devices
            // only switch visibility.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void showProgressApi13(final boolean show) {
        // Fade duration is the platform's short animation time.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set before the fade and again in onAnimationEnd. With show false, the view
        // becomes GONE at once, so the fade to alpha 0 runs on a view that is no longer drawn.
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate()
                .setDuration(shortAnimTime)
                .alpha(show ? 1 : 0)
                .setListener(new AnimatorListenerAdapter() {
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

    /**
     * The MapUpdateCallBack methods from here to errorSearchFailure, and the contract's list and
     * freight callbacks, have empty bodies, so those events do nothing on this screen.
     */
    @Override
    public void updateMap() {

    }

    @Override
    public void updateMapByCenter(GeoPosition geoPosition) {

    }

    @Override
    public void mapInitialized(GeoCoordinate geoCoordinate) {

    }

    @Override
    public void mapClicked(PointF point) {

    }

    @Override
    public void addressChanged(String address) {

    }

    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void showLoader() {

    }


    @Override
    public void setupVehiclesPager() {

    }

    @Override
    public void viewDetails(Freight spot) {

    }

    @Override
    public void viewBids(Freight spot) {

    }

    @Override
    public void viewOrder(Freight spot) {

    }


    protected void editLoad() {

    }

    protected void deleteLoad() {

    }

    @Override
    public void updateFreight(Freight freight) {

    }

    @Override
    public void errorSearchFailure() {

    }

    @Override
    public void loadBidDetails() {
        // With no current bid in HomeActivity, nothing is requested and the inflated layout stays
        // unfilled.
        if (((HomeActivity) (getActivity())).getCurrentBid() != null) {
            // The presenter takes the bid id as a string, for example id 17 is sent as "17".
            this.presenter.getBidDetails(String.valueOf(((HomeActivity) (getActivity())).getCurrentBid().getId()));
        }
    }

    @Override
    public void successSearch() {

    }

    protected void renderBidData(SendSearchBid bid) {
        // The logo URL is built from the bidder id, and Glide is given a 30000 ms timeout so a
        // slow image does not hang.
        Glide.with((HomeActivity) getActivity())
                .load(ImageBuilder.getSubscriptionImage(bid.getBidder().getId()))
                .apply(new RequestOptions().timeout(30000))
                .into(ivLogo);
        // The status check is exact and case-sensitive; every other value, including null-free
        // strings such as "ACCEPTED" or "PENDING", takes the accept branch.
        if (bid.getStatus().equals("REJECTED")) {
            llHeaderReject.setVisibility(View.VISIBLE);
            llHeaderAccept.setVisibility(View.INVISIBLE);
            // Shows the price, a space, then the currency_euro string; a price of 250 shows "250 "
            // followed by that string.
            tvPriceReject.setText(bid.getPrice() + " " + getActivity().getResources().getString(R.string.currency_euro));
            tvPickup_d_date.setText(bid.getLoad().getPickup().getFromTime().toString());
            tvDropoffDate.setText(bid.getLoad().getDropoff().getFromTime().toString());
            tvValidTo.setText(bid.getValidTo().toString());
            tvNoteBid.setText(bid.getNotes() == null ? "" : bid.getNotes());
            // Null notes give empty text and GONE; an empty but non-null note still leaves the
            // view VISIBLE.
            tvNoteBid.setVisibility(bid.getNotes() == null ? View.GONE : View.VISIBLE);

            if (!(bid.getTruckType() == null)) {
                for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                    if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId() == bid.getTruckType().getId()) {

                    }
                }
            }
        } else {
            llHeaderReject.setVisibility(View.INVISIBLE);
            llHeaderAccept.setVisibility(View.VISIBLE);
            tvBidValue.setText(bid.getPrice() + " " + getActivity().getResources().getString(R.string.currency_euro));
            tvPickup_d_date.setText(bid.getLoad().getPickup().getFromTime().toString());
            tvDropoffDate.setText(bid.getLoad().getDropoff().getFromTime().toString());
            // In this branch a missing validity date shows as empty text.
            tvValidTo.setText(bid.getValidTo() != null ? bid.getValidTo().toString() : "");
            tvNoteBid.setText(bid.getNotes() == null ? "" : bid.getNotes());
            tvNoteBid.setVisibility(bid.getNotes() == null ? View.GONE : View.VISIBLE);

            if (!(bid.getTruckType() == null)) {
                for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                    if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId() == bid.getTruckType().getId()) {

                    }
                }
            }
        }

        // Toolbar shows the load id with a hash, for example "#42".
        toolbarTitle.setText("#" + bid.getLoad().getId());
        tvBidderName.setText("(" + bid.getBidder().getFullName() + ")");
        // Scans the vehicle-type lookups for the bid's truck-type id. If several entries match,
        // the last one wins; with no match the text is left unchanged.
        if (!(bid.getTruckType() == null)) {
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId() == bid.getTruckType().getId()) {
                    tvVehicleType.setText(String.valueOf(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue()));
                }
            }
        }

        tvCompName.setText(bid.getBidder().getCompanyName());
        tvCompanyEmail.setText(bid.getBidder().getBidManagerEmail());
        // The warehouse and express flags each choose between two string resources.
        tvWharehouse.setText(bid.getBidder().getWarehouseAvailable() ? getActivity().getResources().getString(R.string.available) : getActivity().getResources().getString(R.string.unavailable));
        tvCompanyType.setText(bid.getBidder().getType());
        tvLoadType.setText(bid.getLoad().getExpress() ? getActivity().getResources().getString(R.string.express) : getActivity().getResources().getString(R.string.standard));

        // Each badge shows the right mark when its bidder flag is true and the wrong mark
        // otherwise.
        ivInsurance.setImageResource(bid.getBidder().getInsuranceConfirmed() ? R.drawable.right_mark : R.drawable.wrong_mark);
        ivCertified.setImageResource(bid.getBidder().getCertified() ? R.drawable.right_mark : R.drawable.wrong_mark);
        ivTransparent.setImageResource(bid.getBidder().getHasLicense() ? R.drawable.right_mark : R.drawable.wrong_mark);

        // A row is GONE when its flag is false. llTransparent and llInsurance both follow
        // getInsuranceConfirmed, and llCertified follows getCertified.
        llTransparent.setVisibility(bid.getBidder().getInsuranceConfirmed() ? View.VISIBLE : View.GONE);
        llCertified.setVisibility(bid.getBidder().getCertified() ? View.VISIBLE : View.GONE);
        llInsurance.setVisibility(bid.getBidder().getInsuranceConfirmed() ? View.VISIBLE : View.GONE);

        // Joins the names of the bidder's languages in lookup order, not in the bidder's order.
        // With lookups [1 German, 2 English] and bidder ids [2, 1], the text is "German, English".
        if (!(bid.getBidder().getCompanyLanguages() == null)) {
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getLanguages().size(); i++) {
                for (int j = 0; j < bid.getBidder().getCompanyLanguages().size(); j++) {
                    if (bid.getBidder().getCompanyLanguages().get(j).getId() == ((HomeActivity) getActivity()).getLookups().getLanguages().get(i).getId().intValue()) {
                        if (languages.isEmpty()) {
                            languages += ((HomeActivity) getActivity()).getLookups().getLanguages().get(i).getValue();
                        } else {
                            languages += ", " + ((HomeActivity) getActivity()).getLookups().getLanguages().get(i).getValue();
                        }
                    }
                }
            }
            tvCompanyLanguages.setText(languages);
        } else {
            // A bidder with no language list gets empty text rather than keeping the layout's
            // placeholder.
            tvCompanyLanguages.setText("");
        }

        tvPhone.setText(bid.getBidder().getCompanyContact().getMobile());
        tvEmail.setText(bid.getBidder().getBidManagerEmail());

        // The address line is written only when the address is non-null, as address, a comma, then
        // city; otherwise the layout text stays.
        if (bid.getBidder().getCompanyContact().getAddress() != null) {
            tvAddress.setText(bid.getBidder().getCompanyContact().getAddress() + ", " + bid.getBidder().getCompanyContact().getCity());
        }

        // The fax line is written only when the fax is non-null.
        if (bid.getBidder().getCompanyContact().getFax() != null) {
            tvFax.setText(bid.getBidder().getCompanyContact().getFax());
        }

        tvWebsite.setText(bid.getBidder().getCompanyContact().getWebsite());
        tvCalls.setText(bid.getBidder().getCompanyContact().getHotline());

        // Resolves the bid's truck-type id against the lookups and appends each match to
        // availableTruckTypes; with no truck type the view is not touched.
        if (!(bid.getTruckType() == null)) {
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId() == bid.getTruckType().getId()) {
                    if (availableTruckTypes.isEmpty()) {
                        availableTruckTypes += ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue();
                    } else {
                        availableTruckTypes += ", " + ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue();
                    }
                }
            }
            tvAvailableTruckType.setText(availableTruckTypes);
        }

    }

    @Override
    public void implementActionBarComponent() {
        // Builds the action bar's Add New button in code; it is handed to HomeActivity along with
        // the title.
        TextView btnAddNew = new TextView(getActivity());
        btnAddNew.setText(getActivity().getString(R.string.add_new));
        btnAddNew.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        // Tapping Add New hides the right-hand panel before navigating to add a freight.
        btnAddNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity) getActivity()).hideRight();
                ((HomeActivity) getActivity()).navigateToAddFreight();
            }
        });
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights), btnAddNew, false, true);
    }

    protected void configureScope() {
        // Builds the screen's Dagger component on top of an LmsComponent created from the
        // application, then injects the presenter field. This runs in onCreate, so the presenter
        // exists before onViewCreated calls loadBidDetails.
        DaggerBidsDetailsReceivedComponent.builder()
                .lmsComponent(
                        DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .bidsDetailsReceivedModule(new BidsDetailsReceivedModule(this)).build()
                .inject(this);
        // The view is set only after injection, because the presenter field is null before inject
        // runs.
        this.presenter.setView(this);
    }

    @OnClick(R.id.iv_back_arrow2)
    protected void back() {
        ((HomeActivity) getActivity()).navigateToMyBids();
    }

    @OnClick(R.id.iv_chat)
    void chat() {

        // The login model is stored as JSON and is parsed with Gson on each tap.
        userLogin = new Gson().fromJson(this.presenter.getPreference().getLoginModel(), UserLogin.class);

        intentChat = new Intent((HomeActivity) getActivity(), ChatActivity.class);

        // Both ids are unboxed with intValue so they are compared by value rather than as Integer
        // references.
        if (userLogin.getId().intValue() == ((HomeActivity) (getActivity())).getCurrentBid().getBidder().getId().intValue()) {
            bidder = true;
        } else {
            bidder = false;
        }

        // When the user is the bidder, the chat partner is the load owner; otherwise it is the
        // bidder. The extras carry the partner's name, Qblox id, email and company, plus the load
        // id.
        if (bidder) {
            intentChat.putExtra("name", ((HomeActivity) (getActivity())).getCurrentBid().getLoad().getLoadOwner().getFirstName() + " " +
                    ((HomeActivity) (getActivity())).getCurrentBid().getLoad().getLoadOwner().getLastName());
            intentChat.putExtra("userId", String.valueOf(((HomeActivity) (getActivity())).getCurrentBid().getLoad().getLoadOwner().getQbloxId()));
            intentChat.putExtra("email", ((HomeActivity) (getActivity())).getCurrentBid().getLoad().getLoadOwner().getUsername());
            intentChat.putExtra("compName", ((HomeActivity) (getActivity())).getCurrentBid().getLoad().getLoadOwner().getSubscription().getCompanyName());
            // The password extra is always put as an empty string.
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(((HomeActivity) (getActivity())).getCurrentBid().getLoad().getId()));
        } else {
            intentChat.putExtra("name", ((HomeActivity) (getActivity())).getCurrentBid().getBidder().getFullName());
            intentChat.putExtra("userId", String.valueOf(((HomeActivity) (getActivity())).getCurrentBid().getBidder().getQbloxId()));
            intentChat.putExtra("email", ((HomeActivity) (getActivity())).getCurrentBid().getBidder().getBidManagerEmail());
            intentChat.putExtra("compName", ((HomeActivity) (getActivity())).getCurrentBid().getBidder().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(((HomeActivity) (getActivity())).getCurrentBid().getLoad().getId()));
        }
        //going to chat activity
        startActivity(intentChat);
    }

    @OnClick(R.id.iv_telephone)
    void call() {
        // ACTION_DIAL opens the dialer with the bidder's mobile number filled in but does not
        // place the call.
        intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + ((HomeActivity) (getActivity())).getCurrentBid().getBidder().getCompanyContact().getMobile()));
        startActivity(intent);
    }


    @OnClick(R.id.tv_reject_bid)
    void reject() {
    }

    @OnClick(R.id.tv_accept)
    void accept() {
        // Opens the accept panel for HomeActivity's current bid.
        showAcceptBidPage(((HomeActivity) getActivity()).getCurrentBid());

    }

    protected void togglePage() {
        // Switches between the details and the accept panel, hiding the toolbar and form together
        // when the panel opens.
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

    protected void showAcceptBidPage(SendSearchBid bid) {
        // Opens the panel and hides the toolbar but leaves the form visible, then fills the panel
        // from the bid.
        acceptBidPageVisible = true;
        toolbar.setVisibility(View.GONE);
        llAcceptBidSection.setVisibility(View.VISIBLE);

        renderDateBeforeAcceptBid(bid);

    }

    @OnClick(R.id.iv_close)
    protected void hidePage() {
        // Reverses showAcceptBidPage only: the toolbar comes back and the panel goes, and the form
        // is not touched.
        acceptBidPageVisible = false;
        toolbar.setVisibility(View.VISIBLE);
        llAcceptBidSection.setVisibility(View.GONE);
    }

    @OnClick(R.id.tv_accept_bid)
    protected void acceptBid() {
        // Copies the checkbox flags into the request. Each flag defaults to false when its box was
        // never checked.
        GetAcceptBid model = new GetAcceptBid();
        if (crmWithCompanyLog) {
            model.setCMRRequired(true);
        } else {
            model.setCMRRequired(false);
        }

        if (billWithCompanyLog) {
            model.setBillOfLoadingRequired(true);
        } else {
            model.setBillOfLoadingRequired(false);
        }

        // The extra CMR email is sent only when setThirdEmail has stored a non-empty value.
        if (!cmrThirdEmail.equals("")) {
            model.setCmrThirdEmail(cmrThirdEmail);
        }
        // Sends status ACCEPTED together with the three confirmation flags through the presenter's
        // acceptBid, keyed by the current bid's id.
        model.setStatus("ACCEPTED");
        model.setEuroTransport(isChEuroTransparent);
        model.setCommertialRegisteration(isChCommercialRegister);
        model.setInsuranceConfirmation(isChInsuranceInformation);

        this.presenter.acceptBid(((HomeActivity) (getActivity())).getCurrentBid().getId(), model);

    }

    @OnClick(R.id.tv_reject_bid)
    protected void rejectBid() {
        // Rejection reuses GetAcceptBid and the presenter's acceptBid call; only the CMR and bill
        // flags and status REJECTED are set, so the confirmation flags and third email are left
        // out.
        GetAcceptBid model = new GetAcceptBid();
        if (crmWithCompanyLog) {
            model.setCMRRequired(true);
        } else {
            model.setCMRRequired(false);
        }

        if (billWithCompanyLog) {
            model.setBillOfLoadingRequired(true);
        } else {
            model.setBillOfLoadingRequired(false);
        }

        model.setStatus("REJECTED");
        this.presenter.acceptBid(((HomeActivity) (getActivity())).getCurrentBid().getId(), model);

    }

    protected void renderDateBeforeAcceptBid(SendSearchBid bid) {

        // Fills the accept panel from the bid. It also reads the login JSON again to show the
        // user's own email next to the bidder's.
        tvLoad.setText("#" + bid.getLoad().getId());
        tvLoadTypeAccept.setText(bid.getLoad().getExpress() ? getActivity().getResources().getString(R.string.express) :
                getActivity().getResources().getString(R.string.standard));
        Timber.d("ret logo 222222222 ********* : " + bid.getBidder().getLogo());
        // Distance comes from calculateDistance on the pickup and dropoff points, followed by a
        // space and the km string, for example "111.19 " plus that string.
        tvTotalDistance.setText(calculateDistance(bid.getLoad().getPickup().getGeoPoint(), bid.getLoad().getDropoff().getGeoPoint()) +
                " " + ((HomeActivity) getActivity()).getResources().getString(R.string.km));
        Glide.with((HomeActivity) getActivity())
                .load(ImageBuilder.getSubscriptionImage(bid.getBidder().getId()))
                .apply(new RequestOptions().timeout(30000))
                .into(ivLogo2);

        // A bidder with no company name is shown by full name and labelled with the self-employee
        // driver string; otherwise the panel shows the company name and the company label.
        tvCarrierName.setText(bid.getBidder().getCompanyName() == null ? bid.getBidder().getFullName() : bid.getBidder().getCompanyName());
        tvCarrierType.setText(bid.getBidder().getCompanyName() == null ? getActivity().getResources().getString(R.string.self_employee_driver) : getActivity().getResources().getString(R.string.company));
        // Missing ratings show as "0".
        tvRate.setText(bid.getBidder().getRating() == null ? "0" : String.valueOf(bid.getBidder().getRating()));
        tvRateLogist.setText(bid.getBidder().getLogistRating() != null ? String.valueOf(bid.getBidder().getLogistRating()) : "0");

        // Only the bidder's first available truck type is resolved; a null or empty list leaves
        // the text unchanged.
        if (!(bid.getBidder().getAvailableTruckTypes() == null || bid.getBidder().getAvailableTruckTypes().size() == 0)) {
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                if (bid.getBidder().getAvailableTruckTypes().get(0).getId() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {
                    tvTruckType.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
                }
            }

        }
        // Here the currency string comes before the price, while the header puts it after.
        tvPrice.setText(getActivity().getResources().getString(R.string.currency_euro) + bid.getPrice());
        tvDateTime.setText(bid.getPickupTimeFrom() != null ? bid.getPickupTimeFrom().toString() : "");
        tvNoteAccept.setText(bid.getNotes() != null ? bid.getNotes() : "");

        tvAddressPickup.setText(bid.getLoad().getPickup().getAddress1());

        // The times are joined with literal "from " and "to " prefixes using their toString form.
        tvDateRangePickup2.setText("from " + bid.getLoad().getPickup().getFromTime());
        tvTimeRangePickup2.setText("to " + bid.getLoad().getPickup().getToTime());


        tvAddressDropOff.setText(bid.getLoad().getDropoff().getAddress1());

        tvDateRangeDropOff2.setText("from " + bid.getLoad().getDropoff().getFromTime());
        tvRimeRangeDropOff2.setText("to " + bid.getLoad().getDropoff().getToTime());

        // This local variable shadows the userLogin field, so the field keeps whatever chat() last
        // stored.
        UserLogin userLogin = new Gson().fromJson(this.presenter.getPreference().getLoginModel(), UserLogin.class);
        Timber.d("ret Username : " + userLogin.getUsername());
        // A null username shows as empty text.
        tvYourEmail.setText(userLogin.getUsername() == null ? "" : userLogin.getUsername().toString());
        tvClientEmail.setText(bid.getBidder().getBidManagerEmail() != null ? bid.getBidder().getBidManagerEmail() : "");
    }

    @OnCheckedChanged(R.id.ch_crm_logo)
    protected void crmWithCompanyLog(CompoundButton buttonView, boolean isChecked) {
        // Stores the box state for acceptBid and rejectBid; the field keeps its value until the
        // box changes again.
        if (isChecked) {
            crmWithCompanyLog = true;
        } else {
            crmWithCompanyLog = false;
        }

    }

    @OnCheckedChanged(R.id.ch_bill_logo)
    protected void billWithCompanyLog(CompoundButton buttonView, boolean isChecked) {
        // Same pattern for the bill-of-loading box.
        if (isChecked) {
            billWithCompanyLog = true;
        } else {
            billWithCompanyLog = false;
        }
    }

    @OnCheckedChanged(R.id.ch_commercial_register)
    protected void commercialRegisterConcern(CompoundButton buttonView, boolean isChecked) {
        // Same pattern; only acceptBid sends this flag.
        if (isChecked) {
            isChCommercialRegister = true;
        } else {
            isChCommercialRegister = false;
        }

    }

    @OnCheckedChanged(R.id.ch_insurance_information)
    protected void insuranceInformation(CompoundButton buttonView, boolean isChecked) {
        // Same pattern; only acceptBid sends this flag.
        if (isChecked) {
            isChInsuranceInformation = true;
        } else {
            isChInsuranceInformation = false;
        }

    }

    @OnCheckedChanged(R.id.ch_euro_transparent)
    protected void euroTransparent(CompoundButton buttonView, boolean isChecked) {
        // Same pattern; only acceptBid sends this flag.
        if (isChecked) {
            isChEuroTransparent = true;
        } else {
            isChEuroTransparent = false;
        }

    }

    protected void showBidActionSuccess(String message) {
        // Passed to HomeActivity's success dialog; it navigates to the pending freights screen.
        Runnable actionOnSuccess = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).navigateToMyFreightsPending();
            }
        };

        ((HomeActivity) getActivity()).ShowSuccessDialogue(message, actionOnSuccess);
    }

    protected void showBidActionError(String message) {
        // The message is parsed as a JSON error body, and only the first error's message is shown,
        // so the body must hold at least one error.
        ErrorExceptionLoginModel.ErrorExceptionLogin401Model errors = new Gson().fromJson(message, ErrorExceptionLoginModel.ErrorExceptionLogin401Model.class);
        ((HomeActivity) getActivity()).ShowErrorDialogue(errors.getErrors().get(0).getMessage());
    }

    protected void showBidActionUserError(String message) {
        // Like showBidActionError, but the dialog gets a Runnable that navigates to the profile
        // screen.
        Runnable actionOnError = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).navigateToProfile();
            }
        };
        ErrorExceptionLoginModel.ErrorExceptionLogin401Model errors = new Gson().fromJson(message, ErrorExceptionLoginModel.ErrorExceptionLogin401Model.class);
        ((HomeActivity) getActivity()).ShowErrorDialogueWithRunnable(errors.getErrors().get(0).getMessage(), actionOnError);
    }

    /**
     * Extra CMR recipient; an empty string means none, and acceptBid then leaves the field unset.
     */
    String cmrThirdEmail = "";

    @OnClick(R.id.tv_add_another_email)
    protected void addAnotherEmail() {
        // The Runnable passed to the dialog does nothing; the fragment itself is also passed, so
        // the dialog code can reach it.
        Runnable actionOnSuccess = new Runnable() {
            @Override
            public void run() {
            }
        };
        ((HomeActivity) getActivity()).ShowAddEmailDialogue(actionOnSuccess, this);

    }

    /**
     * Public so code outside this class can store the email that acceptBid later sends.
     */
    public void setThirdEmail(String cmrThirdEmail) {
        this.cmrThirdEmail = cmrThirdEmail;
    }

    /**
     * Tapping the view calls navigateToLoadDetailsBidding on HomeActivity.
     */
    @OnClick(R.id.iv_back_arrow2)
    void onBackClicked() {
        ((HomeActivity) getActivity()).navigateToLoadDetailsBidding();
    }

    // Great-circle distance (spherical law of cosines) in km, rounded to two decimals
    public String calculateDistance(GeoPoint from, GeoPoint to) {
        // One degree of arc is 60 nautical miles; ×1.1515 turns that into statute miles and
        // ×1.609344 into km, so 1° ≈ 111.19 km. Multiplying by 100, rounding and dividing by 100
        // keeps two decimals, e.g. 111.1897 → 11118.97 → 11119 → 111.19. For identical or
        // near-identical points, rounding error can push the acos argument just above 1, so it is
        // held to [-1, 1].
        double dLon = from.getLongitude() - to.getLongitude();
        // The acos argument is the law of cosines term, sin φ1·sin φ2 + cos φ1·cos φ2·cos Δλ, with
        // latitudes and the longitude difference converted to radians first.
        double dist = Math.acos(Math.max(-1.0, Math.min(1.0, Math.sin(deg2rad(from.getLatitude())) * Math.sin(deg2rad(to.getLatitude()))
                + Math.cos(deg2rad(from.getLatitude())) * Math.cos(deg2rad(to.getLatitude())) * Math.cos(deg2rad(dLon)))));

        // acos returns an angle in radians in [0, π], which becomes degrees in [0, 180], so the
        // largest result is 180 × 60 × 1.1515 × 1.609344 ≈ 20014.12 km.
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515 * 1.609344 * 100.0;
        dist = Math.round(dist);
        dist = dist / 100.0;
        // String.valueOf on a double always shows a decimal part, so identical points give "0.0"
        // and 111.19 gives "111.19".
        return String.valueOf(dist);
    }

    private double deg2rad(double deg) {
        // Converts degrees to radians, for example 180 becomes π.
        return deg * Math.PI / 180.0;
    }

    private double rad2deg(double rad) {
        // Converts radians to degrees, for example π becomes 180.
        return rad * 180.0 / Math.PI;
    }

}
