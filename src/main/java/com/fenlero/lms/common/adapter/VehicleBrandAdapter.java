/*
 * Adapts VehicleBrand items to views, keeping a main item layout and a drop-down layout. Each
 * request for a row first reuses or inflates a view, then has bindView write the brand's name and,
 * in two-line layouts, its description. When the root view is of another kind, the request passes
 * unchanged to ArrayAdapter.
 */
package com.fenlero.lms.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlero.lms.domain.model.lookup.VehicleBrand;

import java.util.List;

public class VehicleBrandAdapter extends ArrayAdapter <VehicleBrand>
{
    private final LayoutInflater inflater;
    private final int itemResource;
    private int dropDownResource;

    /**
     * The id passed here is used as a whole layout: for the item, for the drop-down rows and for
     * ArrayAdapter's fallback.
     */
    public VehicleBrandAdapter(final Context context,
                            final int textViewResourceId,
                            final List <VehicleBrand> objects) {
        super(context, textViewResourceId, objects);
        inflater = LayoutInflater.from(context);
        this.dropDownResource = textViewResourceId;
        this.itemResource = textViewResourceId;
    }

    public VehicleBrandAdapter(final Context context,
                            final int resource,
                            final int textViewResourceId,
                            final List <VehicleBrand> objects) {
        super(context, resource, objects);
        inflater = LayoutInflater.from(context);
        this.itemResource = resource;
        this.dropDownResource = textViewResourceId;
    }


    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final View view = getView(convertView, itemResource, parent);
        // For example, with a null convertView and a TextView layout, a view is inflated, given
        // the brand name and returned, and the superclass is never asked.
        return bindView(view, getItem(position)) ? view : super.getView(position, convertView, parent);
    }

    @Override
    public void setDropDownViewResource(final int resource) {
        this.dropDownResource = resource;
        // Both copies must change together, or getDropDownView and the ArrayAdapter fallback would
        // inflate different layouts.
        super.setDropDownViewResource(resource);
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        final View view = getView(convertView, dropDownResource, parent);
        return bindView(view, getItem(position)) ? view : super.getDropDownView(position, convertView, parent);
    }

    private View getView(final View convertView, final int resource, final ViewGroup parent) {
        // A recycled view is returned without checking which layout produced it.
        return convertView != null ? convertView : inflater.inflate(resource, parent, false);
    }

    private boolean bindView(final View view, final VehicleBrand item) {
        // custom logic to attach data to the views inside your item view
        if (view instanceof TextView) {
            ((TextView) view).setText(item.getName());
            return true;
        }
        else if (view instanceof ViewGroup) {
            ((TextView) view.findViewById(android.R.id.text1)).setText(item.getName());
            ((TextView) view.findViewById(android.R.id.text2)).setText(item.getDescription());
            return true;
        }
        return false;
    }
}
