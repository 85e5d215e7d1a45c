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
import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.DropoffPoint;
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

public class DropoffAdapter extends  RecyclerView.Adapter<DropoffAdapter.TypeViewHolder> {

    /**
     * Obtained from the context's system service in the constructor and used for every row
     * inflation.
     */
    private final LayoutInflater layoutInflater;
    /**
     * The rows the adapter shows; position n of the RecyclerView is element n of this list.
     */
    private List<DropoffPoint> typeCollection;
    /**
     * Receives map, date and address events from the rows. The map button checks it for null; the
     * date and address listeners call it directly.
     */
    private PickupDropOffAdapterListener onItemClickListener;


    CalenderDateOnlyDialogue.ClickListener edDateFromListener;
    Lookups lookups;
    /**
     * handleCities reaches the main thread through this activity's runOnUiThread, so it must be
     * set before any zip code lookup returns.
     */
    HomeActivity act;
    Context context;
    Geocoder geocoder;

    /**
     * The last suggestion position sent for reverse geocoding. Each selection overwrites it and
     * hands a final copy to the worker thread.
     */
    GeoCoordinate geoCoordinate;

    AddressesPickupAutoSuggestAdapter addressesPickup;
    List<View> addresses;
    /**
     * Result of the latest LocationToAddress call. It is written on the worker thread and read by
     * the success runnable posted back to the row.
     */
    List<Address> addressesAuto;
    TimePickerDialog timePickerDialog;
    /**
     * Rebuilt on every text change in any row's first address field, so each one holds the
     * handlers for the row typed in last.
     */
    Runnable runnableSuccess, runnableFailure;
    /**
     * Country and city choices shared by all rows. Binding, spinner selections and zip code
     * results each overwrite them, and later listeners read whatever was written last.
     */
    Country selectedCountry;
    City selectedCity;
    /**
     * The hour and minutes fields below are read from this calendar once, when the adapter is
     * built; the time pickers take fresh values from their own calendars.
     */
    final Calendar cldr = Calendar.getInstance();

    /**
     * Maps each position to the holder last bound there. Entries are never removed, so a recycled
     * holder can be listed under more than one position; getViewHolderByPos detects that case.
     */
    public HashMap<Integer, RecyclerView.ViewHolder> holderHashMap = new HashMap<>();
    String timeFrom, timeTo;

    int selectedIndex = -1, row_index = -1;


    List<String> hours = new ArrayList<>();
    String selectedCityType="";
    /**
     * focusedPosition is the row whose zip code last started a lookup; listenerPickup reads it
     * when the response arrives.
     */
    int focusedPosition=0, selectedCountryIndex = 0;
    int  hour = cldr.get(Calendar.HOUR_OF_DAY);
    int minutes = cldr.get(Calendar.MINUTE);

    /**
     * Routes zip code lookup results to the row in focusedPosition at the time the callback runs,
     * not the row that made the request.
     */
    private CountryZipCodeCallBack listenerPickup = cities -> setCitiesByZipCode(cities,focusedPosition);


    /**
     * Returns zero before any collection is set and when null is passed to setTabCollection.
     */
    @Override public int getItemCount() {
        return (this.typeCollection != null) ? this.typeCollection.size() : 0;
    }

    @Inject
    public DropoffAdapter(Context c) {
        this.layoutInflater = (LayoutInflater) c.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The list stays empty until setTabCollection runs, so the adapter shows no rows rather
        // than failing on null.
        this.typeCollection = Collections.emptyList();
        context = c;
    }


    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout parameters.
        android.view.View view = this.layoutInflater.inflate(R.layout.row_dropoff,  parent, false);
        return new  TypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        // Recorded on every bind so that zip code results can find this row's view later by its
        // position.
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

        DropoffPoint item = this.typeCollection.get(position);

        // The order matters. The country spinner gets its adapter and listener first, the city
        // spinner starts with the first lookup country's cities, and the stored times are written
        // before any listeners attach.
        renderCountries(holder.sp_country, holder.sp_city);
        renderCities(holder.sp_city);
        renderHoursFrom(holder.sp_time_from, item);
        renderHoursTo(holder.sp_time_to, item);



        // With a zip code, the map opens for the selected country, the selected city (or an empty
        // string) and the first address line. Without one, every row is rebound and the plain card
        // callback fires instead.
        holder.bt_pin_map_dropoff.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {

                if (onItemClickListener != null) {
                    holder.bt_pin_map_dropoff.setBackground(context.getResources().getDrawable(R.drawable.edittext_rounded_1_pink));
                    Timber.d("ret render current position ********** 6: " );

                    if (!holder.ed_zip_code.getText().toString().equals("")) {
                        Timber.d("ret render current position ********** 7: " );
                        if (holder.sp_city.getSelectedItem() != null)
                            onItemClickListener.onCardClickedToMap(position, "dropoff",
                                    ((Country) holder.sp_country.getSelectedItem()).getValue(),
                                    ((City) holder.sp_city.getSelectedItem()).getValue(),
                                    holder.ed_address1_pickup.getText().toString());
                        else
                            onItemClickListener.onCardClickedToMap(position, "dropoff",
                                    ((Country) holder.sp_country.getSelectedItem()).getValue(),
                                    "",
                                    holder.ed_address1_pickup.getText().toString());
                    } else {
                        Timber.d("ret render current position ********** 8: " );
                        notifyDataSetChanged();
                        onItemClickListener.onCardClicked(position, "dropoff");
                    }
                }
            }
        });

        // The date field shows the date part of the point's to-time; the from-time supplies only
        // the start time.
        if(item.getToTime() != null) {
            holder.ed_date_pickup.setText("");
            holder.ed_date_pickup.setText(item.getToTime().getDate());
        }
        
        // A View holds one focus listener, so this replaces the label listener set in the holder's
        // constructor. It is itself replaced by the listener set after the address fields are
        // filled.
        holder.ed_date_pickup.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View view, boolean hasFocus) {

                if (hasFocus) {
                    onItemClickListener.onDateClicked(hasFocus, edDateFromListener, holder.ed_date_pickup, true);
                }
            }
        });

        if(item.getCountry() != null) {
            int x=0,y=0;
            City city = new City();
            city.setValue(item.getCity());
            // selectedCity is set before renderCities so that call appends it to the spinner's
            // city list and selects it.
            this.selectedCity = city;
            // Country matching ignores case. If several lookup countries match, the last one stays
            // selected and its cities are the ones rendered.
            for(x=0; x<lookups.getCountries().size(); x++) {
                if (item.getCountry().getValue().toLowerCase().equals(lookups.getCountries().get(x).getValue().toLowerCase())) {
                    holder.sp_country.setSelection(x);
                    selectedCountry = lookups.getCountries().get(x);
                    renderCities(holder.sp_city, selectedCountry);
                }
            }

            // The city index comes from the city list in the spinner.
            for(y=0; y<holder.sp_city.getCount(); y++) {
                // Example: a saved city "A" that is missing from the country's list is appended at
                // the end by renderCities, so this loop finds it and selects the last index.
                if(((City) holder.sp_city.getItemAtPosition(y)).getValue().equals(selectedCity.getValue())) {
                    holder.sp_city.setSelection(y);
                }
            }

        }else {
            // With no saved country, the row defaults to the first lookup country and has no city.
            selectedCountry = lookups.getCountries().get(0);
            selectedCity = null;

            renderCities(holder.sp_city, selectedCountry);
        }

        // A Spinner holds one item-selected listener, so this replaces the one set in
        // renderCountries. It also keeps selectedCountry in step with the spinner. It fires after
        // layout too, when later rows have been bound, so it renders this row's own city.
        final City rowCity = selectedCity;
        holder.sp_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, android.view.View view, int pos, long l) {
                // pos is an index into lookups.getCountries(), the list that renderCountries gave
                // the spinner adapter.
                selectedCountry = lookups.getCountries().get(pos);
                // rowCity restores this row's saved city so that renderCities can append and
                // select it in the newly chosen country's list.
                selectedCity = rowCity;
                renderCities(holder.sp_city, selectedCountry);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The watcher from the previous bind is removed first. This stops the setText calls below
        // from starting address suggestions and stops watchers piling up on a recycled holder.
        if (holder.addressWatcher != null)
            holder.ed_address1_pickup.removeTextChangedListener(holder.addressWatcher);
        holder.ed_address1_pickup.setText(item.getAddress1());
        holder.ed_address2_pickup.setText(item.getAddress2());
        // Replaces the earlier date listener in this bind; both open the date dialogue through the
        // item listener when the field gains focus.
        holder.ed_date_pickup.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View view, boolean hasFocus) {

                if (hasFocus) {
                    onItemClickListener.onDateClicked(true, edDateFromListener, holder.ed_date_pickup, true);
                }
            }
        });

        holder.ed_full_name.setText(item.getContactName());
        holder.ed_company_name_prime.setText(item.getCompanynamePrim());
        holder.ed_company_name_secondary_drop.setText(item.getCompanynameSec());
        holder.ed_phone_number.setText(item.getContactPhone());
        holder.ed_zip_code.setText(item.getZipCode());

        // Replaces the constructor's label listener, so here the zip label shows only while the
        // field has focus. Losing focus with text starts a city lookup for that zip. Losing focus
        // while empty shows a notice and restores the full city list of the country currently in
        // the spinner.
        holder.ed_zip_code.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View view, boolean hasFocus) {

                holder.tvZipcodeLabel.setVisibility(hasFocus ? android.view.View.VISIBLE : android.view.View.INVISIBLE);

                if (!hasFocus) {
                    if (!holder.ed_zip_code.getText().toString().equals("")) {
                        if (selectedCountry != null) {
                            // Stored before the request so that listenerPickup can route the
                            // response back to this row.
                            focusedPosition=position;
                            getCitiesByZipCode(holder.ed_zip_code);
                        }
                    } else  {
                        Toast.makeText(context, context.getResources().getString(R.string.must_zip_code), Toast.LENGTH_SHORT).show();

                        selectedCountry = lookups.getCountries().get(holder.sp_country.getSelectedItemPosition());
                        // The country's full list is passed as is, so handleCities takes its
                        // non-null path and makes that list's first city the shared selectedCity.
                        handleCities(lookups.getCountries().get(holder.sp_country.getSelectedItemPosition()).getCities(), holder.sp_city);
                    }
                }
            }
        });



        // Also replaces the constructor's label listener. Leaving a non-empty first address
        // reports it only when the shared country and city are both set, and those may come from
        // another row's choices.
        holder.ed_address1_pickup.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View view, boolean hasFocus) {

                holder.tvAddress1Label.setVisibility(hasFocus ? android.view.View.VISIBLE : android.view.View.INVISIBLE);

                if (!hasFocus && !holder.ed_address1_pickup.getText().toString().equals("")) {
                    if (selectedCountry != null && selectedCity != null) {
                        onItemClickListener.onAddressFinished(position, "dropoff");
                    }
                }

            }
        });
        // Kept on the holder so the next bind of this holder can remove it. Every edit replaces
        // the shared success and failure runnables and, when the text is not blank, asks
        // HereMapsAddresses for suggestions matching it.
        holder.addressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs when suggestions arrive. A non-empty HereMapsAddresses.valuesAutoSuggest is
                // shown in the row's suggestion spinner; an empty one hides the suggestion area.
                runnableSuccess = new Runnable() {
                    @Override
                    public void run() {
                        Timber.d("ret values :  " + new Gson().toJson(HereMapsAddresses.valuesAutoSuggest));
                        if (HereMapsAddresses.valuesAutoSuggest.size() > 0 ) {
                            holder.rl_addresses.setVisibility(android.view.View.VISIBLE);
                            addressesPickup = new AddressesPickupAutoSuggestAdapter(context, R.layout.custom_row, HereMapsAddresses.valuesAutoSuggest);
                            holder.sp_addresses.setAdapter(addressesPickup);
                            addressesPickup.notifyDataSetChanged();
                            // Choosing a suggestion reverse-geocodes its position. Spinner also
                            // reports its initial selection after an adapter is set, so the first
                            // suggestion is geocoded without a tap.
                            holder.sp_addresses.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, android.view.View view, int i, long l) {

                                    Runnable runnableLocationToAddressSuccess = new Runnable() {
                                        @Override
                                        public void run() {
                                            // Nothing is filled in when the geocoder found no
                                            // address for the point.
                                            if (addressesAuto == null || addressesAuto.isEmpty()) return;

                                            // Selects the lookup country whose name equals the
                                            // geocoded country, ignoring case. The city spinner
                                            // and zip code are rebuilt on each pass with the first
                                            // address's locality and postal code, so the end
                                            // result is the same however many countries there are.
                                            for(int x=0; x<lookups.getCountries().size(); x++) {
                                                if (addressesAuto.get(0).getCountryName() != null
                                                        && lookups.getCountries().get(x).getValue().toLowerCase().equals(addressesAuto.get(0).getCountryName().toLowerCase())) {
                                                    holder.sp_country.setSelection(x);
                                                }

                                                // The city spinner is left with a one-entry list
                                                // holding the geocoded locality, with type "city".
                                                City city = new City();
                                                city.setType("city");
                                                city.setValue(addressesAuto.get(0).getLocality());

                                                List<City> cities = new ArrayList<>();
                                                cities.add(city);

                                                CityAdapter cityAdapter = new CityAdapter(context, R.layout.simple_spinner_item, cities);
                                                cityAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                holder.sp_city.setAdapter(cityAdapter);

                                                // setText does not move focus, so filling the zip
                                                // field here does not trigger the zip focus listener
                                                // or a city lookup.
                                                holder.ed_zip_code.setText(addressesAuto.get(0).getPostalCode());

                                            }
                                        }
                                    };

                                    Runnable runnableLocationToAddressFailure = new Runnable() {
                                        @Override
                                        public void run() {

                                        }
                                    };

                                    // The position list is read as latitude at index 0 and
                                    // longitude at index 1.
                                    if (HereMapsAddresses.valuesAutoSuggest != null && HereMapsAddresses.valuesAutoSuggest.size() != 0 && HereMapsAddresses.valuesAutoSuggest.get(i).getPosition() != null) {
                                        geoCoordinate = new GeoCoordinate(HereMapsAddresses.valuesAutoSuggest.get(i).getPosition().get(0), HereMapsAddresses.valuesAutoSuggest.get(i).getPosition().get(1));
                                        final GeoCoordinate coordinate = geoCoordinate;
                                        // Geocoder.getFromLocation blocks, so it runs on a new
                                        // thread. Success is posted to the row's view so the
                                        // spinner and text updates happen on the main thread; the
                                        // empty failure runnable runs on the worker thread.
                                        new Thread(() -> LocationToAddress(coordinate, () -> holder.itemView.post(runnableLocationToAddressSuccess), runnableLocationToAddressFailure)).start();
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });

                        } else {
                            holder.rl_addresses.setVisibility(android.view.View.GONE);
                        }
                    }
                };

                // When the lookup fails, the suggestion area is hidden and its spinner is given an
                // adapter with no list.
                runnableFailure = new Runnable() {
                    @Override
                    public void run() {
                        holder.rl_addresses.setVisibility(android.view.View.GONE);
                        addressesPickup = new AddressesPickupAutoSuggestAdapter(context, R.layout.custom_row, null);
                        holder.sp_addresses.setAdapter(addressesPickup);
                        addressesPickup.notifyDataSetChanged();
                    }
                };



                // Blank or space-only text sends no query, and any suggestions already shown stay
                // as they were.
                if (!holder.ed_address1_pickup.getText().toString().trim().equals("")) {
                    HereMapsAddresses.autoSuggest("52.5304417,13.4111201", holder.ed_address1_pickup.getText().toString(), runnableSuccess, runnableFailure);
                }
            }
        };
        holder.ed_address1_pickup.addTextChangedListener(holder.addressWatcher);

       // Tapping the start time opens a 24-hour picker set to the current time. The chosen time is
       // written as a two-digit hour and minute: for example, 9 and 5 give "09:05", and 14 and 30
       // give "14:30".
       holder.sp_time_from.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {


                // A fresh calendar is read on each tap; the adapter's fields of the same names
                // still hold the time when the adapter was built.
                Calendar cldr = Calendar.getInstance();
                int hour = cldr.get(Calendar.HOUR_OF_DAY);
                int minutes = cldr.get(Calendar.MINUTE);
                timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        if (hourOfDay < 10) {
                            if (minute < 10) {
                                holder.sp_time_from.setText("0" + String.valueOf(hourOfDay) + ":" + "0" + String.valueOf(minute));
                            } else {
                                holder.sp_time_from.setText("0" + String.valueOf(hourOfDay) + ":" + String.valueOf(minute));
                            }
                        } else {
                            if (minute < 10) {
                                holder.sp_time_from.setText(String.valueOf(hourOfDay) + ":" + "0" + String.valueOf(minute));
                            } else {
                                holder.sp_time_from.setText(String.valueOf(hourOfDay) + ":" + String.valueOf(minute));
                            }
                        }
                    }
                }, hour, minutes, true);
                timePickerDialog.show();
            }
        });

       // The same picker and formatting apply to the end time, written to the end time field.
       holder.sp_time_to.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {


                Calendar cldr = Calendar.getInstance();
                int hour = cldr.get(Calendar.HOUR_OF_DAY);
                int minutes = cldr.get(Calendar.MINUTE);
                timePickerDialog = new TimePickerDialog(context, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
                        if (hourOfDay < 10) {
                            if (minute < 10) {
                                holder.sp_time_to.setText("0" + String.valueOf(hourOfDay) + ":" + "0" + String.valueOf(minute));
                            } else {
                                holder.sp_time_to.setText("0" + String.valueOf(hourOfDay) + ":" + String.valueOf(minute));
                            }
                        } else {
                            if (minute < 10) {
                                holder.sp_time_to.setText(String.valueOf(hourOfDay) + ":" + "0" + String.valueOf(minute));
                            } else {
                                holder.sp_time_to.setText(String.valueOf(hourOfDay) + ":" + String.valueOf(minute));
                            }
                        }

                    }
                }, hour, minutes, true);
                timePickerDialog.show();
            }
        });

    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so a row's id changes when the row moves.
        return position;
    }

    /**
     * The collection must be a List, or the cast fails. The adapter keeps this list object rather
     * than a copy, then rebinds every row.
     */
    public void setTabCollection(Collection<DropoffPoint> tabCollection) {
        this.typeCollection = (List<DropoffPoint>) tabCollection;
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(PickupDropOffAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Must be called before binding, because the country and city spinners, the saved-country
     * match and zip lookups all read it.
     */
    public void setLookups(Lookups lookups) {
        this.lookups = lookups;

    }

    public void setActivity(HomeActivity act) {
        this.act = act;
    }

    // Country spinner implementation
    private void renderCountries(Spinner sp, Spinner sp_city) {

        // Does nothing when no lookups are set. Picking a country here renders that country's
        // cities, but onBindViewHolder later replaces this listener with one that also updates
        // selectedCountry.
        if (this.lookups == null) return;
        // Create the adapter with a default spinner layout
        CountryAdapter adapter = new CountryAdapter(context, R.layout.simple_spinner_item, lookups.getCountries());
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        sp.setAdapter(adapter);

        sp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, android.view.View view, int pos, long l) {
                renderCities(sp_city,  lookups.getCountries().get(pos));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

    }

    // City spinner implementation
    // render default cities
    private void renderCities(Spinner sp) {

        // Shows the first lookup country's cities with no selection logic; it serves as the
        // starting list before any saved country is matched.
        if (this.lookups == null) return;
        // Create the adapter with a default spinner layout
        CityAdapter adapter = new CityAdapter(context, R.layout.simple_spinner_item, lookups.getCountries().get(0).getCities());
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        sp.setAdapter(adapter);

    }

    private void renderCities(Spinner sp, Country country) {

        if (this.lookups == null) return;
        // A copy is used so that appending the selected city below leaves the country's own list
        // in the lookups unchanged.
        List<City> cities = new ArrayList<>(country.getCities());
        // Create the adapter with a default spinner layout
        CityAdapter adapter = new CityAdapter(context, R.layout.simple_spinner_item, cities);
        // Specify the layout to use when the list of choices appears
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Apply the adapter to the spinner
        sp.setAdapter(adapter);

        // When a city is already chosen, it is appended to this spinner's copy of the country's
        // city list unless an entry has its value. The loop selects the last entry with the same
        // value, so the city is always found.
        if (selectedCity != null && selectedCity.getValue() != null && !selectedCity.getValue().equals("")) {
            boolean found = false;
            for (City c : country.getCities())
                if (selectedCity.getValue().equals(c.getValue()))
                    found = true;
            if (!found)
                cities.add(selectedCity);
            int x=0;
            for(x=0; x<cities.size(); x++) {
                if(cities.get(x).getValue().equals(selectedCity.getValue())) {
                    sp.setSelection(x);
                }
            }

        }
    }

    /**
     * Selects the index whose city value matches the point's city, ignoring case. The spinner must
     * list item.getCountry()'s cities in the same order, and a point that has a city must also
     * have a country.
     */
    public void setCity(Spinner sp_cities, DropoffPoint item) {
        int i;
        if(item.getCity() != null) {
            for (i = 0; i < item.getCountry().getCities().size(); i++) {
                if (item.getCity().toLowerCase().equals(item.getCountry().getCities().get(i).getValue().toLowerCase())) {
                    sp_cities.setSelection(i);
                }
            }
        }
    }

    /**
     * Writes the point's start time to the field and stores it in timeFrom, which therefore holds
     * the value from the most recently bound row that had a start time.
     */
    public void renderHoursFrom(EditText sp_time_from, DropoffPoint item) {

        if (item != null && item.getFromTime() != null) {
            timeFrom = item.getFromTime().getTime();
            sp_time_from.setText(timeFrom);
        }
    }

    /**
     * Works like renderHoursFrom but for the end time, which is stored in timeTo.
     */
    public void renderHoursTo(EditText sp_time_to, DropoffPoint item) {
        if (item != null && item.getToTime() != null) {
            timeTo = item.getToTime().getTime();
            sp_time_to.setText(timeTo);
        }
    }

    public android.view.View getViewHolderByPos(int pos) {

        // A position never bound, or whose holder now shows another row, gives null.
        RecyclerView.ViewHolder holder = holderHashMap.get(pos);
        if (holder == null || holder.getAdapterPosition() != pos) {
            return null;
        }
        return holder.itemView;
    }

    /**
     * Builds the query as the selected country's value, a comma, then the zip text; for example,
     * country "X" and zip "12345" give "X,12345". selectedCountry must already be set.
     */
    public void getCitiesByZipCode(EditText text) {
        getCitiesByZipCode(listenerPickup, selectedCountry.getValue().toString() +"," +text.getText().toString());
    }

    /**
     * Receives lookup results for the row at position and does nothing when that row is no longer
     * bound there. An empty result becomes null, so handleCities shows its notice and falls back
     * to the country's cities.
     */
    public void setCitiesByZipCode(List<City> cities, int position) {
        Log.i("Ret cities", " Ret Cities " + cities.size());
        android.view.View v = getViewHolderByPos(position);
        if (v == null) {
            return;
        }
        // The row's city spinner is found through its view rather than through the holder.
        Spinner sp = (Spinner) v.findViewById(R.id.sp_city_drop);

        if (cities.size() <= 0) cities =null;
        handleCities(cities,sp);

    }

    /**
     * All spinner work is posted to the activity's main thread. For null, a notice is shown and
     * the call repeats with the shared selectedCountry's cities. Otherwise the list replaces the
     * spinner's list, its first city becomes selectedCity, and each later pick in this spinner
     * updates selectedCity and selectedCityType.
     */
    public void handleCities(List<City> _cities, Spinner spCity) {
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (_cities == null) {
                    Toast.makeText(context, "Write correct zipcode", Toast.LENGTH_SHORT).show();
                    handleCities(selectedCountry.getCities(), spCity);
                    return;

                }
                Log.i("Ret getCitiesByZipCode", " Ret getCitiesByZipCode " + _cities.size() +" name : " + _cities.get(0).getValue());
                if (_cities != null) {
                    CityAdapter cityAdapter = new CityAdapter(context, R.layout.simple_spinner_item, _cities);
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
        });
    }


    /**
     * The response goes to callBack, which is listenerPickup when the call comes from the zip
     * field. The request also carries the value of the first HmLc lookup entry.
     */
    public void getCitiesByZipCode(CountryZipCodeCallBack callBack, String query) {
        Log.i("Ret getCitiesByZipCode", query);
        CountryRequest countryRequest = new CountryRequest(context, callBack, query, lookups.getHmLc().get(0).getValue());
        countryRequest.makeRequest();
    }


    /**
     * A blocking call, run on a worker thread. At most one address is requested, and it is stored
     * in addressesAuto before the success runnable reads it. On IOException the failure runnable
     * runs and addressesAuto keeps its earlier value, which is what gets returned.
     */
    public List<Address> LocationToAddress(GeoCoordinate geoCoordinate, Runnable runnableSuccess, Runnable runnableFailure) {

        geocoder = new Geocoder(context, Locale.getDefault());

        try {
            addressesAuto = geocoder.getFromLocation(geoCoordinate.getLatitude(), geoCoordinate.getLongitude(), 1);
            runnableSuccess.run();
        } catch (IOException e) {
            e.printStackTrace();
            runnableFailure.run();
        }

        return addressesAuto;

    }

    /**
     * View holder
     */
    static class TypeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sp_country_drop)
        Spinner sp_country;
        @BindView(R.id.sp_city_drop)
        Spinner sp_city;
        @BindView(R.id.sp_area_drop)
        Spinner sp_area;
        @BindView(R.id.rl_addresses)
        RelativeLayout rl_addresses;
        @BindView(R.id.sp_addresses)
        AppCompatSpinner sp_addresses;

        @BindView(R.id.ed_address1_drop)
        EditText ed_address1_pickup;
        @BindView(R.id.ed_address2_drop)
        EditText ed_address2_pickup;
        @BindView(R.id.ed_full_name_drop)
        EditText ed_full_name;
        @BindView(R.id.ed_company_name_prime)
        EditText ed_company_name_prime;
        @BindView(R.id.ed_company_name_secondary_drop)
        EditText ed_company_name_secondary_drop;
        @BindView(R.id.ed_phone_number_drop)
        EditText ed_phone_number;
        @BindView(R.id.ed_date_drop)
        EditText ed_date_pickup;

        @BindView(R.id.sp_time_from_drop)
        EditText sp_time_from;
        @BindView(R.id.sp_time_to_drop)
        EditText sp_time_to;
        @BindView(R.id.bt_pin_map_dropoff)
        Button bt_pin_map_dropoff;
        @BindView(R.id.ed_zip_code_drop)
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
         * Set in onBindViewHolder and kept per holder so that a rebind can detach it before
         * refilling the fields.
         */
        TextWatcher addressWatcher;

        /**
         * Binds the annotated fields to the row's views first, because the listeners below use
         * them. Each listener shows its field's floating label while the field has focus or holds
         * non-blank text, and hides it otherwise. onBindViewHolder replaces these listeners on the
         * zip code, first address and date fields, so only the name, phone and second address
         * fields keep this behaviour.
         */
        TypeViewHolder(android.view.View view) {
            super(view);
            ButterKnife.bind(this, view);

            ed_zip_code.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View view, boolean hasFocus) {
                    if (hasFocus) {
                        tvZipcodeLabel.setVisibility(android.view.View.VISIBLE);
                    } else if (!hasFocus && ed_zip_code.getText().toString().trim().equals("")) {
                        tvZipcodeLabel.setVisibility(android.view.View.INVISIBLE);
                    } else if (!hasFocus && !ed_zip_code.getText().toString().trim().equals("")) {
                        tvZipcodeLabel.setVisibility(android.view.View.VISIBLE);
                    }
                }
            });

            ed_full_name.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View view, boolean hasFocus) {
                    if (hasFocus) {
                        tvFullnameLabel.setVisibility(android.view.View.VISIBLE);
                    } else if (!hasFocus && ed_full_name.getText().toString().trim().equals("")) {
                        tvFullnameLabel.setVisibility(android.view.View.INVISIBLE);
                    } else if (!hasFocus && !ed_full_name.getText().toString().trim().equals("")) {
                        tvFullnameLabel.setVisibility(android.view.View.VISIBLE);
                    }
                }
            });

            ed_phone_number.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View view, boolean hasFocus) {
                    if (hasFocus) {
                        tvPhoneLabel.setVisibility(android.view.View.VISIBLE);
                    } else if (!hasFocus && ed_phone_number.getText().toString().trim().equals("")) {
                        tvPhoneLabel.setVisibility(android.view.View.INVISIBLE);
                    } else if (!hasFocus && !ed_phone_number.getText().toString().trim().equals("")) {
                        tvPhoneLabel.setVisibility(android.view.View.VISIBLE);
                    }
                }
            });

            ed_address1_pickup.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View view, boolean hasFocus) {
                    if (hasFocus) {
                        tvAddress1Label.setVisibility(android.view.View.VISIBLE);
                    } else if (!hasFocus && ed_address1_pickup.getText().toString().trim().equals("")) {
                        tvAddress1Label.setVisibility(android.view.View.INVISIBLE);
                    } else if (!hasFocus && !ed_address1_pickup.getText().toString().trim().equals("")) {
                        tvAddress1Label.setVisibility(android.view.View.VISIBLE);
                    }
                }
            });

            ed_address2_pickup.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View view, boolean hasFocus) {
                    if (hasFocus) {
                        tvAddress2Label.setVisibility(android.view.View.VISIBLE);
                    } else if (!hasFocus && ed_address2_pickup.getText().toString().trim().equals("")) {
                        tvAddress2Label.setVisibility(android.view.View.INVISIBLE);
                    } else if (!hasFocus && !ed_address2_pickup.getText().toString().trim().equals("")) {
                        tvAddress2Label.setVisibility(android.view.View.VISIBLE);
                    }
                }
            });

            ed_date_pickup.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(android.view.View view, boolean hasFocus) {
                    if (hasFocus) {
                        tvDateLabel.setVisibility(android.view.View.VISIBLE);
                    } else if (!hasFocus && ed_date_pickup.getText().toString().trim().equals("")) {
                        tvDateLabel.setVisibility(android.view.View.INVISIBLE);
                    } else if (!hasFocus && !ed_date_pickup.getText().toString().trim().equals("")) {
                        tvDateLabel.setVisibility(android.view.View.VISIBLE);
                    }
                }
            });
        }
    }
}
