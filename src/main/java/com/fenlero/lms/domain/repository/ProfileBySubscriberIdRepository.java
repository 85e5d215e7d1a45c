/*
 * Declares one read that turns a GetProfileBySubscriberId request into a SendProfileModel,
 * delivered through a Single.
 */
package com.fenlero.lms.domain.repository;

import com.fenlero.lms.domain.model.getFromServerEvents.GetProfileBySubscriberId;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendProfileModel;

import io.reactivex.Single;

/**
 * Reads a subscription's profile. Implemented by ProfileDataRepository.
 */
public interface ProfileBySubscriberIdRepository {

    Single<SendProfileModel> profile(GetProfileBySubscriberId getProfileBySubscriberId);
}
