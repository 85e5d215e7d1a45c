/*
 * Sends an edited manual offer to the server through the manual-offer repository and fetches
 * lookup data through the lookup repository. It has the same shape as the add use case, but
 * execute() calls editManualOffer instead. The request is validated and recorded so parameter()
 * can return it afterwards. parameter() returns null before the first execute().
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

public class EditManualOfferByUserUseCase implements UseCase<GetAddManualOffer, SendSuccessAddModel>
{
    private final ManualOfferRepository editManualOfferRepository;
    private final LookupRepository lookupRepository;


    /**
     * Last edit request given to execute(); null until the first call and replaced by each later
     * one.
     */
    private GetAddManualOffer getAddManualOffer;

    private SendSuccessAddModel sendAddManualOffer;

    @Inject
    public EditManualOfferByUserUseCase(ManualOfferRepository editManualOfferRepository, LookupRepository lookupRepository) {
        // A null offer repository fails here at construction; a null lookup repository is accepted
        // and only fails once executeLookups() is called.
        checkArgument(editManualOfferRepository != null, "GetManual repository must not be null");
        this.editManualOfferRepository = editManualOfferRepository;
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
     * @param getAddManualOffer Dto for the edited manual Offer to send to server
     * @return Single observable for {@link SendSuccessAddModel}
     */
    @Override
    public Single<SendSuccessAddModel> execute(GetAddManualOffer getAddManualOffer) {
        checkArgument(getAddManualOffer != null, "Parameters must not be null");
        // Saved before the repository call, so parameter() holds the request whether or not the
        // returned Single ever succeeds.
        this.getAddManualOffer = getAddManualOffer;
        return editManualOfferRepository.editManualOffer(getAddManualOffer);
    }

    public Single<Lookups> executeLookups() {
        // Delegates directly and needs no prior execute() call.
        return lookupRepository.fetchLookups();
    }

}
