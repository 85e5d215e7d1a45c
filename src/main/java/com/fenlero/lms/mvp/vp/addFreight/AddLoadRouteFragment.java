/*
 * Drives the route form for a new load. Dagger fills in the presenter, the adapters and the
 * dialogs in onCreate. The pickup and drop-off cards are rendered by two RecyclerView adapters
 * from the lists pickupPoints and dropoffPoints, where card i shows element i. Text typed into a
 * card reaches the model only when collectRoute reads the cards back and stores the lists in
 * HomeActivity's shared GetAddLoad. Map picks go through the presenter and return through
 * setPickup or setDestination, which write into the card recorded in currentPosition. HomeActivity
 * also supplies the Lookups that the adapters use for their spinners.
 */
package com.fenlero.lms.mvp.vp.addFreight;

import android.app.Dialog;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.components.map.DialogueMap;
import com.fenlero.lms.domain.mapper.time.LocaleDate;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.UseTemplate;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getTemplate.GetTemplate;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesLoads;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTemplates.SendTemplatesRoutes;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.PickupDropOffAdapterListener;
import com.fenlero.lms.listeners.TemplateAdapterListener;
import com.fenlero.lms.views.adapters.DropoffAdapter;
import com.fenlero.lms.views.adapters.PickupAdapter;
import com.fenlero.lms.views.dialogues.CalenderDateOnlyDialogue;
import com.fenlero.lms.views.dialogues.DialogueBrand;
import com.fenlero.lms.views.dialogues.DialogueCity;
import com.fenlero.lms.views.dialogues.DialogueCountry;
import com.fenlero.lms.views.dialogues.DialogueDrivers;
import com.fenlero.lms.views.dialogues.DialogueEstimatedTime;
import com.fenlero.lms.views.dialogues.DialogueFeature;
import com.fenlero.lms.views.dialogues.DialogueLicenseCountry;
import com.fenlero.lms.views.dialogues.DialogueModel;
import com.fenlero.lms.views.dialogues.DialogueTemplate;
import com.fenlero.lms.views.dialogues.DialogueTruck;
import com.fenlero.lms.views.dialogues.DialogueType;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.here.android.mpa.common.GeoCoordinate;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * First step of adding a load: the route. The user fills one card per pickup and drop-off point;
 * "save and continue" reads the cards back into HomeActivity's GetAddLoad, lets the presenter
 * validate the route and opens the details step (AddLoadDetailsFragment), which goes on with the
 * same GetAddLoad.
 */
public class AddLoadRouteFragment extends BaseFragment<AddLoadRoutePresenter> implements PickupDropOffAdapterListener, TemplateAdapterListener {

    @Inject
    DialogueBrand dialogueBrand;
    @Inject
    DialogueModel dialogueModel;
    @Inject
    DialogueCountry dialogueCountry;
    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;
    @Inject
    DialogueType dialogueType;
    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;
    @Inject
    DialogueDrivers dialogueDrivers;
    @Inject
    DialogueCity dialogueCities;
    @Inject
    DialogueTemplate dialogueTemplate;
    @Inject
    DialogueTruck dialogueTruck;
    /**
     * Two DialogueMap fields, one for choosing the pickup on a map and one for choosing the
     * destination.
     */
    @Inject
    DialogueMap dialogueMapPickup;
    @Inject
    DialogueMap dialogueMapDest;
    /**
     * Draws one card per PickupPoint. getViewHolderByPos(i) gives the view of card i, and
     * collectRoute, resetErrors and errorPickups use that view to read or mark the card's fields.
     */
    @Inject
    PickupAdapter pickupAdapter;
    @Inject
    DropoffAdapter dropoffAdapter;
    @Inject
    Printer printer;

    @BindView(R.id.ll_save_continue)
    LinearLayout llSaveContinue;
    /**
     * Shown and hidden only through showProgress and hideProgress, which post to the UI thread.
     */
    @BindView(R.id.add_load_progress)
    View progressView;
    @BindView(R.id.li_map)
    LinearLayout liMap;
    @BindView(R.id.add_load_form)
    ScrollView containerScrolled;
    /**
     * Section-wide error row that showFieldError makes visible whenever any pickup field fails;
     * resetErrors hides it again.
     */
    @BindView(R.id.ll_error_pickups)
    LinearLayout llErrorPickups;
    @BindView(R.id.ll_error_dropoffs)
    LinearLayout llErrorDropoffs;
    @BindView(R.id.sp_country)
    AppCompatSpinner spCountry;
    @BindView(R.id.sp_city)
    AppCompatSpinner spCity;
    @BindView(R.id.sp_area)
    AppCompatSpinner spArea;
    @BindView(R.id.tv_address_map)
    TextView tvAddressMap;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.ed_zip_code)
    EditText edZipCode;
    @BindView(R.id.ed_address1_pickup)
    EditText edAddress1Pickup;
    @BindView(R.id.ed_address2_pickup)
    EditText edAddress2Pickup;
    @BindView(R.id.ed_full_name)
    EditText edFullName;
    @BindView(R.id.ed_phone_number)
    EditText edPhoneNumber;
    @BindView(R.id.ed_date_pickup)
    EditText edDatePickup;
    @BindView(R.id.sp_time_from)
    AppCompatSpinner spTimeFrom;
    @BindView(R.id.sp_time_to)
    AppCompatSpinner spTimeTo;
    @BindView(R.id.sp_country_drop)
    AppCompatSpinner spCountryDrop;
    @BindView(R.id.sp_city_drop)
    AppCompatSpinner spCityDrop;
    @BindView(R.id.sp_area_drop)
    AppCompatSpinner spAreaDrop;
    @BindView(R.id.ed_zip_code_drop)
    EditText edZipCodeDrop;
    @BindView(R.id.ed_address1_drop)
    EditText edAddress1Drop;
    @BindView(R.id.ed_address2_drop)
    EditText edAddress2Drop;
    @BindView(R.id.ed_full_name_drop)
    EditText edFullNameDrop;
    @BindView(R.id.ed_phone_number_drop)
    EditText edPhoneNumberDrop;
    @BindView(R.id.ed_date_drop)
    EditText edDateDrop;
    @BindView(R.id.sp_time_from_drop)
    AppCompatSpinner spTimeFromDrop;
    @BindView(R.id.sp_time_to_drop)
    AppCompatSpinner spTimeToDrop;
    @BindView(R.id.ll_add_pickups)
    LinearLayout llAddPickups;
    @BindView(R.id.rv_pickups)
    RecyclerView rvPickups;
    @BindView(R.id.rv_dropoff)
    RecyclerView rvDropoff;
    @BindView(R.id.header_assign)
    LinearLayout headerAssign;
    @BindView(R.id.tv_carrier_name)
    TextView tvCarrierName;
    @BindView(R.id.ch_recurring)
    AppCompatCheckBox chRecurring;

    Unbinder unbinder;
    View fragmentView;
    /**
     * Backs the pickup cards, where index i is card i. It starts empty and onViewCreated either
     * swaps it for the route already in the model or adds one blank point, so at least one card is
     * always shown.
     */
    List<PickupPoint> pickupPoints = new ArrayList<>();
    List<DropoffPoint> dropoffPoints = new ArrayList<>();
    /**
     * Last coordinates picked on the map, kept alongside the GeoPoint that is written into the
     * point itself.
     */
    GeoCoordinate pickupGeo, destinationGeo;
    /**
     * Card type from the last card click; onCardClickedToMap treats "pickup" as a pickup and any
     * other value as a drop-off.
     */
    String currentType = "";
    /**
     * Index of the card that last asked for the map. setPickup and setDestination write into this
     * index of their list, and it starts at 0, the first card.
     */
    int currentPosition = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs here, before onCreateView, so the adapters and presenter exist by the
        // time onViewCreated uses them; the activity is already attached at this point, which the
        // module's Context needs.
        configureScope();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment system adds the returned view to the
        // container itself.
        fragmentView = inflater.inflate(R.layout.fragment_add_load_route, container, false);
        // Fills every @BindView field from the inflated layout and keeps the Unbinder for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A route left in HomeActivity's model (coming back from the details step) is shown again.
        GetAddLoad addLoad = ((HomeActivity) getActivity()).getAddLoad();
        // For example, coming back from the details step with two saved pickups shows two pickup
        // cards, while a new, empty model shows one blank pickup card.
        if (addLoad.getPickupPoints() != null && !addLoad.getPickupPoints().isEmpty())
            pickupPoints = addLoad.getPickupPoints();
        else
            pickupPoints.add(new PickupPoint());
        if (addLoad.getDropoffPoints() != null && !addLoad.getDropoffPoints().isEmpty())
            dropoffPoints = addLoad.getDropoffPoints();
        else
            dropoffPoints.add(new DropoffPoint());
        // Runs after both lists are settled, because the adapters are given these exact list
        // objects.
        setUpRecyclers();
        // Only on the first creation, not when the fragment is rebuilt from saved state.
        if (savedInstanceState == null) {
            printer.toastUserId();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on every resume, so the title is set again each time this fragment comes back to
        // the foreground.
        implementActionBarComponent();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    protected void configureScope() {
        // Builds the screen component on top of the application component made through
        // DaggerService, with this fragment as the module's source of Context, and injects this
        // fragment's fields.
        DaggerAddLoadRouteComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .addLoadRouteModule(new AddLoadRouteModule(this)).build().inject(this);
        // Registers this fragment as the presenter's view, after injection, so the presenter can
        // reach the fragment's public methods.
        presenter.setView(this);
    }

    public void implementActionBarComponent() {
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_add_freight), null, false, false);
    }

    /**
     * Each adapter gets the activity, the lookups and this fragment as its click listener; the
     * point list is handed over last, once those are in place.
     */
    protected void setUpRecyclers() {
        Lookups lookups = ((HomeActivity) getActivity()).getLookups();
        pickupAdapter.setActivity((HomeActivity) getActivity());
        pickupAdapter.setLookups(lookups);
        pickupAdapter.setOnItemClickListener(this);
        rvPickups.setLayoutManager(new LinearLayoutManager(getContext()));
        rvPickups.setAdapter(pickupAdapter);
        pickupAdapter.setTabCollection(pickupPoints);
        dropoffAdapter.setActivity((HomeActivity) getActivity());
        dropoffAdapter.setLookups(lookups);
        dropoffAdapter.setOnItemClickListener(this);
        rvDropoff.setLayoutManager(new LinearLayoutManager(getContext()));
        rvDropoff.setAdapter(dropoffAdapter);
        dropoffAdapter.setTabCollection(dropoffPoints);
    }

    public void showProgress() {
        // runOnUiThread runs the change at once on the main thread, or posts it there from any
        // other thread, so these methods can be called from background callbacks.
        getActivity().runOnUiThread(() -> progressView.setVisibility(View.VISIBLE));
    }

    public void hideProgress() {
        getActivity().runOnUiThread(() -> progressView.setVisibility(View.GONE));
    }

    /**
     * Only swaps the lookups on both adapters; the point lists are not handed over again.
     */
    public void fillLookups(Lookups lookups) {
        getActivity().runOnUiThread(() -> {
            pickupAdapter.setLookups(lookups);
            dropoffAdapter.setLookups(lookups);
        });
    }

    /**
     * Reached from saveTheData only after validateAddRoute accepts the route.
     */
    public void successAddFreight() {
        ((HomeActivity) getActivity()).navigateToAddFreightRoute();
    }

    public void errorAddFreightFailure() {
        ((HomeActivity) getActivity()).ShowErrorDialogue(getString(R.string.error));
    }

    /**
     * Reads every card back into the points: the country spinner indexes the lookup countries, the
     * date and the two time fields give "date time:00" for LocaleDate.create.
     */
    protected void collectRoute() {
        // The country spinners index into lookups.getCountries(), so the spinner entries must
        // follow the same order as that list.
        Lookups lookups = ((HomeActivity) getActivity()).getLookups();
        for (int i = 0; i < pickupPoints.size(); i++) {
            // When the adapter returns null for a card, that point keeps the values it already had
            // instead of being overwritten.
            View card = pickupAdapter.getViewHolderByPos(i);
            if (card == null) continue;
            PickupPoint point = pickupPoints.get(i);
            // Spinner position maps straight to a list index: position 2 stores the third country.
            point.setCountry(lookups.getCountries().get(((Spinner) card.findViewById(R.id.sp_country)).getSelectedItemPosition()));
            point.setCity(cityOf((Spinner) card.findViewById(R.id.sp_city)));
            point.setAddress1(textOf(card, R.id.ed_address1_pickup));
            point.setAddress2(textOf(card, R.id.ed_address2_pickup));
            point.setContactName(textOf(card, R.id.ed_full_name));
            point.setCompanynamePrim(textOf(card, R.id.ed_company_name_prime));
            point.setCompanynameSec(textOf(card, R.id.ed_company_name_secondary));
            point.setContactPhone(textOf(card, R.id.ed_phone_number));
            point.setZipCode(textOf(card, R.id.ed_zip_code));
            // The from and to times share the card's single date; a time of 08:30 becomes the date
            // followed by " 08:30:00".
            point.setFromTime(dateOf(card, R.id.ed_date_pickup, R.id.sp_time_from));
            point.setToTime(dateOf(card, R.id.ed_date_pickup, R.id.sp_time_to));
        }
        for (int i = 0; i < dropoffPoints.size(); i++) {
            View card = dropoffAdapter.getViewHolderByPos(i);
            if (card == null) continue;
            DropoffPoint point = dropoffPoints.get(i);
            point.setCountry(lookups.getCountries().get(((Spinner) card.findViewById(R.id.sp_country_drop)).getSelectedItemPosition()));
            point.setCity(cityOf((Spinner) card.findViewById(R.id.sp_city_drop)));
            point.setAddress1(textOf(card, R.id.ed_address1_drop));
            point.setAddress2(textOf(card, R.id.ed_address2_drop));
            point.setContactName(textOf(card, R.id.ed_full_name_drop));
            point.setCompanynamePrim(textOf(card, R.id.ed_company_name_prime));
            point.setCompanynameSec(textOf(card, R.id.ed_company_name_secondary_drop));
            point.setContactPhone(textOf(card, R.id.ed_phone_number_drop));
            point.setZipCode(textOf(card, R.id.ed_zip_code_drop));
            point.setFromTime(dateOf(card, R.id.ed_date_drop, R.id.sp_time_from_drop));
            point.setToTime(dateOf(card, R.id.ed_date_drop, R.id.sp_time_to_drop));
        }
        ((HomeActivity) getActivity()).getAddLoad().setPickupPoints(pickupPoints);
        ((HomeActivity) getActivity()).getAddLoad().setDropoffPoints(dropoffPoints);
    }

    private String textOf(View card, int id) {
        // Trimmed, so "  12 Main St " is stored as "12 Main St" and a field holding only spaces
        // counts as empty.
        return ((EditText) card.findViewById(id)).getText().toString().trim();
    }

    private String cityOf(Spinner spinner) {
        Object city = spinner.getSelectedItem();
        // Any selection that is not a City, including no selection at all, yields an empty city
        // name.
        return city instanceof City ? ((City) city).getValue() : "";
    }

    /**
     * An empty date or time leaves the point without that time, which validateAddRoute reports.
     */
    private LocaleDate dateOf(View card, int dateId, int timeId) {
        String date = textOf(card, dateId), time = textOf(card, timeId);
        if (date.isEmpty() || time.isEmpty()) return null;
        try {
            // Any value that LocaleDate.create rejects with a runtime exception is treated like an
            // empty field and gives null.
            return LocaleDate.create(date + " " + time + ":00");
        } catch (RuntimeException e) {
            return null;
        }
    }

    protected void saveTheData() {
        // The cards are read back first, so validation sees what is typed right now and not only
        // what earlier calls stored.
        collectRoute();
        GetAddLoad addLoad = ((HomeActivity) getActivity()).getAddLoad();
        // When validation fails, nothing else happens here: the route is not marked done and the
        // screen stays on this step.
        if (presenter.validateAddRoute(addLoad)) {
            ((HomeActivity) getActivity()).setRouteSuccessAddLoad(true);
            successAddFreight();
        }
    }

    protected void addMorePickups() {
        // Whatever was typed in the existing cards is saved into the points before the adapter
        // gets the longer list.
        collectRoute();
        // The new blank point goes at the end, so the existing cards keep their positions.
        pickupPoints.add(new PickupPoint());
        pickupAdapter.setTabCollection(pickupPoints);
    }

    protected void addMoreDropoffs() {
        collectRoute();
        dropoffPoints.add(new DropoffPoint());
        dropoffAdapter.setTabCollection(dropoffPoints);
    }

    protected void cancel() {
        ((HomeActivity) getActivity()).resetAddLoad(new GetAddLoad());
        ((HomeActivity) getActivity()).navigateToMyFreightsPending();
    }

    protected void recurringChanged(CompoundButton button, boolean checked) {
        ((HomeActivity) getActivity()).getAddLoad().setRecurringRouteSelected(checked);
    }

    /**
     * Asks for the user's saved route templates, with the user id as a request header; they come
     * back in renderTemplatesRoutes.
     */
    protected void showRecurring() {
        Map<String, String> headers = new HashMap<>();
        // The user id is sent as its decimal string under the header key "userId".
        headers.put("userId", String.valueOf(presenter.getUserLogin().getId()));
        GetTemplate getTemplate = new GetTemplate();
        getTemplate.setHeaderMap(headers);
        presenter.getAvailableTemplatesRoutes(getTemplate);
    }

    public void renderTemplatesRoutes(List<SendTemplatesRoutes> templatesRoutes) {
        ((HomeActivity) getActivity()).ShowTemplateRoutesDialogue(templatesRoutes, this, this);
    }

    public void resetErrors(GetAddLoad addLoad) {
        getActivity().runOnUiThread(() -> {
            llErrorPickups.setVisibility(View.GONE);
            llErrorDropoffs.setVisibility(View.GONE);
            // Loops over the model's point counts and not the adapters' counts; clearErrors skips
            // any card whose view is null.
            for (int i = 0; i < addLoad.getPickupPoints().size(); i++)
                clearErrors(pickupAdapter.getViewHolderByPos(i), R.id.ed_address1_pickup, R.id.ed_address2_pickup, R.id.ed_date_pickup, R.id.ed_phone_number, R.id.ed_zip_code);
            for (int i = 0; i < addLoad.getDropoffPoints().size(); i++)
                clearErrors(dropoffAdapter.getViewHolderByPos(i), R.id.ed_address1_drop, R.id.ed_address2_drop, R.id.ed_date_drop, R.id.ed_phone_number_drop, R.id.ed_zip_code_drop);
        });
    }

    private void clearErrors(View card, int... ids) {
        if (card == null) return;
        // setError(null) removes the error mark from the field.
        for (int id : ids) ((EditText) card.findViewById(id)).setError(null);
    }

    public void errorPickups(int position, String type, String error) {
        // The position picks the card and the type picks the field within it; the five ids say
        // which fields belong to a pickup card.
        showFieldError(pickupAdapter.getViewHolderByPos(position), llErrorPickups, type, error,
                R.id.ed_address1_pickup, R.id.ed_address2_pickup, R.id.ed_date_pickup, R.id.ed_phone_number, R.id.ed_zip_code);
    }

    public void errorDropOffs(int position, String type, String error) {
        showFieldError(dropoffAdapter.getViewHolderByPos(position), llErrorDropoffs, type, error,
                R.id.ed_address1_drop, R.id.ed_address2_drop, R.id.ed_date_drop, R.id.ed_phone_number_drop, R.id.ed_zip_code_drop);
    }

    /**
     * Marks the card's field named by type ("address1", "address2", "date", "phone", "zipcode")
     * with the error and shows the section's error row.
     */
    private void showFieldError(View card, LinearLayout errorRow, String type, String error,
                                int address1, int address2, int date, int phone, int zipCode) {
        getActivity().runOnUiThread(() -> {
            // The section's error row is shown even when the card's view is not available, so the
            // user still sees that this section has an error.
            errorRow.setVisibility(View.VISIBLE);
            if (card == null) return;
            // Any type other than the four named falls through to the zip code field; for example,
            // "city" marks the zip code field.
            int id = type.equals("address1") ? address1 : type.equals("address2") ? address2
                    : type.equals("date") ? date : type.equals("phone") ? phone : zipCode;
            ((EditText) card.findViewById(id)).setError(error);
        });
    }

    public void scaleDialogue(Dialog dialog) {
        // Gets the display size in pixels so the dialog can span the full screen width.
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // The width is the display's full width in pixels, and the height fills the parent.
        dialog.getWindow().setLayout(size.x, WindowManager.LayoutParams.MATCH_PARENT);
    }

    /**
     * The point picked on the map goes to the card that asked for it.
     */
    public void setPickup(GeoCoordinate pickupGeo) {
        this.pickupGeo = pickupGeo;
        // For example, if the map was opened from the second pickup card (position 1), the point
        // is stored on pickupPoints.get(1).
        pickupPoints.get(currentPosition).setGeoPoint(GeoPoint.builder().latitude(pickupGeo.getLatitude()).longitude(pickupGeo.getLongitude()).build());
        showDistance();
    }

    /**
     * After a pickup the destination map opens for the drop-off card of the same position, when
     * there is one.
     */
    public void getDestination() {
        // For example, with three pickups and two drop-offs, a pickup picked for position 2 opens
        // no destination map, because there is no third drop-off card.
        if (currentPosition < dropoffPoints.size())
            presenter.getDestination();
    }

    public void setDestination(GeoCoordinate destinationGeo) {
        this.destinationGeo = destinationGeo;
        // Uses the same currentPosition as the pickup, so the destination goes to the drop-off
        // card with the same index.
        dropoffPoints.get(currentPosition).setGeoPoint(GeoPoint.builder().latitude(destinationGeo.getLatitude()).longitude(destinationGeo.getLongitude()).build());
        showDistance();
    }

    /**
     * Once the first pickup and the first drop-off have their points, the load gets the distance
     * between them in km.
     */
    private void showDistance() {
        // Only the first pickup and the first drop-off count; points on any later cards do not
        // change the distance.
        GeoPoint from = pickupPoints.get(0).getGeoPoint(), to = dropoffPoints.get(0).getGeoPoint();
        if (from == null || to == null) return;
        GetAddLoad addLoad = ((HomeActivity) getActivity()).getAddLoad();
        // The total distance is stored on the shared model before it is displayed, so the details
        // step also sees it.
        addLoad.setTotalDistance(Double.valueOf(presenter.calculateDistance(from, to)));
        // For example, a total of 12.5 is shown as "12.5 Km".
        tvDistance.setText(addLoad.getTotalDistance() + " Km");
    }

    @Override
    public void onCardClicked(int position, String type) {
        // Only records which card was touched; nothing opens.
        currentType = type;
        currentPosition = position;
    }

    @Override
    public void onCardClickedToMap(int position, String type, String address, String city, String country) {
        currentType = type;
        currentPosition = position;
        // "pickup" asks the presenter for the pickup map; any other type asks for the destination
        // map.
        if (type.equals("pickup"))
            presenter.getPickup();
        else
            presenter.getDestination();
    }

    @Override
    public void onAddressFinished(int position, String address) {
    }

    @Override
    public void onAddressFinished(int position, String address, City city) {
    }

    @Override
    public void onDateClicked(Boolean isPickup, CalenderDateOnlyDialogue.ClickListener clickListener, EditText editText, Boolean isPickupDate) {
        // The two Boolean arguments are not used: every date field opens the same date-only
        // calendar, with true as its last argument.
        new CalenderDateOnlyDialogue(getActivity(), clickListener, editText, true).show();
    }

    /**
     * A saved route replaces the pickup and drop-off cards.
     */
    @Override
    public void onTemplateSelected(SendTemplatesRoutes template) {
        // Only a non-empty list in the template replaces the current one. For example, a template
        // with two pickups and no drop-offs gives two pickup cards and leaves the drop-offs as
        // they were.
        if (template.getPickupPoints() != null && !template.getPickupPoints().isEmpty())
            pickupPoints = new ArrayList<>(template.getPickupPoints());
        if (template.getDropoffPoints() != null && !template.getDropoffPoints().isEmpty())
            dropoffPoints = new ArrayList<>(template.getDropoffPoints());
        // The new lists reach HomeActivity's model only when collectRoute next runs.
        pickupAdapter.setTabCollection(pickupPoints);
        dropoffAdapter.setTabCollection(dropoffPoints);
        // If the template's first points carry geo points, the distance is worked out again from
        // them.
        showDistance();
    }

    /**
     * The remaining TemplateAdapterListener callbacks are left empty, since this screen uses only
     * route templates.
     */
    @Override
    public void onTemplateSelected(UseTemplate template) {
    }

    @Override
    public void onTemplateSelected(SendTemplatesLoads template) {
    }

    @Override
    public void onTemplateRemoved(SendTemplatesLoads template) {
    }

    @Override
    public void onTemplateRemoved(SendTemplatesRoutes template) {
    }
}
