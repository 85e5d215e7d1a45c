/*
 * Shows a load taken from HomeActivity, collects a bid on it and hands the bid to the presenter.
 * onCreate builds the Dagger graph and links the presenter; onViewCreated fills the hour spinners
 * and renders the load into the header views. The load is then kept in a field that the route map,
 * the dial action and the bid builder all read. BidNow turns the form into a GetPlaceBid with
 * dates, hours, price and notes, and the result methods show HomeActivity dialogues that lead back
 * to the market or to my bids.
 */
package com.fenlero.lms.mvp.vp.bidding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.components.map.MapUpdateCallBack;
import com.fenlero.lms.components.map.RouteMapView;
import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getBid.GetPlaceBid;
import com.fenlero.lms.domain.model.getFromServerEvents.getBid.Load;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.helpers.Round;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.fenlero.lms.views.dialogues.CalenderDateOnlyDialogue;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen for placing a bid on the load stored with HomeActivity.setBiddedLoad before
 * navigateToPlaceBid. The bid goes to presenter.placeBid only after presenter.validate accepts it.
 */
public class PlaceBiddingFragment extends BaseFragment<PlaceBiddingPresenter> implements MapUpdateCallBack {
    /**
     * The inflated root, kept for RouteMapView in viewRoute.
     */
    View fragmentView;
    @Inject
    MyPostedLoadsAdapter myPostedLoadsAdapter;

    /**
     * Holds the ButterKnife bindings; onDestroyView unbinds it so the bound views are released
     * with the view hierarchy.
     */
    Unbinder unbinder;
    @BindView(R.id.progress_view)
    View progressView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_load_type)
    TextView tvLoadType;
    @BindView(R.id.iv_verified_documents)
    ImageView iv_verified_documents;
    @BindView(R.id.tv_comp_name)
    TextView tvCompName;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_date_range_pickup)
    TextView tvDateRangePickup;
    @BindView(R.id.tv_time_range_pickup)
    TextView tvTimeRangePickup;
    @BindView(R.id.tv_country_dropoff)
    TextView tvCountryDropoff;
    @BindView(R.id.tv_city_dropoff)
    TextView tvCityDropoff;
    @BindView(R.id.tv_date_range_drop_off)
    TextView tvDateRangeDropOff;
    @BindView(R.id.tv_time_range_drop_off)
    TextView tvTimeRangeDropOff;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_ldm)
    TextView tvLdm;
    @BindView(R.id.tv_load_id)
    TextView tvLoadId;
    @BindView(R.id.tv_own_price)
    TextView tvOwnPrice;
    @BindView(R.id.tv_time_ends)
    TextView tvTimeEnds;
    @BindView(R.id.tv_bidders_count)
    TextView tvBiddersCount;
    @BindView(R.id.view_bid_value)
    View viewBidValue;
    @BindView(R.id.tv_bid_value_label)
    TextView tvBidValueLabel;
    @BindView(R.id.tv_bid_value_error)
    TextView tvBidValueError;
    @BindView(R.id.ed_bid_value)
    EditText edBidValue;
    @BindView(R.id.view_pickup_date)
    View viewPickupDate;
    @BindView(R.id.tv_pickup_date_label)
    TextView tvPickupDateLabel;
    @BindView(R.id.tv_pickup_date_error)
    TextView tvPickupDateError;
    @BindView(R.id.ed_pickup_date)
    EditText edPickupDate;
    @BindView(R.id.view_time)
    View viewTime;
    @BindView(R.id.tv_time_label)
    TextView tvTimeLabel;
    @BindView(R.id.tv_pickup_time_error)
    TextView tvPickupTimeError;
    @BindView(R.id.ed_time)
    Spinner edTime;
    @BindView(R.id.view_dropoff_date)
    View viewDropoffDate;
    @BindView(R.id.tv_dropoff_date_label)
    TextView tvDropoffDateLabel;
    @BindView(R.id.tv_dropoff_date_error)
    TextView tvDropoffDateError;
    @BindView(R.id.ed_dropoff_date)
    EditText edDropoffDate;
    @BindView(R.id.view_time_dropoff)
    View viewTimeDropoff;
    @BindView(R.id.tv_time_dropoff_label)
    TextView tvTimeDropoffLabel;
    @BindView(R.id.tv_dropoff_time_error)
    TextView tvDropoffTimeError;
    @BindView(R.id.ed_time_dropoff)
    Spinner edTimeDropoff;
    @BindView(R.id.view_bid_valid)
    View viewBidValid;
    @BindView(R.id.tv_bid_valid_label)
    TextView tvBidValidLabel;
    @BindView(R.id.tv_valid_until_error)
    TextView tvValidUntilError;
    @BindView(R.id.ed_bid_valid)
    EditText edBidValid;
    @BindView(R.id.view_note)
    View viewNote;
    @BindView(R.id.tv_note_label)
    TextView tvNoteLabel;
    @BindView(R.id.tv_note_error)
    TextView tvNoteError;
    @BindView(R.id.ed_note)
    EditText edNote;
    @BindView(R.id.ll_map_section)
    LinearLayout llMapSection;
    @BindView(R.id.tv_id)
    TextView tvId;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    /**
     * The 24 hour labels shared by both time spinners; BidNow reads the first five characters of
     * the selected label.
     */
    List<String> hours;
    /**
     * Set by renderLoad and read by viewRoute, callManager and BidNow, all of which expect
     * renderLoad to have run.
     */
    SendSearchLoad load;
    /**
     * Rebuilt on each viewRoute call.
     */
    RouteMapView<PlaceBiddingFragment> routeMapView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here, before any view exists, so presenter is ready by the time
        // onViewCreated renders the load.
        configureScope();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clears whatever the container already shows before inflating. The layout is not attached
        // here (attachToRoot is false) because the fragment manager attaches the returned view.
        if (container != null) {
            container.removeAllViews();
        }
        fragmentView = inflater.inflate(R.layout.fragment_place_bidding, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only on first creation; on a restored instance neither the spinners nor the load
        // are set up here.
        if (savedInstanceState == null) {
            initialize();
            // The load comes from HomeActivity.getBiddedLoad, not from fragment arguments.
            renderLoad(((HomeActivity) getActivity()).getBiddedLoad());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected void configureScope() {
        // Creates the LmsComponent from the application through DaggerService, layers
        // PlaceBiddingComponent over it, and then fills this fragment's @Inject fields.
        DaggerPlaceBiddingComponent
                .builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class,
                        new LmsModule((LmsApplication) getActivity().getApplication())))
                .placeBiddingModule(new PlaceBiddingModule(this))
                .build()
                .inject(this);
        // Needs the presenter filled by inject just above; it gives the presenter this fragment as
        // its view.
        presenter.setView(this);
    }

    public void showProgress() {
        showProgress(true);
    }

    public void hideProgress() {
        showProgress(false);
    }

    private void showProgress(boolean visible) {
        // Posts to the UI thread, so showProgress and hideProgress may be called from any thread.
        getActivity().runOnUiThread(() -> {
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
            // Visibility is applied before the fade so the view is already shown while alpha
            // rises, and it is applied again in onAnimationEnd.
            progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
            progressView.animate().setDuration(shortAnimTime).alpha(visible ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Any exception from the final visibility change is caught and dropped.
                    try {
                        progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
                    } catch (Exception ignored) {

                    }
                }
            });
        });
    }

    /**
     * Index i of hours is hour i; only the first five characters ("HH:MM") are sent.
     */
    protected void initialize() {
        // Built fresh on each call, with entries such as i=9 → "09:00 AM" and i=14 → "14:00 PM".
        // Because the 24-hour number is kept, the first five characters are directly usable as a
        // time, e.g. "14:00".
        hours = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            hours.add(String.format(java.util.Locale.US, "%02d:00 %s", i, i < 12 ? "AM" : "PM"));
        }
        // Each spinner gets its own adapter, both over the same hours list.
        ArrayAdapter pickupHoursAdapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item, hours);
        pickupHoursAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        edTime.setAdapter(pickupHoursAdapter);
        ArrayAdapter dropoffHoursAdapter = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item, hours);
        dropoffHoursAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
        edTimeDropoff.setAdapter(dropoffHoursAdapter);
        // Only the bid value and note use floatingLabel; the three date fields manage their labels
        // through handleDate.
        floatingLabel(edBidValue, tvBidValueLabel);
        floatingLabel(edNote, tvNoteLabel);
    }

    /**
     * The label shows while the field is focused or non-empty.
     */
    private void floatingLabel(EditText editText, TextView label) {
        editText.setOnFocusChangeListener((v, hasFocus) ->
                label.setVisibility(hasFocus || !editText.getText().toString().trim().equals("") ? View.VISIBLE : View.INVISIBLE));
    }

    /**
     * Shows the load the bid is for: route ends and their windows, size, price, owner, bidders
     * and the time left until pickup.
     */
    protected void renderLoad(SendSearchLoad load) {
        this.load = load;
        String countryPickup = "";
        String countryDropoff = "";
        // Scans every looked-up country once, matching the first pickup and first drop-off country
        // ids by int value. A country with no match leaves the name empty, and with duplicate ids
        // the last match wins. The load must have at least one pickup point and one drop-off
        // point.
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
            if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == load.getPickupPoints().get(0).getCountry().getId().intValue())
                countryPickup = ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();
            if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == load.getDropoffPoints().get(0).getCountry().getId().intValue())
                countryDropoff = ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();
        }
        tvLoadId.setText("#" + load.getId() + "-");
        // Boolean.TRUE.equals treats a null express flag as standard.
        tvLoadType.setText(getString(Boolean.TRUE.equals(load.getExpress()) ? R.string.express : R.string.standard));
        tvCountry.setText(countryPickup + "-" + load.getPickupPoints().get(0).getZipCode());
        tvCity.setText(", " + load.getPickupPoints().get(0).getCity());
        tvCountryDropoff.setText(countryDropoff + "-" + load.getDropoffPoints().get(0).getZipCode());
        tvCityDropoff.setText(", " + load.getDropoffPoints().get(0).getCity());
        tvDateRangePickup.setText(String.valueOf(load.getPickupPoints().get(0).getFromTime()));
        tvTimeRangePickup.setText(getString(R.string.to) + " " + load.getPickupPoints().get(0).getToTime());
        tvDateRangeDropOff.setText(String.valueOf(load.getDropoffPoints().get(0).getFromTime()));
        tvTimeRangeDropOff.setText(getString(R.string.to) + " " + load.getDropoffPoints().get(0).getToTime());
        tvWeight.setText(load.getWeight() + " " + getString(R.string.tons));
        // A null loading-meters value shows an empty field rather than "null cm".
        tvLdm.setText(load.getLoadingMeters() == null ? "" : load.getLoadingMeters() + " " + getString(R.string.cm));
        // Without a total distance, the distance view keeps its layout text.
        if (load.getTotalDistance() != null) {
            tvDistance.setText(Round.roundTo1DigitsDouble(load.getTotalDistance()) + " " + getString(R.string.km));
        }
        // A null own price shows nothing; otherwise the value is prefixed with a euro sign.
        tvOwnPrice.setText(load.getOwnPrice() == null ? "" : "€" + load.getOwnPrice());
        tvBiddersCount.setText(load.getBiddersCount() + " " + getString(R.string.bidders));
        // The company name and verified badge are set only when both the owner and the
        // subscription are present.
        if (load.getLoadOwner() != null && load.getLoadOwner().getSubscription() != null) {
            tvCompName.setText(load.getLoadOwner().getSubscription().getCompanyName());
            iv_verified_documents.setVisibility(load.getLoadOwner().getSubscription().isVerified() ? View.VISIBLE : View.GONE);
        }
        if (load.getPickupPoints().get(0).getFromTime() != null) {
            // diff is the number of milliseconds from now until the first pickup window opens; it
            // is negative once the window has opened.
            long diff = load.getPickupPoints().get(0).getFromTime().getDateTime().getTime() - Calendar.getInstance().getTime().getTime();
            // Integer division truncates toward zero, so a gap of under a day in the past would
            // print 0 days with no sign; the explicit "-" covers that case. Example: diff =
            // -7,200,000 gives "-0 days, 2 hours, 0 minutes", and diff = 97,500,000 gives "1 days,
            // 3 hours, 5 minutes". Hours and minutes go through Math.abs so past values stay
            // positive.
            tvTimeEnds.setText((diff < 0 && diff > -24 * 60 * 60 * 1000 ? "-" : "") + diff / (24 * 60 * 60 * 1000) + " " + getString(R.string.days) + ", "
                    + Math.abs(diff / (60 * 60 * 1000) % 24) + " " + getString(R.string.hours) + ", "
                    + Math.abs(diff / (60 * 1000) % 60) + " " + getString(R.string.minutes));
        }
    }

    /**
     * All three date fields share handleDate; only the field and its label differ.
     */
    @OnFocusChange(R.id.ed_pickup_date)
    public void handleDatePickup(View v, boolean hasFocus) {
        handleDate(hasFocus, edPickupDate, tvPickupDateLabel);
    }

    @OnFocusChange(R.id.ed_dropoff_date)
    public void handleDateDropoff(View v, boolean hasFocus) {
        handleDate(hasFocus, edDropoffDate, tvDropoffDateLabel);
    }

    @OnFocusChange(R.id.ed_bid_valid)
    public void handleDateValidUntil(View v, boolean hasFocus) {
        handleDate(hasFocus, edBidValid, tvBidValidLabel);
    }

    /**
     * On focus the date dialogue opens and writes the chosen day into the field.
     */
    private void handleDate(boolean hasFocus, EditText field, TextView label) {
        if (hasFocus) {
            label.setVisibility(View.VISIBLE);
            // Each focus gain opens a new CalenderDateOnlyDialogue bound to the field, and its
            // empty callback means nothing else happens on selection.
            new CalenderDateOnlyDialogue(getActivity(), () -> {
            }, field, true).show();
        } else {
            // On focus loss the label stays visible only if a date was entered.
            label.setVisibility(field.getText().toString().trim().equals("") ? View.INVISIBLE : View.VISIBLE);
        }
    }

    @OnClick(R.id.ll_more)
    void viewMenu() {
        // The arrow is visible only while the popup is open; the dismiss listener hides it again.
        ivArrow.setVisibility(View.VISIBLE);
        PopupMenu popupMenu = new PopupMenu(new ContextThemeWrapper(getActivity(), R.style.PopupMenu), llMore);
        popupMenu.inflate(R.menu.menu_bid_option);
        popupMenu.setGravity(Gravity.END);
        // Items other than the route and call entries are reported as unhandled by returning
        // false.
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menu_view_route:
                    viewRoute();
                    return true;
                case R.id.menu_call_manger:
                    callManager();
                    return true;
                default:
                    return false;
            }
        });
        popupMenu.setOnDismissListener(menu -> ivArrow.setVisibility(View.INVISIBLE));
        popupMenu.show();
    }

    /**
     * Switches from the form to the map section and draws the load's route.
     */
    protected void viewRoute() {
        // Hides the toolbar and shows the map section in the same layout; backFromMap reverses
        // both changes.
        toolbar.setVisibility(View.GONE);
        llMapSection.setVisibility(View.VISIBLE);
        tvId.setText("#" + load.getId());
        GeoPoint start = GeoPoint.builder().latitude(0.0).longitude(0.0).build();
        // The anonymous subclass routes the map's progress calls to this fragment's animated
        // progress view.
        routeMapView = new RouteMapView<PlaceBiddingFragment>((HomeActivity) getActivity(), fragmentView, this, start, load, this, getClass().getName()) {
            @Override
            public void showProgress() {
                PlaceBiddingFragment.this.showProgress();
            }

            @Override
            public void hideProgress() {
                PlaceBiddingFragment.this.hideProgress();
            }
        };
        // The map fragment is started only after RouteMapView is constructed, each time the menu
        // entry is chosen.
        routeMapView.initMapFragment();
    }

    @OnClick(R.id.ll_back_map)
    void backFromMap() {
        toolbar.setVisibility(View.VISIBLE);
        llMapSection.setVisibility(View.GONE);
    }

    protected void callManager() {
        // Dials only when the owner, subscription and contact all exist; otherwise the menu entry
        // does nothing. ACTION_DIAL opens the dialer with the number filled in and needs no call
        // permission.
        if (load.getLoadOwner() != null && load.getLoadOwner().getSubscription() != null
                && load.getLoadOwner().getSubscription().getContact() != null) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + load.getLoadOwner().getSubscription().getContact().getPhone())));
        }
    }

    /**
     * Leaves without sending and returns to the available-market list.
     */
    @OnClick(R.id.tv_cancel)
    void cancel() {
        ((HomeActivity) getActivity()).navigateToMarketAvailable();
    }

    /**
     * Each time is the date field's text, a space, the chosen hour ("HH:MM") and ":00"; an empty
     * date sends "". Valid-until is midnight of the chosen day; an empty bid value sends 0.
     */
    @OnClick(R.id.tv_bid_now)
    void BidNow() {
        GetPlaceBid getPlaceBid = new GetPlaceBid();
        // The trimmed texts decide emptiness, so a date made only of spaces counts as empty.
        String pickup = edPickupDate.getText().toString().trim();
        String dropoff = edDropoffDate.getText().toString().trim();
        String validTo = edBidValid.getText().toString().trim();
        // For a date text D with "14:00 PM" selected, the string becomes D + " 14:00:00". Pickup
        // from and to then get the same LocaleDate, so the bid names a single moment rather than a
        // window.
        getPlaceBid.setPickupTimeFrom(LocaleDate.create(pickup.equals("") ? "" : pickup + " " + edTime.getSelectedItem().toString().substring(0, 5) + ":00"));
        getPlaceBid.setPickupTimeTo(getPlaceBid.getPickupTimeFrom());
        getPlaceBid.setDropoffTimeFrom(LocaleDate.create(dropoff.equals("") ? "" : dropoff + " " + edTimeDropoff.getSelectedItem().toString().substring(0, 5) + ":00"));
        getPlaceBid.setDropoffTimeTo(getPlaceBid.getDropoffTimeFrom());
        getPlaceBid.setValidTo(LocaleDate.create(validTo.equals("") ? "" : validTo + " 00:00:00"));
        // Only the id of the load's truck type is copied; without a truck type, the bid carries
        // none.
        if (load.getTruckType() != null) {
            TruckType truckType = new TruckType();
            truckType.setId(load.getTruckType().getId());
            getPlaceBid.setTruckType(truckType);
        }
        // The bid references the load by id alone.
        Load bidLoad = new Load();
        bidLoad.setId(load.getId());
        getPlaceBid.setLoad(bidLoad);
        // Empty notes are left unset instead of being sent as an empty string.
        if (!edNote.getText().toString().trim().equals("")) {
            getPlaceBid.setNotes(edNote.getText().toString().trim());
        }
        // Empty or non-numeric input becomes 0 through the ternary and parseBidValue; for example,
        // "12,5" fails Double.parseDouble and yields 0.
        getPlaceBid.setPrice(!edBidValue.getText().toString().trim().equals("") ? parseBidValue(edBidValue.getText().toString().trim()) : 0);
        // presenter.validate decides whether anything is sent; when it returns false, the method
        // ends without a request.
        if (presenter.validate(getPlaceBid)) {
            presenter.placeBid(getPlaceBid);
        }
    }

    /**
     * Returns 0 for text that Double.parseDouble rejects, so a malformed value reaches validation
     * as a zero price.
     */
    private double parseBidValue(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * The success dialogue's callback navigates to my bids.
     */
    public void successAddEdit() {
        ((HomeActivity) getActivity()).ShowSuccessDialogue(getString(R.string.success_save),
                () -> ((HomeActivity) getActivity()).navigateToMyBids());
    }

    /**
     * Shows the error text in HomeActivity's error dialogue, leaving the form as entered.
     */
    public void errorAddEditFailure(String error) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(error);
    }

    /**
     * The server refused the bid for the bidder's documents; the documents dialogue says so.
     */
    public void errorDocuments(String message) {
        ((HomeActivity) getActivity()).ShowPlaceBidDialogue(message,
                () -> ((HomeActivity) getActivity()).navigateToMarketAvailable());
    }

    /**
     * Marks the bid value field by showing the message and turning its frame red; resetErrors
     * undoes this.
     */
    protected void errorBidValue(String message) {
        tvBidValueError.setVisibility(View.VISIBLE);
        viewBidValue.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
        tvBidValueError.setText(message);
    }

    /**
     * Clears all five error texts and restores the normal background on all five field frames; the
     * labels stay VISIBLE but empty.
     */
    protected void resetErrors() {
        for (TextView error : new TextView[]{tvBidValueError, tvPickupDateError, tvDropoffDateError, tvValidUntilError, tvNoteError}) {
            error.setVisibility(View.VISIBLE);
            error.setText("");
        }
        for (View frame : new View[]{viewBidValue, viewPickupDate, viewDropoffDate, viewBidValid, viewNote}) {
            frame.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
        }
    }

    /**
     * The map callbacks below have empty bodies, so this screen reacts to no map event.
     */
    @Override
    public void mapInitialized(GeoCoordinate center) {

    }

    @Override
    public void mapClicked(PointF screenPoint) {

    }

    @Override
    public void showLoader() {

    }

    @Override
    public void updateMap() {

    }

    @Override
    public void updateMapByCenter(GeoPosition geoPosition) {

    }

    @Override
    public void addressChanged(String address) {

    }
}
