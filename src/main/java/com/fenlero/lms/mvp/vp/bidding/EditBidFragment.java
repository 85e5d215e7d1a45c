/*
 * Lets the user change an existing bid and shows the load it belongs to. The bid being edited is
 * the one HomeActivity holds as current, and its id is handed to the presenter. The presenter
 * answers through setLoadDetails, which fills the form and then fetches the full load over
 * Retrofit for weight, distance, company and bidder count. On submit, BidNow turns the form into a
 * GetPlaceBid, has the presenter validate it, and sends it with editBid. Order matters:
 * configureScope in onCreate injects the presenter and adapter first. initialize must then fill
 * the hours list and spinner adapters before setLoadDetails selects spinner rows by hour. The
 * route map is drawn on request, one second after a Timer is started.
 */
package com.fenlero.lms.mvp.vp.bidding;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.graphics.PointF;
import android.os.Build;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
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
import androidx.core.content.ContextCompat;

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
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.SearchFreightsApiService;
import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getBid.GetPlaceBid;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.fenlero.lms.mvp.vp.editFreight.EditFreightFragment;
import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.fenlero.lms.views.dialogues.CalenderDateOnlyDialogue;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.here.android.mpa.common.GeoCoordinate;
import com.here.android.mpa.common.GeoPosition;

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
 * Serves as the presenter's view, as the listener for the posted-loads adapter, and as the
 * MapUpdateCallBack handed to the route map view.
 */
public class EditBidFragment extends BaseFragment<EditBidPresenter> implements EditBidContract.EditBidView, FreightAdapterListener, MapUpdateCallBack{
    /**
     * Root view inflated in onCreateView; used as the Snackbar anchor lookup and passed to
     * RouteMapViewEditBid.
     */
    View fragmentView;
    /**
     * Filled by Dagger in configureScope; renderAvailableFreights registers this fragment as its
     * item listener.
     */
    @Inject
    MyPostedLoadsAdapter myPostedLoadsAdapter;

    Unbinder unbinder;
    @BindView(R.id.toolbar)
    protected Toolbar toolbar;
    @BindView(R.id.progress_view)
    protected View progressView;

    @BindView(R.id.tv_bidders_count)
    TextView tvBiddersCount;
    @BindView(R.id.tv_time_ends)
    TextView tvTimeEnds;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.tv_country)
    TextView tvCountry;
    @BindView(R.id.tv_city_dropoff)
    TextView tvCityDropoff;
    @BindView(R.id.tv_country_dropoff)
    TextView tvCountryDropoff;
    @BindView(R.id.tv_date_range_drop_off)
    TextView tvDateRangeDropOff;
    @BindView(R.id.tv_time_range_drop_off)
    TextView tvTimeRangeDropOff;
    @BindView(R.id.tv_load_id)
    TextView tvLoadId;
    @BindView(R.id.tv_load_type)
    TextView tvLoadType;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_ldm)
     TextView tvLdm;
    @BindView(R.id.tv_own_price)
    TextView tvOwnPrice;
    @BindView(R.id.tv_comp_name)
    TextView tvCompName;
    @BindView(R.id.tv_time_range_pickup)
    TextView tvTimeRangePickup;
    @BindView(R.id.tv_date_range_pickup)
    TextView tvDateRangePickup;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    /**
     * Error text views; the error* methods show them with a message and resetErrors empties them.
     */
    @BindView(R.id.tv_note_error)
    TextView tvNoteError;
    @BindView(R.id.tv_bid_value_error)
    TextView tvBidValueError;
    @BindView(R.id.tv_valid_until_error)
    TextView tvValidUntilError;
    @BindView(R.id.tv_pickup_date_error)
    TextView tvPickupDateError;
    @BindView(R.id.tv_dropoff_date_error)
    TextView tvDropoffDateError;
    @BindView(R.id.tv_dropoff_time_error)
    TextView tvDropoffTimeError;
    @BindView(R.id.tv_pickup_time_error)
    TextView tvPickupTimeError;

    /**
     * Floating labels above each input, shown while the field has focus or holds a value.
     */
    @BindView(R.id.tv_dropoff_date_label)
    TextView tvDropoffDateLabel;
    @BindView(R.id.tv_bid_value_label)
    TextView tvBidValueLabel;
    @BindView(R.id.tv_pickup_date_label)
    TextView tvPickupDateLabel;
    @BindView(R.id.tv_bid_valid_label)
    TextView tvBidValidLabel;
    @BindView(R.id.tv_id)
    TextView tvId;
    /**
     * Input containers whose background is swapped between the normal and the red rounded drawable
     * by the error and reset methods.
     */
    @BindView(R.id.view_bid_value)
    View viewBidValue;
    @BindView(R.id.view_pickup_date)
    View viewPickupDate;
    @BindView(R.id.view_dropoff_date)
    View viewDropoffDate;
    @BindView(R.id.view_note)
    View viewNote;
    @BindView(R.id.view_bid_valid)
    View viewBidValid;
    @BindView(R.id.ll_more)
    LinearLayout llMore;
    @BindView(R.id.ll_map_section)
    LinearLayout llMapSection;
    @BindView(R.id.tv_time_label)
    TextView tvTimeLabel;
    /**
     * Pickup hour picker; its items come from the hours list built in initialize.
     */
    @BindView(R.id.ed_time)
    Spinner edTime;

    @BindView(R.id.view_time)
    View viewTime;
    @BindView(R.id.tv_time_dropoff_label)
    TextView tvTimeDropoffLabel;
    @BindView(R.id.ed_time_dropoff)
    Spinner edTimeDropoff;

    @BindView(R.id.view_time_dropoff)
    View viewTimeDropoff;

    @BindView(R.id.tv_note_label)
    TextView tvNoteLabel;

    @BindView(R.id.ed_bid_value)
    EditText edBidValue;
    @BindView(R.id.ed_pickup_date)
    EditText edPickupDate;
    @BindView(R.id.ed_dropoff_date)
    EditText edDropoffDate;
    @BindView(R.id.ed_bid_valid)
    EditText edBidValid;
    @BindView(R.id.ed_note)
    EditText edNote;
    /**
     * Twenty-four labels, one per hour. Their first five characters give the hour text that BidNow
     * sends and setLoadDetails matches.
     */
    List<String> hours;
    /**
     * Set in setLoadDetails by matching the load's pickup country id against the lookup countries;
     * read for the country text.
     */
    Country pickupCountry;
    Country dropoffCountry;
    /**
     * Created anew by each drawRoute call and cancelled in onDestroyView, so a pending map render
     * does not run after the views are unbound.
     */
    Timer timerMap;
    /**
     * The next four fields are rebuilt by renderMap from the bid's load, with exactly one pickup
     * and one dropoff point.
     */
    PickupPoint pickupPoint;
    DropoffPoint dropoffPoint;
    List<PickupPoint> pickupPoints;
    List<DropoffPoint> dropoffPoints;
    RouteMapViewEditBid routeMapView;
    /**
     * Map centre coordinates passed to RouteMapViewEditBid; the shown code never changes them from
     * 0.0.
     */
    Double lat = 0.0;
    Double lng=0.0;
    /**
     * Wraps the single pickup and dropoff points so RouteMapViewEditBid gets the load in the shape
     * it takes.
     */
    SendSearchLoad sendSearchLoad;
    String hoursPickup,hoursDropoff;
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so presenter and adapter exist before onViewCreated asks the presenter
        // to load the bid.
        configureScope();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Clears whatever the container already holds before this fragment's layout is inflated.
        if (container != null) {
            container.removeAllViews();
        }
        // attachToRoot is false because the fragment machinery attaches the returned view itself.
        fragmentView = inflater.inflate(R.layout.fragment_edit_bid, container, false);
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    /**
     * Date dialog listeners; a new one is assigned each time its date field gains focus.
     */
    CalenderDateOnlyDialogue.ClickListener edValidUntilDateListener;
    CalenderDateOnlyDialogue.ClickListener edPickupDateListener;
    CalenderDateOnlyDialogue.ClickListener edDropoffDateListener;
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On a fresh start only; when state is restored, neither the hours list nor the bid
        // details are set up again here.
        if (savedInstanceState == null) {
            // initialize comes first because setLoadDetails walks the hours list to select the
            // spinner rows.
            this.initialize();
            this.loadBidDetails();
        }
    }

    @Override
    public void onResume() {
        // Runs on every resume, so coming back from another screen puts this fragment's title and
        // button back in the activity's action bar.
        super.onResume();
        ((HomeActivity)getActivity()).hideRight();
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
        // The timer exists only once the route has been shown; cancelling it drops a map render
        // that would otherwise touch unbound views.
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
     * Posts to the UI thread because callers include Retrofit callbacks and drawRoute's TimerTask,
     * which runs on the Timer's own thread.
     */
    private void showProgress(boolean visible) {
        getActivity().runOnUiThread(()->{
            // From API 13, the progress view fades over the platform's short animation time; on
            // older versions only its visibility is toggled.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(visible);
            } else {
                progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        });
    }
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgressApi13(boolean visible) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
        // Visibility is set before the fade so the view is on screen while alpha animates toward
        // 1. The end listener sets it again once alpha reaches its target.
        progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
        progressView.animate().setDuration(shortAnimTime).alpha(visible ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Any exception while setting visibility at the end of the animation is caught and
                // dropped.
                try {
                    progressView.setVisibility(visible ? View.VISIBLE : View.GONE);
                }catch (Exception ignored){

                }
            }
        });
    }
    @Override
    public void hideProgress() {
        showProgress(false);
    }
    /**
     * Builds the hour list and spinner adapters and hooks up the focus-driven floating labels for
     * the bid value, both hour spinners and the note.
     */
    protected void initialize(){
        // Index i holds hour i. For example, index 14 is "14:00 PM", whose first five characters
        // "14:00" become "14:00:00" in BidNow.
        hours=new ArrayList<>();
        hours.add("00:00 AM");
        hours.add("01:00 AM");
        hours.add("02:00 AM");
        hours.add("03:00 AM");
        hours.add("04:00 AM");
        hours.add("05:00 AM");
        hours.add("06:00 AM");
        hours.add("07:00 AM");
        hours.add("08:00 AM");
        hours.add("09:00 AM");
        hours.add("10:00 AM");
        hours.add("11:00 AM");
        hours.add("12:00 PM");
        hours.add("13:00 PM");
        hours.add("14:00 PM");
        hours.add("15:00 PM");
        hours.add("16:00 PM");
        hours.add("17:00 PM");
        hours.add("18:00 PM");
        hours.add("19:00 PM");
        hours.add("20:00 PM");
        hours.add("21:00 PM");
        hours.add("22:00 PM");
        hours.add("23:00 PM");

        // Each spinner gets its own adapter over the same list, so their selections stay
        // independent.
        ArrayAdapter countriesSpinnerArrayAdapterPrice = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item, hours);
        countriesSpinnerArrayAdapterPrice.setDropDownViewResource(android.R.layout.simple_spinner_item);
        edTime.setAdapter(countriesSpinnerArrayAdapterPrice);

        ArrayAdapter countriesSpinnerArrayAdapterPriceDropoff = new ArrayAdapter<>(getActivity(), R.layout.simple_spinner_item, hours);
        countriesSpinnerArrayAdapterPriceDropoff.setDropDownViewResource(android.R.layout.simple_spinner_item);
        edTimeDropoff.setAdapter(countriesSpinnerArrayAdapterPriceDropoff);

        // On focus the label shows. On blur it hides only when the trimmed text is empty, so a
        // field holding a value keeps its label.
        edBidValue.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    tvBidValueLabel.setVisibility(View.VISIBLE);
                }else if(!hasFocus && edBidValue.getText().toString().trim().equals("")){
                    tvBidValueLabel.setVisibility(View.INVISIBLE);
                }else if(!hasFocus && !edBidValue.getText().toString().trim().equals("")){
                    tvBidValueLabel.setVisibility(View.VISIBLE);

                }
            }
        });

        // The spinner version tests the selected item's text. No hour label is blank, so on blur
        // this label stays visible.
        edTime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    tvTimeLabel.setVisibility(View.VISIBLE);
                }else if(!hasFocus && edTime.getSelectedItem().toString().trim().equals("")){
                    tvTimeLabel.setVisibility(View.INVISIBLE);
                }else if(!hasFocus && !edTime.getSelectedItem().toString().trim().equals("")){
                    tvTimeLabel.setVisibility(View.VISIBLE);

                }
            }
        });

        edTimeDropoff.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    tvTimeDropoffLabel.setVisibility(View.VISIBLE);
                }else if(!hasFocus && edTimeDropoff.getSelectedItem().toString().trim().equals("")){
                    tvTimeDropoffLabel.setVisibility(View.INVISIBLE);
                }else if(!hasFocus && !edTimeDropoff.getSelectedItem().toString().trim().equals("")){
                    tvTimeDropoffLabel.setVisibility(View.VISIBLE);

                }
            }
        });

        edNote.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(hasFocus){
                    tvNoteLabel.setVisibility(View.VISIBLE);
                }else if(!hasFocus && edNote.getText().toString().trim().equals("")){
                    tvNoteLabel.setVisibility(View.INVISIBLE);
                }else if(!hasFocus && !edNote.getText().toString().trim().equals("")){
                    tvNoteLabel.setVisibility(View.VISIBLE);

                }
            }
        });

    }
    /**
     * Asks the presenter to load the bid HomeActivity holds as current, using its id.
     */
    protected void loadBidDetails(){
        presenter.loadBidDetails(((HomeActivity)getActivity()).getCurrentBid().getId());
    }
    @Override
    public void errorSearchFailure() {
        // The Snackbar anchor is looked up by id inside this fragment's inflated layout.
        getActivity().runOnUiThread(() -> {
            Snackbar.make(fragmentView.findViewById(R.id.rv_freights), R.string.my_freight_failure_error, Snackbar.LENGTH_SHORT).show();

        });
    }

    @Override
    public void successSearch() {
        getActivity().runOnUiThread(() -> {
            Snackbar.make(fragmentView.findViewById(R.id.rv_freights), R.string.my_freight_success, Snackbar.LENGTH_SHORT).show();

        });
    }

    @Override
    public void renderAvailableFreights(List<SendSearchLoad> sendSearchLoads) {
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
        // The listener is set before the data, so rows bound from the new collection already
        // report to this fragment.
        myPostedLoadsAdapter.setOnItemClickListener(this);
        myPostedLoadsAdapter.setTabCollection(sendSearchLoads);
    }

    @Override
    public void updateFreight(SendSearchLoad sendSearchLoad) {

    }

    protected void deleteLoad() {

    }

    protected void editLoad() {

    }

    @Override
    public void implementActionBarComponent() {
        // Builds a fresh text button on each call; a tap hides the right-hand panel and goes to
        // the add-freight screen.
        TextView textView = new TextView(getActivity());
        textView.setText(getActivity().getString(R.string.add_new));
        textView.setTextColor(ContextCompat.getColor(getActivity(),R.color.baby_blue));
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HomeActivity)getActivity()).hideRight();
                ((HomeActivity)getActivity()).navigateToAddFreight();
            }
        });
        ((HomeActivity)getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights),textView,false,true);
    }

    protected void configureScope(){
        // LmsComponent comes from DaggerService with an LmsModule over the application, and
        // EditBidModule receives this fragment. inject then fills presenter and adapter.
        DaggerEditBidComponent
                .builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class,
                        new LmsModule((LmsApplication) getActivity().getApplication())))
                .editBidModule(new EditBidModule(this))
                .build()
                .inject(this);

        // Links the presenter to this view only after injection has created it.
        presenter.setView(this);
    }

    @Override
    public void setupVehiclesPager() {

    }
    @Override
    public void onClicked(SendSearchLoad sendSearchLoad)  {

    }

    @Override
    public void onChat(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onCall(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onSendToExternal(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onUnAssignClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onAssignClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onCancelPosting(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onRequestChangesInTerms(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onActivateBid(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onStartClicked(SendSearchLoad sendSearchLoad) {

    }
    @Override
    public void onCancelSentRequest(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onStartDriverClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onEditLoad(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onViewBidsClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onViewDetailsClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void onViewOrderClicked(SendSearchLoad sendSearchLoad) {

    }

    @Override
    public void updateMap() {

    }

    @Override
    public void updateMapByCenter(GeoPosition geoCoordinate) {

    }

    @Override
    public void mapInitialized(GeoCoordinate geoCoordinate) {

    }

    @Override
    public void mapClicked(PointF pointF) {

    }

    @Override
    public void warnInternetConnection() {

    }

    @Override
    public void addressChanged(String address) {

    }

    /**
     * On focus, opens a date-only dialog that targets edPickupDate. On blur, the floating label
     * hides only if the field is still empty.
     */
    @OnFocusChange(R.id.ed_pickup_date)
    public void handleDatePickup(View v, boolean hasFocus) {
        if(hasFocus){
            tvPickupDateLabel.setVisibility(View.VISIBLE);
            edPickupDateListener = new CalenderDateOnlyDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            // The dialog receives the EditText itself; the listener's button callback does
            // nothing.
            new CalenderDateOnlyDialogue(getActivity(), edPickupDateListener, edPickupDate,true).show();
        }else if(!hasFocus && edPickupDate.getText().toString().trim().equals("")){
            tvPickupDateLabel.setVisibility(View.INVISIBLE);
        }else if(!hasFocus && !edPickupDate.getText().toString().trim().equals("")){
            tvPickupDateLabel.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Same flow as the pickup date, for the dropoff date field and its label.
     */
    @OnFocusChange(R.id.ed_dropoff_date)
    public void handleDateDropoff(View v, boolean hasFocus) {
        if(hasFocus){
            tvDropoffDateLabel.setVisibility(View.VISIBLE);
            edDropoffDateListener = new CalenderDateOnlyDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            new CalenderDateOnlyDialogue(getActivity(), edDropoffDateListener, edDropoffDate,true).show();
        }else if(!hasFocus && edDropoffDate.getText().toString().trim().equals("")){
            tvDropoffDateLabel.setVisibility(View.INVISIBLE);
        }else if(!hasFocus && !edDropoffDate.getText().toString().trim().equals("")){
            tvDropoffDateLabel.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Same flow as the pickup date, for the bid's valid-until field and its label.
     */
    @OnFocusChange(R.id.ed_bid_valid)
    public void handleDateValidUntil(View v, boolean hasFocus) {
        if(hasFocus){
            tvBidValidLabel.setVisibility(View.VISIBLE);
            edValidUntilDateListener = new CalenderDateOnlyDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };
            new CalenderDateOnlyDialogue(getActivity(), edValidUntilDateListener, edBidValid,true).show();
        }else if(!hasFocus && edBidValid.getText().toString().trim().equals("")){
            tvBidValidLabel.setVisibility(View.INVISIBLE);
        }else if(!hasFocus && !edBidValid.getText().toString().trim().equals("")){
            tvBidValidLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Leaves for the bids list without sending anything; form edits are dropped.
     */
    @OnClick(R.id.tv_cancel)
    void cancel(){
        ((HomeActivity)getActivity()).navigateToMyBids();
    }


    @OnClick(R.id.btn_bid_now)
    void BidNow(){
        new Runnable() {
            @Override
            public void run() {
                GetPlaceBid getPlaceBidRetrofit = new GetPlaceBid();
                // The bid id comes from HomeActivity's current bid, not from the form.
                getPlaceBidRetrofit.setId(((HomeActivity)getActivity()).getCurrentBid().getId());

                // Pickup "to" and "from" get the same instant: the date text, a space, the hour's
                // first five characters and ":00". A date with "09:00 AM" selected ends in "
                // 09:00:00". An empty date passes "" to LocaleDate.create.
                getPlaceBidRetrofit.setPickupTimeTo(LocaleDate.create(edPickupDate.getText().toString().trim().equals("") ? "" : (edPickupDate.getText().toString().trim() + " " +edTime.getSelectedItem().toString().substring(0,5) +":00")));
                getPlaceBidRetrofit.setPickupTimeFrom(LocaleDate.create(edPickupDate.getText().toString().trim().equals("") ? "" : (edPickupDate.getText().toString().trim() + " " +edTime.getSelectedItem().toString().substring(0,5) +":00")));

                // Dropoff times follow the same rule, using the dropoff date and the dropoff hour
                // spinner.
                getPlaceBidRetrofit.setDropoffTimeTo(LocaleDate.create(edDropoffDate.getText().toString().trim().equals("") ? "" : (edDropoffDate.getText().toString().trim() + " " +edTimeDropoff.getSelectedItem().toString().substring(0,5)+":00")));
                getPlaceBidRetrofit.setDropoffTimeFrom(LocaleDate.create(edDropoffDate.getText().toString().trim().equals("") ? "" : (edDropoffDate.getText().toString().trim() + " " +edTimeDropoff.getSelectedItem().toString().substring(0,5)+":00")));

                TruckType truckType = new TruckType();
                UserLogin userLogin = new Gson().fromJson(presenter.getPreferences().getLoginModel(), UserLogin.class);
                // A truck type carrying only the id is attached only when the current bid has one;
                // otherwise the field stays unset.
                if(((HomeActivity)getActivity()).getCurrentBid().getTruckType()!=null) {
                    truckType.setId(((HomeActivity) getActivity()).getCurrentBid().getTruckType().getId());
                    getPlaceBidRetrofit.setTruckType(truckType);
                }
                // Valid-until always uses midnight of the chosen date, and "" when the field is
                // blank.
                getPlaceBidRetrofit.setValidTo(LocaleDate.create(edBidValid.getText().toString().trim().equals("") ? "" : (edBidValid.getText().toString().trim() + " " +"00:00:00")));
                // The load is sent as a fresh object carrying only the current bid's load id.
                com.fenlero.lms.domain.model.getFromServerEvents.getBid.Load load = new com.fenlero.lms.domain.model.getFromServerEvents.getBid.Load();
                load.setId(((HomeActivity)getActivity()).getCurrentBid().getLoad().getId());
                getPlaceBidRetrofit.setLoad(load);
                // A blank note is left unset rather than sent as an empty string.
                if(!edNote.getText().toString().trim().equals("")){
                    getPlaceBidRetrofit.setNotes(edNote.getText().toString().trim());
                }
                // An empty field, or text that is no number, sends a price of 0 rather than leaving
                // the price unset.
                try {
                    getPlaceBidRetrofit.setPrice(!edBidValue.getText().toString().equals("") ? Double.parseDouble(edBidValue.getText().toString().trim()):0);
                } catch (NumberFormatException e) {
                    getPlaceBidRetrofit.setPrice(0.0);
                }
                // editBid is called only when the presenter's validate accepts the built request.
                if(presenter.validate(getPlaceBidRetrofit)) {
                    presenter.editBid(getPlaceBidRetrofit);
                }
            }
        }.run();

    }
    @Override
    public void setLoadDetails(SendSearchBid sendSearchBid){
        // Shows "#", the bid id (or nothing when it is null), and a trailing "-".
        tvLoadId.setText("#"+( ((HomeActivity)getActivity()).getCurrentBid().getId()==null ? "" : ((HomeActivity)getActivity()).getCurrentBid().getId())+"-");
        // Scans every lookup country and compares ids as ints; when several match, the last one
        // wins.
        for(int i=0;i<((HomeActivity)getActivity()).getLookups().getCountries().size();i++) {
            if (((HomeActivity) getActivity()).getCurrentBid().getLoad().getPickup().getCountry().intValue()==((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue())
                pickupCountry = ((HomeActivity) getActivity()).getLookups().getCountries().get(i);

            if (((HomeActivity) getActivity()).getCurrentBid().getLoad().getDropoff().getCountry().intValue()==((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue())
                dropoffCountry = ((HomeActivity) getActivity()).getLookups().getCountries().get(i);
        }
        // validTo is skipped both when null and when its text form is the string "null".
        if(((HomeActivity)getActivity()).getCurrentBid().getValidTo()!=null && !((HomeActivity)getActivity()).getCurrentBid().getValidTo().toString().equals("null"))
            edBidValid.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentBid().getValidTo()));

        edBidValue.setText(((HomeActivity) getActivity()).getCurrentBid().getPrice()==null ? "" : String.valueOf(((HomeActivity) getActivity()).getCurrentBid().getPrice()));

        // Takes the first ten characters of the stored time text as the date shown in the field.
        if(((HomeActivity)getActivity()).getCurrentBid().getDropoffTimeFrom()!=null)
            edDropoffDate.setText(String.valueOf(((HomeActivity)getActivity()).getCurrentBid().getDropoffTimeFrom()).substring(0,10));
        if(((HomeActivity)getActivity()).getCurrentBid().getPickupTimeFrom()!=null)
            edPickupDate.setText(String.valueOf(((HomeActivity)getActivity()).getCurrentBid().getPickupTimeFrom()).substring(0,10));


        if(((HomeActivity)getActivity()).getCurrentBid().getPickupTimeFrom()!=null)
            hoursPickup = String.valueOf(((HomeActivity)getActivity()).getCurrentBid().getPickupTimeFrom()).substring(12,19);
        if(((HomeActivity)getActivity()).getCurrentBid().getDropoffTimeFrom()!=null)
            hoursDropoff = String.valueOf(((HomeActivity)getActivity()).getCurrentBid().getDropoffTimeFrom()).substring(12,19);
        // Characters 11 to 15 of the pickup time text are compared with each label's "HH:MM". If
        // they read "09:00", row 9 is selected; a time with nonzero minutes matches no row and the
        // spinner keeps its current row.
        if(((HomeActivity)getActivity()).getCurrentBid().getPickupTimeFrom()!=null)
            for(int i=0;i<hours.size();i++){
                // Debug logging of each compared hour pair.
                Timber.d("ret hour : "+hours.get(i).substring(0,5));
                Timber.d("ret hour pickup : "+String.valueOf(((HomeActivity)getActivity()).getCurrentBid().getPickupTimeFrom()).substring(11,16));

                if(String.valueOf(((HomeActivity)getActivity()).getCurrentBid().getPickupTimeFrom()).substring(11,16).equals(hours.get(i).substring(0,5))){
                    edTime.setSelection(i);
                }
            }
        // Same hour matching for the dropoff time and its spinner.
        if(((HomeActivity)getActivity()).getCurrentBid().getDropoffTimeFrom()!=null)
            for(int i=0;i<hours.size();i++){
                if(String.valueOf(((HomeActivity)getActivity()).getCurrentBid().getDropoffTimeFrom()).substring(11,16).equals(hours.get(i).substring(0,5))){
                    edTimeDropoff.setSelection(i);
                }
            }
        // Notes get the same null and "null" text check as validTo.
        if(((HomeActivity)getActivity()).getCurrentBid().getNotes()!=null && !((HomeActivity)getActivity()).getCurrentBid().getNotes().equals("null"))
            edNote.setText(String.valueOf(((HomeActivity)getActivity()).getCurrentBid().getNotes()));

        // Each label is visible exactly when the bid holds a stored value for its field, whatever
        // the text shown.
        tvBidValidLabel.setVisibility(((HomeActivity)getActivity()).getCurrentBid().getValidTo()==null ? View.INVISIBLE:View.VISIBLE);
        tvBidValueLabel.setVisibility(((HomeActivity)getActivity()).getCurrentBid().getPrice()==null ? View.INVISIBLE:View.VISIBLE);
        tvPickupDateLabel.setVisibility(((HomeActivity)getActivity()).getCurrentBid().getPickupTimeFrom()==null ? View.INVISIBLE:View.VISIBLE);
        tvDropoffDateLabel.setVisibility(((HomeActivity)getActivity()).getCurrentBid().getDropoffTimeFrom()==null ? View.INVISIBLE:View.VISIBLE);
        tvNoteLabel.setVisibility(((HomeActivity)getActivity()).getCurrentBid().getNotes()==null ? View.INVISIBLE:View.VISIBLE);
        // Country text is the resolved country's value, "-" and the zip code; the city line starts
        // with ", " so the two read as one address.
        tvCountry.setText(pickupCountry.getValue() +"-"+
                ((HomeActivity)getActivity()).getCurrentBid().getLoad().getPickup().getZipCode());
        tvCity.setText(", "+((HomeActivity)getActivity()).getCurrentBid().getLoad().getPickup().getCity());
        tvCountryDropoff.setText(dropoffCountry.getValue() +"-"+
                ((HomeActivity)getActivity()).getCurrentBid().getLoad().getDropoff().getZipCode());
        tvCityDropoff.setText(", "+((HomeActivity)getActivity()).getCurrentBid().getLoad().getDropoff().getCity());
        // Pickup and dropoff ranges come from the bid's load: the from time as is, and the to time
        // after the localized "to" word.
        tvDateRangePickup.setText(((HomeActivity)getActivity()).getCurrentBid().getLoad().getPickup().getFromTime().toString());
        tvTimeRangePickup.setText(getActivity().getResources().getString(R.string.to)+" "+((HomeActivity)getActivity()).getCurrentBid().getLoad().getPickup().getToTime());
        tvDateRangeDropOff.setText(((HomeActivity)getActivity()).getCurrentBid().getLoad().getDropoff().getFromTime().toString());
        tvTimeRangeDropOff.setText(getActivity().getResources().getString(R.string.to)+" "+((HomeActivity)getActivity()).getCurrentBid().getLoad().getDropoff().getToTime());



        // Progress shows before the request; both callbacks hide it.
        showProgress();
        // The load id comes from the given bid, and HomeActivity supplies the bearer headers;
        // enqueue returns at once and the callbacks arrive later.
        RetrofitSignletone.getInstance().getClient().create(SearchFreightsApiService.class)
                .getLoadByIdRetrofit(String.valueOf(sendSearchBid.getLoad().getId()),((HomeActivity)getActivity()).getHeadersBearer()).enqueue(new Callback<SendSearchLoad>() {
            @Override
            public void onResponse(Call<SendSearchLoad> call, Response<SendSearchLoad> response) {
                // The fragment may be detached or its view destroyed by the time the reply
                // arrives, so nothing is touched then.
                if (getActivity() == null || getView() == null) {
                    return;
                }
                hideProgress();
                // An unsuccessful response only hides the progress view.
                if (response.isSuccessful()) {

                    // The express flag picks between the localized "express" and "standard"
                    // labels.
                    if (response.body().getExpress())
                        tvLoadType.setText(getActivity().getResources().getString(R.string.express));
                    else
                        tvLoadType.setText(getActivity().getResources().getString(R.string.standard));

                    tvWeight.setText(response.body().getWeight() + getActivity().getResources().getString(R.string.kg));
                    tvLdm.setText(response.body().getLoadingMeters()==null ? "" : String.valueOf(response.body().getLoadingMeters()));
                    // Prefers the server's total distance. Otherwise the presenter computes it
                    // between the geo points of the first pickup and the first dropoff.
                    if (response.body().getTotalDistance() != null) {
                        tvDistance.setText(response.body().getTotalDistance() + getActivity().getResources().getString(R.string.km));
                    } else {
                        tvDistance.setText(presenter.calculateDistance(response.body().getPickupPoints().get(0).getGeoPoint(), response.body().getDropoffPoints().get(0).getGeoPoint()) + " " + ((HomeActivity) getActivity()).getResources().getString(R.string.km));

                    }
                    // The company name is read through the load owner's subscription.
                    tvCompName.setText(response.body().getLoadOwner().getSubscription().getCompanyName());

                    tvBiddersCount.setText(response.body().getBiddersCount() + " "+getActivity().getResources().getString(R.string.bidders));


                }
            }
            @Override
            public void onFailure(Call<SendSearchLoad> call, Throwable t) {
                // On failure, the trace is printed and progress hidden, if the fragment is still
                // attached.
                t.printStackTrace();
                if (getActivity() == null || getView() == null) {
                    return;
                }
                hideProgress();
            }
        });

    }

    /**
     * The error dialog belongs to HomeActivity; this fragment only passes the message through.
     */
    public void errorAddEditFailure(String error) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(error);
    }

    /**
     * The runnable is given to the success dialog, so returning to the bids list happens when the
     * dialog runs it.
     */
    public void successAddEdit() {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).navigateToMyBids();
            }
        };

        ((HomeActivity) getActivity()).ShowSuccessDialogue(getActivity().getResources().getString(R.string.success_bid_edit),runnable);

    }

    /**
     * Each error method shows its error text, turns its field's container red and sets the
     * message; resetErrors undoes all five.
     */
    protected void errorBidValue(String messgae){
        tvBidValueError.setVisibility(View.VISIBLE);
        viewBidValue.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
        tvBidValueError.setText(messgae);
    }
    /**
     * Same pattern for the pickup date field.
     */
    protected void errorPickupDate(String messgae){
        tvPickupDateError.setVisibility(View.VISIBLE);
        viewPickupDate.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
        tvPickupDateError.setText(messgae);
    }
    /**
     * Same pattern for the dropoff date field.
     */
    protected void errorDropoffDate(String messgae){
        tvDropoffDateError.setVisibility(View.VISIBLE);
        viewDropoffDate.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
        tvDropoffDateError.setText(messgae);
    }
    /**
     * Same pattern for the valid-until field.
     */
    protected void errorValidUntil(String messgae){
        tvValidUntilError.setVisibility(View.VISIBLE);
        viewBidValid.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
        tvValidUntilError.setText(messgae);
    }


    /**
     * Same pattern for the note field.
     */
    protected void errorNote(String messgae){
        tvNoteError.setVisibility(View.VISIBLE);
        viewNote.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
        tvNoteError.setText(messgae);
    }


    /**
     * Error texts are emptied but left VISIBLE, so they keep their layout space; backgrounds go
     * back to the normal drawable.
     */
    protected void resetErrors(){
        tvBidValueError.setVisibility(View.VISIBLE);
        tvBidValueError.setText("");
        tvPickupDateError.setVisibility(View.VISIBLE);
        tvPickupDateError.setText("");
        tvDropoffDateError.setVisibility(View.VISIBLE);
        tvDropoffDateError.setText("");
        tvValidUntilError.setVisibility(View.VISIBLE);
        tvValidUntilError.setText("");
        tvNoteError.setVisibility(View.VISIBLE);
        tvNoteError.setText("");

        viewBidValue.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
        viewPickupDate.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
        viewDropoffDate.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
        viewBidValid.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
        viewNote.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

    }

    /**
     * Shows the options menu anchored to llMore with the PopupMenu theme. The arrow shows while
     * the menu is open and hides when it is dismissed.
     */
    @OnClick(R.id.ll_more)
    void viewMenu(){
        ivArrow.setVisibility(View.VISIBLE);
        ContextThemeWrapper ctw = new ContextThemeWrapper( getActivity(), R.style.PopupMenu );
        PopupMenu popupMenu = new PopupMenu(ctw, llMore);
        popupMenu.inflate(R.menu.menu_bid_option);
        popupMenu.setGravity(Gravity.END);
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Only the route and call-manager items are handled; any other id returns false so
                // the click is not consumed.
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
        popupMenu.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                ivArrow.setVisibility(View.INVISIBLE);
            }
        });
        popupMenu.show();
    }
    /**
     * Hides the toolbar, shows the map section and draws the current bid's load.
     */
    protected void viewRoute(){
        toolbar.setVisibility(View.GONE);
        llMapSection.setVisibility(View.VISIBLE);
        drawRoute(((HomeActivity) getActivity()).getCurrentBid().getLoad());
    }
    /**
     * Restores the toolbar and hides the map; it neither cancels the timer nor clears the map
     * view.
     */
    @OnClick(R.id.iv_back)
    protected void backFromMap(){
        toolbar.setVisibility(View.VISIBLE);
        llMapSection.setVisibility(View.GONE);

    }
    protected void drawRoute(com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.Load load){
        toolbar.setVisibility(View.GONE);
        llMapSection.setVisibility(View.VISIBLE);
        // The map header shows "#" followed by the load id.
        tvId.setText("#"+load.getId());
        // A new Timer is created on every call. After 1000 ms the task runs on the Timer's own
        // background thread, so hideProgress and renderMap reach the UI through runOnUiThread.
        timerMap = new Timer();
        showProgress();
        timerMap.schedule(new TimerTask() {
            @Override
            public void run() {
                // hideProgress may be called from this Timer thread because showProgress posts its
                // work to the UI thread.
                hideProgress();
                getActivity().runOnUiThread(() -> renderMap(load));
            }
        },1000);
    }
    /**
     * Copies the load's pickup and dropoff into new point objects, wraps them in one
     * SendSearchLoad and builds a new RouteMapViewEditBid. This fragment is passed twice, as the
     * second and fifth constructor arguments.
     */
    protected void renderMap(com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.Load load){
        pickupPoints=new ArrayList<>();
        dropoffPoints=new ArrayList<>();
        pickupPoint=new PickupPoint();
        pickupPoint.setGeoPoint(load.getPickup().getGeoPoint());
        pickupPoint.setToTime(load.getPickup().getToTime());
        pickupPoint.setFromTime(load.getPickup().getFromTime());
        pickupPoint.setAddress1(load.getPickup().getAddress1());
        pickupPoint.setZipCode(load.getPickup().getZipCode());
        pickupPoint.setCity(load.getPickup().getCity());
        // The country carries only its id; no name is set for the route.
        Country country=new Country();
        country.setId(load.getPickup().getCountry());
        pickupPoint.setCountry(country);
        dropoffPoint=new DropoffPoint();
        dropoffPoint.setGeoPoint(load.getDropoff().getGeoPoint());
        dropoffPoint.setToTime(load.getDropoff().getToTime());
        dropoffPoint.setFromTime(load.getDropoff().getFromTime());
        dropoffPoint.setAddress1(load.getDropoff().getAddress1());
        dropoffPoint.setZipCode(load.getDropoff().getZipCode());
        dropoffPoint.setCity(load.getDropoff().getCity());
        Country country2=new Country();
        country2.setId(load.getDropoff().getCountry());
        dropoffPoint.setCountry(country2);
        pickupPoints.add(pickupPoint);
        dropoffPoints.add(dropoffPoint);
        sendSearchLoad=new SendSearchLoad();
        sendSearchLoad.setPickupPoints(pickupPoints);
        sendSearchLoad.setDropoffPoints(dropoffPoints);
        // Map centre from lat and lng, which stay 0.0 in the shown code.
        GeoPoint geoPoint = GeoPoint.builder().latitude(lat).longitude(lng).build();
        routeMapView = new RouteMapViewEditBid((HomeActivity) getActivity(),fragmentView,this,geoPoint, sendSearchLoad,this);
    }

    protected void callManager(){

    }
    @Override
    public void viewDetails(SendSearchLoad sendSearchLoad) {}

    @Override
    public void viewOrder(SendSearchLoad sendSearchLoad) {}

    @Override
    public void viewOnMap(SendSearchLoad sendSearchLoad) {}

    @Override
    public void viewBids(SendSearchLoad sendSearchLoad) {}

    @Override
    public void onDelete(SendSearchLoad sendSearchLoad, int position)  {}

    @Override
    public void onEndBid(SendSearchLoad sendSearchLoad) {}

    @Override
    public void onCancelShipment(SendSearchLoad sendSearchLoad) {}

    @Override
    public void onPostClicked(SendSearchLoad sendSearchLoad) {}

    /**
     * Opens EditFreightFragment with the load's id under the argument key "freightId", using
     * HomeActivity's navigation.
     */
    @Override
    public void onUpdateClicked(SendSearchLoad sendSearchLoad) {
        Bundle bundle = new Bundle();
        bundle.putInt("freightId", sendSearchLoad.getId());
        EditFreightFragment addFreights = new EditFreightFragment();
        addFreights.setArguments(bundle);
        ((HomeActivity) getActivity()).navigateToUpdateFreight(addFreights);
    }
    @Override
    public void showLoader() {}
}
