/*
 * Lists lookup Country entries as rows titled by their value, and forwards a tapped entry to the
 * CountryAdapterListener set on it.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import com.fenlero.lms.domain.model.lookup.Country;
import com.fenlero.lms.listeners.CountryAdapterListener;

import javax.inject.Inject;

/**
 * Shows Country values as rows of a picking dialogue and reports a tapped one to the CountryAdapterListener.
 */
public class CountryAdapter extends TitleRowAdapter<Country> {

    private CountryAdapterListener onItemClickListener;

    @Inject
    public CountryAdapter(Context context) {
        super(context);
    }

    @Override
    String getTitle(Country item) {
        // Every entry must be non-null, because getValue is called directly. Country2Adapter
        // differs here: it maps a null entry to an empty row.
        return item.getValue();
    }

    @Override
    void onItemClicked(Country item) {
        // A tap before any listener is set is dropped.
        if (onItemClickListener != null) {
            onItemClickListener.onCountryClicked(item);
        }
    }

    public void setOnItemClickListener(CountryAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
