/*
 * Lists trucks behind the UseCase contract. execute checks a GetSearchTruck, keeps it for
 * parameter(), and returns the Single from SearchVehiclesRepository.getSearchTrucks unchanged, so
 * the results are SendTruck items rather than Vehicle models.
 */
package com.fenlero.lms.domain.usecase.SearchUseCase;

import com.fenlero.lms.domain.model.getFromServerEvents.getTruck.GetSearchTruck;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentTruck.SendTruck;
import com.fenlero.lms.domain.repository.Search.SearchVehiclesRepository;
import com.cynevex.support.domain.UseCase;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import static com.cynevex.support.util.Preconditions.checkArgument;

/**
 * Lists the trucks matching a truck search (the user's trucks).
 */
public class SearchVehiclesBySubscriberIdUseCase implements UseCase<GetSearchTruck, List<SendTruck>> {

    private final SearchVehiclesRepository searchVehiclesRepository;

    /**
     * Latest search handed to execute; null until the first call.
     */
    private GetSearchTruck getSearchTruck;
    private List<SendTruck> response;

    @Inject
    public SearchVehiclesBySubscriberIdUseCase(SearchVehiclesRepository searchVehiclesRepository) {
        checkArgument(searchVehiclesRepository != null, "SearchVehiclesRepository must not be null");
        this.searchVehiclesRepository = searchVehiclesRepository;
    }

    @Override
    public GetSearchTruck parameter() {
        return getSearchTruck;
    }

    @Override
    public List<SendTruck> response() {
        return response;
    }

    @Override
    public Single<List<SendTruck>> execute(GetSearchTruck getSearchTruck) {
        // A null search is stopped before assignment, so parameter() keeps showing the last
        // accepted search.
        checkArgument(getSearchTruck != null, "Parameters must not be null");
        this.getSearchTruck = getSearchTruck;
        // The repository's Single is returned as is, so empty lists and errors pass through to the
        // subscriber.
        return searchVehiclesRepository.getSearchTrucks(getSearchTruck);
    }
}
