/*
 * Declares vehicle reads that return the Vehicle model, plus one truck search that returns
 * SendTruck, each through a Single.
 */
package com.fenlero.lms.domain.repository.Search;

import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchVehicles;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchVehiclesBySubscriberId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchVehiclesByUserId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetVehiclesDetails;
import com.fenlero.lms.domain.model.getFromServerEvents.getTruck.GetSearchTruck;
import com.fenlero.lms.domain.model.sentFromServerEvents.Vehicle;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.SendTruck;

import io.reactivex.Single;

import java.util.List;

/**
 * Vehicle and truck searches. Implemented by SearchVehiclesDataRepository.
 */
public interface SearchVehiclesRepository {

    Single<List<Vehicle>> searchVehicles(GetSearchVehicles _getSearchVehicles);

    Single<List<Vehicle>> searchVehiclesBySubscriberId(GetSearchVehiclesBySubscriberId _getVehicle);

    Single<List<Vehicle>> searchVehiclesByUserId(GetSearchVehiclesByUserId _getVehicle);

    /**
     * SearchVehiclesByVehicledUseCase hands its request to this method unchanged.
     */
    Single<Vehicle> getVehiclesDetailsByVehicleId(GetVehiclesDetails _getVehicle);

    /**
     * SearchVehiclesBySubscriberIdUseCase calls this method, not searchVehiclesBySubscriberId, and
     * so receives SendTruck items rather than Vehicle models.
     */
    Single<List<SendTruck>> getSearchTrucks(GetSearchTruck _getTruck);
}
