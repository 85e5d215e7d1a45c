/*
 * Declares three profile writes, each answered by a SendSuccessAddModel through a Single.
 */
package com.fenlero.lms.domain.repository;

import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditSubscriptionModel;
import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileEditUserModel;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;

import io.reactivex.Single;

/**
 * Edits the user and subscription profile. Implemented by ProfileEditDataRepository.
 */
public interface ProfileEditRepository {

    Single<SendSuccessAddModel> profile(GetProfileEditModel getProfileEdit);

    /**
     * The user and subscription edits take the target id apart from their model. The combined edit
     * in profile carries all of its input inside GetProfileEditModel.
     */
    Single<SendSuccessAddModel> profileUser(String id,GetProfileEditUserModel getProfileEditUser);

    Single<SendSuccessAddModel> profileSubscription(String id,GetProfileEditSubscriptionModel getProfileEditSubscriptionModel);
}
