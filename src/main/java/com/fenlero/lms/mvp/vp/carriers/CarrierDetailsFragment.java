/*
 * Shows one carrier's profile and lets the user offer it a load, all from state held by the
 * hosting HomeActivity. The current carrier, lookup tables, add-load draft and current load are
 * read from the activity rather than passed in. On a fresh view, renderCarrierDetails fills the
 * profile and asks the presenter for reviews, which come back through renderReviews. The assign
 * popup either starts a new load or opens saved loads; a load click then shows the assign panel
 * after a delay. assignNow gathers that panel's checkbox flags into a GetAssign and hands it to
 * the presenter, whose outcome is shown by showSuccessAssign or showErrorAssign.
 */
package com.fenlero.lms.mvp.vp.carriers;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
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
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAssign.GetAssign;
import com.fenlero.lms.domain.model.load.Load;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentCarriers.SendSearchCarrier;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentRatings.SendRatingsPosted;
import com.fenlero.lms.helpers.IsExternalPartner;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.CarrierAdapterListener;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.fenlero.lms.views.adapters.CarrierAdapter;
import com.fenlero.lms.views.adapters.ReviewsCarrierDetailsAdapter;
import com.fenlero.lms.views.layoutMangers.AvailableVehiclesLLinearLayoutManager;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Serves as the carrier-details view for its presenter and also as the carrier- and
 * freight-adapter listener passed to HomeActivity dialogs, so load picks from those dialogs come
 * back through onClicked.
 */
public class CarrierDetailsFragment extends BaseFragment<CarrierDetailsPresenter> implements CarrierDetailsContract.CarrierDetailsView,CarrierAdapterListener,FreightAdapterListener {

    /**
     * Root view inflated in onCreateView; ButterKnife binds the fields below against it.
     */
    View fragmentView;

    /**
     * Filled by the Dagger component built in configureScope, so it is only usable after onCreate.
     */
    @Inject
    CarrierAdapter carrierAdapter;
    /**
     * Adapter for the reviews list; setUpRecycler attaches it and renderReviews pushes each result
     * page into it.
     */
    @Inject
    ReviewsCarrierDetailsAdapter reviewsAdapter;


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_company)
    CircularImageView ivCompany;
    @BindView(R.id.tv_carrier_name2)
    TextView tvCarrierName2;
    @BindView(R.id.tv_carrier_type2)
    TextView tvCarrierType2;
    @BindView(R.id.tv_carrier_international)
    TextView tvCarrierInternational;
    @BindView(R.id.tv_trucks)
    TextView tvTrucks;
    @BindView(R.id.tv_avg_ratings)
    TextView tvAvgRatings;
    @BindView(R.id.tv_my_ratings)
    TextView tvMyRatings;
    @BindView(R.id.iv_badge)
    ImageView ivBadge;
    @BindView(R.id.tv_certified)
    TextView tvCertified;
    @BindView(R.id.iv_certified)
    ImageView ivCertified;
    @BindView(R.id.ll_certified)
    LinearLayout llCertified;
    @BindView(R.id.tv_insurance)
    TextView tvInsurance;
    @BindView(R.id.iv_insurance)
    ImageView ivInsurance;
    @BindView(R.id.ll_insurance)
    LinearLayout llInsurance;
    @BindView(R.id.tv_wharehouse)
    TextView tvWarehouse;
    @BindView(R.id.tv_available_truckse)
    TextView tvAvailableTruckse;
    @BindView(R.id.tv_company_languages)
    TextView tvCompanyLanguages;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_calls)
    TextView tvCalls;
    @BindView(R.id.tv_email)
    TextView tvEmail;
    @BindView(R.id.tv_website)
    TextView tvWebsite;
    @BindView(R.id.tv_fax)
    TextView tvFax;
    @BindView(R.id.tv_add_another_email)
    TextView tvAddAnotherEmail;
    @BindView(R.id.rv_reviews)
    RecyclerView rvReviews;
    @BindView(R.id.tv_review_total)
    TextView tvReviewTotal;
    @BindView(R.id.tv_review_count)
    TextView tvReviewCount;
    @BindView(R.id.ll_chat)
    LinearLayout llChat;
    @BindView(R.id.ll_transparent)
    LinearLayout llTransparent;
    @BindView(R.id.ll_block)
    LinearLayout llBlock;
    @BindView(R.id.ll_assign)
    LinearLayout llAssign;
    @BindView(R.id.ll_assign_section)
    LinearLayout llAssignSection;
    @BindView(R.id.tv_load)
    TextView tvLoad;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_date_time)
    TextView tvDateTime;
    @BindView(R.id.tv_address_pickup)
    TextView tvAddressPickup;
    @BindView(R.id.tv_address_drop_off)
    TextView tvAddressDropOff;
    @BindView(R.id.tv_note)
    TextView tvNote;
    @BindView(R.id.tv_date_range_pickup2)
    TextView tvDateRangePickup2;
    @BindView(R.id.tv_time_range_pickup2)
    TextView tvTimeRangePickup2;
    @BindView(R.id.tv_date_range_drop_off2)
    TextView tvDateRangeDropOff2;
    @BindView(R.id.tv_time_range_drop_off2)
    TextView tvRimeRangeDropOff2;
    @BindView(R.id.tv_your_email)
    TextView tvYourEmail;
    @BindView(R.id.tv_client_email)
    TextView tvClientEmail;
    @BindView(R.id.tv_carrier_name)
    TextView tvCarrierName;
    @BindView(R.id.tv_carrier_type)
    TextView tvCarrierType;
    @BindView(R.id.tv_load_type)
    TextView tvLoadType;
    @BindView(R.id.tv_rate)
    TextView tvRate;
    @BindView(R.id.tv_rate_logist)
    TextView tvRateLogist;
    @BindView(R.id.tv_truck_type)
    TextView tvTruckType;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_type)
    TextView tvLoadTypeAccept;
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
    @BindView(R.id.ed_termination_id)
    EditText edTerminationId;
    @BindView(R.id.tv_total_distance)
    TextView tvTotalDistance;
    @BindView(R.id.iv_transparent)
    ImageView ivTransparent;
    @BindView(R.id.tv_transparent)
    TextView tvTransparent;
    /**
     * The three is-checked flags below mirror the assign panel's checkboxes through the
     * OnCheckedChanged handlers and are read only by assignNow; each starts false until its box is
     * toggled.
     */
    boolean isChEuroTransparent;
    boolean isChInsuranceInformation;
    boolean isChCommercialRegister;

    /**
     * Held so onDestroyView can release the ButterKnife bindings made in onCreateView.
     */
    Unbinder unbinder;

    /**
     * Mirrors the CRM-logo checkbox; assignNow turns it into the CMR-required flag of the request.
     */
    boolean crmWithCompanyLog;
    /**
     * Mirrors the bill-logo checkbox; assignNow turns it into the bill-of-loading-required flag.
     */
    boolean billWithCompanyLog;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;

    /**
     * Holds the Base64-decoded logo bytes from the last renderCarrierDetails call.
     */
    byte[] decodedString;
    @BindView(R.id.tv_euro_warning)
    TextView tvEuroWarning;
    @BindView(R.id.tv_insurance_warning)
    TextView tvInsuranceWarning;
    @BindView(R.id.tv_commercial_warning)
    TextView tvCommercialWarning;

    /**
     * Accumulates the comma-joined truck type names built in renderCarrierDetails; it is a field,
     * so its starting content is whatever earlier calls left.
     */
    String truckTypes = "";
    /**
     * Accumulates the comma-joined language names built in renderCarrierDetails, in the same way
     * as truckTypes.
     */
    String languages="";
    UserLogin userLogin;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

    }


    /**
     * Dependency setup runs here so the presenter and adapters exist before onViewCreated uses
     * them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);



        // Needs getActivity() to reach the application object, which is available because onCreate
        // runs after attach.
        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Clears whatever the container already shows before inflating, so this layout does not
        // stack on an earlier fragment's views.
        if (container != null) {
            container.removeAllViews();
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        fragmentView = inflater.inflate(R.layout.fragment_carrier_details, container, false);
        // Binding here wires the @BindView fields and the @OnClick and @OnCheckedChanged handlers
        // in one step.
        unbinder = ButterKnife.bind(this, fragmentView);

        return fragmentView;
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Rendering only on a fresh start means a view restored from saved state gets no recycler
        // setup and no carrier data from this method.
        if(savedInstanceState == null) {

            // The adapter and layout manager must be set before the reviews request, whose results
            // land in this list.
            setUpRecycler();
            renderCarrierDetails();
        }
    }



    @Override
    public void onResume() {

        // Each time the screen resumes, the host activity's right and left elements are hidden, so
        // this screen shows without them even after returning from another screen.
        super.onResume();


        ((HomeActivity) getActivity()).hideRight();
        ((HomeActivity) getActivity()).hideLeft();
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

    /**
     * Bindings are released with the view while the fragment object itself may live on.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind the bound view fields are cleared, so no view code may run past this point.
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
     * Both progress calls funnel into showProgress with true or false.
     */
    @Override
    public void showProgress() {
        showProgress(true);
    }
    /**
     * Posts to the UI thread so callers on background threads can use it; the body only runs
     * showProgressApi13 on API level 13 and above.
     */
    private void showProgress(final boolean show) {
        getActivity().runOnUiThread(() -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            }


        });
    }
    /**
     * Reads the platform short animation duration for the given show state.
     */
    private void showProgressApi13(final boolean show) {
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
    }

    @Override
    public void hideProgress() {
        showProgress(false);
    }


    /**
     * Called from onViewCreated on a fresh view, before renderCarrierDetails starts loading
     * reviews.
     */
    @Override
    public void setUpRecycler() {
        rvReviews.setAdapter(reviewsAdapter);
        // Lays out the reviews with the project's own LinearLayoutManager subclass.
        rvReviews.setLayoutManager(new AvailableVehiclesLLinearLayoutManager(getContext()));
    }

    /**
     * Fills the profile from the carrier HomeActivity holds as current, then starts the review
     * load; a null current carrier or subscription would throw on the first access.
     */
    @Override
    public void renderCarrierDetails() {
        SendSearchCarrier currentCarrier=((HomeActivity) getActivity()).getCurrentCarrier();

        // The logo is decoded only when present; BitmapFactory returns null when the bytes are not
        // an image.
        if (currentCarrier.getSubscription().getLogo()!=null) {
            // Base64.DEFAULT accepts standard Base64 text, including line breaks.
            decodedString = Base64.decode(currentCarrier.getSubscription().getLogo().toString(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            // A logo whose text form is empty or "null" shows no image; otherwise the decoded
            // bitmap is used.
            ivCompany.setImageBitmap(String.valueOf(currentCarrier.getSubscription().getLogo()).equals("") || String.valueOf(currentCarrier.getSubscription().getLogo()).equals("null")? null:decodedByte);
            ivCompany.setImageBitmap(String.valueOf(currentCarrier.getSubscription().getLogo()).equals("") || String.valueOf(currentCarrier.getSubscription().getLogo()).equals("null")? null:decodedByte);
        }

        // Subscription is dereferenced here before the null check that follows, so the checks
        // below only guard the type lookup.
        tvCarrierName2.setText(currentCarrier.getSubscription().getCompanyName());



        // Maps the subscription type string to a localised label; a type matching none of the five
        // literals leaves the label's existing text.
        if(currentCarrier.getSubscription()!=null) {
            // equals is called on getType(), so a null type throws here.
            if (currentCarrier.getSubscription().getType().equals("SED"))
            {
                tvCarrierType2.setText(getActivity().getResources().getString(R.string.self_employee_driver));
            }

            else if (currentCarrier.getSubscription().getType().equals("CARRIER")){
                tvCarrierType2.setText(getActivity().getResources().getString(R.string.carrier2));
            }
            else if (currentCarrier.getSubscription().getType().equals("EXTERNAL PARTNER")) {
                tvCarrierType2.setText(getActivity().getResources().getString(R.string.external_partner));

            }
            else if (currentCarrier.getSubscription().getType().equals("EXTERNAL_SED")) {
                tvCarrierType2.setText(getActivity().getResources().getString(R.string.sed_external));

            }

            else if (currentCarrier.getSubscription().getType().equals("EXTERNAL_CARRIER")){
                tvCarrierType2.setText(getActivity().getResources().getString(R.string.carrier_external));
            }
        }
        // Truck count is shown as plain text via String.valueOf.
        tvTrucks.setText(String.valueOf(currentCarrier.getSubscription().getCurrentTruckCount()));
        // Average rating falls back to "0" when the server sends none.
        tvAvgRatings.setText(currentCarrier.getSubscription().getRating()==null?"0":String.valueOf(currentCarrier.getSubscription().getRating()));
        // The user's own earlier rating also falls back to "0" when absent.
        tvMyRatings.setText(currentCarrier.getSubscription().getMyPreviousRating()!=null?String.valueOf(currentCarrier.getSubscription().getMyPreviousRating()):"0");

        // A null certification list leaves the certified row as the layout defines it; an empty
        // list hides it; any entries show it with a tick.
        if(currentCarrier.getSubscription().getCertifications()!=null) {
            if (currentCarrier.getSubscription().getCertifications().isEmpty()) {
                tvCertified.setText(getActivity().getResources().getString(R.string.not_certifed));
                ivCertified.setImageResource(R.drawable.wrong_mark);
                llCertified.setVisibility(View.GONE);
            }
            else {
                tvCertified.setText(getActivity().getResources().getString(R.string.certified));
                ivCertified.setImageResource(R.drawable.right_mark);
                llCertified.setVisibility(View.VISIBLE);
            }
        }



        // The insurance row is visible only when insurance is confirmed; otherwise it is hidden
        // and gets the wrong-mark image.
        if(currentCarrier.getSubscription().getInsuranceConfirmed()) {
            ivInsurance.setImageResource(R.drawable.right_mark);
            llInsurance.setVisibility(View.VISIBLE);
        }
        else {
            ivInsurance.setImageResource(R.drawable.wrong_mark);
            llInsurance.setVisibility(View.GONE);
        }

        // Warehouse text is a two-way choice between the available and unavailable strings.
        if(currentCarrier.getSubscription().getWarehouseAvailable())
            tvWarehouse.setText(getActivity().getResources().getString(R.string.available));
        else
            tvWarehouse.setText(getActivity().getResources().getString(R.string.unavailable));


        // Turns the carrier's truck type ids into names by matching them against the activity's
        // vehicle-type lookup.
        if (currentCarrier.getSubscription().getTruckTypes()!=null) {

            // An empty non-null list skips the loop, leaving truckTypes as it was.
            if (currentCarrier.getSubscription().getTruckTypes().size()!=0) {
                // The outer loop runs over the lookup, so names come out in lookup order: lookup 1
                // Box, 2 Flatbed, 3 Reefer and carrier ids 3 and 1 give "Box, Reefer".
                for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                    for (int j = 0; j < currentCarrier.getSubscription().getTruckTypes().size(); j++) {
                        // The lookup id is compared as an int against the carrier id unboxed with
                        // intValue.
                        if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()==currentCarrier.getSubscription().getTruckTypes().get(j).getId().intValue()) {
                            // The separator is added only once something has been written, so
                            // there is no leading comma.
                            if(truckTypes.isEmpty())
                                truckTypes+=((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue();
                            else
                                truckTypes+=(", "+((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
                        }
                    }
                }
            }
            // Set after the loops; a null truck-type list goes to the else and clears the text.
            tvAvailableTruckse.setText(truckTypes);
        }
        else {
            // A null truck-type list shows an empty field.
            tvAvailableTruckse.setText("");        }


        // Languages get the same id-to-name join as truck types, ordered by the language lookup.
        if(currentCarrier.getSubscription().getLanguages()!=null) {
            // The text is set only inside this check, so an empty non-null list leaves the label
            // untouched.
            if (currentCarrier.getSubscription().getLanguages().size()!=0) {
                for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getLanguages().size(); i++) {
                    for (int j = 0; j < currentCarrier.getSubscription().getLanguages().size(); j++) {
                        // Here the lookup side is unboxed and the carrier side compared directly.
                        if (((HomeActivity) getActivity()).getLookups().getLanguages().get(i).getId().intValue() == currentCarrier.getSubscription().getLanguages().get(j).getId()) {
                            if(languages.isEmpty())
                                languages+=((HomeActivity) getActivity()).getLookups().getLanguages().get(i).getValue();
                            else
                                languages+=( ", "+((HomeActivity) getActivity()).getLookups().getLanguages().get(i).getValue());
                        }
                    }
                }

                // Example: lookup 1 English, 2 German and carrier ids 2 and 1 show "English,
                // German".
                tvCompanyLanguages.setText(languages);
            }
        }
        else {
            // A null language list clears the field.
            tvCompanyLanguages.setText("");        }
        // Phone shows the country code, a space, then the number; a null contact or country throws
        // here.
        tvPhone.setText(currentCarrier.getContact().getCountry().getCode() + " "  + currentCarrier.getContact().getPhone());


        // With a street address the line reads "address, city"; without one the country name from
        // the lookup takes its place.
        if (currentCarrier.getContact().getAddress()!=null) {
            tvAddress.setText(currentCarrier.getContact().getAddress() + ", " + currentCarrier.getContact().getCity());
        }
        else {
            // Scans every country in the lookup; if no id matches, the address text is left
            // unchanged.
            for (int i=0;i<((HomeActivity) getActivity()).getLookups().getCountries().size();i++){
                // Ids are compared as unboxed ints on both sides.
                if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue()==currentCarrier.getContact().getCountry().getId().intValue()){
                    tvAddress.setText(((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue() + ", " + currentCarrier.getContact().getCity());
                }
            }
        }

        // Hotline, website and fax are copied as-is, so null values reach setText directly.
        tvCalls.setText(currentCarrier.getContact().getHotline());
        // The carrier's username is used as the e-mail, with "No email" when it is null.
        tvEmail.setText(currentCarrier.getUsername()==null? "No email":String.valueOf(currentCarrier.getUsername()));
        tvWebsite.setText(currentCarrier.getContact().getWebsite());
        tvFax.setText(currentCarrier.getContact().getFax());

        // Runs last, after the recycler was set up; results arrive later through renderReviews.
        loadReviews(currentCarrier);



    }

    /**
     * Builds the screen's Dagger component on top of the application-level LmsComponent and
     * injects this fragment, filling presenter and both adapters.
     */
    protected void configureScope() {
        // The module gets this fragment, so objects it provides can call back into this view.
        DaggerCarrierDetailsComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule(((LmsApplication) getActivity().getApplication()))))
                .carrierDetailsModule(new CarrierDetailsModule(this))
                .build()
                .inject(this);
        // The presenter receives the view only after injection created it; calling earlier would
        // hit a null presenter.
        presenter.setView(this);
    }

    /**
     * Empty here, though onResume calls it on each resume.
     */
    @Override
    public void implementActionBarComponent() {

    }

    /**
     * Carrier-list clicks do nothing on this screen; only the assign actions below react.
     */
    @Override
    public void oCrraierClicked(SendSearchCarrier carrier) {

    }

    /**
     * Opens the saved-loads picker for this carrier unless the logged-in account is an external
     * partner.
     */
    @Override
    public void oCarrierAssignSaved(SendSearchCarrier carrier) {
        // The login model from preferences decides the role; external partners get a combined
        // "external partner, permission denied" error and nothing else happens.
        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner)+" ," + getActivity().getResources().getString(R.string.message_permission_denied));
        }
        else {
            ((HomeActivity) getActivity()).setCurrentCarrier(carrier);
            ((HomeActivity) getActivity()).ShowSavedLoadsDialogue("", this, carrier,this);
        }
    }

    /**
     * Starts a new load for this carrier, with the same external-partner block as the saved-load
     * path.
     */
    @Override
    public void oCarrierAssignNew(SendSearchCarrier carrier) {
        // The carrier is stored as current and the add-load-assign flag set before navigating, so
        // the add-freight screen knows to come back with this carrier.
        if (IsExternalPartner.isExternalPartner(presenter.getPreference().getLoginModel())) {
            ((HomeActivity) getActivity()).ShowErrorDialogue(getActivity().getResources().getString(R.string.external_partner)+" ,"+ getActivity().getResources().getString(R.string.message_permission_denied));
        }
        else {
            ((HomeActivity) getActivity()).setCurrentCarrier(carrier);
            ((HomeActivity) getActivity()).setAddLoadAssign(true);
            ((HomeActivity) getActivity()).navigateToAddFreight();
        }
    }

    /**
     * The remaining carrier callbacks are empty on this screen.
     */
    @Override
    public void oCarrierAssignAfterLoadAdds(SendSearchCarrier carrier) {

    }

    @Override
    public void oCarrierChat(SendSearchCarrier carrier) {

    }

    @Override
    public void oCarrierAddToBlackList(SendSearchCarrier carrier) {

    }

    //***********Freight Adapter Listener
    @Override
    public void onUpdateClicked(SendSearchLoad load) {

    }

    /**
     * Like the other load callbacks here, does nothing; onClicked is the one freight callback that
     * reacts.
     */
    @Override
    public void onPostClicked(SendSearchLoad load) {

    }

    @Override
    public void onDelete(SendSearchLoad load, int position) {

    }

    @Override
    public void onRequestChangesInTerms(SendSearchLoad load) {

    }

    @Override
    public void onCancelShipment(SendSearchLoad load) {

    }

    @Override
    public void onCancelSentRequest(SendSearchLoad load) {

    }

    @Override
    public void onCancelPosting(SendSearchLoad load) {

    }

    @Override
    public void onStartClicked(SendSearchLoad load) {

    }

    @Override
    public void onStartDriverClicked(SendSearchLoad load) {

    }

    @Override
    public void onViewOrderClicked(SendSearchLoad load) {

    }

    @Override
    public void onCall(SendSearchLoad load) {

    }

    @Override
    public void onChat(SendSearchLoad load) {

    }

    @Override
    public void viewOnMap(SendSearchLoad load) {

    }

    @Override
    public void onActivateBid(SendSearchLoad load) {

    }

    @Override
    public void onEndBid(SendSearchLoad load) {

    }

    @Override
    public void onViewDetailsClicked(SendSearchLoad load) {

    }

    @Override
    public void onViewBidsClicked(SendSearchLoad load) {

    }

    @Override
    public void onAssignClicked(SendSearchLoad load) {

    }

    @Override
    public void onUnAssignClicked(SendSearchLoad load) {

    }

    @Override
    public void onEditLoad(SendSearchLoad load) {

    }

    @Override
    public void onSendToExternal(SendSearchLoad load) {

    }

    /**
     * Returns to the truck market when the activity says the user came from there, otherwise to
     * the full carrier list.
     */
    @OnClick(R.id.iv_back)
    protected void goBack() {

        if (((HomeActivity) getActivity()).getComeFromTruckMarket()) {
            ((HomeActivity) getActivity()).navigateToTrucksMarket();
        }
        else {
        ((HomeActivity) getActivity()).navigateToCarriersAll();
        }
    }

    /**
     * Opens the assign menu; the arrow icon is visible only while it is open.
     */
    @OnClick(R.id.ll_assign)
    protected void assign() {
        // Wraps the activity in the PopupMenu style so the menu uses that theme.
        final ContextThemeWrapper wrapper = new ContextThemeWrapper(((HomeActivity) getActivity()), R.style.PopupMenu);
        // The menu anchors to the block row, not to the tapped assign row.
        PopupMenu popup = new PopupMenu(wrapper, llBlock);
        //Inflating the Popup using xml file
        popup.inflate(R.menu.menu_carriers_option3);
        // Gravity.END aligns the menu with the anchor's end edge.
        popup.setGravity(Gravity.END);
        ivArrow.setVisibility(View.VISIBLE);
        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {


                // Both menu items hide the arrow and pass the activity's current carrier to the
                // matching assign path.
                switch (item.getItemId()) {
                    case R.id.menu_assign_new_load:
                        ivArrow.setVisibility(View.INVISIBLE);

                        oCarrierAssignNew(((HomeActivity) getActivity()).getCurrentCarrier());

                        return true;
                    case R.id.menu_assign_saved_load:
                        ivArrow.setVisibility(View.INVISIBLE);

                        oCarrierAssignSaved(((HomeActivity) getActivity()).getCurrentCarrier());

                        return true;

                    // Unknown items return false so the menu does not treat them as handled.
                    default: return false;
                }

            }
        });

        // Dismissal also hides the arrow, covering taps outside the menu.
        popup.setOnDismissListener(new PopupMenu.OnDismissListener() {
            @Override
            public void onDismiss(PopupMenu menu) {
                ivArrow.setVisibility(View.INVISIBLE);

            }
        });
        popup.show();
    }
    /**
     * Load picked from a HomeActivity dialog: stores it as current, then shows the assign panel
     * after one second.
     */
    @Override
    public void onClicked(SendSearchLoad load) {
        ((HomeActivity) getActivity()).setCurrentLoad(load);
        // A new Timer is made on every click, replacing the field's reference.
        timerShowAssignSection=new Timer();
        // The delay is 1000 ms; the task runs on the Timer's own thread, not the UI thread.
        timerShowAssignSection.schedule(new TimerTask() {
            @Override
            public void run() {
                showAssignSection();
            }
        },1000);

    }


    /**
     * Holds the timer from the latest onClicked call.
     */
    Timer timerShowAssignSection;
    /**
     * Bridges from the timer thread to the UI thread before any view is touched.
     */
    protected void showAssignSection(){

        ((HomeActivity) getActivity()).runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // The toolbar is hidden while the assign panel is shown, and hideAssignSection
                // reverses both.
                toolbar.setVisibility(View.GONE);
                llAssignSection.setVisibility(View.VISIBLE);
                renderAssignSection();
            }
        });
    }
    /**
     * Restores the toolbar and hides the assign panel, the reverse of showAssignSection.
     */
    @OnClick(R.id.iv_close)
    protected void hideAssignSection(){
        toolbar.setVisibility(View.VISIBLE);

        llAssignSection.setVisibility(View.GONE);
    }
    /**
     * Fills the assign panel from one of three sources: the add-load draft, or the current load in
     * the pending-load and default flows.
     */
    protected void renderAssignSection(){
        // In the add-load flow the load id comes from getLoadLoad and the details from getAddLoad.
        if (((HomeActivity) getActivity()).getFromAddLoadToCarrier()) {

            // The load number is shown with a leading "#".
            tvLoad.setText("#" + ((HomeActivity) getActivity()).getLoadLoad());
            // The express/standard label is set only when the express flag is present; null leaves
            // it as before.
            if(((HomeActivity) getActivity()).getAddLoad().getExpress()!=null)
                tvLoadTypeAccept.setText((((HomeActivity) getActivity()).getAddLoad().getExpress())?getActivity().getResources().getString(R.string.express):getActivity().getResources().getString(R.string.standard));
            // Unlike renderCarrierDetails, there is no null check before decoding, so a null logo
            // throws here.
            byte[] decodedString = Base64.decode(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo().toString(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            ivLogo.setImageBitmap(String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo()).equals("") || String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo()).equals("null") ? null : decodedByte);
            // A null company name shows as an empty string.
            tvCarrierName.setText( ((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName()==null?"":((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName());


            // Maps the subscription type string as in renderCarrierDetails, but over four
            // literals; any other value leaves the label unchanged.
            if(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription()!=null) {
                if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getType().equals("SED"))
                {
                    tvCarrierType.setText(getActivity().getResources().getString(R.string.self_employee_driver));
                }

                else if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getType().equals("CARRIER")){
                    tvCarrierType.setText(getActivity().getResources().getString(R.string.carrier2));
                }
                else if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getType().equals("EXTERNAL PARTNER")) {
                    tvCarrierType.setText(getActivity().getResources().getString(R.string.external_partner));

                }
                else if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getType().equals("EXTERNAL SED")) {
                    tvCarrierType.setText(getActivity().getResources().getString(R.string.sed_external));

                }
            }
            // Rating and the user's own rating fall back to "0" as on the profile.
            tvRate.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating()==null?"0":String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating()));
            tvRateLogist.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating()!=null?String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating()):"0");



            // Local list that shadows the truckTypes field; it collects names for this panel only.
            List<String> truckTypes = new ArrayList<>();

            // The outer loop runs over the carrier's types, so order follows the carrier: ids 3
            // and 1 with lookup 1 Box, 3 Reefer give "Reefer-Box".
            for (int i = 0; i < ((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().size(); i++) {
                for (int j = 0; j < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); j++) {
                    if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getId() == ((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().get(i).getId().intValue()) {
                        truckTypes.add(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(j).getValue());
                    }
                }
            }
            // Joins with "-" and no trailing separator: the last name is appended bare, the rest
            // get a dash.
            String retTruckCarriers="";
            for (int i = 0; i < truckTypes.size(); i++) {
                if(i==truckTypes.size()-1)
                    retTruckCarriers+=(truckTypes.get(i));
                else
                    retTruckCarriers+=(truckTypes.get(i)+"-");

            }
            Timber.d("ret truckCarriers : "+retTruckCarriers);

            tvTruckType.setText(retTruckCarriers);

            // Own price shown via String.valueOf, so a null value prints "null".
            tvPrice.setText(String.valueOf(((HomeActivity) getActivity()).getAddLoad().getOwnPrice()));
            // Only the first pickup and first drop-off points are shown; each list needs at least
            // one entry or get(0) throws.
            tvDateTime.setText(((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getFromTime().toString());
            tvNote.setText(((HomeActivity) getActivity()).getAddLoad().getNotes());

            // The address and both time bounds of each point are shown, prefixed "from " and "to
            // ".
            tvAddressPickup.setText(((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getAddress1());
            tvDateRangePickup2.setText("from " +((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getFromTime());
            tvTimeRangePickup2.setText("to " +((HomeActivity) getActivity()).getAddLoad().getPickupPoints().get(0).getToTime());
            tvAddressDropOff.setText(((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getAddress1());
            tvDateRangeDropOff2.setText("from " +((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getFromTime());
            tvRimeRangeDropOff2.setText("to " +((HomeActivity) getActivity()).getAddLoad().getDropoffPoints().get(0).getToTime());

            // The logged-in user's e-mail is parsed from the JSON login model in preferences with
            // Gson.
            UserLogin userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
            Timber.d("ret Username : " + userLogin.getUsername());
            tvYourEmail.setText(userLogin.getUsername() == null ? "" : userLogin.getUsername().toString());
            tvClientEmail.setText(((HomeActivity) getActivity()).getCurrentCarrier().getUsername()!=null?((HomeActivity) getActivity()).getCurrentCarrier().getUsername().toString():"");


        } else if(((HomeActivity) getActivity()).getFromPendingLoadToCarrier()) {

            // Pending-load flow: the number and details come from the activity's current load.
            tvLoad.setText("#" + ((HomeActivity) getActivity()).getCurrentLoad().getId());
            if(((HomeActivity) getActivity()).getCurrentLoad().getExpress()!=null)
                tvLoadTypeAccept.setText((((HomeActivity) getActivity()).getCurrentLoad().getExpress())?getActivity().getResources().getString(R.string.express):getActivity().getResources().getString(R.string.standard));

            // Same unguarded logo decode as the add-load branch.
            byte[] decodedString = Base64.decode(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo().toString(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            ivLogo.setImageBitmap(String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo()).equals("") || String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo()).equals("null") ? null : decodedByte);
            tvCarrierName.setText( ((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName()==null?"":((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName());
            // In this branch the type label comes from the company name, not from getType(): a
            // name shows the company string, and a null name shows the self-employed-driver
            // string.
            tvCarrierType.setText( ((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName()!=null? getActivity().getResources().getString(R.string.company): getActivity().getResources().getString(R.string.self_employee_driver));
            // Ratings default to "0" when missing.
            tvRate.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating()==null?"0":String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating()));
            tvRateLogist.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating()!=null?String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating()):"0");

            // Only the first truck type id of the carrier is looked up; the last lookup entry that
            // matches wins.
            if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes()!=null) {
                if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().size() != 0) {
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                        if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().get(0).getId().intValue()==((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {


                            tvTruckType.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());

                        }
                    }
                }
            }
            // Price, pickup and drop-off come from the current load, again reading point index 0.
            tvPrice.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getOwnPrice()));
            tvDateTime.setText(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getFromTime().toString());
            tvNote.setText(((HomeActivity) getActivity()).getCurrentLoad().getNotes());

            tvAddressPickup.setText(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getAddress1());
            tvDateRangePickup2.setText("from " +((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getFromTime());
            tvTimeRangePickup2.setText("to " +((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getToTime());
            tvAddressDropOff.setText(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getAddress1());
            tvDateRangeDropOff2.setText("from " +((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getFromTime());
            tvRimeRangeDropOff2.setText("to " +((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getToTime());

            // Same Gson parse of the login model as in the other branches.
            UserLogin userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
            Timber.d("ret Username : " + userLogin.getUsername());
            tvYourEmail.setText(userLogin.getUsername() == null ? "" : userLogin.getUsername());
            tvClientEmail.setText(((HomeActivity) getActivity()).getCurrentCarrier().getUsername()!=null?((HomeActivity) getActivity()).getCurrentCarrier().getUsername():"");

        }
        else {
            // Default flow, used when neither flag is set; the fields are filled exactly as in the
            // pending-load branch.
            tvLoad.setText("#" + ((HomeActivity) getActivity()).getCurrentLoad().getId());
            if(((HomeActivity) getActivity()).getCurrentLoad().getExpress()!=null)
                tvLoadTypeAccept.setText((((HomeActivity) getActivity()).getCurrentLoad().getExpress())?getActivity().getResources().getString(R.string.express):getActivity().getResources().getString(R.string.standard));


            // Logo decoded and set as in the branches above.
            byte[] decodedString = Base64.decode(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo().toString(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            ivLogo.setImageBitmap(String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo()).equals("") || String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getLogo()).equals("null") ? null : decodedByte);
            tvCarrierName.setText( ((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName()==null?"":((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName());
            // Type label again chosen by whether a company name exists.
            tvCarrierType.setText( ((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getCompanyName()!=null? getActivity().getResources().getString(R.string.company): getActivity().getResources().getString(R.string.self_employee_driver));
            tvRate.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating()==null?"0":String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getRating()));
            tvRateLogist.setText(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating()!=null?String.valueOf(((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getMyPreviousRating()):"0");

            // Only the carrier's first truck type is resolved to a name here too.
            if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes() !=null) {
                if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().size() != 0) {
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                        if (((HomeActivity) getActivity()).getCurrentCarrier().getSubscription().getTruckTypes().get(0).getId().intValue()==((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId()) {


                            tvTruckType.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());

                        }
                    }
                }
            }
            // Load details again come from getCurrentLoad, with point index 0 for pickup and
            // drop-off.
            tvPrice.setText(String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getOwnPrice()));
            tvDateTime.setText(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getFromTime().toString());
            tvNote.setText(((HomeActivity) getActivity()).getCurrentLoad().getNotes());

            tvAddressPickup.setText(((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getAddress1());
            tvDateRangePickup2.setText("from " +((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getFromTime());
            tvTimeRangePickup2.setText("to " +((HomeActivity) getActivity()).getCurrentLoad().getPickupPoints().get(0).getToTime());
            tvAddressDropOff.setText(((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getAddress1());
            tvDateRangeDropOff2.setText("from " +((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getFromTime());
            tvRimeRangeDropOff2.setText("to " +((HomeActivity) getActivity()).getCurrentLoad().getDropoffPoints().get(0).getToTime());

            // Own e-mail from the parsed login model, empty when absent.
            UserLogin userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
            Timber.d("ret Username : " + userLogin.getUsername());
            tvYourEmail.setText(userLogin.getUsername() == null ? "" : userLogin.getUsername().toString());
            tvClientEmail.setText(((HomeActivity) getActivity()).getCurrentCarrier().getUsername()!=null?((HomeActivity) getActivity()).getCurrentCarrier().getUsername().toString():"");

        }
    }
    /**
     * Mirrors the CRM-logo checkbox into crmWithCompanyLog.
     */
    @OnCheckedChanged(R.id.ch_crm_logo)
    protected void crmWithCompanyLog(CompoundButton button, boolean checked) {
        if (checked) {
            crmWithCompanyLog = true;

        } else {
            crmWithCompanyLog = false;
        }

    }

    /**
     * Mirrors the bill-logo checkbox into billWithCompanyLog.
     */
    @OnCheckedChanged(R.id.ch_bill_logo)
    protected void billWithCompanyLog(CompoundButton button, boolean checked) {
        if (checked) {
            billWithCompanyLog = true;

        } else {
            billWithCompanyLog = false;
        }

    }


    /**
     * Mirrors the commercial-register checkbox for assignNow.
     */
    @OnCheckedChanged(R.id.ch_commercial_register)
    protected void commercialRegisterConcern(CompoundButton button, boolean checked) {
        if (checked) {
            isChCommercialRegister = true;
        } else {
            isChCommercialRegister = false;
        }

    }

    /**
     * Mirrors the insurance-information checkbox for assignNow.
     */
    @OnCheckedChanged(R.id.ch_insurance_information)
    protected void insuranceInformation(CompoundButton button, boolean checked) {
        if (checked) {
            isChInsuranceInformation = true;

        } else {
            isChInsuranceInformation = false;
        }

    }

    /**
     * Mirrors the euro-transport checkbox for assignNow.
     */
    @OnCheckedChanged(R.id.ch_euro_transparent)
    protected void euroTransparent(CompoundButton button, boolean checked) {
        if (checked) {
            isChEuroTransparent = true;
        } else {
            isChEuroTransparent = false;
        }

    }

    /**
     * Sends the assign request for the shown load and carrier, built from the panel's inputs.
     */
    @OnClick(R.id.ll_send)
    protected void assignNow() {
        // The request holds a Load carrying only the id, plus the carrier id and the panel's
        // options.
        GetAssign getAssign=new GetAssign();
        Load load=new Load();


        // The add-load flow takes the id from getLoadLoad; every other flow uses the current
        // load's id.
        if (((HomeActivity) getActivity()).getFromAddLoadToCarrier()) {

            load.setId(((HomeActivity) getActivity()).getLoadLoad());
        }
        else {
            load.setId(((HomeActivity) getActivity()).getCurrentLoad().getId());
        }

        getAssign.setLoad(load);
        // The carrier id comes from the activity's current carrier, as it did for the rendered
        // panel.
        getAssign.setCarrierId(((HomeActivity) getActivity()).getCurrentCarrier().getId());

        // Termination days are sent only when the trimmed field is non-empty; otherwise the
        // request keeps its default.
        if (!edTerminationId.getText().toString().trim().equals("")) {
            // parseInt throws NumberFormatException for text that is not an integer, such as "5d",
            // or one past the int range.
            getAssign.setTerminationDays(Integer.parseInt(edTerminationId.getText().toString().trim()));
        }

        // Each checkbox flag is copied as an explicit true or false, so unchecked boxes send
        // false.
        if (crmWithCompanyLog){
            getAssign.setCmrRequired(true);
        }
        else {
            getAssign.setCmrRequired(false);
        }

        if (billWithCompanyLog){
            getAssign.setBillOfLoadingRequired(true);
        }
        else {
            getAssign.setBillOfLoadingRequired(false);
        }

        if (isChEuroTransparent){
            getAssign.setEuroTransport(true);
        }
        else {
            getAssign.setEuroTransport(false);
        }

        if (isChCommercialRegister){
            getAssign.setCommertialRegisteration(true);
        }
        else {
            getAssign.setCommertialRegisteration(false);
        }

        if (isChInsuranceInformation){
            getAssign.setInsuranceConfirmation(true);
        }
        else {
            getAssign.setInsuranceConfirmation(false);
        }



        // Every request from this screen is sent as a pending order from a direct offer.
        getAssign.setOrderStatus("PENDING");
        getAssign.setOrderSource("DIRECT_OFFER");



        // The add-load flow submits at once; other flows first ask for confirmation.
        if (((HomeActivity) getActivity()).getFromAddLoadToCarrier()) {
            presenter.assign(((HomeActivity) getActivity()).getCurrentCarrier(), ((HomeActivity) getActivity()).getLoadLoad(), getAssign);
        }
        else {

            // The submit is deferred into a Runnable that the confirmation dialog runs only on
            // confirm.
            Runnable onSubmitClicked = new Runnable() {
                @Override
                public void run() {
                    // The load id is read again when the dialog confirms, so it reflects the
                    // current load at that moment.
                    presenter.assign(((HomeActivity) getActivity()).getCurrentCarrier(), ((HomeActivity) getActivity()).getCurrentLoad().getId(), getAssign);
                }
            };
            ((HomeActivity) getActivity()).ShowConfirmSavedLoadsAssignDialogue(onSubmitClicked, String.valueOf(((HomeActivity) getActivity()).getCurrentLoad().getId()));

        }



    }
    /**
     * Shows the success dialog with the request number between two text parts; its done action
     * opens the pending freights list.
     */
    protected void showSuccessAssign(String requestNo) {
        // Runs when the user taps done, not when the dialog opens.
        Runnable onDoneClicked = new Runnable() {
            @Override
            public void run() {
                ((HomeActivity) getActivity()).navigateToMyFreightsPending();
            }
        };
        ((HomeActivity) getActivity()).ShowSuccessDialogue(((HomeActivity) getActivity()).getResources().getString(R.string.shipment_request_success1) +" "+requestNo + " "+((HomeActivity) getActivity()).getResources().getString(R.string.shipment_request_success2), onDoneClicked);

    }
    /**
     * Shows the given message in the activity's error dialog.
     */
    protected void showErrorAssign(String err) {
        ((HomeActivity) getActivity()).ShowErrorDialogue(err);
    }

    /**
     * Empty on this screen.
     */
    @Override
    public void setupVehiclesPager() {

    }




    /**
     * Passes the carrier to the presenter, which answers through renderReviews.
     */
    protected void loadReviews(SendSearchCarrier carrier){
        presenter.loadReviews(carrier);
    }




    /**
     * Paging counters starting at page 1 with 10 per page.
     */
    int pageIndex=1;
    int pageCount=10;
    /**
     * Running count of reviews received across renderReviews calls.
     */
    int reviewsTotalRetreived=0;

    /**
     * Shows a page of reviews: the received count grows each call, while the total label shows the
     * server's figure.
     */
    protected void renderReviews(final List<SendRatingsPosted> result, String total) {

        // Adds this page's size to the running sum, e.g. pages of 10 and 7 give 17; a null list
        // would throw.
        reviewsTotalRetreived=reviewsTotalRetreived+result.size();
        // Both branches print the sum, so a zero sum also shows "0".
        if(reviewsTotalRetreived!=0)
            tvReviewTotal.setText(String.valueOf(reviewsTotalRetreived));
        else
            tvReviewTotal.setText(String.valueOf(0));

        // The server-side total is shown as given, so it can exceed the received count.
        tvReviewCount.setText(total);
        // Only the adapter update is posted to the UI thread; the two labels above are set on the
        // calling thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                reviewsAdapter.setTabCollection(result);
            }
        });

    }

    /**
     * The network warning does nothing here.
     */
    @Override
    public void warnInternetConnection() {

    }


    /**
     * Search result callbacks have no effect on this screen.
     */
    @Override
    public void successSearch() {


    }

    /**
     * Search failures are ignored here too.
     */
    @Override
    public void errorSearchFailure() {


    }
}
