/*
 * Drives a vehicle search form: onCreate injects the presenter's dependencies and picker dialogues
 * through Dagger, onCreateView binds the layout with ButterKnife, and a fresh onViewCreated links
 * the presenter and asks it for lookups. Each handle method takes a lookup list, prefills its
 * field with the first entry and installs a focus listener that opens a picker dialogue and stores
 * the pick in a matching selected field. Pickup and destination coordinates arrive through
 * setPickup and setDestination, and the destination call runs doSearch, which packs the selected
 * ids and the non-empty text fields into a GetSearchVehicles builder for the presenter. Presenter
 * callbacks that touch views post to the UI thread and report through snackbars anchored on the
 * form. Losing focus on a zip code field asks the presenter for matching cities, and a dedicated
 * callback object for each side routes the answer back.
 */
package com.fenlero.lms.mvp.vp.searchVehicles;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnFocusChange;
import butterknife.Unbinder;

import com.fenlero.lms.R;
import com.fenlero.lms.application.LmsApplication;
import com.fenlero.lms.application.LmsComponent;
import com.fenlero.lms.application.LmsModule;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.components.map.DialogueMap;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchVehicles;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.domain.model.lookup.Feature;
import com.fenlero.lms.domain.model.lookup.VehicleBrand;
import com.fenlero.lms.domain.model.lookup.VehicleModel;
import com.fenlero.lms.domain.model.lookup.VehicleType;
import com.fenlero.lms.domain.model.sentFromServerEvents.Vehicle;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.BrandDialogueListener;
import com.fenlero.lms.listeners.CountryDialogueListener;
import com.fenlero.lms.listeners.ModelDialogueListener;
import com.fenlero.lms.listeners.TypeDialogueListener;
import com.fenlero.lms.views.dialogues.CalenderDialogue;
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
import com.google.android.material.snackbar.Snackbar;
import com.here.android.mpa.common.GeoCoordinate;

import java.util.List;

import javax.inject.Inject;

/**
 * Implements the view half of the search contract; the presenter field it calls throughout comes
 * from BaseFragment, typed by the generic argument.
 */
public class SearchVehiclesFragment extends BaseFragment<SearchVehiclesPresenter> implements SearchVehiclesContract.SearchVehiclesView {

    @BindView(R.id.ed_car_brand)
    protected  EditText edCarBrand;
    @BindView(R.id.ed_country)
    protected EditText edCountry;
    @BindView(R.id.ed_city)
    protected EditText edCity;
    @BindView(R.id.ed_city_destinataion)
    protected EditText edCityDestinataion;
    @BindView(R.id.ed_country_destinataion)
    protected EditText edCountryDestinataion;
    @BindView(R.id.ed_zip_code)
    protected EditText edZipCode;
    @BindView(R.id.ed_zip_code_destinataion)
    protected EditText edZipCodeDest;
    @BindView(R.id.ed_features)
    protected EditText edFeatures;
    @BindView(R.id.ed_model)
    protected EditText edModel;
    @BindView(R.id.ed_vehicle_type)
    protected EditText edVehicleType;
    @BindView(R.id.ed_date_from)
    protected EditText edDateFrom;
    @BindView(R.id.ed_date_to)
    protected EditText edDateTo;
    @BindView(R.id.ed_date_from_destinataion)
    protected EditText edDateFromDestinataion;
    @BindView(R.id.ed_date_to_destinataion)
    protected EditText edDateToDestinataion;
    @BindView(R.id.ed_radius)
    protected EditText edRadius;
    @BindView(R.id.ed_radius_destinataion)
    protected EditText edRadiusDest;
    @BindView(R.id.ed_plate_number)
    protected EditText edPlateNumber;
    @BindView(R.id.bt_search_vehicles)
    protected  Button btSearchVehicles;
    @BindView(R.id.search_vehicle_progress) protected View progressView;
    @BindView(R.id.search_vehicle_form) protected View saerchVehiclesFormView;
    @BindView(R.id.ed_estimated_time)
    protected EditText edEstimatedTime;
    @BindView(R.id.ed_weight)
    protected EditText edWeight;
    @BindView(R.id.ed_height)
    protected EditText edHeight;
    @BindView(R.id.ed_number_of_pieces)
    protected EditText edNumberPieces;
    @BindView(R.id.rb_owner_rate)  protected RatingBar rbOwnerRate;
    /**
     * Private and static, so one slot is shared by every instance; the local variable and
     * parameters named view in this class shadow it.
     */
    private static View view;
    /**
     * Returned by ButterKnife.bind in onCreateView and used in onDestroyView, so it must be set
     * before the view is torn down.
     */
    Unbinder unbinder;
    /**
     * Root of the inflated layout; the snackbars find their anchor, the search form, through it.
     */
    View fragmentView;
    SearchVehiclesFragment act;

    /**
     * Written by setPickup and read by doSearch, which sends its coordinates only when the
     * latitude is non-zero.
     */
    GeoCoordinate pickupGeo;
    /**
     * Written by setDestination immediately before that method starts a search.
     */
    GeoCoordinate destinationGeo;
    /**
     * Injected fields stay null until configureScope has run in onCreate.
     */
    @Inject DialogueBrand dialogueBrand;
    @Inject DialogueModel dialogueModel;
    @Inject
    DialogueTruck dialogueTruck;
    @Inject
    DialogueEstimatedTime dialogueEstimatedTime;
    @Inject
    DialogueType dialogueType;
    @Inject
    DialogueLicenseCountry dialogueLicenseCountry;
    @Inject
    DialogueDrivers dialogueDrivers;
    @Inject
    DialogueCity dialogueCities;
    /**
     * One dialogue serves both the pickup and the destination country fields; each focus event
     * calls setParameters with its own listener before show, so the latest call decides which
     * field receives the pick.
     */
    @Inject
    DialogueCountry dialogueCountry;
    @Inject
    DialogueFeature dialogueFeature;
    @Inject
    DialogueTemplate  dialogueTemplate;
    @Inject
    DialogueMap dialogueMapPickup;
    @Inject
    DialogueMap dialogueMapDest;

    /**
     * Current lookup choices: each handle method seeds its field with the first list entry and the
     * pickers replace it; doSearch reads their ids.
     */
    VehicleBrand selectedBrand;
    Country selectedCountry;
    Country selectedCountryDest;
    City selectedCity;
    Feature selectedFeature;
    VehicleModel selectedModel;
    City selectedCityDest;
    VehicleType selectedVehicleType;
    /**
     * Each of these is replaced with a fresh listener every time its date field gains focus.
     */
    CalenderDialogue.ClickListener edDateFromListener;
    CalenderDialogue.ClickListener edDateToListener;
    CalenderDialogue.ClickListener edDateFromDestListener;
    CalenderDialogue.ClickListener edDateToDestListener;

       @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
            super.onCreate(savedInstanceState);

            // Must run before onViewCreated uses the presenter and before any dialogue field is
            // touched, since the injection fills those fields.
            configureScope();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

            // Clears views already in the container before inflating; attachToRoot is false
            // because the fragment manager attaches the returned view.
            if (container != null) {

                container.removeAllViews();
            }
            fragmentView = inflater.inflate(R.layout.activity_search_vehicle, container, false);
            // Fills every @BindView field and wires the @OnClick and @OnFocusChange methods; the
            // Unbinder is kept for onDestroyView.
            unbinder=ButterKnife.bind(this,fragmentView);
            return fragmentView;
        }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only on a fresh creation; after a state restore neither setView nor getLookups is
        // called here.
        if (savedInstanceState == null) {
            populateAutoComplete();

            // setView hands this fragment to the presenter as its view, and it comes before
            // getLookups because the lookup result is delivered through that view via fillLookups.
            if(presenter!=null)
            {
                presenter.setView(SearchVehiclesFragment.this);

            }
            presenter.getLookups();
        }
    }

    protected void configureScope() {
        DaggerSearchVehiclesComponent.builder()
                .lmsComponent(DaggerService.createComponent(LmsComponent.class,
                        new LmsModule((LmsApplication) getActivity().getApplication())))
                .searchVehiclesModule(new SearchVehiclesModule(this))
                .build()
                .inject(this);
    }
    private void hideSoftInput() {
        // When nothing in the activity has focus, a new View stands in so the call has an object
        // to take a window token from.
        InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        if (view == null) view = new View(getActivity());
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Reconfigures HomeActivity's action bar every time this fragment returns to the
        // foreground.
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

        // Unbind the view to free some memory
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
    public void errorCountry() {


    }

    @Override
    public void errorEstimatedTime() {

    }

    @Override
    public void errorPostalCode() {

    }

    @Override
    public void errorCarBrand() {

    }

    @Override
    public void errorModel() {

    }

    @Override
    public void errorVehicleType() {

    }

    @Override
    public void errorCity() {


    }

    @Override
    public void errorFeatures() {

    }

    @Override
    public void errorDateFrom() {

    }

    @Override
    public void errorDateTo() {

    }

    @Override
    public void errorCountryDest() {

    }

    @Override
    public void errorCityDest() {

    }

    @Override
    public void errorPostalCodeDest() {

    }

    @Override
    public void errorDateFromDest() {

    }

    @Override
    public void errorDateToDest() {

    }

    @Override
    public void errorRadius() {


    }

    @Override
    public void errorNumberOfPieces() {

    }

    @Override
    public void errorWeight() {


    }

    @Override
    public void errorHeight() {

    }

    @Override
    public void errorPlateNumber() {


    }

    @Override
    public void errorRate() {

    }


    /**
     * Routes through showProgress(false); the no-argument showProgress override further down is a
     * separate method.
     */
    @Override
    public void hideProgress()
    {
        showProgress(false);
    }



    /**
     * Posts to the UI thread so callers on any thread can toggle the spinner; view changes must
     * happen on the main thread.
     */
    private void showProgress(final  boolean show)
    {
        // Show or hide the progress spinner.
        getActivity().runOnUiThread(() -> {
            // Run on UI Threade
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
                // for Android 3.2 and Higher versions! use Animation
                showProgressApi13(show);

            } else {

                // Support Low Versions, Using the Old Visibility Way.
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });

    }


    /**
     * Sets visibility at once, then fades alpha to 1 or 0 over the platform's short animation
     * time; for example show=false hides the view immediately and animates alpha to 0.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
    private void showProgressApi13(final boolean show) {
        // Make the progress action as an aniamtion
        int shortAnimTime = getResources().getInteger(android.R.integer.config_shortAnimTime);

        progressView.setVisibility(show ? View.VISIBLE : View.GONE);
        // setListener replaces any earlier listener on the view's animator, so repeated calls
        // don't pile up end callbacks.
        progressView.animate().setDuration(shortAnimTime).alpha(
                show ? 1 : 0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Re-applies the target visibility after the fade so the final state holds
                // whatever the animation did in between.
                progressView.setVisibility(show ? View.VISIBLE : View.GONE);
            }
        });
    }






    @Override
    public void fillLookups(Lookups _lookups) {

        // Runs on the UI thread because it shows a snackbar and renders views from the lookups.
        getActivity().runOnUiThread(() -> {
            Snackbar.make(fragmentView.findViewById(R.id.search_vehicle_form), R.string.lookup_fetch_success, Snackbar.LENGTH_SHORT).show();
            renderUiComponents(_lookups);
        });
    }




    /**
     * Finishes the current activity, then starts the target with flags that make it the root of a
     * fresh task, fading in and out.
     */
    private void navigateToActivity(Class _activityClass) {
        Intent intent = new Intent(getActivity(), _activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        getActivity().finish();
        // From API 16 the fade goes in ActivityOptions; older versions apply it with
        // overridePendingTransition, which has to follow startActivity to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            startActivity(intent, ActivityOptions.makeCustomAnimation(getActivity(), android.R.anim.fade_in, android.R.anim.fade_out).toBundle());
        } else {
            startActivity(intent);
            getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    private void populateAutoComplete() {
    }
@Override
public void renderUiComponents(Lookups lookups) {

    }

    /**
     * Call this after show(). The dialogue takes the full screen width, and
     * ViewGroup.LayoutParams.MATCH_PARENT for the height.
     */
    public void scaleDialogue(Dialog dialg)
    {
        Display display = getActivity().getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        // Only the display width is used; for example a 1080 x 1920 display gives a
        // 1080-pixel-wide window with height MATCH_PARENT.
        dialg.getWindow().setLayout(width,ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /**
     * Fills the numeric and text fields with fixed sample values and a 4-star rating; each number
     * parses in doSearch, so "21" becomes radius 21.0 and estimated time 21.
     */
    public void startYouTest()
    {
        edEstimatedTime.setText("21");

        edRadius.setText("21");//radius
        edRadiusDest.setText("45");//radius
        edWeight.setText("32");
        edHeight.setText("2333");
        edZipCode.setText("423432");
        edZipCodeDest.setText("4322543");
        edNumberPieces.setText("32");
        edPlateNumber.setText("53252");
        rbOwnerRate.setRating(4f);
    }

    /**
     * ButterKnife calls this on a click of ed_from_pickup; the presenter handles the request.
     */
    @OnClick(R.id.ed_from_pickup)
    public void getPickup(
    )
    {
        presenter.getPickup();
    }
    /**
     * Only stores the coordinate; unlike setDestination it starts no search.
     */
    public void setPickup(GeoCoordinate _pickupGeo) {
        pickupGeo=_pickupGeo;
    }
    public void getDestination(
    )
    {
        // Asks the presenter for a destination point.
        presenter.getDestination();
    }
    /**
     * Choosing a destination starts the search, so pickupGeo and the selected lookups must be set
     * before this call.
     */
    public void setDestination(GeoCoordinate _destinationGeo) {
        destinationGeo=_destinationGeo;
        doSearch();
    }

    /**
     * Prefills with the first country; an empty list makes get(0) throw IndexOutOfBoundsException.
     */
    public void handleCountry(List<Country> _countries)
    {
        edCountry.setText(_countries.get(0).getName());
        selectedCountry=_countries.get(0);
        // The lambda checks edCountry.hasFocus() rather than its hasFocus argument; a new listener
        // is built and handed to the shared dialogue each time the field gains focus.
        edCountry.setOnFocusChangeListener((v, hasFocus) -> {
            if(edCountry.hasFocus()){

                CountryDialogueListener countryListener=new CountryDialogueListener() {
                    @Override
                    public void countryClicked(Country _country) {
                        SearchVehiclesFragment.this.selectedCountry = _country;
                        edCountry.setText(_country.getName());
                        // Dropping focus lets the next tap on the field fire a focus change again
                        // and reopen the picker.
                        edCountry.clearFocus();

                        // A new country clears the zip code and city typed for the old one; the
                        // equality test skips setText when the field is already empty.
                        if(!edZipCode.getText().toString().equals("")) edZipCode.setText("");
                        if(!edCity.getText().toString().equals("")) edCity.setText("");
                    }
                };
                dialogueCountry.setParameters(_countries,countryListener);
                dialogueCountry.show();
                // Scales after show(), the order scaleDialogue requires.
                scaleDialogue(dialogueCountry);
            }
        });
    }


    /**
     * Destination counterpart of handleCountry; it also seeds with get(0), so the list must be
     * non-empty.
     */
    public void handleCountryDest(List<Country> _countries)
    {
        edCountryDestinataion.setText(_countries.get(0).getName());
        selectedCountryDest=_countries.get(0);
        edCountryDestinataion.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (edCountryDestinataion.hasFocus()) {

                    CountryDialogueListener countryListenerDest = new CountryDialogueListener() {
                        @Override
                        public void countryClicked(Country _country) {
                            edCountryDestinataion.setText(_country.getName());
                            edCountryDestinataion.clearFocus();
                            // This listener hides the shared dialogue itself once a country is
                            // picked; the pickup listener leaves it to the dialogue.
                            dialogueCountry.hide();
                            selectedCountryDest = _country;
                            if (!edZipCodeDest.getText().toString().equals(""))
                                edZipCodeDest.setText("");
                            if (!edCityDestinataion.getText().toString().equals(""))
                                edCityDestinataion.setText("");
                        }
                    };
                    dialogueCountry.setParameters(_countries, countryListenerDest);
                    dialogueCountry.show();
                    scaleDialogue(dialogueCountry);
                }
            }
        });
    }

    /**
     * Seeds the brand from the first entry; that seeding does not call handleCarModel, only a pick
     * in the dialogue does.
     */
    public void handleVehicleBrand(List<VehicleBrand> _brands)
    {
        edCarBrand.setText(_brands.get(0).getName());
        selectedBrand=_brands.get(0);
        edCarBrand.setOnFocusChangeListener((v, hasFocus) -> {
            if (edCarBrand.hasFocus()) {
                BrandDialogueListener brandListener=new BrandDialogueListener() {
                    @Override
                    public void brandClicked(VehicleBrand selectedVehicleBrand) {
                        selectedBrand = selectedVehicleBrand;
                        edCarBrand.setText(selectedBrand.getName());
                        edCarBrand.clearFocus();
                        // Passes the picked brand's models on, which resets the model field to the
                        // first model and rebinds its picker to that list.
                        handleCarModel(selectedVehicleBrand.getVehicleModels());
                    }
                };
                dialogueBrand.setParameters(_brands,brandListener);
                dialogueBrand.show();
                scaleDialogue(dialogueBrand);
            }

        });
    }



    /**
     * Every call replaces the model field's focus listener with one bound to the given list, so
     * the picker shows the models of the latest brand; an empty list throws from get(0).
     */
    public void handleCarModel(List<VehicleModel> _models)
    {

        edModel.setText(_models.get(0).getName());
        selectedModel=_models.get(0);

        edModel.setOnFocusChangeListener((v, hasFocus) -> {
            if(edModel.hasFocus()){
                ModelDialogueListener modelListener=new ModelDialogueListener() {
                    @Override
                    public void modelClicked(VehicleModel _model) {
                        selectedModel=_model;
                        edModel.setText(selectedModel.getName());
                        edModel.clearFocus();
                    }
                };

                dialogueModel.setParameters(_models,modelListener);
                dialogueModel.show();
                scaleDialogue(dialogueModel);
            }
        });
    }
    /**
     * Same seed-then-pick pattern for vehicle types; the list must be non-empty.
     */
    public void handleTruckType(List<VehicleType> _types)
    {
        edVehicleType.setText(_types.get(0).getName());
        selectedVehicleType=_types.get(0);

        edVehicleType.setOnFocusChangeListener((v, hasFocus) -> {
            if(edVehicleType.hasFocus()){

                TypeDialogueListener typeListener=new TypeDialogueListener() {
                    @Override
                    public void typeClicked(VehicleType _type) {
                        selectedVehicleType=_type;
                        edVehicleType.setText(selectedVehicleType.getName());
                        edVehicleType.clearFocus();
                    }
                };
                dialogueType.setParameters(_types,typeListener);
                dialogueType.show();
                scaleDialogue(dialogueType);

            }
        });
    }

    /**
     * Opens a new CalenderDialogue each time the field gains focus and hands it the EditText; the
     * listener's onButtonClick is empty, so this class reacts to nothing on that button.
     */
    @OnFocusChange(R.id.ed_date_from)
    public void handleDateFromPickup(View view,boolean hasFocus)
    {
        if(hasFocus) {

            edDateFromListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };

            CalenderDialogue cald = new CalenderDialogue(getActivity(),edDateFromListener,edDateFrom,true);
            cald.show();
        }
    }


    /**
     * Same as the pickup from-date handler, for the pickup to-date field.
     */
    @OnFocusChange(R.id.ed_date_to)
    public void handleDateToPickup(View view,boolean hasFocus)
    {
        if(hasFocus) {

            edDateToListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };

            CalenderDialogue cald = new CalenderDialogue(getActivity(), edDateToListener,edDateTo,true);
            cald.show();
        }
    }

    /**
     * Same pattern for the destination from-date field.
     */
    @OnFocusChange(R.id.ed_date_from_destinataion)
    public void handleDateFromDest(View view,boolean hasFocus)
    {
        if(hasFocus) {

            edDateFromDestListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };

            CalenderDialogue cald = new CalenderDialogue(getActivity(), edDateFromDestListener,edDateFromDestinataion,true);
            cald.show();
        }
    }

    /**
     * Same pattern for the destination to-date field.
     */
    @OnFocusChange(R.id.ed_date_to_destinataion)
    public void handleDateToDest(View view,boolean hasFocus)
    {
        if(hasFocus) {

            edDateToDestListener = new CalenderDialogue.ClickListener() {
                @Override
                public void onButtonClick() {

                }
            };

            CalenderDialogue cald = new CalenderDialogue(getActivity(), edDateToDestListener,edDateToDestinataion,true);
            cald.show();
        }
    }



    /**
     * On focus loss, looks up cities when a country is filled in, even if the zip code itself is
     * empty.
     */
    @OnFocusChange(R.id.ed_zip_code)
    public void handleZipCodePickup(View view,boolean hasFocus)
    {
        if(!hasFocus) {

            if(!edCountry.getText().toString().equals(""))
                getCitiesByZipCode();

        }
    }
    /**
     * Destination counterpart, gated on the destination country text.
     */
    @OnFocusChange(R.id.ed_zip_code_destinataion)
    public void handleZipCodeDest(View view,boolean hasFocus)
    {
        if(!hasFocus) {

            if(!edCountryDestinataion.getText().toString().equals(""))
                getCitiesDestByZipCode();

        }
    }




    /**
     * Keyboard first, then the ids of the selected lookups, then each optional field only when
     * present; the two city ids are narrowed to int with intValue().
     */
    private void doSearch()
    {
        hideSoftInput();

        GetSearchVehicles.Builder search=new GetSearchVehicles.Builder();
        search.destinationCity(selectedCityDest.getId().intValue());
        search.destinationCountry(selectedCountryDest.getId());
        search.pickupCity(selectedCity.getId().intValue());
        search.pickupCountry(selectedCountry.getId());
        search.feature(edFeatures.getText().toString());
        search.veheihcleBrand(selectedBrand.getId());
        search.vehicleType(selectedVehicleType.getId());
        search.vehicleModel(selectedModel.getId());

        // A latitude of exactly 0 counts as no pickup point, and the pickup longitude is sent
        // under the same latitude test.
        if (pickupGeo.getLatitude()!=0) search.pickupLat(pickupGeo.getLatitude());
        if (pickupGeo.getLatitude()!=0)search.pickupLong(pickupGeo.getLongitude());
        // Radius goes through Double.parseDouble, so "2.5" gives 2.5; text that is not a number
        // throws NumberFormatException.
        if(!edRadius.getText().toString().equals("")) search.pickupRadius(Double.parseDouble(edRadius.getText().toString()));
        if(!edDateFrom.getText().toString().equals("")) search.pickupTimeFrom(edDateFrom.getText().toString());
        if(!edDateTo.getText().toString().equals(""))search.pickupTimeTo(edDateTo.getText().toString());

        // Destination latitude and longitude are each tested on their own value, so a point on the
        // equator still sends its longitude.
        if (destinationGeo.getLatitude()!=0) search.destinationLat(destinationGeo.getLatitude());
        if (destinationGeo.getLongitude()!=0)search.destinationLong(destinationGeo.getLongitude());
        if(!edDateFromDestinataion.getText().toString().equals("")) search.destinationTimeFrom(edDateFromDestinataion.getText().toString());
        if(!edDateToDestinataion.getText().toString().equals(""))search.destinationTimeTo(edDateToDestinataion.getText().toString());
        if(!edRadiusDest.getText().toString().equals("")) search.destinationRadius(Double.parseDouble(edRadiusDest.getText().toString()));

        if(!edPlateNumber.getText().toString().equals("")) search.plateNumber(edPlateNumber.getText().toString());
        // Integer.parseInt accepts whole numbers only, so "2.5" here or in weight, height or
        // pieces throws NumberFormatException.
        if(!edEstimatedTime.getText().toString().equals("")) search.unloadingEstimateTime(Integer.parseInt(edEstimatedTime.getText().toString()));


        if(!edWeight.getText().toString().equals("")) search.weight(Integer.parseInt(edWeight.getText().toString()));
        if(!edHeight.getText().toString().equals("")) search.height(Integer.parseInt(edHeight.getText().toString()));
        if(!edNumberPieces.getText().toString().equals("")) search.pieces(Integer.parseInt(edNumberPieces.getText().toString()));
        // A rating of 0 sends no minimum; otherwise the float becomes text, e.g. 4.0f becomes
        // "4.0" and 3.5f becomes "3.5".
        if(rbOwnerRate.getRating()!=0) search.minimumOwnerRating(String.valueOf(rbOwnerRate.getRating()));




        // Hands the built request to the presenter.
        presenter.doSearch(search.create());
    }

    //  Listeners for Callbacks
    private CountryZipCodeCallBack listenerPickup= new CountryZipCodeCallBack() {
        // Both zip code lookups use the same presenter method; this object routes pickup results
        // to setCitiesByZipCode.
        @Override
        public void citiesCompleted(List<City> _cities) {
            setCitiesByZipCode(_cities);
        }
    };

    // Listener Dest
    private CountryZipCodeCallBack listenerDest= new CountryZipCodeCallBack() {
        // Routes destination results to setCitiesDestByZipCode.
        @Override
        public void citiesCompleted(List<City> _cities) {
            setCitiesDestByZipCode(_cities);
        }
    };


    public void getCitiesByZipCode()
    {
        // Sends "country,zip", for example "Germany" and "10115" become "Germany,10115", with the
        // pickup callback.
        presenter.getCitiesByZipCode(listenerPickup,edCountry.getText().toString()+","+edZipCode.getText().toString());

    }
    public void getCitiesDestByZipCode()
    {
        // Same query built from the destination fields, answered through listenerDest.
        presenter.getCitiesByZipCode(listenerDest,edCountryDestinataion.getText().toString()+","+edZipCodeDest.getText().toString());

    }

    public void setCitiesByZipCode(List<City> _cities)
    {

    }
    public void setCitiesDestByZipCode(List<City> _cities)
    {

    }
    @Override
    public void navigateToResults(List<Vehicle> vehicles) {
    }

    @Override
    public void showProgress() {
    }

    @Override
    public void warnInternetConnection() {
    }

    @Override
    public void errorSearchFailure() {
        // Posted to the UI thread because the snackbar touches views; fragmentView must still be
        // present to find the anchor.
        getActivity().runOnUiThread(() -> {
            Snackbar.make(fragmentView.findViewById(R.id.search_vehicle_form), R.string.search_vehicles_failure_error, Snackbar.LENGTH_SHORT).show();
        });
    }

    @Override
    public void successSearch() {
        // Same UI-thread snackbar pattern as the failure path, with the success message.
        getActivity().runOnUiThread(() -> {
            Snackbar.make(fragmentView.findViewById(R.id.search_vehicle_form), R.string.search_vehicles_success, Snackbar.LENGTH_SHORT).show();
        });
    }

    /**
     * Casts the host to HomeActivity, so any other host activity throws ClassCastException; hides
     * both side controls and sets the search title.
     */
    @Override
    public void implementActionBarComponent() {
        ((HomeActivity)getActivity()).hideRight();
        ((HomeActivity)getActivity()).hideLeft();
        ((HomeActivity)getActivity()).setActionBarTitle(getString(R.string.title_activity_search_vehicle),null,false,true);

    }


}
