/*
 * Shows a list of editable drop-off points, one row per DropoffPoint. Each bind fills the row's
 * fields from its point and wires listeners for country and city spinners, zip code lookup,
 * address suggestions, date and time pickers, and the map button. All rows share adapter-wide
 * state: selectedCountry, selectedCity, focusedPosition and the suggestion runnables, so whichever
 * row was used last drives them. Zip code replies come back through listenerPickup, are routed by
 * focusedPosition through holderHashMap, and are applied on the UI thread through act. A picked
 * address suggestion is geocoded on a worker thread and posted back to its row. setLookups, setAct
 * and setOnItemClickListener must be called before rows are bound or used, and setTabCollection
 * supplies the rows.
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

public class DropoffEditAdapter extends RecyclerView.Adapter<DropoffEditAdapter.TypeViewHolder> {

    private final LayoutInflater layoutInflater;
    private List<DropoffPoint> typeCollection;
    private PickupDropOffAdapterListener onItemClickListener;
    /**
     * Keys each bound position to the holder last bound there. Entries are never removed, so one
     * recycled holder can appear under several positions; setCitiesByZipCode checks for this.
     */
    public HashMap<Integer, RecyclerView.ViewHolder> holderHashMap = new HashMap<>();
    HomeActivity act;
    Lookups lookups;
    AddressesPickupAutoSuggestAdapter addressesPickup;
    /**
     * Replaced by the address watcher on every text change, so these belong to the row whose
     * address was typed in last.
     */
    Runnable runnableSuccess;
    Runnable runnableFailure;
    List<View> addresses;
    List<Address> addressesAuto;
    Geocoder geocoder;
    String timeFrom, timeTo;
    Context context;
    /**
     * Shared by all rows. It is set by country picks, by the bind-time preselection and by the
     * empty-zip path, and read by the zip lookup and the address-finished check.
     */
    Country selectedCountry;
    /**
     * Shared by all rows. renderCities(Spinner, Country) appends it to the city list and selects
     * it; handleCities replaces it with the zip lookup's first city or the user's pick.
     */
    City selectedCity;
    TimePickerDialog timePickerDialog;
    final Calendar cldr = Calendar.getInstance();
    int selectedIndex = -1;
    int row_index = -1;

    List<String> hours = new ArrayList<>();
    String selectedCityType = "";
    com.here.android.mpa.common.GeoCoordinate geoCoordinate;
    /**
     * Position of the row whose zip field last lost focus with text in it; the zip reply is
     * applied to the row found under this position when the reply arrives.
     */
    int focusedPosition = 0;
    int hour = cldr.get(Calendar.HOUR_OF_DAY);
    CalenderDateOnlyDialogue.ClickListener edDateFromListener;
    int minutes = cldr.get(Calendar.MINUTE);

    /**
     * Starts with an empty list, so getItemCount reports 0 until setTabCollection supplies rows.
     */
    @Inject
    public DropoffEditAdapter(Context context) {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.typeCollection = Collections.emptyList();
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // A null collection counts as zero rows.
        return (this.typeCollection != null) ? this.typeCollection.size() : 0;
    }

    @Override
    public TypeViewHolder onCreateViewHolder(ViewGroup viewGroup, final int viewType) {
        android.view.View itemView = this.layoutInflater.inflate(R.layout.row_dropoff, viewGroup, false);
        return new TypeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(TypeViewHolder holder, int position) {
        // Recorded so that asynchronous zip replies and getViewHolderByPos can find this row's
        // views later.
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

        final DropoffPoint dropoffPoint = this.typeCollection.get(position);

        // Defaults first: the country spinner gets every lookup country and the city spinner gets
        // the first country's cities. The preselection below can only pick indexes after these
        // adapters are set, and both calls do nothing when lookups is null.
        renderCountries(holder.sp_country, holder.sp_city);
        renderCities(holder.sp_city);

        // The time fields are written only when the point has that time; otherwise they keep
        // whatever text they already show.
        renderHoursFrom(holder.sp_time_from, dropoffPoint);
        renderHoursTo(holder.sp_time_to, dropoffPoint);

        holder.bt_pin_map_dropoff.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // With no listener set, a click does nothing at all, not even the background
                // change.
                if (onItemClickListener != null) {
                    holder.bt_pin_map_dropoff.setBackground(context.getResources().getDrawable(R.drawable.edittext_rounded_1_pink));
                    if (!holder.ed_zip_code.getText().toString().equals("")) {
                        if (holder.sp_city.getSelectedItem() != null) {
                            onItemClickListener.onCardClickedToMap(position, "dropoff", ((Country) holder.sp_country.getSelectedItem()).getValue(),
                                    ((City) holder.sp_city.getSelectedItem()).getValue(), holder.ed_address1_pickup.getText().toString());

                        } else
                            onItemClickListener.onCardClickedToMap(position, "dropoff", ((Country) holder.sp_country.getSelectedItem()).getValue(),
                                    "", holder.ed_address1_pickup.getText().toString());

                    } else {
                        notifyDataSetChanged();
                        onItemClickListener.onCardClicked(position, "dropoff");
                    }
                }
            }
        });

        holder.ed_date_pickup.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {

                // Only gaining focus opens the date dialog; onItemClickListener must already be
                // set, because this call is not null-checked.
                if (hasFocus) {
                    onItemClickListener.onDateClicked(hasFocus, edDateFromListener, holder.ed_date_pickup, true);
                }

            }
        });
        // The date text comes from the point's to-time.
        if (dropoffPoint.getToTime() != null) {
            holder.ed_date_pickup.setText("");
            holder.ed_date_pickup.setText(dropoffPoint.getToTime().getDate());
        }
        if (dropoffPoint.getCountry() != null) {

            // Wraps the point's city name in a City so that renderCities can append and select it
            // even when the country's own list has no entry with that name.
            City emptyCity = new City();
            emptyCity.setValue(dropoffPoint.getCity());
            selectedCity = emptyCity;

            // Matches countries by numeric id. For example, a point whose country id equals the id
            // at index 2 selects index 2 and re-renders the cities with the point's city. lookups
            // must be non-null on this path.
            for (int i = 0; i < lookups.getCountries().size(); i++) {
                if (dropoffPoint.getCountry().getId().intValue() == lookups.getCountries().get(i).getId().intValue()) {
                    holder.sp_country.setSelection(i);
                    selectedCountry = lookups.getCountries().get(i);
                    renderCities(holder.sp_city, selectedCountry);
                }
            }
        }
        // Replaces the spinner listener set in renderCountries, so user picks now also update the
        // adapter-wide selectedCountry. It fires after layout too, when later rows have been
        // bound, so it renders this row's own city.
        final City rowCity = selectedCity;
        holder.sp_country.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                // position is an index into lookups.getCountries(), the same list the country
                // adapter was built from.
                selectedCountry = lookups.getCountries().get(position);
                selectedCity = rowCity;
                renderCities(holder.sp_city, selectedCountry);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The watcher is detached before setText, so filling in the stored address does not send
        // an autosuggest request. A fresh watcher is attached once all fields are set.
        if (holder.addressWatcher != null)
            holder.ed_address1_pickup.removeTextChangedListener(holder.addressWatcher);
        holder.ed_address1_pickup.setText(dropoffPoint.getAddress1());

        holder.ed_address2_pickup.setText(dropoffPoint.getAddress2());
        // Replaces the focus listener set earlier on this field; on focus gain it makes the same
        // onDateClicked call.
        holder.ed_date_pickup.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                if (hasFocus)
                    onItemClickListener.onDateClicked(true, edDateFromListener, holder.ed_date_pickup, true);
            }
        });

        holder.ed_full_name.setText(dropoffPoint.getContactName());

        holder.ed_company_name_prime.setText(dropoffPoint.getCompanynamePrim());
        holder.ed_company_name_secondary_drop.setText(dropoffPoint.getCompanynameSec());
        holder.ed_phone_number.setText(dropoffPoint.getContactPhone());
        holder.ed_zip_code.setText(dropoffPoint.getZipCode());
        holder.ed_zip_code.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {

                // INVISIBLE rather than GONE keeps the label's space, so the row does not shift
                // when focus changes.
                holder.tvZipcodeLabel.setVisibility(hasFocus ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                if (!hasFocus) {
                    if (!holder.ed_zip_code.getText().toString().equals("")) {
                        if (selectedCountry != null) {
                            // focusedPosition must be set before the request, because the reply is
                            // routed by whatever value it holds when the reply arrives.
                            focusedPosition = position;
                            getCitiesByZipCode(holder.ed_zip_code);
                        }
                    } else {
                        // When the zip code is empty, the user sees a toast, the country is taken
                        // again from the spinner, and the city spinner is refilled with all of
                        // that country's cities; handleCities also selects the first of those
                        // cities.
                        Toast.makeText(context, context.getResources().getString(R.string.must_zip_code), Toast.LENGTH_SHORT).show();
                        selectedCountry = lookups.getCountries().get(holder.sp_country.getSelectedItemPosition());
                        handleCities(lookups.getCountries().get(holder.sp_country.getSelectedItemPosition()).getCities(), holder.sp_city);
                    }
                }
            }
        });


        holder.ed_address1_pickup.setOnFocusChangeListener(new android.view.View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {

                holder.tvAddress1Label.setVisibility(hasFocus ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
                if (!hasFocus) {
                    // Fires only when address text, a country and a city are all present. The
                    // country and city are adapter-wide, so they may have been set by another row.
                    if (!holder.ed_address1_pickup.getText().toString().equals("") && selectedCountry != null && selectedCity != null) {
                        onItemClickListener.onAddressFinished(position, "dropoff");
                    }
                }

            }
        });


        // Rebuilt on every bind. The holder keeps it so the next bind can detach it before setting
        // text.
        holder.addressWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable arg0) {
                // Runs once suggestions arrive and reads the shared static
                // HereMapsAddresses.valuesAutoSuggest, not a per-row list.
                runnableSuccess = new Runnable() {
                    @Override
                    public void run() {
                        Timber.d("ret values :  " + new Gson().toJson(HereMapsAddresses.valuesAutoSuggest));
                        // With results, the suggestion spinner is shown and filled; with none, its
                        // container is hidden with GONE.
                        if (HereMapsAddresses.valuesAutoSuggest.size() > 0) {
                            holder.rl_addresses.setVisibility(android.view.View.VISIBLE);
                            addressesPickup = new AddressesPickupAutoSuggestAdapter(context, R.layout.custom_row, HereMapsAddresses.valuesAutoSuggest);
                            holder.sp_addresses.setAdapter(addressesPickup);
                            addressesPickup.notifyDataSetChanged();

                            // Picking a suggestion geocodes its position and fills country, city
                            // and zip code from the first address returned.
                            holder.sp_addresses.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                                @Override
                                public void onItemSelected(AdapterView<?> parent, android.view.View view, int pos, long id) {

                                    Runnable runnableSuccess = new Runnable() {
                                        @Override
                                        public void run() {
                                            // An empty or missing geocoder result leaves the row
                                            // unchanged.
                                            if (addressesAuto == null || addressesAuto.isEmpty()) return;
                                            for (int i = 0; i < lookups.getCountries().size(); i++) {
                                                // Country names are compared case-insensitively; a
                                                // match selects that country's index in the spinner.
                                                if (addressesAuto.get(0).getCountryName() != null
                                                        && lookups.getCountries().get(i).getValue().toLowerCase().equals(addressesAuto.get(0).getCountryName().toLowerCase())) {
                                                    holder.sp_country.setSelection(i);
                                                }
                                                // The city spinner is replaced by a single-entry
                                                // list that holds the geocoded locality with type
                                                // "city", and the zip field receives the postal
                                                // code. Setting that text does not start a zip
                                                // lookup, because lookups run only when the zip
                                                // field loses focus.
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
                                    // Empty on purpose: a geocoding error leaves the row as it is.
                                    Runnable runnableFailure = new Runnable() {
                                        @Override
                                        public void run() {

                                        }
                                    };
                                    if (HereMapsAddresses.valuesAutoSuggest != null && HereMapsAddresses.valuesAutoSuggest.size() != 0) {

                                        // Suggestions without a position do nothing. Otherwise
                                        // element 0 is used as latitude and element 1 as
                                        // longitude.
                                        if (HereMapsAddresses.valuesAutoSuggest.get(pos).getPosition() != null) {
                                            geoCoordinate = new com.here.android.mpa.common.GeoCoordinate(HereMapsAddresses.valuesAutoSuggest.get(pos).getPosition().get(0), HereMapsAddresses.valuesAutoSuggest.get(pos).getPosition().get(1));
                                            final com.here.android.mpa.common.GeoCoordinate coordinate = geoCoordinate;
                                            // The Geocoder call blocks, so it runs on a new
                                            // thread. Success is posted to the row's view so the
                                            // spinner and text updates happen on the UI thread;
                                            // failure runs on the worker thread.
                                            new Thread(() -> LocationToAddress(coordinate, () -> holder.itemView.post(runnableSuccess), runnableFailure)).start();
                                        }
                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        } else holder.rl_addresses.setVisibility(android.view.View.GONE);


                    }
                };
                // On failure the suggestion container is hidden and the spinner gets an adapter
                // built with a null list.
                runnableFailure = new Runnable() {
                    @Override
                    public void run() {
                        holder.rl_addresses.setVisibility(android.view.View.GONE);
                        addressesPickup = new AddressesPickupAutoSuggestAdapter(context, R.layout.custom_row, null);
                        holder.sp_addresses.setAdapter(addressesPickup);
                        addressesPickup.notifyDataSetChanged();
                    }
                };
                // Blank or whitespace-only text sends no request. The fixed coordinate string is
                // passed unchanged as the first argument of every request.
                if (!holder.ed_address1_pickup.getText().toString().trim().equals(""))
                    HereMapsAddresses.autoSuggest("52.5304417,13.4111201", holder.ed_address1_pickup.getText().toString(), runnableSuccess, runnableFailure);
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        };
        // Attached only after every field is set, so later typing is the only thing that triggers
        // suggestions.
        holder.ed_address1_pickup.addTextChangedListener(holder.addressWatcher);
        holder.sp_time_from.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // The picker opens at the current hour and minute in 24-hour mode, not at the time
                // already shown in the field.
                Calendar cldr = Calendar.getInstance();
                int hours = cldr.get(Calendar.HOUR_OF_DAY);
                int minutes = cldr.get(Calendar.MINUTE);
                // time picker dialog
                timePickerDialog = new TimePickerDialog(context,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker tp, int sHour, int sMinute) {
                                // Hour and minute are zero-padded to two digits each. For example,
                                // 9 and 5 give "09:05", 10 and 7 give "10:07", and 14 and 30 give
                                // "14:30".
                                if (sHour < 10) {
                                    if (sMinute < 10)
                                        holder.sp_time_from.setText("0" + String.valueOf(sHour) + ":0" + String.valueOf(sMinute));
                                    else
                                        holder.sp_time_from.setText("0" + sHour + ":" + String.valueOf(sMinute));
                                } else {
                                    if (sMinute < 10)
                                        holder.sp_time_from.setText(sHour + ":0" + String.valueOf(sMinute));
                                    else
                                        holder.sp_time_from.setText(sHour + ":" + String.valueOf(sMinute));
                                }
                            }
                        }, hours, minutes, true);
                timePickerDialog.show();
            }
        });
        holder.sp_time_to.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // Same picker and padding as the from-time field, but writing to the to-time
                // field.
                Calendar cldr = Calendar.getInstance();
                int hours = cldr.get(Calendar.HOUR_OF_DAY);
                int minutes = cldr.get(Calendar.MINUTE);
                // time picker dialog
                timePickerDialog = new TimePickerDialog(context,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker tp, int sHour, int sMinute) {
                                if (sHour < 10) {
                                    if (sMinute < 10)
                                        holder.sp_time_to.setText("0" + String.valueOf(sHour) + ":0" + String.valueOf(sMinute));
                                    else
                                        holder.sp_time_to.setText("0" + sHour + ":" + String.valueOf(sMinute));
                                } else {
                                    if (sMinute < 10)
                                        holder.sp_time_to.setText(sHour + ":0" + String.valueOf(sMinute));
                                    else
                                        holder.sp_time_to.setText(sHour + ":" + String.valueOf(sMinute));
                                }
                            }
                        }, hours, minutes, true);
                timePickerDialog.show();
            }
        });
    }

    public void setTabCollection(Collection<DropoffPoint> typeCollection) {
        // The argument must be a List or this cast throws ClassCastException. The reference is
        // stored rather than copied, and every row is then rebound.
        this.typeCollection = (List<DropoffPoint>) typeCollection;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(PickupDropOffAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setAct(HomeActivity act) {
        this.act = act;
    }

    public void setLookups(Lookups lookups) {
        this.lookups = lookups;
    }

    /**
     * Fills the country spinner with every lookup country. onBindViewHolder replaces the listener
     * installed here.
     */
    private void renderCountries(final Spinner spinner, Spinner spCity) {
        if (lookups == null) {
            return;
        }

        final CountryAdapter itemsAdapter = new CountryAdapter(this.context, R.layout.simple_spinner_item, lookups.getCountries());
        itemsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(itemsAdapter);

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, android.view.View view, int position, long id) {
                // This local shadows the field, so picks handled by this listener leave the
                // adapter-wide selectedCountry unchanged.
                Country selectedCountry = lookups.getCountries().get(position);
                renderCities(spCity, selectedCountry);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    private void renderCities(final Spinner spinner) {
        if (lookups == null) {
            return;
        }

        // Always uses the first country's cities, so the country list must not be empty.
        CityAdapter itemsAdapter = new CityAdapter(this.context, R.layout.simple_spinner_item, lookups.getCountries().get(0).getCities());
        itemsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(itemsAdapter);

    }

    /**
     * Appends selectedCity to the spinner's copy of the country's cities list when no entry has
     * its value; the lookup data itself stays as it is. The loop then selects the last entry with
     * an equal value.
     * Nothing is selected when selectedCity has no value.
     */
    private void renderCities(final Spinner spinner, final Country selectedCountry) {
        if (lookups == null) {
            return;
        }

        List<City> cities = new ArrayList<>(selectedCountry.getCities());
        CityAdapter itemsAdapter = new CityAdapter(this.context, R.layout.simple_spinner_item, cities);
        itemsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(itemsAdapter);

        if (selectedCity != null && selectedCity.getValue() != null
                && !selectedCity.getValue().equals("")) {

            boolean found = false;
            for (City c : selectedCountry.getCities())
                if (selectedCity.getValue().equals(c.getValue()))
                    found = true;
            if (!found)
                cities.add(selectedCity);

            // Every city in the list needs a non-null value, or equals is called on null and
            // throws.
            for (int i = 0; i < cities.size(); i++)
                if (cities.get(i).getValue().equals(selectedCity.getValue())) {
                    spinner.setSelection(i);
                }
        }

    }

    /**
     * Matches the city name case-insensitively and selects the last match. When the point has a
     * city, it must also have a country.
     */
    public void setCity(Spinner sp_city_drop, DropoffPoint point) {
        if (point.getCity() != null)
            for (int i = 0; i < point.getCountry().getCities().size(); i++)
                if (point.getCity().toLowerCase().equals(point.getCountry().getCities().get(i).getValue().toLowerCase())) {
                    sp_city_drop.setSelection(i);
                }
    }

    public void renderHoursFrom(EditText text, DropoffPoint point) {
        if (point != null && point.getFromTime() != null) {
            // Also keeps the shown value in timeFrom; renderHoursTo does the same with timeTo.
            text.setText(timeFrom = point.getFromTime().getTime());
        }
    }

    public void renderHoursTo(EditText text, DropoffPoint point) {
        if (point != null && point.getToTime() != null) {
            text.setText(timeTo = point.getToTime().getTime());
        }
    }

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

        TextWatcher addressWatcher;

        TypeViewHolder(android.view.View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public android.view.View getViewHolderByPos(int position) {
        // Throws NullPointerException for a position that has never been bound, because the map
        // then has no holder.
        return holderHashMap.get(position).itemView;
    }

    public void getCitiesByZipCode(EditText ed_zip_code) {

        // Sends "country value,zip"; for example, value "C" with zip "123" becomes "C,123".
        // selectedCountry must be set, which the zip focus handler checks before calling.
        getCitiesByZipCode(listenerPickup, selectedCountry.getValue().toString() + "," + ed_zip_code.getText().toString());

    }

    // Fills the city spinner of the row whose zip code field last lost focus.
    private CountryZipCodeCallBack listenerPickup = _cities -> setCitiesByZipCode(_cities, focusedPosition);

    public void setCitiesByZipCode(List<City> _cities, int position) {
        Log.i("Ret cities", " Ret Cities " + _cities.size());
        // Drops replies for a row that is no longer bound at that position. For example, if
        // focusedPosition is 2 but the holder stored there has since been rebound to position 5,
        // getAdapterPosition returns 5, which is not 2, so the reply is ignored.
        RecyclerView.ViewHolder boundHolder = holderHashMap.get(position);
        if (boundHolder == null || boundHolder.getAdapterPosition() != position) {
            return;
        }
        android.view.View viewAtPos = getViewHolderByPos(position);
        Spinner sp_city_pickup = (Spinner) viewAtPos.findViewById(R.id.sp_city_drop);
        List<City> cities = null;
        // An empty result becomes null, so handleCities takes its fallback path instead of calling
        // get(0) on an empty list.
        if (_cities.size() > 0) {
            cities = _cities;
        }
        handleCities(cities, sp_city_pickup);
    }

    public void handleCities(List<City> _cities, Spinner spCity) {
        // Runs on the UI thread through act, whichever thread calls it; setAct must have been
        // called first.
        act.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Without cities, the user sees a toast and the method runs again with
                // selectedCountry's full city list. That needs selectedCountry set and its list
                // non-empty.
                if (_cities == null) {
                    Toast.makeText(context, "Write correct zipcode", Toast.LENGTH_SHORT).show();
                    handleCities(selectedCountry.getCities(), spCity);
                } else {

                    Log.i("Ret getCitiesByZipCode", " Ret getCitiesByZipCode " + _cities.size() + " name : " + _cities.get(0).getValue());
                    if (_cities != null) {
                        CityAdapter adapter = new CityAdapter(context, R.layout.simple_spinner_item, _cities);
                        // The first city becomes the adapter-wide selection until the user picks
                        // another.
                        selectedCityType = _cities.get(0).getType();
                        selectedCity = _cities.get(0);
                        spCity.setAdapter(adapter);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_item);
                        spCity.setAdapter(adapter);
                        adapter.notifyDataSetChanged();

                        // Replaces any earlier listener on this city spinner; each pick updates
                        // the shared selectedCity and selectedCityType.
                        spCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                            @Override
                            public void onItemSelected(AdapterView<?> parent, android.view.View view, int pos, long id) {
                                selectedCityType = _cities.get(pos).getType();
                                selectedCity = _cities.get(pos);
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

    public void getCitiesByZipCode(CountryZipCodeCallBack listener, String zipCode) {
        Log.i("Ret getCitiesByZipCode", zipCode);
        // The first value of lookups.getHmLc() is the last request argument; the reply reaches
        // listener.
        CountryRequest countryRequest = new CountryRequest(this.context, listener, zipCode, lookups.getHmLc().get(0).getValue());
        countryRequest.makeRequest();
    }

    /**
     * Blocks on the Geocoder and asks for at most one address, storing it in the shared
     * addressesAuto. Success runs on the calling thread. An IOException runs the failure runnable
     * and returns the previously stored list.
     */
    public List<Address> LocationToAddress(GeoCoordinate geoCoordinate, Runnable runnableSuccess, Runnable runnableFailure) {
        geocoder = new Geocoder(context, Locale.getDefault());
        try {
            addressesAuto = geocoder.getFromLocation(geoCoordinate.getLatitude(), geoCoordinate.getLongitude(), 1);
            runnableSuccess.run();
            return addressesAuto;
        } catch (IOException e1) {
            e1.printStackTrace();
            runnableFailure.run();
        }
        return addressesAuto;
    }

    @Override
    public long getItemId(int position) {
        // Uses the position itself as the item id.
        return position;
    }

}
