/*
 * Builds views for a list of VehicleType items, using an item layout and a separately settable
 * drop-down layout. getView and getDropDownView obtain a reused or freshly inflated row, then
 * bindView writes the type's name, and in two-line layouts its description. When bindView reports
 * false, ArrayAdapter renders the row itself.
 */
package com.fenlero.lms.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlero.lms.domain.model.lookup.VehicleType;

import java.util.List;

public class VehicleTypeAdapter extends ArrayAdapter <VehicleType>
{
    private final LayoutInflater inflater;
    private final int itemResource;
    private int dropDownResource;

    /**
     * One id serves as the item layout, the drop-down layout and ArrayAdapter's layout.
     */
    public VehicleTypeAdapter(Context context, int textViewResourceId, List <VehicleType> objects) {
        super(context, textViewResourceId, objects);
        inflater = LayoutInflater.from(context);
        this.dropDownResource = textViewResourceId;
        this.itemResource = textViewResourceId;
    }

    public VehicleTypeAdapter(
            Context context,
            int resource,
            int textViewResourceId,
            List <VehicleType> objects) {
        // Only resource goes to ArrayAdapter; the third argument is kept as the drop-down layout.
        super(context, resource, objects);
        inflater = LayoutInflater.from(context);
        this.itemResource = resource;
        this.dropDownResource = textViewResourceId;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row is built from itemResource, never from the drop-down layout.
        View view = getView(convertView, itemResource, parent);
        return bindView(
                view, getItem(
                        position)) ? view : super.getView(
                position,
                convertView,
                parent);
    }

    @Override
    public void setDropDownViewResource(int resource) {
        this.dropDownResource = resource;
        // The local field is set first so that it and ArrayAdapter agree on the drop-down layout.
        super.setDropDownViewResource(resource);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = getView(convertView, dropDownResource, parent);
        return bindView(
                view, getItem(
                        position)) ? view : super.getDropDownView(
                position,
                convertView,
                parent);
    }

    private View getView(View convertView, int resource, ViewGroup parent) {
        // A recycled convertView is returned unchanged; otherwise the layout is inflated
        // unattached, with parent for layout params.
        return convertView != null ? convertView : inflater.inflate(
                resource, parent,
                false);
    }

    /**
     * Both matching branches fall through to return true; a ViewGroup root must contain TextViews
     * with ids text1 and text2, or setText throws a NullPointerException.
     */
    private boolean bindView(View view, VehicleType item) {
        // custom logic to attach data to the views inside your item view
        if (view instanceof TextView) {
            ((TextView) view).setText(item.getName());
        } else if (view instanceof ViewGroup) {
            ((TextView) view.findViewById(android.R.id.text1)).setText(item.getName());
            ((TextView) view.findViewById(android.R.id.text2)).setText(item.getDescription());
        } else {
            // Only roots that are neither a TextView nor a ViewGroup reach here.
            return false;
        }
        return true;
    }
}
