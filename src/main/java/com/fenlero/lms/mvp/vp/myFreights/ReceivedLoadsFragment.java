/*
 * Shows the loads offered to the user as a list, plus a detail panel for one load where the offer
 * can be accepted or rejected. onCreate builds the Dagger scope that injects the presenter and the
 * list adapter. onViewCreated then wires the adapter, asks the presenter for loads with an empty
 * search criteria, and starts with the detail panel hidden. The presenter answers through
 * renderAvailableFreights, and list clicks come back through the adapter listener methods, mainly
 * onShowDetails, which keeps the chosen load in sendSearchLoad for the accept and reject buttons.
 * Navigation, dialogs, lookup tables and the notification flag all come from the host activity,
 * which every such call casts to HomeActivity.
 */
package com.fenlero.lms.mvp.vp.myFreights;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetChangeOrder;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.FreightAvailableAdapterListener;
import com.fenlero.lms.listeners.ReceivedLoadsAdapterListener;
import com.fenlero.lms.mvp.vp.editFreight.EditFreightFragment;
import com.fenlero.lms.views.adapters.ReceivedLoadsAdapter;
import com.fenlero.lms.views.layoutMangers.AvailableVehiclesLLinearLayoutManager;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;

import java.util.List;

import javax.inject.Inject;

public class ReceivedLoadsFragment extends BaseFragment<ReceivedLoadsPresenter> implements ReceivedLoadsContract.MyFreightsView, FreightAvailableAdapterListener, ReceivedLoadsAdapterListener {
    @Inject
    ReceivedLoadsAdapter receivedLoadsAdapter;
    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, so the bound
     * views are only usable between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.rv_freights)
    protected RecyclerView rvFreights;
    @BindView(R.id.my_freights_progress)
    protected View progressView;
    @BindView(R.id.tv_loads_count)
    protected TextView tvLoadsCount;
    @BindView(R.id.tv_comp_name)
    TextView tvCompName;
    @BindView(R.id.tv_load)
    TextView tvLoadId;
    @BindView(R.id.tv_type)
    TextView tvStatus;
    @BindView(R.id.tv_price2)
    TextView tvPrice2;
    @BindView(R.id.tv_address_pickup)
    TextView tvAddressPickup;
    @BindView(R.id.tv_address_drop_off)
    TextView tvAddressDropoff;
    @BindView(R.id.tv_date_range_pickup2)
    TextView tvDateRangePickup2;
    @BindView(R.id.tv_time_range_pickup2)
    TextView tvTimeRangePpickup2;
    @BindView(R.id.tv_date_range_drop_off2)
    TextView tvDateRangeDropoff;
    @BindView(R.id.tv_time_range_drop_off2)
    TextView tvTimeRangeDropoff;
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
    @BindView(R.id.tv_package_type)
    TextView tvPackageType;
    @BindView(R.id.tv_loading_meter)
    TextView tvLoadingMeter;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_truck_type)
    TextView tvTruckType;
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
    @BindView(R.id.ll_trans)
    LinearLayout llTrans;
    @BindView(R.id.ll_pallet)
    LinearLayout llPallet;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_total_distance)
    TextView tvTotalDistance;


    /**
     * The load whose details are currently rendered; set by onShowDetails and read by the accept
     * and reject click handlers.
     */
    SendSearchLoad sendSearchLoad;
    View fragmentView;
    GetChangeOrder getChangeOrder;
    @BindView(R.id.ll_received_loads_details)
    LinearLayout llReceivedLoadsDetails;
    /**
     * equipmentsStrings is a field that outlives one render, so renderReceivedLoadsSection clears
     * it before building a new list.
     */
    String truckTypes = "", equipmentsStrings = "";
    /**
     * True while the detail panel is open; toggleReceivedLoadsSection flips it, and
     * hideReceivedLoadsSection forces it back to false.
     */
    Boolean receivedVisible = false;
    /**
     * Country names resolved from the lookups by id. If no lookup matches, the value from an
     * earlier render, or null on the first render, stays in place.
     */
    String countryPickup,countryDropoff;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the view is built, because setUpRecycler and loadAvailableFreights use
        // the injected adapter and presenter.
        configureScope();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (container != null) {
            // Clears whatever the container already holds, so the inflated layout is not stacked
            // on top of an older view.
            container.removeAllViews();
        }
        // attachToRoot is false because the framework adds the returned view to the container
        // itself.
        fragmentView = inflater.inflate(R.layout.fragment_received_loads, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            // Order matters here: the adapter is attached first, then loads are requested, then
            // the detail panel starts hidden with the toolbar and list showing.
            setUpRecycler();
            loadAvailableFreights();
            initReceivedLoadsSection();
        } else {
            setUpRecycler();
            loadAvailableFreights();
            initReceivedLoadsSection();
        }
        // When the activity says the user arrived from a notification, the detail panel opens
        // straight away for the activity's current load, and the empty-list message is hidden so
        // it does not show behind the panel.
        if (((HomeActivity) getActivity()).getComeFromNotificationToReceivedLoads()) {
            llNoData.setVisibility(View.GONE);
            onShowDetails(((HomeActivity) getActivity()).getCurrentLoad());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        // The action bar is rebuilt on every resume, because other screens share the activity's
        // bar and change it.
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
        // Posted to the UI thread because showProgress and hideProgress are part of the view
        // contract and may be called from presenter callbacks on other threads.
        getActivity().runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Visibility is set before the fade starts so a view being shown can fade in, and the
        // listener applies the same final state again once the fade ends.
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

    @Override
    public void setUpRecycler() {
        rvFreights.setAdapter(receivedLoadsAdapter);
        // A new layout manager is built on each call, so repeated setup replaces the old one and
        // does not stack it.
        rvFreights.setLayoutManager(new AvailableVehiclesLLinearLayoutManager(getContext()));
    }

    @Override
    public void loadAvailableFreights() {
        // An empty GetSearchCriteria is sent, so no filter is set on this side. Results arrive
        // later through renderAvailableFreights.
        presenter.getAvailableFreights(new GetSearchCriteria());
    }

    @Override
    public void renderAvailableFreights(List<SendSearchLoad> getSearchLoads) {
        // A null list and an empty list both show the no-data view in place of the list.
        if (getSearchLoads != null)
            if (getSearchLoads.size() == 0) {
                rvFreights.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            } else {
                rvFreights.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
                // The count goes in parentheses; for example, three loads show as "(3)".
                tvLoadsCount.setText("(" + String.valueOf(getSearchLoads.size()) + ")");

                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                    }
                });

                // Lookups and listeners are handed to the adapter before the list itself. This
                // fragment is passed as both listener arguments because it implements both adapter
                // listener interfaces.
                receivedLoadsAdapter.setLookups(((HomeActivity) getActivity()).getLookups());
                receivedLoadsAdapter.setOnItemClickListener(this, this);
                receivedLoadsAdapter.setTabCollection(getSearchLoads);
            }
        else {
            rvFreights.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void errorSearchFailure() {

    }

    @Override
    public void successSearch() {

    }

    @Override
    public void implementActionBarComponent() {
        // Builds the right-hand "add new" action as a plain TextView. Clicking it hides the
        // activity's right element and then opens the add-freight screen.
        TextView tv = new TextView(getActivity());
        tv.setText(getActivity().getString(R.string.add_new));
        tv.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity) getActivity()).hideRight();
                ((HomeActivity) getActivity()).navigateToAddFreight();
            }
        });
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights), tv, false, true);
    }

    protected void configureScope() {
        // Builds the fragment's component on top of an application-level component made from the
        // LmsApplication, then injects the fields marked @Inject. getActivity() must be non-null
        // here, which holds in onCreate after attachment.
        DaggerReceivedLoadsComponent.builder().lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication()))).receivedLoadsModule(new ReceivedLoadsModule(this)).build().inject(this);
        // The presenter is told about its view only after injection, since the presenter field is
        // filled by inject.
        presenter.setView(this);
    }

    @Override
    public void updateFreight(SendSearchLoad getSearchLoad) {

    }

    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void viewDetails(SendSearchLoad getSearchLoad) {
    }

    @Override
    public void viewBids(SendSearchLoad getSearchLoad) {

    }

    @Override
    public void viewOrder(SendSearchLoad getSearchLoad) {

    }

    @Override
    public void updatePickupComponentsFromHereMaps() {
    }

    @Override
    public void setupVehiclesPager() {
    }

    @Override
    public boolean checkPermission() {
        return false;
    }

    @Override
    public void onUpdateClicked(SendSearchLoad updateSearchLoad) {
        Bundle bundle = new Bundle();
        // The load's id travels to the edit screen as an int argument under the key "freightId".
        bundle.putInt("freightId", updateSearchLoad.getId());
        EditFreightFragment fragon = new EditFreightFragment();
        fragon.setArguments(bundle);
        ((HomeActivity) getActivity()).navigateToUpdateFreight(fragon);
    }

    @Override
    public void onClicked(SendSearchLoad editLoad) {
        ((HomeActivity) getActivity()).navigateToEditLoad(false);
    }

    @Override
    public void onNavigate(SendSearchLoad navigate) {
        ((HomeActivity) getActivity()).navigateToNav();
    }

    @OnClick(R.id.iv_arrow_back)
    protected void goBack() {
        // The back arrow goes to the notifications center when the screen was opened from a
        // notification, and to the pending freights list otherwise.
        boolean goodToGo = ((HomeActivity) getActivity()).getComeFromNotificationToReceivedLoads();
        if (goodToGo) {
            ((HomeActivity) getActivity()).navigateToNotificationsCenter("");
        } else {
            ((HomeActivity) getActivity()).navigateToMyFreightsPending();
        }
    }

    public void onCall(SendSearchLoad updateSearchLoad) {
    }

    public void onTrack(SendSearchLoad updateSearchLoad) {

    }

    public void onTrip(SendSearchLoad updateSearchLoad) {

    }

    @Override
    public void onUnAssignClicked(SendSearchLoad updateSearchLoad) {

    }

    @Override
    public void onAssignClicked(SendSearchLoad updateSearchLoad) {

    }

    @Override
    public void onChat(SendSearchLoad updateSearchLoad) {

    }

    @Override
    public void onConfirm(SendSearchLoad updateSearchLoad) {

    }

    @Override
    public void onViewDetailsClicked(SendSearchLoad updateSearchLoad) {

    }

    @Override
    public void onViewBidsClicked(SendSearchLoad updateSearchLoad) {

    }

    @Override
    public void onPostClicked(SendSearchLoad updateSearchLoad) {

    }

    @Override
    public void onStartClicked(SendSearchLoad updateSearchLoad) {

    }

    @Override
    public void onViewOrderClicked(SendSearchLoad updateSearchLoad) {

    }

    @Override
    public void onAcceptOffer(SendSearchLoad item) {
        // The status change is wrapped in a Runnable so it only runs if the user confirms the
        // activity's accept dialog, which is shown with the load id as text.
        Runnable action = new Runnable() {
            @Override
            public void run() {
                getChangeOrder = new GetChangeOrder();
                // Accepting sends the change order with status "ASSIGNED" for this load through
                // the presenter.
                getChangeOrder.setStatus("ASSIGNED");
                presenter.accept(getChangeOrder, item);
            }
        };
        ((HomeActivity) getActivity()).ShowConfirmAcceptOffer(action, String.valueOf(item.getId()));
    }

    @Override
    public void onRejectOffer(SendSearchLoad item) {
        // Rejection asks for no confirmation and sends status "REJECTED" with a fixed reason text
        // straight away.
        getChangeOrder = new GetChangeOrder();
        getChangeOrder.setStatus("REJECTED");
        getChangeOrder.setReason("Private Reason");
        presenter.reject(getChangeOrder, item);
    }

    @Override
    public void onShowDetails(SendSearchLoad details) {
        // The load is stored before toggling. Because toggling closes an open panel without
        // rendering, a second call while the panel is open hides it, and the stored load is still
        // replaced.
        sendSearchLoad = details;
        toggleReceivedLoadsSection(details);
    }

    protected void showSuccessAccept() {
        // After a successful accept, dismissing the success dialog moves the user to the pending
        // freights list.
        Runnable action = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).navigateToMyFreightsPending();
            }
        };

        ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.success_accept), action);
    }

    protected void showFailureAccept(String item) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.failure_accept));
    }

    protected void showSuccessReject() {
        // After a successful reject the user stays here, and dismissing the dialog requests the
        // list again so the rejected load can drop out.
        Runnable action = new Runnable() {
            @Override
            public void run() {
                loadAvailableFreights();
            }
        };

        ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.success_reject), action);
    }

    protected void showFailureReject(String item) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.failure_reject));
    }

    @OnClick(R.id.iv_x)
    protected void reject() {
        // Acts on the load last passed to onShowDetails; before any detail view has opened,
        // sendSearchLoad is null.
        onRejectOffer(sendSearchLoad);
    }

    @OnClick(R.id.tv_accept)
    protected void accept() {
        onAcceptOffer(sendSearchLoad);
    }

    protected void initReceivedLoadsSection() {
        hideReceivedLoadsSection();
    }

    protected void toggleReceivedLoadsSection(SendSearchLoad details) {
        // The panel covers the toolbar while open: the toolbar is hidden on open and shown again
        // on close. Content is rendered only when opening.
        if (!receivedVisible) {
            receivedVisible = true;
            toolbar.setVisibility(View.GONE);
            llReceivedLoadsDetails.setVisibility(View.VISIBLE);
            renderReceivedLoadsSection(details);
        } else {
            receivedVisible = false;
            toolbar.setVisibility(View.VISIBLE);
            llReceivedLoadsDetails.setVisibility(View.GONE);
        }
    }

    protected void hideReceivedLoadsSection() {
        receivedVisible = false;
        toolbar.setVisibility(View.VISIBLE);
        // Unlike the toggle, this also forces the list visible.
        rvFreights.setVisibility(View.VISIBLE);
        llReceivedLoadsDetails.setVisibility(View.GONE);
    }

    protected void renderReceivedLoadsSection(SendSearchLoad details) {
        // The company name is only written when the owner has a subscription; otherwise the text
        // left from an earlier render stays.
        if (details.getLoadOwner().getSubscription() != null)
            tvCompName.setText(details.getLoadOwner().getSubscription().getCompanyName());
        tvLoadId.setText("#" + details.getId());
        // The express flag is unboxed here and picks between the "express" and "standard" labels.
        tvStatus.setText(details.getExpress() ? ((HomeActivity) getActivity()).getResources().getString(R.string.express) : ((HomeActivity) getActivity()).getResources().getString(R.string.standard));
        if (details.getTotalDistance() != null) {
            tvTotalDistance.setText(details.getTotalDistance() + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.km));
        } else {
            // A missing distance is shown as "0" followed by the km label.
            tvTotalDistance.setText("0" + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.km));
        }
        tvPrice2.setText(((HomeActivity) getActivity()).getResources().getString(R.string.currency_euro) + details.getOwnPrice());
        // Linear scan over the country lookups, comparing int values of the ids. If several
        // entries share an id, the last match wins. Only the first pickup point is used, so the
        // load needs at least one pickup point and one dropoff point.
        for (int l = 0; l < ((HomeActivity) getActivity()).getLookups().getCountries().size(); l++) {
            if (((HomeActivity) getActivity()).getLookups().getCountries().get(l).getId().intValue() == details.getPickupPoints().get(0).getCountry().getId().intValue()) {
                countryPickup = ((HomeActivity) getActivity()).getLookups().getCountries().get(l).getValue();
            }
        }
        for (int l = 0; l < ((HomeActivity) getActivity()).getLookups().getCountries().size(); l++) {
            if (((HomeActivity) getActivity()).getLookups().getCountries().get(l).getId().intValue() == details.getDropoffPoints().get(0).getCountry().getId().intValue()) {
                countryDropoff = ((HomeActivity) getActivity()).getLookups().getCountries().get(l).getValue();
            }
        }
        // The address reads as "address1, zip city, country", using the country name resolved
        // above.
        tvAddressPickup.setText(details.getPickupPoints().get(0).getAddress1() + ", "
                + details.getPickupPoints().get(0).getZipCode() + " "
                + details.getPickupPoints().get(0).getCity() + ", "
               +countryPickup);
        tvAddressDropoff.setText(details.getDropoffPoints().get(0).getAddress1() + ", "
                        + details.getDropoffPoints().get(0).getZipCode() + " "
                        + details.getDropoffPoints().get(0).getCity() + ", "
                +countryDropoff);

        tvDateRangePickup2.setText(details.getPickupPoints().get(0).getFromTime().toString());
        tvTimeRangePpickup2.setText(getActivity().getResources().getString(R.string.to) + " " + details.getPickupPoints().get(0).getToTime());
        tvDateRangeDropoff.setText(details.getDropoffPoints().get(0).getFromTime().toString());
        tvTimeRangeDropoff.setText(getActivity().getResources().getString(R.string.to) + " " + details.getDropoffPoints().get(0).getToTime());
        // Size, width, height and piece count come only from the first item of the first pickup
        // point.
        tvLength.setText(String.valueOf((details.getPickupPoints().get(0).getPickupItems().get(0).getLength())));
        tvWidth.setText(String.valueOf((details.getPickupPoints().get(0).getPickupItems().get(0).getWidth())));
        tvHieght.setText(String.valueOf((details.getPickupPoints().get(0).getPickupItems().get(0).getHeight())));
        tvQuantity.setText(String.valueOf((details.getPickupPoints().get(0).getPickupItems().get(0).getPieces())));
        tvWeight.setText(String.valueOf((details.getWeight())));
        // The package type text is written only when a lookup id matches; with no match, the text
        // from the previous render stays.
        for (int l = 0; l < ((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().size(); l++) {
            if (((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(l).getId().intValue() == details.getLoadPackageType().getId().intValue()) {
                tvPackageType.setText(((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(l).getValue());
            }
        }
        if (details.getLoadingMeters() == null) {
            tvLoadingMeter.setText("");
        } else {
            // A non-null value is shown followed by the cm unit label; a null value clears the
            // text.
            tvLoadingMeter.setText(details.getLoadingMeters() + " " + getActivity().getResources().getString(R.string.cm));
        }
        tvNote.setText(details.getNotes());
        // Cleared first, so a load with no truck types, or none matching the lookups, shows empty
        // text.
        tvTruckType.setText("");
        if (!details.getTruckTypes().isEmpty()) {
            StringBuilder truckName = new StringBuilder();
            for (TruckType f : ((HomeActivity) getActivity()).getLookups().getVehiclesTypes()) {
                // Membership is tested with contains on a new object carrying only the lookup id,
                // so the match goes through that type's equals.
                if (details.getTruckTypes().contains(com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType.builder().id(f.getId()).build())) {
                    truckName.append(", ").append(f.getValue());
                }
            }
            // Each match is appended with a leading ", ", so the first two characters are cut off.
            // For example, ", Box, Tarp" becomes "Box, Tarp".
            if (truckName.length() > 2) {
                tvTruckType.setText(truckName.substring(2));
            }
        }
        equipmentsStrings = "";
        if(details.getEquipments()!=null){
        // The outer loop runs over the lookups, so names follow lookup order, not the load's
        // order. For example, lookups [Crane, Strap] and a load listing Strap then Crane give
        // "Crane, Strap". A null equipment list leaves the text empty.
        for (int m = 0; m < ((HomeActivity) getActivity()).getLookups().getEquipments().size(); m++) {
            for (int l = 0; l < details.getEquipments().size(); l++) {
                if (details.getEquipments().get(l).getId().intValue() == ((HomeActivity) getActivity()).getLookups().getEquipments().get(m).getId().intValue()) {
                if (equipmentsStrings.isEmpty()) {
                    equipmentsStrings += ((HomeActivity) getActivity()).getLookups().getEquipments().get(m).getValue();
                } else {
                    equipmentsStrings += ", " + ((HomeActivity) getActivity()).getLookups().getEquipments().get(m).getValue();
                }
            }
        }
        }
        }
        tvRequiredEquipment.setText(equipmentsStrings);
        // Each of the three options sets its icon either way, but its row is shown only when the
        // flag is true, so the cross icon is set on a hidden row.
        if (details.getRequireGps()) {
            ivGps.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
            llGps.setVisibility(View.VISIBLE);
        } else {
            ivGps.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
            llGps.setVisibility(View.GONE);
        }
        if (details.getAllowTransshipment()) {
            ivTransshipment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
            llTrans.setVisibility(View.VISIBLE);
        } else {
            ivTransshipment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
            llTrans.setVisibility(View.GONE);
        }
        if (details.getPalletExchange()) {
            ivPallet.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
            llPallet.setVisibility(View.VISIBLE);
        } else {
            ivPallet.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
            llPallet.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.iv_x_details)
    protected void backFromReceivedSection() {
        // Closes the detail panel directly instead of toggling, so the panel flag and views end up
        // in the closed state whatever they were before.
        hideReceivedLoadsSection();
    }

    // Great-circle distance in kilometres, rounded to two decimals
    public String calculateDistance(GeoPoint fromLocation, GeoPoint toLocation) {
        // theta is the longitude difference in degrees. dist is the spherical law of cosines,
        // which gives the cosine of the central angle between the two points.
        double theta = fromLocation.getLongitude() - toLocation.getLongitude();
        double dist = Math.sin(deg2rad(fromLocation.getLatitude())) * Math.sin(deg2rad(toLocation.getLatitude())) + Math.cos(deg2rad(fromLocation.getLatitude())) * Math.cos(deg2rad(toLocation.getLatitude())) * Math.cos(deg2rad(theta));
        // The cosine is clamped to the range from -1 to 1 because rounding can push it just past 1
        // for identical or very close points, and acos would then return NaN.
        dist = Math.acos(Math.max(-1.0, Math.min(1.0, dist)));
        dist = rad2deg(dist);
        // The angle in degrees is turned into nautical miles (60 per degree), then statute miles
        // (times 1.1515), then kilometres (times 1.609344), and is scaled by 100 for rounding. For
        // example, 1 degree gives 69.09 miles, about 111.1896 km, and 11118.96 after scaling.
        dist = dist * 60 * 1.1515 * 1.609344 * 100.0;
        // Rounding the scaled value and dividing by 100 keeps two decimals; in the 1 degree
        // example, 11119 / 100 gives 111.19.
        dist = Math.round(dist) / 100.0;
        return String.valueOf(dist);
    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }
}
