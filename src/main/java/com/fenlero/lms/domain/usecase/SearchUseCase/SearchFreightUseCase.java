/*
 * Runs freight searches through SearchFreightsRepository and exposes lookup data through
 * LookupRepository. execute checks and remembers the GetSearchFreight, then returns the
 * repository's Single unchanged. executeLookups returns fetchLookups directly, so one object gives
 * a caller both the lookup bundle and the search results.
 */
package com.fenlero.lms.domain.usecase.SearchUseCase;

import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreight;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchFreight;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.cynevex.support.domain.UseCase;

import io.reactivex.Single;

import javax.inject.Inject;

import static com.cynevex.support.util.Preconditions.checkArgument;

/**
 * Searches freights by criteria.
 */
public class SearchFreightUseCase implements UseCase<GetSearchFreight, SendSearchFreight> {

    private final SearchFreightsRepository searchFreightsRepository;
    private final LookupRepository lookupRepository;

    /**
     * Latest search given to execute, and null until it runs.
     */
    private GetSearchFreight getSearchFreight;
    private SendSearchFreight response;

    @Inject
    public SearchFreightUseCase(SearchFreightsRepository searchFreightsRepository, LookupRepository lookupRepository) {
        checkArgument(searchFreightsRepository != null, "SearchFreightsRepository must not be null");
        this.searchFreightsRepository = searchFreightsRepository;
        this.lookupRepository = lookupRepository;
    }

    @Override
    public GetSearchFreight parameter() {
        return getSearchFreight;
    }

    @Override
    public SendSearchFreight response() {
        return response;
    }

    @Override
    public Single<SendSearchFreight> execute(GetSearchFreight getSearchFreight) {
        // A null search is stopped here, so the previously stored search stays in place.
        checkArgument(getSearchFreight != null, "Parameters must not be null");
        this.getSearchFreight = getSearchFreight;
        // The Single is passed through as is, so mapping and error handling belong to whoever
        // subscribes.
        return searchFreightsRepository.searchFreights(getSearchFreight);
    }

    /**
     * Takes no argument and touches no stored field, so it can run before or after execute in any
     * order.
     */
    public Single<Lookups> executeLookups() {
        return lookupRepository.fetchLookups();
    }
}
