/*
 * Declares two truck writes, add and edit, that share the GetAddTruck model and answer with a
 * SendSuccessAddModel through a Single.
 */
package com.fenlero.lms.domain.repository.UserVehicles;

import com.fenlero.lms.domain.model.getFromServerEvents.getTruck.GetAddTruck;
import com.fenlero.lms.domain.model.sentFromServerEvents.SendSuccessAddModel;

import io.reactivex.Single;

/**
 * Creates and edits the user's trucks. Implemented by AddVehicleDataRepository.
 */
public interface VehicleRepository {

    Single<SendSuccessAddModel> addVehicle(GetAddTruck getAddVehicle);

    Single<SendSuccessAddModel> editVehicle(GetAddTruck getAddVehicle);
}
