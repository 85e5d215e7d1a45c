/*
 * Shows suggestion results as rows of title and vicinity joined by a comma, with a filter for
 * typed queries. The constructor keeps the given list as items, which getItem and getCount read,
 * and copies it into tempItems as the search source. publishResults clears the adapter and adds
 * back what the filter returned, using ArrayAdapter's clear and add on that same list. Dropdown
 * rows and the filter's string form replace <br/> with a dash and null with a space; getView shows
 * the raw text.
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
import com.fenlero.lms.domain.model.heremaps.autosuggest.Result;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AddressesPickupAutoSuggestAdapter extends ArrayAdapter<Result> {

    private Context context;
    private int resourceId;
    private List<Result> items, tempItems, suggestions;

    public AddressesPickupAutoSuggestAdapter(Context context, int resourceId, List<Result> objects) {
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
                // Needs an Activity context. Any exception in this block is printed, and the view
                // obtained so far, possibly null, is returned.
                LayoutInflater inflater = ((Activity) context).getLayoutInflater();
                view = inflater.inflate(resourceId, parent, false);
            }
            TextView textView = view.findViewById(R.id.textView);
            // Title Cafe and vicinity Main St give Cafe, Main St; a null vicinity shows here as
            // Cafe, null.
            textView.setText(getItem(position).getTitle()+", "+getItem(position).getVicinity());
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
            TextView textView = view.findViewById(R.id.textView);
            // A vicinity of 12 Main St<br/>Springfield gives Cafe, 12 Main St-Springfield. A null
            // vicinity leaves spaces after the comma.
            textView.setText((getItem(position).getTitle()+", "+getItem(position).getVicinity()).replace("<br/>","-").replace("null"," "));

        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    @Override
    public Result getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getCount() {
        // A null list gives an empty adapter.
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
            Result result = (Result) resultValue;
            // Uses the same cleanup as getDropDownView, so the string for a chosen result matches
            // its dropdown row.
            return (result.getTitle() + ", " + result.getVicinity()).replace("<br/>","-").replace("null"," ");
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            if (constraint != null) {
                // The suggestions field is cleared and returned as the result values, so every
                // FilterResults from this filter points to that one list.
                suggestions.clear();
                for (Result result : tempItems) {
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
            Timber.d("ret publish :  "+results.count);
            ArrayList<Result> filterList = (ArrayList<Result>) results.values;
            // Both branches clear the adapter, so returned rows replace the earlier ones and empty
            // results leave it empty.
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
