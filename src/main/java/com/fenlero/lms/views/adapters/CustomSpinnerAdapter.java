package com.fenlero.lms.views.adapters;

import android.content.Context;

import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter over plain strings: each row is the given layout with the text in the given
 * TextView.
 */
public class CustomSpinnerAdapter extends ArrayAdapter<String> {

    public CustomSpinnerAdapter(Context context, int resource, int textViewResourceId, List<String> objects) {
        super(context, resource, textViewResourceId, objects);
        setDropDownViewResource(resource);
    }
}
