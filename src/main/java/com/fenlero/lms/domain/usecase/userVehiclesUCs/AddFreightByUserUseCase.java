/*
 * Creates a load for the user by passing a GetAddLoad to FreightRepository.addFreight, and
 * separately fetches lookup data through LookupRepository. The two calls are independent:
 * executeLookups needs no earlier execute. Only execute records its argument, which parameter()
 * then returns.
 */
package com.fenlero.lms.domain.usecase.userVehiclesUCs;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.sentLookups.Lookups;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.UserFreights.FreightRepository;
import com.cynevex.support.domain.UseCase;

import io.reactivex.Single;

import javax.inject.Inject;

import static com.cynevex.support.util.Preconditions.checkArgument;

/**
 * Adds a user's load; lookups come from their own repository.
 */
public class AddFreightByUserUseCase implements UseCase<GetAddLoad, SendSuccessAddModel> {

    private final FreightRepository freightRepository;
    private final LookupRepository lookupRepository;

    private GetAddLoad getAddLoad;
    private SendSuccessAddModel response;

    @Inject
    public AddFreightByUserUseCase(FreightRepository freightRepository, LookupRepository lookupRepository) {
        // Only the freight repository is checked; lookupRepository is stored as given and is
        // reached only through executeLookups.
        checkArgument(freightRepository != null, "FreightRepository must not be null");
        this.freightRepository = freightRepository;
        this.lookupRepository = lookupRepository;
    }

    @Override
    public GetAddLoad parameter() {
        return getAddLoad;
    }

    @Override
    public SendSuccessAddModel response() {
        return response;
    }

    @Override
    public Single<SendSuccessAddModel> execute(GetAddLoad getAddLoad) {
        checkArgument(getAddLoad != null, "Parameters must not be null");
        // Recorded before the call so parameter() returns it while the add is still in flight.
        this.getAddLoad = getAddLoad;
        return freightRepository.addFreight(getAddLoad);
    }

    public Single<Lookups> executeLookups() {
        // Leaves getAddLoad alone, so parameter() still reports the last add.
        return lookupRepository.fetchLookups();
    }
}
