/*
 * Renders each PickupPoint as an editable pickup form row, with country and city spinners filled
 * from Lookups plus address, contact, date, time and zip fields. onBindViewHolder fills a row from
 * its point and installs its listeners; the map, date and address-finished actions go out through
 * the PickupDropOffAdapterListener. When a zip field loses focus, a CountryRequest runs, and its
 * callback hands cities to setCitiesByZipCode, which finds the row again through holderHashMap.
 * Typing an address asks HereMapsAddresses for suggestions, and picking one reverse-geocodes it on
 * a new thread and posts country, city and zip back to the row. selectedCountry, selectedCity and
 * selectedCityType are adapter fields shared by all rows, so whichever row bound or changed last
 * sets them.
 */
package com.fenlero.lms.views.adapters;

import android.app.TimePickerDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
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

/**
 * Shows one row per entry of typeCollection. setLookups must be called before any row binds,
 * because onBindViewHolder indexes lookups.getCountries() directly.
 */
public class PickupAdapter extends RecyclerView.Adapter<PickupAdapter.TypeViewHolder> {

    /**
     * Only handleCities uses this, to post its work to the UI thread. setActivity must therefore
     * have been called before a zip lookup returns or a zip field is left empty.
     */
    HomeActivity act;
    /**
     * Starts as an empty list. setTabCollection replaces it with the caller's own list, and
     * getItemCount treats null as zero rows.
     */
    private List<PickupPoint> typeCollection;
    private final LayoutInflater layoutInflater;
    private PickupDropOffAdapterListener onItemClickListener;
    /**
     * Supplies the country list, each country with its cities, to every spinner. It also supplies
     * the first getHmLc() value sent with each zip request.
     */
    Lookups lookups;

    final Calendar cldr = Calendar.getInstance();
    TimePickerDialog timePickerDialog;
    CalenderDateOnlyDialogue.ClickListener edDateFromListener;

    /**
     * Maps each bound position to the last holder bound there. A recycled holder stays under its
     * old key as well, which getViewHolderByPos checks for.
     */
    public HashMap<Integer, RecyclerView.ViewHolder> holderHashMap = new HashMap<>();

    AddressesPickupAutoSuggestAdapter addressesPickup;

    List<View> addresses;
    /**
     * Holds the result of the latest reverse geocode. It is written on a background thread in
     * LocationToAddress and read by the success runnable after that runnable is posted to the row.
     */
    List<Address> addressesAuto;
    int selectedIndex = -1;
    int row_index = -1;

    /**
     * These two are rebuilt on every text change in any row's address field, so only the latest
     * pair is passed to autoSuggest.
     */
    Runnable runnableSuccess;
    Runnable runnableFailure;
    Geocoder geocoder;
    Context context;
    GeoCoordinate geoCoordinate;
    String selectedCityType = "";
    /**
     * The row whose zip lookup was started last. listenerPickup reads it when the result arrives,
     * so the cities go to whatever row it names at that moment.
     */
    int focusedPosition = 0;
    Country selectedCountry;
    City selectedCity;
    List<String> hours = new ArrayList<>();
    /**
     * These hold the last from and to times rendered by renderHoursFrom and renderHoursTo.
     */
    String timeFrom;
    String timeTo;
    int selectedCountryIndex = 0;

    int hour = cldr.get(Calendar.HOUR_OF_DAY);
    int minutes = cldr.get(Calendar.MINUTE);

    /**
     * Callback handed to every CountryRequest this adapter starts; it forwards the returned cities
     * to the row at focusedPosition.
     */
    private CountryZipCodeCallBack listenerPickup = cities -> {
        PickupAdapter.this.setCitiesByZipCode(cities, focusedPosition);
    };

    @Inject
    public PickupAdapter(Context context){
        this.layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.typeCollection = Collections.emptyList();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return (this.typeCollection != null) ? this.typeCollection.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only for its layout params.
        final android.view.View view = this.layoutInflater.inflate(R.layout.row_pickup, parent, false);

        return new TypeViewHolder(view);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an id follows the slot rather than the pickup point.
        return position;
    }

    @Override
    public void onBindViewHolder(final TypeViewHolder holder, final int position) {

        // Recorded first so a zip lookup started from this row can find it again by position.
        holderHashMap.put(position, holder);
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

        final PickupPoint pickupPoint = this.typeCollection.get(position);
        // renderCountries fills the country spinner, and renderCities(spinner) sets the first
        // country's cities as a default. The country/city block below then replaces that default.
        renderCountries(holder.sp_country, holder.sp_city);
        renderCities(holder.sp_city);
        renderHoursFrom(holder.sp_time_from, pickupPoint);
        renderHoursTo(holder.sp_time_to, pickupPoint);

        // Does nothing unless a listener is set. The button turns pink in both branches. With a
        // zip code it opens the map with the country value, the selected city value (or "" when
        // the city spinner has no selection) and the address1 text. With no zip code it rebinds
        // every row through notifyDataSetChanged, then calls onCardClicked.
        holder.bt_pin_map.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                if (PickupAdapter.this.onItemClickListener != null) {
                    holder.bt_pin_map.setBackground(context.getResources().getDrawable(R.drawable.edittext_rounded_1_pink));
                    if(!holder.ed_zip_code.getText().toString().equals("")) {
                        if(holder.sp_city.getSelectedItem() != null ) {
                            PickupAdapter.this.onItemClickListener.onCardClickedToMap(position, "pickup", ((Country) holder.sp_country.getSelectedItem()).getValue(),
                                    ((City) holder.sp_city.getSelectedItem()).getValue(), holder.ed_address1_pickup.getText().toString());
                        }else {
                            PickupAdapter.this.onItemClickListener.onCardClickedToMap(position, "pickup", ((Country) holder.sp_country.getSelectedItem()).getValue(),
                                 "", holder.ed_address1_pickup.getText().toString());
                        }
                    }else {
                        notifyDataSetChanged();
                        PickupAdapter.this.onItemClickListener.onCardClicked(position, "pickup");
                    }
                }
            }
        });

        // The point's country is matched to the lookup list without regard to case; for example,
        // "fr" matches "FR". The city spinner is built only for a match, and the point's city is
        // added and selected there by renderCities.
        if (pickupPoint.getCountry() != null){
            City city = new City();
            city.setValue(pickupPoint.getCity());

            // Set before renderCities so that renderCities(spinner, country) can add this city to
            // the spinner's list and select it.
            selectedCity = city;

            // The loop does not stop at a match, so if several lookup countries match, each one is
            // selected and rendered in turn and the last one stays.
            for(int i=0;i<lookups.getCountries().size();i++){
                if(pickupPoint.getCountry().getValue().toLowerCase().equals(lookups.getCountries().get(i).getValue().toLowerCase())) {
                    holder.sp_country.setSelection(i);
                    selectedCountry = lookups.getCountries().get(i);
                    renderCities(holder.sp_city, selectedCountry);
                }
            }
        }else {
            // A point with no country defaults to the first lookup country with no preselected
            // city. This needs a non-empty country list.
            selectedCountry = lookups.getCountries().get(0);
            selectedCity = null;
            renderCities(holder.sp_city, selectedCountry);
        }

        // A Spinner holds one item-selected listener, so this replaces the one renderCountries
        // installed. Unlike that one, it also updates selectedCountry. It fires after layout too,
        // when later rows have been bound, so it renders this row's own city.
        final City rowCity = selectedCity;
        holder.sp_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, android.view.View view, int i, long l) {
                // Index i is used directly in lookups.getCountries(), because renderCountries
                // built the country adapter from that same list.
                selectedCountry = lookups.getCountries().get(i);
                // Restores the city captured when this row was bound, so renderCities can add and
                // select it; this also overwrites the shared selectedCity.
                selectedCity = rowCity;
                renderCities(holder.sp_city, selectedCountry);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The previous bind's watcher is removed before setText. Otherwise the prefilled address
        // would trigger a suggestion request, and a recycled holder would collect one watcher per
        // bind.
        if (holder.addressWatcher != null) {
            holder.ed_address1_pickup.removeTextChangedListener(holder.addressWatcher);
        }
        holder.ed_address1_pickup.setText(pickupPoint.getAddress1());

        holder.ed_address2_pickup.setText(pickupPoint.getAddress2());

        if(pickupPoint.getFromTime() != null){
            holder.ed_date_pickup.setText("");
            holder.ed_date_pickup.setText(pickupPoint.getFromTime().getDate());
        }

        // A view keeps one focus listener, so this replaces the date-label listener set in the
        // holder constructor. Gaining focus asks the outer listener to open the date picker for
        // this field; losing focus does nothing.
        holder.ed_date_pickup.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View view, boolean b) {
                if(b)
                    PickupAdapter.this.onItemClickListener.onDateClicked(b, edDateFromListener, holder.ed_date_pickup, true);
            }
        });

        holder.ed_full_name.setText(pickupPoint.getContactName());

        holder.ed_company_name_prime.setText(pickupPoint.getCompanynamePrim());

        holder.ed_company_name_secondary.setText(pickupPoint.getCompanynameSec());

        holder.ed_phone_number.setText(pickupPoint.getContactPhone());

        holder.ed_zip_code.setText(pickupPoint.getZipCode());

        // This replaces the constructor's zip listener, so the label is visible only while the
        // field has focus. On losing focus, a non-empty zip with a country selected records this
        // row and starts a city lookup. An empty zip shows a toast and resets the city spinner to
        // the full city list of this row's selected country.
        holder.ed_zip_code.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View view, boolean b) {
                holder.tvZipcodeLabel.setVisibility(b ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                if(!b){
                    if(!holder.ed_zip_code.getText().toString().equals("")){
                        if(selectedCountry != null) {
                            focusedPosition = position;
                            getCitiesByZipCode(holder.ed_zip_code);
                        }
                    }else {
                        Toast.makeText(context, context.getResources().getString(R.string.must_zip_code), Toast.LENGTH_SHORT).show();
                        // Re-read from this row's spinner, because the shared selectedCountry may
                        // hold another row's choice.
                        selectedCountry = lookups.getCountries().get(holder.sp_country.getSelectedItemPosition());
                        handleCities(lookups.getCountries().get(holder.sp_country.getSelectedItemPosition()).getCities(), holder.sp_city);
                    }
                }
            }
        });

        // This replaces the constructor's address1 listener, so the label shows only while the
        // field has focus, whatever the text.
        holder.ed_address1_pickup.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View view, boolean b) {
                holder.tvAddress1Label.setVisibility(b ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
            }
        });

        // On Enter key-up it reports the address as finished, but only when the text is non-empty
        // and the shared country and city are both set. Returning false in every case leaves the
        // key event to the view's normal handling.
        holder.ed_address1_pickup.setOnKeyListener(new android.view.View.OnKeyListener() {
            @Override
            public boolean onKey(android.view.View view, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_UP) {
                    if(!holder.ed_address1_pickup.getText().toString().equals("") &&  selectedCountry != null && selectedCity != null ) {
                        PickupAdapter.this.onItemClickListener.onAddressFinished(position, "pickup", selectedCity);
                    }
                    return false;
                }

                return false;
            }
        });

        // On each edit, new success and failure runnables are built, then suggestions are
        // requested when the trimmed text is non-blank. Success fills sp_addresses from
        // HereMapsAddresses.valuesAutoSuggest, or hides the list when that is empty; failure hides
        // the list and gives it an adapter with a null list.
        holder.addressWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                runnableSuccess = new Runnable() {
                    @Override
                    public void run() {
                        Timber.d("ret values :  " + new Gson().toJson(HereMapsAddresses.valuesAutoSuggest));
                        // valuesAutoSuggest is a static list on HereMapsAddresses, read when this
                        // runnable runs rather than when it was built.
                        if(HereMapsAddresses.valuesAutoSuggest.size() > 0){
                            holder.rl_addresses.setVisibility(android.view.View.VISIBLE);
                            addressesPickup = new AddressesPickupAutoSuggestAdapter(context,R.layout.custom_row, HereMapsAddresses.valuesAutoSuggest);
                            holder.sp_addresses.setAdapter(addressesPickup);
                            addressesPickup.notifyDataSetChanged();
                            holder.sp_addresses.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, android.view.View view, int indexAutoSuggest, long l) {

                                    // Runs on the UI thread through itemView.post and uses only
                                    // the first geocoded address. The city adapter and zip text
                                    // are set inside the country loop, so they are set again on
                                    // each pass with the same values. The country is selected only
                                    // where its value equals the address's country name, ignoring
                                    // case.
                                    Runnable success = new Runnable() {
                                        @Override
                                        public void run() {
                                            // An empty result list, which the geocoder can return,
                                            // leaves the row unchanged.
                                            if (addressesAuto == null || addressesAuto.isEmpty()) return;
                                            for (int i = 0; i < lookups.getCountries().size(); i++) {
                                                if (addressesAuto.get(0).getCountryName() != null
                                                        && lookups.getCountries().get(i).getValue().toLowerCase().equals(addressesAuto.get(0).getCountryName().toLowerCase())) {
                                                    holder.sp_country.setSelection(i);
                                                }

                                                City city = new City();
                                                city.setType("city");
                                                city.setValue(addressesAuto.get(0).getLocality());
                                                List<City> cities = new ArrayList<>();
                                                cities.add(city);
                                                CityAdapter cityAdapter = new CityAdapter(context, R.layout.simple_spinner_item, cities);
                                                cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                holder.sp_city.setAdapter(cityAdapter);
                                                holder.ed_zip_code.setText(addressesAuto.get(0).getPostalCode());

                                            }

                                        }
                                    };

                                    // A failed geocode leaves the row as it was.
                                    Runnable failure = new Runnable() {
                                        @Override
                                        public void run() {
                                        }
                                    };

                                    // Geocoding starts only when suggestions exist and the chosen
                                    // one has a position. The first two position values become the
                                    // coordinate's two constructor arguments.
                                    if(HereMapsAddresses.valuesAutoSuggest != null && HereMapsAddresses.valuesAutoSuggest.size() != 0 && HereMapsAddresses.valuesAutoSuggest.get(indexAutoSuggest).getPosition() != null){
                                        geoCoordinate = new GeoCoordinate(HereMapsAddresses.valuesAutoSuggest.get(indexAutoSuggest).getPosition().get(0),
                                                HereMapsAddresses.valuesAutoSuggest.get(indexAutoSuggest).getPosition().get(1));
                                        // Copied to a final local because the lambda needs an
                                        // effectively final value, and the geoCoordinate field can
                                        // be overwritten by a later selection before the thread
                                        // runs.
                                        final GeoCoordinate coordinate = geoCoordinate;
                                        // LocationToAddress blocks on the geocoder, so it runs on
                                        // a new thread. Success is posted to this row's view so
                                        // its UI changes happen on the main thread. Failure runs
                                        // on the background thread.
                                        new Thread(() -> LocationToAddress(coordinate, () -> holder.itemView.post(success), failure)).start();
                                    }


                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }else {
                            holder.rl_addresses.setVisibility(android.view.View.GONE);
                        }
                    }
                };

                 // Clears the suggestion list for this row when autoSuggest reports failure.
                 runnableFailure = new Runnable() {
                    @Override
                    public void run() {
                        holder.rl_addresses.setVisibility(android.view.View.GONE);
                        addressesPickup = new AddressesPickupAutoSuggestAdapter(context,R.layout.custom_row, null);
                        holder.sp_addresses.setAdapter(addressesPickup);
                        addressesPickup.notifyDataSetChanged();
                    }
                };

                // Blank or whitespace-only text sends no request and leaves the current
                // suggestions in place. The text sent is untrimmed.
                if(!holder.ed_address1_pickup.getText().toString().trim().equals("")){
                    HereMapsAddresses.autoSuggest("52.5304417,13.4111201", holder.ed_address1_pickup.getText().toString(), runnableSuccess, runnableFailure);
                }

            }

        };
        // Added only after all setText calls above, so filling the row never fires it. It is kept
        // on the holder so the next bind can remove it.
        holder.ed_address1_pickup.addTextChangedListener(holder.addressWatcher);

        holder.ed_address1_pickup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, android.view.View view, int i, long l) {
            }
        });

        // Opens a 24-hour picker at the current time and writes the chosen time as zero-padded
        // HH:mm, replacing whatever was there.
        holder.sp_time_from.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {
                        // The hour and minute are padded separately; for example, 9 and 5 give
                        // "09:05", and 14 and 30 give "14:30".
                        if(selectedHour < 10) {
                            if(selectedMinute < 10)
                                holder.sp_time_from.setText("0" + String.valueOf(selectedHour) + ":" + "0" +String.valueOf(selectedMinute));
                            else
                                holder.sp_time_from.setText("0" + selectedHour + ":" + String.valueOf(selectedMinute));
                        }
                        else {
                            if(selectedMinute < 10)
                                holder.sp_time_from.setText(selectedHour + ":" + "0" +String.valueOf(selectedMinute));
                            else
                                holder.sp_time_from.setText(selectedHour + ":" + String.valueOf(selectedMinute));
                        }
                    }
                }, hour, minute, true);// 24 hour view
                timePickerDialog.show();
            }
        });

        // Same as the from-time picker, but writes to the to-time field.
        holder.sp_time_to.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                Calendar mcurrentTime = Calendar.getInstance();
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int selectedHour, int selectedMinute) {

                        if(selectedHour < 10) {
                            if(selectedMinute < 10)
                                holder.sp_time_to.setText("0" + String.valueOf(selectedHour) + ":" + "0" +String.valueOf(selectedMinute));
                            else
                                holder.sp_time_to.setText("0" + selectedHour + ":" + String.valueOf(selectedMinute));
                        }
                        else {
                            if(selectedMinute < 10)
                                holder.sp_time_to.setText(selectedHour + ":" + "0" +String.valueOf(selectedMinute));
                            else
                                holder.sp_time_to.setText(selectedHour + ":" + String.valueOf(selectedMinute));
                        }

                    }
                }, hour, minute, true);// 24 hour view
                timePickerDialog.show();
            }
        });
    }

    /**
     * The collection must be a List, or the cast throws ClassCastException. The caller's list is
     * used directly, and every row is rebound.
     */
    public void setTabCollection(Collection<PickupPoint> pickups) {
        this.typeCollection = (List<PickupPoint>)pickups;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(PickupDropOffAdapterListener pickupDropOffAdapterListener){
        this.onItemClickListener = pickupDropOffAdapterListener;
    }

    public void setActivity(HomeActivity act) {
        this.act = act;
    }

    /**
     * Must be called before rows bind; the spinners and country matching all read this.
     */
    public void setLookups(Lookups lookups) {
        this.lookups = lookups;
    }

    /**
     * Holds the row's views, bound by ButterKnife, plus the address watcher from the most recent
     * bind.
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
        AutoCompleteTextView ed_address1_pickup;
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
        /**
         * Set in onBindViewHolder and removed at the start of the next bind of this holder.
         */
        TextWatcher addressWatcher;

        TypeViewHolder(android.view.View view) {
            super(view);
            // Must run before the listeners below, since the fields are null until binding fills
            // them.
            ButterKnife.bind(this, view);

            // Floating-label rule: the label shows while the field is focused, or when it is
            // unfocused but holds non-blank text, and hides otherwise. onBindViewHolder later
            // replaces this listener for zip, address1 and date; full name, phone and address2
            // keep it.
            ed_zip_code.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View view, boolean b) {
                    if (b) {
                        tvZipcodeLabel.setVisibility(android.view.View.VISIBLE);
                    } else if (!b && ed_zip_code.getText().toString().trim().equals("")) {
                        tvZipcodeLabel.setVisibility(android.view.View.INVISIBLE);

                    } else if (!b && !ed_zip_code.getText().toString().trim().equals("")) {
                        tvZipcodeLabel.setVisibility(android.view.View.VISIBLE);

                    }
                }
            });
            ed_full_name.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View view, boolean b) {
                    if (b) {
                        tvFullnameLabel.setVisibility(android.view.View.VISIBLE);
                    } else if (!b && ed_full_name.getText().toString().trim().equals("")) {
                        tvFullnameLabel.setVisibility(android.view.View.INVISIBLE);

                    } else if (!b && !ed_full_name.getText().toString().trim().equals("")) {
                        tvFullnameLabel.setVisibility(android.view.View.VISIBLE);

                    }
                }
            });
            ed_phone_number.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View view, boolean b) {
                    if (b) {
                        tvPhoneLabel.setVisibility(android.view.View.VISIBLE);
                    } else if (!b && ed_phone_number.getText().toString().trim().equals("")) {
                        tvPhoneLabel.setVisibility(android.view.View.INVISIBLE);

                    } else if (!b && !ed_phone_number.getText().toString().trim().equals("")) {
                        tvPhoneLabel.setVisibility(android.view.View.VISIBLE);

                    }
                }
            });

            ed_address1_pickup.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View view, boolean b) {
                    if (b) {
                        tvAddress1Label.setVisibility(android.view.View.VISIBLE);
                    } else if (!b && ed_address1_pickup.getText().toString().trim().equals("")) {
                        tvAddress1Label.setVisibility(android.view.View.INVISIBLE);

                    } else if (!b && !ed_address1_pickup.getText().toString().trim().equals("")) {
                        tvAddress1Label.setVisibility(android.view.View.VISIBLE);

                    }
                }
            });

            ed_address2_pickup.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View view, boolean b) {
                    if (b) {
                        tvAddress2Label.setVisibility(android.view.View.VISIBLE);
                    } else if (!b && ed_address2_pickup.getText().toString().trim().equals("")) {
                        tvAddress2Label.setVisibility(android.view.View.INVISIBLE);

                    } else if (!b && !ed_address2_pickup.getText().toString().trim().equals("")) {
                        tvAddress2Label.setVisibility(android.view.View.VISIBLE);

                    }
                }
            });

            ed_date_pickup.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View view, boolean b) {
                    if (b) {
                        tvDateLabel.setVisibility(android.view.View.VISIBLE);
                    } else if (!b && ed_date_pickup.getText().toString().trim().equals("")) {
                        tvDateLabel.setVisibility(android.view.View.INVISIBLE);

                    } else if (!b && !ed_date_pickup.getText().toString().trim().equals("")) {
                        tvDateLabel.setVisibility(android.view.View.VISIBLE);

                    }
                }
            });
        }
    }

    /**
     * Does nothing when lookups is null. It shows the lookup country list, and its listener
     * rebuilds the given city spinner for each chosen country until onBindViewHolder installs its
     * own listener.
     */
    private void renderCountries(Spinner spinner, Spinner spCity){
        if (this.lookups == null){
            return;
        }

        CountryAdapter spinnerAdapterCountries = new CountryAdapter(context, R.layout.simple_spinner_item, this.lookups.getCountries());
        spinnerAdapterCountries.setDropDownViewResource(android.R.layout.simple_spinner_item);
        spinner.setAdapter(spinnerAdapterCountries);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position,
                                       long id) {

                renderCities(spCity, lookups.getCountries().get(position));

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
    }



    /**
     * Default city list: the first lookup country's cities, with no selection logic. It needs at
     * least one country.
     */
    private void renderCities(Spinner spinner){
        if (this.lookups == null){
            return;
        }
        CityAdapter cityAdapter = new CityAdapter(context, R.layout.simple_spinner_item, this.lookups.getCountries().get(0).getCities());
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(cityAdapter);
    }


    /**
     * Builds the city spinner for a country and selects the shared selectedCity. For example, with
     * cities [A, B] and selectedCity C, the copy becomes [A, B, C] and index 2 is selected. With
     * selectedCity B, nothing is added and index 1 is selected.
     */
    private void renderCities(Spinner spinner, Country country){
        if (this.lookups == null){
            return;
        }
        // The adapter is set before selectedCity is appended to its copy of the country list.
        List<City> cities = new ArrayList<>(country.getCities());
        CityAdapter cityAdapter = new CityAdapter(context, R.layout.simple_spinner_item, cities);
        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(cityAdapter);
        // add the preselected city to the spinner's list and select it
        if(selectedCity != null && selectedCity.getValue() != null && !selectedCity.getValue().equals("")){
            // A non-empty selectedCity is added to the spinner's list only when no entry with the
            // same value is present. The match below is case-sensitive, and the
            // last match wins.
            boolean present = false;
            for (City c : country.getCities()) {
                if (selectedCity.getValue().equals(c.getValue())) {
                    present = true;
                }
            }
            if (!present) {
                cities.add(selectedCity);
            }
            for(int i=0;i<cities.size();i++){
                Timber.d("ret cityMain : " + cities.get(i).getValue() + " -- citySelcetd : " + selectedCity.getValue());
                if(cities.get(i).getValue().equals(selectedCity.getValue())){
                    spinner.setSelection(i);
                }
            }
        }
    }

    /**
     * Selects the point's city by matching without regard to case against its own country's
     * cities. The index refers to that list, so the spinner must be showing it. A non-null city
     * requires a non-null country.
     */
    public void setCity(Spinner spinner, PickupPoint pickupPoint){
        if (pickupPoint.getCity() != null){
            for(int i=0;i<pickupPoint.getCountry().getCities().size();i++){
                if(pickupPoint.getCity().toLowerCase().equals(pickupPoint.getCountry().getCities().get(i).getValue().toLowerCase())){
                    Timber.d("ret pickup 2 adapter city : " + pickupPoint.getCity());
                    spinner.setSelection(i);
                }
            }
        }
    }

    /**
     * Leaves the field untouched when the point or its from-time is missing; otherwise it shows
     * that time and keeps it in timeFrom.
     */
    public void renderHoursFrom(EditText edTimeFrom, PickupPoint pickupPoint){
        if(pickupPoint == null || pickupPoint.getFromTime() == null){
            return ;
        }
        timeFrom = pickupPoint.getFromTime().getTime();
        edTimeFrom.setText(timeFrom);
    }

    /**
     * Same as renderHoursFrom for the to-time, kept in timeTo.
     */
    public void renderHoursTo(EditText edTimeTo, PickupPoint pickupPoint){
        if(pickupPoint == null || pickupPoint.getToTime() == null){
            return ;
        }
        timeTo = pickupPoint.getToTime().getTime();
        edTimeTo.setText(timeTo);
    }

    public void initUi() {

    }

    /**
     * Lets async results reach a row by position. The row's root view is returned, so callers find
     * child views by id.
     */
    public android.view.View getViewHolderByPos(int pos){
        // A position never bound, or whose holder now shows another row, gives null.
        RecyclerView.ViewHolder pickupHolder = holderHashMap.get(pos);
        if (pickupHolder == null || pickupHolder.getAdapterPosition() != pos) {
            return null;
        }
        return pickupHolder.itemView;
    }

    /**
     * The query is the country value and the zip text joined by a comma; for example, "AA" and
     * "12345" give "AA,12345". selectedCountry must be non-null, which the zip focus listener
     * checks before calling this.
     */
    public void getCitiesByZipCode(EditText edZipCode){
        getCitiesByZipCode(listenerPickup, selectedCountry.getValue().toString() + "," + edZipCode.getText().toString());
    }

    /**
     * Called through listenerPickup when a zip lookup returns. A row that has scrolled away or
     * been rebound elsewhere is skipped. An empty list becomes null, so handleCities shows its
     * error toast and falls back to the full city list.
     */
    public void setCitiesByZipCode(List<City> _cities, int position){
        Log.i("Ret cities", " Ret Cities " + _cities.size());
        android.view.View view = getViewHolderByPos(position);
        if (view == null) {
            return;
        }
        Spinner spCiites = view.findViewById(R.id.sp_city);
        handleCities(_cities.size() > 0 ? _cities : null, spCiites);
    }

    /**
     * Posts its work to the UI thread through act. Given null, it toasts and calls itself with
     * selectedCountry's full city list. Otherwise it shows the given cities, makes the first one
     * the shared selected city and type, and updates both on each later selection.
     */
    public void handleCities(final List<City> _cities, final Spinner spCity){
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(_cities == null){
                    Toast.makeText(context, "Write correct zipcode", Toast.LENGTH_SHORT).show();
                    handleCities(selectedCountry.getCities(), spCity);
                }else {
                    Log.i("Ret getCitiesByZipCode", " Ret getCitiesByZipCode " + _cities.size() + " name : " + _cities.get(0).getValue());
                    if (_cities != null) {
                        CityAdapter cityAdapter = new CityAdapter(context, R.layout.simple_spinner_item, _cities);
                        // The first city is taken because a spinner with a new adapter shows index
                        // 0.
                        selectedCityType = _cities.get(0).getType();
                        selectedCity = _cities.get(0);
                        spCity.setAdapter(cityAdapter);
                        cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
                        spCity.setAdapter(cityAdapter);
                        cityAdapter.notifyDataSetChanged();
                        spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, android.view.View view, int i, long l) {
                                selectedCityType = _cities.get(i).getType();
                                selectedCity = _cities.get(i);
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Sends the query with the first getHmLc() value, which needs lookups set and a non-empty HmLc
     * list. The result arrives later through the listener, not as a return value.
     */
    public void getCitiesByZipCode(CountryZipCodeCallBack listener, String countriesNames){
        Log.i("Ret getCitiesByZipCode", countriesNames);
        CountryRequest countryRequest = new CountryRequest(context, listener, countriesNames, lookups.getHmLc().get(0).getValue());
        countryRequest.makeRequest();
    }



    //    **********************************************************************************************
    //                                    Map Methods
    //    **********************************************************************************************

    public List<Address> LocationToAddress(GeoCoordinate geoCoordinate, Runnable success, Runnable failure){
        // Reverse-geocodes one coordinate and blocks while doing so, so callers run it off the UI
        // thread. The result goes into addressesAuto before success runs, because the success
        // runnable reads that field.
        Timber.d("ret addresses ********************** LocationToAddress : " + geoCoordinate.getLatitude() );
        // A new Geocoder is made on each call, using the device's default locale.
        geocoder = new Geocoder(context, Locale.getDefault());
        try {
            // Asks for at most one address, so the list holds zero or one entries.
            addressesAuto = geocoder.getFromLocation(
                    geoCoordinate.getLatitude(),
                    geoCoordinate.getLongitude(),
                    // get just a single address
                    1);

            success.run();
        } catch (IOException ioException) {
            ioException.printStackTrace();
            // Only an IOException reaches failure. Any other exception from the geocoder runs
            // neither runnable.
            failure.run();
        }

        // After an IOException this still returns the previous call's result, because the field
        // was not overwritten.
        return addressesAuto;
    }

}
