/*
 * Wraps BidsRepository for bids. execute places a bid, editBid resubmits a GetPlaceBid under an
 * existing bid id, and the remaining methods read bid lists or one bid's details. Every method
 * returns the repository's Single as it is. Only execute stores its argument, so parameter() keeps
 * reporting the last bid placed even after edits and reads.
 */
package com.fenlero.lms.domain.usecase.userVehiclesUCs;

import com.fenlero.lms.domain.model.getFromServerEvents.getBid.GetPlaceBid;
import com.fenlero.lms.domain.model.getFromServerEvents.getSearchCriteria.GetSearchCriteriaBids;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentBids.SendSearchBid;
import com.fenlero.lms.domain.repository.Bids.BidsRepository;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.cynevex.support.domain.UseCase;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import static com.cynevex.support.util.Preconditions.checkArgument;

/**
 * Places a bid (execute) and edits and reads bids.
 */
public class BidUseCase implements UseCase<GetPlaceBid, SendSuccessAddModel> {

    private final BidsRepository bidsRepository;
    private final LookupRepository lookupRepository;

    private GetPlaceBid getPlaceBid;
    private SendSuccessAddModel response;

    @Inject
    public BidUseCase(BidsRepository bidsRepository, LookupRepository lookupRepository) {
        // Only bidsRepository is checked; lookupRepository is stored as given.
        checkArgument(bidsRepository != null, "BidsRepository must not be null");
        this.bidsRepository = bidsRepository;
        this.lookupRepository = lookupRepository;
    }

    @Override
    public GetPlaceBid parameter() {
        return getPlaceBid;
    }

    @Override
    public SendSuccessAddModel response() {
        return response;
    }

    @Override
    public Single<SendSuccessAddModel> execute(GetPlaceBid getPlaceBid) {
        checkArgument(getPlaceBid != null, "Parameters must not be null");
        this.getPlaceBid = getPlaceBid;
        return bidsRepository.placeBid(getPlaceBid);
    }

    public Single<SendSuccessAddModel> editBid(String bidId, GetPlaceBid getPlaceBid) {
        // Unlike execute, this checks neither bidId nor the body, and it does not update
        // parameter().
        return bidsRepository.editBid(bidId, getPlaceBid);
    }

    public Single<List<SendSearchBid>> getMyBids() {
        // The overload with no arguments; the two-argument form below passes a load id and a bid
        // status through to the repository.
        return bidsRepository.getMyBids();
    }

    public Single<List<SendSearchBid>> getMyBids(String loadId, String bidStatus) {
        return bidsRepository.getMyBids(loadId, bidStatus);
    }

    public Single<List<SendSearchBid>> searchByStatus(GetSearchCriteriaBids getSearchCriteriaBids) {
        // searchByStatus and searchById take the same GetSearchCriteriaBids type and differ only
        // in which repository query they call.
        return bidsRepository.searchByStatus(getSearchCriteriaBids);
    }

    public Single<List<SendSearchBid>> searchById(GetSearchCriteriaBids getSearchCriteriaBids) {
        return bidsRepository.searchById(getSearchCriteriaBids);
    }

    public Single<List<SendSearchBid>> getReceived(String loadId) {
        // Delegates to getReceivedBids for the given load id, unchecked.
        return bidsRepository.getReceivedBids(loadId);
    }

    public Single<SendSearchBid> getBidDetails(String bidId) {
        return bidsRepository.getBidDetails(bidId);
    }
}
