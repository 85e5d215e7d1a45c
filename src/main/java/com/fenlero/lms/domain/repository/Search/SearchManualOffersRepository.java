/*
 * Declares three manual offer reads through Singles. Two are list searches keyed by subscriber or
 * user request models, and one is a detail read that returns a single ManualOffer.
 */
package com.fenlero.lms.domain.repository.Search;

import com.fenlero.lms.domain.model.getFromServerEvents.GetManualOfferDetails;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchManualOfferBySubscriberId;
import com.fenlero.lms.domain.model.getFromServerEvents.GetSearchManualOffersByUserId;
import com.fenlero.lms.domain.model.sentFromServerEvents.ManualOffer;

import io.reactivex.Single;

import java.util.List;

/**
 * Manual offer searches. Implemented by SearchManualOffersDataRepository.
 */
public interface SearchManualOffersRepository {

    /**
     * SearchManualOffersBySubscriberIdUseCase forwards its request to this method.
     */
    Single<List<ManualOffer>> searchManualOffersBySubscriberId(GetSearchManualOfferBySubscriberId _getManualOffers);

    Single<List<ManualOffer>> searchManualOffersByUserId(GetSearchManualOffersByUserId _getManualOffers);

    /**
     * SearchManualOfferByOfferIdUseCase passes its GetManualOfferDetails straight to this method.
     */
    Single<ManualOffer> getManualOffersDetailsByOfferId(GetManualOfferDetails _getManualOffer);
}
