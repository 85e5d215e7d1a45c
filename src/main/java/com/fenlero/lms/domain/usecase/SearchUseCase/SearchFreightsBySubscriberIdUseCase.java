/*
 * Routes freight-load queries to a freight search repository, with one method per listing: own
 * loads, pending, posted, available, active, received, driver loads, single-load lookup by ID and
 * several criteria searches. Every method returns the repository's Single untouched. Criteria are
 * recorded in one of three fields: getSearchFreights, which parameter() returns,
 * activeSearchCriteria for active queries, and getSearchCriteria for criteria and driver queries.
 * parameter() therefore reflects only the last own, pending, posted, available or received call.
 */
package com.fenlero.lms.domain.usecase.SearchUseCase;

import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;
import com.fenlero.lms.domain.repository.Search.SearchFreightsRepository;
import com.cynevex.support.domain.UseCase;
import com.cynevex.support.util.Preconditions;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Only execute belongs to the use-case contract; the other entry points are reachable only through
 * this concrete type.
 */
public class SearchFreightsBySubscriberIdUseCase implements UseCase<GetSearchCriteria, List<SendSearchLoad>> {
    private final SearchFreightsRepository searchFreightsRepository;

    @Inject
    public SearchFreightsBySubscriberIdUseCase(SearchFreightsRepository searchFreightsRepository) {
        Preconditions.checkArgument(searchFreightsRepository != null,
                "SearchVehiclesRepository must not be null");

        this.searchFreightsRepository = searchFreightsRepository;
    }

    // ========================================================================
    // Member variables.
    // ========================================================================

    private GetSearchCriteria getSearchFreights;
    private List<SendSearchLoad> sendSeachBySubscriber;
    /**
     * ID from the most recent single-load lookup, pending or not.
     */
    private String loadId;
    private GetSearchCriteria getSearchCriteria;
    /**
     * Criteria from the last active query, kept apart so that an active query does not change what
     * parameter() returns.
     */
    private GetSearchCriteria activeSearchCriteria;

    // ========================================================================
    // Override methods.
    // ========================================================================

    @Override
    public GetSearchCriteria parameter() {
        return getSearchFreights;
    }

    @Override
    public List<SendSearchLoad> response() {
        return sendSeachBySubscriber;
    }

    /**
     * The null check runs before the field is assigned, so a rejected call leaves the previous
     * criteria in place.
     */
    @Override
    public Single<List<SendSearchLoad>> execute(GetSearchCriteria getSearchFreights) {

        Preconditions.checkArgument(getSearchFreights != null,
                "Parameters must not be null");

        this.getSearchFreights = getSearchFreights;

        return searchFreightsRepository.getMyLoads(getSearchFreights);
    }

    /**
     * The map is forwarded unchanged alongside the criteria; posted and available below follow the
     * same pattern against different repository methods.
     */
    public Single<List<SendSearchLoad>> executePending(GetSearchCriteria getSearchFreights, Map<String, Integer> pendingMap) {
        Preconditions.checkArgument(getSearchFreights != null,
                "Parameters must not be null");

        this.getSearchFreights = getSearchFreights;

        return searchFreightsRepository.getMyLoadsPending(getSearchFreights, pendingMap);
    }

    public Single<List<SendSearchLoad>> executePostedLoad(GetSearchCriteria getSearchFreights, Map<String, Integer> pendingMap) {
        Preconditions.checkArgument(getSearchFreights != null,
                "Parameters must not be null");

        this.getSearchFreights = getSearchFreights;

        return searchFreightsRepository.getMyPostedLoads(getSearchFreights, pendingMap);
    }

    public Single<List<SendSearchLoad>> executeAvailable(GetSearchCriteria getSearchFreights, Map<String, Integer> pendingMap) {
        Preconditions.checkArgument(getSearchFreights != null,
                "Parameters must not be null");

        this.getSearchFreights = getSearchFreights;

        return searchFreightsRepository.getAvailable(getSearchFreights, pendingMap);
    }

    /**
     * Stores into activeSearchCriteria rather than getSearchFreights, so parameter() still shows
     * the last non-active listing.
     */
    public Single<List<SendSearchLoad>> executeActive(GetSearchCriteria activeCriteria, Map<String, Integer> pendingMap) {
        Preconditions.checkArgument(activeCriteria != null,
                "Parameters must not be null");

        this.activeSearchCriteria = activeCriteria;

        return searchFreightsRepository.getActive(activeCriteria, pendingMap);
    }

    public Single<List<SendSearchLoad>> executeReceived(GetSearchCriteria getSearchFreights) {
        Preconditions.checkArgument(getSearchFreights != null,
                "Parameters must not be null");

        this.getSearchFreights = getSearchFreights;

        return searchFreightsRepository.getReceived();
    }


    /**
     * There is no null check here; the ID goes straight to getById, and the Single emits a single
     * load rather than a list.
     */
    public Single<SendSearchLoad> executeSearchByKeyword(String loadId) {
        this.loadId = loadId;

        return searchFreightsRepository.getById(loadId);
    }

    /**
     * Same as the lookup above, but uses the repository's pending lookup.
     */
    public Single<SendSearchLoad> executeSearchByKeywordPending(String loadId) {
        this.loadId = loadId;

        return searchFreightsRepository.getByIdPending(loadId);
    }

    /**
     * Criteria searches skip the null check that the listing methods apply, so null criteria reach
     * the repository as they are.
     */
    public Single<List<SendSearchLoad>> executeSearchByCriteriaMarket(
            GetSearchCriteria getSearchCriteria, Map<String, Integer> headerData) {

        this.getSearchCriteria = getSearchCriteria;

        return searchFreightsRepository.getByCriteriaMarket(getSearchCriteria, headerData);
    }

    public Single<List<SendSearchLoad>> executeSearchByCriteriaMyPosted(
            GetSearchCriteria getSearchCriteria, Map<String, Integer> headerData) {

        this.getSearchCriteria = getSearchCriteria;

        return searchFreightsRepository.getByCriteriaMyPostedLoads(getSearchCriteria, headerData);
    }

    public Single<List<SendSearchLoad>> executeSearchByCriteriaMyLoads(
            GetSearchCriteria getSearchCriteria, Map<String, Integer> headerData) {

        this.getSearchCriteria = getSearchCriteria;

        return searchFreightsRepository.getByCriteriaMyLoads(getSearchCriteria, headerData);
    }

    public Single<List<SendSearchLoad>> executeSearchByCriteriaMeLoads(
            GetSearchCriteria getSearchCriteria, Map<String, Object> headerData) {

        this.getSearchCriteria = getSearchCriteria;

        return searchFreightsRepository.getByCriteriaMyLoadsDriver(getSearchCriteria);
    }

    /**
     * Validates like the listing methods but records into getSearchCriteria, so parameter() is
     * unaffected; this map carries Object values rather than Integer.
     */
    public Single<List<SendSearchLoad>> executeMyLoadsDriver(GetSearchCriteria getSearchFreights, Map<String, Object> getMyLoadsDriver) {

        Preconditions.checkArgument(getSearchFreights != null,
                "Parameters must not be null");

        this.getSearchCriteria = getSearchFreights;

        return searchFreightsRepository.getMyLoadsDriver(getSearchFreights, getMyLoadsDriver);
    }


}
