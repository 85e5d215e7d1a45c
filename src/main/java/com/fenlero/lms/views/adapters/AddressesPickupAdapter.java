/*
 * Shows location results as rows of address text and lets a typed query narrow them by street. The
 * constructor keeps the given list as items, which getItem and getCount read, and copies it into
 * tempItems for searching. After filtering, publishResults clears the adapter and adds the matches
 * back with ArrayAdapter's clear and add, which change that same list.
 */
package com.fenlero.lms.views.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import com.fenlero.lms.R;
import com.fenlero.lms.domain.model.heremaps.Address;
import com.fenlero.lms.domain.model.heremaps.Result;

import java.util.ArrayList;
import java.util.List;

public class AddressesPickupAdapter extends ArrayAdapter<Result> {

    private Context context;
    private int resourceId;
    /**
     * items is what the adapter shows now and is emptied and refilled by filtering; tempItems
     * keeps every result given at construction.
     */
    private List<Result> items, tempItems, suggestions;

    public AddressesPickupAdapter(Context context, int resourceId, List<Result> objects) {
        super(context, resourceId, objects);
        items = objects;
        this.context = context;
        this.resourceId = resourceId;
        if (objects != null)
            tempItems = new ArrayList<>(objects); // separate copy used as the filtering source
        suggestions = new ArrayList<>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        try {
            if (view == null) {
                // The cast requires an Activity context. Any exception in this block is printed,
                // and the view obtained so far, possibly null, is returned.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                view = inflater.inflate(resourceId, parent, false);
            }
            Result result = getItem(position);
            Address address = result.getLocation().getAddress();
            TextView textView = view.findViewById(R.id.textView);
            // Non-null parts are joined in a fixed order, each except the country followed by a
            // comma. For example: 12, no postal code, CA, no county, Springfield, US gives
            // 12,CA,Springfield,US. If the country is missing, the text ends in a comma.
            textView.setText((address.getHouseNumber() == null ? "" : address.getHouseNumber() + ",")
                    + (address.getPostalCode() == null ? "" : address.getPostalCode() + ",")
                    + (address.getState() == null ? "" : address.getState() + ",")
                    + (address.getCounty() == null ? "" : address.getCounty() + ",")
                    + (address.getCity() == null ? "" : address.getCity() + ",")
                    + (address.getCountry() == null ? "" : address.getCountry()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        try {
            if (view == null) {
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                view = inflater.inflate(resourceId, parent, false);
            }
            Result result = getItem(position);
            Address address = result.getLocation().getAddress();
            TextView textView = view.findViewById(R.id.textView);
            // Same text as getView, so a row reads the same in the dropdown.
            textView.setText((address.getHouseNumber() == null ? "" : address.getHouseNumber() + ",")
                    + (address.getPostalCode() == null ? "" : address.getPostalCode() + ",")
                    + (address.getState() == null ? "" : address.getState() + ",")
                    + (address.getCounty() == null ? "" : address.getCounty() + ",")
                    + (address.getCity() == null ? "" : address.getCity() + ",")
                    + (address.getCountry() == null ? "" : address.getCountry()));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public Result getItem(int position) {
        // Positions index items, which filtering changes, not the copy in tempItems.
        return items.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives an empty adapter instead of an exception.
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Filter getFilter() {
        return addressesFilter;
    }

    private Filter addressesFilter = new Filter() {
        @Override
        public CharSequence convertResultToString(Object resultValue) {
            Address result = ((Result) resultValue).getLocation().getAddress();
            // Parts are joined with spaces and not checked for null, so 12, CA, no county,
            // Springfield, US gives 12 CA null Springfield US.
            return result.getHouseNumber() + " " + result.getState() + " "
                    + result.getCounty() + " " + result.getCity() + " " + result.getCountry();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // Runs on the Filter's worker thread; a new suggestions list is built for each new
            // query.
            if (constraint != null) {
                List<Result> suggestions = new ArrayList<>();
                for (Result result : tempItems) {

                    // Case-insensitive match on the start of the street: the query ma keeps Main
                    // St and maple Ave but not Old Main Rd.
                    if (result.getLocation().getAddress().getStreet()
                            .toLowerCase().startsWith(constraint.toString().toLowerCase())) {
                        suggestions.add(result);
                    }
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = suggestions;
                filterResults.count = suggestions.size();
                return filterResults;
            } else {
                // A null query gives empty results with count zero, and publishResults then clears
                // the adapter.
                return new FilterResults();
            }
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            ArrayList<Result> filterList = (ArrayList<Result>) results.values;
            // Both branches clear the adapter first. So a query with no match leaves it empty, and
            // matches replace the earlier rows in the order performFiltering found them.
            if (results != null && results.count > 0) {
                clear();
                for (Result result : filterList) {
                    add(result);
                }
                notifyDataSetChanged();
            } else {
                clear();
                notifyDataSetChanged();
            }
        }
    };
}
