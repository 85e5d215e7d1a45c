package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.lookup.VehicleType;

/**
 * A vehicle type row tapped.
 */
public interface TypeAdapterListener {

    void onTypeClicked(VehicleType type);
}
