/*
 * Runs the screen where a driver adds a truck or edits the one already stored, as the view half of
 * a presenter pair. onCreate injects the presenter, and onViewCreated asks it for the user's
 * truck; the presenter answers through the render methods of the view contract. Those methods fill
 * the spinners, the type picker and the feature grid from HomeActivity's lookups, and listeners
 * keep the chosen entries in shared fields such as tempBrand, tempTruckModel, tempUnloading,
 * selectedCountry, selectedTruck and selectedFeatures. Saving reads those fields and the text
 * inputs into a GetAddTruck and attaches a position, either the stored one or one from the HERE
 * geocoder. It then has the presenter validate the request and send it as an add or an edit,
 * chosen by editCase.
 */
package com.fenlero.lms.mvp.vp.trucks;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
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
import com.fenlero.lms.data.net.RetrofitSignletone;
import com.fenlero.lms.data.net.api.HereMapsApiService;
import com.fenlero.lms.domain.model.account.UserLogin;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.GeoPoint;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.TruckType;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddVehicles.Capacity;
import com.fenlero.lms.domain.model.getFromServerEvents.getTruck.GetAddTruck;
import com.fenlero.lms.domain.model.getFromServerEvents.getTruck.GetSearchTruck;
import com.fenlero.lms.domain.model.heremaps.HereMapGeoPoint;
import com.fenlero.lms.domain.model.lookup.VehicleBrand;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.Truck;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.UnloadingTime;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.VehicleModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.VehiclesBrand;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.SendTruck;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.TruckBrand;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.TruckFeature;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.TruckModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.UnloadingEstimateTime;
import com.fenlero.lms.helpers.ImageBuilder;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.FeatureTruckAdapterListener;
import com.fenlero.lms.listeners.FreightAdapterListener;
import com.fenlero.lms.mvp.vp.editFreight.EditFreightFragment;
import com.fenlero.lms.views.adapters.BrandAdapter;
import com.fenlero.lms.views.adapters.Country2Adapter;
import com.fenlero.lms.views.adapters.FeaturesTruckAdapter;
import com.fenlero.lms.views.adapters.ModelAdapter;
import com.fenlero.lms.views.adapters.MyPostedLoadsAdapter;
import com.fenlero.lms.views.dialogues.CalenderDialogue;
import com.cynevex.support.android.device.injection.DaggerService;
import com.cynevex.support.android.device.mvp.ui.BaseFragment;
import com.bumptech.glide.Glide;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;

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
 * Besides the truck view contract, the class takes the callbacks of the load list adapter and the
 * feature grid adapter. Of the load callbacks only onUpdateClicked does any work.
 */
public class TruckEditFragment extends BaseFragment<TruckEditPresenter> implements TruckEditContract.TruckEditView, FreightAdapterListener, FeatureTruckAdapterListener {

    @Inject
    MyPostedLoadsAdapter myPostedLoadsAdapter;
    Unbinder unbinder;
    /**
     * Root of the inflated form, kept so the Snackbar methods can find ll_form inside it after
     * onCreateView returns.
     */
    View fragmentView;

    @BindView(R.id.iv_truck)
    protected ImageView ivTruck;

    @BindView(R.id.tv_truck)
    protected TextView tvTruck;

    /**
     * Overlay that the showProgress and hideProgress calls fade in and out while a geocoder call
     * or the delayed model selection is pending.
     */
    @BindView(R.id.my_freights_progress)
    protected View progressView;

    @BindView(R.id.sp_country)
    protected Spinner spCountry;

    @BindView(R.id.sp_brand)
    protected Spinner spBrand;

    @BindView(R.id.sp_model)
    protected Spinner spModel;

    @BindView(R.id.sp_unloading_time)
    protected Spinner spUnloadingTime;

    @BindView(R.id.toolbar_title)
    protected TextView tvToolbarTitle;

    @BindView(R.id.tv_save)
    protected TextView tvSave;

    /**
     * Input containers whose background the error methods switch to the red rounded drawable and
     * that resetErrors sets back to the plain rounded one.
     */
    @BindView(R.id.view_weight)
    protected View viewWeight;

    @BindView(R.id.view_height)
    protected View viewHeight;

    @BindView(R.id.view_length)
    protected View viewLength;

    @BindView(R.id.view_width)
    protected View viewWidth;

    @BindView(R.id.view_model)
    protected View viewModel;

    @BindView(R.id.view_brand)
    protected View viewBrand;

    @BindView(R.id.view_unloading_time)
    protected View viewUnloadingTime;

    @BindView(R.id.view_quantiy)
    protected View viewQuantity;

    @BindView(R.id.view_ldm)
    protected View viewLdm;

    @BindView(R.id.view_insuarnce)
    protected View viewInsuarnce;

    @BindView(R.id.view_plate_number)
    protected View viewPlateNumber;

    @BindView(R.id.view_provider)
    protected View viewProvider;

    @BindView(R.id.view_country)
    protected View viewCountry;

    /**
     * Capacity inputs, read as trimmed text when saving; an empty box counts as zero and anything
     * else has to parse as a number.
     */
    @BindView(R.id.ed_weight)
    protected EditText edWeight;

    @BindView(R.id.ed_height)
    protected EditText edHeight;

    @BindView(R.id.ed_length)
    protected EditText edLength;

    @BindView(R.id.ed_width)
    protected EditText edWidth;

    @BindView(R.id.ed_quantiy)
    protected EditText edQuantiy;

    @BindView(R.id.ed_ldm)
    protected EditText edLdm;

    @BindView(R.id.ed_provider)
    protected EditText edProvider;

    @BindView(R.id.ed_plate_number)
    protected EditText edPlateNumber;

    @BindView(R.id.ed_insurance)
    protected EditText edInsurance;
    @BindView(R.id.ll_left)
    protected LinearLayout llLeft;

    @BindView(R.id.ll_right)
    protected LinearLayout llRight;

    @BindView(R.id.tv_cancel)
    protected TextView tvCancel;
    /**
     * Error texts that the error methods fill and show; resetErrors hides them with INVISIBLE, so
     * the form keeps their space and does not jump.
     */
    @BindView(R.id.tv_quantity_error)
    TextView tvQuantityError;
    @BindView(R.id.tv_ldm_error)
    TextView tvLdmError;
    @BindView(R.id.tv_height_error)
    TextView tvHeightError;
    @BindView(R.id.tv_width_error)
    TextView tvWidthError;
    @BindView(R.id.tv_insurance_error)
    TextView tvInsuranceError;
    @BindView(R.id.tv_provider_error)
    TextView tvProviderError;
    @BindView(R.id.tv_plate_num_error)
    TextView tvPlateNumError;
    @BindView(R.id.tv_length_error)
    TextView tvLengthError;
    @BindView(R.id.tv_weight_error)
    TextView tvWeightError;
    @BindView(R.id.tv_feature_error)
    TextView tvFeatureError;
    @BindView(R.id.tv_brand_error)
    TextView tvBrandError;
    @BindView(R.id.tv_model_error)
    TextView tvModelError;
    @BindView(R.id.tv_unloading_error)
    TextView tvUnloadingError;

    @BindView(R.id.ch_allow_discovery)
    protected CheckBox chAllowDiscovery;
    @BindView(R.id.tv_country_error)
    TextView tvCountryError;

    @BindView(R.id.rv_features)
    protected RecyclerView rvFeatures;
    /**
     * Floating labels over the inputs: shown while the input has focus or holds text, hidden when
     * it loses focus empty.
     */
    @BindView(R.id.tv_weight_label)
    TextView tvWeightLabel;
    @BindView(R.id.tv_ldm_label)
    TextView tvLdmLabel;
    @BindView(R.id.tv_height_label)
    TextView tvHeightLabel;
    @BindView(R.id.tv_width_label)
    TextView tvWidthLabel;
    @BindView(R.id.tv_quantiy_label)
    TextView tvQuantityLabel;
    @BindView(R.id.tv_plate_number_label)
    TextView tvPlateNumberLabel;
    @BindView(R.id.tv_provider_label)
    TextView tvProviderLabel;
    @BindView(R.id.tv_insurance_label)
    TextView tvInsuranceLabel;
    @BindView(R.id.tv_length_label)
    TextView tvLengthLabel;
    @BindView(R.id.tv_unloading_time_label)
    TextView tvUnloadingTimeLabel;
    @Inject
    BrandAdapter brandAdapter;
    @Inject
    ModelAdapter modelAdapter;
    @Inject
    Country2Adapter countryAdapter;

    /**
     * Display strings for the spinners. Each list is built in lookup order, so spinner position i
     * always refers to lookup entry i.
     */
    List<String> brandStrings;
    List<String> modelStrings;
    List<String> countriesStrings;
    List<String> trucksModelsStrings;
    /**
     * Set by no shown code; the brand sent on save comes from tempBrand.
     */
    VehiclesBrand selectedVehicleBrand;
    TruckModel selectedTruckModel;
    String selectedTruckModelString;
    UserLogin userLogin;
    /**
     * Brand shown in the brand spinner. renderModels and the model listener read its model list,
     * and the save reads its id.
     */
    VehiclesBrand tempBrand;
    /**
     * Model sent on save; renderModels resets it to the first model of tempBrand, and the model
     * listener replaces it on each pick.
     */
    VehicleModel tempTruckModel;
    /**
     * Vehicle type sent on save. The arrow handlers change its id in place, so it must be non-null
     * before ll_left or ll_right is clicked.
     */
    TruckType selectedTruck;
    /**
     * The save rebuilds this from tempUnloading, holding only the id.
     */
    UnloadingEstimateTime selectedUnloadingEstimateTime;
    /**
     * Unloading time picked in its spinner; only its id goes into the request.
     */
    UnloadingTime tempUnloading;
    /**
     * Country sent on save, defaulting to the first lookup country until the spinner reports a
     * pick.
     */
    Country selectedCountry;
    Bitmap decodedByte;
    Country country;
    /**
     * Request under construction. It is a field because the asynchronous geocoder callbacks finish
     * it, and successAddEdit reads its plate number afterwards.
     */
    GetAddTruck getAddTruck;
    /**
     * Truck loaded for editing; the save reuses its id, its capacity id and its stored
     * coordinates.
     */
    SendTruck sentTruckToBeEdited;
    TruckModel currentTruckModel;
    List<String> unloadingStrings;
    /**
     * Index into the lookup vehicle types; the arrow handlers keep it between 0 and size - 1.
     */
    int currentTruckIndex = 0;
    /**
     * Sent as the request's isVisible flag; the edit path also calls setVisible(true) on the same
     * request.
     */
    boolean allowDiscovery = false;
    /**
     * Set to true once a truck has been loaded. It selects the toolbar texts, the save path, the
     * success message and how feature clicks build the list.
     */
    boolean editCase = false;
    /**
     * HERE credentials, sent with every geocoder request as query values.
     */
    String appCodeHereMaps = "YOUR_HERE_APP_CODE";
    String appIdHereMaps = "YOUR_HERE_APP_ID";
    /**
     * Written on the Timer thread and read in the runnable posted to the UI thread, so the spinner
     * gets the index found last.
     */
    int truckModelIndex;
    /**
     * Runs the delayed model selection; cancelled before each new schedule and in onDestroyView.
     */
    Timer timerForModel;
    GeoPoint geoPoint;
    FeaturesTruckAdapter featuresTruckAdapter;
    /**
     * Features to send, holding full TruckFeature objects; the save copies only their ids.
     */
    List<TruckFeature> selectedFeatures;
    byte[] decodedString;
    Truck truck;
    CalenderDialogue.ClickListener edInsuranceListener;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to finish before anything touches the presenter or the injected adapters,
        // so it happens here rather than in a later callback.
        configureScope();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Clears the views the container already holds, so the new form is not drawn over them.
        if (container != null) {
            container.removeAllViews();
        }
        // Inflate the layout for this fragment
        fragmentView = inflater.inflate(R.layout.fragment_profile_truck_edit, container, false);
        // Binds every @BindView field and the @OnClick and @OnCheckedChanged handlers to the
        // inflated view; no view field may be used before this line.
        unbinder = ButterKnife.bind(this, fragmentView);
        return fragmentView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both paths reload the truck from the presenter. Only a fresh creation also calls
        // setUpRecycler.
        if (savedInstanceState == null) {
            setUpRecycler();
            loadTruck();

        } else {
            loadTruck();

        }
    }

    @Override
    public void onResume() {
        // On every resume the activity's left and right header elements are hidden and the action
        // bar is set up again, because another screen may have changed them.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending model selection so it cannot run against views that unbind() is about to
        // release.
        if (timerForModel != null) {
            timerForModel.cancel();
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
        // Delegates to the private overload, which handles threads and animation.
        showProgress(true);


    }

    private void showProgress(boolean show) {

        // Posted to the UI thread because the callers include the model Timer's background thread,
        // and views may only be changed on the main thread.
        getActivity().runOnUiThread(() -> {
            // From API 13 onward the overlay fades; older versions just switch its visibility.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                showProgressApi13(show);
            } else {
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

    }

    private void showProgressApi13(final boolean show) {
        if (progressView != null) {
            // Uses the platform's short animation length, so the fade matches system transitions.
            int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);
            // Visibility is set before the fade starts so a fade-in can be seen at all; the end
            // listener sets the same final state again once the alpha animation stops.
            progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            progressView.animate().setDuration(shortAnimTime).alpha(show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    progressView.setVisibility(show ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    @Override
    public void hideProgress() {
        showProgress(false);

    }

    @Override
    public void errorSearchFailure() {
        // Anchored to ll_form inside fragmentView, so the message appears over the form.
        getActivity().runOnUiThread(() ->
        {
            Snackbar snackbar = Snackbar.make(fragmentView.findViewById(R.id.ll_form), R.string.search_vehicles_failure_error, Snackbar.LENGTH_SHORT);
            snackbar.show();
        });

    }

    @Override
    public void successSearch() {
        getActivity().runOnUiThread(() ->
        {
            Snackbar snackbar = Snackbar.make(fragmentView.findViewById(R.id.ll_form), R.string.search_vehicles_success, Snackbar.LENGTH_SHORT);
            snackbar.show();
        });

    }

    @Override
    public void warnInternetConnection() {

    }

    /**
     * Hands the message to HomeActivity's error dialog; nothing in the form is reset.
     */
    public void errorAddEditFailure(String msg) {

        ((HomeActivity) getActivity()).ShowErrorDialogue(msg);

    }

    /**
     * Runs when the success dialog's action fires. Either branch clears the activity's
     * came-from-login flag, then goes to the available market if the flag was set, or back to My
     * More if not.
     */
    public void successAddEdit() {
        Runnable action = new Runnable() {
            @Override
            public void run() {
                try {
                    // Exceptions thrown while navigating, such as a cast or null failure once the
                    // fragment has lost its activity, are caught and dropped.
                    if (((HomeActivity) getActivity()).getTruckComeFromLogin()) {
                        ((HomeActivity) getActivity()).setTruckComeFromLogin(false);
                        ((HomeActivity) getActivity()).navigateToMarketAvailable();

                    } else {
                        ((HomeActivity) getActivity()).setTruckComeFromLogin(false);
                        ((HomeActivity) getActivity()).navigateToMyMore();
                    }
                } catch (Exception e) {

                }

            }
        };
        // An edit gets a fixed message. An add puts the plate number between two texts, and that
        // number is read from getAddTruck as the last save built it.
        if (editCase) {
            ((HomeActivity) getActivity()).ShowSuccessDialogue(getActivity().getResources().getString(R.string.edit_vehicle_success), action);


        } else {
            ((HomeActivity) getActivity()).ShowSuccessDialogue(getActivity().getResources().getString(R.string.add_vehicle_success1) + " " + getAddTruck.getPlateNumber() + " " + getActivity().getResources().getString(R.string.add_vehicle_success2), action);

        }

    }

    @Override
    public void loadTruck() {
        // The request is an empty GetSearchTruck. The presenter returns its result to this view
        // through the contract's render methods.
        GetSearchTruck truck = new GetSearchTruck();
        presenter.getAvailableWrongTrucks(truck);

    }

    @Override
    public void renderLookups() {
        // Focus listeners are attached before the lookups are rendered. The toolbar and the save
        // button are given their add-mode texts.
        initialize();
        tvToolbarTitle.setText(getActivity().getResources().getString(R.string.add_truck_details));
        tvSave.setText(getActivity().getResources().getString(R.string.add));
        renderCountries();
        renderBrands();
        renderUnloadingTimes();
        renderFeatures();
        // Uses currentTruckIndex as it stands, which is 0 in a new fragment, so the first lookup
        // type is preselected.
        renderTrucksSypes();
    }


    /**
     * Attaches the floating label rule to seven inputs; the insurance date follows the same rule
     * in handleDateInsurance, which also opens a calendar.
     */
    protected void initialize() {

        // On focus the label shows. On blur it hides only if the trimmed text is empty, so a box
        // holding "   " loses its label while one holding "2" keeps it.
        edWidth.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    tvWidthLabel.setVisibility(View.VISIBLE);
                } else if (!b && edWidth.getText().toString().trim().equals("")) {
                    tvWidthLabel.setVisibility(View.INVISIBLE);

                } else if (!b && !edWidth.getText().toString().trim().equals("")) {
                    tvWidthLabel.setVisibility(View.VISIBLE);

                }
            }
        });
        // Same label rule for the height input.
        edHeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    tvHeightLabel.setVisibility(View.VISIBLE);
                } else if (!b && edHeight.getText().toString().trim().equals("")) {
                    tvHeightLabel.setVisibility(View.INVISIBLE);

                } else if (!b && !edHeight.getText().toString().trim().equals("")) {
                    tvHeightLabel.setVisibility(View.VISIBLE);

                }
            }
        });
        edWeight.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    tvWeightLabel.setVisibility(View.VISIBLE);
                } else if (!b && edWeight.getText().toString().trim().equals("")) {
                    tvWeightLabel.setVisibility(View.INVISIBLE);

                } else if (!b && !edWeight.getText().toString().trim().equals("")) {
                    tvWeightLabel.setVisibility(View.VISIBLE);

                }
            }
        });
        edLength.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    tvLengthLabel.setVisibility(View.VISIBLE);
                } else if (!b && edLength.getText().toString().trim().equals("")) {
                    tvLengthLabel.setVisibility(View.INVISIBLE);

                } else if (!b && !edLength.getText().toString().trim().equals("")) {
                    tvLengthLabel.setVisibility(View.VISIBLE);

                }
            }
        });
        edLdm.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    tvLdmLabel.setVisibility(View.VISIBLE);
                } else if (!b && edLdm.getText().toString().trim().equals("")) {
                    tvLdmLabel.setVisibility(View.INVISIBLE);

                } else if (!b && !edLdm.getText().toString().trim().equals("")) {
                    tvLdmLabel.setVisibility(View.VISIBLE);

                }
            }
        });
        edProvider.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    tvProviderLabel.setVisibility(View.VISIBLE);
                } else if (!b && edProvider.getText().toString().trim().equals("")) {
                    tvProviderLabel.setVisibility(View.INVISIBLE);

                } else if (!b && !edProvider.getText().toString().trim().equals("")) {
                    tvProviderLabel.setVisibility(View.VISIBLE);

                }
            }
        });
        edPlateNumber.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    tvPlateNumberLabel.setVisibility(View.VISIBLE);
                } else if (!b && edPlateNumber.getText().toString().trim().equals("")) {
                    tvPlateNumberLabel.setVisibility(View.INVISIBLE);

                } else if (!b && !edPlateNumber.getText().toString().trim().equals("")) {
                    tvPlateNumberLabel.setVisibility(View.VISIBLE);

                }
            }
        });
        edQuantiy.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean b) {
                if (b) {
                    tvQuantityLabel.setVisibility(View.VISIBLE);
                } else if (!b && edQuantiy.getText().toString().trim().equals("")) {
                    tvQuantityLabel.setVisibility(View.INVISIBLE);

                } else if (!b && !edQuantiy.getText().toString().trim().equals("")) {
                    tvQuantityLabel.setVisibility(View.VISIBLE);

                }
            }
        });

    }

    /**
     * Does nothing; the save path calls presenter.addTruck itself.
     */
    @Override
    public void addTruck(GetAddTruck addTruck) {


    }

    /**
     * Does nothing; the save path calls presenter.editTruck itself.
     */
    @Override
    public void editTruck(SendTruck addTruck) {

    }

    @Override
    public void renderTrucksLookups(List<SendTruck> trucks) {

        // Only the first truck in the list is used, so an empty list fails at get(0).
        selectedFeatures = new ArrayList<>();
        Timber.d("ret truck plate number : " + trucks.get(0).getPlateNumber());
        sentTruckToBeEdited = trucks.get(0);
        tvToolbarTitle.setText(getActivity().getResources().getString(R.string.edit_truck_details));
        tvSave.setText(getActivity().getResources().getString(R.string.update));
        editCase = true;
        // The truck's own type object becomes selectedTruck, so the arrow handlers change that
        // object's id.
        selectedTruck = trucks.get(0).getTruckType();


        // Features are matched against the lookups by id, and each match adds a new TruckFeature
        // carrying the lookup's id, value and description rather than the truck's copy.
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getFeatures().size(); i++) {
            for (int x = 0; x < trucks.get(0).getTruckFeatures().size(); x++) {
                if (((HomeActivity) getActivity()).getLookups().getTruckFeatures().get(i).getId().intValue() == trucks.get(0).getTruckFeatures().get(x).getId().intValue()) {
                    TruckFeature feature = new TruckFeature();
                    feature.setId(((HomeActivity) getActivity()).getLookups().getTruckFeatures().get(i).getId());
                    feature.setValue(((HomeActivity) getActivity()).getLookups().getTruckFeatures().get(i).getValue());
                    feature.setDescription(((HomeActivity) getActivity()).getLookups().getTruckFeatures().get(i).getDescription());
                    selectedFeatures.add(feature);

                }
            }
        }


    }

    /**
     * Fills the form from an existing truck and switches the screen to edit mode. Lookups are
     * matched by id, not by position. A null capacity, brand or model leaves its own fields with
     * their defaults. Any other exception stops the filling at that point and leaves the rest of
     * the form with its defaults.
     */
    public void renderTrucksLookupsWrong(SendTruck sendTruck) {
        try {
            sentTruckToBeEdited = sendTruck;
            // All floating labels are shown up front, because the fields are about to be filled
            // and the focus listeners only react to focus changes.
            tvHeightLabel.setVisibility(View.VISIBLE);
            tvWidthLabel.setVisibility(View.VISIBLE);
            tvWeightLabel.setVisibility(View.VISIBLE);
            tvLdmLabel.setVisibility(View.VISIBLE);
            tvQuantityLabel.setVisibility(View.VISIBLE);
            tvLengthLabel.setVisibility(View.VISIBLE);
            tvPlateNumberLabel.setVisibility(View.VISIBLE);
            tvProviderLabel.setVisibility(View.VISIBLE);


            selectedTruck = sendTruck.getTruckType();


            // Finds the truck's type in the lookups by id, then shows its name and image.
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size(); i++) {
                if (((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId() == sendTruck.getTruckType().getId().intValue()) {
                    tvTruck.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getValue());
                    Glide.with(getActivity().getApplicationContext()).load(ImageBuilder.getTruckImage(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId())).into(ivTruck);
                    // Storing the matched index lets the arrow handlers move on from the truck's
                    // type instead of from 0.
                    currentTruckIndex = i;
                    // This fresh TruckType is replaced further down by the truck's own type
                    // object.
                    selectedTruck = new TruckType();
                    selectedTruck.setId(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(i).getId());

                }
            }
            selectedUnloadingEstimateTime = sendTruck.getUnloadingEstimateTime();
            // renderUnloadingTimes resets selectedUnloadingEstimateTime and tempUnloading to the
            // first lookup entry. The spinner listener, triggered by the setSelection below, then
            // sets tempUnloading to the matching entry, and the save reads that value.
            renderUnloadingTimes();
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getUnloadingTimes().size(); i++) {
                if (((HomeActivity) getActivity()).getLookups().getUnloadingTimes().get(i).getId().intValue() == sendTruck.getUnloadingEstimateTime().getId().intValue()) {
                    spUnloadingTime.setSelection(i);

                }
            }


            // The list is rebuilt here, so features from an earlier load or click are dropped.
            selectedFeatures = new ArrayList<>();
            tvToolbarTitle.setText(getActivity().getResources().getString(R.string.edit_truck_details));
            tvSave.setText(getActivity().getResources().getString(R.string.update));
            editCase = true;
            selectedTruck = sendTruck.getTruckType();


            // Same id matching as in renderTrucksLookups. A truck feature with no lookup entry
            // adds nothing.
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getTruckFeatures().size(); i++) {
                for (int x = 0; x < sendTruck.getTruckFeatures().size(); x++) {
                    if (((HomeActivity) getActivity()).getLookups().getTruckFeatures().get(i).getId().intValue() == sendTruck.getTruckFeatures().get(x).getId().intValue()) {
                        TruckFeature feature = new TruckFeature();
                        feature.setId(((HomeActivity) getActivity()).getLookups().getTruckFeatures().get(i).getId());
                        feature.setValue(((HomeActivity) getActivity()).getLookups().getTruckFeatures().get(i).getValue());
                        feature.setDescription(((HomeActivity) getActivity()).getLookups().getTruckFeatures().get(i).getDescription());
                        selectedFeatures.add(feature);

                    }
                }
            }

            rvFeatures.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            // Here the adapter's third argument is the truck's matched features, while
            // renderFeatures passes null there.
            featuresTruckAdapter = new FeaturesTruckAdapter(getActivity(), this, selectedFeatures);
            featuresTruckAdapter.setTabCollection(((HomeActivity) getActivity()).getLookups().getTruckFeatures());
            featuresTruckAdapter.setOnItemClickListener(this);
            rvFeatures.setAdapter(featuresTruckAdapter);

            // String.valueOf writes doubles such as 2.5 as "2.5" and 0 as "0.0"; the save parses
            // these strings back the same way.
            if (sendTruck.getCapacity() != null) {
                edHeight.setText(String.valueOf(sendTruck.getCapacity().getHeight()));
                edWeight.setText(String.valueOf(sendTruck.getCapacity().getWeight()));
                edWidth.setText(String.valueOf(sendTruck.getCapacity().getWidth()));
                edQuantiy.setText(String.valueOf(sendTruck.getCapacity().getPieces()));
                edLdm.setText(String.valueOf(sendTruck.getCapacity().getLoadingMeters()));
                edLength.setText(String.valueOf(sendTruck.getCapacity().getLength()));
            }
            edPlateNumber.setText(sendTruck.getPlateNumber());
            edInsurance.setText(sendTruck.getInsuranceDate());
            edProvider.setText(sendTruck.getInsuranceProvider());


            // renderBrands resets tempBrand and tempTruckModel to the first brand and its first
            // model before the truck's brand is looked up.
            renderBrands();
            // Without a brand on the truck nothing matches, so the spinners keep the first brand
            // and first model.
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().size(); i++) {
                if (sendTruck.getTruckBrand() != null && ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getId().intValue() == sendTruck.getTruckBrand().getId().intValue()) {
                    spBrand.setSelection(i);
                    renderModels(((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i));
                    // tempBrand gets a new object with the matched brand's fields and the same
                    // model list, so indexes found in tempBrand fit the list the spinner shows.
                    tempBrand = new VehiclesBrand();
                    tempBrand.setId(((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getId());
                    tempBrand.setValue(((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue());
                    tempBrand.setDefault(((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getDefault());
                    tempBrand.setDeleted(((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getDeleted());
                    tempBrand.setVehicleModels(((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getVehicleModels());
                    // The overlay covers the delay; the Timer task hides it.
                    showProgress();

                    // Select the truck's model once the model spinner has been filled
                    if (timerForModel != null) {
                        timerForModel.cancel();
                    }
                    // Runs once, 500 ms later, on the Timer's own thread. The wait gives the brand
                    // listener that setSelection triggers time to rebuild the model spinner before
                    // a model index is applied.
                    timerForModel = new Timer();
                    timerForModel.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            hideProgress();
                            // Searches tempBrand's models for the truck's model id. Without a
                            // match, or without a model on the truck, the spinner stays on its
                            // first entry.
                            for (int y = 0; y < tempBrand.getVehicleModels().size(); y++) {
                                if (sendTruck.getTruckModel() != null && tempBrand.getVehicleModels().get(y).getId().intValue() == sendTruck.getTruckModel().getId().intValue()) {
                                    truckModelIndex = y;

                                    // Spinner changes have to run on the UI thread; the model
                                    // listener then sets tempTruckModel from the chosen position.
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            spModel.setSelection(truckModelIndex);
                                        }
                                    });

                                }
                            }


                        }
                    }, 500);

                }
            }

            // renderCountries makes the first country the default; a match found by id then
            // replaces it at once, without waiting for the spinner listener.
            renderCountries();
            for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
                if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == sendTruck.getCountry().getId().intValue()) {
                    spCountry.setSelection(i);
                    selectedCountry = ((HomeActivity) getActivity()).getLookups().getCountries().get(i);
                }
            }

        } catch (Exception exception) {

        }

    }

    @Override
    public void setupVehiclesPager() {


    }

    @Override
    public void setUpRecycler() {

    }

    /**
     * Sets the action bar title and puts an "add new" text at its right, which hides the right
     * element and opens the add freight screen.
     */
    @Override
    public void implementActionBarComponent() {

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
        ((HomeActivity) getActivity()).setActionBarTitle(getString(R.string.title_activity_my_freights), textView, false, true);


    }

    @Override
    public void updateUserTruck(Integer truckId, TruckType truckType) {
        // The login model is kept in preferences as Gson JSON; it is read, changed and written
        // back in full.
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        // With no stored truck, a new one is built from truckId and selectedTruck. With a stored
        // truck, only its type is replaced and truckId is not used.
        if (userLogin.getTruck() == null) {
            truck = new Truck();
            truck.setId(truckId);
            truck.setTruckType(selectedTruck);
            userLogin.setTruck(truck);

        } else {
            userLogin.getTruck().setTruckType(selectedTruck);
            userLogin.setTruck(userLogin.getTruck());
        }
        // The whole login JSON is written back, so the stored truck stays in step with the type
        // just chosen.
        presenter.getPreference().setLoginModel(new Gson().toJson(userLogin));

    }

    public void updateUserTruck(Integer truckId) {
        // This overload stores a truck carrying only an id, and only when none exists; the login
        // JSON is written back either way.
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        if (userLogin.getTruck() == null) {
            truck = new Truck();
            truck.setId(truckId);
            userLogin.setTruck(truck);
        }
        presenter.getPreference().setLoginModel(new Gson().toJson(userLogin));

    }

    protected void configureScope() {
        // The component takes the application-wide LmsComponent plus a TruckEditModule bound to
        // this fragment, then injects the @Inject fields.
        DaggerTruckEditComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class, new LmsModule((LmsApplication) getActivity().getApplication())))
                .truckEditModule(new TruckEditModule(this)).build().inject(this);
        // Gives the presenter this fragment as its view, so it can call the render, progress and
        // error methods.
        presenter.setView(this);

    }

    @Override
    public void onClicked(SendSearchLoad load) {

    }

    @Override
    public void viewOnMap(SendSearchLoad loads) {


    }

    @Override
    public void onViewOrderClicked(SendSearchLoad load) {

    }

    @Override
    public void onUpdateClicked(SendSearchLoad load) {
        // Opens the freight editor, passing the load's id under the "freightId" argument key.
        Bundle bundle = new Bundle();
        bundle.putInt("freightId", load.getId());
        EditFreightFragment editFreightFragment = new EditFreightFragment();
        editFreightFragment.setArguments(bundle);
        ((HomeActivity) getActivity()).navigateToUpdateFreight(editFreightFragment);


    }

    @Override
    public void onViewBidsClicked(SendSearchLoad load) {

    }

    @Override
    public void onViewDetailsClicked(SendSearchLoad load) {


    }

    @Override
    public void onStartClicked(SendSearchLoad load) {

    }

    @Override
    public void onPostClicked(SendSearchLoad load) {

    }

    @Override
    public void onActivateBid(SendSearchLoad load) {

    }

    @Override
    public void onEndBid(SendSearchLoad load) {

    }

    @Override
    public void onCancelPosting(SendSearchLoad load) {

    }

    @Override
    public void onAssignClicked(SendSearchLoad load) {

    }

    @Override
    public void onStartDriverClicked(SendSearchLoad loads) {

    }

    @Override
    public void onUnAssignClicked(SendSearchLoad load) {

    }

    @Override
    public void onEditLoad(SendSearchLoad load) {

    }

    @Override
    public void onCancelSentRequest(SendSearchLoad loads) {

    }

    @Override
    public void onChat(SendSearchLoad loads) {

    }

    @Override
    public void onCall(SendSearchLoad load) {

    }

    @Override
    public void onCancelShipment(SendSearchLoad load) {

    }

    @Override
    public void onRequestChangesInTerms(SendSearchLoad load) {

    }

    @Override
    public void onSendToExternal(SendSearchLoad load) {

    }

    @Override
    public void onDelete(SendSearchLoad loads, int position) {

    }

    protected void renderCountries() {
        // Defaults to the first country, so an empty country list fails at get(0).
        selectedCountry = ((HomeActivity) getActivity()).getLookups().getCountries().get(0);

        countriesStrings = new ArrayList<>();
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {

            countriesStrings.add(((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue());
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, countriesStrings);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spCountry.setAdapter(arrayAdapter);
        // The listener maps the spinner position back to the lookup list, relying on
        // countriesStrings being built in the same order.
        spCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedCountry = ((HomeActivity) getActivity()).getLookups().getCountries().get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    protected void renderBrands() {
        // The first brand and its first model become the defaults, so the brand list and the first
        // brand's model list must both be non-empty.
        tempBrand = ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(0);
        tempTruckModel = ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(0).getVehicleModels().get(0);
        brandStrings = new ArrayList<>();
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().size(); i++) {

            brandStrings.add(((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(i).getValue());
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, brandStrings);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spBrand.setAdapter(arrayAdapter);
        // Every brand pick rebuilds the model spinner, and that resets tempTruckModel to the new
        // brand's first model.
        spBrand.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                tempBrand = ((HomeActivity) getActivity()).getLookups().getVehiclesBrands().get(position);
                renderModels(tempBrand);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    protected void renderModels(VehiclesBrand brand) {
        // Resets the model from tempBrand while the spinner below lists the argument's models; the
        // listener also reads tempBrand. Callers therefore need tempBrand to be the same brand as
        // the argument by the time a model is picked.
        tempTruckModel = tempBrand.getVehicleModels().get(0);
        trucksModelsStrings = new ArrayList<>();
        for (int i = 0; i < brand.getVehicleModels().size(); i++) {

            trucksModelsStrings.add(brand.getVehicleModels().get(i).getValue());
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, trucksModelsStrings);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spModel.setAdapter(arrayAdapter);
        spModel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Keeps the shown model name; the save sends only tempTruckModel's id.
                selectedTruckModelString = spModel.getSelectedItem().toString().trim();
                tempTruckModel = tempBrand.getVehicleModels().get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    protected void renderUnloadingTimes() {
        // Both unloading fields start at the first lookup entry's id, so an empty list fails here.
        selectedUnloadingEstimateTime = new UnloadingEstimateTime();
        selectedUnloadingEstimateTime.setId(((HomeActivity) getActivity()).getLookups().getUnloadingTimes().get(0).getId());
        tempUnloading = new UnloadingTime();
        tempUnloading.setId(((HomeActivity) getActivity()).getLookups().getUnloadingTimes().get(0).getId());
        unloadingStrings = new ArrayList<>();
        for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getUnloadingTimes().size(); i++) {

            unloadingStrings.add(((HomeActivity) getActivity()).getLookups().getUnloadingTimes().get(i).getValue());
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(getActivity(), android.R.layout.simple_spinner_item, unloadingStrings);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spUnloadingTime.setAdapter(arrayAdapter);
        spUnloadingTime.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Stores the lookup entry itself; the save copies only its id.
                tempUnloading = ((HomeActivity) getActivity()).getLookups().getUnloadingTimes().get(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    protected void renderFeatures() {
        // Add mode starts with no features selected; onFeatureClicked and onFeatureRemoved change
        // this list.
        selectedFeatures = new ArrayList<>();
        rvFeatures.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        // Every lookup feature is given to the adapter as a tab, and null is passed where the edit
        // path passes the preselected features.
        featuresTruckAdapter = new FeaturesTruckAdapter(getActivity(), this, null);
        featuresTruckAdapter.setTabCollection(((HomeActivity) getActivity()).getLookups().getTruckFeatures());
        featuresTruckAdapter.setOnItemClickListener(this);
        rvFeatures.setAdapter(featuresTruckAdapter);

    }

    protected void renderTrucksSypes() {
        // Builds a new TruckType holding only the id at currentTruckIndex; the arrow handlers then
        // change that id.
        selectedTruck = new TruckType();
        selectedTruck.setId(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(currentTruckIndex).getId());

        tvTruck.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(currentTruckIndex).getValue());
        // The image is chosen by the ImageBuilder from the type id, not from the image string held
        // in the lookup.
        Glide.with(getActivity().getApplicationContext()).load(ImageBuilder.getTruckImage(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(currentTruckIndex).getId())).into(ivTruck);
    }

    @OnClick(R.id.ll_left)
    protected void changeTruckTypeLeft() {
        // Does nothing at index 0; otherwise it steps back one and updates the name, the id and
        // the image together.
        if (currentTruckIndex != 0) {
            currentTruckIndex--;
            tvTruck.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(currentTruckIndex).getValue());
            selectedTruck.setId(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(currentTruckIndex).getId());

            Glide.with(getActivity().getApplicationContext()).load(ImageBuilder.getTruckImage(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(currentTruckIndex).getId())).into(ivTruck);

        }
    }

    @OnClick(R.id.ll_right)
    protected void changeTruckTypeRight() {

        // Stops at the last type: with four types, a click at index 3 does nothing, and one at
        // index 2 moves to 3.
        if (currentTruckIndex < ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().size() - 1) {
            currentTruckIndex++;

            tvTruck.setText(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(currentTruckIndex).getValue());
            selectedTruck.setId(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(currentTruckIndex).getId());
            // Logs the lookup's image string for the newly shown type.
            Timber.d("ret truckType base64 : " + ((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(currentTruckIndex).getTruckTypeImage());
            Glide.with(getActivity().getApplicationContext()).load(ImageBuilder.getTruckImage(((HomeActivity) getActivity()).getLookups().getVehiclesTypes().get(currentTruckIndex).getId())).into(ivTruck);
        }
    }

    @Override
    public void onFeatureClicked(TruckFeature mobileMenuItemModel) {

        // In edit mode clicks add to the list loaded with the truck, creating it if needed.
        if (editCase) {
            if (selectedFeatures == null) {
                selectedFeatures = new ArrayList<>();
                selectedFeatures.add(mobileMenuItemModel);


            } else {
                selectedFeatures.add(mobileMenuItemModel);

            }
        } else {
            // Outside edit mode each click replaces the list with one that holds only the clicked
            // feature.
            selectedFeatures = new ArrayList<>();
            selectedFeatures.add(mobileMenuItemModel);

        }

    }

    @Override
    public void onFeatureRemoved(TruckFeature mobileMenuItemModel) {
        // Entries are matched by id, because the list holds copies that are not the adapter's
        // objects.
        if (editCase) {
            if (selectedFeatures != null && selectedFeatures.size() != 0) {
                for (int i = 0; i < selectedFeatures.size(); i++) {
                    if (selectedFeatures.get(i).getId().intValue() == mobileMenuItemModel.getId().intValue()) {
                        selectedFeatures.remove(i);

                    }
                }


            }


        } else {

            // Add mode expects the list that renderFeatures or a click created.
            for (int i = 0; i < selectedFeatures.size(); i++) {
                if (selectedFeatures.get(i).getId().intValue() == mobileMenuItemModel.getId().intValue()) {
                    selectedFeatures.remove(i);

                }
            }
        }

    }

    public void handleDateInsurance(View v, boolean b) {
        // Gaining focus shows the label and opens a CalenderDialogue bound to edInsurance with a
        // listener that does nothing. Losing focus follows the same label rule as the other
        // inputs.
        if (b) {

            tvInsuranceLabel.setVisibility(View.VISIBLE);
            edInsuranceListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };

            CalenderDialogue calenderDialogue = new CalenderDialogue(getActivity(), edInsuranceListener, edInsurance, true);
            calenderDialogue.show();
        } else if (!b && edInsurance.getText().toString().trim().equals("")) {
            // Empty after trimming: the label hides again.
            tvInsuranceLabel.setVisibility(View.INVISIBLE);

        } else if (!b && !edInsurance.getText().toString().trim().equals("")) {
            tvInsuranceLabel.setVisibility(View.VISIBLE);


        }

    }

    @OnCheckedChanged(R.id.ch_allow_discovery)
    protected void allowDiscovery(CompoundButton buttonView, boolean isChecked) {
        // Mirrors the check box into the flag sent on save.
        if (isChecked) {
            allowDiscovery = true;

        } else {
            allowDiscovery = false;
        }

    }

    /**
     * Leaves for My More without saving anything.
     */
    @OnClick(R.id.tv_cancel)
    void cancel() {
        ((HomeActivity) getActivity()).navigateToMyMore();
    }

    /**
     * Runs when tv_save is clicked. It builds the request from the current fields, attaches a
     * position and passes it to presenter.validateTruck. Only a validated request reaches
     * presenter.addTruck or presenter.editTruck, and when a geocoder call is made this happens in
     * its callback, after this method has returned.
     */
    @OnClick(R.id.tv_save)
    protected void addUpadteTruck() {
        // The login JSON is parsed again on each save, so changes written by updateUserTruck are
        // seen.
        userLogin = new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class);
        // The subscription must be present; only the contact may be null.
        if (userLogin.getSubscription().getContact() != null) {
            Timber.d("ret city:" + userLogin.getSubscription().getContact().getCity());
            Timber.d("ret address:" + userLogin.getSubscription().getContact().getAddress());
        }

        getAddTruck = new GetAddTruck();
        country = new Country();
        // Only the id of the chosen country goes into the request.
        country.setId(selectedCountry.getId());
        getAddTruck.setCountry(country);
        // The driver id comes from a second parse of the same stored login JSON.
        getAddTruck.setDriverId(new Gson().fromJson(presenter.getPreference().getLoginModel(), UserLogin.class).getId());

        // Blank inputs are sent as empty strings, and others as their trimmed text.
        if (edInsurance.getText().toString().trim().equals("")) {
            getAddTruck.setInsuranceDate("");

        } else {
            getAddTruck.setInsuranceDate(edInsurance.getText().toString().trim());

        }
        if (edProvider.getText().toString().trim().equals("")) {
            getAddTruck.setInsuranceProvider("");

        } else {
            getAddTruck.setInsuranceProvider(edProvider.getText().toString().trim());

        }

        getAddTruck.setIsVisible(allowDiscovery);
        TruckBrand brand = new TruckBrand();
        // The brand is sent by id only; tempBrand is never null after renderBrands.
        brand.setId(tempBrand.getId().intValue());
        getAddTruck.setTruckBrand(brand);

        if (edPlateNumber.getText().toString().trim().equals("")) {
            getAddTruck.setPlateNumber("");

        } else {
            getAddTruck.setPlateNumber(edPlateNumber.getText().toString().trim());

        }

        // Copies only the ids of the chosen features into new objects for the request.
        List<TruckFeature> selectedFeaturesToTruck = new ArrayList<>();
        for (int i = 0; i < selectedFeatures.size(); i++) {
            TruckFeature feature = new TruckFeature();
            feature.setId(selectedFeatures.get(i).getId());
            selectedFeaturesToTruck.add(feature);

        }
        getAddTruck.setTruckFeatures(selectedFeaturesToTruck);
        // Model and unloading time also go as new objects carrying only an id.
        selectedTruckModel = new TruckModel();
        selectedTruckModel.setId(tempTruckModel.getId());

        getAddTruck.setTruckModel(selectedTruckModel);
        selectedUnloadingEstimateTime = new UnloadingEstimateTime();
        selectedUnloadingEstimateTime.setId(tempUnloading.getId());

        getAddTruck.setUnloadingEstimateTime(selectedUnloadingEstimateTime);
        getAddTruck.setTruckType(selectedTruck);
        // An edit keeps the loaded truck's id and sends a fixed loading status along with it.
        if (editCase) {
            getAddTruck.setId(sentTruckToBeEdited.getId());
            getAddTruck.setVisible(true);
            getAddTruck.setLoadingStatus("EMPTY_WITH_NO_ORDERS");
            // The existing capacity id, if any, is carried over, so the edit refers to the truck's
            // current capacity record. An empty field becomes 0 or 0.0. Text that is not a number
            // marks the first such field and sends nothing. Pieces go through Integer.parseInt, so
            // "3.0" is refused while "3" gives 3.
            Capacity capacity;
            try {
                capacity = new Capacity.Builder().id(sentTruckToBeEdited.getCapacity() == null ? null : sentTruckToBeEdited.getCapacity().getId()).height(edHeight.getText().toString().trim().equals("") ? 0.0 : Double.parseDouble(edHeight.getText().toString().trim())).length(edLength.getText().toString().trim().equals("") ? 0.0 : Double.parseDouble(edLength.getText().toString().trim())).width(edWidth.getText().toString().trim().equals("") ? 0.0 : Double.parseDouble(edWidth.getText().toString().trim())).pieces(edQuantiy.getText().toString().trim().equals("") ? 0 : Integer.parseInt(edQuantiy.getText().toString().trim())).weight(edWeight.getText().toString().trim().equals("") ? 0.0 : Double.parseDouble(edWeight.getText().toString().trim())).loadingMeters(edLdm.getText().toString().trim().equals("") ? 0.0 : Double.parseDouble(edLdm.getText().toString().trim())).create();
            } catch (NumberFormatException e) {
                errorCapacityNotANumber();
                return;
            }

            getAddTruck.setCapacity(capacity);

            // The stored position is used only when both coordinates are non-zero. For example,
            // latitude 48.1 with longitude 0.0 counts as missing and leads to a geocoder lookup.
            if (sentTruckToBeEdited.getLatitude() != 0.0 && sentTruckToBeEdited.getLongitude() != 0.0) {
                getAddTruck.setLatitude(sentTruckToBeEdited.getLatitude());
                getAddTruck.setLongitude(sentTruckToBeEdited.getLongitude());

                // The same coordinates go both into the flat fields and into a GeoPoint.
                geoPoint = GeoPoint.builder().latitude(sentTruckToBeEdited.getLatitude()).longitude(sentTruckToBeEdited.getLongitude()).build();

                getAddTruck.setGeoPoint(geoPoint);

                // On this path the request is validated and sent at once, without a network wait.
                if (presenter.validateTruck(getAddTruck)) {
                    presenter.editTruck(getAddTruck);
                }

            } else {
                // No stored position: geocode the user's contact address
                String addressToSearch = "";
                // Without a contact the search text stays empty but is still sent to the geocoder.
                if (userLogin.getSubscription().getContact() != null) {
                addressToSearch += userLogin.getSubscription().getContact().getAddress();
                addressToSearch += ", ";

                // With address A, zip Z, city C and a country whose id matches lookup name N, the
                // text is "A, Z C, N". Without a zip it becomes "A,  C, N".
                if (userLogin.getSubscription().getContact().getZipCode() != null) {
                    addressToSearch += userLogin.getSubscription().getContact().getZipCode();

                }
                if (userLogin.getSubscription().getContact().getCity() != null) {
                    addressToSearch += " " + userLogin.getSubscription().getContact().getCity();
                    // The country name is added only when the contact's country id matches a
                    // lookup entry; with no match the text ends after the city.
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
                        if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == userLogin.getSubscription().getContact().getCountry().getId().intValue()) {
                            addressToSearch += ", " + ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();

                        }
                    }

                } else if (userLogin.getSubscription().getContact().getCountry() != null) {
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
                        if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == userLogin.getSubscription().getContact().getCountry().getId().intValue()) {
                            addressToSearch += ", " + ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();

                        }
                    }

                }
                }
                // The overlay stays up until the geocoder answers; every callback hides it first.
                showProgress(true);

                // Asynchronous call to the geocoder's base URL with the search text and
                // credentials; the last argument is passed as given.
                RetrofitSignletone.getInstance().getHereMapsClient("https://geocoder.api.here.com/").create(HereMapsApiService.class).getGeoPointsFromAddressOnly(addressToSearch, appIdHereMaps, appCodeHereMaps, "9").enqueue(new Callback<HereMapGeoPoint>() {
                    @Override
                    public void onResponse(Call<HereMapGeoPoint> call, Response<HereMapGeoPoint> response) {
                        hideProgress();

                        if (response.isSuccessful()) {
                            // Takes the display position of the first result of the first view. An
                            // empty view list, an unsuccessful response or a network failure sends
                            // coordinates 0.0 and 0.0 instead.
                            if (response.body().getResponse().getView().size() != 0) {

                                // The resolved coordinates go both into the flat fields and into a
                                // GeoPoint, matching the stored-position path.
                                geoPoint = GeoPoint.builder().latitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLatitude()).longitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLongitude()).build();
                                getAddTruck.setLatitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLatitude());
                                getAddTruck.setLongitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLongitude());
                                getAddTruck.setGeoPoint(geoPoint);

                                if (presenter.validateTruck(getAddTruck)) {
                                    presenter.editTruck(getAddTruck);
                                }
                            } else {
                                // No match is not treated as an error: the edit still goes out,
                                // positioned at 0.0 and 0.0.
                                getAddTruck.setLatitude(0.0);
                                getAddTruck.setLongitude(0.0);

                                geoPoint = GeoPoint.builder().latitude(0.0).longitude(0.0).build();

                                getAddTruck.setGeoPoint(geoPoint);

                                if (presenter.validateTruck(getAddTruck)) {
                                    presenter.editTruck(getAddTruck);
                                }
                            }
                        } else {
                            // A non-2xx reply is handled like an empty result.
                            getAddTruck.setLatitude(0.0);
                            getAddTruck.setLongitude(0.0);

                            geoPoint = GeoPoint.builder().latitude(0.0).longitude(0.0).build();

                            getAddTruck.setGeoPoint(geoPoint);

                            if (presenter.validateTruck(getAddTruck)) {
                                presenter.editTruck(getAddTruck);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<HereMapGeoPoint> call, Throwable t) {
                        // A transport failure also falls back to zero coordinates, so validation
                        // and sending still happen.
                        hideProgress();
                        getAddTruck.setLatitude(0.0);
                        getAddTruck.setLongitude(0.0);

                        geoPoint = GeoPoint.builder().latitude(0.0).longitude(0.0).build();

                        getAddTruck.setGeoPoint(geoPoint);

                        if (presenter.validateTruck(getAddTruck)) {
                            presenter.editTruck(getAddTruck);
                        }
                    }
                });
            }
        } else {

            // In add mode no capacity id is set. Fields follow the same parsing rules as in the
            // edit branch: empty becomes 0, and non-numeric text marks its field.
            Capacity capacity;
            try {
                capacity = new Capacity.Builder().height(edHeight.getText().toString().trim().equals("") ? 0.0 : Double.parseDouble(edHeight.getText().toString().trim())).length(edLength.getText().toString().trim().equals("") ? 0.0 : Double.parseDouble(edLength.getText().toString().trim())).width(edWidth.getText().toString().trim().equals("") ? 0.0 : Double.parseDouble(edWidth.getText().toString().trim())).pieces(edQuantiy.getText().toString().trim().equals("") ? 0 : Integer.parseInt(edQuantiy.getText().toString().trim())).weight(edWeight.getText().toString().trim().equals("") ? 0.0 : Double.parseDouble(edWeight.getText().toString().trim())).loadingMeters(edLdm.getText().toString().trim().equals("") ? 0.0 : Double.parseDouble(edLdm.getText().toString().trim())).create();
            } catch (NumberFormatException e) {
                errorCapacityNotANumber();
                return;
            }
            getAddTruck.setCapacity(capacity);

            // A new truck has no stored position, so it is always geocoded, from the contact
            // address when there is one.
            if (userLogin.getSubscription().getContact() != null) {
                String addressToSearch = "";
                addressToSearch += userLogin.getSubscription().getContact().getAddress();
                addressToSearch += ", ";

                if (userLogin.getSubscription().getContact().getZipCode() != null) {
                    addressToSearch += userLogin.getSubscription().getContact().getZipCode();

                }
                if (userLogin.getSubscription().getContact().getCity() != null) {
                    addressToSearch += " " + userLogin.getSubscription().getContact().getCity();
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
                        if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == userLogin.getSubscription().getContact().getCountry().getId().intValue()) {
                            addressToSearch += ", " + ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();

                        }
                    }

                } else if (userLogin.getSubscription().getContact().getCountry() != null) {
                    for (int i = 0; i < ((HomeActivity) getActivity()).getLookups().getCountries().size(); i++) {
                        if (((HomeActivity) getActivity()).getLookups().getCountries().get(i).getId().intValue() == userLogin.getSubscription().getContact().getCountry().getId().intValue()) {
                            addressToSearch += ", " + ((HomeActivity) getActivity()).getLookups().getCountries().get(i).getValue();

                        }
                    }

                }
                // Same overlay handling as in the edit path.
                showProgress(true);

                // Same request and the same response handling as the edit branch, except that a
                // validated request goes to presenter.addTruck.
                RetrofitSignletone.getInstance().getHereMapsClient("https://geocoder.api.here.com/").create(HereMapsApiService.class).getGeoPointsFromAddressOnly(addressToSearch, appIdHereMaps, appCodeHereMaps, "9").enqueue(new Callback<HereMapGeoPoint>() {
                    @Override
                    public void onResponse(Call<HereMapGeoPoint> call, Response<HereMapGeoPoint> response) {
                        hideProgress();
                        if (response.isSuccessful()) {
                            // First view, first result, as in the edit branch; anything else gives
                            // 0.0 and 0.0.
                            if (response.body().getResponse().getView().size() != 0) {

                                getAddTruck.setLatitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLatitude());
                                getAddTruck.setLongitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLongitude());
                                geoPoint = GeoPoint.builder().latitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLatitude()).longitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLongitude()).build();

                                getAddTruck.setGeoPoint(geoPoint);
                                if (presenter.validateTruck(getAddTruck)) {
                                    presenter.addTruck(getAddTruck);
                                }
                            } else {
                                getAddTruck.setLatitude(0.0);
                                getAddTruck.setLongitude(0.0);

                                geoPoint = GeoPoint.builder().latitude(0.0).longitude(0.0).build();

                                getAddTruck.setGeoPoint(geoPoint);
                                if (presenter.validateTruck(getAddTruck)) {
                                    presenter.addTruck(getAddTruck);
                                }
                            }
                        } else {
                            getAddTruck.setLatitude(0.0);
                            getAddTruck.setLongitude(0.0);

                            geoPoint = GeoPoint.builder().latitude(0.0).longitude(0.0).build();

                            getAddTruck.setGeoPoint(geoPoint);
                            if (presenter.validateTruck(getAddTruck)) {
                                presenter.addTruck(getAddTruck);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<HereMapGeoPoint> call, Throwable t) {
                        hideProgress();
                        getAddTruck.setLatitude(0.0);
                        getAddTruck.setLongitude(0.0);
                        geoPoint = GeoPoint.builder().latitude(0.0).longitude(0.0).build();
                        getAddTruck.setGeoPoint(geoPoint);
                        if (presenter.validateTruck(getAddTruck)) {
                            presenter.addTruck(getAddTruck);
                        }
                    }
                });
            } else {
                // Without a contact, a fixed place name and address are geocoded instead.
                showProgress(true);

                // This call uses getGeoPointsFromAddress with separate search text and address
                // arguments; the callbacks match the ones above.
                RetrofitSignletone.getInstance().getHereMapsClient("https://geocoder.api.here.com/").create(HereMapsApiService.class).getGeoPointsFromAddress("Ellhofen", "Ellhofen-74248-Germany", appIdHereMaps, appCodeHereMaps, "9").enqueue(new Callback<HereMapGeoPoint>() {
                    @Override
                    public void onResponse(Call<HereMapGeoPoint> call, Response<HereMapGeoPoint> response) {
                        hideProgress();
                        if (response.isSuccessful()) {
                            if (response.body().getResponse().getView().size() != 0) {

                                getAddTruck.setLatitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLatitude());
                                getAddTruck.setLongitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLongitude());
                                geoPoint = GeoPoint.builder().latitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLatitude()).longitude(response.body().getResponse().getView().get(0).getResult().get(0).getLocation().getDisplayPosition().getLongitude()).build();

                                getAddTruck.setGeoPoint(geoPoint);
                                if (presenter.validateTruck(getAddTruck)) {
                                    presenter.addTruck(getAddTruck);
                                }
                            } else {
                                getAddTruck.setLatitude(0.0);
                                getAddTruck.setLongitude(0.0);

                                geoPoint = GeoPoint.builder().latitude(0.0).longitude(0.0).build();

                                getAddTruck.setGeoPoint(geoPoint);
                                if (presenter.validateTruck(getAddTruck)) {
                                    presenter.addTruck(getAddTruck);
                                }
                            }
                        } else {
                            getAddTruck.setLatitude(0.0);
                            getAddTruck.setLongitude(0.0);

                            geoPoint = GeoPoint.builder().latitude(0.0).longitude(0.0).build();

                            getAddTruck.setGeoPoint(geoPoint);
                            if (presenter.validateTruck(getAddTruck)) {
                                presenter.addTruck(getAddTruck);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<HereMapGeoPoint> call, Throwable t) {
                        hideProgress();
                        getAddTruck.setLatitude(0.0);
                        getAddTruck.setLongitude(0.0);
                        geoPoint = GeoPoint.builder().latitude(0.0).longitude(0.0).build();
                        getAddTruck.setGeoPoint(geoPoint);
                        if (presenter.validateTruck(getAddTruck)) {
                            presenter.addTruck(getAddTruck);
                        }
                    }
                });


            }

        }


    }

    /**
     * Marks one capacity field, chosen by the key "width", "length", "height", "weight", "ldm" or
     * "quantity". Any other key changes nothing, and other fields' marks are left as they are.
     */
    protected void onErrorCapacity(String field, String message) {
        if (field.equals("width")) {
            tvWidthError.setVisibility(View.VISIBLE);
            // Each marked field gets the red background, the message and a visible error text.
            viewWidth.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
            tvWidthError.setText(message);
        }
        if (field.equals("length")) {
            tvLengthError.setVisibility(View.VISIBLE);
            viewLength.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
            tvLengthError.setText(message);
        }
        if (field.equals("height")) {
            tvHeightError.setVisibility(View.VISIBLE);
            viewHeight.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
            tvHeightError.setText(message);
        }
        if (field.equals("weight")) {
            tvWeightError.setVisibility(View.VISIBLE);
            viewWeight.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
            tvWeightError.setText(message);
        }
        if (field.equals("ldm")) {
            tvLdmError.setText(message);
            viewLdm.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
            tvLdmError.setVisibility(View.VISIBLE);
        }
        if (field.equals("quantity")) {
            tvQuantityError.setText(message);
            viewQuantity.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
            tvQuantityError.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks the first capacity field, in the order addUpadteTruck reads them, whose text is neither
     * empty nor a number; the quantity must be a whole number.
     */
    private void errorCapacityNotANumber() {
        resetErrors();
        // Tests the fields in the builder's order and marks the first that fails. For example,
        // height "2.5", length "abc" marks length; quantity "4.5" with the rest valid marks
        // quantity. It falls back to "ldm" because it only runs after some parse has failed.
        onErrorCapacity(!isNumber(edHeight, false) ? "height" : !isNumber(edLength, false) ? "length" : !isNumber(edWidth, false) ? "width" : !isNumber(edQuantiy, true) ? "quantity" : !isNumber(edWeight, false) ? "weight" : "ldm", getString(R.string.enter_valid_number));
    }

    /**
     * Uses the same parse as the save, so it agrees with the builder on which text is refused.
     */
    private boolean isNumber(EditText field, boolean integer) {
        String text = field.getText().toString().trim();
        try {
            // Empty text counts as a number, matching the save, which turns it into 0.
            if (!text.equals("")) {
                if (integer) Integer.parseInt(text); else Double.parseDouble(text);
            }
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * This and the error setters below each set the message, turn the container red and show the
     * error text.
     */
    protected void errorCountry(String message) {
        tvCountryError.setText(message);
        viewCountry.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
        tvCountryError.setVisibility(View.VISIBLE);
    }

    protected void errorInsuranceDate(String message) {
        tvInsuranceError.setText(message);
        viewInsuarnce.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
        tvInsuranceError.setVisibility(View.VISIBLE);
    }

    protected void errorInsuranceProvider(String message) {
        tvProviderError.setText(message);
        viewProvider.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
        tvProviderError.setVisibility(View.VISIBLE);
    }

    protected void errorPlateNumber(String message) {
        tvPlateNumError.setText(message);
        viewPlateNumber.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
        tvPlateNumError.setVisibility(View.VISIBLE);
    }

    /**
     * The feature grid has no container to turn red, so only the text is shown.
     */
    protected void errorTruckFeatures(String message) {
        tvFeatureError.setText(message);
        tvFeatureError.setVisibility(View.VISIBLE);
    }

    protected void errorTruckBrand(String message) {
        tvBrandError.setText(message);
        viewBrand.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
        tvBrandError.setVisibility(View.VISIBLE);
    }

    protected void errorTruckModel(String message) {
        tvModelError.setText(message);
        viewModel.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
        tvModelError.setVisibility(View.VISIBLE);
    }

    protected void errorUnloadingEstimateTime(String message) {
        tvUnloadingError.setText(message);
        viewUnloadingTime.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field_red));
        tvUnloadingError.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing, so no error is shown for the truck type.
     */
    protected void errorTruckType(String message) {

    }

    /**
     * Clears all 14 error texts and sets 13 containers back to the plain background; the feature
     * error has no container.
     */
    protected void resetErrors() {
        tvWidthError.setVisibility(View.INVISIBLE);
        tvLengthError.setVisibility(View.INVISIBLE);
        tvHeightError.setVisibility(View.INVISIBLE);
        tvWeightError.setVisibility(View.INVISIBLE);
        tvLdmError.setVisibility(View.INVISIBLE);
        tvQuantityError.setVisibility(View.INVISIBLE);
        tvInsuranceError.setVisibility(View.INVISIBLE);
        tvPlateNumError.setVisibility(View.INVISIBLE);
        tvFeatureError.setVisibility(View.INVISIBLE);
        tvBrandError.setVisibility(View.INVISIBLE);
        tvModelError.setVisibility(View.INVISIBLE);
        tvUnloadingError.setVisibility(View.INVISIBLE);
        tvProviderError.setVisibility(View.INVISIBLE);
        tvCountryError.setVisibility(View.INVISIBLE);
        // Backgrounds go back to the plain rounded drawable that the error setters replace.
        viewWidth.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
        viewLength.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
        viewHeight.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
        viewWeight.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
        viewQuantity.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
        viewLdm.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
        viewInsuarnce.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
        viewPlateNumber.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
        viewBrand.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
        viewModel.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
        viewUnloadingTime.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
        viewProvider.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));
        viewCountry.setBackground(getActivity().getResources().getDrawable(R.drawable.bg_rounded_input_field));

    }

}
