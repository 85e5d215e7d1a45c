/*
 * Reads one vehicle's details behind the UseCase contract. execute validates and stores the
 * GetVehiclesDetails, then returns the Single from
 * SearchVehiclesRepository.getVehiclesDetailsByVehicleId unchanged.
 */
package com.fenlero.lms.domain.usecase.SearchUseCase;

import com.fenlero.lms.domain.model.getFromServerEvents.GetVehiclesDetails;
import com.fenlero.lms.domain.model.sentFromServerEvents.Vehicle;
import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;
import com.cynevex.support.domain.UseCase;

import io.reactivex.Single;

import javax.inject.Inject;

import static com.cynevex.support.util.Preconditions.checkArgument;

/**
 * Reads one vehicle's details.
 */
public class SearchVehiclesByVehicledUseCase implements UseCase<GetVehiclesDetails, Vehicle> {

    private final SearchVehiclesRepository searchVehiclesRepository;

    /**
     * Latest request handed to execute and returned by parameter(); null until execute runs.
     */
    private GetVehiclesDetails getVehiclesDetails;
    private Vehicle response;

    @Inject
    public SearchVehiclesByVehicledUseCase(SearchVehiclesRepository searchVehiclesRepository) {
        checkArgument(searchVehiclesRepository != null, "SearchVehiclesRepository must not be null");
        this.searchVehiclesRepository = searchVehiclesRepository;
    }

    @Override
    public GetVehiclesDetails parameter() {
        return getVehiclesDetails;
    }

    @Override
    public Vehicle response() {
        return response;
    }

    @Override
    public Single<Vehicle> execute(GetVehiclesDetails getVehiclesDetails) {
        // A null request fails in checkArgument and leaves the previously stored request in place.
        checkArgument(getVehiclesDetails != null, "Parameters must not be null");
        this.getVehiclesDetails = getVehiclesDetails;
        // No mapping or scheduling is added, so the subscriber receives the repository's Vehicle
        // or error directly.
        return searchVehiclesRepository.getVehiclesDetailsByVehicleId(getVehiclesDetails);
    }
}
