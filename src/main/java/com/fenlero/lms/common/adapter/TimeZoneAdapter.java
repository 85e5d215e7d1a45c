/*
 * Shows time zone ID strings using the app's simple_spinner_item layout, and also builds a list of
 * the runtime's zone IDs in the Europe region for each instance. The displayed rows come from the
 * list passed to the constructor, not from that filtered list, which callers read through
 * getAvailableTimeZone. Row views follow the same reuse-or-inflate, then bind, flow and show the
 * ID string itself as the text.
 */
package com.fenlero.lms.common.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenlero.lms.R;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class TimeZoneAdapter extends ArrayAdapter <String>
{
    private final LayoutInflater inflater;
    private final int itemResource;
    private int dropDownResource;

    /**
     * Computed once per instance, after the superclass constructor runs and before the constructor
     * body.
     */
    private final List <String> availableTimeZone = setAvailableTimeZone();

    public TimeZoneAdapter(final Context context, final List <String> timeZoneIds) {
        // Both layouts start as simple_spinner_item; setDropDownViewResource may later change the
        // drop-down one.
        super(context, R.layout.simple_spinner_item, timeZoneIds);
        inflater = LayoutInflater.from(context);
        this.dropDownResource = R.layout.simple_spinner_item;
        this.itemResource = R.layout.simple_spinner_item;
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        final View view = getView(convertView, itemResource, parent);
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
        return convertView != null ? convertView : inflater.inflate(resource, parent, false);
    }

    private boolean bindView(final View view, final String item) {
        // custom logic to attach data to the views inside your item view
        if (view instanceof TextView) {
            ((TextView) view).setText(item);
            return true;
        }
        else if (view instanceof ViewGroup) {
            ((TextView) view.findViewById(android.R.id.text1)).setText(item);
            return true;
        }
        return false;
    }

    public List <String> getAvailableTimeZone() {
        // Returns the same mutable list each time, so changes made by a caller show in later
        // calls.
        return availableTimeZone;
    }

    /**
     * Builds a fresh list on every call and reads no instance state, which is why a field
     * initializer can call it.
     */
    public static List <String> setAvailableTimeZone()
    {
        final String[] ids = TimeZone.getAvailableIDs();

        final List <String> availableTimeZone =
                new ArrayList <>();


        for (final String id : ids) {
            // The prefix match keeps, for example, Europe/Paris and drops America/New_York,
            // preserving the order given by getAvailableIDs.
            if (id.startsWith("Europe/")) {
                availableTimeZone.add(id);
            }
        }

        return availableTimeZone;
    }
}
