package com.fenlero.lms.views.adapters;

import android.content.Context;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Country;
import com.fenlero.lms.listeners.Country2AdapterListener;

import javax.inject.Inject;

/**
 * Shows Country values as rows of a picking dialogue and reports a tapped one to the Country2AdapterListener;
 * a null entry is an empty row that reports null.
 */
public class Country2Adapter extends TitleRowAdapter<Country> {

    private Country2AdapterListener onItemClickListener;

    @Inject
    public Country2Adapter(Context context) {
        super(context);
    }

    @Override
    String getTitle(Country item) {
        // DialogueCountry2 puts a null first: the row that clears the choice.
        return item == null ? "" : item.getValue();
    }

    @Override
    void onItemClicked(Country item) {
        if (onItemClickListener != null) {
            onItemClickListener.onCountryClicked(item);
        }
    }

    public void setOnItemClickListener(Country2AdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
