/*
 * Fetches one manual offer behind the UseCase contract. execute validates and stores the
 * GetManualOfferDetails, then returns the Single from
 * SearchManualOffersRepository.getManualOffersDetailsByOfferId unchanged.
 */
package com.fenlero.lms.domain.usecase.SearchUseCase;

import com.fenlero.lms.domain.model.getFromServerEvents.GetManualOfferDetails;
import com.fenlero.lms.domain.model.sentFromServerEvents.ManualOffer;
import com.fenlero.lms.domain.repository.Search.SearchManualOffersRepository;
import com.cynevex.support.domain.UseCase;

import io.reactivex.Single;

import javax.inject.Inject;

import static com.cynevex.support.util.Preconditions.checkArgument;

/**
 * Reads one manual offer's details.
 */
public class SearchManualOfferByOfferIdUseCase implements UseCase<GetManualOfferDetails, ManualOffer> {

    private final SearchManualOffersRepository searchManualOffersRepository;

    /**
     * Latest request handed to execute and returned by parameter(); null until the first call.
     */
    private GetManualOfferDetails getManualOfferDetails;
    private ManualOffer response;

    @Inject
    public SearchManualOfferByOfferIdUseCase(SearchManualOffersRepository searchManualOffersRepository) {
        checkArgument(searchManualOffersRepository != null, "SearchManualOffersRepository must not be null");
        // The constructor check runs first, so an instance never holds a null repository.
        this.searchManualOffersRepository = searchManualOffersRepository;
    }

    @Override
    public GetManualOfferDetails parameter() {
        return getManualOfferDetails;
    }

    @Override
    public ManualOffer response() {
        return response;
    }

    @Override
    public Single<ManualOffer> execute(GetManualOfferDetails getManualOfferDetails) {
        // A null request fails here before the field is overwritten, so parameter() still shows
        // the last valid request.
        checkArgument(getManualOfferDetails != null, "Parameters must not be null");
        this.getManualOfferDetails = getManualOfferDetails;
        // Passed through without mapping or threading, so the subscriber gets the repository's
        // ManualOffer or error directly.
        return searchManualOffersRepository.getManualOffersDetailsByOfferId(getManualOfferDetails);
    }
}
