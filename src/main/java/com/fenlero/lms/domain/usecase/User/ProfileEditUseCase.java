/*
 * Sends profile edits to ProfileEditRepository in one of two ways: as one combined
 * GetProfileEditModel through execute, or split into a user part and a subscription part, each
 * addressed by its own id. Every path returns the repository's Single<SendSuccessAddModel>
 * unchanged. Only execute records its argument for parameter(); the two split methods leave that
 * state untouched, so parameter() keeps the last combined edit.
 */
package com.fenlero.lms.domain.usecase.User;

import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditSubscriptionModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditUserModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;
import com.fenlero.lms.domain.repository.LookupRepository;
import com.fenlero.lms.domain.repository.ProfileEditRepository;
import com.cynevex.support.domain.UseCase;

import io.reactivex.Single;

import javax.inject.Inject;

import static com.cynevex.support.util.Preconditions.checkArgument;

/**
 * Edits the user and subscription profile.
 */
public class ProfileEditUseCase implements UseCase<GetProfileEditModel, SendSuccessAddModel> {

    private final ProfileEditRepository profileEditRepository;
    private final LookupRepository lookupRepository;

    private GetProfileEditModel getProfileEditModel;
    private SendSuccessAddModel response;

    @Inject
    public ProfileEditUseCase(ProfileEditRepository profileEditRepository, LookupRepository lookupRepository) {
        // A null edit repository is rejected here, so none of the three entry points has to guard
        // it.
        checkArgument(profileEditRepository != null, "ProfileEditRepository must not be null");
        this.profileEditRepository = profileEditRepository;
        this.lookupRepository = lookupRepository;
    }

    @Override
    public GetProfileEditModel parameter() {
        return getProfileEditModel;
    }

    @Override
    public SendSuccessAddModel response() {
        return response;
    }

    @Override
    public Single<SendSuccessAddModel> execute(GetProfileEditModel getProfileEditModel) {
        checkArgument(getProfileEditModel != null, "Parameters must not be null");
        // Kept for parameter(); replaced by each later execute.
        this.getProfileEditModel = getProfileEditModel;
        return profileEditRepository.profile(getProfileEditModel);
    }

    public Single<SendSuccessAddModel> executeUser(String userId, GetProfileEditUserModel getProfileEditUserModel) {
        // Only the body is checked; userId is forwarded unchecked, null included, and parameter()
        // is not updated.
        checkArgument(getProfileEditUserModel != null, "Parameters must not be null");
        return profileEditRepository.profileUser(userId, getProfileEditUserModel);
    }

    public Single<SendSuccessAddModel> executeSubscription(String subscriptionId, GetProfileEditSubscriptionModel getProfileEditSubscriptionModel) {
        // Same pattern as executeUser: subscriptionId is forwarded unchecked and the call leaves
        // parameter() as it was.
        checkArgument(getProfileEditSubscriptionModel != null, "Parameters must not be null");
        return profileEditRepository.profileSubscription(subscriptionId, getProfileEditSubscriptionModel);
    }
}
