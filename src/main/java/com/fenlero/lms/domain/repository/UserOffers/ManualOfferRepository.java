package com.fenlero.lms.domain.repository.UserOffers;

import com.fenlero.lms.domain.model.getFromServerEvents.GetAddManualOffer;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;

import io.reactivex.Single;

/**
 * Creates and edits the user's manual offers. Implemented by AddManualOfferDataRepository.
 */
public interface ManualOfferRepository {

    Single<SendSuccessAddModel> addManualOffer(GetAddManualOffer getAddfreight);

    Single<SendSuccessAddModel> editManualOffer(GetAddManualOffer getAddOffer);
}
