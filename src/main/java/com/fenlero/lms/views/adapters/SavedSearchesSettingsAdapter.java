package com.fenlero.lms.views.adapters;

import android.content.Context;

import javax.inject.Inject;

/**
 * The saved searches as listed on the account settings screen: the same numbered rows with a route
 * or filter summary as SavedSearchesAdapter, a tapped row going to the SavedSearchAdapterListener.
 */
public class SavedSearchesSettingsAdapter extends SavedSearchesAdapter {

    @Inject
    public SavedSearchesSettingsAdapter(Context context) {
        super(context);
    }
}
