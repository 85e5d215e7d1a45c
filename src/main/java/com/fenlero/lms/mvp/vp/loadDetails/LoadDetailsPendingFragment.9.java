package com.fenlero.lms.mvp.vp.loadDetails;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Optional;

import com.fenlero.lms.R;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssignExternal;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetResendExternal;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentOnBreak.SentOnBreak;
import com.fenlero.lms.firebase.FireStore;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.BiddingAdapterListener;
import com.fenlero.lms.listeners.DropoffsAdapterListener;
import com.fenlero.lms.listeners.FeatureLoadAdapterListener;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.fenlero.lms.listeners.PickupDropOffAdapterListener;
import com.fenlero.lms.listeners.PickupsAdapterListener;
import com.fenlero.lms.listeners.RouteBackListener;
import com.fenlero.lms.mvp.vp.chat.chat.ChatActivity;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.QuerySnapshot;
import com.google.gson.Gson;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import timber.log.Timber;

/**
 * Detail screen for a pending load. It offers call, chat, route map, nearby-load search and resend
 * to an external partner. Most listener callbacks are left empty here.
 */
public class LoadDetailsPendingFragment extends BaseFragment<LoadDetailsPendingPresenter> implements LoadDetailsPendingContract.LoadDetailsPendingView, PickupDropOffAdapterListener, FeatureLoadAdapterListener, PickupsAdapterListener, DropoffsAdapterListener, BiddingAdapterListener, RouteBackListener, FreightAdapterListener, MapUpdateCallBack {


    private UserLogin userLogin;


    SentOnBreak currentSentOnBreak;
    Boolean onBreakNow;

    String onBreakStartTime, currentTime;
    Long startPlusInterval;

    Double lng;
    Double lat;

    @BindView(R.id.ll_map_section)
    LinearLayout llMapSection;

    View      fragmentView;
    Timer     timerMap;
    Intent    intent;
    Intent    intentChat;
    SendSearchLoad freight;

    RouteMapViewLoadDetails routeMapView;

    GetAssignExternal    getAssignExternal;
    GetSearchCriteria    getSearchCriteria;

    @OnClick(R.id.tv_call_loadDetails)
    @Optional
    protected void call() {
        Timber.d("ret call 1 : ");
        freight = ((HomeActivity) getActivity()).getCurrentLoad();
        // Checks whether the current user owns the load or shares the owner's subscription.
        // intValue() compares the numbers; == on the boxed ids would compare object references.
        if (freight.getLoadOwner().getId().intValue() == getUserLogin().getId().intValue() || freight.getLoadOwner().getSubscription().getId().intValue() == getUserLogin().getSubscription().getId().intValue()) {
            // A driver object with a null id counts as no driver, so the call goes to the action
            // user instead.
            if (freight.getDriver() != null) {
                if (freight.getDriver().getId() != null) {
                    intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+freight.getDriver().getContact().getPhone()));
                    startActivity(intent);

                } else {
                    intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+freight.getActionUser().getContact().getPhone()));
                    startActivity(intent);
                }

            } else if (freight.getActionUser() != null) {
                intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+freight.getActionUser().getContact().getPhone()));
                startActivity(intent);
            }

        } else {
            Timber.d("ret call 2 owner : "+freight.getLoadOwner().getSubscription().getContact().getPhone());
            if (freight.getLoadOwner() != null) {
                intent = new Intent(Intent.ACTION_DIAL,Uri.parse("tel:"+freight.getLoadOwner().getSubscription().getContact().getPhone()));
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.tv_chat_loadDetails)
    @Optional
    protected void chat() {
        // The login model is re-read from preferences on each tap, so the chat uses the latest
        // stored user.
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        intentChat = new Intent((HomeActivity) getActivity(), ChatActivity.class);
        // Loads opened from the "Available" list are bid loads, so chat uses the bidded load
        // rather than the current load.
        if (((HomeActivity) getActivity()).getComeFromStatusOfLoad().equals("Available")) {
            freight = ((HomeActivity) getActivity()).getBiddedLoad();
        } else {
            freight = ((HomeActivity) getActivity()).getCurrentLoad();
        }
        // The chat partner is chosen the same way as in call(): the driver if it has an id,
        // otherwise the action user.
        if (freight.getDriver() != null) {
            if (freight.getDriver().getId() != null) {
                intentChat.putExtra("name",
                        freight.getDriver().getFirstName() + " " +
                                freight.getDriver().getLastName()
                );
                intentChat.putExtra("userId", String.valueOf(freight.getDriver().getQbloxId()));
                intentChat.putExtra("email", freight.getDriver().getUsername().toString());
                intentChat.putExtra("compName", freight.getDriver().getSubscription().getCompanyName());
                intentChat.putExtra("password", "");
                intentChat.putExtra("loadId", String.valueOf(freight.getId()));
            } else {
                intentChat.putExtra("name",
                        freight.getActionUser().getFirstName() + " " +
                                freight.getActionUser().getLastName()
                );

                intentChat.putExtra("userId", String.valueOf(freight.getActionUser().getQbloxId()));
                intentChat.putExtra("email", freight.getActionUser().getUsername());
                intentChat.putExtra("compName", freight.getActionUser().getSubscription().getCompanyName());
                intentChat.putExtra("password", "");
                intentChat.putExtra("loadId", String.valueOf(freight.getId()));
            }
        } else {
            intentChat.putExtra("name",
                    freight.getActionUser().getFirstName() + " " +
                            freight.getActionUser().getLastName()
            );
            intentChat.putExtra("userId", String.valueOf(freight.getActionUser().getQbloxId()));
            intentChat.putExtra("email", freight.getActionUser().getUsername());
            intentChat.putExtra("compName", freight.getActionUser().getSubscription().getCompanyName());
            intentChat.putExtra("password", "");
            intentChat.putExtra("loadId", String.valueOf(freight.getId()));
        }
        startActivity(intentChat);
    }





    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @BindView(R.id.tv_id)
    TextView tvId;

    @OnClick(R.id.iv_back)
    protected void backFromMap() {
        toolbar.setVisibility(View.VISIBLE);
        llMapSection.setVisibility(View.GONE);
    }
    /**
     * Hides the toolbar and shows the map section. backFromMap() reverses both.
     */
    protected void drawRoute(SendSearchLoad sendSearchLoad) {

        toolbar.setVisibility(View.GONE);
        llMapSection.setVisibility(View.VISIBLE);

        tvId.setText("#" + sendSearchLoad.getId());

        // The delayed task runs on the Timer's own thread after 300 ms, not on the caller's
        // thread.
        timerMap = new Timer();
        showProgress();

        // Give the map section a moment to lay out before rendering the route
        timerMap.schedule(new TimerTask() {
            @Override
            public void run() {
                hideProgress();
                renderMap(sendSearchLoad);
            }
        }, 300);
    }
    protected void renderMap(SendSearchLoad load) {
        // The map point comes from the fragment's lat and lng fields, not from the load, so they
        // must be set before rendering.
        GeoPoint point = GeoPoint.builder().latitude(this.lat).longitude(this.lng).build();

        routeMapView = new RouteMapViewLoadDetails(
                (HomeActivity) getActivity(),
                fragmentView,
                this,
                point, load, this

        );
    }


    @OnClick(R.id.btn_searchNearbyLoads)
    @Optional
    protected void searchNearbyLoads() {
        ((HomeActivity) getActivity()).nearbyDropoffsSearch = true;
        getSearchCriteria = new GetSearchCriteria();
        // The first dropoff point of the current load becomes the pickup location of the search,
        // which finds loads starting where this one ends. It throws if the load has no dropoff
        // points.
        getSearchCriteria.setPickupLat(((DropoffPoint) ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0)).getGeoPoint().getLatitude());
        getSearchCriteria.setPickupLong(((DropoffPoint) ((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0)).getGeoPoint().getLongitude());
        ((HomeActivity) getActivity()).setGetSearchCriteriaNearbyLoads(getSearchCriteria);
        ((HomeActivity) getActivity()).navigateToMarketAvailable();
    }

    @OnClick(R.id.btn_resendToExternal)
    @Optional
    protected void showresendDialogue() {
        // The username comes from the load's action user. The name, company and mobile come from
        // the logged-in user.
        getAssignExternal = new GetAssignExternal();
        getAssignExternal.setUsername(((HomeActivity) getActivity()).getCurrentLoad().getActionUser().getUsername());
        getAssignExternal.setCompanyName(getUserLogin().getSubscription().getCompanyName());
        getAssignExternal.setFirstName(getUserLogin().getFirstName());
        getAssignExternal.setLastName(getUserLogin().getLastName());
        getAssignExternal.setMobile(getUserLogin().getContact().getMobile());

        ((HomeActivity) getActivity()).ShowResendToExternalPartnerDialogue(this, getAssignExternal, ((HomeActivity) getActivity()).getCurrentLoad());

    }

    public void resendToExternalPartner(GetResendExternal getResendExternal) {
        Timber.d("ret resendToExternalPartner : "+getResendExternal.getUsername()+" and price : "+getResendExternal.getOwnPrice());
        // Relies on showresendDialogue() having built getAssignExternal first. Only the username
        // is replaced, by the partner chosen in the dialog.
        getAssignExternal.setUsername(getResendExternal.getUsername());
        presenter.resendToExternal(getAssignExternal, ((HomeActivity) getActivity()).getCurrentLoad(), getResendExternal);
    }

    protected void updateAllEndingBreak(String action, String dateTime, String value, String drirectionName, com.google.firebase.firestore.GeoPoint geoPoint) {

        FireStore.getInstance().updateAll(action, dateTime, value, drirectionName, geoPoint, 0L);

        // Take the unused part of the break (in seconds) off the driver's active timers
        FirebaseFirestore.getInstance().collection(FireStore.ACTIVE_TABLE)
                .whereEqualTo("driverId", getUserLogin().getId())
                .get()
                .addOnCompleteListener(new OnCompleteListener<QuerySnapshot>() {
                    @Override
                    public void onComplete(Task<QuerySnapshot> task) {
                        for (DocumentSnapshot documentSnapshot : task.getResult()) {
                            try {
                                // Both fields are parsed before either update. A document missing
                                // either one, or holding a non-numeric value, is skipped whole.
                                Long remainingTime = Long.parseLong(documentSnapshot.get("remainingTime").toString());

                                Long pickupRemainingTime = Long.parseLong(documentSnapshot.get("pickupRemainingTime").toString());
                                // Subtracts the unused break in seconds. For example, a 30-minute
                                // planned break ended after 10 minutes takes 1800 - 600 = 1200
                                // seconds off. It relies on currentSentOnBreak having been set by
                                // adjustSwitchOnBreak().
                                documentSnapshot.getReference().update("remainingTime", remainingTime - (((currentSentOnBreak.getBreakIntervalInMin().longValue() * 60L) - ((currentSentOnBreak.getActualbreakIntervalInMin().longValue() * 60L)))))
                                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(Task<Void> task) {
                                            }
                                        });
                                // Same deduction as remainingTime, so both timers stay shifted by
                                // the same amount.
                                documentSnapshot.getReference().update("pickupRemainingTime", pickupRemainingTime - (((currentSentOnBreak.getBreakIntervalInMin().longValue() * 60L) - ((currentSentOnBreak.getActualbreakIntervalInMin().longValue() * 60L)))))
                                        .addOnCompleteListener(new OnCompleteListener<Void>() {
                                            @Override
                                            public void onComplete(Task<Void> task) {

                                            }
                                        });

                            } catch (Exception e) {


                            }
                        }
                    }
                });

    }

    @Override
    public void adjustSwitchOnBreak(List<SentOnBreak> sentOnBreakList) {
        // An empty list leaves the previous break state and fields unchanged. Only the first entry
        // is used.
        if (sentOnBreakList.size() != 0) {
            onBreakStartTime = sentOnBreakList.get(0).getStartTime();
            // The start time is parsed as "yyyy-MM-dd HH:mm:ss" in the device's default time zone.
            SimpleDateFormat dateFormat =
                    new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            currentTime = dateFormat.format(new Date());
            // This is set before the parse, so it holds the latest break even when the start time
            // cannot be parsed.
            currentSentOnBreak = sentOnBreakList.get(0);
            try {
                // Break end in epoch millis is start + minutes * 60 * 1000. For example, a
                // 15-minute break ends 900,000 ms after its start.
                startPlusInterval = dateFormat.parse(onBreakStartTime).getTime() + ((sentOnBreakList.get(0).getBreakIntervalInMin() * 60L) * 1000L);
                // A break is over once its planned end has passed, or once an actual interval
                // above zero has been recorded, even if the planned end is still ahead.
                if (new Date().getTime() > startPlusInterval || sentOnBreakList.get(0).getActualbreakIntervalInMin() > 0L) {
                    onBreakNow = false;
                } else {
                    onBreakNow = true;
                }
                System.out.println("ret onbreak : " + onBreakNow);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void onEndBid(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onActivateBid(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onCancelPosting(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onViewBidsClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onUnAssignClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onViewOrderClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onViewDetailsClicked(SendSearchLoad sendSearchLoad) {

    }








    @Override
    public void onAddressFinished(int dropOffPos, String addressName) {

    }
    @Override
    public void onAddressFinished(int position, String addressName, City city) {

    }
    @Override
    public void onClicked(SendSearchLoad sendSearchLoad) {

    }
    @Override
    public void onCardClickedToMap(int forType, String lat,
                                   String lng, String status, String longitude) {
    }
    @Override
    public void showLoader() {

    }


    public void addFreightNow() {

    }

    @Override
    public void fillTemplates() {

    }


    @Override
    public void addressChanged(String address) {

    }


    @Override
    public void mapInitialized(GeoCoordinate coordinate){

    }

    @Override
    public void mapClicked(PointF pos) {

    }


    @Override
    public void onMenuPressed() {

    }

    private void navigateToForgetPassword() {

    }

    @Override
    public void showProgress() {

    }


    private void populateAutoComplete() {

    }


    @Override
    public void updateMapByCenter(GeoPosition position) {

    }

    @Override
    public void updateMap() {

    }

}
