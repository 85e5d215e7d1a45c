/*
 * ArrayAdapter for Country items. Both the closed spinner row and each drop-down row pass through
 * bind, which overwrites the text the base adapter set with the Country's value.
 */
package com.fenlero.lms.common.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;

import java.util.List;

/**
 * Spinner adapter for Country items; each row shows the item's value.
 */
public class CountryAdapter extends ArrayAdapter<Country> {

    public CountryAdapter(Context context, int resource, List<Country> objects) {
        super(context, resource, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return bind(super.getView(position, convertView, parent), position);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return bind(super.getDropDownView(position, convertView, parent), position);
    }

    /**
     * A row is relabelled only when it is a TextView and the item is non-null; otherwise the base
     * adapter's view comes back untouched.
     */
    private View bind(View view, int position) {
        Country item = getItem(position);
        if (view instanceof TextView && item != null) {
            ((TextView) view).setText(item.getValue());
        }
        return view;
    }
}
