package com.fenlero.lms.views.adapters;

import android.content.Context;

import com.fenlero.lms.domain.model.lookup.City;
import com.fenlero.lms.listeners.CityAdapterListener;

import javax.inject.Inject;

/**
 * Shows City values as rows of a picking dialogue and reports a tapped one to the CityAdapterListener.
 */
public class CityAdapter extends TitleRowAdapter<City> {

    private CityAdapterListener onItemClickListener;

    @Inject
    public CityAdapter(Context context) {
        super(context);
    }

    @Override
    String getTitle(City item) {
        // DialogueCity puts a null first: an empty row.
        return item == null ? "" : item.getValue();
    }

    @Override
    void onItemClicked(City item) {
        if (onItemClickListener != null) {
            onItemClickListener.onCityClicked(item);
        }
    }

    public void setOnItemClickListener(CityAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
