/*
 * Specialises TitleRowAdapter for TruckType: each row's title is the item's getValue text, and a
 * tap calls onTypeClicked on the TruckAdapterListener that setOnItemClickListener stored.
 */
package com.fenlero.lms.views.adapters;

import android.content.Context;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;
import com.fenlero.lms.listeners.TruckAdapterListener;

import javax.inject.Inject;

/**
 * Shows TruckType values as rows of a picking dialogue and reports a tapped one to the TruckAdapterListener.
 */
public class TruckAdapter extends TitleRowAdapter<TruckType> {

    private TruckAdapterListener onItemClickListener;

    @Inject
    public TruckAdapter(Context context) {
        super(context);
    }

    @Override
    String getTitle(TruckType item) {
        return item.getValue();
    }

    @Override
    void onItemClicked(TruckType item) {
        // A tap made before any listener is set is ignored rather than throwing.
        if (onItemClickListener != null) {
            onItemClickListener.onTypeClicked(item);
        }
    }

    public void setOnItemClickListener(TruckAdapterListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
