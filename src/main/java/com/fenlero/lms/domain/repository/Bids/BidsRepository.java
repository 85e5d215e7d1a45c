/*
 * Declares the bid operations the domain layer calls, each returning an RxJava Single that
 * delivers one value or an error. Writes answer with a SendSuccessAddModel, and reads yield
 * SendSearchBid lists or one bid.
 */
package com.fenlero.lms.domain.repository.Bids;

import com.fenlero.lms.domain.model.getFromServerEvents.getBid.GetPlaceBid;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteriaBids;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;

import io.reactivex.Single;

import java.util.List;

/**
 * Placing, editing and reading bids. Implemented by BidsDataRepository.
 */
public interface BidsRepository {

    Single<SendSuccessAddModel> placeBid(GetPlaceBid placeBidModel);

    /**
     * Takes the bid id apart from the model, so the same GetPlaceBid shape serves both placing and
     * editing.
     */
    Single<SendSuccessAddModel> editBid(String id, GetPlaceBid placeBidModel);

    Single<List<SendSearchBid>> getMyBids(String loadId, String bidStatus);

    Single<List<SendSearchBid>> searchByStatus(GetSearchCriteriaBids getSearchCriteriaBids);

    Single<List<SendSearchBid>> searchById(GetSearchCriteriaBids getSearchCriteriaBids);

    Single<List<SendSearchBid>> getMyBids();

    Single<List<SendSearchBid>> getReceivedBids(String loadId);

    /**
     * Keyed by a load id and yields one SendSearchBid rather than a list.
     */
    Single<SendSearchBid> getBidDetails(String loadId);
}
