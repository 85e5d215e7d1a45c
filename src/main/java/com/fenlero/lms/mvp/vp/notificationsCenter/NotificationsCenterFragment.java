/*
 * Shows the user's notifications in a list and reacts to a tap according to the notification's
 * type. Unread notifications are first marked read through the presenter, which is handed the
 * follow-up step as a Runnable; that step may open a load, show delivery and rating dialogues, or
 * open an overlay comparing an updated load with its original. The flow is: onCreate injects the
 * adapter and wires the presenter, onViewCreated attaches the recycler and requests the list, and
 * the presenter hands results back through renderNotificationCenter and renderUpdatedLoadDetails.
 * The fields currentSendNotification, sendUpdatedLoad, loadId and sendNotifications carry state
 * between the tap, the render and the accept or reject calls. The host must be HomeActivity,
 * because getActivity() is cast to it throughout.
 */
package com.fenlero.lms.mvp.vp.notificationsCenter;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.model.getFromServerEvents.GetActionTakenRead;
import com.fenlero.lms.domain.model.getFromServerEvents.getNotificationCenter.GetLoadUpdate;
import com.fenlero.lms.domain.model.getFromServerEvents.getRating.Review;
import com.fenlero.lms.domain.model.getFromServerEvents.getSettings.GetNotificationsSettings;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.SendNotification;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentNotifications.SendUpdatedLoad;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.NotificationsAdapterListener;
import com.fenlero.lms.mvp.vp.chat.chat.ChatActivity;
import com.fenlero.lms.views.adapters.NotificationsAdapter;
import com.fenlero.lms.views.layoutMangers.AvailableVehiclesLLinearLayoutManager;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * View of the notifications screen and click listener for its adapter. Every getActivity() cast
 * assumes HomeActivity, so hosting this fragment in any other activity throws ClassCastException
 * the first time a cast runs, which is already in onResume.
 */
public class NotificationsCenterFragment extends BaseFragment<NotificationsCenterPresenter> implements NotificationsCenterContract.NotificationsCenterView, NotificationsAdapterListener {

    /**
     * Root view inflated in onCreateView; the ButterKnife bindings below resolve against it.
     */
    View fragmentView;

    /**
     * Filled by configureScope during onCreate, so it already exists when setUpRecycler attaches
     * it in onViewCreated.
     */
    @Inject
    NotificationsAdapter notificationsAdapter;

    /**
     * ButterKnife views are bound in onCreateView and cleared by unbinder.unbind() in
     * onDestroyView. Code that touches them outside that window, such as a late presenter
     * callback, finds them null.
     */
    @BindView(R.id.notifications_progress)
    protected View progressView;
    @BindView(R.id.rv_notifications)
    protected RecyclerView rvNotifications;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;

    GetNotificationsSettings getNotificationsSettings;
    /**
     * Request body for read or action-taken changes. A fresh instance is built for each request,
     * with only the one flag that request needs set.
     */
    GetActionTakenRead getActionTakenRead;
    /**
     * Set only by showLoadUpdateSection. acceptUpdate, rejectUpdate, changeActionTaken and the
     * showSuccess methods dereference it, so they rely on the update overlay having been opened
     * first.
     */
    SendNotification currentSendNotification;
    /**
     * Null from the moment showLoadUpdateSection runs until renderUpdatedLoadDetails stores the
     * fetched details. Accept, reject, chat and call check it, so they do nothing while details
     * are still loading.
     */
    SendUpdatedLoad sendUpdatedLoad;
    SendSearchLoad sendSearchLoad, sendSearchLoadOld;
    GetLoadUpdate getLoadUpdate;

    /**
     * Views from here down to the "_old" group show the updated version of the load.
     */
    @BindView(R.id.tv_load)
    TextView tvLoadId;
    @BindView(R.id.tv_type)
    TextView tvStatus;
    @BindView(R.id.tv_total_distance)
    TextView tvTotalDistance;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_address_pickup)
    TextView tvAddressPickup;
    @BindView(R.id.tv_truck_type)
    TextView tvTruckType;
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
    @BindView(R.id.tv_loading_meter)
    TextView tvLoadingMeter;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_required_equipment)
    TextView tvRequiredEquipment;
    @BindView(R.id.iv_gps)
    ImageView ivGps;
    @BindView(R.id.iv_transshipment)
    ImageView ivTransshipment;
    @BindView(R.id.iv_pallet)
    ImageView ivPallet;
    @BindView(R.id.tv_package_type)
    TextView tvPackageType;
    @BindView(R.id.tv_truck_owner_name)
    TextView tvTruckOwnerName;

    /**
     * The "_old" views show the original load, side by side with the updated one.
     */
    @BindView(R.id.tv_load_old)
    TextView tvLoadIdOld;
    @BindView(R.id.tv_type_old)
    TextView tvStatusOld;
    @BindView(R.id.tv_total_distance_old)
    TextView tvTotalDistanceOld;
    @BindView(R.id.tv_price_old)
    TextView tvPriceOld;
    @BindView(R.id.tv_address_pickup_old)
    TextView tvAddressPickupOld;
    @BindView(R.id.tv_truck_type_old)
    TextView tvTruckTypeOld;
    @BindView(R.id.tv_address_drop_off_old)
    TextView tvAddressDropoffOld;
    @BindView(R.id.tv_date_range_pickup2_old)
    TextView tvDateRangePickup2Old;
    @BindView(R.id.tv_time_range_pickup2_old)
    TextView tvTimeRangePpickup2Old;
    @BindView(R.id.tv_date_range_drop_off2_old)
    TextView tvDateRangeDropoffOld;
    @BindView(R.id.tv_time_range_drop_off2_old)
    TextView tvTimeRangeDropoffOld;
    @BindView(R.id.tv_length_old)
    TextView tvLengthOld;
    @BindView(R.id.tv_width_old)
    TextView tvWidthOld;
    @BindView(R.id.tv_hieght_old)
    TextView tvHieghtOld;
    @BindView(R.id.tv_quantity_old)
    TextView tvQuantityOld;
    @BindView(R.id.tv_weight_old)
    TextView tvWeightOld;
    @BindView(R.id.tv_loading_meter_old)
    TextView tvLoadingMeterOld;
    @BindView(R.id.tv_note_old)
    TextView tvNoteOld;
    @BindView(R.id.tv_required_equipment_old)
    TextView tvRequiredEquipmentOld;
    @BindView(R.id.iv_gps_old)
    ImageView ivGpsOld;
    @BindView(R.id.iv_transshipment_old)
    ImageView ivTransshipmentOld;
    @BindView(R.id.iv_pallet_old)
    ImageView ivPalletOld;
    @BindView(R.id.tv_package_type_old)
    TextView tvPackageTypeOld;
    /**
     * Filled with the company name from the original load owner's subscription.
     */
    @BindView(R.id.tv_comp_name)
    TextView tvCompName;

    /**
     * Empty-state panel. It replaces the list when the list is null or empty, or when
     * errorSearchFailure runs.
     */
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    /**
     * Accept and reject are dimmed to 0.4 alpha once an action has been taken. The dimming is
     * visual only; acceptUpdate and rejectUpdate do the real gating by checking getActionTaken.
     */
    @BindView(R.id.ll_accept)
    LinearLayout llAccept;
    @BindView(R.id.ll_reject)
    LinearLayout llReject;
    /**
     * Overlay with the update comparison. The toolbar is hidden while it is visible and restored
     * by closeUpdateLoad.
     */
    @BindView(R.id.ll_update_loads_details)
    LinearLayout llUpdateLoadsDetails;
    /**
     * Arrow rotated to 90 or -90 degrees by toggleOldLoad to match whether the original-load panel
     * is shown.
     */
    @BindView(R.id.iv_toggle)
    ImageView ivToggle;
    @BindView(R.id.ll_old_load)
    LinearLayout llOldLoad;

    /**
     * Set on every tap to the notification's load id, then replaced by the original load's id in
     * renderUpdatedLoadDetails; accept and reject send whichever value came last.
     */
    Integer loadId;
    /**
     * The equipment strings are rebuilt on each render. The country fields are cleared on each
     * render.
     */
    String countryDropoff, countryPickup, countryPickupOld, countryDropoffOld, truckTypes = "", equipmentsStrings = "", truckTypesOld = "", equipmentsStringsOld = "";
    /**
     * The last non-empty list given to renderNotificationCenter. An empty or null list leaves the
     * previous one here. updateAfterRead and the showSuccessUpdate methods iterate it without a
     * null check, so a non-empty list must have been rendered first.
     */
    List<SendNotification> sendNotifications;

    /**
     * Returned by ButterKnife.bind in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Intents kept as fields only between being built and passed to startActivity.
     */
    Intent intent, intentChat;

    /**
     * Starts true, meaning the original-load panel counts as open, so the first toggle tap hides
     * it.
     */
    Boolean openedOldLoad = true;
    /**
     * The last post-read follow-up handed to the presenter; each tap that marks a notification
     * read overwrites it.
     */
    Runnable runnable;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run here, before onViewCreated: setUpRecycler needs the injected adapter, and
        // loadNotificationCenter needs a presenter that already has its view. getActivity() is
        // non-null by onCreate, which the application lookup needs.
        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Clears whatever the container already holds before this fragment's view is inflated into
        // it.
        if (container != null) {
            container.removeAllViews();
        }

        // attachToRoot is false, because the fragment framework adds the returned view to the
        // container itself.
        fragmentView = inflater.inflate(R.layout.fragment_notifications, container, false);
        // Binding has to follow inflation; every @BindView field and @OnClick handler resolves
        // against fragmentView.
        unbinder = ButterKnife.bind(this, fragmentView);

        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Recycler setup and loading run on every view creation, including recreation from saved
        // state.
        setUpRecycler();
        loadNotificationCenter();
    }

    @Override
    public void onResume() {
        // Runs on every resume, so the host's side toolbar items are hidden again after returning
        // from another screen, and the action bar is rebuilt by implementActionBarComponent.
        super.onResume();
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity)getActivity()).hideLeft();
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
        // Unbinds after super; from here on the bound views are null until onCreateView binds them
        // again.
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
        // Public form used by the presenter; showProgress(false) through hideProgress undoes it.
        showProgress(true);
    }

    private void showProgress(final boolean show) {

        // Posts to the UI thread so the presenter may call this from any thread. getActivity()
        // must be non-null here, or the call throws before anything is posted.
        getActivity().runOnUiThread(() -> {
            // On Honeycomb MR2 we have the ViewPropertyAnimator APIs, which allow
            // for very easy animations. If available, use these APIs to fade-in
            // the progress spinner.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void showProgressApi13(final boolean show) {

        // Fade length comes from the platform's short animation time resource.
        int animationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Visibility is applied before the fade and again in onAnimationEnd. setListener replaces
        // the listener for later animations on this view, so when show and hide calls overlap, the
        // last call's end state is the one re-applied.
        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(animationDuration).alpha(show ? 1 : 0)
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

        // The adapter is attached first and the layout manager second; the recycler lays out
        // nothing until it has both.
        rvNotifications.setAdapter(notificationsAdapter);
        rvNotifications.setLayoutManager(new AvailableVehiclesLLinearLayoutManager(getContext()));
    }

    @Override
    public void errorSearchFailure() {
        // A failed search shows the empty-state panel instead of the list, the same as a null or
        // empty result.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rvNotifications.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void successSearch() {

    }

    @Override
    public void loadNotificationCenter() {

        // Only starts the request; the result comes back through renderNotificationCenter, and
        // failures come back through errorSearchFailure.
        presenter.loadNotificationCenter();
    }

    @Override
    public void renderNotificationCenter(List<SendNotification> sendNotificationList) {

        // Three cases: null shows the empty state, a non-empty list is stored and shown, and an
        // empty list also shows the empty state but keeps the previously stored list in
        // sendNotifications.
        if(sendNotificationList == null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rvNotifications.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                }
            });
        } else if(sendNotificationList.size() != 0){

            sendNotifications = sendNotificationList;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rvNotifications.setVisibility(View.VISIBLE);
                    llNoData.setVisibility(View.GONE);
                }
            });

            // Registered again on every non-empty render, on the calling thread, so taps always
            // reach onNotifcationClicked.
            notificationsAdapter.setOnItemClickListener(this);
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The adapter's data is replaced on the UI thread, because list changes that
                    // affect a RecyclerView must happen there. The same list object is kept in
                    // sendNotifications, so later flag changes on its items show up on the next
                    // render.
                    notificationsAdapter.setTabCollection(sendNotificationList);
                }
            });

            // Logs each notification's id and contents for debugging; it has no effect on the UI.
            for(int i=0; i<sendNotificationList.size(); i++) {
                Timber.d("ret sendNotificationList : " + sendNotificationList.get(i).getId() + " - " + sendNotificationList.get(i).getContents());
            }
        } else{
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    rvNotifications.setVisibility(View.GONE);
                    llNoData.setVisibility(View.VISIBLE);
                }
            });
        }
    }

    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void implementActionBarComponent() {

        // A new "add new" TextView is built on each resume. Tapping it hides the host's right item
        // and navigates to the add-freight screen.
        TextView addButton = new TextView(getActivity());
        addButton.setText(getActivity().getString(R.string.add_new));
        addButton.setTextColor(ContextCompat.getColor(getActivity(), R.color.baby_blue));
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity)getActivity()).hideRight();
                ((HomeActivity) getActivity()).navigateToAddFreight();
            }
        });
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights), addButton, false, true);

    }

    protected void configureScope() {

        // Builds the screen's Dagger component from an LmsComponent created on the application
        // module, plus a NotificationsCenterModule that receives this fragment as its view, then
        // injects this fragment's @Inject fields.
        DaggerNotificationsCenterComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .notificationsCenterModule(new NotificationsCenterModule(this))
                .build()
                .inject(this);

        // Links the presenter back to this view. It must come after inject, so the presenter it is
        // called on is the injected one.
        presenter.setView(this);
    }

    /**
     * Dispatches on the notification type string. For unread notifications it builds a read-only
     * GetActionTakenRead and calls changeToRead, passing the follow-up as a Runnable, so when and
     * whether the follow-up runs is up to the presenter. For read notifications the follow-up runs
     * directly. Types not listed do nothing, and a null type throws NullPointerException at the
     * first equals.
     */
    @Override
    public void onNotifcationClicked(SendNotification sendNotification) {

        // Stored before dispatch, so loadId reflects the latest tap even for types that only mark
        // the notification read.
        loadId = sendNotification.getLoadId();

        // Accepted bid: opens the load through getLoadById with the tag "BID_ACCEPTED", after
        // marking it read if it is still unread.
        if(sendNotification.getNotificationType().equals("BID_ACCEPTED")) {

            if(!sendNotification.getReaded()) {

                // The Runnable captures sendNotification, so the follow-up uses the notification
                // that was tapped even if another tap replaces the runnable field.
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        presenter.getLoadById(String.valueOf(sendNotification.getLoadId()), "BID_ACCEPTED");
                    }
                };

                // Only readed is set on this body; the action-taken flag is sent separately by
                // changeActionTaken.
                getActionTakenRead = new GetActionTakenRead();
                getActionTakenRead.setReaded(true);
                presenter.changeToRead(sendNotification.getId(), getActionTakenRead, sendNotification, runnable);
            } else {

                presenter.getLoadById(String.valueOf(sendNotification.getLoadId()), "BID_ACCEPTED");
            }
        } else if(sendNotification.getNotificationType().equals("SHIPMENT_REQUEST_ACCEPTED")) {

            // For this type, and for the other types below whose Runnable is empty, a tap only
            // marks the notification read; a tap on one that is already read does nothing.
            if(!sendNotification.getReaded()) {

                // The empty Runnable is still passed in, because changeToRead takes a follow-up
                // for every type.
                runnable = new Runnable() {
                    @Override
                    public void run() {}
                };

                getActionTakenRead = new GetActionTakenRead();
                getActionTakenRead.setReaded(true);
                presenter.changeToRead(sendNotification.getId(), getActionTakenRead, sendNotification, runnable);
            }
        } else if(sendNotification.getNotificationType().equals("BID_REJECTED")) {

            if(!sendNotification.getReaded()) {

                runnable = new Runnable() {
                    @Override
                    public void run() {}
                };

                getActionTakenRead = new GetActionTakenRead();
                getActionTakenRead.setReaded(true);
                presenter.changeToRead(sendNotification.getId(), getActionTakenRead, sendNotification, runnable);
            }
        } else if(sendNotification.getNotificationType().equals("BID_RECEIVED")) {

            if(!sendNotification.getReaded()) {

                runnable = new Runnable() {
                    @Override
                    public void run() {}
                };

                getActionTakenRead = new GetActionTakenRead();
                getActionTakenRead.setReaded(true);
                presenter.changeToRead(sendNotification.getId(), getActionTakenRead, sendNotification, runnable);
            }
        } else if(sendNotification.getNotificationType().equals("SHIPMENT_REQUEST")) {

            // Shipment request: the same pattern as BID_ACCEPTED, using the tag
            // "SHIPMENT_REQUEST".
            if(!sendNotification.getReaded()) {

                runnable = new Runnable() {
                    @Override
                    public void run() {

                        presenter.getLoadById(String.valueOf(sendNotification.getLoadId()), "SHIPMENT_REQUEST");
                    }
                };

                getActionTakenRead = new GetActionTakenRead();
                getActionTakenRead.setReaded(true);
                presenter.changeToRead(sendNotification.getId(), getActionTakenRead, sendNotification, runnable);
            } else {

                presenter.getLoadById(String.valueOf(sendNotification.getLoadId()), "SHIPMENT_REQUEST");
            }
        } else if(sendNotification.getNotificationType().equals("SHIPMENT_UPDATE")) {

            // Load update: an unread one opens the comparison overlay after being marked read,
            // whatever its action state. A read one opens it only while no action has been taken,
            // so a read, already answered update does nothing when tapped.
            if(!sendNotification.getReaded()) {

                runnable = new Runnable() {
                    @Override
                    public void run() {

                        showLoadUpdateSection(sendNotification);
                    }
                };

                getActionTakenRead = new GetActionTakenRead();
                getActionTakenRead.setReaded(true);
                presenter.changeToRead(sendNotification.getId(), getActionTakenRead, sendNotification, runnable);
            } else if(!sendNotification.getActionTaken()) {

                showLoadUpdateSection(sendNotification);
            }
        } else if(sendNotification.getNotificationType().equals("SHIPMENT_UPDATES_ACCEPTED")) {

            if(!sendNotification.getReaded()) {

                runnable = new Runnable() {
                    @Override
                    public void run() {}
                };

                getActionTakenRead = new GetActionTakenRead();
                getActionTakenRead.setReaded(true);
                presenter.changeToRead(sendNotification.getId(), getActionTakenRead, sendNotification, runnable);
            }
        } else if(sendNotification.getNotificationType().equals("SHIPMENT_UPDATES_REJECTED")) {

            if(!sendNotification.getReaded()) {

                runnable = new Runnable() {
                    @Override
                    public void run() {}
                };

                getActionTakenRead = new GetActionTakenRead();
                getActionTakenRead.setReaded(true);
                presenter.changeToRead(sendNotification.getId(), getActionTakenRead, sendNotification, runnable);
            }
        } else if(sendNotification.getNotificationType().equals("SHIPMENT_REQUEST_REJECTED")) {

            if(!sendNotification.getReaded()) {

                runnable = new Runnable() {
                    @Override
                    public void run() {}
                };

                getActionTakenRead = new GetActionTakenRead();
                getActionTakenRead.setReaded(true);
                presenter.changeToRead(sendNotification.getId(), getActionTakenRead, sendNotification, runnable);
            }
        } else if(sendNotification.getNotificationType().equals("SHIPMENT_REQUEST_CANCELLED")) {

            // A cancelled shipment request fetches the load with the tag "cancel_order", both
            // after marking read and on later taps.
            if(!sendNotification.getReaded()) {

                runnable = new Runnable() {
                    @Override
                    public void run() {

                        presenter.getLoadById(String.valueOf(sendNotification.getLoadId()), "cancel_order");
                    }
                };

                getActionTakenRead = new GetActionTakenRead();
                getActionTakenRead.setReaded(true);
                presenter.changeToRead(sendNotification.getId(), getActionTakenRead, sendNotification, runnable);
            } else {

                presenter.getLoadById(String.valueOf(sendNotification.getLoadId()), "cancel_order");
            }
        } else if(sendNotification.getNotificationType().equals("LOAD_DELIVERED")) {

            // Delivered load: the delivery dialogue is shown at once on every tap, without waiting
            // for the read request, which only runs when the notification is unread.
            if(!sendNotification.getReaded()) {

                runnable = new Runnable() {
                    @Override
                    public void run() {}
                };

                getActionTakenRead = new GetActionTakenRead();
                getActionTakenRead.setReaded(true);
                presenter.changeToRead(sendNotification.getId(), getActionTakenRead, sendNotification, runnable);
            }

            // Closing the delivery dialogue opens the rating dialogue for the same load and
            // company, and passes this fragment to it; sendRating here forwards a submitted rating
            // to the presenter.
            Runnable closeAction = new Runnable() {
                @Override
                public void run() {

                    ((HomeActivity) getActivity()).showRatingDialogue(sendNotification.getLoadId(), sendNotification.getCompanyName(), NotificationsCenterFragment.this);
                }
            };
            ((HomeActivity)getActivity()).showDeliveryDialogue(closeAction, sendNotification.getLoadId(), sendNotification.getCompanyName());

        } else if(sendNotification.getNotificationType().equals("NEAR_LOAD_ADDED")) {

            // Nearby load: fetched straight through Retrofit with the host's bearer headers,
            // without going through the presenter, and without marking the notification read.
            showProgress();
            RetrofitSignletone.getInstance().getClient().create(SearchFreightsApiService.class)
                    .getLoadByIdRetrofit(String.valueOf(sendNotification.getLoadId()), ((HomeActivity)getActivity()).getHeadersBearer())
                    .enqueue(new Callback<SendSearchLoad>() {
                        @Override
                        public void onResponse(Call<SendSearchLoad> call, Response<SendSearchLoad> response) {
                            // The response can arrive after the fragment is detached. It is
                            // dropped in that case, and the progress view is left as it is.
                            if (getActivity() == null) {
                                return;
                            }
                            hideProgress();
                            // A non-successful HTTP response only hides the progress view and
                            // shows nothing to the user.
                            if (response.isSuccessful()) {

                                // Only an unassigned load opens details. It is stored on the host
                                // as both the bidded and the current load, with the source set to
                                // "Available", before navigating.
                                if (response.body().getStatus().equals("UNASSIGNED")) {
                                    ((HomeActivity) getActivity()).setComeFromStatusOfLoad("Available");
                                    ((HomeActivity) getActivity()).setBiddedLoad(response.body());
                                    ((HomeActivity) getActivity()).setCurrentLoad(response.body());
                                    ((HomeActivity) getActivity()).navigateToLoadDetails();
                                }else {

                                    // Any other status shows a short toast built from the
                                    // "unavailable" and "load" strings joined by a space.
                                    Toast.makeText(getActivity(), getActivity().getResources().getString(R.string.unavailable) + " " +
                                             getActivity().getResources().getString(R.string.load) , Toast.LENGTH_SHORT).show();
                                }
                            }
                        }

                        @Override
                        public void onFailure(Call<SendSearchLoad> call, Throwable t) {
                            if (getActivity() == null) {
                                return;
                            }
                            // A network failure only hides the progress view; no message is shown.
                            hideProgress();
                        }
                    });
        }
    }

    /**
     * Returns to the screen named by the host's notifications source. "Available" and any
     * unmatched source both go to the available market. A null source throws NullPointerException
     * at the first equals.
     */
    @OnClick(R.id.iv_exit)
    protected void goBack() {

        if(((HomeActivity)getActivity()).getNotificationsSource().equals("Pending")) {

            ((HomeActivity)getActivity()).navigateToMyFreightsPending();
        } else if(((HomeActivity)getActivity()).getNotificationsSource().equals("Active")) {

            ((HomeActivity)getActivity()).navigateToMyFreightsActive();
        } else if(((HomeActivity)getActivity()).getNotificationsSource().equals("Posted")) {

            ((HomeActivity)getActivity()).navigateToMyPostedLoads();
        } else if(((HomeActivity)getActivity()).getNotificationsSource().equals("Available")) {

            ((HomeActivity)getActivity()).navigateToMarketAvailable();
        } else if(((HomeActivity)getActivity()).getNotificationsSource().equals("Bids")) {

            ((HomeActivity)getActivity()).navigateToMyBids();
        } else {

            ((HomeActivity)getActivity()).navigateToMarketAvailable();
        }
    }

    /**
     * Opens the comparison overlay. Order matters: the notification is stored first, and stale
     * details are cleared so accept, reject, chat and call do nothing until fresh details arrive.
     * The buttons are then dimmed when an action was already taken, the overlay is shown, and the
     * details are requested. The overlay is filled later by renderUpdatedLoadDetails.
     */
    protected void showLoadUpdateSection(SendNotification sendNotification) {

        Timber.d("ret SendNotification actionTaken : " + sendNotification.getActionTaken());



        currentSendNotification = sendNotification;
        sendUpdatedLoad = null;

        if(sendNotification.getActionTaken()) {
            llAccept.setAlpha(0.4F);
            llReject.setAlpha(0.4F);
        } else {
            llAccept.setAlpha(1.0F);
            llReject.setAlpha(1.0F);
        }

        toolbar.setVisibility(View.GONE);
        llUpdateLoadsDetails.setVisibility(View.VISIBLE);

        presenter.loadUpdatedLoadDetails(sendNotification.getLoadId());
    }

    /**
     * Hides the overlay and restores the toolbar. currentSendNotification and sendUpdatedLoad stay
     * set.
     */
    @OnClick(R.id.iv_close)
    protected void closeUpdateLoad() {

        toolbar.setVisibility(View.VISIBLE);
        llUpdateLoadsDetails.setVisibility(View.GONE);
    }

    /**
     * Fills both panels from one SendUpdatedLoad: the updated load goes to the plain views, the
     * original to the "_old" views. It touches views directly, so it must run on the UI thread
     * with the fragment attached. It reads index 0 of the pickup points, the dropoff points and
     * the pickup items, so each of those lists must hold at least one entry.
     */
    protected void renderUpdatedLoadDetails(SendUpdatedLoad sendUpdatedLoad) {

        Timber.d("ret renderUpdatedLoadDetails price original  : " + sendUpdatedLoad.getOriginalLoad().getOwnPrice());
        Timber.d("ret renderUpdatedLoadDetails price updated  : " + sendUpdatedLoad.getUpdatedLoad().getOwnPrice());
        this.sendUpdatedLoad = sendUpdatedLoad;
        // From here on accept and reject send the original load's id, not the id taken from the
        // tapped notification.
        loadId = sendUpdatedLoad.getOriginalLoad().getId();
        tvCompName.setText(sendUpdatedLoad.getOriginalLoad().getLoadOwner().getSubscription().getCompanyName());
        tvLoadId.setText("#" + sendUpdatedLoad.getUpdatedLoad().getId());
        // Express loads show the express string, and all others show the standard string.
        tvStatus.setText(sendUpdatedLoad.getUpdatedLoad().getExpress() ? ((HomeActivity) getActivity()).getResources().getString(R.string.express) : ((HomeActivity) getActivity()).getResources().getString(R.string.standard));
        tvTotalDistance.setText(String.valueOf(sendUpdatedLoad.getUpdatedLoad().getTotalDistance()));
        // The currency_euro string is joined directly to the price with no space between them.
        tvPrice.setText(((HomeActivity) getActivity()).getResources().getString(R.string.currency_euro) + sendUpdatedLoad.getUpdatedLoad().getOwnPrice());

        // Linear scan over the country lookup, where the last match wins. With no match, the field
        // stays empty.
        countryPickup = "";
        countryDropoff = "";
        countryPickupOld = "";
        countryDropoffOld = "";
        for(int i=0; i<((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
            if(((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == sendUpdatedLoad.getUpdatedLoad().getPickupPoints().get(0).getCountry().getId().intValue()) {
                countryPickup = ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();
            }
        }

        for(int i=0; i<((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
            if(((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == sendUpdatedLoad.getUpdatedLoad().getDropoffPoints().get(0).getCountry().getId().intValue()) {
                countryDropoff = ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();
            }
        }

        // The address is formatted as "address1, zip city, country"; for example, address1 A, zip
        // Z, city C and country K give "A, Z C, K". With no lookup match the text ends in ", ".
        tvAddressPickup.setText(sendUpdatedLoad.getUpdatedLoad().getPickupPoints().get(0).getAddress1() + ", " + sendUpdatedLoad.getUpdatedLoad().getPickupPoints().get(0).getZipCode() + " " + sendUpdatedLoad.getUpdatedLoad().getPickupPoints().get(0).getCity() + ", " + countryPickup);
        tvAddressDropoff.setText(sendUpdatedLoad.getUpdatedLoad().getDropoffPoints().get(0).getAddress1() + ", " + sendUpdatedLoad.getUpdatedLoad().getDropoffPoints().get(0).getZipCode() + " " + sendUpdatedLoad.getUpdatedLoad().getDropoffPoints().get(0).getCity() + ", " + countryDropoff);

        // From-times are shown with toString(). To-times are prefixed with the "to" string and a
        // space.
        tvDateRangePickup2.setText(sendUpdatedLoad.getUpdatedLoad().getPickupPoints().get(0).getFromTime().toString());
        tvTimeRangePpickup2.setText(getActivity().getResources().getString(R.string.to) + " " + sendUpdatedLoad.getUpdatedLoad().getPickupPoints().get(0).getToTime());
        tvDateRangeDropoff.setText(sendUpdatedLoad.getUpdatedLoad().getDropoffPoints().get(0).getFromTime().toString());
        tvTimeRangeDropoff.setText(getActivity().getResources().getString(R.string.to) + " " + sendUpdatedLoad.getUpdatedLoad().getDropoffPoints().get(0).getToTime());

        // Dimensions and quantity come only from the first item of the first pickup point; any
        // further items are not shown.
        tvLength.setText(String.valueOf(sendUpdatedLoad.getUpdatedLoad().getPickupPoints().get(0).getPickupItems().get(0).getLength()));
        tvWidth.setText(String.valueOf(sendUpdatedLoad.getUpdatedLoad().getPickupPoints().get(0).getPickupItems().get(0).getWidth()));
        tvHieght.setText(String.valueOf(sendUpdatedLoad.getUpdatedLoad().getPickupPoints().get(0).getPickupItems().get(0).getHeight()));
        tvQuantity.setText(String.valueOf(sendUpdatedLoad.getUpdatedLoad().getPickupPoints().get(0).getPickupItems().get(0).getPieces()));
        tvWeight.setText(String.valueOf(sendUpdatedLoad.getUpdatedLoad().getWeight()));
        // A null loading-meters value shows an empty field instead of the text "null".
        tvLoadingMeter.setText(sendUpdatedLoad.getUpdatedLoad().getLoadingMeters() == null ? "" : String.valueOf(sendUpdatedLoad.getUpdatedLoad().getLoadingMeters()));
        tvNote.setText(sendUpdatedLoad.getUpdatedLoad().getNotes());

        // When no vehicle type id matches, or the truck type is null, tvTruckType is not cleared
        // and keeps the text from an earlier render.
        if(sendUpdatedLoad.getUpdatedLoad().getTruckType() != null) {

            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                if(sendUpdatedLoad.getUpdatedLoad().getTruckType().getId().intValue() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {
                    tvTruckType.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
                }
            }
        }


        // rebuilt for each rendered load
        equipmentsStrings = "";
        // The outer loop runs over the lookup, so names follow lookup order, not the load's order.
        // Example: lookup [A id 1, B id 2] and load equipments [2, 1] give "A, B". An id listed
        // twice in the load appears twice.
        if(sendUpdatedLoad.getUpdatedLoad().getEquipments() != null) {

            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getEquipments().size(); i++) {
                for (int i1 = 0; i1 < sendUpdatedLoad.getUpdatedLoad().getEquipments().size(); i1++) {
                    if (sendUpdatedLoad.getUpdatedLoad().getEquipments().get(i1).getId().intValue() == ((HomeActivity) getActivity()).getLookups().getEquipments().get(i).getId().intValue()) {

                        // The first match is added without a separator; each later match is
                        // preceded by ", ".
                        if(equipmentsStrings.isEmpty()) {
                            equipmentsStrings = equipmentsStrings + ((HomeActivity) getActivity()).getLookups().getEquipments().get(i).getValue();
                        } else {
                            equipmentsStrings = equipmentsStrings + ", " + ((HomeActivity) getActivity()).getLookups().getEquipments().get(i).getValue();
                        }
                    }
                }

            }
        }
        tvRequiredEquipment.setText(equipmentsStrings);

        // Each of the three flags shows the right_mark drawable when true and wrong_mark when
        // false, in both panels.
        if(sendUpdatedLoad.getUpdatedLoad().getRequireGps()) {
            ivGps.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
        } else {
            ivGps.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
        }

        if(sendUpdatedLoad.getUpdatedLoad().getAllowTransshipment()) {
            ivTransshipment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
        } else {
            ivTransshipment.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
        }

        if(sendUpdatedLoad.getUpdatedLoad().getPalletExchange()) {
            ivPallet.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
        } else {
            ivPallet.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
        }



        // The original load's panel is filled with the same fields and rules as the updated panel
        // above.
        tvLoadIdOld.setText("#" + sendUpdatedLoad.getOriginalLoad().getId());
        tvStatusOld.setText(sendUpdatedLoad.getOriginalLoad().getExpress() ? ((HomeActivity) getActivity()).getResources().getString(R.string.express) : ((HomeActivity) getActivity()).getResources().getString(R.string.standard));
        tvTotalDistanceOld.setText(String.valueOf(sendUpdatedLoad.getOriginalLoad().getTotalDistance()));
        tvPriceOld.setText(((HomeActivity) getActivity()).getResources().getString(R.string.currency_euro) + sendUpdatedLoad.getOriginalLoad().getOwnPrice());

        // The country values for the original panel were already reset to empty at the top of this
        // method, so no match leaves them empty.
        for(int i=0; i<((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
            if(((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == sendUpdatedLoad.getOriginalLoad().getPickupPoints().get(0).getCountry().getId().intValue()) {
                countryPickupOld = ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();
            }
        }

        for(int i=0; i<((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
            if(((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == sendUpdatedLoad.getOriginalLoad().getDropoffPoints().get(0).getCountry().getId().intValue()) {
                countryDropoffOld = ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();
            }
        }

        // When no package type id matches, the old panel's package type keeps its earlier text;
        // the updated panel's package type is looked up at the end of this method.
        for(int i=0; i<((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().size(); i++) {
            if(((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i).getId().intValue() == sendUpdatedLoad.getOriginalLoad().getLoadPackageType().getId().intValue()) {

                tvPackageTypeOld.setText(((HomeActivity)getActivity()).getLookups().getLoadPackageTypes().get(i).getValue());
            }
        }

        tvAddressPickupOld.setText(sendUpdatedLoad.getOriginalLoad().getPickupPoints().get(0).getAddress1() + ", " + sendUpdatedLoad.getOriginalLoad().getPickupPoints().get(0).getZipCode() + " " + sendUpdatedLoad.getOriginalLoad().getPickupPoints().get(0).getCity() + ", " + countryPickupOld);
        tvAddressDropoffOld.setText(sendUpdatedLoad.getOriginalLoad().getDropoffPoints().get(0).getAddress1() + ", " + sendUpdatedLoad.getOriginalLoad().getDropoffPoints().get(0).getZipCode() + " " + sendUpdatedLoad.getOriginalLoad().getDropoffPoints().get(0).getCity() + ", " + countryDropoffOld);

        tvDateRangePickup2Old.setText(sendUpdatedLoad.getOriginalLoad().getPickupPoints().get(0).getFromTime().toString());
        tvTimeRangePpickup2Old.setText(getActivity().getResources().getString(R.string.to) + " " + sendUpdatedLoad.getOriginalLoad().getPickupPoints().get(0).getToTime());
        tvDateRangeDropoffOld.setText(sendUpdatedLoad.getOriginalLoad().getDropoffPoints().get(0).getFromTime().toString());
        tvTimeRangeDropoffOld.setText(getActivity().getResources().getString(R.string.to) + " " + sendUpdatedLoad.getOriginalLoad().getDropoffPoints().get(0).getToTime());

        tvLengthOld.setText(String.valueOf(sendUpdatedLoad.getOriginalLoad().getPickupPoints().get(0).getPickupItems().get(0).getLength()));
        tvWidthOld.setText(String.valueOf(sendUpdatedLoad.getOriginalLoad().getPickupPoints().get(0).getPickupItems().get(0).getWidth()));
        tvHieghtOld.setText(String.valueOf(sendUpdatedLoad.getOriginalLoad().getPickupPoints().get(0).getPickupItems().get(0).getHeight()));
        tvQuantityOld.setText(String.valueOf(sendUpdatedLoad.getOriginalLoad().getPickupPoints().get(0).getPickupItems().get(0).getPieces()));
        tvWeightOld.setText(String.valueOf(sendUpdatedLoad.getOriginalLoad().getWeight()));
        tvLoadingMeterOld.setText(sendUpdatedLoad.getOriginalLoad().getLoadingMeters() == null ? "" : String.valueOf(sendUpdatedLoad.getOriginalLoad().getLoadingMeters()));
        tvNoteOld.setText(sendUpdatedLoad.getOriginalLoad().getNotes());

        // As in the updated panel, no match leaves tvTruckTypeOld with its earlier text.
        if(sendUpdatedLoad.getOriginalLoad().getTruckType() != null) {
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                if(sendUpdatedLoad.getOriginalLoad().getTruckType().getId().intValue() == ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {
                    tvTruckTypeOld.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
                }
            }
        }


        // Reset before the same lookup-ordered join, so equipment from a previously shown load
        // does not carry over.
        equipmentsStringsOld = "";
        if(sendUpdatedLoad.getOriginalLoad().getEquipments() != null) {
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getEquipments().size(); i++) {
                for (int i1 = 0; i1 < sendUpdatedLoad.getOriginalLoad().getEquipments().size(); i1++) {
                    if (sendUpdatedLoad.getOriginalLoad().getEquipments().get(i1).getId().intValue() == ((HomeActivity) getActivity()).getLookups().getEquipments().get(i).getId().intValue()) {

                        if(equipmentsStringsOld.isEmpty()) {

                            equipmentsStringsOld = equipmentsStringsOld + ((HomeActivity) getActivity()).getLookups().getEquipments().get(i).getValue();
                        } else {
                            equipmentsStringsOld = equipmentsStringsOld + ", " + ((HomeActivity) getActivity()).getLookups().getEquipments().get(i).getValue();
                        }
                    }
                }
            }
        }
        tvRequiredEquipmentOld.setText(equipmentsStringsOld);

        if(sendUpdatedLoad.getOriginalLoad().getRequireGps()) {
            ivGpsOld.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
        } else {
            ivGpsOld.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
        }

        if(sendUpdatedLoad.getOriginalLoad().getAllowTransshipment()) {
            ivTransshipmentOld.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
        } else {
            ivTransshipmentOld.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
        }

        if(sendUpdatedLoad.getOriginalLoad().getPalletExchange()) {
            ivPalletOld.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.right_mark));
        } else {
            ivPalletOld.setImageDrawable(getActivity().getResources().getDrawable(R.drawable.wrong_mark));
        }


        // Package type for the updated panel, matched by id; with no match the view keeps its
        // earlier text.
        for(int i=0; i<((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().size(); i++) {

            if(((HomeActivity) getActivity()).getLookups().getLoadPackageTypes().get(i).getId().intValue() == sendUpdatedLoad.getUpdatedLoad().getLoadPackageType().getId().intValue()) {

                tvPackageType.setText(((HomeActivity)getActivity()).getLookups().getLoadPackageTypes().get(i).getValue());
            }
        }

        // The truck owner name is the original load's action user, first and last name joined by a
        // space.
        tvTruckOwnerName.setText(sendUpdatedLoad.getOriginalLoad().getActionUser().getFirstName() + " " + sendUpdatedLoad.getOriginalLoad().getActionUser().getLastName());
    }

    /**
     * Sends loadId, the string "true" and the updated load. Nothing is sent after an action has
     * been taken or while details are still loading.
     */
    @OnClick(R.id.ll_accept)
    protected void acceptUpdate() {

        Timber.d("ret acceptUpdate");
        if(!currentSendNotification.getActionTaken() && sendUpdatedLoad != null) {
            presenter.acceptUpdateLoad(loadId, "true", sendUpdatedLoad.getUpdatedLoad());
        }
    }

    /**
     * The mirror of acceptUpdate, sending the string "false" and the original load instead.
     */
    @OnClick(R.id.ll_reject)
    protected void rejectUpdate() {

        Timber.d("ret rejectUpdate");
        if(!currentSendNotification.getActionTaken() && sendUpdatedLoad != null) {
            presenter.rejectUpdateLoad(loadId, "false", sendUpdatedLoad.getOriginalLoad());
        }
    }

    /**
     * Sends only the action-taken flag, with no follow-up Runnable, for the notification currently
     * open in the overlay.
     */
    protected void changeActionTaken() {

        getActionTakenRead = new GetActionTakenRead();
        getActionTakenRead.setActionTaken(true);
        presenter.changeToReadOrActionTaken(currentSendNotification.getId(), getActionTakenRead);
    }

    /**
     * Starts the chat with the original load's action user. Every extra is a string: the qblox id
     * becomes userId, the username becomes email, password is empty, and the original load's id
     * becomes loadId.
     */
    @OnClick(R.id.ll_chat)
    protected void chatDriver() {

        if(sendUpdatedLoad == null) {
            return;
        }

        intentChat = new Intent((HomeActivity) getActivity(), ChatActivity.class);
        intentChat.putExtra("name", sendUpdatedLoad.getOriginalLoad().getActionUser().getFirstName() + " " + sendUpdatedLoad.getOriginalLoad().getActionUser().getLastName());
        intentChat.putExtra("userId", String.valueOf(sendUpdatedLoad.getOriginalLoad().getActionUser().getQbloxId()));
        intentChat.putExtra("email", sendUpdatedLoad.getOriginalLoad().getActionUser().getUsername());
        intentChat.putExtra("compName", sendUpdatedLoad.getOriginalLoad().getActionUser().getSubscription().getCompanyName());
        intentChat.putExtra("password", "");
        intentChat.putExtra("loadId", String.valueOf(sendUpdatedLoad.getOriginalLoad().getId()));
        startActivity(intentChat);
    }

    @OnClick(R.id.ll_call)
    protected void contactDriver() {

        // Dials only when the update details, action user and subscription exist. ACTION_DIAL
        // opens the dialer with the number filled in and places no call.
        if(sendUpdatedLoad != null && sendUpdatedLoad.getOriginalLoad().getActionUser() != null &&  sendUpdatedLoad.getOriginalLoad().getActionUser().getSubscription() != null) {
            // The number comes from the subscription's contact, which is not itself null-checked.
            intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + sendUpdatedLoad.getOriginalLoad().getActionUser().getSubscription().getContact().getPhone()));
            startActivity(intent);
        }
    }

    /**
     * The success message is load_update_accepted1, then the load id, a space and success_updated.
     * Closing the dialogue closes the overlay; no action-taken flag changes here.
     */
    public void showSuccessUpdate() {

        Runnable closeAction = new Runnable() {
            @Override
            public void run() {

                closeUpdateLoad();
            }
        };
        ((HomeActivity)getActivity()).ShowSuccessDialogue(((HomeActivity)getActivity()).getResources().getString(R.string.load_update_accepted1) + currentSendNotification.getLoadId() + " " + ((HomeActivity)getActivity()).getResources().getString(R.string.success_updated), closeAction);
    }

    /**
     * After an accept, marks the matching cached notification as action-taken and re-renders the
     * list from within the loop, so the adapter gets the changed flag.
     */
    public void showSuccessUpdateAccept() {

        for(int i=0; i<sendNotifications.size(); i++) {
            if(sendNotifications.get(i).getId() == currentSendNotification.getId()) {
                sendNotifications.get(i).setActionTaken(true);
            }
            renderNotificationCenter(sendNotifications);
        }

        // Marking the current notification as well makes acceptUpdate and rejectUpdate ignore
        // further taps while the overlay stays open.
        currentSendNotification.setActionTaken(true);

        // The buttons are dimmed here as well, because the overlay stays visible until the
        // dialogue is closed.
        llAccept.setAlpha(0.4F);
        llReject.setAlpha(0.4F);

        Runnable closeAction = new Runnable() {
            @Override
            public void run() {

                closeUpdateLoad();
            }
        };
        ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.load_update_accepted1) + currentSendNotification.getLoadId() + " " +((HomeActivity) getActivity()).getResources().getString(R.string.load_update_accepted2), closeAction);
    }

    /**
     * The mirror of showSuccessUpdateAccept for a reject, using the load_update_rejected1 and
     * load_update_rejected2 strings around the load id.
     */
    public void showSuccessUpdateReject() {

        for(int i=0; i<sendNotifications.size(); i++) {
            if(sendNotifications.get(i).getId() == currentSendNotification.getId()) {
                sendNotifications.get(i).setActionTaken(true);
            }
            renderNotificationCenter(sendNotifications);
        }

        currentSendNotification.setActionTaken(true);

        llAccept.setAlpha(0.4F);
        llReject.setAlpha(0.4F);

        Runnable closeAction = new Runnable() {
            @Override
            public void run() {

                closeUpdateLoad();
            }
        };
        ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.load_update_rejected1) + currentSendNotification.getLoadId() + " " +((HomeActivity) getActivity()).getResources().getString(R.string.load_update_rejected2), closeAction);
    }

    /**
     * Shows the failure_update message in the host's error dialogue; the overlay stays open, so
     * the user can try again.
     */
    public void showFailureUpdate() {

        Runnable closeAction = new Runnable() {
            @Override
            public void run() {


            }
        };
        ((HomeActivity)getActivity()).ShowErrorDialogue(((HomeActivity)getActivity()).getResources().getString(R.string.failure_update));
    }

    /**
     * Reached from the rating dialogue opened after a delivered load; it passes the rating, load
     * id and topic reviews to the presenter unchanged.
     */
    public void sendRating(float postRating, Integer loadId, List<Review> topicValues) {

        presenter.sendRating(postRating, loadId, topicValues);
    }

    @OnClick(R.id.iv_update)
    void updateNotifications() {

    }

    /**
     * Flips between hiding the original-load panel, with the arrow rotated to 90, and showing it,
     * with the arrow at -90.
     */
    @OnClick(R.id.iv_toggle)
    protected void toggleOldLoad() {

        if(openedOldLoad) {

            openedOldLoad = false;
            ivToggle.setRotation(90);
            llOldLoad.setVisibility(View.GONE);
        } else {

            openedOldLoad = true;
            ivToggle.setRotation(-90);
            llOldLoad.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks the matching cached notification as read and re-renders, so the list shows its read
     * state without a new fetch.
     */
    protected void updateAfterRead(SendNotification sendNotification) {

        for(int i=0; i<sendNotifications.size(); i++) {

            if(sendNotifications.get(i).getId() == sendNotification.getId()) {

                sendNotifications.get(i).setReaded(true);
            }
        }

        renderNotificationCenter(sendNotifications);
    }

    @Override
    public void setupVehiclesPager() {

    }
}
