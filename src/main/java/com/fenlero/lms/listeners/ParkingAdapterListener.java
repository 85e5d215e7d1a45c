package com.fenlero.lms.listeners;

import com.fenlero.lms.domain.model.sentFromServerEvents.sentParkingLocations.SendAddParkingLocations;

/**
 * A parking location added to the route.
 */
public interface ParkingAdapterListener {

    void onAddToRouteClicked(SendAddParkingLocations parking);
}
