/*
 * Fetches a subscriber's profile by handing a GetProfileBySubscriberId request to
 * ProfileBySubscriberIdRepository and returning the repository's Single unchanged. Before
 * delegating, execute stores the request, which parameter() then returns; response() only returns
 * the response field.
 */
package com.fenlero.lms.domain.usecase.User;

import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileBySubscriberId;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendProfileModel;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.ProfileBySubscriberIdRepository;
import com.cynevex.support.domain.UseCase;

import io.reactivex.Single;

import javax.inject.Inject;

import static com.cynevex.support.util.Preconditions.checkArgument;

/**
 * Reads a subscription's profile.
 */
public class ProfileBySubscriberIdUseCase implements UseCase<GetProfileBySubscriberId, SendProfileModel> {

    private final ProfileBySubscriberIdRepository profileBySubscriberIdRepository;
    private final LookupRepository lookupRepository;

    private GetProfileBySubscriberId getProfileBySubscriberId;
    private SendProfileModel response;

    @Inject
    public ProfileBySubscriberIdUseCase(ProfileBySubscriberIdRepository profileBySubscriberIdRepository, LookupRepository lookupRepository) {
        // Only the profile repository is checked, so a missing binding fails when the object is
        // built rather than on the first execute.
        checkArgument(profileBySubscriberIdRepository != null, "ProfileBySubscriberIdRepository must not be null");
        this.profileBySubscriberIdRepository = profileBySubscriberIdRepository;
        this.lookupRepository = lookupRepository;
    }

    @Override
    public GetProfileBySubscriberId parameter() {
        return getProfileBySubscriberId;
    }

    @Override
    public SendProfileModel response() {
        return response;
    }

    @Override
    public Single<SendProfileModel> execute(GetProfileBySubscriberId getProfileBySubscriberId) {
        checkArgument(getProfileBySubscriberId != null, "Parameters must not be null");
        // Stored before delegating so parameter() reports this request even while the Single is
        // still pending; each later execute overwrites it.
        this.getProfileBySubscriberId = getProfileBySubscriberId;
        return profileBySubscriberIdRepository.profile(getProfileBySubscriberId);
    }
}
