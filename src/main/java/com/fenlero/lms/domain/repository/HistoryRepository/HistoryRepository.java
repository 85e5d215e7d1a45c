/*
 * Declares four history reads, each yielding a SendHistory list through a Single. Two of them
 * search with GetHistorySearch criteria, and two concern a driver.
 */
package com.fenlero.lms.domain.repository.HistoryRepository;

import com.fenlero.lms.domain.model.getFromServerEvents.getHistory.GetHistory;
import com.fenlero.lms.domain.model.getFromServerEvents.getHistory.GetHistorySearch;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentHistory.SendHistory;

import io.reactivex.Single;

import java.util.List;
import java.util.Map;

/**
 * Archived orders of the user or of a driver. Implemented by HistoryDataRepository.
 */
public interface HistoryRepository {

    /**
     * Takes a bare user id instead of a request model.
     */
    Single<List<SendHistory>> loadHistoryDriver(String userId);

    Single<List<SendHistory>> loadHistory(GetHistory historyRequest);

    Single<List<SendHistory>> loadSearchHistory(GetHistorySearch historySearchRequest);

    /**
     * The driver search alone takes an extra string map of headers beside its criteria.
     */
    Single<List<SendHistory>> loadSearchHistoryDriver(GetHistorySearch historySearchRequest, Map<String,String> headers);
}
