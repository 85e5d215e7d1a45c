/*
 * Declares the freight and load reads. Freight searches yield a SendSearchFreight or one Freight,
 * and load reads yield SendSearchLoad lists or one load, each through a Single. Most load listings
 * take a GetSearchCriteria together with a map passed beside it. The value type of that map
 * differs between methods: Integer for pagination and for the pending headers, and Object for the
 * driver headers.
 */
package com.fenlero.lms.domain.repository.Search;

import com.fenlero.lms.domain.model.getFromServerEvents.GetFreightDetails;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreight;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreightsBySubscriberId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchFreightsByUserId;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteria;
import com.fenlero.lms.domain.model.sentFromServerEvents.Freight;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchFreight;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSearchLoad;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * Freight and load searches. Implemented by SearchFreightsDataRepository.
 */
public interface SearchFreightsRepository {

    Single<SendSearchFreight> searchFreights(GetSearchFreight _getSearchFreight);

    Single<SendSearchFreight> searchFreightsBySubscriberId(GetSearchFreightsBySubscriberId _getFreight);

    Single<SendSearchFreight> searchFreightsByUserId(GetSearchFreightsByUserId _getVehicle);

    /**
     * Yields one Freight for a GetFreightDetails request; SearchFreightsByFreightdUseCase hands
     * its request to this method unchanged.
     */
    Single<Freight> getFreightsDetailsByVehicleId(GetFreightDetails _getFreight);

    /**
     * Takes criteria only, with no pagination or header map.
     */
    Single<List<SendSearchLoad>> getMyLoads(GetSearchCriteria getSearchMyLoad);

    /**
     * The headers map here holds Integer values, while getMyLoadsDriver expects Object values.
     * Callers must build the map type that each signature asks for.
     */
    Single<List<SendSearchLoad>> getMyLoadsPending(GetSearchCriteria getSearchMyLoad, Map<String, Integer> headers);

    /**
     * Takes no arguments, unlike every other load listing in this interface.
     */
    Single<List<SendSearchLoad>> getReceived();

    /**
     * The pagination map pairs string keys with Integer values and is passed beside the criteria,
     * not inside them.
     */
    Single<List<SendSearchLoad>> getMyPostedLoads(GetSearchCriteria getSearchMyLoad, Map<String, Integer> pagination);

    Single<List<SendSearchLoad>> getAvailable(GetSearchCriteria getSearchMyLoad, Map<String, Integer> pagination);

    Single<List<SendSearchLoad>> getActive(GetSearchCriteria getSearchMyLoad, Map<String, Integer> pagination);

    /**
     * Both single-load reads take a bare load id string and yield one SendSearchLoad.
     */
    Single<SendSearchLoad> getById(String loadId);

    Single<SendSearchLoad> getByIdPending(String loadId);

    Single<List<SendSearchLoad>> getByCriteriaMarket(GetSearchCriteria getSearchCriteria, Map<String, Integer> pagination);

    Single<List<SendSearchLoad>> getByCriteriaMyPostedLoads(GetSearchCriteria getSearchCriteria, Map<String, Integer> pagination);

    Single<List<SendSearchLoad>> getByCriteriaMyLoads(GetSearchCriteria getSearchCriteria, Map<String, Integer> pagination);

    Single<List<SendSearchLoad>> getMyLoadsDriver(GetSearchCriteria getSearchMyLoad, Map<String, Object> headers);

    /**
     * The driver criteria search takes no map, unlike getMyLoadsDriver.
     */
    Single<List<SendSearchLoad>> getByCriteriaMyLoadsDriver(GetSearchCriteria getSearchCriteria);
}
