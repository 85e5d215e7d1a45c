/*
 * Passes history requests to HistoryRepository behind the UseCase contract. execute rejects a null
 * GetHistory, records it for parameter(), and returns the Single from loadHistory unchanged.
 * executeSearchHistory checks its GetHistorySearch and forwards it to loadSearchHistory without
 * recording anything. State lives in plain fields that each execute call overwrites.
 */
package com.fenlero.lms.domain.usecase;

import com.fenlero.lms.domain.model.getFromServerEvents.getHistory.GetHistory;
import com.fenlero.lms.domain.model.getFromServerEvents.getHistory.GetHistorySearch;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentHistory.SendHistory;
import com.fenlero.lms.domain.repository.HistoryRepository.HistoryRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.cynevex.support.domain.UseCase;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import static com.cynevex.support.util.Preconditions.checkArgument;

/**
 * Loads and searches the archived orders.
 */
public class HistoryUseCase implements UseCase<GetHistory, List<SendHistory>> {

    private final HistoryRepository historyRepository;
    private final LookupRepository lookupRepository;

    /**
     * Set only by execute, so a search through executeSearchHistory leaves parameter() showing the
     * last plain history request.
     */
    private GetHistory getHistory;
    private List<SendHistory> response;

    @Inject
    public HistoryUseCase(HistoryRepository historyRepository, LookupRepository lookupRepository) {
        checkArgument(historyRepository != null, "HistoryRepository must not be null");
        this.historyRepository = historyRepository;
        this.lookupRepository = lookupRepository;
    }

    @Override
    public GetHistory parameter() {
        return getHistory;
    }

    @Override
    public List<SendHistory> response() {
        return response;
    }

    @Override
    public Single<List<SendHistory>> execute(GetHistory getHistory) {
        checkArgument(getHistory != null, "Parameters must not be null");
        // Stored before the repository call, so parameter() reports this request even if building
        // the Single throws.
        this.getHistory = getHistory;
        return historyRepository.loadHistory(getHistory);
    }

    /**
     * Not part of the UseCase contract, so code that drives use cases only through that interface
     * reaches execute alone.
     */
    public Single<List<SendHistory>> executeSearchHistory(GetHistorySearch getHistorySearch) {
        checkArgument(getHistorySearch != null, "Parameters must not be null");
        return historyRepository.loadSearchHistory(getHistorySearch);
    }
}
