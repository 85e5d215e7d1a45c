/*
 * Sends a user's manual offer to the server through the manual-offer repository and fetches lookup
 * data through the lookup repository. execute() validates the request and records it, so
 * parameter() returns it afterwards. parameter() returns null until execute() has run.
 * executeLookups() does not depend on execute() and needs no earlier call.
 */
package com.fenlero.lms.domain.usecase.userVehiclesUCs;

import com.fenlero.lms.domain.model.getFromServerEvents.GetAddManualOffer;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserOffers.ManualOfferRepository;
import com.cynevex.support.domain.UseCase;

import io.reactivex.Single;

import javax.inject.Inject;

import static com.cynevex.support.util.Preconditions.checkArgument;

public class AddManualOfferByUserUseCase implements UseCase<GetAddManualOffer, SendSuccessAddModel>
{
    private final ManualOfferRepository addManualOfferRepository;
    private final LookupRepository lookupRepository;


    /**
     * Last request given to execute(); null before the first call and overwritten by each later
     * call.
     */
    private GetAddManualOffer getAddManualOffer;

    private SendSuccessAddModel sendAddManualOffer;

    @Inject
    public AddManualOfferByUserUseCase(ManualOfferRepository addManualOfferRepository, LookupRepository lookupRepository) {
        // checkArgument rejects a null offer repository at construction; the lookup repository is
        // stored without a check.
        checkArgument(addManualOfferRepository != null, "GetManual repository must not be null");
        this.addManualOfferRepository = addManualOfferRepository;
        this.lookupRepository = lookupRepository;
    }

    @Override
    public GetAddManualOffer parameter() {
        return getAddManualOffer;
    }

    @Override
    public SendSuccessAddModel response() {
        return sendAddManualOffer;
    }

    /**
     * @param getAddManualOffer Dto for add manual Offer to send to server
     * @return Single observable for {@link SendSuccessAddModel}
     */
    @Override
    public Single<SendSuccessAddModel> execute(GetAddManualOffer getAddManualOffer) {
        checkArgument(getAddManualOffer != null, "Parameters must not be null");
        // Stored before the repository call, so parameter() reflects this request even if the
        // returned Single fails or is never subscribed.
        this.getAddManualOffer = getAddManualOffer;
        return addManualOfferRepository.addManualOffer(getAddManualOffer);
    }

    /**
     * Delegates straight to the lookup repository and touches none of this object's stored state.
     */
    public Single<Lookups> executeLookups() {
        return lookupRepository.fetchLookups();
    }

}
