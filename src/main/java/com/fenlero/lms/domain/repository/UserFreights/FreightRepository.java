/*
 * Declares three load writes, each taking a GetAddLoad and answering with a SendSuccessAddModel
 * through a Single.
 */
package com.fenlero.lms.domain.repository.UserFreights;

import com.fenlero.lms.domain.model.getFromServerEvents.getAddLoad.GetAddLoad;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;

import io.reactivex.Single;

/**
 * Creates and edits the user's loads. Implemented by AddFreightDataRepository.
 */
public interface FreightRepository {

    Single<SendSuccessAddModel> addFreight(GetAddLoad getFreight);

    Single<SendSuccessAddModel> editFreight(GetAddLoad getAddFreight);

    /**
     * Shares its model type with editFreight, so the caller alone decides which edit to request.
     */
    Single<SendSuccessAddModel> editFreightForOrder(GetAddLoad getAddFreight);
}
