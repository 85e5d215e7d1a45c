/*
 * Shows the user's bids as a list and lets the user search by load id, filter by bid status, see a
 * load's route on a map, open, edit or cancel a bid, and watch a notification count badge.
 * configureScope in onCreate injects the presenter and the adapter and gives the presenter this
 * view, so it must finish before onViewCreated wires the list and requests the bids. Results come
 * back through renderAvailableBids, which also closes the filter panel. The toolbar, the filter
 * panel and the map section share the top of the screen: opening the panel or the map hides the
 * toolbar, and closing either shows it again. The notification count is read from the shared
 * SharedNotificationsCount holder, both when the view is created and each time the holder reports
 * a change.
 */
package com.fenlero.lms.mvp.vp.bidding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnEditorAction;
import butterknife.OnFocusChange;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.application.SharedNotificationsCount;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.domain.exceptions.ErrorExceptionLoginModel;
import com.fenlero.lms.domain.exceptions.ErrorModel;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getBid.GetAcceptBid;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteriaBids;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.Load;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.BidsAdapterListener;
import com.fenlero.lms.listeners.NotificationsUpdateListener;
import com.fenlero.lms.views.adapters.CustomSpinnerAdapter;
import com.fenlero.lms.views.adapters.MyBidsAdapter;
import com.fenlero.lms.views.layoutMangers.AvailableVehiclesLLinearLayoutManager;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.gson.Gson;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import me.leolin.shortcutbadger.ShortcutBadger;

/**
 * Serves as the bids view for the presenter, as the listener for actions on adapter rows, as the
 * listener for shared notification count changes, and is handed twice to RouteMapViewMyBids when a
 * route is drawn.
 */
public class BidsFragment extends BaseFragment<BidsPresenter> implements BidsContract.MyBidsView,
        BidsAdapterListener,MapUpdateCallBack,NotificationsUpdateListener {
    Unbinder unbinder;
    /**
     * Filled through BidsFragment_MembersInjector during configureScope, before setUpRecycler
     * attaches it to rvBids.
     */
    @Inject
    MyBidsAdapter bidsAdapter;
    @BindView(R.id.rv_bids)
    protected RecyclerView rvBids;
    @BindView(R.id.ll_no_data)
    protected LinearLayout llNoData;
    @BindView(R.id.progress_view)
    protected View progressView ;
    @BindView(R.id.ed_search)
    protected EditText edSearch ;
    @BindView(R.id.rl_search)
    protected RelativeLayout rlSearch ;
    @BindView(R.id.iv_search)
    protected ImageView ivSearch ;
    @BindView(R.id.iv_clear)
    protected ImageView ivClear ;
    @BindView(R.id.iv_filter)
    ImageView ivFilter ;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar ;
    @BindView(R.id.ll_map_section)
    LinearLayout llMapSection ;
    /**
     * Root of the inflated layout, kept so renderMap can pass it to RouteMapViewMyBids.
     */
    View fragmentView ;
    @BindView(R.id.sp_status)
    Spinner spStatus ;
    CustomSpinnerAdapter customSpinnerAdapter ;
    /**
     * Spinner labels in a fixed order, with the placeholder at index 0, which doSearchNow treats
     * as no status chosen.
     */
    List<String> status ;
    @BindView(R.id.tv_id)
    TextView tvId ;
    /**
     * Single-stop load built by renderMap from the tapped bid and given to the map view.
     */
    SendSearchLoad sendSearchLoad ;
    RouteMapViewMyBids routeMapView ;
    /**
     * Timer that only delays map rendering by 500 ms; each drawRoute call replaces it with a new
     * one.
     */
    Timer timerMap ;
    List<PickupPoint> pickupPoints ;
    List<DropoffPoint> dropoffPoints ;
    @BindView(R.id.ll_apply) LinearLayout llApply ;
    @BindView(R.id.ll_back) LinearLayout llBack ;
    PickupPoint pickupPoint ;
    DropoffPoint dropoffPoint ;
    /**
     * Never reassigned in this class, so the map always receives (0.0, 0.0) as the current point.
     */
    Double lat=0.0,lng=0.0;
    @BindView(R.id.ll_filter_section)
    LinearLayout llFilterSection ;
    /**
     * Criteria of the last id or status search; resetFilter sets it back to null.
     */
    GetSearchCriteriaBids getSearchCriteriaBids ;
    /**
     * Tells toggleFilter which way to switch the panel; it is kept in step with llFilterSection by
     * every method that shows or hides that panel.
     */
    boolean filterVisible = false ;
    @BindView(R.id.tv_notifications_count)
    TextView tvNotificationsCount ;
    //notifications center section
    @BindView(R.id.ll_notifications_circle)
    LinearLayout ll_notifications_circle ;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before onViewCreated, because setUpRecycler, loadAvailableBids and every
        // presenter call use what injection supplies here, and it needs getActivity(), so the
        // fragment must already be attached.
        configureScope();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removes views left in the container, so the newly inflated layout is not stacked on an
        // older one.
        if(container != null) container.removeAllViews();
        fragmentView = inflater.inflate(R.layout.fragment_bids, container, false);
        // Binds all @BindView fields and the @OnClick, @OnEditorAction and @OnFocusChange handlers
        // below to this layout; none of them work before this call.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Filter reset runs only on a fresh start. On restore, the adapter is wired again, the bids
        // are requested again and the notification badge is refreshed.
        if(savedInstanceState == null) {
            setUpRecycler();
            loadAvailableBids();
            initFilters();
            loadNotifications();
        }else {
            setUpRecycler();
            loadAvailableBids();
            loadNotifications();
        }
        // Registered on both paths, so later count changes reach onNotificationsUpdate.
        initNotificationListener();
    }
    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity)getActivity()).hideRight();
        ((HomeActivity)getActivity()).hideLeft();
        // Rebuilds the activity title and its add-new action each time the fragment comes to the
        // front, since the activity's bar is shared with other screens.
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
        // After this the bound views are released, which is why onNotificationsUpdate checks
        // tvNotificationsCount before touching any view.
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
     * Posts to the UI thread because hideProgress is also called from the timer task in drawRoute,
     * which runs on the timer's own thread.
     */
    private void showProgress(final boolean show) {
        getActivity().runOnUiThread(() -> {
            // From API 13 the indicator fades over the system's short animation time; on older
            // devices the visibility just switches.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Visibility is set before the fade starts and again in onAnimationEnd, once alpha has
        // reached 1 or 0.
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
    public void setUpRecycler() {
        // Rows report clicks, edits, cancels and route requests back to the o* methods of this
        // fragment.
        bidsAdapter.setOnItemClickListener(this);
        rvBids.setAdapter(bidsAdapter);
        rvBids.setLayoutManager(new AvailableVehiclesLLinearLayoutManager(getContext()));
    }

    @Override
    public void loadAvailableBids() {
        presenter.getMyBids();
    }

    @Override
    public void renderAvailableBids(List<SendSearchBid> availableBids) {
        // Every result closes the filter panel, returns the spinner to the placeholder and clears
        // the stored criteria before the list is shown.
        hideFilters();
        // A null list and an empty list both show the no-data view and leave the adapter's
        // previous rows untouched; only a non-empty list replaces them.
        if (availableBids != null) {
            if (availableBids.size() == 0) {
                rvBids.setVisibility(View.GONE);
                llNoData.setVisibility(View.VISIBLE);
            } else {
                rvBids.setVisibility(View.VISIBLE);
                llNoData.setVisibility(View.GONE);
                bidsAdapter.setTabCollection(availableBids);
            }
        } else {
            rvBids.setVisibility(View.GONE);
            llNoData.setVisibility(View.VISIBLE);
        }
    }





    @Override
    public void setupVehiclesPager() {

    }

    @Override
    public void viewDetails(Freight sendSearchLoad) {

    }

    @Override
    public void viewBids(Freight sendSearchLoad) {

    }

    @Override
    public void viewOrder(Freight sendSearchLoad) {

    }
    @Override
    public void implementActionBarComponent() {

        // A new text view is made on each call and handed to the activity with the title.
        TextView addNewFreight = new TextView(getActivity());
        addNewFreight.setText(getActivity().getString(R.string.add_new));
        addNewFreight.setTextColor(ContextCompat.getColor(getActivity(),R.color.baby_blue));
        addNewFreight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((HomeActivity)getActivity()).hideRight();
                ((HomeActivity)getActivity()).navigateToAddFreight();
            }
        });
        ((HomeActivity)getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights), addNewFreight, false,true);
    }

    protected void configureScope(){
        // Builds the bids component on top of an LmsComponent created from the application and a
        // BidsModule that holds this view.
        BidsComponent bidComponent = DaggerBidsComponent.builder()
                .lmsComponent(DaggerService.<LmsComponent>createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .bidsModule(new BidsModule(this)).build();
        bidComponent.inject(this);
        // Only possible after inject, since the presenter field is empty until then.
        presenter.setView(this);
    }

    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void showLoader() {

    }
    @Override
    public void oViewRoute(SendSearchBid sendSearchBid) {
        // Only the bid's load is used to draw the route.
        drawRoute(sendSearchBid.getLoad());
    }

    @Override
    public void oCallManger(SendSearchBid sendSearchBid) {

    }

    @Override
    public void oBiddingCall(SendSearchBid sendSearchBid) {

    }

    /**
     * Stores the bid on the activity first, then opens the edit screen.
     */
    @Override
    public void oBiddingEdit(SendSearchBid sendSearchBid) {
        ((HomeActivity)getActivity()).setCurrentBid(sendSearchBid);
        ((HomeActivity)getActivity()).navigateToEditBid();
    }

    @Override
    public void oBiddingChat(SendSearchBid sendSearchBid) {

    }

    @Override
    public void oBiddingAccept(SendSearchBid sendSearchBid) {

    }

    @Override
    public void oBiddingCancel(final SendSearchBid sendSearchBid) {
        // Nothing is sent when the row's cancel action fires; the runnable goes to the activity's
        // cancel dialog together with the load id, and when it runs it asks the presenter to set
        // the bid to CANCELED.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                GetAcceptBid getAcceptBid = new GetAcceptBid() ;
                getAcceptBid.setStatus("CANCELED");
                presenter.cancelBid(sendSearchBid.getId(),getAcceptBid);
            }
        };
        ((HomeActivity) getActivity()).ShowCancelBidDialogue(runnable,String.valueOf(sendSearchBid.getLoad().getId()));
    }

    @Override
    public void oBiddingReject(SendSearchBid sendSearchBid) {

    }

    @Override
    public void oBiddingEnd(SendSearchBid sendSearchBid) {

    }

    @Override
    public void oBiddingClicked(SendSearchBid sendSearchBid) {
        ((HomeActivity)getActivity()).setCurrentBid(sendSearchBid);

        ((HomeActivity)getActivity()).navigateToBidsDetails();
    }

    @Override
    public void updateFreight(Freight freight) {

    }

    @Override
    public void oBiddingMore(SendSearchBid sendSearchBid) {

    }

    @Override
    public void successSearch() {

    }

    @Override
    public void errorSearchFailure() {

    }

    /**
     * Switches the top of the screen to the map section, labels it with the load id (id 42 shows
     * "#42") and shows the progress indicator for 500 ms before the route is built.
     */
    protected void drawRoute(Load sendSearchLoad){
        toolbar.setVisibility(View.GONE);
        llMapSection.setVisibility(View.VISIBLE);
        tvId.setText("#"+sendSearchLoad.getId());
        final Timer timer = new Timer() ;
        // Kept in a field; the task cancels its own timer, so the timer runs only once.
        timerMap = timer ;
        showProgress();
        timerMap.schedule(new TimerTask() {
            @Override
            public void run() {
                timer.cancel();
                hideProgress();
                // renderMap is called from the timer's thread, after hideProgress has posted its
                // work to the UI thread.
                renderMap(sendSearchLoad);
            }
        },500);
    }

    /**
     * Copies the load's pickup and dropoff into one PickupPoint and one DropoffPoint, wrapping
     * each country id in a new Country, and builds a SendSearchLoad with exactly one stop of each
     * kind.
     */
    protected void renderMap(Load sendSearchLoad){
        pickupPoints = new ArrayList<>() ;
        dropoffPoints = new ArrayList<>() ;
        pickupPoint = new PickupPoint() ;
        pickupPoint.setGeoPoint(sendSearchLoad.getPickup().getGeoPoint());
        pickupPoint.setToTime(sendSearchLoad.getPickup().getToTime());
        pickupPoint.setFromTime(sendSearchLoad.getPickup().getFromTime());
        pickupPoint.setAddress1(sendSearchLoad.getPickup().getAddress1());
        pickupPoint.setZipCode(sendSearchLoad.getPickup().getZipCode());
        pickupPoint.setCity(sendSearchLoad.getPickup().getCity());
        Country country = new Country() ;
        country.setId(sendSearchLoad.getPickup().getCountry());
        pickupPoint.setCountry(country);
        dropoffPoint = new DropoffPoint() ;
        dropoffPoint.setGeoPoint(sendSearchLoad.getDropoff().getGeoPoint());
        dropoffPoint.setToTime(sendSearchLoad.getDropoff().getToTime());
        dropoffPoint.setFromTime(sendSearchLoad.getDropoff().getFromTime());
        dropoffPoint.setAddress1(sendSearchLoad.getDropoff().getAddress1());
        dropoffPoint.setZipCode(sendSearchLoad.getDropoff().getZipCode());
        dropoffPoint.setCity(sendSearchLoad.getDropoff().getCity());
        Country country2 = new Country() ;
        country2.setId(sendSearchLoad.getDropoff().getCountry());
        dropoffPoint.setCountry(country2);
        pickupPoints.add(pickupPoint);
        dropoffPoints.add(dropoffPoint);
        this.sendSearchLoad = new SendSearchLoad() ;
        this.sendSearchLoad.setPickupPoints(pickupPoints);
        this.sendSearchLoad.setDropoffPoints(dropoffPoints);
        GeoPoint myCurrentPoint = GeoPoint.builder().latitude(lat).longitude(lng).build();
        // A new map view is created on every call; it gets the activity, the fragment's root view,
        // this fragment twice, the current point from lat and lng, and the single-stop load.
        routeMapView = new RouteMapViewMyBids(((HomeActivity)getActivity()),fragmentView,this,myCurrentPoint,this.sendSearchLoad,this) ;
    }

    @Override
    public void mapClicked(PointF pointF) {

    }

    @Override
    public void mapInitialized(GeoCoordinate geoCoordinate) {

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

    /**
     * The runnable given to the success dialog opens the bids list screen.
     */
    protected void showBidActionSuccess(String message) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).navigateToMyBids();
            }
        };
        ((HomeActivity) getActivity()).ShowSuccessDialogue(message, runnable);
    }

    protected void showBidActionError(String message) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(message);

    }

    protected void showBidActionUserError(String message){
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity)getActivity()).navigateToProfile();
            }
        };
        // The message must be a JSON error body whose errors list has at least one entry; only the
        // first error's text is shown, and the runnable opens the profile screen.
        Gson gson = new Gson() ;
        ErrorExceptionLoginModel.ErrorExceptionLogin401Model errorExceptionLogin401Model = gson.fromJson(message, ErrorExceptionLoginModel.ErrorExceptionLogin401Model.class);
        ErrorModel errorModel = errorExceptionLogin401Model.getErrors().get(0) ;
        ((HomeActivity) getActivity()).ShowErrorDialogueWithRunnable(errorModel.getMessage(), runnable);
    }
    @OnFocusChange(R.id.ed_search)
    protected void searchFocused(View v,boolean hasFocus){
        // Gaining focus always gives the plain background; losing focus keeps the focused style
        // only while the box holds non-blank text.
        if(hasFocus){
            rlSearch.setBackground(BidsFragment.this.getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
        }else {
            if(!edSearch.getText().toString().trim().equals("")) {
                rlSearch.setBackground(BidsFragment.this.getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search_focused));
            }else {
                rlSearch.setBackground(BidsFragment.this.getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
            }
        }
    }

    /**
     * Non-blank input such as " 12 " gives the focused style and shows the clear icon, while blank
     * or spaces-only input restores the plain style and hides it.
     */
    protected void onTextChanged(CharSequence input) {
        if(!input.toString().trim().equals("")){
            rlSearch.setBackground(BidsFragment.this.getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search_focused));
            ivClear.setVisibility(View.VISIBLE);
        }else {
            rlSearch.setBackground(BidsFragment.this.getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
            ivClear.setVisibility(View.GONE);

        }
    }

    @OnEditorAction(R.id.ed_search)
    protected boolean doSearch(TextView v,int actionId,KeyEvent event){
        // Acts only on the keyboard's search key with non-blank text; returning false leaves any
        // other editor action to its default handling.
        if(actionId== EditorInfo.IME_ACTION_SEARCH&&!edSearch.getText().toString().trim().equals("")){
            // search by load id
            getSearchCriteriaBids = new GetSearchCriteriaBids() ;
            // Text that is not a valid int sends no request.
            try {
                // The text is trimmed first, so " 42 " searches load 42, while "4a" fails to parse
                // and the key press is consumed without a search.
                getSearchCriteriaBids.setLoadId(Integer.parseInt(edSearch.getText().toString().trim()));
            } catch (NumberFormatException e) {
                return true ;
            }
            presenter.performSearchById(getSearchCriteriaBids);
            return true ;
        }
        return false ;
    }
    @OnClick(R.id.iv_clear)
    protected void clear(){
        edSearch.setText("");
        rlSearch.setBackground(BidsFragment.this.getActivity().getResources().getDrawable(R.drawable.edittext_rounded_search));
        // After the query is cleared the full bids list is requested again.
        presenter.getMyBids();
    }

    /**
     * Performs the same steps as the hide branch of toggleFilter, but leaves the spinner and the
     * stored criteria as they are.
     */
    public void initFilters(){
            llFilterSection.setVisibility(View.GONE);
            filterVisible = false ;
            toolbar.setVisibility(View.VISIBLE);
    }
    @OnClick(R.id.iv_filter)
    public void toggleFilter(){
        if(filterVisible){
            llFilterSection.setVisibility(View.GONE);
            filterVisible = false ;
            toolbar.setVisibility(View.VISIBLE);
        }else {
            llFilterSection.setVisibility(View.VISIBLE);
            filterVisible = true ;
            toolbar.setVisibility(View.GONE);
            // The status list and its adapter are rebuilt each time the panel opens.
            handleUiComponents();
        }
    }

    public void handleUiComponents(){

        status = new ArrayList<>();
        status.add(getActivity().getResources().getString(R.string.select_status));
        status.add(getActivity().getResources().getString(R.string.pending).toUpperCase());
        status.add(getActivity().getResources().getString(R.string.accepted).toUpperCase());
        status.add(getActivity().getResources().getString(R.string.rejected).toUpperCase());
        status.add(getActivity().getResources().getString(R.string.cancelled).toUpperCase());
        customSpinnerAdapter = new CustomSpinnerAdapter(((HomeActivity)getActivity()), R.layout.row_spinner_string, R.id.tv_title, status);
        spStatus.setAdapter(customSpinnerAdapter);
    }
    @OnClick(R.id.ll_back)
    public void cancelSearch(){
        hideFilters();
    }
    @OnClick(R.id.ll_apply)
    protected void doSearchNow(){
        // Position 0 is the placeholder, so applying does nothing until a status is chosen.
        if(spStatus.getSelectedItemPosition()!=0){
            getSearchCriteriaBids = new GetSearchCriteriaBids() ;
            // The selected label is compared with the same upper-cased strings that
            // handleUiComponents put into the list and mapped to a status value; for example, the
            // cancelled label becomes CANCELED, and a label that matches none of them falls back
            // to PENDING.
            if(spStatus.getSelectedItem().toString().equals(getActivity().getResources().getString(R.string.pending).toUpperCase())){
                getSearchCriteriaBids.setBidStatus("PENDING");
            }else if(spStatus.getSelectedItem().toString().equals(getActivity().getResources().getString(R.string.accepted).toUpperCase())){
                getSearchCriteriaBids.setBidStatus("ACCEPTED");
            }else if(spStatus.getSelectedItem().toString().equals(getActivity().getResources().getString(R.string.rejected).toUpperCase())){
                getSearchCriteriaBids.setBidStatus("REJECTED");
            }else if(spStatus.getSelectedItem().toString().equals(getActivity().getResources().getString(R.string.cancelled).toUpperCase())){
                getSearchCriteriaBids.setBidStatus("CANCELED");
            }else {
                getSearchCriteriaBids.setBidStatus("PENDING");
            }
            presenter.performSearchByCriteria(getSearchCriteriaBids);

        }

    }

    public void hideFilters(){
        // Besides closing the panel, resets the spinner to the placeholder and clears the stored
        // criteria, all on the UI thread.
        BidsFragment.this.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                resetFilter();
                llFilterSection.setVisibility(View.GONE);
                filterVisible = false ;
                toolbar.setVisibility(View.VISIBLE);
            }
        });
    }
    @OnClick(R.id.tv_reset)
    protected void resetFilter(){
        spStatus.setSelection(0);
        getSearchCriteriaBids = null ;
    }

    @OnClick(R.id.iv_notification)
    protected void navigateToNotifications(){
        ((HomeActivity)getActivity()).navigateToNotificationsCenter("Bids");
    }

    @OnClick(R.id.iv_back_map)
    protected void backFromMap(){
        // Undoes the layout switch made in drawRoute; the last map view stays referenced in
        // routeMapView.
        toolbar.setVisibility(View.VISIBLE);
        llMapSection.setVisibility(View.GONE);
    }

    //notifications section
    @OnClick(R.id.ll_notifiction_center)
    protected void navigateToNotifcationsCenter(){
        ((HomeActivity)getActivity()).navigateToNotificationsCenter("Active");
    }

    protected void loadNotifications(){
        updateNotifications();
    }
    protected void updateNotifications(){

        // The shared count is a string: it is shown as it is, then parsed to an int for the
        // launcher badge and for the circle check, so it must hold only digits.
        tvNotificationsCount.setText(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount());
        ShortcutBadger.applyCount(((HomeActivity) getActivity()).getApplicationContext(), Integer.parseInt(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount()));
        showHideNotificationsCircle();
    }

    @Override
    public void initNotificationListener() {
        SharedNotificationsCount.getSharedNotificationsCount().setNotificationListener(this);
    }

    @Override
    public void onNotificationsUpdate() {
        // Same steps as updateNotifications, run when the shared count changes. Nothing is done
        // while the views are unbound.
        if (tvNotificationsCount == null) {
            return;
        }
        tvNotificationsCount.setText(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount());
        ShortcutBadger.applyCount(((HomeActivity) getActivity()).getApplicationContext(), Integer.parseInt(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount()));
        showHideNotificationsCircle();
    }
    protected void showHideNotificationsCircle(){
        // A count of 0 hides the circle; any other value shows it.
        if(Integer.parseInt(SharedNotificationsCount.getSharedNotificationsCount().getNotificationsCount())==0){
            ll_notifications_circle.setVisibility(View.GONE);
        }else {
            ll_notifications_circle.setVisibility(View.VISIBLE);
        }
    }
}
