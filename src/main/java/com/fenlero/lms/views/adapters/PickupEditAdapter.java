/*
 * Shows one editable row per PickupPoint in a RecyclerView and fills each row's fields from its
 * point when the row is bound. Country spinners and the default city spinners come from the
 * Lookups passed to setLookups. Leaving a non-empty zip code starts a CountryRequest, whose
 * callback listenerPickup refills the city spinner of the row stored in focusedPosition; that row
 * is found through holderHashMap and updated on the UI thread of the activity given to setAct.
 * Typing in the first address line asks HereMapsAddresses.autoSuggest for suggestions. Picking a
 * suggestion reverse-geocodes it on a background thread to fill country, city and zip code.
 * selectedCountry, selectedCity and selectedCityType are shared by all rows, so whichever row
 * acted last decides their values.
 */
package com.fenlero.lms.views.adapters;

import android.app.TimePickerDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenlero.lms.R;
import com.fenlero.lms.common.adapter.CityAdapter;
import com.fenlero.lms.common.adapter.CountryAdapter;
import com.fenlero.lms.components.country_zipcode.CountryRequest;
import com.fenlero.lms.components.country_zipcode.CountryZipCodeCallBack;
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.PickupPoint;
import com.fenlero.lms.domain.model.heremaps.View;
import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.helpers.HereMapsAddresses;
import com.fenlero.lms.home.HomeActivity;
import com.fenlero.lms.listeners.PickupDropOffAdapterListener;
import com.fenlero.lms.views.dialogues.CalenderDateOnlyDialogue;
import com.google.gson.Gson;
import com.here.android.mpa.common.GeoCoordinate;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import timber.log.Timber;

public class PickupEditAdapter extends RecyclerView.Adapter<PickupEditAdapter.TypeViewHolder> {
    /**
     * Used for inflating layouts, toasts, spinner adapters, the Geocoder, time pickers and
     * CountryRequest.
     */
    Context context;
    private final LayoutInflater layoutInflater;
    /**
     * Starts as an empty list, so getItemCount returns 0 until setTabCollection replaces it.
     */
    private List<PickupPoint> typeCollection;
    Lookups lookups;
    private PickupDropOffAdapterListener onItemClickListener;
    Geocoder geocoder;
    GeoCoordinate geoCoordinate;
    HomeActivity act;

    List<View> addresses;
    /**
     * Latest reverse-geocoding result. LocationToAddress writes it on a background thread, and the
     * success runnable posted to the row reads only its first entry.
     */
    List<Address> addressesAuto;
    /**
     * Replaced on every edit of a first address line, then handed to autoSuggest together with
     * runnableFailure. The latest pair always overwrites the previous one, whichever row it came
     * from.
     */
    Runnable runnableSuccess;
    Runnable runnableFailure;
    CalenderDateOnlyDialogue.ClickListener edDateFromListener;
    final Calendar cldr = Calendar.getInstance();
    /**
     * Maps each adapter position to the holder last bound there. Entries are never removed, so a
     * recycled holder can be stored under several positions. setCitiesByZipCode compares
     * getAdapterPosition against the key for that reason.
     */
    public HashMap<Integer,RecyclerView.ViewHolder> holderHashMap= new HashMap<>();
    TimePickerDialog timePickerDialog;
    int selectedIndex=-1;
    AddressesPickupAutoSuggestAdapter addressesPickup;
    int row_index=-1;
    String timeFrom;
    String timeTo;
    List<String> hours= new ArrayList<>();
    /**
     * Adapter-wide selection. It is written when a bound row restores its country, when a country
     * spinner changes, and when a zip code is left empty. getCitiesByZipCode reads it to build the
     * query.
     */
    Country selectedCountry;
    /**
     * Adapter-wide city. renderCities(Spinner, Country) selects it in the spinner, or appends it
     * first when the country's list lacks its value. handleCities sets it to the first city of a
     * zip code response.
     */
    City selectedCity;
    String selectedCityType="";
    /**
     * listenerPickup reads this when the response arrives, not when the request is sent.
     */
    int focusedPosition=0; // row whose zip code was last left

    //initiating object of current time
    int hour = cldr.get(Calendar.HOUR_OF_DAY);
    int minutes = cldr.get(Calendar.MINUTE);


    /**
     * Called by CountryRequest with the cities found for a country and zip code pair. It routes
     * them to the row in focusedPosition, and setCitiesByZipCode drops them if that row is no
     * longer on screen.
     */
    private CountryZipCodeCallBack listenerPickup = listCities->{
        setCitiesByZipCode(listCities, focusedPosition);
    };



    /**
     * Holds the views of one row, which ButterKnife binds in the constructor. addressWatcher is
     * kept on the holder so a later bind can detach the previous watcher before it writes new
     * text.
     */
    static class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sp_country)
        Spinner sp_country;
        @BindView(R.id.sp_city)
        Spinner sp_city;
        @BindView(R.id.sp_area)
        Spinner sp_area;
        @BindView(R.id.rl_addresses)
        RelativeLayout rl_addresses;
        @BindView(R.id.sp_addresses)
        AppCompatSpinner sp_addresses;
        @BindView(R.id.ed_address1_pickup)
        EditText ed_address1_pickup;
        @BindView(R.id.ed_address2_pickup)
        EditText ed_address2_pickup;
        @BindView(R.id.ed_full_name)
        EditText ed_full_name;
        @BindView(R.id.ed_company_name_prime)
        EditText ed_company_name_prime;
        @BindView(R.id.ed_company_name_secondary)
        EditText ed_company_name_secondary;
        @BindView(R.id.ed_phone_number)
        EditText ed_phone_number;
        @BindView(R.id.ed_date_pickup)
        EditText ed_date_pickup;
        @BindView(R.id.sp_time_from)
        EditText sp_time_from;
        @BindView(R.id.sp_time_to)
        EditText sp_time_to;
        @BindView(R.id.bt_pin_map)
        Button bt_pin_map;
        @BindView(R.id.ed_zip_code)
        EditText ed_zip_code;
        @BindView(R.id.tv_zipcode_label)
        TextView tvZipcodeLabel;
        @BindView(R.id.tv_fullname_label)
        TextView tvFullnameLabel;
        @BindView(R.id.tv_phone_label)
        TextView tvPhoneLabel;
        @BindView(R.id.tv_address1_label)
        TextView tvAddress1Label;
        @BindView(R.id.tv_address2_label)
        TextView tvAddress2Label;
        @BindView(R.id.tv_date_label)
        TextView tvDateLabel;

        TextWatcher addressWatcher;

        /**
         * ButterKnife.bind must run before the listeners are set because the fields are null until
         * then. onBindViewHolder later installs its own focus listeners on the zip code, first
         * address and date fields. A view keeps only one focus listener, so only the full name,
         * phone and second address handlers set here stay in effect.
         */
        TypeViewHolder(android.view.View view) {
            super(view);
            ButterKnife.bind(this, view);


// show or hide the field labels on focus change
            ed_zip_code.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View v, boolean hasFocus) {
                    // A label is shown while its field has focus. On losing focus it stays visible
                    // only if the trimmed text is non-empty, so text of "  " hides it. INVISIBLE
                    // keeps the label's space in the layout, so the row does not shift.
                    if(hasFocus){
                        tvZipcodeLabel.setVisibility(android.view.View.VISIBLE);
                    }else if(!hasFocus && ed_zip_code.getText().toString().trim().equals("")){
                        tvZipcodeLabel.setVisibility(android.view.View.INVISIBLE);
                    }else if(!hasFocus && (!ed_zip_code.getText().toString().trim().equals(""))){
                        tvZipcodeLabel.setVisibility(android.view.View.VISIBLE);
                    }
                }
            });
            ed_full_name.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View v, boolean hasFocus) {
                    if(hasFocus){
                        tvFullnameLabel.setVisibility(android.view.View.VISIBLE);
                    }else if(!hasFocus && ed_full_name.getText().toString().trim().equals("")){
                        tvFullnameLabel.setVisibility(android.view.View.INVISIBLE);
                    }else if(!hasFocus && (!ed_full_name.getText().toString().trim().equals(""))){
                        tvFullnameLabel.setVisibility(android.view.View.VISIBLE);
                    }
                }
            });
            ed_phone_number.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View v, boolean hasFocus) {
                    if(hasFocus){
                        tvPhoneLabel.setVisibility(android.view.View.VISIBLE);
                    }else if(!hasFocus && ed_phone_number.getText().toString().trim().equals("")){
                        tvPhoneLabel.setVisibility(android.view.View.INVISIBLE);
                    }else if(!hasFocus && (!ed_phone_number.getText().toString().trim().equals(""))){
                        tvPhoneLabel.setVisibility(android.view.View.VISIBLE);
                    }
                }
            });
            ed_address1_pickup.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View v, boolean hasFocus) {
                    if(hasFocus){
                        tvAddress1Label.setVisibility(android.view.View.VISIBLE);
                    }else if(!hasFocus && ed_address1_pickup.getText().toString().trim().equals("")){
                        tvAddress1Label.setVisibility(android.view.View.INVISIBLE);
                    }else if(!hasFocus && (!ed_address1_pickup.getText().toString().trim().equals(""))){
                        tvAddress1Label.setVisibility(android.view.View.VISIBLE);
                    }
                }
            });
            ed_address2_pickup.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View v, boolean hasFocus) {
                    if(hasFocus){
                        tvAddress2Label.setVisibility(android.view.View.VISIBLE);
                    }else if(!hasFocus && ed_address2_pickup.getText().toString().trim().equals("")){
                        tvAddress2Label.setVisibility(android.view.View.INVISIBLE);
                    }else if(!hasFocus && (!ed_address2_pickup.getText().toString().trim().equals(""))){
                        tvAddress2Label.setVisibility(android.view.View.VISIBLE);
                    }
                }
            });
            ed_date_pickup.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View v, boolean hasFocus) {
                    if(hasFocus){
                        tvDateLabel.setVisibility(android.view.View.VISIBLE);
                    }else if(!hasFocus && ed_date_pickup.getText().toString().trim().equals("")){
                        tvDateLabel.setVisibility(android.view.View.INVISIBLE);
                    }else if(!hasFocus && (!ed_date_pickup.getText().toString().trim().equals(""))){
                        tvDateLabel.setVisibility(android.view.View.VISIBLE);
                    }
                }
            });
        }
    }

    @Inject
    public PickupEditAdapter(Context context) {
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.typeCollection = Collections.emptyList();
        this.context=context;

    }

    @Override public int getItemCount() {
        // The null check covers a null collection passed to setTabCollection.
        return (this.typeCollection != null) ? this.typeCollection.size() : 0;
    }

    @Override public PickupEditAdapter.TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        final android.view.View view = this.layoutInflater.inflate(R.layout.row_pickup, parent, false);
        return new PickupEditAdapter.TypeViewHolder(view);
    }

    @Override public void onBindViewHolder(PickupEditAdapter.TypeViewHolder holder, int position) {
        // The entry is overwritten whenever another holder is bound to the same position, so
        // lookups always get the most recent holder.
        holderHashMap.put(position,holder);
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

        // The steps that follow depend on their order. The country spinner first gets an adapter
        // and a provisional listener, and the city spinner gets the first country's cities. The
        // saved country then selects its spinner entry and renders that country's cities with the
        // saved city. Only after that is the final country listener installed.
        PickupPoint pickupPoint = typeCollection.get(position);

        // for country
        renderCountries(holder.sp_country, holder.sp_city);


        // for city
        renderCities(holder.sp_city);


        // for from
        renderHoursFrom(holder.sp_time_from,pickupPoint);

        // for to
        renderHoursTo(holder.sp_time_to,pickupPoint);


        // The button does nothing while no listener is set. With a zip code entered, it passes the
        // selected country's value, the selected city's value (or "" when the city spinner has no
        // selection) and the first address line to onCardClickedToMap. The cast to Country needs
        // the country spinner to have a selected item. With an empty zip code, it refreshes every
        // row and then calls onCardClicked.
        holder.bt_pin_map.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

                if (onItemClickListener != null) {
                    holder.bt_pin_map.setBackground(context.getResources().getDrawable(R.drawable.edittext_rounded_1_pink));

                    if(!holder.ed_zip_code.getText().toString().equals("")){
                        // zip code entered
                        if(holder.sp_city.getSelectedItem() != null){
                            onItemClickListener.onCardClickedToMap(position,"pickup", (((Country) holder.sp_country.getSelectedItem()).getValue()), ((City) holder.sp_city.getSelectedItem()).getValue(), holder.ed_address1_pickup.getText().toString());
                        }else{
                            onItemClickListener.onCardClickedToMap(position,"pickup", (((Country) holder.sp_country.getSelectedItem()).getValue()), "", holder.ed_address1_pickup.getText().toString());
                        }
                    }
                   else{
                        notifyDataSetChanged();
                        onItemClickListener.onCardClicked(position,"pickup");
                    }
                }
            }
        });


        // The date is written only when the point has a from time. Otherwise a reused holder keeps
        // the date text that is already in the field.
        if(pickupPoint.getFromTime()!=null){
            holder.ed_date_pickup.setText("");
            holder.ed_date_pickup.setText(pickupPoint.getFromTime().getDate());
        }



// get country and city from element
        if(pickupPoint.getCountry() != null){
            // The saved city name is stored in the shared selectedCity. renderCities then finds it
            // in the chosen country's list, or appends it so the spinner can show it.
            City city = new City();
            city.setValue(pickupPoint.getCity());
            selectedCity=city;
            // Countries are matched by id, not by name, and each match selects that index and
            // renders its cities. lookups must be set here, because unlike renderCountries this
            // loop has no null check.
            for(int j = 0; j< lookups.getCountries().size(); j++){ // countries
                if(pickupPoint.getCountry().getId().intValue() == lookups.getCountries().get(j).getId().intValue()){
                    Timber.d("ret pickup 2 adapter country ***** : " + pickupPoint.getCountry().getValue());
                    holder.sp_country.setSelection(j);
                    selectedCountry= lookups.getCountries().get(j);
                    renderCities(holder.sp_city, selectedCountry);
                }
            }
        }






        // spinner of countries listener
        final City rowCity = selectedCity;
        holder.sp_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // A spinner keeps only one selection listener, so this replaces the one installed in
            // renderCountries. This version also updates the adapter-wide selectedCountry. It
            // fires after layout too, when later rows have been bound, so it renders this row's
            // own city.
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                selectedCountry= lookups.getCountries().get(position);
                // When the point has no country, rowCity holds whatever selectedCity held before
                // this bind. That may be a city set by another row.
                selectedCity = rowCity;
                // set cities from selected country
                renderCities(holder.sp_city, selectedCountry);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The old watcher is removed before the address fields are filled. Otherwise restoring
        // saved text would start an autoSuggest request. The new watcher is attached only after
        // setText, further down.
        if (holder.addressWatcher != null)
            holder.ed_address1_pickup.removeTextChangedListener(holder.addressWatcher);
        holder.ed_address1_pickup.setText(pickupPoint.getAddress1());
        holder.ed_address2_pickup.setText(pickupPoint.getAddress2());

        // This replaces the label handler from the holder constructor. It reacts only to gaining
        // focus and calls onDateClicked without a null check, so the item click listener must be
        // set before a date field can gain focus.
        holder.ed_date_pickup.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                if(hasFocus){
                    onItemClickListener.onDateClicked(hasFocus,edDateFromListener, holder.ed_date_pickup,true);
                }
            }
        });

        holder.ed_full_name.setText(pickupPoint.getContactName());
        holder.ed_company_name_prime.setText(pickupPoint.getCompanynamePrim());
        holder.ed_company_name_secondary.setText(pickupPoint.getCompanynameSec());
        holder.ed_phone_number.setText(pickupPoint.getContactPhone());
        holder.ed_zip_code.setText(pickupPoint.getZipCode()); // on loading -zip code exist-

        // on change zip code
        holder.ed_zip_code.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {

                // Unlike the constructor's handler, this one hides the label on every loss of
                // focus, even when a zip code remains.
                if(hasFocus){
                    holder.tvZipcodeLabel.setVisibility(android.view.View.VISIBLE);
                }else{
                    holder.tvZipcodeLabel.setVisibility(android.view.View.INVISIBLE);

                    if(!holder.ed_zip_code.getText().toString().equals("")){
                        // get cities by zip code
                        if(selectedCountry!=null){ // selected country
                            // The row position is stored before the request, so the asynchronous
                            // callback can find this row's city spinner.
                            focusedPosition=position;
                            getCitiesByZipCode(holder.ed_zip_code);
                        }
                    }else{
                        Toast.makeText(context, context.getResources().getString(R.string.must_zip_code), Toast.LENGTH_SHORT).show();
                        // render its selected country
                        selectedCountry=lookups.getCountries().get(holder.sp_country.getSelectedItemPosition());
                        // The shared country is reset from this row's spinner. handleCities then
                        // refills this row's cities on the UI thread and makes the first of them
                        // the shared selectedCity.
                        handleCities(lookups.getCountries().get(holder.sp_country.getSelectedItemPosition()).getCities(),holder.sp_city );
                    }

                }

            }
        });
        // On losing focus with text present, the listener is notified only if both shared
        // selections are non-null. Those selections can come from another row.
        holder.ed_address1_pickup.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                if(hasFocus){
                    holder.tvAddress1Label.setVisibility(android.view.View.VISIBLE);
                }else{
                    holder.tvAddress1Label.setVisibility(android.view.View.INVISIBLE);
                    // address entered: notify the listener
                    if (!holder.ed_address1_pickup.getText().toString().equals("") && selectedCountry != null && selectedCity !=null ) {
                        onItemClickListener.onAddressFinished(position, "pickup");
                    }
                }
            }
        });
        //  auto suggestion address and get location from address
        holder.addressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit builds new callbacks and stores them in the adapter fields. A request
                // starts only when the trimmed text is non-empty, so clearing the field leaves the
                // current suggestion list as it is.
                runnableSuccess=new Runnable() {
                    @Override
                    public void run() {
                        Timber.d("ret values :  " + new Gson().toJson(HereMapsAddresses.valuesAutoSuggest));
                        // Suggestions are read from the static
                        // HereMapsAddresses.valuesAutoSuggest, not passed in. The list row is
                        // shown when there is at least one suggestion and set to GONE otherwise.
                        if(HereMapsAddresses.valuesAutoSuggest.size()>0){
                            holder.rl_addresses.setVisibility(android.view.View.VISIBLE);

                            // A new suggestion adapter and a new selection listener are installed
                            // on every successful response.
                            addressesPickup= new AddressesPickupAutoSuggestAdapter(context, R.layout.custom_row,HereMapsAddresses.valuesAutoSuggest);
                            holder.sp_addresses.setAdapter(addressesPickup);
                            addressesPickup.notifyDataSetChanged();

                            // set listener for selecting a suggested address
                            holder.sp_addresses.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {

                                    // fill country, city and zip code from the resolved address
                                    Runnable runnableSuccess= new Runnable() {
                                        @Override
                                        public void run() {
                                            // Only the first geocoded address is used, and the
                                            // guard covers a null or empty result.
                                            if (addressesAuto == null || addressesAuto.isEmpty()) return;
                                            // A country is matched by a case-insensitive
                                            // comparison of its value with the geocoded country
                                            // name. The city spinner and zip code are written on
                                            // each pass of this loop with the same values each
                                            // time.
                                            for(int i=0 ; i<lookups.getCountries().size();i++){
                                                if(addressesAuto.get(0).getCountryName() != null
                                                        && lookups.getCountries().get(i).getValue().toLowerCase().equals(addressesAuto.get(0).getCountryName().toLowerCase())){
                                                    holder.sp_country.setSelection(i);
                                                }

                                                // The city spinner gets a one-entry list holding the
                                                // geocoded locality with type "city". This does not
                                                // change the shared selectedCity.
                                                City city=new City();
                                                city.setType("city");
                                                city.setValue(addressesAuto.get(0).getLocality());
                                                List<City> cities= new ArrayList<>();
                                                cities.add(city);


                                                CityAdapter cityAdapter = new CityAdapter(context,R.layout.simple_spinner_item, cities);
                                                cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                holder.sp_city.setAdapter(cityAdapter);

                                                // set zip code
                                                holder.ed_zip_code.setText(addressesAuto.get(0).getPostalCode());
                                            }
                                        }
                                    };
                                    // A geocoder failure leaves the row as it is.
                                    Runnable runnableFailure=new Runnable() {
                                        @Override
                                        public void run() {

                                        }
                                    };


                                    // The suggestion's position list supplies latitude at index 0
                                    // and longitude at index 1, matching GeoCoordinate's
                                    // (latitude, longitude) constructor.
                                    if(HereMapsAddresses.valuesAutoSuggest!= null && HereMapsAddresses.valuesAutoSuggest.size()!=0 && HereMapsAddresses.valuesAutoSuggest.get(position).getPosition()!=null){
                                        geoCoordinate=new GeoCoordinate(HereMapsAddresses.valuesAutoSuggest.get(position).getPosition().get(0),HereMapsAddresses.valuesAutoSuggest.get(position).getPosition().get(1));

                                        // get location of selected address
                                        final GeoCoordinate coordinate = geoCoordinate;
                                        // Geocoder.getFromLocation blocks, so it runs on a new
                                        // thread. The success callback is posted to the row's view
                                        // so the spinner and text changes happen on the main
                                        // thread. The failure callback runs on the background
                                        // thread.
                                        new Thread(() -> LocationToAddress(coordinate, () -> holder.itemView.post(runnableSuccess), runnableFailure)).start();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        }else{
                            holder.rl_addresses.setVisibility(android.view.View.GONE);
                        }
                    }
                };
                // On failure the suggestion row is hidden and the spinner gets an adapter built
                // with a null list.
                runnableFailure=new Runnable() {
                    @Override
                    public void run() {
                        holder.rl_addresses.setVisibility(android.view.View.GONE);
                        addressesPickup= new AddressesPickupAutoSuggestAdapter(context, R.layout.custom_row,null);
                        holder.sp_addresses.setAdapter(addressesPickup);
                        addressesPickup.notifyDataSetChanged();
                    }
                };
                if(!holder.ed_address1_pickup.getText().toString().trim().equals("")){
                    // The first argument is the same fixed string for every query. Only the typed
                    // text changes between calls.
                    HereMapsAddresses.autoSuggest("52.5304417,13.4111201",holder.ed_address1_pickup.getText().toString(), runnableSuccess,runnableFailure);
                }
            }
        };
        holder.ed_address1_pickup.addTextChangedListener(holder.addressWatcher);
        // The picker opens at the current time in 24-hour mode, because the last argument is true.
        holder.sp_time_from.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v){
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute= calendar.get(Calendar.MINUTE);

                timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener(){
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute){
                        String hourleading="";
                        String minuteLeading="";
                        // The hour and minute are each padded to two digits. For example, 7 and 5
                        // give "07:05", 14 and 5 give "14:05", and 14 and 30 give "14:30".
                        if(hourOfDay <10){
                            hourleading="0";
                            if(minute<10){
                                minuteLeading="0";
                                holder.sp_time_from.setText(hourleading+ String.valueOf(hourOfDay)+":"+minuteLeading+String.valueOf(minute));
                            }else{
                                minuteLeading="";
                                holder.sp_time_from.setText(hourleading+ String.valueOf(hourOfDay)+":"+minuteLeading+String.valueOf(minute));
                            }
                        }else if(minute < 10){
                            hourleading="";
                            minuteLeading="0";
                            holder.sp_time_from.setText(hourleading+ String.valueOf(hourOfDay)+":"+minuteLeading+String.valueOf(minute));
                        }else{
                            hourleading="";
                            minuteLeading="";
                            holder.sp_time_from.setText(hourleading+ String.valueOf(hourOfDay)+":"+minuteLeading+String.valueOf(minute));
                        }
                    }
                }, hour,minute, true);
                timePickerDialog.show();
            }
        });

        // Works like the from-time field but writes to the to-time field. For example, 9 and 0
        // give "09:00".
        holder.sp_time_to.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v){
                Calendar calendar = Calendar.getInstance();
                int hour = calendar.get(Calendar.HOUR_OF_DAY);
                int minute= calendar.get(Calendar.MINUTE);

                timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener(){
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute){

                        String hourleading="";
                        String minuteLeading="";
                        if(hourOfDay <10){
                            hourleading="0";
                            if(minute<10){
                                minuteLeading="0";
                                holder.sp_time_to.setText(hourleading+ String.valueOf(hourOfDay)+":"+minuteLeading+String.valueOf(minute));
                            }else{
                                minuteLeading="";
                                holder.sp_time_to.setText(hourleading+ String.valueOf(hourOfDay)+":"+minuteLeading+String.valueOf(minute));
                            }
                        }else if(minute < 10){
                            hourleading="";
                            minuteLeading="0";
                            holder.sp_time_to.setText(hourleading+ String.valueOf(hourOfDay)+":"+minuteLeading+String.valueOf(minute));
                        }else{
                            hourleading="";
                            minuteLeading="";
                            holder.sp_time_to.setText(hourleading+ String.valueOf(hourOfDay)+":"+minuteLeading+String.valueOf(minute));
                        }

                    }
                }, hour,minute, true);
                timePickerDialog.show();
            }
        });

    }

    @Override public long getItemId(int position) {
        // The id is the position itself, so it follows the position rather than the pickup point.
        return position;
    }

    public void setTabCollection(Collection<PickupPoint> pickupPoints) {
        // The cast requires a List; any other Collection throws ClassCastException. All rows are
        // then rebound.
        this.typeCollection = (List<PickupPoint>) pickupPoints;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(PickupDropOffAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * handleCities calls act.runOnUiThread, so this must be set before any zip code response
     * arrives or any zip code field is left empty.
     */
    public void setAct(HomeActivity act) {
        this.act = act;
    }
    /**
     * This does not refresh the rows, so it should come before setTabCollection for the first bind
     * to see countries.
     */
    public void setLookups(Lookups _lookups) {
        lookups = _lookups;
    }

    /**
     * Returns without touching the spinners when no lookups are set. The selection listener
     * installed here renders cities for the chosen country, but onBindViewHolder replaces it right
     * after.
     */
    private void renderCountries(Spinner spinnerCountry,Spinner sp_city) {
        if (lookups == null) {
            return;
        }



        CountryAdapter countryAdapter = new CountryAdapter(context,R.layout.simple_spinner_item, lookups.getCountries());
        countryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCountry.setAdapter(countryAdapter);

        spinnerCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                renderCities(sp_city, lookups.getCountries().get(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    /**
     * This is the default fill before any country is chosen. It always uses the cities of the
     * first country in lookups.
     */
    private void renderCities(Spinner spinnerCity){
        if (lookups == null) {
            return;
        }

        CityAdapter cityAdapter = new CityAdapter(context, R.layout.simple_spinner_item, lookups.getCountries().get(0).getCities());
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCity.setAdapter(cityAdapter);
    }
    private void renderCities(Spinner spinnerCity, Country country){
        if (lookups == null) {
            return;
        }



        // The city list is copied so that appending selectedCity changes only this spinner's data,
        // not the country held in lookups.
        List<City> cities = new ArrayList<>(country.getCities());
        CityAdapter cityAdapter = new CityAdapter(context, R.layout.simple_spinner_item, cities);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerCity.setAdapter(cityAdapter);

        // The last entry whose value equals selectedCity's is selected. For example, with country
        // cities [A, B] and selected value "C", the list becomes [A, B, C] and index 2 is
        // selected. With "B", nothing is appended and index 1 is selected.
        if(selectedCity!=null && selectedCity.getValue() != null){
            if(selectedCity.getValue()!= null && !selectedCity.getValue().equals("")){
                // selectedCity is appended to this spinner's copy of the city list, unless an
                // entry has its value; the list held in lookups stays as it is.
                boolean found = false;
                for (City c : country.getCities())
                    if (selectedCity.getValue().equals(c.getValue()))
                        found = true;
                if (!found)
                    cities.add(selectedCity);
                for(int i =0 ; i< cities.size(); i++){
                    if(cities.get(i).getValue().equals( selectedCity.getValue())){
                        spinnerCity.setSelection(i);
                    }
                }
            }
        }


    }
    public void setCity(Spinner spinnerCity, PickupPoint pickupPoint){

        // The match is case-insensitive against the point's own country list. Because that list is
        // read, a point with a city must also have a country.
        if(pickupPoint.getCity() != null){
            for(int j =0 ; j< pickupPoint.getCountry().getCities().size(); j++){
                if(pickupPoint.getCity().toLowerCase().equals(pickupPoint.getCountry().getCities().get(j).getValue().toLowerCase())){
                    Timber.d("ret pickup 2 adapter city : " + pickupPoint.getCity());
                    spinnerCity.setSelection(j);
                }
            }
        }
    }
    public void renderHoursFrom(EditText spHoursFrom, PickupPoint pickupPoint){
        // Nothing is written when the point or its from time is null. The value is also kept in
        // the shared timeFrom field.
        if(pickupPoint!=null && pickupPoint.getFromTime()!=null){
            timeFrom=pickupPoint.getFromTime().getTime();
            spHoursFrom.setText(timeFrom);
        }
    }
    public void renderHoursTo(EditText spHoursTo, PickupPoint pickupPoint){
        if(pickupPoint!=null && pickupPoint.getToTime()!=null){
            timeTo=pickupPoint.getToTime().getTime();
            spHoursTo.setText(timeTo);
        }
    }
    public android.view.View getViewHolderByPos(int position){
        // This expects a holder stored for the position. setCitiesByZipCode checks for one before
        // calling it.
        return holderHashMap.get(position).itemView;
    }
    /**
     * This blocks while it asks the Geocoder for at most one address, and it must not run on the
     * main thread. Both runnables run on the calling thread. On IOException the failure runnable
     * runs and the previous addressesAuto value is returned.
     */
    public List<Address> LocationToAddress(GeoCoordinate geoCoordinate, Runnable runnableSuccess, Runnable runnableFailure) {
        Timber.d("ret addresses ********************** LocationToAddress : "  + geoCoordinate.getLatitude());
        geocoder = new Geocoder(context, Locale.getDefault());
        try {
            addressesAuto = geocoder.getFromLocation(geoCoordinate.getLatitude(),geoCoordinate.getLongitude(),1);
            runnableSuccess.run();
        } catch (IOException e) {
            e.printStackTrace();
            runnableFailure.run();
        }

        return addressesAuto;

    }
    public void getCitiesByZipCode(EditText selectedZipCode){
        // The query joins the country value and the zip code with a comma. For example, country
        // value "Egypt" and zip "11511" give "Egypt,11511". selectedCountry must be non-null,
        // which the zip focus handler checks first.
        getCitiesByZipCode(listenerPickup, selectedCountry.getValue().toString() +"," + selectedZipCode.getText().toString());
    }
    public void setCitiesByZipCode(List<City> listCities, int position){
        // listCities must be non-null because its size is logged first. The response is dropped
        // when no holder is stored for the position, or when that holder now shows another row.
        Log.i("Ret cities" , " Ret Cities " + listCities.size());
        RecyclerView.ViewHolder boundHolder = holderHashMap.get(position);
        if (boundHolder == null || boundHolder.getAdapterPosition() != position) {
            return;
        }
        android.view.View v = getViewHolderByPos(position);

        Spinner spCity =v.findViewById(R.id.sp_city);
        // An empty result is turned into null so handleCities reports a wrong zip code instead of
        // reading the first city of an empty list.
        if(listCities.size()<=0){
            listCities=null;
        }
        handleCities(listCities, spCity);
    }
    /**
     * All work runs on the UI thread through act. A null list shows a toast and calls this method
     * again with the shared country's cities. A non-null list must not be empty, because its first
     * entry is read.
     */
    public void handleCities(List<City> _cities,Spinner spCity){
        List<City> finalCities = _cities;

        act.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if(finalCities ==null)
                {
                    Toast.makeText(context, "Write correct zipcode", Toast.LENGTH_SHORT).show();
                    handleCities(selectedCountry.getCities(),spCity);
                }else{

                    Log.i("Ret getCitiesByZipCode" , " Ret getCitiesByZipCode " + finalCities.size() + " name : " + finalCities.get(0).getValue());
                    // set to spinner
                    if(finalCities!=null){
                        CityAdapter cityAdapter = new CityAdapter(context, R.layout.simple_spinner_item, finalCities);
                        // preselect the first city
                        selectedCityType=finalCities.get(0).getType();
                        // The first city becomes the shared selection right away, before the user
                        // picks one.
                        selectedCity=finalCities.get(0);


                        spCity.setAdapter(cityAdapter);
                        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
                        spCity.setAdapter(cityAdapter);

                        cityAdapter.notifyDataSetChanged();
                        // The spinner's earlier selection listener is replaced. This one also
                        // fires for the initial selection, which sets index 0 again.
                        spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                                // remember the chosen city
                                selectedCityType= finalCities.get(position).getType();
                                selectedCity =finalCities.get(position);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }

                }

            }
        });

    }

    public void getCitiesByZipCode(CountryZipCodeCallBack _listenerPickup,String zipCode){
        Log.i("Ret getCitiesByZipCode" , zipCode);
        // The request also carries the value of the first getHmLc() entry. makeRequest sends it,
        // and the cities come back through the given callback.
        CountryRequest request = new CountryRequest(context, _listenerPickup,zipCode,lookups.getHmLc().get(0).getValue() );
        request.makeRequest();

    }
}
