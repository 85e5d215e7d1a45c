/*
 * Fetches one freight's details behind the UseCase contract. execute validates and stores the
 * GetFreightDetails, then returns the Single from
 * SearchFreightsRepository.getFreightsDetailsByVehicleId unchanged.
 */
package com.fenlero.lms.domain.usecase.SearchUseCase;

import com.fenlero.lms.domain.model.getFromServerEvents.GetFreightDetails;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.cynevex.support.domain.UseCase;

import io.reactivex.Single;

import javax.inject.Inject;

import static com.cynevex.support.util.Preconditions.checkArgument;

/**
 * Reads one freight's details.
 */
public class SearchFreightsByFreightdUseCase implements UseCase<GetFreightDetails, Freight> {

    private final SearchFreightsRepository searchFreightsRepository;

    /**
     * Latest request handed to execute and returned by parameter(); null until execute runs.
     */
    private GetFreightDetails getFreightDetails;
    private Freight response;

    @Inject
    public SearchFreightsByFreightdUseCase(SearchFreightsRepository searchFreightsRepository) {
        checkArgument(searchFreightsRepository != null, "SearchFreightsRepository must not be null");
        this.searchFreightsRepository = searchFreightsRepository;
    }

    @Override
    public GetFreightDetails parameter() {
        return getFreightDetails;
    }

    @Override
    public Freight response() {
        return response;
    }

    @Override
    public Single<Freight> execute(GetFreightDetails getFreightDetails) {
        // A null request fails in checkArgument and leaves the previously stored request in place.
        checkArgument(getFreightDetails != null, "Parameters must not be null");
        this.getFreightDetails = getFreightDetails;
        // No mapping or scheduling is added, so the subscriber receives the repository's Freight
        // or error directly.
        return searchFreightsRepository.getFreightsDetailsByVehicleId(getFreightDetails);
    }
}
