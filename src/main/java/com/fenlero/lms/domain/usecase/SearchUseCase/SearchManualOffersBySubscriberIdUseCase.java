/*
 * Lists a subscription's manual offers behind the UseCase contract. execute rejects a null
 * GetSearchManualOfferBySubscriberId, stores it for parameter(), and returns the Single from
 * SearchManualOffersRepository.searchManualOffersBySubscriberId without mapping or threading. The
 * lookup repository is kept beside the search repository but is not called by any method here.
 */
package com.fenlero.lms.domain.usecase.SearchUseCase;

import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchManualOfferBySubscriberId;
import com.fenlero.lms.domain.model.sentFromServerEvents.ManualOffer;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.Search.SearchManualOffersRepository;
import com.cynevex.support.domain.UseCase;

import io.reactivex.Single;

import java.util.List;

import javax.inject.Inject;

import static com.cynevex.support.util.Preconditions.checkArgument;

/**
 * Lists a subscription's manual offers.
 */
public class SearchManualOffersBySubscriberIdUseCase implements UseCase<GetSearchManualOfferBySubscriberId, List<ManualOffer>> {

    private final SearchManualOffersRepository searchManualOffersRepository;
    private final LookupRepository lookupRepository;

    /**
     * Latest request handed to execute and returned by parameter(); null until execute runs and
     * overwritten by each later call.
     */
    private GetSearchManualOfferBySubscriberId getSearchManualOfferBySubscriberId;
    private List<ManualOffer> response;

    @Inject
    public SearchManualOffersBySubscriberIdUseCase(SearchManualOffersRepository searchManualOffersRepository, LookupRepository lookupRepository) {
        // Only the search repository is checked before assignment; the lookup repository is stored
        // as given.
        checkArgument(searchManualOffersRepository != null, "SearchManualOffersRepository must not be null");
        this.searchManualOffersRepository = searchManualOffersRepository;
        this.lookupRepository = lookupRepository;
    }

    @Override
    public GetSearchManualOfferBySubscriberId parameter() {
        return getSearchManualOfferBySubscriberId;
    }

    @Override
    public List<ManualOffer> response() {
        return response;
    }

    @Override
    public Single<List<ManualOffer>> execute(GetSearchManualOfferBySubscriberId getSearchManualOfferBySubscriberId) {
        // A null request fails in checkArgument before the field changes, so the stored request
        // stays as it was.
        checkArgument(getSearchManualOfferBySubscriberId != null, "Parameters must not be null");
        this.getSearchManualOfferBySubscriberId = getSearchManualOfferBySubscriberId;
        // The list Single comes straight from the repository, so empty results or errors reach the
        // subscriber unchanged.
        return searchManualOffersRepository.searchManualOffersBySubscriberId(getSearchManualOfferBySubscriberId);
    }
}
