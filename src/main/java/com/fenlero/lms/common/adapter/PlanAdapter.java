/*
 * Renders a list of Plan items, with separate layouts for the main view and for drop-down rows.
 * getView and getDropDownView share one flow: they reuse the recycled view or inflate the right
 * layout, then bind the plan's name, plus its description in two-line layouts. Views that bindView
 * cannot fill are handed back to ArrayAdapter's default rendering.
 */
package com.fenlero.lms.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlero.lms.domain.model.lookup.Plan;

import java.util.List;

public class PlanAdapter extends ArrayAdapter <Plan>
{
    private final LayoutInflater inflater;
    private final int itemResource;
    /**
     * Not final, because setDropDownViewResource may swap the drop-down layout after construction.
     */
    private int dropDownResource;

    public PlanAdapter(final Context context,
                       final int textViewResourceId,
                       final List <Plan> objects) {
        super(context, textViewResourceId, objects);
        inflater = LayoutInflater.from(context);
        this.dropDownResource = textViewResourceId;
        this.itemResource = textViewResourceId;
    }

    /**
     * Here the third argument is used as a drop-down layout id; only resource is given to
     * ArrayAdapter.
     */
    public PlanAdapter(final Context context,
                       final int resource,
                       final int textViewResourceId,
                       final List <Plan> objects) {
        super(context, resource, objects);
        inflater = LayoutInflater.from(context);
        this.itemResource = resource;
        this.dropDownResource = textViewResourceId;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final View view = getView(convertView, itemResource, parent);
        // The fallback receives the caller's convertView, so a view inflated here but rejected by
        // bindView is discarded.
        return bindView(view, getItem(position)) ? view : super.getView(position, convertView, parent);
    }

    @Override
    public void setDropDownViewResource(final int resource) {
        this.dropDownResource = resource;
        super.setDropDownViewResource(resource);
    }

    @Override
    public View getDropDownView(final int position, final View convertView, final ViewGroup parent) {
        final View view = getView(convertView, dropDownResource, parent);
        return bindView(view, getItem(position)) ? view : super.getDropDownView(position, convertView, parent);
    }

    private View getView(final View convertView, final int resource, final ViewGroup parent) {
        // attachToRoot is false so the adapter view adds the row itself, while parent still
        // supplies layout params.
        return convertView != null ? convertView : inflater.inflate(resource, parent, false);
    }

    /**
     * With a single TextView root only the name shows; a layout such as
     * android.R.layout.simple_list_item_2 gets the name in text1 and the description in text2.
     */
    private boolean bindView(final View view, final Plan item) {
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
