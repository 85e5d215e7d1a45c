/*
 * Displays one bid the user placed on a freight load, and lets the user cancel it, edit it or view
 * its route on a map. onCreate injects the presenter through configureScope, and onViewCreated
 * asks the presenter for the bid whose id comes from HomeActivity's current bid. renderBidData
 * fills the header, footers and price fields from a SendSearchBid, then fetches the full load over
 * Retrofit to fill truck types, dimensions and loading meters, and writes some of those values
 * back onto the bid's load. The route map is built on demand: viewRoute calls drawRoute, which
 * waits 500 ms on timerMap and then calls renderMap to build single-point pickup and dropoff lists
 * for RouteMapViewBidsDetails. Every HomeActivity cast assumes this fragment is hosted by that
 * activity.
 */
package com.fenlero.lms.mvp.vp.bidding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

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
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getBid.GetAcceptBid;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.Load;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.helpers.ImageBuilder;
import com.fenlero.lms.home.HomeActivity;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Serves as both the presenter's view and the map's update callback; many of the callbacks from
 * both interfaces are overridden with empty bodies further down.
 */
public class BidsDetailsFragment extends BaseFragment<BidsDetailsPresenter>
        implements BidsDetailsContract.MyFreightsView, MapUpdateCallBack {

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView, after which the
     * bound view fields must not be touched.
     */
    Unbinder unbinder;

    /**
     * Root of the inflated layout, used for the Snackbar anchor lookup and handed to
     * RouteMapViewBidsDetails in renderMap.
     */
    View fragmentView;

    @BindView(R.id.toolbar_title) TextView toolbarTitle;
    @BindView(R.id.toolbar) protected Toolbar toolbar;
    @BindView(R.id.tv_id) TextView tvId;

    @BindView(R.id.tv_bid_value) TextView tvBidValue;
    @BindView(R.id.tv_pickup_date) TextView tvPickup_d_date;
    @BindView(R.id.tv_dropoff_date) TextView tvDropoffDate;
    @BindView(R.id.tv_bidders_count) TextView tvBiddersCount;
    @BindView(R.id.tv_bid_status) TextView tvBidStatus;
    @BindView(R.id.tv_bid_status_rejected) TextView tvBidStatusRejected;
    @BindView(R.id.tv_valid_till) TextView tvValidTill;
    @BindView(R.id.tv_price) TextView tvPrice;
    @BindView(R.id.tv_comp_name) TextView tvCompName;
    @BindView(R.id.tv_load_type) TextView tvLoadType;
    @BindView(R.id.tv_distance) TextView tvDistance;
    @BindView(R.id.tv_address_pickup) TextView tvAddressPickup;
    @BindView(R.id.tv_date_range_pickup) TextView tvDateRangePickup;
    @BindView(R.id.tv_time_range_pickup) TextView tvTimeRangePickup;
    @BindView(R.id.tv_address_drop_off) TextView tvAddressDropoff;
    @BindView(R.id.tv_date_range_drop_off) TextView tvDateRangeDropoff;
    @BindView(R.id.tv_time_range_drop_off) TextView tvTimeRangeDropOff;
    @BindView(R.id.tv_valid_to) TextView tvValidTo;
    @BindView(R.id.tv_note) TextView tvNote;
    @BindView(R.id.tv_assigned_truck) TextView tvAssignedTruck;
    @BindView(R.id.tv_assign) TextView tvAssign;
    /**
     * Shows every matched truck type as a comma-separated list, while tvTruckType below shows only
     * the one at currentTruckIndex.
     */
    @BindView(R.id.tv_truck_type) TextView tvAvailableTruckType;

    @BindView(R.id.tv_truck_type2) TextView tvTruckType;
    @BindView(R.id.iv_gps) ImageView ivGps;
    @BindView(R.id.ll_gps) LinearLayout ll_gps;
    @BindView(R.id.iv_pallet) ImageView ivPallet;
    @BindView(R.id.ll_pallet) LinearLayout ll_pallet;
    @BindView(R.id.iv_transshipment) ImageView ivTransshipment;
    @BindView(R.id.ll_transshipment) LinearLayout ll_transshipment;
    @BindView(R.id.tv_weight) TextView tvWeight;
    @BindView(R.id.tv_width) TextView tvWidth;
    @BindView(R.id.tv_length) TextView tvLength;
    @BindView(R.id.tv_height) TextView tvHeight;
    @BindView(R.id.tv_quantity) TextView tvQuantity;
    @BindView(R.id.tv_loading_meter) TextView tvLoadingMeter;
    @BindView(R.id.tv_required_vehicle_equipment) TextView tvRequiredVehicleEquipment;
    @BindView(R.id.tv_features) TextView tvFeatures;
    @BindView(R.id.tv_hint_load) TextView tvHintLoad;
    @BindView(R.id.tv_package_type) TextView tvPackageType;
    @BindView(R.id.tv_trailer_type) TextView tvTrailerType;
    @BindView(R.id.iv_arrow) ImageView ivArrow;
    @BindView(R.id.progress_view) protected View progressView;

    /**
     * Not bound by ButterKnife; a new instance replaces this one each time renderMap runs.
     */
    RouteMapViewBidsDetails routeMapView;
    @BindView(R.id.ll_left) LinearLayout llLeft;
    @BindView(R.id.ll_right) LinearLayout llRight;
    @BindView(R.id.ll_map_section) LinearLayout llMapSection;
    @BindView(R.id.ll_more) LinearLayout llMore;
    @BindView(R.id.ll_post_options) LinearLayout llPostOptions;
    @BindView(R.id.ll_bid_status_accepted) LinearLayout ll_bid_status_accepted;
    @BindView(R.id.ll_accepted_bid_section) LinearLayout llAcceptedBidSection;
    @BindView(R.id.ll_footer_accepted) LinearLayout llFooterAccepted;
    @BindView(R.id.ll_footer_pending) LinearLayout llFooterPending;
    @BindView(R.id.ll_footer_rejected) LinearLayout llFooterRejected;
    @BindView(R.id.ll_header_accept) LinearLayout llHeaderAccept;
    @BindView(R.id.iv_truck) ImageView iv_truck;

    /**
     * Holds at most one pending map render, because drawRoute cancels the previous timer before it
     * schedules a new one; onDestroyView also cancels it.
     */
    Timer timerMap;
    /**
     * Both start at 0.0 and are used only as the GeoPoint passed to RouteMapViewBidsDetails in
     * renderMap.
     */
    Double lat = 0.0;
    Double lng = 0.0;
    /**
     * Rebuilt from scratch on every renderMap call, so each holds only the most recent route.
     */
    PickupPoint pickupPoint;
    DropoffPoint dropoffPoint;
    List<PickupPoint> pickupPoints;
    List<DropoffPoint> dropoffPoints;
    SendSearchLoad sendSearchLoad;
    /**
     * Index into the trucks list captured by the left and right arrow listeners; it is not reset
     * when a new response rebuilds that list.
     */
    int currentTruckIndex = 0;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run here, before onViewCreated, because loadBidDetails uses the injected presenter;
        // it also needs getActivity(), which is non-null once onAttach has run.
        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears any views already in the container before inflating, and inflates with
        // attachToRoot false because the fragment manager adds the returned view itself.
        if (container != null) {
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.fragment_bids_details, container, false);
        // Binding happens before the view is returned, so every @BindView field is set by the time
        // onViewCreated runs.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Loads only on first creation; when the fragment is restored with saved state, no request
        // is made here.
        if (savedInstanceState == null) {
            loadBidDetails();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
        // Runs on every resume, so the side panels stay hidden and the action bar is rebuilt
        // whenever the user comes back to this screen.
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
        // Cancelling first stops a pending TimerTask from calling renderMap after the views below
        // are unbound.
        if (timerMap != null) {
            timerMap.cancel();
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
     * Posts to the UI thread because callers include the Timer thread in drawRoute as well as the
     * Retrofit callbacks.
     */
    private void showProgress(boolean b) {
        getActivity().runOnUiThread(() -> {
            // From API 13 the progress view fades; on older devices it only switches visibility.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(b);
            } else {
                progressView.setVisibility(b ? View.VISIBLE : View.GONE);
            }
        });
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgressApi13(final boolean b) {
        // Platform short animation duration in milliseconds, used for the fade.
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Visibility is set at once and set again when the alpha animation ends, so the final
        // state is the same whether or not the animation completes.
        progressView.setVisibility(b ? View.VISIBLE : View.GONE);
        progressView.animate()
                .setDuration(shortAnimTime)
                .alpha(b ? 1 : 0)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        progressView.setVisibility(b ? View.VISIBLE : View.GONE);
                    }
                });
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }



    @Override
    public void errorSearchFailure() {
        // Marshals to the UI thread and anchors the Snackbar on the rv_freights view found in the
        // fragment's root.
        getActivity().runOnUiThread(()->
                Snackbar.make(fragmentView.findViewById(R.id.rv_freights), R.string.my_freight_failure_error, Snackbar.LENGTH_SHORT)
                        .show());
    }

    @Override
    public void loadBidDetails() {
        // The current bid's id is turned into a String for the presenter, e.g. id 42 becomes "42".
        presenter.getBidDetails(String.valueOf(((HomeActivity) getActivity()).getCurrentBid().getId()));
    }

    //#region rendering views
    protected void renderBidData(SendSearchBid load) {
        // show post info and footer with appropriate id
        if (load.getStatus().equals("ACCEPTED")) {
            // ACCEPTED shows the accept header, the accepted footer and the accepted sections,
            // PENDING shows only the pending footer, and any other status shows the rejected
            // footer labelled cancelled for "CANCELED" and rejected otherwise.
            llHeaderAccept.setVisibility(View.VISIBLE);

            llFooterAccepted.setVisibility(View.VISIBLE);
            llFooterRejected.setVisibility(View.GONE);
            llFooterPending.setVisibility(View.GONE);

            ll_bid_status_accepted.setVisibility(View.VISIBLE);
            llAcceptedBidSection.setVisibility(View.VISIBLE);

            // Pickup and dropoff dates come from each point's fromTime, printed through toString.
            tvPickup_d_date.setText(load.getLoad().getPickup().getFromTime().toString());
            tvDropoffDate.setText(load.getLoad().getDropoff().getFromTime().toString());
            tvValidTo.setText(load.getValidTo() == null ? "" : load.getValidTo().toString());
            tvNote.setText(load.getNotes() == null ? "" : load.getNotes());
            // The note view is hidden only when notes is null; an empty note still leaves it
            // visible.
            tvNote.setVisibility(load.getNotes() != null ? View.VISIBLE : View.GONE);
            if (load.getTruckType() != null) {
                // Scans the vehicle type lookups for an entry whose id matches the bid's truck
                // type; every match overwrites the text, so the last match wins, and if none
                // matches the view keeps its previous text.
                for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                    if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId() == load.getTruckType().getId()) {
                        tvAssignedTruck.setText(String.valueOf(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue()));
                    }
                }
            }

        } else if (load.getStatus().equals("PENDING")) {
            llFooterAccepted.setVisibility(View.GONE);

            llFooterRejected.setVisibility(View.GONE);
            llFooterPending.setVisibility(View.VISIBLE);
        } else {
            llFooterAccepted.setVisibility(View.GONE);

            llFooterRejected.setVisibility(View.VISIBLE);
            llFooterPending.setVisibility(View.GONE);
            if (load.getStatus().equals("CANCELED")) {
                tvBidStatusRejected.setText(getActivity().getResources().getString(R.string.cancelled));
            } else {
                tvBidStatusRejected.setText(getActivity().getResources().getString(R.string.rejected));
            }
        }

        // Title is "#" plus the load id plus a trailing space, e.g. load 123 gives "#123 ".
        toolbarTitle.setText("#" + load.getLoad().getId() + " ");
        // Price is joined to the currency_euro string with a space, e.g. 250 gives "250 " followed
        // by that string.
        tvBidValue.setText(load.getPrice() + " " + getActivity().getResources().getString(R.string.currency_euro));
        tvValidTill.setText(load.getValidTo() != null ? load.getValidTo().toString() : "");
        tvPrice.setText(load.getLoad().getOwnPrice() + " " + getActivity().getResources().getString(R.string.currency_euro));

        // Same four-way status split as above, applied here to the status label text.
        if (load.getStatus() != null) {
            if (load.getStatus().equals("ACCEPTED")) {
                tvBidStatus.setText(getActivity().getResources().getString(R.string.accepted));
            } else if (load.getStatus().equals("PENDING")) {
                tvBidStatus.setText(getActivity().getResources().getString(R.string.pending));
            } else if (load.getStatus().equals("CANCELED")) {
                tvBidStatus.setText(getActivity().getResources().getString(R.string.cancelled));
            } else {
                tvBidStatus.setText(getActivity().getResources().getString(R.string.rejected));
            }
        }
        // Bidders count and distance are read from HomeActivity's current bid rather than from the
        // bid passed in.
        tvBiddersCount.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentBid().getLoad().getBiddersCount()));
        tvCompName.setText(load.getBidder().getCompanyName());
        tvLoadType.setText(load.getLoad().getExpress() ? getActivity().getResources().getString(R.string.express) : getActivity().getResources().getString(R.string.standard));
        // A null total distance is shown as 0 followed by the km string.
        if (((HomeActivity) getActivity()).getCurrentBid().getLoad().getTotalDistance() != null) {
            tvDistance.setText(((HomeActivity) getActivity()).getCurrentBid().getLoad().getTotalDistance() + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.km));
        } else {
            tvDistance.setText(String.valueOf(0) + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.km));
        }
        tvAddressPickup.setText(String.valueOf(load.getLoad().getPickup().getAddress1()));
        tvDateRangePickup.setText(String.valueOf(load.getLoad().getPickup().getFromTime().toString()));
        tvTimeRangePickup.setText(getActivity().getResources().getString(R.string.to) + " " + load.getLoad().getPickup().getToTime().toString());
        tvAddressDropoff.setText(String.valueOf(load.getLoad().getDropoff().getAddress1()));
        tvDateRangeDropoff.setText(String.valueOf(load.getLoad().getDropoff().getFromTime()));
        tvTimeRangeDropOff.setText(getActivity().getResources().getString(R.string.to) + " " + load.getLoad().getDropoff().getToTime());

        // The spinner shown here is hidden in both onResponse and onFailure.
        showProgress();
        // detailed info
        RetrofitSignletone.getInstance().getClient()
                .create(SearchFreightsApiService.class)
                .getLoadByIdRetrofit(String.valueOf(load.getLoad().getId()), ((HomeActivity) getActivity()).getHeadersBearer())
                .enqueue(new Callback<SendSearchLoad>() {
                    @Override
                    public void onResponse(Call<SendSearchLoad> call, Response<SendSearchLoad> response) {
                        // The user may leave before the reply arrives; returning here stops any
                        // view or activity access on a detached fragment, leaving hideProgress
                        // uncalled.
                        if (getActivity() == null || getView() == null) {
                            return;
                        }
                        hideProgress();
                        if (response.isSuccessful()) {
                            try {
                                // Keeps each vehicle lookup whose id appears in the response's
                                // truck types, in lookup order; membership uses contains with an
                                // id-only getAddLoad.TruckType, so matching depends on that
                                // class's equals.
                                if (response.body().getTruckTypes() != null && !response.body().getTruckTypes().isEmpty()) {
                                    List<TruckType> trucks = new ArrayList<>();
                                    StringBuilder available = new StringBuilder();
                                    for (TruckType truck : ((HomeActivity) getActivity()).getLookups().getVehiclesTypes()) {
                                    if (response.body().getTruckTypes().contains(com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType.builder().id(truck.getId()).build())) {
                                        trucks.add(truck);
                                        // Every name is prefixed with ", " and the first two
                                        // characters are then cut, e.g. ", Van, Truck" becomes
                                        // "Van, Truck".
                                        available.append(", ").append(truck.getValue());
                                    }
                                }
                                if (available.length() > 2) {
                                    tvAvailableTruckType.setText(available.substring(2));
                                }
                                // If no lookup matched, trucks is empty and get(0) throws; the
                                // catch below logs it, and the arrow listeners are not set.
                                tvTruckType.setText(trucks.get(0).getValue());
                                Glide.with(getActivity().getApplicationContext())
                                        .load(ImageBuilder.getTruckImage(trucks.get(0).getId()))
                                        .into(iv_truck);

                                // Both listeners capture this response's trucks list; the guards
                                // keep currentTruckIndex within 0 to size-1, so arrows at either
                                // end do nothing.
                                llLeft.setOnClickListener(v -> {
                                    if (currentTruckIndex != 0) {
                                        currentTruckIndex--;
                                        tvTruckType.setText(trucks.get(currentTruckIndex).getValue());
                                        Glide.with(getActivity().getApplicationContext())
                                                .load(ImageBuilder.getTruckImage(trucks.get(currentTruckIndex).getId()))
                                                .into(iv_truck);
                                    }
                                });

                                llRight.setOnClickListener(v -> {
                                    if (currentTruckIndex < trucks.size() - 1) {
                                        currentTruckIndex++;
                                        tvTruckType.setText(trucks.get(currentTruckIndex).getValue());
                                        Glide.with(getActivity().getApplicationContext())
                                                .load(ImageBuilder.getTruckImage(trucks.get(currentTruckIndex).getId()))
                                                .into(iv_truck);
                                    }
                                });
                                } }
                            catch (Exception e) {
                                // A failure in the truck section is only logged, and the dimension
                                // fields below are still filled.
                                Timber.e(e);
                            }
                            // Width, length, height and pieces are taken from the first item of
                            // the first pickup point only.
                            tvWeight.setText(response.body().getWeight() + " " + getActivity().getResources().getString(R.string.tons));
                            tvWidth.setText(response.body().getPickupPoints().get(0).getPickupItems().get(0).getWidth() + " " + getActivity().getResources().getString(R.string.cm));
                            tvLength.setText(response.body().getPickupPoints().get(0).getPickupItems().get(0).getLength() + " " + getActivity().getResources().getString(R.string.cm));
                            tvHeight.setText(response.body().getPickupPoints().get(0).getPickupItems().get(0).getHeight() + " " + getActivity().getResources().getString(R.string.cm));
                            tvQuantity.setText(String.valueOf(response.body().getPickupPoints().get(0).getPickupItems().get(0).getPieces()));

                            // A null loading meters value blanks the field instead of printing
                            // "null".
                            if (response.body().getLoadingMeters() == null) {
                                tvLoadingMeter.setText("");
                            } else {
                                tvLoadingMeter.setText(response.body().getLoadingMeters() + " " + getActivity().getResources().getString(R.string.cm));
                            }
                            // update weight, loading meters and total distance of the bid's load
                            load.getLoad().setWeight(response.body().getWeight());
                            // Writing these fetched values onto the bid's load object shares them
                            // with any later code that holds the same instance.
                            load.getLoad().setLoadingMeters(response.body().getLoadingMeters());
                            load.getLoad().setTotalDistance(response.body().getTotalDistance());
                        }
                    }

                    @Override
                    public void onFailure(Call<SendSearchLoad> call, Throwable t) {
                        // A failed request only hides the spinner; no error is shown and the
                        // detail fields keep their previous text.
                        hideProgress();
                    }
                });
    }
    //#endregion rendering views

    @Override
    public void implementActionBarComponent() {
        // Builds a text action for the action bar; tapping it hides the right panel and opens the
        // add-freight screen.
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
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights), textView,false,true);
    }

    protected void configureScope() {
        // Builds the Dagger component from an LmsComponent created through DaggerService and a
        // BidsDetailsModule wrapping this view, and inject sets the presenter field.
        DaggerBidsDetailsComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .bidsDetailsModule(new BidsDetailsModule(this))
                .build().inject(this);
        // Links the presenter back to this view once it has been injected.
        presenter.setView(this);
    }

    @OnClick(R.id.ll_bid_back)
    protected void back(){((HomeActivity) getActivity()).navigateToMyBids();}

    /**
     * Stores the current bid again before navigating to the edit screen.
     */
    @OnClick({R.id.tv_edit_bid, R.id.iv_edit})
    protected void editBid(){
        ((HomeActivity) getActivity()).setCurrentBid(((HomeActivity) getActivity()).getCurrentBid());
        ((HomeActivity) getActivity()).navigateToEditBid();
    }

    @OnClick(R.id.tv_cancel_bid)
    protected void cancelBid() {
        // The cancel request is wrapped in a Runnable handed to the cancel dialog together with
        // the load id; when run, it sends a GetAcceptBid with status "CANCELED" through the
        // presenter.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                GetAcceptBid bid = new GetAcceptBid();
                bid.setStatus("CANCELED");
                presenter.cancelBid(((HomeActivity) getActivity()).getCurrentBid().getId(), bid);
            }
        };
        ((HomeActivity) getActivity()).ShowCancelBidDialogue(runnable, String.valueOf(((HomeActivity) getActivity()).getCurrentBid().getLoad().getId()));
    }

    /**
     * Shows a success dialog whose Runnable returns the user to the bids list.
     */
    protected void showBidActionSuccess(String status) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).navigateToMyBids();
            }
        };
        ((HomeActivity) getActivity()).ShowSuccessDialogue(status, runnable);
    }

    protected void showBidActionError(String message) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(message);
    }

    @OnClick(R.id.rl_menu_options)
    void viewMenu() {
        // The arrow is visible while the popup is open, and the dismiss listener hides it again.
        ivArrow.setVisibility(View.VISIBLE);
        // The ContextThemeWrapper applies the PopupMenu style to the popup, which is anchored on
        // llMore and aligned to the end.
        Context wrapper = new ContextThemeWrapper(getActivity(), R.style.PopupMenu);
        PopupMenu popup = new PopupMenu(wrapper, llMore);
        popup.inflate(R.menu.menu_bid_option);
        popup.setGravity(Gravity.END);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Known items return true to mark the click handled, and anything else returns
                // false.
                switch (item.getItemId()) {
                    case R.id.menu_view_route:
                        ivArrow.setVisibility(View.VISIBLE);
                        viewRoute();
                        return true;

                    case R.id.menu_call_manger:
                        ivArrow.setVisibility(View.VISIBLE);
                        callManager();
                        return true;

                    default:
                        return false;
                }
            }
        });
        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu popupMenu) {
                ivArrow.setVisibility(View.INVISIBLE);
            }
        });
        popup.show();
    }

    protected void callManager() {
    }

    /**
     * Hides the toolbar, shows the map section and draws the route of the current bid's load.
     */
    protected void viewRoute() {
        toolbar.setVisibility(View.GONE);
        llMapSection.setVisibility(View.VISIBLE);
        drawRoute(((HomeActivity) getActivity()).getCurrentBid().getLoad());
    }

    @OnClick(R.id.ll_back)
    protected void backFromMap(){
        // Undoes viewRoute's visibility changes; the map view and its state are left in place.
        toolbar.setVisibility(View.VISIBLE);
        llMapSection.setVisibility(View.GONE);
    }

    /**
     * Copies the load's single pickup and dropoff into new point objects, with each country
     * wrapped in a Country that carries only the id, so the map view can consume a SendSearchLoad.
     */
    protected void renderMap(Load postedLoad){
        pickupPoints = new ArrayList<>();
        dropoffPoints = new ArrayList<>();
        pickupPoint = new PickupPoint();
        pickupPoint.setGeoPoint(postedLoad.getPickup().getGeoPoint());
        pickupPoint.setToTime(postedLoad.getPickup().getToTime());
        pickupPoint.setFromTime(postedLoad.getPickup().getFromTime());
        pickupPoint.setAddress1(postedLoad.getPickup().getAddress1());
        pickupPoint.setZipCode(postedLoad.getPickup().getZipCode());
        pickupPoint.setCity(postedLoad.getPickup().getCity());
        Country country = new Country();
        country.setId(postedLoad.getPickup().getCountry());
        pickupPoint.setCountry(country);
        dropoffPoint = new DropoffPoint();
        dropoffPoint.setGeoPoint(postedLoad.getDropoff().getGeoPoint());
        dropoffPoint.setToTime(postedLoad.getDropoff().getToTime());
        dropoffPoint.setFromTime(postedLoad.getDropoff().getFromTime());
        dropoffPoint.setAddress1(postedLoad.getDropoff().getAddress1());
        dropoffPoint.setZipCode(postedLoad.getDropoff().getZipCode());
        dropoffPoint.setCity(postedLoad.getDropoff().getCity());
        Country countryD = new Country();
        countryD.setId(postedLoad.getDropoff().getCountry());
        dropoffPoint.setCountry(countryD);
        pickupPoints.add(pickupPoint);
        dropoffPoints.add(dropoffPoint);
        sendSearchLoad = new SendSearchLoad();
        sendSearchLoad.setPickupPoints(pickupPoints);
        sendSearchLoad.setDropoffPoints(dropoffPoints);
        // The map's GeoPoint comes from the lat and lng fields.
        GeoPoint geoPoint = GeoPoint.builder()
                .latitude(lat)
                .longitude(lng)
                .build();
        // This fragment is passed in two argument positions; a new map view is constructed on
        // every call.
        routeMapView = new RouteMapViewBidsDetails((HomeActivity) getActivity(), fragmentView, this, geoPoint, sendSearchLoad, this);
    }

    /**
     * Also sets the map header to "#" plus the load id, e.g. "#123".
     */
    protected void drawRoute(Load postedLoad) {
        toolbar.setVisibility(View.GONE);
        llMapSection.setVisibility(View.VISIBLE);
        tvId.setText("#"+postedLoad.getId());
        // Cancelling the old timer means repeated taps leave only one render pending.
        if (timerMap != null) {
            timerMap.cancel();
        }
        timerMap = new Timer();
        showProgress();
        // After 500 ms the task hides the spinner, which posts to the UI thread, and then calls
        // renderMap, which itself runs on the timer's thread.
        timerMap.schedule(new TimerTask() {
            @Override
            public void run() {
                hideProgress();
                renderMap(postedLoad);
            }
        }, 500);
    }

    /**
     * This and the other empty overrides below exist only to satisfy the view and map callback
     * interfaces.
     */
    @Override
    public void showLoader() {

    }

    @Override
    public void mapInitialized(GeoCoordinate geoCoordinate) {

    }

    @Override
    public void mapClicked(PointF pointF) {

    }

    @Override
    public void updateFreight(Freight freight) {

    }

    @Override
    public void successSearch() {

    }

    @Override
    public void updateMapByCenter(GeoPosition geoPosition) {

    }

    @Override
    public void viewBids(Freight freight) {

    }

    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void viewDetails(Freight freight) {

    }

    @Override
    public void setupVehiclesPager() {

    }

    @Override
    public void updateMap() {

    }

    @Override
    public void addressChanged(String tag) {

    }

    /**
     * Performs the same navigation to the bids list as back().
     */
    void onBackClicked(){
        ((HomeActivity) getActivity()).navigateToMyBids();
    }

    @Override
    public void viewOrder(Freight freight) {

    }

    @OnClick(R.id.tv_assign)
    protected void assign(){
    }

    protected void deleteLoad(){}

    protected void editLoad(){}
}
