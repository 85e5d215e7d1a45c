/*
 * Turns a list of Package items into views, with one layout for the main item view and another for
 * drop-down rows. Both view methods get a view from the private getView helper, which reuses or
 * inflates one, and then let bindView fill in the name and description. If bindView rejects the
 * view's type, ArrayAdapter's own rendering is used instead.
 */
package com.fenlero.lms.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlero.lms.domain.model.lookup.Package;

import java.util.List;

public class PackageAdapter extends ArrayAdapter <Package>
{
    private final LayoutInflater inflater;
    private final int itemResource;
    private int dropDownResource;

    /**
     * The one id serves as the item layout, the drop-down layout and ArrayAdapter's layout, so the
     * fallback path inflates the same layout.
     */
    public PackageAdapter(final Context context,
                          final int textViewResourceId,
                          final List <Package> objects) {
        super(context, textViewResourceId, objects);
        inflater = LayoutInflater.from(context);
        this.dropDownResource = textViewResourceId;
        this.itemResource = textViewResourceId;
    }

    /**
     * Only resource reaches ArrayAdapter; the third argument is inflated as the drop-down layout
     * until setDropDownViewResource replaces it.
     */
    public PackageAdapter(final Context context,
                          final int resource,
                          final int textViewResourceId,
                          final List <Package> objects) {
        super(context, resource, objects);
        inflater = LayoutInflater.from(context);
        this.itemResource = resource;
        this.dropDownResource = textViewResourceId;
    }


    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final View view = getView(convertView, itemResource, parent);
        return bindView(view, getItem(position)) ? view : super.getView(position, convertView, parent);
    }

    @Override
    public void setDropDownViewResource(final int resource) {
        // Kept in step with ArrayAdapter so its fallback and getDropDownView use one layout.
        this.dropDownResource = resource;
        super.setDropDownViewResource(resource);
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        final View view = getView(convertView, dropDownResource, parent);
        return bindView(view, getItem(position)) ? view : super.getDropDownView(position, convertView, parent);
    }

    private View getView(final View convertView, final int resource, final ViewGroup parent) {
        // A recycled view is reused as is; a new one is inflated without attaching, leaving that
        // to the adapter view.
        return convertView != null ? convertView : inflater.inflate(resource, parent, false);
    }

    /**
     * A ViewGroup root must hold TextViews with ids text1 and text2, or findViewById returns null
     * and setText throws a NullPointerException.
     */
    private boolean bindView(final View view, final Package item) {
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
        // Reached only for roots that are neither TextView nor ViewGroup, which triggers the
        // fallback.
        return false;
    }
}
