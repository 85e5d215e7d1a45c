package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddFreight.TruckType;

/**
 * A truck type row tapped.
 */
public interface TruckAdapterListener {

    void onTypeClicked(TruckType type);
}
