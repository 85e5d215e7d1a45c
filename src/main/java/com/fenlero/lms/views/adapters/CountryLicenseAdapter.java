/*
 * Lists lookup Country entries as rows titled by their value, and passes a tapped entry to the
 * CountryLicenseAdapterListener. Apart from the listener type, it matches CountryAdapter.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.listeners.CountryLicenseAdapterListener;

import javax.inject.Inject;

/**
 * Shows Country values as rows of a picking dialogue and reports a tapped one to the CountryLicenseAdapterListener.
 */
public class CountryLicenseAdapter extends TitleRowAdapter<Country> {

    private CountryLicenseAdapterListener onItemClickListener;

    @Inject
    public CountryLicenseAdapter(Context context) {
        super(context);
    }

    @Override
    String getTitle(Country item) {
        // Entries must be non-null, because getValue is called on each one without a check.
        return item.getValue();
    }

    @Override
    void onItemClicked(Country item) {
        // If no listener is set, a tap does nothing.
        if (onItemClickListener != null) {
            onItemClickListener.onCountryClicked(item);
        }
    }

    public void setOnItemClickListener(CountryLicenseAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
