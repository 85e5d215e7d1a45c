/*
 * Runs vehicle searches through a vehicle search repository and serves lookup data from a lookup
 * repository. execute checks and records the search criteria, then returns the repository's Single
 * of vehicles. executeLookups does not depend on execute and can be called in any order.
 */
package com.fenlero.lms.domain.usecase.SearchUseCase;

import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchVehicles;
import com.fenlero.lms.domain.model.sentFromServerEvents.Vehicle;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;
import com.cynevex.support.domain.UseCase;
import com.cynevex.support.util.Preconditions;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

public class SearchVehiclesUseCase implements UseCase<GetSearchVehicles, List<Vehicle>> {
    // ========================================================================
    // Basic Constructor.
    // ========================================================================

    private final SearchVehiclesRepository searchVehiclesRepository;
    private final LookupRepository lookupRepository;

    @Inject
    public SearchVehiclesUseCase(
            SearchVehiclesRepository searchVehiclesRepository,
            LookupRepository lookupRepository
    ) {
        // Only the search repository is checked; a null lookup repository is accepted here and
        // fails only when executeLookups is called.
        Preconditions.checkArgument(searchVehiclesRepository != null,
                "GetManual repository must not be null");

        this.searchVehiclesRepository = searchVehiclesRepository;
        this.lookupRepository = lookupRepository;
    }

    // ========================================================================
    // Member variables.
    // ========================================================================

    private GetSearchVehicles getSearchVehicles;

    private List<Vehicle> sendAddManualOffer;

    // ========================================================================
    // Override methods.
    // ========================================================================

    @Override
    public GetSearchVehicles parameter() {
        return getSearchVehicles;
    }

    @Override
    public List<Vehicle> response() {
        return sendAddManualOffer;
    }

    /**
     * Null criteria are rejected before the field is set, so a failed call leaves parameter()
     * reporting the previous criteria.
     */
    @Override
    public Single<List<Vehicle>> execute(GetSearchVehicles getSearchVehicles) {

        Preconditions.checkArgument(getSearchVehicles != null,
                "Parameters must not be null");

        this.getSearchVehicles = getSearchVehicles;

        return searchVehiclesRepository.searchVehicles(getSearchVehicles);
    }

    /**
     * Uses the repository's normal, non-forced fetch and needs no search criteria.
     */
    public Single<Lookups> executeLookups() {
        return lookupRepository.fetchLookups();
    }

}
