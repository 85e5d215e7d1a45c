/*
 * Three callbacks on a vehicle row, update, delete and archive, each handed that Vehicle.
 */
package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.sentFromServerEvents.Vehicle;

/**
 * Actions on a vehicle row.
 */
public interface VehicleAdapterListener {

    void onUpdateClicked(Vehicle vehicle);

    void onDeleteClicked(Vehicle vehicle);

    void onArchiveClicked(Vehicle vehicle);
}
